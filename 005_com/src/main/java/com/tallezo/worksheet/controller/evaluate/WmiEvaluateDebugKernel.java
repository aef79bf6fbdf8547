package com.tallezo.worksheet.controller.evaluate;

/**
 * This class corresponds to a command that interrupts an evaluation in progress in debug mode.
 */
public class WmiEvaluateDebugKernel extends WmiEvaluateInterruptKernel {

	private static final long serialVersionUID = 0L;
	public static final String COMMAND_NAME = "Evaluate.DebugKernel";

	public WmiEvaluateDebugKernel() {
		super(COMMAND_NAME);
	}

	/**
	 * This makes the inherited doCommand start the interruptor in debug mode.
	 */
	public boolean isDebug() {
		return true;

	}
}
