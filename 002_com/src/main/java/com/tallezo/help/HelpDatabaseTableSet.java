package com.tallezo.help;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * This is the base class that represents a set of help database
 * tables of a particular type (e.g., Topic ID Table).  It merges
 * the results of queries for each table in the group.
 */
abstract class HelpDatabaseTableSet {

    protected Vector databaseTables;

    protected HelpDatabaseTableSet() {
        databaseTables = new Vector();
    }

    public void addTable(HelpDatabaseTable table) {
        databaseTables.add(table);
    }
    
    /**
     * Concatenates the arrays, skipping null ones, and drops duplicates by equals. For each
     * duplicate, the first kept result and the later one go to handleDuplicate. The rest is sorted
     * with comp. Vector.contains is linear, so the merge is quadratic. Empty or all-null input
     * gives an empty array.
     */
    public SearchResult[] merge(SearchResult[][] source, Comparator comp) {
        SearchResult retval[] = null;
        int count = 0;
        Vector resultsVector = new Vector();
        for (int i1 = 0; i1 < source.length; i1++) {
            if (source[i1] != null) {
                for (int i2 = 0; i2 < source[i1].length; i2++) {
                    if (!resultsVector.contains(source[i1][i2])) {
                        resultsVector.add(source[i1][i2]);
                        count += 1;
                    } else {
                        SearchResult result1 = (SearchResult)resultsVector.get(resultsVector.indexOf(source[i1][i2]));
                        SearchResult result2 = source[i1][i2];
                        handleDuplicate(result1, result2);
                    }
                }
            }
        }
        retval = (SearchResult[])resultsVector.toArray(new SearchResult[count]);
        Arrays.sort(retval, comp);
        
        return retval;
    }

    /**
     * Does nothing here; subclasses override it to combine duplicate results.
     */
    public void handleDuplicate(SearchResult result1, SearchResult result2) {
    }
    
}
