package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;
import com.tallezo.plot.util.HashedColor;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * Maps plot data given in mathematical coordinates to pixel coordinates
 * and converts it into plot atoms.
 *
 */
public class Plot2DRangeViewMapper {

	/**
	 * 
	 * Stores and manages painters for painting the background of the plot.  Most plot
	 * colouring schemes can create their backgrounds themselves.  However, the ZGreyscale
	 * and ZhueScale schems need to know the plot bounds.  PaintStore creates new painters
	 * when necessary and makes sure they get new plot bounds when the plot is resized.
	 * Only one instance should be created.
	 *
	 */
    private class PaintStore {
        
        // Fixed colours for the shading schemes which do not need the plot bounds.
        private final Paint 
        ZHUESHADER = new Color(16,0, 159),
        ZGREYSHADER = new Color (165, 165, 165),
        ZSHADER = new Color(175, 0, 145);
        
        // Painters indexed by colour scheme ID; the first two are created on demand.
        private Paint[] painters = new Paint[] {null, null, ZSHADER,  ZHUESHADER, ZGREYSHADER};
                 
        /**
         * Returns null for IDs of 5 and above. Schemes 0 and 1 get a ModeXYPainter on their first
         * request, sized from the pixelExtents current at that time; later size changes reach it
         * only through setBounds.
         */
        public Paint getColorShader(int colorSchemeID) {
          
          Paint colorPainter = null;
          if (isShadingScheme(colorSchemeID)) {
              // schemes 0 and 1 need to know the plot bounds
              boolean isSpecial = (colorSchemeID == 0 || 
                      colorSchemeID == 1);
              if (isSpecial) {
                  XYPainter specialPaint;
                  int x=(int)(pixelExtents[0]);
                  int y=(int)(pixelExtents[3]);
                  // Width and height include both edge pixels: left 10 and right 109 give a width
                  // of 100.
                  int width=(int)(pixelExtents[1]-pixelExtents[0]+1);
                  int height=(int)(pixelExtents[2]-pixelExtents[3]+1);
                  Rectangle bounds = new Rectangle(x,y,width,height);
                  
                  // We define these paint objects so that they can easily be sent to
                  // ModeXYPaint, which handles its own colours.
                  if (painters[colorSchemeID] == null) {
                      specialPaint = new XYPainter.ModeXYPainter(bounds, colorSchemeID);
                      painters[colorSchemeID] = specialPaint; 
                      colorPainter= specialPaint;
                  } else {
                      colorPainter = painters[colorSchemeID];
                  }              
              } else {
                  colorPainter = painters[colorSchemeID];
              }
          }
          
          return colorPainter;
        }
        
        /**
         * Determines whether or not the new colour scheme ID represents a colour shading scheme
         * (any scheme that is not using the default colours).
         * 
         * @param colorSchemeID the ID of the new colour scheme (a PlotColouringDialog.COLOURSCHEME_ constant)
         * @return <code>true</code> if the scheme is not the default colours, otherwise <code>false</code>
         */
        private final boolean isShadingScheme(int colorSchemeID) {
            return colorSchemeID < 5;
        }
        
        /**
         * Tells the store the plot bounds.  Call this whenever the plot is resized.
         */
        public void setBounds(Rectangle bounds) {
            // Only painters already created are updated; one created later takes the bounds
            // current at its creation.
            for (int i=0; i<painters.length; i++) {
                Paint paint = painters[i];
                if (paint instanceof XYPainter) {
                    ((XYPainter) paint).setBounds(bounds);
                }
            }
        }
    }    
    
    private PaintStore paintStore;
   
    /**
     * Simple helper class for storing and managing (x,y) points, and colour
     * Contains int[] and float[] methods for returning x and y coordinates, as well as get/push
     * methods for colour
     */
    private static class CoordinateVector {
        private static final int initialCapacity = 100;
        private float[] xLocs  = null;
        private float[] yLocs = null;
        private Color[] colors = null;
        private int capacity = 0;
        private int size = 0;
        
        public CoordinateVector() {
        }
        
        public CoordinateVector(int size) {
            this.capacity = size;
            xLocs = new float[capacity];
            yLocs = new float[capacity];
            colors = new Color[capacity];
        }
        
        /**
         * The arrays are kept for reuse; stale values past size are never returned.
         */
        public void clear() {
            this.size = 0;
        }
        
        public void push(float xLoc, float yLoc) {
            push(xLoc, yLoc, null);
        }
        
        public void push(float xLoc, float yLoc, Color color) {
            // With the no-argument constructor capacity starts at 0, so the first push allocates.
            // Each growth adds 100 slots.
            if (size == capacity) {
                capacity = size + initialCapacity;
                float[] tmpX = new float[capacity];
                float[] tmpY = new float[capacity];
                Color[] tmpC = new Color[capacity];
                if (size > 0) {
                    System.arraycopy(this.xLocs, 0, tmpX, 0, size);
                    System.arraycopy(this.yLocs, 0, tmpY, 0, size);
                    System.arraycopy(this.colors, 0, tmpC, 0, size);
                }
                xLocs = tmpX;
                yLocs = tmpY;
                colors = tmpC;
            }
            xLocs[size] = xLoc;
            yLocs[size] = yLoc;
            colors[size] = color;
            size++;
        }
        
        /**
         * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
         */
        public int[] getXInts() {
            int[] ret = new int[size];
            for (int i=0; i < size; i++) {
                ret[i] = Math.round(xLocs[i]);
            }
            return ret;
        }
        
        public int[] getYInts() {
            int[] ret = new int[size];
            for (int i=0; i < size; i++) {
                ret[i] = Math.round(yLocs[i]);
            }
            return ret;
        }
        
        public Color[] getColors() {
            Color[] ret = new Color[size];
            if (colors != null) {
                System.arraycopy(colors, 0, ret, 0, size);
            }
            return ret;
        }
        
        /**
         * The index accessors accept only 0 to size - 1.
         */
        public Color getColor(int index) {
            if (index >= size || index < 0) {
                throw new ArrayIndexOutOfBoundsException(index);
            }
            return colors[index];
        }
        
        public float[] getXFloats() {
            float[] ret = new float[size];
            if (xLocs != null) {
                System.arraycopy(xLocs, 0, ret, 0, size);
            }
            return ret;
        }
        
        public float[] getYFloats() {
            float[] ret = new float[size];
            if (yLocs != null) {
                System.arraycopy(yLocs, 0, ret, 0, size);
            }
            return ret;
        }
        
        public boolean isEmpty() {
            return size == 0;
        }
        
        /**
         * Drops the coordinate arrays but keeps colors. Since capacity is 0, a later push
         * allocates new ones.
         */
        public void dispose() {
            this.size = 0;
            this.capacity = 0;
            xLocs = null;
            yLocs = null;
        }
        
        public int getXInt(int i) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException(i);
            }
            return Math.round(xLocs[i]);
        }
        
        public int getYInt(int i) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException(i);
            }
            return Math.round(yLocs[i]);
        }
        
        public float getXFloat(int i) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException(i);
            }
            return xLocs[i];
        }
        
        public float getYFloat(int i) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException(i);
            }
            return yLocs[i];
        }
        
        public void setYFloat(int i, float y) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            yLocs[i] = y;
        }

        public void setXFloat(int i, float x) {
            if (i >= size || i < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            xLocs[i] = x;
        }
        
        public int size() {
            return this.size;
        }
    }
    // parentView is the Plot2DView Component containing this range
    private Plot2DViewView parentView;
    private float[] pixelExtents = new float[4]; // ordered left, right, bottom, top  
    private float[] originalPixelExtents = new float[4]; // pixel extents as last set by setPixelExtents.
    
    // Clipping flags for Sutherland-Hodgman algorithm. See clipSH().
    private static final int CLIP_LEFT = 0;
    private static final int CLIP_RIGHT = 1;
    private static final int CLIP_ABOVE = 2;
    private static final int CLIP_BELOW = 3;

    
    /**
     * PaintStore is an inner class that reads this mapper's pixelExtents.
     */
    public Plot2DRangeViewMapper(Plot2DViewView parentView){
    	paintStore = new PaintStore();
        this.parentView = parentView;
    }

    /**
     * Gets the Paint associated with this colour scheme ID.
     * 
     * @param colorSchemeID the constant ID of the colour scheme.  This should be one of the public 
     * PlotColouringDialog.COLOURSCHEME_ constants
     * @return the paint associated with this ID.  If the default colour scheme is selected, or the ID is invalid,
     * this method will return <code>null</code>
     */
    Paint getColorShader(int colorSchemeID) {
        return paintStore.getColorShader(colorSchemeID);
    }
    
    /**
     * Arguments arrive as left, right, top, bottom but are stored as left, right, bottom, top.
     * originalPixelExtents keeps this copy as the reference for clipping, overflow checks and
     * constrainScaling, which change only pixelExtents.
     */
    public void setPixelExtents(float left, float right, float top, float bottom) {
        this.pixelExtents[0] = left;
        this.pixelExtents[1] = right;
        this.pixelExtents[2] = bottom;
        this.pixelExtents[3] = top;
        
        this.originalPixelExtents[0] = left;
        this.originalPixelExtents[1] = right;
        this.originalPixelExtents[2] = bottom;
        this.originalPixelExtents[3] = top;
       
    }
    
    /**
     * Obtains the extents of the plot range in mathematical coordinates.
     * @return the range extents as [xmin, xmax, ymin, ymax]
     * @throws WmiNoReadAccessException 
     */
    public double[] getRangeExtents() throws WmiNoReadAccessException {
        // The extents are read from the model on every call.
        Plot2DViewModel model = (Plot2DViewModel) parentView.getModel();
        double[] extents = model.getRangeExtents();
        return extents; 
    }

    /**
     * 
     * Checks the margin crossing flags calculated by the
     * data mapper and expands the range if needed. Each crossing flag 
     * indicates the offset from the (virtual) edge of the plotting area 
     * to go to in order to draw the mark without overflowing 
     * onto the axis. The first two elements indicate over/underflows on the 
     * y axis. The second two elements indicate the over/underflows on
     * the x axis.
     * value 0 = no overflow.
     * 
     * @param xy the data extents, in mathematical coordinates
     * @param sizeMods the margin crossing flags, in pixels
     * @return <code>true</code> if the pixel extents were modified
     */
    public boolean adjustPixelExtents(double[] xy, float[] sizeMods) throws WmiNoReadAccessException {
        // Shrinks pixelExtents inward until marks sizeMods pixels wide, drawn at the data extents
        // xy, fit inside originalPixelExtents. Pixel positions use the shrinking pixelExtents,
        // while overflow is always measured against originalPixelExtents, so each pass shows how
        // much still sticks out. Only pixelExtents is changed.
        boolean modifed = false;
        float extendBy = 0;
        Plot2DViewModel model = (Plot2DViewModel) parentView.getModel();
        double[] extents = getRangeExtents();
        boolean logX = model.isLog(AbstractPlotModel.PlotCoordinate.X_COORDINATE);
        boolean logY = model.isLog(AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
        
        float left = pixelExtents[0];
        float right = pixelExtents[1];
        // top is read from pixelExtents[2] and bottom from pixelExtents[3]. In the y section ymin
        // (xy[2]) is drawn near "top" and ymax near "bottom".
        float top = pixelExtents[2];
        float bottom = pixelExtents[3];
        float leftOverFlow, rightOverFlow, topOverFlow, bottomOverFlow; // number of pixels by which marks overflow.
        
        // the range is kept at least 30 pixels wide
        if ((sizeMods[2] > 0 || sizeMods[3] > 0) && (right - left) > 30.0F) {
            // Nothing is shrunk when the two margins together are at least as wide as the range,
            // since no placement could fit them.
            if (sizeMods[2] + sizeMods[3] < (right - left)) {
                
                //x overflows first
                float xLowerEdge = xCoordinateToPixel(xy[0], extents);
                // A negative leftOverFlow means the mark at xmin reaches that many pixels past the
                // original left edge. A positive rightOverFlow means the mark at xmax reaches past
                // the original right edge.
                leftOverFlow = xLowerEdge - sizeMods[2] - originalPixelExtents[0];
                float xUpperEdge = xCoordinateToPixel(xy[1], extents);
                rightOverFlow = xUpperEdge + sizeMods[3] - originalPixelExtents[1];
                
                // Search for new x endpoints
                while (leftOverFlow < 0 ||
                        rightOverFlow > 0) {        
                    // Linear example: left 0, right 100, xmin at pixel 0 and sizeMods[2] 5 give
                    // leftOverFlow -5 and extendBy -5*100/100 - 1 = -6, so left moves to 6. xmin
                    // then maps to 6, the overflow becomes 6 - 5 - 0 = 1, and the loop ends. The
                    // extra -1 here, and +1 on the right, add a pixel so every pass moves the
                    // edge.
                    if (leftOverFlow < 0) {
                        if(logX) {
                            //solve for delX in (left-delX)/right * (log(newXrangeWidth)/log(actualXRangeWidth))=1 
                            extendBy += (leftOverFlow) *
                            Math.log(Math.abs(right - left))/ Math.log(Math.abs(right - xLowerEdge)) - 1; 
                            // extendBy is reset after each use, so its += acts as a plain
                            // assignment.
                            left -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } else {
                            //solve for delX in (left-delX)/right * (newXrangeWidth/actualXRangeWidth)=1 
                            extendBy += (leftOverFlow) * (right - left)/(right - xLowerEdge) - 1;
                            left -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } 
                    }
                    if (rightOverFlow > 0) {
                        if(logX) {
                            //solve for delX in right * (log(newXrangeWidth)/log(actualXRangeWidth))=1
                            extendBy += (rightOverFlow) * 
                            Math.log(Math.abs(right - left))/Math.log(Math.abs(xUpperEdge - left)) + 1;
                            right -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        }  else {
                            //solve for delX in right * (newXrangeWidth/actualXRangeWidth)=1
                            extendBy += rightOverFlow * (right - left)/(xUpperEdge - left) + 1;
                            right -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } 
                    }
                    // The new edges must be stored before the overflow is recomputed, because
                    // xCoordinateToPixel reads pixelExtents.
                    pixelExtents[0] = left;
                    pixelExtents[1] = right;
                    
                    xLowerEdge = xCoordinateToPixel(xy[0], extents);
                    leftOverFlow = xLowerEdge - sizeMods[2] - originalPixelExtents[0];
                    xUpperEdge = xCoordinateToPixel(xy[1], extents);
                    rightOverFlow = xUpperEdge + sizeMods[3] - originalPixelExtents[1];
                    
                    // The loop also stops once the range would be narrower than 30 pixels. The
                    // right edge is then forced to left + 30 even if marks still overflow.
                    if (left > right - 30.0F) {
                        pixelExtents[1] = left + 30.0F;
                        break;
                    }
                }
            }
        } 

        // the range is kept at least 20 pixels high
        if ((sizeMods[0] > 0 || sizeMods[1] > 0) && (top - bottom) > 20.0F) {
            // As for x, shrinking is skipped when both margins together do not fit in the height.
            if (sizeMods[0] + sizeMods[1] < (top - bottom)) {    
                //do checks as was done with x, just transpose for y
                
                float yLowerEdge = yCoordinateToPixel(xy[2], extents);
                // A positive topOverFlow means the mark at ymin reaches below the original
                // pixelExtents[2]. A negative bottomOverFlow means the mark at ymax reaches above
                // the original pixelExtents[3].
                topOverFlow = yLowerEdge + sizeMods[1] - originalPixelExtents[2];
                float yUpperEdge = yCoordinateToPixel(xy[3], extents);
                // sizeMods[0] is truncated to a whole pixel here, while sizeMods[1] above is not.
                bottomOverFlow = yUpperEdge - (int)sizeMods[0] - originalPixelExtents[3];
                
                //Search for new y endpoints
                while(topOverFlow > 0 ||
                        bottomOverFlow < 0) {
                    // A positive extendBy lowers pixelExtents[2] and a negative one raises
                    // pixelExtents[3]; both shrink the height.
                    if(topOverFlow > 0) { 
                        if(logY) {
                            //solve for delX in top * (log(newYrangeHeight)/log(actualYRangeHeight))=1
                            extendBy += (topOverFlow) * 
                            Math.log(Math.abs(top - bottom))/Math.log(Math.abs(yLowerEdge - bottom)) + 1; 
                            top -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        }  else {
                            //solve for delX in top * (newYrangeHeight/actualYRangeHeight)=1
                            extendBy += (topOverFlow) * (top - bottom)/(yLowerEdge - bottom) + 1; 
                            top -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } 
                    }
                    if(bottomOverFlow < 0) {
                        if(logY) {
                            //solve for delX in (bottom-delX)/newYrangeHeight * (log(newYrangeHeight)/log(actualYRangeHeight))=1
                            extendBy += (bottomOverFlow) *
                            Math.log(Math.abs(bottom - top))/Math.log(Math.abs(yUpperEdge - top)) - 1;
                            bottom -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } else {
                            //solve for delX in (bottom-delX)/newYrangeHeight * (newYrangeHeight/actualYRangeHeight)=1
                            extendBy += (bottomOverFlow) * (bottom - top)/(yUpperEdge - top) - 1;
                            bottom -= extendBy;
                            extendBy = 0;
                            modifed = true;
                        } 
                    }
                    pixelExtents[2] = top;
                    pixelExtents[3] = bottom;
                    
                    //Check overflows again:
                    yLowerEdge = yCoordinateToPixel(xy[2], extents);
                    topOverFlow = yLowerEdge + sizeMods[1] - originalPixelExtents[2];
                    yUpperEdge = yCoordinateToPixel(xy[3], extents);
                    bottomOverFlow = yUpperEdge - (int)sizeMods[0] - originalPixelExtents[3];
                    
                    // Height floor of 20 pixels: pixelExtents[2] is forced to pixelExtents[3] +
                    // 20.
                    if (bottom > top - 20.0F) {
                        pixelExtents[2] = bottom + 20.0F;
                        break;
                    }
                }
            }
        }
        return modifed;
    }
        
    /**
     * Takes model coordinates and converts them to Atoms 
     * that can be added to this RangeView's paint method.
     * Each polyline is associated with a specific colour value.
     * If colorArray is null, this is changed to a default colour.
     */
    public void convertPolylineData(double[][][] model, Color[] colorArray,
					                boolean closed, boolean hasPatches, 
                                    boolean drawAll, List atoms)
                                    throws WmiNoReadAccessException{
        
    	if (model == null || model.length <= 0){
    		return;
    	}

        // get the extents of the coordinates in terms of plot coordinates
        double[] extents = getRangeExtents();
        int derivStartIndex;
        int segmentCount;
        CoordinateVector coordinateVector = new CoordinateVector();
        boolean firstPointInLine = true;
        
        //Polyline creation
        for (int i = 0; i < model.length; i++) {
        	// Each model entry needs an x row and a y row; further rows are ignored.
        	if (model[i].length < 2){
        		throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2" +
        				" coordinates in a data point.");
        	}
        	
            //if closed, repeat the first point at the end of the polyline
            double[] xvals;
            double[] yvals;
            // The first point is appended to copies, leaving the model arrays untouched.
            if (closed) {
                xvals = new double[model[i][0].length+1];
                yvals = new double[model[i][1].length+1];
                System.arraycopy(model[i][0], 0, xvals, 0, model[i][0].length);
                System.arraycopy(model[i][1], 0, yvals, 0, model[i][1].length);
                xvals[xvals.length-1] = model   [i][0][0];
                yvals[yvals.length-1] = model   [i][1][0];
            } else {
                xvals = model[i][0];
                yvals = model[i][1];
            }

            derivStartIndex = 0;
            segmentCount = 0;
            firstPointInLine = true;
            // Each step tests the segment from derivStartIndex to the next point. An undrawable
            // segment ends the current piece, so one polyline may become several line atoms. A
            // polyline with fewer than two points produces nothing.
            while (derivStartIndex < xvals.length-1) {
                if (!drawAll && !shouldDrawShape(xvals, yvals, derivStartIndex, 2, extents)) {
                    //next segment can't be drawn, create an atom
                    //with all the points gathered so far.
                    if (!coordinateVector.isEmpty()) {
                        clipSH(coordinateVector);
                        // colorArray, when given, must have an entry for every polyline index.
                        Color strokeColor = null;
                        if (colorArray != null) {
                            // one stroke color per polyline.
                            strokeColor = colorArray[i];
                        }
                        createLineAtom(coordinateVector, strokeColor, hasPatches, atoms);
                        coordinateVector.clear();
                    }
                    firstPointInLine = true;
                    derivStartIndex++;
                } else {
                    // The first drawable segment of a piece adds both endpoints. Later ones add
                    // only their end point, since their start is already the previous end.
                    if (firstPointInLine) {
                        coordinatesToPixels(xvals, yvals, null, derivStartIndex, 2, extents, coordinateVector);
                        firstPointInLine = false;
                    } else {
                        coordinatesToPixels(xvals, yvals, null,derivStartIndex+1, 1, extents, coordinateVector);
                    }
                    derivStartIndex++;
                } 
                segmentCount++;
            }
            // firstPointInLine false means points of an unfinished piece are still waiting in
            // coordinateVector.
            if(!firstPointInLine)  {
                //there is still a line to create
                clipSH(coordinateVector);
                Color strokeColor = null;
        	        if (colorArray != null) {
        		    // one stroke color per polyline.
        		        strokeColor = colorArray[i];
        	        }
                createLineAtom(coordinateVector, strokeColor, hasPatches, atoms);
                coordinateVector.clear();
            }
        }
        //clear references, so GC can do its job
        coordinateVector.dispose();
    }

    /**
     * Every drawable point becomes its own text atom. coordinateVector is cleared after each
     * point, so it never holds more than one. colorPainter is null for scheme IDs of 5 and above.
     */
    public void convertTextData(double[][][] model, int colorSchemeID, String text, float[] offset, int fontSize, boolean drawAll, List atoms) 
    				throws WmiNoReadAccessException{
        
        if (model == null || model.length <= 0){
    		return;
    	}
        
        // Get the extents of the coordinates in terms of plot coordinates
        double[] extents = getRangeExtents();
        CoordinateVector coordinateVector = new CoordinateVector();
        Paint colorPainter = this.paintStore.getColorShader(colorSchemeID);
        // Text creation
        for (int i = 0; i < model.length; i++) {
        	if (model[i].length < 2){
        		throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2" +
        				" coordinates in a data point.");
        	}

            for (int ii = 0; ii < model[i][0].length; ii++) {
                double[] xvals = model[i][0];
                double[] yvals = model[i][1];
                if (shouldDrawShape(xvals, yvals, ii, 1, extents)) {
                    coordinatesToPixels(xvals, yvals, null, ii, 1, extents, coordinateVector);
                }
                if (coordinateVector.size() > 0) {
                    int[] xValArray = coordinateVector.getXInts();
                    int[] yValArray = coordinateVector.getYInts();
                    // apply the offset
                    for (int z=0; z<xValArray.length; z++) {
                        // The float offset is added to an int with +=, which truncates: 10 + 2.7
                        // gives 12.
                        xValArray[z] += offset[0];
                        yValArray[z] += offset[1];
                    }
                    
                    atoms.add(PlotAtomFactory.createTextAtom(colorPainter, xValArray, yValArray, text, fontSize));
                }
                coordinateVector.clear();
            }
        }
        coordinateVector.dispose();
    }

    /**
     * Adds one point atom per polyline that has any drawable point. Colours come from colors when
     * given, otherwise from the shading scheme, otherwise each point's colour is null.
     */
    public void convertPointData(double[][][] coordModel, int colorScheme, Color[] colors, boolean hasPatches, List atoms) 
    	throws WmiNoReadAccessException{
    	
    	if (coordModel == null || coordModel.length <= 0){
    		return;
    	}

    	double[] extents = getRangeExtents();
    	CoordinateVector vector = new CoordinateVector();

        // Shading applies only when no explicit colours are given and the scheme ID is below 5.
        boolean usingColorShader = colors == null && this.paintStore.isShadingScheme(colorScheme);
    	
    	for (int i=0; i<coordModel.length; i++){
    		if (coordModel[i].length < 2){
        		throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2" +
        				" coordinates in a data point.");
    		}
            for (int ii=0; ii<coordModel[i][0].length; ii++){
                Color color = null;
                if (shouldDrawShape(coordModel[i][0],coordModel[i][1], ii, 1, extents)) {
                    //floats are needed, since they can represent larger numbers than integers
                    float xPix = xCoordinateToPixel(coordModel[i][0][ii], extents);
                    float yPix = yCoordinateToPixel(coordModel[i][1][ii], extents);
                    if (colors != null) {
                        // colors holds either one entry per polyline or one per point, laid out
                        // polyline by polyline. The per-point index assumes every polyline has the
                        // current one's point count. Example: with 3 polylines of 4 points, point
                        // 2 of polyline 1 uses colors[6]. An array whose length equals the
                        // polyline count is always read per polyline.
                        if (colors.length == coordModel.length) {
                            // one color per polyline
                            color = colors[i];
                        } else {
                            color = colors[(i * coordModel[i][0].length) + ii];
                        }    
                    }
                    vector.push(xPix, yPix, color);
                }
            }

            // create new atom for this polyline
            if (vector.size() > 0){
                Paint colorShader = null;
                if (usingColorShader) {
                    if (colorScheme == 0 ||
                            colorScheme == 1) {
                        // Schemes 0 and 1 colour each point by sampling the shared XYPainter at
                        // its rounded pixel, measured from the plot's top-left corner
                        // (pixelExtents[0], pixelExtents[3]).
                        int x=(int)(pixelExtents[0]);
                        int y=(int)(pixelExtents[3]);
                        Color[] cArray = new Color[vector.size()];
                        XYPainter cs = (XYPainter)this.paintStore.getColorShader(colorScheme);
                        // Using the x and y coords, get the colour then set it as the color of the point
                        int[] xArray = vector.getXInts();
                        int[] yArray = vector.getYInts();
                        for (int k=0 ; k<cArray.length; k++) {
                            cArray[k] = HashedColor.getColor(new Color(cs.getRGB(xArray[k]-x,yArray[k]-y)));
                        }
                        atoms.add(PlotAtomFactory.createPointAtom(cArray, vector.getXFloats(), vector.getYFloats()));       
                    } else {
                        // Other shading schemes give every point of the polyline one shared Paint.
                        atoms.add(PlotAtomFactory.createPointAtom(this.paintStore.getColorShader(colorScheme), vector.getXFloats(), vector.getYFloats()));       
                    }
                } else {
                    Color[] pointColours = vector.getColors();
                    atoms.add(PlotAtomFactory.createPointAtom(pointColours,
                                vector.getXFloats(), vector.getYFloats()));
                }
                vector.clear();
            }
		}
		vector.dispose();
    }

    
    /**
     * Each polygon is kept or dropped as a whole by shouldDrawShape over all its vertices, then
     * clipped. colorArray, when given, needs one fill colour per polygon.
     */
    public void convertPolygonData(double[][][] model, Color[] colorArray, boolean hasTransparentFill, List atoms)
        throws WmiNoReadAccessException {
        
    	if (model == null || model.length <= 0){
    		return;
    	}

        // get the extents of the coordinates in terms of plot coordinates
        double[] extents = getRangeExtents();
        CoordinateVector vector = new CoordinateVector();

        //Polygon creation
        for (int i = 0; i < model.length; i++) {

        	if (model[i].length < 2){
        		throw new IllegalArgumentException("Plot2DRangeViewMapper:fewer than 2" +
        				" coordinates in a data point.");
        	}
        	
            double[] xvals = model[i][0];
            double[] yvals = model[i][1];
            
            if (shouldDrawShape(xvals, yvals, 0, xvals.length, extents)) {
                coordinatesToPixels(xvals, yvals, null, 0, xvals.length, extents, vector);
                clipSH(vector, true);
                if (vector.size() > 0) {
                    Color fillColor = null;
                    if (colorArray != null) {
                        // one fill color per polygon.
                        fillColor = colorArray[i];
                    }
                    atoms.add(PlotAtomFactory.createPolygonAtom(fillColor, vector.getXFloats(), vector.getYFloats()));
                }
            }
            vector.clear();
        }

        //clear references, so that GC can do its job
        vector.dispose();
    }

    /**
     * model[x] is one grid column: model[x][0] holds its x values and model[x][1] its y values,
     * and every column must have yPts entries. Each cell becomes a four-corner polygon atom with
     * no visibility test or clipping. A single column or a single row produces no cells.
     */
    public void convertMeshData(double[][][] model, Color[] colorArray, boolean isSparse, List atoms) 
        throws WmiNoReadAccessException {

        if (model == null || model.length <= 0){
    		return;
    	}

        // get the extents of the coordinates in terms of plot coordinates
        double[] extents = getRangeExtents();
        CoordinateVector vector = new CoordinateVector();
        
        // corners of the current quad
        double[] xvals = new double[4];
        double[] yvals = new double[4];
        
        Color[] cPoints = null;
        
        // if ColorArray != null, fill colors need to be
        // assigned for each quad.
        if (colorArray != null)
            cPoints = new Color[4];
        
        int xPts = model.length;
        int yPts = model[0][0].length;
        
        //Polygon mesh creation
        for (int x = 0; x < xPts-1; x++) {
            for (int y = 0; y < yPts-1; y++) {
                // Corners are taken in order around the cell: (x,y), (x,y+1), (x+1,y+1), (x+1,y).
                xvals[0] = model[x][0][y];
                yvals[0] = model[x][1][y];
                xvals[1] = model[x][0][y+1];
                yvals[1] = model[x][1][y+1];
                xvals[2] = model[x+1][0][y+1];
                yvals[2] = model[x+1][1][y+1];
                xvals[3] = model[x+1][0][y];
                yvals[3] = model[x+1][1][y];
                
                // Colours are laid out column by column with stride yPts, so colorArray needs
                // xPts*yPts entries. Example: with yPts 5, cell (1, 2) uses indices 7, 8, 13 and
                // 12.
                if (cPoints != null) {
                    //grab the colours for the quad, if they exist.
                    cPoints[0] = colorArray[(yPts*x)+y];
                    cPoints[1] = colorArray[(yPts*x)+y+1];
                    cPoints[2] = colorArray[(yPts*(x+1))+y+1];
                    cPoints[3] = colorArray[(yPts*(x+1))+y]; 
                }
                // The same four-element cPoints array is passed for every cell and refilled for
                // the next one.
                coordinatesToPixels(xvals, yvals, null, 0, 4, extents, vector);               
                atoms.add(PlotAtomFactory.createPolygonAtom(cPoints, vector.getXFloats(), vector.getYFloats()));             
                vector.clear();
            }
        }
        vector.dispose();            
    }

    /**
     * Draws one tick per position, running tickLength pixels from the point's pixel. The far end
     * is truncated to a whole pixel while the start keeps its fraction. positions[1] must be at
     * least as long as positions[0].
     */
    public void convertTickData(double[][] positions, float tickLength, 
            int direction, String[] labelsY, boolean hasSubTicks, List atoms) 
            throws WmiNoReadAccessException {  
        if (positions.length < 2)
            throw new IllegalArgumentException("PlotRangeViewMapper.convertTickData:Must have at least x and y data");
        
        double[] extents = getRangeExtents();
        
        for (int i=0; i < positions[0].length; i++) {
            
            Paint lineColor = null;           
            float[] xvals = new float[2];
            float[] yvals = new float[2];
            
            xvals[0] = xCoordinateToPixel(positions[0][i], extents);
            yvals[0] = yCoordinateToPixel(positions[1][i], extents);
        
            // Screen y grows downward, so direction 0 subtracts tickLength to point up and
            // direction 1 adds it to point down.
            if (direction == 0) {
                //label on bottom, tick sticks up
                xvals[1] = xvals[0];
                yvals[1] = (int)(yvals[0] - tickLength);
            } else if (direction == 3) {
                //label on left, tick sticks right
                xvals[1] = (int)(xvals[0] + tickLength);
                yvals[1] = yvals[0];
            } else if (direction == 1) {
                //label on bottom, tick sticks down
                xvals[1] = xvals[0];
                yvals [1] = (int)(yvals[0] + tickLength);
            } else if (direction == 2) {
                //label on left, tick sticks left
                xvals[1] = (int)(xvals[0] - tickLength);
                yvals[1] = yvals[0];
            } else {
                throw new IllegalArgumentException("Plot2DRangeViewMapper.convertTickData: direction must be 0-3");
            }
            
            // create the tick
            atoms.add(PlotAtomFactory.createLineAtom(lineColor, xvals, yvals));
        }   
    }
     
    /**
     * The position is rounded to a pixel before the offset is added, then truncated: 12.6 with
     * offset 0.5 gives 13.
     */
    public void convertTextData(double xPos, double yPos, float offsetX, 
            float offsetY, String text, int fontSize, boolean hasSubTicks, List atoms) 
            throws WmiNoReadAccessException {
        
        double[] extents = getRangeExtents();
        float xPix = xCoordinateToPixel(xPos, extents);
        float yPix = yCoordinateToPixel(yPos, extents);

        int[] x = new int[1];
        int[] y = new int[1];
        x[0] = (int)(Math.round(xPix) + offsetX);
        y[0] = (int)(Math.round(yPix) + offsetY);
        
        atoms.add(PlotAtomFactory.createTextAtom(x,y,text,fontSize));
    }
     
    /*
      * Determines whether the points from start to start+count should be drawn:
      * false if any of them is infinite or NaN, or if all of them lie
      * beyond the same bound of the range extents.
      */
    private boolean shouldDrawShape (double[] x, double[] y, int start, int count, 
    		double[] extents) throws WmiNoReadAccessException{
        boolean shouldDraw = true;
        // An empty x array is never drawn.
        if (x.length > 0) {
            boolean xBeforeMin = true, xAfterMax = true,
            yBeforeMin = true, yAfterMax = true;
            Plot2DViewModel model = (Plot2DViewModel) parentView.getModel();
            boolean logX = model.isLog(AbstractPlotModel.PlotCoordinate.X_COORDINATE);
            boolean logY = model.isLog(AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
            
            // Points outside a bound by up to 1e-5 of the range width still count as inside. On a
            // log axis the tolerance is 1e-5 of that bound's magnitude instead. Example: an x
            // range of 0 to 10 accepts x up to 10.0001.
            double epsilon = 1.0E-5;
            double deltaXlow,deltaXhigh,deltaYlow,deltaYhigh;
            if (logX) {
                deltaXlow = epsilon * Math.abs(extents[0]);
                deltaXhigh = epsilon * Math.abs(extents[1]);  
            } else {
                deltaXhigh = deltaXlow = epsilon*(extents[1]-extents[0]);
            }
            if (logY){
                deltaYlow = epsilon * Math.abs(extents[2]);
                deltaYhigh = epsilon * Math.abs(extents[3]);
            } else {
                deltaYhigh = deltaYlow = epsilon*(extents[3]-extents[2]);
            }
            
            // Reads indices start to start + count - 1, which callers must keep within both
            // arrays.
            for (int i=start; i<(start+count); i++) {

                // Doesn't make sense to draw if any of our
                // points are infinite. Also, sometimes the drawing
                // algorithm can choke on these points, if points are 
                // subtracted. Note that a non-infinite point can be surrounded 
                // by other odd points, like infinite values or NaNs.
                if (Double.isInfinite(x[i]) || Double.isNaN(x[i]) ||
                	Double.isInfinite(y[i]) || Double.isNaN(y[i])) {
                	shouldDraw = false;
                	break;
                } 
                // a point on the inner side of a bound clears that bound's flag
                if (x[i] >= extents[0] - deltaXlow) {
                    xBeforeMin = false;
                }
                if (x[i] <= extents[1] + deltaXhigh) {
                    xAfterMax = false;
                }
                if (y[i] >= extents[2] - deltaYlow) {
                    yBeforeMin = false;
                }
                if (y[i] <= extents[3] + deltaYhigh) {
                    yAfterMax = false;
                }
            }
            // Only points lying all beyond the same bound are rejected; a segment crossing the
            // range from one side to the other is still drawn.
            if (xAfterMax || yAfterMax || xBeforeMin || yBeforeMin) {
            	shouldDraw = false;
            }
        }else{
        	shouldDraw = false;
        }
        return shouldDraw;
    }

    /**
     * Appends length points starting at xyModelIndex. Colours come from the same index when given,
     * otherwise null.
     */
    private void coordinatesToPixels(double[] xValues, double[] yValues,
    		Color[] colors, int xyModelIndex, int length, double[] extents,
    		CoordinateVector pixelCoords) throws WmiNoReadAccessException {
        
        for (int i = 0; i < length; i++) {
        	//floats are needed, since they can represent larger numbers than integers
        	float xPix = xCoordinateToPixel(xValues[xyModelIndex + i], extents);
        	float yPix = yCoordinateToPixel(yValues[xyModelIndex + i], extents);
                       
        	if (colors  == null)
        		pixelCoords.push(xPix, yPix);
        	else
                pixelCoords.push(xPix, yPix, colors[xyModelIndex + i]);
        }        
    }
    
    /**
     * Converts the given point to pixels
     * 
     * @param xCoord the horiztonal co-ordinate (mathematical system)
     * @param yCoord the vertical co-ordinate (mathematical system)
     * @return point the equivalent co-ordinate in the pixel system
     * @throws WmiNoReadAccessException 
     */
    public Point2D convertOnePoint(double xCoord, double yCoord)
        throws WmiNoReadAccessException {
        
        double[] extents = getRangeExtents();
        
        return new Point2D.Float(xCoordinateToPixel(xCoord, extents),
                yCoordinateToPixel(yCoord, extents));
    }
 
    
    /**
     * Wrapper method for the Sutherland-Hodgman polygon clipping algorithm. 
     * Clips the passed polygon against the four sides of the plot range, each
     * extended by one range width/height, and stores the clipped vertices back in vector.
     * 
     * @param vector coordinates of the polygon's vertices, in the same order as they appear.
     */ 
    private void clipSH(CoordinateVector vector){
        clipSH(vector, false);
    }

    /**
     * Clips as clipSH(vector); when closed is true, each pass also tests the edge from the
     * last vertex back to the first.
     */
    private void clipSH(CoordinateVector vector, boolean closed){ 
         // Assumes that originalPixelExtents are of the form 
         // [xlowerExtent, xupperExtent, ylowerExtent, yupperExtent].
        float extraX = 1 * (originalPixelExtents[1] - originalPixelExtents[0]);
        // For y, index 2 holds the bottom (larger) pixel, so extraY is negative: yMin ends up
        // below the bottom and yMax above the top.
        float extraY = 1 * (originalPixelExtents[3] - originalPixelExtents[2]);
        // The clip window is the original range grown by a full width and height on every side.
        // Clip edges therefore never show inside the plot, while far-off points such as the
        // 10000-span log positions are pulled to moderate pixel values. Example: left 0, right
        // 100, top 0, bottom 50 keep x in [-100, 200] and y in [-50, 100].
        float xMin = originalPixelExtents[0] - extraX;
        float xMax = originalPixelExtents[1] + extraX;
        float yMin = originalPixelExtents[2] - extraY;
        float yMax = originalPixelExtents[3] + extraY;
        
        // clip against left boundary
        CoordinateVector tmp1 = clipAgainstLine(closePolygon(vector, closed), xMin, CLIP_LEFT);
        // clip against right boundary
        CoordinateVector tmp2 = clipAgainstLine(closePolygon(tmp1, closed), xMax, CLIP_RIGHT);
        // clip against top boundary
        CoordinateVector tmp3 = clipAgainstLine(closePolygon(tmp2, closed), yMax, CLIP_ABOVE);
        // clip against bottom boundary
        CoordinateVector tmp4 = clipAgainstLine(closePolygon(tmp3, closed), yMin, CLIP_BELOW);


        //copy the contents of tmp4 back to the vertices of the CoordinateVector.
        //This will leave vector with the correct values.
        vector.clear();
        // vector is cleared and refilled rather than replaced, because the caller keeps using its
        // own instance.
        for (int i = 0; i < tmp4.size(); i++) {
            vector.push(tmp4.getXFloat(i), tmp4.getYFloat(i), tmp4.getColor(i));
        }
    }
    
    // Repeats the first vertex at the end, so the closing edge is taken as a consecutive pair.
    private CoordinateVector closePolygon(CoordinateVector v, boolean closed) {
        if (closed && v.size() > 0) {
            v.push(v.getXFloat(0), v.getYFloat(0), v.getColor(0));
        }
        return v;
    }

    /**
     * Executes the Sutherland Hodgman clipping algorithm against one plot range boundary.
     * 
     * @param vector coordinates of the polygon's vertices, in the same order as they appear
     */
    private CoordinateVector clipAgainstLine(CoordinateVector vector, float bound, int whichBound) {  

        // Runs one Sutherland-Hodgman pass against a single bound. Edges are taken only between
        // consecutive entries; no edge from the last entry back to the first is tested. The output
        // may hold more or fewer points than the input.
        CoordinateVector out = new CoordinateVector(vector.size());
        boolean clipLine = (whichBound == CLIP_LEFT || whichBound == CLIP_RIGHT);
        
        // The first point in the region to be clipped can always be added
        // without doing an intersection test
        if (vector.size() > 0) {

            float x = vector.getXFloat(0);
            float y = vector.getYFloat(0);
            
            if (isInsideClip(x, y, bound, whichBound)) {
            		out.push(x, y, vector.getColor(0));
            }
          
            for (int i = 1; i < vector.size(); i++) {
                // If both original points in the edge are inside, the new 
                // region has x_i
                boolean previousInside = isInsideClip(vector.getXFloat(i - 1), 
                		vector.getYFloat(i - 1), bound, whichBound);
                boolean currentInside = isInsideClip(vector.getXFloat(i), 
                		vector.getYFloat(i), bound, whichBound);
  
                // Inside to inside keeps the current point. Inside to outside adds the crossing
                // point. Outside to inside adds the crossing point and then the current point.
                // Outside to outside adds nothing.
                if (previousInside && currentInside) {
                    // If the last point is inside, the new shape has x_i
                	out.push(vector.getXFloat(i), vector.getYFloat(i), vector.getColor(i));
                } else if (previousInside && !currentInside) {
                	//If the last point is inside and the current is outside, add the intersection point.
                    double intersection = findIntersection(vector.getXFloat(i), 
                    		vector.getYFloat(i), vector.getXFloat(i-1), vector.getYFloat(i - 1), 
                    		bound, clipLine);
                    // When no crossing can be computed, the outside current point is kept as it
                    // is.
                    if (Float.isInfinite((float) intersection)) {
                    	// parallel lines do not intersect
                    	// line is vertical, or horizontal before and/or after start and end points.
                    	// Just keep the current point.
                    	out.push(vector.getXFloat(i), vector.getYFloat(i), vector.getColor(i));
                    } else {
                    	if (clipLine) {
                    		out.push(bound, (float)intersection, vector.getColor(i));
                    	} else {                     	
                    		out.push((float)intersection, bound, vector.getColor(i));
                    	}

                    }
                } else if (!previousInside && currentInside) {
                	double intersection = findIntersection(vector.getXFloat(i), 
                			vector.getYFloat(i), vector.getXFloat(i-1), vector.getYFloat(i - 1), 
                			bound, clipLine);
                	// parallel lines do not intersect; nothing is added in that case
                	if (!Float.isInfinite((float) intersection)) {
                    	if (clipLine) {
                            // A crossing point always takes the colour of the outside endpoint of
                            // its edge.
                            out.push(bound,(float) intersection, vector.getColor(i-1));
                            out.push(vector.getXFloat(i), vector.getYFloat(i), vector.getColor(i));
                    	} else {
                    		out.push((float)intersection, bound, vector.getColor(i-1));
                            out.push(vector.getXFloat(i), vector.getYFloat(i), vector.getColor(i));
                    	}
                    }
                }
            }
        }
        return out;
    }
    
    /**
     * Returns the other coordinate where the segment meets the bound: y on a vertical bound
     * (clipLine true), x on a horizontal one. t is the fraction of the way from current to
     * previous. Example: current (0, 0), previous (10, 20) and bound x = 5 give t = 0.5 and y =
     * 10.
     */
    private double findIntersection(float currentX, float currentY, float previousX,
    		float previousY, float bound, boolean clipLine) {
    			double tHalf = 0;
    			if (clipLine) {
    				tHalf = (bound - currentX)/(previousX - currentX);
    				// The float cast also treats a t beyond float range as infinite; callers read
    				// an infinite result as no crossing.
    				if (Double.isInfinite((float)tHalf))
    					return tHalf;
    				tHalf = (tHalf * (previousY - currentY)) + currentY;
    			} else {
    				tHalf = (bound - currentY)/(previousY - currentY);
    				if (Double.isInfinite((float)tHalf))
    					return tHalf;
    				tHalf = (tHalf * (previousX - currentX)) + currentX;
    			}
    			return tHalf;
    }
    
    
    /**
     * Helper method to determine if a point is inside or outside a boundary on the plot.
     * 
     * @param x the x coordinate of the point.
     * @param y the y coordinate of the point.
     * @param bound the position of the boundary.
     * @param whichBound one of the four CLIP_ constants.
     * @return <code>true</code> if the point is inside the boundary, <code>false</code> if it is
     * outside.
     */
    private boolean isInsideClip(float x, float y, float bound, int whichBound) {  
        // Inside for CLIP_ABOVE means y >= bound, and for CLIP_BELOW y <= bound, because screen y
        // grows downward. Points exactly on a bound are inside.
        if (whichBound == CLIP_RIGHT && x > bound) {
            return false;
        } else if (whichBound == CLIP_ABOVE && y < bound) {
            return false; 
        } else if (whichBound == CLIP_LEFT && x < bound) {
            return false;
        } else if (whichBound == CLIP_BELOW && y > bound) {
            return false;
        } else {
            return true;
        } 
    }

    /**
     * Converts from the x x-coordinate (which can be on whatever scale from -infinity to
     * infinity) to a pixel value between pixelExtentsLeft and pixelExtentsRight
     * 
     * @param value The x coordinate of the point to be converted to pixel coordinates.
     * @throws WmiNoReadAccessException  
     */
    private float xCoordinateToPixel(double value, double[] extents) throws WmiNoReadAccessException{              
        return coordinateToPixel(value, extents, AbstractPlotModel.PlotCoordinate.X_COORDINATE);
    }
    
    /**
     * Converts from the current y-coordinate (which can be on whatever scale from 
     * -infinity to infinity) to a pixel value between pixelExtentsTop and pixelExtentsBottom 
     * 
     * @param value The y-coordinate of the point to be converted to pixel
     *   	coordinates.
     * @throws WmiNoReadAccessException 
     */
    private float yCoordinateToPixel(double value, double[] extents) throws WmiNoReadAccessException{               
        return coordinateToPixel(value, extents, AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
    }
    
    
    /**
     * Maps one coordinate onto the pixel span, linearly or on a log scale. x counts from
     * pixelExtents[0]; y is flipped so that its lower bound lands on pixelExtents[2]. For example,
     * with left 10, right 110 and an x range of 0 to 1, the span is 99 pixels and x = 0.5 maps to
     * 10 + 49.5 = 59.5.
     */
    private float coordinateToPixel(double coord_val, double[] extents,
    		AbstractPlotModel.PlotCoordinate coordinate) throws WmiNoReadAccessException {
    	
        float pixVal = 0;
    	double coordinateValue = coord_val;
    	double coordinateLower = extents[2 * coordinate.getIndex()];
    	double coordinateUpper = extents[2 * coordinate.getIndex() + 1];
    	float pixLower = 0;
        float pixUpper = 0;

    	if (coordinate == AbstractPlotModel.PlotCoordinate.X_COORDINATE){
    		pixUpper = pixelExtents[1];
    		pixLower = pixelExtents[0];
    	}else if (coordinate == AbstractPlotModel.PlotCoordinate.Y_COORDINATE){
    		pixUpper = pixelExtents[2];
    		pixLower = pixelExtents[3];
    	}
        // The span is one pixel short of the edge difference, so the upper bound lands one pixel
        // inside the right or top edge.
        float pixExtent = pixUpper - pixLower - 1;

        // Check if the range of this coordinate extends from negative infinity to zero
        Plot2DViewModel model = (Plot2DViewModel) parentView.getModel();
        boolean isLog = model.isLog(coordinate);  
        // isNegPos is set only for a log axis whose whole range is negative. Values are then
        // mapped through -log(-v), which keeps their order.
        boolean isNegPos = ((isLog) && (coordinateLower < 0.0) && (coordinateUpper < 0.0));
        int adjust = (isNegPos)?-1:1;

        // Asymptotic axes, which should be at or near the larger pixel number;
        // in other words, at or below top or left, in pixel terms
        float asympPix = 10000 * pixExtent;
        
        // A value on the wrong side of zero has no logarithm, so it is placed 10000 spans beyond
        // an edge instead of being scaled. A value at or below zero on a positive log axis goes
        // past the lower-bound edge. A value at or above zero on an all-negative axis goes past
        // the upper-bound edge. With a 99-pixel span that is 990000 pixels away.
        if  (isNegPos && coordinateValue >= 0.0){
            pixVal = asympPix;
        } else if  (!isNegPos && isLog && coordinateValue <= 0.0){
            pixVal = -asympPix;
        } else {
	        // Linear scaling and Log scaling for the negative values are the same
	        if (isLog) {
	        	// Take the log of both the above values, and negate them if needed
	        	coordinateValue = adjust * Math.log (adjust * coordinateValue);
	        	coordinateLower = adjust * Math.log (adjust * coordinateLower);
	        	coordinateUpper = adjust * Math.log (adjust * coordinateUpper);
	        }
	        
	        pixVal = (float)((coordinateValue - coordinateLower) 
	                /(coordinateUpper - coordinateLower)) * pixExtent;
        }
       
        // x counts up from the left edge. y counts from the bottom edge (pixelExtents[2]) toward
        // the smaller top pixel, because screen y grows downward.
        if (coordinate == AbstractPlotModel.PlotCoordinate.X_COORDINATE){
        	pixVal += pixLower;
        }
        else {
        	pixVal = pixUpper - pixVal;
        }
       
        return pixVal;
    }
    
    //Converts pixel coordinates back to math coordinates.
    public Point2D convertPixelsToCoordinates(Point2D point2d) throws WmiNoReadAccessException {
    	double x = pixelToCoordinate(point2d.getX(),AbstractPlotModel.PlotCoordinate.X_COORDINATE);
    	double y = pixelToCoordinate(point2d.getY(),AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
    	
    	return new Point2D.Double(x,y);
    }
    
    // Converting between pixel coordinates only occasionally, such as when
    // sizing
    // the axes. It would be too expensive to call it to convert each point of
    // the
    //mathematical model representation to the pixel representation.
    private double pixelToCoordinate(double coord_val, AbstractPlotModel.PlotCoordinate coordinate) throws WmiNoReadAccessException {
        
        double[] extents = getRangeExtents();
        
        return pixelToCoordinateForExtents(extents, pixelExtents, coord_val, coordinate);
        
    }
    
    /**
     * The inverse of coordinateToPixel, taken against the given pixelRange and without its
     * one-pixel shortening. For y, index 2 is the bottom pixel and the span top - bottom is
     * negative, so pixels above the bottom give larger y. Example: an x range of 0 to 10 over
     * pixels 0 to 100 maps pixel 25 to 2.5.
     */
    private double pixelToCoordinateForExtents(double[] extents, float[] pixelRange, double coord_val, AbstractPlotModel.PlotCoordinate coordinate) throws WmiNoReadAccessException {
        double coordVal = 0;

        int index = 2 * coordinate.getIndex();
        float pixLower = pixelRange[index];
        float pixExtent = pixelRange[index + 1] - pixLower;
        double coordLower = extents[index];
        double coordUpper = extents[index + 1];
        
        Plot2DViewModel model = (Plot2DViewModel) parentView.getModel();
        boolean isLog = model.isLog(coordinate);  
        // Here isNegPos does not depend on isLog; adjust only takes effect inside the isLog
        // branches.
        boolean isNegPos = ((coordLower < 0.0) && (coordUpper < 0.0));
        int adjust = (isNegPos)?-1:1;

        if (isLog) {
            // Take the log of both the above values, and negate them if needed 
            coordLower = adjust * Math.log (Math.abs(adjust * coordLower));
            coordUpper = adjust * Math.log (Math.abs(adjust * coordUpper));
        }

        // And if logs are used, return -e^(log of value)
        coordVal = coordLower + ((coordUpper - coordLower) 
                * (((double) coord_val - pixLower) / ((double) pixExtent)));
        if (isLog) {
            // Undoes the log mapping: exp for positive ranges, -exp(-v) for all-negative ones.
            coordVal = adjust * Math.exp(adjust *coordVal);
        }
        
        return coordVal;
    }
    
    ///////////////////////////
    // Range translation and scaling calculations
    ///////////////////////////
  
    /**
     * Calculates the range bounds if translation was performed by the
     * mouse movement specified in dx and dy. This manipulation is
     * specified by the 2D semantics of the plot editing policies, and
     * are invisibly performed through interactive users. The code is
     * similar with plot scale manipulation.
     * 
     * @param dxy contains the number of horizontal and vertical pixels
     *   the mouse has travelled
     * @return the coordinates of the new range, in an array of format
     *   [x1, x2, y1, y2], where the points (x1, y1) and (x2, y2) define
     *   the rectangle containing the new range.
     * @throws WmiNoReadAccessException 
     */
    double[] calculateTranslationExtents(Point2D dxy) throws WmiNoReadAccessException {
        
            // Pixel edges shifted against the mouse are mapped back through the old extents, so
            // the content follows the drag. Example: x from 0 to 10 over pixels 0 to 100 with dx
            // 10 gives a new range of -1 to 9.
            double[] oldPlotExtents = getRangeExtents();
            double[] newPlotExtents = (double[]) oldPlotExtents.clone();
            
            // If the desired change is in the horizontal plane, change the X range;
            // otherwise leave unchanged
            if (dxy.getX() != 0) {
                newPlotExtents[0] = pixelToCoordinateForExtents(oldPlotExtents, pixelExtents, (float)(pixelExtents[0] - dxy.getX()), AbstractPlotModel.PlotCoordinate.X_COORDINATE);
                newPlotExtents[1] = pixelToCoordinateForExtents(oldPlotExtents, pixelExtents, (float)(pixelExtents[1] - dxy.getX()), AbstractPlotModel.PlotCoordinate.X_COORDINATE);
            }
            // If the desired change is in the vertical plane, change the Y range;
            // otherwise leave unchanged
            if (dxy.getY() != 0) {
                // Index 2 is the bottom pixel, so dragging down (positive dy) raises both y bounds
                // and the content moves down.
                newPlotExtents[2] = pixelToCoordinateForExtents(oldPlotExtents, pixelExtents, (float)(pixelExtents[2] - dxy.getY()), AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
                newPlotExtents[3] = pixelToCoordinateForExtents(oldPlotExtents, pixelExtents, (float)(pixelExtents[3] - dxy.getY()), AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
            }
            return newPlotExtents;   
	    }
 
    /**
     * Calculates the range bounds if scaling was performed by the
     * mouse movement specified in dxy. This manipulation is specified
     * by the 2D semantics of the plot editing policies, and are
     * invisibly performed through interactive users. The code is
     * similar with plot translation manipulation.
     * 
     * @param dxy contains the number of horizontal and vertical pixels
     *   the mouse has travelled
     * @return the coordinates of the new range, in an array of format
     *   [x1, x2, y1, y2], where the points (x1, y1) and (x2, y2) define
     *   the rectangle containing the new range.
     * @throws WmiNoReadAccessException 
     */
    double[] calculateScalingExtents (Point2D dxy) throws WmiNoReadAccessException{
    	// Calculate the ratio of the number pixels by which the 
        // view has been elongated/shortened,
        // to the pixel height of the plot component.
        // This ratio is used to change the mathematical range of the plot.
        double[] oldPlotRange = getRangeExtents();
        double[] newExtents = new double[4];

        // Only the vertical mouse movement sets the ratio, and it scales both axes about the range
        // centre. Example: a height of 200 and dy of 20 give 1.1, widening each pixel half-span by
        // 10%. Dragging down zooms out and dragging up zooms in.
        double elongationRatio = 1 + dxy.getY()/(pixelExtents[2] - pixelExtents[3]);
        
        // Calculate the pixel extents one would get after application of
        // the elongation ratio
        double midX = (pixelExtents[1]+pixelExtents[0])/2.0;
        double midY = (pixelExtents[3]+pixelExtents[2])/2.0;
        double plotRangeXWidth = (midX - pixelExtents[0]) * elongationRatio; 
        double plotRangeYHeight = (midY - pixelExtents[3]) * elongationRatio;

        // These "new pixel extents" are needed to convert to math coordinates
        newExtents[0] = pixelToCoordinateForExtents(oldPlotRange, pixelExtents, midX - plotRangeXWidth, AbstractPlotModel.PlotCoordinate.X_COORDINATE);
        newExtents[1] = pixelToCoordinateForExtents(oldPlotRange, pixelExtents, midX + plotRangeXWidth, AbstractPlotModel.PlotCoordinate.X_COORDINATE);
        // The y lower bound comes from the pixel below the centre, since pixel y grows downward.
        newExtents[2] = pixelToCoordinateForExtents(oldPlotRange, pixelExtents, midY + plotRangeYHeight, AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
        newExtents[3] = pixelToCoordinateForExtents(oldPlotRange, pixelExtents, midY - plotRangeYHeight, AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
        
        return newExtents;   	
    }
    
    /**
     * Sets the bounds of the PaintStore.  This is relative to the location 
     * of this RangeView on the screen.
     */
    public void setBounds() {
        if (this.paintStore != null) {
            // Return Paint with new bounds
            Rectangle2D bounds = getPixelRangeBounds();
            paintStore.setBounds(new Rectangle((int)bounds.getX(),(int)bounds.getY(), 
                    (int)bounds.getWidth(),(int)bounds.getHeight()));
        }
    }
    
    /**
     * Returns the current pixel extents as a rectangle.
     * 
     * @return Rectangle2D.float with width and height in pixels
     */
    Rectangle2D getPixelRangeBounds() {
        return new Rectangle2D.Float(pixelExtents[0], pixelExtents[3], 
                pixelExtents[1] - pixelExtents[0], pixelExtents[2] - pixelExtents[3]);  
    }
    
    ///////////////////////////
    // Length-to-size range translation scaling calculations
    ///////////////////////////
    
    /**
     * The pixel extents are adjusted so that the plot
     * maintains a 1:1 ratio between the x and y scales.
     * 
     * @throws WmiNoReadAccessException 
     */
    public void constrainScaling() throws WmiNoReadAccessException {
   
        // Ratios are pixels per unit, and the axis with more pixels per unit is narrowed to match
        // the other. Example: x from 0 to 10 over 200 pixels (20 per unit) and y from 0 to 10 over
        // 100 pixels (10 per unit) narrow x to 100 pixels, running 50 to 150 around centre 100.
        double[] oldRangeExtents = getRangeExtents();           
        double xRatio = (pixelExtents[1]-pixelExtents[0])/(oldRangeExtents[1]-oldRangeExtents[0]);
        double yRatio = (pixelExtents[2]-pixelExtents[3])/(oldRangeExtents[3]-oldRangeExtents[2]);
        
        int location;
        int displacement;
        
        //the axis with the larger pixels-per-unit ratio is shrunk to match the other.
        if(yRatio < xRatio) { 
            // The cast applies to the sum before the integer division, so the centre is truncated
            // to a whole pixel. It comes from originalPixelExtents, so repeated calls recentre on
            // the same point.
            location = (int)(originalPixelExtents[0] + originalPixelExtents[1])/2;
            displacement = (int)(yRatio * (oldRangeExtents[1] - oldRangeExtents[0]));
            //try to anchor to the range center:
            if(location - pixelExtents[0] < displacement/2) {
                //anchor to left
                pixelExtents[1] = pixelExtents[0] + displacement;
            } else if (pixelExtents[1] - location < displacement/2) {
                pixelExtents[0] = pixelExtents[1] - displacement;
            } else {
                //centre around range center
                pixelExtents[0] = location - displacement/2;
                pixelExtents[1] = location + displacement/2;
            }
        } else {
            location = (int)(originalPixelExtents[2] + originalPixelExtents[3])/2;
            displacement = (int)(xRatio * (oldRangeExtents[3] - oldRangeExtents[2]));
            // For y, pixelExtents[3] is the top, so anchoring to the top keeps it and moves
            // pixelExtents[2].
            if(location - pixelExtents[3] < displacement/2) {
                //anchor to top
                pixelExtents[2] = pixelExtents[3] + displacement;
            } else if (pixelExtents[2] - location < displacement/2) {
                pixelExtents[3] = pixelExtents[2] - displacement;
            } else {
                //centre around range center
                pixelExtents[3] = location - displacement/2;
                pixelExtents[2] = location + displacement/2;
            }
        }
    }
 

    
    /**
     * Detects and counts consecutive colinear segments in a coordinate list
     * 
     * @param xs
     * @param ys	
     * @param remove 
     * @return The number of colinear segments detected 		
     */
    private int detectColinearSegments(float[] xs, float[] ys, boolean[] remove) {
    	// Sets remove[k] for a middle point k whose neighbours continue in the same direction; the
    	// count returned equals the number of entries set. All three arrays must be the same
    	// length, and fewer than three points mark nothing.
    	int colinearSegCount = 0;
    	if (ys.length != xs.length || remove.length != xs.length) {
    		throw new IllegalArgumentException("Plot2DRangeViewMapper.detectColinearSegments");
    	}
    	for (int i = 2; i < xs.length; i++) {
    		// Vertical and horizontal runs use a 1e-5 pixel tolerance and must keep going the same
    		// way. A run that doubles back keeps its turning point.
    		if (Math.abs(xs[i - 1] - xs[i - 2]) < 0.00001) {
    			// vertical line
    			if (Math.abs(xs[i] - xs[i - 1]) < 0.00001 && ( 
    					(ys[i - 1] >= ys[i - 2] && ys[i] >= ys[i - 1]) 
    					|| (ys[i - 1] <= ys[i - 2] && ys[i] <= ys[i - 1]))) {
    				remove[i - 1] = true;
    				colinearSegCount++;
    			}
    		} else if (Math.abs(ys[i - 1] - ys[i - 2]) < 0.00001) {
    			// horizontal line
    			if (Math.abs(ys[i] - ys[i - 1]) < 0.00001 && ( 
    					(xs[i - 1] >= xs[i - 2] && xs[i] >= xs[i - 1]) 
    					|| (xs[i - 1] <= xs[i - 2] && xs[i] <= xs[i - 1]))) {
    				remove[i - 1] = true;
    				colinearSegCount++;
    			}
    		} else {
    			// Sloped segments are merged only when x strictly increases across both, and their
    			// slopes must agree within 0.1%. Example: (0,0), (1,1), (2,2) give a ratio of 1
    			// and mark (1,1).
    			if (xs[i - 1] - xs[i - 2] > 1e-20 &&
    					xs[i] - xs[i - 1] > 1e-20) {
    				double m1 = (ys[i - 1] - ys[i - 2]) / (xs[i - 1] - xs[i - 2]);
    				double m2 = (ys[i] - ys[i - 1]) / (xs[i] - xs[i - 1]);
    				// For steep segments the inverse slopes are compared, so the 0.1% tolerance
    				// still works near vertical.
    				if (Math.abs(m1) > 1) {
    					m1 = 1 / m1;
    					m2 = 1 / m2;
    				}
    				// A zero m2 gives a ratio outside the band, so the point is kept.
    				double slopeRatio = (m1/m2);
    				if (slopeRatio > 0.999 && slopeRatio < 1.001 &&
    						((xs[i - 1] >= xs[i - 2] && xs[i] >= xs[i - 1]) 
    								|| (xs[i - 1] <= xs[i - 2] && xs[i] <= xs[i - 1]))) {
    					remove[i - 1] = true;
    					colinearSegCount++;
    				}
    			} 
    		}
    	}
    	return colinearSegCount;
	}
    
    //adds a line atom for the points in coordinateVector, dropping colinear interior points
    private void createLineAtom(CoordinateVector coordinateVector,
                                Paint color, boolean hasPatches, List atoms) {
        // Copies the points, drops the marked interior ones and adds one line atom. Endpoints
        // always stay, since only middle points are marked.
        float[] xvals = coordinateVector.getXFloats();
        float[] yvals = coordinateVector.getYFloats();
        
        boolean[] remove = new boolean[xvals.length];
        Arrays.fill(remove, false);
        //detect colinear segments and remove them
    	int colinearSegCount = detectColinearSegments(xvals, yvals, remove);
    	float[] xValArray = new float[xvals.length - colinearSegCount];
    	float[] yValArray = new float[xvals.length - colinearSegCount];
    	int j = 0;
    	for (int i = 0; i < xvals.length; i++) {
    		if (remove[i] == false) {
    			xValArray[j] = xvals[i];
    			yValArray[j] = yvals[i];
    			j++;
    		}
    	}

        atoms.add(PlotAtomFactory.createLineAtom(color, xValArray, yValArray));
    }

}
