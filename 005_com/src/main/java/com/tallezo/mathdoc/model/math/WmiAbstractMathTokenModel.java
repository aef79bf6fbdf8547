/*
 * Keeps one math token's text as a doubly linked list of entries, where each entry is either plain
 * text or an entity entry with separate display and semantic forms, such as "&alpha;" saved as
 * written but shown through a name lookup. Every constructor runs configureStrings, which uses the
 * math context to keep the text whole, pick a fixed list for three special entities, or split it
 * around entities. Edits go through replaceText and doReplaceText into a pending copy of the
 * token, and update later moves the pending list in, records an undoable edit when given non-null
 * text, and resets the enclosing wrapper's display value. A bit mask of modified attribute flags
 * decides which attributes survive when attributes are set with merging. The extended style bits
 * are recomputed around each text edit from the token's tag and text.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;
import com.tallezo.util.StringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines a math token node within a WmiCompositeModel tree.
 */
public abstract class WmiAbstractMathTokenModel extends WmiTextModel implements WmiMathTokenModel,
        WmiFontAttributeSource, WmiValidForTypeMK {

    /**
     * Contains a list of strings that represent the user visible contents and
     * the semantic representation of the token.
     */
    private StringList strings = new StringList();

    /**
     * The offset within these contents where this alignmark is located, or -1
     * if there is no alignmark
     */
    public int alignmarkIndex = -1;

    /**
     * Indicator of whether the alignmark will be drawn on the left or right of
     * the alignmark
     */
    public int alignmarkEdge = 0;

    /**
     * Bit mask over the *_FLAG constants below, where bit i pairs with ATTRIBUTE_LIST[i]; a set
     * bit marks an attribute whose current value setAttributes copies back when called with set
     * true.
     */
    public long modified = 0; // modification status for partial inheritance

    /**
     * Matches one entity: an '&', the fewest characters that are not '&', then ';'. Because '&' is
     * excluded inside, "&a&b;" matches only "&b;".
     */
    private static final Pattern SPLIT = Pattern.compile("&[^&]*?;");

    /**
     * A mask with no flag bits; modified equals it when no attribute is marked.
     */
    public static final int UNSET = 0;
    
    /**
     * Each flag is 1 shifted left by the index of its name in ATTRIBUTE_LIST, so MATH_COLOR_FLAG
     * (1) pairs with "mathcolor" and INDEX_FLAG (1 << 24) with "index". setAttributes relies on
     * this by computing the flag as 1 << i, so a new flag needs its name added at the same
     * position.
     */
    public static final int MATH_COLOR_FLAG = 0x1 << 0;
    public static final int MATH_BACKGROUND_FLAG = 0x1 << 1;
    public static final int MATH_SIZE_FLAG = 0x1 << 2;
    public static final int MATH_VARIANT_FLAG = 0x1 << 3;
    public static final int FONT_FAMILY_FLAG = 0x1 << 4;
    public static final int FORM_FLAG = 0x1 << 5;
    public static final int FENCE_FLAG = 0x1 << 6;
    public static final int SEPARATOR_FLAG = 0x1 << 7;
    public static final int LSPACE_FLAG = 0x1 << 8;
    public static final int RSPACE_FLAG = 0x1 << 9;
    public static final int STRETCHY_FLAG = 0x1 << 10;
    public static final int SYMMETRIC_FLAG = 0x1 << 11;
    public static final int MAXSIZE_FLAG = 0x1 << 12;
    public static final int MINSIZE_FLAG = 0x1 << 13;
    public static final int LARGEOP_FLAG = 0x1 << 14;
    public static final int MOVABLELIMITS_FLAG = 0x1 << 15;
    public static final int ACCENT_FLAG = 0x1 << 16;
    public static final int HEIGHT_FLAG = 0x1 << 17;
    public static final int WIDTH_FLAG = 0x1 << 18;
    public static final int DEPTH_FLAG = 0x1 << 19;
    public static final int LINEBREAK_FLAG = 0x1 << 20;
    public static final int LEFT_QUOTE_FLAG = 0x1 << 21;
    public static final int RIGHT_QUOTE_FLAG = 0x1 << 22;
    public static final int ALT_FLAG = 0x1 << 23;
    public static final int INDEX_FLAG = 0x1 << 24;

    /**
     * Attribute keys in flag-bit order: 25 entries for the 25 flags from bit 0 to bit 24.
     */
    private static String[] ATTRIBUTE_LIST = { "mathcolor", "mathbackground",
            "mathsize", "mathvariant", "fontfamily", "form", "fence",
            "separator", "lspace", "rspace", "stretchy", "symmetric",
            "maxsize", "minsize", "largeop", "movablelimits", "accent",
            "height", "width", "depth", "linebreak", "lquote", "rquote",
            "alt", "index" };

    /**
     * Parallel lists: glyphIndices[i] is the display text length at the moment glyph i was added,
     * tying each glyph to the offset where it was appended.
     */
    private ArrayList<Integer> glyphIndices = new ArrayList<Integer>();
    private ArrayList<WmiMathGlyphModel> glyphs = new ArrayList<WmiMathGlyphModel>();

    /**
     * Creates an empty token model.
     */
    protected WmiAbstractMathTokenModel(WmiMathDocumentModel document) {
        // Null text makes configureStrings build the list from an empty string.
        this(document, null);
    }

    /**
     * Constructs a token model whose text is the string
     * <code>text</code>
     * 
     * @param text
     *            the contents of this text model.
     */
    protected WmiAbstractMathTokenModel(WmiMathDocumentModel document, String text) {
        // The superclass gets null text; the token's text lives in strings, which getContents here
        // reads. A context built from a fresh empty attribute set drives the string setup.
        super(document, null, new WmiMathAttributeSet());
        configureStrings(text, new WmiMathContext(new WmiMathAttributeSet()));
    }

    /**
     * Constructs a token model whose text is the string
     * <code>text</code> and whose attributes are the given set
     * @param text The contents of this token model
     * @param attrs The attributes for this token model
     */
    protected WmiAbstractMathTokenModel(WmiMathDocumentModel document, String text,
            WmiAttributeSet attrs) {
        // attrs must be a WmiFontAttributeSet, or these casts throw ClassCastException; the same
        // set also seeds the math context.
        super(document, null, (WmiFontAttributeSet) attrs);
        configureStrings(text, new WmiMathContext((WmiFontAttributeSet)attrs));
    }

    protected WmiAbstractMathTokenModel(WmiMathDocumentModel document, String text,
            WmiAttributeSet attrs, WmiMathContext context) {
        // The caller's context is used for string setup, so its mapping and procedure rules apply
        // instead of ones derived from attrs.
        super(document, null, (WmiFontAttributeSet) attrs);
        configureStrings(text, context);
    }

    protected WmiAbstractMathTokenModel(WmiMathDocumentModel document, String contents, WmiMathContext r2Data) {
        // Unlike the other constructors, this passes the text to the superclass as well and takes
        // the attribute set from the context's style.
        super(document, contents, r2Data.getStyle());
        configureStrings(contents, r2Data);
    }


    public void setModifiedFlag(int flag) {
        // ORs the flag in and leaves earlier flags set. Example: modified 0x1 with MATH_SIZE_FLAG
        // (0x4) gives 0x5.
        this.modified |= flag;
    }

    public void setModified(long modifiedFlag) {
        // Replaces the whole mask, so unlike setModifiedFlag this can clear flags.
        this.modified = modifiedFlag;
    }

    public long getModified() {
        return this.modified;
    }

    public boolean isModified(int flag) {
        // True when any bit of flag is set, so a combined mask such as 0x3 is true if either bit
        // is set.
        return (this.modified & (long) flag) != 0;
    }

    public void addGlyph(WmiMathGlyphModel glyph) throws WmiNoReadAccessException {
        // Records the current display length before storing the glyph, so a glyph added to "ab"
        // gets index 2. getContents checks the read lock first, hence the declared exception.
        this.glyphIndices.add(new Integer(this.getContents().length()));
        this.glyphs.add(glyph);
    }

    public int getGlyphCount() {
        return this.glyphs.size();
    }

    public ArrayList<Integer> getGlyphIndices() {
        // Returns the live list, not a copy; changing it changes this token's glyph offsets.
        return this.glyphIndices;
    }

    public WmiMathGlyphModel getGlyph(int i) {
        // Throws IndexOutOfBoundsException for i outside 0 to getGlyphCount() - 1.
        return this.glyphs.get(i);
    }

    /**
     * Null text gives a list built from "". When the context enables syntax mapping and either
     * procedure rules are off or the text has the "&...;" shape, text holding both '&' and ';' is
     * kept whole, mapped to a fixed list or split around entities, and other text is name-mapped
     * when the document allows it. Every remaining case goes straight to
     * createStringListSplitIfNecessary.
     */
    protected void configureStrings(String text, WmiMathContext r2Data) {
        if (text == null) {
            this.strings = new StringList("", r2Data);
        } else if (r2Data.isSyntaxMappingEnabled() && (!r2Data.useProcRules() || isAllowedInProc(text))) {
            // Both characters only need to appear somewhere, not as an entity, so "a;b&" also
            // takes this branch.
            if (text.indexOf('&') > -1 && text.indexOf(';') > -1) {
                if (this instanceof WmiMathStringModel && text.startsWith("<math")
                        && text.endsWith("</math>")) {
                    //
                    // An embedded MathML string that we support (and assume it
                    // is synchronized with the text).
                    //
                    this.strings = new StringList(text, r2Data);
                } else {
                    String workingText = text;
                    // These three entities get dedicated lists with fixed display and semantic
                    // strings that bypass entry mapping. Example: "&InvisibleTimes;" displays as
                    // one space but is saved as the entity.
                    if (workingText.equals("&InvisibleTimes;")) {
                        this.strings = new InvisibleTimesStringList();
                    } else if (workingText.equals("&ApplyFunction;")) {
                        this.strings = new ApplyFunctionStringList();
                    } else if (workingText.equals("&ImaginaryI;")) {
                        // The display text for the imaginary unit comes from the context, while
                        // the semantic string stays "&ImaginaryI;".
                        this.strings = new ImaginaryStringList(r2Data.getImaginaryUnit());
                    } else {
                        this.strings = createStringListSplitIfNecessary(workingText, r2Data);
                    }
                }
            } else {
                // Text with no entity is mapped as one whole name only when the document allows
                // syntax mapping; the check returns false when the token has no document.
                if (this.enableMapleSyntaxMapping()) {
                    this.strings = new StringList(WmiIdentifierModel.mapString(text, r2Data,
                            false), r2Data);
                } else {
                    this.strings = new StringList(text, r2Data);
                }
            }
        } else {
            // Reached when the context disables mapping, or when procedure rules are on and the
            // text lacks the "&...;" shape.
            this.strings = createStringListSplitIfNecessary(text, r2Data);
        }
    }

    /**
     * Returns a chain of alternating text and entity entries when stringRequiresSplit says so,
     * else a single-entry list; either way each piece goes through StringList.createEntry with
     * splitting off.
     */
    protected StringList createStringListSplitIfNecessary(String text, WmiMathContext r2Data) {
        StringList returnStringList;

        if (stringRequiresSplit(text)) {
            //
            // Break up the assigned text into separate strings: the text
            // before each entity, the entity itself, and whatever text
            // remains after the last entity.
            //
            String[] splitStrings = splitStrings(text);
            // Each piece, empty ones included, becomes its own linked entry.
            returnStringList = new StringList(splitStrings, r2Data);
        } else {
            returnStringList = new StringList(text, r2Data);
        }
        return returnStringList;
    }

    protected static boolean stringRequiresSplit(String text) {
        boolean doSplit = false;
        // indexOfColon holds the index of the first ';'.
        int indexOfColon = text.indexOf(';');
        
        // A text that is one entity spanning the whole string is not split. "&alpha;" has its last
        // '&' at 0 and its first ';' at the end, so it stays whole. "a&beta;" and "&a;b;" are
        // split. An empty string is never split.
        if (!(text.lastIndexOf('&') == 0 && indexOfColon == (text.length() - 1))) {
            //
            // Don't split it if there is a single entity at the beginning and end.
            //
            if (text.indexOf('&') >= 0 && indexOfColon >= 0) {
                // Both an '&' and a ';' must occur; "a&b" or "x;y" alone stay whole.
                doSplit = true;
            }
        }
        return doSplit;
    }

    /**
     * Returns the text cut into plain-text and entity pieces, or a one-element array holding text
     * unchanged when no split is needed. Joining the pieces gives back the input exactly, and
     * anything after the last match, stray '&' or ';' included, stays in the final piece.
     */
    protected static String[] splitStrings(String text) {
        String subString = text;
        ArrayList<String> stringList = null;
        Matcher matcher = null;

        if (stringRequiresSplit(text)) {
        	stringList = new ArrayList<String>();
        	// start() and end() are relative to subString, which is why the matcher is rebuilt on
        	// the shortened remainder after each match.
        	matcher = SPLIT.matcher(subString);
        	
        	// Pieces alternate between plain text and an entity. Example: "x&alpha;y" gives {"x",
        	// "&alpha;", "y"}. "&a;&b;" gives {"", "&a;", "", "&b;", ""}, including empty pieces
        	// before, between and after the entities.
        	while (matcher.find()) {
        		//
        		// Add the text before the entity and then the entity
        		//
        		stringList.add(subString.substring(0, matcher.start()));
        		stringList.add(subString.substring(matcher.start(), matcher.end()));
        		//
        		// Strip out any the current substring that we just added
        		// and see if we have anymore entities.
        		//
        		subString = subString.substring(matcher.end());
        		// Without this reset the next find would continue in the longer string and its
        		// offsets would point into the wrong text.
        		matcher = SPLIT.matcher(subString);
        	}
        	
        	//
        	// Pick out anything that is left and add that to the string collection.
        	//
        	stringList.add(subString);
        }

        // stringRequiresSplit gives the same answer as at the top for the same text, so stringList
        // is non-null whenever toArray is reached.
        return (stringRequiresSplit(text) ? stringList.toArray(new String[stringList.size()]) : new String[] { text });
    }
    
    /**
     * Replaces the attributes directly, with no merging of modified flags or defaults.
     */
    public void setAttributes(WmiAttributeSet attr) throws WmiNoWriteAccessException {
        setAttributes(attr, false, null);
    }

    /**
     * With set false the given set replaces the attributes. With set true, each attribute flagged
     * in modified is copied from the current attributes into attr, so local values win, and each
     * unflagged key that attr already holds is overwritten from defaultAttributes when that map
     * has a non-null value for it; attr is changed in place.
     */
    public void setAttributes(WmiAttributeSet attr, boolean set, HashMap<?, ?> defaultAttributes) throws WmiNoWriteAccessException {
        if (attr instanceof WmiFontAttributeSet) {
            WmiFontAttributeSet textAttr = (WmiFontAttributeSet) attr;
            // Only the low 24 bits are compared, so higher bits are ignored: 0x00FF0000 and
            // 0xFFFF0000 count as the same color.
            if (((textAttr.getForeground() & 0xFFFFFF) == (textAttr.getBackground() & 0xFFFFFF)) && textAttr.isOpaque()) {
                // foreground matches an opaque background: use the current attributes with style 32 cleared instead
                try {
                    // The incoming set is dropped in favour of the current attributes with style
                    // bit 32 turned off; if they cannot be read, the exception is logged and the
                    // incoming set is kept.
                    WmiFontAttributeSet currentAttr = (WmiFontAttributeSet) getAttributes();
                    currentAttr.setStyle(32, false);
                    attr = currentAttr;

                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
            }
        }
        
        if (!set) {
            super.setAttributes(attr);
        } else {
            for (int i = 0; i < ATTRIBUTE_LIST.length; i++) {
                // Bit i pairs with ATTRIBUTE_LIST[i]; see the flag constants.
                int flag = (0x1 << i);
                String key = ATTRIBUTE_LIST[i];

                if (isModified(flag)) {
                    // A locally set value overrides whatever attr carries for the same key.
                    attr.addAttribute(key, this.attributes.getAttribute(key));
                    
                } else if ((attr instanceof WmiAbstractArrayAttributeSet) &&
                            ((WmiAbstractArrayAttributeSet) attr).locateKey(key) != null) {

                        // Keys with no default, or a null one, keep attr's value.
                        if (defaultAttributes != null) {
                            if (defaultAttributes.get(key) != null) {
                                attr.addAttribute(key, defaultAttributes.get(key));
                            }
                        }
                }
            }
            
            // Applied after merging, so the superclass receives the merged set.
            super.setAttributes(attr);
        }
    }

    /**
     * Gives a WmiMathAttributeSet, the same kind the constructors start from.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMathAttributeSet();
    }

    /**
     * Check if we should perform syntactic name mapping (the transformation between syntactic
     * and semantic identifiers)
     */
    protected boolean enableMapleSyntaxMapping() {
        // Stays false when the token has no document.
        boolean enableMapleSyntaxMapping = false;
        WmiMathDocumentModel mathModel = this.getDocument();
        if (mathModel != null) {
            enableMapleSyntaxMapping = mathModel.enableMapleSyntaxMappingInMath();
        }

        return enableMapleSyntaxMapping;
    }

    protected boolean checkForQuotes() {
        // Always true here; createEntry checks it before backquoting text under procedure rules,
        // so a subclass returning false stops the quoting.
        return true;
    }

    /**
     * Returns <code>false</code>; a token model is never composite.
     * 
     * @return <code>false</code>
     */
    public boolean isComposite() {
        return false;
    }

    /**
     * Tests if an arbitrary string can be displayed in procedure format.
     * Only strings that look like <c>&E;</c> are allowed.
     * 
     * @param text
     *            the text to be tested
     * @return true if the text can be displayed in procedure format; false
     *         otherwise.
     */
    public static boolean isAllowedInProc(String text) {
        // Null gives false. Only the first and last characters are checked, so "&a;b;" and "&;"
        // pass while ";" fails.
        return (text != null && text.startsWith("&") && text.endsWith(";"));
    }

    /**
     * Gets the text of the token.
     * 
     * @return the text of the token
     */
    public String getTokenContents() throws WmiNoReadAccessException {
        return getText();
    }

    public String getSemanticLabel() {
        // Joins each entry's semantic form, so entities appear as "&name;" rather than their
        // display text. Reads the committed list, never the pending copy.
        return this.strings.toSemanticString();
    }

    public void doReplaceText(String text, int pos, int length) throws WmiModelIndexOutOfBoundsException, 
            WmiNoWriteAccessException {
        // Edits go to the pending model, not this one, so readers keep seeing the committed text
        // until update runs; verifyWriteLock throws without write access.
        verifyWriteLock();
        createPendingModel();

        if (this.pending instanceof WmiAbstractMathTokenModel) {
            WmiAbstractMathTokenModel token = (WmiAbstractMathTokenModel) this.pending;

            // Editing a list shared with this token would change the committed text before update,
            // so a new list is built from the semantic string. Mapping and splitting are enabled
            // only when semantic and display strings differ; plain "xy" yields one unmapped text
            // entry.
            if ((token.strings == this.strings) || (token.strings == null)) {
                // the pending model needs its own copy of the strings
                String semString = this.strings.toSemanticString();
                boolean createCopy = !semString.equals(this.strings.toString());
                token.strings = new StringList(semString, createCopy, createCopy);
            }

            // pos and length count display characters; the list maps them onto its entries.
            token.strings.replaceText(text, pos, length);
        }
    }

    protected String getContents() throws WmiNoReadAccessException {
        String contents = null;
        // Throws without a read lock. When usePending() is true and a pending token exists, its
        // display text is returned so an edit in progress is visible.
        verifyReadLock();
        if (this.usePending() && this.pending instanceof WmiAbstractMathTokenModel) {
            contents = ((WmiAbstractMathTokenModel) this.pending).strings.toString();
        } else {
            contents = this.strings.toString();
        }

        return contents;
    }

    public void update(String text) throws WmiNoUpdateAccessException {
        // Commit step for an edit. The text argument only decides whether an undo entry is
        // recorded; its value is never applied, since the pending model supplies the new strings.
        verifyUpdateLock();
        try {
            // mark the wrapper as needing to have its dotm recomputed
            WmiMathWrapperModel ancestor = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(this,
                    WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            // A token outside any wrapper has nothing to reset.
            if (ancestor != null) {
                ancestor.setDisplayDotM(null);
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }

        WmiTokenModelEdit edit = null;
        if (text != null) {
            edit = createMathTextEdit();
            // Captures parent, attributes and the current list before the pending values replace
            // them, so this must come before updateValuesFromPending.
            edit.setPreupdateProperties(this.parent, this.attributes, this.strings);
        }

        if (this.pending != null) {
            // With no pending changes, the edit's before and after lists end up as the same
            // object.
            this.updateValuesFromPending();
        }

        if (edit != null) {
            edit.setPostupdateProperties(this.parent, this.attributes, this.strings);
            // getDocument() must be non-null whenever text is non-null.
            this.getDocument().getUndoManager().addEdit(edit);
        }
        // Clearing pending makes getContents read the committed strings again.
        this.pending = null;
    }

    /**
     * Subclasses can override this to return their own WmiTokenModelEdit subclass.
     */
    protected WmiTokenModelEdit createMathTextEdit() {
        return new WmiTokenModelEdit(this);
    }

    protected void updateValuesFromPending() throws WmiNoUpdateAccessException {
        super.updateValuesFromPending();
        // Takes the pending list object itself; pending must be a WmiAbstractMathTokenModel or the
        // cast throws ClassCastException.
        this.strings = ((WmiAbstractMathTokenModel) this.pending).strings;
    }

    /**
     * Holds no entries, only fixed display and semantic strings; doReplaceText builds a normal
     * list from the semantic string before any edit.
     */
    protected class ImaginaryStringList extends StringList {

        /**
         * Display text for the unit, replaced by the constructor argument.
         */
        private String imaginaryUnitDisplay = "I";

        public ImaginaryStringList(String displayValue) {
            super();
            this.imaginaryUnitDisplay = displayValue;
        }

        public String toSemanticString() {
            return "&ImaginaryI;";
        }

        public String toString() {
            return this.imaginaryUnitDisplay;
        }

    }

    /**
     * Displays as a single space, a display length of one, while saving as "&InvisibleTimes;".
     */
    protected class InvisibleTimesStringList extends StringList {

        protected InvisibleTimesStringList() {
            super();
        }

        public String toSemanticString() {
            return "&InvisibleTimes;";
        }

        public String toString() {
            return " ";
        }
    }

    /**
     * Empty display with a non-empty semantic form: the token adds nothing to getContents but
     * still saves its entity.
     */
    protected class ApplyFunctionStringList extends StringList {

        protected ApplyFunctionStringList() {
            super();
        }

        public String toSemanticString() {
            return "&ApplyFunction;";
        }

        public String toString() {
            return "";
        }
    }

    /**
     * Doubly linked entries from root; the display text is the join of the entries' display
     * strings and is cached until replaceText resets it. A null root means empty text, and
     * createEntry decides between text and entity entries.
     */
    protected class StringList implements Cloneable {

        private StringListEntry root;

        /**
         * Result of toString; replaceText sets it back to null after each edit.
         */
        private String cachedDisplayString;

        /**
         * Leaves root null, so toString and toSemanticString give "".
         */
        public StringList() {
        }

        public StringList(String text) {
            // Builds one entry from a context made of the token's current attributes, with mapping
            // allowed and splitting off.
            this.root = createEntry(text, false);
        }

        public StringList(String text, boolean canSplit) {
            this.root = createEntry(text, canSplit);
        }

        public StringList(String text, boolean canSplit, boolean canMap) {
            this.root = createEntry(text, canSplit, canMap);
        }

        public StringList(String text, WmiMathContext r2Data) {
            this.root = createEntry(text, r2Data, false);
        }

        public StringList(String[] text, WmiMathContext r2Data) {
            this.root = createEntry(text, r2Data);
        }

        public StringList(String text, WmiMathContext r2Data, boolean canSplit) {
            this.root = createEntry(text, r2Data, canSplit);
        }

        public StringList(String text, WmiMathContext r2Data, boolean canSplit, boolean canMap) {
            this.root = createEntry(text, r2Data, canSplit, canMap);
        }

        /**
         * The context is built from the enclosing token's attributes at call time; the cast
         * requires a WmiFontAttributeSet.
         */
        public StringListEntry createEntry(String text, boolean canSplit) {
            return createEntry(text, new WmiMathContext((WmiFontAttributeSet)WmiAbstractMathTokenModel.this.attributes), canSplit, true);
        }

        public StringListEntry createEntry(String text, boolean canSplit, boolean canMap) {
            return createEntry(text, new WmiMathContext((WmiFontAttributeSet)WmiAbstractMathTokenModel.this.attributes), canSplit, canMap);
        }

        public StringListEntry createEntry(String text, WmiMathContext r2Data, boolean canSplit) {
            return createEntry(text, r2Data, canSplit, true);
        }

        /**
         * True when text holds a word delimiter and at least one character above ' ', unless it is
         * exactly " $" or already starts and ends with a backquote. A lone "`" counts as wrapped,
         * since its first and last characters are the same backquote. text must be non-null.
         */
        public boolean requiresQuotes(String text) {
            int length = 0;
            boolean requiresQuotes = false;
            if (" $".equals(text)) {
                return requiresQuotes;
            }
            length = text.length();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    if (StringTools.isWordDelimiter(text.charAt(i))) {
                        // the text string contains a word delimiter so needs quotes
                        requiresQuotes = true;
                        break;
                    }
                }
            }
            // Second pass: delimiters mixed only with control characters and spaces do not force
            // quotes.
            if (requiresQuotes) {
                // if the string is all control chars and delimiters don't quote it
                requiresQuotes = false;
                for(int i = 0;  i < length; i++) {
                    if ( text.charAt(i) > ' ') {
                        requiresQuotes = true;
                        break;
                    }
                }
            }
            if (text.length() > 0 && text.charAt(0) == '`' && text.charAt(text.length()-1) == '`') {
                requiresQuotes = false;
            }
            return requiresQuotes;
        }

        /**
         * Under procedure rules, text lacking the "&...;" shape skips the mapping steps.
         * Otherwise, with canSplit, text holding '&' and ';' is built as a chain; with canMap, an
         * "&name;" whose name maps to another display string is marked semantic. Plain text is
         * name-mapped only when syntax mapping and canSplit are both on.
         */
        public StringListEntry createEntry(String text, WmiMathContext r2Data, boolean canSplit, boolean canMap) {
            StringListEntry newEntry = null;
            String displayText = text;

            // Empty on purpose: displayText stays the same object as text, so a text entry is
            // built below and may be backquoted.
            if (r2Data.useProcRules() && !WmiAbstractMathTokenModel.isAllowedInProc(text)) {
                // text not allowed in procedure format is kept as is
            } else if (text != null) {
                if (canSplit && (text.indexOf("&") > -1) && (text.indexOf(";") > -1)) {
                    // Returns the head of a chain. "&alpha;" is not split by splitStrings, so it
                    // comes back as one piece that is then built with splitting off and mapped.
                    return this.createEntry(WmiAbstractMathTokenModel.splitStrings(text), r2Data);
                } else {
                    boolean isSemanticString = false;
                    if (canMap && text.startsWith("&") && text.endsWith(";")) {
                        isSemanticString = true;

                        // Check to see if a 2D display string has been specified for that
                        // entity...
                        displayText = WmiIdentifierModel.mapString(text.substring(1, text.length() - 1), r2Data, true);
                        if (displayText.equals(text.substring(1, text.length() - 1))) {
                            isSemanticString = false;
                        }
                    }

                    // Ordinary text is mapped here only when the context's version check is false
                    // or the context is verbatim.
                    if ((!r2Data.isMaple11OrLater() || r2Data.isVerbatim()) && !isSemanticString) {
                        // if the user doesn't have Maple 11 or later, we don't
                        // translate semantic strings. We also don't translate
                        // them if they have an associated display value
                        if (WmiAbstractMathTokenModel.this.enableMapleSyntaxMapping() && canSplit) {
                            // Both branches leave displayText and text as the same object, so this
                            // path always ends in a text entry, holding the mapped form when
                            // mapping applied.
                            displayText = WmiIdentifierModel.mapString(text, r2Data, false);
                        } else {
                            displayText = text;
                        }

                        if (WmiAbstractMathTokenModel.this.enableMapleSyntaxMapping() && canSplit) {
                            text = displayText;
                        }
                    }
                }
            }
            // Compares references, not contents: a display string produced by a mapping call
            // counts as different unless it is the very same object as text. The entity entry gets
            // the full text and computes its display form itself.
            if (displayText != text) {
                newEntry = new EntityStringListEntry(text, r2Data);
            } else {
                // Quoting applies only under procedure rules and when checkForQuotes() allows it;
                // the backquotes become part of the stored text and its length.
                if (r2Data.useProcRules() && checkForQuotes() && requiresQuotes(text)) {
                    text = '`' + text + '`';
                }
                newEntry = new TextStringListEntry(text);
            }

            return newEntry;
        }

        public StringListEntry createEntry(String[] text) {
            return this.createEntry(text, new WmiMathContext((WmiFontAttributeSet)WmiAbstractMathTokenModel.this.attributes));
        }

        /**
         * Builds each piece with splitting off, links the pieces both ways and returns the first;
         * an empty array returns null, leaving the list empty.
         */
        public StringListEntry createEntry(String[] text, WmiMathContext r2Data) {
            StringListEntry first = null;
            StringListEntry last = null;

            for (int i = 0; i < text.length; i++) {
                StringListEntry entry = this.createEntry(text[i], r2Data, false);

                if (last != null) {
                    last.setNext(entry);
                }

                entry.setPrevious(last);
                last = entry;

                if (i == 0) {
                    first = last;
                }
            }

            return first;
        }

        /**
         * Replaces length display characters at offset with text, where offset -1 means the end.
         * Finds the entry holding the offset, deletes the span from there, then inserts the new
         * text as one entry, merged into a text entry or linked beside an entity.
         */
        public void replaceText(String text, int offset, int length) {
            // Replacing the whole cached text with identical text is skipped; this only triggers
            // when toString has run since the last edit, as the cache is null otherwise.
            if ((text != null) && (this.cachedDisplayString != null) && (length == this.cachedDisplayString.length()) && (offset == 0) && text.equals(this.cachedDisplayString))
            {
                // replacing the whole string with identical text: ignore the replace
                return;
            }
            StringListEntry target = null;
            StringListEntry[] targetHolder = new StringListEntry[1];
            // The found entry comes back through the one-element array, and the return value is
            // the offset inside that entry.
            int targetOffset = this.locateOffset(targetHolder, offset, length);
            target = targetHolder[0];
            // An empty list gets one empty text entry to insert into.
            if (this.root == null && target == null && targetOffset == 0) {
                // this can occur if there is a delete in preparation to some text replace
                this.root = target = new TextStringListEntry("");
            } else if ((target == null) && (targetOffset == 0)) {
                // this means that we are appending or prepending
                if (offset == -1) {
                    // append
                    target = this.root;
                } else {
                    // prepending
                    target = this.root;
                }
            }

            // Deletion runs first, then insertion at the same entry and inner offset.
            if (length > 0) {
                this.deleteSpan(target, targetOffset, length);
            }
            if (text != null) {
                this.insertText(target, text, targetOffset);
            }

            // When deletion emptied the list, a target that now holds non-empty text becomes the
            // new root.
            if (this.root == null) {
                // this happens if the stringlist was originally empty and the incoming text
                // is being prepended
                if (target != null && target.toString().length() > 0) {
                    this.root = target;
                    target.setPrevious(null);
                }
            }

            // Invalidates the display cache so the next toString rebuilds it.
            this.cachedDisplayString = null;
        }
        
        /**
         * Adds display lengths entry by entry and stops at the first entry whose running end
         * reaches offset, returning offset minus the lengths before it. Example: entries "ab" and
         * "cde" with offset 3 land in "cde" at 1; offset 2 lands at the end of "ab" (2). Past the
         * total, the entry is null and offset comes back unchanged.
         */
        private int locateOffset(StringListEntry[] entryHolder, int offset, int length) {
            StringListEntry target = null;
            int currentLocation = 0;
            int actualOffset = offset;
            
            // Offset -1 becomes the total display length, so the search lands at the end of the
            // first entry whose running end reaches that total.
            if (offset == -1) {
                // the correct offset to be used is the combined length of all
                // entries (which gets the last position)
                actualOffset = 0;
                target = this.root;
                while (target != null) {
                    actualOffset += target.getLength();
                    target = target.getNext();
                }
                offset = actualOffset;
            }
            target = this.root;
            while (target != null) {
                currentLocation += target.getLength();
                if (currentLocation >= offset) {
                    // We have landed ...
                    actualOffset = actualOffset - currentLocation + target.getLength();
                    break;
                } 
                target = target.getNext();
            }
            entryHolder[0] = target;
            
            return actualOffset;
        }
        
        /**
         * Removes length display characters starting at actualOffset inside target and continuing
         * into later entries, unlinking any entry left empty and moving root forward when the
         * first one goes. Example: entries "ab" and "cd", offset 1, length 2: "ab" loses one
         * character, leaving "a", then "cd" loses one, leaving "d".
         */
        private void deleteSpan(StringListEntry target, int actualOffset, int length) {
            int actualLength = length;
            int deleted = 0;
            StringListEntry next = null;
            StringListEntry previous = null;
            StringListEntry current = target;
            if (length <= 0) {
                return;
            }

            while (current != null && actualLength > 0) {
                deleted = current.deleteSpan(actualOffset, actualLength);
                actualLength -= deleted;
                // Only the first entry is cut at an inner offset; every later one is cut from its
                // start.
                actualOffset = 0;
                
                // An emptied entry is detached from both neighbours, and the loop goes on from its
                // old next.
                if (current.getLength() == 0) {
                    next = current.getNext();
                    previous = current.getPrevious();
                    if (next != null) {
                        next.setPrevious(previous);
                    }
                    if (previous != null) {
                        previous.setNext(next);
                    } else {
                        // current = this.root
                        this.root = next;
                    }
                    
                    current.setPrevious(null);
                    current.setNext(null);
                    current = next;
                    
                } else {
                    current = current.getNext();
                }
            }
        }
        
        /**
         * Makes one entry from text with mapping on and splitting off. An entity goes before or
         * after target at its edges and splits target otherwise; plain text is merged into a text
         * target at the offset, or linked after an entity target.
         */
        private void insertText(StringListEntry target, String text, int actualOffset) {
            StringListEntry toInsert = this.createEntry(text, false);
            
            // toInsert is an entity when createEntry treated the whole text as one "&name;".
            if (toInsert.isEntity()) {
               if (actualOffset == 0) {
                   insertHookUp(target, toInsert, actualOffset);
               } else if (actualOffset == target.getLength()) {
                   insertHookUp(target, toInsert, actualOffset);
                } else {
                    splitAndInsert(target, toInsert, actualOffset);
                }
            } else {
                if (target != null) {
                    if (target.isEntity()) {
                        // Characters cannot go inside an entity, so plain text next to one becomes
                        // a new entry right after it, whatever the offset.
                        insertHookUp(target, toInsert, target.getLength());
                    } else {
                        target.join(toInsert, actualOffset);
                    }
                } else {
                    // ideally this should never occur
                    WmiErrorLog.log(new Exception("encountered a null target node"));
                }
            }
        }

        /**
         * Links toInsert before target at offset 0 or after it at offset equal to its length;
         * other offsets change nothing. Going before the first entry makes toInsert the root, and
         * if that entry was the only one and empty it is dropped from the chain.
         */
        private void insertHookUp(StringListEntry target, StringListEntry toInsert, int actualOffset) {
            StringListEntry beforePrevious = null;
            StringListEntry beforeNext = null;
            
            if (actualOffset == 0) {
                beforePrevious = target.getPrevious();
                if (beforePrevious == null) {
                    this.root = toInsert;
                    if (target.getNext() == null && target.getLength() == 0) {
                        target = null;
                    }
                } else {
                    beforePrevious.setNext(toInsert);
                }
                
                if (target != null) {
                    target.setPrevious(toInsert);
                }
                toInsert.setNext(target);
            } else if (actualOffset == target.getLength()) {
                beforeNext = target.getNext();
                target.setNext(toInsert);
                toInsert.setPrevious(target);
                if (beforeNext != null) {
                    beforeNext.setPrevious(toInsert);
                }
                toInsert.setNext(beforeNext);
            }
        }
        
        /**
         * Splits the text target at actualOffset into two entries that take its place, then links
         * toInsert between them. Example: "abcd" split at 2 gives "ab", the entity, then "cd".
         * Needs a text target, since an entity's split returns null.
         */
        private void splitAndInsert(StringListEntry target, StringListEntry toInsert, int actualOffset) {
            StringListEntry split = target.split(actualOffset);
            StringListEntry beforeNext = split.getNext();

            split.setNext(toInsert);
            toInsert.setPrevious(split);
            beforeNext.setPrevious(toInsert);
            toInsert.setNext(beforeNext);
        }
        
        public String toString() {
            // Builds the display string with a shortcut for a single entry and caches it; later
            // calls return the cache until replaceText clears it.
            if (this.cachedDisplayString == null) {

                StringListEntry target = this.root;
                if (target == null) {
                    this.cachedDisplayString = "";
                } else if (target.getNext() == null) {
                    this.cachedDisplayString = target.toString();
                } else {
                    StringBuffer buffer = new StringBuffer();

                    while (target != null) {
                        buffer.append(target.toString());
                        target = target.getNext();
                    }
                    this.cachedDisplayString = buffer.toString();
                }
            }

            return this.cachedDisplayString;
        }

        /**
         * Not cached, unlike toString. Example: a text entry "x" followed by an entity made from
         * "&alpha;" gives "x&alpha;".
         */
        public String toSemanticString() {
            String semanticString = null;
            StringListEntry entry = this.root;
            if (entry == null) {
                semanticString = "";
            } else if (entry.getNext() == null) {
                semanticString = entry.toSemanticString();
            } else {
                StringBuffer buffer = new StringBuffer();

                while (entry != null) {
                    buffer.append(entry.toSemanticString());
                    entry = entry.getNext();
                }
                semanticString = buffer.toString();
            }

            return semanticString;
        }

        /**
         * Compares display text only, so lists with different entities but equal display strings
         * are equal, and so is a String with that display text.
         */
        public boolean equals(Object o) {
            boolean equals = false;

            if (o instanceof String) {
                equals = ((String) o).equals(this.toString());
            } else if (o instanceof StringList) {
                StringList l = (StringList) o;

                equals = this.toString().equals(l.toString());
            }

            return equals;
        }

        /**
         * One list node linked to both neighbours; subclasses define display length, semantic text
         * and how deletion, splitting and joining behave, all counted in display characters.
         */
        private abstract class StringListEntry implements Cloneable {

            private StringListEntry previous;

            private StringListEntry next;

            public void setPrevious(StringListEntry previous) {
                this.previous = previous;
            }

            public void setNext(StringListEntry next) {
                this.next = next;
            }

            public StringListEntry getNext() {
                return this.next;
            }

            public StringListEntry getPrevious() {
                return this.previous;
            }

            public abstract int getLength();

            public abstract boolean isEntity();

            public abstract String toSemanticString();

            public abstract void appendText(String text);
            
            /**
             * Returns how many display characters went, so the list can carry the rest into later
             * entries.
             */
            public abstract int deleteSpan(int offset, int length);
            
            /**
             * Puts two halves in this entry's place in the chain and returns the first.
             */
            public abstract StringListEntry split(int targetOffset);
            
            public abstract void join(StringListEntry entry, int offset);
        }

        /**
         * Plain text whose display and semantic forms are the same string.
         */
        private class TextStringListEntry extends StringListEntry implements Cloneable  {

            private String text;

            public TextStringListEntry(String text) {
                super();
                this.text = text;
            }

            public boolean isEntity() {
                return false;
            }

            public String toString() {
                return this.text;
            }

            public String toSemanticString() {
                return this.text;
            }

            public int getLength() {
                return this.text.length();
            }

            /**
             * Null text is replaced outright rather than concatenated with the new text.
             */
            public void appendText(String text) {
                if (this.text != null) {
                    this.text += text;
                } else {
                    this.text = text;
                }
            }
            
            /**
             * This returns the number of characters removed. Example: "abcd" with offset 0 and
             * length 2 leaves "cd" and returns 2. "abc" with offset 1 and length 5 leaves "a" and
             * returns 2. When offset equals the length, nothing is removed and 0 is reported.
             */
            public int deleteSpan(int offset, int length) {
                int deleted = 0;
                
                // A negative offset counts the span as starting before the entry: "abcd" with
                // offset -1 and length 2 removes only "a" and reports 1.
                if (offset + length < this.text.length()) {
                    if (offset == 0) {
                        this.text = this.text.substring(length);
                        deleted = length;
                    } else if (offset == this.text.length() - 1) {
                        this.text = this.text.substring(0, offset);
                        deleted = length;
                    } else if (offset < 0) {
                        this.text = this.text.substring(length + offset);
                        deleted = length + offset;
                    } else {
                        this.text = this.text.substring(0, offset) + this.text.substring(offset + length);
                        deleted = length;
                    }
                } else {
                    // The span reaches the end, so everything from offset on goes: "abcd" with
                    // offset 2 and length 2 leaves "ab" and reports 2.
                    deleted = this.text.length() - offset;
                    this.text = this.text.substring(0, offset);
                }
                
                return deleted;
            }
            
            /**
             * Builds two new entries instead of changing this one; this entry leaves the chain
             * with its own links unchanged, and if it was first the left half becomes root.
             * targetOffset must lie between 0 and the length or substring throws.
             */
            public StringListEntry split(int targetOffset) {
                String part1 = this.text.substring(0, targetOffset);
                String part2 = this.text.substring(targetOffset);
                
                StringListEntry subNode1 = new TextStringListEntry(part1);
                StringListEntry subNode2 = new TextStringListEntry(part2);
                
                StringListEntry previous = this.getPrevious();
                StringListEntry next = this.getNext();
                
                if (previous != null) {
                    previous.setNext(subNode1);
                } else {
                    StringList.this.root = subNode1;
                }
                subNode1.setPrevious(previous);
                subNode1.setNext(subNode2);
                subNode2.setPrevious(subNode1);
                subNode2.setNext(next);
                if (next != null) {
                    next.setPrevious(subNode2);
                }
                
                return subNode1;
            }
            
            /**
             * Inserts the other entry's display text at targetOffset; the other entry is not
             * linked anywhere. Example: "ac" joined with "b" at 1 gives "abc".
             */
            public void join(StringListEntry entry, int targetOffset) {
                StringBuffer buffer = null;
                
                buffer = new StringBuffer(this.text.substring(0, targetOffset));
                buffer.append(entry.toString());
                buffer.append(this.text.substring(targetOffset));
                this.text = buffer.toString();
            }
        }

        /**
         * An entity or mapped name kept whole: the semantic form is what is saved, and configure
         * derives the display form from it.
         */
        private class EntityStringListEntry extends StringListEntry implements Cloneable {

            /**
             * Null when there is no distinct display form; the entry then shows and measures as
             * empty.
             */
            private String displayEntity;

            private String semanticEntity;

            public EntityStringListEntry(String entity, WmiMathContext r2Data) {
                super();
                this.semanticEntity = entity;
                this.configure(r2Data);
            }

            /**
             * For "&name;" the display form is whatever the lookup returns for name. For other
             * text, a display form is kept only when syntax mapping is on and changes the text;
             * otherwise displayEntity stays null.
             */
            private void configure(WmiMathContext r2Data) {
                if (this.semanticEntity != null) {
                    if (this.semanticEntity.startsWith("&") && this.semanticEntity.endsWith(";")) {
                        this.displayEntity = WmiIdentifierModel.mapString(this.semanticEntity.substring(1, this.semanticEntity.length() - 1), r2Data, true);
                    } else {
                        String displayText = null;

                        if (WmiAbstractMathTokenModel.this.enableMapleSyntaxMapping()) {
                            displayText = WmiIdentifierModel.mapString(this.semanticEntity, r2Data, false);
                        } else {
                            displayText = this.semanticEntity;
                        }
                        if (!displayText.equals(this.semanticEntity)) {
                            this.displayEntity = displayText;
                        }
                    }
                }
            }

            public boolean isEntity() {
                return true;
            }

            public String toString() {
                return this.displayEntity == null ? "" : this.displayEntity;
            }

            public String toSemanticString() {
                return this.semanticEntity;
            }

            public int getLength() {
                return this.displayEntity == null ? 0 : this.displayEntity.length();
            }

            public void appendText(String text) {
                // we don't append to entities
            }
            
            /**
             * Entities are removed whole: any overlap clears both forms and reports the full
             * display length, and StringList.deleteSpan then unlinks the now empty entry.
             */
            public int deleteSpan(int offset, int length) {
                int deleted = this.displayEntity == null ? 0 : this.displayEntity.length();
                this.displayEntity = this.semanticEntity = null;
                
                return deleted;
            }
            
            /**
             * Returns null; splitAndInsert expects a text target.
             */
            public StringListEntry split(int targetOffset) {
                // we cannot split an entity
                return null;
            }
            
            /**
             * Leaves the entity unchanged; insertText links new text after an entity instead.
             */
            public void join(StringListEntry entry, int targetOffset) {
                // we cannot join a character to an entity
            }
        }
    }

    /**
     * Undo record for one committed token edit holding the lists from before and after update; the
     * superclass handles parent and attributes and gets null for its text, since the lists carry
     * the text.
     */
    protected static class WmiTokenModelEdit extends WmiTextModelEdit {

        protected StringList editStrings;

        protected StringList oldStrings;

        protected WmiTokenModelEdit(WmiAbstractMathTokenModel model) {
            super(model);
        }

        /**
         * Puts back the list held before the edit, clears the wrapper's semantics that depend on
         * it, then lets the superclass restore the rest.
         */
        public void undo() throws WmiNoUpdateAccessException {
            ((WmiAbstractMathTokenModel) this.model).strings = this.oldStrings;
            // we must clear the semantics here as they are dependent on the strings
            try {
                WmiMathWrapperModel wrapper = findWrapper();
                if (wrapper == null) {
                    // findWrapper() could return null if it the token model we're dealing
                    // with is a subtoken model and doesn't have an ancestor wrapper.
                } else {
                    wrapper.setSemantics(null);
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
            super.undo();
        }

        /**
         * Same as undo with the list committed by update, put back as the same object.
         */
        public void redo() throws WmiNoUpdateAccessException {
            ((WmiAbstractMathTokenModel) this.model).strings = this.editStrings;
            // we must clear the semantics here as they are dependent on the strings
            try {
                WmiMathWrapperModel wrapper = findWrapper();
                if (wrapper == null) {
                    // findWrapper() could return null if it the token model we're dealing
                    // with is a subtoken model and doesn't have an ancestor wrapper.
                } else {
                    wrapper.setSemantics(null);
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
            super.redo();
        }
        
        /**
         * Called by update before pending values are applied.
         */
        protected void setPreupdateProperties(WmiCompositeModel model, WmiAttributeSet attributes,
                StringList strings) {
            super.setPreupdateProperties(model, attributes, null);
            this.oldStrings = strings;
        }

        /**
         * Called after the pending list has been moved in, so strings is the newly committed list.
         */
        protected void setPostupdateProperties(WmiCompositeModel model, WmiAttributeSet attributes,
                StringList strings) {
            super.setPostupdateProperties(model, attributes, null);
            this.editStrings = strings;
        }
        
        /**
         * Nearest WmiMathWrapperModel ancestor of the edited model, or null when there is none.
         */
        private WmiMathWrapperModel findWrapper() throws WmiNoReadAccessException {
            WmiMathWrapperModel wrapper = null;
            
            WmiCompositeModel ancestor = WmiModelSearcher.findFirstAncestor(this.model,
                    WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if (ancestor != null) {
                wrapper = (WmiMathWrapperModel) ancestor;
            }
            
            return wrapper;
        }
    }

    /**
     * Returns semantics. Override to return appropriate semantics
     */
    public WmiMathSemantics getSemantics() {
        return null;
    }

    /**
     * Sets the semantics. This is a default implementation
     * that assumes that the token does not have associated semantics.
     */
    public void setSemantics(WmiMathSemantics semantics) {
        // does nothing
    }

    /**
     * DAG representation. This implementation just returns null
     */
    public com.tallezo.client.dag.Dag toDag() throws WmiNoReadAccessException {
        return null;
    }

    public boolean forceSave(Object typeMK, Object attrs) {
        // Never forces a save.
        return false;
    }

    /**
     * Supplies no type description of its own: getTypeMk gives null and suppliesOwnTypeMK false.
     */
    public Dag getTypeMk(boolean write) {
        return null;
    }

    public boolean suppliesOwnTypeMK() {
        return false;
    }

    /**
     * Reads the "font_style_name" attribute; null when the attribute set or the key is missing,
     * and non-string values go through toString.
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException {
        String namedFontStyle = null;
        WmiAttributeSet attributeSet = this.getAttributesForRead();
        
        if (attributeSet != null) {
            Object value = attributeSet.getAttribute("font_style_name");
            if (value != null) {
                namedFontStyle = value.toString();
            }
        }
        
        return namedFontStyle;
    }
    
    /**
     * Updates the font style information for this token model based on the named
     * font style.
     * 
     * @param newStyleName
     *            the name of the new font style that is to be used.
     * @throws WmiNoReadAccessException
     *             if the existing attributes cannot be read.
     * @throws WmiNoWriteAccessException
     *             if the new attributes cannot be set.
     */
    public void updateFontStyle(String newStyleName) throws WmiNoReadAccessException, 
            WmiNoWriteAccessException {
        // Starts from a new set filled from the named style, then carries over the current low two
        // extended style bits.
        WmiFontAttributeSet attributes = new WmiFontAttributeSet();
        
        attributes.setNamedFontStyle(newStyleName, this.getDocument());
        
        // keep the current values of extended style bits 0x01 and 0x02
        WmiAttributeSet currentSet = this.getAttributesForRead();
        if (currentSet instanceof WmiFontAttributeSet) {
            int mask = 3;
            int current = ((WmiFontAttributeSet)currentSet).getExtendedStyle() & mask;
            // Example: current 0x6 and new 0x9 give current & 3 = 2 and new & ~3 = 8, so the
            // result is 0xA.
            int newVal = (attributes.getExtendedStyle() & ~mask) | current;  
            attributes.setExtendedStyle(newVal);
        }
        
        // Passed to addAttributes, not setAttributes, so the modified-flag merging in
        // setAttributes is not applied.
        this.addAttributes(attributes);
    }

    public void replaceText(String text, int pos, int length) throws WmiNoWriteAccessException, 
            WmiModelIndexOutOfBoundsException {
        // If the attributes cannot be read before the edit, the exception is logged and no text is
        // replaced.
        try {
            WmiAttributeSet current = this.getAttributes();
            if (current instanceof WmiFontAttributeSet) {
                // The extended style depends on the model type, which may change with the text.
                // Bits that differed from the type's style before the edit keep their previous values.
                WmiFontAttributeSet currentSet = (WmiFontAttributeSet)current;
                int attrState = currentSet.getExtendedStyle();
                int result = getStyleModifiedForModelType(this, attrState);
                // Computes the type-implied style before and after the edit from the same stored
                // value; flags marks bits where the stored style already differed. Example: stored
                // 0x03, implied before 0x02 gives flags 0x01, and an implied 0x00 after the edit
                // becomes 0x01. With stored 0x02 and flags 0, an implied 0x00 is taken as is.
                int flags = result ^ attrState;
                
                this.doReplaceText(text, pos, length);
                
                int newState = getStyleModifiedForModelType(this, attrState);
                if (newState != result) {
                    if (flags != 0) {
                        newState = (newState & ~flags) | (attrState & flags);
                    }
                    currentSet.setExtendedStyle(newState);
                }

                // Written back through setAttributes with set false, even when the style did not
                // change.
                this.setAttributes(current);
            } else {
                this.doReplaceText(text, pos, length);
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Returns the given extended style adjusted for the type of the given model.
     * @param model the model whose type is checked
     * @param attrs the extended style to adjust
     * @return the adjusted extended style
     */
    public static int getStyleModifiedForModelType(WmiModel model, int attrs) throws WmiNoReadAccessException {
        // Adjusts low extended style bits for identifiers, operators, numbers, strings and text;
        // other non-composite models take the whole extended style from their named document
        // style. Composites, and models with no usable style, get attrs back unchanged.
        WmiModelTag tag = model.getTag();
        int result = attrs;
        
        if (tag == WmiModelTag.MATH_IDENTIFIER) {
            String text = ((WmiTextModel) model).getAllText();
            if (WmiIdentifierModel.getAppropriateAttributeCode(model.getDocument(), text, MathTokenizer.isMathSymbol(text)) == 0) {
                // Example with attrs 0x3F: clearing 0x25 gives 0x1A and OR 2 keeps it 0x1A; the
                // other branch clears 0x27, giving 0x18.
                result = (attrs & ~0x25) | 2; 
            } else {
                result = attrs & ~0x27;
            }
        } else if (tag == WmiModelTag.MATH_OPERATOR) {
            String text = ((WmiTextModel) model).getAllText();
            int type = WmiMathOperatorModel.getType(text, model.getDocument());
            // Types 3 and 5 clear bits 0x27, type 4 sets 0x01 and clears 0x26, and any other type
            // leaves attrs as is. Example: attrs 0x06 with type 4 gives (0x06 | 1) & ~0x26 = 0x01.
            switch (type) {
            case 3:
            case 5:
                result = attrs & ~0x27;
                break;
            case 4:
                result = (attrs | 1) & ~0x26;
                break;
            default:
                break;
            }
        } else if (tag == WmiModelTag.MATH_NUMERIC || tag == WmiModelTag.MATH_STRING || tag == WmiModelTag.MATH_TEXT) {
            // Example: 0x2F & ~0x27 = 0x08.
            result = attrs & ~0x27;
        } else if (!(model instanceof WmiCompositeModel)) {
            // we get the attributes that will be used by the contents and use those as the basis for the edit
            WmiMathDocumentModel document = model.getDocument();
            WmiAttributeSet set = model.getAttributesForRead();
            // Looks the style up by name in the document with index 0; attrs is kept when there is
            // no style name or the result is not a font attribute set.
            Object styleName = set.getAttribute(WmiFontAttributeSet.STYLE_KEY);
            if (styleName != null) {
                WmiStyleAttributeSet style = document.getStyle(0, styleName.toString());
                if (style instanceof WmiFontAttributeSet) {
                    result = ((WmiFontAttributeSet) style).getExtendedStyle();
                }
            }
        }
        
        return result;
    }
}
