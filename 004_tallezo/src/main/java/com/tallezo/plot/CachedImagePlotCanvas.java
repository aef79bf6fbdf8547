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
 * <p>Encapsulates the caching and event forwarding details of any canvas that is being
 * displayed by the PlotManager.  The view switches to a bitmap approach when the user
 * tries to move the 3D model.  Clients that leverage this functionality can simply
 * use this canvas in place of any other canvas type.
 * </p>
 */
public class CachedImagePlotCanvas extends JPanel implements Observer, PlotCanvas {

    private RenderedImage image = null;
    private boolean isCaching = true;
    private boolean viewValid = false;
    private boolean cacheValid = false;
    private AffineTransform transform = new AffineTransform();

    private MouseListener mouseListener = null;
    private MouseMotionListener mouseMotionListener = null;
    private LinkedList pendingMouseEvents = new LinkedList();
    private boolean mouseDownOnBitmap = false;
    private boolean dispatchingEvent = false;
    private ArrayList mouseListeners = new ArrayList();
    private ArrayList mouseMotionListeners = new ArrayList();
    private boolean mouseListenersLocked = false;

    private PlotManager manager = null;
    private boolean previousFullyVisible = true;
    private boolean fullyVisible = true;

    // frame caching
    private boolean[] frameInitialized = null;
    private RenderedImage[] frameBuffer = null;
    private FrameDepositor depositor = null;
    private int lastInitializedFrame = -1; // starts off uninitialized
    private int lastDrawnFrame = 0; // starts off drawn

    private AnimationState animation = null;
    private int curFrame = 0;
    private int totalFrames = 0;
    private boolean isFrameDepositorRunning = false;
    private boolean animationWasPlaying = false;

    private String toolTipText = null;

    /**
     * <p>When true, the mouse press is queued rather than dispatched right away.</p>
     */
    private boolean hasLiveView = true;

    private CardLayout cardLayout = new CardLayout(0,0);
    private JLabel imageLabel = new JLabel();
    private ImageIcon labelIcon = new ImageIcon();
    private final String labelRef = "imageLabel";
    private final String awtViewer = "Viewer";
    private final String swingViewer = "JViewer";

    private OVPlotView awtView = null;
    private OVPlotView swingView = null;
    private OVPlotView currentView = null;

    private boolean alwaysForwardMouseEvents = false;

    public CachedImagePlotCanvas(PlotManager manager)
    {
        this.manager = manager;
        setLayout(cardLayout);

        mouseListener = new PlotCanvasMouseListener();
        mouseMotionListener = new PlotCanvasMouseMotionListener();
        addMouseListener(mouseListener);
        addMouseMotionListener(mouseMotionListener);

        // animation caching
        totalFrames = manager.getNoFrames();
        // Frame arrays and the animation observer exist only when there is more than one frame.
        // The frame methods are therefore only reached behind isAnimation.
        if (isAnimation())
        {
            frameInitialized = new boolean[totalFrames];
            frameBuffer = new BufferedImage[totalFrames];
            resetFrameBuffer();
            animation = manager.getAnimationModel();
            animation.addObserver(this);
        }

        // synchronization is needed to ensure that the view is not null
        // in the constructor of the PlotCanvas subclass
        synchronized(this)
        {
            // make the swing view
            swingView = manager.createView("software");
            // The view components receive every listener recorded so far, plus the internal
            // listeners.
            addListeners(swingView);

            // make the awt view
            if (manager.isHardwareAccelerated())
            {
                awtView = manager.createView("hardware");
                addListeners(awtView);
            }
        }

        // add all the components
        imageLabel.setIcon(labelIcon);
        add(imageLabel, labelRef);
        add(swingView.getComponent(), swingViewer);
        if (awtView != null) add(awtView.getComponent(), awtViewer);
        cardLayout.layoutContainer(this);
        // The image label was added first, so this shows the cached bitmap, which matches
        // isCaching starting as true.
        cardLayout.first(this);
    }

    /**
     * <p>Called when the containing frame for this canvas has
     * changed.  Needs to create a new view.</p>
     */
    public void parentChanged()
    {
        if (awtView == null) return;
        // replaces the AWT view with a new one
        setCaching(true);
        SwingUtilities.invokeLater(new ReplaceView());
    }

    /**
     * <p>Returns true if the given view is using the hardware renderer</p>
     *
     * @param view the view to check
     * @return true if the view is using the hardware renderer
     */
    private boolean isUsingHardwareRenderer(OVPlotView view)
    {
        return view != null && view.getRendererType() == RendererEnum.HARDWARE;
    }

    /**
     * <p>Returns true if the current view is using the hardware renderer</p>
     *
     * @return true if the current view is using the hardware renderer
     */
    private boolean isUsingHardwareRenderer()
    {
        return isUsingHardwareRenderer(getView());
    }

    /**
     * <p>Tells the canvas that it is now fully visible if <code>fullyVisible</code> is
     * true, and that it is no longer fully visible if it is false.</p>
     *
     * @param fullyVisible
     */
    public void notifyFullyVisible(boolean fullyVisible)
    {
        previousFullyVisible = this.fullyVisible;
        this.fullyVisible = fullyVisible;

        // repaints itself if it is drawing live, the visibility changed and
        // it's using the hardware renderer
        if (!shouldDrawFromCache() && previousFullyVisible != this.fullyVisible &&
            isUsingHardwareRenderer())
        {
            // assigns the correct view
            getView();
            repaint();
        }
    }

    /**
     * <p>Calls the super method after cleaning up all internal resources
     *
     * @see java.lang.Object#finalize()
     */
    public void finalize() throws Throwable
    {
        stopFrameDepositor();

        // releases all references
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
     * <p>Returns the AWT component that represents this view</p>
     *
     * @return the AWT component that represents this view
     */
    public Component getViewComponent()
    {
        // Unlike getView, this ignores isCaching and reports the component that would be used when
        // drawing live.
        if (fullyVisible &&
            manager.isHardwareAccelerated() && awtView != null)
        {
            return awtView.getComponent();
        }

        return swingView.getComponent();
    }

    /**
     * <p>Sets whether mouse presses are always forwarded to the view,
     * even when the canvas is not drawing from the cache.</p>
     * 
     * @param alwaysForwardMouseEvents
     */
    public void setAlwaysForwardMouseEvents(boolean alwaysForwardMouseEvents)
    {
        this.alwaysForwardMouseEvents = alwaysForwardMouseEvents;
    }
    
    /**
     * <p>explicitly invalidates the model's cache</p>
     * <p>this does <b>not</b> cause repaint(), repaint() must be called after it</p>
     *
     */
    public void invalidateCache()
    {
        cacheValid = false;
    }

    /**
     * <p>explicitly sets caching</p>
     * <p>this does <b>not</b> cause repaint(), repaint() must be called after it</p>
     *
     */
    public void setCaching(boolean isCaching)
    {
        this.isCaching = isCaching;

        // shows the cached image label when caching is switched on
        if (this.isCaching && !imageLabel.isVisible())
        {
            cardLayout.show(this, labelRef);
        }
    }

    /**
     * <p>returns the view</p>
     *
     * @return View
     */
    public synchronized OVPlotView getView()
    {
        // makes sure the proper canvas is being used
        OVPlotView view = (!isCaching && fullyVisible &&
            manager.isHardwareAccelerated() && awtView != null ? awtView : swingView);

        // sets the assigned view with the manager so rendering works properly
        if (view != currentView)
        {
            currentView = view;
            manager.setView(currentView);
        }

        // toggles the appropriate visibility of the view / label
        String view1 = (shouldDrawFromCache() ? labelRef : (currentView == awtView ? awtViewer : swingViewer));
        boolean needToShow = false;
        if (view1.equals(labelRef))
        {
            needToShow = !imageLabel.isVisible();
        }
        else if (view1.equals(swingViewer))
        {
            needToShow = !swingView.getComponent().isVisible();
        }
        else
        {
            needToShow = !awtView.getComponent().isVisible();
        }

        if (needToShow)
        {
            cardLayout.show(this, view1);
        }

        return view;
    }

    /**
     * <p>Adds all the listeners on record to the given view</p>
     *
     * @param view the target view
     */
    private void addListeners(OVPlotView view)
    {
        Component component = view.getComponent();

        // adds the master mouse and mouse motion listeners
        for (int i = 0; i < mouseListeners.size(); i++)
        {
            component.addMouseListener((MouseListener)mouseListeners.get(i));
        }
        for (int i = 0; i < mouseMotionListeners.size(); i++)
        {
            component.addMouseMotionListener((MouseMotionListener)mouseMotionListeners.get(i));
        }

        // adds the internal mouse and mouse motion listeners
        component.addMouseListener(mouseListener);
        component.addMouseMotionListener(mouseMotionListener);
    }

    /**
     * <p>Cleans up the canvas</p>
     */
    public void dispose()
    {
        stopFrameDepositor();
        resetFrameBuffer();

        // disables input methods and clears the listener bookkeeping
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
     * <p>Queues the given mouse event and delivers all pending events to the view</p>
     *
     * @param event
     */
    private void forwardMouseEvent(MouseEvent event, int type)
    {
        pendingMouseEvents.addLast(new PendingEvent(event, type));
        deliverPendingMouseEvents();
    }

    /**
     * <p>This is the inner guts of the forwarding event process.</p>
     */
    private void deliverPendingMouseEvents()
    {
        if (dispatchingEvent)
        {
            return;
        }
        OVPlotView view = getView();
        if (view != null)
        {
            Component component = view.getComponent();
            while (!pendingMouseEvents.isEmpty())
            {
                PendingEvent event = (PendingEvent)pendingMouseEvents.removeFirst();

                // Dispatching to the view component also reaches this canvas's own listeners,
                // which are registered on that component. While the flag is set, a re-entered
                // forwardMouseEvent only queues its event, and this loop drains it.
                dispatchingEvent = true;   // Avoid recursion
                component.dispatchEvent(event.event);
                // A consumed event is ignored by mousePressed if it arrives there again.
                event.event.consume();
                dispatchingEvent = false;
            }
        }
    }

    /**
     * <p>sets the size of the panel and both views</p>
     *
     * @param width    the width
     * @param height   the height
     */
    public void setSize(int width, int height)
    {
        int oldWidth = getWidth();
        int oldHeight = getHeight();

        // sets the size of the panel and both components
        super.setSize(width, height);
        if (awtView != null && awtView.getComponent() != null)
        {
            awtView.getComponent().setSize(width, height);
        }
        if (swingView != null && swingView.getComponent() != null)
        {
            swingView.getComponent().setSize(width, height);
        }

        // if the new size is different, then invalidate the cache
        if (width != oldWidth || height != oldHeight)
        {
            invalidateCache();

            // stops the frame depositor if the size changes
            if (isAnimation())
            {
                stopFrameDepositor();
                resetFrameBuffer();
            }
        }
    }

    /**
     * <p>sets the size with a dimension</p>
     *
     * @param dimension the dimension of the canvas
     */
    public void setSize(Dimension dimension)
    {
        this.setSize((int)dimension.getWidth(), (int)dimension.getHeight());
    }

    /**
     * <p>Sets the view's tooltip text.</p>
     * 
     * @param toolTipText  the tooltip text
     */
    public void setToolTipText(String toolTipText)
    {
        super.setToolTipText(toolTipText);

        this.toolTipText = toolTipText;

        // sets the text for the swing component
        JComponent component = (JComponent)swingView.getComponent();
        if (component != null)
        {
            component.setToolTipText(toolTipText);
        }
    }

    /**
     * <p>A lock with which to prevent mouse listeners from being added</p>
     */
    public void lockMouseListeners()
    {
        mouseListenersLocked = true;
    }

    /**
     * <p>Removes the lock that prevents mouse listeners from being added</p>
     */
    public void unlockMouseListeners()
    {
        mouseListenersLocked = false;
    }

    /**
     * <p>addMouseListener( MouseListener )</p>
     * <p>add the listener to the list of mouse listeners to be synced between the hardware and software versions</p>
     *
     * @param listener   the listener to add
     */
    public void addMouseListener(MouseListener listener)
    {
        // While locked, added listeners are silently dropped.
        if (!mouseListenersLocked)
        {
            super.addMouseListener(listener);
            // The listener is recorded so that views created later through addListeners also
            // receive it.
            mouseListeners.add(listener);

            if (awtView != null && awtView.getComponent() != null)
            {
                awtView.getComponent().addMouseListener(listener);
            }
            if (swingView != null && swingView.getComponent() != null)
            {
                swingView.getComponent().addMouseListener(listener);
            }
        }
    }

    /**
     * <p>addMouseMotionListener( MouseMotionListener )</p>
     * <p>add the listener to the list of mouse motion listeners to be synced between the hardware and software versions</p>
     *
     * @param listener   the listener to add
     */
    public void addMouseMotionListener(MouseMotionListener listener)
    {
        if (!mouseListenersLocked)
        {
            super.addMouseMotionListener(listener);
            mouseMotionListeners.add(listener);

            if (awtView != null && awtView.getComponent() != null)
            {
                awtView.getComponent().addMouseMotionListener(listener);
            }
            if (swingView != null && swingView.getComponent() != null)
            {
                swingView.getComponent().addMouseMotionListener(listener);
            }
        }
    }

    /**
     * <p>True if the cached image should be drawn</p>
     * @return true if the cached image should be drawn
     */
    protected boolean shouldDrawFromCache()
    {
        return isCaching;
    }

    /**
     * <p>Validates both the cache and the model</p>
     */
    protected void validateAll()
    {
        this.cacheValid = true;
        this.viewValid = true;
    }

    /**
     * <p>renders the view into the cache</p>
     */
    protected void updateCache()
    {
        // ignores the update request if the size is zero
        int height = getHeight();
        // A zero-sized panel renders nothing. cacheValid stays false, so the next getCachedImage
        // tries again.
        if (getWidth() <= 0 || height <= 0)
        {
            return;
        }

        // Previously cached frames are discarded before re-rendering, since they no longer match
        // the view.
        if (isAnimation())
        {
            stopFrameDepositor();
            resetFrameBuffer();
        }

        try
        {
            // renders the image to the cache
            OVPlotView view = getView();
            if (isAnimation())
            {
                synchronized (animation)
                {
                    showFrame(view, curFrame);
                }
            }
            Image image1 = null;
            if (isAnimation() && isFrameDepositorRunning())
            {
                synchronized (animation)
                {
                    image1 = view.getImage();
                }
            }
            else
            {
                image1 = view.getImage();
            }
            if (image1 instanceof RenderedImage)
            {
                this.image = (RenderedImage)image1;
            }
            this.validateAll();

            // deposits the current frame and starts caching the following frames
            if (isAnimation())
            {
                // The depositor was stopped just above, so the depositor field is null here.
                // Passing it still matches this.depositor (null == null), so this synchronous
                // deposit is stored. The background depositor then starts at the following frame
                // and wraps around.
                depositFrame(depositor, curFrame, image);
                startFrameDepositor(curFrame + 1);
            }
        }
        catch (Throwable t)
        {
            // swallows exceptions but rethrows errors
            if (t instanceof Error)
            {
                throw (Error)t;
            }
        }
    }

    /**
     * <p>get the image to draw from the cache, and if required update it</p>
     *
     * @return RenderedImage
     */
    protected RenderedImage getCachedImage()
    {
        if (!cacheValid)
        {
            updateCache();
        }

        RenderedImage image = null;
        // Prefers the current frame from the buffer. Failing that, it shows the most recently
        // deposited frame and restarts depositing from the current frame. Without any deposited
        // frame it falls back to the single cached image.
        if (isAnimation() && isFrameInitialized(curFrame))
        {
            image = getFrame(curFrame);
            this.lastDrawnFrame = curFrame;
        }
        else if (isAnimation() && lastInitializedFrame != -1)
        {
            image = getFrame(lastInitializedFrame);
            this.lastDrawnFrame = lastInitializedFrame;
            if (!isFrameDepositorRunning())
            {
                startFrameDepositor(curFrame);
            }
        }
        else
        {
            image = this.image;
            this.lastDrawnFrame = 0;
        }

        return image;
    }

    /**
     * <p>Stores the given transform.</p>
     *
     * @param atx
     */
    public void transform(AffineTransform atx)
    {
        this.transform = atx;
    }

    /**
     * <p>calls paint on the view, uses the bitmap if necessary</p>
     *
     * @param g   the graphics context
     */
    public void paint(Graphics g)
    {
        // getView is called first even when drawing from the cache, because it selects which card
        // is shown.
        OVPlotView view = getView();
        if (shouldDrawFromCache())
        {
            // sets the image
            labelIcon.setImage((Image)getCachedImage());
            imageLabel.paint(g);
        }
        else
        {
            view.paint(g);
        }

        // draw world time
        if (PlotManager._debug)
        {
            // The time is shown as milliseconds modulo 100000, so it cycles every 100 seconds.
            g.drawString(new StringBuffer().append(
                (shouldDrawFromCache() ? "Cached" : "Live")).append(
                " t=").append(System.currentTimeMillis() % (1000 * 100)).toString(), 10, 10);
            if (isAnimation())
            {
                g.drawString(new StringBuffer().append("frame=").append(lastDrawnFrame).toString(), 10, 25);
            }
        }
    }

    /**
     * <p>passes on the print statement to the view</p>
     *
     * @param graphics the graphics to render to
     */
    public void print(Graphics2D graphics)
    {
        getView().print(graphics);
    }

    /**
     * <p>Sets the background setting</p>
     * 
     * @param colour  the background colour
     */
    public void setBackground(Color colour)
    {
        super.setBackground(colour);
        if (manager != null) // the super's constructor may call this method before the manager is set
        {
            manager.setBackground(colour);
        }
    }

    /**
     * <p>Returns all the necessary images for the canvas.  If it is an animation, this method returns all the
     * necessary frames.  If not, this method returns an array composed of the current view's image.</p>
     * <p>Note that this method blocks until all the frames have been deposited.</p>
     * 
     * @return all the necessary images for the canvas
     */
    public BufferedImage[] getImages()
    {
        BufferedImage[] buffers = null;
        if (isAnimation())
        {
            // ensures that all the frames have been depositted
            boolean allInitialized = true;

            synchronized (this)
            {
                for (int frameNo = 0; frameNo < this.frameInitialized.length; frameNo++)
                {
                    if (!this.frameInitialized[frameNo])
                    {
                        allInitialized = false;
                        break;
                    }
                }

                // no need to wait for the frame deposit to finish if all the frames have been initialized
                if (!allInitialized)
                {
                    // reinstates the frame depositor
                    if (!isFrameDepositorRunning())
                    {
                        // When nothing was deposited yet, lastInitializedFrame is -1, so this
                        // starts at frame 0.
                        this.startFrameDepositor(this.lastInitializedFrame + 1);
                    }
                    
                    // blocks until the frame depositor is finished
                    try
                    {
                        while (isFrameDepositorRunning())
                        {
                            // wait() releases this monitor, which lets the depositor's
                            // synchronized depositFrame calls proceed. It is woken by the
                            // notifyAll in stopFrameDepositor, either when the depositor finishes
                            // or when it is stopped.
                            this.wait();
                        }
                    }
                    catch (InterruptedException ie)
                    {
                        // Returns null rather than a partial set of frames when the waiting thread
                        // is interrupted.
                        return null;
                    }
                }
            }
            
            // copies the frame buffer
            buffers = new BufferedImage[this.frameBuffer.length];
            // Only the array is duplicated. The frame images themselves are shared with the
            // buffer.
            System.arraycopy(this.frameBuffer, 0, buffers, 0, this.frameBuffer.length);
        }
        else
        {
            buffers = new BufferedImage[]{(BufferedImage)getCachedImage()};
        }
        return buffers;
    }

    /**
     * <p>update is a call from the animation state that lets the
     * drawing surface know that it needs to redraw</p>
     *
     * @param source this is always the animation state
     * @param arg    only "Frame" is handled
     */
    public void update(Observable source, Object arg)
    {
        if (arg instanceof String && ((String)arg).equals("Frame"))
        {
            // uses the frame from the animation state model
            setFrame(animation.getFrame());
            if (!shouldDrawFromCache())
            {
                // Frame changes are always drawn from the cache, so playing shows buffered frames
                // rather than re-rendering live.
                setCaching(true);
            }
            // repaints after curFrame is set, so the new frame is the one drawn
            repaint();
        }
    }

    /**
     * <p>Returns true if the plot manager is an animation</p>
     *
     * @return true if the plot manager is an animation
     */
    private boolean isAnimation()
    {
        // Plots with zero or one frame are treated as still images.
        return totalFrames > 1;
    }

    /**
     * <p>Returns true if the animation is playing</p>
     *
     * @return true if the animation is playing
     */
    private boolean isPlayingAnimation()
    {
        // isAnimation is checked first so that animation, which is null for still plots, is never
        // dereferenced.
        return isAnimation() && (animation.getPlaying() == PlayingEnum.PLAY);
    }

    /**
     * <p>Sets the frame to the given number</p>
     * 
     * @param frame the frame to set the canvas to
     */
    public synchronized void setFrame(int frame)
    {
        curFrame = frame;
    }

    /**
     * <p>Deposits the frame into the frame buffer and records it as the last initialized frame
     * synchronously.</p>
     *
     * @param depositor
     * @param frame
     * @param image
     */
    private synchronized void depositFrame(FrameDepositor depositor, int frame, RenderedImage image)
    {
        // adds the totalFrames count to the frame to ensure that index values are positive
        if (frame < 0) frame += totalFrames;

        // only places the image into the frame buffer if the given depositor is the current one
        if (depositor == this.depositor)
        {
            // Only the current depositor may store frames. A depositor that was stopped, or
            // replaced by startFrameDepositor, can still finish rendering a frame, and that result
            // is dropped here. While no depositor exists both sides are null, so updateCache's own
            // deposit is accepted.
            frameBuffer[frame] = image;
            frameInitialized[frame] = true;
            lastInitializedFrame = frame;
        }
    }

    /**
     * <p>Starts a new frame depositor thread, beginning at the given frame number.</p>
     *
     * @param startingFrame
     */
    private synchronized void startFrameDepositor(int startingFrame)
    {
        // At most one depositor runs at a time. The old one is stopped before the new one replaces
        // the field, which is what depositFrame's identity check relies on.
        if (depositor != null)
        {
            stopFrameDepositor();
        }

        isFrameDepositorRunning = true;
        depositor = new FrameDepositor(startingFrame);
        Thread thread = new Thread(depositor);
        thread.setName("frame depositor");
        thread.start();
    }

    /**
     * <p>Stops the frame depositor thread.  This is used whenever the animation must stop or
     * if the user is moving the model.</p>
     */
    private synchronized void stopFrameDepositor()
    {
        if (depositor != null)
        {
            // This only sets the depositor's flag. Its thread stops after the frame it is
            // currently rendering.
            depositor.interrupt();
            depositor = null;
            isFrameDepositorRunning = false;
        }
        // Notifies even when no depositor exists, so a getImages waiter always rechecks its loop
        // condition.
        this.notifyAll();
    }

    /**
     * <p>Returns true if the frame depositor is still running.</p>
     */
    private synchronized boolean isFrameDepositorRunning()
    {
        return isFrameDepositorRunning;
    }

    /**
     * <p>Resets the frame buffer to uninitialized</p>
     */
    private synchronized void resetFrameBuffer()
    {
        if (frameInitialized != null)
        {
            Arrays.fill(frameInitialized, false);
        }
        if (frameBuffer != null)
        {
            Arrays.fill(frameBuffer, null);
        }
    }

    /**
     * <p>Returns true if the given frame was initalized in the frame buffer</p>
     */
    private synchronized boolean isFrameInitialized(int frame)
    {
        return frameInitialized[frame];
    }

    /**
     * <p>Returns the initialized frame from the frame buffer</p>
     */
    private synchronized RenderedImage getFrame(int frame)
    {
        return frameBuffer[frame];
    }

    /**
     * <p>Switches the view to the frame specified.</p>
     */
    private void showFrame(OVPlotView view, int frame)
    {
        ((FrameOVImp)view.getFrames().get(frame)).showFrame();
    }

    /**
     * <p>toPostscript</p>
     * <p>Note: defined in PlotCanvas interface</p>
     * @param   filename   the filename
     */
    public synchronized void toPostscript(final String filename)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                getView().renderToPostscript(filename);
            }
        });
    }

    /**
     * <p>toWmf</p>
     * <p>Note: defined in PlotCanvas interface</p>
     * @param   filename     the filename
     */
    public synchronized void toWmf(final String filename)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                getView().renderToWmf(filename, getGraphics());
            }
        });
    }

    /**
     * <p>PlotCanvasMouseMotionListener</p>
     */
    private class PlotCanvasMouseMotionListener extends MouseMotionAdapter
    {
        /**
         * <p>mouseDragged( MouseEvent )</p>
         * <p>called when the mouse is dragged</p>
         * @param   e  the MouseEvent causing this call
         */
        public void mouseDragged(MouseEvent e)
        {
            // stops the frame depositor while the mouse is being dragged
            if (isFrameDepositorRunning())
            {
                // Rendering frames in the background while the model is being moved would compete
                // for the view, so the depositor is stopped. The cache is marked stale so it is
                // rebuilt afterwards.
                stopFrameDepositor();
                invalidateCache();
            }

            // switches to the live view while dragging a 3D plot
            if (manager.is3D() && shouldDrawFromCache())
            {
                setCaching(false);
                repaint();
            }

            // Drags are forwarded only after a press that was taken on the bitmap. Drags that
            // arrive from the view's own dispatch are not queued again.
            if (mouseDownOnBitmap && !dispatchingEvent)
            {
                forwardMouseEvent(e, 64);
            }
        }
    }

    /**
     * <p>PlotCanvasMouseListener</p>
     */
    private class PlotCanvasMouseListener extends MouseAdapter
    {
        /**
         * <p>mouseReleased( MouseEvent )</p>
         * <p>called when the mouse button was released</p>
         * @param   e     the MouseEvent causing this call
         */
        public void mouseReleased(MouseEvent e)
        {
            // the release goes to the view when the press already reached it
            boolean pressForwarded = mouseDownOnBitmap && pendingMouseEvents.isEmpty();
            mouseDownOnBitmap = false;

            // starts animation again
            if (isAnimation() && animationWasPlaying)
            {
                animationWasPlaying = false;
                // Resumes the playing that was paused in mousePressed.
                animation.setPlaying(PlayingEnum.PLAY);
                forwardMouseEvent(e, 2);
            }
            else if (pressForwarded)
            {
                forwardMouseEvent(e, 2);
            }
        }

        /**
         * <p>mousePressed( MouseEvent )</p>
         * <p>called when the mouse button was pressed</p>
         * @param   e     the MouseEvent causing this call
         */
        public void mousePressed(MouseEvent e)
        {
            if (e.isConsumed())
            {
                return;
            }

            // stops the animation as the user clicks his or her mouse and
            // correspondingly starts it as the user stops
            if (isPlayingAnimation())
            {
                // Playing is paused while the button is held down. mouseReleased resumes it
                // through animationWasPlaying.
                animation.setPlaying(PlayingEnum.STOP);
                animationWasPlaying = true;
            }

            // mark the fact that the user has clicked on the image
            if (shouldDrawFromCache() || alwaysForwardMouseEvents)
            {
                mouseDownOnBitmap = true;
                // Drops events left over from an earlier press, so only the current gesture is
                // forwarded.
                pendingMouseEvents.clear();

                // switches to the live view for 2D plots or for the checked buttons
                if (manager.is2D() || (e.getButton() & 2) != 0)
                {
                    setCaching(false);
                }

                // queues the press when there is a live view, otherwise dispatches it right away
                if (hasLiveView)
                {
                    // With a live view, the press waits in the queue and is delivered together
                    // with the first forwarded drag, in press-then-drag order.
                    pendingMouseEvents.addLast(new PendingEvent(e, 1));
                }
                else
                {
                    forwardMouseEvent(e, 1);
                }
            }

            repaint();
        }

        /**
         * <p>mouseEntered( MouseEvent )</p>
         * <p>sets the cursor for the plot</p>
         * @param   e      the MouseEvent
         */
        public void mouseEntered(MouseEvent e)
        {
            setCursor(PlotUtil.getCursor(manager));
        }
    }

    /**
     * <p>PendingEvent<p>
     */
    private class PendingEvent
    {
        public MouseEvent event;
        public int type;

        /**
         * <p>Constructor for PendingEvent</p>
         * @param   event
         * @param   type
         */
        public PendingEvent(MouseEvent event, int type)
        {
            this.event = event;
            this.type = type;
        }
    }

    private class ReplaceView implements Runnable
    {
        public void run()
        {
            synchronized (CachedImagePlotCanvas.this)
            {
                // Clearing currentView makes the next getView register the new hardware view with
                // the manager.
                currentView = null;
                cardLayout.removeLayoutComponent(awtView.getComponent());
                // The hardware card name is bound to the new component, which receives all
                // recorded listeners.
                awtView = manager.createView("hardware");
                addListeners(awtView);
                add(awtView.getComponent(), awtViewer);
                cardLayout.layoutContainer(CachedImagePlotCanvas.this);
            }
        }
    }

    /**
     * <p>Renders and caches the animation frames in the background</p>
     */
    private class FrameDepositor implements Runnable
    {
        private int startingFrame = 0;
        private int savedFrame = -1;
        private boolean interrupted = false;

        /**
         * <p>Constructor for the FrameDepositor.
         *
         * @param startingFrame
         */
        public FrameDepositor(int startingFrame)
        {
            this.startingFrame = startingFrame;
        }

        /**
         * <p>Used when the animation must be stopped for any reason.  Terminates the
         * run() method loop right away.</p>
         */
        public synchronized void interrupt()
        {
            interrupted = true;
        }

        /**
         * <p>Renders the given frame and deposits it into the frame buffer, restoring
         * the frame currently shown by the animation.</p>
         */
        private void depositFrame(int frame)
        {
            if (interrupted)
            {
                return;
            }

            RenderedImage image = null;
            // Holds the animation lock so that showing another frame, grabbing its image and
            // restoring the shown frame happen as one step. updateCache takes the same lock around
            // showFrame and getImage.
            synchronized (animation)
            {
                OVPlotView view = getView();
                if (view != null)
                {
                    // depositing the new frame with no interruption of rendering
                    ArrayList frames = view.getFrames();
                    FrameOVImp f1 = (FrameOVImp)frames.get(frame);
                    // f2 is the frame the animation is currently showing. It is shown again after
                    // the grab so the visible view is left on the animation's frame.
                    FrameOVImp f2 = (FrameOVImp)frames.get(animation.getFrame());
                    f1.showFrame();
                    Image image2 = view.getImage();
                    if (f1 != f2)
                    {
                        f2.showFrame();
                    }
                    if (image2 instanceof RenderedImage)
                    {
                        image = (RenderedImage)image2;
                    }
                    savedFrame = frame;
                }
            }

            // The flag is checked again because interrupt() may arrive while the frame was being
            // rendered.
            if (!interrupted && image != null)
            {
                CachedImagePlotCanvas.this.depositFrame(this, frame, image);
            }
        }

        /**
         * <p>If the direction is backwards, then this should start backwards so that frame zero is drawn
         * last.</p>
         * @param   counter  the frame counter
         * @return   int  the actual frame number
         */
        private int getFrameNumberFromCounter(int counter)
        {
            int frame = 0;
            if (animation.getDirection() == DirectionEnum.FORWARDS)
            {
                // Walks every frame once, starting at startingFrame and wrapping. Example with
                // totalFrames 5 and startingFrame 3: forwards gives 3,4,0,1,2 and backwards gives
                // 3,2,1,0,4. A startingFrame equal to totalFrames (curFrame + 1 on the last frame)
                // wraps to 0.
                frame = (counter + startingFrame) % totalFrames;
            }
            else
            {
                frame = (startingFrame - counter) % totalFrames;
            }

            // Java's % keeps the sign of the dividend, so (3 - 4) % 5 is -1. Adding totalFrames
            // maps it to 4.
            if (frame < 0)
            {
                frame += totalFrames;
            }

            return frame;
        }

        /**
         * <p>Cycles through each frame for all the frame images to be cached.
         *
         */
        public void run()
        {
            try
            {
                // Frames that are already in the buffer are skipped, so a restarted depositor only
                // renders the missing ones.
                for (int i = 0; i < totalFrames; i++)
                {
                    int frame = getFrameNumberFromCounter(i);
                    if (!isFrameInitialized(frame))
                    {
                        depositFrame(frame);
                        if (interrupted)
                        {
                            break;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                if (PlotManager._debug)
                {
                    e.printStackTrace();
                }
            }

            // stops the depositor
            if (!interrupted)
            {
                stopFrameDepositor();
            }
        }
    }
}
