/*
 * Shows or hides the context bar of the active worksheet window. The toolbar is fetched from that
 * window, but visibility is read and flipped on app-wide state, so all windows share one setting.
 */
package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JToolBar;

public class ViewContextbar extends ViewToggleToolbar {

    public ViewContextbar() {
        super("^View.Context Bar", null);
    }

    protected String getPropertiesString() {
        return "ContextBar";
    }

	protected JComponent getToolbar() {
        WorksheetWindow window = MapleApp.getInstance().getActiveWorksheet();
        JToolBar toolbar = null;

        // With no active worksheet the toolbar stays null.
        if (window != null) {
            toolbar = window.getContextBar();
        }

		return toolbar;
	}

	protected boolean isToolbarVisible() {
        MapleApp app = MapleApp.getInstance();

        return app.isContextBarVisible();
	}

    public void doCommand( ActionEvent ae ) {
        MapleApp app = MapleApp.getInstance();
        app.toggleContextBarVisible();
    }

}
