package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * This translator handles the character and paragraph styles in the 
 * Classic worksheet file format
 */
public class WmiClassicParseTranslator
{
    /**
     *  Number of digits in an octal code representing a character
     *  in a RTF file.
     */
    private static final int OCTAL_CODE_LENGTH = 3;

    /**
     *  Prefix used for characters or paragraphs with no name.
     */
    private static final String CHARACTER_PREFIX = "CharacterStyle";
    /**
     * Generated names are these prefixes followed by the style index, e.g. "ParagraphStyle4".
     */
    private static final String PARAGRAPH_PREFIX = "ParagraphStyle";

    /**
     * Incremented by openSection and decremented by closeSection; zero means top level.
     */
    private int openSections = 0;
    
    /**
     *  A table of the character styles read in from the Classic Worksheet.
     */
    private HashMap characterStyles = new HashMap();

    /**
     *  A table of styles keyed by the index of the style in the
     *  style table.
     */
    private Vector characterIndexToName = new Vector();

    /**
     *  Character styles applied to groups with no name.
     */
    private HashSet namelessCharStyles = new HashSet();

    /**
     *  A table of the paragraph styles read in from the Classic Worksheet.
     */
    private HashMap paragraphStyles = new HashMap();

    /**
     *  A table of styles keyed by the index of the style in the
     *  style table.
     */
    private Vector paragraphIndexToName = new Vector();

    /**
     *  Paragraph styles applied to groups with no name.
     */
    private HashSet namelessParaStyles = new HashSet();

    /**
     *  The set of all outupt paragraph that need to be split into
     *  Output Regions.
     */
    protected HashSet outputParagraphs = new HashSet();


    /**
     *  Determine if a code represents a numerical digit or not. The
     *  allowable characters are (inclusively) 0 through 9.
     *
     * @param digit The code to check.
     * @return Whether the code is a digit or not.
     */
    private static boolean isDigit(int digit)
    {
        return (digit >= 0) && (digit <= 9);
    }


    /**
     *  Convert the input string of octal-codes (ie, 3 consecutive
     *  digits that have an equivalent unicode character) to a string
     *  that has the octal codes converted to the relevant unicode
     *  characters.
     *
     * @param str The string that may contain octal codes.
     * @return The string with all octal codes converted.
     */
    public static String convertOctalCodes(String str)
    {
        // Returns the same instance when there is nothing to convert, including null.
        if (str == null || str.indexOf('\\') < 0) {
            return str;
        }
        
        int firstext = 0;
        int startstring = 0;
        StringBuffer rettxt = new StringBuffer();
        
        // startstring is the first character of str not yet copied to rettxt; firstext is the
        // backslash being examined. Text between them is flushed before each replacement.
        while ( (firstext = str.indexOf('\\',firstext)) >= 0 ) {
            // Escape sequences: "\+" is dropped, "\n" becomes a newline,
            // an escaped quote/brace loses its backslash and "\\" becomes
            // a literal backslash.
            if ( firstext < (str.length()-1) ) {
                char c1 = str.charAt(firstext+1);
                if ( c1 == '+' ) {
                    if ( firstext != startstring ) {
                        rettxt.append(str.substring(startstring,firstext));
                    }
                    firstext+=2;
                    startstring = firstext;
                    continue;
                }
                else if ( c1 == 'n' ) {
                    if ( firstext != startstring ) {
                        rettxt.append(str.substring(startstring,firstext));
                    }
                    rettxt.append('\n');
                    firstext+=2;
                    startstring = firstext;
                    continue;
                }
                else if ( c1 == '"' || c1 == '{' || c1 == '}' ) {
                    // Drop the backslash, keep the quote/brace.
                    if ( firstext != startstring ) {
                        rettxt.append(str.substring(startstring,firstext));
                    }
                    // startstring now points at the quote or brace, so it is copied with the
                    // following text.
                    startstring = firstext + 1;
                }
                else if ( c1 == '\\' ) {
                    // Here there is a '\\' string (for a literal '\').
                    // Upon import, it is better to make it really be a '\'.
                    if ( firstext != startstring ) {
                        rettxt.append(str.substring(startstring,firstext));
                    }
                    rettxt.append('\\');
                    // Both backslashes are consumed; the octal check below then skips them so
                    // digits after "\\" stay literal.
                    startstring = firstext + 2;
                }
            }
            
            // look for a sequence of octal codes: \xyz\xyz\xyz
            // (might be fewer than 3 codes)

            if ( firstext >= (str.length()-OCTAL_CODE_LENGTH) ) {
                // Fewer than three characters follow this backslash; the rest from startstring is
                // appended after the loop. Example: length 5 with a backslash at 2 leaves only
                // indices 3 and 4.
                break;  // found \. at end without enough octal digits
            }
            
            // Example: "\101" gives 1*64 + 0*8 + 1 = 65. Since isDigit accepts 8 and 9, "\777"
            // gives 511 and "\999" gives 657.
            int hundreds   = str.charAt(firstext+1)-'0';
            int tens       = str.charAt(firstext+2)-'0';
            int units      = str.charAt(firstext+3)-'0';
            
            if ( !(WmiClassicParseTranslator.isDigit(hundreds)
                && WmiClassicParseTranslator.isDigit(tens)
                && WmiClassicParseTranslator.isDigit(units)) ) {
                // For "\\" skip both backslashes so the second is not taken as the start of
                // another escape.
                if ( str.charAt(firstext+1) == '\\' ) {
                    firstext++;
                }
                // A backslash without three digits stays in the text, since startstring is not
                // moved.
                firstext++;
            }
            else {
                // We have a sequence, parse it:
                int code = (hundreds * 8 * 8) + (tens * 8) + units;

                if ( firstext != startstring ) {
                    rettxt.append(str.substring(startstring,firstext));
                }
                // Skips the backslash and its three digits.
                firstext+=OCTAL_CODE_LENGTH + 1;
                startstring = firstext;

                // Codes 0 through 8 become a space; 9 and above become the char with that value.
                if ( code >= 9 ) {
                    rettxt.append((char)code);
                }
                else {
                    // Control codes below 9 are replaced by a space.
                    rettxt.append(' ');
                }
            }
        }

        if ( startstring < str.length() ) {
            rettxt.append(str.substring(startstring));
        }
        
        return rettxt.toString();
    }
    
    /**
     * Adds a character style (ie, font attribute set) to the set of styles
     * that are in use for this document.
     *
     * @param attrset The font knowledge
     */
    public void addCharacterStyle(WmiCStyleAttributeSet attrset)
    {
        if (attrset == null) {
            return;
        }

        int index = attrset.getIndex();

        // setSize pads with nulls so the set() below can store at index; a negative index is never
        // stored.
        if (index >= characterIndexToName.size())
        {
            characterIndexToName.setSize(index+1);
        }

        String styleName = attrset.getName();
        
        // Only a style with a table index gets a generated name; a nameless style with a negative
        // index is neither stored nor indexed.
        if (index >= 0 && (styleName == null || styleName.length() == 0))
        {
            styleName = CHARACTER_PREFIX + index;
            // Repeats the index until the name is unused, e.g. "CharacterStyle3", then
            // "CharacterStyle33", then "CharacterStyle333".
            while (hasCharacterStyle(styleName)) {
                styleName += String.valueOf(index);
            }
            // Recorded so pruneStyleTable can remove the generated name from the document
            // afterwards.
            namelessCharStyles.add(styleName);

            // The name is used to identify the style in the Worksheet model, so we can not
            // have more than one sytle without name.
            attrset.addAttribute("name", styleName);
        }

        if (styleName != null && styleName.length() > 0) {
            // A later style with the same name replaces the earlier one in the map; the index
            // table still maps both indices to that name.
            characterStyles.put(styleName, attrset);
        }
        if (index >= 0) {
            characterIndexToName.set(index, styleName);
        }
    }

    /**
     * Adds a paragraph style to the set of styles that are in use
     * for this document.
     *
     * @param attrset The paragraph knowledge
     */
    public void addParagraphStyle(WmiPStyleAttributeSet attrset)
    {
        if (attrset == null) {
            return;
        }
        
        int index = attrset.getIndex();

        if (index >= paragraphIndexToName.size()) {
            paragraphIndexToName.setSize(index+1);
        }

        String styleName = attrset.getName();
        if (index >= 0 && (styleName == null || styleName.length() == 0)) {
            styleName = PARAGRAPH_PREFIX + index;
            // The generated name must be unused in both maps because it is also registered as a
            // character style name below.
            while (hasCharacterStyle(styleName) || hasParagraphStyle(styleName)) {
                styleName += String.valueOf(index);
            }
            namelessParaStyles.add(styleName);
            // Paragraph styles always have a character style attached.
            namelessCharStyles.add(styleName);

            // The name is used to identify the style in the Worksheet model, so we can not
            // have more than one sytle without name.
            attrset.addAttribute("name", styleName);
        }

        if (styleName != null && styleName.length() > 0) {
            paragraphStyles.put(styleName, attrset);
        }
        if (index >= 0) {
            paragraphIndexToName.set(index, styleName);
        }
    }
    
    /**
     * Leaves a section.
     */
    public void closeSection()
    {
        // Nothing stops a count below zero; an unmatched close then makes isTopLevelSection report
        // false.
        openSections--;
    }

    /**
     * Retrieves a CharacterStyle by name.
     *
     * @param styleName The name of the style to get. This is what
     *                  getCharStyleName returns.
     * @return The requested character style.
     */
    public WmiCStyleAttributeSet getCharacterStyle(String styleName)
    {
        return (WmiCStyleAttributeSet) characterStyles.get(styleName);
    }
    
    /**
     * Get the character style name. This is typically used to
     * look up the name of the predefined character style in
     * the Classic Worksheet format.
     *
     * @param index The index of the character style
     * @return A String of the character style name.
     */
    public String getCharStyleName(int index)
    {
        String result = null;
        try {
            // Vector.get throws for a negative index or one at or past the size; both give null,
            // as do padded slots.
            result = (String) characterIndexToName.get(index);
        } catch (ArrayIndexOutOfBoundsException ex) {
            // Return null if index is outside of the range.
        }
        return result;
    }
    
    /**
     * return the paragraph name of the index. Typically used
     * for looking up the name of the predefined paragraph styles
     * in the classic worksheet.
     *
     * @param index The index of the paragraph style.
     * @return A string containing the name of the paragraph style.
     */
    public String getParaStyleName(int index)
    {
        String result = null;
        try {
            result = (String) paragraphIndexToName.get(index);
        } catch (ArrayIndexOutOfBoundsException ex) {
            // Return null if index is outside of the range.
        }
        return result;
    }
    
    /**
     * Return whether a character style with the CStyle name
     * exists or not.
     * 
     * @param styleName The name of the which should exist or not.
     * @return true if there is a style with the name, false 
     *         otherwise.
     */
    public boolean hasCharacterStyle(String styleName)
    {
        // A name mapped to a null value, or a null name, counts as absent.
        return (characterStyles.get(styleName) != null);
    }

    /**
     * Return whether a paragraph style with the name
     * exists or not.
     * 
     * @param styleName The name of the class which should exist
     *                  or not.
     * @return true if there is a style with the name, false 
     *         otherwise.
     */
    public boolean hasParagraphStyle(String styleName)
    {
        return (paragraphStyles.get(styleName) != null);
    }

    /**
     * Return whether the style is nameless and exists as a style in the worksheet.
     * 
     * @param styleName The name of the character style.
     * @return true if the style is used by a group in the worksheet and has no name,
     *         i.e. it is nameless, and styleName is created by the translator.
     *         false otherwise.
     */
    public boolean isNamelessCharacterStyle(String styleName)
    {
        return namelessCharStyles.contains(styleName);
    }

    /**
     * Return whether the style is nameless and exists as a style in the worksheet.
     * 
     * @param styleName The name of the paragraph style.
     * @return true if the style is used by a group in the worksheet and has no name,
     *         i.e. it is nameless, and styleName is created by the translator.
     *         false otherwise.
     */
    public boolean isNamelessParagraphStyle(String styleName)
    {
        return namelessParaStyles.contains(styleName);
    }


    /**
     * Return if the import is at the top level, that is, not
     * inside any of the sections.
     * 
     * @return true if not inside a section
     */
    public boolean isTopLevelSection()
    {
        return (openSections == 0);
    }

    /**
     * Mark the paragraph to need to be possibly split in to an output region.
     * 
     * @param pModel The paragraph that needs to be possibly split in to an
     *               output region.
     */
    public void markOutputParagraph(WmiModel pModel)
    {
        outputParagraphs.add(pModel);
    }
    
    /**
     * Remove all styles that did not get names during the import.
     * 
     * @param document The worksheet model
     */
    public void pruneStyleTable(WmiMathDocumentModel document)
        throws WmiNoWriteAccessException {
        // 0 is the type passed for character style names and 1 for paragraph style names.
        // Generated paragraph names are in both sets, so they are removed under both types.
        int styleType = 0;
        Iterator charIterator = namelessCharStyles.iterator();
        while (charIterator.hasNext() ) {
            document.removeStyle(styleType, (String)charIterator.next());
        }
        styleType = 1;
        Iterator paraIterator = namelessParaStyles.iterator();
        while (paraIterator.hasNext()) {
            document.removeStyle(styleType, (String)paraIterator.next());
        }
    }
        
    /**
     * Marks the import as inside a section as opposed to at the
     * top-level.
     */
    public void openSection()
    {
        openSections++;
    }

    /**
     * Resets the internal tables. This is usually done at the start
     * of a new RTF file.
     *
     */
    public void reset()
    {
        // The style maps and index-to-name vectors are not cleared here.
        openSections = 0;
        outputParagraphs.clear();
        namelessCharStyles.clear();
        namelessParaStyles.clear();
    }


    /**
     * Processes the font inheritance for all the character styles.
     * Character style inheritance is really only possible after
     * all character styles have been processed.
     *
     * @param document The worksheet model that holds the fonts
     */
    public void resolveCharStyleInheritance(WmiMathDocumentModel document) throws WmiNoWriteAccessException {
        String index;
        String currentStyleName = null;
        WmiCStyleAttributeSet currentStyle = null;
        WmiCStyleAttributeSet parentStyle = null;
        String parentName = null;
        
        // Run through the Array of all character styles to resolve inheritance.
        for (int i=0; i<characterIndexToName.size(); ++i) {
            currentStyleName = (String) characterIndexToName.get(i);
            currentStyle = (WmiCStyleAttributeSet) characterStyles.get(currentStyleName);
            if (currentStyle != null) {
                // -1 means no parent; a missing or non-numeric "parent" attribute leaves it there.
                int parentIndex = -1;
                index = (String) currentStyle.getAttribute("parent");
                if (index != null) {
                    try {
                        parentIndex = Integer.parseInt(index);
                    } catch ( NumberFormatException e ) {
                        // Do nothing.  Can't interpet value of "parent" attribute but it isn't
                        // a critical failure.
                    }
                }

                // Now that we know the index of the parent, get its style and inherit from it.
                if (parentIndex != -1) {
                    parentStyle = null;
                    // A parent index at or past the table size, or one naming no style, is ignored
                    // and the style keeps only its own attributes.
                    if (parentIndex < characterIndexToName.size()) {
                        parentName = (String) characterIndexToName.get(parentIndex);
                        if (parentName != null) {
                            parentStyle = (WmiCStyleAttributeSet) characterStyles.get(parentName);
                        }
                    }
                    if (parentStyle != null) {
                        currentStyle.inheritStyle(parentStyle);
                    }
                }
                // Now that all the inherited attributes are set, create a font attribute set
                // and add it to the worksheet object.
                document.setFontStyle(currentStyle.createFont());
            }
        }
    }

    /**
     * Resolve the IO Regions by splitting the Execution Group into Output and/or Input
     * regions.  Output regions consist of all the contiguous output paragraphs.
     * 
     * @param executionGroup The execution group possible containing some output
     *                       paragraphs.
     */
    public void resolveIORegions(WmiExecutionGroupModel executionGroup) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (executionGroup == null) {
            return;
        }
        
        WmiMathDocumentModel document = executionGroup.getDocument();
        WmiCompositeModel currentInputBlock = null;
        WmiCompositeModel currentOutputBlock = null;

        // Read before any child is moved; replaceChildren below uses it as the range of the
        // original children.
        int childCount = executionGroup.getChildCount();
        ArrayList newRegionModels = new ArrayList();
        // Iterate over all children.  If a child is recognized as an output paragraph, then
        // create an Output Region Model.
        // After the current Output Region Model is created, append any
        // paragraphs in an ajacent position to it.
        for (int i = 0; i < childCount; i++) {
            WmiModel currentChild = executionGroup.getChild(i);
            if (outputParagraphs.contains(currentChild)) {
                // An output paragraph ends the current input run, so the next regular paragraph
                // starts a new input region.
                if (currentInputBlock != null) {
                    currentInputBlock = null;
                }

                if (currentOutputBlock == null) {
                    currentOutputBlock = new WmiOutputRegionModel(document);
                    newRegionModels.add(currentOutputBlock);
                }
                // Children are read by index from the group; the group's own child list is changed
                // only by replaceChildren after the loop.
                currentOutputBlock.appendChild(currentChild);
            } else { // regular paragraph
                if (currentOutputBlock != null) {
                    currentOutputBlock = null;
                }

                if (currentInputBlock == null) {
                    currentInputBlock = new WmiInputRegionModel(document);
                    newRegionModels.add(currentInputBlock);
                }
                currentInputBlock.appendChild(currentChild);
            }
        }
        
        // When all children in the execution group have been moved into regions,
        // remove all children from the execution group and add new children.
        if (newRegionModels.size() > 0) {
            WmiModel[] newChildren =
                (WmiModel[]) newRegionModels.toArray(new WmiModel[newRegionModels.size()]);
            try {
                executionGroup.replaceChildren(newChildren, 0, childCount);
            } catch (WmiModelIndexOutOfBoundsException ignored) {
                // won't happen
            }
        }
    }

    
    /**
     * Processes the font inheritance for all the paragraph styles.
     * Paragraph inheritance is really only possible after
     * all paragraph styles have been processed.
     *
     * @param document The worksheet model that holds the paragraphs.
     */
    public void resolveParaStyleInheritance(WmiMathDocumentModel document)
        throws WmiNoWriteAccessException
    {
        String index;
        String currentStyleName = null;
        WmiPStyleAttributeSet currentStyle = null;
        WmiPStyleAttributeSet parentStyle = null;
        WmiCStyleAttributeSet currentFont = null;
        WmiCStyleAttributeSet fontParent = null;
        String parentName = null;
        
        for (int i=0; i<paragraphIndexToName.size(); ++i) {
            currentStyleName = (String) paragraphIndexToName.get(i);
            currentStyle = (WmiPStyleAttributeSet) paragraphStyles.get(currentStyleName);
            if (currentStyle != null) {
                // May be null when the paragraph style has no attached character style.
                currentFont = currentStyle.getCharacterStyle();

                index = (String) currentStyle.getAttribute("parent");

                if (index != null) {
                    int parentIndex = -1;
                    try {
                        parentIndex = Integer.parseInt(index);
                    } catch ( NumberFormatException e ) {
                        // Do nothing.  Can't interpet value of "parent" attribute but it isn't
                        // a critical failure.
                    }

                    if (parentIndex != -1) {
                        parentStyle = null;
                        if (parentIndex < paragraphIndexToName.size()) {
                            parentName = (String) paragraphIndexToName.get(parentIndex);
                            if (parentName != null) {
                                parentStyle = (WmiPStyleAttributeSet) paragraphStyles.get(parentName);
                            }
                        }
                        if (parentStyle != null) {
                            currentStyle.inheritStyle(parentStyle);

                            // If there is a font style attached to this paragraph
                            // style, we need to inherit fonts as well.
                            fontParent = parentStyle.getCharacterStyle();
                            // Fonts are inherited only when both the style and its parent carry a
                            // character style.
                            if (currentFont != null && fontParent != null) {
                                currentFont.inheritStyle(fontParent);
                            }
                        }
                    }
                }

                // Now that all the inherited attributes are set, create a layout 
                // attribute set and add it to the worksheet object.
                WmiLayoutAttributeSet layout = currentStyle.createLayout();
                // Every paragraph style gets a layout style, whether or not it has a parent.
                document.setLayoutStyle(layout);

                // Create a font style associated with this paragraph
                if (currentFont != null) {
                    // Add the name to the fontstyle, too.
                    currentFont.addAttribute("name", layout.getStyleName());
                    // The font is given the layout's style name, matching paragraph import, which
                    // sets font_style_name to the paragraph style name.
                    document.setFontStyle(currentFont.createFont());
                }
            }
        }
    }
    
    
    /**
     * Do the promotion of predefined styles of the classic worksheet
     * Currently we're doing font attribute promotion here, but later
     * we should also do layout promotion
     *
     * @param model Constructed paragraph model 
     */
    public void stylePromotion(WmiParagraphModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel document = model.getDocument();
        WmiFontAttributeSet fontSet = null;
        WmiAttributeSet modelAttrSet = model.getAttributes();
        WmiGenericAttributeSet parentAttrSet = null;

        if (modelAttrSet != null) {
            // Paragraph import puts the paragraph style name here, which is why it is also looked
            // up as a paragraph style below.
            String fontName = (String) modelAttrSet.getAttribute("font_style_name");
            if (fontName != null) {
                fontSet = document.getFontStyle(fontName);
                if (fontSet != null) {
                    // our inheritance rules say that we first copy
                    // "top" attributes (ie what's in the style)
                    // before overriding with basic attributes
                    modelAttrSet.addAttributes(fontSet);
                }
                WmiCStyleAttributeSet cStyle = null;
                WmiPStyleAttributeSet pStyle = 
                    (WmiPStyleAttributeSet) paragraphStyles.get(fontName);
                if (pStyle != null) {
                    // If the name referred to a paragraph style, it might
                    // also still have a linebreak in it.
                    cStyle = pStyle.getCharacterStyle();
                } 
                // If we already found a cStyle on the paragraph style use that,
                // otherwise this was defined without a paragraph style, so check
                // if there was a default character style.
                if (cStyle == null) {
                    // Falls back to a character style with the same name when no paragraph style
                    // supplied one.
                    cStyle = getCharacterStyle(fontName);
                }
                if (cStyle != null) {
                    Object patch = cStyle.getLinebreak();
                    if (patch != null) {
                        // The style's linebreak is copied onto the paragraph's attributes.
                        modelAttrSet.addAttribute("linebreak", patch);
                    }
                }
            }
        }   
        // Now look for the common attributes and add them back into the
        // target model
        parentAttrSet = WmiClassicUtil.findCommonAttributes(model);
        // Common attributes are added after the style's, so they override them.
        if (parentAttrSet != null) {
            modelAttrSet.addAttributes(parentAttrSet);
        }

        // Writes the combined attributes back to the paragraph.
        model.setAttributes(modelAttrSet);
    }
    
}
