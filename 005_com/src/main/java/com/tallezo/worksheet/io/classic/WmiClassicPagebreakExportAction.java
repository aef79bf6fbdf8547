package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;

/**
 * Translates PageBreaks in Maple 5.1 format
 * 
 */
public class WmiClassicPagebreakExportAction extends WmiClassicBlockExportAction {

    protected WmiModelTag getClassicTag(WmiModel unused) {
        // Every page break uses the same tag; the model is not read.
        return WmiClassicWorksheetTag.CLASSIC_PAGEBREAK;
    }

    protected WmiAbstractClassicAttributeSet translateAttributes(WmiModel unused) {
        // No attribute set is produced, because a page break carries no attributes to translate.
        return null;
    }

	/**
	 * The child models of a page break are not exported.
	 * 
     * @return false 
     */
    public boolean processChildModels() {
        // A page break has no children to write.
        return false;
    }
}
