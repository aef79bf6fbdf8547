package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;

/**
 * A subclass of {@link WmiMathMLEditorPalette} that provides palettes with
 * standard unicode font entity characters.
 */
public class WmiMathMLEditorEntityInsertPalette extends WmiMathMLEditorPalette {

	// Tag which specifies where this palette specifies the type of insertion.
	private static final String ENTITY_TAG_KEY = "entity.type";
	// The type is the entity is an mi
	private static final String IDENTIFIER_TAG_VALUE = "identifier";
	// The type is the entity is an mn
	private static final String NUMERIC_TAG_VALUE = "numeric";
	// The type is the entity is an mo
	private static final String OPERATOR_TAG_VALUE = "operator";
	// The type is the entity is an mtext
	private static final String STRING_TAG_VALUE = "text";
	/**
	 * The associated MathML to insert with the 2D math buttons.
	 */
	private Map insert2DMath;

	/**
	 * The type of insertion that is performed for this palette.
	 */
	private WmiModelTag tag;

	/**
	 * Creates and initializes a new instance of the <code>WmiMathMLEditorEntityInsertPalette</code>.
	 * @param pName The name associated with this palette.
	 * @param pMgr The {@link WmiPaletteManager} that created this palette.
	 * @param extendedPalette Indicates if this palette is an extended palette.
	 */
	public WmiMathMLEditorEntityInsertPalette(String pName, WmiPaletteManager pMgr, boolean extendedPalette) {
		// Must follow super(): the base constructor installs its own InsertAction, and this call
		// replaces it with one that inserts through the configured tag.
		super(pName, pMgr, extendedPalette);
		this.setActionController(new InsertAction());
	}

	/**
	 * Creates and initializes a new instance of the
	 * <code>WmiMathMLEditorEntityInsertPalette</code>.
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
	public WmiMathMLEditorEntityInsertPalette(String pName, String resourcePackage, WmiPaletteManager pMgr, boolean extendedPalette) {
		// Must follow super(): the base constructor installs its own InsertAction, and this call
		// replaces it with one that inserts through the configured tag.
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
	 * Configures a palette instance. This is an overridden version of the method
	 * so that some specific information from the configuration is cached. It first
	 * calls the base class {@link WmiConfigurablePalette#configure()}.
	 * 
	 * @throws WmiItemConfigurationError
	 */
	public void configure() throws WmiItemConfigurationError {

		super.configure();

		WmiResourcePackage configuration = this.getConfiguration();

		// Find the type of entitiy
		this.tag = null;
		// The tag is cleared first, so a reconfigure with a missing or unknown value fails rather
		// than keeping the previous tag.
		String tagValue = configuration.getStringForKey(ENTITY_TAG_KEY);
		if (tagValue != null) {
			// Surrounding whitespace is ignored, but the match is exact and case-sensitive, so
			// "Identifier" is rejected.
			tagValue = tagValue.trim();
			if (tagValue.equals(IDENTIFIER_TAG_VALUE)) {
				this.tag = WmiModelTag.MATH_IDENTIFIER;
			} else if (tagValue.equals(NUMERIC_TAG_VALUE)) {
				this.tag = WmiModelTag.MATH_NUMERIC;
			} else if (tagValue.equals(OPERATOR_TAG_VALUE)) {
				this.tag = WmiModelTag.MATH_OPERATOR;
			} else if (tagValue.equals(STRING_TAG_VALUE)) {
				this.tag = WmiModelTag.MATH_TEXT;
			}
		}
		// When the key is absent, the message shows the value as "null".
		if (this.tag == null) {
			throw new WmiItemConfigurationError(
					"Error configuring " + this.getResourceName() + " palette: invalid or missing tag type \"" + tagValue + "\"", null);
		}
	}

	/**
	 * This method is called from the superclass before adding this item to the
	 * palette to allow customization of the button.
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

		// The map has no initializer and is filled only here, so it is created on first use.
		if (insert2DMath == null) {
			insert2DMath = new HashMap();
		}

		AbstractButton newButton = null;
		if (button == null) {

			// We need to check if we need to generate a sequence of characters
			// or a MathML token.
			String insert2D = this.getOptionalProperty(resources, key, PALETTE_INSERT_2D_MATH_PROPERTY);
			// Keyed by item key, because the action looks the content up by name. Without an
			// insert property the key itself is the content; for example, key "k" inserts "k"
			// wrapped by the palette's tag.
			if (insert2D != null) {
				insert2DMath.put(key, insert2D);
			} else {
				insert2DMath.put(key, key);
			}
			// The button shows the Unicode character mapped from the key. This branch runs only
			// when no button is supplied, so a supplied button writes no map entry.
			char ch = WmiMathEntityNameMapper.getUnicodeCharacter(key);
			button = buttonFactory.createButton(ch);
		}
		newButton = super.addItem(key, resources, button);

		return newButton;
	}

	/**
	 * An implementation of the <code>WmiActionController</code> interface is
	 * required.
	 */
	private class InsertAction implements WmiConfigurablePalette.WmiActionController {
		public void actionPerformed(ActionEvent ae, int index) {

			Component component = (Component) ae.getSource();
			// The index counts only the buttons actually added, with extended-only names skipped.
			// indexToNameList turns it back into the key.
			String dictionaryName = indexToNameList.get(index);
			// Uses the tag set in configure(), so configure() must have succeeded before the first
			// click.
			WmiMathMLContentInsertionController.insertPaletteContent(component, (String) insert2DMath.get(dictionaryName), tag);

			// The menu is null unless setMenu was called.
			if (menu != null) {
				menu.hide();
			}
		}
	}
}
