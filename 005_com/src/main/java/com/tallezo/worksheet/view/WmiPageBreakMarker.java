/*
 * Acts as the document's position marker while a page break is selected: it draws no caret and
 * instead widens the page break view's line. show and hide switch that line between
 * MARKER_LINE_WIDTH and WmiPageBreakView.DEFAULT_LINE_WIDTH, repaint the view's area and move
 * document focus to or away from the view. After views are rebuilt, resync uses the kept model to
 * find the new view and either re-shows the marker or removes it.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiDocumentScroller;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiPageBreakMarker extends WmiViewlessPositionMarker {

    /**
     * Reported by getOffset and used in getModelPosition; it stays fixed because
     * updateMarkerPosition ignores updates.
     */
    private int offset = 0;

    private WmiPageBreakView pageBreakView;

    /**
     * Kept apart from the view so resync can find the replacement view after the old one is
     * rebuilt.
     */
    private WmiModel pagebreakModel;

    private WmiMathDocumentView docView;

    /**
     * Starts true because setPositionMarker shows each new marker at once.
     */
    private boolean visible = true;

    private static final int MARKER_LINE_WIDTH = 2;

    public WmiPageBreakMarker(WmiMathDocumentView docView, WmiPageBreakView view, int offset) {
        this.offset = offset;
        this.docView = docView;
        pageBreakView = view;
        this.pagebreakModel = pageBreakView.getModel();
    }

    public Rectangle getBounds() {
        return pageBreakView.getBounds();
    }

    public WmiModelPosition getModelPosition() {
        WmiModelPosition pos = null;
        if (pageBreakView != null) {
            WmiModel model = pageBreakView.getModel();
            pos = new WmiModelPosition(model, getOffset());
        }
        return pos;
    }

    public WmiViewPath getViewPath() {
        return new WmiViewPath(pageBreakView);

    }

    public void hide() {
        this.pageBreakView.setLineWidth(WmiPageBreakView.DEFAULT_LINE_WIDTH);

        // Repaints the view's area at its absolute document offset so the thinner line appears
        // right away.
        Point p = WmiViewUtil.getAbsoluteOffset(pageBreakView);
        docView.repaint(p.x, p.y, pageBreakView.getWidth(), pageBreakView.getHeight());
        this.docView.setFocusedView(null);

        this.visible = false;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Draws nothing, since the highlight is the wider line that the view paints itself.
     */
    public void paint(Graphics g) {
        return;
    }

    public void resync() throws WmiNoReadAccessException {
        // Looks up the view now showing the kept model at offset 0; anything other than a page
        // break view clears the document's marker.
        WmiView newView = WmiViewUtil.modelToView(docView, pagebreakModel, 0);
        if (newView instanceof WmiPageBreakView) {
            pageBreakView = (WmiPageBreakView) newView;
            show();
        } else {
            this.docView.setPositionMarker(null);
        }
    }

    public void scrollVisible() {
        WmiDocumentScroller.scrollVisible(docView, WmiDocumentScroller.getViewBounds(this.pageBreakView));
    }

    public void show() {
        this.pageBreakView.setLineWidth(MARKER_LINE_WIDTH);

        Point p = WmiViewUtil.getAbsoluteOffset(pageBreakView);
        docView.repaint(p.x, p.y, pageBreakView.getWidth(), pageBreakView.getHeight());
        this.docView.setFocusedView(this.pageBreakView);

        this.visible = true;
    }

    public void updateMarkerPosition(WmiModel model, int offset) {
        // Don't care, since only the view is important.
    }

    public WmiPositionedView getView() {
        return pageBreakView;
    }

    public boolean isReadOnly() {
        return false;
    }

    public int getOffset() {
        return this.offset;
    }

}
