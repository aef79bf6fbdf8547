/*
 * Slider UI that reports a resize as in progress only when the slider's parent is an
 * embedded-component panel that says it is resizing; any other parent, or none, gives false.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

public class WmiECResizableGaugeUI extends BasicSliderUI {
    
    public WmiECResizableGaugeUI(JSlider slider) {
        super(slider);
    }
    
    public boolean isResizing(MouseEvent e) {
        boolean resizing = false;
        Container parent = slider.getParent();
        if (parent instanceof WmiEmbeddedComponentView.WmiECPanel) {
            resizing = ((WmiEmbeddedComponentView.WmiECPanel)parent).isResizing();
        }
        return resizing;
    }
}
