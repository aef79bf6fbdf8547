/*
 * Help query command named Help.Resources.PlottingGuide; running it displays the topic held in
 * TOPIC_NAME through the doCommand inherited from the query command base.
 */
package com.tallezo.worksheet.controller.help;

public class WmiHelpPlottingGuide extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = -2555307020500124346L;
	private static final String COMMAND_NAME = "Help.Resources.PlottingGuide";
	private static final String TOPIC_NAME = "worksheet,reference,PlottingGuide"; //$NON-NLS-1$

    public WmiHelpPlottingGuide() {
        super(COMMAND_NAME);
    }

    protected String getTopicName() {
        return TOPIC_NAME;
    }

}
