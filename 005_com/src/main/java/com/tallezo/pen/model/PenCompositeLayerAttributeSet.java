/*
 * Attribute set holding a single boolean visibility flag, true by default. VISIBLE_KEY is the only
 * key recognized, compared by identity, and its getBooleanValue and setBooleanValue read and write
 * the flag on this set directly. The name enumeration yields just "visible".
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;

import java.util.Enumeration;

public class PenCompositeLayerAttributeSet implements WmiAttributeSet {
    
    public final static String VISIBLE_STRING = "visible";

    public final static WmiAttributeKey VISIBLE_KEY = new VisibleKey();

    private boolean visible = true;

    
    public PenCompositeLayerAttributeSet() {
        // nothing
    }
    
    
    public boolean isVisible() {
        return visible;
    }
    
    
    public void setVisible(boolean newVisible) {
        this.visible = newVisible;
    }
    
    
    public void addAttribute(Object name, Object value) {
        // This is an identity test: passing the string "visible" instead of VISIBLE_KEY is
        // silently ignored, as is every other key.
        if (name == VISIBLE_KEY) {
            VISIBLE_KEY.setValue(this, value);
        }
    }
    

    public void addAttributes(WmiAttributeSet source) {
        // Sets of any other type leave the flag unchanged.
        if (source instanceof PenCompositeLayerAttributeSet) {
            visible = VISIBLE_KEY.getBooleanValue(source);
        }
    }
    

    /**
     * keys and values are parallel arrays. Extra values are ignored, and fewer values than keys
     * throws ArrayIndexOutOfBoundsException.
     */
    public void addAttributes(Object[] keys, Object[] values) {
        for (int i = 0; i < keys.length; i++) {
            addAttribute(keys[i], values[i]);
        }
    }

    
    public WmiAttributeSet copyAttributes() {
        PenCompositeLayerAttributeSet newSet = new PenCompositeLayerAttributeSet();
        newSet.visible = visible;

        return newSet;
    }
    

    public Object getAttribute(Object key) {
        Object ret = null;
        
        // Only VISIBLE_KEY returns a value; every other key, including the string name, gives
        // null.
        if (key == VISIBLE_KEY) {
            ret = VISIBLE_KEY.getValue(this);
        }

        return ret;
    }


    public int getAttributeCount() {
        return 1;
    }
    
    
    public Enumeration getAttributeNames() {
        return new CompositeLayerKeyEnum();
    }

    
    private static class CompositeLayerKeyEnum implements Enumeration {

        private boolean hasMore;

        public CompositeLayerKeyEnum() {
            hasMore = true;
        }

        public boolean hasMoreElements() {
            return hasMore;
        }


        /**
         * Yields "visible" once; later calls return null rather than throwing.
         */
        public Object nextElement() {
            Object ret = null;
            
            if (hasMore) {
                ret = VISIBLE_STRING;
                hasMore = false;
            }
            
            return ret;
        }

    }

    public static class VisibleKey extends WmiBooleanAttributeKey {

        /**
         * Create an attribute that points to a (Boolean) true value, indicating
         * that the PenCompositeLayerAttributeSet is by default visible.
         */
        private VisibleKey() {
            // VISIBLE_KEY is the only instance created here, which the identity checks in the set
            // rely on.
            super(VISIBLE_STRING, true);
        }
        

        public boolean getBooleanValue(WmiAttributeSet attributes) {
            if (attributes instanceof PenCompositeLayerAttributeSet) {
                return ((PenCompositeLayerAttributeSet)attributes).isVisible();
            }
            
            // Any other attribute set reads as not visible, despite the true default given to the
            // key.
            return false;
        }
        
        
        public void setBooleanValue(WmiAttributeSet attributes, boolean value) { 
            // Other attribute set types are left unchanged.
            if (attributes instanceof PenCompositeLayerAttributeSet) {
                ((PenCompositeLayerAttributeSet)attributes).setVisible(value);
            }
        }

    }

}
