/*
 * Declares the worksheet's model kinds as shared constants, each an instance of this subclass of
 * the base mathdoc ModelType carrying a name string. The constants are created once when the class
 * loads, are returned by getModelType in models such as AnnotationModel, ImageLinkModel,
 * OleObjectModel and TextFieldModel, and are listed in ALL_TYPES2. Because the class extends the
 * base type, these constants can stand wherever the base type is expected, as in
 * TextFieldModel.ALLOWED_TYPES, which mixes TEXT_FIELD with the base PARAGRAPH.
 */
package com.tallezo.worksheet.model;

/**
 * List of the models that represent elements native to a Maple worksheet.
 */
public class ModelType extends com.tallezo.mathdoc.model.ModelType {

    /**
     * Each constant is a separate object built from its name string; the string is what the
     * superclass receives, and it does not always match the field name in spelling, e.g.
     * IMAGE_LINK carries Imagelink and PAGE_BREAK carries Pagebreak.
     */
    public static final ModelType WORKSHEET = new ModelType("Worksheet");
    public static final ModelType EQUATION = new ModelType("Equation");
    public static final ModelType GROUP = new ModelType("Group");
    public static final ModelType FONT = new ModelType("Font");
    public static final ModelType HIDE = new ModelType("Hide");
    public static final ModelType HYPERLINK = new ModelType("Hyperlink");
    public static final ModelType HYPERLINK_TEXT = new ModelType("HyperlinkText");
    public static final ModelType HYPERLINK_IMAGE = new ModelType("HyperlinkImage");
    public static final ModelType IMAGE = new ModelType("Image");
    public static final ModelType OLE_OBJECT = new ModelType("OLE-Object");
    /**
     * OleObjectModel and ImageLinkModel return OLE_OBJECT and IMAGE_LINK from getModelType, so
     * replacing these fields changes what those models report.
     */
    public static final ModelType IMAGE_LINK = new ModelType("Imagelink");
    public static final ModelType INPUT = new ModelType("Input");
    public static final ModelType LABEL_SCHEME = new ModelType("Label-Scheme");
    public static final ModelType LAYOUT = new ModelType("Layout");
    public static final ModelType MAPLENET_PROPERTIES = new ModelType("MapleNet-Properties");
    public static final ModelType OUTPUT = new ModelType("Output");
    public static final ModelType PAGE_BREAK = new ModelType("Pagebreak");
    public static final ModelType PAGE_NUMBERS = new ModelType("Page-Numbers");
    public static final ModelType PRESENTATION_BLOCK = new ModelType("Presentation-Block");
    public static final ModelType RTABLE = new ModelType("RTable");
    public static final ModelType SECTION = new ModelType("Section");
    public static final ModelType TITLE = new ModelType("Title");
    public static final ModelType SKETCH = new ModelType("Sketch");
    public static final ModelType INK = new ModelType("Ink");
    public static final ModelType STROKE_PRESET = new ModelType("StrokePreset");
    public static final ModelType SPREADSHEET = new ModelType("Spreadsheet");
    public static final ModelType CELL = new ModelType("Cell");
    public static final ModelType COLUMN = new ModelType("Column");
    public static final ModelType ROW = new ModelType("Row");
    public static final ModelType STYLES = new ModelType("Styles");
    /**
     * TEXT_FIELD is returned by TextFieldModel.getModelType, and TextFieldModel.updateSequence
     * passes it as the type argument of findPreviousWithTagWithin when it looks for the earlier
     * field to number from.
     */
    public static final ModelType TEXT_FIELD = new ModelType("Text-field");
    public static final ModelType VERSION = new ModelType("Version");
    public static final ModelType VIEW_PROPERTIES = new ModelType("View-Properties");
    public static final ModelType TASK = new ModelType("Task");
    public static final ModelType TASK_VARIABLE = new ModelType("TaskVariable");
    public static final ModelType TASK_PLACEHOLDER = new ModelType("TaskPlaceholder");
    public static final ModelType TASKDATA_INLINE = new ModelType("Taskdata-inline");
    public static final ModelType TASKDATA_ROW = new ModelType("Taskdata-row");
    public static final ModelType TASK_TABLE = new ModelType("Task-table");
    public static final ModelType TASK_CATEGORY = new ModelType("Task-category");
    public static final ModelType TASK_ATTRIBUTE = new ModelType("Task-attribute");
    public static final ModelType TASK_TAG = new ModelType("Task-tag");
    public static final ModelType ANNOTATION_TABLE = new ModelType("Annotation-table");
    public static final ModelType ANNOTATION_CATEGORY = new ModelType("Annotation-category");
    public static final ModelType ANNOTATION_ATTRIBUTE = new ModelType("Annotation-attribute");
    public static final ModelType ANNOTATION_TAG = new ModelType("Annotation-tag");
    public static final ModelType EC_COMPONENT = new ModelType("EC-Component");
    public static final ModelType EC_BUTTON = new ModelType("EC-Button");
    public static final ModelType EC_TOGGLE_BUTTON = new ModelType("EC-ToggleButton");
    public static final ModelType EC_COMBO_BOX = new ModelType("EC-ComboBox");
    public static final ModelType EC_CHECK_BOX = new ModelType("EC-CheckBox");
    public static final ModelType EC_TEXT_FIELD = new ModelType("EC-TextField");
    public static final ModelType EC_TEXT_AREA = new ModelType("EC-TextArea");
    public static final ModelType EC_LABEL = new ModelType("EC-Label");
    public static final ModelType EC_LIST = new ModelType("EC-List");
    public static final ModelType EC_SLIDER = new ModelType("EC-Slider");
    public static final ModelType EC_PLOT = new ModelType("EC-Plot");
    public static final ModelType EC_MATH_CONTAINER = new ModelType("EC-MathContainer");
    public static final ModelType EMBEDDED_PLOT = new ModelType("Embedded-Plot");
    public static final ModelType MAPLETA_VARIABLE = new ModelType("MapleTA-Variable");
    public static final ModelType MAPLETA_TEXT = new ModelType("MapleTA-Text");
    public static final ModelType ZOOM = new ModelType("Zoom");
    /**
     * ANNOTATION is the type reported by AnnotationModel, whose instances are leaf tag elements.
     */
    public static final ModelType ANNOTATION = new ModelType("Annotation");
    public static final ModelType ANNOTATION_ROW = new ModelType("Annotation-Row");
    public static final ModelType DRAWING_CANVAS = new ModelType("Drawing-Canvas");
    public static final ModelType DRAWING_DIAMOND = new ModelType("Drawing-Diamond");
    public static final ModelType DRAWING_LINE = new ModelType("Drawing-Line");
    public static final ModelType DRAWING_OVAL = new ModelType("Drawing-Oval");
    public static final ModelType DRAWING_RECT = new ModelType("Drawing-Rect");
    public static final ModelType DRAWING_ROUND_RECT = new ModelType("Drawing-Round-Rect");
    public static final ModelType DRAWING_TRIANGLE = new ModelType("Drawing-Triangle");
    public static final ModelType DRAWING_COMPOSITE = new ModelType("Drawing-Composite");
    public static final ModelType DRAWING_CONTAINER = new ModelType("Drawing-Container");

    /**
     * Holds the constants in an order of its own rather than declaration order (HYPERLINK_IMAGE
     * before HYPERLINK, OLE_OBJECT after LABEL_SCHEME), and leaves out ANNOTATION_TABLE,
     * ANNOTATION_CATEGORY, ANNOTATION_ATTRIBUTE and ANNOTATION_TAG; a new constant appears here
     * only if it is added to this list by hand.
     */
    public static final ModelType[] ALL_TYPES2 =
            new ModelType[]{WORKSHEET, EQUATION, GROUP, FONT, HIDE, HYPERLINK_IMAGE, HYPERLINK, HYPERLINK_TEXT, IMAGE,
            IMAGE_LINK, INPUT,
            LABEL_SCHEME, OLE_OBJECT, MAPLENET_PROPERTIES, MAPLETA_VARIABLE, MAPLETA_TEXT,
            PAGE_BREAK, PAGE_NUMBERS, PRESENTATION_BLOCK, RTABLE, SECTION, TITLE, SKETCH, INK,
            STROKE_PRESET, SPREADSHEET, CELL, COLUMN, ROW, STYLES, TEXT_FIELD,
            VERSION, VIEW_PROPERTIES, TASK, TASK_VARIABLE, TASK_PLACEHOLDER, TASKDATA_INLINE,
            TASKDATA_ROW, TASK_TABLE, TASK_CATEGORY, TASK_ATTRIBUTE, TASK_TAG,
            EC_COMPONENT, EC_BUTTON, EC_TOGGLE_BUTTON, EC_COMBO_BOX, EC_CHECK_BOX, EC_TEXT_FIELD,  EC_TEXT_AREA, EC_LABEL,
            EC_LIST, EC_SLIDER, EC_PLOT, EC_MATH_CONTAINER, EMBEDDED_PLOT, ZOOM,
            DRAWING_CANVAS, DRAWING_DIAMOND, DRAWING_LINE, DRAWING_OVAL, DRAWING_RECT,
            DRAWING_ROUND_RECT, DRAWING_TRIANGLE, DRAWING_COMPOSITE, DRAWING_CONTAINER,
            ANNOTATION, ANNOTATION_ROW};

    /**
     * Public, so other code can create types beyond these constants; a type built here with the
     * same name as an existing constant is still a different object from that constant.
     */
    public ModelType(String name) {
        super(name);
    }
}
