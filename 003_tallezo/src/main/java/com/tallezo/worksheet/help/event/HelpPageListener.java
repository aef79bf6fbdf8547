package com.tallezo.worksheet.help.event;

/**
 * Receives open and close notifications for help browser pages.
 */
public interface HelpPageListener {

    /**
     * Fired when a page is opened in the help browser. 
     * 
     * @param event The event fired.
     */
    public void pageOpened(HelpPageEvent event);


    /**
     * Fired when a page is closed in the help browser.
     *
     * @param event The event fired.
     */
    public void pageClosed(HelpPageEvent event);

}
