/*
 * Builds drawing models from a DAG tree in which each node's child 0 holds its name and child 1
 * holds its arguments or nested nodes. readIntoModel walks a node's nested nodes and dispatches
 * each by name through a static registry of ReaderAction objects. Shape entries create a child
 * model, append it to the current model and recurse into it, while the other entries set
 * attributes or data on the current model. Pin references on lines are only recorded as paths in
 * per-reader maps, then resolved against the root model once readIntoModel finishes on a canvas or
 * transfer model, so a pin may name a model that appears later in the DAG.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.graphics2d.G2DLineModel;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.drawing.WmiDrawingArrowheads;
import com.tallezo.worksheet.model.drawing.WmiDrawingCompositeModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingContainerModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingDiamondModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingLineModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingOvalModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingRectangleModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingRoundRectangleModel;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

// This class reads a DAG and creates corresponding models, decorating them with the data from the DAG.
public class WmiDrawingDagReader
{
    /**
     * Registry shared by every reader instance, keyed by the text in a node's child 0 and filled
     * once by the static block; putting a key again replaces the earlier action, and each action
     * instance (with any state it holds) serves all readers.
     */
    private static Map<String, ReaderAction> dagNameToReaderAction = new HashMap<String, ReaderAction>();
    static {
        // These entries create a new child model, append it to the current model and then read the
        // node's nested nodes into that child.
        dagNameToReaderAction.put("TEXT_CONTAINER", new TextModelReader());
        dagNameToReaderAction.put("LINE", new LineModelReader());
        dagNameToReaderAction.put("OVAL", new OvalModelReader());
        dagNameToReaderAction.put("ROUND_RECTANGLE", new RoundRectangleModelReader());
        dagNameToReaderAction.put("RECTANGLE", new RectangleModelReader());
        dagNameToReaderAction.put("DIAMOND", new DiamondModelReader());
        dagNameToReaderAction.put("COMPOSITE", new CompositeModelReader());
        dagNameToReaderAction.put("PARAGRAPH", new ParagraphReader());
        dagNameToReaderAction.put("STROKE", new StrokeModelReader());
    	
    	// From here on, entries act on the current model itself instead of creating a new one:
    	// structure, data, pins, arrows and plain attributes.
    	dagNameToReaderAction.put("CHILDREN", new ChildrenReaderAction());
        dagNameToReaderAction.put("DATA", new DataArrayReader());
        dagNameToReaderAction.put("SPATIAL", new SpatialStateAttributeReader());
        dagNameToReaderAction.put("LINE_END_PIN", new LineEndPinReader());
        dagNameToReaderAction.put("LINE_START_PIN", new LineStartPinReader());
        dagNameToReaderAction.put("LINE_END_ARROW", new ArrowReader(G2DAttributeKeys.LINE_END_ARROW_KEY));
        dagNameToReaderAction.put("LINE_START_ARROW", new ArrowReader(G2DAttributeKeys.LINE_START_ARROW_KEY));
        dagNameToReaderAction.put("LINE_START_PIN", new LineStartPinReader());
        dagNameToReaderAction.put("LINE_THICKNESS", new FloatReader(G2DAttributeKeys.LINE_THICKNESS_KEY));

        dagNameToReaderAction.put("LINESTYLE", new IntReader(G2DAttributeKeys.LINE_STYLE_KEY));
        dagNameToReaderAction.put("OUTLINE", new PaintValueAttributeReader(G2DAttributeKeys.OUTLINE_KEY));
        dagNameToReaderAction.put("FILL", new PaintValueAttributeReader(G2DAttributeKeys.FILL_KEY));
        dagNameToReaderAction.put("FIXED_WIDTH", new BooleanReader(G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.WIDTH_KEY));
        dagNameToReaderAction.put("FIXED_HEIGHT", new BooleanReader(G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.HEIGHT_KEY));
        dagNameToReaderAction.put("BOUNDS_X", new FloatReader(G2DCanvasAttributeKeys.BOUNDS_X_KEY));
        dagNameToReaderAction.put("BOUNDS_Y", new FloatReader(G2DCanvasAttributeKeys.BOUNDS_Y_KEY));
        // The bounds entries map the name DEFAULT to 400, while any other argument is parsed as a
        // float; the X and Y entries have no such default.
        dagNameToReaderAction.put("BOUNDS_WIDTH", new BoundsReader(G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, 400f));
        dagNameToReaderAction.put("BOUNDS_HEIGHT", new BoundsReader(G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY, 400f));
    }

    
    /**
     * Lines waiting for their pin target, keyed by line model; a second pin of the same kind for
     * the same line replaces the earlier path. Both maps are emptied by resolvePins.
     */
    private Map<G2DLineModel, WmiModelPath> pendingStartPins = new HashMap<G2DLineModel, WmiModelPath>();
    private Map<G2DLineModel, WmiModelPath> pendingEndPins = new HashMap<G2DLineModel, WmiModelPath>();

    /**
     * Set by each readIntoModel call on a canvas or transfer model, so the latest such call wins;
     * it stays null if none has been read, and pin paths are resolved against it.
     */
    private WmiCompositeModel root;


    /**
     * Reads each nested node of node into model; shape entries call back here for their new child,
     * so the whole subtree is built depth first. Pins are resolved only when model is a root,
     * after every nested node is read, because a path may point at a model created later in the
     * traversal; nested non-root calls leave the pending maps untouched.
     */
    public void readIntoModel(Dag node, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean isRootModel = false;
        if (model instanceof G2DCanvasModel || model instanceof WmiTransferModel) {
            // Canvas and transfer models act as the root against which pin paths are resolved
            root = (WmiCompositeModel)model;
            isRootModel = true;
        }

        // Child 1 holds the list of nested nodes; child 0 is the node's own name, already used by
        // the caller to pick the action.
        Dag children = node.getChild(1);
        for (int i = 0; i < children.getLength(); i++) {
            applyReaderAction(children.getChild(i), model);
        }

        if (isRootModel) {
            resolvePins(); 
        }
    }

    /**
     * Walks each recorded path from root to a model position and stores the model found there as
     * the line's start or end pin attribute; start pins are applied before end pins.
     */
    private void resolvePins() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        for (G2DLineModel line : pendingStartPins.keySet()) {
            WmiModelPath path = pendingStartPins.get(line);
            WmiModelPosition pos = path.getModelPosition(root);
            WmiModel pin = pos.getModel();

            line.addAttribute(G2DAttributeKeys.LINE_START_PIN_KEY, pin);
        }
        
        for (G2DLineModel line : pendingEndPins.keySet()) {
            WmiModelPath path = pendingEndPins.get(line);
            WmiModelPosition pos = path.getModelPosition(root);
            WmiModel pin = pos.getModel();
            
            line.addAttribute(G2DAttributeKeys.LINE_END_PIN_KEY, pin);
        }

        // Emptying the maps keeps a later root read by the same reader from applying these pins
        // again.
        pendingStartPins.clear();
        pendingEndPins.clear();
    }
    
    public WmiCompositeModel getRootModel() {
        return root;
    }

    /**
     * Called by LineStartPinReader and LineEndPinReader; resolution waits for resolvePins.
     */
    void addPendingStartPin(G2DLineModel line, WmiModelPath path) {
        pendingStartPins.put(line, path);
    }

    void addPendingEndPin(G2DLineModel line, WmiModelPath path) {
        pendingEndPins.put(line, path);
    }

    // Dispatches a DAG node to the reader action registered for the node's name.
    void applyReaderAction(Dag node, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // An unknown name only prints a message, so that node and all of its nested nodes are
        // skipped while reading goes on with the next sibling.
        String nodeType = node.getChild(0).getData();
        ReaderAction action = dagNameToReaderAction.get(nodeType);
        
        if (action != null) {
            action.applyAction(model, node, this);
        } else {
            System.out.println("no reader action for: " + nodeType);
        }
    }


    /**
     * A function node keeps its argument list in child 1, so argument i is child i of that list.
     */
    static Dag getFunctionArgument(Dag dag, int i) {
        return dag.getChild(1).getChild(i);
    }

    /**
     * Parses the first two arguments of dag as floats into arr[index] and arr[index + 1], so arr
     * needs at least index + 2 slots; for index 2 it writes slots 2 and 3.
     */
    static void parsePointOrVectorDag(Dag dag, float[] arr, int index) {
        Dag chX = getFunctionArgument(dag, 0);
        Dag chY = getFunctionArgument(dag, 1);

        arr[index] = DagUtil.parseFloat(chX);
        arr[index + 1] = DagUtil.parseFloat(chY);
    }
    
    
    //
    // Applies the contents of one DAG node to a model.
    //
    private interface ReaderAction 
    {
        void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    }
    
    /**
     * Applies each nested node of a CHILDREN node to the same model, so shapes listed there become
     * children of the current model, not of a new container.
     */
    private static class ChildrenReaderAction implements ReaderAction
    {

		@Override
		public void applyAction(WmiModel model, Dag node,
				WmiDrawingDagReader reader) throws WmiNoReadAccessException,
				WmiNoWriteAccessException {

		    Dag children = node.getChild(1);
	        for (int i = 0; i < children.getLength(); i++) {
	            reader.applyReaderAction(children.getChild(i), model);
	        }
			
		}

    	
    }
    
    /**
     * Reads a point list into the model's data array; each point node holds x in child 0 and y in
     * child 1. The model must be a G2DDataModel, otherwise the cast throws.
     */
    private static class DataArrayReader implements ReaderAction
    {

        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Dag ch = node.getChild(1);

            Dag lastElement = ch.getChild(ch.getLength() - 1);
            // A last child of type 8 whose data is CLOSED is a marker, not a point: a list of four
            // children ending in CLOSED gives three points and a closed array.
            boolean isClosed = lastElement.getType() == 8 && lastElement.getData().equals("CLOSED");
            int elementCount = isClosed? ch.getLength() - 1 : ch.getLength();
            
            // Row 0 holds the x values and row 1 the y values, one column per point.
            float[][] xyData = new float[2][elementCount];
            
            for (int i = 0; i < elementCount; i++) {
                Dag point = ch.getChild(i);
                Dag x = point.getChild(0);
                Dag y = point.getChild(1);
                
                xyData[0][i] = DagUtil.parseFloat(x);
                xyData[1][i] = DagUtil.parseFloat(y);
            }
            
            GfxArray data = GfxArrayFactory.createSingleStructureArrayF(xyData, isClosed);
            G2DDataModel dataModel = (G2DDataModel)model;
            dataModel.setDataArray(data);
        }
    }

    /**
     * Decodes argument 0 as Base64 into worksheet XML and parses it into a fresh paragraph. Parse
     * errors are only logged, and whatever the parser built is still appended to the current
     * model, which must be composite.
     */
    private static class ParagraphReader implements ReaderAction
    {
        /**
         * One parser per action instance; since the registry holds a single instance, every reader
         * shares it.
         */
        private WmiWorksheetParser parser = new WmiWorksheetParser();
        
        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            WmiParagraphModel p = new WmiParagraphModel(model.getDocument());
            String xml = Base64Encoder.decode(WmiDrawingDagReader.getFunctionArgument(node, 0).getData());
            try {
                parser.parse(new StringReader(xml), p, 0);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiParseException e) {
                WmiErrorLog.log(e);
            }

            WmiCompositeModel parent = (WmiCompositeModel)model;
            WmiModel child = p;

            // If the parsed content is a single paragraph, append it instead of the wrapping paragraph.
            WmiModelUtil.removeEmptyTextModels(p);
            // When zero or several children remain, or the single child is not a paragraph, the
            // wrapping paragraph itself is appended.
            if (p.getChildCount() == 1) {
                WmiModel kid = p.getChild(0);
                if (kid instanceof WmiParagraphModel) {
                    child = kid;
                }
            }
            parent.appendChild(child);
        }
    }

    /**
     * The composite's own nested nodes are read into it, so shapes listed there become its
     * members.
     */
    private static class CompositeModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingCompositeModel(doc);
        }
    }

    private static class DiamondModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingDiamondModel(doc, null);
        }
    }

    public static class OvalModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingOvalModel(doc, null);
        }
    }

    private static class RoundRectangleModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingRoundRectangleModel(doc, null);
        }
    }

    private static class RectangleModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingRectangleModel(doc, null);
        }
    }

    /**
     * PARAGRAPH nodes nested under a TEXT_CONTAINER append their paragraphs to the container
     * created here.
     */
    private static class TextModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            WmiDrawingContainerModel model = new WmiDrawingContainerModel(doc);
            return model;
        }
    }

    public static class StrokeModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            PenStrokeModel model = new PenStrokeModel(doc);
            return model;
        }
    }

    /**
     * Pin and arrow nodes nested under a LINE node are read with the new line model as the current
     * model.
     */
    private static class LineModelReader extends ModelReaderAction
    {
        protected WmiModel createModel(WmiMathDocumentModel doc, Dag node)
        {
            return new WmiDrawingLineModel(doc);
        }
    }

    /**
     * Creates the child via createModel, appends it to the current model and reads the node's
     * nested nodes into it. Appending first means the child already sits in the tree while its own
     * nested nodes are read. The current model must be composite or the cast throws.
     */
    private abstract static class ModelReaderAction implements ReaderAction
    {
        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            WmiCompositeModel parent = (WmiCompositeModel)model;
            WmiModel childModel = createModel(parent.getDocument(), node);
            parent.appendChild(childModel);
            
            reader.readIntoModel(node, childModel);
        }

        /**
         * The node is passed so a subclass could read it; none of the shown subclasses uses it.
         */
        protected abstract WmiModel createModel(WmiMathDocumentModel source, Dag node);
    }

    /**
     * Stores argument 0 of the node, parsed as a float, under the line thickness key.
     */
    private static class LineThicknessReader extends AttributeReaderAction
    {
        public LineThicknessReader()
        {
            super(G2DAttributeKeys.LINE_THICKNESS_KEY);
        }

        protected Object readAttributeValue(Dag node)
        {
            Dag lineThicknessDag = getFunctionArgument(node, 0);
            return new Float(DagUtil.parseFloat(lineThicknessDag));
        }
    }

    /**
     * Builds a spatial state from named parameter nodes in child 1. TRANS, ORIGIN and SCALE each
     * take a point-like argument and ROTATION a number; other names are ignored, and a parameter
     * that is absent keeps whatever the new G2DSpatialState starts with.
     */
    private static class SpatialStateAttributeReader extends AttributeReaderAction
    {
        public SpatialStateAttributeReader()
        {
            super(G2DAttributeKeys.SPATIAL_STATE_KEY);
        }

        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            // A G2DDefaultRootModel never receives a spatial state from the DAG; every other model
            // does.
            if (!(model instanceof G2DDefaultRootModel)) {
                super.applyAction(model, node, reader);
            }
        }
        
        protected Object readAttributeValue(Dag node)
        {
            G2DSpatialState spatialState = new G2DSpatialState();

            Dag spatialStateParameters = node.getChild(1);
            // One two-slot buffer serves all parameters; each setter receives the values before
            // the next parameter overwrites them.
            float[] point = new float[2];
            for (int i = 0; i < spatialStateParameters.getLength(); i++) {
                Dag param = spatialStateParameters.getChild(i);
                String paramName = param.getChild(0).getData();
                // The parameter's first argument is itself a function node whose first two
                // arguments are x and y, or, for ROTATION, the angle.
                Dag valueDag = getFunctionArgument(param, 0);

                if (paramName.equals("TRANS")) {
                    parsePointOrVectorDag(valueDag, point, 0);
                    spatialState.setTranslation(point[0], point[1]);
                } else if (paramName.equals("ORIGIN")) {
                    parsePointOrVectorDag(valueDag, point, 0);
                    spatialState.setOrigin(point[0], point[1]);
                } else if (paramName.equals("SCALE")) {
                    parsePointOrVectorDag(valueDag, point, 0);
                    spatialState.setScale(point[0], point[1]);
                } else if (paramName.equals("ROTATION")) {
                    // The angle is read as a double and passed as radians.
                    spatialState.setRotationRadians(DagUtil.parseDouble(valueDag));
                }
            }

            return spatialState;
        }
    }

    /**
     * Records the path for a line's start pin; the target model is looked up later by resolvePins.
     */
    private static class LineStartPinReader extends ModelRefReader
    {
        protected void addModelPath(WmiDrawingDagReader reader, G2DLineModel line, WmiModelPath modelPath)
        {
            reader.addPendingStartPin(line, modelPath);
        }
    }


    private static class LineEndPinReader extends ModelRefReader
    {
        protected void addModelPath(WmiDrawingDagReader reader, G2DLineModel line, WmiModelPath modelPath)
        {
            reader.addPendingEndPin(line, modelPath);
        }
    }
    
    /**
     * Argument 0 is a spec whose child 1 lists integer indices; they are pushed in list order onto
     * a new path and handed to the subclass together with the current model, which must be a
     * G2DLineModel or the cast throws.
     */
    private abstract static class ModelRefReader implements ReaderAction
    {
        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Dag lineEndPinSpec = getFunctionArgument(node, 0);
            Dag lineEndPinPathDag = lineEndPinSpec.getChild(1);

            WmiModelPath lineEndModelPath = new WmiModelPath();
            // Each index is parsed as an int, so every entry must be a number node.
            for (int i = 0; i < lineEndPinPathDag.getLength(); i++) {
                lineEndModelPath.push(DagUtil.parseInt(lineEndPinPathDag.getChild(i)));
            }

            G2DLineModel lineModel = (G2DLineModel)model;
            addModelPath(reader, lineModel, lineEndModelPath);
        }

        protected abstract void addModelPath(WmiDrawingDagReader reader, G2DLineModel line, WmiModelPath modelPath);


    }

    /**
     * Looks up the arrowhead whose name is the data of argument 0 and stores whatever that lookup
     * returns under the key given at construction.
     */
    private static class ArrowReader extends AttributeReaderAction
    {


        public ArrowReader(WmiAttributeKey key)
        {
            super(key);
        }

        protected Object readAttributeValue(Dag node)
        {
            Dag name = getFunctionArgument(node, 0);

            return WmiDrawingArrowheads.getArrowheadFromName(name.getData());
        }
    }

    /**
     * Parses argument 0 as an int and stores it boxed; the registry uses this for LINESTYLE.
     */
    private static class IntReader extends AttributeReaderAction
    {


        public IntReader(WmiAttributeKey key)
        {
            super(key);
        }

        protected Object readAttributeValue(Dag node)
        {
            Dag arg = getFunctionArgument(node, 0);

            return new Integer(DagUtil.parseInt(arg));
        }
    }

    /**
     * Returns the constructor's default when argument 0 is the name DEFAULT and otherwise the
     * parsed float: BOUNDS_WIDTH(DEFAULT) gives 400.0 and BOUNDS_WIDTH(250) gives 250.0.
     */
    private static class BoundsReader extends FloatReader
    {

        /**
         * The NaN initializer is replaced by the constructor argument before any read.
         */
        private Float defValue = Float.NaN;
        public BoundsReader(WmiAttributeKey key, float def) {
            super(key);
            defValue = def;
        }
        protected Object readAttributeValue(Dag node)
        {
            Dag val = getFunctionArgument(node, 0);
            if (DagUtil.isNameNamed(val, "DEFAULT")) {
                return defValue;
            }

            return super.readAttributeValue(node);
        }
    }
    /**
     * Parses argument 0 as a float and stores it boxed under the key.
     */
    private static class FloatReader extends AttributeReaderAction
    {


        public FloatReader(WmiAttributeKey key)
        {
            super(key);
        }

        protected Object readAttributeValue(Dag node)
        {
            Dag arg = getFunctionArgument(node, 0);

            return new Float(DagUtil.parseFloat(arg));
        }
    }

    /**
     * Boolean.valueOf yields true only for the text true in any letter case; any other text,
     * including null, gives false.
     */
    private static class BooleanReader extends AttributeReaderAction
    {


        public BooleanReader(WmiAttributeKey key)
        {
            super(key);
        }

        protected Object readAttributeValue(Dag node)
        {
            Dag arg = getFunctionArgument(node, 0);

            return Boolean.valueOf(arg.getData());
        }
    }

    /**
     * Turns a node into one value via readAttributeValue and stores it under a key fixed at
     * construction; the reader argument is not used here.
     */
    private abstract static class AttributeReaderAction implements ReaderAction
    {
        protected WmiAttributeKey key;

        protected AttributeReaderAction(WmiAttributeKey key)
        {
            this.key = key;
        }

        public void applyAction(WmiModel model, Dag node, WmiDrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Object value = readAttributeValue(node);
            // The value is passed on as returned, including null from an unrecognized paint type.
            model.addAttribute(key, value);
        }

        protected abstract Object readAttributeValue(Dag node);

    }

    /**
     * Reads OUTLINE and FILL: argument 0 is a function node whose name in child 0 selects the kind
     * of paint, and its arguments supply colours and parameters.
     */
    private static class PaintValueAttributeReader extends AttributeReaderAction
    {

        public PaintValueAttributeReader(WmiAttributeKey key)
        {
            super(key);
        }

        // Assumes the given dag has four arguments.  The first must be a name argument,
        // which is ignored.  The other three must be number arguments.
        private static int parseColorDag(Dag component)
        {
            Dag redDag = getFunctionArgument(component, 1);
            Dag greenDag = getFunctionArgument(component, 2);
            Dag blueDag = getFunctionArgument(component, 3);

            // Assuming alpha of 100%.  If we add partial transparency, we need to
            // modify this.
            int alpha = 0xff;
            // Each component is a fraction scaled by 255 and truncated: 1.0 gives 255 and 0.5
            // gives 127, since 127.5 is cut down.
            int red = (int)(255.0f * DagUtil.parseFloat(redDag));
            int green = (int)(255.0f * DagUtil.parseFloat(greenDag));
            int blue = (int)(255.0f * DagUtil.parseFloat(blueDag));

            // Packs alpha, red, green and blue into one int, eight bits each: alpha 0xff with red
            // 1.0, green 0.5 and blue 0 gives 0xFFFF7F00.
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
        
        protected Object readAttributeValue(Dag node)
        {
            G2DPaintValue value = null;
            Dag arg = getFunctionArgument(node, 0);
            // An unrecognized paint type leaves the attribute null; a malformed one is replaced below.
            Dag valueType = arg.getChild(0);
            String value_name = valueType.getData();
            try{
                // For COLOR the paint node itself is the colour node, so its arguments 1 to 3 are
                // red, green and blue.
                if (value_name.equals("COLOR")) {
                    int color = parseColorDag(arg);
                    value = G2DPaintValue.createFlatColorPaintValue(color);

                } else if (value_name.equals("GRADIENT")) {
                    // Argument 0 is a list whose child 1 holds the colour nodes; argument 1 is
                    // either a POINTS node listing point nodes in child 1 or a node whose first
                    // argument is an angle.
                    Dag colors = getFunctionArgument(arg, 0).getChild(1);
                    Dag gradientParameters = getFunctionArgument(arg, 1);
                    int[] colorValues = new int[colors.getLength()];
                    for (int i = 0; i < colors.getLength(); i++) {
                        colorValues[i] = parseColorDag(colors.getChild(i));
                    }
                    float[] positions = null;
                    double angle = 0;

                    if (gradientParameters.getChild(0).getData().equals("POINTS")) {
                        Dag points = gradientParameters.getChild(1);
                        // Two slots per point: with two points the array has four entries, point 0
                        // fills slots 0 and 1 and point 1 fills slots 2 and 3.
                        positions = new float[points.getLength() * 2];
                        for (int i = 0; i < positions.length; i += 2) {
                            parsePointOrVectorDag(points.getChild(i / 2), positions, i);
                        }
                    } else {
                        Dag angleDag = getFunctionArgument(gradientParameters, 0);
                        angle = DagUtil.parseDouble(angleDag);
                    }

                    // positions is set only in the POINTS branch, so it chooses between a
                    // point-based and an angle-based gradient.
                    if (positions != null) {
                        value = G2DPaintValue.createGradientPaintValue(colorValues, positions);
                    } else {
                        value = G2DPaintValue.createGradientPaintValue(colorValues, angle);
                    }
                } else if (value_name.equals("HORIZONTAL_CYLINDER")
                        || value_name.equals("VERTICAL_CYLINDER")
                        || value_name.equals("SPHERICAL_GRADIENT")) {
                    // Exactly two colour arguments are accepted; the paint name itself is passed
                    // on to pick the gradient shape.
                    Dag[] args = DagUtil.getFunctionArguments(arg);
                    if(args.length != 2){
                        throw new IllegalArgumentException("Invalid DAG for a cylindrical or spherical gradient fill.");
                    }

                    int[] colorValues = new int[2];
                    colorValues[0] = parseColorDag(args[0]);
                    colorValues[1] = parseColorDag(args[1]);

                    value = G2DPaintValue.createNonlinearGradientPaintValue(value_name, colorValues);
                }
                else if (value_name.equals("HATCH_FILL")) {
                    // Needs two colour arguments and a pattern; the pattern text is used only when
                    // the third argument is a string or a name, otherwise null is passed.
                    Dag[] args = DagUtil.getFunctionArguments(arg);
                    if(args.length != 3){
                        throw new IllegalArgumentException("Invalid DAG for a cylindrical or spherical gradient fill.");
                    }

                    int[] colorValues = new int[2];
                    colorValues[0] = parseColorDag(args[0]);
                    colorValues[1] = parseColorDag(args[1]);

                    String patternType = null;
                    if (DagUtil.isString(args[2]) || DagUtil.isName(args[2])) {
                        patternType = args[2].getData();
                    }
                    
                    value = G2DPaintValue.createHatchPaintValue(patternType, colorValues);
                } else if (value_name.equals("IMAGE")) {
                    // Argument 0 holds encoded, compressed image data; it is decoded into a byte
                    // stream and the resulting bytes become the image paint.
                    Dag imageDagData = getFunctionArgument(arg, 0);
                    String data = imageDagData.getData();
                    ByteArrayOutputStream imageDag = new ByteArrayOutputStream();
                    WmiIOUtilities.decodeAndDecompressData(data, imageDag);
                    value = G2DPaintValue.createImagePaintValue(imageDag.toByteArray());
                }
            } catch (RuntimeException e){
                WmiErrorLog.log(e);
                //could not process this fill type so just make it black
                value = G2DPaintValue.createFlatColorPaintValue(0);
            }
            
            return value;
        }

    } // Class PaintValueAttributeReader

} // Class WmiDrawingDagReader
