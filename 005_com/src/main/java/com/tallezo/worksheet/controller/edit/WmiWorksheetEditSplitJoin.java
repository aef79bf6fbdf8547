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
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetSplitter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * This abstract class serves as a controller for merging two or more composite
 * models of the same type into a single composite model.
 */
public abstract class WmiWorksheetEditSplitJoin extends WmiWorksheetEditCommand
{

    /**
     * One splitter serves both splitPosition and splitSelection, so every split made by this
     * command uses the same settings.
     */
    private WmiWorksheetSplitter splitter = new WmiWorksheetSplitter(false,
        false);


    protected WmiWorksheetEditSplitJoin(String commandName)
    {
        super(commandName);
    }


    /**
     * Collects the children of the given composite models into the list.
     * Section titles are unwrapped: their children are added to the list
     * and removed from the title.
     */
    private void collectChildren(WmiCompositeModel[] container, List<WmiModel> list)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // count the number of children to process
        int count = container.length;

        // process each group
        for (int index = 0; index < count; index++)
        {
            // get a reference to the parent, and its number of children
            WmiCompositeModel parent = container[index];
            // The count is read once; the loop never removes children from the parent itself, only
            // from section titles, so the indexes stay valid.
            int childCount = parent.getChildCount();

            // handle all children
            for (int childIndex = 0; childIndex < childCount; childIndex++)
            {
                WmiModel child = parent.getChild(childIndex);

                // A section title is not carried over: only its children move into the list, and
                // the title stays behind in the old container.
                if (child instanceof WmiSectionTitleModel)
                {
                    // we have to unwrap the section title
                    WmiSectionTitleModel st = (WmiSectionTitleModel) child;

                    // The count is taken before the removal below, which empties the title. The
                    // list already holds references to those children at that point.
                    int stCount = st.getChildCount();
                    for (int stIndex = 0; stIndex < stCount; stIndex++)
                    {
                        list.add(st.getChild(stIndex));
                    }

                    // remove all the children of the title
                    try
                    {
                        // Detaching the children here lets them be added to the joined composite
                        // later; afterwards the title has no children left.
                        st.removeChildren(0, stCount);
                    }
                    catch (WmiModelIndexOutOfBoundsException e)
                    {
                        // this should not happen, we cycled through each
                        // child
                        WmiErrorLog.log(e);
                    }
                }
                else
                {
                    list.add(child);
                }
            }
        }
    }


    /**
     * Determines whether models with the target tag can be joined at the
     * current selection or position marker.
     */
    protected boolean canJoin(WmiMathDocumentView view, WmiModelTag targetTag)
        throws WmiNoReadAccessException
    {
        // initialize variables that we'll need
        WmiSelection selection;
        WmiModel groupContainer = null;

        selection = view.getSelection();
        if ((selection != null) && (!selection.isCompoundSelection()))
        {
            WmiModelTag[] tags = new WmiModelTag[]{targetTag};
            WmiModelPosition startPos = selection.getIntervalStart();
            if (startPos != null)
            {
                startPos = WmiModelUtil.expandModelPosition(startPos, tags, true);
            }

            WmiModelPosition endPos = selection.getIntervalEnd();
            if (endPos != null)
            {
                endPos = WmiModelUtil.expandModelPosition(endPos, tags, true);
            }

            if ((startPos == null) || (endPos == null))
            {
                return false;
            }

            WmiModel startModel = startPos.getModel();
            WmiModel endModel = endPos.getModel();

            // A selection that expands to the whole worksheet is treated as running from its first
            // top-level child to its last.
            if ((startModel.getTag() == WmiWorksheetTag.WORKSHEET)
                && (endModel.getTag() == WmiWorksheetTag.WORKSHEET))
            {
                startModel = ((WmiWorksheetModel) startModel).getChild(0);
                endModel =
                    ((WmiWorksheetModel) endModel)
                        .getChild(((WmiWorksheetModel) endModel).getChildCount() - 1);
            }

            // Joining needs two different models, both with the target tag and both under the same
            // parent. The siblings between them are not checked here; joinSelection checks them
            // before changing anything.
            if ((startModel != endModel) && ((targetTag == startModel.getTag()))
                && ((targetTag == endModel.getTag())))
            {
                WmiCompositeModel parent = startModel.getParent();
                if (parent == endModel.getParent())
                {
                    groupContainer = parent;
                }
            }
        }
        else
        {
            // With no selection, or a compound one, the position marker decides: the model under
            // it, or its nearest ancestor with the target tag.
            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null)
            {
                WmiView focusView = marker.getView();
                if (focusView != null)
                {
                    WmiModel joinableGroup = focusView.getModel();
                    WmiModelTag markerTag = joinableGroup != null ? joinableGroup.getTag() : null;

                    if (targetTag != markerTag)
                    {
                        // we may want to go to the parent
                        joinableGroup =
                            WmiModelSearcher.findFirstAncestor(joinableGroup,
                                WmiModelSearcher.matchModelTag(targetTag));
                    }

                    if ((joinableGroup != null) && (targetTag == joinableGroup.getTag()))
                    {
                        groupContainer = joinableGroup;
                    }
                }
            }
        }

        return groupContainer != null;
    }


    protected boolean canSplit(WmiMathDocumentView view, WmiModelTag targetTag)
        throws WmiNoReadAccessException
    {
        WmiSelection selection;
        WmiModel focusModel = null;
        WmiCompositeModel target = null;
        WmiPositionMarker marker;

        selection = view.getSelection();
        // A missing or compound selection falls back to the position marker; otherwise the model
        // at the selection's end is used.
        if ((selection == null) || (selection.isCompoundSelection()))
        {
            marker = view.getPositionMarker();
            if (marker != null)
            {
                WmiView focusView = marker.getView();
                if (focusView != null)
                {
                    focusModel = focusView.getModel();
                }
            }
        }
        else
        {
            WmiModelPosition pos = selection.getIntervalEnd();
            if (pos != null)
            {
                focusModel = pos.getModel();
            }
        }

        // we only want to allow splitting on a paragraph if we are not in a section title
        if (focusModel != null)
        {
            // Anything inside a section title can never be split, even when it has an ancestor
            // with the target tag.
            if (WmiModelSearcher.findFirstAncestor(focusModel,
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null)
            {
                target =
                    WmiModelSearcher.findFirstAncestor(focusModel,
                        WmiModelSearcher.matchModelTag(targetTag));
            }
        }

        return target != null;
    }


    /**
     * <p>
     * Attempts to locate an execution group that is collapsed.
     * </p>
     * 
     * <p>
     * If there is a compound selection that is not a table selection,
     * the execution groups in the selected area are scanned.
     * </p>
     * 
     * <p>
     * If no execution group was found that way, the execution group at
     * the current source position is checked.
     * </p>
     * 
     * @param view
     *            specifies the scope in which to search for collapsed
     *            execution groups.
     * @return <code>true</code> if a collapsed execution group is found,
     *         <code>false</code> otherwise.
     * @throws WmiNoReadAccessException
     */
    protected boolean findCollapsedGroup(WmiMathDocumentView view)
        throws WmiNoReadAccessException
    {
        WmiSelection selection;
        WmiModel model;
        ArrayList<WmiModel> foreground = new ArrayList<WmiModel>();
        boolean result = false;

        selection = view.getSelection();
        if ((selection != null) && (selection.isCompoundSelection()))
        {
            // table selections are not scanned
            if (!((selection instanceof WmiWorksheetInterval) && (((WmiWorksheetInterval) selection)
                .isTableSelection())))
            {
                WmiModelPosition startPos = selection.getIntervalStart();
                WmiModelPosition endPos = selection.getIntervalEnd();
                if ((startPos != null) && (endPos != null))
                {
                    WmiModelPath startPath = new WmiModelPath(startPos);
                    WmiModelPath endPath = new WmiModelPath(endPos);

                    WmiModelPathInterval range =
                        new WmiModelPathInterval(startPath, endPath);
                    WmiMathDocumentModel doc = (WmiMathDocumentModel) view.getModel();

                    range.walkInterval(doc, new WmiGroupCollector(foreground));
                }
            }
        }

        // The group at the source position is checked only when scanning the selection found no
        // execution group.
        if (foreground.size() == 0)
        {
            model =
                WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
            if (model != null)
            {
                foreground.add(model);
            }
        }

        int count = foreground.size();
        // The scan stops at the first collapsed group. Models that are not execution groups are
        // skipped.
        for (int index = 0; !result && (index < count); index++)
        {
            model = foreground.get(index);
            if (model instanceof WmiExecutionGroupModel)
            {
                result = !((WmiExecutionGroupModel) model).isExpanded();
            }
        }

        return result;
    }


    protected boolean joinPosition(WmiWorksheetView view, WmiModelTag targetTag)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // get the position marker
        WmiPositionMarker marker;
        WmiModel target = null;

        marker = view.getPositionMarker();
        if (marker != null)
        {
            WmiView focusView = marker.getView();
            if (focusView != null)
            {
                WmiModel focusModel = focusView.getModel();

                if (targetTag != focusModel.getTag())
                {
                    // we may want to go to the parent
                    focusModel = WmiModelSearcher.findFirstAncestor(focusModel,
                        WmiModelSearcher.matchModelTag(targetTag));
                }

                if ((focusModel != null) && (targetTag == focusModel.getTag()))
                {
                    target = focusModel;
                }
            }
        }

        if (target != null)
        {
            // Only the sibling right after the target can be merged into it; the model before it
            // is never considered.
            WmiCompositeModel parent = target.getParent();

            // find the index of the target
            int targetIndex = parent.indexOf(target);

            // if there is a sibling after us, then try joining.
            // We can't join the last object in the group.
            if (targetIndex < parent.getChildCount() - 1)
            {
                // get the next object
                int siblingIndex = targetIndex + 1;
                WmiModel sibling = parent.getChild(siblingIndex);

                boolean success = false;
                // A next sibling with a different tag leaves the model untouched, and the method
                // returns false.
                if (targetTag == sibling.getTag())
                {
                    // rip the model appart
                    WmiCompositeModel extract = (WmiCompositeModel) sibling;

                    // accumulate the target list
                    List<WmiModel> targetList = new ArrayList<WmiModel>();
                    // The sibling's children are gathered before the sibling is removed, with
                    // section titles unwrapped. For example, a target with 3 children and a
                    // sibling with 2 ends with 5, and the parent loses one child.
                    collectChildren(new WmiCompositeModel[]{extract}, targetList);

                    try
                    {
                        // remove the child from the parent
                        parent.removeChildren(siblingIndex, 1);

                        // add the items to the target
                        WmiModel[] children = new WmiModel[targetList.size()];
                        children = targetList.toArray(children);
                        WmiCompositeModel targetComposite = (WmiCompositeModel) target;
                        // The sibling's content goes after the target's existing children, keeping
                        // document order.
                        targetComposite.addChildren(children, targetComposite.getChildCount());

                        success = true;
                    }
                    catch (WmiModelIndexOutOfBoundsException e)
                    {
                        // this should not happen, all indexes have already been
                        // checked.
                        WmiErrorLog.log(e);
                    }
                }

                return success;
            }
        }

        return false;
    }


    /**
     * <p>
     * Performs a join between all target model compositions that are part
     * of the range of the selection.
     * </p>
     * 
     * @throws WmiInvalidModelInitializationException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    protected boolean joinSelection(WmiWorksheetView view, WmiSelection selection,
        WmiModelTag targetTag) throws WmiInvalidModelInitializationException,
        WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelTag[] tags = new WmiModelTag[]{targetTag};
        WmiModelPosition startPos = selection.getIntervalStart();
        if (startPos != null)
        {
            startPos = WmiModelUtil.expandModelPosition(startPos, tags, true);
        }

        WmiModelPosition endPos = selection.getIntervalEnd();
        if (endPos != null)
        {
            endPos = WmiModelUtil.expandModelPosition(endPos, tags, false);
        }

        WmiModel startModel = startPos != null ? startPos.getModel() : null;
        WmiModel endModel = endPos != null ? endPos.getModel() : null;

        if ((startModel != null) && (endModel != null)
            && (startModel.getTag() == WmiWorksheetTag.WORKSHEET)
            && (endModel.getTag() == WmiWorksheetTag.WORKSHEET))
        {
            startModel = ((WmiWorksheetModel) startModel).getChild(0);
            endModel =
                ((WmiWorksheetModel) endModel).getChild(((WmiWorksheetModel) endModel)
                    .getChildCount() - 1);
        }

        if ((startModel != endModel) && ((targetTag == startModel.getTag()))
            && ((targetTag == endModel.getTag())))
        {
            WmiCompositeModel parent = startModel.getParent();
            if (parent == endModel.getParent())
            {
                // we can accumulate a range of active elements
                boolean active = true;

                // get the first index
                int firstIndex = parent.indexOf(startModel) + 1;

                // get the last index
                int lastIndex = parent.indexOf(endModel);

                // we now have a range to extract
                int elementCount = lastIndex - firstIndex + 1;
                // Slots 0 to elementCount-2 are filled by the loop. The end model goes into the
                // last slot directly, because the loop stops before lastIndex.
                WmiCompositeModel[] targetElements =
                    new WmiCompositeModel[elementCount];

                // the ending group is the last element of the range
                targetElements[elementCount - 1] = (WmiCompositeModel) endModel;

                // verify that all elements in the range have the target tag, and
                // store the element
                for (int index = firstIndex; active && (index < lastIndex); index++)
                {
                    WmiModel child = parent.getChild(index);
                    active = targetTag == child.getTag();

                    if (active)
                    {
                        targetElements[index - firstIndex] = (WmiCompositeModel) child;
                    }
                }

                // if everything went well so far, we can start making changes
                if (active)
                {
                    // accumulate the target list
                    List<WmiModel> targetList = new ArrayList<WmiModel>();
                    // This runs only after every element in the range is verified, because
                    // collecting empties section titles and so already changes the model.
                    collectChildren(targetElements, targetList);

                    try
                    {
                        // remove the groups
                        parent.removeChildren(firstIndex, elementCount);

                        // add the items to the target
                        WmiModel[] children = new WmiModel[targetList.size()];
                        children = targetList.toArray(children);
                        WmiCompositeModel targetComposite = (WmiCompositeModel) startModel;
                        targetComposite.addChildren(children, targetComposite.getChildCount());

                        return true;
                    }
                    catch (WmiModelIndexOutOfBoundsException e)
                    {
                        // this should not happen, all indexes have already been
                        // checked.
                        WmiErrorLog.log(e);
                    }
                }
            }
        }

        return false;
    }


    protected boolean splitPosition(WmiWorksheetView view, WmiModelTag targetTag)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelPosition position = null;
        WmiCompositeModel target = null;
        WmiPositionMarker marker;

        marker = view.getPositionMarker();
        if (marker != null)
        {
            WmiView focusView = marker.getView();
            if (focusView != null)
            {
                WmiModel focusModel = focusView.getModel();

                // The split happens at the marker's model position, inside the nearest ancestor
                // with the target tag.
                position = marker.getModelPosition();

                // we only want to allow splitting on a paragraph if we are not in a section
                // title
                if (WmiModelSearcher.findFirstAncestor(focusModel,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null)
                {
                    target =
                        WmiModelSearcher.findFirstAncestor(focusModel,
                            WmiModelSearcher.matchModelTag(targetTag));
                }
            }
        }

        boolean result = false;
        if (target != null)
        {
            try
            {
                WmiCompositeModel second =
                    splitter.performSplit(position, target);
                // A null result means no split was made; the method then returns false and the
                // caret is left alone.
                if (second != null)
                {
                    result = true;
                    // The caret is moved to the beginning of the newly created second part. It is
                    // handed over as a pending update instead of being applied now.
                    WmiModelPosition setPos =
                        WmiModelUtil.mapBeginningOfCompositeModel(second)
                            .getModelPosition((WmiMathDocumentModel) view.getModel());
                    if (setPos != null)
                    {
                        view
                            .setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(
                                view, setPos));
                    }
                }
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                // this should not have happened
                WmiErrorLog.log(e);
            }
        }

        return result;
    }


    protected boolean splitSelection(WmiWorksheetView view, WmiSelection selection,
        WmiModelTag targetTag) throws WmiInvalidModelInitializationException,
        WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The selection must have an interval end, because it is used without a null check. The
        // split happens there, and, unlike splitPosition, the caret is not repositioned.
        WmiModelPosition endPos = selection.getIntervalEnd();
        WmiCompositeModel target = null;

        WmiModel endModel = endPos.getModel();
        if (WmiModelSearcher.findFirstAncestor(endModel,
            WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null)
        {
            target =
                WmiModelSearcher.findFirstAncestor(endModel,
                    WmiModelSearcher.matchModelTag(targetTag));
        }

        boolean result = false;
        if (target != null)
        {
            try
            {
                WmiCompositeModel second =
                    splitter.performSplit(endPos, target);
                result = second != null;
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                // this should not have happened
                WmiErrorLog.log(e);
            }
        }

        return result;
    }


    @Override
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        WmiView view;
        WmiWorksheetView documentView;
        WmiSelection selection;
        boolean modelChanged = false;

        view = getDocumentView(event);
        if (view instanceof WmiWorksheetView)
        {
            // The edit runs on the top-level document view, which may differ from the view that
            // sent the event.
            documentView = (WmiWorksheetView) view.getDocumentView();

            try
            {
                // A selection takes priority over the position marker; subclasses decide what each
                // case does.
                selection = documentView.getSelection();
                if (selection != null)
                {
                    modelChanged = editSelection(documentView, selection);
                }
                else
                {
                    modelChanged = editPosition(documentView);
                }
                // The document is updated only when the edit reports a change, so a rejected split
                // or join triggers no update.
                if (modelChanged)
                {
                    ((WmiMathDocumentModel) documentView.getModel())
                        .update(getResource(5));
                }
            }
            catch (WmiInvalidModelInitializationException e)
            {
                // log the error
                WmiErrorLog.log(e);
            }
            catch (WmiNoUpdateAccessException e)
            {
                // log the error
                WmiErrorLog.log(e);
            }

        }
        else
        {
            // No document editor component
            Toolkit.getDefaultToolkit().beep();
        }

    }


    /**
     * Implementations must return true only when they changed the model, because doCommand calls
     * update only in that case.
     */
    protected abstract boolean editPosition(WmiWorksheetView documentView)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;


    /**
     * Called only with a non-null selection; the return value follows the same contract as
     * editPosition.
     */
    protected abstract boolean editSelection(WmiWorksheetView documentView,
        WmiSelection selection) throws WmiInvalidModelInitializationException,
        WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * <p>
     * A default implementation of a <code>WmiModelPathWalker</code>
     * that simply collects all the execution groups on the interval crawl.
     * </p>
     */
    protected static class WmiGroupCollector
        implements
            WmiModelPathInterval.WmiModelPathWalker
    {

        private ArrayList<WmiModel> container;


        /**
         * Fills the caller's list in place; findCollapsedGroup reads that same list after the
         * walk.
         */
        protected WmiGroupCollector(ArrayList<WmiModel> container)
        {
            this.container = container;
        }


        @Override
        public void visitModel(WmiModel target, boolean parentIncluded)
        {
            // Only execution groups are collected, whatever parentIncluded says.
            if (target instanceof WmiExecutionGroupModel)
            {
                this.container.add(target);
            }
        }
    }
}
