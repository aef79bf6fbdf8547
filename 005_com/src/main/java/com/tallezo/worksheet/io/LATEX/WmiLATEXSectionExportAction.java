package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Export action that increments the section depth. 
 *
 */
public class WmiLATEXSectionExportAction
    implements WmiExportAction
{

    /**
     * Increments section depth counter which keeps track of 
     * the hierarchy of the sections.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        ((WmiLATEXFormatter)formatter).pushSection();
    }

    /**
     * Decrement Section depth counter when leave the section
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        ((WmiLATEXFormatter)formatter).popSection();
    }

    /**
     * Specifies that child models should be processed.
     *
     * @return  <code>true</code> if child models should be processed.
     */
    public boolean processChildModels()
    {
        // Children are processed between pushSection and popSection, so section titles inside read
        // this section's depth and nested sections raise it further.
        return true;
    }

}
