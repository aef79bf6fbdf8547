/*
 * Lays out and paints a page break as a horizontal rule, with a "Page Break" label centered on it
 * when the view is wider than the label. In normal view, layout sizes the view from the label; in
 * print view it collapses the view to zero height. The rule is drawn with the stroke width set
 * through setLineWidth, which WmiPageBreakMarker raises while the break is selected, and
 * setPositionMarker creates and shows that marker.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

public class WmiPageBreakView extends WmiGenericView {

    private static final String LABEL_TEXT = "Page Break";

    private static final int LABEL_SPACER = 5;

    /**
     * Zoom passed to the font resolver for the label in place of the document's zoom.
     */
    private static final int FIXED_ZOOM = 75;

    private WmiTextLayout label;

    private Color drawColor = Color.BLACK;

    /**
     * Set during layout; when false, the label is skipped and the rule spans the full width.
     */
    private boolean drawLabel;

    private int lineWidth = DEFAULT_LINE_WIDTH;

    public static final int DEFAULT_LINE_WIDTH = 1;

    public WmiPageBreakView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    public void setLineWidth(int newWidth) {
        this.lineWidth = newWidth;
    }

    public void layoutView() throws WmiNoReadAccessException {
        if (!getDocumentView().isPrintView()) {
            // Label and size are rebuilt only while layout is invalid; print view instead gets
            // zero height with the constraint width.
            if (!isLayoutValid()) {
                createLabel();
                super.layoutView();

                if (this.label != null) {
                    this.height = label.getHeight();
                    this.width = getWidthConstraint(false);
                    this.baseline = label.getBaseline();

                    // Example: a width constraint of 400 with a 60-pixel label turns the label on,
                    // while a width of 50 turns it off.
                    this.drawLabel = width > label.getWidth();
                }
            }
        } else {
            this.height = 0;
            this.width = getWidthConstraint(false);
            this.baseline = 0;

            this.drawLabel = false;
        }
    }

    public void draw(Graphics g, WmiRenderContext context, Rectangle clipRect) {
        // Don't draw anything if we're in print view
        if (!getDocumentView().isPrintView()) {
            // Don't draw anything if we're not the layer that can handle the drawing
            if (!context.isLayerActive(2))
                return;

            // Don't show page breaks in slide view
            if (getDocumentView() instanceof WmiWorksheetSlideView)
                return;

            super.draw(g, context, clipRect);
            if (label != null) {
                Color saveColor = g.getColor();
                // A selected break uses the document view's color 3; otherwise it uses the color
                // from setColor, black by default.
                if (context.isMidpointSelected(this)) {
                    WmiMathDocumentView docView = getDocumentView();
                    if (docView != null) {
                        g.setColor(docView.getColor(3));
                    }
                } else {
                    g.setColor(this.drawColor);
                }

                int xpos = context.getHorizontalOffset() + x;
                int ypos = context.getVerticalOffset() + y;
                // Centers the label: a width of 400 and a label of 60 give an offset of 170.
                int labelOffset = (this.width - this.label.getWidth()) / 2;

                if (drawLabel) {
                    label.draw(g, context, xpos + labelOffset, ypos + getBaseline());
                }
                int midPoint = ypos + height / 2;

                Stroke saveStroke = null;
                if (g instanceof Graphics2D) {
                    Graphics2D g2 = (Graphics2D) g;
                    saveStroke = g2.getStroke();

                    BasicStroke stroke = new BasicStroke(this.lineWidth);
                    g2.setStroke(stroke);
                }

                if (drawLabel) {
                    // Each segment stops LABEL_SPACER short of the label, so with the numbers
                    // above the rule runs from xpos to xpos+165 and from xpos+235 to xpos+400.
                    g.drawLine(xpos, midPoint, xpos + labelOffset - LABEL_SPACER, midPoint);
                    g.drawLine(xpos + labelOffset + label.getWidth() + LABEL_SPACER, midPoint, xpos + width, midPoint);
                } else {
                    g.drawLine(xpos, midPoint, xpos + width, midPoint);
                }

                // Restores the color and stroke so later drawing with the same Graphics is
                // unaffected.
                g.setColor(saveColor);
                if (g instanceof Graphics2D) {
                    ((Graphics2D) g).setStroke(saveStroke);
                }
            }
        }
    }

    public void setColor(Color drawColor) {
        this.drawColor = drawColor;
    }

    private void createLabel() {
        this.label = WmiTextLayout.createTextLayout(LABEL_TEXT,
                WmiFontResolver.getFont(WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES, FIXED_ZOOM, this.getDocumentView().isPrintView()), this.getDocumentView());
    }

    public void setPositionMarker(int offset) {
        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null) {
            // Installs a new marker on this view at the given offset and shows it, which thickens
            // this view's line and gives it focus.
            WmiPageBreakMarker marker = new WmiPageBreakMarker(docView, this, offset);
            docView.setPositionMarker(marker);
            marker.show();
        } else {
            WmiErrorLog.log(new Exception("unable to find document view"));
        }
    }

}
