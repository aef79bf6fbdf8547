/*
 * Writes the MathML mmultiscripts element for a multiscript model and provides two nested actions
 * for its special children: one writes an empty mprescripts marker and the other a none
 * placeholder. openModel writes the start tag with its attributes and closeModel writes the end
 * tag, so the children's output falls between them.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

import java.io.IOException;

public class WmiMathMLMultiscriptsExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiMathMultiscriptModel msubsup = (WmiMathMultiscriptModel) model;

        exportFormatter.writeBinary("<mmultiscripts");
        try
        {
            // Attribute names come from the sub/sup attribute set, and the model's attributes are
            // cast to the array form that exportAttributes expects.
            exportFormatter.writeText(exportAttributes(
                WmiSubSupModel.WmiSubSupAttributeSet.ATTRIBUTES,
                (WmiAbstractArrayAttributeSet) msubsup.getAttributes()));
            exportFormatter.writeBinary(">");
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mmultiscripts>");
    }

    /**
     * Returns an empty string unless the inherited exportAttributes flag is set. Otherwise each
     * name whose value is non-null is appended as a space, the name and the value translated by
     * WmiHTMLFormatter in single quotes. Null values are skipped.
     */
    @Override
    protected String exportAttributes(String []attributeNames, WmiAbstractArrayAttributeSet attributes)
    {
        StringBuffer result = new StringBuffer();

        if (exportAttributes)
        {
            for (int i = 0; i < attributeNames.length; i++)
            {
                String name = attributeNames[i];
                Object attributeValue = attributes.getAttribute(name);

                if (attributeValue != null)
                {
                    result.append(" " + name + "='" + WmiHTMLFormatter.translateAttribute(attributes.getAttribute(name)) + "'");
                }
            }
        }
        return result.toString();
    }

    /**
     * The <mprescripts> tag needs special handling.
     */
    public static class WmiMathMLPrescriptExportAction extends WmiMathMLExportAction
    {
        /**
         * The prescripts marker is a self-closing element written on open, so close writes
         * nothing.
         */
        @Override
        public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
        {
            exportFormatter.writeBinary("<mprescripts/>");
        }
        @Override
        public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException{}
    }

    /**
     * The <none> tag also needs special handling.
     */
    public static class WmiMathMLNoneExportAction extends WmiMathMLExportAction
    {
        @Override
        public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException{}
        /**
         * The none placeholder is written on close while open writes nothing, giving one empty
         * element per model.
         */
        @Override
        public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
        {
            exportFormatter.writeBinary("<none/>");
        }
    }

}
