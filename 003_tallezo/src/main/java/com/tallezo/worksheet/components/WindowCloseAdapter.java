/*
 * When the window is closing, schedules work on the event thread that saves settings, disposes the
 * dialog and clears the shared dialog instance.
 */
package com.tallezo.worksheet.components;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

class WindowCloseAdapter extends WindowAdapter {
    private final WmiStartupDialog owner;

    WindowCloseAdapter(WmiStartupDialog owner) {
        this.owner = owner;
    }

	public void windowClosing(WindowEvent e) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Settings are saved while the dialog still exists, before dispose.
				WmiStartupDialog.saveSettings(owner);
				owner.dispose();

                // clear the shared startup dialog instance.
                WmiStartupDialog.setInstance(null);
			}
		});
	}
}
