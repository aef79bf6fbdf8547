/*
 * Opens the quick reference help page for the running platform: getTopicName picks one of three
 * topics by operating system, and doCommand passes that topic straight to the shared help manager.
 * It is always enabled.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

/**
 * This command displays the quick reference guide.  
 */
public class WmiWorksheetQuickReference extends WmiWorksheetHelpQueryCommand {
    
    protected final static String QUICK_REFERENCE_MAC = "worksheet,help,QuickReferenceMac";
    protected final static String QUICK_REFERENCE_WIN = "worksheet,help,QuickReferenceWin";
    protected final static String QUICK_REFERENCE_UNIX = "worksheet,help,QuickReferenceUNIX";

    public WmiWorksheetQuickReference() {
        super("Help.QuickRef");
    }

    public boolean isEnabled(WmiView currentView) {
        return true;
    }

   /**
    * Overrides the inherited query behaviour and shows the page directly through the help manager
    * singleton.
    */
   public void doCommand(ActionEvent e) {
	   WmiHelpManager hm = WmiHelpManager.getInstance();
	   hm.displayHelpPage(getTopicName());
   }

    
    protected String getTopicName() {
        String retVal = null;
        // Mac is tested before Windows; any other platform, such as Linux, falls through to the
        // UNIX topic.
        if( RuntimePlatform.isMac() ){
            retVal = QUICK_REFERENCE_MAC;
        } else if( RuntimePlatform.isWindows() ){
            retVal = QUICK_REFERENCE_WIN;
        } else {
            retVal = QUICK_REFERENCE_UNIX;
        }
        return retVal;
    }
}
