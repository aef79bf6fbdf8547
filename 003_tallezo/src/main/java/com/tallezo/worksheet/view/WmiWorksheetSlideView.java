package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.ViewKeyController;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.components.ContextMenuManager;
import com.tallezo.worksheet.controller.view.WorksheetFullScreenFrame;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

/**
 * <code>WmiWorksheetSlideView</code> displays the Worksheet in a fullscreen window
 * as a series of "slides", one section per screen.
 * 
 */
public class WmiWorksheetSlideView extends WmiWorksheetView
{
    /** While the fullscreen view is open, this reference holds a reference to the parent window */
    private WorksheetFullScreenFrame window;

    /**
     * Creates a <code>WmiWorksheetSlideView</code> for the specified <CODE>DocumentModel</CODE>,
     * using the specified <code>WmiEditController</code>.
     * 
     * @param model the <code>DocumentModel</code>
     * @param controller the <code>WmiEditController</code>
     */
    public WmiWorksheetSlideView(DocumentModel model, WmiEditController controller)
    {
        // Registers its own focus, mouse, context-menu and key handling. A key controller that
        // finds no focus inside a math container returns a null listener, so keystrokes elsewhere
        // on a slide are not passed on by it.
        super(model, controller);
        this.addFocusListener(this);
        this.mouseHandler = new ViewEventUtil(this);
        this.addMouseMotionListener(mouseHandler);
        this.addMouseListener(mouseHandler);
        this.contextMenuManager = new ContextMenuManager();
        this.contextMenuManager.attachTo(this);
        this.getClipboardManager();
        this.keyController = new ViewKeyController(this){

            protected KeyListener getKeyListener()
            {
                KeyListener keyListener = null;
                WmiView currentView = this.getFocus();
                // With no focused view, or a focus outside any math container, the result stays
                // null.
                if (currentView != null){
                    WmiView ancestorView = WmiViewUtil.findAncestorOfTag(currentView, ModelType.EC_MATH_CONTAINER);
                    if (ancestorView != null){
                        keyListener = super.getKeyListener();
                    }
                }
                return keyListener;
            }

        };
        this.addKeyListener(keyController);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.tallezo.mathdoc.view.WmiMathDocumentView#notifyMousePressed(java.awt.event.MouseEvent)
     */
    public void notifyMousePressed(MouseEvent e)
    {
        super.notifyMousePressed(e);
        // The pressed view becomes the active document view and takes keyboard focus, so later
        // keystrokes reach this view's key controller.
        WmiMathDocumentView.setActiveDocumentView(this);
        this.requestFocus();
    }

    /**
     * Gets the break width for the view.
     * 
     * @return the break width, in pixels
     */
    public int getBreakWidth()
    {
        // Falls back to 400 pixels while no fullscreen frame is attached. Once a frame is set,
        // lines break at the frame's width instead.
        int breakWidth = 400;
        if (window != null){
            // we actually know the desired width in this case, return 
            // that instead of the width of the current view.
            breakWidth = window.getWidth();
        }
        return breakWidth;
    }

    /**
     * Gets the pixel height of this view.
     * 
     * @return the view's height
     */
    public int getHeight()
    {
        int height;
        // While a frame is attached, layout uses the frame's height rather than the component's
        // own height.
        if (window != null){
            height = window.getHeight();
        } else {
            height = super.getHeight();
        }
        return height;
    }

    /**
     * Creates the root view and returns it.
     * 
     * @param model the model
     * @param version the version
     */
    protected WmiRowView createRootView(ModelNode model, String version)
    {
        return new WmiSlideView(model, this, version);
    }

    /**
     * Gets the current section displayed in this view, as a zero-based index.
     * 
     * @return the section number (zero-based)
     */
    public int getCurrentSection()
    {
        // The cast holds because createRootView always builds a WmiSlideView.
        return ((WmiSlideView)rootView).getCurrentSection();
    }

    /**
     * Sets the current section displayed in this view, as a zero-based index.
     * 
     * @param currentSection the section to show
     */
    public void setCurrentSection(int currentSection)
    {
        ((WmiSlideView)rootView).setCurrentSection(currentSection);
    }

    /**
     * Gets the visible region.  In this case it is the same as the size of the document.
     * 
     * @return the region
     */
    public Rectangle getVisibleRegion()
    {
        // The region always starts at 0,0 and covers the whole view, so no scroll offset applies.
        return new Rectangle(this.getWidth(), this.getHeight());
    }

    /**
     * Context menus on a slide are shown only for plots. Any view that is not a plot view must be
     * a WmiPositionedView, because it is cast before the nearest-view search.
     */
    public void notifyPopupRequest(WmiView view, MouseEvent e)
    {
        if (view instanceof WmiPlotView){
            // we requested the popup on this plot
            super.notifyPopupRequest(view, e);
        } else { 
            // find the nearest view
            WmiViewPosition nearestView = WmiViewUtil.findNearestView((WmiPositionedView)view, e.getPoint());
            if (nearestView != null && nearestView.getView() != null){
                // but this doesn't mean that we're on the plot
                WmiView topView = nearestView.getView();
                // A nearest view with a null model skips the ancestor search. Its topView stays
                // non-null, so it still reaches the superclass.
                if (topView.getModel() != null && topView.getModel().getTag() != PlotComponentType.plot2d){
                    topView = WmiViewUtil.findAncestorOfTag(nearestView.getView(), PlotComponentType.plot2d);
                }
                // The superclass receives the original view, not the plot found here.
                if (topView != null){
                    // we actually get to the actual plot from the nearest
                    // view, which is a parent of some kind of the current
                    // view, so call the super method
                    super.notifyPopupRequest(view, e);
                }
            }
        }
    }

    /**
     * Slide view has no remote EC Manager
     */
    public void releaseECManagerForWorksheet(WorksheetModel model)
    {
    }

    /**
     * Sets the <code>WorksheetFullScreenFrame</code> that encloses this view.  This
     * is needed to adjust the size of the view when the window is set to fullscreen
     * mode (we don't size it based on the real size of the document under modal conditions).
     * 
     * @param window the frame
     */
    public void setWindow(WorksheetFullScreenFrame window)
    {
        this.window = window;
        if (this.window != null){
            // Each call adds the frame's key listener again, and passing null leaves any earlier
            // listener in place.
            this.addKeyListener(this.window.getKeyListener());
        }
    }

    /**
     * Gets the <code>WorksheetFullScreenFrame</code> associated with this view.
     * 
     * @return the current window, or <code>null</code> if fullscreen mode is not set.
     */
    public WorksheetFullScreenFrame getWindow()
    {
        return this.window;
    }

}
