/*
 * Exports an execution group under the fixed CLASSIC_EXECUTION_GROUP tag. It supplies no attribute
 * set and lets the exporter walk the children, so each child is written by its own action.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;

public class WmiClassicExchangeExportAction extends WmiClassicBlockExportAction {
    protected WmiModelTag getClassicTag(WmiModel block) {
        return WmiClassicWorksheetTag.CLASSIC_EXECUTION_GROUP;
    }

    protected WmiAbstractClassicAttributeSet translateAttributes(WmiModel block) {
        return null;
    }

    public boolean processChildModels() {
        return true;
    }
}
