package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Contract for drawing and sizing a math operator view. The layout and applicability methods read
 * models, so they may throw WmiNoReadAccessException. The kern, space and force methods tune
 * spacing around the glyph.
 */
public interface WmiOperatorRenderer {

    public void draw(Graphics g, WmiRenderContext context, Rectangle bounds, WmiMathOperatorView view);


    // Render-time applications of the renderer.  The preceeding view width is calculated as the width of the
    // preceedingWidth parameter.  This information can be used to layout the view.
    public void layoutView(WmiMathOperatorView view, int preceedingWidth) throws WmiNoReadAccessException;


    // Render-time applicabilty of the renderer.  The preceeding view width is calculated as the width of the
    // preceedingWidth parameter.  This information can be used to decide if this renderer applies to the
    // view.
    public boolean applyRenderer(WmiMathOperatorView view, int preceedingWidth) throws WmiNoReadAccessException;


    // True if this renderer is used only for layout
    public boolean isLayoutOnly();


    // Returns how many points to print after the text layout.  Typically used for identifiers, when
    // they are output after an operator.
    public int computePostKernAdjustment(WmiMathOperatorView view);


    // Returns how many points to print before the text layout.  This is typically a negative
    // value and used for pre-operators (eg integral sign).
    public int computePreKernAdjustment(WmiMathOperatorView view);


    // Computes the amount of vertical space that needs to be inserted above the glyph
    // in order to draw it correctly
    public int computeSpaceAbove(WmiMathOperatorView view);


    // Computes the amount of vertical space below the glyph in order to
    // place it correctly (e.g. baseline relative to other glyphs)
    public int computeSpaceBelow(WmiMathOperatorView view);


    // Returns whether or not the pre-kern adjustment (provided that it is positive)
    // should be applied, even if the operator does not have leading white-space.
    public boolean forcePreKernAdjustment(WmiMathOperatorView view);


    // Returns whether or not the post-kern adjustment (provided that it is positive)
    // should be applied, even if the operator does not have trailing white-space.
    public boolean forcePostKernAdjustment(WmiMathOperatorView view);


    public boolean isStretchy();
}
