package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.pen.controller.PenInputAdapter;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenViewController;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenCenteredRowView;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Random;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Document view for the handwriting palette. Canvas nodes get a view that draws light guide lines
 * until the first pen stroke ends. Clipboard and autoscrolling are turned off.
 */
public class WmiHandwritingPaletteDocumentView extends PenDocumentView {
	/** Set to false if the guides are not to be drawn in the view */
	private boolean guidesVisible = true;
	
	/** Cached class object for the scroll pane lookup */
	static Class scrollPaneClass;
	
	
	/**
	 * Creates a new document view
	 * 
	 * @param model
	 * @param controller
	 */
	public WmiHandwritingPaletteDocumentView(
			StyledModel model, PenViewController controller) {
		super(model, controller);
		
		// Every canvas node built through this controller gets the guide-drawing canvas view
		// instead of the default one.
		controller.registerViewBuilder(ElementType.CANVAS,
				new WmiViewBuilder() {
		            public WmiView createView(ModelNode node, 
		            		WmiMathDocumentView view) {
		                return new HandwritingPaletteCanvasView(node, view);
		            }
		        });
        
        
        ((PenInputTool)getDrawingContext()).addListener(new PenInputAdapter() {
        	
			// Only the first finished stroke matters. The flag is shared by all canvas views of
			// this document, and the listener removes itself, so the guides never come back for
			// this document view.
			public void onStrokeEnded(WmiView view, PenStroke stroke,
					Point location) {
				
				// When the stroke ends, hide the guides
				guidesVisible = false;
				
				
				// Remove the listener since it is no longer needed
				((PenInputTool)getDrawingContext()).removeListener(this);
				
				repaint();
			}
        });
        
        viewSettings.setEnabled(false);
	}

    /**
     * Creates the centered root row view.
     *
     * @param node the model of the row.
     * @param name named to give to the row view.
     * @return the view.
     */
    protected WmiRowView createRootView(ModelNode node, String name) {
        return new PenCenteredRowView(node, this, name, 0, 0);
    }

	/**
	 * Clipboard operations aren't supported for this view
	 * 
	 * @return <code>null</code>
	 */
	public DragDropController getClipboardManager() {
		return null;
	}
	

    /**
     * The root view extends all the way to the left edge of the view.
     * 
     * @return 0 as the indent
     */
    protected int getRootViewLeftIndent() {
        return 0;
    }

	/**
	 * No support for auto scrolling
	 */
	public void autoscroll(Point cursorLocn) {
	}

	/**
     * Returns empty insets so that no autoscrolling occurs
     */
    public Insets getAutoscrollInsets() {
        return new Insets(0, 0, 0, 0);
    }
    
    
    
    /**
     * The canvas view for the palette
     */
    private class HandwritingPaletteCanvasView extends PenCanvasView {
    	
    	/** A reference to the scroll pane this doc view is in */
    	private JScrollPane scrollPane = null;
    	
    	/*
    	 * Random offsets, each between -5 and 4 pixels, applied to the
    	 * end points of the guide lines
    	 */
    	private int jitterLeft;
    	
    	private int jitterTop;
    	
    	private int jitterMid;
    	
    	private int jitterRight;
    	
    	private int jitterBottom;
    	
    	
		/**
		 * 
		 * @param node
		 * @param documentView
		 */
		public HandwritingPaletteCanvasView(ModelNode node,
				WmiMathDocumentView documentView) {
			super(node, documentView);
			// A new generator per canvas view, so each canvas gets its own slightly different
			// guides.
			Random rand = new Random();
			
			jitterLeft = rand.nextInt(10) - 5;
			jitterTop = rand.nextInt(10) - 5;
			jitterMid = rand.nextInt(10) - 5;
			jitterRight = rand.nextInt(10) - 5;
			jitterBottom = rand.nextInt(10) - 5;
		}
		
		
		/**
		 * Never attempts to constrain the size
		 */
		protected boolean applySizeConstraint(boolean isEmptyDoc)
				throws NoReadAccessException {
			return false;
		}
        
		
        
        /**
         * Draws the canvas view for the palette, including the guides
         */
        public void draw(Graphics g, WmiRenderPath path, Rectangle damage) {
        	super.draw(g, path, damage);
        	
        	if (guidesVisible) {
        		// The scroll pane is looked up once and then cached. It is the nearest JScrollPane
        		// ancestor of the enclosing document view, not of this canvas. The class object is
        		// also filled in on first use and shared by all instances.
        		if (scrollPane == null) {
        			scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(
        					scrollPaneClass == null ? (scrollPaneClass = loadClass("javax.swing.JScrollPane")) : scrollPaneClass, 
        					WmiHandwritingPaletteDocumentView.this);
        		}
        		
        		// The guides span the middle two thirds of the scroll pane. For a 600x300 pane,
        		// left is 100, top 50, width 400 and height 200, so before jitter the outline runs
        		// from x 100 to 500 and y 50 to 250.
        		int left = scrollPane.getWidth()/6;
        		int top = scrollPane.getHeight()/6;
        		int width = 2*scrollPane.getWidth()/3;
        		int height = 2*scrollPane.getHeight()/3;
        		
        		Graphics2D g2 = (Graphics2D)g;
        		
        		
        		g2.setRenderingHint(
        				RenderingHints.KEY_ANTIALIASING,
        				RenderingHints.VALUE_ANTIALIAS_ON);
        		
        		g2.setStroke(new BasicStroke(2f));
        		g2.setColor(Color.LIGHT_GRAY);
        		
        		// The four lines form an M: a left upright, two diagonals meeting at the bottom
        		// middle, and a right upright. Each end point is shifted by one of the jitter
        		// values.
        		g2.drawLine(left + jitterLeft, top + jitterTop, 
        				left + jitterRight, top + height + jitterBottom);
        		
        		g2.drawLine(left + jitterLeft, top + jitterTop, 
        				left + width/2 + jitterMid, top + height + jitterRight);
        		
        		g2.drawLine(left + width + jitterRight, top + jitterBottom, 
        				left + width/2 + jitterMid, top + height + jitterRight);
        		
        		g2.drawLine(left + width + jitterRight, top + jitterBottom, 
        				left + width + jitterTop, top + height + jitterLeft);
        		
        		// Antialiasing goes back to the default so later drawing with this Graphics is not
        		// affected by it.
        		g2.setRenderingHint(
        				RenderingHints.KEY_ANTIALIASING,
        				RenderingHints.VALUE_ANTIALIAS_DEFAULT);
        	}
        }
    }
    
    
    /**
     * Loads the class but takes any checked exceptions and wraps them 
     * in errors
     * 
     * @param name The class to load
     * @return The class
     */
    static Class loadClass(String name) {
    	try {
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e) {
    		// The checked exception becomes an Error with the original as its cause, so the inline
    		// lookup in draw needs no try block.
    		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    	}
    }
}
