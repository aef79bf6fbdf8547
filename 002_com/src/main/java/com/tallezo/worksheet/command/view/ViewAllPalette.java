package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.view.palette.PaletteManager;
import com.tallezo.worksheet.command.view.palette.SideBarPalette;
import com.tallezo.worksheet.dockingtools.DockException;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Base class for showing or hiding all palettes. Subclasses supply condition and operation, which
 * are applied to each palette of the docking host.
 */
public abstract class ViewAllPalette extends ViewCommand
{
    public ViewAllPalette(String title)
    {
        super(title, null);
    }
    
    /**
     * The command is always enabled.
     * 
     * @return true
     */
    public boolean isEnabled()
    {
        return true;
    }

    /**
     * Generate the title from the subclass.  Default is "Show All".
     * @return the title
     */
    protected String getTitle()
    {
        return "Show All"; //$NON-NLS-1$
    }

    
    /**
     * Does the display (or hide) action, as appropriate.
     */
    public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        // invokeLater runs the palette changes on the event thread after the current event
        // finishes.
        SwingUtilities.invokeLater( new DisplayPalettes(pane));
    }
    
    /**
     * Condition upon which the display (or hiding) should occur
     * @param d the palette
     * @param host the docking host of the palette
     * @return true if the operation should be performed on the palette
     */
    public abstract boolean condition(Dockable d, DockingHost host);
    
    /**
     * The operation that must be performed, if the given condition exists. 
     * @param d the palette
     * @param host the docking host of the palette
     */
    public abstract void operation( Dockable d, DockingHost host ) throws DockException;
    
    /**
     * Applies the operation to the palettes of a docking host and then
     * restores their active state.
     */
    public class DisplayPalettes implements Runnable
    {
        WorksheetPane targetPane;
        
        public DisplayPalettes( WorksheetPane targetPane )
        {
            this.targetPane = targetPane;
        }
        
        public void run()
        {
            // A DockException from any palette stops the run at that point and is dropped. Later
            // palettes and the restore pass are then skipped.
            try {
                Iterator i;
                // cache away the activation for the palettes.
                HashMap tempActiveMap = new HashMap();
                WorksheetProperties props = MapleApp.getInstance().getProperties();
                props.setGroup("Palettes"); //$NON-NLS-1$
                DockingHost host = null;
                // Without an active worksheet, the application window is used as the docking host.
                if ( targetPane != null ) {
                    host = targetPane.getWindow().getDockingHost();
                } else {
                    host = MapleAppWin.getInstance();
                }
                
                if ( host != null ) {
                    i = PaletteManager.getPalettesForHost( host );
                    while ( i.hasNext() ) {
                        SideBarPalette p = (SideBarPalette)i.next();
                        // The stored active flag of every palette is recorded before any palette
                        // changes, then written back in the last pass. This keeps showing or
                        // hiding from altering those flags.
                        String activeStr = props.getProperty( "palette.active." + p.getTitle(), true ); //$NON-NLS-1$
                        tempActiveMap.put( p.getTitle(), activeStr );
                    }
                    
                    // OK, set the palettes visible...
                    i = PaletteManager.getPalettesForHost( host );
                    while ( i.hasNext() ) {
                        Dockable d = (Dockable)i.next();
                        if ( condition( d, host ) ) {
                            operation( d, host );
                        }
                    }
                    // Now, reset the palettes.
                    
                    i = PaletteManager.getPalettesForHost( host );
                    while ( i.hasNext() ) {
                        SideBarPalette p = (SideBarPalette)i.next();
                        String title = p.getTitle();
                        props.setGroup("Palettes"); //$NON-NLS-1$
                        String activeStr = (String)tempActiveMap.get( title );
                        
                        props.setProperty( "palette.active." + title, activeStr, true );                         //$NON-NLS-1$
                        
                        // Only palettes recorded as active are switched to, and only if docked; a
                        // negative position is treated as not docked.
                        if ( host != null && activeStr.equals("true") ) { //$NON-NLS-1$
                            SideBarPalette d;
                            int pos = -1;
                            
                            if ( (pos = host.getWhereDocked( p )) > -1 ) {
                                d = (SideBarPalette)host.getDocked(pos);
                                d.switchTo(title);
                            }
                        }
                    }
                    
                    ((Component)host).invalidate();
                    ((Component)host).validate();
                    ((Component)host).repaint();
                }
            } catch (DockException de) {
                
            }
        }
    }
    
  }
