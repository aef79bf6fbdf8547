package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPlotAttributeSet;

import java.io.IOException;

/**
 * Exports a plot model as a 2D or 3D Classic Worksheet plot.
 */
public class WmiClassicPlotExportAction implements WmiExportAction
{

    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(WmiExportFormatter, WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException,
        IOException
    {
        // A null formatter or model writes nothing; closeModel has the same guard, so open and
        // close tags stay paired.
        if (formatter == null || model == null) {
            return;
        }

        // Figure out the format type for the plot command. Classic Worksheets
        // use two different tags, for 2D and 3D plotting.
        WmiClassicWorksheetTag formatTag = WmiClassicWorksheetTag.CLASSIC_PLOT_GL2D;
        WmiAttributeSet attrSet = model.getAttributesForRead();
        boolean is2D = true;
        if (attrSet != null) {
            // Only the exact value "three-dimensional" selects 3D; a missing type or missing
            // attributes give 2D.
            is2D = !"three-dimensional".equals(attrSet.getAttribute("type"));
        }
        if (!is2D) {
            formatTag = WmiClassicWorksheetTag.CLASSIC_PLOT_GL3D;
        }
        
        // The opening tag is written before the token attributes so they belong to it.
        formatter.openCompositeModel(formatTag);

        WmiClassicPlotAttributeSet classicPlotAttr = new WmiClassicPlotAttributeSet();
        classicPlotAttr.addAttributes(model);
        classicPlotAttr.writeTokenAttributes(formatter);
    }


    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(WmiExportFormatter, WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException,
        IOException
    {
        if (formatter == null || model == null) {
            return;
        }

        // Figure out the format type for the plot command. Classic Worksheets
        // use two different tags, for 2D and 3D plotting.
        WmiClassicWorksheetTag formatTag = WmiClassicWorksheetTag.CLASSIC_PLOT_GL2D;
        // Same rule as openModel, so the closing tag matches the tag that was opened.
        WmiAttributeSet attrSet = model.getAttributesForRead();
        boolean is2D = true;
        if (attrSet != null) {
            is2D = !"three-dimensional".equals(attrSet.getAttribute("type"));
        }
        if (!is2D) {
            formatTag = WmiClassicWorksheetTag.CLASSIC_PLOT_GL3D;
        }

        formatter.closeCompositeModel(formatTag);
    }
    
    /**
     * The children of plot models are not exported.
     */
    public boolean processChildModels()
    {
        // Returning false keeps the formatter from visiting the plot's children.
        return false;
    }
}
