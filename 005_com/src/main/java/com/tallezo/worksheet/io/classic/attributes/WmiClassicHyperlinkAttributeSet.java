/*
 * Converts hyperlink tokens between a document model, native branch tokens and classic XML
 * attributes. From a model, addAttributes splits the model's target string into type, document and
 * bookmark attributes through LinkTypeAttribute.setTargetAttributes, and copies the style name and
 * link text. From a native branch, the inherited mapping runs first and then the link text is read
 * from the branch. getLinkTarget rebuilds a target string from those attributes, and both add
 * paths keep the link text in the "temporary_contents" attribute that getContents reads.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;

/**
 * Class for accessing the attributes of a hyperlink token.
 *
 */
public class WmiClassicHyperlinkAttributeSet extends WmiAbstractClassicAttributeSet implements WmiClassicTextTokenElement {

    // used to store the index in the attribute arrays for the
    // following attribute local names
    public static final int CSTYLE_IDX = 0;
    /**
     * This slot has no attribute object: NECESSARY_ATTR holds null at this position, and
     * SUFFICIENT_ATTR leaves it out altogether.
     */
    public static final int VISIBLE_IDX = 1;
    public static final int TYPE_IDX = 2;
    public static final int DOCUMENT_IDX = 3;
    public static final int BOOKMARK_IDX = 4;

    public static final String TYPE = "type";
    public static final String DOCUMENT = "document";
    public static final String BOOKMARK = "bookmark";

    /**
     * Bookmark and document use "" as their default, so an empty bookmark is a normal value rather
     * than a missing one.
     */
    private final static ClassicAttribute BOOKMARK_OBJ = new GenericClassicAttribute(BOOKMARK_IDX, BOOKMARK, "");
    private final static ClassicAttribute CSTYLE_OBJ = new StyleReferenceAttribute(CSTYLE_IDX, "cstyle");
    private final static ClassicAttribute DOCUMENT_OBJ = new GenericClassicAttribute(DOCUMENT_IDX, DOCUMENT, "");
    private final static LinkTypeAttribute TYPE_OBJ = new LinkTypeAttribute();

    // used by getNecessaryAttributeKeys() to determine which attributes are necessary to the object
    private final static ClassicAttribute[] NECESSARY_ATTR = {
        CSTYLE_OBJ,
        null, // visible attribute is not mapped
        TYPE_OBJ,
        DOCUMENT_OBJ,
        BOOKMARK_OBJ
    };

    // used by getExpectedAttributeKeys() to determine which attributes are expected for the object
    private final static ClassicAttribute[] SUFFICIENT_ATTR = {
        CSTYLE_OBJ,
        TYPE_OBJ,
        DOCUMENT_OBJ,
        BOOKMARK_OBJ
    };


    /**
     * Returns the target rebuilt from the type, document and bookmark attributes; for example type
     * "help", document "plot" and bookmark "x" give "Help:plot#x".
     */
    public Object getLinkTarget() {
        return TYPE_OBJ.getStandardTarget(this);
    }

    /**
     * Unlike the native path, this does not call the superclass; the only attributes set are those
     * derived from the target, the style name and the contents. The contents are still added when
     * the model's attribute set is null.
     */
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        if (model != null) {
            WmiAttributeSet attrs = model.getAttributesForRead();
            if (attrs != null) {
                // Hyperlink target handled by a helper class.
                Object target = null;
                if (model instanceof WmiHyperlinkTextModel) {
                    target = ((WmiHyperlinkTextModel)model).getTarget();
                }
                // A non-null target replaces the type, document and bookmark attributes each time,
                // with the bookmark set to "" when the target has no '#'.
                if (target != null) {
                    TYPE_OBJ.setTargetAttributes(target.toString(), this);
                }
                
                Object value = attrs.getAttribute("font_style_name");
                if (value != null) {
                    addAttribute("cstyle", value);
                }
            }

            // Hyperlink contents in native branch model.
            if (model instanceof WmiHyperlinkTextModel) {
                String contents = ((WmiHyperlinkTextModel)model).getText();
                if (contents != null) {
                    addAttribute("temporary_contents", contents);
                }
            }
        }
    }
    
    /*
     * Overridden to extract the hyperlink text from the native branch token.
     */
    public void addAttributes(WmiNativeBranchToken branch) throws WmiClassicFileFormatException {
        super.addAttributes(branch);
        
        // Child 1 of the branch is read as unencoded text; when it is null, any earlier contents
        // value is kept.
        String hyperlinkText = branch.getChildAsStringUnencoded(1);
        if (hyperlinkText != null) {
            addAttribute("temporary_contents", hyperlinkText);
        }
    }

    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return WmiClassicHyperlinkAttributeSet.SUFFICIENT_ATTR;
    }

    /**
     * Entries in NECESSARY_ATTR sit at the positions named by the *_IDX constants. SUFFICIENT_ATTR
     * has no visible slot, so past index 0 its positions do not match those constants.
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return WmiClassicHyperlinkAttributeSet.NECESSARY_ATTR;
    }


    public String getContents() {
        Object contents = getAttribute("temporary_contents");

        return contents == null ? null : contents.toString();
    }

    /**
     * Returns -1 when "cstyle" is absent or does not parse as an int; "12" gives 12 and "abc"
     * gives -1.
     */
    public int getCStyleIndex() {
        int result = -1;
        Object index = getAttribute("cstyle");

        if (index != null) {
            try {
                result = Integer.parseInt(index.toString());
            }
            catch (NumberFormatException numberFormatException) {
            }
        }

        return result;
    }

    /**
     * Hyperlink tokens are always reported as not executable.
     */
    public boolean isExecutable() {
        return false;
    }
    
    /**
     * Maps hyperlink kinds between native integers 0 to 5 and XML names, and between the type,
     * document and bookmark attributes and a single target string.
     */
    protected static class LinkTypeAttribute extends IntegerAttribute {
        
        public final static Integer VALUE_NATIVE_INERT = new Integer(0);
        public final static Integer VALUE_NATIVE_WKS = new Integer(1);
        public final static Integer VALUE_NATIVE_HELP = new Integer(2);
        public final static Integer VALUE_NATIVE_POPUP = new Integer(3);
        public final static Integer VALUE_NATIVE_URL = new Integer(4);
        public final static Integer VALUE_NATIVE_DICT = new Integer(5);
        
        public final static String VALUE_XML_INERT = "inert";
        public final static String VALUE_XML_WKS = "worksheet";
        public final static String VALUE_XML_HELP = "help";
        public final static String VALUE_XML_POPUP = "popup";
        public final static String VALUE_XML_URL = "url";
        public final static String VALUE_XML_DICT = "dictionary";
        
        private LinkTypeAttribute () {
            super(WmiClassicHyperlinkAttributeSet.TYPE_IDX, 
                  WmiClassicHyperlinkAttributeSet.TYPE, 
                  VALUE_NATIVE_INERT);
        }
        
        /**
         * Returns the document attribute unchanged, which may be null, unless both type and
         * document are set. A type of "inert", or any unrecognised type, gets no prefix but can
         * still have a bookmark appended.
         */
        public Object getStandardTarget(WmiClassicHyperlinkAttributeSet attrs) {
            Object type = attrs.getAttribute(WmiClassicHyperlinkAttributeSet.TYPE);
            Object document = attrs.getAttribute(WmiClassicHyperlinkAttributeSet.DOCUMENT);

            
            // Without a type or a document there is nothing to combine, so no prefix or bookmark
            // is added.
            if ((type != null) && (document != null)) {
                String target = document.toString();
                
                if (type.equals(VALUE_XML_WKS)) {
                    target = "Wks:" + target;
                }
                else if (type.equals(VALUE_XML_HELP)) {
                    target = "Help:" + target;
                }
                else if (type.equals(VALUE_XML_POPUP)) {
                    target = "Popup:" + target;
                }
                else if (type.equals(VALUE_XML_DICT)) {
                    target = "Dictionary:" + target;
                }
                else if (type.equals(VALUE_XML_URL)) {
                    // URL, FTP, File, HTTPS
                    if (!target.startsWith("http://") && 
                        !target.startsWith("https://") && 
                        !target.startsWith("ftp://") && 
                        !target.startsWith("file://") && 
                        !target.startsWith("mailto:")) {
                        
                        target = "http://" + target;  
                        
                    }
                }

                Object bookmark = attrs.getAttribute(WmiClassicHyperlinkAttributeSet.BOOKMARK);
                if (bookmark != null) {
                    String bookmarkString = bookmark.toString();
                    
                    // An empty bookmark, which is what setTargetAttributes stores when the target
                    // has no '#', adds no trailing "#".
                    if (bookmarkString.length() > 0) {
                        target += "#" + bookmarkString;
                    }
                }
                
                document = target;
            }
            
            return document;
        }
        
        /**
         * The target must not be null, because startsWith is called on it directly. "Dictionary:"
         * is tested first. A "mailto:" target becomes inert and keeps its full text as the
         * document. Absolute URLs, and anything with no known prefix such as a relative file, keep
         * the url type. "Maplet:" and "Wks:" both map to the worksheet type, so getStandardTarget
         * later rebuilds a "Maplet:" target with the "Wks:" prefix.
         */
        public void setTargetAttributes(String target, WmiClassicHyperlinkAttributeSet attrs) {
            String type = VALUE_XML_URL;
            String document = target;
            String bookmark = "";
            
            if (target.startsWith("Dictionary:")) {
                type = VALUE_XML_DICT;
                document = target.substring("Dictionary:".length());
            } 
            else if (target.startsWith("mailto:")) {
                type = VALUE_XML_INERT;
            }
            else if (!target.startsWith("ftp://") &&
                     !target.startsWith("file://") &&
                     !target.startsWith("http://") &&
                     !target.startsWith("https://")) { // covers relative files.
                
                if (target.startsWith("Help:")) {
                    type = VALUE_XML_HELP;
                    document = target.substring("Help:".length());
                }
                else if (target.startsWith("Maplet:")) {
                    type = VALUE_XML_WKS;
                    document = target.substring("Maplet:".length());
                }
                else if (target.startsWith("Popup:")) {
                    type = VALUE_XML_POPUP;
                    document = target.substring("Popup:".length());
                }
                else if (target.startsWith("Wks:")) {
                    type = VALUE_XML_WKS;
                    document = target.substring("Wks:".length());
                }
            }

            // The split happens at the last '#', after any prefix has been removed;
            // "Help:plot#a#b" gives document "plot#a" and bookmark "b". URL and mailto targets are
            // split the same way.
            int hash = document.lastIndexOf("#");
            if (hash > -1) {
                bookmark = document.substring(hash + 1);
                document = document.substring(0, hash);
            }

            // All three attributes are always written, so values from an earlier call are
            // replaced.
            attrs.addAttribute(WmiClassicHyperlinkAttributeSet.BOOKMARK, bookmark);
            attrs.addAttribute(WmiClassicHyperlinkAttributeSet.DOCUMENT, document);
            attrs.addAttribute(WmiClassicHyperlinkAttributeSet.TYPE, type);
        }
        
        /**
         * Overridden to convert from native to XML values.
         * 
         * @param nativeValue the native value
         * @return the XML value
         */
        public String getXMLValueFromNative(Object nativeValue) {
            // A native value outside 0 to 5 maps to null, as does a null input.
            String result = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_INERT)) {
                    result = VALUE_XML_INERT;
                }
                else if (nativeValue.equals(VALUE_NATIVE_WKS)) {
                    result = VALUE_XML_WKS;
                }
                else if (nativeValue.equals(VALUE_NATIVE_HELP)) {
                    result = VALUE_XML_HELP;
                }
                else if (nativeValue.equals(VALUE_NATIVE_POPUP)) {
                    result = VALUE_XML_POPUP;
                }
                else if (nativeValue.equals(VALUE_NATIVE_URL)) {
                    result = VALUE_XML_URL;
                }
                else if (nativeValue.equals(VALUE_NATIVE_DICT)) {
                    result = VALUE_XML_DICT;
                }
            }
            return result;
        }
        
        /**
         * Overridden to convert values from XML to native.
         * 
         * @param attributes the attributes to get the value from
         * @return the native value
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributes) {
            // The TYPE attribute is looked up directly. A missing or unrecognised XML name falls
            // back to the default native value, which the constructor sets to VALUE_NATIVE_INERT.
            Object result = getDefaultNativeValue();
            Object xmlValue = attributes.getAttribute(WmiClassicHyperlinkAttributeSet.TYPE);
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_INERT)) {
                    result = VALUE_NATIVE_INERT; 
                }
                else if (xmlValue.equals(VALUE_XML_WKS)) {
                    result = VALUE_NATIVE_WKS; 
                }
                else if (xmlValue.equals(VALUE_XML_HELP)) {
                    result = VALUE_NATIVE_HELP; 
                }
                else if (xmlValue.equals(VALUE_XML_POPUP)) {
                    result = VALUE_NATIVE_POPUP; 
                }
                else if (xmlValue.equals(VALUE_XML_URL)) {
                    result = VALUE_NATIVE_URL; 
                }
                else if (xmlValue.equals(VALUE_XML_DICT)) {
                    result = VALUE_NATIVE_DICT; 
                }
            }
            return result;
        }
    }

}
