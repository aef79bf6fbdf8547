package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.controller.WmiInputMethodRequestHandler;
import com.tallezo.mathdoc.controller.WmiLayoutController;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolbarButtonManager;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.components.WmiLayeredPane;
import com.tallezo.worksheet.connection.WmiTaskTemplateUtil;
import com.tallezo.worksheet.controller.WmiMathBoundsHighlightPainter;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class WmiMathDocumentView extends JComponent
        implements WmiCompositeView, WmiPositionedView, WmiScrollableContainerView,
        InputMethodListener, FocusListener, Scrollable, Autoscroll {

    public static final int BACKGROUND_COLOR_INDEX = 0;
    public static final int FOREGROUND_COLOR_INDEX = 1;
    public static final int CARET_COLOR_INDEX = 2;
    public static final int SELECTION_FOREGROUND_COLOR_INDEX = 3;
    public static final int SELECTION_BACKGROUND_COLOR_INDEX = 4;

    private static final long serialVersionUID = 0;
    protected static final int DEFAULT_INDENT = 5;
    protected static final int DEFAULT_WIDTH = 500;
    protected static final int DEFAULT_HEIGHT = 400;
    public static final int COLOR_INDEX_TABLE_SIZE = 5;
    public static final String RESOURCE_PREFIX = "TextPane";
    public static final int DEFAULT_BREAK_WIDTH = 400;
    public static final Insets SCROLL_INSETS = new Insets(8, 8, 8, 8);
    public static final int SCROLL_INCREMENT = 15;
    public static final WmiDocumentType DOCUMENT_TYPE_DEFAULT = new WmiDocumentType();
    public static final String COMPONENT_VIEW_PROPERTY = "__WmiView__";
    public static final String COMPONENT_OFFSET_PROPERTY = "__WmiViewOffset__";
    public static final Point CONTAINER_OFFSET = new Point(0, 0);

    // Controller classes
    private WmiMathDocumentModel model;
    private WmiLayoutController layoutController;
    private WmiSelectionManager selectionManager;

    // Views
    protected WmiArrayCompositeView rootView;
    protected int breakWidth = DEFAULT_BREAK_WIDTH;
    protected int zoom = 100;
    protected int pendingBreakWidth = DEFAULT_BREAK_WIDTH;
    private WmiPositionMarker marker;
    private WmiSelection currentSelection = null;
    private Color[] colorTable = null;
    protected WmiView focusView = null;
    private boolean isScrolling = false;

    // Caches the path of the marker for document reloads
    private boolean pendingSelectionReset = false;
    private WmiModelPath pendingModelPath = null;

    private WmiPositionUpdateHandler pendingPositionHandler = null;
    private ArrayList<WmiPositionUpdateHandler> positionHandlers = null;
    private Dimension docSize = null;
    private Long messageId = null, messageVersion = null;

    // _todo: find a better way to allow decorators to be added to the document view
    private WmiLayoutDecorator layoutDecorator = null;
    private List<WmiHighlightPainter> highlightPainters = null;
    private List<WmiHighlightPainter> earlyHighlightPainters = null;

    /*
     * This is used to track which offset a user tries to save when moving up or
     * down lines. It gives a horizontal position which remains more constant
     * between moves than always using the beginning of the nearest offset that
     * a potential marker position could be placed.
     */
    private int lastHorizontalPosition = 0;

    protected WmiContextManager contextManager = null;
    protected WmiClipboardManager clipboardManager = null;

    // Stores the registered listeners for selection change notifications.
    protected ArrayList<WmiSelectionChangeListener> selectionChangeListeners = new ArrayList<WmiSelectionChangeListener>();

    // Performance enhancing things
    private BufferedImage renderImage = null;
    private HashSet<WmiPositionedView> dirtyViews = new HashSet<WmiPositionedView>();

    // G2D stuff
    private G2DAbstractCanvasView.GridProperties gridProperties = new G2DAbstractCanvasView.GridProperties();

    private static final boolean DO_MULTILAYER_DRAW = true;
    private static boolean allowUnsynchronizedLayout = true;

    // Set by whoever is loading the document into this view.
    private boolean loadingFromFile = false;
    private boolean paintSelectionHighlighter = false;

    // Identifies the document view which has focus. If no document has focus,
    // activeDocView shall be null
    private static WmiMathDocumentView activeDocumentView = null;

    // the currently active container view
    private WmiScrollableContainerView activeContainerView = null;

    // used for access to activeContainerView
    private final Object activeContainerAccessLock = new Object();

    // determines whether or not user sees a warning when autoexec is triggered
    private boolean skipAutoexecWarning = false;

    /**
     *
     */
    public WmiMathDocumentView() {
        this(null, null, null);
    }


    /**
     * @param model
     */
    public WmiMathDocumentView(WmiMathDocumentModel model) {
        this(model, null, null);
    }

    /**
     * @param model
     * @param factory
     */
    public WmiMathDocumentView(WmiMathDocumentModel model, WmiViewFactory factory) {
        this(model, factory, null);
    }

    /**
     * @param model
     * @param factory
     * @param selectionManager
     */
    public WmiMathDocumentView(WmiMathDocumentModel model, WmiViewFactory factory,
                               WmiSelectionManager selectionManager) {
        // Add the G2D tool bar changed as a selection change listener.
        this.addSelectionChangeListener(G2DToolbarButtonManager.getInstance());

        // Missing arguments are replaced by defaults: a new empty model, the default view factory
        // and a new selection manager.
        this.model = model != null ? model : new WmiMathDocumentModel();
        WmiViewFactory viewFactory = factory != null ? factory : new WmiDefaultViewFactory();
        this.layoutController = new WmiLayoutController(this, viewFactory);
        this.selectionManager = selectionManager != null ? selectionManager : new WmiSelectionManager();

        this.model.addModelListener(this.layoutController);

        // The root view is built once the model and the layout controller exist. The view factory
        // and selection manager are then given this document as their root.
        this.rootView = createRootView(this.model, this.getDebugName());
        this.rootView.setParentView(this);

        viewFactory.setRootView(this);

        this.selectionManager.setRootView(this);

        // set up a caret automatically.
        this.marker = new WmiCaret(this);

        this.positionHandlers = new ArrayList<WmiPositionUpdateHandler>();
        // From here the painter and handler lists are never null; the remove methods still check.
        this.earlyHighlightPainters = new LinkedList<WmiHighlightPainter>();
        this.highlightPainters = new LinkedList<WmiHighlightPainter>();

        this.getClipboardManager(); // create clipboard manager even if client
        // doesn't request it

        this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, new TreeSet());
        this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, new TreeSet());

        // initialize the color table
        this.initializeColorTable();

        // A null layout manager lets the document own the layout.
        this.setLayout(null);

        this.setOpaque(true);

        this.registerTestKeys();
    }

    /**
     * @return
     */
    public WmiModelListener getLayoutController() {
        return layoutController;
    }

    /**
     * @return
     */
    public PlotExportFactory getPlotExportFactory() {
        return PlotExportFactory.getInstance();
    }

    /**
     * @param contextManager
     */
    public void setContextManager(WmiContextManager contextManager) {
        this.contextManager = contextManager;
    }

    /**
     * @return
     */
    public WmiContextManager getContextManager() {
        return contextManager;
    }

    /**
     * @return
     */
    public WmiDocumentType getDocumentType() {
        return WmiMathDocumentView.DOCUMENT_TYPE_DEFAULT;
    }

    /**
     * @return
     */
    public boolean isDocumentView() {
        return true;
    }

    /**
     * @param model
     */
    public void removeLayoutListener(WmiMathDocumentModel model) {
        model.removeModelListener(layoutController);
    }

    /**
     * @return
     */
    public G2DAbstractCanvasView.GridProperties getGridProperties() {
        return gridProperties;
    }

    /**
     * @param view
     */
    public void appendView(WmiView view) {
        if (rootView != null) {
            rootView.appendView(view);
        }
    }

    /**
     * @param index
     * @return
     */
    public WmiView getChild(int index) {
        WmiView child = null;
        if (rootView != null) {
            child = rootView.getChild(index);
        }
        return child;
    }

    /**
     * @return
     */
    public int getChildCount() {
        return (rootView != null) ? rootView.getChildCount() : 0;
    }

    /**
     * @param view
     * @param index
     */
    public void replaceChild(WmiView view, int index) {
    }

    /**
     * @param index
     */
    public void removeChild(int index) {
    }

    /**
     * @param view
     * @return
     */
    public int indexOf(WmiView view) {
        return (rootView != null) ? rootView.indexOf(view) : -1;
    }

    /**
     * @return
     */
    public WmiModel getModel() {
        return model;
    }

    // Returns the input lock of the model of this document view, or null if there is no model.
    public WmiInputLock getInputLock() {
        return (model != null) ? model.getInputLock() : null;
    }

    /**
     * @throws WmiNoReadAccessException
     */
    public void updateView() throws WmiNoReadAccessException {
        if (rootView != null) {
            // this.zoom holds the document zoom already scaled for screen resolution, except in
            // print views. With a zoom of 100 and a scale factor of 1.5, the stored value is 150.
            // Any change to it invalidates every view, so fonts and metrics are measured again.
            int zoom = getZoom();

            // correct the zoom if we are not viewing the printable output
            if (!isPrintView()) {
                zoom = Math.round(zoom * WmiFontResolver.DPI_SCALE_FACTOR);
            }

            if (zoom != this.zoom) {
                this.zoom = zoom;

                // invalidate all, will force metrics (and everything else) to be
                // recalculated
                invalidateAll(rootView);
            }

            rootView.verifyReadLock();
            rootView.updateView();
        }

        WmiModel model = getModel();
        if (model instanceof WmiMathDocumentModel) {
            // The model must always have active canvas attributes, since the grid spacing is
            // copied from them on every update.
            G2DCanvasAttributeSet activeCanvasAttributes = ((WmiMathDocumentModel) model).getActiveCanvasAttributes();
            gridProperties.setHorizontalSpacing(activeCanvasAttributes.getHorizontalGridSpacing());
            gridProperties.setVerticalSpacing(activeCanvasAttributes.getVerticalGridSpacing());
            gridProperties.setHorizontalFineSpacing(activeCanvasAttributes.getHorizontalFineGridSpacing());
            gridProperties.setVerticalFineSpacing(activeCanvasAttributes.getVerticalFineGridSpacing());
        }
    }

    /**
     * @return
     * @throws WmiNoReadAccessException
     */
    protected int getZoom() throws WmiNoReadAccessException {
        // The model is a WmiMathDocumentModel from the constructor until release.
        WmiMathDocumentModel mathDoc = (WmiMathDocumentModel) getModel();
        return mathDoc.getZoomFactor();
    }

    /**
     * @param bits
     */
    public void markValid(int bits) {
        if (rootView != null) {
            rootView.markValid(bits);
        }
    }

    /**
     * @param bits
     */
    public void markInvalid(int bits) {
        if (rootView != null) {
            rootView.markInvalid(bits);
        }
    }

    /**
     *
     */
    public void release() {
        // Remove the listener for G2D toolbar changes.
        this.removeSelectionChangeListener(G2DToolbarButtonManager.getInstance());

        // Remove the model listeners
        this.model.removeModelListener(layoutController);
        FocusListener[] listeners = this.getFocusListeners();
        for (int i = 0; i < listeners.length; i++) {
            this.removeFocusListener(listeners[i]);
        }

        // Must notify any graphical associations we have that they should
        // release themselves as well.
        this.setPositionMarker(null);
        // Both setters notify listeners (position handlers and selection listeners) while those
        // lists are still filled. The lists are cleared further down.
        this.setSelection(null);

        if (rootView != null) {
            rootView.setParentView(null);
            rootView.release();
            rootView = null;
        }

        if (layoutController != null) {
            layoutController.release();
            layoutController = null;
        }

        if (selectionManager != null) {
            selectionManager.release();
        }

        removeLayoutDecorator();

        // deregister any keystrokes
        this.resetKeyboardActions();

        if (this.clipboardManager != null) {
            this.clipboardManager.release();
            this.clipboardManager = null;
        }

        // Remove the child components on the event dispatch thread only.
        if (SwingUtilities.isEventDispatchThread()) {
            // Off the event dispatch thread the removal is only queued, so embedded components may
            // stay attached for a short time after release returns.
            this.removeAll();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    WmiMathDocumentView.this.removeAll();
                }
            });
        }

        if (positionHandlers != null) {
            positionHandlers.clear();
        }

        if (this.selectionChangeListeners != null) {
            selectionChangeListeners.clear();
        }

        // From here on the view has no model. Methods that dereference the model or rootView
        // without a check must not be called on a released view.
        model = null;
        pendingModelPath = null;
        pendingPositionHandler = null;
        renderImage = null;
    }

    /**
     * @return
     */
    public boolean isLayoutValid() {
        return (rootView.isLayoutValid());
    }

    /**
     * @return
     */
    public boolean isContentValid() {
        return rootView.isContentValid();
    }

    /**
     * @param bits
     */
    public void invalidate(int bits) {
        if (rootView != null) {
            rootView.invalidate(bits);
        }
    }

    /*
      * This prevents the Component.invalidate() call from invalidating the
      * Swing component hierarchy.
      */
    public void invalidate() {
        // It's okay for this method to do nothing. We know for a fact that
        // invalidate() doesn't need to be called as a result of updating the
        // WmiView hierachy
    }

    // invalidates Swing
    protected final void invalidateInternal() {

        // Run at once on the event dispatch thread; on any other thread the same runnable re-posts
        // itself, so the Swing invalidation always happens on that thread. It calls the JComponent
        // version through super, because invalidate() in this class does nothing.
        Runnable invalidateRunnable = new Runnable() {
            public void run() {
                if (EventQueue.isDispatchThread()) {
                    WmiMathDocumentView.super.invalidate();
                } else {
                    SwingUtilities.invokeLater(this);
                }
            }

        };

        invalidateRunnable.run();
    }

    /**
     * @param target
     * @throws WmiNoReadAccessException
     */
    public void invalidateAll(WmiView target) throws WmiNoReadAccessException {
        if (target != null) {
            target.invalidate(1);

            if (target instanceof WmiCompositeView) {
                WmiCompositeView targetComposite = (WmiCompositeView) target;
                for (int i = 0; i < targetComposite.getChildCount(); i++) {
                    invalidateAll(targetComposite.getChild(i));
                }
            }
        }
    }

    /**
     *
     */
    protected void updateBreakWidth() {
        // Step 1. Calculate the linelength
        calculatePendingBreakWidth();

        // break width changed, so we need to relayout the document.
        if (pendingBreakWidth != breakWidth && model != null) {

            // If the read lock is not granted, nothing changes: the old break width stays, and the
            // next call computes the pending width again.
            if (WmiModelLock.readLock(model, false)) {

                try {

                    // We must changed the breakwidth as a synchronous operation. The
                    // revalidateLayout() call relies on it first.
                    breakWidth = pendingBreakWidth;

                    // Step 2. Revalidate the layout
                    revalidateLayout();

                    // Step 3. layout the model
                    layoutView();
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }

            }

        }
    }

    public final void layoutView() {
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) getModel();
        if (docModel != null) {
            // hold the layout until we have the lock on the model
            WmiModelLock.runOnEventQueueWithCurrentLocks(new Layouter(), docModel);
        }
    }

    private class Layouter implements Runnable {
        public void run() {
            layoutImpl();
        }
    }

    // See layoutView, this implements the layout code.
    protected void layoutImpl() {


        // After release both rootView and the model are null, so a layout queued before release
        // ends here.
        if (rootView == null || getModel() == null) {
            return;
        }

        // The read lock spans the break width change and the layout, so the model cannot change
        // while views are measured.
        WmiModelLock.readLock(getModel(), true);

        try {

            // Step 1. Calculate the linelength
            calculatePendingBreakWidth();

            boolean breakWidthChanged = false;
            if (pendingBreakWidth != breakWidth) {
                breakWidthChanged = true;

                // We must changed the breakwidth as a synchronous operation. The
                // revalidateLayout() call relies on it first.
                breakWidth = pendingBreakWidth;

                revalidateLayout();
            }

            // When unsynchronized layout is turned off, the pass also holds the AWT tree lock,
            // which makes it exclusive with Swing work that takes that lock. getNormalScrollMode
            // pairs that setting with the blit scroll mode.
            if (allowUnsynchronizedLayout) {
                syncLayoutView(breakWidthChanged);
            } else {
                synchronized (getTreeLock()) {
                    syncLayoutView(breakWidthChanged);
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.readUnlock(getModel());
        }

    }

    /**
     * One layout pass: lay out the views queued by addDirtyView, then the root if it is still
     * invalid, repaint any area uncovered by shrinking, resize this component and move the
     * embedded Swing components. It is synchronized on the document so two passes never
     * interleave. The simple scroll mode switched on here is put back by paint.
     */
    private synchronized void syncLayoutView(boolean breakWidthChanged) throws WmiNoReadAccessException {

        // Explictly ensure that all the views in the hierarchy have the correct
        // size.
        Container container = getParent();
        JViewport viewPort = container instanceof JViewport ? (JViewport) container : null;
        if (viewPort != null) {
            // Use the simple scroll mode while we do the layout.
            viewPort.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        }

        // Note the current size of the rootview before the layout updates
        int rootViewOldWidth = rootView.getWidth();
        int rootViewOldHeight = rootView.getHeight();

        // Layout all dirty views which are in our dirty list. Layout done
        // here may result in views being dirtied, which must be added afterwards
        // to the dirtyviews list. We need to copy the views in the dirty views
        // list because otherwise we get concurrent modification exceptions.
        WmiPositionedView[] viewsToLayout;
        synchronized (dirtyViews) {
            viewsToLayout = dirtyViews.toArray(new WmiPositionedView[dirtyViews.size()]);
            dirtyViews.clear();
        }

        for (WmiPositionedView nextView : viewsToLayout) {
            // Views whose model is null are dropped from this pass without layout.
            if (nextView.getModel() != null) {
                nextView.layoutView();
            }
        }

        // Ensure all the metrics of the views are up to date
        if (!rootView.isLayoutValid()) {
            layoutRoot();
        }

        // Restore the area below the previous bounds of the document
        // _todo: If the rootview is on the left, this may cause unwanted widening.
        if (rootView.getHeight() < rootViewOldHeight) {

            // Ensure the change is rendered graphically.
            breakWidthChanged = true;

            // Worked example: old height 1000, new height 800, width 600 before and after. The
            // repaint covers y 799 with width 601 and height 202, one pixel beyond each edge of
            // the uncovered strip.
            repaint(0, rootView.getHeight() - 1,
                    Math.max(rootViewOldWidth, rootView.getWidth() + 1),
                    rootViewOldHeight - rootView.getHeight() + 2);
        }

        // If the width of the document has changed, then we need to resynch the selection
        // and paint.
        if (rootView.getWidth() != rootViewOldWidth) {

            // Ensure the change is rendered graphically.
            breakWidthChanged = true;

            if (currentSelection != null) {
                currentSelection.resync();
            }

            repaint();
        }

        // After layout the position of the marker may have changed, so it must be resynced.
        if (breakWidthChanged && marker != null) {
            marker.resync();
        }

        // Step 4. Readjust the rootview
        int rootViewLeftIndent = getRootViewLeftIndent();
        int rootViewRightIndent = rootViewLeftIndent;
        // The width is the wider of the laid-out root and the break width, plus both indents. With
        // a root width of 300, a break width of 490 and the default indent of 5, the document is
        // 500 wide. The viewport size below then raises either dimension if the viewport is
        // larger.
        int rootViewWidth = Math.max(rootView.width, breakWidth) + rootViewLeftIndent + rootViewRightIndent;
        Dimension docSize2 = new Dimension(
                rootViewWidth,
                rootView.height);
        // Position the rootView on the left-hand side.
        rootView.x = rootViewLeftIndent;

        // Set the size of the component to the greater of: the size required
        // to hold the components, the size of the window viewport containing
        // the component.
        Rectangle visibleRegion = getVisibleRegion();
        if (visibleRegion != null) {
            docSize2.height = Math.max(docSize2.height, visibleRegion.height);
            docSize2.width = Math.max(docSize2.width, visibleRegion.width);
        }

        // docSize is the size applied by the previous pass, so setSize and the repaints below run
        // only when the computed size differs from it.
        if (docSize == null || docSize.height != docSize2.height || docSize.width != docSize2.width) {
            Dimension oldDocSize = docSize;
            docSize = docSize2;
            this.setSize(docSize);

            // A change in width impacts most of the document, so we repaint it
            // all.  A change in height only impacts the end.  Both can occur at
            // the same time.  In which case, the width change impacts the height
            // change, so just repaint the whole thing.
            if (oldDocSize != null) {
                if (oldDocSize.width != docSize2.width) {
                    repaint();
                } else if (docSize2.height > oldDocSize.height) {
                    // Height-only growth: with an old height of 800 and a new height of 1000 at
                    // width 600, the repaint starts at y 799 and covers 601 by 202 pixels.
                    repaint(0, oldDocSize.height - 1,
                            docSize2.width + 1,
                            docSize2.height - oldDocSize.height + 2);
                }
            }
        }

        // Invoke paintDirty() before invoking layoutComponents(). If the picture
        // has been scrolled out of view then not calling paintDirty() first
        // before layoutComponents() results in images drawn at negative
        // infinity.
        rootView.paintDirty();

        layoutComponents();

        // Layout the LayoutDecorator view also, if its visible
        if (layoutDecorator != null && layoutDecorator.isVisible()) {
            layoutDecorator.layoutView();
            layoutDecorator.repaint();
        }

    }

    // Causes the root views to recalculate their layout. Operates under a read lock on
    // the model.
    private synchronized void layoutRoot() throws WmiNoReadAccessException {
        rootView.layoutView();
    }

    /**
     * Moves each child component to the absolute position of the view it belongs to.
     */
    protected void layoutComponents() {
        // Only JComponent children carrying a WmiPositionedView under COMPONENT_VIEW_PROPERTY are
        // moved; other children keep their location. An optional Point under
        // COMPONENT_OFFSET_PROPERTY shifts the child from the view's absolute offset.
        for (int i = 0; i < getComponentCount(); i++) {
            Component child = getComponent(i);

            if (child instanceof JComponent) {
                JComponent childJComponent = (JComponent) child;
                Object property = childJComponent.getClientProperty(COMPONENT_VIEW_PROPERTY);

                if (property instanceof WmiPositionedView) {
                    WmiPositionedView childView = (WmiPositionedView) property;
                    Point childLocation = WmiViewUtil.getAbsoluteOffset(childView);

                    Point offset = (Point) childJComponent.getClientProperty(COMPONENT_OFFSET_PROPERTY);
                    if (offset != null) {
                        childLocation.x += offset.x;
                        childLocation.y += offset.y;
                    }

                    // The location is set only when it differs, which avoids needless moves of the
                    // child.
                    if (!child.getLocation().equals(childLocation)) {
                        child.setLocation(childLocation);
                    }
                }
            }
        }
    }

    /**
     * Returns the number of pixels that the rootview should be indented to the
     * right, from the left-hand side of this documentview
     */
    protected int getRootViewLeftIndent() {
        return WmiMathDocumentView.DEFAULT_INDENT;
    }

    /**
     *
     */
    public void paintDirty() {
        if (rootView == null) {
            return;
        }

        rootView.paintDirty();
    }

    /**
     *
     */
    public void checkRepaint() {
        if (rootView == null) {
            return;
        }
        rootView.checkRepaint();
    }

    /**
     *
     */
    public void resetPaintFlags() {
        if (rootView == null) {
            return;
        }
        rootView.resetPaintFlags();
    }

    /**
     *
     */
    public void forceRepaint() {
        if (rootView == null) {
            return;
        }
        rootView.forceRepaint();
    }

    /**
     * @return
     */
    public boolean getCheckRepaint() {
        return rootView != null ? rootView.getCheckRepaint() : false;
    }

    /**
     * @return
     */
    public boolean getForceRepaint() {
        return rootView != null ? rootView.getForceRepaint() : false;
    }

    /**
     * The preferred size is the current size of the component.
     */
    public Dimension getPreferredSize() {
        // This equals the size applied by the last layout pass, so the viewport follows
        // syncLayoutView rather than a computed preferred size.
        return new Dimension(this.getWidth(), this.getHeight());
    }

    /**
     * @param level
     * @return
     * @throws WmiNoReadAccessException
     */
    public String debugPrint(int level) throws WmiNoReadAccessException {
        return rootView != null ? rootView.debugPrint(level) : "";
    }

    /**
     * @return
     */
    public String getDebugName() {
        return "Document";
    }

    public WmiLayeredPane getLayeredPane() {
        WmiLayeredPane layeredPane = null;
        JLayeredPane base = JLayeredPane.getLayeredPaneAbove(this);
        if (base instanceof WmiLayeredPane) {
            layeredPane = (WmiLayeredPane) base;
        }

        return layeredPane;
    }

    public void mayCloseOverlay() {
        final WmiLayeredPane layeredPane = getLayeredPane();
        if (layeredPane == null) {
            return;
        }

        // A matching plot layer is left open. A mismatched one is closed and reopened for the
        // focused view. Outside a plot region the layer is always hidden.
        if (WmiTaskTemplateUtil.isPlotExplorer(focusView)) {
            // if the plot in the plot layer isn't the correct plot, then close the plot layer
            // so that the correct plot can be loaded
            if (!WmiTaskTemplateUtil.isMatchingPlotExplorer(focusView, layeredPane)) {
                layeredPane.hidePlotLayer();

                // close and then open again
                mayShowOverlay(focusView);
            }
        } else {
            // if we are not in the plot region, then no overlay region should be shown
            layeredPane.hidePlotLayer();
        }


    }

    public void mayShowOverlay(final WmiView view) {
        final WmiLayeredPane layeredPane = getLayeredPane();
        final WmiTaskRegionModel plotExplorer = WmiTaskTemplateUtil.getPlotExplorer(view);
        if (isShowOverlay(layeredPane, plotExplorer)) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    // show overlay only if still relevant
                    if (view == focusView) {
                        if (isShowOverlay(layeredPane, plotExplorer)) {
                            layeredPane.setFocusCode(plotExplorer.getFocusAction());
                            layeredPane.setLoading();
                            plotExplorer.doFocusAction();
                        }
                    }

                }
            });
        }
    }

    protected boolean isShowOverlay(WmiLayeredPane layeredPane, WmiTaskRegionModel plotExplorer) {

        return (plotExplorer != null) &&
                (layeredPane != null) &&
                (layeredPane.getPlotLayer() != null) &&
                !layeredPane.getPlotLayer().isVisible() &&
                !layeredPane.isLoading();

    }

    /**
     * @return
     */
    public WmiCompositeView getParentView() {
        return null;
    }

    /**
     * @param parent
     */
    public void setParentView(WmiCompositeView parent) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return
     */
    public boolean isStandard2DMode() {
        return this.model.isStandard2DMode();
    }

    /**
     * @param flag
     */
    public void setStandard2DMode(boolean flag) {
        this.model.setStandard2DMode(flag);
    }

    /**
     * @return
     */
    public boolean isLineWrap() {
        return true;
    }

    /**
     * @return
     */
    public Insets getAutoscrollInsets() {
        Rectangle bounds = getVisibleRegion();
        return (bounds != null) ?
                new Insets(bounds.y + SCROLL_INSETS.top, bounds.x + SCROLL_INSETS.left,
                        bounds.y + bounds.height - SCROLL_INSETS.bottom, bounds.x + bounds.width - SCROLL_INSETS.right) :
                null;
    }

    /**
     * Scroll as needed
     * @param p the mouse location
     */
    public void autoscroll(Point p) {
        // _todo: scrolling when we are at the top of the document

        Rectangle visibleRegion = getVisibleRegion();
        int scrollDelta = 0;
        if (visibleRegion != null) {
            // Worked example: a visible region at y 200 with height 400 scrolls up when the point
            // is above 208 and down when it is below 592, 15 pixels at a time.
            if (p.y < visibleRegion.y + SCROLL_INSETS.top) {
                scrollDelta = -SCROLL_INCREMENT;
            } else if (p.y > visibleRegion.y + visibleRegion.height - SCROLL_INSETS.bottom) {
                scrollDelta = SCROLL_INCREMENT;
            }

            if (scrollDelta != 0) {
                visibleRegion.y += scrollDelta;

                if (visibleRegion.y < 0) {
                    visibleRegion.y = 0;
                }

                // The new top is kept between 0 and the content height minus the visible height.
                // Content shorter than the viewport keeps it at 0.
                int newViewHeight = (rootView != null ? rootView.getHeight() : this.getHeight()) - visibleRegion.height;
                if (newViewHeight < 0) {
                    newViewHeight = 0;
                }

                if (visibleRegion.y > newViewHeight) {
                    visibleRegion.y = newViewHeight;
                }

                setScrollPosition(visibleRegion.x, visibleRegion.y);
            }
        }
    }

    public void autocheckSyntax(String string) {

    }

    /**
     * @return
     */
    public WmiClipboardManager getClipboardManager() {
        if (clipboardManager == null) {
            clipboardManager = new WmiClipboardManager(this);
        }
        return clipboardManager;
    }

    /**
     * @return
     */
    public G2DDrawingContext getDrawingContext() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return
     */
    public G2DToolContext getDrawingToolContext() {
        return this.getDrawingContext().getToolContext();
    }

    /**
     * @param offset
     */
    public void setPositionMarker(int offset) {
        if (rootView != null) {
            rootView.setPositionMarker(offset);
        }
    }

    /**
     * @return
     */
    public int getBaseline() {
        int baseline = 0;

        if (rootView != null) {
            baseline = rootView.getBaseline();
        }

        return baseline;
    }

    /**
     * @param baseline
     */
    public void setBaseline(int baseline) {
        if (rootView != null) {
            rootView.setBaseline(baseline);
        }
    }

    /**
     * @param x
     */
    public void setHorizontalOffset(int x) {
        if (rootView != null) {
            rootView.setHorizontalOffset(x);
        }
    }

    /**
     * @param y
     */
    public void setVerticalOffset(int y) {
        if (rootView != null) {
            rootView.setVerticalOffset(y);
        }
    }

    /**
     * @return
     */
    public int getHorizontalOffset() {
        int hOffset = 0;

        if (rootView != null) {
            hOffset = rootView.getHorizontalOffset();
        }

        return hOffset;
    }

    /**
     * @return
     */
    public int getVerticalOffset() {
        int vOffset = 0;

        if (rootView != null) {
            vOffset = rootView.getVerticalOffset();
        }

        return vOffset;
    }

    /**
     * @param point
     * @return
     */
    public WmiPositionedView getChildView(Point point) {
        WmiPositionedView child = null;

        if (rootView != null) {
            child = rootView.getChildView(point);
        }

        return child;
    }

    /**
     * @param direction
     * @param point
     * @return
     */
    public WmiPositionedView getViewForNavigation(int direction, Point point) {
        return getNearestChildView(point);
    }

    /* This method is here to allow X,Y hit-testing on an entire workbook, which
      * is implemented as a set of document views, which will call this method */
    public WmiPositionedView getNearestChildView(Point point) {
        WmiPositionedView child = null;

        if (rootView != null) {
            child = rootView.getNearestChildView(point);
        }

        return child;
    }

    /**
     * @param height
     */
    public void setHeight(int height) {
        // The decorator's height follows the document's height here and in setSize.
        if (rootView != null) {
            rootView.setHeight(height);
        }
        if (layoutDecorator != null) {
            layoutDecorator.setHeight(height);
        }
    }

    /**
     * @param width
     * @param height
     */
    public void setSize(int width, int height) {
        super.setSize(width, height);
        if (layoutDecorator != null) {
            layoutDecorator.setHeight(height);
        }
    }

    /**
     * @param width
     */
    public void setWidth(int width) {
        if (rootView != null) {
            rootView.setWidth(width);
        }
    }

    /**
     * Returns true if the y coordinate is below the rootView
     * @param y
     * @return
     */
    public boolean isBelowDocument(int y) {
        if (rootView != null) {
            return y > rootView.getHeight();
        }
        return false;
    }

    /**
     * @return
     */
    public WmiMathDocumentView getDocumentView() {
        return this;
    }

    // Override this method in subclasses to disable backing store on a case
    // by case basis.
    protected boolean isBackingStoreEnabled() {
        // backing store is disabled on Mac, and whenever there is a selection
        return RuntimePlatform.isMac() ? false : getSelection() == null;
    }

    public void draw(final Graphics g, WmiRenderContext context, Rectangle extent) {
        Graphics offScreenGraphics = null;
        Graphics gForRendering = g;
        // Backing store draws into an off-screen image first. The image is only ever replaced by a
        // larger one and is reused while it is at least as large as extent.
        boolean backingStoreEnabled = isBackingStoreEnabled();

        if (backingStoreEnabled && (renderImage == null ||
                (renderImage.getWidth() < extent.width || renderImage.getHeight() < extent.height))) {
            renderImage = GraphicsEnvironment
                    .getLocalGraphicsEnvironment()
                    .getDefaultScreenDevice()
                    .getDefaultConfiguration()
                    .createCompatibleImage(extent.width, extent.height);
        }

        if (renderImage != null && backingStoreEnabled) {
            offScreenGraphics = renderImage.createGraphics();
            // The translation puts the top-left corner of extent at (0, 0) in the image.
            offScreenGraphics.translate(-extent.x, -extent.y);
            gForRendering = offScreenGraphics;
        }

        // If there is a view to draw, and an area to draw into, then do it...
        if (rootView != null && extent != null) {
            int paintX = extent.x;
            int paintY = extent.y;
            int paintWidth = extent.width;
            int paintHeight = extent.height;

            context.drawStringsWithGlyphVectors(false);
            WmiFontMetrics.setRenderingHints((Graphics2D) gForRendering);

            // First, fill in the background
            Color origColor = g.getColor();
            Rectangle clipRect = g.getClipBounds();
            // ONLY fill the background if our JComponent is opaque!
            if (isOpaque()) {
                gForRendering.setColor(getColor(BACKGROUND_COLOR_INDEX));
                if (clipRect != null) {
                    // Worked example: an extent of (0, 100, 800, 600) and a clip of (0, 300, 800,
                    // 100) give a fill area of (0, 300, 800, 100). When the component is not
                    // opaque this narrowing is skipped, and the whole extent is copied back below.
                    paintX = Math.max(extent.x, clipRect.x);
                    paintY = Math.max(extent.y, clipRect.y);
                    paintWidth = Math.min(extent.x + extent.width, clipRect.x + clipRect.width) - paintX;
                    paintHeight = Math.min(extent.y + extent.height, clipRect.y + clipRect.height) - paintY;
                }

                if (paintWidth > 0 && paintHeight > 0) {
                    gForRendering.fillRect(paintX, paintY, paintWidth, paintHeight);
                }
            }

            // Now, draw the contents, in the already established clipping world
            if (DO_MULTILAYER_DRAW) {
                // Draw the non-glue layer. Hi-lights will show up on this layer.
                context.setActiveLayer(1);
                // Layer 1 goes first, then the early painters and any bottom-layer selection
                // highlight, so the second pass for layer 2 draws over all of them.
                rootView.draw(gForRendering, context, extent);
                context.setActiveRegionAccumulator(null);

                if (this.earlyHighlightPainters != null) {
                    for (WmiHighlightPainter nextEarlyPainter : earlyHighlightPainters) {
                        nextEarlyPainter.paint(gForRendering);
                    }
                }

                // If the selection is drawn on the bottom layer, we may have just
                // drawn over it. Re-draw it on top
                WmiSelection activeSelection = this.getSelection();
                WmiHighlightPainter highlightPainter = null;
                if (activeSelection != null) {
                    highlightPainter = activeSelection.getSelectionHighlighter();
                }

                // drawing layer 0: bottom layer
                if (paintSelectionHighlighter && highlightPainter != null &&
                        highlightPainter.getDrawingLayer() == 0) {
                    paintSelectionHighlightInContext(gForRendering);
                }

                gForRendering.setColor(origColor);

                if (clipRect != null) {
                    gForRendering.clipRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
                }

                // Now, tell rootView that it needs to draw the glue
                context.setActiveLayer(2);
                context.addActiveLayer(32768);
                rootView.draw(gForRendering, context, extent);

                // drawing layer 1: top layer
                if (paintSelectionHighlighter && highlightPainter != null &&
                        highlightPainter.getDrawingLayer() == 1) {
                    paintSelectionHighlightInContext(gForRendering);
                }
            }

            // Reset the clip to the original
            gForRendering.setClip(null);

            // These painters run with no clip at all, so they can paint outside the area being
            // repainted. The original clip is restored right after.
            if (highlightPainters != null) {
                for (WmiHighlightPainter nextPainter : highlightPainters) {
                    nextPainter.paint(gForRendering);
                }
            }

            gForRendering.setClip(clipRect);

            if (offScreenGraphics != null) {
                offScreenGraphics.dispose();

                // With the numbers above, the source (0, 200) to (800, 300) in the image goes to
                // the destination (0, 300) to (800, 400). Transparent image pixels come out white.
                g.drawImage(renderImage, paintX, paintY, paintX + paintWidth, paintY + paintHeight,
                        paintX - extent.x, paintY - extent.y, paintX - extent.x + paintWidth, paintY - extent.y + paintHeight, Color.WHITE, null);
            }
        }
    }

    private void updatePaintSelectionHighlighter() {
        WmiSelection activeSelection = this.getSelection();
        WmiHighlightPainter highlightPainter = null;
        // draw reads this flag, so paint refreshes it before drawing. It stays false when there is
        // no selection or no highlighter.
        this.paintSelectionHighlighter = false;

        if (activeSelection != null) {
            highlightPainter = activeSelection.getSelectionHighlighter();
        }

        if (activeSelection == null || highlightPainter == null) {
            return;
        }


        // Suppress the selection highlight if the selection is entirely within
        // this container
        boolean selectionIsWithinContainer = false;
        WmiModelPosition start = activeSelection.getIntervalStart();
        WmiModelPosition end = activeSelection.getIntervalEnd();
        if (start != null && end != null && getModel() != null) {
            WmiView startView = null, endView = null;

            // If the read lock is not granted at once, both views stay null and the selection is
            // treated as not lying inside a sub-container.
            if (WmiModelLock.readLock(getModel(), false)) {
                try {
                    startView = WmiViewUtil.modelToView(this, start.getModel(), start.getOffset());
                    endView = WmiViewUtil.modelToView(this, end.getModel(), end.getOffset());
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(getModel());
                }
            }

            if (startView != null && endView != null) {
                WmiScrollableContainerView startContainer =
                        WmiViewUtil.findEnclosingContainer(startView);
                if (startContainer != null && !startContainer.isDocumentView() &&
                        WmiViewUtil.findEnclosingContainer(endView) == startContainer) {
                    selectionIsWithinContainer = true;
                }
            }
        }

        // The highlight is painted here when this document is the active container, or when the
        // selection fully covers the active container, and in both cases only if the selection
        // does not sit inside a single sub-container.
        boolean thisActive = (this.activeContainer() == this);
        boolean activeContainsThis = (thisActive) ? false : selectionIncludesContainer(this.activeContainer());

        // Paint the selection in the context if this document is the active container,
        // or the selection includes the active container, and the selection is not
        // entirely within a sub-container.
        this.paintSelectionHighlighter = ((thisActive) || activeContainsThis) &&
                !selectionIsWithinContainer;
    }

    // Returns the model tree area that will be deleted when a vertical
    // rectangular selection is deleted.
    public WmiCompositeModel getDeleteBoundary(WmiCompositeModel modelToDelete) throws
            WmiNoReadAccessException {
        // The base implementation of this method returns null.
        // It is up to derived concrete implementations to provide the boundary.
        return null;
    }

    // Overriding the doLayout() method so that nothing happens. This prevents the default
    // layout manager from moving (or anything) components in this container.
    public void doLayout() {

    }

    /**
     * @param event
     */
    public void notifyMousePressed(MouseEvent event) {
        // reset the active edit container
        G2DDrawingContainerView.resetActiveEditOnFocusLoss(event);
    }

    /**
     * @return
     */
    public Point getContainerOffset() {
        return CONTAINER_OFFSET;
    }

    /**
     * @return
     */
    public boolean mergeFragmentsOnUpdate() {
        return false;
    }

    public void addHighlightPainter(WmiHighlightPainter painter) {
        if (!this.highlightPainters.contains(painter)) {
            this.highlightPainters.add(painter);
        }
    }

    public void removeHighlightPainter(WmiHighlightPainter painter) {
        if (this.highlightPainters != null) {
            this.highlightPainters.remove(painter);
        }
    }

    public void addEarlyHighlightPainter(WmiHighlightPainter painter) {
        if (!this.earlyHighlightPainters.contains(painter)) {
            this.earlyHighlightPainters.add(painter);
        }
    }

    public void removeEarlyHighlightPainter(WmiHighlightPainter painter) {
        if (this.earlyHighlightPainters != null) {
            this.earlyHighlightPainters.remove(painter);
        }
    }

    /**
     * @param event
     */
    public void inputMethodTextChanged(InputMethodEvent event) {
    }

    /**
     * @param event
     */
    public void caretPositionChanged(InputMethodEvent event) {
    }

    /**
     * Pass on the the appropriate methods to the marker
     */
    public void focusGained(FocusEvent e) {
        if (marker != null) {
            marker.show();
        }
    }

    /**
     * Pass on the appropriate methods to the marker
     * @param e
     */
    public void focusLost(FocusEvent e) {

        if (marker != null) {

            // Generally, we only care about focus loss to update the caret.  However,
            // resizer positions must lose focus if the focus is moved outside of
            // the overall JComponent (e.g. from the worksheet to any other JComponent
            // or MDI child)
            boolean removeMarker = true;
            // A caret is always hidden. Other markers, such as resize handles, stay when focus
            // moves to a component under the same root pane, and are hidden only when focus leaves
            // that pane.
            if (!(marker instanceof WmiCaret)) {
                Component oppositeComponent = e.getOppositeComponent();
                if ((oppositeComponent instanceof JComponent) &&
                        this.getRootPane() == ((JComponent) oppositeComponent).getRootPane()) {
                    removeMarker = false;
                }
            }

            if (removeMarker) {
                marker.hide();
            }

            if (marker instanceof WmiEightPointResizer) {
                // Ensure that any views that have previously been resized or moved in the document
                // are updated.
                this.getDrawingContext().notifyBoundedViewLostFocus();
                this.getMouseListener().setDragViewToReceiveMove(false);
            }
        }
    }

    /**
     * @return
     * @throws WmiNoReadAccessException
     */
    public WmiParagraphModel getCurrentParagraphModel()
            throws WmiNoReadAccessException {
        WmiModel current = null;
        WmiParagraphModel paragraph = null;

        // If we haven't been initialized yet, there is no paragraph model...
        if (marker != null) {
            // The result is null when there is no marker, when the marker has no view, or when no
            // paragraph ancestor exists.
            WmiView view = marker.getView();

            // If the view is null, then the current model has nothing to get a paragraph
            // model from...
            if (view != null) {
                current = view.getModel();

                // If we are not pointing to paragraph Model, find the first
                // ancestor that is a paragraph model.
                if (!(current instanceof WmiParagraphModel)) {
                    current = WmiModelSearcher.findFirstAncestor(current,
                            WmiModelSearcher.matchModelTag(WmiModelTag.PARAGRAPH));
                }

                if (current instanceof WmiParagraphModel) {
                    paragraph = (WmiParagraphModel) current;
                }


            }
        }

        return paragraph;
    }

    public void resetSelectionOnUpdate() throws WmiNoReadAccessException {
        pendingSelectionReset = true;

        // Remember the start of the current selection as the pending model path, so
        // that the caret is restored there once the selection is reset.
        pendingModelPath = null;
        if (this.currentSelection != null) {
            WmiModelPosition position = this.currentSelection.getIntervalStart();
            WmiModel model = (position != null) ? position.getModel() : null;
            int offset = (position != null) ? position.getOffset() : 0;

            // The offset is pushed after the model's own path. A pending handler is dropped only
            // when a start position exists; otherwise an earlier handler still takes precedence in
            // updateNotify.
            if (model != null) {
                pendingModelPath = new WmiModelPath(model);
                pendingModelPath.push(offset);
                pendingPositionHandler = null;
            }
        }
    }

    public void setPendingPositionUpdateHandler(WmiPositionUpdateHandler handler) {
        pendingPositionHandler = handler;
    }

    public void setPendingPosition(WmiModelPosition position) {
        setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(this, position));
    }

    public void setPendingPosition(WmiModel model, int offset) {
        WmiModelPosition position = new WmiModelPosition(model, offset);
        setPendingPosition(position);
    }

    public void addPositionUpdateHandler(WmiPositionUpdateHandler positionUpdateHandler) {
        if (!positionHandlers.contains(positionUpdateHandler)) {
            positionHandlers.add(positionUpdateHandler);
        }
    }

    public void removePositionUpdateHandler(WmiPositionUpdateHandler positionUpdateHandler) {
        positionHandlers.remove(positionUpdateHandler);
    }

    public WmiMathBoundsHighlightPainter getMathHighlightPainter() {
        for (WmiPositionUpdateHandler next : positionHandlers) {
            if (next instanceof WmiMathBoundsHighlightPainter) {
                return (WmiMathBoundsHighlightPainter) next;
            }
        }

        return null;
    }

    private void dispatchPositionUpdate() {
        WmiMathDocumentModel model = (WmiMathDocumentModel) getModel();
        if (model != null) {
            WmiModelLock.readLock(model, true);

            try {
                // Handlers run from the most recently added to the oldest. Walking backwards by
                // index also lets a handler remove itself during its call without the others being
                // skipped.
                for (int i = positionHandlers.size() - 1; i >= 0; i--) {
                    WmiPositionUpdateHandler nextHandler = positionHandlers.get(i);
                    nextHandler.updatePosition();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
    }

    public void updateNotify() {
        WmiMathDocumentModel model = (WmiMathDocumentModel) getModel();
        if (model != null) {
            WmiModelLock.readLock(model, true);

            try {
                // If this handler is not null, then it presides over all other
                // caret positioning
                if (pendingPositionHandler != null) {
                    pendingPositionHandler.updatePosition();
                } else {

                    if (pendingSelectionReset) {
                        if (pendingModelPath != null) {
                            // The model may have changed since the path was recorded, so the path
                            // is clamped to an existing position first.
                            pendingModelPath = adjustModelPath(pendingModelPath);
                            // scroll mode 0: no scrolling
                            updatePosition(pendingModelPath, 0);
                        }

                        this.setSelection(null);
                    }

                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }

        // The pending state is cleared even when there is no model or reading failed, so a stale
        // path or handler never applies to a later update.
        pendingSelectionReset = false;
        pendingModelPath = null;
        pendingPositionHandler = null;
    }

    /**
     * @param targetView
     * @param mouseEvent
     */
    public void notifyPopupRequest(WmiView targetView, MouseEvent mouseEvent) {
        if (targetView instanceof WmiPositionedView) {
            // The caret moves to the click only when the click is outside the highlight and not on
            // the marker's view. A popup request inside a selection keeps that selection.
            if (!isInHighlight(mouseEvent, (WmiPositionedView) targetView) &&
                    (marker == null || marker.getView() != targetView)) {
                // Prior to showing the popup, we need to ensure that selection and
                // caret are visible.
                WmiMathDocumentMouseListener.snapToNearestView(mouseEvent, targetView);
                if (getSelection() != null) {
                    WmiMathDocumentMouseListener.updateSelection(mouseEvent);
                }
            }
        }
    }

    public void notifyUsing3DSoftwareRenderer() {
        return;
    }

    // Calculates the pending width in pixels that the WmiMathDocumentView is capable
    // of drawing to without going past the width of its viewable area.
    protected void calculatePendingBreakWidth() {
        // The 10 pixels equal twice the default indent of 5 that syncLayoutView adds. A 510 pixel
        // viewport therefore gives a break width of 500 and a document exactly 510 wide. Outside a
        // viewport the previous pending width is kept. A result of zero or less, from a viewport
        // narrower than 11 pixels, falls back to DEFAULT_BREAK_WIDTH.
        Container container = getParent();

        if (container instanceof JViewport) {
            pendingBreakWidth = ((JViewport) container).getViewRect().width - 10;
        }

        if (pendingBreakWidth <= 0) {
            pendingBreakWidth = DEFAULT_BREAK_WIDTH;
        }
    }

    /**
     * @param model
     * @param debugName
     * @return
     */
    protected WmiArrayCompositeView createRootView(WmiModel model, String debugName) {
        WmiRowView rowView = new WmiRowView(model, this, debugName);
        return rowView;
    }

    private void registerTestKeys() {
        // This registers keys for testing the debugprint functions in
        // WmiModel and WmiView.
        this.registerKeyboardAction(new DebugPrintAction(this, false, true),
                "Debug-Print-Light-Views",
                KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.ALT_MASK | InputEvent.SHIFT_MASK, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        this.registerKeyboardAction(new DebugPrintAction(this, true, true),
                "Debug-Print-Verbose-Views",
                KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.ALT_MASK | InputEvent.SHIFT_MASK, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        this.registerKeyboardAction(new DebugPrintAction(this, false, false),
                "Debug-Print-Light",
                KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.ALT_MASK, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        this.registerKeyboardAction(new DebugPrintAction(this, true, false),
                "Debug-Print-Verbose",
                KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.ALT_MASK, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * @return
     */
    protected WmiInputMethodRequestHandler createInputMethodRequestHandler() {
        WmiInputMethodRequestHandler handler = null;

        // Only create the input method request handler on Windows and Mac.
        if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()) {
            handler = new WmiInputMethodRequestHandler(this);
        }

        return handler;
    }

    /**
     * Set the view that has focus. It is used for command dispatching and will
     * be the target of commands.
     *
     * @param focusedView
     */
    public void setFocusedView(WmiView focusedView) {
        this.focusView = focusedView;
        if (this.focusView != null) {

            //Don't try to request focus for a component in the hierarchy if the document doesn't
            //Have focus and the component doesn't want to get focus.
            boolean shouldRequestFocus = !hasFocus();
            if (this.focusView instanceof WmiPositionedView) {
                WmiPositionedView positionedView = (WmiPositionedView) this.focusView;
                Point asbolute = WmiViewUtil.getAbsoluteOffset(positionedView);
                asbolute.x += positionedView.getWidth() / 2;
                asbolute.y += positionedView.getHeight() / 2;

                Component componentAt = this.getComponentAt(asbolute);
                if (componentAt != null && componentAt != this) {
                    shouldRequestFocus = false;
                }
            }

            if (shouldRequestFocus && getActiveDocumentView() == this) {
                this.requestFocusInWindow();
            }

            // Show the plot overlay for the focused view, if there is one
            mayShowOverlay(this.focusView);
        }
    }

    /**
     * Gets the view that has focus. It is used for command
     * dispatching and will be the target of commands.
     */
    public WmiView getFocusedView() {
        return this.focusView;
    }

    /**
     *
     */
    public void notifyMarkerPositionChanged() {
        // Notify the context manager, which will keep the menu and tool bars in sync
        if (contextManager != null) {
            contextManager.positionChangeNotification(this);
        }

        dispatchPositionUpdate();
    }

    /**
     * @param childModel
     * @return
     * @throws WmiNoReadAccessException
     */
    public WmiFontAttributeSet getSpecialFormattingAttributeSet(WmiModel childModel)
            throws WmiNoReadAccessException {
        return null;
    }

    /**
     * @return
     */
    public Point getLastMousePoint() {
        return null;
    }

    /**
     * @return
     */
    public WmiView getDragSourceView() {
        return null;
    }

    /**
     * @return
     */
    public WmiView getDropTargetView() {
        return null;
    }

    /**
     * @param srcModel
     * @param position
     */
    public void notifyDragAndDropComplete(WmiModel srcModel, Point position) {
    }

    /**
     * @param view
     */
    public void notifyViewLostFocus(WmiView view) {
        this.getDrawingContext().notifyBoundedViewLostFocus();
    }

    /**
     * @return
     */
    public WmiMathDocumentMouseListener getMouseListener() {
        return null;
    }

    /**
     * @return
     */
    public WmiMathDocumentKeyListener getKeyListener() {
        return null;
    }

    /**
     * @return
     */
    public WmiViewFactory getViewFactory() {
        return (layoutController != null) ? layoutController.getViewFactory() : null;
    }

    /**
     * @return
     */
    public WmiSelectionManager getSelectionManager() {
        return selectionManager;
    }

    /**
     * Returns the position marker if it is a caret, otherwise null.
     *
     * @return
     */
    public WmiCaret getCaret() {
        return (marker instanceof WmiCaret) ? (WmiCaret) marker : null;
    }

    /**
     * @return
     */
    public WmiPositionMarker getPositionMarker() {
        return marker;
    }

    /**
     * tells the document that the marker is currently in a view within a container within the document.
     * @return Boolean
     */
    public boolean isMarkerInSubcontainer() {

        boolean markerInSubcontainer = false;

        if (marker != null) {
            WmiPositionedView markerView = marker.getView();

            if (null != markerView) {
                markerInSubcontainer = WmiViewUtil.isInSubcontainer(markerView);
            }
        }

        return markerInSubcontainer;
    }

    public boolean isAutoIndent() {
        return WmiInsertTokenCommand.USE_CODE_EDITOR;
    }

    /**
     * @param marker
     */
    public void setPositionMarker(WmiPositionMarker marker) {
        // The old marker is hidden before it is replaced. Position listeners are notified even
        // when the new marker is null or the same object.
        if (this.marker != null) {
            this.marker.hide();
        }

        this.marker = marker;

        if (this.marker != null) {
            this.marker.show();
        }

        notifyMarkerPositionChanged();
    }

    // Given a model path, this method clamps that path so that it points to a 
    // valid model position in this document view.
    protected WmiModelPath adjustModelPath(WmiModelPath modelPath) throws WmiNoReadAccessException {
        // Worked example: take the path [2, 5] against a root with three children. Its child 2 is
        // a composite of four children, and the last of those is a text model of length 7. Level 0
        // keeps index 2. At level 1, index 5 is past the four children, so the path continues down
        // the last child at each level. On reaching text it ends at the text length, giving [2, 3,
        // 7]. A path that stays within the child counts at every level, or that reaches a
        // non-composite model before its last index, is returned as the very same object, not a
        // copy.
        WmiModelPath returnModelPath = modelPath;

        WmiCompositeModel model = (WmiCompositeModel) getModel();

        int modelPathDepth = modelPath.depth();
        int[] newModelPathIndices = new int[modelPathDepth];

        // Do a depth first descent into the tree defined by the model path
        // If at any point the index in the model path is greater than or equal to
        // the child count of the current level, then we continue the model path
        // down the right-hand branch of the model tree until we hit a leaf node
        // (or empty composite)
        for (int i = 0; i < modelPathDepth; i++) {
            int currentPathIndex = modelPath.peek(i);
            if (currentPathIndex >= model.getChildCount()) {
                int pathIncrement = i;

                // An empty composite: step back up to its parent.
                if (model.getChildCount() == 0) {
                    model = model.getParent();
                    pathIncrement--;
                }

                // Clamp the model path
                while (model.getChildCount() > 0) {
                    // Grow the index buffer when it might overflow
                    if (pathIncrement + 1 >= modelPathDepth) {
                        // Each pass may write two entries, a child index and then a text length,
                        // so the check keeps room for both. After growing, modelPathDepth holds
                        // the buffer length rather than the original depth. Nothing reads it as a
                        // depth again, because the outer loop is left by the break below.
                        int newLength = 2 * modelPathDepth;
                        int[] newPath = new int[newLength];
                        System.arraycopy(newModelPathIndices, 0, newPath, 0, modelPathDepth);
                        modelPathDepth = newLength;
                        newModelPathIndices = newPath;
                    }

                    int currentChildIndex = model.getChildCount() - 1;

                    newModelPathIndices[pathIncrement++] = currentChildIndex;
                    WmiModel childModel = model.getChild(currentChildIndex);
                    if (childModel instanceof WmiCompositeModel) {
                        model = (WmiCompositeModel) childModel;
                    } else {
                        // Symbol Models do not handle -1 offsets when looking
                        // for a view from a model path
                        if (childModel instanceof WmiTextModel) {
                            int length = ((WmiTextModel) childModel).getLength();
                            newModelPathIndices[pathIncrement++] = length;
                        }
                        break;
                    }
                }

                // Generate the model path that will be returned
                returnModelPath = new WmiModelPath();
                // Only the first pathIncrement entries of the buffer were written; anything beyond
                // them is unused.
                for (int j = 0; j < pathIncrement; j++) {
                    returnModelPath.push(newModelPathIndices[j]);
                }
                break;
            } else {
                newModelPathIndices[i] = currentPathIndex;
                WmiModel childModel = model.getChild(currentPathIndex);
                if (childModel instanceof WmiCompositeModel) {
                    model = (WmiCompositeModel) childModel;
                } else {
                    break;
                }
            }
        }

        return returnModelPath;
    }

    /**
     * Updates the marker position with the given position.
     *
     * @param modelPath Path of the new marker position
     */
    public void updatePosition(WmiModelPath modelPath, int scrollState) throws WmiNoReadAccessException {
        WmiModelPosition position = modelPath.getModelPosition((WmiMathDocumentModel) getModel());
        updatePosition(position, scrollState);
    }

    /**
     * Determines whether the descent into the children of a model should stop at this
     * model. Math models other than the known row, cell and table row models stop
     * the descent.
     *
     * @param model - last realisable model on position path
     */
    protected boolean updatePositionAbortCondition(WmiModel model) {

        boolean converge = false;
        WmiModelTag tag = model.getTag();
        if (model instanceof WmiMathModel && tag != WmiModelTag.MATH && tag != WmiModelTag.MATH_ROW
                && tag != WmiModelTag.MATH_TABLE_CELL && tag != WmiModelTag.MATH_TABLE_ROW
                && tag != WmiModelTag.MATH_TABLE_LABELED_ROW) {
            converge = true;
        }
        return converge;
    }

    /**
     * Offset rules: 0 means the start of a model and -1 its end, and a non-negative offset on a
     * composite is read as a child index. Scroll mode 0 leaves the viewport alone, 1 scrolls only
     * as far as needed and 2 puts the marker at the top. If nothing along the way takes the
     * marker, the marker is cleared, so a null or unreachable position leaves the document without
     * a caret.
     */
    public void updatePosition(WmiModelPosition position, int scrollMode)
            throws WmiNoReadAccessException {

        WmiModel model = null;
        int offset;

        // Do not try to use the position if it's null.
        boolean foundPositionMarker = false;

        if (position != null) {
            model = position.getModel();
            offset = position.getOffset();

            // handle the case where a caret is positioned at the beginning of a (table) cell
            // containing math with MathSpace as their first child
            if (model instanceof WmiMathSpaceModel && WmiViewUtil.modelToView(this, model, 0) == null) {
                // A space with no view at offset 0 is skipped by retrying with the position just
                // after it in its parent, index + 1. A space without a parent falls through to the
                // normal handling below.
                WmiCompositeModel parent = model.getParent();
                int index = (parent != null) ? parent.indexOf(model) : -1;

                if (index >= 0) {
                    position = new WmiModelPosition(parent, index + 1);
                    updatePosition(position, scrollMode);
                    return;
                }
            }

            /*
            * We have a composite model.  It may or may not have a view, or children
            * with views.  If the model itself has no traversable view, we descend into
            * its children until we find an appropriate model.
            */
            if (model instanceof WmiCompositeModel) {
                // See if the current model has a view.
                WmiView view = WmiViewUtil.modelToView(this, model, 0);
                if (view == null && model instanceof WmiMathFencedModel) {
                    // A fenced model without a view of its own is entered through a fence: offset
                    // 0 moves to the left fence and -1 to the right fence. Any other offset, or a
                    // missing fence, leaves the fenced model as it is.
                    WmiMathFencedModel fencedModel = (WmiMathFencedModel) model;
                    if (offset == 0) {
                        WmiModel left = fencedModel.getModelForLeft();
                        if (left != null) {
                            model = left;
                            offset = 0;
                            view = WmiViewUtil.modelToView(this, model, 0);
                        }
                    } else if (offset == -1) {
                        WmiModel right = fencedModel.getModelForRight();
                        if (right != null) {
                            model = right;
                            offset = -1;
                            view = WmiViewUtil.modelToView(this, model, 0);
                        }
                    }
                }

                if (WmiViewUtil.isTraversableView(view)) {
                    // If the view is traversable, select the current model.
                    WmiPositionedView posView = (WmiPositionedView) view;

                    posView.setPositionMarker(offset);
                    foundPositionMarker = true;
                } else {
                    // No view, or view can not be made traversable.  Look at
                    // the children of the current model to see if there's something
                    // more appropriate.
                    while (model instanceof WmiCompositeModel && !updatePositionAbortCondition(model)) {
                        // Descent rule: a non-negative offset selects that child and continues at
                        // its start, and a negative offset selects the last child and continues at
                        // its end. An offset at or past the child count, or an empty composite,
                        // hands over to the neighbour search. The loop ends at a non-composite
                        // model, at a math model rejected by updatePositionAbortCondition, or when
                        // model becomes null.
                        WmiCompositeModel cmodel = (WmiCompositeModel) model;
                        int count = cmodel.getChildCount();
                        if (count > 0 && offset < count) {
                            if (offset >= 0) {
                                model = cmodel.getChild(offset);
                                offset = 0;
                            } else {
                                model = cmodel.getChild(count - 1);
                                offset = -1;
                            }
                        } else {
                            // Perhaps the model has a neighbour that is non-empty
                            WmiModelPosition nonEmptyModelPosition = findNonEmptyNeighbor(model);
                            if (nonEmptyModelPosition != null) {
                                model = nonEmptyModelPosition.getModel();
                                offset = nonEmptyModelPosition.getOffset();
                            } else {
                                // Otherwise nothing.
                                model = null;
                                offset = 0;
                            }
                        }
                    }
                }
            }

            // If we found a math position, and if we didn't find a traversable
            // view, then set up a caret.
            if (model instanceof WmiMathModel && !foundPositionMarker) {

                // The caret class must match the content: math needs a math caret, so an ordinary
                // caret is replaced, and the text branch below replaces a math caret with an
                // ordinary one. Replacing goes through setPositionMarker, which hides the old
                // marker and notifies position listeners.
                WmiCaret caret = getCaret();

                // create a math caret..
                if (!(caret instanceof WmiMathCaret)) {
                    caret = new WmiMathCaret(this);
                    setPositionMarker(caret);
                }

                caret.updateMarkerPosition(model, offset);
                foundPositionMarker = true;

            } else if (model instanceof WmiTextModel && !foundPositionMarker) {
                //else if we found text model, create caret

                WmiCaret caret = getCaret();

                // If there is no caret, or if an existing caret is a mathcaret,
                // then make a new caret.
                if (caret == null || caret instanceof WmiMathCaret) {
                    caret = new WmiCaret(this);
                    setPositionMarker(caret);
                }

                caret.updateMarkerPosition(model, offset);
                foundPositionMarker = true;
            } else if (model != null && !foundPositionMarker) {

                // the offset for inline objects is either zero (set marker at beginning)
                //     or -1 (set marker at end)
                WmiView view = WmiViewUtil.modelToView(this, model, 0);
                // Only a positioned view can take the marker. Any other view leaves
                // foundPositionMarker false, and the marker is then cleared below.
                if (view instanceof WmiPositionedView) {
                    WmiPositionedView posView = (WmiPositionedView) view;
                    posView.setPositionMarker(offset);
                    foundPositionMarker = true;
                }
            }
        }

        if (!foundPositionMarker) {
            this.setPositionMarker(null);
        }

        if (this.marker != null) {
            // scroll mode 1: scroll as needed, 2: scroll to top
            if (scrollMode == 1) {
                marker.scrollVisible();
            } else if (scrollMode == 2) {
                marker.scrollToTop();
            }
        }
    }

    private WmiModelPosition findNonEmptyNeighbor(WmiModel inputModel)
            throws WmiNoReadAccessException {
        // Searches outward from inputModel for a non-empty sibling, first to the right, then to
        // the left, and moves up one level whenever a level yields nothing. A right neighbour is
        // entered at its start (offset 0) and a left neighbour at its end (-1). The result is null
        // once the root is reached without a match.
        WmiModelPosition position = null;

        WmiModel nonEmptyModel = null;
        WmiModel rightSibling = null;
        WmiModel leftSibling = null;
        WmiModel model = inputModel;
        int nonEmptyOffset = 0;

        while (nonEmptyModel == null && model != null) {
            rightSibling = null;
            leftSibling = null;

            WmiCompositeModel parent = model.getParent();
            if (parent == null) {
                break;
            }

            // Look right to find a non-empty model to put the math caret in..
            int index = parent.indexOf(model);

            // With siblings [a, b, c, d] and the model at b, c and then d are tried going right.
            // When the model is the last child, no right search is made at all.
            if (index >= 0 && index < parent.getChildCount() - 1) {
                for (int i = index + 1; rightSibling == null && i < parent.getChildCount(); i++) {
                    rightSibling = parent.getChild(i);
                    if (rightSibling == null || WmiModelUtil.isEmptyModel(rightSibling)) {
                        rightSibling = null;
                    }
                }
            }

            // If we couldn't find a math caret position going right, then look left...
            if (rightSibling == null && index > 0) {
                for (int i = index - 1; leftSibling == null && i >= 0; i--) {
                    leftSibling = parent.getChild(i);
                    if (leftSibling == null || WmiModelUtil.isEmptyModel(leftSibling)) {
                        leftSibling = null;
                    }
                }
            }

            if (rightSibling != null) {
                nonEmptyModel = rightSibling;
                nonEmptyOffset = 0;
            } else if (leftSibling != null) {
                nonEmptyModel = leftSibling;
                nonEmptyOffset = -1;
            } else {
                model = parent;
            }
        }

        if (nonEmptyModel != null) {
            position = new WmiModelPosition(nonEmptyModel, nonEmptyOffset);
        }

        return position;
    }

    /**
     * Get the current selection
     *
     * @return
     */
    public WmiSelection getSelection() {
        return currentSelection;
    }

    /**
     * @param selection
     */
    public void setSelection(WmiSelection selection) {
        // Required to update the selection changed state.
        WmiHighlightPainter oldPainter = null;
        WmiHighlightPainter newPainter = null;

        // The current selection may be discarded. If this is happening then we
        // make sure it is notified of that.
        if (currentSelection != null) {
            // A G2D selection being replaced is cleared. When nothing replaces it, the drawing
            // tool's selection is reset too, so it no longer refers to cleared views.
            if (selection != currentSelection &&
                    currentSelection instanceof G2DSelection) {
                ((G2DSelection) currentSelection).clear();

                // If we're setting to null, then make sure the G2D tool context is also in sync!
                if (selection == null) {
                    getDrawingToolContext().getSelectionTool().setSelection(null, null);
                }
            }
            oldPainter = currentSelection.getSelectionHighlighter();
        }

        if (selection != null) {
            newPainter = selection.getSelectionHighlighter();
        }

        // If the painters are inconsistent, then notify the old painter of the
        // new selection!
        if (newPainter == null && oldPainter instanceof WmiSelectionHighlighter) {
            ((WmiSelectionHighlighter) oldPainter).computeDirtyRegions(null);
            ((WmiSelectionHighlighter) oldPainter).repaintDirtyRegions();
        } else if (newPainter instanceof WmiSelectionHighlighter) {
            ((WmiSelectionHighlighter) newPainter).computeDirtyRegions(oldPainter);
        } else if (oldPainter instanceof PlotSelection) {
            ((PlotSelection) oldPainter).repaintDirtyRegions();
        }

        currentSelection = selection;
        // currentSelection is updated first, so a listener calling getSelection sees the new
        // value.
        fireSelectionChangeNotification(currentSelection);
    }

    /**
     * Fires a selection change notification for all the objects listening for selection
     * change
     * @param newSelection
     */
    protected void fireSelectionChangeNotification(WmiSelection newSelection) {
        // Listeners run while the list lock is held. Adding or removing a listener from inside a
        // notification on this thread would change the list being iterated.
        synchronized (selectionChangeListeners) {
            for (WmiSelectionChangeListener nextChangeListener : selectionChangeListeners) {
                nextChangeListener.notifySelectionChange(newSelection);
            }
        }
    }

    /**
     * Adds a listener that will fire selection change notifications when the selection changes
     */
    public void addSelectionChangeListener(WmiSelectionChangeListener selectionChangeListener) {
        synchronized (selectionChangeListeners) {
            if (!selectionChangeListeners.contains(selectionChangeListener)) {
                selectionChangeListeners.add(selectionChangeListener);
            }
        }
    }

    // Removes the given listener from this views list of listeners
    // requesting selection change notifications.
    public void removeSelectionChangeListener(WmiSelectionChangeListener selectionChangeListener) {
        synchronized (selectionChangeListeners) {
            if (selectionChangeListeners.contains(selectionChangeListener)) {
                selectionChangeListeners.remove(selectionChangeListener);
            }
        }
    }

    protected void removeLayoutDecorator() {
        if (layoutDecorator != null) {
            layoutDecorator.release();
        }
        layoutDecorator = null;
    }

    public WmiLayoutDecorator getLayoutDecorator() {
        return layoutDecorator;
    }

    public void setLayoutDecorator(WmiLayoutDecorator layoutDecorator) {
        // Setting the same decorator again does nothing; a different one causes the previous
        // decorator to be released first.
        if (layoutDecorator == this.layoutDecorator) {
            return;
        }

        removeLayoutDecorator();
        this.layoutDecorator = layoutDecorator;

        invalidate(1);
        // The relayout for the new decorator is deferred to the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                layoutView();
            }
        });
    }

    public int getZoomFactor() {
        return zoom;
    }

    public void setTemporaryZoomFactor(int zoomFactor) {
        // This lasts only until the next updateView, which recomputes the zoom and, if it differs,
        // invalidates every view.
        this.zoom = zoomFactor;
    }

    /**
     * @return
     * @see com.tallezo.mathdoc.view.WmiView#copyView()
     */
    public WmiView copyView() {
        return null;
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        // The highlight flag is refreshed before draw reads it. adjustScrollMode is taken before
        // drawing, so the simple scroll mode set during layout is put back to the normal mode
        // afterwards.
        updatePaintSelectionHighlighter();
        Container parent = getParent();
        boolean adjustScrollMode = parent instanceof JViewport &&
                ((JViewport) parent).getScrollMode() != getNormalScrollMode();

        Rectangle visibleRegion = this.getVisibleRegion();

        // Need to set up the Graphics2D instance with the rendering hints
        // we use for the document view.
        Graphics2D g2DForPainting = (Graphics2D) g.create();
        WmiFontMetrics.setRenderingHints(g2DForPainting);
        this.draw(g2DForPainting, new WmiRenderContext(this), visibleRegion);
        g2DForPainting.dispose();

        if (getComponentCount() > 0) {
            try {
                // A runtime failure in an embedded component is logged, so the marker is still
                // painted.
                paintChildren(g);
            } catch (RuntimeException e) {
                WmiErrorLog.log(e);
            }
        }

        if (adjustScrollMode) {
            // Put the scroll mode back to normal.
            ((JViewport) parent).setScrollMode(getNormalScrollMode());
        }

        // The marker is painted last, above the document and any embedded components.
        paintMarkerInContext(g);
    }

    /**
     * Dispatch to the caret to paint and modify its appearance, if necessary.
     * This method was split so that external methods can invoke it when the
     * graphics context has been given some existing transform first.
     *
     * @param g
     */
    public void paintMarkerInContext(Graphics g) {
        // Ask the selection if it wants the caret painted or not
        WmiSelection activeSelection = this.getSelection();

        //See if the clipboardmanager is currently tracking the document view, if so
        //and we have a selection we should always draw the caret.
        boolean documentViewIsClipboardSource =
                clipboardManager != null ? clipboardManager.isEnabled() : false;

        if (marker != null && (documentViewIsClipboardSource ||
                (activeSelection == null || !activeSelection.hideCaret() || !(marker instanceof WmiCaret)))) {
            marker.paint(g);
        }
    }

    public void paintSelectionHighlightInContext(Graphics g) {
        WmiSelection activeSelection = this.getSelection();
        if (activeSelection != null) {
            WmiHighlightPainter highlightPainter = activeSelection.getSelectionHighlighter();
            if (highlightPainter != null) {
                highlightPainter.paint(g);
            }
        }
    }

    public boolean selectionIncludesContainer(WmiView container) {
        boolean selectionAbove = false;
        // True only when one highlight rectangle equals the container's absolute bounds exactly. A
        // partial overlap, even one covering most of the container, gives false.
        if (this.currentSelection != null && container instanceof WmiPositionedView) {
            WmiPositionedView containerPositioned = (WmiPositionedView) container;
            WmiHighlightPainter highlightPainter = this.currentSelection.getSelectionHighlighter();
            if (highlightPainter != null) {
                Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(containerPositioned);
                Rectangle[] intersectingHighlights = highlightPainter.intersect(
                        absoluteOffset.x,
                        absoluteOffset.y,
                        containerPositioned.getWidth(),
                        containerPositioned.getHeight());

                if (intersectingHighlights != null) {
                    for (int i = 0; i < intersectingHighlights.length; i++) {
                        Rectangle nextRect = intersectingHighlights[i];
                        selectionAbove = nextRect.x == absoluteOffset.x &&
                                nextRect.y == absoluteOffset.y &&
                                nextRect.width == containerPositioned.getWidth() &&
                                nextRect.height == containerPositioned.getHeight();

                        // If a selection is above any container, just bail here, no sense doing any more work
                        if (selectionAbove) {
                            break;
                        }
                    }
                }
            }
        }

        return selectionAbove;
    }

    public boolean containerIncludesSelection(WmiView container) {
        // The container includes the selection if they intersect, and then only
        // in part.
        boolean inContainer = false;
        // Unlike selectionIncludesContainer, any overlap between the highlight and the container
        // counts here.
        if (this.currentSelection != null && container instanceof WmiPositionedView) {
            WmiPositionedView containerPositioned = (WmiPositionedView) container;
            WmiHighlightPainter highlightPainter = this.currentSelection.getSelectionHighlighter();
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(containerPositioned);

            // Any intersection means that the current container contains at least a part of
            // the current selection.
            inContainer = highlightPainter != null && (highlightPainter.intersect(
                    absoluteOffset.x,
                    absoluteOffset.y,
                    containerPositioned.getWidth(),
                    containerPositioned.getHeight()) != null);
        }

        return inContainer;
    }

    /**
     * @return
     */
    public int getBreakWidth() {
        return breakWidth;
    }

    // Returns to caller the required Rectangle in which the WmiMathDocumentView
    // deems it can safely operate: the view rectangle of the JViewport we are
    // contained within, or our bounds otherwise.
    public Rectangle getVisibleRegion() {
        Rectangle region = null;

        Container container = getParent();

        if (container instanceof JViewport) {
            JViewport viewport = (JViewport) container;
            region = viewport.getViewRect();
        } else {
            region = getBounds();
        }

        return region;
    }

    @Override
    public void setVisible(final boolean aFlag) {

        // Off the event thread, the call re-enters setVisible on that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(aFlag);
        } else {
            setVisibleOnEDT(new Runnable() {
                public void run() {
                    setVisible(aFlag);
                }
            }, getModel());
        }

    }

    public static void setVisibleOnEDT(Runnable setVisibleRunnable, final WmiModel model) {
        // Only wait for the event dispatch thread when a model is given and no
        // write or update lock is held on it; otherwise run it later.
        if (model != null && !WmiModelLock.ownsWriteLock(model) && !WmiModelLock.ownsUpdateLock(model)) {

            try {
                SwingUtilities.invokeAndWait(setVisibleRunnable);
            } catch (InterruptedException e) {
                WmiErrorLog.log(new Exception());
            } catch (InvocationTargetException e) {
                WmiErrorLog.log(new Exception());
            }
        } else {
            SwingUtilities.invokeLater(setVisibleRunnable);
            WmiErrorLog.log(new Exception("holding write/update lock or null doc on setVisible"));
        }
    }

    // Sets the viewport of this WmiMathDocumentView to the desired location
    // at (x, y).  If the parent window is NOT a JViewport, this
    // method does nothing.
    public void setVisibleRegion(int x, int y) {
        Point desiredScrollPosition = new Point(x, y);

        if (desiredScrollPosition.x < 0) {
            desiredScrollPosition.x = 0;
        }

        if (desiredScrollPosition.y < 0) {
            desiredScrollPosition.y = 0;
        }

        Container container = getParent();
        if (container instanceof JViewport) {
            JViewport viewport = (JViewport) container;
            viewport.setViewPosition(desiredScrollPosition);
        }
    }

    /**
     * This implementation performs a smooth scroll, if requested, to the new
     * position.
     *
     * @param x
     * @param y
     */
    public void setScrollPosition(int x, int y, boolean liveScroll) {
        // While an animated scroll runs, every new request, live or not, is dropped.
        if (isScrolling()) {
            return;
        }
        Container container = getParent();

        if (container instanceof JViewport) {
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }

            JViewport viewport = (JViewport) container;
            if (liveScroll) {
                // A live scroll runs on its own thread and moves the viewport from there.
                Thread scrollThread = new Thread(new Scroller(viewport, x, y));
                scrollThread.setName("live scroller");
                scrollThread.setPriority(Thread.MAX_PRIORITY);
                scrollThread.start();
            } else {
                Point scrollPosition = new Point(x, y);
                viewport.setViewPosition(scrollPosition);
            }
        }
    }

    /**
     * This implementation performs a static scroll to the new position.
     *
     * @param x
     * @param y
     */
    public void setScrollPosition(int x, int y) {
        setScrollPosition(x, y, false);
    }

    /**
     * This implementation performs a smooth scroll to the given view.
     *
     * @param view
     */
    public void setScrollPositionToView(WmiPositionedView view) {
        // The scroll always goes back to x 0 and puts the view's top at the top of the viewport.
        Point offset = WmiViewUtil.getAbsoluteOffset(view);
        setScrollPosition(0, offset.y, true);
    }

    /**
     * @return
     */
    public synchronized boolean isScrolling() {
        return isScrolling;
    }

    /**
     * Private inner class to animate the scrolling.
     */
    private class Scroller implements Runnable {

        public static final int DEFAULT_SCROLL_TIME = 300;
        public static final int DEFAULT_SCROLL_STEPS = 20;
        // Don't allow too small a wait period between steps.
        private static final int MINIMUM_SCROLL_WAIT_TIME = 20;

        private int scrollTime = -1;
        private int scrollSteps = -1;
        private long scrollStartTime = -1;

        private JViewport viewport = null;
        private int scrollEndX = -1;
        private int scrollEndY = -1;

        /**
         * Constructor
         */
        private Scroller(JViewport viewport, int time, int steps, int endX, int endY) {
            this.viewport = viewport;
            scrollTime = time;
            scrollSteps = steps;
            scrollEndX = endX;
            scrollEndY = endY;
        }

        /**
         * Constructor.  Uses default scroll time and steps.
         */
        private Scroller(JViewport viewport, int endX, int endY) {
            this(viewport, DEFAULT_SCROLL_TIME, DEFAULT_SCROLL_STEPS, endX, endY);
        }

        /**
         * Scrolls smoothly to the new location.
         */
        public void run() {
            scrollStartTime = System.currentTimeMillis();
            Point position = viewport.getViewPosition();
            // With the defaults, 300 ms over 20 steps gives 15 ms, which is raised to the 20 ms
            // floor. Scrolling from y 0 to 1000 moves 50 pixels per step. A distance under 20
            // pixels on an axis gives a step of 0 on that axis.
            int stepTime = Math.max(MINIMUM_SCROLL_WAIT_TIME, scrollTime / scrollSteps);
            int stepSizeX = (scrollEndX - position.x) / scrollSteps;
            int stepSizeY = (scrollEndY - position.y) / scrollSteps;
            try {
                synchronized (WmiMathDocumentView.this) {
                    isScrolling = true;
                }
                for (int i = 1; i <= scrollSteps; i++) {
                    // If we are running too slow, speed up the scroll as
                    // necessary.
                    int desiredIteration = (int) (System.currentTimeMillis() -
                            scrollStartTime) * scrollSteps / scrollTime;
                    desiredIteration++;
                    if (desiredIteration > i) {
                        i = desiredIteration;
                    }

                    boolean pinnedX = false;
                    boolean pinnedY = false;
                    // Step i targets the start plus i + 1 steps, clamped so it never passes the
                    // end. Scrolling from 0 to 1000 reaches 1000 at i = 19, and the loop stops
                    // there.
                    int nextPositionX = stepSizeX < 0 ?
                            Math.max(scrollEndX, position.x + (i + 1) * stepSizeX) :
                            Math.min(scrollEndX, position.x + (i + 1) * stepSizeX);

                    // The viewport is kept inside the document. An axis pinned against an edge
                    // counts as arrived, so the loop can stop short of an end that cannot be
                    // reached.
                    if (nextPositionX + viewport.getWidth() > WmiMathDocumentView.this.getWidth()) {
                        nextPositionX = WmiMathDocumentView.this.getWidth() - viewport.getWidth();
                        pinnedX = true;  // Pinned against the right side.
                    }
                    if (nextPositionX < 0) {
                        nextPositionX = 0;
                        pinnedX = true;  // Pinned against the left side.
                    }

                    int nextPositionY = stepSizeY < 0 ?
                            Math.max(scrollEndY, position.y + (i + 1) * stepSizeY) :
                            Math.min(scrollEndY, position.y + (i + 1) * stepSizeY);

                    if (nextPositionY + viewport.getHeight() > WmiMathDocumentView.this.getHeight()) {
                        nextPositionY = WmiMathDocumentView.this.getHeight() - viewport.getHeight();
                        pinnedY = true;  // Pinned against the bottom.
                    }
                    if (nextPositionY < 0) {
                        nextPositionY = 0;
                        pinnedY = true;  // Pinned against the top.
                    }

                    viewport.setViewPosition(new Point(nextPositionX, nextPositionY));

                    if ((nextPositionX == scrollEndX || pinnedX) &&
                            (nextPositionY == scrollEndY || pinnedY)) {
                        break;
                    }

                    synchronized (WmiMathDocumentView.this) {
                        // wait releases the monitor, so isScrolling can be read during the pause,
                        // and a notify on the document ends the pause early.
                        WmiMathDocumentView.this.wait(stepTime);  // Wake up after each stepTime milliseconds or when someone calls notify().
                    }
                }
            } catch (Exception e) {
                WmiErrorLog.log(e);
            } finally {
                // isScrolling is cleared even after an exception, so later scroll requests are not
                // refused forever.
                synchronized (WmiMathDocumentView.this) {
                    WmiMathDocumentView.this.isScrolling = false;
                }
            }

        }
    }

    /**
     * @return
     */
    public boolean isPrintView() {
        return false;
    }

    /**
     * @return
     */
    public boolean isInsertNewlineAboveMath() {
        return false;
    }

    /**
     * @return
     */
    public boolean isPositionCareAtEndOfLine() {
        return false;
    }

    /**
     * @return
     */
    public boolean isInsertNewlineBelowMath() {
        return false;
    }

    /**
     * @return
     */
    public Cursor getDefaultCursor() {
        // @todo This view needs to query the selection manager in order to have a valid cursor.
        return Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    }

    /**
     * @throws WmiNoReadAccessException
     */
    protected void revalidateLayout() throws WmiNoReadAccessException {
        // Do a partial invalidation of the tree, of content and layout below paragraphs.
        invalidate(rootView, WmiModelTag.PARAGRAPH);
        // Paragraph views are invalidated first, then every adaptive view below the root.
        invalidateAdaptiveViews(rootView);
    }

    /**
     * @param view
     * @param tag
     * @throws WmiNoReadAccessException
     */
    public void invalidate(WmiView view, WmiModelTag tag)
            throws WmiNoReadAccessException {
        if (view != null) {
            WmiModel model = view.getModel();
            WmiModelTag modelTag = (model != null) ? model.getTag() : null;

            // The descent stops at the first view whose model carries the tag, so views nested
            // below it are not visited. Non-composite views without the tag are ignored.
            if (modelTag != null && modelTag.equals(tag)) {
                // This one is worth invalidating!
                view.invalidate(1);
                // no need to dive down the tree
            } else if (view instanceof WmiCompositeView) {
                WmiCompositeView composite = (WmiCompositeView) view;

                for (int i = 0, n = composite.getChildCount(); i < n; i++) {
                    invalidate(composite.getChild(i), tag);
                }
            }
        }
    }

    /*
      * This invalidates all adaptive layout views below the provided view.
      */
    protected void invalidateAdaptiveViews(WmiView view) {
        // There's no point navigating the view hierarchy unless the view to
        // invalidate from is a valid view
        if (view != null && getModel() != null) {
            // Blocking read lock: the visitor asserts that a lock is held before touching each
            // adaptive view.
            WmiModelLock.readLock(getModel(), true);
            try {
                WmiViewSearcher.visitDepthFirst(view, new AdaptiveViewVisitor());
            } catch (Exception e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(getModel());
            }
        }
    }

    // _todo: matchin models - recursive, poor performance characteristics
    /**
     * @param tag
     * @throws WmiNoReadAccessException
     */
    public void invalidate(WmiModelTag tag)
            throws WmiNoReadAccessException {
        invalidate(rootView, tag);
    }

    /**
     * @return
     */
    public boolean isRequestFocusEnabled() {
        return true;
    }

    /**
     * @return
     */
    public boolean isFocusCycleRoot() {
        return true;
    }

    /**
     * @param colorIndex
     * @return
     */
    public Color getColor(int colorIndex) {

        Color color = null;

        // An index outside 0 to 4 returns null. Entries are also null when the look and feel has
        // no value for the key.
        if (colorIndex >= 0 && colorIndex < COLOR_INDEX_TABLE_SIZE) {
            color = colorTable[colorIndex];
        }
        return color;

    }

    /**
     * @param color
     * @param colorIndex
     */
    public void setColor(Color color, int colorIndex) {

        if (colorIndex >= 0 && colorIndex < COLOR_INDEX_TABLE_SIZE) {
            colorTable[colorIndex] = color;
        }

    }

    /**
     * @param background
     */
    public void setBackground(Color background) {

        super.setBackground(background);

        setColor(background, BACKGROUND_COLOR_INDEX);

        return;
    }

    /**
     * @return
     */
    public Color getBackground() {

        // The table value is returned, not the background stored by the superclass.
        return getColor(BACKGROUND_COLOR_INDEX);

    }

    /**
     *
     */
    public void updateUI() {

        // The table is rebuilt from UIManager, which discards colors set through setColor or
        // setBackground.
        initializeColorTable();

    }

    // Initialize the the default color table.
    private void initializeColorTable() {
        // This name acts as a prefix to the resources used in the lookups for
        // each color needed in the color table.
        String resourcePrefix = WmiMathDocumentView.RESOURCE_PREFIX;
        // Initialize the color table and retrieve the colors needed
        // from the UIManager.
        colorTable = new Color[COLOR_INDEX_TABLE_SIZE];

        // Retrieve the correct color from resource for each of the colors
        // needed in the table.
        colorTable[BACKGROUND_COLOR_INDEX] =
                UIManager.getColor(resourcePrefix + ".background");
        colorTable[FOREGROUND_COLOR_INDEX] =
                UIManager.getColor(resourcePrefix + ".foreground");
        colorTable[CARET_COLOR_INDEX] =
                UIManager.getColor(resourcePrefix + ".caretForeground");
        colorTable[SELECTION_BACKGROUND_COLOR_INDEX] =
                UIManager.getColor(resourcePrefix + ".selectionBackground");
        colorTable[SELECTION_FOREGROUND_COLOR_INDEX] =
                UIManager.getColor(resourcePrefix + ".selectionForeground");

    }

    /**
     * @return
     */
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    /**
     * @param visibleRect
     * @param orientation
     * @param direction
     * @return
     */
    public int getScrollableBlockIncrement(Rectangle visibleRect,
                                           int orientation, int direction) {

        int increment = 0;

        // One block scrolls a full visible width or height; any other orientation gives 0.
        if (orientation == SwingConstants.HORIZONTAL) {
            increment = (int) visibleRect.getWidth();
        } else if (orientation == SwingConstants.VERTICAL) {
            increment = (int) visibleRect.getHeight();
        }
        return increment;
    }

    /**
     * @return
     */
    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * @return
     */
    public boolean getScrollableTracksViewportWidth() {
        return false;
    }

    /**
     * @param visibleRect
     * @param orientation
     * @param direction
     * @return
     */
    public int getScrollableUnitIncrement(Rectangle visibleRect,
                                          int orientation, int direction) {
        return SCROLL_INCREMENT;
    }

    /**
     * @return
     */
    public static synchronized WmiMathDocumentView getActiveDocumentView() {
        return WmiMathDocumentView.activeDocumentView;
    }

    /**
     * @param view
     */
    public static synchronized void setActiveDocumentView(WmiMathDocumentView view) {
        // position update events should be fired if this set actually
        // results in a change to the active document view.
        boolean newActiveDoc = (view != WmiMathDocumentView.activeDocumentView);

        WmiMathDocumentView.activeDocumentView = view;

        // The two worksheet events fire only on a real change, while the class lock is still held.
        if (newActiveDoc) {
            WmiWorksheet.getInstance().fireWorksheetEvent(
                    new WmiWorksheetChangeEvent(view, 5));
            WmiWorksheet.getInstance().fireWorksheetEvent(
                    new WmiWorksheetChangeEvent(view, 10));
        }
    }

    /**
     * Call to set an explorer node for document models
     *
     * @param node
     */
    public void setExplorerNode(WmiExplorerNode node) {
        // set the explorer node
        if (model != null) {
            model.setExplorerNode(node);
        }
    }

    /**
     * Returns the explorer node of the model, or null if there is no model.
     *
     * @return
     */
    public WmiExplorerNode getExplorerNode() {
        // get explorer node for model
        if (model != null) {
            return model.getExplorerNode();
        }

        return null;
    }

    public static void setAllowUnsynchronizedLayout(boolean allowUnsynchronizedLayout) {
        WmiMathDocumentView.allowUnsynchronizedLayout = allowUnsynchronizedLayout;
    }

    private static int getNormalScrollMode() {
        return allowUnsynchronizedLayout ? JViewport.SIMPLE_SCROLL_MODE : JViewport.BLIT_SCROLL_MODE;
    }

    public WmiScrollableContainerView activeContainer() {

        WmiScrollableContainerView activeContainer = null;
        synchronized (activeContainerAccessLock) {
            activeContainer = activeContainerView;
        }
        return activeContainer;
    }

    public void setActiveContainer(WmiScrollableContainerView container) {
        synchronized (activeContainerAccessLock) {
            activeContainerView = container;
        }
    }

    public WmiPositionedView getNextView(int direction) {
        WmiPositionedView posView = null;
        return posView;
    }

    public void setNextView(WmiPositionedView view, int direction) {
        if (rootView != null) {
            rootView.setNextView(view, direction);
        }
    }

    public void addNavigationLinks() {
        if (rootView != null) {
            rootView.addNavigationLinks();
        }
    }

    public boolean isNavagableView() {
        return true;
    }

    /*
      *  Determine if the specified mouse event hit a current selection.
      */
    public boolean isInHighlight(MouseEvent e) {
        boolean hitSelection = false;
        WmiHighlightPainter highlighter =
                currentSelection != null ? currentSelection.getSelectionHighlighter() : null;

        // The mouse point becomes an absolute document point: the absolute offset of the view
        // under it plus the position within that view.
        WmiPositionInView posInView = WmiViewUtil.getPositionInView(e);

        Point modelSelectionPoint = WmiViewUtil.getAbsoluteOffset(posInView.getView());
        modelSelectionPoint.translate(posInView.getPosition().x, posInView.getPosition().y);

        if (highlighter != null) {
            hitSelection = highlighter.isInsideHighlight(modelSelectionPoint);
        }

        return hitSelection;
    }

    /*
      *  Determine if the specified mouse event hit the current selection. For a
      *  G2D selection, checks the view under the mouse in the canvas of the
      *  first selected view.
      */
    public boolean isInHighlight(MouseEvent e, WmiPositionedView posView) {
        boolean inHighlight = false;
        WmiSelection selection = this.getSelection();


        if (selection instanceof G2DSelection) {
            G2DView activeView = ((G2DSelection) selection).getFirstSelectedView();
            // For G2D selections, the mouse point is made relative to the canvas holding the first
            // selected view, and no fallback test is made.
            G2DCanvasView cv = (G2DCanvasView) this.getDrawingContext().getCanvasView(activeView);
            Point mlAbsPt = WmiViewUtil.getAbsoluteOffset(cv);
            Point currentPoint = new Point(e.getPoint());

            currentPoint.translate(-mlAbsPt.x, -mlAbsPt.y);
            inHighlight = selection.contains(cv.getChildView(currentPoint)) != WmiSelection.SelectionType.None;

        } else {
            try {
                // If the mouse-based test throws NullPointerException, the test falls back to
                // posView's top-left corner.
                inHighlight = isInHighlight(e);
            } catch (NullPointerException ex) {
                inHighlight = isInHighlight(posView);
            }
        }

        return inHighlight;
    }


    /*
      *  Determine if the specified view is in the current selection highlight.
      */
    public boolean isInHighlight(WmiPositionedView posView) {
        boolean hitSelection = false;
        WmiHighlightPainter highlighter =
                currentSelection != null ? currentSelection.getSelectionHighlighter() : null;

        // Only the view's top-left corner is tested, so a view partly inside the highlight counts
        // only if that corner lies inside it.
        Point modelSelectionPoint = WmiViewUtil.getAbsoluteOffset(posView);

        if (highlighter != null) {
            hitSelection = highlighter.isInsideHighlight(modelSelectionPoint);
        }

        return hitSelection;
    }

    /**
     * @return
     */
    public int getLastHorizontalPosition() {
        return lastHorizontalPosition;
    }

    /**
     * Gets the last horizontal marker position so that we can maintain it
     * during vertical movement.
     */
    public void saveLastHorizontalPosition() {
        WmiPositionMarker marker = getPositionMarker();

        if (marker != null) {

            // A math caret supplies its own upright position; any other marker uses the left edge
            // of its bounds.
            if (marker instanceof WmiMathCaret) {
                lastHorizontalPosition = ((WmiMathCaret) marker).getUprightPosition();
            } else {
                Rectangle markerBounds = marker.getBounds();
                lastHorizontalPosition = markerBounds.x;
            }

        }

    }

    /**
     * This view is a rootview and does not take children this way.
     */
    public void insertView(WmiView childView, int index) {
    }

    public WmiView splitView(int location, int offset) {
        return null;
    }

    public int doExplicitLinebreak(WmiParagraphView view) {
        return 0;
    }

    public int doImplicitLinebreak(WmiParagraphView view, int start, int limit, int maxwidth) {
        return 0;
    }

    public int doForcedLinebreak(WmiParagraphView view, int start, int limit) {
        return 0;
    }

    public boolean hasGoodBreakpoint(int position, int start, int limit)
            throws WmiNoReadAccessException {
        return false;
    }

    public int getWidthConstraint(boolean force) {
        int widthConstraint;
        // force replaces the break width with -1, the same value getHeightConstraint always
        // returns.
        if (force) {
            widthConstraint = -1;
        } else {
            widthConstraint = getBreakWidth();
        }
        return widthConstraint;
    }

    public int getHeightConstraint() {
        return -1;
    }

    public boolean canDropFile() {
        return true;
    }

    /**
     * @return
     */
    public boolean getSkipAutoexecWarning() {
        return skipAutoexecWarning;
    }

    /**
     * @param skipAutoexecWarning
     */
    public void setSkipAutoexecWarning(boolean skipAutoexecWarning) {
        this.skipAutoexecWarning = skipAutoexecWarning;
    }

    public void updateCanvasAttributes(G2DCanvasAttributeSet attributes) throws
            WmiNoWriteAccessException, WmiNoReadAccessException {

        G2DAbstractCanvasView canvasView = findActiveCanvasView();

        if (canvasView != null) {

            G2DCanvasModel canvasModel = (G2DCanvasModel) canvasView.getModel();
            if (canvasModel != null) {
                canvasModel.setAttributes(attributes);
            }
        }
    }

    private G2DAbstractCanvasView findActiveCanvasView() {

        WmiPositionMarker positionMarker = getPositionMarker();
        if (positionMarker instanceof WmiBoundsMarker) {
            WmiPositionedView view = positionMarker.getView();
            if (view instanceof G2DAbstractCanvasView) {
                return (G2DAbstractCanvasView) view;
            }
        }
        return null;
    }

    public void updateActiveCanvasAttributes() {
        G2DAbstractCanvasView canvasView = findActiveCanvasView();

        if (canvasView != null) {

            WmiMathDocumentModel model = (WmiMathDocumentModel) getModel();

            if (model != null) {

                // A write lock is needed because the document's attributes change. updateView
                // later copies the grid spacing from them.
                WmiModelLock.writeLock(model, true);

                try {

                    WmiModel docModel = canvasView.getModel();

                    if (docModel != null) {
                        model.setActiveCanvasAttributes((G2DCanvasAttributeSet) docModel.getAttributes());
                    }

                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                } catch (WmiNoWriteAccessException nwe) {
                    WmiErrorLog.log(nwe);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }

            }

        }
    }

    public void addDirtyView(WmiPositionedView dirtyView) {
        synchronized (dirtyViews) {
            dirtyViews.add(dirtyView);
        }
    }

    public int getHeightOfScrollable() {
        return getHeight();
    }

    public int getWidthOfScrollable() {
        return getWidth();
    }

    public AffineTransform getViewTransform() {
        return null;
    }

    public Rectangle getPrintBounds() {
        return getBounds();
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setMessageVersion(Long messageVersion) {
        this.messageVersion = messageVersion;
    }

    public Long getMessageId() {
        return this.messageId;
    }

    public Long getMessageVersion() {
        return this.messageVersion;
    }

    public synchronized void setLoadingFromFile(boolean loadingFromFile) {
        this.loadingFromFile = loadingFromFile;
    }

    public synchronized boolean isLoadingFromFile() {
        return this.loadingFromFile;
    }

    public Point applyZoomScaling(Point p) {
        return p;
    }

    public boolean isVisibleMarkers() {
        return true;
    }

    public boolean isMathContainerEditable() {
        return true;
    }

    /**
     * Specialized debug print action for test.
     * Key stroke should be regsistered with the <code>registerKeyBoardAction</code> method
     */
    private static class DebugPrintAction implements ActionListener {
        private boolean isVerbose = false;
        private boolean views = false;

        private final WmiMathDocumentView view;

        private DebugPrintAction(WmiMathDocumentView view, boolean isVerbose, boolean views) {
            this.view = view;
            this.isVerbose = isVerbose;
            this.views = views;
        }

        public void actionPerformed(ActionEvent e) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();

            if (model != null) {

                WmiModelLock.readLock(model, true);

                try {
                    WmiModelPathInterval interval = null;

                    WmiSelection sel = view.getSelection();
                    if (sel != null) {
                        WmiModelPosition start = sel.getIntervalStart();
                        WmiModelPosition end = sel.getIntervalEnd();

                        // When there is a selection, its start and end are passed to the model's
                        // debug print as an interval.
                        WmiModelPath pathStart = new WmiModelPath(start);
                        WmiModelPath pathEnd = new WmiModelPath(end);

                        interval = new WmiModelPathInterval(pathStart, pathEnd);
                    }

                    if (isVerbose) {
                        model.debugPrintVerbose(interval);
                    } else {
                        model.debugPrintLight(interval);
                    }

                    if (views) {
                        System.out.println(view.debugPrint(0));
                    }

                } catch (WmiNoReadAccessException e_nra) {

                } finally {
                    WmiModelLock.readUnlock(model);
                }

            }
        }
    }

    private static class AdaptiveViewVisitor implements WmiSearchVisitor {

        public int visitMatch(Object obj) {
            if (obj instanceof WmiAdaptiveLayoutView) {
                //should already have a lock already due to parent
                WmiModel model = ((WmiAdaptiveLayoutView) obj).getModel();
                if (model != null) {
                    assert (WmiModelLock.hasLock(model, 1));
                    try {
                        ((WmiAdaptiveLayoutView) obj).invalidateAdaptiveView();
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            return 0;
        }

    }

}
