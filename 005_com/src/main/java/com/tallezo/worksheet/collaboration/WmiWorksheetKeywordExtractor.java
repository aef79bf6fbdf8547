/*
 * Limits worksheet keyword extraction to two model tag kinds: plain text and hyperlink leaves.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiKeywordExtractor;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetKeywordExtractor extends WmiKeywordExtractor {

	@Override
	public WmiModelTag[] getModelTags() {
		return new WmiModelTag[] { WmiModelTag.TEXT, WmiWorksheetTag.HYPERLINK_LEAF };
	}

}
