package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * 
 * This dialog is used to allow the user to remove an entry from one of the writeable help databases.
 * 
 */
public class WmiHelpRemoveTopicDialog extends WmiHelpDialog
{
	/**
	 * Used for serialization.
	 */
	private static final long serialVersionUID = 6685249749361986445L;
	/**
	 * The resource file identifier for the case where no help topic was found.
	 */
	private final static String NO_TOPIC_MESSAGE = "NoTopicError";
	/**
	 * Keeps track of what topic the user wants to remove.
	 */
	protected JTextField m_topicNameField;
	/**
	 * A drop down box which will allow the user to choose which database they want to remove the item from.
	 */
	private JComboBox<String> m_databaseSelection;
	/**
	 * The actual button behind the scenes. The remove button appears differently depending on the operating system,
	 * but is always represented by this object.
	 */
	protected WmiDialogButton m_removeButton;

	protected WmiWorksheetModel m_model;

	/**
	 * Constructor
	 * 
	 * @param model the worksheet model that created this.
	 */
	public WmiHelpRemoveTopicDialog(WmiWorksheetModel model)
	{
		super();
		m_model = model;
		this.init();
	}

	/**
	 * Constructor
	 * 
	 * @param worksheetFrame the parent frame.
	 * @param model the worksheet model that created this.
	 */
	public WmiHelpRemoveTopicDialog(JFrame worksheetFrame, WmiWorksheetModel model)
	{
		super(worksheetFrame);
		m_model = model;
		this.init();
	}
	
	/*
	 * Initialize the GUI.
	 */
	private void init()
	{
		m_topicNameField = new JTextField();
		m_databaseSelection = new JComboBox<String>();
		m_removeButton = createOKButton("REMOVEFROMDB_Remove_Label");

		setTitle("REMOVEFROMDB_Title");
		setModal(true);
		setResizable(false);

		final Container content = getContentPane();
		content.setLayout(new BorderLayout());

		final JPanel topicPanel = new JPanel();
		topicPanel.setBorder(createTitledBorder("REMOVEFROMDB_Indexing"));

		final JPanel selectionPanel = new JPanel();
		selectionPanel.setBorder(createTitledBorder("REMOVEFROMDB_Database"));

		final JPanel buttonsHolder = new JPanel();
		final JPanel buttons = new JPanel();

		topicPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		// On Mac, leaves 4 pixels between the label and the text field.
		if(RuntimePlatform.isMac())
		{
			constraints.insets = new Insets(0,0,0,4);
		}
		final JLabel indexingHeader = createLabel("REMOVEFROMDB_Topic_Label");
		indexingHeader.setLabelFor(m_topicNameField);
		topicPanel.add(indexingHeader, constraints);
		
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The constraints object is reused, so the Mac-only label gap must be reset before the
		// field is added.
		if(RuntimePlatform.isMac())
		{
			constraints.insets = new Insets(0,0,0,0);
		}
		topicPanel.add(m_topicNameField, constraints);

		selectionPanel.setLayout(new BorderLayout());
		final JLabel selectionHeader = createLabel("REMOVEFROMDB_Select_Db");
		selectionHeader.setLabelFor(m_databaseSelection);
		selectionPanel.add(BorderLayout.NORTH, selectionHeader);
		selectionPanel.add(BorderLayout.CENTER, m_databaseSelection);
		m_databaseSelection.setSize(m_databaseSelection.getSize().width, 100);

		buttons.setLayout(new BorderLayout());
		final WmiDialogButton cancelButton = this.createCancelButton();

		// Button order follows the platform: on Mac, Cancel then Remove, right-aligned; elsewhere,
		// Remove then Cancel, centred.
		if (RuntimePlatform.isMac())
		{
			buttons.add(BorderLayout.WEST, cancelButton);
			buttons.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
			buttons.add(BorderLayout.EAST, m_removeButton);
			buttonsHolder.setLayout(new BorderLayout());
			buttonsHolder.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
			buttonsHolder.add(BorderLayout.WEST, Box.createHorizontalGlue());
			buttonsHolder.add(BorderLayout.EAST, buttons);
		}
		else
		{
			buttons.add(BorderLayout.WEST, m_removeButton);
			buttons.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
			buttons.add(BorderLayout.EAST, cancelButton);
			buttonsHolder.add(BorderLayout.WEST, Box.createHorizontalGlue());
			buttonsHolder.add(BorderLayout.CENTER, buttons);
			buttonsHolder.add(BorderLayout.EAST, Box.createHorizontalGlue());
		}
		// The remove button is always disabled when this dialog is first instantiated
		m_removeButton.setEnabled(false);
		
		m_topicNameField.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				// Whitespace-only input counts as empty and keeps Remove disabled.
				if (m_topicNameField.getText().trim().equals(""))
				{
					m_removeButton.setEnabled(false);
				}
				else
				{
					m_removeButton.setEnabled(true);
				}
			}
		}
		);
		
		// Editable, so the user may type a path that is not in the list; getSelectedItem() then
		// returns the typed text.
		m_databaseSelection.setEditable(true);
		
		// Fill the selection with the writeable databases, then lay out the dialog
		WmiHelpManager.getInstance().getWriteableDatabaseFiles(new HelpCallback<List<String>>()
		{
			@Override
			public void onResult(List<String> databaseFiles)
			{
				final List<String> databasePaths = databaseFiles;
				// The panels are added and packed only after the database list arrives, so the
				// dialog has no content before then. The Remove button also becomes the Enter
				// default at that point.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						for (String aDatabasePath : databasePaths)
						{
							m_databaseSelection.addItem(aDatabasePath);
						}
						if (m_databaseSelection.getItemCount() > 0)
						{
							m_databaseSelection.setSelectedIndex(0);
						}
						getRootPane().setDefaultButton(m_removeButton);
						getRootPane().setBorder(createDialogBorder());

						content.add(BorderLayout.NORTH, topicPanel);
						content.add(BorderLayout.CENTER, selectionPanel);
						content.add(BorderLayout.SOUTH, buttonsHolder);
						pack();
					}
				});
			}
		});	
	}

	protected void addComponents()
	{
		// The method is left intentionally blank.
	}
	/**
	 * Action executed when the user hits the OK button. It takes user input and attempts to remove the topic from a Help database.
	 * Note: This class does not change the topic in an open worksheet, so the only changes made are to the database.
	 */
	protected void okAction()
	{
		// The dialog closes only when the removal reports true. A false result or a topic that is
		// not found leaves it open.
		removeFromDatabase(new HelpCallback<Boolean>()
		{
			@Override
			public void onResult(Boolean result)
			{
				if(result)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run() 
						{
							WmiHelpRemoveTopicDialog.super.okAction();
						}
					});
				}
			}
		});
	}

	/**
	 * Removes the topic from the database
	 * 
	 * @param callback Used to ensure the dialog is closed after the call to
	 * manipulate the database has been serviced.
	 */
	protected void removeFromDatabase(final HelpCallback<Boolean> callback)
	{
		// Trimmed the same way as the enable check, so the queried name matches what enabled the
		// button.
		final String topicName = m_topicNameField.getText().trim();
		final String databaseFilePath = (String) m_databaseSelection.getSelectedItem();
		// Query the manager for the topic name
		WmiHelpManager.getInstance().topicQuery(topicName, databaseFilePath, new HelpCallback<WmiHelpSearchResultSet>()
		{
			@Override
			public void onResult(WmiHelpSearchResultSet resultSet)
			{
				boolean topicFound = false;
				if(resultSet != null)
				{
					List results = resultSet.getBestMatches();
					// Now we need to walk the results to see if their topic name equals the one we requested
					for(int i = 0; i < results.size(); i++)
					{
						WmiHelpKey key = (WmiHelpKey)results.get(i);
						if(key != null)
						{
							String keyTopicName = key.getTopicName();
							// A stored name matches if it equals the request or equals it once
							// commas become slashes. For example, stored "a,b" matches a request
							// for "a/b". Each matching key starts its own removal with the name as
							// typed.
							if(keyTopicName.equals(topicName) || keyTopicName.replace(',', '/').equals(topicName))
							{
								topicFound = true;
								WmiHelpManager.getInstance().removeTopic(topicName, databaseFilePath, new HelpCallback<Boolean>()
								{
									public void onResult(final Boolean result)
									{
										SwingUtilities.invokeLater(new Runnable()
										{
											public void run() 
											{
												// Palette entries are removed only after a
												// successful removal and only for names starting
												// with "Task".
												if(result && topicName.startsWith("Task"))
												{
													WmiWorksheetDockPanel.getPaletteManager().removeTaskFromPalettes(topicName);			
												}
											    callback.onResult(result);
											}
										});
									}
								});
							}
						}
					}
				}
				// If we're here and nothing matched, the topic was not found
				if(!topicFound)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run() 
						{
							// The message key is resolved from this dialog's resource path.
							WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(getResourcePath());
							dialog.setMessage(NO_TOPIC_MESSAGE);
							dialog.setMessageType(102);
							dialog.show();
						}
					});
				}
			}
		});
	}

}
