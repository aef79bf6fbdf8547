package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Paragraphs have no MathML markup of their own, so open and close both write nothing.
 */
public class WmiMathMLParagraphExportAction extends WmiMathMLExportAction
{

    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model)
    {
        // mml does not have any special markup for a paragraph

    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model)
    {
        // mml does not have any special markup for a paragraph

    }
}
