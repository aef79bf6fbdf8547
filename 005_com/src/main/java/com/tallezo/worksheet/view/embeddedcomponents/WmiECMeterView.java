/*
 * Meter view that reuses the resizable gauge view but builds its slider from a meter component
 * with a meter UI installed, sizes itself in pixels, and sets isSquare to false once the gauge
 * constructor has run.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JSlider;

public class WmiECMeterView
    extends WmiECResizableGaugeView
{

    public WmiECMeterView(WmiModel model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECMeterView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
        // Assigned only after the superclass constructor has finished.
        isSquare = false;
    }

    protected JSlider createSliderComponent()
    {
        // The component is given this view first; the meter UI is then built from that same
        // component and installed on it by setUI.
        JSlider c = new WmiECMeterComponent(this);

        WmiECMeterUI gaugeUI = new WmiECMeterUI(c);
        c.setUI(gaugeUI);

        return c;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.view.WmiElementView#usePixelDimensions()
     */
    protected boolean usePixelDimensions()
    {
        return true;
    }

}
