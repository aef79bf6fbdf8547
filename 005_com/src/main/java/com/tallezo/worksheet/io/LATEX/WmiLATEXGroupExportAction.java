package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Wraps a group in a maplegroup environment. The begin written on open and the end written on
 * close bracket whatever the child models write in between.
 */
public class WmiLATEXGroupExportAction
    implements WmiExportAction
{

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
        // Written before any child output, so closeModel must always write the matching end for
        // the environment to balance.
        formatter.writeBinary("\\begin{maplegroup}\n");
        
    }

    /**
     * Closes the model. For the LATEX formatter there is a corresponding
     * close group (end{maplegroup}).
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        formatter.writeBinary("\\end{maplegroup}\n"); 
    }

    /**
     * Specifies that child models should be processed.
     *
     * @return  <code>true</code> if child models should be processed.
     */
    public boolean processChildModels()
    {
        // Children must be processed so that their content lands inside the environment.
        return true;
    }

}
