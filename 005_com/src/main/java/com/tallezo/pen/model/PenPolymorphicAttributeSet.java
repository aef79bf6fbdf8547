package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultAttributeSet;

import java.awt.Color;

/**
 * This a generic attribute set similar in behaviour to WmiGenericAttributeSet
 * except that it allows for polymorphic inputs, i.e., it is capable of determining
 * the class of incoming values.
 * 
 * The incoming values can be of type String or the proper type.  The attribute
 * set will convert String inputs to the proper type.
 * 
 * NOTE:  we use getClassOfAttribute() below, which is abstract.  This makes
 * sense at this level of abstraction:  different subclasses will implement this
 * in a specific way.
 */
public abstract class PenPolymorphicAttributeSet extends WmiGenericAttributeSet {
    
    public PenPolymorphicAttributeSet() {
        // nothing
    }

    
    public void addAttribute(Object key, Object value) {
        // Null keys or values are ignored, so null cannot clear an attribute.
        if ((key == null) || (value == null)) {
            return;
        }
        
        // For keys known to the default or canvas attribute sets, do not convert
        // the incoming value, just set it
        WmiAttributeKey attrKey = new G2DDefaultAttributeSet().locateKey(key);
        if (attrKey == null) {
            attrKey = new G2DCanvasAttributeSet().locateKey(key);
        }
        if (attrKey != null) {
            attrKey.setValue(this, value);
        } else {
            
            // Match input value types with their requisite java.lang.Class
            // Only string keys with string values are converted
            try {
                // Non-string keys or values are stored as given.
                if ((key instanceof String) && (value instanceof String)) {
                    
                    Class clazz = null;
                    if (shouldMaskAutoSizeAttribute()) {
                        clazz = getClassOfAttributeMaskAutoSize(key, value);
                    } else {
                        clazz = getClassOfAttribute(key, value);
                    }
                    
                    // for strings with a known class, convert the value to that type
                    if (clazz != null) {
                        if (clazz.equals(Integer.class)) {
                            
                            // Parsing as float accepts "12.7", which becomes 12. The cast
                            // truncates toward zero, so "-2.5" becomes -2.
                            float theFloat = Float.parseFloat((String)value);
                            value = new Integer((int)theFloat);
                            
                        } else if (clazz.equals(Boolean.class)) {
                            
                            // Anything other than "true" in any letter case gives false; this
                            // never throws.
                            value = Boolean.valueOf((String)value);
                        
                        } else if (clazz.equals(Float.class)) {
                            
                            value = Float.valueOf((String)value);
                        
                        } else if (clazz.equals(Color.class)) {
                            
                            // Color parse errors other than NumberFormatException propagate, but
                            // the finally block still stores the unconverted string first.
                            int colorInt = WmiColorAttributeKey.createColorIndexFromRGBString((String)value);
                            value = new Color(colorInt);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // somehow, the data is corrupt - log the error and eat it!
                WmiErrorLog.log(e);
            } finally {

                // finally, add the incoming value, converted or not
                super.addAttribute(key, value);
            }
        }
    }
    

    public WmiAttributeSet copyAttributes() {
        WmiAttributeSet copy = null;
        try {
            // Subclasses need an accessible no-argument constructor. Otherwise the failure is
            // logged and null is returned.
            copy = (WmiAttributeSet)this.getClass().newInstance();
            copy.addAttributes(this);
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
        return copy;
    }
    
    
    /**
     * Indicates if an attribute with a value set to "auto" should have its 
     * value saved in the attribute's [String] form in this attribute set.  If 
     * so, this attribute will not call getClassOfAttribute() nor convert the 
     * value from its string form.  If this value is true, the value of the 
     * attribute is masked from the expected type.
     *   
     * @return true if an "auto" attribute should be saved as a String, false
     * otherwise
     */
    protected boolean shouldMaskAutoSizeAttribute() {
        // With true, "auto" values stay strings; subclasses return false to have them converted.
        return true;
    }
    

    /**
     * This is a similar to getClassOfAttribute except it avoids classifying
     * values set to "auto".
     * 
     * @param key an attribute key
     * @param value an attribute value
     * @return the attribute's class, or null if the value is "auto"
     */
    private Class getClassOfAttributeMaskAutoSize(Object key, Object value) {
        Class clazz = null;
        // The comparison is case-sensitive, so "AUTO" is still classified and, for an Integer key,
        // fails to parse.
        if (!value.equals("auto")) {
            clazz = getClassOfAttribute(key, value);
        }
        return clazz;
    }
    
    
    /**
     * Based on the key and value, determine the associated class.
     * 
     * @param key an attribute's string key
     * @param value an attribute's associated value
     * @return a class that maps to the attribute's string form
     */
    protected abstract Class getClassOfAttribute(Object key, Object value);

}
