/*
 * Defines the named model tags for worksheet elements as static singletons, each built by passing
 * its display string to the WmiModelTag constructor, and groups some of them into fixed arrays. It
 * also probes at run time, through reflection, for two optional tag classes named in
 * VISUALMODELING_MODEL_TAG_CLASS and HLMT_MODEL_TAG_CLASS. The availability checks cache their
 * answer in static flags. The tag getters call these checks themselves before reading a static tag
 * field from the loaded class, so callers need no particular call order.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.lang.reflect.Field;

/**
 * The model tags that are used in a Maple Worksheet.
 */
public class WmiWorksheetTag extends WmiModelTag {

    /**
     * Each constant is created once, during class initialization, and the string becomes the tag's
     * name in the base class.
     */
    public static final WmiWorksheetTag WORKSHEET = new WmiWorksheetTag("Worksheet");

    public static final WmiWorksheetTag EQUATION = new WmiWorksheetTag("Equation");

    /**
     * The tag name here is "Group", not the constant's name. This tag and CODEEDITOR_EXECGROUP
     * together make up EXECUTION_GROUP_TAGS.
     */
    public static final WmiWorksheetTag EXECUTION_GROUP = new WmiWorksheetTag("Group");

    public static final WmiWorksheetTag FONT = new WmiWorksheetTag("Font");

    public static final WmiWorksheetTag HIDE = new WmiWorksheetTag("Hide");

    /**
     * The wrapper, the text leaf and the image variant are three separate tags, and all three
     * appear in ALL_WORKSHEET_TAGS.
     */
    public static final WmiWorksheetTag HYPERLINK_WRAPPER = new WmiWorksheetTag("Hyperlink");
    public static final WmiWorksheetTag HYPERLINK_LEAF = new WmiWorksheetTag("HyperlinkText");
    public static final WmiWorksheetTag HYPERLINK_IMAGE = new WmiWorksheetTag("HyperlinkImage");

    public static final WmiWorksheetTag IMAGE = new WmiWorksheetTag("Image");

    public static final WmiWorksheetTag OLE_OBJECT = new WmiWorksheetTag("OLE-Object");

    public static final WmiWorksheetTag IMAGELINK = new WmiWorksheetTag("Imagelink");

    public static final WmiWorksheetTag INPUT_REGION = new WmiWorksheetTag("Input");

    public static final WmiWorksheetTag LABEL_SCHEME = new WmiWorksheetTag("Label-Scheme");

    public static final WmiWorksheetTag LAYOUT = new WmiWorksheetTag("Layout");

    public static final WmiWorksheetTag MAPLENET_PROPERTIES = new WmiWorksheetTag("MapleNet-Properties");

    public static final WmiWorksheetTag OUTPUT_REGION = new WmiWorksheetTag("Output");

    public static final WmiWorksheetTag PAGEBREAK = new WmiWorksheetTag("Pagebreak");

    public static final WmiWorksheetTag STARTUP_CODE = new WmiWorksheetTag("Startup-Code");

    public static final WmiWorksheetTag PAGE_NUMBERS = new WmiWorksheetTag("Page-Numbers");

    public static final WmiWorksheetTag HEADER = new WmiWorksheetTag("Header");

    public static final WmiWorksheetTag FOOTER = new WmiWorksheetTag("Footer");

    public static final WmiWorksheetTag PRESENTATION_BLOCK = new WmiWorksheetTag("Presentation-Block");

    public static final WmiWorksheetTag RTABLE = new WmiWorksheetTag("RTable");

    public static final WmiWorksheetTag SECTION = new WmiWorksheetTag("Section");
    public static final WmiWorksheetTag CODE_SECTION = new WmiWorksheetTag("CodeSection");
    /**
     * SECTION_TITLE carries the plain name "Title", so its name alone does not tie it to a
     * section.
     */
    public static final WmiWorksheetTag SECTION_TITLE = new WmiWorksheetTag("Title");

    /**
     * Deprecated sketch tag.
     */
    @Deprecated
    public static final WmiWorksheetTag SKETCH = new WmiWorksheetTag("Sketch");

    /**
     * Deprecated ink tag.
     */
    @Deprecated
    public static final WmiWorksheetTag SKETCH_9 = new WmiWorksheetTag("Ink");

    /**
     * SKETCH_STROKE_STYLE is not deprecated, although SKETCH and SKETCH_9 above it are; all three
     * are listed in ALL_WORKSHEET_TAGS.
     */
    public static final WmiWorksheetTag SKETCH_STROKE_STYLE = new WmiWorksheetTag("StrokePreset");

    public static final WmiWorksheetTag SPREADSHEET = new WmiWorksheetTag("Spreadsheet");

    /**
     * The SS_ prefix groups the cell, column and row tags used under SPREADSHEET.
     */
    public static final WmiWorksheetTag SS_CELL = new WmiWorksheetTag("Cell");
    public static final WmiWorksheetTag SS_COLUMN = new WmiWorksheetTag("Column");
    public static final WmiWorksheetTag SS_ROW = new WmiWorksheetTag("Row");

    public static final WmiWorksheetTag STYLE_TABLE = new WmiWorksheetTag("Styles");

    public static final WmiWorksheetTag TEXT_FIELD = new WmiWorksheetTag("Text-field");

    public static final WmiWorksheetTag VERSION = new WmiWorksheetTag("Version");

    public static final WmiWorksheetTag VIEW_PROPERTIES = new WmiWorksheetTag("View-Properties");

    public static final WmiWorksheetTag CAPTION_PROPERTIES = new WmiWorksheetTag("Caption-Properties");

    /**
     * CAPTION_TYPE is not included in ALL_WORKSHEET_TAGS, while CAPTION_PROPERTIES is.
     */
    public static final WmiWorksheetTag CAPTION_TYPE = new WmiWorksheetTag("Caption-Type");

    public static final WmiWorksheetTag TASK = new WmiWorksheetTag("Task");

    public static final WmiWorksheetTag TASK_VARIABLE = new WmiWorksheetTag("TaskVariable");
    public static final WmiWorksheetTag TASK_PLACEHOLDER = new WmiWorksheetTag("TaskPlaceholder");

    public static final WmiWorksheetTag TASKTAG_INLINE_WRAPPER = new WmiWorksheetTag("Taskdata-inline");
    public static final WmiWorksheetTag TASKTAG_ROW_WRAPPER = new WmiWorksheetTag("Taskdata-row");

    public static final WmiWorksheetTag TASKDATA_TABLE = new WmiWorksheetTag("Task-table");
    public static final WmiWorksheetTag TASKDATA_CATEGORY = new WmiWorksheetTag("Task-category");
    public static final WmiWorksheetTag TASKDATA_ATTRIBUTE = new WmiWorksheetTag("Task-attribute");
    public static final WmiWorksheetTag TASKDATA_TAG = new WmiWorksheetTag("Task-tag");
    
    /**
     * Neither task-region tag is included in ALL_WORKSHEET_TAGS.
     */
    public static final WmiWorksheetTag TASK_REGION = new WmiWorksheetTag("TaskRegion");
    public static final WmiWorksheetTag TASK_REGION_STATE = new WmiWorksheetTag("TaskRegionState");

    /**
     * The annotation data tags are not in ALL_WORKSHEET_TAGS; only the two annotation wrappers
     * declared further down are.
     */
    public static final WmiWorksheetTag ANNOTATIONDATA_TABLE = new WmiWorksheetTag("Annotation-table");
    public static final WmiWorksheetTag ANNOTATIONDATA_CATEGORY = new WmiWorksheetTag("Annotation-category");
    public static final WmiWorksheetTag ANNOTATIONDATA_ATTRIBUTE = new WmiWorksheetTag("Annotation-attribute");
    public static final WmiWorksheetTag ANNOTATIONDATA_TAG = new WmiWorksheetTag("Annotation-tag");

    public static final WmiWorksheetTag EC_COMPONENT = new WmiWorksheetTag("EC-Component");
    public static final WmiWorksheetTag EC_BUTTON = new WmiWorksheetTag("EC-Button");
    public static final WmiWorksheetTag EC_RADIOBUTTON = new WmiWorksheetTag("EC-RadioButton");
    public static final WmiWorksheetTag EC_TOGGLEBUTTON = new WmiWorksheetTag("EC-ToggleButton");
    public static final WmiWorksheetTag EC_CUSTOMTOGGLE = new WmiWorksheetTag("EC-CustomToggle");
    public static final WmiWorksheetTag EC_COMBOBOX = new WmiWorksheetTag("EC-ComboBox");
    public static final WmiWorksheetTag EC_CHECKBOX = new WmiWorksheetTag("EC-CheckBox");
    public static final WmiWorksheetTag EC_TEXTFIELD = new WmiWorksheetTag("EC-TextField");
    public static final WmiWorksheetTag EC_TEXTAREA = new WmiWorksheetTag("EC-TextArea");
    public static final WmiWorksheetTag EC_CODE = new WmiWorksheetTag("EC-Code");
    public static final WmiWorksheetTag EC_LABEL = new WmiWorksheetTag("EC-Label");
    /**
     * These three constants are declared with the base type WmiModelTag, so callers see only
     * base-class members even though each instance is a WmiWorksheetTag.
     */
    public static final WmiModelTag EC_SHORTCUT = new WmiWorksheetTag("EC-Shortcut");
    public static final WmiModelTag EC_MICROPHONE = new WmiWorksheetTag("EC-Microphone");
    public static final WmiModelTag EC_SPEAKER = new WmiWorksheetTag("EC-Speaker");
    public static final WmiWorksheetTag EC_LIST = new WmiWorksheetTag("EC-List");
    public static final WmiWorksheetTag EC_SLIDER = new WmiWorksheetTag("EC-Slider");
    public static final WmiWorksheetTag EC_ROTARY_GAUGE = new WmiWorksheetTag("EC-Rotary-Gauge");
    public static final WmiWorksheetTag EC_VOLUME_GAUGE = new WmiWorksheetTag("EC-Volume-Gauge");
    public static final WmiWorksheetTag EC_METER = new WmiWorksheetTag("EC-Meter");
    public static final WmiWorksheetTag EC_DIAL = new WmiWorksheetTag("EC-Dial");
    public static final WmiWorksheetTag EC_PLOT = new WmiWorksheetTag("EC-Plot");
    public static final WmiWorksheetTag PLOT_BUILDER = new WmiWorksheetTag("PlotBuilder");

    public static final WmiWorksheetTag EC_MATHCONTAINER = new WmiWorksheetTag("EC-MathContainer");
    public static final WmiWorksheetTag EC_VIDEO_PLAYER = new WmiWorksheetTag("EC-VideoPlayer");
    public static final WmiWorksheetTag EC_CODEEDITOR = new WmiWorksheetTag("EC-CodeEditor");

    /**
     * This tag sits beside EXECUTION_GROUP in EXECUTION_GROUP_TAGS, so code that iterates that
     * array treats it as an execution group.
     */
    public static final WmiWorksheetTag CODEEDITOR_EXECGROUP = new WmiWorksheetTag("CodeEditor-ExecGroup");

    public static final WmiWorksheetTag EMBEDDED_PLOT_MODEL = new WmiWorksheetTag("Embedded-Plot");
    public static final WmiWorksheetTag EC_RTABLE_BROWSER = new WmiWorksheetTag("EC-RTableBrowser");
    public static final WmiWorksheetTag TABLE_CELL_CODE = new WmiWorksheetTag("tablecellcode");

    /**
     * Typed as WmiModelTag[] because its only element is the base class's TEXT tag, not a
     * worksheet tag.
     */
    public static final WmiModelTag[] TEXT_TAGS = {
        WmiModelTag.TEXT
    };

    public static final WmiWorksheetTag MAPLETA_VARIABLE = new WmiWorksheetTag("MapleTA-Variable");
    public static final WmiWorksheetTag MAPLETA_TEXT = new WmiWorksheetTag("MapleTA-Text");

    public static final WmiWorksheetTag ZOOM = new WmiWorksheetTag("Zoom");


    public static final WmiWorksheetTag ANNOTATION_INLINE_WRAPPER = new WmiWorksheetTag("Annotation");
    public static final WmiWorksheetTag ANNOTATION_ROW_WRAPPER = new WmiWorksheetTag("Annotation-Row");

    public static final WmiWorksheetTag DRAWING_CANVAS = new WmiWorksheetTag("Drawing-Canvas");
    public static final WmiWorksheetTag DRAWING_DIAMOND = new WmiWorksheetTag("Drawing-Diamond");
    public static final WmiWorksheetTag DRAWING_LINE = new WmiWorksheetTag("Drawing-Line");     
    public static final WmiWorksheetTag DRAWING_OVAL = new WmiWorksheetTag("Drawing-Oval");
    public static final WmiWorksheetTag DRAWING_RECTANGLE = new WmiWorksheetTag("Drawing-Rect");
    public static final WmiWorksheetTag DRAWING_ROUND_RECTANGLE = new WmiWorksheetTag("Drawing-Round-Rect");
    public static final WmiWorksheetTag DRAWING_TRIANGLE = new WmiWorksheetTag("Drawing-Triangle");  
    public static final WmiWorksheetTag DRAWING_COMPOSITE = new WmiWorksheetTag("Drawing-Composite");  
    public static final WmiWorksheetTag DRAWING_CONTAINER = new WmiWorksheetTag("Drawing-Container");
    
    /**
     * Only whether this class loads matters for the availability check. The getter also reads a
     * static field from it by reflection.
     */
    private static final String VISUALMODELING_MODEL_TAG_CLASS = "com.tallezo.visualmodeling.model.VmModelTag"; //$NON-NLS-1$
    /**
     * Together with the next two fields this forms a lazy cache. This flag is set after the first
     * probe, the next field holds that probe's answer, and the tag stays null until a lookup
     * succeeds.
     */
    private static boolean MapleSimCheckComplete = false;
    private static boolean MapleSimAvailable = false;
    private static WmiModelTag MapleSimECModelTag = null;
    /**
     * 
     * @return true if MapleSim specific model tags are available to the application.
     */
    public static boolean isMapleSimAvailable() {
    	// The first call pays for the class load, and later calls return the cached boolean
    	// without any reflection. The one-argument Class.forName also initializes the class it
    	// loads.
    	if (!MapleSimCheckComplete) {
    		// reflectively determine if we can find the VmModelTag class, which only exists if MapleSim is on the classpath
    		try {
    			Class.forName(VISUALMODELING_MODEL_TAG_CLASS);
    			// Reached only when forName returns without throwing, so any caught exception
    			// leaves availability false.
    			MapleSimAvailable = true;
    		} catch (ClassNotFoundException e) {
    			// this isn't treated as an error, this is just to determine if we can use MapleSim
    		} catch (SecurityException se) {
    			// this isn't treated as an error, this is just to determine if we can use MapleSim
    		} catch (IllegalArgumentException ie) {
    			// this isn't treated as an error, this is just to determine if we can use MapleSim
    		}
			// Set whether or not the load succeeded, so a missing class is probed only once and
			// stays reported as unavailable for the rest of the run.
			MapleSimCheckComplete = true;
    	}
    	return MapleSimAvailable;
    }
    
    /**
     * 
     * @return the MapleSim Embedded Component model tag
     */
    public static WmiModelTag getMapleSimECModelTag() {
    	// A null cache means no successful lookup yet, so a failed lookup is retried on every
    	// later call. When the class is unavailable the method returns null without reflecting.
    	if (MapleSimECModelTag == null && isMapleSimAvailable()) {
    		try {
				Class<?> vmModelTagClass = Class.forName(VISUALMODELING_MODEL_TAG_CLASS);
				// getDeclaredField finds only fields declared directly on that class, not
				// inherited ones, and get(null) reads it as a static field.
				Field ecModelTagField = vmModelTagClass.getDeclaredField("VM_EMBEDDED_COMPONENT_TAG");
				if (ecModelTagField != null) {
					MapleSimECModelTag = (WmiModelTag )ecModelTagField.get(null);
				}
			} catch (ClassNotFoundException e) {
				// Each reflective failure is logged and swallowed, and the method then returns
				// whatever is cached, which is null if no lookup has succeeded.
				WmiErrorLog.log(e);
			} catch (SecurityException e) {
				WmiErrorLog.log(e);
			} catch (NoSuchFieldException e) {
				WmiErrorLog.log(e);
			} catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			}
    	}
    	return MapleSimECModelTag;
    }

    /**
     * Mirrors the three cache fields above for the HLMT tag class, with the same roles for the
     * completion flag, the availability answer and the last tag read.
     */
    private static final String HLMT_MODEL_TAG_CLASS = "com.tallezo.HLMT.model.HLMTModelTag";
    private static boolean HLMTCheckComplete = false;
    private static boolean HLMTAvailable = false;
    private static WmiModelTag HLMTECModelTag = null;

	/**
	 * 
	 * @return true if HLMT specific model tags are available to the application.
	 */
	public static boolean isHLMTAvailable() {
		// Same single-probe pattern as isMapleSimAvailable: after the first call the cached answer
		// is returned without loading anything.
		if (!HLMTCheckComplete) {
			// reflectively determine if we can find the HLMTModelTag class, which
			// only exists if HLMT is on the classpath
			try {
				Class.forName(HLMT_MODEL_TAG_CLASS);
				HLMTAvailable = true;
			} catch (ClassNotFoundException e) {
				// this isn't treated as an error, this is just to determine if
				// we can use HLMT
			} catch (SecurityException se) {
				// this isn't treated as an error, this is just to determine if
				// we can use HLMT
			} catch (IllegalArgumentException ie) {
				// this isn't treated as an error, this is just to determine if
				// we can use HLMT
			}
			// Marked complete even on failure, so a missing HLMT class is never probed again.
			HLMTCheckComplete = true;
		}
		return HLMTAvailable;
	}

	/**
	 * 
	 * @return the HLMT Embedded Component model tag
	 */
	public static WmiModelTag getHLMTECModelTag() {
		// Delegates with a fixed default field name, so the result is whatever that named static
		// field holds.
		return getHLMTECModelTag("HLMT_PKB_EMBEDDED_COMPONENT_TAG");
	}
	
	/**
	 * Unlike getMapleSimECModelTag, this checks no cache and reflects on every call. Each
	 * successful read overwrites the one shared HLMTECModelTag. For example, a successful call for
	 * field "A" followed by a call for a field that does not exist logs NoSuchFieldException and
	 * returns A's tag.
	 */
	public static WmiModelTag getHLMTECModelTag(String tagType) {
		if(isHLMTAvailable()) {
			try {
				Class<?> HLMTModelTagClass = Class.forName(HLMT_MODEL_TAG_CLASS);
				// tagType must match the declared field name exactly, including case, or
				// NoSuchFieldException is raised and logged.
				Field ecModelTagField = HLMTModelTagClass.getDeclaredField(tagType);
				if (ecModelTagField != null) {
					HLMTECModelTag = (WmiModelTag)ecModelTagField.get(null);
          }
			} catch (ClassNotFoundException e) {
				WmiErrorLog.log(e);
			} catch (SecurityException e) {
				WmiErrorLog.log(e);
			} catch (NoSuchFieldException e) {
				WmiErrorLog.log(e);
			} catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			}
		}
		// Returns null if HLMT is unavailable and no earlier lookup has succeeded.
		return HLMTECModelTag;
	}

    /**
     * Static initializers run in textual order, and every constant referenced here is declared
     * above, so no element is null. The array lists only some of the tags: for example
     * CAPTION_TYPE, the task-region, annotation-data and several EC_ tags are absent, while the
     * deprecated SKETCH and SKETCH_9 are present.
     */
    public static final WmiWorksheetTag[] ALL_WORKSHEET_TAGS =
    { WORKSHEET, EQUATION, EXECUTION_GROUP, FONT, HIDE, HYPERLINK_IMAGE, HYPERLINK_WRAPPER, HYPERLINK_LEAF, IMAGE, IMAGELINK,
      INPUT_REGION, LABEL_SCHEME, OLE_OBJECT, MAPLENET_PROPERTIES, MAPLETA_VARIABLE, MAPLETA_TEXT, PAGEBREAK, PAGE_NUMBERS,
      STARTUP_CODE, HEADER, FOOTER, PRESENTATION_BLOCK, RTABLE, CODE_SECTION, SECTION, SECTION_TITLE, SKETCH,
      SKETCH_9, SKETCH_STROKE_STYLE, SPREADSHEET, SS_CELL, SS_COLUMN, SS_ROW,
      STYLE_TABLE, TEXT_FIELD, VERSION, VIEW_PROPERTIES, CAPTION_PROPERTIES, TASK, TASK_VARIABLE, TASK_PLACEHOLDER,
      TASKTAG_INLINE_WRAPPER, TASKTAG_ROW_WRAPPER, TASKDATA_TABLE, TASKDATA_CATEGORY, TASKDATA_ATTRIBUTE, TASKDATA_TAG,
      EC_COMPONENT, EC_BUTTON, EC_RADIOBUTTON, EC_TOGGLEBUTTON, EC_COMBOBOX, EC_CHECKBOX, EC_TEXTFIELD, EC_TEXTAREA,
      EC_LABEL, EC_LIST, EC_SLIDER, EC_PLOT, EC_MATHCONTAINER, EC_CODE, EMBEDDED_PLOT_MODEL, ZOOM, DRAWING_CANVAS,
      DRAWING_DIAMOND, DRAWING_LINE, DRAWING_OVAL, DRAWING_RECTANGLE, DRAWING_ROUND_RECTANGLE, DRAWING_TRIANGLE, 
      DRAWING_COMPOSITE, DRAWING_CONTAINER, ANNOTATION_INLINE_WRAPPER, 
      ANNOTATION_ROW_WRAPPER};

    /**
     * The constructor is public, so other code can create tags beyond the constants declared here.
     */
    public WmiWorksheetTag(String name) {
        super(name);
    }
    
    /**
     * Declared after the constructor but still initialized after both referenced constants, since
     * those appear earlier in the class.
     */
    public static final WmiWorksheetTag[] EXECUTION_GROUP_TAGS = new WmiWorksheetTag[]{WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.CODEEDITOR_EXECGROUP};

}
