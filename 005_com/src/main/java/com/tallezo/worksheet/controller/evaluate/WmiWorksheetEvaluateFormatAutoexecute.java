/*
 * Base for format commands that switch the autoexecute flag of worksheet models on or off, with
 * subclasses supplying the target value and the enabling test. doCommand gathers the views from
 * the event and collects autoexecutable models, either from a single view's selection or from the
 * caret of each view. It hands the set to doSelectionMarking, which changes only models whose flag
 * differs and updates the document once if anything changed. Every collector adds a model only
 * when WmiWorksheetEvaluateAutoexecute.isValidModel accepts it, and formatTableCell marks the
 * qualifying models inside one table cell.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatCommand;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class WmiWorksheetEvaluateFormatAutoexecute extends WmiWorksheetFormatCommand {

    protected WmiWorksheetEvaluateFormatAutoexecute(String commandName) {
        super(commandName);
    }

    /**
     * Return the Resource Bundle Path
     */
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.evaluate.resources.Evaluate";
    }

    /**
     * The cast relies on every entry having passed isValidModel. The document used for the update
     * is that of the last model iterated, so an empty set leaves it null and nothing is updated.
     */
    private void doSelectionMarking(HashSet<WmiModel> models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // this flag keeps track of whether we've changed anything.  If we have, then we'll set the
        // worksheet dirty flag.
        WmiMathDocumentModel mathdoc = null;
        boolean markDirty = false;

        Iterator<WmiModel> mt = models.iterator();
        while (mt.hasNext()) {
            WmiAutoexecutableModel model =  (WmiAutoexecutableModel) mt.next();
            mathdoc = model.getDocument();

            boolean prev =  model.isAutoexecute();
            // Asked once per model; the subclass decides the value.
            boolean setTo = getNewValue();

            // Example: with setTo true, a model already autoexecuting is left alone and markDirty
            // stays false, so a set whose models all match causes no document update.
            if (!setTo) {
                if (prev) {
                    // only change the model if its state differs from the new value
                    model.setAutoexecute(false);
                    markDirty = true;
                }
            } else {
                if (!prev) {
                    model.setAutoexecute(true);
                    markDirty = true;
                }
            }
        }
        if (markDirty && (mathdoc != null)) {
            try {
                // One update covers all changes; if update access is refused it is only logged,
                // and the flags set above stay changed.
                mathdoc.update(getResource(5));
            } catch(WmiNoUpdateAccessException wnuae) {
                WmiErrorLog.log(wnuae);
            }
        }
    }

    /**
     * Prefers the nearest valid ancestor shared by both selection ends and falls back to walking
     * the interval, adding each valid model met; a null document view adds nothing.
     */
    private void getValidGroupsInSelection(HashSet<WmiModel> models, WmiSelection selection, WmiMathDocumentView mathdocView) throws WmiNoReadAccessException {
        if (mathdocView != null) {
            WmiModelPosition startPos = selection.getIntervalStart();
            WmiModelPosition endPos = selection.getIntervalEnd();
    
    
            WmiModelPath startPath = new WmiModelPath(startPos);
            WmiModelPath endPath = new WmiModelPath(endPos);
    
            // first look for a valid model among the common parent and its ancestors
            WmiModel common = WmiModelUtil.commonParent(startPos.getModel(), endPos.getModel());
            // Climbs from the common parent until a valid model is found or the parent chain runs
            // out at null.
            while (common != null && !WmiWorksheetEvaluateAutoexecute.isValidModel(common)) {
                common = common.getParent();
            }
            // Repeating the isValidModel test tells a found model apart from an exhausted ancestor
            // chain.
            if (common != null && WmiWorksheetEvaluateAutoexecute.isValidModel(common)) {
                models.add(common);
            } else {
                // last ditch effort to find something to add
                WmiModelPathInterval interval = new WmiModelPathInterval(startPath, endPath);
                WmiModelPathInterval.WmiModelPathWalker listBuilder = new WmiAutoexecuteListBuilder(models);
    
                // The walk starts from the document model behind the view, which the paths are
                // resolved against.
                interval.walkInterval((WmiMathDocumentModel)mathdocView.getModel(), listBuilder);
            }
        }
    }

    /**
     * Adds at most one model, the first valid one at or above the starting model; nothing is added
     * when the model is null or no ancestor qualifies.
     */
    protected void getAutoexecuteSelection(WmiView sourceView, Set<? super WmiModel> models) throws WmiNoReadAccessException {
        WmiModel sourceModel = sourceView.getModel();

        if (sourceView instanceof WmiMathDocumentView) {
            // For a document view the model under the caret replaces the document model whenever a
            // caret view exists.
            WmiPositionMarker marker = ((WmiMathDocumentView)sourceView).getPositionMarker();
            if (marker != null) {
                WmiView caretView = marker.getView();
                if (caretView != null) {
                    sourceModel = caretView.getModel();
                }
            }
        }

        if (sourceModel != null) {
            if (!WmiWorksheetEvaluateAutoexecute.isValidModel(sourceModel)) {
                // this not one of the valid models, so walk back up to its parents and see if we find
                // a suitable model
                WmiCompositeModel parent = sourceModel.getParent();
                while (parent != null) {
                    if (WmiWorksheetEvaluateAutoexecute.isValidModel(parent)) {
                        models.add(parent);
                        break;
                    } else {
                        parent = parent.getParent();
                    }
                }
            } else {
                // we found it on the first try
                models.add(sourceModel);
            }
        }
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        ArrayList<WmiView> allViews = new ArrayList<WmiView>();
        getViews(event, allViews);

        int numberViews = allViews.size();
        if (numberViews > 0) {
            HashSet<WmiModel> models = new HashSet<WmiModel>();
    
            // first see if we have a selection
            WmiSelection selection = null;
            WmiView view = null;
            // A selection is used only when exactly one view was gathered and it is a document
            // view; with several views each view's caret is used instead.
            if (allViews.size() == 1) {
                view = allViews.get(0);
                if (view instanceof WmiMathDocumentView) {
                    selection = ((WmiMathDocumentView)view).getSelection();
                }
            }
    
            if (selection != null) {
                // A table selection goes to formatTableSelection and leaves models empty, so the
                // doSelectionMarking call below changes nothing.
                if ((selection instanceof WmiWorksheetInterval) && ((WmiWorksheetInterval)selection).isTableSelection()) {
                    formatTableSelection((WmiWorksheetInterval) selection);
                } else {
                    getValidGroupsInSelection(models, selection, view.getDocumentView());
                }
            } else {
                for (int v = 0; v < numberViews; v++) {
                    getAutoexecuteSelection(allViews.get(v), models);
                }
            }

            doSelectionMarking(models);
        } else {
            // No views were gathered, so the command only beeps.
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Consults only the caret-based models of this one view, not its selection; the view's model
     * stays read-locked during the check, and the command is disabled if the lock cannot be taken.
     */
    public boolean isEnabled(WmiView view) {

        boolean isEnabled = false;

        if ((view != null) && WmiModelLock.readLock(view.getModel(), true)) {
            try {
                HashSet<WmiModel> models = new HashSet<WmiModel>();
                getAutoexecuteSelection(view, models);
                isEnabled =  checkEnabled(models);
            } catch(WmiNoReadAccessException wnrae) {
                WmiErrorLog.log(wnrae);
            } finally {
                WmiModelLock.readUnlock(view.getModel());
            }
        }
        return isEnabled;
    }

    /**
     * Target autoexecute value that doSelectionMarking writes to each model that differs from it.
     */
    protected abstract boolean getNewValue();
    /**
     * Receives the models found by getAutoexecuteSelection, which may be empty.
     */
    protected abstract boolean checkEnabled(HashSet<WmiModel> models) throws WmiNoReadAccessException;

    /**
     * Walks an interval whose start and end are both the cell's path; access failures are logged
     * here instead of thrown as in doCommand.
     */
    public void formatTableCell(WmiTableCellModel model) {
        try {
            HashSet<WmiModel> models = new HashSet<WmiModel>();
            WmiModelPath cellPath = new WmiModelPath(model);
            WmiModelPathInterval interval = new WmiModelPathInterval(cellPath, cellPath);
            WmiModelPathInterval.WmiModelPathWalker listBuilder = new WmiAutoexecuteListBuilder(models);

            interval.walkInterval(model.getDocument(), listBuilder);
            doSelectionMarking(models);
    
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }



    /**
     * Implementation of the WmiModelPathWalker interface for a walker traversing
     * an interval. Objects of this class collect all of the WmiModels that are
     * valid for autoexecution
     */
    protected static class WmiAutoexecuteListBuilder implements WmiModelPathInterval.WmiModelPathWalker {


        /**
         * Shared with the caller, which reads the collected models after the walk; as a Set, it
         * keeps a model met twice only once.
         */
        private Set<WmiModel> models = null;

        /**
         * Constructor. Initializes the list that will be used to track all of the models
         *
         */
        protected WmiAutoexecuteListBuilder(Set<WmiModel> set) {
            this.models = set;
        }

        /**
         * Called for each model in the interval.  If the model is valid, we keep track of it.
         */
        public void visitModel(WmiModel model, boolean fullySelected) {
            // fullySelected is ignored, so partly selected models are collected as well.
            if (WmiWorksheetEvaluateAutoexecute.isValidModel(model)) {
                models.add(model);
            }
        }
    }

}
