package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.components.dockingtools.h;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;

import java.lang.ref.WeakReference;

import javax.swing.SwingUtilities;

/**
 * All palette commands share one static target, so setting it for one command affects every other
 * command until it is cleared.
 */
public abstract class WmiViewPalettesCommand extends WmiWorksheetViewCommand
{

    /** A Reference to the object that triggered the command. */
    private static WeakReference lastTarget = null;

    public WmiViewPalettesCommand(String id)
    {
        super(id);
    }

    /**
     * Sets the object that the palette commands act on.
     * @param target the object to be used as a target for this command
     */
    public static void setTarget(Object target)
    {
        if (target != null)
        {
            // Held weakly so that a closed palette or dock can still be garbage collected;
            // getTarget then returns null.
            lastTarget = new WeakReference(target);
        }
        else
        {
            lastTarget = null;
        }
    }

    protected static Object getTarget()
    {
        // Null when the target was never set, was cleared, or was collected.
        return (lastTarget != null ? lastTarget.get() : null);
    }

    protected static BasePalette getPalette()
    {
        Object target = getTarget();
        return (target instanceof BasePalette ? (BasePalette)target : null);
    }

    /**
     * A palette resolves to its enclosing dock handle, and a dock handle to itself. Anything else
     * resolves to the active frame's west handle (3). The result is null for a palette outside any
     * handle, or when the active window is not a WorksheetFrame.
     */
    protected static h findDock()
    {
        Object target = getTarget();
        h dock = null;
        if (target instanceof BasePalette)
        {
            dock = (h)SwingUtilities.getAncestorOfClass(h.class, (BasePalette)target);
        }
        else if (target instanceof h)
        {
            dock = (h)target;
        }
        else
        {
            // Target hasn't been set. Try to get the active window,
            // get its docking manager, then the west dock handle.
            WorksheetWindow window = WorksheetApplication.getInstance().getActiveWindow();
            if (window instanceof WorksheetFrame)
            {
                a dm = ((WorksheetFrame)window).getDockingManager();
                dock = (h)dm.getDockHandle(3);
            }
        }

        return dock;
    }

}
