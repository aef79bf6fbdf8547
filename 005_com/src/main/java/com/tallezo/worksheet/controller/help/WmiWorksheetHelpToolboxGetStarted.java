package com.tallezo.worksheet.controller.help;

/**
 * This is the Help.Resources.Manuals.ToolboxGetStarted command which gets 
 * the Get Started with Toolboxes topic from help.  
 */
public class WmiWorksheetHelpToolboxGetStarted extends WmiWorksheetHelpQueryCommand {

    private static final long serialVersionUID = 690546217982059193L;
    private static final String COMMAND_NAME = "Help.Resources.Manuals.ToolboxGetStarted";
    /**
     * Topic passed to the help query by getTopicName; it is independent of the command name.
     */
    private static final String TOPIC = "GSToolboxes,Contents";

    public WmiWorksheetHelpToolboxGetStarted() {
        super(COMMAND_NAME);
    }
    
    protected String getTopicName(){
        return TOPIC;
    }

}
