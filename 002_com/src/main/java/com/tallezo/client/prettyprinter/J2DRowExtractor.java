package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.prettyprinter.linebreaker.AnnotatedLayoutLineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * This class is used separately from the J2DFormatter. It's main purpose is to format a dag using a given width
 * and extract the line broken rows performed as a result.
 */
public class J2DRowExtractor {
    // The zoom level used by the formatter
    static protected final double ZOOM = 1.0;
    
    // line broken rows extracted from the formatted dag
    protected ArrayList boxes = null;
    
    // graphics context used to draw the dag
    protected Graphics2D graphics;
    
    // the baseline of the formatted layout box
    protected int baseline;
    
    // J2DFormatter used to layout the dag
    protected J2DFormatter formatter;
    
    public J2DRowExtractor() {
        this(null);
    }
    
    public J2DRowExtractor(Graphics2D g) {
        graphics = g;
        formatter = new J2DFormatter(graphics);
        formatter.setZoomFactor(ZOOM);
        boxes = new ArrayList();
    }
    
    /**
     * Formats the given dag to satisfy the given width and stores the extracted row boxes. If no row breaks are
     * identified (everything fits in a row), only 1 box is stored (same as entire layout box).
     * 
     * @param dag the Dag to layout
     * @param renderingHints the hints used during layout
     * @param width the break width
     * 
     * @return the width of the layout, at most the break width
     */
    public double extractRows(Dag dag, String renderingHints, double width) {
        // A new list replaces the old one on every call, so a list returned earlier by
        // getExtractedRows keeps the previous rows.
        this.boxes = new ArrayList();
        // A zero break width returns at once and leaves the row list empty.
        if (width == 0.0) {
            return width;
        }
        
        double height = J2DFormatter.calculateHeight(dag, width, renderingHints);
        // An empty expression also returns the break width with no rows.
        if (height == 0.0) {
            // Happens for empty expression.
            return width;
        }
        
        // Without a supplied context, an offscreen image sized width by height supplies one, and
        // it is kept for later calls.
        if (this.graphics == null) {
            BufferedImage img = new BufferedImage((int)width, (int)height, BufferedImage.TYPE_BYTE_INDEXED);
            this.graphics = img.createGraphics();
        }
        this.formatter.setGraphicsContext(this.graphics);
        this.formatter.setBreakWidth(width);
        LayoutBox lb = this.formatter.format(dag, renderingHints);
        // Rounds to the nearest pixel, e.g. 12.5 becomes 13.
        this.baseline = (int)(lb.getBaseline() + 0.5);
        
        // Never wider than the break width, e.g. a 340 wide layout with a 300 break width returns
        // 300.
        double w = Math.min(lb.getDisplayLayoutBox().getWidth(), width);
        
        if (lb.getDisplayLayoutBox() instanceof LineBreakLayoutBox) { // it had to be broken
            addRows((LineBreakLayoutBox) lb.getDisplayLayoutBox());
        } else if (lb.getLineBreaker() instanceof AnnotatedLayoutLineBreaker) { // it has an annotated header
            LayoutBox box = lb.getDisplayLayoutBox();
            LayoutBox childBox = box.getChild(0);
            if (childBox != null) {
                if (childBox.getDisplayLayoutBox() instanceof LineBreakLayoutBox) {
                    addRows((LineBreakLayoutBox) childBox.getDisplayLayoutBox());
                } else {
                    boxes.add(childBox);
                }
                
                // Child 2 is only looked at when child 1 is present.
                childBox = box.getChild(1);
                if (childBox != null) {
                    boxes.add(childBox);
                    childBox = box.getChild(2);
                    if (childBox != null) {
                        boxes.add(childBox);
                    }
                }
            }
        } else { // breaking was not needed (everything fits in a row)
            this.boxes.add(lb);
        }
        return w;
    }
    
    public int getBaseline() {
        return this.baseline;
    }
    
    public ArrayList getExtractedRows() {
        return this.boxes;
    }
    
    public J2DFormatter getFormatter() {
        return this.formatter;
    }
    
    public void setContext(DagRenderContext context) {
        this.formatter.setContext(context);
    }
    
    public void setGraphics(Graphics2D g) {
        this.graphics = g;
        this.formatter.setGraphicsContext(this.graphics);
    }
    
    /**
     * Adds to boxes the children of the given box that are of type <tt>LineBrokenRow</tt>.
     */
    protected void addRows(LineBreakLayoutBox lbox) {
        // Null children and children that are not rows are skipped.
        for (int i = 0; i < lbox.numChildren(); i++) {
            LayoutBox box = lbox.getChild(i);
            if (box != null && box instanceof LineBreakLayoutBox.LineBrokenRow) {
                this.boxes.add(box);
            }
        }
    }
}
