package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;

import java.util.Iterator;
import java.util.Set;

/**
 * A WmiSelectionBuilder mediates the process of creating WmiSelection objects.
 * In particular, it facilitates the creating of a single selection or a selection
 * tree. 
 */
public class WmiSelectionBuilder 
{
	/**
	 * The document to which we will add the selection tree. This is 
	 * set at construction, but it may change.
	 */
	private WmiMathDocumentView documentView;
	
	/**
	 * Create a new selection builder for a document. Note that this does not
	 * immediately create a selection.
	 *
	 * @param documentView the source document for the selections to be built
	 */
	public WmiSelectionBuilder(WmiMathDocumentView documentView) 
	{
		this.setDocument(documentView);
	}
	
	/**
	 * Change the source document for this selection.
	 * 
	 * @param documentView the new source document for the selection to be
	 * built.
	 */
	public void setDocument(WmiMathDocumentView documentView) 
	{
		this.documentView = documentView;
	}
	
	/**
	 * Acquire the source document for this selection.
	 * 
	 * @return the source document
	 */
	public WmiMathDocumentView getDocumentView() {
		return this.documentView;
	}
	
	/**
	 * Update the selection represented by the view.
	 * For details on how this selection may change the current selection, refer 
	 * to WmiViewPathInterval.updateSelection.
	 * 
	 * @param view the view to update the selection with
	 * @param index the index of the child in <code>view</code> to represent.
	 * 
	 * @see WmiViewPathInterval#updateSelection
	 */
	public void updateSelection(WmiView view, int index) throws NoReadAccessException
	{
	    // The document is taken from the view, not from the builder's own field. Nothing happens
	    // when the view has no document.
	    WmiMathDocumentView documentView = view.getDocumentView();
	    
		if (documentView != null) {
            WmiViewPath viewPath = new WmiViewPath(view);
            
	    	// Traversable views get the child index appended. A composite with a non-zero index
	    	// gets -1. Otherwise the path ends at the view itself.
	    	if (view instanceof WmiTraversableView) {
	    	    viewPath.push(index);
	        } else if (index != 0 && view instanceof WmiCompositeView) {
	            viewPath.push(-1);
	        }
	        
	        
	        WmiSelection selection = documentView.getSelection();
	        
	        // Without a selection, the new one spans from the position marker to the view path.
	        // With no marker or marker path, nothing is selected and nothing is repainted.
	        if(selection == null) {
	            // If there is no selection, the start is the position marker
	            WmiPositionMarker positionMarker = documentView.getPositionMarker();
	            
	            if(positionMarker != null) {
	                WmiViewPath positionPath = positionMarker.getViewPath();
	                
	                if(positionPath != null) {
	                    // createSelection uses the builder's document, which may differ from the
	                    // view's document.
	                    selection = this.createSelection(positionPath, viewPath);
	                    documentView.setSelection(selection);
	                }
	            }
	        } else {
	            selection.updateSelection(viewPath);
	        }
	        
	        if (selection != null){
	            selection.repaintDirtyRegions();
	        } 
		}
	}	
	
	public WmiSelection createAggregateSelection(Set modelNodes) 
	{
		WmiAggregateSelection selection = new WmiAggregateSelection(this.documentView);
		this.populateAggregateSelection(modelNodes, selection);
				
		return selection;
	}
	
	/**
	 * Adds each model given in the set to the selection.
	 * 
	 * @param modelNodes a set of ModelNodes to add to the selection.
	 * @param selection the selection to populate
	 */
	protected void populateAggregateSelection(Set modelNodes, WmiAggregateSelection selection) 
	{
		Iterator it;
		
		if (modelNodes != null) {
			try {
				// One read lock covers every conversion. The finally block releases it even after
				// a failure, and a null set skips locking altogether.
				ModelLock.acquireRead(this.documentView.getModel(), true);
									
				it = modelNodes.iterator();
				while (it.hasNext()) {
					selection.add(WmiViewUtil.modelToView(this.documentView, (ModelNode)it.next(), 0));
				}
		
			} catch (NoReadAccessException e) {
				// The failure is reported rather than rethrown. Views added before it stay in the
				// selection.
				ExceptionDialog.report(e);
			} finally {
				ModelLock.releaseRead(this.documentView.getModel());
			}
		}
	}
	
	public WmiSelection createSelection(WmiViewPath start, WmiViewPath end) 
	{
		WmiSelection selection = new WmiViewPathInterval(this.documentView, start, end);
		// The new selection replaces the document's current one before its regions are repainted.
		this.documentView.setSelection(selection);
		selection.repaintDirtyRegions();
		
		return selection;
	}
	
	public WmiSelection createSelection(ModelNode startParent, int startOffset, ModelNode endParent, int endOffset) throws NoReadAccessException 
	{
		WmiViewPathInterval selection = new WmiViewPathInterval(this.documentView);
		selection.updateSelection(startParent, startOffset, endParent, endOffset);
		this.documentView.setSelection(selection);
		selection.repaintDirtyRegions();
		
		return selection;
	}
	
	public WmiSelection selectModel(ModelNode node) throws NoReadAccessException 
	{
		return this.createSelection(node, 0, node, -1);
	}
}
