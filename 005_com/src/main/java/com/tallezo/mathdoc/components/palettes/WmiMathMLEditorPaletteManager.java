/*
 * Creates and caches math editor palettes per docking host, choosing the palette subclass from the
 * palette name. createPalette points the shared nameToPalettes field at the map registered for the
 * given host. createEmptyPalette and getPaletteByName then use whichever host's map was selected
 * last, so call order matters. The extendedPalette flag given at construction is passed to every
 * palette that createPalette builds.
 */
package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;

import java.util.HashMap;

public class WmiMathMLEditorPaletteManager extends WmiPaletteManager {

	/**
	 * Path to the palette manifest.
	 */
	public static final String PALETTE_MANIFEST_PATH = "com/tallezo/mathdoc/components/resources/palette/palette-manifest";
	public static final String PALETTE_ERRORMES_PATH = "com/tallezo/mathdoc/components/resources/palette/palette-errors";
	
	/**
	 * Path-to-palette map of the host last passed to createPalette; it is replaced, not cleared,
	 * when the host changes.
	 */
	HashMap nameToPalettes = new HashMap();
	private WmiMathMLEditorButtonMenuEnabledView documentView;
	private boolean extendedPalette = false;
	
	public WmiMathMLEditorPaletteManager(boolean extendedPalette) {
		super(PALETTE_MANIFEST_PATH,PALETTE_ERRORMES_PATH);
		this.extendedPalette = extendedPalette;
	}
	
	public void setView(WmiMathMLEditorButtonMenuEnabledView view){
		documentView = view;
	}
	
	public WmiMathMLEditorButtonMenuEnabledView getView(){
			return documentView;
	}
		
	/**
	 * Creates a new palette.  It first returns an existing palette.  If none exists, it creates
	 * a new palette.
	 * 
	 */
	public WmiConfigurablePalette createPalette(String paletteName, WmiDockingHost pHost) {

		String palettePath = getPalettePath() + paletteName;
		WmiMathMLEditorPalette palette = null;
		
		// A known host switches the field to that host's map. A new host is registered with the
		// map currently held, or with a new map if another host already uses that one.
		if (paletteMapForHost.containsKey(pHost)){
			nameToPalettes = (HashMap)paletteMapForHost.get(pHost);
		} else {
			// If another host already owns the current map, a fresh map is made so two hosts never
			// share palette instances.
			if (paletteMapForHost.containsValue(nameToPalettes)) nameToPalettes = new HashMap();
			paletteMapForHost.put(pHost, nameToPalettes);
		}
 
		if (nameToPalettes.containsKey(palettePath)) {
			palette = (WmiMathMLEditorPalette) nameToPalettes.get(palettePath);
		} else {
			// For example, "Sets" with an empty path prefix yields key "Sets" and an entity-insert
			// palette. Names outside both lists leave palette null, and that null is cached and
			// returned.
			if(paletteName.equals("Layout") ||paletteName.equals("Fences") ||
					paletteName.equals("Trigonometry")||paletteName.equals("Calculus")){		
		
				palette = new WmiMathMLEditorExpressionPalette(paletteName, palettePath,this,extendedPalette);		
					
			} else if (paletteName.equals("Operators")||paletteName.equals("Relational")||
					paletteName.equals("Sets")||paletteName.equals("Logic")
					||paletteName.equals("LowerGreek")||paletteName.equals("UpperGreek")){
			
				palette = new WmiMathMLEditorEntityInsertPalette(paletteName, palettePath,this, extendedPalette);
			}
			
			nameToPalettes.put(palettePath, palette);
			paletteToName.put(palette, paletteName);
		}
		
		return palette;
	}

	public WmiConfigurablePalette createEmptyPalette(String paletteName) {
		String palettePath = getPalettePath() + paletteName;
		WmiConfigurablePalette palette = null;
				
		// The two-argument constructor zeroes width and height, so configureSize and addItem grow
		// them from the buttons added.
		palette = new WmiMathMLEditorPalette(paletteName,this);

		// Goes into the currently selected host's map with no host lookup.
		nameToPalettes.put(palettePath, palette);
		paletteToName.put(palette, paletteName);
		
		return palette;
	}
	
	public WmiMathMLEditorPalette getPaletteByName(String name) {
		// Keys use the same path prefix as creation; a name missing from the selected host's map
		// gives null.
		return (WmiMathMLEditorPalette) nameToPalettes.get(getPalettePath() + name);
	}
}
