package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes;

/**
 * Writes a page break tag without attributes.
 */
public class ClassicPlainExporter extends BaseClassicWriter {

	@Override
	protected ModelType getTag(WmiModel node) {
		// The page-break tag is used for every node passed in, and its children are never written.
		return ClassicTag.PAGEBK;
	}

	@Override
	protected ElementAttributes buildAttributes(WmiModel node) {
		return null;
	}

	/**
	 * Do NOT descend into child nodes.
	 * 
	 * @return false
	 */
	@Override
	public boolean isRecursive() {
		return false;
	}

}
