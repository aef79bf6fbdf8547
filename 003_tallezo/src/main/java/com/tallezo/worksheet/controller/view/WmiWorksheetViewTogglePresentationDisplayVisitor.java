package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * Walks a range and records whether any group can toggle its presentation input/output display.
 */
public class WmiWorksheetViewTogglePresentationDisplayVisitor
    implements WmiModelPathInterval.WmiModelPathWalker {

    /**
     * Only anyVisible has an initialiser. It starts true, so an empty range still reports true.
     */
    private boolean showMode, anyVisible = true;

    protected WmiWorksheetViewTogglePresentationDisplayVisitor(boolean show) {
        showMode = show;
    }

    public void visitModel(WmiModel item, boolean selected) {
        try {
            if (!(item instanceof WmiExecutionGroupModel)) {
                return;
            }
            WmiExecutionGroupModel g = (WmiExecutionGroupModel)item;
            // Skips groups that already show their output in show mode, or their input
            // otherwise.
            if (showMode && g.showsPresentationOutput() || !showMode && g.showsPresentationInput()) {
                return;
            }
            anyVisible |= g.canToggleIODisplay();
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    protected boolean hasVisibleItem() {
        return anyVisible;
    }
}
