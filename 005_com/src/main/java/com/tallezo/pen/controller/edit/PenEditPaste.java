/*
 * Reuses the math-document paste command under the name Edit.Paste, reading its resources from
 * PenEditCommand's Edit resource path.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditPaste;

public class PenEditPaste extends WmiMathDocumentEditPaste {
    
	private static final long serialVersionUID = 0;
	
    public PenEditPaste() {
        super("Edit.Paste");
    }

    protected String getResourcePath() {
        return PenEditCommand.RESOURCES;
    }

}
