package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class InterfacePanel extends OptionsDialogPanel
{
	/**
	 * Two columns hold a trailing-aligned label and its control in each row.
	 */
	protected static int CHOOSER_PANEL_COLUMNS = 2;
	protected static int CHOOSER_PANEL_INITIAL_X = 5;
	protected static int CHOOSER_PANEL_INITIAL_Y = 4;
	protected static int CHOOSER_PANEL_PADDING_X = 5;
	protected static int CHOOSER_PANEL_PADDING_Y = 5;
	
	protected static int CHECKBOX_PANEL_COLUMNS = 2;
	protected static int CHECKBOX_PANEL_INITIAL_X = 5;
	protected static int CHECKBOX_PANEL_INITIAL_Y = 10;
	protected static int CHECKBOX_PANEL_PADDING_X = 3;
	protected static int CHECKBOX_PANEL_PADDING_Y = 3;
	
	protected JPanel m_chooserPanel;
	protected JPanel m_checkBoxPanel;
	protected JPanel m_buttonPanel;
	
	protected int m_numberOfChooserRows;
	protected int m_numberOfCheckboxRows;
	
	/**
	 * A utility method for retrieving a property from the given group
	 */
	protected String getCategory(String group, String property)
	{
		// setGroup changes the current group on the shared properties object, and it stays set
		// after this returns.
		WorksheetProperties properties = MapleApp.getInstance().getProperties();
		properties.setGroup(group);
		return properties.getProperty(property, false);
	}
	
	private class WindowManagerPanel implements OptionsPanel
	{
		private static final String PREFERRED_DOCUMENT = "Preferred document";
		private static final String SINGLE_DOCUMENT = "Single_Document_Interface";
		private static final String MULTIPLE_DOCUMENT = "Multiple_Document_Interface";
		
		protected JComboBox m_windowManagerComboBox;

		// Store the index of what was first chosen in the panel, so it can be used to
		// determine whether a user has changed this value
		protected int m_initiallySelectedIndex;
		
		protected WindowManagerPanel()
		{
			//
			// Create the actual combo box and setup its options
			//
			String[]  windows;
			
			windows = new String[] { getResource(SINGLE_DOCUMENT),
									 getResource(MULTIPLE_DOCUMENT) };
			
			m_windowManagerComboBox = new JComboBox(windows);
			m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
			
			// Saving the session is allowed only while the selection still matches the index from
			// loadPanel. Moving back to the original choice enables it again.
			m_windowManagerComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Get the selected index
					int index = m_windowManagerComboBox.getSelectedIndex();
					
					// If the index is different from what it was initially set to, we disable this box - the user has changed 
					m_parent.setSaveSessionEnabled(index == m_initiallySelectedIndex);
				}
			});
			
			//
			// Create a label and setup alignment and linkage 
			//
			JLabel label = m_parent.createDialogLabel("Window_Manager");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_windowManagerComboBox);
			
			//
			// Add the label and combo box to the parent
			//
			m_chooserPanel.add(label);
			m_chooserPanel.add(m_windowManagerComboBox);
			m_numberOfChooserRows++;
		}
		
		public void loadPanel() {
			String windowChoice = getOption(this, PREFERRED_DOCUMENT );
			
			// The indices must match the order of the windows array in the constructor. Any
			// unrecognised stored value falls back to index 0, Single_Document_Interface.
			if (windowChoice.equals(SINGLE_DOCUMENT)) {
				m_initiallySelectedIndex = 0;
				m_windowManagerComboBox.setSelectedIndex(m_initiallySelectedIndex);
			} else if (windowChoice.equals(MULTIPLE_DOCUMENT)) {
				m_initiallySelectedIndex = 1;
				m_windowManagerComboBox.setSelectedIndex(m_initiallySelectedIndex);
			} else {
				m_initiallySelectedIndex = 0;
				m_windowManagerComboBox.setSelectedIndex(m_initiallySelectedIndex);
			}
		}
		
		/**
		 * This compares against the stored option, not m_initiallySelectedIndex. The option is
		 * written only if the user answers YES to the warning, and declining makes this return
		 * false.
		 */
		public boolean savePanel() {
			String newWindowChoice = null;
			if (m_windowManagerComboBox.getSelectedIndex() == 1) {
				newWindowChoice = MULTIPLE_DOCUMENT;
			} else {
				newWindowChoice = SINGLE_DOCUMENT;
			}
			
			boolean saveValue = true;
			
			// See if the user has actually changed the value that is currently stored
			if (!newWindowChoice.equals(getOption(this, PREFERRED_DOCUMENT))) {
				String message = getResource("Windows_Manager_Warning");

				int result = WorksheetDialog.showMessage(
						getResource("Options_Information"),
						message, 
						null, 
						1,
						JOptionPane.WARNING_MESSAGE,
						null
						);
				
				// Check to see what the user clicked on the dialog
				saveValue = (result == JOptionPane.YES_OPTION);
				
				// Check to see if we want to save, if so go ahead and write the property
				if (saveValue)
					setOption(this, PREFERRED_DOCUMENT, newWindowChoice);
			}
						
			return saveValue;
		}

		public String getSectionName() {
			return "Window Manager";
		}
	}
	
	private class ToolbarIconPanel implements OptionsPanel
	{
		private static final String PREFERRED_ICONS = "Preferred Icons";
		private static final String SMALL_ICONS = "Small_Icons";
		private static final String LARGE_ICONS = "Large_Icons";
		
		protected JCheckBox m_propertyCheckBox;
		
		protected ToolbarIconPanel() {
			JLabel label = m_parent.createDialogLabel("Show");
			m_checkBoxPanel.add(label);

			m_propertyCheckBox = m_parent.createDialogCheckBox("Large_Icons");
			
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			boolean isLarge = getOption(this, PREFERRED_ICONS)
							.equals(LARGE_ICONS);
			m_propertyCheckBox.setSelected(isLarge);
		}
		
		public boolean savePanel() {
			String value = (m_propertyCheckBox.isSelected()) ? LARGE_ICONS
					: SMALL_ICONS;
			
			// The current value is read from the "Tools" group, the same name this panel returns
			// from getSectionName. The option is written and the size-changed flag raised only
			// when the value differs.
			if (!getCategory("Tools", PREFERRED_ICONS).equals(value)) 
			{
				// No confirmation is needed here; the value is simply
				// written back to the preferences.
				setOption(this, PREFERRED_ICONS, value);
				
				// The tools are not resized automatically, so let the
				// parent know that their size has changed.
				m_parent.setToolsSizeChanged(true);
			}
			return true;
		}
		
		public String getSectionName() {
			return "Tools";
		}
	}
	
	private class TooltipPanel implements OptionsPanel, ActionListener
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected TooltipPanel() {
			// The empty label fills the label column so the checkbox lands in the second column.
			// Only the toolbar row carries a visible "Show" label.
			m_checkBoxPanel.add(new JLabel(""));
			
			m_propertyCheckBox = m_parent.createDialogCheckBox("Show_ToolTips");
			
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
			
			//
			// Add an action listener, if the user decides that tooltips are not
			// a good thing, then we need to quickly set the MenuTips to be not
			// enabled as well.
			//
			m_propertyCheckBox.addActionListener(this);
		}
		
		/**
		 * This uses the same coupling as actionPerformed, so a stored ShowToolTips other than
		 * "true" also forces ShowMenuTips to "false" while loading.
		 */
		public void loadPanel() {
			boolean enabled = "true".equals(getOption(this, "ShowToolTips"));
			m_propertyCheckBox.setSelected(enabled);
			
			//
			// Only update the menu tips if that panel exists.
			//
			if (menuTipPanel != null) {
				// Any time the tip is disabled, it makes sense to disable the menu tips as well
				if (!enabled) {
					menuTipPanel.m_propertyCheckBox.setSelected(enabled);
					setOption(menuTipPanel, "ShowMenuTips", String.valueOf(enabled));
				}
				
				// And if they are enabled, then the menu tip should be enabled
				menuTipPanel.m_propertyCheckBox.setEnabled(enabled);	
			}
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "ShowToolTips", value);
			
			return true;
		}
		
		public String getSectionName() {
			return "Tips";
		}

		/**
		 * Unchecking tooltips clears the menu tips checkbox and writes ShowMenuTips=false at once,
		 * before the dialog is saved. Checking tooltips again only re-enables the menu tips box
		 * and leaves it unchecked.
		 */
		public void actionPerformed(ActionEvent evt) {
			boolean enabled = ((AbstractButton)evt.getSource()).getModel().isSelected();
			
			//
			// Only update the menu tips if that panel exists.
			//
			if (menuTipPanel != null) {
				// Any time the tip is disabled, it makes sense to disable the menu tips as well
				if (!enabled) {
					menuTipPanel.m_propertyCheckBox.setSelected(enabled);
					setOption(menuTipPanel, "ShowMenuTips", String.valueOf(enabled));
				}
				
				// And if they are enabled, then the menu tip should be enabled
				menuTipPanel.m_propertyCheckBox.setEnabled(enabled);	
			}
		}
	}
	
	private class MenuTipPanel implements OptionsPanel
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected MenuTipPanel() {
			// The checkbox is not added to m_checkBoxPanel here; addToCheckBoxPanel must be called
			// once, or the row count and grid will not match.
			m_propertyCheckBox = m_parent.createDialogCheckBox("Show_MenuTips");
		}
		
		protected void addToCheckBoxPanel()
		{
			m_checkBoxPanel.add(new JLabel(""));
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			boolean enabled = "true".equals(getOption(this, "ShowMenuTips"));
			m_propertyCheckBox.setSelected(enabled);
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "ShowMenuTips", value);
			
			return true;
		}
		
		public String getSectionName() {
			return "Tips";
		}
	}
	
	private class HyperlinkTipPanel implements OptionsPanel
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected HyperlinkTipPanel() {
			m_checkBoxPanel.add(new JLabel(""));
			
			m_propertyCheckBox = m_parent.createDialogCheckBox("Show_Hyperlink");
			
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			boolean enabled = "true".equals(getOption(this, "ShowHyperlink"));
			m_propertyCheckBox.setSelected(enabled);
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "ShowHyperlink", value);
			
			return true;
		}
		
		public String getSectionName() {
			return "Tips";
		}
	}

	private class TipOfDayPanel implements OptionsPanel
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected TipOfDayPanel() {
			m_checkBoxPanel.add(new JLabel(""));
			
			m_propertyCheckBox = m_parent.createDialogCheckBox("Show_Startup_Tip");
			
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			boolean enabled = "true".equals(getOption(this, "ShowStartupTip"));
			m_propertyCheckBox.setSelected(enabled);
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "ShowStartupTip", value);
			
			return true;
		}
		
		public String getSectionName() {
			return "Tips";
		}
	}
	
	private class ConfirmationButtonPanel implements OptionsPanel
	{
		/**
		 * The button stores no option, so loadPanel has nothing to do and savePanel always returns
		 * true.
		 */
		protected ConfirmationButtonPanel() {
			final JButton button = m_parent.createDialogButton("Advanced_Button");
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					AdvancedConfirmationDialog.display(m_parent);
				}
			});
			
			GridBagConstraints constraints = new GridBagConstraints();
			m_buttonPanel.add(button, constraints);
		}
		
		public void loadPanel() {
			// Intentionally left empty, nothing to do to the button panel to load or save
		}
		
		public boolean savePanel() {
			return true;
		}
		
		public String getSectionName() {
			return "Dialog";
		}
	}

	private class CommandCompletePanel implements OptionsPanel
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected CommandCompletePanel() {
			m_checkBoxPanel.add(new JLabel(""));
			m_propertyCheckBox = m_parent.createDialogCheckBox("Enable_AutoComplete");
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			boolean enabled = "true".equals(getOption(this, "AutoCompleteEnabled"));
			m_propertyCheckBox.setSelected(enabled);
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "AutoCompleteEnabled", value);
			// This runs after setOption so it sees the value just written.
			WorksheetPane.updateAutoCompleteSetting();
			
			return true;
		}
		
		public String getSectionName() {
			return "Options";
		}
	}
	private class MathDictionaryPopupPanel implements OptionsPanel
	{
		protected JCheckBox m_propertyCheckBox;
		
		protected MathDictionaryPopupPanel() {
			m_checkBoxPanel.add(new JLabel(""));
			m_propertyCheckBox = m_parent.createDialogCheckBox("Enable_MathDictPopup");
			m_checkBoxPanel.add(m_propertyCheckBox); 
			m_numberOfCheckboxRows++;
		}
		
		public void loadPanel() {
			String value = getOption(this, "MathDictionaryPopupsEnabled");
			
			boolean enabled = false;
			// A missing or empty value counts as enabled, so popups default to on. The other
			// checkboxes here treat anything but "true", including null, as off.
			if(value == null || value.isEmpty() || value.equals("true"))
			{
				enabled = true;
			}
			m_propertyCheckBox.setSelected(enabled);
		}
		
		public boolean savePanel() {
			// convert the boolean into text
			String value = (m_propertyCheckBox.isSelected()) ? "true" : "false";
			
			setOption(this, "MathDictionaryPopupsEnabled", value);
			
			return true;
		}
		
		public String getSectionName() {
			return "Options";
		}
	}

	MenuTipPanel menuTipPanel;
	
	public InterfacePanel(OptionsDialog parent) {
		super(parent);
		
		// The three sub-panels are stacked vertically in the order they are added at the end of
		// the constructor.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		//
		// Create the panels for layout: the first will contain
		// the combo box items, the second the checkbox items
		// and the third the buttons
		//
		m_chooserPanel = new JPanel();
		m_chooserPanel.setLayout(new SpringLayout());
		
		m_checkBoxPanel = new JPanel();
		m_checkBoxPanel.setLayout(new SpringLayout());
		
		m_buttonPanel = new JPanel();
		m_buttonPanel.setLayout(new GridBagLayout());
		
		//
		// Add the panels in the order we want them to appear
		//
		if( !RuntimePlatform.isMac() )
		{
		   // Don't support window manager panel on mac
		   registerPanel(new WindowManagerPanel());
		}

		// On the Mac no chooser is registered, so m_chooserPanel has zero rows.
		registerPanel(new ToolbarIconPanel());
		
		// The panel is also kept in a field so TooltipPanel can reach its checkbox.
		menuTipPanel = new MenuTipPanel();
		registerPanel(menuTipPanel);

		registerPanel(new TooltipPanel());
		// The menu tips checkbox is created before TooltipPanel so menuTipPanel is already
		// non-null when the tooltip listener and loadPanel reach it. Its row is added only here,
		// so it appears directly below the tooltips row rather than where it was registered.
		menuTipPanel.addToCheckBoxPanel();	
		
		registerPanel(new HyperlinkTipPanel());
		registerPanel(new TipOfDayPanel());
		registerPanel(new CommandCompletePanel());
		registerPanel(new MathDictionaryPopupPanel());
		
		registerPanel(new ConfirmationButtonPanel());
		
		//
		// Layout the components in the containers
		//
		WmiSpringUtilities.makeCompactGrid(m_chooserPanel,
				m_numberOfChooserRows, CHOOSER_PANEL_COLUMNS,
				CHOOSER_PANEL_INITIAL_X, CHOOSER_PANEL_INITIAL_Y, // initX, initY
				CHOOSER_PANEL_PADDING_X, CHOOSER_PANEL_PADDING_Y);// xPad, yPad

		// The row counts must equal the number of label/control pairs added, because every panel
		// adds exactly two components per row. For example, off the Mac this gives 1 chooser row
		// and 7 checkbox rows, which is 14 components in the 2-column grid.
		WmiSpringUtilities.makeCompactGrid(m_checkBoxPanel,
				m_numberOfCheckboxRows, CHECKBOX_PANEL_COLUMNS,
				CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, 
				CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y);
		
		//
		// Add all the containers to the JPanel
		//
		add(m_chooserPanel);
		add(m_checkBoxPanel);
		add(m_buttonPanel);
	}
}
