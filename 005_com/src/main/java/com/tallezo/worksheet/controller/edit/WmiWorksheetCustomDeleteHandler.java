package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiCustomDeleteHandler;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;

import java.awt.event.ActionEvent;

/**
 * Worksheet specific delete handling: removes plots and collapsed output
 * regions, and merges content when a delete crosses a paragraph boundary.
 */
public class WmiWorksheetCustomDeleteHandler implements WmiCustomDeleteHandler
{
    /**
     * If target is a plotModel, then remove it. If target is part of a
     * collapsed output region, or sub-model of one of these, then remove
     * the output region if it is removable.
     */
    public boolean deleteAtMarkerPosition(WmiMathDocumentView documentView, int direction)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Worksheet-specific delete. Returns true only when this handler changed the document;
        // false lets the default delete proceed.
        boolean result = false;
        WmiPositionMarker position = documentView.getPositionMarker();
        WmiView view = position.getView();
        // A missing view leaves both target and document null. The target null check below runs
        // before document is used.
        WmiModel target = view == null ? null : view.getModel();
        WmiMathDocumentModel document = target == null ? null : target.getDocument();

        // if the target is a plot, remove it
        if ((target instanceof PlotMainModel))
        {
            WmiCompositeModel parent = target.getParent();
            // A plot is removed only from an embedded-component plot wrapper. On an index
            // exception the result stays false.
            if ((parent instanceof WmiECPlotModel))
            {
                try
                {
                    ((WmiECPlotModel) parent).removeChild(target);
                    result = true;
                }
                catch (WmiModelIndexOutOfBoundsException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // if the target is part of a collapsed output region, delete the
        // target's output region
        if (target != null && !document.isMutableModel(target))
        {
            // if the user is trying to remove a collapsed output region's
            // contents, we want to delete the region
            WmiExecutionGroupModel execGrp = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(target,
                    WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
            // The output region is removed only when its group is collapsed and shows 2-D
            // presentation output inline.
            if (execGrp != null && !execGrp.isExpanded() && execGrp.has2DOutput() && execGrp.showsPresentationOutput() &&
                    execGrp.showsPresentationOutputInline())
            {
                WmiOutputRegionModel outputRegion = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(target,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if (outputRegion != null)
                    result = deleteModel(documentView, outputRegion, direction);
            }
        }
        // Fallback path: nothing was removed yet, so step the caret over one position and act on
        // the boundary it crossed.
        if (!result)
        {
            // Nothing was deleted yet; move the caret and inspect what it crossed.
            WmiPositionMarker marker = documentView.getPositionMarker();
            WmiPositionedView oldView = marker.getView();
            int oldOffset = marker.getOffset();

            // move the caret in the delete direction.
            String commandName = direction < 0 ? "move.left" : "move.right";
            WmiCommand delCommand = WmiCommand.getCommandInstance(commandName);
            delCommand.doCommand(new ActionEvent(documentView, 0, commandName));

            // Re-read because the move command changes the position marker.
            marker = documentView.getPositionMarker();
            if (marker != null && marker.getView() != null && marker.getView().getModel() != null)
            {
                WmiModel newTarget = marker.getView().getModel();

                // Did we cause two paragraphs to merge? If so, try to join them
                // together
                WmiParagraphModel currParagraph = (WmiParagraphModel)WmiModelSearcher.findFirstAncestor(newTarget,
                        WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                WmiParagraphModel oldParagraph = (WmiParagraphModel)WmiModelSearcher.findFirstAncestor(target,
                        WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                // Different paragraphs before and after the move mean the caret crossed a
                // paragraph boundary.
                if ((currParagraph != null) && (oldParagraph != null) && (currParagraph != oldParagraph))
                {

                    WmiPresentationBlockModel currBlock = (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(
                            newTarget, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

                    WmiPresentationBlockModel oldBlock = (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(
                            target, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    if ((currBlock != null) && (oldBlock != null) && (currBlock != oldBlock))
                    {
                        // two distinct presentation blocks were modified...
                        // we should only merge these if both lie in the same
                        // table cell or both lie outside of any table

                        WmiTableCellModel currBlockAncestor = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                                currBlock, WmiModelSearcher.matchModelClass(WmiTableCellModel.class));
                        WmiTableCellModel oldBlockAncestor = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                                oldBlock, WmiModelSearcher.matchModelClass(WmiTableCellModel.class));
                        // Equal here means both blocks are in the same table cell, or neither is
                        // in a table (both null).
                        if (currBlockAncestor == oldBlockAncestor)
                        {
                            result = mergeDocBlocks(documentView, currBlock, oldBlock, currParagraph, oldParagraph, newTarget,
                                    target, direction);
                        }
                    }
                    else
                    {
                        // The paragraphs are not in two distinct presentation
                        // blocks. If the old model sits in a collapsed or
                        // missing execution group, try to remove what is left
                        // of it.

                        WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(
                                target,
                                WmiModelSearcher.matchAnyModelTag(new WmiWorksheetTag[]
                                                                                      { WmiWorksheetTag.EXECUTION_GROUP,
                                                                                              WmiWorksheetTag.CODEEDITOR_EXECGROUP }));
                        // A null group also qualifies; deleteEmptyGroup then climbs only as far as
                        // the presentation block.
                        if (group == null || group.isExpanded() == false)
                            result = deleteEmptyGroup(group, target);

                        // We might also be deleting at the boundary of a
                        // section title--treat this case differently
                        WmiSectionModel sectionModel = (WmiSectionModel)WmiModelSearcher.findFirstAncestor(
                                oldParagraph, WmiModelSearcher.matchModelClass(WmiSectionModel.class));
                        WmiSectionTitleModel sectionTitleModel = (WmiSectionTitleModel)WmiModelSearcher.findFirstAncestor(
                                currParagraph, WmiModelSearcher.matchModelClass(WmiSectionTitleModel.class));
                        if ((sectionModel != null) && (sectionTitleModel != null))
                        {
                            // clean up empty models left at the section title
                            // boundary
                            result = handleSectionTitleBoundary(sectionModel, sectionTitleModel, currParagraph,
                                    oldParagraph, oldBlock);
                        }
                    }
                }
            }
            // The caret move is undone whenever nothing was changed.
            if (!result && (oldView != null))
            {
                // we moved the position marker when we tried to delete, but it
                // turns out there was no reason to.
                // Put it back to where it came from!
                oldView.setPositionMarker(oldOffset);
            }
        }
        return result;
    }

    /**
     * Removes the old block, or else the old paragraph, if it is left empty
     * after deleting at a section title boundary.
     * 
     * @param sectionModel
     * @param sectionTitleModel
     * @param currParagraph
     * @param oldParagraph
     * @param oldBlock
     * @return boolean that is true if modifications were made
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    protected boolean handleSectionTitleBoundary(WmiSectionModel sectionModel, WmiSectionTitleModel sectionTitleModel,
            WmiParagraphModel currParagraph, WmiParagraphModel oldParagraph, WmiPresentationBlockModel oldBlock)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean result = false;

        // we don't want to do anything "fancy" here to merge the first heading
        // with the section content, just get rid of empty models which are
        // left hanging around
        WmiCompositeModel stopHere = null;
        // Empty text models are stripped first so that the child counts below count only real
        // content.
        WmiModelUtil.removeEmptyTextModels(oldParagraph);
        if (oldBlock != null)
        {
            WmiModelUtil.removeEmptyTextModels(oldBlock);
        }

        // Prefer removing the empty block; otherwise remove the empty paragraph.
        if (oldBlock != null && oldBlock.getChildCount() == 0)
        {
            stopHere = oldBlock;
        }
        else if (oldParagraph.getChildCount() == 0)
        {
            stopHere = oldParagraph;
        }

        // We've marked the model we can safely delete.  Delete!
        if (stopHere != null)
        {
            try
            {
                stopHere.getParent().removeChild(stopHere);
                result = true;
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return result;
    }

    /**
     * This method is called after we have deleted basically at the join
     * "between" two paragraphs (or large models ending in paragraphs). As such,
     * we want to try to figure out what two models we should try to join. If
     * the edit direction is non-negative and no output was consumed, the new
     * model is joined into the old one, otherwise the old model is joined into
     * the new one. Code edit regions only get the caret placed.
     * 
     * @param view
     *            The document view.
     * @param block1
     *            The presentation block containing the new paragraph
     * @param block2
     *            The presentation block containing the old paragraph
     * @param paragraph1
     *            The new paragraph.
     * @param paragraph2
     *            The old paragraph.
     * @param newModel
     * @param oldModel
     * @param direction
     * @return boolean that is true if modifications were made
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    private boolean mergeDocBlocks(WmiMathDocumentView view, WmiPresentationBlockModel block1, WmiPresentationBlockModel block2, WmiParagraphModel paragraph1,
            WmiParagraphModel paragraph2, WmiModel newModel, WmiModel oldModel, int direction)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiAbstractArrayCompositeModel target, source;
        WmiCompositeModel removeTarget;
        boolean result = false;

        WmiExecutionGroupModel newGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(newModel,
                WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));

        WmiExecutionGroupModel oldGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(oldModel,
                WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
        // Code execution groups are never merged. The caret is placed in the group the delete
        // moves toward: the new group when deleting backward, otherwise the old one. Mode 0 is
        // used if that group shows code, otherwise -1.
        if (oldGroup instanceof WmiECCodeExecutionGroupModel || newGroup instanceof WmiECCodeExecutionGroupModel)
        {
            WmiModel receivingGroup = direction < 0 ? newGroup : oldGroup;
            boolean inCodeMode = ((receivingGroup instanceof WmiECCodeExecutionGroupModel) && ((WmiECCodeExecutionGroupModel)receivingGroup).isCodeDisplay());
            int mode = inCodeMode ? 0 : -1;
            view.setPendingPosition(receivingGroup, mode);
            result = true;
        }
        else
        {

            // first attempt:
            // try to remove the empty old model
            deleteEmptyGroup(oldGroup, oldModel);

            // second attempt
            // if the whole group is dead as a dodo, nuke it
            if (oldGroup != null && oldGroup.getChildCount() == 0)
            {
                int index = block2.indexOf(oldGroup);
                if (index >= 0)
                {
                    try
                    {
                        block2.removeChild(index);
                    }
                    catch (WmiModelIndexOutOfBoundsException e1)
                    {
                        WmiErrorLog.log(e1);
                    }
                }
            }
            int consumedOutput = 0;
            int mergeParagraphs = 1;
            // The old paragraph is empty and alone in its block
            if (paragraph2 != null && block2 != null && paragraph2.isEmpty() && block2.getChildCount() <= 1)
            {
                consumedOutput = 1;
            }
            // Merge whole blocks instead of paragraphs if any ancestor between
            // the model and its presentation block has siblings.
            WmiCompositeModel blockLike = consumedOutput != 0 ? oldModel.getParent() : newModel.getParent();

            for (; !(blockLike.getParent() instanceof WmiPresentationBlockModel); blockLike = blockLike.getParent())
            {
                if (blockLike.getParent().getChildCount() > 1)
                {
                    mergeParagraphs = 0;
                    break;
                }
            }

            // Deleting forward without consumed output merges the new content
            // into the old; otherwise the old content is merged into the new.
            if (direction >= 0 && consumedOutput == 0)
            {
                target = mergeParagraphs != 0 ? paragraph2 : block2;
                source = mergeParagraphs != 0 ? paragraph1 : block1;
                removeTarget = block1;
            }
            else
            {
                target = mergeParagraphs != 0 ? paragraph1 : block1;
                source = mergeParagraphs != 0 ? paragraph2 : block2;
                removeTarget = block2;
            }
            result = moveChildren(oldModel.getDocument(), source, target);
            // When only a paragraph was moved, the other children of the block about to be removed
            // are moved too, so removing that block does not drop them. This overwrites result.
            if (removeTarget != null && removeTarget.getChildCount() > 1 && mergeParagraphs != 0)
            {
                // The emptied block still holds other content; move it into
                // the receiving block as well.
                if (direction >= 0 && consumedOutput == 0)
                {
                    result = moveChildren(oldModel.getDocument(), block1, block2);
                }
                else
                {
                    result = moveChildren(oldModel.getDocument(), block2, block1);
                }
            }
            try
            {
                if (removeTarget != null)
                {
                    removeTarget.getParent().removeChild(removeTarget);
                }
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return result;
        
    }

    /**
     * Similar to moveChildren(WmiCompositeModel, WmiCompositeModel) but if the
     * document is in editor mode, move the children of the first inline math
     * in the models so the math content is merged.
     * 
     * @param document
     * @param oldModel
     * @param newModel
     * @return boolean that is true if children were moved
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    private boolean moveChildren(WmiMathDocumentModel document, WmiCompositeModel oldModel, WmiCompositeModel newModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean result = false;
        
        // First check to see whether we are supposed to move around the
        // top level models or if we are in editor mode where we need to
        // move the children of a WmiInlineMathModel.
        if (document.isEditorMode())
        {
            WmiModel oldChildMath = WmiModelSearcher.findFirstDescendantForward(oldModel, WmiModelSearcher.matchModelClass(WmiInlineMathModel.class));
            WmiModel newChildMath = WmiModelSearcher.findFirstDescendantForward(newModel, WmiModelSearcher.matchModelClass(WmiInlineMathModel.class));
            // In editor mode the contents of the first inline math of each model are merged, so
            // the math stays one expression.
            if (oldChildMath instanceof WmiCompositeModel && newChildMath instanceof WmiCompositeModel)
            {
                result = moveChildren((WmiCompositeModel)oldChildMath, (WmiCompositeModel)newChildMath);
            }
        }
        
        // Also taken when the math merge failed.
        if (!result)
        {
            // Either we are not in editor mode or no inline math was found;
            // fall back to moving the top level children.
            result = moveChildren(oldModel, newModel);
        }
        return result;
    }

    /**
     * Move all of the child models from one composite model to another.
     * 
     * @param oldModel
     * @param newModel
     * @return boolean that is true if children were moved
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    private boolean moveChildren(WmiCompositeModel oldModel, WmiCompositeModel newModel)
            throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        boolean result = false;

        WmiModel child;
        // The children are copied into an array before removal. Example: a source with 3 children
        // and a destination with 2 ends with the moved children at destination indices 2 to 4, in
        // their original order.
        int childCount = oldModel.getChildCount();
        WmiModel[] remainingChildren = new WmiModel[childCount];

        // Grab a copy of all of the children from the source
        for ( int index = 0; index < childCount; index++ )
        {
            child = oldModel.getChild(index);
            remainingChildren[index] = child;
        }

        // Remove them from the source and place them into the destination
        try
        {
            oldModel.removeChildren(0, childCount);
            newModel.addChildren(remainingChildren, newModel.getChildCount());
            // Also true when the source had no children, since nothing is moved but no exception
            // is thrown.
            result = true;
        }
        catch (WmiModelIndexOutOfBoundsException e)
        {
            WmiErrorLog.log(e);
        }
        return result;
    }

    /**
     * If the target is an empty text model, remove it together with the
     * ancestors that contain nothing else, up to the execution group or
     * presentation block.
     * 
     * @param execGrp
     * @param target
     * @return boolean that is true if modifications were made
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */

    private boolean deleteEmptyGroup(WmiExecutionGroupModel execGrp, WmiModel target)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean result = false;
        // Together with the execution group, this bounds how far the climb below may go.
        WmiCompositeModel prentationBlock = WmiModelSearcher.findFirstAncestor(target,
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

        // Only an empty text model can be removed here
        if (target instanceof WmiTextModel && ((WmiTextModel)target).getLength() == 0)
        {
            // So we're still here, that means that we think we can delete this
            // thing.

            result = true;
            WmiCompositeModel cursor = target.getParent();
            WmiModel deletable = target;
            // The climb stops at the execution group, the presentation block or the root.
            // Ancestors with a single child become the new deletion candidate. Any ancestor with
            // other children aborts with false and removes nothing.
            while (cursor != execGrp && cursor != prentationBlock && cursor != null)
            {
                // Climb back to the ECexecution group and remove ancestors that
                // don't have any other children
                if (cursor.getChildCount() <= 1)
                {
                    deletable = cursor;
                    cursor = cursor.getParent();
                }
                else
                {
                    result = false;
                    break;
                }
            }
            if (result)
            {
                // We're ready to delete the top most model that we found.
                cursor = deletable.getParent();
                int index = cursor.indexOf(deletable);
                if (index >= 0)
                {
                    try
                    {
                        cursor.removeChild(index);
                    }
                    catch (WmiModelIndexOutOfBoundsException e)
                    {
                        WmiErrorLog.log(e);
                    }
                }
                else
                {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Removes the model from its parent and places the caret next to where it
     * was.
     * 
     * @param docView
     * @param toDelete
     * @param direction
     * @return boolean that is true if modification are made
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private boolean deleteModel(WmiMathDocumentView docView, WmiModel toDelete, int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean success = false;
        WmiCompositeModel parent = toDelete.getParent();
        int index = parent.indexOf(toDelete);
        if (index >= 0)
        {
            try
            {
                parent.removeChild(index);
                // Caret placement. Example: removing index 1 of 4 while deleting forward puts the
                // caret at the start of the new index 1, the former index 2. Deleting backward
                // puts it at the end of index 0 instead.
                int dir = 0;
                int childCount = parent.getChildCount();
                WmiModel marker = null;

                // when deleting backwards, place the caret at the end of the
                // neighbouring model
                if (direction < 0)
                    dir = -1;

                // Example: removing the last of 4 children (index 3) leaves 3, so the caret goes
                // to the end of index 2. Deleting backward then moves it one further left, to
                // index 1.
                if (childCount <= index)
                {
                    // there are no more models to the right of the marker, so
                    // place the caret at the end of the last remaining model
                    index = childCount - 1;
                    dir = -1;
                }
                if (direction < 0 && index > 0)
                {
                    index--;
                }
                marker = parent.getChild(index);

                docView.setPendingPosition(marker, dir);
                success = true;
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return success;
    }

    public boolean deleteSelection(WmiMathDocumentView root) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // This method currently allows Maple to perform the default work when
        // we delete a selected region
        return false;
    }
}
