package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;

/**
 * PlainTextImportAction imports plain text, creating every line
 * as a text field paragraph.
 */
public class WmiPlainTextImportAction extends WmiAbstractTextParser
{

    /**
     * All paragraphs are created by the text field import action.
     *
     * @return the paragraph action for this type of text
     */
    protected WmiTextParagraphImportAction getParagraphAction()
    {
        // Each paragraph becomes a text field, either an input field or a text field depending on
        // the root style.
        return new WmiTextTextFieldImportAction();
    }

    /**
     * All lines are paragraphs
     *
     * @param line the line to be checked
     * @return true no matter what.
     */
    protected boolean isLineValid(String line)
    {
        // Every line starts a new paragraph, so none are joined to the line before.
        return true;
    }

}
