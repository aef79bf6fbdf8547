package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * The {@code AutosaveManager} is used to install new timers which will 
 * cause the {@code WorksheetApplication} to automatically save all
 * currently open worksheets at some specified interval.
 * <p>
 * The list of backups and the backup file names are recorded in the
 * "Files" section of the preferences.
 */
public class AutosaveManager {
    
    /** the next id that will be used for an autosave file */
    private static int nextId = 0;

    /** 
     * a collection of threads used to implement the autosave functionality.
     * The threads are linked to a {@code WmiWorksheetView}.
     * <p> 
     * Note, all timers are triggered at the same interval and are 
     * rescheduled when that interval is changed.
     */
    private WeakHashMap autosaveThreads = new WeakHashMap();

    /** the default time between autosaves, in minutes */
    private int autosaveInterval = 0;
    
    /**
     * Create a new {@code AutosaveManager} that triggers an autosave every
     * {@code minutes} minutes by default. All {@code AutosaveThread} 
     * instances created by this object will use this default.
     * @param minutes the number of minutes between autosaves. If 
     * {@code minutes} is less than or equal to zero, all autosaves are
     * disabled.
     */
    public AutosaveManager(int minutes){
        autosaveInterval = minutes;
    }
    
	/**
	 * BackupList holds comma-separated ids, and each id maps to a path under BackupSave<id>. Empty
	 * entries such as in "3,,5" are skipped. Returns true if any listed file exists, and false
	 * when preferences are null.
	 */
	public boolean hasBackups() {
		boolean hasBackups = false;
		WorksheetApplication app = WorksheetApplication.getInstance();
		WmiWorksheetProperties preferences = WmiWorksheetPropertiesManager.getInstance().getProperties();
		
		if(preferences != null){
			String saveList = preferences.getProperty("Files", "BackupList", true);
			
			if(saveList != null){
				String[] backups = saveList.split(",");
				for(int i = 0; i < backups.length; i++){
					if(!backups[i].equals("")){
						String backupSave = preferences.getProperty("Files", "BackupSave" + backups[i], true);
						if(backupSave != null){
							File backupFile = new File(backupSave);
							
							if(backupFile.exists()){
								hasBackups = true;
							}
						}
					}
				}
			}
		}
		
		return hasBackups;
	}
    
    /**
     * Check for autosaved files and open them if
     * they exist.
     */
    public boolean restoreBackups(){
        boolean backupsRestored = false;
        WorksheetApplication app = WorksheetApplication.getInstance();
		WmiWorksheetProperties preferences = WmiWorksheetPropertiesManager.getInstance().getProperties();
		
		if(preferences != null){
			String saveList = preferences.getProperty("Files", "BackupList", true);
			
			if(saveList != null){
				String[] backups = saveList.split(",");
				for(int i = 0; i < backups.length; i++){
					if(!backups[i].equals("")){
						String backupSave = preferences.getProperty("Files", "BackupSave" + backups[i], true);
						if(backupSave != null){
							File backupFile = new File(backupSave);
							
							if(backupFile.exists()){
								// A non-numeric id throws NumberFormatException. nextId ends at
								// the id of the last existing backup in list order, and the next
								// startAutosave receives that id.
								nextId = Integer.parseInt(backups[i]);
								int slash = backupSave.lastIndexOf('\\');
								int dot = backupSave.lastIndexOf('.');
								// Only backslash separators are searched; with none the name
								// starts at index 0. Four characters before the last dot are
								// dropped, so "x\\abcdefgh.mw" yields "abcd".
								String windowName = backupSave.substring(slash + 1, dot - 4);
		                        WmiMathDocumentView autosaveDocumentView = WmiWorksheetFileOpen.loadAutosaveFile(backupFile);
		                        
		                        // set correct name and path for view
		                        WmiWorksheetManager wmg = WmiWorksheet.getInstance().getWorksheetManager();
		                        if((wmg != null)&&(autosaveDocumentView instanceof WmiWorksheetView)) {
		                            wmg.updateViewNameAndPath((WmiWorksheetView)autosaveDocumentView, windowName, null);
		                        }

								
		                        WmiWorksheetModel model = (WmiWorksheetModel)autosaveDocumentView.getDocumentView().getModel();
		                        if(model != null){
									model.documentAutosaved();
								}
							}
						}
					}
				}
			}
		}
		
		return backupsRestored;
    }

    /**
     * Null is ignored. interrupt() alone would leave the timer running; destroy() cancels it.
     */
    private void stopThread(AutosaveThread thread){
        if(thread != null){
            thread.interrupt();
            thread.destroy();
        }
    }
    
    /**
     * Change the default time between autosaves. All threads that are
     * currently executing will be updated. All subsequent threads started
     * using the startAutosave() method will use this default.
     * @param minutes the number of minutes between autosaves. Values
     * less than or equal to zero are ignored.
     */
    public void setAutosaveInterval(int minutes){
        // Zero, negative or unchanged values are ignored, so this method cannot disable autosave.
        // Each running thread restarts its full delay.
        if(minutes > 0 && minutes != autosaveInterval){
            autosaveInterval = minutes;
            Iterator keySet = autosaveThreads.keySet().iterator();

            // reschedule the current threads
            while(keySet.hasNext()){
                Object key = keySet.next();
                ((AutosaveThread)autosaveThreads.get(key)).scheduleAutosave();
            }
        }
    }
    
    /**
     * Stop all threads, standard clean up. Thread are not guarenteed to 
     * be ceased immediately, but they should not autosave the next time
     * their timer fires.
     */
    public void stopAll(){
        // Views that have been garbage collected drop out of the weak map, so only threads of live
        // views are reached here.
        Iterator keySet = autosaveThreads.keySet().iterator();

        // stop the current threads
        while(keySet.hasNext()){
            stopThread((AutosaveThread)autosaveThreads.get(keySet.next()));
        }
        
        // clear the weak hash map
        autosaveThreads.clear();
    }
    
    /**
     * For an unmonitored view this is nextId, the id the next started thread would get.
     */
    public int getBackupId(WmiWorksheetView view){
        int backupId = nextId;
        AutosaveThread thread = (AutosaveThread)autosaveThreads.get(view);
        if(thread != null){
            backupId = AutosaveThread.getId(thread);
        }
        
        return backupId;
    }
    
    /**
     * Delete the autosave file for this view. This should be called before 
     * stopping the thread, since the id which is used to save the file is
     * stored in the thread. 
     * @param view the view for which to delete the autosave file
     */
    public void removeBackup(WmiWorksheetView view){
    	int backupId = getBackupId(view);
    	
		WmiWorksheetProperties preferences = WmiWorksheetPropertiesManager.getInstance().getProperties();
		
		if(preferences != null){
			String saveList = preferences.getProperty("Files", "BackupList", true);
			String backupString = String.valueOf(backupId);
			
			boolean found = false;
			
			if(saveList != null){
				String[] backups = saveList.split(",");
				
				// split drops trailing empty strings, so "" gives one empty entry and only a list
				// of commas such as ",," gives length 0.
				if(backups.length == 0){
					return;
				}
				int i = 0;
				// Stops at the first match with i one past it, hence the decrement; for "2,5,7"
				// and id 5, i becomes 1.
				while(i < backups.length && !found){
					found = backupString.equals(backups[i++]);
				}
				
				if(found){
					--i;
					String newList = "";
					
					// Only the first matching position is dropped, so "2,5,7" becomes "2,7" while
					// any later duplicate stays.
					for(int j = 0; j < backups.length; ++j){
						if(j != i){
							newList += backups[j] + ",";
						}
					}
					
					// Strips the trailing comma; removing the only entry leaves "".
					if(newList.length() != 0){
						newList = newList.substring(0, newList.length() - 1);
					}
					
					preferences.setProperty("Files", "BackupList", newList, true);
					// The file is deleted only when its id was found in the list.
					deleteBackupFile(backupString, preferences);
				}
			}
		}
    }
    
    /**
     * The result of delete() is not checked; the preference key is removed even if the file
     * remains.
     */
    private void deleteBackupFile(String tempId, WmiWorksheetProperties preferences){
    	String backupSave = preferences.getProperty("Files", "BackupSave" + tempId, true);
		if(backupSave != null){
			File backupFile = new File(backupSave);
			backupFile.delete();
			preferences.removeProperty("Files", "BackupSave" + tempId);
		}
    }
    
    /**
     * Start an autosave timer which runs with the default interval. If 
     * the document is not autosaveable based on
     * {@code WmiWorksheetView.isAutosaveable()}, the timer is not created.
     * @param view represents the worksheet view being monitored.
     */
    public void startAutosave(WmiWorksheetView view){
        // Disabled when the interval is 0 or less; at most one thread per view. The id is taken
        // from nextId and then incremented.
        if(autosaveInterval > 0 && view.isAutosaveable() && autosaveThreads.get(view) == null){
            // create new thread to handle the autosave
            AutosaveThread autosaveThread = new AutosaveThread(this, view, nextId++);
            autosaveThreads.put(view, autosaveThread);
            
            // start up the initial timer
            autosaveThread.setPriority(Thread.MIN_PRIORITY);
            autosaveThread.start();
        }
    }
    
    /**
     * Stop the autosave for a particular view.
     * @param view the view to stop monitoring for autosaving. If the view
     * is not monitored (based on the autosaveThreads map) do nothing.
     */
    public void stopAutosave(WmiWorksheetView view){
        // An unmonitored view yields null, which stopThread ignores.
        stopThread((AutosaveThread)autosaveThreads.get(view));
        autosaveThreads.remove(view);
    }

    static int getAutosaveInterval(AutosaveManager manager)
    {
        return manager.autosaveInterval;
    }
}
