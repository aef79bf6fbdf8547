package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiTaskRegionModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashSet;

/**
 * Common logic for the backspace and delete commands. Subclasses supply the direction through
 * getDirection(), and the shared code only tests its sign.
 */
public abstract class WmiAbstractDelete extends WmiCommand {
    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.edit.resources.Edit"; //$NON-NLS-1$

    protected static final int DIRECTION_RIGHT = 1;
    protected static final int DIRECTION_LEFT = -1;

    /**
     * Static, so a tag registered here applies to every delete command.
     */
    private static final HashSet<WmiModelTag> SELECT_MODEL_ONLY_TAGS = new HashSet<WmiModelTag>();

    protected WmiAbstractDelete(String commandName) {
        super(commandName);
    }

    protected WmiAbstractDelete(String commandName, boolean x) {
        super(commandName, x);
    }

    public static void registerSelectModelOnlyTag(WmiModelTag tag) {
        SELECT_MODEL_ONLY_TAGS.add(tag);
    }

    /**
     * If the backspace/delete takes place at a text neighbour node's start/end,
     * and the two paragraphs are backspacing, they should be merged iff
     * they are the same type ( e.g. a textview ), and the post-deletion backspace
     * action is not prevented. ( The latter is to ensure that a tag is not created
     * when it should not be.
     * 
     * Deleting should put the cursor in a place where the user can start typing
     * without changing any text styles
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand()
     */

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = getDocumentView(e);
        boolean success = false;
        // Handlers are tried in order: math selection, caret in math, model-level delete, then the
        // document's custom handler. The first one to report success stops the chain, and a beep
        // signals that none did.
        String displayName = getResource(5);

        // Is there a selection?
        if (WmiMathDeleteUtil.isMathSelectionDelete(docView)) {
            success = WmiMathDeleteUtil.deleteMathSelection(docView, displayName);
        }

        // Is the caret in a mathml model?
        if (!success) {
            if (WmiMathDeleteUtil.isMathDelete(docView)) {
                success = WmiMathDeleteUtil.deleteInMath(docView, displayName, getDirection());
            }
        }
        
        // The delete applies to the WmiModel rather than a view, so revert any pending updates 
        // so the model will point to the correct location...
        if (!success) {
            ((WmiMathDocumentModel)docView.getModel()).revertPendingUpdates();
        }
        
        // Check for selection or a Backspace/delete up to the currently accessible position.
        if (!success) {
            // Pending updates were reverted just above, so the marker and the model agree before
            // the model is edited directly.
            success = delete(docView);
        }

        if (!success) { // See if plug in has a backspace handler.
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            WmiCustomDeleteHandler customBHandler = docModel.getCustomDeleteHandler();
            if (customBHandler != null) {
                // The custom handler edits the model, so it runs under the write lock. The update
                // is issued before the finally block releases the lock.
                WmiModelLock.writeLock(docModel, true);
                try {
                    success = customBHandler.deleteAtMarkerPosition(docView, getDirection());
                    if (success) {
                        docModel.update(getResource(5));
                    }
                }
                catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                catch (WmiNoUpdateAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                finally {
                    WmiModelLock.writeUnlock(docModel);
                }
            }
        }

        if (!success) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * An active selection takes precedence over the marker. A null view, or no selection and no
     * marker, returns false.
     */
    public boolean delete(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        boolean success = false;
        if (docView != null) {
            if (docView.getSelection() != null) { // see if there is an active selection
                success = deleteSelection(docView);
            }
            else { // look for a marker position
                WmiPositionMarker marker = docView.getPositionMarker();
                if (marker != null) {
                    success = deleteAtMarkerPosition(docView, true);
                }
            }
        }
        return success;
    }

    /**
     * Deletes one unit at the marker under the write lock and issues a model update only on
     * success. useDocModel permits one extra delete after the caret crosses a boundary; that
     * follow-up passes false, so at most two attempts are made.
     */
    private boolean deleteAtMarkerPosition(WmiMathDocumentView docView, boolean useDocModel) {
        boolean success = false;
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

            WmiModelLock.writeLock(docModel, true);
            try {

                WmiView view = marker.getView();
                int offset = marker.getOffset();
                WmiModel model;
                if (view == null) {
                    model = null;
                }
                else {
                    model = view.getModel();
                }

                // Any marker other than a caret that has a view removes the whole marked model,
                // not one character.
                if (view != null && !(marker instanceof WmiCaret)) { // deleting action selected some part of the document
                    success = deleteView(view);
                }
                else if (model instanceof WmiMathModel) { // caret is in a math model
                    if (WmiMathDeleteUtil.isEmptyMath(model)) {
                        WmiCompositeModel boundary = model == null ? null : docView.getDeleteBoundary(model.getParent());
                        WmiCompositeModel parent = model == null ? null : WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher
                                .matchModelTag(WmiModelTag.MATH));
                        // Empty math is removed as a unit unless its math ancestor is the delete
                        // boundary of the model's parent, in which case the caret moves instead.
                        if (parent != null && boundary != parent) {
                            // backspace into empty math first deletes math
                            success = removeEmptyModel(docView, parent);
                        }
                    }
                    if (!success) { // backspace at math boundary
                        success = deleteAtMathBoundary(docView, useDocModel);
                    }
                }
                else if (view instanceof WmiTextView) {
                    success = deleteInText((WmiTextView)view, offset, useDocModel);
                }
                if (success) {
                    docModel.update(getResource(5));
                }
            }
            catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
            catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
            catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
            finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }
        return success;
    }

    /**
     * Given a particular view, check to see if the corresponding model/view pair
     * should be deleted.
     * 
     * @param view
     * @return <code>true</code> if something was deleted.
     * @throws WmiNoWriteAccessException
     */
    protected boolean deleteView(WmiView view) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean didRemove = false;
        WmiModel excessData = view.getModel();
        if (excessData != null) {
        	// After the loop, excessData is the highest ancestor whose parent is subselectable,
        	// and deletionBoundary is that parent. The whole of excessData is deleted.
        	WmiCompositeModel deletionBoundary;
        	// Search upwards for 'deleteable' model
            for (deletionBoundary = excessData.getParent(); !deletionBoundary.isSubselectable(); deletionBoundary = excessData
                    .getParent()) {
                excessData = deletionBoundary;
            }
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getDocumentView().getModel();
            // Nothing is deleted unless the subselectable parent may be edited.
            if (!docModel.isMutableModel(deletionBoundary)) {
                return false;
            }
            WmiMathDocumentView docView = view.getDocumentView();
            if (excessData instanceof WmiCompositeModel) {
                // If we delete a composite model, delete the content as well. In this case,
                // we're doing it by deleting its children.
                WmiCompositeModel composite = (WmiCompositeModel)excessData;
                if (composite.getChildCount() > 0) {
                    try {
                        // Children are cleared first so that removeEmptyModel sees an empty
                        // composite. An index error is logged and removal still goes ahead.
                        composite.replaceChildren(new WmiModel[0], 0, composite.getChildCount());
                    }
                    catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            if (docView != null) {
                didRemove = removeEmptyModel(docView, excessData);
            }
        }
        return didRemove;
    }

    private boolean deleteInText(WmiTextView pos, int offset, boolean useDocModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean success = false;
        WmiModel model = pos.getModel();
        WmiMathDocumentView docView = pos.getDocumentView();
        if (docView == null) {
            return false; // Avoid NPE's.
        }
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
        if (model instanceof WmiTextModel && docModel.isMutableModel(model)) {
            WmiTextModel textModel = (WmiTextModel)model;

            if(offset < 0) {
                // An invalid offset is treated as the end of the text.
                offset = textModel.getLength();
            } else {
                offset += pos.getStartOffset(); // convert to a model offset. The offset is associated with the view, not the model.
            }
                
            // Backspace deletes the character before the caret, so the offset is decremented
            // first; an offset of 0 becomes -1 and falls through to boundary handling. Delete
            // removes the character at the caret. For example, a view starting at model offset 10
            // with the caret at 3 deletes model index 12 on backspace and 13 on delete.
            if (getDirection() < 0) {
                success = --offset >= 0;
            }
            else {
                success = offset < textModel.getLength();
            }
            if (success) {
                try {
                    textModel.deleteText(offset, 1);
                    if (textModel.getLength() == 0) {
                        // the text is now empty, so try to remove the model
                        if (!removeEmptyModel(docView, textModel)) {
                            // The empty text could not be removed, so the caret stays inside it.
                            docView.setPendingPosition(new WmiModelPosition(textModel, 0));
                        }
                    }
                    else {
                        // After a backspace the offset already points at the removed character,
                        // which is where the caret belongs. After a delete it is unchanged.
                        docView.setPendingPosition(new WmiModelPosition(textModel, offset));
                    }
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                    success = false;
                }
            }
            else {
                success = deleteAtTextBoundary(docView, textModel, useDocModel);
            }
        }
        return success;
    }

    /**
     * Moves the caret one step past the text boundary. It then either merges two paragraphs or,
     * within one paragraph, deletes once more at the new position. On failure the caret goes back
     * to where it started.
     */
    private boolean deleteAtTextBoundary(WmiMathDocumentView docView, WmiTextModel text, boolean useDocModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCommand command;
        boolean success = false;

        WmiPositionMarker marker = docView.getPositionMarker(); // perform backspace
        WmiPositionedView oView = marker.getView();
        // The old view and offset are captured before the move so the caret can be restored.
        int offset = marker.getOffset();

        String commandName = getDirection() < 0 ? "move.left" : "move.right"; //$NON-NLS-1$//$NON-NLS-2$
        command = getCommandInstance(commandName);
        // Move the cursor. This may be across a paragraph boundary or at the start/end
        // of a paragraph, thus the next position will be returned differently from the way it
        // is when deleting between text models in the same paragraph model.
        command.doCommand(new ActionEvent(docView, 0, commandName));
        marker = docView.getPositionMarker();
        
        if (marker != null) {
            // If the paragraphs are different, consider merging the two paragraphs, but only
            // if the second paragraph does not represent an entirely different type ( e.g.
            // is an outputview or inputview ).
            WmiModel newModel = marker.getView().getModel();
            
            WmiCompositeModel model2 = WmiModelSearcher.findFirstAncestor(newModel,
                    WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
            WmiCompositeModel model1 = WmiModelSearcher.findFirstAncestor(text,
                    WmiModelSearcher.matchModelClass(WmiParagraphModel.class));

            if (model2 != null && model1 != null && model2 != model1) {
                success = conditionalParagraphMerge(docView, model1, model2, newModel);
            }
            else if (model2 == model1 && newModel != text) {
                // The caret moved into another model of the same paragraph, so the
                // model being deleted lies right before the caret.
                if (text.getLength() == 0) {
                    removeEmptyModel(docView, text); // this will update the pending position
                }
                // The follow-up passes false, so it cannot trigger another hop.
                if (useDocModel) {
                    // Perform another delete at the new position.
                    success = deleteAtMarkerPosition(docView, false);
                }
            }
        }
        
        if (!success) {
            // The command did its work and failed.  Let's undo it.
            if (oView != null) {
                // undo the changes back to the old position.
                oView.setPositionMarker(offset);
            }
        }

        return success;
    }

    /**
     * Same scheme as deleteAtTextBoundary for a caret in math. The paragraphs are compared only
     * when the move leaves the current math root, and only on a first attempt.
     */
    private boolean deleteAtMathBoundary(WmiMathDocumentView docView, boolean useDocModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        boolean success;
        WmiPositionMarker oMarker = docView.getPositionMarker();
        WmiPositionedView oView = oMarker.getView();
        int offset = oMarker.getOffset();
        String commandName = getDirection() < 0 ? "move.left" : "move.right";//$NON-NLS-1$//$NON-NLS-2$
        WmiCommand command = getCommandInstance(commandName);
        command.doCommand(new ActionEvent(docView, 0, commandName));

        WmiPositionMarker newmarker = docView.getPositionMarker();
        WmiPositionedView newview = null;
        WmiModel newmodel = null;
        if (newmarker != null) {
            newview = newmarker.getView();
        }
        if (newview != null) {
            newmodel = newview.getModel();
        }
        success = false;
        WmiCompositeModel oParagraph = null;
        WmiCompositeModel nParagraph = null;
        if (newmodel != null) {
            WmiCompositeModel oMLRoot = WmiModelSearcher.findFirstAncestor(oView.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            WmiCompositeModel nMLRoot = WmiModelSearcher.findFirstAncestor(newmodel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            // need to vary this logic so that it can by possibly applied to
            // non-math models too.
            if (oMLRoot != null && nMLRoot != oMLRoot && useDocModel) {
                // If the paragraphs are the same, delete at the new position.
                // Otherwise consider merging the paragraphs.
                oParagraph = WmiModelSearcher.findFirstAncestor(oView.getModel(), WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                nParagraph = WmiModelSearcher.findFirstAncestor(newmodel, WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                if (nParagraph == oParagraph) {
                    // For example, stepping out of math into adjacent content of the same
                    // paragraph deletes from that content.
                    success = deleteAtMarkerPosition(docView, false);
                }
                else if (nParagraph != null && oParagraph != null && nParagraph != oParagraph){
                    // Merge only if the paragraphs are compatible.
                    success = conditionalParagraphMerge(docView, oParagraph, nParagraph, newmodel);
                }
            }
        }

        if (!success) {
            // The command did its work and failed.  Let's undo it.
            if (oMarker != newmarker) {
                // The move may install a new marker object or just shift the old one, so
                // restoration follows whichever happened.
                docView.setPositionMarker(oMarker);
            }
            else {
                oView.setPositionMarker(offset);
            }
        }

        return success;
    }

    /**
     * Walks both paragraphs up in step until they share a parent. Every level must have matching
     * tags, post-delete permission for model1's tag, and no deletion boundary on model1's side;
     * any failure blocks the merge.
     */
    private boolean conditionalParagraphMerge(WmiMathDocumentView docView, WmiCompositeModel model1, WmiCompositeModel model2, WmiModel deletionBoundary) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean merge = model1 != null && model2 != null;
        WmiMathDocumentModel docModel = model1 == null ? null : model1.getDocument();
        WmiMathDocumentHierarchyValidator validator = docModel == null ? null : docModel.getModelHierarchyValidator();
        // A missing validator blocks the merge.
        merge &= model1 != null && validator != null && validator.hasPostDeletePermission(model1.getTag());
        
        while (merge && model1.getParent() != model2.getParent()) {
            model1 = model1.getParent();
            model2 = model2.getParent();
            if (model1 == null || model2 == null) {
                merge = false;
                break;
            }
            if (model1.getTag() != model2.getTag()) {
                merge = false;
            }
            if (!validator.hasPostDeletePermission(model1.getTag())) {
                merge = false;
            }
            if (model1.isDeletionBoundary()) {
                merge = false;
            }
        }
        
        if (merge) {
            // By now model1 and model2 may be ancestors of the original paragraphs; those
            // ancestors are what get merged.
            merge = mergeParagraphs(docView, model1, model2, deletionBoundary, getDirection());
        }
        return merge;
    }

    /**
     * Appends all children of one paragraph to the other and removes the emptied one. With a
     * negative direction model2, the paragraph the caret moved into, receives model1's content;
     * otherwise model1 receives model2's. Either way the earlier paragraph is kept.
     */
    private boolean mergeParagraphs(WmiMathDocumentView docView, WmiCompositeModel model1, WmiCompositeModel model2, WmiModel deletionBoundary, int deletionDirection)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        boolean success = false;

        // Perform cleanup: remove empty text models, which prevent proper paragraph merging.
        for (int i = model1.getChildCount() - 1; i >= 0; i--) {
            WmiModel child = model1.getChild(i);
            if (child != deletionBoundary && child instanceof WmiTextModel && ((WmiTextModel)child).getLength() == 0) {
                // we don't want to delete the deletionboundary with this code 
                try {
                    model1.removeChild(i);
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        // paragraph merging.
        WmiCompositeModel target = null, source = null;
        // Time to start merging Paragraphs.
        if (deletionDirection < 0) {
            target = model2;
            source = model1;
        }
        else {
            target = model1;
            source = model2;
        }

        // copy all of the children from source to target
        int numChildren = source.getChildCount();
        // Children are copied before removal because removal changes the source's indices.
        WmiModel children[] = new WmiModel[numChildren];
        for (int i = 0; i < numChildren; i++) {
            children[i] = source.getChild(i);
        }

        // determine if the entities to be merged are equivalent.  If they are,
        // than we need to merge them.
        int rightStart = target.getChildCount();
        // Captured before adding. rightStart is the append index, and rightEnd and leftStart are
        // the two children that meet at the seam. For example, a target with 3 children receives
        // the source's children at index 3, and children 2 and 3 are compared.
        WmiModel rightEnd = rightStart > 0 ? target.getChild(rightStart - 1) : null;
        WmiModel leftStart = children.length > 0 ? children[0] : null;

        try {
            // remove the source paragraph's content
            source.removeChildren(0, numChildren);
            // add the source paragraph's content to the target paragraph at the end
            target.addChildren(children, rightStart);
            source.getParent().removeChild(source);
            // Seam children with the same tag are merged as well. Composites recurse with
            // direction 1 so the left one stays the target, and text goes through mergeText.
            if (rightEnd != null && leftStart != null && rightEnd.getTag() == leftStart.getTag()) {
                WmiMathDocumentModel docModel = rightEnd.getDocument();
                WmiMathDocumentHierarchyValidator validator = docModel == null ? null : docModel.getModelHierarchyValidator();
                if (validator.hasPostDeletePermission(rightEnd.getTag())) {
                    if (rightEnd instanceof WmiCompositeModel) {
                        mergeParagraphs(docView, (WmiCompositeModel)rightEnd, (WmiCompositeModel)leftStart, deletionBoundary, 1);
                    }
                    else if (rightEnd instanceof WmiTextModel) {
                        mergeText(docView, (WmiTextModel)rightEnd, (WmiTextModel)leftStart);
                    }
                }
            }
            // Success is reported whether or not the seam children were merged.
            success = true;
        }
        catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        return success;
    }

    /**
     * Joins two adjacent text runs only when their attribute sets are equal and model2 is a child
     * of model1's parent; otherwise nothing changes.
     */
    private void mergeText(WmiMathDocumentView docView, WmiTextModel model1, WmiTextModel model2) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet tas1 = (WmiFontAttributeSet)model1.getAttributes();
        WmiAttributeSet tas2 = (WmiFontAttributeSet)model2.getAttributes();

        if (tas1.equals(tas2)) {
            // The attributes are equivalent, so merge

            WmiCompositeModel parent = model1.getParent();
            // only merge if the second model shares the same parent
            int index = parent.indexOf(model2);
            if (index >= 0) {
                // Append the second model's text and remove it.
                int oldOffset = model1.getLength();
                // The join point is taken before appending. For example, "ab" plus "cd" leaves the
                // caret at 2, between b and c.
                docView.setPendingPosition(new WmiModelPosition(model1, oldOffset));
                try {
                    model1.appendText(model2.getText());
                    parent.removeChild(index);
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    /**
     * Removes the given model from its parent. If it is the parent's only child, it is
     * replaced with a blank text model that contains the parent's attributes.
     * 
     * @param docView
     * @param currentModel
     * @return <code>true</code> if the model was removed or replaced.
     */
    private boolean removeEmptyModel(WmiMathDocumentView docView, WmiModel currentModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean removed = false;
        WmiCompositeModel parent = currentModel.getParent();
        if (parent != null) {
            int maximumUtilization = parent.getChildCount();
            // a parent with one child indicates a parent with a single textual presentation. This has a special interpretation for inserting and deleting.
            if (maximumUtilization == 1 && !(currentModel instanceof WmiTextModel) && !(currentModel instanceof WmiMathModel)) {

                WmiMathDocumentModel docModel = currentModel.getDocument();
                WmiMathDocumentHierarchyValidator modelHierarchyValidator = docModel.getModelHierarchyValidator();
                if (modelHierarchyValidator.isValid(parent.getTag(), WmiModelTag.TEXT)) {
                    try {
                        WmiAttributeSet attributes = parent.getAttributesForRead();
                        WmiTextModel tm = new WmiTextModel(docModel);
                        // Copying the parent's attributes makes typing after the deletion use the
                        // parent's style.
                        tm.addAttributes(attributes);
                        parent.replaceChild(tm, 0);
                        docView.setPendingPosition(new WmiModelPosition(tm, 0));
                        removed = true;
                    }
                    catch (WmiModelIndexOutOfBoundsException e1) {
                        WmiErrorLog.log(e1);
                    }
                }
            }
            if (maximumUtilization > 1) {
                try {
                    int index = parent.indexOf(currentModel);
                    // -1 places the caret at the end of the left neighbour, 0 at the start of the
                    // right one. For example, in [A, B, C] removing B gives (A, -1), and removing
                    // A gives (B, 0) because B shifts to index 0.
                    int placeholderPosition = -1;
                    if (index > 0) {
                        // Move to the left; to the end of the data to the left
                        index--;
                    }
                    else {
                        placeholderPosition = 0;
                    }

                    parent.removeChild(currentModel);
                    removed = true;
                    if (docView != null) {
                        WmiModelPosition pendingPosition = new WmiModelPosition(parent.getChild(index), placeholderPosition);
                        docView.setPendingPosition(pendingPosition);
                    }
                }
                catch (WmiModelIndexOutOfBoundsException e1) {
                    WmiErrorLog.log(e1);
                }
            }
        }
        return removed;
    }

    /**
     * The custom handler gets the first chance. The generic deletion runs only if the handler
     * declined and both ends of the selection are deletable. A write-access failure in the handler
     * is logged and treated as a decline.
     */
    private boolean deleteSelection(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        boolean success = false;
        WmiSelection s = docView.getSelection();
        if (s != null) {
            // If there is a selection, delete it.
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            WmiCustomDeleteHandler customHandler = docModel.getCustomDeleteHandler();
            if (customHandler != null) {
                try {
                    success = customHandler.deleteSelection(docView);
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
            }

            if (!success && isDeleteableSelection(s, false)) {
                // If there is no custom handler, or the custom handler did not delete, go ahead and carry out the deletion.
                s.deleteSelection();
                success = true;
            }
        }
        return success;
    }

    public boolean isEnabled(WmiView view) {
        return true;
    }

    protected abstract boolean canSelectNext(int limit, int endPos);

    protected abstract int getDirection();

    protected String getResourcePath() {
        return RESOURCE_LOCATION;
    }

    /**
     * This method determine if a particular selection can be deleted. The
     * start and end points of the selection must be in mutable models, or
     * reach a mutable model through their deletion boundary.
     * 
     * @param s
     *            The selection to be tested for deletion
     * @param backspace
     *            A flag to detect whether the selection occured via the
     *            backspace command.
     * 
     * @return <code>true</code> if the selection can be delteted.
     * @throws WmiNoReadAccessException
     */
    public static boolean isDeleteableSelection(WmiSelection s, boolean backspace) throws WmiNoReadAccessException {
        // With a missing endpoint or endpoint model this returns true. An endpoint in an immutable
        // model still qualifies when its deletion boundary's parent is mutable. An endpoint whose
        // parent is a task region makes the selection deletable regardless of the other checks.
        boolean value = true;
        WmiModel model1 = null;
        WmiModel model2 = null;

        WmiMathDocumentModel docModel = (WmiMathDocumentModel)s.getSourceDocument().getModel();
        WmiModelPosition pos1 = s.getIntervalStart();
        WmiModelPosition pos2 = s.getIntervalEnd();
        int offset1;
        int offset2;

        // Make sure not to do dereferences on nulls.
        if (pos1 != null && pos2 != null) {
            model1 = pos1.getModel();
            model2 = pos2.getModel();
        }

        if (model1 != null && model2 != null) {

            // List the offsets of the literals
            offset1 = pos1.getOffset();
            offset2 = pos2.getOffset();

            boolean firstMutable = docModel.isMutableModel(model1);
            if (!firstMutable) {
                WmiModel boundary = getMutableDeletionBoundary(model1, offset1, -1);
                if (boundary != null) {
                    firstMutable = docModel.isMutableModel(boundary.getParent());
                }
            }
            boolean lastMutable = docModel.isMutableModel(model2);
            if (!lastMutable) {
                WmiModel boundary = getMutableDeletionBoundary(model2, offset2, 1);
                if (boundary != null) {
                    lastMutable = docModel.isMutableModel(boundary.getParent());
                }
            }

            value = firstMutable && lastMutable;
            
            if (model1.getParent() instanceof WmiTaskRegionModel ||
                    model2.getParent() instanceof WmiTaskRegionModel)
            {
                value=true;
            }
        }

        return value;
    }

    /**
     * Returns null unless the position is at the outer edge of model in the given direction:
     * offset 0 going left, or at or past the end of a text model going right. A negative offset
     * going right skips that check. It then climbs until it reaches a mutable model or a deletion
     * boundary. It returns null if an immutable parent has siblings beyond retval on that side.
     */
    private static WmiModel getMutableDeletionBoundary(WmiModel model, int offset, int direction) throws WmiNoReadAccessException {
        WmiModel retval = model;
                
        WmiMathDocumentModel docModel = model.getDocument();
        // determine if this is the end of model selection.
        // if the direction is to the left, then an offset
        // of 0 indicates the model has been exhausted. If 
        // we are to the right, then whether or not the
        // model has been exhausted is determined by the 
        // type of model.
        if (direction == DIRECTION_LEFT && offset != 0) {
            return null;
        }
        if (direction == DIRECTION_RIGHT && offset >= 0) {
        	if (!(model instanceof WmiTextModel)) {
        		return null;
        	} else if (offset < ((WmiTextModel)model).getLength()) {
        		return null;
        	}
        }
      
        while (!docModel.isMutableModel(retval)) {
            WmiCompositeModel parent = retval.getParent();
            int position = parent.indexOf(retval);
            if (direction == DIRECTION_LEFT && position > 0 && !docModel.isMutableModel(parent)) {
                retval = null;
                break;
            }
            if (direction == DIRECTION_RIGHT && position >= 0 && position < (parent.getChildCount()-1) && !docModel.isMutableModel(parent)) {
                retval = null;
                break;
            }
            retval = parent;
           
            if (retval.isDeletionBoundary()) {
                break;
            }
        }

        return retval;
    }
}
