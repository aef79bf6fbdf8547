/*
 * Writes a node's attributes as tag properties in a fixed order: a non-empty bookmark, a non-empty
 * prompt, the font style name as "style" with its font entries, then the layout style name as
 * "layout" with its layout entries. For each of the two groups, entries whose value equals the one
 * in the document's named style of that name are dropped, so only differences from the style are
 * written. The copied sets only decide which keys are written; each value is read back from the
 * node's own attribute set. With no document, no style name or an unknown style name, nothing is
 * dropped from that group.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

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

    protected void writeAttributes(WmiAttributeSet attributes, AbstractModelWriter writer) throws WmiNoReadAccessException, IOException
    {
        // handle bookmarks and prompts first
        Object bookmark = attributes.getAttribute("bookmark");
        // An empty string counts as absent, so a bookmark of "" is never written.
        if (bookmark != null && bookmark.toString().length() > 0)
        {
            writer.writeProperty("bookmark", bookmark);
        }

        Object prompt;
        prompt = attributes.getAttribute("prompt");
        if (prompt != null && prompt.toString().length() > 0)
        {
            writer.writeProperty("prompt", prompt);
        }
        // This may be null; both style comparisons below are then skipped and every collected
        // entry is written.
        WmiMathDocumentModel document = writer.getDocument();

        // we only want to write out stuff that is new with respect to the font style
        // start by making a text style that contains only font style related entries from the current attribute set
        WmiFontAttributeSet styleModified = new WmiFontAttributeSet();
        styleModified.addAttributes(attributes);

        // A generic copy is made so that keys can be removed without touching the node's
        // attributes.
        WmiGenericAttributeSet targetMap = new WmiGenericAttributeSet();
        targetMap.addAttributes(styleModified);
        // These three keys are removed only from the font group, so they are never written through
        // it even when they differ from the style.
        targetMap.removeAttribute("composed");
        targetMap.removeAttribute("converted");
        targetMap.removeAttribute("imselected");

        Object fontStyleName = attributes.getAttribute("font_style_name");
        if (fontStyleName != null)
        {
            // The style name is written even when the document or the named style is missing.
            writer.writeProperty("style", fontStyleName);
            if (document != null)
            {
                WmiFontAttributeSet referenceStyle = document.getFontStyle(fontStyleName.toString());
                if (referenceStyle != null)
                {
                    WmiAttributeKey[] booleans = referenceStyle.getKeys();
                    ArrayList booleanEntries = new ArrayList();
                    for (int i = 0; i < booleans.length; i++)
                    {
                        WmiAttributeKey accessor = booleans[i];
                        Object refValue = referenceStyle.getAttribute(accessor);
                        // Only equal non-null values are dropped. For example, if the style has
                        // size 12 and bold true and the node has size 14 and bold true, bold is
                        // dropped and size is written.
                        if (refValue != null && refValue.equals(targetMap.getAttribute(accessor)))
                        {
                            booleanEntries.add(accessor.getAttributeName());
                        }
                    }
                    // Removal happens after the loop, so the keys of targetMap do not change while
                    // it is being compared.
                    targetMap.removeAttributes(booleanEntries.toArray());
                }
            }
        }

        Object key;
        for (Enumeration keys = targetMap.getAttributeNames(); keys.hasMoreElements();)
        {
            key = keys.nextElement();
            // The value comes from the original attributes; targetMap only supplies the surviving
            // keys.
            writer.writeProperty(key, attributes.getAttribute(key));
        }

        // same thing for layout styles
        WmiLayoutAttributeSet styleModifiedPara = new WmiLayoutAttributeSet();
        styleModifiedPara.addAttributes(attributes);
        WmiGenericAttributeSet targetMapPara = new WmiGenericAttributeSet();
        targetMapPara.addAttributes(styleModifiedPara);

        Object layoutStyleName = attributes.getAttribute("layout_style_name");
        // Unlike the font style name, which is used through toString, a layout style name that is
        // not a String is ignored, and then no "layout" property is written.
        if (layoutStyleName != null && layoutStyleName instanceof String)
        {
            String layout = (String) layoutStyleName;
            writer.writeProperty("layout", layoutStyleName);
            if (document != null)
            {
                WmiLayoutAttributeSet referenceParaStyle = document.getLayoutStyle(layout);

                if (referenceParaStyle != null)
                {
                    Enumeration booleanVals = referenceParaStyle.getAttributeNames();
                    ArrayList booleanEntries = new ArrayList();
                    while (booleanVals.hasMoreElements())
                    {
                        Object accessor = booleanVals.nextElement();
                        Object refValue = referenceParaStyle.getAttribute(accessor);
                        // The same rule as for fonts applies: a value equal to the style's is left
                        // out, and a differing or missing one is kept.
                        if (refValue != null && refValue.equals(targetMapPara.getAttribute(accessor)))
                        {
                            booleanEntries.add(accessor);
                        }
                    }
                    targetMapPara.removeAttributes(booleanEntries.toArray());
                }
            }
        }

        for (Enumeration keys = targetMapPara.getAttributeNames(); keys.hasMoreElements();)
        {
            key = keys.nextElement();
            writer.writeProperty(key, attributes.getAttribute(key));
        }
    }
}
