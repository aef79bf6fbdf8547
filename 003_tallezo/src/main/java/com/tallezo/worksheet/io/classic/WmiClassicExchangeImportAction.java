package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ExchangeBlock;

/**
 * Import handler for exchange blocks.
 */
public class WmiClassicExchangeImportAction extends WmiClassicBlockImportAction {

	/**
	 * Instantiate block of appropriate type.
	 * 
	 * @param modelTree
	 *            the current document model
	 * @return ModelNode
	 */
	protected ModelNode createBlock(DocumentModel modelTree) {
		// The base class appends this block and records it as the scope's target.
		return new ExchangeBlock(modelTree);
	}

	/**
	 * Nothing to finish for exchange blocks.
	 */
	protected void finishBlock(ImportSession session, GroupToken token, ModelNode node) {
	}
}
