package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.pen.controller.inline.EmptyInlineControl;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Canvas view drawn with a rounded border and a panel along its left-hand side.
 * 
 */
public class PenBorderCanvasView extends PenCanvasView {
    // Inset of the view from the edge of the bounds by "borderInset" pixels
    // of border
    protected int borderInset = 2;
    // Radius of the corners, in pixels
    protected int cornerRadius = 20;
    // Width of the left panel
    protected int leftPanelWidth = 20;

    /**
     * Set once the empty inline control has been added, so that repeated updateView calls never
     * add a second one.
     */
    private boolean inlineControlsAdded = false;

    public PenBorderCanvasView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    @Override
    public void drawCanvas(Graphics g, WmiRenderPath path, Rectangle bounds) {
        Graphics2D g2d = (Graphics2D) g;
        int xOffset = this.horizontalOffset + path.getHorizontalOffset();
        int yOffset = this.verticalOffset + path.getVerticalOffset();

        // Holds the composite in force before the background is drawn so it can be put back
        // afterwards.
        Composite alpha = null;
        Color outlineColor;
        if (this.isViewMarked()) {
            outlineColor = Color.BLUE.darker();
        } else {
            outlineColor = Color.GRAY;
        }

        if (this.backgroundAlpha > 0.0f) {
            // Draw the background only if it is not fully transparent
            alpha = g2d.getComposite();
            // If we have an alpha of 100%, we can draw things normally, otherwise
            // we need to use an alpha composite.
            if (this.backgroundAlpha < 1.0f) {
                // If we are transparent, use an alpha composite that uses the background
                // alpha value.
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, this.backgroundAlpha));
            }
            drawBackground(g2d, xOffset, yOffset, this.width, this.height, this.backgroundColor);
            // Restore the previous composite so the panel, grid and outline are drawn without the
            // background alpha.
            g2d.setComposite(alpha);
        }

        // The panel on the left-hand side
        if (this.isViewMarked()) {
            drawLeftPanel(g2d, xOffset, yOffset, this.width, this.height, outlineColor);
        } else {
            drawLeftPanel(g2d, xOffset, yOffset, this.width, this.height, Color.LIGHT_GRAY);
        }

        // The background grid
        drawGrid(g2d, xOffset + this.borderInset + this.leftPanelWidth, yOffset + this.borderInset, this.width - 2
                * this.borderInset - this.leftPanelWidth, this.height - 2 * this.borderInset, this.gridColor);

        // Stroke in the border around the drawing surface
        drawOutline(g2d, xOffset, yOffset, this.width, this.height, outlineColor);

    }

    /**
     * Draws a rounded panel and then covers its right part, so only the left corners stay rounded.
     */
    protected void drawLeftPanel(Graphics2D g2d, int xOffset, int yOffset, int width, int height, Color outlineColor) {
        g2d.setStroke(new BasicStroke(1));
        g2d.setColor(outlineColor);
        // The panel is leftPanelWidth + cornerRadius wide. With inset 2, width 20 and radius 20 it
        // spans x = 2 to 42, and its rounded right corners fall beyond x = 22.
        g2d.fillRoundRect(xOffset + this.borderInset, yOffset + this.borderInset, this.leftPanelWidth
                + this.cornerRadius, height - 2 * this.borderInset, this.cornerRadius, this.cornerRadius);
        g2d.setColor(this.backgroundColor);
        // Cover from the panel's right edge with the background colour, cornerRadius + 5 wide,
        // hiding the rounded right corners. With the values above this covers x = 22 to 47.
        g2d.fillRect(xOffset + this.borderInset + this.leftPanelWidth, yOffset + this.borderInset, this.cornerRadius + 5,
                height - 2 * this.borderInset);

        if (this.isViewMarked()) {
            // draw the line along the left panel
            g2d.setColor(outlineColor.darker());
            g2d.drawLine(xOffset + this.borderInset + this.leftPanelWidth, yOffset + this.borderInset, xOffset
                    + this.borderInset + this.leftPanelWidth, yOffset + height - 2 * this.borderInset);
        }
    }

    protected void drawOutline(Graphics2D g2d, int xOffset, int yOffset, int width, int height, Color outlineColor) {
        g2d.setStroke(new BasicStroke(2f));
        g2d.setColor(outlineColor);
        // Inset on both sides, so a width of 300 with inset 2 gives a 296 pixel outline.
        g2d.drawRoundRect(xOffset + this.borderInset, yOffset + this.borderInset, width - 2 * this.borderInset, height
                - 2 * this.borderInset, this.cornerRadius, this.cornerRadius);
    }

    protected void drawBackground(Graphics2D g2d, int xOffset, int yOffset, int width, int height, Color backColor) {
        g2d.setColor(backColor);
        g2d.fillRoundRect(xOffset + this.borderInset, yOffset + this.borderInset, width - 2 * this.borderInset, height
                - 2 * this.borderInset, this.cornerRadius, this.cornerRadius);
    }

    public void updateView() throws NoReadAccessException {
        super.updateView();
        // Controls are added on the first update only, after the superclass update.
        if (!this.inlineControlsAdded) {
            this.addInlineControl(new EmptyInlineControl());
            this.inlineControlsAdded = true;
        }
    }

}
