/*
 * Inserts a model node that arrives as a context action's context at the document's position
 * marker, as one undoable edit. The action handler reads the node and the document view from the
 * event and passes them to insertComponent. insertComponent checks that there is a marker, no
 * selection and an editable spot, then opens an undo step and calls insertAtPosition.
 * insertAtPosition turns the marker's view and offset into a parent model and child index that the
 * document's type lock accepts, then inserts there. Any failure ends with a system beep.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TypeCompatibility;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetInsertComponent extends WmiWorksheetInsertCommand {

    protected static final ModelType[] supportedTypes = {WorksheetModelType.GROUP, WorksheetModelType.TITLE, WorksheetModelType.TEXT_FIELD, WorksheetModelType.PARAGRAPH, WorksheetModelType.PRESENTATION_BLOCK, WorksheetModelType.SECTION};

    public WmiWorksheetInsertComponent() {
        super("Insert.Component");
    }


    /**
     * The method that gets called when you press the corresponding toolbar
     * or menu button.
     *
     * @param e the event causing the action.
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // Only a ContextActionEvent carries both the node to insert and a source view, so any
        // other event type does nothing.
        ContextActionEvent ce = (e instanceof ContextActionEvent) ? (ContextActionEvent)e : null;
        ModelNode node = null;
        WmiMathDocumentView view = null;
        if (ce != null){
            Object context = ce.getContext();
            node = (context instanceof ModelNode) ? (ModelNode)context : null;
            Object source = ce.getSource();
            WmiView sourceView = (source instanceof WmiView) ? (WmiView)source : null;
            if (sourceView != null){
                view = sourceView.getDocumentView();
            }
        }
        // Both are needed: without a node there is nothing to insert, and without a document view
        // there is no marker or model to insert into.
        if (node != null && view != null){
            insertComponent(view, node);
        }
    }


    /**
     * Inserts only when a marker exists and nothing is selected. The finally block beeps whenever
     * success stays false, which covers a refused precondition, a failed insert and a reported
     * exception alike.
     */
    protected void insertComponent(WmiMathDocumentView view, ModelNode posModel) throws NoReadAccessException, NoWriteAccessException {
        boolean success = false;
        WorksheetModel model = (WorksheetModel)view.getModel();
        try{
            WmiPositionMarker marker = view.getPositionMarker();
            WmiSelection selection = view.getSelection();
            if (marker != null && selection == null && isMarkerAtEditableSpot(view, true)){
                WmiPositionedView containerView = marker.getView();
                int offset = marker.getOffset();
                ModelNode[] models = new ModelNode[1];
                models[0] = posModel;
                String undoName = createUndoName(5);
                model.beginUndo(undoName);
                success = insertAtPosition(view, containerView, offset, models);
                // A successful insert is applied under the undo name. A refused one is flushed, so
                // partial pending changes are not kept.
                if (success){
                    model.applyEdit(undoName);
                }else{
                    model.flushPending();
                }
                model.endUndo();
            }
        }catch (ModelIndexOutOfBoundsException e){
            ExceptionDialog.report(e);
        }catch (NoUpdateAccessException e){
            ExceptionDialog.report(e);
        }finally{
            if (!success){
                // buzzzzzzzzzzzzzzzzz
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    /**
     * Returns false without touching the model if view, containerView or models is null. models
     * must hold at least one node, because models[0] becomes the cursor destination.
     */
    protected boolean insertAtPosition(WmiMathDocumentView view, WmiView containerView, int offset, ModelNode[] models) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        ModelNode posModeLocal = null;
        boolean success = false;
        if (view != null && containerView != null && models != null){
            WmiScrollableContainerView ancestorView = WmiViewUtil.findEnclosingContainer(containerView);
            // When the marker sits inside a scrollable container other than the document itself,
            // that container's model becomes the insertion point.
            if (!ancestorView.isDocumentView()){
                containerView = ancestorView;
            }
            posModeLocal = containerView.getModel();
            // The check is for a table cell that is the position model itself or any of its
            // ancestors.
            ModelNode testAncestor = (posModeLocal.getType() == WorksheetModelType.TABLE_CELL) ? posModeLocal : MathTreeUtils.findAncestorWithTag(posModeLocal, WorksheetModelType.TABLE_CELL);
            if (testAncestor != null){
                for (int i = 0; i < models.length; i++){
                    // A single page break found in any of the nodes being inserted clears the
                    // position, so the whole insert inside a table cell is refused.
                    if (MathTreeUtils.findNextWithTag(models[i], WorksheetModelType.PAGE_BREAK) != null){
                        posModeLocal = null;    // do not allow page breaks within a table cell
                        break;
                    }
                }
            }
            // Inside math, the insert is moved out of the math and placed after it. For example,
            // math at index 2 of its parent gives offset 3. containerView is cleared so that this
            // offset is used as it stands.
            if (posModeLocal instanceof MathNode){
                testAncestor = MathTreeUtils.findAncestorWithTag(posModeLocal, ModelType.MATH);
                if (testAncestor != null){
                    posModeLocal = testAncestor.getParent();
                    offset = ((CompositeModel)posModeLocal).indexOf(testAncestor) + 1;
                    containerView = null;
                }
            }else{
                // A text view's marker offset is relative to the view. Adding the view's start
                // offset makes it a model offset: start 10 plus marker 3 gives 13.
                if (containerView instanceof WmiTextView){
                    offset += ((WmiTextView)containerView).getStartOffset();
                }
            }

            // After the edit, the position is placed at the start of the first inserted node.
            ModelPosition dest = new ModelPosition(models[0], 0);
            int modelOffset;
            TypeCompatibility typeLock = null;
            DocumentModel docModel = (DocumentModel)view.getModel();
            if (docModel != null){
                typeLock = docModel.getTypeLock();
            }
            // Climbs ancestors until the type lock accepts the nodes as children. With no type
            // lock, the position is cleared and nothing is inserted.
            if (typeLock != null){
                // find an ancestor that's a valid parent for the child(ren)
                while (posModeLocal != null && !typeLock.isValidFor(posModeLocal, models)){
                    posModeLocal = posModeLocal.getParent();
                }
            }else{
                posModeLocal = null;
            }
            if (posModeLocal instanceof CompositeModel){
                if (containerView != null){
                    ModelNode topLocal = containerView.getModel();
                    // carry the offset up one level at a time until posModeLocal is reached
                    while (topLocal != posModeLocal) {
                        offset = MathTreeUtils.getOffsetInParent(topLocal, offset);
                        if (offset < 0) {
                            break;
                        }
                        topLocal = topLocal.getParent();
                    }
                    ModelNode textNode = containerView.getModel();
                    modelOffset = -1;      // insert right after the container model, or at the start if it has no parent
                    if (textNode != null && textNode.getParent() != null){
                        modelOffset = textNode.getParent().indexOf(textNode);
                    }
                    // Worked example: a container model at index 2 in its parent gives offset 3. A
                    // container with no parent gives -1 + 1 = 0.
                    offset = modelOffset + 1;
                }
                // A negative offset can only arrive here through the math path, where
                // containerView is null; in that case nothing is inserted and false is returned.
                if (offset >= 0){
                    ((CompositeModel)posModeLocal).insertAllAt(models, offset);
                    view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, dest));
                    success = true;
                }
            }
        }
        return success;
    }
}
