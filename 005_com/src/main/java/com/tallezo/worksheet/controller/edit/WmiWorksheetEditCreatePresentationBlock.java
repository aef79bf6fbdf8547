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
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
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
import java.util.List;

/**
 * Wraps a contiguous run of sibling execution groups in a presentation block. When there is no
 * selection, it inserts an empty block near the marker instead.
 */
public class WmiWorksheetEditCreatePresentationBlock extends WmiWorksheetEditCommand
{
    private static final long serialVersionUID = 0;

    /**
     * Tags are tried in this order against the marked model's ancestors, and the first tag with
     * any match wins. So a task region outranks a presentation block, which outranks an execution
     * group, and so on. The new block goes directly after that ancestor.
     */
    protected static final WmiModelTag[] INSERT_TAGS = new WmiModelTag[] {
            WmiWorksheetTag.TASK_REGION,
            WmiWorksheetTag.PRESENTATION_BLOCK,
            WmiWorksheetTag.EXECUTION_GROUP,
            WmiWorksheetTag.SECTION_TITLE,
            WmiWorksheetTag.TEXT_FIELD,
            WmiWorksheetTag.PARAGRAPH,
            WmiWorksheetTag.SECTION
    };

    public static final String COMMAND_NAME = "Edit.BlockManagement.CreateDocBlock"; //$NON-NLS-1$

    public WmiWorksheetEditCreatePresentationBlock()
    {
        super(COMMAND_NAME);
    }

    /**
     * Verify that the specified range of models contains only
     * valid execution groups. Optionally, also return a List
     * containing the valid groups that fall within the specified
     * range.
     * 
     * The criteria for a valid range is that: a) it is not null; b) it
     * represents a contiguous block containing only Execution Groups.
     * If the selection satisfies these criteria, it is valid; otherwise
     * it is not
     * 
     * @param startModel
     * @param endModel
     * @param groups
     * @return whether the selection is valid to group
     * @throws WmiNoReadAccessException
     */
    private boolean verifyModelRange(WmiModel startModel, WmiModel endModel, List<WmiModel> groups) throws WmiNoReadAccessException
    {
        boolean validSelection = false;

        // If the selection is not null...
        if (startModel != null && endModel != null) {

            // If the selection point doesn't show up inside an execution
            // group, but starts at one, then pick that one. This could
            // happen where the selection point represents an intermediate
            // position. For example, if the selection point represented
            // the content of a text field within an execution group, then
            // its start model would be the first child of the text field.
            WmiModel startGroup = startModel;
            // Each end is resolved in order: the model itself, then an enclosing execution group,
            // then the first group inside it. The start searches forward and the end searches
            // backward, so a selection covering a section still lands on groups within it.
            if (!(startGroup instanceof WmiExecutionGroupModel)) {
                startGroup = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }
            if (!(startGroup instanceof WmiExecutionGroupModel)) {
                startGroup = WmiModelSearcher.findFirstDescendantForward(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }

            // Do the same for the end group of the selection range
            WmiModel endGroup = endModel;
            if (!(endGroup instanceof WmiExecutionGroupModel)) {
                endGroup = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }
            if (!(endGroup instanceof WmiExecutionGroupModel)) {
                endGroup = WmiModelSearcher.findFirstDescendantBackward(endModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }

            // the start and end execution groups should have the same parent,
            // if there is a start and end group at all...at this point we may
            // still have nulls representing an invalid selection.
            if (startGroup != null && endGroup != null && startGroup.getParent() == endGroup.getParent()
                    // now make sure that the groups are not already inside a presentation block.
                    && WmiModelSearcher.findFirstAncestor(startGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) == null) {

                // start off assuming that the selection range is valid until
                // proven otherwise...
                validSelection = true;

                // if the group list is non-null, we add the first group:
                // the last group is added below
                if (groups != null) {
                    groups.add(startGroup);
                }

                // If start and end are not same checks to see if either
                // all or some of selection are execution groups. If in
                // some cases then selection not valid. When start and end
                // are same, passes automatically as same execution group
                if (endGroup != startGroup) {
                    // determine if the selection is a valid block of execution
                    // groups
                    WmiCompositeModel parent = startGroup.getParent();
                    // The two ends may arrive in either document order, so the indices are swapped
                    // to scan from the lower index to the higher.
                    int startIndex = parent.indexOf(startGroup);
                    int endIndex = parent.indexOf(endGroup);
                    if (startIndex > endIndex) {
                        int temp = endIndex;
                        endIndex = startIndex;
                        startIndex = temp;
                        WmiModel tempGroup = endGroup;
                        endGroup = startGroup;
                        startGroup = tempGroup;
                        if (groups != null) {
                            groups.set(groups.size() - 1, startGroup);
                        }
                    }

                    // scan the group elements between start and end to ensure
                    // that they are all execution groups
                    for (int i = startIndex + 1; validSelection && i < endIndex; i++) {
                        WmiModel model = parent.getChild(i);
                        if (model instanceof WmiExecutionGroupModel) {
                            // if the grouplist is non-null, we add the model
                            // to that list
                            if (groups != null) {
                                groups.add(model);
                            }
                        }
                        // if we encounter a model that is not an execution
                        // group, we can
                        // cease the search...the selection range is invalid.
                        else {
                            validSelection = false;
                        }
                    }

                    // Add the end group here
                    if (groups != null) {
                        groups.add(endGroup);
                    }
                }
            }
        }

        // Returns false when either end is null, when the resolved groups have different parents,
        // when the start group already sits inside a presentation block, or when anything other
        // than an execution group lies between them. When both ends resolve to the same group,
        // that single group is valid.
        return validSelection;
    }

    /**
     * Verifies the current selection. This actually consists of determining
     * whether the specifed selection represents a group of execution groups
     * that can be made into a bordered block.
     * 
     * @param editorView represents the view that contains the selection
     * @return whether the current selection is valid for this command
     * @throws WmiNoReadAccessException
     */
    private boolean verifySelection(WmiMathDocumentView editorView) throws WmiNoReadAccessException
    {
        boolean isValidSelection = false;
        WmiSelection selection = editorView.getSelection();
        // Compound selections are always rejected, and so is a null selection. isEnabled handles
        // the null case separately, for the insert path.
        if (selection != null && !selection.isCompoundSelection()) {
            // If the selection is a table selection (as opposed to a text
            // selection within the table), cannot generate a presentation mode
            // block
            if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval) selection).isTableSelection()) {
                isValidSelection = false;
            } else {

                WmiModel startModel = selection.getStartModel();
                WmiModel endModel = selection.getEndModel();
                // A null list is passed because only validity matters here, not the groups
                // themselves.
                isValidSelection = verifyModelRange(startModel, endModel, null);
            }
        }

        return isValidSelection;
    }

    /**
     * Given a set of execution groups, this creates a parent
     * <CODE>WmiPresentationBlockModel</CODE> for them. The execution groups
     * must be siblings
     * 
     * @param models
     *        a list of models, each of which is an execution group
     * @return the block model containing the specified execution groups
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    protected WmiPresentationBlockModel createPresentationBlock(ArrayList models) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // An empty list yields null and leaves the document unchanged.
        if (models.isEmpty()) {
            return null;
        }

        // grab the first model from the list to provide context for the block
        WmiModel firstModel = (WmiModel) models.get(0);
        WmiCompositeModel parent = firstModel.getParent();

        // create the new block
        WmiMathDocumentModel document = parent.getDocument();
        WmiPresentationBlockModel block = new WmiPresentationBlockModel(document);

        // apply the default presentation settings to all the child
        // execution groups
        for (int i = 0; i < models.size(); i++) {
            // Default settings are applied to every group before the move. groupChildren then
            // takes models.size() consecutive children starting at the first entry's index, so the
            // list must be contiguous siblings beginning with its lowest-index group. For example,
            // groups at indices 4, 5 and 6 become one block at index 4.
            WmiPresentationBlockModel.applyDefaultSettings((WmiExecutionGroupModel) models.get(i), true);
        }

        // Splice this block into the hierarchy
        parent.groupChildren(block, parent.indexOf(firstModel), models.size());

        return block;
    }

    /**
     * Creates a presentation mode block comprising all exection groups spanned by the specified
     * range of models. This method does nothing if the range of models is invalid.
     * 
     * @param startModel
     * @param endModel
     * @return
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    protected WmiPresentationBlockModel formatModelRange(WmiModel startModel, WmiModel endModel) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiPresentationBlockModel block = null;
        ArrayList groups = new ArrayList();
        // Groups are collected during validation. An invalid range returns null and the document
        // is not touched.
        if (this.verifyModelRange(startModel, endModel, groups)) {
            block = createPresentationBlock(groups);
        }

        return block;
    }

    /**
     * Creates a presentation mode block comprising all execution groups
     * spanned by the specified selection. This method does
     * nothing if the selection is invalid.
     * 
     * @param editorView represents the view that contains the selection
     * @param selection the selection to be formatted
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    protected void formatSelection(WmiWorksheetView editorView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Compound selections are ignored, so the command does nothing for them.
        if (!selection.isCompoundSelection()) {
            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();

            WmiPresentationBlockModel block = formatModelRange(startModel, endModel);
            if (block != null) {
                WmiMathDocumentModel document = block.getDocument();

                // remember where the visible marker is located
                WmiModelPosition pos = WmiViewUtil.findVisibleMarkerPosition(editorView);

                // Update the selection to represent the entire block
                WmiWorksheetSelectionBuilder selectionBuilder = new WmiWorksheetSelectionBuilder(editorView);
                // The new selection spans the block at offset 0 on both ends. It is only applied
                // by the pending handler when the update runs, together with the marker position
                // captured before the change.
                selection = selectionBuilder.createSelection(block, 0, block, 0);
                editorView.setPendingPositionUpdateHandler(new WmiDefaultSelectionUpdateHandler(editorView, selection, pos));

                try {
                    // The update is what triggers the pending handler. If update access is denied,
                    // the structural change remains in the model and the error is only logged.
                    document.update(getResource(5));
                }
                catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    /**
     * Creates an empty presentation block at a location in the worksheet that
     * is view relevant. This drops a block somewhere around the marker position;
     * the focus is then snapped to the place in the new block where the user
     * can apply their change.
     * 
     * @param view target creation location
     * @param updateMsg message to be used in update operation
     * @return a new <CODE>WmiPresentationBlockModel</CODE>
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException
     */
    public static WmiPresentationBlockModel insertBlock(WmiMathDocumentView view, String updateMsg) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // The block is created before any insertion point is known. If none is found, it is still
        // returned but is never added to the worksheet.
        WmiWorksheetModel worksheet = (WmiWorksheetModel) view.getModel();
        WmiPresentationBlockModel block = WmiPresentationBlockModel.createNewBlock(worksheet, true);

        // Get the marker position of the view, and use it to find the
        // best insertion point.
        WmiPositionMarker marker = null;
        if (view != null) {
            marker = view.getPositionMarker();
        }
        WmiModel markedModel = null;
        if (marker != null) {
            WmiView markedView = marker.getView();
            if (markedView != null) {
                markedModel = markedView.getModel();
            }
        }

        // Find the models index
        WmiCompositeModel insertParent = null;
        int insertIndex = -1;
        if (markedModel != null) {

            // Find the first ancestor who fulfills any of the insert tags.
            WmiCompositeModel insertModel = null;
            for (WmiModelTag tag : INSERT_TAGS) {
                insertModel = WmiModelSearcher.findFirstAncestor(markedModel, WmiModelSearcher.matchModelTag(tag));
                if (insertModel != null) {
                    break;
                }
            }

            // If our insertModel is a collapsed section title,
            // we want to shift elsewhere (avoid inserting a
            // block inside a section title).
            if (insertModel instanceof WmiSectionTitleModel) {
                WmiCompositeModel parent = insertModel.getParent();
                // When the section is expanded, the block is placed right after the title instead.
                if ((parent instanceof WmiSectionModel) && (!((WmiSectionModel) parent).isExpanded())) {
                    insertModel = parent;
                }
            }

            // Adjust for insert position
            if (insertModel != null) {
                insertParent = insertModel.getParent();
                if (insertParent != null) {
                    // Using index + 1 places the block directly after the found ancestor as a
                    // sibling, not inside it.
                    insertIndex = insertParent.indexOf(insertModel) + 1;
                }
            }
        }

        // If we have found an insert position close to the
        // current marker position, actually insert the block.
        if (insertParent != null && insertIndex >= 0) {
            insertParent.addChild(block, insertIndex);

            // Place the position marker within the block - at the first
            // math model if there is one, otherwise at the block itself.
            // The handler is set as pending on the view and applied on update.
            WmiModel mathModel = WmiModelSearcher.findFirstDescendantForward(block, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            WmiModelPosition finalPosition = new WmiModelPosition(mathModel != null ? mathModel : block, 0);
            WmiDefaultPositionUpdateHandler finalHandler = new WmiDefaultPositionUpdateHandler(view, finalPosition);
            view.setPendingPositionUpdateHandler(finalHandler);

            try {
                // The update applies the pending position handler. A denied update is only logged,
                // and the block stays inserted.
                worksheet.update(updateMsg);
            }
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        return block;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView instanceof WmiWorksheetView) {
            // get the current selection, if any from the view
            WmiWorksheetView editorView = (WmiWorksheetView) documentView;
            try {

                WmiSelection selection = editorView.getSelection();
                // With no selection, an empty block is inserted at the marker. Otherwise the
                // selection is wrapped, and an invalid selection changes nothing.
                if (selection == null) {
                    insertBlock(editorView, getResource(5));
                } else {
                    formatSelection(editorView, selection);
                }
            }
            catch (WmiModelIndexOutOfBoundsException moob) {
                WmiErrorLog.log(moob);
            }
            catch (WmiInvalidModelInitializationException e1) {
                WmiErrorLog.log(e1);
            }
        } else {
            // Beeps when the event does not come from a worksheet view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView currentView)
    {
        boolean enabled = false;

        if (currentView != null) {
            WmiMathDocumentView documentView = currentView.getDocumentView();
            // With no selection the command is always enabled, so that an empty block can be
            // inserted.
            if (documentView.getSelection() == null) {
                enabled = true;
            } else if (WmiModelLock.readLock(currentView.getModel(), false)) {
                try {
                    enabled = verifySelection(documentView);
                }
                catch (WmiNoReadAccessException e) {
                }
                finally {
                    WmiModelLock.readUnlock(currentView.getModel());
                }
            }
        }

        return enabled;
    }
}
