package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;

public class WmiWorksheetFormatApplyMetatag 
	extends WmiWorksheetFormatMetadataCommand
{
	public static final String COMMAND_NAME = "ApplyMetadata";
	

	/**
	 * Constructor
	 */
	public WmiWorksheetFormatApplyMetatag()
	{
		super(COMMAND_NAME);
	}
	
	/**
	 * Check to see if the tag is enabled.  
	 *  - The main open menu command is not enabled
	 *  - The view is not null
	 *  - There is currently a selection
	 */
    public boolean isEnabled(WmiView activeView)
    {
    	boolean isEnabled = false;
    	
    	// check to see if the view is allowed.
    	if (activeView != null) {
    		WmiMathDocumentView docView = activeView.getDocumentView();
    		
    		WmiSelection selection = docView.getSelection();
    		if (selection != null) {
    			isEnabled = true;
    		}
    	}
    	
    	// The superclass result is inverted: this is enabled only while the superclass reports
    	// disabled and a selection exists.
    	return !super.isEnabled(activeView) && isEnabled;
    }
    
	/**
	 * Gets the tag to edit in the active view, or null if no tag can be edited.
	 * @param docView
	 */
	protected WmiMetatag getTagToEdit(WmiMathDocumentView docView)
	{
		WmiMetatag mTag = null;
		
		WmiMetadataManager metadataManager = getMetadataManagerForView(docView);
		if (metadataManager != null) {
			// The tag gets the placeholder name and category "<default>". The result is null when
			// the view has no metadata manager.
			mTag = metadataManager.createMetatag("<default>", "<default>");
		}
		
		return mTag;
	}

	
	protected boolean formatSelection(WmiMathDocumentView docView, WmiModelPath startPath, WmiModelPath endPath) 
		throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
		WmiMetadataManager mgr = getMetadataManager(model);
		// create the tag
		WmiMetatag tag = mgr.createMetatag();
		// The tag is created before the task-wrapper check, so the rejection path below must
		// delete it again.
		boolean result = editMetatag(mgr, tag);
		
		// Do not apply a metatag inside a task wrapper
		WmiModel commonParent = WmiModelPath.commonParent(startPath, endPath).getModelPosition(model).getModel();
		// A range whose common parent lies anywhere inside a WmiTaskInlineWrapperModel is never
		// wrapped.
		if (WmiModelSearcher.findFirstAncestor(commonParent, WmiModelSearcher.matchModelClass(WmiTaskInlineWrapperModel.class)) != null) {
			result = false;
		}

		if (result) {
			WmiAbstractArrayCompositeModel wrapper = createWrapper(model, startPath, endPath, tag);
			
			if (wrapper == null) {
				result = false;
			} else {
				try {
					model.update(null);
				} catch (WmiNoUpdateAccessException ex) {
					WmiErrorLog.log(ex);
				}

				// New selection should cover the entire wrapper
				WmiModel startSelModel = WmiModelSearcher.findFirstDescendantForward(wrapper, 
						WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
				WmiModel endSelModel   = WmiModelSearcher.findFirstDescendantBackward(wrapper, 
						WmiModelSearcher.matchLeafModel());
				
				// Find the inclusive paths of the posisitons for the new selection
				WmiModelPath startSelPath = new WmiModelPath(startSelModel);
				WmiModelPath endSelPath = new WmiModelPath(endSelModel);
				// For a single model, or an end model that is the last child of its parent, the
				// end path gets offset -1. In the latter case the offset is applied at the parent
				// level. Otherwise the bare leaf path is kept.
				if (startSelModel == endSelModel) {
					// single model
					endSelPath.push(-1);
				} else if (endSelModel.getParent().indexOf(endSelModel) == endSelModel.getParent().getChildCount() - 1) {
					// last model in parent
					endSelPath.pop();
					endSelPath.push(-1);
				} // if the selections are not degenerate, we might as well not alter them

				startSelPath.push(0);

				// Set new selection. First, clear the old one
				while (startPath.depth() > 0) startPath.pop();
				for (int i = 0;i < startSelPath.depth();i++)
					startPath.push(startSelPath.peek(i));

				// Set new selection. First, clear the old one
				while (endPath.depth() > 0) endPath.pop();
				for (int i = 0;i < endSelPath.depth();i++)
					endPath.push(endSelPath.peek(i));
			}
		} else {
			mgr.deleteMetatag(tag);
		}
		
		return result;
	}

	protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel docModel)
	{
		return docModel.getMetadataManager();
	}

	protected WmiAbstractArrayCompositeModel createWrapper(WmiMathDocumentModel docModel, WmiModelPath startPath, WmiModelPath endPath, WmiMetatag tag)
		throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
	{
		return WmiMetatagWrapperModel.createWrapper(docModel, startPath, endPath, tag);
	}
}
