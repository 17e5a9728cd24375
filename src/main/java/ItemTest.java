import java.io.FileReader;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Another example that shows how to use a mapping file to 
 * unmarshal a simple schema class such as the Item class in
 * the Invoice example.
 */

public class ItemTest {

  public static void main (String[] args) {
    
     try {
       // read the mapping information from the file        
       Mapping mapping = new Mapping();
       // The path is relative to the working directory. This mapping describes item.xml's layout.
       mapping.loadMapping( "mapping.xml" );
       
       // create an unmarshaller
       Unmarshaller unm = new Unmarshaller (Item.class);
       // The mapping must be set before unmarshal, or the element-to-field binding it describes is
       // not used.
       unm.setMapping( mapping );       
       
       // unmarshal the item from the file
       FileReader reader = new FileReader( "item.xml" );
       Item item;
       try {
         item = (Item) unm.unmarshal( reader );
       } finally {
         reader.close();
       }
       
       // print out the item
       System.out.println("Invoice Item");
       System.out.println("------------");
       System.out.println();
       System.out.println("Product Name: " + item.getName() );
       System.out.println("Sku Number  : " + item.getProductSku() );
       System.out.println("Price       : " + item.getPrice() );
       System.out.println("Quantity    : " + item.getQuantity() );       
       
     } catch (Exception e) {
      // Any failure is only printed, and main returns normally.
      e.printStackTrace();
     }
  }
}
