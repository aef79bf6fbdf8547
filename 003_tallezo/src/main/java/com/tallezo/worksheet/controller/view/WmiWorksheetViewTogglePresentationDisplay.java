/*
 * Toggles presentation display on execution groups in presentation mode by setting their
 * hide-input and hide-output attributes. The shared toggle logic in the superclass applies
 * setGroupToggle to the caret's group or to each group in a selected range. This class supplies
 * the attribute mapping and the input-showing test. Availability checks hold a model read lock and
 * look either at the group at the view's source or at the groups in the selection. The checked
 * state is forced off.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

public class WmiWorksheetViewTogglePresentationDisplay extends WmiWorksheetViewPresentationToggleCommand {

    public WmiWorksheetViewTogglePresentationDisplay() {
        super("View.PresentationDisplay");
    }

    /**
     * Finds the enclosing group model at the view's source; the result is true only for an
     * execution group in presentation mode, and false when none is found.
     */
    private boolean isDisplayEnabled(WmiView view) throws NoReadAccessException {

        ModelNode node = WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
        boolean pres = false;
        if (node instanceof ExecutionGroup) {
            ExecutionGroup g = (ExecutionGroup)node;
            pres = g.isPresentation();
        }
        return pres;
    }

    /**
     * A compound selection returns false at once. Otherwise the range runs from the group ancestor
     * of the selection start to that of the end, and the visitor is seeded with the toggle state
     * of the caret's current group.
     */
    private boolean checkSelection(WmiMathDocumentView view, WmiSelection selection) throws NoReadAccessException {

        boolean toggledOn = false;

        if (!selection.isCompoundSelection()) {

            WmiViewPath selectionStartPath = selection.getSelectionStartPath();
            WmiViewPath selectionEndPath = selection.getSelectionEndPath();
    
            ModelType[] targets = {ModelType.GROUP};
            try {
                boolean trail = true;
                NodePath startPath = MathTreeUtils.ancestorPath(selectionStartPath.createModelPosition(view), targets, trail);
                trail = false;
                NodePath endPath = MathTreeUtils.ancestorPath(selectionEndPath.createModelPosition(view), targets, trail);
    
                PositionRange positionRange = new PositionRange(startPath, endPath);
                DocumentModel model = (DocumentModel)(view.getModel());
                ExecutionGroup currentGroup = WmiExecutionGroupView.getCurrentGroup(view);
                WmiWorksheetViewTogglePresentationDisplayVisitor cellCheckVisitor =
                        new WmiWorksheetViewTogglePresentationDisplayVisitor(isToggledOn(currentGroup));
                positionRange.forEachCell(model, cellCheckVisitor);
                // The result is what the visitor reports after visiting every cell in the range.
                toggledOn = cellCheckVisitor.hasVisibleItem();
            } catch (InvalidModelInitException m) {}
        }
        return toggledOn;
    }

    /**
     * Only presentation-mode groups are changed; null or ordinary groups are left as they are.
     */
    protected void setGroupToggle(ExecutionGroup g, boolean isToggledOn) throws NoWriteAccessException {
        try {
            if (g != null && g.isPresentation()) {
                // The two attributes are set as opposites: true hides input and shows output,
                // false shows input and hides output.
                g.setAttribute("hide-input", isToggledOn ? "true" : "false");
                g.setAttribute("hide-output", isToggledOn ? "false" : "true");
            }
        } catch (NoReadAccessException nre) {
            // A read failure is reported in a dialog rather than thrown, so the caller carries on
            // with the other groups.
            ExceptionDialog.report(nre);
        }
    }

    protected boolean isToggledOn(ExecutionGroup g) throws NoReadAccessException {
        // A null group counts as not toggled on; otherwise the state is true when the input is not
        // hidden.
        boolean showing = false;
        if (g != null) {
            // Please note: the caret may be within a group that is not currently in presentation mode
            showing = !g.isInputHidden();
        }
        return showing;
    }

    public boolean isAvailable(WmiView view) {

        WmiMathDocumentView documentView = null;
        if (view != null) {
            documentView  = view.getDocumentView();
        }

        boolean enabled = false;
        if (documentView != null) {
            WmiSelection selection = documentView.getSelection();
            ModelNode node =  documentView.getModel();
            // The check runs only if the read lock is acquired; the lock is released in finally,
            // even when a read-access failure leaves the result false.
            if (ModelLock.acquireRead(node, false)) {
                try {
                    // Without a selection, availability depends on the single group at the view's
                    // source.
                    if (selection == null) {
                        enabled = isDisplayEnabled(view);
                    } else {

                        // When a selection exists, the state is based on the groups within it
                        enabled = checkSelection((WmiMathDocumentView)documentView, selection);
                    }
                } catch (NoReadAccessException e) {
                } finally {
                    ModelLock.releaseRead(node);
                }
            }
        }
        return enabled;
    }

    /**
     * Always false, so the inherited isEnabled path would never show this command as checked.
     */
    public boolean isToggleChecked(WmiMathDocumentView view) {
        return false;
    }

    /**
     * Overrides the inherited front-window lookup, so the command never reports a checked state.
     */
    public boolean isEnabled() {
        return false;
    }

}
