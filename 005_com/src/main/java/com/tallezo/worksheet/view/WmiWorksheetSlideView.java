package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.controller.view.WmiSlideshowWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

/**
 * The <code>WmiWorksheetSlideView</code> extends WmiWorksheetView to provide
 * the ability to display the document worksheet as a slideshow.  The document
 * is displayed as a series of sections, one at a time.
 */
public class WmiWorksheetSlideView extends WmiWorksheetView {
    private static final long serialVersionUID = 0L;
    
    private WmiSlideshowWindow window;
    
	public WmiWorksheetSlideView(WmiMathDocumentModel model, WmiViewFactory factory) {
		super(model, factory);
		// The view listens to its own focus events.
		addFocusListener(this);
		
		// Each slide view gets its own context manager and notifies it of this worksheet at once.
		this.contextManager = new WmiWorksheetContextManager();
		contextManager.notifyWorksheetChange(this);		
		getClipboardManager();
		
		// Replaces the default key handling, so keys reach only embedded-component editors (see
		// WmiSlideViewKeyListener).
		replaceKeyListener(new WmiSlideViewKeyListener(this));
	}

    @Override
    public void notifyMousePressed(MouseEvent e) {
        super.notifyMousePressed(e);

        // Pressing the mouse makes this the active document view and takes focus, so later key
        // events arrive here.
        WmiMathDocumentView.setActiveDocumentView(this);
        requestFocus();
    }

	@Override
	public int getBreakWidth() {
	    int breakWidth;

        if (window != null) {
            breakWidth = window.getWidth();
        }
        else {
            // Fixed break width used until a slideshow window is installed.
            breakWidth = 400;
        }

		return breakWidth;
	}
	
	@Override
	public int getHeight() {
	    int height;

	    if (window != null) {
	        height = window.getHeight();
	    }
	    else {
	        // Without a window, the component's own height is used.
	        height = super.getHeight();
	    }

	    return height;
	}

    @Override
    protected WmiArrayCompositeView createRootView(WmiModel model, String minHeight) {
        return new WmiSlideView(model, this, minHeight);
    }
    
    public int getCurrentSection() {
    	// The cast holds because createRootView always builds a WmiSlideView.
    	return ((WmiSlideView)rootView).getCurrentSection();
    }
    
    public void setCurrentSection(int section) {
    	((WmiSlideView)rootView).setCurrentSection(section);
    }
    
    @Override
    public Rectangle getVisibleRegion() {
    	// here we are setting the visible region to be the entire visible
    	// slide section
    	return new Rectangle(getWidth(), getHeight());
    }
    
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiMathDocumentView#notifyPopupRequest(com.tallezo.mathdoc.view.WmiView, java.awt.event.MouseEvent)
	 */
	@Override
	public void notifyPopupRequest(WmiView view, MouseEvent e)
	{
	    // In slide show mode, popup menus are only shown for views that are
	    // (or are contained in) a 2D plot.
	    WmiViewPosition viewPosition = WmiViewUtil.findNearestView((WmiPositionedView)view, e.getPoint());
	    if (viewPosition != null) {
	        WmiView targetView = viewPosition.getView();
	        if (targetView != null) {
                // A view that is not itself a 2D plot is replaced by its nearest 2D plot ancestor.
                // When none is found, no popup is shown. A view with no model keeps its popup.
                if (targetView.getModel() != null && targetView.getModel().getTag() != PlotModelTag.PLOT_2D) {
                    targetView = WmiViewSearcher.findFirstAncestor(viewPosition.getView(), WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
                }
                
                if (targetView != null) {
                    super.notifyPopupRequest(view, e);
                }
	        }
        }
    }

    public void releaseECManagerForWorksheet(WmiWorksheetModel worksheetModel) {
        // do nothing
    }

    public void setWindow(WmiSlideshowWindow window) {
        this.window = window;
    	// The slide show window has a key listener that allows keyboard
    	// slideshow controls to take control, but we want the EC keys to
    	// take precedence.  So when we install the window, we add the
    	// slideshow key listener.  Then when keys are dispatched to this
    	// view, they will be processed (AND CONSUMED) by the slideshow controls,
    	// and will only pass through to lower level components if they are
    	// not processed by the slideshow controls (in particular, if they
    	// aren't some sort of slideshow control keystroke).
    	if (this.window != null) {
    	    // The window's listener is added after the slide view listener set in the constructor.
    	    addKeyListener(window.getKeyListener());
    	}
    }

    public WmiSlideshowWindow getWindow() {
        return window;
    }
    
    /**
     * Implements a keyboard listener to furnish the slide show view with
     * the proper keyboard behaviour.  That is to say, if the keyboard
     * is used in EC mode, it defers to the key listener of the EC language
     * editor.  Otherwise, the key is ignored.
     * 
     */
    private static class WmiSlideViewKeyListener extends WmiMathDocumentKeyListener {
        public WmiSlideViewKeyListener(WmiMathDocumentView docView) {
            super(docView);
        }

        /**
         * Overrides to provide the slideshow's standard keyboard behaviour:
         * if we are currently dealing with an EC context in the slide show,
         * we defer to its key listener; otherwise, we ignore it.
         * 
         * @return the appropriate key listener for the current view focus
         */
        @Override
        protected KeyListener getKeyListener() {
            // Null when the focus is not inside an embedded math container, so the key is ignored.
            KeyListener listener = null;
            
            WmiView focus = getFocus();
            
            if (focus != null && WmiViewSearcher.findFirstAncestor(focus, WmiViewSearcher.matchModelTag(WmiWorksheetTag.EC_MATHCONTAINER)) != null) {
                listener = super.getKeyListener();
            }
            
            return listener;
        }
    }
}
