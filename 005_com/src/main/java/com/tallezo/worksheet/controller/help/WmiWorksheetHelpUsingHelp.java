package com.tallezo.worksheet.controller.help;

/**
 * This is the Help.Resources.UsingHelp command which gets the Using Help topic from help.  
 */
public class WmiWorksheetHelpUsingHelp extends WmiWorksheetHelpQueryCommand {
    
    private static final long serialVersionUID = -2136036685246545923L;

    public WmiWorksheetHelpUsingHelp() {
        super("Help.Resources.UsingHelp");
    }

    protected String getTopicName() {
        // Topic the query superclass looks up; it is independent of the command name.
        return "worksheet,reference,HelpGuide";
    }

}
