package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;

import javax.swing.plaf.SliderUI;

public class WmiECVolumeGaugeComponent extends WmiECSliderComponent {

	private static final long serialVersionUID = 1L;
	
	public WmiECVolumeGaugeComponent(WmiView view) {
		super(view);
	}
	
	public void printComponent(Graphics g)
    {
		// The UI is always a WmiECVolumeGaugeUI, because setUI ignores every other type.
		WmiECVolumeGaugeUI volumeGagueUI = (WmiECVolumeGaugeUI) this.getUI();
	
		// The printing flag is set only for non-PDF output.
		if(!isPdfGraphics(g)) {
			volumeGagueUI.setPrinting(true);
		}
		// call super method which will call paint
		super.printComponent(g);
    }
	
	public void setUI(SliderUI ui) {
		// Only a volume gauge UI is accepted; any other UI is ignored
		if(ui instanceof WmiECVolumeGaugeUI) {
			super.setUI(ui);
		}
	}
	
    public void updateUI() {
    	
        setUI(new WmiECVolumeGaugeUI(this, 1));
    }
    
    /**
     * PDF output is recognised only by "Pdf" appearing in the simple class name of the Graphics.
     */
    private boolean isPdfGraphics(Graphics g) {
    	
    	boolean result = false;
    	// Determine if the graphics type is Pdf, if so set true
		if(g.getClass().getSimpleName().indexOf("Pdf") != -1) {
			
			result = true;
		}
		return result;
    }
}
