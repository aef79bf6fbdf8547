/*
 * Exports a worksheet as Maple text like its parent, but keeps hidden models, skips output
 * regions, gives input regions and presentation blocks their own export actions, and writes
 * executable lines without a prompt.
 */
package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.io.WmiInputRegionExportAction;
import com.tallezo.mathdoc.io.WmiPresentationBlockExportAction;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiMapletFormatter extends WmiMapleTextFormatter {

    @Override
    public boolean ignoreHiddenModels() {
        return false;
    }

    @Override
    protected void hashActions() {
        // The parent's actions are registered first, so the three registrations below come after
        // them.
        super.hashActions();
        
        addAction(WmiWorksheetTag.OUTPUT_REGION, new WmiSkipExportAction());
        addAction(WmiWorksheetTag.INPUT_REGION, new WmiInputRegionExportAction());
        addAction(WmiWorksheetTag.PRESENTATION_BLOCK, new WmiPresentationBlockExportAction());
    }

    /**
     * Returning false here means addToLine never adds "> ", even when writeMathModel sets the
     * writePrompts field to true.
     */
    protected boolean writePrompts() {
        return false;
    }
}
