package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 *
 * Description: Command executed when the user attempts to navigate to
 * the parent of a topic.
 * Usage: This command should be registered in the command manager in order to be used.
 */
public class WmiWorksheetHelpToolBarGotoParent extends WmiWorksheetHelpWindowCommand {

	/**
	 * The serial version ID 
	 */
	private static final long serialVersionUID = 4736797544479427115L;

	/**
	 * The property key for a message in the dialog box informing the user that 
	 * no parent can be found in the help system.
	 */
	private static final String NO_PARENT_MESSAGE = "no_parent";
	
	/**
	 * The property key for the title in the dialog box informing the user that 
	 * no parent can be found in the help system.
	 */
	private static final String NO_PARENT_TITLE = "help_error";

	/**
     * Constructor.
     */
    public WmiWorksheetHelpToolBarGotoParent() {
        super("ToolBar.Parent");
    }

    /**
     * Move to the parent of the current help page.
     */
    public void doCommand(ActionEvent ae) {
    	
    	// Locate the active worksheet window.
    	WmiWorksheet worksheet = WmiWorksheet.getInstance();
        // The command acts on the active worksheet window, not on the event source.
        WmiWorksheetWindow window = worksheet.getActiveWorksheet();
        
        // Only go to the parent if this is a help window.
        if (window.isHelpWindow()) {
        	WmiHelpWindow helpWindow = (WmiHelpWindow)window;
        	WmiHelpKey key = helpWindow.getCurrentPage();
        	boolean hasParent = false;
        	if (key != null) {
        	
	        	// Attempt to find the parent of this page. The 
	        	// parent can be found by removing the last part of the
	        	// topic name. 
	        	String topicName = key.getTopicName();
	        	if (topicName != null && !topicName.isEmpty()) {
		        	// The parent drops the text after the last comma. For example, "a,b,c" gives
		        	// "a,b".
		        	int index = topicName.lastIndexOf(",");
	            	// A topic with no comma, or only a leading comma at position 0, has no parent.
	            	if (index > 0) {
	            		hasParent = true;
	        			String parent = topicName.substring(0, index);
	        			// The callback ignores the result; the help manager handles the page
	        			// switch itself.
	        			WmiHelpManager.getInstance().processHelpPage(helpWindow, parent, false, 
	        					7, false, null, 101, 
	        					new HelpCallback<WmiWorksheetView>(){
							public void onResult(WmiWorksheetView result) {
							}
	            		});
	            	}
	        	}
        	}
	        	
        	// Notify the user if there is no parent page.
        	if (!hasParent) {
        		// This runs when the key is null, the topic is null or empty, or no parent could
        		// be derived.
        		noParent();
        	}
        }
    }
    
    /*
     * Brings a dialog box up to the user informing them that no parent page
     * exists.
     */
    public void noParent() {
        // The message and title are property keys that are looked up under this command's resource
        // path.
        WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(
            getResourcePath());
        dialog.setMessage(WmiWorksheetHelpToolBarGotoParent.NO_PARENT_MESSAGE);
        dialog.setTitle(WmiWorksheetHelpToolBarGotoParent.NO_PARENT_TITLE);
        dialog.setMessageType(102);
        dialog.show();
    }
}
