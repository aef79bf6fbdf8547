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
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * This superclass handles the common section formatting tasks for the 
 * Indent and Outdent commands.
 */
public abstract class WmiWorksheetFormatSection extends WmiWorksheetFormatCommand 
{
	// Tags of the models that a section command may operate on.
    protected static final WmiModelTag[] EXPAND_TAGS = {WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.SECTION_TITLE, WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.TEXT_FIELD, WmiModelTag.PARAGRAPH, WmiWorksheetTag.TABLE};

    /**
     * Instances of this position update class remember the indices of the first and last
     * children of the resulting section within its parent.
     */
    protected static class FormatSectionPositionUpdater extends WmiDefaultPositionUpdateHandler
    {
    	/**
    	 * Set once in the constructor: true only when the view had a selection at that moment.
    	 */
    	private boolean createSelection = true;
    	
    	WmiMathDocumentView docView;
    	WmiCompositeModel parent;
    	int firstChild;
    	int lastChild;
    	
    	/**
    	 * firstChild and lastChild are inclusive child indices within parent. They are used only
    	 * when a selection existed at construction.
    	 */
    	public FormatSectionPositionUpdater(WmiMathDocumentView docView, WmiModelPosition position, WmiCompositeModel parent, int firstChild, int lastChild)
    	{
    		super(docView, position);
    		this.docView = docView;
    		this.parent = parent;
    		this.firstChild = firstChild;
    		this.lastChild = lastChild;
    		
    		// The default method uses a model position to set the position marker, therefore invalidating any
    		// selection. Instead, we create a selection between the first and last child of the section.
    		
    		// Determine if we need to update the current selection. If not, let the superclass update the 
    		// position marker.
    		createSelection = docView.getSelection() != null;
    	}
    	

		/* (non-Javadoc)
		 * @see com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler#updatePosition()
		 */
		@Override
		public void updatePosition() throws WmiNoReadAccessException 
		{
			// If there was a selection beforehand, create new selection.
			if (createSelection){
				WmiModel firstSelectedModel = parent.getChild(firstChild);
				WmiModel lastSelectedModel = parent.getChild(lastChild);			
				// If either index has no child, no selection is made and the superclass update is
				// not run either.
				if (firstSelectedModel != null && lastSelectedModel != null)
				{
					WmiModelPosition start = new WmiModelPosition(firstSelectedModel, 0);
					WmiModelPosition end = new WmiModelPosition(lastSelectedModel, -1);
					
					docView.getSelectionManager().createSelection(start, end);
				}
			}
			else {
				// Use superclass functionality
				super.updatePosition();
			}
		}
    	
    }


    
	protected WmiWorksheetFormatSection(String commandName)
    {
        super(commandName);
    }

	/**
	 * Returns a 2-element array of WmiModels where element 0 is the start of the range, and
	 * element 1 is the end of the range.
	 * 
	 * @param view
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected WmiModel[] getRange(WmiMathDocumentView view) throws WmiNoReadAccessException
	{		
        // Either element may be null. Both are null when there is no selection and no marker view,
        // and one is null when findAppropriateAncestor finds nothing for that end. Callers check
        // both before use.
        final WmiSelection selection = view.getSelection();
        WmiModel cursorStart = null;
        WmiModel cursorEnd = null;
        
        if (selection != null)
        {
        	// A selection exists, so we check which models it covers
        	WmiMathDocumentModel document = (WmiMathDocumentModel)view.getModel();

        	cursorStart = selection.getStartModel();
        	if (cursorStart != null) cursorStart = findAppropriateAncestor(cursorStart);
        	
        	cursorEnd = selection.getEndModel();
        	if (cursorEnd != null) cursorEnd = findAppropriateAncestor(cursorEnd);

        	// Now have to determine if we need to update the selection range
        	if (cursorStart != null && cursorEnd != null
        			&& cursorStart.getParent() != cursorEnd.getParent())
        	{
        		// We need to check for models with different parents. If that's the case, 
        		// we'll create a model path for each, and unwind them towards 
        		// the top, until we find a common parent.
        		WmiModelPath startPath = new WmiModelPath(cursorStart);
        		// The ends lie under different parents. The deeper path is trimmed to the
        		// shallower depth, then both models climb in step until they share a parent, so
        		// the range always ends up as two siblings.
        		WmiModelPath endPath = new WmiModelPath(cursorEnd);
        		
        		// Make both paths of equal depth
        		while (startPath.depth() > endPath.depth()) {
        			startPath.pop();
        		}
        		while (endPath.depth() > startPath.depth()) {
        			endPath.pop();
        		}
        		
        		// Resolve the trimmed paths back to models in this document.
        		cursorStart = startPath.getModelPosition(document).getModel();
        		cursorEnd = endPath.getModelPosition(document).getModel();
        		// keep going until we find two models with the same parent
        		while (cursorStart.getParent() != cursorEnd.getParent())
        		{
        			// At equal depth, both reach children of the common ancestor on the same step.
        			cursorStart = cursorStart.getParent();
        			cursorEnd = cursorEnd.getParent();
        		}
        	}
        }
        else
        {
        	// No selection, so we'll just take the position marker
            WmiPositionMarker marker = view.getPositionMarker();
            
            WmiView markerView = (marker != null) ? marker.getView() : null;
            WmiModel markerModel = (markerView != null) ? markerView.getModel() : null;

            // With no selection, the range is the single model around the marker.
            if (markerModel != null)
            {
            	cursorStart = findAppropriateAncestor(markerModel);
        		cursorEnd = cursorStart;
            }
        }
        
        return new WmiModel[] {cursorStart, cursorEnd};
	}

	/**
	 * For the given model, returns the model (itself or an ancestor) that this command
	 * operates on, or null if there is none.
	 * 
	 * @param model
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected abstract WmiModel findAppropriateAncestor(WmiModel model) throws WmiNoReadAccessException;
	
	/**
	 * Returns true if the given range of models can be formatted by this command. Otherwise,
	 * returns false.
	 * 
	 * @param startModel
	 * @param endModel
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected abstract boolean isModelRangeFormattable(WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException;
	
    /**
     * Formats the given range, which is a minimum of one worksheet model.
     * 
     * @param docView
     * @param startModel
     * @param endModel
     * @return - if any models where formatted. Returns false if nothing was changed.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected abstract boolean formatModelRange(WmiMathDocumentView docView, WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException, WmiNoWriteAccessException;

	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatCommand#doCommand(java.awt.event.ActionEvent)
	 */
	@Override
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
        // With no document view there is only a beep. The document is updated only when
        // formatModelRange reports a change.
        WmiMathDocumentView view = getDocumentView(evt);
        
        if (view != null) 
        {
            WmiModel[] range = getRange(view);
            
            boolean markDocumentDirty = false;
            if (range[0] != null && range[1] != null) 
            {
                markDocumentDirty = formatModelRange(view, range[0], range[1]);
            }

            if (markDocumentDirty) 
            {
                // An update-access failure is logged rather than thrown.
                try {
                	WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
					doc.update(getResource(5));
				} 
                catch (WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				}
            }
        } 
        else 
        {
            // No document view to format.
            Toolkit.getDefaultToolkit().beep();
        }
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
	 */
	@Override
	public boolean isEnabled(WmiView view)
	{
		// Stays false when there is no view, the read lock is not granted, either end of the range
		// is missing, or reading fails.
		boolean enabled = false;
		
        if (view != null) 
        {
            // Get information about the current selection
            WmiMathDocumentView docView = view.getDocumentView();
            WmiModel documentModel = docView.getModel();
            // The lock is released in finally only when it was granted here.
            if (WmiModelLock.readLock(documentModel, false)) 
            {
                try {
                    WmiModel[] selectionRange = getRange(docView);
                    if (selectionRange[0] != null && selectionRange[1] != null) 
                    {
                    	enabled = isModelRangeFormattable(selectionRange[0], selectionRange[1]);
                    }
                } 
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } 
                finally {
                    WmiModelLock.readUnlock(documentModel);
                }
            }
        }

        return enabled;
	}

}
