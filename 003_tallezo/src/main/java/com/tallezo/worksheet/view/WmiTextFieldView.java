/*
 * Lays out and draws a paragraph view that shows a prefix, made from the model's symbol and
 * prompt, to the left of its content. It can also add a page-break band above the content and a
 * bookmark marker. layoutView rebuilds the prefix before the superclass layout runs, so
 * getLeftIndent and getWidthConstraint, which both read prefixLayout, see the current prefix. It
 * then records the page-break and bookmark state, grows the height and shifts the children. draw
 * paints the content first, then the page-break band, then the prefix in the colour cached during
 * layout.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiAccessibleContext;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.worksheet.model.TextFieldModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.accessibility.AccessibleContext;

public class WmiTextFieldView extends WmiParagraphView {

    /**
     * Null whenever the combined symbol and prompt text is empty; every member that uses it checks
     * for null first.
     */
    private FontRun prefixLayout = null;
    /**
     * Cached by layoutView only when a prefix exists, and read by drawStub so drawing does not
     * query the model.
     */
    private Color prefixColour = null;
    private boolean breakBefore = false;
    private WmiPageBreakView pageBreakView = null;
    private boolean bookmarked = false;


    public WmiTextFieldView(ModelNode node, WmiMathDocumentView view) {
        super(node, view);
    }


    /**
     * A TextStyle attribute set gives an int colour. Otherwise the "foreground" value may be a
     * Color or a string passed to AttributeDefaults.parseColor. Black is the result when there is
     * no model or no value.
     */
    private Color getForeground() throws NoReadAccessException {
        Color result = Color.BLACK;
        ModelNode model = this.getModel();

        if (model != null) {
            AttributeSet3 attr = model.getAttributes();
            if (attr instanceof TextStyle) {
                int colour = ((TextStyle) attr).getForeground();
                result = new Color(colour);
            } else {
                Object colour = attr.getValue("foreground");
                if (colour instanceof Color) {
                    result = (Color) colour;
                } else if (colour != null) {
                    int resource = AttributeDefaults.parseColor(colour.toString());
                    result = new Color(resource);
                }
            }
        }

        return result;
    }


    /**
     * The symbol comes first and the prompt follows. For example, symbol "> " and prompt "x=" give
     * "> x=". Both are null unless the model is a TextFieldModel, so any other model leaves the
     * prefix null.
     */
    private void updatePrefix() throws NoReadAccessException {
        StringBuffer buf = new StringBuffer();

        String symbol = null;
        ModelNode model = this.getModel();
        if (model instanceof TextFieldModel) {
            symbol = ((TextFieldModel) model).getSymbol();
        }
        if (symbol != null) {
            buf.append(symbol);
        }

        String text = this.getPrompt();
        if (text != null) {
            buf.append(text);
        }

        text = buf.toString();
        if (text.length() == 0) {
            this.prefixLayout = null;
        } else {
            if (model != null) {
                // The font comes from a copy of the model's attributes and is scaled by the zoom
                // factor and print mode, so the prefix matches the field's own text style.
                TextStyle modelAttr = new TextStyle();
                AttributeSet3 mathAttr = model.getAttributes();
                if (mathAttr != null) {
                    modelAttr.copyFrom(mathAttr);
                }
                this.prefixLayout = FontRun.create(text, FontManager.getCachedFont(modelAttr, this.getZoomFactor(), this.getDocumentView().isPrintView()), this.getDocumentView());
            }
        }
    }


    boolean hasMarker() {
        return this.bookmarked;
    }


    protected Color getPrefixColour() throws NoReadAccessException {
        return this.getForeground();
    }


    public boolean hasBreakBefore() {
        return breakBefore;
    }


    public String getPrompt() throws NoReadAccessException {
        String result = null;
        ModelNode model = this.getModel();
        if (model instanceof TextFieldModel) {
            result = ((TextFieldModel) model).getPrompt();
        }
        return result;
    }


    protected AccessibleContext createAccessibleContext() {
        return new WmiAccessibleContext();
    }


    public void draw(Graphics g, WmiRenderPath path, Rectangle bounds) {
        super.draw(g, path, bounds);

        if (this.pageBreakView != null) {
            path.push(horizontalOffset, verticalOffset);
            this.pageBreakView.draw(g, path, bounds);
            path.pop();
        }

        this.drawStub(g, path, bounds);
    }


    public void drawStub(Graphics g, WmiRenderPath path, Rectangle bounds) {
        if (this.prefixLayout != null) {
            Color colour = g.getColor();

            Color prefixColour = this.prefixColour;
            // The selection test uses the centre of the prefix: half its advance left of the
            // content edge and half its height below the view top.
            int absX = path.getHorizontalOffset() + this.horizontalOffset + this.getLeftIndent() - this.prefixLayout.getAdvance() / 2;
            int absY = path.getVerticalOffset() + this.verticalOffset + this.prefixLayout.getHeight() / 2;
            if (path.isPointInSelection(absX, absY)) {
                // While the prefix centre lies inside the selection, document colour 3 replaces
                // the cached prefix colour.
                prefixColour = this.getDocumentView().getColor(3);
            }

            g.setColor(prefixColour);

            // getLeftIndent already includes the prefix advance, so subtracting the full advance
            // makes the prefix end where the content starts. For example, base indent 20 and
            // advance 30 give indent 50 and x = offset + 20.
            int x = path.getHorizontalOffset() + this.horizontalOffset + this.getLeftIndent() - this.prefixLayout.getAdvance();
            int y = path.getVerticalOffset() + this.verticalOffset + this.getBaseline();

            this.prefixLayout.draw(g, x, y);

            // Restores the caller's colour so later painting is unaffected.
            g.setColor(colour);
        }
    }


    public void layoutView() throws NoReadAccessException {
        if (isLayoutValid() == false) {
            this.updatePrefix();

            super.layoutView();

            Object attr;

            boolean breakBefore = false;
            this.pageBreakView= null;
            attr = this.getAttribute("pagebreak-before");
            // Accepts Boolean.TRUE or any value whose string form equals "true" in any letter
            // case.
            if ((attr != null) && (attr.equals(Boolean.TRUE) || attr.toString().compareToIgnoreCase("true") == 0)) {
                breakBefore = true;
            }
            this.breakBefore = breakBefore;

            if (this.prefixLayout != null) {
                int prefixHeight = this.prefixLayout.getHeight();
                // A prefix taller than the laid-out content sets the view height.
                if (this.height < prefixHeight) {
                    this.height = prefixHeight;
                }

                this.prefixColour = this.getPrefixColour();
            }

            if (breakBefore) {
                this.pageBreakView = new WmiPageBreakView(this.getModel(), this.getDocumentView());
                this.pageBreakView.setColor(Color.LIGHT_GRAY);
                this.pageBreakView.layoutView();

                int delta = this.pageBreakView.getHeight();

                // Every child moves down by the band height so the content sits below the page
                // break. For example, a band of 12 moves a child at 5 to 17.
                int n = this.getChildCount();
                for (int i = 0; i < n; i++) {
                    WmiPositionedView child = (WmiPositionedView) this.getChild(i);

                    int offset = child.getVerticalOffset();
                    offset += delta;
                    child.setVerticalOffset(offset);
                }

                this.height += delta;
            }

            attr = this.getAttribute("bookmark");
            boolean bookmarked = false;
            if ((attr != null) && (attr.toString().length() > 0)) {
                bookmarked = true;
            }
            this.bookmarked = bookmarked;

            WmiLayoutDecorator decor = this.getDocumentView().getLayoutDecorator();
            if (decor instanceof WmiMarkerLayoutDecorator) {
                WmiMarkerLayoutDecorator markerDecor = (WmiMarkerLayoutDecorator) decor;
                // Old markers are removed before any new one is added, so repeated layouts never
                // stack markers. A marker of kind 4 is added only for a non-empty bookmark string.
                markerDecor.removeMarkers(this);
                if (bookmarked) {
                    markerDecor.addMarker(this, 4);
                }
            }
        }
    }


    public int getLeftIndent() {
        int indent = super.getLeftIndent();
        if (this.prefixLayout != null) {
            indent += this.prefixLayout.getAdvance();
        }

        return indent;
    }


    public int getWidthConstraint(boolean isLeftConstraint) {
        int width = super.getWidthConstraint(isLeftConstraint);
        // A negative width from the superclass skips the subtraction and is clamped to 0. For
        // example, 100 with an advance of 30 gives 70, and 20 gives 0.
        if (width >= 0) {
            width -= ((this.prefixLayout != null) ? this.prefixLayout.getAdvance() : 0);
        }

        if (width < 0) {
            width = 0;
        }

        return width;
    }


    public void release() {
        this.release(true);
    }


    /**
     * Markers are removed before the superclass release, so the decorator keeps no reference to
     * this view.
     */
    public void release(boolean doDocRelease) {
        WmiMathDocumentView doc = this.getDocumentView();
        WmiLayoutDecorator decor = (doc != null) ? doc.getLayoutDecorator() : null;
        if (decor instanceof WmiMarkerLayoutDecorator) {
            WmiMarkerLayoutDecorator markerDecor = (WmiMarkerLayoutDecorator) decor;
            markerDecor.removeMarkers(this);
        }

        super.release(doDocRelease);
    }
}
