package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.view.palette.SideBarPalette;
import com.tallezo.worksheet.dockingtools.DockException;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockingHost;

/**
 * This command presents any palettes that are not currently docked
 * to the docking host.
 */
public class ViewShowAll extends ViewAllPalette {	

    public ViewShowAll() {
        super("View.Palette.Show All"); //$NON-NLS-1$
    }
    
    public boolean isEnabled() {
    	return true;
    }
    
    protected String getTitle() {
        return "Show All";
    }

    /**
     * Only palettes not currently docked are shown.
     */
    public boolean condition(Dockable palette, DockingHost dockingHost) {	
    	return !dockingHost.isDocked(palette);
    }
    
    public void operation(Dockable palette, DockingHost dockingHost) throws DockException {
    	// Fallback internal location 3, which is saved as "4".
    	int paletteDock = 3;
    
	    WorksheetProperties worksheetProps = MapleApp.getInstance().getProperties();
      

	    worksheetProps.setGroup("Palettes");
		String loc = worksheetProps.getProperty(ViewPaletteCommand.PALETTE_DOCKED + ((SideBarPalette)palette).getShortName(), true);
			
	    if (loc != null) {
	    	try {
				// For example, "-2" becomes 2 and then the internal location 1.
				paletteDock = Integer.parseInt(loc);
				// A negative value marks a hidden palette; use its
				// absolute value as the location.
				paletteDock = paletteDock < 0 ? paletteDock * -1 : paletteDock;
				// Translate to zero basis for internal use.
				paletteDock--;
	        } catch (NumberFormatException e) {
	            // This shouldn't happen.
	        	paletteDock = 3;
	        }
	    }
	     
	    // Sanity check to ensure that palette isn't preposterously docked.
	    if (!dockingHost.isValidDockLocation(paletteDock)) {
	        // An invalid location falls back to 3, and the corrected value is written back so
	        // later reads agree.
	        paletteDock = 3;
	    }
	    
        // Reset the docking location, in the event that it wasn't valid
        worksheetProps.setGroup("Palettes");
        worksheetProps.setProperty(ViewPaletteCommand.PALETTE_DOCKED + ((SideBarPalette)palette).getShortName(), Integer.toString(paletteDock + 1), true);
	    
        // The property is written before docking, so it is already updated even if dock throws.
        palette.dock(dockingHost, paletteDock);	    
    }

}
