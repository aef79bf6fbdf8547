/*
 * Caches lists of cloud search messages by string key for 300000 ms (five minutes). A store stamps
 * the entry with the current time. A lookup returns the stored list while it is younger than that
 * limit, removes an expired entry when it is read, and otherwise returns a new empty list, so a
 * miss never yields null.
 */
package com.tallezo.worksheet.help.database;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WmiCloudResultCache {
    
    private static final long MAX_TIME = 300000;
    
    public class CloudResults {
        
        List<Message> cloudSearchMessages = new ArrayList<Message>();
        
        long timestamp;
        
        public CloudResults(List<Message> results) {
            cloudSearchMessages = results;
            timestamp = System.currentTimeMillis();
        }
        
        public boolean isValid() {
            boolean valid = false;
            
            // An entry stored at t=1000 ms is valid for reads up to t=300999.
            if (System.currentTimeMillis() - timestamp < MAX_TIME) {
                valid = true;
            }
            
            return valid;
        }
        
        public List<Message> getCloudMessages() {
            return cloudSearchMessages;
        }
    }
    
    Hashtable<String, CloudResults> cache = new Hashtable<String, CloudResults>();

    public void setCloudMessages(String key, List<Message> messages) {
        CloudResults results = new CloudResults(messages);
        cache.put(key, results);
    }
    
    public List<Message> getCloudMessages(String key) {
        List<Message> results = new ArrayList<Message>();
        CloudResults cloudResults = cache.get(key);
        if (cloudResults != null) {
            if (cloudResults.isValid()) {
                // This is the same list object that was passed to setCloudMessages.
                results = cloudResults.getCloudMessages();
            } else {
                cache.remove(key);
            }
        }
        
        return results;
    }
}
