/*
 * Base for commands that set or clear the autoexecute flag on document models. doCommand collects
 * target models from a single view's selection: the nearest valid ancestor of the selection, or
 * else every valid model in the selected interval. With no selection, it uses each view's position
 * marker instead. doSelectionMarking then writes the subclass's getNewValue to each model and
 * updates the document once if anything changed. isEnabled collects models the marker way under a
 * read lock and leaves the decision to the subclass's checkEnabled.
 */
package com.tallezo.worksheet.controller.format;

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
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An abstract class for menu commands that mark Maple objects for task mode.
 *
 */
public abstract class WmiWorksheetFormatAutoexecute extends WmiWorksheetFormatCommand {

	/**
	 * Empty constructor -- passes to superclass
	 * @param id
	 */
	protected WmiWorksheetFormatAutoexecute(String id){
		super(id);
	}

	/**
	 * Each entry is cast to WmiAutoexecutableModel, so callers must add only such models. Models
	 * already holding the new value are skipped, so marking two models where one is already marked
	 * changes one model and triggers one update.
	 */
	private void doSelectionMarking(HashSet<WmiModel> models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentModel document = null;

		boolean madeAChange = false;
		Iterator<WmiModel> i = models.iterator();
		while(i.hasNext()){
			WmiAutoexecutableModel ak = (WmiAutoexecutableModel) i.next();

			// The document is taken from the models themselves; after the loop it is the last one
			// visited.
			document = ak.getDocument();
			boolean oldValue = ak.isAutoexecute();
			if (!getNewValue()) { // Turn OFF task marking -- Unmark
				if (oldValue == true) {
					ak.setAutoexecute(false);

					madeAChange = true;
				}
			} else { // Turn ON task marking -- Mark
				if (oldValue == false) {
					ak.setAutoexecute(true);

					madeAChange = true;
				}
			}
		}

		// An empty set leaves the document null, and an unchanged set leaves madeAChange false. In
		// both cases no update is sent.
		if (madeAChange && (document != null)) {
			try {
				document.update(getResource(5));
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}

	/**
	 * 
	 * @param models
	 * @param selection
	 * @param view
	 * @throws WmiNoReadAccessException 
	 */
	private void getValidGroupsInSelection(HashSet<WmiModel> models, WmiSelection selection, WmiMathDocumentView view) throws WmiNoReadAccessException {
		// With a null view, models is left untouched.
		if (view != null) {
			WmiModelPosition startPosition = selection.getIntervalStart();
			WmiModelPosition endPosition   = selection.getIntervalEnd();
			
			WmiModelPath startPath = new WmiModelPath(startPosition);
			WmiModelPath endPath   = new WmiModelPath(endPosition);
			
			// Move up from the common parent to the nearest valid autoexecute model
			WmiModel modelAncestor = WmiModelUtil.commonParent(startPosition.getModel(), endPosition.getModel());
			// The climb stops at the first valid model, or at null once it passes the root.
			while(null != modelAncestor){
				if(WmiWorksheetEditAutoexecute.isValidModel(modelAncestor))
					break;
	
				modelAncestor = modelAncestor.getParent();
			}
			// This is checked again because the loop also ends when it runs out of parents.
			if(null != modelAncestor && WmiWorksheetEditAutoexecute.isValidModel(modelAncestor)) {
				models.add(modelAncestor);
			} else { //Some part of the selection was not entirely in a valid autoexec object
				// When no single valid model encloses the selection, the whole interval is walked
				// and every valid model in it is collected. A selection spanning two groups
				// therefore affects both.
				WmiModelPathInterval interval = new WmiModelPathInterval(startPath, endPath);
	
				WmiAutoexecuteListBuilder builder = new WmiAutoexecuteListBuilder(models);
	
				interval.walkInterval((WmiMathDocumentModel)view.getModel(), builder);
			}
		}
	}
	
	/**
	 * The model under the position marker's view is preferred over the passed view's own model. It
	 * is added if valid, otherwise the nearest valid ancestor is added, and nothing is added if
	 * there is none.
	 */
	protected void getAutoexecuteSelection(WmiView view, Set<? super WmiModel> items) throws WmiNoReadAccessException {
		WmiModel formattingModel = view.getModel();
		if(view instanceof WmiMathDocumentView){
			WmiPositionMarker marker = ((WmiMathDocumentView)view).getPositionMarker();
			if(marker != null){
				WmiView myView = marker.getView();
				if(myView != null) {
					formattingModel = myView.getModel();
				}
			}
		}

		if(null != formattingModel){
			if(WmiWorksheetEditAutoexecute.isValidModel(formattingModel)){
				items.add(formattingModel);
			} else {
				for(WmiCompositeModel cm = formattingModel.getParent();
						null != cm; cm = cm.getParent())
				{
					if(WmiWorksheetEditAutoexecute.isValidModel(cm)) {
						items.add(cm);
						break;
					}
				}
			}
		}
	}

	/**
	 * Mark or unmark the selection.
	 */
	public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		ArrayList<WmiView> views = new ArrayList<WmiView>();
		getViews(ae, views);
		int n = views.size();

		if(0 < n){
			HashSet<WmiModel> models = new HashSet<WmiModel>();
			WmiSelection selection = null;

			WmiView view = null;
			// The selection is used only when there is exactly one view and it is a document view.
			// Otherwise each view is resolved through getAutoexecuteSelection.
			if (views.size() == 1) {
				view = views.get(0);
				if (view instanceof WmiMathDocumentView)
					selection = ((WmiMathDocumentView)view).getSelection();
			}

			if(null != selection){
				// Table selections are passed to formatTableSelection, and the method returns
				// without calling doSelectionMarking.
				if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval)selection).isTableSelection()) {
					WmiWorksheetInterval tableSelection = (WmiWorksheetInterval)selection;
					formatTableSelection(tableSelection);
					return;
				} else {
					getValidGroupsInSelection(models, selection, view.getDocumentView());
				}
			} else { // Figure out what was right-clicked
				for(int i = 0; i < n; i++){
					getAutoexecuteSelection(views.get(i), models);
				}
			}

			doSelectionMarking(models);
		} else {
			// A beep is the only feedback when there is no view to act on.
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public boolean isEnabled(WmiView view){
		boolean isEnabled = false;
		if(null != view){
			WmiModel model = view.getModel();

			// Enablement is judged from the models getAutoexecuteSelection returns, not from the
			// selection interval. If the lock is refused, the command reports disabled.
			if(WmiModelLock.readLock(model, true)){
				try{
					HashSet<WmiModel> items = new HashSet<WmiModel>();
					getAutoexecuteSelection(view, items);
					isEnabled = checkEnabled(items);
				} catch(WmiNoReadAccessException e){
					WmiErrorLog.log(e);
				} finally{
					WmiModelLock.readUnlock(model);
				}
			}
		}

		return isEnabled;
	}

	/**
	 * True marks models for autoexecute and false unmarks them.
	 */
	protected abstract boolean getNewValue();

	protected abstract boolean checkEnabled(HashSet<WmiModel> models) throws WmiNoReadAccessException;

	/**
	 * An interval from the cell's path to the same path makes the walk collect the valid models
	 * within that cell. Lock failures are logged rather than thrown.
	 */
	public void formatTableCell(WmiTableCellModel model) {
		try{
			HashSet<WmiModel> models = new HashSet<WmiModel>();

			WmiModelPath cellPath = new WmiModelPath(model);
			WmiModelPathInterval interval = new WmiModelPathInterval(cellPath, cellPath);
			WmiAutoexecuteListBuilder builder = new WmiAutoexecuteListBuilder(models);
			interval.walkInterval(model.getDocument(), builder);
			doSelectionMarking(models);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Adds every visited model that passes isValidModel, ignoring the leaf flag. Because the
	 * target is a Set, a model reached twice is stored once.
	 */
	protected static class WmiAutoexecuteListBuilder implements WmiModelPathInterval.WmiModelPathWalker{
		private Set<WmiModel> models = null;

		protected WmiAutoexecuteListBuilder(Set<WmiModel> models){
			this.models = models;
		}

		public void visitModel(WmiModel model, boolean leaf) {
			if(WmiWorksheetEditAutoexecute.isValidModel(model)){
				models.add(model);
			}
		}
	}
}
