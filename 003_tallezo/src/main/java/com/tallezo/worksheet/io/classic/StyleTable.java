package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.CharacterStyle;
import com.tallezo.worksheet.io.classic.attributes.ParagraphStyle;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.WorksheetCompositeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * Character and paragraph style information for classic worksheets reading and writing.
 */
public class StyleTable 
{
    /**
     * Incremented by enterGroup and decremented by exitGroup with no lower bound; isTopLevel is
     * true only while those calls balance.
     */
    private int depth;                 // nesting level for styles
    private HashMap charStyles;        // stores the unique character (text) styles
    /**
     * Indexed by style sequence number; slots without a style hold null, so styles are applied in
     * sequence-number order.
     */
    private Vector charStyleNames;      // controls the order in which character styles are applied to the document
    /**
     * Also holds generated paragraph style names, because addParagraphStyle records them here too.
     */
    private HashSet generatedCharStyleNames; // the names generated for unnamed styles
    private HashMap paraStyles;        // stores the unique paragraph styles
    private Vector paraStyleNames;      // controls the order in which paragraph styles are applied to the document
    private HashSet generatedParaStyleNames;
    /**
     * Membership decides in applyCharacterStyles whether a child is wrapped in an ErrorSection
     * rather than a ContentGroup.
     */
    protected HashSet styledElements; // stores all model elements that were created with a character style
    
    /**
     * Constructor
     */
    public StyleTable()
    {
        this.depth = 0;
        this.charStyles = new HashMap();
        this.charStyleNames = new Vector();
        this.generatedCharStyleNames = new HashSet();
        this.paraStyles = new HashMap();
        this.paraStyleNames = new Vector();
        this.generatedParaStyleNames = new HashSet();
        this.styledElements = new HashSet();
    }
    
    /**
     * Tests whether the specified value is a decimal digit, i.e. between 0 and 9.
     */
    private static boolean isDigit(int digit)
    {
        // Takes a character already reduced by 48, the code of '0', so callers pass charAt(...) -
        // 48.
        return (digit >= 0 && digit <= 9);
    }

    /**
     * Un-escapes the specified string and returns a new string, which can be a copy of the specified one.
     */
    public static String unescape(String txt)
    {
        // With null or text without a backslash, the argument itself is returned.
        String unescapedTxt = txt;
        if (txt != null && txt.indexOf('\\') >= 0) {
            // nextIndex is where the next backslash search starts; lastIndex is the start of text
            // not yet copied to sb. They differ after escapes that keep a character, such as \{.
            int nextIndex = 0;
            int lastIndex = 0;
            StringBuffer sb = new StringBuffer();
            int escIndex;
            while ((escIndex = txt.indexOf('\\', nextIndex)) >= 0) {
                char c;
                if (escIndex < txt.length() - 1) {
                    c = txt.charAt(escIndex + 1);
                    // A backslash-plus pair is removed entirely and adds nothing to the result.
                    if (c == '+') {
                        if (escIndex != lastIndex) {
                            sb.append(txt.substring(lastIndex, escIndex));
                        }
                        nextIndex = escIndex + 2;
                        lastIndex = nextIndex;
                        continue;
                    } else if (c == 'n') {
                        if (escIndex != lastIndex) {
                            sb.append(txt.substring(lastIndex, escIndex));
                        }
                        sb.append('\n');
                        nextIndex = escIndex + 2;
                        lastIndex = nextIndex;
                        continue;
                    } else if (c == '{' || c == '}' || c == '"') {
                        // nextIndex is left unchanged here; the octal test below fails on these
                        // characters and moves the search one past the backslash.
                        if (escIndex != lastIndex) {
                            sb.append(txt.substring(lastIndex, escIndex));
                        }
                        // drop the backslash and keep the escaped character
                        lastIndex = escIndex + 1;
                    } else if (c == '\\') {
                        // A double backslash becomes one; the else-if after the octal test then
                        // moves the search two characters on.
                        if (escIndex != lastIndex) {
                            sb.append(txt.substring(lastIndex, escIndex));
                        }
                        sb.append('\\');
                        lastIndex = escIndex + 2;
                    } 
                } 
                // An octal code needs three characters after the backslash; with fewer, the loop
                // stops and the tail from lastIndex is copied unchanged. Example: ab\12 is
                // returned as it is.
                if (escIndex >= txt.length() - 3) {
                    break;
                }
                /* 
                 * Try to interpret the next 3 digits as an octal character code.
                 */
                int x = txt.charAt(escIndex + 1) - 48;
                // Example: \101 gives 64 + 0 + 1 = 65, the character 'A'.
                int y = txt.charAt(escIndex + 2) - 48;
                int z = txt.charAt(escIndex + 3) - 48;
                if (isDigit(x) && isDigit(y) && isDigit(z)) {
                    // format an octal index
                    int index = (x << 6) + (y << 3) + z;
                    if (escIndex != lastIndex) {
                        sb.append(txt.substring(lastIndex, escIndex));
                    }
                    // Codes 0 to 8 become a single space; e.g. \010 (8) gives ' ', while \012 (10)
                    // stays a line feed.
                    if (index > 8) {
                        sb.append((char) index);
                    } else {
                        sb.append(' ');
                    }
                    nextIndex = escIndex + 4;
                    lastIndex = nextIndex;
                } else if (txt.charAt(escIndex + 1) == '\\') {
                    nextIndex = escIndex + 2;
                } else {
                    // Any other backslash stays in the text; the search moves one character on.
                    nextIndex = escIndex + 1;
                }
            }
            // Copies everything after the last handled escape, including text left by an early
            // break.
            if (lastIndex < txt.length()) {
                sb.append(txt.substring(lastIndex));
            }
            unescapedTxt = sb.toString();
        }
        return unescapedTxt;
    }    
        
    /**
     * Adds a character-level style to the style table.
     */
    public void addCharacterStyle(CharacterStyle cs)
    {
        // A null style is ignored.
        if (cs != null) {
            // we use the sequence number as the style ID
            int sequenceNo = cs.getSequenceNumber();
            // update the name store
            if (sequenceNo >= this.charStyleNames.size()) {
                // setSize pads with null, so gaps between sequence numbers read as missing styles.
                this.charStyleNames.setSize(sequenceNo + 1);
            }
            // assign a name to unnamed styles
            String name = cs.getName();
            // Example: unnamed style 3 becomes CharacterStyle3, or CharacterStyle33,
            // CharacterStyle333 while those names are taken. Negative sequence numbers get no
            // generated name.
            if (sequenceNo >= 0 && (name == null || name.length() == 0)) {
                name = "CharacterStyle" + sequenceNo;
                while (this.hasCharacterStyle(name)) {
                    name = name + String.valueOf(sequenceNo);
                }
                this.generatedCharStyleNames.add(name);
                cs.setAttribute("name", name);
            }
            // A style that still has no name is never stored or written. A later style with the
            // same name replaces the earlier one in the map.
            if (name != null && name.length() > 0) {
                this.charStyles.put(name, cs);
            }
            // A negative sequence number leaves the style reachable by name only.
            if (sequenceNo >= 0) {
                this.charStyleNames.set(sequenceNo, name);
            }
        }
    }
    
    /**
     * Adds a paragraph style to the style table.
     */
    public void addParagraphStyle(ParagraphStyle ps)
    {
        if (ps != null) {
            // we use the sequence number as the style ID
            int sequenceNo = ps.getSequenceNumber();
            // update the name store
            if (sequenceNo >= this.paraStyleNames.size()) {
                this.paraStyleNames.setSize(sequenceNo + 1);
            }
            // assign a name to unnamed styles
            String name = ps.getName();
            if (sequenceNo >= 0 && (name == null || name.length() == 0)) {
                name = "ParagraphStyle" + sequenceNo;
                // Generated paragraph names must not clash with character names either, because
                // writeParagraphStyles adds a character style for each paragraph style.
                while (this.hasCharacterStyle(name) || this.hasParagraphStyle(name)) {
                    name = name + String.valueOf(sequenceNo);
                }
                this.generatedParaStyleNames.add(name);
                // Recorded among the character names as well, so writeStyleNames removes it from
                // both name kinds.
                this.generatedCharStyleNames.add(name);
                ps.setAttribute("name", name);
            }
            if (name != null && name.length() > 0) {
                this.paraStyles.put(name, ps);
            }
            if (sequenceNo >= 0) {
                this.paraStyleNames.set(sequenceNo, name);
            }
        }
    }
    
    /**
     * Un-nest the current style group.
     */
    public void exitGroup()
    {
        // Nothing stops the depth from going below zero.
        this.depth--;
    }
    
    /**
     * Returns the character style with the specified name.
     */
    public CharacterStyle getCharacterStyle(String name)
    {
        return (CharacterStyle) this.charStyles.get(name);
    }
    
    /**
     * Returns the character style name that has been assigned with the specified style ID.
     */
    public String getCharacterStyleName(int id)
    {
        String name = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for negative or too large ids;
            // padded slots also return null.
            name = (String) this.charStyleNames.get(id);
        } catch (ArrayIndexOutOfBoundsException arrEx) {
            // Just return null when no style exists at this index.
        }
        return name;
    }

    /**
     * Returns the paragraph style name that has been assigned with the specified style ID.
     */
    public String getParagraphStyleName(int id)
    {
        String name = null;
        try {
            name = (String) this.paraStyleNames.get(id);
        } catch (ArrayIndexOutOfBoundsException arrEx) {
            // Just return null when no style exists at this index.
        }
        return name;
    }
    
    /**
     * Does the style table already contain a character style with the specified name?
     */
    public boolean hasCharacterStyle(String name)
    {
        return this.charStyles.get(name) != null;
    }
    
    /**
     * Does the style table already contain a paragraph style with the specified name?
     */
    public boolean hasParagraphStyle(String name)
    {
        return this.paraStyles.get(name) != null;
    }
    
    /**
     * Is this a style name that has been generated during import from classic?
     */
    public boolean isGeneratedCharacterStyle(String name)
    {
        return this.generatedCharStyleNames.contains(name);
    }
    
    /**
     * Is this a style name that has been generated during import from classic?
     */
    public boolean isGeneratedParagraphStyle(String name)
    {
        return this.generatedParaStyleNames.contains(name);
    }
    
    /**
     * Is the depth zero, i.e. outside of any style groups?
     */
    public boolean isTopLevel()
    {
        return this.depth == 0;
    }
    
    /**
     * Register the specified model as one that is applied a character style from this style table.
     */
    public void addStyledElement(WmiModel element)
    {
        this.styledElements.add(element);
    }
    
    /**
     * Control over the styles names is given to the document model, so that the
     * persistent and diff models only contain the added styles, but the names
     * are available from the document model. 
     */
    public void writeStyleNames(WmiMathDocumentModel doc) throws WmiNoWriteAccessException
    {
        // 0 marks character style names, 1 marks paragraph style names
        Iterator names = this.generatedCharStyleNames.iterator();
        // Only names generated during this import are removed; styles that came with their own
        // names keep them.
        while (names.hasNext()) {
            Object name = names.next();
            doc.removeNamed(0, name);
        }
        names = this.generatedParaStyleNames.iterator();
        while (names.hasNext()) {
            Object name = names.next();
            doc.removeNamed(1, name);
        }
    }
    
    /**
     * Increase the nesting level.
     */
    public void enterGroup()
    {
        this.depth++;
    }
    
    /**
     * Must be called for a new import.
     */
    public void reset()
    {
        // Styles, their sequence slots and the name vectors survive a reset; only depth, styled
        // elements and the generated-name sets are cleared.
        this.depth = 0;
        this.styledElements.clear();
        this.generatedCharStyleNames.clear();
        this.generatedParaStyleNames.clear();
    }
    
    /**
     * Adds all character styles from the style table to the document.
     */
    public void writeCharacterStyles(WmiMathDocumentModel doc) throws WmiNoWriteAccessException
    {
        String name = null;
        String str = null;
        CharacterStyle style = null;
        // Written in ascending sequence number; empty slots and slots whose name has no style are
        // skipped.
        for (int i = 0; i < this.charStyleNames.size(); i++) {
            name = (String) this.charStyleNames.get(i);
            style = (CharacterStyle) this.charStyles.get(name);
            if (style != null) {
                // check whether the style inherits from another style
                int id = -1;
                // "parent" holds the parent's sequence number as text, not its name.
                str = (String) style.getAttribute((Object) "parent");
                if (str != null) {
                    try {
                        id = Integer.parseInt(str);
                    } catch (NumberFormatException numberFormatEx) {
                        // an unparsable parent is ignored
                    }
                }
                // Inheritance changes the style in place and follows sequence order, so a parent's
                // own inherited values are present only if its number is lower than the child's.
                if (id != -1) {
                    CharacterStyle baseStyle = null;
                    // An out-of-range or empty parent slot leaves the style unchanged.
                    if (id < this.charStyleNames.size()) {
                        name = (String) this.charStyleNames.get(id);
                        baseStyle = (CharacterStyle) this.charStyles.get(name);
                    }
                    if (baseStyle != null) {
                        style.inheritFrom(baseStyle);
                    }
                }
                doc.addElement(style.toTextStyle());
            }
        }
    }
    
    /**
     * Adds all paragraph styles from the style table to the document.
     */
    public void writeParagraphStyles(WmiMathDocumentModel doc) throws WmiNoWriteAccessException
    {
        String name = null;
        String str = null;
        ParagraphStyle paraStyle = null;
        CharacterStyle charStyle = null;
        // Same order and parent rules as writeCharacterStyles, using paragraph sequence numbers.
        for (int i = 0; i < this.paraStyleNames.size(); i++) {
            name = (String) this.paraStyleNames.get(i);
            paraStyle = (ParagraphStyle) this.paraStyles.get(name);
            if (paraStyle != null) {
                charStyle = paraStyle.getCharacterStyle();
                // check whether the paragraph style inherits from another style
                int id = -1;
                str = (String) paraStyle.getAttribute((Object) "parent");
                if (str != null) {
                    try {
                        id = Integer.parseInt(str);
                    } catch (NumberFormatException numberFormatEx) {
                        // an unparsable parent is ignored
                    }
                }
                if (id != -1) {
                    ParagraphStyle baseParaStyle = null;
                    if (id < this.paraStyleNames.size()) {
                        name = (String) this.paraStyleNames.get(id);
                        baseParaStyle = (ParagraphStyle) this.paraStyles.get(name);
                    }
                    if (baseParaStyle != null) {
                        paraStyle.inheritFrom(baseParaStyle);
                        // also update the character style attributes
                        CharacterStyle baseCharStyle = baseParaStyle.getCharacterStyle();
                        // The character part inherits only when both paragraph styles carry one.
                        if (charStyle != null && baseCharStyle != null) {
                            charStyle.inheritFrom(baseCharStyle);
                        }
                    }
                }
                ParagraphAttributes pa = paraStyle.toParagraphAttributes();
                // The section is added first, because the character style takes its name from the
                // section's title.
                doc.addSection(pa);
                if (charStyle != null) {
                    // make sure that the character style modifies the paragraph style
                    charStyle.setAttribute("name", pa.getTitle());
                    doc.addElement(charStyle.toTextStyle());
                }
            }
        }
    }

    /**
     * Applies character style (and paragraph style) information to the specified parent element.
     * A parent element is any model element that can serve as the parent for any variety or
     * mix of other model elements, such as numeric constants, error output, mathematical
     * expressions, and text.
     * 
     * This method wraps all children in either an ErrorSection (if the child has been
     * registered as a styled element) or a ContentGroup element.
     * 
     * @param container
     * @throws WmiNoReadAccessException
     */
    public void applyCharacterStyles(WorksheetCompositeModel container) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (container != null) {
            WmiMathDocumentModel doc = container.getDocument();
            ContentGroup cg = null;
            ErrorSection es = null;
            int size = container.getChildCount();
            ArrayList elements = new ArrayList();
            // Consecutive children of the same kind share one wrapper. Example: children a, B, C,
            // d with B and C registered give ContentGroup(a), ErrorSection(B, C), ContentGroup(d).
            for (int i = 0; i < size; i++) {
                WmiModel leaf = container.getChild(i);
                if (this.styledElements.contains(leaf)) {
                    // this is output that must be marked specially
                    if (cg != null) {
                        // prepare for next content group segment
                        cg = null;
                    }
                    if (es == null) {
                        // start a new error-output container
                        es = new ErrorSection(doc);
                        elements.add(es);
                    }
                    es.appendChild(leaf);
                } else {
                    // this is regular output: fold into content group elements
                    if (es != null) {
                        // prepare for next error segment
                        es = null;
                    }
                    if (cg == null) {
                        // start a new content group
                        cg = new ContentGroup(doc);
                        elements.add(cg);
                    }
                    cg.appendChild(leaf);
                }
            }
            // An empty container is left untouched.
            if (elements.size() > 0) {
                WmiModel[] replaceElements = (WmiModel[]) elements.toArray(new WmiModel[elements.size()]);
                try {
                    // All size original children, from index 0, are replaced by the wrappers.
                    container.replaceChildren(replaceElements, 0, size);
                } catch (WmiModelIndexOutOfBoundsException inBoundsEx) {
                    // a failed replacement is ignored
                }
            }
        }
    }

    /**
     * Applies font style information to the specified text container.
     */
    public void applyFontStyle(TextContainer tc) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // tc must not be null.
        WmiMathDocumentModel doc = tc.getDocument();
        TextStyle fontStyle = null;
        AttributeSet3 attribs = tc.getEditableAttributes();
        if (attribs != null) {
            // check whether this text has a named font style
            String styleName = (String) attribs.getValue("font_style_name");
            if (styleName != null) {
                // try to read the font style from the document
                fontStyle = doc.getElement(styleName);
                
                if (fontStyle != null) {
                    // apply the font style to the text attributes
                    attribs.copyFrom(fontStyle);
                }
                
                // apply the linebreak setting for whole paragraph styles
                CharacterStyle cs = null;
                // A paragraph style with this name takes precedence over a character style with
                // the same name for the linebreak.
                ParagraphStyle ps = (ParagraphStyle) this.paraStyles.get(styleName);
                if (ps != null) {
                    cs = ps.getCharacterStyle();
                }
                if (cs == null) {
                    cs = this.getCharacterStyle(styleName);
                }
                if (cs != null) {
                    Object lineBreak = cs.getLineBreak();
                    if (lineBreak != null) {
                        attribs.setValue("linebreak", lineBreak);
                    }
                }
            } 
        }
            
        // apply all text attributes to the container as well
        AttributeMap attribs2 = TextContainerAttributes.getAttributes(tc);
        // Container attributes are copied after the font style and linebreak, so they are applied
        // on top of them.
        if (attribs != null && attribs2 != null) {
            attribs.copyFrom(attribs2);
        }
        tc.setAttributes(attribs);
    }
}
