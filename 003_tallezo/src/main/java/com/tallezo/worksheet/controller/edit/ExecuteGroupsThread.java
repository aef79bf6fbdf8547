package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiInputProcessCompletionListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.controller.EvaluationTracker;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;

/**
 * Evaluates the queued execution groups one after another on a background thread. The head of
 * pending is the group in progress, and ready is set again by onNode once it leaves the queue.
 */
public class ExecuteGroupsThread extends WmiExecuteGroups implements WmiInputProcessCompletionListener {

    private ArrayList pending = null;

    private int mode = 1;

    private boolean showOutput = false;

    private boolean ready;

    private boolean stopped = false;

    private boolean replaceOutput = false;

    public ExecuteGroupsThread(ArrayList pending) {
        super(pending);
        this.pending = pending;
    }

    public ExecuteGroupsThread(ArrayList pending, int executionMode, boolean showExceptionDialogs, boolean replaceOutput) {
        super(pending);
        this.pending = pending;
        this.mode = executionMode;
        this.showOutput = showExceptionDialogs;
        this.replaceOutput = replaceOutput;
    }

    public void run() {
        // An interrupt sets stopped. The loop then exits after the current group instead of
        // starting the next one.
        WmiEditInterruptKernel.addInteruptListener(new WmiInterruptListener() {

            public void stopExecution() {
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
    private void applyPresentation(WmiExecutionGroupModel group) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet attrs = group.getAttributes();
        Object value = attrs.getAttribute("view");
        if (value != null && value.toString().equalsIgnoreCase("presentation")) {
            value = attrs.getAttribute("hide-input");
            Object hideOutputValue = attrs.getAttribute("hide-output");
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
                WmiExecutionGroupModel partner = this.findRedirectPartner(group);
                if (partner != null) {
                    this.linkRedirect(group, partner);

                }
            }
        }
    }

    /**
     * Looks only at the next two siblings. Returns the first one that destinationReferencesSource accepts,
     * or null if the group has no parent, is last, or neither sibling matches. A non-group sibling
     * right after is skipped, and the one after it is still checked.
     */
    private WmiExecutionGroupModel findRedirectPartner(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
        WmiExecutionGroupModel partner = null;
        WmiCompositeModel parent = group.getParent();
        if (parent != null) {
            boolean found = false;
            int numSiblings = parent.getChildCount();
            int thisIndex = parent.indexOf(group);
            WmiExecutionGroupModel equationGroup = null;
            // Check the next two groups after the current group.
            if (numSiblings > thisIndex + 1) {
                WmiModel node = parent.getChild(thisIndex + 1);
                if (node instanceof WmiExecutionGroupModel) {
                    equationGroup = (WmiExecutionGroupModel) node;
                    found = WmiAbstractEvaluate.destinationReferencesSource(equationGroup, group, true);
                }
            }
            if (!found && numSiblings > thisIndex + 2) {
                WmiModel node = parent.getChild(thisIndex + 2);
                if (node instanceof WmiExecutionGroupModel) {
                    equationGroup = (WmiExecutionGroupModel) node;
                    found = WmiAbstractEvaluate.destinationReferencesSource(equationGroup, group, true);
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
    private void linkRedirect(WmiExecutionGroupModel group, WmiExecutionGroupModel partner) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        // Cross-link the two groups through their label references
        WmiAttributeSet attrs = group.getAttributes();
        WmiAttributeSet partnerAttrs = partner.getAttributes();
        Object label = attrs.getAttribute("labelreference");
        Object value = partnerAttrs.getAttribute("labelreference");
        group.addAttribute("redirect-target", value);
        partner.addAttribute("redirect-source", label);
    }

    /**
     * Processes the pending groups one at a time, waiting for each evaluation to finish.
     */
    protected void processGroups() {

        WmiExecutionGroupModel group = null;
        WmiExecutionGroupModel redirectGroup;
        WmiMathDocumentModel documentModel = null;
        // The input lock is taken only when there is work. The matching unlock below is guarded by the
        // same non-null documentModel.
        if (this.pending.size() > 0) {
            documentModel = ((WmiModel) this.pending.get(0)).getDocument();
            documentModel.getInputLock().lock();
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
                    group = (WmiExecutionGroupModel) this.pending.get(0);
                }

                WmiModelLock.writeLock(group, true);
                try {
                    applyPresentation(group);
                    WmiAttributeSet attrs = group.getAttributes();
                    Object valueLabel = attrs.getAttribute("redirect-source");
                    Object valueTarget = attrs.getAttribute("redirect-target");

                    if (valueLabel != null) {
                        // Find the source group by its label
                        WmiExecutionGroupModel label = WmiExecutionGroupModel.getModelForLabel(valueLabel.toString(), group);
                        // The group is already fed by its source. It is dropped from the queue
                        // without evaluating. The finally block still releases the lock despite
                        // continue.
                        if (label != null && WmiAbstractEvaluate.destinationReferencesSource(group, label, true)) {
                            // This group is already redirected; skip it.
                            onNode(group);
                            continue;
                        }
                    }
                    if (valueTarget instanceof String) {
                        String redirectTarget = (String) valueTarget;
                        redirectGroup = WmiExecutionGroupModel.getModelForLabel(redirectTarget, group);
                        // Remember the target of the redirection; it is used after
                        // the evaluation completes.
                    }
                }
                catch (WmiNoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
                catch (WmiNoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
                finally {
                    WmiModelLock.writeUnlock(group);
                }

                // Lets the model report back to onNode, which pops this group and sets ready.
                group.preProcessInput(this);

                // For the last group, show output if it has output text.
                if (this.pending.size() == 1) {
                    StringBuffer output = new StringBuffer();
                    WmiExecutionUtils.collectInput(group, output);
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
                    if (WmiExecutionUtils.execute(group, false, false, tracker_, this.replaceOutput)) {
                        while (tracker_.isEvaluating()) {
                            tracker_.awaitEvaluation();
                        }
                    }
                    else {
                        // Not started (already running, or waiting for the kernel): taken off
                        // the queue at once, as WmiExecuteGroups does, so the wait cannot hang.
                        this.onNode(group);
                    }
                    if (redirectGroup != null) {
                        // The output stays in the evaluated group: the main version moves no
                        // output between groups while running (a loaded file's old redirects are
                        // undone by WmiModelUtil.removeHiddenOutputRedirected). The redirect
                        // target is only taken off the queue, so it is not evaluated itself.
                        synchronized (this.pending) {
                            this.pending.remove(redirectGroup);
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
            documentModel.getInputLock().unlock();
        }
    }

    /**
     * The built group model reports completion here; see onNode.
     */
    public void notifyProcessComplete(WmiModel model) {
        onNode(model);
    }

    /**
     * remove the model node from the pending list..
     */
    public void onNode(WmiModel node) {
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
     * while the worksheet is not switching modes and is in assignment mode.
     */
    private boolean isEvaluable(WmiExecutionGroupModel group) {
        // Returns true only if the group starts with exactly "with(DocumentTools):" text or lies
        // inside an assessment question, and the worksheet is neither switching modes nor out of assignment mode. A
        // read failure is reported and yields false.
        boolean evaluable = false;
        try {
            boolean hint = false;
            try {
                if (WmiModelLock.readLock(group, true)) {
                    WmiTextModel firstText = (WmiTextModel) WmiModelSearcher.findFirstDescendantForward(group, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
                    if (firstText != null) {
                        if (firstText.getText().equals("with(DocumentTools):")) {
                            hint = true;
                        }
                    }
                }
            }
            finally {
                WmiModelLock.readUnlock(group);
            }
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel) group.getDocument();
            if (!hint && WmiSectionModel.findMapleTAAncestor(group) == null) {
                // Only for an assessment question or with(DocumentTools)
                return false;
            }

            // Not while the worksheet switches modes, nor outside assignment mode.
            if (worksheetModel.isTogglingMapleTAMode() || !worksheetModel.isAssignmentMode()) {
                return false;
            }
            evaluable = true;
        }
        catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        return evaluable;
    }
}
