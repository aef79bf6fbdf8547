/*
 * Help query command Help.WhatsNew that supplies the fixed topic name used by the inherited
 * help-query command.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWhatsNew extends WmiWorksheetHelpQueryCommand {

    private static final long serialVersionUID = -2507652200952501781L;
    public WmiWorksheetHelpWhatsNew() {
        super("Help.WhatsNew");
    }

    protected String getTopicName() {
        return "updates,v2017";
    }

}
