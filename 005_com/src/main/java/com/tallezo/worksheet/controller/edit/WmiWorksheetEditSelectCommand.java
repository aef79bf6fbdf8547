package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearchPrimitives;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base class for the selection commands. Most of these commands simply select 
 * all children of a particular tag in the worksheet model. 
 * 
 *
 */
public abstract class WmiWorksheetEditSelectCommand extends WmiWorksheetEditCommand {
	
	/**
	 * Creates a new instance of <code>WmiWorksheetEditSelectCommand</code>
	 * with the given <code>String</code> name. 
	 * @param name the command name to give this instance
	 */
	protected WmiWorksheetEditSelectCommand(String name) {
		super(name);
	}
		
	/**
	 * For a given view, the <code>getSelectTag()</code> method is used 
	 * to retrieve the tag that specifies the model that should be 
	 * selected. This method is responsible for walking up the model
	 * ancestors to find the model that (in combination with
	 * <code>getSelectTag()</code>) defines the selection model. 
	 *  
	 * @param activeView the view whose model is to be selected.
	 * @return the model that is to be selected. 
	 * @throws WmiNoReadAccessException
	 */
	protected WmiModel getSelectionModel(WmiMathDocumentView activeView) throws WmiNoReadAccessException {
		// Returns null for a compound selection, an interval missing an end, or no model carrying
		// the select tag. In any of these cases doCommand selects nothing.
		WmiModel model = null;
		
		WmiSelection currentSelection = activeView.getSelection();
		if (currentSelection != null) {
			if (!currentSelection.isCompoundSelection()) {
				WmiModelPosition start = currentSelection.getIntervalStart();
				WmiModelPosition end = currentSelection.getIntervalEnd();
				if (start != null && end != null) {
					model = WmiModelIntervalSelection.getCommonAncestorModel(start.getModel(), end.getModel());
				}
			}
		} else {
			// With no selection, the caret's view supplies the starting model.
			WmiPositionMarker position = activeView.getPositionMarker();
			if (position != null) {
				WmiView positionView = position.getView();
				if (positionView != null) {
					model = positionView.getModel();
				}
			}
		}
		
		// select our ancestor if necessary
		if (model != null) {			
			WmiModelTag tag = getSelectTag();
			if (model.getTag() != tag) {				
				WmiModelSearchPrimitives.ModelTagsMatchCondition criteria = new WmiModelSearchPrimitives.ModelTagsMatchCondition(tag, true);
				// The result is null when no ancestor has the tag.
				model = WmiModelSearcher.findFirstAncestor(model, criteria);
			}
		}
		
		return model;
	}
	
	/**
	 * Each sub-class must return a tag that defines what type of model should be selected
	 * by this command. 
	 * @return the <code>WmiModelTag</code> that represents the type of model that should
	 * be selected. 
	 */
	protected abstract WmiModelTag getSelectTag();
	
	/**
	 * The main function of the command. This method finds the model that
	 * is being edited, then selects the contents of that model. 
	 * 
	 * @param e the <code>ActionEvent</code> that triggered the execution of this
	 * command.
	 * @throws WmiNoReadAccessException
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException {
		WmiMathDocumentView activeView = getDocumentView(e);
		if (activeView != null) {
			WmiModel model = getSelectionModel(activeView);
			if (model != null) {
				WmiSelectionManager selectionManager = activeView.getSelectionManager();
				if (model instanceof WmiMathDocumentModel) {
					WmiMathDocumentModel mdm = (WmiMathDocumentModel) model;
					
					int numChildren = mdm.getChildCount();

					// A document model is selected from offset 0 of its first child to offset -1
					// of its last child, rather than by positions on the model itself.
					WmiModel startChild = mdm.getChild(0);
					WmiModel endChild = mdm.getChild(numChildren - 1);
					selectionManager.createSelection(new WmiModelPosition(startChild, 0), new WmiModelPosition(endChild, -1));
				} else {
					selectionManager.createSelection(new WmiModelPosition(model, 0), new WmiModelPosition(model, -1));
				}
			}
		} else {
			// Beeps only when there is no document view. A null selection model is ignored
			// silently.
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
	/**
	 * Enabled when the selected view lies within a model of the select tag.
	 */
	public boolean isEnabled(WmiView selectedView) {
		// This only looks at the view tree around selectedView, not at the current selection. It
		// can therefore be enabled where getSelectionModel still returns null.
		return WmiViewUtil.findViewAtSource(selectedView, getSelectTag()) != null;
	}

}
