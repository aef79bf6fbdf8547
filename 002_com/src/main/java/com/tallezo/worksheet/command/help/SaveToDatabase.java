package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *	This class implements the "Help -> Save to Database" menu
 *	command.
 *
 */
public class SaveToDatabase extends HelpCommand {
	
	protected static String category = "command.help.SaveToDatabase";
	
	public SaveToDatabase() {
		super("Help.Save to Database", null);
	}

	public void doCommand(ActionEvent e) {
		createSaveToDatabaseDialog(WorksheetDocument.getActiveDocument());
	}
	
	public boolean hasDialog() {
		return true;
	}

	/**
	 * Enabled only while a worksheet is active, because the dialog saves that document as the help
	 * page.
	 */
	public boolean isEnabled() {
		if(WorksheetDocument.getActiveDocument() == null){
			return false;
		}
		return true;
	}
	
	public void createSaveToDatabaseDialog(WorksheetDocument doc) {
		
		// Check to see if both the path to the Help database has been set,
		// and if it's not an empty string
		if (HelpManager.getPath() == null || HelpManager.getPath().equals("")) {
			WorksheetDialog.showError("Help_Error", "No_Writable_Databases", 
					this.getStaticResourceBundle());
					
		} else {
			// The dialog constructor splits HelpManager.getPath() without a null check, so it must
			// only be built after the check above.
			WorksheetDialog wDialog = new SaveToDatabaseDialog(this, doc);
			wDialog.show();
		}
	}
	
	/** 
	 *	This is the dialog box that appears when the user invokes
	 *	the menu command.
	 *	
	 *
	 */
	public static class SaveToDatabaseDialog extends WorksheetDialog {
		
		/**
		 * These strings are both the combo box text and the key that saveToDatabase compares
		 * against, so changing one changes both.
		 */
		private static final String CLASSIC_FORMAT = "Classic (.mws)";
		private static final String STANDARD_FORMAT = "Standard (.mw)";
		
		// The key information is the topic name, as well as the database
		// to main this new piece of help information
		protected JTextField m_topicNameField;
		// This is not currently used.
		private JTextField m_browserField;
		// This is not currently used.
		private JTextField m_parentNameField;
		private JTextField m_aliasesField;
		private JComboBox m_databaseSelection;
		private JComboBox m_formatSelection;
		   
		protected WorksheetDocument m_sourceDoc;
		

		private final SaveToDatabase database;
		
		
		public SaveToDatabaseDialog(SaveToDatabase database, WorksheetDocument doc) {
			super();
			this.database = database;
			
			m_topicNameField = new JTextField();
			m_browserField = new JTextField();
			m_parentNameField = new JTextField();
			m_aliasesField = new JTextField();
			m_databaseSelection = new JComboBox();
			m_formatSelection = new JComboBox();
			
			m_sourceDoc = null ;
			m_sourceDoc = doc ;
			
			setTitle("Save_To_Database");
			setModal(true);
			setResizable(false);
			
			getContentPane().setLayout(new BorderLayout());
			
			JPanel fieldsPanel = new JPanel();
			fieldsPanel.setBorder(createTitledBorder("Indexing_Information"));
			
			JPanel databasePanel = new JPanel();
			databasePanel.setBorder(createTitledBorder("Database_Label"));
			
			JPanel choicePanel = new JPanel();
			JPanel buttonPanel = new JPanel();

			// Here we add the actual panels
			getContentPane().add("North", fieldsPanel);
			getContentPane().add("Center", databasePanel);
			getContentPane().add("South", choicePanel);


			// this container contains the indexing information fields
			fieldsPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.EAST;
			// On the Mac only, the label gets a 4 pixel gap before its field. Later rows also get
			// 4 pixels above them.
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 4);
			}
			
			// Topic name label and field
			JLabel topicLabel = new DialogLabel("Topic_Label");
			topicLabel.setLabelFor(m_topicNameField);
			fieldsPanel.add(topicLabel, gbc);
			
			gbc.gridx = 1;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 0);
			}
			
			fieldsPanel.add(m_topicNameField, gbc);
			
			
			gbc.gridx = 0;
			// Rows 1 and 2 are left empty, and GridBagLayout collapses them, so the aliases row
			// sits directly under the topic row.
			gbc.gridy = 3;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(4, 0, 0, 4);
			}
			
			// Aliases label and field
			JLabel aliasesLabel = new DialogLabel("Aliases_Label");
			aliasesLabel.setLabelFor(m_aliasesField);
			fieldsPanel.add(aliasesLabel, gbc);
		
			gbc.gridx = 1;
			gbc.gridy = 3;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(4, 0, 0, 0);
			}
			fieldsPanel.add(m_aliasesField, gbc);
			
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(4, 0, 0, 4);
			}
			
			// Help Format label and combo box
			JLabel formatLabel = new DialogLabel("Format_Label");
			formatLabel.setLabelFor(m_formatSelection);
			fieldsPanel.add(formatLabel, gbc);
		
			gbc.gridx = 1;
			gbc.gridy = 4;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(4, 0, 0, 0);
			}
			
			m_formatSelection.addItem(CLASSIC_FORMAT);
			m_formatSelection.addItem(STANDARD_FORMAT);
			// The Classic format is the default selection
			m_formatSelection.setSelectedIndex(0);
			
			fieldsPanel.add(m_formatSelection, gbc);
			
			
			
			
			
			
			
			
			
			
			// Database name label and combo box
			databasePanel.setLayout(new BorderLayout());
			JLabel databaseLabel = new DialogLabel("Select_Writable_Database");
			databaseLabel.setLabelFor(m_databaseSelection);
			databasePanel.add("North", databaseLabel);
			databasePanel.add("Center", m_databaseSelection);
			
			Dimension dim = m_databaseSelection.getSize();
			m_databaseSelection.setSize(dim.width, 100);
			
			// Save and Cancel buttons, using default toolkit buttons
			buttonPanel.setLayout(new BorderLayout());
			JButton saveButton = this.createSaveButton();
			JButton cancelButton = this.createCancelButton();
			
			// The Mac puts Cancel on the left and Save on the right. Other platforms reverse this
			// and centre the pair between glue.
			if(RuntimePlatform.isMac()){
				buttonPanel.add("West", cancelButton);
				buttonPanel.add("Center", Box.createHorizontalStrut(5));
				buttonPanel.add("East", saveButton);
				choicePanel.setLayout(new BorderLayout());
				choicePanel.add("North", Box.createVerticalStrut(4));
				choicePanel.add("West", Box.createHorizontalGlue());
				choicePanel.add("East", buttonPanel);
			}
			else{
				buttonPanel.add("West", saveButton);
				buttonPanel.add("Center", Box.createHorizontalStrut(5));
				buttonPanel.add("East", cancelButton);
				choicePanel.add("West", Box.createHorizontalGlue());
				choicePanel.add("Center", buttonPanel);
				choicePanel.add("East", Box.createHorizontalGlue());
			}
		
			// Disable the Save button if the information is incomplete
			saveButton.setEnabled(false);
			
			// Add listeners to controls
			saveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The dialog stays open when addTopic returns false, so the user can change
					// the input and try again.
					if (saveToDatabase(m_sourceDoc)) { dispose(); }
				}
			});
			
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { dispose(); }
			});
			
			m_topicNameField.addKeyListener(new KeyAdapter() {
				// We listen for key presses to make sure that the user
				// has entered a topic name
				public void keyReleased(KeyEvent e) {
					if (m_topicNameField.getText().trim().equals("")) {
						// Runs on every key release. Text that is only whitespace counts as empty,
						// which matches the trim applied when saving.
						saveButton.setEnabled(false);
					} else {
						saveButton.setEnabled(true);
					}
				}
			});
			
			
			
			
			// Populate the list of databases to save to.
			m_databaseSelection.setEditable(true);	
			
			// Get the listing of all writable databases 
			String path = HelpManager.getPath();	
			Logger.info(category, "Database path = " + path);
			
			// The database combo box is editable, so the item that gets saved may be typed text
			// that is not in the list built here.
			int lastIndex = 0;
			int newIndex = 0;
			String tmp;
			
			// The path is a comma separated list of databases.
			newIndex = path.indexOf(',');
			
			// Each comma ends one entry and nothing is trimmed. For example, "a,,b " gives "a", ""
			// and "b ", and a trailing comma gives a final empty entry.
			while (newIndex != -1) {
				tmp = path.substring(lastIndex, newIndex);
				m_databaseSelection.addItem(tmp);
				
				lastIndex = newIndex + 1;
				newIndex = path.indexOf(',', lastIndex);
			}
			
			// This takes care of everything after the last comma
			tmp = path.substring(lastIndex);
			// This always adds one item, even when the path has no comma, so setSelectedIndex(0)
			// below never fails on an empty list.
			m_databaseSelection.addItem(tmp);
			
			// We make the first entry the default one
			m_databaseSelection.setSelectedIndex(0);
			
			// This is so that hitting the return key activates the Save button
			getRootPane().setDefaultButton(saveButton);
			
			if (RuntimePlatform.isMac()) {
				getRootPane().setBorder(createMacDialogBorder());			
			}
			
			// pack must come after every component is added, or the dialog is sized without them.
			this.pack();
		}
		
		
		/**
		 * Save this page to the database
		 */
		protected boolean saveToDatabase(WorksheetDocument doc) {
			
			String topicText ;
			// Any selection other than the classic string is saved in the standard format.
			String selectedItem = (String)m_formatSelection.getSelectedItem();
			// Here we save to classic
			if(selectedItem.equals(CLASSIC_FORMAT)){
				topicText = doc.saveHelpPage(true);
			}
			else{
				// Here we save to standard MW format
				topicText = doc.saveHelpPage(false);
			}
			
			Logger.debug(category, topicText);
			
			// The browser and parent fields are never added to a panel, so they always pass empty
			// strings here.
			return HelpManager.addTopic(
	            	m_topicNameField.getText().trim(),
					m_browserField.getText().trim(),
					m_parentNameField.getText().trim(),
					m_aliasesField.getText().trim(),
					(String)m_databaseSelection.getSelectedItem(),
					false,
					topicText);
		}
     
		public String getResourcePath() {
			return "com.tallezo.worksheet.command.help.resources.Help";
		}
	}
}
