package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * A page break maps to a single \newpage line with no closing counterpart.
 */
public class WmiLATEXPageBreakExportAction
    implements WmiExportAction
{

    /**
     * Issues a new page command for the current position in the document. 
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // The trailing newline keeps the command on its own line.
        formatter.writeBinary("\\newpage\n");
    }

    /**
     * Does nothing
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws IOException 
     * @throws WmiNoReadAccessException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        return;
    }

    /**
     * Specifies that child models should not be processed. There should be none anyway
     *
     * @return  <code>false</code>.
     */
    public boolean processChildModels()
    {
        // Page break models are not expected to have children.
        return false;
    }

}
