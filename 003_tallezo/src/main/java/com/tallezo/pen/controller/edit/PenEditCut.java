package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCut;

/**
 * Class used to perform the Cut command.
 *
 */
public class PenEditCut extends WmiMathDocumentEditCut {

    /**
     * Constructs a new Cut command.
     */
    public PenEditCut() {
        super("Edit.Cut"); //$NON-NLS-1$
    }

    /**
     * Points the inherited cut command at the pen Edit bundle for its labels.
     */
    protected String getResourceName() {
        return "com.tallezo.pen.controller.edit.resources.Edit"; //$NON-NLS-1$
    }
}
