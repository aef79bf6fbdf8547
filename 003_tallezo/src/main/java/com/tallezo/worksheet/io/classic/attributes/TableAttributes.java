/*
 * Holds a table cell's row, column and stale flag, plus a nested set of format attributes. write
 * reads the three values from the group token and, when the third child is a CELLOPTS group, hands
 * that group to the format set. load, collectValues and applyToModel also combine the base pass
 * with the format set.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.ClassicTag;
import com.tallezo.worksheet.io.classic.GroupToken;

public class TableAttributes
    extends ModelAttributes
{

    /**
     * Row and column indexes shift by one between model and document through IndexAttribute.
     */
    private static AttributeDescriptor columnAttr = new IndexAttribute( 1, "col",
        "column" );
    private static AttributeDescriptor rowAttr = new IndexAttribute( 0, "row",
        "row" );

    private static AttributeDescriptor staleAttr = new ElementAttributes2.BooleanAttribute( 4, "stale",
        "stale" );

    private static AttributeDescriptor[] writeAttributes = {
        rowAttr, columnAttr,
        staleAttr };
    /**
     * Slots follow the descriptor keys: row 0, column 1, stale 4. Slot 2 receives the format set
     * in collectValues, and slot 3 stays null.
     */
    private static AttributeDescriptor[] indexedAttributes = {
        rowAttr, columnAttr,
        null, null, staleAttr };

    protected FormatAttributes format;


    public TableAttributes()
    {
        format = new FormatAttributes();
    }


    public FormatAttributes getFormat()
    {
        return format;
    }


    protected AttributeDescriptor[] getAttributeList()
    {
        return writeAttributes;
    }


    protected AttributeDescriptor[] getIndexedAttributes()
    {
        return indexedAttributes;
    }

    public void load( WmiModel node )
        throws WmiNoReadAccessException
    {
        super.load( node );
        format.load( node );
    }


    public void write( GroupToken token )
        throws ClassicParseException
    {
        super.write( token );
        // Child 2 holds the cell options when present; any other token there is ignored.
        Object groupCand = token.getChild( 2 );
        if (groupCand instanceof GroupToken) {
            GroupToken group = (GroupToken)groupCand;
            if ( ClassicTag.CELLOPTS.toString().equals( group.getName() )) {
                format.write( group );
            }
        }
    }


    public Object[] collectValues()
    {
        Object[] array = super.collectValues();
        // The indexed list is non-null, so the array has five slots and slot 2 exists.
        array[2] = format;
        return array;
    }


    public void applyToModel( WmiModel model )
        throws WmiNoWriteAccessException
    {
        super.applyToModel( model );
        // The model check keeps a null model away from the format set.
        if ( model != null ) {
            format.applyToModel( model );
        }
    }

}
