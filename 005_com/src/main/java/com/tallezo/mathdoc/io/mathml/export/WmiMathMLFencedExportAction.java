package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;

import java.io.IOException;

/**
 * Writes an mfenced element with its open, close and separators attributes;
 * the fenced expressions are exported between its tags.
 */
public class WmiMathMLFencedExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiMathFencedModel fenced = (WmiMathFencedModel) model;

        exportFormatter.writeBinary("<mfenced");
        try
        {
            exportFormatter.writeText(exportFenceAttributes(
                (WmiMathFencedModel.WmiFencedAttributeSet) fenced.getAttributesForRead()));
            exportFormatter.writeBinary(">");
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Builds the open, close and separators attributes. A fence that is not
     * set is written with its MathML default: "(", ")" and ",". Returns an
     * empty string when attributes are not exported.
     */
    protected String exportFenceAttributes(WmiMathFencedModel.WmiFencedAttributeSet attributes)
    {
        StringBuffer result = new StringBuffer();
        if (exportAttributes)
        {
            String open = WmiHTMLFormatter.translateAttribute(attributes.getLeftFence());
            if (open == null)
            {
                open = "(";
            }
            String close = WmiHTMLFormatter.translateAttribute(attributes.getRightFence());
            if (close == null)
            {
                close = ")";
            }
            String separators = WmiHTMLFormatter.translateAttribute(attributes.getSeparator());
            if (separators == null)
            {
                separators = ",";
            }
            result.append(" " + WmiMathFencedModel.OPEN + "='" + open + "'");
            result.append(" " + WmiMathFencedModel.CLOSE + "='" + close + "'");
            result.append(" " + WmiMathFencedModel.SEPARATORS + "='" + separators + "'");
        }
        return result.toString();
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mfenced>");
    }
}
