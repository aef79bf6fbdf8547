package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

/**
 * A list of the MRU help topics.
 */
public class WmiHelpFileMruList extends WmiFileMruList {

    // the last MRU list we returned
    private String[] lastTopicNameList;

    public WmiHelpFileMruList(String groupName, String baseName, int mruEntries) {
        super(groupName, baseName, mruEntries);
    }

    /**
     * Return an array of the MRU help topic names. If the array is null then no
     * MRU topics have been loaded.
     * 
     * @return An array of MRU topic names.
     */
    public String[] getMruTopicNameList() {
    	// A clean list returns the cached array without querying the properties.
    	if (!dirty) {
            // will return null if there were no results before
            return this.lastTopicNameList;
        }
        
        // trigger a query to the properties table
        String[] topicNames = this.getMruList();
        if (topicNames == null || topicNames.length < 1) {
            dirty = false;
            return null;
        } else {
            this.lastTopicNameList = topicNames;
            dirty = false;
            return topicNames;
        }
    }

    /**
     * Place this topic name highest in the MRU list.
     */
    public void updateMRU(WmiHelpKey helpKey) {
        // Forces the next getMruTopicNameList call to read the properties again.
        dirty = true;

        // Reorder the MRU's
        WmiWorksheetProperties props = WmiWorksheet.getInstance()
                .getProperties();

        // copy all current mru entries
        String[] mruOrder = new String[mruEntries];
        for (int i = 0; i < mruEntries; i++) {
            // Property keys are 1-based: baseName1 through baseNameN hold indexes 0 to N-1.
            mruOrder[i] = props.getProperty(groupName, baseName + (i + 1), true);
        }

        // we know we have to remove the last entry from the list,
        // even if it is not present
        int pos = mruEntries - 1;

        // search whether the selected topic is already in this MRU list
        for (int i = 0; i < mruEntries; i++) {
            // If the topic appears more than once, the last match sets pos.
            if (mruOrder[i] != null && mruOrder[i].equals(helpKey.getTopicName())) {
                // found : set the new position of the selected topic
                pos = i;
            }
        }

        // now shift all entries above or including the pos line
        // if the selected topic was already in the list,
        // then by starting at pos-1 we discard it

        if (pos > 0) {
            // Each entry above pos moves down one key. With 5 entries and the topic at index 2,
            // key 3 gets the old index 1 and key 2 the old index 0, dropping the old copy. With no
            // match, pos 4 drops the last entry. pos 0 means the topic is already first, so
            // nothing is written.
            for (int i = pos; i > 0; i--) {
                // A null entry is skipped, so the key below it keeps its previous value.
                if (mruOrder[i - 1] != null) {
                    props.setProperty(groupName, baseName + (i + 1),
                            mruOrder[i - 1], true);
                }
            }
            // now insert the selected topic at the top of the list
            props.setProperty(groupName, baseName + 1, helpKey.getTopicName(), true);
        }
    }
}
