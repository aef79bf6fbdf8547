package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.event.ActionEvent;

/**
 * Most-recently-used list stored in worksheet properties under groupName as keys baseName1 to
 * baseNameN. Key 1 holds the newest entry.
 */
public class WmiFileMruList 
{
	public static final String MRU_FILES_ELEMENT = "FileMRU";
	public static final int FILE_MRU_ITEMS_TO_SAVE = 10;
	protected String groupName;
	protected String baseName;
	protected int mruEntries;
	protected boolean dirty = true;
	private String[] lastList;
	
	public WmiFileMruList(String aGroupName, String aBaseName, int aMruEntries) 
	{
		groupName = aGroupName;
		baseName = aBaseName;
		mruEntries = aMruEntries;
	}
	
	public String[] getMruList() 
	{
		//we are not dirty at the moment so we can return the list we last created
		if (!dirty)
		{
			// The same cached array is returned until invalidate or an update marks the list
			// dirty, so callers share it.
			return lastList;
		}
		
		// update our str array from properties
		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
		
		String[] mruStr = new String[mruEntries];
		int count = 0;
		
		for (int i = 0; i < mruEntries; i++) 
		{
			// Keys are 1-based. Missing or blank entries are skipped, so the result is compacted.
			// For example, with N=3 and only keys 1 and 3 set, the result has length 2.
			String s = props.getProperty(groupName, baseName + (i + 1), true);
			
			if (s != null) 
			{
				s = s.trim();
				
				if (s.length() > 0) 
				{
					mruStr[count++] = s;
				}
			}
		}
		
		String[] str = null;
		
		if (mruEntries == count) 
		{
			str = mruStr;
		} 
		else 
		{
			str = new String[count];
			for (int i = 0; i < count; i++) 
			{
				str[i] = mruStr[i];
			}
		}
		
		//update that we are no longer dirty
		dirty = false;
		
		//store the mru list we created in case we call it again before changing it.
		lastList = str;
		
		return str;
	}
	
	public void invalidate()
	{
		dirty = true;
	}
	
	public void updateMRU(String fullPathToFile) 
	{
		dirty = true;
		int i, count = 0;

		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
		String[] str = new String[mruEntries];
		for (i = 0; i < mruEntries; i++) 
		{
			str[i] = props.getProperty(groupName, baseName + (i + 1), true);
		}

		// If the file is not found, pos stays at the last slot, so the oldest entry falls off. If
		// the file appears more than once, the last match wins.
		int pos = mruEntries - 1;
		for (i = 0; i < mruEntries; i++) 
		{
			if (str[i] != null && str[i].equals(fullPathToFile)) 
			{
				pos = i;
			}
		}

		if (pos > 0) 
		{
			// Slots 1 to pos shift down by one. For example, with the file at key 3: key3←key2,
			// key2←key1, then key1←file. Nothing is written when the file is already first.
			for (i = pos; i > 0; i--) 
			{
				// move old entries down list
				if (str[i - 1] != null) 
				{
					props.setProperty(groupName, baseName + (i + 1), str[i - 1], true);
				}
			}
			// insert most recent file as first entry in list
			props.setProperty(groupName, baseName + 1, fullPathToFile, true);
		}
	}
	
	public void deleteEntryFromMRU(String fullPathToFile) 
	{
		dirty = true;
		int i, count = 0;

		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
		String[] str = new String[mruEntries];
		for (i = 0; i < mruEntries; i++) 
		{
			str[i] = props.getProperty(groupName, baseName + (i + 1), true);
		}

		int pos = 0;
		// Stops at the first match. pos equal to mruEntries means the file was not found, and
		// nothing changes.
		for (; pos < mruEntries; pos++) 
		{
			if (str[pos] != null && str[pos].equals(fullPathToFile)) 
			{
				break;
			}
		}
		
		if (pos < mruEntries)
		{
			// Later entries move up one slot, nulls included. For example, with N=3, deleting key1
			// gives key1←key2 and key2←key3, and key3 is then cleared.
			for (i = pos; i < mruEntries - 1; i++) 
			{
				props.setProperty(groupName, baseName + (i + 1), str[i + 1], true);
			}
			// set the last entry to null;
			props.setProperty(groupName, baseName + mruEntries, null, true);
		}
	}
		
	public static class WmiClearMruList extends WmiWorksheetFileCommand
	{
		private static final long serialVersionUID = 0L;
		private boolean cleared = false;

		public WmiClearMruList() 
		{
			super("File.Open_Recent.ClearMRU");
		}

		public boolean isEnabled(WmiView view) 
		{
			return true;
		}

		/**
		 * Check if this MRU list was Cleared.
		 * @return true if the list was cleared since the last sync
		 */
		public boolean wasCleared()
		{
			return cleared;
		}

		/**
		 * This should be called when the Cleared state has been Noted
		 */
		public void notifyInSyncWithCleared()
		{
			cleared = false;
		}
		
		public void doCommand(ActionEvent evt) 
		{
			// remove all the entries of the file MRU list
			WmiWorksheetProperties props = WmiWorksheet.getInstance()
					.getProperties();
			if (props != null) {
				// Clears Files/FileMRU1 to FileMRU10 whatever group other lists use. cleared stays
				// true until notifyInSyncWithCleared is called.
				for (int i = 1; i <= FILE_MRU_ITEMS_TO_SAVE; i++) 
				{
					// set all the properties in the list to null
					props.setProperty("Files", MRU_FILES_ELEMENT + i, null,
							true);
				}
			}

			cleared = true;
			WmiWorksheetFileMenu.invalidateMRU();
		}
	}

}
