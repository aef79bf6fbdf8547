package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Base class for the WmiViewPalettesCommand commands that expand or
 * collapse palettes.
 * Each subclass supplies the expanded state (getExpandedStatus), which
 * is then applied to all of the palettes in a stack panel.
 */
public abstract class WmiSetPalettesExpandedStateCommand extends WmiViewPalettesCommand
{

    /**
     * Shared by the expand-all and collapse-all commands below, which differ only in the value
     * from getExpandedStatus.
     */
    private static final long serialVersionUID = 1L;

    public WmiSetPalettesExpandedStateCommand (String name)
    {
        super(name);
    }

    /**
     * Subclasses should provide the expansion status that they would like to
     * set on the palettes (ie. true=expand or false=collapse)
     */
    protected abstract boolean getExpandedStatus ();

    /**
     * overridden in order to toggle expansion status on all pallettes!
     */
    public void doCommand (ActionEvent event)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // With no recorded context menu invoker, the command falls back to the dock panel of the
        // active worksheet.
        Object invoker = getContextMenuInvoker();

        if (invoker == null) {
            WmiWorksheetWindow win = WmiWorksheet.getInstance()
                    .getActiveWorksheet();
            WmiWorksheetDockPanel dock = win.getDockPanel();
            if (dock != null) {
                // set expanded status on all palettes in left stack panel
                WmiWorksheetPaletteStackPanel leftPanel = (WmiWorksheetPaletteStackPanel) dock.getFromLocation(3);
                setExpandedInPanel(leftPanel);
            }
        } else {
            // set expanded status on panel or all palettes in panel
            WmiWorksheetPaletteStackPanel panel = null;
            // A palette as invoker applies the state to the whole active stack panel, not just
            // that palette. Any other invoker type leaves panel null, so nothing changes.
            if (invoker instanceof WmiWorksheetPalette) {
                panel = getActiveStackPanel();
            } else if (invoker instanceof WmiWorksheetPaletteStackPanel) {
                panel = (WmiWorksheetPaletteStackPanel) invoker;
            }

            setExpandedInPanel(panel);
        }

        // reset context menu invoker after this action is done
        setContextMenuInvoker(null);
    }

    /**
     * Set the palette expanded status for a stack panel
     * 
     * @param panel the stack panel whose palettes are updated
     */
    private void setExpandedInPanel (final WmiWorksheetPaletteStackPanel panel)
    {
        if (panel != null) {
            // The palette updates are queued on the Swing event thread, so they run after
            // doCommand has returned.
            SwingUtilities.invokeLater(new Runnable() {

                public void run ()
                {
                    Iterator<Component> iterator = panel.getPaletteIterator();
                    boolean expanded = getExpandedStatus();

                    while (iterator.hasNext()) {
                        // Every component from the iterator is cast to a palette, so the panel may
                        // hold only palettes.
                        WmiWorksheetPalette palette = (WmiWorksheetPalette) iterator.next();
                        // expand or collapse all palettes
                        palette.setExpanded(expanded);
                    }

                    // Layout and repaint happen once, after all palettes have changed.
                    panel.validate();
                    panel.repaint();
                }
            });

            // reset context menu invoker after this action is done
            setContextMenuInvoker(null);
        }

    }

    /**
     * Enabled for every view, including null.
     */
    public boolean isEnabled (WmiView view)
    {
        return true;
    }

    public static class WmiExpandAllPalettesCommand extends WmiSetPalettesExpandedStateCommand
    {

        private static final long serialVersionUID = 1L;

        public WmiExpandAllPalettesCommand ()
        {
            super("View.Palettes.ExpandAllPalettes");
        }

        /**
         * Use expansion status true when expanding palettes.
         */
        protected boolean getExpandedStatus ()
        {
            return true;
        }

    }

    public static class WmiCollapseAllPalettesCommand extends WmiSetPalettesExpandedStateCommand
    {

        private static final long serialVersionUID = 1L;

        public WmiCollapseAllPalettesCommand ()
        {
            super("View.Palettes.CollapseAllPalettes");
        }

        /**
         * Use expansion status false when collapsing palettes.
         */
        protected boolean getExpandedStatus ()
        {
            return false;
        }

    }
}
