/*
 * Turns an asynchronous kernel evaluation into a blocking call. A subclass supplies the command
 * text and an update step; process, urgentProcess or internalProcess passes that command to the
 * matching KernelProxy method with a fresh BlockingListener, then waits on this object's monitor
 * until the listener moves resultType off WAITING_FOR_RESULT. The listener stores the type first
 * and then the result through setResult, whose notifyAll wakes the waiter. update then runs with
 * both available through getResult and getResultType.
 */
package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelErrorResult;

public abstract class BlockingEvaluation {
    private Object result;
    /**
     * Starts at WAITING_FOR_RESULT; the wait loops block only while it keeps that value.
     */
    private int resultType = -2;

    private int kernelID;
    private KernelListener parentListener;
    /**
     * Passed unchanged as the last argument of every KernelProxy call; the three-argument
     * constructor replaces it.
     */
    private int how = 41;

    /**
     * Values of resultType: WAITING_FOR_RESULT means no listener callback has arrived yet,
     * NO_RESULT means the evaluation ended without one, and the rest name the stream that
     * delivered the result.
     */
    public static final int WAITING_FOR_RESULT = -2;
    public static final int NO_RESULT = -1;
    public static final int ERROR_RESULT = 0;
    public static final int TEXT_RESULT = 1;
    public static final int CHAR_RESULT = 2;
    public static final int REAL_MATH_RESULT = 3;
    public static final int SYSTEM_RESULT = 4;
    public static final int PLOT_RESULT = 5;
    public static final int PLOT3D_RESULT = 6;
    public static final int SMARTPLOT_RESULT = 7;
    
    protected BlockingEvaluation(int kernelID, KernelListener parent) {
        this.kernelID = kernelID;
        this.parentListener = parent;
    }

    protected BlockingEvaluation(int kernelID, KernelListener parent, int how) {
        this.kernelID = kernelID;
        this.parentListener = parent;
        this.how = how;
    }
    
    /**
     * Subclasses return true to have error events parsed through KernelErrorResult instead of
     * passing on the raw event text.
     */
    protected boolean formatErrorResults() {
        return false;
    }
    
    public Object getResult() {
        return this.result;
    }

    public KernelListener getParentListener() {
        return this.parentListener;
    }
    
    /**
     * Synchronized so the type written from the listener's thread is published under the same lock
     * the waiting thread holds.
     */
    protected synchronized void setResultType(int newResultType) {
        this.resultType = newResultType;
    }

    protected int getResultType() {
        return this.resultType;
    }
    
    // dispatches a blocking eval to the urgent path in the kernel.
    public synchronized void urgentProcess() {
        // Clears the previous result; wait() inside the loop releases this lock, letting the
        // listener's synchronized setResultType and setResult calls run before the loop checks
        // again.
        this.result = null;
        KernelProxy.getInstance().urgentEvaluate(this.kernelID,
                new BlockingListener(this), this.getCommand(), this.how);

        // wait for KernelListener to notify us of the result
        try {
            // Looping rather than waiting once means a wakeup that comes before resultType has
            // changed just waits again.
            while (this.resultType == WAITING_FOR_RESULT) {
                this.wait();
            }

            // Runs only after a result type arrives; any exception from here or from wait,
            // including InterruptedException, is swallowed and the method simply returns.
            this.update();
        } catch (Exception e) {
        }
    }

    /**
     * Same wait-and-update sequence as urgentProcess, but dispatched through
     * KernelProxy.internalEvaluate.
     */
    public synchronized void internalProcess() {
        this.result = null;
        KernelProxy.getInstance().internalEvaluate(this.kernelID,
                new BlockingListener(this), this.getCommand(), this.how);

        // wait for KernelListener to notify us of the result
        try {
            while (this.resultType == WAITING_FOR_RESULT) {
                this.wait();
            }

            this.update();
        } catch (Exception e) {
        }
    }
    
    /**
     * Same sequence again through the ordinary KernelProxy.evaluate path.
     */
    public synchronized void process() {
        this.result = null;
        KernelProxy.getInstance().evaluate(this.kernelID,
                new BlockingListener(this), this.getCommand(), this.how);

        // wait for KernelListener to notify us of the result
        try {
            while (this.resultType == WAITING_FOR_RESULT) {
                this.wait();
            }

            this.update();
        } catch (Exception e) {
        }
    }

    protected abstract String getCommand();

    protected abstract void update();

    /**
     * notifyAll wakes the thread blocked in a process method; listeners call this after
     * setResultType so the waiter finds a changed type when it wakes.
     */
    public synchronized void setResult(Object result) {
        this.result = result;
        this.notifyAll();
    }

    protected static class BlockingListener extends KernelAdapter {
        BlockingEvaluation evaluator;

        protected BlockingListener(BlockingEvaluation eval) {
            this.evaluator = eval;
        }

        /**
         * Marks the result as an error; with formatErrorResults true the parsed error text is
         * used, or the plain "Error" if parsing throws, otherwise the event text as it is.
         */
        public boolean processError(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.ERROR_RESULT);

            String result = null;
            if (this.evaluator.formatErrorResults()) {
                try {
                    KernelErrorResult errResult = KernelErrorResult.parseErrorMessage(kEvent);
                    result = errResult.getText();
                } catch (Exception e) {
                    result = "Error";
                }
            } else {
                result = kEvent.getText();
            }
            this.evaluator.setResult(result);

            return true;
        }
        
        public boolean processText(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.TEXT_RESULT);

            String result = kEvent.getText();
            this.evaluator.setResult(result);

            return true;
        }
        
        public boolean processChar(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.CHAR_RESULT);

            String result = kEvent.getText();
            this.evaluator.setResult(result);

            return true;
        }
        
        public boolean processRealMath(KernelEvent kEvent)
        {
            this.evaluator.setResultType(BlockingEvaluation.REAL_MATH_RESULT);
            
            Object newResult = kEvent.getDag();
            this.evaluator.setResult(newResult);
            return true;
        }
        
        public boolean processSystem(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.SYSTEM_RESULT);        

            // System results carry the event's DOM, whereas math and plot results carry its DAG
            // and text, char and error results its text.
            Object newResult = kEvent.getDOM();
            this.evaluator.setResult(newResult);
            return true;
        }
        
        public boolean processPlot(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.PLOT_RESULT);

            Object newResult = kEvent.getDag(); 
            this.evaluator.setResult(newResult);
            return true;
        }
        
        public boolean processPlot3D(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.PLOT3D_RESULT);
            
            Object newResult = kEvent.getDag();
            this.evaluator.setResult(newResult);
            return true;
        }
        
        public boolean processSmartPlot(KernelEvent kEvent) {
            this.evaluator.setResultType(BlockingEvaluation.SMARTPLOT_RESULT);
            
            Object newResult = kEvent.getDag();
            this.evaluator.setResult(newResult);
            return true;
        }

        public boolean processComputationStateChange(KernelEvent kEvent) {
            String streamName = kEvent.getStreamName();
            // Only EVALEND and KERNELFAIL end the wait here; any other stream name is ignored. If
            // a result already came, its type is kept and this event's DAG is dropped.
            if (streamName.equals("EVALEND") || streamName.equals("KERNELFAIL")) {
                
                // Check to see if we have already received a result or not.
                // if not, set our result to NO_RESULT since we received EVALEND with no result.

                if (this.evaluator.resultType == BlockingEvaluation.WAITING_FOR_RESULT) {
                    this.evaluator.setResultType(BlockingEvaluation.NO_RESULT);
                    
                    // pass back the dag carried by this event
                    this.evaluator.setResult(kEvent.getDag());
                }
            }
            return true;
        }

        /**
         * Reports the evaluation's parent listener rather than the null that KernelAdapter
         * returns.
         */
        public KernelListener getParentListener() {
            return this.evaluator.getParentListener();
        }

    }


}
