package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Writes the bookmark, prompt, style and layout of a node as properties,
 * followed by the font and layout attributes that differ from the
 * named font style and layout style of the document.
 */
public class WmiWorksheetPropertiesWriter extends TagWriter
{
    public WmiWorksheetPropertiesWriter()
    {
        super();
    }

    protected void writeAttributes(AttributeSet3 attributes, AbstractModelWriter writer) throws WmiNoReadAccessException, IOException
    {
        // handle bookmarks and prompts first
        Object bookmark = attributes.getValue("bookmark");
        // An empty bookmark is not written; only a non-null value whose string form has at least
        // one character becomes a property. The same rule applies to the prompt below.
        if (bookmark != null && bookmark.toString().length() > 0)
        {
            writer.writeProperty("bookmark", bookmark);
        }

        Object prompt;
        prompt = attributes.getValue("prompt");
        if (prompt != null && prompt.toString().length() > 0)
        {
            writer.writeProperty("prompt", prompt);
        }
        WmiMathDocumentModel document = writer.getDocument();

        // we only want to write out stuff that is new with respect to the font style
        // start by making a text style that contains only font style related entries from the current attribute set
        TextStyle styleModified = new TextStyle();
        styleModified.copyFrom(attributes);

        AttributeMap targetMap = new AttributeMap();
        // The entries are copied into a plain map so that keys can be removed from it. The three
        // bookkeeping keys are then dropped so the font loop never writes them.
        targetMap.copyFrom(styleModified);
        targetMap.removeValue("composed");
        targetMap.removeValue("converted");
        targetMap.removeValue("imselected");

        Object fontStyleName = attributes.getValue("font_style_name");
        if (fontStyleName != null)
        {
            // The "style" property is written even when the document has no style by this name. In
            // that case no entries are removed and all of them are written.
            writer.writeProperty("style", fontStyleName);
            if (document != null)
            {
                TextStyle referenceStyle = document.getElement(fontStyleName.toString());
                if (referenceStyle != null)
                {
                    AttributeAccessor[] booleans = referenceStyle.getAccessors();
                    ArrayList booleanEntries = new ArrayList();
                    for (int i = 0; i < booleans.length; i++)
                    {
                        AttributeAccessor accessor = booleans[i];
                        Object refValue = referenceStyle.getValue(accessor);
                        // An entry equal to the named style's value is dropped, so only overrides
                        // are written. An entry whose reference value is null is always kept.
                        if (refValue != null && refValue.equals(targetMap.getValue(accessor)))
                        {
                            booleanEntries.add(accessor.getAttributeName());
                        }
                    }
                    targetMap.removeValues(booleanEntries.toArray());
                }
            }
        }

        Object key;
        for (Enumeration keys = targetMap.keys(); keys.hasMoreElements();)
        {
            key = keys.nextElement();
            // Values are read from the node's own attributes rather than from the filtered map,
            // which only decides which keys are written.
            writer.writeProperty(key, attributes.getValue(key));
        }

        // same thing for layout styles
        ParagraphAttributes styleModifiedPara = new ParagraphAttributes();
        styleModifiedPara.copyFrom(attributes);
        AttributeMap targetMapPara = new AttributeMap();
        targetMapPara.copyFrom(styleModifiedPara);

        Object layoutStyleName = attributes.getValue("layout_style_name");
        // A layout name that is not a String writes no "layout" property and removes nothing, so
        // every layout entry is written.
        if (layoutStyleName != null && layoutStyleName instanceof String)
        {
            String layout = (String) layoutStyleName;
            writer.writeProperty("layout", layoutStyleName);
            if (document != null)
            {
                ParagraphAttributes referenceParaStyle = document.getSection(layout);

                if (referenceParaStyle != null)
                {
                    Enumeration booleanVals = referenceParaStyle.keys();
                    ArrayList booleanEntries = new ArrayList();
                    while (booleanVals.hasMoreElements())
                    {
                        Object accessor = booleanVals.nextElement();
                        Object refValue = referenceParaStyle.getValue(accessor);
                        // This follows the same rule as for the font style: only entries that
                        // differ from the named layout survive.
                        if (refValue != null && refValue.equals(targetMapPara.getValue(accessor)))
                        {
                            booleanEntries.add(accessor);
                        }
                    }
                    targetMapPara.removeValues(booleanEntries.toArray());
                }
            }
        }

        for (Enumeration keys = targetMapPara.keys(); keys.hasMoreElements();)
        {
            key = keys.nextElement();
            writer.writeProperty(key, attributes.getValue(key));
        }
    }
}
