package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditPaste;

/**
 * Class used to perform the Paste command.
 *
 */
public class PenEditPaste extends WmiMathDocumentEditPaste {

    /**
     * Constructs a new Paste command.
     */
    public PenEditPaste() {
        super("Edit.Paste"); //$NON-NLS-1$
    }

    protected String getResourceName() {
        // Points the inherited paste command at the pen Edit bundle for its labels.
        return "com.tallezo.pen.controller.edit.resources.Edit"; //$NON-NLS-1$
    }
}
