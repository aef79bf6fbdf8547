package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiOverView;
import com.tallezo.mathdoc.view.math.WmiUnderOverView;
import com.tallezo.mathdoc.view.math.WmiUnderView;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Base for operator glyphs that stretch horizontally to span the base or the scripts of the
 * nearest enclosing over, under or under-over. Subclasses supply outline and morphRules, which
 * morphGlyph passes to stretchScale.
 */
public abstract class WmiHorizontalStretchyRenderer extends WmiGlyphRenderer {
    public static final char NULL_CHARACTER = 0;
    // We must choose a minimum stretching scale in order to be able to stretch
    // things. This value is the total scaling factor, x direction, applied to
    // a character. We don't always allow complete flexibility since it probably
    // isn't always appropriate.  Zero allows any scaling, whereas 1.0 would
    // turn off stretching.
    public static final float MIN_STRETCH_SCALE = 0.7F;

    /**
     * Holds boxed Characters and is searched with contains, so every lookup must box a single
     * char. The list is public and mutable, and any change affects isStretchyOperator and
     * drawAsCharacter everywhere.
     */
    public static ArrayList stretchyOperators;

    static {
        // These are the base characters for our "stretchy operators".  They are
        // grouped by the size and shape of the corresponding fixed-pitch glyph.

        stretchyOperators = new ArrayList();

        // Tilde and bar accents
        stretchyOperators.add(new Character('\u00af'));
        stretchyOperators.add(new Character('\u005e'));
        stretchyOperators.add(new Character('\u007e'));

        // Single Headed Arrows
        stretchyOperators.add(new Character('\u2190'));
        stretchyOperators.add(new Character('\u2192'));
        stretchyOperators.add(new Character('\u2194'));

        // Harpoons
        stretchyOperators.add(new Character('\u21c0'));
        stretchyOperators.add(new Character('\u21c1'));
        stretchyOperators.add(new Character('\u21bc'));
        stretchyOperators.add(new Character('\u21bd'));

        // Macron (long accent)
        stretchyOperators.add(new Character('\u0305'));

        // Single Headed Arrows
        stretchyOperators.add(new Character('\u21cc'));
        stretchyOperators.add(new Character('\u21cb'));

        // Double Headed Arrows
        stretchyOperators.add(new Character('\u21d0'));
        stretchyOperators.add(new Character('\u21d2'));
        stretchyOperators.add(new Character('\u21da'));
        stretchyOperators.add(new Character('\u21db'));
        stretchyOperators.add(new Character('\u219a'));
        stretchyOperators.add(new Character('\u219b'));

        // Double Single Headed Arrows
        stretchyOperators.add(new Character('\u21c7'));
        stretchyOperators.add(new Character('\u21c9'));

        // More single headed arrows
        stretchyOperators.add(new Character('\u21c6'));
        stretchyOperators.add(new Character('\u21c4'));
        stretchyOperators.add(new Character('\u21d4'));

        // More double headed arrows
        stretchyOperators.add(new Character('\u21cd'));
        stretchyOperators.add(new Character('\u21cf'));
        stretchyOperators.add(new Character('\u21ce'));

        // Single Headed Arrows (traditional)
        stretchyOperators.add(new Character('\u21a6'));
        stretchyOperators.add(new Character('\u2905'));

        // Arrows (various)
        stretchyOperators.add(new Character('\u219e'));
        stretchyOperators.add(new Character('\u21a0'));
        stretchyOperators.add(new Character('\u21a2'));
        stretchyOperators.add(new Character('\u21a3'));
        stretchyOperators.add(new Character('\u21ad'));
        stretchyOperators.add(new Character('\u21dd'));

        // Wedges (used as caps and cups symbols, slightly too narrow and high)
        stretchyOperators.add(new Character('\u22c0'));
        stretchyOperators.add(new Character('\u2227'));

        // Circumflex
        stretchyOperators.add(new Character('\u02c6'));

        // Overbrace/Underbrace
        stretchyOperators.add(new Character('\ufe37'));
        stretchyOperators.add(new Character('\ufe38'));
    }


    /**
     * True only for a WmiMathOperatorModel whose text is exactly one character found in
     * stretchyOperators. Empty or multi-character text gives false.
     */
    public static boolean isStretchyOperator(WmiModel model) throws WmiNoReadAccessException {
        boolean isStretchy = false;

        // check to see if the model satisfies the criteria of a "stretchy operator":
        // it must be a single-character operator model whose character is in the
        // list of stretchy operators
        if (model instanceof WmiMathOperatorModel) {
            String modelText = ((WmiMathOperatorModel) model).getText();
            if (modelText.length() == 1) {
                isStretchy = stretchyOperators.contains(new Character(modelText.charAt(0)));
            }
        }
        return isStretchy;
    }


    /**
     * Returns true when a stretchy operator was found and reset. Marking it invalid and zeroing
     * its width keeps the old stretched width from being measured again before the operator is
     * laid out anew.
     */
    public static boolean resetStretchyOperator(WmiView searchView) throws WmiNoReadAccessException {
        boolean stretchyReset = false;

        WmiMathOperatorView operatorView = getStretchyOperator(searchView);
        if (operatorView != null) {
            operatorView.markInvalid(1);
            operatorView.setWidth(0);
            stretchyReset = true;
        }

        return stretchyReset;
    }


    /**
     * Returns the operator view when searchView is itself a stretchy operator, or when it is a
     * MATH_ROW holding exactly one operator (which must be stretchy) plus only zero-width
     * identifiers. Otherwise returns null. For example [op] gives op, while [op, op] or
     * [identifier of width 3, op] gives null.
     */
    public static WmiMathOperatorView getStretchyOperator(WmiView searchView) throws WmiNoReadAccessException {

        WmiMathOperatorView stretchyView = null;

        // We're to decide if the given view encloses a "stretchy operator".  This
        // actually means 1 of 2 things--the obvious one where the view itself is a
        // stretchy operator, and the one where there is a single stretchy operator
        // contained withing
        WmiModel model = searchView.getModel();
        WmiModelTag tag = model.getTag();

        // The row's children are cast to WmiPositionedView, so every child of a MATH_ROW view must
        // be one.
        if (tag == WmiModelTag.MATH_ROW) {
            WmiCompositeView compView = (WmiCompositeView) searchView;
            int childCount = compView.getChildCount();
            WmiModelTag stretchyTag = null;
            WmiView stretchyView_ = null;
            WmiModel stretchyModel = null;

            for (int i = 0; i < childCount; i++) {
                WmiPositionedView childView = (WmiPositionedView) compView.getChild(i);
                WmiModel childModel = childView.getModel();
                WmiModelTag childTag = childModel.getTag();

                // Zero-width identifiers are skipped, so invisible identifiers do not prevent a
                // match.
                if (childTag == WmiModelTag.MATH_IDENTIFIER) {
                    // we need to make sure that none of the symbols is an identifier
                    if (childView.getWidth() > 0) {
                        stretchyTag = null;
                        break;
                    }
                } else if (childTag == WmiModelTag.MATH_OPERATOR) {
                    if (stretchyTag == null) {
                        stretchyTag = childTag;
                        stretchyView_ = childView;
                        stretchyModel = childModel;
                    } else {
                        // we obviously have found another child that might be stretchy
                        // we need to be sure that we only have one, so we bail at this
                        // point.
                        stretchyTag = null;
                        break;
                    }
                } else {
                    // we can throw out all the other models immediately
                    stretchyTag = null;
                    break;
                }
            }

            // stretchyTag is still null here unless exactly one operator was found and nothing
            // disqualified the row, which includes an empty row. A null tag makes the
            // MATH_OPERATOR test below fail.
            tag = stretchyTag;
            searchView = stretchyView_;
            model = stretchyModel;
        }


        if (tag == WmiModelTag.MATH_OPERATOR) {
            if (isStretchyOperator(model)) {
                stretchyView = (WmiMathOperatorView) searchView;
            }
        }

        return stretchyView;
    }


    /**
     * Stops at the first over, under or under-over ancestor. Returns true only if that ancestor is
     * a WmiOverView and the branch containing view is its child 1. The over script of an
     * under-over gives false.
     */
    public static boolean isOverElement(WmiView view) {
        WmiCompositeView parentView = view.getParentView();

        WmiView previousView = view;
        while (parentView != null &&
                !(parentView instanceof WmiOverView) &&
                !(parentView instanceof WmiUnderView) &&
                !(parentView instanceof WmiUnderOverView)) {
            previousView = parentView;
            parentView = parentView.getParentView();
        }

        if (parentView instanceof WmiOverView &&
                parentView.indexOf(previousView) == 1) {
            return true;
        }

        return false;
    }


    /**
     * Counts child 1 of the nearest WmiUnderView or WmiUnderOverView as the under element. Child 2
     * of an under-over does not count.
     */
    public static boolean isUnderElement(WmiView view) {
        WmiCompositeView parentView = view.getParentView();

        WmiView previousView = view;
        while (parentView != null &&
                !(parentView instanceof WmiOverView) &&
                !(parentView instanceof WmiUnderView) &&
                !(parentView instanceof WmiUnderOverView)) {
            previousView = parentView;
            parentView = parentView.getParentView();
        }

        if (parentView instanceof WmiUnderView &&
                parentView.indexOf(previousView) == 1) {
            return true;
        }

        if (parentView instanceof WmiUnderOverView &&
                parentView.indexOf(previousView) == 1) {
            return true;
        }

        return false;
    }


    /**
     * Both are null until a subclass fills them in.
     */
    protected float[][] outline = null;
    protected int[] morphRules = null;


    public boolean isLayoutOnly() {
        return false;
    }


    /**
     * preceedingWidth has no effect here; layout depends only on the view.
     */
    public void layoutView(WmiMathOperatorView view, int preceedingWidth)
            throws WmiNoReadAccessException {
        // preceedingWidth is currently ignored.  Perhaps we should change
        // the font so that the glyph resembles what is required, given the
        // size of the preceeding element?
        layoutView(view);
    }


    /**
     * Subclass hook, added to the layout's space above when a newly created glyph gets its
     * vertical padding.
     */
    public int extraPaddingAbove(RenderedGlyph glyph) {
        return 0;
    }


    /**
     * Sizes the view to its stretched glyph. The stretch width is the requested size, not the
     * glyph's actual width.
     */
    public void layoutView(WmiMathOperatorView view) throws WmiNoReadAccessException {

        Font font = getFont(view);
        int size = computeStretchySize(view, font);

        // Lookup, creation and both inserts happen under the cache's lock, so threads
        // synchronizing on it never see a partly filled entry.
        synchronized (cache) {
            RenderedGlyph glyph = cache.getGlyph(font, size);

            // we need to generate the glyph ourselves
            if (glyph == null) {
                glyph = createGlyph(font, size);

                if (glyph != null) {
                    // make our layout match the size of the glyph, so the glyph nicely fills
                    // the font's cell
                    int actualSize = (int) Math.ceil(glyph.getBounds().width);

                    // cache it using the size that we asked for (so we have a cache hit)
                    cache.setGlyph(font, size, glyph);

                    // ...and also cache it using the actual size of the glyph, so
                    // we can, potentially, use it again
                    if (actualSize != size) {
                        cache.setGlyph(font, actualSize, glyph);
                    }

                    WmiTextLayout layout = view.getLayout();
                    int padding = layout.computeSpaceAbove();
                    int extraPadding = layout.computeSpaceBelow();
                    // Padding is set only when the glyph is created. A glyph from the cache keeps
                    // the padding of the view that first created it.
                    glyph.setVerticalPadding(padding + extraPaddingAbove(glyph), extraPadding);
                }
            }


            if (glyph != null) {
                Rectangle2D.Float bounds = glyph.getBounds();

                // set the size of the layout
                view.setHeight((int) Math.ceil(bounds.height));
                // Width includes the view's left and right padding; height does not.
                view.setWidth((int) Math.ceil(bounds.width) +
                        view.getLeftPadding() + view.getRightPadding());
                view.setStretchHeight((int) Math.ceil(bounds.height));
            }
        }

        // Set even when no glyph was produced, so getStretchySize still reports the requested
        // size.
        view.setStretchWidth(size);
    }


    public boolean applyRenderer(WmiMathOperatorView operatorView, int preceedingWidth)
            throws WmiNoReadAccessException {

        // preceeding width is currently ignored.  Perhaps we should change
        // the font so that the glyph resembles what is required, given the
        // size of the preceeding element?
        return applyRenderer(operatorView);
    }


    /**
     * Checks only where the operator sits, not which character it is. The result is true when the
     * parent is an over, under or under-over. If the parent is a math inline that reduces to a
     * single stretchy operator, its parent is tested instead.
     */
    public boolean applyRenderer(WmiMathOperatorView operatorView)
            throws WmiNoReadAccessException {

        boolean rendererApplied = false;

        // cast a wide net to decide if we even need to test for applicability of
        // the stretchy renderer.  A false positive just means we have a few more
        // models on which to query attributes.
        WmiCompositeView parentView = operatorView.getParentView();
        // look ahead an extra view if the parent is a mathinline.
        if (parentView instanceof WmiMathInlineView) {
            if (getStretchyOperator(parentView) != null) {
                parentView = parentView.getParentView();
            }
        }

        WmiModel parentModel = parentView.getModel();
        WmiModelTag parentTag = parentModel.getTag();

        if (parentTag == WmiModelTag.MATH_OVER ||
                parentTag == WmiModelTag.MATH_UNDER ||
                parentTag == WmiModelTag.MATH_UNDER_OVER) {

            // the operator is part of an under, over or under-over, so the
            // stretchy operator renderer applies
            rendererApplied = true;
        }

        return rendererApplied;
    }


    // returns the view of the "base" item of an under, over, or under-over
    protected WmiPositionedView getBaseView(WmiView view) {
        WmiPositionedView baseView = null;

        if (view instanceof WmiOverView) {
            WmiOverView overView = (WmiOverView) view;
            baseView = (WmiPositionedView) overView.getChild(0);
        } else if (view instanceof WmiUnderOverView) {
            WmiUnderOverView underOverView = (WmiUnderOverView) view;
            baseView = (WmiPositionedView) underOverView.getChild(0);
        } else if (view instanceof WmiUnderView) {
            WmiUnderView underView = (WmiUnderView) view;
            baseView = (WmiPositionedView) underView.getChild(0);
        }

        return baseView;
    }


    // Returns the view of the under, under-over or over parent of the given
    // argument view.
    protected WmiCompositeView getParentView(WmiView view) {

        WmiCompositeView parentView = view.getParentView();
        while (parentView != null &&
                !(parentView instanceof WmiOverView) &&
                !(parentView instanceof WmiUnderOverView) &&
                !(parentView instanceof WmiUnderView)) {
            parentView = parentView.getParentView();
        }

        return parentView;
    }


    // Returns true if the base of the enclosing under/over is a single, non-stretchy character
    protected boolean drawAsCharacter(WmiMathOperatorView operatorView) {

        boolean drawAsCharacter = false;

        WmiView underOverView = getParentView(operatorView);
        WmiView baseView = getBaseView(underOverView);
        WmiModel textRowModel = baseView.getModel();
        if (textRowModel instanceof WmiTextModel) {
            // Unlock runs only after a successful lock, since the finally block sits inside this
            // test.
            if (WmiModelLock.readLock(textRowModel, true)) {
                try {
                    WmiTextModel textModel = (WmiTextModel) textRowModel;
                    if (textModel.getText().length() == 1) {
                        char testChar = textModel.getText().charAt(0);
                        if (!stretchyOperators.contains(new Character(testChar))) {
                            // the base is a single non-stretchy character, so
                            // we need to draw this character in the "normal" fashion
                            drawAsCharacter = true;
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(textRowModel);
                }
            }
        }

        return drawAsCharacter;
    }


    /**
     * A zero layout width falls back to the font metrics of the first mapped character. Print
     * metrics are used when the document view is a print view.
     */
    protected int getCharacterWidth(WmiMathOperatorView operatorView, WmiTextLayout layout) {

        int charWidth = layout.getWidth();
        if (charWidth == 0) {
            char drawChar = layout.getMappedCharacter(0);
            Font drawFont = layout.getMappedFont(0);
            charWidth = WmiFontResolver.getFontMetrics(drawFont).getCharacterProperty(0, drawChar,
                    operatorView.getDocumentView().isPrintView());
        }

        return charWidth;
    }


    /**
     * Ceiling of width / inc, and inc must not be zero. Width 10 with inc 3 gives 4; width 9 gives
     * 3; width 1 gives 1.
     */
    protected int getCharacterCount(int width, int inc) {
        int stride = width / inc;
        if ((stride * inc) < width) {
            // we add one to the stride if any spaces are left over, this way, given
            // a width of the smallest measurable size (1), we will get a stride
            // of 1, with more space between the first and last available rule
            // than if we always rounded the stride down (which it would be, using
            // integer math).  It just looks nicer this way.
            stride++;
        }

        return stride;
    }


    /**
     * For operator views this returns the stretch width recorded by layoutView rather than the
     * padded width.
     */
    protected int getStretchySize(WmiPositionedView view) {
        int viewWidth = view.getWidth();
        if (view instanceof WmiMathOperatorView) {
            viewWidth = ((WmiMathOperatorView) view).getStretchWidth();
        }
        return viewWidth;
    }


    // The passed view is assumed to be the operator view.  The return
    // value is the size of the stretch.
    protected int computeStretchySize(WmiPositionedView search, Font font) throws WmiNoReadAccessException {

        int size = search.getWidth();

        // use the widest of the over/under elements (plus the font size) when
        // this view is the base, otherwise the width of the base
        WmiView baseView = search;
        WmiCompositeView overView = search.getParentView();

        boolean found = false;
        while (!found) {

            WmiModel baseModel = baseView.getModel();
            WmiCompositeModel overModel = (WmiCompositeModel) overView.getModel();
            WmiModelTag overTag = overModel.getTag();
            if (overTag == WmiModelTag.MATH_OVER ||
                    overTag == WmiModelTag.MATH_UNDER ||
                    overTag == WmiModelTag.MATH_UNDER_OVER) {
                // Model identity decides whether the walked branch is the base.
                if (overModel.getChild(0) == baseModel) {
                    // we have a block of consecutive denominators
                    int maxExistingSize = 0;
                    int childCount = overView.getChildCount();

                    for (int i = 1; i < childCount; i++) {
                        WmiPositionedView denominatorView = (WmiPositionedView) overView.getChild(i);
                        if (maxExistingSize < denominatorView.getWidth()) {
                            maxExistingSize = denominatorView.getWidth();
                        }
                    }
                    // The float sum is truncated, so 45 + 12.5 gives 57.
                    size = (int) (maxExistingSize + font.getSize2D());
                } else {
                    WmiPositionedView nominatorView = (WmiPositionedView) overView.getChild(0);
                    size = nominatorView.getWidth();
                }
                found = true;
            }

            // Keep searching if we haven't found the over tag view, and we still
            // have models to search
            if (overTag == null) {
                found = true;
            } else {
                baseView = overView;
                overView = baseView.getParentView();
            }
        }

        return size;
    }


    public int computePostKernAdjustment(WmiMathOperatorView view) {

        return 0;
    }


    public int computePreKernAdjustment(WmiMathOperatorView view) {

        return 0;
    }


    /**
     * Sizes below 70% of the font size are raised first. At font size 20 the minimum is 14, so a
     * size of 10 is drawn as 14.
     */
    protected void morphGlyph(float[][] outline, Font font, int size) {
        float fontSize = font.getSize2D();

        int minimumFontSize = Math.round(WmiHorizontalStretchyRenderer.MIN_STRETCH_SCALE * fontSize);
        if (size < minimumFontSize) {
            // we need to increase the (real) size, size, because it
            // is smaller than the minimum required size, basically
            // the minimum stretch scale largely determines the minimum
            // size of the glyphs that can be drawn.  In the end this
            // is simply a matter of aesthetics.
            size = minimumFontSize;
        }

        // stretch the outline
        stretchScale(outline, fontSize, size, getStretchRules());
    }


    protected float[][] getGlyphOutline() {
        return outline;
    }


    protected int[] getStretchRules() {
        return morphRules;
    }
}
