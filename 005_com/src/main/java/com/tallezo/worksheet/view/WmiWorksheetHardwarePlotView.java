package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHardwarePlotView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

/**
 * An in-worksheet hardware rendering plot view.
 * 
 */
public class WmiWorksheetHardwarePlotView extends WmiHardwarePlotView {

    public WmiWorksheetHardwarePlotView(WmiModel model, WmiMathDocumentView docView) {

        super(model, docView);
    }

    public WmiWorksheetHardwarePlotView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {

        super(model, docView, parent);
    }

    /**
     * Returns <code>true</code> if the HardwarePlot should be printed in high
     * quality mode.
     * 
     * @return <code>true</code> if the HardwarePlot should be printed in high
     *         quality mode, <code>false</code> otherwise.
     */
    protected boolean isHighQualityPrintEnabled() {

        // High quality is the default when there are no properties or no "PlotPrintQuality"
        // setting.
        boolean isHighQuality = true;

        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            String value = properties.getProperty("Printer", "PlotPrintQuality", false);
            if (value != null) {
                // Only a stored value of 0 selects high quality; any other number selects lower
                // quality. A non-numeric value makes parseInt throw NumberFormatException out of
                // this method.
                int quality = Integer.parseInt(value);
                isHighQuality = (quality == 0);
            }
        }

        return isHighQuality;
    }
}
