/*
 * Builds a completion set for the given input text.
 */
package com.tallezo.worksheet.controller.tools;

public interface WmiCompletionSetProvider<T> {

    WmiCompletionSet<T> getCompletionSet(String input);

}
