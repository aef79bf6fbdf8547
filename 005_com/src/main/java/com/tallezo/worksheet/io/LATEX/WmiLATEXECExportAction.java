/*
 * Exports an embedded component model by having the LaTeX formatter write it between an open and a
 * close of a composite that carries the model's tag. closeModel emits another open/close pair for
 * the same tag with no content in it, and child models are processed.
 */
package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

public class WmiLATEXECExportAction implements WmiExportAction
{
    public void openModel(WmiExportFormatter formatter, WmiModel model)
    throws WmiNoReadAccessException, IOException
    {
        // Any other model type or formatter type is skipped, and nothing is written.
        if (model != null && model instanceof WmiEmbeddedComponentModel) { 
            if(formatter != null &&  formatter instanceof WmiLATEXFormatter) {
                formatter.openCompositeModel(model.getTag());
                ((WmiLATEXFormatter)formatter).writeEmbeddedComponent((WmiEmbeddedComponentModel)model);
                formatter.closeCompositeModel(model.getTag());
            }
        }
    }

    /**
     * Unlike openModel, this method does no null or type check and writes an open/close pair with
     * nothing between.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    throws IOException
    {
        formatter.openCompositeModel(model.getTag());
        formatter.closeCompositeModel(model.getTag());
    }

    public boolean processChildModels()
    {
        return true;
    }
}
