package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.database.file.WmiHelpFileWordSearchResult;

/**
 * Specialized <code>WmiHelpSearchResultSet</code> for Help keyword queries.
 */
public class WmiHelpWordSearchResultSet
    extends WmiHelpSearchResultSet
{

    /**
     * Merges the word searched and frequency of the duplicate result into
     * the result already in the set.
     *
     *  {@inheritDoc}
     */
    protected boolean handleDuplicate(WmiHelpSearchResult oldResult, WmiHelpSearchResult newResult)
    {
        // Always reports true, since the stored result changed even though the set's size did not.
        boolean added = true;
        // Both casts throw ClassCastException unless each result is a WmiHelpFileWordSearchResult.
        WmiHelpFileWordSearchResult oldSearchResult = (WmiHelpFileWordSearchResult) oldResult;
        WmiHelpFileWordSearchResult newSearchResult = (WmiHelpFileWordSearchResult) newResult;

        // Merge the words and frequency, remove then re-add the merged
        // object to force recalculation of the best matches
        oldSearchResult.addWordMatch(newSearchResult.getResultName(), newSearchResult.getFrequency());
        this.remove(oldResult);
        this.add(oldResult);

        return added;
    }

}
