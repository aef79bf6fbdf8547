/*
 * Help query command registered as Help.Resources.DemonstrationGuide that opens the topic held in
 * TOPIC_NAME when run.
 */
package com.tallezo.worksheet.controller.help;

public class WmiHelpDemonstrationGuide extends WmiWorksheetHelpQueryCommand {

    private static final String COMMAND_NAME = "Help.Resources.DemonstrationGuide";
    private static final String TOPIC_NAME = "MathApps,Guide";
    
    public WmiHelpDemonstrationGuide() {
        super(COMMAND_NAME);
    }

    protected String getTopicName() {
        return TOPIC_NAME;
    }

}
