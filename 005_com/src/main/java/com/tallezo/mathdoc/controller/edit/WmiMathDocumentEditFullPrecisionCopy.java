/*
 * Copy variant that asks the clipboard manager for a full-precision transferable without an image.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.datatransfer.Transferable;

public class WmiMathDocumentEditFullPrecisionCopy extends WmiMathDocumentEditCopy {

    public static final String COMMAND = "MathDoc.Edit.CopyFullPrecision";

    public WmiMathDocumentEditFullPrecisionCopy() {
        super(COMMAND);
    }

    public WmiMathDocumentEditFullPrecisionCopy(String dataName) {
        super(dataName);
    }

    /**
     * Full precision on, image off; the one-argument override is what the inherited doCommand
     * calls, so this is the only change to the copy flow.
     */
    protected Transferable getTransferable(WmiMathDocumentView documentView) {
        return getTransferable(documentView, true, false);
    }

    public boolean isEnabled(WmiView view) {
        WmiMathDocumentView documentView = null;
        if (view != null) {
            documentView = view.getDocumentView();
        }
        boolean enabled = false;
        if (documentView != null) {
            WmiSelection selection = documentView.getSelection();
            WmiPositionMarker marker = documentView.getPositionMarker();
            // Same test as the inherited one: a selection or a bounds marker enables the command,
            // and precision plays no part in whether it is enabled.
            enabled = (selection != null) || (marker instanceof WmiBoundsMarker);
        }
        return enabled;
    }
}
