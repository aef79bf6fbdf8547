/*
 * Implements a toggling paragraph-format command: subclasses supply how one paragraph gains the
 * attribute, loses it, and is tested for it, and this class applies that to the caret paragraph, a
 * text selection, or each cell of a table selection. doCommand picks the target, applies the
 * change, then calls update on the document model. When applying changes nothing, because every
 * paragraph already has the attribute, the same paragraphs are walked again to remove it.
 * isSelected reports whether every paragraph in the selection, or the caret paragraph, already
 * carries the attribute, reading under a model read lock.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public abstract class WmiFormatSetParagraphAttributeCommand extends WmiWorksheetFormatCommand {

    protected WmiFormatSetParagraphAttributeCommand(String nameKey) {
        super(nameKey);
    }

    /**
     * Enabled only when the view, its model and that model's document all exist, the document is
     * writable, and the document view is not in a code edit region.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            WmiModel docModel = view.getModel();
            if (docModel != null) {
                WmiMathDocumentModel document = docModel.getDocument();
                if (document != null) {
                    enabled = (!document.isReadOnly() &&
                            !isInCodeEditRegion(view.getDocumentView()));
                }
            }
        }
        return enabled;
    }

    public int getType() {
        return 1;
    }

    public boolean isSelected(WmiMathDocumentView view) {
        boolean checked = false;
        if (view != null) {
            WmiSelection selection = view.getSelection();
            WmiModel docModel = view.getModel();

            // The check runs only if the read lock is obtained; otherwise the command reports
            // unchecked, and the finally block releases only a lock that was taken.
            if(WmiModelLock.readLock(docModel, false)){
                try {
                    if (selection != null) {
                        checked = checkSelection(view, selection);
                    } else {
                        checked = checkPosition(view);
                    }
                }
                catch(WmiInvalidModelInitializationException e){
                    //Do nothing: don't care.
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally{
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        return checked;
    }

    /**
     * Only events whose source is a WmiView are handled, and that view's document view is cast to
     * a worksheet view. Initialization and update-access failures are logged, not rethrown.
     */
    public void doCommand(ActionEvent evt)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object source = evt.getSource();
        if (source instanceof WmiView) {
            WmiWorksheetView wkView = (WmiWorksheetView) ((WmiView) source).getDocumentView();
            WmiSelection selection = wkView.getSelection();
            try {
                if (selection != null) {
                    // A table selection is split into one interval per cell, so each cell is
                    // toggled on its own.
                    if (selection instanceof WmiWorksheetInterval &&
                            ((WmiWorksheetInterval) selection).isTableSelection()) {
                        formatTableSelection(wkView, (WmiWorksheetInterval) selection);
                    } else {
                        formatSelection(wkView, selection);
                    }
                } else {
                    formatPosition(wkView);
                }
                // update the document
                WmiMathDocumentModel document = (WmiMathDocumentModel) wkView.getModel();
                // The update runs after every branch, so a single document update follows all the
                // paragraph edits of one command.
                document.update(getResource(5));
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Toggles the caret paragraph: if updateParagraph reports no change, the attribute is taken as
     * already present and is removed. Nothing happens when there is no current paragraph.
     */
    protected void formatPosition(WmiWorksheetView docView)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiParagraphModel p = docView.getCurrentParagraphModel();
        if (p != null) {
            if (!updateParagraph(p)) {
                undoUpdateParagraph(p);
            }
        }
    }

    protected boolean checkPosition(WmiMathDocumentView docView)
            throws WmiNoReadAccessException {
        return checkPosition(docView.getCurrentParagraphModel());
    }

    /**
     * tableBounds is filled as first row, last row, first column, last column, all inclusive;
     * bounds {1,2,0,1} visit cells (1,0), (1,1), (2,0) and (2,1). Each cell gets a zero-width
     * interval at offset 0 of its model, and formatSelection turns that into the paragraphs of
     * that cell.
     */
    protected void formatTableSelection(WmiWorksheetView docView, WmiWorksheetInterval interval)
            throws WmiInvalidModelInitializationException, WmiNoReadAccessException {
        if (interval != null) {
            int[] tableBounds = new int[4];
            interval.getTableBounds(tableBounds);
            WmiTableView tableView = interval.getTable();
            for (int row = tableBounds[0]; row <= tableBounds[1]; row++) {
                for (int col = tableBounds[2]; col <= tableBounds[3]; col++) {
                    WmiModel start = tableView.findCell(row, col).getModel();
                    formatSelection(docView, new WmiWorksheetInterval(docView,
                            start,
                            0, start, 0));
                }
            }
        }
    }

    protected void formatSelection(WmiWorksheetView docView, WmiSelection selection)
            throws WmiInvalidModelInitializationException, WmiNoReadAccessException {
        // set all the attributes
        if (selection == null) {
            return;
        }
        WmiModelPosition lowEnd = selection.getIntervalStart();
        WmiModelPosition highEnd = selection.getIntervalEnd();

        if (lowEnd == null || highEnd == null) {
            // we don't have valid selection since there is no model paths defined
            return;
        }
        WmiModelPath lowPath = new WmiModelPath(lowEnd);
        WmiModelPath highPath = new WmiModelPath(highEnd);
        // Both paths are rebuilt to the enclosing paragraph-level models, replacing the raw paths
        // made just above; the start uses true and the end false, so the walk covers whole
        // paragraphs at both ends.
        lowPath = WmiModelUtil.createPathToModel(lowEnd, WmiTextFieldModel.PARAGRAPH_TAGS, true);
        highPath = WmiModelUtil.createPathToModel(highEnd, WmiTextFieldModel.PARAGRAPH_TAGS, false);
        // walk through all paragraphs in the interval and change the attributes
        if (lowPath != null && highPath != null) {
            WmiModelPathInterval interval = new WmiModelPathInterval(lowPath, highPath);
            WmiMathDocumentModel document = (WmiMathDocumentModel) docView.getModel();
            // if no paragraph was changed by applying the attribute, walk again and remove it
            WmiAttributeChanger changer = new WmiAttributeChanger(true);
            interval.walkInterval(document, changer);
            // Removal runs only when no paragraph in the interval changed. A mixed selection, with
            // some paragraphs lacking the attribute, therefore ends with all of them having it.
            if (!changer.changeMade) {
                interval.walkInterval(document, new WmiAttributeChanger(false));
            }
        }

    }

    /**
     * The selection must be non-null, as isSelected ensures. The result is true when every
     * paragraph in the interval passes checkPosition, and also when the interval holds no
     * paragraph at all, because the checker starts at true.
     */
    protected boolean checkSelection(WmiMathDocumentView docView, WmiSelection selection)
            throws WmiInvalidModelInitializationException, WmiNoReadAccessException {
        boolean result = false;
        WmiModelPosition lowEnd = selection.getIntervalStart();
        WmiModelPosition highEnd = selection.getIntervalEnd();

        if (lowEnd != null && highEnd != null) {
            WmiModelPath lowPath = new WmiModelPath(lowEnd);
            WmiModelPath highPath = new WmiModelPath(highEnd);
            lowPath = WmiModelUtil.createPathToModel(lowEnd, WmiTextFieldModel.PARAGRAPH_TAGS, true);
            highPath = WmiModelUtil.createPathToModel(highEnd, WmiTextFieldModel.PARAGRAPH_TAGS, false);

            WmiModelPathInterval interval = new WmiModelPathInterval(lowPath, highPath);
            WmiMathDocumentModel document = (WmiMathDocumentModel) docView.getModel();
            WmiAttributeChecker checker = new WmiAttributeChecker();
            interval.walkInterval(document, checker);
            result = checker.result;
        }

        return result;
    }

    /**
     * Adds the attribute to one paragraph and returns whether anything changed; returning false is
     * what lets the toggle switch to removal.
     */
    protected abstract boolean updateParagraph(WmiParagraphModel pg)
            throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Removes the attribute from one paragraph; called only after an add made no change.
     */
    protected abstract boolean undoUpdateParagraph(WmiParagraphModel pg)
            throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Tests whether one paragraph already carries the attribute, both for the caret and for each
     * paragraph in a selection.
     */
    protected abstract boolean checkPosition(WmiParagraphModel pg)
            throws WmiNoReadAccessException;

    /**
     * Walker that applies updateParagraph (forward) or undoUpdateParagraph (backward) to each
     * paragraph inside the interval. A paragraph whose access fails is logged and skipped, and the
     * walk goes on.
     */
    protected class WmiAttributeChanger implements WmiModelPathInterval.WmiModelPathWalker {

        /**
         * OR of every per-paragraph result, so a single changed paragraph makes it true;
         * formatSelection reads it after the walk.
         */
        private boolean changeMade = false;

        private boolean forward;

        private WmiAttributeChanger(boolean forward) {
            this.forward = forward;
        }

        public void visitModel(WmiModel model, boolean inInterval) {
            try {
                if (inInterval && model instanceof WmiParagraphModel) {
                    if (forward) {
                        changeMade |= updateParagraph((WmiParagraphModel) model);
                    } else {
                        changeMade |= undoUpdateParagraph((WmiParagraphModel) model);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Walker that ANDs checkPosition over the paragraphs in the interval; once one fails, later
     * paragraphs are not tested.
     */
    protected class WmiAttributeChecker implements WmiModelPathInterval.WmiModelPathWalker {
        private boolean result = true;

        public void visitModel(WmiModel model, boolean inInterval) {
            try {
                if (result &&
                        inInterval && model instanceof WmiParagraphModel) {
                    // A read-access failure is logged and leaves result unchanged, so that
                    // paragraph counts as passing.
                    result &= checkPosition((WmiParagraphModel) model);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

    }
}
