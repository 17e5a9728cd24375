/*
 * Runs each program's main from the working directory and checks what it prints or what file it
 * writes. output swaps System.out for a UTF-8 buffer around a Program lambda and always restores
 * it. assertPrints then looks for each expected line anywhere in the captured text. The ItemUpdate
 * tests need item_updated.xml, modified_item.xml and modified_mapping.xml in the working
 * directory. isOpen reads /proc/self/fd, so that check only works where such a directory exists,
 * as on Linux.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * Runs each program from the project's root, as the README starts it, on the XML files shipped
 * there, and checks what it prints or writes.
 */
public class ProgramsTest {

    /**
     * Lets a main call that throws checked exceptions be passed as a lambda.
     */
    private interface Program {
        void run() throws Exception;
    }

    private static String output(Program program) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on so every print reaches the buffer before it is read, and the same UTF-8
        // charset decodes the buffer afterwards.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            program.run();
        } finally {
            // Restoring the stream in finally stops a failing program from leaving later tests
            // printing into this buffer.
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    private static void assertPrints(String output, String... lines) {
        // Only containment is checked, so line order, extra lines and surrounding text do not
        // matter.
        for (String line : lines)
            assertTrue("missing \"" + line + "\" in:\n" + output, output.contains(line));
    }

    /** Whether this process still holds the file open, as listed in /proc/self/fd. */
    private static boolean isOpen(String name) throws IOException {
        // toRealPath gives the absolute, symlink-free path that the fd links point to, and it
        // throws if the file does not exist.
        Path file = Paths.get(name).toRealPath();
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds)
                try {
                    // A descriptor that closes between the listing and this read throws, and is
                    // skipped instead of failing the check.
                    if (Files.readSymbolicLink(fd).equals(file))
                        return true;
                } catch (IOException closedMeanwhile) {
                }
        }
        return false;
    }

    @Test
    public void invoiceDisplayPrintsItemsAndTotal() throws Exception {
        String out = output(() -> InvoiceDisplay.main(new String[0]));
        // The expected total is 2 × 49.95 + 3 × 12.5 = 99.9 + 37.5 = 137.4.
        assertPrints(out,
            "1. Product Name: Roller Skates", "   Sku Number  : RS-1001",
            "   Price       : 49.95", "   Quantity    : 2",
            "2. Product Name: Knee Pads", "   Sku Number  : KP-2040",
            "   Price       : 12.5", "   Quantity    : 3",
            "Total: 137.4");
    }

    @Test
    public void saxInvoiceExamplePrintsItemsWithDescriptions() throws Exception {
        String out = output(() -> SAXInvoiceExample.main(new String[0]));
        assertPrints(out,
            "1. Product Name: Roller Skates",
            "   Description : Quad skates with ball bearing wheels",
            "   Sku Number  : RS-1001", "   Price       : 49.95", "   Quantity    : 2",
            "2. Product Name: Knee Pads",
            "   Description : Padded knee guards, one pair",
            "   Sku Number  : KP-2040", "   Price       : 12.5", "   Quantity    : 3");
    }

    @Test
    public void itemTestPrintsItemXml() throws Exception {
        String out = output(() -> ItemTest.main(new String[0]));
        assertPrints(out, "Product Name: Roller Skates", "Sku Number  : RS-1001",
            "Price       : 49.95", "Quantity    : 2");
    }

    @Test
    public void itemTest2PrintsModifiedItemXml() throws Exception {
        String out = output(() -> ItemTest2.main(new String[0]));
        assertPrints(out, "Product Name: Knee Pads", "Sku Number  : KP-2040",
            "Price       : 12.5", "Quantity    : 3");
    }

    @Test
    public void itemUpdateWritesModifiedLayoutWithQuantityFour() throws Exception {
        File updated = new File("item_updated.xml");
        // Deleting the file first ensures the parse below reads output from this run, not a file
        // left by an earlier run.
        updated.delete();
        ItemUpdate.main(new String[0]);
        Element item = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(updated).getDocumentElement();
        assertEquals("item", item.getTagName());
        // Quantity and sku are expected as attributes of item, while name, description and price
        // are expected as child elements.
        assertEquals("4", item.getAttribute("quantity"));
        assertEquals("KP-2040", item.getAttribute("sku"));
        assertEquals("Knee Pads", item.getElementsByTagName("product-name").item(0).getTextContent());
        assertEquals("Padded knee guards, one pair",
            item.getElementsByTagName("desc").item(0).getTextContent());
        assertEquals("12.5", item.getElementsByTagName("unit-price").item(0).getTextContent());
    }

    @Test
    public void itemUpdateClosesItsReaderWhenTheMappingDoesNotFitItem() throws Exception {
        Path mapping = Paths.get("modified_mapping.xml");
        byte[] original = Files.readAllBytes(mapping);
        // Changing the "productSku" value to "sku" gives a mapping that no longer fits Item, which
        // sends ItemUpdate down its error path after it has opened modified_item.xml.
        String unfit = new String(original, "UTF-8").replace("\"productSku\"", "\"sku\"");
        Files.write(mapping, unfit.getBytes("UTF-8"));
        try {
            ItemUpdate.main(new String[0]);
            // main must return normally despite the bad mapping, and by then its reader on
            // modified_item.xml must be closed.
            assertFalse("modified_item.xml is left open", isOpen("modified_item.xml"));
        } finally {
            // The original bytes are written back even if the assertion fails, so later tests and
            // runs see the intact mapping.
            Files.write(mapping, original);
        }
    }
}
