/*
 * Lays out and draws a two-dimensional plot inside a math document, and routes mouse input over
 * it. layoutView places the title, caption, legend and canvas children in three passes inside a
 * 5-pixel margin. draw either paints straight to the target, goes through a cached or a one-off
 * offscreen image on screen, and then adds the rollover. getImages reuses the same draw path off
 * screen to export one image or every animation frame. Drawing relies on renderState, which
 * setupAllStates fills from the model. The offscreen cache is marked stale after each layout, each
 * selection change and each invalidateCache call, and the view registers with its model for
 * animation callbacks when it is built or copied.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAnimationUpdateListener;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

/**
 * Serves as the plot view itself (findPlotView returns this), as a traversable view with no
 * traversable positions, as the animation listener on its model, as the listener for text-edit
 * deactivation, and as the source of exported frames.
 */
public class Plot2DView extends WmiNonzoomingResizableContainerView implements PlotView, WmiTraversableView, PlotAnimationUpdateListener, G2DDrawingContainerView.ActiveEditListener, PlotExportableView
{

    /**
     * The title's maximum height is this fraction of the usable height. For example, a 510-pixel
     * view gives couldBeHeight 500 and a title capped at 200.
     */
    private static final float MAX_TITLE_HEIGHT_FACTOR = 0.4f;
    /**
     * The canvas is kept at least this fraction of the contents visible height. A visible height
     * of 400 reserves 100 pixels, and the title, caption and horizontal legend are scaled down to
     * respect it.
     */
    private static final float MIN_CANVAS_HEIGHT_FACTOR = 0.25f;


    /**
     * Name of the document update made when the Plot is resized.
     */
    protected static final String PLOT_RESIZE = "Plot Resize";

    /**
     * Thickness of the Plot border
     */
    public static final int RESIZER_LINE_THICKNESS = 1;

    /**
     * Flag to store whether or not the rollovers should be turned on. 
     */
    private static boolean rolloverHighlightingEnabled = true;
    /**
     * This flag is shared by every plot view and is read only on screen draws. Print and export
     * draws leave the antialiasing hint as they find it.
     */
    private static boolean antialiasingEnabled = true;

    /**
     * Built from the model's attributes in setRenderState. drawPlotWithoutRollover binds it to the
     * graphics object before drawing and restores the graphics from it afterwards, so it must be
     * set up before the first draw.
     */
    private PlotGraphicsState renderState;
    /**
     * Set to true only for the duration of getImages, so that children are drawn into exported
     * images even while this view is the current resize hold.
     */
    private boolean forceChildDraw = false;
    /**
     * Changed only through enableImageCaching, which forces it to false for animated models.
     */
    private boolean doImageCaching = false;
    /**
     * The offscreen image is 10 pixels wider and taller than the view. The view's contents sit at
     * (5,5) inside it.
     */
    private BufferedImage cachedImage = null;
    /**
     * Cleared by layout, selection changes and invalidateCache. While it is false, the next cached
     * screen draw repaints the image.
     */
    private boolean cachedImageValid = false;
    /**
     * Follows the frame number the model reports through notifyAnimationFrameChanged. It starts at
     * the model's frame when the view is built or copied.
     */
    private int currentFrameNumber = 0;

    /**
     * A convenience method for creating a BufferedImage, informed by the local graphics configuration.
     *
     * @param imageWidth an int
     * @param imageHeight an int
     * @param translucent a boolean indicating whether the generated image should support transparency
     *
     * @return a BufferedImage
     */
    private static BufferedImage createBufferedImage(int imageWidth, int imageHeight, boolean translucent)
    {
        // Uses the default screen device's configuration, so the image's pixel layout matches the
        // screen and can be drawn back without conversion.
        GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
        BufferedImage cacheImage = null;
        // A translucent image starts fully transparent, so the areas drawn with a clear composite
        // stay see-through when the image is composited.
        if (translucent) {
            cacheImage = gc.createCompatibleImage(imageWidth, imageHeight, Transparency.TRANSLUCENT);
        } else {
            cacheImage = gc.createCompatibleImage(imageWidth, imageHeight);
        }
        return cacheImage;
    }


    /**
     * Turn on or off rollover highlighting for all Plot objects.
     *
     * @param rolloverHighlighting a boolean, true if rollovers should be highlighted
     */
    public static void setRolloverHighlighting(boolean rolloverHighlighting)
    {
        rolloverHighlightingEnabled = rolloverHighlighting;
    }


    /**
     * Determine whether rollovers should be highlighted
     *
     * @return true if rollovers should be drawn, false otherwise
     */
    public static boolean isRolloverHighlightingEnabled()
    {
        return rolloverHighlightingEnabled;
    }


    /**
     * Turn on or off antialiasing for Plots drawn to the screen.
     *
     * @param antialiasing boolean
     */
    public static void setAntialiasing(boolean antialiasing)
    {
        antialiasingEnabled = antialiasing;
    }

    /**
     * Used to recursively invalidate a view and all its children
     *
     * @param view The view to be invalidated.
     */
    public static void markInvalidAll(WmiView view, int status)
    {
        // Invalidates the view first and then recurses depth-first into every child of composite
        // views, so the whole subtree carries the same status.
        view.markInvalid(status);
        if (view instanceof WmiCompositeView) {
            WmiCompositeView compView = (WmiCompositeView) view;
            for (int i = 0; i < compView.getChildCount(); i++) {
                markInvalidAll(compView.getChild(i), status);
            }
        }
    }


    public Plot2DView(WmiModel model, WmiMathDocumentView parentView)
    {
        // Registers with the model before reading the frame number, so frame changes reach this
        // view from construction onwards.
        super(model, parentView);
        this.renderState = new PlotGraphicsState();
        ((Plot2DModel) model).addAnimationUpdateListener(this);
        this.currentFrameNumber = ((Plot2DModel) model).getFrameNumber();
    }


    /**
     * Same set-up as the two-argument constructor, with an explicit parent composite.
     */
    public Plot2DView(WmiModel model, WmiMathDocumentView parentView, WmiCompositeView parent)
    {
        super(model, parentView, parent);
        this.renderState = new PlotGraphicsState();
        ((Plot2DModel) model).addAnimationUpdateListener(this);
        this.currentFrameNumber = ((Plot2DModel) model).getFrameNumber();
    }


    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView)
    {
        WmiResizeDecorator decorator;
        // Plots the user can resize get eight handles; the others get a decorator of the
        // non-stretchy kind.
        if (this.resizableByUser) {
            decorator = new WmiEightPointResizer(docView);
        } else {
            decorator = new WmiNonStretchyResizeDecorator(docView);
        }

        return decorator;
    }


    protected int getResizeBorderThickness()
    {
        return Plot2DView.RESIZER_LINE_THICKNESS;
    }


    /**
     * Highlighting of selected plot parts is drawn inside drawPlotWithoutRollover instead, so the
     * generic highlight is suppressed.
     */
    protected boolean shouldDrawSelectionHighlight()
    {
        return false;
    }


    /**
     * On screen, this either draws through the persistent cache, draws through a throwaway image
     * for complex plots, or draws directly. Off screen it always draws directly. The rollover is
     * then painted on top, and the model's draw-in-progress flag stays set for the whole call.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle damaged)
    {
        Plot2DModel model = (Plot2DModel) getModel();
        WmiMathDocumentView docView = getDocumentView();
        // Returns before the draw-in-progress flag is set, so an early exit leaves the model's
        // flag unchanged.
        if (model == null || path == null || docView == null) {
            return;
        }

        final Graphics2D g2d = (Graphics2D) g;
        model.setDrawInProgress(true);


        boolean drawUsingGraphics2D = true;
        if (path.isScreenDraw()) {
            if (this.doImageCaching) {
                // The image is rebuilt whenever its size no longer matches the view plus the
                // 10-pixel margin. For example, a 300×200 view needs a 310×210 image, and a resize
                // forces both a rebuild and a repaint.
                if (this.cachedImage == null || this.cachedImage.getWidth() != this.getWidth() + 10 || this.cachedImage.getHeight() != this.getHeight() + 10) {
                    this.cachedImage = createBufferedImage(this.width + 10, this.height + 10, true);
                    cachedImageValid = false;
                }
                if (!cachedImageValid) {
                    Graphics2D cacheGraphics = this.cachedImage.createGraphics();
                    // The whole image is first cleared to transparent. Then only the view's own
                    // rectangle is filled with the document background, leaving the 5-pixel margin
                    // transparent for anything drawn beyond the view's edge.
                    cacheGraphics.setComposite(AlphaComposite.Clear);
                    cacheGraphics.fillRect(0, 0, this.cachedImage.getWidth(), this.cachedImage.getHeight());
                    cacheGraphics.setComposite(AlphaComposite.Src);
                    cacheGraphics.setPaint(docView.getBackground());
                    cacheGraphics.fillRect(5, 5, this.getWidth(), this.getHeight());
                    // Shifts coordinates so that the view's top-left in document space, (path
                    // offset + x, path offset + y), lands at (5,5) in the image.
                    cacheGraphics.translate(-path.getHorizontalOffset() - this.x + 5, -path.getVerticalOffset() - this.y + 5);
                    this.drawPlotWithoutRollover(cacheGraphics, path, damaged);
                    cachedImageValid = true;
                }

                if (this.cachedImage != null) {
                    // The image is drawn back 5 pixels up and left of the view's position, which
                    // undoes the margin added when it was filled.
                    g2d.drawImage(this.cachedImage, path.getHorizontalOffset() + this.x - 5, path.getVerticalOffset() + this.y - 5, null);
                }
                drawUsingGraphics2D = false;
            } else if (model != null && model.getDrawingComplexity() > 250) {
                this.cachedImage = createBufferedImage(this.width + 10, this.height + 10, true);
                Graphics2D cacheGraphics = this.cachedImage.createGraphics();
                // A CLEAR composite at zero alpha wipes the new image to fully transparent before
                // the plot is drawn into it.
                cacheGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0));
                cacheGraphics.fillRect(0, 0, this.cachedImage.getWidth(), this.cachedImage.getHeight());
                cacheGraphics.translate(-path.getHorizontalOffset() - this.x + 5, -path.getVerticalOffset() - this.y + 5);
                this.drawPlotWithoutRollover(cacheGraphics, path, damaged);
                g2d.drawImage(this.cachedImage, path.getHorizontalOffset() + this.x - 5, path.getVerticalOffset() + this.y - 5, null);
                this.cachedImage = null;
                drawUsingGraphics2D = false;
            }
        }

        // Reached on every off-screen draw, and on screen draws that use neither the cache nor the
        // throwaway image. Any cached image is released here.
        if (drawUsingGraphics2D) {
            drawPlotWithoutRollover(g2d, path, damaged);
            this.cachedImage = null;
        }

        // draw the rollover view
        if (path.isScreenDraw() && resizingHold != this && rolloverHighlightingEnabled) {
            Plot2DCanvasView canvasView = this.getPlotCanvas();
            if (canvasView != null && canvasView.hasRolloverView()) {
                // Translates by the view's offset so the canvas can draw its rollover in plot
                // coordinates, then translates back so the caller's graphics come back unchanged.
                g2d.translate(this.getHorizontalOffset(), this.getVerticalOffset());
                canvasView.drawRolloverView(g2d, path);
                g2d.translate(-this.getHorizontalOffset(), -this.getVerticalOffset());
            }
        }
        model.setDrawInProgress(false);
    }

    /**
     * Draws the children and, on screen, the current selection's highlight. Rendering hints and
     * the render state are restored at the end, so the caller's graphics keep their settings.
     */
    private void drawPlotWithoutRollover(Graphics2D g2d, WmiRenderPath path, Rectangle damaged)
    {

        // save and restore the inherited properties and any properties that
        // must change the graphics context for drawings to work
        renderState.setGraphics(g2d);
        // These hints are saved so that the speed or quality settings below can be undone after
        // drawing.
        RenderingHints hints = g2d.getRenderingHints();

        // Screen draws favour speed and honour the global antialiasing switch. Print and export
        // draws ask for quality and keep whatever antialiasing hint is already set.
        if (path.isScreenDraw()) {
            g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
            g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasingEnabled ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        } else {
            g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        }
        // Drawing the children goes through the superclass, which consults shouldDrawChildren.
        super.draw(g2d, path, damaged);


        WmiMathDocumentView docView = getDocumentView();
        // A selection highlight is drawn only on screen, when this view is not being resized, and
        // when the selected plot part belongs to this plot.
        if (this != resizingHold && path.isScreenDraw() && docView != null) {
            WmiSelection selection = docView.getSelection();
            if (selection instanceof PlotSelection) {
                PlotView plotView = ((PlotSelection) selection).getView();
                if (plotView != null && plotView.findPlotView() == this) {
                    Plot2DModel model = (Plot2DModel) getModel();
                    // During animation playback the selection is dropped instead of highlighted.
                    // The selection is also dropped when the model is missing.
                    if (model == null || model.isAnimationPlaying()) {
                        docView.setSelection(null);
                    } else {
                        // The offset is pushed so the part draws its highlight in this view's
                        // coordinates, then popped so the path is balanced for later drawing.
                        path.push(this.getHorizontalOffset(), this.getVerticalOffset());
                        plotView.drawHighlight(g2d, path);
                        path.pop();
                    }

                    // When the selection belongs to this plot, the first legend found below this
                    // view also draws its highlight.
                    Plot2DLegendView legendView = (Plot2DLegendView)WmiViewUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_2D_LEGEND);
                    if(legendView != null){
                        legendView.drawHighlight(g2d, path);
                    }
                }
            }
        }
        g2d.setRenderingHints(hints);
        renderState.restoreGraphics(g2d);
    }


    /**
     * Left empty because the plot's visible content comes entirely from its children.
     */
    protected void drawContents(Graphics g, int width, int height)
    {
    }


    /**
     * Children are skipped while this view is the resize hold, except during getImages, which sets
     * forceChildDraw.
     */
    protected boolean shouldDrawChildren()
    {
        return forceChildDraw ||
                (resizingHold != this);
    }


    public void drawHighlight(Graphics2D g2d, WmiRenderPath path)
    {
    }


    /**
     * Starts from the height attribute. A negative height falls back to the parent's height
     * constraint, then (for user-resizable plots) to its width constraint, then to 400. An
     * explicit height is shrunk to keep the width's aspect ratio. Any positive height constraint
     * then caps the result.
     */
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException
    {
        Plot2DModel model = (Plot2DModel) getModel();
        PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributesForRead();
        int contentsVisibleHeight = attrs.getHeight();
        if (this.getParentView() != null) {
            int constraint = ((WmiPositionedView) getParentView()).getHeightConstraint();
            if (contentsVisibleHeight < 0) {
                contentsVisibleHeight = constraint;
                // With no height attribute and no height constraint, a user-resizable plot borrows
                // the parent's width constraint as its height, which gives a square default.
                if (contentsVisibleHeight == -1 && this.resizableByUser) {
                    // we have no height specified, use the width if we have one.
                    contentsVisibleHeight = ((WmiPositionedView) getParentView()).getWidthConstraint(true);
                }
                if (contentsVisibleHeight == -1) {
                    // This is the last fallback, used when neither the attribute nor the parent
                    // gives a height.
                    contentsVisibleHeight = 400; // we have no idea what to do
                }
            } else {
                //check the aspect ratio on the width
                int contentWidth = attrs.getWidth();
                int aspectWidth = ((WmiPositionedView) getParentView()).getWidthConstraint(true);
                // This only ever shrinks the height, when the parent is narrower than the plot.
                // For example, height 600, width 800 and aspect width 400 give 600*400/800 = 300.
                // With aspect width 1000 the condition fails and 600 stays.
                if (aspectWidth > 0 && aspectWidth != -1 && contentsVisibleHeight > 0 && contentWidth > 0
                        && contentsVisibleHeight > (contentsVisibleHeight * aspectWidth) / contentWidth) {
                    contentsVisibleHeight = (contentsVisibleHeight * aspectWidth) / contentWidth;
                }
            }
            // Any positive height constraint is an upper bound. For example, 300 with a constraint
            // of 250 becomes 250.
            if (constraint > 0 && constraint != -1) {
                contentsVisibleHeight = contentsVisibleHeight > constraint ? constraint : contentsVisibleHeight;
            }
        }
        return contentsVisibleHeight;
    }


    /**
     * Returns the height attribute as stored, even when it exceeds the visible height. Only a
     * negative attribute falls back to the computed visible height.
     */
    protected int getContentsFullHeight() throws WmiNoReadAccessException
    {
        Plot2DModel model = (Plot2DModel) getModel();
        PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributesForRead();
        int contentsFullHeight = attrs.getHeight();
        if (contentsFullHeight < 0) {
            contentsFullHeight = this.getContentsVisibleHeight();
        }
        return contentsFullHeight;
    }


    /**
     * Takes the width attribute, or the parent's width constraint when the attribute is negative,
     * or 400 when both are missing, and then caps it at any positive constraint. Print views ask
     * the parent for the constraint with aspect preservation off.
     */
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException
    {
        Plot2DModel model = (Plot2DModel) getModel();
        PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributesForRead();
        int contentsVisibleWidth = attrs.getWidth();
        if (this.getParentView() != null) {
            int constraint = ((WmiPositionedView) getParentView()).getWidthConstraint(!this.getDocumentView().isPrintView());
            if (contentsVisibleWidth < 0) {
                // no width is specified, use the parent's constraint
                contentsVisibleWidth = constraint;
            }
            // Covers both a missing attribute and a parent with no width constraint. For example,
            // attribute −1 with constraint −1 gives 400, and attribute 800 with constraint 500
            // gives 500.
            if (contentsVisibleWidth == -1) {
                // we have no width specified, use 400
                contentsVisibleWidth = 400;
            }
            contentsVisibleWidth = constraint > 0 && constraint != -1 && contentsVisibleWidth > constraint ? constraint : contentsVisibleWidth;
        }
        return contentsVisibleWidth;
    }


    /**
     * Like getContentsFullHeight, this returns the stored width unclipped and falls back to the
     * visible width only when the attribute is negative.
     */
    protected int getContentsFullWidth() throws WmiNoReadAccessException
    {
        Plot2DModel model = (Plot2DModel) getModel();
        PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributesForRead();
        int contentsFullWidth = attrs.getWidth();
        if (contentsFullWidth < 0) {
            contentsFullWidth = this.getContentsVisibleWidth();
        }
        return contentsFullWidth;
    }


    /**
     * A hint of −2 leaves that dimension as it is, and two −2 hints do nothing at all. Otherwise
     * the new size is written into the model's attributes under the document's write lock.
     */
    public void resizeModel(int hintWidth, int hintHeight, boolean finalWrite)
    {
        if (hintHeight != -2 || hintWidth != -2) {
            Plot2DModel model = (Plot2DModel) getModel();
            if (model != null) {
                WmiMathDocumentModel doc = (WmiMathDocumentModel) model.getDocument();
                // When the write lock cannot be obtained, the resize is silently skipped. Once the
                // lock is taken, the finally block releases it on every path.
                if (doc != null && WmiModelLock.writeLock(doc, true)) {
                    try {
                        PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributes();
                        if (hintHeight != -2) {
                            attrs.addAttribute("height", new Integer(hintHeight));
                        }
                        if (hintWidth != -2) {
                            attrs.addAttribute("width", new Integer(hintWidth));
                        }
                        model.setAttributes(attrs);
                        // The view is invalidated right after the attributes change, so the next
                        // layout picks up the new size.
                        this.markInvalid(3);

                        // Only the canvas's first view model gets its tick marks recomputed for
                        // the new size.
                        Plot2DCanvasModel canvasModel = model.getCanvasModel();
                        if (canvasModel != null) {
                            Plot2DViewModel viewModel = canvasModel.getView(0);
                            if (viewModel != null) {
                                viewModel.updateAxesTickmarks();
                            }
                        }


                        // Only calls with finalWrite set record a document update named
                        // PLOT_RESIZE. Other calls change the attributes without it.
                        if (finalWrite) {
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
        }
    }


    /**
     * Skipped when the layout is still valid. Otherwise it refreshes render states, marks the
     * children's layouts invalid, sizes and positions them, lets the superclass finish the layout,
     * and then invalidates the cache and runs the children's post-layout step.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (isLayoutValid()) {
            return;
        }

        // Render state is refreshed before any child is measured, so the title, caption and legend
        // lay out with the current attributes.
        this.setupAllStates();

        this.calculateRestrictedSize();

        WmiPositionedView canvasView = null;
        Plot2DTitleView titleView = null;
        Plot2DLegendView legendView = null;
        Plot2DTitleView captionView = null;

        // Children are sorted by model tag. If two children share a role, the later one wins.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            WmiModelTag tag = child.getModel().getTag();
            if (tag == PlotModelTag.PLOT_2D_TITLE || tag == PlotModelTag.PLOT_2D_TITLE_CONTAINER) {
                titleView = (Plot2DTitleView) child;
            } else if (child.getModel().getTag() == PlotModelTag.PLOT_2D_CANVAS) {
                canvasView = (WmiPositionedView) child;
            } else if (child.getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND) {
                legendView = (Plot2DLegendView) child;
            } else if (tag == PlotModelTag.PLOT_2D_CAPTION || tag == PlotModelTag.PLOT_2D_CAPTION_CONTAINER) {
                captionView = (Plot2DTitleView) child;
            }
        }

        // The text-bearing children are invalidated recursively, because the new layout may change
        // their widths and so their wrapped heights.
        if (legendView != null) {
            markInvalidAll(legendView, 1);
        }
        if (titleView != null) {
            markInvalidAll(titleView, 1);
        }
        if (captionView != null) {
            markInvalidAll(captionView, 1);
        }
        // Children are placed only when the view has real size. The canvas is still invalidated
        // below even when this block is skipped.
        if (this.height > 1 && this.width > 1) {

            // A 5-pixel margin on every side takes 10 pixels from each dimension. For example, a
            // 410×310 view leaves 400×300 for the children.
            int couldBeWidth = this.width - 10;
            int couldBeHeight = this.height - 10;

            int remHeight = couldBeHeight;
            int remWidth = couldBeWidth;

            int padding = 5;
            int topGap = 5;

            int minHeight = (int) (MIN_CANVAS_HEIGHT_FACTOR * this.getContentsVisibleHeight());


            // legend position: 0 bottom, 1 top, 2 left, 3 right
            int legendPos = 0;
            // A missing or non-Integer legend position falls back to 0, the bottom.
            Object pos = this.getModel().getAttributesForRead().getAttribute(PlotTopLevelAttributeSet.LEGEND_POSITION_KEY);
            if (pos instanceof Integer) {
                legendPos = ((Integer) pos).intValue();
            }
            boolean horLegend = legendView != null;
            horLegend = horLegend && (legendPos == 0 || legendPos == 1);

            boolean vertLegend = legendView != null;
            vertLegend = vertLegend && (legendPos == 2 || legendPos == 3);

            // In the first pass, title, caption and legend are laid out only to learn their
            // natural heights. Their final positions are set in the third pass.
            if (titleView != null) {
                titleView.setHorizontalOffset(padding);
                titleView.setVerticalOffset(topGap);
                titleView.setWidth(couldBeWidth);
                titleView.setMaximumHeight((int) (MAX_TITLE_HEIGHT_FACTOR * couldBeHeight));
                titleView.invalidate(1);
                titleView.layoutView();
                remHeight -= titleView.getHeight();
            }
            if (captionView != null) {
                captionView.setWidth(couldBeWidth);
                captionView.setHorizontalOffset(0);
                captionView.setVerticalOffset(0);
                captionView.invalidate(1);
                // The caption's cap is based on the full view height. For example, height 510
                // allows a caption up to 204 pixels, while the title in the same view is capped at
                // 200.
                captionView.setMaximumHeight((int) (MAX_TITLE_HEIGHT_FACTOR * this.height));
                captionView.layoutView();
                remHeight -= captionView.getHeight();
            }

            if (legendView != null) {
                // A horizontal legend may take the remaining height minus the canvas minimum. For
                // example, 500 minus a 150 title leaves 350, and minus a 100 minimum leaves 250 as
                // the legend's maximum.
                if (horLegend) {
                    legendView.setVerticalLayout(false);
                    int heightSoFar = remHeight;
                    heightSoFar -= minHeight;
                    legendView.setWidth(couldBeWidth);
                    legendView.setHorizontalOffset(padding);
                    legendView.invalidate(1);
                    legendView.setMaximumHeight(heightSoFar);
                    legendView.setMaximumWidth(couldBeWidth);

                    legendView.layoutView();

                } else if (vertLegend) {
                    // A vertical legend gets up to half the usable width and the whole remaining
                    // height. For example, couldBeWidth 600 gives a 300-pixel legend.
                    legendView.setVerticalLayout(true);
                    int maxW = (couldBeWidth) / 2;
                    legendView.setMaximumWidth(maxW);
                    legendView.setWidth(maxW);
                    legendView.setMaximumHeight(remHeight);
                    legendView.setHeight(remHeight);
                    legendView.setHorizontalOffset(padding);
                    legendView.invalidate(1);
                    legendView.layoutView();

                }
            }

            // ensure the title, caption and horizontal legend leave at least the minimum canvas height
            float heightSoFar = 0.0f;
            float wid = 1.0f;
            if (titleView != null) {
                heightSoFar += titleView.getHeight();
            }
            if (captionView != null) {
                heightSoFar += captionView.getHeight();
            }
            if (horLegend) {
                //we have a horizontal legend
                heightSoFar += legendView.getHeight();
            }
            if (heightSoFar > couldBeHeight - minHeight) {
                float scaleF = (float) (couldBeHeight - minHeight) / heightSoFar;
                if (titleView != null) {
                    titleView.setMaximumHeight((int) (titleView.getHeight() * scaleF));
                    titleView.invalidate(1);
                    titleView.layoutView();
                }
                if (captionView != null) {
                    captionView.setMaximumHeight((int) (captionView.getHeight() * scaleF));
                    captionView.invalidate(1);
                    captionView.layoutView();
                }
                if (horLegend) {
                    legendView.setMaximumHeight((int) (legendView.getHeight() * scaleF));
                    legendView.invalidate(1);
                    legendView.layoutView();
                }
            }
            // In the third pass, topGap grows down from the title and legTop moves up from the
            // caption, while remHeight keeps what is left for the canvas between them.
            remHeight = couldBeHeight;
            int legTop = couldBeHeight;
            if (titleView != null) {
                titleView.setVerticalOffset(topGap);
                topGap += titleView.getHeight();
                remHeight -= titleView.getHeight();
            }

            if (captionView != null) {
                // The caption's bottom edge is pinned 5 pixels above the view's bottom. For
                // example, couldBeHeight 500 and a 40-pixel caption put it at y = 465.
                captionView.setVerticalOffset(5 + couldBeHeight - captionView.getHeight());
                legTop = 5 + couldBeHeight - captionView.getHeight();
                remHeight -= captionView.getHeight();
            }
            if (legendView != null) {
                if (horLegend) {
                    // A top legend sits just below the title, centred in the usable width, and
                    // pushes the canvas down.
                    if (legendPos == 1) {
                        legendView.setVerticalOffset(topGap);
                        legendView.setHorizontalOffset((couldBeWidth - legendView.getWidth()) / 2);
                        topGap += legendView.getHeight();
                        remHeight -= legendView.getHeight();
                    } else if (legendPos == 0) {
                        // A bottom legend sits directly above the caption, or above the bottom
                        // margin when there is no caption, and is centred using the full view
                        // width.
                        legendView.setVerticalOffset(legTop - legendView.getHeight() + 5);
                        legendView.setHorizontalOffset((this.width - legendView.getWidth()) / 2);
                        legTop = legTop - legendView.getHeight();
                        remHeight -= legendView.getHeight();
                    }
                } else if (vertLegend) {
                    if (legendPos == 2) {


                        // A vertical legend is clamped again to half the usable width, since its
                        // own layout may have widened it. It is then centred vertically in the
                        // band left between title and caption.
                        if (legendView.getWidth() > couldBeWidth / 2) {
                            legendView.setWidth(couldBeWidth / 2);
                        }
                        legendView.setVerticalOffset(topGap + (remHeight - legendView.getHeight()) / 2);
                        legendView.setHorizontalOffset(padding);
                        remWidth -= legendView.getWidth();
                    } else if (legendPos == 3) {
                        if (legendView.getWidth() > couldBeWidth / 2) {
                            legendView.setWidth(couldBeWidth / 2);
                        }
                        legendView.setVerticalOffset(topGap + (remHeight - legendView.getHeight()) / 2);
                        // A right legend takes its width off the right side and starts just past
                        // the canvas. For example, couldBeWidth 600 and a 150-pixel legend give
                        // remWidth 450 and an offset of 455.
                        remWidth -= legendView.getWidth();
                        legendView.setHorizontalOffset(remWidth + padding);
                    }
                }
            }
            // The canvas gets whatever width and height the other children left, starting below
            // the title or top legend.
            if (canvasView != null) {
                canvasView.setWidth(remWidth);
                canvasView.setHeight(remHeight);
                canvasView.setVerticalOffset(topGap);
                // With a left legend, the canvas starts past it. For example, 600 − 450 + 5 = 155.
                // When no legend exists, remWidth equals couldBeWidth and the offset is just the
                // padding.
                if (legendPos == 2) {
                    canvasView.setHorizontalOffset(couldBeWidth - remWidth + padding);
                } else {
                    canvasView.setHorizontalOffset(padding);
                }
            }
        }
        // The canvas is invalidated so that the superclass layout rebuilds it at its new size.
        if (canvasView != null) {
            canvasView.invalidate(1);
        }
        super.layoutView();

        final WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            WmiPositionMarker marker = docView.getPositionMarker();
            // If the document's position marker sits on this plot, it is reset to offset 0 so it
            // follows the new layout.
            if (marker != null && marker.getView() == this) {
                this.setPositionMarker(0);
            }
        }

        // Any cached screen image holds the old layout, so it must be redrawn. The children then
        // get their post-layout step.
        this.cachedImageValid = false;
        this.postLayoutCalculations();

    }


    /**
     * Works on a copy of the attributes with inherited flags cleared, and loads that copy into
     * renderState.
     */
    protected void setRenderState() throws WmiNoReadAccessException
    {

        PlotAttributeSet attrSet = (PlotAttributeSet) getModel().getAttributesForRead().copyAttributes();
        attrSet.setAllInherited(false);
        renderState.setupState(attrSet);
    }


    /**
     * Always returns null here; getPlotCanvas is the lookup that searches the children.
     */
    public Plot2DCanvasView findCanvasView()
    {
        return null;
    }


    /**
     * Returns the first child tagged as a 2D canvas, skipping children without a model, or null
     * when there is none.
     */
    public Plot2DCanvasView getPlotCanvas()
    {
        Object o = null;
        int cnt = this.getChildCount();
        Plot2DCanvasView cView = null;
        for (int i = 0; i < cnt; i++) {
            o = this.getChild(i);
            if (o != null && ((WmiView) o).getModel() != null &&
                    ((WmiView) o).getModel().getTag() == PlotModelTag.PLOT_2D_CANVAS) {
                cView = (Plot2DCanvasView) o;
                break;
            }
        }
        return cView;
    }


    /**
     * Refreshes this view's render state, then recurses into every PlotView child, so the whole
     * plot subtree is set up from current attributes.
     */
    public void setupAllStates() throws WmiNoReadAccessException
    {

        this.setRenderState();
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).setupAllStates();
            }
        }

    }


    /**
     * Reflects the render state as of the last setRenderState call.
     */
    public Font getFont()
    {
        return renderState.getFont();
    }


    /**
     * A plot contributes no layout limits of its own, so it returns an empty enumeration.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] dArray, boolean[] getScreenBounds) throws WmiNoReadAccessException
    {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }


    /**
     * The resize snapshot is a single opaque frame rendered through the export path.
     */
    protected void createResizeImage()
    {
        this.resizeImage = getCurrentImage();
    }


    public BufferedImage getCurrentImage()
    {
        return getCurrentImage(false);
    }


    /**
     * Renders one frame off screen at the current animation frame. Transparency is optional.
     */
    public BufferedImage getCurrentImage(boolean transparent)
    {
        return getImages(false, transparent)[0];
    }


    public BufferedImage[] getImages(boolean animate)
    {
        return getImages(animate, false);
    }


    /**
     * Renders one image, or one per frame when animation is requested and the model is animated,
     * using an off-screen path so that screen-only caching, rollover and selection are skipped.
     * The model's frame is restored afterwards.
     */
    public BufferedImage[] getImages(boolean animate, boolean transparent)
    {
        Plot2DModel model = (Plot2DModel) this.getModel();
        boolean animating = animate && model.isAnimation();
        int nFrames = animating ? model.getNumberOfFrames() : 1;
        BufferedImage[] images = new BufferedImage[nFrames];


        // Render states are refreshed under a read lock. If the lock is not obtained, drawing goes
        // on with the existing states.
        if (WmiModelLock.readLock(getModel(), true)) {
            try {
                setupAllStates();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(getModel());
            }
        }


        // The whole view counts as damaged, and pushing −x, −y on the path maps the view's
        // top-left to the image origin.
        Rectangle damage = new Rectangle(0, 0, width, height);
        WmiRenderPath path = new WmiRenderPath(null);
        path.setScreenDraw(false);
        path.push(-this.x, -this.y);
        Color background = this.getDocumentView().getBackground();
        int oldFrame = model.getFrameNumber();

        // The flag makes shouldDrawChildren true even while a resize is in progress, so exported
        // images are never empty.
        this.forceChildDraw = true;
        model.setDrawInProgress(true);

        for (int i = 0; i < nFrames; i++) {
            if (animating) {
                // Frame numbers handed to the model run from 1 to nFrames.
                model.setFrameNumber(i + 1, true);
            }
            BufferedImage image = createBufferedImage(width, height, transparent);
            Graphics2D g2d = image.createGraphics();
            // A transparent export is cleared to zero alpha, and the original composite is put
            // back before drawing. An opaque export is filled with the document background.
            if (transparent) {
                Composite oldComp = g2d.getComposite();
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
                g2d.fillRect(0, 0, width, height);
                g2d.setComposite(oldComp);
            } else {
                g2d.setColor(background);
                g2d.fillRect(0, 0, width, height);

            }
            draw(g2d, path, damage);
            images[i] = image;
        }
        // The flag is reset and the model's original frame restored once every frame has been
        // drawn.
        this.forceChildDraw = false;
        if (animating) {
            model.setFrameNumber(oldFrame);
        }
        model.setDrawInProgress(false);
        return images;

    }


    /**
     * Forwards the pre-layout step to every PlotView child; other children are skipped.
     */
    public void preLayoutCalculations() throws WmiNoReadAccessException
    {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).preLayoutCalculations();
            }
        }
    }


    /**
     * Forwards the post-layout step to every PlotView child. layoutView calls it after the
     * superclass layout.
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException
    {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).postLayoutCalculations();
            }
        }
    }


    public int getTraversalType()
    {
        return 8;
    }


    /**
     * The offset is always 0, and getTraversableCount reports 0.
     */
    public int getOffset(Point pt)
    {
        int offset = 0;

        return offset;
    }


    public int getTraversableCount()
    {
        return 0;
    }


    public boolean isRepeatable()
    {
        return false;
    }


    /**
     * Print views ignore frame changes. Screen views record the new frame and schedule a repaint.
     */
    public void notifyAnimationFrameChanged(int frameNumber, Plot2DModel model)
    {
        WmiMathDocumentView doc = getDocumentView();
        if (doc != null && !doc.isPrintView()) {
            this.currentFrameNumber = frameNumber;
            this.forceImmediateRepaint();
        }
    }


    /**
     * Only state 0 triggers a repaint, and only on a non-print document view.
     */
    public void notifyAnimationStateChanged(int state, Plot2DModel model)
    {
        WmiMathDocumentView doc = getDocumentView();
        if (state == 0 && doc != null && !doc.isPrintView()) {
            this.forceImmediateRepaint();
        }
    }


    /**
     * Schedules this view to be repainted ASAP.
     */
    public void forceImmediateRepaint()
    {
        // The repaint rectangle is this view's absolute position in the document with its current
        // size, so nothing is repainted when there is no document view.
        Point offset = WmiViewUtil.getAbsoluteOffset(this);
        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null) {
            docView.repaint(offset.x, offset.y, getWidth(), getHeight());
        }
    }


    /**
     * Find the <code>PlotView<code> nearest the point P.
     *
     * @param p Point of interest used to find the nearest object.
     *
     * @return PlotView object.
     */
    public PlotView findNearestObject(Point2D p)
    {
        // The caller's point is moved into canvas coordinates in place. For example, (120, 80)
        // with the canvas at (5, 40) becomes (115, 40), and the caller sees the changed point.
        // Returns null when there is no canvas.
        PlotView view = null;
        Plot2DCanvasView canvasView = this.getPlotCanvas();
        if (canvasView != null) {

            p.setLocation(p.getX() - canvasView.getHorizontalOffset(), p.getY() - canvasView.getVerticalOffset());
            view = canvasView.findNearestObject(p);
        }
        return view;
    }


    /**
     * Selects the <code>PlotView<code> nearest the point of the mouse event.
     *
     * @param event associated to a mouse event.
     */
    public void setSelectedView(MouseEvent event)
    {
        PlotView plotView = null;
        // Only mouse modes 0 and 1 search for a nearest part. In other modes plotView stays null
        // and the selection is cleared.
        int mode = ((Plot2DModel) this.getModel()).getMouseMode();
        if (mode == 0 || mode == 1) {
            plotView = this.findNearestObject(event.getPoint());
        }
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            if (plotView == null) {
                docView.setSelection(null);
            } else {
                // Drag and drop is armed before the new selection is set, so a drag that follows
                // can move the selected part.
                docView.getClipboardManager().armDragAndDrop(true);
                docView.setSelection(new PlotSelection(plotView));
            }
        }
        // The cached image would still show the old highlight, so it is marked stale before the
        // repaint.
        this.cachedImageValid = false;
        this.forceImmediateRepaint();
    }


    public void onMouseMoved(MouseEvent e)
    {
        // This case handles Plot Resizing
        Cursor cursor = getResizeCursorForPosition(e.getPoint());
        // The event is consumed only when the pointer is over a handle of a visible resize marker.
        if (cursor != null) {
            setCursor(cursor);
            e.consume();
        }
    }


    public void onMouseDragged(MouseEvent e)
    {
        // While any resize is in progress, drags go straight to the superclass.
        if (this.resizingHold != null) {
            super.onMouseDragged(e);
        } else {
            // A drag over text being edited is moved into document coordinates with the document
            // view as its source, used to extend the text selection, and then restored, so later
            // handlers see the original event.
            final G2DDrawingContainerView textView = findEditableTextView(e.getPoint());
            if (textView != null && textView.hasActiveEdit()) {
                WmiPositionedView transView;
                Object source = e.getSource();
                if (source instanceof WmiPositionedView) {
                    transView = (WmiPositionedView) source;
                } else {
                    transView = this;
                }


                final Point viewOffset = WmiViewUtil.getAbsoluteOffset(transView);

                e.translatePoint(viewOffset.x, viewOffset.y);
                e.setSource(getDocumentView());
                WmiMathDocumentMouseListener.updateSelection(e);
                e.translatePoint(-viewOffset.x, -viewOffset.y);
                e.setSource(source);
                e.consume();

            } else if (this.hasActiveEditableView()) {
                e.consume();
            }
            if (!e.isConsumed()) {
                super.onMouseDragged(e);
            }

            // If nobody consumed the drag, the controller chain is walked with null checks. A move
            // cursor is shown when drag and drop is armed.
            if (!e.isConsumed()) {
                WmiMathDocumentView docView = getDocumentView();
                final WmiViewFactory viewFactory = docView == null ? null : docView.getViewFactory();
                final WmiController controller = viewFactory == null ? null : viewFactory.getController(docView);
                final MouseListener mouseListener = controller == null ? null : controller.getMouseListener();

                if (mouseListener instanceof WmiMathDocumentMouseListener && ((WmiMathDocumentMouseListener) mouseListener).isDragAndDropArmed()) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                    e.consume();
                }
            }
        }
    }


    public void onMousePressed(MouseEvent e)
    {
        // Determine which view (if any) will now take the mouse focus
        WmiPositionedView childView = getChildView(e.getPoint());
        if (childView == null) {
            childView = this;
        }


        // Forward the press to an editable text object that is being edited
        final G2DDrawingContainerView currentEditView = findEditableTextView(e.getPoint());
        // Press events are forwarded to text that is already being edited. Only caret-placing
        // presses that find a view position snap and update the selection, but the press is
        // consumed in every case.
        if (currentEditView != null && currentEditView.hasActiveEdit()) {
            WmiPositionedView transView;
            Object source = e.getSource();
            if (source instanceof WmiPositionedView) {
                transView = (WmiPositionedView) source;
            } else {
                transView = this;
            }
            final Point viewOffset = WmiViewUtil.getAbsoluteOffset(transView);

            e.translatePoint(viewOffset.x, viewOffset.y);
            e.setSource(getDocumentView());
            WmiViewPosition vp = WmiMathDocumentMouseListener.getNearestViewPosition(e, null);
            if (WmiMouseInputAdapter.isCaretPlacingEvent(e) && vp != null) {
                WmiMathDocumentMouseListener.snapToNearestView(e);
                WmiMathDocumentMouseListener.updateSelection(e);
            }
            e.translatePoint(-viewOffset.x, -viewOffset.y);
            e.setSource(source);
            e.consume();

        }
        if (!e.isConsumed()) {
            super.onMousePressed(e);
        }
        // While this view is being resized, the graphics selection is hidden. onMouseReleased
        // shows it again.
        if (resizingHold == this) {
            WmiSelection selection = this.getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                ((G2DSelection) selection).setVisible(false);
            }

        }

        if (!e.isConsumed()) {
            WmiMathDocumentMouseListener docViewListener = this.getDocumentView().getMouseListener();
            if (docViewListener != null) {
                // The drag view is switched only when the listener's drag source is a different
                // view.
                if (docViewListener.getDragSourceView() != childView) {
                    docViewListener.setMouseDragView(childView);
                }
            }
            // The position marker is reset to this plot unless it already belongs to this view.
            if (this.marker == null || this.marker != this.getDocumentView().getPositionMarker()) {
                this.setPositionMarker(0);
            }

            // Selection is updated before active edits are cleared. Caret and popup presses then
            // end any text edit, and popup presses also raise the document's popup request.
            setSelectedView(e);
            if(WmiMathDocumentMouseListener.isCaretPlacingEvent(e) || WmiMathDocumentMouseListener.isPopupTrigger(e)){
                // Leave any active text edits
                clearAllTextEdits();
            }
            if (WmiMathDocumentMouseListener.isPopupTrigger(e)) {
                this.getDocumentView().notifyPopupRequest(this, e);
            }
            e.consume();
        }
    }


    /**
     * The graphics selection hidden during resizing is shown again before the superclass finishes
     * the release.
     */
    public void onMouseReleased(MouseEvent e)
    {
        if (this.resizingHold == this) {
            WmiSelection selection = this.getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                ((G2DSelection) selection).setVisible(true);
            }
        }

        super.onMouseReleased(e);
        // A popup on release is raised only when the superclass did not consume the event.
        if (!e.isConsumed() && WmiMathDocumentMouseListener.isPopupTrigger(e)) {
            this.getDocumentView().notifyPopupRequest(this, e);
            e.consume();
        }
    }


    public void onMouseExited(MouseEvent e)
    {
        // Leaving the view disables caching, which also drops the cached image.
        this.enableImageCaching(false);
    }


    private Cursor getResizeCursorForPosition(Point p)
    {
        // Returns null unless a visible marker reports a cursor for the point, which means the
        // point is on a resize handle.
        Cursor c = null;
        if (marker != null && marker.isVisible()) {
            c = marker.getCursorForPoint(p.x, p.y);
        }
        return c;
    }


    public WmiPositionedView getChildView(Point point)
    {
        WmiView view = null;
        // Over a resize handle, no child is returned. Otherwise the first PlotView child whose
        // bounds contain the point is returned.
        Cursor resizeCursor = getResizeCursorForPosition(point);
        if (resizeCursor == null) {
            for (int i = 0; i < getChildCount(); i++) {
                view = getChild(i);
                if (view instanceof PlotView) {
                    if (((WmiPositionedView) view).getBounds().contains(point)) {
                        return (WmiPositionedView) view;
                    }
                }
            }
        }
        return null;
    }


    public int getCurrentFrameNumber()
    {
        return currentFrameNumber;
    }


    public Plot2DView findPlotView()
    {
        return this;
    }


    public void collectNearestComponentCandidates(Collection toCollectInto, Point2D point, float tolerance)
    {
        // Each PlotView child adds its own candidates near the point; other children are skipped.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child instanceof PlotView) {
                ((PlotView) child).collectNearestComponentCandidates(toCollectInto, point, tolerance);
            }
        }

    }


    public boolean isSelectable()
    {
        return false;
    }


    public void drawRollover(Graphics2D g2d, WmiRenderPath pt)
    {
        //we don't do anything here.
    }


    protected void enableImageCaching(boolean b)
    {
        // Animated models never cache, since every frame would make the cache stale. Turning
        // caching off also frees the image.
        if (((Plot2DModel) this.getModel()).isAnimation()) {
            this.doImageCaching = false;
        } else {
            this.doImageCaching = b;
        }
        if (!this.doImageCaching) {
            this.cachedImage = null;
        }
    }


    public WmiPositionedView getNearestChildView(Point pt)
    {
        // The nearest child for navigation is the editable text view under the point, or null when
        // there is none.
        return this.findEditableTextView(pt);
    }


    public WmiPositionedView getViewForNavigation(int direction, Point position)
    {
        WmiPositionedView view = null;
        // Directions −4 through −1 find no target inside the plot. Any other direction looks for
        // editable text at the position.
        switch (direction) {
            case -4:
            case -3:
            case -2:
            case -1:
                view = null;
                break;
            default:
                view = this.getNearestChildView(position);
        }

        return view;
    }


    public WmiView copyView()
    {
        // The copy inherits the current frame and is registered as a second listener on the same
        // model, so it also follows animation changes.
        Plot2DView result = (Plot2DView) super.copyView();
        result.currentFrameNumber = currentFrameNumber;
        ((Plot2DModel) this.getModel()).addAnimationUpdateListener(result);
        return result;
    }


    public String toString()
    {
        // For example, a view at (10, 20) sized 300×200 prints as its tag followed by "[x=10,
        // y=20, w=300, h=200]".
        return "" + this.getModel().getTag() + "[x=" + this.x + ", y=" + this.y + ", w=" + this.width +
                ", h=" + this.height + "]";
    }


    public BufferedImage[] getAllFrames()
    {
        return getAllFrames(false);
    }


    public BufferedImage[] getAllFrames(boolean transparent)
    {
        // Renders every animation frame. A model that is not animated yields a single image.
        return getImages(true, transparent);
    }


    public int getAnimationDirection() throws WmiNoReadAccessException
    {
        return ((PlotTopLevelAttributeSet) this.getModel().getAttributesForRead()).getAnimationDirection();
    }


    /**
     * Reports 1 frame when there is no model.
     */
    public int getFrameCount()
    {
        Plot2DModel model = (Plot2DModel) getModel();
        if (model != null) {
            return model.getNumberOfFrames();
        }
        return 1;
    }


    public boolean isAnimation()
    {
        return getFrameCount() > 1;
    }


    /**
     * The rate comes from the plot's top-level attributes and needs read access to them.
     */
    public int getAnimationFPS() throws WmiNoReadAccessException
    {
        int box = 0;
        PlotTopLevelAttributeSet attrs = (PlotTopLevelAttributeSet) this.getModel().getAttributesForRead();
        return attrs.getFramesPerSecond();
    }


    public int getWidthConstraint(boolean preserveAspect)
    {

        // Children are constrained to the plot's current width, whatever the aspect flag says.
        return this.width;
    }


    /**
     * For each child containing the point, the point is moved into that child's coordinates, the
     * child is searched, and the point is moved back, so the caller's point ends unchanged. The
     * loop does not stop at a hit, so a later matching child overrides an earlier result,
     * including with null.
     */
    public G2DDrawingContainerView findEditableTextView(Point point)
    {
        int childCount = this.getChildCount();
        G2DDrawingContainerView textView = null;
        for (int i = 0; i < childCount; i++) {
            WmiView child = this.getChild(i);

            if (child != null && child.getModel() != null) {
                WmiPositionedView posChild = (WmiPositionedView) child;
                if (posChild.getBounds().contains(point) && child.getModel() != null) {
                    WmiModelTag tag = child.getModel().getTag();
                    if (tag == PlotModelTag.PLOT_2D_TITLE_CONTAINER) {
                        // For example, the point (50, 30) over a title at (5, 5) is searched as
                        // (45, 25) and then restored to (50, 30).
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DTitleContainerView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    } else if (tag == PlotModelTag.PLOT_2D_CAPTION_CONTAINER) {
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DCaptionContainerView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    } else if (tag == PlotModelTag.PLOT_2D_TITLE) {
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DFrameTitleView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    } else if (tag == PlotModelTag.PLOT_2D_CAPTION) {
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DFrameCaptionView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    } else if (tag == PlotModelTag.PLOT_2D_CANVAS) {
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DCanvasView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    } else if (tag == PlotModelTag.PLOT_2D_LEGEND) {
                        point.translate(-posChild.getHorizontalOffset(), -posChild.getVerticalOffset());
                        textView = ((Plot2DLegendView) child).findEditableTextView(point);
                        point.translate(posChild.getHorizontalOffset(), posChild.getVerticalOffset());

                    }
                }
            }


        }
        return textView;
    }


    public boolean hasActiveEditableView()
    {
        boolean res = false;
        // Walks every G2DDrawingContainerView below this view in order and stops at the first one
        // with an active edit.
        G2DDrawingContainerView drawingView = (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfClass(this,
                G2DDrawingContainerView.class);
        while (drawingView != null) {
            if (drawingView.hasActiveEdit()) {
                res = true;
                break;
            }
            drawingView = (G2DDrawingContainerView) WmiViewUtil.findNextDescendantOfClass(this, drawingView,
                    G2DDrawingContainerView.class);
        }

        return res;
    }


    /**
     * A click over text being edited is passed to the document's mouse listener with the text view
     * as source and the point in that view's coordinates. A double click on editable text that is
     * not active ends all other edits and opens a popup editor.
     */
    public void onMouseClicked(MouseEvent event)
    {

        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null && docView.getKeyListener() != null) {
            G2DDrawingContainerView textView = findEditableTextView(event.getPoint());
            if (textView != null && textView.hasActiveEdit()) {

                Point textOffset = WmiViewUtil.getAbsoluteOffset(textView);
                Point capOffset = WmiViewUtil.getAbsoluteOffset(this);
                // The point is moved from this view's coordinates into the text view's
                // coordinates. For example, this view at (100, 50) and text at (130, 60) turn (40,
                // 20) into (10, 10), and the steps after the call reverse this.
                event.translatePoint(-textOffset.x, -textOffset.y);
                event.translatePoint(capOffset.x, capOffset.y);
                Object source = event.getSource();
                event.setSource(textView);
                WmiMathDocumentMouseListener mouseListener = this.getDocumentView().getMouseListener();
                if (mouseListener != null) {
                    mouseListener.mouseClicked(event);
                }

                event.translatePoint(textOffset.x, textOffset.y);
                event.translatePoint(-capOffset.x, -capOffset.y);
                event.setSource(source);
                event.consume();
            }
            if (!event.isConsumed()) {
                if (event.getClickCount() == 2) {
                    textView = findEditableTextView(event.getPoint());

                    if (textView != null && !textView.hasActiveEdit()) {//we have a contained, editable view
                        clearAllTextEdits();
                        textView.createPopupEditor();
                        event.consume();
                    }
                }
            }
        }
    }


    public void clearAllTextEdits()
    {
        // Every descendant tagged as a 2D drawing container has its active edit reset, starting
        // with the first and stepping to the next until none remain.
        final G2DDrawingContainerView drawingContainer = (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfTag(
                this,
                PlotModelTag.PLOT_2D_DRAWING_CONTAINER);
        if (drawingContainer != null) {
            G2DDrawingContainerView targetView = drawingContainer;
            while (targetView != null) {
                targetView.resetActiveEdit();
                targetView = (G2DDrawingContainerView) WmiViewUtil.findNextDescendantOfTag(
                        this,
                        targetView,
                        PlotModelTag.PLOT_2D_DRAWING_CONTAINER);
            }
        }
    }


    public Rectangle2D getPixelRangeBounds()
    {
        Rectangle2D rn = null;
        Plot2DCanvasView cView = this.getPlotCanvas();
        if (cView != null) {
            // Takes the pixel range of the canvas's first view and shifts it by the canvas offset
            // into this plot's coordinates. Returns null when there is no canvas.
            rn = cView.getPixelRangeBounds(0);
            rn.setRect(rn.getX() + cView.getHorizontalOffset(), rn.getY() + cView.getVerticalOffset(), rn.getWidth(), rn.getHeight());
        }
        return rn;
    }


    protected Rectangle getCanvasBounds()
    {
        Rectangle2D rnCanvas = this.getPixelRangeBounds();
        Rectangle r = null;
        if (rnCanvas != null) {
            r = new Rectangle();
            // Converting to an integer rectangle rounds outward. For example, (10.5, 20.2, 100.3,
            // 50.0) becomes x 10, y 20, width 101, height 51.
            r.setRect(rnCanvas);
        }
        return r;
    }


    public void invalidateCache()
    {
        // The next cached screen draw repaints the offscreen image. Uncached draws are unaffected.
        this.cachedImageValid = false;
    }


    public void onActivate(G2DDrawingContainerView textView)
    {
    }


    /**
     * The position marker is returned to this plot when there is none, or when it sits on a view
     * inside this plot.
     */
    public void onDeactivate(G2DDrawingContainerView textView)
    {
        WmiPositionMarker positionMarker = this.getDocumentView().getPositionMarker();
        if (positionMarker == null || (positionMarker.getView() != null && WmiViewUtil.isViewAncestorOfView(this, positionMarker.getView()))) {
            this.setPositionMarker(0);
        }
    }


    public void notifyAnimationAttributesChanged(PlotAnimationUpdateListener.AnimationAttributeInfo description, Plot2DModel model)
    {
    }


    public Rectangle getDrawingBounds() throws WmiNoReadAccessException
    {
        Point p = WmiViewUtil.getAbsoluteOffset(this);
        // The bounds start at this view's absolute document position and take the visible contents
        // size. They need read access to the model's attributes.
        return new Rectangle(p.x, p.y, getContentsVisibleWidth(), getContentsVisibleHeight());
    }
}
