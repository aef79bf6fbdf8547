/*
 * Defines the contract every element in the builder follows, plus the numeric codes and option
 * strings the elements share. Each element has a name, a PropertyList of its settings, a parent
 * and a Vector of children, so elements form a tree. Editing a property reaches the element
 * through propertyChanged, which applies the value to the element's own state. getElementClass
 * places an element in one of the broad MAPLET_* categories, while getId names its exact kind. The
 * comma-joined ENUM_* strings list the allowed choices handed to EnumProperty, as ENUM_BOOLEAN and
 * ENUM_FONT are in the elements shown.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;

import java.util.Vector;

/**
 * Interface implemented by the Maplet GUI elements handled in the
 * MapletBuilder.
 */
public interface MapletElement {

	/**
	 * Returns the name of the MapletElement in the MapletBuilder as a String.
	 * 
	 * @return String name of MapletElement
	 */
	String getName();

	/**
	 * Returns a PropertyList which contains all of the Property values of this
	 * MapletElement.
	 * 
	 * @return PropertyList Property values
	 */
	PropertyList getProperties();

	/**
	 * Allows for the changing of values of Properties associated with this
	 * MapletElement object.
	 * 
	 * @param prop
	 *            Specified Property.
	 * @param value
	 *            New value for Property.
	 * @see MapletElement#setPropValue(String, Object)
	 */
	boolean setPropValue(Property prop, Object value);

	/**
	 * Looks the property up by its name instead of by object; the drop-down box passes both forms
	 * straight to PropertyList.setValue and returns its result.
	 */
	boolean setPropValue(String propName, Object value);

	/**
	 * The implementations shown turn a null value into "" and then branch on the property's name,
	 * ignoring case; a name they do not handle is passed to the superclass or ignored.
	 */
	void propertyChanged(Property prop, Object value, boolean propagate);

	boolean isVisual();

	/**
	 * Returns one of the seven category codes MAPLET_COMMAND through MAPLET_OTHER (0 to 6), e.g.
	 * MAPLET_WINDOW_BODY for the drop-down box and MAPLET_OTHER for a font.
	 */
	int getElementClass();

	/**
	 * The drop-down box returns its own Vector, not a copy, so a caller that edits it changes the
	 * element's children.
	 */
	Vector getChildren();

	MapletElement getParentElement();

	void addChild(MapletElement child);

	void setParentElement(MapletElement parent);

	/** Class of generic Maplet element */
	public static int MAPLET_COMMAND = 0; // Example: Evaluate(), ShutDown()

	/**
	 * Interface fields are implicitly final, so every code below is a compile-time constant.
	 */
	public static int MAPLET_DIALOG = 1; // Example: AlertDialog, ConfirmDialog

	public static int MAPLET_LAYOUT = 2; // Example: GridLayout, BoxLayout

	public static int MAPLET_MENU = 3; // Example: Menu, MenuBar

	public static int MAPLET_TOOLBAR = 4; // Example: Toolbar, ToolbarButton

	public static int MAPLET_WINDOW_BODY = 5; // Example: Button, RadioButton

	public static int MAPLET_OTHER = 6; // Example: Font

	/**
	 * Each family of ids starts on a multiple of sixteen: commands follow 16 (17 to 22), dialogs
	 * follow 32 (33 to 39) and layouts follow 48 (49 to 57).
	 */
	public static int MAPLET_ELEMENT = 16;

	public static int COMMAND_CLOSE = 17;

	public static int COMMAND_EVALUATE = 18;

	public static int COMMAND_RUN_DIALOG = 19;

	public static int COMMAND_RUN_WINDOW = 20;

	public static int COMMAND_SET_OPTION = 21;

	public static int COMMAND_SHUTDOWN = 22;

	public static int DIALOG = 32;

	public static int DIALOG_ALERT = 33;

	public static int DIALOG_COLOR = 34;

	public static int DIALOG_CONFIRM = 35;

	public static int DIALOG_FILE = 36;

	public static int DIALOG_INPUT = 37;

	public static int DIALOG_MESSAGE = 38;

	public static int DIALOG_QUESTION = 39;

	public static int LAYOUT = 48;

	public static int LAYOUT_BOX_CELL = 49;

	public static int LAYOUT_BOX_COLUMN = 50;

	public static int LAYOUT_BOX_LAYOUT = 51;

	public static int LAYOUT_BOX_ROW = 52;

	public static int LAYOUT_GRID_CELL = 53;

	public static int LAYOUT_GRID_LAYOUT = 54;

	public static int LAYOUT_GRID_ROW = 55;

	public static int LAYOUT_HORIZONTAL_GLUE = 56;

	public static int LAYOUT_VERTICAL_GLUE = 57;

	/**
	 * Menu ids run from 65 to 71 and toolbar ids from 81 to 83; neither block has its own base
	 * constant.
	 */
	public static int CHECKBOX_MENU_ITEM = 65;

	public static int MENU = 66;

	public static int MENU_BAR = 67;

	public static int MENU_ITEM = 68;

	public static int MENU_SEPARATOR = 69;

	public static int POPUP_MENU = 70;

	public static int RADIOBUTTON_MENU_ITEM = 71;

	public static int TOOLBAR = 81;

	public static int TOOLBAR_BUTTON = 82;

	public static int TOOLBAR_SEPARATOR = 83;

	/** Maplet elements which may appear many times on the same element */
	public static int ACTION = 97;

	public static int ARGUMENT = 98;

	public static int BUTTON_GROUP = 99;

	/**
	 * Also serves as the type of the drop-down box's "font" TypedProperty, and is the id a font
	 * element returns.
	 */
	public static int FONT = 100;

	public static int IMAGE = 101;

	public static int ITEM = 102;

	public static int MAPLET = 103;

	public static int RETURN = 104;

	public static int RETURN_ITEM = 105;

	public static int TABLE_HEADER = 106;

	public static int TABLE_ITEM = 107;

	public static int TABLE_ROW = 108;

	public static int WINDOW = 109;

	/** Maplet elements which may appear only once (bodies) */
	public static int BODY_BUTTON = 113;

	public static int BODY_CHECKBOX = 114;

	public static int BODY_COMBOBOX = 115;

	public static int BODY_DROPDOWNBOX = 116;

	public static int BODY_LABEL = 117;

	public static int BODY_LISTBOX = 118;

	public static int BODY_MATHML_EDITOR = 119;

	public static int BODY_MATHML_VIEWER = 120;

	public static int BODY_PLOTTER = 121;

	public static int BODY_RADIOBUTTON = 122;

	public static int BODY_SLIDER = 123;

	public static int BODY_TABLE = 124;

	public static int BODY_TEXTBOX = 125;

	public static int BODY_TEXTFIELD = 126;

	public static int BODY_TOGGLEBUTTON = 127;

	/** The following values are Maplet ENUM Properties */
	public static String ENUM_BOOLEAN_TRUE = "true";

	public static String ENUM_BOOLEAN_FALSE = "false";

	/**
	 * Evaluates to "true,false"; the default choice is set apart from this list with
	 * setDefaultValue.
	 */
	public static String ENUM_BOOLEAN = ENUM_BOOLEAN_TRUE + ","
			+ ENUM_BOOLEAN_FALSE;

	public static String ENUM_CONFIRM_ERROR = "`error`";

	public static String ENUM_CONFIRM_PLAIN = "plain";

	public static String ENUM_CONFIRM_QUESTION = "question";

	public static String ENUM_CONFIRM_WARNING = "warning";

	public static String ENUM_CONFIRM_INFORMATION = "information";

	public static String ENUM_CONFIRM = ENUM_CONFIRM_ERROR + ","
			+ ENUM_CONFIRM_PLAIN + "," + ENUM_CONFIRM_QUESTION + ","
			+ ENUM_CONFIRM_WARNING + "," + ENUM_CONFIRM_INFORMATION;

	public static String ENUM_ALIGN_NONE = "none";

	public static String ENUM_HALIGN_LEFT = "left";

	public static String ENUM_HALIGN_CENTER = "center";

	public static String ENUM_HALIGN_RIGHT = "right";

	/**
	 * The order is left, right, center, so this list does not match the order of the constants
	 * above it.
	 */
	public static String ENUM_HALIGN = ENUM_HALIGN_LEFT + ","
			+ ENUM_HALIGN_RIGHT + "," + ENUM_HALIGN_CENTER;

	/**
	 * Adds "none" at the end, e.g. "left,right,center,none".
	 */
	public static String ENUM_HALIGN_WITH_NONE = ENUM_HALIGN + ","
			+ ENUM_ALIGN_NONE;

	public static String ENUM_VALIGN_TOP = "top";

	/**
	 * Holds the same text as ENUM_HALIGN_CENTER, so a stored "center" does not show which axis it
	 * came from.
	 */
	public static String ENUM_VALIGN_CENTER = "center";

	public static String ENUM_VALIGN_BOTTOM = "bottom";

	public static String ENUM_VALIGN = ENUM_VALIGN_TOP + ","
			+ ENUM_VALIGN_BOTTOM + "," + ENUM_VALIGN_CENTER;

	public static String ENUM_VALIGN_WITH_NONE = ENUM_VALIGN + ","
			+ ENUM_ALIGN_NONE;

	public static String ENUM_ORIENT_VERTICAL = "vertical";

	public static String ENUM_ORIENT_HORIZONTAL = "horizontal";

	public static String ENUM_ORIENT = ENUM_ORIENT_VERTICAL + ","
			+ ENUM_ORIENT_HORIZONTAL;

	public static String ENUM_SCROLL_NEVER = "never";

	public static String ENUM_SCROLL_NEEDED = "as_needed";

	public static String ENUM_SCROLL_ALWAYS = "always";

	public static String ENUM_SCROLL = ENUM_SCROLL_NEVER + ","
			+ ENUM_SCROLL_NEEDED + "," + ENUM_SCROLL_ALWAYS;

	public static String ENUM_FONT_HELVETICA = "helvetica";

	public static String ENUM_FONT_TIMES = "times";

	public static String ENUM_FONT_SYMBOL = "symbol";

	public static String ENUM_FONT_COURIER = "courier";

	/**
	 * Evaluates to "helvetica,times,symbol,courier"; the font element's "family" property uses
	 * this list with "times" as its default.
	 */
	public static String ENUM_FONT = ENUM_FONT_HELVETICA + ","
			+ ENUM_FONT_TIMES + "," + ENUM_FONT_SYMBOL + "," + ENUM_FONT_COURIER;

	/**
	 * Returns the exact kind of the element, e.g. BODY_DROPDOWNBOX (116) for the drop-down box and
	 * DIALOG_FILE (36) for the file dialog.
	 */
	int getId();
}
