package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

public class MruList {
	
	private String section;
	private String keyPrefix;
	private int capacity;
	private boolean stale = true;
	private String cachedItems[];
	
	public MruList(String section, String keyPrefix, int capacity) {
		this.section = section;
		this.keyPrefix = keyPrefix;
		this.capacity = capacity;
	}

	/***
	 * Returns an array of strings that are the items in the MRU List. The
	 * first item is the most recently used item. The last item is the least
	 * recently used item. The items are read from the persistent
	 * WmiWorksheetProperties.
	 */
	public String[] getItems() {
		
		WmiWorksheetProperties p;
		String items[];
		int i, j;
		
		// The cached array itself is returned, so every caller shares it until invalidate() or
		// moveToFront() marks the list stale.
		if (!stale) return cachedItems;

		p = WmiWorksheet.getInstance().getProperties();
		items = new String[capacity];
		// j counts kept entries, so null or blank keys are skipped and the rest are packed to the
		// front. For example, with capacity 4 and only keys 1 and 3 set, the result has 2 items.
		for (j = 0, i = 0; i < capacity; i++) {
			String nthItem = p.getProperty(section, keyPrefix + (i + 1), true);
			if (nthItem != null) {
				nthItem = nthItem.trim();
				if (nthItem.length() > 0) {
					items[j++] = nthItem;
				}
			}
		}
		String trimItems[] = null;
		if (capacity == j) {
			trimItems = items;
		}
		else {
			trimItems = new String[j];
			for (int k = 0; k < j; k++) {
				trimItems[k] = items[k];
			}
		}
		
		cachedItems = trimItems;
		stale = false;
		
		return trimItems;
	}
	
	/***
	 * marks the state of this MRU list as stale. A stale list must go
	 * through all of its items when getItems() is called. Conversely, a
	 * non-stale list can quickly return a cached copy.
	 */
	public void invalidate() {
		stale = true;
	}
	
	/***
	 * moves specified item to the front of the list. 
	 * @param item the item to be moved to the front of the list.
	 */
	public void moveToFront(String item) {
		stale = true;
	
		WmiWorksheetProperties p;
		String items[];
		int i;

		p = WmiWorksheet.getInstance().getProperties();
		items = new String[capacity];
		for (i = 0; i < capacity; i++) {
			items[i] = p.getProperty(section, keyPrefix + (i + 1), true);
		}
		// An item that is not found defaults to the last slot, so every entry shifts down one and
		// the oldest one drops off.
		int foundItem = capacity - 1;
		for (i = 0; i < capacity; i++) {
			if (items[i] != null) {
				// There is no break here, so if the item appears more than once, its last position
				// wins.
				if (items[i].equals(item)) {
					foundItem = i;
				}
			}
		}
		// A found index of 0 means the item is already first, so nothing is written.
		if (foundItem > 0) {
			// Values are copied from the snapshot in items, so the write order does not matter. A
			// null predecessor leaves that key unchanged.
			for (i = foundItem; i > 0; i--) {
				if (items[i - 1] != null) {
					p.setProperty(section, keyPrefix + (i + 1), items[i - 1], true);
				}
			}
			p.setProperty(section, keyPrefix + 1, item, true);
		}
	}
	
}
