package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.components.WmiSliderUI;
import com.tallezo.mathdoc.components.RadialToggleButton;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.components.WmiWorksheetContextListener;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.drawing.hud.CheckBoxUI;
import com.tallezo.worksheet.controller.view.palettes.BasePalette;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.PanelUI;

/**
 * This class should functions as the base class for all drawing palettes. Drawing palettes are
 * responsible for providing a set of tools to draw an manipulate various two dimensional shapes
 * (e.g. line, freehand, ellipse, rectangle) in the body of a document. We wrap these
 * into a single palette as the edit and creation of each graphic element is essentially the same
 * within the context of a document.
 */
public abstract class DrawingPalette extends BasePalette {

    protected WmiWorksheetFrameWindow dockingTool;

    protected WmiMathDocumentView documentView;
    protected G2DView[] views;

    // Setting this to false instructs Swing to use heavyweight (native) windows for popups.
    static {
        // This is a JVM-wide default set once when the class loads, so it affects every JPopupMenu
        // created afterwards, not only this palette's. Heavyweight popups are not hidden beneath
        // native components.
        javax.swing.JPopupMenu.setDefaultLightWeightPopupEnabled(false);
    }

    protected ArrayList listeners;
    protected boolean updating;

    /**
     * These initializers run after the superclass constructor but before the constructor body, and
     * they call overridable factories. An override therefore runs before the subclass's own fields
     * are initialized.
     */
    protected ChangeListener activeDocumentListener = this.createActiveDocumentListener();
    protected WmiPositionUpdateHandler positionUpdateHandler = this.createPositionUpdateHandler();
    protected WmiWorksheetContextListener contextListener = this.createContextListener();
    protected WmiSelectionChangeListener selectionListener = this.createSelectionListener();
    protected WmiWorksheetChangeListener eventListener = this.createEventListener();

    public DrawingPalette(String title, String ID, WmiWorksheetPaletteManager controller, WmiDockingHost cell) {
        super(title, ID, controller);

        // Registering here is possible because eventListener was already assigned by the field
        // initializers above.
        WmiWorksheet.getInstance().addWorksheetListener(eventListener);
        WmiWorksheetView view = null;
        PaletteDock paletteDock = null;
        if (cell instanceof PaletteDock) {
            paletteDock = (PaletteDock)cell;
        } else {
            // The class is looked up by name only on the first construction and cached in
            // dockingToolClass. getAncestorOfClass returns null when no ancestor matches, so the
            // cell must sit inside such a container.
            paletteDock = (PaletteDock)SwingUtilities.getAncestorOfClass(dockingToolClass != null ? dockingToolClass : (dockingToolClass = loadClass("com.tallezo.worksheet.components.dockingtools.PaletteDock")), (Component) cell);
        }
        this.dockingTool = paletteDock.getContainer();
        this.dockingTool.addTabChangeListener(activeDocumentListener);

        // Runs before setDocumentView so that the listeners list and content panel exist by the
        // time onDocumentChanged fires.
        this.initialize();

        // With no worksheet view yet, documentView stays null until the active document listener
        // supplies one.
        view = this.dockingTool.getActiveView();
        if (view != null) {
            this.setDocumentView(view);
        }
    }

    /**
     * There is no default initialization code for drawing pallets at this point. Subclasses can
     * override this method to do any specific initialization needed.
     */
    public void buildLayout(){};

    private void initialize() {
        // Both addUpdateListener and refreshViews synchronize on this list, so it must be non-null
        // before either runs.
        this.listeners = new ArrayList();

        this.getConfiguration();
        this.setTitle(configuration.getStringForKey("palette.title"));
        this.setIconPath(configuration.getStringForKey("palette.iconpath"));

        JPanel content = this.buildContentPanel();
        this.setContent(content);

        mouseListener = WmiPalettePopupManager.createContextMenuInvocationListener(this);
        addMouseListenerRecursive(this);
    }

    protected PanelUI createUI() {
        return new RoundedPanelUI();
    }

    protected RadialToggleButton createCanvas() {
        return new RadialToggleButton(true);
    }

    /**
     * Style the provided component such that it blends into the overall theme of the palette
     * @param component The component that should be styled.
     */
    public static void styleComponent(JComponent component) {
        // Buttons, labels and text fields get a bold 10 pt font. Opacity is cleared on every
        // component so the palette background shows through.
        if (component instanceof AbstractButton || component instanceof JLabel ||
            component instanceof JTextField) {
            component.setFont(component.getFont().deriveFont(Font.BOLD, 10));
        }
        component.setOpaque(false);
        if (component instanceof JCheckBox) {
            ((JCheckBox)component).setUI(new CheckBoxUI());
        } else if (component instanceof JSlider) {
            JSlider slider = (JSlider) component;
            // Only horizontal sliders are restyled; vertical sliders keep their current UI.
            if (slider.getOrientation() == SwingConstants.HORIZONTAL) {
                slider.setUI(new WmiSliderUI(slider));
            }
        } else if (component instanceof JTextField) {

        }
        // Recursion reaches only JComponent children; plain AWT children and their subtrees are
        // left unstyled.
        for (int i = 0; i < component.getComponentCount(); i++) {
            Component child = component.getComponent(i);
            if (child instanceof JComponent) {
                styleComponent((JComponent)child);
            }
        }
    }

    protected abstract JPanel buildContentPanel();

    protected ChangeListener createActiveDocumentListener() {
        return new ActiveDocumentListener();
    }

    protected WmiPositionUpdateHandler createPositionUpdateHandler() {
        return new PositionHandler();
    }

    protected abstract void initColors() throws WmiNoReadAccessException;

    protected WmiWorksheetContextListener createContextListener() {
        return new ViewChangeListener();
    }

    protected WmiSelectionChangeListener createSelectionListener() {
        return new SelectionListener();
    }

    protected WmiWorksheetChangeListener createEventListener() {
        return new PaletteEventListener();
    }

    public G2DView[] getViews() {
        return this.views;
    }

    public WmiMathDocumentView getDocumentView() {
        return this.documentView;
    }

    /**
     * Setup listener chain if document view is not null and different from existing document view
     * @param documentView The document view to add listeners to and remove listeners from
     */
    protected void setDocumentView(WmiMathDocumentView documentView) {
        // Null document views are ignored
        if (documentView == null || this.documentView == documentView) {
            // Returning on the same view keeps the handlers from being registered twice. Returning
            // on null leaves the old view's handlers attached.
            return;
        }

        // Each handler is detached from the old view so that events from a document no longer
        // shown stop reaching this palette.
        if (this.documentView != null) {
            // Remove listeners from the old document view before setting the new one.
            this.documentView.removePositionUpdateHandler(this.positionUpdateHandler);
            this.documentView.removeSelectionChangeListener(this.selectionListener);
            WmiContextManager contextManager = this.documentView.getContextManager();
            if (contextManager instanceof WmiWorksheetContextManager) {
                ((WmiWorksheetContextManager)contextManager).removeContextListener(this.contextListener);
            }
        }
        this.documentView = documentView;
        // Add listeners to the new document view.
        this.documentView.addPositionUpdateHandler(positionUpdateHandler);
        this.documentView.addSelectionChangeListener(selectionListener);
        this.documentView.getContextManager();
        WmiContextManager contextManager = this.documentView.getContextManager();
        if (contextManager instanceof WmiWorksheetContextManager) {
            ((WmiWorksheetContextManager)contextManager).addContextListener(this.contextListener);
        }
        // Called only when the view actually changed.
        onDocumentChanged();
    }

    /**
     * This method is called from the setDocumentView() method, if
     * it is called with a view that is different from the currently set
     * view.  Subclasses may optionally override this to do additional
     * or different work, such when something in the view changes and
     * the new view is presented.
     */
    protected void onDocumentChanged() {

    }

    /**
     * Set the views that this palette will alter. The views are refreshed only if the array is
     * neither null nor empty.
     * @param views The array of views to be acted on when an update message is relayed.
     */
    protected void setViews(G2DView[] views) {
        // Stored even when null or empty, which clears the views. A refresh happens only when
        // there is at least one view.
        this.views = views;
        if (views != null && views.length > 0) {
            this.refreshViews();
        }
    }

    /**
     * For the first view, retrieve the attribute set of its (possibly transformed) model and
     * pass the values to any registered listeners. In addition, reset the spatial state of the
     * document graphics.
     */
    private void refreshViews() {
        // Only views[0] is read, so in a multi-view selection the first view decides the palette
        // values.
        if (documentView == null || views == null || views.length <= 0) {
            return;
        }
        // If the read lock cannot be acquired, nothing is refreshed and no error is shown.
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) this.documentView.getModel();
        // Get read permission on document
        if (WmiModelLock.readLock(documentModel, true)) {
            // Holding the list's monitor blocks addUpdateListener while listeners are being
            // applied.
            synchronized (listeners) {
                try {
                    G2DView view = views[0];
                    if (view != null) {
                        WmiModel model = transformModel(view.getModel());
                        WmiAttributeSet attributes = null;
                        if (model != null) {
                            attributes = model.getAttributesForRead();
                        }
                        // A null model or attribute set skips both notification and the graphics
                        // reset.
                        if (model != null && attributes != null) {
                            notifyListeners(model, attributes);
                            G2DAttributeSet gfx = documentModel.getActiveDrawingAttributes();
                            gfx.addAttributes(attributes);
                            // Replaces any accumulated spatial transform with a new G2DSpatialState
                            // after the attributes are copied.
                            gfx.setSpatialState(new G2DSpatialState());
                        }
                    }
                } catch (WmiNoReadAccessException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    // Released in finally so that an exception from a listener or from
                    // transformModel does not leave the document read-locked.
                    WmiModelLock.readUnlock(documentModel);
                }
            }
        }
    }

    /**
     * Notify all listeners that the palettes should apply their attributes
     *
     * @param model      the model on which to apply the attributes
     * @param attributes the values to aply to the model.
     */
    private void notifyListeners(WmiModel model, WmiAttributeSet attributes) {
        // The flag stays true for the whole loop so listeners can tell that values come from a
        // selection rather than from the user.
        setUpdating(true);
        for (Iterator iter = listeners.iterator(); iter.hasNext();) {
            ModelUpdateListener mul = (ModelUpdateListener) iter.next();
            mul.apply(model, attributes);
        }
        setUpdating(false);
    }

    /**
     * Perform any necessary transformations on the colors, etc that need to be applied before the
     * palettes values are loaded. Subclasses will most likely need to override this method so that
     * the values set to the palettes are usable by their respective views.
     *
     * @param model The model of the views the palette is acting upon.
     */
    protected WmiModel transformModel(WmiModel model) throws WmiNoReadAccessException {
        return model;
    }

    /**
     * Marks whether this palette is currently updating itself from the attributes of a selection.
     *
     * @param updating True while the listeners are being updated, otherwise false.
     */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * @return True if the palette is currently updating itself from the attributes of a
     * selection, otherwise false.
     */
    public boolean isUpdating() {
        return this.updating;
    }

    public void setVisible(boolean flag) {
        super.setVisible(flag);
        if ( flag ) {
            if (documentView == null) {
                setDocumentView(WmiWorksheetView.getActiveDocumentView());
            }

            try {
                // Showing the palette re-reads its colors through the same path that position
                // updates use.
                positionUpdateHandler.updatePosition();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
                return;
            }
        }
    }

    public WmiWorksheetDockPanel getDockingPanel() {
        return this.dockingTool.getDockPanel();
    }

    public void addUpdateListener(ModelUpdateListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }


    private class ActiveDocumentListener implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
            // setDocumentView ignores null, so the previous view is kept when no document is
            // active.
            if (activeView != documentView) {
                DrawingPalette.this.setDocumentView(activeView);
            }
        }
    }

    private class PositionHandler implements WmiPositionUpdateHandler {

        /**
         * Every position change in the document view leads to a fresh initColors call.
         */
        public void updatePosition() throws WmiNoReadAccessException {
            DrawingPalette.this.initColors();
        }

    }

    /**
     * This handler gets the concrete views of the selection and updates the
     * palette accordingly. Aggregate selections are also handled.
     */
    private class SelectionListener implements WmiSelectionChangeListener {

        /**
         * Collect the views of an aggregate selection and set them on the palette; any other
         * selection clears the views.
         *
         * @param selection A selection object the palette has been registered with.
         */
        public void notifySelectionChange(WmiSelection selection) {
            // An aggregate with zero views leaves the current views unchanged; any other selection
            // type clears them.
            if (selection instanceof WmiAggregateSelection) {
                int count = ((WmiAggregateSelection) selection).getViewCount();
                if (count > 0) {
                    Iterator iter = ((WmiAggregateSelection) selection).getViewIterator();
                    G2DView[] views = new G2DView[count];
                    // If the iterator yields fewer than count views, the trailing entries stay
                    // null. refreshViews checks views[0] for null.
                    for (int i = 0; i < count && iter.hasNext(); i++) {
                        views[i] = (G2DView) iter.next();
                    }
                    DrawingPalette.this.setViews(views);
                }
            } else {
                DrawingPalette.this.setViews(null);
            }
        }
    }

    /**
     * The Drawing Palette also has to listen for application events and make sure the
     * palette is working on the correct document view.
     */
    private class PaletteEventListener implements WmiWorksheetChangeListener {

        public void worksheetPropertyChange(WmiWorksheetChangeEvent rec) {
            switch (rec.getID()) {
                // Codes 4 and 6 trigger onDocumentChanged only when the record targets this
                // palette's current view; all other codes are ignored.
                case 4:
                case 6:
                    if (rec.getSource() == DrawingPalette.this.documentView) {
                        DrawingPalette.this.onDocumentChanged();
                    }
            }
        }
    }

    /**
     * This listener chain is used to detect when a specific view is active and presumably which view
     * the palettes should be acting upon.
     */
    private class ViewChangeListener implements WmiWorksheetContextListener {

        public void notifyContextChange(WmiWorksheetContextManager.Context change, WmiView view) {
            // Only the canvas context is acted on; every other change is ignored.
            boolean set = (change == WmiWorksheetContextManager.Context.CANVAS);
            if (set && view != null && view instanceof G2DView) {
                // A canvas view is routed through its document's selection so that the full
                // aggregate is picked up. Any other G2DView becomes a single-view selection.
                if (view instanceof WmiDrawingCanvasView) {
                    WmiMathDocumentView document = view.getDocumentView();
                    WmiSelection selection = document.getSelection();
                    if (selection != null){
                        DrawingPalette.this.selectionListener.notifySelectionChange(selection);
                    }
                } else {
                    G2DView v = (G2DView) view;
                    DrawingPalette.this.setViews(new G2DView[]{v});
                }
            }
        }
    }

    /**
     * The checked ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError with the
     * original as its cause, so this can be called inside an expression.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Stays null until the first constructor that needs the ancestor lookup.
     */
    static Class dockingToolClass = null;
}
