/*
 * Turns the current worksheet selection, or the math or executable text under the caret, into an
 * execution group and sends it to the kernel. doCommand calls buildAndExpandSelection, which finds
 * start and end positions, widens them over adjacent executable leaves of the enclosing execution
 * group, and returns null when the group is expanded or executing, lies in an output region, or
 * the widened interval crosses an output region. formatSelection and formatInterval then split
 * text models and groups at both ends and tag the resulting group with inline-output and
 * hide-output attributes, and the group is executed with a WmiEvaluateAdapter. When the kernel
 * reports EVALEND, the adapter either calls finishEvaluate, which may pick or create the next
 * presentation block and queue a caret move there, or dispatches the operation command on the last
 * math of the output. isEnabled reuses buildAndExpandSelection under a read lock, and subclasses
 * decide new-block insertion and the output mode.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiInputLockingKernelAdapter;
import com.tallezo.worksheet.controller.operations.WmiSendCommand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetSplitter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Set;

import javax.swing.SwingUtilities;

public abstract class WmiAbstractEvaluate extends WmiWorksheetEditCommand
{
    /**
     * Input text that, after a trailing # comment and surrounding whitespace are removed, makes
     * destinationReferencesSource report a reference whatever the source group is.
     */
    private static final String DITTO = "%;";
    /**
     * Input text that counts as a reference only when the destination's first label points at the
     * source group.
     */
    private static final String EMPTY_LABEL_REFERENCE = "print();";

    public static final String EQUALS_BRIDGE = " = ";

    /**
     * Tag filter passed to WmiModelUtil.expandModelPosition in formatSelection, so both ends of
     * the selection grow over whole math models.
     */
    private static final WmiModelTag[] MATH_TAGS = new WmiModelTag[]{ WmiModelTag.MATH };

    /**
     * Output modes returned by outputInsertionType. formatInterval maps OUTPUT_INLINE to
     * inline-output="true" and OUTPUT_HIDDEN to hide-output="true". insertNewBlock returns
     * OUTPUT_NONE once the caret has a place in a following block.
     */
    protected static final int OUTPUT_NONE = 0;
    protected static final int OUTPUT_INLINE = 1;
    protected static final int OUTPUT_EXPANDED = 2;
    protected static final int OUTPUT_HIDDEN = 3;

    /**
     *  Constructs a WmiAbstractEvaluate object.
     */
    protected WmiAbstractEvaluate(String key)
    {
        super(key);
    }

    /**
     * Returns a two-element {start, end} array of positions to evaluate, or null when nothing
     * evaluable is found; model searches throw WmiNoReadAccessException, so callers need read
     * access. With no selection, the whole math wrapper or executable text under the position
     * marker is used; a single non-compound selection supplies its interval, except a table
     * selection of a worksheet interval; a compound selection always yields null.
     */
    protected WmiModelPosition[] buildAndExpandSelection(WmiMathDocumentView docView)
            throws WmiNoReadAccessException
    {
        // Cleared only when the position marker supplied the positions. Because the expanded
        // positions are adopted only inside the singleSelection block below, marker-derived
        // positions pass the group checks but are returned unexpanded and are never walked for
        // mutability.
        boolean singleSelection = true;
        WmiModelPosition startPos = null;
        WmiModelPosition endPos = null;
        WmiSelection selection = docView.getSelection();
        if (selection == null) {
            // No selection: evaluate around the position marker.
            boolean selectionIsValid = false;
            WmiPositionMarker posMarker = docView.getPositionMarker();
            WmiView v = (posMarker != null) ? posMarker.getView() : null;
            WmiModel model = (v != null) ? v.getModel() : null;
            // A math or label under the marker evaluates its entire MATH-tagged ancestor wrapper,
            // from offset 0 to offset -1. An empty wrapper gives no positions, so the method
            // returns null.
            if (model instanceof WmiMathModel || model instanceof WmiLabelModel) {
                WmiMathWrapperModel mathWrapper =
                        (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model,
                                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                if (mathWrapper != null && !mathWrapper.isEmptyMath()) {
                    startPos = new WmiModelPosition(mathWrapper, 0);
                    endPos = new WmiModelPosition(mathWrapper, -1);
                    selectionIsValid = true;
                }
            } else if (model instanceof WmiTextModel) {
                // Plain text qualifies only when it is flagged executable. Otherwise the positions
                // stay null and the method returns null.
                if (WmiExecutionGroupModel.isExecutable(model)) {
                    // for text that is marked as executable we evaluate the complete text
                    startPos = new WmiModelPosition(model, 0);
                    endPos = new WmiModelPosition(model, -1);
                    selectionIsValid = true;
                }
            }

            // positions taken from the marker skip the mutability check below
            if (selectionIsValid) {
                singleSelection = false;
            }
        } else if (!selection.isCompoundSelection()) {
            // A single valid selection. We handle this below.
            WmiModelIntervalSelection interval = null;
            // Table selections inside a worksheet interval leave interval null, so nothing is
            // evaluated.
            if (selection instanceof WmiWorksheetInterval && !((WmiWorksheetInterval)selection).isTableSelection()) {
                interval = ((WmiWorksheetInterval)selection).getInterval();
            } else if (selection instanceof WmiModelIntervalSelection) {
                interval = (WmiModelIntervalSelection)selection;
            }
            if (interval != null) {
                // We have a selected interval which we can evaluate.
                startPos = interval.getIntervalStart();
                endPos = interval.getIntervalEnd();
            }
        }

        // Try to expand this selection. This will return null if we've
        // selected something that's inexpandable
        WmiModelPosition expandedStartPos = null;
        WmiModelPosition expandedEndPos = null;
        if (startPos != null && endPos != null) {
            // The deepest model holding both ends decides the execution group: either it is the
            // group itself or the group is its nearest EXECUTION_GROUP ancestor.
            WmiModelPath commonParent = WmiModelPath.commonParent(new WmiModelPath(startPos), new WmiModelPath(endPos));
            WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
            WmiModel parent = commonParent.getModelPosition(document).getModel();
            WmiExecutionGroupModel executionGroup = null;
            if (parent instanceof WmiExecutionGroupModel) {
                executionGroup = (WmiExecutionGroupModel)parent;
            } else {
                executionGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(parent,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }

            if (executionGroup == null
                    || executionGroup.isExpanded()
                    || WmiExecutionGroupModel.isExecuting(executionGroup)) {
                // we cannot evaluate outside a group, or a group that is expanded or executing
                startPos = null;
                endPos = null;
            } else if (parent instanceof WmiOutputRegionModel
                    || WmiModelSearcher.findFirstAncestor(parent,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null) {
                // we cannot evaluate a group inside an output region
                startPos = null;
                endPos = null;
            } else {
                // Each end is widened across neighbouring executable leaves of the group. Example:
                // leaves [text T (not executable), M1, M2, M3 (executable)] with the selection in
                // M2 give a start just after T and an end at the group end (-1).
                expandedStartPos = expandForExecutableBackwards(startPos, executionGroup);
                expandedEndPos = expandForExecutableForwards(endPos, executionGroup);
            }
        }

        // Only for real selections: the widened interval is walked with a fresh WmiMutableChecker.
        // It is adopted only if it holds no OUTPUT_REGION model; otherwise the selection is
        // rejected outright instead of falling back to the narrower positions.
        if (expandedStartPos != null && expandedEndPos != null && singleSelection) {
            WmiModelPath expandedStartPath = new WmiModelPath(expandedStartPos);
            WmiModelPath expandedEndPath = new WmiModelPath(expandedEndPos);
            WmiModelPathInterval pathInterval = new WmiModelPathInterval(expandedStartPath, expandedEndPath);

            WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
            WmiMutableChecker mutableChecker = new WmiMutableChecker();
            pathInterval.walkInterval(document, mutableChecker);

            if (mutableChecker.isFullyMutable()) {
                // we can evaluate a group that contains the selection
                startPos = expandedStartPos;
                endPos = expandedEndPos;
            } else {
                startPos = null;
                endPos = null;
            }
        }

        WmiModelPosition[] selectionToEvaluate = null;
        // A non-null result always has length two, because callers index [0] and [1] directly.
        if (startPos != null || endPos != null) {
            selectionToEvaluate = new WmiModelPosition[2];
            selectionToEvaluate[0] = startPos;
            selectionToEvaluate[1] = endPos;
        }

        return selectionToEvaluate;
    }


    /**
     * Default hook returning true, which subclasses may override.
     */
    protected boolean showAssignmentLHS()
    {
        return true;
    }


    /**
     * Extends the position backwards over the adjacent executable leaf models of the group.
     */
    private WmiModelPosition expandForExecutableBackwards(WmiModelPosition iPosition,
            WmiExecutionGroupModel iGroup) throws WmiNoReadAccessException
    {
        WmiModel model = iPosition.getModel();
        WmiModel next = WmiModelSearcher.findNextDescendantBackwards(iGroup, model,
                WmiModelSearcher.matchLeafModel());
        // Steps leaf by leaf toward the group start while the leaves are executable. next ends as
        // the first non-executable leaf, or null if the group start was reached.
        while (next != null && WmiExecutionGroupModel.isExecutable(next)) {
            next = WmiModelSearcher.findNextDescendantBackwards(iGroup, next,
                    WmiModelSearcher.matchLeafModel());
        }
        WmiModelPosition mappedPosition = null;
        // With no stopping leaf the start becomes the beginning of the group. For a text leaf it
        // is just past its last character (getLength), and for any other leaf it is offset -1. In
        // each case the stopping leaf itself is excluded from the interval.
        if (next == null) {
            mappedPosition = new WmiModelPosition(iGroup, 0);
        } else if (next instanceof WmiTextModel) {
            WmiTextModel textModel = (WmiTextModel)next;
            int position = textModel.getLength();
            mappedPosition = new WmiModelPosition(next, position);
        } else {
            mappedPosition = new WmiModelPosition(next, -1);
        }

        return mappedPosition;
    }


    /**
     * Mirror of expandForExecutableBackwards: walks forward over executable leaves and returns
     * offset 0 of the first non-executable leaf, which excludes it. When every following leaf is
     * executable, it returns the group end (-1).
     */
    private WmiModelPosition expandForExecutableForwards(WmiModelPosition iPosition,
            WmiExecutionGroupModel iGroup) throws WmiNoReadAccessException
    {
        WmiModel model = iPosition.getModel();
        WmiModel next = WmiModelSearcher.findNextDescendantForwards(iGroup, model,
                WmiModelSearcher.matchLeafModel());

        while (next != null && WmiExecutionGroupModel.isExecutable(next)) {
            next = WmiModelSearcher.findNextDescendantForwards(iGroup, next,
                    WmiModelSearcher.matchLeafModel());
        }
        WmiModelPosition mappedPosition = null;
        if (next == null) {
            mappedPosition = new WmiModelPosition(iGroup, -1);
        } else {
            mappedPosition = new WmiModelPosition(next, 0);
        }
        return mappedPosition;
    }

    /**
     * Inserts a new presentation block after the evaluated group, if required,
     * and ends the undoable edit.
     * @param fontAttr
     */
    public void finishEvaluate(WmiExecutionGroupModel group, WmiWorksheetView docView,
            WmiFontAttributeSet fontAttr)
    {
        // Called through WmiEvaluationCompleter after EVALEND, on the Swing event thread whenever
        // the event arrived on the kernel connection thread.
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel)group.getDocument();

        // Does nothing unless the subclass asks for a new block and the write lock on the
        // worksheet is obtained.
        if (shouldInsertNewBlock()) {
            if (WmiModelLock.writeLock(worksheetModel, true)) {
                try {
                    // The same group is passed as both evaluated group and comparison group. A
                    // block is therefore created only when this group is the last execution group
                    // of its presentation block. The returned output mode is not used here.
                    insertNewBlock(group, group, docView, OUTPUT_EXPANDED, fontAttr);
                    worksheetModel.update(null);
                    if (worksheetModel != null) {
                        worksheetModel.endUndoableEdit();
                    }
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // The unlock in finally pairs with the successful writeLock, including when an
                    // access exception was only logged.
                    WmiModelLock.writeUnlock(worksheetModel);
                }
            }
        }
    }

    /**
     * Convert the interval to an execution group.
     */
    private WmiExecutionGroupModel formatInterval(WmiWorksheetView docView, WmiModelPath start,
            WmiModelPath end, Object operationCommand)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The paths are resolved against the document after formatSelection has split any text
        // models, so they refer to the current tree.
        WmiMathDocumentModel document = docView.getModel().getDocument();
        WmiModelPosition startPos = start.getModelPosition(document);
        WmiModelPosition endPos = end.getModelPosition(document);
        // A composite start is replaced by the position WmiModelUtil maps as that composite's
        // beginning, so the split happens at the start of its content.
        if (startPos.getModel() instanceof WmiCompositeModel) {
            startPos = WmiModelUtil.mapBeginningOfCompositeModel(
                    (WmiCompositeModel)startPos.getModel()).getModelPosition(document);
        }
        // Splitting at the start yields a new group beginning at the selection. If splitGroup
        // reports no split, the group already enclosing the start is used instead.
        WmiExecutionGroupModel insertedGroup = splitGroup(startPos);
        if (insertedGroup != null) {
            WmiModelUtil.mapBeginningOfCompositeModel(insertedGroup);
        } else {
            insertedGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(startPos.getModel(),
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }
        if (endPos.getModel() instanceof WmiCompositeModel) {
            endPos = WmiModelUtil.mapEndOfCompositeModel(
                    (WmiCompositeModel)endPos.getModel()).getModelPosition(document);
        }

        // A second split at the end separates the content after the selection. Its return value is
        // not needed, because the evaluated group is the one found at the start.
        splitGroup(endPos);

        if (WmiModelSearcher.findFirstAncestor(endPos.getModel(),
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)) == insertedGroup) {
            WmiModelPath groupStart = new WmiModelPath(insertedGroup);
            groupStart.push(0);
            WmiModelPath groupEnd = new WmiModelPath(insertedGroup);
            groupEnd.push(-1);
        }

        // add the attributes to the group that we need
        int outputInsertionType = outputInsertionType(insertedGroup);
        if (outputInsertionType == OUTPUT_INLINE)
            insertedGroup.addAttribute("inline-output", "true");
        else
            insertedGroup.addAttribute("inline-output", "false");

        if (outputInsertionType == OUTPUT_INLINE) {
            WmiModel firstLeaf = insertedGroup;
            firstLeaf = WmiModelSearcher.findFirstDescendantForward(firstLeaf,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
            if (firstLeaf != null) {
                firstLeaf.addAttribute("executable", "true");
            }
        }

        // Hide the output for hidden-output evaluation and for generic action commands.
        if (outputInsertionType == OUTPUT_HIDDEN || (operationCommand != null && 
                operationCommand.toString().indexOf("CM_GenericAction") != -1)) {
            insertedGroup.addAttribute("hide-output", "true");
        } else if (operationCommand == null) {
            insertedGroup.addAttribute("hide-output", "false");
        }

        // Update failures are only logged, and the formatted group is returned either way.
        try {
            document.update(getResource(5));
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        return insertedGroup;
    }

    /**
     * Decides where the caret goes after evaluation. It first looks for a later sibling
     * presentation block whose target position maps to a view. Failing that, and only when group
     * is the last execution group in the current block, it creates a new block with fontAttr after
     * the block or after the group's task region. With a target, a pending position update is
     * queued and OUTPUT_NONE is returned; otherwise the given mode comes back. Nothing changes
     * when evalGroup has no presentation block ancestor.
     */
    private int insertNewBlock(WmiExecutionGroupModel evalGroup, WmiExecutionGroupModel group,
            WmiWorksheetView docView, int outputInsertionType, WmiFontAttributeSet fontAttr)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        WmiPresentationBlockModel currentBlock = (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(
                evalGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
        if (currentBlock != null) {
            // look for the next block
            WmiPresentationBlockModel newBlock = null;
            WmiCompositeModel parent = currentBlock.getParent();
            if (parent != null) {
                int indexOfBlock = parent.indexOf(currentBlock);
                // find the next block with a position
                for (int i = indexOfBlock; i >= 0
                        && i < parent.getChildCount() - 1; i++) {
                    WmiModel nextModel = parent.getChild(i + 1);
                    if (nextModel instanceof WmiPresentationBlockModel) {
                        newBlock = (WmiPresentationBlockModel)nextModel;
                        // the new block must have a valid mapping
                        WmiModelPosition newPos = getNewPosition(newBlock, docView);
                        if (WmiViewUtil.modelToView(docView, newPos) == null) {
                            newPos = null;
                        }
                        // a block with a valid position is chosen
                        if (newPos != null) {
                            break;
                        }
                    }
                    // otherwise keep looking
                    newBlock = null;
                }
            }

            // if no next block has a valid position, a new block is created
            // when the current block ends with the executed group
            if (newBlock == null) {
                WmiExecutionGroupModel executionGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantBackward(
                        currentBlock, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (executionGroup == group) {
                    WmiWorksheetModel docModel = (WmiWorksheetModel)docView.getModel();
                    WmiModel associatedTaskRegion = executionGroup.getAssociatedTaskRegion();
                    WmiModel searchStart = associatedTaskRegion == null ? currentBlock
                            : associatedTaskRegion;
                    newBlock = WmiPresentationBlockModel.createNewBlock(docModel, true,
                            currentBlock, fontAttr);

                    // The new block goes directly after the task region when the group has one,
                    // otherwise after the current block. An index error is logged, not rethrown.
                    WmiCompositeModel modelParent = searchStart.getParent();
                    int index = modelParent.indexOf(searchStart);
                    try {
                        modelParent.addChild(newBlock, index + 1);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            
            if (newBlock != null) {
                WmiModelPosition startPos = getNewPosition(newBlock, docView);

                // A block with no reachable leaf gives no position. The caret is then not moved
                // and the output mode is kept.
                if (startPos != null) {
                    outputInsertionType = OUTPUT_NONE;
                    docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, startPos));
                }
            }
        }

        return outputInsertionType;
    }

    /**
     * Picks the caret target inside a block and returns null when the block has no suitable leaf.
     * When the view inserts newlines above math, that leaf is the last non-composite descendant of
     * the block's first math wrapper, at offset -1. Otherwise it is the block's first
     * non-composite descendant, at offset 0.
     */
    protected WmiModelPosition getNewPosition(WmiPresentationBlockModel newBlock, WmiWorksheetView docView)
            throws WmiNoReadAccessException
    {
        WmiModelPosition newPos = null;
        WmiModel leaf = null;
        int leafIndex = 0;
        if (docView.isInsertNewlineAboveMath()) {
            // -- position at the end of the first math in the block
            WmiModel lastMath = WmiModelSearcher.findFirstDescendantForward(
                    newBlock, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if (lastMath != null) {
                leaf = WmiModelSearcher.findFirstDescendantBackward(lastMath,
                        WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                leafIndex = -1;
            }
        } else {
            leaf = WmiModelSearcher.findFirstDescendantForward(newBlock,
                    WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
        }

        if (leaf != null) {
            newPos = new WmiModelPosition(leaf, leafIndex);
        }
        return newPos;
    }

    /**
     * This method determines whether the label at the beginning of the
     * destination group refers to the source group.
     *
     * @param destination the destination group
     * @param source the source group
     * @return true if the destination refers, otherwise false
     * @throws WmiNoReadAccessException
     */
    public static boolean destinationReferencesSource(WmiExecutionGroupModel destination,
            WmiExecutionGroupModel source, boolean ignoreEmptyLabel)
            throws WmiNoReadAccessException
    {

        boolean destinationReferencesSource = false;
        WmiInputRegionModel inputRegion = (WmiInputRegionModel)WmiModelSearcher.findFirstDescendantForward(
                destination, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));

        WmiLabelModel directLabel = (WmiLabelModel)WmiModelSearcher.findFirstDescendantForward(
                destination, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL));

        WmiTextFieldModel textField = null;
        // The text is read only when the input region has exactly one child. A region with more
        // children is never compared with the text constants.
        if (inputRegion != null && inputRegion.getChildCount() == 1) {
            textField = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(inputRegion,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
        }

        if (textField != null) {
            StringBuffer sb = new StringBuffer();
            textField.getAllText(sb);
            String content = sb.toString();
            if (content != null) {
                // remove comment
                int pos = content.lastIndexOf('#');
                if (pos >= 0) {
                    content = content.substring(0, pos);
                }
                content = content.trim();
                if (content.equals(DITTO)) {
                    destinationReferencesSource = true;
                } else if (content.equals(EMPTY_LABEL_REFERENCE)) {
                    destinationReferencesSource = directLabel != null
                            && directLabel.getReferencedGroup() == source;
                }
            }
        }

        // Independently of the text, a first label referring to source makes the result true
        // unless ignoreEmptyLabel is set. With the flag set, a label counts only through the
        // EMPTY_LABEL_REFERENCE text.
        if (!ignoreEmptyLabel && directLabel != null
                && directLabel.getReferencedGroup() == source) {
            destinationReferencesSource = true;
        }

        return destinationReferencesSource;
    }

    /**
     * @param iSplitPos
     * @return the group returned by the split, or null if the group containing
     *         <code>iSplitPos</code> was not split
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiExecutionGroupModel splitGroup(WmiModelPosition iSplitPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel group = null;

        if (iSplitPos != null) {
            group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(
                    iSplitPos.getModel(),
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }

        if (group != null) {
            // A split is assumed to be needed unless the checks on the group's last input region
            // say otherwise.
            boolean needsSplitting = true;

            WmiInputRegionModel inputRegion = (WmiInputRegionModel)WmiModelSearcher.findFirstDescendantBackward(
                    group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
            if (inputRegion != null) {
                WmiModelPath splitPath = new WmiModelPath(iSplitPos);
                // No split is needed when the position equals the mapped end of the group's last
                // input region. For example, a selection ending exactly at the end of the input
                // leaves the group whole, and null is returned.
                needsSplitting = WmiModelUtil.mapEndOfCompositeModel(inputRegion).compareTo(splitPath) != 0;

                // inline-output groups whose input region contains text are not split
                WmiModel textModel = WmiModelSearcher.findFirstDescendantBackward(inputRegion,
                        WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
                if (group.isInlineOutput() && textModel instanceof WmiTextModel) {
                    needsSplitting = false;
                }
            }

            if (needsSplitting) {
                try {
                    // On an index error the exception is logged and the original enclosing group
                    // is returned instead of a new one.
                    WmiWorksheetSplitter splitter = new WmiWorksheetSplitter(false, false);
                    group = (WmiExecutionGroupModel)splitter.performSplit(iSplitPos, group);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            } else {
                // Null tells formatInterval that no new group was created at this position.
                group = null;
            }
        }
        return group;
    }

    /**
     * Changes selectionToEvaluate in place, widening its ends to whole math models, and splits
     * text models at both ends. It then clears the view selection and hands the resulting paths to
     * formatInterval. A split failure is logged, and formatting goes on with the unsplit
     * positions.
     */
    protected WmiExecutionGroupModel formatSelection(WmiWorksheetView docView,
            WmiModelPosition[] selectionToEvaluate, Object operationCommand)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // expand the first and last positions over math models
        selectionToEvaluate[0] = WmiModelUtil.expandModelPosition(selectionToEvaluate[0], MATH_TAGS, true);
        selectionToEvaluate[1] = WmiModelUtil.expandModelPosition(selectionToEvaluate[1], MATH_TAGS, false);

        // split the model positions if they're in text models
        try {
            WmiModelPosition.splitTextModels(selectionToEvaluate[0], selectionToEvaluate[1]);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        // Converted to paths after the text split, so that formatInterval can resolve them back
        // against the current document.
        WmiModelPath start = new WmiModelPath(selectionToEvaluate[0]);
        WmiModelPath end = new WmiModelPath(selectionToEvaluate[1]);
        docView.setSelection(null);
        return formatInterval(docView, start, end, operationCommand);
    }

    @Override
    public void doCommand(ActionEvent iAEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object operationCommand = null;

        // The operation command, if any, is carried by a WmiDataActionEvent.
        if (iAEvent instanceof WmiDataActionEvent)
            operationCommand = ((WmiDataActionEvent)iAEvent).getDataObject();

        WmiWorksheetView docView = (WmiWorksheetView)this.getDocumentView(iAEvent);
        // buildAndExpandSelection() checks the selection for mutability.
        // It returns null if not fully mutable.
        WmiModelPosition[] selectionToEvaluate = null;
        if (docView != null) {
            selectionToEvaluate = buildAndExpandSelection(docView);
        }

        if (selectionToEvaluate != null) {
            // Without a document no undoable edit is started, but formatting and execution still
            // go ahead.
            WmiMathDocumentModel document = docView.getModel() != null ? 
                    docView.getModel().getDocument() : null;
            if (document != null) {
                // The edit is named by getResource(5), with "Operation" used when that is null or
                // empty.
                String resource = getResource(5);
                if (resource == null || resource.length() == 0) {
                    resource = "Operation";
                }
                document.startUndoableEdit(resource);
            }

            WmiExecutionGroupModel evalGroup = formatSelection(docView,
                    selectionToEvaluate, operationCommand);
            WmiFontAttributeSet evalFontAttr = null;

            // evalFontAttr stays null unless the group is a font attribute source. When present,
            // it is later handed to insertNewBlock for any newly created presentation block.
            if (evalGroup instanceof WmiFontAttributeSource) {
                evalFontAttr = (WmiFontAttributeSet)evalGroup.getAttributes();
            }
            
            
            // The adapter carries the command, view, operation command and font attributes, so the
            // EVALEND event can either finish the evaluation or run the operation command.
            WmiEvaluateAdapter adapter = 
                new WmiEvaluateAdapter(evalGroup, docView, this, operationCommand, evalFontAttr);
            WmiExecutionUtils.execute(evalGroup, adapter);

            WmiExecutionUtils.doPostEvaluate(docView);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    @Override
    public boolean shouldConsumeEvent()
    {
        return false;
    }

    @Override
    public boolean isEnabled(WmiView view)
    {
        // Enabled only when a document view exists, the marker is not in a subcontainer, a
        // position marker is present, readLock(document, false) succeeds and
        // buildAndExpandSelection returns a result.
        boolean enabled = false;
        WmiMathDocumentView mdview = view != null ? view.getDocumentView() : null;
        if (mdview != null && !mdview.isMarkerInSubcontainer() && mdview.getPositionMarker() != null) {
            WmiModel document = mdview.getModel();
            if (WmiModelLock.readLock(document, false)) {
                try {
                    WmiModelPosition[] selection = buildAndExpandSelection(mdview);
                    enabled = selection != null;
                } catch (WmiNoReadAccessException e) {
                    // Unable to obtain read access, hence evaluation
                    // of the selection is not allowed.
                    enabled = false;
                } finally {
                    WmiModelLock.readUnlock(document);
                }
            }
        }
        return enabled;
    }

    abstract protected boolean shouldInsertBridge();

    /**
     * Decides whether finishEvaluate looks for or creates a following presentation block and
     * queues a caret move there.
     */
    abstract protected boolean shouldInsertNewBlock();

    /**
     * Determines how the output of the given group is inserted (one of the OUTPUT_ constants).
     */
    abstract protected int outputInsertionType(WmiExecutionGroupModel evalGroup)
            throws WmiNoReadAccessException;

    /**
     * Walks an interval and records whether it contains an output region.
     */
    protected static class WmiMutableChecker implements
            WmiModelPathInterval.WmiModelPathWalker
    {

        /**
         * Sticky flag: once any visited model has the OUTPUT_REGION tag it stays set, so a single
         * output region anywhere in the interval rejects it. Each walk therefore needs a fresh
         * checker.
         */
        private boolean foundImmutable = false;

        protected boolean isFullyMutable()
        {
            return !foundImmutable;
        }

        @Override
        public void visitModel(WmiModel leaf, boolean atStartOfInterval)
        {
            foundImmutable |= leaf.getTag() == WmiWorksheetTag.OUTPUT_REGION;
        }
    }

    /**
     * Runnable wrapper that lets finishEvaluate be posted to the Swing event thread with the
     * values captured when EVALEND arrived.
     */
    private static class WmiEvaluationCompleter implements Runnable
    {

        private WmiAbstractEvaluate command;
        private WmiExecutionGroupModel evaluationGroup;
        private WmiWorksheetView docView;
        private WmiFontAttributeSet fontAttr;

        public WmiEvaluationCompleter(WmiAbstractEvaluate cmd,
                WmiExecutionGroupModel eg, WmiWorksheetView view, WmiFontAttributeSet fa)
        {
            command = cmd;
            evaluationGroup = eg;
            docView = view;
            fontAttr = fa;
        }

        @Override
        public void run()
        {
            command.finishEvaluate(evaluationGroup, docView, fontAttr);
        }
    }

    /**
     * Marks the visited mutable models as executable and collects their
     * enclosing text fields.
     */
    protected static class WmiModelEvaluator implements
            WmiModelPathInterval.WmiModelPathWalker
    {

        /**
         * Supplied by the caller and filled in place. Each model that visitModel marks adds its
         * enclosing TEXT_FIELD here.
         */
        private Set<WmiTextFieldModel> textFields;


        protected WmiModelEvaluator(Set<WmiTextFieldModel> textFields)
        {
            this.textFields = textFields;
        }


        @Override
        public void visitModel(WmiModel model, boolean startOfInterval)
        {
            // Checks run in order: null models, anything inside a plot model, and non-wrapper
            // models other than the interval's first are skipped; the rest may be marked
            // executable.
            try {
                if (model == null)
                    return;

                // skip plot model and their descendants entirely
                WmiModel ancestor = WmiModelSearcher.findFirstAncestor(model,
                        WmiModelSearcher.matchModelClass(AbstractPlotModel.class));
                if (ancestor != null)
                    return;

                // only models at the start of the interval and math wrappers are processed
                if (!startOfInterval && !(model instanceof WmiMathWrapperModel))
                    return;

                // only mutable models that are not already executable are processed
                boolean changeMade2AttrSet = false;
                // A mutable font-attribute source that is not yet executable gets executable=true.
                // A math model also gets the 2D Input font style unless its style is Atomic
                // Variable, so, for example, an Atomic Variable math keeps its style.
                if (model instanceof WmiFontAttributeSource
                        && model.getDocument().isMutableModel(model)
                        && !WmiExecutionGroupModel.isExecutable(model)) {
                    model.addAttribute("executable", "true");
                    if (model instanceof WmiMathModel &&
                            !"Atomic Variable".equals(
                                    model.getAttributes().getAttribute("font_style_name"))) {
                        model.addAttribute("font_style_name", "2D Input");
                    }
                    changeMade2AttrSet = true;
                }
                // labels are a special case
                else if (model instanceof WmiLabelModel) {
                    ((WmiLabelModel)model).addAttribute("executable", "true");
                    // Labels are marked executable without the mutability or already-executable
                    // checks.
                    changeMade2AttrSet = true;
                }

                // register the enclosing text field of a changed model
                if (changeMade2AttrSet) {
                    WmiModel textField = WmiModelSearcher.findFirstAncestor(model, 
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                    if (textField != null)
                        textFields.add((WmiTextFieldModel)textField);
                }
            } catch (WmiNoReadAccessException nre) {
                // log the exception and continue traversing
                WmiErrorLog.log(nre);
            } catch (WmiNoWriteAccessException nwe) {
                // log the exception and continue traversing
                WmiErrorLog.log(nwe);
            }
        }
    }


    /**
     * Kernel adapter that, when evaluation ends, either completes the
     * evaluation or dispatches the operation command.
     */
    public static class WmiEvaluateAdapter extends WmiInputLockingKernelAdapter
    {

        /**
         * Captured at construction and read when EVALEND arrives. A null operationCommand means a
         * plain evaluation.
         */
        private WmiAbstractEvaluate command;
        private WmiWorksheetView docView;
        private WmiFontAttributeSet baseFontAttr;
        private Object operationCommand;

        protected WmiEvaluateAdapter(WmiExecutionGroupModel evalGroup, WmiWorksheetView docView,
                WmiAbstractEvaluate command, Object operationCommand, WmiFontAttributeSet fontAttr)
        {
            super(evalGroup, 2, false);
            this.docView = docView;
            this.command = command;
            this.operationCommand = operationCommand;
            this.baseFontAttr = fontAttr;
        }

        /**
         * True when a command was supplied. EVALEND then dispatches that command instead of
         * finishing the evaluation.
         */
        public boolean isOperationCommand()
        {
            return operationCommand != null;
        }

        /**
         * Dispatches the operation command on the last math of the group's output.
         */
        private void evaluateOperation()
        {
            // figure out what our working symbol for command input should be
            WmiMathDocumentModel document = group.getDocument();
            // The read lock is held only while locating the symbol and released before
            // dispatching, so runCommand runs without this lock.
            boolean lockAcquired = WmiModelLock.readLock(document, true);
            WmiModel symbol = null;
            if (lockAcquired) {
                try {
                    WmiOutputRegionModel outGroup = group.getOutput();
                    // The symbol is the MATH model found by a backward search of the output
                    // region. With no output or no math, nothing is dispatched.
                    if (outGroup != null) {
                        symbol = WmiModelSearcher.findFirstDescendantBackward(outGroup,
                                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(document);
                }
            }

            // dispatch the command on that symbol
            if (symbol != null) {
                // The command is sent as its toString text, together with the group's kernel
                // listener.
                WmiSendCommand.runCommand(operationCommand.toString(), docView, WmiExecutionUtils.getKernelListener(this.group), symbol, true);
            }
        }


        @Override
        public boolean processComputationStateChange(KernelEvent iEvent)
        {
            // The superclass handles the event first, and its result is returned unchanged. The
            // extra work runs only for the EVALEND stream.
            boolean result = super.processComputationStateChange(iEvent);

            if (iEvent.getStreamName().equals("EVALEND")) {
                try {
                    if (operationCommand == null) {
                        WmiEvaluationCompleter completer = new WmiEvaluationCompleter(
                                command, group, docView, baseFontAttr);

                        // finishEvaluate changes the model and the view, so on the kernel
                        // connection thread it is deferred to the Swing event thread. On any other
                        // thread it runs at once.
                        if (KernelConnection.isKernelConnectionThread()) {
                            SwingUtilities.invokeLater(completer);
                        } else {
                            completer.run();
                        }
                    } else {
                        evaluateOperation();
                    }
                } catch (RuntimeException e) {
                    WmiErrorLog.log(e);
                }
            }

            return result;
        }
    }
}
