/*
 * Caches lists of data set previews by string key for 300000 ms (five minutes), using synchronized
 * store and lookup methods. A lookup returns the stored list while the entry is younger than the
 * limit, drops an expired entry when it is read, and otherwise hands back a new empty list, so
 * callers never receive null. Entries that are never read again stay in the table.
 */
package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.controller.help.DataSetsAdapter.DataSetPreview;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WmiDataSetResultCache {
    
    private static final long MAX_TIME = 300000;
    
    public class DataSetResults {
        
        List<DataSetPreview> dataSetResults = new ArrayList<DataSetPreview>();
        
        long timestamp;
        
        public DataSetResults(List<DataSetPreview> results) {
            dataSetResults = results;
            timestamp = System.currentTimeMillis();
        }
        
        public boolean isValid() {
            boolean valid = false;
            
            if (System.currentTimeMillis() - timestamp < MAX_TIME) {
                valid = true;
            }
            
            return valid;
        }
        
        public List<DataSetPreview> getDataSetResults() {
            return dataSetResults;
        }
    }
    
    Hashtable<String, DataSetResults> cache = new Hashtable<String, DataSetResults>();

    public synchronized void setDataSetResults(String key, List<DataSetPreview> dataSets) {
        DataSetResults results = new DataSetResults(dataSets);
        cache.put(key, results);
    }
    
    /**
     * For a key stored at t=0, a read at t=299999 returns the list, while a read at t=300000
     * removes the entry and returns an empty list.
     */
    public synchronized List<DataSetPreview> getDataSets(String key) {
        List<DataSetPreview> results = new ArrayList<DataSetPreview>();
        DataSetResults cloudResults = cache.get(key);
        if (cloudResults != null) {
            if (cloudResults.isValid()) {
                results = cloudResults.getDataSetResults();
            } else {
                cache.remove(key);
            }
        }
        
        return results;
    }
}
