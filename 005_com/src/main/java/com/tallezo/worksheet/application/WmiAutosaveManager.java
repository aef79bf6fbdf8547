/*
 * Schedules periodic autosaves for open worksheet views and manages the backup files they leave.
 * Each view passed to startAutosave gets a WmiAutosaveThread that holds a file number and a Timer.
 * Every interval minutes, that Timer runs the File.Autosave command with the number as the event
 * id. Backups are recorded in the worksheet properties: Files/BackupList holds comma-separated
 * numbers, and Files/BackupSave<n> holds each file's path. checkIfBackupExist and restoreBackup
 * read those entries, with restoreBackup moving the static counter past restored numbers, while
 * deleteBackupFile removes one entry and its file.
 */
package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

public class WmiAutosaveManager {

    public static final int LOAD_AUTOSAVED_FILES = 0;
    public static final int IGNORE_AUTOSAVED_FILES = 1;
    public static final int DELETE_AUTOSAVED_FILES = 2;
    public static final int UNDEFINED_ACTION = 3;
    
    // assumption: there will be less than 2^31 autosaved filenames ever used by any single user
    protected static int nextFileNumber = 0;
    /**
     * Keys are views held weakly, so an entry can drop once its view is otherwise unreferenced;
     * stopAutosave and cancelAllAutosaves also remove entries explicitly.
     */
    protected WeakHashMap<Object, WmiAutosaveThread> autosaveThreads = new WeakHashMap<Object, WmiAutosaveThread>();
    /**
     * Minutes between autosaves; with zero or less, startAutosave creates no threads.
     */
    protected int interval = 0;
    
    protected class WmiAutosaveThread extends Thread{
    	private WmiWorksheetView wksView;
        protected int fileNumber;
        private Timer autoSaveTimer = null;
        
        protected WmiAutosaveThread(WmiWorksheetView view, int fileNumber) {
            super("Autosavefile" + fileNumber);
            wksView = view;
            this.fileNumber = fileNumber;
        }

        /**
         * Runs on the Timer's thread. It saves only when the model reports changes since both the
         * last autosave and the last save, so an untouched or just-saved document is skipped.
         */
        protected void prepareAutosave(){
            WmiMathDocumentModel model = (WmiMathDocumentModel) wksView.getModel();
            if (model.documentHasChangedSinceAutosave() && model.documentHasChangedSinceSave()) {
                WmiCommand cmd = WmiCommand.getCommandProxy("File.Autosave");
                if (cmd != null) {
                    cmd.actionPerformed(new ActionEvent(wksView, fileNumber, cmd.getName()));
                }
            }
        }

        /**
         * Cancels any running timer and starts a new one with the current interval, so the
         * countdown restarts from now. With interval 5 the period is 300000 ms, and the first save
         * comes after one full period. Exceptions from prepareAutosave are swallowed because a
         * TimerTask that throws stops its Timer for good.
         */
        protected void resetInterval(){
        	if (autoSaveTimer != null){
        		autoSaveTimer.cancel();
        	}
        	// interval is in minutes
        	final int period = interval * 60 * 1000;
        	autoSaveTimer = new Timer(); 
            autoSaveTimer.scheduleAtFixedRate(new TimerTask() { public void run() { try {prepareAutosave();} catch (Exception e) {}}}, period, period);
        }
        
        public void destroy() {
        	if (autoSaveTimer != null){
        		autoSaveTimer.cancel();
        		autoSaveTimer = null;
        	}
        }

		/**
		 * Only schedules the timer; the periodic saves then run on the Timer's own thread, not on
		 * this one.
		 */
		public void run() {
        	resetInterval();
        }

        public int getFileNumber() {
        	return fileNumber;
        }
    }

    public WmiAutosaveManager(int interval) {
        this.interval = interval;
    }
    
    public boolean checkIfBackupExist(){
    	boolean exists = false;
    	WmiWorksheetProperties prop = getProperties();
    	if (prop != null){
    		String values = prop.getProperty("Files", "BackupList", true);
    		if (values != null){
    			String[] saves = values.split(",");
    			for (int i = 0; i < saves.length; i++){
    				// Skips empty entries, such as the single one that splitting an empty list
    				// yields.
    				if (!(saves[i].equals(""))){
    					String fileName = prop.getProperty("Files", "BackupSave" + saves[i], true);
    					
    		            if (fileName != null) {
    		                File backup = new File(fileName);
    		                if (backup.exists()) {
    		                	exists = true;
    		                }
    		            }
    		        }
    		    }
    		}
    	}
    	return exists;
    }
    
    public boolean restoreBackup(){
    	boolean alwaysRetrieve = false;
    	WmiWorksheet wks = WmiWorksheet.getInstance();
    	WmiWorksheetProperties prop = getProperties();
    	if (prop != null){
    		String values = prop.getProperty("Files", "BackupList", true);
    		if (values != null){
    			String[] saves = values.split(",");
    			// Tracks one past the largest restored number. Restoring entries 3 and 7 with the
    			// counter at 0 gives 4 and then 8, so views started later don't reuse restored
    			// backup numbers.
    			int highest = nextFileNumber;
    			for (int i = 0; i < saves.length; i++){
    				if (!(saves[i].equals(""))){
    					String fileName = prop.getProperty("Files", "BackupSave" + saves[i], true);
    					// try to load file and modify caption.
    		            if (fileName != null) {
    		                File backup = new File(fileName);
    		                if (backup.exists()) {
    		                	nextFileNumber = Integer.parseInt(saves[i]);
    		                	highest = Math.max(highest, nextFileNumber + 1);
    		                    String fileCaption = getShortName(fileName);
    		                    WmiMathDocumentView view = WmiWorksheetFileOpen.loadAutosaveFile(backup);
    		                    WmiWorksheetManager manager = wks.getWorksheetManager();
    		                    if (manager != null && view instanceof WmiWorksheetView) {
    		                        manager.updateViewNameAndPath((WmiWorksheetView) view, fileCaption, null);
    		                    }
    		                    WmiWorksheetModel model = (WmiWorksheetModel) ((WmiMathDocumentModel) view.getDocumentView().getModel());
    		                    if (model != null) {
    		                        // Marks the loaded model as autosaved, so prepareAutosave
    		                        // skips it until the document changes again.
    		                        model.documentAutosaved();
    		                    }
    		                    nextFileNumber = Math.max(nextFileNumber, highest);
    		                }
    		            }
    				}   
    			}
    			
    		}
    	}
    	return alwaysRetrieve;
    }

    public static String getShortName(String absName) {
        // Drops the directory, the extension and the four characters before the last dot:
        // "/d/report1abcd.mw" gives "report1". A name without a dot, or with fewer than four
        // characters before it, makes substring throw.
        return absName.substring(absName.lastIndexOf(File.separator) + 1, absName.lastIndexOf('.') - 4);
    }

    private void killAutosaveThread(WmiAutosaveThread athread) {
        if (athread != null) {
            athread.interrupt();
            athread.destroy();
        }
    }

    public void adjustInterval(int interval) {
        // Ignores non-positive values, which would give the timer an invalid period, and unchanged
        // values, which would needlessly restart every countdown.
        if (interval > 0 && interval != this.interval) {
            this.interval = interval;
            Iterator<Object> iterator = autosaveThreads.keySet().iterator();
            while (iterator.hasNext()) {
                autosaveThreads.get(iterator.next()).resetInterval();
            }
        }
    }

    public void cancelAllAutosaves() {
        Iterator<Object> iterator = autosaveThreads.keySet().iterator();
        while (iterator.hasNext()) {
            killAutosaveThread(autosaveThreads.get(iterator.next()));
        }
        // The map is cleared after the loop rather than inside it, because removing keys while
        // iterating the key set would break the iterator.
        autosaveThreads.clear();
    }

    public int getFileNumber(Object key) {
        // Returns the view's own number, or the counter value that the next started view would
        // receive when the key has no thread.
        int fileNumber = nextFileNumber;
        WmiAutosaveThread athread = autosaveThreads.get(key);
        if (athread != null) {
            fileNumber = athread.getFileNumber();
        }
    	return fileNumber;
    }

    public void deleteBackupFile(Object key){
    	deleteBackupFile(String.valueOf(getFileNumber(key)));
    }
    /**
     * Removes only the first entry equal to the key: list 2,5,9 with key 5 becomes 2,9. An unknown
     * key changes nothing. If the file can't be deleted now, it is scheduled for deletion on JVM
     * exit.
     */
    public void deleteBackupFile(String key) {
    	WmiWorksheetProperties prop = getProperties();
    	String values = prop.getProperty("Files", "BackupList", true);
    	boolean found = false;
    	if (values != null){
    		String[] saves = values.split(",");
    		if (saves.length != 0){
    			int i = 0;
    			while ((i < saves.length) && !found){
    				found = key.equals(saves[i]);
    				i++;
    			}
    			if (found){
    				// Undoes the last increment, so i points at the matching entry.
    				i--;
    				String list = "";
    				for (int k = 0; k < saves.length; k++){
    					if (k != i){
    						list += saves[k] + ",";
    					}
    				}
    				// Trims the trailing comma; removing the only entry stores an empty string.
    				if (list.length() != 0)
    					list = list.substring(0,list.length() - 1);
    				prop.setProperty("Files", "BackupList", list, true);
    				String filename = prop.getProperty("Files", "BackupSave" + key, true);

    				if (filename != null){
    					File f = new File(filename);
	    				if (!f.delete()){
	    					f.deleteOnExit();
	    				}
	    				prop.removeProperty("Files", "BackupSave" + key);
    				}
    			}
    			
    		}
    	}
    }
    
    public void startAutosave(Object source) {
        if (interval > 0 && source instanceof WmiWorksheetView) {
            WmiWorksheetView wks = (WmiWorksheetView) source;
            if (wks.isAutosaveable() && autosaveThreads.get(wks) == null) {
                // The number comes from the shared static counter. A view already in the map is
                // skipped, so it never gets two timers.
                WmiAutosaveThread autsec = new WmiAutosaveThread(wks, nextFileNumber++);
                autosaveThreads.put(wks, autsec);
                autsec.setPriority(Thread.MIN_PRIORITY);
                autsec.start();
            }
        }
    }

    public void stopAutosave(Object source) {
        WmiAutosaveThread sec = autosaveThreads.get(source);
        killAutosaveThread(sec);
        autosaveThreads.remove(source);
    }

    protected WmiWorksheetProperties getProperties() {
        return WmiWorksheet.getInstance().getProperties();
    }
}
