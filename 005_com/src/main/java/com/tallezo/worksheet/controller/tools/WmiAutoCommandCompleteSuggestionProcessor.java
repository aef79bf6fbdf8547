/*
 * Turns a completion set into at most one inline suggestion and hands it to a callback.
 * processSuggestions chooses one of three things: the single good match; a single deprecated
 * match, tagged with a label and a capped list of alternatives; or the longest common prefix of
 * all matches, marked with "...". The labels are read from a resource package when the class
 * loads, and two of them have built-in fallbacks if the package is missing. The callback runs only
 * when the suggestion is non-empty and its length differs from the typed prefix.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class WmiAutoCommandCompleteSuggestionProcessor implements WmiWorksheetToolsCompleteCommand.SuggestionProcessor {

    private final static String DEFAULT_RESOURCE_PATH = "com.tallezo.worksheet.controller.tools.resources.Tools";
    private final static WmiResourcePackage resourcesPackage = WmiResourcePackage
            .getResourcePackage(DEFAULT_RESOURCE_PATH);
    /**
     * Text that introduces the first alternative. It is "try" when no resource package is found,
     * and ": " is always appended.
     */
    public static final String ALTERNATIVE_SUGGESTIONS_PREFIX = (resourcesPackage == null ? "try" : resourcesPackage
            .getStringForKey("Alternative_Option_Label")) + ": ";
    /**
     * Once the suffix reaches this length, no more alternatives are listed and the text is cut off
     * with "...".
     */
    private static final int MAX_ALTERNATIVE_SUGGESTION_CHARACTERS = 100;
    public static final String DEPRECATED_SUGGESTION_TAG = (resourcesPackage == null ? "deprecated" : resourcesPackage
            .getStringForKey("Deprecated_Label"));
    public static final String ALTERNATIVE_SUGGESTION_TAG = resourcesPackage.getStringForKey("Alternative_Label");

    /**
     * Extracts the longest common prefix of all suggestions. If there are
     * no suggestions or the llcp is not shorter than the longest
     * suggestion then null is returned.
     *
     * @param goodMatchingSuggestions
     *            suggestions
     * @param deprecatedSuggestions
     *            suggestions
     * @param goodMatchCount
     *            Number of items in suggestions
     * @param deprecatedMatchCount
     *            Number of items in deprecatedSuggestions
     * @param prefix
     *            The command to complete
     * @return Extract the llcp as a new suggestion, null if the llcp is
     *         not shorter than the longest suggestion or no suggestions exist
     */
    private String extractLongestCommonPrefixSuggestion(final List<String> goodMatchingSuggestions,
            final List<String> deprecatedSuggestions, final int goodMatchCount, final int deprecatedMatchCount,
            String prefix) {

        // Both counts are the list sizes worked out in processSuggestions. A non-positive total
        // means there is nothing to scan.
        if (goodMatchCount + deprecatedMatchCount <= 0) {
            return null;
        }

        // Good matches are collected first, then deprecated ones. Only entries that start with the
        // prefix, ignoring case, are kept, and null entries are skipped.
        Vector<String> matchSuggestions = new Vector<String>();
        // Uses the root locale so that case-insensitive matching does not depend on the default
        // locale.
        prefix = prefix.toLowerCase(Locale.ROOT);
        // The count guards the loop, so a null list is never iterated while its count is zero.
        if (goodMatchCount > 0) {
            for (String match : goodMatchingSuggestions) {
                if (match != null && match.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) {
                    matchSuggestions.add(match);
                }
            }
        }
        if (deprecatedMatchCount > 0) {
            for (String match : deprecatedSuggestions) {
                if (match != null && match.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) {
                    matchSuggestions.add(match);
                }
            }
        }

        if (matchSuggestions.isEmpty()) {
            return null;
        }
        // The first match seeds both the lower-case comparison string and the result in original
        // case.
        String prefixSuggestion = matchSuggestions.get(0);
        String commonPrefix = matchSuggestions.get(0).toLowerCase(Locale.ROOT);

        int longestSuggestionLength = 0;

        for (String newSuggestion : matchSuggestions) {

            String loweredSuggestion = newSuggestion.toLowerCase(Locale.ROOT);
            longestSuggestionLength = Math.max(longestSuggestionLength, loweredSuggestion.length());

            // Each match cuts commonPrefix back to the first position where they differ.
            // prefixSuggestion is cut from that same match, so it takes that match's casing.
            // Example: "plot", "plots" and "PlotTools" give commonPrefix "plot" and a longest
            // length of 9, so "plot" is returned.
            for (int j = 0; j < commonPrefix.length(); j++) {
                if (j >= loweredSuggestion.length() || commonPrefix.charAt(j) != loweredSuggestion.charAt(j)) {
                    commonPrefix = commonPrefix.substring(0, j);
                    prefixSuggestion = newSuggestion.substring(0, j);
                    break;
                }
            }

        }

        // Only offer the llcp if it is shorter than at least one
        // suggestion; otherwise it adds nothing
        if (prefixSuggestion.length() < longestSuggestionLength) {
            return prefixSuggestion;
        }

        // Reached when the common prefix is as long as the longest match, for example when there
        // is one match or when all matches are equal apart from case.
        return null;
    }

    @Override
    public void processSuggestions(WmiCompletionSet<String> completionSet, String suggestionPrefix,
            WmiWorksheetToolsCompleteCommand.SuggestionProcessorCallback callback) {
        List<String> goodMatchingSuggestions = completionSet.getGoodSuggestions();
        List<String> deprecatedSuggestions = completionSet.getDeprecatedSuggestions();
        List<String> alternativeSuggestions = completionSet.getAlternativeSuggestions();
        String suggestion = null;
        String suggestionSuffix = "";
        // A null list counts as zero matches.
        int goodMatchCount = 0;
        if (goodMatchingSuggestions != null) {
            goodMatchCount = goodMatchingSuggestions.size();
        }
        int deprecatedMatchCount = 0;
        if (deprecatedSuggestions != null) {
            deprecatedMatchCount = deprecatedSuggestions.size();
        }
        // A single good match wins even when deprecated matches also exist.
        if (goodMatchCount == 1 && goodMatchingSuggestions != null && goodMatchingSuggestions.get(0) != null) {
            suggestion = goodMatchingSuggestions.get(0);
        } else if (goodMatchCount == 0 && deprecatedMatchCount == 1 && deprecatedSuggestions != null
                && deprecatedSuggestions.get(0) != null) {
            suggestion = deprecatedSuggestions.get(0);
            // A lone deprecated match is offered only when there is no good match, and it is
            // tagged with the deprecated label.
            suggestionSuffix = DEPRECATED_SUGGESTION_TAG;
            // Append alternative, if available
            if (alternativeSuggestions != null && !alternativeSuggestions.isEmpty()) {
                suggestionSuffix = suggestionSuffix + "," + ALTERNATIVE_SUGGESTIONS_PREFIX
                        + alternativeSuggestions.get(0);
                // The length is checked before each later alternative is appended. Once it reaches
                // 100, the suffix built so far is cut to 100 characters plus "..." and the rest
                // are dropped. The first alternative is always appended in full.
                for (int i = 1; i < alternativeSuggestions.size(); i++) {
                    if (suggestionSuffix.length() >= MAX_ALTERNATIVE_SUGGESTION_CHARACTERS) {
                        suggestionSuffix = suggestionSuffix.substring(0, MAX_ALTERNATIVE_SUGGESTION_CHARACTERS) + "...";
                        break;
                    }

                    suggestionSuffix = suggestionSuffix + ", " + alternativeSuggestions.get(i);
                }
            }
        } else {
            // No single match: offer the longest common prefix
            // of all matches
            if (goodMatchCount + deprecatedMatchCount >= 1) {
                // Reached for several good matches, several deprecated ones, or a single good
                // match that is null. Filtering uses completionSet.getPrefix().
                suggestion = extractLongestCommonPrefixSuggestion(goodMatchingSuggestions, deprecatedSuggestions,
                        goodMatchCount, deprecatedMatchCount, completionSet.getPrefix());
                if (suggestion != null && suggestion.length() > 0) {
                    suggestionSuffix = "...";
                }
            }
        }
        // A suggestion as long as the typed prefix adds nothing to insert, so the callback is
        // skipped. Only the lengths are compared.
        if (suggestion != null && suggestion.length() > 0 && suggestion.length() != completionSet.getPrefix().length()) {
            callback.onResults(completionSet.getPrefix(), suggestion, suggestionSuffix);
        }
    }
}
