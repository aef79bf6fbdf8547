package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ExecutionGroup;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.model.CellVisibility;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Base for commands that set or clear the autoexecute mark. Subclasses choose the direction with
 * shouldMark and decide with needsChange when the command is enabled.
 */
public abstract class WmiWorksheetFormatAutoexecute extends WmiWorksheetFormatCommand {

    /**
     * Constructor.
     *
     * @param command command name, used for command proxy lookup
     */
    protected WmiWorksheetFormatAutoexecute(String command) {
        super(command);
    }


    /**
     * Applies the autoexecute marks.
     *
     * @param modelsToMark collection of CellVisibility objects
     */
    private void applyAutoexecuteMarks(Collection modelsToMark) throws NoReadAccessException, NoWriteAccessException {
        // Ends as the owner of the last model visited. A single applyEdit covers every change, so
        // all models are expected to share that document.
        DocumentModel docModel = null;
        boolean changeOccurred = false;
        // Every collected element must be a CellVisibility, or the cast throws ClassCastException.
        for (CellVisibility model : ((Collection<CellVisibility>)modelsToMark)) {
            docModel = model.getOwner();
            boolean visible = model.isVisible();
            if (!shouldMark()) {
                // should remove the marking
                if (visible) {
                    // was marked, so remove the mark
                    model.setVisible(false);
                    changeOccurred = true;
                }
            } else {
                // should mark
                if (!visible) {
                    // was unmarked, so mark
                    model.setVisible(true);
                    changeOccurred = true;
                }
            }
        }

        // An empty collection, or one already in the wanted state, applies no edit.
        if (changeOccurred && docModel != null) {
            try {
                // if nothing changed don't waste time
                docModel.applyEdit(getEditName(5));
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }


    /**
     * Adds any model elements that are selected to the models list.
     *
     * @param models list to add elements to
     * @param selection selection to look at for model elements
     * @param documentView view for the document
     */
    private void collectFromSelection(final HashSet models, WmiSelection selection, WmiMathDocumentView documentView) throws NoReadAccessException {
        // The selection must be non-null; only the view is checked here.
        if (documentView != null) {

            WmiViewPath beginPath = selection.getSelectionStartPath();
            WmiViewPath finalPath = selection.getSelectionEndPath();
            ModelNode commonParent = null;

            try {
                //if there is a common parent tag to the selection, extract that instead
                //of looking at the actual selection points - this allows the user to select
                //an Execution Group and automatically any contained cells
                ModelPosition beginPos = beginPath.createModelPosition(documentView);
                ModelPosition finalPos = finalPath.createModelPosition(documentView);
                NodePath beginNodePath = new NodePath(beginPos);
                NodePath finalNodePath = new NodePath(finalPos);

                commonParent = NodePath.commonPrefix(beginNodePath, finalNodePath).locate((DocumentModel)documentView.getModel()).getNode();
                // Walks up from the common parent, stopping at the first autoexecutable node,
                // which may be the parent itself.
                for (; (commonParent != null) && !(WmiWorksheetEditAutoexecute.isAutoexecutable(commonParent)); commonParent = commonParent.getParent());
                if (commonParent != null && WmiWorksheetEditAutoexecute.isAutoexecutable(commonParent)) {
                    models.add(commonParent);
                } else {

                    // No qualifying ancestor was found, so every autoexecutable cell inside the
                    // range is collected instead.
                    PositionRange r = new PositionRange(beginNodePath, finalNodePath);
                    NodeFlagVisitor visitor = new NodeFlagVisitor() {
                        private HashSet collected = null;
                        { collected = models; }
                        public void visit(ModelNode node, boolean wasRemoved) {
                            if (WmiWorksheetEditAutoexecute.isAutoexecutable(node)) {
                                collected.add(node);
                            }
                        }
                    };

                    r.forEachCell((DocumentModel)documentView.getModel(), visitor);
                }
            } catch (InvalidModelInitException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Adds at most one model: the checked model if it is autoexecutable, otherwise its nearest
     * autoexecutable ancestor, or nothing if there is none.
     */
    protected void collectTargets(WmiView view, HashSet models) throws NoReadAccessException {
        ModelNode checkModel = view.getModel();

        // for a document view, look at the model under the caret if there is one;
        // the model found (or its nearest qualifying ancestor) is collected
        if (view instanceof WmiMathDocumentView) {
            WmiMathDocumentView documentView = (WmiMathDocumentView)view;
            WmiCaret caret = documentView.getCaret();
            if (caret != null) {
                WmiView caretWorksheetView = caret.getView();
                if (caretWorksheetView != null) {
                    checkModel = caretWorksheetView.getModel();
                }
            }
        }

        if (checkModel != null) {
            if (WmiWorksheetEditAutoexecute.isAutoexecutable(checkModel)) {
                models.add(checkModel);
            } else {
                for (CompositeModel parent = checkModel.getParent(); parent != null; parent = parent.getParent()) {
                    if (WmiWorksheetEditAutoexecute.isAutoexecutable(parent)) {
                        models.add(parent);
                        break;
                    }
                }
            }
        }
    }

    public void execute(final ActionEvent event) throws NoReadAccessException, NoWriteAccessException {

        ArrayList views = new ArrayList();
        collectViews(event, views);

        final int numViews = views.size();
        if (numViews > 0) {

            final HashSet models = new HashSet();
            WmiSelection selection = null;
            WmiMathDocumentView docView = null;
            WmiView containingView = null;
            // The selection is used only when exactly one view was collected and it is a document
            // view. With several views, each goes through collectTargets.
            if (views.size() == 1) {
                containingView = (WmiView)views.get(0);
                if (containingView instanceof WmiMathDocumentView) {
                    docView = (WmiMathDocumentView)containingView;
                    selection = docView.getSelection();
                }
            }

            if (selection != null) {

                // On this path models stays empty, so applyAutoexecuteMarks below changes nothing.
                if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval)selection).isTableSelection()) {
                    //if the selection is a table selection, we need to process every selected cell
                    applyToInterval((WmiWorksheetInterval)selection);
                } else {
                    collectFromSelection(models, selection, containingView.getDocumentView());
                }
            } else {
                for (int i = 0; i < numViews; i++) {
                    collectTargets((WmiView)views.get(i), models);
                }
            }

            applyAutoexecuteMarks(models);

        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public boolean canExecute(final WmiView view) {

        boolean applicable = false;

        // If the read lock is not granted, the command reports itself not applicable.
        if ((view != null) && (ModelLock.acquireRead(view.getModel(), true))) {
            try {
                HashSet models = new HashSet();
                collectTargets(view, models);
                // Enablement looks only at the caret or view model, not the selection, so it can
                // differ from what execute collects.
                applicable = needsChange(models);
            } catch (NoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } finally {
                ModelLock.releaseRead(view.getModel());
            }
        }

        return applicable;
    }


    /**
     * Returns true if this command should apply the autoexecute marks to the given models,
     * false otherwise.
     *
     * @param models collection of CellVisibility objects
     */
    protected abstract boolean needsChange(Collection models) throws NoReadAccessException;


    /**
     * Return true if the command will mark the execution groups with the autoexecute visual cue,
     * false otherwise.
     */
    protected abstract boolean shouldMark();
    
    /**
     * Applies this command on the given element, within the model, instead of using
     * the selection. The parameter will be assumed to contain a valid reference to the model.
     * 
     * @param ee the element to apply the command to
     */
    public void applyToModelElement(ExecutionGroup ee) {
        // A range from the group's path to itself visits the cells of that group. Access failures
        // are reported rather than thrown.
        try {
            final HashSet models = new HashSet();

            NodePath eePath = new NodePath(ee);
            PositionRange r = new PositionRange(eePath, eePath);
            NodeFlagVisitor visitor = new NodeFlagVisitor() {
                private HashSet collected = null;
                { collected = models; }
                public void visit(ModelNode node, boolean wasRemoved) {
                    if (WmiWorksheetEditAutoexecute.isAutoexecutable(node)) {
                        collected.add(node);
                    }
                }
            };

            r.forEachCell(ee.getOwner(), visitor);
            applyAutoexecuteMarks(models);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
    }
}
