package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;

import java.io.IOException;

/**
 * The base of the actions that export math models as MathML elements. By
 * default the children of a model are exported between the element's open
 * and close tags.
 */
public abstract class WmiMathMLExportAction implements WmiExportAction
{

    /**
     * Whether the attributes of the models are written as the attributes of
     * the elements. The MathML formatter sets it for each export.
     */
    public static boolean exportAttributes = true;

    /**
     * @return <code>true</code>: the children are exported inside the element
     */
    public boolean processChildModels()
    {
        return true;
    }

    /**
     * Builds the attribute text of an element: one " key='value'" pair for
     * each key whose value <code>enableExport</code> accepts, in key order.
     * Returns an empty string when attributes are not exported.
     *
     * @param keys the names of the attributes to write
     * @param attributes the attributes of the model
     */
    protected String exportAttributes(String[] keys, WmiAbstractArrayAttributeSet attributes)
    {
        StringBuffer buffer = new StringBuffer();
        if (exportAttributes && keys != null && attributes != null)
        {
            for (int i = 0; i < keys.length; i++)
            {
                Object value = attributes.getAttribute(keys[i]);
                if (this.enableExport(keys[i], value))
                {
                    buffer.append(" " + keys[i] + "='" + WmiHTMLFormatter.translateAttribute(value) + "'");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Decides whether an attribute is written. Subclasses leave out more
     * values, such as defaults.
     *
     * @param key the name of the attribute
     * @param value its value, may be <code>null</code>
     * @return <code>true</code> if the value is set
     */
    protected boolean enableExport(String key, Object value)
    {
        return value != null;
    }

    /**
     * Writes the text of a token, converted as the text of an identifier.
     *
     * @param formatter the formatter that writes the output
     * @param contents the text of the token
     * @see WmiMathMLIdentifierExportAction#getIdentifierContents(WmiExportFormatter, String)
     */
    protected void writeContents(WmiExportFormatter formatter, String contents) throws IOException
    {
        formatter.writeBinary(WmiMathMLIdentifierExportAction.getIdentifierContents(formatter, contents));
    }

}
