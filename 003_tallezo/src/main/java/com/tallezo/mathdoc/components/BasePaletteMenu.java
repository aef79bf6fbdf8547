package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMenu;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Primarily used for creating a generic Palette Menu (the JMenu). 
 */
public class BasePaletteMenu extends WmiMenu
{

	/**
	 * The name of this palette.   
	 */
	protected String paletteName = null;
	
	/**
	 * Flag to indicate whether buttons on the palette can be enabled or not.
	 */
	protected boolean enabled = false;

    /**
     * Some palettes use custom elements created from a document. This key stores the custom document for those palettes.
     */
    protected String iconKey = "";

	/**
     * Create a Palette based on the system resource bundle.
     * 
     * @param menuKey  The system resource key for this menu. 
     * @param bundleName The class name of the resource bundle to use.
     * 
     * @see com.tallezo.mathdoc.controller.WmiMenu
     * @see javax.swing.JMenu
	 */
	public BasePaletteMenu(String menuKey, String bundleName) {
		// Delegates with an empty palette name.
		this(menuKey, bundleName, "");
	}

	public BasePaletteMenu(String menuKey, String bundleName, String paletteName) {
		super(menuKey, bundleName);
		
		this.paletteName = paletteName;
		
        this.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent ev) {
            }
            
            public void menuDeselected(MenuEvent ev) {
            }
            
            public void menuSelected(MenuEvent ev) {
            	// The listener removes itself on the first selection, so this path populates the
            	// menu only once; later selections leave the items as they are.
            	BasePaletteMenu.this.removeMenuListener(this);
                refreshAfterSelect(BasePaletteMenu.this);
            }
        });
    }

    public BasePaletteMenu(String menuKey, String bundleName, String paletteName, boolean enabled, String iconKey)
    {
        super(menuKey, bundleName);

        this.paletteName = paletteName;
        this.enabled = enabled;
        this.iconKey = iconKey;

        addMenuListener(new MenuListener()
        {

            public void menuCanceled(MenuEvent ev)
            {
            }

            public void menuDeselected(MenuEvent ev)
            {
            }

            public void menuSelected(MenuEvent ev)
            {
                // As in the three-argument constructor, the first selection removes this one-shot
                // listener and then populates the menu.
                removeMenuListener(this);
                refreshAfterSelect(BasePaletteMenu.this);
            }
        });
    }

	public String getModelName() {
		// A null lookup is returned unchanged; otherwise surrounding whitespace is stripped from
		// the model name.
		String model = this.getMenuResourceBundle().getStringForKey((this.menuKey + ".model"));
		if (model != null) {
			model = model.trim();
		}
		return model;
	}
	
	  /**
     * Generate a copy of this menu.
     * 
     * @return The menu copy.
     */
    public BasePaletteMenu copy() {
    	BasePaletteMenu copy = null;
    	// The copy is built from the constructor arguments alone, so it starts with no items and
    	// populates itself on its first selection.
    	copy = new BasePaletteMenu(this.menuKey, this.menuResourcePath, this.paletteName, this.enabled, this.iconKey);
    	return copy;
    }
    
    /**
     * Refreshes (restores) this JMenu by repopulating its items.
     */
    static void refreshAfterSelect(BasePaletteMenu menu) {
		menu.buildMenu();
    }
}
