package com.tallezo.mathdoc.view.plot;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLException;
import com.jogamp.opengl.Threading;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.glu.GLUtessellator;
import com.jogamp.opengl.glu.GLUtessellatorCallbackAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.gl2ps.WmiGL;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Super class for all 3D view classes.  It is a somewhat anomalous subclass of
 * AbstractPlotView in that it deals with a view model with a model data structure
 * that is drawn in a 3D environment.
 */
public abstract class AbstractPlot3DComponentView extends AbstractPlotView implements Plot3DComponentView
{

    /**
     * Added to lineWidth for highlighted lines, so a width of 2 becomes 7.
     */
    protected final static int HIGHLIGHT_WIDTH = 5;
    /**
     * Highlighted symbol size is size * SYMBOL_HIGHLIGHT_MULTIPLY + SYMBOL_HIGHLIGHT_ADD,
     * truncated to int; size 10 gives 16.
     */
    private static final float SYMBOL_HIGHLIGHT_MULTIPLY = 1.2f;
    private static final float SYMBOL_HIGHLIGHT_ADD = 4.0f;
    
    /**
     * Views with at least this many vertices are drawn without a display list.
     */
    private static final int DISPLAYLIST_MAXIMUM = 500000;
    /**
     * Only views with more vertices than this may be drawn as their bounding box.
     */
    private static final int BOUNDINGBOX_DATA_MINIMUM = 500000;
    
    /**
     * -1 means there is no list. Otherwise it is an index from glGenLists, valid only in the GL
     * held in displayGL.
     */
    private int displayList = -1;
    /**
     * Same convention as displayList, for the GL held in highlightDisplayGL.
     */
    private int highlightDisplayList = -1;
    /**
     * Set by layoutView when the lists no longer match the data; display deletes them in their GL.
     */
    private boolean displayListInvalid = false;
    private boolean highlightDisplayListInvalid = false;
    
    /** The color to use when highlighting plots */ 
    protected final static float[] HIGHLIGHT_COLOR = {0.59f,0.59f,1.0f,0.4f};
    protected final static Color HIGHLIGHT_COLOR_2D = new Color(150,150,254);
    
    // Hang on to GL state that was used to generate the display list in case it becomes invalid
    private GL2 displayGL = null;
    private GL2 highlightDisplayGL = null;
    
    /** Vertex positions to display. */
    protected GfxArray glData = null;
    /**
     * Per-vertex RGB in the same structure layout as glData. Null when the shading scheme has no
     * computed colours.
     */
    protected GfxArray colourData = null;
    /** Vertex positions of the contour lines as line segments. */
    private GfxArray contourData = null;
    /** Contour lines data for display. */
    protected GfxArray contourGLData = null;  
    /** Contour lines colour data. Can be null. */
    protected GfxArray contourColourData = null;
    
    
    /** Cache of attributes for this view's inherited model for optimization */
    protected PlotAttributeSet modelAttributes = null;
    
    /** Line type stuff for individual components */
    private StipplePattern stipplePattern = null;
    /**
     * -1 means no width is set, and setupLineType then leaves the GL line width alone.
     */
    protected float lineWidth = -1.0f;
    private boolean lineTypeChanged = false;
    
    /**
     * 1 minus the transparency attribute, so a transparency of 0.25 gives 0.75; 1 is opaque.
     */
    protected float alpha = 1.0f;
    protected float glossiness = 0f;
    
    /** Cached copy of the GL extents for the plot. */
    protected float[] plotGLExtents = null;
    
    /**
     * False for style 4, whose data layoutView has already clipped.
     */
    private boolean useClipping;
    
    /**
     * [minX, maxX, minY, maxY, minZ, maxZ] of the data last measured, or null when there is none.
     */
    private float[] boundingBox  = null;
    /**
     * The number of vertices measured along with boundingBox. It chooses between display list,
     * bounding box and immediate drawing.
     */
    int dataCount = 0;
    
    /** Used to store feedback buffer size */
    protected int feedBackBufferSize = 0;

    /**
     * Patterns for glLineStipple; each multiplier is the repeat factor applied to every pattern
     * bit.
     */
    public static final short DASH_PATTERN = 30583;
    public static final int DASH_MULTIPLIER = 3;
    public static final short DOT_PATTERN = 8738;
    public static final int DOT_MULTIPLIER = 1;
    public static final short DASHDOT_PATTERN = 20303;
    public static final int DASHDOT_MULTIPLIER = 2;
    public static final short LONGDASH_PATTERN = 30583;
    public static final int LONGDASH_MULTIPLIER = 5;
    public static final short SPACEDASH_PATTERN = 28784;
    public static final int SPACEDASH_MULTIPLIER = 3;
    public static final short SPACEDOT_PATTERN = 8224;
    public static final int SPACEDOT_MULTIPLIER = 1;
    /**
     * -1 as a short has all 16 bits set, the same value as (short)0xFFFF.
     */
    public static final short SOLID_PATTERN = -1;
    public static final int SOLID_MULTIPLIER = 1;
    /**
     * Scales the multiplier of patterned lines thicker than 2.
     */
    protected static final float PATTERN_SCALE = 0.75f;
    
    /**
     * @param model
     * @param docView
     */
    public AbstractPlot3DComponentView(WmiModel model,
                                       WmiMathDocumentView docView)
    {
        super(model, docView);
    }

    /**
     * Constructor with a parent view.
     * 
     * @param model
     * @param docView 
     * @param parent
     */
    public AbstractPlot3DComponentView(WmiModel model,
            WmiMathDocumentView docView,
            WmiCompositeView parent)
    {
        super(model, docView, parent);
    }

    
    /**
     * Overridden layoutView method.  If the data isn't yet valid, it re-calculates
     * information such as the GL array used for drawing.
     * 
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException {
        super.layoutView();
        
        // Rebuilt only when content is invalid or there is no glData. A component with empty data
        // is therefore rebuilt on every layout.
        if (!this.isContentValid() || glData == null) {
            
            AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
            if (mod != null) {
            
                this.modelAttributes = (PlotAttributeSet)mod.getAttributes();
            
                GfxArray array = mod.getData();
                
                
                // Data is converted through the view named by the component's VIEWNUMBER
                // attribute.
                Plot3DViewView viewView = (Plot3DViewView)this.findCanvasView().getView(
                        PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(mod.getAttributesForRead()));
                
                // The GL extents are taken from the first view of the enclosing canvas
                // rather than from this component's view.
                Plot3DCanvasView canvasView = (Plot3DCanvasView)WmiViewSearcher.findFirstAncestor(
                        this,
                        WmiViewSearcher.matchViewClass(Plot3DCanvasView.class));
        
                Plot3DViewView dummyView = (Plot3DViewView)canvasView.getView(0);
                plotGLExtents = dummyView.getScaledGLExtents();
                
                int style = styleForThisComponent();

                // Empty data is okay... it comes from an additional component not having been added yet
                // so error if it is null, some illegal structure if it has a bad structure, but
                // zero length is fine.
                if (array != null && array.getStructureCount() > 0) {
                    // Set for all non-empty data; style 4 clears it below. Empty data leaves the
                    // previous value.
                    useClipping = true;
                    // Styles 5 and 6 build contour segments. Style 5 keeps their colours, and
                    // style 6 also rebuilds the surface data and its colours. Style 5 leaves
                    // glData and colourData as they were.
                    if (style == 5 || style == 6) {
                        Shape3D cD = generateContourData();
                        contourData = cD.getData();
                        if (contourData != null) {
                            contourGLData = viewView.convertData(contourData);
                            if (style == 5)
                                contourColourData = cD.getColourData();
                        }
                        
                        if (style == 6) {
                            glData = viewView.convertData(array);
                            colourData = generateColourData();
                        }
                        
                    } else if (style == 4) {
                        // Positions and colours are clipped together in the view so they stay
                        // paired. Contours are dropped for this style.
                        GfxArray converted = viewView.convertData(array);
                        GfxArray colours = generateColourData();
                        
                        Shape3D shape3D = viewView.clipData(new Shape3D(converted, colours));
                        glData = shape3D.getData();
                        colourData = shape3D.getColourData();
                        
                        contourGLData = null;
                        contourData = null;
                        contourColourData = null;
                   
                        useClipping = false;
                    } else {
                        glData = viewView.convertData(array);
                        colourData = generateColourData();
                        // Called after conversion and colouring, so subclasses work on the
                        // converted glData.
                        splitLinesIfNeeded();
                        contourGLData = null;
                        contourData = null;
                        contourColourData = null;
                    }
                } else {
                    // Null or empty data clears every array, so nothing is drawn.
                    contourGLData = null;
                    contourData = null;
                    contourColourData = null;
                    glData = null;
                    colourData = null;
                }
                
                // Contour data, when present, takes precedence for the box and the count, so a
                // style 6 component is measured by its contours.
                if (getContourGLData() != null) {
                    calculateBoundingBox(getContourGLData());
                } else if (glData != null) {
                    calculateBoundingBox(glData);
                } else {
                    boundingBox = null;
                    dataCount = 0;
                }
                
                // now get GL attributes for the new data
                if (!this.modelAttributes.isInherited(GfxAttributeKeys.LINESTYLE_KEY)) {
                    this.stipplePattern = createStipplePattern(this.modelAttributes.getLinestyle(), this.modelAttributes.getLinethickness());
                }
                this.lineWidth = translateLineThickness(this.modelAttributes.getLinethickness()); 
                
                // add an inverted alpha value. Thus, for opaque plots, we multiply with 1.
                this.alpha = 1.0f - (float)GfxAttributeKeys.TRANSPARENCY_KEY.getDoubleValue(this.modelAttributes);
                
            }
        } 

        // make sure the old list is deleted, as it's now invalid
        this.displayListInvalid = true;
        this.highlightDisplayListInvalid = true;
        
        // We'll query for glossines also here.
        PlotAttributeSet attr = (PlotAttributeSet)((PlotModel)getModel()).getAttributesForRead();
        // Read on every layout, even when the data is not rebuilt.
        glossiness = (float)PlotAttributeSet.GLOSSINESS_KEY.getDoubleValue(attr);
        
    }
    
    public int getFeedbackBufferSize() {
        return feedBackBufferSize;
    }

    /**
     * Assumes that the array has three dimensions and calculate the bounding box.
     * 
     * @param glData
     */
    private void calculateBoundingBox(GfxArray glData)
    {
        // The data must be either empty or three-dimensional.
        assert glData.getStructureCount() == 0 || glData.getDimensionCount() == 3 : 
            "AbstractPlot3DComponentView.calculateBOundingBox must have a 3D data array.";
        
        // Reset first, so empty data leaves a null box and a count of zero.
        boundingBox = null;
        dataCount = 0;
            
        final int iNumStructures = glData.getStructureCount();
        for (int i=0; i<iNumStructures; i++) {
            final int iNumInStruct = glData.getValueCount(i);
            for (int j=0; j<iNumInStruct; j++) {
                // GL Position
                final double[] point3D = glData.getPoint3Dv(i, j);
                
                if (boundingBox == null) {
                    // The first vertex seeds both the minimum and the maximum of each axis.
                    boundingBox = new float[]{(float)point3D[0],(float)point3D[0],
                                              (float)point3D[1],(float)point3D[1],
                                              (float)point3D[2],(float)point3D[2]};
                } else {
                    for (int k=0; k<3; k++) {
                        // Compared in double and stored as float.
                        if (point3D[k] < boundingBox[2*k]) {
                            boundingBox[2*k] = (float)point3D[k];
                        }
                        if (point3D[k] > boundingBox[2*k + 1]) {
                            boundingBox[2*k + 1] = (float)point3D[k];
                        }
                    }
                }
                
                dataCount++;
            }
        }
    }

    /**
     * Get the Z contours from the model data.
     * @return The contour levels, or null. If the user did not specify a value for
     *         the contour levels, the default is to use the mid-way points between
     *         10 even points starting on the minimum in Z.
     * @throws WmiNoReadAccessException 
     */
    protected double[] getZContours() throws WmiNoReadAccessException {
    
        // Stays null when there is no model.
        double[] levels = null;
        AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
        if (mod != null) {
            String numContoursStr = PlotAttributeSet.CONTOURNUMBER_KEY.getStringValue(mod.getAttributesForRead());

            // An empty attribute gives 10 evenly spaced levels.
            if (numContoursStr.length() == 0) {
                final int NUM_CONTOURS = 10;
                levels = generateEvenlySpacedContours(NUM_CONTOURS);
                
            } else {
                if (numContoursStr.charAt(0) != '[') {
                
                    // A bare integer gives that many levels, and 0 gives an empty array. Any other
                    // string not starting with '[' throws NumberFormatException.
                    int numContours = Integer.parseInt(numContoursStr);
                    assert numContours >= 0 : "Number of contours should be positive.";
                    
                    levels = generateEvenlySpacedContours(numContours);
                    
                } else {
                    // Get rid of all that format junk...the localization in the model is not quite able to get
                    // the decimal point correct in all locales.
                    Scanner scan = new Scanner(numContoursStr);
                    // Parsed in an English locale so '.' is the decimal point whatever the default
                    // locale. Commas and brackets are the delimiters: "[0.5,1,2.5]" gives {0.5,
                    // 1.0, 2.5}.
                    scan.useLocale(Locale.ENGLISH);
                    scan.useDelimiter(Pattern.compile("[,\\[\\]]"));
                    ArrayList<Double> levelsList = new ArrayList<Double>(50);
                    // Parsing stops at the first token that isn't a number, and values after it
                    // are dropped.
                    while (scan.hasNextDouble()) {
                        levelsList.add(scan.nextDouble());
                    }
                    
                    levels = new double[levelsList.size()];
                    for (int i=0; i<levelsList.size(); i++) {
                        levels[i] = levelsList.get(i).doubleValue();
                        assert i == 0 || levels[i] > levels[i - 1] : "Z contours not in ascending order";
                    }
                }
            }
        }
            
        return levels;
        
    }

    /**
     * Puts levels at the midpoints of n equal bands of the view's z range, extents[4] to
     * extents[5]. For z from 0 to 10 and n = 10, the levels are 0.5, 1.5, …, 9.5. Returns null if
     * any link from the model to the view is missing.
     */
    private double[] generateEvenlySpacedContours(int numberOfContours)
            throws WmiNoReadAccessException
    {
        double[] levels = null;
        
        AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
        if (mod != null) {
        
            PlotMainModel plotModel = mod.findPlotModel();
            if (plotModel != null) {
            
                PlotCanvasModel canvasModel = plotModel.getCanvasModel();
                if (canvasModel != null) {
                    
                    // Reads modelAttributes, so layoutView must have cached them first.
                    PlotViewModel viewModel = canvasModel.getView(modelAttributes.getViewNumber());
                    if (viewModel != null) {
                        
                        final double[] extents = viewModel.getCartesianExtents();
                        
                        levels = new double[numberOfContours];
                        
                        for (int i=0; i<numberOfContours; i++) {
                            levels[i] = extents[4] + ((2*i + 1)*(extents[5] - extents[4]))/(2.0*numberOfContours);
                        }
                        
                    }
                }
            }
            
        }
        return levels;
    }

    /**
     * Generate the contour line plot information from the data.
     * 
     * @return The contour line segments and their colours (either may be null).
     * @throws WmiNoReadAccessException 
     */
    private Shape3D generateContourData() throws WmiNoReadAccessException {
        int shading = modelAttributes.getShadingscheme();
        int style = styleForThisComponent();
        
        List<LineSegment3D> segments = null;
        GfxArray data = null;
        GfxArray fixed_cData = null;
        GfxArray colourData = null;
        try {
            // Only style 5 with shading 6 passes user colours to generateContourSegments;
            // otherwise segments carry no colour.
            if ((style == 5) && (shading == 6)) {
                fixed_cData = packUserColour();
            }
            
            segments = generateContourSegments(fixed_cData);
        } catch (PlotException e) {
            WmiErrorLog.log(e);
        }
            
        if (segments != null && segments.size() > 0) {
            // Each segment becomes its own structure of two vertices. Dimension 0 holds both x
            // values, dimension 1 both y values, and dimension 2 both z values.
            double [][][] lineData = new double[segments.size()][3][];
            double [][][] colourLineData = new double[segments.size()][3][];
            
            boolean customColour = false;   
            
            for (int i=0; i<segments.size(); i++) {
                LineSegment3D theLine = segments.get(i);
                
                lineData[i][0] = theLine.getX();
                lineData[i][1] = theLine.getY();
                lineData[i][2] = theLine.getZ();
                
                // Segment colours are used only under shading 6.
                if ( (shading == 6) && theLine.hasColour()) {
                    customColour = true; 
                    colourLineData[i][0] = theLine.getR();
                    colourLineData[i][1] = theLine.getG();
                    colourLineData[i][2] = theLine.getB();
                }
            }
            
            data = GfxArrayFactory.createMultiStructureArrayD(lineData, false);
            
            
            // Otherwise style 5 colours the segments from their positions. Style 6 without custom
            // colours gets null colours.
            if (customColour) {
                colourData = GfxArrayFactory.createMultiStructureArrayD(colourLineData, false);
            } else if ((style == 5) && (shading != 6)) {
                // Use the Z-Range to apply colours to the line (because you just can't
                // colour from the width/height function.
                colourData = computeColourDataFromData(data);
            }
        }            

        Shape3D contourLineData = new Shape3D(data, colourData);
        return contourLineData;    
    }    
    
    /**
     * Should return all the line segments making up all of the contour lines,
     * from all of the data.
     * 
     * In the case of colouring the contours, the method, computeColourDataForm-
     * Data(), will be called with the returned data of this method.
     * 
     * Also when point colouring is required, the method applyUserColourToVertex()
     * must override and return false so that the 'Custom colour' of the vertices
     * will show up in the contour colour data array.
     * 
     * @param fixed_cData The colour assigned to each data points.
     * @return  The line segments making up the contour lines, in no particular
     *  order.
     * @throws WmiNoReadAccessException 
     */
    protected List<LineSegment3D> generateContourSegments(GfxArray fixed_cData) throws WmiNoReadAccessException {        
        // The default yields no segments; subclasses that draw contours supply them.
        return new ArrayList<LineSegment3D>();
    }

    /**
     * Draw the contour lines of this component, blended with the current colour.
     * 
     * @param gl The GL object to use for drawing.
     * @param isHighlighted Whether or not the contours are drawn highlighted, in which
     *  case the current colour is used instead of the contour colours.
     */
    protected void drawContours(GL2 gl, boolean isHighlighted) {
        float[] constantColour = null;
        float[] currentColour = {0f, 0f, 0f, 0f};
        // Starts from the colour current in GL, such as HIGHLIGHT_COLOR set by drawHighlight. Its
        // alpha is replaced by this component's alpha times the grid alpha: 0.75 and 0.5 give
        // 0.375.
        gl.glGetFloatv(GL2.GL_CURRENT_COLOR, currentColour, 0);
        Plot3DGridView.GridOptions gopts = Plot3DGridView.gopts;
        currentColour[3] = alpha * gopts.alpha();
        
        // When the contours have no colours, the RGB from getConstantColour replaces the current
        // RGB. A highlighted draw keeps the current colour.
        if (contourColourData == null && !isHighlighted) {
            constantColour = getConstantColour();
            if (constantColour != null) {
                System.arraycopy(constantColour, 0, currentColour, 0, 3);
            }
        }
        gl.glColor4fv(currentColour, 0);
        
        gl.glEnable(GL2.GL_BLEND);
        gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL2.GL_LINE_SMOOTH);
        gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
        // Depth writes are off so translucent contour lines don't hide each other. GL_LEQUAL lets
        // lines at exactly the surface depth pass the test.
        gl.glDepthMask(false);
        gl.glDepthFunc(GL2.GL_LEQUAL);
        
        if (contourGLData != null) {
            float[] reds = null;
            float[] greens = null;
            float[] blues = null;
            float[] alphas = null;
            for (int i=0; i<contourGLData.getStructureCount(); i++) {
                int iNumInStruct = contourGLData.getValueCount(i);
                float[] xPos = new float[iNumInStruct];
                float[] yPos = new float[iNumInStruct];
                float[] zPos = new float[iNumInStruct];
                // Per-vertex colours are built only when contour colours exist and the draw is not
                // highlighted. Their alpha is this component's alpha alone, without the grid
                // alpha.
                if (contourColourData != null && !isHighlighted) {
                    reds = new float[iNumInStruct];
                    greens = new float[iNumInStruct];
                    blues = new float[iNumInStruct];
                    alphas = new float[iNumInStruct];
                }
                for (int j=0; j<iNumInStruct; j++) {
                    xPos[j] = contourGLData.getXValueF(i, j);
                    yPos[j] = contourGLData.getYValueF(i, j);
                    zPos[j] = contourGLData.getZValueF(i, j);
                    if (reds != null) {
                        reds[j] = contourColourData.getXValueF(i, j);
                        greens[j] = contourColourData.getYValueF(i, j);
                        blues[j] = contourColourData.getZValueF(i, j);
                        alphas[j] = alpha;
                    }
                }
                drawLine(gl, xPos, yPos, zPos, reds, greens, blues, alphas, iNumInStruct, constantColour);
            }
        }
        
        // Restores depth writes and sets GL_LESS, not whatever depth function was current on
        // entry.
        gl.glDepthMask(true);
        gl.glDepthFunc(GL2.GL_LESS);
    }
    
    /**
     * Render the subclass' style of representation for the data. Note that this
     * method gets called both during render and selection. (i.e. for picking 
     * colours).
     *
     * During display list creation, GL_COMPILE mode is used, so don't do anything
     * during the method too dynamic (such as query something from the GL environment).
     * 
     * During selection picking mode, a name is pushed on the selection stack. Don't
     * pop it, but you can call glLoadName if you want (and need to) to identify it 
     * differently.
     * 
     * @param gl 
     * @param shading The plot style.
     * @param isHighlighted Whether or not this object is highlighted. Highlighted
     *  objects should be drawn more prominently than non-highlighted ones.
     */
    protected abstract void drawStyle(GL2 gl, int shading, boolean isHighlighted, float symbolSizeScaling);
    
    /**
     * Return the style to be used in drawing. For most style types, this will be
     * just the given shading parameter. However in some cases it depends on the current
     * view. This is for example used in surface plots to combine the area style with
     * the grid display for 3D views, so the 3D surface area is still rendered correctly. 
     * @param shading
     * @return
     */
    protected int getActualStyle(int shading) {
        return shading;
    }
    
    /** To optimize drawing of large number of points don't draw the symbol */
    protected abstract boolean shouldCreateSymbol();
    
    /**
     * Implemented by subclasses that have custom coloured points so that it will
     * be reflected in the contour plot.
     * 
     * @return Whether or not to consider the custom coloured points in a contour
     *  plot.
     */
    protected abstract boolean applyUserColourToVertex(); 
    
    /**
     * This method is like display() but it draws the highlight, always in normal mode
     * so the behaviour will be consistent.
     * 
     * @param gl
     * @param symbolSizeScaling
     */
    public final void drawHighlightDisplayList(GL2 gl, float symbolSizeScaling) {
        // Displaylists should not be used in PS mode.
        if (gl instanceof WmiGL && ((WmiGL)gl).getIsPostscript()) {
            // Returns without drawing, so PostScript output never shows a highlight.
            return;
        }
        
        // Delete the displaylist if present and if the GL is different. (Because a different
        // subclass of GL might behave differently, and also because the user might have
        // dynamically changed the GL context.)
        if ((glChanged(gl, highlightDisplayGL) || highlightDisplayListInvalid) && highlightDisplayList >= 0) {
            // Deleted through the GL that compiled it, and only while that GL still has a valid
            // context.
            if (WmiGL.hasValidContext(highlightDisplayGL) && highlightDisplayGL.glIsList(highlightDisplayList)) {
                highlightDisplayGL.glDeleteLists(highlightDisplayList, 1);
            }
            highlightDisplayList = -1;
        }

        highlightDisplayListInvalid = false;

        // Unlike display(), a selection pass does not rebuild this list. It is rebuilt only when
        // the GL changes, the data is laid out again, or compiling fails.
        boolean drawn = false;
        boolean listDrawn = false;
        
        // if there's a display list here, then use it
        if (highlightDisplayList >= 0 && gl.glIsList(highlightDisplayList)) {

            gl.glCallList(highlightDisplayList);
            listDrawn = true;
            
        // otherwise, create a list and store it in case there's another call 
        // to this function
        } else {

            // Store the GL that we're using to generate the display list in case
            // it becomes invalid
            this.highlightDisplayGL  = gl;
            
            // highlightDisplayGL is already updated at this point, so a failed compile leaves it
            // pointing at this GL.
            highlightDisplayList = gl.glGenLists(1);
            gl.glNewList(highlightDisplayList, GL2.GL_COMPILE);            

            try {
                drawHighlight(gl, symbolSizeScaling);
            } catch (RuntimeException e) {
                // Catching here keeps the display list complete even when drawing fails,
                // e.g. on data containing NaN values.
                WmiErrorLog.log(e);
            }
            
            //
            // Compile the display list - strict error checking enabled
            int errorCode = 0;
            gl.glEndList();
            errorCode = gl.glGetError();
            if (errorCode == GL2.GL_NO_ERROR) {
                
                drawn = true;
                gl.glCallList(highlightDisplayList);

                errorCode = gl.glGetError();
                if (errorCode == GL2.GL_NO_ERROR) {
                    listDrawn = true;
                }
            } else {
                if (errorCode == GL2.GL_OUT_OF_MEMORY) {
                    WmiConsoleLog.error("GLError: Out of memory, attempting to make displaylist for plot.");
                }
                
                // Possibly a corrupted displaylist, delete it
                highlightDisplayList = -1;

            }
        }        
        
        // Same rule as in display(): draw immediately only when no list ran and compiling failed.
        if (!listDrawn && (!drawn || highlightDisplayList < 0) ) {
            drawHighlight(gl, symbolSizeScaling);
        }
        
    }
   
    
    /**
     * Draw a highlighted version of this component (for example because the user
     * has selected it.) 
     * 
     * By default this will draw the component as an extremely wide version (e.g. 5 pixels)
     * of the style being drawn.
     * 
     * @param gl The GL object to use for drawing.
     * @param symbolSizeScaling Scaling to be applied to symbol size (to adjust for PostScript).
     */
    public final void drawHighlight(GL2 gl, float symbolSizeScaling) {
        // Displaylists should not be used in PS mode.
        if (gl instanceof WmiGL && ((WmiGL)gl).getIsPostscript()) {
            return;
        }
    
        // The style after getActualStyle decides the highlight. Styles 2, 3, 6 and 7 are filled as
        // style 3. Styles 1, 8 and 5 get thickened lines, and styles 4 and 8 get enlarged points.
        // Other styles draw nothing here but still check for GL errors.
        int shadingscheme = getActualStyle(this.modelAttributes.getPlotstyle());
        
        // Use special set offset so the line/point is drawn on top of the original
        if (shadingscheme == 2 || shadingscheme == 3 || shadingscheme == 7 || shadingscheme == 6) {
            // Just set it up as fully polygon offset filled.
            gl.glEnable(GL2.GL_POLYGON_OFFSET_FILL);
            // The negative offset moves the highlight toward the viewer, so it passes the depth
            // test against the surface already drawn at the same place.
            gl.glPolygonOffset(-2,-2);
            gl.glColor4fv(HIGHLIGHT_COLOR, 0);
            
            // Always drawn as style 3 with isHighlighted true, whatever the original style.
            drawStyle(gl, 3, true, symbolSizeScaling);
            
            gl.glDisable(GL2.GL_POLYGON_OFFSET_FILL);
            
        } else if (shadingscheme == 1 || shadingscheme == 8 || shadingscheme == 4) {
            
            // Do lines first            
            if (shadingscheme == 1 || shadingscheme == 8) {
                gl.glEnable(GL2.GL_POLYGON_OFFSET_LINE);
                // GL_CURRENT_BIT and GL_LINE_BIT are pushed so the highlight colour and width
                // don't leak into later drawing. A lineWidth of 1 gives a 6-pixel highlight.
                gl.glPushAttrib(GL2.GL_CURRENT_BIT | GL2.GL_LINE_BIT);
                
                gl.glPolygonOffset(-2,-2);
                gl.glColor4fv(HIGHLIGHT_COLOR, 0);
                gl.glLineWidth(lineWidth + HIGHLIGHT_WIDTH);
                                
                drawStyle(gl, shadingscheme, true, symbolSizeScaling);
                
                gl.glPopAttrib();
                gl.glDisable(GL2.GL_POLYGON_OFFSET_LINE);
            }
            
            // symbols can ignore masking
            if (shadingscheme == 4 || shadingscheme == 8) {
                // Draw the points too
                gl.glEnable(GL2.GL_POLYGON_OFFSET_FILL);
                // Both fill and line offsets are enabled, because a symbol may be drawn filled or
                // outlined.
                gl.glPolygonOffset(-2,-2);
                gl.glColor4fv(HIGHLIGHT_COLOR, 0);
                
                gl.glEnable(GL2.GL_POLYGON_OFFSET_LINE);
                gl.glPushAttrib(GL2.GL_CURRENT_BIT | GL2.GL_LINE_BIT);
                gl.glPolygonOffset(-2,-2);
                gl.glLineWidth(lineWidth + HIGHLIGHT_WIDTH); // just use the original
                // Symbols are sized (int)(symbolsize * 1.2 + 4), so a symbol size of 10 becomes
                // 16.
                drawPoints(gl, true, symbolSizeScaling, SYMBOL_HIGHLIGHT_MULTIPLY, SYMBOL_HIGHLIGHT_ADD);
                gl.glPopAttrib();
                gl.glDisable(GL2.GL_POLYGON_OFFSET_LINE);
                
                gl.glDisable(GL2.GL_POLYGON_OFFSET_FILL);
            }
        
        } else if (shadingscheme == 5) {
                            
            gl.glEnable(GL2.GL_POLYGON_OFFSET_LINE);
            gl.glPushAttrib(GL2.GL_CURRENT_BIT | GL2.GL_LINE_BIT);
            
            gl.glPolygonOffset(-2,-2);
            gl.glColor4fv(HIGHLIGHT_COLOR, 0);
            gl.glLineWidth(lineWidth + HIGHLIGHT_WIDTH);
            
            drawStyle(gl, shadingscheme, true, symbolSizeScaling);
            
            gl.glPopAttrib();
            gl.glDisable(GL2.GL_POLYGON_OFFSET_LINE);

        }
        
        Plot3DCanvasView.testGLError(gl);            
    }
    
    
    /**
     * Check whether or not rendering for the selection id is taking place.
     * @param gl
     * @return Whether or not selection is currently being used
     */
    public static boolean isSelectMode(GL2 gl) {
        // The render mode is only queried when not drawing PostScript.
        boolean select = false;
        if (gl instanceof WmiGL && ((WmiGL)gl).getIsPostscript()) {
            return select;
        }
        
        int[] ret = new int[1];
        gl.glGetIntegerv(GL2.GL_RENDER_MODE, ret, 0);
        Plot3DCanvasView.testGLError(gl);
        select = ret[0] == GL2.GL_SELECT;
                
        return select;
    }
        
    public static class StipplePattern {
        public short pattern;
        public int multiplier;
    };
     
    /**
     * Line styles 2 to 7 map to patterns; any other value is solid.
     */
    public static StipplePattern createStipplePattern(int linestyle, float linethickness) {
        StipplePattern pattern = new StipplePattern();
        // Overwritten by every branch of the switch.
        pattern.pattern = (short)0xFFFF;
        pattern.multiplier = 1;

        switch (linestyle) {
            case 2:
                pattern.pattern = DOT_PATTERN;
                pattern.multiplier = DOT_MULTIPLIER;
                break;
            case 3:
                pattern.pattern = DASH_PATTERN;
                pattern.multiplier = DASH_MULTIPLIER;
                break;
            case 4:
                pattern.pattern = DASHDOT_PATTERN;
                pattern.multiplier = DASHDOT_MULTIPLIER;
                break;
            case 5:
                pattern.pattern = LONGDASH_PATTERN;
                pattern.multiplier = LONGDASH_MULTIPLIER;
                break;
            case 6:
                pattern.pattern = SPACEDASH_PATTERN;
                pattern.multiplier = SPACEDASH_MULTIPLIER;
                break;
            case 7:
                pattern.pattern = SPACEDOT_PATTERN;
                pattern.multiplier = SPACEDOT_MULTIPLIER;
                break;
            default:
                pattern.pattern = SOLID_PATTERN;
                pattern.multiplier = SOLID_MULTIPLIER;
                break;
        }        
        
        // Only patterned lines thicker than 2 are scaled. A dash at thickness 4 gives 3 * round(3
        // * 0.75 = 2.25) = 6, while thickness 2.5 gives round(1.125) = 1 and keeps 3.
        if ((pattern.pattern != SOLID_PATTERN) && (linethickness > 2.0)) {
            pattern.multiplier *= Math.round((linethickness - 1)*PATTERN_SCALE);
        }
                

        
        return pattern;
    }
    
    /**
     * Setup the line dash pattern if there is one. Note that the method
     * restoreLineType() should be called afterward to restore the state 
     * even if it appears to do nothing.
     *
     * @param gl The GL environment to be used for drawing
     */
    protected void setupLineType(GL2 gl) {
        // Pushes GL_LINE_BIT only when there is something to change. restoreLineType pops based on
        // lineTypeChanged, so the two calls must stay paired within the same list or pass.
        if (stipplePattern != null || lineWidth != -1.0f) {
            gl.glPushAttrib(GL2.GL_LINE_BIT);
            
            if (stipplePattern != null) {
                gl.glLineStipple(stipplePattern.multiplier, stipplePattern.pattern);
            }
            if (lineWidth != -1.0f) {
                gl.glLineWidth(lineWidth);
            }
            // Stipple is enabled even when only the width is set.
            gl.glEnable(GL2.GL_LINE_STIPPLE);
            
            lineTypeChanged = true;
        }
    }
    
    
    /**
     * Reverse the line types setup.
     */
    protected void restoreLineType(GL2 gl) {
        if (lineTypeChanged) {
            gl.glPopAttrib();
            Plot3DCanvasView.testGLError(gl);
        }
    }

    
    /**
     * Determines if a display list should be used to draw this object.
     * Default is "true". Subclasses should override this in cases where 
     * using a display list doesn't make sense (e.g. if the contents may be constantly changing).
     * 
     * @return Whether or not the drawStyle method uses a display list. 
     */
    protected boolean useDisplayList() {
        return true;
    }
    
    public boolean useClipping() {
        return useClipping;
    }

    
    /**
     * Determine if the two GLs are the same or not.  The point of this
     * method is to decide when to retrash the display list.
     * 
     * @param gl1
     * @param gl2
     * @return TRUE if the two are different, FALSE otherwise.
     */
    private static boolean glChanged(GL2 gl1, GL2 gl2) {
        // The same object means unchanged. Otherwise a WmiGL on either side decides through
        // sameAs. Two different non-WmiGL objects always count as changed.
        boolean changed = false;
        if (gl1 != gl2) {
            if (gl1 instanceof WmiGL) {
                changed =  !((WmiGL)gl1).sameAs(gl2);
            } else if (gl2 instanceof WmiGL) {
                changed =  !((WmiGL)gl2).sameAs(gl1);
            } else {
                changed = true;
            }
        }
        return changed;
    }
    
    
    /**
     * Method to draw this object into the 3D environment. 
     * 
     * Render a line, point, bar or density style depending on the settings specified
     * on the overall plot. Those modes are matched to the settings of PlotStyle.
     *
     * PLEASE NOTE: The drawStyle method is called repeatedly for different types
     *  of objects that are part of this view as well, so you should take that into
     *  consideration if the constant flow of this code is not important.
     * 
     * @param gl The GL object to use for drawing
     * @param scale Scaling applied to symbol sizes
     * @param boundingBoxOnly Rather than drawing the object itself, this may be set
     *  to true to specify that the object should be represented as a rectangular solid
     *  bounding box (useful for large objects that take a while to draw)
     */
    public final void display(GL2 displayGL, float scale, boolean boundingBoxOnly) {
        try {
        
            // Queried once for the whole call. It is always false in PostScript mode.
            boolean selecting = isSelectMode(displayGL);
            
            // grab this for repeated use
            WmiSelection selected = this.getDocumentView().getSelection();
            boolean plotSelection = selected instanceof PlotSelection;
    
            // The bounding box replaces the data only when all of these hold: the view has more
            // than BOUNDINGBOX_DATA_MINIMUM vertices, this is not a selection pass (so picking
            // still sees the real geometry), and calculateBoundingBox has produced a box.
            if (boundingBoxOnly && !selecting && (this.dataCount > BOUNDINGBOX_DATA_MINIMUM) && (this.boundingBox != null)) {
                
                // Stipple is turned off so the box edges are solid whatever line state the caller
                // left.
                displayGL.glDisable(GL2.GL_LINE_STIPPLE);
                // Twelve edges are drawn as 24 GL_LINES vertices. boundingBox is [minX, maxX,
                // minY, maxY, minZ, maxZ], so even indices are minima and odd indices are maxima.
                displayGL.glBegin(GL2.GL_LINES);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[5]);
                
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[5]);
                
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[5]);
                
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[2], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[5]);
                
                displayGL.glVertex3f(this.boundingBox[0],this.boundingBox[3], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[5]);
                
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[2], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[5]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[4]);
                displayGL.glVertex3f(this.boundingBox[1],this.boundingBox[3], this.boundingBox[5]);
                displayGL.glEnd();
                
                Plot3DCanvasView.testGLError(displayGL);
                
            } else {

                // The symbol is created on every display call, before any list is compiled or
                // called.
                if (this.shouldCreateSymbol()) {
                    Plot3DSymbolFactory factory = this.getSymbolFactory();
                    if (factory != null) {
                        factory.createSymbol(displayGL, this.modelAttributes.getSymbol(), this.modelAttributes.getSymbolsize(), scale);
                    }
                }
                
                int shadingscheme = getActualStyle(this.modelAttributes.getPlotstyle());
                
                boolean drawn = false;
                boolean listDrawn = false;
                
                // A display list is used only below DISPLAYLIST_MAXIMUM vertices. At exactly
                // 500000 vertices neither the list (which needs fewer) nor the box (which needs
                // more) applies, so the data is drawn immediately.
                if (this.useDisplayList() && this.dataCount < DISPLAYLIST_MAXIMUM) {
                    Plot3DCanvasView.testGLError(displayGL);
                    

                    // Delete the displaylist if present and if the GL is different. (Because a different
                    // subclass of GL might behave differently, and also because the user might have
                    // dynamically changed the GL context.)
                    if ((glChanged(displayGL, this.displayGL) || selecting || displayListInvalid) && displayList >= 0) {
                        if (WmiGL.hasValidContext(this.displayGL) && this.displayGL.glIsList(displayList)) {
                            this.displayGL.glDeleteLists(displayList, 1);
                        }
                        displayList = -1;
                    }
                    displayListInvalid = false;

                    // if there's a display list here, then use it
                    if (displayList >= 0 && displayGL.glIsList(displayList)) {

                        displayGL.glCallList(displayList);
                        listDrawn = true;

                    // otherwise, create a list and store it in case there's another call 
                    // to this function
                    } else {

                        // Store the GL that we're using to generate the display list in case
                        // it becomes invalid
                        this.displayGL = displayGL;
                
                        // displayGL is stored before compiling so that a later call with a
                        // different GL, or release(), deletes the list through the GL that owns
                        // it.
                        displayList = displayGL.glGenLists(1);
                        // GL_COMPILE records commands without executing them. Anything drawStyle
                        // reads back from GL now reflects state at compile time, not at each later
                        // call.
                        displayGL.glNewList(displayList, GL2.GL_COMPILE);

                        // The line attribute push made here and the GL_LIGHTING_BIT push are
                        // recorded in the list and popped inside it. Each call of the list
                        // therefore leaves line and lighting state as it found it.
                        setupLineType(displayGL);

                        displayGL.glPushAttrib(GL2.GL_LIGHTING_BIT);

                        // Lighting is not used for these styles
                        if (shadingscheme == 7 || shadingscheme == 1 || shadingscheme == 5) {
                            displayGL.glDisable(GL2.GL_LIGHTING);
                        }

                        try {
                        
                            if (selecting) {
                                // Get this view's selection id, then push it onto the selection stack. all the
                                // objects drawn here will then get reported under this id. note that the stack has 
                                // already been set for this method's caller
                                displayGL.glPushName(Plot3DSelectionIdentityManager.getInstance().getViewID(this));
                            }
                    
                            drawStyle(displayGL, shadingscheme, false, scale);
                    
                            if (selecting) {
                                displayGL.glPopName();
                            }
                            
                        } catch (RuntimeException e) {
                            // Catching here keeps the display list complete even when drawing fails,
                            // e.g. on data containing NaN values.
                            WmiErrorLog.log(e);
                        }
                    
                        // This must come before restoreLineType so the attribute stack unwinds in
                        // the reverse order of the pushes.
                        displayGL.glPopAttrib();

                        restoreLineType(displayGL);
                

                        //
                        // Compile the display list - strict error checking enabled
                        int errorCode = 0;
                        displayGL.glEndList();
                        // Any GL error after glEndList drops the list index and falls back to
                        // immediate drawing below. Out of memory is the only error logged.
                        errorCode = displayGL.glGetError();
                        if (errorCode == GL2.GL_NO_ERROR) {
                
                            drawn = true;
                            // Executed right away, because compiling drew nothing.
                            displayGL.glCallList(displayList);

                            errorCode = displayGL.glGetError();
                            if (errorCode == GL2.GL_NO_ERROR) {
                                listDrawn = true;
                            }
                        } else {
                            if (errorCode == GL2.GL_OUT_OF_MEMORY) {
                                WmiConsoleLog.error("GLError: Out of memory, attempting to make displaylist for plot.");
                            }
                        
                            // Possibly a corrupted displaylist, delete it
                            displayList = -1;

                        }
                    }
                } 
        
                // Immediate drawing happens when no list was used or compiling failed. A list that
                // compiled but raised an error when called counts as drawn and is not drawn again.
                if (!listDrawn && (!drawn || displayList < 0) ) {

                    // Store the GL that we're using to generate the display list in case
                    // it becomes invalid
                    this.displayGL = displayGL;
                   
                    setupLineType(displayGL);
               
                    try {
                    
                        if (selecting) {
                            // Get this view's selection id, then push it onto the selection stack. all the
                            // objects drawn here will then get reported under this id. note that the stack has 
                            // already been set for this method's caller
                            displayGL.glPushName(Plot3DSelectionIdentityManager.getInstance().getViewID(this));
                        }
                    
                        drawStyle(displayGL, shadingscheme, false, scale);
                    
                        if (selecting) {
                            displayGL.glPopName();
                        }
                        
                    } catch (RuntimeException e) {
                        WmiErrorLog.log(e);
                    }
                    
                    restoreLineType(displayGL);
                                        
                }
               
                // This happens outside the display list creation.
                // If the user has selected the plot, add it the highlight layer
                if (plotSelection && this.isSelectable() && selected.contains(this) == WmiSelection.SelectionType.Full
                        && !selecting) {
                    
                    // But don't draw the highlight while an animation is playing.
                    PlotMainView pmView = findPlotView();
                    if (pmView != null) {
                        PlotMainModel model = (PlotMainModel)pmView.getModel();
                        if (model != null) {
                            if (!model.isAnimationPlaying()) {
                                drawHighlightDisplayList(displayGL, scale);
                            }
                        }
                    }
                }
            }
        } catch (GLException e) {
            
            // A GLException while drawing is only logged; the frame continues without this
            // component.
            WmiConsoleLog.error("GLException detected.");
            
        }
    }
    
    /**
     * Shading 5 gives opaque white with three components. Shading 7 gives the plot colour plus
     * alpha as four components: 0xFF8000 with alpha 0.5 gives (1, 0.502, 0, 0.5). All other
     * schemes return null, so per-vertex colours are used.
     */
    protected float[] getConstantColour() {
        float[] constantColour = null;
        
        if (modelAttributes != null) {
            if (modelAttributes.getShadingscheme() == 5) {
                constantColour = new float[]{1f, 1f, 1f};
            } else if (modelAttributes.getShadingscheme() == 7) {
                int color = modelAttributes.getColor();
                constantColour = new float[]{((color >> 16) & 0xff)/255f,((color >> 8) & 0xff)/255f,(color & 0xff)/255f, alpha};
            }
        }
        return constantColour;
    }
    
    /**
     *  Collects nearest candidate components. This method is done by plot view itself since
     *  renderers do not handle Maplets anyway.
     * 
     * @param candidates
     * @param point
     * @param proximity
     */
    public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> candidates,
                                                  Point2D point, float proximity) {
        // nothing
    }

    
    /**
     * @see com.tallezo.mathdoc.view.plot.AbstractPlotView#getFont()
     */
    public Font getFont() {
        return null;
    }

    /** Not used - plot components are not responsible for gathering limits like the plot component views are */
    public final PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits, int dpiX) throws WmiNoReadAccessException {
        // Always throws; 3D components take no part in layout limit gathering.
        throw new IllegalStateException("Attempt to run layout adjustment code on 3D plot");
    }
    
    /** Whether or component of this type in the component model is selectable  */
    public abstract boolean isSelectable();
    
    /** Do nothing */
    public void postLayoutCalculations() throws WmiNoReadAccessException {
    }
    
    /** Do nothing */
    public void setupAllStates() throws WmiNoReadAccessException {
    }

    /** Do nothing */
    protected void doDraw(Graphics2D graphic, WmiRenderContext renderContext, Rectangle allocation) {  
    }
    
    /**
     * Determine if the given points are coplanar.
     * 
     * @param x the x coordinates of the vertices.
     * @param y the y coordinates of the vertices.
     * @param z the z coordinates of the vertices.
     * @return True if all vertices lie in one plane; else, false.
     */
    private static boolean isCoplanar(float[] x, float[] y, float[] z) {
        // Three vertices always lie in one plane
        if (x != null && x.length == 3 && y != null && y.length == 3 && z != null && z.length == 3) {
            // Exactly three vertices always count as coplanar. Callers must pass at least three.
            return true;  
        }
        
        boolean isCoplanar = true;  
        
        // Take normal to first plane
        PlotMatrixUtilities.Vector3 dRef = PlotMatrixUtilities.crossProduct(
                new PlotMatrixUtilities.Vector3(x[1] - x[0], y[1] - y[0], z[1] - z[0]),
                new PlotMatrixUtilities.Vector3(x[2] - x[1], y[2] - y[1], z[2] - z[1]));

        // Each edge from vertex 3 onward must be nearly perpendicular to the normal of the first
        // two edges. The 0.001 bound applies to the raw dot product, so it grows with the cube of
        // the edge lengths.
        for (int i = 3; i < x.length; i++) {
            PlotMatrixUtilities.Vector3 d1 = new PlotMatrixUtilities.Vector3(x[i] - x[i - 1], y[i] - y[i - 1], z[i] - z[i - 1]);
            if (Math.abs(PlotMatrixUtilities.dotProduct(d1, dRef)) > 0.001) {
                isCoplanar = false;
                break;
            }
        }
        
        return isCoplanar;  
    }
    
    /**
     * Draws a polygon to the specified GL interface.
     * 
     * @param gl The GL object to use for drawing.
     * @param primitive The method by which to draw (GL_TRIANGLE_FAN, GL_LINE_LOOP or GL_LINE_STRIP)
     * @param xPos Array of x-positions for the drawn vertices.
     * @param yPos Array of y-positions for the drawn vertices.
     * @param zPos Array of z-positions for the drawn vertices.
     * @param rColors Array of red-values for the drawn vertices (null if the constant colour should be used instead)
     * @param gColors Array of green-values for the drawn vertices (null if the constant colour should be used instead)
     * @param bColors Array of blue-values for the drawn vertices (null if the constant colour should be used instead)
     * @param aColors Array of transparency-values for the drawn vertices (\in [0, 1]) (null if the constant colour should be used instead)
     * @param nVertices The number of vertices. 
     * @param constantColour The constant colour of the polygon.
     */
    private static void drawPolygon(GL2 gl, int primitive, float xPos[], float yPos[], float zPos[],
            float[] rColors, float[] gColors, float[] bColors, float[] aColors, int nVertices, float[] constantColour) {
        assert xPos.length >= nVertices : "AbstractPlot3DComponentView.drawPolygon():nPoints greater than x length.";
        assert yPos.length >= nVertices : "AbstractPlot3DComponentView.drawPolygon():nPoints greater than y length.";
        assert yPos.length >= nVertices : "AbstractPlot3DComponentView.drawPolygon():nPoints greater than y length.";

        // Skip polygons containing NaN or infinite coordinates.
        boolean drawPolygon = true;
        // A single NaN or infinite coordinate drops the whole polygon.
        for (int i=0; i<nVertices; i++) {
            if (drawPolygon && (Float.isNaN(xPos[i]) || Float.isInfinite(xPos[i]) || Float.isNaN(yPos[i])
                    || Float.isInfinite(yPos[i]) || Float.isNaN(zPos[i]) || Float.isInfinite(zPos[i]))) {
                drawPolygon = false;
                break;
            }
        }
        
        if (drawPolygon) {
            // Calculate a surface normal for this shape
            PlotMatrixUtilities.Vector3 normal = null;
            // One normal is computed for the whole shape, and only for filled primitives with at
            // least three vertices. The normalised cross products of fan triangles from vertex 0
            // are averaged and renormalised. The loop runs over xPos.length, not nVertices.
            if (xPos.length >= 3 && primitive != GL2.GL_LINE_LOOP && primitive != GL2.GL_LINE_STRIP) {
                List<PlotMatrixUtilities.Vector3> partialNormal = new ArrayList<PlotMatrixUtilities.Vector3>();
                for (int i=0; i<xPos.length-1; i++) {
                    PlotMatrixUtilities.Vector3 aNormal = null;
                    PlotMatrixUtilities.Vector3 pi = new PlotMatrixUtilities.Vector3(xPos[i] - xPos[0], yPos[i] - yPos[0], zPos[i] - zPos[0]);
                    PlotMatrixUtilities.Vector3 pi1 = new PlotMatrixUtilities.Vector3(xPos[i+1] - xPos[0], yPos[i+1] - yPos[0], zPos[i+1] - zPos[0]);
                    aNormal =  PlotMatrixUtilities.crossProduct(pi, pi1);
                    aNormal.normalize();
                    partialNormal.add(aNormal);
                }
                if (partialNormal.size() > 0) {
                    PlotMatrixUtilities.Vector3 newNormal = partialNormal.get(0);
                    for (int i=1; i<partialNormal.size(); i++) {
                        newNormal.add(partialNormal.get(i));
                    }
                    newNormal.scale(1.0/partialNormal.size());
                    newNormal.normalize();
                    // A near-zero average, for example from triangles facing opposite ways, leaves
                    // normal null, so no glNormal is issued.
                    if (newNormal.lengthSquared() > 0.001) {
                        normal = newNormal;
                    }
                }
            }
        
            // Debug drawing of the surface normal
            if (Plot3DGridView.drawNormals && normal != null) {
                // Debug drawing only: a red line of normal length from the vertex centre along the
                // normal. It changes the current colour.
                float[] center = new float[]{0, 0, 0};
                int nPoints = xPos.length;
                for (int i = 0; i < nPoints; i++) {
                    center[0] += xPos[i];
                    center[1] += yPos[i];
                    center[2] += zPos[i];
                }

                center[0] /= nPoints;
                center[1] /= nPoints;
                center[2] /= nPoints;

                // Draw Normal Vector
                PlotMatrixUtilities.Vector3 tmpNormal = normal.clone();

                gl.glBegin(GL2.GL_LINE_STRIP);
                gl.glColor3f(1.f, 0.f, 0.f);

                gl.glVertex3fv(center, 0);
                gl.glVertex3f(center[0] + tmpNormal.value(0), center[1] + tmpNormal.value(1), center[2] + tmpNormal.value(2));

                gl.glEnd();
            }

            // Fans of more than three coplanar vertices go through the GLU tessellator, which can
            // fill non-convex outlines that a plain fan would draw wrongly. Non-coplanar shapes
            // and triangles take the direct path.
            if (primitive == GL2.GL_TRIANGLE_FAN && xPos.length > 3 && isCoplanar(xPos, yPos, zPos)) {
                final PlotMatrixUtilities.Vector3 fixedNormal = normal;
                final GLU glu = new GLU();
                final GLUtessellator t = GLU.gluNewTess();

                // One callback class serves all five tessellator callbacks, and each is registered
                // with its own instance.
                class Gfxp3DGLU_TessCallback extends GLUtessellatorCallbackAdapter {
                    /**
                     * @see com.jogamp.opengl.glu.GLUtessellatorCallback#begin(int)
                     */
                    public void begin(int type) {
                        gl.glBegin(type);

                        if (fixedNormal != null) {
                            gl.glNormal3fv(fixedNormal.getFloat(), 0);
                        }
                    }

                    /**
                     * @see com.jogamp.opengl.glu.GLUtessellatorCallback#end()
                     */
                    public void end() {
                        gl.glEnd();
                    }

                    /**
                     * @see com.jogamp.opengl.glu.GLUtessellatorCallback#vertex(java.lang.Object)
                     */
                    public void vertex(Object vertexData) {
                        // Vertex arrays hold xyz, optionally followed by rgb (6 values) or rgba (7
                        // values). The colour is set before glVertex so that it applies to that
                        // vertex.
                        if (vertexData instanceof double[]) {
                            double[] data = (double[]) vertexData;
                            if (data.length == 6) {
                                gl.glColor3dv(data, 3);
                            } else if (data.length == 7) {
                                gl.glColor4dv(data, 3);
                            }
                            gl.glVertex3dv(data, 0);
                        }
                    }

                    /**
                     * @see com.jogamp.opengl.glu.GLUtessellatorCallback#combine(double[],
                     *      java.lang.Object[], float[], java.lang.Object[])
                     */
                    public void combine(double[] coords, Object[] data, float[] weights, Object[] outData) {
                        // A vertex created by the tessellator at an intersection takes the new
                        // coordinates. Its colour is blended from the source vertices only when
                        // the first source carries rgba. Otherwise the new vertex is xyz only and
                        // takes the current colour.
                        double[] result;
                        result = new double[3];

                        result[0] = coords[0];
                        result[1] = coords[1];
                        result[2] = coords[2];

                        if (data != null && data.length > 0 && data[0] instanceof double[] && ((double[]) data[0]).length == 7) {
                            double[] tmp = new double[7];
                            System.arraycopy(result, 0, tmp, 0, 3);

                            result = tmp;

                            // Each colour channel is the weighted sum over up to four source
                            // vertices. For example, two sources weighted 0.5 each average their
                            // colours.
                            for (int i = 0; i < 4; i++) {
                                for (int j = 0; j < 4; j++) {
                                    if (data[j] instanceof double[] && ((double[]) data[j]).length > (i + 3)) {
                                        result[i + 3] += weights[j] * ((double[]) data[j])[i + 3];
                                    }
                                }
                            }
                        }

                        outData[0] = result;
                        return;
                    }

                    /**
                     * @see com.jogamp.opengl.glu.GLUtessellatorCallback#error(int)
                     */
                    public void error(int errnum) {
                    }
                };

                GLU.gluTessCallback(t, GLU.GLU_TESS_VERTEX, new Gfxp3DGLU_TessCallback());
                GLU.gluTessCallback(t, GLU.GLU_TESS_BEGIN, new Gfxp3DGLU_TessCallback());
                GLU.gluTessCallback(t, GLU.GLU_TESS_COMBINE, new Gfxp3DGLU_TessCallback());
                GLU.gluTessCallback(t, GLU.GLU_TESS_END, new Gfxp3DGLU_TessCallback());
                GLU.gluTessCallback(t, GLU.GLU_TESS_ERROR, new Gfxp3DGLU_TessCallback());

                // The positive winding rule fills only regions whose winding number is positive.
                GLU.gluTessProperty(t, GLU.GLU_TESS_WINDING_RULE, GLU.GLU_TESS_WINDING_POSITIVE);
                GLU.gluTessBeginPolygon(t, null);
                GLU.gluTessBeginContour(t);

                // Per-vertex colour requires all four arrays, each at least nVertices long;
                // otherwise this throws.
                boolean variableColour = (rColors != null && gColors != null && bColors != null && aColors != null);

                if (variableColour && (rColors.length < nVertices || gColors.length < nVertices || bColors.length < nVertices || aColors.length < nVertices)) {
                    throw new IllegalArgumentException("AbstractPlot3DComponent.drawPolygon:Colour arrays are not long enough for " + nVertices + " vertices.");
                }

                // With a constant colour and no per-vertex colours, the colour is set once before
                // tessellation. A 4-element constant colour includes alpha.
                if (!variableColour && constantColour != null) {
                    // This might not be very efficient
                    if (constantColour.length == 4) {
                        gl.glColor4fv(constantColour, 0);
                    } else {
                        gl.glColor3fv(constantColour, 0);
                    }
                }

                for (int i = 0; i < nVertices; i++) {

                    double[] vertex;
                    // Colours travel with the vertex only when there is no constant colour. Here a
                    // constant colour takes precedence over per-vertex arrays, whereas in the
                    // direct path per-vertex colours take precedence.
                    if (variableColour && constantColour == null) {
                        vertex = new double[7];
                    } else {
                        vertex = new double[3];
                    }

                    vertex[0] = xPos[i];
                    vertex[1] = yPos[i];
                    vertex[2] = zPos[i];

                    if (vertex.length > 3) {
                        vertex[3] = rColors[i];
                        vertex[4] = gColors[i];
                        vertex[5] = bColors[i];
                        vertex[6] = aColors[i];
                    }

                    // The same array serves both as coordinates and as the data handed back to
                    // vertex() and combine().
                    GLU.gluTessVertex(t, vertex, 0, vertex);
                }

                GLU.gluTessEndContour(t);
                GLU.gluTessEndPolygon(t);

            } else if (primitive == GL2.GL_TRIANGLE_FAN || primitive == GL2.GL_LINE_LOOP || primitive == GL2.GL_LINE_STRIP) {
                if (xPos == null || yPos == null)
                    throw new IllegalArgumentException("AbstractPlot3DComponent.drawPolygon:Must have X, Y and Z values");

                if (xPos.length < nVertices || yPos.length < nVertices || zPos.length < nVertices) {
                    throw new IllegalArgumentException("AbstractPlot3DComponent.drawPolygon:Coordinate arrays are not long enough for " + nVertices + " vertices.");
                }

                boolean variableColour = (rColors != null && gColors != null && bColors != null && aColors != null);

                if (variableColour && (rColors.length < nVertices || gColors.length < nVertices || bColors.length < nVertices || aColors.length < nVertices)) {
                    throw new IllegalArgumentException("AbstractPlot3DComponent.drawPolygon:Colour arrays are not long enough for " + nVertices + " vertices.");
                }

                if (!variableColour && constantColour != null) {
                    if (constantColour.length == 4) {
                        gl.glColor4f(constantColour[0], constantColour[1], constantColour[2], constantColour[3]);
                    } else {
                        gl.glColor3f(constantColour[0], constantColour[1], constantColour[2]);
                    }
                }

                Plot3DCanvasView.testGLError(gl);
                gl.glBegin(primitive);

                // The normal is set once, after glBegin, and applies to every vertex.
                if (normal != null) {
                    gl.glNormal3fv(normal.getFloat(), 0);
                }

                for (int i = 0; i < nVertices; i++) {
                    // In this path, per-vertex colours override any constant colour.
                    if (variableColour) {
                        gl.glColor4f(rColors[i], gColors[i], bColors[i], aColors[i]);
                    }

                    gl.glVertex3f(xPos[i], yPos[i], zPos[i]);
                }

                gl.glEnd();

                Plot3DCanvasView.testGLError(gl);
            } else {
                // Only GL_TRIANGLE_FAN, GL_LINE_LOOP and GL_LINE_STRIP are accepted.
                throw new IllegalArgumentException("AbstractPlot3DComponent.drawPolygon:Illegal value of GL primitive type");
            }
        }
    }
    
    /**
     * Fills the specified polygon to the specified GL interface.
     * 
     * @param gl The GL object to use for drawing.
     * @param xPos Array of x-positions for the drawn vertices.
     * @param yPos Array of y-positions for the drawn vertices.
     * @param zPos Array of z-positions for the drawn vertices.
     * @param rColors Array of red-values for the drawn vertices (null if the constant colour should be used instead)
     * @param gColors Array of green-values for the drawn vertices (null if the constant colour should be used instead)
     * @param bColors Array of blue-values for the drawn vertices (null if the constant colour should be used instead)
     * @param aColors Array of transparency-values for the drawn vertices (\in [0, 1]) (null if the constant colour should be used instead)
     * @param nVertices The number of vertices. 
     * @param constantColour The constant colour of the polygon.
     */
    protected static void fillPolygon(GL2 gl, float xPos[], float yPos[], float zPos[],
            float[] rColors, float[] gColors, float[] bColors, float[] aColors, int nVertices, float[] constantColour) {
        drawPolygon(gl, GL2.GL_TRIANGLE_FAN, xPos, yPos, zPos, rColors, gColors, bColors, aColors, nVertices, constantColour);
    }

    /**
     * Outlines the specified polygon to the specified GL interface.
     * 
     * @param gl The GL object to use for drawing.
     * @param xPos Array of x-positions for the drawn vertices.
     * @param yPos Array of y-positions for the drawn vertices.
     * @param zPos Array of z-positions for the drawn vertices.
     * @param rColors Array of red-values for the drawn vertices (null if the constant colour should be used instead)
     * @param gColors Array of green-values for the drawn vertices (null if the constant colour should be used instead)
     * @param bColors Array of blue-values for the drawn vertices (null if the constant colour should be used instead)
     * @param aColors Array of transparency-values for the drawn vertices (\in [0, 1]) (null if the constant colour should be used instead)
     * @param nVertices The number of vertices. 
     * @param constantColour The constant colour of the polygon.
     */
    protected static void outlinePolygon(GL2 gl, float xPos[], float yPos[], float zPos[],
            float[] rColors, float[] gColors, float[] bColors, float[] aColors, int nVertices, float[] constantColour) {
        drawPolygon(gl, GL2.GL_LINE_LOOP, xPos, yPos, zPos, rColors, gColors, bColors, aColors, nVertices, constantColour);
    }
    
    /**
     * Draws a line to the specified GL interface.
     * 
     * @param gl The GL object to use for drawing.
     * @param xPos Array of x-positions for the drawn vertices.
     * @param yPos Array of y-positions for the drawn vertices.
     * @param zPos Array of z-positions for the drawn vertices.
     * @param rColors Array of red-values for the drawn vertices (null if the constant colour should be used instead)
     * @param gColors Array of green-values for the drawn vertices (null if the constant colour should be used instead)
     * @param bColors Array of blue-values for the drawn vertices (null if the constant colour should be used instead)
     * @param aColors Array of transparency-values for the drawn vertices (\in [0, 1]) (null if the constant colour should be used instead)
     * @param nVertices The number of vertices.
     * @param constantColour The constant colour of the line, may be null
     */
    protected static void drawLine(GL2 gl, float xPos[], float yPos[], float zPos[],
            float[] rColors, float[] gColors, float[] bColors, float[] aColors, int nVertices, float[] constantColour) {
        // A line strip never gets a normal and never goes through the tessellator.
        drawPolygon(gl, GL2.GL_LINE_STRIP, xPos, yPos, zPos, rColors, gColors, bColors, aColors, nVertices, constantColour);
    }
    
    /**
     * Return the factory used to create symbols for this component
     * 
     * @return Factory
     */
    protected Plot3DSymbolFactory getSymbolFactory() {
        WmiCompositeView compView = WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_3D_CANVAS));
        if (compView != null) {
            return ((Plot3DCanvasView) compView).getSymbolFactory();
        }
    
        // Never returns null: a component without a 3D canvas ancestor throws instead.
        throw new IllegalPlotStructureException("No 3D canvas found");
    }
    
    /**
     * Draws a point at each specified positions in the 3D plot.
     * 
     * @param gl
     *            The GL object used for drawing.
     * @param selecting
     *            Whether or not the data colours should be ignored.
     * @param symbolSizeScaling
     *            Symbol scaling to adjust for PostScript
     * @param sizeMultiplier
     *            The current size of the symbol is multiplied by this number.
     * @param sizeAdditional
     *            The final size of the symbol has this number added on to it.
     */
    protected void drawPoints(GL2 gl, boolean selecting, float symbolSizeScaling, float sizeMultiplier, float sizeAdditional) {
    
        if (this.glData != null) {
    
            Plot3DSymbolFactory factory = this.getSymbolFactory();
            if (factory != null) {                
                
                // Set a default colour, just in case there's no colour data
                float[] constantColour = null;
                // With selecting true, no colour is set here, so the caller's colour (such as
                // HIGHLIGHT_COLOR) stays in effect.
                if (!selecting) {
                    constantColour = getConstantColour();
                    if (constantColour != null) {
                        // Only RGB is set; any alpha in the constant colour is ignored.
                        gl.glColor3f(constantColour[0], constantColour[1], constantColour[2]);
                    }
                }
                
                final int iNumStructures = this.glData.getStructureCount();
                for (int i=0; i<iNumStructures; i++) {
                    final int iNumInStruct = this.glData.getValueCount(i);
                    for (int j=0; j<iNumInStruct; j++) {
                        // Actual Value
                        float x = this.glData.getXValueF(i, j);
                        float y = this.glData.getYValueF(i, j);
                        float z = this.glData.getZValueF(i, j);
                        
                        // Non-finite points and points outside the plot's GL extents are skipped,
                        // never clamped.
                        if (isInGLExtents(x, y, z)) {
                            
                            // Set up a colour, if available
                            if (constantColour == null && this.colourData != null && !selecting) {
                                // Per-point colour is used only when there is no constant colour.
                                // colourData must match glData's structure and vertex counts.
                                gl.glColor3f(this.colourData.getXValueF(i, j), this.colourData.getYValueF(i, j), this.colourData.getZValueF(i, j));
                            }
                        
                            // draw a primitive point symbol
                            factory.drawSymbol(gl, x, y, z, this.modelAttributes.getSymbol(),
                                               (int)(this.modelAttributes.getSymbolsize()*sizeMultiplier + sizeAdditional),
                                               symbolSizeScaling);
                        }
                        
                    }
                }
                
                Plot3DCanvasView.testGLError(gl);
            }
        }
    }
    
    /**
     * Bounds are inclusive and read from plotGLExtents [minX, maxX, minY, maxY, minZ, maxZ].
     * layoutView must have set plotGLExtents first.
     */
    protected boolean isInGLExtents(float x, float y, float z) {
        boolean ok = true;
        if (Float.isNaN(x) || Float.isInfinite(x) || (x < this.plotGLExtents[0]) || (x > this.plotGLExtents[1])) {
            ok = false;
        }
        if (Float.isNaN(y) || Float.isInfinite(y) || (y < this.plotGLExtents[2]) || (y > this.plotGLExtents[3])) {
            ok = false;
        }
        if (Float.isNaN(z) || Float.isInfinite(z) || (z < this.plotGLExtents[4]) || (z > this.plotGLExtents[5])) {
            ok = false;
        }        
        return ok;
    }
    
    protected void drawPoints(GL2 gl, boolean selecting, float symbolSizeScaling) {
        drawPoints(gl, selecting, symbolSizeScaling, (float)1.0, (float)0.0);
    }
    
    /**
     * Produces RGBA bytes, four per pixel, with rows bottom-up to match GL's lower-left texture
     * origin. A 100×50 image gives 20000 bytes.
     */
    protected static ByteBuffer convertImageToBuffer(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        
        // set up the buffer to hold the texture
        ByteBuffer texture = Buffers.newDirectByteBuffer(height * width * 4);
        
        // fill in the buffer with the texture information
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // height - y - 1 flips the rows vertically.
                int pixel = image.getRGB(x, height - y - 1);
                
                // alpha, red, green, blue
                byte r = (byte)((pixel >> 16) & 0xFF);
                byte g = (byte)((pixel >> 8)  & 0xFF);
                byte b = (byte)( pixel        & 0xFF);
                byte a = (byte)((pixel >> 24) & 0xFF);
                
                // add the pixel to the buffer
                texture.put(r);
                texture.put(g);
                texture.put(b);
                texture.put(a);
            }
        }
        
        // rewind the texture buffer, to make sure that the data 
        // is read properly
        texture.rewind();
        return texture;
    }
    
    
    /**
     * Contour lines of one quadrilateral polygon planar in 3D.
     * 
     * @param polygon Any number of vertices making up the polygon.
     * @param colours [Optional] The colours assigned to each vertex. (Null => One
     *  colour)
     * @param levels The Z values where should be contour lines appear.
     * @param result The list to contain the resulting lines of these contours.
     */
    protected void contourLinesOfPolygon(double[][] polygon, double[][] colours, double[] levels, List<LineSegment3D> result) {
        assert result != null : "AbstractPlot3DComponentView.contourLinesOfPolygon must have a non-null list of segments.";
        assert polygon != null : "AbstractPlot3DComponentView.contourLinesOfPolygon must have a non-null polygon.";
        assert polygon.length > 2 : "AbstractPlot3DComponentView.contourLinesOfPolygon 'polygon' must have more than 2 vertices.";
        
        // With no levels there are no segments, and result is left untouched.
        if (levels == null || levels.length == 0) {
            return;
        }

        // exclude the nan and -inf/inf cases
        for (int i=0; i < polygon.length; i++) {
            for (int j=0; j < 3; j++) {            
                if (Double.isNaN(polygon[i][j]) || Double.isInfinite(polygon[i][j])) {
                    return;
                }
            }
        } 
        
        // Algorithm:
        //
        // Let us mark three vertices, bb, lb and ub for "Best Before", "Lower Bound", and "Upper Bound".
        // We start with lb at the lowest point (A convenient assumption is that one point is a minimum).
        // The vertices that bound it is lb +1 and lb -1 in a cycle. The upper bound point is set to lb.
        //
        // After a vertices in consideration has a value higher than the contour in consideration (or not
        // allowed - i.e. points equal and none been crossed already) the procedure simply moves the lines
        // of possible contour lines until a solution is found based on priority. Before checking for the 
        // new contour in consideration is is important to make sure that the new "before" is valid and
        // exists, and make sure that the before vertices are not more after them on the list (bb < lb or ub).
        //
        // Then a crossing line is calculated between the "before" and "after" vertices for the given contour.
        // (It might be two lines if there are three vertices crossing the contour line in sequence).
       
        
        // Start at the lowest vertex.
        int lb = 0;
        // lb ends on the first vertex with the smallest z.
        double lowest = Double.MAX_VALUE;
        
        for (int i=0; i<polygon.length; i++) {
            assert polygon[i].length == 3 : "AbstractPlot3DComponentView.contourLinesOfPolygon 'polygon' must have a second dimension of 3.";
            if (polygon[i][2] < lowest) {
                lowest = polygon[i][2];
                lb = i;
            }
        }
    
        // ub and lb both start on the lowest vertex. ub then walks forward, with ac as its next
        // vertex, and lb walks backward, with bb as its previous vertex. Both wrap around the
        // array, so the two chains climb up either side of the polygon. At most one segment is
        // recorded per level, because c advances after every segment.
        int ub = lb;
        
        // The neighbours of the lowest vertex.
        int bb = lb == 0 ? polygon.length-1 : lb -1;
        int ac = lb == polygon.length-1 ? 0 : ub + 1;
        
        int c;

        c = 0;
        
        
        double[] before = new double[3];
        double after[] = new double[3];

        double[] cBefore = new double[3];
        double cAfter[] = new double[3];

        
        // Levels must be ascending, since c only ever moves forward while the chains climb.
        // getZContours asserts this order for explicit lists.
        while (c< levels.length) {
            // Skips the levels that lie below both chain ends. From the starting vertex these are
            // the levels under the whole polygon.
            while (c < levels.length && levels[c] < polygon[ub][2] && levels[c] < polygon[lb][2]) {
                // This means that the contour is lower than the lowest vertex.
                c++;
            }

            if (c >= levels.length) {
                break;
            }          
            
            // When the forward vertex is at or below the level, ub steps forward one vertex so the
            // forward edge brackets the level. Both indices wrap around the vertex count.
            if (polygon[ac][2] <= levels[c]) {
                ub++;
                ac = ub+1;
                
                if (ub >= polygon.length) { ub -= polygon.length; }
                if (ac >= polygon.length) { ac -= polygon.length; }
            }
            
            // The two chains have met, so every vertex has been passed and no remaining level can
            // cross this polygon.
            if (bb == ub) {
                break;
            }
            
            // The same step for the backward chain: lb and bb move down through the array,
            // wrapping below zero.
            if (polygon[bb][2] <= levels[c]) {
                lb--;
                bb= lb-1;
                
                if (bb < 0) { bb += polygon.length; }
                if (lb < 0) { lb += polygon.length; }
            }
            
            if (bb == ub) {
                break;
            }
                        
            // We know that it is crossing, now we want to place it
            if (polygon[ac][2] >= levels[c] && polygon[ac][2] > polygon[ub][2] && 
                polygon[bb][2] >= levels[c] && polygon[bb][2] >= polygon[lb][2])
            {            
                // bef and aft are the fractions along the edges lb→bb and ac→ub at which the level
                // is met. Worked example: a triangle with z = 0, 2, 4 at vertices 0, 1, 2 and a
                // level of 1 gives lb = ub = 0, bb = 2 and ac = 1. Then bef = (1-0)/(4-0) = 0.25
                // and aft = (1-2)/(0-2) = 0.5. The segment runs from a quarter of the way from
                // vertex 0 to vertex 2, to halfway between vertex 0 and vertex 1.
                double bef = (levels[c] - polygon[lb][2])/(polygon[bb][2] - polygon[lb][2]);
                double aft = (levels[c] - polygon[ac][2])/(polygon[ub][2] - polygon[ac][2]);
                
                assert bef <= 1 && bef >= 0 : "AbstractPlot3DComponentView.contourLinesOfPolygon 'before' weight error.";
                assert aft <= 1 && aft >= 0 : "AbstractPlot3DComponentView.contourLinesOfPolygon 'after' weight error.";

                for (int i=0; i<3; i++) {
                    before[i] = bef*(polygon[bb][i]) + (1-bef)*(polygon[lb][i]);
                    after[i] = aft*(polygon[ub][i]) + (1-aft)*(polygon[ac][i]);
                    
                    // Colours are blended with the same weights as positions. colours must
                    // therefore be indexed like polygon, with at least three components per
                    // vertex.
                    if (colours != null) {
                        cBefore[i] = bef*(colours[bb][i]) + (1-bef)*(colours[lb][i]);
                        cAfter[i] = aft*(colours[ub][i]) + (1-aft)*(colours[ac][i]);
                    }
                }
                if (colours != null) {
                    result.add(new LineSegment3D(before, after, cBefore, cAfter));
                } else {
                    result.add(new LineSegment3D(before, after));
                }
                
                c++;
            }                
        }
    }
    
    protected int styleForThisComponent() throws WmiNoReadAccessException {
        // Inherit style, but get canvas from the range model.
        AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
        // Reads this component's own plot style attribute.
        return PlotAttributeSet.PLOT_STYLE_KEY.getIntValue(mod.getAttributesForRead());
    }
    

    /**
     * Create a GfxArray containing colour data for this data set. The colour is intended
     * to be in RGB format, with the first dimension referring to the colours: 0 => red,
     * 1 => green, 2 => blue. It can be in double or float format, and can be one take
     * the form of a single structure or multiple structures. But, it should be noted
     * that it may not take the form of anything else, such as a 2-array.
     * 
     * @return The colour that was packed from the user-defined representation.
     * @throws PlotException 
     * @throws WmiNoReadAccessException 
     */
    private GfxArray packUserColour() throws WmiNoReadAccessException, PlotException {
        GfxArray colourData = null;
        
        try {
            AbstractPlotComponentModel model = (AbstractPlotComponentModel)getModel();
            PlotAttributeSet attr =(PlotAttributeSet)model.getAttributesForRead();
            GfxArray data = model.getData();
            
            final int iNumStructures = data.getStructureCount();
            int vertices = data.getVertexCount();
            
            // First dimension is the structure.  The second dimension
            // is colour dimension (i.e. RGB)!!  For this, there is no
            // coordinates of the points.
            float[][][] values = new float[iNumStructures][][];
            int filePos = 0;
            int[] colours = attr.getColorArray();
            
            // -1 marks that there is no colour array.
            int colourCount = (colours == null) ? -1 : colours.length;
    
            // One colour per vertex applies only if the subclass opts in and there are at least as
            // many colours as vertices. Colours are then consumed in vertex order across all
            // structures.
            if (applyUserColourToVertex() && colourCount >= vertices) {
                // One colour per vertex (independent of lines).
                for (int i=0; i<iNumStructures; i++) {
                    final int iNumInStruct = data.getValueCount(i);
                
                    float[] reds = new float[iNumInStruct];
                    float[] greens = new float[iNumInStruct];
                    float[] blues = new float[iNumInStruct];
                    for (int j=0; j<iNumInStruct; j++) {
                        // Colours are 0xRRGGBB: 0x3366CC gives 0.2, 0.4, 0.8. Bits above the low
                        // 24 are ignored.
                        int color = colours[filePos++];
                        reds[j] = ((color >> 16) & 0xff)/255f;
                        greens[j] = ((color >> 8) & 0xff)/255f;;
                        blues[j] = (color & 0xff)/255f;
                    }
                    values[i] = new float[3][];
                    values[i][0] = reds;
                    values[i][1] = greens;
                    values[i][2] = blues;
                
                }
            } else {
                // Otherwise there is one colour per structure. Missing colours are filled with 0
                // (black) after a warning. With no colour array at all, the copy below throws and
                // the catch turns it into a PlotException.
                if (colourCount < iNumStructures) {
                    WmiConsoleLog.warning("Insufficient colour data!");
                    
                    // This is to be nice and safe, in case the input isn't correctly checked.
                    int[] newColours = new int[iNumStructures];
                    Arrays.fill(newColours, 0);
                    
                    System.arraycopy(colours, 0, newColours, 0, colourCount);
                    colours = newColours;
                }
                
                for (int i=0; i<iNumStructures; i++) {
                    final int iNumInStruct = data.getValueCount(i);
                
                    float[] reds = new float[iNumInStruct];
                    float[] greens = new float[iNumInStruct];
                    float[] blues = new float[iNumInStruct];
                    values[i] = new float[3][];
                    values[i][0] = reds;
                    values[i][1] = greens;
                    values[i][2] = blues;
                
                    int color = colours[filePos++];
                    float red = ((color >> 16) & 0xff)/255f;
                    float green = ((color >> 8) & 0xff)/255f;;
                    float blue = (color & 0xff)/255f;
                
                    for (int j=0; j<iNumInStruct; j++) {
                        reds[j] = red;
                        greens[j] = green;
                        blues[j] = blue;
                    }                
                }
            }
        
            // A single structure gets a single-structure array, matching how
            // computeColourDataFromData packs its colours.
            if (iNumStructures == 1) {
                colourData = GfxArrayFactory.createSingleStructureArrayF(values[0], false);
            } else {
                colourData = GfxArrayFactory.createMultiStructureArrayF(values, false);
            }
            
        } catch (RuntimeException e) {
            WmiErrorLog.log(e);
            throw new PlotException(e.getMessage());
        }
        
        return colourData;
    }
    
    private GfxArray generateColourData() throws WmiNoReadAccessException {
        int shading = this.modelAttributes.getShadingscheme();

        GfxArray colours = null;
        
        try {
            // Shading 6 uses the user colours; other schemes are computed from the model data, not
            // from glData. A PlotException yields null colours.
            if (shading == 6) {
                colours = packUserColour();
            } else {
                AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
                final GfxArray data = mod.getData();
                if (data != null) {
                    colours = computeColourDataFromData(data);
                }
            }
        } catch (PlotException e) {
            WmiErrorLog.log(e);
        }
        
        return colours;
    }

    /**
     * Computes the colour data for a data set with x, y and z coordinates.
     * Custom colouring is not allowed, but most other shading schemes will work.
     * 
     * @param array The data set given in terms of x, y, z coordinates.
     * @return The colour data for the given data set, or null for unsupported schemes.
     * @throws WmiNoReadAccessException 
     */
    private GfxArray computeColourDataFromData(final GfxArray array) throws WmiNoReadAccessException {
        assert array != null : "Call getColorDataForRendering only when you have valid data.";
        
        GfxArray colours = null;
        int shading = this.modelAttributes.getShadingscheme();

        // Shading 6 must go through packUserColour instead.
        if (shading == 6) {
            throw new UnsupportedOperationException("This method does not support custom shading. Consider to use packUserColour() instead.");
        }

        // First dimension is the structure.  The second dimension
        // is colour dimension (i.e. RGB)!!  For this, there is no
        // coordinates of the points.

        AbstractPlotComponentModel mod = (AbstractPlotComponentModel)getModel();
        Plot3DViewView viewView = (Plot3DViewView)this.findCanvasView().getView(
                PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(mod.getAttributesForRead()));
        // The view maps positions to fractions before they are coloured.
        GfxArray fractions = viewView.fractionData(array);
        
        final int iNumStructures = fractions.getStructureCount();
        float[][][] values = new float[iNumStructures][][];

        // Scheme 8 is coloured like scheme 1
        if (shading == 8) {
            shading = 1;
        }
        
        // Only these schemes are computed from the data
        if (shading == 0 || shading == 1 || shading == 2 ||
                shading == 3 || shading == 4) {
            // rgb is reused for every vertex; its values are copied out each time.
            float rgb[] = new float[3];
            for (int i = 0; i < iNumStructures; i++) {
                final int iNumInStruct = fractions.getValueCount(i);

                float[] reds = new float[iNumInStruct];
                float[] greens = new float[iNumInStruct];
                float[] blues = new float[iNumInStruct];
                for (int j = 0; j < iNumInStruct; j++) {
                    final double x = fractions.getXValueD(i, j);
                    final double y = fractions.getYValueD(i, j);
                    final double z = fractions.getZValueD(i, j);
                    
                    // A vertex with any NaN fraction gets NaN colours in all three channels.
                    if (Double.isNaN(x) || Double.isNaN(y) || Double.isNaN(z)) {
                        // transparent
                        reds[j] = blues[j] = greens[j] = Float.NaN;
                    } else {
                        makeColor(x, y, z, shading, rgb);
                        reds[j] = rgb[0];
                        greens[j] = rgb[1];
                        blues[j] = rgb[2];
                    }
                }
                values[i] = new float[3][];
                values[i][0] = reds;
                values[i][1] = greens;
                values[i][2] = blues;

            }

            if (iNumStructures == 1) {
                colours = GfxArrayFactory.createSingleStructureArrayF(values[0], false);
            } else {
                colours = GfxArrayFactory.createMultiStructureArrayF(values, false);
            }

        }

        return colours;
    }    
    
    
    protected void setupGlossiness(GL2 gl, float glossiness) {

        // The specular grey is half the glossiness, so a glossiness of 1 gives 0.5. Shininess is
        // fixed at 10 and applied to both faces.
        float val = 0.5f*glossiness;
        float[] mat_specular = {val, val, val, 1f};
        float[] mat_shininess = {10};
           
        gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, mat_specular, 0);
        gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, mat_shininess, 0);

        Plot3DCanvasView.testGLError(gl);
    }
    
    
    /**
     * Takes fractions and clamps every channel into [0, 1]. colors is reused when it has at least
     * three elements, and otherwise replaced.
     */
    private static float[] makeColor(double x, double y, double z, int scheme, float[] colors) {

        if (colors == null || colors.length < 3) {
            colors = new float[3];
        }

        float red = 0;
        float green = 0;
        float blue = 0;

        switch (scheme) {
            case 0:
                // Scheme 0 at x = y = 0 gives about (0.863, 0.294, 0.098).
                red = 220/255f;
                green = (float) (75 + 180 * x)/255f;
                blue = (float) (25 + 210 * y)/255f;
                break;
            case 1:
                // Scheme 1: each channel runs from 75/255, about 0.29, at fraction 0 up to 1 at
                // fraction 1.
                red = (float) (75 + 180 * x)/255f;
                green = (float) (75 + 180 * y)/255f;
                blue = (float) (75 + 180 * z)/255f;
                break;
            case 2:
                // Scheme 2: red rises and blue falls with z. The int cast truncates blue to whole
                // 1/255 steps.
                red = (float) (95 + 160 * z)/255f;
                green = 0;
                blue = (int) (255 - 220 * z)/255f;
                break;
            case 3:
                // Hue runs from 0.85 at z = 0 down to 0 at z = 1, at full saturation and
                // brightness.
                int hsbColor = Color.HSBtoRGB((float) (0.85f - z * 0.85f), 1, 1);

                red = ((hsbColor >> 16) & 0xff)/255f;
                green = ((hsbColor >> 8) & 0xff)/255f;
                blue = (hsbColor & 0xff)/255f;
                break;
            case 4:
                // A grey level equal to z.
                red = green = blue = (float) z;
                break;
            default:
                // Schemes other than 0 to 4 throw.
                throw new IllegalArgumentException("Plot3DRangeViewMapper.makeColor shading scheme is not recognised. ("
                        + scheme + ")");
        }

        colors[0] = Math.min(1, Math.max(0, red));
        colors[1] = Math.min(1, Math.max(0, green));
        colors[2] = Math.min(1, Math.max(0, blue));

        return colors;
    }
    
    public GfxArray getGLData() {
        return this.glData;
    }
    
    public GfxArray getColourData() {
        return this.colourData;
    }
    
    public GfxArray getContourGLData() {
        return contourGLData;
    }
    
    public GfxArray getContourData() {
        return contourData;
    }
    
    public GfxArray getContourColourData() {
        return contourColourData;
    }
    
    
    /**
     * Default implementation does nothing. Subclasses for plot types that
     * can individual lines can override this and provide the necessary
     * processing
     */
    protected void splitLinesIfNeeded() {        
    }
    
    /**
     * Class for storing the geometry data (and colour data, if applicable) for
     * a shape in the plotting environment. 
     */
    static class Shape3D {
    
        private GfxArray data;
        private GfxArray colourData;
        
        /**
         * Either array may be null.
         */
        Shape3D(GfxArray data, GfxArray colourData) {
            this.data = data;
            this.colourData = colourData;
        }
    
        public GfxArray getData() {
            return data;
        }
    
        public GfxArray getColourData() {
            return colourData;
        }
    }
    
    
    /**
     * Stores the information of one line segment in 3D.
     */
    protected static class LineSegment3D {
        /** The coordinates of both ends of the segment. */
        double x1, x2, y1, y2, z1, z2;
        
        /** The colours of both ends of the segment. */
        double r1, r2, g1, g2, b1, b2;
        
        /** Whether or not the colours should be considered. */
        boolean hasColour;
    
        /**
         * Copies the first three values of each point, so callers may reuse their arrays
         * afterwards, as contourLinesOfPolygon does.
         */
        LineSegment3D(double[] p1, double[] p2) {
            x1 = p1[0];
            y1 = p1[1];
            z1 = p1[2];
        
            x2 = p2[0];
            y2 = p2[1];
            z2 = p2[2];
        
            hasColour = false;
        }
        
        LineSegment3D(double[] p1, double[] p2, double[] c1, double[] c2) {
            x1 = p1[0];
            y1 = p1[1];
            z1 = p1[2];
        
            x2 = p2[0];
            y2 = p2[1];
            z2 = p2[2];
            
            r1 = c1[0];
            g1 = c1[1];
            b1 = c1[2];
            
            r2 = c2[0];
            g2 = c2[1];
            b2 = c2[2];
        
            hasColour = true;
        }
        
        boolean hasColour() {
            return hasColour;
        }
        
        /**
         * Each getter returns a new two-element array holding the value at end 1, then end 2.
         */
        double[] getR() {
            return new double[] {r1, r2};
        }
        
        double[] getG() {
            return new double[] {g1, g2};
        }
        
        double[] getB() {
            return new double[] {b1, b2};
        }
        
        double[] getX() {
            return new double[] {x1, x2};
        }
        
        double[] getY() {
            return new double[] {y1, y2};
        }
        
        double[] getZ() {
            return new double[] {z1, z2};
        }
        
    }
    
    
    /**
     * Release resources.
     */
    public void release() {
        // Delete the display list that we have created
        if (displayList >= 0) {
            if (displayGL != null) {
                // Make sure we have the same context
                GLContext context = GLContext.getCurrent();
                // Deletes only when called on the OpenGL thread with displayGL's context current.
                // Otherwise the index is simply forgotten.
                if (Threading.isOpenGLThread() && context != null && context.getGL() == displayGL) {
                    if (WmiGL.hasValidContext(displayGL) && displayGL.glIsList(displayList)) {
                        displayGL.glDeleteLists(displayList, 1);
                    }
                }
            }
            displayList = -1;
        }
    }
}
