package com.tallezo.worksheet.workbook.jni;

public abstract class WmiExplorerChangedCallback<T> implements WmiWorkbookCallback<T> {
	
	private T result;

	/**
	 * Stores a result to be delivered later by {@link #onResult()}.
	 * 
	 * @param result
	 *            the result to store.
	 */
	public void setResult(T result) {
		this.result = result;
	}
	
	/**
	 * Delivers the stored result, which is null if setResult was never called.
	 */
	public void onResult() {
		onResult(result);
	}
	
	public abstract void onResult(T result);
	
}
