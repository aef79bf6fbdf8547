package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 * The WmiENBTableRowModel represents a row data for an ENB 
 * tree table model.
 *
 */
public class WmiENBTableRowModel
    extends WmiENBModel {

    public WmiENBTableRowModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc, attribs);
    }
    
    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        return WmiModelTag.ENB_TABLE_ROW;
    }

    /**
     * Retrieve the value for the specified field. Based on 
     * typical usage, if the field does not exist in the table, it will
     * return null.
     * @param fieldName the name or key associated with a value 
     * @return the value for the field specified
     */
    public Object getValue(String fieldName) {
    	// Null means either that the field is absent or that the read lock was refused or the read
    	// failed.
    	return getAttributeValue(fieldName);
    }
    
    /**
     * Update or set the value for the specified field. The value have the
     * designated name.
     * @param value the value to be associated to the specified key
     * @param fieldName the name associated with the value
     */
    public void setValue(Object value, String fieldName) {
    	// Note that the value comes first and the name second. The write goes through the document
    	// write lock, and it is dropped if the lock is refused.
    	setAttributeValue(value, fieldName);
    }
    
    
}
