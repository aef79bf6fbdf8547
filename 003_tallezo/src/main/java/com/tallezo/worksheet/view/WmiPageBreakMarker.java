/*
 * Position marker for a selected page break, which has no caret of its own. Showing it thickens
 * the break line to 2 pixels, repaints the break's area and gives it focus. Hiding it restores a
 * 1-pixel line and clears focus. After relayout, resync finds the break view for the stored model
 * again, or removes the marker from the document.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.ViewScrollUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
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
    private WmiMathDocumentView documentView;
    private WmiPageBreakView pageBreakView;
    private ModelNode model;
    private int offset = 0;
    private boolean visible = true;

    public WmiPageBreakMarker(WmiMathDocumentView documentView, WmiPageBreakView pageBreakView, int offset) {
        this.offset = offset;
        this.documentView = documentView;
        this.pageBreakView = pageBreakView;
        // The model is captured once, so resync can find a rebuilt view for the same node.
        this.model = pageBreakView.getModel();
    }

    public Rectangle getBounds() {
        return this.pageBreakView.getBounds();
    }

    /**
     * Returns null only when no page break view is set.
     */
    public ModelPosition getModelPosition() {
        ModelPosition position = null;
        if (this.pageBreakView != null) {
            ModelNode viewModel = this.pageBreakView.getModel();
            position = new ModelPosition(viewModel, this.getOffset());
        }

        return position;
    }

    public WmiViewPath getViewPath() {
        return new WmiViewPath(this.pageBreakView);
    }

    /**
     * Repaints only the break's own rectangle, at its absolute position, so the thinner line shows
     * without a full redraw.
     */
    public void hide() {
        this.pageBreakView.setLineWidth(1);
        Point viewOffset = WmiViewUtil.getAbsoluteOffset(this.pageBreakView);
        this.documentView.repaint(viewOffset.x, viewOffset.y, this.pageBreakView.getWidth(), this.pageBreakView.getHeight());
        this.documentView.setFocusedView(null);
        this.visible = false;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Intentionally empty: the page break view draws the line itself, using the width set by show
     * and hide.
     */
    public void paint(Graphics graphics) {
    }

    /**
     * Looks up the view at offset 0 of the stored model. If it is still a page break, the marker
     * attaches to it and shows again; otherwise the document's marker is cleared.
     */
    public void resync() throws NoReadAccessException {
        WmiView view = WmiViewUtil.modelToView(this.documentView, this.model, 0);
        if (view instanceof WmiPageBreakView) {
            this.pageBreakView = (WmiPageBreakView)view;
            this.show();
        } else {
            this.documentView.setPositionMarker(null);
        }

    }

    public void scrollVisible() {
        ViewScrollUtil.scrollRectToVisible(this.documentView, ViewScrollUtil.getViewBounds(this.pageBreakView));
    }

    public void show() {
        this.pageBreakView.setLineWidth(2);
        Point viewOffset = WmiViewUtil.getAbsoluteOffset(this.pageBreakView);
        this.documentView.repaint(viewOffset.x, viewOffset.y, this.pageBreakView.getWidth(), this.pageBreakView.getHeight());
        this.documentView.setFocusedView(this.pageBreakView);
        this.visible = true;
    }

    /**
     * Intentionally empty: the marker's model and offset are fixed at construction.
     */
    public void updateMarkerPosition(ModelNode model, int offset) {
    }

    public WmiPositionedView getView() {
        return this.pageBreakView;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isReadOnly() {
        return false;
    }
}
