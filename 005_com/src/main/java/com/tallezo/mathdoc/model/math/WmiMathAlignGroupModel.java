/*
 * A document model that carries only an alignment setting for math. It is always visible, has the
 * MATH_ALIGN_GROUP tag and uses its own attribute set, which holds a single groupalign string.
 * That set accepts just the GROUP_ALIGN key and keeps the value in a field, not a generic map. The
 * value is exposed through GroupAlignKey, whose getter and setter read and write that field
 * directly.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.HashMap;

/**
 * WmiMathAlignGroupModel acts as a container for 
 * align group characteristics on math model objects.
 */
public class WmiMathAlignGroupModel extends WmiAbstractModel
{
    
    public WmiMathAlignGroupModel(WmiMathDocumentModel document)
    {
        super(document);
    }
    
    public WmiMathAlignGroupModel(WmiMathDocumentModel document, WmiAttributeSet attr) {
        super(document);
        // If write access is refused, the error is logged and the model keeps whatever attributes
        // it already had.
        try {
            this.setAttributes(attr);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }        
    }    
    

    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_ALIGN_GROUP;
    }


    /**
     * @see com.tallezo.mathdoc.model.WmiModel#isVisible()
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.WmiAbstractModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiMathAlignGroupAttributeSet();
    }
    
    public static class WmiMathAlignGroupAttributeSet extends WmiMathAttributeSet
    {
        
        /**
         * addAttribute does not check against these names; any value's toString is stored as the
         * group align.
         */
        public static final String LEFT = "left";
        public static final String RIGHT = "right";
        public static final String CENTER = "center";
        public static final String DECIMALPOINT = "decimalpoint";
        
        /**
         * Static, so every instance of this set shares one key map; it stays null until setKeyMap
         * stores one.
         */
        private static HashMap keyMap = null;
        
        public static final String GROUP_ALIGN = "groupalign";
        
        public static final String[] ATTRIBUTES = new String[] {
                WmiMathAlignGroupAttributeSet.GROUP_ALIGN
        };

        public static final WmiAttributeKey[] ALIGN_GROUP_KEYS = new WmiAttributeKey[] {
                new WmiMathAlignGroupAttributeSet.GroupAlignKey()
        };

        /**
         * Starts empty, matching GroupAlignKey's default.
         */
        private String groupAlign = "";

        public WmiMathAlignGroupAttributeSet()
        {
            super();
        }

        /**
         * Copies only groupAlign; copyAttributes relies on this constructor, so nothing from the
         * source's superclass part is copied here.
         */
        public WmiMathAlignGroupAttributeSet(WmiMathAlignGroupAttributeSet align) {
            super();
            this.groupAlign = align.groupAlign;
        }

        /**
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys()
        {
            return ALIGN_GROUP_KEYS;
        }

        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return keyMap;
        }
        

        protected void setKeyMap(HashMap<String, WmiAttributeKey> map)
        {
            keyMap = map;
        }
        

        /**
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#copyAttributes()
         */
        public WmiAttributeSet copyAttributes()
        {
            WmiAttributeSet copy = new WmiMathAlignGroupAttributeSet(this);
            return copy;
        }

        public String getGroupAlign() {
            return this.groupAlign;
        }

        
        /**
         * Only the group align attribute is stored; other keys are ignored.
         */
        public void addAttribute(Object key, Object val)
        {
            // Any other key is dropped silently, and a null value makes val.toString() throw
            // NullPointerException.
            if (GROUP_ALIGN.equals(key)) {
                this.groupAlign = val.toString();
            }
        }
        

        /**
         * Add all attributes from a given set to this set.
         * 
         * @param attributes
         *            the attribute set from which to copy attribute values.
         */
        public void addAttributes(WmiAttributeSet attributes)
        {
            // The superclass part is copied first. groupAlign is then taken over only when the
            // source is also an align group set; other set types leave it unchanged.
            super.addAttributes(attributes);

            if (attributes instanceof WmiMathAlignGroupAttributeSet) {
                WmiMathAlignGroupAttributeSet align = (WmiMathAlignGroupAttributeSet) attributes;
                this.groupAlign = align.groupAlign;
            }
        }
        
        public static class GroupAlignKey extends WmiStringAttributeKey
        {
            public GroupAlignKey()
            {
                super(WmiMathAlignGroupAttributeSet.GROUP_ALIGN, "");
            }
                    

            /**
             * @see com.tallezo.mathdoc.model.WmiStringAttributeKey#getStringValue(com.tallezo.mathdoc.model.WmiAttributeSet)
             */
            public String getStringValue(WmiAttributeSet attrs)
            {
                // The cast requires a WmiMathAlignGroupAttributeSet; any other set throws
                // ClassCastException, in setStringValue as well.
                return ((WmiMathAlignGroupAttributeSet) attrs).groupAlign;
            }
            

            /**
             * @see com.tallezo.mathdoc.model.WmiStringAttributeKey#setStringValue(com.tallezo.mathdoc.model.WmiAttributeSet,
             *      java.lang.String)
             */
            public void setStringValue(WmiAttributeSet attrs, String value)
            {
                ((WmiMathAlignGroupAttributeSet) attrs).groupAlign = value;
            }

        }
    }
}
