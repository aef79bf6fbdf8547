package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenStrokeAdapter;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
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
import java.util.Random;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Handwriting palette document that shows a light gray guide shape until the first stroke segment
 * is drawn. It has no clipboard manager, no autoscrolling and no root left indent.
 */
public class WmiHandwritingPaletteDocumentView extends PenDocumentView {
	private static final long serialVersionUID = 0L;

	private boolean drawCharacter = true;
	
	public WmiHandwritingPaletteDocumentView(PenDocumentModel model, PenViewFactory penViewFactory) {
		super(model, penViewFactory);

		// Canvases created through this factory become jittered guide views that read this
		// document's drawCharacter flag.
		penViewFactory.addViewMapping(PenModelTag.CANVAS, new HandwritingPaletteCanvasViewBuilder());
		PenDrawingContext drawingContext = (PenDrawingContext) this.getDrawingContext();
		drawingContext.addStrokeListener(new HandwritingPaletteStrokeListener());

		// Turn off autoscrolling of the selection in this document
		WmiMathDocumentMouseListener mouseListener = this.getMouseListener();
		// The mouse listener can be null, so it is checked before autoscroll is turned off.
		if (mouseListener != null)
			mouseListener.setAutoscroll(false);
	}

	@Override
	protected WmiArrayCompositeView createRootView(WmiModel model, String viewType) {
		return new PenCenteredRowView(model, this, viewType, 0, 0);
	}

	@Override
	public WmiClipboardManager getClipboardManager() {
		// Always return null, so this document has no clipboard manager
		return null;
	}	
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiMathDocumentMouseAdapter.AutoscrollableComponent#autoscroll(java.awt.Point)
	 */
	@Override
	public void autoscroll(Point p) {
		// Turn this off so nothing can call autoscroll on this view
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiMathDocumentMouseAdapter.AutoscrollableComponent#getAutoscrollInsets()
	 */
	@Override
	public Insets getAutoscrollInsets() {
		// Turn this off
		return new Insets(0, 0, 0, 0);
	}
	
	@Override
	protected int getRootViewLeftIndent() {
		// No left indent for the root view
		return 0;
	}	
	
	private class HandwritingPaletteCanvasViewBuilder implements WmiViewBuilder {
		@Override
		public WmiView createView(WmiModel model, WmiMathDocumentView view) {
			return new HandwritingPaletteCanvasView(model, view);
		}
	}

	private class HandwritingPaletteCanvasView extends PenCanvasView {
		
		private JScrollPane jsp = null;
		
		/**
		 * nextInt(10) returns 0 to 9, so each offset lies in -5 to 4. The offsets are fixed for
		 * the life of the view, so the guide does not move between repaints.
		 */
		private int dx;
		private int dy;
		private int dx2;
		private int dy2;
		private int dz;
		/**
		 * Creates the canvas view with a randomly jittered guide character.
		 * 
		 * @param model
		 *            the model for this view
		 * @param view
		 *            the document view
		 */
		public HandwritingPaletteCanvasView(WmiModel model, WmiMathDocumentView view) {
			super(model, view);
			
			Random rand = new Random();
			
			// Randomly jitter each value by +/- 5 pixels
			// Can't go any more since we may go over the bounds of the palette
			dx = rand.nextInt(10) - 5;
			dy = rand.nextInt(10) - 5;
			dx2 = rand.nextInt(10) - 5;
			dy2 = rand.nextInt(10) - 5;
			dz = rand.nextInt(10) - 5;

		}

		/**
		 * Returning false keeps the canvas at a fixed size regardless of where the strokes are
		 * drawn.
		 */
		@Override
		protected boolean applySizeConstraint(boolean b) throws
                                                         WmiNoReadAccessException {
			// Don't want the canvas to resize based on size of the strokes. Just do nothing here.
			return false;
		}
		
		@Override
		public void draw(Graphics g, WmiRenderContext rc, Rectangle allocation) {
			super.draw(g, rc, allocation);

			if (drawCharacter) {
				// The scroll pane is looked up on the first draw and then reused. The document
				// must already be inside a JScrollPane by then, since its width and height are
				// read next.
				if (jsp == null) { 
					jsp = (JScrollPane) SwingUtilities.getAncestorOfClass( JScrollPane.class, WmiHandwritingPaletteDocumentView.this );
				}
				
				// Both offsets come from the width so the grid is square. For a 300x240 pane, x =
				// y = 50, charWidth = 200 and charHeight = 160.
				int x = jsp.getWidth()/6;
				int y = jsp.getWidth()/6; // get a square grid
				int charWidth = jsp.getWidth() * 2/3;
				int charHeight = jsp.getHeight() * 2/3; 
				
				Graphics2D g2d = (Graphics2D)g;
				
				// The original hints are saved here and restored after drawing, so later painting
				// on this Graphics is unaffected.
				WmiFontMetrics.RenderingHintsContainer originalHints = WmiFontMetrics.getRenderingHints(g2d);
				WmiFontMetrics.setRenderingHints(g2d);
				
				// just draw a big 'V' as a guide that we can actually draw strokes on the canvas
				
				g2d.setStroke(new BasicStroke(2.0F));
				g2d.setColor(Color.LIGHT_GRAY);
				// ascender
				g2d.drawLine(x+dx, y+dy, x+dx2, y+charHeight+dy2);
				// descender
				g2d.drawLine(x+dx, y+dy, x+(charWidth/2)+dz, y+charHeight+dx2);
				g2d.drawLine(x+charWidth+dx2, y+dy2, x+(charWidth/2)+dz, y+charHeight+dx2);

				// 'second' V
				g2d.drawLine(x+charWidth+dx2, y+dy2, x+charWidth+dy, y+charHeight+dx);

				WmiFontMetrics.setRenderingHints(g2d, originalHints);				
			}
		}
	}
	
	/**
	 * Removes the background character if the user is drawing
	 *
	 */
	private class HandwritingPaletteStrokeListener extends PenStrokeAdapter {
		
		@Override
		public void strokeSegment(WmiView strokeView, PenStrokeModel stroke, Point newSegmentEndpoint) {
			// The first stroke segment hides the guide for good, because drawCharacter is never
			// set back to true. The listener removes itself so it runs only once, and repaint
			// erases the guide.
			drawCharacter = false;
			((PenDrawingContext)getDrawingContext()).removeStrokeListener(this);
			repaint();
		}
	}

}
