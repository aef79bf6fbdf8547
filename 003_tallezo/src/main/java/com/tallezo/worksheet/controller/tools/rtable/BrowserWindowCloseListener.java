package com.tallezo.worksheet.controller.tools.rtable;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the closing of the rtable browser frame by releasing its owner first and then disposing
 * the frame.
 */
class BrowserWindowCloseListener extends WindowAdapter {

    // reference to the RTableBrowserHandle we want to close
    private final  WmiRTableBrowserCommand.RTableBrowserHandle browser;


    BrowserWindowCloseListener(WmiRTableBrowserCommand.RTableBrowserHandle browser) {
        this.browser = browser;
    }

    public void windowClosing(WindowEvent e) {

        // release what the browser holds before closing
        WmiRTableBrowserCommand.RTableBrowserHandle.ownerOf(browser).release();
        // close frame
        browser.dispose();
    }

}
