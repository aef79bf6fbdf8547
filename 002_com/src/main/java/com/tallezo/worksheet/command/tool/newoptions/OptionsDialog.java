package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.KernelInterfacePropertiesMapper;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.DocumentKernelListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Dialog allowing the user to view and modify options
 * of the Maple kernel interface.
 */
public class OptionsDialog extends WorksheetDialog {

	/**
	 * Same bundle name that OptionsDialogPanel loads, so both resolve the same resource keys.
	 */
	private static final String RESOURCES = "com.tallezo.worksheet.command.tool.resources.Tool" ;
	
	private static ResourceBundle s_bundle = null;

	protected WorksheetProperties m_properties;

	/*
	 * Save buttons
	 */
	protected JButton m_saveSessionButton, m_saveGlobalButton, m_cancelButton;

	/** Set to the state of the last save request
	 * 
	 *  true = Save global, false = Save session.
	 */
	protected boolean m_isSaveGlobal;
	
	/**
	 * Set true if the size of tools changes.
	 */
	protected boolean m_toolsSizeChanged;
	
	/**
	 * Set true if the size of a palette changes.  
	 */
	protected boolean m_palettesSizeChanged;
	
	/**
	 * List of panels
	 */
	protected Vector m_panels;
	
	public OptionsDialog(WorksheetProperties properties) {
		super();
		
		this.m_properties = properties;
		
		// The bundle is static and loaded once, on the first dialog built; later dialogs reuse it.
		if (s_bundle == null) {
			s_bundle = StringTools.getResourceBundle(RESOURCES);
		}
		
		m_saveSessionButton = new DialogButton(this, "Apply_to_Session");
		m_saveGlobalButton  = new DialogButton(this, "Apply_Globally");
		m_cancelButton      = new DialogButton(this, "Cancel");
		
		m_isSaveGlobal = false;
		
		m_toolsSizeChanged = false;
		m_palettesSizeChanged = false;
		
		m_panels = new Vector();
	}
	
	/**
	 * Creates the Options dialog.
	 * 
	 * @return		Options dialog.
	 */
	public JDialog createOptionsDialog(){
		setTitle("Options_Dialog");
		setModal(true);
		
		// Get the content pane
		JRootPane rootPane = getRootPane();
		Container content = rootPane.getContentPane();
		content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
		
		// Property sheet - General, Display, Interface and Numerics
		Component comp = createPropertySheet();

		// Add the buttons
		JPanel buttonPanel = createButtonPanel();
		
		content.add(comp);
		// The extra gap between the tabs and the buttons is left out on Mac only.
		if (!RuntimePlatform.isMac()) {
			content.add(Box.createVerticalStrut (5));	
		}
		content.add(buttonPanel);
		content.add(Box.createVerticalStrut(5));

		// Enter triggers "Apply to Session", never the global save.
		rootPane.setDefaultButton(m_saveSessionButton);
		
		pack();
        setResizable(false);

		// Clean up after creation of the dialog
		System.gc();

		return this;
	}

	public String getResourcePath() {
		return RESOURCES;
	}
	
	/**
	 *  Sets focus on "Save Session" button 	
	 */
	public void setFocusOnOK(){
		m_saveSessionButton.grabFocus();
	}
	
	/**
	 *  Sets enabled property for "Save Session" button 	
	 */
	public void setSaveSessionEnabled( boolean enabled ){
		m_saveSessionButton.setEnabled( enabled );
	}
	
	/**
	 * Sets the flag to represent whether tools size was changed.
	 * 
	 * @param changed True if tools size was just changed
	 */
	public void setToolsSizeChanged(boolean changed){		
		m_toolsSizeChanged = changed;		
	}
	
	/**
	 * Returns whether the tools size has been changed.
	 * 
	 * @return	True if tools size has changed.
	 * 			False otherwise.
	 */
	public boolean getToolsSizeChanged(){
		return m_toolsSizeChanged;
	}
	
	/**
	 * Sets whether options dialog should apply changes globally or to the open session.
	 * 
	 * @param globalSave 	True, if global  
	 */
	public void setGlobalSave( boolean globalSave ){		
		m_isSaveGlobal = globalSave;	
	}
	
	/**
	 * Dictates that any future calls to setOption() will be grouped under the GroupName key given
	 * 
	 * @param groupName
	 */
	public void createSection(String groupName) {
		m_properties.setGroup(groupName);
		
	}
	
	/**
	 * Sets property in the given section of the worksheet properties file.
	 * 
	 * @param section Property section to which property should belong.
	 * @param key Key mapping for the given property
	 * @param value Mapping value.
	 * @see KernelInterfacePropertiesMapper 
	 */
	public boolean setOption(String section, String key, String value) {
		boolean success = true;

		// setGroup changes shared state on m_properties, so the group has to be set before
		// setProperty or the value lands in whichever section was selected last.
		m_properties.setGroup(section);
		
		
		// m_isSaveGlobal is set by SaveListener before savePanels runs, so every option in one
		// save goes to the same target (session or global).
		m_properties.setProperty(key, value, m_isSaveGlobal);
			
		
		// Always returns true; no failure from setProperty is reported here.
		return success;
	}
	
	/**
	 * Retrieves value for property with given key in the interface section of the 
	 * worksheet Properties file.
	 * 
	 * @param section Section to which property belongs.
	 * @param key Key to mapping in properties file. 
	 */
	public String getOption(String section, String key){
        
        String option;

		// Selects the section before the lookup, for the same reason as in setOption.
		m_properties.setGroup(section);		
        
        // See if key is mapped.
        option = KernelInterfacePropertiesMapper.getInstance().getMappedProperty(section, key);
        
        // Falls back to the properties file only when the mapper has no value for this key. The
        // result is null if neither has one.
        if( option == null ){        
        	option = m_properties.getProperty(key, false);
        }
        
        return option;
	}
	
	
	public void registerPanel(OptionsDialogPanel panel) {
		m_panels.add(panel);
	}
	
	/**
	 * Load the panels
	 */
	public void loadPanels() {
		for (int i = 0; i < m_panels.size(); i++) {
		
			((OptionsDialogPanel)m_panels.elementAt(i)).loadPanel();
		}
	}
	
	/**
	 * Save the panels
	 * 
	 * @return	True if the panels were successfully saved.  False otherwise
	 */
	public boolean savePanels() {
		boolean success = true;
		
		// Every panel is saved even after one fails, so each panel gets to report its own invalid
		// input in a single pass.
		for (int i = 0; i < m_panels.size(); i++) {
			if (!((OptionsDialogPanel)m_panels.elementAt(i)).savePanel())
				success = false;
			
		}
		
		// Open kernel connections are remapped only when every panel saved. After a failed save
		// the kernels keep their previous interface properties.
		if (success) {
            KernelProxy instance = KernelProxy.getInstance();
            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            KernelInterfacePropertiesMapper mapper = KernelInterfacePropertiesMapper.getInstance();
            DocumentKernelListener docKernelListener = null;
            
            for (Iterator it = instance.getKernelConnections().iterator(); it.hasNext(); ) {
                KernelConnection kcon = (KernelConnection)it.next();
                mapper.map(properties, kcon.getInterfaceProperties());
                
                // The listener always comes from the active worksheet, so every connection's digit
                // update goes to that one listener.
                docKernelListener = MapleApp.getInstance().getActiveWorksheet().getDocument().getKernelListener();
                mapper.digitUpdate(kcon.getKernelID(), docKernelListener);
            }
        }
		
		return success;
	}
	
	/**
	 * Create the button panel for the dialog
	 */
	protected JPanel createButtonPanel() {
		ActionListener saveList,saveGlobal, cancel;

		saveList   = new SaveListener(this, false); // Save properties to session
		saveGlobal = new SaveListener(this, true);	// Save properties globally
		cancel     = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};

		m_saveSessionButton.addActionListener(saveList);
		m_saveGlobalButton.addActionListener(saveGlobal);
		m_cancelButton.addActionListener(cancel);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		// On Mac the order is reversed: Cancel first and the session apply last, aligned to the
		// trailing edge.
		if (RuntimePlatform.isMac()) {
			JPanel panel = new JPanel();
			panel.setLayout(new FlowLayout());

			panel.add(Box.createGlue());
			panel.add(m_cancelButton);
			panel.add(Box.createGlue());
			panel.add(m_saveGlobalButton);
			panel.add(Box.createGlue());
			panel.add(m_saveSessionButton);
			panel.add(Box.createGlue());

			buttonPanel.setLayout(new BorderLayout());
			buttonPanel.add(panel, BorderLayout.LINE_END);
		} else {
			buttonPanel.add(Box.createGlue());
			buttonPanel.add(m_saveSessionButton);
			buttonPanel.add(Box.createGlue());
			buttonPanel.add(m_saveGlobalButton);
			buttonPanel.add(Box.createGlue());
			buttonPanel.add(m_cancelButton);
			buttonPanel.add(Box.createGlue());		
		}

		return buttonPanel;
	}	


	protected Component createPropertySheet() {
		// Create the tabs for the panel
		JTabbedPane sheet = new JTabbedPane();

		String generalTitle = getResource("General");
		String displayTitle = getResource("IODisplay");
		String interfaceTitle = getResource("Interface");
		String precisionTitle = getResource("Numerics");

		// Each panel registers itself with this dialog in its constructor. The tab order below is
		// the order in which panels are loaded and saved.
		GeneralPanel genPropPanel = new GeneralPanel(this);
		DisplayPanel displayPanel = new DisplayPanel(this);
		InterfacePanel kernelInterfacePanel = new InterfacePanel(this);
		PrecisionPanel precisionPanel = new PrecisionPanel(this);

		sheet.addTab(generalTitle, genPropPanel);
		sheet.addTab(displayTitle, displayPanel);
		sheet.addTab(interfaceTitle, kernelInterfacePanel);
		sheet.addTab(precisionTitle, precisionPanel);
		
		// Has to run after all four panels exist, or the ones not yet built would be left
		// unloaded.
		loadPanels();

		return sheet;
	}

	protected JRadioButton createDialogRadioButton(String name) {
		return new DialogRadioButton(this, name);
	}
	
	protected JCheckBox createDialogCheckBox(String name) {
		return new DialogCheckBox(this, name, false);
	}
	
	protected JLabel createDialogLabel(String name) {
		return new DialogLabel(name);
	}
	
	protected JButton createDialogButton(String name) {
		return new DialogButton(this, name);
	}
	
	protected void showOptionsError(String option, Object value) {
		showError("Invalid_Input", option, value, s_bundle);
	}

	/**
	 * The values take the places of %1, %2 and so on in the message.
	 */
	protected void showOptionsError(String option, String[] values) {
		showError("Invalid_Input", option, values, s_bundle);
	}
	
	protected class SaveListener implements ActionListener {

		protected OptionsDialog m_parent;
		
		protected boolean m_globalProperties;
		
		SaveListener(OptionsDialog parent, boolean globalProperties) {
			super();
			
			m_parent           = parent;
			m_globalProperties = globalProperties;
		}

		public void actionPerformed(ActionEvent event) {

			// Must come before savePanels, because setOption reads this flag as each option is
			// written.
			m_parent.setGlobalSave(m_globalProperties);
			
			if (m_parent.savePanels()) {
				if (m_globalProperties) {
					// Only a global apply writes the properties out. A session apply changes the
					// in-memory properties only.
					MapleApp.saveProperties();
				}
				
				// The dialog stays open when any panel fails to save, so the user can correct the
				// input.
				m_parent.dispose();
				
				// Check if anything needs cleaning up after the dialog is closed
				System.gc();
			}
		}
		
	}
	
	public static void main (String[] args) {

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		OptionsDialog options = new OptionsDialog(new WorksheetProperties());
		
		frame.getContentPane().add(options.createOptionsDialog().getContentPane());
		frame.pack();
		
        frame.setResizable(false);
		
		frame.setVisible(true);
	}
}
