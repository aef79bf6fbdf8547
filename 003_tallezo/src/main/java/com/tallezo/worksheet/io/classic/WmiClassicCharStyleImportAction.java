package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.CharStyleAttributes;

import org.xml.sax.Attributes;

/**
 * Import action for character styles. The style attributes are read when the
 * character style group opens and again when it closes, and passed on to the
 * classic handler.
 */
public class WmiClassicCharStyleImportAction implements ImportActionListener {

	/**
	 * BEGIN ACTION: constructs a CharStyle open. If a set of attributes are
	 * found, validate their content.
	 * 
	 * @param session
	 *            import session
	 * @param action
	 *            Attributes
	 */
	public void beginAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		// A null session is rejected outright. Other session types and non-Attributes actions are
		// ignored.
		if (session == null) {
			throw new IllegalArgumentException();
		}

		if ((session instanceof ClassicHandler) && (action instanceof Attributes)) {
			ClassicHandler handler = (ClassicHandler) session;

			CharStyleAttributes attrs = new CharStyleAttributes();
			attrs.read((Attributes) action);

			// Styles read when the group opens are passed on without an index check.
			handler.handleAttributes(attrs);
		}
	}

	/**
	 * END ACTION: constructs a CharStyle close.
	 * 
	 * @param session
	 *            import session
	 * @param action
	 *            GroupToken
	 * @exception NoReadAccessException
	 *                if this action is performed on a model that is locked for
	 *                reading
	 * @exception NoWriteAccessException
	 *                if this action is performed on a model that is locked for
	 *                writing
	 */
	public void endAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		if (session == null) {
			throw new IllegalArgumentException();
		}

		if ((session instanceof ClassicHandler) && (action instanceof GroupToken)) {
			ClassicHandler handler = (ClassicHandler) session;
			GroupToken token = (GroupToken) action;

			CharStyleAttributes attrs = new CharStyleAttributes();
			try {
				attrs.write(token);
			} catch (ClassicParseException e) {
				// A parse error is reported with no node, and the index check below still runs.
				session.fireEvent(-1, token.getName(), token, null, e);
			}

			// At close, attributes reach the handler only when the index is zero or more.
			if (attrs.getIndex() >= 0) {
				handler.handleAttributes(attrs);
			}
		}
	}
}
