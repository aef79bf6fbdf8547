package com.tallezo.worksheet.controller.tools.rtable;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the closing of the rtable browser frame by disposing it, which releases what it holds.
 */
class BrowserWindowCloseListener extends WindowAdapter {

    // reference to the browser dialog we want to close
    private final  WmiRTableBrowserCommand.WmiBrowserDialog browser;


    BrowserWindowCloseListener(WmiRTableBrowserCommand.WmiBrowserDialog browser) {
        this.browser = browser;
    }

    public void windowClosing(WindowEvent e) {

        // close frame; the dialog's dispose first stops its pending image updates
        browser.dispose();
    }

}
