/*
 * Inserts a model carried by a data action event at the position marker of the source view's
 * document. doCommand pulls the model and the view out of the event, and
 * insertComponentAtPosMarker wraps an overriding insertAtPosition in an undoable edit. If the
 * insert fails, that edit reverts any pending updates, and each failure beeps. The override moves
 * the position to an enclosing scrollable container or past an enclosing math model. It then
 * climbs with the hierarchy validator, remembering the last rejected model so the component lands
 * right after the branch that holds the marker.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Inserts a component.
 */
public class WmiWorksheetInsertComponent extends WmiWorksheetInsertCommand
{

    private static final long serialVersionUID = 0L;
    
    public static final String COMMAND_NAME = "Insert.Component";

    public WmiWorksheetInsertComponent()
    {
        super(COMMAND_NAME);
    }

    /**
     * Lets subclasses reuse this behaviour under another command name.
     */
    public WmiWorksheetInsertComponent(String commandName)
    {
        super(commandName);
    }
    
    public void doCommand(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Events that are not data events carry no model, so nothing is inserted.
        WmiDataActionEvent dataEvt = (e instanceof WmiDataActionEvent) ? (WmiDataActionEvent)e : null;    
        
        WmiModel insModel = null;
        // Get the corresponding document view
        WmiView srcView = null;
        WmiMathDocumentView docView = null;
        
        if (dataEvt != null) {
            // A data object that is not a model leaves insModel null, and the command does
            // nothing, without beeping.
            insModel = (WmiModel)((dataEvt.getDataObject() instanceof WmiModel) ? dataEvt.getDataObject() : null);
            Object source = dataEvt.getSource();
            srcView = (source instanceof WmiView) ? (WmiView)source : null;
            
            if (srcView != null) {
                docView = srcView.getDocumentView();
            }
        }
        
        if (insModel != null && docView != null) {
            insertComponentAtPosMarker(docView, insModel);
        }
    }
    
    public void insertComponentAtPosMarker(WmiMathDocumentView docView, WmiModel insModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        
        
        WmiWorksheetModel wksModel = (WmiWorksheetModel)docView.getModel();
        

        boolean inserted = false;
        // Insert at the position marker when there is no selection and the position is mutable.
        try {
            
            WmiPositionMarker posMarker = docView.getPositionMarker();
            WmiSelection sel = docView.getSelection();                

            // Math positions are allowed here because the insertAtPosition override moves the
            // insert past the enclosing math model.
            if ((posMarker != null) && (sel == null) && isMutableAtPositionMarker(docView, true)) {                
                
                WmiPositionedView posView = posMarker.getView();
                int posOffset = posMarker.getOffset();    
                
                WmiModel[] modelsToInsert = new WmiModel[1];                 
                modelsToInsert[0] = insModel;
                
                // Insert at a position
                final String undoName = getResource(5);
                // The edit is opened before inserting; the update is applied only on success,
                // otherwise pending updates are reverted before the edit is closed.
                wksModel.startUndoableEdit(undoName);                
                boolean updated = false;
                try {
                    inserted = insertAtPosition(docView, posView, posOffset, modelsToInsert);
                    if (inserted) {
                        wksModel.update(undoName);
                        updated = true;
                    }
                } finally {
                    // Also reverts when insertAtPosition or update throws, so a partial change is
                    // not left pending.
                    if (!updated) {
                        wksModel.revertPendingUpdates();
                    }
                    wksModel.endUndoableEdit();
                }
            }            
            
        } catch (WmiModelIndexOutOfBoundsException e) {
            // There is really nothing to do here
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            // There is really not much we can do here
            WmiErrorLog.log(e);
        } finally {
            // Beeps for every path without an insert, including no marker, an existing selection,
            // or an immutable position.
            if (!inserted) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
    
    protected boolean insertAtPosition(WmiMathDocumentView view, WmiView posView, int posOffset, WmiModel[] modelsToAdd) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean bSuccess = false;
        if (view != null && posView != null && modelsToAdd != null) {
        
            WmiModelPosition insertPos = null;
            
            // A marker inside a scrollable container other than the document itself is replaced by
            // the container's view, so the component is placed relative to the container's model.
            WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(posView);
            
            if (!container.isDocumentView()) {            
                posView = container;
            }
            
            WmiModel posModel = posView.getModel();
            
            // check to make sure it is not in a table
            WmiModel tableCell = posModel.getTag() == WmiWorksheetTag.TABLE_CELL ? posModel : WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL)); 
            // if it is in a table, check to make sure we're not inserting page-breaks
            if (tableCell != null) {
                // Same page-break rule as the base class: inside a table cell, content with a page
                // break clears posModel and the insert is refused.
                for (int i = 0; i < modelsToAdd.length; i++) {
                    WmiModel pageBreak = WmiModelSearcher.findFirstDescendantForward(modelsToAdd[i], WmiModelSearcher.matchModelTag(WmiWorksheetTag.PAGEBREAK));
                    if (pageBreak != null) {
                        posModel = null;
                        break;
                    }
                }
            }
            
            WmiModel parentModel = null;
            // In math the insert goes into the math model's parent just after it: a math model at
            // index 2 gives offset 3.
            if (posModel instanceof WmiMathModel) {
                // insert after the enclosing math model
                WmiCompositeModel anc = WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                if (anc != null) {
                    posModel = anc.getParent();
                    posOffset = ((WmiCompositeModel)posModel).indexOf(anc) + 1;
                }                                                        
            } else if (posView instanceof WmiTextView) {                                        
                // offset within the text model
                posOffset += ((WmiTextView)posView).getStartOffset();
            } 

            // get the document model to check its validation
            insertPos = new WmiModelPosition(modelsToAdd[0], 0);        
            // The pending position update targets the start of the first inserted model, so the
            // marker lands on the new component.
            WmiMathDocumentHierarchyValidator validator = null;
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getModel();
            if (docModel != null) {
                validator = docModel.getModelHierarchyValidator();
            }
            
            WmiModel prevModel = null;
            if (validator != null) {                                        
                parentModel = posModel;
                // Each rejected model becomes prevModel and the climb moves to its parent; idx is
                // taken from the previous prevModel first. At the root, the search restarts at the
                // first leaf of the root's child at idx, the child after the branch just rejected,
                // or child 0 when the root itself was first.
                while (parentModel != null) {                
                    if (!validator.isValid(parentModel, modelsToAdd)) {                                        
                        int idx = getNextIndex(prevModel);
                        prevModel = parentModel;
                        parentModel = parentModel.getParent();
                        if(parentModel == null && prevModel instanceof WmiCompositeModel) {
                            parentModel = WmiModelSearcher.findFirstDescendantForward(((WmiCompositeModel)prevModel).getChild(idx), WmiModelSearcher.matchLeafModel()); 
                        }
                    } else {
                        break;
                    }
                }                                        
                // After any rejection the offset becomes one past prevModel in its parent, so a
                // rejected child at index 1 gives offset 2 and the component follows that branch;
                // when posModel is accepted at once, the marker or math offset is kept.
                if(prevModel != null) {
                    posOffset = getNextIndex(prevModel);
                }            

            } else {
                parentModel = null;
            }


            // A non-composite parent or a negative offset refuses the insert and returns false.
            if ( parentModel instanceof WmiCompositeModel && posOffset >= 0 ) {                                                        
                ((WmiCompositeModel)parentModel).addChildren(modelsToAdd, posOffset);
                view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, insertPos));
                bSuccess = true;
            }
        }

        return bSuccess;
    } 
    
    /**
     * One past the model's index in its parent, so a model at index 2 gives 3.
     */
    protected int getNextIndex(WmiModel model) throws WmiNoReadAccessException {
        int idx = 0;
        if(model != null && model.getParent() != null) {
            idx = model.getParent().indexOf(model) + 1;
        }
        // else if model not in a parent, we assume we are inserting at 0
        return idx;
    }
    
    
}
