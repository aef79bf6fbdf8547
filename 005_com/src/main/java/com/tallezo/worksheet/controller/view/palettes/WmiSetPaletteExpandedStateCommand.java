package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * An abstract subclass of WmiViewPalettesCommand that handles commands related to
 * expanding or collapsing all palettes.
 *
 */
public abstract class WmiSetPaletteExpandedStateCommand extends WmiViewPalettesCommand {

    /**
     * Constructor that initializes the command name.
     *
     * @param commandName - String containing the command name.
     */
    public WmiSetPaletteExpandedStateCommand(String commandName) {
        super(commandName);
    }

    /**
     * Returns the expanded state for the current command.  Subclasses will determine whether this expands or collapses the palettes.
     *
     * @return - boolean indicating whether or not the palettes should be expanded.
     */
    protected abstract boolean getExpandedStatus();

    /**
     * Performs the command action.  This method determines the active palette stack panel, and
     * requests each palette contained within to expand or collapse.
     *
     * @param arg0 - ActionEvent containing information about the command request.
     */
    public void doCommand(ActionEvent arg0) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The invoker chooses the target panel. When it is null, the panel at location 3 of the
        // active worksheet's dock is used.
        Object source = getContextMenuInvoker();
        WmiWorksheetPaletteStackPanel sp = null;
        if (source == null) {
            final WmiWorksheet application = WmiWorksheet.getInstance();
            final WmiWorksheetDockPanel dock = application.getActiveWorksheet().getDockPanel();

            // Not invoked from a context menu, so apply to the main palette stack panel
            if (dock != null) {
                setExpandedInPanel((WmiWorksheetPaletteStackPanel)dock.getFromLocation(3));
            }
        }
        else {
            // A palette invoker targets the active stack panel, not necessarily the panel that
            // holds that palette. Any other invoker type leaves sp null, so nothing changes.
            if (source instanceof WmiWorksheetPalette) {
                sp = getActiveStackPanel();
            }
            else if (source instanceof WmiWorksheetPaletteStackPanel) {
                sp = (WmiWorksheetPaletteStackPanel) source;
            }
            setExpandedInPanel(sp);
        }

        // The invoker is cleared on every path, so a stale value cannot redirect a later
        // invocation.
        setContextMenuInvoker(null);
    }

    /**
     * Expands or collpases each palette in the given WmiWorksheetPaletteStackPanel
     *
     * @param panel - The WmiWorksheetPaletteStackPanel containing the palettes to be expanded or collapsed.
     */
    private void setExpandedInPanel(final WmiWorksheetPaletteStackPanel panel) {
        // With a null panel nothing is scheduled and the invoker is not cleared here. doCommand
        // clears it afterwards.
        if (panel != null) {
            // Deferred until pending events have been processed
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Iterator palettes = panel.getPaletteIterator();
                    // The state is read when the runnable runs on the event thread. Each subclass
                    // returns a constant, so the result is the same.
                    boolean expanded = getExpandedStatus();
    
                    while (palettes.hasNext()) {
                        WmiWorksheetPalette aPal = (WmiWorksheetPalette) palettes.next();
                        aPal.setExpanded(expanded);
                    }
                    
                    // Validate runs before repaint so the layout reflects every changed palette
                    // before anything is drawn.
                    panel.validate();
                    panel.repaint();
                }
            });
            // The invoker is cleared immediately, before the deferred runnable runs. The runnable
            // uses the captured panel, not the invoker.
            setContextMenuInvoker(null);
        }
    }
    /**
     * Determines whether or not this command is enabled.  Checks to ensure that a view has been provided.
     *
     * @return boolean - true if the command is enabled, false otherwise.
     */
    public boolean isEnabled(WmiView view) {
        // Only a non-null view is required. Whether a context-menu invoker exists is not
        // considered.
        boolean enabled = view != null;
        return enabled;
    }

    public static class WmiExpandAllPalettesCommand extends WmiSetPaletteExpandedStateCommand {

        public WmiExpandAllPalettesCommand() {
            super("View.Palettes.ExpandAllPalettes");
        }

        /**
         * Every palette in the chosen panel is expanded.
         */
        protected boolean getExpandedStatus() {
            return true;
        }
    }

    public static class WmiCollapseAllPalettesCommand extends WmiSetPaletteExpandedStateCommand {

        public WmiCollapseAllPalettesCommand() {
            super("View.Palettes.CollapseAllPalettes");
        }

        protected boolean getExpandedStatus() {
            // Every palette in the chosen panel is collapsed.
            return false;
        }
    }

    /**
     * Expands or collapses only the palette on which the context menu was invoked.
     */
    protected void setExpandedInActivePalette() {
        WmiWorksheetPalette palette = getActivePalette();
        if (palette != null) {
            palette.setExpanded(getExpandedStatus());
        }
        setContextMenuInvoker(null);
    }

    public static class WmiExpandPaletteCommand extends WmiSetPaletteExpandedStateCommand {

        public WmiExpandPaletteCommand() {
            super("View.Palettes.ExpandPalette");
        }

        protected boolean getExpandedStatus() {
            return true;
        }

        public void doCommand(ActionEvent e) {
            setExpandedInActivePalette();
        }
    }

    public static class WmiCollapsePaletteCommand extends WmiSetPaletteExpandedStateCommand {

        public WmiCollapsePaletteCommand() {
            super("View.Palettes.CollapsePalette");
        }

        protected boolean getExpandedStatus() {
            return false;
        }

        public void doCommand(ActionEvent e) {
            setExpandedInActivePalette();
        }
    }

}
