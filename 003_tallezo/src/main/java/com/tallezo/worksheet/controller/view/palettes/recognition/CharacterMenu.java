package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;

import java.awt.Component;

import javax.swing.JMenuItem;

/**
 * Displays a menu of character variations.
 */
public class CharacterMenu extends SymbolMenu {
    
    
    /**
     * Creates a character variation menu
     * 
     * @param palette
     * @param c
     */
    public CharacterMenu(WmiHandwritingPalette palette, char c) {
    	super(palette, Character.toString(c), null);
    	
    	// Variants of c itself: fraktur and script, plus double-struck when c is upper case.
    	JMenuItem[] items = createItems(c);
    	
    	for (int i = 0; i < items.length; i++) {
    		this.popupMenu.add(items[i]);
    	}
    	
    	WmiPaletteButtonFactory.installFont(this, c);
    }
    
    
    /**
     * Returns the menu item names of all the menu items in this menu
     * 
     * @return An array of menu item names
     */
    public String[] getItemNames() {
    	// The names are the entity names given to each item, such as "Afr". Only direct children
    	// of the popup are read.
    	String[] names = new String[this.popupMenu.getComponentCount()];
    	
    	for (int i = 0; i < names.length; i++) {
    		Component component = popupMenu.getComponent(i);
    		
    		names[i] = component.getName();
    	}
    	
    	return names;
    }
}
