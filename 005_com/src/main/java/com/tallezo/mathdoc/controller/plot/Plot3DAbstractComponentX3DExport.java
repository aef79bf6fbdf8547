package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot3DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot3DTickmarkModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;
import com.tallezo.mathdoc.view.plot.Plot3DAxisView;
import com.tallezo.mathdoc.view.plot.Plot3DRangeViewMapper;
import com.tallezo.mathdoc.view.plot.Plot3DTextView;
import com.tallezo.mathdoc.view.plot.Plot3DTickmarkView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is an abstract class that translates 3-D plot component views (text, tickmarks, axes, points, curves,
 * meshes and polygons) into X3D tree nodes.
 *
 */
public abstract class Plot3DAbstractComponentX3DExport {
    // Line types passed to the X3D LineProperties node.
    private final static int LINETYPE_STITCH_LINE = 9;
    private final static int LINETYPE_DOTTED = 3;
    private final static int LINETYPE_DASHED_DOTTED = 4;
    private final static int LINETYPE_DASHED = 2;
    private final static int LINETYPE_SOLID = 1;

    // Factor used to convert from pixels to coordinates.
    protected final static float PIXEL_TO_COORDINATE_FACTOR = 0.07F;

    /**
     * Returns an array of RGB values (0.0-1.0) containing the color for the given point. If colour data has been
     * supplied and the shading scheme allows it, the colour data is used; shading scheme 7 uses the colour of the
     * plot attributes and shading scheme 5 uses white.
     *
     * @param structureIndex
     *          The ith structure.
     * @param valueIndex
     *          The jth value of the structure.
     * @param plotAttributes
     *          The plotAttributes.
     * @param colourData
     *          The colour data. May be null.
     * @return
     *          An array containing the (float) RGB values of the color.
     * @throws UnsupportedOperationException - if the shading scheme is not recognized
     */
    private static float[] colorOnePoint(int structureIndex, int valueIndex, PlotAttributeSet plotAttributes,
                                         GfxArray colourData) {
        float[] color = new float[3];
        int shadingScheme = plotAttributes.getShadingscheme();

        // Colour data wins for every scheme up to 6, including 5. White is used for scheme 5 only
        // when colourData is null, and for scheme 7 the colour data is ignored. A scheme up to 6
        // other than 5 with null colour data throws, and so does any scheme above 7.
        if (colourData != null && shadingScheme <= 6) {
            // In this case, we treat the colourData as RGB values.
            color[0] = colourData.getXValueF(structureIndex, valueIndex);
            color[1] = colourData.getYValueF(structureIndex, valueIndex);
            color[2] = colourData.getZValueF(structureIndex, valueIndex);
        }
        else if (shadingScheme == 7) {
            int rgb = plotAttributes.getColor();
            // The colour is read as packed 0xRRGGBB and bits above 24 are ignored; e.g. 0xFF8000
            // gives 1.0, 128/255 (about 0.502) and 0.0.
            color[0] = ((rgb >> 16) & 0xFF)/255.0f;
            color[1] = ((rgb >> 8) & 0xFF)/255.0f;
            color[2] = (rgb & 0xFF)/255.0f;
        }
        else if (shadingScheme == 5) {
            color[0] = 1.0f;
            color[1] = 1.0f;
            color[2] = 1.0f;
        }
        else {
            // The shadingScheme is not recognized!
            throw new UnsupportedOperationException("The shadingScheme " + shadingScheme + " is not recognized.");
        }
        return color;
    }

    /**
     * Creates an Appearance node with a material of the given colour. If plot attributes are given, their
     * transparency and line style are applied as well.
     *
     * @param plotAttributes
     *          The plot attributes. May be null.
     * @param color
     *          The RGB colour of the material.
     * @return
     *          The Appearance node.
     */
    private static X3DNode.Appearance createAppearanceNode(PlotAttributeSet plotAttributes, float[] color) {
        float[] black = {0.0f, 0.0f, 0.0f};
        float zero = 0.0f;
        float transparency = 0.0f;
        X3DNode.LineProperties lineProperties = null;

        if (plotAttributes != null) {
            // Example: transparency 128 gives 0.5, and 0 gives 0.0, fully opaque.
            transparency = plotAttributes.getTransparency() / 256.0f;

            // Map the plot line style onto an X3D line type.
            int lineStyle = plotAttributes.getLinestyle();
            // Line styles not listed below leave lineType at -1, which is passed on as it is.
            int lineType = -1;
            if (lineStyle == 1) {
                lineType = LINETYPE_SOLID;
            }
            else if (lineStyle == 3 || lineStyle == 5) {
                lineType = LINETYPE_DASHED;
            }
            else if (lineStyle == 4) {
                lineType = LINETYPE_DASHED_DOTTED;
            }
            else if (lineStyle == 2 || lineStyle == 7) {
                lineType = LINETYPE_DOTTED;
            }
            else if (lineStyle == 6) {
                lineType = LINETYPE_STITCH_LINE;
            }
            // LineProperties is added only when attributes are given; appearances built with null
            // attributes have none.
            lineProperties = new X3DNode.LineProperties(lineType);
        }

        X3DNode.Material material = new X3DNode.Material(null, black, color, zero, null, transparency);
        return new X3DNode.Appearance(material, lineProperties);
    }

    /**
     * Creates a Color node holding one colour per vertex of the data, or returns null if the shading scheme
     * (5 or 7) uses a single colour.
     *
     * @param data
     *          The vertex data.
     * @param plotAttributes
     *          The PlotAttributeSet.
     * @param colourData
     *          The colour data. May be null.
     * @return
     *          The Color node, or null.
     */
    private static X3DNode.X3DColorNode createColorNode(GfxArray data, PlotAttributeSet plotAttributes,
                                                       GfxArray colourData) {
        X3DNode.Color colorNode = null;
        int shadingScheme = plotAttributes.getShadingscheme();

        // For schemes 5 and 7 no per-vertex colours are made; the whole shape takes the single
        // colour put into its Appearance material.
        if (shadingScheme != 7 && shadingScheme != 5) {
            int totalNumVertices = 0;
            for (int curveNumber = 0; curveNumber < data.getStructureCount(); curveNumber++) {
                totalNumVertices += data.getValueCount(curveNumber);
            }

            // Three floats per vertex, in the same structure-by-structure order as the
            // coordinates, so colour i belongs to coordinate i.
            float[] colors = new float[totalNumVertices*3];
            int offset = 0;
            for (int curveNumber = 0; curveNumber < data.getStructureCount(); curveNumber++) {
                for (int vertexNumber = 0; vertexNumber < data.getValueCount(curveNumber); vertexNumber++) {
                    float[] color = colorOnePoint(curveNumber, vertexNumber, plotAttributes, colourData);
                    // offset counts the vertices of earlier structures; with structures of 3 and 2
                    // vertices, vertex 1 of the second structure is written at (3+1)*3 = 12.
                    colors[(offset + vertexNumber)*3] = color[0];
                    colors[(offset + vertexNumber)*3 + 1] = color[1];
                    colors[(offset + vertexNumber)*3 + 2] = color[2];
                }
                offset += data.getValueCount(curveNumber);
            }
            colorNode = new X3DNode.Color(colors);
        }
        return colorNode;
    }

    /**
     * Returns the X3D node that renders the given view, or null if the model has no data.
     *
     * @param view
     *          The view.
     * @param context
     *          The PlotX3DContext.
     * @return
     *          The X3D node, or null.
     * @throws WmiNoReadAccessException - if we cannot access the model's children
     */
    public X3DNode createRenderingX3DNode(AbstractPlot3DComponentView view, PlotX3DContext context)
        throws WmiNoReadAccessException {
        AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

        GfxArray data = plotComponentModel.getData();

        // No data means no node: callers get null, not an exception.
        if (data == null) {
            return null;
        }

        GfxArray colorDataGL = view.getColourData();
        PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributesForRead();

        return createRenderingNode(data, attributes, colorDataGL, context);
    }

    /**
     * Returns the X3D node for the given data. By default, point-style plots with a symbol are rendered as points;
     * otherwise null is returned.
     *
     * @param data
     *          The data of the plot component in OpenGL form.
     * @param attributes
     *          The PlotAttributeSet.
     * @param colourData
     *          The colour data. May be null.
     * @param context
     *          The PlotX3DContext.
     * @return
     *          The X3D node, or null.
     */
    protected X3DNode createRenderingNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData,
                                          PlotX3DContext context) {
        X3DNode x3dNode = null;
        int symbolType = attributes.getSymbol();

        // Only plot style 4 with a symbol other than 5 produces a node here; everything else gives
        // null unless a subclass overrides this.
        if (attributes.getPlotstyle() == 4 && symbolType != 5) {
            x3dNode = Plot3DPointsX3DExport.getInstance().createRenderingNode(data, attributes, colourData, context);
        }
        return x3dNode;
    }

    /**
     * This method returns an X3DNode representation of the AbstractPlot3DComponentView.
     *
     * @param view
     *          The view.
     * @return
     *          An X3DNode representing the AbstractPlot3DComponentView, or null if it can't be properly converted.
     * @throws WmiNoReadAccessException - if we cannot access the model's children
     */
    public X3DNode createX3DNode(AbstractPlot3DComponentView view)
            throws WmiNoReadAccessException {
        return null;
    }

    /**
     * This method returns an uncoloured X3DNode representation of the AbstractPlot3DComponentView.
     *
     * @param view
     *          The view.
     * @return
     *          An X3DNode representing the AbstractPlot3DComponentView, or null if it can't be properly converted.
     * @throws WmiNoReadAccessException - if we cannot access the model's children
     */
    public X3DNode createX3DGNode(AbstractPlot3DComponentView view)
            throws WmiNoReadAccessException {
        return null;
    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * curves view into a X3D node.
     *
     * This is a singleton class. To call any method of this class you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DCurvesX3DExport instance = Plot3DCurvesX3DExport.getInstance();
     *
     */
    static final class Plot3DCurvesX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * This static variable represents the only instance of Plot3DCurvesX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DCurvesX3DExport instance = new Plot3DCurvesX3DExport();

        /**
         * Returns the singleton instance of the Plot3DCurvesX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DCurvesX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DCurvesX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DCurvesX3DExport(){
        }

        /**
         * Returns an IndexedLineSet with one line strip per structure of the data.
         *
         * @param data
         *          The data. This method always assumes non-null data.
         * @param plotAttributes
         *          The PlotAttributeSet.
         * @param colorDataGL
         *          The colour data. May be null.
         * @param closePolygon
         *          If true, each line strip ends at its first vertex.
         * @return
         *          The line geometry.
         */
        private X3DNode.X3DGeometryNode createCurvesGeometryNode(GfxArray data, PlotAttributeSet plotAttributes, GfxArray colorDataGL, boolean closePolygon) {
            // The assertion runs only when assertions are enabled.
            assert data != null : "Always call the create*GeometryNode() with non-null data.";

            int numStructures = data.getStructureCount();

            // Get the total number of vertices from the number of vertices from the data
            int totalNumVertices = 0;

            for (int curveNumber = 0; curveNumber < numStructures; curveNumber++) {
                totalNumVertices += data.getValueCount(curveNumber);
            }

            // We store the coordinates in a single-dimension array. To keep the curves separate in X3D,
            // we use a -1 to indicate the end of a line strip.
            int ixIndex = 0, coord3n = 0;
            int[] ix = null;

            // Example: structures of 3 and 4 vertices need 7+2 = 9 indices when open and 7+4 = 11
            // when closed.
            if (!closePolygon) {
                // There needs to be a closing coordinate index (-1) to separate structures.
                ix = new int[totalNumVertices + numStructures];
            }
            else {
                // Each structure also repeats its first vertex index before the closing -1.
                ix = new int[totalNumVertices + 2*numStructures];
            }

            // Each vertex uses 3 coordinates (xyz).
            float coord3[] = new float[totalNumVertices*3];

            for (int curveNumber = 0; curveNumber < numStructures; curveNumber++) {
                // Store the vertices for this curve.
                int numVertices = data.getValueCount(curveNumber);

                // firstVertexIndex is a global coordinate index, not 0; for the second of two
                // structures with 3 and 4 vertices it is 3.
                int firstVertexIndex = 0;

                for (int vertexNumber = 0; vertexNumber < numVertices; vertexNumber++) {
                    // We are picking up the points in the curve one by one.
                    if (vertexNumber == 0) {
                        // We record the first index, so we can close the polygon, if necessary.
                        firstVertexIndex = coord3n/3;
                    }

                    // coord3n/3 is the number of vertices already written, so the index always
                    // names the triple written just below.
                    ix[ixIndex++] = coord3n/3;

                    coord3[coord3n++] = data.getXValueF(curveNumber, vertexNumber);
                    coord3[coord3n++] = data.getYValueF(curveNumber, vertexNumber);
                    coord3[coord3n++] = data.getZValueF(curveNumber, vertexNumber);
                }

                if (closePolygon)  {
                    ix[ixIndex++] = firstVertexIndex;
                }

                // Separate the structures with a -1 index.
                ix[ixIndex++] = -1;

            }

            X3DNode.Coordinate coordinates = new X3DNode.Coordinate(coord3);

            // The colour node is null when the shading scheme uses a single colour.
            X3DNode.X3DColorNode colorNode = createColorNode(data, plotAttributes, colorDataGL);

            X3DNode.IndexedLineSet lineSet = new X3DNode.IndexedLineSet(colorNode, coordinates, ix);

            return lineSet;
        }

        /**
         * Returns an X3DNode representation of the curves.
         *        
         * @param data
         *          The data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data. May be null.
         * @param shouldClosePolygon
         *          If true, then the polygons are closed.
         * @return
         *          An X3DNode (Shape) representing the curves.
         */
        X3DNode createCurvesNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData, boolean shouldClosePolygon)  {

            // Get the geometryNode
            X3DNode.X3DGeometryNode geometryNode = createCurvesGeometryNode(data, attributes, colourData, shouldClosePolygon);

            // Create the Appearance node
            X3DNode.Appearance appearanceNode = createAppearanceNode(attributes, colorOnePoint(0,0,attributes, colourData));

            // Create the Shape(IndexedLineSet, Appearance)
            return new X3DNode.Shape(appearanceNode, geometryNode);
        }

        /**
         * Returns an X3DNode (Shape) representation of the curves view, or null for point-style plots.
         *
         * @param view
         *          The view.
         * @return
         *          An X3DNode representing the curves, or null.
         * @throws WmiNoReadAccessException - if we cannot access the model's children
         */
        @Override
        public X3DNode createX3DNode(AbstractPlot3DComponentView view)
                throws WmiNoReadAccessException {
            X3DNode x3dNode = null;

            AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

            GfxArray data = plotComponentModel.getData();
            if (data != null) {
                GfxArray colourData = null;

                colourData = view.getColourData();

                PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributes();

                // Plot style 4 gives null here; point plots are drawn through createRenderingNode.
                if (attributes.getPlotstyle() != 4) {
                    x3dNode = createCurvesNode(data, attributes, colourData, false);
                }
            }

            return x3dNode;
        }

        /**
         * Returns an uncoloured X3DNode representation of the curves view.
         *
         * @param view
         *          The view.
         * @return
         *          An X3DNode representing the curves, or null if the model has no data.
         * @throws WmiNoReadAccessException - if we cannot access the model's children
         */
        @Override
        public X3DNode createX3DGNode(AbstractPlot3DComponentView view)
                throws WmiNoReadAccessException {
            X3DNode X3DGNode = null;

            AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

            GfxArray data = plotComponentModel.getData();

            if (data != null) {
                PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributes();
                // Shading scheme 5 renders in plain white.
                attributes.setShadingscheme(5);

                // With null colour data and scheme 5, colorOnePoint returns white and
                // createColorNode returns null, so the curves use one white material.
                X3DGNode = createCurvesNode(data, attributes, null, false);
            }

            return X3DGNode;
        }

    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * surface view into a X3D node.
     *
     */
    abstract static class Plot3DSurfaceX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * Returns an X3DNode representation of the data for the surface view, chosen by the plot style.
         *
         * @param view
         *          The surface view.
         * @return
         *          An X3D representation of the surface view, or null.
         */
        @Override
        public X3DNode createX3DNode(AbstractPlot3DComponentView view)
                throws WmiNoReadAccessException {
            X3DNode x3dNode = null;

            AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

            GfxArray data = plotComponentModel.getData();
            if (data != null) {

                GfxArray colourData = view.getColourData();
                PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributes();
                int plotStyle = attributes.getPlotstyle();

                // Styles 3, 2 and 6 draw the surface, 1 the wireframe, 7 a white surface and 5 the
                // contours; any other style gives null.
                if (plotStyle == 3 || plotStyle == 2 || plotStyle == 6) {
                    x3dNode = createSurfaceNode(data, attributes, colourData);
                }
                else if (plotStyle == 1) {
                    x3dNode = createWireFrameNode(data, attributes, colourData);
                }
                // plain white surface
                else if (plotStyle == 7) {
                    // Scheme 7 with the colour set to white makes colorOnePoint ignore the colour
                    // data and createColorNode return null. The whole surface then gets one white
                    // material, opaque since transparency 0 maps to 0.0.
                    attributes.setColor(GfxAttributeKeys.getColor("WHITE"));
                    attributes.setShadingscheme(7);
                    attributes.setTransparency(0);

                    x3dNode = createSurfaceNode(data, attributes, colourData);
                }
                else if (plotStyle == 5 && view.getContourData() != null) {
                    // Contours come from the view's contour data rather than the model data,
                    // though the model data must still be non-null to get here.
                    x3dNode = createContourNode(view.getContourData(), attributes, view.getContourColourData());
                }
            }

            return x3dNode;
        }

        /**
         * Returns an X3DNode representing the outline for the surface view: the wireframe or the contour lines,
         * depending on the plot style. For some styles the outline is drawn in black.
         *
         * @param view
         *          The surface view.
         * @return
         *          An X3D representation of the outline, or null.
         */
        public X3DNode createOutlineForSurface(AbstractPlot3DComponentView view)
                throws WmiNoReadAccessException {
            X3DNode x3dNode = null;

            AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

            GfxArray data = plotComponentModel.getData();
            if (data != null) {

                GfxArray colourData = view.getColourData();
                PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributes();
                int plotStyle = attributes.getPlotstyle();

                // Style 2 gets a black wireframe, 7 a wireframe in the current attributes, and 6
                // black contour lines when the view has contour data; other styles give null.
                if (plotStyle == 2) {
                    attributes.setColor(GfxAttributeKeys.getColor("BLACK"));
                    attributes.setShadingscheme(7);
                    attributes.setTransparency(0);

                    x3dNode = createWireFrameNode(data, attributes, colourData);
                }
                else if (plotStyle == 7) {
                    x3dNode = createWireFrameNode(data, attributes, colourData);
                }
                else if (plotStyle == 6) {
                    GfxArray contourData = view.getContourData();
                    if (contourData != null) {
                        GfxArray contourColourData = view.getColourData();

                        // As for style 2, scheme 7 and black replace any colour data with a single
                        // opaque black.
                        attributes.setColor(GfxAttributeKeys.getColor("BLACK"));
                        attributes.setShadingscheme(7);
                        attributes.setTransparency(0);

                        x3dNode = createContourNode(contourData, attributes, contourColourData);
                    }
                }
            }

            return x3dNode;
        }

        /**
         * Returns a Shape node combining the surface geometry with its appearance.
         *
         * @param data
         *          The three-dimensional data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          A Shape node representing the surface.
         */
        private X3DNode createSurfaceNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData) {

            // Create the geometry node
            X3DNode.X3DGeometryNode geometryNode = createSurfaceGeometryNode(data, attributes, colourData);

            // Create the Appearance node
            X3DNode.Appearance appearanceNode = createAppearanceNode(attributes, colorOnePoint(0,0, attributes, colourData));

            // Create the Shape(geometry, Appearance)
            X3DNode.Shape shapeNode = new X3DNode.Shape(appearanceNode, geometryNode);

            return shapeNode;
        }

        /**
         * Returns a node drawing the contour lines as curves.
         *
         * @param data
         *          The contour data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data. May be null.
         * @return
         *          A Shape node representing the contours.
         */
        private X3DNode createContourNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData) {
            // Contours are open curves, so no closing index is added.
            return Plot3DCurvesX3DExport.getInstance().createCurvesNode(data, attributes, colourData, false);
        }

        /**
         * Creates the specific geometry of the surface.
         *
         * @param data
         *          The data of the surface in OpenGL form. This method always assumes non-null data.
         * @param attributes
         *          The attributes.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          An X3DGeometryNode subclass representing the surface geometry.
         */
        protected abstract X3DNode.X3DGeometryNode createSurfaceGeometryNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData);

        /**
         * Creates the node drawing the wireframe of the surface.
         *
         * @param data
         *          The data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          A node representing the wireframe.
         */
        protected abstract X3DNode createWireFrameNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData);

        /**
         * Returns an uncoloured X3DNode representation of the surface view. Where the plot style combines the
         * surface with lines or contours, these are drawn in black.
         *
         * @param view
         *          The surface view.
         * @return
         *          An X3DNode representing the surface, or null if the model has no data.
         * @throws WmiNoReadAccessException - if we cannot access the model's children
         */
        @Override
        public X3DNode createX3DGNode(AbstractPlot3DComponentView view)
                throws WmiNoReadAccessException {
            X3DNode X3DGNode = null;

            AbstractPlotComponentModel plotComponentModel = (AbstractPlotComponentModel)view.getModel();

            GfxArray data = plotComponentModel.getData();
            if (data != null) {

                PlotAttributeSet attributes = (PlotAttributeSet)plotComponentModel.getAttributes();
                // Shading scheme 5 renders in plain white.
                attributes.setShadingscheme(5);

                int plotStyle = attributes.getPlotstyle();

                // Style 5 draws only contours, 6 the surface plus black contours, 7 and 2 the
                // surface plus a black wireframe, and 1 only the wireframe; every other style
                // draws the surface. Every part gets null colour data.
                if (plotStyle == 5 || plotStyle == 6) {
                	GfxArray contourData = view.getContourData();
                	if (plotStyle == 5) {
                		if (contourData != null) {
                			X3DGNode = createContourNode(contourData, attributes, null);
                		}
                	}
                	else {
                		// The surface must be built before the colour and shading scheme change
                		// below, because createSurfaceNode reads them; in the other order the
                		// surface would be black instead of white.
                		X3DNode x3dNode1 = createSurfaceNode(data, attributes, null);
                		attributes.setColor(GfxAttributeKeys.getColor("BLACK"));
                		attributes.setShadingscheme(7);

                		X3DNode x3dNode2 = (contourData != null) ? createContourNode(contourData, attributes, null) : null;

                		X3DGNode = new X3DNode.Group(x3dNode1, x3dNode2);
                	}
                } 
                else if (plotStyle == 7 || plotStyle == 2) {
                	// As above, the surface is built before the switch to black, so only the
                	// wireframe is black.
                	X3DNode x3dNode1 = createSurfaceNode(data, attributes, null);
                    attributes.setColor(GfxAttributeKeys.getColor("BLACK"));
                    attributes.setShadingscheme(7);
                    
                	X3DNode x3dNode2 = createWireFrameNode(data, attributes, null);
                    
                	X3DGNode = new X3DNode.Group(x3dNode1, x3dNode2);
                } 
                else if (plotStyle == 1) {
                	X3DGNode = createWireFrameNode(data, attributes, null);
                } 
                else {
                	X3DGNode = createSurfaceNode(data, attributes, null);
                }
            }

            return X3DGNode;
        }
    }

    /**
     * This class extends the Plot3DSurfaceX3DExport abstract class to translate a
     * mesh surface view into a X3D node.
     *
     * This is a singleton class. To call any method of this class you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DMeshX3DExport instance = Plot3DMeshX3DExport.getInstance();
     *
     */
    static final class Plot3DMeshX3DExport extends Plot3DSurfaceX3DExport {

        /**
         * This static variable represents the only instance of Plot3DMeshX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DMeshX3DExport instance = new Plot3DMeshX3DExport();

        /**
         * Returns the singleton instance of the Plot3DMeshX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DMeshX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DMeshX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DMeshX3DExport(){
        }

        /**
         * Returns a Coordinate node from the specified data.
         *
         * @param data
         *          The data for a surface. This method always assumes non-null data.
         * @return
         *          A Coordinate node where the vertices are the three-dimensional points from the data.
         */
        private static X3DNode.Coordinate createCoordinateNode(GfxArray data)  {
            int numStructures = data.getStructureCount();
            // Every structure is taken to hold as many vertices as structure 0. Example with 4
            // vertices per structure: point (2, 1) is vertex 9 and fills floats 27 to 29.
            int numVertices = data.getValueCount(0);

            // Store the xyz coordinates in one array.
            float[] coord3 = new float[numStructures * numVertices * 3];

            // The point (curveNumber, vertexNumber) is stored at (curveNumber*numVertices + vertexNumber)*3.
            for (int curveNumber = 0; curveNumber < numStructures; curveNumber++) {
                for (int vertexNumber = 0; vertexNumber < numVertices; vertexNumber++) {
                    coord3[(curveNumber*numVertices + vertexNumber)*3] = data.getXValueF(curveNumber, vertexNumber);
                    coord3[(curveNumber*numVertices + vertexNumber)*3+1] = data.getYValueF(curveNumber, vertexNumber);
                    coord3[(curveNumber*numVertices + vertexNumber)*3+2] = data.getZValueF(curveNumber, vertexNumber);
                }
            }

            X3DNode.Coordinate coordinates =  new X3DNode.Coordinate(coord3);

            return coordinates;
        }

        /**
         * Returns the geometry for a surface.
         * <p>
         * The surface is represented by a matrix of three-dimensional points and is drawn with one triangle
         * strip between each pair of neighbouring structures.
         *
         * @param data
         *          The vertices of the surface. This method always assumes non-null data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          The surface geometry.
         */
        @Override
        protected X3DNode.X3DGeometryNode createSurfaceGeometryNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData) {
            assert data != null : "Always call the create*GeometryNode() with non-null data.";

            int numStructures = data.getStructureCount();
            int numVertices = data.getValueCount(0); // vertices per structure

            X3DNode.Coordinate coordinates = createCoordinateNode(data);

            // The set of vertices in each strip is numVertices*2 + 1 (for a -1 coordinate index to close the strip).
            int[] ix = null;
            int ixIndex = 0;
            
            // Example: 3 structures of 4 vertices give 2 strips of 9 entries, 18 in all. A single
            // structure gives no strips and an empty index array.
            ix = new int[(numStructures-1) * (numVertices*2+1)];

            // Each strip alternates between the vertices of a structure and those of the next structure.
            for (int structureIndex = 0; structureIndex < numStructures-1; structureIndex++) {
                for (int vertexIndex = 0; vertexIndex < numVertices; vertexIndex++) {
                    // For structure 0 with 4 vertices per structure the strip is 0, 4, 1, 5, 2, 6,
                    // 3, 7, -1, zig-zagging between neighbouring structures.
                    ix[ixIndex++] = (structureIndex*numVertices)+vertexIndex;
                    ix[ixIndex++] = ((structureIndex+1)*numVertices)+vertexIndex;
                }
                // VRML uses a -1 coordinate index to indicate the end of a line or triangle strip.
                ix[ixIndex++] = -1;
            }

            // Create the color node
            X3DNode.X3DColorNode colorNode = createColorNode(data, attributes, colourData);
            
            return new X3DNode.IndexedTriangleStripSet(colorNode, coordinates, false, ix);            
        }

        /**
         * Returns the IndexedLineSet geometry for a wireframe.
         *
         * The lines run along the structures and across them; for grid style 0 the diagonals are added as well.
         *
         * @param data
         *          The vertices of the wireframe. This method always assumes non-null data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          The wireframe geometry.
         */
        private X3DNode.X3DGeometryNode createWireFrameGeometryNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData)  {
            assert data != null : "Always call the create*GeometryNode() with non-null data.";

            int numStructures = data.getStructureCount();
            int numVertices = data.getValueCount(0); // vertices per structure

            X3DNode.Coordinate coordinates = createCoordinateNode(data);

            int ixIndex = 0;
            // Example: 3 structures of 4 vertices need 3*5 = 15 entries along the structures and
            // 4*4 = 16 across them, 31 in all.
            int[] ix = null;

            // We use numStructures*(numVertices+1) indices for the lines along the structures, and another
            // numVertices*(numStructures+1) indices for the lines across them.

            ix = new int[(numStructures*(numVertices + 1)) + numVertices*(numStructures + 1)];

            // add all the vertical points
            for (int curveIndex=0; curveIndex<numStructures; curveIndex++){
                for (int vertexIndex = 0; vertexIndex < numVertices; vertexIndex++) {
                    ix[ixIndex++] = curveIndex*numVertices + vertexIndex;
                }

                // VRML uses a -1 coordinate index to indicate the end of a line or triangle strip.
                ix[ixIndex++] = -1;
            }


            // add all the horizontal points
            for (int vertexIndex = 0; vertexIndex < numVertices; vertexIndex++) {
                for (int curveIndex=0; curveIndex<numStructures; curveIndex++){
                    // Each cross line joins the same vertex of every structure; vertexIndex 1 with
                    // 4 vertices per structure gives 1, 5, 9, -1.
                    ix[ixIndex++] = curveIndex*numVertices + vertexIndex;
                }

                // VRML uses a -1 coordinate index to indicate the end of a line or triangle strip.
                ix[ixIndex++] = -1;
            }

            // Grid style 0: add the diagonal lines, skipping the two single-point corner diagonals.
            if (attributes.getGridstyle() == 0) {
                // Diagonals 1 to numStructures+numVertices-3 are drawn; diagonals 0 and
                // numStructures+numVertices-2 would each be a single corner point. The drawn ones
                // cover every point except those two corners, hence numStructures*numVertices - 2
                // indices plus one -1 per diagonal. Example for a 3 x 4 grid: 10 indices and 4
                // separators, 14 entries added to the 31 already present.
                int[] withDiagonals = new int[ix.length + (numStructures*numVertices - 2) + (numStructures + numVertices - 3)];

                // first add all the old points
                for (int i=0; i<ix.length; i++) {
                    withDiagonals[i] = ix[i];
                }

                // Diagonal d collects the grid points whose structure index plus vertex index
                // equals d. The vertex index is then d - curveIndex, and the flat index is
                // curveIndex*numVertices + d - curveIndex. first and last clamp curveIndex so the
                // vertex index stays within 0..numVertices-1. Example with 3 structures of 4
                // vertices and d = 2: first = 0, last = 2, giving indices 2, 5 and 8.
                for (int diagonal = 1; diagonal <= numStructures + numVertices - 3; diagonal++) {
                    int first = Math.max(0, diagonal - numVertices + 1);
                    int last = Math.min(diagonal, numStructures - 1);
                    // After the two passes above ixIndex equals ix.length, so the diagonals land
                    // right after the copied entries and fill withDiagonals exactly.
                    for (int curveIndex = first; curveIndex <= last; curveIndex++) {
                        withDiagonals[ixIndex++] = numVertices*curveIndex - curveIndex + diagonal;
                    }
                    // VRML uses a -1 coordinate index to indicate the end of a line or triangle strip.
                    withDiagonals[ixIndex++] = -1;
                }
                ix = withDiagonals;
            }

            X3DNode.X3DColorNode colorNode = createColorNode(data, attributes, colourData);
            X3DNode.IndexedLineSet linesNode = new X3DNode.IndexedLineSet(colorNode, coordinates, ix);

            return linesNode;
        }

        /**
         * Returns a Shape with the wireframe lines. The material colour comes from point (0, 0),
         * and per-vertex colours, when the scheme allows them, come from createColorNode.
         */
        @Override
        protected X3DNode createWireFrameNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData){
            // Create the geometry node
            X3DNode.X3DGeometryNode geometryNode = createWireFrameGeometryNode(data,attributes, colourData);

            // Create the Appearance node
            X3DNode.Appearance appearanceNode = createAppearanceNode(attributes, colorOnePoint(0, 0, attributes, colourData));

            // Create the Shape(IndexedLineSet, Appearance)
            return new X3DNode.Shape(appearanceNode, geometryNode);
         }
    }

    /**
     * This class extends the Plot3DSurfaceX3DExport abstract class to translate a
     * polygons view into a X3D node.
     *
     * This is a singleton class. To call any method of this class you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DPolygonsX3DExport instance = Plot3DPolygonsX3DExport.getInstance();
     *
     */
    static final class Plot3DPolygonsX3DExport extends Plot3DSurfaceX3DExport {

        /**
         * This static variable represents the only instance of Plot3DPolygonsX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DPolygonsX3DExport instance = new Plot3DPolygonsX3DExport();

        /**
         * Returns the singleton instance of the Plot3DPolygonsX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DPolygonsX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DPolygonsX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DPolygonsX3DExport(){
        }

        /**
         * Returns a TriangleFanSet with one fan per polygon.
         * <p>
         * Polygons with fewer than three distinct vertices are skipped.
         *
         * @param data
         *          The data for the polygons. This method always assumes non-null data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          The polygon geometry.
         */
        @Override
        protected X3DNode.X3DGeometryNode createSurfaceGeometryNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData) {
            assert data != null : "Always call the create*GeometryNode() with non-null data.";

            int numStructures = data.getStructureCount();

            // Get the total number of vertices from the number of vertices from the data
            int totalNumVertices = 0;
            for (int curveNumber = 0; curveNumber < numStructures; curveNumber++) {
                totalNumVertices += data.getValueCount(curveNumber);
            }

            // The number of vertices of each stored polygon.
            int[] arrayVertexCounts = new int[numStructures];

            // The arrays are sized as if nothing were dropped; ip, coord3n and coord3iC count what
            // is really stored, and the arrays are trimmed to those lengths below.
            int ip=0;
            int coord3n = 0;
            int coord3iC = 0;
            float[] coordinateVertices = new float[totalNumVertices*3];
            float[] colorVertices = new float[totalNumVertices*3];

            PolygonBuilder polygonBuilder = new PolygonBuilder();
            // Stays null for every vertex when colourData is null; the builder then stores null
            // colours and getColorArray returns null.
            float[] colorVertex = null;

            for (int curveNumber = 0; curveNumber < numStructures; curveNumber++) {

                // One builder serves every structure, so it is cleared before each polygon.
                polygonBuilder.clear();

                int numVertices = data.getValueCount(curveNumber);
                for (int vertexNumber = 0; vertexNumber < numVertices; vertexNumber++) {
                    // A new array is needed for every vertex because the builder keeps the
                    // reference; reusing one array would make every stored vertex equal to the
                    // last one read.
                    float[] vertex = new float[3];
                    vertex[0] = data.getXValueF(curveNumber, vertexNumber);
                    vertex[1] = data.getYValueF(curveNumber, vertexNumber);
                    vertex[2] = data.getZValueF(curveNumber, vertexNumber);

                    if (colourData != null && attributes.getShadingscheme() != 7) {
                        // Add the color
                        colorVertex = new float[3];
                        colorVertex[0] = colourData.getXValueF(curveNumber, vertexNumber);
                        colorVertex[1] = colourData.getYValueF(curveNumber, vertexNumber);
                        colorVertex[2] = colourData.getZValueF(curveNumber, vertexNumber);
                    }

                    polygonBuilder.addVertex(vertex, colorVertex);
                }

                List<float[]> polygon = polygonBuilder.getPolygon();
                List<float[]> colorArray = polygonBuilder.getColorArray();

                // A null polygon adds neither coordinates nor a count, so the counts still sum to
                // the number of stored vertices and each fan uses its own coordinates.
                if (polygon != null) {
                    // Store the set of coordinate values
                    for (int coordinateIndex = 0; coordinateIndex < polygon.size(); coordinateIndex++) {
                        coordinateVertices[coord3n++] = polygon.get(coordinateIndex)[0];
                        coordinateVertices[coord3n++] = polygon.get(coordinateIndex)[1];
                        coordinateVertices[coord3n++] = polygon.get(coordinateIndex)[2];

                        // After getPolygon drops a closing duplicate, the colour list may hold one
                        // more entry than the polygon. Only the first polygon.size() colours are
                        // read, so each stays paired with its vertex.
                        if (colorArray != null) {
                            colorVertices[coord3iC++] = colorArray.get(coordinateIndex)[0];
                            colorVertices[coord3iC++] = colorArray.get(coordinateIndex)[1];
                            colorVertices[coord3iC++] = colorArray.get(coordinateIndex)[2];
                        }
                    }

                    // Example: a square given as 5 points whose last repeats the first is stored
                    // with count 4.
                    arrayVertexCounts[ip++] = polygon.size();
                }
            }

            // Trim all the fields.
            int[] arrayVertexCountsB = new int[ip];
            // Only the counts of stored polygons are kept, one per fan.
            for (int i = 0; i < ip; ++i) {
                arrayVertexCountsB[i] = arrayVertexCounts[i];
            }
            arrayVertexCounts = arrayVertexCountsB;

            float[] coordinateVerticesB2 = new float[coord3n];
            for (int i = 0; i < coord3n; ++i) {
                coordinateVerticesB2[i] = coordinateVertices[i];
            }
            coordinateVertices = coordinateVerticesB2;

            float[] colorVerticesB2 = new float[coord3iC];
            for (int i = 0; i < coord3iC; ++i) {
                colorVerticesB2[i] = colorVertices[i];
            }


            // Holds exactly coord3n floats, three per counted fan vertex.
            X3DNode.Coordinate coordinates = new X3DNode.Coordinate(coordinateVertices);

            X3DNode.Color colorNode = null;
            // Create the Color node
            if (coord3iC != 0) {
                // Made only when at least one colour was stored; otherwise the fans take the
                // material colour.
                colorNode = new X3DNode.Color(colorVerticesB2);
            }

            X3DNode.TriangleFanSet arrayNode = new X3DNode.TriangleFanSet(colorNode, coordinates, false, arrayVertexCounts);

            return arrayNode;
        }

        /**
         * Returns the outlines of the polygons, drawn as closed curves.
         *
         * @param data
         *          The data for the polygons. This method always assumes non-null data.
         * @param attributes
         *          The PlotAttributeSet.
         * @param colourData
         *          The colour data provided by the plot component. May be null.
         * @return
         *          The node for the polygon outlines.
         */
        @Override
        protected X3DNode createWireFrameNode(GfxArray data, PlotAttributeSet attributes, GfxArray colourData)  {
            // true closes each outline by repeating its first vertex index.
            return Plot3DCurvesX3DExport.getInstance().createCurvesNode(data, attributes, colourData, true);
        }

        /**
         * This inner class is a helper class that collects the vertices and colours of one polygon.
         */
        private class PolygonBuilder {
            // The vertices and their colours, in the order they were added.
            private List<float[]> vertices;
            private List<float[]> colors;

            /**
             * Create a new, empty PolygonBuilder.
             */
            public PolygonBuilder(){
                this.vertices = new ArrayList<float[]>();
                this.colors = new ArrayList<float[]>();
            }

            /**
             * Adds the coordinate and color unless the coordinate repeats the last vertex added.
             *
             * @param vertex
             *              The float array containing the xyz point.
             * @param color
             *              The float array containing the RGB color. May be null.
             */
            void addVertex(float[] vertex, float[] color) {
                // Only consecutive repeats are dropped: (0,0,0), (0,0,0), (1,0,0) stores two
                // vertices, while a point that returns later is kept. Arrays.equals compares
                // element values, not references.
                if (!vertices.isEmpty()) {
                    // Ignore if it is already the last vertex entered.
                    if (!Arrays.equals(vertices.get(vertices.size()-1), vertex)) {
                        vertices.add(vertex);
                        colors.add(color);
                    }
                }
                else {
                    vertices.add(vertex);
                    colors.add(color);
                }
            }

            /**
             * Returns all the coordinates, dropping a last vertex that repeats the first one. If there are only
             * two (or less) remaining coordinates, then a null value is returned.
             */
            List<float[]> getPolygon(){
                // Drop the last point if it is a duplicate of the first point.
                if (Arrays.equals(vertices.get(vertices.size()-1), vertices.get(0))) {
                    // At most one trailing copy of the first vertex is removed.
                    vertices.remove(vertices.size() - 1);
                }

                // Two or fewer points do not make a polygon.
                if (vertices.size() <= 2) {
                    // Null is interpreted as an invalid polygon.
                    return null;
                }

                return vertices;
            }

            /**
             * Returns all the color data, or null if there is no colour data or no valid polygon.
             */
            List<float[]> getColorArray() {
                // colourData is fixed for a whole call, so the colours of one polygon are either
                // all null or all set, and checking the first is enough.
                if (colors == null || colors.get(0) == null || vertices.size() <= 2) {
                    return null;
                }

                return colors;
            }

            /**
             * Clears the vertices and colours of this builder.
             */
            void clear() {
                vertices.clear();
                colors.clear();
            }
        }
    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * points view into a X3D node.
     *
     * This is a singleton class. To call any method of this class, you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DPointsX3DExport instance = Plot3DPointsX3DExport.getInstance();
     *
     */
    static final class Plot3DPointsX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * This static variable represents the only instance of Plot3DPointsX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DPointsX3DExport instance = new Plot3DPointsX3DExport();

        /**
         * Returns the singleton instance of the Plot3DPointsX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DPointsX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DPointsX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DPointsX3DExport(){
        }

        /**
         * This is an abstract class for defining symbolNodes
         */
        private static abstract class SymbolFactory {

            // The factory for each symbol type, indexed by the symbol type.
            private static SymbolFactory[] factories;

            // This is the scale factor when we scale a symbol. We use 0.1% of the view range.
            protected static float UNIT_LENGTH = (0.001f*Plot3DRangeViewMapper.VIEW_RANGE);

            /**
             * Flat xyz triples of the unit symbol, and indices into them with -1 ending each line
             * or fan; both are set by each subclass constructor.
             */
            protected float[] UNIT_VERTICES;
            protected int[] INDICES;

            static {
                // The index is the symbol type. Types 11 and 12 share the instances used for 2 and
                // 7, so they draw the same symbols. createRenderingNode never asks for type 5.
                factories = new SymbolFactory[13];
                SphereFactory sphereFactory = new SphereFactory();
                SolidSphereFactory solidSphereFactory = new SolidSphereFactory();
                SolidDiamondFactory solidDiamondFactory = new SolidDiamondFactory();
                factories[10] = new AsteriskFactory();
                factories[1] = new BoxFactory();
                factories[2] = sphereFactory;
                factories[4] = new DiamondFactory();
                factories[6] = new SolidBoxFactory();
                factories[7] = solidSphereFactory;
                factories[8] = solidDiamondFactory;
                factories[9] = new DiagonalCrossFactory();
                factories[11] = sphereFactory;
                factories[12] = solidSphereFactory;
                factories[9] = new DiagonalCrossFactory();
                factories[3] = new CrossFactory();
            }

            /**
             * Creates the symbol node for the given symbol type.
             *
             * @param symbolType
             *          The value representing the type of symbol (cross, sphere, diamond etc.).
             * @param position
             *          The position of the symbol on the grid.
             * @param symbolSize
             *          The size of the symbol.
             * @param color
             *          The color of the point to render.
             * @param contextInstance
             *          The PlotX3DContext instance.
             * @return
             *          A node drawing the symbol.
             */
            public static X3DNode createSymbolNode(int symbolType, float[] position, int symbolSize,
                                                   float[] color, PlotX3DContext contextInstance) {
                SymbolFactory symbolFactory;

                // Symbol type 0 is drawn as a diamond.
                if (symbolType == 0) {
                    symbolType = 4;
                }

                // symbolType must lie in 0..12, or the array access throws
                // ArrayIndexOutOfBoundsException.
                symbolFactory = factories[symbolType];

                return symbolFactory.createSymbolNode(position, symbolSize, color, contextInstance);
            }

            /**
             * Creates a transform node holding an instance of this symbol's prototype, declaring the prototype in
             * the context first if necessary.
             *
             * The resulting model for a symbol is:
             *      transformNode <- Transform
             *      protoInstance <- prototype instance (for the actual symbol model)
             *
             * @param position
             *          The position of the symbol on the grid.
             * @param symbolSize
             *          The size of the symbol.
             * @param color
             *          The color of the point to render.
             * @param contextInstance
             *          The PlotX3DContext instance.
             * @return
             *          A node drawing the symbol.
             */
            protected X3DNode createSymbolNode(float[] position, int symbolSize, float[] color, PlotX3DContext contextInstance) {
                // The prototype is declared once per context and name, and later points of the
                // same symbol only add instances. A factory shared by several symbol types has one
                // name, so those types share one prototype.
                if (!contextInstance.isPrototypeDeclared(getName())) {
                    X3DNode.X3DGeometryNode geometryNode = createSymbolGeometryNode();

                    // Create the symbol prototype with the geometryNode.
                    X3DNode.SymbolProtoDeclare protoDeclare = new X3DNode.SymbolProtoDeclare(getName(), geometryNode);

                    //Add the symbol to the PlotX3DContext if it is not already defined.
                    contextInstance.addPrototypeDeclaration(getName(), protoDeclare);
                }

                // Create an instance of the symbol prototype.
                X3DNode.SymbolProtoInstance protoInstance = new X3DNode.SymbolProtoInstance(getName(), color);

                // The unit symbols span -1..1, so the drawn symbol is 2*Xf wide; e.g. size 10
                // scales by 0.01*VIEW_RANGE, a width of 0.02*VIEW_RANGE.
                float Xf = UNIT_LENGTH * symbolSize;
                X3DNode.Transform transformNode = new X3DNode.Transform(null, new float[]{Xf, Xf, Xf}, position);
                transformNode.addProtoInstance(protoInstance);

                return transformNode;
            }

            /**
             * This method creates a geometry node that defines a symbol.
             *
             * @return
             *          A geometry node that defines a symbol.
             */
            protected abstract X3DNode.X3DGeometryNode createSymbolGeometryNode();

            /**
             * Returns the name of this symbol.
             *
             * @return
             *          The name of this symbol.
             */
            protected abstract String getName();
        }

        /*
            The symbols are defined with unit size and scaled for each point.
         */

        private static final class BoxFactory extends LineSetSymbolFactory {
            public BoxFactory(){
                // The eight corners of the cube from -1 to 1. The first four have y = -1 and the
                // last four y = 1, each group in the same order around its square.
                UNIT_VERTICES = new float[]{-1, -1, -1, -1, -1, 1,
                                            1, -1,  1,  1, -1,-1,
                                           -1,  1, -1, -1,  1, 1,
                                            1,  1,  1,  1,  1,-1};
                // Two closed squares (corners 0-3 and 4-7) and four edges joining corner i to
                // corner i+4.
                INDICES = new int[]{0, 1, 2, 3, 0, -1,
                                   4, 5, 6, 7, 4, -1,
                                   0, 4, -1,
                                   1, 5, -1,
                                   2, 6, -1,
                                   3, 7, -1};
            }

            protected String getName() {
                return "BoxSymbol";
            }
        }

        private static final class CrossFactory extends LineSetSymbolFactory {
            public CrossFactory(){
                // End points of three unit segments through the origin, along z, x and y.
                UNIT_VERTICES = new float[]{0,0,1, 0,0, -1, 1,0,0, -1,0,0, 0,1,0, 0,-1, 0};
                INDICES = new int[]{0,1,-1, 2,3,-1, 4,5, -1};
            }

            protected String getName() {
                return "CrossSymbol";
            }
        }

        private static final class DiagonalCrossFactory extends LineSetSymbolFactory {
            public DiagonalCrossFactory(){
                // Four pairs of opposite cube corners, each pair a line through the origin.
                UNIT_VERTICES = new float[]{ 1, 1, 1, -1, -1, -1,
                                             1, 1,-1, -1, -1, 1,
                                             1,-1, 1, -1,  1,-1,
                                            -1, 1, 1,  1, -1,-1};
                INDICES = new int[]{0,1,-1,
                                   2,3,-1,
                                   4,5,-1,
                                   6,7,-1};
            }

            protected String getName() {
                return "DiagonalCrossSymbol";
            }
        }

        private static final class DiamondFactory extends LineSetSymbolFactory {
            public DiamondFactory(){
                // The six axis tips at distance 1. The indices draw three closed rhombi: in the xy
                // plane (0,1,2,3), the xz plane (0,4,2,5) and the yz plane (1,4,3,5).
                UNIT_VERTICES = new float[]{ 1, 0, 0, 0, 1, 0, -1, 0, 0, 0,-1, 0, 0, 0, 1, 0, 0,-1};
                INDICES = new int[]{0,1,2,3,0,-1, 0,4,2,5,0,-1, 1,4,3,5,1,-1};
            }

            protected String getName() {
                return "DiamondSymbol";
            }
        }

        private static final class SphereFactory extends LineSetSymbolFactory {
            private static final int RESOLUTION = 32;
            private static float [] sinTable;

            static {
                sinTable = new float[RESOLUTION];
                for (int i=0; i<RESOLUTION; i++) {
                    // One full turn sampled in RESOLUTION steps; e.g. sinTable[8] = sin(PI/2) = 1.
                    sinTable[i] = (float)Math.sin(2*Math.PI*i/RESOLUTION);
                }
            }

            public SphereFactory(){
                // Create the circle in the (x,y,0) plane
                float UNIT_VERTICES[] = new float[3*3*RESOLUTION];
                // Three circles of RESOLUTION points each; the second starts at float 3*RESOLUTION
                // and the third at 6*RESOLUTION.
                for (int i=0; i<RESOLUTION; i++) {
                    UNIT_VERTICES[i*3] = sinTable[i];
                    // Shifting the index by RESOLUTION/4 (8 of 32) is a quarter turn, so this
                    // entry equals cos(2*PI*i/RESOLUTION) and each circle has radius 1.
                    UNIT_VERTICES[i*3+1] = sinTable[((RESOLUTION/4)+i)%RESOLUTION];
                    UNIT_VERTICES[i*3+2] = 0;
                }
                // Create the circle in the (0,y,z) plane
                for (int i=0; i<RESOLUTION; i++) {
                    UNIT_VERTICES[3*RESOLUTION+i*3] = 0;
                    UNIT_VERTICES[3*RESOLUTION+i*3+1] = sinTable[i];
                    UNIT_VERTICES[3*RESOLUTION+i*3+2] = sinTable[((RESOLUTION/4)+i)%RESOLUTION];
                }
                // Create the circle in the (x,0,z) plane
                for (int i=0; i<RESOLUTION; i++) {
                    UNIT_VERTICES[6*RESOLUTION+i*3] = sinTable[((RESOLUTION/4)+i)%RESOLUTION];
                    UNIT_VERTICES[6*RESOLUTION+i*3+1] = 0;
                    UNIT_VERTICES[6*RESOLUTION+i*3+2] = sinTable[i];
                }
                this.UNIT_VERTICES = UNIT_VERTICES;

                // Each circle takes RESOLUTION+1 indices (the last repeats its first point) and a
                // -1, i.e. RESOLUTION+2 slots. The circles start at 0, RESOLUTION+2 and
                // 2*RESOLUTION+4. With RESOLUTION 32 they start at 0, 34 and 68, the separators
                // sit at 33, 67 and 101, and there are 102 entries in all.
                int INDICES[] = new int[(RESOLUTION+1)*3 + 3];

                // i runs up to RESOLUTION inclusive; i%RESOLUTION wraps that last entry back to
                // point 0, which closes each circle.
                for (int i=0; i<RESOLUTION+1; i++) {
                    INDICES[i] = (i%RESOLUTION);
                    // The points of the second and third circles sit RESOLUTION and 2*RESOLUTION
                    // further on in UNIT_VERTICES.
                    INDICES[RESOLUTION + 1 + 1 + i] = ((i%RESOLUTION) + RESOLUTION);
                    INDICES[RESOLUTION*2 + 2 + 2 + i] = ((i%RESOLUTION) + RESOLUTION*2);
                }
                // the end of circle markers
                INDICES[RESOLUTION*3 + 2*3 - 1] = -1;
                INDICES[RESOLUTION*2 + 2 + 1] = -1;
                INDICES[RESOLUTION + 1] = -1;
                this.INDICES = INDICES;
            }

            protected String getName() {
                return "SphereSymbol";
            }
        }

        private static final class AsteriskFactory extends LineSetSymbolFactory {
            public AsteriskFactory(){
                // Eleven vertices: five on a circle of radius 0.5 in the xy plane (0 to 4), five
                // in the xz plane (5 to 9), and the centre at 10.
                float UNIT_VERTICES[] = new float[33];
                double BIG_RADIUS = 0.5;
                int PTS = 5;
                for (int i = 0; i<PTS; i++){
                    // Both stars use the same angles, 72 degrees apart and starting at 72. Entries
                    // not set here keep their default 0, which puts the first star at z = 0 and
                    // the second at y = 0.
                    UNIT_VERTICES[3*(i+PTS)] = (float) (BIG_RADIUS*Math.sin(2*(i+1)*Math.PI/(PTS))); //x
                    UNIT_VERTICES[3*i] = (float) (BIG_RADIUS*Math.sin(2*(i+1)*Math.PI/(PTS))); //x
                    UNIT_VERTICES[3*(i+PTS)+2] = (float) (BIG_RADIUS*Math.cos(2*(i+1)*Math.PI/(PTS))); //z
                    UNIT_VERTICES[3*i+1] = (float) (BIG_RADIUS*Math.cos(2*(i+1)*Math.PI/(PTS))); //y
                }
                // The centre point
                UNIT_VERTICES[30]=0.0f;
                UNIT_VERTICES[31]=0.0f;
                UNIT_VERTICES[32]=0.0f;
                this.UNIT_VERTICES = UNIT_VERTICES;

                // Ten spokes, each from the centre (index 10) to one tip and ended by -1, giving
                // 30 indices.
                int INDICES[] = new int[PTS*3*2];
                for (int i=0; i<PTS*2; i++){
                    INDICES[3*i] = PTS*2;
                    INDICES[3*i+1] = i;
                    INDICES[3*i+2] = -1;
                }
                this.INDICES = INDICES;
            }

            protected String getName() {
                return "AsteriskSymbol";
            }
        }

        private abstract static class LineSetSymbolFactory extends SymbolFactory {
            /**
             * No colour node: the colour reaches each symbol through its prototype instance.
             */
            protected X3DNode.X3DGeometryNode createSymbolGeometryNode() {
                // Linesets are scaled by the transform holding the symbol instance.
                X3DNode.Coordinate coordinates = new X3DNode.Coordinate(UNIT_VERTICES);
                X3DNode.IndexedLineSet linesetNode = new X3DNode.IndexedLineSet(null, coordinates, INDICES);

                return linesetNode;
            }
        }

        /*
         * Solid symbols
         */

        private final static class SolidBoxFactory extends SymbolFactory {

            /**
             * Built directly rather than from a shared prototype. The box edge is
             * 2*size*UNIT_LENGTH, the same extent as the line box, whose unit corners at -1..1 are
             * scaled by size*UNIT_LENGTH. With null attributes the appearance has no line
             * properties and zero transparency.
             */
            protected X3DNode createSymbolNode(float[] position, int symbolSize, float[] color, PlotX3DContext contextInstance) {
                // We don't use a declare/create Prototype scheme.

                // Create the appearance
                X3DNode.Appearance appearance = createAppearanceNode(null, color);

                // Create a box of the symbol size
                X3DNode.X3DGeometryNode geometryNode = new X3DNode.Box(symbolSize*SymbolFactory.UNIT_LENGTH*2,symbolSize*SymbolFactory.UNIT_LENGTH*2,symbolSize*SymbolFactory.UNIT_LENGTH*2);

                // Create the shape
                X3DNode.Shape shape = new X3DNode.Shape(appearance, geometryNode);

                // Create the transform
                X3DNode.Transform transform = new X3DNode.Transform(new X3DNode[]{shape}, null, position);

                return transform;
            }

            protected X3DNode.X3DGeometryNode createSymbolGeometryNode() {
                // No prototype is declared for this symbol, so there is no shared geometry.
                return null;
            }

            protected String getName() {
                return "SolidBoxSymbol";
            }
        }

        private final static class SolidDiamondFactory extends SymbolFactory {

            public SolidDiamondFactory() {
                // The six axis tips. The indices form two fans, one around the top tip 0 (z = 1)
                // and one around the bottom tip 5, each over the ring 1..4 closed by repeating 1.
                // The lower ring is listed in reverse, giving it the opposite winding to the upper
                // one.
                UNIT_VERTICES = new float[]{0,0,1, 1,0,0, 0,1,0, -1,0,0, 0,-1,0, 0,0,-1};
                INDICES = new int[]{0,1,2,3,4,1,-1, 5,1,4,3,2,1,-1};
            }

            protected String getName() {
                return "SolidDiamondSymbol";
            }

            protected X3DNode.X3DGeometryNode createSymbolGeometryNode() {
                X3DNode.Coordinate coordinates = new X3DNode.Coordinate(UNIT_VERTICES);

                // Two triangle fans, one around the top and one around the bottom vertex.
                X3DNode.IndexedTriangleFanSet fanSetNode = new X3DNode.IndexedTriangleFanSet(null, coordinates, null, INDICES);

                return fanSetNode;
            }
        }

        private final static class SolidSphereFactory extends SymbolFactory {

            /**
             * The radius size*UNIT_LENGTH matches the unit-radius line sphere after its scaling,
             * so solid and line spheres of one size agree.
             */
            protected X3DNode createSymbolNode(float[] position, int symbolSize, float[] color, PlotX3DContext contextInstance) {
                // We don't use a declare/create Prototype scheme.

                // Create the appearance
                X3DNode.Appearance appearance = createAppearanceNode(null, color);

                // Create a sphere model.
                X3DNode.X3DGeometryNode geometryNode = new X3DNode.Sphere(symbolSize*SymbolFactory.UNIT_LENGTH, null);

                // Create the shape
                X3DNode.Shape shape = new X3DNode.Shape(appearance, geometryNode);

                X3DNode.Transform transform = new X3DNode.Transform(new X3DNode[]{shape}, null, position);

                return transform;
            }

            protected X3DNode.X3DGeometryNode createSymbolGeometryNode() {
                // No prototype is declared for this symbol, so there is no shared geometry.
                return null;
            }

            protected String getName() {
                return "SolidSphereSymbol";
            }
        }

        /**
         * Returns a Group with one symbol node per data point, or null if the symbol type is 5.
         *
         * @param data
         *          The data to display.
         * @param plotAttributes
         *          The PlotAttributeSet.
         * @param colorDataGL
         *          The colour data. May be null.
         * @param contextInstance
         *          The PlotX3DContext instance.
         * @return
         *          A Group of symbol nodes, or null.
         */
        @Override
        protected X3DNode createRenderingNode(GfxArray data, PlotAttributeSet plotAttributes,
                                                 GfxArray colorDataGL, PlotX3DContext contextInstance) {
            int symbolType = plotAttributes.getSymbol();
            int symbolSize = plotAttributes.getSymbolsize();

            X3DNode x3dNode = null;

            
            // Symbol type 5 gives null instead of a group.
            if (symbolType != 5) {

                List<X3DNode> nodes = new ArrayList<X3DNode>();

                float[] v = new float[3];

                // We are picking up the points in the curve one by one.
                for (int curveNumber = 0; curveNumber < data.getStructureCount(); curveNumber++) {

                    for (int vertexNumber = 0; vertexNumber < data.getValueCount(curveNumber); vertexNumber++) {
                        v[0] = data.getXValueF(curveNumber, vertexNumber);
                        v[1] = data.getYValueF(curveNumber, vertexNumber);
                        v[2] = data.getZValueF(curveNumber, vertexNumber);

                        // We create the symbol based on the symbolNumber and tack it on.
                        float[] vertexColor = colorOnePoint(curveNumber, vertexNumber, plotAttributes, colorDataGL);

                        // One node per point, placed at the point mapped by the context and
                        // coloured by colorOnePoint, so an unrecognised shading scheme throws
                        // here.
                        nodes.add(SymbolFactory.createSymbolNode(symbolType, contextInstance.transformOnePoint(v), symbolSize, vertexColor, contextInstance));
                    }
                }
                // Data with no points gives an empty group, not null.
                x3dNode = new X3DNode.Group(nodes.toArray(new X3DNode[0]));
            }

            return x3dNode;
        }
    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * Plot3DTickmarkView object into a X3D node.
     *
     * This is a singleton class. To call any method of this class you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DTickmarkX3DExport instance = Plot3DTickmarkX3DExport.getInstance();
     *
     */
    static final class Plot3DTickmarkX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * This static variable represents the only instance of Plot3DTickmarkX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DTickmarkX3DExport instance = new Plot3DTickmarkX3DExport();

        /**
         * Returns the singleton instance of the Plot3DTickmarkX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DTickmarkX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DTickmarkX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DTickmarkX3DExport(){
        }

        /**
         * Returns a Group holding the tick line and its label, or null if the axes style is 4.
         */
        @Override
        public X3DNode createRenderingX3DNode(AbstractPlot3DComponentView view, PlotX3DContext context)
                throws WmiNoReadAccessException {
            X3DNode rootNode = null;

            Plot3DTickmarkView tickmarkView = (Plot3DTickmarkView)view;
            PlotAttributeSet plotAttributes = (PlotAttributeSet)((Plot3DTickmarkModel)view.getModel()).getAttributesForRead();

            // Axes style 4 draws no tickmark and gives null.
            if (plotAttributes.getAxesstyle() != 4) {

                // Calculate the useful field values for the tickmark line.
                PlotMatrixUtilities.Vector3 tickmarkPositionGL = tickmarkView.getTickmarkPositionGL();
                // A missing position puts the tick at the origin.
                float[] startPointGL = (tickmarkPositionGL != null) ? tickmarkPositionGL.getFloat() : (new float[]{0f,0f,0f});

                BufferedImage labelImage = tickmarkView.getLabelImage();

                // Get Tickmark length (in open gl coordinates).
                float tickmarkLength = tickmarkView.getTickSize();

                // Determine which axis the tickmark belongs to.
                GfxDimension verticalAxis = ((Plot3DAxisModel)WmiModelSearcher.findFirstAncestor(view.getModel(),
                    WmiModelSearcher.matchModelClass(Plot3DAxisModel.class))).getAxis();

                float[] tickEndPoint = Plot3DAxisX3DExport.getTickEnd(startPointGL, verticalAxis, tickmarkLength);

                // Now we create start/endPoint coordinates, indices, an IndexedLineSet node, etc.
                float[] lineCoordinates = new float[6];
                // One segment from vertex 0 to vertex 1, ended by -1.
                int[] lineCoordinatesIndex = new int[]{0,1,-1};

                // Write the vertices into the coordinates value.
                lineCoordinates[0] = startPointGL[0];
                lineCoordinates[1] = startPointGL[1];
                lineCoordinates[2] = startPointGL[2];
                lineCoordinates[3] = tickEndPoint[0];
                lineCoordinates[4] = tickEndPoint[1];
                lineCoordinates[5] = tickEndPoint[2];

                X3DNode.Coordinate vertexCoordinates = new X3DNode.Coordinate(lineCoordinates);

                // Now create the IndexedLineSet
                X3DNode.IndexedLineSet tickLine = new X3DNode.IndexedLineSet(null, vertexCoordinates, lineCoordinatesIndex);

                // Create and appearance for the tickLine.
                X3DNode.Appearance tickAppearance = createAppearanceNode(null, colorOnePoint(0,0, plotAttributes, null));

                // Create a shape node
                X3DNode.Shape tickShape = new X3DNode.Shape(tickAppearance, tickLine);

                // Finally, we need to create a label for this tickmark.
                X3DNode tickLabel = null;

                if (labelImage != null && startPointGL != null) {
                    Plot3DTextX3DExport imageTextWriter = Plot3DTextX3DExport.getInstance();
                    int imageWidth = labelImage.getWidth();
                    int imageHeight = labelImage.getHeight();

                    // The label diagonal in pixels; e.g. a 30 x 40 label gives 50. Its centre is
                    // placed 50*0.07/2 = 1.75 beyond the tick end, half the diagonal, so the label
                    // clears the tick whichever way the billboard turns.
                    float labelFarCorner =  (float)Math.sqrt((double)(imageWidth*imageWidth + imageHeight*imageHeight));

                    // Place the label centre beyond the tick end, half the label diagonal away.
                    tickLabel = imageTextWriter.createImageTextureMap(labelImage, Plot3DAxisX3DExport.getTickEnd(startPointGL, verticalAxis, tickmarkLength + labelFarCorner*PIXEL_TO_COORDINATE_FACTOR/2));
                }

                // Return the group to encapsulate both of them.
                X3DNode.Group tickMarkGroup = new X3DNode.Group(tickShape, tickLabel);

                rootNode = tickMarkGroup;
            }

            return rootNode;
        }
    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * Plot3DAxisView object into a X3D node.
     *
     * This is a singleton class. To call any method of this class, you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DAxisX3DExport instance = Plot3DAxisX3DExport.getInstance();
     *
     */
    static final class Plot3DAxisX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * This static variable represents the only instance of Plot3DAxisX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DAxisX3DExport instance = new Plot3DAxisX3DExport();

        /**
         * Returns the singleton instance of the Plot3DAxisX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DAxisX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DAxisX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class.
         */
        private Plot3DAxisX3DExport(){
        }

        /**
         * Returns a Group holding the axis line, the subtick marks and the axis label, or null if the axes style
         * is 4 or the axis has no data.
         */
        @Override
        public X3DNode createRenderingX3DNode(AbstractPlot3DComponentView view, PlotX3DContext context)
                throws WmiNoReadAccessException {
            X3DNode rootAxisNode = null;

            Plot3DAxisModel axisModel = (Plot3DAxisModel)view.getModel();
            Plot3DAxisView axisView = (Plot3DAxisView)view;
            GfxArray data = axisModel.getData();
            PlotAttributeSet plotAttributes = (PlotAttributeSet)axisModel.getAttributes();

            // Axes style 4 or missing axis data gives null.
            if (plotAttributes.getAxesstyle() != 4 && data != null) {

                // Get the subtick positions, the tick size, and the label.
                double[][] tickArray = axisModel.getSubtickPositions();
                GfxDimension axis = axisModel.getAxis();
                float tickDistance = axisView.getTickSize();
                BufferedImage labelImage = axisView.getLabelImage();
                float[] labelLocation = axisView.getLabelPoint();
                double maxTickLabelDiagonalLength = axisView.getMaxLabelDiagonal();

                // The axis is drawn in the single colour of the plot attributes.
                plotAttributes.setShadingscheme(7);
                
        		// Scheme 7 is set just above, so the axis line uses the attribute colour and needs
        		// no colour data.
        		X3DNode node = Plot3DCurvesX3DExport.getInstance().createCurvesNode(data, plotAttributes, null, false);

                // Translate and then scale the axis line via the context values.
                X3DNode.Transform translationNode = new X3DNode.Transform(new X3DNode[]{node}, null, new float[]{context.getTransX(), context.getTransY(), context.getTransZ()});

                // The translation sits inside the scale, so an axis point p ends at scale*(p +
                // trans); e.g. x = 1, transX = 2 and scaleX = 0.5 give 1.5. The subticks below are
                // mapped through context.transformOnePoint instead.
                X3DNode.Transform scaleNode = new X3DNode.Transform(new X3DNode[]{translationNode}, new float[]{context.getScaleX(), context.getScaleY(), context.getScaleZ()}, null);

                X3DNode.Shape axisLineSets = null;

                // If subtick positions are defined, we create a line for each subtick. tickArray holds the
                // x, y and z values of the positions.
                if (tickArray != null && tickArray.length > 0) {
                    // The column of tickArray is the tick number. Each tick takes two vertices
                    // (six floats) and three indices; tick 2 uses floats 12 to 17 and indices 4,
                    // 5, -1.
                    int[] scaledTickArrayIX = new int[3*tickArray[0].length];
                    float[] scaledTickArrayCoord = new float[6*tickArray[0].length];

                    for (int tickNumber = 0; tickNumber < tickArray[0].length; tickNumber++) {
                        float[] tick = {(float)tickArray[0][tickNumber], (float)tickArray[1][tickNumber], (float)tickArray[2][tickNumber]};

                        float[] scaledTickStartPoint = context.transformOnePoint(tick);
                        float[] scaledEndPoint = getTickEnd(scaledTickStartPoint, axis, tickDistance);

                        scaledTickArrayCoord[6*tickNumber] = scaledTickStartPoint[0];
                        scaledTickArrayCoord[6*tickNumber+1] = scaledTickStartPoint[1];
                        scaledTickArrayCoord[6*tickNumber+2] = scaledTickStartPoint[2];
                        scaledTickArrayCoord[6*tickNumber+3] = scaledEndPoint[0];
                        scaledTickArrayCoord[6*tickNumber+4] = scaledEndPoint[1];
                        scaledTickArrayCoord[6*tickNumber+5] = scaledEndPoint[2];

                        scaledTickArrayIX[3*tickNumber] = 2*tickNumber;
                        scaledTickArrayIX[3*tickNumber + 1] = 2*tickNumber + 1;
                        scaledTickArrayIX[3*tickNumber + 2] = -1;
                    }

                    X3DNode.Coordinate tickArrayCoordinateSet = new X3DNode.Coordinate(scaledTickArrayCoord);

                    X3DNode.IndexedLineSet tickmarkIndexedLineSet = new X3DNode.IndexedLineSet(null, tickArrayCoordinateSet, scaledTickArrayIX);
                    // The subticks take the line style and transparency of the axis attributes.
                    X3DNode.Appearance tickAppearance = createAppearanceNode(plotAttributes, colorOnePoint(0,0, plotAttributes, null));

                    axisLineSets = new X3DNode.Shape(tickAppearance, tickmarkIndexedLineSet);
                }

                // Now, we just need to put the axis label near the label point.
                X3DNode axisShape = null;

                if (labelImage != null && labelLocation != null) {
                	
                    int imageWidth = labelImage.getWidth();
                    int imageHeight = labelImage.getHeight();

                    // Example: a 30 x 40 label (diagonal 50) with a largest tick label diagonal of
                    // 40 is moved 40*0.07 + 50*0.07/2 = 4.55 along the tick direction.
                    float labelFarCorner =  (float) Math.sqrt(imageWidth * imageWidth + imageHeight * imageHeight);

                    // Move the label past the tick labels and by half its own diagonal.
                    float[] labelCoordinates = getTickEnd(labelLocation, axis,
                            (float)(maxTickLabelDiagonalLength*PIXEL_TO_COORDINATE_FACTOR) + labelFarCorner*PIXEL_TO_COORDINATE_FACTOR/2);

                    axisShape = Plot3DTextX3DExport.getInstance().createImageTextureMap(labelImage, labelCoordinates);
                }

                // Finally, we return a rootAxis which has all the components we just created above.
                rootAxisNode = new X3DNode.Group(scaleNode, axisLineSets, axisShape);
            }

            return rootAxisNode;
        }

        /**
         * Returns the three-dimensional floating point coordinates of the outer-most vertex for a given axis and the
         * tick length in OpenGL coordinates.
         *
         * @param startPointGL
         *          The starting point for the tick's line segment.
         * @param axis
         *          Which axis this tick mark is for.
         * @param tickDistance
         *          The length of the tick mark in OpenGL coordinates.
         * @return
         *          An array of floating point values respresenting the OpenGL coordinates of the tick's
         *          outer-most vertex.
         */
        static float[] getTickEnd(float[] startPointGL, GfxDimension axis, float tickDistance) {
            // The start point is copied so the caller's array is never changed; an axis other than
            // X, Y or Z gets this copy back unchanged.
            float[] tickEndPoint = new float[3];
            tickEndPoint[0] = startPointGL[0];
            tickEndPoint[1] = startPointGL[1];
            tickEndPoint[2] = startPointGL[2];

            if (axis == GfxDimension.X_DIMENSION){ // x-axis
                // X-axis ticks point towards negative y, and Y- and Z-axis ticks towards negative
                // x. Example: start (1, 2, 3) on the x-axis with distance 0.5 ends at (1, 1.5, 3).
                tickEndPoint[1] = startPointGL[1] - tickDistance;
            }
            else if (axis == GfxDimension.Y_DIMENSION) {
                tickEndPoint[0] = startPointGL[0] - tickDistance;
            }
            else if (axis == GfxDimension.Z_DIMENSION){// z-axis
                tickEndPoint[0] = startPointGL[0] - tickDistance;
            }

            return tickEndPoint;
        }
    }

    /**
     * This class extends the Plot3DAbstractComponentX3DExport abstract class to translate a
     * Plot3DTextView object into a X3D node.
     *
     * This is a singleton class. To call any method of this class, you must get a reference to the
     * singleton instance of this class like so:
     *
     *     Plot3DTextX3DExport instance = Plot3DTextX3DExport.getInstance();
     *
     */
    static final class Plot3DTextX3DExport extends Plot3DAbstractComponentX3DExport {

        /**
         * This static variable represents the only instance of Plot3DTextX3DExport.
         * It is returned by the getInstance() method.
         */
        private static Plot3DTextX3DExport instance = new Plot3DTextX3DExport();

        /**
         * Returns the singleton instance of the Plot3DTextX3DExport class.
         *
         * @return
         *          The singleton instance of the Plot3DTextX3DExport class.
         *
         * @see #instance
         */
        public static Plot3DTextX3DExport getInstance() {
            return instance;
        }

        /**
         * Disable instantiation of this class, because it is a singleton class.
         */
        private Plot3DTextX3DExport(){
        }

        /**
         * Returns a texture-mapped node showing the text image of the view at the text position.
         *
         * @param view
         *          The Plot3DTextView.
         * @param context
         *          The PlotX3DContext.
         * @return
         *          An X3DNode containing the texture-mapped text.
         */
        @Override
        public X3DNode createRenderingX3DNode(AbstractPlot3DComponentView view, PlotX3DContext context)
                throws WmiNoReadAccessException {
            // Set the view to the correct sub-class (Plot3DTextView in this case).
            Plot3DTextView imageTextView = (Plot3DTextView)view;
            AbstractPlotComponentModel textPlotComponentModel = (AbstractPlotComponentModel)imageTextView.getModel();

            GfxArray rawTextData = textPlotComponentModel.getData();
            PlotAttributeSet alignedTextAttributes = (PlotAttributeSet)textPlotComponentModel.getAttributesForRead();

            BufferedImage imageInstance = imageTextView.getContentsImage();
            int textHorizontalAlignment = alignedTextAttributes.getTextHorizontalAlignment();
            int textVerticalAlignment = alignedTextAttributes.getTextVerticalAlignment();

            float[] v = new float[3];

            // Only the first point of the text data is used as the position.
            v[0] = rawTextData.getXValueF(0, 0);
            v[1] = rawTextData.getYValueF(0, 0);
            v[2] = rawTextData.getZValueF(0, 0);

            return createImageTextureMap(imageInstance, context.transformOnePoint(v), textHorizontalAlignment, textVerticalAlignment);
        }

        /**
         * Generates a texture-mapped object using an image, centred on the given location.
         *
         * @param labelImage
         *          The BufferedImage which acts as the texture.
         * @param labelLocations
         *          The OpenGL location indicating where the image is to be located.
         *
         * @return
         *          An X3DTransform node containing a texture-mapped Box.
         */
        X3DNode createImageTextureMap(BufferedImage labelImage, float[] labelLocations) {
            // Alignments 0 and 0 match none of the offset cases, so the image stays centred on the
            // location.
            return createImageTextureMap(labelImage, labelLocations, 0, 0);
        }

        /**
         * Generate a texture-mapped object using an image.
         *
         * @param labelImage
         *          The BufferedImage which acts as the texture.
         * @param labelLocations
         *          The OpenGL location indicating where the image is to be located.
         * @param textHorizontalAlignment
         *          Alignment of the text horizontally; 4 and 2 shift the image by half its width.
         * @param textVerticalAlignment
         *          Alignment of the text vertically; 1 and 3 shift the image by half its height.
         *
         * @return
         *          An X3DTransform node containing a texture mapped Box.
         */
        private X3DNode createImageTextureMap(BufferedImage labelImage, float[] labelLocations, int textHorizontalAlignment, int textVerticalAlignment) {
            int imageWidth = labelImage.getWidth();
            int imageHeight = labelImage.getHeight();

            // Indexed [x][y], with y = 0 the bottom row of the image.
            int[][] labelArray = new int[imageWidth][imageHeight];

            for (int curveNumber = 0; curveNumber < imageWidth; curveNumber++) {
                for (int vertexNumber = 0; vertexNumber < imageHeight; vertexNumber++) {
                    // Rows are read bottom-up because image rows run top-down while X3D
                    // PixelTexture starts at the lower-left pixel. Example of the conversion
                    // below: ARGB 0x80FF0000 becomes 0xFF000080, red with its alpha 0x80 moved to
                    // the low byte.
                    int rgb = labelImage.getRGB(curveNumber, imageHeight - vertexNumber - 1);

                    // Convert the ARGB pixel into RGBA, flipping the image vertically.
                    labelArray[curveNumber][vertexNumber] = (rgb << 8) | (((rgb >> 24)&0xFF));
                }
            }

            X3DNode.PixelTexture labelTexture = new X3DNode.PixelTexture(imageWidth, imageHeight, labelArray);

            X3DNode.Appearance labelAppearance = new X3DNode.Appearance(labelTexture);
            // The box is sized in pixels and very thin. The outer transform scales it by
            // PIXEL_TO_COORDINATE_FACTOR, so a 100-pixel-wide label is 7 units wide.
            X3DNode.Box labelBox = new X3DNode.Box(imageWidth, imageHeight, 0.001f);

            X3DNode.Shape labelShape = new X3DNode.Shape(labelAppearance, labelBox);

            float xOffset = 0.0f, yOffset = 0.0f;

                if (textHorizontalAlignment == 4) {
                    // The halves are integer divisions, so an odd width of 31 shifts by 15, not
                    // 15.5. Alignment 4 shifts left and 2 right; vertical 1 shifts up and 3 down.
                    xOffset = -imageWidth/2;
                }
                else if (textHorizontalAlignment == 2) {
                    xOffset = imageWidth/2;
                }

                if (textVerticalAlignment == 1) {
                    yOffset = imageHeight/2;
                }
                else if (textVerticalAlignment == 3) {
                    yOffset = -imageHeight/2;
                }

            // Align the text base if it is not centered.
            X3DNode.Transform labelTranslation = new X3DNode.Transform(new X3DNode[]{labelShape}, null, new float[]{xOffset, yOffset, 0});

            // Call a billboard to force the texture to always face the viewer.
            X3DNode.Billboard labelBillboard = new X3DNode.Billboard(labelTranslation);

            // Return an X3DTransform which scales the image from pixels and moves it to the location.
            float scale = PIXEL_TO_COORDINATE_FACTOR;
            // The offsets above are in pixels and are scaled with the image; e.g. width 100 with
            // alignment 2 moves the label 50*0.07 = 3.5 units.
            return new X3DNode.Transform(new X3DNode[]{labelBillboard}, new float[]{scale, scale, scale}, labelLocations);
        }
    }
}
