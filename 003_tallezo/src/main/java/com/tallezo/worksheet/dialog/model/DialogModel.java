package com.tallezo.worksheet.dialog.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.TextContainer;

/**
 * Dialog model.
 */
public class DialogModel extends TextContainer
{
    /**
     * A text container whose initializeContents adds nothing, so it starts empty.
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
