/*
 * Holds the fixed English texts used by Maplet Builder menus, dialogs and error messages, plus a
 * colour and a quote character, as public static constants. Messages that take arguments mark each
 * slot with a single '%' character. The two format methods fill those slots from left to right by
 * plain substring splicing, not by java.util.Formatter. BUTTON_ACTION is built at class load by
 * joining the action labels into one comma-separated string.
 */
package com.tallezo.mapletbuilder.ui;

import java.awt.Color;

public class MapletUIStrings {

    // Maplet Builder strings
    public static final String COLOR_PROPERTY_DIALOG_TITLE = "Pick a Color";

    public static final String POPUP_DIALOG_PREVIEW = "Preview";
    public static final String POPUP_IMAGE_CHANGE_FILE = "Change file";

    // main menu strings
    public static final String MAIN_WINDOW_TITLE = "Maplet Builder - ";
    /**
     * MAIN_WINDOW_TITLE ends in a separator and a space, so a file name, or this placeholder when
     * there is no file, can be appended to it directly.
     */
    public static final String MAPLET_UNTITLED = "Untitled Maplet";
    /**
     * Single marker character, appended to show unsaved changes.
     */
    public static final String MAPLET_MODIFIED = "*";
    public static final String MAIN_MENU_FILE = "File";
    public static final String MAIN_MENU_NEW = "New";
    public static final String MAIN_MENU_NEW_WITH_LAYOUT = "New with layout";
    public static final String MAIN_MENU_OPEN = "Open...";
    public static final String MAIN_MENU_SAVE = "Save";
    public static final String MAIN_MENU_SAVEAS = "Save as..";
    public static final String MAIN_MENU_RUN = "Run";
    public static final String MAIN_MENU_EXIT = "Exit";
    public static final String MAIN_MENU_HELP = "Help";
    public static final String MAIN_MENU_HELP_ITEM = "MapletBuilder Help";

    // xml error reporting strings
    public static final String FAILED_TO_SAVE_PROP_VAL = "Maplet Builder failed to save the value '%' in element '%'.";
    /**
     * Constant message with no '%' slot, so it can be shown without calling format.
     */
    public static final String XML_NO_ROOT = "Maplet has invalid xml. No root element.";
    public static final String XML_MULTIPLE_ROOT = "Maplet has invalid xml. Multiple root elements.";
    public static final String XML_ROOT_NOT_MAPLET = "Root element name 'Maplet' not found.";
    /**
     * Two '%' slots, filled in order by the three-argument format: the first argument follows
     * 'Reference', the second sits inside the single quotes after 'Name ='.
     */
    public static final String XML_REFERENCE_INCORRECT = "Reference % is incorrect. Name = '%'.";

    // table strings
    public static final String TABLE_EDITING_ERROR = "You can't choose more than one row to edit.";

    public static final String LAYOUT_DIALOG_TITLE = "Default layout type and properties";
    public static final String LAYOUT_DIALOG_CHOOSE_TYPE = "choose layout type:";
    /**
     * One '%' slot, filled through the two-argument format, for example
     * format(LAYOUT_DIALOG_SELECT_ROWS_COUNT, "rows") gives "select the number of rows:".
     */
    public static final String LAYOUT_DIALOG_SELECT_ROWS_COUNT = "select the number of %:";

    // button action strings
    public static final String BUTTON_ACTION_CLOSE_WINDOW = "<Close Window>";
    public static final String BUTTON_ACTION_RUN_WINDOW = "<Run Window>";
    public static final String BUTTON_ACTION_SHUTDOWN = "<Shutdown>";
    public static final String BUTTON_ACTION_EVALUATE = "<Evaluate>";
    public static final String BUTTON_ACTION_RUN_DIALOG = "<Run Dialog>";
    public static final String BUTTON_ACTION_SET_OPTION = "<Set Option>";
    public static final String BUTTON_ACTION_BLANK = "<Blank Action>";
    /**
     * Evaluates to "<Blank Action>,<Close Window>,<Run Window>,<Shutdown>,<Evaluate>,<Run
     * Dialog>,<Set Option>", with the blank action moved to the front rather than kept in
     * declaration order. Because the separator is a comma, a label containing a comma would read
     * as two entries.
     */
    public static final String BUTTON_ACTION = BUTTON_ACTION_BLANK + "," + BUTTON_ACTION_CLOSE_WINDOW + ","
        + BUTTON_ACTION_RUN_WINDOW + "," + BUTTON_ACTION_SHUTDOWN + "," + BUTTON_ACTION_EVALUATE + ","
        + BUTTON_ACTION_RUN_DIALOG + "," + BUTTON_ACTION_SET_OPTION;

    // RunDialog dialog strings
    public static final String DIALOG_RUN_DIALOG_TITLE = "Dialog Chooser";
    public static final String DIALOG_RUN_DIALOG_PANEL_TITLE = "Available dialogs";
    /**
     * Each dialog has its own Ok and Cancel constants even where the texts match, so one dialog's
     * buttons can be relabelled without touching the others.
     */
    public static final String DIALOG_RUN_DIALOG_BUTTON_SET = "Ok";
    public static final String DIALOG_RUN_DIALOG_BUTTON_CANCEL = "Cancel";

    // Shutdown dialog strings
    public static final String DIALOG_SHUTDOWN_TITLE = "Shutdown Event Dialog";
    public static final String DIALOG_SHUTDOWN_PANEL_VALUE_TITLE = "Text Value";
    public static final String DIALOG_SHUTDOWN_PANEL_ITEMS_TITLE = "Specify Return Item";

    public static final String DIALOG_SHUTDOWN_LABEL_TITLE = "Value:";

    public static final String DIALOG_SHUTDOWN_BUTTON_SET = "Ok";
    public static final String DIALOG_SHUTDOWN_BUTTON_CANCEL = "Cancel";
    public static final String DIALOG_SHUTDOWN_BUTTON_ADD = "Add";
    public static final String DIALOG_SHUTDOWN_BUTTON_DELETE = "Delete";

    // add item dialog string
    public static final String DIALOG_ADD_ITEM_TITLE = "Add Item Dialog";

    public static final String DIALOG_ADD_ITEM_LABEL_ITEM_TITLE = "Return Item";
    public static final String DIALOG_ADD_ITEM_LABEL_OPTION_TITLE = "Options";

    public static final String DIALOG_ADD_ITEM_BUTTON_SET = "Ok";
    public static final String DIALOG_ADD_ITEM_BUTTON_CANCEL = "Cancel";
    // evaluate strings
    public static final String DIALOG_EVALUATE_TITLE = "Evaluate Expression";

    public static final String DIALOG_EVALUATE_LABEL_TARGET = "Target:";
    public static final String DIALOG_EVALUATE_LABEL_OPTION = "Option:";

    public static final String DIALOG_EVALUATE_PANEL_EXPRESSION = "Expression";
    public static final String DIALOG_EVALUATE_PANEL_ARGUMENTS = "Arguments";
    public static final String DIALOG_EVALUATE_PANEL_FUNCTION = "Function";

    public static final String DIALOG_EVALUATE_BUTTON_SET = "Ok";
    public static final String DIALOG_EVALUATE_BUTTON_CANCEL = "Cancel";
    public static final String DIALOG_EVALUATE_BUTTON_DELETE = "Remove";

    public static final String DIALOG_EVALUATE_LIST_EXPRESSION = "List";
    /**
     * Both list captions have the same text, but they are separate constants tied to different
     * panels.
     */
    public static final String DIALOG_EVALUATE_LIST_ARGUMENTS = "List";

    public static final String DIALOG_EVALUATE_FORM_COMMAND = "Command Form";
    public static final String DIALOG_EVALUATE_FORM_ARGUMENT = "Argument Form";

    // add name dialog strings
    public static final String DIALOG_ADD_NAME_TITLE = "Add reference name";
    public static final String DIALOG_ADD_NAME_LABEL_ITEM = "Select Item:";

    public static final String DIALOG_ADD_NAME_BUTTON_SET = "Ok";
    public static final String DIALOG_ADD_NAME_BUTTON_CANCEL = "Cancel";

    // set option strings
    public static final String DIALOG_SET_OPTION_TITLE = "Set Option Dialog";
    public static final String DIALOG_SET_OPTION_LABEL_ELEMENT = "Target:";
    public static final String DIALOG_SET_OPTION_LABEL_PROPERTY = "Option:";
    public static final String DIALOG_SET_OPTION_LABEL_VALUE = "Value";
    public static final String DIALOG_SET_OPTION_LABEL_ARGUMENT = "Argument";

    public static final String DIALOG_SET_OPTION_BUTTON_SET = "Ok";
    public static final String DIALOG_SET_OPTION_BUTTON_CANCEL = "Cancel";
    public static final String DIALOG_SET_OPTION_BUTTON_SELECT = ">";

    public static final String RADIO_GROUP_POPUP_NEW_GROUP = "New group...";

    /**
     * Pure red, full red channel and no green or blue, used as the border colour of a selected
     * radio button.
     */
    public static final Color RADIO_BUTTON_SELECTED_BORDER_COLOR = new Color(0xFF, 0x00, 0x00);
    /**
     * Replaces only the first '%' with formattedString and leaves any later '%' as literal text.
     * With no '%', the input comes back unchanged. Example: format("select the number of %:",
     * "columns") gives "select the number of columns:". A null formatString throws
     * NullPointerException, while a null argument is spliced in as the text null.
     */
    public static String format(String formatString, String formattedString) {
        String formatted = formatString;
        int index = formatString.indexOf('%');
        if (index >= 0) {
            formatted = formatString.substring(0, index) + formattedString + formatString.substring(index + 1);
        }
        return formatted;
    }

    /**
     * Fills the first '%' with formattedString, then hands the rest of the string to the
     * two-argument version for the second slot. Example: format(XML_REFERENCE_INCORRECT, "3", "x")
     * gives "Reference 3 is incorrect. Name = 'x'.". The inserted text is never rescanned, so a
     * '%' inside formattedString is not taken as a slot. With only one '%', formattedString2 is
     * dropped; with none, the input is returned as is.
     */
    public static String format(String formatString, String formattedString, String formattedString2) {
        String formatted = formatString;
        int index = formatString.indexOf('%');
        if (index >= 0) {
            formatted = formatString.substring(0, index) + formattedString
                + format(formatString.substring(index + 1), formattedString2);
        }
        return formatted;
    }
    
    // comments for user code fragments
    public static final String BEGIN_USER_FRAGMENT_COMMENT = "#BEGIN USER CODE";
    /**
     * Pairs with BEGIN_USER_FRAGMENT_COMMENT; the two differ only in the BEGIN or END word after
     * the '#'.
     */
    public static final String END_USER_FRAGMENT_COMMENT = "#END USER CODE";
    /**
     * The single-quote character, the same quote that surrounds the name slot in
     * XML_REFERENCE_INCORRECT.
     */
    public static final char ID_REF_VALUE_QUOTE = '\'';
}
