package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiDimensionUnit;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Inline view used by math models
 *
 */
public class WmiMathInlineView extends WmiInlineView {

    public WmiMathInlineView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);

        applyMathRules(true);
        lockOperatorSize(false);
    }

    /**
     * Calculate the current scale value based on the scriptlevel, scriptsizemultiplier and
     * scriptminsize attributes.
     * @param attributes - the math style attributes of the view
     * @param rootScaleFactor - the scaling factor used when the script size multiplier is the default.
     * @param mathDocumentView - the {@code WmiMathDocumentView} instance associated with this {@code WmiMathInlineView}
     * @return - the scaling factor of this {@code WmiMathInlineView}
     */
    public static float calculateScaleFactor(WmiMathStyleModel.WmiMathStyleAttributeSet attributes, float rootScaleFactor, WmiMathDocumentView mathDocumentView) {
        String scriptLevel = attributes.getScriptLevel();
        float scriptSizeMult = attributes.getScriptSizeMultiplier();
        WmiDimensionUnit scriptSizeMin = attributes.getScriptMinSize();
        // Without a "+" indexOf gives -1, so the whole string is parsed, e.g. "2" gives 2. A
        // non-numeric level throws NumberFormatException.
        int level = Integer.parseInt(scriptLevel.substring(scriptLevel.indexOf("+") + 1));  // get the level, i.e. 3 for "rm+3"
        if (scriptSizeMult != 0.71f) {
            // 0.71 is the default script size multiplier
            rootScaleFactor = scriptSizeMult;
        }
        // Each script level multiplies the size once more, e.g. root factor 0.71 at level 2 gives
        // 0.5041.
        float scale = (float) Math.pow(rootScaleFactor, level);
        int scriptSizeMinPixelValue = WmiMathViewUtil.getPixelValueForDimension(scriptSizeMin, attributes, mathDocumentView.isPrintView());

        // If the scaled size rounds below scriptminsize, the scale is raised so the size lands
        // exactly on the minimum pixel value.
        if (Math.round(WmiFontResolver.DPI_SCALE_FACTOR * scale * attributes.getSize()) < scriptSizeMinPixelValue) {
            scale = scriptSizeMinPixelValue / (WmiFontResolver.DPI_SCALE_FACTOR * attributes.getSize());
        }

        return scale;
    }

    @Override
    public void draw(Graphics graphics, WmiRenderContext ctx, Rectangle parentRelativeAllocation) {
        if (ctx.getDestination() == WmiRenderContext.Destination.PDF) {
            // for PDF output, draw strings using glyph vectors
            boolean originalEscapeChars = ctx.drawStringsWithGlyphVectors();

            ctx.drawStringsWithGlyphVectors(true);

            super.draw(graphics, ctx, parentRelativeAllocation);

            // Put back the caller's setting so that later, non-math drawing with this context is
            // unaffected.
            ctx.drawStringsWithGlyphVectors(originalEscapeChars);
        }
        else {
            super.draw(graphics, ctx, parentRelativeAllocation);
        }
    }

}
