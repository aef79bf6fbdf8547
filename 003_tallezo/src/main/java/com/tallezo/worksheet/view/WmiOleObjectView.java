/*
 * Shows an embedded OLE object inside a resizable worksheet container. During layout it takes its
 * handle from the model, or builds one from the model's raw object and image bytes. The first draw
 * after a new handle registers it with the document view, hooks up the key listener and the
 * scroll-bar listener, and makes it live; later draws only reposition and paint it. Mouse presses,
 * releases, resize updates and scrolls call makeLive, which takes effect only after initialization
 * and while the object region lies fully inside the viewport. Size is kept in the model's width
 * and height attributes, which exclude an 8-pixel border on each side.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiThickResizer;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.OleObjectModel;
import com.tallezo.worksheet.model.ole.OleData;
import com.tallezo.worksheet.view.ole.WmiOLEImageViewHandle;
import com.tallezo.worksheet.view.ole.WmiOLEViewHandle;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JScrollPane;

public class WmiOleObjectView extends WmiResizableContainerView {
    /**
     * True once makeLive has pushed the handle into its live state; the scroll listener reads it
     * to avoid redundant makeLive calls.
     */
    boolean live = false;
    /**
     * Set by the first drawContents after a handle is assigned and cleared by layoutView whenever
     * the handle changes, so the next draw redoes the one-time setup.
     */
    private boolean initialized = false;
    /**
     * Single listener instance so the same object can be removed and re-added on the scroll bars
     * without piling up duplicates.
     */
    private WmiOleObjectView$ScrollListener scrollListener = new WmiOleObjectView$ScrollListener(this);
    protected WmiOLEViewHandle handle;
    /**
     * Lazily filled cache for the java.io.File class, used to look up the loadFile signature.
     */
    static Class fileClass;

    public WmiOleObjectView(ModelNode model, WmiMathDocumentView documentView) {
        this(model, documentView, null);
    }

    public WmiOleObjectView(ModelNode model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Returns a native handle on Windows when its class can be loaded and constructed, otherwise
     * an image-only handle. It returns null only when loadFile reports false for a non-null file;
     * any reflection failure is printed and falls through to the image handle.
     */
    public static WmiOLEViewHandle createOLEObjectHandle(File file) {
        WmiOLEViewHandle handle = null;
        if (RuntimePlatform.isWindows()) {
            try {
                // The native OLE handle is only available on Windows and is loaded reflectively
                Class handleClass = Class.forName("com.tallezo.worksheet.platform.win.e");
                Class[] constructorTypes = new Class[0];
                Object[] constructorArgs = new Object[0];
                handle = (WmiOLEViewHandle)handleClass.getConstructor(constructorTypes).newInstance(constructorArgs);
                if (file != null) {
                    // The parameter types must match loadFile(File) exactly for getMethod to find
                    // it.
                    Class[] loadTypes = new Class[]{fileClass == null ? (fileClass = class$("java.io.File")) : fileClass};
                    Object[] loadArgs = new Object[]{file};
                    Method loadMethod = handleClass.getMethod("loadFile", loadTypes);
                    if (loadMethod != null) {
                        Object loaded = loadMethod.invoke(handle, loadArgs);
                        // Only an explicit false means failure; a void or other result keeps the
                        // handle.
                        if (Boolean.FALSE.equals(loaded)) {
                            return null;
                        }
                    }
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Reached on non-Windows platforms and after any caught reflection error, so callers get a
        // usable handle whenever they pass no file.
        if (handle == null) {
            handle = new WmiOLEImageViewHandle();
        }

        return handle;
    }

    /**
     * Passes no file, so createOLEObjectHandle never returns null here; the data is then handed to
     * whichever handle type was built.
     */
    private void createHandle(byte[] objectData, byte[] imageData) {
        this.handle = createOLEObjectHandle(null);
        if (this.handle != null) {
            this.handle.setData(objectData, imageData);
        }

    }

    /**
     * Absolute rectangle of the object, shrunk by 9 pixels on each side. For example, a 216x116
     * view at (40,100) gives (49,109,198,98).
     */
    private Rectangle getObjectRegion() {
        Point offset = WmiViewUtil.getAbsoluteOffset(this);
        int inset = 9;
        return new Rectangle(offset.x + inset, offset.y + inset, this.width - 2 * inset, this.height - 2 * inset);
    }

    /**
     * With no scroll pane or viewport, the visible region falls back to the object region itself,
     * so the result is true. Otherwise the object must lie entirely within the viewport's view
     * rectangle.
     */
    boolean isFullyVisible() {
        Rectangle objectRegion = this.getObjectRegion();
        Rectangle visibleRegion = this.getObjectRegion();
        JScrollPane scrollPane = WmiViewUtil.getDocumentScrollPane(this);
        if (scrollPane != null && scrollPane.getViewport() != null) {
            visibleRegion = scrollPane.getViewport().getViewRect();
        }

        return visibleRegion.contains(objectRegion);
    }

    /**
     * Does nothing until drawContents has initialized the handle, or while the object is clipped
     * by the viewport. It sets bounds before makeLive so the live object appears at the current
     * position.
     */
    synchronized void makeLive() {
        if (this.initialized && this.isFullyVisible()) {
            if (this.handle != null) {
                this.handle.setBounds(this.getObjectRegion());
                this.handle.makeLive();
                this.live = true;
            }
        }

    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiThickResizer(documentView);
    }

    /**
     * Puts the object into its static state before a resize, and clears any cached resize image so
     * none is reused.
     */
    protected void createResizeImage() {
        if (this.handle != null) {
            this.handle.makeStatic();
        }

        this.resizeImage = null;
    }

    /**
     * The first call for a handle performs the one-time setup. Every call then sets bounds and
     * paints with the visibility and focus flags. If the handle draws nothing, or there is no
     * handle, a placeholder text is shown.
     */
    protected synchronized void drawContents(Graphics graphics, int contentWidth, int contentHeight) {
        // Draw inside the resize border
        graphics.translate(8, 8);
        // The content shrinks by 8 pixels on each side, matching the translate above.
        contentWidth -= 16;
        contentHeight -= 16;
        boolean drawn = false;
        if (this.handle != null) {
            // Setup runs under this method's lock, so concurrent draws cannot register the handle
            // twice.
            if (!this.initialized) {
                System.err.println("initializing OLE object");
                this.handle.addToView(this.getDocumentView());
                WmiMathDocumentView documentView = this.getDocumentView();
                WmiEditController viewFactory = documentView != null ? documentView.getViewFactory() : null;
                InputListenerProvider listenerProvider = viewFactory != null ? viewFactory.findHandler(this) : null;
                if (listenerProvider != null) {
                    this.handle.addKeyListener(listenerProvider.getKeyListener());
                }

                JScrollPane scrollPane = WmiViewUtil.getDocumentScrollPane(this);
                if (scrollPane != null) {
                    // Removing first keeps a repeated initialization, after the handle changes,
                    // from registering the listener a second time.
                    scrollPane.getHorizontalScrollBar().removeAdjustmentListener(this.scrollListener);
                    scrollPane.getVerticalScrollBar().removeAdjustmentListener(this.scrollListener);
                    scrollPane.getHorizontalScrollBar().addAdjustmentListener(this.scrollListener);
                    scrollPane.getVerticalScrollBar().addAdjustmentListener(this.scrollListener);
                }

                this.handle.makeLive();
                this.initialized = true;
            }

            // Runs on every draw so the native object follows layout and scroll changes.
            this.handle.setBounds(this.getObjectRegion());
            WmiMathDocumentView documentView = this.getDocumentView();
            // Focus counts only on screen; print views always draw unfocused.
            boolean focused = documentView != null && documentView.hasFocus() && !documentView.isPrintView();
            drawn = this.handle.drawObject(graphics, contentWidth, contentHeight, this.isFullyVisible(), focused);
        }

        if (!drawn) {
            graphics.drawString("OLE initializing...", 20, contentHeight / 2 + 10);
        }

        // Undoes the earlier translate so the caller's graphics origin is unchanged.
        graphics.translate(-8, -8);
    }

    /**
     * Adds the 16-pixel border to the model's height attribute. For example, "100" gives 116; a
     * missing or unparsable value leaves just 16.
     */
    protected int getContentsVisibleHeight() throws NoReadAccessException {
        int visibleHeight = 16;
        ModelNode model = this.getModel();
        if (model != null) {
            AttributeSet3 attributes = model.getAttributes();
            if (attributes != null) {
                Object value = attributes.getValue("height");
                if (value != null) {
                    try {
                        visibleHeight += Integer.parseInt(value.toString());
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }

        return visibleHeight;
    }

    /**
     * Same rule as the height: a width attribute of "200" yields 216, and a bad value yields 16.
     */
    protected int getContentsVisibleWidth() throws NoReadAccessException {
        int visibleWidth = 16;
        ModelNode model = this.getModel();
        if (model != null) {
            AttributeSet3 attributes = model.getAttributes();
            if (attributes != null) {
                Object value = attributes.getValue("width");
                if (value != null) {
                    try {
                        visibleWidth += Integer.parseInt(value.toString());
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }

        return visibleWidth;
    }

    /**
     * A value of -2 leaves that dimension unchanged; the call does nothing when both are -2. Other
     * values include the 16-pixel border, which is removed before storing, so a new width of 216
     * stores 200. Changes are made under the document write lock, and applyEdit runs only when
     * updateDocument is true.
     */
    public void resizeModel(int newWidth, int newHeight, boolean updateDocument) {
        if (newWidth != -2 || newHeight != -2) {
            ModelNode model = this.getModel();
            if (model != null) {
                DocumentModel document = model.getDocument();
                if (document != null && ModelLock.acquireWrite(document, true)) {
                    try {
                        if (newHeight != -2) {
                            newHeight -= 16;
                            model.setAttribute("height", new Integer(newHeight));
                        }

                        if (newWidth != -2) {
                            newWidth -= 16;
                            model.setAttribute("width", new Integer(newWidth));
                        }

                        if (this.handle != null) {
                            this.handle.setExtent(new Dimension(newWidth, newHeight));
                        }

                        if (updateDocument) {
                            try {
                                document.applyEdit("Resize Object");
                            } catch (NoUpdateAccessException e) {
                                ExceptionDialog.report(e);
                            }
                        }
                    } catch (NoWriteAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        // The lock is released on every path once acquired, including after
                        // reported write or update errors.
                        ModelLock.releaseWrite(document);
                    }
                }
            }

        }
    }

    /**
     * Chooses the handle before the superclass layout runs. If the model already holds a handle,
     * that handle is reused and given the stored extent. Otherwise a handle is built from the
     * object bytes and stored back in the model, so later layouts reuse it.
     */
    public void layoutView() throws NoReadAccessException {
        WmiOLEViewHandle previousHandle = this.handle;
        ModelNode model = this.getModel();
        if (model instanceof OleObjectModel) {
            OleObjectModel oleModel = (OleObjectModel)model;
            OleData content = oleModel.getOleContent();
            if (content instanceof WmiOLEViewHandle) {
                this.handle = (WmiOLEViewHandle)oleModel.getOleContent();
                AttributeSet3 attributes = model.getAttributeSet();
                if (attributes != null) {
                    Object heightValue = attributes.getValue("height");
                    Object widthValue = attributes.getValue("width");
                    // The extent is set only when both attributes are present and numeric;
                    // otherwise the handle keeps its current extent.
                    if (heightValue != null && widthValue != null) {
                        try {
                            Dimension extent = new Dimension(Integer.parseInt(widthValue.toString()), Integer.parseInt(heightValue.toString()));
                            this.handle.setExtent(extent);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            } else {
                byte[] objectData = content.getObjectData();
                byte[] imageData = content.getImageData();
                // Without object bytes no handle is created and the previous handle stays in
                // place.
                if (objectData != null) {
                    this.createHandle(objectData, imageData);
                    if (this.handle != null) {
                        oleModel.setOleContent(this.handle);
                    }
                }
            }
        }

        // A new handle must go through drawContents setup again.
        if (this.handle != null && this.handle != previousHandle) {
            this.initialized = false;
        }

        super.layoutView();
    }

    public void onMouseClicked(MouseEvent event) {
        if (this.handle != null) {
            this.handle.processMouseClicked(event);
        }

        super.onMouseClicked(event);
    }

    /**
     * Tries to go live before the superclass handles the press.
     */
    public void onMousePressed(MouseEvent event) {
        this.makeLive();
        super.onMousePressed(event);
    }

    /**
     * Tries again after the release, when a drag or resize may have moved the object.
     */
    public void onMouseReleased(MouseEvent event) {
        super.onMouseReleased(event);
        this.makeLive();
    }

    /**
     * Puts the handle into its static state before releasing it, and drops the reference so later
     * draws and events skip it. It also detaches the scroll listener so scrolling no longer
     * reaches this view.
     */
    public void release() {
        if (this.handle != null) {
            this.handle.makeStatic();
            this.handle.release();
            this.handle = null;
        }

        JScrollPane scrollPane = WmiViewUtil.getDocumentScrollPane(this);
        if (scrollPane != null) {
            scrollPane.getHorizontalScrollBar().removeAdjustmentListener(this.scrollListener);
            scrollPane.getVerticalScrollBar().removeAdjustmentListener(this.scrollListener);
        }

        super.release();
    }

    public void resizeUpdate() {
        this.makeLive();
    }

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
     * cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
