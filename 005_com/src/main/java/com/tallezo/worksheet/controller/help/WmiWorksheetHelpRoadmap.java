/*
 * Help query command whose topic is always newuserroadmap; the command name defaults to
 * Help.Resources.Roadmap unless the caller gives one.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpRoadmap extends WmiWorksheetHelpQueryCommand
{
    public WmiWorksheetHelpRoadmap()
    {
        super("Help.Resources.Roadmap");
    }

    public WmiWorksheetHelpRoadmap(String name)
    {
        super(name);
    }

    protected String getTopicName()
    {
        return "newuserroadmap";
    }
}
