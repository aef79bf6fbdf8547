package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A pre-fetched POJO holding the values of all the columns in
 * a row in a table. All the columns are represented as KEY/VALUE pairs.
 */
public class WmiENBTableRow 
{
    // property fields for the columns in the table row
    protected HashMap<String, Object> fields;
    
    /**
     * Constructor.
     */
    public WmiENBTableRow() {
		fields = new HashMap<String, Object>();
	}
        
    /**
     * Constructor that pre-fetches all the values of the columns
     * in the ENB TableRowModel passed in.
     * @param aRowModel
     */
	public WmiENBTableRow(WmiENBTableRowModel aRowModel) {
		
		fields = new HashMap<String, Object>();

		WmiMathDocumentModel doc = aRowModel.getDocument();
		// If the lock is not granted, the row stays empty and nothing is logged.
		if (WmiModelLock.readLock(doc, false)) {
			try {
				// pre-fetch all the column values in this row
				WmiAttributeSet set = aRowModel.getAttributesForRead();
				Enumeration<?> attNames = set.getAttributeNames();
				while (attNames.hasMoreElements()) {
					// The cast assumes the row model uses only String attribute names.
					String fieldName = (String) attNames.nextElement();
					// Values are copied once here, so later changes to the row model do not show
					// in this row.
					this.addField(fieldName, set.getAttribute(fieldName));
				}
				
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(doc);
			}
		}
	}
	
    /**
     * Retrieve the number of fields this POJO holds.
     * @return the size of this row, in columns.
     */
    public int size() {
    	return fields.size();
    }     
    
    /**
     * Determines if this row contains any fields.
     * @return boolean indicating if there are any fields in this row.
     */
    public boolean isEmpty() {
    	// True only when there are no keys at all, even keys with null values.
    	return (this.size()<1);
    }
    
    /**
     * Check if all the field keys are assigned null values.
     * @return boolean indicating if all the fields in this row have null value.
     */
    public boolean isRowEmpty() {
    	// True both for a row with no fields and for one whose keys all map to null.
    	Set<Map.Entry<String,Object>> entrySet = this.getEntrySet();
    	for (Map.Entry<String,Object> entry : entrySet) {
    		if ((entry != null) && (entry.getValue() != null)) {
    			return false;
    		}
    	}
    	return true;  		
    }
    
    /**
     * Returns the value of this table row, which is all the fields
     * present in the row as a simple string, i.e.
     * key1=value1,key2=value2 
     */
    public String toString() {
    	String value = "";
    	Set<Map.Entry<String,Object>> entrySet = this.getEntrySet();
    	for (Map.Entry<String,Object> entry : entrySet) {
    		if (entry != null) {
    			// A non-String value is written using its toString. A null value is
    			// written as "null".
    			value = value + entry.getKey()+"="+entry.getValue()+",";
    		}
    	}
    	// This strips the trailing comma, e.g. "a=1,b=2," becomes "a=1,b=2". With no fields the
    	// position is -1 and "" is returned. Entry order follows the HashMap.
    	int position = value.lastIndexOf(",");
    	if (position > 0) {
    		value = value.substring(0, position);
    	}
    	return value;
    }
    
    /**
     * Add/set a property in the row. Represents a column value in 
     * the row.
     * @param key the property key, or column name.
     * @param value the Object referenced by this key, or the value for the column
     */
    public void addField(String key, Object value) {
    	// addField takes any Object while setField takes only Strings. Both replace an existing
    	// value for the key.
    	this.fields.put(key, value);
    }

    /**
     * Set the value for the specified column property. This field designates a property
     * in the row.
     * @param key the column name or property key 
     * @param value the cell value for this column property
     */
    public void setField(String key, String value) {
    	this.fields.put(key, value);
    }    
    
    /**
     * Get the value stored for the input key specified.
     * @param attKey the field name
     * @return the value for this input key, null if none present.
     */
    public Object getFieldValue(String attKey) {
    	return fields.get(attKey);
    }
    
    /**
     * Get the set of fields or property name-value pairs. This is the same as the 
     * set of attributes.
     * @return the entry set
     */
    public Set<Map.Entry<String, Object>> getEntrySet() {
    	// This is the live entry set, so removing through it removes fields from this row.
    	return fields.entrySet();
    }
    
    
}
