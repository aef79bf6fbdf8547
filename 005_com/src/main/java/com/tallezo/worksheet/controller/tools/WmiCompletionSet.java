/*
 * Generic container for the completions of one typed prefix, split into good, alternative and
 * deprecated suggestion lists.
 */
package com.tallezo.worksheet.controller.tools;

import java.util.List;

public interface WmiCompletionSet<T> {

    void addGoodSuggestion(T suggestion);

    void addAlternativeSuggestion(T suggestion);

    void addDeprecatedSuggestion(T suggestion);

    List<T> getGoodSuggestions();

    List<T> getAlternativeSuggestions();

    List<T> getDeprecatedSuggestions();

    T getPrefix();

}
