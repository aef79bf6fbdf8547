package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * MapleTextImportAction imports Maple text into a document.
 */
public class WmiMapleTextImportAction extends WmiAbstractTextParser
{

    /**
     * All paragraphs are created by the Maple text field import action.
     *
     * @return the paragraph action for this type of text
     */
    protected WmiTextParagraphImportAction getParagraphAction()
    {
        return new WmiMapleTextTextFieldImportAction();
    }

    /**
     * All lines that begin with '> ' or '# ' are considered a paragraph.
     *
     * @param line the line to be checked
     * @return true if the line has the Maple input prefix '> ' or
     *         '# '
     */
    protected boolean isLineValid(String line)
    {
        // A null line, an empty line, or a line without either prefix returns false.
        return (line != null && (line.startsWith("> ") || line.startsWith("# ")));
    }

    /**
     * Reads the lines of the stream into a text group, creating the
     * group if the current node is not one.
     *
     * @param in the stream to be scanned.
     * @return true if some imported data was read; false if no data was read.
     * @throws java.io.IOException   if we are un able to read from the stream
     * @throws WmiNoReadAccessException if we are unable to read from the model
     * @throws WmiNoWriteAccessException if we are unable to write to the model
     */
    protected boolean parseBuffer(BufferedReader in) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel group = null;
        // A group is created only when the current node is not already a TextGroup. Unlike the
        // text field importer, this one sets no style and calls no reset.
        if (!(this.getActiveModel() instanceof WmiExecutionGroupModel))
        {
            group = new WmiExecutionGroupModel(this.getDocument());
            openModel(group);
        }
        boolean readAnything = super.parseBuffer(in);
        if (group != null)
        {
            // closeModel runs only for a group created here, and only after all lines are read.
            closeModel(group);
        }
        return readAnything;
    }

    /**
     * Assuming that the given string represents a line of
     * Maple text, strip its prompt, turn it into a TextNode and add it to
     * to the appropriate container.
     *
     * @param data the data to used as input
     * @throws WmiNoWriteAccessException
     */
    public void defineTextContent(String data) throws WmiNoWriteAccessException
    {
        if (data != null)
        {
            // Only one prefix is removed: "> # x" becomes "# x", and "> > a" becomes "> a".
            if (data.startsWith("> "))
            {
                data = data.substring("> ".length());
            }
            else if (data.startsWith("# "))
            {
                data = data.substring("# ".length());
            }
            // Each line is appended with the root model's style, and a null line appends nothing.
            this.commitChild(new WmiTextModel(this.getDocument(), data, this.getActiveCharAttributes()));
        }
    }
}
