/*
 * Base for Help menu commands that open a web page: a subclass supplies only its command name, and
 * doCommand looks up that name plus .Target as a resource and passes the URL to the browser
 * launcher.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;

import java.awt.event.ActionEvent;

/**
 * An abstract class for Web Links within the Help Menu.
 * 
 */
public abstract class WmiWorksheetHelpWebLink extends WmiWorksheetHelpCommand {

    private static final long serialVersionUID = -8718171490086063406L;

    protected WmiWorksheetHelpWebLink(String commandName){
        super(commandName);
    }
	/**
	 * Launches a web site
	 * 
	 */
	public void doCommand(ActionEvent evt) {
		WmiWorksheetUrlBrowser browser = new WmiWorksheetUrlBrowser();
		String url = getResource(getName()+".Target");
                // A target ending with this query text gets fixed text appended; other targets
                // pass unchanged.
                if(url.endsWith("p=maple")){
                    url = url.concat("2017".toString());
                }
		browser.launchBrowser(url);
		
	}

	/**
	 * Enabled for any view, even null.
	 */
	public boolean isEnabled(WmiView currentView) {
		return true;
	}

}
