/*
 * Resizable slider gauge whose width and height change independently, with an empty border around
 * the slider. The border is 10 pixels per side, or 7 on Mac. Its requested size is never smaller
 * than the component's preferred size in either direction.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;

public class WmiECResizableSliderView extends WmiECResizableGaugeView {

    public WmiECResizableSliderView(WmiModel model, WmiMathDocumentView view) {
        this(model, view, null);
    }

    public WmiECResizableSliderView(WmiModel model, WmiMathDocumentView view, WmiCompositeView view2) {
        super(model, view, view2);
        // This is cleared after the superclass constructor has run, so the parent's resizeModel
        // passes width and height through without squaring them.
        isSquare = false;
    }

    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts) {
        JComponent slider = super.createViewComponent(atts);
        int thumbSize = 10;
        if(RuntimePlatform.isMac()) {
            // use a smaller border on Mac
            thumbSize -= 3;
        }
        // The border is applied after the parent has built and configured the slider, so it
        // replaces any border set there.
        slider.setBorder(new EmptyBorder(thumbSize, thumbSize, thumbSize, thumbSize));
        return slider;
    }

    protected boolean usePixelDimensions() {
        return true;
    }

    protected JSlider createSliderComponent() {
        return new WmiECSliderComponent(this);
    }

    public Dimension getRequestedSize() throws WmiNoReadAccessException {
        Dimension size = super.getRequestedSize();
        JComponent c = getComponent();
        // Before the component exists, the parent's size is returned unchanged; otherwise each
        // side is raised to the preferred size, so a request of 100x20 with a preferred size of
        // 120x40 gives 120x40.
        if (c != null) {
            Dimension pref = c.getPreferredSize();
            size.width = Math.max(size.width, pref.width);
            size.height = Math.max(size.height, pref.height);
        }
        return size;
    }
}
