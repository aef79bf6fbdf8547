/*
 * Keeps a menu's resource key, package, image path, extended-palette flag and XML text, and builds
 * its items only when first needed: every constructor ends up attaching a listener that builds the
 * menu the first time it is selected. copyMenu gives a new, unbuilt menu with the same settings.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMenu;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WmiContextualMenu extends WmiMenu {
	private static final long serialVersionUID = 0L;
    
	protected String imageResourcePath = null;
	protected boolean extendedPalette = false;
	protected String menuXML = "";

	
	/**
	 * Removes itself before building, so the build runs once per menu instance and later
	 * selections reuse the built items.
	 */
	class ContextMenuBuilder implements MenuListener {
		public void menuSelected(MenuEvent event) {
			WmiContextualMenu.this.removeMenuListener(this);
			WmiContextualMenu.this.buildMenu();
		}
		
		public void menuCanceled(MenuEvent e) {}
		public void menuDeselected(MenuEvent e) {}
	}
	
	public WmiContextualMenu(String key, String resourcePackage) {
		this(key, resourcePackage, "");
	}
	
    public WmiContextualMenu(String key, String resourcePackage, String imageResourcePath) {
        super(key, resourcePackage);
        this.imageResourcePath = imageResourcePath;
        
        this.addMenuListener(new ContextMenuBuilder());
    }
    
    public WmiContextualMenu(String key, String resourcePackage, String imageResourcePath, boolean extPal, String menuXML) {
    	super(key, resourcePackage);
        this.imageResourcePath = imageResourcePath;
        this.extendedPalette = extPal;
        this.menuXML = menuXML;
        
        this.addMenuListener(new ContextMenuBuilder());
    }
    
    public String getModelTagString() {
        // Reads the key formed from menuKey plus ".model"; a missing key gives null, which is
        // returned as is, otherwise surrounding whitespace is trimmed.
        String tag = this.getMenuResourceBundle().getStringForKey(this.menuKey+ ".model");
        if (tag != null) {
            tag = tag.trim();
        }
        
        return tag;
    }
    

    public WmiContextualMenu copyMenu() {
        WmiContextualMenu res = null;
        
        // Built items are not carried over; the copy gets its own builder listener and fills
        // itself on its first selection.
        res = new WmiContextualMenu(this.menuKey, this.menuResourcePath, this.imageResourcePath, this.extendedPalette, this.menuXML);
        
        return res;
    }
}
