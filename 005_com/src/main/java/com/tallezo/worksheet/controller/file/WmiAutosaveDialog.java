/*
 * Asks the user whether to load, ignore or delete autosaved data, and records the choice as an int
 * that callers read with getRequiredAction after the dialog closes. getDialog creates one shared
 * instance on first use. Its constructor builds the message label and three buttons, wires each
 * button to store its code and dispose the dialog, and then lays them out. The title, label and
 * button texts are given as the resource keys declared at the top.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Message dialog for choosing how to restore from the autosaved
 * data.
 * 
 */

public class WmiAutosaveDialog extends WmiWorksheetDialog
{

	private static final long serialVersionUID = 0x0L;
	
    private static final String AS_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

	// Resource Fields
	private static final String MESSAGE = "Autosave_Message"; //$NON-NLS-1$
	private static final String TITLE = "Autosave_Title"; //$NON-NLS-1$
	private static final String LOAD_BUTTON = "Autosave_Load_Button"; //$NON-NLS-1$
	private static final String IGNORE_BUTTON = "Autosave_Ignore_Button"; //$NON-NLS-1$
	private static final String DELETE_BUTTON = "Autosave_Delete_Button"; //$NON-NLS-1$

	/**
	 * The shared dialog is kept after dispose, so later getDialog calls return the same object,
	 * still holding its last requiredAction.
	 */
	private static WmiAutosaveDialog instance = null;

	// Components
	private WmiDialogButton loadButton;
	private WmiDialogButton ignoreButton;
	private WmiDialogButton deleteButton;
	private WmiDialogLabel messageLabel;
	// 0 = load, 1 = ignore, 2 = delete
	private int requiredAction = 1;
	
	/**
	 * Get the WmiAutosaveDialog instance.
	 */
	public static WmiAutosaveDialog getDialog()
	{
		// The first call builds the components and layout; later calls only return the existing
		// dialog.
		if (instance == null) {
			instance = new WmiAutosaveDialog();
		}
		return instance;
	}

	/**
	 * Bring existing dialog to front
	 */
	public static void bringToFront() {
		// Does nothing if no dialog exists yet or it is hidden, so callers need not check whether
		// the prompt is showing.
		if (instance != null && instance.isVisible()) {
			instance.toFront();
		}
	}

	
	private WmiAutosaveDialog() 
	{
		// TITLE is a resource key, not display text.
		setTitle(TITLE);
		
		// The components are created first because addComponents places these fields on the
		// content pane.
		initializeComponents();
		layoutDialog();
	}

	/**
	 * Create the message label and the buttons
	 */
	private void initializeComponents() 
	{
		messageLabel = createLabel(MESSAGE);
		loadButton = createButton(LOAD_BUTTON);
		ignoreButton = createButton(IGNORE_BUTTON);
		deleteButton = createButton(DELETE_BUTTON);

		// Listeners are attached only once, because the private constructor runs once per shared
		// instance.
		addActionListeners();
	}

	/**
	 * Add the ActionListeners for the buttons
	 */
	private void addActionListeners() 
	{
		loadButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// The choice is stored before dispose, so a caller that reads getRequiredAction
				// after the dialog closes sees it.
				requiredAction = 0;
				dispose();
			}
		});

		ignoreButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				requiredAction = 1;
				dispose();
			}
		});
		
		deleteButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				requiredAction = 2;
				dispose();
			}
		});		
	}


	/**
	 * Lay out the icon, the message and the buttons.
	 * @see WmiWorksheetDialog#addComponents()
	 */
	protected void addComponents() 
	{
		GridBagConstraints gbc = new GridBagConstraints();
		Container pane = this.getContentPane();
		
		// Uses the look and feel's standard question icon, the same one JOptionPane question
		// prompts use.
		Icon icon = UIManager.getIcon("OptionPane.questionIcon"); //$NON-NLS-1$
		JLabel iconLabel = new JLabel(icon);
		GridBagLayout gbl = new GridBagLayout();
		
	    pane.setLayout(gbl);
	    // The icon sits at row 0, column 0; ipadx adds 10 pixels of internal width to it.
	    gbc.gridx = 0; gbc.gridy = 0; gbc.ipadx = 10;
	    gbl.setConstraints(iconLabel, gbc);
	    pane.add(iconLabel);

	    // The message spans columns 1 to 3, above the three buttons, and ipadx is reset so the
	    // padding applies only to the icon.
	    gbc.gridx = 1; gbc.ipadx = 0; gbc.gridwidth = 3;
	    messageLabel.setPreferredSize(new Dimension(300, 60));
	    gbl.setConstraints(messageLabel, gbc);
	    pane.add(messageLabel);

	    // gridwidth returns to 1, so each button takes one column of row 1 as gridx steps through
	    // 1, 2 and 3.
	    gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1;
	    gbl.setConstraints(loadButton, gbc);
	    pane.add(loadButton);

	    gbc.gridx = 2;
	    gbl.setConstraints(ignoreButton, gbc);
	    pane.add(ignoreButton);

	    gbc.gridx = 3;
	    gbl.setConstraints(deleteButton, gbc);
	    pane.add(deleteButton);
	}
	
	
	/**
	 * Returns 1 (ignore) until a button is pressed; a reused dialog returns its previous choice
	 * until a new one is made.
	 */
	public int getRequiredAction() {
		return requiredAction;
	}

	
	/**
	 * Get a reference to the resource file that will be used	
	 * 
	 * @return the resource path
	 */
	protected String getResourcePath() {
		return AS_RESOURCES;
	}
	
	
}
