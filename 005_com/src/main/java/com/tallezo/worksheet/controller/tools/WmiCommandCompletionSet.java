/*
 * Holds the typed prefix and three ordered suggestion lists: good, alternative and deprecated.
 * Every add goes through a contains check, so none of the lists holds duplicates.
 */
package com.tallezo.worksheet.controller.tools;

import java.util.ArrayList;
import java.util.List;

public class WmiCommandCompletionSet implements WmiCompletionSet<String> {

    private final List<String> goodSuggestions = new ArrayList<>();
    private final List<String> alternativeSuggestions = new ArrayList<>();
    private final List<String> deprecatedSuggestions = new ArrayList<>();
    private final String prefix;

    public WmiCommandCompletionSet(String prefix) {
        this.prefix = prefix;
    }

    /**
     * A linear contains check keeps insertion order and drops repeats. Strings are compared with
     * equals, and a single null can be stored.
     */
    private void addSuggestion(List<String> list, String suggestion) {
        if (!list.contains(suggestion)) {
            list.add(suggestion);
        }
    }

    @Override
    public void addGoodSuggestion(String suggestion) {
        addSuggestion(goodSuggestions, suggestion);
    }

    @Override
    public void addAlternativeSuggestion(String suggestion) {
        addSuggestion(alternativeSuggestions, suggestion);
    }

    @Override
    public void addDeprecatedSuggestion(String suggestion) {
        addSuggestion(deprecatedSuggestions, suggestion);
    }

    @Override
    public List<String> getGoodSuggestions() {
        // Returns the live list rather than a copy, so changes made through it skip the duplicate
        // check and are seen by later reads.
        return goodSuggestions;
    }

    @Override
    public List<String> getAlternativeSuggestions() {
        return alternativeSuggestions;
    }

    @Override
    public List<String> getDeprecatedSuggestions() {
        return deprecatedSuggestions;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }
}
