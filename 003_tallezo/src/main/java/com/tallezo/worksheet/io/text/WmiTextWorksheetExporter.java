package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * Writes the contents of a Worksheet to a text file, repeating the
 * prompt of a text field after each separator.
 */
public class WmiTextWorksheetExporter extends WmiAbstractWorksheetTextFormatter
{
    /**
     * This starts true. When it is false, writeTextModel writes no prompt, but writeMathModel does
     * not check it.
     */
    private boolean writeLabel;

    public WmiTextWorksheetExporter()
    {
        super();
        this.writeLabel = true;
    }

    /**
     * The input is split at each occurrence of the separator, and the prompt is written after
     * every separator. With separator "\n" and prompt "> ", "a\nb" becomes "a", "\n", "> ", "b".
     */
    public void writeWithSeparator(String input, Object prompt) throws IOException
    {
        String data = input;

        // since the separator can be more than a single character
        // we search for the separator string and, when we find it,
        // write the chars before it, the separator and the prompt.
        int pos = 0;
        int ps = 0;
        int width = LINE_RETURN.length();

        // search forward in the string for the index of the separator and
        // write out everything before that index.  We keep going
        // until no further separator is found.
        ps = data.indexOf(LINE_RETURN);
        // A trailing separator still gets a prompt: with "a\n", pos becomes 2, which equals the
        // length, so the loop stops and no further text is written.
        while (pos < data.length() && ps > -1)
        {

            // write everything before the separator
            this.writeText(data.substring(pos, ps));
            // pos jumps past the whole separator, so a separator of several characters is never
            // split or written twice.
            pos = ps + width;

            // end the line
            this.writeBinary(LINE_RETURN);

            // start the next line with the prompt
            if (prompt != null)
            {
                this.writeText(prompt.toString());
            }

            // get the next index of the separator
            ps = data.indexOf(LINE_RETURN, pos);
        }

        // write the rest of the string
        if (pos < data.length())
        {
            this.writeText(data.substring(pos));
        }
    }


    /**
     * This is math expression so we will write out a line with separators and a prompt.
     *
     * @param math the math expression in question
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *
     * @throws java.io.IOException
     */
    public void writeMathModel(WmiMathModel math) throws WmiNoReadAccessException, IOException
    {
        if (!(math instanceof WmiMathWrapperModel))
        {
            return;
        }
        WmiMathWrapperModel top = (WmiMathWrapperModel) math;
        StringBuffer converted = new StringBuffer();
        boolean isValid = false;

        WmiAttributeSet attributes = top.getAttributesForRead();
        if (attributes instanceof WmiFontAttributeSet)
        {
            isValid = ((WmiFontAttributeSet) attributes).isExecutable();
        }
        boolean inOutput = (WmiModelSearcher.findFirstAncestor(top, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null);
        // The flag is true only when the style is valid and no OUTPUT attribute is found under
        // top. Nothing is written when appendMathText returns false.
        if (this.mathToText(top, converted, !inOutput && isValid))
        {
            String prompt = null;
            WmiCompositeModel parent = top.getParent();

            if (parent instanceof WmiTextFieldModel)
            {
                prompt = ((WmiTextFieldModel) parent).getPrompt();

                // The prompt is written up front only for the field's first child. Later children
                // still get it after each separator.
                if (parent.indexOf(top) == 0)
                {
                    if (prompt != null)
                    {
                        this.writeText(prompt.toString());
                    }
                }
            }

            // write out a new line if there is something before the math expression
            if (WmiModelUtil.getPreviousSibling((WmiModel) top) != null)
            {
                // The newlines here and below are added only when a sibling exists before or after
                // the math, so the math sits on its own lines.
                this.writeBinary("\n");
            }

            // write with prompt
            this.writeWithSeparator(converted.toString(), prompt);

            // write out a new line if there is something after the math expression
            if (WmiModelUtil.getNextSibling((WmiModel) top) != null)
            {
                this.writeBinary("\n");
            }
        }
    }

    public boolean canSetEncoder()
    {
        return false;
    }

    public void writeTextModel(WmiTextModel node) throws WmiNoReadAccessException, IOException
    {
        String data = node.getText();
        WmiCompositeModel field = node.getParent();

        String prompt = null;
        // When writeLabel is false the prompt stays null, so no prompt is written after separators
        // either.
        if (this.writeLabel && field instanceof WmiTextFieldModel)
        {
            prompt = ((WmiTextFieldModel) field).getPrompt();
            if (field.indexOf(node) == 0)
            {
                if (prompt != null)
                {

                    this.writeText(prompt.toString());
                }
            }
        }

        // write with prompt
        this.writeWithSeparator(data, prompt);
    }

    public void setWriteLabel(boolean writeLabel)
    {
        this.writeLabel = writeLabel;
    }
}
