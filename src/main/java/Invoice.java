import java.util.Vector;

/**
 * This class represents an Invoice in its simplest form. It has a 
 * vector containing all the 0 or more Items that compose the Invoice. 
 * The Items inside the vector are instances of the Item class. It also 
 * has a method that calculates the total of the invoice, based on the 
 * items price and quantity.
 */
public class Invoice
{
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field <b>_items</b>
     */
    Vector _items;


    //----------------/
    //- Constructors -/
    //----------------/

    public Invoice() {
        super();
        _items = new Vector();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * <p>Adds the specified <b>Item</b> to the <b>Invoice</b>
     *
     */
    public void addItem(Item item) 
    {
        _items.addElement(item);
    } 

    /**
     * <p>Returns the items in the <b>Invoice</b>
     *
     */
    public Vector getItem() 
    {
        // Returns the live vector, the same one getItems returns.
        return(_items);
    } 

    /**
     * <p>Sets the items of the <b>Invoice</b>
     *
     */
    public void setItem(final Vector items) 
    {
        // Null clears the current vector in place, so _items is never null. If that vector came
        // from an earlier setItem, the caller's vector is emptied too.
        if (items == null) {
            _items.removeAllElements();
            return;
        }
        // The caller's vector is kept as is, not copied, so later changes to it show in this
        // invoice.
        _items = items;
    } 

    /**
     * <p>Returns the items in the <b>Invoice</b>
     *
     */
    public Vector getItems() 
    {
        return(_items);
    } 

    /**
     * <p>Returns the total cost of the <b>Invoice</b>
     *
     */
    public double getTotal() {
        double total = 0;
        // An empty invoice totals 0. Each element must be an Item, or the cast throws. Example:
        // price 2.5 with quantity 4 adds 10.0.
        for (int i = 0; i < _items.size(); i++ ) {
            Item item = (Item) _items.elementAt(i);
            total += (item.getPrice() * item.getQuantity());
        }
        return(total);
    }
}
