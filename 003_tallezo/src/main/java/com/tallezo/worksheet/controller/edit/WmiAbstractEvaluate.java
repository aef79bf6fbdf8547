package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.MapleExpression;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.controller.format.ModelFormatter;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagSource;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPathInterval;
import com.tallezo.worksheet.controller.EvaluationTracker;
import com.tallezo.worksheet.controller.GroupExecutor;
import com.tallezo.worksheet.controller.operations.ExecuteContextMenuCommand;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.PathCopier;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * The abstract implementation of an evaluator. The sub-class defines whether or not the output
 * should be put in an output cell.
 */
public abstract class WmiAbstractEvaluate extends WmiWorksheetEditCommand {
    private static final ModelTag[] targetTypes = new ModelTag[]{ModelTag.MATH};
    private static final ModelTag[] outputTypes = new ModelTag[]{ModelTag.MATH, ModelTag.IMAGE, PlotComponentType.PLOT, ModelTag.TABLE, ModelType.COMPONENT, ModelTag.TEXT};

    protected WmiAbstractEvaluate(String name) {
        super(name);
    }

    /**
     * Returns the range of positions to evaluate, or null if nothing can be evaluated.
     */
    private ModelPosition[] getEvaluationRange(WmiMathDocumentView docView) throws NoReadAccessException {
        boolean trySelect = true;
        ModelPosition[] subRange = null;

        // Find a range of ExecutionGroups, if any...
        // Start with the selection span...
        WmiSelection sel = docView.getSelection();
        if (sel == null) {
            // ...if there is no selection, get this from the current marker node
            WmiPositionMarker marker = docView.getPositionMarker();
            WmiView markerView = (marker != null) ? marker.getView() : null;
            ModelNode node = (markerView != null) ? markerView.getModel() : null;
            // A marker inside math is widened to its enclosing MATH node. An empty math group
            // gives no range. trySelect = false makes a marker range skip the output check below.
            if (node instanceof DagSource) {
                ModelNode origin = MathTreeUtils.findAncestorWithTag((ModelNode) node, ModelTag.MATH);
                if ((origin != null) && (!((MathExpression) origin).isEmptyGroup())) {
                    subRange = new ModelPosition[2];
                    subRange[0] = new ModelPosition(origin, 0);
                    subRange[1] = new ModelPosition(origin, -1);
                    trySelect = false;
                }
            }
            else if (node instanceof TextNode && ExecutionGroup.isExecutionGroup(node)) {
                subRange = new ModelPosition[2];
                subRange[0] = new ModelPosition(node, 0);
                subRange[1] = new ModelPosition(node, -1);
                trySelect = false;
            }
        }
        else if (!sel.isCompoundSelection()) {
            // If there is a selection, see if it has a range...
            WmiViewPathInterval interval = null;
            if (sel instanceof WmiWorksheetInterval && !((WmiWorksheetInterval) sel).isTableSelection()) {
                interval = ((WmiWorksheetInterval) sel).getInterval();
            }
            else if (sel instanceof WmiViewPathInterval) {
                interval = (WmiViewPathInterval) sel;
            }
            if (interval != null) {
                subRange = new ModelPosition[2];
                interval.getModelInterval(subRange);
            }
        }

        // If we found an interval in any way, determine if it represents either
        // a full selection of a single execution group, or a partial selection
        // containing multiple execution groups...
        ModelPosition[] range = null;
        if (subRange != null) {
            // The common ancestor of both ends decides which execution group the range belongs to.
            NodePath xY = NodePath.commonAncestorOf(new NodePath(subRange[0]), new NodePath(subRange[1]));
            ModelNode ancestor = xY.locate((DocumentModel) docView.getModel()).getNode();

            // Start with the ancestors...
            // Find either the nearest execution group...
            ExecutionGroup group = null;
            if (ancestor instanceof ExecutionGroup) {
                group = (ExecutionGroup) ancestor;
            }
            else {
                group = (ExecutionGroup) MathTreeUtils.findAncestorWithTag(ancestor, ModelType.GROUP);
            }

            // If we succeeded, copy back the whole group
            if (group != null && !group.isEditable() && !ExecutionGroup.isRedirected(group)) {
                range = new ModelPosition[2];
                range[0] = subRange[0];
                range[1] = subRange[1];

                expandRange(range, group, 0);
                expandRange(range, group, 1);
            }
            else {
                subRange = null;
            }
            // No evaluation output cells allowed...
            if (ancestor instanceof ErrorSection || MathTreeUtils.findAncestorWithTag(ancestor, ModelType.OUTPUT) != null) {
                subRange = null;
            }
        }

        // If we have a valid range, but there is no anchor in the selection and
        // the user only has a selection range, check for the presence of
        // output nodes anywhere in the range...
        if ((subRange != null) && (range != null) && (trySelect)) {
            NodePath p1 = new NodePath(range[0]);
            NodePath p2 = new NodePath(range[1]);
            PositionRange scope = new PositionRange(p1, p2);
            DocumentModel model = (DocumentModel) docView.getModel();

            // The visitor stops at the first OUTPUT cell it meets.
            NodeFlagVisitor cellHasOutputVisitor = new NodeFlagVisitor() {
                private boolean found = false;

                protected boolean shouldContinue() {
                    return !found;
                }

                public void visit(ModelNode node, boolean position) {
                    found |= node.getType() == ModelType.OUTPUT;
                }
            };
            scope.forEachCell(model, cellHasOutputVisitor);
            if (cellHasOutputVisitor.shouldContinue()) {
                subRange[0] = range[0];
                subRange[1] = range[1];
            }
            else {
                subRange = null;
            }
        }
        return subRange;
    }

    /**
     * Given a ExecutionGroup which *might* be part of a contiguous range, iterate through the tree and expand the range
     * as required, so that it covers the entire extent of adjacent execution groups.
     *
     * @param range the start and end positions to expand.
     * @param group The base execution group that the range is formed from.
     * @param index The index of the point (0=start, 1=end).
     */
    private void expandRange(ModelPosition[] range, ExecutionGroup group, int index) throws NoReadAccessException {
        // The endpoint keeps moving outwards, one leaf sibling inside the group at a time, while
        // its node is still an execution group. It stops at the first neighbour that is not. Any
        // index other than 0 or 1 leaves node null, and the loop ends at once.
        while ((ExecutionGroup.isExecutionGroup(range[index].getNode()))) {
            ModelNode node = null;
            int offset = 0;

            if (index == 0) {
                node = MathTreeUtils.findPreviousLeafSibling(group, range[index].getNode());
            }
            else if (index == 1) {
                node = MathTreeUtils.findNextLeafSibling(group, range[index].getNode());
                // At the end side the offset is the text length, so the position lands after the
                // last character of a text neighbour. For example, a neighbour with 12 characters
                // gives offset 12.
                if (node instanceof TextNode) {
                    offset = ((TextNode) node).getTextLength();
                }
            }
            // Leaf neighbours inside math are replaced by their MATH ancestor before the check.
            if (node instanceof DagSource) {
                node = MathTreeUtils.findAncestorWithTag(node, ModelTag.MATH);
            }
            if ((node != null) && ExecutionGroup.isExecutionGroup(node)) {
                range[index] = new ModelPosition(node, offset);
            }
            else {
                break;
            }
        }
    }

    /**
     * Prepares the output cell of the given execution group after evaluation, attaches plot output if required and
     * moves the output into the output cell.
     *
     * @param group   the evaluated execution group.
     * @param docView the worksheet view.
     * @param style   the style of the evaluated input, used for a newly created plot block.
     */
    private void evaluateInView(ExecutionGroup group, WmiWorksheetView docView, TextStyle style) {
        WorksheetModel model = (WorksheetModel) group.getOwner();
        // All the edits happen only if the write lock is acquired; otherwise the call does
        // nothing. The lock is always released in finally.
        if (ModelLock.acquireWrite(model, true)) {
            try {
                // Set up the output cell
                ExecutionGroup eval = group;
                // The output cell is prepared first, because attachPlotOutput compares the last
                // group in the block against eval. Output is moved last, and then a single
                // applyEdit commits everything.
                ExecutionGroup output = prepareOutputCell(docView, group);
                if (output != null) {
                    eval = output;
                }

                // attachPlotOutput returns 0 when it sets a pending caret position. That result is
                // not used here.
                int highestOutput = 2;
                if (shouldAttachPlot()) {
                    attachPlotOutput(group, eval, docView, highestOutput, style);
                }

                if (output != null) {
                    relocateOutput(group, output);
                }
                try {
                    model.applyEdit(null);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseWrite(model);
            }
        }

    }


    /**
     * Performs surgery on the model. Obtains any pre-existing output from the ExecutionGroup, and moves it to the
     * identified location (usually the subsequent output cell). Any pre-existing output in the target is discarded.
     *
     * @param group    the source execution group.
     * @param outGroup the group receiving the output.
     */
    public static void relocateOutput(ExecutionGroup group, ExecutionGroup outGroup) throws NoReadAccessException, NoWriteAccessException {
        // Decides whether we need to detach redirected output down
        // below.
        final ArrayList redirected = group.getRedirectGroups();

        // redirect is true when the group has no redirect groups, or has exactly one that is
        // outGroup. In that case each output node is detached from the group, and a notice is left
        // behind in the group.
        boolean redirect =
                (redirected == null)
                        || (redirected.size() == 1 && redirected.get(0) == outGroup);

        // First, all pre-existing output should be discarded from the output
        // cell
        for (int i = outGroup.size() - 1; i >= 0; i--) {
            ModelNode temp = outGroup.getChild(i);
            ModelTag child = (temp != null) ? temp.getType() : null;
            if (child == ModelType.OUTPUT) {
                // Eliminate previous output
                try {
                    outGroup.removeAt(i);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
        }

        // Find output, and move it to the appropriate output cell

        ModelNode prevOutputNode = null;
        ModelNode currOutputNode = MathTreeUtils.findNextWithAttribute(group, ModelType.OUTPUT);
        while (currOutputNode != null) {
            if (redirect) {
                try {
                    group.removeChild(currOutputNode);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
            else {
                // remember the preceding output
                prevOutputNode = MathTreeUtils.findPreviousWithAttributeWithin(group, currOutputNode, ModelType.OUTPUT);

            }

            outGroup.insertChild(currOutputNode);

            // format any Math expression found in this output node
            String formatmask = (String) outGroup.getAttributesCopy().getValue("outputmask");
            // Formatting runs only when outGroup has an outputmask. The applyint, applyrational
            // and engineeringnotation attributes are then read without a null check. Each option
            // is enabled only by the exact value "true".
            if (formatmask != null) {
                MathExpression wrapper = new MathExpression((WorksheetModel) outGroup.getOwner());
                wrapper.setName("2D Output");

                MathContext formatContext = new MathContext((TextStyle) wrapper.getAttributesCopy());
                formatContext.setLabel((String) outGroup.getAttributesCopy().getValue("outputmask"));
                formatContext.setApplyInt(outGroup.getAttributesCopy().getValue("applyint").equals("true"));
                formatContext.setApplyRational(outGroup.getAttributesCopy().getValue("applyrational").equals("true"));
                formatContext.setEngineeringNotation(outGroup.getAttributesCopy().getValue("engineeringnotation").equals("true"));

                ModelFormatter.formatModel(currOutputNode, formatContext, outGroup.getOwner());
            }

            if (redirect) {
                // find the next output cell in the group
                currOutputNode = MathTreeUtils.findNextWithAttribute(group, ModelType.OUTPUT);
            }
            else {
                // continue with the preceding output
                currOutputNode = prevOutputNode;
            }
        }

        // The notice is an ErrorSection holding a centred text field with "output redirected..."
        // in 2D Output style. It is appended at the end of the source group.
        if (redirect) {
            // We've detached the output down another line:  put a notification
            // here.
            final DocumentModel model = group.getOwner();

            final ErrorSection errorSection = new ErrorSection(model);
            final TextFieldModel text = new TextFieldModel(model);
            text.setAttribute("alignment", "centred");
            errorSection.insertChild(text);

            final MathExpression wrapper = new MathExpression(model);
            wrapper.setAttribute("font_style_name", "2D Output");
            text.insertChild(wrapper);

            final MathContext context = new MathContext(model.getElement("2D Output"));
            final String message = "output redirected...";
            final MathIdentifier mi = new MathIdentifier(model, message, message, context, false);
            wrapper.insertChild(mi);

            group.insertChild(errorSection);
        }

        if (outGroup.needsUpdate()) {
            outGroup.refreshOutput();
        }
    }

    /**
     * Returns the next sibling of the given node, or null if it cannot be determined.
     *
     * @param currOutputNode the node whose sibling is looked up.
     * @return the next sibling.
     */
    private static CompositeModel getNextSibling(CompositeModel currOutputNode) throws NoReadAccessException, NoWriteAccessException {

        CompositeModel sibling = null;
        try {
            // Any caught exception yields null. A ReaderException is only printed, not reported.
            sibling = CompositeNavigator.nextSibling(currOutputNode);
        } catch (WriterException e1) {
            ExceptionDialog.report(e1);
        } catch (ModelIndexOutOfBoundsException e1) {
            ExceptionDialog.report(e1);
        } catch (ReaderException e1) {
            e1.printStackTrace();
        }

        return sibling;
    }


    /**
     * Computes and carries out the required evaluation.
     */
    private void evaluateRange(WmiWorksheetView docView, NodePath start, NodePath end, Object context) throws NoReadAccessException, NoWriteAccessException {
        DocumentModel model = docView.getModel().getOwner();
        ModelPosition startPos = start.locate(model);
        ModelPosition endPos = end.locate(model);

        ModelPosition startTmp = startPos;
        // A composite start is narrowed to its leftmost leaf before the split. The same is done
        // for the end with the rightmost leaf.
        if (startTmp.getNode() instanceof CompositeModel) {
            startTmp = MathTreeUtils.leftmostPath((CompositeModel) startTmp.getNode()).locate(model);
        }
        // A non-null result is a new cell split off at the start position. Evaluation then begins
        // at its leftmost path. A null result means no split was needed, and the enclosing group
        // is used.
        ExecutionGroup startGroup = resolveExecutionCell(startTmp);
        if (startGroup != null) {
            start = MathTreeUtils.leftmostPath(startGroup);
        }
        else {
            startGroup = (ExecutionGroup) MathTreeUtils.findAncestorWithTag(startTmp.getNode(), ModelType.GROUP);
        }

        ModelPosition endTmp = endPos;
        if (endTmp.getNode() instanceof CompositeModel) {
            endTmp = MathTreeUtils.rightmostPath((CompositeModel) endTmp.getNode()).locate(model);
        }

        // Split off the execution cell at the end position as well.
        resolveExecutionCell(endTmp);
        ModelNode endGroup = MathTreeUtils.findAncestorWithTag(endTmp.getNode(), ModelType.GROUP);
        // When both ends lie in one group, the whole group from 0 to -1 is evaluated instead of
        // the exact span.
        if (endGroup == startGroup) {
            start = new NodePath(startGroup);
            start.push(0);
            end = new NodePath(startGroup);
            end.push(-1);
        }
        else {
            end = new NodePath(endTmp);
        }

        PositionRange scope = new PositionRange(start, end);
        // A HashSet makes sure each text field is reset only once, even when it holds several
        // executable nodes.
        final HashSet<TextFieldModel> textFields = new HashSet<TextFieldModel>();
        scope.forEachCell(model, new NodeFlagVisitor() {
            private Set collected;

            {
                collected = textFields;
            }

            public void visit(ModelNode node, boolean inside) {
                try {
                    if (node == null)
                        return;

                    // The class is looked up once and cached in the static field. A failed lookup
                    // throws NoClassDefFoundError out of the visitor, because the catch blocks
                    // below only handle the access exceptions. Nodes with an ancestor of that
                    // class are skipped, so they are never marked executable.
                    Class containerClass = plotModelClass == null ? (plotModelClass = loadClassByName("com.tallezo.mathdoc.model.plot.az")) : plotModelClass;
                    if (null == MathTreeUtils.findAncestorOfClass(node, containerClass)) {
                        if ((inside || node instanceof MathExpression)) {
                            boolean executable = false;
                            // Only editable named elements that are not execution groups
                            // themselves are marked. Labels are always marked.
                            if ((node instanceof NamedElement) && node.getOwner().isEditable(node) && !ExecutionGroup.isExecutionGroup(node)) {
                                node.setAttribute("executable", "true");
                                // Use the math style option to indicate that this
                                // node is being prepared for execution.
                                if (node instanceof DagSource) {
                                    node.setAttribute("font_style_name", "2D Input");
                                }
                                executable = true;
                            }
                            else if (node instanceof LabelElement) {
                                ((LabelElement) node).setAttribute("executable", "true");
                                executable = true;
                            }
                            if (executable) {
                                // Collect the enclosing text field, so its prompt can be reset.
                                TextFieldModel text = (TextFieldModel) MathTreeUtils.findAncestorWithTag(node, ModelType.TEXT_FIELD);

                                if (text != null) {
                                    collected.add(text);
                                }
                            }
                        }
                    }
                } catch (NoReadAccessException e1) {
                    ExceptionDialog.report(e1);
                } catch (NoWriteAccessException e1) {
                    ExceptionDialog.report(e1);
                }
            }
        });

        Iterator iterator = textFields.iterator();
        while (iterator.hasNext()) {
            TextFieldModel text = (TextFieldModel) iterator.next();

            // Make sure the prompt field is returned to default, in the
            // correct style for prompt text.
            text.setDefaultPrompt();

            text.setName("Maple Input");
        }

        try {
            // The preparation edits are committed before the evaluation starts.
            model.applyEdit(getUndoName(5));
        } catch (NoUpdateAccessException exc) {
            ExceptionDialog.report(exc);
        }

        // Find the node at the end of the range to use as style reference.
        ModelPosition outputPoint = end.locate(model);
        ModelNode outputNode = (outputPoint != null ? outputPoint.getNode() : null);
        if (outputNode instanceof CompositeModel) {
            // The model position may not be on a terminal node. If it's
            // on a composite,
            // just use the last terminal node,
            outputNode = MathTreeUtils.findLastLeaf((CompositeModel) outputNode);
        }

        if (outputNode instanceof DagSource) {
            outputNode = MathTreeUtils.findAncestorWithTag(outputNode, ModelTag.MATH);
        }

        TextStyle style = null;
        if (outputNode instanceof NamedElement) {
            style = (TextStyle) outputNode.getAttributesCopy();
        }
        final WmiWorksheetView finalDocView = docView;
        final Object finalContext = context;
        final TextStyle finalStyle = style;

        // hook in for a second phase once the evaluation has ended
        EvaluationTracker callback = new EvaluationTracker(startGroup, 0, false) {
            private WmiAbstractEvaluate evaluator;
            private WmiWorksheetView docView;
            private TextStyle style;
            private Object context;

            {
                docView = finalDocView;
                evaluator = WmiAbstractEvaluate.this;
                context = finalContext;
                style = finalStyle;
            }


            // The read lock is only held while the error section is searched. The command runs
            // after the lock is released, and only when some math was found.
            private void executeOnCompletion() {
                DocumentModel document = group.getOwner();
                ModelNode endPos = null;
                if (ModelLock.acquireRead(document, true)) {
                    try {
                        ErrorSection errorSection = group.getErrorSection();
                        if (errorSection != null) {
                            endPos = MathTreeUtils.findLastWithAttribute(errorSection, ModelTag.MATH);
                        }
                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseRead(document);
                    }
                }

                if (endPos != null) {
                    ExecuteContextMenuCommand.executeCommand(context.toString(), docView, GroupExecutor.typeOf((ModelNode) group),
                            endPos, true);
                }
            }

            public boolean handleInput(MapleExpression eval) {
                boolean terminated = super.handleInput(eval);
                // Only the EVALEND message starts the second phase. super.handleInput still runs
                // for every message, and its result is returned unchanged.
                if (eval.getFormat().equals("EVALEND")) {
                    try {
                        // A null context means a plain evaluation, so the output is moved into an
                        // output cell. A context from a ContextActionEvent instead reruns that
                        // command, by its toString, against the last math in the group's error
                        // section.
                        if (this.context == null) {
                            Runnable worker = new Runnable() {
                                public void run() {
                                    evaluator.evaluateInView(group, docView, style);
                                }
                            };
                            // The EVALEND message can arrive on the thread with this name. In that
                            // case the model edits are handed to the Swing event thread through
                            // invokeLater. On any other thread the worker runs at once, on the
                            // calling thread.
                            if ("WMI:MapleClientSocket:Kernel Connection ".equals(Thread.currentThread().getName())) {
                                // hand the work over to the event thread
                                SwingUtilities.invokeLater(worker);
                            }
                            else {
                                // we are already completing on the event thread.  Just run normally.
                                worker.run();
                            }
                        }
                        else {
                            executeOnCompletion();
                        }
                    } catch (RuntimeException e) {
                        ExceptionDialog.report(e);
                    }
                }
                return terminated;
            }
        };

        // Evaluation runs from startGroup. The tracker receives the kernel messages, including the
        // final EVALEND.
        GroupExecutor.run(startGroup, WmiExecutionGroupView.replaceOutput(), callback);
    }

    private boolean hasEvaluableOutput(ExecutionGroup group) throws NoReadAccessException {
        boolean evaluable = false;

        ErrorSection section = group.getErrorSection();
        if (section != null) {
            // True only when the error section holds at least one node of a type in outputTypes.
            evaluable = MathTreeUtils.findNextWithAnyTag(section, outputTypes) != null;
        }

        return evaluable;
    }

    private int attachPlotOutput(ExecutionGroup startGroup, ExecutionGroup eval, WmiWorksheetView docView, int highestOutput, TextStyle context) throws NoReadAccessException, NoWriteAccessException {
        // The plot block is the SectionGroup that directly follows the enclosing presentation
        // block.
        SectionGroup nextBlock = (SectionGroup) MathTreeUtils.findAncestorWithTag(startGroup, ModelType.PRESENTATION_BLOCK);
        if (nextBlock != null) {
            SectionGroup plotBlock = null;
            CompositeModel parentGroup = nextBlock.getGroup();

            if (parentGroup != null) {
                int pos = parentGroup.indexOf(nextBlock);
                if (pos >= 0 && pos < parentGroup.size() - 1) {
                    ModelNode sibling = parentGroup.getChild(pos + 1);
                    if (sibling instanceof SectionGroup) {
                        plotBlock = (SectionGroup) sibling;
                    }
                }
            }

            if (plotBlock == null) {
                ExecutionGroup nextGroup = (ExecutionGroup) MathTreeUtils.findLastWithAttribute(nextBlock, ModelType.GROUP);

                // A new block is created only when eval is the last group in the presentation
                // block. Otherwise, with no following SectionGroup, no plot block is attached.
                if (nextGroup == eval) {
                    // Then there is no designated plot insertion point. So, we
                    // have to create one
                    plotBlock = SectionGroup.create((WorksheetModel) docView.getModel(), true, nextBlock, context);
                    CompositeModel tmpGroup = nextBlock.getGroup();

                    int insertAt = tmpGroup.indexOf(nextBlock) + 1;
                    try {
                        tmpGroup.insertAt(plotBlock, insertAt);
                    } catch (ModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                }
            }

            if (plotBlock != null) {
                ModelNode nextSection = MathTreeUtils.findFirstLeaf(plotBlock);
                if (nextSection != null) {
                    // When a plot block with a leaf exists, the caret moves to its start once the
                    // pending update runs, and 0 is returned instead of the value passed in.
                    highestOutput = 0;
                    ModelPosition position = new ModelPosition(nextSection, 0);
                    docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, position));
                }
            }
        }
        return highestOutput;
    }

    /**
     * Get the output target to use, if any.
     *
     * @param startGroup the evaluated execution group.
     * @throws NoWriteAccessException
     */
    private ExecutionGroup chooseOutputTarget(ExecutionGroup startGroup) throws NoReadAccessException, NoWriteAccessException {
        ExecutionGroup eval = null;

        CompositeModel parentGroup = startGroup.getGroup();
        if (parentGroup != null) {
            boolean redirectToTarget = false;
            boolean redirectToAssignmentTarget = false;

            // The cell right after startGroup is the direct target. The cell two places after is
            // the target when an assignment prompt sits between them.
            int groupCount = parentGroup.size();
            ExecutionGroup targetGroup = null;
            int childPos = parentGroup.indexOf(startGroup);
            if (groupCount > 1 + childPos) {
                ModelNode sibling = parentGroup.getChild(1 + childPos);
                if (sibling instanceof ExecutionGroup) {
                    targetGroup = (ExecutionGroup) sibling;
                    // allowReposit = true means a label referring to startGroup is not enough on
                    // its own.
                    redirectToTarget = isRedirectedOutput(targetGroup, startGroup, true);
                }
            }

            ExecutionGroup assignmentTargetGroup = null;
            if (groupCount > 2 + childPos) {
                ModelNode sibling = parentGroup.getChild(2 + childPos);
                if (sibling instanceof ExecutionGroup) {
                    assignmentTargetGroup = (ExecutionGroup) sibling;
                    redirectToAssignmentTarget = isRedirectedOutput(assignmentTargetGroup, startGroup, true);
                }
            }
            boolean assignmentMode = isAssignmentMode();
            if (redirectToTarget && (!assignmentMode)) {
                // Then the sibling is our redirection target.
                eval = targetGroup;
            }
            else if (redirectToAssignmentTarget && assignmentMode) {
                // An empty prompt cell between the two groups is refilled with " = ".
                ensureAssignmentPrompt(targetGroup);
                eval = assignmentTargetGroup;
            }
            else if (redirectToTarget && assignmentMode) {
                // in assignment mode, if the current group did output, we create
                // a new input/output pair, using the current-group as the 
                // source group's input
                ExecutionGroup promptInput = createPromptCell(startGroup);
                if (promptInput != null) {
                    try {
                        parentGroup.insertAt(promptInput, childPos + 1);
                    } catch (ModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                }
                // mark the output-cell as an 'inline' location
                markInlineOutput(targetGroup, true);
                eval = targetGroup;
            }
            else if (redirectToAssignmentTarget && (!assignmentMode)) {
                // if there already is a prompt waiting for us, delete it first
                // and mark the result cell as "default output"
                boolean isPrompt = false;
                String data = getCellInputText(targetGroup);
                if (data != null) {
                    data = data.trim();
                    if (data.length() == 1) {
                        char c = data.charAt(0);
                        // A prompt is a single '=' or arrow character after trimming. This matches
                        // the " = " text written by ensureAssignmentPrompt.
                        isPrompt = (c == (char) '=') || (c == (char) '\u2192');
                    }
                }

                // When the middle cell is not a prompt, eval stays null and a new output cell is
                // created later.
                if (targetGroup != null && isPrompt) {
                    try {
                        int pos = parentGroup.indexOf(targetGroup);
                        if (pos >= 0) {
                            parentGroup.removeAt(pos);
                        }
                    } catch (ModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                    // mark the result as default-output
                    markInlineOutput(assignmentTargetGroup, false);
                    eval = assignmentTargetGroup;
                }
            }
        }
        return eval;
    }

    /**
     * @param group        the execution group to check.
     * @param srcGroup     the source group
     * @param allowReposit when false, a label in the group that refers to the source group is enough to make the group
     *                     a redirect target.
     * @return true if the group has redirected output from the source.
     */
    public static boolean isRedirectedOutput(ExecutionGroup group, ExecutionGroup srcGroup, boolean allowReposit) throws NoReadAccessException {
        boolean isRedirectTarget = false;
        TextFieldModel targetTextField = null;
        ContentGroup content = (ContentGroup) MathTreeUtils.findNextWithAttribute(group, ModelType.INPUT);
        LabelElement targetLabel = (LabelElement) MathTreeUtils.findNextWithAttribute(group, ModelType.LABEL);

        // Only an input with exactly one child is examined. Text after the last '#' is dropped as
        // a comment before the comparison.
        if (content != null && content.size() == 1) {
            targetTextField = (TextFieldModel) MathTreeUtils.findNextWithAttribute(content, ModelType.TEXT_FIELD);
        }

        if (targetTextField != null) {
            StringBuffer buf = new StringBuffer();
            targetTextField.appendTo(buf);
            String text = buf.toString();
            if (text != null) {
                int commentStart = text.lastIndexOf('#');
                if (commentStart >= 0) {
                    text = text.substring(0, commentStart);
                }
                text = text.trim();
                // "%;" is the text prepareOutputCell writes into unlabelled output cells, so those
                // cells are found again on the next run.
                if (text.equals("%;")) {
                    // statement that explicitly relies on the session default variable
                    isRedirectTarget = true;
                }
                else if (text.equals("print();")) {
                    isRedirectTarget = targetLabel != null && targetLabel.getLabeledElement() == srcGroup;
                }
            }
        }

        // With allowReposit false, a label that refers to the source group is enough by itself.
        if (!allowReposit && (targetLabel != null && targetLabel.getLabeledElement() == srcGroup)) {
            isRedirectTarget = true;
        }

        return isRedirectTarget;
    }

    private void markInlineOutput(ExecutionGroup eval, boolean inline) throws NoReadAccessException, NoWriteAccessException {
        // show only the output of the group, inline or not
        if (eval != null) {
            eval.setAttribute("hide-input", "true");
            eval.setAttribute("hide-output", "false");
            eval.setAttribute("inline-output", inline ? "true" : "false");
        }
    }

    /**
     * Prepares the output cell for the given group. No output cell is used if the group has no evaluable output.
     * An existing redirect target is reused; otherwise a new output cell is created after the group.
     *
     * @param docView    the worksheet view.
     * @param startGroup the evaluated execution group.
     * @return the output cell, or null if there is none.
     */
    private ExecutionGroup prepareOutputCell(WmiWorksheetView docView, ExecutionGroup startGroup) throws NoReadAccessException, NoWriteAccessException {
        // show the input and hide the output of the anchor cell
        startGroup.setAttribute("hide-input", "false");
        startGroup.setAttribute("hide-output", "true");

        DocumentModel model = startGroup.getOwner();

        ExecutionGroup ret = null;
        ArrayList additionalNodes = new ArrayList();

        ret = chooseOutputTarget(startGroup);
        int originalOutputCount = getOutputCount(startGroup);

        // A target found by chooseOutputTarget is dropped when the group has no evaluable output
        // or no output count. In that case no cell is created.
        if (!hasEvaluableOutput(startGroup) || originalOutputCount <= 0) {
            // Discard invalid target if this is the case.
            ret = null;
        }
        else if (null == ret) {
            // We really have to create a new execution group.
            boolean assignmentMode = isAssignmentMode();
            if (assignmentMode) {
                // Generate a prompt execution group linked to the anchor group.
                ExecutionGroup input = createPromptCell(startGroup);
                // The prompt cell is added before the output cell, so both end up directly after
                // startGroup in that order.
                additionalNodes.add(input);
            }

            ret = new ExecutionGroup(model);
            additionalNodes.add(ret);

            if (assignmentMode) {
                // We also have to set up where the screen will move after the
                // execution is complete.
                CompositeModel myGroup = startGroup.getGroup();
                // firstEditable is read before the new nodes are inserted, so it is the parent's
                // last child at that moment. If startGroup is that child, a new input group is
                // appended and the caret moves to it.
                int indexAnchor = myGroup.size();
                ModelNode firstEditable = myGroup.getChild(indexAnchor - 1);
                int pos = myGroup.indexOf(startGroup);
                if (pos == indexAnchor - 1) {
                    // Then we have to create a prompt block to go at the end
                    // of the worksheet
                    ExecutionGroup finalInputPrompt = ExecutionGroup.createGroup(model);
                    SectionGroup.applyDefaultAttributes(finalInputPrompt, true);
                    additionalNodes.add(finalInputPrompt);
                    firstEditable = finalInputPrompt;
                }
                docView.setPendingPosition(new ModelPosition(firstEditable, 0));
            }
        }

        if (ret != null) {
            AttributeSet outputRegionFlagAtts = startGroup.getAttributes();
            // The two groups are cross-linked through each other's labelreference attribute.
            startGroup.setAttribute("redirect-target", ret.getAttributes().getValue("labelreference"));
            ret.setAttribute("redirect-source", outputRegionFlagAtts.getValue("labelreference"));

            ret.linkTo(startGroup);

            // mark output cell so that only its output is shown
            ret.setAttribute("hide-input", "true");
            ret.setAttribute("hide-output", "false");
            // Inline display is used only when there is exactly one output.
            if (originalOutputCount == 1) {
                ret.setAttribute("inline-output", "true");
            }

            // Clean up the old content of the output cell, if any.
            try {
                // Any old content is removed before the cell is rebuilt, so earlier input text
                // never stays in the cell.
                ret.removeRange(0, ret.size());
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }

            ContentGroup wrapper = new ContentGroup(model);
            ret.insertChild(wrapper);

            TextFieldModel lt = TextFieldModel.createInput(model);

            TextStyle context = model.getElement("Maple Input");
            // A labelled source gets a print(label) line. An unlabelled one gets "%;".
            if (startGroup.isLabelled()) {
                LabelElement elem = LabelElement.create(startGroup);
                elem.setAttribute("executable", "true");
                TextNode fmt = new TextNode(model, "print(", context);
                TextNode closeParen = new TextNode(model, "); ", context);
                TextNode placeholder = new TextNode(model, "# input placeholder", context);
                lt.insertChild(fmt);
                lt.insertChild(elem);
                lt.insertChild(closeParen);
                lt.insertChild(placeholder);
            }
            else {
                lt.insertChild(new TextNode(model, "%;", context));
            }
            wrapper.insertChild(lt);
        }

        CompositeModel parent = startGroup.getGroup();
        if (parent != null && additionalNodes.size() > 0) {
            try {
                // The new nodes are inserted in a single call at startGroup's index + 1. This
                // happens after the output cell is filled.
                parent.insertAllAt((ModelNode[]) additionalNodes.toArray(new ModelNode[additionalNodes.size()]), parent.indexOf(startGroup) + 1);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }

        return ret;
    }

    private ExecutionGroup createPromptCell(ExecutionGroup cell) throws NoReadAccessException, NoWriteAccessException {
        ExecutionGroup input = null;
        if (cell != null) {
            DocumentModel model = cell.getOwner();
            input = new ExecutionGroup(model);
            input.linkTo(cell);

            ensureAssignmentPrompt(input);
        }
        return input;
    }

    private void ensureAssignmentPrompt(ExecutionGroup input) throws NoReadAccessException, NoWriteAccessException {
        if (input != null) {
            boolean tableOutput = false;
            // A prompt is written when the group is empty or its input text is empty or null. Any
            // existing content is cleared first.
            if (input.size() == 0) {
                // Then the content needs to be created.
                tableOutput = true;
            }
            else {
                // An empty or missing input text also needs a prompt.
                String data = getCellInputText(input);
                if (data != null && data.length() == 0) {
                    tableOutput = true;
                }
                else if (data == null) {
                    tableOutput = true;
                }
            }

            if (tableOutput) {
                // Now proceed with the prompt creation
                if (input.size() > 0) {
                    try {
                        input.removeRange(0, input.size());
                    } catch (ModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                }
                DocumentModel model = input.getOwner();
                ContentGroup wrapper = new ContentGroup(model);
                input.insertChild(wrapper);
                TextFieldModel linePrompt = TextFieldModel.createText(model);
                wrapper.insertChild(linePrompt);
                linePrompt.insertChild(new TextNode(model, " = "));
            }
        }
    }

    /**
     * Extracts the text content of an input cell.
     *
     * @param node the execution group to read.
     * @return the input text, or null if there is none.
     * @throws NoReadAccessException
     */
    private String getCellInputText(ExecutionGroup node) throws NoReadAccessException {
        String text = null;
        if (node != null) {
            ModelNode groupLeaf = MathTreeUtils.findNextWithAttribute(node, ModelType.TEXT_FIELD);
            if (groupLeaf instanceof TextFieldModel) {
                text = ((TextFieldModel) groupLeaf).getText();
                // An empty text field may hold 2D input. In that case the text of the first
                // operator in the following math is used. A 2D prompt made of one operator
                // therefore reads as that operator.
                if (text == null || text.length() == 0) {
                    // This could be 2D input.
                    ModelNode mathExpr = MathTreeUtils.findNextWithAttribute(groupLeaf, ModelType.MATH);
                    if (mathExpr instanceof MathExpression) {
                        ModelNode operator = ((MathExpression) mathExpr).getChildByType(ModelType.MO);
                        if (operator instanceof WmiMathOperatorModel) {
                            text = ((WmiMathOperatorModel) operator).getOperatorText();
                        }
                    }
                }
            }
        }
        return text;
    }

    /**
     * Takes a model path pointing to an editable input of an execution cell and generates a new execution group at
     * that location
     *
     * @param position the position inside an execution group.
     * @return the newly-spawned execution cell
     */
    private ExecutionGroup resolveExecutionCell(ModelPosition position) throws NoReadAccessException, NoWriteAccessException {
        ExecutionGroup group = null;
        if (position != null) {
            group = (ExecutionGroup) MathTreeUtils.findAncestorWithTag(position.getNode(), ModelType.GROUP);
        }
        if (group != null) {
            // If there is an input, compare its end to the position; only a differing position spawns a new cell.
            boolean replace = true;

            // The result is null when the position is exactly at the end of the last input,
            // because there is nothing to split off. If the copy fails, the original group is
            // returned.
            ContentGroup input = (ContentGroup) MathTreeUtils.findLastWithAttribute(group, ModelType.INPUT);
            if (input != null) {
                NodePath xY = new NodePath(position);
                replace = MathTreeUtils.rightmostPath(input).compareTo(xY) != 0;
            }

            if (replace) {
                try {
                    group = (ExecutionGroup) new PathCopier(false, false).copyPath(position, group);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
            else {
                group = null;
            }
        }

        return group;
    }

    protected void evaluateSelection(WmiWorksheetView docView, ModelPosition[] range, Object context) throws NoReadAccessException, NoWriteAccessException {
        // Coerce the start and end points, so that they only apply to
        // math terminals.
        range[0] = MathTreeUtils.snapPosition(range[0], targetTypes, true);
        range[1] = MathTreeUtils.snapPosition(range[1], targetTypes, false);
        try {
            ModelPosition.normalize(range[0], range[1]);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        NodePath start = new NodePath(range[0]);
        NodePath end = new NodePath(range[1]);
        docView.setSelection(null);

        this.evaluateRange(docView, start, end, context);
    }

    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        Object context = null;
        if (evt instanceof ContextActionEvent) {
            ContextActionEvent cEvent = (ContextActionEvent) evt;
            context = cEvent.getContext();
        }
        WmiWorksheetView docView = (WmiWorksheetView) getDocumentView(evt);
        ModelPosition[] range = (docView != null) ? getEvaluationRange(docView) : null;
        if (range != null) {
            evaluateSelection(docView, range, context);
        }
        else {
            // The beep signals that nothing could be evaluated.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean canEvaluate(WmiView view) {
        boolean canExecute = false;

        WmiMathDocumentView docView = (view != null) ? view.getDocumentView() : null;
        if ((docView != null) && (!docView.isMarkerInSubcontainer())) {
            if (docView.getCaret() != null) {
                ModelNode rootModel = docView.getModel();
                // Any NoReadAccessException while computing the range leaves canExecute false.
                // Evaluation also requires a caret and a marker outside a subcontainer.
                if (ModelLock.acquireRead(rootModel, false)) {
                    try {
                        canExecute = null != getEvaluationRange(docView);
                    } catch (NoReadAccessException e) {
                    } finally {
                        ModelLock.releaseRead(rootModel);
                    }
                }
            }
        }

        return canExecute;
    }

    /**
     * When true, results go to a separate cell behind a " = " prompt.
     */
    protected abstract boolean isAssignmentMode();

    protected abstract boolean shouldAttachPlot();

    /**
     * A value of 0 or less means no output cell is prepared.
     */
    protected abstract int getOutputCount(ExecutionGroup startGroup) throws NoReadAccessException;

    static Class plotModelClass;

    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing class is rethrown as an Error, with the original exception kept as the
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
