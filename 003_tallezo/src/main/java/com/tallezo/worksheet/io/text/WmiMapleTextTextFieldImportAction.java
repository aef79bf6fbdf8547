package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.TextStyle;

/**
 * WmiMapleTextTextFieldImportAction is a text field import action that
 * marks lines starting with the Maple prompt as Maple input and resets
 * the session after each paragraph.
 */
public class WmiMapleTextTextFieldImportAction extends WmiTextTextFieldImportAction
{

    /**
     * Sets the "Maple Input" style when the line starts with the Maple prompt.
     *
     * @param out the output stream
     * @param set the data for the paragraph
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     *          if there is some problem reading from the model
     * @throws com.tallezo.mathdoc.exception.NoWriteAccessException
     *          if there is some problem writing to the model
     */
    public void beginAction(ImportSession out, Object set) throws NoReadAccessException, NoWriteAccessException
    {
        if (out != null)
        {
            TextStyle style = out.getDocument();
            // Only a String starting with ">" followed by a space counts as input. ">x" and a bare
            // ">" do not.
            boolean isMapleInputLine = (set instanceof String && set.toString().startsWith("> "));
            if (isMapleInputLine)
            {
                // This is set before super.beginAction runs, so it is already in place when the
                // paragraph is started.
                style.setValue("Maple Input", out.getModelTree());
            }
        }
        super.beginAction(out, set);
    }

    /**
     * Reset the session after closing the paragraph being created.
     *
     * @param out the output stream
     * @param set the data for the paragraph
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     *          if there is some problem reading from the model
     * @throws com.tallezo.mathdoc.exception.NoWriteAccessException
     *          if there is some problem writing to the model
     */
    public void endAction(ImportSession out, Object set) throws NoReadAccessException, NoWriteAccessException
    {
        super.endAction(out, set);
        if (out != null)
        {
            // The reset comes after super.endAction so the paragraph is closed first. The next
            // line then starts from a reset session.
            out.reset();
        }
    }
}
