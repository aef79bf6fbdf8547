package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotAnimationUpdateListener;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiAdaptiveLayoutView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDefaultRootView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

import javax.swing.SwingUtilities;

/**
 * Top-level view of a plot. It lays out the title, caption, legend and canvas inside a border of
 * IMAGE_BORDER pixels, draws them through an optional offscreen image, and sends mouse events on
 * to nested editable text regions. It registers itself with a PlotMainModel for animation frame
 * updates.
 */
public class PlotMainView extends WmiNonzoomingResizableContainerView implements PlotView, WmiTraversableView, PlotAnimationUpdateListener, G2DDrawingContainerView.ActiveEditListener, PlotExportableView, WmiAdaptiveLayoutView {

    /**
     * A dimension less than this is considered adaptive
     */
    private static final float ADAPTIVE_THRESHOLD = 10.0f;

    /**
     * The maximum fraction of the height that any title in this plot may take.
     */
    private static final float MAX_TITLE_HEIGHT_FACTOR = 0.4f;
    /**
     * During layout the canvas keeps at least this fraction of the visible height. Title, caption
     * and a horizontal legend are shrunk to leave room for it.
     */
    private static final float MIN_CANVAS_HEIGHT_FACTOR = 0.25f;

    /** undo/redo name to use when plot resize is the operation */
    protected static final String PLOT_RESIZE = "Plot Resize";

    /**
     * Defines the default thickness of the resizer when the Plot View is selected.
     */
    public static final int RESIZER_LINE_THICKNESS = 1;

    /**
     * Padding in pixels around the plot. Layout insets the children by this amount on every side,
     * and offscreen images are made this much larger on each side.
     */
    public static final int IMAGE_BORDER = 5;
    /**
     * Largest distance in pixels from the mouse at which a plot object can still be picked when
     * probing.
     */
    public static final float MIN_SELECTION_PIXELS = 10.0f;

    /**
     * These flags are static, so a change applies to every plot view at once, not only to this
     * one.
     */
    private static boolean rolloverHighlightingEnabled = true;
    private static boolean antialiasingEnabled = true;
    /**
     * Set from the event time when a press brings up this view's position marker.
     */
    protected long mouseSelectedTime = 0;

    // This holds the state of the graphics when we take the current state,
    // make our changes, then restore it.
    private PlotGraphicsState renderState;
    /**
     * While true, children are drawn even when this view is the resizing hold. getImages sets it
     * so that exported images keep their contents during a resize.
     */
    private boolean forceChildDraw = false;
    /**
     * Only enableImageCaching changes this. It stays false for animations and for 3D plots.
     */
    private boolean doImageCaching = false;

    // This stores information to speed up drawing of plots. It is a double
    // buffering like system.
    private BufferedImage cachedImage = null;

    // This determines if a cached image is 'valid' or not (e.g. needs drawing yet)
    private boolean cachedImageValid = false;

    // holds the frame number when in an animation
    private int currentFrameNumber = 0;
    /**
     * Copied from the model on each full layout. A value of 2 turns on the background fill and the
     * complexity-based offscreen path in draw.
     */
    private int dimension;

    /**
     * Makes an image compatible with the default screen device so it can be drawn quickly. The
     * transparent form keeps an alpha channel, which lets the border areas stay clear.
     */
    private static BufferedImage createBufferedImage(int width, int height, boolean transparent) {
        BufferedImage image;
        GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();

        if (transparent) {
            image = gc.createCompatibleImage(width, height, BufferedImage.TRANSLUCENT);
        } else {
            image = gc.createCompatibleImage(width, height);
        }

        return image;
    }

    public static void setRolloverHighlighting(boolean enabled) {
        rolloverHighlightingEnabled = enabled;
    }

    public static boolean isRolloverHighlightingEnabled() {
        return rolloverHighlightingEnabled;
    }

    public static void setAntialiasing(boolean enabled) {
        antialiasingEnabled = enabled;
    }

    static boolean isAntialiasingOn() {
        return antialiasingEnabled;
    }

    /**
     * Marks the view and every descendant with the same state, depth first. The layout uses it so
     * that nested children of the title, caption and legend are laid out again, not only the top
     * view.
     */
    public static void markInvalidAll(WmiView view, int state) {
        view.markInvalid(state);
        if (view instanceof WmiCompositeView) {
            WmiCompositeView cv = (WmiCompositeView) view;

            for (int i = 0; i < cv.getChildCount(); i++) {
                markInvalidAll(cv.getChild(i), state);
            }
        }
    }

    /**
     * C'tor
     *
     * @param model    WmiModel of class PlotModel
     * @param docView  <code>WmiMathDocumentView</code> for the document containing the plot
     */
    public PlotMainView(WmiModel model, WmiMathDocumentView docView) {
        // Registers this view for animation updates and takes the model's current frame, so the
        // first draw shows the right frame without waiting for a callback. This only happens when
        // the model is a PlotMainModel.
        super(model, docView);
        renderState = new PlotGraphicsState();

        if (model instanceof PlotMainModel) {
            ((PlotMainModel) model).addAnimationUpdateListener(this);
            currentFrameNumber = ((PlotMainModel) model).getFrameNumber();
        }
    }

    public PlotMainView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
        renderState = new PlotGraphicsState();

        if (model instanceof PlotMainModel) {
            ((PlotMainModel) model).addAnimationUpdateListener(this);
            currentFrameNumber = ((PlotMainModel) model).getFrameNumber();
        }

    }

    /**
     * A plot that is not user-resizable still gets a decorator, but one that does not allow
     * stretching.
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView) {

        WmiResizeDecorator result = null;
        if (resizableByUser) {
            result = new WmiEightPointResizer(docView);
        } else {
            // Create the decorator to turn off stretching
            result = new WmiNonStretchyResizeDecorator(docView);
        }
        return result;
    }

    protected int getResizeBorderThickness() {
        return RESIZER_LINE_THICKNESS;
    }

    protected boolean shouldDrawSelectionHighlight() {
        // Return false, because we have a better way to show selection than the highlight rectangle,
        // and we want to avoid unnecessary drawing.
        return false;
    }

    /**
     * Draws the whole plot plus its rollover highlight. The glyph-vector setting of the render
     * context is restored at the end even when nothing is drawn, so a PDF export cannot leave it
     * forced on.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clipRect) {

        // Save the glyph vector setting, and force it on when drawing to PDF.
        boolean oldSetting = rc.drawStringsWithGlyphVectors();
        if (rc.getDestination() == WmiRenderContext.Destination.PDF) {
            rc.drawStringsWithGlyphVectors(true);
        }

        PlotMainModel model = (PlotMainModel) getModel();
        WmiMathDocumentView docView = getDocumentView();
        PlotCanvasView cv = getPlotCanvas();

        // Don't draw anything if the model is null, or if we don't have a doc view.
        if (model != null && rc != null && docView != null) {
            // From here the code assumes a Graphics2D and a PlotMainModel. Both casts fail for
            // other types.
            Graphics2D g2d = (Graphics2D) g;

            // The draw-in-progress flag is set for the whole drawing, including the offscreen
            // passes, and cleared again before returning.
            model.setDrawInProgress(true);
            boolean normalDraw = true;

            /*
            * Only do image caching if this is the screen drawer (not for export
            * to PDF etc...)
            */
            if (rc.isScreenDraw()) {
                if (doImageCaching) {
                    // The cache carries IMAGE_BORDER on each side, so a 400x300 view needs a
                    // 410x310 image. A size change throws away the old image and marks the new one
                    // invalid.
                    if (cachedImage == null || cachedImage.getWidth() != getWidth() + IMAGE_BORDER * 2 ||
                            cachedImage.getHeight() != getHeight() + IMAGE_BORDER * 2) {

                        cachedImage = createBufferedImage(width + IMAGE_BORDER * 2, height + IMAGE_BORDER * 2, true);
                        cachedImageValid = false;
                    }
                    // The cache is only repainted when it is invalid and one of these render
                    // layers is active. Otherwise the image from the last pass is drawn unchanged.
                    if (!cachedImageValid && (rc.isLayerActive(2) ||
                            rc.isLayerActive(32768))) {

                        Graphics2D g2DCache = cachedImage.createGraphics();
                        // First clear the image
                        g2DCache.setComposite(AlphaComposite.Clear);
                        // Clear mode sets every pixel to fully transparent, so nothing from the
                        // previous contents shows through the border.
                        g2DCache.fillRect(0, 0, cachedImage.getWidth(), cachedImage.getHeight());

                        if (dimension == 2) {
                            // For 2D plots, fill the plot area of the image with the background color.
                            g2DCache.setComposite(AlphaComposite.Src);
                            g2DCache.setPaint(docView.getBackground());
                            // Only the area inside the border is filled. The border stays
                            // transparent.
                            g2DCache.fillRect(IMAGE_BORDER, IMAGE_BORDER, getWidth(), getHeight());
                        }

                        // If we have panned or scrolled, then correct for that.
                        // We won't be drawing any elements that aren't on the
                        // canvas and are outside of the visible area, so this is OK.
                        int roViewXLeft = rc.getHorizontalOffset() + x;
                        int roViewYTop = rc.getVerticalOffset() + y;

                        // Moves the view's top-left corner to (IMAGE_BORDER, IMAGE_BORDER) in the
                        // image. For example, x = 50 with a horizontal offset of 20 gives a shift
                        // of -70 + 5 = -65.
                        g2DCache.translate(-roViewXLeft + IMAGE_BORDER, -roViewYTop + IMAGE_BORDER);

                        drawPlotWithoutRollover(g2DCache, rc, clipRect);

                        cachedImageValid = true;
                    }

                    if (cachedImage != null) {
                        // The reverse of the shift used when filling the cache. With the same
                        // numbers, destX = 20 + 50 - 5 = 65, which puts the image's inner area
                        // back on the view.
                        int destX = rc.getHorizontalOffset() + x - IMAGE_BORDER;
                        int destY = rc.getVerticalOffset() + y - IMAGE_BORDER;

                        g2d.drawImage(cachedImage, destX, destY, null);
                    }
                    // The plot was already drawn through the cache, so the direct draw below must
                    // be skipped.
                    normalDraw = false;
                } else if (dimension == 2 && model.getDrawingComplexity() > 250) {
                    // For 2D plots that are complicated enough, render into an offscreen image first,
                    // then draw that image.

                    cachedImage = createBufferedImage(width + IMAGE_BORDER * 2, height + IMAGE_BORDER * 2, true);
                    // Above a drawing complexity of 250, a 2D plot is rendered into a new
                    // transparent image first and that image is then copied. The image is built
                    // and thrown away on every draw and never marked valid.
                    Graphics2D cachedGraphics = cachedImage.createGraphics();
                    cachedGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0F));
                    cachedGraphics.fillRect(0, 0, cachedImage.getWidth(), cachedImage.getHeight());

                    // If we have panned or scrolled, then correct for that.
                    // We won't be drawing any elements that aren't on the
                    // canvas and are outside of the visible area, so this is OK.
                    int roViewXLeft = rc.getHorizontalOffset() + x;
                    int roViewYTop = rc.getVerticalOffset() + y;
                    cachedGraphics.translate(-roViewXLeft + IMAGE_BORDER, -roViewYTop + IMAGE_BORDER);

                    drawPlotWithoutRollover(cachedGraphics, rc, clipRect);

                    int destX = rc.getHorizontalOffset() + x - IMAGE_BORDER;
                    int destY = rc.getVerticalOffset() + y - IMAGE_BORDER;
                    g2d.drawImage(cachedImage, destX, destY, null);

                    // The image is not kept, so the next draw on this path allocates a fresh one.
                    cachedImage = null;

                    normalDraw = false;
                }
            }

            if (normalDraw) {
                drawPlotWithoutRollover(g2d, rc, clipRect);
                // A direct draw makes any kept cache image unnecessary. Later cached draws will
                // rebuild it at the right size.
                cachedImage = null; // img no longer needed
            }

            // No rollover is drawn during a resize or in export, or when there is no canvas. The
            // rollover is drawn after the cached image so that it is never baked into the cache.
            if (rc.isScreenDraw() && resizingHold != this && cv != null) {
                // Draw the rollover in the offset coordinates of the render context.
                g2d.translate(rc.getHorizontalOffset(), rc.getVerticalOffset());
                cv.drawRolloverView(g2d, rc);
                g2d.translate(-rc.getHorizontalOffset(), -rc.getVerticalOffset());
            }

            // Not reached if drawing throws, so the flag would stay set.
            model.setDrawInProgress(false);
        }

        // restore drawStringsWithGlyphVectors to it's old setting.
        rc.drawStringsWithGlyphVectors(oldSetting);
    }

    /**
     * Draws the children with plot rendering hints and then the selection highlight. The graphics
     * state is captured first and restored last, so the caller's Graphics2D comes back with its
     * hints and state as they were.
     */
    private void drawPlotWithoutRollover(Graphics2D g2d, WmiRenderContext rc, Rectangle clipRect) {
        // Put the current state of the graphics object into our local area, so that we
        // can use it as the state for all of our child views to render themselves.
        renderState.setGraphics(g2d);

        // Save the old rendering hints
        RenderingHints hints = g2d.getRenderingHints();

		// Screen drawing favours speed. Export and print favour quality.
		boolean sd = rc.isScreenDraw();
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
				sd ? RenderingHints.VALUE_RENDER_SPEED
						: RenderingHints.VALUE_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				sd ? RenderingHints.VALUE_COLOR_RENDER_SPEED
						: RenderingHints.VALUE_COLOR_RENDER_QUALITY);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, isAntialiasingOn() ? RenderingHints.VALUE_ANTIALIAS_ON
                : RenderingHints.VALUE_ANTIALIAS_OFF);
        // Pure stroke control keeps stroke coordinates unadjusted, which avoids normalisation
        // shifts in thin plot lines.
        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

        super.draw(g2d, rc, clipRect);

        WmiMathDocumentView docView = getDocumentView();

        // The selection highlight is only drawn on screen, outside a resize, and only when the
        // selected plot element belongs to this plot.
        if (this != resizingHold && rc.isScreenDraw() && docView != null) {
            WmiSelection sel = docView.getSelection();

            if (sel instanceof PlotSelection) {
                PlotView selView = ((PlotSelection) sel).getView();
                if (selView != null && selView.findPlotView() == this) {
                    PlotMainModel model = (PlotMainModel) getModel();
                    // The element highlight is hidden while an animation is playing.
                    // notifyAnimationStateChanged repaints once playing stops, so the highlight
                    // comes back.
                    if (model != null && !model.isAnimationPlaying()) {
                        // The highlight is drawn in this view's coordinates, so this view's offset
                        // is pushed onto the render context and popped again afterwards.
                        rc.push(this.getHorizontalOffset(), this.getVerticalOffset());
                        selView.drawHighlight(g2d, rc);
                        rc.pop();
                    }

                    // The legend highlight is drawn whenever a selection exists in this plot, even
                    // while an animation is playing.
                    WmiView legend = WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND));
                    if (legend != null) {
                        ((PlotLegendView) legend).drawHighlight(g2d, rc);
                    }
                }
            }
        }

        // Restore the old rendering hints
        g2d.setRenderingHints(hints);

        // Put back the previous state of the graphics object before we started manipulating
        // it for plot rendering.
        // this should always be done last
        renderState.restoreGraphics(g2d);
    }

    /**
     * Draws the contents of the view, ignoring all children.
     *
     * @param g  <code>Graphics</code> object to render to
     * @param x  X-offset for the rendering point
     * @param y  Y-offset for the rendering point
     */
    protected void drawContents(Graphics g, int x, int y) {
        // We have nothing to draw except for our children.
    }

    /**
     * Returns a flag indicating whether the children of this node should be drawn.
     *
     * @return  <code>true</code> if the children of this view should be drawn; <code>false</code> otherwise
     */
    protected boolean shouldDrawChildren() {
        // The resize outline is drawn without contents to keep dragging cheap. forceChildDraw
        // overrides this for image export.
        return forceChildDraw || (resizingHold != this);
    }

    /**
     * Draws the highlight for the view indicating that it is selected.  Currently, the actual drawing of
     * a highlight is dependent on the component type that is being highlighted.  Because of this, no drawing
     * is done in response to this call.  It is provided for polymorphism in the event it is more convenient
     * to have similar functions for all views.
     *
     * @param g2d  <code>Graphics2D</code> instance
     * @param rc   <code>WmiRenderContext</code> container for rendering information
     */
    public void drawHighlight(Graphics2D g2d, WmiRenderContext rc) {
    }    
    
    /**
     * Width to show, in pixels. It starts from the model width, falls back to the parent's width
     * constraint when that width is negative, and is capped by the parent's constraint. It returns
     * 100 when there is no model.
     */
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException {
        int cWidth = 100;
        WmiModel model = getModel();

        if (model != null) {
            PlotAttributeSet props = (PlotAttributeSet) model.getAttributesForRead();
            float propWidth = props.getWidth();

            cWidth = getProportionalWidth(propWidth);

            WmiPositionedView parent = (WmiPositionedView) getParentView();
            if (parent != null) {
                // The print view asks the parent for its print width and other views ask for the
                // on-screen width.
                int maxWidth = parent.getWidthConstraint(!getDocumentView().isPrintView()); // on-screen width

                // Take the max width into account
                if (cWidth < 0) {
                    cWidth = maxWidth;
                }

                if (cWidth == -1) {
                    cWidth = 400;
                }

                // The cap only applies when the parent reports a positive constraint.
                if (maxWidth > 0 && maxWidth != -1 && cWidth > maxWidth) {
                    cWidth = maxWidth;
                }
            }
        }

        return cWidth;
    }

    /**
     * A width strictly between 0 and 10 is a fraction of the document break width. Any other
     * value, including zero or a negative, is taken as pixels and rounded.
     */
    private int getProportionalWidth(float propWidth) {
        int cWidth = -1;

        if (propWidth > 0.0f && propWidth < 10.0f) {
            WmiMathDocumentView docView = getDocumentView();

            if (docView != null) {
                // For example, 0.5 with a break width of 800 gives 400. Without a document view
                // the result stays at -1.
                cWidth = Math.round(propWidth * docView.getBreakWidth());
            }
        } else {
            cWidth = Math.round(propWidth);
        }
        return cWidth;
    }

    /**
     * A height strictly between 0 and 10 is a ratio to the resolved width. Any other value is
     * taken as pixels.
     */
    private int getProportionalHeight(float propWidth, float propHeight) {
        int cHeight = -1;

        if (propHeight > 0.0f && propHeight < 10.0f) {
            // For example, 0.75 with a resolved width of 400 gives 300. The width goes through the
            // same fraction rule, so a fractional width and a fractional height combine.
            cHeight = Math.round(propHeight * getProportionalWidth(propWidth));
        } else {
            cHeight = Math.round(propHeight);
        }

        return cHeight;
    }

    /**
     * Calculates the visible height of the Plot View
     *
     * @return The visible height for the Plot View
     * @throws WmiNoReadAccessException
     */
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException {
        WmiModel model = getModel();
        // Starts from the current height, but a non-null model always overwrites it.
        float cHeight = height;
        if (model != null) {
            PlotAttributeSet props = (PlotAttributeSet) model.getAttributesForRead();

            float propWidth = props.getWidth();

            cHeight = getProportionalHeight(propWidth, props.getHeight());

            WmiPositionedView parent = (WmiPositionedView) getParentView();
            if (parent != null) {
                int maxHeightOnScreen = ((WmiPositionedView) getParentView()).getHeightConstraint();
                // Take the max height into account
                if (cHeight < 0) {
                    // A negative model height uses the parent's height constraint. If that is -1,
                    // a resizable plot falls back to the parent's on-screen width, and if that is
                    // also -1 the default is 400.
                    cHeight = maxHeightOnScreen;

                    if (cHeight == -1 && resizableByUser) {
                        cHeight = parent.getWidthConstraint(true);
                    }

                    if (cHeight == -1) {
                        cHeight = 400;
                    }
                } else {

                    // Handle situations where the maximum available width is smaller than the initial width
                    // of the plot.
                    final int propMaxWidth = getProportionalWidth(props.getWidth());

                    final int maxWidthOnScreen = ((WmiPositionedView) getParentView()).getWidthConstraint(true);

                    // When the parent is narrower than the model width, the height is scaled by
                    // the same ratio so the aspect ratio is kept. For example, 300 on screen, a
                    // model width of 600 and a height of 400 give 200. The test is true only when
                    // the screen width is less than the model width.
                    if (maxWidthOnScreen > 0 && maxWidthOnScreen != -1 && cHeight > 0 && propMaxWidth > 0 &&
                            cHeight > maxWidthOnScreen * cHeight / propMaxWidth) {
                        cHeight = maxWidthOnScreen * cHeight / propMaxWidth;
                    }
                }

                // Whatever path produced the height, a positive parent height constraint is a hard
                // cap.
                if (maxHeightOnScreen > 0 && maxHeightOnScreen != -1 && cHeight > maxHeightOnScreen) {
                    cHeight = maxHeightOnScreen;
                }
            }
        }

        return Math.round(cHeight);
    }

    /**
     * Returns the height from the model. Unlike <code>getContentsVisibleHeight()</code>, this does not
     * apply the constraints of the parent view, unless the model gives no height.
     */
    @Override
    protected int getContentsFullHeight() throws WmiNoReadAccessException {
        // Unlike the visible height, a fixed model height is returned without the parent's cap.
        // That lets callers compare the requested size with what is shown.
        int cHeight = 0;
        WmiModel model = getModel();

        if (model != null) {
            PlotAttributeSet props = (PlotAttributeSet) model.getAttributesForRead();

            cHeight = getProportionalHeight(props.getWidth(), props.getHeight());

            // We don't warn the user in the case of adaptive plots if the view
            // is taller than the contents.  We use the contents visible height instead.
            if (cHeight < 0) {
                cHeight = getContentsVisibleHeight();
            }
        }

        return cHeight;
    }

    /**
     * Returns the width from the model. Unlike <code>getContentsVisibleWidth()</code>, this does not
     * apply the constraints of the parent view, unless the model gives no width.
     */
    @Override
    protected int getContentsFullWidth() throws WmiNoReadAccessException {
        // Same rule for the width. Only a negative model width falls back to the constrained
        // visible width.
        int cWidth = 0;
        WmiModel model = getModel();

        if (model != null) {
            PlotAttributeSet props = (PlotAttributeSet) model.getAttributesForRead();
            float propWidth = props.getWidth();

            cWidth = getProportionalWidth(propWidth);

            // We don't warn the user in the case of adaptive plots if the view is wider than the contents being shown.
            // We use the contents visible width instead.
            if (cWidth < 0) {
                cWidth = getContentsVisibleWidth();
            }
        }

        return cWidth;
    }

    /**
     * Disassociates this view from its model. Views that contain
     * other model views will disassociate them as well.
     * Override to specify controller references and any model/view
     * specific clean up code.
     */
    public void release() {
        // Release always runs on the event dispatch thread. From other threads it is queued, so it
        // happens later and not before this method returns.
        if (EventQueue.isDispatchThread()) {
            super.release();
        } else {
            // Release on the event dispatching thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    PlotMainView.super.release();
                }
            });
        }
    }

    /**
     * Resize the attached Plot Model.  This handles both the normal case where the plot is being resized, and the
     * case where we restore the width/height after an adaptive resize.
     * @param newWidth      the new width of the plot, or -2 if no update is necessary.
     * @param newHeight     the new height of the plot, or -2 if no update is necessary.
     * @param updateDocument  whether to update the document after the resize
     */
    public void resizeModel(int newWidth, int newHeight, boolean updateDocument) {
        // Nothing to do if neither dimension changes.
        if (newHeight == -2 && newWidth == -2) {
            // -2 in both arguments means nothing to change. The model is not locked and no undo
            // entry is recorded.
            return;
        }

        WmiModel model = getModel();

        if (model != null && model.getDocument() != null) {
            WmiMathDocumentModel doc = model.getDocument();

            // The document write lock is held for the whole change and released in finally,
            // including when one of the access exceptions is logged.
            WmiModelLock.writeLock(doc, true);
            try {
                PlotAttributeSet props = (PlotAttributeSet) model.getAttributes();

                float widthProportion = newWidth;
                float heightProportion = newHeight;
                // If we are adaptive in height, pass in the height as a ratio to our width.
                if (props.getHeight() < ADAPTIVE_THRESHOLD) {
                    heightProportion = heightProportion / (newWidth == -2 ? getProportionalWidth(props.getWidth()) : widthProportion);
                }

                // We need to distinguish between 'adaptive' plots and 'fixed width' plots.
                // Adaptive plots have a number less than 10.
                if (props.getWidth() < ADAPTIVE_THRESHOLD) {
                    // An adaptive width is stored as a fraction of the document break width. For
                    // example, 400 / 800 = 0.5.
                    widthProportion /= getDocumentView().getBreakWidth();
                }

                // Only the dimensions not marked -2 are written back. The ratio above is still
                // computed from both arguments.
                if (newHeight != -2) {
                    props.addAttribute("height", heightProportion);
                }

                if (newWidth != -2) {
                    props.addAttribute("width", widthProportion);
                }

                model.setAttributes(props);
                markInvalid(3);

                if (updateDocument) {
                    // The document is only updated on request. Passing false lets a caller group
                    // several changes under one update, with PLOT_RESIZE as the undo name.
                    doc.update(PLOT_RESIZE);
                }

            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Full layout of title, caption, legend and canvas. It runs only when the layout is invalid, a
     * model exists and no view holds a resize, so dragging a resize marker does not repeat this
     * work.
     */
    public void layoutView() throws WmiNoReadAccessException {

        isDrawingMode();

        // Only bother doing this if we are *not* resizing.  This prevents us from consuming resources and time when
        // the resize marker has to be redrawn.
        if (!isLayoutValid() && getModel() != null && resizingHold == null) {
            isDrawingMode();
            // Assumes a PlotMainModel. The dimension decides the offscreen drawing path in draw.
            dimension = ((PlotMainModel) getModel()).getDimensions();

            // Do any custom (non view specific) options that involve the entire canvas
            setupAllStates();

            WmiView child;
            PlotTitleView title = null, caption = null;
            PlotLegendView legend = null;
            PlotCanvasView cv = null;

            // Set our width and height outputs based on the input and the size constraints.
            calculateRestrictedSize();

            // We're going to need the title, canvas and legend views, so let's get
            // them up-front.
            for (int i = 0; i < getChildCount(); i++) {
                // Children are classified by model tag. If two children share a role, the later
                // one is used.
                child = getChild(i);
                WmiModelTag tag = child.getModel().getTag();
                if (tag == PlotModelTag.PLOT_TITLE || tag == PlotModelTag.PLOT_TITLE_CONTAINER) {
                    title = (PlotTitleView) child;
                } else if (tag == PlotModelTag.PLOT_2D_CANVAS || tag == PlotModelTag.PLOT_2D_STACKED_CANVAS ||
                        tag == PlotModelTag.PLOT_3D_CANVAS) {

                    cv = (PlotCanvasView) child;
                } else if (child.getModel().getTag() == PlotModelTag.PLOT_LEGEND) {
                    legend = (PlotLegendView) child;
                } else if (tag == PlotModelTag.PLOT_CAPTION || tag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
                    caption = (PlotTitleView) child;
                }
            }

            if (legend != null) {
                // The title, caption and legend are invalidated down to their leaves, so that a
                // change in size reflows their nested content.
                markInvalidAll(legend, 1);
            }

            if (title != null) {
                markInvalidAll(title, 1);
            }

            if (caption != null) {
                markInvalidAll(caption, 1);
            }

            // Width or height of 1 or less means the size is not known yet. The children keep
            // their old geometry but are still laid out by the super call below.
            if (height > 1 && width > 1) { // Only do the layout if we know our
                // size

                // Inside borders
                int startWidth = Math.round(width - IMAGE_BORDER * 2);
                int startHeight = Math.round(height - IMAGE_BORDER * 2);
                int availableHeight = startHeight;
                int availableWidth = startWidth;
                int leftContentsOffset = IMAGE_BORDER;
                int topContentsOffset = IMAGE_BORDER;
                // Uses the constrained visible height, not the laid-out height. A visible height
                // of 400 keeps at least 100 pixels for the canvas.
                int minCanvasHeight = (int) (getContentsVisibleHeight() * MIN_CANVAS_HEIGHT_FACTOR);
                int legendPosition = 0;

                Object obj = getModel().getAttributesForRead().getAttribute(PlotTopLevelAttributeSet.LEGEND_POSITION_KEY);
                if (obj instanceof Integer) {
                    legendPosition = ((Integer) obj).intValue();
                }

                // Legend positions: 0 bottom, 1 top, 2 left, 3 right
                boolean drawLegendH = (legend != null && (legendPosition == 1 || legendPosition == 0));
                boolean drawLegendV = (legend != null && (legendPosition == 2 || legendPosition == 3));

                // Title
                if (title != null) {
                    title.setHorizontalOffset(leftContentsOffset);
                    title.setVerticalOffset(topContentsOffset);
                    title.setWidth(startWidth);
                    // A title may take at most 40 percent of the inner height. For example, 300
                    // gives a maximum of 120.
                    title.setMaximumHeight((int) (startHeight * MAX_TITLE_HEIGHT_FACTOR));

                    title.invalidate(1);
                    title.layoutView();
                    availableHeight -= title.getHeight();
                }

                // Caption
                if (caption != null) {
                    caption.setWidth(startWidth);
                    // The caption is placed at the origin for now. Its final vertical offset is
                    // set once the heights are settled.
                    caption.setHorizontalOffset(0);
                    caption.setVerticalOffset(0);

                    caption.invalidate(1);
                    // The caption limit uses the full height, borders included, unlike the title
                    // limit.
                    caption.setMaximumHeight((int) (height * MAX_TITLE_HEIGHT_FACTOR));
                    caption.layoutView();
                    availableHeight -= caption.getHeight();
                }

                if (legend != null) {
                    if (drawLegendH) {
                        legend.setVerticalLayout(false);
                        // A horizontal legend gets the height left after title, caption and the
                        // minimum canvas height, minus 2 pixels. The result can be zero or
                        // negative when little space is left.
                        int maxH = availableHeight - minCanvasHeight - 2;

                        legend.setWidth(startWidth);
                        legend.setHorizontalOffset(leftContentsOffset);
                        legend.invalidate(1);
                        legend.setMaximumHeight(maxH);
                        legend.setMaximumWidth(startWidth);
                        legend.layoutView();
                    } else if (drawLegendV) {
                        legend.setVerticalLayout(true);
                        // A vertical legend may take at most half the inner width and the full
                        // remaining height.
                        final int maxLegendWidth = startWidth / 2;
                        legend.setMaximumWidth(maxLegendWidth);
                        legend.setWidth(maxLegendWidth);
                        final int maxLegendHeight = availableHeight;
                        legend.setMaximumHeight(maxLegendHeight);
                        legend.setHeight(maxLegendHeight);

                        legend.setHorizontalOffset(leftContentsOffset);
                        legend.invalidate(1);
                        legend.layoutView();
                    }
                }

                // Now that have maximum sizes for legend, title and caption,
                // determine the actual heights.
                int heightTaken = 0;
                // Stays at 1 when everything fits, so the shrink step below is skipped.
                float factor = 1.0f;
                if (title != null) {
                    heightTaken += title.getHeight();
                }

                if (caption != null) {
                    heightTaken += caption.getHeight();
                }

                if (drawLegendH) {
                    heightTaken += legend.getHeight() + 4;
                }

                // When title, caption and horizontal legend together leave less than the minimum
                // canvas height, all three are shrunk by one shared factor. For example, a
                // startHeight of 400, a minimum canvas of 100 and 400 pixels taken give 0.75, so
                // an 80 pixel title is limited to 60. The check that the taken height is above 0
                // keeps the division defined.
                if (heightTaken > startHeight - minCanvasHeight && heightTaken > 0) {
                    factor = (startHeight - minCanvasHeight) / (float) heightTaken;

                    if (title != null) {
                        title.setMaximumHeight((int) (title.getHeight() * factor));
                        title.invalidate(1);
                        title.layoutView();
                    }

                    if (caption != null) {
                        caption.setMaximumHeight((int) (caption.getHeight() * factor));
                        caption.invalidate(1);
                        caption.layoutView();
                    }

                    if (drawLegendH) {
                        legend.setMaximumHeight((int) (legend.getHeight() * factor));
                        legend.invalidate(1);
                        legend.layoutView();
                    }
                }

                // Handle top and bottom title, and legend
                int lMargin = startHeight;
                // lMargin becomes the canvas height. bMargin is the top edge of the bottom band.
                int bMargin = startHeight;

                if (title != null) {
                    title.setVerticalOffset(IMAGE_BORDER);

                    // Content below the title starts under it. The border is counted once, at the
                    // top.
                    topContentsOffset = title.getHeight() + IMAGE_BORDER;
                    lMargin -= title.getHeight();
                }

                if (caption != null) {
                    // The caption sits against the bottom inner edge of the border.
                    caption.setVerticalOffset(IMAGE_BORDER + startHeight - caption.getHeight());
                    bMargin = IMAGE_BORDER + startHeight - caption.getHeight();

                    lMargin -= caption.getHeight();
                }

                // Place the legend; a left or right legend reduces the canvas width.
                if (legend != null) {
                    if (drawLegendH) {
                        if (legendPosition == 1) {
                            legend.setVerticalOffset(topContentsOffset);
                            // Centered across the inner width, measured from 0 rather than from
                            // the left border. For example, an inner width of 400 and a legend of
                            // 200 give 100.
                            legend.setHorizontalOffset((startWidth - legend.getWidth()) / 2);
                            topContentsOffset += legend.getHeight() + 2;

                            // NOTE: Intentional: Add 2 above to account for spacing between legend and plot.
                            lMargin -= legend.getHeight() + 2;
                        } else if (legendPosition == 0) {
                            // The bottom legend sits just above the caption, or above the inner
                            // bottom edge when there is no caption. It is centered on the full
                            // width, borders included.
                            legend.setVerticalOffset(4 + bMargin - legend.getHeight());
                            legend.setHorizontalOffset(Math.round((width - legend.getWidth()) / 2));
                            bMargin -= (legend.getHeight() + 2);

                            lMargin -= legend.getHeight() + 4;
                        }
                    } else if (drawLegendV) {
                        if (legendPosition == 2) {
                            // Centered vertically in the space left for the canvas.
                            if (legend.getWidth() > startWidth / 2) {
                                legend.setWidth(startWidth / 2);
                            }

                            // Centered in the canvas band. For example, a band of 300 and a legend
                            // of 100 give 100 pixels below topContentsOffset.
                            legend.setVerticalOffset(topContentsOffset + (lMargin - legend.getHeight()) / 2);
                            legend.setHorizontalOffset(leftContentsOffset);

                            availableWidth -= legend.getWidth();
                        } else if (legendPosition == 3) {
                            if (legend.getWidth() > startWidth / 2) {
                                legend.setWidth(startWidth / 2);
                            }

                            legend.setVerticalOffset(topContentsOffset + (lMargin - legend.getHeight()) / 2);
                            availableWidth -= legend.getWidth();
                            // The right legend starts where the reduced canvas width ends. For
                            // example, 400 - 120 = 280 places it at 285.
                            legend.setHorizontalOffset(availableWidth + IMAGE_BORDER);
                        }
                    }

                }

                // Do the canvas view
                if (cv != null) {
                    // The canvas gets whatever width and height are left after the title, caption
                    // and legend.
                    cv.setWidth(availableWidth);
                    cv.setHeight(lMargin);
                    cv.setVerticalOffset(topContentsOffset);

                    // If legend is on left side, put the canvasview on right side, or put it on left
                    if (legendPosition == 2) {
                        // With a left legend the canvas is pushed past it. For example, an inner
                        // width of 400 and an available width of 280 give 125.
                        cv.setHorizontalOffset(startWidth - availableWidth + IMAGE_BORDER);
                    } else {
                        cv.setHorizontalOffset(leftContentsOffset);
                    }
                }
            }

            // The canvas is invalidated even when the size was unknown, so the super layout below
            // recomputes it.
            if (cv != null) {
                // Force the canvas to be laid out again.
                cv.invalidate(1);
            }

            super.layoutView();

            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                WmiPositionMarker pm = docView.getPositionMarker();
                if (pm != null && pm.getView() == this) {
                    // If this plot held the position marker, the marker is set again so that it
                    // matches the new geometry.
                    setPositionMarker(0);
                }
            }


            // In case we've changed size, invalidate the image we are keeping
            // around.
            cachedImageValid = false;

            postLayoutCalculations();
        }
    }

    protected void setRenderState() throws WmiNoReadAccessException {
        WmiModel model = getModel();

        if (model != null) {
            // The attributes are written through getAttributes, not getAttributesForRead, and
            // inheritance is switched off on them before the graphics state is built.
            PlotAttributeSet ams = (PlotAttributeSet) model.getAttributes();
            ams.setAllInherited(false);
            renderState.setupState(ams);
        }
    }

    /**
     * Always null. The canvas of this view is found with getPlotCanvas.
     */
    public PlotCanvasView findCanvasView() {
        return null;
    }

    /**
     * If we are a plot view that has a canvas, return it
     *
     * @return  <code>PlotCanvasView</code> for this view, or <code>null</code>
     *          if no canvas is present
     */
    public PlotCanvasView getPlotCanvas() {
        // Returns the first child tagged as a 2D, stacked 2D or 3D canvas. Children without a
        // model are skipped.
        PlotCanvasView plotView = null;

        int childCount = getChildCount();
        WmiView child;
        for (int i = 0; i < childCount; i++) {
            child = getChild(i);
            if (child != null && child.getModel() != null &&
                    (child.getModel().getTag() == PlotModelTag.PLOT_2D_CANVAS ||
                            child.getModel().getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS ||
                            child.getModel().getTag() == PlotModelTag.PLOT_3D_CANVAS)) {
                plotView = (PlotCanvasView) child;
                break;
            }
        }

        return plotView;
    }


    /**
     * This view's state is set before any child's, then every PlotView child recurses into its own
     * children.
     */
    public void setupAllStates() throws WmiNoReadAccessException {

        // This must always be done.
        setRenderState();

        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView) child).setupAllStates();
            }
        }
    }

    public Font getFont() {
        return renderState.getFont();
    }


    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double limit[], int axis) throws WmiNoReadAccessException {
        // The top-level view contributes no layout limits on either axis.
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    protected void createResizeImage() {
        // The resize preview is a snapshot of the current single frame with an opaque background.
        resizeImage = getCurrentImage();
    }

    public BufferedImage getCurrentImage() {
        return getCurrentImage(false);
    }

    public BufferedImage getCurrentImage(boolean transparent) {
        return getImages(false, transparent)[0];
    }

    public BufferedImage[] getImages(boolean allFrames) {
        return getImages(allFrames, false);
    }

    /**
     * Renders frames offscreen as export-style drawing. With allFrames set on an animation, every
     * frame is drawn in order and the model is then returned to its old frame. Otherwise one image
     * of the current frame is made. Returns an empty array when there is no model.
     */
    public BufferedImage[] getImages(boolean allFrames, boolean transparent) {
        BufferedImage[] imgs = null;
        PlotMainModel model = (PlotMainModel) getModel();

        if (model != null) {
            int numFrames;
            boolean animate = allFrames && model.isAnimation();
            if (animate) {
                numFrames = model.getNumberOfFrames();
            } else {
                numFrames = 1;
            }

            imgs = new BufferedImage[numFrames];

            // Lock down the model for reading while the states are set up.
            WmiModelLock.readLock(model, true);
            try {
                // Set up the render state of all views before drawing.
                setupAllStates();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }

            Rectangle clipRect = (new Rectangle2D.Float(0, 0, width, height)).getBounds();
            WmiRenderContext rc = new WmiRenderContext(null);
            // Export-style drawing skips the screen cache, the rollover and the selection
            // highlight in draw.
            rc.setScreenDraw(false);

            // Push the screen port coordinates so we can draw at our current
            // view port without any clipping
            rc.push(-x, -y);

            Color backgroundColor = getDocumentView().getBackground();

            int oldFrameNum = model.getFrameNumber();
            // Ensures children are drawn even if a resize is in progress.
            forceChildDraw = true;
            model.setDrawInProgress(true);
            int realWidth = Math.round(width), realHeight = Math.round(height);
            for (int i = 0; i < numFrames; i++) {
                if (animate) {
                    // Model frame numbers start at 1, so the loop index is moved up by one.
                    int newFrameNum = (i + 1);
                    model.setFrameNumber(newFrameNum, true);
                }

                BufferedImage img = createBufferedImage(realWidth, realHeight, transparent);
                Graphics2D g2d = img.createGraphics();

                // An opaque image is filled with the document background. A transparent one is
                // cleared to zero alpha with the composite restored afterwards.
                if (!transparent) {
                    g2d.setColor(backgroundColor);
                    g2d.fillRect(0, 0, realWidth, realHeight);
                } else {
                    Composite oldComposite = g2d.getComposite();
                    g2d.setComposite(AlphaComposite.getInstance((AlphaComposite.CLEAR), (float) 0.0));
                    g2d.fillRect(0, 0, realWidth, realHeight);
                    g2d.setComposite(oldComposite);
                }

                draw(g2d, rc, clipRect);

                imgs[i] = img;

            }

            // Not reset if drawing throws, and the animation frame is then not restored either.
            forceChildDraw = false;

            if (animate) {
                model.setFrameNumber(oldFrameNum);
            }

            model.setDrawInProgress(false);
        }

        if (imgs == null) {
            imgs = new BufferedImage[0];
        }

        return imgs;
    }

    /**
     * Do latest state changes pre layout, PlotMainView is the parent
     */
    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // Recurse down the hierarchy

        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView) child).preLayoutCalculations();
            }
        }
    }

    /**
     * Runs after layout for every PlotView child. layoutView calls it at the end of a full layout.
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException {
        // Recurse down the hierarchy

        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView) child).postLayoutCalculations();
            }
        }
    }

    /*
    * (non-Javadoc)
    *
    * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversalType()
    */
    public int getTraversalType() {
        return 8;
    }

    /*
    * (non-Javadoc)
    *
    * @see com.tallezo.mathdoc.view.WmiTraversableView#getOffset(java.awt.Point)
    */
    public int getOffset(Point point) {
        // The plot is treated as one traversable unit, with no inner offsets and no traversable
        // count.
        return 0;
    }

    /*
    * (non-Javadoc)
    *
    * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversableCount()
    */
    public int getTraversableCount() {
        return 0;
    }

    /*
    * (non-Javadoc)
    *
    * @see com.tallezo.mathdoc.view.WmiTraversableView#isRepeatable()
    */
    public boolean isRepeatable() {
        return false;
    }

    /**
     * Updates are ignored in print or export views, so an export is not repainted during frame
     * changes. Otherwise the cache is dropped and the plot repainted at once, 3D canvases
     * included.
     */
    public void notifyAnimationFrameChanged(int newFrameNum, PlotMainModel plotModel) {
        WmiMathDocumentView docView = getDocumentView();
        // Make sure we're not in print/export mode
        if (docView != null && !docView.isPrintView()) {
            currentFrameNumber = newFrameNum;
            invalidateCache();
            forceImmediateRepaint();
        }
    }

    public void notifyAnimationStateChanged(int newState, PlotMainModel plotModel) {
        // When we stop animation, we need to do another repaint to show
        // the highlight again.
        // Make sure we're not in print/export mode
        if (newState == 0 &&
                getDocumentView() != null && !getDocumentView().isPrintView()) {

            forceImmediateRepaint();
        }
    }


    /**
     * Repaints this plot's area in document coordinates and then asks each 3D canvas child to
     * repaint itself as well.
     */
    public void forceImmediateRepaint() {

        Point pos = WmiViewUtil.getAbsoluteOffset(this);
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            docView.repaint(pos.x, pos.y, getWidth(), getHeight());
        }

        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child != null  && child.getModel() != null && child.getModel().getTag() == PlotModelTag.PLOT_3D_CANVAS) {
                ((Plot3DCanvasView)child).forceImmediateRepaint();
            }
        }
    }

	/**
	 * The point is changed in place into the canvas coordinate system. Callers that reuse it after
	 * this call see the shifted value. Returns null when there is no canvas.
	 */
	public PlotView findNearestObject(Point2D closeTo)
	{
		PlotView probeView = null;
		PlotCanvasView canvasView = getPlotCanvas();
		if(canvasView != null)
		{
			closeTo.setLocation(closeTo.getX() - canvasView.getHorizontalOffset(), closeTo.getY() - canvasView.getVerticalOffset());
			
			float maxDist = MIN_SELECTION_PIXELS;
				
			probeView = canvasView.findObjectForSelection(closeTo, maxDist);
		}

		return probeView;
	}

	/**
	 * Probes for a plot element under the mouse and makes it the document selection. A miss clears
	 * the selection. A hit with Shift held leaves the selection as it is.
	 */
	public void setSelectedView(MouseEvent e)
	{
		PlotView tempView = null;

		PlotMainModel model = (PlotMainModel) getModel();
		if(model != null)
		{
			// We can only probe if we are in probe mode.
			// Default to probing in case this is not a caret placing event (e.g. right click).
			PlotMainModel.MouseMode mouseMode = PlotMainModel.MouseMode.PROBE;

			if(WmiMathDocumentMouseListener.isCaretPlacingEvent(e))
				{
					mouseMode = model.getMouseMode();
				}

			// Find the component where the mouse is pressed
			if (mouseMode == PlotMainModel.MouseMode.PROBE)
			{
				tempView = findNearestObject(e.getPoint());
			}

			WmiMathDocumentView docView = getDocumentView();
			if(docView != null)
			{
				if(tempView == null)
				{
					// Clear the selection
					docView.setSelection(null);
				}
				else if (!e.isShiftDown() && docView.getClipboardManager() != null)
				{
					// Drag and drop is armed together with the new selection, so a following drag
					// can move the selected element.
					docView.getClipboardManager().armDragAndDrop(true);
					docView.setSelection(new PlotSelection(tempView));
				}
			}

			// We've changed the highlight, keep our image cache up to date
			cachedImageValid = false;
			for (int i = 0; i < getChildCount(); i++) {
				WmiView child = getChild(i);
				if (child instanceof Plot3DCanvasView) {
					((Plot3DCanvasView) child).invalidateCache();
				}
			}
			forceImmediateRepaint();
		}
	}

    /**
     * A resize handle under the mouse takes priority and consumes the event. Otherwise, only an
     * editable text region changes the cursor.
     */
    public void onMouseMoved(MouseEvent e) {
        Cursor resizeCursor = getResizeCursorForPosition(e.getPoint());
        if (resizeCursor != null) {
            // Show the resize cursor when the mouse is over the resize marker.
            setCursor(resizeCursor);
            e.consume();
        } else {
            // If we're over a view that accepts text input, then show the I-beam cursor, so the
            // user knows that they can edit text in the view.
            G2DDrawingContainerView nestedSelection = findEditableTextView(e.getPoint());
            if (nestedSelection != null) {
                   nestedSelection.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            }
        }
    }


    /**
     * Handles two cases. While this view is being resized, the marker drives the new size and the
     * document is laid out again. Otherwise, drags go to an active text edit or are held inside
     * this plot.
     */
    public void onMouseDragged(MouseEvent e) {
        if ((resizingHold == this) && (marker != null)) {
            Dimension size = marker.onMouseDragged(e);

            // The new size is set before the size constraint is applied. Shift passes the modifier
            // to that constraint.
            width = (int) size.getWidth();
            height = (int) size.getHeight();

            WmiModel model = getModel();
            if (model != null && model.getDocument() != null) {

                WmiMathDocumentModel doc = model.getDocument();
                // Layout and repaint happen under the document read lock, which is released in
                // finally.
                WmiModelLock.readLock(doc, true);
                try {
                    applySizeConstraint((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) != 0);

                    marker.updateView(this);

                    // Need to invalidate the parent to ensure that it does
                    // not cache a preferred span for this view.
                    WmiCompositeView parentView = getParentView();
                    if (parentView != null) {
                        parentView.invalidate(1);
                    }

                    WmiMathDocumentView docView = getDocumentView();
                    if (docView != null) {
                        // Run a fresh layout on the document
                        docView.layoutView();

                        // Re-render the document
                        docView.repaint();

                        // Update the selection
                        WmiSelection selection = docView.getSelection();
                        // The selection markers are synchronised with the new plot bounds.
                        if (selection instanceof G2DSelection) {
                            ((G2DSelection) selection).resync();
                        }
                    }
                } catch (WmiNoReadAccessException e1) {
                    WmiErrorLog.log(e1);
                } finally {
                    WmiModelLock.readUnlock(doc);
                }
            }

            e.consume();
        } else {
            // We've got a potential hit for a nested selection. If it was one that supports
            // editing, then we might want to send any drags there.
            G2DDrawingContainerView dragTarget = findEditableTextView(e.getPoint());
            if (dragTarget != null && dragTarget.hasActiveEdit()) {
                // We've got an active edit, so let's reach down and see if we can send the event to the
                // target.  We want to make sure that drags inside the selecting object can change the
                // selection, even if we currently have something else selected.
                Object originalSource = e.getSource();
                // The mouse listener expects document coordinates with the document view as
                // source. Both are swapped in for the call and restored afterwards, so the
                // remaining handlers see the event as it was.
                Point absolutePosition = WmiViewUtil.getAbsoluteOffset(originalSource instanceof WmiPositionedView ?
                        (WmiPositionedView) originalSource : PlotMainView.this);

                e.translatePoint(absolutePosition.x, absolutePosition.y);
                e.setSource(getDocumentView());
                WmiMathDocumentMouseListener.updateSelection(e);
                e.translatePoint(-absolutePosition.x, -absolutePosition.y);
                e.setSource(originalSource);

                // This will clear the mouse tracking data that will let us extend the current selection
                // area on this pass, so we want to "toss" that event because we've used it.
                e.consume();
            } else if (hasActiveEditableView()) {
                // We've got some view in this plot that's in edit mode. We don't want to let any drags spill over
                // to other views, so let's just eat the drag as long as there are editable views currently active
                // in this plot view.
                e.consume();
            }

            // If we didn't consume the drag, then we can let the superclasses play with it.  If we did consume it,
            // then either the plot or one of our children has taken it over.
            if (!e.isConsumed()) {
                // Only unconsumed drags reach the superclass, so a drag handled by a text edit or
                // held for an editable view cannot also start a resize or selection change.
                super.onMouseDragged(e);
            }

            // If we're still not consumed and drag and drop is armed, show the move cursor and consume
            // the event so the selection is not modified by other listeners.
            if (!e.isConsumed()) {
                WmiMathDocumentView docView = getDocumentView();
                // Each link may be missing. Any null stops the check without a cursor change.
                WmiViewFactory vf = (docView == null) ? null : docView.getViewFactory();
                WmiController controller = (vf == null) ? null : vf.getController(docView);
                MouseListener mouseListener = (controller == null) ? null : controller.getMouseListener();
                if (mouseListener instanceof WmiMathDocumentMouseListener) {
                    if (((WmiMathDocumentMouseListener)mouseListener).isDragAndDropArmed()) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                        e.consume();
                    }
                }
            }
        }
    }


    /**
     * Sends the press to an active text edit when one is under the mouse. Otherwise it claims the
     * drag, shows the position marker, updates the selection and raises a popup request if needed.
     * Every press that reaches the end is consumed.
     */
    public void onMousePressed(MouseEvent e) {
        // If possible, we'd like to send mouse events directly to the children of this view.
        // This will ensure that, if the user clicks on the nested plots, then they get their action.
        WmiPositionedView clickedOn = getChildView(e.getPoint());
        // The clicked child becomes the drag view. When nothing matches, or when the press is on a
        // resize handle, this view is used.
        if (clickedOn == null) {
            clickedOn = this;
        }

        // If we have multiple selections inside of a plot, we want to send any click events to the
        // engaged nested selections.
        G2DDrawingContainerView nestedSelection = findEditableTextView(e.getPoint());
        if (nestedSelection != null && nestedSelection.hasActiveEdit()) {
            Object originalSource = e.getSource();
            Point absolutePosition = WmiViewUtil.getAbsoluteOffset(originalSource instanceof WmiPositionedView ?
                    (WmiPositionedView) originalSource : PlotMainView.this);

            e.translatePoint(absolutePosition.x, absolutePosition.y);
            e.setSource(getDocumentView());
            // Only snap to the nearest view if there is a view position near the event.
            WmiViewPosition nearestPosition = WmiMathDocumentMouseListener.getNearestViewPosition(e, null);
            // The caret is moved and the selection changed only when a view position lies near the
            // press.
            if (WmiMouseInputAdapter.isCaretPlacingEvent(e) && nearestPosition != null) {
                WmiMathDocumentMouseListener.snapToNearestView(e);
                WmiMathDocumentMouseListener.updateSelection(e);
            }
            e.translatePoint(-absolutePosition.x, -absolutePosition.y);
            e.setSource(originalSource);

            // The event slipped inside one of our nested selections. Since it hit inside, select the textual portion
            // and consume the event so it doesn't get sent anywhere else.
            e.consume();
        }

        if (!e.isConsumed()) {
            super.onMousePressed(e);
        }

        // During a resize only the selection markers are hidden. onMouseReleased shows them again.
        if (resizingHold == this) {
            WmiSelection selection = getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                // We only want to hide the selection markers for the selection.
                // Leave the rest of the selection as it is.
                ((G2DSelection) selection).setVisible(false);
            }
        }

        // Now that we've gotten the mouse, let's tell the document mouse listener
        // that we should be the view that does the drag.
        if (!e.isConsumed()) {
            WmiMathDocumentMouseListener mouseListener = getDocumentView().getMouseListener();
            if (mouseListener != null && mouseListener.getDragSourceView() != clickedOn) {
                mouseListener.setMouseDragView(clickedOn);
            }

            // The first press on a plot that is not yet the position marker shows the marker and
            // records the press time.
            if (marker == null || marker != getDocumentView().getPositionMarker()) {
                mouseSelectedTime = e.getWhen();

                // we will first take this mouse action to bring up the marker.
                setPositionMarker(0);

            }

            // Let's clear any edits if we just placed a caret or pressed a popup mouse event
            if (WmiMathDocumentMouseListener.isCaretPlacingEvent(e) || WmiMathDocumentMouseListener.isPopupTrigger(e)) {
                // Clear the edit mode for any editable regions
                clearAllTextEdits();
            }

            // clearAllTextEdits runs first, so a new probe does not leave an earlier text region
            // in edit mode.
            setSelectedView(e);

            if (WmiMathDocumentMouseListener.isPopupTrigger(e)) {
                // inform the doc view that we have a popup request
                getDocumentView().notifyPopupRequest(this, e);
            }
            e.consume();
        }

    }


    public long getMouseSelectedTime() {
        return mouseSelectedTime;
    }

    public void onMouseReleased(MouseEvent e) {
        // Undoes the marker hiding done by onMousePressed during a resize, before the superclass
        // ends the resize.
        if (resizingHold == this) {
            WmiSelection selection = getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                // Show the selection markers again.
                ((G2DSelection) selection).setVisible(true);
            }
        }
        super.onMouseReleased(e);

        if (!e.isConsumed() && WmiMathDocumentMouseListener.isPopupTrigger(e)) {
            // inform the doc view that we have a popup request
            getDocumentView().notifyPopupRequest(this, e);
            e.consume();
        }
    }


    public void onMouseExited(MouseEvent e) {
        PlotMainModel model = (PlotMainModel) getModel();
        if (model != null) {
            // Leaving the plot always turns off the image cache and drops the cached image.
            enableImageCaching(false);
        }
    }


    /**
     * Returns null when there is no marker or it is hidden, so resize handling only applies to a
     * visible marker.
     */
    private Cursor getResizeCursorForPosition(Point p) {
        Cursor resizeCursor = null;
        if ((marker != null) && marker.isVisible()) {
            resizeCursor = marker.getCursorForPoint(p.x, p.y);
        }
        return resizeCursor;
    }


    /**
     * Returns the child under the point, or null on a resize handle. Plot children match by
     * bounds, while drawing roots match only when they contain an active text edit. If several
     * match, the last one wins.
     */
    public WmiPositionedView getChildView(Point p) {
        WmiPositionedView childView = null;
        if (getResizeCursorForPosition(p) == null) {
            WmiView child;
            for (int i = 0; i < getChildCount(); i++) {
                child = getChild(i);
                if (child instanceof PlotView) {
                    if (((WmiPositionedView) child).getBounds().contains(p)) {
                        childView = (WmiPositionedView) child;
                    }
                } else if (child instanceof G2DDefaultRootView) {
                    // Check if it's an editing active text view. If so, then return it
                    // so it can do stuff with mouse events directly.
                    G2DDrawingContainerView nestedSelection = (G2DDrawingContainerView) WmiViewSearcher.findFirstDescendantForward(
                            child, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
                    if (nestedSelection != null && nestedSelection.hasActiveEdit()) {
                        childView = (WmiPositionedView) child;
                    }
                }
            }
        }

        return childView;
    }

    public int getCurrentFrameNumber() {
        return currentFrameNumber;
    }

    public PlotMainView findPlotView() {
        return this;
    }

    public void collectNearestComponentCandidates(Collection<NearestCandidate> list, Point2D point, float maxDist, PlotModelTag[] components) {
        collectNearestComponentCandidates(list, point, maxDist);
    }

    /**
     * The extra component filter of the other overload is ignored here. All PlotView children are
     * asked.
     */
    public void collectNearestComponentCandidates(Collection<NearestCandidate> list, Point2D point, float maxDist) {
        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);

            if (child instanceof PlotView) {
                ((PlotView) child).collectNearestComponentCandidates(list, point, maxDist);
            }
        }
    }

    /**
     * The plot as a whole is never a selectable target. Selection goes to its elements.
     */
    public boolean isSelectable() {
        return false;
    }

    public void drawRollover(Graphics2D g2d, WmiRenderContext rc) {
        // The canvas view draws the rollover.  No need to do anything for this.
    }

    /**
     * Caching is only allowed for non-animated plots whose dimension is not 3. Any refused or
     * turned-off request also drops the current cached image.
     */
    protected void enableImageCaching(boolean useCaching) {
        if (getModel() != null &&
                !((PlotMainModel) getModel()).isAnimation() &&
                ((PlotMainModel) getModel()).getDimensions() != 3) {
            doImageCaching = useCaching;
        } else {
            // Don't cache for 3D or for animations
            doImageCaching = false;
        }

        if (!doImageCaching) {
            // If we're not caching anymore then make sure we don't keep the
            // old cached image around.
            cachedImage = null;
        }

    }

    public WmiPositionedView getNearestChildView(Point p) {
        return findEditableTextView(p);
    }


    public WmiPositionedView getViewForNavigation(int direction, Point p) {
        WmiPositionedView result = null;

        // Directions -4 to -1 never move into this plot. Any other direction goes to the editable
        // text region at the point.
        switch (direction) {
            case -4:
            case -3:
            case -2:
            case -1:
                break;
            default:
                result = getNearestChildView(p);
        }

        return result;
    }

    /**
     * The copy gets the current frame and its own model registration, so it updates with the
     * animation on its own.
     */
    public WmiView copyView() {
        PlotMainView newView = (PlotMainView) super.copyView();

        // Make sure the frame number of the new view is consistent with this one.
        // Otherwise, the copied view might not show the right time frame if it
        // doesn't get a new update callback until time on down the line.
        newView.currentFrameNumber = currentFrameNumber;

        // Register the new view for animation updates of the model.
        WmiModel model = getModel();
        if (model instanceof PlotMainModel) {
            ((PlotMainModel) model).addAnimationUpdateListener(newView);
        }

        return newView;
    }

    public String toString() {
        // Always labelled with the 2D plot tag, whatever the dimension.
        return PlotModelTag.PLOT_2D + "[x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + "]";
    }


    public BufferedImage[] getAllFrames() {
        return getAllFrames(false);
    }

    public BufferedImage[] getAllFrames(boolean useTransparentBackground) {
        return getImages(true, useTransparentBackground);
    }

    public int getAnimationDirection() throws WmiNoReadAccessException {
        int dir = 1;
        if (getModel() != null) {
            PlotTopLevelAttributeSet ams = (PlotTopLevelAttributeSet) getModel().getAttributesForRead();
            dir = ams.getAnimationDirection();
        }

        return dir;
    }

    /**
     * 1 when there is no model, so isAnimation is false in that case.
     */
    public int getFrameCount() {
        int frameCount = 1;
        PlotMainModel model = (PlotMainModel) getModel();
        if (model != null) {
            frameCount = model.getNumberOfFrames();
        }

        return frameCount;
    }

    public boolean isAnimation() {
        return getFrameCount() > 1;
    }

    public int getAnimationFPS() throws WmiNoReadAccessException {
        // 0 when there is no model.
        int fps = 0;
        if (getModel() != null) {
            PlotTopLevelAttributeSet ams = (PlotTopLevelAttributeSet) getModel().getAttributesForRead();
            fps = ams.getFramesPerSecond();
        }

        return fps;
    }

    /**
     * Retrieves the width constraint of this view, which is its own width.
     *
     * @param considerPrintFlag not used
     * @return The width of this view.
     */
    public int getWidthConstraint(boolean considerPrintFlag) {
        // Children measure against this view's full width, whatever the print flag says.
        return Math.round(width);
    }

    /**
     * Finds the <code>G2DDrawingContainerView</code> of a child that contains the given point.
     *
     * @param p the point to use.  It should be in the coordinate system of this view (do not pass absolute pixels!!)
     * @return the <code>G2DDrawingContainerView</code> that contains the give point, or <code>null</code> if we
     *         haven't found any that contain the point, including ourself (we never will)
     */
    public G2DDrawingContainerView findEditableTextView(Point p) {
        // The point is moved into each child's space for the search and moved back afterwards, so
        // the caller's Point is unchanged on return. Every child whose bounds contain the point
        // and whose tag is listed is searched. The last such child decides the result, which can
        // be null.
        G2DDrawingContainerView result = null;

        // Find the child that contains the point, then navigate down to from that view down
        // to any drawing root.
        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child != null && child.getModel() != null) {
                WmiPositionedView childView = ((WmiPositionedView)child);
                // Only accept the view if the point is inside the positional bounds of the child.
                if (childView.getBounds().contains(p) && child.getModel() != null) {
                    // Only search in select views -- the title, legend, caption, canvas and drawing root.

                    WmiModelTag childTag = child.getModel().getTag();
                    if (childTag == PlotModelTag.PLOT_TITLE_CONTAINER) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());
                        result = ((PlotTitleContainerView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());

                        result = ((PlotCaptionContainerView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_TITLE) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());
                        result = ((PlotFrameTitleView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_CAPTION) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());
                        result = ((PlotFrameCaptionView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_2D_CANVAS || childTag == PlotModelTag.PLOT_2D_STACKED_CANVAS) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());

                        result = ((Plot2DCanvasView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_3D_CANVAS) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());
                        result = ((Plot3DCanvasView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == PlotModelTag.PLOT_LEGEND) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());
                        result = ((PlotLegendView)child).findEditableTextView(p);
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    } else if (childTag == WmiModelTag.DRAWING_ROOT) {
                        // Translate the point into child space, before we do any searching over there.
                        p.translate(-childView.getHorizontalOffset(), -childView.getVerticalOffset());

                        // If we have a drawing root, find the drawing container inside it.
                        result = (G2DDrawingContainerView)WmiViewSearcher.findFirstDescendantForward(
                                childView, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
                        p.translate(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    }
                }
            }
        }

        return result;
    }

    public boolean hasActiveEditableView() {
        boolean result = false;
        WmiView root = this;
        // Depth-first over this view and all descendants. Stops at the first drawing container
        // with an active edit.
        for (WmiView anEditableList : WmiViewSearcher.searchDepthFirstForward(
                root, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class))) {
            G2DDrawingContainerView view = (G2DDrawingContainerView) anEditableList;
            if (view.hasActiveEdit()) {
                result = true;
                break;
            }
        }

        return result;
    }

    public void onMouseClicked(MouseEvent e) {
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null && docView.getKeyListener() != null) {
            // An active text edit under the click receives the click in its own coordinates. A
            // double click elsewhere opens a region for editing.
            G2DDrawingContainerView textView = findEditableTextView(e.getPoint());
            // We also want some special mouse click behavior for selections inside
            // of plot regions (like regions for titles, captions, and legends).
            if (textView != null && textView.hasActiveEdit()) {
                Point offsetInParent = WmiViewUtil.getAbsoluteOffset(textView);
                Point offsetInDoc = WmiViewUtil.getAbsoluteOffset(this);
                // Converts from this view's coordinates to the text view's. For example, a text
                // view at 100 in the document and this plot at 40 turn x = 70 into 10. The event
                // is restored after the listener runs.
                e.translatePoint(-offsetInParent.x, -offsetInParent.y);
                e.translatePoint(offsetInDoc.x, offsetInDoc.y);
                Object source = e.getSource();
                e.setSource(textView);
                WmiMathDocumentMouseListener mouseListener = getDocumentView().getMouseListener();
                if (mouseListener != null) {
                    mouseListener.mouseClicked(e);
                }
                e.translatePoint(offsetInParent.x, offsetInParent.y);
                e.translatePoint(-offsetInDoc.x, -offsetInDoc.y);
                e.setSource(source);
                e.consume();
            }

            if (!e.isConsumed() && e.getClickCount() == 2) {
                // A double click on a graphical region that is not being edited opens it for editing.
                G2DDrawingContainerView nestedSelection = findEditableTextView(e.getPoint());
                if (nestedSelection != null && !nestedSelection.hasActiveEdit()) {
                    // Make sure only one region is being edited.
                    clearAllTextEdits();
                    // Open the in-place rich text editor.
                    nestedSelection.createPopupEditor();
                    // Consume the event, as it was meant for us.
                    e.consume();
                    // We want to regenerate the cache, as we might have opened up a popup editor.
                    invalidateCache();

                }
            }
        }
    }

    /**
     * Only drawing containers tagged as 2D plot drawing containers are reset. The matched views
     * must be G2DDrawingContainerView instances.
     */
    public void clearAllTextEdits() {
        WmiView root = this;
        for (WmiView anEditableList : WmiViewSearcher.searchDepthFirstForward(
                root, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D_DRAWING_CONTAINER))) {
            G2DDrawingContainerView view = (G2DDrawingContainerView) anEditableList;
            if (view.hasActiveEdit()) {
                view.resetActiveEdit();
            }
        }
    }

    /**
     * Returns the bounds of the plot drawing region, in pixels. It provides the pixel
     * ranges for the canvas contained in the plot. If it contains multiple canvases, then
     * it only returns the pixel range for the first canvas.
     *
     * @return The pixel range for the canvas, or <code>null</code> if there is no canvas.
     */
    public Rectangle2D getPixelRangeBounds() {
        Rectangle2D result = null;
        PlotCanvasView canvasView = getPlotCanvas();
        if (canvasView != null) {
            // The first canvas range is moved by the canvas offset into this view's coordinates.
            // The rectangle returned by the canvas is the one modified.
            result = canvasView.getPixelRangeBounds(0);
            result.setRect(
                    result.getX() + canvasView.getHorizontalOffset(),
                    result.getY() + canvasView.getVerticalOffset(),
                    result.getWidth(),
                    result.getHeight());
        }

        return result;
    }

    /**
     * Retrieves the bounds for the plot canvas. This is identical to <code>getPixelRangeBounds()</code>, but
     * returns a <code>Rectangle</code> instead of a <code>Rectangle2D</code>.
     *
     * @return the bounds of the plot canvas, in integer coordinates, or <code>null</code> if there is no canvas.
     */
    protected Rectangle getCanvasBounds() {
        Rectangle2D rawRect = getPixelRangeBounds();
        Rectangle result = null;
        if (rawRect != null) {
            result = new Rectangle();
            // setRect rounds the double bounds to integer coordinates.
            result.setRect(rawRect);
        }

        return result;
    }

    /**
     * Drops the 2D image cache and the caches of 3D canvas children. The next draw repaints them.
     */
    public void invalidateCache() {
        // Also mark the image cache invalid.
        cachedImageValid = false;
        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child != null && child.getModel() != null && child.getModel().getTag() == PlotModelTag.PLOT_3D_CANVAS) {
                ((Plot3DCanvasView) child).invalidateCache();
            }
        }

    }

    /**
     * Callback to tell us that the specified view has successfully been made into the active edit view for its associated
     * text drawing.
     *
     * @param which the view that was activated for editing.
     */
    public void onActivate(G2DDrawingContainerView which) {
    }

    /**
     * Callback to tell us that the specified view has ceased editing operations, and is no longer the currently active view.
     *
     * @param which the <code>G2DDrawingContainerView</code> that deactivated.
     */
    public void onDeactivate(G2DDrawingContainerView which) {
        // After text editing ends, make this plot the position marker again if there is no
        // marker or the marker is inside this plot.
        WmiPositionMarker positionMarker = getDocumentView().getPositionMarker();
        // Returns the position marker to this plot when there is none or the marker is on a view
        // inside this plot. A marker elsewhere in the document is left alone.
        if (positionMarker == null || (positionMarker.getView() != null && WmiViewUtil.isViewAncestorOfView(this, positionMarker.getView()))) {
            setPositionMarker(0);
        }
    }

    /**
     * Notifies the object that its animation attributes have been changed in the model tree.
     *
     * @param which the attributes that were changed
     * @param source where the changes came from. It can be any object, including <code>null</code>.
     */
    public void notifyAnimationAttributesChanged(AnimationAttributeInfo which, PlotMainModel source) {
    }

    public Rectangle getDrawingBounds() throws WmiNoReadAccessException {
        // Absolute position with the constrained visible size, not the full model size.
        Point p = WmiViewUtil.getAbsoluteOffset(this);
        Rectangle r = new Rectangle(p.x, p.y, getContentsVisibleWidth(), getContentsVisibleHeight());
        return r;
    }

    private Dimension previousRequestedSize = null;
    /**
     * When the requested full size matches the last one recorded, only the layout is redone and
     * the size stays valid, which avoids a full resize pass. The first call, and any size change,
     * goes to the superclass and records the new size.
     */
    protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
        int width = getContentsFullWidth();
        int height = getContentsFullHeight();

        // If the requested size has not changed, we still need to mark the view invalid so that it is
        // laid out again, but its size stays valid.
        if (previousRequestedSize != null && width == previousRequestedSize.width && height == previousRequestedSize.height) {
            markInvalid(1);
            getDocumentView().addDirtyView(this);
            markValid(2);
        } else {
            super.modifyValidityOnUpdateView();
            previousRequestedSize = new Dimension(width, height);
        }
    }

    /**
     * @return an <code>int</code> array of length 2, representing the canvas offsets
     *         This will only return a non zero value for 2D plots. For 3D plots it will always return [0,0]
     */
    public int[] getCanvasRangeOffsets() {
        int[] canvasOffsets = {0, 0};
        PlotCanvasView thisCanvas = getPlotCanvas();
        if (thisCanvas instanceof Plot2DCanvasView) {
            canvasOffsets = ((Plot2DCanvasView) thisCanvas).getCanvasOffsets();
        }
        return canvasOffsets;
    }

    /**
     * Sets absolute values of the canvas offset
     *
     * @param xOffset the int value to set the x offset to
     * @param yOffset the int value to set to the y offset to
     */
    public void forceCanvasRangeOffsets(int xOffset, int yOffset) {
        // Negative offsets are rejected for every plot. Valid offsets only take effect on a 2D
        // canvas.
        if (xOffset < 0 || yOffset < 0) {
            throw new IllegalArgumentException("PlotMainView.forceCanvasRangeOffsets arguments must be non-negative.");
        } else {
            PlotCanvasView thisCanvas = getPlotCanvas();
            if (thisCanvas instanceof Plot2DCanvasView) {
                ((Plot2DCanvasView) thisCanvas).forceCanvasOffsets(xOffset, yOffset);
            }
        }
    }

    /**
     * @return true if the width or the height of the plot is adaptive (proportional).
     * @throws WmiNoReadAccessException
     */
    private boolean isAdaptiveView() throws WmiNoReadAccessException
    {
        WmiAttributeSet attrSet = this.getModel().getAttributesForRead();
        float width = PlotAttributeSet.WIDTH_KEY.getFloatValue(attrSet);
        float height = PlotAttributeSet.HEIGHT_KEY.getFloatValue(attrSet);

        // True when either stored dimension is below 10, meaning it is a fraction or ratio and not
        // pixels.
        return width < ADAPTIVE_THRESHOLD || height < ADAPTIVE_THRESHOLD;
    }

    /**
     * Return if the plot view is in a drawing mode. This is always false.
     *
     * @return true if the plot view in a drawing mode
     */
    public boolean isDrawingMode() {
        return false;
    }


    public WmiView getPreferredView(int width, int height) throws WmiNoReadAccessException
    {
        return this;
    }

    public void setActiveView(WmiView activeView) {
        // Intentionally left blank
    }

    public WmiView getActiveView()
    {
        return this;
    }

	public void restoreOriginalView() throws WmiNoReadAccessException
	{
		// Intentionally left blank
	}

    /**
     * Only adaptive plots are invalidated, because only their size depends on the surrounding
     * document width.
     */
    public void invalidateAdaptiveView() throws WmiNoReadAccessException
    {
        if(isAdaptiveView())
            invalidate(1);
    }

}
