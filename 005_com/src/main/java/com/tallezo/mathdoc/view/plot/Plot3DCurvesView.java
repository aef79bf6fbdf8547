/*
 * Renders a 3D curve plot component with JOGL as blended, smoothed lines, as points, or as both,
 * depending on the plot style. layoutView runs after the superclass has prepared glData and
 * colourData, and sizes the feedback buffer from the vertex count and the style. drawStyle then
 * calls drawPoints, drawLine or both. splitLinesIfNeeded breaks each structure that holds a NaN
 * coordinate into separate runs. It splits colourData at the same vertex indexes, so colours stay
 * matched to their vertices. The raw plot style 4 also decides symbol creation and the
 * transparency category.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Plot3DCurvesView extends AbstractPlot3DComponentView {

    /**
     * Constructs a new Plot3DCurvesView with the specified model and document view.
     * 
     * @param model
     *            the model for the view to be built
     * @param view
     *            the associated document view
     */
    public Plot3DCurvesView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * Constructs a new Plot3DCurvesView with the specified model, document view, and parent.
     * 
     * @param model
     *            the model for the view to be built
     * @param view
     *            the associated document view
     * @param parent
     *            the parent of the new view
     */
    public Plot3DCurvesView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    /**
     * Sizes feedBackBufferSize after the superclass layout has supplied glData. Style 8 reserves
     * symbol space plus 15 per vertex, style 4 only symbol space, and any other style 15 per
     * vertex; for example, 10 vertices in a style mapped to 1 give 150.
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        super.layoutView();

        // Reset first, so a view with null glData or zero vertices ends with a size of 0 rather
        // than a value left from an earlier layout.
        feedBackBufferSize = 0;
        int vertexCount = (glData != null) ? glData.getVertexCount() : 0;
        if (vertexCount > 0) {
            int symbolStyle = modelAttributes.getSymbol();
            int style = getActualStyle(modelAttributes.getPlotstyle());
            if (style == 8) {
                feedBackBufferSize = vertexCount * Plot3DSymbolFactory.getFeedbackBufferSize(symbolStyle) +
                        vertexCount * 15;
            } else if (style == 4) {
                feedBackBufferSize = vertexCount * Plot3DSymbolFactory.getFeedbackBufferSize(symbolStyle);
            } else {
                feedBackBufferSize = vertexCount * 15;
            }
        }
    }

    /**
     * Style 4 draws only points, style 8 draws points and then lines, and any other value draws
     * only lines; nothing is drawn while glData is null.
     */
    @Override
    public void drawStyle(GL2 gl, int plotStyle, boolean useColour, float zScale) {
        if (glData != null) {
            if ((plotStyle == 4) || (plotStyle == 8)) {
                drawPoints(gl, useColour, zScale);
            }
            if (plotStyle != 4) {
                drawLine(gl, useColour);
            }
        }
    }

    /**
     * Keeps 4 and 8 as they are and folds every other style into 1, so a model style of 0 or 2 is
     * sized by layoutView as style 1.
     */
    @Override
    protected int getActualStyle(int style) {
        int newStyle;

        if ((style == 4) || (style == 8)) {
            newStyle = style;
        } else {
            newStyle = 1;
        }

        return newStyle;
    }

    /*
     * Draws the curves as smoothed, blended lines.
     */
    private void drawLine(GL2 gl, boolean useColour) {
        // Each structure of glData is one curve and is handed in turn to the per-curve drawLine
        // overload.
        int structureCount = glData.getStructureCount();

        // Saves the lighting state, so the glDisable of lighting just below is undone by
        // glPopAttrib at the end.
        gl.glPushAttrib(GL2.GL_LIGHTING_BIT);

        //Don't use lighting unless we need to
        gl.glDisable(GL2.GL_LIGHTING);
        gl.glEnable(GL2.GL_LINE_SMOOTH);
        gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
        gl.glEnable(GL2.GL_BLEND);
        gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
        // Blended lines are drawn without writing depth, and LEQUAL lets a line fragment pass at a
        // depth equal to one already stored.
        gl.glDepthMask(false);
        gl.glDepthFunc(GL2.GL_LEQUAL);

        // Declared outside the loop, so a structure that sets no colour passes on whatever the
        // previous structure left, or null if nothing has been set yet.
        float[] redComponent = null;
        float[] greenComponent = null;
        float[] blueComponent = null;
        float[] alphaComponent = null;
        float[] drawColour = null;

        for (int i = 0; i < structureCount; i++) {
            float[][] points = glData.getStructureFvv(i);

            // Each structure must hold exactly three coordinate rows, x, y and z; any other count
            // stops drawing with a RuntimeException.
            if (points.length != 3) {
                throw new RuntimeException("Data for Plot3DPolygonsView not 3D");
            }

            // Per-vertex colours are used only when colourData exists and useColour is false. Rows
            // 0, 1 and 2 are taken as red, green and blue, and every vertex gets the view's alpha
            // field.
            if (colourData != null && !useColour) {
                float[][] colourComponents = colourData.getStructureFvv(i);
                if (colourComponents.length != 3) {
                    throw new RuntimeException("Colours for Plot3DPolygonsView not 3");
                }

                redComponent = colourComponents[0];
                greenComponent = colourComponents[1];
                blueComponent = colourComponents[2];

                alphaComponent = new float[colourComponents[0].length];
                for (int k = 0; k < alphaComponent.length; k++) {
                    alphaComponent[k] = alpha;
                }
            } else if (!useColour) {
                // With no colour data and useColour false, the view's single constant colour is
                // passed instead.
                drawColour = getConstantColour();
            }

            // The length of the x row is passed as the vertex count, together with the colour
            // arrays or drawColour set above.
            drawLine(gl, points[0], points[1], points[2],
                     redComponent, greenComponent, blueComponent, alphaComponent,
                     points[0].length, drawColour);
        }

        // Depth function and depth writes are not part of the lighting bit saved above, so they
        // are set back here explicitly to GL_LESS and true.
        gl.glDepthFunc(GL2.GL_LESS);
        gl.glDepthMask(true);
        gl.glPopAttrib();
    }

    // Return the alpha value used by the view.
    public float minimumAlpha() {
        // Curves report the same alpha field that drawLine copies into every per-vertex alpha
        // entry.
        return alpha;
    }

    @Override
    protected boolean shouldCreateSymbol() {
        // Compares the raw model plot style rather than getActualStyle, so style 8 returns false
        // even though drawStyle draws points for it.
        return (modelAttributes.getPlotstyle() == 4);
    }

    @Override
    protected boolean applyUserColourToVertex() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public Plot3DComponentView.TransparencyType getTransparencyType() {
        // Also tests the raw plot style. Style 4 gives OPAQUE, or SEMITRANSPARENT when
        // transparency is above 0; every other style, 8 included, and a null modelAttributes give
        // LINE.
        if ((modelAttributes != null) && (modelAttributes.getPlotstyle() == 4)) {
            if (modelAttributes.getTransparency() > 0.0) {
                return Plot3DComponentView.TransparencyType.SEMITRANSPARENT;
            } else {
                return Plot3DComponentView.TransparencyType.OPAQUE;
            }
        }

        return Plot3DComponentView.TransparencyType.LINE;
    }

    @Override
    protected void splitLinesIfNeeded() {
        // Requires three-dimensional glData; the assertion fires only when assertions are enabled.
        assert (glData.getDimensionCount() == 3) : "Invalid dimension of glData:3 expected";

        // Find out if we need to split the data because of an indeterminant value.
        int newStructures = 0;
        int structureCount = glData.getStructureCount();
        boolean[] structureModification = new boolean[structureCount];
        Arrays.fill(structureModification, false);
        // First pass: flags each structure that has at least one vertex with a NaN x, y or z,
        // stopping at the first such vertex. newStructures only records that some structure was
        // flagged.
        for (int structureIndex = 0; structureIndex < structureCount; ++structureIndex) {
            int valueCount = glData.getValueCount(structureIndex);
            for (int valueIndex = 0; valueIndex < valueCount; ++valueIndex) {
                double x = glData.getValueD(structureIndex, GfxDimension.X_DIMENSION, valueIndex);
                double y = glData.getValueD(structureIndex, GfxDimension.Y_DIMENSION, valueIndex);
                double z = glData.getValueD(structureIndex, GfxDimension.Z_DIMENSION, valueIndex);

                if (Double.isNaN(x) || Double.isNaN(y) || Double.isNaN(z)) {
                    newStructures = 1;
                    structureModification[structureIndex] = true;
                    break;
                }
            }
        }

        // We found undeterminant values, split the arrays.
        if (newStructures != 0) {
            // Collect the new structures in this list.
            List<float[][]> newStructureArray = new ArrayList<float[][]>();
            // The colour list is built only when colourData exists, and each structure added below
            // gets a matching colour entry, so both lists keep the same length and order.
            List<float[][]> newColourArray = null;
            if (colourData != null) {
                newColourArray = new ArrayList<float[][]>();
            }

            for (int structureIndex = 0; structureIndex < structureCount; ++structureIndex) {
                // Doesn't need to be fixed, just copy it into the new list.
                if (!structureModification[structureIndex]) {
                    // Unflagged structures are copied whole, together with their colour structure.
                    newStructureArray.add(glData.getStructureFvv(structureIndex));
                    if (colourData != null) {
                        newColourArray.add(colourData.getStructureFvv(structureIndex));
                    }
                } else {
                    // Needs to be split.
                    int valueCount = glData.getValueCount(structureIndex);
                    // valueStart marks the first vertex of the current run; each NaN vertex closes
                    // the run before it and is itself dropped. For example, vertices a, b, NaN, d
                    // give the runs [a, b] and [d].
                    int valueStart = 0;
                    for (int valueIndex = 0; valueIndex < valueCount; ++valueIndex) {
                        // Found an undeterminant value, so split the line here.
                        if (Float.isNaN(glData.getValueF(structureIndex, GfxDimension.X_DIMENSION, valueIndex))
                                || Double.isNaN(glData.getValueF(structureIndex, GfxDimension.Y_DIMENSION, valueIndex))
                                || Double.isNaN(glData.getValueF(structureIndex, GfxDimension.Z_DIMENSION, valueIndex))) {
                            // Don't create a zero-length structure.
                            if (valueStart < valueIndex) {
                                // Copies vertices valueStart through valueIndex - 1. A NaN at
                                // index 0, or two NaNs in a row, add no run, because valueStart
                                // then equals valueIndex.
                                float[][] newStructure = new float[3][valueIndex - valueStart];
                                for (int index = valueStart; index < valueIndex; ++index) {
                                    newStructure[0][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.X_DIMENSION,
                                            index);
                                    newStructure[1][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.Y_DIMENSION,
                                            index);
                                    newStructure[2][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.Z_DIMENSION,
                                            index);
                                }
                                newStructureArray.add(newStructure);

                                if (colourData != null) {
                                    // The format of the colour array is different, so we
                                    // have to extract the colour value for each vertex.
                                    float[][] colourPoints = new float[3][valueIndex - valueStart];
                                    for (int index = valueStart; index < valueIndex; ++index) {
                                        // Colour rows are read through the X, Y and Z dimension
                                        // indexes, which are the red, green and blue rows that
                                        // drawLine uses.
                                        colourPoints[0][index - valueStart] = colourData.getValueF(structureIndex,
                                                GfxDimension.X_DIMENSION, index);
                                        colourPoints[1][index - valueStart] = colourData.getValueF(structureIndex,
                                                GfxDimension.Y_DIMENSION, index);
                                        colourPoints[2][index - valueStart] = colourData.getValueF(structureIndex,
                                                GfxDimension.Z_DIMENSION, index);
                                    }
                                    newColourArray.add(colourPoints);
                                }
                            }
                            // Moves past the NaN vertex, so the next run starts just after it.
                            valueStart = valueIndex + 1;
                        }
                    }

                    // Don't forget to add in the rest of the line.
                    if (valueStart < valueCount) {
                        // Vertices after the last NaN form the final run; a trailing NaN leaves
                        // valueStart equal to valueCount, so no empty run is added.
                        float[][] newStructure = new float[3][valueCount - valueStart];
                        for (int index = valueStart; index < valueCount; ++index) {
                            newStructure[0][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.X_DIMENSION, index);
                            newStructure[1][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.Y_DIMENSION, index);
                            newStructure[2][index - valueStart] = glData.getValueF(structureIndex, GfxDimension.Z_DIMENSION, index);
                        }
                        newStructureArray.add(newStructure);

                        if (colourData != null) {
                            // The format of the colour array is different, so we
                            // have to extract the colour value for each vertex.
                            float[][] colourPoints = new float[3][valueCount - valueStart];
                            for (int index = valueStart; index < valueCount; ++index) {
                                colourPoints[0][index - valueStart] = colourData.getValueF(structureIndex, GfxDimension.X_DIMENSION,
                                        index);
                                colourPoints[1][index - valueStart] = colourData.getValueF(structureIndex, GfxDimension.Y_DIMENSION,
                                        index);
                                colourPoints[2][index - valueStart] = colourData.getValueF(structureIndex, GfxDimension.Z_DIMENSION,
                                        index);
                            }
                            newColourArray.add(colourPoints);
                        }
                    }
                }
            }

            // Replaces glData with the split structures and keeps its closed flag; all later
            // drawing and counting use this new array.
            glData = GfxArrayFactory.createMultiStructureArrayF(
                newStructureArray.toArray(new float[newStructureArray.size()][][]),
                glData.isClosed());
            if (colourData != null) {
                // colourData is rebuilt from the matching colour runs, so its structure i still
                // colours structure i of glData.
                colourData = GfxArrayFactory.createMultiStructureArrayF(
                        newColourArray.toArray(new float[newColourArray.size()][][]), glData.isClosed());
            }
        }

    }
}
