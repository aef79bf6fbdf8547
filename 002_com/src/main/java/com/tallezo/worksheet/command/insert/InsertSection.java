package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

/**
 * Provides the command implementation for the insert section command.
 */
public class InsertSection extends InsertBlock {

	private static final String INSERT_STRING_PREFIX = "<Section><Title><Text-field/></Title>";
	private static final String INSERT_STRING_SUFFIX = "</Section>";
	/**
	 * SECTION is among the search tags, so an enclosing section can serve as the reference
	 * element.
	 */
	private static final WorksheetTag[] SEARCH_TAGS = { WorksheetTag.SECTION, WorksheetTag.GROUP, WorksheetTag.TEXT_FIELD };

	/**
	 * Standard constructor, setting the context menu command name to the Section insert operation.
	 */
	public InsertSection() {
		super("Insert.Section", null, "Insert Section");
	}

	/**
	 * Creates and instance of the InsertSection command that uses the provided command name.
	 * 
	 * @param commandName the name to apply to this operation.
	 */
	public InsertSection(String commandName) {
		// Always labels the operation "Insert Subsection", whatever command name is given.
		super(commandName, null, "Insert Subsection");
	}

	/**
	 * Tests to see if this insert operation is enabled. This is true as long as the user does not
	 * have selected text.
	 * 
	 * @return <code>true</code> if a section may be inserted, <code>false</code> if other actions
	 *         or states have disabled this operation.
	 */
	public boolean isEnabled() {
		WorksheetPane activePane = WorksheetPane.getActiveWorksheet();

		// Any selection disables the command; with only a caret, start equals end.
		return ((WorksheetPane.getActiveWorksheet() != null) &&
				(activePane.getSelectionStart() == activePane.getSelectionEnd()));
	}

	/**
	 * Getter method for the InsertType property.
	 * 
	 * @return int value of the property
	 */
	protected int getInsertType() {
		return 1;
	}

	/**
	 * Get the list of tags used to find the appropriate element that will be used as the reference
	 * element from which positional information about the insert may be retrieved. These indicate
	 * that we are at a proper element for performing an insert of this type.
	 * 
	 * @return the list of tags that are to be used as the search elements in the reference element
	 *         location.
	 * @see com.tallezo.worksheet.document.WorksheetTag
	 */
	protected WorksheetTag[] getSearchTags() {
		return SEARCH_TAGS;
	}

	/**
	 * Returns the section insert string for this command's instance. The section body holds the
	 * group string obtained from the command called "Insert.Execution Group.After Cursor".
	 * 
	 * @return the text to be inserted into the worksheet document
	 */
	protected String getInsertString() {
		InsertGroup insertGroup;
		StringBuffer commandString;

		// Uses the group that would be created from the Insert.Execution Group.After Cursor command
		insertGroup = (InsertGroup)MapleCommand.getCommand("Insert.Execution Group.After Cursor");
		commandString = new StringBuffer();
		commandString.append(INSERT_STRING_PREFIX);

		// If no such command is registered, the section holds only its title.
		if (insertGroup != null) {
			commandString.append(insertGroup.getInsertString());
		}
		commandString.append(INSERT_STRING_SUFFIX);

		// Result: "<Section><Title><Text-field/></Title>", then the group markup, then
		// "</Section>".
		return commandString.toString();
	}
}
