package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Applies a metatag on behalf of an authoring command. The command edits the metatag and builds
 * the wrapper model, while this class picks the metadata manager and the range to wrap.
 */
public class WmiAuthoringApplyMetatag extends WmiWorksheetFormatApplyMetatag {

	static final long serialVersionUID = 0L;
	protected WmiWorksheetAuthoringCommand cmd;
	
	protected WmiAuthoringApplyMetatag(WmiWorksheetAuthoringCommand cmd ){
		super();
		this.cmd = cmd;
	}


	/**
	 * Lets the command edit the metatag.
	 * 
	 * @param metaManager the metadata manager of the document
	 * @param metatag the metatag to edit
	 * @return always true
	 */
	protected boolean editMetatag(WmiMetadataManager metaManager, WmiMetatag metatag)
	{
        this.cmd.editMetatag(metaManager, metatag);
        return true;
	}
	
	/**
	 * Get the corresponding {@link WmiMetadataManager} for a {@link WmiMathDocumentView}
	 * of the {@link WmiMathDocumentModel} to be tagged.
	 * 
	 * @param view
	 *            a view of the parent document
	 * @return the {@link WmiMetadataManager} associated with the given document model
	 */
	protected WmiMetadataManager getMetadataManager(WmiMathDocumentView view)
	{
		return this.getMetadataManager(view.getModel().getDocument());
	}
	
    /**
     * Get the corresponding {@link WmiMetadataManager} for the
     * {@link WmiMathDocumentModel} to be tagged. For worksheets, annotation
     * commands use the annotation manager and other commands the task manager.
     * 
     * @param model
     *            the {@link WmiMathDocumentModel} associated with the parent document
     * @return the {@link WmiMetadataManager} associated with the given document model
     */
    protected WmiMetadataManager getMetadataManager(WmiMathDocumentModel model) {
    	WmiMetadataManager metaManager = null;

        // Worksheets keep separate managers: annotation commands use the annotation manager, and
        // every other command uses the task manager. Other documents use the inherited choice.
        if (model instanceof WmiWorksheetModel) {
        	if (cmd instanceof WmiWorksheetFormatAnnotation) {
        		metaManager = ((WmiWorksheetModel) model).getAnnotationManager();
        	} else {
            	metaManager = ((WmiWorksheetModel) model).getTaskManager();
        	}
		} else {
			metaManager = super.getMetadataManager(model);			
		}

        return metaManager;
    }
    
    /**
     * create the tagging wrapper
     * 
     * @param target
     *            the underlying model to be tagged
     * @param startPath
     *            the path where the tag begins
     * @param endPath
     *            the path where the tag ends
     * @return the wrapper model created from the metatag
     */
    protected WmiAbstractArrayCompositeModel createWrapper(WmiMathDocumentModel target, WmiModelPath startPath, WmiModelPath endPath, WmiMetatag metatag) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
    	WmiModelPath fullPath, start, end;
        // The inherited wrapper field is reset here. It is set again only when the command builds
        // the wrapper at the end.
        wrapper = null;
        boolean mathEndpoints = false;
        WmiModel selectionModel, rootModel;

        // rootModel is the model at the deepest path shared by both endpoints. It decides below
        // whether the range counts as containing text.
        fullPath = WmiModelPath.commonParent(startPath, endPath);
        rootModel = fullPath.getModelPosition(target).getModel();

        // determine if the selection begins and ends in the same math instance
        WmiModel beginMath = startPath.getModelPosition(target).getModel(), 
        	endMath = endPath.getModelPosition(target).getModel();
        
        // This is true only when both endpoints are math models under the same nearest MATH
        // ancestor.
        if (beginMath instanceof WmiMathModel && endMath instanceof WmiMathModel) {
        	mathEndpoints = WmiModelSearcher.findFirstAncestor(beginMath, 
        			WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) ==
        				WmiModelSearcher.findFirstAncestor(endMath, 
        	        			WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        }
        if (!mathEndpoints && (beginMath instanceof WmiLabelModel || endMath instanceof WmiLabelModel)) {
           	// if either the start/end point is in a label model, then being in the same math instance does not mean the selection is 100% contained in the math region
        	mathEndpoints = true; 
        }

        if(mathEndpoints){
    		// Start and end collapse to one path, so the tagged range is exactly the enclosing
    		// math model.
    		if (this.cmd.ignoreMathEndpoints()) {
    			selectionModel = WmiModelSearcher.findFirstAncestor(beginMath, 
            			WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
    			if (selectionModel == null) {
    				// a label outside any math: keep the paths as given
    				start = startPath;
    				end = endPath;
    			} else {
                start = end = new WmiModelPath(selectionModel);
    			}
           		// the user only cares about the action model as the enclosing item - ignore positions within the action model
        	} else {
        		// Task placeholders get a task wrapper from the action model instead of the
        		// command. The method returns early, so the wrapper field stays null in this case.
        		if( metatag.getCategory() == "Task Placeholder"){
        			return WmiMathActionModel.createTaskWrapper(target, startPath, endPath, metatag);
        		}
        		selectionModel = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(beginMath, 
            			WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        		if (selectionModel == null) {
        			start = startPath;
        			end = endPath;
        		} else {
                // Both positions are the math model's index in its parent, so start and end are
                // equal paths.
                WmiModelPosition startPosition = new WmiModelPosition(selectionModel.getParent(), 
            		selectionModel.getParent().indexOf(selectionModel));
                WmiModelPosition endPosition = new WmiModelPosition(selectionModel.getParent(),
            		selectionModel.getParent().indexOf(selectionModel));

                //find path to the position previous to math action
                start = new WmiModelPath(startPosition);
                end = new WmiModelPath(endPosition);
        		}
        	}
        } else {
            start = startPath;
            end = endPath;
        }

        // If the root is a text field, the range counts as text unless start, end and the common
        // parent are all the same path. Otherwise it counts as text only when a text field
        // encloses the root.
        boolean containsText = false;
        if (rootModel.getTag() == WmiWorksheetTag.TEXT_FIELD) {
        	containsText = !start.equals(end) || !start.equals(fullPath);
        } else {
        	containsText = WmiModelSearcher.findFirstAncestor(rootModel,
                                                                                          WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)) != null;
        }
        // The result is stored in the wrapper field as well as returned.
        wrapper = cmd.createMetatagWrapperModel(containsText, target, start, end, metatag);
        return wrapper;
    }
}
