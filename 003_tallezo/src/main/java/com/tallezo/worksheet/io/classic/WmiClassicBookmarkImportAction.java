/*
 * beginAction creates an empty text field model, stores it as the scope's target and appends it.
 * endAction takes that same target back from the scope, loads bookmark attributes from the scope,
 * applies them to the node and sends the node upstream.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.BookmarkAttributes;
import com.tallezo.worksheet.model.TextFieldModel;

/**
 * Converts a bookmark anchor into a field model and inserts it into the model
 * tree.
 */
public class WmiClassicBookmarkImportAction implements ImportActionListener {

	public void beginAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		if ((session != null) && (action instanceof ActionScope)) {
			ActionScope scope = (ActionScope) action;
			TextFieldModel model = new TextFieldModel(session.getModelTree());
			scope.setTarget(model);
			session.appendModel(model);
		}
	}

	public void endAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		ModelNode node = null;
		BookmarkAttributes attrs;

		if (session != null) {
			if (action instanceof ActionScope) {
				ActionScope scope = (ActionScope) action;
				node = scope.getTarget();
				attrs = new BookmarkAttributes();
				try {
					attrs.load(scope);
				} catch (ClassicParseException e) {
					session.fireEvent(-1, scope.getName(), scope, node, e);
				}
				attrs.applyToModel(node);
			}
			// This insert also runs when action is not an ActionScope; the node is then null.
			session.insertModel(node);
		}
	}
}
