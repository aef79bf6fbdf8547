/*
 * Maps each drawing node type to a node writer and each attribute key to a value writer, then
 * turns a model tree into nested function dags on demand. dagFor picks the node writer by
 * node.getType(). Node writers call back into dagForAttribute for each attribute and, for
 * containers, into dagFor for each child. The static call helpers build the function dags, and
 * typeNames gives each node's outer function name. Both writer tables are filled once in the
 * constructor.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics2d.FixedSizeProperties;
import com.tallezo.mathdoc.model.graphics2d.GraphicsProperties;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.pen.model.ElementType;
import com.tallezo.worksheet.model.ModelType;

import java.util.HashMap;
import java.util.Map;

public class DagWriterContext {

    /**
     * Static map, shared by all contexts, from node type to the function name written for that
     * node; a type absent here gives a null name from typeName.
     */
    private static Map typeNames = new HashMap();

    static {
        typeNames.put(ModelType.CANVAS, "CANVAS");
        typeNames.put(ModelType.ROOT, "ROOT");
        typeNames.put(ModelType.COMPOSITE, "COMPOSITE");
        typeNames.put(ModelType.DIAMOND, "DIAMOND");
        typeNames.put(ModelType.RECTANGLE, "RECTANGLE");
        typeNames.put(ModelType.ROUND_RECTANGLE, "ROUND_RECTANGLE");
        typeNames.put(ModelType.OVAL, "OVAL");
        typeNames.put(ModelType.LINE, "LINE");
        typeNames.put(ModelType.TEXT_CONTAINER, "TEXT_CONTAINER");
        typeNames.put(ElementType.STROKE, "STROKE");
    }

    /**
     * Root model, passed as the container by dagFor(WmiModel) and used by ModelPathDagWriter as
     * the base of pin paths.
     */
    private WmiCompositeModel model;
    /**
     * Node type to NodeDagWriter; one instance is shared by several types, so any state a writer
     * holds is shared across them.
     */
    private Map nodeWriters = new HashMap();
    /**
     * Attribute key to ValueDagWriter; an attribute listed by a node writer but not registered
     * here is left out by dagForAttribute.
     */
    private Map attributeWriters = new HashMap();

    public DagWriterContext(WmiCompositeModel model) {
        this.model = model;
        initWriters();
    }

    private void initWriters() {
        // The order in each array is the argument order of the written dag, e.g.
        // RECTANGLE(FILL(...), OUTLINE(...), LINE_THICKNESS(...), SPATIAL(...), DATA(...)) when
        // all four values are set.
        PointsDagWriter shapeWriter = new PointsDagWriter(new AttributeAccessor[]{PropertyKeys.fillProperty, PropertyKeys.outlineProperty, PropertyKeys.lineThicknessProperty, PropertyKeys.transformProperty});
        nodeWriters.put(ModelType.RECTANGLE, shapeWriter);
        nodeWriters.put(ModelType.ROUND_RECTANGLE, shapeWriter);
        nodeWriters.put(ModelType.OVAL, shapeWriter);
        nodeWriters.put(ModelType.DIAMOND, shapeWriter);

        // Lines add pin and arrow attributes between outline and thickness; pins become MODEL_PATH
        // dags and arrows become name dags.
        PointsDagWriter lineWriter = new PointsDagWriter(new AttributeAccessor[]{PropertyKeys.fillProperty, PropertyKeys.outlineProperty, PropertyKeys.lineStartPinProperty, PropertyKeys.lineEndPinProperty, PropertyKeys.lineStartArrowProperty, PropertyKeys.lineEndArrowProperty, PropertyKeys.lineThicknessProperty, PropertyKeys.transformProperty});
        nodeWriters.put(ModelType.LINE, lineWriter);

        PointsDagWriter strokeWriter = new PointsDagWriter(new AttributeAccessor[]{PropertyKeys.outlineProperty, PropertyKeys.lineThicknessProperty, PropertyKeys.transformProperty});
        nodeWriters.put(ElementType.STROKE, strokeWriter);

        // Canvas, root and composite nodes write their bounds followed by CHILDREN(...) with
        // their child nodes.
        ChildrenDagWriter childrenWriter = new ChildrenDagWriter(new AttributeAccessor[]{GraphicsProperties.xProperty, GraphicsProperties.yProperty, GraphicsProperties.widthProperty, GraphicsProperties.heightProperty});
        nodeWriters.put(ModelType.CANVAS, childrenWriter);
        nodeWriters.put(ModelType.ROOT, childrenWriter);
        nodeWriters.put(ModelType.COMPOSITE, childrenWriter);
        
        // Text containers write the shape attributes plus fixed width and height, then DATA and
        // one PARAGRAPH per child.
        ParagraphsDagWriter textWriter = new ParagraphsDagWriter(new AttributeAccessor[]{PropertyKeys.fillProperty, PropertyKeys.outlineProperty, PropertyKeys.lineThicknessProperty, PropertyKeys.transformProperty, FixedSizeProperties.fixedWidthProperty, FixedSizeProperties.fixedHeightProperty});
        nodeWriters.put(ModelType.TEXT_CONTAINER, textWriter);

        // Each key maps to one writer whatever the node type, so fill is written as FILL(...) for
        // every shape.
        attributeWriters.put(PropertyKeys.transformProperty, new TransformDagWriter("SPATIAL"));
        attributeWriters.put(PropertyKeys.fillProperty, new PaintDagWriter("FILL"));
        attributeWriters.put(PropertyKeys.outlineProperty, new PaintDagWriter("OUTLINE"));
        attributeWriters.put(PropertyKeys.lineThicknessProperty, new ThicknessDagWriter("LINE_THICKNESS"));
        attributeWriters.put(PropertyKeys.lineStartPinProperty, new ModelPathDagWriter("LINE_START_PIN"));
        attributeWriters.put(PropertyKeys.lineEndPinProperty, new ModelPathDagWriter("LINE_END_PIN"));
        attributeWriters.put(PropertyKeys.lineStartArrowProperty, new ArrowheadDagWriter("LINE_START_ARROW"));
        attributeWriters.put(PropertyKeys.lineEndArrowProperty, new ArrowheadDagWriter("LINE_END_ARROW"));
        attributeWriters.put(FixedSizeProperties.fixedWidthProperty, new NameDagWriter("FIXED_WIDTH"));
        attributeWriters.put(FixedSizeProperties.fixedHeightProperty, new NameDagWriter("FIXED_HEIGHT"));
        attributeWriters.put(GraphicsProperties.xProperty, new BoundsDagWriter("BOUNDS_X"));
        attributeWriters.put(GraphicsProperties.yProperty, new BoundsDagWriter("BOUNDS_Y"));
        attributeWriters.put(GraphicsProperties.widthProperty, new BoundsDagWriter("BOUNDS_WIDTH"));
        attributeWriters.put(GraphicsProperties.heightProperty, new BoundsDagWriter("BOUNDS_HEIGHT"));
    }

    /**
     * Writes a node with the root model as its container; gives null for shape nodes that have no
     * point data.
     */
    public Dag dagFor(WmiModel node) throws WmiNoReadAccessException {
        return dagFor(model, node);
    }

    /**
     * Used for children; the node's type must be a key of nodeWriters.
     */
    Dag dagFor(WmiCompositeModel model, WmiModel node) throws WmiNoReadAccessException {
        NodeDagWriter writer = (NodeDagWriter) nodeWriters.get(node.getType());
        return writer.write(this, model, node);
    }

    /**
     * Returns null when no writer is registered for the attribute or the writer yields null;
     * ListDagWriter then drops it.
     */
    Dag dagForAttribute(WmiModel node, AttributeAccessor attribute, Object value) throws WmiNoReadAccessException {
        ValueDagWriter writer = (ValueDagWriter) attributeWriters.get(attribute);
        return (writer != null ? writer.write(this, node, attribute, value) : null);
    }
    
    WmiCompositeModel getModel() {
    	return model;
    }

    /**
     * Gives the function name for the node's type, e.g. "OVAL" for ModelType.OVAL.
     */
    static String typeName(WmiModel node) {
        return (String) typeNames.get(node.getType());
    }

    static Dag call(String name, Dag[] dags) {
        return FunctionDagFactory.createFunctionDag(name, dags);
    }

    static Dag call(String name, Dag dag) {
        return call(name, new Dag[]{dag});
    }

    static Dag call(String name, double value) {
        return call(name, DagUtil.createDoubleDag(value));
    }

    static Dag call(String name, double value1, double value2) {
        return call(name, new Dag[]{DagUtil.createDoubleDag(value1), DagUtil.createDoubleDag(value2)});
    }

    /**
     * POINT and VECTOR each hold two double leaves; TransformDagWriter uses VECTOR for translation
     * and scale and POINT for the origin.
     */
    static Dag point(double x, double y) {
        return call("POINT", x, y);
    }

    static Dag vector(double x, double y) {
        return call("VECTOR", x, y);
    }

}
