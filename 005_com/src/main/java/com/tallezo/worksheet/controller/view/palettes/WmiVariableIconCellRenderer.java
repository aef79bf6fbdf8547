/*
 * Chooses the icon and tooltip for a table cell from the string form of the cell value. That
 * string is matched against type-name suffixes such as "integer", "list" or "module", or against
 * "true"/"false" for the saved column. getTableCellRendererComponent passes the value to
 * setIconColumnValue, which tests the suffix groups in a fixed order through the static is*
 * predicates. It sets the first matching icon, looks up the tooltip text in the VariableManager
 * resource package, and then sets the background from the selection state. The icons are loaded
 * once, at class initialisation, and every renderer instance shares them.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer to display Type information and value persistence information for a Maple variable
 * 
 */
public class WmiVariableIconCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	protected static final Color selectedColor = new Color(180, 220, 255);
	
	/**
	 * Icon edge in pixels is three quarters of the label font size, rounded half-to-even by
	 * Math.rint: a 14 point font gives 0.75*14 = 10.5, which rounds to 10, and a 12 point font
	 * gives exactly 9.
	 */
	private static final int SVG_ICON_SIZE = (int)Math.rint(0.75 * WmiFontResolver.LABEL_FONT_SIZE);

	// Path and names to the different SVG icons
	private static final String FORMULA = "com/tallezo/worksheet/controller/view/palettes/resources/formula";
	private static final String NUMERIC = "com/tallezo/worksheet/controller/view/palettes/resources/numeric";
	private static final String STRING = "com/tallezo/worksheet/controller/view/palettes/resources/string";
	private static final String RTABLE = "com/tallezo/worksheet/controller/view/palettes/resources/grid";
	private static final String TABLE = "com/tallezo/worksheet/controller/view/palettes/resources/table";
	private static final String SET = "com/tallezo/worksheet/controller/view/palettes/resources/set";
	private static final String LIST = "com/tallezo/worksheet/controller/view/palettes/resources/list";
	private static final String SEQUENCE = "com/tallezo/worksheet/controller/view/palettes/resources/sequence";
	private static final String EQUATION = "com/tallezo/worksheet/controller/view/palettes/resources/equation";
	private static final String BOOLEAN = "com/tallezo/worksheet/controller/view/palettes/resources/boolean";
	private static final String NAME = "com/tallezo/worksheet/controller/view/palettes/resources/name_symbol";
	private static final String MODULE = "com/tallezo/worksheet/controller/view/palettes/resources/module";
	private static final String PROCEDURE = "com/tallezo/worksheet/controller/view/palettes/resources/procedure";
	private static final String RANGE = "com/tallezo/worksheet/controller/view/palettes/resources/range";
	private static final String UNEVAL = "com/tallezo/worksheet/controller/view/palettes/resources/uneval";
	private static final String UNKNOWN = "com/tallezo/worksheet/controller/view/palettes/resources/not_handled";
	private static final String TRUE = "com/tallezo/worksheet/controller/view/palettes/resources/database";

	// The SVG icons loaded at the icon size
	private static final ImageIcon FORMULA_ICON = WmiComponentUtil.getImageIconFromSVG(FORMULA, SVG_ICON_SIZE);
	private static final ImageIcon NUMERIC_ICON = WmiComponentUtil.getImageIconFromSVG(NUMERIC, SVG_ICON_SIZE);
	private static final ImageIcon STRING_ICON = WmiComponentUtil.getImageIconFromSVG(STRING, SVG_ICON_SIZE);
	private static final ImageIcon R_TABLE_ICON = WmiComponentUtil.getImageIconFromSVG(RTABLE, SVG_ICON_SIZE);
	private static final ImageIcon TABLE_ICON = WmiComponentUtil.getImageIconFromSVG(TABLE, SVG_ICON_SIZE);
	private static final ImageIcon SET_ICON = WmiComponentUtil.getImageIconFromSVG(SET, SVG_ICON_SIZE);
	private static final ImageIcon LIST_ICON = WmiComponentUtil.getImageIconFromSVG(LIST, SVG_ICON_SIZE);
	private static final ImageIcon SEQUENCE_ICON = WmiComponentUtil.getImageIconFromSVG(SEQUENCE, SVG_ICON_SIZE);
	private static final ImageIcon EQUATION_ICON = WmiComponentUtil.getImageIconFromSVG(EQUATION, SVG_ICON_SIZE);
	private static final ImageIcon BOOLEAN_ICON = WmiComponentUtil.getImageIconFromSVG(BOOLEAN, SVG_ICON_SIZE);
	private static final ImageIcon NAME_ICON = WmiComponentUtil.getImageIconFromSVG(NAME, SVG_ICON_SIZE);
	private static final ImageIcon MODULE_ICON = WmiComponentUtil.getImageIconFromSVG(MODULE, SVG_ICON_SIZE);
	private static final ImageIcon PROCEDURE_ICON = WmiComponentUtil.getImageIconFromSVG(PROCEDURE, SVG_ICON_SIZE);
	private static final ImageIcon RANGE_ICON = WmiComponentUtil.getImageIconFromSVG(RANGE, SVG_ICON_SIZE);
	private static final ImageIcon UNEVAL_ICON = WmiComponentUtil.getImageIconFromSVG(UNEVAL, SVG_ICON_SIZE);
	private static final ImageIcon UNKNOWN_ICON = WmiComponentUtil.getImageIconFromSVG(UNKNOWN, SVG_ICON_SIZE);
	private static final ImageIcon TRUE_ICON = WmiComponentUtil.getImageIconFromSVG(TRUE, SVG_ICON_SIZE);

	/**
	 * Construct the Cell renderer
	 */
	public WmiVariableIconCellRenderer() {
		super();

		this.setHorizontalAlignment(CENTER);
		this.setVerticalAlignment(CENTER);

		// Opacity is needed so the background colour chosen in getTableCellRendererComponent is
		// actually filled in behind the icon.
		this.setOpaque(true);
	}

	/**
	 * The superclass implementation is not called, so the label text and focus border are not set
	 * here; row, column and focus are ignored and the cell shows only the icon. The same component
	 * is returned for every cell, so each call overwrites the icon, tooltip and background left by
	 * the previous cell.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		setIconColumnValue(value);

		// Selected rows get the light blue selectedColor and all other rows plain white, whatever
		// the table's own selection colours are.
		if (isSelected) {
			this.setBackground(selectedColor);
		} else {
			this.setBackground(Color.WHITE);
		}

		return this;
	}

	/**
	 * <p>
	 * Set the value of the IconCellRenderer based on the supplied String.
	 * </p>
	 */
	public void setIconColumnValue(Object value) {
		// A null value changes nothing, so the icon and tooltip from the previously rendered cell
		// stay in place.
		if (value != null) {
			// A value that matches no branch keeps this fallback icon but gets no tooltip key.
			ImageIcon icon = UNKNOWN_ICON;
			String data = value.toString();
			String iconToolTipKey = null;

			// Order matters because every test is a suffix match: "hfarray" also ends with
			// "array", but isRtable runs before isTable, so it gets the rtable icon. The checks
			// for "true" and "false" come last, after every type suffix.
			if (isFormula(data)) {
				icon = FORMULA_ICON;
				iconToolTipKey = "icon.formula";
			} else if (isNumeric(data)) {
				icon = NUMERIC_ICON;
				iconToolTipKey = "icon.numeric";
			} else if (data.endsWith("string")) {
				icon = STRING_ICON;
				iconToolTipKey = "icon.string";
			} else if (isRtable(data)) {
				icon = R_TABLE_ICON;
				iconToolTipKey = "icon.rtable";
			} else if (isTable(data)) {
				icon = TABLE_ICON;
				iconToolTipKey = "icon.table";
			} else if (data.endsWith("set")) {
				icon = SET_ICON;
				iconToolTipKey = "icon.set";
			} else if (data.endsWith("list")) {
				icon = LIST_ICON;
				iconToolTipKey = "icon.list";
			} else if (data.endsWith("exprseq")) {
				icon = SEQUENCE_ICON;
				iconToolTipKey = "icon.sequence";
			} else if (isEquation(data)) {
				icon = EQUATION_ICON;
				iconToolTipKey = "icon.equation";
			} else if (isBoolean(data)) {
				icon = BOOLEAN_ICON;
				iconToolTipKey = "icon.boolean";
			} else if (isNameSymbol(data)) {
				icon = NAME_ICON;
				iconToolTipKey = "icon.name";
			} else if (isModule(data)) {
				icon = MODULE_ICON;
				iconToolTipKey = "icon.module";
			} else if (data.endsWith("procedure")) {
				icon = PROCEDURE_ICON;
				iconToolTipKey = "icon.procedure";
			} else if (data.endsWith("..")) {
				icon = RANGE_ICON;
				iconToolTipKey = "icon.range";
			} else if (data.endsWith("uneval")) {
				icon = UNEVAL_ICON;
				iconToolTipKey = "icon.uneval";
			} else if (Boolean.valueOf(data)) {
				icon = TRUE_ICON;
				iconToolTipKey = "column.saved.true";
			} else if ("false".equals(data)) {
				// A null icon clears the cell, so an unsaved variable shows only a tooltip.
				icon = null;
				iconToolTipKey = "column.saved.false";
			} 

			this.setIcon(icon);

			// The resource package is looked up on every call, including calls where no key was
			// chosen.
			WmiResourcePackage resource = WmiResourcePackage
					.getResourcePackage("com.tallezo.worksheet.controller.view.palettes.resources.VariableManager");

			// Without a key, setToolTipText is not called and the component keeps the tooltip text
			// set by an earlier call.
			if (iconToolTipKey != null) {
				this.setToolTipText(resource.getStringForKey(iconToolTipKey));
			}
		}
	}

	/**
	 * True when the string ends with one of the listed operator or expression-kind suffixes; a
	 * null argument gives false, as in every predicate below. Matching is a case-sensitive
	 * endsWith, so "a+" and "x^" both match.
	 */
	protected static boolean isFormula(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("+")) {
				result = true;
			} else if (mimeType.endsWith("*")) {
				result = true;
			} else if (mimeType.endsWith("^")) {
				result = true;
			} else if (mimeType.endsWith("series")) {
				result = true;
			} else if (mimeType.endsWith("SDMPolynom")) {
				result = true;
			} else if (mimeType.endsWith("zppoly")) {
				result = true;
			} else if (mimeType.endsWith("function")) {
				result = true;
			} else if (mimeType.endsWith("assignment")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * "complex(extended_numeric)" ends in ")" and so is matched only by its own test, not by the
	 * "extended_numeric" one.
	 */
	protected static boolean isNumeric(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("integer")) {
				result = true;
			} else if (mimeType.endsWith("float")) {
				result = true;
			} else if (mimeType.endsWith("fraction")) {
				result = true;
			} else if (mimeType.endsWith("extended_numeric")) {
				result = true;
			} else if (mimeType.endsWith("complex(extended_numeric)")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * endsWith is case-sensitive, so capitalised "Array" is caught here while lowercase "array"
	 * falls through to isTable.
	 */
	protected static boolean isRtable(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("hfarray")) {
				result = true;
			} else if (mimeType.endsWith("Vector[row]")) {
				result = true;
			} else if (mimeType.endsWith("Vector[column]")) {
				result = true;
			} else if (mimeType.endsWith("Matrix")) {
				result = true;
			} else if (mimeType.endsWith("Array")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * setIconColumnValue calls this only after isRtable has failed, so "hfarray" never reaches it
	 * from there.
	 */
	protected static boolean isTable(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("array")) {
				result = true;
			} else if (mimeType.endsWith("table")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Any string ending in "=" counts as an equation, whatever precedes it.
	 */
	protected static boolean isEquation(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("=")) {
				result = true;
			} else if (mimeType.endsWith("<>")) {
				result = true;
			} else if (mimeType.endsWith("<")) {
				result = true;
			} else if (mimeType.endsWith("<=")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Tested after the equation suffixes, so a string ending in "=" is never classed as boolean
	 * here.
	 */
	protected static boolean isBoolean(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("and")) {
				result = true;
			} else if (mimeType.endsWith("or")) {
				result = true;
			} else if (mimeType.endsWith("xor")) {
				result = true;
			} else if (mimeType.endsWith("implies")) {
				result = true;
			} else if (mimeType.endsWith("not")) {
				result = true;
			} else if (mimeType.endsWith("boolean")) {
				result = true;
			}
		}

		return result;
	}

	protected static boolean isNameSymbol(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("symbol")) {
				result = true;
			} else if (mimeType.endsWith("||")) {
				result = true;
			} else if (mimeType.endsWith("indexed")) {
				result = true;
			} else if (mimeType.endsWith("::")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * "moduledefinition" does not end in "module", hence its separate test; both suffixes get the
	 * module icon.
	 */
	protected static boolean isModule(String mimeType) {
		boolean result = false;

		if (mimeType != null) {
			if (mimeType.endsWith("module")) {
				result = true;
			} else if (mimeType.endsWith("moduledefinition")) {
				result = true;
			}
		}

		return result;
	}
}
