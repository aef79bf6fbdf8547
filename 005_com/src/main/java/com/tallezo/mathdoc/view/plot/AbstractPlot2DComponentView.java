/*
 * Turns one 2D plot component into drawable atoms and supports drawing, hit testing, highlighting,
 * rollover markers and data probing for it. layoutView asks the subclass's createAtoms for the
 * atoms, then builds the rollover markers, refreshes renderState and picks a clip shape.
 * postLayoutCalculations then indexes the atoms in a quadtree spanning the canvas. Drawing,
 * nearest-candidate search and point highlighting query that tree when it exists and fall back to
 * the flat atoms array otherwise. Data probing converts the model data to pixel coordinates once
 * and caches the result in convertedData until the next layout clears it.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DCurvesModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryKeyModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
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
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

public abstract class AbstractPlot2DComponentView extends AbstractPlotView
	implements Plot2DComponentView
{
	
	/**
	 * Both are squared pixel distances, 20 px and 100 px. Rollover markers closer than 20 px to
	 * the previous kept marker are dropped. Gaps longer than 200 px (squared distance above 4 *
	 * 10000) get extra markers about every 100 px.
	 */
	static final float CLOSEST_SYMBOLS_SQUARED = 400f;
	static final float FURTHEST_SYMBOLS_SQUARED = 10000f;

	/**
	 * Converts the plot's width plus height into a symbol scale. For example, an 800 x 700 plot
	 * gives 1500 * 0.00066666666, which is about 1.0, so symbol sizes map roughly one to one onto
	 * pixels.
	 */
	private static final float PLOT_SYMBOL_FACTOR = 0.00066666666f;
	/**
	 * Used only when there is no document view to supply colour 4.
	 */
	protected static final Color HIGHLIGHT_COLOR = new Color(150,150,254);
	/**
	 * Width of the coloured frame and white inner band in drawOnePointHighlighted; twice this
	 * value is added on each side of a highlighted point.
	 */
	protected static final float HIGHLIGHT_BORDER_THICKNESS = 1.5f;

    /**
     * Array of atoms for the component.
     */
    protected Plot2DDrawingAtom[] atoms = new Plot2DDrawingAtom[0];
    
    /**
     * Array of atoms for when the rollover cursor is shown
     */
    protected Plot2DDrawingAtom[] rolloverAtoms = new Plot2DDrawingAtom[0];
    
    /**
     * Shape to clip to
     */
    private Shape clipShape = null;
    
    /**
     * Filled by postLayoutCalculations and holds each atom under its bounding box. It is null when
     * there are no atoms, and then drawing and hit testing walk the atoms array instead.
     */
    protected QuadtreeNode atomTree;

    /**
     * Border to add to the bounding boxes.
     */
    protected int boundingBoxBorder = -1;

    /**
     * Recomputed on every layout from the enclosing plot view's size and read by
     * getPixelSymbolSize and the rollover and highlight code.
     */
    private float symbolFactor = 1.0f;
    
    /**
     * Sine and cosine tables for five spines spread evenly around a full turn, filled once in the
     * static block below.
     */
    private static final int ASTERISK_SPINE_COUNT = 5;
    private static final double SINES[] = new double[ASTERISK_SPINE_COUNT];
    private static final double COSINES[] = new double[ASTERISK_SPINE_COUNT];
    
    // The curvedata as converted for use in nearest curve calculations.
    private GfxArray convertedData = null;
    
    static {
    	// For i = 0..4 the angles are 0, 72, 144, 216 and 288 degrees, since each step is 2 * PI /
    	// 5.
    	for (int i=0; i<ASTERISK_SPINE_COUNT; i++) {
    		SINES[i] = Math.sin(i * 2.0 * Math.PI / ASTERISK_SPINE_COUNT);
    		COSINES[i] = Math.cos(i * 2.0 * Math.PI / ASTERISK_SPINE_COUNT);
    	}
    }
    
    /**
     * @param model the model for this view
     * @param documentView the document view
     */
    public AbstractPlot2DComponentView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);

        // Gives each view its own graphics state; layoutView fills it through setRenderState.
        renderState = new PlotGraphicsState();
    }

    public AbstractPlot2DComponentView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);

        renderState = new PlotGraphicsState();
    }
    
    /**
     * Every plot style except 4 clips drawing to the view's range.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException {
        PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        int plotStyle = attributes.getPlotstyle();
        return plotStyle != 4;
    }

    /**
     * Create the atoms for this component and set up the clip shape.
     */
    public void layoutView() throws WmiNoReadAccessException {
	    // All the work below runs only while the layout is invalid. super.layoutView is the last
	    // step, so repeat calls with a valid layout do nothing.
	    if (!isLayoutValid()) {
	
	        Color[] colors = null;
	        PlotMainView plotView = findPlotView();
	        // The symbol scale follows the whole plot's size. findPlotView is dereferenced
	        // directly, so a plot view must be reachable at layout time.
	        symbolFactor = (plotView.getWidth() + plotView.getHeight()) * PLOT_SYMBOL_FACTOR;
	        
	        PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
	        // Shading scheme 6 turns each packed int in the attribute colour array into a Color.
	        // An empty array leaves colors null, so createAtoms gets no colour list.
	        if (attributes.getShadingscheme() == 6) {
	            int[] colorVals = attributes.getColorArray();
	            if (colorVals.length > 0) {
	                colors = new Color[colorVals.length];
	                for (int i=0; i < colorVals.length; i++) {
	                    colors[i] = new Color(colorVals[i]);
	                }
	            }
	        } else if (attributes.getShadingscheme() == 7 || attributes.getShadingscheme() == 8) {
	            int color = attributes.getColor();
	            Color underlyingColor = new Color(color);
	            
	            WmiModel model = getModel();
	            if (model instanceof Plot2DCurvesModel) {
	                int size = ((Plot2DCurvesModel) getModel()).getData().getStructureCount();
	                colors = new Color[size];
	                for (int i=0; i < size; i++) {
	                    colors[i] = underlyingColor;
	                }
	            } else if ((model instanceof PlotLegendEntryKeyModel)) {
	            	// do nothing
	            } else {
		            colors = new Color[1];
		            colors[0] = underlyingColor;
	            }
	        }
	        // createAtoms runs before createRolloverAtoms because the rollover markers are derived
	        // from the atoms it produces.
	        createAtoms(getPlotStyle(), colors);
            // A runtime failure while building rollover markers is logged and swallowed. Layout
            // still completes, and rolloverAtoms keeps whatever array it last held.
            try {
                createRolloverAtoms(getPlotStyle());
            } catch (RuntimeException e) {
                WmiErrorLog.log(e);
            }
            
	        // The render state is refreshed after both atom sets exist and before drawing, which
	        // reads plot style, symbol and thickness from it.
	        setRenderState();
	        
            // The clip rectangle is the view's pixel range grown by boundingBoxBorder on every
            // side. For example, bounds (10, 20, 300, 200) with a border of 2 give (8, 18, 304,
            // 204). If the border is still -1 here, the rectangle shrinks by one pixel per side
            // instead.
            if (clipToRange()) {
                // Look up coordinate system info from parent view...
                PlotCanvasView canvasView  = findCanvasView();
                int viewNumber = attributes.getViewNumber();
                // With no canvas, or no view for this component's view number, drawing is left
                // unclipped.
                if (canvasView == null || canvasView.getView(viewNumber) == null) {
                    clipShape = null;
                } else {
                    Plot2DViewView viewView = (Plot2DViewView) canvasView.getView(viewNumber);
                    Rectangle2D pixelRangeBounds = viewView.getPixelRangeBounds();
                    clipShape = new Rectangle2D.Double(pixelRangeBounds.getX() - boundingBoxBorder, pixelRangeBounds.getY() - boundingBoxBorder,
                            pixelRangeBounds.getWidth() + 2 * boundingBoxBorder,  pixelRangeBounds.getHeight() + 2 * boundingBoxBorder);
                    
                    // check for polar coordinates
                    if (((PlotViewModel) viewView.getModel()).getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) {
                        // clip to the polar plot region
                        Shape shape = getPolarClipShape(viewView);
                        // A polar view replaces the rectangle with the polar region, but only when
                        // a shape was actually produced.
                        if (shape != null) {
                            clipShape = shape;
                        }
                    }
                }
            } else {
                clipShape = null;
    	    }
            // Pixel positions change with layout, so the cached probe data is dropped and
            // getNearestPlotData converts it again on next use.
            convertedData = null;
        
	        // Runs last, after atoms, state and clip are ready.
	        super.layoutView();

	    }
    }
    
    /**
     * Reads extents as rMin, rMax, start angle and end angle, with the angles in radians. It
     * builds a pie slice when the angular span is not a full turn and a full ellipse when it is.
     * Either shape gets its inner radius cut out when rMin is non-zero.
     */
    protected Shape getPolarClipShape(double[] extents, Plot2DViewView viewView) throws WmiNoReadAccessException {
        PlotAxisAttributeSet viewAttributes = (PlotAxisAttributeSet)((Plot2DViewModel) viewView.getModel()).getAttributesForRead();
        String direction = viewAttributes.getAngularDirection();
        double offset = viewAttributes.getZeroThetaLocation();
        Shape clipShape = null;
        
        double startAngle = Math.toDegrees(extents[2]);
        double endAngle = Math.toDegrees(extents[3]);
        
        double r = extents[1];
        double rMin = extents[0];
        
        // angle is counter-clockwise, with 0 at the three o'clock position
        double theta1 = Math.PI / 2.0 - offset;
        if ("CLOCKWISE".equals(direction)) {
            theta1 *= -1;
        }
        double theta2;
        if ("COUNTERCLOCKWISE".equals(direction)) {
            theta2 = theta1 + Math.PI / 2.0;
        } else {
            theta2 = theta1 - Math.PI / 2.0;
        }
    
        // This is a full-circle test with a 0.0001-degree tolerance. For example, extents from 0
        // to PI span 180 degrees, so a pie arc is built.
        if (Math.abs(360.0 - Math.abs(endAngle - startAngle)) > .0001) {
            
            Point2D pt = viewView.convertOnePoint(r, theta1, PlotCoordinateSystem.polarCoordinateSystem);
            Point2D pt2 = viewView.convertOnePoint(r, theta2, PlotCoordinateSystem.polarCoordinateSystem);
            double x = pt2.getX() - 1.0;
            double y = pt.getY() - 1.0;
            Point2D centerPoint = viewView.convertOnePoint(0.0, 0.0, PlotCoordinateSystem.polarCoordinateSystem);
            // The width is the pixel radius doubled plus 2, matching the one-pixel shift of x and
            // y, so the shape reaches one pixel past the outer circle on each side.
            double width = 2.0 + 2.0 * pt2.distance(centerPoint);
            double height = width;
            
            // Clockwise angles are mirrored around the full turn. For example, start 30 and end 90
            // become start 270 and end 330, which keeps the arc extent positive.
            if ("CLOCKWISE".equals(direction)) {
                double temp = startAngle;
                startAngle= 360.0 - endAngle;
                endAngle = 360.0 - temp;
            }
            
            double arcStartAngle = startAngle + Math.toDegrees(offset);
            double arcEndAngle = endAngle + Math.toDegrees(offset);
            // The arc extent is capped at 360 degrees. Angles are shifted by the zero-theta offset
            // converted to degrees.
            Arc2D arc = new Arc2D.Double(x, y, width, height, arcStartAngle, Math.min(arcEndAngle - arcStartAngle, 360.0), Arc2D.PIE);
            // A non-zero inner radius produces an annular sector. The inner circle is one pixel
            // inside on each side, from the +1 offsets and the -2 width. It is only subtracted
            // when that width stays positive.
            if (Math.abs(rMin) > .0001) {
                Point2D minPt = viewView.convertOnePoint(rMin, theta1, PlotCoordinateSystem.polarCoordinateSystem);
                Point2D minPt2 = viewView.convertOnePoint(rMin, theta2, PlotCoordinateSystem.polarCoordinateSystem);
                double xMin = minPt2.getX() + 1.0;
                double yMin = minPt.getY() + 1.0;
                double widthMin = -2.0 + 2.0 * minPt2.distance(centerPoint);
                double heightMin = widthMin;
                if (widthMin > 0) {
                    Arc2D arcMin = new Arc2D.Double(xMin, yMin, widthMin, heightMin, arcStartAngle, Math.min(arcEndAngle - arcStartAngle, 360.0), Arc2D.PIE);
                    Area a = new Area(arc);
                    a.subtract(new Area(arcMin));
                    clipShape = a;
                } else {
                    clipShape = new Area(arc);
                }
            } else {
                clipShape = new Area(arc);               
            }
        
        } else {
            // The full-turn case repeats the same bounding-box derivation but uses an ellipse, so
            // no angle handling is needed.
            Point2D pt = viewView.convertOnePoint(r, theta1, PlotCoordinateSystem.polarCoordinateSystem);
            Point2D pt2 = viewView.convertOnePoint(r, theta2, PlotCoordinateSystem.polarCoordinateSystem);
            double x = pt2.getX() - 1.0;
            double y = pt.getY() - 1.0;
            Point2D centerPoint = viewView.convertOnePoint(0.0, 0.0, PlotCoordinateSystem.polarCoordinateSystem);
            double width = 2.0 + 2.0 * pt2.distance(centerPoint);
            double height = width;
            
            Ellipse2D ellipse = new Ellipse2D.Double(x, y, width, height);
            
            // As in the arc case, the inner disc is subtracted only when its one-pixel-inset width
            // is still positive, which leaves a ring.
            if (Math.abs(rMin) > .0001) {
                Point2D minPt = viewView.convertOnePoint(rMin, theta1, PlotCoordinateSystem.polarCoordinateSystem);
                Point2D minPt2 = viewView.convertOnePoint(rMin, theta2, PlotCoordinateSystem.polarCoordinateSystem);
                double xMin = minPt2.getX() + 1.0;
                double yMin = minPt.getY() + 1.0;
                double widthMin = -2.0 + 2.0 * minPt2.distance(centerPoint);
                double heightMin = widthMin;
                if (widthMin > 0) {
                    Ellipse2D ellipseMin = new Ellipse2D.Double(xMin, yMin, widthMin, heightMin);
                    Area a = new Area(ellipse);
                    a.subtract(new Area(ellipseMin));
                    clipShape = a;
                } else {
                    clipShape = new Area(ellipse);
                }
            } else {
                clipShape = new Area(ellipse);            
            }
        }
        
        return clipShape;
    }
    
    /**
     * Takes the extents from the view's own model, so the clip follows that view's current radial
     * and angular range.
     */
    private Shape getPolarClipShape(Plot2DViewView viewView) throws WmiNoReadAccessException {
        PlotViewModel viewModel = (PlotViewModel) viewView.getModel();
        double[] extents = viewModel.getCoordinateExtents();
        return getPolarClipShape(extents, viewView);
    }
    
    /**
     * Build the quadtree of atoms used for drawing and hit testing.
     */
    public void postLayoutCalculations() {
	    // If the canvas cannot be found, atomTree keeps its previous value. Otherwise the tree
	    // covers the canvas from the origin to its width and height, with each atom stored under
	    // its own bounding box.
	    PlotCanvasView canvasView = findCanvasView();
	    if (canvasView != null) {
	        if (atoms != null && atoms.length > 0) {
	            atomTree = new QuadtreeNode(0.0,canvasView.getWidth(),0.0,canvasView.getHeight());
	            for (int i=0;i<atoms.length;i++) {
	                Rectangle2D bounds = atoms[i].getBoundingBox(this);
	                atomTree.addElement(atoms[i], bounds);
	            }
	        } else {
	            atomTree = null;
	        }
	    }
    }
    
    /**
     * Intentionally empty in this base class.
     */
    public void setupAllStates() throws WmiNoReadAccessException {
    }

    /**
     * @return java.awt.Font
     */
    public Font getFont() {
        // Falls back to the parent view's font when the render state has none; the parent must be
        // a PlotView for that cast.
        Font font = renderState.getFont();
        if (font == null) {
            font = ((PlotView)getParentView()).getFont();
        }
        return font;
    }

    protected void doDraw(Graphics2D g2, WmiRenderContext renderContext, Rectangle clientArea) {
        // draw the atoms
        
        Shape oldClip = null;
        // The clip shape is intersected with the current clip, and the old clip is put back after
        // drawing. With no clip shape, oldClip stays null and nothing is restored.
        if (clipShape != null) {
            oldClip = g2.getClip();
            if (clipShape != null) {
                g2.clip(clipShape);
            }
        }
        drawAtoms(g2, renderContext);        
        if (oldClip != null) {
            g2.setClip(oldClip);
        }
    }

    /**
     * Draw this component's atoms
     * 
     * @param g2
     * @param renderContext
     */
    protected void drawAtoms(Graphics2D g2, WmiRenderContext renderContext) {
	    // The bounds of the current clip drive culling. A null clip means nothing is culled.
	    Shape clip = g2.getClip();
	    Rectangle clipRect = null;
	    if (clip != null) {
	        clipRect = clip.getBounds();
	    }
	    if (atomTree != null) {
	        ArrayList atomList = new ArrayList();
	        // The tree returns candidates near the clip rectangle. Each one is still tested
	        // against its own bounds, and atoms with null bounds are always drawn.
	        atomTree.fetchElements(clipRect, atomList);
	        for (int i=0;i<atomList.size();i++) {
	            Plot2DDrawingAtom currentAtom = (Plot2DDrawingAtom)atomList.get(i);
                Rectangle2D bounds = currentAtom.getBoundingBox(this);
                if (bounds == null || clipRect == null || bounds.intersects(clipRect)) {
                    currentAtom.draw(g2, renderContext);
                }
	        }
	    } else if (atoms != null) {
	        // Without a tree, every non-null atom is culled individually against the clip
	        // rectangle.
	        for (int i=0;i<atoms.length;i++) {
		        if (atoms[i] != null) {
		           Rectangle2D bounds = atoms[i].getBoundingBox(this);
		           if (bounds == null || clipRect == null || bounds.intersects(clipRect)) {
		               atoms[i].draw(g2, renderContext);
		           }
		        }
		    }
	    }  
    }
    
    // Return all of the atoms used in the component.
    public Plot2DDrawingAtom[] getAllAtoms() {
    	// A null query rectangle fetches every element from the tree. Without a tree, a copy of
    	// the array is returned, so callers cannot replace this view's entries.
    	if (atomTree != null) {
    		ArrayList atomList = new ArrayList();
    		atomTree.fetchElements(null,atomList);
    		return (Plot2DDrawingAtom[])atomList.toArray(new Plot2DDrawingAtom[atomList.size()]);
    	}
    	return atoms.clone();
    }

    // Draw all of the atoms used in the component with a highlight outline.
    protected void drawAtomsHighlighted(Graphics2D g2, WmiRenderContext renderContext, Rectangle clipRect) {
        // Highlighting needs the render context to clone the graphics context for clipping. The
        // previous flag is restored at the end of the stroked path.
        int style = getPlotStyle();
        GfxAttributeKeys.SymbolType symbol = getSymbol();
        WmiMathDocumentView documentView = getDocumentView();
        boolean oldClipValue = renderContext.cloneGCForClip();
        renderContext.setCloneGCForClip(true);
        
    	Color color = HIGHLIGHT_COLOR; 
        if (documentView != null) {
		   // The document view's colour 4 takes precedence over HIGHLIGHT_COLOR.
		   color = documentView.getColor(4);
		}
        
        // Plot style 4 with the POINT symbol has no line to outline, so each data point gets a
        // framed box instead and the method returns early.
        if (style == 4 && symbol == GfxAttributeKeys.SymbolType.POINT) {
            Composite oldComposite = g2.getComposite();
            g2.setPaint(color);

            drawAsHighlightedPoints(g2, renderContext, clipRect);
        
            g2.setComposite(oldComposite);
            return;
        }

        Plot2DDrawingAtom[] atoms = getAllAtoms();
        
        // This is a three-pass outline. Outside Mac, a stroke of thickness + 6 draws in the
        // highlight colour. Next, a stroke of thickness + 3 (4.5 on Mac) draws in white, or in the
        // highlight colour on Mac. For example, thickness 2 gives 8 px and 5 px strokes, leaving a
        // 1.5 px coloured rim on each side.
        int thickness = Math.round(renderState.getThickness());
        BasicStroke stroke = new BasicStroke(thickness + 6.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
        g2.setStroke(stroke);

        float lineWidth = 3.0f;
        if (RuntimePlatform.isMac()) {
            lineWidth = 4.5f;
        }

        // Draw outline around line in the highlight color.
        if (!RuntimePlatform.isMac()) {
            g2.setPaint(color);
            for (int i=0; i<atoms.length; i++) {
                atoms[i].drawOutlineWithoutPaintOverride(g2, renderContext);
            }            
        }
        
        // draw inner outline around line.
        stroke = new BasicStroke(thickness + lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);        
        g2.setStroke(stroke);

        // on mac the inner outline uses the highlight color, elsewhere white
        if (RuntimePlatform.isMac()) {
            g2.setPaint(color);            
        } else {
            g2.setPaint(Color.WHITE);
        }

        // This inner pass runs on every platform, over the same atom list as the outer pass.
        for (int i=0; i<atoms.length; i++) {
            atoms[i].drawOutlineWithoutPaintOverride(g2, renderContext);
        }

        stroke = new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        
        // Only on Mac is the erasing pass drawn with the plain round-capped line stroke; elsewhere
        // it reuses the wider inner stroke.
        if (RuntimePlatform.isMac()) {
            g2.setStroke(stroke);
        }
        
        // clear the line itself out of the highlight
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.5f));

        for (int i=0; i<atoms.length; i++) {
            atoms[i].drawWithoutPaintOverride(g2, renderContext);
            atoms[i].drawOutlineWithoutPaintOverride(g2, renderContext);
        }
        renderContext.setCloneGCForClip(oldClipValue);
    }
    
    /**
     * Draw atoms necessary for showing the rollover display
     * @param g2
     * @param renderContext
     */
    protected void drawRolloverAtoms(Graphics2D g2, WmiRenderContext renderContext, boolean screenDraw) {
        // Sampled rollover arrays contain null slots between the built entries, so nulls are
        // skipped.
        if (rolloverAtoms != null) {
            for (int i=0; i<rolloverAtoms.length; i++) {
                if (rolloverAtoms[i] != null) {
                    rolloverAtoms[i].drawWithoutPaintOverride(g2, renderContext);
                }
            }
        }
    }

    public int getPlotStyle() {
        return renderState.getPlotstyle();
    }

    public GfxAttributeKeys.SymbolType getSymbol() {
        return renderState.getSymbol();
    }

    public int getSymbolSize() {
        return renderState.getSymbolSize();
    }

    public float getLineThickness() {
        return renderState.getThickness();
    }

    public int getTextHorizontalAlignment() {
        return renderState.getTextHorizontalAlignment();
    }

    public int getTextVerticalAlignment() {
        return renderState.getTextVerticalAlignment();
    }
    
    /**
     * The no-argument form returns null here.
     */
    public Rectangle2D getTextBoundingBox() {
        return null;
    }

    /**
     * Compute the screen bounding box of the given text in this component's font.
     * @return The bounding box for the text, or null if it cannot be computed.
     */
    public Rectangle2D getTextBoundingBox(String text) {
        // Measures with the screen font render context. The result is null when the font, the
        // context or the text is missing.
        Rectangle2D screenBounds = null;
        Font f = this.getFont();
	    FontRenderContext frc = WmiFontMetrics.getScreenContext();
	    if (f != null && frc != null && text != null) {
		    screenBounds = f.getStringBounds(text, frc);
	    }
            
	    return screenBounds;
    }

    public int getPixelSymbolSize(){
        return getPixelSymbolSize(getSymbolSize());
    }

    /**
     * Scales by the current symbol factor and truncates, with a floor of 1. For example, size 10
     * with factor 0.5 gives 5, and with factor 0.05 it gives 0, which becomes 1.
     */
    public int getPixelSymbolSize(int symbolSize) {
        int pixelSize = (int)(symbolSize * symbolFactor);

        if (pixelSize < 1) {
            pixelSize = 1;
        }

        return pixelSize;
    }

    protected abstract void createAtoms(int plotStyle, Color[] colors) throws WmiNoReadAccessException;
    
    /**
     * Each early return leaves rolloverAtoms as it was. Point components (drawing dimension 0)
     * reuse their atoms directly. Lines and areas build marker atoms, and areas (dimension 2) also
     * close the curve.
     */
    protected void createRolloverAtoms(int plotStyle) throws WmiNoReadAccessException {
        
        if (!isSelectable() || atoms == null) {
            return;
        }
        
        PlotCanvasView canvasView  = findCanvasView();
        if (canvasView == null) {
            return;
        }
        WmiModel model = getModel();
        if (model == null) {
            return;
        }
        int viewNumber = ((PlotAttributeSet) model.getAttributesForRead()).getViewNumber();            
        Plot2DViewView viewView = (Plot2DViewView) canvasView.getView(viewNumber);
        
        if (viewView == null) {
            return;
        }
        Rectangle2D.Float pixelBounds = viewView.getPixelRangeBounds();
        
        Paint rolloverColor = renderState.getPaint();
        PlotSymbolSprite symbol = createRolloverSprite(rolloverColor);
        
        rolloverAtoms = new Plot2DDrawingAtom[atoms.length];
        if (getDrawingDimension() == 0) {
            for (int i=0; i<atoms.length; i++) {
                rolloverAtoms[i] = atoms[i];
            }            
        } else {
            // Sampling keeps about 400 marker atoms at most. For example, 1000 atoms give a stride
            // of 1000 / 400 + 1 = 3, so indices 0, 3, 6 and so on are built and the rest stay
            // null.
            int numAtoms = (atoms.length / 400) + 1;
            for (int i=0; i<atoms.length; i+=numAtoms) {
                rolloverAtoms[i] = createRolloverAtomWithIntermediatePoints(atoms[i], getDrawingDimension() == 2, pixelBounds, symbol);
            }
        }
    }
    
    /**
      * Method returns the sprite to use for pixel points
      * @return the rollover sprite
      */
    protected final PlotSymbolSprite createRolloverSprite() {
        return createRolloverSprite(Color.black);  
    }
    
    /**
      * Method returns the sprite to use for pixel points
      * @return the rollover sprite
      */
    protected final PlotSymbolSprite createRolloverSprite(Paint color) {
        // A paint that is not a plain Color falls back to black. The marker is 4 symbol units
        // larger than the plot symbol, scaled by symbolFactor.
        PlotSymbolSprite symbol = null;
        Color c = Color.BLACK;
        if (color instanceof Color) {
            c = (Color)color;
        }
        int pixelSize = (int)((getSymbolSize() + 4) * symbolFactor);
        int dimension = getDrawingDimension();
        int style = getPlotStyle();
        
        // Style 1 caps the dimension at 1, and styles 3 and 4 force it to 0. Dimension 0 gives a
        // black box, 1 a solid diamond in the colour, and 2 a solid box at half size.
        if (style == 1 && dimension > 1) {
            dimension = 1;
        } else if ((style == 4 || style == 3) && dimension > 0) {
            dimension = 0;
        }
        
        if (dimension == 0) {
            GfxAttributeKeys.SymbolType symbolType = GfxAttributeKeys.SymbolType.BOX;
            symbol = SymbolSpriteFactory.createSprite(getDocumentView(), symbolType, pixelSize, Color.BLACK);
        } else if(dimension == 1) {
            GfxAttributeKeys.SymbolType symbolType = GfxAttributeKeys.SymbolType.SOLIDDIAMOND;
            symbol = SymbolSpriteFactory.createSprite(getDocumentView(), symbolType, pixelSize, c);
        } else {
            GfxAttributeKeys.SymbolType symbolType = GfxAttributeKeys.SymbolType.SOLIDBOX;
            symbol = SymbolSpriteFactory.createSprite(getDocumentView(), symbolType, pixelSize/2, c);
        }
        return symbol;
    }

    
    /**
     * Calculate the bounding box border before layout.
     */
    public void preLayoutCalculations()
        throws WmiNoReadAccessException
    {
        // Fills boundingBoxBorder, which layoutView's clip rectangle and the layout limit
        // enumeration read directly.
        calculateBoundingBoxBorder();
    }
    
	/**
	 * Collect candidates for the component view in the supplied set.
	 * @param candidateSet
	 * @param location
	 */
	public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> candidateSet, Point2D location, float maxDistanceSquared) {
        // Adds at most one candidate, for the closest atom, and only if that atom is strictly
        // closer than maxDistanceSquared. Components in an animation frame that is not the shown
        // frame contribute nothing.
        if (!isSelectable()) {
            return;
        }
        // frame number
        boolean isInVisibleFrame = true;
        WmiModel currentModel = getParentView().getModel();
		if (currentModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
		    PlotMainModel plo = (PlotMainModel) findPlotView().getModel();
		    isInVisibleFrame = ((Plot2DAnimationFrameModel)currentModel).getFrameNumber() == plo.getFrameNumber();
		}
		
		if (isInVisibleFrame) {
			float lowestDistance = maxDistanceSquared;
			float nearestSymbolSize = 0.0f;
			// The tree query is a 20 x 20 pixel square centred on the location. Atoms whose boxes
			// lie entirely outside it are never measured, even if maxDistanceSquared would reach
			// them.
			if (atomTree != null) {
	        	// The query area is a trade-off: too big is a big slowdown, too small and things close to
	        	// the border will not be found.
	    
	        	Rectangle nearPoints = new Rectangle((int)(location.getX() - 10.0), (int)(location.getY() - 10.0)
	    				, 20, 20);
	        	ArrayList atomList = new ArrayList();
	        	atomTree.fetchElements(nearPoints, atomList);
	    
				for (int i=0; i<atomList.size(); i++) {
					Plot2DDrawingAtom currentAtom = (Plot2DDrawingAtom)atomList.get(i);
					if (currentAtom.shouldBeConsideredNear(location, maxDistanceSquared)) {
		            	float distance = currentAtom.distanceFrom(location, this);
		            	if (distance < lowestDistance) {
			    	    	lowestDistance = distance;
			    	    	nearestSymbolSize = (float)currentAtom.getApproximateSize();
		            	} 
					}
				}
			} else {
		        for (int i=0;i<atoms.length;i++) {
					if (atoms[i].shouldBeConsideredNear(location,maxDistanceSquared)) {
		                float distance = atoms[i].distanceFrom(location, this);
		                if (distance < lowestDistance) {
							lowestDistance = distance;
							nearestSymbolSize = (float)atoms[i].getApproximateSize();
		                }
					}
		        }
			}
			
			
			// The reported dimension comes from the plot style: 2 for styles 2 and 3, 1 for style
			// 1, and 0 otherwise. It is capped by the model's drawing dimension.
			if (lowestDistance < maxDistanceSquared) {
			    int dimension = 0;
			    
			    if (getPlotStyle() == 2 || getPlotStyle() == 3) {
			        dimension = 2;
			    } else if (getPlotStyle() == 1) {
			        dimension = 1;
			    }
			    if (getDrawingDimension() < dimension) {
			        dimension = getDrawingDimension();
			    }
			    
			    // Points subtract the symbol size and lines subtract the stroke thickness, which
			    // favours larger marks when candidates are compared.
			    if (dimension == 0) {
			        lowestDistance -= renderState.getSymbolSize();
			    }
			    
			    if (dimension == 1) {
                    lowestDistance -= renderState.getThickness();
			    }
			
		        candidateSet.add(new PlotView.NearestCandidate(lowestDistance,0,getModel().getTag(),this, dimension, nearestSymbolSize));
			}
		}		
	}
        
	/**
	 * Get the drawing dimension of this plot.  0 for points, 1 for lines, 2 for filled areas.
	 * @return the drawing dimension
	 */
	protected int getDrawingDimension() {
	    // Falls back to 0, which means points, when there is no model.
	    AbstractPlotComponentModel model = (AbstractPlotComponentModel)getModel();
	    if (model != null) {
	        return model.getDrawingDimension();
	    }
	    return 0;
	}
	
	/**
	 * Draw a highlight around the current component
	 * @param g2 The graphics context.
	 * @param renderContext The current rendering context.
	 */
	 public void drawHighlight(Graphics2D g2, WmiRenderContext renderContext) {
	    // Draws the highlight into a transparent ABGR image the size of the whole plot, then
	    // composites it onto g2 with SrcOver at the render context's offset. This lets the CLEAR
	    // passes cut holes without erasing the real plot.
	    if (!isSelectable() || !isInVisibleFrame()) {
            return;
        }
        
        PlotCanvasView canvasView  = findCanvasView();        
	    PlotMainView  plotView = findPlotView();
	    
	    if (plotView == null || canvasView == null) {
            return;
        }
        
        // Draw the plot into this image.
    	BufferedImage offscreenImage = new BufferedImage(
    	    plotView.getWidth(), 
    	    plotView.getHeight(), 
    	    BufferedImage.TYPE_4BYTE_ABGR);
    	Graphics2D offscreenG2 = offscreenImage.createGraphics();
        offscreenG2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
	    offscreenG2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);         	    
	    offscreenG2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        offscreenG2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    	    
	    // draw highlight
    	Point offsetPoint = new Point(renderContext.getHorizontalOffset(), renderContext.getVerticalOffset());
        // The translation comes before the clip, so clipShape is applied in canvas coordinates, as
        // it was built in layoutView.
        offscreenG2.translate(canvasView.getHorizontalOffset(), canvasView.getVerticalOffset());
    	if (clipShape != null) {
            offscreenG2.clip(clipShape);
    	}
        
        // A null clip rectangle means no culling while highlighting.
        drawAtomsHighlighted(offscreenG2, renderContext, null);
        
        Composite orginalComposite = g2.getComposite();
        
        g2.setComposite(AlphaComposite.SrcOver);
         
        AffineTransform transform = AffineTransform.getTranslateInstance(offsetPoint.getX(), offsetPoint.getY());
	    g2.drawImage(offscreenImage, transform, null);

        g2.setComposite(orginalComposite);
	}
    
    /**
     * The tree path sizes each box as symbolSize * symbolFactor, while the array path passes a
     * fixed size of 10.
     */
    public void drawAsHighlightedPoints(Graphics2D g2, WmiRenderContext renderContext, Rectangle clipRect) {
        if (atomTree != null) {
    		ArrayList atomList = new ArrayList();
    		atomTree.fetchElements(null,atomList);
	    
    		// Draw the atoms as points.
    		for (int i=0; i<atomList.size(); i++) {
    			Plot2DDrawingAtom currentAtom = (Plot2DDrawingAtom)atomList.get(i);
                
                // Every data point of every atom gets its own box.
                for(int pointNumber = 0; pointNumber < currentAtom.getNumberOfPoints(); pointNumber++) {
                    drawOnePointHighlighted(g2, (int)currentAtom.getX(pointNumber), (int)currentAtom.getY(pointNumber), (int)(getSymbolSize() * symbolFactor));
                }
    		}
    	} else if (atoms != null) {
        	for (int i=0; i<atoms.length; i++) {
            	if (atoms[i] != null) {
					for(int pointNumber = 0; pointNumber < atoms[i].getNumberOfPoints(); pointNumber++) {
						drawOnePointHighlighted(g2, (int)atoms[i].getX(pointNumber), (int)atoms[i].getY(pointNumber), 10);
					}
	        	}
        	}
    	}
    }

    /**
     * For point (50, 40) and size 10, halfSize is 5. The frame spans x from round(50 - 5 - 3) = 42
     * to round(50 + 5 + 3 + 1) = 59, and y the same way from 32 to 49. The white band is inset by
     * 1.5, and a 12 x 12 hole at (45, 35) is then cleared.
     */
    private void drawOnePointHighlighted(Graphics2D g2, int xPoint, int yPoint, int symbolSize) {
        int halfSize = symbolSize / 2;
        int startX = Math.round(xPoint - halfSize - HIGHLIGHT_BORDER_THICKNESS*2);
        int startXWithWhiteBorder = Math.round(xPoint + halfSize + HIGHLIGHT_BORDER_THICKNESS*2 + 1);
        int startY = Math.round(yPoint - halfSize - HIGHLIGHT_BORDER_THICKNESS*2);
        int startYWithWhiteBorder = Math.round(yPoint + halfSize + HIGHLIGHT_BORDER_THICKNESS*2 + 1);

        // Keep the highlight box inside the component, with a 1 pixel inset.
        if (startX < getHorizontalOffset() + 1) {
            startX = getHorizontalOffset() + 1;
        }
        if (startY < getVerticalOffset() + 1) {
            startY = getVerticalOffset() + 1;
        }
        if (startXWithWhiteBorder > getHorizontalOffset() + getWidth()) {
            startXWithWhiteBorder = getHorizontalOffset() + getWidth();
        }
        if (startYWithWhiteBorder > getVerticalOffset() + getHeight()) {
            startYWithWhiteBorder = getVerticalOffset() + getHeight();
        }

        WmiMathDocumentView documentView = getDocumentView();

    	Color highlightColor = documentView != null ? documentView.getColor(4) : HIGHLIGHT_COLOR;
        // Src replaces the destination pixels, so the white band overwrites the coloured fill
        // instead of blending with it.
        g2.setComposite(AlphaComposite.Src);
        g2.setPaint(highlightColor);
        g2.fillRect(startX, startY, startXWithWhiteBorder - startX, startYWithWhiteBorder - startY);
        g2.setPaint(Color.white);
        g2.fillRect(Math.round(startX + HIGHLIGHT_BORDER_THICKNESS), Math.round(startY + HIGHLIGHT_BORDER_THICKNESS),
                Math.round(startXWithWhiteBorder - startX - 2 * HIGHLIGHT_BORDER_THICKNESS),
                Math.round(startYWithWhiteBorder - startY - 2 * HIGHLIGHT_BORDER_THICKNESS));

        // clear to transparent
        g2.setComposite(AlphaComposite.Clear);
        // Clear makes the square over the point transparent, so the point drawn underneath shows
        // through the frame.
        g2.fillRect(xPoint - halfSize, yPoint - halfSize, 2*halfSize + 2, 2*halfSize + 2);
    }

    /**
     * Draw a rollover particular to this component
     * @param g2 The graphics context.
     * @param renderContext The current rendering context.
     */
    public void drawRollover(Graphics2D g2, WmiRenderContext renderContext) {
        
        // Drawing is skipped for components that are not selectable or not in the displayed
        // animation frame.
        if (isSelectable() && isInVisibleFrame()) {

            PlotCanvasView canvasView  = findCanvasView();        
            PlotMainView  plotView = findPlotView();
        
            if (plotView != null && canvasView != null) {
            
                // Rendering hints, paint and stroke are saved here and restored at the end.
                // Antialiasing is turned off for the markers.
                RenderingHints originalHints = g2.getRenderingHints();
                g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
                g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);         	    
	            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                Paint originalPaint = g2.getPaint();
                
                Stroke originalStroke = g2.getStroke();
                // Applies this component's state, such as its paint, to g2 before the markers are
                // drawn; restoreGraphics undoes it afterwards.
                renderState.setGraphics(g2);

                // A zero-width stroke draws the thinnest possible line.
                g2.setStroke(new BasicStroke(0.00f));
                drawRolloverAtoms(g2, renderContext, renderContext.isScreenDraw());

                // restore original paint
                renderState.restoreGraphics(g2);
                g2.setStroke(originalStroke);
                g2.setPaint(originalPaint);
            
                g2.setRenderingHints(originalHints);
            }
        }
    }

    /**
     * Only a parent animation frame can hide the component, and only when its frame number differs
     * from the main plot model's current frame.
     */
    protected boolean isInVisibleFrame() {
        if (getParentView() == null) {
            return true;
        }
        WmiModel currentModel = getParentView().getModel();
        
        if (currentModel == null ||  currentModel.getTag() != PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
            return true;
        }
        
        PlotMainModel plo = (PlotMainModel) findPlotView().getModel();            
        return ((Plot2DAnimationFrameModel)currentModel).getFrameNumber() == plo.getFrameNumber();
    }

    
    /**
     * 2D plot components can be selected in any plotstyle.
     * @return true
     */
    public boolean isSelectable() {
        return true;
    }
    
    /**
     * Drops points within 20 px of the previous kept point and adds evenly spaced points across
     * gaps longer than 200 px. Points outside pixelBounds are discarded. The result is null when
     * the atom has no points or no point survives.
     */
    protected static Plot2DDrawingAtom createRolloverAtomWithIntermediatePoints(Plot2DDrawingAtom oldAtom, boolean fillInCurve, Rectangle2D pixelBounds, PlotSymbolSprite symbol) {
        Plot2DDrawingAtom newAtom = null;
        int numAtoms = oldAtom.getNumberOfPoints();
        if (numAtoms > 0) {            
            if (fillInCurve) {
                // One extra iteration wraps from the last point back to the first, closing the
                // curve.
                numAtoms+=1;
            }
            float[] xVals = new float[numAtoms];
            float[] yVals = new float[numAtoms];
            
            // The first point is truncated to whole pixels, unlike the later points.
            xVals[0] = (int)(oldAtom.getX(0));
            yVals[0] = (int)(oldAtom.getY(0));
            
            int numValidPoints=1;
            ArrayList points = new ArrayList(numAtoms);
            
            
            for (int i=1; i<numAtoms; i++) {
                int index1 = i;
                int index2 = i-1;
                
                if (i >= oldAtom.getNumberOfPoints()) {
                    index1 = 0;
                    index2 = oldAtom.getNumberOfPoints()-1;
                }

                xVals[numValidPoints] = oldAtom.getX(index1);
                yVals[numValidPoints] = oldAtom.getY(index1);

                double distance = (xVals[numValidPoints]-xVals[numValidPoints-1])*(xVals[numValidPoints]-xVals[numValidPoints-1]) + (yVals[numValidPoints]-yVals[numValidPoints-1])*(yVals[numValidPoints]-yVals[numValidPoints-1]);

                // A point within 20 px of the last kept point is not kept, and its slot is
                // overwritten on the next pass.
                if (distance > CLOSEST_SYMBOLS_SQUARED) {

                    numValidPoints++;
                
                    if (distance > FURTHEST_SYMBOLS_SQUARED*4) {
                        // For example, a 300 px gap (squared distance 90000) gives sqrt(9) = 3
                        // extra points at one-third, two-thirds and the full step from index2 to
                        // index1.
                        int extraValues = (int)Math.sqrt(distance/FURTHEST_SYMBOLS_SQUARED);
                        for (int j=1; j<=extraValues; j++) {
                            float xVal = (oldAtom.getX(index1) * j)/extraValues + (oldAtom.getX(index2) * (extraValues-j))/extraValues;
                            float yVal = (oldAtom.getY(index1) * j)/extraValues + (oldAtom.getY(index2) * (extraValues-j))/extraValues;
                            if (pixelBounds == null || pixelBounds.contains(xVal, yVal)) {
                                points.add(new Point2D.Float(xVal, yVal));
                            }    
                        }
                    }                
                }
            }
            
            // If the curve should be filled in, set the last point to the first point on the curve.
            if (numValidPoints < xVals.length) {
                float xVal = fillInCurve ? oldAtom.getX(0) : oldAtom.getX(oldAtom.getNumberOfPoints()-1);
                float yVal = fillInCurve ? oldAtom.getY(0) : oldAtom.getY(oldAtom.getNumberOfPoints()-1);

                if (pixelBounds != null && pixelBounds.contains(xVal, yVal)) {
                    double distance = (xVal-xVals[numValidPoints-1])*(xVal-xVals[numValidPoints-1]) + (yVal-yVals[numValidPoints-1])*(yVal-yVals[numValidPoints-1]);
                    // If the end point is close to the previous point, it replaces that point.
                    if (distance < CLOSEST_SYMBOLS_SQUARED) {
                        xVals[numValidPoints-1] = xVal;
                        yVals[numValidPoints-1] = yVal;
                    } else {
                        xVals[numValidPoints] = xVal;
                        yVals[numValidPoints] = yVal;
                        numValidPoints++;
                    }
                }
            }
            
            // Interpolated points come first in the list, followed by the kept points in curve
            // order.
            for (int i=0; i<numValidPoints; i++) {
                if (pixelBounds == null || pixelBounds.contains(xVals[i], yVals[i])) {
                    points.add(new Point2D.Float(xVals[i], yVals[i]));
                }
            }
            
            if (points.size() > 0) {
                float[] newXVals = new float[points.size()];
                float[] newYVals = new float[points.size()];
                
                int newIndex = 0;
                        
                for (int i=0; i<points.size(); i++) {
                    Point2D point = (Point2D)points.get(i);
                    if (point != null) {
                        newXVals[newIndex] = (float)point.getX();
                        newYVals[newIndex] = (float)point.getY();
                        newIndex++;
                    }
                }
                if (newXVals.length > 0) {
                   newAtom = Plot2DAtomFactory.createPointAtom(symbol, newXVals, newYVals);
                }
            }
        }
        return newAtom;
    }    

    protected void calculateBoundingBoxBorder() 
        throws WmiNoReadAccessException
    {
        // The base border is zero.
        boundingBoxBorder = 0;
    }
    
    public int getBoundingBoxBorder() 
        throws WmiNoReadAccessException
    {
        // A negative value means the border has not been computed yet.
        if (boundingBoxBorder < 0) {
            calculateBoundingBoxBorder();
        }
        return boundingBoxBorder;
    }

    /**
     * This inner class provides an enumeration of the properties for
     * this plot component which help determine layout for the
     * component.  The enumeration must implement
     * PlotLayoutLimitEnumeration, which is included in this package.
     * Most all 2D components can use the following inner class,
     * although some specific components may wish to return values
     * based on different or additional criteria.
     * 
     */
    public class
    PlotLayoutLimitGeneralEnumeration
	implements PlotLayoutLimitEnumeration
    {
	/**
	 * limits are the caller's range limits; model and viewNumber are captured when the enumeration
	 * is built.
	 */
	double[] limits = null;
	boolean returnedData = false;
	// viewNumber needs to be initialized to 0 for the case that we
	// return no data; at least viewNumber must be initialized.
	int viewNumber = 0;
	AbstractPlotComponentModel model = null;
	
	/**
	 * Construct new enumeration with the range limits given by
	 * the first 4 elements of the input array.
	 *
	 * @param dataRangeLimits A double array, of at least length
	 * 4, with the first elements specifying the data range limits
	 * values determined by this enumeration will be limited to.
	 */
	public
	PlotLayoutLimitGeneralEnumeration(double[] dataRangeLimits)
	    throws WmiNoReadAccessException
	{
	    super();
	    // Only the first four elements of the limits are described as used, so shorter arrays are
	    // rejected immediately.
	    if (dataRangeLimits.length < 4) {
		throw new IllegalArgumentException("PlotLayoutLimitCurveEnumeration constructor argument must have a length of at least 4.");
	    }
	    this.limits = dataRangeLimits;
	    this.model = (AbstractPlotComponentModel) AbstractPlot2DComponentView.this.getModel();
	    if (model != null) {
		// viewNumber stays 0 when there is no model.
		this.viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
	    }
	}
    
	/**
	 * Whether this enumeration has any more data to return.
	 * PlotLayoutLimitGeneralEnumeration is only capable of exposing
	 * a single set of limit data, the full model extents within
	 * the given data limits (if any).
	 *
	 * @return boolean indicating whether the enumeration
	 * contains more elements.
	 */
	public boolean
	hasMoreElements() {
	    // This enumeration yields exactly one element.
	    return !this.returnedData;
	}
    
	/**
	 * Retrieve next available layout limit data.
	 *
	 * @return The struct (LayoutLimitData) containing layout
	 * limit data.  Note that this call creates a new
	 * LayoutLimitData instance each time.
	 *
	 * @exception java.util.NoSuchElementException if the enumeration
	 * has no more data to return.  
	 */
	public LayoutLimitData
	nextElement() {
	    if (this.returnedData) {
		throw new NoSuchElementException();
	    }
	    // Extents are computed on demand. The same boundingBoxBorder is used on all four sides and
	    // read from the enclosing view at call time.
	    double[] extents = this.model.getDataExtentsWithinLimits(this.limits);
	    this.returnedData = true;
	    return new LayoutLimitData(extents,
				       boundingBoxBorder,
				       boundingBoxBorder,
				       boundingBoxBorder,
				       boundingBoxBorder,
				       this.viewNumber);
	}
    }

    /**
     * A negative view number accepts any view. Otherwise the component's own view number must
     * match. All other cases get the empty enumeration.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] viewExtents, int viewNumber)
	throws WmiNoReadAccessException
    {
	PlotLayoutLimitEnumeration dataEnum = null;
	
	WmiModel model = this.getModel();
	if (model != null) {
	    if (viewNumber >= 0) {
		int ourViewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
		if (viewNumber == ourViewNumber) {
		    dataEnum = new PlotLayoutLimitGeneralEnumeration(viewExtents);
		}
	    } else {
		dataEnum = new PlotLayoutLimitGeneralEnumeration(viewExtents);
	    }
	}
	if (dataEnum == null) {
	    dataEnum = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
	}
	return dataEnum;
    }

    protected float getSymbolFactor() {
        return symbolFactor;
    }

    /**
     * Distances are squared pixel distances. minDist is lowered only when something closer is
     * found, so callers can chain several components. The pixel conversion is cached in
     * convertedData until layoutView clears it.
     */
    protected float getNearestPlotData(Point2D pixelPoint, float minDist, boolean doInterpolation, Point2D result, Point2D pixelResult) throws WmiNoReadAccessException {
    	if (convertedData == null) {
    		AbstractPlotComponentModel model = (AbstractPlotComponentModel)this.getModel();
    		if (model != null) {
    			PlotAttributeSet attrs = (PlotAttributeSet)model.getAttributesForRead();
    			int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(attrs);
    			// Assumes the canvas view and the component's view are present whenever a model
    			// exists.
    			Plot2DViewView view = (Plot2DViewView)this.findCanvasView().getView(viewNumber);
    			
    			convertedData = view.convertGfxArray(model.getData(), model.getCoordinateSystem());
    		}
    	}
    	if (convertedData != null) {
            // Segment interpolation needs both the caller's request and the component's
            // permission, and the base class refuses it.
            if (doInterpolation &&
                allowProbeInterpolation()) {
                minDist = getNearestLinePlotData(pixelPoint, minDist, result, pixelResult);
            } else {
                minDist = getNearestPointPlotData(pixelPoint, minDist, result, pixelResult);
            }
        }
        return minDist;
    }

    boolean allowProbeInterpolation() {
        return false;
    }

    protected final float getNearestLinePlotData(Point2D pixelPoint, float minDist, Point2D result, Point2D pixelResult) {
        // Each structure contributes segments between consecutive points, plus a closing segment
        // from the last point to the first when the structure is closed.
        for (int i=0; i<this.convertedData.getStructureCount(); i++) {
			for (int j=0; j<this.convertedData.getValueCount(i); j++) {
			    float newDistance = Float.MAX_VALUE;
		    	Plot2DViewView view = null;
			    Point2D.Float pixelCoordResult = new Point2D.Float();
			    if (j < this.convertedData.getValueCount(i)-1) {
			        newDistance = nearestToLineSegment(i, j, j+1, (float)pixelPoint.getX(), (float)pixelPoint.getY(), pixelCoordResult);
			    } else if (this.convertedData.isClosed(i)) {
		            newDistance = nearestToLineSegment(i, j, 0, (float)pixelPoint.getX(), (float)pixelPoint.getY(), pixelCoordResult);
			    }
			    if (newDistance < minDist) {
			        minDist = newDistance;
					// Now we need to set the result and return.
					WmiModel model = this.getModel();
					// On an improvement, the nearest pixel point is converted back to plot
					// coordinates under a non-blocking read lock. If the lock is not granted,
					// minDist still drops but result and pixelResult keep their old values.
					if (model != null && WmiModelLock.readLock(model, false)) {
					    try {
							if (view == null) {
							    int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
							    PlotCanvasView canvasView = this.findCanvasView();
							    view = (Plot2DViewView)canvasView.getView(viewNumber);							    
							}
							Point2D pt = view.convertPixelsToCoordinates(pixelCoordResult);
							result.setLocation(pt);
							pixelResult.setLocation(pixelCoordResult);
					    } catch (WmiNoReadAccessException e) {
							e.printStackTrace();
					    } finally {
							WmiModelLock.readUnlock(model);
					    }
					}
			    }
			}
		}
        return minDist;
    }

    /**
     * result takes its values from the original model data at the same (i, j), so the model data
     * and convertedData must have matching structure and value counts.
     */
    protected final float getNearestPointPlotData(Point2D pixelPoint, float minDist, Point2D result, Point2D pixelResult) {
        AbstractPlotComponentModel model = (AbstractPlotComponentModel)this.getModel();
        if (model != null) {
        	GfxArray origData = null;
        	for (int i=0; i<this.convertedData.getStructureCount(); i++) {
    			for (int j=0; j<this.convertedData.getValueCount(i); j++) {
    			    float xpos = this.convertedData.getXValueF(i, j);
    			    float ypos = this.convertedData.getYValueF(i, j);
    			    // calculate squared distance between the pixel point and the data point
    			    float newDistance = (float)((xpos - pixelPoint.getX()) * (xpos - pixelPoint.getX()) +
					   						    (ypos - pixelPoint.getY()) * (ypos - pixelPoint.getY()));
    			    if (newDistance < minDist) {
    			        minDist = newDistance;
    			        // Now we need to set the result and return.
    			        if (origData == null) {
    			        	origData = model.getData();
    			        }
    			    	
    		    	    if (result != null) {
    		    	        result.setLocation(origData.getXValueD(i, j), origData.getYValueD(i, j));
    		    	    }
    		    	    if (pixelResult != null) {
    		    	        pixelResult.setLocation(this.convertedData.getXValueD(i, j), this.convertedData.getYValueD(i, j));
    		    	    }
    		    	}
    			}
        	}
        }

        return minDist;
    }

    
    // Return the index in the array given a point.
	public int getIndexForPoint(Point2D pixelPoint) {
		// Delegates straight to the model; the model must be an AbstractPlotComponentModel.
		return ((AbstractPlotComponentModel)this.getModel()).getIndexForPoint(pixelPoint);
    }
    
	/**
	 * Squared distance from (px, py) to the segment between points j1 and j2 of
	 * structure i; the nearest point on the segment is stored in result.
	 */
    private float nearestToLineSegment(int i, int j1, int j2, float px, float py, Point2D result) {
		float x1 = this.convertedData.getValueF(i, GfxDimension.X_DIMENSION, j1);
		float y1 = this.convertedData.getValueF(i, GfxDimension.Y_DIMENSION, j1);
		float x2 = this.convertedData.getValueF(i, GfxDimension.X_DIMENSION, j2);
		float y2 = this.convertedData.getValueF(i, GfxDimension.Y_DIMENSION, j2);
	    float u = ((x2-x1)*(px-x1) + (y2-y1)*(py-y1));
	    float distanceSQ;
	    // A zero-length segment gives u = 0, so it falls into this branch and returns point A
	    // without dividing by zero.
	    if (u <= 0.0) {
	        if (result != null) {
	            result.setLocation(x1, y1);
	        }
	        distanceSQ = (px-x1)*(px-x1) + (py-y1)*(py-y1);
	    } else {
			float dist = (x2-x1)*(x2-x1) + (y2-y1)*(y2-y1);
			if (dist <= u) {
			    // take point 2
		        if (result != null) {
		            result.setLocation(x2, y2);
		        }
			    distanceSQ = (px-x2)*(px-x2) + (py-y2)*(py-y2);			    
			} else {
			    // do interpolation
			    u /= dist;
			    
			    float x = x1 + u*(x2-x1);
			    float y = y1 + u*(y2-y1);
		        if (result != null) {
		            result.setLocation(x, y);
		        }
			    distanceSQ = (x-px)*(x-px) + (y-py)*(y-py);
			}
	    }
	    return distanceSQ;
    }
}
