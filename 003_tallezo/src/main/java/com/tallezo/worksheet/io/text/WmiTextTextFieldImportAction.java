package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.model.TextFieldModel;

/**
 * TextTextFieldImportAction is much like the TextParagraphImportAction,
 * but it creates text field models for the imported paragraphs.
 */
public class WmiTextTextFieldImportAction extends WmiTextParagraphImportAction
{

    /**
     * Create a new text field to contain the text
     * read during this import.
     *
     * @param out the output stream
     * @return the paragraph that was started.
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     *          if there is some problem reading from the model
     * @throws com.tallezo.mathdoc.exception.NoWriteAccessException
     *          if there is some problem writing to the model
     */
    protected TextContainer createParagraph(ImportSession out) throws NoReadAccessException, NoWriteAccessException
    {
        TextFieldModel p = null;
        TextStyle textStyle = out.getRootModel();
        // An input field is made only when the root style is non-null and valid. Otherwise, or if
        // createInput returns null, a text field is made.
        if (textStyle != null && textStyle.isValid())
        {
            p = TextFieldModel.createInput(out.getModelTree());
        }
        if (p == null)
        {
            p = TextFieldModel.createText(out.getModelTree());
        }
        // The style is applied to either kind of field. textStyle may be null at this point.
        p.applyStyle(textStyle);
        return p;
    }
}
