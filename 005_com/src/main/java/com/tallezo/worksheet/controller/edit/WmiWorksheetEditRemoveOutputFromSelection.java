/*
 * Removes output regions, and then task regions, found in the execution groups covered by the
 * current selection. removeOutput reads the selection and calls removeFromSelection. That method
 * resolves the selection ends to an execution group path interval and walks it twice, each time
 * with a collector. It detaches every collected model from its parent, then arms a task region
 * rebuild for worksheet models. Afterwards removeOutput calls the document's update; the command
 * is enabled only while a selection exists.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

/**
 * A command that will remove previous output (as well as associated task regions)
 * from the current selection.  The selection is walked to find all of the
 * execution groups, and the output region contained by each group will be
 * removed.
 *
 */
public class WmiWorksheetEditRemoveOutputFromSelection extends WmiWorksheetEditRemoveOutputCmd
{

    private static final long serialVersionUID = -2424255823090052753L;

	/**
	 * Tag array shared by both path conversions in removeFromSelection so that the ends of the
	 * interval resolve to execution groups.
	 */
	private static final WmiWorksheetTag[] GROUP_TAGS = new WmiWorksheetTag[] {WmiWorksheetTag.EXECUTION_GROUP};

    public static final String COMMAND_NAME = "Edit.RemoveOutput.Selection";

    /**
     * Constructor for this command.
     */
    public WmiWorksheetEditRemoveOutputFromSelection()
    {
        super(COMMAND_NAME);
    }

    /**
     * Removes the cells from the selection.
     */
    protected void removeFromSelection(WmiMathDocumentView documentView, WmiSelection selection)
        throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException,
        WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelPosition startPos = selection.getIntervalStart();
        WmiModelPosition endPos = selection.getIntervalEnd();

		// A selection without both ends changes nothing here, although removeOutput still calls
		// update afterwards.
		if (startPos == null || endPos == null) {
		    return;
		}

		WmiModelPath start = WmiModelUtil.createPathToModel(startPos, GROUP_TAGS, true);
		WmiModelPath end = WmiModelUtil.createPathToModel(endPos, GROUP_TAGS, false);
		WmiModelPathInterval modelInterval = new WmiModelPathInterval(start,end);

		WmiMathDocumentModel doc = (WmiMathDocumentModel)documentView.getModel();
		
		// First, remove the output
		ArrayList<WmiOutputRegionModel> list = new ArrayList<WmiOutputRegionModel>();
		// Regions are collected first and removed afterwards, so the tree is not changed while
		// walkInterval is traversing it.
		modelInterval.walkInterval(doc, new WmiOutputCollector(list));

		for (WmiOutputRegionModel output : list){
		    // A region whose parent is already null is skipped rather than removed again.
		    WmiCompositeModel parent = output.getParent();
		    if (parent != null) {
		        // The index is looked up at removal time because earlier removals from the same
		        // parent shift positions. For example, outputs at indices 2 and 4 under one
		        // parent: after index 2 goes, the second one sits at 3.
		        parent.removeChild(parent.indexOf(output));
		    }
		}
		list.clear();

		// Next, the task regions
		ArrayList<WmiTaskRegionModel> taskList = new ArrayList<WmiTaskRegionModel>();
		// This second walk runs on the tree as left after the outputs were removed, so only task
		// regions still in the document are collected.
		modelInterval.walkInterval(doc, new WmiTaskRegionCollector(taskList));

		for (WmiTaskRegionModel task : taskList){
		    WmiCompositeModel parent = task.getParent();
		    if (parent != null) {
		        parent.removeChild(parent.indexOf(task));
		    }
		}
		taskList.clear();

		WmiWorksheetModel worksheetModel = (doc instanceof WmiWorksheetModel ? (WmiWorksheetModel)doc : null);
		if (worksheetModel != null){
		    // Only worksheet models get the rebuild armed; other document models just lose the
		    // regions.
		    worksheetModel.armRebuildTaskRegions();
		}
	
    }

    /**
     * Perform the actual removal on the view's document model
     *
     * @param documentView	the view to perform the removal on
     */
    protected void removeOutput(WmiMathDocumentView documentView)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        WmiSelection selection = documentView.getSelection();

        // With no selection, nothing is removed and no update is issued.
        if (selection != null) {
            try {
                // Update runs only if the removal did not throw; initialization, index and update
                // access failures are logged, while read and write access exceptions propagate.
                removeFromSelection(documentView, selection);
                ((WmiMathDocumentModel)documentView.getModel()).update(getResource(5));
            } catch (WmiInvalidModelInitializationException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
		
    }

    public boolean isEnabled(WmiView modelView)
    {
        boolean enable = false;

        // A null view, or one without a document view, leaves the command disabled.
        WmiMathDocumentView documentView = (modelView == null ? null : modelView.getDocumentView());

        if (documentView != null){
            enable = (documentView.getSelection() != null);
        }

        return enable;
    }

    /**
     * Callback that is used to collect the output regions from the given selection
     */
    protected static class WmiOutputCollector implements WmiModelPathInterval.WmiModelPathWalker
    {
        /**
         * List owned by the caller, filled in walk order with every output region visited.
         */
        ArrayList<WmiOutputRegionModel> container;

        protected WmiOutputCollector(ArrayList<WmiOutputRegionModel> container)
        {
            this.container = container;
        }

        public void visitModel(WmiModel model, boolean isStartModel)
        {
            if (model instanceof WmiOutputRegionModel){
                container.add((WmiOutputRegionModel) model);
            }
        }
    }

    /**
     * Callback that is used to collect the task regions from the given path
     */
    protected static class WmiTaskRegionCollector implements WmiModelPathInterval.WmiModelPathWalker
    {
        /**
         * List owned by the caller, filled in walk order with every task region visited.
         */
        ArrayList<WmiTaskRegionModel> container;

        protected WmiTaskRegionCollector(ArrayList<WmiTaskRegionModel> container)
        {
            this.container = container;
        }

        public void visitModel(WmiModel model, boolean isStartModel)
        {
            if (model instanceof WmiTaskRegionModel){
                container.add((WmiTaskRegionModel) model);
            }
        }
    }
}
