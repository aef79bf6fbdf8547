/*
 * Reuses the math-document copy command under the name Edit.Copy, reading its resources from
 * PenEditCommand's Edit resource path.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;

public class PenEditCopy extends WmiMathDocumentEditCopy {

    private static final long serialVersionUID = 0;
    
    public PenEditCopy() {
        super("Edit.Copy");
    }

    protected String getResourcePath() {
        return PenEditCommand.RESOURCES;
    }

}
