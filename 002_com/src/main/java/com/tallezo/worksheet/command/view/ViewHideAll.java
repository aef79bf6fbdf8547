package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.view.palette.SideBarPalette;
import com.tallezo.worksheet.dockingtools.DockException;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockingHost;

/**
 * This command undocks all palettes that are currently 
 * docked.
 */
public class ViewHideAll extends ViewAllPalette {

    public ViewHideAll() {
        super("View.Palette.Hide All"); //$NON-NLS-1$
    }
    
    public boolean isEnabled() {
    	return true;
    }
    
    protected String getTitle() {
        return "Hide All";
    }
    
    /**
     * Only palettes currently docked in the host are hidden; undocked ones are skipped.
     */
    public boolean condition(Dockable palette, DockingHost dockingHost) {	    	
    	return dockingHost.isDocked(palette);
    }
    
    public void operation(Dockable palette, DockingHost dockingHost) throws DockException {	    	
    	// Now that we're hiding the palette, update the palette docking
    	// location property to indicate that it should no longer be
    	// visible, while still remembering the last docking location.
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        properties.setGroup("Palettes");        

    	// The stored value is a 1-based dock location, negated when the palette is hidden.
    	String dockLocation = properties.getProperty(ViewPaletteCommand.PALETTE_DOCKED + ((SideBarPalette)palette).getShortName(), true);
    	int dockPosition;
		try {
			// A missing property makes parseInt throw, so it falls back to 4 and is stored as
			// "-4".
			dockPosition = Integer.parseInt(dockLocation);
		} catch (NumberFormatException e) {
			dockPosition = 4;  // 1-based default location
		}			

		// For example, "2" is stored as "-2", so Show All can later re-dock it at location 2. A
		// value that is already negative is written back unchanged.
		if (dockPosition > 0) {
			// Wasn't hidden, set it to be hidden now.  Note that we track
			// the current docking position here, so we know where
			// it was when we restore it.
			dockLocation = Integer.toString(dockPosition * -1);
		} else if (dockPosition == 0) {
		}
		properties.setGroup("Palettes");
		properties.setProperty(ViewPaletteCommand.PALETTE_DOCKED + ((SideBarPalette)palette).getShortName(), dockLocation, true);
		palette.undock(dockingHost);
    }

}
