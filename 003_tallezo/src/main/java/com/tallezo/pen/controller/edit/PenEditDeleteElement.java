package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenHierarchalMarker;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Superclass for DeleteElement commands. This class implements the basic delete
 * functionality. The targeted element types are defined by the subclass,
 * depending on the scope of the delete operation.
 *
 */
public abstract class PenEditDeleteElement extends PenEditCommand {

	/**
	 * The default types searched for a delete target.
	 */
	private final ModelType[] defaultTargetTypes =
		{ElementType.FLOATING_CONTAINER, ElementType.TRAINING_CANVAS, ElementType.PAGE};

	/**
	 * Create a new PenEditDeleteElement command.
	 *
	 * @param actionCommand the name of the command.
	 */
	public PenEditDeleteElement(String actionCommand) {
		super(actionCommand);
	}

	/**
	 * Returns an array of ModelType objects. This array defines the types that are to be
	 * deleted, and the order in which this code searches for such objects.
	 *
	 * @return an array of ModelType objects.
	 */
	protected ModelType[] getTargetTypes() {
		// The order matters because the first type that matches ends the search. With these
		// defaults, a view inside a floating container on a page resolves to the container.
		return defaultTargetTypes;
	}

	/**
	 * Given a particular view, this method uses the array of models types that
	 * are targetable and returns either the specified view or its closest
	 * ancestor with a target type.  If no target is found, the
	 * method returns null.
	 *
	 * @param view the view from which the search starts.
	 * @return the view that was matched to the selected view, or null if no match
	 * was found.
	 * @throws NoReadAccessException
	 */
	private WmiView findTargetFromView(WmiView view) throws NoReadAccessException {
		WmiView targetView = null;
		ModelType[] targetTypes = this.getTargetTypes();
		// For each type, the view itself is tested first and then its ancestors. An earlier type
		// therefore wins over a later type, even when the later type's ancestor is nearer.
		for(int i = 0; i < targetTypes.length; i++) {
			// Test to see if the current view has the same type as the current target type
			if(view.getModel().getType().equals(targetTypes[i])) {
				targetView = view;
				break;
			}
			else {
				// otherwise, look for the nearest ancestor with the same type.
				targetView = WmiViewUtil.findAncestorOfTag(view, targetTypes[i]);
				if(targetView != null) {
					break;
				}
			}
		}
		return targetView;
	}

	/**
	 * Returns the view that corresponds to the nearest possible delete target to the
	 * specified document.
	 *
	 * @param docView the document that initiated the command.
	 * @return a view that should be deleted or null. If the view at the position marker
	 * has a target type it is returned, otherwise the view that
	 * corresponds to its nearest target ancestor is returned.
	 */
	private WmiView findTargetFromDocument(PenDocumentView docView) throws NoReadAccessException {
		WmiView pendingView = null;
		WmiPositionMarker marker = docView.getPenPositionMarker().getCurrentMarker();
		// A null marker, view or model leaves the result null. That disables the command, and
		// deleteElement then removes nothing.
		if(marker != null && marker.getView() != null && marker.getView().getModel() != null) {
			pendingView = marker.getView();
			pendingView = this.findTargetFromView(pendingView);
		}
		return pendingView;
	}

	/**
	 * Moves the position marker to a neighbour of the removed child. If that is not
	 * a canvas, the hierarchical marker is unwound to a canvas, or otherwise the
	 * enclosing canvas view gets the position marker.
	 *
	 * @param parent the parent view of the removed child.
	 * @param hierarchalMarker the hierarchical marker, or null.
	 * @param index the index of the removed child.
	 */
	private void selectNeighborAfterRemoval(WmiCompositeView parent, PenHierarchalMarker hierarchalMarker, int index) {
		// Test to see if the selected item is at the end of the list
		if(index == parent.getChildCount()-1) {
			// If so, back to the preceding item
			--index;
		}
		else{
			// Otherwise, advance to the succeeding item
			++index;
		}

		// Only a canvas neighbour takes the marker, at offset 0; any other neighbour falls through
		// to the branches below.
		WmiView child = parent.getChild(index);
		if(child instanceof PenCanvasView && index >=0){
			((PenCanvasView)child).setPositionMarker(0);
		}
		else if(hierarchalMarker != null) {
			// Markers are popped until the current one sits on a canvas view.
			while(!(hierarchalMarker.getView() instanceof PenCanvasView)) {
				hierarchalMarker.removeLastMarker();
			}
		}
		else{
			PenCanvasView ascendingPageView = null;
			// fall back to the parent or its enclosing canvas view
			if(parent instanceof PenCanvasView) {
				ascendingPageView = (PenCanvasView)parent;
			}
			else{
				// The class is resolved on first use and cached in the static field. A null result
				// leaves the marker where it is.
				ascendingPageView =
					(PenCanvasView)WmiViewUtil.findAncestorOfClass(parent, canvasViewClass != null?canvasViewClass:(canvasViewClass = classForName("com.tallezo.pen.view.PenCanvasView")));
			}
			if(ascendingPageView != null){
				ascendingPageView.setPositionMarker(0);
			}
		}
	}
	/**
	 * Given a particular view, remove that view an its model from the application.
	 */
	private void removeViewFromModel(WmiView targetView, PenHierarchalMarker hierarchalMarker, boolean selectionFollowsDelete)
		throws NoReadAccessException, NoWriteAccessException
	{
        // Inline controls are removed before the view's model is detached from its parent.
        if(targetView instanceof PenInlineControlContainerView){
            ((PenInlineControlContainerView)targetView).removeAllInlineControls();
        }
		WmiCompositeView parentView = targetView.getParentView();
		CompositeModel parentModel = (CompositeModel)parentView.getModel();
		ModelNode targetModel = targetView.getModel();
		int index = -1;

		if(selectionFollowsDelete) {
			// The index is needed only for neighbour selection, and it must be read before remove2
			// changes the parent.
			index = parentModel.indexOf(targetModel);
		}

		// The owner is read while the target is still in the parent.
		StyledModel sm = (StyledModel)targetModel.getOwner();

		try{
			parentModel.remove2(targetModel);
			// Only registers the change; the caller's applyEdit commits it.
			sm.addPending(parentModel);
		}
		catch(ModelIndexOutOfBoundsException e){
			ExceptionDialog.report(e);
		}

		if(selectionFollowsDelete) {
			this.selectNeighborAfterRemoval(parentView, hierarchalMarker,index);
		}
	}

	/**
	 * Removes the views collected for a selection, skipping views whose parent is
	 * also removed, and applies the edit.
	 *
	 * @param penDocView the document that initiated the command.
	 * @param selection the current selection.
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	protected void deleteSelection(PenDocumentView penDocView, WmiSelection selection) throws NoReadAccessException, NoWriteAccessException {
		HashSet<WmiView> views = new HashSet<WmiView>();
		// Collect the delete target of each selected view
		if(selection instanceof WmiAggregateSelection) {
			for(Iterator selected = ((WmiAggregateSelection)selection).getViewIterator(); selected.hasNext(); ) {
				WmiView targetView = this.findTargetFromView((WmiView)selected.next());
				if(targetView != null) {
					views.add(targetView);
				}
			}
		}
		for(Iterator<WmiView> allViews = views.iterator(); allViews.hasNext(); ) {
			WmiView currentView = allViews.next();
			// Remove the current view if its parent was not in the hashset
			if(!views.contains(currentView.getParentView())) {
				this.removeViewFromModel(currentView, null, !allViews.hasNext());
			}
		}
		try {
			StyledModel model = (StyledModel)penDocView.getModel();
			// All removals in the loop form a single edit labelled "Delete Selection".
			model.applyEdit("Delete Selection");
		}
		catch(NoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	/**
	 * Deletes an element (stroke or canvas) from the model.
	 *
	 * @param docView the document that initiated the command.
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	protected void deleteElement(PenDocumentView docView) throws NoReadAccessException, NoWriteAccessException {
		WmiView currentElement = this.findTargetFromDocument(docView);
		if(currentElement != null) {
			// Element deletes always move the marker, using the document's hierarchical marker.
			this.removeViewFromModel(currentElement, docView.getPenPositionMarker(), true);
		}
		// applyEdit runs even when no target was found.
		try {
			StyledModel model = (StyledModel)docView.getModel();
			model.applyEdit("Delete Element");
		}
		catch(NoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	/**
	 * Perform the specified command action.  This is either the delete of an
	 * element (stroke or canvas) or delete of a selection.
	 *
	 * @param e the ActionEvent that initiated the command.
	 */
	public void handleAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		Object source = e.getSource();
		// Sources other than a PenDocumentView are ignored.
		if(source instanceof PenDocumentView) {
			PenDocumentView penDocView = (PenDocumentView)source;
			WmiSelection selection = penDocView.getSelection();
			// An existing selection takes precedence over the element at the position marker.
			if(selection != null) {
				this.deleteSelection(penDocView, selection);
			}
			else {
				this.deleteElement(penDocView);
			}
		}
	}

	/**
	 * Defines whether this command is enabled for the specified event source.
	 *
	 * @param view the view that initiated the command. It is used to determine what document we are dealing
	 * with and what model has the selection.
	 * @return true if this command should be available for this event source.
	 */
	public boolean isEnabledFor(WmiView view) {
		boolean enabled = super.isEnabledFor(view);

		if(enabled) {
			PenDocumentView docView = (PenDocumentView)view.getDocumentView();
			ModelNode model = docView.getModel();
			if(docView.getSelection()!= null) {
				enabled = true;
			}
			else {
				// If the read lock is not obtained, the command is disabled instead of searching
				// the model. Once the lock is taken, the finally block always releases it.
				if (ModelLock.acquireRead(model, false)) {
					try {
						enabled = (this.findTargetFromDocument(docView) != null);
					}
					catch(NoReadAccessException e) {
						// After a read failure, enabled keeps the true value from the superclass.
						ExceptionDialog.report(e);
					}
					finally {
						ModelLock.releaseRead(model);
					}
				}
				else{
					enabled = false;
				}
			}
		}
		return enabled;
	}
	/**
	 * Loads the view class without triggering class loading issues
	 *
	 * @param className  the name of the class to load
	 * @return  the loaded class
	 */
	static Class canvasViewClass; //keeps track of the Canvas class
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe) {
			// A missing class surfaces as an Error that carries the original
			// ClassNotFoundException as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
