/*
 * Abstract edit command that flips one boolean setting on execution groups. Subclasses supply
 * setInCurrent to read the setting and modifyAttributes to write it. doCommand reads the setting
 * on the current group, optionally adjusted by adjustGroup, and applies the opposite value in one
 * of two ways. With no selection it changes only that group; with a non-compound selection it
 * changes every execution group in the selected interval. After the change it calls the document's
 * update and, for worksheet models, arms the label resequencer. isSelected reports the current
 * state for the menu under a non-blocking read lock.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiWorksheetEditPresentationToggleCommand extends WmiWorksheetEditCommand
{
    /**
     * Walker passed to walkInterval that applies one fixed value to each visited execution group
     * model and ignores every other model type; a write access failure on a group is logged and
     * visitModel returns normally instead of throwing.
     */
    protected static class GroupToggler implements WmiModelPathInterval.WmiModelPathWalker
    {
        private boolean newValue;
        private WmiWorksheetEditPresentationToggleCommand command;

        protected GroupToggler(boolean newValue, WmiWorksheetEditPresentationToggleCommand command)
        {
            this.newValue = newValue;
            this.command = command;
        }

        public void visitModel(WmiModel model, boolean isStartModel)
        {
            try {
                if (model instanceof WmiExecutionGroupModel){
                    command.modifyAttributes((WmiExecutionGroupModel) model, this.newValue);
                }
            } catch (WmiNoWriteAccessException e){
                WmiErrorLog.log(e);
            }
        }
    }

    protected WmiWorksheetEditPresentationToggleCommand(String name)
    {
        super(name);
    }

    /**
     * A null group changes nothing and triggers no update. Otherwise the group is modified, its
     * nearest presentation block ancestor (if any) is marked dirty, and the view is flagged for a
     * pending position update, all before update is called.
     */
    protected void togglePosition(WmiMathDocumentView view, WmiExecutionGroupModel group, boolean value) throws WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException
    {
        if (group != null) {
            WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
            modifyAttributes(group, value);
            WmiCompositeModel block = WmiModelSearcher.findFirstAncestor(group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

            if (block != null){
                doc.markDirty(block);
            }
            WmiPresentationBlockView.setPendingPositionUpdate(view);
            
            doc.update(getResource(5));
        }
    }

    /**
     * Compound selections are skipped entirely, with no attribute change and no update call.
     */
    protected void toggleSelection(WmiMathDocumentView view, WmiSelection selection, boolean value) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoUpdateAccessException
    {
        if (!selection.isCompoundSelection()){

            // we're going to walk the selection and apply the new state to all of the execution groups,
            // keeping the current position (without clearing the selection) once the update is done

            WmiPositionMarker marker = view.getPositionMarker();
            // A position handler that keeps the selection is installed only when the view has both
            // a marker and a model position; otherwise the update runs without one.
            if (marker != null){
                WmiModelPosition modelPosition = marker.getModelPosition();
                if (modelPosition != null){
                    WmiDefaultPositionUpdateHandler handler = new WmiDefaultPositionUpdateHandler(view, modelPosition);
                    handler.setClearSelection(false);
                    view.setPendingPositionUpdateHandler(handler);
                }
            }

            WmiModelPosition startPos = selection.getIntervalStart();
            WmiModelPosition endPos = selection.getIntervalEnd();

            WmiWorksheetTag tags[] = new WmiWorksheetTag[] {WmiWorksheetTag.EXECUTION_GROUP};
            // The start and end positions are resolved with the execution group tag, using true
            // for the start and false for the end, and the resulting paths bound the interval to
            // walk.
            WmiModelPath start = WmiModelUtil.createPathToModel(startPos, tags, true);
            WmiModelPath end = WmiModelUtil.createPathToModel(endPos, tags, false);
            WmiModelPathInterval modelInterval = new WmiModelPathInterval(start, end);

            WmiMathDocumentModel doc = (WmiMathDocumentModel) view.getModel();
            // A single toggler carries one value for the whole interval, so every group gets the
            // same result whatever its prior state. For example, if the current group has the
            // setting on, value is false, and all selected groups end up off, including any that
            // were already off.
            modelInterval.walkInterval(doc, new GroupToggler(value, this));
            
            doc.update(getResource(5));
        }
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView currentView = getDocumentView(e);
        if (currentView != null){
            try {
                WmiSelection selection = currentView.getSelection();

                final WmiExecutionGroupModel group = adjustGroup(WmiExecutionGroupView.getCurrentGroup(currentView));
                // The value applied is the negation of the current group's state, so the command
                // acts as a toggle keyed to the current group only.
                boolean value = !setInCurrent(group);

                // A null selection means a caret position, which changes only the current group;
                // any selection goes to toggleSelection.
                if (selection == null) {
                    togglePosition(currentView, group, value);
                } else {
                    toggleSelection(currentView, selection, value);
                }

                // Get the model from the view, and deal with label.
                final WmiModel selectedModel = currentView.getModel();
                // The label resequencer is armed whenever the model is a worksheet model, even
                // when nothing was toggled, such as for a compound selection.
                if (selectedModel instanceof WmiWorksheetModel) {
                    WmiWorksheetModel worksheetModel = (WmiWorksheetModel)selectedModel;
                    worksheetModel.armLabelResequencer();
                }

            } catch(WmiInvalidModelInitializationException ex) {
                WmiErrorLog.log(ex);
            } catch(WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        } else {
            // Without a document view for the event, the command only beeps.
            Toolkit t = Toolkit.getDefaultToolkit();
            t.beep();
        }
    }

    /**
     * Writes value onto the given group; called once per affected group.
     */
    abstract protected void modifyAttributes(WmiExecutionGroupModel group, boolean value)  throws WmiNoWriteAccessException;

    public int getType()
    {
        return 1;
    }

    /**
     * Reports whether the setting is on for the given group; doCommand applies the negation of
     * this result.
     */
    abstract protected boolean setInCurrent(WmiExecutionGroupModel group) throws WmiNoReadAccessException;

    /**
     * Allow default implementation to use the group context
     *
     * @param group the group model denoting the current context.  This is normally the group containing a position or
     *              selection, but this can be overridden in subclasses
     * @return the group context to use.
     */
    protected WmiExecutionGroupModel adjustGroup(WmiExecutionGroupModel group) throws WmiNoReadAccessException
    {
        // The default returns the group unchanged, so doCommand and isSelected both use the group
        // under the caret or selection.
        return group;
    }

    /**
     * Returns the selection status for the worksheet view of the active window.
     * 
     * @return The selection status.
     */
    public boolean isSelected()
    {
    	// Follows the worksheet manager to the active window and its worksheet view; a null at any
    	// step yields false.
    	boolean selected = false;
    	WmiWorksheet worksheet = WmiWorksheet.getInstance();
    	WmiWorksheetManager manager = worksheet.getWorksheetManager();
    	if (manager != null){	
    		WmiWorksheetWindow window = manager.getActiveWindow();
    		if (window != null) {
    	    	WmiWorksheetView view = window.getWorksheetView();
    	    	if (view != null) {
    	    		selected = isSelected(view);
    	    	}
    		}
    	}
    	return selected;
    }

    /**
     * Calculates whether the setting of this command is currently applied to the current group.
     *
     * @param view the document view holding the current group
     * @return true if the setting is applied to the current group
     */
    public boolean isSelected(WmiMathDocumentView view)
    {
    	boolean selected = false;
    	if (view != null) {
            boolean wasLocked = false;
            final WmiMathDocumentModel selectedModel = (WmiMathDocumentModel)view.getModel();
            // When readLock reports that no lock was taken, the method returns false without
            // reading the group, and no unlock is attempted.
            wasLocked = WmiModelLock.readLock(selectedModel, false);
        	if (wasLocked) {
        	    try{
                    final WmiExecutionGroupModel group = WmiExecutionGroupView.getCurrentGroup(view);
                    if (group != null) {
                        // adjustGroup is applied here just as in doCommand, so the reported state
                        // comes from the same group that a toggle would read.
                        selected = setInCurrent(adjustGroup(group));
                    } else {
                        selected = false;
                    }
        	    }catch(WmiNoReadAccessException ex) {
        	    } finally {
        	        // Unlock runs in finally so that a read access failure, which is swallowed and
        	        // leaves the result false, still releases the lock.
        	        WmiModelLock.readUnlock(selectedModel);
        	    }
        	}
    	}
		return selected;
	}
}
