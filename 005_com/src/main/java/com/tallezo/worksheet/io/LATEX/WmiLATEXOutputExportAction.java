package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Keeps the formatter's output-region flag set for the whole container export, from open to close.
 */
public class WmiLATEXOutputExportAction  extends WmiContainerExportAction{

	 /**
     * Notify the export formatter of the model that is being exported.
     * The formatter can then perform any pre-export processing. The
     * assumption that the formatter may process any or all child
     * models of the model that is passed in to this method.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        ((WmiLATEXFormatter)formatter).notifyOutputRegion(true);
        // The flag is set before \mapleresult and before the superclass writes the children, so
        // everything inside sees output mode.
        formatter.writeBinary("\\mapleresult\n");
        super.openModel(formatter, model);
    }
    
    /**
     * Notifies the LATEX formatter that the output region has ended.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        ((WmiLATEXFormatter)formatter).notifyOutputRegion(false);
        // The flag is cleared before the superclass close runs.
        super.closeModel(formatter, model);
    }

}
