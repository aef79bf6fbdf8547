package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.Element;

/**
 * Represents the paragraph insert operation. The class is abstract
 * and ensures that the text that is to be inserted uses the proper
 * attributes to insert a paragraph.
 */
public abstract class InsertParagraph extends InsertBlock {
	
	private static final String INSERT_STRING = "<Text-field layout=\"Normal\" style=\"Text\" />";
	/**
	 * PAGEBREAK is included so a paragraph can be placed relative to a page break.
	 */
	private static final WorksheetTag[] SEARCH_TAGS = {
		WorksheetTag.SECTION_TITLE,
		WorksheetTag.PAGEBREAK,
		WorksheetTag.TEXT_FIELD
	};
	
	/**
	 * Subclasses supply only the name, the shortcut and the insert type; the operation name passed
	 * up is always "Insert Paragraph".
	 */
	protected InsertParagraph(String name, String shortcut) {
		super(name, shortcut, "Insert Paragraph");
	}

	/**
	 * Gets the actual string that will be inserted into the document
	 * for this command.
	 * 
	 * @return the string that is to be inserted into the document
	 */
	protected String getInsertString() {
		return INSERT_STRING;
	}

	/**
	 * Get the type of the insert that this operation will perform.
	 * 
	 * @return the type of insert operation.
	 */
	protected abstract int getInsertType();
	
	/**
	 * Get the list of tags used to find the appropriate element that
	 * will be used as the reference element from which positional
	 * information about the insert may be retrieved. These indicate
	 * that we are at a proper element for performing an insert of
	 * this type.
	 * 
	 * @return the list of tags that are to be used as the search
	 *         elements in the reference element location.
	 * @see com.tallezo.worksheet.document.WorksheetTag
	 */
	protected WorksheetTag[] getSearchTags() {
		return SEARCH_TAGS;
	}

	/**
	 * Each <CODE>InsertX</CODE> command is able to redefine this method to alter the parent element
	 * that is used as a reference point for the insert. In the case of the Paragraph element, if
	 * the element lies within an output, that output becomes the reference element.
	 * 
	 * @param parentElement the original parent element to be updated
	 * @return the new parent element to be used for the insert
	 */
	public Element updateReferenceElement(Element parentElement) {
		// Inside an output, the output itself becomes the reference; otherwise the element is
		// returned unchanged.
		Element input = ElementUtil.selectParent(parentElement, WorksheetTag.OUTPUT);
		if (input != null) {
			parentElement = input;
		}
		return parentElement;
	}

	/**
	 * Each <CODE>InsertX</CODE> command is able to redefine this method to alter the text that will
	 * be inserted at the given position. When the reference is an output, the paragraph content
	 * is wrapped in an &lt;Input&gt; tag.
	 */
	public String getInsertString(Element reference) {
		String insertText = getInsertString();
		// Paired with updateReferenceElement: when the reference was moved up to an output, the
		// text field is wrapped in an Input instead of being inserted bare beside it.
		if (WorksheetTag.getTag(reference) == WorksheetTag.OUTPUT) {
			insertText = "<Input>" + insertText + "</Input>";
		}
		return insertText;
	}
}
