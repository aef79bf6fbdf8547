package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.HashMap;

/**
 * Provides a mapping from attribute names to localized attribute labels.
 * 
 *
 */
public class ECLabelTable {

	/**
	 * Pairs of attribute name and resource key; a key missing from the bundle becomes the label
	 * itself.
	 */
	private static final String[][] labelKeys = 
	{
		{"id", "EC_ID_LABEL"},
		{"caption", "EC_CAPTION_LABEL"},
		{"image", "EC_IMAGE_LABEL"},
		{"tooltip", "EC_TOOLTIP"},
		{"enabled", "EC_ENABLED_LABEL"},
		{"visible", "EC_VISIBLE_LABEL"},
		{"selected", "EC_SELECTED_LABEL"},
		{"selecteditem", "EC_SELECTED_ITEM_LABEL"},
		{"show-border", "EC_BORDER_LABEL"},
		{"visiblecharacterwidth", "EC_VISIBLE_CHAR_WIDTH_LABEL"},
		{"visiblerows", "EC_VISIBLE_ROWS_LABEL"},
		{"editable", "EC_EDITABLE_LABEL"},
		{"contents", "EC_TEXT_EDIT_LABEL"},
		{"wrapping", "EC_TEXT_WRAPPING_LABEL"},
		{"filled", "EC_FILLED_LABEL"},
		{"orientation", "EC_VERTICAL_LABEL"},
		{"show-labels", "EC_SHOW_LABELS_LABEL"},
		{"show-ticks", "EC_SHOW_TICKS_LABEL"},
		{"snap-to-ticks", "EC_SNAP_TO_TICKS_LABEL"},
		{"lower-bound", "EC_LOWER_BOUND_LABEL"},
		{"upper-bound", "EC_UPPER_BOUND_LABEL"},
		{"control-position", "EC_CONTROL_POSITION_LABEL"},
		{"major-tick-spacing", "EC_MAJOR_TICK_SPACING_LABEL"},
		{"minor-ticks", "EC_MINOR_TICK_SPACING_LABEL"},
		{"continuous-update", "EC_CONTINUOUS_UPDATE_LABEL"},
		{"pixel-width", "EC_PIXEL_WIDTH_LABEL"},
		{"pixel-height", "EC_PIXEL_HEIGHT_LABEL"},
		{"expression", "EC_EXPRESSION_LABEL"},
		{"user-size", "EC_USE_SPECIFIED_SIZE_LABEL"},
		{"user-width", "EC_USE_SPECIFIED_WIDTH_LABEL"},
		//commands
		{"click-event-handler", "EC_CLICK_HANDLER_LABEL"}, 
		{"selection-event-handler", "EC_SELECTION_HANDLER_LABEL"}, 
		{"content-event-handler", "EC_CONTENT_HANDLER_LABEL"}, 
		{"position-event-handler", "EC_POSITION_HANDLER_LABEL"},
		//plot
		{"value", "EC_PLOT_EXPRESSION_LABEL"},
		{"continuous", "EC_PLOT_CONTINUOUS"},
		{"delay", "EC_PLOT_DELAY"}
	};

	
	/**
	 * Created lazily on first getLabel call, and the bundle is read only then.
	 */
	private static ECLabelTable instance = null;
	
	/**
	 * Looks up a particular label.  This handles getting the instance then
	 * calling lookup on it.
	 *
	 * @param key a key; one of the attribute names
	 *
	 * @return the localized label, or null if one does not exist
	 */
	public static String getLabel(String key) {
		String label = null;
		// A null key returns null without loading the table.
		if (key != null) {
			label = getInstance().lookup(key);
		}
		
		return label;
	}
	
	/**
	 * Returns the singleton instance of the label table
	 * 
	 * @return the singleton instance of the label table
	 */
	private static ECLabelTable getInstance() {
		if (instance == null) {
			instance = new ECLabelTable();
		}
		
		return instance;
	}
	
	private HashMap labels = new HashMap();
	
	private String attributeContext = null;
	private String propertyContext = null;
	
	/**
	 * Private constructor.
	 */
	private ECLabelTable() {
		load();
	}
	
	/**
	 * Loads the label table.
	 */
	private void load() {
		WmiResourcePackage strings =
			WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.embeddedcomponents.resources.EC");
		
		for (int i = 0; i < labelKeys.length; i++) {
			// Every row is stored, so lookup returns null only for names not listed in labelKeys.
			String label = strings.getStringForKey(labelKeys[i][1]);
			if (label != null) {
				labels.put(labelKeys[i][0], label);
			} else {
				// For example, with no "EC_TOOLTIP" string, "tooltip" maps to the text
				// "EC_TOOLTIP".
				labels.put(labelKeys[i][0], labelKeys[i][1]);
			}
		}
		
		attributeContext = strings.getStringForKey("EC_ATTRIBUTE_CONTEXT");
		propertyContext = strings.getStringForKey("EC_PROPERTY_CONTEXT");
		
	}
	
	/**
	 * Looks up a particular label.
	 * 
	 * @param key a key; one of the attribute names
	 *
	 * @return the localized label, or null if one does not exist
	 */
	private String lookup(String key) {
		Object label = labels.get(key);
		// Null only for attribute names not in labelKeys.
		return (label != null) ? label.toString() : null;
	}
}
