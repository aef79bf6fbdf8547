/*
 * Draws a page break as a horizontal line with a centered "Page Break" label in screen views, and
 * takes no space in print views. Layout sizes the view from the label's height and the available
 * width, and decides whether the label fits. The line width is switched between 1 and 2 by
 * WmiPageBreakMarker, and a marker is created through setPositionMarker.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

public class WmiPageBreakView extends WmiGenericView {
    private FontRun label;
    private Color color = Color.BLACK;
    /**
     * 1 when not selected; WmiPageBreakMarker sets 2 while the marker is shown.
     */
    private int lineWidth = 1;
    /**
     * True only when the available width is greater than the label's advance; otherwise just a
     * plain line is drawn.
     */
    private boolean labelFits;

    public WmiPageBreakView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * On screen, layout work is done only when the layout is invalid. The view is as tall as the
     * label, as wide as the width constraint, and the baseline sits at the label's ascent.
     */
    public void layoutView() throws NoReadAccessException {
        if (!this.getDocumentView().isPrintView()) {
            if (!this.isLayoutValid()) {
                this.createLabel();
                super.layoutView();
                if (this.label != null) {
                    this.height = this.label.getHeight();
                    this.width = this.getWidthConstraint(false);
                    this.baseline = this.label.getAscent();
                    this.labelFits = this.width > this.label.getAdvance();
                }
            }
        } else {
            // Page breaks take no space when printing
            this.width = 0;
            this.height = 0;
            this.baseline = 0;
            this.labelFits = false;
        }

    }

    public void draw(Graphics graphics, WmiRenderPath path, Rectangle clip) {
        if (!this.getDocumentView().isPrintView()) {
            super.draw(graphics, path, clip);
            if (this.label != null) {
                Color previousColor = graphics.getColor();
                // A selected break uses document color 3 when a document view exists; otherwise it
                // keeps the current graphics color.
                if (path.isMidpointSelected(this)) {
                    WmiMathDocumentView documentView = this.getDocumentView();
                    if (documentView != null) {
                        graphics.setColor(documentView.getColor(3));
                    }
                } else {
                    graphics.setColor(this.color);
                }

                int x = path.getHorizontalOffset() + this.horizontalOffset;
                int y = path.getVerticalOffset() + this.verticalOffset;
                // Centres the label. For example, width 400 and advance 80 give an indent of 160.
                int labelIndent = (this.width - this.label.getAdvance()) / 2;
                Graphics2D graphics2D;
                if (this.labelFits) {
                    this.label.draw(graphics, x + labelIndent, y + this.getBaseline());
                }

                // The line is drawn through the vertical middle of the view.
                y += this.height / 2;
                Stroke previousStroke = null;
                if (graphics instanceof Graphics2D) {
                    graphics2D = (Graphics2D)graphics;
                    previousStroke = graphics2D.getStroke();
                    // The stroke is only changed, and later restored, on Graphics2D; plain
                    // Graphics draws with its default width.
                    graphics2D.setStroke(new BasicStroke(this.lineWidth));
                }

                // Leave a gap around the label when it is shown
                if (this.labelFits) {
                    // With indent 160 and advance 80, the segments run from 0 to 155 and from 245
                    // to 400, relative to x.
                    graphics.drawLine(x, y, x + labelIndent - 5, y);
                    graphics.drawLine(x + labelIndent + this.label.getAdvance() + 5, y, x + this.width, y);
                } else {
                    graphics.drawLine(x, y, x + this.width, y);
                }

                // Color and stroke are restored so later drawing with the same graphics is
                // unaffected.
                graphics.setColor(previousColor);
                if (graphics instanceof Graphics2D) {
                    graphics2D = (Graphics2D)graphics;
                    graphics2D.setStroke(previousStroke);
                }
            }
        }

    }

    public void setColor(Color color) {
        this.color = color;
    }

    private void createLabel() {
        this.label = FontRun.create("Page Break", FontManager.getCachedFont(TextStyle.DEFAULT_FONT_FAMILY, 75, this.getDocumentView().isPrintView()), this.getDocumentView());
    }

    /**
     * Installs a new marker at the given offset and shows it right away, which thickens the line
     * and focuses this view. If no document view exists, an error is reported instead.
     */
    public void setPositionMarker(int offset) {
        WmiMathDocumentView documentView = this.getDocumentView();
        if (documentView != null) {
            WmiPageBreakMarker marker = new WmiPageBreakMarker(documentView, this, offset);
            documentView.setPositionMarker(marker);
            marker.show();
        } else {
            ExceptionDialog.report(new Exception("unable to find document view"));
        }

    }
}
