package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * An export action that places math model content in the 
 * mapleinput environment.
 *
 */
public class WmiLATEXInputExportAction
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
        // A region without a prompt gets no mapleinput environment, and the formatter is not told
        // it is in input.
        if(hasPrompt(model)) {
            formatter.writeBinary("\\begin{mapleinput}\n");
            ((WmiLATEXFormatter)formatter).notifyInputRegion(true);
        }
    }

    /**
     * Closes the model. If the input region has a prompt, the
     * mapleinput environment is ended.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // The same prompt test as openModel decides the closing, so begin and end stay paired only
        // while the prompt is unchanged between the two calls.
        if (hasPrompt(model)) {
            ((WmiLATEXFormatter)formatter).notifyInputRegion(false);
            // Input mode is switched off before the end marker, the reverse of the opening order.
            formatter.writeBinary("\\end{mapleinput}\n");
        }
    }

    /**
     * Checks whether the first text field in the input region
     * has a prompt.
     * Returns true if there is a prompt, false otherwise.
     *
     */
    private boolean hasPrompt(WmiModel model) throws WmiNoReadAccessException{
        // Only the first text field in forward order is checked. Prompts on later fields do not
        // count.
        WmiModel firstLeadingText = WmiModelSearcher.findFirstDescendantForward(
                                        model,
                                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
        boolean hasPrompt = false;
        // No text field, or a match that is not a WmiTextFieldModel, counts as no prompt.
        if(firstLeadingText instanceof WmiTextFieldModel) {
            hasPrompt = (((WmiTextFieldModel)firstLeadingText).getPrompt() != null);
        }
        return hasPrompt;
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
