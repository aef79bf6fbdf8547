package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;

import javax.swing.plaf.SliderUI;

/**
 * This is the JVM widget for the 'Rotary Gauge' view which is a Slider widget component
 * derived from WmiECSliderComponent
 */
public class WmiECRotaryGaugeComponent extends WmiECSliderComponent {

    // assume 300 dpi printer output
    final static int HIGH_PRINT_QUALITY = 300;

    /**
     * 0 means not yet prepared for printing.
     */
    int radius;

    public WmiECRotaryGaugeComponent(WmiView view) {
        super(view);
        radius = 0;
    }
    
    public void printComponent(Graphics g) {    	
    	 // ask the UI to repaint because the print DPI might be different
        // than the screen graphics (usually it is, in fact) so we should
        // use the printer DPI, not the screen DPI
        if (radius == 0) {
            WmiECRotaryGaugeUI ui = (WmiECRotaryGaugeUI) this.getUI();
            radius = HIGH_PRINT_QUALITY;
            ui.prepareForPrint( radius);
        }
        super.printComponent(g);
    }

    /**
     * Any other UI, such as one supplied by a look-and-feel change, is ignored. updateUI always
     * installs a WmiECRotaryGaugeUI.
     */
    public void setUI(SliderUI ui) {
        // we want to deal with a custom UI
        if (ui instanceof WmiECRotaryGaugeUI) {
            super.setUI(ui);
        }
    }

    public void updateUI() {
        this.setUI(new WmiECRotaryGaugeUI(this));
    }

}
