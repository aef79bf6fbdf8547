/*
 * Lets the user remove a help topic from one of the help databases. doCommand shows an error when
 * HelpManager's path is null or empty; otherwise it opens a modal dialog with a topic field and an
 * editable combo box filled by splitting that path at commas. The Remove button stays disabled
 * until the field holds non-blank text, and pressing it passes the trimmed topic and the chosen
 * database to HelpManager.removeTopic, then closes the dialog. The command is enabled only while
 * an active worksheet document exists.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.BorderLayout;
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
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RemoveTopic extends HelpCommand {
	/**
	 * Logging category used when the dialog reports the database path.
	 */
	private static String category = "command.help.RemoveTopic";

	public RemoveTopic() {
		super("Help.Remove Topic", null);
	}

	public void doCommand(ActionEvent e) {
		createRemoveTopicDialog();
	}

	public boolean hasDialog() {
		return true;
	}

	  /**
	   * Without an active worksheet document the command reports itself disabled.
	   */
	  public boolean isEnabled() {
		  if (WorksheetDocument.getActiveDocument() == null) {
			  return false;
		  }
		  return true;
	  }

	/**
	 * The dialog constructor splits HelpManager.getPath() without checking for null, so this test
	 * must stay ahead of creating it.
	 */
	public void createRemoveTopicDialog() {
		if ( (HelpManager.getPath() == null) || HelpManager.getPath().equals("")) {
			WorksheetDialog.showError("Help_Error", "No_Writable_Databases",getStaticResourceBundle());
		} else {
			RemoveTopicDialog tD = new RemoveTopicDialog(this);
			tD.show();
		}
	}

	/**
	 * This class represents a DialogPane which appears whenever the
	 * user clicks on Help.RemoveTopic.  It asks for the name of the
	 * topic to remove and the database to remove it from.
	 */
	public static class RemoveTopicDialog extends WorksheetDialog {

		/**
		 * Read by both the key listener and removeFromDatabase.
		 */
		JTextField topicName;
		//the owner of this dialog
		private final RemoveTopic owner;
		/**
		 * Editable, so the user may type a database name that is not in the path.
		 */
		private JComboBox databaseSelection;

		public RemoveTopicDialog(RemoveTopic r) {

			super();
			owner = r;
			topicName = new JTextField();
			databaseSelection = new JComboBox();
			this.setTitle("Remove_Topic");
			this.setModal(true);
			this.setResizable(false);

			this.getContentPane().setLayout(new BorderLayout());
			JPanel panel1 = new JPanel();
			panel1.setBorder(createTitledBorder("Indexing_Information"));

			JPanel panel2 = new JPanel();
			panel2.setBorder(createTitledBorder("Database_Label"));

			JPanel buttonPanel = new JPanel();
			final JPanel buttonGroupPanel = new JPanel();

			this.getContentPane().add("North", panel1);
			this.getContentPane().add("Center", panel2);
			this.getContentPane().add("South", buttonPanel);

			panel1.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.EAST;

			// On Mac the label gets a 4-pixel right gap; the insets are reset below because the
			// same constraints object is reused for the text field.
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 4);
			}
			DialogLabel label = new DialogLabel("Topic_Label");
			label.setLabelFor(topicName);
			panel1.add(label, gbc);

			gbc.gridx = 1;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 0);
			}
			panel1.add(topicName, gbc);

			// Design UI in second panel
			panel2.setLayout(new BorderLayout());
			DialogLabel secondLabel = new DialogLabel("Select_Writable_Database");
			secondLabel.setLabelFor(databaseSelection);
			panel2.add("North", secondLabel);

			// Text field and listbox.
			panel2.add("Center", databaseSelection);

			// Size of listbox
			databaseSelection.setSize(databaseSelection.getSize().width, 100);

			// Design button panel
			buttonGroupPanel.setLayout(new BorderLayout());
			final DialogButton removeButton = new DialogButton(this, "Remove_Label");
			JButton cancelButton = createCancelButton();

			// Mac puts Cancel before Remove and aligns the pair right; elsewhere Remove comes
			// first and the pair is centred.
			if (RuntimePlatform.isMac()) {
				buttonGroupPanel.add("West", cancelButton);
				buttonGroupPanel.add("Center", Box.createHorizontalStrut(5));
				buttonGroupPanel.add("East", removeButton);

				buttonPanel.setLayout(new BorderLayout());
				buttonPanel.add("North", Box.createVerticalStrut(4));
				buttonPanel.add("West", Box.createHorizontalGlue());
				buttonPanel.add("East", buttonGroupPanel);
			} else {
				buttonGroupPanel.add("West", removeButton);
				buttonGroupPanel.add("Center", Box.createHorizontalStrut(5));
				buttonGroupPanel.add("East", cancelButton);

				buttonPanel.add("West", Box.createHorizontalGlue());
				buttonPanel.add("Center", buttonGroupPanel);
				buttonPanel.add("East", Box.createHorizontalGlue());
			}

			// Disable button initially
			removeButton.setEnabled(false);

			// Add listeners.  override actionPerformed for remove button
			removeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent aevt)
				{
					// Removes first, then closes the dialog.
					removeFromDatabase();
					dispose();
				}
			});

			// Override actionPerformed for cancel button
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent aevt)
				{
					dispose();
				}
			});

			// Add key listener to text field
			topicName.addKeyListener(new KeyAdapter() {
				// Re-checked on each key release; whitespace-only text counts as empty, matching
				// the trim in removeFromDatabase.
				public void keyReleased(KeyEvent kevt) {
					if (topicName.getText().trim().equals("")) {
						removeButton.setEnabled(false);
					} else {
						removeButton.setEnabled(true);
					}
				}
			});

			// Initialize the listbox.
			databaseSelection.setEditable(true);
			// Non-empty here, since createRemoveTopicDialog checked it before building the dialog.
			String path = HelpManager.getPath();
			Logger.info(category, "Database path = " + path);

			// The path is a comma separated list of databases
			int comma = 0;
			int start = 0;
			// For "lib1,lib2,lib3" the loop adds lib1 and lib2 and the tail step adds lib3; with
			// no comma only the tail step runs, and ",," yields an empty item.
			while ( (comma = path.indexOf(',', start)) != -1) {
				String filename = path.substring(start, comma);
				databaseSelection.addItem(filename);
				start = comma + 1;
			}

			String filename = path.substring(start);
			databaseSelection.addItem(filename);
			// The first database is preselected.
			databaseSelection.setSelectedIndex(0);

			this.getRootPane().setDefaultButton(removeButton);

			if (RuntimePlatform.isMac()) {
				this.getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
			}

			pack();
		}

		// Method implements remove topic functionality
		final void removeFromDatabase() {
			// In an editable combo box the selected item may be typed text rather than one of the
			// listed paths.
			HelpManager.removeTopic(topicName.getText().trim(), (String)databaseSelection.getSelectedItem());
		}

		/**
		 * Same bundle base name as MapleHelpMenu uses for the Help menu.
		 */
		public String getResourcePath() {
			return "com.tallezo.worksheet.command.help.resources.Help";
		}


	}
}
