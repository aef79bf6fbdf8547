package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.components.dockingtools.h;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Base class for the Expand/Collapse All Palettes commands. They act on the
 * palettes of the targeted dock, or of both docks when there is no target.
 */
public abstract class WmiSetPaletteExpandedStateCommand extends WmiViewPalettesCommand
{

    /**
     * Constructor
     *
     * @param name the command name
     */
    public WmiSetPaletteExpandedStateCommand(String name)
    {
        super(name);
    }

    /**
     * Override this method to perform the correct operation
     *
     * @return true if the operation is an Expand operation; else false
     */
    protected abstract boolean isExpanded();

    public void executeCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        // getTarget gives null both when no target was set and when the weakly held target was
        // collected, so either case acts on both docks.
        Object target = this.getTarget();
        if (target == null)
        {
            // If there's no target, we want to 
            // act on all palettes in all docks
            a dockingManager = WorksheetApplication.getInstance().getActiveWindow().getDockingManager();
            if (dockingManager != null)
            {
                h westDockHandle = (h)dockingManager.getDockHandle(3);
                h eastDockHandle = (h)dockingManager.getDockHandle(2);
                this.applyExpandedState(westDockHandle);
                this.applyExpandedState(eastDockHandle);
            }
        }
        else
        {
            // A target that is neither a palette nor a dock handle leaves this null, and
            // applyExpandedState then does nothing.
            h dockHandle = null;
            if (target instanceof BasePalette)
            {
                // For a palette this is its enclosing dock handle, or null when it is not inside
                // one.
                dockHandle = findDock();
            }
            else if (target instanceof h)
            {
                dockHandle = (h)target;
            }

            this.applyExpandedState(dockHandle);
        }

        // Cleanup the target
        this.setTarget(null);
    }


    /**
     * Does nothing for a null handle. The palette changes are queued on the Swing event thread, so
     * they run after this command returns.
     */
    private void applyExpandedState(final h dockHandle)
    {
        if (dockHandle != null)
        {
            SwingUtilities.invokeLater(
                    new Runnable()
                    {
                        public void run()
                        {
                            Iterator paletteIt = dockHandle.getPalettes();
                            // isExpanded is read when the queued task runs, not when it is queued.
                            boolean expand = isExpanded();
                            while (paletteIt.hasNext())
                            {
                                BasePalette palette = (BasePalette)paletteIt.next();
                                palette.setExpanded(expand);
                            }
                            // Make sure that things redraw nicely
                            dockHandle.validate();
                            // Layout is validated before the repaint so the new palette sizes are
                            // painted.
                            dockHandle.repaint();
                        }
                    }
            );

            // Clear out the target
            this.setTarget(null);
        }
    }

    public boolean isEnabledFor(WmiView view)
    {
        return (view != null);
    }

    public static class WmiExpandAllPalettesCommand extends WmiSetPaletteExpandedStateCommand
    {

        public WmiExpandAllPalettesCommand()
        {
            super("View.Palettes.ExpandAllPalettes");
        }

        protected boolean isExpanded()
        {
            return true;
        }
    }

    public static class WmiCollapseAllPalettesCommand extends WmiSetPaletteExpandedStateCommand
    {

        public WmiCollapseAllPalettesCommand()
        {
            super("View.Palettes.CollapseAllPalettes");
        }

        protected boolean isExpanded()
        {
            return false;
        }
    }
}
