import java.io.FileReader;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Another example that shows how to use a modified mapping file to 
 * unmarshal an Item class from a modified Item instance document.
 * Again this example uses the same Item class.
 */

public class ItemTest2 {

  public static void main (String[] args) {
    
     try {
       
       //-- read the mapping information from the file        
       Mapping mapping = new Mapping();
       // This mapping pairs with modified_item.xml. Mixing it with item.xml or mapping.xml would
       // bind fields wrongly.
       mapping.loadMapping( "modified_mapping.xml" );
       
       //-- create an unmarshaller
       Unmarshaller unm = new Unmarshaller (Item.class);
       // The mapping must be set before unmarshal so it, not the default binding, decides the
       // field layout.
       unm.setMapping( mapping );
       
       // unmarshal the item from the file
       FileReader reader = new FileReader( "modified_item.xml" );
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
