package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class FileMruList
{
	/**
	 * Used only by ClearMruList, which always clears this many "FileMRU" keys.
	 */
	public static final int FILE_MRU_ITEMS_TO_SAVE = 10;
	private String groupName;
	private String baseName;
	private int mruEntries;

	public FileMruList(String groupName, String baseName, int mruEntries)
	{
		this.groupName = groupName;
		this.baseName = baseName;
		this.mruEntries = mruEntries;
	}
	
	/**
	 * Keys are baseName1 to baseName<mruEntries>, one-based. Null or blank slots are skipped, so
	 * the array can be shorter than mruEntries, but order is kept.
	 */
	public String[] getMruList()
	{
        
	    final MapleApp app = MapleApp.getInstance();
        WorksheetProperties properties = app.getProperties();
        properties.setGroup(groupName);

        
		Vector mru = new Vector();
		String name;

		for(int i = 0 ; i < mruEntries; i++){
			name = properties.getProperty(baseName + String.valueOf(i + 1), true);
			if(name != null && ! name.trim().equals("") ){
				mru.add(name);
			}
		}
		
		String[] mruArray = new String[mru.size()];
		
		for (int i = 0; i < mruArray.length; i++){
			mruArray[i] = (String)mru.get(i);
		}
		
		return(mruArray);
	}
	
	public void updateMRU(String newFileName)
	{

		final MapleApp app = MapleApp.getInstance();
		WorksheetProperties properties = app.getProperties();
		properties.setGroup(groupName);


		//  Build a list of the MRU from the preferences
		String oldMRUList[] = new String[(mruEntries)];

		// Gather all of the MRU's from the prefs
		for(int i = 0; i < oldMRUList.length; i++){
			oldMRUList[i] = properties.getProperty(baseName + String.valueOf(i + 1), true);
		}

		//  Find the file's position; if it is not in the list, the last
		//  slot is used so the oldest entry is dropped.
		int currentFilePosition;
		// If the name appears twice, the later match wins.
		currentFilePosition = ((oldMRUList.length)-1);

		for(int i = 0; i < oldMRUList.length; i++){
			if((oldMRUList[i] != null) && (oldMRUList[i].equals(newFileName))){
				currentFilePosition = i;
			}
		}


		// Each slot moves down one place, and the file goes to slot 1. For example, [A,B,C] with C
		// opened gives [C,A,B]. A new D gives [D,A,B], dropping C. A null slot is left unchanged.
		if(currentFilePosition > 0){
			for(int i = currentFilePosition; i > 0; i--){
				if (oldMRUList[i-1] != null){
					properties.setProperty("" + baseName + (i+1), oldMRUList[i-1]);
				}
			}
			properties.setProperty("" + baseName + (1), newFileName);
		}
		else{
			//  Already at the top of the list; no update is required.
		}
	}

	
	/**
	 * Deletes a file from the mru list 
	 * @param fileName filename to delete
	 * 
	 */
	public void deleteEntryFromMRU (String fileName)
	{

		final MapleApp app = MapleApp.getInstance();
		WorksheetProperties properties = app.getProperties();
		properties.setGroup(groupName);

		//  Build a list of the MRU from the preferences
        String oldMRUList[] = new String[(mruEntries)];

		// Gather all of the MRU's from the prefs
		for(int i = 0; i < oldMRUList.length; i++){
			oldMRUList[i] = properties.getProperty(baseName + String.valueOf(i + 1), true);
        }

		int currentFilePosition;
		currentFilePosition = -1;

		//  iterate through and find the location of the file to delete
		for(int i = 0; i < oldMRUList.length; i++){
			if((oldMRUList[i] != null) && (oldMRUList[i].equals(fileName))){
				currentFilePosition = i;
				break;
			}
		}
		
		//  we have found an entry in the prefs that matches the given name
		//  delete it.  whether it is the first, last or some interior element
		//  the logic is the same
		if (currentFilePosition >= 0) {
			int i;
			for(i = currentFilePosition; i < (oldMRUList.length - 1); i++){
				properties.setProperty(baseName + (i+1), oldMRUList[i+1]);
	        } 
			properties.setProperty(baseName + (mruEntries), null); 
		}
    }

	public static class ClearMruList extends FileCommand
	{
	    private boolean cleared = false;
	    
		public ClearMruList()
		{
			super("File.Open Recent.Clear Menu", null);
		}
		
		/**
		 * Set by a clear and reset by notifyInSyncWithCleared, so a caller can tell a clear has
		 * happened since it last synced.
		 */
		public boolean wasCleared()
		{
		    return(cleared);
		}
		
		public void notifyInSyncWithCleared()
		{
		    cleared = false;
		}
		
		public boolean isEnabled()
		{
			return true;
		}

		public void doCommand(ActionEvent e)
		{
			final MapleApp app = MapleApp.getInstance();
			WorksheetProperties properties = app.getProperties();
			properties.setGroup("Files");

			for (int i = 1; i <= FILE_MRU_ITEMS_TO_SAVE; i++){
				// Empty strings count as absent slots in getMruList.
				properties.setProperty("FileMRU" + i, "");
			}
			cleared = true;
		}
	}

}
