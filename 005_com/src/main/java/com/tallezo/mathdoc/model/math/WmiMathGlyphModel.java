package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A class representing a math glyph token in the document.
 */
public class WmiMathGlyphModel extends WmiAbstractMathTokenModel implements WmiMathTokenModel,
                                                                            WmiFontAttributeSource, WmiValidForTypeMK {
    
    private WmiMathSemantics semantics = null;
    private final static WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    private WmiAbstractMathTokenModel glyphParent = null;

    /**
     * Constructor used for the dynamic creation of models.
     * 
     * @throws WmiNoWriteAccessException
     *             Write access is not allowed while in the middle of a read transaction.
     */
    public WmiMathGlyphModel(WmiMathDocumentModel document) throws WmiNoWriteAccessException {
        // Dynamically created glyphs start with a one-space alt and with no attributes passed in.
        super(document, " ");
        // All glyphs share the single static implied-semantics instance unless setSemantics
        // replaces it.
        setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * A constructor for the <code>WmiMathGlyphModel</code>.
     * 
     * @param document
     *            The document this <code>WmiMathGlyphModel</code> belongs to.
     * @param alt
     *            The token contents for this <code>WmiMathGlyphModel</code>.
     * @param attributes
     *            The <code>WmiAttributeSet</code> containing which font and index this
     *            <code>WmiMathGlyphModel</code> represents.
     */
    public WmiMathGlyphModel(WmiMathDocumentModel document, String alt, WmiAttributeSet attributes) {
        super(document, alt);
        try {
            // If write access is refused here, the failure is only logged. The glyph then keeps
            // the default attributes of its compatible set.
            setAttributes(attributes);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        // Semantics are set even when setting the attributes failed, so toDag still has something
        // to delegate to.
        setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * Returns 1 - that is <code>MathGlyph</code>s are the same length in the view as they are in the
     * models - unless no font family is set, in which case the length of the alt is returned.
     */
    public int getLength() throws WmiNoReadAccessException {
        // An empty family is what FontFamilyKey stores when the requested family is not installed.
        // In that case the glyph takes up as many positions as its alt text, so an alt of "sum"
        // gives a length of 3.
        WmiMathGlyphAttributeSet attributeSet = (WmiMathGlyphAttributeSet) this.getAttributesForRead();
	if (attributeSet.getFontFamily().equals("")) {
		// We could not load the appropriate font, just show the alt.
		return attributeSet.getAlt().length();
	}
        return 1;
    }

    public boolean isComposite() {
        return false;
    }

    public WmiModelTag getTag() {
        return WmiModelTag.MATH_GLYPH;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Creates a new attribute set appropriate for this class. In particular, this method simply
     * instantiates a <code>WmiMathGlyphAttributeSet</code>.
     * 
     * @return A newly created <code>WmiMathGlyphAttributeSet</code>.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMathGlyphAttributeSet();
    }

    public String getTokenContents() throws WmiNoReadAccessException {
        // A glyph has no token text, so callers of getTokenContents must expect null.
        return null;
    }
    
    public void setGlyphParent(WmiAbstractMathTokenModel model) throws WmiNoWriteAccessException {
    	this.glyphParent = model;
    }
    
    public WmiAbstractMathTokenModel getGlyphParent() {
    	return this.glyphParent;
    }
    
    public WmiMathSemantics getSemantics() {
        return this.semantics;
    }
    
    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }
    
    public Dag toDag() throws WmiNoReadAccessException {
        // Returns null rather than throwing when setSemantics(null) was called.
        return (this.semantics == null ? null : this.semantics.toDag(this));
    }

    public String getNamedFontStyle() throws WmiNoReadAccessException {
        String fontStyle = null;
        WmiAttributeSet attr = this.getAttributesForRead();
        if (attr != null) {
            // Returns null when there is no attribute set or no "font_style_name" entry.
            Object tmp = attr.getAttribute("font_style_name");
            if (tmp != null) {
                fontStyle = tmp.toString();
            }
        }
        return fontStyle;
    }
    
    public void updateFontStyle(String newStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiFontAttributeSet attr = new WmiFontAttributeSet();
        attr.setNamedFontStyle(newStyle, this.getDocument());
        // addAttributes merges the new style into the existing attributes instead of replacing the
        // whole set.
        this.addAttributes(attr);
    }

    public boolean useScriptSize(WmiModel component) {
        return false;
    }

    public boolean forceSave(Object hostController, Object tagLocation) {
        return false;
    }

    public Dag getTypeMk(boolean includeSemantics) {
        return null;
    }

    public boolean suppliesOwnTypeMK() {
        return false;
    }
    
    public static class WmiMathGlyphAttributeSet extends WmiMathAttributeSet {

        /**
         * The key map is static, so it is shared by every glyph attribute set. A call to setKeyMap
         * on any instance replaces it for all of them.
         */
        private static HashMap<String, WmiAttributeKey> keyMap = null;

        public final static String ALT = "alt";
        public final static String INDEX = "index";

        public final static String[] ATTRIBUTES = { ALT, INDEX };
        public final static WmiAttributeKey[] GLYPH_KEYS = { new AltKey(), new IndexKey(), new FontFamilyKey()
        };

        /**
         * The inherited math keys are combined with the glyph-specific alt, index and font family
         * keys, and getKeys returns this combined array.
         */
        public final static WmiAttributeKey[] EXTENDED_KEYS = WmiAbstractArrayAttributeSet.createExtendedKeySet(
            WmiMathAttributeSet.EXTENDED_KEYS, WmiMathGlyphAttributeSet.GLYPH_KEYS);

        public static class FontFamilyKey extends WmiMathAttributeSet.FontFamilyKey {
            public String getStringValue(WmiAttributeSet attrs) {
                return ((WmiFontAttributeSet) attrs).getFamily();
            }

            public void setStringValue(WmiAttributeSet attrs, String value) {
                // Arrays.binarySearch gives a reliable answer only if the family-name array is
                // sorted. An unknown name stores "" rather than the value, and getLength treats ""
                // as "show the alt instead".
                if (Arrays.binarySearch(WmiFontResolver.getAvailableFontFamilyNames(), (value)) >= 0) {
                    ((WmiFontAttributeSet) attrs).setFamily(value);
                } else {
                    ((WmiFontAttributeSet) attrs).setFamily("");
                }
            }
        }

        public static class AltKey extends WmiStringAttributeKey {

            public AltKey() {
                super(WmiMathGlyphAttributeSet.ALT, "");
            }

            public String getStringValue(WmiAttributeSet attrs) {
                return ((WmiMathGlyphAttributeSet) attrs).alt;
            }

            public void setStringValue(WmiAttributeSet attrs, String value) {
                ((WmiMathGlyphAttributeSet) attrs).alt = value;
            }

        }

        /**
         * An attribute key class for <b>Math Glyph</b>'s index values.
         */
        public static class IndexKey extends WmiIntAttributeKey {

            public IndexKey() {
                // The default of -1 matches both the initial value of the index field and the
                // fallback in getIndex.
                super(WmiMathGlyphAttributeSet.INDEX, -1);
            }

            public int getIntValue(WmiAttributeSet attrs) {
                // A null index reads as the key's default, -1.
                return ((WmiMathGlyphAttributeSet) attrs).index != null ? ((WmiMathGlyphAttributeSet) attrs).index.intValue() : this.getDefaultValue();
            }

            public void setIntValue(WmiAttributeSet attrs, int value) {
                ((WmiMathGlyphAttributeSet) attrs).index = new Integer(value);
            }

        }

        /** The <b>Math Glyph</b>'s alt text. */
        private String alt = null;

        /** The <b>Math Glyph</b>'s index. */
        private Integer index = new Integer(-1);

        public WmiMathGlyphAttributeSet() {
            super();
        }

        public WmiMathGlyphAttributeSet(WmiMathGlyphAttributeSet copy) {
            super(copy);
            this.alt = copy.alt;
            // Integer is immutable, so the copy can share the same index object.
            this.index = copy.index;
        }

        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS;
        }

        /**
         * Gets the key map for this <code>WmiAttributeSet</code>.
         * 
         * @return The <code>HashMap</code> that binds the <code>String</code> name for attributes
         *         to the underlying <code>WmiAttributeKey</code> objects.
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            return keyMap;
        }

        /**
         * Sets the key map for this <code>WmiAtributeSet</code>.
         * 
         * @param newMap
         *            The <code>HashMap</code> that binds the <code>String</code> name for
         *            attributes to the underlying <code>WmiAtributeKey</code> objects.
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> newMap) {
            WmiMathGlyphAttributeSet.keyMap = newMap;
        }

        public WmiAttributeSet copyAttributes() {
            return new WmiMathGlyphAttributeSet(this);
        }

        /**
         * Gets the <b>Math Glyph</b>'s alt text.
         * 
         * @return The <b>Math Glyph</b>'s alt text.
         */
        public String getAlt() {
            return this.alt;
        }

        /**
         * Gets the <b>Math Glyph</b>'s font family name.
         * 
         * @return The <b>Math Glyph</b>'s font family name.
         */
        public String getFontFamily() {
            return (String) getAttribute("fontfamily");
        }

        /**
         * Gets the <b>Math Glyph</b>'s index.
         * 
         * @return The <b>Math Glyph</b>'s index.
         */
        public int getIndex() {
            return this.index != null ? this.index.intValue() : -1;
        }

        /**
         * Adds the given attribute to the set. This method overrides the default implementation to
         * handle the specific attributes of this particular set.
         * 
         * @param name
         *            The name in string form of the attribute that is to be loaded into the
         *            attribute set.
         * @param value
         *            The new value of the attribute.
         */
        public void addAttribute(Object name, Object value) {
            if (ALT.equals(name)) {
                // The alt is stored as the string form of the value. It bypasses the key map,
                // unlike attributes handled by super.
                this.alt = value.toString();
            } else if (INDEX.equals(name)) {
                // Integer.decode accepts decimal, hex and octal forms: "65", "0x41", "#41" and
                // "0101" all give 65. A malformed string throws NumberFormatException out of this
                // method.
                this.index = Integer.decode(value.toString());
            } else {
                super.addAttribute(name, value);
            }
        }

        public void addAttributes(WmiAttributeSet as) {
            // The parent attributes are merged first. After that, alt and index are always
            // overwritten from a glyph set, even when the source values are null.
            super.addAttributes(as);
            if (as instanceof WmiMathGlyphAttributeSet) {
                WmiMathGlyphAttributeSet attrSet = (WmiMathGlyphAttributeSet) as;
                this.alt = attrSet.alt;
                this.index = attrSet.index;
            }
        }

    }
    
}
