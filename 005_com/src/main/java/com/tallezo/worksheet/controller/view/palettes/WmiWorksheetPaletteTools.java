package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.util.Iterator;

/**
 * A set of tools that assist in managing palettes.
 */
public final class WmiWorksheetPaletteTools {

	/**
	 * Prevent instances of this class
	 */
	private WmiWorksheetPaletteTools() {
	}

	/**
	 * Locates the palette with the given name in the given dock panel,
	 * and returns the panel it is in. Returns null if the palette is
	 * not found.
	 * 
	 * @param dockPanel
	 * 			a {@link WmiWorksheetDockPanel} in which to search.
	 * @param paletteName
	 * 			the name of the palette being searched for.
	 * @return
	 * 			the {@link WmiWorksheetPaletteStackPanel} in which the palette with the
	 * 			given name is located, or null if it cannot be found.
	 */
	public static WmiWorksheetPaletteStackPanel getPaletteStackPanel(WmiWorksheetDockPanel dockPanel, String paletteName) {
		WmiWorksheetPaletteStackPanel paletteStackPanel = null;
		// Only the stack panel at dock location 3 is searched, so a palette docked anywhere else
		// is reported as not found and null is returned.
		WmiWorksheetPaletteStackPanel fromLocation = (WmiWorksheetPaletteStackPanel)dockPanel.getFromLocation(3);
		if (searchPanel(fromLocation, paletteName)) {
			paletteStackPanel = fromLocation;
		}
		
		return paletteStackPanel;
	}
	
	/**
	 * Returns true if any palette in the panel matches by resource name or, for task palettes, by
	 * palette name. Unlike getPaletteFromPanel, the panel must not be null, and paletteName must
	 * not be null either.
	 */
	public static boolean searchPanel(WmiWorksheetPaletteStackPanel panel, String paletteName) {
		boolean result = false;
		Iterator it = panel.getPaletteIterator();
		while (it.hasNext()) {
			WmiPalette palette = (WmiPalette)it.next();
			// Check to see if this palette is the one we're looking for
			if (paletteName.equals(palette.getResourceName())) {
				result = true;
				break;
			} else if (palette instanceof WmiTaskPalette) {
				if (paletteName.equals(((WmiTaskPalette)palette).getPaletteName())) {
					result = true;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns true if the palette with the given name is in the given dock panel, and false
	 * otherwise.
	 * 
	 * @param dockPanel
	 * 			a {@link WmiWorksheetDockPanel} in which to search.
	 * @param paletteName
	 * 			the name of the palette being searched for.
	 * @return
	 * 			true if the given dock panel contains the palette
	 * 			with the given name; false if it does not.
	 * @see WmiWorksheetPaletteTools#getPaletteStackPanel(WmiWorksheetDockPanel, String)
	 */
	public static boolean searchDockLocations(WmiWorksheetDockPanel dockPanel, String paletteName) {
		boolean result = false;
		// As in getPaletteStackPanel, only dock location 3 is checked.
		WmiWorksheetPaletteStackPanel fromLocation = (WmiWorksheetPaletteStackPanel)dockPanel.getFromLocation(3);
		if (searchPanel(fromLocation, paletteName)) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Returns null for a null panel or when nothing matches. A task palette is matched only by its
	 * palette name, so searchPanel can return true for a name this method does not find.
	 */
	public static WmiWorksheetPalette getPaletteFromPanel(WmiWorksheetPaletteStackPanel panel, String paletteName) {
		if (panel != null) {
			Iterator it = panel.getPaletteIterator();
			while (it.hasNext()) {
				// Every palette in the panel must be a WmiWorksheetPalette, or this cast throws.
				WmiWorksheetPalette palette = (WmiWorksheetPalette)it.next();
				if (palette instanceof WmiTaskPalette) {
					if (paletteName.equals(((WmiTaskPalette)palette).getPaletteName())) {
						return palette;
					}
				} else {
					// Check to see if this palette is the one we're looking for
					if (paletteName.equals(palette.getResourceName())) {
						return palette;
					}
				}
			}
		}
		return null;
	}
	
	public static WmiWorksheetPalette getPalette(WmiWorksheetDockPanel dockPanel, String paletteName) {
		WmiWorksheetPaletteStackPanel fromLocation = (WmiWorksheetPaletteStackPanel)dockPanel.getFromLocation(3);
		return getPaletteFromPanel(fromLocation, paletteName);
	}
	
	public static class PaletteButtonInfo {
		private String name = null;
		private String twod = null;
		private String oned = null;
		
		public PaletteButtonInfo(String name) {
			this.name = name;
		}
		
		public void set2D(String twod_input) {
			this.twod = twod_input;
		}
		
		public void set1D(String oned_input) {
			this.oned = oned_input;
		}
		
		public String get2DInput() {
			return twod;
		}
		
		public String get1DInput() {
			return oned;
		}
		
		public String getName() {
			return name;
		}
	}
	
	/**
	 * The 2D input is never null because it falls back to the key itself. The 1D input stays null
	 * when the resource has no entry for it.
	 */
	public static PaletteButtonInfo loadButton(String buttonKey, WmiResourcePackage resource) {
		PaletteButtonInfo info = new PaletteButtonInfo(buttonKey);
		
		// First look for 2D input
		String temp = resource.getStringForKey(buttonKey + ".insert.2dmath");
		
		if (temp != null) {
			info.set2D(temp);
		} else {
			// no 2D stuff was set, so we assume that a character input is the name of our button
			info.set2D(buttonKey);
		}
		
		// Then look for 1D input (optional)
		temp = resource.getStringForKey(buttonKey + ".insert.mapleinput");
		
		if (temp != null) {
			info.set1D(temp);
		}
	
		return info;
	}

}
