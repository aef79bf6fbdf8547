package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractButton;

/**
 * Palette whose every button inserts the template from its required ".insert.2dmath" property.
 * Entries in insert2DMathList are kept in button index order.
 */
public class WmiMathMLEditorExpressionPalette extends WmiMathMLEditorPalette {

	/**
	 * Creates and initializes a new instance of the <code>WmiMathMLEditorExpressionPalette</code>.
	 * @param pName The name associated with this palette.
	 * @param pMgr The {@link WmiPaletteManager} that created this palette.
	 * @param extendedPalette Indicates if this palette is an extended palette.
	 */
	public WmiMathMLEditorExpressionPalette(String pName, WmiPaletteManager pMgr, boolean extendedPalette) {
		// Must follow super() so this InsertAction replaces the one the base constructor installs.
		super(pName, pMgr, extendedPalette);
		this.setActionController(new InsertAction());
	}

	/**
	 * Creates and initializes a new instance of the
	 * <code>WmiMathMLEditorExpressionPalette</code>.
	 * 
	 * @param pName
	 *            The name associated with this palette.
	 * @param resourcePackage
	 *            The path to the resource bundle associated with this palette.
	 * @param pMgr
	 *            The {@link WmiPaletteManager} that created this palette.
	 * @param extendedPalette
	 *            Indicates if this palette is an extended palette.
	 */
	public WmiMathMLEditorExpressionPalette(String pName, String resourcePackage, WmiPaletteManager pMgr, boolean extendedPalette) {
		// Must follow super() so this InsertAction replaces the one the base constructor installs.
		super(pName, resourcePackage, pMgr, extendedPalette);
		this.setActionController(new InsertAction());
	}
	
	/**
	 * Indicates if lazy initialization of palettes is performed.
	 * 
	 * @return Always <code>false</code>; this palette is not lazily initialized.
	 */
	protected boolean performLazyInitialize() {
		// Overrides the base palette's true.
		return false;
	}

	/**
	 * This method is called from the superclass before adding this item to the
	 * palette to allow customization of the button. OVERRIDDEN so that
	 * insert 2D math is checked for and added.
	 * 
	 * @param key
	 *            The key of the item being added to the group panel, in this case
	 *            will be a palette button.
	 * @param resources
	 *            A reference to the resource package associated with the menu.
	 * @param button
	 *            The button to be added to the group panel. Will be constructed if
	 *            <code>null</code>.
	 * @exception WmiItemConfigurationError
	 *                if the resource for the key is missing from the resource file.
	 */
	public AbstractButton addItem(String key, WmiResourcePackage resources, AbstractButton button) throws WmiItemConfigurationError {

		if (button == null) {
			// The list is created only when still null, so entries already added are kept.
			if (insert2DMathList == null) {
				insert2DMathList = new ArrayList<String>();
			}
			// Any failure, including a missing property, is reported as a configuration error
			// naming the palette and key.
			try {
				// We should now check for insert entries and save them. This
				// will throw an exception if they are missing.
				String insert2D = resources.getStringForKey(key + PALETTE_INSERT_2D_MATH_PROPERTY);
				// One entry per created button, in creation order. The action indexes this list by
				// button index, so the two orders must match.
				insert2DMathList.add(insert2D);

				// We must make sure that the pattern matching code will not
				// attempt to use any of our pattern macros (%1;) on the
				// toolbar.
				String text = insert2D.replaceAll("%", "");
				button = buttonFactory.createButton(text);
			} catch (Exception e) {
				throw new WmiItemConfigurationError(this.getResourceName() + " WmiExpressionPalette item " + key + " needs insert property",
						e);
			}
		}
		super.addItem(key, resources, button);

		// Returns the button passed to super, not super's return value.
		return button;
	}
	
	/**
	 * An implementation of the <code>WmiActionController</code> interface is
	 * required.
	 */
	private class InsertAction implements WmiConfigurablePalette.WmiActionController {
		public void actionPerformed(ActionEvent ae, int index) {
			WmiMathMLContentInsertionController.insertPaletteContent((Component) ae.getSource(), insert2DMathList.get(index));

			if (menu != null) {
				menu.hide();
			}
		}
	}
}
