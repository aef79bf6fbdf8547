/*
 * Turns a tree of drawing models into Dag expressions, one function-style Dag per model and
 * attribute. A caller asks createModelDag for a model; the ModelDagWriter registered for that
 * model's tag receives this writer, the parent and the source. createAttributeDag picks an
 * AttributeDagWriter by attribute key. Both writer maps belong to each instance and are filled
 * once in the constructor. The tag-to-name map is static and shared by every instance. The static
 * helpers build plain function Dags such as POINT and VECTOR from names and double arguments.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.HashMap;
import java.util.Map;

public class WmiDrawingDagWriter {
    
    /**
     * Names written into the Dags; the model names below are the values stored in tagToDagName for
     * each drawing tag.
     */
    public static final String TEXT_CONTAINER_MODEL_NAME = "TEXT_CONTAINER";
    public static final String LINE_MODEL_NAME = "LINE";
    public static final String STROKE_MODEL_NAME = "STROKE";
    public static final String OVAL_MODEL_NAME = "OVAL";
    public static final String ROUND_RECTANGLE_MODEL_NAME = "ROUND_RECTANGLE";
    public static final String RECTANGLE_MODEL_NAME = "RECTANGLE";
    public static final String DIAMOND_MODEL_NAME = "DIAMOND";
    public static final String COMPOSITE_MODEL_NAME = "COMPOSITE";
    public static final String CANVAS_MODEL_NAME = "CANVAS";
    public static final String ROOT_MODEL_NAME = "ROOT";
    public static final String ANNOTATION_MODEL_NAME = "ANNOTATION";
    public static final String PARAGRAPH_MODEL_NAME = "PARAGRAPH";
    public static final String CHILDREN_KEY_NAME = "CHILDREN";
    public static final String DATA_KEY_NAME = "DATA";
    public static final String CLOSED_VALUE_NAME = "CLOSED";
    
    /**
     * Names under which attribute values are written; buildMaps passes them to the attribute
     * writers it registers.
     */
    public static final String SPATIAL_STATE_KEY_NAME = "SPATIAL";
    public static final String LINE_END_PIN_KEY_NAME = "LINE_END_PIN";
    public static final String LINE_START_PIN_KEY_NAME = "LINE_START_PIN";
    public static final String LINE_START_ARROW_KEY_NAME = "LINE_START_ARROW";
    public static final String LINE_END_ARROW_KEY_NAME = "LINE_END_ARROW";
    public static final String LINE_THICKNESS_KEY_NAME = "LINE_THICKNESS";
    public static final String OUTLINE_KEY_NAME = "OUTLINE";
    public static final String FILL_KEY_NAME = "FILL";
    public static final String ROTATION_KEY_NAME = "ROTATION";
    public static final String SCALE_KEY_NAME = "SCALE";
    public static final String ORIGIN_KEY_NAME = "ORIGIN";
    public static final String TRANS_KEY_NAME = "TRANS";
    public static final String MODEL_PATH_KEY_NAME = "MODEL_PATH";
    
    /**
     * Used as the names for the text container's width and height keys, which are written as
     * booleans.
     */
    public static final String FIXED_WIDTH_KEY_NAME = "FIXED_WIDTH";
    public static final String FIXED_HEIGHT_KEY_NAME = "FIXED_HEIGHT";
    
    public static final String BOUNDS_X_KEY_NAME = "BOUNDS_X";
    public static final String BOUNDS_Y_KEY_NAME = "BOUNDS_Y";
    public static final String BOUNDS_WIDTH_KEY_NAME = "BOUNDS_WIDTH";
    public static final String BOUNDS_HEIGHT_KEY_NAME = "BOUNDS_HEIGHT";    
    
    public static final String LINE_STYLE_KEY_NAME = "LINESTYLE";
    
    /**
     * Parent used by the one-argument createModelDag; it is fixed at construction and never
     * reassigned.
     */
    private WmiCompositeModel root;
    /**
     * One writer per model tag; several tags share a writer instance, so a change to that writer
     * affects all of them.
     */
    private Map<WmiModelTag, ModelDagWriter> tagToDagWriter;
    /**
     * Attribute writers by key; a key missing here makes createAttributeDag return null rather
     * than fail.
     */
    private Map<WmiAttributeKey, AttributeDagWriter> attrKeyToDagWriter;
    
    /**
     * Static and shared by all instances; addMapping writes into it, so a name added through one
     * writer changes getDagName everywhere.
     */
    private static Map<WmiModelTag, String> tagToDagName;
    
    static {
        tagToDagName = new HashMap<WmiModelTag, String>();
        tagToDagName.put(WmiWorksheetTag.DRAWING_CANVAS, CANVAS_MODEL_NAME);
        // The drawing root tag is named ANNOTATION, while the plot background layer tag is the one
        // named ROOT.
        tagToDagName.put(WmiWorksheetTag.DRAWING_ROOT, ANNOTATION_MODEL_NAME);
        tagToDagName.put(PlotModelTag.PLOT_2D_BACKGROUND_LAYER, ROOT_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_COMPOSITE, COMPOSITE_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_DIAMOND, DIAMOND_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_RECTANGLE, RECTANGLE_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_ROUND_RECTANGLE, ROUND_RECTANGLE_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_OVAL, OVAL_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_LINE, LINE_MODEL_NAME);
        tagToDagName.put(WmiWorksheetTag.DRAWING_CONTAINER, TEXT_CONTAINER_MODEL_NAME);
        tagToDagName.put(PenModelTag.STROKE, STROKE_MODEL_NAME);
    }
    
    /**
     * Returns null when the model's tag has no entry; a null model throws NullPointerException on
     * getTag.
     */
    public static String getDagName(WmiModel model) {
        return tagToDagName.get(model.getTag());
    }
    
    /**
     * Constructs a new WmiDrawingDagWriter for the given root model.
     */
    public WmiDrawingDagWriter(WmiCompositeModel root) {
        this.tagToDagWriter = new HashMap<WmiModelTag, ModelDagWriter>();
        this.attrKeyToDagWriter = new HashMap<WmiAttributeKey, AttributeDagWriter>();
        this.root = root;
        // Must run after both maps are created above, since buildMaps puts into them.
        buildMaps();
    }
    
    /**
     * The writer goes into this instance's map but the name goes into the static map, and either
     * put replaces any existing entry for the tag, including ones set by buildMaps.
     */
    public void addMapping(WmiModelTag tag, ModelDagWriter writer, String name) {
        this.tagToDagWriter.put(tag, writer);
        tagToDagName.put(tag, name);
    }
    
    private void buildMaps() {
        
        // The key array lists the attributes handed to this writer; all four closed shapes share
        // it, and every key listed also has an attribute writer registered below, so
        // createAttributeDag finds one for each.
        DataModelWriter dmw = new DataModelWriter(new WmiAttributeKey [] {
                G2DAttributeKeys.FILL_KEY, G2DAttributeKeys.OUTLINE_KEY, G2DAttributeKeys.LINE_THICKNESS_KEY,
                G2DAttributeKeys.SPATIAL_STATE_KEY, G2DAttributeKeys.LINE_STYLE_KEY,
        });
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_RECTANGLE, dmw);
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_ROUND_RECTANGLE, dmw);
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_OVAL, dmw);
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_DIAMOND, dmw);
        
        // Lines take the shape keys except the fill and line style order differs, plus the start
        // and end pin and arrow keys.
        dmw = new DataModelWriter(new WmiAttributeKey [] {
                G2DAttributeKeys.FILL_KEY, G2DAttributeKeys.OUTLINE_KEY, G2DAttributeKeys.LINE_START_PIN_KEY,
                G2DAttributeKeys.LINE_END_PIN_KEY, G2DAttributeKeys.LINE_START_ARROW_KEY,
                G2DAttributeKeys.LINE_END_ARROW_KEY, 
                G2DAttributeKeys.LINE_THICKNESS_KEY, G2DAttributeKeys.SPATIAL_STATE_KEY,
                G2DAttributeKeys.LINE_STYLE_KEY,    
        });
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_LINE, dmw);
        
        // Pen strokes get no fill or line style, only outline, thickness and spatial state.
        dmw = new DataModelWriter(new WmiAttributeKey [] {
                G2DAttributeKeys.OUTLINE_KEY,
                G2DAttributeKeys.LINE_THICKNESS_KEY, G2DAttributeKeys.SPATIAL_STATE_KEY, 
        });
        tagToDagWriter.put(PenModelTag.STROKE, dmw);

        // Composite-style models are written with their canvas bounds; all four tags share this
        // one writer instance.
        CompositeModelWriter cmw = new CompositeModelWriter(new WmiAttributeKey [] {
                G2DCanvasAttributeKeys.BOUNDS_X_KEY, G2DCanvasAttributeKeys.BOUNDS_Y_KEY,
                G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY
        });
        
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_CANVAS, cmw);
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_ROOT, cmw);
        tagToDagWriter.put(PlotModelTag.PLOT_2D_BACKGROUND_LAYER, cmw);
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_COMPOSITE, cmw);
        
        // The text container's width and height keys are written by BooleanAttributeWriter under
        // FIXED_WIDTH and FIXED_HEIGHT, not as numbers.
        TextModelWriter tmw = new TextModelWriter(new WmiAttributeKey [] {
                G2DAttributeKeys.FILL_KEY, G2DAttributeKeys.OUTLINE_KEY, G2DAttributeKeys.LINE_THICKNESS_KEY,
                G2DAttributeKeys.SPATIAL_STATE_KEY, G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.WIDTH_KEY,
                G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.HEIGHT_KEY, 
        });
        tagToDagWriter.put(WmiWorksheetTag.DRAWING_CONTAINER, tmw);
        
        // Each attribute key is paired with the Dag name it is written under; the same writer
        // class can serve several keys, as with FILL and OUTLINE.
        attrKeyToDagWriter.put(G2DAttributeKeys.SPATIAL_STATE_KEY, new SpatialStateAttributeWriter(SPATIAL_STATE_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.FILL_KEY, new PaintValueAttributeWriter(FILL_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.OUTLINE_KEY, new PaintValueAttributeWriter(OUTLINE_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_THICKNESS_KEY, new FloatAttributeWriter(LINE_THICKNESS_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_STYLE_KEY, new IntAttributeWriter(LINE_STYLE_KEY_NAME));
        // Pins use ModelRefAttributeWriter, so their values are written as references to other
        // models.
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_START_PIN_KEY, new ModelRefAttributeWriter(LINE_START_PIN_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_END_PIN_KEY, new ModelRefAttributeWriter(LINE_END_PIN_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_START_ARROW_KEY, new ArrowAttributeWriter(LINE_START_ARROW_KEY_NAME));
        attrKeyToDagWriter.put(G2DAttributeKeys.LINE_END_ARROW_KEY, new ArrowAttributeWriter(LINE_END_ARROW_KEY_NAME));
        attrKeyToDagWriter.put(G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.WIDTH_KEY, new BooleanAttributeWriter(FIXED_WIDTH_KEY_NAME));
        attrKeyToDagWriter.put(G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.HEIGHT_KEY, new BooleanAttributeWriter(FIXED_HEIGHT_KEY_NAME));
        
        // Bounds for the canvas
        attrKeyToDagWriter.put(G2DCanvasAttributeKeys.BOUNDS_X_KEY, new FloatAttributeWriter(BOUNDS_X_KEY_NAME));
        attrKeyToDagWriter.put(G2DCanvasAttributeKeys.BOUNDS_Y_KEY, new FloatAttributeWriter(BOUNDS_Y_KEY_NAME));
        attrKeyToDagWriter.put(G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, new FloatAttributeWriter(BOUNDS_WIDTH_KEY_NAME));
        attrKeyToDagWriter.put(G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY, new FloatAttributeWriter(BOUNDS_HEIGHT_KEY_NAME));
        
    }
    
    /**
     * Uses the root given at construction as the parent.
     */
    public Dag createModelDag(WmiModel source) throws WmiNoReadAccessException {
        return createModelDag(root, source);
    }
    
    public Dag createModelDag(WmiCompositeModel parent, WmiModel source) throws WmiNoReadAccessException {
        // Unlike createAttributeDag there is no null check here; a source whose tag has no writer
        // throws NullPointerException on the next line.
        ModelDagWriter writer = tagToDagWriter.get(source.getTag());
        return writer.createDag(this, parent, source);
    }
    
    public Dag createAttributeDag(WmiModel parent, WmiAttributeKey key, Object value) throws WmiNoReadAccessException {
        AttributeDagWriter writer = attrKeyToDagWriter.get(key);
        // Null means the key has no writer, so callers must skip null results.
        return writer != null ? writer.createDag(this, parent, key, value) : null;
    }
    
    public WmiCompositeModel getRootModel() {
        return this.root;
    }
    
    /**
     * All the static helpers funnel into this one call to FunctionDagFactory.
     */
    public static Dag createUnevalFunctionDag(String name, Dag [] args) {
        return FunctionDagFactory.createFunctionDag(name, args);
    }
    
    public static Dag createUnevalFunctionDag(String name, Dag arg) {
        return createUnevalFunctionDag(name, new Dag [] { arg });
    }
    
    /**
     * The double is wrapped by DagUtil.createDoubleDag before becoming the single argument.
     */
    public static Dag createUnevalFunctionDagWithFloatArg(String name, double x) {
        return createUnevalFunctionDag(name, DagUtil.createDoubleDag(x));
    }
    
    public static Dag createUnevalFunctionDagWithFloatArgs(String name, double x, double y) {
        return createUnevalFunctionDag(name, 
                                new Dag [] { DagUtil.createDoubleDag(x), 
                                             DagUtil.createDoubleDag(y) });
    }
    
    /**
     * For example createPointDag(1.5, 2) gives the function POINT with the double arguments 1.5
     * and 2.0.
     */
    public static Dag createPointDag(double x, double y) {
       return createUnevalFunctionDagWithFloatArgs("POINT", x, y); 
    }
    
    /**
     * Same shape as createPointDag; only the function name VECTOR differs, which tells a direction
     * apart from a position.
     */
    public static Dag createVectorDag(double x, double y) {
        return createUnevalFunctionDagWithFloatArgs("VECTOR", x, y); 
    }
}
