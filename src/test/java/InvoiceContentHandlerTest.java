/*
 * Checks that InvoiceContentHandler stops a parse by throwing a SAXException. parseError runs an
 * XML string through a Xerces SAXParser with a new handler and returns the exception it catches.
 * Each test then checks either the exception's message or the exception it wraps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.apache.xerces.parsers.SAXParser;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The error paths of InvoiceContentHandler that stop a parse.
 */
public class InvoiceContentHandlerTest {

    private static SAXException parseError(String xml) throws Exception {
        XMLReader reader = new SAXParser();
        reader.setContentHandler(new InvoiceContentHandler());
        try {
            reader.parse(new InputSource(new StringReader(xml)));
        } catch (SAXException except) {
            return except;
        }
        // This is reached only when the parse ends without error. fail throws, so the return below
        // never runs and only satisfies the compiler.
        fail("no SAXException for " + xml);
        return null;
    }

    @Test
    public void elementBeforeInvoiceStopsTheParse() throws Exception {
        assertEquals("Invalid XML Instance, missing <invoice> element.",
            parseError("<item><name>x</name></item>").getMessage());
    }

    @Test
    public void priceOrQuantityThatIsNotANumberStopsTheParse() throws Exception {
        assertTrue(parseError("<invoice><item><price>cheap</price></item></invoice>")
            .getException() instanceof NumberFormatException);
        // The test requires that a leading space, as in " 3", also makes the quantity fail as a
        // number instead of being trimmed away.
        assertTrue(parseError("<invoice><item><quantity> 3</quantity></item></invoice>")
            .getException() instanceof NumberFormatException);
    }
}
