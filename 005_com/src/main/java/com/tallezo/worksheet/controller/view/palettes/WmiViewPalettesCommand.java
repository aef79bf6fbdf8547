/*
 * Resolves which palette or palette stack panel a palette command acts on. The resolution is based
 * on the component that last invoked a context menu, recorded in one static weak reference shared
 * by all subclasses. getActiveStackPanel tries three sources in order: the stack panel enclosing
 * that invoker, the invoker itself when it is a stack panel, and otherwise the stack panel at dock
 * location 3 of the active frame window.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;

import java.lang.ref.WeakReference;

import javax.swing.SwingUtilities;

/**
 * Abstract class for commands that need to act on the active palette of the active worksheet.
 * This is either the last palette or stack panel where a right-click menu was activated, or
 * the palette stack panel of the active worksheet's dock panel.
 */
public abstract class WmiViewPalettesCommand extends WmiWorksheetViewCommand{
    /**
     * This is a weak reference, so it does not keep the invoking component alive. Once the
     * component is collected, lookups act as if no invoker was set.
     */
    private static WeakReference invoker = null;
	
	public WmiViewPalettesCommand(String commandName){
		super(commandName);
	}
	
	/**
	 * Passing null clears the invoker, so getActiveStackPanel falls back to the dock panel.
	 */
	public static void setContextMenuInvoker(Object invoker){
		if(invoker != null){
			WmiViewPalettesCommand.invoker = new WeakReference(invoker);
		}else{
			WmiViewPalettesCommand.invoker = null;
		}
	}
	
	protected static Object getContextMenuInvoker(){
		// Returns null when no invoker was set, when it was cleared, or when it has been
		// garbage-collected.
		return WmiViewPalettesCommand.invoker != null ? WmiViewPalettesCommand.invoker.get() : null;
	}
	
	protected static WmiWorksheetPalette getActivePalette(){
		Object o = getContextMenuInvoker();
		return o instanceof WmiWorksheetPalette ? (WmiWorksheetPalette) o : null;
	}
	
	protected static WmiWorksheetPaletteStackPanel getActiveStackPanel(){
		WmiWorksheetPaletteStackPanel stackPanel = null;
		Object o = getContextMenuInvoker();
		if(o instanceof WmiWorksheetPalette){
			// Null if the palette is not inside a stack panel. In that case the dock panel is not
			// consulted.
			stackPanel = (WmiWorksheetPaletteStackPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetPaletteStackPanel.class, (WmiWorksheetPalette) o);
		} else if (o instanceof WmiWorksheetPaletteStackPanel) {
			stackPanel = (WmiWorksheetPaletteStackPanel) o;
		} else {
			WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
			if(window instanceof WmiWorksheetFrameWindow){
				WmiWorksheetDockPanel panel = ((WmiWorksheetFrameWindow) window).getDockPanel();
				if(panel != null){
					// The cast throws ClassCastException if the component at that location is not
					// a stack panel.
					stackPanel = (WmiWorksheetPaletteStackPanel) panel.getFromLocation(3);
				}
			}
		}
		return stackPanel;
	}
	
	
}
