/*
 * Lets the user turn an HTTP proxy on or off, with an optional user name and password, and keeps
 * the choice in three places: the options section from getSectionName, JVM system properties under
 * the http.proxy keys, and the active worksheet's kernel interface property "proxyserver".
 * loadPanel fills the widgets from stored options and decrypts the credentials. savePanel writes
 * everything back from the widgets. Two item listeners keep the check boxes consistent, so
 * authentication stays on only while the proxy is on. When standalone, the constructor loads the
 * panel at once and adds its own save button; when embedded, loading and saving are left to
 * whoever calls loadPanel and savePanel.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.PropertyEncryptionUtils;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * 
 * Encapsulates an instance of the <code>WmiOptionsPanel</code> that manages
 * setting/getting the properties for the HTTP proxy server information.
 */
public class WmiProxyServerPanel extends JPanel implements WmiOptionsPanel {
	
	private static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools"; //$NON-NLS-1$
	private static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(RESOURCES);
	
	/**
	 * Fetched once in the constructor and may be null; then getOption returns null and setOption
	 * writes nothing.
	 */
	private WmiWorksheetProperties properties;
	
	/**
	 * Constructor for the WmiProxyServerPanel class.
	 * 
	 * @param embeddedProperty
	 *            A flag that is set to true if this panel is embedded in
	 *            another panel, or false if it stands alone with its own
	 *            save button.
	 */
	public WmiProxyServerPanel(boolean embeddedProperty) {
		// get properties
		properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
		
		// get widgets
		JLabel hostLabel = new JLabel(getResource("Proxy_Host")); //$NON-NLS-1$
		JLabel portLabel = new JLabel(getResource("Proxy_Port")); //$NON-NLS-1$
		JLabel userLabel = new JLabel(getResource("Proxy_User")); //$NON-NLS-1$
		JLabel passLabel = new JLabel(getResource("Proxy_Password")); //$NON-NLS-1$
		
		// Unticking the proxy box disables host and port and clears authentication if it was set,
		// which fires the listener below and disables user and password.
		proxyCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				boolean state = (event.getStateChange() == ItemEvent.SELECTED);
				proxyHost.setEnabled(state);
				proxyPort.setEnabled(state);
				if (!state) {
					// must disable proxy authentication when proxy is not set
					proxyAuth.setSelected(false);
				}
			}
		});
		
		// Ticking authentication forces the proxy box on, which fires the listener above and
		// enables host and port.
		proxyAuth.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				boolean state = (event.getStateChange() == ItemEvent.SELECTED);
				proxyUser.setEnabled(state);
				proxyPassword.setEnabled(state);
				if (state) {
					// can't have proxy authentication without proxy
					proxyCheck.setSelected(true);
				}
			}
		});
		
		// Each sub-panel puts a check box on top with two labels on the left and two fields on the
		// right, so the proxy and authentication blocks line up the same way.
		JPanel layoutPanel1 = new JPanel();
		JPanel layoutPanel2 = new JPanel();
		layoutCheckBoxFields(layoutPanel1, proxyCheck, hostLabel, portLabel, proxyHost, proxyPort);
		layoutCheckBoxFields(layoutPanel2, proxyAuth, userLabel, passLabel, proxyUser, proxyPassword);

		// An extra 24-pixel left inset places the authentication block indented beneath the proxy
		// block.
		layoutPanel2.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 0));
		
		TitledBorder titledBorder = BorderFactory.createTitledBorder(getResource("Proxy_Title")); //$NON-NLS-1$
		setBorder(BorderFactory.createCompoundBorder( 
				BorderFactory.createEmptyBorder(7, 0, 0, 0),
				titledBorder));
		
		// When embedded, the rows go straight onto this panel; when standalone, they go into an
		// inner panel that setupIndependentPanel wraps with a save button.
		if (embeddedProperty) {
			// just setup simple panel
			setupGrid(this, layoutPanel1, layoutPanel2);
		}
		else {
			// have to include option buttons
			JPanel panel = new JPanel();
			setupGrid(panel, layoutPanel1, layoutPanel2);
			setupIndependentPanel(panel);			
		}
	}
	
	/**
	 * Stacks the two blocks in a two-row, one-column grid with 5-pixel gaps, which gives both
	 * blocks equal height.
	 */
	protected void setupGrid(JPanel panel, JPanel layout1, JPanel layout2) {
		// main layout
		panel.setLayout(new GridLayout(2, 1, 5, 5));
		
		// add sub-layouts
		panel.add(layout1);
		panel.add(layout2);
	}
	
	/**
	 * Loads stored values first so the fields are filled before display, then places the rows
	 * above a right-aligned save button that calls savePanel.
	 */
	protected void setupIndependentPanel(JPanel panel) {
		// set up contents from options
		loadPanel();
	
		// pseudo-save button
		JButton saveButton = new JButton(getResource("Proxy_Save")); //$NON-NLS-1$
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				savePanel();
			}
		});
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.TRAILING));
		buttonPanel.add(saveButton);
		
		// overall layout
		JPanel layout = new JPanel();
		layout.setLayout(new BorderLayout());
		layout.add(panel, BorderLayout.NORTH);
		layout.add(buttonPanel, BorderLayout.SOUTH);
		add(layout);
	}
	
	/**
	 * The labels sit in a two-row grid on the west and the fields in a matching grid on the east,
	 * so label1 pairs with field1 and label2 with field2.
	 */
	protected void layoutCheckBoxFields(JPanel panel, JCheckBox check, JLabel label1, JLabel label2, JTextField field1, JTextField field2) {
		JPanel panel1 = new JPanel();
		panel1.setBorder(BorderFactory.createEmptyBorder(0,24,0,0));
		panel1.setLayout(new GridLayout(2, 1, 8, 4));
		panel1.add(label1);
		panel1.add(label2);
		JPanel panel2 = new JPanel();
		panel2.setBorder(BorderFactory.createEmptyBorder(0,0,4,4));
		panel2.setLayout(new GridLayout(2, 1, 8, 4));
		panel2.add(field1);
		panel2.add(field2);
		panel.setLayout(new BorderLayout());
		panel.add(check, BorderLayout.NORTH);
		panel.add(panel1, BorderLayout.WEST);
		panel.add(panel2, BorderLayout.EAST);
	}

	/**
	 * A missing option parses as false, so an empty store leaves both boxes clear and all fields
	 * disabled.
	 */
	public void loadPanel() {
		// enable/disable fields based on flags
		boolean set = Boolean.parseBoolean(getOption(this, "ProxySet"));   //$NON-NLS-1$
		proxyCheck.setSelected(set);
		proxyHost.setEnabled(set);
		proxyPort.setEnabled(set);

		// setSelected fires the authentication listener, so a stored ProxyAuth of true also ticks
		// the proxy box even when ProxySet was false, and host and port are then read below.
		boolean auth = Boolean.parseBoolean(getOption(this, "ProxyAuth")); //$NON-NLS-1$
		proxyAuth.setSelected(auth);
		proxyUser.setEnabled(auth);
		proxyPassword.setEnabled(auth);

		// set field values
		if (proxyCheck.isSelected()) {
			// Text is filled only when the proxy is on, and credentials only when authentication
			// is also on; otherwise the fields keep their current text.
			proxyHost.setText(getOption(this, "ProxyHost")); //$NON-NLS-1$
			proxyPort.setText(getOption(this, "ProxyPort")); //$NON-NLS-1$
			if (proxyAuth.isSelected()) {
				proxyUser.setText(decrypt("ProxyUser")); 	 //$NON-NLS-1$
				proxyPassword.setText(decrypt("ProxyPswd")); //$NON-NLS-1$
			}
		}
	}
	
	
	/**
	 * Reads the encrypted value for key from this panel's section through PropertyEncryptionUtils.
	 */
	protected String decrypt(String key) {
		return PropertyEncryptionUtils.decryptFromIni(getSectionName(), key, true);
	}
	
	/**
	 * Counterpart of decrypt: stores value for key in encrypted form under this panel's section.
	 */
	protected void encrypt(String key, String value) {
		PropertyEncryptionUtils.encryptToIni(getSectionName(), key, value, true);
	}

	/**
	 * Builds the comma-joined kernel string from the widgets: host h and port 8080 give "h,8080",
	 * adding user u and password p gives "h,8080,u,p", and with the proxy off the string is empty.
	 * Returns true because no field is validated.
	 */
	public boolean savePanel() {
		// flags
		setOption("ProxySet", Boolean.toString(proxyCheck.isSelected())); //$NON-NLS-1$
		setOption("ProxyAuth", Boolean.toString(proxyAuth.isSelected())); //$NON-NLS-1$
		
		String propertyValue;
		
		// With the proxy off, every field is cleared, all four system properties are blanked and
		// the four stored options are set to null, so no old values are reloaded later.
		if (!proxyCheck.isSelected()) {
			propertyValue = "";
			proxyHost.setText(null);
			proxyPort.setText(null);
			proxyUser.setText(null);
			proxyPassword.setText(null);
			setSystemProperty(PROXY_HOST, "");
			setSystemProperty(PROXY_PORT, "");
			setSystemProperty(PROXY_USER, "");
			setSystemProperty(PROXY_PASSWORD, "");
			setOption("ProxyHost", null); //$NON-NLS-1$
			setOption("ProxyPort", null); //$NON-NLS-1$
			setOption("ProxyUser", null); //$NON-NLS-1$
			setOption("ProxyPswd", null); //$NON-NLS-1$
		}
		else {
			// Host and port are saved as system properties and options whatever the authentication
			// setting is.
			propertyValue = proxyHost.getText() + "," + proxyPort.getText();
			// save system properties for use in HTTP
			setSystemProperty(PROXY_HOST, proxyHost.getText());
			setSystemProperty(PROXY_PORT, proxyPort.getText());
			
			setOption("ProxyHost", proxyHost.getText()); //$NON-NLS-1$
			setOption("ProxyPort", proxyPort.getText()); //$NON-NLS-1$
			
			if (proxyAuth.isSelected()) {
				// extract password
				try {
					// getPassword returns a char array; it is copied into strPass, and then the
					// array is filled with '0'.
					char charPass[] = proxyPassword.getPassword();
					String strPass = new String(charPass);
					// obscure it immediately!
					Arrays.fill(charPass, '0');
					
					// save properties (in best case do not go cleartext!)
					setSystemProperty(PROXY_USER, proxyUser.getText());
					setSystemProperty(PROXY_PASSWORD, strPass);
					
					// User name and password go into the option store only through encrypt.
					encrypt("ProxyUser", proxyUser.getText()); //$NON-NLS-1$
					encrypt("ProxyPswd", strPass); 	   		   //$NON-NLS-1$
					
					propertyValue += "," + proxyUser.getText() + "," + strPass;
				}
				catch (Throwable e) {
					// A failure while handling the credentials is logged and the save carries on,
					// so the kernel string keeps only host and port.
					WmiErrorLog.log(e);
				}
			}
			else {
				// Proxy on without authentication: the credentials are cleared from the fields,
				// the system properties and the options, so an earlier user and password are not
				// kept.
				proxyUser.setText(null);
				proxyPassword.setText(null);
				setSystemProperty(PROXY_USER, "");
				setSystemProperty(PROXY_PASSWORD, "");
				setOption("ProxyUser", null); //$NON-NLS-1$
				setOption("ProxyPswd", null); //$NON-NLS-1$
			}
			
		}

		// Runs in every branch, so the active worksheet's kernel gets the latest string, including
		// the empty one.
		setInterfaceProperty(propertyValue);
		
		// assume we're always valid
		return true;
	}

	/**
	 * Returns null when the properties object is missing. Otherwise it looks the option up in the
	 * given panel's section, passing the active worksheet's view, or null when no worksheet window
	 * is open.
	 */
	protected String getOption(WmiOptionsPanel panel, String property) {
		String result = null;
		if (properties != null) {
			WmiWorksheetView view = null;
			WmiWorksheet app = WmiWorksheet.getInstance();
			WmiWorksheetWindow window = app.getActiveWorksheet();
			if (window != null) {
				view = window.getWorksheetView();
			}
			result = WmiOptionsDialog.getOption(properties, view, panel.getSectionName(), property);
		}
		return result;
	}

	/**
	 * Does nothing when the properties object is missing, and returns true in both cases.
	 */
	protected boolean setOption(String property, String value) {
		if (properties != null) {
			// properties may be unavailable
			properties.setProperty(getSectionName(), property, value, true);
		}
		return true;
	}
	
	/**
	 * A null value leaves the system property unchanged, so callers pass an empty string to clear
	 * one.
	 */
	protected void setSystemProperty(String property, String value) {
		if (value != null) {
			System.setProperty(property, value);
		}
	}
	
	/**
	 * Does nothing when no worksheet is active, when it has no model, or when the connection has
	 * no interface properties.
	 */
	protected void setInterfaceProperty(String value) {
		WmiWorksheetModel model;
		WmiWorksheet app = WmiWorksheet.getInstance();
		WmiWorksheetWindow window = app.getActiveWorksheet();
		model = null;
		if (window != null) {
			model = window.getWorksheetModel();
		}
		
		if (model != null) {
			KernelInterfaceProperties interfaceProperties = model.getConnection().getInterfaceProperties();

			if (interfaceProperties != null) {
				String key = "proxyserver";
				interfaceProperties.setValue(key, DagUtil.createStringDag(value), false);
			}
		}	
	}

	/**
	 * Section used for every stored key here, including the encrypted credentials.
	 */
	public String getSectionName() {
		return "Options";
	}
	
	/**
	 * Instance field initializers run before the constructor body, so these widgets already exist
	 * when the constructor attaches listeners and lays them out.
	 */
	private JCheckBox proxyCheck = new JCheckBox(getResource("Proxy")); //$NON-NLS-1$
	private JCheckBox proxyAuth  = new JCheckBox(getResource("Proxy_Authentication")); //$NON-NLS-1$
	
	/**
	 * FIELD_LENGTH is a compile-time constant, so it can be used here even though it is declared
	 * further down.
	 */
	private JTextField proxyHost = new JTextField(FIELD_LENGTH);
	private JTextField proxyPort = new JTextField(FIELD_LENGTH);
	private JTextField proxyUser = new JTextField(FIELD_LENGTH);
	private JPasswordField proxyPassword = new JPasswordField(FIELD_LENGTH);

	// proxy storage
	private static final String PROXY_HOST = "http.proxyHost"; //$NON-NLS-1$
	/**
	 * Names under which the proxy settings are published as JVM system properties; http.proxyHost
	 * and http.proxyPort are the names java.net reads for HTTP proxies.
	 */
	private static final String PROXY_PORT = "http.proxyPort"; //$NON-NLS-1$
	private static final String PROXY_USER = "http.proxyUser"; //$NON-NLS-1$
	private static final String PROXY_PASSWORD = "http.proxyPassword"; //$NON-NLS-1$
	
	// layout
	private static final int FIELD_LENGTH = 25;

	/**
	 * Looks up a localized string by key in the Tools resource package.
	 */
	public final String getResource(String key) {
		return pkg.getStringForKey(key);
	}
}
