package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;

/**
 * This Command will show the <i>Introduction to Maple</i> page in the Help window.
 * 
 *
 */
public class Introduction extends HelpCommand implements Runnable {
    
	private WorksheetTask task;
	/**
	 * This delay is in milliseconds and is passed to endTask() when loading finishes.
	 */
	private static final int STATUS_DELAY = 2000;
	
    /** 
     * This merely calls <code>super</code>.
     */
    public Introduction() {
        super("Help.Introduction", "index");
    }
    
    /**
     * This will show the Introduction page in the Help window on a separate thread.
     */
    public void doCommand(ActionEvent e) {
    	// The status task is started on the calling thread, before the help page loads.
    	task = new WorksheetTask();
    	task.startTask("Load_Help_Task");
    	Thread showHelpThread = new Thread(this);
    	showHelpThread.setName("Load Help Introduction");
    	// The Introduction page loads on its own thread so doCommand() returns at once.
    	showHelpThread.start();
    }
    
    public void run() {
        (new CategorizedLogger("help.Introduction")).info("doCommand: showIntroduction");
        HelpManager.showIntroduction();
    	// The task is ended with STATUS_DELAY, 2000 ms.
    	task.endTask(STATUS_DELAY);
    	// The busy flag is cleared here because autoResetBusy() returns false.
    	setDoCommandBusy(false);
    }
    
    public boolean autoResetBusy() {
    	// The caller does not reset the busy flag; run() clears it once the page has loaded.
    	return false;
    }
    
}
