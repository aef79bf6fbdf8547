package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 * The WmiENBTableColumnModel represents a column data for an ENB 
 * tree table model. 
 *
 */
public class WmiENBTableColumnModel extends WmiENBModel {

    public WmiENBTableColumnModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc,attribs);
    }

    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        return WmiModelTag.ENB_TABLE_COLUMN;
    }
    
    /**
     * Returns the size of the column, i.e. number of properties (fields)
     * @return the size, in number of fields in this column.
     */
    public int size() {
    	// This reads the inherited attributes field directly, without the document read lock that
    	// getAttributeValue takes.
    	return attributes.getAttributeCount();
    }
    
    /**
     * Set the value for the specified field. This field designates a property
     * in the row.
     * @param propertyKey the column property or field key 
     * @param value the cell value for this column property
     */
    public void setField(String propertyKey, String value) {
        // This writes directly, without the write lock that setAttributeValue takes.
        attributes.addAttribute(propertyKey, value);
    }
    
    /**
     * Get the value for the specified field.  This is the value of the
     * property in the row.
     * @param propertyKey the column property or field key
     * @return the attribute value or property value for this column property in the row;
     */
    public String getFieldValue(String propertyKey) {
    	// The cast assumes the stored value is a String. An absent key gives null.
    	return (String)attributes.getAttribute(propertyKey);
    }
}
