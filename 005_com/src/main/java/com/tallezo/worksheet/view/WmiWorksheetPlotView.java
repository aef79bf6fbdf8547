package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

/**
 * An in-worksheet software rendering plot view.
 *
 */
public class WmiWorksheetPlotView extends WmiPlotView {

    public WmiWorksheetPlotView(WmiModel model, WmiMathDocumentView docView) {

        super(model, docView);
    }

    public WmiWorksheetPlotView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {

        super(model, docView, parent);
    }

    /**
     * Returns <code>true</code> if the plot should be printed in high
     * quality mode.
     *
     * @return <code>true</code> if the plot should be printed in high
     *         quality mode, <code>false</code> otherwise.
     */
    protected boolean isHighQualityPrintEnabled() {

    	boolean isHighQuality = true; // set it to high by default

        // Without properties, high quality is returned even for a print preview.
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {

            // If the WmiMathDocumentView is a "preview view", use
            // low-quality mode. Otherwise check the preference for
            // high-quality printing.
            if (getDocumentView() instanceof WmiPrinterView &&
                ((WmiPrinterView)getDocumentView()).isPreview()) {

                // A print preview always uses low quality, regardless of the stored preference.
                isHighQuality = false;

            } else {

                String value = properties.getProperty("Printer", "PlotPrintQuality", false);
                if (value != null) {
                    // Only a stored value of 0 selects high quality. A non-numeric value throws
                    // NumberFormatException out of this method.
                    int quality = Integer.parseInt(value);
                    isHighQuality = (quality == 0);
                }
            }
        }

        return isHighQuality;
    }
}
