package com.tallezo.plot;

import com.tallezo.plot.model.AnimationState;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.view.FrameOVImp;
import com.tallezo.plot.view.OVPlotView;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * PlotCanvas implementation that draws a bitmap to an off-screen cache.
 */ 
public class CachedImagePlotCanvas extends JPanel implements Observer, PlotCanvas {

    /**
     * Starts in cached mode. This matches the image label being the first card the constructor
     * shows.
     */
    private RenderedImage image = null;
    private boolean isCaching = true;
    private boolean viewValid = false;
    private boolean cacheValid = false;

    /**
     * This is the affine transform that the model has for this plot.
     */
    private AffineTransform transform = new AffineTransform();

    private MouseListener mouseListener = null; // to route mouse events
    private MouseMotionListener mouseMotionListener = null; // to route mouse events

    // mouse events waiting to be forwarded to the view
    private LinkedList pendingMouseEvents = new LinkedList();
    private boolean mouseDownOnBitmap = false;
    private boolean dispatchingEvent = false;

    // Internal list of mouse listeners attached directly to this component.
    private ArrayList mouseListeners = new ArrayList();
    private ArrayList mouseMotionListeners = new ArrayList();
    private boolean mouseListenersLocked = false;

    private PlotManager manager = null;

    private boolean previousFullyVisible = true;
    private boolean fullyVisible = true;
    
    // animation stuff
    private boolean[] frameInitialized = null;  // have we deposited to this frame?
    private RenderedImage[] frameBuffer = null;  // array of frames
    // A thread that populates the entire frame buffer.
    private FrameDepositor depositor = null;
    /**
     * This is -1 until the first frame is deposited. getCachedImage then falls back to the single
     * image.
     */
    private int lastInitializedFrame = -1;

    /**
     * The last frame drawn from the cache; shown in the debug output.
     */
    private int lastDrawnFrame = 0;  
    
    private AnimationState animation = null;
    private int curFrame = 0;
    private int totalFrames = 0;
    /**
     * Guarded by this canvas's monitor and read through isFrameDepositorRunning().
     */
    private boolean isFrameDepositorRunning = false;
    private boolean animationWasPlaying = false;

    // the tooltip last set on this canvas
    private String toolTipText = null;

    // if true, a mouse press is queued for later delivery instead of being forwarded at once
    private boolean hasLiveView = true;
    private CardLayout cardLayout = new CardLayout();
    private JLabel imageLabel = new JLabel();
    private ImageIcon labelIcon  = new ImageIcon();

    /**
     * Card names. getView and setCaching switch between the label and the two views by these keys.
     */
    private final String labelRef = "imageLabel";
    private final String awtViewer = "Viewer";
    private final String swingViewer = "JViewer";

    private OVPlotView awtView = null;  // aka hardware
    private OVPlotView swingView = null;  // aka software
    private OVPlotView currentView = null; // Used to validate currently displayed view.

    // if true, mouse presses are forwarded even when not drawing from the cache.
    private boolean alwaysForwardMouseEvents = false;

    /** 
     * Constructor.
     */
    public CachedImagePlotCanvas(PlotManager manager) {
        this.manager = manager;

        setLayout(cardLayout);

        // set up the mouse listeners.
        mouseListener = new PlotCanvasMouseListener(this);
        mouseMotionListener = new PlotCanvasMouseMotionListener(this);
        // addMouseListener is overridden, so the routing listeners also land in the mouseListeners
        // list. No view exists yet at this point.
        addMouseListener(mouseListener);
        addMouseMotionListener(mouseMotionListener);
        
        // Set up the animation.
        totalFrames = manager.getNoFrames();
        // animation stays null for a single-frame plot, so every use of it is guarded by
        // isAnimation().
        if (isAnimation()) {
            frameInitialized = new boolean[totalFrames];
            frameBuffer = new BufferedImage[totalFrames];
            resetFrameBuffer();
            animation = manager.getAnimationModel();
            animation.addObserver(this);
        }
        // Create the software view, and the hardware view if accelerated.
        synchronized (this) {
            swingView = manager.createView("software");
            addListeners(swingView);
            if (manager.isHardwareAccelerated()) {
                awtView = manager.createView("hardware");
                addListeners(awtView);
            }
        }
        imageLabel.setIcon(labelIcon);
        add(imageLabel, labelRef);
        add(swingView.getComponent(), swingViewer);
        if (awtView != null) {
            add(awtView.getComponent(), awtViewer);
        }
        // The label was added first, so first() shows the cached image, matching isCaching
        // starting true.
        cardLayout.layoutContainer(this);
        cardLayout.first(this);
    }

    /**
     * Called when the parent component of this component is changed.  If there is
     * a hardware accelerated view, the cached image is shown and the hardware view
     * is replaced later on the event thread.
     */
    public void parentChanged() {
        // Without a hardware view there is nothing to rebuild. The cached image is shown while the
        // replacement is pending on the event thread.
        if (awtView != null) {
            setCaching(true);
            SwingUtilities.invokeLater(new ReplaceView());
        }
    }
    
    private boolean isUsingHardwareRenderer(OVPlotView view) {
        return view != null && view.getRendererType() == RendererEnum.HARDWARE;
    }
    
    private boolean isUsingHardwareRenderer() {
        return isUsingHardwareRenderer(getView());
    }
    
    public void notifyFullyVisible(boolean isVisible) {
        previousFullyVisible = fullyVisible;
        fullyVisible = isVisible;
        // Repaint only when drawing live with the hardware renderer and the visibility actually
        // changed. getView() then picks the view for the new visibility and shows its card before
        // the repaint.
        boolean needRepaint = !shouldDrawFromCache() && previousFullyVisible != this.fullyVisible
                && isUsingHardwareRenderer();
        if (needRepaint) {
            getView();
            repaint();
        }
    }

    public void finalize() throws Throwable {
        stopFrameDepositor();
        image = null;
        awtView = null;
        swingView = null;
        currentView = null;
        imageLabel = null;
        manager = null;
        frameBuffer = null;
        depositor = null;
        super.finalize();
    }

    /**
     * Return the view component based on fullyVisible.
     * This is not necessarily the same view that is currently being displayed and cached.
     * @return View component based on <CODE>fullyVisible</CODE>.
     */
    public Component getViewComponent() {
        // Unlike getView, this ignores isCaching, so it can return the hardware component while
        // the cache is on screen.
        return (fullyVisible && manager.isHardwareAccelerated() && awtView != null)
            ? awtView.getComponent()
            : swingView.getComponent();
    }

    public void setAlwaysForwardMouseEvents(boolean forward) {
        alwaysForwardMouseEvents = forward;
    }

    public void invalidateCache() {
        cacheValid = false;
    }

    public void setCaching(boolean isCaching) {
        this.isCaching = isCaching;
        // Turning caching off does not switch cards here; the next getView call shows the live
        // view.
        if (this.isCaching && !(imageLabel.isVisible())) {
            cardLayout.show(this, labelRef);
        }
    }
    
    public synchronized OVPlotView getView() {
        // The hardware view is used only when live, fully visible and accelerated. In every other
        // case the software view is used.
        boolean useLiveView = !isCaching && fullyVisible && manager.isHardwareAccelerated() && awtView != null;
        OVPlotView view = (useLiveView) ? awtView : swingView;
        // manager.setView is called only when the chosen view actually changes.
        if (view != currentView) {
            currentView = view;
            manager.setView(currentView);
        }
        String viewName = (shouldDrawFromCache())
            ? labelRef
            : (currentView == awtView) ? awtViewer : swingViewer;
        boolean needShowView = false;
        if (viewName.equals(labelRef)) {
            needShowView = !imageLabel.isVisible();
        } else if (viewName.equals(swingViewer)) {
            needShowView = !swingView.getComponent().isVisible();
        } else { // assume viewName.equals(awtViewer)
            needShowView = !awtView.getComponent().isVisible();
        }
        // getView runs on every paint; the card is switched only when the wanted one is hidden.
        if (needShowView) {
            cardLayout.show(this, viewName);
        }
        return view;
    }

    /**
     * This method adds any mouse listeners already appended to this component,
     * and this canvas's own routing listeners, to the given view.
     */
    private void addListeners(OVPlotView view) {
        // Replays listeners registered on the canvas so a newly created view receives the same
        // events. The routing listeners are added last.
        Component component = view.getComponent();
        for (int i = 0; i < mouseListeners.size(); i++) {
            component.addMouseListener((MouseListener) mouseListeners.get(i));
        }
        for (int i = 0; i < mouseMotionListeners.size(); i++) {
            component.addMouseMotionListener((MouseMotionListener) mouseMotionListeners.get(i));
        }
        component.addMouseListener(mouseListener);
        component.addMouseMotionListener(mouseMotionListener);
    }

    /**
     * Removes references to other objects.  This object should no longer be used.
     */
    public void dispose() {
        // After this, a still-running thread no longer matches the current depositor, so it cannot
        // refill the buffer cleared next.
        stopFrameDepositor();
        resetFrameBuffer();
        enableInputMethods(false);
        mouseListeners.clear();
        mouseListeners = null;
        mouseListener = null;
        mouseMotionListeners.clear();
        mouseMotionListeners = null;
        mouseMotionListener = null;
        pendingMouseEvents.clear();
        pendingMouseEvents = null;
    }

    /**
     * This inner class overrides <code>mouseDragged</code> so that it can
     * forward drag events to the view.
     */
    private static class PlotCanvasMouseMotionListener extends MouseMotionAdapter {

        // The canvas on which the mouse motion is being governed.
        private final CachedImagePlotCanvas canvas;

        private PlotCanvasMouseMotionListener(CachedImagePlotCanvas canvas) {
            this.canvas = canvas;
        }

        /**
         * Check for actions that need recalculation.
         */
        public void mouseDragged(MouseEvent e) {
            // stop the frame depositor if it is running
            if (canvas.isFrameDepositorRunning()) {
                // The depositor renders other frames on the same view. It is stopped while
                // dragging, and the cache is marked stale so it is re-rendered afterwards.
                canvas.stopFrameDepositor();
                canvas.invalidateCache();
            }

            // 3D plots switch to the live view while dragging
            if (canvas.manager.is3D() && canvas.shouldDrawFromCache()) {
                canvas.setCaching(false);
                canvas.repaint();
            }
            
            // forward mouse button drag event if we got one while the mouse was over the
            // bitmap and we haven't forwarded it already
            if (canvas.mouseDownOnBitmap && !canvas.dispatchingEvent) {
                canvas.forwardMouseEvent(e, 64);
            }
            
        }
    }

    /**
     * This inner class handles mouse presses and releases on the canvas,
     * pausing and resuming animations and forwarding events to the view.
     */
    private static class PlotCanvasMouseListener extends MouseAdapter {

        // The canvas on which the mouse motion is being listened.
        private final CachedImagePlotCanvas canvas;

        private PlotCanvasMouseListener(CachedImagePlotCanvas canvas) {
            this.canvas = canvas;
        }

        /**
         * Resumes an animation that was paused by a mouse press.
         */
        public void mouseReleased(MouseEvent e) {
            // The release is forwarded when it resumes an animation that the press paused, or
            // when the press already reached the view.
            boolean pressForwarded = canvas.mouseDownOnBitmap && canvas.pendingMouseEvents.isEmpty();
            canvas.mouseDownOnBitmap = false;
            if (canvas.isAnimation() && canvas.animationWasPlaying) {
                canvas.animationWasPlaying = false;
                canvas.animation.setPlaying(PlayingEnum.PLAY);
                canvas.forwardMouseEvent(e, 2);
            } else if (pressForwarded) {
                canvas.forwardMouseEvent(e, 2);
            }
        }

        /**
         * If we clicked on the bitmap then we forward the event
         * to get rotating/tracing underway ... this might result in a live
         * plot view being displayed in place of the cached image.
         */
        public void mousePressed(MouseEvent e) {
            // if some other object, such as a button, already consumed this event, then we
            // should ignore this action (just return)
            if (e.isConsumed()) {
                return;
            }
            
            // stop animation from playing and record fact
            if (canvas.isPlayingAnimation()) {
                canvas.animation.setPlaying(PlayingEnum.STOP);
                canvas.animationWasPlaying = true;
            }
            
            if (canvas.shouldDrawFromCache() || canvas.alwaysForwardMouseEvents) {
                canvas.mouseDownOnBitmap = true;  // are we still down on the bitmap?
                // Events left from an earlier press are dropped, so the new gesture starts with an
                // empty queue.
                canvas.pendingMouseEvents.clear();

                // make sure we are drawing from the view and not from the cache
                if (canvas.manager.is2D() || (e.getButton() & 2) != 0) {
                    canvas.setCaching(false);
                }

                // set up the pending event delivery if necessary
                if (canvas.hasLiveView) {
                    // The queued press is delivered with the next forwarded event, e.g. the first
                    // drag, in press-then-drag order.
                    canvas.pendingMouseEvents.addLast(canvas.new PendingEvent(e, 1));
                }
                // forward mouse event to the plotview so that it prepares itself for a drag operation
                else {
                    canvas.forwardMouseEvent(e, 1);
                }
            }
            // Repaints even when nothing was forwarded, so a caching change or a paused animation
            // shows.
            canvas.repaint();
        }

        public void mouseEntered(MouseEvent e) {
            canvas.setCursor(PlotUtil.getCursor(canvas.manager));
        }
    }

    private void forwardMouseEvent(MouseEvent e, int type) {
        pendingMouseEvents.addLast(new PendingEvent(e, type));
        deliverPendingMouseEvents();
    }

    /**
     * This method forwards pending mouse events to the view component by
     * dispatching them to the component directly.
     */
    private void deliverPendingMouseEvents() {
        // Prevents re-entry when dispatchEvent leads back into this method.
        if (dispatchingEvent) {
            return;
        }
        // getView() also shows the live view's card before events reach its component. If it
        // returns null, the events stay queued.
        OVPlotView view = getView();
        if (view != null) {
            Component component = view.getComponent();
            while (!pendingMouseEvents.isEmpty()) {
                PendingEvent pending = (PendingEvent) pendingMouseEvents.removeFirst();
                dispatchingEvent = true;
                component.dispatchEvent(pending.event);
                // Marked consumed after dispatch; mousePressed ignores consumed events.
                pending.event.consume();
                dispatchingEvent = false;
            }
        }
    }

    
    public void setSize(int width, int height) {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        int newWidth = width;
        int newHeight = height;

        super.setSize(width, height);

        // Both views are resized, including the hidden card, so switching cards shows a view of
        // the right size.
        if (awtView != null && awtView.getComponent() != null) {
            awtView.getComponent().setSize(width, height);
        }
        if (swingView != null && swingView.getComponent() != null) {
            swingView.getComponent().setSize(width, height);
        }
        // Frames rendered at the old size are discarded. An unchanged size keeps the cache.
        if (newWidth != oldWidth || newHeight != oldHeight) {
            invalidateCache();

            // if we're in animation mode we need to regenerate the frame buffer
            if (isAnimation()) {
                stopFrameDepositor();
                resetFrameBuffer();
            }
        }
    }

    public void setSize(Dimension dimension) {
        setSize((int)dimension.getWidth(), (int) dimension.getHeight());
    }

    public void setToolTipText(String toolTip) {
        super.setToolTipText(toolTip);
        toolTipText = toolTip;
        // Only the software view receives the tooltip. The cast requires its component to be a
        // JComponent.
        JComponent swingComponent = (JComponent) swingView.getComponent();
        if (swingComponent != null)
            swingComponent.setToolTipText(toolTip);
    }

    /**
     * Locks mouse listeners.  While locked, new mouse listeners are ignored.
     */
    public void lockMouseListeners() {
        mouseListenersLocked = true;
    }

    /**
     * Unlocks mouse listeners.
     */
    public void unlockMouseListeners() {
        mouseListenersLocked = false;
    }

    /**
     * Adds a MouseListener to this component.
     *
     * @param listener MouseListener to add
     */
    public void addMouseListener(MouseListener listener) {
        // While locked, listeners are dropped, not held for later.
        if (!mouseListenersLocked) {
            super.addMouseListener(listener);
            // Recorded so that views created later, e.g. by ReplaceView, receive it through
            // addListeners.
            mouseListeners.add(listener);
            if (awtView != null && awtView.getComponent() != null) {
                awtView.getComponent().addMouseListener(listener);
            }
            if (swingView != null && swingView.getComponent() != null) {
                swingView.getComponent().addMouseListener(listener);
            }
        }
    }

    /**
     * Adds a MouseMotionListener to this component.
     *
     * @param listener MouseMotionListener to add
     */
    public void addMouseMotionListener(MouseMotionListener listener) {
        if (!mouseListenersLocked) {
            super.addMouseMotionListener(listener);
            mouseMotionListeners.add(listener);
            if (awtView != null && awtView.getComponent() != null) {
                awtView.getComponent().addMouseMotionListener(listener);
            }
            if (swingView != null && swingView.getComponent() != null) {
                swingView.getComponent().addMouseMotionListener(listener);
            }
        }
    }

    // PLOTCANVAS ///////////////////////////////////////////////////////////////////

    protected boolean shouldDrawFromCache() {
        return isCaching==true;
    }

    protected void validateAll() {
        cacheValid = true;
        viewValid = true;
    }

    /**
     * Render from the View into the cache.
     */

    protected void updateCache() {
        int height = getHeight();
        // A zero-sized canvas renders nothing and leaves cacheValid false, so the next paint tries
        // again.
        if (getWidth() > 0 && height > 0) {

            // if we have an animation, we should stop the frameDepositor and
            // clear the buffer so that things are done from a clear slate
            if (isAnimation()) {
                // Clears any running depositor and its frames before the current state is
                // rendered, so the buffer is refilled from scratch.
                stopFrameDepositor();
                resetFrameBuffer();
            }

            Throwable memError = null;

            try {
                OVPlotView view = getView();

                // Show the current frame.  The model notification will not be received here.
                if (isAnimation()) {
                    synchronized (animation) {
                        // Holding the animation lock keeps the model from switching frames while
                        // curFrame is shown.
                        showFrame(view, curFrame);
                    }
                }

                java.awt.Image tmpImage = null;
                // See if we are running a calculation from the current frame
                if (isAnimation() && isFrameDepositorRunning()) {
                    // since we will be depositing a frame, make sure that it doesn't get updated
                    // by a model notification before we call getImage
                    synchronized (animation) {
                        tmpImage = view.getImage();
                    }
                }
                else {
                    tmpImage = view.getImage();
                }
                // A result that is not a RenderedImage leaves the previous image in place.
                if (tmpImage instanceof RenderedImage) {
                    image = (RenderedImage) tmpImage;
                }

                validateAll();
                
                if (isAnimation()) {
                    // manually deposit the current frame, then deposit the rest
                    // starting from the next frame
                    depositFrame(depositor, curFrame, image);
                    startFrameDepositor(curFrame + 1);
                }
            }
            catch (Throwable e) {
                // Other throwables are swallowed. If one occurs before validateAll, the cache
                // stays invalid and is rebuilt on the next paint.
                memError = e;

                // only errors are rethrown; other exceptions are ignored
                if (memError instanceof Error) {
                    throw (Error) memError;
                }
            }
        }
    }

    /**
     * Returns the cached image for the canvas, updating the cache if it
     * is not valid.  For animations this is the current frame if it has
     * been deposited, otherwise the last deposited frame.
     */
    protected RenderedImage getCachedImage() {
        if (!cacheValid) {
            updateCache();
        }

        RenderedImage cachedImage = null;
        // this is where an image from the frame buffer might
        // be grabbed to be used for the cached image
        if (isAnimation() && isFrameInitialized(curFrame)) {
            cachedImage = getFrame(curFrame);
            lastDrawnFrame = curFrame;
        }
        else if (isAnimation() &&
                 lastInitializedFrame != -1) {
            cachedImage = getFrame(lastInitializedFrame);
            lastDrawnFrame = lastInitializedFrame;

            // re-start the depositor if it isn't already running.
            if (!isFrameDepositorRunning()) {
                // While an older frame is on screen, the depositor is restarted from curFrame so
                // the wanted frame gets produced.
                startFrameDepositor(curFrame);
            }
        }
        else {
            cachedImage = image;
            lastDrawnFrame = 0;
        }

        return cachedImage;
    }

    /**
     * Stores the affine transform that the model has associated with this
     * plot.
     */
    public void transform(AffineTransform transform) {
        this.transform = transform;
    }

    /**
     * Paints this canvas from the cached image when caching is
     * <code>true</code>.  If we're not caching then use the view to draw
     * directly to the screen.
     */
    public void paint(Graphics graphics) {
        // Called first so the right card is visible before painting in either mode.
        OVPlotView view = getView();
        if (shouldDrawFromCache()) {
            labelIcon.setImage((Image) getCachedImage());
            imageLabel.paint(graphics);
        } else {
            view.paint(graphics);
        }
        if (PlotManager._debug) {
            // Time in milliseconds modulo 100000; e.g. 1234567 shows t=34567, which changes on
            // each repaint.
            graphics.drawString( (shouldDrawFromCache() ? "Cached" : "Live")+ " t="+(System.currentTimeMillis()%100000), 10, 10);
            if (isAnimation()) {
                graphics.drawString("frame="+lastDrawnFrame, 10, 25);
            }
        }
    }

    /**
     * Prints the view.
     */
    public void print(Graphics2D graphics2D) {
        // Printing always renders from the view, never from the cache.
        OVPlotView view = getView();
        view.print(graphics2D);
    }

    /**
     * Sets the background and also passes it on to the plot manager.
     */
    public void setBackground(Color color) {
        super.setBackground(color);
        // manager is null while the JPanel constructor runs, which can set the background, and
        // again after finalize.
        if (manager != null) {
            manager.setBackground(color);
        }
    }

    /**
     * Returns the images for this view.
     * If there is just a single image (no animation) then an array with
     * just the one image is returned.
     * Returns null if interrupted while waiting for the frames.
     */
    public BufferedImage[] getImages() {
        BufferedImage images[] = null;

        // For animations, start by making sure we have the complete frame buffer.
        if (isAnimation()) {
            // make sure that the frame depositor has finished depositing frames
            synchronized(this) {
                boolean bufferIsComplete = true;
                for (int i = 0; i < frameInitialized.length; i++) {
                    if (!frameInitialized[i]) {
                        bufferIsComplete = false;
                        break;
                    }
                }
                
                if (!bufferIsComplete) {
                    // start the depositor process
                    if (!isFrameDepositorRunning()) {
                        // Resumes after the last deposited frame; with lastInitializedFrame at -1
                        // it starts at frame 0. Frames already deposited are skipped.
                        startFrameDepositor(lastInitializedFrame + 1);
                    }

                    // wait for the depositor to finish
                    try {
                        // wait() releases the monitor, so the depositor can still enter the
                        // synchronized depositFrame and getView.
                        while (isFrameDepositorRunning()) {
                            wait();
                        }
                    }
                    catch (InterruptedException e) {
                        // An interrupted caller gets null rather than a partial set.
                        return null;
                    }
                }
            }

            images = new BufferedImage[frameBuffer.length];
            System.arraycopy(frameBuffer, 0, images, 0, frameBuffer.length);
        }
        else {
            images = new BufferedImage[1];
            images[0] = (BufferedImage) getCachedImage();
        }

        return images;
    }
    

    //Observer //////////////////////////////////////////////////////////

    public void update(Observable observable, Object object) {
        // Only "Frame" notifications matter. Switching back to the cache lets the frame come from
        // the buffer.
        if (object instanceof String && ((String) object).equals("Frame")) {
            setFrame(animation.getFrame());
            if (!shouldDrawFromCache()) {
                setCaching(true);
            }
            repaint();
        }
    }

    // ANIMATION ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns whether this PlotCanvas is associated with an animation.
     *
     * @return <code>true</code> if associated with animation,
     *         <code>false</code> otherwise.
     */
    private boolean isAnimation() {
        // A single frame is a still plot, not an animation.
        return totalFrames > 1;
    }

    private boolean isPlayingAnimation() {
        return isAnimation() && animation.getPlaying() == PlayingEnum.PLAY;
    }

    /**
     * When we get notification that the OV has changed frames we need to switch
     * this view to the required frame.
     */
    public synchronized void setFrame(int frame) {
        curFrame = frame;  // used in updateCache
    }

    /**
     * Stores an image in the frame buffer, but only if the given depositor
     * is the current one (more than one FrameDepositor can get created and persist).
     */
    private synchronized void depositFrame(FrameDepositor depositor, int fromFrame, RenderedImage image) {
        // wrap negative frame numbers around
        if (fromFrame < 0) fromFrame += totalFrames;
        // Deposits from a depositor that is no longer current are dropped, so a stale thread
        // cannot fill a reset buffer. A negative frame wraps once above, e.g. -1 of 10 becomes 9.
        if (depositor == this.depositor) {
            frameBuffer[fromFrame] = image;
            frameInitialized[fromFrame] = true;
            lastInitializedFrame = fromFrame;
        }
    }

    private synchronized void startFrameDepositor(int startFrame) {
        if (depositor != null) {
            stopFrameDepositor();
        }
        // Set before the thread starts, so callers such as getImages see it running at once.
        isFrameDepositorRunning = true;
        depositor = new FrameDepositor(startFrame);
        Thread frameDepositorThread = new Thread(depositor);
        frameDepositorThread.setName("frame depositor");
        frameDepositorThread.start();
    }

    private synchronized void stopFrameDepositor() {
        if (depositor != null) {
            // Cooperative stop: the thread finishes the frame in progress, and that deposit is
            // then rejected by the identity check.
            depositor.interrupt(); // sets interrupt flag
            depositor = null;
            isFrameDepositorRunning = false;
        }
        // Notify Class Monitor regardless of depositor state.
        notifyAll();
    }

    private synchronized boolean isFrameDepositorRunning() {
        return isFrameDepositorRunning;
    }

    private synchronized void resetFrameBuffer() {
        if (frameInitialized != null) {
            Arrays.fill(frameInitialized, false);
        }
        if (frameBuffer != null) {
            Arrays.fill(frameBuffer, null);
        }
    }

    private synchronized boolean isFrameInitialized(int index) {
        return frameInitialized[index];
    }

    private synchronized RenderedImage getFrame(int index) {
        return frameBuffer[index];
    }


    private void showFrame(OVPlotView view, int frame) {
        ((FrameOVImp) view.getFrames().get(frame)).showFrame();
    }
    

    // Replace the hardware view with a new one created by the plot manager.
    private class ReplaceView implements Runnable {
        public void run() {
            // Synchronized with getView, so getView never sees the old card removed before the new
            // view is in place.
            synchronized (CachedImagePlotCanvas.this) {
                currentView = null; // Force this one to be evaluated.
                // Remove the current view
                cardLayout.removeLayoutComponent(awtView.getComponent());
                // Create a new view
                awtView = manager.createView("hardware");
                // Listeners registered on the canvas are replayed onto the new component.
                addListeners(awtView);
                add(awtView.getComponent(), awtViewer); // Reference in card layout
                cardLayout.layoutContainer(CachedImagePlotCanvas.this);
            }
        }
    }

    // A mouse event waiting to be forwarded to the view.
    private class PendingEvent {
        public MouseEvent event;
        public int type;

        public PendingEvent(MouseEvent event, int type) {
            this.event = event;
            this.type = type;
        }
    }

    /**
     * Renders every missing frame on a background thread, moving in the animation's direction from
     * startingFrame. A restart creates a new instance instead of reusing this one.
     */
    private class FrameDepositor implements Runnable {
        private int startingFrame = 0;
        private int savedFrame = -1; 
        private boolean interrupted = false; // Interrupted

        public FrameDepositor(int startingFrame) {
            this.startingFrame = startingFrame;  // the first frame to deposit
        }

        /**
         * Sets an interrupted flag.  This does not stop the current frame from being deposited.
         * This flag is interrogated before and after deposits.
         */
        public synchronized void interrupt() {
            // This is not Thread.interrupt: only the flag is set, so a blocked call is not woken.
            interrupted = true;
        }

        /**
         * Retrieves image from current view and stores in buffer.
         * Synchronized on the animation model.
         */
        private void depositFrame(int _savedFrame) {
            // If we've been interrupted, get out of here.
            if (interrupted) {
                return;
            }
            RenderedImage localImage = null;
            // The animation lock keeps the model from changing frame between showing this frame,
            // grabbing its image and restoring the selected one.
            synchronized (animation) {
                // Present Frame
                OVPlotView view = getView();
                if (view != null) {
                    ArrayList dataFrames = view.getFrames();
                    FrameOVImp frameFromView = (FrameOVImp) dataFrames.get(_savedFrame);
                    FrameOVImp presentFrame = (FrameOVImp) dataFrames.get(animation.getFrame());
                    // Always update the frame.  makes no difference if its the same frame
                    frameFromView.showFrame();
                    Image tmpImage = view.getImage();
                    // restore the frame currently selected in the animation
                    if (frameFromView != presentFrame) {
                        presentFrame.showFrame();
                    }
                    if (tmpImage instanceof RenderedImage) {
                        localImage = (RenderedImage) tmpImage;
                    }
                    savedFrame = _savedFrame;
                }
            }
            // save changes by depositing frame.
            if (!interrupted && localImage != null) {
                CachedImagePlotCanvas.this.depositFrame(this, _savedFrame, localImage);
            }
        }

        /**
         * Maps the loop counter to a frame in [0, totalFrames). Forwards from 8 of 10, counter 3
         * gives 11 % 10 = 1. Any other direction, OSCILLATE included, walks backwards. From 2,
         * counter 5 gives -3 (Java's % keeps the sign), which wraps to 7.
         */
        private int getFrameNumberFromCounter(int counter) {
            int frameNumber = 0;
            if (animation.getDirection() == DirectionEnum.FORWARDS) {
                frameNumber = (counter + startingFrame) % totalFrames;
            } else {
                frameNumber = (startingFrame - counter) % totalFrames;
            }
            if (frameNumber < 0) {
                frameNumber += totalFrames;
            }

            return frameNumber;
        }

        // Interruptable
        /**
         * Deposits each frame in the buffer that hasn't been
         * deposited into yet, starting at the starting frame.
         */
        public void run() {
            try {
                // Visits each frame once and skips deposited ones, so a restart only fills the
                // gaps.
                for (int counter = 0; counter < totalFrames; counter++) {
                    int frameNumber = getFrameNumberFromCounter(counter);

                    // depositFrame() validates the (current) depositor too.
                    if (!isFrameInitialized(frameNumber)) {
                        depositFrame(frameNumber);
                        if (interrupted) {
                            return;
                        }
                    }
                }
            }
            catch(Exception e) {
                // Exceptions end the run quietly unless debugging; stopFrameDepositor below still
                // runs and wakes waiters.
                if (PlotManager._debug) {
                    e.printStackTrace();
                }
            }
            // An interrupted depositor has already been stopped or replaced, and calling stop here
            // could stop a newer one.
            if(!interrupted)
                stopFrameDepositor();
        }
    }

    /**
     * Save the supplied PlotView to a file in Post Script format.
     *
     * @param filename The destination file of the plotted data.
     */
    public synchronized void toPostscript(final String filename) {
        // Rendering is deferred to the event thread, so the file is written after this method
        // returns.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getView().renderToPostscript(filename, getGraphics());
            }
        });
    }

    /**
     *  Save the supplied PlotView to a file in metafile format.
     *
     * @param filename The destination file of the plotted data.
     */
    public synchronized void toWmf(final String filename) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getView().renderToWmf(filename, getGraphics());
            } 
        });
    }

}
