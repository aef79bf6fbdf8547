package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.worksheet.model.WorksheetTag;

/**
 * Creates a section node for a classic group and inserts it into the stream.
 */
public class WmiClassicBookmarkContainerImportAction implements ImportActionListener {

	/**
	 * BEGIN action; create section.
	 * 
	 * @param session
	 *            parser context
	 * @param action
	 *            ActionScope
	 */
	public void beginAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		if ((session != null) && (action instanceof ActionScope)) {
			ActionScope scope = (ActionScope) action;
			// A classic group becomes a worksheet section. It is recorded on the scope so that
			// endAction sends the same node.
			TypedNode sectionModel = new TypedNode(session.getModelTree(), WorksheetTag.SECTION);
			scope.setTarget(sectionModel);
			session.appendModel(sectionModel);
		}
	}

	/**
	 * END action; send section upstream.
	 * 
	 * @param session
	 *            parser context
	 * @param action
	 *            ActionScope
	 */
	public void endAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		ModelNode node = null;

		if (session != null) {
			if (action instanceof ActionScope) {
				node = ((ActionScope) action).getTarget();
			}
			// Sent even when the action is not a scope, as null.
			session.insertModel(node);
		}
	}
}
