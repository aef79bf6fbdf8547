package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * An abstract subclass of WmiWorksheetViewCommand that handles commands related to
 * expanding or collapsing all docks.
 *
 */
public abstract class WmiSetDockExpandedStateCommand extends WmiWorksheetViewCommand {

    /**
     * Constructor that initializes the command name.
     *
     * @param commandName - String containing the command name.
     */
    public WmiSetDockExpandedStateCommand(String commandName) {
        super(commandName);
    }

    /**
     * Performs the command action.  This method determines the active view, and
     * requests its dock panel (if there is one) to expand or collapse its docks,
     * disconnecting the cloud palette when collapsing.
     *
     * @param arg0 - ActionEvent containing information about the command request.
     */
    public void doCommand(ActionEvent arg0) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object source = arg0.getSource();
        // Only events whose source is a WmiView do anything; any other source leaves the docks
        // unchanged.
        if (source instanceof WmiView) {
            WmiView view = (WmiView) source;
            WmiWorksheetView wsView = (WmiWorksheetView) view.getDocumentView();
            WmiDockingHost dockingHost = WmiWorksheetDockPanel.getPaletteManager().getDockingHostForView(wsView);

            // A null docking host or one of another type makes the command do nothing.
            if (dockingHost instanceof WmiWorksheetDockPanel) {
                WmiWorksheetDockPanel wsDockingHost = (WmiWorksheetDockPanel) dockingHost;
                boolean collapsed = getCollapsedState();

                // The cloud palette is disconnected before the docks change state. It is only
                // touched when collapsing.
                disconnectCloud(wsDockingHost, collapsed);

                // Locations 3 and 2 always receive the same state, so one command collapses or
                // expands both together.
                wsDockingHost.setCollapsed(3, collapsed);
                wsDockingHost.setCollapsed(2, collapsed);
            }
        }
    }

    /**
     * If collapsing the docks, attempt to disconnect the cloud palette.
     *
     * @param dock - WmiWorksheetDockPanel containing the palette.
     * @param collapse - boolean indicating whether to collapse or expand.
     */
    protected void disconnectCloud(WmiWorksheetDockPanel dock, boolean collapse) {
        // Expanding never touches the cloud palette. A missing frame window or cloud palette is
        // skipped without error.
        if (collapse) {
            WmiWorksheetFrameWindow winFrame = dock.getFrameWindow();
            if (winFrame != null) {
                WmiCloudPalette cloudPalette = winFrame.getCloudPalette();
                if (cloudPalette != null) {
                    cloudPalette.disconnect();
                }
            }
        }
    }

    /**
     * Determines whether or not this command is enabled.  Checks to ensure that a view has been provided.
     *
     * @return boolean - true if the command is enabled, false otherwise.
     */
    public boolean isEnabled(WmiView view) {
        // Enablement only requires a non-null view. The event source is still checked again in
        // doCommand.
        boolean enabled = view != null;
        return enabled;
    }

    /**
     * Returns the collapsed state for the current command.  Subclasses will determine whether this expands or collapses the docks.
     *
     * @return - boolean indicating whether or not the docks should be collapsed.
     */
    protected abstract boolean getCollapsedState();

    public static class WmiViewPalettesExpandAllDocksCommand extends WmiSetDockExpandedStateCommand {

        public static final String PALETTE_SHOW_NAME = "View.Palettes.ExpandAllDocks";

        public WmiViewPalettesExpandAllDocksCommand() {
            super(PALETTE_SHOW_NAME);
        }

        /**
         * Returning false means the docks are expanded and the cloud palette is left connected.
         */
        protected boolean getCollapsedState() {
            return false;
        }
    }

    public static class WmiViewPalettesCollapseAllDocksCommand extends WmiSetDockExpandedStateCommand {

        public static final String PALETTE_HIDE_NAME = "View.Palettes.CollapseAllDocks";

        public WmiViewPalettesCollapseAllDocksCommand() {
            super(PALETTE_HIDE_NAME);
        }

        /**
         * Returning true means the docks are collapsed and the cloud palette is disconnected
         * first.
         */
        protected boolean getCollapsedState() {
            return true;
        }
    }

}
