package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.KeyboardShortcutHandler;
import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.MathInputMethodHandler;
import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.controller.MathMLPasteHandler;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelRoot;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import javax.swing.JViewport;

/**
 * This class contains a document view that is in "MathML" mode.
 */
public class WmiMathMLDocumentView extends WmiMathDocumentView {

    private boolean breakWidthFixed = false;

    /**
     * Constructs an empty WmiMathMLDocumentView.
     */
    public WmiMathMLDocumentView(){
        // Starts with an empty model root and no controller.
        this(new ModelRoot(), null);
    }

    /**
     * Constructs a <code>WmiMathMLDocumentView</code> with an initial
     * model and controller.
     *
     * @param model the initial model
     * @param c the controller to use for the document
     */
    public WmiMathMLDocumentView(DocumentModel model, WmiEditController c) {
        super(model, c);
        // Subclasses override createListeners. The override runs during this constructor, before
        // the subclass's own field initializers.
        createListeners();
    }
        
    protected void createListeners() {
		       
    	// Create an listener to react to mouse events and set up selections
    	mouseListener = new ViewEventUtil(this);
    	this.addMouseListener(mouseListener);
    	this.addMouseMotionListener(mouseListener);
        
    	// Create a listener for Focus Events
    	this.addFocusListener(this);
        
    	// Create an listener to react to keyboard events and handle the keyboard shortcuts
    	keyListener = new KeyboardShortcutHandler(this);
        this.addKeyListener(keyListener);

        // Create an input method listener to handle input method events,
        // such as keyboard or handwriting input.
        // Input method events are only handled here on Windows or Mac OS X.
        // Otherwise, we let Java perform its default behaviour.
        if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()) {
            inputMethodListener = new MathInputMethodHandler(this);
        }
        this.addInputMethodListener(inputMethodListener);
    }

    /**
     * Returns the <code>Rectangle</code> that the user can see on the screen.
     * 
     * If the document is wrapped in a viewport, the viewport's view
     * rectangle is returned; otherwise the bounds of the parent.
     * 
     * @return a <code>Rectangle</code> describing the visible area
     */
    public Rectangle getVisibleRegion() {
        // Returns null when the view has no parent.
        Rectangle r = null;
        Component parent = getParent();
        if (parent instanceof JViewport) {
        	r = ((JViewport)parent).getViewRect();
        } else if(parent != null) {
        	r = parent.getBounds();
        }
        return r;
    }

    /**
     * The order is: the fixed width if one was set, then the viewport width less 10, then the
     * parent width, else 0. Any result of 0 or less becomes 400. A viewport 410 wide gives 400,
     * and one 8 wide gives -2, which becomes 400.
     */
    protected void calculatePendingBreakWidth() {
        Component parent = getParent();
        if(breakWidthFixed) {
        	breakWidth = fixedBreakWidth;
        } else if (parent instanceof JViewport) {
        	breakWidth = ((JViewport)parent).getViewRect().width - 10;
        } else if(parent != null) {
        	breakWidth = parent.getWidth();
        } else {
        	breakWidth = 0;
        }
        if (breakWidth <= 0) {
        	breakWidth = 400;
        }
    }

    /**
     * This only records the fixed width. breakWidth changes the next time the pending width is
     * calculated, and nothing here clears the fixed flag.
     */
    public void setBreakWidth(int width) {

        breakWidthFixed = true;
        fixedBreakWidth = width;

    }

    /**
     * Get the drag and drop controller used to perform data transfers.
     */
    public DragDropController getClipboardManager() {
        // The handler is created on first request and reused after that.
        if (clipboardManager == null) {
            clipboardManager = new MathMLPasteHandler(this);
        }
        
        return clipboardManager;
    }
    
    /**
     * The selection is cleared before the superclass handles the focus loss.
     */
    public void focusLost(FocusEvent e) {
        setSelection(null);
        super.focusLost(e);
    }
    
}
