package com.tallezo.worksheet.dialog.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * Dialog model.
 */
public class DialogModel extends WmiParagraphModel
{
    /**
     * A paragraph whose initializeContents adds nothing, so it starts empty.
     */
    public DialogModel( WmiMathDocumentModel documentModel )
    {
        super( documentModel );
    }

    /**
     * Does nothing for dialog models.
     */
    protected void initializeContents()
    {
    }
}
