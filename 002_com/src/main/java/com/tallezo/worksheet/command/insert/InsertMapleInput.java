package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.Element;

/**
 * A command that will insert a maple input field into the document.
 */
public class InsertMapleInput extends ChangeInputMode {

	protected static final String INSERT_TEXT_PREFIX  = "<Text-field style=\"Maple Input\" layout=\"Normal\" prompt=\"";
	protected static final String INSERT_TEXT_SUFFIX  = "\"/>";
	private static final String INSERT_OPERATION = "insert maple input";

	/**
	 * Constructs a new InsertMapleInput instance.
	 */
	public InsertMapleInput() {
		super("Insert.Maple Input", "insertpr");
	}

	/**
	 * Constructs a new InsertMapleInput instance with the specified command name and shortcut.
	 */
	protected InsertMapleInput(String commandName, String shortcut) {
		super(commandName, shortcut);
	}

	/**
	 * Reveals the insert mode associated with this command
	 */
	protected int getMode() {
		// Subclasses built through the protected constructor inherit mode 4 unless they override
		// this.
		return 4;
	}
	/**
	 * Returns the text to insert, wrapped in a group if the reference
	 * element is not inside one.
	 *
	 * @return String value of the property
	 */
	protected String getInsertText(Element reference) {
		String text;
		Element group;

		// Without an enclosing group, the field is wrapped in a new Group and Input; otherwise
		// only the bare text field is inserted.
		group = ElementUtil.selectParent(reference, WorksheetTag.GROUP);
		text = getTextFieldText(reference);
		if (group == null) {
			text = "<Group><Input>" + text + "</Input></Group>";
		}

		return text;
	}


	/**
	 * Returns the markup of a maple input text field carrying the
	 * document's prompt.
	 */
	protected String getTextFieldText(Element reference) {
		// A null reference leaves doc null, and the prompt is then whatever
		// InsertGroup.getPrompt(null) returns.
		WorksheetDocument doc = null;
		
		if(reference != null){
			doc = (WorksheetDocument) reference.getDocument();
		}
		String prompt = InsertGroup.getPrompt(doc);
		return INSERT_TEXT_PREFIX + prompt + INSERT_TEXT_SUFFIX;
	}

	/**
	 * Getter method for the InsertOperation property.
	 *
	 * @return String value of the property
	 */
	protected String getInsertOperation() {
		return INSERT_OPERATION;
	}

	protected String getStyleName() {
		return "Maple Input";
	}

}
