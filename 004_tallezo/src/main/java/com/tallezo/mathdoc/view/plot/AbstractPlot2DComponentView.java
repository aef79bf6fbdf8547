/*
 * Holds the view side of one 2D plot component: it turns the model into drawing atoms, draws them
 * clipped to the plot range, and answers mouse queries for selection, highlighting and rollover.
 * preLayoutCalculations sets boundingBoxBorder first. layoutView then builds atoms, rollover atoms
 * and the clip rectangle. postLayoutCalculations indexes the atoms in a quadtree sized to the
 * canvas, and the drawing and nearest-atom search use that tree when it exists. The inner
 * drawing-info classes send symbol and style queries from the atoms back to this view, with
 * variants that change only how symbols are drawn for rollover and highlight.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Abstract base class for P2DComponent plot views
 *
 */
public abstract class AbstractPlot2DComponentView extends AbstractPlotView implements Plot2DComponentView {
	
    /**
     * Inner classes
     *
     */
	protected class DefaultAtomDrawingInfo implements Plot2DDrawingAtom.AtomDrawingInfo{
		
		/**
		 * Each accessor delegates to the enclosing view, so atoms always see the view's current
		 * render state rather than a copy.
		 */
		public int getPlotStyle(){
			return AbstractPlot2DComponentView.this.getPlotStyle();
		}
		
		public boolean drawRectangleDiagonals(){
			return AbstractPlot2DComponentView.this.drawRectangleDiagonals();
		}
		
		public void drawSymbol(int x, int y, Graphics2D g2d, boolean isScreenBased){
			AbstractPlot2DComponentView.this.drawSymbol(x, y, g2d, isScreenBased);
		}
		
		public Rectangle2D getTextBoundingBox(){
			return AbstractPlot2DComponentView.this.getTextBoundingBox();
		}
		
	}
	/**
	 * Default drawing info used for normal drawing of this component's atoms (the info field).
	 */
	protected class ComponentAtomDrawingInfo extends DefaultAtomDrawingInfo{
		
		protected ComponentAtomDrawingInfo(){
			super();
		}
	}
	/**
	 * Drawing info for rollover atoms: it draws a symbol slightly larger than the normal one,
	 * shaped by the component's dimension.
	 */
	protected class ComponentRolloverDrawingInfo extends DefaultAtomDrawingInfo{
		
		protected ComponentRolloverDrawingInfo(){
			super();
		}
		
		public void drawSymbol(int x, int y, Graphics2D g2d, boolean isScreenBased){
            // Four extra units are added before scaling, so with symbol size 6 and symbolFactor 1
            // the rollover marker is 10 pixels wide.
            int symbolSize = (int)((getSymbolSize() + 4)*symbolFactor);
            
            int dimension = getDrawingDimension();
            int plotStyle = getPlotStyle();
            
            // A curve in plot style 1 is marked like a curve even on a surface, and plot style 4
            // is always marked as points.
            if(plotStyle == 1 && dimension > 1){
            	dimension = 1;
            } else if( plotStyle == 4 && dimension > 0){
            	dimension = 0; 
            }
            
            int[] x_points = new int[4];
            int[] y_points = new int[4];
            
            // Points get two squares: a black one shifted up and left by one pixel, then one in
            // the current paint, two pixels smaller, on top of it.
            if(dimension == 0){
	        	Paint oldPaint = g2d.getPaint();
	        	g2d.setPaint(Color.BLACK);
	        	g2d.drawRect(x - symbolSize/2 - 1, y - symbolSize/2 - 1, symbolSize, symbolSize);
	        	g2d.setPaint(oldPaint);
	        	g2d.drawRect(x - symbolSize/2, y - symbolSize/2, symbolSize - 2, symbolSize - 2);
            } else if(dimension == 1){	// curves get a diamond at the rollover position
	            x_points[0] = x - symbolSize/2;
	            y_points[0] = y;
	            x_points[1] = x;
	            y_points[1] = y - symbolSize/2;
	            x_points[2] = x + symbolSize/2;
	            y_points[2] = y;
	            x_points[3] = x;
	            y_points[3] = y + symbolSize/2;
	            
	            g2d.fillPolygon(x_points, y_points, 4);
	            
	        	Paint oldPaint = g2d.getPaint();
	        	g2d.setPaint(Color.BLACK);
	            
	            g2d.drawPolygon(x_points, y_points, 4);
	        	g2d.setPaint(oldPaint);
            } else{			// surfaces get a square highlight outlined in black
	        	g2d.fillRect(x - symbolSize/2, y - symbolSize/2, symbolSize, symbolSize);
	            g2d.fillPolygon(x_points, y_points, 4);

	        	Paint oldPaint = g2d.getPaint();
	        	g2d.setPaint(Color.BLACK);
	            
	        	g2d.drawRect(x - symbolSize/2, y - symbolSize/2, symbolSize, symbolSize);
	        	g2d.setPaint(oldPaint);
            }
		}
	}
	/**
	 * Drawing info that fills a plain square two pixels larger than the scaled symbol.
	 */
	protected class ComponentHighlightDrawingInfo extends DefaultAtomDrawingInfo{
		
		protected ComponentHighlightDrawingInfo(){
			super();
		}
		
		public void drawSymbol(int x, int y, Graphics2D g2d, boolean isScreenBased){
            // The cast truncates before the 2 is added, so size 5 at factor 0.667 gives 3 + 2 = 5.
            int symbolSize = (int)(getSymbolSize()*symbolFactor) + 2;
        	g2d.fillRect(x - symbolSize/2, y - symbolSize/2, symbolSize, symbolSize);
		}
	}
	
	/**
	 * Yields exactly one element: the model's data extents inside the given limits, with
	 * boundingBoxBorder as all four margins.
	 */
	public class PlotLayoutLimitGeneralEnumeration implements PlotLayoutLimitEnumeration {

		double limits[] = null;
		boolean returnedData = false;
		
		boolean isLog[] = new boolean[] {false, false};
		
		public PlotLayoutLimitGeneralEnumeration(double limits[], boolean isLog[]) {
			// Only the length of limits is checked here; isLog replaces the default two-element
			// array without any check.
			if (limits.length < 4) {
				throw new IllegalArgumentException(
					"PlotLayoutLimitCurveEnumeration constructor argument must have a length of at least 4.");
			}
			this.limits = limits;
			this.isLog = isLog;
		}

		public boolean hasMoreElements() {
			return !returnedData;
		}

		public Object nextElement() {
			if (returnedData) {
				throw new NoSuchElementException();
			}
			// The extents are computed lazily on the single call, so they reflect the model at the
			// time nextElement runs rather than at construction.
			double lims[] = ((AbstractPlot2DComponentModel)getModel()).getDataExtentsWithinLimits(limits, isLog);
			returnedData = true;
			return new PlotLayoutLimitEnumeration.LayoutLimitData(lims, boundingBoxBorder, boundingBoxBorder, boundingBoxBorder, boundingBoxBorder);
		}
		
	}


	
	//drawing stuff that applies to all/most components
	protected Plot2DDrawingAtom[] atoms = new Plot2DDrawingAtom[0];
	/**
	 * Parallel to atoms by index once createRolloverAtoms has run; entries skipped by its sampling
	 * step stay null.
	 */
	protected Plot2DDrawingAtom[] rolloverAtoms = new Plot2DDrawingAtom[0];
	
	protected QuadtreeNode atomTree;	// contains all the atoms for the component, or null if the component has no atoms or isn't in a canvas view yet  
	
	private Rectangle2D clipRectangle = null;	
	
	/**
	 * Two separate info objects let the same atoms be drawn normally or with the rollover symbol
	 * shape.
	 */
	protected Plot2DDrawingAtom.AtomDrawingInfo info = new ComponentAtomDrawingInfo();
	protected Plot2DDrawingAtom.AtomDrawingInfo rolloverInfo = new ComponentRolloverDrawingInfo();	
		
	/**
	 * Negative means not yet computed; getBoundingBoxBorder calculates it on demand.
	 */
	protected int boundingBoxBorder = -1;
	/**
	 * Scale for symbol sizes, set in layoutView from the plot view's size.
	 */
	private float symbolFactor = 1;

	/**
	 * Squared pixel distances, so the thresholds are 20 and 100 pixels between rollover points.
	 */
	static final float CLOSEST_SYMBOLS_SQUARED = 20f*20f;
	static final float FURTHEST_SYMBOLS_SQUARED = 100f*100f;
	/**
	 * With a 600 by 400 plot view the factor is (600 + 400) / 1500, about 0.667.
	 */
	private static final float PLOT_SYMBOL_FACTOR = 1f/1500;
	
	
	protected static final Color HIGHLIGHT_COLOR = new Color(150,150, 254);
	protected static final int HIGHLIGHT_BORDER_THICKNESS = 2;

	private static final int ASTERISK_SPINE_COUNT = 5;
	// sines and cosines of the angles of the spines of an asterisk symbol
	private static final double[] SINES = new double[ASTERISK_SPINE_COUNT];
	private static final double[] COSINES = new double[ASTERISK_SPINE_COUNT];

	static {
		// Spines are spaced evenly around the circle, 72 degrees apart for five spines.
		for(int i = 0; i < ASTERISK_SPINE_COUNT; i ++){
			SINES[i] = Math.sin(i*2.0*Math.PI/ASTERISK_SPINE_COUNT);
			COSINES[i] = Math.cos(i*2.0*Math.PI/ASTERISK_SPINE_COUNT);
		}
	}
	
	
	/**
	 * Construct a new AbstractPlot2DComponentView with the given model and math document view
	 * 
	 * @param model the WmiModel (Plot2DComponentModel) for which this view is constructed
	 * @param mathDocView a reference to the given views parent document view.
	 */
	public AbstractPlot2DComponentView(WmiModel model, WmiMathDocumentView mathDocView) {
		super(model, mathDocView);
		
		// Each view gets its own graphics state, which the getters below read the style, symbol
		// and thickness from.
		renderState = new PlotGraphicsState();

	}
	
	/**
	 * Construct a new AbstractPlot2DComponentView with the given model, parent,  
	 * and math document view
	 * 
	 * @param model the WmiModel (Plot2DComponentModel) for which this view is constructed
	 * @param mathDocView a reference to the given view's parent document view.
	 * @param parent the parent view
	 */
	public AbstractPlot2DComponentView(WmiModel model, WmiMathDocumentView mathDocView, WmiCompositeView parent) {
		super(model, mathDocView, parent);
				
		renderState = new PlotGraphicsState();		
	}
	
	/**
	 * Plot style 4 turns clipping off; every other style clips to the plot range.
	 */
	protected boolean clipToRange() throws WmiNoReadAccessException{
		boolean doesNotClip = false;
		
		PlotAttributeSet attrs = (PlotAttributeSet)getModel().getAttributesForRead();
		doesNotClip |= (attrs.getPlotstyle() == 4);
		
		return !doesNotClip;
	}
	
	public Plot2DCanvasView findCanvasView(){
		return (Plot2DCanvasView)WmiViewUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D_CANVAS);
	}

	public void layoutView() throws WmiNoReadAccessException{
		if(!isLayoutValid()){
			Plot2DView parent = findPlotView();
			
			// Recomputed on every layout, so symbols scale with the plot's current width plus
			// height.
			symbolFactor = (parent.getWidth() + parent.getHeight() ) * PLOT_SYMBOL_FACTOR;
			
			PlotAttributeSet attrs = (PlotAttributeSet)getModel().getAttributesForRead();
			Color[] colorFunctionColors = null;
			// Only shading scheme 5 supplies explicit colours; they are unpacked from packed RGB
			// ints, otherwise null goes to createAtoms.
			if (attrs.getShadingscheme() == 5) {
				int rgbcolors[] = attrs.getColorArray();
				colorFunctionColors = new Color[rgbcolors.length];
				for (int ii = 0; ii < rgbcolors.length; ii++) {
					colorFunctionColors[ii] = new Color(rgbcolors[ii]);
				}
			}
			
			createAtoms(getPlotStyle(), colorFunctionColors);
			// Rollover atoms depend on atoms just built; a runtime failure here is logged so the
			// normal plot still lays out.
			try {
				createRolloverAtoms(getPlotStyle());
			} catch (RuntimeException e) {
				WmiErrorLog.log(e);
			}
			
			setRenderState();
			
			if(clipToRange()){
				Plot2DCanvasView canvasView = findCanvasView();
				if(canvasView != null && canvasView.getView(0) != null){
					Rectangle2D orig = canvasView.getView(0).getPixelRangeBounds();
					// The plot range is grown by the border on every side, e.g. bounds (50, 20,
					// 400, 300) with border 3 give (47, 17, 406, 306).
					clipRectangle = new Rectangle2D.Double(orig.getX() - boundingBoxBorder, orig.getY() - boundingBoxBorder, orig.getWidth() + 2*boundingBoxBorder, orig.getHeight() + 2*boundingBoxBorder);
				} else{
					clipRectangle = null;
				}
			} else{
				clipRectangle = null;
			}
			
			// The superclass call comes last, after atoms, render state and clip have been set.
			super.layoutView();
		}
	}
	
	/**
	 * The tree spans the canvas from (0, 0) to its width and height, so atom bounds are expected
	 * in canvas pixels; without a canvas the existing tree is kept.
	 */
	public void postLayoutCalculations(){
		Plot2DCanvasView canvasView = findCanvasView();
		if(canvasView != null){
			if(atoms != null && atoms.length > 0){
				atomTree = new QuadtreeNode(0, canvasView.getWidth(), 0, canvasView.getHeight());
				for(int i = 0; i < atoms.length; i ++){
					Rectangle2D atomRect = atoms[i].getBoundingBox(this);
					atomTree.addElement(atoms[i], atomRect);
				}
			} else{
				atomTree = null;
			}
		}
	}
	
	// does nothing by default
	public void setupAllStates() throws WmiNoReadAccessException{
		
	}
	
	/**
	 * Falls back to the parent plot view's font when the render state has none.
	 */
	public Font getFont(){
		Font font = renderState.getFont();
		if(font == null){
			font = ((PlotView)getParentView()).getFont();
		}
		return font;
	}
	/**
	 * The previous clip is put back afterwards so the narrowed clip does not carry over to
	 * whatever draws next with this Graphics2D.
	 */
	protected void doDraw(Graphics2D g2d, WmiRenderPath renderPath, Rectangle alloc) {
		Shape oldclip = null;
		if(clipRectangle != null){
			oldclip = g2d.getClip();
			g2d.clip(clipRectangle);
		}
		drawAtoms(g2d, renderPath);
		if(clipRectangle != null){	// restore the clip
			g2d.setClip(oldclip);
		}
	}

	/**
	 * With a tree only atoms near the clip are fetched; without one the whole array is scanned.
	 */
	protected void drawAtoms(Graphics2D g2d, WmiRenderPath renderPath){
		Rectangle clipBounds = null;
		Shape clip = g2d.getClip();
		
		if(clip != null){
			clipBounds = clip.getBounds();
		}
		if(atomTree != null){
			ArrayList atomsList = new ArrayList();
			atomTree.fetchElements(clipBounds, atomsList);
			for(int i = 0; i < atomsList.size(); i ++){
				Plot2DDrawingAtom atom = (Plot2DDrawingAtom)atomsList.get(i);
				Rectangle2D atomBounds = atom.getBoundingBox(this);
				// An atom is drawn when it has no bounds, when there is no clip, or when its
				// bounds meet the clip.
				if(atomBounds == null || clipBounds == null || atomBounds.intersects(clipBounds)){
					atom.draw(g2d, info, renderPath.isScreenDraw());
				}
			}
		} else if(atoms != null){
			for (int ii = 0; ii < atoms.length; ii++) {
				if(atoms[ii] != null){
					Rectangle2D atomBounds = atoms[ii].getBoundingBox(this);
					if(atomBounds == null || clipBounds == null || atomBounds.intersects(clipBounds)){
						atoms[ii].draw(g2d, info, renderPath.isScreenDraw());
					}
				}
			}
		}
	}
	
	/**
	 * Without a tree a copy of the array is returned, so callers can reorder it without changing
	 * the field; the atoms themselves are shared.
	 */
	public Plot2DDrawingAtom[] getAllAtoms(){
		if(atomTree != null){
			ArrayList tempList = new ArrayList();
			atomTree.fetchElements(null, tempList);
			return (Plot2DDrawingAtom[])tempList.toArray(new Plot2DDrawingAtom[tempList.size()]);
		} else{
			return (Plot2DDrawingAtom[])atoms.clone();
		}
	}
	
	/**
	 * Outside plot style 4 the highlight is built in up to three passes on the same atoms, and the
	 * last pass erases the centre so only a ring remains.
	 */
	protected void drawAtomsHighlighted(Graphics2D g2d, WmiRenderPath renderPath, Rectangle clipBounds){
		if(getPlotStyle() == 4){
			drawAsHighlightedPoints(g2d, renderPath, clipBounds);
		} else{
			Plot2DDrawingAtom[] allAtoms = getAllAtoms();
			// The widest pass is eight pixels wider than the line; on Mac it is skipped and only
			// the border pass paints.
			g2d.setStroke(new java.awt.BasicStroke(renderState.getThickness() + 8,java.awt.BasicStroke.CAP_BUTT,java.awt.BasicStroke.JOIN_ROUND));
	
			// get the highlight colour
			Color highlightColour = HIGHLIGHT_COLOR;
			if(RuntimePlatform.isMac() && getDocumentView() != null){
				highlightColour = getDocumentView().getColor(4);
			}
	
			if (!RuntimePlatform.isMac()) {
				// first set the colour to the highlight colour and draw the lines thicker than usual
				g2d.setPaint(highlightColour);
				for (int i = 0; i < allAtoms.length; i++) {
					allAtoms[i].drawOutlineWithoutPaintOverride(g2d, info, renderPath.isScreenDraw());
				}
			}
	
			// next set the stroke to be slightly thicker than the line thickness for the curve
			// to draw the border
			int borderThickness = (RuntimePlatform.isMac() ? 6 : 4);
			// The border pass is narrower than the first, so on non-Mac a white band sits inside
			// the highlight colour.
			g2d.setStroke(new java.awt.BasicStroke(renderState.getThickness() + borderThickness,java.awt.BasicStroke.CAP_BUTT,java.awt.BasicStroke.JOIN_ROUND));
	
			// get the colour for the border
			g2d.setPaint(RuntimePlatform.isMac() ? highlightColour : Color.WHITE);
			for (int i = 0; i < allAtoms.length; i++) {
				allAtoms[i].drawOutlineWithoutPaintOverride(g2d, info, renderPath.isScreenDraw());
			}	
	
			// finally draw the curve with the usual thickness, but in clear mode so only the border remains
			g2d.setStroke(new java.awt.BasicStroke(renderState.getThickness(),java.awt.BasicStroke.CAP_ROUND,java.awt.BasicStroke.JOIN_ROUND));
			// Clear makes pixels fully transparent, which only leaves a hole when drawing into an
			// image with alpha, as drawHighlight does.
			g2d.setComposite(java.awt.AlphaComposite.Clear);
			for(int i = 0; i < allAtoms.length; i++){
				allAtoms[i].drawWithoutPaintOverride(g2d, info, renderPath.isScreenDraw());
				allAtoms[i].drawOutlineWithoutPaintOverride(g2d, info, renderPath.isScreenDraw());
			}
			
		}
	}
	
	/**
	 * Null slots left by sampling in createRolloverAtoms are skipped.
	 */
	protected void drawRolloverAtoms(Graphics2D g2d, WmiRenderPath renderPath, boolean isScreenDraw){
		if(rolloverAtoms != null){
			for(int i = 0; i < rolloverAtoms.length; i ++){
				if(rolloverAtoms[i] != null){
					rolloverAtoms[i].drawWithoutPaintOverride(g2d, rolloverInfo, isScreenDraw);
				}
			}
		}
	}
	
    public int getPlotStyle() {
        return renderState.getPlotstyle();
    }
	
	public int getSymbol(){
		return renderState.getSymbol();
	}
	public int getSymbolSize(){
		return renderState.getSymbolSize();
	}	
	
	public int getTextHorizontalAlignment(){
		return renderState.getTextHorizontalAlignment();
	}
	
	public int getTextVerticalAlignment(){
		return renderState.getTextVerticalAlignment();
	}
	
	public Rectangle2D getTextBoundingBox(){
		return null;
	}
	
	/**
	 * Measures with the screen font render context; returns null if the font, the context or the
	 * text is missing.
	 */
	public Rectangle2D getTextBoundingBox(String text){
    	Font font = getFont();
        FontRenderContext frc = WmiFontMetrics.getScreenContext();
        if (font != null && frc != null && text != null) {
        	Rectangle2D bounds = font.getStringBounds(text, frc);
        	return bounds;
        }
        return null;
	}
	/**
	 * The sprite comes from a factory keyed on document view, symbol, scaled size and current
	 * paint, and is drawn centred on (x, y).
	 */
	public void drawSymbol(int x, int y, Graphics2D g2d, boolean screenDraw){
        int symbolSize = (int)(getSymbolSize()*symbolFactor);
        int symbolName = getSymbol();
        // Tiny scales still draw something: size 1 at factor 0.667 truncates to 0 and is raised to
        // 1.
        if(symbolSize <= 0){
            double unrounded = getSymbolSize()*symbolFactor;
            if( unrounded < 1){
            	symbolSize = 1;
            } else{
            	symbolSize = (int)(unrounded);
            }
        }
        
        PlotSymbolSprite sprite = SymbolSpriteFactory.getSprite(getDocumentView(), symbolName, symbolSize, g2d.getPaint());
        
        if(sprite != null){
        	sprite.draw(x, y, g2d, screenDraw);

        }
	}

	
	public boolean drawRectangleDiagonals(){
		return false;
	}
	
	protected abstract void createAtoms(int plotStyle, Color[] colorFunctionColors) throws WmiNoReadAccessException;
	
	/**
	 * Creates the rollover atoms. For curves and surfaces, intermediate points
	 * are added so the rollover atoms follow the shape of the graph.
	 * 
	 * @param plotStyle
	 * @throws WmiNoReadAccessException
	 */
	protected void createRolloverAtoms(int plotStyle) throws WmiNoReadAccessException{
		// Needs the canvas and its first view for the pixel range; if any is missing the previous
		// rolloverAtoms array is kept.
		if(isSelectable()){
			Plot2DCanvasView canvasView = findCanvasView();
			if(canvasView != null){
				Plot2DViewView view = canvasView.getView(0);
				if(view != null){
					Rectangle2D clipBounds = view.getPixelRangeBounds();
					rolloverAtoms = new Plot2DDrawingAtom[atoms.length];

					if(getDrawingDimension() != 0 && ((PlotAttributeSet)getModel().getAttributesForRead()).getPlotstyle() != 4){

						// The step caps the number of sampled atoms near 400, e.g. 1000 atoms give
						// step 3 and 334 rollover atoms.
						int step = (atoms.length/400) + 1;
						for(int i = 0; i < atoms.length; i += step){
							rolloverAtoms[i] = createRolloverAtomWithIntermediatePoints(atoms[i], getDrawingDimension() == 2, clipBounds);
						}
					} else{
						// Points and plot style 4 reuse the drawing atoms themselves as rollover
						// atoms.
						for(int i = 0; i < atoms.length; i ++){
							rolloverAtoms[i] = atoms[i];
						}
					}
				}
			}
		}
	}
	
	/**
	 * The border must be known before layout, since layoutView uses it for the clip rectangle.
	 */
	public void preLayoutCalculations() throws WmiNoReadAccessException{
		calculateBoundingBoxBorder();
	}
	
	
    /**
     * Adds at most one candidate: the closest atom whose distance is below the given limit,
     * adjusted by symbol size or line thickness.
     */
    public void collectNearestComponentCandidates(Collection candidateCollection, Point2D mouseLocation, float nearestDistance) {   
        if (isSelectable()) {
        	boolean isSelectable = true;
        	WmiModel parentModel = getParentView().getModel();
        	// A component in an animation frame other than the plot's current frame is never
        	// offered as a candidate.
        	if(parentModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME){
        		Plot2DModel plotModel = (Plot2DModel)(findPlotView().getModel());
        		Plot2DAnimationFrameModel frameModel = (Plot2DAnimationFrameModel)parentModel;
        		if(frameModel.getFrameNumber() != plotModel.getFrameNumber()){
        			isSelectable = false;
        		}
        	}
        	
        	if(isSelectable){
        		float nearestSquaredDistance = nearestDistance;
        		double nearestAtomSize = 0;
        		
        		if(atomTree != null){
            		// The tree is searched in a 20 by 20 pixel square centred on the mouse.
            		Rectangle approxRectangle = new Rectangle((int)(mouseLocation.getX() - 10),(int)(mouseLocation.getY() - 10),20,20);
            		ArrayList fetchedList = new ArrayList();
            		atomTree.fetchElements(approxRectangle, fetchedList);
            		for(int i = 0; i < fetchedList.size(); i ++){
            			Plot2DDrawingAtom atom = (Plot2DDrawingAtom)fetchedList.get(i);
            			// The cheap shouldBeConsideredNear test filters atoms before the exact
            			// distance is computed.
            			if(atom.shouldBeConsideredNear(mouseLocation, nearestDistance)){
            				float squaredDistance = atom.distanceFrom(mouseLocation, this);
            				if(squaredDistance < nearestSquaredDistance){
            					nearestSquaredDistance = squaredDistance;
            					nearestAtomSize = atom.getApproximateSize();
            				}
            			}
            		}
            		
            		
        		} else{
	        		for(int i = 0; i < atoms.length; i ++){
	        			if(atoms[i].shouldBeConsideredNear(mouseLocation, nearestDistance)){
	        				float squaredDistance = atoms[i].distanceFrom(mouseLocation, this);
	        				if(squaredDistance < nearestSquaredDistance){
	        					nearestSquaredDistance = squaredDistance;
	        					nearestAtomSize = atoms[i].getApproximateSize();
	        				}
	        			}
	        		}
        		}
        		
        		if(nearestSquaredDistance < nearestDistance){
        			
                    int correctDimension = 0;
                    // Styles 2 and 3 count as two-dimensional and style 1 as one; the result never
                    // exceeds the model's drawing dimension.
                    if(getPlotStyle() == 2 || getPlotStyle() == 3){
                        correctDimension = 2;
                    } else if(getPlotStyle() == 1){
                        correctDimension = 1;
                    }
                    
                    if(getDrawingDimension() < correctDimension){
                        correctDimension = getDrawingDimension();
                    }
                    
                    if(correctDimension == 0){
                        // Subtracting size or thickness favours large symbols and thick lines,
                        // e.g. a distance of 9 with thickness 2 is reported as 7.
                        nearestSquaredDistance -= renderState.getSymbolSize();
                    } else if(correctDimension == 1){
                        nearestSquaredDistance -= renderState.getThickness();
                    }
        			candidateCollection.add(new PlotView.NearestCandidate(nearestSquaredDistance, 0, getModel().getTag(), this, correctDimension, (float)nearestAtomSize));
        		}

        	}
        }
    }
    
    /**
     * Returns 0, treated as points, when there is no model.
     */
    protected int getDrawingDimension(){
    	AbstractPlot2DComponentModel model = (AbstractPlot2DComponentModel)getModel();
    	if (model != null) {
        	return model.getDrawingDimension();
    	}
    	return 0;	
    }
	
	
	
    public void drawHighlight(Graphics2D g2d, WmiRenderPath renderPath) {
       	if (isSelectable() && isInVisibleFrame()) {

        	// create the offscreen buffer image to draw the effect used on the curve
			Plot2DCanvasView canvasView = findCanvasView();
			Plot2DView plotView = findPlotView();
        	if (plotView != null && canvasView != null) {
	            // The offscreen image has an alpha channel, so the Clear passes in
	            // drawAtomsHighlighted leave transparent holes.
	            BufferedImage bufferedImg = new BufferedImage(plotView.getWidth(), plotView.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D fig2d = bufferedImg.createGraphics();
				fig2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				fig2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
				fig2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
				Point figPos = new Point(renderPath.getHorizontalOffset(), renderPath.getVerticalOffset());
				// Atoms are in canvas coordinates, so the image is shifted by the canvas offset
				// inside the plot view.
				fig2d.translate(canvasView.getHorizontalOffset(), canvasView.getVerticalOffset());
				drawAtomsHighlighted(fig2d, renderPath, null);
				
				Composite comp = g2d.getComposite();
				// SrcOver blends the image's transparent parts over what is already drawn; the
				// caller's composite is restored after.
				g2d.setComposite(java.awt.AlphaComposite.SrcOver);
				g2d.drawImage(bufferedImg, java.awt.geom.AffineTransform.getTranslateInstance(figPos.getX(), figPos.getY()), null);
				g2d.setComposite(comp);
        	}
        }
    }
    
	/**
	 * Each point of every atom gets its own box; in the tree branch the box size follows the
	 * scaled symbol, in the array branch it is 10.
	 */
	public void drawAsHighlightedPoints(Graphics2D g2d, WmiRenderPath renderPath,  Rectangle clipBounds){
		if(atomTree != null){
			ArrayList atomsList = new ArrayList();
			atomTree.fetchElements(null, atomsList);
			for(int i = 0; i < atomsList.size(); i ++){
				Plot2DDrawingAtom atom = (Plot2DDrawingAtom)atomsList.get(i);
				for(int j = 0; j < atom.getNumberOfPoints(); j ++){
					drawOnePointHighlighted(g2d, (int)atom.getX(j), (int)atom.getY(j), (int)(getSymbolSize() * symbolFactor));
			        }
			}
		} else if(atoms != null){
			for (int ii = 0; ii < atoms.length; ii++) {
				if(atoms[ii] != null){
					for(int j = 0; j < atoms[ii].getNumberOfPoints(); j ++){
						drawOnePointHighlighted(g2d, (int)atoms[ii].getX(j), (int)atoms[ii].getY(j), 10);
			        }
				}
			}
		}
	}
	
	/**
	 * Draws a highlight-coloured frame with a white inner frame and a transparent centre, e.g. x
	 * 100 and size 10 give an outer box from 91 to 110.
	 */
	private void drawOnePointHighlighted(Graphics2D g2d, int x, int y, int size) {
        int halfSize = size/2;
        // the outer box
        int lPos = x - halfSize - 2*HIGHLIGHT_BORDER_THICKNESS;
        int rPos = x + halfSize + 2*HIGHLIGHT_BORDER_THICKNESS + 1;
        int tPos = y - halfSize - 2*HIGHLIGHT_BORDER_THICKNESS;
        int bPos = y + halfSize + 2*HIGHLIGHT_BORDER_THICKNESS + 1;
        // clip the highlight to the bounds of the graphic
        if (lPos < getHorizontalOffset() + 1) {
            lPos = getHorizontalOffset() + 1;
        }
        if (tPos < getVerticalOffset() + 1) {
            tPos = getVerticalOffset() + 1;
        }
        if (rPos > getHorizontalOffset() + getWidth()) {
            rPos = getHorizontalOffset() + getWidth();
        }
        if (bPos > getVerticalOffset() + getHeight()) {
            bPos = getVerticalOffset() + getHeight();
        }
        // paint the highlight box
        g2d.setComposite(java.awt.AlphaComposite.Src);
        g2d.setPaint(HIGHLIGHT_COLOR);
        g2d.fillRect(lPos, tPos, rPos - lPos, bPos - tPos);
        // the inner white box
        g2d.setPaint(Color.WHITE);
        g2d.fillRect(lPos + HIGHLIGHT_BORDER_THICKNESS, tPos + HIGHLIGHT_BORDER_THICKNESS, rPos - lPos - 2*HIGHLIGHT_BORDER_THICKNESS, bPos - tPos - 2*HIGHLIGHT_BORDER_THICKNESS);
        // the clear box
        g2d.setComposite(java.awt.AlphaComposite.DstOut);
        g2d.fillRect(x - halfSize,y - halfSize, 2*halfSize + 2, 2*halfSize + 2);
	}

	 /**
	  * Draws straight onto the given graphics, unlike drawHighlight, with antialiasing off and
	  * every changed setting restored afterwards.
	  */
	 public void drawRollover(Graphics2D g2d, WmiRenderPath renderPath) {    
        if (isSelectable() && isInVisibleFrame()) {
            Plot2DCanvasView canvasView = findCanvasView();
            Plot2DView plotView = findPlotView();
            if (plotView != null && canvasView != null) {           	
            	// The translation moves the origin to the canvas inside the render position, and
            	// is undone before the hints are put back.
            	RenderingHints hints = g2d.getRenderingHints();
            	g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
            	g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
            	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);  
            	
	            
	            Point figPos = new Point(renderPath.getHorizontalOffset(), renderPath.getVerticalOffset());
	            figPos.translate(canvasView.getHorizontalOffset(), canvasView.getVerticalOffset());
	            g2d.translate(figPos.x, figPos.y);
	            
	            Paint oldPaint = g2d.getPaint();
	            Stroke oldStroke = g2d.getStroke();
	            
	            // The render state sets the component's colour and style; a zero-width stroke then
	            // gives thin outlines for the rollover symbols.
	            renderState.setGraphics(g2d);
	            g2d.setStroke(new BasicStroke(0));
	            
	            drawRolloverAtoms(g2d, null, renderPath.isScreenDraw());
	            
	            renderState.restoreGraphics(g2d);
	            g2d.setStroke(oldStroke);
	            g2d.setPaint(oldPaint);
	            
	            g2d.translate(-figPos.x, -figPos.y);
	            g2d.setRenderingHints(hints);	           
            }
        }
    }
    
   /**
    * False only when the parent is an animation frame whose number differs from the plot's current
    * frame.
    */
   protected boolean isInVisibleFrame(){
	   boolean isSelectable = true;
	   WmiModel parentModel;
       if(getParentView() != null && (parentModel = getParentView().getModel()) != null && parentModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME){
           Plot2DModel plotModel = (Plot2DModel)(findPlotView().getModel());
           Plot2DAnimationFrameModel frameModel = (Plot2DAnimationFrameModel)parentModel;
           if(frameModel.getFrameNumber() != plotModel.getFrameNumber()){
               isSelectable = false;
           }
       }
       return isSelectable;
   }
	
	
	
	 public boolean isSelectable(){
	        return true;
	    }
	 
	 
		/**
		 * Builds a point atom along the outline of one atom: points closer than 20 pixels merge,
		 * gaps over a threshold get interpolated points, and points outside clipRect are dropped.
		 * Returns null when the atom has no points.
		 */
		protected static Plot2DDrawingAtom createRolloverAtomWithIntermediatePoints(Plot2DDrawingAtom atom, boolean closedCurveEndToStart, Rectangle2D clipRect){
			Plot2DDrawingAtom returnAtom = null;
			Paint atomDrawnColor = null;
			float[] atomXCoordinates;
			float[] atomYCoordinates;
	        
	        if (atom.getNumberOfPoints() > 0) {
	        	// A closed outline gets one more slot so the walk wraps from the last point back
	        	// to the first.
	        	int pointsToDraw = (closedCurveEndToStart ? atom.getNumberOfPoints() + 1: atom.getNumberOfPoints());
	        	
	            
	            atomXCoordinates = new float[pointsToDraw];
	            atomYCoordinates = new float[pointsToDraw];
	            
	            int pointCounter = 0;
	            
	            
	            atomXCoordinates[pointCounter] = (int)atom.getX(pointCounter);
	            atomYCoordinates[pointCounter] = (int)atom.getY(pointCounter);

	            pointCounter++;
	            
	            ArrayList tempPoints = new ArrayList(pointsToDraw);
	           
	            // touch up a polyline
	            for (int ii = 1; ii < pointsToDraw; ii++) {
	            	int drawPoint = 0;
	            	int nextPoint = 0;
	            	// Past the last real point the walk uses point 0, with the last point as the
	            	// previous one, to close the shape.
	            	if(ii < atom.getNumberOfPoints()){
	            		drawPoint = ii;
	            		nextPoint = ii-1;
	            	} else{
	            		drawPoint = 0;
	            		nextPoint = atom.getNumberOfPoints() - 1;
	            	}
	            	
	                atomXCoordinates[pointCounter] = atom.getX(drawPoint);
	                atomYCoordinates[pointCounter] = atom.getY(drawPoint);
	                
	                float squaredDistance = (atomXCoordinates[pointCounter] - atomXCoordinates[pointCounter-1])*(atomXCoordinates[pointCounter] - atomXCoordinates[pointCounter-1]) + 
	                	(atomYCoordinates[pointCounter] - atomYCoordinates[pointCounter-1])*(atomYCoordinates[pointCounter] - atomYCoordinates[pointCounter-1]);
	                
	                // When the new point is within 20 pixels of the last kept point the counter
	                // does not advance, so the next point overwrites it.
	                if(squaredDistance > CLOSEST_SYMBOLS_SQUARED){
	                	pointCounter ++;
	                	
	                	
	                	if(squaredDistance > 40000){
	                		// add the missing points
	                		
	                		int numPoints = (int)Math.sqrt(squaredDistance/(double)FURTHEST_SYMBOLS_SQUARED);
	                		
	                		// For a squared gap above 40000 there are floor(sqrt(d / 10000))
	                		// points, e.g. 90000 gives 3, at fractions 1/3, 2/3 and 1 from the
	                		// previous point to this one.
	                		for(int j = 1; j <= numPoints; j++){
	                			Point2D.Float newPoint = new Point2D.Float(atom.getX(drawPoint) *j/numPoints + atom.getX(nextPoint) *(numPoints - j)/numPoints, atom.getY(drawPoint) *j/numPoints + atom.getY(nextPoint) *(numPoints - j)/numPoints);
	                			if(clipRect == null || clipRect.contains(newPoint.getX(), newPoint.getY())){
	                				tempPoints.add(newPoint);
	                			}
	                		}
	                	}
	                } 	                
	            }
	            
	            // Runs only when some points were merged; the final end point is added or replaces
	            // the last kept point, and only when clipRect is given and contains it.
	            if(pointCounter < atomXCoordinates.length){
	            	// we need to add one more point to complete the surface
	            	float lastX = (closedCurveEndToStart ? atom.getX(0) : atom.getX(atom.getNumberOfPoints()-1));
	            	float lastY = (closedCurveEndToStart ? atom.getY(0) : atom.getY(atom.getNumberOfPoints()-1));
	            	
	            	if(clipRect != null && clipRect.contains(lastX, lastY)){
	            	// if we're really close to it, we can just replace the last point rather than add a new one
		                float squaredDistance = (lastX - atomXCoordinates[pointCounter-1])*(lastX - atomXCoordinates[pointCounter-1]) + 
		                	(lastY - atomYCoordinates[pointCounter-1])*(lastY - atomYCoordinates[pointCounter-1]);

		        		if(squaredDistance < CLOSEST_SYMBOLS_SQUARED){
		        			atomXCoordinates[pointCounter-1] = lastX;
		        			atomYCoordinates[pointCounter-1] = lastY;
		        		} else{
		            		atomXCoordinates[pointCounter] = lastX;
		            		atomYCoordinates[pointCounter] = lastY;
		            		pointCounter++;
		        		}
	            	}
	            }
	            
	            // Kept outline points are added after any interpolated points and are filtered by
	            // the same clip test.
	            for(int i = 0; i < pointCounter; i ++){
	            	if(clipRect == null || clipRect.contains(atomXCoordinates[i], atomYCoordinates[i])){
	            		Point2D.Float newPoint = new Point2D.Float(atomXCoordinates[i], atomYCoordinates[i]);
	            		tempPoints.add(newPoint);
	            	}
	            }
	            
	            // now that the rollovers are all calculated, we can just make atoms that never have to be expanded
	            int[] finalXPoints = new int[tempPoints.size()];
	            int[] finalYPoints = new int[tempPoints.size()];
	            int newPointCount = 0;
	            // Points are truncated to whole pixels; newPointCount counts only non-null
	            // entries.
	            for(int i = 0; i < tempPoints.size(); i ++){
	            	Object point = tempPoints.get(i);
	            	if(point != null){
			            finalXPoints[newPointCount] = (int)((Point2D)point).getX();		        
			            finalYPoints[newPointCount] = (int)((Point2D)point).getY();
			            newPointCount ++;	
	            	}
	            }
	            
	            // The colour stays null, so the rollover atom takes its paint from the graphics
	            // state at draw time.
	            returnAtom = PlotAtomFactory.createPointAtom(atomDrawnColor, finalXPoints, finalYPoints);
	        }
	        
	        return returnAtom;
		}

	 	/**
	 	 * Default border is zero; subclasses can replace it with their own size.
	 	 */
	 	protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException{
	 		boundingBoxBorder = 0;
	 	}
		
		/**
		 * Computes the border lazily if preLayoutCalculations has not yet set it.
		 */
		public int getBoundingBoxBorder() throws WmiNoReadAccessException{
			if(boundingBoxBorder < 0){
				calculateBoundingBoxBorder();
			}
			return boundingBoxBorder;
		}
		
		/**
		 * A new enumeration is created on each call, so each caller gets its single element once.
		 */
		public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits, boolean[] isLog) throws WmiNoReadAccessException {	
			return new PlotLayoutLimitGeneralEnumeration(limits, isLog);
		}
		
	

	

}
