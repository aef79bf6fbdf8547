package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.PenStrokeListener;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * A <code>PenStrokeListener</code> that listens for strokes anywhere on the document
 * that aren't picked up by a <code>PenCanvasView</code>.
 * <p>
 * It draws pen strokes directly on the document view, and draws a translucent
 * outline of the selection shape.
 */
public class PenDocumentStrokeListener implements PenStrokeListener {
    
    /**
     * Document view that segments are drawn on; every stroke point is read from its last mouse
     * point, so all coordinates share document space.
     */
    private WmiMathDocumentView docView = null;
    /**
     * Start of the next segment; null means no segment can be drawn yet.
     */
    private Point previousMousePoint = null;
    /**
     * Absolute bounds of the positioned view the stroke began in; null after strokeEnd or when the
     * stroke began in any other view.
     */
    private Rectangle strokeClippingRegion = null;
    /**
     * Pen defaults. A field is overwritten only when the stroke model supplies a value of the
     * right type, so a missing attribute keeps the previous stroke's value.
     */
    private Color strokeColor = Color.BLACK;
    private float strokeWidth = 1.0f;
    private float strokeHeight = 1.0f; 
    private float strokeOpacity = 1.0f;
    /**
     * Null until the first selectionStarted.
     */
    private StrokeSelectionHighlightPainter painter = null;
    

    public PenDocumentStrokeListener(WmiMathDocumentView view) {
        super();
        this.docView = view;
    }
    
    /**
     * Called when a stroke begins. Records the starting point, the clipping region of the
     * view the stroke began in, and the pen attributes of the stroke model.
     */
    public void strokeBegin(WmiView view, PenStrokeModel model, Point p) {
        // Taken from the document view rather than p, so the first segment starts in the same
        // coordinate space as the later ones.
        previousMousePoint = docView.getLastMousePoint();
        
        // For any other view the region stays as strokeEnd left it (null), so segments are drawn
        // unclipped.
        if (view instanceof WmiPositionedView) {
            WmiPositionedView pos = (WmiPositionedView)view;
            // The offset puts the rectangle in document coordinates, matching the points passed to
            // drawLine.
            Point offset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)view);
            this.strokeClippingRegion = new Rectangle(offset.x, offset.y, pos.getWidth(), pos.getHeight());
        }
        
        try {
            // Paired with the unlock in finally, which runs even when the read fails and is
            // logged.
            WmiModelLock.readLock(model, true);
            
            WmiAttributeSet set = model.getAttributesForRead();
            
            Object colour = set.getAttribute("pen-color");
            // A missing or mistyped attribute leaves the current value untouched.
            if (colour instanceof Color) {
                this.strokeColor = (Color) colour;
            }
            
            Object width = set.getAttribute("pen-width");
            if (width instanceof Number) {
                this.strokeWidth = ((Number)width).floatValue();
            }
            
            Object height = set.getAttribute("pen-height");
            if (height instanceof Number) {
                this.strokeHeight = ((Number)height).floatValue();
            }
            
            Object opacity = set.getAttribute("pen-opacity");
            if (opacity instanceof Number) {
                this.strokeOpacity = ((Number)opacity).floatValue();
            }
            
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        finally {
            WmiModelLock.readUnlock(model);
        }
    }
    
    /**
     * Called when a stroke ends. Clears the clipping region.
     */
    public void strokeEnd(WmiView view, PenStrokeModel model, Point p) {
        // A following stroke that begins outside a positioned view will not be clipped by this
        // stroke's region.
        this.strokeClippingRegion = null;
    }
    
    /**
     * Called when a stroke segment is drawn. The line from the previous mouse point to the
     * current one is drawn directly on the document view.
     */
    public void strokeSegment(WmiView view, PenStrokeModel model, Point p) {
        Point newMousePoint = docView.getLastMousePoint();
        
        // Without a start point there is no segment, so the point is only recorded.
        if (this.previousMousePoint != null) {
            // Paints straight onto the component, outside the normal paint cycle.
            Graphics2D g = (Graphics2D)docView.getGraphics();
            Shape oldClip = g.getClip();
            Composite oldComposite = g.getComposite();
            
            Stroke oldStroke = g.getStroke();
            // Round caps and joins let consecutive short segments meet without gaps or notches.
            g.setStroke(new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            
            g.setColor(this.strokeColor);
            // At full opacity the existing composite is kept.
            if (strokeOpacity != 1.0f) {
                g.setComposite(java.awt.AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, strokeOpacity));
            }
            
            // The current hints are saved before they are replaced, so they can be restored after
            // the line.
            WmiFontMetrics.RenderingHintsContainer hints = WmiFontMetrics.getRenderingHints(g);
            WmiFontMetrics.setRenderingHints(g);
            
            // Clip the line to the view the stroke began in, within the current clip.
            if (this.strokeClippingRegion != null) {
                // Only a rectangular clip can be intersected here; any other clip shape is
                // replaced by the stroke region.
                if (oldClip instanceof Rectangle) {
                    g.setClip(strokeClippingRegion.intersection((Rectangle)oldClip));
                }
                else {
                    g.setClip(strokeClippingRegion);
                }
            }
            
            // Coordinates are truncated to whole pixels.
            g.drawLine((int)previousMousePoint.getX(), (int)previousMousePoint.getY(), (int)newMousePoint.getX(), (int)newMousePoint.getY());
            
            // Restore original drawing state
            WmiFontMetrics.setRenderingHints(g, hints);
            g.setClip(oldClip);
            g.setComposite(oldComposite);
            g.setStroke(oldStroke);
            g.dispose();
        }

        
        // Advanced even when nothing was drawn, so the next segment continues from this point.
        this.previousMousePoint = newMousePoint;
    }
    
    /**
     * Called when a stroke is erased outside of a canvas.
     */
    public void strokeErased(WmiView view, PenStrokeModel model, Point p) {
        
    }
    
    /**
     * Called while the document selection is changing. Updates the shape drawn by the
     * selection painter and repaints the document.
     */
    public void selectionShapeChanged(WmiView view, Shape s) {
        // Shape changes before any selectionStarted are ignored.
        if (this.painter != null) {
            this.painter.setSelectionShape(s);
            // The whole document is repainted because the painter draws over the entire document.
            this.docView.repaint();
        }
    }
    
    /**
     * Called when the selection starts building. Replaces any existing selection painter
     * with a new one positioned at the given view.
     */
    public void selectionStarted(WmiView view, Point p) {
        // Keeps at most one selection painter registered at a time.
        if (this.painter != null) {
            this.docView.removeHighlightPainter(this.painter);
        }
        
        // The view must be a WmiPositionedView, or the cast throws ClassCastException.
        this.painter = new StrokeSelectionHighlightPainter((WmiPositionedView)view);
        this.docView.addHighlightPainter(this.painter);
    }

    /**
     * Called after the selection has been built. Tells us that we're finished drawing the selection
     * outline. 
     */
    public void selectionFinished(WmiView view, Point p) {
        // The repaint erases the outline once the painter is removed.
        if (this.painter != null) {
            this.docView.removeHighlightPainter(this.painter);
            this.docView.repaint();
        }
    }
    
    /**
     * Paints the selection shape offset by the origin view's position. The boundary methods report
     * the untranslated shape bounds, and report 0 or null while there is no shape.
     */
    private class StrokeSelectionHighlightPainter extends WmiAbstractSelectionHighlighter {
        
        /**
         * Offset captured once at construction; it does not follow the view if it moves later.
         */
        private int x;
        private int y;
        private Shape shape;
        
        public StrokeSelectionHighlightPainter(WmiPositionedView v) {
            Point pt = WmiViewUtil.getAbsoluteOffset(v);
            
            // Translate by the view's absolute offset because we're drawing over the entire document.
            this.x = pt.x;
            this.y = pt.y;
        }
        
        public void setSelectionShape(Shape shape) {
            this.shape = shape;
        }
        
        /**
         * {@inheritDoc}
         */
        public void paint(Graphics g) {
            if (this.shape != null) {
                // Works on a copy so the translate, colour and composite changes do not leak into
                // the caller's graphics.
                Graphics2D g2 = (Graphics2D)g.create();
                
                // Fill the shape translucently, then outline it with a normal
                // composite (source-over).
                g2.setStroke(new BasicStroke(1.0f));
                g2.translate(this.x, this.y);
                g2.setColor(Color.LIGHT_GRAY);
                // The fill is 20% opaque, so content under the selection stays visible.
                g2.setComposite(java.awt.AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.20f));
                g2.fill(shape);
                g2.setColor(Color.GRAY);
                g2.setComposite(AlphaComposite.SrcOver);
                g2.draw(shape);
            }
        }

        /**
         * {@inheritDoc}
         */
        public int getBottomBoundary(int y) {
            // The argument is not consulted; the result is the bottom edge of the shape bounds.
            int out = 0;
            if (this.shape != null) {
                Rectangle r = shape.getBounds();
                out = r.y + r.height;
            }
            return out;
        }
        
        /**
         * {@inheritDoc}
         */
        public Rectangle getBounds() {
            Rectangle out = null;
            if (this.shape != null) {
                out = shape.getBounds();
            }
                
            return out;
        }
        
        /**
         * {@inheritDoc}
         */
        public int getLeftBoundary(int x) {
            int out = 0;
            if (this.shape != null) {
                out = this.shape.getBounds().x;
            }
                
            return out;
        }
        
        /**
         * {@inheritDoc}
         */
        public int getRightBoundary(int x) {
            int out = 0;
            if (this.shape != null) {
                Rectangle r = shape.getBounds();
                out = r.x + r.width;
            }
                
            return out;
        }
        
        /**
         * {@inheritDoc}
         */
        public int getTopBoundary(int y) {
            int out = 0;
            if (this.shape != null) {
                out = this.shape.getBounds().y;
            }
                
            return out;
        }
        
        /**
         * {@inheritDoc}
         */
        public Rectangle[] intersect(int x, int y, int w, int h) {
            // Always returns null.
            return null;
        }
        
        
    }

}
