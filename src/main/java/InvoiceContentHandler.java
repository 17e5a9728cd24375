/*
 * Builds an Invoice from the SAX events of a parse. An invoice start tag creates the Invoice, and
 * each item start tag creates an Item that is added to it at once. Text from characters
 * accumulates in _buffer and is stored on the current Item when a name, description, product-sku,
 * price or quantity end tag arrives. The invoice element must come before any other element, or
 * the parse stops with a SAXException.
 */
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * This is a simple SAX Content Handler that parses the invoice XML
 * instance document.
 */
public class InvoiceContentHandler implements ContentHandler
{
    private Invoice _invoice;
    private Item _current;
    /**
     * Collects the character data of the element being read; characters may arrive in several
     * chunks, so they are appended rather than replaced.
     */
    private StringBuffer _buffer = new StringBuffer();
    
    public Invoice getInvoice() {
        return(_invoice);
    }
    
    public void setDocumentLocator( Locator locator ) {
    }
    
    public void startDocument() throws SAXException{
    }
    
    public void endDocument() throws SAXException {
    }
    
    public void startPrefixMapping( String prefix, String uri ) throws SAXException {
    }
    
    public void endPrefixMapping( String prefix ) throws SAXException {
    }
    
    public void startElement(String uri, String localname, String qname, Attributes attr ) throws SAXException {
        if (localname.equals("invoice")) {
            _invoice = new Invoice();
            _buffer.setLength( 0 );
            return;
        }
        // Any element other than invoice that comes before an invoice element aborts the parse.
        if (_invoice == null)
            throw new SAXException("Invalid XML Instance, missing <invoice> element.");
        if (localname.equals("item")) {
            _current = new Item();
            _invoice.addItem( _current );
            return;
        }
        // Clearing at each element start keeps earlier text out of a field's value, for example
        // the whitespace between two tags.
        _buffer.setLength( 0 );
    }
    
    public void endElement(String uri, String localname, String qname) throws SAXException {
        if (localname.equals("item")) {
            _current = null;
            return;
        }
        if (localname.equals("name")) {
            _current.setName( _buffer.toString() );
            return;
        }
        if (localname.equals("description")) {
            _current.setDescription( _buffer.toString() );
            return;
        }
        if (localname.equals("product-sku")) {
            _current.setProductSku( _buffer.toString() );
            return;
        }
        if (localname.equals("price")) {
            try {
                // Text that is not a number, such as "abc", raises NumberFormatException, which is
                // wrapped so the parser stops and reports it.
                Double d = Double.valueOf( _buffer.toString() );
                _current.setPrice( d.doubleValue() );
            } catch (NumberFormatException except) {
                throw new SAXException( except );
            }
            return;
        }
        if (localname.equals("quantity")) {
            try {
                // Integer.parseInt accepts only an optional sign and digits, so text such as "3"
                // gives 3 but " 3" fails.
                _current.setQuantity( Integer.parseInt( _buffer.toString() ) );
            } catch (NumberFormatException except) {
                throw new SAXException( except );
            }
            return;
        }
    }
    
    public void characters(char [] ch, int start, int length ) throws SAXException {
        _buffer.append( ch, start, length );
    }
    
    public void ignorableWhitespace( char[] ch, int start, int length ) throws SAXException {
    }
    
    public void processingInstruction( String target, String data ) throws SAXException {
    }

    public void skippedEntity( String name ) throws SAXException {
    }
}
