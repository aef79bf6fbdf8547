/*
 * Model element holding a text value whose edits are staged on a master copy. setText calls
 * ensureCopy and writes into the master, and getText reads the master's text while a copy is
 * pending. applyEdit then takes over the master's text, attributes and group. When applyEdit is
 * given a non-null state, it records the before and after values as an undoable Change with the
 * owner's undo manager.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

// Document model holding a text value, with undoable edits.

public class TextModel extends ModelElement {

	private String text;

	public TextModel(DocumentModel owner) {
		super(owner);
	}

	protected AttributeSet3 createAttributes() {
		return new TextModelAttributes();
	}

	public String getText() throws NoReadAccessException {
		// The model's own text is read before checkReadable, but it is returned only when no
		// TextModel master is pending.
		String txt = this.text;

		this.checkReadable();
		if (this.isCopy() && this.master instanceof TextModel)
			txt = ((TextModel) this.master).text;

		return txt;
	}

	public void setText(String txt) throws NoWriteAccessException {
		this.checkWritable();

		this.ensureCopy();
		// If ensureCopy leaves a master that is not a TextModel, the text stays unchanged.
		if (this.master instanceof TextModel) {
			((TextModel) this.master).text = txt;
		}
	}

	public boolean hasChildren() {
		return false;
	}

	public ModelType getKind() {
		return ModelType.MAPLE_CODE;
	}

	/**
	 * Sets tm's text field directly, skipping the access checks and the master, and returns the
	 * assigned value.
	 */
	static String assignText(TextModel tm, String value) {
		return (tm.text = value);
	}

	public void applyEdit(String state) throws NoUpdateAccessException {
		this.checkEditable();
		Change c = null;
		if (state != null) {
			c = new Change() {

				private TextModel owner = null;
				private AttributeSet3 oldDefinition = null;
				private AttributeSet3 newDefinition = null;
				private String oldText = null;
				private String newText = null;
				private CompositeModel oldParent = null;
				private CompositeModel newParent = null;

				{
					owner = TextModel.this;
				}

				protected void saveOldState(CompositeModel oldParent,
						AttributeSet3 oldAttributes, String oldText) {
					this.oldParent = oldParent;
					this.oldDefinition = oldAttributes;
					this.oldText = oldText;
				}

				protected void saveNewState(CompositeModel newParent,
						AttributeSet3 newAttributes, String newText) {
					this.newParent = newParent;
					this.newDefinition = newAttributes;
					this.newText = newText;
				}

				// Puts back the group, attributes and text captured after the edit, then notifies
				// the owning document. A read failure during the notification is reported, not
				// thrown.
				public void redo() throws NoUpdateAccessException {
					owner.checkEditable();
					owner.group = newParent;
					owner.attributes = newDefinition;
					assignText(owner, newText);
					try {
						owner.getOwner().notifyEvent(owner, 0);
					} catch (NoReadAccessException g1) {
						ExceptionDialog.report(g1);
					}
				}

				public void undo() throws NoUpdateAccessException {
					owner.checkEditable();
					owner.group = oldParent;
					owner.attributes = oldDefinition;
					assignText(owner, oldText);
					try {
						owner.getOwner().notifyEvent(owner, 0);
					} catch (NoReadAccessException g1) {
						ExceptionDialog.report(g1);
					}
				}
			};

			// The old state has to be saved here, before the master's values are copied in below.
			c.saveOldState(this.group, this.attributes, this.text);

		}

		if (this.master != null) {
			this.text = ((TextModel) this.master).text;

			if (this.attributes != this.master.attributes)
				this.attributes = this.master.attributes;

			this.group = this.master.group;
		}

		if (c != null) {
			c
					.saveNewState(this.group, this.attributes, this.text);
			this.getOwner().getUndoManager().addChange(c);
		}
		// Clearing master ends the pending copy, so getText returns this model's own text again.
		this.master = null;

	}

}
