/*
 * Shows a modal dialog of checkboxes, one per confirmation prompt listed in a resource bundle, so
 * the user can choose which prompts stay enabled. display builds one shared instance on the first
 * call and afterwards refreshes it from the worksheet properties before showing it again. Each
 * checkbox is mapped to a ConfirmationSettings that reads its state from the "Dialog" group of the
 * worksheet properties and writes it back only when the global button is pressed. Cancel just
 * hides the dialog, and the next display discards any unsaved ticks by refreshing.
 */
package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class AdvancedConfirmationDialog extends JDialog {

	/**
	 * Shared instance kept after hiding, so its layout is built once; the parent given on later
	 * calls is not used.
	 */
	private static AdvancedConfirmationDialog s_confirmationDialog;
	private static final String BUNDLE_NAME = "com.tallezo.worksheet.command.tool.resources.Confirmation"; //$NON-NLS-1$

	protected ResourceBundle m_properties; 
	protected WorksheetProperties m_worksheetProperties;
	/**
	 * Keys are the checkboxes and values their ConfirmationSettings; HashMap order is undefined,
	 * so apply and refresh visit entries in no fixed order.
	 */
	protected HashMap m_settingsMap; 
	
	public static void display(JDialog parent) {
		if (s_confirmationDialog == null) {
			s_confirmationDialog = new AdvancedConfirmationDialog(parent);
		} else {
			s_confirmationDialog.refresh();
		}
		s_confirmationDialog.setVisible(true);
	}

	private AdvancedConfirmationDialog(JDialog parent) {
		// Modal, so setVisible(true) in display blocks until a button hides the dialog.
		super (parent, true);
		m_properties = StringTools.getResourceBundle(BUNDLE_NAME);
		m_worksheetProperties = MapleApp.getInstance().getProperties();
		m_settingsMap = new HashMap();

		setTitle(m_properties.getString("dlg.title")); //$NON-NLS-1$

		Container content = this.getContentPane();
		content.setLayout(new BorderLayout());
		Component table = createTable();
		JPanel buttonPanel = createButtons();

		content.add(table, BorderLayout.CENTER);
		content.add(buttonPanel, BorderLayout.PAGE_END);

		if (RuntimePlatform.isMac()) {
			this.getRootPane().setBorder(BorderFactory.createEmptyBorder(8, 12, 12, 12));
		}

		this.setResizable(false);
		pack();
	}

	private Component createTable() {
		JPanel contents = new JPanel();
		contents.setLayout(new SpringLayout());
		
		String labelText = m_properties.getString("label"); //$NON-NLS-1$
		contents.add(new JLabel(labelText));
		
		// numdialogs must parse as an integer, and keys dialog.1 through dialog.N must all exist,
		// or construction fails with an exception from parsing or from getString.
		int numDialogs = Integer.valueOf(m_properties.getString("numdialogs")).intValue(); //$NON-NLS-1$
		for (int i=1; i<=numDialogs; i++) {
			String name = m_properties.getString("dialog."+i+".name"); //$NON-NLS-1$ //$NON-NLS-2$
			String display = m_properties.getString("dialog."+i+".display"); //$NON-NLS-1$ //$NON-NLS-2$
			
			JCheckBox checkBox = new JCheckBox(display);
			contents.add(checkBox);
			
			ConfirmationSettings settings = new ConfirmationSettings(name, display, checkBox);
			m_settingsMap.put(checkBox, settings);
		}
		
		// One extra row holds the heading label; for example 3 dialogs give 4 rows in a single
		// column.
		WmiSpringUtilities.makeCompactGrid(contents,
				numDialogs+1, 1,        //rows, cols
				5, 5,					//initX, initY
				5, 5					//xPad, yPad
		);
		
		return contents;
	}

	private JPanel createButtons() {

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		String cancelMnemonic = m_properties.getString("cancel.label"); //$NON-NLS-1$
		String globalMnemonic = m_properties.getString("global.label"); //$NON-NLS-1$
		m_properties.getString("session.label"); //$NON-NLS-1$

		JButton cancelButton = new JButton(cancelMnemonic);
		cancelButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				AdvancedConfirmationDialog.this.setVisible(false);
			}
			
		});
		
		JButton globalButton = new JButton(globalMnemonic);
		globalButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				applyConfirmations(true);
				AdvancedConfirmationDialog.this.setVisible(false);
			}

		});
		// Enter triggers the global button, which saves the settings and hides the dialog.
		this.getRootPane().setDefaultButton(globalButton);
	
		if (RuntimePlatform.isMac()) {
			// The Mac displays buttons from right to left, going from the most 
			// important to the least important. On windows/linux the order is reversed
			JPanel p = new JPanel();
			p.setLayout(new FlowLayout());
			p.add(Box.createGlue());
			p.add(cancelButton);
			p.add(Box.createGlue());
			p.add(globalButton);
			p.add(Box.createGlue());
						
			buttonPanel.setLayout(new BorderLayout());
			buttonPanel.add(p, BorderLayout.LINE_END);
		} else {
			buttonPanel.add(Box.createGlue());
			buttonPanel.add(globalButton);
			buttonPanel.add(Box.createGlue());
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createGlue());
		}
		
		return buttonPanel;
	}

	/* (non-Javadoc)
	 * @see java.awt.Window#pack()
	 */
	public void pack() {
		super.pack();
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension mySize = this.getSize();

		// Centres the dialog by halving each leftover span; a 1280-wide screen and a 400-wide
		// dialog give x = 440.
		this.setLocation((screenSize.width-mySize.width) >> 1, (screenSize.height-mySize.height) >> 1);
	}

	/**
	 * isSave is passed straight to setProperty for every entry.
	 */
	public void applyConfirmations(boolean isSave) {
		ConfirmationSettings settings;
		Iterator iter = m_settingsMap.values().iterator();
		while (iter.hasNext()) {
			settings = (ConfirmationSettings) iter.next();
			settings.apply(isSave);
		}
	}
	
	public void refresh() {
		ConfirmationSettings settings;
		Iterator iter = m_settingsMap.values().iterator();
		while (iter.hasNext()) {
			settings = (ConfirmationSettings) iter.next();
			settings.refresh();
		}
	}

	protected class ConfirmationSettings {
		protected String m_dialogName;
		protected String m_displayName; 
		protected boolean m_showConfirmation;
		protected JCheckBox m_checkBox;
		
		protected ConfirmationSettings() {
			this(null, null, null);
		}
		
		protected ConfirmationSettings(String dialogName, String dialogDisplay, JCheckBox checkBox) {
			m_dialogName = dialogName;
			m_displayName = dialogDisplay;
			m_checkBox = checkBox;
			// Loads the stored value at construction, so the checkbox starts in the saved state.
			refresh();
		}
		
		protected void refresh() {
			// The group is selected on the shared properties object before each read or write,
			// because the key is looked up within whatever group is current.
			m_worksheetProperties.setGroup("Dialog"); //$NON-NLS-1$
			// Only the exact string "false" hides the prompt; a missing value (null) or any other
			// text leaves it enabled.
			m_showConfirmation = !"false".equals(m_worksheetProperties.getProperty(m_dialogName)); //$NON-NLS-1$
			m_checkBox.setSelected(m_showConfirmation);
		}
		
		protected void apply() {
			apply(true);
		}
		
		protected void apply(boolean isSave) {
			// Writes the same "true" and "false" strings that refresh tests for.
			String showString = (m_checkBox.isSelected() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
			m_worksheetProperties.setGroup("Dialog"); //$NON-NLS-1$
			m_worksheetProperties.setProperty(m_dialogName, showString, isSave);
		}
	}
}
