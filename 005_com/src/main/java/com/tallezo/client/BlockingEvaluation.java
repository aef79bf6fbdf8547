/*
 * Runs one kernel command and blocks the calling thread until the kernel answers or a time limit
 * passes. process sends getCommand() through KernelProxy with a fresh BlockingListener, then waits
 * on this object's monitor. The listener runs as kernel events arrive and records the outcome
 * through setResultType and setResult; the notifyAll in setResult wakes the waiter. Early output
 * is kept as a pending result and promoted only when an end or kernel-failure event arrives with
 * nothing final. Subclasses supply the command and update(), which process calls after waiting
 * unless the time limit has passed.
 */
package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelErrorResult;

public abstract class BlockingEvaluation {

	// Result types, used for setting the rendered output's type.
	public static final int  WARNING_RESULT              = -3;
    public static final int  WAITING_FOR_RESULT        = -2;
    public static final int  NO_RESULT                 = -1;
    public static final int  ERROR_RESULT              = 0;
    public static final int  TEXT_RESULT               = 1;
    public static final int  CHAR_RESULT               = 2;
    public static final int  REAL_MATH_RESULT          = 3;
    public static final int  SYSTEM_RESULT             = 4;
    public static final int  PLOT_RESULT               = 5;
    public static final int  PLOT3D_RESULT             = 6;
    public static final int  SMARTPLOT_RESULT          = 7;
    public static final int  HELP_RESULT               = 8;

	/**
	 * Milliseconds (15000), since it is compared with System.currentTimeMillis differences and
	 * passed to wait.
	 */
	protected static final long DEFAULT_WAIT_TIMEOUT   = 15*1000;

	/**
	 * Select which KernelProxy entry point process calls; any other value throws
	 * IllegalArgumentException.
	 */
	private final static int PROCESS_EVALUATE           = 0;
	private final static int PROCESS_URGENT_EVALUATE    = 1;
	private final static int PROCESS_INTERNAL_EVALUATE  = 2;

	private Object         result;
	/**
	 * Holds only the latest early output, since each setPendingResult call overwrites it.
	 */
	private Object         pendingResult = null;
	private int            kernelID;
	private KernelListener parentListener;
	private int            resultType = WAITING_FOR_RESULT;
	private int            pendingResultType = WAITING_FOR_RESULT;
	/**
	 * Passed unchanged to KernelProxy on every dispatch; the three-argument constructor replaces
	 * this default.
	 */
	private int            how = MapleNumbers.MRF_MapleEvaluateTextToDotm;
	private long           timeout = DEFAULT_WAIT_TIMEOUT;
	/**
	 * Set once at construction, not per process call, so the time limit covers the object's whole
	 * life.
	 */
	protected long         startTime = System.currentTimeMillis();

	protected BlockingEvaluation(int kernelID, KernelListener parentListener) {
		this.kernelID = kernelID;
		this.parentListener = parentListener;
	}

	protected BlockingEvaluation(int kernelID, KernelListener parentListener, int how) {
		this.kernelID = kernelID;
		this.parentListener = parentListener;
		this.how = how;
	}

	/**
	 * Subclasses return true to have warnings and errors parsed by KernelErrorResult instead of
	 * passed as raw event text.
	 */
	protected boolean formatErrorResults() {
		return false;
	}

	protected void setTimeout(long newTimeout) {
		this.timeout = newTimeout;
	}

	protected long getTimeout() {
		return this.timeout;
	}

	public Object getResult() {
		return this.result;
	}

	public KernelListener getParentListener() {
		return this.parentListener;
	}

	public synchronized void setResultType(int resultType) {
		this.resultType = resultType;
	}

	public int getResultType() {
		return this.resultType;
	}

	/**
	 * Calls urgentEvaluate.
	 */
	public synchronized void urgentProcess() {
		process(PROCESS_URGENT_EVALUATE, new Runnable() { public void run() {} } );
	}

	/**
	 * Calls urgentEvaluate.
	 */
	public synchronized void urgentProcess(Runnable preEvaluateTask) {
		process(PROCESS_URGENT_EVALUATE, preEvaluateTask);
	}

	/**
	 * Calls internalEvaluate.
	 */
	public synchronized void internalProcess() {
		process(PROCESS_INTERNAL_EVALUATE, new Runnable() { public void run() {} } );
	}


	/**
	 * Calls evaluate.
	 */
	public synchronized void process() {
		process(PROCESS_EVALUATE, new Runnable() { public void run() {} } );
	}

	/**
	 * Clears the result, its type and any pending output, so a repeated call waits for its own
	 * result.
	 */
	private synchronized void process(int type, Runnable preEvaluateTask) {
		// Reset before dispatch so a reused object does not take an earlier result as this call's.
		result = null;
		resultType = WAITING_FOR_RESULT;
		pendingResult = null;
		KernelProxy kernelProxy = KernelProxy.getInstance();
		// With no valid connection nothing is sent, update is not called, and result stays null.
		if(kernelProxy.isKernelConnectionValid(kernelID)) {
			switch(type){
				case PROCESS_EVALUATE:
					kernelProxy.evaluate(kernelID, getBlockingListener(), getCommand(), how, getOptions());
					break;
				case PROCESS_INTERNAL_EVALUATE:
					kernelProxy.internalEvaluate(kernelID, getBlockingListener(), getCommand(), how, getOptions());
					break;
				case PROCESS_URGENT_EVALUATE:
					kernelProxy.urgentEvaluate(kernelID, getBlockingListener(), getCommand(), how, getOptions());
					break;
				default:
					throw new IllegalArgumentException("type of processing not recognized");
			}

			// run the task...
			preEvaluateTask.run();
			// wait for response from Kernel
			try {
				// The monitor is held from dispatch until wait releases it, so a listener's
				// synchronized setResult cannot run before this thread waits and its notifyAll is
				// never missed; preEvaluateTask also runs under the lock. The loop also ends when
				// the connection drops, and update then runs with whatever result is present,
				// possibly null.
				while(kernelProxy.isKernelConnectionValid(kernelID) && resultType == WAITING_FOR_RESULT) {
					// Returns on notifyAll or after timeout ms; if the type is still waiting and
					// time remains, it waits again.
					wait(timeout);
					if(quitProcessing()) break;
				}
				// update is skipped once the time limit has passed, even if a result arrived; an
				// InterruptedException also skips it.
				if(!quitProcessing())
					update();
			} catch (InterruptedException e) {
				// do nothing
			}
		}
	}

	/**
	 * E.g. built at t=0 with the default 15000 ms: a process call started at t=10 s gives up at
	 * its first wake after t=15 s.
	 */
	protected boolean quitProcessing()
	{
		return (System.currentTimeMillis() - startTime) > getTimeout();
	}

	protected BlockingListener getBlockingListener() {
		return new BlockingListener(this);
	}

	protected abstract String getCommand();

	protected abstract void update();

	protected String[] getOptions() {
		return new String[0];
	}

	/**
	 * Callers set the type first, so the thread woken here already sees a type other than
	 * WAITING_FOR_RESULT.
	 */
	public synchronized void setResult(Object result) {
		this.result = result;
		// notify any waiting threads
		notifyAll();
	}

	// A pending result is any text etc that occurs early on in a kernel
	// calculation (warning/text/char/realmath).
	// It becomes the result if the evaluation ends without a final result.
	public synchronized void setPendingResult(Object result, int resultType) {
		this.pendingResult = result;
		this.pendingResultType = resultType;
	}

	public synchronized Object getPendingResult() {
		return this.pendingResult;
	}

	public synchronized int getPendingType() {
		return this.pendingResultType;
	}

	/**
	 * Errors, system output and plots give a final result; warnings, text, characters and real
	 * math are only pending.
	 */
	public static class BlockingListener extends KernelAdapter {

		protected BlockingEvaluation evaluator;

		protected BlockingListener(BlockingEvaluation evaluator){
			this.evaluator = evaluator;
		}

		public boolean processWarning(KernelEvent event)
		{
			Object result = null;
			if(evaluator.formatErrorResults())
				try {
					// If parsing throws, the word "Warning" is used as the message.
					result = KernelErrorResult.parseErrorMessage(event).getText();
				} catch (Exception e) {
					result = "Warning";
				}
			else
				result = event.getText();

			// do not evalutor.setResult, since we are apparently not done
			evaluator.setPendingResult(result, WARNING_RESULT);
			return true;
		}

		public boolean processError(KernelEvent event)
		{
			// The type is set before setResult, so the wake-up there ends the waiting loop.
			evaluator.setResultType(ERROR_RESULT);
			Object result = null;
			if(evaluator.formatErrorResults())
				try {
					result = KernelErrorResult.parseErrorMessage(event).getText();
				} catch (Exception e) {
					result = "Error";
				}
			else
				result = event.getText();

			evaluator.setResult(result);
			return true;
		}

		public boolean processText(KernelEvent event) {
			evaluator.setPendingResult(event.getText(), TEXT_RESULT);
			return true;
		}

		public boolean processChar(KernelEvent event) {
			evaluator.setPendingResult(event.getText(), CHAR_RESULT);
			return true;
		}

		public boolean processRealMath(KernelEvent event) {
			evaluator.setPendingResult(event.getDag(), REAL_MATH_RESULT);
			return true;
		}

		public boolean processSystem(KernelEvent event) {
			evaluator.setResultType(SYSTEM_RESULT);
			evaluator.setResult(event.getDag());
			return true;
		}

		public boolean processPlot(KernelEvent event) {
			evaluator.setResultType(PLOT_RESULT);
			evaluator.setResult(event.getDag());
			return true;
		}

		public boolean processPlot3D(KernelEvent event) {
			evaluator.setResultType(PLOT3D_RESULT);
			evaluator.setResult(event.getDag());
			return true;
		}

		public boolean processSmartPlot(KernelEvent event) {
			evaluator.setResultType(SMARTPLOT_RESULT);
			evaluator.setResult(event.getDag());
			return true;
		}


		public boolean processComputationStateChange(KernelEvent event) {
			// Only the EVALEND and KERNELFAIL streams end an evaluation here; other state changes
			// are ignored.
			if (event.getStreamName().equals("EVALEND") || event.getStreamName().equals("KERNELFAIL")) {
				// Read directly, not through the synchronized getter; a final result already
				// recorded is left untouched.
				if(evaluator.resultType == WAITING_FOR_RESULT){
					// The evaluation ended without a final result;
					// give a result back so waiting callers don't hang.

					if(evaluator.getPendingResult() != null){
						// E.g. text followed by EVALEND with no final output: the text becomes the
						// result with type TEXT_RESULT.
						evaluator.setResultType(evaluator.getPendingType());
						evaluator.setResult(evaluator.getPendingResult());
					} else {
						// With nothing pending, the event's own Dag becomes the result under
						// NO_RESULT, which still wakes the waiter.
						evaluator.setResultType(NO_RESULT);
						evaluator.setResult(event.getDag());
					}
				}
			}
			return true;
		}
		public KernelListener getParentListener() {
			return evaluator.getParentListener();
		}
	}
}
