/*
 * Hosts a native OLE object inside a Swing OleContainer through JNIWrapper and draws it either
 * live or as a static image. OLE is initialised once, when a handle is built while the flag is
 * clear. It is uninitialised, and the message loop stopped, when the last registered handle
 * releases its resources; a shared static flag and handle set track this. Several calls that touch
 * the OLE object run on the OLE message loop thread through invoke, with failures printed instead
 * of thrown. The static image comes from a screen capture of the live container or from image
 * bytes given to setData, and getImageData encodes it as PNG.
 */
package com.tallezo.worksheet.platform.win;

import com.jniwrapper.JNIWrapperException;
import com.jniwrapper.win32.Size;
import com.jniwrapper.win32.automation.OleContainer;
import com.jniwrapper.win32.automation.OleMessageLoop;
import com.jniwrapper.win32.ole.OleFunctions;
import com.jniwrapper.win32.ole.impl.IOleObjectImpl;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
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
import java.io.File;
import java.io.IOException;
import java.util.HashSet;

import javax.media.jai.JAI;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * An implementation of the WmiOLEViewHandle and WmiResourceWrapper interfaces using
 * the JNIWrapper library.
 *
 */
public class WmiWindowsOleHandle implements WmiOLEViewHandle, WmiResourceWrapper {
    /**
     * The listener last given to addKeyListener, kept so it can be removed when it is replaced or
     * on release.
     */
    private KeyListener keyListenerMirror;

    // Any draw calls based around live objects occurring within DRAWLIVE_THRESHOLD
    // milliseconds of one another will fall back to the static image.
    private final static int DRAWLIVE_THRESHOLD = 5000;

    /**
     * Starting one threshold in the past means the first throttled draw is not treated as too
     * soon.
     */
    private long lastLiveDraw = -1 * DRAWLIVE_THRESHOLD;
    
    // This variable and the initializeOLE() method function in tandem to 
    // ensure that oleInitialize() is only called while no handle is active.  
    private static boolean oleInitialized = false;

    // All live handles; OLE is uninitialized once the last one releases its resources.
    private static HashSet<WmiWindowsOleHandle> handles = new HashSet<WmiWindowsOleHandle>();
    
    /**
     * The message loop is restarted before oleInitialize, so initialisation runs on a freshly
     * started loop thread, which then serves all later invoke calls.
     */
    private static void initializeOLE() {
        if(!oleInitialized) {
            OleMessageLoop.stop();
            OleMessageLoop.start();
            OleMessageLoop.invokeAndWait(new Runnable() {
                public void run() {
                    OleFunctions.oleInitialize();
                }
            });
            // Cleared in releaseSystemResources when the last handle goes away, so a later handle
            // initialises again.
            oleInitialized = true;
        }
    }


    /**
     * Draws the static representation of the object: the snapshot image if
     * there is one, otherwise a prompt to activate it.
     */
    private boolean drawStatic( Graphics2D gr, int w, int h ) {
        boolean result = false;
        Color c = gr.getColor();
        
        // Querying the container touches JNIWrapper, so guard it.
        try {
            // If this fails, the fill uses whatever colour the graphics already had.
            gr.setColor(container.getBackground());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        gr.fillRect(0,0,w,h);
        
        if(staticImage == null) {
            // Invent a simple drawing to inform the user to double-click on activate.
            gr.setColor(Color.BLACK);
            gr.drawString("Double-Click to activate.", 10, 10);
            result = true;
        } else {
            // render the image snapshot.
            AffineTransform transform  = new AffineTransform();
            // With an identity transform the snapshot is drawn at its own size from the top-left
            // corner, whatever w and h are.
            gr.drawRenderedImage(staticImage, transform);
            result = true;
        }

        gr.setColor(c);

        return result;
    }
    
    /**
     * Safely calls _r.run() on the OLE message loop thread.
     */
    private void invoke(Runnable _r) {
        try {
            // invokeAndWait blocks the calling thread until the runnable has finished on the loop
            // thread.
            OleMessageLoop.invokeAndWait(_r);
        } catch (Throwable exc) {
            exc.printStackTrace();
        }
    }

    private OleContainer container;
    /**
     * Object size in pixels, set by setExtent or fetched once by getExtent; takeSnapshot also uses
     * it as the capture size.
     */
    private Size pixels;
    /**
     * When true, drawObject may paint the container itself; when false, only the static image is
     * drawn.
     */
    private boolean live;
    private WmiModel modelReference;
    private RenderedImage staticImage;

    private void setLive( boolean active ) {
        live = active;
        try {
            // The container is shown only while live, so the native window is hidden in static
            // mode.
            container.setVisible(live);
        } catch (Throwable t) {
            t.printStackTrace();
            // Don't throw back to the model.
        }
    }

    /**
     * This forces the OleView out of in-place activation by clearing
     * the client site of the OLE object.
     */
    private void suppressInplace() {
        // Runs after every load and object creation, so each newly created object starts without a
        // client site.
        if(container != null) {
            invoke(new Runnable() {
                public void run() {
                    try {
                        IOleObjectImpl oleObject = container.getOleObject();
                        if(oleObject != null) {
                            oleObject.setClientSite(null);
                        }
                    } catch(Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        }
    }

    private void takeSnapshot() {
        if(pixels != null) {
            try {
                // Throws IllegalComponentStateException if the container is not showing; the
                // previous snapshot is then kept.
                Point p = container.getLocationOnScreen();
                Robot robby = new Robot();
                // Captures whatever is on screen over the container's area, so a window covering
                // the object at that moment also ends up in the snapshot.
                staticImage = robby.createScreenCapture(new Rectangle(p.x, p.y, pixels.getCx(), pixels.getCy()));
            } catch(IllegalComponentStateException ise) {
                ise.printStackTrace();
            } catch (AWTException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Loads a native OLE object from the given file into this view.
     * Returns false if the object could not be created.
     */
    public boolean loadFile(File f) {
        // Only a JNIWrapperException gives false. Other throwables are printed and true is still
        // returned, and a null file counts as success with nothing loaded.
        boolean success = true;
        if(f != null) {
            try {
                container.createObject(f);
                suppressInplace();
            } catch (JNIWrapperException e) {
                success = false;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return success;
    }

    public WmiWindowsOleHandle() {
        initializeOLE();
        // Heavyweight popups let Swing menus appear over the native OLE window.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);
 
        container = new OleContainer();
        
        container.setBackground(Color.WHITE);
        
        // Registers with the worksheet, which can release this handle's native resources.
        WmiWorksheet.getInstance().addReleaseableResource(this);
        
        // With manual activation, the object opens only through the doVerb call in the
        // double-click handler.
        container.setAutActivateMode(OleContainer.AutoActivateMode.Manual);
        container.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                processMouseClicked(me);
            }

            public void mousePressed( MouseEvent me ) {
                // Move the document position onto this object's model
                if(modelReference != null) {
                    WmiMathDocumentModel doc = modelReference.getDocument();
                    // The position is moved only if the read lock is granted; the unlock in
                    // finally pairs with that lock.
                    if(WmiModelLock.readLock(modelReference, true)) {
                        try {
                            // Moves the document position to offset 0 of the model that owns this
                            // object.
                            doc.positionUpdateNotification(modelReference, 0, true);
                        } catch (WmiNoReadAccessException e) {
                            // ignored
                        } finally {
                            WmiModelLock.readUnlock(modelReference);
                        }
                    }
                }
            }
        });
        container.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                try {
                    // Repaints the component after focus moves away from the object.
                    container.repaint();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
        
        // Counted among live handles until releaseSystemResources removes it.
        handles.add(this);
    }

    /*
     * WmiResourceWrapper Interface.
     */
    public void finalize() throws Throwable {
        // Also runs when the handle is never released explicitly; the null check on container
        // makes a second release skip destruction.
        releaseSystemResources();
        super.finalize();
    }

    public void releaseSystemResources() {
        invoke(new Runnable() {
            public void run() {
                if(container != null) {
                    try {
                        container.destroyObject();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // Cleared so a later release does not try to destroy the object again.
                    container = null;
                }
            }
        });
        handles.remove(this);
        // Only the last handle uninitialises OLE and stops the loop; clearing the flag lets the
        // next handle start them again.
        if(handles.isEmpty()) {
            OleMessageLoop.invokeAndWait(new Runnable() {
                public void run() {
                    OleFunctions.oleUninitialize();
                }
            });
            OleMessageLoop.stop();
            oleInitialized = false;
        }
    }

    /*
     * WmiOLEViewHandle Interface.
     */
    public void addKeyListener(KeyListener kl) {
        if(container != null) {
            if(keyListenerMirror != null) {
                // An earlier listener that differs is removed, so the container carries the newest
                // one.
                if(kl != keyListenerMirror) {
                    container.removeKeyListener(keyListenerMirror);
                }
            }
            container.addKeyListener(kl);
        }
        // Recorded even when there is no container, so release still clears it.
        keyListenerMirror = kl;
    }

    public void addToView(WmiMathDocumentView view) {
        // Print views get no native component; printing relies on drawObject.
        if(!view.isPrintView()) {
            view.add(container);
        }
    }

    public boolean drawObject( Graphics g, int w, int h, boolean snapshot, boolean noNewWindows ) {
        boolean result = false;
        // Live drawing is allowed at most once per DRAWLIVE_THRESHOLD milliseconds;
        // otherwise the static image is drawn.
        if(noNewWindows) {
            // noNewWindows also works as the throttle: if the last live draw was less than 5000 ms
            // ago, it is cleared so the static image is drawn. Live draws at t=0 and t=5000
            // succeed; a call at t=3000 draws the static image without resetting the timer.
            long trackTime = System.currentTimeMillis();
            if(trackTime - lastLiveDraw < DRAWLIVE_THRESHOLD) {
                noNewWindows = false;
            } else {
                lastLiveDraw = trackTime;
            }
        }
        
        // If the caller passed noNewWindows false, the static image is always drawn, even when
        // live.
        if(!live || !noNewWindows) {
            result = drawStatic((Graphics2D)g, w, h);
        } else if(live) {
            try {
                container.paint(g);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Snapshots are taken only right after a live paint, so staticImage matches what was
            // just shown.
            if(snapshot) {
                takeSnapshot();
            }
            result = true;
        }
        return result;
    }

    public Dimension getExtent() {
        // The size is fetched from the object once and cached; setExtent can overwrite it later.
        if(pixels == null) {
            invoke(new Runnable() {
                public void run() {
                    try {
                        pixels = container.getOleObjectViewSize();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        }
        // Falls back to 400 by 400 when no size is known.
        return pixels != null ? new Dimension(pixels.getCx(), pixels.getCy()) : new Dimension(400, 400);
    }

    public byte[] getImageData() {
        byte[] image = null;
        if(staticImage != null) {
            // encode the snapshot as PNG
            try {
                ByteArrayOutputStream bais = new ByteArrayOutputStream();
                // JAI's "encode" operation writes the image to the stream in the named format; a
                // failure leaves the result null.
                JAI.create("encode", staticImage, bais, "PNG", null);
                image = bais.toByteArray();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return image;
    }

    public byte[] getObjectData() {
        byte[] data = null;
        try {
            // These are the bytes that setData later passes to container.load.
            data = container.save();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return data;
    }

    public void makeLive() {
        setLive(true);
    }

    public synchronized void makeStatic() {
        if(live) {
            try {
                // UI activation is ended before the container is hidden.
                container.uiDeactivate();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            setLive(false);
        }
    }

    public void processMouseClicked(MouseEvent me) {
        // Only a left-button double click opens the object; the event is marked consumed.
        if(me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2) {
            invoke(new Runnable() {
                public void run() {
                    try {
                        // Verb -2 is sent to the object on the message loop thread.
                        container.doVerb(-2);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
            me.consume();
        }
    }

    /**
     * Hides and disables the container but keeps it and its native object; destroying them is left
     * to releaseSystemResources.
     */
    public void release() {
        if(container != null) {
            try {
                container.removeKeyListener(keyListenerMirror);
                container.setVisible(false);
                container.setEnabled(false);
                container.uiDeactivate();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        keyListenerMirror = null;
        // Without the snapshot, later static draws show the activation prompt.
        staticImage = null;
    }

    public void setBounds(Rectangle r) {
        try {
            container.setBounds(r);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void setData(final byte[] data, final byte[] image) {
        if(data != null) {
            // the object data is loaded later on the event thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        container.load(data);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    suppressInplace();
                }
            });
            // The image is decoded only when object data was also given.
            if(image != null) {
                try {
                    // JAI's "stream" operation decodes the bytes into a rendered image; an
                    // IOException leaves the earlier snapshot in place.
                    staticImage = JAI.create("stream", new ByteArraySeekableStream(image));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setExtent(Dimension d) {
        if(d != null) {
            // Replaces any size fetched by getExtent and sets the snapshot capture size.
            pixels = new Size(d.width, d.height);
        }
    }

    public void setModel( WmiModel model ) {
        // mousePressed uses this model to move the document position; null turns that off.
        modelReference = model;
    }
}
