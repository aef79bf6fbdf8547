package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelEvent;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/*
 * This class keeps track of an evaluation result, so that other entities can be
 * made to wait for it.
 */
public class EvaluationTracker extends WmiGroupKernelAdapter {

    /**
     * evalDepth is changed only while holding lock. evaluated stays true once any start or end is
     * seen.
     */
    private int evalDepth = 0;
    private Object lock;
    private boolean evaluated = false;
    WmiInputLock undoGroup = null;
    private boolean manageUndo = true;

    public EvaluationTracker(WmiExecutionGroupModel worksheet, int token, boolean handleInput) {
        this(worksheet, token, handleInput, true);
    }

    /**
     * With manageUndo set and a document present, the document's input lock is taken at each
     * evaluation start and released at each end.
     */
    public EvaluationTracker(WmiExecutionGroupModel worksheet, int token, boolean handleInput, boolean manageUndo) {
        super(worksheet, token, handleInput);
        this.manageUndo = manageUndo;
        if (this.manageUndo) {
            WmiMathDocumentModel document = worksheet.getDocument();
            if (document != null) {
                this.undoGroup = document.getInputLock();
            }
        }
        this.lock = new Object();
    }

    /*
     * Records the start of an evaluation and returns the new nesting depth.
     */
    public int buildInputResult() {
        this.evaluated = true;
        int evalDepth = 0;
        synchronized (this.lock) {
            this.evalDepth++;
            if (this.manageUndo && this.undoGroup != null) {
                this.undoGroup.lock();
            }
            evalDepth = this.evalDepth;
        }
        return evalDepth;
    }

    /*
     * Records the end of an evaluation, wakes up waiting threads and returns
     * the remaining nesting depth.
     */
    public int endEvaluation() {
        int evalDepth = 0;
        synchronized (this.lock) {
            this.evaluated = true;
            // An end without a matching start leaves the depth at zero and releases nothing, but
            // waiters are still woken.
            if (this.evalDepth > 0) {
                this.evalDepth--;
                evalDepth = this.evalDepth;
                if (this.manageUndo && this.undoGroup != null) {
                    this.undoGroup.unlock();
                }
            }
            lock.notifyAll();
        }
        return evalDepth;
    }

    /**
     * True before any start or end has been seen, so a tracker created early makes waiters block
     * until the first end.
     */
    public boolean isEvaluating() {
        return !this.evaluated || this.evalDepth > 0;
    }

    /**
     * Returns at once when nothing is evaluating. Otherwise it waits for one notify, which a
     * nested end also sends, so the depth may still be above zero on return. Interrupts are
     * ignored.
     */
    public void awaitEvaluation() {
        synchronized (lock) {
            if (isEvaluating()) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * EVALSTART and EVALEND events change the depth before the base adapter sees them.
     */
    public boolean processComputationStateChange(KernelEvent record) {
        String format = record.getStreamName();
        if (format.equals("EVALSTART")) {
            buildInputResult();
        } else if (format.equals("EVALEND")) {
            endEvaluation();
        }
        return super.processComputationStateChange(record);
    }
}
