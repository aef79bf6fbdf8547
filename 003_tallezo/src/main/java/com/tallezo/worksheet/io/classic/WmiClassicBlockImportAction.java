package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Import handler for RichText and Cell blocks.
 */
public abstract class WmiClassicBlockImportAction implements ImportActionListener {

	/**
	 * Default constructor for block handler.
	 */
	protected WmiClassicBlockImportAction() {
	}

	/**
	 * BEGIN action; create data block of appropriate type.
	 * 
	 * @param session
	 *            parser context
	 * @param action
	 *            ActionScope
	 */
	public void beginAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		ActionScope scope;
		DocumentModel modelTree = null;
		ModelNode block;

		// Only an ActionScope creates a block. The block is stored as the scope's target so that
		// endAction finishes and sends this same node.
		if ((session != null) && (action instanceof ActionScope)) {
			modelTree = session.getModelTree();
			scope = (ActionScope) action;

			// Create new block
			block = this.createBlock(modelTree);
			scope.setTarget(block);
			session.appendModel(block);
		}
	}

	/**
	 * Completes the block specific initialisation when the block's group is
	 * closed.
	 * 
	 * @param session
	 *            the import session
	 * @param token
	 *            the token representing the open group for the node
	 * @param node
	 *            the node that is loaded with the current attribute set
	 */
	protected abstract void finishBlock(ImportSession session, GroupToken token, ModelNode node)
			throws NoReadAccessException, NoWriteAccessException;

	/**
	 * END action; send block of content upstream.
	 * 
	 * @param session
	 *            parser context
	 * @param action
	 *            ActionScope
	 */
	public void endAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		ActionScope scope;
		ModelNode node = null;

		if (session != null) {
			// Any other action skips finishBlock and sends null upstream.
			if (action instanceof ActionScope) {
				scope = (ActionScope) action;
				node = scope.getTarget();
				// The scope is passed as the group token. node is null if beginAction set no
				// target.
				this.finishBlock(session, scope, node);
			}
			// Send control info upstream
			session.insertModel(node);
		}
	}

	/**
	 * Instantiate block of appropriate type.
	 * 
	 * @param modelTree
	 *            the current document model
	 * @return ModelNode
	 */
	protected abstract ModelNode createBlock(DocumentModel modelTree);

}
