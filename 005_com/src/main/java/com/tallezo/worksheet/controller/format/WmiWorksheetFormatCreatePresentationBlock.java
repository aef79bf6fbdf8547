/*
 * Groups a run of sibling execution groups into one presentation block, or inserts a new block
 * after the caret when nothing is selected. doCommand picks the path: with no selection it calls
 * insertBlock, otherwise formatSelection maps the selection ends to models and hands them to
 * formatModelRange. formatModelRange checks the range with verifyModelRange, which also collects
 * the groups, and createPresentationBlock wraps them. isEnabled runs the same check through
 * verifySelection under a read lock, collecting nothing. Both editing paths register a pending
 * position or selection handler on the view before calling update on the document model.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetSelectionBuilder;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class WmiWorksheetFormatCreatePresentationBlock extends WmiWorksheetFormatCommand
{
    /**
     * Tags passed to findAncestorOfTag in insertBlock from the caret's model; the new block is
     * added right after the ancestor that lookup returns.
     */
    protected static final WmiModelTag[] INSERT_TAGS = new WmiModelTag[] {
        WmiWorksheetTag.PRESENTATION_BLOCK,
        WmiWorksheetTag.EXECUTION_GROUP,
        WmiWorksheetTag.SECTION_TITLE,
        WmiWorksheetTag.TEXT_FIELD,
        WmiWorksheetTag.PARAGRAPH,
        WmiWorksheetTag.SECTION };
    /**
     * Passed to the superclass constructor as this command's name.
     */
    public static final String COMMAND_NAME = "Format.CreateDocBlock";


    public WmiWorksheetFormatCreatePresentationBlock()
    {
        super(COMMAND_NAME);
    }


    /**
     * Checks to see if the selection is one that can be formatted into
     * a single document block.  The selection must only span over
     * execution groups with the same parent, and lie inside no document block.
     *
     * @param startModel the start of the selection
     * @param endModel the end of the selection
     * @param params if not null, receives the execution groups in the range
     * @return true if the selection can be formatted
     * @throws WmiNoReadAccessException
     */
    private boolean verifyModelRange(WmiModel startModel, WmiModel endModel, ArrayList params)
        throws WmiNoReadAccessException
    {
        boolean formatable = false;

        // Resolve the start to an execution group: the model itself if it is one, else an
        // enclosing group, else the first group inside it. A start inside a group's math resolves
        // to that group; a start on a section resolves to the section's first group.
        WmiModel start = startModel;
        if (!(start instanceof WmiExecutionGroupModel)) {
        	start = WmiModelUtil.findAncestorOfTag(startModel, WmiWorksheetTag.EXECUTION_GROUP);
        }
        if (!(start instanceof WmiExecutionGroupModel)) {
        	start = WmiModelUtil.findFirstDescendantOfTag(startModel, WmiWorksheetTag.EXECUTION_GROUP);
        }

        // The end resolves the same way, except that a container yields its last group, so the
        // range covers everything inside it.
        WmiModel end = endModel;
        if (!(end instanceof WmiExecutionGroupModel)) {
        	end = WmiModelUtil.findAncestorOfTag(endModel, WmiWorksheetTag.EXECUTION_GROUP);
        }
        if (!(end instanceof WmiExecutionGroupModel)) {
        	end = WmiModelUtil.findLastDescendantOfTag(endModel, WmiWorksheetTag.EXECUTION_GROUP);
        }

        // Only start is checked for an enclosing presentation block; since end has the same
        // parent, it shares the same ancestors. If either end has no group, the range is rejected.
        if (start != null && end != null &&
            start.getParent() == end.getParent() && 
            WmiModelUtil.findAncestorOfTag(start, WmiWorksheetTag.PRESENTATION_BLOCK) == null) {
            formatable = true;
            
            // params always begins with start; when start and end are the same group, that single
            // entry is the whole list.
            if (params != null) {
                params.add(start);
            }

            // if the selection is over two rows, we have to examine every row
            // between start and end and make sure they're all ExecGroups
            if (end != start) {
                WmiCompositeModel parent = start.getParent();
                int startInd = parent.indexOf(start);
                int endInd = parent.indexOf(end);
                // Example: start at index 5 and end at index 2 become startInd 2 and endInd 5. The
                // entry already in params is replaced by the group at 2, and end takes the group
                // at 5, so params ends up in ascending sibling order.
                if (startInd > endInd) {
                    // swap 'em if the selection is in reverse direction
                    int tmp = endInd;
                    endInd = startInd;
                    startInd = tmp;
                    // and the groups too, so params starts with the leftmost group
                    if (params != null) {
                        params.set(params.size() - 1, end);
                    }
                    end = start;
                }
                // The loop stops at the first sibling that is not an execution group. params may
                // then be partly filled, but false is returned and formatModelRange discards the
                // list.
                for (int ii = startInd + 1; formatable && ii < endInd; ii++) {
                    WmiModel model = parent.getChild(ii);
                    // Every sibling between start and end must be an
                    // execution group, otherwise the range can't be formatted.
                    if (model instanceof WmiExecutionGroupModel) {
                        if (params != null) {
                            params.add(model);
                        }
                    } else {
                        formatable = false;
                    }
                }
                if (params != null) {
                    params.add(end);
                }
            }
        }

        
        return formatable;
    }

    
    private boolean verifySelection(WmiMathDocumentView view)
        throws WmiNoReadAccessException
    {
        WmiSelection selection;
        WmiViewPath start;
        WmiViewPath end;
        boolean formatable = false;

        selection = view.getSelection();
        // Compound selections and table selections are never formattable, so the command stays
        // disabled for them.
        if (selection != null && !selection.isCompoundSelection()) {
            if (selection instanceof WmiWorksheetInterval &&
                ((WmiWorksheetInterval)selection).isTableSelection()) {
                // we don't format tables into blocks
                return false;
            }
            
            start = selection.getSelectionStartPath();
            end = selection.getSelectionEndPath();
                
            // If either path cannot produce a model, the exception is swallowed and formatable
            // stays false.
            try {
                WmiModel startModel = start.createModelPosition(view).getModel();
                WmiModel endModel = end.createModelPosition(view).getModel();
                // params is null because enabling the command only needs the yes/no answer.
                formatable = verifyModelRange(startModel, endModel, null);
            } catch (WmiInvalidModelInitializationException e1) {
                // Why did we select things that didn't have models?
            }
            
        }

        return formatable;
    }

    
    /**
     * Expects models as built by verifyModelRange: execution groups that are contiguous siblings
     * of one parent, in ascending index order. Each element is cast to WmiExecutionGroupModel. An
     * empty list returns null without touching the document.
     */
    protected WmiPresentationBlockModel createPresentationBlock(ArrayList models)
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	if (models.isEmpty()) {
    		return null;
    	}
    	
    	WmiModel mark = (WmiModel)models.get(0);
        WmiCompositeModel parent = mark.getParent();
        WmiMathDocumentModel doc = parent.getDocument();
        WmiPresentationBlockModel docBlock = new WmiPresentationBlockModel(doc);

        // Apply the default block settings to every group while the
        // new presentation block is still empty.
        for(int i = 0; i < models.size(); i++) {
        	WmiExecutionGroupModel group = (WmiExecutionGroupModel)models.get(i);
        	WmiPresentationBlockModel.applyDefaultSettings(group, true);
        }

        // Because the list is ascending, mark is the leftmost group. Its index plus models.size()
        // gives the exact run of children to move under docBlock. For groups at indexes 2, 3 and
        // 4, this is groupChildren(docBlock, 2, 3).
        parent.groupChildren(docBlock, parent.indexOf(mark), models.size());

        return docBlock;
    } 
    

    /**
     * Returns null when the range cannot be formatted, and the document is left unchanged.
     */
    protected WmiPresentationBlockModel formatModelRange(WmiModel startModel, WmiModel endModel)
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiPresentationBlockModel docBlock = null;
        ArrayList models = new ArrayList();

        if (verifyModelRange(startModel, endModel, models)) {
            docBlock = createPresentationBlock(models);
        }

        return docBlock;
    } 
    

    protected void formatSelection(WmiWorksheetView view, WmiSelection selection)
        throws WmiInvalidModelInitializationException,
               WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	// Compound selections are ignored, matching verifySelection.
    	if (!selection.isCompoundSelection()) {
			WmiViewPath start = selection.getSelectionStartPath();
			WmiViewPath end = selection.getSelectionEndPath();

			WmiModel startModel = start.createModelPosition(view).getModel();
			WmiModel endModel = end.createModelPosition(view).getModel();
			WmiPresentationBlockModel newBlock = formatModelRange(startModel, endModel);

			if (newBlock != null) {
				WmiMathDocumentModel doc = newBlock.getDocument();
				// The visible marker position is captured before the model changes. It is given to
				// the selection handler together with the new selection.
				WmiModelPosition oldSelPos = WmiViewUtil.findVisibleMarkerPosition(view);

				// The new selection starts and ends at offset 0 of the new block.
				WmiSelection newSel = new WmiWorksheetSelectionBuilder(view)
						. createSelection(newBlock, 0, newBlock, 0);
				view.setPendingPositionUpdateHandler
						(new WmiDefaultSelectionUpdateHandler(view, newSel, oldSelPos));
				try {
					// The update is requested with the same resource string that doCommand passes
					// to insertBlock.
					doc.update(getResource(5));
				} catch (WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				}
			}
		}
    }


    public static WmiPresentationBlockModel insertBlock(WmiMathDocumentView view, String menuName) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException{
        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        boolean graphical = true;
        // The block is built before its position is known. If no target is found below, it is
        // returned without being added to the worksheet, and no update is run.
        WmiPresentationBlockModel newBlock = WmiPresentationBlockModel.createNewBlock(model, graphical);

        WmiPositionMarker marker = null;
        if (view != null) {
            marker = view.getPositionMarker();
        }
        WmiModel startModel = null;
        // The caret's model comes from the view that owns the position marker. Without a marker or
        // marker view, startModel stays null and nothing is inserted.
        if (marker != null) {
            WmiView markerView = marker.getView();
            if (markerView != null) {
                startModel = markerView.getModel();
            }
        }

        WmiCompositeModel parent = null;
        int index = -1;

        if (startModel != null) {

            WmiCompositeModel targetModel = WmiModelUtil.findAncestorOfTag(startModel, INSERT_TAGS);

            // If the parent section is closed, then just put the block after the section model
            if (targetModel instanceof WmiSectionTitleModel) {
                WmiCompositeModel sectionParent = targetModel.getParent();
                if (sectionParent instanceof WmiSectionModel && !((WmiSectionModel) sectionParent).isExpanded()) {
                    targetModel = sectionParent;
                }
            }

            if (targetModel != null) {
                parent = targetModel.getParent();
                if (parent != null) {
                    // The insertion index is one past the target, so the block follows it as a
                    // sibling.
                    index = parent.indexOf(targetModel) + 1;
                }
            }
        }

        if (parent != null && index >= 0) {
            parent.addChild(newBlock, index);

            // Position the marker inside the first math model of the new block
            WmiModel innerModel = WmiModelUtil.findFirstDescendantOfTag(newBlock,
                    WmiModelTag.MATH);
            if(innerModel == null){
                // fall back to the block itself
                innerModel = newBlock;
            }
            WmiModelPosition pos = new WmiModelPosition(innerModel, 0);
            WmiDefaultPositionUpdateHandler updateHandler = new WmiDefaultPositionUpdateHandler(view, pos);
            view.setPendingPositionUpdateHandler(updateHandler);

            try {
                // menuName is used as the update's name. An update-access failure is logged and
                // leaves the inserted block in place.
                model.update(menuName);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        
        return newBlock;
    }

    
    public void doCommand( ActionEvent e )
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = getDocumentView(e);
        // Views that are not worksheet views get a system beep and no change. Read and write
        // access exceptions are not caught here and reach the caller.
        if (view instanceof WmiWorksheetView) {
            try {
                WmiSelection selection = ((WmiWorksheetView)view).getSelection();
                if (selection == null) {
                    insertBlock(view, getResource(5));
                } else {
                    WmiWorksheetView worksheetView = (WmiWorksheetView)view;
                    formatSelection(worksheetView, selection);
                }
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiInvalidModelInitializationException ex) {
                WmiErrorLog.log(ex);
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public boolean isEnabled(WmiView view)
    {
        boolean enable = false;
        
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            WmiSelection selection = documentView.getSelection();
            // With no selection the command is enabled, matching the insertBlock path in
            // doCommand.
            if (selection == null) {
                // no selection: insert a basic presentation block
                enable = true;
            } else {
                // If the read lock cannot be acquired, the command stays disabled. The unlock in
                // finally runs only when the lock was actually taken.
                if (WmiModelLock.readLock(view.getModel(), false)) {
                    try {
                        enable = verifySelection(documentView);
                    } catch (WmiNoReadAccessException exp) {
                        // do nothing
                    } finally {
                        WmiModelLock.readUnlock(view.getModel());
                    }
                }
            }
        }
        
        return enable;
    }
    
    
}
