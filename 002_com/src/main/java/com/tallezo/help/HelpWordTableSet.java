/*
 * Runs a keyword search over every help database table in the set and keeps only the topics that
 * all words hit. For each word, the hits from all databases are pooled; a topic found twice has
 * its frequency added through handleDuplicate. The first word's list is then intersected with each
 * later list, summing frequencies as it goes. The survivors are sorted by database id, then by
 * falling total frequency, then by topic id.
 */
package com.tallezo.help;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

class HelpWordTableSet extends HelpDatabaseTableSet
{
    public HelpWordTableSet()
    {
        super();
    }

    /**
     * Passes along a list of words to the database.
     *  
     * @param keywords String[] individual words to search on
     */
    public HelpWordTable.KeywordSearchResult[] findWords(String[] keywords){
        int i;
        int nWords = keywords.length;
        int nDb = super.databaseTables.size();
        HelpWordTable.KeywordSearchResult[] r = null;
        // There is one list per keyword. indexOf here relies on KeywordSearchResult.equals, which
        // compares only topic id and database id, so the same topic from two databases stays as
        // two entries.
        ArrayList[] results = new ArrayList[nWords];
        for (i = 0; i < nWords; i++)
        {
            results[i] = new ArrayList();
        }

        //hits on all dbs for all words 

        HelpWordTable.KeywordSearchResult[] tmp;
        int j, k, wl;
        // The cast expects each table in databaseTables to be a HelpWordTable; any other entry
        // fails with a ClassCastException.
        for (HelpWordTable tmpTable : (Vector<HelpWordTable>) databaseTables)
        {
            for (i = 0; i < nWords; i++)
            {
                // findWord gives null for a stop word or for no hits. That word's list then stays
                // empty, and the intersection below leaves no results at all.
                tmp = tmpTable.findWord(keywords[i]);
                wl = (tmp == null ? 0 : tmp.length);
                if (wl > 0)
                {
                    ArrayList cresArray = results[i];
                    for (j = 0; j < wl; j++)
                    {
                        HelpWordTable.KeywordSearchResult csr = tmp[j];
                        k = cresArray.indexOf(csr);
                        if (k >= 0)
                        {
                            HelpWordTable.KeywordSearchResult cores = (HelpWordTable.KeywordSearchResult)cresArray.get(k);
                            handleDuplicate(cores, csr);
                        }
                        else
                        {//add the result
                            cresArray.add(csr);
                        }
                    }//end for each result of a word in a db
                }//endif results>0
            }//end for each guy
        }

        //Now merge the results:
        //the first line is used as a 'ground vector' for intersection.
        ArrayList arr = null;
        // With zero keywords, arr stays null and the method returns null; otherwise it returns an
        // array, which may be empty.
        if (results.length > 0) {
            // arr is the first word's list itself, so removals and summed frequencies change that
            // list and the result objects in it. For example, word A hits topic 7 with frequency 3
            // and word B hits topics 7 (frequency 2) and 9, giving topic 7 with frequency 5.
            arr = results[0];
            for (i = 1; i < nWords; i++)
            {
                // eliminate stuff from base
                ArrayList cmpto = results[i];
                Iterator iter = arr.iterator();

                while (iter.hasNext() == true)
                {
                    HelpWordTable.KeywordSearchResult cres = (HelpWordTable.KeywordSearchResult)iter.next();
                    k = cmpto.indexOf(cres);
                    if (k >= 0)
                    {
                        HelpWordTable.KeywordSearchResult cor = (HelpWordTable.KeywordSearchResult)results[i].get(k);
                        cres.increaseFrequency(cor.getFrequency());
                    }
                    else
                    {
                        //remove from results
                        iter.remove();
                    }

                }
            }
        }
        if (arr != null)
        {
            r = (HelpWordTable.KeywordSearchResult[])arr.toArray(new HelpWordTable.KeywordSearchResult[0]);
            Arrays.sort( r, new HelpWordComparator());
        }
        return r;
    }

    public class HelpWordComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            HelpWordTable.KeywordSearchResult s1 = (HelpWordTable.KeywordSearchResult)o1;
            HelpWordTable.KeywordSearchResult s2 = (HelpWordTable.KeywordSearchResult)o2;
            int r = s1.getDatabaseID() - s2.getDatabaseID();
            if (r == 0)
            {
            	int s1f = s1.getFrequency();
				int s2f = s2.getFrequency();
				// The operands are reversed for descending order: with frequencies 5 and 2, r = 2
				// - 5 = -3, so the frequency-5 result sorts first.
				r = s2f - s1f;
                if (r == 0)
                {
                	r = s1.getID() - s2.getID();
                }
            }
            return r;
        }

        public boolean equals(Object o)
        {
            boolean r = false;
            // Any two instances count as equal because they hold no state.
            if (o instanceof HelpWordComparator)
                r = true;
            return r;
        }
    }

    public void handleDuplicate(SearchResult sr1, SearchResult sr2){
        // Pairs that are not both keyword results are left unchanged.
        if(sr1 instanceof HelpWordTable.KeywordSearchResult && sr2 instanceof HelpWordTable.KeywordSearchResult)
            ((HelpWordTable.KeywordSearchResult)sr1).increaseFrequency(((HelpWordTable.KeywordSearchResult)sr2).getFrequency());
    }

    
}//end class
