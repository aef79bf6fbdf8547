package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelErrorResult;

/**
 * Base for one kernel evaluation. A subclass supplies the command text and the completion hook;
 * dispatch submits the job and blocks until a result arrives or the job is no longer pending.
 */
public abstract class KernelEvalTask {
    private int jobId;
    private int mode = CharCodeTable.DEFAULT_MODE;
    private Object result;
    private ExpressionTest owner;
    /**
     * Starts at -2 (pending), which keeps the wait loop in dispatch running until a listener
     * callback changes it.
     */
    private int state = (int)-2;
    private Object extra = null;  // a secondary result, of lesser import (but not trash)
    /**
     * Becomes the state when the evaluation ends with only an extra stored.
     */
    private int extraKind = -2;
    private long timeoutMillis = 30000; // longest single wait before the job is checked again


    protected KernelEvalTask(int jobId, ExpressionTest c) {
        this.jobId = jobId;
        this.owner = c;
    }
    
    protected KernelEvalTask(int jobId, ExpressionTest c, int mode) {
        this.jobId = jobId;
        this.owner = c;
        this.mode = mode;
    }

    /**
     * Gets the result
     *
     * @return the result Object
     */
    public Object getResult() {
        return result;
    }
    
    /**
     * Gets a reference to the owning object
     */
    public ExpressionTest getOwner() {
        return owner;
    }

    /**
     * Sets the evaluation state.
     *
     *   -2  pending
     *   -1  unevaluated
     *    0  error
     *   other values give the kind of result that was received
    */
    public synchronized void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public synchronized void submitAsync() {
        dispatch(1);
    }

    public synchronized void submitDeferred() {
        dispatch(2);
    }

    public synchronized void submit() {
        dispatch(0);
    }

    /**
     * Clears the old result and submits only if the manager reports the job pending. A type other
     * than 0, 1 or 2 throws. An interrupt ends the wait and skips onComplete.
     */
    private synchronized void dispatch(int type) {
        result = null;
        ClientManager mgr = ClientManager.getInstance();

        if (mgr.isPending(jobId)) {
            switch (type) {
                case 0:
                    mgr.submitJob(jobId, createListener(), getCommandText(), mode);
                    break;
                case 1:
                    mgr.submitAsyncJob(jobId, createListener(), getCommandText(), mode);
                    break;
                case 2:
                    mgr.submitDeferredJob(jobId, createListener(), getCommandText(), mode);
                    break;
                default:
                    throw new IllegalArgumentException("type of processing not recognized");
            }
            try {
                // wait releases this monitor, so the listener's synchronized setState and
                // setResult can run and notifyAll. The timeout makes the loop recheck isPending
                // even if no notify comes.
                while (mgr.isPending(jobId) && state == -2) {
                    wait(timeoutMillis);
                }
                // Also reached when the job stops being pending without any result, so the state
                // may still be -2 here.
                onComplete();
            } catch (InterruptedException ie) {}
        }
    }

    /**
     * Override this to report errors and warnings by the message of their
     * KernelErrorResult instead of their raw text.
     */
    protected boolean isErrorTextEnabled() {
        return false;
    }

    /**
     * Warnings, text, raw text and display messages only store an extra (kinds -3, 1, 2, 3).
     * Error, status, start, abort and restart set the state (0, 4, 5, 6, 7) and the result.
     */
    protected NoOpEventHandler createListener() {
        final KernelEvalTask me = this;

        return new NoOpEventHandler() {
	    public boolean handleWarning(KernelMessage j_) {
		String result = null;

		// A failing conversion falls back to a fixed text.
		if (me.isErrorTextEnabled()) {
		    try {
			result = KernelErrorResult.fromResult(j_).getMessage();
		    } catch (Exception e) {
			result = "Warning";
		    }
		} else {
		    result = j_.getText();
		}

		me.setExtra(result, -3);
		return true;
	    }

            public boolean handleError(KernelMessage j_) {
                me.setState(0); // set before making results visible in all cases

		String result = null;

		if (me.isErrorTextEnabled()) {
		    try {
			result = KernelErrorResult.fromResult(j_).getMessage();
		    } catch (Exception e) {
			result = "Error";
		    }
		} else {
		    result = j_.getText();
		}

                // only set result after resetting state
                me.setResult(result);
                return true;
            }

            public boolean handleText(KernelMessage j_) {
                me.setExtra(j_.getClass(),1);
                return true;
            }

            public boolean handleRawText(KernelMessage j_) {
                me.setExtra(j_.getText(),2);
                return true;
            }

            public boolean handleDisplay(KernelMessage j_) {
                me.setExtra(j_.getDag(),3);
                return true;
            }

            public boolean handleStatus(KernelMessage j_) {
                me.setState(4); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean handleStart(KernelMessage j_) {
                me.setState(5); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean handleAbort(KernelMessage j_) {
                me.setState(6); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean handleRestart(KernelMessage j_) {
                me.setState(7); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean handleInput(KernelMessage j_) {
                // Acts only while still pending, so an earlier error or status result is kept. A
                // stored extra's kind becomes the state, so a lone warning ends with state -3.
                if ((j_.getFormat().equals("EVALEND") || j_.getFormat().equals("KERNELFAIL")) && KernelEvalTask.stateOf(me) == -2) {
                    if (me.getExtra() != null) {
                        me.setState(me.getExtraKind()); // set before making results visible
                        me.setResult(me.getExtra());
                    } else {
                        me.setState(-1); // set before making results visible
                        me.setResult(j_.getDag());
                    }
                }
                return true;
            }

            public ExpressionTest copy() {
                return me.getOwner();
            }
        };
    }

    protected abstract String getCommandText();

    protected abstract void onComplete();

    /**
     * Stores the result and wakes the waiting dispatch.
     */
    public synchronized void setResult (Object o) {
        result = o;
        notifyAll();
    }
    
    public synchronized void setExtra (Object o, int xtraKind) {
        extra = o;
        extraKind = xtraKind;
    }
    
    public synchronized Object getExtra () {
        return (extra);
    }
    
    public synchronized int getExtraKind() {
        return (extraKind);
    }
    
    // gives the listener access to the private state
    static int stateOf(KernelEvalTask kt) {
	return kt.state;
    }
}
