package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * Options dialog for the Maple TA module name and library files.
 */
public class MapleTAOptionsDialog extends WmiWorksheetDialog {
	/**
	 * Stays true until OK is pressed, so a caller can tell a confirmed dialog from a cancelled
	 * one.
	 */
	private boolean pendingSave = true;

	// These are the stored preference values
	private String libraryDir = "";
	/**
	 * A missing preference keeps these defaults. The directory has no text field and changes only
	 * through Browse.
	 */
	private String libraryList = "";
	private String moduleName = "Maple TA Module";

	// These are the dynamic controls
	private WmiDialogLabel moduleNameLabel;
	private WmiDialogTextField moduleNameField;

	private WmiDialogLabel libraryFilesLabel;
	private WmiDialogTextField libraryFilesField;

	private WmiDialogButton browseButton;

	/**
	 * Creates a new MapleTAOptionsDialog.
	 */
	public MapleTAOptionsDialog() {
		super();

		this.setTitle("MapleTA_Options");

		// The controls are created before layout because addComponents places these fields.
		this.initControls();
		this.layoutDialog();
	}

	/**
	 * Initializes all the controls on this panel.
	 */
	private void initControls() {
		// Load the last selections
		WmiWorksheetProperties store = WmiWorksheetPropertiesManager.getInstance().getProperties();
		// With no store or a missing key the defaults above remain. Stored values are trimmed.
		if (store != null) {
			// Library dir
			String tempString = store.getProperty("Files", "MapleTALibraryDir", true);
			if (tempString != null) {
				this.libraryDir = tempString.trim();
			}

			// Library files
			tempString = store.getProperty("Files", "MapleTALibraryList", true);
			if (tempString != null) {
				this.libraryList = tempString.trim();
			}

			// Module name
			tempString = store.getProperty("Files", "MapleTAModuleName", true);
			if (tempString != null) {
				this.moduleName = tempString.trim();
			}
		}

		// Module name
		this.moduleNameLabel = this.createLabel("Module_Name");
		this.moduleNameField = new WmiDialogTextField(30);
		this.moduleNameField.setText(moduleName);

		// Library Path
		this.libraryFilesLabel = this.createLabel("Library_Files");
		this.libraryFilesField = new WmiDialogTextField(30);
		this.libraryFilesField.setText(this.libraryList);
		this.libraryFilesLabel.setLabelFor(this.libraryFilesField);
		this.browseButton = this.createButton("Library_Browse");
		this.addBrowseAction();

		this.createCancelButton();
		this.createOKButton();
	}

	/**
	 * Adds the proper action to the Browse button.
	 */
	private void addBrowseAction() {
		this.browseButton.addActionListener(new ActionListener() {
			// Here's the action
			@Override
            public void actionPerformed(ActionEvent e) {
				LibraryFileChooser chooser = new LibraryFileChooser(MapleTAOptionsDialog.this);
				int result = chooser.showOpenDialog(WmiWorksheet.getWindowFrame());
				if (result == JFileChooser.APPROVE_OPTION) {
					File[] files = chooser.getSelectedFiles();
					if (files != null) {
						// Copy the file names to the path text field, and set
						// the libraryDir to the files' parent directory.
						StringBuffer libraryListBuffer = new StringBuffer();
						// File names are joined with commas, so a.mla and b.lib give
						// "a.mla,b.lib". The directory kept is the parent of the last file in the
						// array.
						for (int i = 0; i < files.length; i++) {
							libraryListBuffer.append(files[i].getName() + ",");
							MapleTAOptionsDialog.this.libraryDir = files[i].getParent();
						}
						// Drops the trailing comma left by the loop.
						libraryListBuffer.deleteCharAt(libraryListBuffer.length() - 1);
						// Only the text field changes here. libraryList is read from the field
						// when OK is pressed.
						MapleTAOptionsDialog.this.libraryFilesField.setText(libraryListBuffer.toString());
					}
				}
			}
		});
	}

	/**
	 * Getter for libraryDir.
	 */
	public String getLibraryDir() {
		return this.libraryDir;
	}

	/**
	 * Getter for libraryList.
	 */
	public String getLibraryList() {
		return this.libraryList;
	}

	public String getModuleName() {
		return this.moduleName;
	}

	/**
	 * Getter for pendingSave.
	 */
	public boolean isPendingSave() {
		return this.pendingSave;
	}

	/**
	 * Adds all the components in this page to the page's content pane.
	 */
	@Override
    protected void addComponents() {
		Container contentPanel = this.getContentPane();

		// Create a panel with a button layout to contain the buttons
		JPanel buttonPanel = this.createDefaultButtonsPanel();

		// Create a panel with a grid bag layout. This will contain the labels,
		// the text fields and the browse button.
		JPanel paramsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// Part 0 of the layout
		constraints.gridx = 0;
		// Column 0 holds the labels, right-aligned and not stretched. The bottom inset of 4
		// separates the two rows.
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.insets = new Insets(0, 0, 4, 4);
		paramsPanel.add(this.moduleNameLabel, constraints);

		// Part 1 of the layout
		constraints.gridy++;
		constraints.insets = new Insets(0, 0, 0, 4);
		paramsPanel.add(this.libraryFilesLabel, constraints);

		// Part 2 of the layout
		constraints.gridx = 1;
		// Column 1 holds the text fields, which take all the extra width (weightx 1).
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(0, 0, 4, 4);
		paramsPanel.add(this.moduleNameField, constraints);

		// Part 3 of the layout
		constraints.gridy++;
		constraints.insets = new Insets(0, 0, 0, 4);
		paramsPanel.add(this.libraryFilesField, constraints);

		// Part 4 of the layout
		constraints.gridx = 2;
		// gridy is still 1 from the field above, so Browse sits in column 2 beside the library
		// field.
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.insets = new Insets(0, 0, 0, 0);
		paramsPanel.add(this.browseButton, constraints);

		// Lay things out all vertical and boxy like.
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));

		contentPanel.add(paramsPanel);
		contentPanel.add(buttonPanel);
	}

	/**
	 * The resource bundle package path.
	 */
	@Override
    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.format.resources.Format";
	}

	/**
	 * This is called when the OK button is pressed.
	 */
	@Override
	protected void okAction() {
		this.pendingSave = false;

		// The typed text is trimmed before it is kept and stored. The directory comes from the
		// last Browse or the stored value, never from the field.
		this.libraryList = this.libraryFilesField.getText().trim();
		this.moduleName = this.moduleNameField.getText().trim();

		WmiWorksheetProperties store = WmiWorksheet.getInstance().getProperties();
		if (store != null) {
			store.setProperty("Files", "MapleTALibraryDir", this.libraryDir, true);
			store.setProperty("Files", "MapleTALibraryList", this.libraryList, true);
			store.setProperty("Files", "MapleTAModuleName", this.moduleName, true);
		}

		// Runs only after the values have been saved to the store.
		super.okAction();
	}
}
