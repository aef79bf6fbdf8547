/*
 * Attribute map that stores the "metadataname", "metadatacategory" and "tag_id" values in fields
 * of their own and every other key in the inherited attributes map. Reads and writes pass through
 * setValue and getValue, so copyFrom and setValues follow the same split, and keys yields the
 * three fixed names before the map's own keys.
 */
package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Attribute map that keeps the metadata name, category and tag id in
 * fields of their own.
 */
public class MetadataAttributes extends AttributeMap {

    protected Object metadataName = null;
    protected Object metadataCategory = null;
    protected Object tagId = null;
  
    /**
     * A null key is ignored. Keys are matched with equals, and any key other than the three names
     * goes to the parent map.
     */
    public void setValue(Object key, Object value) {
		if (key != null && key.equals("metadataname")) {
			metadataName = value;	
		} else if(key != null && key.equals("metadatacategory")){
			metadataCategory = value;
		} else if(key != null && key.equals("tag_id")){
			tagId = value;
		} else if (key != null) {
			super.setValue(key, value);
		}
    }
    
    /**
     * Goes through setValue, so the three names taken from m land in their fields. A null m leaves
     * this set unchanged.
     */
    public void copyFrom(AttributeSet3 m) {
        if(m != null) {
            for(Enumeration ep = m.keys(); ep.hasMoreElements();) {
                Object key = ep.nextElement();
                this.setValue(key, m.getValue(key));
            }
        }
    }
    
    /**
     * Pairs keys[i] with values[i]. Null arrays, or arrays of different lengths, throw
     * IllegalArgumentException before any value is set.
     */
    public void setValues(Object[] keys, Object[] values) {
        if(keys != null && values != null) {
            if(keys.length == values.length) {
                for(int i = 0; i < keys.length; i++) {
                    setValue(keys[i], values[i]);
                }
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    public AttributeSet3 copy() {
        MetadataAttributes clone = new MetadataAttributes();
        clone.metadataCategory = this.metadataCategory;
        clone.metadataName = this.metadataName;
        clone.tagId = this.tagId;

        // HashMap.clone copies the entries but not the key or value objects, so the copy shares
        // those objects with this set.
        clone.attributes = (HashMap) this.attributes.clone();
        return clone;
    }

    public Object getValue(Object key) {
		Object value = null;
		
		if (key != null && key.equals("metadataname")) {
			value = metadataName;	
		} else if(key != null && key.equals("metadatacategory")){
			value = metadataCategory;
		} else if(key != null && key.equals("tag_id")){
			value = tagId;
		} else if (key != null) {
			value = super.getValue(key);
		}
		
		return value;
    }

    /**
     * The three fixed names are always counted, even when their fields hold null, to match the
     * three names keys always returns first.
     */
    public int size() {
        return 3 + super.size();
    }
    
    public Enumeration keys() {
        return new Enumeration() {        	
        	private Iterator keyIterator = attributes.keySet().iterator();
        			
            int position = 0;
            
            public boolean hasMoreElements() {
                // Positions 0 to 2 return the fixed names. The map iterator is consulted only
                // after them.
                if(position < 3) {
                    return true;
                }
                
                return keyIterator.hasNext();
            }
            
            public Object nextElement() {
                Object key = null;
                
                if(position == 0) {
                    key = "metadataname";
                } else if(position == 1) {
                    key = "metadatacategory";
                } else if(position == 2){
                	key = "tag_id";
                } else {
                    key = keyIterator.next();
                }
                position++;
                return key;
            }
        };
    }   
}
