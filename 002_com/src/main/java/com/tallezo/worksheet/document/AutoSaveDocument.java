package com.tallezo.worksheet.document;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetUtil;
import com.tallezo.worksheet.command.file.FileSaveAs;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 *	Periodically saves a backup copy of a worksheet document.
 */
public class AutoSaveDocument {
    private static final String DEFAULT_ADDON = "_MAS";
    private static final String DEFAULT_EXTENSION = ".bak";
    WorksheetDocument document = null;
    private Thread autoSaveThread = null;
    private Timer autoSaveTimer = null;
    private int interval = 0;
    /**
     * Shared by all instances: each takes the current value and then increments it, so untitled
     * backups get distinct names (first 0, second 1).
     */
    private static int universalFileNum = 0;
    private int fileNum = 0;

    /**
     * Construct the object with the interval and the <code>WorksheetDocument</code> represented
     * by this auto save object.
     *
     * @param time represents the time interval (in minutes) between autoSaves.
     * @param node represents the WorksheetDocument object for which this auto save object represents.
     */
    public AutoSaveDocument(int time, WorksheetDocument node) {
        document = node;
        fileNum = universalFileNum;
    	createAutoSave(time);
        universalFileNum++;
    }

    /**
     * Creates an automatic save.
     */
    public void createAutoSave() {
        createAutoSave(interval);
    }

    /**
     * Creates an automatic save with the given interval.
     *
     * @param time represents the time interval (in minutes) between autoSaves.
     */
    public void createAutoSave(int time) {
        interval = time;
        // This thread only creates and schedules the Timer; the saves run on the Timer's own
        // thread.
        autoSaveThread = new Thread() {
                public void run() {
                    runAutoSave();
                }
            };
        autoSaveThread.setPriority(Thread.MIN_PRIORITY);
        autoSaveThread.start();
    }

    /**
     * Schedules the worksheet to be saved every interval minutes.
     * A save is only performed when the worksheet has unsaved changes.
     */
    public synchronized void runAutoSave() {
        // Minutes to milliseconds, e.g. 5 gives 300000. Timer rejects a period of zero or less, so
        // interval must be positive. A delay of 0 makes the first check run at once.
        int period = 60000 * interval;
        if (autoSaveTimer != null) {
            autoSaveTimer.cancel();
        }
        autoSaveTimer = new Timer();
        autoSaveTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // stopAutoSave clears document, so a run that is already queued does nothing.
                if (document == null) {
                    return;
                }
                WorksheetPane pane = document.getWorksheetPane();
                // Saves only when there are unsaved changes and a status bar exists.
                if ((pane != null) && (!pane.isClean())) {
                	MapleStatusBar statusBar = pane.getStatusBar();
                	if (statusBar != null) {
                		statusBar.startTask("AutoSave in progress...");
                		try {
                			// Exceptions are swallowed so that the task ends normally and later
                			// runs stay scheduled. endTask is reached even after a failure.
                			prepareAutoSave();
                		} catch (Exception ex) {}
                		statusBar.endTask(0);
                	}
                }
            }
        }, 0, period);
    }

    /**
     * Saves the current file next to its original location. If that fails,
     * or the file has no name yet, it is saved in the user's directory.
     */
    public void prepareAutoSave() {
        String fileName = document.getFilename();
        String pathAndName = "";
        if (fileName != null) {
            pathAndName = fileName;
            // The extension is replaced only when the dot is past the first character, e.g. "a.mw"
            // becomes "a_MAS.bak".
            int index = fileName.lastIndexOf( '.' );
            if ( index > 0 ) {
                pathAndName = fileName.substring( 0, index );
            }
            pathAndName += "_MAS" + DEFAULT_EXTENSION;
            if (!saveToFile( pathAndName ) ) {
            	// Falls back to the same file name in the user path.
            	pathAndName = new File( pathAndName ).getName();
            	saveInHomePath( pathAndName );
            	pathAndName = MapleApp.getInstance().getUserPath() + pathAndName;
            }
        } else {
            pathAndName = WorksheetUtil.UNTITLED_WKS_ROOT_NAME + fileNum + DEFAULT_ADDON + DEFAULT_EXTENSION;
            saveInHomePath(pathAndName);
            pathAndName = MapleApp.getInstance().getUserPath() + pathAndName;
        }

        // Sets CleanSave to false and records the backup name under the Files group, then writes
        // the properties out.
        writeToIni(pathAndName);
    }

    /**
     * Saves the file to the proper directory.
     *
     * @param pathAndName represents the name to be used to save the
     * <code>WorksheetDocument</code>
     *
     * @return boolean true if the file was saved, false otherwise.
     */
    public boolean saveToFile(String pathAndName) {
        return FileSaveAs.save( document, pathAndName, true );
    }

    /**
     * Writes the settings of this Auto Save Document to the used .ini file.
     *
     * @param pathAndName represents the name of the autoSaved file.
     */
    public void writeToIni (String pathAndName) {
    	WorksheetProperties prop = MapleApp.getInstance().getProperties();
        prop.setGroup("Files");
        prop.setProperty("CleanSave","false");
        prop.setProperty("BackupSave", pathAndName);
        MapleApp.saveProperties();
    }

    /**
     * Saves the unsaved worksheet to the user's home path.
     * @param fileName the name of the file in the home to save it as.
     * */
    public void saveInHomePath(String fileName) {
    	String homePath = MapleApp.getInstance().getUserPath();
    	// No separator is added, so the name is joined straight onto the user path as given.
    	String absFileName = homePath + fileName;
    	saveToFile(absFileName);
    }

    /**
     * Kill this auto save object.  This cancels the timer
     * that performs the periodic saves.
     */
    public void stopAutoSave() {
        // Acts only once. Cancelling stops later runs, and clearing document makes any run still
        // in flight return early.
        if (autoSaveTimer != null) {
            autoSaveTimer.cancel();
            autoSaveTimer = null;
            autoSaveThread = null;
            document = null;
        }
    }
}
