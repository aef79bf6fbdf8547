/*
 * Builds and draws a 2D mesh plot, optionally with point symbols. createAtoms asks the canvas view
 * chosen by the model's view number to turn the mesh data into drawing atoms. On a screen draw
 * outside print view, draw renders any set of more than 100 atoms once into an offscreen bitmap
 * and then reuses that image until createAtoms clears it. The atom count measured during draw is
 * stored in cachedAtomCount and reset by layoutView. allowHighlights uses it to skip highlighting
 * and rollover points when a mesh reaches 5000 atoms or more.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotMeshModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * View for plots that need to be drawn as a mesh,
 * optionally with points.
 *
 */
public class Plot2DMeshView extends AbstractPlot2DComponentView
{
	// Track input sizes for caching as a bitmap.
    private static final int MAX_ATOM_COUNT = 5000;
    /**
     * draw uses the bitmap cache only when there are more than this many atoms; smaller meshes are
     * drawn directly on every call.
     */
    private static final int MAX_ATOM_CACHE_COUNT = 100;

    // When caching a bitmap we need to capture the offset of
    // the image.
    private BufferedImage cacheBitmap = null;
    /**
     * These hold the top-left corner of the mesh's bounding box when it was captured, so later
     * draws place the image in the same spot.
     */
    private int xBitmapOffset = 0;
    private int yBitmapOffset = 0;
    
    // We only want to check the size of the input once, there
    // are cases when we alter the atoms that could break the
    // size test.
    private int cachedAtomCount = -1;   

    public Plot2DMeshView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public Plot2DMeshView(WmiModel model, WmiMathDocumentView documentView,
            WmiCompositeView compositeView)
    {
        super(model, documentView, compositeView);
    }
    /**
     * Reset the cached atom count.
     */
    public void layoutView() throws WmiNoReadAccessException {
    	// Clearing the count makes allowHighlights fall back to the current atoms array until the
    	// next screen draw measures it again.
    	cachedAtomCount = -1;
    	super.layoutView();
    }

    /**
     * A scheme of 4 gives points only, 8 gives mesh plus points, and any other value gives the
     * mesh only. For example, with scheme 8 the mesh atoms go into the list first and the point
     * atoms are appended after them.
     */
    protected void createAtoms(int scheme, Color[] sym3DColor) throws WmiNoReadAccessException {
        PlotAttributeSet myModelSet = (PlotAttributeSet)getModel().getAttributesForRead();
        ArrayList atomList = new ArrayList();
        if (scheme != 4) {
            createMeshAtom(scheme, sym3DColor, atomList);
        }
        if (scheme == 4 || scheme == 8) {
        	createPointAtoms(scheme, myModelSet.getShadingscheme(),sym3DColor, atomList);
        }
        this.atoms = (Plot2DDrawingAtom[]) atomList.toArray(new Plot2DDrawingAtom[0]);
        // Dropping the old image makes the next screen draw render the new atoms instead of
        // reusing a stale picture.
        cacheBitmap = null;
    }
    
    /**
     * Creates the point atoms for the mesh data using the given
     * shading scheme.
     */
    protected void createPointAtoms(int scheme, int shadingscheme, Color[] sym3DColor, ArrayList<Plot2DDrawingAtom> atomList) throws WmiNoReadAccessException {
        // With a null model the list is left unchanged. The symbol type and pixel size sent to the
        // canvas come from this view's own attributes.
        AbstractPlotMeshModel theModel = (AbstractPlotMeshModel)getModel();
        if (theModel  != null) {
        	PlotAttributeSet myModelSet = (PlotAttributeSet)theModel.getAttributesForRead();
         	int viewIndex = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(myModelSet);
            Plot2DViewView theCanvas = (Plot2DViewView) findCanvasView().getView(viewIndex);
            theCanvas.convertPointData(theModel.getData(), theModel.getCoordinateSystem(), shadingscheme, sym3DColor, 
            		GfxAttributeKeys.SymbolType.get(myModelSet.getSymbol()), getPixelSymbolSize(), atomList);
        }
        return;
    }

    protected void createMeshAtom(int scheme, Color[] sym3DColor,
            ArrayList<Plot2DDrawingAtom> atomList) throws WmiNoReadAccessException {
        AbstractPlotMeshModel theModel = (AbstractPlotMeshModel)getModel();
        if (theModel  != null) {
        	PlotAttributeSet myModelSet = (PlotAttributeSet)theModel.getAttributesForRead();
        	int viewIndex = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(myModelSet);
        	Plot2DViewView theCanvas = (Plot2DViewView) findCanvasView().getView(viewIndex);
            // The final flag is true when gridstyle is 0, the same test that
            // drawRectangleDiagonals applies to the render state.
            theCanvas.convertMeshData(theModel.getData(), theModel.getCoordinateSystem(), sym3DColor, getPlotStyle(), myModelSet.getGridstyle() == 0, atomList);
        }
    }
  
    public boolean drawRectangleDiagonals() {
    	return renderState.getGridstyle() == 0;
    }

    // Determine if highlights are not worth the effort.
    protected boolean allowHighlights() {
    	// Before draw has measured anything (count -1), the length of the atoms array decides.
    	// After that, the stored count decides, because draw may have replaced atoms with an empty
    	// array. For example, a stored count of 120 allows highlights and 6000 does not. A stored
    	// count of 0 falls through to false.
    	if (cachedAtomCount < 0 && atoms != null && atoms.length < MAX_ATOM_COUNT) {
    		return true;
    	} else if (cachedAtomCount > 0 && cachedAtomCount < MAX_ATOM_COUNT) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * Don't waste time trying to add highlights if
     * there are too many.
     */
    protected void drawAtomsHighlighted(Graphics2D g2,
    		WmiRenderContext contextDevice, Rectangle clipBox) {
    	if (allowHighlights()) {
    		super.drawAtomsHighlighted(g2, contextDevice, clipBox);
    	}
    }
    
    // Don't waste time, the time will be spent discovering there are too many matches
    // And the matches don't help if you are not near a high volume of points.
    protected void createRolloverAtoms(int scheme) throws WmiNoReadAccessException {
    	// If there is no canvas or too many atoms, this returns early and rolloverAtoms is left as
    	// it was.
    	PlotCanvasView canvas = findCanvasView();
    	if (canvas == null)
    	{
    		return;
    	}
    	if (!allowHighlights()) {
    	    //optimization to save time on very large datasets
    		return;
    	}
    	WmiModel theModel = this.getModel();
    	PlotAttributeSet myModelSet = (PlotAttributeSet)theModel.getAttributesForRead();
    	int viewIndex = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(myModelSet);
    	Plot2DViewView myView = (Plot2DViewView) canvas.getView(viewIndex);
        
    	// Only candidate points inside this pixel rectangle of the view are kept; a null rectangle
    	// disables the check.
    	Rectangle2D clipBox = myView.getPixelRangeBounds();
        //use glasspane pixel coordinates 
        ArrayList extremes = new ArrayList(4*atoms.length); // worst case 4 * number of atoms
        // Every point of every atom is collected. The 4*length capacity is only an initial size
        // for the list.
        for (int i = 0; i < atoms.length; i++) {
        	for (int j = 0; j < atoms[i].getNumberOfPoints(); j++) {
        		extremes.add(new Point2D.Float(atoms[i].getX(j), atoms[i].getY(j)));
        	}
        }
        // With no points at all, nothing can be chosen, and rolloverAtoms is not touched.
        if (extremes.isEmpty()) {
        	return;
        }
        //end point of each atom, plus special points
        ArrayList rollovers = new ArrayList(atoms.length);
        //points at minimum and maximum sum and difference of x+y coordinates
        Point2D minSumPoint = (Point2D)extremes.get(0);
        // All eight trackers start from the first point. The scan below replaces one only on a
        // strict improvement, so a tie keeps the earlier point.
        double minSum = minSumPoint.getX() + minSumPoint.getY();
        Point2D maxSumPoint = (Point2D)extremes.get(0);
        double maxSum = maxSumPoint.getX() + maxSumPoint.getY();
        Point2D minDifPoint = (Point2D)extremes.get(0);
        double minDif = minDifPoint.getX() - minDifPoint.getY();
        Point2D maxDifPoint = (Point2D)extremes.get(0);
        double maxDif = minDifPoint.getX() - minDifPoint.getY();
        //points at minimum and maximum x coordinate
        Point2D minXPoint = (Point2D)extremes.get(0);
        double minX = minXPoint.getX();
        Point2D maxXPoint = (Point2D)extremes.get(0);
        double maxX = maxSumPoint.getX();
        //points at minimum and maximum y coordinate
        Point2D minYPoint = (Point2D)extremes.get(0);
        double minY = minYPoint.getY();
        Point2D maxYPoint = (Point2D)extremes.get(0);
        double maxY = minYPoint.getY();
        //first find the extreme points
       for (int i = 0; i < extremes.size(); i++) {
        Point2D cur = (Point2D)extremes.get(i);
        	if (cur.getX() + cur.getY() < minSum) {
        		minSumPoint = cur;
        		minSum = cur.getX() + cur.getY();
        	}
        	if (cur.getX() + cur.getY() > maxSum) {
        		maxSumPoint = cur;
        		maxSum = cur.getX() + cur.getY();
        	}
        	if (cur.getX() - cur.getY() < minDif) {
        		minDifPoint = cur;
        		minDif = cur.getX() - cur.getY();
        	}
        	if (cur.getX() - cur.getY() > maxDif) {
        		maxDifPoint = cur;
        		maxDif = cur.getX() - cur.getY();
        	}
        	if (cur.getX() < minX) {
        		minXPoint = cur;
        		minX = cur.getX();
        	}
        	if (cur.getX() > maxX) {
        		maxXPoint = cur;
        		maxX = cur.getX();
        	}        	
        	if (cur.getY() < minY) {
        		minYPoint = cur;
        		minY = cur.getY();
        	}        	
        	if (cur.getY() > maxY) {
        		maxYPoint = cur;
        		maxY = cur.getY();
        	}  
        }
       // only keep extremes that are inside the clipping area
       // The glasspane must be large enough for this to be valid 
        if (clipBox == null || clipBox.contains(minSumPoint)) {
        	// The reference checks below stop the same Point2D object from being added twice when
        	// one point is extreme in several directions.
        	rollovers.add(minSumPoint);
        }
        if (maxSumPoint != minSumPoint && (clipBox == null || clipBox.contains(maxSumPoint))) {
        	rollovers.add(maxSumPoint);
        }
        if (minDifPoint != minSumPoint && minDifPoint != maxSumPoint && (clipBox == null || clipBox.contains(minDifPoint))) {
        	rollovers.add(minDifPoint);
        }
        if (maxDifPoint != minSumPoint && maxDifPoint != maxSumPoint && maxDifPoint != minDifPoint && (clipBox == null || clipBox.contains(maxDifPoint)) ) {
        	rollovers.add(maxDifPoint);
        }
        // An x or y extreme is added only if it lies more than 5 pixels beyond the diagonal
        // extremes in that direction. For example, with minX 10, minSumPoint.x 18 and
        // minDifPoint.x 30, both gaps exceed 5, so minXPoint is kept.
        if (((minSumPoint.getX() - minX) > 5) && ((minDifPoint.getX() - minX) > 5) && (minXPoint != minSumPoint) && (minXPoint != minDifPoint) 
        	&& (clipBox == null || clipBox.contains(minXPoint))) {
        	rollovers.add(minXPoint);
        }
        if (((maxX - maxSumPoint.getX()) > 5) && ((maxX - minDifPoint.getX()) > 5) && (maxXPoint != maxSumPoint) && (maxXPoint != minDifPoint) 
            	&& (clipBox == null ||clipBox.contains(maxXPoint))) {
        	rollovers.add(maxXPoint);
        }
        if (((minSumPoint.getY() - minY) > 5) && ((minY - maxDifPoint.getY()) > 5) && (minYPoint != minSumPoint) && (minXPoint != maxDifPoint)
            	&& (clipBox == null ||clipBox.contains(minYPoint))) {
        	rollovers.add(minYPoint);
        }
        if (((maxY - maxSumPoint.getX()) > 5) && ((maxY - minDifPoint.getX()) > 5) && (maxYPoint != maxSumPoint) && (maxYPoint != minDifPoint)
            	&& (clipBox == null ||clipBox.contains(maxYPoint))) {
        	rollovers.add(maxYPoint);
        }
        // Greedy thinning keeps a point only if it is at least 20 pixels (squared distance 400)
        // from every point already kept. For example, (100,100) is dropped next to a kept
        // (110,110), since the squared distance is 200. Points already in the list are at distance
        // 0 from themselves, so they are never added again.
        for (int i = 0; i < extremes.size(); i++){
            Point2D testPoint = (Point2D) extremes.get(i);
            boolean testDist = false;
            for (int j = 0; j < rollovers.size(); j++){
                Point2D roll = (Point2D) rollovers.get(j);
                if( testPoint.distanceSq(roll) < 400.0){ // 20 pixel**2
                    testDist = true;
                    break;
                }
            }
            if (!testDist && (clipBox == null || clipBox.contains(testPoint))){
                rollovers.add(testPoint);
            }
        }
        // The array is reallocated only when its size changes; otherwise its entries are
        // overwritten in place. One sprite is shared by every point atom.
        if (rollovers.size() > 0) {
        	float[] xPtArray = new float[rollovers.size()];
        	float[] yPtArray = new float[rollovers.size()];
        	for (int i = 0; i < rollovers.size(); i++) {
        		xPtArray[i] = (float)((Point2D)rollovers.get(i)).getX();
        		yPtArray[i] = (float)((Point2D)rollovers.get(i)).getY();
        	}
        	if (rolloverAtoms.length != xPtArray.length) {
        		rolloverAtoms = new Plot2DDrawingAtom[xPtArray.length];
        	} 
        	PlotSymbolSprite sprite = createRolloverSprite();
        	for (int i = 0; i < xPtArray.length; i++) {
        		rolloverAtoms[i] = Plot2DAtomFactory.createPointAtom(sprite, xPtArray[i], yPtArray[i]);	
        	}
        }
    }


    protected int getDrawingDimension() {
        return 2;
    }

    /* (non-Javadoc)
     * @throws WmiNoReadAccessException
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException {
        // Styles 1 and 2 use the line thickness, truncated to an int. Style 4 uses half the scaled
        // symbol size, rounded; for example, factor 1.0 and size 9 give round(4.5) = 5. Every
        // other style gets 0.
        PlotAttributeSet myModelSet = (PlotAttributeSet)getModel().getAttributesForRead();
        this.boundingBoxBorder = 0;
        if (myModelSet.getPlotstyle() == 2
        	|| myModelSet.getPlotstyle() == 1) {
            // this has a native line thickness
        	boundingBoxBorder = (int)myModelSet.getLinethickness();
        } else if (myModelSet.getPlotstyle() == 4) {
        	// this has a native point dimension
            boundingBoxBorder = (int)Math.round(((this.getSymbolFactor()*myModelSet.getSymbolsize())/2.0));
        }
    }
    
    /**
     * Caching bitmaps for large mesh plots.
     */
    public void draw(Graphics contextGC, WmiRenderContext contextDevice, Rectangle clipBox) {
        // Only a screen draw outside print view uses the bitmap cache. Every other case draws the
        // atoms directly.
        boolean isMeshOperation = false;
        WmiMathDocumentView docView = this.getDocumentView();
    	if ( (contextDevice.isScreenDraw() && docView != null && !docView.isPrintView()) ) {	
            isMeshOperation = true;
    	}
    	if ( isMeshOperation == false)
	    {
    		// If there is no atom tree, the view is marked invalid and laid out again under a read
    		// lock. A read-access failure is ignored, and the direct draw still runs.
    		if (atomTree == null) {
    			markInvalid(1);
    			if (WmiModelLock.readLock(getModel(), true)) {
    				try {
    					this.layoutView();
    				} catch ( WmiNoReadAccessException e) {
    					
    				} finally {
    					WmiModelLock.readUnlock(getModel());
    				}
    			}
    		}
	        super.draw(contextGC, contextDevice, clipBox);
	        return;
	    }    	
     	Graphics2D g2;
	    int i;
    	// Once captured, the image is copied at its stored offset without re-rendering any atoms.
    	if (cacheBitmap != null) {
    		contextGC.drawImage(cacheBitmap, xBitmapOffset, yBitmapOffset, null);
    		return;
        }
	    Plot2DDrawingAtom[] tempAtoms = null;
	    // Atoms come from the atom tree when it exists, and otherwise from the atoms array. Their
	    // count is stored for allowHighlights.
	    if (atomTree != null) {
	    	ArrayList atomList = new ArrayList();
	    	atomTree.fetchElements(null, atomList);
	    	tempAtoms = (Plot2DDrawingAtom[]) atomList.toArray(
	                       new Plot2DDrawingAtom[atomList.size()]);
	    } else {
	    	tempAtoms = this.atoms;
	    }
	    cachedAtomCount = tempAtoms.length;
    	
    	if (tempAtoms.length > MAX_ATOM_CACHE_COUNT) {
    		/*
    		 * Since this is a potentially expensive operation, we draw to 
    		 * an offscreen buffer and retain the drawing.
    		 */
    				
    		/* 
    		* Figure out the bounding box of the mesh.
    		*/
    		Rectangle2D boundingBox = tempAtoms[0].getBoundingBox(this);
    		// The union of every atom's bounding box sets the size and origin of the offscreen
    		// image.
    		for (i = 1; i < tempAtoms.length; i++) {
    			boundingBox.add(tempAtoms[i].getBoundingBox(this));
    		}
    		/*
    		* Points (sprite models) may have a line width component to them.
    		*/
    		if (getModel() != null) {
    			// The clip is enlarged by a margin: half the line thickness plus 1 for styles 1
    			// and 2, and half the symbol size plus 1 for style 4. For example, a thickness of
    			// 3 gives (int)(1.5 + 1) = 2. Cloning first leaves the caller's rectangle
    			// unmodified.
    			int plotStyle = getPlotStyle();
    			int lineWidth = 0;
    			if (plotStyle == 1  
    				|| plotStyle == 2) {
    				lineWidth = (int)(getLineThickness()/2.0f + 1.0f);
    			} 
    			if (plotStyle == 4) {
    				lineWidth = Math.max(lineWidth, (getSymbolSize()/2 + 1));
    			}
    			if (lineWidth > 0) {
    				clipBox = (Rectangle) clipBox.clone();
    				clipBox.translate(-lineWidth, (lineWidth));
    				clipBox.height += 2*lineWidth;
    				clipBox.width += 2*lineWidth;
    			}
    		}
    		// The image dimensions are the bounding box size truncated to ints. The translation
    		// maps the box's top-left corner to image pixel (0,0).
    		cacheBitmap = new BufferedImage((int) boundingBox.getWidth(), (int)boundingBox.getHeight(),BufferedImage.TYPE_INT_ARGB);
    		g2 = cacheBitmap.createGraphics();
    		g2.translate(-boundingBox.getX(), -boundingBox.getY());
    		super.draw(g2, contextDevice, clipBox);  //draw to memory
    		// After capture the atoms array is emptied, while cachedAtomCount still holds the
    		// measured size for the highlight checks.
    		atoms = new Plot2DDrawingAtom[0];
    		xBitmapOffset = (int) boundingBox.getX();
    		yBitmapOffset = (int) boundingBox.getY();
    		contextGC.drawImage(cacheBitmap, xBitmapOffset, yBitmapOffset, null);
    	}
    	else {
    		// A mesh of 100 or fewer atoms is drawn straight to the target each time, with no
    		// image kept.
    		super.draw(contextGC, contextDevice, clipBox);  //Small enough to draw immediately.
    	}
    }

}
