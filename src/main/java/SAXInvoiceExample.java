/*
 * Parses invoice.xml with a Xerces SAX parser, letting InvoiceContentHandler build the Invoice. It
 * then prints each item's fields, numbered from 1.
 */
import java.util.Vector;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SAXInvoiceExample 
{
    public static void main( String[] args ) {
        try {
            InvoiceContentHandler handler = new InvoiceContentHandler();
            XMLReader reader = new SAXParser();
            // do not resolve external entities
            reader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            reader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            // The handler must be set before parse, since it receives the events as the parse
            // runs.
            reader.setContentHandler( handler );
            reader.parse( new InputSource( "invoice.xml" ) );
            
            // getInvoice returns the Invoice built by the handler only after parse has returned.
            Vector items = handler.getInvoice().getItem();
            System.out.println("Invoice Items: ");
            for (int i = 0; i < items.size(); i++ ) {
                Item item = (Item) items.elementAt(i);
                
                System.out.println();
                // The index is printed plus one, so the first item appears as "1.".
                System.out.print( i + 1 );
                System.out.println(". Product Name: " + item.getName() );
                System.out.println("   Description : " + item.getDescription() );
                System.out.println("   Sku Number  : " + item.getProductSku() );
                System.out.println("   Price       : " + item.getPrice() );
                System.out.println("   Quantity    : " + item.getQuantity() );       
            }
        } catch (Exception e) {
            // Any parse, I/O or handler error is printed here, and main ends normally.
            e.printStackTrace();
        }
    }
    
}
