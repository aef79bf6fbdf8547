package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Prompt and bookmark live in their own string fields, layout attributes in the inherited set, and
 * font attributes in a separate WmiFontAttributeSet. The count and name enumeration always report
 * the fixed key list, whatever values are actually held.
 */
public class WmiTextFieldAttributeSet extends WmiLayoutAttributeSet {

    public static class WmiTextFieldAttributeEnumeration implements Enumeration<String> {
        private int index;
        
        
        public WmiTextFieldAttributeEnumeration() {
            index = 0;
        }

        public boolean hasMoreElements() {
            return index < ATTRIBUTE_KEY_SET.length;
        }

        
        /**
         * Walks ATTRIBUTE_KEY_SET in order and throws NoSuchElementException once past the end.
         */
        public String nextElement() {
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }
            
            return ATTRIBUTE_KEY_SET[index++];
        }
        
    }
    
    /**
     * Attribute representing a bookmark associated with this text field.  The value
     * is stored as a String..
     */
    public static final String BOOKMARK = "bookmark";
    
    /**
     * Attribute representing a prompt associated with this text field.  The value
     * is stored as a String.
     */
    public static final String PROMPT = "prompt";
    
    public static final String DEFAULT_PROMPT = "> ";
    
    /**
     * This order is the order getAttributeNames returns. A key stored but not listed here is never
     * enumerated or counted.
     */
    private static final String[] ATTRIBUTE_KEY_SET = {
        // Inherit all the attributes from a paragraph
        "alignment",
        "bullet",
        "initial",
        "firstindent",
        "leftmargin",
        "rightmargin",
        "linespacing",
        "spaceabove",
        "spacebelow",
        "linebreak",
        "pagebreak-before",
        "layout_style_name",
        "family",
        "size",
        "bold",
        "italic",
        "underline",
        "subscript",
        "superscript",
        "opaque",
        "foreground",
        "background",
        "executable",
        "readonly",
        "font_style_name",
        
        // Add textfield specific attributes
        BOOKMARK,
        PROMPT,
        "bulletsuffix"
    };
    
    private WmiFontAttributeSet fontAttribs;
    private String promptVal; // a String representing the text field's prompt
    private String bookmarkVal; // a String representing the current bookmark
    
    /**
     * Creates a WmiTextFieldAttributeSet.
     */
    public WmiTextFieldAttributeSet() {
        super();
        fontAttribs = new WmiFontAttributeSet();
        promptVal = "";
        bookmarkVal = "";
    }
    
    
    /**
     * Clears the bookmark for this text field.
     */
    public void clearBookmark() {
        addAttribute(BOOKMARK, "");
    }
    
    
    /**
     * Clears the prompt for this text field.
     *
     */
    public void clearPrompt() {
        addAttribute(PROMPT, "");
    }
    
    
    /**
     * @return the style of this paragraph's font style
     */
    public String getFontStyleName() {
        return fontAttribs.getStyleName();
    }
 
    
    /**
     * @return the style of this paragraph's layout style
     */
    public String getLayoutStyleName() {
        return super.getStyleName();
    }
    

    /**
     * Always null, because this set has two style names; use getLayoutStyleName and
     * getFontStyleName, or their attribute keys.
     */
    public String getStyleName() {
        return null;
    }
    
    
    /**
     * Check if this text field attribute set represents a wmi_bookmark paragraph.
     * @return true if this attribute set represents a wmi_bookmark paragraph.
     */
    public boolean hasBookmark() {
        // bookmarkVal starts as "" and is only ever set from toString(), so it is never null here;
        // an empty string means no bookmark.
        String bookmarkValue = getAttribute(BOOKMARK).toString();
        return (bookmarkValue.length() > 0);
    }
    
    
    /**
     * Check if this text field attribute set represents an input paragraph.
     * @return true if this attribute set represents an input paragraph.
     */
    public boolean hasPrompt() {
        String val = getAttribute(PROMPT).toString();
        return (val.length() > 0);
    }
    
    
    /**
     * Called to configure a named font style on this attribute set.
     * @param styleName The name of the style to set
     * @param document The document to use for the lookup.
     * @throws WmiNoReadAccessException
     */
    public void setNamedFontStyle(String styleName, WmiMathDocumentModel document) throws WmiNoReadAccessException {
        fontAttribs.setNamedFontStyle(styleName, document);
    }
    
    
    /**
     * Prompt and bookmark are stored via toString(), so a null value for them throws
     * NullPointerException. Other keys go to the layout set only if it already has a value for the
     * key, else to the font set if it knows the key; anything else is dropped.
     */
    public void addAttribute(Object key, Object value) {
        if (key.equals(PROMPT)) {
            promptVal = value.toString();
        } else if (key.equals(BOOKMARK)) {
            bookmarkVal = value.toString();
        } else if (key.equals("layout_style_name")) {
            setLayoutStyleName((value == null) ? null : value.toString());
        } else {
            if (super.getAttribute(key) != null) { 
                // We have a paragraph attribute
                super.addAttribute(key, value);
            } else if (fontAttribs.hasAttribute(key)) {
                // We have a font attribute
                fontAttribs.addAttribute(key, value);
            }
        }
    }
    

    public WmiAttributeSet copyAttributes() {
        WmiTextFieldAttributeSet copy = new WmiTextFieldAttributeSet();
        copy.addAttributes(this);
        return copy;
    }
    
    
    /**
     * Prompt and bookmark are never null, so they return without falling through. Both style names
     * return directly, even when null.
     */
    public Object getAttribute(Object key) {
        Object obj = null;
        
        if (key.equals(PROMPT)) {
            obj = promptVal;    
        } else if (key.equals(BOOKMARK)) {
            obj = bookmarkVal;    
        } else if (key.equals("layout_style_name")) {
            return getLayoutStyleName();
        } else if (key.equals("font_style_name")) {
            return getFontStyleName();
        }
        
        if (obj == null) {
            obj = super.getAttribute(key);
            if (obj == null) {
                obj = fontAttribs.getAttribute(key);    
            }
        }
        
        return obj;
    }

    
    public int getAttributeCount() {
        return ATTRIBUTE_KEY_SET.length;
    }
    
    
    public Enumeration<String> getAttributeNames() {
        return new WmiTextFieldAttributeEnumeration();
    }
    
    /**
     * Returns the live font set; changes made through it affect this attribute set.
     */
    public WmiFontAttributeSet getFontAttribs() {
        return fontAttribs;
    }

}
