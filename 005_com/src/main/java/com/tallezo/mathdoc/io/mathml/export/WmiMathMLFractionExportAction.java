/*
 * Writes a fraction model as a MathML mfrac element. openModel writes the start tag with the
 * attributes built from the fraction's attribute names, the inherited processChildModels lets the
 * formatter export the numerator and denominator next, and closeModel then writes the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;

import java.io.IOException;

/**
 * Writes an mfrac element with the fraction's attributes; the numerator and
 * the denominator are exported between its tags.
 */
public class WmiMathMLFractionExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiFractionModel fraction = (WmiFractionModel) model;

        exportFormatter.writeBinary("<mfrac");
        try
        {
            // exportAttributes gives an empty string when exportAttributes is false, so the start
            // tag is then just "<mfrac>".
            exportFormatter.writeText(exportAttributes(
                WmiFractionModel.WmiFractionAttributeSet.ATTR_NAMES,
                (WmiFractionModel.WmiFractionAttributeSet) fraction.getAttributes()));
            exportFormatter.writeBinary(">");
        }
        catch (WmiNoReadAccessException e)
        {
            // A failed attribute read lands here after "<mfrac" but before ">", so the '>' is not
            // written.
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        // Written whatever openModel did, since the formatter calls closeModel for every model it
        // opened.
        exportFormatter.writeBinary("</mfrac>");
    }
}
