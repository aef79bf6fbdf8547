/*
 * Copy variant whose transferable is requested as an image without full precision; enabling,
 * posting and beeping are all inherited from the plain copy command.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.datatransfer.Transferable;

public class WmiMathDocumentEditCopyAsImage extends WmiMathDocumentEditCopy {
 
    public static final String COMMAND = "MathDoc.Edit.CopyAsImage";
    public WmiMathDocumentEditCopyAsImage(){
        super(COMMAND);
    }
    protected Transferable getTransferable(WmiMathDocumentView documentView) {
    	return  getTransferable(documentView,false,true);
    }

}
