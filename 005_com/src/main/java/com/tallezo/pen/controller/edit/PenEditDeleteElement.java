package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenHierarchalPositionMarker;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Base class for implementing the delete selection and delete page commands
 */
public abstract class PenEditDeleteElement extends PenEditCommand {

    /**
     * Tags are tried in this order, and the first tag matching the view or an ancestor wins. So
     * floating containers take priority over training canvases and pages.
     */
    private final WmiModelTag[] SEARCH_TAGS = new WmiModelTag[]{PenModelTag.FLOATING_CONTAINER, PenModelTag.TRAINING_CANVAS, PenModelTag.PAGE};

    public PenEditDeleteElement(String name) {
        super(name);
    }

    /**
     * Subclasses override this to change what can be deleted. The array order sets which tag is
     * tried first.
     */
    protected WmiModelTag[] getDeletableTags(){
        return SEARCH_TAGS;
    }
    
    /**
     * Given a view, find an appropriate ancestor (or self) that
     * is an appropriate element to delete.
     */
    private WmiView findViewToDelete(WmiView view) {
        // For each tag the view itself is tested before its ancestors. The result is null when no
        // tag matches anywhere up the chain.
        WmiView result = null;
        WmiModelTag[] deletableViewTags = getDeletableTags(); 
        for (int i=0; i<deletableViewTags.length; i++){
            // check to see if 'view's model is the correct type
            if (view.getModel().getTag().equals(deletableViewTags[i])){
                result = view;
                break;
            }else{
               result = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(deletableViewTags[i]));
                if (result != null){
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Try to locate the view we want to remove, based on an associated
     * hierarchal position marker.
     */
    private WmiView findViewToDelete(PenDocumentView view) {
        WmiView result = null;
        
        // get the innermost position marker, and its associated view
        WmiPositionMarker marker = view.getHierarchalPositionMarker().getInnermostMarker();
        if (marker != null){
            if (marker.getView() != null){
                // if it has a view with a model, try to trace back up the hierarchy to find
                // a deletable view.
                if (marker.getView().getModel() != null){
                    result = findViewToDelete(marker.getView());
                }
            }
        }
        return result;
    }
    
    /**
     * Update the hierarchal marker to sit inside the canvas, at path 0
     */
    private void updateMarker(WmiCompositeView parentView, PenHierarchalPositionMarker marker, int deletedIndex){
        // Prefers the following sibling, or the preceding one when the deleted item was last. With
        // 3 children, index 2 gives sibling 1 and index 0 gives sibling 1.
        int siblingIndex = (deletedIndex == parentView.getChildCount() - 1)?(deletedIndex - 1): (deletedIndex + 1) ;
        WmiView sibling = parentView.getChild(siblingIndex);
        if (sibling instanceof PenCanvasView && siblingIndex >= 0){
            // update the hierarchal marker on the canvas
            ((PenCanvasView)sibling).setPositionMarker(0);
        }else{
            // if there is no sibling, try to locate the nearest ancestral canvas to 
            // put the hierarchal marker on.
            if (marker != null){
                // Pops markers until the innermost one sits on a canvas view. This relies on some
                // enclosing marker being on a canvas.
                while (!(marker.getView() instanceof PenCanvasView)){
                    marker.popMarker();
                }
            }else{
                // Without a marker, the parent view, or else its nearest canvas ancestor, gets the
                // marker at position 0. Nothing happens if neither is a canvas.
                PenCanvasView canvasView = null;
                if (parentView instanceof PenCanvasView){
                    canvasView = (PenCanvasView)parentView;
                }else{
                    canvasView = (PenCanvasView)WmiViewSearcher.findFirstAncestor(parentView, WmiViewSearcher.matchViewClass(PenCanvasView.class));
                }
                if (canvasView != null){
                    canvasView.setPositionMarker(0);
                }
            }
        }
    }
    
    /**
     * Delete the given view, and mark its parent model dirty.
     */
    private void deleteElement(WmiView viewToRemove, PenHierarchalPositionMarker marker, boolean updateMarker) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Inline controls are removed while the view is still attached to its parent.
        if (viewToRemove instanceof PenInlineControlContainerView) {
            ((PenInlineControlContainerView)viewToRemove).removeAllInlineControls();
        }
        WmiCompositeView parentView = viewToRemove.getParentView();
        WmiCompositeModel parentModel = (WmiCompositeModel)parentView.getModel();
        WmiModel modelToRemove = viewToRemove.getModel();
        int markerUpdate = -1;
        if (updateMarker){
            // The index must be read before removal, since the model is no longer in the parent
            // afterwards.
            markerUpdate = parentModel.indexOf(modelToRemove);
        }
        PenDocumentModel doc = (PenDocumentModel)modelToRemove.getDocument();
        try {
            // An index failure is only logged, and the marker is still updated below.
            parentModel.removeChild(modelToRemove);
            doc.markDirty(parentModel);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
        
        if (updateMarker){
            updateMarker(parentView, marker, markerUpdate);
        }
    }

    /**
     * Process the delete operation when there is a current selection.
     */
    protected void deleteSelectedElements(PenDocumentView docView, WmiSelection selectionObj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Iterator iter;
        HashSet viewsToDelete = new HashSet();
        
        // collect the deletable view for each selected view
        if (selectionObj instanceof WmiAggregateSelection) {
            for (iter=((WmiAggregateSelection)selectionObj).getViewIterator(); iter.hasNext();) {
                WmiView viewToDelete = findViewToDelete((WmiView)iter.next());
                if (viewToDelete != null) {
                    viewsToDelete.add(viewToDelete);
                }
            }
        }
        
        // delete each collected view unless its parent is also being deleted
        for (iter=viewsToDelete.iterator(); iter.hasNext();) {
            WmiView candidate = (WmiView)iter.next();
            // A child of a view that is also in the set is skipped, because removing the parent
            // removes it too. Only the last candidate in iteration order moves the marker. It
            // passes a null marker, so the canvas is found from the parent view.
            if (!viewsToDelete.contains(candidate.getParentView())){
                // the current candidate's parent will not be deleted, so
                // we can remove it if possible.
                deleteElement(candidate, null, !iter.hasNext());
            }
        }
        // update the document.
        try{
            // The update label is fixed text, not a resource string, and update-access failures
            // are logged rather than thrown.
            PenDocumentModel doc = (PenDocumentModel)docView.getModel();
            doc.update("Delete Selection");
        }catch(WmiNoUpdateAccessException exception){
            WmiErrorLog.log(exception);
        }
    }

    /**
     * Process the delete operation when there isn't a current selection.
     */
    protected void deleteElementAtPositionMarker(PenDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // try to get the view to delete from near the hierarchal marker
        WmiView viewToDelete = findViewToDelete(docView);
        // When nothing deletable is found, the document update below still runs.
        if (viewToDelete != null){
            // if there is a view to delete, remove it.
            deleteElement(viewToDelete, docView.getHierarchalPositionMarker(), true);
        }
        try{
            PenDocumentModel doc = (PenDocumentModel)docView.getModel();
            doc.update("Delete Element");
        }catch(WmiNoUpdateAccessException exception){
            WmiErrorLog.log(exception);
        }
    }

    /**
     * Execute the delete command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Events from anything other than a Pen document view are ignored.
        Object source = e.getSource();
        if (!(source instanceof PenDocumentView)){
            return;
        }
        PenDocumentView docView = (PenDocumentView)source;
        WmiSelection selectionObj = docView.getSelection();
        // A selection takes precedence over the position marker.
        if (selectionObj != null){
            deleteSelectedElements(docView, selectionObj);
        }else{
            deleteElementAtPositionMarker(docView);
        }
    }

    /** 
     * Determine if the delete commands are enabled.  They are enabled only
     * if the superclass allows it and there is a document selection or
     * some element (which varies according to subclass) near the position
     * marker is available to be deleted.
     */
    public boolean isEnabled(WmiView currentView) {
        boolean isEnabled = super.isEnabled(currentView);
        if (isEnabled){
            // Assumes the current view's document view is a PenDocumentView; any other kind would
            // throw ClassCastException.
            PenDocumentView docView = (PenDocumentView)currentView.getDocumentView();
            WmiModel model = docView.getModel();
            // if there is a selection let the command be enabled
            WmiSelection selection = docView.getSelection();
            if (selection != null){
                return isEnabled;
            }
            
            // if there is no selection, grab the model read lock and check
            // to see if we can find an appropriate element to delete...
            if (WmiModelLock.readLock(model, false)){
                try{
                    // The search runs under the model read lock, which the finally block always
                    // releases. If the lock cannot be taken, the command is disabled.
                    isEnabled = (findViewToDelete(docView) != null);
                }finally{
                    WmiModelLock.readUnlock(model);
                }
            }else{
                // if we can't get the lock, disable the command.
                return false;
            }
        }
        return isEnabled;
    }
    
}
