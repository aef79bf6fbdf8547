package com.tallezo.worksheet.document;

/**
 * Provide methods that may be implemented to listen to 
 * various changes in kernel state.  Specifically, the 
 * primary triggering points are when various Evaluation 
 * commands are evaluated.  
 */
public interface KernelStateChangeListener{
	/**
	 * Each callback receives the worksheet document the evaluation or disconnect concerns.
	 */
	public void kernelEvaluationStart(WorksheetDocument doc);
	public void kernelEvaluationDone(WorksheetDocument doc);
    public void kernelStateDisconnect(WorksheetDocument doc);
}
