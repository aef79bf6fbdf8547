/*
 * Makes an asynchronous call blocking: getResult runs the given action while holding this object's
 * monitor, then waits until onResult, synchronized on the same monitor, stores the result and
 * notifies.
 */
package com.tallezo.worksheet.workbook.jni;

public class WmiBlockingWorkbookCallback<T> implements WmiWorkbookCallback<T> {

	private boolean finished = false;
	private T result;

	@Override
	public synchronized void onResult(T result) {
		this.result = result;
		notifyAll();
		finished = true;
	}
	
	public synchronized T getResult(FunctionPointer blockingInvoke) {
		try {
			blockingInvoke.doSomething();
			if (!finished) { // avoid deadlock.
				wait();
			}
		} catch (InterruptedException e) {

		}
		return result;
	}

	public interface FunctionPointer {
		public void doSomething();
	}
}
