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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPostDeletePositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Stack;

/**
 * Command for deleting the element at the cursor or the elements within the selection.
 * 
 */
public class WmiWorksheetEditDeleteElement 
    extends WmiWorksheetEditCommand 
{
    static final long serialVersionUID = 0L;

    // These parent types are used if the selection only excludes portions of their parent's elements.
    private static final WmiModelTag[] PARENT_TAGS = {
        WmiWorksheetTag.EXECUTION_GROUP,
        WmiWorksheetTag.CODEEDITOR_EXECGROUP,
        WmiWorksheetTag.SECTION_TITLE,
        WmiWorksheetTag.SECTION,
        WmiModelTag.TABLE_CELL,
    };


    public static final String COMMAND_NAME = "Edit.DeleteElement";


    /**
     * Constructor
     */
    public WmiWorksheetEditDeleteElement() {
        super(COMMAND_NAME);
    }


    /**
     * This method returns the last child of <code>model</code>. For
     * text components it also sets <code>offset</code> to the length
     * of the text component.
     * 
     * @param model A composite model.
     * @param offset A storage for the output.
     * @return The last child in <code>model</code>.
     * @throws WmiNoReadAccessException If we do not have read access to
     * the model.
     */
    private WmiModel getEndModel(WmiCompositeModel model, int[] offset) throws WmiNoReadAccessException {
        // Descends through the last child at each level until it reaches a leaf. An empty
        // composite stops the walk and is returned itself. Offset is written only when the leaf is
        // a text model, and it is set to that text's length so the position lands after the last
        // character.
        while(model.getChildCount() > 0){
            WmiModel childModel = model.getChild(model.getChildCount() - 1);
            if (childModel instanceof WmiCompositeModel){
                model = (WmiCompositeModel)childModel;
                continue;
            }
            if (childModel instanceof WmiTextModel){
                offset[0] = ((WmiTextModel)childModel).getLength();
            }
            return childModel;
        }
        return model;
    }
    
    /**
     * This method gets the model to use after <code>model</code> is
     * deleted. An offset into the model is returned via <code>offset</code>
     * 
     * @param model A model.
     * @param offset A storage for the output.
     * @return The model to use.
     * @throws WmiNoReadAccessException If we do not have read access to
     * the model.
     */
    private WmiModel getNextModel(WmiModel model, int[] offset) throws WmiNoReadAccessException {
        WmiModel next = null;
        // Reset first, so any path that does not end on a text leaf yields offset 0. Each
        // recursive call resets it again.
        offset[0] = 0;
        WmiCompositeModel parent = model.getParent();
        if (parent != null){
            int indexOfModel = parent.indexOf(model);
            int childCount = parent.getChildCount();
            boolean isPresentationBlock = parent instanceof WmiPresentationBlockModel;

            // For a deletion boundary, the following sibling is preferred, then the end of the
            // preceding one. A lone child climbs further only inside a presentation block.
            // Otherwise next stays null and the document is used.
            if (model.isDeletionBoundary()){
                if (indexOfModel >= 0 && indexOfModel < childCount - 1){
                    next = parent.getChild(indexOfModel + 1);
                } else if (indexOfModel > 0){
                    WmiModel after = parent.getChild(indexOfModel - 1);
                    if (after instanceof WmiCompositeModel) {
                        next = getEndModel((WmiCompositeModel) after, offset);
                    } else {
                        next = after;
                    }
                } else if (isPresentationBlock && childCount == 1){
                    // This is the only child of the presentation block, so
                    // use the model following this presentation block.
                    next = getNextModel(parent, offset);
                }
            } else {
                if (indexOfModel >= 0 && indexOfModel < childCount - 1){
                    next = parent.getChild(indexOfModel + 1);
                } else if (childCount > 1 && indexOfModel == childCount - 1){
                    WmiModel after = parent.getChild(indexOfModel - 1);
                    if (after instanceof WmiCompositeModel) {
                        next = getEndModel((WmiCompositeModel) after, offset);
                    } else {
                        next = after;
                    }
                } else if (parent instanceof WmiMathDocumentModel && indexOfModel >= 1 && indexOfModel < childCount){
                    // The deleted model was last, so move the selection
                    // to the previous element.
                    next = parent.getChild(indexOfModel - 1);
                } else {
                    // Retries one level up. The recursion ends at a model with no parent, where
                    // next stays null.
                    next = getNextModel(parent, offset);
                }
            }
        }
        // With no candidate found, the position falls back to the document model.
        if (next == null){
            next = model.getDocument();
        }

        return next;
    }
    
    
    /**
     * Checks to see if <code>parent</code> should be removed after
     * deleting <code>model</code>.  
     * 
     * @param parent A parent of <code>model</code>.
     * @param model The model that is about to be deleted.
     * @return <code>true</code> if <code>parent</code> should be
     * removed or <code>false</code> otherwise.
     * @throws WmiNoReadAccessException If we cannot read <code>parent</code>.
     */
    private boolean shouldRemoveParent(WmiCompositeModel parent, WmiModel model) throws WmiNoReadAccessException {
        // A parent whose only child is being deleted would be left empty, so it is removed too.
        boolean removeParent = parent.getChildCount() == 1;
        if (!removeParent && parent instanceof WmiExecutionGroupModel){
            WmiExecutionGroupModel egrp = (WmiExecutionGroupModel)parent;
            // A collapsed execution group is also removed when every other child is invisible. The
            // model being deleted is skipped in the check.
            if (!egrp.isExpanded()) {
                // This is a collapsed egroup model, so try to remove it
                // if there are no other visible elements.
                int childCount = parent.getChildCount();
                if (childCount > 1) {
                    boolean visible = false;
                    // The loop stops at the first visible sibling.
                    for(int index = 0; !visible && index < childCount; index++){
                        WmiModel current = parent.getChild(index);
                        if (current != model){
                            visible = current.isVisible();
                        }
                    }
                    removeParent = !visible;
                } 
            }
        } 
        return removeParent;
    }

    
    /**
     * Implements the deletion of an element from the model.
     * 
     * @param model The model that will be deleted.
     * @throws WmiNoReadAccessException If we do not have read access to the
     * parent of <code>model</code>.
     * @throws WmiNoWriteAccessException If we do not have write access to the
     * parent of <code>model</code>.
     */
    protected void deleteModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel parent = model.getParent();
        // Climbs while each parent would be left with nothing to show, so the highest such
        // ancestor is removed in a single step. The climb never goes past the document or a table
        // cell, so neither is removed here.
        while(parent != null && !(parent instanceof WmiMathDocumentModel) && !(parent instanceof WmiTableCellModel)){
            if (shouldRemoveParent(parent, model)){
                model = parent;
                parent = model.getParent();
            } else {
                break;
            }
        }

        // The parent is null only when the model, or the ancestor climbed to, has no parent. In
        // that case nothing is removed or marked.
        if (parent != null){
            try {
                parent.removeChild(model);
            } catch(WmiModelIndexOutOfBoundsException e){
                WmiErrorLog.log(e);
            }

            // The presentation block enclosing the removal point is marked dirty, not the direct
            // parent. If there is no such block, nothing is marked.
            if (!(parent instanceof WmiPresentationBlockModel)) {
                // Update the model after the deletion.
                parent = WmiModelSearcher.findFirstAncestor(parent, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            }
            if (parent instanceof WmiPresentationBlockModel){
                model.getDocument().markDirty(parent);
            }
        }
    }


    /**
     * This method implements the deletion of a single element from the
     * document view.
     * 
     * @param documentView The view associated with the current document.
     * @return <code>true</code> if a model was delete or <code>false</code>
     * otherwise.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException 
     */
    protected boolean deletePosition(WmiMathDocumentView documentView) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        boolean deleted = false;

        // A text field at the source position is preferred. The position marker's view model is
        // used only when no text field is found.
        WmiModel model = WmiViewUtil.findModelAtSource(documentView, WmiWorksheetTag.TEXT_FIELD);
        if (model != null){
            WmiModel ancestorModel = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
            // Inside a section title, the whole section (the title's parent) is deleted.
            if (ancestorModel != null){
                model = ancestorModel.getParent();
            } else {
                WmiCompositeModel egroup = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
                WmiCompositeModel outputRegion = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if (egroup instanceof WmiExecutionGroupModel){
                    WmiExecutionGroupModel egrp = (WmiExecutionGroupModel)egroup;
                    if ((egrp.isExpanded() && !(egroup instanceof WmiECCodeExecutionGroupModel)) || (outputRegion != null && !egrp.showsPresentationOutputInline())){
                        // Only an EC egroup without output shown outside
                        // of the inline presentation is deleted as a whole.
                        // Otherwise, the text field found above is deleted.
                    } else if (egroup instanceof WmiECCodeExecutionGroupModel){
                        model = egroup;
                    }
                }
            }
        } else {
            WmiPositionMarker marker = documentView.getPositionMarker();
            if (marker != null){
                WmiView markerView = marker.getView();
                if (markerView != null){
                    model = markerView.getModel();
                }
            }
        }
        
        if (model != null){
            // The handler is installed before deleteModel runs, while the model is still in the
            // tree.
            documentView.setPendingPositionUpdateHandler(new WmiPostDeletePositionUpdateHandler(documentView, new WmiModelPosition(model, 0), 1));
            deleteModel(model);
            deleted = true;
        }
        
        
        return deleted;
    }

    
    /**
     * This method implements the deletion of a single selected interval
     * from the document view.
     * 
     * @param documentView The view associated with the current document.
     * @param selection The selection of the <code>documentView</code>.
     * @return <code>true</code> if a model was delete or <code>false</code>
     * otherwise.
     * @throws WmiInvalidModelInitializationException If the interval cannot
     * be expanded properly.
     * @throws WmiNoReadAccessException If we do not have read access to the
     * model that is being deleted.
     * @throws WmiNoWriteAccessException If we do not have write access to the
     * model that is being deleted.
     */
    protected boolean deleteSelection(WmiMathDocumentView documentView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoWriteAccessException{
        boolean deleted = false;

        WmiMathDocumentModel model = (WmiMathDocumentModel)documentView.getModel();
        boolean handled = false;
        // Table selections delete themselves through the selection and skip the interval logic
        // below.
        if ((selection instanceof WmiWorksheetInterval) && ((WmiWorksheetInterval) selection).isTableSelection()){
            selection.deleteSelection();
            handled = true;
        }
        if (!handled){

            // Compound selections are not deleted, and false is returned.
            if (selection == null || selection.isCompoundSelection()) {
                return deleted;
            }
            WmiModelPosition selectionStart = selection.getIntervalStart();
            
            if (selectionStart != null){
                // Both ends are expanded against the paragraph tags, the start with true and the
                // end with false. If either end is missing after this, nothing is deleted.
                selectionStart = WmiModelUtil.expandModelPosition(selectionStart, WmiTextFieldModel.PARAGRAPH_TAGS, true);
            }
            WmiModelPosition selectionEnd = selection.getIntervalEnd();
            if (selectionEnd != null){
                selectionEnd = WmiModelUtil.expandModelPosition(selectionEnd, WmiTextFieldModel.PARAGRAPH_TAGS, false);
            }
            if(selectionStart == null || selectionEnd == null) {
                return false;
            }
            WmiModel start = null;
            // The first tag in PARENT_TAGS order with a matching ancestor wins. An execution group
            // therefore takes priority over an enclosing section, regardless of which one is
            // nearer.
            for(WmiModelTag m : PARENT_TAGS){
                start = WmiModelSearcher.findFirstAncestor(selectionStart.getModel(), WmiModelSearcher.matchModelTag(m)); 
                if (start != null){
                    break;
                }
            }

            if (start instanceof WmiExecutionGroupModel){
                WmiExecutionGroupModel egroup = (WmiExecutionGroupModel)start;
                // A collapsed group widens the boundary to its presentation block, at offset -1.
                // If no block is found, start becomes null.
                if (!egroup.isExpanded()){
                    WmiModel presBlock = WmiModelSearcher.findFirstAncestor(start, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    start = presBlock;
                    selectionStart = new WmiModelPosition(presBlock, -1);
                }
            }

            WmiModel end = null;
            for(WmiModelTag m  : PARENT_TAGS){
                end = WmiModelSearcher.findFirstAncestor(selectionEnd.getModel(), WmiModelSearcher.matchModelTag(m));
                if (end != null){
                    break;
                }
            }
            if (end instanceof WmiExecutionGroupModel){
                WmiExecutionGroupModel egroup = (WmiExecutionGroupModel)end;
                if (!egroup.isExpanded()){
                    WmiModel presBlock = WmiModelSearcher.findFirstAncestor(end, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    end = presBlock;
                    selectionEnd = new WmiModelPosition(presBlock, -1);
                }
            }
            // When neither end has a PARENT_TAGS ancestor but both sit in the same table cell
            // model, that cell becomes the shared boundary.
            if(start == null && end == null && selectionStart.getModel() == selectionEnd.getModel()) {
                WmiModel p = selectionStart.getModel();
                if(p != null) {
                    if (p.getTag() == WmiWorksheetTag.TABLE_CELL) {
                        start = end = p;
                    }
                }
            }            
            // Only perform deletion if we are sure that the boundaries of the selection
            // are within the same parent element.
            if (start == end && start != null) {
                // Deleted is reported as soon as both boundaries match, even if the removals below
                // log an exception.
                deleted = true;
                if (start instanceof WmiSectionTitleModel) {
                    // A section title boundary deletes the section that contains it.
                    deleteModel(start.getParent());
                } else if (start.getTag() == WmiWorksheetTag.TABLE_CELL) {
                    // this removes the contents of the table cell, leaving the row
                    // and table intact.
                	WmiCompositeModel parent = (WmiCompositeModel)start;
                	try {
                		// Clears every child of the cell from index 0 to the count. Failures are
                		// only logged.
                		parent.removeChildren(0, parent.getChildCount());
                	} catch (WmiNoWriteAccessException e) {
                		WmiErrorLog.log(e);
                	} catch (WmiModelIndexOutOfBoundsException e) {
                		WmiErrorLog.log(e);
                	} catch (WmiNoReadAccessException e) {
                		WmiErrorLog.log(e);
                	}
                } else {
                
                    WmiModelPath selStart = new WmiModelPath(selectionStart);
                    WmiModelPath selEnd = new WmiModelPath(selectionEnd);
                    WmiModelPathInterval interval = new WmiModelPathInterval(selStart, selEnd);
    
                    // Walk the interval and collect all the elements that are completely included in it.
                    Stack pendingModels = new Stack();
                    interval.walkInterval(model, new WmiElementCollector(pendingModels));
    
                    if (!pendingModels.isEmpty()){
                        int[] offset = new int[1];
                        // The caret target is computed from the top of the stack before any
                        // deletion, while its parent and siblings are still present.
                        WmiModel top = (WmiModel)pendingModels.peek();
                        documentView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(documentView, new WmiModelPosition(getNextModel(top, offset), offset[0])));
                    } else {
                        // The selection is within a single element, so we -shouldn't- have any elements left to delete.
                        documentView.resetSelectionOnUpdate();
                    }
                    HashSet parentModels = new HashSet();
                    // Models come off the stack in reverse push order. A model is skipped only
                    // when its direct parent was popped earlier. Every popped model is recorded,
                    // whether or not it was deleted.
                    for(; !pendingModels.isEmpty(); ){
                        WmiModel pendingModel = (WmiModel)pendingModels.pop();

                        // If we delete the ancestors, we don't need to delete the descendants.
                        if (!parentModels.contains(pendingModel.getParent())){
                            deleteModel(pendingModel);
                        }
                        parentModels.add(pendingModel);
                    }
                }
            }
        }

        return deleted;
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditCommand#doCommand(java.awt.event.ActionEvent)
     */
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean deleted = false;
        
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView != null) {
            try {
                WmiSelection selection = documentView.getSelection();
                // With a selection, only deleteSelection runs. The caret-position delete is used
                // only when there is no selection.
                if (selection != null){
                    deleted = deleteSelection(documentView, selection);
                } else {
                    deleted = deletePosition(documentView);
                }

                // The document update runs only after something was deleted.
                if (deleted){
                    ((WmiMathDocumentModel)documentView.getModel()).update(getResource(5));
                }
            } catch(WmiInvalidModelInitializationException exc){
                WmiErrorLog.log(exc);
            } catch(WmiNoUpdateAccessException exc){
                WmiErrorLog.log(exc);
            }
        }

        // A missing view, a logged exception or a refused delete all beep. Read and write access
        // exceptions propagate instead, so they skip the beep and the popup below.
        if (!deleted) {
            Toolkit.getDefaultToolkit().beep();
        }
        
        // The annotation popup is dismissed after every completed attempt, whether or not anything
        // was deleted.
        WmiAnnotationPopup.killPopup();
    }


    /**
     * This command is enabled whenever there is a view.
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    @Override
    public boolean isEnabled(WmiView view) {
        return view != null;
    }


    /**
     * This is a helper class used by the interval-based delete operation
     * It keeps track of all of the composite elements in the interval.
     * @see WmiWorksheetEditDeleteElement#deleteSelection(WmiMathDocumentView, WmiSelection)
     * 
     */
    protected static class WmiElementCollector implements WmiModelPathInterval.WmiModelPathWalker
    {
        private Stack pendingModels;

        protected WmiElementCollector(Stack pendingModels) {
            this.pendingModels = pendingModels;
        }

        @Override
        public void visitModel(WmiModel model, boolean started) {
            // Leaves, and models visited while started is false, are ignored. Only composites are
            // collected.
            if (!started || !(model instanceof WmiCompositeModel)){
                return;
            }

            // Document models can never be deleted.
            if (!(model instanceof WmiMathDocumentModel)){
                this.pendingModels.push(model);
            }
        }
    }

}
