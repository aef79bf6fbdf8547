package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.CharacterStyle;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;
import com.tallezo.worksheet.io.classic.attributes.ParagraphStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Writes character style information to a classic worksheet.
 */
public class StyleExporter {
    /**
     * Maps user-defined style names to numeric IDs, one map per kind.
     */
    private HashMap charStyleIds;
    private HashMap paraStyleIds;
    private int nextCharStyleId;
    private int nextParaStyleId;
    /**
     * Keys are CharacterStyle objects or paragraph AttributeMaps compared by equals and hashCode;
     * both kinds share this map.
     */
    private HashMap styleKeyNames; // the name for a unique style key
    /**
     * Weak keys let an entry disappear once its element is no longer referenced elsewhere.
     */
    private WeakHashMap styleNameByElement; // the style names for the elements in the model
    
    /**
     * Constructor
     */
    public StyleExporter()
    {
        this.charStyleIds = new HashMap();
        this.paraStyleIds = new HashMap();
        // User-defined IDs count up from 200, separately per kind, in order of first request.
        this.nextCharStyleId = 200;
        this.nextParaStyleId = 200;
        this.styleKeyNames = new HashMap();
        this.styleNameByElement = new WeakHashMap();
    }

    public static void writeCharacterStyle(AbstractModelWriter writer, CharacterStyle cstyle, boolean allAttributes)
            throws IOException
    {
        // writer must be a ClassicWriter; any other writer raises ClassCastException.
        ClassicWriter classicWriter = (ClassicWriter) writer;
        classicWriter.writeRaw("{" + ClassicTag.CSTYLE.toString());
        classicWriter.writeRawText(" ");
        // Removing the name changes the caller's style object.
        if (!allAttributes) {
            // leave out the style name
            cstyle.removeAttribute("name");
        }
        StyleExporter.writeAttributes(cstyle, classicWriter);
        // write cstyle end
        classicWriter.writeRaw(Character.toString('}'));
    }

    public static void writeParagraphStyle(AbstractModelWriter writer, ParagraphStyle pstyle, CharacterStyle cstyle, boolean allAttributes)
            throws IOException
    {
        ClassicWriter classicWriter = (ClassicWriter) writer;

        // write pstyle start begin tag
        classicWriter.writeRaw("{" + ClassicTag.PSTYLE.toString());
        classicWriter.writeRawText(" ");
        if (!allAttributes) {
            // leave out the style name
            pstyle.removeAttribute("name");
        }
        Object[] vals = pstyle.getValues();
        // write the first four attributes
        int i = 0;
        for (; i < vals.length; i++) {
            // Value 4 of the paragraph style is never written; the nested cstyle block takes its
            // place. With fewer than five values, the block follows all of them.
            if (i == 4) {
                // the attribute at index 4 is replaced by the character style
                break;
            }
            StyleExporter.writeValue(vals[i], classicWriter);
        }
        // write the inherited character style
        writeCharacterStyle(classicWriter, cstyle, allAttributes);
        // write all remaining values of the paragraph style
        i++;
        // Resumes at index 5.
        for (; i < vals.length; i++) {
            StyleExporter.writeValue(vals[i], classicWriter);
        }
        // write pstyle end tag
        classicWriter.writeRaw(Character.toString('}'));
    }

    /**
     * Write an arbitrary object to the writer.
     * 
     * @param val The object to write.
     * @param writer Object that handles generically the writing.
     * @throws IOException
     */
    public static void writeValue(Object val, AbstractModelWriter writer) throws IOException
    {
        writeEscapedValue(val, writer, true);
    }

    /**
     * Write an arbitrary object to the writer.
     * 
     * @param val The object to write.
     * @param writer Object that handles generically the writing.
     * @param escape Indicates whether the special characters should be escaped or not.
     * @throws IOException
     */
    public static void writeEscapedValue(Object val, AbstractModelWriter writer, boolean escape)
            throws IOException
    {
        ClassicWriter classicWriter = (ClassicWriter) writer;
        // Example: Integer 5 writes 5 followed by a space, and "ab" writes "ab" in quotes followed
        // by a space. null writes [NULL] with no trailing space.
        if (val != null) {
            // If the object or string is a number, don't add double quotes around it.
            if (val instanceof Number) {
                classicWriter.writeRaw(val.toString());
            } else {
                classicWriter.writeRawText("\"");
                if (escape) {
                    classicWriter.writeEscapedText(val.toString());
                } else {
                    classicWriter.writeRawText(val.toString());
                }
                classicWriter.writeRawText("\"");
            }
            classicWriter.writeRawText(" ");
        } else {
            classicWriter.writeRaw("[NULL]");
        }
    }

    /**
     * Write an the given attributes to the classic file formatted writer.
     * 
     * @param attributes The object to write.
     * @param writer Object that handles generically the writing.
     * @exception IOException Most likely, an error occurred while writing to the file.
     */
    public static void writeAttributes(ElementAttributes2 attributes, AbstractModelWriter writer)
            throws IOException
    {
        if (writer != null && attributes != null) {
            Object[] vals = attributes.getValues();
            int n = vals.length;
            for (int i = 0; i < n; i++) {
                StyleExporter.writeValue(vals[i], writer);
            }
        }
    }
    
    /**
     * Creates a character style from the given attributes. If an identical style already exists,
     * null is returned and the element is assigned the name of the existing style.
     */
    public CharacterStyle createCharacterStyle(AttributeSet3 attributes, WmiModel element)
    {
        CharacterStyle cstyle = null;
        
        // For now, we do a brute force search to find an unused character style ID. 
        // TODO: Implement a more efficient look-up.
        String styleName = null;
        // Takes the lowest number from 1 to 999 whose _cstyle name has no ID yet; if all are
        // taken, null is returned and the element gets no style name.
        for (int i = 1; i < 1000; i++) {
            Object key = this.charStyleIds.get("_cstyle" + String.valueOf(i));
            if (key == null) {
                styleName = "_cstyle" + String.valueOf(i);
                break;
            }
        }
        if (styleName != null) {
            // convert the attributes to a text style
            TextStyle textStyle = new TextStyle();
            textStyle.copyFrom(attributes);
            // add the new style to the style list
            cstyle = new CharacterStyle();
            cstyle.initialize(textStyle, (ParagraphAttributes) null);
            // Assign a unique id. It may get cleared later if an identical style exists.
            cstyle.setAttribute("self", String.valueOf(this.assignCharacterStyleId(styleName)));
            // check whether an identical style exists
            Object id = this.styleKeyNames.get(cstyle);
            if (id != null) {
                // release the name and ID reserved above
                if (this.charStyleIds.remove(styleName) != null) {
                    this.nextCharStyleId--;
                }
                // we use the existing style ID and don't just add a new one
                styleName = (String) id;
                // no new style is returned
                cstyle = null;
            } else {
                // add the new style to the global styles table
                this.styleKeyNames.put(cstyle, styleName);
                cstyle.setAttribute("name", styleName);
            }
            // assign the style to the element
            this.styleNameByElement.put(element, styleName);
        }
        return cstyle;
    }

    /**
     * Creates a paragraph style from the given attributes. If an identical style already exists,
     * null is returned and the element is assigned the name of the existing style.
     */
    public ParagraphStyle createParagraphStyle(AttributeSet3 attributes, WmiModel element)
    {
        ParagraphStyle pstyle = null;

        // For now, we do a brute force search to find an unused paragraph style ID.
        // TODO: Implement a more efficient look-up.
        String styleName = null;
        for (int i = 1; i < 1000; i++) {
            Object key = this.paraStyleIds.get("_pstyle" + String.valueOf(i));
            if (key == null) {
                styleName = "_pstyle" + String.valueOf(i);
                break;
            }
        }
        if (styleName != null) {
            // convert the attributes to a paragraph style
            ParagraphAttributes pa = new ParagraphAttributes();
            pa.copyFrom(attributes);
            // convert the attributes to a text style
            TextStyle textStyle = new TextStyle();
            textStyle.copyFrom(attributes);
            // add the new style to the style list
            pstyle = new ParagraphStyle();
            pstyle.initialize( pa );
            // Assign a unique id. It may get cleared later if an identical style exists.
            pstyle.setAttribute( "self", String.valueOf( this.assignParagraphStyleId( styleName ) ) );
            CharacterStyle cstyle = new CharacterStyle(); 
            cstyle.initialize( textStyle, pa );
            // check whether an identical style exists
            AttributeMap styleKey = new AttributeMap();
            styleKey.copyFrom( cstyle );
            styleKey.copyFrom( pstyle );
            Object id = this.styleKeyNames.get( styleKey );
            if (id != null) {
                // release the name and ID reserved above
                if (this.paraStyleIds.remove(styleName) != null) {
                    this.nextParaStyleId--;
                }
                // we use the existing style ID and don't just add a new one
                styleName = (String) id;
                // no new style is returned
                pstyle = null;
            } else {
                // add the new style to the global styles table
                this.styleKeyNames.put( styleKey, styleName );
                pstyle.setAttribute( "name", styleName );
                // The character style is stored as an attribute keyed by the cstyle tag name.
                pstyle.setAttribute( ClassicTag.CSTYLE.toString(), cstyle );
            }
            // assign the style to the element
            this.styleNameByElement.put(element, styleName);
        }
        return pstyle;
    }
    
    /**
     * Collects all style definitions in a document.
     */
    public void collectStyles(WmiModel element, ArrayList styles) throws WmiNoReadAccessException
    {
        if (element != null) {
            WmiMathDocumentModel doc = element.getDocument();
            ModelType type = element.getType();
            AttributeMap newAttributes = null;
            AttributeSet3 elementAttributes = null;
            if (type.equals(ClassicTag.PARAGRAPH_TYPE)) {
                ParagraphStyle pstyle = null;
                // copy the element attributes to the map
                newAttributes = new AttributeMap();
                elementAttributes = element.getAttributes();
                if (elementAttributes != null) {
                    newAttributes.copyFrom(elementAttributes);
                    newAttributes.removeValue("bookmark");
                    newAttributes.removeValue("prompt");
                }
                // merge in all difference from the layout style
                String layoutName = elementAttributes != null ? (String) elementAttributes.getValue("layout_style_name") : null;
                if (layoutName != null) {
                    newAttributes = MapDiff.changes(newAttributes, doc.getSection(layoutName));
                }
                // result shows differences to the layout style
                
                // merge in all differences from the font style
                String fontName = elementAttributes != null ? (String) elementAttributes.getValue("font_style_name") : null;
                if (fontName != null) {
                    TextStyle fontStyle = doc.getElement(fontName);
                    newAttributes = MapDiff.changes(newAttributes, fontStyle);
                }
                // result shows all other differences
                
                if (newAttributes != null) {
                    // check whether we have an unused style
                    pstyle = this.createParagraphStyle(elementAttributes, element);
                    if (pstyle != null && this.styleKeyNames != null) {
                        styles.add(pstyle);
                    }
                }
            } else if (type.equals(ClassicTag.TEXT_TYPE) || type.equals(ClassicTag.INLINE_TEXT_TYPE)) {
                newAttributes = new AttributeMap();
                elementAttributes = element.getAttributes();
                if (elementAttributes != null) {
                    TextStyle ts = new TextStyle();
                    ts.copyFrom( elementAttributes );
                    newAttributes.copyFrom( ts );
                    // remove the font style attribute when it has no value
                    if (newAttributes.getValue("font_style_name") == null) {
                        newAttributes.removeValue("font_style_name");
                    }
                }
                // merge in all differences from the parent's attributes
                WmiCompositeModel model = element.getParent();
                if (model != null) {
                    newAttributes = MapDiff.changes(newAttributes, model.getAttributes());
                }

                // add all font style attributes to the map
                String fontName = elementAttributes != null ? (String) elementAttributes.getValue("font_style_name") : null;
                if (fontName != null) {
                    TextStyle fontStyle = doc.getElement(fontName);
                    newAttributes = MapDiff.changes(newAttributes, fontStyle);
                }
                if (newAttributes != null) {
                    // check whether the attributes result in a new unique character style 
                    CharacterStyle cstyle = this.createCharacterStyle(elementAttributes, element);
                    if (cstyle != null && this.styleKeyNames != null) {
                        styles.add(cstyle);
                    }
                }
            }
            // Children are visited after their parent, so styles are collected in document
            // pre-order.
            if (element instanceof WmiCompositeModel) {
                // we must search the model tree for styled elements
                WmiCompositeModel cm = (WmiCompositeModel) element;
                int numElements = cm.getChildCount();
                for (int i = 0; i < numElements; i++) {
                    this.collectStyles(cm.getChild( i ), styles);
                }
            }
        }

    }

    /**
     * Returns the character style id for the given document node.
     */
    public int getCharacterStyleId(WmiModel element) throws WmiNoReadAccessException
    {
        int styleId = -1;
        if (element != null) {
            // A name recorded by createCharacterStyle or createParagraphStyle takes precedence
            // over the element's own font_style_name.
            Object styleNameObject = this.styleNameByElement.get(element);
            if (styleNameObject == null) {
                AttributeSet3 fontAttributes = element.getAttributes();
                if (fontAttributes != null) {
                    styleNameObject = fontAttributes.getValue("font_style_name");
                }
            }
            if (styleNameObject != null) {
                // A name not seen before gets a new ID here as a side effect.
                styleId = this.assignCharacterStyleId(styleNameObject.toString());
            }
        }
        return styleId;
    }
    
    /**
     * Returns the paragraph style id for the given document node.
     */
    public int getParagraphStyleId(WmiModel element) throws WmiNoReadAccessException
    {
        int styleId = -1;
        if (element != null) {
            Object styleNameObject = this.styleNameByElement.get(element);
            if (styleNameObject == null) {
                AttributeSet3 styleAttributes = element.getAttributes();
                if (styleAttributes != null) {
                    styleNameObject = styleAttributes.getValue("layout_style_name");
                }
            }
            if (styleNameObject != null) {
                styleId = this.assignParagraphStyleId(styleNameObject.toString());
            }
        }
        return styleId;
    }
    
    /**
     * 
     * @param name
     * @return The numerical style identifier for the given character style name.
     */
    public int assignCharacterStyleId(String name)
    {
        // Predefined names return their fixed ID and are not recorded.
        int styleId = CharacterStyle.getPredefinedId(name);
        if (name != null && styleId == -1) {
            // this is a user-defined style that must have a numeric ID
            Integer numericId = (Integer) this.charStyleIds.get(name);
            if (numericId == null) {
                // Repeated calls with the same name return the same ID.
                styleId = this.nextCharStyleId++;
                this.charStyleIds.put(name, new Integer(styleId));
            } else {
                styleId = numericId.intValue();
            }
        }
        return styleId;
    }
    
    /**
     * @param name
     * @return The numerical style identifier for the given paragraph style name.
     */
    public int assignParagraphStyleId(String name)
    {
        // Predefined names return their fixed ID and are not recorded; other names keep the first
        // ID they are given.
        int styleId = ParagraphStyle.getPredefinedId(name);
        if (name != null && styleId == -1) {
            // this is a user-defined style that must have a numeric ID
            Integer numericId = (Integer) this.paraStyleIds.get(name);
            if (numericId == null) {
                styleId = this.nextParaStyleId++;
                this.paraStyleIds.put(name, new Integer(styleId));
            } else {
                styleId = numericId.intValue();
            }
        }
        return styleId;
    }
}
