package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import javax.swing.JSlider;

public class WmiECVolumeGaugeView extends WmiECResizableGaugeView {
    /**
     * Creates a new volume gauge view for <code>newModel</code>.
     * 
     * @param newModel the model object to be represented by this view.
     * @param newDocumentView the view that serves as the root of the document view
     *                        hierarchy that contains this view.
     */
    public WmiECVolumeGaugeView(WmiModel newModel, WmiMathDocumentView newDocumentView) {
        super(newModel, newDocumentView);
        // maintain separate X and Y dimensions for the bean
        this.isSquare = false;
    }

    public WmiECVolumeGaugeView(WmiModel newModel, WmiMathDocumentView newDocumentView,
            WmiCompositeView newView) {
        super(newModel, newDocumentView, newView);
        // maintain separate X and Y dimensions for the bean
        this.isSquare = false;
    }

    /**
     * Creates the slider component for the volume gauge, using
     * vertical orientation.
     */
    protected JSlider createSliderComponent() {
        // The UI is always created with vertical orientation and is bound to the slider it is
        // installed on.
        JSlider slider = new WmiECVolumeGaugeComponent(this);
        slider.setUI(new WmiECVolumeGaugeUI(slider, JSlider.VERTICAL));
        return slider;
    }
    
    /**
     * Always true for this gauge, whatever the model holds.
     */
    protected boolean usePixelDimensions() {
        return true;
    }
}
