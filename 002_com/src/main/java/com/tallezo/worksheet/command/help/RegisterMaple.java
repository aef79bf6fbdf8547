/*
 * Command for the Register Maple item that opens a fixed signup address in a browser through
 * UrlBrowser; hasDialog reports true.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.worksheet.command.file.UrlBrowser;

import java.awt.event.ActionEvent;

public class RegisterMaple extends HelpCommand {

    public RegisterMaple() {
        super("Help.Register Maple", null);
    }

    public void doCommand(ActionEvent e) {
		new UrlBrowser().launchBrowser("http://signup.vendor.example/");
    }

	public boolean hasDialog() {
        return true;
    }

}
