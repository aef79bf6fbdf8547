package com.tallezo.worksheet.controller;

/*
 * This interface expresses what is supported by a listener 
 * that wants to be notified of the stages of multi-execution.
 */
public interface WmiMultiExecutionProgressListener {

	/**
	 * Called when we start executing the multiple regions
	 * @param numberOfRegions number of regions to execute
	 */
	public void startMultiExecution(int numberOfRegions);
	
	/**
	 * Called when a region has finished executing.
	 */
	public void incrementGroup();
	
	/**
	 * Used to quit execution.
	 */
	public void abort();
	
}
