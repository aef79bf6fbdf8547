/*
 * Shows or hides the worksheet's context panel as a checkable view command. The checked state
 * comes from the main window frame's active worksheet view, and the panel counts as shown only
 * when that view's layered pane has a context panel that is visible. The action path and the
 * frame-window path both find a layered pane and pass it to one private toggle. That toggle closes
 * the panel when the command reads as selected; otherwise it opens and pins the panel and
 * refreshes the context menu for the view.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiLayeredPane;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class WmiViewContextPanelCommand extends WmiWorksheetToggleVisualComponentCommand {

    public static final String COMMAND = "View.ContextPanel";
    
    /**
     * Registers Insert.Actions as a queueable command with this one, exactly as the named
     * constructor does.
     */
    public WmiViewContextPanelCommand() {
        super(COMMAND);
        this.addQueueableCommand("Insert.Actions");
    }
    
    /**
     * Lets a caller or subclass supply its own command name while keeping the same Insert.Actions
     * registration.
     */
    public WmiViewContextPanelCommand(String name) {
        super(name);
        this.addQueueableCommand("Insert.Actions");
    }

	/**
	 * Always enabled; when no view or layered pane can be found, doCommand and toggle simply do
	 * nothing.
	 */
	public boolean isEnabled(WmiView area) {
        return true;
    }
    
    // Implement according to javadoc for WmiAbstractCommand
    public boolean isSelected() {
        boolean isSelected = false;
        JFrame frame = WmiWorksheet.getWindowFrame();
        // Only a WmiWorksheetFrameWindow exposes an active view, so any other frame, or a null
        // one, leaves the state unchecked.
        if (frame instanceof WmiWorksheetFrameWindow) {   
            isSelected = isComponentVisible((WmiWorksheetFrameWindow)frame);
        }
        return isSelected;
    } 

    public void doCommand(ActionEvent event) {
        WmiWorksheetView docView = null;
        Object source = event.getSource();
        
        // Sources that are not a WmiView are ignored; the document view is cast to
        // WmiWorksheetView, so a different document view type throws ClassCastException.
        if (source instanceof WmiView) {
            docView = (WmiWorksheetView)((WmiView)source).getDocumentView();
            WmiLayeredPane layeredPane = (docView == null) ? null :
                docView.getLayeredPane();
            toggle(layeredPane, docView);
        }
    }

    @Override
    protected String getPropertiesString() {
        return null;
    }
    
    protected boolean isComponentVisible(WmiWorksheetFrameWindow wnd) {
        // Follows window, active view, layered pane and context panel, stopping at the first null;
        // the result is true only if every link exists and the panel is visible.
        boolean isComponentVisible = false;
        WmiWorksheetView docView = (wnd == null) ? null : wnd.getActiveView();
        WmiLayeredPane layeredPane = (docView == null) ? null :docView.getLayeredPane();
        JScrollPane sideLayer = (layeredPane == null)? null : layeredPane.getContextPanel();
        isComponentVisible = (sideLayer != null && sideLayer.isVisible());
        return isComponentVisible;
    }
    
    protected void toggleComponentVisibility(WmiWorksheetFrameWindow wnd) {
        // A null window or a missing active view passes a null pane, which toggle ignores.
        WmiWorksheetView docView = (wnd == null)? null : wnd.getActiveView();
        WmiLayeredPane layeredPane = (docView == null) ? null : docView.getLayeredPane();
        toggle(layeredPane, docView);
    }
    
    private void toggle(final WmiLayeredPane layeredPane, final WmiWorksheetView docView) {
        if (layeredPane != null) {
            // The direction comes from isSelected, which reads the main frame's active view, not
            // the docView passed here; if that frame is not a WmiWorksheetFrameWindow, isSelected
            // is false and the panel is always opened.
            if (isSelected()) {
                layeredPane.closeContextPanel();
            } else {
                // Opening also pins the panel, and the context menu is refreshed only on this
                // branch; closing leaves it as it is.
                layeredPane.openAndPinContextPanel();
                WmiActions.updateContextMenu(docView);    
            }
        }
    }
    
}
