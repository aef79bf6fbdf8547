package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECResizeMouseAdapter;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JSlider;

/**
 * This class is the base class of resizable EC Gauges
 */
public abstract class WmiECResizableGaugeView extends WmiECSliderView {

    // should the resizable component preserve its aspect (width/height ratio)
    protected boolean isSquare = true;

    public WmiECResizableGaugeView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    public WmiECResizableGaugeView(WmiModel model, WmiMathDocumentView view, WmiCompositeView view2) {
        super(model, view, view2);
    }

    /**
     * A method to create and initialize the component associated with the
     * model.
     *
     * @param atts the attribute set associated with the model
     * @return the slider component
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts) {

        JSlider slider = createSliderComponent();
        slider.setOpaque(true);

        // don't let the slider component set its own cursor
        slider.setCursor(Cursor.getDefaultCursor());
        slider.setForeground(atts.getFontColor());
        slider.setBackground(this.getBackground());

        this.setDefaultFont(slider.getFont());

        slider.addChangeListener(this.new ECSliderListener());
        // listen for the mouse events used for resizing
        addResizeMouseListener(slider);
        // Update the Component with the values from the attribute expression
        this.updateComponent(slider, atts);
        return slider;
    }

    /**
     * A method to create the slider component for this view.  This method allows
     * different slider widgets (potentially horizontal, vertical, and/or rotary)
     *
     * @return the slider component for this view.
     */
    protected abstract JSlider createSliderComponent();

    /**
     * Mouse listeners are attached only when resize markers are shown. Otherwise the slider is
     * made non-focusable.
     */
    protected void addResizeMouseListener(JSlider slider) {

        if (getDocumentView().isVisibleMarkers()) {
            WmiECResizeMouseAdapter mouseAdapter = new WmiECResizeMouseAdapter(this);
            slider.addMouseListener(mouseAdapter);
            slider.addMouseMotionListener(mouseAdapter);
        } else {
            // if there are no markers, then there should be no mouse listeners
            // Get rid of the focus
            slider.setFocusable(false);
        }
    }

    /**
     * The player view never shows a resize cursor. The event is always consumed, and the default
     * cursor is used when the marker returns none.
     */
    public void onMouseMoved(MouseEvent e) {
        Cursor cursor = null;
        if(marker != null && marker.isVisible() && ! (this.getDocumentView() instanceof WmiPlayerWorksheetView)) {
            cursor = marker.onMouseMoved(e);
        }
        if(cursor == null) {
            cursor = Cursor.getDefaultCursor();
        }
        setCursor(cursor);
        e.consume();
    }

    public void setCursor(Cursor cursor) {

        JSlider slider = this.getSlider();
        if (slider != null) {
            // only set the cursor if it differs from the existing one
            if (slider.getCursor() != cursor) {
                slider.setCursor(cursor);
                // the underlying view component has its own cursor
                // so don't forget to set it too!
                if (slider.getParent() != null) {
                    slider.getParent().setCursor(cursor);
                }
            }
        } else {
            super.setCursor(cursor);
        }
    }

    /**
     * Without visible markers there is no resize decorator, and the caller gets null.
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView) {
        if (docView.isVisibleMarkers()) {
            return new WmiEightPointResizer(docView);
        }
        return null;
    }

    /**
     * The resize decorator for a resizable gauge of the document; with force set it is made even
     * while the document shows no markers.
     */
    public static WmiResizeDecorator getResizeDecorator(WmiMathDocumentView docView, WmiModel model, boolean force) {
        if (force || docView.isVisibleMarkers()) {
            return new WmiEightPointResizer(docView);
        }
        return null;
    }

    protected int getResizeMarkerBorderThickness() {
        return 1;
    }

    /**
     * A square gauge gets the same value for both sides, taken from getNewDimension.
     */
    public void resizeModel(int width, int height, boolean forPrint) {
        if (isSquare) {
            int max = getNewDimension(width, height);
            super.resizeModel(max, max, forPrint);
        } else {
            super.resizeModel(width, height, forPrint);
        }
    }

    /**
     * Normally the larger side wins. For example, a 120x80 request on a 100x100 component has
     * height below 100, so the smaller side is used and the result is 80x80. A 120x110 request
     * gives 120x120. With no component the minimums are 0, so the larger side is always used.
     */
    protected int getNewDimension(int width, int height) {

        int max = Math.max(width, height);
        // we should not make the component SMALLER than it's view component (the Rotary Gauge, for instance)
        // so check the dimensions of the component UI to find out if we might be shrinking the component
        // below it's UI size and if so, then use the smallest of the two dimensions instead.

        int minimumWidth = (this.getViewComponent() == null) ? 0 : this.getViewComponent().getWidth();
        int minimumHeight = (this.getViewComponent() == null) ? 0 : this.getViewComponent().getHeight();

        if (width < minimumWidth || height < minimumHeight) {
            max = Math.min(width, height);
        }

        return max;

    }

}
