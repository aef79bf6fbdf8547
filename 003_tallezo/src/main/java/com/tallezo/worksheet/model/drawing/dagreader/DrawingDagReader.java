/*
 * Turns a Dag description of a drawing into document models. Each statement Dag names its kind in
 * the label of child 0 and carries its arguments under child 1. dispatch looks that label up in a
 * static table of ReaderAction objects, and read runs every statement of a list in order. Shape
 * actions create an element, insert it and call read again on it, so the Dag is walked depth
 * first. Pin paths are collected while statements run and located once the enclosing canvas or
 * operand list has finished reading; read saves and restores the container and pin-map fields
 * around each such scope.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.NodeLocation;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.graphics2d.GraphicsProperties;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.mathdoc.model.graphics2d.PointSetShape;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.worksheet.model.drawing.BasicGraphic;
import com.tallezo.worksheet.model.drawing.DiamondArrowGraphic;
import com.tallezo.worksheet.model.drawing.ArrowGraphic;
import com.tallezo.worksheet.model.drawing.ArrowHeads;
import com.tallezo.worksheet.model.drawing.EmptyBoundsGraphic;
import com.tallezo.worksheet.model.drawing.HollowArrowGraphic;
import com.tallezo.worksheet.model.drawing.CircleArrowGraphic;
import com.tallezo.worksheet.model.drawing.SquareArrowGraphic;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DrawingDagReader {

    /**
     * Label-to-action table filled once in the static block and shared by every reader instance,
     * so each registered action object, including the single ParagraphAction, is reused across
     * reads.
     */
    private static Map actions = new HashMap();
    /**
     * Pin paths waiting to be located, keyed by the shape they belong to; a second pin of the same
     * kind for one shape replaces the first. read swaps in fresh maps for each container and puts
     * the outer ones back afterwards.
     */
    private Map startPinValues = new HashMap();
    private Map endPinValues = new HashMap();
    /**
     * Root that pin paths are located from. A nested read of an inner G2DCanvasModel or OperandList
     * sets it to that inner node and restores the outer one when the nested read ends.
     */
    private WmiCompositeModel container;

    static {
        // Each shape key maps to a ShapeAction whose createElement picks the model class; the
        // action inserts that element into the current node and reads the statement's own list
        // into it.
        actions.put("TEXT_CONTAINER", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new BasicGraphic(model);
            }
        });

        actions.put("LINE", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new ArrowGraphic(model);
            }
        });

        actions.put("OVAL", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new CircleArrowGraphic(model, null);
            }
        });
        actions.put("ROUND_RECTANGLE", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new HollowArrowGraphic(model, null);
            }
        });
        actions.put("RECTANGLE", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new SquareArrowGraphic(model, null);
            }
        });
        actions.put("DIAMOND", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new DiamondArrowGraphic(model, null);
            }
        });
        actions.put("COMPOSITE", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                return new EmptyBoundsGraphic(model);
            }
        });
        // PARAGRAPH parses encoded worksheet text into a new text container inserted into the
        // current node.
        actions.put("PARAGRAPH", new ParagraphAction());
        actions.put("STROKE", new ShapeAction() {

            protected WmiModel createElement(WmiMathDocumentModel model, Dag value) {
                PenStroke path = new PenStroke(model);
                return path;
            }
        });
        // CHILDREN adds no element of its own: its nested statements attach to whatever node is
        // current. DATA and SPATIAL set the point array and the transform of the current node
        // rather than adding children.
        actions.put("CHILDREN", new ChildrenAction());
        actions.put("DATA", new PolylineAction());
        actions.put("SPATIAL", new SpatialAction());
        // Pin actions only record a path; the node it names is looked up later by applyPinValues,
        // when the enclosing container's read ends.
        actions.put("LINE_END_PIN", new PinAction() {

            protected void applyPin(DrawingDagReader reader, PointSetShape model, NodePath path) {
                reader.putEndPinValue(model, path);
            }
        });
        actions.put("LINE_START_PIN", new PinAction() {

            protected void applyPin(DrawingDagReader reader, PointSetShape model, NodePath path) {
                reader.putStartPinValue(model, path);
            }
        });
        // Arrow heads are found by the name carried as the label of the first argument.
        actions.put("LINE_END_ARROW", new PropertyAction(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.END_ARROW) {

            protected Object computeValue(Dag value) {
                return ArrowHeads.getHeadByName(childAt(value, 0).getLabel());
            }
        });
        actions.put("LINE_START_ARROW", new PropertyAction(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.START_ARROW) {

            protected Object computeValue(Dag value) {
                return ArrowHeads.getHeadByName(childAt(value, 0).getLabel());
            }
        });
        actions.put("LINE_START_PIN", new PinAction() {

            protected void applyPin(DrawingDagReader reader, PointSetShape model, NodePath path) {
                reader.putStartPinValue(model, path);
            }
        });
        actions.put("LINE_THICKNESS", new LineThicknessAction());
        // OUTLINE and FILL decode a paint the same way: the first argument is a paint statement
        // whose own label picks COLOR, GRADIENT or IMAGE. Any other label leaves p null, and null
        // is still set as the attribute.
        actions.put("OUTLINE", new PropertyAction(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.OUTLINE) {

            // Packs the red, green and blue arguments (1 to 3) of a color Dag, each scaled from
            // 0..1 to 0..255, under a fixed opaque alpha. For example 1.0, 0.5, 0.0 gives 255, 127
            // (127.5 truncated) and 0, so 0xFFFF7F00.
            private int toArgb(Dag paint) {
                Dag rDag = childAt(paint, 1);
                Dag gDag = childAt(paint, 2);
                Dag bDag = childAt(paint, 3);

                int alpha = 255 << 24;
                int r = (int) (255 * DagUtil.parseFloat(rDag)) << 16;
                int g = (int) (255 * DagUtil.parseFloat(gDag)) << 8;
                int b = (int) (255 * DagUtil.parseFloat(bDag));

                return alpha | r | g | b;
            }

            protected Object computeValue(Dag value) {
                Dag paint = childAt(value, 0);
                // The paint kind is the label of the paint statement's own child 0, not one of its
                // arguments.
                String label = paint.getChild(0).getLabel();

                PaintValue p = null;

                if (label.equals("COLOR")) {

                    p = PaintValue.ofColor(toArgb(paint));
                } else if (label.equals("GRADIENT")) {
                    // The color list is the argument list of the first argument, and each entry
                    // there is a color Dag converted with toArgb; the second argument holds either
                    // explicit points or an angle.
                    Dag colors = childAt(paint, 0).getChild(1);
                    Dag points = childAt(paint, 1);

                    int[] argb = new int[colors.getLength()];
                    for (int i = 0; i < colors.getLength(); i++) {
                        argb[i] = toArgb(colors.getChild(i));
                    }

                    float[] xy = null;
                    double angle = 0.0;

                    // A POINTS statement gives the gradient positions as pairs; any other label is
                    // taken as holding an angle in its first argument.
                    if (points.getChild(0).getLabel().equals("POINTS")) {

                        Dag pairs = points.getChild(1);
                        xy = new float[2 * pairs.getLength()];
                        // Each step fills one pair: with three pairs xy has six slots, and pairs
                        // 0, 1 and 2 go to indices 0, 2 and 4.
                        for (int i = 0; i < xy.length; i += 2) {
                            readPoint(pairs.getChild(i / 2), xy, i);
                        }
                    } else {
                        angle = DagUtil.parseDouble(childAt(points, 0));
                    }

                    // xy is non-null only on the POINTS branch, so it selects between the
                    // point-based and the angle-based gradient.
                    if (xy != null) {

                        p = PaintValue.ofGradient(argb, xy);
                    } else {

                        p = PaintValue.ofGradientAngle(argb, angle);
                    }
                } else if (label.equals("IMAGE")) {
					// The first argument's label is passed through EncodingUtil.compressString,
					// and the bytes written to the stream become the image data.
					String s = childAt(paint, 0).getLabel();
					ByteArrayOutputStream out = new ByteArrayOutputStream();

					com.tallezo.mathdoc.io.EncodingUtil.compressString(s, out);

					byte[] imageData = out.toByteArray();
					p = PaintValue.ofImage(imageData);
				}

                return p;
            }
        });
        // Same paint decoding as OUTLINE, written to the FILL attribute.
        actions.put("FILL", new PropertyAction(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.FILL) {

            private int toArgb(Dag paint) {
                Dag rDag = childAt(paint, 1);
                Dag gDag = childAt(paint, 2);
                Dag bDag = childAt(paint, 3);

                int alpha = 255 << 24;
                int r = (int) (255 * DagUtil.parseFloat(rDag)) << 16;
                int g = (int) (255 * DagUtil.parseFloat(gDag)) << 8;
                int b = (int) (255 * DagUtil.parseFloat(bDag));

                return alpha | r | g | b;
            }

            protected Object computeValue(Dag value) {
                Dag paint = childAt(value, 0);
                String label = paint.getChild(0).getLabel();

                PaintValue p = null;

                if (label.equals("COLOR")) {

                    p = PaintValue.ofColor(toArgb(paint));
                } else if (label.equals("GRADIENT")) {
                    Dag colors = childAt(paint, 0).getChild(1);
                    Dag points = childAt(paint, 1);

                    int[] argb = new int[colors.getLength()];
                    for (int i = 0; i < colors.getLength(); i++) {
                        argb[i] = toArgb(colors.getChild(i));
                    }

                    float[] xy = null;
                    double angle = 0.0;

                    if (points.getChild(0).getLabel().equals("POINTS")) {

                        Dag pairs = points.getChild(1);
                        xy = new float[2 * pairs.getLength()];
                        for (int i = 0; i < xy.length; i += 2) {
                            readPoint(pairs.getChild(i / 2), xy, i);
                        }
                    } else {
                        angle = DagUtil.parseDouble(childAt(points, 0));
                    }

                    if (xy != null) {

                        p = PaintValue.ofGradient(argb, xy);
                    } else {

                        p = PaintValue.ofGradientAngle(argb, angle);
                    }
                } else if (label.equals("IMAGE")) {
					String s = childAt(paint, 0).getLabel();
					ByteArrayOutputStream out = new ByteArrayOutputStream();

					com.tallezo.mathdoc.io.EncodingUtil.compressString(s, out);
					byte[] imageData = out.toByteArray();
					p = PaintValue.ofImage(imageData);
				}

                return p;
            }
        });
        // Boolean.valueOf gives true only for the label true in any letter case; every other
        // label, and null, yields false.
        actions.put("FIXED_WIDTH", new PropertyAction(DrawingContainerModel.SizeKeys.fixedWidth) {

            protected Object computeValue(Dag value) {
                return Boolean.valueOf(childAt(value, 0).getLabel());
            }
        });
        actions.put("FIXED_HEIGHT", new PropertyAction(DrawingContainerModel.SizeKeys.fixedHeight) {

            protected Object computeValue(Dag value) {
                return Boolean.valueOf(childAt(value, 0).getLabel());
            }
        });
        // Each bounds key stores its first argument as a Float in the matching graphics property.
        actions.put("BOUNDS_X", new PropertyAction(GraphicsProperties.xProperty) {

            protected Object computeValue(Dag value) {
                Dag floatDag = childAt(value, 0);
                return new Float(DagUtil.parseFloat(floatDag));
            }
        });
        actions.put("BOUNDS_Y", new PropertyAction(GraphicsProperties.yProperty) {

            protected Object computeValue(Dag value) {
                Dag floatDag = childAt(value, 0);
                return new Float(DagUtil.parseFloat(floatDag));
            }
        });
        actions.put("BOUNDS_WIDTH", new PropertyAction(GraphicsProperties.widthProperty) {

            protected Object computeValue(Dag value) {
                Dag floatDag = childAt(value, 0);
                return new Float(DagUtil.parseFloat(floatDag));
            }
        });
        actions.put("BOUNDS_HEIGHT", new PropertyAction(GraphicsProperties.heightProperty) {

            protected Object computeValue(Dag value) {
                Dag floatDag = childAt(value, 0);
                return new Float(DagUtil.parseFloat(floatDag));
            }
        });
    }

    /**
     * Runs each statement under child 1 of dag against graphic, in order. For a G2DCanvasModel or
     * OperandList the node becomes the pin container, and the pins gathered during its statements
     * are resolved after them. For any other node, pins stay pending for an enclosing read.
     */
    public void read(Dag dag, WmiModel graphic) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Only a canvas or operand list opens a new pin scope; a shape read inside it shares the
        // outer maps, so its pins are resolved against that container.
        boolean isContainer = graphic instanceof G2DCanvasModel || graphic instanceof OperandList;
        // Outer state is kept in locals so a nested container read, reached through ShapeAction
        // calling read again, can put it back exactly when it returns.
        WmiCompositeModel outerContainer = container;
        Map outerStartPinValues = startPinValues;
        Map outerEndPinValues = endPinValues;

        if (isContainer) {
            // Fresh maps keep pins gathered inside this container from being located against, or
            // mixed with, an outer one.
            container = (WmiCompositeModel) graphic;
            startPinValues = new HashMap();
            endPinValues = new HashMap();
        }

        // With an empty statement list nothing is added and a container has no pins to resolve.
        Dag statements = dag.getChild(1);

        // Each statement is dispatched against the same graphic; shape statements recurse into
        // read for the element they create.
        for (int i = 0; i < statements.getLength(); i++) {
            dispatch(statements.getChild(i), graphic);
        }

        // Pins are resolved only after every statement has run, so a path may name a node that a
        // later statement in this container inserts.
        if (isContainer) {
            applyPinValues();
            container = outerContainer;
            startPinValues = outerStartPinValues;
            endPinValues = outerEndPinValues;
        }
    }

    /**
     * Locates every pending start and end path from the current container and stores the node
     * found as the shape's pin attribute, then empties both maps. It relies on container being
     * set, which read does before calling it.
     */
    private void applyPinValues() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Iterator shapes = startPinValues.keySet().iterator();
        while (shapes.hasNext()) {
            PointSetShape model = (PointSetShape) shapes.next();
            NodePath path = (NodePath) startPinValues.get(model);
            // locate works from container, so the same path can reach a different node in a
            // different scope.
            NodeLocation rPath = path.locate(container);
            model.setAttribute(PropertyKeys.START_PIN, rPath.getNode());
        }

        shapes = endPinValues.keySet().iterator();
        while (shapes.hasNext()) {
            PointSetShape model = (PointSetShape) shapes.next();
            NodePath path = (NodePath) endPinValues.get(model);
            NodeLocation rPath = path.locate(container);
            model.setAttribute(PropertyKeys.END_PIN, rPath.getNode());
        }

        startPinValues.clear();
        endPinValues.clear();
    }

    /**
     * Called by pin actions; the path is kept unresolved until the enclosing container finishes.
     */
    void putStartPinValue(PointSetShape model, NodePath path) {
        startPinValues.put(model, path);
    }

    void putEndPinValue(PointSetShape model, NodePath path) {
        endPinValues.put(model, path);
    }

    /**
     * Picks the action by the label of child 0 and hands it the whole statement along with the
     * parent node and this reader.
     */
    void dispatch(Dag dag, WmiModel parent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String action = dag.getChild(0).getLabel();

        ReaderAction a = (ReaderAction) actions.get(action);

        if (a != null) {
            a.apply(parent, dag, this);
        } else {
            // An unknown label is only printed, so reading carries on with the next statement.
            System.out.println("no reader action for: " + action);
        }
    }

    /**
     * Returns one argument of a statement, that is, an element of its child 1 list; for a
     * statement with arguments a and b, childAt(dag, 1) returns b.
     */
    static Dag childAt(Dag dag, int index) {
        return dag.getChild(1).getChild(index);
    }

    /**
     * Reads the two arguments of a pair Dag as floats into xy[index] and xy[index + 1], so xy
     * needs room at both slots.
     */
    static void readPoint(Dag pair, float[] xy, int index) {
        Dag tDag = childAt(pair, 0);
        Dag fDag = childAt(pair, 1);

        xy[index] = DagUtil.parseFloat(tDag);
        xy[index + 1] = DagUtil.parseFloat(fDag);
    }
}
