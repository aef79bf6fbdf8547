/*
 * Stores attribute values, sending keys known to PropertyKeys or GraphicsProperties through their
 * accessors and converting other string values into the type the subclass picks in lookupType. By
 * default the string "auto" is kept unconverted. copy builds a new instance of the runtime class
 * by reflection and fills it through copyFrom.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics2d.GraphicsProperties;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;

import java.awt.Color;

public abstract class TypedAttributeModel extends AttributeMap {
    public void setValue(Object key, Object value) {
        // A null key or value is ignored, so nothing is stored or cleared.
        if (key != null && value != null) {
            //Look the key up in PropertyKeys first, then in GraphicsProperties.
            AttributeAccessor property = PropertyKeys.lookup(key);
            if (property == null) {
                property = GraphicsProperties.getProperty(key);
            }
            
            if (property != null) {
                // Known properties are applied only through the accessor; the map entry is not
                // written here.
                property.setObjectValue(this, value);
            } else {
                //At this point, we just make a "best guess" type, and assume that
                //it's the right thing.
                try {
                    if (key instanceof String && value instanceof String) {
                        Class type = null;
                        if (usesDynamicTypes()) {
                            type = resolveAutoType(key, value);
                        } else {
                            type = lookupType(key, value);
                        }
                        
                        // A null type, or any type besides the four below, keeps the original
                        // string.
                        if (type != null) {
                            if (type.equals(Integer.class) ) {
                                float val = Float.parseFloat((String)value);
                                // Integers are parsed as floats and truncated toward zero, so
                                // "12.7" is stored as 12.
                                value = new Integer((int)val);
                                
                            } else if (type.equals(Boolean.class)) {
                                value = Boolean.valueOf((String)value);
                                
                            } else if (type.equals(Float.class)) {
                                value = Float.valueOf((String)value);
                                 
                            } else if (type.equals(Color.class)) {
                                value = new Color( AttributeDefaults.parseColor((String)value));
                            }
                        }
                    }
                    
                } catch (NumberFormatException e) {
                    // A bad number such as "abc" for an Integer key is reported and not rethrown.
                    ExceptionDialog.report(e);
                    
                } finally {
                    //The value is stored whether or not it could be converted.
                    super.setValue(key, value);
                }
            }
        }
    }
    
    public AttributeSet3 copy() {
        AttributeSet3 retValue = null;
        
        try {
            // Needs a no-argument constructor on the concrete subclass that the reflective call
            // can reach; otherwise the error is reported and null is returned.
            retValue = (AttributeSet3) this.getClass().newInstance();
            retValue.copyFrom(this);
        } catch (Exception e) {
            //Shouldn't happen
            ExceptionDialog.report(e);
        }
        
        return retValue;
    }
        
    protected boolean usesDynamicTypes() {
        // Returning false sends "auto" to lookupType like any other string.
        return true;
    }
    
    private Class resolveAutoType(Object key, Object value) {
        Class retValue = null;
        
        // Example: value "auto" gives a null type, so the string "auto" itself is stored.
        if (!value.equals("auto")) {
            retValue = lookupType(key, value);
        }
        
        return retValue;
    }
    
    /**
     * Return null to keep the value as a string.
     */
    protected abstract Class lookupType(Object key, Object value);
}
