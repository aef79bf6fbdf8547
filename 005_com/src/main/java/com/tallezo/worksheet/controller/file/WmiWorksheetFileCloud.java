/*
 * Base for cloud file commands that reach the cloud palette of the active frame window.
 * getCloudPalette finds that palette and shows it when it is missing or not inside a dock, which
 * getDock checks by walking up the container chain. getMessagePanel then gets the message panel
 * from the palette's collaboration, expanding the palette first if there is no collaboration yet.
 * Enablement depends only on a property in the Palettes group.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.collaboration.WmiWorksheetCollaboration;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.awt.Container;

public abstract class WmiWorksheetFileCloud extends WmiWorksheetFileCommand {
    protected WmiWorksheetFileCloud(String name) {
        super(name);
    }

    @Override
    public boolean isEnabled(WmiView view) {
        // The view argument is not consulted, so the command is enabled or disabled the same way
        // for every view.
        return Boolean.valueOf(
            WmiWorksheet.getInstance().getProperties().getProperty("Palettes", "Use Maple Cloud", false));
    }

    protected WmiCloudPalette getCloudPalette() {
        WmiCloudPalette cloudPalette = null;
        // Any active window that is not a frame window leaves the result null.
        WmiWorksheetWindow window = (WmiWorksheet.getInstance().getActiveWorksheet());
        if(window instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow wfw = (WmiWorksheetFrameWindow)window;
            cloudPalette = wfw.getCloudPalette();
            // A palette that exists but has no dock ancestor is treated as hidden, so it is shown
            // again and then fetched anew from the window.
            if (cloudPalette == null || getDock(cloudPalette) == null) {
                WmiShowPaletteCommand.showPalette("Cloud", 0);
                cloudPalette = wfw.getCloudPalette();
            }
        }
        return cloudPalette;
    }

    protected WmiMessagePanel getMessagePanel(final WmiCloudPalette cp) {
        WmiMessagePanel panel = null;

        if (cp != null) {
            WmiWorksheetCollaboration collaboration = cp.getCollaboration();
            // Expanding the palette is the step taken here to get a collaboration; if it is still
            // null afterwards, the panel stays null.
            if (collaboration == null) {
                cp.setExpanded(true);
                collaboration = cp.getCollaboration();
            }
            if (collaboration != null) {
                panel = collaboration.getMessagePanel();
            }
        }

        return panel;
    }

    protected WmiWorksheetDockPanel getDock(WmiPalette palette) {
        WmiWorksheetDockPanel dock = null;
        Container parent = (palette == null ? null : palette.getParent());
        // The nearest dock ancestor is returned; a null palette, or a chain with no dock, gives
        // null.
        while(parent != null) {
            if (parent instanceof WmiWorksheetDockPanel) {
                dock = (WmiWorksheetDockPanel)parent;
                break;
            }
            parent = parent.getParent();
        }
        return dock;
    }
}
