package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The TextImportAction represents actions taken with import text files.
 *
 */
public class WmiTextFieldTextImportAction extends WmiAbstractTextParser
{

    /**
     * Check line to see if we are looking at a new paragraph.
     *
     * @param line the line to be checked
     * @return true to indicate the line marks the begining
     *         of a paragraph, false to indicate that the line contains
     *         continuing text.
     */
    protected boolean isLineValid(String line)
    {
        // Every line starts a new paragraph, so no lines are joined.
        return true;
    }

    /**
     * The TextFieldTextImporter will scan the the stream and separate out lines
     * while generate a single text group.
     *
     * @param in the stream to be scanned.
     * @return true if some imported data was read; false if no data was read.
     * @throws IOException           if we are un able to read from the stream
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected boolean parseBuffer(BufferedReader in) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // set the Maple Input style on the document style
        WmiFontAttributeSet style = this.pushCharacterAttributes();
        // The style is set before any line is read.
        style.setNamedFontStyle("Maple Input", this.getDocument());

        // the group is used as container/parent for all the text input.
        WmiExecutionGroupModel section = null;
        // A group is created only when the current node is not already a TextGroup. Otherwise the
        // lines go into the existing group.
        if (!(this.getActiveModel() instanceof WmiExecutionGroupModel))
        {
            section = new WmiExecutionGroupModel(this.getDocument());
            openModel(section);
        }
        boolean readAnything = super.parseBuffer(in);
        if (section != null)
        {
            // closeModel runs only for a group created here, and only after all lines have been
            // read.
            closeModel(section);
        }
        // do whatever we need to reset things
        popCharacterAttributes();
        return readAnything;
    }

    /**
     * Paragraphs are created as text fields.
     *
     */
    protected WmiTextParagraphImportAction getParagraphAction()
    {
        return new WmiTextTextFieldImportAction();
    }


}
