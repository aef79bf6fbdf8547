package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.controller.insert.InsertionHelper;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

import java.util.ArrayList;

/**
 *   The TextNode class represents a leaf node in the model that has a string of
 *   text as a payload.  The node can be
 *   styled with any subclass of the TextStyle class.
 **/
public class TextNode extends ModelElement implements ModelNode, NamedElement, Checkable, TextWritable {
	
	private String text;

	/**
	 *   Constructs a TextNode with empty text and no associated group.
	 * 
	 *   @param owner The document model that owns this TextNode
	 **/
	public TextNode(DocumentModel owner) {
		this(owner, "");
	}

	/**
	 *   Constructs a TextNode with the given string, the default style and no
	 *   associated group.
	 * 
	 *   @param owner
	 *            The document model that owns this TextNode
	 *   @param text
	 *            The string payload of the node
	 **/
	public TextNode(DocumentModel owner, String text) {
		this(owner, text, TextStyle.DEFAULT);
	}

	/**
	 *   Constructs a TextNode with the given string styled with the given text
	 *   style and no associated group.
	 * 
	 *   @param owner
	 *            The document model that owns this TextNode
	 *   @param text
	 *            The string payload of the node
	 *   @param attributes
	 *            The style the text node should adopt. If null, the TextNode is
	 *            styled with {@link TextStyle#DEFAULT}. This style is interned.
	 **/
	public TextNode(DocumentModel owner, String text, TextStyle attributes) {
		super(owner);

		this.text = text;
		// Styles are interned so that equal styles share one instance; a null style falls back to
		// the default.
		this.attributes = (attributes != null ? attributes.intern() : TextStyle.DEFAULT);
		// A new node starts as its own master.
		master = this;
	}

	/**
	 *   Returns the model type of this node: ModelType.TEXT.
	 * 
	 *   @return The ModelType instance corresponding to ModelType.TEXT.
	 * 
	 *   @see ModelType
	 **/
	public ModelType getType() {
		return ModelType.TEXT;
	}

	/**
	 *   Unless the TextNode is associated to a document model, this returns
	 *   true. Otherwise it returns the negation of the model's canModify
	 *   check for this node.
	 * 
	 *   @return The result of the check described above.
	 * 
	 *   @throws NoReadAccessException
	 *             If the node has an associated document model, but the caller does
	 *             not have read access.
	 **/
	public boolean isWritable() throws NoReadAccessException {
		boolean result = true;
		DocumentModel model = getOwner();
		if (model != null) {
			result = !model.canModify(this);
		}
		return result;
	}

	/**
	 *   Sets the attributes of this TextNode to a new value or set.  Sets
	 *   that are not text styles are reported and ignored.
	 * 
	 *   @param newAttributes The new text style to apply to the TextNode.
	 * 
	 *   @throws NoWriteAccessException If the caller lacks write access.
	 **/
	public void copyFrom(AttributeSet3 newAttributes) throws NoWriteAccessException {
		// Only TextStyle sets are accepted; anything else is reported and the node keeps its
		// attributes.
		if (newAttributes instanceof TextStyle) {
			super.copyFrom(newAttributes);
		} else {
			ExceptionDialog.report(new Exception("Invalid attribute set"));
		}
	}

	/**
	 *   Commits the pending edit of this TextNode and records an undoable
	 *   change when newText is not null.
	 * 
	 *   @param newText The updated text value for the TextNode.
	 * 
	 *   @throws NoUpdateAccessException If the node cannot be edited.
	 **/
	public void applyEdit(String newText) throws NoUpdateAccessException {
		checkEditable();
		class TextEdit implements Change {
			protected TextNode target;
			private CompositeModel performGroup = null;
			private CompositeModel undoGroup = null;
			private AttributeSet3 performAttributes = null;
			private AttributeSet3 undoAttributes = null;
			private String performText = null;
			private String undoText = null;

			{
				this.target = TextNode.this;
			}

			protected void setPerformState(CompositeModel perfGroup, AttributeSet3 perfAttributes, String perfText) {
				performGroup = perfGroup;
				performAttributes = perfAttributes;
				performText = perfText;
			}

			protected void setUndoState(CompositeModel undoGroup, AttributeSet3 undoAttributes, String undoText) {
				this.undoGroup = undoGroup;
				this.undoAttributes = undoAttributes;
				this.undoText = undoText;
			}

			public void perform() throws NoUpdateAccessException {
				target.checkEditable();

				// Restore the recorded state.
				target.group = performGroup;
				target.attributes = performAttributes;
				target.text = performText;
				try {
					// The owner gets event code 0 after every perform and undo; read-access
					// failures are reported, not thrown.
					target.getOwner().notifyEvent(target, 0);
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}

			public void undo() throws NoUpdateAccessException {
				target.checkEditable();

				// Restore the recorded state.
				target.group = undoGroup;
				target.attributes = undoAttributes;
				target.text = undoText;
				try {
					target.getOwner().notifyEvent(target, 0);
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}
		}
		TextEdit change = null;

		if (newText != null) {
			change = new TextEdit();
			// The state before restoreState is what undo reinstates, and the state after it is
			// what perform reinstates. Swapping these two captures would swap redo and undo.
			change.setUndoState(group, attributes, text);
		}

		// restoreState copies the master's text, attributes and group into this node.
		if (master != null) {
			restoreState();
		}

		if (change != null) {
			change.setPerformState(group, attributes, text);
			// The change is only recorded, not performed. A null newText records nothing but still
			// restores the state and drops the master.
			getOwner().getUndoManager().add(change);
		}

		// After the edit the node has no master.
		master = null;
	}

	/**
	 *   Copies the text, attributes and group of the master into this node.
	 **/
	protected void restoreState() throws NoUpdateAccessException {
		checkEditable();

		// Copy the master's values into the copy.
		text = ((TextNode) master).text;

		// Interning is skipped when both already hold the same object. Only text styles are
		// interned; other sets are shared by reference.
		if (attributes != master.attributes) {
			// Intern text styles so they can be shared.
			if (master.attributes instanceof TextStyle) {
				attributes = ((TextStyle) master.attributes).intern();
			} else {
				attributes = master.attributes;
			}
		}

		group = master.group;
	}

	/**
	 * Creates a default TextNode styling attribute set.
	 */
	protected AttributeSet3 createAttributes() {
		return new TextStyle();
	}

	/**
	 * Creates a new TextNode holding the characters of this node starting from index,
	 * with a copy of this node's attributes.  This node is not changed.
	 * @param index the split point
	 * @return A new TextNode containing the characters starting from index.
	 * @throws NoReadAccessException 
	 */
	protected TextNode splitAt(int index) throws NoReadAccessException {
		// The new node gets a copy of the attributes, so restyling it does not touch this node.
		// E.g. "hello" split at 2 gives "llo", and this node keeps "hello".
		return new TextNode(getOwner(), getTextValue().substring(index), (TextStyle)getAttributesCopy());
	}
	
	/**
	 *   This method returns the length of the text.
	 * 
	 *   @return An integer indicating the length of the text stored in 
	 *           this node
	 *   @throws NoReadAccessException
	 **/
	public int getLength() throws NoReadAccessException {
		String text = getText();

		// Null text counts as length 0.
		return (text != null ? text.length() : 0);
	}

	/**
	 *   Gets the text value of this TextNode.
	 * 
	 *   @return The text value of this TextNode, as a string.
	 * 
	 *   @throws NoReadAccessException If the caller does not have read access.
	 **/
	public String getTextValue() throws NoReadAccessException {
		return getText();
	}

	/**
	 *   Gets a substring of the text.
	 * 
	 *   @param startIndex The starting character index of the desired text
	 *   @param numberOfCharacters The number of characters to extract
	 * 
	 *   @return The substring of the text, or null if there is no text
	 * 
	 *   @throws ModelIndexOutOfBoundsException If the character range is not valid
	 **/
	public String getSubstring(int startIndex, int numberOfCharacters) throws NoReadAccessException, ModelIndexOutOfBoundsException {
		String str = null;
		String text = getText();
		// With no text, null is returned and no range is checked. E.g. "hello" with 1 and 3 gives
		// "ell".
		if (text != null) {
			if (startIndex < 0) {
				throw new ModelIndexOutOfBoundsException(this, startIndex);
			}

			if (startIndex + numberOfCharacters > text.length()) {
				throw new ModelIndexOutOfBoundsException(this, startIndex + numberOfCharacters);
			}

			str = text.substring(startIndex, startIndex + numberOfCharacters);
		}
		return str;
	}

	/**
	 *   Appends a string to the end of the text value with no intervening
	 *   spaces or newline characters.
	 * 
	 *   @param newValue The value to append to the text string.
	 * 
	 *   @throws NoWriteAccessException If the caller does not have write access.
	 **/
	public void append(String newValue) throws NoWriteAccessException, ModelIndexOutOfBoundsException, NoReadAccessException {
		// Appending is a zero-length replace at the end.
		replaceText(newValue, getLength(), 0);
	}

	/**
	 *   Inserts a string in the text value at the given index with no
	 *   intervening spaces or newline characters.
	 * 
	 *   @param newValue The new value to insert into the text value
	 *   @param index The index before which the new value should be inserted
	 * 
	 *   @throws NoWriteAccessException If the caller does not have write access.
	 *   @throws ModelIndexOutOfBoundsException If the index is not valid
	 **/
	public void insertText(String newValue, int index) throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		replaceText(newValue, index, 0);
	}

	/**
	 *   Removes a portion of the text.
	 * 
	 *   @param startIndex The starting character index of the text to remove
	 *   @param numberofChars The number of characters to remove
	 * 
	 *   @throws NoWriteAccessException If the caller does not have write access.
	 *   @throws ModelIndexOutOfBoundsException If the character range is not valid 
	 */
	public void deleteText(int startIndex, int numberofChars) throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		// Null new text makes the replace a pure deletion.
		replaceText(null, startIndex, numberofChars);
	}

	/**
	 *   This method replaces a portion of the text with a given new string value.
	 * 
	 *   <p>The given length of text starting at the index is replaced by the
	 *   new text. If the new text is null, that portion is only removed.</p>
	 * 
	 *   @param text The new text value
	 *   @param index The starting index in the text
	 *   @param length The number of characters to replace
	 * 
	 *   @throws NoWriteAccessException If the caller does not have write access.
	 *   @throws ModelIndexOutOfBoundsException If the index is outside the text
	 *           or the length is negative
	 **/
	public void replaceText(String text, int index, int length) throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		checkWritable();
		ensureCopy();

		// Edits go to the master's text, not to this node's field; if the master is not a
		// TextNode, nothing changes.
		if (master instanceof TextNode) {
			TextNode masterTextNode = (TextNode) master;
			String str = masterTextNode.text;
			// Missing text is treated as empty, so inserting at 0 still works.
			if (str == null) {
				str = new String();
			}
			int strLength = str.length();
			// index may equal the length, which appends.
			if (index < 0 || index > strLength) {
				throw new ModelIndexOutOfBoundsException(this, index);
			}

			if (length < 0) {
				throw new ModelIndexOutOfBoundsException(this, length);
			}

			if (text != null) {
				// Worked cases on "hello": index 3, length 2, "p!" takes this tail branch and
				// gives "help!". Index 0, length 1, "J" gives "Jello". Index 1, length 3, "ipp"
				// gives "hippo".
				if (index == strLength - length) {
					masterTextNode.text = str.substring(0, strLength - length) + text;
				} else if (index == 0) {
					masterTextNode.text = text + str.substring(length);
				} else {
					masterTextNode.text = str.substring(0, index) + text + str.substring(index + length);
				}
			} else {
				// Deleting index 1, length 3 from "hello" leaves "ho".
				masterTextNode.text = str.substring(0, index) + str.substring(index + length);
			}
		}
	}

	/**
	 *   Split the TextNode at the given index, returning the new node.
	 * 
	 *   @param index
	 *            The text index at which to split the node
	 * 
	 *   @return The new TextNode
	 * 
	 *   @exception ModelIndexOutOfBoundsException If the index parameter is not
	 *             within the text string.
	 *   @exception NoReadAccessException
	 *   @exception NoWriteAccessException
	 **/
	
	public TextNode splitAtIndex(int index) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		return splitWithList(index, null);
	}
	
	public TextNode split(int from, int to) throws NoReadAccessException {
		// right holds the text from `from` on, and the tail past `to` is then cut using this
		// node's length. E.g. "abcdef" with 1 and 4: right is "bcdef", and deleting 2 characters
		// at index 3 leaves "bcd". This node is unchanged.
		TextNode right = splitAt(from);
		
		try {
			// Failures are reported, and the node is returned even if trimming did not happen.
			right.deleteText(to - from, getLength() - to);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (ModelIndexOutOfBoundsException e) {
			ExceptionDialog.report(e);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		
		return right;
	}

	/**
	 *   Split the TextNode at the given index, returning the next node.
	 * 
	 *   The new node is inserted into the group right after this node. If the
	 *   attributes carry flag 128, the node is not split and is returned itself.
	 * 
	 *   @param index
	 *            The text index at which to split the node
	 *   @param afterRanges If not null, receives two Position objects around
	 *            the split.
	 * 
	 *   @return The new TextNode
	 * 
	 *   @exception ModelIndexOutOfBoundsException If the index parameter is not
	 *             within the text string. 
	 *   @exception NoReadAccessException 
	 *   @exception NoWriteAccessException
	 **/
	public TextNode splitWithList(int index, ArrayList afterRanges) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		TextStyle attr = (TextStyle) getAttributesCopy();
		// Flag 128 on the style blocks splitting, and the node itself is returned.
		if (attr.hasFlag(128)) {
			return this;
		}

		TextNode newText = this;
		if (index >= 0 && index <= getLength()) {
			// Splitting at 0 or at the end makes no new node and returns this one. Only indices
			// outside 0..length throw.
			if (index > 0 && index < getLength()) {
				newText = splitAt(index);
				// This node keeps the head: "hello" split at 2 leaves "he" here and "llo" in the
				// new node.
				deleteText(index, getLength() - index);
				// The ancestor class is looked up by name once and cached in textClass.
				if (MathTreeUtils.findAncestorOfClass(this, textClass == null ? (textClass = loadClass("com.tallezo.mathdoc.model.math.ag")) : textClass) != null) {
					InsertionHelper.wrapNodeInGroup(new Position(this, index));
				}
				// The group is read only after the wrap step, so the insertion uses whatever group
				// this node has at that point.
				CompositeModel group = getGroup();
				if (group != null) {
					// Insert a temporary expression group so the positions
					// around the split can be recorded.
					int pos = group.indexOf(this);
					group.insertChild(newText, pos + 1);
					ExpressionGroup exprGroup = new ExpressionGroup(this.getOwner());
					exprGroup.setAttribute("Typesetting:-msemantics", "donotprune");
					// Inserting the temporary group at the same index pushes the new node to pos +
					// 2. The children are then this node, the group and the new node.
					group.insertChild(exprGroup, pos + 1);

					if (afterRanges != null) {
						// Offset -1 on this node and 0 on the new node mark the two sides of the
						// split.
						afterRanges.add(new Position(group.getChildAtOrNull(pos), -1));
						afterRanges.add(new Position(group.getChildAtOrNull(pos + 2), 0));
					}

					// Remove the temporary group again.
					group.removeChild(exprGroup);
					// The new node's group is set explicitly once the temporary child is gone.
					newText.setGroup(group);
				}
			}
		} else {
			throw new ModelIndexOutOfBoundsException(this, index);
		}
		return newText;
	}
	
	/**
	 *  Returns the style name (font_style_name) of the TextNode
	 *  
	 *  @return a string representing the style name of the TextNode, 
	 *  or null if it could not be determined
	 *  
	 *  @throws NoReadAccessException 
	 */
	public String getName3() throws NoReadAccessException{
		String name = null;
		AttributeSet3 attrs = getAttributes();
		if (attrs != null) {
			// The result is null when there are no attributes or no font_style_name value.
			Object id = attrs.getValue("font_style_name");
			if (id != null) {
				name = id.toString();
			}
		}
		return name;
	}
	
	/**
	 * Sets the style of the TextNode
	 * @throws NoReadAccessException 
	 * @throws NoWriteAccessException 
	 */
	public void setName(String name) throws NoReadAccessException, NoWriteAccessException {
		// A fresh style replaces the whole attribute set, so earlier style values are dropped.
		TextStyle attrs = new TextStyle();
		attrs.setValue(name, getOwner());
		setAttributes(attrs);
	}
	
	public boolean isValid() throws NoReadAccessException {
		boolean result = true;
		DocumentModel model = getOwner();
		if (model != null){
			result = !model.checkModify(this, false);
		}
		return result;
	}
	
	public void appendTo(StringBuffer buffer) throws NoReadAccessException {
		buffer.append(getText());
	}
	
	public String getDisplayText() throws NoReadAccessException {
		return getText();
	}
	
	protected String getText() throws NoReadAccessException {
		// The field is read before the read check, but a copy returns its master's text instead.
		String text = this.text;
		checkReadable();
		if (isCopy()) {
			if (master instanceof TextNode) {
				text = ((TextNode)master).text;
			}
		}
		return text;
	}
	
	public Position getElementAt(int offset, boolean assumed) throws NoReadAccessException {
		return new Position(this, offset);
	}

	// Lazily loaded class used by splitWithList to look up an ancestor.
	static Class textClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This turns the checked exception into an unchecked error and keeps the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
