package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.TextFieldModel;

import java.io.IOException;

/**
 * Writes the contents of a Worksheet to a text file, repeating the
 * prompt of a text field after each separator.
 */
public class WmiTextWorksheetExporter extends AbstractTextExporter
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
        int width = separator.length();

        // search forward in the string for the index of the separator and
        // write out everything before that index.  We keep going
        // until no further separator is found.
        ps = data.indexOf(separator);
        // A trailing separator still gets a prompt: with "a\n", pos becomes 2, which equals the
        // length, so the loop stops and no further text is written.
        while (pos < data.length() && ps > -1)
        {

            // write everything before the separator
            this.writeEscaped(data.substring(pos, ps));
            // pos jumps past the whole separator, so a separator of several characters is never
            // split or written twice.
            pos = ps + width;

            // end the line
            this.writeRaw(separator);

            // start the next line with the prompt
            if (prompt != null)
            {
                this.writeEscaped(prompt.toString());
            }

            // get the next index of the separator
            ps = data.indexOf(separator, pos);
        }

        // write the rest of the string
        if (pos < data.length())
        {
            this.writeEscaped(data.substring(pos));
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
    public void writeMathModel(MathNode math) throws WmiNoReadAccessException, IOException
    {
        if (!(math instanceof MathExpression))
        {
            return;
        }
        MathExpression top = (MathExpression) math;
        StringBuffer converted = new StringBuffer();
        boolean isValid = false;

        AttributeSet3 attributes = top.getAttributes();
        if (attributes instanceof TextStyle)
        {
            isValid = ((TextStyle) attributes).isValid();
        }
        boolean inOutput = (MathTreeUtils.findFirstWithAttribute(top, ModelType.OUTPUT) != null);
        // The flag is true only when the style is valid and no OUTPUT attribute is found under
        // top. Nothing is written when appendMathText returns false.
        if (this.appendMathText(top, converted, !inOutput && isValid))
        {
            String prompt = null;
            WmiCompositeModel parent = top.getGroup();

            if (parent instanceof TextFieldModel)
            {
                prompt = ((TextFieldModel) parent).getPrompt();

                // The prompt is written up front only for the field's first child. Later children
                // still get it after each separator.
                if (parent.indexOf(top) == 0)
                {
                    if (prompt != null)
                    {
                        this.writeEscaped(prompt.toString());
                    }
                }
            }

            // write out a new line if there is something before the math expression
            if (MathTreeUtils.previousSibling((WmiModel) top) != null)
            {
                // The newlines here and below are added only when a sibling exists before or after
                // the math, so the math sits on its own lines.
                this.writeRaw("\n");
            }

            // write with prompt
            this.writeWithSeparator(converted.toString(), prompt);

            // write out a new line if there is something after the math expression
            if (MathTreeUtils.nextSibling((WmiModel) top) != null)
            {
                this.writeRaw("\n");
            }
        }
    }

    public boolean supportsEncoding()
    {
        return false;
    }

    public void writeTextModel(TextNode node) throws WmiNoReadAccessException, IOException
    {
        String data = node.getText();
        WmiCompositeModel field = node.getGroup();

        String prompt = null;
        // When writeLabel is false the prompt stays null, so no prompt is written after separators
        // either.
        if (this.writeLabel && field instanceof TextFieldModel)
        {
            prompt = ((TextFieldModel) field).getPrompt();
            if (field.indexOf(node) == 0)
            {
                if (prompt != null)
                {

                    this.writeEscaped(prompt.toString());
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
