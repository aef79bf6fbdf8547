/*
 * Writes a MathML mover element for an over model: openModel emits the start tag with the over
 * attribute set's attributes, the children are written between, and closeModel emits the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

import java.io.IOException;

public class WmiMathMLOverExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiOverModel over = (WmiOverModel) model;

        exportFormatter.writeBinary("<mover");

        try
        {
            exportFormatter.writeText(exportAttributes(
                WmiOverModel.WmiOverAttributeSet.ATTRIBUTES,
                (WmiOverModel.WmiOverAttributeSet) over.getAttributes()));

            exportFormatter.writeBinary(">");
        }
        catch (WmiNoReadAccessException e)
        {
            // Read failures are logged, not thrown, so export of the rest of the document carries
            // on.
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mover>");
    }
}
