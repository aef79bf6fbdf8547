/*
 * Keeps application preferences as named groups of string key/value pairs, read from and written
 * to an INI-style text format. Each key holds two values: a global value, which save writes out,
 * and a session value, which every set replaces. Loading the bundled defaults or a file goes line
 * by line: a "[name]" line selects the active group through setGroup, and each "key=value" line
 * after it is stored in that group as global. The public get, set and remove methods each select
 * their group and then act on it under the same lock, because activeGroup is one shared cursor.
 * getDefaultProperties hands out one shared instance that is built on its first call.
 */
package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.WmiConsoleLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;

public class WmiWorksheetProperties {
	
	/**
	 * Group names are the text between the brackets of a header line; load passes that text to
	 * setGroup, and callers pass one of these constants as the group argument of the accessors.
	 */
	public static final String VERSION_GROUP = "Version";
	public static final String EXPORT_GROUP = "Exports";
	public static final String URL_GROUP = "URLs";
	public static final String TOOLS_GROUP = "Tools";
	public static final String TIPS_GROUP = "Tips";
	public static final String SPELLING_GROUP = "Spell";
	public static final String PALETTES_GROUP = "Palettes";
	public static final String PRINTER_GROUP = "Printer";
	public static final String OPTIONS_GROUP = "Options";
	public static final String WORKSHEET_GROUP = "Worksheets";
	public static final String HELP_GROUP = "Help";
	public static final String READER_GROUP = "Reader";
	public static final String PLAYER_GROUP = "Player";
	public static final String FILES_GROUP = "Files";
	public static final String NUMERICS_GROUP = "Numerics";
	public static final String EMAIL_GROUP = "Email";
	public static final String DIALOG_GROUP = "Dialog";
	public static final String DEBUGGER_GROUP = "Debugger";
	public static final String FIND_REPLACE_GROUP = "Find-Replace";
	public static final String SIZE_POSITION_GROUP = "Size-Position";
	public static final String FORMAT_GROUP = "Format";
	public static final String HYPERLINK_GROUP = "Hyperlink";
	public static final String TASK_PALETTES_GROUP = "Task Palettes";
	public static final String WORKBOOK_GROUP = "Workbook";
	
	// File Open properties
	public static final String FILE_OPEN = "File.Open";

	// Version Properties
	public static final String VERSION = "version";

	//property indicating whether rtf is copied to the clipboard
	//it can have three state values: RTF_ENABLE_NEVER(0), RTF_ENABLE_ALWAYS(1), RTF_ENABLE_SMALL_SELECTION(2)
	public static final String EXPORT_PROPERTY_COPY_RTF = "Copy RTF";
	/**
	 * Every value is kept as text, so these would be read back through getPropertyAsInt, which
	 * gives the caller's default when the text is missing or is not a plain integer.
	 */
	public static final int RTF_ENABLE_NEVER = 0;
	public static final int RTF_ENABLE_ALWAYS = 1;
	public static final int RTF_ENABLE_SMALL_SELECTION = 2;
	
	//property controlling the width of mathematics on exported pages
	public static final String EXPORT_PROPERTY_MATHEMATICS_WIDTH = "Mathematics Width";
	public static final String EXPORT_PROPERTY_MATHEMATICS_UNITS = "Mathematics Width Units";

	// Property controlling whether exported pdf files use glyphs or images for math
	public static final String EXPORT_PDF_USE_GLYPHS = "ExportPDFUseGlyphs";

	// Property storing the encoding setting to use when exporting to filetypes
	// like TXT or XML files.
	public static final String EXPORT_PROPERTY_ENCODING = "ExportEncoding";

    // Property storing the encoding setting to use when exporting to .mws files.
    public static final String EXPORT_MWS_PROPERTY_ENCODING = "ExportMWSEncoding";

	// Property storing the document class to use when exporting to LaTeX.
	public static final String EXPORT_LATEX_DOCUMENT_CLASS = "LaTeXDocumentType";

    // Property storing the whether CJK support is active on LaTeX export.
    public static final String EXPORT_LATEX_CJK_SUPPORT = "LaTeXCJKSupport";
    
	// URL properties 
	public static final String MAPLE_VIEWER_URL = "Maple Viewer URL";
	
	//properties for the behaviour of the File Open Dialog
	public static final String FILES_PROPERTY_OPEN = "Open";
	public static final String FILES_PROPERTY_SAVE = "Save As";
	public static final String FILES_PROPERTY_EXPORT = "Export As";
	public static final String FILES_PROPERTY_TEMPLATE = "Template";
	public static final String FILES_PROPERTY_HTML_FRAMES = "HTMLFrames";
	public static final String FILES_PROPERTY_HTML_MATH = "HTMLMath";

	/**
	 * The directory used to save images when exporting worksheets to HTML with a previous
	 * directory not set.
	 */
	public static final String FILES_PROPERTY_HTML_IMAGES_SUBDIRECTORY = "HTMLImagesDir";
	public static final String FILES_PROPERTY_HTML_VIDEOS_SUBDIRECTORY = "HTMLVideosDir";
    public static final String FILES_PROPERTY_INSERT = "Insert";
    public final static String FILES_PROPERTY_BACKUP_SAVE = "BackupSave";
    public final static String FILES_PROPERTY_BACKUP_LIST = "BackupList";
    public final static String FILES_PROPERTY_XML_CHECK = "XMLCheck";
    
    // The module name for MapleTA Save
    public final static String FILES_PROPERTY_MAPLE_TA_MODULE_NAME = "MapleTAModuleName";
    
    // Used to store the mappings of where we've already saved questions to MapleTA
    public final static String FILES_PROPERTY_MAPLE_TA_LIBRARY_LIST = "MapleTALibraryList";
    public final static String FILES_PROPERTY_MAPLE_TA_LIBRARY_DIR = "MapleTALibraryDir";
    
	// Find-Replace dialog properties
	public static final String FIND_REPLACE_PROPERTY_FIND = "findText";
	public static final String FIND_REPLACE_PROPERTY_REPLACE = "replaceText";
	
	//properties for dialogs
	public static final String SHOWLABELS = "ShowLabels";
	public static final String SHOWTITLES = "ShowTitles";
		
	// properties for the Options dialog
	public static final String OPTIONS_PROPERTY_CHOSEN_BROWSER = "Browser";
	public static final String OPTIONS_PROPERTY_HELP_BACKGROUND = "HelpBGColor";
	public static final String OPTIONS_PROPERTY_AUTOCOMPLETE = "AutoCompleteEnabled";
	public static final String OPTIONS_PROPERTY_MATHDICTPOPUP = "MathDictionaryPopupsEnabled";
	public static final String OPTIONS_PROPERTY_SUBEXPRESSION_POPUP = "SubexpressionPopupsEnabled";
	public static final String OPTIONS_PROPERTY_HYPERLINKTIPS= "ShowHyperlink";
	public static final String OPTIONS_PROPERTY_MENUTIPS = "ShowMenuTips";
	public static final String OPTIONS_PROPERTY_TOOLTIPS = "ShowToolTips";
	public static final String OPTIONS_PROPERTY_KEYTIPS = "KeyTips";
	public static final String OPTIONS_PROPERTY_KERNEL_MODE = "Kernel Mode";
	public static final String OPTIONS_PROPERTY_KERNEL_TYPE = "Kernel Type";
	public static final String OPTIONS_PROPERTY_AUTOSAVE = "AutoSaveEnabled";
	public static final String OPTIONS_PROPERTY_AUTOSAVEDURATION = "AutoSaveDuration";
	public static final String OPTIONS_PROPERTY_DEFAULT_ZOOM = "Default Zoom";
	public static final String OPTIONS_PROPERTY_DEFAULT_DOCTYPE = "Default Document Type";
	public static final String OPTIONS_PROPERTY_BRACKET_MATCHING = "Bracket Matching";
	public static final String OPTIONS_PROPERTY_SPACE_TO_DOT_OPERATOR = "Space to Dot Operator";
	public static final String OPTIONS_PROPERTY_CODE_EDITOR = "Code Editor";
	public static final String OPTIONS_PROPERTY_CODE_EDITOR_LINE_NUMBERS = "Code Editor Line Numbers";
	public static final String OPTIONS_PROPERTY_CODE_EDITOR_BRACKET_MATCHING = "Code Editor Bracket Matching";
	public static final String OPTIONS_PROPERTY_CODE_EDITOR_EXECUTE_ON_SAVE = "Code Editor Execute Code On Save";
	public static final String OPTIONS_PROPERTY_CODE_EDITOR_SPACES_PER_TAB = "Code Editor Spaces Per Tab";
	public final static String OPTIONS_PROPERTY_CODE_EDITOR_AUTO_CHECK_SYNTAX = "Code Editor Auto Check Syntax";
	public static final String OPTIONS_PROPERTY_MDI_OPEN_AND_NEW = "MDIOnOpenAndNew";
	public static final String OPTIONS_PROPERTY_LANGUAGE = "Language";
	public static final String OPTIONS_PROPERTY_HELP_LANGUAGES = "HelpLanguages";
	public static final String OPTIONS_PROPERTY_RESOURCE_DEBUG = "Resource Debug";
	public static final String OPTIONS_PROPERTY_LOAD_RESOURCE_FROM_FILES = "Resource Load From Files";
	public static final String OPTIONS_PROPERTY_RESOURCE_DIR = "Resource Dir";
	public static final String OPTIONS_PROPERTY_PLOT_PERSISTENCE = "Remember Plot Options";
	public static final String OPTIONS_PROPERTY_HOME_WORKSHEET = "Home Worksheet";

	// Web proxy properties
	public static final String OPTIONS_PROPERTY_WEB_PROXY_SET = "ProxySet";
	public static final String OPTIONS_PROPERTY_WEB_PROXY_AUTH_SET = "ProxyAuth";
	public static final String OPTIONS_PROPERTY_WEB_PROXY_HOST = "ProxyHost";
	public static final String OPTIONS_PROPERTY_WEB_PROXY_PORT = "ProxyPort";
	public static final String OPTIONS_PROPERTY_WEB_PROXY_USER = "ProxyUser";
	public static final String OPTIONS_PROPERTY_WEB_PROXY_PSWD = "ProxyPswd";

	// Whether access to Data Sets from cloud data sources is enabled, stored in the 'Options' preferences
	public static final String OPTIONS_PROPERTY_DATA_SETS_WEB_SEARCH = "DataSetsWebSearch";

	// Whether Cloud Resources appear in the Search Box control in a separate search group, stored in the 'Options' preferences
	public static final String OPTIONS_PROPERTY_SEARCH_BOX_CLOUD_GROUP = "SearchBoxCloudGroup";

	// Whether to open .mta files in Maple TA Document Exchange mode by default, stored in 'Options' preferences
	public static final String OPTIONS_PROPERTY_MAPLETA_DOC_EXCHANGE = "MapleTADocExchange";

	// values for the dual kernel mode
	public static final int KERNEL_MODE_SHARED = 0x01;
	public static final int KERNEL_MODE_PARALLEL = 0x02;
	/**
	 * The shared and parallel flags are separate bits, so mixed is 0x01 | 0x02 = 3; a stored mode
	 * can be tested bit by bit, and 3 & KERNEL_MODE_SHARED and 3 & KERNEL_MODE_PARALLEL are both
	 * nonzero.
	 */
	public static final int KERNEL_MODE_MIXED = KERNEL_MODE_SHARED | KERNEL_MODE_PARALLEL;
	
	// hyperlink properties
	public static final String HYPERLINK_PROPERTY_OPEN_LOCATION = "Open Hyperlink Location";
	public static final String HYPERLINK_PROPERTY_TARGET_TYPE = "Target Type";

	// values for the task palette
	public static final int DEFAULT_TYPE_NEW_DOCUMENT = 0;
	public static final int DEFAULT_TYPE_NEW_WORKSHEET = 1;

	// property controlling the Cloud status
	public final static String MAPLE_CLOUD = "Use Maple Cloud";
	// deprecated cloud URL properties
	@Deprecated public final static String CLOUD_URL = "CloudURL";
	/**
	 * save leaves out these two keys when they sit in the Palettes group, so a value read from a
	 * file stays usable for the session but is missing from the next file that is written.
	 */
	@Deprecated public final static String BETA_CLOUD_URL = "BetaCloudURL";
	// property controlling the Cloud URL when Use Maple Cloud is checked. Can be changed manually via the .ini file
	public final static String MAPLE_CLOUD_URL = "MapleCloudURL";
	public final static String MAPLE_TA_URLS = "MapleTA_URLS";
	
	// properties for the task palette
	public static final String DOCK_EAST_PROPERTY = "dock.east.palettelist";
	/**
	 * load treats this one key specially: a value that contains '=' is dropped, and a value that
	 * holds a bracketed header is parsed again from its '['.
	 */
	public static final String DOCK_WEST_PROPERTY = "dock.west.palettelist";
	public static final String DOCK_WORKBOOK_PROPERTY = "dock.workbook.palettelist";
	public static final String PALETTE_EXPANDED_PROPERTY = "palette.expanded.";
	public static final String PALETTE_HEIGHT_PROPERTY = "palette.height.";
	/**
	 * These strings are the same text as TRUE and FALSE, so booleanValue and getPropertyAsBoolean
	 * both read them as expected.
	 */
	public static final String PALETTE_COLLAPSED_VALUE = "false";
	public static final String PALETTE_EXPANDED_VALUE = "true";
	public static final String PALETTE_VARIABLE_COLUMN_WIDTH = "variablewidth";
	public static final String PALETTE_CLOUD_USER = "p";
	public static final String PALETTE_CLOUD_PASSWORD = "i";
	public static final String PALETTE_CLOUD_ACCOUNT = "t";
	public static final String PALETTE_CLOUD_URL = "a";
	public static final String PALETTE_TACLOUD_USER = "tap";
	public static final String PALETTE_TACLOUD_PASSWORD = "tau";
	public static final String PALETTE_CLOUD_ACCOUNT_INDEX = "CloudAccountIndex";
	public static final String PALETTE_CLOUD_TAB_INDEX = "CloudTabIndex";
	public static final String PALETTE_PREFERRED_CLOUD_GROUP = "PreferredCloudGroup";
	
	@Deprecated public static final String PALETTE_DOCKED= "palette.docked.";

	// task palettes
	public static final String TASK_PALETTES = "Palettes";

	// printer property
	public static final String PRINTER_PROPERTY_PLOT_QUALITY = "PlotPrintQuality";

	// properties for Automatic Maple Updates
	public static final String AUTO_MAPLE_UPDATES = "Automatic Maple Updates";
	public static final String AUTO_MAPLE_UPDATE_INTERVAL = "Automatic Maple Update Interval";
	public static final String AUTO_MAPLE_LAST_UPDATE = "Automatic Maple Last Update";
	public static final String AUTO_MAPLE_UPDATE_PERSONAL_INFO = "Automatic Maple Update Info";	
	
	public static final String STARTUP_TIME = "Length of Startup in ms";
	public static final String STARTUP_CLASSCOUNT = "Number of startup classes";

	// size and position of document window
	private static final String SIZE_POSITION_PROPERTY_TASK_PART = "Task";
	/**
	 * The private parts are joined to build the public keys, for example "Task" + "Height" gives
	 * "TaskHeight" and "Wks" + "PosX" gives "WksPosX".
	 */
	private static final String SIZE_POSITION_PROPERTY_WIDTH_PART = "Width";
	private static final String SIZE_POSITION_PROPERTY_HEIGHT_PART = "Height";
	private static final String SIZE_POSITION_PROPERTY_WKS_PART = "Wks";
	private static final String SIZE_POSITION_PROPERTY_HELP_PART = "Help";
	private static final String SIZE_POSITION_PROPERTY_XPOS_PART = "PosX";
	private static final String SIZE_POSITION_PROPERTY_YPOS_PART = "PosY";
	private static final String SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART = "MaximizedState";

	// Non-floating window size and position properties
	public static final String SIZE_POSITION_PROPERTY_TASK_HEIGHT = SIZE_POSITION_PROPERTY_TASK_PART + SIZE_POSITION_PROPERTY_HEIGHT_PART;
	public static final String SIZE_POSITION_PROPERTY_TASK_WIDTH = SIZE_POSITION_PROPERTY_TASK_PART + SIZE_POSITION_PROPERTY_WIDTH_PART;
	public static final String SIZE_POSITION_PROPERTY_TASK_XPOS = SIZE_POSITION_PROPERTY_TASK_PART + SIZE_POSITION_PROPERTY_XPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_TASK_YPOS = SIZE_POSITION_PROPERTY_TASK_PART + SIZE_POSITION_PROPERTY_YPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_TASK_MAXIMIZED = SIZE_POSITION_PROPERTY_TASK_PART + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;
	
	// Floating window size and position properties
	public static final String SIZE_POSITION_PROPERTY_HELP_HEIGHT = SIZE_POSITION_PROPERTY_HELP_PART + SIZE_POSITION_PROPERTY_HEIGHT_PART;
	public static final String SIZE_POSITION_PROPERTY_HELP_WIDTH = SIZE_POSITION_PROPERTY_HELP_PART + SIZE_POSITION_PROPERTY_WIDTH_PART;
	public static final String SIZE_POSITION_PROPERTY_HELP_XPOS = SIZE_POSITION_PROPERTY_HELP_PART + SIZE_POSITION_PROPERTY_XPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_HELP_YPOS = SIZE_POSITION_PROPERTY_HELP_PART + SIZE_POSITION_PROPERTY_YPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_HELP_MAXIMIZED = SIZE_POSITION_PROPERTY_HELP_PART + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;

	// Non-floating window size and position properties
	public static final String SIZE_POSITION_PROPERTY_WKS_HEIGHT = SIZE_POSITION_PROPERTY_WKS_PART + SIZE_POSITION_PROPERTY_HEIGHT_PART;
	public static final String SIZE_POSITION_PROPERTY_WKS_WIDTH = SIZE_POSITION_PROPERTY_WKS_PART + SIZE_POSITION_PROPERTY_WIDTH_PART;
	public static final String SIZE_POSITION_PROPERTY_WKS_XPOS = SIZE_POSITION_PROPERTY_WKS_PART + SIZE_POSITION_PROPERTY_XPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_WKS_YPOS = SIZE_POSITION_PROPERTY_WKS_PART + SIZE_POSITION_PROPERTY_YPOS_PART;
	public static final String SIZE_POSITION_PROPERTY_WKS_MAXIMIZED = SIZE_POSITION_PROPERTY_WKS_PART + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;

	// preferred icon size
	public static final String PALETTE_PREFERRED_ICONS = "Preferred Icons";
	/**
	 * Declared as Object although each holds a String; comparing one with equals against a value
	 * from getProperty still compares the text.
	 */
	public static final Object PALETTE_LARGE_ICONS = "Large_Icons";
	public static final Object PALETTE_SMALL_ICONS = "Small_Icons";

	public static final String SIZE_POSITION_PROPERTY_TASK_DIVIDER = "TaskDivider";
	
	// Constants used for saving code editor preferences and document properties
	private static final String CODE_EDITOR_PROPERTY_ROOT = "CodeEditor";
	/**
	 * The code editor keys reuse the same parts after their own root, so this one is
	 * "CodeEditorPosX".
	 */
	public static final String CODE_EDITOR_SIZE_POSITION_XPOS = CODE_EDITOR_PROPERTY_ROOT + SIZE_POSITION_PROPERTY_XPOS_PART;
	public static final String CODE_EDITOR_SIZE_POSITION_YPOS = CODE_EDITOR_PROPERTY_ROOT + SIZE_POSITION_PROPERTY_YPOS_PART;
	public static final String CODE_EDITOR_SIZE_POSITION_WIDTH = CODE_EDITOR_PROPERTY_ROOT + SIZE_POSITION_PROPERTY_WIDTH_PART;
	public static final String CODE_EDITOR_SIZE_POSITION_HEIGHT = CODE_EDITOR_PROPERTY_ROOT + SIZE_POSITION_PROPERTY_HEIGHT_PART;
	public static final String CODE_EDITOR_THEME = CODE_EDITOR_PROPERTY_ROOT + "Theme";
	public static final String CODE_EDITOR_DIAGNOSTIC_PANE_HEIGHT = CODE_EDITOR_PROPERTY_ROOT + "DiagnosticPaneHeight";
	public static final String CODE_EDITOR_SIZE_POSITION_MAXIMIZED = CODE_EDITOR_PROPERTY_ROOT + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;
	/**
	 * Unlike the keys above it, this one has no root prefix and is the spaced name "Code Editor
	 * Zoom".
	 */
	public static final String CODE_EDITOR_ZOOM = "Code Editor Zoom";

	// properties for Worksheets preferences
	public static final String WORKSHEET_PROPERTY_2D_MOUSE_MODE = "2DPlotMouseMode";
	public static final String WORKSHEET_PROPERTY_2D_PLOT_PROBE = "2DPlotProbe";
	public static final String WORKSHEET_PROPERTY_PLOT_HIGHLIGHTS = "Enable Plot Rollover Highlights";
	public static final String WORKSHEET_PROPERTY_CACHE_PLOTS = "Do Not Use Cached Images";
	public static final String WORKSHEET_PROPERTY_MATH_INPUT = "Typeset Input";
	public static final String WORKSHEET_PROPERTY_PLOT_RENDERER = "PlotRenderer";

    /**
     * The two accepted texts for the PlotRenderer key; a lookup compares the stored string with
     * one of these.
     */
    public static final String WORKSHEET_PROPERTY_PLOT_RENDERER_HARDWARE = "HARDWARE";
    public static final String WORKSHEET_PROPERTY_PLOT_RENDERER_SOFTWARE = "SOFTWARE";

	public static final String WORKSHEET_PROPERTY_ENABLE_SYSTEM = "EnableKernelSystem";
	public static final String WORKSHEET_PROPERTY_CLOUD_ENABLE_SYSTEM = "CloudEnableKernelSystem";
	public static final String WORKSHEET_PROPERTY_ENABLE_MSOCKET = "EnableMSocket";
	public static final String WORKSHEET_PROPERTY_CLOUD_ENABLE_MSOCKET = "CloudEnableMSocket";
    public static final String WORKSHEET_PROPERTY_AUTOEXECUTE_SECURITY_LEVEL = "AutoexecuteSecurity";
    public static final String WORKSHEET_PROPERTY_CLOUD_AUTOEXECUTE_SECURITY_LEVEL = "CloudAutoexecuteSecurity";
	public static final String WORKSHEET_PROPERTY_ENABLE_MLA = "EnableMLA";
	public static final String WORKSHEET_PROPERTY_CLOUD_ENABLE_MLA = "CloudEnableMLA";
	// kernel security levels
	public static final String WORKSHEET_PROPERTY_KERNEL_SECURITY = "KernelSecurity";
	public static final String WORKSHEET_PROPERTY_CLOUD_KERNEL_SECURITY = "CloudKernelSecurity";
	public static final String WORKSHEET_PROPERTY_KERNEL_SECURITY_READ = "KernelSecurityRead";
	public static final String WORKSHEET_PROPERTY_CLOUD_KERNEL_SECURITY_READ = "CloudKernelSecurityRead";
	public static final String WORKSHEET_PROPERTY_KERNEL_SECURITY_WRITE = "KernelSecurityWrite";
	public static final String WORKSHEET_PROPERTY_CLOUD_KERNEL_SECURITY_WRITE = "CloudKernelSecurityWrite";
	public static final String WORKSHEET_PROPERTY_KERNEL_SECURITY_EXECUTE = "KernelSecurityExecute";
	public static final String WORKSHEET_PROPERTY_CLOUD_KERNEL_SECURITY_EXECUTE = "CloudKernelSecurityExecute";
	/**
	 * This is the same text as OPTIONS_PROPERTY_DEFAULT_ZOOM, so only the group argument separates
	 * the two settings; used with the same group they address one entry.
	 */
	public static final String WORKSHEET_PROPERTY_DEFAULT_ZOOM = "Default Zoom";
	public static final String WORKSHEET_PROPERTY_TAB_NAVIGATION = "Tab Navigation";
	public static final String WORKSHEET_PROPERTY_FONT_ANTI_ALIASING = "FontAntiAliasing";
	public static final String WORKSHEET_PROPERTY_PLOT_ANTI_ALIASING = "PlotAntiAliasing";
	//property for document insert mode
	public static final String WORKSHEET_PROPERTY_INSERT_MODE = "InsertMode";
	
	public static final String WORKSHEET_PROPERTY_EXPAND_LOAD_GROUPS = "ExpandLoadGroups";
	
	//property determining the meaning of the use of the underscore character in expressions
	//if 1, underscore is regarded as a subscripting operator
	//if 0, underscore in the name of an expression is regarded as subscripting the parent expression
	public static final String WORKSHEET_PROPERTY_SINGLE_UNDERSCORE_SUBSCRIPT = "SingleUnderscoreSubscript";

    public static final String WORKSHEET_PROPERTY_FORCE_DEFAULT_EXECUTABLE = "forceDefaultExecutable";

	public static final String WORKSHEET_DEFAULT_USER_PROFILE = "DefaultUserProfile";
	

	// view properties for the workbook
	public static final String WORKBOOK_PROPERTY_FILTERS_EXCLUDED = "FiltersExcluded";
	public static final String WORKBOOK_PROPERTY_EXPLORER_ZOOM = "ExplorerZoom";

	// numerics group: constraints on maple engine
	public static final String NUMERICS_PROPERTY_NODE_LIMIT = "Node Limit";
	public static final String NUMERICS_PROPERTY_NODE_LIMIT_ENABLED = "Node Limit Enabled";

	//properties for numerics
	public static final String SIGNIFICANT_DIGITS_CHECKED = "Set Calculation Digits";
	public static final String HOW_MANY_SIGNIFICANT_DIGITS = "Calculation Digits";

	//values for the EnableMLA property
	public static final String ENABLE_MLA_DISABLE_VALUE = "disable";
	/**
	 * The three texts stored under the EnableMLA key; they are compared as strings, since nothing
	 * here parses them.
	 */
	public static final String ENABLE_MLA_WARN_VALUE = "warn";
	public static final String ENABLE_MLA_ENABLE_VALUE = "enable";

	// properties for view menu settings
	public static final String VIEW_PROPERTY_STATUS_BAR = "StatusBar";
	public static final String VIEW_PROPERTY_CONTEXT_BAR = "ContextBar";
	public static final String VIEW_PROPERTY_TOOL_BAR = "ToolBar";
	public static final String VIEW_PROPERTY_HELP_TOOL_BAR = "HelpToolBar";
	public static final String VIEW_PROPERTY_HELP_NAVIGATOR = "HelpNavigator";
	public static final String VIEW_PROPERTY_MARKERS = "Markers";
	public static final String VIEW_TOOLBAR_DOCK = "ToolBarDock";

	// property for format menu settings dialog
	public static final String PARAGRAPH_STYLE_UNITS = "Units";

	//properties for Help group
	public static final String HELP_2D = "Help2D";
	/**
	 * Same text as OPTIONS_PROPERTY_HELP_LANGUAGES, so the group chosen decides which entry is
	 * read or written.
	 */
	public static final String HELP_LANGUAGES = "HelpLanguages";
	public static final String HELP_PRODUCTS_EXCLUDED = "HelpProductsExcluded";
    public static final String HELP_PAGE_TYPES_EXCLUDED = "HelpPageTypesExcluded";
    public static final String HELP_LIBRARIES_CUSTOM = "HelpLibrariesCustom";
    public static final String HELP_RECENT_SEARCHES = "HelpRecentSearches";
    
    // properties for the Task Insertion Dialog
    public static final String TASK_DIALOG = "TaskInsertionDialog";
    /**
     * The dialog and content choices are kept as the digit strings "0", "1" and "2", so they can
     * be compared as text or read back with getPropertyAsInt.
     */
    public static final String TASK_DIALOG_ALWAYS = "0";
    public static final String TASK_DIALOG_CONFLICT = "1";
    public static final String TASK_DIALOG_NEVER = "2";
    public static final String TASK_CONTENT = "TaskInsertionContent";
    public static final String TASK_CONTENT_ALL = "0";
    public static final String TASK_CONTENT_STANDARD = "1";
    public static final String TASK_CONTENT_MINIMAL = "2";

    /**
     * Marker value tested by isDefaultValue; TRUE and FALSE are the texts booleanValue checks
     * against.
     */
    public final static String DEFAULT = "default";
	public final static String TRUE = "true";
	public final static String FALSE = "false";
	
	/**
	 * Only the exact lowercase text "true" gives true; null, "TRUE" or "yes" give false.
	 * getPropertyAsBoolean differs because Boolean.valueOf ignores case.
	 */
	public static boolean booleanValue(String value) {
		return value != null && value.equals(TRUE);
	}
	
	/**
	 * Null or any text other than exactly "default" gives false.
	 */
	public static boolean isDefaultValue(String value) {
		return value != null && value.equals(DEFAULT);
	}

	/**
	 * Path of the bundled defaults, opened through ResourceLoader by loadDefaults.
	 */
	private static final String WORKSHEET_PROPERTIES_RESOURCE = "/com/tallezo/worksheet/application/resources/defaults.ini"; 
		
	/**
	 * Group name to group store; load, save and the public accessors read or change it only while
	 * holding the lock on this instance.
	 */
	private HashMap<String, GroupProperties> map;
	
	/**
	 * Cursor moved by setGroup and read by the private get and set helpers. A public caller must
	 * select the group and use it inside one synchronized block, or another thread could move the
	 * cursor in between; it also stays on the last selected group after each call.
	 */
	private GroupProperties activeGroup;
	
	/**
	 * Holds the keys of one group, each with a global and a session slot.
	 */
	private static class GroupProperties {
		/**
		 * Both slots start null; a key set only for the session keeps a null global value, so save
		 * writes nothing for it.
		 */
		private class ValuePair {
			public String globalValue;
			public String sessionValue;
			
			public ValuePair() {
				globalValue = null;
				sessionValue = null;
			}
		}

		private String groupName;		
		private HashMap<String, ValuePair> map;
		
		GroupProperties(String groupName) {
			map = new HashMap<String, ValuePair>();
			this.groupName = groupName;
		}

		private String getName() {
			return groupName;
		}
		
		/**
		 * The session slot is always overwritten and the global slot only when global is true.
		 * Example: set("x","1",true) then set("x","2",false) leaves global "1" and session "2", so
		 * save writes x=1 while a session read returns "2".
		 */
		private void setProperty(String key, String value, boolean global) {
			ValuePair pair = map.get(key);
			
			if (pair == null) {
				pair = new ValuePair();
			}
			if (global) {
				pair.globalValue = value;
			}
			pair.sessionValue = value;
			// Needed for a new pair; for an existing pair the put stores the same object again.
			map.put(key, pair);
		}
		
		/**
		 * Gives null for an unknown key, and also for a key whose requested slot was never filled,
		 * such as the global slot of a key set only for the session.
		 */
		private String getProperty(String key, boolean global) {
			String result = null;
			
			ValuePair pair = map.get(key);
			
			if (pair != null) {
				result = (global ? pair.globalValue : pair.sessionValue);
			}
			return result;
		}
		
		/**
		 * Drops both slots at once; an unknown key leaves the map unchanged.
		 */
		private void remove(String key) {
			map.remove(key);
		}

		/**
		 * Returns the map's own key view, which save walks while it holds the outer lock.
		 */
		private Set<String> keySet() {
			return map.keySet();
		}
	}

	/**
	 * Same as passing true, so the bundled defaults are read during construction.
	 */
	public WmiWorksheetProperties() {
		this(true);
	}
	
	/**
	 * With loadResources false the store starts empty and no group is active.
	 */
	public WmiWorksheetProperties(boolean loadResources) {
		map = new HashMap<String, GroupProperties>();
		activeGroup = null;
		ignoreSecurity = false;
	
		if (loadResources) {
			loadDefaults();
		}
	}

	/**
	 * Parses INI-style text into this store and reports whether reading finished. A null stream
	 * makes the reader constructor throw NullPointerException, which this catch for encoding
	 * errors does not handle, so it reaches the caller.
	 */
	private boolean load(InputStream is) {
		boolean result = true;

		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(is, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		BufferedReader br = new BufferedReader(isr);
		try {
			String line = "";
			String key = "";
			String value = "";
			// The lock covers the whole parse, so no other thread can move activeGroup while a run
			// of key lines is being stored in the group chosen by the last header.
			synchronized (this) {
				line = br.readLine();
				while (line != null) {
					// Header line: for "[Options]" the ']' is at index 8 and substring(1, 8) gives
					// "Options". A line starting with '[' but lacking ']' is skipped and the
					// previous group stays active.
					if (line.startsWith("[")) {
						int endGroup = line.indexOf("]");
						if (endGroup > 0) {
							setGroup(line.substring(1, endGroup));
						}
					} else {
						// Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". Lines
						// with no '=' or with '=' first are skipped. A key line before any header
						// goes to whichever group was active last, and is dropped only when no
						// group has been selected yet.
						if (line.indexOf("=") > 0) {
							int breakIndex = line.indexOf("=");
							key = line.substring(0, breakIndex);
							value = line.substring(breakIndex + 1);
							if (DOCK_WEST_PROPERTY.equals(key)){
								if (!value.contains("=")) {
									// Checks the first '[' against the first ']' of the value. For
									// the value "A,B[Options]" the line becomes "[Options]"; the
									// continue skips the readLine at the bottom, so that text is
									// handled next as a header and "A,B" is not stored.
									if (value.contains("[") && value.contains("]") && 
											value.indexOf("[") < value.indexOf("]")) { //Make sure that the brackets are "matched"
										// A group header follows the value on the same line; reparse from the bracket
										int multiLineIndex = value.indexOf("[");
										line = value.substring(multiLineIndex);
										continue;
									}
									// Reached only for a value with no '=' and no such header,
									// which is then stored as global.
									setProperty(key, value, true);
								}
							}else{
								setProperty(key, value, true);
							}
							

						}
					}
					// Reading the next line at the end of the loop lets the continue above reuse
					// the rewritten line without consuming new input.
					line = br.readLine();
				}
			}
			br.close();
		} catch (Throwable t) {
			// Any failure while reading gives false; the values stored before it stay in the map.
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Reads the bundled defaults into this store, merging them with whatever it already holds.
	 */
	public boolean loadDefaults() {
		boolean result = true;
		
		try {
			InputStream is = null;

			is = ResourceLoader.getResourceAsStream(WORKSHEET_PROPERTIES_RESOURCE);			
			// The result of load is not used, so this returns false only when an exception escapes
			// load, such as the one thrown for a null stream, and not when reading stops part way.
			load(is);
		} catch(Exception e) {
			WmiErrorLog.log(e);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Merges the file into the current values: keys found in it are replaced as global and
	 * session, and other keys keep their values. A missing or unreadable file is logged and gives
	 * false.
	 */
	public boolean load(String filepath) {
		boolean result = false;
		
		try {
			result = load(new FileInputStream(new File(filepath)));
		} catch(Throwable t){
			WmiConsoleLog.info("Failed to load " + filepath);
		}
		
		return result;
	}
	
	/**
	 * Writes every group as a header followed by key=value for each non-null global value, in
	 * HashMap order rather than the order things were loaded. A group with no global values still
	 * gets its header, and any IOException is caught with no signal to the caller.
	 */
	public void save(String filepath) {
		try {
			File outputFile = new File(filepath);
			// Parent folders are created only when the file does not exist yet; if mkdirs fails,
			// the FileOutputStream below throws and the catch ends the save.
			if (!outputFile.exists()) {
				// Create folder structure if it doesn't exist
				File parentFolderFile = outputFile.getParentFile();
				if (parentFolderFile != null && !parentFolderFile.exists()) {
					parentFolderFile.mkdirs();
				}
			}

			// Written as UTF-8 to match the decoding that load uses.
			OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(outputFile), "UTF-8");
			PrintWriter pw = new PrintWriter(osw);

			// The lock covers only the walk over the groups; the file was opened before it.
			synchronized (this) {
				for (String groupName : map.keySet()) {
					GroupProperties group = map.get(groupName);

					pw.println("[" + groupName + "]");

					for (String key : group.keySet()) {
						String value = group.getProperty(key, true);
						if (value != null) {
							// Skips the deprecated cloud URL keys only in the Palettes group; a
							// key with the same name in another group is written.
							if (!(PALETTES_GROUP.equals(groupName) && CLOUD_URL.equals(key)) 
									&& (!(PALETTES_GROUP.equals(groupName) && BETA_CLOUD_URL.equals(key)))) {
								pw.println(key + "=" + value);
							}
						}
					}
				}
			}

			pw.flush();
			pw.close();
		} catch (IOException e) {
		}		
	}

	/**
	 * Creates the group when it is absent, so a get or remove that names an unknown group leaves
	 * an empty group behind, and save then writes it as a bare header.
	 */
	private void setGroup(String groupName) {
		activeGroup = map.get(groupName);
		
		if (activeGroup == null) {
			activeGroup = new GroupProperties(groupName);
			map.put(groupName, activeGroup);
		}
	}

	/**
	 * Returns false only when no group is active; the public overload always calls setGroup first,
	 * so through it the result is true.
	 */
	private boolean setProperty(String key, String value, boolean global) {
		boolean result = false;
		
		if (activeGroup != null) {
			activeGroup.setProperty(key, value, global);
			result = true;
		}

		return result;
	}
	
	/**
	 * Selecting the group and storing happen under one lock, so the value cannot land in a group
	 * picked by another thread.
	 */
	public boolean setProperty(String group, String key, String value, boolean global) {
		synchronized (this) {
			setGroup(group);
			return setProperty(key, value, global);
		}
	}
	
	/**
	 * The group is created when missing, so activeGroup is never null at the remove.
	 */
	public void removeProperty(String group, String key) {
		synchronized (this) {
			setGroup(group);
			activeGroup.remove(key);
		}
	}

	/**
	 * Gives null when no group is active or the key is absent in the active group.
	 */
	private String getProperty(String key, boolean global) {
		String result = null;
		
		if (activeGroup != null) {
			result = activeGroup.getProperty(key, global);
		}

		return result;
	}
	
	/**
	 * Gives null for a missing key or an empty requested slot; as a side effect it leaves this
	 * group active.
	 */
	public String getProperty(String group, String key, boolean global) {
		String result = null;

		synchronized (this) {
			setGroup(group);
			result = getProperty(key, global);
		}
		
		return result;
	}

	/**
	 * "12" gives 12, while "12.5", " 12" or a missing key give defaultValue, because
	 * Integer.parseInt rejects any extra characters.
	 */
	public int getPropertyAsInt(String group, String key, boolean global, int defaultValue) {
		int intValue = defaultValue;
		
		String value = getProperty(group, key, global);
		if (value != null) {
			try {
				intValue = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				intValue = defaultValue;
			}
		}
		
		return intValue;
	}

	
	/**
	 * Double.valueOf ignores leading and trailing whitespace, so " 5" gives 5.0 here while
	 * getPropertyAsInt would give the default; "1e3" gives 1000.0.
	 */
	public double getPropertyAsDouble(String group, String key, boolean global, double defaultValue) {
		double doubleValue = defaultValue;
		
		String value = getProperty(group, key, global);
		if (value != null) {
			try {
				doubleValue = Double.valueOf(value);
			} catch (NumberFormatException e) {
				doubleValue = defaultValue;
			}
		}
		
		return doubleValue;
	}
	
	/**
	 * The default is used only when the key is missing; a present value such as "yes" gives false,
	 * and "TRUE" gives true because Boolean.valueOf ignores case.
	 */
	public boolean getPropertyAsBoolean(String group, String key, boolean global, boolean defaultValue) {
		boolean booleanValue = defaultValue;
		
		String value = getProperty(group, key, global);
		if (value != null) {
			booleanValue = Boolean.valueOf(value);
		}
		
		return booleanValue;
	}
	
	/**
	 * Reports the group left active by the most recent load or accessor call from any thread, or
	 * null if none has been selected.
	 */
	@Deprecated
	public String getGroupName() { 
		String result = null;
		
		if (activeGroup != null) {
			result = activeGroup.getName();
		}
		
		return result;			
	}
	
	private static WmiWorksheetProperties defaultProperties = null;
	
	/**
	 * Built on the first call, loading the bundled defaults; later calls return that same
	 * instance.
	 */
	public static WmiWorksheetProperties getDefaultProperties() {
		if (defaultProperties == null) {
			defaultProperties = new WmiWorksheetProperties();
		}

		return defaultProperties;
	}
	
	/**
	 * The flag is only stored and returned here; save does not write it and load does not set it.
	 */
	public boolean ignoreSecurity() {
		return ignoreSecurity;
	}
	
	public void setIgnoreSecurity(boolean ignore) {
		ignoreSecurity = ignore;
	}
	
	/**
	 * Set to false by the constructor and changed only through setIgnoreSecurity.
	 */
	private boolean ignoreSecurity;
}
