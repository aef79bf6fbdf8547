package com.tallezo.worksheet.platform.win;

import com.jniwrapper.win32.Size;
import com.jniwrapper.win32.automation.OleContainer;
import com.jniwrapper.win32.automation.OleMessageLoop;
import com.jniwrapper.win32.ole.OleFunctions;
import com.jniwrapper.win32.ole.impl.IOleObjectImpl;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.Refreshable;
import com.tallezo.worksheet.application.WmiResourceWrapper;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.view.ole.WmiOLEViewHandle;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;

import javax.media.jai.JAI;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Hosts one OLE object in a heavyweight OleContainer. While not live, the view draws a
 * placeholder: either hint text or the last snapshot. OLE is initialized once for all instances
 * and uninitialized when the last view leaves activeViews.
 */
public class OleContainerView implements WmiOLEViewHandle, Refreshable, WmiResourceWrapper {

    // Whether OLE has been initialized. This flag is shared by all instances.
    private static boolean oleInitialized = false;
    // A set of all live OleContainerViews.  OLE is released only when no views are active.
    private static HashSet activeViews = new HashSet();

    /**
     * Starts at -5000 so that the first animated draw passes the 5000 ms throttle in drawObject.
     * For any now >= 0, now - (-5000) >= 5000.
     */
    private long lastDrawTime = -5000;

    // The OLE container component that hosts the Java API for a given OLE component.
    private OleContainer container;
    // Identifies whether the OLE component is active on the screen.  Inactive components
    // are hidden and drawn as a placeholder.
    private boolean live;
    // The view size of the OLE object.
    private Size extent;
    // The document model that contains this OLE component.
    private WmiModel model;
    // A snapshot of the OLE component's last displayed visual representation.
    private RenderedImage snapshot;

    // One listener for key events.
    private KeyListener keyListener;

    /**
     * Stops and restarts the message loop, then runs oleInitialize on that loop's thread. The flag
     * is set only after invokeAndWait returns, so if that throws, the next view retries.
     */
    private static void ensureOleInitialized() {
        if (!oleInitialized) {
            // Must initialize OLE on the message loop thread!
            OleMessageLoop.stop();
            OleMessageLoop.start();
            OleMessageLoop.invokeAndWait(new Runnable() {
                public void run() {
                    OleFunctions.oleInitialize();
                }
            });
            oleInitialized = true;
        }
    } // ensureOleInitialized

    /**
     * Creates the OLE container and registers this view.
     */
    public OleContainerView(){

        // Runs before the OleContainer is created, so OLE is already initialized on the loop
        // thread when the container is built.
        ensureOleInitialized();

        // Use heavyweight popup menus, since the OLE container is heavyweight too.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);

        container = new OleContainer();
        container.setBackground(Color.WHITE);
        // Registered as a releasable resource: at shutdown releaseSystemResources() runs refresh(),
        // which destroys the OLE object and may uninitialize OLE.
        WmiWorksheet.getInstance().addReleaseableResource(this);

        // Activation is triggered manually by a double-click (see processMouseClicked).
        container.setAutActivateMode(OleContainer.AutoActivateMode.Manual);
        container.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                processMouseClicked(event);
            }

            public void mousePressed(MouseEvent event) {
                // The model is set only by setModel, so presses before that do nothing.
                if (modelOf(OleContainerView.this) != null) {
                    WmiMathDocumentModel documentModel;
                    boolean hasModelLock;

                    // Notify the owning document model about this model while holding a read lock.
                    documentModel = modelOf(OleContainerView.this).getDocument();
                    // If the read lock is not obtained, the owner is not notified and the press is
                    // ignored.
                    hasModelLock = WmiModelLock.readLock(modelOf(OleContainerView.this), true);
                    if (hasModelLock) {
                        try {
                            documentModel.positionUpdateNotification(modelOf(OleContainerView.this), 0, true);
                        } catch (WmiNoReadAccessException e) {
                            // Never expect this to happen while we have a lock. Just return.
                            return;
                        } finally {
                            // Runs even on the return in the catch block, so the read lock is
                            // always released.
                            WmiModelLock.readUnlock(modelOf(OleContainerView.this));
                        }
                    }
                }
            }
        }); // addMouseListener
        container.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent event) {
                // Repaint the container when it loses focus.
                containerOf(OleContainerView.this).repaint();
            }
        });

        // Registered last; refresh() removes this view again and uninitializes OLE once the set is
        // empty.
        activeViews.add(this);

    } // constructor OleContainerView

    /**
     * Draws a placeholder for the OLE object. This either draws a hint text (if no snapshot
     * is available) or the last snapshot taken.
     * 
     * @param g The graphics context to draw into.
     * @return true
     */
    private boolean drawPlaceholder(Graphics2D g, int width, int height) {
        // The caller's colour is restored before returning, so the background and text colours do
        // not leak into later painting.
        Color foreBackground = g.getColor();
        Color font = Color.BLACK;

        // Fill in the background:
        g.setColor(container.getBackground());
        g.fillRect(0, 0, width, height);

        if (snapshot == null) {
            g.setColor(font);
            g.drawString("Double-Click to activate.", 10, 10);
        } else {
            // The identity transform draws the snapshot at the origin at its captured size. It is
            // not scaled to width and height.
            AffineTransform at = new AffineTransform();
            g.drawRenderedImage(snapshot, at);
        }

        g.setColor(foreBackground);
        return true;
    }

    /**
     * Runs toRun synchronously on the OLE message loop thread. Any Throwable is printed and
     * swallowed, so callers cannot tell whether toRun finished.
     */
    private void runOnOleThread(Runnable toRun) {
        try {
            OleMessageLoop.invokeAndWait(toRun);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    } // runOnOleThread

    /**
     * Sets the visibility of the OLE component.  This affects whether or not the OLE object
     * is visible in the OleContainer object and also determines if we are dealing with the live
     * or placeholder image.
     *
     * @param active Set this to true to make the OLE object active and visible, and false to make it inactive.
     */
    private void setLive(boolean active) {
        // drawObject and makeStatic read this flag.
        live = active;
        container.setVisible(active);
    } // setLive

    private void detachClientSite() {

        if (container != null) {
            runOnOleThread(new Runnable() {
                public void run() {
                    IOleObjectImpl oleObject = containerOf(OleContainerView.this).getOleObject();
                    if (oleObject != null) {
                        oleObject.setClientSite(null);
                    }
                }
            }); // runOnOleThread
        } // if
    } // detachClientSite

    /**
     * Captures an image of the OLE container.
     */
    private void captureScreenshot() {
        // Without an extent the capture size is unknown, and any earlier snapshot is kept.
        if (extent == null) {
            return;
        }

        try {
            Point location = container.getLocationOnScreen();
            // Captures whatever is on screen over the container. For example, extent 300x200 at
            // screen point (100,50) grabs that rectangle, including any overlapping windows.
            Rectangle capture = new Rectangle(location.x, location.y, extent.getCx(), extent.getCy());
            Robot robot = new Robot();
            snapshot = robot.createScreenCapture(capture);
        } catch (IllegalComponentStateException icse) {
            // The component could not be accessed (on a different desktop, likely).
        } catch (AWTException e) {
            // This view probably does not support screen capturing.
        }
    } // captureScreenshot

    /**
     * Releases the OLE container.
     */
    public void finalize() throws Throwable {
        // Delegates to refresh(), which destroys the OLE object and deregisters this view.
        refresh();

        super.finalize();
    } // finalize

    /**
     * Afterwards container is null. setBounds, addToView and makeStatic dereference it without a
     * check.
     */
    public void releaseSystemResources() {
        refresh();
    }

    public void refresh() {

        runOnOleThread(new Runnable() {
            public void run() {
                if (containerOf(OleContainerView.this) != null) {
                    try {
                        containerOf(OleContainerView.this).destroyObject();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    // Cleared even when destroyObject threw, so a later refresh skips destruction.
                    setContainerOf(OleContainerView.this, null);
                }
            }
        });

        activeViews.remove(this);
        if (activeViews.isEmpty()) {
            // This is the last view. OLE may now be released:
            OleMessageLoop.invokeAndWait(new Runnable() {
                public void run() {
                    OleFunctions.oleUninitialize();
                }
            });
            OleMessageLoop.stop();
            oleInitialized = false;
        }
    } // refresh


    /**
     * Adds a KeyListener to the container. A listener previously added through this method
     * is removed from the container first, so there is at most one such listener.
     * @param l Any KeyListener of interest.
     */
    public void addKeyListener(KeyListener l) {
        // After refresh() there is no container, and the listener is only recorded.
        if (container != null) {
            if ((keyListener != null) && (l != keyListener)) {
                container.removeKeyListener(keyListener);
            }
            container.addKeyListener(l);
        }
        keyListener = l;
    } // addKeyListener


    public void addToView(WmiMathDocumentView view) {
        // Print views get no live component; only drawObject's output appears there.
        if (!view.isPrintView()) {
            view.add(container);
        }
    } // addToView


    /**
     * The live container paints at most once per 5000 ms; other calls draw the placeholder. With
     * lastDrawTime at -5000, draws at t=0, 3000 and 6000 ms are live, placeholder and live.
     */
    public boolean drawObject(Graphics g, int width, int height, boolean isForDblBuffer, boolean allowAnimation) {

        // Restrict the frequency of running animations.
        if (allowAnimation) {
            long now = System.currentTimeMillis();
            if (now - lastDrawTime >= 5000) {
                lastDrawTime = now; // Allowed, so update timestamp:
            } else {
                allowAnimation = false; // Not allowed, so animate less frequently:
            }
        }

        // If the object is active in place, then delegate painting to the container:
        if (live && allowAnimation) {
            container.paint(g);
            // Snapshots come only from double-buffer draws. They feed the placeholder and
            // getImageData.
            if (isForDblBuffer) {
                captureScreenshot();
            }
            return true;
        }

        return drawPlaceholder((Graphics2D) g, width, height);
    } // drawObject


    /**
     * Returns the current drawing size from the OLE object.
     */
    public Dimension getExtent() {
        // The extent is queried from the OLE object lazily. On failure it stays null, the next
        // call retries, and 400x400 is returned meanwhile.
        if (extent == null) {
            runOnOleThread(new Runnable() {
                public void run() {
                    try {
                        setExtentOf(OleContainerView.this, containerOf(OleContainerView.this).getOleObjectViewSize());
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        }
        return (extent != null ? new Dimension(extent.getCx(), extent.getCy()) : new Dimension(400, 400));
    } // getExtent


    public byte[] getImageData() {
        byte[] data = null;

        if (snapshot != null) {
            try {
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                // Encode the snapshot as PNG:
                JAI.create("encode", snapshot, bOut, "PNG", null);
                data = bOut.toByteArray();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return data;
    } // getImageData


    /**
     * Gets the native representation of the OLE object.
     * @return Null if saving the native representation failed, otherwise a byte array representation.
     */
    public byte[] getObjectData() {
        byte[] data = null;
        try {
            // If container is null or save fails, the error is printed and null is returned.
            data = container.save();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return data;
    } // getObjectData


    public void makeLive() {
        setLive(true);
    }


    /**
     * UI support is deactivated before the container is hidden. Calling this while not live does
     * nothing.
     */
    public synchronized void makeStatic() {
        if (live) { // Only discard if active:

            container.uiDeactivate(); // Release any UI support in advance:
            setLive(false); // Hide the container:
        }
    }

    public void processMouseClicked(MouseEvent event) {
        // Only a primary-button double-click opens the object. The event is consumed so it goes no
        // further.
        if ((event.getButton() == MouseEvent.BUTTON1) && (event.getClickCount() == 2)) {

            // Invoke the object's open verb (-2) on the OLE thread:
            runOnOleThread(new Runnable() {
                public void run() {
                    try {
                        containerOf(OleContainerView.this).doVerb(-2);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });

            event.consume();
        }
    } // processMouseClicked


    /**
     * The container field is kept, so refresh() can still destroy the object. With the snapshot
     * cleared, the placeholder shows the hint text again.
     */
    public void release() {
        if (container != null) {
            container.removeKeyListener(keyListener);
            container.setVisible(false);
            container.setEnabled(false);

            container.uiDeactivate();
        }

        keyListener = null;
        snapshot = null;
    }

    public void setBounds(Rectangle b) {
        container.setBounds(b);
    } // setBounds


    public void setData(final byte[] data, byte[] imageData) {
        if (data != null) {
            // Loading is deferred to the Swing event thread. The client site is detached only
            // after the load.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    containerOf(OleContainerView.this).load(data);
                    detachSiteOf(OleContainerView.this);
                }
            });

            // imageData is used only when data is non-null. The snapshot is set at once, so the
            // placeholder can show it before the deferred load runs.
            if (imageData != null) {
                try {
                    snapshot = JAI.create("stream", new ByteArraySeekableStream(imageData));
                } catch (IOException e) {
                    // This exception should never occur, using an in-memory array.
                    e.printStackTrace();
                }
            }
        }
    } // setData


    public void setExtent(Dimension extent) {
        if (extent != null) {
            // A null argument leaves the current extent unchanged.
            this.extent = new Size(extent.width, extent.height);
        }
    } // setExtent


    public void setModel(WmiModel model) {
        this.model = model;
    }

    /**
     * These static accessors are the path the anonymous inner classes use to reach private state.
     */
    static WmiModel modelOf(OleContainerView obj) {
        return obj.model;
    } // modelOf

    static OleContainer containerOf(OleContainerView obj) {
        return obj.container;
    } // containerOf

    static OleContainer setContainerOf(OleContainerView obj, OleContainer newContainer) {
        obj.container = newContainer;
        return newContainer;
    } // setContainerOf

    static Size setExtentOf(OleContainerView obj, Size extent) {
        obj.extent = extent;
        return extent;
    } // setExtentOf

    static void detachSiteOf(OleContainerView obj) {
        obj.detachClientSite();
    } // detachSiteOf
} // class OleContainerView
