package com.tallezo.worksheet;

import com.tallezo.client.KernelConnection;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.file.FileSaveAs;
import com.tallezo.worksheet.command.window.SetDefaultWindows;
import com.tallezo.worksheet.dialog.WorksheetConfirmDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * The MapleDesktopPane class is a specialized JDesktopPane that hosts the
 * worksheet child windows.
 */
public class MapleDesktopPane extends JDesktopPane implements VetoableChangeListener, PropertyChangeListener, PaletteDockTargetInterface
{

    /**
     * Bundle for the kernel-interrupt error text and the save-changes prompt.
     */
    private final static String RESOURCES = "com.tallezo.worksheet.resources.Worksheet";

    /**
     * Stays -1 until setDockDnDDestination is called.
     */
    private int dndlocation = -1;

    // construct the pane and set us up to be a drop target to respond
    // to tool bar & palette DnD
    public MapleDesktopPane()
    {
        super();
        try
        {
            // Docking tool bars and palettes onto the pane needs a drop target. Creating one
            // throws HeadlessException when there is no display, so a headless pane works without
            // docking.
            DropTarget dropTarget = new WorksheetDockManager.PaletteDropTarget((PaletteDockTargetInterface) this, 0, (DropTargetListener) null, true);
            this.setDropTarget(dropTarget);
        } catch (HeadlessException headlessException)
        { // no drop target in a headless environment
        } // end catch
    } // end constructor

    /**
     * Adds a component to the top-level window pane without moving it to
     * its default position.
     *
     * @param component General component. In practice, this should be a WorksheetWindow.
     * @return Component added  to the top-level window pane.
     */
    public Component add(Component component)
    {
        // This form never repositions the component, so a frame keeps the bounds it already has.
        return add(component, false);
    }

    /**
     * Adds a component to the top-level window pane.
     * If the <code>setDefaultPosition</code> flag is true, then the window will be positioned
     * at its default location.
     *
     * @param component          General component. In practice, this should be a WorksheetWindow.
     * @param setDefaultPosition Boolean flag to indicate if this window should be positioned
     *                           at its default location.
     * @return Component added  to the top-level window pane.
     */
    public Component add(Component component, boolean setDefaultPosition)
    {
        // The component is added before its listeners are attached and before it is selected.
        super.add(component);
        if (component instanceof JInternalFrame)
        {
            JInternalFrame frame = (JInternalFrame) component;
            if (setDefaultPosition)
            {
                // When the flag is true, the frame must be a WorksheetWindow, or this cast throws
                // ClassCastException.
                SetDefaultWindows.setWindowPosition((WorksheetWindow) frame);
            }
            // Both listeners are needed. The vetoable one can refuse a close before it happens,
            // and the plain one releases the worksheet after it has happened.
            frame.addPropertyChangeListener(this);
            frame.addVetoableChangeListener(this);
            ((WorksheetChildWindow) frame).setKeyBindings();

            // Select the newly added window
            try
            {
                // A vetoable listener can refuse selection. The frame then stays added and
                // unselected, and is still brought to the front.
                frame.setSelected(true);
            }
            catch (final Throwable ignored)
            {
                // Ignore
            }

            moveToFront(component);
        }
        return component;
    }

    /**
     * Releases a worksheet when its window is closed, and activates a
     * worksheet when its window is selected.
     *
     * @param propertyEvent encapsulates the property change event
     */
    public void propertyChange(PropertyChangeEvent propertyEvent)
    {
        String pname = propertyEvent.getPropertyName();
        Object pnew = propertyEvent.getNewValue();

        // Every frame this pane listens to must be a WorksheetWindow, or this cast fails.
        WorksheetWindow source = (WorksheetWindow) propertyEvent.getSource();

        // Only a change to true counts, so deselection events and other properties are ignored
        // here.
        if (pname.equals("closed") && (Boolean) pnew == Boolean.TRUE)
        {
            // Release the worksheet since it is now closed
            String name = source.getName();
            // This runs only after the close went through, that is, after no vetoable listener
            // threw in closeWorksheet.
            MapleApp.getInstance().releaseWorksheet(name, true);

            // When the last worksheet is gone, the context bar switches to its empty state.
            if (MapleApp.getInstance().getWorksheetCount(true) == 0)
            {
                // Update the context bar to indicate that it's empty now
                MapleAppWin.getInstance().setContextBar("Empty Tools");
            }
        }
        else if (pname.equals("selected") && (Boolean) pnew == Boolean.TRUE)
        {
            // Selecting a frame makes its worksheet the active one in the application.
            MapleApp.getInstance().activateWindow(source.getName());

        }
    }

    public void setDockDnDDestination(final int dndlocation)
    {
        this.dndlocation = dndlocation;
    }

    /**
     * The code below is used to intercept a closing event that is about to
     * close a worksheet, and prevent that from occurring if the user wants
     * to continue using this worksheet.
     *
     * @param propertyEvent encapsulates the property change event
     */
    public void vetoableChange(PropertyChangeEvent propertyEvent) throws PropertyVetoException
    {
        JInternalFrame source = (JInternalFrame) propertyEvent.getSource();
        String pname = propertyEvent.getPropertyName();
        Object pnew = propertyEvent.getNewValue();

        // Only attempts to close are checked. An exception thrown from closeWorksheet keeps the
        // frame open.
        if (pname.equals("closed") && (Boolean) pnew == Boolean.TRUE)
        {
            this.closeWorksheet(propertyEvent);
        }
    }


    /**
     * The code below is used to intercept a closing event that is about to
     * close a worksheet, and prevent that from occurring, and give the user the
     * option to save the worksheet.
     *
     * @param propertyEvent encapsulates the property change event
     * @throws PropertyVetoException when the user cancels the close
     */
    protected void closeWorksheet(PropertyChangeEvent propertyEvent) throws PropertyVetoException
    {

        // Interrupt the kernel of the active worksheet
        WorksheetPane activePane = WorksheetPane.getActiveWorksheet();
        // This interrupts the kernel of the active worksheet, which need not be the frame being
        // closed, and unlocks all execution groups before any save or release.
        if (activePane != null) {
            WorksheetDocument doc = (WorksheetDocument) activePane.getDocument();

            KernelConnection cnnt = doc.getConnection();

            try
            {
                cnnt.interrupt();
                ExecutionGroup.executeUnlockAll();
            }
            catch (Throwable theException)
            {
                // A failed interrupt is reported, but the close still goes on.
                WorksheetDialog.showError("Kernel_Interrupt", "Unable_To_Interrupt", StringTools.getResourceBundle(RESOURCES));
            }
        } // endif

        JInternalFrame f = (JInternalFrame) propertyEvent.getSource();

        // Frames that are not WorksheetChildWindow, or have no worksheet, close with no prompt, no
        // save and no stored size.
        if (f instanceof WorksheetChildWindow) {
            WorksheetPane worksheet = ((WorksheetChildWindow)f).getWorksheet();

            // The worksheet could be null
            if (worksheet != null) {
                boolean ok = false;
                boolean save = false;

                if (worksheet.isClean())
                {
                    ok = true;
                }
                else
                {

                    int confirm = WorksheetConfirmDialog.showSaveDontSaveDialog(null, StringTools.mapString(
                            "Save_Changes", WorksheetUtil.getFilename(f.getTitle()), StringTools.getResourceBundle(RESOURCES)));

                    // Result 0 means save and falls through into case 1, so both set ok and close
                    // the window. Any other value cancels the close.
                    switch (confirm) {
                        default:
                            ok = false;
                            break;
                        case 0:
                            ok = true;
                            save = true;
                        case 1:
                            ok = true;
                            break;
                    }
                }

                // if we're saving, check for validation
                if (save)
                {
                    // If File.Save is not registered, nothing is saved, yet the window still
                    // closes.
                    MapleCommand fileSaveCommand = MapleCommand.getCommand("File.Save");
                    if (fileSaveCommand != null)
                    {
                        // File.Save acts on the active worksheet, so make the closing one active first.
                        f.setSelected(true);
                        fileSaveCommand.doCommand(null);
                        // Any result other than 0 or -1 retries the save directly on this
                        // worksheet's document until lastSaveResults returns 0 or -1.
                        int saved = FileSaveAs.lastSaveResults();
                        // 0 means saved, -1 means the save was cancelled
                        while (saved != 0)
                        {
                            if (saved == -1)
                            {
                                ok = false;
                                break;
                            }
                            else
                            {
                                FileSaveAs.save((WorksheetDocument) worksheet.getDocument());
                                saved = FileSaveAs.lastSaveResults();
                            }
                        }
                    }
                }

                // Throwing PropertyVetoException keeps the JInternalFrame open. The "closed"
                // property is then never set, so propertyChange does not release the worksheet.
                if (!ok)
                {
                    // Cancelled - return without closing
                    throw new PropertyVetoException("Cancelled by user", propertyEvent);
                }
                else
                {
                    // Save the width and height of the window, for re-use next time it's opened
                    int width = f.getWidth();
                    // Each close overwrites the stored size, so the last window closed decides the
                    // remembered size.
                    int height = f.getHeight();
                    WorksheetProperties properties = MapleApp.getInstance().getProperties();
                    // The group is selected before the two setProperty calls, which store their
                    // values in it.
                    properties.setGroup("Size-Position");
                    properties.setProperty("MDIChildWidth", Integer.toString(width), true);
                    properties.setProperty("MDIChildHeight", Integer.toString(height), true);

                    // Release the resources held by the window
                    if (f instanceof WorksheetChildWindow) {
                        WorksheetChildWindow plotWindow = (WorksheetChildWindow) f;
                        // The window's resources are freed here, before the close completes. The
                        // worksheet itself is released later, in propertyChange.
                        plotWindow.releaseResources();
                    } // endif
                    worksheet = null; 
                    
                } // endif
            } // endif
        } // endif

    } // end closeWorksheet()


    /**
     * Returns the first selected frame. Returns null if no frame is selected or the pane has no
     * frames.
     */
    public JInternalFrame getActiveFrame() 
    {
        JInternalFrame active = null;
        JInternalFrame frames[] = getAllFrames();

        for (int index = 0, n = frames.length; index < n; index++) {
            if (frames[index].isSelected()) {
                active = frames[index];
                break;
            } // endif
        } // endfor
    
        return active;
    } // end getActiveFrame()

} // end MapleDesktopPane
