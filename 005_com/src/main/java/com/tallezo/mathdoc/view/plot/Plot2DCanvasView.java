package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiViewSearch;
import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.plot.Plot2DCanvasMouseListener;
import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.controller.plot.PlotContextValueListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotHoverContentModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.font.TextLayout;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Manages the actual canvas on which a 2-D coordinate system is displayed.
 * This canvas contains the maximal area of a 2-D graphic component in which one (or more)
 * data sets as well as multiple coordinate systems can be drawn.
 *
 */
public class Plot2DCanvasView extends AbstractPlotContainerView implements WmiContainerView, PlotCanvasView {
    /** Selection tolerance used when checking whether the cursor is on a plot */
    static final float DATA_LINE_DISTANCE = 1000.0f;
    /** Distance at which the cursor is close enough to the plot to be considered in the telescopic view */
    static final float NEAR_CURSOR = 100.0f;
    /** Distance in pixels used when looking for the plot view nearest to the cursor. */
    static final float MIN_DISTANCE_BETWEEN_VIEWS = 20f;
    
    /** How much to offset left from its calculated position */
    int forcedLeftOffset = 0;

    /** How much to offset right from its calculated position */
    int forcedRightOffset = 0;
    
    private List<PlotContextValueListener> listenerList = new ArrayList<PlotContextValueListener>();
    private PlotView rolloverView = null;
    protected Plot2DViewView[] currentViews = null;
    private Line2D dynamicLine = null;
    private Point2D crossPoint = null;
    private Point2D crossPlotPoint = null;
    private String[] reportText = null;
    private Reporter reporter = null;
    
    private boolean cartesian = true;

    /**
     * The flag used to indicate that the user is currently creating a rubber band
     * for the purpose of zooming.
     */
    protected boolean rband = false;
    private Point2D rbStart;
    private Point2D rbEnd;

    /**
     * The actual rubber band displayed for the user. 
     */
    protected Rectangle2D rbRect = null;
    private static PlotGraphicsState rbGS = null;
    
    /**
     * A flag to lock the view mapping during animation.
     */
    protected boolean lockViewMappings = false;

    public Plot2DCanvasView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * Constructor with an explicit parent view.
     *
     * @param model  model that describes this canvas
     * @param view   the document view
     * @param parent the parent view
     */
    public Plot2DCanvasView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    public void addContextValueListener(PlotContextValueListener listener) {
        synchronized (this.listenerList) {
            if (!this.listenerList.contains(listener)) {
                this.listenerList.add(listener);
            }
        }
    }

    public void removeContextValueListener(PlotContextValueListener listener) {
        synchronized (this.listenerList) {
            if (this.listenerList.contains(listener)) {
                this.listenerList.remove(listener);
            }
        }
    }

    private void firePointProbeEvent(Point2D point) {
        if (point == null) {
            return;
        }
        
        // Listeners are called while the list lock is held, so other threads adding or removing
        // listeners wait. A listener must not add or remove listeners from inside updateValues,
        // because the for-each would then fail with ConcurrentModificationException.
        synchronized(this.listenerList) {
            double[] values = null;
            // A NaN in either coordinate means no valid point, so listeners receive null rather
            // than an array.
            if (!Double.isNaN(point.getX()) && !Double.isNaN(point.getY())) {
                values = new double[]{point.getX(), point.getY()};
            }
            
            for (PlotContextValueListener listener : this.listenerList) {
                listener.updateValues(values);
            }
        }
    }

    public Point2D convertPixelsToPlotCoordinates(Point2D p) throws WmiNoReadAccessException {
        Point2D coords = null;

        int index = 0;
        Plot2DViewView view = null;
        // This walks view numbers 0, 1, 2 and stops at the first number with no view. Views must
        // therefore be numbered without gaps, or later views are never tested. It returns null
        // when the point lies in no view's pixel range.
        while ((view = (Plot2DViewView) this.getView(index++)) != null) {
            Rectangle2D r = view.getPixelRangeBounds();
            if (r.contains(p)) {
                coords = view.convertPixelsToCoordinates(p);
                break;
            }
        }

        return coords;
    }

    public Point2D convertPlotCoordinatesToPixels(Point2D p, int index) throws WmiNoReadAccessException {
        Plot2DViewView view = (Plot2DViewView) this.getView(index);
        Plot2DViewModel viewModel = (Plot2DViewModel) view.getModel();

        Point2D pixels = view.convertOnePoint(p.getX(), p.getY(), viewModel.getCoordinateSystem());

        return pixels;
    }

    /**
     * Find the bounds of the pixel range by the view number
     * @param viewNumber the view number
     * @return The bound of the given view number
     */
    public Rectangle2D.Float getPixelRangeBounds(int viewNumber) {
        return ((Plot2DViewView) this.getView(viewNumber)).getPixelRangeBounds();
    }

    /**
     * Standard WmiView call to set the view up so that it can be displayed properly
     *
     * @see WmiView#layoutView()
     */
    public void layoutView() throws WmiNoReadAccessException {
        if (!this.isLayoutValid()) {
            this.setupAllStates();
            
            // Do any preliminary calculations
            this.preLayoutCalculations();
            
            // Initialize the axes
            WmiViewSearch axisViews = WmiViewSearcher.searchDepthFirstForward(this, WmiViewSearcher.matchViewClass(Plot2DAxisView.class));
            for (Iterator i = axisViews.iterator(); i.hasNext();) {
                Plot2DAxisView axis = (Plot2DAxisView) i.next();
                // Axes compute their pixel shift before the view mappings are adjusted below.
                axis.calculatePixelShift();
            }
            
            // Push the auto-calculations into the pixelMapper in the 2D view
            this.adjustViewMappings();
            
            // Now set all of the render states
            this.setRenderState();
            
            // resize all child components to the full area of this container
            int count = this.length;
            for (int i = 0; i < count; i++) {
                WmiView view = this.getChild(i);
                if (view instanceof WmiPositionedView) {
                    ((WmiPositionedView) view).setWidth(this.width);
                    ((WmiPositionedView) view).setHeight(this.height);
                }
                view.invalidate(1);
            }
            
            PlotMainView plotView = this.findPlotView();
            WmiViewSearch drawingViews = WmiViewSearcher.searchDepthFirstForward(this, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
            for (Iterator i = drawingViews.iterator(); i.hasNext();) {
            	G2DDrawingContainerView drawingView = (G2DDrawingContainerView)i.next();
            	drawingView.addEditListener(plotView);
            }
            
            this.dynamicLine = null;
            
            if ((plotView != null) && (plotView.getModel() != null)) {
                PlotMainModel model = (PlotMainModel) plotView.getModel();
                // This flag gates rubber band zooming in isStartRubberBandZoom.
                this.cartesian = (model.getCoordinateSystem() == PlotCoordinateSystem.cartesianCoordinateSystem); 
            }
            
            super.layoutView();
            
            // The canvas is marked valid only after the superclass layout has finished.
            this.markValid(1);
        }
    }
    
    /**
     * Adjust the mappings of all 2-D views to have compatible pixel extents.
     * @throws WmiNoReadAccessException 
     */
    protected void adjustViewMappings() throws WmiNoReadAccessException {
        // Zoomer sets this flag while it animates extents. Recomputing mappings during layout
        // would fight the interpolated extents.
        if (this.lockViewMappings) {
            return;
        }
        
        List data = new ArrayList();
        Plot2DViewView baseView = null;
        
        // Need to get the pixel extents for all views
        int count = this.getChildCount();
        for (int i=0; i < count; i++) {
            if (this.getChild(i) instanceof Plot2DViewView) {
                Plot2DViewView view = (Plot2DViewView)this.getChild(i);
                if ((view.getModel() != null) && 
                    ((view.getModel().getTag() == PlotModelTag.PLOT_2D_VIEW) || (view.getModel().getTag() == PlotModelTag.PLOT_2D_POLAR_VIEW))) {
                    // If several children match, the last one becomes the base view.
                    baseView = view;
                }

                // Every view is reset to the full canvas before reporting its adjustment data.
                view.setPixelExtents(0, width, 0, height);
                view.getMappingAdjustmentData(data);
            }
        }
        
        if (baseView != null) {
            Plot2DViewModel model = (Plot2DViewModel)baseView.getModel();
            if (model != null) {
                double[] extents = model.getCartesianExtents();
                // The base view's cartesian extents, with the forced left and right offsets, are
                // appended last to the collected data.
                data.add(new PlotLayoutLimitEnumeration.LayoutLimitData(extents, 0, 0, this.forcedLeftOffset, this.forcedRightOffset, 0));
            }
        }
        if (baseView != null) {
            baseView.adjustPixelExtents(data);
        }
    }

    public void draw(Graphics g, WmiRenderContext rc, Rectangle dbounds) {
        if (rc.isLayerActive(2)) {
            if (rc.cloneGCForClip()) {
                g = g.create();
            }

            rc.push(this.getHorizontalOffset(), this.getVerticalOffset());

            Graphics2D g2 = (Graphics2D) g;

            // reset the graphics state
            this.renderState.setGraphics(g2);

            // clip the drawing area to the size of the canvas
            Shape clipBounds = g.getClip();
            // The translation and the opposite shift are undone after drawing, and the push is
            // matched by the pop below.
            g.translate(rc.getHorizontalOffset(), rc.getVerticalOffset());
            Point clipTranslate = new Point(rc.getHorizontalOffset(), rc.getVerticalOffset());
            rc.applyShift(-clipTranslate.x, -clipTranslate.y);
            g.clipRect(0, 0, this.width, this.height);

            // make sure we don't draw animation frames that aren't supposed to be drawn
            int frameNumber = 0;
            PlotMainView plotView = (PlotMainView) this.getParentView();
            if (plotView != null) {
                frameNumber = plotView.getCurrentFrameNumber();
            }

            // go through the children and handle the 2-D views separately from
            // the other children - these get drawn after all the rest (i.e.
            // sit on top of everything else)
            ArrayList allViewViews = new ArrayList();
            ArrayList otherChildren = new ArrayList();
            // Plot views are drawn in two parts: their behind graphics go under every other child,
            // and their foreground goes over them.
            int childCount = this.length;
            for (int i = 0; i < childCount; i++) {
                WmiPositionedView child = (WmiPositionedView) this.children[i];
                if (child instanceof PlotViewView) {
                    // Every PlotViewView child on this canvas must be a Plot2DViewView, or this
                    // cast throws.
                    allViewViews.add((Plot2DViewView) child);
                } else {
                    if (child != null) {
                        otherChildren.add(child);
                    }
                }
            }
            
            // Draw the behind graphics
            Iterator views = allViewViews.iterator();
            while (views.hasNext()) {
                Plot2DViewView child = (Plot2DViewView) views.next();
                child.drawBehind(g, rc, dbounds);
            }
            
            // Draw the children views
            views = otherChildren.iterator();
            while (views.hasNext()) {
                WmiPositionedView child = (WmiPositionedView) views.next();

                // only draw the frame if its frame number matches the plot's current frame number or it is 0
                WmiModel model = child.getModel();
                if (model != null) {
                    if ((model.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME)) {
                        int childFrame = ((Plot2DAnimationFrameModel) model).getFrameNumber();
                        // Frame 0 is always drawn; other animation frames are drawn only when they
                        // match the current frame.
                        if ((childFrame == 0) || (childFrame == frameNumber)) {
                            child.draw(g, rc, dbounds);
                        }
                    } else {
                        child.draw(g , rc, dbounds);
                    }
                }

                // The render context advances once per child, even for children that are skipped
                // or have no model.
                rc.next();
            }

            // Draw the foreground graphics
            views = allViewViews.iterator();
            while (views.hasNext()) {
                Plot2DViewView child = (Plot2DViewView) views.next();
                child.draw(g, rc, dbounds);
            }

            // Draw the rubber band
            if (this.rband && this.rbRect != null) {
                // One graphics state for the band is shared by all canvases and built on first
                // use.
                if (rbGS == null) {
                    rbGS = new PlotGraphicsState();

                    PlotTopLevelAttributeSet attrSet = new PlotTopLevelAttributeSet();
                    attrSet.addAttributeExplicitly(GfxAttributeKeys.LINESTYLE_KEY, 3);
                    attrSet.addAttributeExplicitly(GfxAttributeKeys.LINETHICKNESS_KEY, 1.5f);
                    attrSet.addAttributeExplicitly("color", Color.darkGray.getRGB());

                    rbGS.setupState(attrSet);
                }

                Graphics2D g2d = (Graphics2D) g;
                rbGS.setGraphics(g2d);

                // The band is clamped on a copy, so the stored rbRect keeps the dragged size.
                Rectangle2D r = (Rectangle2D) rbRect.clone();
                Rectangle2D b = this.getBounds();
                // The drawn band may extend past the canvas by a quarter of its width and height
                // before it is clamped.
                constrain(b, r, r, b.getWidth() / 4.0, b.getHeight() / 4.0);

                g2d.draw(r);
                rbGS.restoreGraphics(g2d);
            }
 
            // Restore the graphics state
            this.renderState.restoreGraphics((Graphics2D) g);

            // A cloned context is disposed. Otherwise the translation was made on the caller's
            // graphics and must be undone.
            if (rc.cloneGCForClip()) {
                g.dispose();
            } else {
                g.translate(-rc.getHorizontalOffset(), -rc.getVerticalOffset());
            }

            g.setClip(clipBounds);
            rc.applyShift(clipTranslate.x, clipTranslate.y);
            rc.pop();
        }
    }
    
    /**
     * dst may be the same object as src, because all src bounds are read before setFrame writes. A
     * null dst gets a new rectangle. Example: bounds 0..400 with eps 40 limit x to -40..440.
     */
    private static Rectangle2D constrain(Rectangle2D bounds, Rectangle2D src, Rectangle2D dst, double epsX, double epsY) {
        if (dst == null) {
            dst = new Rectangle2D.Double();
        }
        
        double minX = src.getMinX();
        double minY = src.getMinY();
        double maxX = src.getMaxX();
        double maxY = src.getMaxY();
        double bminX = bounds.getMinX() - epsX;
        double bminY = bounds.getMinY() - epsY;
        double bmaxX = bounds.getMaxX() + epsX;
        double bmaxY = bounds.getMaxY() + epsY;
        
        if (minX < bminX) {
            minX = bminX;
        }
        
        if (maxX > bmaxX) {
            maxX = bmaxX;
        } 

        if (minY < bminY) {
            minY = bminY;
        }

        if (maxY > bmaxY) {
            maxY = bmaxY;
        }

        dst.setFrame(minX, minY, maxX - minX, maxY - minY);
        return dst;
    }

    /**
     * Get the plot view view with a given view number
     * @param viewNumber The view number of the plot view view to return
     * @return The first view view with the given view number
     */
    public PlotViewView getView(int viewNumber) {
        PlotViewView plotViewView = null;

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiView view = this.getChild(i);
            if (view instanceof PlotViewView &&
                ((PlotViewView) view).getViewNumber() == viewNumber) {

                plotViewView = (PlotViewView) view;
                break;
            }
        }

        return plotViewView;
    }

    /**
     * Since the canvas view is the specific PlotCanvasView, find it is simply returns this object.
     *
     * @return the plot canvas view, which is merely a reference to this instance
     */
    public PlotCanvasView findCanvasView() {
        return this;
    }

    /**
     * Standard method call to set the rendering state.
     *
     * For now, we set up all of the required rendering states
     * here - the problem is, there are probably some situations
     * which don't need them all reset.
     *
     * @throws WmiNoReadAccessException
     */
    protected void setRenderState() throws WmiNoReadAccessException {
        super.setRenderState();

        PlotAttributeSet attrs = (PlotAttributeSet) this.getModel().getAttributesForRead();
        int shadingscheme = attrs.getShadingscheme();
        // Only shading schemes below 6 override the paint, and they use view 0's shader, so view 0
        // must exist then.
        if (shadingscheme < 6) {
            Plot2DViewView plotView = (Plot2DViewView) this.getView(0);
            this.renderState.overridePaint(plotView.getColorShader(shadingscheme));
        }
    }

    /**
     * Attempt to update the cursor for this plot according to the current mouse mode.
     *
     * @return true if the cursor was reset, and false otherwise
     */
    public boolean updateCursor() {
        Cursor cursor = null;
        PlotMainView plotView = this.findPlotView();
        boolean updated = false;

        if (plotView != null) {
            cursor = Plot2DTransformCommand.getCursor(((PlotMainModel) plotView.getModel()).getMouseMode());
        }

        if (cursor != null) {
            this.setCursor(cursor);
            updated = true;
        }

        return updated;
    }

    /**
     * From a point, determine the object that should be considered
     * to have been selected.  This method is necessary on the canvas
     * as we may need to override  some dimension checking to ensure that
     * the resulting object is qualified to get selected.
     *
     * @param p the point
     * @return the selected view, or null if none is close enough
     */
    public PlotView findObjectForSelection(Point2D p, float originalDistance) {
        // Only candidates closer than originalDistance can be chosen; if none is, null is
        // returned. The passes set a starting distance from zero-dimensional objects, then from
        // one-dimensional ones when none lies within 5 pixels. The last pass still takes any
        // strictly closer candidate, and on equal distance it takes the one with the smaller size.
        // That last pass is skipped once an exact hit at distance 0 is found.
        float distance = originalDistance;
        float area = 1e6f;
        PlotView nearestComp = null;

        List nearList = new ArrayList();
        this.collectNearestComponentCandidates(nearList, p, distance);

        // first, look for a nearby 0 dimensional object
        Iterator itr = nearList.iterator();
        while (itr.hasNext()) {
            PlotView.NearestCandidate current = (PlotView.NearestCandidate) itr.next();
            if (current != null && current.dimension == 0 &&
                (current.distance < distance)) {

                distance = current.distance;
                nearestComp = current.view;
            }
        }


        //
        // Do second pass if no zero dimensional object is within 5 pixels
        //
        if (distance > 5.0f) {
            // second, look for a 1 dimensional object
            itr = nearList.iterator();
            while (itr.hasNext()) {
                PlotView.NearestCandidate current = (PlotView.NearestCandidate) itr.next();
                if (current != null && current.dimension == 1 &&
                    (current.distance < distance)) {

                    distance = current.distance;
                    nearestComp = current.view;
                }
            }
        }

        // third, if the distance is still not 0, look for a minimum distance object
        if (distance > 0) {
            itr = nearList.iterator();
            while (itr.hasNext()) {
                PlotView.NearestCandidate current = (PlotView.NearestCandidate) itr.next();
                if (current != null && ((current.distance < distance) ||
                    ((current.distance == distance) && (current.size < area)))) {

                    distance = current.distance;
                    area = current.size;
                    nearestComp = current.view;
                }
            }
        }

        return nearestComp;
    }

    public void clearReportingInfo() {
        boolean needRepaint = false;

        if (this.dynamicLine != null) {
            this.dynamicLine = null;
            needRepaint = true;
        }
        if (this.crossPoint != null) {
            this.crossPoint = null;
            needRepaint = true;
        }
        // The reporter owns a java.util.Timer thread. It is cancelled here, and a new reporter is
        // made on the next move.
        if (this.reporter != null) {
            this.reporter.hideReportWindow();
            if(this.reporter.reportTimer!=null){
            	this.reporter.reportTimer.cancel();
            	this.reporter.reportTimer = null;
            }
            if(this.reporter.task!=null){
            	this.reporter.task.cancel();
            	this.reporter.task = null;
            }
            this.reporter = null;
        }
        if (this.rolloverView != null) {
            this.rolloverView = null;
            needRepaint = true;
        }
        // Closing the report window alone does not need a repaint. Only cleared overlays and
        // rollovers do.
        if (needRepaint) {
            this.findPlotView().forceImmediateRepaint();
        }
    }

    public void onMouseClicked(MouseEvent e) {
        this.clearReportingInfo();
    }

    public void onMouseDragged(MouseEvent e) {
        this.clearReportingInfo();

        // If we have a rubber band zoom and are dragging, adjust the rubber band
        if (this.isStartRubberBandZoom(((PlotMainModel) this.findPlotView().getModel()).getMouseMode(), e) &&
        	Plot2DCanvasMouseListener.isReceivingEvents(this) &&
            this.rband) {
            this.rbEnd = e.getPoint();

            if (this.rbRect == null) {
                this.rbRect = new Rectangle2D.Double();
            }

            this.rbRect.setFrameFromDiagonal(this.rbStart, this.rbEnd);
            // While dragging, the stored band may reach 40 pixels beyond the canvas bounds.
            constrain(this.getBounds(), this.rbRect, this.rbRect, 40.0, 40.0);
            this.getDocumentView().repaint();
        }
    }

    public void onMouseExited(MouseEvent e) {
        this.clearReportingInfo();
    }

    public WmiPositionedView getChildView(Point p) {
        return findEditableTextView(p);
    }

    public void firePointProbeEvent(MouseEvent e) {
        if (WmiModelLock.readLock(this.getModel(), false)) {
            try {
                this.firePointProbeEvent(this.convertPixelsToPlotCoordinates(e.getPoint()));
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this.getModel());
            }
        }
    }

    /**
     * Handles a mouse move. In probe or click-and-drag mode the coordinates of the
     * nearest plot point (or of the cursor) are reported in a pop-up window and sent
     * to the point-probe listeners; in other modes the pop-up is only shown for hover
     * content. Rollover highlighting is then updated and the event is consumed.
     */
    public void onMouseMoved(MouseEvent e) {
        WmiContextManager clh = this.getDocumentView().getContextManager();

        // Start by making sure the cursor is updated
        this.updateCursor();

        // If there are no menu handlers involved, update the plot cursor
        if (clh == null || clh.isMenuVisible() || !WmiModelLock.readLock(this.getModel(), false)) {
            this.clearReportingInfo();
        } else {
            try {
                PlotMainView mainView = this.findPlotView();
                if (mainView != null) {
                    PlotMainModel mainModel = (PlotMainModel) mainView.getModel();
                    if (mainModel != null) {
                        PlotMainModel.MouseMode mode = mainModel.getMouseMode();
                        PlotMainModel.ProbeInfo info = mainModel.getProbeInfo();
                        // The report text is laid out only in probe mode with probe information
                        // switched on.
                        boolean isTelescopicView = mode == PlotMainModel.MouseMode.PROBE && info != PlotMainModel.ProbeInfo.NONE;

                        // if the reporter has not been created yet, do so
                        if (this.reporter == null) {
                            this.reporter = new Reporter();
                        }

                        boolean hasHoverData = this.isHoverData();
                        
                        // Get the crosspoint of the event mouse location above the nearest plot
                        // The plot may or may not have valid plot point data
                        this.updateCrossPoints(e.getPoint(), info == PlotMainModel.ProbeInfo.NEARLINE);

                        // we no longer draw the data line
                        this.dynamicLine = null;

                        // This is where we would draw the data line & Tooltip window
                        if (mode != PlotMainModel.MouseMode.PROBE &&
                            mode != PlotMainModel.MouseMode.CLICK_AND_DRAG) {
                            if(hasHoverData && this.crossPoint != null) {
	                            //allow printing of data associated with the PlotHoverContent model
	                            //when user hovers over the coordinate region specified by it

	                            // Get the point the mouse is currently over to see if the first
	                            // telescopic frame needs to be drawn behind the mouse location
	                            Point2D currentPoint = e.getPoint();

	                            // Fire the point probe information
	                            this.firePointProbeEvent(this.crossPlotPoint);

	                            //treat event as initial Probe mode event since original mode just hovering
	                            boolean initialEvent = true;
	                        	// The report goes to the left when the tracing point lies left of
	                        	// the mouse.
	                        	this.reporter.newReportTask(isTelescopicView, (this.crossPoint.getX() < currentPoint.getX()), this.storePlotCoordsAsText(info, hasHoverData), initialEvent);
	                        } else {
	                        	this.clearReportingInfo();
	                        }
                        } else {
                            // This is where we would erase the current data line & Tooltip window
                            if ((info == PlotMainModel.ProbeInfo.NONE) && !hasHoverData) {
                                if (this.crossPoint != null)  {
                                    // Clear all reporting information
                                    this.crossPoint = null;

                                }
                                this.reporter.hideReportWindow();
                            } else if (info == PlotMainModel.ProbeInfo.CURSOR) {
                                // do cursor specific reporting figure

                                // Get the crosspoint of the mouse location
                                Point currentPoint = e.getPoint();
                                // Cursor probing reports the mouse position itself, not the
                                // nearest data point.
                                this.crossPoint = currentPoint;
                                this.crossPlotPoint = this.convertPixelsToPlotCoordinates(currentPoint);
                                
                                boolean hasHoverDataForTelescopicViewPoint = this.isCursorOnPlot(currentPoint, hasHoverData);
                                
                                // Now Generate the report display at the current mouse location and save it
                                this.reporter.newReportTask(isTelescopicView, false, this.storePlotCoordsAsText(info, hasHoverDataForTelescopicViewPoint), hasHoverDataForTelescopicViewPoint);
                            } else {
                                // For this case, we have a point that has been set, so we should
                                // report the point itself

                                // Get the point the mouse is currently over to see if the first
                                // telescopic frame needs to be drawn behind the mouse location
                                Point2D currentPoint = e.getPoint();

                                // Fire the point probe information
                                this.firePointProbeEvent(this.crossPlotPoint);

                            	if (this.crossPoint != null) {
                                    // Generate the report display at the position of the tracing point and save it
                                    this.reporter.newReportTask(isTelescopicView, (this.crossPoint.getX() < currentPoint.getX()), this.storePlotCoordsAsText(info, hasHoverData), hasHoverData);
                            	}
                            }
                        }
                        
                        // force a re-paint of the parent view
                        this.findPlotView().forceImmediateRepaint();
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this.getModel());
            }
        }

        // Handle rolloverView logic
        PlotMainView parent = this.findPlotView();
        if (PlotMainView.isRolloverHighlightingEnabled() && !((PlotMainModel) parent.getModel()).isAnimationPlaying()) {
            if (((PlotMainModel) parent.getModel()).getMouseMode() == PlotMainModel.MouseMode.PROBE) {
                // Determine which declared view this point will be in
                PlotView view = this.findObjectForSelection(e.getPoint(), 10f); //selection tolerance
                
                parent.enableImageCaching(true);
                if (this.rolloverView != view) {
                    this.rolloverView = view;
                    parent.forceImmediateRepaint();
                }
            } else {
                this.rolloverView = null;
            }
        }

        // Consuming the move matters because isStartRubberBandZoom refuses consumed events.
        e.consume();
    }

    protected boolean isCursorOnPlot(Point currentPoint, boolean hasHoverDataForTelescopicViewPoint) throws WmiNoReadAccessException {
		boolean onPlot = hasHoverDataForTelescopicViewPoint;
		
        PlotView nearestPlotForTelescopicViewPoint = this.findObjectForSelection(currentPoint, DATA_LINE_DISTANCE);
        if(hasHoverDataForTelescopicViewPoint && nearestPlotForTelescopicViewPoint instanceof AbstractPlot2DComponentView){
        	//Determine whether the button is near the plot AND if so whether or not it should remain visible.
        	//Created so that the popup for the button remains visible when user is over the button,
        	//and no longer visible when user's cursor is in white space away from the button
        	AbstractPlot2DComponentView plotView = (AbstractPlot2DComponentView)nearestPlotForTelescopicViewPoint;
        	Point2D.Double trPlotPoint = new Point2D.Double(Double.NaN, Double.NaN);
        	Point2D.Double trCrossPoint = new Point2D.Double(Double.NaN, Double.NaN);
        	float distance = plotView.getNearestPlotData(new Point2D.Double(currentPoint.getX(),currentPoint.getY()), Float.POSITIVE_INFINITY, false, trPlotPoint, trCrossPoint);
        	// The hover pop-up is kept only while the cursor is within NEAR_CURSOR pixels of the
        	// plot data.
        	if(distance > NEAR_CURSOR){
        		onPlot = false;
        	}
        }
		return onPlot;
	}

	private boolean isHoverData() {
    	boolean hasHoverData = false;
    	if(WmiModelLock.readLock(this.getModel(), true)){
    		try {
                WmiModel hoverModel = WmiModelSearcher.findFirstDescendantForward(this.getModel(), WmiModelSearcher.matchModelClass(PlotHoverContentModel.class));
                if(hoverModel instanceof PlotHoverContentModel){
                	hasHoverData = true;
                }
            } catch (WmiNoReadAccessException e1) {
            	WmiErrorLog.log(e1);
            } finally {
            	WmiModelLock.readUnlock(this.getModel());
            }
    	} 
		return hasHoverData;
	}

	protected PlotView getNearestPlotView(Point2D currentPoint) {
    	PlotView nearestPlotView = null;

    	WmiMathDocumentView documentView = this.getDocumentView();
	    if(documentView != null){
	    	nearestPlotView = this.findObjectForSelection(currentPoint, MIN_DISTANCE_BETWEEN_VIEWS); //selection tolerance
	    }
		return nearestPlotView;
	}
	
	private void updateCrossPoints(Point2D currentPoint, boolean isLine) throws WmiNoReadAccessException {
        PlotView cursorView = this.getNearestPlotView(currentPoint);
        if (cursorView instanceof AbstractPlot2DComponentView) {
            //sets real (non pixel) plot coords of nearest plot
	        this.crossPoint = new Point2D.Double(Double.NaN, Double.NaN);
	        // Both points start as NaN. If the lookup does not fill crossPlotPoint,
	        // firePointProbeEvent sends listeners null instead of a point.
	        this.crossPlotPoint = new Point2D.Double(Double.NaN, Double.NaN);
	        ( (AbstractPlot2DComponentView) cursorView).getNearestPlotData(currentPoint, Float.POSITIVE_INFINITY, isLine, this.crossPlotPoint, this.crossPoint);
	    }
	}

    /**
     * Format the plot coordinates of the current cross point as text.
     *
     * @param info the probe information mode
     * @param isPlotHoverData whether hover data is being reported
     * @return the x and y coordinates as text, or null if there is no cross point
     */
    private String[] storePlotCoordsAsText(PlotMainModel.ProbeInfo info, boolean isPlotHoverData) {
        if (this.crossPlotPoint != null) {
            String[] buf = null;
            double x = this.crossPlotPoint.getX();
            double y = this.crossPlotPoint.getY();

            // Hover data and cursor probing use the short format, so the last two branches only
            // apply to data probing.
            if (isPlotHoverData || info == PlotMainModel.ProbeInfo.CURSOR) {
                String xTxt = applyShortFormat(x);
                String yTxt = applyShortFormat(y);

                buf = new String[2];
                buf[0] = xTxt;
                buf[1] = yTxt;
            } else {
                // Other probe modes produce null, and newReportTask then does nothing.
                if (info == PlotMainModel.ProbeInfo.NEARDATUM) {
                    // Print the exact values of the datum
                    buf = new String[2];
                    // Exact values use Double.toString, for example "0.1" or "1.0E-5".
                    buf[0] = Double.toString(x);
                    buf[1] = Double.toString(y);
                } else if (info == PlotMainModel.ProbeInfo.NEARLINE) {
                    // Print maximal accuracy of point on Datum line

                    String xTxt = applyLongFormat(x);
                    String yTxt = applyLongFormat(y);

                    buf = new String[2];
                    buf[0] = xTxt;
                    buf[1] = yTxt;
                }
            }

            return buf;
        } else {
            return null;
        }
    }
    
    protected String applyShortFormat(double num){
    	DecimalFormat format  = new DecimalFormat();
        // If the value is extremely large or extremely small
        if (num > 1e6 || num < -1e6 ||
            ((num > 0) && (num < 1e-6)) ||
            ((num < 0) && (num > -1e-6))) {
            format.applyPattern("0.###E0");
        } else {
            format.applyPattern("#.###");
        }
        String xTxt = format.format(num);
        return xTxt;
    }
    
    protected String applyLongFormat(double num){
    	DecimalFormat format  = new DecimalFormat();

        // If the value is extremely large or extremely small
        if (num > 1e12 || num < -1e12 ||
            ((num > 0) && (num < 1e-12)) ||
            ((num < 0) && (num > -1e-12))) {
            format.applyPattern("0.############E0");
        } else {
            format.applyPattern("#.############");
        }
        String yTxt = format.format(num);
        return yTxt;
    }

    /**
     * Start a rubber band if applicable to the current
     * mouse mode.
     * 
     * @param e Mouse event
     */
    public void onMousePressed(MouseEvent e) {
        this.clearReportingInfo();
        
    	PlotMainView mainView = this.findPlotView();
    	PlotMainModel.MouseMode mode = ((PlotMainModel) mainView.getModel()).getMouseMode();
        if (this.isStartRubberBandZoom(mode, e)) {
            this.rband = true;
            this.rbEnd = this.rbStart = new Point2D.Double(e.getX(), e.getY());
            this.getDocumentView().repaint();
        }
    }

    protected boolean isPopupTrigger(MouseEvent e) {
        return e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3;
    }

    public void onMouseReleased(MouseEvent e) {
        this.clearReportingInfo();
        
    	if (!this.isPopupTrigger(e)) {
            this.applyRubberBand(true);
        }
    }
    
    protected void applyRubberBand(boolean isFinial) {
    	if (this.rband) {
            // A band 2 pixels wide or narrower counts as a click: it is discarded, no zoom
            // happens, and rband is still cleared below.
            if (this.rbRect == null || this.rbRect.getWidth() <= 2 ){
                this.rbRect = null;
            } else {
                // Get all of the 2D views in the database
                Plot2DViewView[] views = null;

                ArrayList v = new ArrayList();
                for (int i = 0; i < this.getChildCount(); i++) {
                    WmiView child = this.getChild(i);
                    if (child instanceof Plot2DViewView) {
                        v.add((Plot2DViewView) child);
                    }
                }

                views = new Plot2DViewView[v.size()];
                views = (Plot2DViewView[]) v.toArray(views);

                // Update the mapping
                Zoomer r = new Zoomer(this.rbRect.getBounds(), v, (WmiMathDocumentModel) this.getDocumentView().getModel(), isFinial);

                // Stop the rubber band
                this.rbEnd = null;
                this.rbStart = null;
                this.rbRect = null;

                // With animation, run only starts the Swing timer and returns. Without it, the
                // extents are applied before this method returns.
                r.run();
            }

            this.rband = false;
        }
    }
    
    /**
     * Indicates whether a mode and a mouse event should mark the start points
     * of a rubber band zoom gesture
     */
    public boolean isStartRubberBandZoom(PlotMainModel.MouseMode mode, MouseEvent e){
    	// Shift starts a rubber band in any mouse mode. No band starts on non-cartesian plots, as
    	// set from the main model during layout.
    	return !e.isConsumed() &&
    			!this.isPopupTrigger(e) &&
                (   (mode == PlotMainModel.MouseMode.SCALE) || 
                	(mode == PlotMainModel.MouseMode.SCALE_ZOOM_IN) ||
                	e.isShiftDown()) 
                	&& this.cartesian;
    }
    
    /**
     * Indicates whether a mode implies that the rubber band end point is a valid
     * zoom box coordinate
     */
    public boolean isRubberBandZoom(PlotMainModel.MouseMode mode){
    	return this.rband && this.rbRect != null &&
                (   (mode == PlotMainModel.MouseMode.SCALE) || (mode == PlotMainModel.MouseMode.SCALE_ZOOM_IN)) ;
    }
    
    protected boolean getAnimateZoom(){
    	return true;
    }
    
    public void setFocus(boolean state) {
        // Nothing to do here
    }

    /**
     * Gets the report text
     *
     * @return the current report lines, each followed by a newline,
     *         or null if there is no report text
     */
    public String getReportText() {
        String output = null;
        StringBuffer temp = null;

        if ((this.reportText != null) && (this.reportText.length > 0)) {
            temp = new StringBuffer();
            for (String text : this.reportText) {
            	temp.append(text);
                temp.append('\n');
            }

            output = temp.toString();
        }

        return output;
    }
    
    public G2DDrawingContainerView findEditableTextView(Point p) {
    	G2DDrawingContainerView foundView = null;
    	
    	// The point is copied because it is shifted into each axis's coordinates below, and the
    	// caller's point must not change.
    	Point p2 = (Point)p.clone();

        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if ((child.getModel() != null) && 
                 (child.getModel().getTag() == PlotModelTag.PLOT_2D_STATIC_FRAME ||
                  (child.getModel().getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
            		  ((Plot2DAnimationFrameModel)child.getModel()).getFrameNumber() == this.findPlotView().getCurrentFrameNumber()))) {
                WmiCompositeView frame = (WmiCompositeView)child;
                
                // we only care about the edit area from the Plot2DTextView, 
                // since that is the nested view containing the actual drawing area
                
                // yes, this is custom code that peers at some internal details - but this method only exists to support editing
                // plot text
                for (int j = 0; j < ((WmiCompositeView)child).getChildCount(); j++){
                	WmiView textViewChild = frame.getChild(j);
                	if(textViewChild instanceof Plot2DTextView){
	                    Plot2DTextView textView = (Plot2DTextView)textViewChild;
	                    if (textView.getChildCount() > 0) {
	                    	WmiView grandchild = textView.getChild(0);
	                    	if(grandchild instanceof G2DDrawingContainerView
	                    			&& ((G2DDrawingContainerView) grandchild).getBounds().contains(p2)){
	                    		foundView = (G2DDrawingContainerView) grandchild;
	                    		// This leaves only the inner loop, so a later frame that also
	                    		// contains the point replaces this one.
	                    		break;
	                    	}
	                    }
                	}
                }
            }
        }
        if (foundView == null) {
            // may be an axis title instead, check each axis
            Plot2DViewView viewView = (Plot2DViewView)this.getView(0);
            WmiView viewChild = null;
            int viewChildCount = viewView.getChildCount();
            int viewChildIndex = 0;
            
            // traverse children of this view
            while (viewChildIndex < viewChildCount) {
            	int compositeIndex = 0;
            	// get child of the view that is an axis
                viewChild = viewView.getChild(viewChildIndex);
                if (viewChild.getModel() != null && viewChild.getModel() instanceof Plot2DAxisModelInterface) {
                	// axis children are the drawing container views themselves
                	Plot2DAxisViewInterface childAxis = (Plot2DAxisViewInterface)viewChild;
                	p2.translate(-childAxis.getHorizontalOffset(), -childAxis.getVerticalOffset());
                	int compositeChildCount = childAxis.getChildCount();
                	
                	// traverse the children of the axis, looking for a drawing container at the point
                    while (compositeIndex < compositeChildCount) {
                    	WmiView compositeChild = childAxis.getChild(compositeIndex);
                    	if(((WmiPositionedView)compositeChild).getBounds().contains(p2) &&
                    			compositeChild instanceof G2DDrawingContainerView){
                    		foundView = (G2DDrawingContainerView) compositeChild;
                    		break;
                    			
                    	}
                    	++compositeIndex;
                    }
                    // The axis shift is undone, so the next axis is tested in canvas coordinates.
                    p2.translate(childAxis.getHorizontalOffset(), childAxis.getVerticalOffset());
                }
                ++viewChildIndex;
            }
        }
    	return foundView;
    }
    
    public void drawRolloverView(Graphics2D g2d, WmiRenderContext wmiRenderContext){
        int tranX = this.getHorizontalOffset();
        int tranY = this.getVerticalOffset();

        PlotMainView mainView = this.findPlotView();
        if (mainView != null) {
            Rectangle mainBounds = mainView.getBounds();
            tranX += mainBounds.x;
            tranY += mainBounds.y;
        }

        // The drawing is moved to the canvas's position inside the main view, and this is undone
        // at the end.
        g2d.translate(tranX, tranY);
        
        // draw rolloverView if there is one
        if(this.rolloverView != null) {
            this.rolloverView.drawRollover(g2d, wmiRenderContext);
        }
        
        // The data line appears only on screen, never in printed or exported output.
        if (this.dynamicLine != null && wmiRenderContext.isScreenDraw()) {
            Color oldColor = g2d.getColor();
            g2d.setColor(Color.GRAY);
            g2d.draw(this.dynamicLine);
            // done with drawing, so set the color back
            g2d.setColor(oldColor);
        }

        // draw cross point report lines
        if (this.crossPoint != null) {
	        int curIndex = 0;
	        Plot2DViewView areaView = (Plot2DViewView)this.getView(curIndex);
	        Rectangle2D areaBounds = new Rectangle2D.Double(this.crossPoint.getX(), this.crossPoint.getY(), 0, 0);
	        
	        // Get the bounds of the plot display area from the defined views
	        while (areaView != null) {
	        	Rectangle2D.union(areaBounds, areaView.getPixelRangeBounds(), areaBounds);
	        	curIndex++;
	        	areaView = (Plot2DViewView)this.getView(curIndex);
	        }
	        
	        // Draw the report lines
	         Graphics rep = g2d.create();
	         rep.setColor(Color.GRAY);
	         rep.drawLine((int)this.crossPoint.getX(), (int)areaBounds.getMinY(), (int)this.crossPoint.getX(), (int)areaBounds.getMaxY());
	         rep.drawLine((int)areaBounds.getMinX(), (int)this.crossPoint.getY(), (int)areaBounds.getMaxX(), (int)this.crossPoint.getY());
        }
        g2d.translate(-tranX, -tranY);
    }
    
    public boolean hasRolloverView(){
    	return this.rolloverView != null;
    }
    
    /**
     * Set the amount to offset the axis field from their automatically calculated position
     * @param left How much to offset the left axis tick labels from their calculated position
     * @param right How much to offset the right axis tick labels from their calculated position
     */
    public void forceCanvasOffsets(int left, int right) {
        // Invalidation makes the next layout pass the new offsets to adjustViewMappings.
        this.forcedLeftOffset = left;
        this.forcedRightOffset = right;
        
        // we force the mapper layout to be updated
        this.invalidate(1);
    }
    
    /**
     * Get the size of the plot axis that defines how the pixel ranges are scaled
     *
     * @see com.tallezo.mathdoc.view.plot.PlotCanvasView#getCanvasOffsets
     */
    public int[] getCanvasOffsets() {
        return this.getCanvasOffsets(0);
    }

    /**
     * Get the size of the plot axis that defines how the pixel ranges are scaled
     *
     * @see PlotCanvasView#getCanvasOffsets
     */
    public int[] getCanvasOffsets(int viewNumber) {
        // grab the view with the given number, since we want its pixelRangeBounds
        PlotViewView view = this.getView(viewNumber);
        if (view instanceof Plot2DViewView) {
            Rectangle2D pixelRange = ((Plot2DViewView) view).getPixelRangeBounds();

            // the offset on the right is the relative offset of the canvas width
            // and the width of the canvas
            int[] offsets = {
                (int) Math.round(pixelRange.getMinX()),
                this.getWidth() - (int) Math.round(pixelRange.getMaxX())
            };

            return offsets;
        }
        // This also throws when no view has the number, since null fails the instanceof test.
        throw new IllegalPlotStructureException("Cannot find a view for this canvas");
    }
    
    /**
     * See class descriptor {@code PlotContainerView#zoomCanvas()}
     * for arguments
     */
    public void zoomCanvas(Point pt, boolean isLeft) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	Point zoomPoint = pt;
    	if(isLeft){
    		//launched by tool button, so create a click and drag rubber band
    		if(UNCHANGED_POINT.equals(pt)){
    			// From the tool button with no point, zooming in scales by half the canvas size
    			// with a negative sign.
    			zoomPoint = new Point(-this.width/2, -this.height/2);
    			this.scaleCanvasByMouse(zoomPoint, true, "Zoom");
    		} else {
    			if (this.rbRect == null) {
    	            this.rbRect = new Rectangle2D.Double();
    	        }
    			this.rband = true;
    			// Zooming at a point uses a box half the canvas size centred there. Example: pt
    			// (200,100) on a 400x200 canvas gives the box (100,50) to (300,150).
    			this.rbRect.setFrameFromDiagonal(new Point2D.Double(pt.x-(this.width/4), pt.y-(this.height/4)), 
    					new Point2D.Double(pt.x+(this.width/4), pt.y+(this.height/4)));
    			this.applyRubberBand(true);
    			
    		}
    	} else {//right mouse zoom out
    		if(UNCHANGED_POINT.equals(pt)){
    			// Zooming out with no point uses the full canvas size as the scaling point.
    			zoomPoint = new Point(this.width, this.height);
    		}
    		this.scaleCanvasByMouse(zoomPoint, true, "Zoom");
    	}
    }
    /**
     * See class descriptor for arguments
     *
     * @see PlotCanvasView#scaleCanvasByMouse
     */
    public void scaleCanvasByMouse(Point2D pt, boolean finished, String undoStr) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel model = this.getModel();
        if (model != null) {
            WmiMathDocumentModel doc = this.getModel().getDocument();
            WmiUndoManager canvasUndoManager = doc.getUndoManager();

            // The view list is built on the first call and reused by later scale and translate
            // calls. This class never clears it, so children added afterwards are not scaled.
            if (this.currentViews == null) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < this.getChildCount(); i++) {
                    if (this.getChild(i) instanceof PlotViewView) {
                        list.add((Plot2DViewView) this.getChild(i));
                    }
                }

                this.currentViews = (Plot2DViewView[]) list.toArray(new Plot2DViewView[list.size()]);
            }

            for (int i = 0; i < this.currentViews.length; i++) {
                Plot2DViewView view = this.currentViews[i];
                double[] d = view.calculateScalingExtents(pt);
                // Extents need at least four entries, and none may be infinite. A view that fails
                // this is left unchanged.
                if (d != null && d.length >= 4) {
                    if (!(Double.isInfinite(d[0]) || Double.isInfinite(d[1]) ||
                          Double.isInfinite(d[2]) || Double.isInfinite(d[3]))) {
                        Plot2DViewModel v = (Plot2DViewModel) this.currentViews[i].getModel();
                        setScalingExtents(d, v);
                        try {
                            doc.update(undoStr);
                            // Each update is merged with the previous edit, so a whole drag undoes
                            // as one step. Passing finished stops merging, so the next gesture
                            // starts a new edit.
                            canvasUndoManager.makeLastEditCoalescable(true);
                            canvasUndoManager.coalesceLastEdits();
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                }
            }

            if (finished) {
                canvasUndoManager.makeLastEditCoalescable(false);
            }
        }
    }

    protected void setScalingExtents(double[] d, Plot2DViewModel v) throws WmiNoWriteAccessException {
    	v.setCartesianExtentsAboutCentre(d);
   	}
    
    /**
     * Translate the extents of the views on this canvas by the provided number of pixels
     * 
     * @param translate The point by which the canvas will be shifted
     * @throws WmiNoReadAccessException
     */
    public void translateCanvasByMouse(Point2D translate, boolean finished, String undoStr) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel model = this.getModel();
        if (model != null) {
            WmiMathDocumentModel doc = this.getModel().getDocument();
            WmiUndoManager canvasUndoManager = doc.getUndoManager();
            
            if (this.currentViews == null) {
            	ArrayList views = new ArrayList();
            	for (int i = 0; i < this.getChildCount(); i++){
                	if(this.getChild(i) instanceof PlotViewView){
                		views.add((Plot2DViewView)this.getChild(i));
                	}
            	}
            	this.currentViews = (Plot2DViewView[])views.toArray(new Plot2DViewView[views.size()]);
            }
            
            for (int i = 0; i < this.currentViews.length; i++) {
            	Plot2DViewView view = this.currentViews[i];
            	double[] extents = view.calculateTranslationExtents(translate);
            	if(extents != null && extents.length >= 4){
            		if (!(Double.isInfinite(extents[0]) || Double.isInfinite(extents[1]) ||
                            Double.isInfinite(extents[2]) || Double.isInfinite(extents[3]))){
            			((Plot2DViewModel) this.currentViews[i].getModel()).setCartesianExtents(extents);
            			
            			try {
            				doc.update(undoStr);
            				canvasUndoManager.makeLastEditCoalescable(true);
            				canvasUndoManager.coalesceLastEdits();
            			} catch (WmiNoUpdateAccessException e) {
            				WmiErrorLog.log(e);
            			}
            		}
            		
            	}
            }
            
            if (finished) {
                // Ends merging so the next gesture becomes a separate undo step.
                canvasUndoManager.makeLastEditCoalescable(false);
            }
        }
    }
    
    /**
     * See class descriptor {@code PlotContainerView#rotateCanvasByMouse()} for arguments
     *
     * @see PlotContainerView#rotateCanvasByMouse
     */
    public void rotateCanvasByMouse(Point2D pressPt, Point2D currentPt, boolean finished, String undoStr) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// Nothing to do for a 2-D canvas
    }
    
    public void release(){
    	//ensure tooltip and popup windows close
    	this.clearReportingInfo();
    	super.release();
    }
    
    private class Reporter {
        private final int BORDER = 3;
        private final int DELAY = 100;
        private static final int WINDOW_X_OFFSET = 10;
        private static final int WINDOW_Y_OFFSET = 10;

        private Window reportWindow = null;
        private Timer reportTimer = new Timer();
        private TimerTask task = null;
        private boolean showLeft = false;
        private Point2D reportPos = null;
        private TextLayout[] textLayout = null;
        private Image typesetImage = null;
        private Window focusWindow = null;
        private WindowFocusListener focusListener = null;

        void newReportTask(final boolean isTelescopic, boolean showLeft, final String[] txt, boolean isInitialEvent) {
            // Callers must set crossPoint first, because the report is positioned at it.
            assert Plot2DCanvasView.this.crossPoint != null : "Must have a non-null cursor position";
            this.typesetImage = null;
            if (txt != null) {
                // The text is copied, so later changes to the caller's array do not alter the
                // report.
                Plot2DCanvasView.this.reportText = txt.clone();
                this.showLeft = showLeft;
                this.reportPos = Plot2DCanvasView.this.crossPoint;

                //Make the old report disappear immediately before
                //starting a new report task.
                if (this.reportWindow != null) {
                    this.reportWindow.setVisible(false);
                }

                WmiModel hoverModel = Plot2DCanvasView.this.getModel();

                // The hover content image is rendered only for an initial event. Otherwise the
                // report shows text alone.
                if (isInitialEvent) {
                    //updating report in place
                    this.typesetImage = createTypesetImage(hoverModel);
                }

                if (isTelescopic) {
                    // the arrays should come out the same size here
                    this.textLayout = new TextLayout[txt.length];
                    for (int i = 0; i < txt.length; i++) {
                        this.textLayout[i] = new TextLayout(txt[i],
                                                            new Font("Arial", Font.PLAIN, WmiFontResolver.LABEL_FONT_SIZE),
                                                            WmiFontMetrics.getScreenContext());
                    }
                } else {
                    this.textLayout = null;
                }
                // Any pending report is dropped, so only the most recent move produces a window.
                if (this.task != null) {
                    this.task.cancel();
                    this.task = null;
                }

                this.task = new TimerTask() {
                        @Override
						public void run() {
                            // TimerTask runs on the timer's own thread, so the window work is
                            // passed to the Swing event thread.
                            SwingUtilities.invokeLater(new Runnable() {

                                    public void run() {
                                        Reporter.this.showReportWindow();
                                    }
                                });
                        }
                    };

                // The window appears DELAY (100) milliseconds after the last move.
                this.reportTimer.schedule(this.task, DELAY);
            }
        }

        protected Image createTypesetImage(WmiModel hoverModel){
        	Image img = null;
        	 try(WmiModelLock.CloseableLock modelLock = WmiModelLock.readLock(hoverModel);){

             	PlotView parentView = Plot2DCanvasView.this.getNearestPlotView(Plot2DCanvasView.this.crossPoint);
             	
            	if(parentView instanceof AbstractPlot2DComponentView){
            		AbstractPlot2DComponentView surface2DView = (AbstractPlot2DComponentView)parentView;
            		hoverModel = this.getHoverModel(surface2DView);
            		
 			        // Hover content is used only if it is a direct child of the nearest
 			        // component's model.
 			        if (hoverModel != null && hoverModel.getParent() == surface2DView.getModel()) {
 			        	WmiMathDocumentView mathView = surface2DView.getDocumentView();
 			        	PlotDrawingContainerView plotView = new PlotDrawingContainerView(hoverModel, mathView);
 			        	if (plotView != null && mathView != null) {
 			                plotView.setParentView(mathView);
 			                plotView.updateView();
 			                img = WmiMathViewUtil.renderView(mathView, plotView, true, 3, null, false);
 			            }
 			        }
            	}
        	 } catch (WmiModelLockException e) {
        		 WmiErrorLog.log(e);
        	 }
             return img;
        }

		protected WmiModel getHoverModel(
				AbstractPlot2DComponentView surface2DView)
				throws WmiNoReadAccessException {
			WmiModel hoverModel = null;
			List<WmiModel> hoverData = WmiModelSearcher.collectDescendants(surface2DView.getModel(), WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_HOVER_CONTENT));
		     if(!hoverData.isEmpty()){
		    	int dataIndex = 0;
		    	// With a single hover item it is always used. With several, the index comes from
		    	// the point, and an index past the end yields no hover model.
		    	if (hoverData.size() > 1){
		    		dataIndex = surface2DView.getIndexForPoint(Plot2DCanvasView.this.crossPlotPoint);
		    		if (dataIndex > hoverData.size() - 1) {
		    			dataIndex = -1;
		    		}
		    	}
		    	hoverModel =  (dataIndex == -1) ? null : hoverData.get(dataIndex);
		     }
			return hoverModel;
		}

        private void showReportWindow() {
            if (this.reportWindow == null) {
                // create the tooltip window
                Container docView = Plot2DCanvasView.this.getDocumentView();
                if (docView != null) {
                    Window window = SwingUtilities.getWindowAncestor(docView);
                    if (window != null && this.focusListener == null) {
                        this.focusWindow = window;
                        this.focusListener = new WindowFocusListener() {

                                public void windowGainedFocus(WindowEvent e) {
                                    Reporter.this.showReportWindow();
                                }

                                public void windowLostFocus(WindowEvent e) {
                                    Reporter.this.hideReportWindow();
                                }
                            };
                        window.addWindowFocusListener(this.focusListener);
                    }

                    // need to find the parent frame, but for embedded toolboxes there isn't one
                    while (!(docView instanceof Frame)) {
                        docView = docView.getParent();
                        if (docView == null) {
                            break;
                        }
                    }

                    if (docView instanceof Frame) {
                        this.reportWindow = this.new ReportWindow((Frame) docView);
                    }
                }
            }

            // we have a reporting window and we have values to display
            if (this.reportWindow != null && (this.textLayout != null || this.typesetImage != null)) {
                Point windowOffset = WmiViewUtil.getAbsoluteOffset(Plot2DCanvasView.this);

                // set the dynamic line
                if (Plot2DCanvasView.this.dynamicLine == null) {
                    Plot2DCanvasView.this.dynamicLine = new Line2D.Float();
                }

                // now set location & size of tooltip window

                int w = 0;
                int h = 0;

                if (this.typesetImage != null) {
                    w = this.typesetImage.getWidth(null);
                    h = this.typesetImage.getHeight(null);
                }

                // size according to fonts
                if (this.textLayout != null) {
                    for (TextLayout currLayout : this.textLayout) {
                        h += currLayout.getBounds().getHeight() + BORDER;
                        if (currLayout.getBounds().getWidth() > w) {
                            w = (int) currLayout.getBounds().getWidth();
                        }
                    }
                }

                // Example: reportPos (50,80), offsets of 10 and a canvas offset of (5,5) put the
                // window at (65,95).
                int x = (int) this.reportPos.getX() + WINDOW_X_OFFSET + windowOffset.x;
                int y = (int) this.reportPos.getY() + WINDOW_Y_OFFSET + windowOffset.y;

                // line from pt to window
                Point2D start = new Point2D.Double(this.reportPos.getX(), this.reportPos.getY());
                Point2D end = new Point2D.Double(start.getX() + WINDOW_X_OFFSET, start.getY() + WINDOW_Y_OFFSET);

                // display the report on the left instead of the right when requested
                if (this.showLeft) {
                    // need to redo the window position calculations
                    x = (int) this.reportPos.getX() + windowOffset.x - (WINDOW_X_OFFSET + w + (3 * BORDER));
                    end.setLocation(start.getX() - WINDOW_X_OFFSET, end.getY());
                }

                Plot2DCanvasView.this.dynamicLine.setLine(start.getX(), start.getY(), end.getX(), end.getY());

                WmiMathDocumentView docView = Plot2DCanvasView.this.getDocumentView();

                if (docView != null && docView.isShowing()) {
                    // This is a hack: we assume that we are on the same component as the parent
                    Point windowOrigin = docView.getLocationOnScreen();
                    // The window is the content size plus 3*BORDER, which is 9 pixels in each
                    // direction.
                    this.reportWindow.setBounds(windowOrigin.x + x,
                                           windowOrigin.y + y,
                                           w + (3 * BORDER),
                                           h + (3 * BORDER));
                    this.reportWindow.setVisible(true);

                    Plot2DCanvasView.this.findPlotView().forceImmediateRepaint();
                }
            }
        }

        private void hideReportWindow() {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }

            if (this.reportWindow != null) {
                // The window is disposed rather than hidden, so the next report creates a new one.
                this.reportWindow.dispose();
                this.reportWindow = null;
            }

            if (this.focusWindow != null) {
                this.focusWindow.removeWindowFocusListener(this.focusListener);
                this.focusWindow = null;
                this.focusListener = null;
            }

            this.textLayout = null;
            this.typesetImage = null;
        }

        private class ReportWindowPanel extends JPanel {
			private static final long serialVersionUID = 1L;
			private static final float GREY_VALUE = 0.97f;

            @Override
			public void paintComponent(Graphics g) {
                Graphics2D g2d = (Graphics2D) g.create();
                g2d.setColor(new Color(GREY_VALUE, GREY_VALUE, GREY_VALUE));
                g2d.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);

                int yOffset = 2 * BORDER;
                if (Reporter.this.typesetImage != null) {
                    g2d.drawImage(Reporter.this.typesetImage, 2 * BORDER, 3 * BORDER, null);
                	// Without an image, text starts at 2*BORDER, which is 6 pixels.
                	yOffset = Reporter.this.typesetImage.getHeight(null);
                }
                if (Reporter.this.textLayout != null) {
                    for (TextLayout currLayout : Reporter.this.textLayout) {
	                    currLayout.draw((Graphics2D) g, BORDER, yOffset + (int) currLayout.getBounds().getHeight());
	                    yOffset += (int) currLayout.getBounds().getHeight() + BORDER;
	                }
                }
            }
        }

        private class ReportWindow extends JWindow {
			private static final long serialVersionUID = -7065993912721112439L;
			private static final float ALPHA = 0.90f;

            public ReportWindow(Frame parent) {
                super(parent);
                Container cp = this.getContentPane();
                // Window.setOpacity throws UnsupportedOperationException where the platform lacks
                // translucency support.
                this.setOpacity(ALPHA);
                ReportWindowPanel panel = new ReportWindowPanel();

                if (!RuntimePlatform.isMac()) {
                    panel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
                }

                cp.add(panel);
            }
        }
    }

    /**
     * Animates the zoom of the 2-D views from their current extents
     * to the extents of the rubber band.
     */
    private class Zoomer implements Runnable, ActionListener {
        private float animLength = 1000.0f;
        private float animDelay = 10.0f;
        private double[][][] extentMaps = null;
        private List<Plot2DViewView> views;
        private WmiMathDocumentModel doc;
        private long start;
        private javax.swing.Timer timer;
        private boolean doUpdate = false;

        public Zoomer(Rectangle r, List<Plot2DViewView> views, WmiMathDocumentModel doc, boolean updateDoc) {
            this.views = views;
            this.doc = doc;
            this.doUpdate = updateDoc;

            // Save the starting and ending extents of each view
            this.extentMaps = new double[this.views.size()][2][];

            Point2D.Double topLeft = new Point2D.Double(r.getMinX(), r.getMinY());
            Point2D.Double bottomRight = new Point2D.Double(r.getMaxX(), r.getMaxY());

            // Convert to a vector of starting and ending points
            WmiModelLock.readLock(doc, true);

            try {
                Plot2DViewView view;
                for (int i = 0; i < this.views.size(); i++) {
                    view = this.views.get(i);

                    // get co-ordinate values of start and end points BEFORE we zoom in

                    double[] rangeclip = new double[4];
                    Point2D p, q;

                    p = view.convertPixelsToCoordinates(topLeft);
                    q = view.convertPixelsToCoordinates(bottomRight);

                    // The slots are [left x, right x, lower y, upper y]. The bottom-right pixel
                    // corner supplies slot 2 and the top-left supplies slot 3, matching the aspect
                    // code below, which takes [3]-[2] as the height.
                    rangeclip[0] = p.getX();
                    rangeclip[1] = q.getX();
                    rangeclip[2] = q.getY();
                    rangeclip[3] = p.getY();

                    // Each entry is {extents before the zoom, rubber band extents}. Every
                    // animation tick interpolates between these two.
                    this.extentMaps[i] = new double[][]{view.mapper.getCoordinateExtents(), rangeclip};
                }

            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(doc);
            }

            if( Plot2DCanvasView.this.getAnimateZoom()){
            	// Ticks start at once and repeat every 10 ms. Coalescing merges ticks that fall
            	// behind.
            	this.timer = new javax.swing.Timer(0, this); // no initial delay
            	this.timer.setDelay((int) this.animDelay);
            	this.timer.setRepeats(true);
            	this.timer.setCoalesce(true);
            } else {
            	//then be fast!
            	this.animDelay = 1f;
            	this.animLength = 1f;
            }
        }

        /**
         * Starts the zoom animation, or applies the final extents
         * directly when there is no animation timer.
         */
        public void run() {
            this.start = System.currentTimeMillis();
            if (this.timer == null) {
                // we are not animating
                this.actionPerformed(null);
            } else {
                this.timer.start();
            }
        }

        public void actionPerformed(ActionEvent e) {
            boolean finished = false;

            // This is the fraction of the animation elapsed. At 500 ms of a 1000 ms animation it
            // is 0.5. Without a timer the value is ignored, because completed is forced to 1
            // below.
            float completed = (System.currentTimeMillis() - this.start) / this.animLength;

            // see if we have to take into account the extents being changed
            if (this.timer == null || completed >= 1.0f) {
                completed = 1.0f;
                finished = true;

                if (this.timer != null) {
                    if (this.timer.isRunning()) {
                        this.timer.stop();
                    }
                }
            }

            WmiModelLock.writeLock(this.doc, true);

            try {
                for (int i = 0; i < this.views.size(); i++) {
                    Plot2DViewModel model = (Plot2DViewModel) this.views.get(i).getModel();
                    double[] rangeclip = new double[]{0.0, 0.0, 0.0, 0.0};

                    // The last tick copies the target extents exactly instead of interpolating, so
                    // rounding cannot leave the final extents off target.
                    if (completed >= 1.0f) {
                        //final position
                        rangeclip = this.extentMaps[i][1];
                    } else {
                        for (int ctr = 0; ctr < 4; ctr++) {
                            double origValue = this.extentMaps[i][0][ctr];
                            // Linear interpolation between the starting and target extents.
                            // Example: with 250 ms elapsed of 1000, completed is 0.25, so a bound
                            // going from 0 to 8 is drawn at 2.
                            rangeclip[ctr] = origValue + (completed * (this.extentMaps[i][1][ctr] - origValue));
                        }
                    }

                    try{
                    	boolean[] log = new boolean[]{model.isLog(GfxDimension.X_DIMENSION), model.isLog(GfxDimension.Y_DIMENSION)};
                    	// keep the aspect ratio of the canvas for constrained, non-log scaling
                    	if((rangeclip.length == 4 && 
                    			((PlotAxisAttributeSet) model.getAttributesForRead()).getScaling() == 1 && 
                    			!log[0] && !log[1]) ||
                    			//allow scaling of isolated plots such as polarplots to fit the canvas
                    			model.getCoordinateSystem() != PlotCoordinateSystem.cartesianCoordinateSystem){
                    		
                    		// The box is widened or heightened to the canvas shape, about its
                    		// centre. Example: a box 4 units wide and 1 tall has ratio 4, and a
                    		// 400x200 canvas has ratio 2. Since 4 > 2, the new height is 4*200/400
                    		// = 2, so y spans yAvg-1 to yAvg+1 and the x range is unchanged.
                    		double ratioOfZoomBox = (rangeclip[1] - rangeclip[0]) / (rangeclip[3] - rangeclip[2]);
                    		double ratioOfCanvas = (double) Plot2DCanvasView.this.getWidth() / Plot2DCanvasView.this.getHeight();

                    		if(ratioOfZoomBox > ratioOfCanvas){
                    			// the zoom box is wider than the canvas window, so increase its height

                    			double yAvg = (rangeclip[2] + rangeclip[3]) / 2;
                    			double newHeight = (rangeclip[1] - rangeclip[0]) * Plot2DCanvasView.this.getHeight() / Plot2DCanvasView.this.getWidth();
                    			rangeclip[2] = yAvg - newHeight/2;
                    			rangeclip[3] = yAvg + newHeight/2;
                    		} else {
                    			// the zoom box is taller than the canvas window, so increase its width

                    			double xAvg = (rangeclip[0] + rangeclip[1]) / 2;
                    			double newWidth = (rangeclip[3] - rangeclip[2]) * Plot2DCanvasView.this.getWidth() / Plot2DCanvasView.this.getHeight() ;
                    			rangeclip[0] = xAvg - newWidth/2;
                    			rangeclip[1] = xAvg + newWidth/2;
                    		}
                        }
                    }catch(WmiNoReadAccessException err){
                    	WmiConsoleLog.error("No read access while zooming plot");
                    }
                    	
                    model.setCartesianExtents(rangeclip);
                }

                // While the animation runs, layout skips adjustViewMappings, so the interpolated
                // extents are not pulled back to the base view's mapping. The final frame releases
                // the lock.
                Plot2DCanvasView.this.lockViewMappings = !finished;

                if (this.doUpdate) {
                    this.doc.update("Zoom Plot");
                    this.doc.getUndoManager().makeLastEditCoalescable(true);
                    this.doc.getUndoManager().coalesceLastEdits();
                }
                if (finished) {
                    this.doc.getUndoManager().makeLastEditCoalescable(false);
                }

                // force repaint of the content.
                Point p = WmiViewUtil.getAbsoluteOffset(Plot2DCanvasView.this.findPlotView());
                // Only the plot's area of the document is repainted on each tick.
                Plot2DCanvasView.this.getDocumentView().repaint(p.x, p.y, Plot2DCanvasView.this.getWidth(), Plot2DCanvasView.this.getHeight());
                
                // Smart plot components are recalculated once, after the final extents.
                if(finished){
                	((PlotMainModel)Plot2DCanvasView.this.findPlotView().getModel()).getSmartHandler().recalculateSmartplotComponents(true);
                }
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.writeUnlock(this.doc);
            }
        }
    }
}
