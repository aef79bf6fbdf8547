/*
 * Formats a Dag with a WMFFormatter and splits the result into row boxes held in the inherited
 * boxes list, returning the width used. The graphics context is shared: one supplied at
 * construction is used as is, and otherwise an offscreen image supplies one on the first layout,
 * which later calls reuse.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.linebreaker.AnnotatedLayoutLineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class WMFRowExtractor extends J2DRowExtractor {
    protected WMFFormatter formatter;

    public WMFRowExtractor() {
        this(null);
    }

    public WMFRowExtractor(Graphics2D graphics) {
        this.graphics = graphics;
        this.formatter = new WMFFormatter(graphics);
        // Layout is done at a zoom factor of 1.0.
        this.formatter.setZoomFactor(1.0);
        boxes = new ArrayList<LayoutBox>();
    }

    public double extractRows(Dag expression, String fontStyle, double breakWidth) {
        // The list is replaced on each call, so the early returns below leave it empty.
        boxes = new ArrayList<LayoutBox>();

        // A zero break width, or a zero computed height, returns at once with no rows.
        if (breakWidth == 0) {
            return breakWidth;
        }

        double height = J2DFormatter.calculateHeight(expression, breakWidth, fontStyle);
        if (height == 0) {
            return breakWidth;
        }

        if (graphics == null) {
            // The image is only a source of a Graphics2D sized break width by height; the graphics
            // stays in the field for later calls.
            BufferedImage myImage = new BufferedImage((int) breakWidth, (int) height, BufferedImage.TYPE_BYTE_INDEXED);
            graphics = myImage.createGraphics();
        }
        formatter.setGraphicsContext(graphics);

        LayoutBox lb = formatter.format(expression, fontStyle, breakWidth);
        // Rounds half up, so a baseline of 12.5 becomes 13.
        baseline = (int) (lb.getBaseline() + 0.5);
        // The returned width never exceeds the break width.
        double maxWidth = Math.min(lb.getDisplayLayoutBox().getWidth(), breakWidth);

        LayoutBox linebreakLB = lb.getDisplayLayoutBox();

        if (linebreakLB instanceof LineBreakLayoutBox) {
            this.addRows((LineBreakLayoutBox) linebreakLB);
        } else if (lb.getLineBreaker() instanceof AnnotatedLayoutLineBreaker) {
            linebreakLB = lb.getDisplayLayoutBox();
            LayoutBox var = linebreakLB.getChild(0);
            if (var != null) {
                if (var.getDisplayLayoutBox() instanceof LineBreakLayoutBox) {
                    this.addRows((LineBreakLayoutBox) var.getDisplayLayoutBox());
                } else {
                    boxes.add(var);
                }
                LayoutBox lhs = linebreakLB.getChild(1);
                if (lhs != null) {
                    boxes.add(lhs);
                    LayoutBox rhs = linebreakLB.getChild(2);
                    if (rhs != null) {
                        boxes.add(rhs);
                    }
                }
            }
        } else {
            // Anything else is kept as one row.
            boxes.add(lb);
        }

        return maxWidth;
    }
}
