package com.tallezo.worksheet.controller.help;

/**
 * This command launches the Maple Podcast website in the default web browser.
 */
public class WmiWorksheetHelpWebPodcast extends WmiWorksheetHelpWebLink
{
    public final static String COMMAND_NAME = "Help.Web.Podcast";

    public WmiWorksheetHelpWebPodcast()
    {
        // The browser target is read from "Help.Web.Podcast.Target".
        super(COMMAND_NAME);
    }
}
