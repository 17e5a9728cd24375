import java.io.FileReader;
import java.util.Vector;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;

/**
 * This class simply loads an instance document of the Invoice 
 * object and displays it. This class demonstrates that Castor
 * can load instance documents with multiple object types (many-to-many)
 */

public class InvoiceDisplay {
    
  public static void main (String[] args) {
    
     try {
       
       // read the mapping information from the file        
       Mapping mapping = new Mapping();
       // The mapping file is read from the working directory and decides how the XML binds to
       // Invoice and Item.
       mapping.loadMapping( "invoice_mapping.xml" );
       
       // create an unmarshaller
       Unmarshaller unm = new Unmarshaller (Invoice.class);
       unm.setMapping( mapping );
       
       // unmarshal the invoice details
       FileReader reader = new FileReader( "invoice.xml" );
       Invoice invoice;
       try {
         // The cast requires the mapping to produce an Invoice as the root object.
         invoice = (Invoice) unm.unmarshal( reader ); 
       } finally {
         reader.close();
       }
       
       System.out.println("Invoice");
       System.out.println("-------");
       
       Vector items = invoice.getItems();
       for (int i = 0; i < items.size(); i++ ) {
            Item item = (Item) items.elementAt(i);
            
            System.out.println();
            // The list is numbered from 1.
            System.out.print( i + 1 );
            System.out.println(". Product Name: " + item.getName() );
            System.out.println("   Sku Number  : " + item.getProductSku() );
            System.out.println("   Price       : " + item.getPrice() );
            System.out.println("   Quantity    : " + item.getQuantity() );       
       }
       System.out.println();
       // The total is the sum of price times quantity over all items.
       System.out.println("Total: " + invoice.getTotal() );
       
    } catch (Exception e) {
      // Missing files, mapping errors and bad casts are only printed, and main returns normally.
      e.printStackTrace();
    }
  }
}
