package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.ContextMenuHandler;
import com.tallezo.mathdoc.components.DockingPanel;
import com.tallezo.mathdoc.components.WmiSliderUI;
import com.tallezo.mathdoc.components.RadialToggleButton;
import com.tallezo.mathdoc.components.dockingtools.DockingHost;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.application.RecordListener;
import com.tallezo.worksheet.application.TargetRecord;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.ContextMenuListener;
import com.tallezo.worksheet.components.ContextMenuManager;
import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.controller.drawing.hud.CheckBoxUI;
import com.tallezo.worksheet.controller.view.palettes.BasePalette;
import com.tallezo.worksheet.controller.view.palettes.PaletteMouseAdapter;
import com.tallezo.worksheet.controller.view.palettes.WorksheetPaletteController;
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

    protected WorksheetFrame dockingTool;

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
    protected ContextMenuListener contextListener = this.createContextListener();
    protected WmiSelectionChangeListener selectionListener = this.createSelectionListener();
    protected RecordListener eventListener = this.createEventListener();

    public DrawingPalette(String title, String ID, WorksheetPaletteController controller, DockingHost cell) {
        super(title, ID, controller);

        // Registering here is possible because eventListener was already assigned by the field
        // initializers above.
        WorksheetApplication.getInstance().addRecordListener(eventListener);
        WmiWorksheetView view = null;
        a paletteDock = null;
        if (cell instanceof a) {
            paletteDock = (a)cell;
        } else {
            // The class is looked up by name only on the first construction and cached in
            // dockingToolClass. getAncestorOfClass returns null when no ancestor matches, so the
            // cell must sit inside such a container.
            paletteDock = (a)SwingUtilities.getAncestorOfClass(dockingToolClass != null ? dockingToolClass : (dockingToolClass = loadClass("com.tallezo.worksheet.components.dockingtools.a")), (Component) cell);
        }
        this.dockingTool = paletteDock.getContainer();
        this.dockingTool.addChangeListener(activeDocumentListener);

        // Runs before setDocumentView so that the listeners list and content panel exist by the
        // time onDocumentChanged fires.
        this.initialize();

        // With no worksheet view yet, documentView stays null until the active document listener
        // supplies one.
        view = this.dockingTool.getWorksheetView();
        if (view != null) {
            this.setDocumentView(view);
        }
    }

    /**
     * There is no default initialization code for drawing pallets at this point. Subclasses can
     * override this method to do any specific initialization needed.
     */
    public void initPalette(){};

    private void initialize() {
        // Both addUpdateListener and refreshViews synchronize on this list, so it must be non-null
        // before either runs.
        this.listeners = new ArrayList();

        this.initLayout();
        this.setPaletteTitle(resources.getString("palette.title"));
        this.setIconPath(resources.getString("palette.iconpath"));

        JPanel content = this.buildContentPanel();
        this.setContent(content);

        mouseListener = PaletteMouseAdapter.create(this);
        addMouseListenerRecursive(this);
    }

    protected PanelUI createPanelUI() {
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

    protected abstract void initColors() throws NoReadAccessException;

    protected ContextMenuListener createContextListener() {
        return new ViewChangeListener();
    }

    protected WmiSelectionChangeListener createSelectionListener() {
        return new SelectionListener();
    }

    protected RecordListener createEventListener() {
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
            ContextMenuHandler contextManager = this.documentView.getContextManager();
            if (contextManager instanceof ContextMenuManager) {
                ((ContextMenuManager)contextManager).removeContextListener(this.contextListener);
            }
        }
        this.documentView = documentView;
        // Add listeners to the new document view.
        this.documentView.addPositionUpdateHandler(positionUpdateHandler);
        this.documentView.addSelectionChangeListener(selectionListener);
        this.documentView.getContextManager();
        ContextMenuHandler contextManager = this.documentView.getContextManager();
        if (contextManager instanceof ContextMenuManager) {
            ((ContextMenuManager)contextManager).addContextListener(this.contextListener);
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
        DocumentModel documentModel = (DocumentModel) this.documentView.getModel();
        // Get read permission on document
        if (ModelLock.acquireRead(documentModel, true)) {
            // Holding the list's monitor blocks addUpdateListener while listeners are being
            // applied.
            synchronized (listeners) {
                try {
                    G2DView view = views[0];
                    if (view != null) {
                        ModelNode model = transformModel(view.getModel());
                        AttributeSet3 attributes = null;
                        if (model != null) {
                            attributes = model.getAttributes();
                        }
                        // A null model or attribute set skips both notification and the graphics
                        // reset.
                        if (model != null && attributes != null) {
                            notifyListeners(model, attributes);
                            GraphicStyle gfx = documentModel.getGraphics();
                            gfx.setAttributes(attributes);
                            // Replaces any accumulated spatial transform with a new Transform2D
                            // after the attributes are copied.
                            gfx.setSpatialState(new Transform2D());
                        }
                    }
                } catch (NoReadAccessException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    // Released in finally so that an exception from a listener or from
                    // transformModel does not leave the document read-locked.
                    ModelLock.releaseRead(documentModel);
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
    private void notifyListeners(ModelNode model, AttributeSet3 attributes) {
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
    protected ModelNode transformModel(ModelNode model) throws NoReadAccessException {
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
                documentView = WmiWorksheetView.getActiveDocumentView();
            }

            try {
                // Showing the palette re-reads its colors through the same path that position
                // updates use.
                positionUpdateHandler.updatePosition();
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
                return;
            }
        }
    }

    public DockingPanel getDockingPanel() {
        return this.dockingTool.getDockingPanel();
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
        public void updatePosition() throws NoReadAccessException {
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
    private class PaletteEventListener implements RecordListener {

        public void onRecord(TargetRecord rec) {
            switch (rec.getCode()) {
                // Codes 4 and 6 trigger onDocumentChanged only when the record targets this
                // palette's current view; all other codes are ignored.
                case 4:
                case 6:
                    if (rec.getTarget() == DrawingPalette.this.documentView) {
                        DrawingPalette.this.onDocumentChanged();
                    }
            }
        }
    }

    /**
     * This listener chain is used to detect when a specific view is active and presumably which view
     * the palettes should be acting upon.
     */
    private class ViewChangeListener implements ContextMenuListener {

        public void onViewChanged(int change, WmiView view) {
            // Only change code 6 is acted on; every other change is ignored.
            boolean set = (change == 6);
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
