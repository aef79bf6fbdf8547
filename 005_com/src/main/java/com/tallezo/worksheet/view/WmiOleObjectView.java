package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiThickResizer;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiOleObjectModel;
import com.tallezo.worksheet.model.ole.WmiOLEHandle;
import com.tallezo.worksheet.view.ole.WmiOLEImageViewHandle;
import com.tallezo.worksheet.view.ole.WmiOLEViewHandle;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JScrollPane;

/**
 * Hosts an OLE object handle inside a resizable container. The object is drawn inside a margin,
 * and it is only made live while it is fully inside the document viewport.
 */
public class WmiOleObjectView extends WmiResizableContainerView {

    /**
     * The name of the document update performed when the object is resized.
     */
    private static final String RESIZE = "Resize Object";

    /**
     * Set the first time makeLive reaches the handle. Until then, any scroll adjustment tries to
     * make the object live.
     */
    private boolean hasBeenLive = false;

    /**
     * False until drawContents has attached the current handle to the document view and registered
     * the key and scroll listeners. layoutView resets it whenever the handle is replaced, so the
     * attach happens once per handle.
     */
    private boolean initialized = false;

    private ScrollListener scrollListener = new ScrollListener();

    protected WmiOLEViewHandle currentHandle;


    public WmiOleObjectView(WmiModel model, WmiMathDocumentView documentView) {
        this(model, documentView, null);
    }


    public WmiOleObjectView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Returns the Windows handle if it can be built by reflection, otherwise an image-only handle.
     * Reflection failures are printed and fall through to the image handle. Null is returned only
     * when a file is given and loadFile reports Boolean.FALSE.
     */
    public static WmiOLEViewHandle createOLEObjectHandle(File data) {

        Object instance = null;
        WmiOLEViewHandle handle = null;

        // Create the handle through the reflection API so that the Windows dependencies
        // are only accessed on Windows
        if(RuntimePlatform.isWindows()) {
            try {

                Class handleClass = Class.forName("com.tallezo.worksheet.platform.win.WmiWindowsOleHandle");
                // Empty parameter and argument arrays select and call the no-argument constructor.
                Class parameterTypes[] = new Class[]{};
                Object args[] = new Object[]{};
                Constructor constructor = handleClass.getConstructor(parameterTypes);
                instance = constructor.newInstance(args);
                handle = (WmiOLEViewHandle)instance;

                // If a file is given, load it into the handle
                if(data != null) {
                    parameterTypes = new Class[]{
                            File.class
                    };
                    args = new Object[]{data};
                    Method method = handleClass.getMethod("loadFile", parameterTypes);
                    if(method != null) {
                        // instance is reused to hold the loadFile result. handle still refers to
                        // the constructed object.
                        instance = method.invoke(instance, args);

                        // If the data could not be displayed, returned null to the method caller
                        // so that the caller can decide if it wants to display something else
                        if(Boolean.FALSE.equals(instance)) {
                            return null;
                        }
                    }
                }
            } catch(InstantiationException e) {
                e.printStackTrace();
            } catch(InvocationTargetException e) {
                e.printStackTrace();
            } catch(IllegalAccessException e) {
                e.printStackTrace();
            } catch(NoSuchMethodException e) {
                e.printStackTrace();
            } catch(ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

        // Reached on non-Windows platforms, and when any reflective step threw.
        if(handle == null) {
            handle = new WmiOLEImageViewHandle();
        }

        return handle;
    }

    /**
     * Create a handle for the data passed in and give it that data.
     *
     * @param oleData a byte array containing information that refers to the OLE object
     * @param imageData a backup image that should be displayed if the
     * platform does not support OLE
     */
    private void createHandle(byte[] oleData, byte[] imageData) {
        // No file is passed, so loadFile is never called and this call cannot return null.
        this.currentHandle = createOLEObjectHandle(null);
        if (this.currentHandle != null)
          currentHandle.setData(oleData, imageData);
    }

    /**
     * Object area in absolute document coordinates, inset 9 pixels on each side. For example, a
     * 200x100 view at (50,30) gives (59,39,182,82).
     */
    private Rectangle getObjectRegion() {
        Point absoluteLoc = WmiViewUtil.getAbsoluteOffset(this);
        int margin = 9;

        int objX = absoluteLoc.x + margin;
        int objY = absoluteLoc.y + margin;
        int objWidth = this.width - 2 * margin;
        int objHeight = this.height - 2 * margin;
        return new Rectangle(objX, objY, objWidth, objHeight);
    }

    private boolean isFullyVisible() {
        Rectangle objRect = getObjectRegion();
        // Defaults to the object area itself, so with no scroll pane or viewport the object counts
        // as fully visible.
        Rectangle visibleRect = getObjectRegion();
        JScrollPane documentScrollPane = WmiViewUtil.getDocumentScrollPane(this);
        if (documentScrollPane != null && documentScrollPane.getViewport() != null) {
            visibleRect = documentScrollPane.getViewport().getViewRect();
        }
        return visibleRect.contains(objRect);
    }

    //
    // Private Methods
    private synchronized void makeLive() {
        // Does nothing before the first paint has attached the handle, or while any part of the
        // object is scrolled out of view.
        if (!this.initialized || !isFullyVisible()) {
            return;
        }

        if (this.currentHandle != null) {
            this.currentHandle.setBounds(getObjectRegion());
            this.currentHandle.makeLive();
            this.hasBeenLive = true;
        }
    }

    /**
     * Returns a new resize decorator, that will paint the highlighting for the
     * resizable objects when the are being resized
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView view) {
        return new WmiThickResizer(view);
    }

    /**
     * We need to prevent resize images from being created, since they make the OLE objects
     * flicker
     */
    protected void createResizeImage() {
        // Switching the handle to static and clearing resizeImage keeps the superclass from
        // capturing a resize snapshot.
        if(this.currentHandle != null) {
            this.currentHandle.makeStatic();
        }
        resizeImage = null;
    }

    /**
     * Draws the contents of this object inside an 8 pixel margin on each side.
     */
    protected synchronized void drawContents(Graphics g, int width, int height) {


        // The translation is undone at the end of the method, so both translate calls must stay
        // paired.
        int margin = 8;
        g.translate(margin,margin);
        width = width - 2*margin;
        height = height - 2*margin;


        boolean paintedSucessfully = false;

        if (this.currentHandle != null) {

            // One-time attach on the first paint with this handle. initialized is set last, so
            // listeners are not added twice for the same handle.
            if (!this.initialized) {
                System.err.println("initializing OLE object");
                this.currentHandle.addToView(this.getDocumentView());

                WmiMathDocumentView docView = getDocumentView();
                WmiViewFactory factory = (docView != null) ? docView.getViewFactory() : null;
                WmiController controller = (factory != null)
                    ? factory.getController(this)
                    : null;
                if (controller != null) {
                    this.currentHandle.addKeyListener(controller.getKeyListener());
                }

                // Add scroll listeners
                JScrollPane documentScrollPane = WmiViewUtil.getDocumentScrollPane(this);
                if (documentScrollPane != null) {
                    documentScrollPane.getHorizontalScrollBar().removeAdjustmentListener(this.scrollListener);
                    documentScrollPane.getVerticalScrollBar().removeAdjustmentListener(this.scrollListener);
                    documentScrollPane.getHorizontalScrollBar().addAdjustmentListener(this.scrollListener);
                    documentScrollPane.getVerticalScrollBar().addAdjustmentListener(this.scrollListener);
                }

                this.currentHandle.makeLive();
                this.initialized = true;
            }

            // Recomputed on every paint because the absolute offset changes with scrolling and
            // layout.
            this.currentHandle.setBounds(getObjectRegion());

            WmiMathDocumentView docView = getDocumentView();
            // Counts as focused only when the document view has focus and is not a print view. A
            // missing document view means no focus.
            boolean hasFocus = (docView != null) ? (docView.hasFocus() && !docView.isPrintView()) : false;


            paintedSucessfully = this.currentHandle.drawObject(g,width, height,
                    this.isFullyVisible(), hasFocus);
        }

        // Shown when there is no handle or when drawObject reports failure.
        if(!paintedSucessfully) {
            g.drawString("OLE initializing...", 20, height / 2 + 10);
        }
        g.translate(-margin,-margin);

    }


    /**
     * Returns the height of the WmiObjectView's OLE Object. The zoom level is not included
     * like it is in most other Views.
     *
     * @return The height of the view in pixels.
     */
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException {
        // The 16 covers the 8 pixel margin on each side. A missing or non-numeric height attribute
        // yields just 16, and a stored height of 120 yields 136.
        int height = 16;    // margin on both sides

        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet attributes = model.getAttributes();
            if (attributes != null) {
                Object heightAttr = attributes.getAttribute("height");
                if (heightAttr != null) {
                    try {
                        int h = Integer.parseInt(heightAttr.toString());
                        height += h;
                    } catch (NumberFormatException e) {
                        // Do nothing with this
                    }
                }
            }
        }

        return height;
    }


    /**
     * Returns the width of the WmiObjectView's OLE Object. The zoom level is not included
     * like it is in most other Views.
     *
     * @return The width of the view in pixels.
     */
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException {
        // Same rule as the height: a stored width of 300 yields 316.
        int width = 16;     // margin on both sides

        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet attributes = model.getAttributes();
            if (attributes != null) {
                Object widthAttr = attributes.getAttribute("width");
                if (widthAttr != null) {
                    try {
                        int w = Integer.parseInt(widthAttr.toString());
                        width += w;
                    } catch (NumberFormatException e) {
                        // Do nothing with this
                    }
                }
            }
        }

        return width;
    }

    /**
     * Overrides the default resizing code because this needs to set the height and width
     * in the correct containers.
     */
    public void resizeModel(int width, int height, boolean commit) {
        // -2 means the dimension is left unchanged
        if (width == -2 && height == -2) {
            return;
        }

        // Incoming sizes include the 16 pixel margin, which is removed before storing. This is the
        // inverse of getContentsVisibleWidth/Height, so 236 is stored as 220.
        WmiModel model = this.getModel();
        if (model != null) {
            WmiMathDocumentModel document = model.getDocument();
            // If the write lock cannot be taken, the resize is dropped.
            if (document != null && WmiModelLock.writeLock(document, true)) {
                try {
                    if (height != -2) {
                        height -= 16;
                        model.addAttribute("height", new Integer(height));
                    } else {
                        try {
                            height = getContentsVisibleHeight() - 16;
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                    if (width != -2) {
                        width -= 16;
                        model.addAttribute("width", new Integer(width));
                    } else {
                        try {
                            width = getContentsVisibleWidth() - 16;
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        }
                    }

                    // set the OLE object extent to its new dimensions
                    if (this.currentHandle != null) {
                        this.currentHandle.setExtent(new Dimension(width, height));
                    }

                    // Without commit, the attributes and extent change but no document update is
                    // issued, for example during an ongoing drag.
                    if (commit) {
                        try {
                            document.update(RESIZE);
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                } catch (WmiNoWriteAccessException e) {
                    // There is nothing we can do here.
                    WmiErrorLog.log(e);
                } finally {
                    // Released in finally so a write-access failure still unlocks the document.
                    WmiModelLock.writeUnlock(document);
                }
            }
        }
    }

    /**
     * Layout the view.  Picks up the OLE handle from the model, creating one
     * from the stored data if needed.
     */
    public void layoutView() throws WmiNoReadAccessException {

        // Kept to detect whether this layout replaced the handle.
        WmiOLEViewHandle oldCurrentHandle = this.currentHandle;

        WmiModel model = getModel();
        if (model instanceof WmiOleObjectModel) {

            WmiOleObjectModel oModel = (WmiOleObjectModel) model;
            WmiOLEHandle oleHandle = oModel.getContainerHandle();
            // The model already holds a view handle, so it is reused and given the stored width
            // and height, which exclude the margin. Non-numeric values leave the extent unchanged.
            if (oleHandle instanceof WmiOLEViewHandle) {

                this.currentHandle = (WmiOLEViewHandle)oModel.getContainerHandle();

                WmiAttributeSet set = model.getAttributesForRead();
                if (set != null) {
                    Object height = set.getAttribute("height");
                    Object width = set.getAttribute("width");
                    if (height != null && width != null) {
                        try {
                            int h = Integer.parseInt(height.toString());
                            int w = Integer.parseInt(width.toString());

                            Dimension extents = new Dimension(w, h);
                            this.currentHandle.setExtent(extents);
                        } catch (NumberFormatException e1) {
                            // Do nothing with this
                        }
                    }
                }
            } else {
                // Otherwise a new handle is built from the stored object bytes and backup image.
                // It is stored back into the model so later layouts reuse it. With no object
                // bytes, no handle is created.
                byte[] rawData = oleHandle.getObjectData();
                byte[] screenBuffer = oleHandle.getImageData();

                if (rawData != null) {

                    createHandle(rawData, screenBuffer);

                    if (this.currentHandle != null) {
                      oModel.setContainerHandle(this.currentHandle);
                    }
                }
            }
        }

        // The OLE Handle was recently created. Lets set the initialize bit to false.
        if (this.currentHandle != null && this.currentHandle != oldCurrentHandle) {
            // A new handle must be attached again on the next paint.
            this.initialized = false;
        }

        // Finally, let's call the super to perform the necessary layout operations
        super.layoutView();
    }

    /**
     * Have the OLE object handle processing of the mouse event
     */
    public void onMouseClicked(MouseEvent evt) {
        if (this.currentHandle != null) {
            // The handle sees the click before the superclass handles it.
            this.currentHandle.processMouseClicked(evt);
        }

        super.onMouseClicked(evt);
    }

    /**
     * Make this object live as soon as it's pressed
     */
    public void onMousePressed(MouseEvent e) {
        // Made live before the superclass processes the press. On release the order is reversed.
        makeLive();
        super.onMousePressed(e);
    }

    /**
     * On release make the OLE Object live.
     */
    public void onMouseReleased(MouseEvent e) {
        super.onMouseReleased(e);
        makeLive();
    }

    /**
     * Overridden to make static and release the OLE handle
     */
    public void release() {
        if (this.currentHandle != null) {
            // Made static before being released. Clearing the field makes later paints, clicks and
            // scroll events skip the handle.
            this.currentHandle.makeStatic();
            this.currentHandle.release();
            this.currentHandle = null;
        }

        JScrollPane documentScrollPane = WmiViewUtil.getDocumentScrollPane(this);
        if (documentScrollPane != null) {
            documentScrollPane.getHorizontalScrollBar().removeAdjustmentListener(this.scrollListener);
            documentScrollPane.getVerticalScrollBar().removeAdjustmentListener(this.scrollListener);
        }
        super.release();
    }

    /**
     * If the OLE Object got resized make it live.
     */
    public void resizeUpdate() {
        // Also reapplies the handle bounds to the resized object area.
        makeLive();
    }

    //
    // Inner Classes


    private class ScrollListener implements AdjustmentListener {
        /**
         * Registered on both document scroll bars. The first adjustment makes the object live if
         * it never was, and any adjustment that leaves it partly hidden makes it static.
         */
        public void adjustmentValueChanged(AdjustmentEvent evt) {
            if (WmiOleObjectView.this.currentHandle != null) {

                // Make the handles live if this is the first adjustment
                if (!WmiOleObjectView.this.hasBeenLive) {
                    WmiOleObjectView.this.makeLive();
                }

                // Make the handle static when it is not fully visible
                if (!WmiOleObjectView.this.isFullyVisible()) {
                    WmiOleObjectView.this.currentHandle.makeStatic();
                }
            }
        }
    }

}
