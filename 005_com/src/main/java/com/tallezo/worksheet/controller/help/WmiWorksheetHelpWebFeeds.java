/*
 * Defines the Feeds web link command, whose only behaviour is passing its fixed command name to
 * the shared link superclass.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebFeeds extends WmiWorksheetHelpWebLink {
    private static final long serialVersionUID = 1888842003602285895L;
    private static final String COMMAND_NAME = "Help.Web.Information.Feeds";
    
    public WmiWorksheetHelpWebFeeds(){
        super(COMMAND_NAME);
    }
}
