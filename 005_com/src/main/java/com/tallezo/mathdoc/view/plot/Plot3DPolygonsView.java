/*
 * Draws a 3D plot component made of polygons with OpenGL, picking fill, outline, point,
 * hidden-line or contour drawing from an integer style code. drawStyle dispatches to private
 * helpers that share glData, colourData, alpha and glossiness from the superclass. The combined
 * styles call the fill helper first, with polygon offset, and the outline or contour helper second
 * with GL_LEQUAL, so lines at the same depth stay visible on top of the faces. layoutView sizes
 * the feedback buffer from the vertex counts and the resolved style. generateContourSegments
 * splits each polygon into a triangle fan and collects the contour segments of every triangle.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.ArrayList;
import java.util.List;

/**
 * View class for plot polygons and patches.
 */
public class Plot3DPolygonsView extends AbstractPlot3DComponentView {

    public Plot3DPolygonsView(WmiModel model, WmiMathDocumentView pView) {
        super(model, pView);
    }

    public Plot3DPolygonsView(WmiModel model, WmiMathDocumentView pView, WmiCompositeView parent) {
        super(model, pView, parent);
    }

    /**
     * Draws the polygons in the given style into the given graphics
     *
     * @param style The style to draw in
     */
    @Override
    public void drawStyle(GL2 gl, int style, boolean transparent, float pointsize) {
        // Each style code maps to one or two helpers, and a code not tested here draws nothing.
        // Style 8 draws the style 1 outlines first and then the style 4 points.
        if (style == 2) {
            drawPolygonsWithOutline(gl);
        }
        else if (style == 3) {
            drawFilledPolygons(gl, transparent);
        }
        else if (style == 1) {
            drawOutlinePolygons(gl, transparent);
        }
        else if (style == 4) {
            drawPoints(gl, transparent, pointsize);
        }
        else if (style == 8) {
            drawOutlinePolygons(gl, transparent);
            drawPoints(gl, transparent, pointsize);
        }
        else if (style == 7) {
            drawHiddenPolygons(gl);
        }
        else if (style == 5) {
            drawContours(gl, transparent);
        }
        else if (style == 6) {
            drawPatchContours(gl);
        }
    }

    /**
     * Calculate the required feedback buffer size
     */
    public void layoutView() throws WmiNoReadAccessException {
        // The superclass layout runs first, and glData is read only after it returns.
        super.layoutView();

        int nVertices = 0;
        if (glData != null) {
            nVertices = glData.getVertexCount();
        }

        // Reset on every layout, so a view with no glData or no vertices reports a zero-size
        // buffer.
        feedBackBufferSize = 0;
        if (nVertices > 0) {
            // The cases follow getActualStyle of the plot style rather than the raw attribute, so
            // they can differ from the checks in shouldCreateSymbol and getTransparencyType.
            int style = getActualStyle(modelAttributes.getPlotstyle());
            int symbol = modelAttributes.getSymbol();

            switch (style) {
                case 8:
                    // Style 8 is the sum of the style 4 and style 1 sizes. With 10 vertices and a
                    // symbol size of S, the result is 10*S + 150.
                    feedBackBufferSize = nVertices * Plot3DSymbolFactory.getFeedbackBufferSize(symbol);
                    feedBackBufferSize += nVertices * 15;
                    break;

                case 4:
                    feedBackBufferSize = nVertices * Plot3DSymbolFactory.getFeedbackBufferSize(symbol);
                    break;

                case 1:
                    feedBackBufferSize = nVertices * 15;
                    break;

                // Every other style is sized by triangles, not vertices: a polygon with n vertices
                // fans into n-2 triangles, and polygons with fewer than 3 vertices add nothing. A
                // quad and a pentagon give 2 + 3 = 5 triangles, so the size is 5 * 23 = 115.
                default:
                    feedBackBufferSize = 0;
                    if (glData != null) {
                        // nVertices is reused here to hold the triangle count.
                        nVertices = 0;
                        for (int i = 0; i < glData.getStructureCount(); i++) {
                            int nVertsPolygon = glData.getValueCount(i);
                            if (nVertsPolygon > 2) {
                                nVertices += nVertsPolygon - 2;
                            }
                        }

                        feedBackBufferSize = nVertices * 23;
                    }
                    break;
            }
        }
    }

    /**
     * Draws contours on a polygonal surface with filled polygons behind.
     *
     * @param gl the OpenGL context
     */
    private void drawPatchContours(GL2 gl) {
        if (glData != null) {

            // Draw the filled polygons first
            gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);
            gl.glPolygonOffset(1.0f, 1.0f);
            drawFilledPolygons(gl, false);
            gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);

            // Now the contours, in black
            gl.glColor3f(0.0f, 0.0f, 0.0f);
            // GL_LEQUAL lets lines at equal depth draw, and GL_LESS is set back afterwards rather
            // than restoring whatever the caller had.
            gl.glDepthFunc(GL.GL_LEQUAL);
            drawContours(gl, true);
            gl.glDepthFunc(GL.GL_LESS);
        }
    }

    /**
     * Draws the polygons in filled mode.
     *
     * @param gl          the OpenGL context
     * @param bTransparent true to draw without the model colours
     */
    private void drawFilledPolygons(GL2 gl, boolean bTransparent) {
        if (glData != null) {
            // Saves lighting and current colour, so the colour-material setup and any glColor
            // calls below are undone by glPopAttrib.
            gl.glPushAttrib(GL2.GL_LIGHTING_BIT | GL2.GL_CURRENT_BIT);

            // Enable shading
            gl.glEnable(GL2.GL_COLOR_MATERIAL);
            gl.glColorMaterial(GL.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE);

            setupGlossiness(gl, glossiness);

            int nPolygons = glData.getStructureCount();
            float[] constantColour = null;
            // When bTransparent is true, no constant or per-vertex colours are passed. Callers
            // that pass true set the current colour themselves beforehand, as drawHiddenPolygons
            // does with the clear colour.
            if (!bTransparent) {
                // Use the constant colour for all polygons, if there is one
                constantColour = getConstantColour();
                if (constantColour != null) {
                    // The alpha here is the field, because the local array named alpha is declared
                    // only below.
                    gl.glColor4f(constantColour[0], constantColour[1], constantColour[2], alpha);
                }
            }
            float[] red = null;
            float[] green = null;
            float[] blue = null;
            float[] alpha = null;
            for (int i = 0; i < nPolygons; i++) {
                float[][] pts = glData.getStructureFvv(i);
                // Every polygon must carry exactly three coordinate arrays; any other count throws
                // and stops the drawing.
                if (pts.length != 3) {
                    throw new RuntimeException("Data for Plot3DPolygonsView not 3D");
                }

                if(colourData != null && !bTransparent){
                    float [][] colours = colourData.getStructureFvv(i);
                    if(colours.length != 3){
                        throw new RuntimeException("Colours for Plot3DPolygonsView not 3");
                    }
                    red = colours[0];
                    green = colours[1];
                    blue = colours[2];

                    // create an alpha array to pass to fillPolygon
                    alpha = new float[colours[0].length];
                    for(int j = 0; j < alpha.length; j++){
                        alpha[j] = this.alpha;
                    }
                }
                // The vertex count passed is the length of the first coordinate array.
                fillPolygon(gl, pts[0], pts[1], pts[2], red, green, blue, alpha, pts[0].length, constantColour);
            }

            gl.glDisable(GL2.GL_COLOR_MATERIAL);
            gl.glPopAttrib();
        }
    }

    /**
     * Draws the polygon outlines for the given polygons
     *
     * @param gl          the OpenGL context
     * @param bTransparent true to draw opaque lines without the model colours
     */
    private void drawOutlinePolygons(GL2 gl, boolean bTransparent) {
        if (glData != null) {
            Plot3DGridView.GridOptions gopts = Plot3DGridView.gopts;
            // Opaque lines when bTransparent is true; otherwise the view alpha is scaled by the
            // grid alpha, e.g. 0.8 * 0.5 = 0.4.
            float alpha = bTransparent ? 1.0f : this.alpha * gopts.alpha();

            // LineSettings is built from gl before any line state changes, and settings.restore
            // puts that state back at the end.
            Plot3DGridView.LineSettings settings = new Plot3DGridView.LineSettings(gl);
            // Smoothed lines blend by source alpha, so blending is enabled only together with
            // smoothing.
            if (gopts.smooth()) {
                gl.glEnable(GL.GL_BLEND);
                gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
                gl.glEnable(GL2.GL_LINE_SMOOTH);
                gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
            }
            else {
                gl.glDisable(GL2.GL_LINE_SMOOTH);
                gl.glDisable(GL.GL_BLEND);
            }
            // Lighting is off so lines take the plain current colour. It is re-enabled at the end
            // unconditionally.
            gl.glDisable(GL2.GL_LIGHTING);

            // object default colour
            float[] colour = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
            // Starts from the current colour, so a colour set by the caller, such as the black
            // from drawPolygonsWithOutline, is kept. Its RGB is replaced only by a constant colour
            // when bTransparent is false, and its alpha is always replaced.
            gl.glGetFloatv(GL2.GL_CURRENT_COLOR, colour, 0);
            float[] constantColour = getConstantColour();
            if(constantColour != null && !bTransparent){
                System.arraycopy(constantColour, 0, colour, 0, 3);
            }
            colour[3] = alpha;
            gl.glColor4fv(colour, 0);
            gl.glDepthFunc(GL.GL_LEQUAL);
            // Depth writes are off so the edges do not hide one another. GL_LEQUAL lets edges draw
            // over faces at the same depth.
            gl.glDepthMask(false);
            // Line polygon mode makes outlinePolygon render only the edges.
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL2.GL_LINE);

            int nPolygons = glData.getStructureCount();
            float[] red = null;
            float[] green = null;
            float[] blue = null;
            float[] alphas = null;
            for (int i = 0; i < nPolygons; i++) {
                float[][] pts = glData.getStructureFvv(i);
                if (pts.length != 3) {
                    throw new RuntimeException("Data for Plot3DPolygonsView not 3D");
                }
                if(colourData != null && !bTransparent){
                    float [][] colours = colourData.getStructureFvv(i);
                    if(colours.length != 3){
                        throw new RuntimeException("Colours for Plot3DPolygonsView not 3");
                    }
                    red = colours[0];
                    green = colours[1];
                    blue = colours[2];

                    // create an alpha array to pass to outlinePolygon
                    alphas = new float[colours[0].length];
                    for(int j = 0; j < alphas.length; j++){
                        // Per-vertex alphas copy the final line alpha, so per-vertex colours and
                        // the single colour path agree on opacity.
                        alphas[j] = colour[3];
                    }

                }


                // No constant colour is passed because the chosen colour is already current in GL.
                outlinePolygon(gl, pts[0], pts[1], pts[2], red, green, blue, alphas, pts[0].length, null);
            }

            // Fixed values are set back here (fill mode, depth writes, GL_LESS, lighting), not the
            // values that were in place before this method ran.
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL2.GL_FILL);
            gl.glDepthMask(true);
            gl.glDepthFunc(GL.GL_LESS);
            gl.glEnable(GL2.GL_LIGHTING);

            settings.restore(gl);
        }
    }

    /**
     * Draws the filled polygons in the given colour. Outlines the polygons in opaque black
     *
     * @param gl the OpenGL context
     */
    private void drawPolygonsWithOutline(GL2 gl) {
        if (glData != null) {
            // Pushing every attribute bit undoes all state changed by the two nested draws,
            // including the black colour set below.
            gl.glPushAttrib(GL2.GL_ALL_ATTRIB_BITS);

            // Draw the filled polygons first
            gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);
            Plot3DCanvasView.testGLError(gl);
            gl.glPolygonOffset(1.0f, 1.0f);
            Plot3DCanvasView.testGLError(gl);

            drawFilledPolygons(gl, false);
            gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);

            // Now outline it
            gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
            // Opaque black is current before this call, and passing true keeps that RGB with alpha
            // 1.
            drawOutlinePolygons(gl, true);

            gl.glPopAttrib();
        }
    }

    /**
     * Draws the hidden polygon outlines. <p/> (The polygons are also filled in the background colour, hiding outlines behind them)
     *
     * @param gl the OpenGL context
     */
    private void drawHiddenPolygons(GL2 gl) {
        if (glData != null) {
            // Fill in the background
            gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);

            // The faces are filled in the clear colour so they cover edges behind them, leaving
            // only the visible outlines.
            float[] clearColor = new float[4];
            gl.glGetFloatv(GL2.GL_COLOR_CLEAR_VALUE, clearColor, 0);

            // CURRENT_BIT is saved so the background fill colour does not leak into later drawing.
            gl.glPushAttrib(GL2.GL_CURRENT_BIT);
            gl.glColor3f(clearColor[0], clearColor[1], clearColor[2]);
            gl.glPolygonOffset(1.0f, 1.0f);
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL2.GL_FILL);

            // true makes sure no model colours override the clear colour set above.
            drawFilledPolygons(gl, true);

            gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);
            gl.glPopAttrib();

            // Then outline it
            Plot3DGridView.LineSettings settings = new Plot3DGridView.LineSettings(gl);
            float alpha = this.alpha * Plot3DGridView.gopts.alpha();

            gl.glEnable(GL.GL_BLEND);
            gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
            gl.glEnable(GL2.GL_LINE_SMOOTH);
            gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
            gl.glDepthFunc(GL.GL_LEQUAL);
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL2.GL_LINE);
            gl.glColor4f(0.0f, 0.0f, 0.0f, alpha);
            gl.glDepthMask(false);

            // drawOutlinePolygons resets blending, smoothing, colour and depth state by itself
            // from the grid options, so the outline settings made just above are replaced inside
            // that call.
            drawOutlinePolygons(gl, false);

            gl.glDepthMask(true);
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL2.GL_FILL);
            gl.glDepthFunc(GL.GL_LESS);
            settings.restore(gl);
        }
    }

    public float minimumAlpha() {
        // Fixed at fully opaque for this view, regardless of the attributes.
        return 1.0f;
    }

    protected boolean shouldCreateSymbol() {
        // Symbols are created only when the raw plot style is 4, although layoutView also sizes
        // symbol output for style 8.
        return modelAttributes.getPlotstyle() == 4;
    }

    protected boolean applyUserColourToVertex() {
        return false;
    }

    public boolean isSelectable() {
        return true;
    }

    /**
     * Generate the line segments for a patch (or polygons). Each polygon is split into a fan of triangles whose contour lines are collected.
     */
    protected List<LineSegment3D> generateContourSegments(GfxArray gfxData) throws WmiNoReadAccessException {
        List<LineSegment3D> segments = new ArrayList<>();
        // The fan vertices come from the model's data, not from glData, so contours follow the
        // model coordinates.
        AbstractPlotComponentModel gfxModel = (AbstractPlotComponentModel) getModel();
        if (gfxModel != null) {
            GfxArray data = gfxModel.getData();
            // Without contour levels or model data, an empty list is returned.
            double[] cValues = getZContours();
            if (cValues != null && data != null) {
                for (int i = 0; i < data.getStructureCount(); i++) {
                    // The first vertex is the shared apex of the fan. A 5-vertex polygon gives the
                    // triangles (0,1,2), (0,2,3) and (0,3,4).
                    double[] pt0 = new double[3];
                    pt0[0] = data.getValueD(i, GfxDimension.X_DIMENSION, 0);
                    pt0[1] = data.getValueD(i, GfxDimension.Y_DIMENSION, 0);
                    pt0[2] = data.getValueD(i, GfxDimension.Z_DIMENSION, 0);

                    double[] avValue0 = null;
                    // gfxData is optional. When it is given, it is read at the same structure and
                    // vertex indexes, so it must have the same polygon layout as the model data.
                    if(gfxData != null){
                        avValue0 = new double[3];
                        avValue0[0] = gfxData.getValueD(i, GfxDimension.X_DIMENSION, 0);
                        avValue0[1] = gfxData.getValueD(i, GfxDimension.Y_DIMENSION, 0);
                        avValue0[2] = gfxData.getValueD(i, GfxDimension.Z_DIMENSION, 0);
                    }

                    for (int j = 1; j < data.getValueCount(i) - 1; j++) {
                        double[][] outerPolygon = new double[3][3];
                        // Every triangle of one polygon holds the same pt0 array by reference, not
                        // a copy.
                        outerPolygon[0] = pt0;

                        outerPolygon[1][0] = data.getValueD(i, GfxDimension.X_DIMENSION, j);
                        outerPolygon[1][1] = data.getValueD(i, GfxDimension.Y_DIMENSION, j);
                        outerPolygon[1][2] = data.getValueD(i, GfxDimension.Z_DIMENSION, j);

                        outerPolygon[2][0] = data.getValueD(i, GfxDimension.X_DIMENSION, j + 1);
                        outerPolygon[2][1] = data.getValueD(i, GfxDimension.Y_DIMENSION, j + 1);
                        outerPolygon[2][2] = data.getValueD(i, GfxDimension.Z_DIMENSION, j + 1);

                        double [][] avPolygon = null;
                        if(gfxData != null){
                            avPolygon = new double[3][3];
                            // Like pt0, avValue0 is shared by reference across the triangles of
                            // one polygon.
                            avPolygon[0] = avValue0;

                            avPolygon[1][0] = gfxData.getValueD(i, GfxDimension.X_DIMENSION, j);
                            avPolygon[1][1] = gfxData.getValueD(i, GfxDimension.Y_DIMENSION, j);
                            avPolygon[1][2] = gfxData.getValueD(i, GfxDimension.Z_DIMENSION, j);

                            avPolygon[2][0] = gfxData.getValueD(i, GfxDimension.X_DIMENSION, j + 1);
                            avPolygon[2][1] = gfxData.getValueD(i, GfxDimension.Y_DIMENSION, j + 1);
                            avPolygon[2][2] = gfxData.getValueD(i, GfxDimension.Z_DIMENSION, j + 1);

                        }
                        // Segments for every triangle are appended to the single list that is
                        // returned.
                        contourLinesOfPolygon(outerPolygon, avPolygon, cValues, segments);
                    }
                }
            }
        }
        return segments;
    }

    /**
     * Styles 1 and 5 count as line transparency before the transparency value is checked.
     * Otherwise a positive transparency means semitransparent. Null attributes or zero
     * transparency give opaque.
     */
    @Override public Plot3DComponentView.TransparencyType getTransparencyType() {
        if (modelAttributes != null) {
            if (modelAttributes.getPlotstyle() == 1 ||
                modelAttributes.getPlotstyle() == 5) {
                return Plot3DComponentView.TransparencyType.LINE;
            }
        }
        if (modelAttributes != null && modelAttributes.getTransparency() > 0) {
            return Plot3DComponentView.TransparencyType.SEMITRANSPARENT;
        }
        return Plot3DComponentView.TransparencyType.OPAQUE;
    }
}
