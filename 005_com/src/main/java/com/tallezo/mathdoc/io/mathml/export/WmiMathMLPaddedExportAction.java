/*
 * Writes a MathML mpadded element for a padded model, with its padded attributes on the start tag;
 * closeModel writes the matching end tag after the children.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;

import java.io.IOException;

public class WmiMathMLPaddedExportAction extends WmiMathMLExportAction
{

    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiMathPaddedModel mphantom = (WmiMathPaddedModel) model;

        exportFormatter.writeBinary("<mpadded");

        try
        {
            // Attributes are read through getAttributesForRead, which can throw
            // WmiNoReadAccessException; that failure is logged below rather than passed to the
            // caller.
            exportFormatter.writeText(exportAttributes(
                WmiMathPaddedModel.WmiMathPaddedAttributeSet.ATTRIBUTES,
                (WmiMathPaddedModel.WmiMathPaddedAttributeSet) mphantom.getAttributesForRead()));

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
        exportFormatter.writeBinary("</mpadded>");
    }

}
