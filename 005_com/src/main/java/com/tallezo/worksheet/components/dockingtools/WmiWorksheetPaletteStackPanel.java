/*
 * Keeps a palette stack whose NORMAL or WORKBOOK type is fixed at construction; the no-argument
 * form gives NORMAL with no docking host. Before all palettes are undocked, or when the panel is
 * hidden, it disconnects any cloud palette it holds.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteStackPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.util.Iterator;

public class WmiWorksheetPaletteStackPanel extends WmiPaletteStackPanel {

	private static final long serialVersionUID = 1414015715977911467L;
    private final WmiWorksheetPaletteStackPanel.Type type;

    public WmiWorksheetPaletteStackPanel() {
        this(WmiWorksheetPaletteStackPanel.Type.NORMAL, null);
    }

    public WmiWorksheetPaletteStackPanel(Type type, WmiDockingHost dockingHost) {
        super(dockingHost);
        this.type = type;
    }

    @Override
    public void undockAll() {
        // Disconnecting first means the cloud palette is still in the iterator when it is looked
        // up.
        disconnectCloud();
        super.undockAll();
    }    
    
    @Override
    public void setVisible(boolean aFlag) {
        // if dock is hidden, then cloud palette should be removed anyway.
        if (!aFlag) {
        	disconnectCloud();
        }
        super.setVisible(aFlag);
    }
    
    protected void disconnectCloud() {
        // look through palettes for cloudPalette, disconnect it if it exist
        Iterator it = getPaletteIterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof WmiCloudPalette) {
                ((WmiCloudPalette)obj).disconnect();
                // Stops at the first cloud palette, so at most one is disconnected per call;
                // nothing happens if there is none.
                break;
            }
        }
    }
    
    public enum Type {
        NORMAL,
        WORKBOOK;
    }

}
