/*
 * Help query command for Help.Resources.Manuals.ProgrammingGuide; running it opens the topic held
 * in TOPIC through the inherited query behaviour.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpProgrammingGuide extends WmiWorksheetHelpQueryCommand {

    private static final long serialVersionUID = 964832351104032764L;
    
    private static final String COMMAND_NAME = "Help.Resources.Manuals.ProgrammingGuide";
    private static final String TOPIC = "ProgrammingGuide,Contents";

    public WmiWorksheetHelpProgrammingGuide() {
        super(COMMAND_NAME);
    }

    protected String getTopicName() {
        return TOPIC;
    }

}
