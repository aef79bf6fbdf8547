package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.worksheet.model.ExecutionGroup;

/**
 * Walks a range and records whether any group counts as visible in presentation.
 */
public class WmiWorksheetViewTogglePresentationDisplayVisitor
    implements NodeFlagVisitor {

    /**
     * Only anyVisible has an initialiser. It starts true, so an empty range still reports true.
     */
    private boolean showMode, anyVisible = true;

    protected WmiWorksheetViewTogglePresentationDisplayVisitor(boolean show) {
        showMode = show;
    }

    public void visitModelItem(ModelNode item, boolean selected) {
        try {
            if (!(item instanceof ExecutionGroup)) {
                return;
            }
            ExecutionGroup g = (ExecutionGroup)item;
            // Skips groups whose output is hidden in show mode, or whose input is hidden
            // otherwise.
            if (showMode && g.isOutputHidden() || !showMode && g.isInputHidden()) {
                return;
            }
            anyVisible |= g.isPresentation();
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    protected boolean hasVisibleItem() {
        return anyVisible;
    }
}
