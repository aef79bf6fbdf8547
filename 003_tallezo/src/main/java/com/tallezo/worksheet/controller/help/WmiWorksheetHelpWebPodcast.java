package com.tallezo.worksheet.controller.help;

/**
 * The command for opening Maple podcasts.
 */
public class WmiWorksheetHelpWebPodcast extends WmiWorksheetHelpWebLink {

    /**
     * Constructs a new command for opening the Tallezo's podcasts in a browser.
     */
    public WmiWorksheetHelpWebPodcast() {
        // The link target is read from the resource key "Help.Web.Podcast.Target".
        super("Help.Web.Podcast");
    }

}
