/*
 * Functional interface that turns typed text into the elements shown in a completion popup list.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.components.WmiPopupList;

import java.util.List;

@FunctionalInterface
public interface WmiCompletionProvider {

    List<WmiPopupList.ListElement> getCompletions(String text);

}
