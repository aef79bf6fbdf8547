package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog allowing a user to manually input the name of a variable
 * 
 */
public class WmiVariableManagerAddDialog extends WmiWorksheetDialog {

	private static final long serialVersionUID = -3976757233235315390L;

	// reference to parent
	private final WmiVariableManagerPalette variablePalette;

	// text field for user to enter variable name
	private final JTextField textField;

	/**
	 * Constructor
	 * 
	 * @param vmp
	 */
	public WmiVariableManagerAddDialog(WmiVariableManagerPalette vmp) {
		super();
		// 10 is the column count used for the field's preferred width. It does not limit the input
		// length.
		textField = new JTextField(10);
		variablePalette = vmp;	
		// vmp must be non-null, because its configuration supplies the title.
		setTitle(variablePalette.getConfiguration().getStringForKey("add.dialog.title"));
		layoutDialog();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#addComponents()
	 */
	protected void addComponents() {

		JPanel outerPanel = new JPanel();	
		outerPanel.setLayout(new BorderLayout());
		
		outerPanel.add(textField, BorderLayout.NORTH);
		outerPanel.add(createDefaultButtonsPanel(), BorderLayout.SOUTH);
		
		getContentPane().add(outerPanel);
	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#okAction()
	 */
	public void okAction() {
		List<String> param = new ArrayList<String>();
		// The text is passed on unchanged, even when it is empty, as a one-element list.
		param.add(textField.getText());

		// show variable
		variablePalette.showVariables(param);

		// The variable is shown before the base OK handling runs.
		super.okAction();
	}
}
