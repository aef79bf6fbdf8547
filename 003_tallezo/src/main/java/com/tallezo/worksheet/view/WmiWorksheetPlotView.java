package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.model.VersionPreferences;

/**
 * Override of WmiPlotView that manages printer-specific features like resolution.
 */
public class WmiWorksheetPlotView extends WmiPlotView {

	/**
	 * Create a new instance of plot view.
	 * 
	 * @param model The model that represents the plot worksheet content.
	 * @param doc The document view that controls this instance of the view.
	 */
	public WmiWorksheetPlotView(ModelNode model, WmiMathDocumentView doc) {
		super (model, doc);
	}

	
	/**
	 * Same preference rule as the hardware plot view. In addition, an annotating printer view
	 * always turns high-quality printing off.
	 */
	protected boolean isHighQualityPrintEnabled() {
		boolean result = true;
		PreferenceStore store = VersionPreferences.getInstance().getPrefs();
		if(store != null) {	
			// This check runs only when a preference store exists. Without one the result stays
			// true even for an annotating printer view.
			if(this.getDocumentView() instanceof WmiPrinterView && ((WmiPrinterView)this.getDocumentView()).isAnnotate()){
				result = false;
			} else {
				//Print preferences is checked to see if user has selected to disable 
				//high quality printing.
				//If the PlotPrintQuality preference is not set, high quality printing stays enabled (a value of 0 enables it).
				String qualityPrintEnabledPref = store.getProperty("Printer", "PlotPrintQuality", false);
				if (qualityPrintEnabledPref != null){
					result = (Integer.parseInt(qualityPrintEnabledPref)==0);
				}
			}
		}
		return result;
	}
	
}
