package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * The caret used inside math. Its bounds cover the whole character or structure that it stands
 * at, so that the area repainted and scrolled to includes slanted glyphs, but the caret line is
 * drawn at the upright position: the position that the caret would have in upright text.
 */
public class WmiMathCaret extends WmiCaret
{
    private int uprightBottom = 0;
    private int uprightTop = 0;

    public WmiMathCaret(WmiMathDocumentView docView)
    {
        super(docView);
    }

    /**
     * Sets where the caret line is drawn, in the coordinates of the caret bounds.
     *
     * @param bottom the horizontal position of the lower end of the line
     * @param top the horizontal position of the upper end of the line
     */
    public void setUprightPosition(int bottom, int top)
    {
        this.uprightBottom = bottom;
        this.uprightTop = top;
    }

    /**
     * @return the horizontal position of the caret, used to keep the column when moving up and
     * down
     */
    public int getUprightPosition()
    {
        return getLeft();
    }

    /**
     * @return the horizontal position of the lower end of the caret line
     */
    public int getUprightBottom()
    {
        return getLeft();
    }

    /**
     * The caret line runs from (getRight(), getTop()) down to (getLeft(), getBottom()), so the
     * upright ends take the place of the bounds here. An upright position outside the bounds was
     * not set for them, and the bounds are used.
     */
    protected int getLeft()
    {
        return isWithinBounds(this.uprightBottom) ? this.uprightBottom : super.getLeft();
    }

    protected int getRight()
    {
        return isWithinBounds(this.uprightTop) ? this.uprightTop : super.getRight();
    }

    private boolean isWithinBounds(int x)
    {
        return x >= super.getLeft() && x <= super.getRight();
    }

    /**
     * Places the math caret at the left edge of the view for offset 0 and at its right edge for
     * any other offset (-1 meaning the end), over the full height of the view.
     *
     * @param view the view at whose boundary the caret is put
     * @param offset 0 for the left edge, otherwise the right edge
     */
    public static void setBoundaryCaret(WmiPositionedView view, int offset)
    {
        try {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                WmiScrollableContainerView containerView = WmiViewUtil.findEnclosingContainer(view);
                Point p = WmiViewUtil.containerRelativeOffset(view, containerView);
                int x = p.x + ((offset == 0) ? 0 : view.getWidth());

                WmiCaret caret = docView.getCaret();
                boolean newCaret = false;
                if (!(caret instanceof WmiMathCaret)) {
                    caret = new WmiMathCaret(docView);
                    newCaret = true;
                }
                caret.updateCaretBounds(containerView, p.x, p.y, p.x + view.getWidth(), p.y + view.getHeight());
                ((WmiMathCaret) caret).setUprightPosition(x, x);
                caret.updateView(view, offset);
                if (newCaret) {
                    docView.setPositionMarker(caret);
                }
                caret.show();
            } else {
                WmiErrorLog.log(new Exception("unable to find document view"));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
}
