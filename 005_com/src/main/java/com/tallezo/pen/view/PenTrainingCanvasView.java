/*
 * Paints a pen-training canvas over the bordered canvas: the character to write, an optional
 * detail line, up to ten recognition results with the correct one in blue, and three green guide
 * lines. updateView reads these values from the model's attributes into fields and adds a training
 * button control once. drawCanvas then paints only from those fields, so it shows whatever the
 * last update read.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.pen.controller.training.PenTrainingButtonControl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This is the view class for training the pen engine
 */
public class PenTrainingCanvasView extends PenBorderCanvasView {
    /**
     * Size used for the training character and for each result string, scaled by the font
     * resolver.
     */
    private static final float TRAINING_CHARACTER_FONT_SIZE = WmiFontResolver.getScaledFontSize(36);

    private static final float TRAINING_DETAIL_FONT_SIZE = WmiFontResolver.getScaledFontSize(12);

    /**
     * Guide line offsets in pixels below the canvas top, after a 2-pixel inset; the top and base
     * lines are 250 - 150 = 100 apart, matching CHAR_HEIGHT, and the middle line lies halfway
     * between them.
     */
    public static final int CHAR_TOP_LINE = 150;
    public static final int CHAR_HEIGHT = 100;
    public static final int CHAR_MIDDLE_LINE = 200;
    public static final int CHAR_BASE_LINE = 250;

    //The font used to resolve the font for a training character
    private static final Font DEFAULT_RESOLVE_FONT = new Font("Times", Font.PLAIN, 12);

    //This training character is done
    private boolean trainingDone = false;

    //This view has a training control
    private boolean hasTrainingControl = false;

    //The training character
    private String trainingDataAttribute = null;

    private String trainingDetailAttribute = null;

    /**
     * A value of -1 matches no loop index, so no result is drawn in blue.
     */
    private int correctIndex = -1;
    private String[] results = null;

    public PenTrainingCanvasView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    public void drawCanvas(Graphics g, WmiRenderContext renderContext, Rectangle dirty) {
        super.drawCanvas(g, renderContext, dirty);
        Graphics2D g2d = (Graphics2D)g;

        // Gray applies to the character and detail text; the results loop sets its own colors.
        if (this.trainingDone) {
            g2d.setColor(Color.GRAY);
        }

        // Position of the canvas including the render context offsets
        int xBase = renderContext.getHorizontalOffset() + this.x;
        int xEnd = xBase + this.width;
        int yBase = this.y + renderContext.getVerticalOffset();

        if (this.trainingDataAttribute != null && this.trainingDataAttribute.length() > 0) {
            try {
                // A failure clears the character, so later repaints skip it instead of failing
                // again.
                drawUnicodeString(g2d, this.trainingDataAttribute, xBase + 20 + 10, yBase + 40);
            } catch (Exception e) {
                e.printStackTrace();
                this.trainingDataAttribute = null;
            }
        }

        if (this.trainingDetailAttribute != null) {
            // The smaller detail font stays set on the graphics for the drawing that follows.
            Font f = g2d.getFont().deriveFont(TRAINING_DETAIL_FONT_SIZE);
            g2d.setFont(f);
            g2d.drawString(this.trainingDetailAttribute, xBase + 20 + 10, yBase + 60);
        }

        if (this.results != null) {
            // At most ten results are drawn, 30 pixels apart, 10 pixels above the bottom: result 3
            // starts at xBase + 30 + 90 = xBase + 120.
            int countResults = Math.min(this.results.length, 10);
            for (int i = 0; i < countResults; i++) {
                if (this.results[i] != null) {
                    if (i == this.correctIndex) {
                        g2d.setColor(Color.BLUE);
                    } else {
                        g2d.setColor(Color.GRAY);
                    }
                    drawUnicodeString(g2d, this.results[i], xBase + 20 + 10 + i * 30, yBase + this.height - 10);
                }
            }
        }

        // The guide lines start 20 pixels in, stop 2 pixels before the right edge and sit 2 pixels
        // lower.
        xBase += 20;
        xEnd -= 2;
        yBase += 2;

        g2d.setColor(Color.GREEN);
        g2d.setStroke(new BasicStroke(1f));
        g2d.drawLine(xBase, yBase + CHAR_TOP_LINE, xEnd, yBase + CHAR_TOP_LINE);
        g2d.drawLine(xBase, yBase + CHAR_MIDDLE_LINE, xEnd, yBase + CHAR_MIDDLE_LINE);
        g2d.drawLine(xBase, yBase + CHAR_BASE_LINE, xEnd, yBase + CHAR_BASE_LINE);
    }

    /**
     * Picks a font that can show the string, remaps its characters for that font, draws at the
     * character size, and then restores the caller's font.
     */
    private void drawUnicodeString(Graphics2D g, String s, int x, int y){
        // First, figure out which font to use for this character
        Font oldFont = g.getFont();
        Font newFont = WmiFontResolver.getFontForCharacter(s, DEFAULT_RESOLVE_FONT);
        if (newFont != null){
            s = WmiFontResolver.mapCharactersForFont(s, newFont, 1);
        } else {
            newFont = g.getFont();
        }

        // Draw the string
        g.setFont(newFont.deriveFont(TRAINING_CHARACTER_FONT_SIZE));
        g.drawString(s, x, y);

        // Restore the font.
        g.setFont(oldFont);
    }

    public void updateView() throws WmiNoReadAccessException {
        super.updateView();
        // The flag keeps repeated updates from adding a second control; none is added until a
        // document view exists.
        if (!this.hasTrainingControl && getDocumentView() != null) {
            addInlineControl(new PenTrainingButtonControl());
            this.hasTrainingControl = true;
        }
        WmiAttributeSet attr = getModel().getAttributesForRead();
        this.trainingDataAttribute = (String)attr.getAttribute("training-data");
        this.trainingDetailAttribute = (String)attr.getAttribute("training-details");
        // A null value makes drawCanvas skip that part; any other type fails the cast.
        this.results = (String[])attr.getAttribute("__rec_results");
        Integer correctResultIndex = (Integer)attr.getAttribute("__rec_results_correct_index");
        // Without this attribute the earlier index is kept.
        if (correctResultIndex != null) {
            this.correctIndex = correctResultIndex.intValue();
        }
        // Only presence counts, so any non-null value marks the character done, and nothing here
        // clears it.
        Object objectFlag = attr.getAttribute("_training-done");
        if (objectFlag != null) {
            this.trainingDone = true;
        }
    }
}
