/*
 * Single-method callback through which asynchronous workbook operations deliver a typed result.
 */
package com.tallezo.worksheet.workbook.jni;

public interface WmiWorkbookCallback<T> {
	public void onResult(T t);
}
