/*
 * A completion set provider that can also be told to stop processing.
 */
package com.tallezo.worksheet.controller.tools;

public interface WmiQuittableCompletionSetProvider<T> extends WmiQuittableOperation, WmiCompletionSetProvider<T> {

}
