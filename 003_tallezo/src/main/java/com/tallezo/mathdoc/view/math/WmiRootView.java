package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.math.renderers.WmiGlyphRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiSquareRootRenderer;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

/**
 * The WmiRootView class is used to render MROOT elements.  The main job of this
 * component is to draw the radical sign.
 */
public class WmiRootView extends WmiTraversableCompositeMathView {


    // The renderer to use for rendering square roots
    private final static WmiSquareRootRenderer squareRootRenderer = new WmiSquareRootRenderer();

    // the view used to render the radical sign
    private _WmiSquareRootSignView signView = null;

    public WmiRootView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void layoutView() throws NoReadAccessException {
        if (!isLayoutValid()) {
            // One child means a plain square root. A second child is the index, and it is laid out
            // and positioned only when present.
            boolean hasIndex = getChildCount() > 1;
            ModelNode model = getModel();
            WmiPositionedView child = (WmiPositionedView) getChild(0);
            // The radicand is laid out before the sign because its width and height set the sign's
            // bar length and glyph height.
            child.layoutView();

            // Get the appropriate iconic glyph from the renderer.
            signView = new _WmiSquareRootSignView(getModel(), getDocumentView());
            // Layout of the sign picks up its text attributes and colour. createGlyph then sets
            // its width and height.
            signView.layoutView();

            TextStyle attributes = (TextStyle) model.getAttributes();
            boolean printView = getDocumentView().isPrintView();
            int correctedZoomFactor = getCorrectedZoomFactor();
            // Grab the font directly using the corrected zoom factor.
            Font font = FontManager.getCachedFont(attributes, correctedZoomFactor, printView);

            int contentWidth = child.getWidth();
            int contentHeight = child.getHeight();

            signView.createGlyph(font, contentHeight, contentWidth);
            int leadingWidth = signView.getLeadWidth();
            int signHeight = signView.getHeight();
            int signWidth = signView.getWidth();

            int horizontalOffset = 0;
            int verticalOffset = 0;

            if (hasIndex) {
                WmiPositionedView index = (WmiPositionedView) getChild(1);
                index.layoutView();

                int indexWidth = index.getWidth();
                int indexHeight = index.getHeight();

                // The index overlaps the left 40% of the radical's leading part. With index width
                // 10 and lead 20, the result is 10 - 8 = 2, so the sign starts 2 to the right.
                // With index width 5, the result is -3, so the sign stays at 0 and the index moves
                // right by 3.
                horizontalOffset = Math.round(indexWidth - 0.4f * leadingWidth);
                if (horizontalOffset < 0) {
                    index.setHorizontalOffset(-horizontalOffset);
                    horizontalOffset = 0;
                }
                else {
                    index.setHorizontalOffset(0);
                }

                // The bottom of the index sits at half the sign's height. With index height 12 and
                // sign height 30, the result is -3, so the index is pushed down 3 and the sign
                // stays at the top. A taller index pushes the sign down instead.
                verticalOffset = Math.round(indexHeight - 0.5f * signHeight);
                if (verticalOffset < 0) {
                    index.setVerticalOffset(-verticalOffset);
                    verticalOffset = 0;
                }
                else {
                    index.setVerticalOffset(0);
                }
            }

            // We now have the sign of what the symbol will look like.  We have to place the
            // glyph and the child.  The current child is the radicand.  Place the child just to
            // the right of the glyph and adjust the y value so that it is placed just below the
            // top of the radical sign.

            signView.setHorizontalOffset(horizontalOffset);
            signView.setVerticalOffset(verticalOffset);

            // signWidth minus leadingWidth minus contentWidth is the extra bar length, about half
            // the font size. Half of it goes on each side, so the radicand is centred under the
            // bar. At font size 20 the extra is 10, so the radicand starts 5 past the lead.
            child.setHorizontalOffset(horizontalOffset + leadingWidth +
                        (signWidth - leadingWidth - contentWidth) / 2 );
            // signHeight is contentHeight plus the bar offset, so the bottom of the radicand lines
            // up with the bottom of the sign, just under the bar.
            child.setVerticalOffset(verticalOffset + signHeight - contentHeight);

            height = verticalOffset + signHeight;
            width = horizontalOffset + signWidth;

            // The whole root takes its baseline from the radicand, not from the sign or the index.
            baseline = child.getBaseline() + child.getVerticalOffset();

            // Links are rebuilt on each layout because an index may have been added or removed
            // since the last one.
            addNavigationLinks();
            super.layoutView();
        }
    }

    /**
     * The font for the root glyph is shrunk if an enclosing math model reduces the
     * size of the branch that contains this root.
     */
    public int getCorrectedZoomFactor() throws NoReadAccessException {
        // Only the first shrinking math ancestor applies, and it applies once: zoom 100 becomes
        // 80. The walk stops at the first parent that is not a MathModel.
        int zoomFactor = getZoomFactor();

        ModelNode node = getModel();
        ModelNode parent = node.getParent();
        int parentIndex = 0;
        while (parent instanceof MathModel) {
            if (((MathModel) parent).shrinksChild(node)) {
                zoomFactor = Math.round(0.8f * zoomFactor);
                break;
            }
            node = parent;
            parent = node.getParent();
        }
        return zoomFactor;
    }

    /**
     *
     * Add keyboard navigation links for this view.
     */
    public void addNavigationLinks() {
        WmiPositionedView bodyView = (WmiPositionedView) getChild(0);
        // A missing index gives a null indexView, and the links then go only to the body.
        WmiPositionedView indexView = getChildCount() > 1 ? (WmiPositionedView) getChild(1) : null;

        if (indexView != null) {
            // The body view needs to link to the index and vice-versa
            indexView.setNextView(bodyView, 3);
            bodyView.setNextView(indexView, 2);
            // These views are not visible, so don't provide hooks to them.
            setNextView(null, -2);
            setNextView(null, -1);
            // Arrow navigation should be to the index
            setNextView(indexView, -4);
            setNextView(bodyView, -3);
        }
        else {
            // These views are not visible, so don't provide hooks to them.
            setNextView(null, -2);
            setNextView(null, -1);
            // Arrow navigation should be to the body
            setNextView(bodyView, -4);
            setNextView(bodyView, -3);
        }
    }

    /**
     * Find the nearest direct child of this view that is nearest to the point <code>p</code>.
     *
     * @return the nearest child to <code>p</code>
     */
    public WmiPositionedView getNearestChildView(Point p) {
        return super.getNearestChildView(p);
    }

    /**
     * This method returns the appropriate navigation view to where
     * the screen caret should be placed.
     * @param searchDir The direction in which the user
     * was searching for a view to navigate to.
     * @param searchPoint The endpoint that is being used to find
     * a navigation view
     * @return the view linked for the search direction, or the child
     * view nearest to searchPoint if there is none
     */
    public WmiPositionedView getViewForNavigation(int searchDir, Point searchPoint) {
        WmiPositionedView nextView = getNextView(searchDir);
        if (nextView != null) {
            return nextView;
        }
        return getNearestChildView(searchPoint);
    }

    /**
     * Before the first layout signView is null, so only the children are drawn.
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle clipBounds) {
        if (signView != null) {
            // The sign's offsets are relative to this view, so this view's offset is pushed first.
            // The pop must match the push, or later siblings draw shifted.
            renderPath.push(getHorizontalOffset(), getVerticalOffset());
            signView.draw(g, renderPath, clipBounds);
            renderPath.pop();
        }
        super.draw(g, renderPath, clipBounds);
    }

    /**
    * Performs an implicit line break for this view.
    *
    * @param parentView the paragraph view containing this view
    * @param currentHeight not used
    * @param width the width available for formatting
    * @param breakLevel the level at which we should split; nothing is done
    * unless it is positive
    * @return 0 if nothing was done, 2 if the line was split before this view,
    * 1 if this view was converted to a power
    */
   public int doImplicitLinebreak(WmiParagraphView parentView, int currentHeight, int width, int breakLevel) throws NoReadAccessException {
       int result = 0;
       if (breakLevel > 0) {
           // A split happens only when this root is not first on the line and fits in the
           // available width. Otherwise the root is rewritten as a power.
           if (!parentView.isStartOfLine(this) && getWidth() < width) {
               // If we're not at the start of a line, we can split around this
               WmiCompositeView container = getParentView();
               int index = container.indexOf(this);
               // If this view is not found in its container, nothing is split and the result stays
               // 0.
               if (index >= 0) {
                   parentView.split(container, index, 0);
                   result = 2;
               }
           }
           else if (convertToPower() != null) {
               // We are either already at the start of the line
               // or we be to the right of the end of the line, but
               // we've been converted to a superscript, so mark it
               // as 'handled'.
               result = 1;
           }
       }
       return result;
   }

    /**
     * Converts this view to an equivalent exponent view.  For example, if this view is
     * sqrt(x), the view is replaced with the view for x^(1/2).  When we talk about an
     * equivalent exponent, this includes ensuring that the correct model structure is
     * put in place.  For example, brackets are added if required and, then, an MROW
     * is wrapped around the exponent and a raw form constant expression representing the
     * 1/2 part.
     *
     * @return the new exponent view
     */
    private WmiSuperscriptView convertToPower() throws NoReadAccessException {
        WmiSuperscriptView newView = null;
        ModelNode model = getModel();
        DocumentModel doc = model.getDocument();

        WmiMathDocumentView documentView = getDocumentView();
        ModelNode mathModel = MathTreeUtils.findFirstWithAttribute(model, ModelType.MATH);
        AttributeSet3 styleSet = (mathModel != null) ? mathModel.getAttributes() : null;
        String styleName = (styleSet != null) ? (String) styleSet.getValue("font_style_name") : null;
        // With no enclosing MATH node, styleName is null and the context is built from whatever
        // the document returns for null.
        MathContext context = new MathContext(doc.getElement(styleName));

        WmiCompositeView parentView = getParentView();
        // The position is read before any restructuring, because replaceChild at the end needs the
        // original slot.
        int index = parentView.indexOf(this);
        WmiPositionedView base = (WmiPositionedView) getChild(0);
        if (areBracketsRequired(base.getModel())) {
            base = addBrackets(base);
        }

        // A typed index replaces the default degree "2". Its existing model and view are moved
        // into the exponent, not copied.
        boolean hasIndex = getChildCount() == 2;

        MathModel degree;
        if (hasIndex) {
            degree = (MathModel) getChild(1).getModel();
        }
        else {
            degree = DagMathBuilder.createIdentifierEntity(doc, "2", context);
        }

        NamedEntity one = DagMathBuilder.createIdentifierEntity(doc, "1", context);
        NamedEntity slash = DagMathBuilder.createConstantEntity(doc, "/", context);
        CompositeModel group = ExpressionGroup.create(doc, new MathModel[]{one, slash, degree}, context);

        try {
            // Place the new entities under the new ExpressionGroup.
            one.setParent(group);
            // Only the newly created "2" needs a parent. A user-supplied index model keeps its
            // existing parent.
            if (!hasIndex) {
                degree.setParent(group);
            }
        }
        catch (NoWriteAccessException ex) {
            // A write failure is reported and the conversion goes on with the entity left
            // unattached.
            ExceptionDialog.report(ex);
        }

        // The exponent is a new structure built from plain text views.
        WmiInlineView exponentView = new WmiInlineView(group, documentView);
        exponentView.appendView(new WmiMathTextView(one, documentView));
        exponentView.appendView(new WmiMathTextView(slash, documentView));
        if (hasIndex) {
            // The user entered something in the index space for the root.
            exponentView.appendView(getChild(1));
        }
        else {
            // The root had no specified index, so this is the default one
            exponentView.appendView(new WmiMathTextView(degree, documentView));
        }

        MathScriptContainer container = new MathScriptContainer(doc);
        try {
            group.setParent(container);
        }
        catch (NoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        }

        newView = new WmiSuperscriptView(container, documentView);
        // Child order follows the superscript layout: base first, exponent second.
        newView.appendView(base);
        newView.appendView(exponentView);
        // The new view is laid out before it replaces this one, so the parent never holds an
        // unmeasured child.
        newView.layoutView();
        parentView.replaceChild(newView, index);
        newView.setParentView(parentView);

        return newView;
    }

    /**
     * Leaf nodes and empty MROWs need no brackets. An MROW with more than one child always does.
     * An MROW with a single child is decided by that child, so MROW(MROW(x)) needs none but
     * MROW(x, +, 1) does. Any other composite gets brackets.
     */
    public static boolean areBracketsRequired(ModelNode modelNode) throws NoReadAccessException {
        boolean rv = false;
        if (modelNode instanceof CompositeModel) {
            if (modelNode.getType() == ModelType.MROW) {
                int childCount = ((CompositeModel) modelNode).getChildCount();
                if (childCount == 1) {
                    rv = areBracketsRequired(((CompositeModel) modelNode).getChild(0));
                }
                else if (childCount > 1) {
                    rv = true;
                }
            }
            else {
                // There will be something that will go in the base position but it won't be
                // wrapped in an MROW.  To be safe, add brackets.
                rv = true;
            }
        }
        return rv;
    }

    public static class _WmiSquareRootSignView extends WmiGenericView implements WmiPositionedView {

        // The text attributes of the model, if any
        private TextStyle attributes = null;

        /**
         * The foreground colour comes from the model's style during layout, with black as the
         * fallback for plain attribute sets.
         */
        private Color color = null;

        // The bar at the top of the radical sign
        private Rectangle2D.Float bar;

        // the offset for the bar from the top
        private int barOffset;

        // The glyph for the radical sign
        private WmiGlyphRenderer.RenderedGlyph glyph;

        public _WmiSquareRootSignView(ModelNode model, WmiMathDocumentView documentView) {
            super(model, documentView);
        }

        /**
         * Computes the width of the leading part of the radical sign so that we can right justify it
         * in the case where it's just the bar part that is affected by the height of the radicand.
         *
         * @return the width of the leading part of the glyph
         */
        protected int getLeadWidth() {
            int leadingWidth = 0;
            if (glyph != null) {
                // Before createGlyph runs, glyph is null and the lead width is 0.
                leadingWidth = Math.round(glyph.getBounds().width);
            }
            return leadingWidth;
        }

        /**
         * Create the glyph used to render this sign.  Note that height of the bar is not affected by
         * the height of the content but the length of the bar is.
         *
         * @param font the font used for deciding the thickness of the bar
         * @param contentHeight the height of the content so the glyph can be drawn long enough
         * @param contentWidth the width of the content, which affects the size of the bar
         */
        protected void createGlyph(Font font, int contentHeight, int contentWidth) {
            // The bar thickness is 5.5% of the font size, with a floor of one pixel. At size 20
            // this gives 1.1 and a bar offset of ceil(4.4) = 5. At size 12 it gives 1 and an
            // offset of 4.
            float thickness = 0.055f * font.getSize2D();
            if (thickness < 1) {
                thickness = 1;
            }
            barOffset = (int) Math.ceil(4f * thickness);

            // The glyph is sized only to the content height. The bar carries the width, starting
            // where the glyph's bounds end.
            glyph = squareRootRenderer.createGlyph(font, contentHeight);
            Rectangle2D.Float bounds = glyph.getBounds();

            // The bar runs half a font size past the content: content 40 at size 20 gives a bar of
            // 50.
            int barWidth = contentWidth + Math.round(0.5f * font.getSize2D());
            bar = new Rectangle2D.Float(bounds.width, barOffset, barWidth, thickness);

            setWidth(Math.round(bounds.width + barWidth));
            // The sign is taller than the content by exactly the bar offset, which layoutView in
            // the enclosing view relies on to seat the radicand.
            setHeight(contentHeight + barOffset);
        }

        public Dimension getSize() {
            return new Dimension(width, height);
        }

        public void addTraversableLinks() {
            // Do nothing -- leaf node.
        }

        public void draw(Graphics graphics, WmiRenderPath renderPath, Rectangle clipBounds) {

            if (graphics == null) {
                return;
            }

            Graphics2D g2d = (Graphics2D) graphics;

            Stroke oldStroke = g2d.getStroke();
            int translateX = renderPath.getHorizontalOffset() + getHorizontalOffset();
            int translateY = renderPath.getVerticalOffset() + getVerticalOffset();

            // The glyph and bar are drawn in the colour captured during layout, not the current
            // graphics colour.
            Color oldColor = this.color;

            WmiSelection selection = renderPath.getSelection();
            WmiHighlightPainter painter = selection != null ? selection.getSelectionHighlighter() : null;
            // Selection rectangles are in shifted coordinates. They are shifted back before they
            // are used for filling or clipping.
            Rectangle[] selRects = painter != null ? painter.intersect(translateX + renderPath.getHorizontalShift(),
                    translateY + renderPath.getVerticalShift(),
                    width, height) :
                    null;

            // Determine the normal text color and background (white by default)
            Color origColor = graphics.getColor();
            boolean shadeBackground = false;
            boolean underlined = false;
            boolean dashedUnderlined = false;
            boolean doubleUnderlined = false;
            Color backgroundColor = Color.WHITE;

            if (attributes != null) {
                // Look up the attributes associated with the text for values that
                // may affect drawing
                shadeBackground = attributes.hasFlag(32);
                underlined = attributes.hasFlag(4);
                dashedUnderlined = attributes.hasFlag(256);
                doubleUnderlined = attributes.hasFlag(512);

                if (shadeBackground) {
                    // Use the shading color as the background
                    backgroundColor = new Color(attributes.getBackgroundColor());
                }
            }

            // Shading and the selection background are painted before the glyph, so the sign stays
            // visible on top of them.
            if (shadeBackground) {
                // Paint the background shading
                g2d.setColor(backgroundColor);
                g2d.fillRect(translateX, translateY, width, height);

                if (selRects != null) {
                    graphics.setColor(getDocumentView().getColor(4));
                    for (int i = 0; i < selRects.length; i++) {
                        graphics.fillRect(selRects[i].x - renderPath.getHorizontalShift(),
                                selRects[i].y - renderPath.getVerticalShift(),
                                selRects[i].width,
                                selRects[i].height);
                    }
                }
            }

            graphics.setColor(oldColor);

            // Draw the sign
            glyph.draw((Graphics2D) graphics, translateX, translateY + barOffset);
            // The bar rectangle is in sign-local coordinates, so the graphics are translated
            // around the fill and then translated back.
            graphics.translate(translateX, translateY);
            ((Graphics2D) graphics).fill(bar);
            graphics.translate(-translateX, -translateY);

            // Now apply various text decorations
            WmiMathDocumentView documentView = getDocumentView();

            boolean needUnderline = underlined || dashedUnderlined;

            // On the Mac, a double underline is drawn as a single line.
            if (RuntimePlatform.isMac()) {
                needUnderline = needUnderline || doubleUnderlined;
            }

            if (needUnderline) {
                if (dashedUnderlined) {
                    g2d.setStroke(WmiTextView.DASHED_STROKE);
                    graphics.setColor(Color.GRAY);
                }
                else if (doubleUnderlined) {
                    graphics.setColor(Color.BLUE.brighter());
                    g2d.setStroke(WmiTextView.SOLID_STROKE);
                }
                // The underline sits one pixel below the sign's bottom edge.
                graphics.drawLine(translateX, translateY + height + 1,
                        translateX + width, translateY + height + 1);
            }

            if (selRects != null && documentView != null) {
                graphics.setColor(documentView.getColor(3));

                // Each selected region is redrawn in the selection colour, clipped to that region.
                // The clip is restored after each pass so the regions don't narrow one another.
                for (int i = 0; i < selRects.length; i++) {
                    // Constrain the rendering to redraw only the selected portion
                    Rectangle saveClip = graphics.getClipBounds();
                    graphics.clipRect(selRects[i].x - renderPath.getHorizontalShift(),
                            selRects[i].y - renderPath.getVerticalShift(),
                            selRects[i].width,
                            selRects[i].height);
                    glyph.draw((Graphics2D) graphics, translateX, translateY + barOffset);
                    graphics.translate(translateX, translateY);
                    ((Graphics2D) graphics).fill(bar);
                    graphics.translate(-translateX, -translateY);
                    graphics.setClip(saveClip);
                }
            }

            // The graphics colour and stroke are restored, so the underline stroke does not leak
            // into later drawing.
            g2d.setColor(origColor);
            g2d.setStroke(oldStroke);
        }

        public void layoutView() throws NoReadAccessException {
            super.layoutView();
            try {
                ModelNode model = getModel();
                if (model != null) {
                    AttributeSet3 modelSet = model.getAttributes();
                    if (modelSet instanceof TextStyle) {
                        attributes = (TextStyle) modelSet;
                        color = new Color(attributes.getForegroundColor());
                    }
                    else {
                        color = Color.BLACK;
                    }
                }
            }
            catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }
}
