package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiHardwarePlotView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.model.VersionPreferences;

/**
 * Extending Document's WmiHardwarePlotView class in order to provide Worksheet
 * specific logic.
 */
public class WmiWorksheetHardwarePlotView extends WmiHardwarePlotView {
	
	/**
	 * Construct a new view based on the supplied model.
	 * 
	 * @param model The model that this view will represent
	 * @param doc The document that owns this view
	 */
	public WmiWorksheetHardwarePlotView(ModelNode model, WmiMathDocumentView doc) {
		super(model, doc);
	}

	/**
	 * High-quality printing stays on unless the Printer/PlotPrintQuality preference is set to a
	 * value other than 0. A value that is not an integer makes parseInt throw
	 * NumberFormatException.
	 */
	protected boolean isHighQualityPrintEnabled() {
		boolean result = true;
		PreferenceStore store = VersionPreferences.getInstance().getPrefs();
		// Without a preference store the default of true stands.
		if(store != null) {	
			//Print preferences is checked to see if user has selected to disable 
			//high quality printing.
			//If the PlotPrintQuality preference is not set, high quality printing stays enabled (a value of 0 enables it).
			String qualityPrintEnabledPref = store.getProperty("Printer", "PlotPrintQuality", false);
			if (qualityPrintEnabledPref != null){
				result = (Integer.parseInt(qualityPrintEnabledPref)==0);
			}
		}
		return result;
	}

}
