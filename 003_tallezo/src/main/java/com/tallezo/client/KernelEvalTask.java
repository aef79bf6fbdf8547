package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelErrorResult;

/**
 * Base for one kernel evaluation. A subclass supplies the command text and the completion hook;
 * dispatch submits the job and blocks until a result arrives or the kernel connection is no longer valid.
 */
public abstract class KernelEvalTask {
    private int jobId;
    private int mode = MapleNumbers.MRF_MapleEvaluateTextToDotm;
    private Object result;
    private KernelListener owner;
    /**
     * Starts at -2 (pending), which keeps the wait loop in dispatch running until a listener
     * callback changes it.
     */
    private int state = -2;
    private Object extra = null;  // a secondary result, of lesser import (but not trash)
    /**
     * Becomes the state when the evaluation ends with only an extra stored.
     */
    private int extraKind = -2;
    private long timeoutMillis = 30000; // longest single wait before the job is checked again


    protected KernelEvalTask(int jobId, KernelListener c) {
        this.jobId = jobId;
        this.owner = c;
    }
    
    protected KernelEvalTask(int jobId, KernelListener c, int mode) {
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
    public KernelListener getOwner() {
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
     * Clears the old result and submits only while the job's kernel connection is valid. A type other
     * than 0, 1 or 2 throws. An interrupt ends the wait and skips onComplete.
     */
    private synchronized void dispatch(int type) {
        result = null;
        state = -2;
        extra = null;
        KernelProxy mgr = KernelProxy.getInstance();

        if (mgr.isKernelConnectionValid(jobId)) {
            switch (type) {
                case 0:
                    mgr.evaluate(jobId, createListener(), getCommandText(), mode);
                    break;
                case 1:
                    mgr.urgentEvaluate(jobId, createListener(), getCommandText(), mode);
                    break;
                case 2:
                    mgr.internalEvaluate(jobId, createListener(), getCommandText(), mode);
                    break;
                default:
                    throw new IllegalArgumentException("type of processing not recognized");
            }
            try {
                // wait releases this monitor, so the listener's synchronized setState and
                // setResult can run and notifyAll. The timeout makes the loop recheck the connection
                // even if no notify comes.
                while (mgr.isKernelConnectionValid(jobId) && state == -2) {
                    wait(timeoutMillis);
                }
                // Also reached when the connection ends without any result, so the state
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
     * Warnings, text, char and real-math results only store an extra (kinds -3, 1, 2, 3).
     * Error, system, plot, 3-D plot and smartplot results set the state (0, 4, 5, 6, 7) and the result.
     */
    protected KernelAdapter createListener() {
        final KernelEvalTask me = this;

        return new KernelAdapter() {
	    public boolean processWarning(KernelEvent j_) {
		String result = null;

		// A failing conversion falls back to a fixed text.
		if (me.isErrorTextEnabled()) {
		    try {
			result = KernelErrorResult.parseErrorMessage(j_).getText();
		    } catch (Exception e) {
			result = "Warning";
		    }
		} else {
		    result = j_.getText();
		}

		me.setExtra(result, -3);
		return true;
	    }

            public boolean processError(KernelEvent j_) {
                me.setState(0); // set before making results visible in all cases

		String result = null;

		if (me.isErrorTextEnabled()) {
		    try {
			result = KernelErrorResult.parseErrorMessage(j_).getText();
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

            public boolean processText(KernelEvent j_) {
                me.setExtra(j_.getText(),1);
                return true;
            }

            public boolean processChar(KernelEvent j_) {
                me.setExtra(j_.getText(),2);
                return true;
            }

            public boolean processRealMath(KernelEvent j_) {
                me.setExtra(j_.getDag(),3);
                return true;
            }

            public boolean processSystem(KernelEvent j_) {
                me.setState(4); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean processPlot(KernelEvent j_) {
                me.setState(5); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean processPlot3D(KernelEvent j_) {
                me.setState(6); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean processSmartPlot(KernelEvent j_) {
                me.setState(7); // set before making results visible
                me.setResult(j_.getDag());
                return true;
            }

            public boolean processComputationStateChange(KernelEvent j_) {
                // Acts only while still pending, so an earlier error or status result is kept. A
                // stored extra's kind becomes the state, so a lone warning ends with state -3.
                if ((j_.getStreamName().equals("EVALEND") || j_.getStreamName().equals("KERNELFAIL")) && KernelEvalTask.stateOf(me) == -2) {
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

            public KernelListener getParentListener() {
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
