/*
 * Writes a MathML mphantom element around a model's children; no attributes are exported, so open
 * and close write only fixed tags.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiMathMLPhantomExportAction extends WmiMathMLExportAction
{

    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {

        exportFormatter.writeBinary("<mphantom>");

    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mphantom>");
    }
}
