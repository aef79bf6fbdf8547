package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;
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
 * WmiMapleTAFormatOptionsDialog
 * 
 * Dialog box containing the MapleTA format options.
 */

public class WmiMapleTAFormatOptionsDialog extends WmiWorksheetDialog {
    private static final String MY_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
    private static final String TITLE = "MapleTA_Options";

    /**
     * Stays true unless OK is pressed, so closing the dialog any other way counts as cancel.
     */
    private boolean wasCancelled = true;

    private String libraryDir = "";
    private String libraryList = "";
    private String moduleName = "Maple TA Module";

    private WmiDialogLabel moduleNameLabel;
    private WmiDialogTextField moduleNameField;
    private WmiDialogLabel libraryListLabel;
    private WmiDialogTextField libraryListField;
    private WmiDialogButton libraryListButton;

    /**
     * Constructor method.
     */
    public WmiMapleTAFormatOptionsDialog() {
	super();
	this.setTitle(TITLE);
	this.initializeComponents();
	this.layoutDialog();
    }

    /**
     * Build our components
     */
    private void initializeComponents() {
	// Saved values are trimmed. A missing property keeps the default set above.
	WmiWorksheetProperties props = WmiWorksheetPropertiesManager
		.getInstance().getProperties();

	// get saved library and module name settings
	if (props != null) {
	    String libDir = props.getProperty("Files", "MapleTALibraryDir",
		    true);
	    if (libDir != null)
		libraryDir = libDir.trim();
	    String libFiles = props.getProperty("Files", "MapleTALibraryList",
		    true);
	    if (libFiles != null)
		libraryList = libFiles.trim();
	    String modName = props.getProperty("Files", "MapleTAModuleName",
		    true);
	    if (modName != null)
		moduleName = modName.trim();
	}

	// MapleTA Module Name
	moduleNameLabel = this.createLabel("Module_Name");
	moduleNameField = new WmiDialogTextField(30);
	moduleNameField.setText(moduleName);

	// Library list
	libraryListLabel = this.createLabel("Library_Files");
	libraryListField = new WmiDialogTextField(30);
	libraryListField.setText(libraryList);
	libraryListLabel.setLabelFor(libraryListField);
	libraryListButton = this.createButton("Library_Browse");

	addActionListeners();

	this.createCancelButton();
	this.createOKButton();
    }

    /**
     * Add any listeners we may need
     */
    private void addActionListeners() {

	// Add action listener to the "Browse..." button
	libraryListButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		WmiLibraryFileChooser fileChooser = new WmiLibraryFileChooser();
		if (fileChooser.showOpenDialog(WmiWorksheet
			.getWindowFrame()) == JFileChooser.APPROVE_OPTION) {
		    // set field to multiple files value
		    File[] files = fileChooser.getSelectedFiles();
		    if (files != null) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < files.length; i++) {
			    sb.append(files[i].getName() + ",");
			    // The directory is taken from the parent of the last selected file. It is stored
			    // at once, before OK.
			    libraryDir = files[i].getParent();
			}
			// Removes the trailing comma, e.g. "a.mla,b.lib," becomes "a.mla,b.lib".
			sb.deleteCharAt(sb.length() - 1);
			libraryListField.setText(sb.toString());
		    }
		}
	    }
	});

    }

    /**
     * Get library directory location
     * 
     * @return String : library directory location
     */
    public String getLibraryDirectory() {
	return libraryDir;
    }

    /**
     * Get list of names of required libraries
     * 
     * @return String : comma separated list of required library names
     */
    public String getLibraryFiles() {
	return libraryList;
    }

    /**
     * Get module name
     * 
     * @return String : module name
     */
    public String getModuleName() {
	return moduleName;
    }

    /**
     * Method that checks if the dialog was cancelled
     * 
     * @return boolean : true if cancel button was clicked
     */
    public boolean wasCancelled() {
	return wasCancelled;
    }

    /**
     * addComponents method: This method adds our components to the dialog.
     */
    protected void addComponents() {
	Container contentPane = this.getContentPane();
	JPanel buttonsPanel = this.createDefaultButtonsPanel();

	GridBagConstraints c;
	JPanel panel = new JPanel(new GridBagLayout());

	// add all labels
	c = new GridBagConstraints();
	// Labels go in column 0, right-aligned, and do not stretch.
	c.gridx = 0;
	c.gridy = 0;
	c.anchor = GridBagConstraints.EAST;
	c.weightx = 0D;
	c.fill = GridBagConstraints.NONE;
	c.insets = new Insets(0, 0, 4, 4);
	panel.add(moduleNameLabel, c);
	c.gridy++;
	c.insets = new Insets(0, 0, 0, 4);
	panel.add(libraryListLabel, c);

	// add all input components
	c.gridx = 1;
	c.gridy = 0;
	c.anchor = GridBagConstraints.WEST;
	// Fields in column 1 take all the extra width. The browse button sits in column 2 on the
	// library row.
	c.weightx = 1D;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.insets = new Insets(0, 0, 4, 4);
	panel.add(moduleNameField, c);
	c.gridy++;
	c.insets = new Insets(0, 0, 0, 4);
	panel.add(libraryListField, c);
	c.gridx = 2;
	c.weightx = 0D;
	c.fill = GridBagConstraints.NONE;
	c.insets = new Insets(0, 0, 0, 0);
	panel.add(libraryListButton, c);

	contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
	contentPane.add(panel);
	contentPane.add(buttonsPanel);
    }

    protected String getResourcePath() {
	return MY_RESOURCES;
    }

    /**
     * Handler method for the dialog's OK button.
     */
    protected void okAction() {
	// libraryDir is not re-read here. It holds whatever the last browse set, or the saved value.
	wasCancelled = false;
	libraryList = libraryListField.getText().trim();
	moduleName = moduleNameField.getText().trim();

	// save the worksheet properties
	WmiWorksheetProperties props = WmiWorksheet.getInstance()
		.getProperties();
	if (props != null) {
	    props.setProperty("Files", "MapleTALibraryDir", libraryDir, true);
	    props.setProperty("Files", "MapleTALibraryList", libraryList, true);
	    props.setProperty("Files", "MapleTAModuleName", moduleName, true);
	}

	super.okAction();
    }

    /**
     * WmiLibraryFileChooser
     * 
     * Extends WmiFileChooser and configures it for choosing any number of
     * Maple library files.
     */
    private class WmiLibraryFileChooser extends WmiFileChooser {
	protected static final String FORMAT_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
	/**
	 * Only files with these extensions are offered. Several can be chosen at once.
	 */
	private String[] FILTER_EXTENSIONS = { "mla", "lib" };
	private String FILTER_DESCRIPTION = "Maple libraries";

	public WmiLibraryFileChooser() {
	    super("Library_Files");
	    this.addChoosableFileFilter(new WmiFileFilter(FILTER_EXTENSIONS,
		    FILTER_DESCRIPTION));
	    this.setMultiSelectionEnabled(true);
	    this.setFileSelectionMode(JFileChooser.FILES_ONLY);
	}

	/**
	 * The resource path specifies the location of the resource file used
	 * to localize the components of this interface.
	 */
	public String getResourcePath() {
	    return FORMAT_RESOURCES;
	}
    }
}
