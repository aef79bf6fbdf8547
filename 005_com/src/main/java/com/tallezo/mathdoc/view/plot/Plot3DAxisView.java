/*
 * Draws one axis of a 3D plot with OpenGL: its line segments, subtick marks, tick labels with
 * overlap culling, and a pre-rendered axis label; it also paints that label through Graphics2D.
 * layoutView reads the model under its read lock and caches what drawing needs: subtick positions
 * in GL space, the specified axis location, the axis style, the label image, the label anchor
 * point and the widest tick label diagonal. Each GL frame, drawStyle (and displayBehind for style
 * 2) pushes the modelview matrix, applies the reflection from doAxisMapping for the canvas' axis
 * location, and draws from those caches before popping. The tick direction and reflection matrix
 * are computed once and kept until changeOrientation clears them. Visible tick label rectangles
 * are merged into the labelBounds field, which other axes query through inTickLabelBounds until
 * clearTicklabelBounds resets it.
 */
package com.tallezo.mathdoc.view.plot;

import static com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.dotProduct;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot3DAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix4;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View used to draw an axis on a 3D plot. This view should be a child of Plot3DViewView.
 *
 */

public class Plot3DAxisView extends AbstractPlot3DComponentView {

    /**
     * Raster positions beyond this distance are treated as outside
     * the window
     */
    private static int WELL_OUTSIDE_WINDOW = 20000;
    
    /*
     * Values worth caching during layout
     */
    float[][] subtickGLPositions = null; // positions of sub tickmarks, in GL coordinates
    /**
     * Length factor for every tick drawn here, in GL units; getTickEnd scales tickDirection by it,
     * so with a unit direction a subtick is 0.4 long.
     */
    private float tickSize = 0.4f;
    /**
     * Dimension this axis is rendered
     */
    private GfxDimension axisDimension = null;

    /*
     * Values concerning the axis' label
     */
    private BufferedImage labelImage  = null; 
    /**
     * RGBA bytes of labelImage, built by createAxisLabel and streamed to glDrawPixels; set to null
     * together with labelImage when there is no label view.
     */
    private ByteBuffer   imageBuffer  = null; 
    /**
     * AXES_STYLE_KEY value read in layoutView. The code branches on 1 to 4: styles 1 and 4 get no
     * reflection in doAxisMapping, only style 2 draws in displayBehind, and style 4 gets no label
     * point and an empty feedback buffer.
     */
    private int axisStyle;
    /**
     * Nearest Plot3DCanvasView ancestor, found in layoutView; drawing reads the per-dimension axis
     * locations from it, so layout must run before any draw.
     */
    private Plot3DCanvasView canvasView;
    /**
     * GL-space anchor of the axis label, set in layoutView; null for style 4 or when there is no
     * label image, which turns off the GL label drawing in drawStyle.
     */
    private float[] labelPoint = null;
    /**
     * Largest diagonal among this axis' tick labels, found in layoutView; drawAxisLabel shifts the
     * axis label this far along the tick direction so it sits beyond the tick labels.
     */
    private double maxLabelDiagonal = 0;

    private WmiPositionedView labelView = null; // label to draw for this axis, if any

// used to cull overlapping tick labels
    private Rectangle labelBounds = null;

    /**
     * Axis location from the model's AXIS_LOCATION_KEY: -1 gives LOWLOW, 1 gives HIGHHIGH, 0 gives
     * ORIGIN, any other value gives null. getTickEnd and the tick-label and tick-direction rules
     * branch on it.
     */
    private Plot3DCanvasView.AxisLocations specifiedAxisLocation = null;
    
    /**
     * Window pixel position of the shifted label anchor, written by drawAxisLabel only when the
     * raster position is valid and on screen; the next layoutView uses it to place labelView, so
     * it trails the last GL draw.
     */
    private float xLabelPixelPos;
    private float yLabelPixelPos;

    // Transform for axis relative to its standard location on x at -1, y at -1 z at -1
    private Matrix4 orientTransform = null;
    /**
     * Cached GL-space direction for ticks, chosen by calculateTickDirection from the on-screen
     * directions of the three axes; null until the first drawStyle and again after
     * changeOrientation.
     */
    private Vector3 tickDirection = null;
    /**
     * Label rotation from LABELDIRECTION_KEY, read in layoutView before createAxisLabel uses it; 1
     * and 2 rotate by a quarter turn either way, 3 by a half turn, and any other value (including
     * the initial -999) draws unrotated.
     */
    private int labelDirection = -999;
    
/*****************************************************
 * Constructors
 ******************************************************/
    public Plot3DAxisView(WmiModel model, WmiMathDocumentView parentView) {
        // Delegates to the parent view; all cached drawing state stays empty until layoutView
        // runs.
        super(model, parentView);
    }

    
    /**
     * Same as the two-argument form, also passing the view that this one decorates.
     */
    public Plot3DAxisView(WmiModel model, WmiMathDocumentView parentView, WmiCompositeView decoratedView) {
        super(model, parentView, decoratedView);
    }

/*****************************************************
 * OpenGL drawing operations
 ******************************************************/


    public void doAxisMapping(GL2 gl, GfxDimension d, int style, Plot3DCanvasView.AxisLocations loc){
    	// Styles 1 and 4 leave the modelview untouched, so their axes are drawn at the standard
    	// location.
    	if(style == 1 || style == 4){
    	    return;
    	}
    	// The reflection is built once and reused, even if loc changes, until changeOrientation
    	// sets it back to null.
    	if(orientTransform == null){
    		// Column-major 4x4 matrices, each negating exactly one coordinate: flipX negates x,
    		// flipY negates y and flipZ negates z.
    		Matrix4 flipX = new Matrix4(new float[]{
    				-1, 0, 0, 0, // First Column
    				0, 1, 0, 0, // Second column
    				0, 0, 1, 0, // Third column
    				0, 0, 0, 1});
           	Matrix4 flipY = new Matrix4(new float[]{
    				1, 0, 0, 0, // First Column
    				0, -1, 0, 0, // Second column
    				0, 0, 1, 0, // Third column
    				0, 0, 0, 1});
           	Matrix4 flipZ = new Matrix4(new float[]{
    				1, 0, 0, 0, // First Column
    				0, 1, 0, 0, // Second column
    				0, 0, -1, 0, // Third column
    				0, 0, 0, 1});
        	Matrix4[] reflections = new Matrix4[]{flipX, flipY, flipZ};	
    		orientTransform = new Matrix4();
    		// HIGHHIGH and HIGHLOW count as high; LOWHIGH and HIGHHIGH count as last, so HIGHHIGH
    		// applies both reflections and LOWLOW (or null) applies neither.
    		boolean isHigh = (loc == Plot3DCanvasView.AxisLocations.HIGHHIGH) | (loc == Plot3DCanvasView.AxisLocations.HIGHLOW); 
    		boolean isLast= (loc == Plot3DCanvasView.AxisLocations.LOWHIGH) | (loc == Plot3DCanvasView.AxisLocations.HIGHHIGH);
    		if(isHigh){
    			// For an axis of index i, a high location flips the dimension of index (i+1)%3 and
    			// a last location flips (i+2)%3; for example index 2 at HIGHHIGH flips indices 0
    			// and 1 and leaves the axis' own coordinate alone.
    			orientTransform.postMultiply(reflections[(d.getIndex() + 1) % 3]);
    		}
    		if(isLast){
    			orientTransform.postMultiply(reflections[(d.getIndex() + 2) % 3]);
    		}
    	}
    	// Multiplies onto the current modelview, so callers push the matrix first and pop it after
    	// drawing, as drawStyle and displayBehind do.
    	gl.glMultMatrixf(orientTransform.getFloat(), 0);
    }

    /**
     * Redraws the parts of a style-2 axis judged to lie behind, skipping select mode. One pass
     * projects every vertex and keeps the largest projected z; a second pass draws each structure
     * that has any vertex whose z lies within 0.03 of that maximum.
     */
    public final void displayBehind(GL2 gl) {
        if(!isSelectMode(gl)){
            // Nothing drawn here while in select mode
            setupLineType(gl);
            try {
                if (glData != null && axisStyle == 2) {
                    // Number of line structures in glData; each has its own vertex count.
                    int size = glData.getStructureCount();
                    
                    // Get current modelview
                    double modelData[] = new double[16];
                    gl.glGetDoublev(GL2.GL_MODELVIEW_MATRIX, modelData, 0);
                    Matrix4 currentModelView = new Matrix4(modelData);

                    // Get current projection
                    double projData[] = new double[16];
                    gl.glGetDoublev(GL2.GL_PROJECTION_MATRIX, projData, 0);
                    // The last projection element is forced to 1 before the Matrix4 is built;
                    // drawStyle does the same.
                    projData[15] = 1.0f;
                    Matrix4 currentProjection = new Matrix4(projData);

                    // Get viewport
                    int viewport[] = new int[4];
                    gl.glGetIntegerv(GL2.GL_VIEWPORT, viewport, 0);

                    // Isolates the reflection from doAxisMapping; the matching pop comes after
                    // both passes.
                    gl.glPushMatrix();
                    Plot3DCanvasView.AxisLocations axisLoc = null;
                    if (axisDimension == GfxDimension.X_DIMENSION) {
                        axisLoc = canvasView.getXAxisLocation();
                    } else if (axisDimension == GfxDimension.Y_DIMENSION) {
                        axisLoc = canvasView.getYAxisLocation();
                    } else {
                        axisLoc = canvasView.getZAxisLocation();
                    }
                    // Reflects the axis to the location the canvas reports for this dimension, so
                    // the depth test below matches where the lines are drawn.
                    doAxisMapping(gl, axisDimension, axisStyle, axisLoc);
                    
                    // Get modelview after reflection
                    gl.glGetDoublev(GL2.GL_MODELVIEW_MATRIX, modelData, 0);
                    // Reread after the reflection, so projected depths include it.
                    Matrix4 reflectedModelView = new Matrix4(modelData);

                    float col[] = getConstantColour();
                    // Starts below every real depth so the first vertex always sets the maximum.
                    float zDepth = Float.NEGATIVE_INFINITY;
                    for (int structIndex = 0; structIndex < size; structIndex++) {
                        int vertSize = glData.getValueCount(structIndex);
                        for (int index = 0; index < vertSize; index++) {
                            float[] posComps = new float[3];
                            posComps[0] = glData.getValueF(structIndex, GfxDimension.X_DIMENSION, index);
                            posComps[1] = glData.getValueF(structIndex, GfxDimension.Y_DIMENSION, index);
                            posComps[2] = glData.getValueF(structIndex, GfxDimension.Z_DIMENSION, index);
                            Vector3 windowPos = new Vector3(posComps);
                            windowPos.preMultiply(reflectedModelView);
                            windowPos.preMultiply(currentProjection);
                            if (windowPos.value(2) > zDepth) {
                                zDepth = windowPos.value(2);
                            }
                        }
                    }
                    
                    // Display only the axes for behind
                    float meltingPoint = (float) (zDepth - .03);
                    
                    // Width 1 replaces the width set by setupLineType for these behind segments.
                    gl.glLineWidth(1);
                    for (int structIndex = 0; structIndex < size; structIndex++) {
                        int vertSize = glData.getValueCount(structIndex);
                        float xVals[] = new float[vertSize];
                        float yVals[] = new float[vertSize];
                        float zVals[] = new float[vertSize];
                        // Set when at least one vertex passes the depth threshold; the structure
                        // is then drawn whole.
                        boolean draw = false;
                        
                        for (int index = 0; index < vertSize; index++) {
                            xVals[index] = glData.getValueF(structIndex, GfxDimension.X_DIMENSION, index);
                            yVals[index] = glData.getValueF(structIndex, GfxDimension.Y_DIMENSION, index);
                            zVals[index] = glData.getValueF(structIndex, GfxDimension.Z_DIMENSION, index);
    
                            // Transform into window coordinates to ask if the vertex is truly behind.
                            Vector3 windowPos = new Vector3(new float[] { xVals[index], yVals[index], zVals[index] });
                            windowPos.preMultiply(reflectedModelView);
                            windowPos.preMultiply(currentProjection);
                            // Example: with a maximum z of 0.9 the threshold is 0.87, so a
                            // structure with vertex depths 0.5 and 0.88 is drawn and one with 0.5
                            // and 0.86 is not.
                            if (windowPos.value(2) > meltingPoint) {
                                draw = true;
                            }
                            
                        }
                        if (draw) {    	
                            drawLine(gl, xVals, yVals, zVals, null, null, null, null, vertSize, col);
                        }
                    }
                    gl.glPopMatrix();
                }
            } catch (RuntimeException e) {
                // A runtime failure is logged and swallowed so the frame goes on; restoreLineType
                // still runs afterwards.
                WmiErrorLog.log(e);
            }
            restoreLineType(gl);
        }
    }


	/**
	 * Main GL draw of the axis. Inside a pushed matrix it reflects the axis to its canvas
	 * location, picks a tick direction, draws the line structures, the subticks, the axis label
	 * and then the tick marks with their culled labels, and finally restores depth state and pops.
	 */
	protected void drawStyle(GL2 gl, int style, boolean selectMode, float stereoScaleFactor) {
        
	    if (glData != null) {    
            int size = glData.getStructureCount();

            // Get current modelview
            double modelData[] = new double[16];
            gl.glGetDoublev(GL2.GL_MODELVIEW_MATRIX, modelData, 0);
            Matrix4 currentModelView = new Matrix4(modelData);
            
            // Get current projection
            double projData[] = new double[16];
            gl.glGetDoublev(GL2.GL_PROJECTION_MATRIX, projData, 0);
            projData[15] = 1.0f;
            Matrix4 currentProjection = new Matrix4(projData);
            
            // Get viewport
            int viewport[] = new int[4];
            gl.glGetIntegerv(GL2.GL_VIEWPORT, viewport, 0);
            
            // Popped at the end of this block, after the tick marks are drawn.
            gl.glPushMatrix();
            Plot3DCanvasView.AxisLocations axisLoc = null;
            if(axisDimension == GfxDimension.X_DIMENSION){
                axisLoc = canvasView.getXAxisLocation();
            }else if(axisDimension == GfxDimension.Y_DIMENSION){
                axisLoc = canvasView.getYAxisLocation();
            }else{
                axisLoc = canvasView.getZAxisLocation();
            }
            doAxisMapping(gl, axisDimension, axisStyle, axisLoc);
            
            // Get modelview after reflection
            gl.glGetDoublev(GL2.GL_MODELVIEW_MATRIX, modelData, 0);
            Matrix4 reflectedModelView = new Matrix4(modelData);
            
            // Calculate direction to draw tick marks
            calculateTickDirection(reflectedModelView, currentProjection);

            // One constant colour is used for every structure of the axis.
            float col[] = getConstantColour();
            
            setupLineType(gl);
            
            // blending is on. just for the axisView, the transparency is set as 1
            gl.glEnable(GL2.GL_BLEND);
            // Standard alpha blending, so anti-aliased line edges blend with what is already
            // drawn.
            gl.glBlendFunc(GL2.GL_SRC_ALPHA,GL2.GL_ONE_MINUS_SRC_ALPHA);
            
            // draw line anti-aliased
            gl.glEnable(GL2.GL_LINE_SMOOTH);
            // Asks for the highest-quality line smoothing; drivers may treat the hint as advice
            // only.
            gl.glHint (GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
            
            // Sort to get an effective transparency
            gl.glDepthMask(false);
            // With depth writes off and LEQUAL testing, the axis does not occlude later
            // transparent items, and fragments at an equal depth still pass; both settings are put
            // back to LESS and writes on before returning.
            gl.glDepthFunc(GL2.GL_LEQUAL);
            
            // Each structure is copied into plain x, y and z arrays and drawn as one polyline.
            for (int structIndex = 0; structIndex < size; structIndex++) {
                int vertSize = glData.getValueCount(structIndex);
                float xVals[] = new float[vertSize];
                float yVals[] = new float[vertSize];
                float zVals[] = new float[vertSize];

                for (int index = 0; index < vertSize; index++) {
                    xVals[index] = glData.getValueF(structIndex, GfxDimension.X_DIMENSION, index);
                    yVals[index] = glData.getValueF(structIndex, GfxDimension.Y_DIMENSION, index);
                    zVals[index] = glData.getValueF(structIndex, GfxDimension.Z_DIMENSION, index);
                }

                drawLine(gl, xVals, yVals, zVals, null, null, null, null, vertSize, col);
            }
            
            // render the 'tick' marks. 
            if (subtickGLPositions != null && subtickGLPositions.length > 0) {
                // Each subtick becomes one GL_LINES segment from its cached position to
                // getTickEnd, using the tick direction computed above; the positions already
                // include the GL conversion done in layoutView.
                gl.glBegin(GL2.GL_LINES);
                for (int index = 0; index < subtickGLPositions.length; index++) {
                    gl.glVertex3fv(subtickGLPositions[index], 0);
                    gl.glVertex3fv(getTickEnd(new Vector3(subtickGLPositions[index]), tickSize, tickDirection).getFloat(), 0);
                }
                gl.glEnd();
                // Checks the GL error state right after glEnd, while the failing call can still be
                // identified.
                Plot3DCanvasView.testGLError(gl);
            }
            
            // The GL label is skipped while a drawing edit is active and needs both the byte
            // buffer and the anchor from layout.
            if (labelView != null && !hasActiveEdit() && imageBuffer != null && labelPoint != null) {
                // Returns the buffer to its start so glDrawPixels reads the whole image.
                imageBuffer.rewind();
                Vector3 xPointV3 = new Vector3(labelPoint);
                // The label is anchored at the tick end off the label point, on the same side that
                // subticks point.
                Vector3 tickEnd = getTickEnd(xPointV3, tickSize, tickDirection);
                drawAxisLabel(gl, xPointV3, tickEnd, reflectedModelView, currentProjection);
            }
            
            // Tick marks come last, with the reflected modelview, so they share the axis'
            // reflection.
            drawTickmarks(gl, reflectedModelView, currentProjection, viewport, tickDirection);
            
            // Reset depth parameters. They will be kept by the other elements
            gl.glDepthFunc(GL2.GL_LESS);
            // Restores the depth writes turned off before the line drawing.
            gl.glDepthMask(true);
            restoreLineType(gl);
            gl.glPopMatrix();
        }

    }

    /**
     * Sort the list of Tick marks and the tick labels to present a set that dont fit to actually display.
     * The firs labels are kept. 
     * @param gl
     * @param tickLabels
     *      The tick labels to sort
     * @param axisStyle
     *      Style of axis
     * @return
     *      Visibility of tick labels.
     */
    private boolean[] sortTickLabels(GL2 gl, List<Plot3DTickmarkView> tickLabels, int axisStyle, Matrix4 modelView, Matrix4 currentProjection, int viewport[], final Vector3 tickDir) {

        // Axes collected here are checked below for overlap with this axis' labels, using bounds
        // they have already gathered.
        List<Plot3DAxisView> otherAxes = findOtherAxes();
        // This local list shadows the labelBounds field; it holds the per-label rectangles in
        // sorted order, while the field holds their union.
        List<Rectangle> labelBounds = null;

        boolean visibleLabels[] = new boolean[tickLabels.size()];
        // Every label starts visible, so an empty list or a list whose first entry is a custom
        // tickmark comes back all true.
        Arrays.fill(visibleLabels, true);
        labelBounds = new ArrayList<Rectangle>();

        if (tickLabels.size() > 0 && (!tickLabels.get(0).isCustomTickmark() )) {
            // Sorting the set of tickmark views through their x positions
            Collections.sort(tickLabels, new Compare(axisDimension));
            // Bounds are gathered after the sort so index k of labelBounds matches index k of the
            // sorted tickLabels.
            for (Plot3DTickmarkView plot3DTickmarkView : tickLabels) {
                Rectangle tickLabelBounds = plot3DTickmarkView.getLabelBounds(gl);
                labelBounds.add(tickLabelBounds);
            }
            
            // Checked only when assertions are enabled.
            assert labelBounds.size() == tickLabels.size()  : "Bad number of ticklabel bounds";
            // If the label at the beginning of the axis overlaps with the one at the end, hide them all
            if (labelBounds.get(0).intersects(labelBounds.get(labelBounds.size()-1)) ) {
                // When the first and last labels touch, the axis is too short on screen for any
                // labels, so none are shown.
                Arrays.fill(visibleLabels, false);
            } else { 
                // Baseline visibility after cross-axis culling; each thinning attempt below starts
                // again from a copy of it.
                boolean[] originalRender = new boolean[tickLabels.size()];
                Arrays.fill(originalRender, true);                
                
                // hide the ticklabels of this axis that overlap the ticklabels of any of the other axes.
                if ((axisStyle == 2 || 
                        axisStyle == 3) 
                        && (specifiedAxisLocation != Plot3DCanvasView.AxisLocations.ORIGIN &&
                        (tickLabels.size() > 1))) {

                    // Applied only for style 2 or 3, away from ORIGIN and with at least two
                    // labels: any label meeting another axis' merged bounds is hidden, checking
                    // axes in list order and stopping at the first hit.
                    for (int index = 0; index < tickLabels.size(); index++) {
                        for (Plot3DAxisView plot3DAxisView : otherAxes) {
                            if (plot3DAxisView.inTickLabelBounds(labelBounds.get(index))) {
                                originalRender[index] = false;
                                break;
                            }
                        }
                    }
                }


                // Tries coarser thinning until no two neighbouring visible labels overlap. Divisor
                // 0 keeps the baseline; divisor d keeps interior labels whose index is a multiple
                // of d+1, keeps the first and last, and hides the second-to-last. With six labels,
                // divisor 1 leaves indices 0, 2 and 5, and divisor 2 leaves 0, 3 and 5. If no
                // divisor clears every conflict, the last attempt stands.
                for (int divisor = 0; divisor < tickLabels.size()-1; divisor++) {
                    // Resets the working array to the baseline so each attempt thins from scratch.
                    System.arraycopy(originalRender, 0, visibleLabels, 0, originalRender.length);
                    // Note that the first and last tick are not registered.
                    if (divisor > 0) {
                        for (int index = 1; index < tickLabels.size()-1; index++) {
                            if (index % (divisor+1) != 0) {
                                visibleLabels[index] = false;
                            }
                        }
                        // Force the second-to-last label to disappear
                        if (divisor > 0 && tickLabels.size() > 2) {
                            visibleLabels[visibleLabels.length-2] = false;
                        }
                    }
                    // Each visible label is compared with the nearest visible label before it; the
                    // scan stops at the first overlap.
                    boolean conflict = false;
                    int index = 1;
                    while (index < labelBounds.size() && !conflict) {
                        if (visibleLabels[index]) {
                            int index2 = index-1;
                            boolean foundPrevious = false;
                            while (index2 >= 0 && !foundPrevious) {
                                if (visibleLabels[index2]) {
                                    if (labelsOverlap(labelBounds.get(index), labelBounds.get(index2))) {
                                        conflict = true;
                                    }
                                    foundPrevious = true;
                                }
                                index2--;
                            }
                        }
                        index++;
                    }
                    // First conflict-free attempt wins, which keeps the most labels.
                    if (!conflict) {
                        break;
                    }
                }
            }
        }
        
        // The local list is always non-null here, so this always runs; the visible rectangles are
        // merged into the field, which keeps growing across calls until clearTicklabelBounds
        // resets it. For custom tickmarks the list is empty and nothing is added.
        if (labelBounds != null) {
            // accumulate the bounding box of the visible ticklabels
            for (int index = 0; index < tickLabels.size(); index++) {
                if (visibleLabels[index] && labelBounds.size() > index) {
                    if (this.labelBounds == null) {
                        this.labelBounds = new Rectangle(labelBounds.get(index));
                   } else {
                       this.labelBounds = this.labelBounds.union(labelBounds.get(index));
                   }
                }
            }
        }
        // Indices refer to tickLabels after its in-place sort, not to its original order.
        return visibleLabels;
    }
    
    private void drawTickmarks(GL2 gl, Matrix4 modelView, Matrix4 currentProjection, int viewport[], final Vector3 tickDir) {
        // Checked only when assertions are enabled; axisDimension is set in layoutView.
        assert this.axisDimension != null : "Axis Dimension not set up when drawing tickmarks";
        // The first Plot2DTickmarkContainerView child holds the tick marks; without one, neither
        // tick marks nor tick labels are drawn.
        Plot2DTickmarkContainerView tickContainer = null;
        // Get the tick mark container
        for (int descendantIndex = 0; descendantIndex < getChildCount(); descendantIndex++) {
            WmiView child = getChild(descendantIndex);
            if (child instanceof Plot2DTickmarkContainerView) {
                tickContainer = (Plot2DTickmarkContainerView)child;
                break;
            }
        }
        
        if (tickContainer == null) {
            return;
        }
        
        // Get tickmarks for individual drawing, since they depend on the view angle.
        List<Plot3DTickmarkView> plotTickmarks = new ArrayList<Plot3DTickmarkView>();
        // Every 3D tickmark draws its mark and computes its label offset before sortTickLabels
        // runs, which then reads each view's label bounds.
        for (int childIndex = 0; childIndex < tickContainer.getChildCount(); childIndex++) {
            WmiView child = tickContainer.getChild(childIndex);
            if (child instanceof Plot3DTickmarkView) {
                Plot3DTickmarkView tickmarkView = (Plot3DTickmarkView) child;
                tickmarkView.drawTickmark(gl, modelView, currentProjection, tickDir);
                tickmarkView.calculatelabelOffset(modelView, currentProjection);
                plotTickmarks.add(tickmarkView);
            }
        }
        
        // Sort the tick marks. Determine which labels to be shown.
        boolean[] showLabel = sortTickLabels(gl, plotTickmarks, axisStyle, modelView, currentProjection, viewport, tickDir);
        
        // Render the labels that are showable.
        for (int index = 0; index < plotTickmarks.size(); index++) {
            // showLabel lines up with plotTickmarks because sortTickLabels sorted this same list
            // in place.
            if(showLabel[index]) {
                Plot3DTickmarkView plot3DTickmarkView = plotTickmarks.get(index);
                plot3DTickmarkView.drawTickmarkLabel(gl, modelView, currentProjection);
            }
        }
    }

    // true if the two labels overlap by more than 20% of the smaller one's area
    private boolean labelsOverlap(Rectangle r1, Rectangle r2) {
        // Smaller of the two areas; a non-empty intersection means both rectangles have positive
        // width and height, so the division below never divides by zero. Example: a 10x10 and a
        // 10x20 label sharing a 10x3 strip overlap 30/100 = 0.3, which counts as overlapping.
        float size = Math.min( Math.abs(r1.height * r1.width), Math.abs(r2.height * r2.width));
        Rectangle intersection = r1.intersection(r2);
        if (intersection.isEmpty()) {
            return false;
        } else {
            float overlap = Math.abs(intersection.height * intersection.width);
            float percentage = overlap/size;
            return percentage > 0.20f;
        }
    }

    // returns true if this axis' labels overlap with anything in rect
    boolean inTickLabelBounds(Rectangle rect) {
        // False until this axis has merged at least one visible tick label rectangle into its
        // field.
        return labelBounds != null && (labelBounds.intersects(rect));
    }
    
    /**
     * Lets the next sortTickLabels start a fresh union; until then the merged bounds only grow.
     */
    void clearTicklabelBounds() {
        labelBounds = null;
    }
    
    /**
     * Looks through the children of the canvas' first plot view for models tagged PLOT_3D_AXIS,
     * leaving out this view, and casts each match to Plot3DAxisView. Returns an empty list when
     * the canvas or plot view is missing.
     */
    List<Plot3DAxisView> findOtherAxes() {
        List<Plot3DAxisView> others = new ArrayList<Plot3DAxisView>();
        PlotCanvasView canvasView = findCanvasView();
        if (canvasView != null) {
            PlotViewView plotView = canvasView.getView(0);
            if (plotView != null) {
                for (int index = 0; index < plotView.getChildCount(); index++) {
                    if ( (plotView.getChild(index) != null) && (plotView.getChild(index) != this) &&
                            (plotView.getChild(index).getModel() != null) &&
                            plotView.getChild(index).getModel().getTag() == PlotModelTag.PLOT_3D_AXIS) {
                        others.add((Plot3DAxisView)plotView.getChild(index));
                    }
                }
            }
        }
        return others;
    }


            /**
             * Returns [-xOffset, -yOffset] so that these parameters can be directly passed into
             * glBitmap, to change the rasterPos by the appropriate offset.
             * @param withAxisAngle
             * @param width
             * @param height
             * @return [-xOffset, -yOffset]
             */
            public static double[] calculateLabelOffests(double withAxisAngle, int width, int height) {
                // Moves the anchor around the label image's edge as the angle turns, continuously
                // at every branch boundary. For an image w by h: angle 0 gives (0, -h/2), π/2
                // gives (-w/2, 0), π gives (-w, -h/2), 3π/2 gives (-w/2, -h), and 2π wraps back to
                // (0, -h/2). The angle is expected in [0, 2π).
                double[] newOffsets = new double[2];
                newOffsets[0] = 0;
                newOffsets[1] = 0;
        // we need to determine how close to "straight out" this angle is, and bump the offsets accordingly

        // top left corner
        if (withAxisAngle < Math.PI/4) {
            double percentOffset = withAxisAngle / (Math.PI/4);
            newOffsets[1] = -( (double) height/2 - percentOffset*((double)height/2) );
        } else if (withAxisAngle < 3 * Math.PI / 4) {
            double percentOffset = (withAxisAngle - Math.PI / 4) / (Math.PI/2);
            newOffsets[0] = - (percentOffset*width);
                }
                else if (withAxisAngle < 5* Math.PI / 4){
            newOffsets[0] = -width;
                    newOffsets[1] = -((withAxisAngle - 3 * Math.PI / 4) / (Math.PI/2) ) * height;
        } else if (withAxisAngle < 7* Math.PI / 4) {
                newOffsets[0] = - (width - ( (withAxisAngle - 5 * Math.PI / 4) / (Math.PI/2) * width) );
                newOffsets[1] = -height;
                }
                else {
            double percentOffset = (withAxisAngle - 7 * Math.PI / 4) /( Math.PI/4);
            newOffsets[1] = - ( height - percentOffset * height/2);
                }
        return newOffsets;
            }
    /**
     * Draws the pre-rendered label at the tick end, with the image moved to the side the tick
     * points toward on screen. It also records the label's window position for the next layout.
     * labelImage and imageBuffer must already be built by createAxisLabel.
     */
    private void drawAxisLabel(GL2 gl, Vector3 xPoint, Vector3 tickEnd, Matrix4 modelView, Matrix4 projectionView) {

            assert xPoint != null && tickEnd != null && modelView != null : "Null argument to drawAxisLabel";
            // Image size drives the edge offsets from calculateLabelOffests.
            int height = labelImage.getHeight();
            int width = labelImage.getWidth();
            
            // Copies are transformed so the caller's vectors stay in GL model space.
            Vector3 viewXPoint = xPoint.copy();
            Vector3 viewTickEnd = tickEnd.copy();
            viewXPoint.preMultiply(modelView);
            viewXPoint.preMultiply(projectionView);
            viewTickEnd.preMultiply(modelView);
            viewTickEnd.preMultiply(projectionView);
            
            // Negating point minus tick end gives the screen vector from the axis toward the tick
            // end, so the angle points where the ticks point.
            Vector3 lineDirection = viewXPoint.copy();
            lineDirection.subtract(viewTickEnd);
            double withAxisAngle = Math.atan2(-lineDirection.value(1), -lineDirection.value(0));
            // atan2 returns values in (-π, π]; adding 2π maps them to [0, 2π), the range
            // calculateLabelOffests expects.
            if (withAxisAngle < 0 ) {
                withAxisAngle += 2 * Math.PI;
            }
            // Each offset is zero or negative and at most one image size.
            double offsets[] = calculateLabelOffests(withAxisAngle, width, height);

            // we want the direction of this offset to be towards the position of the axis in the plot
            offsets[0] = offsets[0] + maxLabelDiagonal * Math.cos(withAxisAngle);
            // Example: with a diagonal of 30 pixels and an angle of π/2, the y offset grows by 30
            // and the x offset by about 0, moving the label past the tick labels along the tick
            // direction.
            offsets[1] = offsets[1] + maxLabelDiagonal * Math.sin(withAxisAngle);
            // OK, we print the label from left to right, top to bottom

            try {
                // Check to see if rasterPos is valid before trying to render
                // something after it.
                // First set the position of the label
                gl.glRasterPos3fv(tickEnd.getFloat(),0);
                // Window-space raster x, y, z and w filled in by the GL query.
                float[] currentPosition = new float[4];
                byte gotposition[] = new byte[1];
                gl.glGetBooleanv(GL2.GL_CURRENT_RASTER_POSITION_VALID, gotposition,0);
                // The raster position is invalid when the tick end falls outside the clip volume;
                // the recorded label position is then left unchanged.
                if (gotposition[0] == 1) {
                    gl.glGetFloatv(GL2.GL_CURRENT_RASTER_POSITION,currentPosition,0);
                    // Only an on-window, non-negative position below the far limit is recorded,
                    // and it is rounded to whole pixels.
                    if (currentPosition[0] >= 0 && currentPosition[0] < WELL_OUTSIDE_WINDOW &&
                            currentPosition[1] >= 0 && currentPosition[1] <= WELL_OUTSIDE_WINDOW) {
                        // if and only if the position is in the viewable window, we'll calculate where we should place the selection box
                        xLabelPixelPos = (int) (Math.round(currentPosition[0]) + offsets[0]);
                        // Window y counts up from the bottom; layoutView turns it into a top-down
                        // offset.
                        yLabelPixelPos = (int) (Math.round(currentPosition[1]) + offsets[1]);
                    }
                }
                // A zero-size glBitmap with a null bitmap draws nothing and only moves the raster
                // position by the offsets, which works even when the result lies off the window.
                gl.glBitmap(0, 0, 0.0f, 0.0f, (float)offsets[0], (float)offsets[1], null);
                gl.glGetFloatv(GL2.GL_CURRENT_RASTER_POSITION,currentPosition,0);
                // Rewinds again so glDrawPixels reads the image from its first byte.
                imageBuffer.rewind();
                // Writes the label pixels at the current raster position in RGBA byte order.
                gl.glDrawPixels(labelImage.getWidth(), labelImage.getHeight(), GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, imageBuffer);
            } catch (GLException exception) {
                // Probably writing outside of visible raster
            }
    }

    /**
     * Returns a new vector: the start plus the direction scaled by the size, with the sign set by
     * specifiedAxisLocation. HIGHHIGH uses +1; LOWLOW, ORIGIN and null use -1. Example: start
     * (1,0,0), direction (0,1,0), size 0.4, LOWLOW gives (1,-0.4,0). The inputs are cloned and
     * left unchanged.
     */
    public Vector3 getTickEnd(Vector3 tickStart, float tickSize, Vector3 tickDirection) {
        float modifier = (specifiedAxisLocation == Plot3DCanvasView.AxisLocations.HIGHHIGH ? 1 : -1);
        Vector3 finaltickDir = tickDirection.clone();
        finaltickDir.scale(tickSize * modifier);
        Vector3 tickEnd = tickStart.clone();
        tickEnd.add(finaltickDir);
        return tickEnd;
    }
    
    /**
     * The axis is always drawn fully opaque.
     */
    public float minimumAlpha() {
        return 1;
    }

    /*****************************************************
     * Settings
     ******************************************************/        
    protected boolean shouldCreateSymbol() {
        // Axes get no point symbols.
        return false;
    }

	protected boolean applyUserColourToVertex() {
		// The constant axis colour is used and not a per-vertex user colour.
		return false;
	}
	
/*****************************************************
 * Layout operations
 ******************************************************/
    public void layoutView() throws WmiNoReadAccessException {
        // Gathers everything the GL draw needs while the read lock is held. The order matters:
        // labelDirection and labelView must be set before createAxisLabel, and the label image
        // must exist before the label point is computed.
        super.layoutView();
        // Read before createAxisLabel, which sizes and rotates the image by it.
        labelDirection = getAxisLabelDirection();
        // createAxisLabel renders from this view, and doAxisLabel drawing skips it in
        // drawChildren.
        labelView = getLabelView();

        // The drawing code later reads axis locations and height from this ancestor.
        canvasView = (Plot3DCanvasView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(Plot3DCanvasView.class));
        // Collect info from the model while there's a read lock
        if (getModel() != null) {
            // The model is assumed to be a Plot3DAxisModel; any other type fails the cast.
            Plot3DAxisModel axisModel = (Plot3DAxisModel) getModel();
            PlotCanvasView canvasView = findCanvasView();
            // The canvas' first view is used as a Plot3DViewView to turn plot coordinates into GL
            // coordinates.
            Plot3DViewView plotView3D = (Plot3DViewView) canvasView.getView(0);
            // Rows 0 to 2 hold the x, y and z coordinates; every row is taken to have as many
            // entries as row 0, one per subtick.
            double[][] subtickCoords = axisModel.getSubtickPositions();
            // translate these subcoords into OpenGL coords.
            subtickGLPositions = new float[subtickCoords[0].length][3];
            double[] pointToTransform = new double[3];
            for (int subIndex = 0; subIndex < subtickCoords[0].length; subIndex++) {
                pointToTransform[0] = subtickCoords[0][subIndex];
                pointToTransform[1] = subtickCoords[1][subIndex];
                pointToTransform[2] = subtickCoords[2][subIndex];
                // Converts one subtick from plot coordinates into its preallocated GL slot.
                plotView3D.convertOnePoint(pointToTransform, subtickGLPositions[subIndex]);             
                
            }

            // we will keep the originally specified axis location for drawing ticks.
            int specifiedAxis = PlotAxisAttributeSet.AXIS_LOCATION_KEY.getIntValue(axisModel.getAttributesForRead());
            // Maps the model's axis location to a canvas location, as listed on the field.
            if (specifiedAxis == -1) {
                specifiedAxisLocation = Plot3DCanvasView.AxisLocations.LOWLOW;
            } else if (specifiedAxis == 1) {
                specifiedAxisLocation = Plot3DCanvasView.AxisLocations.HIGHHIGH;
            } else if (specifiedAxis == 0) {
                specifiedAxisLocation = Plot3DCanvasView.AxisLocations.ORIGIN;
            } else {
                specifiedAxisLocation = null;
            }
            
            axisDimension = axisModel.getAxis();
            axisStyle = PlotAttributeSet.AXES_STYLE_KEY.getIntValue(axisModel.getAttributesForRead());

            // Builds or clears labelImage and imageBuffer, which the check below reads.
            createAxisLabel();
            // Calculate position for label
            if (axisStyle == 4 || labelImage == null) {
                // No anchor means drawStyle skips the GL label.
                labelPoint = null;
            } else {
                // Cloned so the conversion cannot change the model's own array.
                double[] labelPointDouble = axisModel.getAxisPosition().clone();
                labelPoint = new float[labelPointDouble.length];
                plotView3D.convertOnePoint(labelPointDouble, labelPoint);

                // transform the extents into GL coords
                PlotViewModel view = axisModel.get3DViewModel();
                if (view == null) {
                    // An axis without a 3D view model cannot be placed, so layout stops here.
                    throw new IllegalPlotStructureException("No view for axis");
                }

                // Even indices give one corner and odd indices the opposite corner; both are
                // turned into GL space below.
                double[] coordExtents = view.getCoordinateExtents();

                float opposite[] = new float[3];
                plotView3D.convertOnePoint(new double[]{coordExtents[0], coordExtents[2], coordExtents[4]}, opposite);

                float max[] = new float[3];
                plotView3D.convertOnePoint(new double[]{coordExtents[1], coordExtents[3], coordExtents[5]}, max);

                // For styles 2 and 3 the label moves to the middle of the full extent along this
                // axis' dimension.
                if (axisStyle == 2 || axisStyle == 3) {
                    if (axisDimension == GfxDimension.X_DIMENSION){
                        labelPoint[0] = ((opposite[0] + max[0])/2.0f);
                    } else if (axisDimension == GfxDimension.Y_DIMENSION){
                        labelPoint[1] = ((opposite[1] + max[1])/2.0f);
                    } else if (axisDimension == GfxDimension.Z_DIMENSION){
                        labelPoint[2] = ((opposite[2] + max[2])/2.0f);
                    }
                } else {
                    // Otherwise the label moves to the middle of the longer part of the axis on
                    // either side of its position. Example: opposite -1, max 1, position -0.2: the
                    // upper part (1.2) is longer than the lower (0.8), giving (1 + -0.2)/2 = 0.4.
                    if (axisDimension == GfxDimension.X_DIMENSION) {
                        labelPoint[0] = (float) (
                                (max[0] - labelPoint[0] >= labelPoint[0] - opposite[0]) ?
                                ( (max[0]+ labelPoint[0]) / 2 ):
                                    ( (labelPoint[0]+ opposite[0]) / 2 )
                        );
                    }  else if (axisDimension == GfxDimension.Y_DIMENSION) {
                        labelPoint[1] = (float) (
                                (max[1] - labelPoint[1] >= labelPoint[1] - opposite[1]) ?
                                ( (max[1]+ labelPoint[1]) / 2 ):
                                    ( (labelPoint[1]+ opposite[1]) / 2 )
                        );
                    }  else if (axisDimension == GfxDimension.Z_DIMENSION) {
                        labelPoint[2] = (float) (
                                (max[2] - labelPoint[2] >= labelPoint[2] - opposite[2]) ?
                                ( (max[2]+ labelPoint[2]) / 2 ):
                                    ( (labelPoint[2]+ opposite[2]) / 2 )
                        );
                    }
                }
            }
            
            
            // Feedback buffer size by style: 45 for styles 1 and 3, 180 for style 2, none for
            // style 4; any other style keeps the previous size.
            switch(axisStyle) {
                case 1:
                case 3:
                    this.feedBackBufferSize = 3*15;
                    break;
                case 2:
                    this.feedBackBufferSize = 3*60;
                    break;
                case 4:
                    this.feedBackBufferSize = 0;
                    break;
            }

            // Reset before taking the maximum, so a stale value cannot outlive a layout.
            maxLabelDiagonal = 0;
            List<WmiView> tickLabels = WmiViewSearcher.collectDescendants(this, WmiViewSearcher.matchViewClass(Plot3DTickmarkView.class));
            for (WmiView tickmarkView : tickLabels) {
                // Uses every Plot3DTickmarkView descendant, not only those shown after culling.
                maxLabelDiagonal = Math.max(maxLabelDiagonal, ((Plot3DTickmarkView)tickmarkView).getTickmarkLabelDiagonal());
            }


            
            // Places the label view for Graphics2D drawing from the pixel position the last GL
            // draw recorded. The y value flips from bottom-up GL rows to a top-down offset; for
            // example a canvas 400 high, a position of 100 and a label 20 high give an offset of
            // 280.
            if (labelView != null) {
                labelView.setHorizontalOffset((int)xLabelPixelPos); 
                labelView.setVerticalOffset(canvasView.getHeight()- ((int) yLabelPixelPos + labelView.getHeight()));
            }
       }
    }

    private WmiPositionedView getLabelView() {
        // Picks the first child with a model that is neither a gridline nor the tickmark
        // container; such a child is assumed to be a WmiPositionedView. Returns null if no child
        // qualifies.
        WmiPositionedView labelView = null;
        for (int index = 0 ; index < getChildCount(); index++) {
            WmiModel model = getChild(index).getModel();
            if (model!= null && !(model instanceof Plot2DGridlineModel) &&
                    model.getTag() != PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
                labelView = (WmiPositionedView)getChild(index);
                break;
            }
        }
        return labelView;
    }


    public void markInvalid(int postEvent) {
        // Drops the cached label image so the next createAxisLabel allocates a fresh one.
        super.markInvalid(postEvent);
        labelImage = null;
    }

    private int getAxisLabelDirection() throws WmiNoReadAccessException {
        // 0 when there is no model, which means no rotation.
        int direction = 0;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet attrs = model.getAttributesForRead();
            direction = PlotAxisAttributeSet.LABELDIRECTION_KEY.getIntValue(attrs);
        }

        return direction;
    }


    // Renders the label view into labelImage, rotated per the label direction, and caches it as a pixel buffer
    private void createAxisLabel() throws WmiNoReadAccessException {
        // Renders the label view into an ARGB image and converts it to bytes for glDrawPixels. For
        // quarter-turn directions (1 and 2) width and height swap, so a 100x20 label needs a
        // 20x100 image. An existing image is reused when it is at least that large; otherwise a
        // new one is made.
        int width = 0;
        int height = 0;
        if (labelView != null) {
            if (labelDirection == 1 || labelDirection == 2) {
                width = labelView.getHeight();
                height = labelView.getWidth();
            } else {
                width = labelView.getWidth();
                height = labelView.getHeight();
            }
            if (labelImage == null || labelImage.getWidth() < width || labelImage.getHeight() < height) {
                labelImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            }
            WmiRenderContext renderContext = new WmiRenderContext(getDocumentView());
            Graphics2D labelGraphics = labelImage.createGraphics();
            // Clear makes every pixel transparent, so a reused image keeps nothing of the previous
            // label; SrcOver then draws the label normally.
            labelGraphics.setComposite(AlphaComposite.Clear);
            labelGraphics.fillRect(0,0, labelImage.getWidth(), labelImage.getHeight());
            labelGraphics.setComposite(AlphaComposite.SrcOver);
            // Cancels the label's own offsets so it draws at the image's origin.
            renderContext.push(-labelView.getHorizontalOffset(), -labelView.getVerticalOffset());
            if (labelDirection == 1) {
                // A quarter turn moves the content off the image; the translate brings it back
                // inside. The other directions pair their rotation with a matching shift.
                labelGraphics.rotate(Math.PI/2);
                labelGraphics.translate(0, -labelImage.getWidth());
            } else if (labelDirection == 2) {
                labelGraphics.rotate(-Math.PI/2);
                labelGraphics.translate(-labelImage.getHeight(), 0);
            } else if (labelDirection == 3) {
                labelGraphics.rotate(Math.PI);
                labelGraphics.translate(-labelImage.getWidth(), -labelImage.getHeight());
            }


            // The whole image is given as the allocation, so a reused, larger image is drawn in
            // full.
            labelView.draw(labelGraphics, renderContext, new Rectangle(0,0,labelImage.getWidth(), labelImage.getHeight()));
            // imageBuffer is rebuilt on every layout that has a label, so it always follows the
            // latest render.
            imageBuffer = convertImageToBuffer( labelImage);
        } else {
            // Without a label view both caches are cleared, which turns off the GL label path.
            labelImage = null;
            imageBuffer = null;
        }
    }
    
/*****************************************************
 * Accessors for this class
 ******************************************************/  
    protected int styleForThisComponent() throws WmiNoReadAccessException {
        // The component itself always reports style 1; the axis style used in drawing comes from
        // the model attribute read in layoutView.
        return 1;
    }

    protected boolean useDisplayList() {
        // The axis is drawn immediately every frame and is not compiled into a display list.
        return false;
    }

    public BufferedImage getLabelImage() {
        // Null until createAxisLabel runs with a label view.
        return labelImage;
    }


    public float[] getLabelPoint() {
        // GL-space anchor, or null when the label is not drawn.
        return labelPoint;
    }


    public double getMaxLabelDiagonal() {
        // Only meaningful after layoutView.
        return maxLabelDiagonal;
    }


    public float getTickSize() {
        // GL-unit tick length shared with getTickEnd.
        return tickSize;
    }


    public float[][] getSubtickGLPositions() {
        // One GL position per subtick, or null before layout.
        return subtickGLPositions;
    }

    public boolean hasActiveEdit() {
        // Only the first PlotDrawingContainerView child is asked; with no such child the result is
        // false.
        boolean hasEdit = false;
        for (int index = 0; index < getChildCount(); index++) {
            WmiView child = getChild(index);
            if (child instanceof PlotDrawingContainerView) {
                hasEdit= ((PlotDrawingContainerView) child).hasActiveEdit();
                break;
            }
        }
        return hasEdit;
    }
    
/*****************************************************
 * Drawing to Graphics2D
 ******************************************************/

    /**
     * Draws the label, rotated according to its label direction, then the other children.
     */
    protected void doDraw(Graphics2D g, WmiRenderContext rc, Rectangle allocation) {
        // Compute the appropriate draw.
        if (labelView != null) {
            // need to calculate instruction pixel offsets for drawing the label in the right direction
            int width;
            int height;
            // For quarter turns the label's horizontal and vertical offsets trade roles, matching
            // the swapped image size used in createAxisLabel.
            if (labelDirection == 1 || labelDirection == 2) {
                width = labelView.getVerticalOffset();
                height = labelView.getHorizontalOffset();
            } else {
                width = labelView.getHorizontalOffset();
                height = labelView.getVerticalOffset();
            }
            // Each rotated direction pushes the swapped offsets into the render context, then
            // rotates and translates g so the label lands at its offset in the turned frame;
            // directions other than 1, 2 and 3 draw it unrotated.
            if (labelDirection == 1) {
                rc.push(-height, -width);
                g.rotate(Math.PI/2);
                g.translate(height, -width - labelView.getWidth());
            } else if (labelDirection == 2) {
                rc.push(-height, -width);
                g.rotate(-Math.PI/2);
                g.translate(-width - labelView.getWidth(), height);
            } else if (labelDirection == 3) {
                rc.push(-height, -width);
                g.rotate(Math.PI);
                g.translate(-width, -height);
            }
            labelView.draw(g, rc, allocation);
            // The undo runs in reverse order, translate then rotate, with the opposite signs of
            // the setup, so g returns to its earlier transform before the other children draw; the
            // render context push is popped too.
            if (labelDirection == 1) {
                // undo the rotation and translation applied for the label
                g.translate(-height, width + labelView.getWidth());
                g.rotate(-Math.PI/2);
                rc.pop();
            } else if (labelDirection == 2) {
                g.translate(width + labelView.getWidth(), -height);
                g.rotate(Math.PI/2);
                rc.pop();
            } else if (labelDirection == 3) {
                g.translate(width, height);
                g.rotate(-Math.PI);
                rc.pop();
            }
        }
        // Draws the remaining children after the label.
        drawChildren(g, rc, allocation);
    }
    
    /**
     * Draws the children other than the label at the positions set during layout, so that they
     * follow dynamic changes (pan, zoom, orbit...).
     */
    protected void drawChildren(Graphics g, WmiRenderContext rc, Rectangle allocation) {
        // Draws every child except the label view, which doDraw has already drawn with its
        // rotation.
        if (children != null) {
            // A length larger than the child array means the children are still being set up, so
            // nothing is drawn.
            if (length > children.length) {
                // if length is greater than the number of children
                // in the array, abort drawing, we're in the middle of setting things up.
                return;
            }
            for (int childCount = 0; childCount < length; childCount++) {
                WmiPositionedView view = (WmiPositionedView)children[childCount];
                // Null slots and the label view are skipped, but the render context still steps
                // forward for them.
                if (view != null && view != this.labelView) {
                	// Warning: if ever some layout is provided in the plot2Dview, the offset set for the drawing 
                	// has to be updated according to the vertical and horizontal offset provided by the Plot3DAxisView.
                    view.draw(g, rc, allocation);
                }
                // Called for every slot, skipped or not, so the context stays aligned with the
                // child index.
                rc.next();
            }
        }
    }

    /*****************************************************
     * Interaction with other components - selection, resizing etc
     ******************************************************/  
    
    public boolean isSelectable() {
        // Clicks are not selecting this axis as a whole.
        return false;
    }

    /**
     * Orders tickmarks by their GL coordinate along the axis dimension; a null view or null
     * position sorts first.
     */
    private static class Compare implements Comparator<Plot3DTickmarkView> {

        private GfxDimension axisDimension;
        
        public Compare(GfxDimension dimension) {
            this.axisDimension = dimension;
        }
        
        /**
         * Identical references compare equal before any null checks.
         */
        public int compare(Plot3DTickmarkView obj1, Plot3DTickmarkView obj2)
        {
            if (obj1 == obj2) {
                return 0;
            }
            if (obj1 == null || obj1.getTickmarkPositionGL() == null) {
                return -1;
            } else if (obj2 == null || obj2.getTickmarkPositionGL() == null) {
              return 1;
            }
     
            float[] coords1 = obj1.getTickmarkPositionGL().getFloat();
            float[] coords2 = obj2.getTickmarkPositionGL().getFloat();
            // Uses the sign instead of casting the float difference, so a gap of 0.3 gives 1 and
            // not 0.
            return (int) Math.signum(coords1[axisDimension.getIndex()] - coords2[axisDimension.getIndex()]);
        }
    }

    /**
     * Option to orient the labels nicer
     * 
     */
    public enum TickDirection {
        /**
         * Values for a positive or negative tick orientation.
         */
        Positive, Negative
    }
    
    private void calculateTickDirection(Matrix4 modelView, Matrix4 currentProjection) {
        // Picks the GL direction for ticks once and caches it. The origin and each unit axis are
        // projected, and differences with the origin, z dropped, give each axis' screen vector. A
        // special case uses the diagonal of the other two axes; otherwise, if one other axis
        // projects to less than 0.4 times the length of the third, the longer one wins, and
        // failing that the one whose screen vector has the smaller absolute dot product with this
        // axis wins.
        double sqrt2 = Math.sqrt(2);
        // Only calculated when not already cached
        if (tickDirection == null) {
            // Project the origin
            Vector3 v1 = new Vector3(0.0, 0.0, 0.0);
            // Projected origin; subtracting it turns the projected unit points into screen
            // directions.
            v1.preMultiply(modelView);
            v1.preMultiply(currentProjection);
            // Determine the direction of the x-axis in Clp: view coordinates after the projection.
            Vector3 v2 = new Vector3(1.0, 0.0, 0.0);
            v2.preMultiply(modelView);
            v2.preMultiply(currentProjection);
            v2.subtract(v1);
            // Keeps only screen x and y, so depth cannot change lengths or angles.
            Vector3 xaxis =  new Vector3(v2.value(0), v2.value(1), 0.0);
            Vector3 xaxisunit = xaxis.clone();
            xaxisunit.normalize();
            
            
            v2 = new Vector3(0.0, 1.0, 0.0);
            v2.preMultiply(modelView);
            v2.preMultiply(currentProjection);
            v2.subtract(v1);
            Vector3 yaxis = new Vector3(v2.value(0), v2.value(1), 0.0);
            Vector3 yaxisunit = yaxis.clone();
            yaxisunit.normalize();
            
            v2 = new Vector3(0.0, 0.0, 1.0);
            v2.preMultiply(modelView);
            v2.preMultiply(currentProjection);
            v2.subtract(v1);
            Vector3 zaxis = new Vector3(v2.value(0), v2.value(1), 0.0);
            Vector3 zaxisunit = zaxis.clone();
            zaxisunit.normalize();
            
            if(axisDimension == GfxDimension.X_DIMENSION){
                // If the axis to draw on is hidden by x and z, choose another axis. If all axes are hidden, render 
                // it in some anti diag. pushed by 45 degrees
                if ((((xaxisunit.value(0) == 0 || Math.abs(xaxisunit.value(1) / xaxisunit.value(0)) > 10) && (Math.abs(yaxisunit.value(0)) > .5) && (Math.abs(zaxisunit.value(0)) > .5)) || 
                        ((xaxisunit.value(1) == 0 || Math.abs(xaxisunit.value(0) / xaxisunit.value(1)) > 10) && (Math.abs(yaxisunit.value(1)) > .5) && (Math.abs(zaxisunit.value(1)) > .5))) && 
                        !(axisStyle == 1) &&
                        !(specifiedAxisLocation == Plot3DCanvasView.AxisLocations.ORIGIN)){
                    // The special case fires, unless style is 1 or the location is ORIGIN, when
                    // this axis is near vertical on screen (zero x, or |y/x| above 10) and both
                    // other unit vectors have |x| above 0.5, or the same holds with x and y
                    // swapped. The diagonal (0, √2/2, √2/2) has length 1.
                    tickDirection =  new Vector3(0.0,sqrt2/2,sqrt2/2);
                }
                else if (zaxis.length() < yaxis.length()*0.4) {
                    // Example: y projecting to length 1 and z to 0.3 gives 0.3 < 0.4, so ticks run
                    // along y.
                    tickDirection =  new Vector3(0.0,1.0,0.0);
                    
                }
                else if(yaxis.length() < zaxis.length() * 0.4) {
                    tickDirection =  new Vector3(0.0,0.0,1.0);
                }
                else if (Math.abs(dotProduct(xaxis, yaxis)) < Math.abs(dotProduct(xaxis, zaxis))) {
                    // The dot products use the unnormalised screen vectors, so length as well as
                    // angle affects this choice.
                    tickDirection =  new Vector3(0.0,1.0,0.0);
                } else {
                    tickDirection =  new Vector3(0.0,0.0,1.0);
                }
            } else if(axisDimension == GfxDimension.Y_DIMENSION){
                if ((((yaxisunit.value(0) == 0 || Math.abs(yaxisunit.value(1) / yaxisunit.value(0)) > 10) && (Math.abs(zaxisunit.value(0)) > .5) && (Math.abs(xaxisunit.value(0)) > .5)) || 
                        ((yaxisunit.value(1) == 0 || Math.abs(yaxisunit.value(0) / yaxisunit.value(1)) > 10) && (Math.abs(zaxisunit.value(1)) > .5) && (Math.abs(xaxisunit.value(1)) > .5))) && 
                        !(axisStyle == 1 ) &&
                        !(specifiedAxisLocation == Plot3DCanvasView.AxisLocations.ORIGIN)){
                    // Same special case as the x axis, with the diagonal taken between x and z.
                    tickDirection =  new Vector3(sqrt2/2,0.0,sqrt2/2);
                    
                }
                else if (xaxis.length() < zaxis.length()*0.4) {
                    tickDirection =  new Vector3(0.0,0.0,1.0);
                    
                }
                else if (zaxis.length() < xaxis.length()*0.4) {
                    tickDirection =  new Vector3(1.0,0.0,0.0);
                    
                }
                else if (Math.abs(dotProduct(yaxis, xaxis)) < Math.abs(dotProduct(yaxis, zaxis))) {
                    // The other axis closer to perpendicular to y on screen, by absolute dot
                    // product, takes the ticks.
                    tickDirection =  new Vector3(1.0,0.0,0.0);
                } else {
                    tickDirection =  new Vector3(0.0,0.0,1.0);
                }
                
            } else if (axisDimension == GfxDimension.Z_DIMENSION){
                if ( (((zaxisunit.value(0) == 0 || Math.abs(zaxisunit.value(1) / zaxisunit.value(0)) > 10) && (Math.abs(yaxisunit.value(0)) > .5) && (Math.abs(xaxisunit.value(0)) > .5)) ||
                        ((zaxisunit.value(1) == 0 || Math.abs(zaxisunit.value(0) / zaxisunit.value(1)) > 10) && (Math.abs(yaxisunit.value(1)) > .5) && (Math.abs(xaxisunit.value(1)) > .5))) && 
                        !(axisStyle == 1 ) &&
                        !(specifiedAxisLocation == Plot3DCanvasView.AxisLocations.ORIGIN)){
                    // Same special case, with the diagonal taken between x and y.
                    tickDirection =  new Vector3(sqrt2/2,sqrt2/2,0.0);
                
                }
                else if(xaxis.length() < yaxis.length()*0.4) {
                    tickDirection =  new Vector3(0.0,1.0,0.0);
                }
                else if(yaxis.length() < xaxis.length()*0.4) {
                    tickDirection =  new Vector3(1.0,0.0,0.0);
                }
                else if (Math.abs(dotProduct(zaxis, yaxis)) < Math.abs(dotProduct(zaxis, xaxis))) {
                    tickDirection =  new Vector3(0.0,1.0,0.0);
                } else {
                    tickDirection =  new Vector3(1.0,0.0,0.0);
                }
            }
            // Every branch assigns a vector when the dimension is x, y or z; checked only when
            // assertions are enabled.
            assert tickDirection != null : "Failed to calculate a tick direction";
        }
    }
    
    public TransparencyType getTransparencyType() {
        // Groups this view with the axis transparency type.
        return TransparencyType.AXIS;
    }
    
    void changeOrientation() {
        // Clears both cached orientation results, so the next draw rebuilds the reflection and
        // picks a new tick direction.
        this.orientTransform = null;
        tickDirection = null;
    }
    
    @Override
    protected void setupLineType(GL2 gl) {
        // -1 means no width was set, so the current GL line width is kept.
        if (this.lineWidth != -1) {
            gl.glLineWidth(this.lineWidth);
        }
        
        // Stipple is turned off so axis lines are always solid.
        gl.glDisable(GL2.GL_LINE_STIPPLE);
    }

    /**
     * Left empty, so the width and stipple state set by setupLineType stay in effect after the
     * axis is drawn.
     */
    @Override
    protected void restoreLineType(GL2 gl) { }
    
}
