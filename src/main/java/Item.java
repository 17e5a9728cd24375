/** 
 * This class represents the basic item for an invoice:
 *
 * Item ::= (name, description, product-sku, price, quantity)
 */
public class Item
{
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field <b>_description</b>
     */
    private java.lang.String _description;

    /**
     * Field <b>_name</b>
     */
    private java.lang.String _name;

    /**
     * Field <b>_price</b>
     */
    private double _price;

    /**
     * Field <b>_quantity</b>
     */
    private int _quantity;

    /**
     * Field <b>_sku</b>
     */
    private java.lang.String _sku;

    //----------------/
    //- Constructors -/
    //----------------/

    public Item() {
        // Until set, the strings are null, price is 0.0 and quantity is 0.
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * <p>Returns the item's description
     */
    public java.lang.String getDescription() 
    {
        return(_description);
    } 

    /**
     * <p>Sets the item's description.
     */
    public void setDescription(final java.lang.String description) 
    {
        _description = description;
    } 

    /**
     * <p>Returns the product's name
     */
    public java.lang.String getName() 
    {
        return(_name);
    } 

    /**
     * <p>Sets the product's name.
     */
    public void setName(final java.lang.String name) 
    {
        _name = name;
    } 

    /**
     * <p>Returns the product's price.
     */
    public double getPrice() 
    {
        return(_price);
    } 

    /**
     * <p>Sets the product's price.
     */
    public void setPrice(final double price) 
    {
        // No range check is made. Being a double, sums can round: 0.1 added three times gives
        // 0.30000000000000004.
        _price = price;
    } 

    /**
     * <p>Returns the SKU (Stock Keeping Unit) of the product.
     */
    public java.lang.String getProductSku() 
    {
        // Exposed as productSku while the field is _sku. The getter and setter pair must keep that
        // name for binding by property.
        return(_sku);
    } 

    /**
     * <p>Sets the SKU (Stock Keeping Unit) of the product.
     */
    public void setProductSku(final java.lang.String sku) 
    {
        _sku = sku;
    } 

    /**
     * <p>Returns the quantity of the item being ordered.
     */
    public int getQuantity() 
    {
        return(_quantity);
    } 

    /**
     * <p>Sets the quantity of the item being ordered.
     */
    public void setQuantity(final int quantity) 
    {
        // Any int is accepted, including 0 or negative values, which add 0 or a negative amount to
        // the invoice total.
        _quantity = quantity;
    } 

}
