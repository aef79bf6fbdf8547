package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;
import com.tallezo.worksheet.model.WmiTaskRegionModel;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A WmiView class for the Task Region model
 */
public class WmiTaskRegionView extends WmiRowView {
    /**
     * Create a new View for the passed Model
     *
     * @param model - The <code>WmiTaskRegionView</code> model
     */
    public WmiTaskRegionView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    /**
     * Layout the view by determining its size and position
     *
     * @exception WmiNoReadAccessException - Couldn't get the required read access
     */
    public void layoutView()
        throws WmiNoReadAccessException
    {
        super.layoutView();
    }

    /**
     * Paint the view on the specified graphics object.
     *
     * @param g - The graphics object
     * @param context - the render context
     */
    public void draw(Graphics g, WmiRenderContext context, Rectangle paintBounds) {
        super.draw(g,context, paintBounds);
    }

    /**
     * A WmiPositionMarker that represents a position in the document that
     * is not represented by a View.
     */
    public class WmiTaskRegionMarker extends WmiViewlessPositionMarker {

        private WmiMathDocumentView docView;
        private WmiTaskRegionView trView; // the task region view
        private WmiModel trModel; // the model of the task region
        private int offset = 0;
        /**
         * Nothing in this class sets this field, so isVisible always returns false.
         */
        private boolean visible = false;

        public WmiTaskRegionMarker(WmiMathDocumentView docView, WmiTaskRegionView trView, int offset) {
            this.offset = offset;
            this.docView = docView;
            this.trView = trView;
            this.trModel = trView.getModel();
        }

        /**
         * Returns a bounding <code>Rectangle</code> for the <code>PositionMarker</code>.
         *
         * @return The bounds of the task region view.
         */
        public Rectangle getBounds() {
            return this.trView.getBounds();
        }

        /**
         * Returns a <code>WmiModelPosition</code> that encapsulates
         * the position marker and its <code>WmiModel</code>.
         *
         * @return A <code>WmiModelPosition</code> representing the model position.
         */
        public WmiModelPosition getModelPosition() {
            WmiModelPosition modelPosition = null;

            if (this.trView != null) {
                WmiModel model = trView.getModel();
                // The position is the region's model at the offset fixed at construction. It is
                // null if there is no region view.
                modelPosition = new WmiModelPosition(model, this.getOffset());
            }
            return modelPosition;
        }

        /**
         * @return a <code>WmiViewPath</code> to this marker.
         * @exception <code>WmiNoReadAccessException</code> if read lock is required and can't be obtained.
         */
        public WmiViewPath getViewPath() throws WmiNoReadAccessException
        {
            WmiViewPath path = new WmiViewPath(this.trView);
            return path;
        }

        /**
         * This method is a no-op
         */
        public void hide() {
        }

        /**
         * @return Returns if the position indicator is visible.
         */
        public boolean isVisible() {
            return this.visible;
        }

        /**
         * This method is a no-op
         */
        public void paint(Graphics g) {
        }

        /**
         * This method is a no-op
         */
        public void resync() throws WmiNoReadAccessException {
        }

        /**
         * This method is a no-op
         */
        public void scrollVisible() {
        }

        /**
         * This method is a no-op
         */
        public void show() {
        }


        /**
         * Update this position Marker based on a viewless model location.
         *
         * @param model the model the position marker is on
         * @param offset the offset the position marker is on
         * @exception WmiNoReadAccessException thrown when read access for the document
         * is required but unobtainable.
         */
        public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException {
            // Task region models are skipped, and so are calls without a document view or model.
            // In those cases, the marker is left unchanged.
            if(docView != null && model != null && !(model instanceof WmiTaskRegionModel)) {
                WmiView view = WmiViewUtil.modelToView(docView, model, offset);

                if (view instanceof WmiPositionedView) {
                    if (view instanceof WmiTextView) {
                        // Text views take offsets relative to their own start. For example, model
                        // offset 12 in a view starting at 10 becomes 2.
                        offset -= ((WmiTextView)view).getStartOffset();
                    }
                    ((WmiPositionedView)view).setPositionMarker(offset);
                } else {
                    // the position refers to a viewless area, so clear the document's marker
                    docView.setPositionMarker(null);
                }
            }
        }

        /**
         * @return Returns the task region view.
         */
        public WmiPositionedView getView() {
            return this.trView;
        }

        /**
         * @return The WmiViewless marker's offset.
         */
        public int getOffset() {
            return this.offset;
        }

        /**
         * @return False as the viewless marker is used to display normal
         * non-readonly behaviour.
         */
        public boolean isReadOnly() throws WmiNoReadAccessException {
            return false;
        }
    }

    /**
     * When a paintmarker is generated for this view, show a viewless marker, instead of one
     * which references this view.
     */
    public void setPositionMarker(int offset) {
        final WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            // The document's marker is replaced by a viewless marker that points at this region.
            docView.setPositionMarker(new WmiTaskRegionMarker(docView, this, offset));
        } else {
            WmiErrorLog.log(new Exception("unable to find document view"));
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getLeftIndent() {
        // The indents and top margin are all zero, so child views start at the region's own
        // origin.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public int getRightIndent() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public int getTopMargin() {
        return 0;
    }
}
