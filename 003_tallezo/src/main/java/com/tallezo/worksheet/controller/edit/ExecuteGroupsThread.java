package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodeListener;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.worksheet.controller.EvaluationTracker;
import com.tallezo.worksheet.controller.ExecutionDispatcher;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

import java.util.ArrayList;

/**
 * Evaluates the queued execution groups one after another on a background thread. The head of
 * pending is the group in progress, and ready is set again by onNode once it leaves the queue.
 */
public class ExecuteGroupsThread extends Thread implements NodeListener {

    private ArrayList pending = null;

    private int mode = 1;

    private boolean showOutput = false;

    private boolean ready;

    private boolean stopped = false;

    private boolean replaceOutput = false;

    public ExecuteGroupsThread(ArrayList pending) {
        super("ExecuteGroups");
        this.pending = pending;
    }

    public ExecuteGroupsThread(ArrayList pending, int executionMode, boolean showExceptionDialogs, boolean replaceOutput) {
        super("ExecuteGroups");
        this.pending = pending;
        this.mode = executionMode;
        this.showOutput = showExceptionDialogs;
        this.replaceOutput = replaceOutput;
    }

    public void run() {
        // An interrupt sets stopped. The loop then exits after the current group instead of
        // starting the next one.
        WmiEditInterruptKernel.register(new Object() {

            public void execute() {
                ExecuteGroupsThread.this.stopped = true;
            }
        });
        this.ready = true;
        this.processGroups();
    }

    /**
     * Acts only on groups with view "presentation" whose output is hidden and input shown. Missing
     * attributes count as false, and string matches ignore case.
     */
    private void applyPresentation(ExecutionGroup group) throws NoReadAccessException, NoWriteAccessException {
        AttributeSet3 attrs = group.getAttributes();
        Object value = attrs.getValue("view");
        if (value != null && value.toString().equalsIgnoreCase("presentation")) {
            value = attrs.getValue("hide-input");
            Object hideOutputValue = attrs.getValue("hide-output");
            boolean hideInput = false;
            boolean hideOutput = false;
            if (value != null) {
                hideInput = value.toString().equalsIgnoreCase("true");
            }
            if (hideOutputValue != null) {
                hideOutput = hideOutputValue.toString().equalsIgnoreCase("true");
            }
            if (hideOutput && !hideInput) {
                // Look for a partner for this execution group among the groups that follow
                ExecutionGroup partner = this.findRedirectPartner(group);
                if (partner != null) {
                    this.linkRedirect(group, partner);

                }
            }
        }
    }

    /**
     * Looks only at the next two siblings. Returns the first one that isRedirectedOutput accepts,
     * or null if the group has no parent, is last, or neither sibling matches. A non-group sibling
     * right after is skipped, and the one after it is still checked.
     */
    private ExecutionGroup findRedirectPartner(ExecutionGroup group) throws NoReadAccessException {
        ExecutionGroup partner = null;
        CompositeModel parent = group.getGroup();
        if (parent != null) {
            boolean found = false;
            int numSiblings = parent.size2();
            int thisIndex = parent.indexOf(group);
            ExecutionGroup equationGroup = null;
            // Check the next two groups after the current group.
            if (numSiblings > thisIndex + 1) {
                ModelNode node = parent.getChild(thisIndex + 1);
                if (node instanceof ExecutionGroup) {
                    equationGroup = (ExecutionGroup) node;
                    found = WmiAbstractEvaluate.isRedirectedOutput(equationGroup, group, true);
                }
            }
            if (!found && numSiblings > thisIndex + 2) {
                ModelNode node = parent.getChild(thisIndex + 2);
                if (node instanceof ExecutionGroup) {
                    equationGroup = (ExecutionGroup) node;
                    found = WmiAbstractEvaluate.isRedirectedOutput(equationGroup, group, true);
                }
            }
            if (found && equationGroup != null) {
                partner = equationGroup;
            }
        }
        return partner;
    }

    /**
     * The group receives the partner's label as redirect-target, and the partner receives the
     * group's label as redirect-source. processGroups reads both attributes back.
     */
    private void linkRedirect(ExecutionGroup group, ExecutionGroup partner) throws NoReadAccessException,
            NoWriteAccessException {
        // Cross-link the two groups through their label references
        AttributeSet3 attrs = group.getAttributes();
        AttributeSet3 partnerAttrs = partner.getAttributes();
        Object label = attrs.getValue("labelreference");
        Object value = partnerAttrs.getValue("labelreference");
        group.setAttribute("redirect-target", value);
        partner.setAttribute("redirect-source", label);
    }

    /**
     * Processes the pending groups one at a time, waiting for each evaluation to finish.
     */
    protected void processGroups() {

        ExecutionGroup group = null;
        ExecutionGroup redirectGroup;
        DocumentModel documentModel = null;
        // beginUpdate only when there is work. The matching endUpdate below is guarded by the same
        // non-null documentModel.
        if (this.pending.size() > 0) {
            documentModel = ((ModelNode) this.pending.get(0)).getOwner();
            documentModel.getViewState().beginUpdate();
        }

        while (this.pending.size() > 0 && !this.stopped) {

            // wait for queue
            try {
                // Polls every 10 ms. An interrupt is ignored here; only stopped or an empty queue
                // ends the loop.
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
            }

            // if ready, and pending exists then wake up, otherwise continue to
            // wait for the thread to complete execution.
            redirectGroup = null;
            if (this.ready && this.pending != null && this.pending.size() > 0) {

                // Cleared before dispatch; onNode sets it again. This keeps the loop from taking
                // the same head twice while an evaluation is still running.
                this.ready = false;

                synchronized (this.pending) {
                    group = (ExecutionGroup) this.pending.get(0);
                }

                ModelLock.acquireWrite(group, true);
                try {
                    applyPresentation(group);
                    AttributeSet3 attrs = group.getAttributes();
                    Object valueLabel = attrs.getValue("redirect-source");
                    Object valueTarget = attrs.getValue("redirect-target");

                    if (valueLabel != null) {
                        // Find the source group by its label
                        ExecutionGroup label = ExecutionGroup.findByLabel(valueLabel.toString(), group);
                        // The group is already fed by its source. It is dropped from the queue
                        // without evaluating. The finally block still releases the lock despite
                        // continue.
                        if (label != null && WmiAbstractEvaluate.isRedirectedOutput(group, label, true)) {
                            // This group is already redirected; skip it.
                            onNode(group);
                            continue;
                        }
                    }
                    if (valueTarget instanceof String) {
                        String redirectTarget = (String) valueTarget;
                        redirectGroup = ExecutionGroup.findByLabel(redirectTarget, group);
                        // Remember the target of the redirection; it is used after
                        // the evaluation completes.
                    }
                }
                catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
                catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
                finally {
                    ModelLock.releaseWrite(group);
                }

                // Lets the model report back to onNode, which pops this group and sets ready.
                group.addNodeListener(this);

                // For the last group, show output if it has output text.
                if (this.pending.size() == 1) {
                    StringBuffer output = new StringBuffer();
                    ExecutionDispatcher.appendOutputText(group, output);
                    // Needs at least two characters of existing output before output is forced on
                    // for the last group.
                    if (output.length() > 1) {
                        this.showOutput = true;
                    }
                }

                // Groups for which isEvaluable returns false are dispatched here and waited on.
                // The others go straight to onNode without dispatch.
                if (!isEvaluable(group)) {
                    EvaluationTracker tracker_ = new EvaluationTracker(group, this.mode, this.showOutput, false);
                    ExecutionDispatcher.dispatch(group, WmiExecutionGroupView.replaceOutput(), this.replaceOutput,
                            tracker_);

                    while (tracker_.isEvaluating()) {
                        tracker_.awaitEvaluation();
                    }
                    if (redirectGroup != null && ModelLock.acquireWrite(group, true)) {
                        try {
                            // Transfer output to associated redirected output
                            WmiAbstractEvaluate.relocateOutput(group, redirectGroup);
                            synchronized (this.pending) {
                                // The redirect target now holds the relocated output. It is
                                // removed from the queue and disposed so it is never evaluated
                                // itself.
                                this.pending.remove(redirectGroup);
                                redirectGroup.dispose();
                            }
                            group.getOwner().applyEdit(null);
                        }
                        catch (NoWriteAccessException e) {
                            ExceptionDialog.report(e);
                        }
                        catch (NoReadAccessException e) {
                            ExceptionDialog.report(e);
                        }
                        catch (NoUpdateAccessException e) {
                            ExceptionDialog.report(e);
                        }
                        finally {
                            ModelLock.releaseWrite(group);
                        }
                    }
                }
                else {
                    // Not dispatched; remove it from the pending list.
                    this.onNode(group);
                }
            }
        }

        if (documentModel != null) {
            documentModel.getViewState().endUpdate();
        }
    }

    /**
     * remove the model node from the pending list..
     */
    public void onNode(ModelNode node) {
        synchronized (this.pending) {
            if (this.pending.size() > 0) {
                if (this.pending.get(0) == node) {
                    this.pending.remove(0);
                }
            }
        }
        this.ready = true;
    }

    /**
     * Determines whether the group holds the "with(DocumentTools):" hint or belongs to an assessment question,
     * while the worksheet is idle and auto-run is enabled.
     */
    private boolean isEvaluable(ExecutionGroup group) {
        // Returns true only if the group starts with exactly "with(DocumentTools):" text or lies
        // inside an assessment question, and the worksheet is neither busy nor has auto-run off. A
        // read failure is reported and yields false.
        boolean evaluable = false;
        try {
            boolean hint = false;
            try {
                if (ModelLock.acquireRead(group, true)) {
                    TextNode firstText = (TextNode) MathTreeUtils.findNextWithTag((ModelNode) group, ModelType.TEXT);
                    if (firstText != null) {
                        if (firstText.getText().equals("with(DocumentTools):")) {
                            hint = true;
                        }
                    }
                }
            }
            finally {
                ModelLock.releaseRead(group);
            }
            WorksheetModel worksheetModel = (WorksheetModel) group.getOwner();
            if (!hint && AssessmentSection.findQuestionSection(group) == null) {
                // Only for an assessment question or with(DocumentTools)
                return false;
            }

            // Not while the worksheet is busy, nor when auto-run is disabled.
            if (worksheetModel.isBusy() || !worksheetModel.isAutoRun()) {
                return false;
            }
            evaluable = true;
        }
        catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        return evaluable;
    }
}
