/*
 * Both openModel and closeModel write nothing, so a node handled by this action leaves no markup
 * of its own.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * NoOpExporter writes no tags for its node.
 */
public class NoOpExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node)
    {

    }
    public void closeModel(WmiExportFormatter writer, WmiModel node)
    {

    }

}
