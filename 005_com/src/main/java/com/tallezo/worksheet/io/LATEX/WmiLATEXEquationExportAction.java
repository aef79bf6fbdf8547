/*
 * Exports a math model through the LaTeX formatter in openModel and tells the formatter whether
 * the equation shares its parent with other children. closeModel writes nothing.
 */
package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;

import java.io.IOException;

public class WmiLATEXEquationExportAction extends WmiGenericMathExportAction
{
    public void openModel(WmiExportFormatter formatter, WmiModel model)
    throws WmiNoReadAccessException, IOException
    {
        // True when the parent has two or more children, for example math placed next to text. An
        // equation that is its parent's only child gives false.
        boolean isWrappedInText = (model.getParent().getChildCount() > 1);
        ((WmiLATEXFormatter)formatter).writeMathModel((WmiMathModel)model, isWrappedInText);
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    throws WmiNoReadAccessException, IOException {}
}
