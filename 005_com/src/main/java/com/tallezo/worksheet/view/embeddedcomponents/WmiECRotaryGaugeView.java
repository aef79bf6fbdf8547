package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JSlider;

public class WmiECRotaryGaugeView extends WmiECResizableGaugeView {

	/**
	 * <p>The constructor for the <strong>WmiECRotaryGaugeView</strong>, with
	 * no parent view.</p>
     * @param model - the model for which the view is being built.
     * @param viewFactory - the document view.
     */
    public WmiECRotaryGaugeView(WmiModel model, WmiMathDocumentView viewFactory) {
        this(model, viewFactory, null);
    }

    /**
     * The parent may be null, as the two-argument constructor passes.
     */
    public WmiECRotaryGaugeView(WmiModel model, WmiMathDocumentView viewFactory, WmiCompositeView parent) {
        super(model, viewFactory, parent);
    }

    /**
     * Installs the rotary UI on the gauge component. That UI handles painting and dragging.
     */
    protected JSlider createSliderComponent() {
        JSlider comp = new WmiECRotaryGaugeComponent(this);
        comp.setUI(new WmiECRotaryGaugeUI(comp));
        return comp;
    }

    /**
     * <p>This view always uses pixel dimensions.</p>
     */
    protected boolean usePixelDimensions() {
        return true;
    }
}
