package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Exports LATEX \section{} command constructs
 *
 */
public class WmiLATEXSectionTitleExportAction
    implements WmiExportAction
{

    /**
     * Writes LATEX \section{,\subsection{,... commands depending
     * on the hierarchy level of the section. 
     * Calls the notifySectionTitle to notify the 
     * Latex formatter that we are in a title.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        WmiLATEXFormatter latexFormatter = (WmiLATEXFormatter)formatter;
        int sectionDepth = latexFormatter.getSectionDepth();
        // The depth is expected to be at least 1 because the enclosing section already pushed it.
        // The check runs only with assertions enabled; otherwise depth 0 falls to \subsubsection.
        assert (sectionDepth > 0); // They should always be in a section
        if(sectionDepth == 1) {
            latexFormatter.writeBinary("\\section{"); 
        } else if(sectionDepth == 2) {
            latexFormatter.writeBinary("\\subsection{");
        } else {
            // Depth 3 and deeper all map to \subsubsection, so depth 5 gives \subsubsection.
            latexFormatter.writeBinary("\\subsubsection{");
        }
        // Title mode is set after the opening brace, so the children are written inside it.
        latexFormatter.notifySectionTitle(true);
    }

    /**
     * Calls the notifySectionTitle to notify the
     * Latex formatter that we are out of the title.
     * Writes } to the output to close the title.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        ((WmiLATEXFormatter)formatter).notifySectionTitle(false);
        // Title mode is cleared before the closing brace.
        formatter.writeBinary("}\n");
    }

    /**
     * Specifies that child models should be processed.
     *
     * @return  <code>true</code> if child models should be processed.
     */
    public boolean processChildModels()
    {
        return true;
    }
}
