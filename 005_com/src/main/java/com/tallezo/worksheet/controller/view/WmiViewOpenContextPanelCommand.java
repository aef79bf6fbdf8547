/*
 * Opens and pins a worksheet's context panel and is enabled only while that panel exists but is
 * hidden. The check and the action follow the same chain from a view to its document view and
 * layered pane. After opening, the action refreshes the context menu for that document view, the
 * same steps the toggle command takes on its open branch.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiLayeredPane;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;

/**
 * Command to open the Context Panel
 */
public class WmiViewOpenContextPanelCommand extends WmiWorksheetViewCommand {

    public static final String COMMAND = "View.Open.ContextPanel";
    
    public WmiViewOpenContextPanelCommand() {
        // Registers Insert.Actions as a queueable command with this one.
        super(COMMAND);
        this.addQueueableCommand("Insert.Actions");
    }

    /**
     * This command is enabled only if the context panel is hidden
     */
    public boolean isEnabled(WmiView area) {
        boolean isEnabled = false;
        // area must not be null. A missing document view, layered pane or context panel disables
        // the command, and so does a panel that is already visible.
        WmiMathDocumentView docView = area.getDocumentView();
        WmiLayeredPane layeredPane = (docView == null) ? null :
            docView.getLayeredPane();
        JScrollPane sideLayer = (layeredPane == null)? null : layeredPane.getContextPanel();
        isEnabled = (sideLayer != null && !sideLayer.isVisible());
        return isEnabled;
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        
        WmiWorksheetView docView = null;
        Object source = event.getSource();
        
        // Only WmiView sources are handled, and their document view is cast to WmiWorksheetView;
        // any other source leaves the panel untouched.
        if (source instanceof WmiView) {
            docView = (WmiWorksheetView)((WmiView)source).getDocumentView();
            WmiLayeredPane layeredPane = (docView == null) ? null :
                docView.getLayeredPane();
           
            // Without a layered pane there is no panel to open, so nothing happens and the context
            // menu is not refreshed.
            if (layeredPane != null) {
                layeredPane.openAndPinContextPanel();
                WmiActions.updateContextMenu(docView);    
            }
        }
    }

}
