package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;

/**
 * Class used to perform the Copy command.
 *
 */
public class PenEditCopy extends WmiMathDocumentEditCopy {

    /**
     * Constructs a new Copy command.
     */
    public PenEditCopy() {
        super("Edit.Copy"); //$NON-NLS-1$
    }

    /**
     * Points the inherited copy command at the pen Edit bundle for its labels.
     */
    protected String getResourceName() {
        return "com.tallezo.pen.controller.edit.resources.Edit"; //$NON-NLS-1$
    }

}
