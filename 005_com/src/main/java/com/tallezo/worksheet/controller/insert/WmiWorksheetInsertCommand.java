/*
 * Shared logic for worksheet insert commands: finding where a new model goes relative to the
 * position marker, adding it there, and updating the view afterwards. performInsert takes a source
 * model, by default the marker's model from getModelAtPosition. It climbs to an ancestor carrying
 * one of the search tags and shifts around section titles with findAppropriateReference, which
 * yields a parent and a child index. insertAtPosition and performInsertAtPositionMarker instead
 * split models upward from the marker until reaching a parent that can hold the new content, then
 * register a pending position update. isEnabled, isSimpleSelection and isMutableAtPositionMarker
 * gate the commands, and scrollToInsertedView defers scrolling through WmiInsertScroller.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

/**
 * This is the abstract class for Insert commands in the worksheet context.  It provides
 * functionality for formatting group models and searching for an appropriate reference
 * model, as well as several helper methods 
 */
public abstract class WmiWorksheetInsertCommand extends WmiCommand
{
    /**
     * The insert mode is added directly to the anchor's child index in performInsert, so
     * INSERT_BEFORE places the new model at the anchor's own index and INSERT_AFTER one slot past
     * it.
     */
    public static final int INSERT_BEFORE = 0;
    public static final int INSERT_AFTER = 1;
    public static final String RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert";

    /**
     * When passed as searchTags to performInsert, these tags are tried in array order and the
     * first one with any matching ancestor wins, so an enclosing execution group is preferred over
     * an enclosing section even if the section is closer.
     */
    protected static final WmiModelTag[] EXEC_CONTAIN_TAGS = {
            WmiWorksheetTag.EXECUTION_GROUP,
            WmiWorksheetTag.SECTION_TITLE,
            WmiWorksheetTag.TEXT_FIELD,
            WmiWorksheetTag.PARAGRAPH,
            WmiWorksheetTag.PRESENTATION_BLOCK,
            WmiWorksheetTag.SECTION,
    };

    protected WmiWorksheetInsertCommand(String id)
    {
        super(id);
    }

    /**
     * Only acts when the group sits directly in a presentation block; any other parent leaves the
     * group and its attributes untouched.
     */
    protected void formatGroup(WmiExecutionGroupModel group) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiCompositeModel parent = group.getParent();
        if(parent instanceof WmiPresentationBlockModel) {
            WmiPresentationBlockModel pageModel = (WmiPresentationBlockModel)parent;

            // Break the presentation block apart
            int groupPos = pageModel.indexOf(group);

            // Splitting after the group before splitting before it keeps groupPos pointing at the
            // group for the second call; with five children and the group at 2 the calls are
            // splitModel(3) then splitModel(2), while a group at index 0 or at the last index
            // needs only one split.
            if(groupPos < pageModel.getChildCount() - 1) {
                pageModel.splitModel(groupPos + 1);
            }

            if(groupPos > 0) {
                pageModel.splitModel(groupPos);
            }

            // set the 'view' attribute
            group.addAttribute("view", "presentation");
        }
    }

    /**
     * Searches for an appropriate reference model, based on a given model and the insertion mode
     * @param model - the model being inserted
     * @param insertMode - a flag indicating insertBefore/insertAfter
     * @param reference - the initial reference model that should be returned, if no appropriate replacement is found
     * @return either a new model to use as the reference model, or the original reference model
     * @throws WmiNoReadAccessException
     */
    private static WmiModel findAppropriateReference(WmiModel model, int insertMode, WmiModel reference) throws WmiNoReadAccessException
    {
        
        // Only section-title references are adjusted; any other reference, including null, is
        // returned unchanged.
        if ((reference != null)  && (reference instanceof WmiSectionTitleModel)) {
            
            WmiModel parentModel = reference.getParent();
            
            // A title outside a section model is returned as it stands.
            if (parentModel instanceof WmiSectionModel) {
                // Before a title, the whole section becomes the anchor, so new content lands ahead
                // of the section rather than between the title and its body; after a title, the
                // section is used only when collapsed, so an expanded section keeps the title as
                // anchor and the insert lands just inside the section.
                if (insertMode == INSERT_BEFORE) {
                    // get the model of the section parent
                    reference = parentModel;

                } else if (insertMode == INSERT_AFTER && ( !((WmiSectionModel)parentModel).isExpanded())&& (reference instanceof WmiSectionTitleModel)) {
                    // set the model of the section parent
                    reference = parentModel;
                }
                
                WmiCompositeModel myParent = reference.getParent();
                
                // A metatag wrapper holding only this model becomes the anchor, so the insert goes
                // outside the wrapper instead of inside it next to its single child.
                if (myParent.getTag() == WmiModelTag.METATAG_WRAPPER && myParent.getChildCount() == 1) {
                    // get the metatag model iff it encloses only the section parent
                    reference = myParent;
                }
            }
        }
        return reference;
    }
    
    /**
     * Returns the model that corresponds to the current position marker. If no valid position marker is
     * found, a null value is returned instead.
     * @param view 
     * @return a model pointed to by the position marker
     */
    protected static WmiModel getModelAtPosition(WmiMathDocumentView view)
    {
        WmiModel posModel = null;
        WmiModel srcModel = null;

        // Returns null when the view, its position marker, or the marker's view is null; otherwise
        // the model behind the marker's view.
        if (view != null) {
            WmiPositionMarker posMarker = view.getPositionMarker();

            if (posMarker != null) {
                WmiView posView = posMarker.getView();
                if (posView != null) {
                    srcModel = posView.getModel();

                }

            }

            posModel = srcModel;
        }

        return posModel;
    }

    /**
     * A selection is simple if there is no selection, or if the common
     * parent of the selected models is a Paragraph or lies inside one.
     * Table selections are never simple.
     * @param view 
     * @return true if the selection is simple
     */
    protected boolean isSimpleSelection(WmiMathDocumentView view)
    {
        // iff selection not null - paragraph selection
        boolean retVal = false;
        WmiSelection selection = view.getSelection();

        // No selection counts as simple; any selection that is not a worksheet interval, or is a
        // table selection, leaves the result false.
        if(selection == null) {
            retVal = true;
        } else if((selection instanceof WmiWorksheetInterval) && !((WmiWorksheetInterval)selection).isTableSelection()) {
            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();
            
            // lock models before searching
            WmiModelLock.readLock(startModel, true);
            try {                

                // Simple when the common parent of both ends is a paragraph or has a paragraph
                // ancestor, so selections that cross paragraph boundaries are not simple.
                WmiModel commyParent = WmiModelUtil.commonParent(startModel, endModel);
                if (commyParent != null){
                    retVal = (commyParent instanceof WmiParagraphModel) || (WmiModelSearcher.findFirstAncestor(commyParent, WmiModelSearcher.matchModelClass(WmiParagraphModel.class)) != null);                    
                }            
            } catch (WmiNoReadAccessException e) {
                // A read failure is logged and the selection is reported as not simple.
                WmiErrorLog.log(e);
            } finally {
                // Released in finally so the read lock taken on startModel before the try is
                // balanced even when the search throws.
                WmiModelLock.readUnlock(startModel);    
            }
        }
        return retVal;
    }
    
    
    /**
     * Uses the model under the position marker as the source; when there is none, the other
     * overload inserts at index 0 of the document model.
     */
    public static boolean performInsert(WmiMathDocumentView view, WmiModel insModel, int insertMode, WmiModelTag[] searchTags) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {        
        return performInsert(view, insModel, getModelAtPosition(view),insertMode, searchTags);
    }
    
    
    /**
     * Inserts a model into the appropriate parent of the specified insert model.
     * @param view 
     * @param insModel - the model that must be inserted
     * @param srcModel  - the model that marks the insertion point
     * @param insertMode
     * @param searchTags - search for ancestors with these tags
     * @return true if the model was inserted
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException 
     */
    public static boolean performInsert(WmiMathDocumentView view, WmiModel insModel, WmiModel srcModel, int insertMode, WmiModelTag[] searchTags) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {        
        
        
        boolean bSuccess = false;
        // srcModel may be null, but a missing view, model or tag list is rejected.
        if (view == null || insModel == null || searchTags == null) {
            throw new IllegalArgumentException();
        }

        int insIndex = -1;
        WmiCompositeModel insParent = null;
        // With no source model the target is the top of the document, index 0, and the ancestor
        // search below is skipped because insParent is already set.
        if (srcModel == null) {            
            insParent = (WmiCompositeModel)view.getModel();
            insIndex = 0;
        }   
        
        // Inside math, the search starts from the enclosing math model, so the anchor is found
        // among the math model's ancestors; the index of 0 set here is replaced whenever an anchor
        // with a parent is found.
        WmiCompositeModel mathAnc = WmiModelSearcher.findFirstAncestor(srcModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        if (mathAnc != null) {
            srcModel = mathAnc;        
            insIndex = 0;            
        }        
        
            
        if (srcModel != null && insParent == null) {
            
            WmiCompositeModel searchAnc = null;
            
            // search the source model's ancestors for a suitable search tag.
            for (int i = 0; i < searchTags.length; i++) {
               // Each tag is searched over the whole ancestor chain before the next tag is tried.
               searchAnc = WmiModelSearcher.findFirstAncestor(srcModel, WmiModelSearcher.matchModelTag(searchTags[i]));
               if (searchAnc != null) {
                   break;
               }
            }

            // adjust the reference when it is a section title
            WmiModel anchorModel = findAppropriateReference(insModel, insertMode, searchAnc);

            // The index is the anchor's position plus the insert mode: an anchor at index 3 with
            // INSERT_AFTER gives 4. With no matching ancestor insParent stays null and nothing is
            // inserted.
            if (anchorModel != null) {
                insParent = anchorModel.getParent();
                if (insParent != null) {
                    insIndex = insParent.indexOf(anchorModel) + insertMode;
                }
            }

            // A new execution group placed next to an existing one receives that group's mask.
            if ((anchorModel instanceof WmiExecutionGroupModel) && (insModel instanceof WmiExecutionGroupModel)) {
                WmiExecutionGroupModel insertGroup = (WmiExecutionGroupModel)insModel;
                ((WmiExecutionGroupModel)anchorModel).copyMaskTo(insertGroup);
            }

        }

        // The selection is cleared only after a successful add; otherwise the document is left
        // unchanged and false is returned.
        if (insParent != null && insIndex >= 0) {            
            insParent.addChild(insModel, insIndex);
            view.setSelection(null);
            bSuccess = true;
        }

        return bSuccess;

    }
    

    /**
     * Insert a model at the specified position
     * @param view
     * @param posView
     * @param posOffset
     * @param modelsToAdd
     * @return true if the models were inserted
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException
     */
    protected boolean insertAtPosition(WmiMathDocumentView view, WmiView posView, int posOffset, WmiModel[] modelsToAdd) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean bSuccess = false;
        // Any null argument returns false without changes.
        if (view != null && posView != null && modelsToAdd != null) {
        
            WmiModelPosition insertPos = null;
            WmiModel posModel = posView.getModel();
            
            // check to make sure it is not in a table
            WmiModel tableCell = posModel.getTag() == WmiWorksheetTag.TABLE_CELL ? posModel : WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL)); 
            // if it is in a table, check to make sure we're not inserting page-breaks                                    
            if (tableCell != null) {
                // Inside a table cell, content containing a page break clears posModel, which
                // leaves parentModel null below, so the insert is refused.
                for (int i = 0; i < modelsToAdd.length; i++) {
                    WmiModel pageBreak = WmiModelSearcher.findFirstDescendantForward(modelsToAdd[i], WmiModelSearcher.matchModelTag(WmiWorksheetTag.PAGEBREAK));
                    if (pageBreak != null) {
                        posModel = null;
                        break;
                    }
                }
            }
            
            // Without a hierarchy validator parentModel stays null and the insert fails.
            WmiMathDocumentHierarchyValidator validator = null;
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getModel();
            if (docModel != null) {
                validator = docModel.getModelHierarchyValidator();
            }
            
            // A text view's marker offset is relative to the view's own start; adding the view's
            // start offset gives the offset in the model, so a view starting at 10 with marker
            // offset 3 yields 13.
            if (posView instanceof WmiTextView) {                                        
                posOffset += ((WmiTextView)posView).getStartOffset();
            } 
            
            WmiModel parentModel = null;
            // Recorded before any split, from posModel and the model offset, and later handed to
            // the position update handler.
            insertPos = new WmiModelPosition(posModel, posOffset);
            
            if (validator != null) {    
                
                // Climbs from posModel to the nearest model, itself included, that the validator
                // accepts for all the new models; reaching the root without acceptance leaves
                // parentModel null.
                parentModel = posModel;            
                
                while (parentModel != null) {
                    if (!validator.isValid(parentModel, modelsToAdd)) {
                        parentModel = parentModel.getParent();
                    } else {
                        break;
                    }
                }
            } else {
                parentModel = null;
            }

            if ( parentModel instanceof WmiCompositeModel) {                            
                if (posView != null) {
                    // Splits each model from the marker's model up to, but not including,
                    // parentModel; each call's return value becomes the offset at the next level
                    // up and finally the child index in parentModel.
                    WmiModel currModel = posView.getModel();
                    while (currModel != parentModel) {                    
                        posOffset = WmiModelUtil.splitModel(currModel, posOffset);
                        // A negative result ends the climb and blocks the add below, so nothing is
                        // inserted.
                        if (posOffset < 0) {
                            break;
                        }
                        currModel = currModel.getParent();
                    }
                }

                if (posOffset >= 0) {                    
                    ((WmiCompositeModel)parentModel).addChildren(modelsToAdd, posOffset);

                    // We set the pending position update because this will actually set
                    // the position marker based on the model change that happened above.
                    view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, insertPos));
                    bSuccess = true;
                }
            }
        }

        return bSuccess;
    }

    /**
     * Does nothing for null arguments or when the model's view, looked up at offset 0, is not a
     * positioned view.
     */
    protected void scrollToInsertedView(WmiMathDocumentView view, WmiModel modelInserted) throws WmiNoReadAccessException
    {
        if (view != null && modelInserted != null) {
            
            WmiView viewInserted = WmiViewUtil.modelToView(view, modelInserted, 0);
            if (viewInserted instanceof WmiPositionedView) {
                // Delay the scrolling until all preceding UI events have been processed,
                // so that the view reflects the model change first.
                SwingUtilities.invokeLater(new WmiInsertScroller(view, (WmiPositionedView)viewInserted));
            }
        }
    }

    /**
     * Inserts only when there is a marker, no selection, and the marker lies inside a text field;
     * the model goes into the text field's parent at the split point, or beside the enclosing
     * execution group when fromComponent is set, and every other outcome beeps.
     */
    protected void performInsertAtPositionMarker(WmiMathDocumentView view, WmiModel insModel, boolean fromComponent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (insModel != null) {

            WmiWorksheetModel wksModel = (WmiWorksheetModel)view.getModel();
            boolean inserted = false;
            try {
                WmiPositionMarker posMarker = view.getPositionMarker();
                WmiSelection sel = view.getSelection();

                if ((posMarker != null) && (sel == null)) {
                             
                    WmiPositionedView posView = posMarker.getView();
                    int posOffset = posMarker.getOffset();                    
                    // Converts the text view's relative offset to a model offset, as in
                    // insertAtPosition.
                    if (posView instanceof WmiTextView) {                                        
                        posOffset += ((WmiTextView)posView).getStartOffset();
                    } 
                
                    if (posView != null) {
                        
                        WmiModel posModel = posView.getModel();

                        // Inside math the position moves to the end of the enclosing math model: a
                        // math model with 4 children gives offset 4.
                        WmiCompositeModel ancMathModel = WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        if (ancMathModel != null) {
                            posModel = ancMathModel;                        
                            posOffset = ancMathModel.getChildCount();
                        }
                        
                        // Captured before splitting so the marker is restored from the pre-split
                        // position.
                        WmiModelPosition insertPos = new WmiModelPosition(posModel, posOffset);                        

                        // Without a text field ancestor nothing is inserted and the finally block
                        // beeps.
                        WmiModel tfModel = WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                        if (tfModel != null) {
                            // Are we including the model that owns the textfield?   
                            if (fromComponent) {
                                // The execution group holding the view replaces the text field, so
                                // the new model becomes a sibling of that group rather than of the
                                // text field.
                                WmiExecutionGroupView groupView = (WmiExecutionGroupView)WmiViewSearcher.findFirstAncestor(posView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                                if (groupView != null) {
                                    tfModel = groupView.getModel();   
                                }                                                                    
                            }    
                            
                            // Start the undoable edit before the splitModel() calls below,
                            // because splitting reconfigures the view and invalidates posView.
                            final String undoName = getResource(5);
                            wksModel.startUndoableEdit(undoName);
                            try {
                                WmiCompositeModel tfParent = tfModel.getParent();

                                // Each split returns the offset for the parent level, so after
                                // reaching tfParent posOffset is the child index where insModel is
                                // added.
                                while (posModel != tfParent) {
                                    posOffset = WmiModelUtil.splitModel(posModel, posOffset);                                
                                    posModel = posModel.getParent();
                                }

                                tfParent.addChild(insModel, posOffset);    
                                view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, insertPos));
                                wksModel.update(undoName);                            
                            } finally {
                                wksModel.endUndoableEdit();
                            }
                            
                            inserted = true;
                            
                        } 
                                                                        
                    }                                             
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                // An index or update failure is logged and, since inserted is still false, the
                // user hears a beep.
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Runs on every path, including the early exits and the read or write exceptions
                // that propagate to the caller.
                if (!inserted) {
                    Toolkit.getDefaultToolkit().beep();
                }
            }

                        
        }
        
    }
    
    /**
     * True only with a marker and no selection, a marker view whose model belongs to a document,
     * and a document that reports that model as mutable; with bAllowMath false, a position inside
     * math is also refused.
     */
    protected boolean isMutableAtPositionMarker(WmiMathDocumentView docView, boolean bAllowMath) throws WmiNoReadAccessException
    {
         
        boolean isMutable = false;
        
        WmiPositionMarker posMarker = docView.getPositionMarker();
        WmiSelection sel = docView.getSelection();                

        if ((posMarker != null) && (sel == null)) {

            WmiPositionedView posView = posMarker.getView();
            WmiModel posModel = posView != null ? posView.getModel() : null;

            WmiMathDocumentModel docModel = posModel != null ? posModel.getDocument() : null;
            
            // The assignment inside the condition stores the document's answer, and the math check
            // can only narrow it to false.
            if (docModel != null && (isMutable = docModel.isMutableModel(posModel))) {
                if (!bAllowMath) {
                    WmiCompositeModel mathAncModel = WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    isMutable = mathAncModel == null;  
                }
                
            }
            
        }
        
        return isMutable;
    }
    
    protected String getResourcePath()
    {
        return RESOURCES;
    }
 
    /**
     * Enabled only when the view belongs to a document view that has a position marker and whose
     * selection is simple.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean result = false;
        
        WmiMathDocumentView currentDocView = view != null ? view.getDocumentView(): null;
        
        if (currentDocView != null && currentDocView.getPositionMarker() != null) {
            result = isSimpleSelection(currentDocView);
        }        
        
        return result;
    }
    
    /**
     * False for a null view or one without a document view; otherwise the document view's report
     * of whether the marker is inside a subcontainer.
     */
    public static boolean isBlockedByContainer(WmiView posView)
    {        
        boolean isBlocked = false;
        
        if (posView != null) {
        
            WmiMathDocumentView docView = posView.getDocumentView();
            
            if (docView != null) {
                isBlocked = docView.isMarkerInSubcontainer();
            }
            
        }
        
        return isBlocked;
    }
    
    /**
     * Runs later on the event thread, holding the document view and the view of the inserted
     * model.
     */
    private static class WmiInsertScroller implements Runnable
    {
        private WmiMathDocumentView docView;
        private WmiPositionedView posView;

        private WmiInsertScroller(WmiMathDocumentView docView, WmiPositionedView posView)
        {
            this.docView = docView;
            this.posView = posView;
        }

        public void run()
        {
            Rectangle visibleRegion = docView.getVisibleRegion();
            Point viewPos = WmiViewUtil.getAbsoluteOffset(posView);

            int targetX = visibleRegion.x;
            int targetY = visibleRegion.y;

            boolean needsScroll = false;
            // Scrolls right only when the view's right edge is past the visible right edge,
            // aligning the two: visible x 0 and width 500 with a view at x 450 of width 100 gives
            // targetX 50.
            if (viewPos.x + posView.getWidth() > visibleRegion.x + visibleRegion.width) {
                targetX = viewPos.x + posView.getWidth() - visibleRegion.width;
                needsScroll = true;
            }
            // When the view starts above the visible area or ends below it, its top is aligned
            // with the top of the visible area: visible y 100 and height 300 with a view at y 380
            // of height 50 ends at 430, past 400, so targetY is 380.
            if (viewPos.y < visibleRegion.y || viewPos.y + posView.getHeight() > visibleRegion.y + visibleRegion.height) {
                targetY = viewPos.y;
                needsScroll = true;
            }
            if (needsScroll) {
                docView.setScrollPosition(targetX, targetY, RuntimePlatform.isMac());
            }
        }
    }    
}
