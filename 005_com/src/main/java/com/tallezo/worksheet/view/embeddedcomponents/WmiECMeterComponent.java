/*
 * A slider component drawn by the meter UI, which redraws at three times its default size the
 * first time it is printed.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;

import javax.swing.plaf.SliderUI;

public class WmiECMeterComponent
    extends WmiECSliderComponent
{
    final static int SCALE = 3; // up-convert for printer resolution
    int scaleFactor = 0;

    public WmiECMeterComponent(WmiView containingView)
    {
        super(containingView);
    }


    public void printComponent(Graphics g)
    {
    	// The scale-up happens only once; scaleFactor stays at 3, so later prints reuse the
    	// 621x291 buffer.
    	if (this.scaleFactor == 0) {
        WmiECMeterUI ourUI = (WmiECMeterUI)this.getUI();
        this.scaleFactor = WmiECMeterComponent.SCALE;
        ourUI.prepareForPrint(WmiECMeterUI.DEFAULT_WIDTH * this.scaleFactor,
                WmiECMeterUI.DEFAULT_HEIGHT * this.scaleFactor);
    	}
        super.printComponent(g);
    }


    public void setUI(SliderUI newUI)
    {
        // Any UI that is not a meter UI is silently ignored, so look-and-feel changes cannot
        // replace the meter drawing.
        if (newUI instanceof WmiECMeterUI)
        {
            super.setUI(newUI);
        }
    }


    public void updateUI()
    {
        this.setUI(new WmiECMeterUI(this));
    }
}
