package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.components.WmiDisclosureTriangle;
import com.tallezo.mathdoc.components.WmiSliderUI;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.exception.WmiErrorLog;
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
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.drawing.hud.CheckBoxUI;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.PanelUI;

/**
 * Top-level class in all the drawing palettes.
 * This class is essentially a collection of useful switches and
 * event listeners to shortcut code for other drawing palettes.
 */
public abstract class WmiDrawingPalette extends WmiWorksheetPalette
{
    /**
     * Runs once, when the class is loaded, and affects every JPopupMenu created afterwards in the
     * whole application, not just this palette's menus. Heavyweight popups can be drawn over
     * heavyweight components; lightweight ones cannot.
     */
    static
    {
        // use heavyweight popups
        JPopupMenu.setDefaultLightWeightPopupEnabled(false );
    }
    
    protected WmiWorksheetFrameWindow frame;
    protected WmiMathDocumentView activeWorksheetView;
    
    // we're going to cache a reference to whatever the current selected view is here
    // this may include a canvas view itself, or just about any plain r2 object view
    protected G2DView[] currentContextViews;
    
    protected ArrayList updatePanels;
    protected boolean isReadingAttributes;
    
    /**
     * These initializers run after the superclass constructor returns but before the constructor
     * body, so the body can register the listeners. A subclass override of a create method runs
     * before that subclass's own fields are initialized.
     */
    protected ChangeListener changeListener = createChangeListener();
    protected WmiPositionUpdateHandler positionUpdateHandler = createPositionUpdateHandler();
    protected WmiWorksheetContextListener worksheetContextListener = createContextListener();
    protected WmiSelectionChangeListener selectionChangeListener = createSelectionChangeListener();
    protected WmiWorksheetChangeListener worksheetChangeListener = createWorksheetChangeListener();
    
    
    /**
     * Constructs a new drawing palette that will be displayed
     * on the given palette mananger, contained in the given host.
     */
    public WmiDrawingPalette( String windowName, String configName, WmiWorksheetPaletteManager palettesMgr,
            WmiDockingHost parentHost )
    {
        super( windowName, configName, palettesMgr );
        
        // add a window listener so we can watch world go by
        WmiWorksheet.getInstance().addWorksheetListener(worksheetChangeListener);

        // get the frame so we can add our tab change listener
        WmiWorksheetDockPanel dockPanel;
        if (parentHost instanceof WmiWorksheetDockPanel)
        {
            dockPanel = (WmiWorksheetDockPanel)parentHost;
        }
        else
        {
            dockPanel = (WmiWorksheetDockPanel)SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, (Component)parentHost);
        }
        
        frame = dockPanel.getFrameWindow();
        frame.addTabChangeListener(changeListener);
                
        // we need to build the layout of the palette at 
        // the last moment...after the listeners have been registered
        this.buildLayoutDeferred();
        
        // attach to the frame's current active view, if there is one
        WmiWorksheetView wksView = frame.getActiveView();
        if (wksView != null)
        {
            setActiveWorksheetView(wksView);
        }
    }


    /**
     * Does nothing; the content of a drawing palette is built
     * by buildLayoutDeferred(), called from the constructor.
     */
    public void buildLayout()
    {
    }
    
    
    private void buildLayoutDeferred()
    {
        // Created here rather than at declaration, because createContents() may call
        // addModelUpdater(), which synchronizes on this list. getConfiguration() must run before
        // this.configuration is read.
        this.updatePanels = new ArrayList();
        
        // build the window layout
        getConfiguration();

        // Update the window's title and icon with info from
        // the palette definition document.
        this.setTitle(this.configuration.getStringForKey("palette.title"));
        this.setIconPath(this.configuration.getStringForKey("palette.iconpath"));
         
        // create the main panel that represents all of the ui for this palette
        setContent(createContents());

        popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
        
        attachListener(this);
    }
    
    
    /**
     * Use this method to provide a custom UI for the container
     * of the drawing palette content (a gray box with rounded
     * corners)
     */
    protected PanelUI createUI()
    {
        // Paints the gray box with rounded corners described above.
        return new DrawingPaletteUI();
    }
    
    
    /**
     * Use this method to provide a reuseable disclosure triangle
     * for drawing palettes.
     */
    protected WmiDisclosureTriangle createDisclosureTriangle()
    {
        return new WmiDisclosureTriangle(true);
    }
    
    
    /**
     * Traverses the component hierarchy of the given component
     * and arranges certain child objects in accordance with a 
     * common style.
     * Use this method as a convenience when building components
     * whose appearance needs to conform to this overall look.
     */
    public static void setUIProperties(JComponent cmp)
    {
        Component nested;

        // make sure that buttons, labels, and text fields all have a consistent font size
        if (cmp instanceof AbstractButton || cmp instanceof JLabel || cmp instanceof JTextField)
        {
            // use the same font, but make it bold
            Font font = cmp.getFont();
            // Sets bold at 10 points whatever the original size was. The int 10 widens to the
            // float size argument.
            font = font.deriveFont(Font.BOLD, 10);
            cmp.setFont(font);
        }

        // Applied to every component in the tree, so the gray palette background shows through.
        cmp.setOpaque(false);
        
        // hook up some better UI delegates based on the type of component
        if (cmp instanceof JCheckBox)
        {
            // hook up a check box UI so the background can be turned off
            ((JCheckBox)cmp).setUI(new CheckBoxUI());
        }
        else if (cmp instanceof JSlider)
        {
            JSlider slider = (JSlider)cmp;
            // Only horizontal sliders get WmiSliderUI. Vertical sliders keep their existing UI.
            if (slider.getOrientation() == JSlider.HORIZONTAL)
            {
                // use our slider
                slider.setUI(new WmiSliderUI(slider));
            }
        }
        else if (cmp instanceof JTextField)
        {

        }
        
        // Depth-first over the whole tree. Children that are not JComponents are skipped, and so
        // are their descendants.
        for (int i = 0; i < cmp.getComponentCount(); i++)
        {
            nested = cmp.getComponent(i);
            if (nested instanceof JComponent)
            {
                setUIProperties((JComponent)nested);
            }
        }
    }
    
    
    /**
     * Subclasses need to implement this method
     * to provide some interesting content for the palette.
     * In particular, you should be using WmiDrawingPalette.setUIProperties()
     * to make sure your UI matches our style.
     */
    protected abstract JPanel createContents();
    
    
    /**
     * Override this method to create a different change listener for this palette.
     */
    protected ChangeListener createChangeListener()
    {
        return new PropsChangeListener();
    }
    
    
    protected WmiPositionUpdateHandler createPositionUpdateHandler()
    {
        return new PropsPositionUpdateHandler();
    }
    
    
    protected WmiWorksheetContextListener createContextListener()
    {
        return new PropsContextListener();
    }
    
    
    protected WmiSelectionChangeListener createSelectionChangeListener()
    {
        return new PropsSelectionListener();
    }
    
    
    protected WmiWorksheetChangeListener createWorksheetChangeListener()
    {
        return new PropsWksChangeListener();
    }
    
    
    /**
     * Returns a reference to the view or views that currently define
     * the context for this palette. These views need not all be of the same
     * class. May be null if there is no current drawing context.
     */
    public G2DView[] getCurrentContextViews()
    {
        return this.currentContextViews;
    }
    
    
    /**
     * Returns the currently active worksheet view to which this
     * palette is attached.
     */
    public WmiMathDocumentView getActiveWorksheetView()
    {
        return this.activeWorksheetView;
    }
    
    
    /**
     * Moves the position, selection and context listeners from the current view to the given one,
     * then refreshes the styles.
     */
    protected void setActiveWorksheetView(WmiMathDocumentView wksView)
    {
        // Passing null, or the view already attached, does nothing. Passing null never detaches
        // the current view.
        if (wksView == null || this.activeWorksheetView == wksView)
        {
            return;    
        }
        
        // Detach every listener from the previous view first, so events from a worksheet that is
        // no longer active stop reaching this palette.
        if (this.activeWorksheetView != null)
        {
            this.activeWorksheetView.removePositionUpdateHandler(this.positionUpdateHandler);
            this.activeWorksheetView.removeSelectionChangeListener(this.selectionChangeListener);
            
            WmiContextManager manager = this.activeWorksheetView.getContextManager();
            if (manager instanceof WmiWorksheetContextManager)
            {
                ((WmiWorksheetContextManager)manager).removeContextListener(this.worksheetContextListener);
            }
        }
        
        this.activeWorksheetView = wksView;
        this.activeWorksheetView.addPositionUpdateHandler(this.positionUpdateHandler);
        this.activeWorksheetView.addSelectionChangeListener(this.selectionChangeListener);
        
        this.activeWorksheetView.getContextManager();
        WmiContextManager manager = this.activeWorksheetView.getContextManager();
        if (manager instanceof WmiWorksheetContextManager)
        {
            ((WmiWorksheetContextManager)manager).addContextListener(this.worksheetContextListener);
        }
       
        // Refresh the style swatches for the newly attached view.
        updateStyles();
    }
    
    
    /**
     * Update the image on one or more style-swatches for this palette.
     * The default method does nothing but other palettes may want to
     * override it.
     */
    protected void updateStyles()
    {

    }    
    
    
    /**
     * Updates the current drawing context View.
     */
    protected void updateCurrentContext(G2DView[] views)
    {
        // The context is stored even when it is null or empty, which clears it. Only a non-empty
        // array refreshes the panels.
        this.currentContextViews = views;
        if (views != null && views.length > 0)
        {
            doUpdate();
        }
    }    
    
    
    /**
     * Loads the first context view's attributes into every registered panel. It does nothing
     * without an attached view or a non-empty context.
     */
    private void doUpdate()
    {
        if (this.activeWorksheetView == null || this.currentContextViews == null 
                || this.currentContextViews.length == 0)
        {
            return;
        }

        G2DAttributeSet activeAttrs;
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)this.activeWorksheetView.getModel();
        // If the read lock cannot be taken, the update is skipped silently. The lock is always
        // taken before the updatePanels monitor.
        if (!WmiModelLock.readLock(docModel, true))
        {
            return;
        }
        
        synchronized (this.updatePanels)
        {
            try
            {
                // Only the first view decides the attributes shown, even when several views are
                // selected. A null first entry leaves the panels unchanged.
                G2DView target = this.currentContextViews[0];
                WmiModel model;
                WmiAttributeSet attrs = null;
                if (target != null)
                {
                    model = findModelToUpdate(target.getModel());
                    if (model != null)
                    {
                        attrs = model.getAttributesForRead();                        
                    }
                    
                    if (model != null && attrs != null)
                    {
                        readAttributes(model,  attrs);

                        activeAttrs = docModel.getActiveDrawingAttributes();
                        // The target's attributes are merged into the document's active drawing
                        // attributes, so newly drawn objects pick up the same style.
                        activeAttrs.addAttributes(attrs);
                        
                        // reset the spatial state of the active drawing attributes, since it
                        // may not apply to the objects they are later applied to
                        activeAttrs.setSpatialState(new G2DSpatialState());
                    }
                }
            }
            catch (WmiNoReadAccessException ex)
            {
                WmiErrorLog.log(ex);
            }
            finally
            {
                // In finally, so the lock is released even when reading throws. It is only reached
                // after readLock() has succeeded.
                WmiModelLock.readUnlock(docModel);
            }
        }
    }
        
    
    private void readAttributes(WmiModel model, WmiAttributeSet attrs)
    {
        // Panels can call isReadingAttributes() during setActiveModel() to tell this programmatic
        // load apart from a user edit.
        this.setIsReadingAttributes(true);
        AttributeExchange update;
        for (Iterator iter = this.updatePanels.iterator(); iter.hasNext(); )
        {
            update = (AttributeExchange)iter.next();
            update.setActiveModel(model, attrs);
        }
        this.setIsReadingAttributes(false);
    }
    
    
    /**
     * Returns the model that should be used when looking for updatible attributes
     * based on the given target model.
     * The default implementation simply returns the given model as-is.
     */
    protected WmiModel findModelToUpdate(WmiModel model) throws WmiNoReadAccessException
    {
        return model;
    }
    
    
    public void setIsReadingAttributes(boolean b)
    {
        this.isReadingAttributes = b;
    }
    
    
    public boolean isReadingAttributes()
    {
        return this.isReadingAttributes;
    }
    
    
    public void setVisible(boolean b)
    {
        super.setVisible(b);
        
        if (b)
        {
            if (this.activeWorksheetView == null)
            {
                // Attached with its handlers and listeners, as for any other active view.
                setActiveWorksheetView(WmiWorksheetView.getActiveDocumentView());
            }
            
            try
            {
                // Brings the palette up to date as soon as it is shown. A read-access failure is
                // logged, not rethrown.
                this.positionUpdateHandler.updatePosition();
            }
            catch (WmiNoReadAccessException ex) 
            { 
                WmiErrorLog.log(ex);
            }
        }
    }
    
    
    public WmiColorChooserEyedropperSource getEyedropperSource()
    {
        return this.frame.getEyedropperSource();
    }
    
    
    public void addModelUpdater(AttributeExchange update)
    {
        synchronized(this.updatePanels)
        {
            this.updatePanels.add(update);
        }
    }
    
    
    public void removeModelUpdater(AttributeExchange update)
    {
        synchronized(this.updatePanels)
        {
            this.updatePanels.remove(update);
        }
    }
    
    
    protected abstract void updatePosition() throws WmiNoReadAccessException;
    
    
    /**
     * Listens to the frame's tab pane and attaches the palette
     * to the newly active document view when it changes.
     */    
    private class PropsChangeListener implements ChangeListener
    {
        public void stateChanged(ChangeEvent event)
        {
            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();   
            // setActiveWorksheetView() ignores null, so when no document is active the palette
            // stays attached to the previous view.
            if (view != WmiDrawingPalette.this.activeWorksheetView)
            {
                setActiveWorksheetView(view);    
            }
        }
    }
    
    
    /**
     * Notified when the active worksheet position changes; asks
     * the drawing palette to update its position.
     */    
    private class PropsPositionUpdateHandler implements WmiPositionUpdateHandler 
    {
        public void updatePosition() throws WmiNoReadAccessException
        {
            WmiDrawingPalette.this.updatePosition();
        }
    }
    
    
    /**
     * Notified when the drawing context changes; updates the
     * drawing palette accordingly.
     */    
    private class PropsContextListener implements WmiWorksheetContextListener
    {
        public void notifyContextChange(WmiWorksheetContextManager.Context contextType, WmiView view)
        {
            // only react to drawing context changes: when the user
            // rolls over different drawing objects in the worksheet,
            // the palette should reflect the styles of the new context
            if (contextType != WmiWorksheetContextManager.Context.CANVAS)
            {
                return;
            }
           
            if (view == null || !(view instanceof G2DView))
            {
                return;
            }
            
            // A canvas is handled as if its current selection had just changed. Any other G2DView
            // becomes a single-element context.
            if (view instanceof WmiDrawingCanvasView)
            {
                // a canvas takes its context from the current selection
                WmiSelection sel = view.getDocumentView().getSelection();
                if (sel != null)
                {
                    WmiDrawingPalette.this.selectionChangeListener.notifySelectionChange(sel);
                }
            }
            else
            {
                G2DView[] targets = new G2DView[1];
                targets[0] = (G2DView)view;
                WmiDrawingPalette.this.updateCurrentContext(targets);
            }
            
        }
    }
    
    
    private class PropsSelectionListener implements WmiSelectionChangeListener
    {
        public void notifySelectionChange(WmiSelection sel)
        {
            // Any selection that is not an aggregate clears the context. An aggregate with no
            // views leaves the current context unchanged.
            if (sel instanceof WmiAggregateSelection)
            {
                int count = ((WmiAggregateSelection)sel).getViewCount();
                if (count > 0)
                {
                    G2DView[] targets;
                    Iterator iter = ((WmiAggregateSelection)sel).getViewIterator();
                    targets = new G2DView[count];
                    // Bounded by both count and the iterator. If the iterator ends early, the
                    // remaining slots stay null.
                    for (int i = 0; i < count && iter.hasNext(); i+=1)
                    {
                        targets[i] = (G2DView)iter.next();
                    }
                    
                    WmiDrawingPalette.this.updateCurrentContext(targets);
                }
            }
            else
            {
                WmiDrawingPalette.this.updateCurrentContext(null);
            }
            
        }
    }
    
    
    /**
     * Notified of worksheet property changes; refreshes the styles
     * when the active worksheet view is affected.
     */    
    private class PropsWksChangeListener implements WmiWorksheetChangeListener
    {
        public void worksheetPropertyChange(WmiWorksheetChangeEvent event)
        {
            switch (event.getID())
            {
                case 4:
                case 6:
                    // Only events from the view this palette is attached to refresh the styles.
                    if (event.getSource() == WmiDrawingPalette.this.activeWorksheetView )
                    {
                        
                        WmiDrawingPalette.this.updateStyles();
                    }
                    break;
            }
        }
    }
    
    
    /**
     * Implemented by the palette panels. setActiveModel() is called from doUpdate() while the
     * document read lock and the updatePanels monitor are both held.
     */
    public interface AttributeExchange
    {
        public void setActiveModel(WmiModel model, WmiAttributeSet attrs);
        public boolean updateAttributes(WmiAttributeSet attrs);
    }
    
    
    /**
     * Creates a grey graphics box.
     */
    private static class DrawingPaletteUI extends WmiPalette.PaletteGroupPanelUI
    {
        /**
         * @param g2d the graphics to paint with
         * @param dim the size of the area to paint
         */
        protected void paintContent(Graphics2D g2d, Dimension dim)
        {
            // fixed color and sizes
            Color bkgColor = new Color( 230, 230, 230 );
            int header = 20;
            int arc = 8;
            
            Shape initClip = g2d.getClip();
            // The clip excludes the top header strip and the rightmost pixel column. For example,
            // a 200x100 area gives a clip of (0, 20, 199, 80). The round rectangle's top corners
            // fall outside the clip, so only its bottom corners show rounded.
            Rectangle clipBounds = new Rectangle(0, header, dim.width-1, dim.height-header );
            if (initClip instanceof Rectangle)
            {
                // An existing rectangular clip is narrowed further. A non-rectangular clip is
                // replaced until it is restored below.
                clipBounds = clipBounds.intersection((Rectangle)initClip);
            }
            g2d.setClip(clipBounds);
            
            g2d.setColor(bkgColor);
            g2d.fillRoundRect(0, 0, dim.width, dim.height, arc, arc);
            
            // Restore the caller's clip so later painting is not cut to the box.
            g2d.setClip(initClip);
        }
    }
}
