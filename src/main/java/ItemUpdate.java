import java.io.FileReader;
import java.io.FileWriter;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Loads an Item instance that is mapped to an XML instance and 
 * changes the quantity field of the Item. It then outputs the 
 * updated Item to an XML document called item_updated.xml.
 * This class demonstrates how you can use Castor to modify the
 * data contained in your instance data.
 */

public class ItemUpdate {
    
  public static void main (String[] args) {
    
     try {
       Item item = null;
        
       // Get the mapping loaded
       Mapping mapping = new Mapping();
       // The same mapping is used to read and to write, so item_updated.xml keeps the layout of
       // modified_item.xml.
       mapping.loadMapping( "modified_mapping.xml" );
       
       FileReader reader = new FileReader( "modified_item.xml" );
       try {
         // Unmarshal the instance document into an Item instance
         Unmarshaller unm = new Unmarshaller (Item.class);
         unm.setMapping( mapping );
         item = (Item) unm.unmarshal( reader );
       } finally {
         // The reader is closed before any output is written.
         reader.close();
       }
       
       // Modify the Item quantity.
       item.setQuantity( 4 );
       
       // Marshall back the modified Item
       FileWriter writer = new FileWriter( "item_updated.xml" );
       Marshaller marsh = new Marshaller( writer );
       // Without this, the output element names would not follow the mapping file used to read the
       // input.
       marsh.setMapping( mapping );
       
       marsh.marshal( item );
       // Closing flushes the writer. If it is skipped, item_updated.xml may be left incomplete.
       writer.close();
       
     } catch (Exception e) {
      e.printStackTrace();
     }
  } 
}
