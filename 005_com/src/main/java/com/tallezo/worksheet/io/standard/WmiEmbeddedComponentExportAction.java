package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Superclass for export actions for embedded components. All embedded
 * components are similar in the XML that they produce. This export action can be
 * sub-classed for any embedded component.
 */
public class WmiEmbeddedComponentExportAction extends WmiXMLBlockExportAction
{
    /**
     * Gets the flag indicating whether children should be processed.
     *
     * @return <ul>
     *      <li><code>true</code> to process child models.</li>
     *      <li><code>false</code> otherwise.</li>
     *      </ul>
     */
    public boolean processChildModels()
    {
        // Children are exported as ordinary child elements. The drawing actions instead pack
        // theirs into a DAG.
        return true;
    }

    /**
     * Attributes are handled differently for embedded components. If no attributes
     * are defined by a subclass,  all attributes in the passed attribute set
     * are exported. If <code>getRelevantAttributeKeys()</code> is overridden in a
     * subclass, only the attributes it returns are exported.
     * @param attributes
     *            attributes to be exported
     * @param document
     *            the export output document
     * @throws IOException 
     * @throws WmiNoReadAccessException 
     */
    protected void processAttributes(WmiAttributeSet attributes, WmiExportFormatter document) throws WmiNoReadAccessException,
            IOException
    {
        // Null exports every attribute in the set. An empty array exports none.
        String[] keys = getRelevantAttributeKeys();
        if (keys == null)
        {
            // The enumeration order of the attribute set decides the attribute order in the
            // output.
            for (Enumeration attribEnum = attributes.getAttributeNames(); attribEnum.hasMoreElements();)
            {
                Object key = attribEnum.nextElement();

                // Contents are output with newlines by worksheet formatters
                if (key.toString().equals("contents") &&
                    document instanceof WmiWorksheetFormatter)
                {
                    ((WmiWorksheetFormatter) document).writeAttributeWithNewlines(key, attributeForKey(attributes, key));
                }
                else
                {
                    // Non-worksheet formatters get "contents" through the plain writer, already
                    // newline-encoded by attributeForKey.
                    document.writeAttribute(key, attributeForKey(attributes, key));
                }
            }

        }
        else
        {
            for (int i = 0; i < keys.length; i++)
            {
                Object key = keys[i];
                // "tablecellcode" is dropped only for worksheet formatters; any other formatter
                // still receives it.
                if (!key.toString().equals("tablecellcode") ||
                    !(document instanceof WmiWorksheetFormatter))
                {
                    // Each listed key is written even when its value is null.
                    document.writeAttribute(key, attributeForKey(attributes, key));
                }

            }
        }
    }

    /**
     * Allows subclasses to handle some attribute values differently.
     *
     * @param attributes the <code>WmiAttributeSet</code> from which to get
     * the value.
     * @param key the attribute name
     * @return the attribute value.
     */
    protected Object getAttribute(WmiAttributeSet attributes, Object key) {
        // Subclasses override this to hide or substitute values; WmiEmbeddedCodeExportAction hides
        // "contents" this way.
        return attributes.getAttribute(key);
    }

    /**
     * Gets the attribute value for a key, converted to its export form.
     *
     * @param attributes the attribute set
     * @param key the attribute name
     * @return the value to export, or <code>null</code>
     */
    private Object attributeForKey(WmiAttributeSet attributes, Object key)
    {
        Object value = null;

        // A null set or key yields null without calling getAttribute.
        if (attributes != null && key != null)
        {
            value = getAttribute(attributes, key);

            if (value != null)
            {
                // Transform the newlines to \012
                Object text = value; 

                // Matched through toString, while the other keys are compared with equals on the
                // key object itself, so only a String key reaches those branches.
                if ("contents".equals(key.toString()))
                {
                    text = replaceNewlines(text.toString());
                }
                else if ("handle".equals(key))
                {
                    // Only "handle" values are converted with
                    // WmiRTableExportAction.getExportAddress.
                    text = WmiRTableExportAction.getExportAddress(text);
                }
                else if ("rownames".equals(key)
                        || "columnnames".equals(key))
                {
                    // the input value is an array, and we must build a
                    // commaseparated list of the values
                    // Values are quoted as they may contain commas
                    if (text instanceof String[])
                    {
                        // Each name is wrapped in quotes, so a comma inside a name survives. {"a",
                        // "b,c"} becomes "a","b,c" with the quotes included.
                        StringBuffer names = new StringBuffer();
                        String[] array = (String[]) text;

                        for (int i = 0; i < array.length; i++)
                        {
                            Object object = (Object) array[i];
                            names.append("\"");
                            names.append(object);
                            names.append("\"");
                            names.append(",");
                        }

                        // Remove any trailing comma.
                        int index = names.lastIndexOf(",");
                        if (index >= 0)
                        {
                            // lastIndexOf finds the comma appended after the last element, never
                            // one inside a quoted name. An empty array has no comma and gives an
                            // empty string.
                            names.deleteCharAt(index);
                        }

                        text = names.toString();
                    }
                    
                }
                else if ("columnwidths".equals(key))
                {
                    // the input value is an array, and we must build a
                    // commaseparated list of the values
                    if (text instanceof int[])
                    {
                        // {10, 20, 30} becomes "10,20,30"; an empty array gives an empty string.
                        StringBuffer names = new StringBuffer();
                        int[] array = (int[]) text;

                        for (int i = 0; i < array.length; i++)
                        {
                            int element = array[i];
                            names.append(element);
                            names.append(",");
                        }

                        // Remove any trailing comma.
                        int index = names.lastIndexOf(",");
                        if (index >= 0)
                        {
                            names.deleteCharAt(index);
                        }

                        text = names.toString();
                    }
                }
                else if ("selecteditemlist".equals(key))
                {
                    if (text instanceof String[])
                    {
                        StringBuffer buffer = new StringBuffer();
                        // The encoded form is whatever WmiIOUtilities.encodeStringArray produces;
                        // the decoder has to use the same scheme.
                        WmiIOUtilities.encodeStringArray((String[]) text, buffer);
                        text = buffer.toString();
                    }
                }
                // Output an array of Integers as a comma-delimited String
                else if ("selected_indices".equals(key))
                    if (text instanceof Integer[])
                    {
                        // The separator goes before every element but the first: {1, 2, 3} becomes
                        // "1,2,3". A null element appends "null".
                        StringBuilder buff = new StringBuilder();
                        Integer[] array = (Integer[]) text;
                        for (Integer num : array)
                        {

                            if (buff.length() > 0)
                            {
                                buff.append(",");
                            }
                            buff.append(num);
                        }
                        text = buff.toString();
                    }

                // Values of other keys, or arrays of an unexpected element type, pass through
                // unchanged.
                value = text;
            }
        }

        return value;
    }

    /**
     * Convenience method to encode newline characters as \012 and tab
     * characters as \009.
     *
     * @param text the string to encode
     * @return The new string
     */
    private Object replaceNewlines(String text)
    {
        String source = text.toString();
        String result = null;

        // Transform the newlines
        if (source != null)
        {
            // replaceAll takes a regular expression, and "\\\\012" is a replacement emitting one
            // backslash followed by 012. A tab, "b", a newline and "c" become \009b\012c.
            result = source.replaceAll("\n", "\\\\012")
                           .replaceAll("\t", "\\\\009");

        }

        return result;
    }
}
