package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * Base for commands that insert a new execution group next to the model at the cursor. Subclasses
 * choose the side through getInsertLocation and the eligible reference models through
 * getInsertReferenceTags.
 */
public abstract class WmiWorksheetInsertExGroup extends WmiWorksheetInsertCommand {
    

    protected WmiWorksheetInsertExGroup(String name) {
        super(name);
    }
    

    /**
     * Builds the group that doCommand inserts. Subclasses may override this to supply a different
     * starting group.
     */
    protected WmiExecutionGroupModel createGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiExecutionGroupModel group = WmiExecutionGroupModel.createDefaultInputGroup(document);
        return group;
    }
    
    
    /**
     * Inserts newGroup near referenceModel. When createBlock is true, the group is first wrapped
     * in a new presentation block, and the block rather than the group is what gets inserted and
     * scrolled to. When updatePosition is true, the caret moves into the new group. Nothing after
     * the insert runs if performInsert returns false.
     */
    protected void insertGroup(WmiMathDocumentView documentView, WmiModel referenceModel, WmiExecutionGroupModel newGroup, boolean createBlock, boolean updatePosition) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiAbstractArrayCompositeModel modelToInsert = newGroup;
        WmiModelTag[] eligibleParents = getInsertReferenceTags();
        if (createBlock) {
            WmiMathDocumentModel document = newGroup.getDocument();
            WmiPresentationBlockModel presentationBlockModel = new WmiPresentationBlockModel(document);
            // Block defaults are applied to the group before it becomes the block's child.
            WmiPresentationBlockModel.applyDefaultSettings(newGroup, true);
            
            presentationBlockModel.appendChild(newGroup);
            modelToInsert = presentationBlockModel;
        }
        
        if (performInsert(documentView, modelToInsert, referenceModel, getInsertLocation(), eligibleParents)) {
            // This check runs only after a successful insert, when the group has its final place
            // in the document.
            if (newGroup.isInAlgorithmicVariableSection()) {
                newGroup.setAutoexecute(true);
            }
            
            // A failed update is logged rather than thrown, so scrolling and caret placement still
            // happen.
            try {
                documentView.getModel().update(getResource(5));
            }
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            
            scrollToInsertedView(documentView, modelToInsert);
            
            if (updatePosition) {
                WmiModel firstChild = null;
                
                // With 2D input, the cursor goes into the first math identifier of the group.
                // Otherwise, or if there is none, it goes into the first text node, if one exists.
                if (WmiExecutionGroupModel.use2DInput()) {
                    firstChild = WmiModelSearcher.findFirstDescendantForward(newGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH_IDENTIFIER));
                }
                
                if (firstChild == null) {
                    firstChild = WmiModelSearcher.findFirstDescendantForward(newGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT));
                }

                if (firstChild != null) {
                    // Offset 0 puts the caret at the start of the model that was found.
                    WmiModelPosition modelPosition = new WmiModelPosition(firstChild, 0);
                    WmiMathDocumentView view = documentView.getDocumentView();
                    if (view != null) {
                        view.updatePosition(modelPosition, 0);
                    }
                }
            }
        }
    }
    
    
    /**
     * Wraps plain text in a single text model that belongs to the view's document.
     */
    public void insertCommand(WmiMathDocumentView documentView, WmiModel referenceModel, String toInsert, boolean execute) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel model[] = new WmiModel[1];
        model[0] = new WmiTextModel( (WmiMathDocumentModel)documentView.getModel(),
                                      toInsert);
        insertCommand(documentView, referenceModel, model, execute);
    }
    

    public void insertCommand(WmiMathDocumentView documentView, WmiModel referenceModel, WmiMathWrapperModel mathToInsert, boolean execute) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel model[] = new WmiModel[1];
        model[0] = mathToInsert;
        insertCommand(documentView, referenceModel, model, execute);
    }
    
    
    /**
     * Defaults insertOutput to true, so a group placed inside a presentation block shows its
     * output inline.
     */
    public void insertCommand(WmiMathDocumentView documentView, WmiModel referenceModel, WmiModel modelsToInsert[], boolean execute) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        insertCommand(documentView, referenceModel, modelsToInsert, execute, true);
    }
    

    /**
     * The new group's expanded state follows the execution group enclosing referenceModel, and
     * defaults to true when there is none. The models are appended to the parent of the first text
     * model in the new group. If the group has no text model, nothing is appended, executed or
     * scrolled to.
     */
    public void insertCommand(WmiMathDocumentView documentView, WmiModel referenceModel, WmiModel modelsToInsert[], boolean execute, boolean insertOutput) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        
        // Determine if this new command execution should be expanded
        boolean isExpanded = true;
        WmiExecutionGroupModel parentGroup = (WmiExecutionGroupModel)
                WmiModelSearcher.findFirstAncestor(referenceModel,
                                                   WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        if (parentGroup != null) {
            isExpanded = parentGroup.isExpanded();
        }
        
        // Create a new input group with some specific settings
        WmiExecutionGroupModel newGroup = WmiExecutionGroupModel.createMapleInputGroup((WmiMathDocumentModel)documentView.getModel());
        
        // If the original group is inside a presentation block, then copy its
        // presentation settings to the new group
        if (parentGroup != null &&
            WmiModelSearcher.findFirstAncestor(
              parentGroup, WmiModelSearcher.matchModelTag(
                WmiWorksheetTag.PRESENTATION_BLOCK)) != null) {
            
            newGroup.copyPresentationSettings(parentGroup);
            
            // Make sure that we hide the input of this clip and make the
            // output be visible.
            newGroup.addAttribute("hide-input", 
                                  "true");
            newGroup.addAttribute("hide-output", 
                                  "false");
            
            // Make sure the output is shown inline if the caller expects
            if (insertOutput) {
                newGroup.addAttribute("inline-output", 
                                      "true");
            }
        }
        
        // Insert the new command reusing the insertGroup() method
        insertGroup(documentView, referenceModel, newGroup, false, false);
        
        // Get the text model from inside the input portion of the new group
        WmiTextModel textModel = (WmiTextModel)
                WmiModelSearcher.findFirstDescendantForward(newGroup,
                                                            WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
        if (textModel != null) {
            
            // get the attributes to place the new content in this text model
            WmiAttributeSet attributes = textModel.getAttributesForRead();
            
            // Get the parent of the textModel
            WmiCompositeModel parent = textModel.getParent();
            
            // for each incoming model, place that in the group and apply the
            // new styles
            for ( int i=0; i<modelsToInsert.length; i++ ) {
                // Each incoming model is changed in place to take the text model's attributes
                // before it is appended, so the inserted content matches the group's input style.
                modelsToInsert[i].addAttributes(attributes);
                parent.appendChild(modelsToInsert[i]);
            }
            
            // execute the group if the caller expects this to happen
            if (execute) {
                // The second argument is 1 when the enclosing group was expanded, or when there is
                // no enclosing group, and 2 otherwise.
                WmiExecutionUtils.execute( newGroup, isExpanded 
                        ? 1
                        : 2, isExpanded );
            }
            
            // update the view
            try {
                // Unlike insertGroup, this update passes null rather than the command's resource.
                documentView.getModel().update(null);
            } 
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            
            scrollToInsertedView(documentView, newGroup);
        }
    }
    

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // All changes happen inside one undoable edit. The finally block closes it even when an
        // exception is logged or propagates.
        WmiMathDocumentView documentView = getDocumentView(evt);
        if (documentView != null) {
            WmiMathDocumentModel document = (WmiMathDocumentModel)documentView.getModel();
            document.startUndoableEdit(getResource(5));
            try {
                WmiModel modelAtPosition = getModelAtPosition(documentView);
                // This starts from the subclass preference. The checks below can only clear it,
                // never set it.
                boolean presentationBlockState = replaceGroupWithPresentationBlock();
                
                // Only wrap the group in a block if it is placed inside an
                // existing block or the document is in document mode.
                if (modelAtPosition != null) {
                    boolean placedInsideBlock = (WmiModelSearcher.findFirstAncestor(modelAtPosition, 
                                                                                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) != null);
                    
                    WmiWorksheetModel worksheet = 
                            (WmiWorksheetModel)modelAtPosition.getDocument();
                    // When there is no model at the position or no worksheet, the subclass
                    // preference is left as it is.
                    if (worksheet != null) {
                        presentationBlockState &= (placedInsideBlock || 
                                                   worksheet.isDocumentMode());
                    }
                }
                
                WmiExecutionGroupModel newGroup = createGroup(document);

                insertGroup(documentView, getModelAtPosition(documentView), newGroup, presentationBlockState, true);
                
                // Again check for the presentation block to determine if the
                // new group was inserted into a document mode context, since
                // we may actually make it this far if the document was not in
                // a block context, since the block state is retained.
                if (WmiModelSearcher.findFirstAncestor(newGroup, 
                                                       WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) != null) {
                    // The group is collapsed only when a block was requested. A group that lands
                    // in an existing block without one is set expanded.
                    newGroup.setCollapsed(presentationBlockState);
                    document.update(getResource(5));
                }
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                document.endUndoableEdit();
            }
        }
    }

    
    
    /**
     * Indicates that the execution group should be replaced with a presentation block.  This only takes effect when
     * the insertion point is inside a presentation block or the document is in document mode.
     * The default implementation returns false.
     * 
     * @return boolean indicating whether the new group should be placed in a presentation block
     */
    protected boolean replaceGroupWithPresentationBlock() {
        // With the default, the group is never wrapped in a new block.
        return false;
    }
    
    
    /**
     * The insert location indicates where the new execution group should be inserted relative to the reference model
     */
    protected abstract int getInsertLocation();
    
    
    /**
     * Returns an array of tags indicating the eligible models to insert near
     */
    protected abstract WmiModelTag[] getInsertReferenceTags();
}
