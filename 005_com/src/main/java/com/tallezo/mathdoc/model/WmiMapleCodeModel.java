package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Holds a Maple code string under the MAPLE_CODE tag and is never visible. Writes go to the
 * pending model and only reach this model's fields when update commits them.
 */
public class WmiMapleCodeModel extends WmiAbstractModel {

	// Matches a backquoted name of the form `#msub(mi("base"),mi("sub"))`, where base and
	// subscript are each an mi or mn element holding a single word.
	private static final String ATOMIC_SUBSCRIPT_SEARCH_PATTERN = "(\\`\\#msub[\\s]*\\([\\s\\#]*m[i|n][\\s]*\\([\\s]*\\\")([&]*)([\\w]+)([;]*)(\\\")([^\\)]*)(\\)[\\s]*,[\\s]*)([\\#]*m[i|n][\\s]*\\([\\s]*\\\")([&]*)([\\w]+)([;]*)(\\\")([^\\)]*)(\\)[\\s]*\\)\\`)";

	// Joins base and subscript into a single name of the form `base__sub`.
	private static final String ATOMIC_SUBSCRIPT_REPLACE_PATTERN = "`$2$3$4__$9$10$11`";

	/**
	 * Replaces all atomic subscripted names with their flat form. For example, it converts
	 * the expression `#msub(mi("a"),mi("k"))` into the expression `a__k`.
	 * @param value the string under search
	 * @return a new String with the substitutions applied, or null if value is null
	 */
	public static final String convertAtomicMSubs(String value)
	{
		if (value == null) {
			return null;
		}
		// Groups 2 to 4 and 9 to 11 keep any leading ampersands and trailing semicolons, so
		// `#msub(mi("&alpha;"),mi("k"))` becomes `&alpha;__k`. Anything between a closing quote
		// and its parenthesis is dropped.
		return value.replaceAll(ATOMIC_SUBSCRIPT_SEARCH_PATTERN, ATOMIC_SUBSCRIPT_REPLACE_PATTERN);
	}

	private String code;


	public WmiMapleCodeModel(WmiMathDocumentModel model) {
		super(model);
	}

	public boolean isVisible() {
		return false;
	}

	public WmiModelTag getTag() {
		return WmiModelTag.MAPLE_CODE;
	}

	/**
	 * An undo edit is recorded only when string is not null. The pending model is still committed
	 * and cleared either way.
	 */
	public void update(String string) throws WmiNoUpdateAccessException {
		verifyUpdateLock();

		// create an undoable edit
		WmiMapleCodeModelEdit edit = null;
		if (string != null) {
			edit = new WmiMapleCodeModelEdit(this);
			// The snapshot must come before the pending values are copied in, or undo would
			// restore the new state.
			edit.setPreupdateProperties(parent, attributes, code);
		}

		// get the properties from the pending model
		if (pending != null) {
			code = ((WmiMapleCodeModel) pending).code;
			// This compares references, so an equal but distinct set still replaces the current
			// one.
			if (attributes != pending.attributes) {
				attributes = pending.attributes;
			}

			parent = pending.parent;
		}

		// record the edit with the undo manager
		if (edit != null) {
			edit.setPostupdateProperties(parent, attributes, code);
			getDocument().getUndoManager().addEdit(edit);
		}

		// This is cleared even when nothing was pending, so later reads see the committed fields.
		pending = null;
	}

	protected WmiAttributeSet createCompatibleAttributeSet() {
		return new WmiMapleCodeAttributeSet();
	}

	/**
	 * When the pending model is in use and is a code model, its code takes precedence over the
	 * committed value.
	 */
	public String getCode() throws WmiNoReadAccessException {
		String tmpCode = code;

		verifyReadLock();

		// try to take the code from the pending model
		if (usePending()) {
			if (pending instanceof WmiMapleCodeModel) {
				tmpCode = ((WmiMapleCodeModel) pending).code;
			}
		}

		return tmpCode;
	}

	public void setCode(String newCode) throws WmiNoWriteAccessException {
		setCode(newCode, true);
	}

	/**
	 * Sets the code, optionally converting atomic subscripted names.
	 * @param newCode the new code
	 * @param substitute if true, convert atomic subscripted names;
	 * if false, don't do any substitution
	 * @throws WmiNoWriteAccessException if a write access violation occurs.
	 */
	public void setCode(String newCode, boolean substitute) throws WmiNoWriteAccessException {
		verifyWriteLock();

		// make sure a pending is created
		createPendingModel();

		// again we only care about the pending model
		if (pending instanceof WmiMapleCodeModel) {
			// Conversion happens on write only, so getCode returns the flattened form. A null
			// newCode stays null.
			String pendingCode = (substitute) ? convertAtomicMSubs(newCode) : newCode;
			((WmiMapleCodeModel) pending).code = pendingCode;
		}
	}

	/**
	 * The text lives in the attribute set under "text", separately from the code, and comes back
	 * through toString.
	 */
	public String getText() throws WmiNoReadAccessException{
		WmiAttributeSet attributes = getAttributesForRead();

		Object textObject;
		if (attributes != null && (textObject = attributes.getAttribute("text")) != null){
			return textObject.toString();
		}
		else{
			return null;
		}
	}

	public void setText(String text) throws WmiNoWriteAccessException{
		addAttribute("text", text);
	}

	/**
	 * The undoable edit mechanism for the Maple code model
	 */
	protected static class WmiMapleCodeModelEdit implements WmiUndoableEdit {

		private WmiMapleCodeModel model = null;
		private WmiAttributeSet oldAttributes = null;
		private WmiAttributeSet newAttributes = null;
		private String oldCode = null;
		private String newCode = null;
		private WmiCompositeModel oldParent = null;
		private WmiCompositeModel newParent = null;


		public WmiMapleCodeModelEdit(WmiMapleCodeModel model) {
			this.model = model;
		}

		protected void setPreupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes, String code){
			oldParent = parent;
			oldAttributes = attributes;
			oldCode = code;
		}

		protected void setPostupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes, String code){
			newParent = parent;
			newAttributes = attributes;
			newCode = code;
		}


		/**
		 * Redo and undo write the fields directly, bypassing the pending model. A read-access
		 * failure during notification is logged, so the restored state stands.
		 */
		public void redo() throws WmiNoUpdateAccessException {
			model.verifyUpdateLock();
			model.parent = newParent;
			model.attributes = newAttributes;
			model.code = newCode;
			try {
				model.getDocument().notifyModelListeners(model, 0);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		}

		public void undo() throws WmiNoUpdateAccessException {
			model.verifyUpdateLock();
			model.parent = oldParent;
			model.attributes = oldAttributes;
			model.code = oldCode;
			try {
				model.getDocument().notifyModelListeners(model, 0);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}


}
