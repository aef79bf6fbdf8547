package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.text.AbstractTextImporter;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.model.TextGroup;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The TextImportAction represents actions taken with import text files.
 *
 */
public class WmiTextFieldTextImportAction extends AbstractTextImporter
{

    /**
     * Check line to see if we are looking at a new paragraph.
     *
     * @param line the line to be checked
     * @return true to indicate the line marks the begining
     *         of a paragraph, false to indicate that the line contains
     *         continuing text.
     */
    protected boolean isParagraphLine(String line)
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
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected boolean readLines(BufferedReader in) throws IOException, NoReadAccessException, NoWriteAccessException
    {
        // set the Maple Input style on the document style
        TextStyle style = this.getDocument();
        // The style is set before any line is read.
        style.setValue("Maple Input", this.getModelTree());

        // the group is used as container/parent for all the text input.
        TextGroup section = null;
        // A group is created only when the current node is not already a TextGroup. Otherwise the
        // lines go into the existing group.
        if (!(this.getCurrentNode() instanceof TextGroup))
        {
            section = new TextGroup(this.getModelTree());
            appendModel(section);
        }
        boolean readAnything = super.readLines(in);
        if (section != null)
        {
            // insertModel runs only for a group created here, and only after all lines have been
            // read.
            insertModel(section);
        }
        // do whatever we need to reset things
        reset();
        return readAnything;
    }

    /**
     * Paragraphs are created as text fields.
     *
     */
    protected WmiTextParagraphImportAction createParagraphAction()
    {
        return new WmiTextTextFieldImportAction();
    }


}
