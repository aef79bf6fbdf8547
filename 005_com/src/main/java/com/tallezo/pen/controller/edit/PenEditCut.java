/*
 * Reuses the math-document cut command under the name Edit.Cut, reading its resources from
 * PenEditCommand's Edit resource path.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCut;

public class PenEditCut extends WmiMathDocumentEditCut {

    private static final long serialVersionUID = 0;
    
    public PenEditCut() {
        super("Edit.Cut");
    }

    protected String getResourcePath() {
        return PenEditCommand.RESOURCES;
    }

}
