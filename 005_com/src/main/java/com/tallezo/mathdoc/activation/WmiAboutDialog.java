package com.tallezo.mathdoc.activation;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class WmiAboutDialog extends WmiDialog {

	private static final long serialVersionUID = 4061332864838422428L;
	public static final String ABOUT_DIALOG_RESOURCE_PATH = "com.tallezo.mathdoc.activation.resources.Activation";
	private JPanel descriptionPane;
	/**
	 * One flag shared by every About dialog instance. The OK button and window closing clear it,
	 * and callers set it through setIsDialogVisible.
	 */
	private static boolean isVisible = false;
	private String expirationDate = null;
	protected JLabel license0Label = null, license2Label = null;
	private JLabel license1Label = null, license3Label = null;
	/**
	 * Keys are lowercase three-letter abbreviations, because the expiry parser in addComponents
	 * looks up the middle field of the license date as it stands.
	 */
	protected static Map<String, String> months = new HashMap<String, String>();
	static {
		months.put("jan", "January");
		months.put("feb", "February");
		months.put("mar", "March");
		months.put("apr", "April");
		months.put("may", "May");
		months.put("jun", "June");
		months.put("jul", "July");
		months.put("aug", "August");
		months.put("sep", "September");
		months.put("oct", "October");
		months.put("nov", "November");
		months.put("dec", "December");

	}

	public WmiAboutDialog(Frame owner) {
		// On the Mac the dialog has no owner, which matches makeModal returning false there.
		super(RuntimePlatform.isMac() ? null : owner);
		// This runs from the superclass constructor, so subclass overrides of getProductName and
		// the version getters run before the subclass's own fields are initialised.
		setTitle("ABOUT_Title", getProductName(), getTitleVersionNumber());
		layoutDialog();
	}

	public static boolean isDialogVisible() {
		return isVisible;
	}

	public static void setIsDialogVisible(boolean isVisible) {
		WmiAboutDialog.isVisible = isVisible;
	}

	/**
	 * Get the product name.
	 * 
	 * @return the product name.
	 */
	protected abstract String getProductName();

	/**
	 * Get the URL/path which corresponds to the icon.
	 * 
	 * @return the icon path.
	 */
	protected abstract String getIconPath();

	/**
	 * Get the major version number.
	 * 
	 * @return the major version number.
	 */
	protected abstract int getMajorVersionNumber();

	/**
	 * Get the version number to display in the "About" title
	 * 
	 * @return the version number.
	 */
	protected String getTitleVersionNumber() {
		return Integer.toString(getMajorVersionNumber());
	}

	/**
	 * Get the full version number
	 * 
	 * @return the version number
	 */
	protected abstract String getFullVersionNumber();
	
	/**
	 * Gets the kernelID.
	 */
	protected abstract int getKernelID();

	/**
	 * The path that describes where the resources for this dialog are bundled.
	 * 
	 * @return the path for the resources.
	 */
	@Override
	protected String getResourcePath() {
		return ABOUT_DIALOG_RESOURCE_PATH;
	}

	@Override
	protected void layoutDialog() {
		// Fills the license labels and expirationDate that addComponents reads, so this must run
		// before the layout adds any components.
		processLicense();
		super.layoutDialog();
	}

	private void processLicense() {
		// Runs first and sets license0Label. The code below sets license2Label in both branches,
		// so it wins over any value set here.
		processMaplesys();
		WmiLicenseHandler licenseHandler = WmiLicenseHandler.getInstance();
		int kernelID = getKernelID();
		// Reset so that with no kernel or no handler, addComponents shows the expiration-date
		// error.
		expirationDate = null;
		// A kernel ID of -1 or a missing handler gives the no-serial notice and an empty
		// licensed-to line.
		if (kernelID != -1 && licenseHandler != null){
			expirationDate = licenseHandler.getExpiryDate(kernelID);
			String serialNum = licenseHandler.getSerial(kernelID);
			license1Label = createLabel("ABOUT_LicensedTo_Label", licenseHandler.getNotice(kernelID));
			license2Label = createLabel("ABOUT_SerialNumberLabel", serialNum);
		} else {
			license2Label = createLabel("ABOUT_NoSerialNum");
			license1Label = createLabel("");
		}
	}

	/**
	 * Processes the maplesys.dat file to get the profile type
	 * 
	 */
	protected void processMaplesys() {
		WmiLicenseHandler licenseHandler = WmiLicenseHandler.getInstance();
		if (licenseHandler != null && (licenseHandler.LoadCustomProperties())) {
			int multiUserLicense = licenseHandler.multiUserLicense();
			if (multiUserLicense != -1) {
				// 0 means single-user. Any other value except -1 means multi-user.
				license0Label = createLabel((multiUserLicense == 0) ? "ABOUT_SingleUserProfile_Label" : "ABOUT_MultiUserProfile_Label");
			} else { //No user profile available
				license0Label = createLabel("ABOUT_NoUserProfile");
			}
		} else {
			license0Label = createLabel("ABOUT_NoMaplesysFile");
			license2Label = createLabel("");
		}
	}

	/**
	 * Gather the build-specific labels that should go after the product IDs heading in the build information.
	 * 
	 * @return List of WmiDialogLabels to display. Returning null means no additional labels
	 */
	protected java.util.List<WmiDialogLabel> prependAdditionalBuildLabels() {
		return null;
	}

	/**
	 * Gather the labels that should go before the date in the build information.
	 * 
	 * @return List of WmiDialogLabels to display. Returning null means no additional labels
	 */
	protected java.util.List<WmiDialogLabel> prependAdditionalDescription() {
		return null;
	}

	/**
	 * Get a JPanel containing the product's build information.
	 * 
	 * @return a JPanel.
	 */
	protected JPanel getBuildInfoPane() {
		JPanel buildInfoPanel = new JPanel();
		buildInfoPanel.setLayout(new BoxLayout(buildInfoPanel, BoxLayout.Y_AXIS));

		String buildString = getDateString();
		// The build date must be in English, as a full month name, day and four-digit year. On
		// ParseException the raw string is shown unchanged instead of the localised full date.
		DateFormat formatter = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH);
		try {
			Date date = formatter.parse(buildString);
			DateFormat formatter2 = DateFormat.getDateInstance(DateFormat.FULL, RuntimeLocale.getDisplayLocale());
			String locBuildString = formatter2.format(date);
			if( locBuildString != null ){
				buildString = locBuildString;
			}
		} catch (ParseException e) {
		}
		JLabel buildDate = new JLabel(buildString);

		String buildID = Integer.toString(KernelInterfaceProperties.getVersionBuildID());

		{
			java.util.List<WmiDialogLabel> additionalLabels = prependAdditionalDescription();
			if (additionalLabels != null) {
				for (WmiDialogLabel additionalLabel : additionalLabels) {
					buildInfoPanel.add(additionalLabel);
				}
				// The spacer is added whenever the subclass returns a list, even an empty one. It
				// is skipped only for null.
				buildInfoPanel.add(Box.createVerticalStrut(5));
			}
		}

		// Add additional build information
		buildInfoPanel.add(buildDate);
		buildInfoPanel.add(Box.createVerticalStrut(5));

		{
			JLabel productIdsLabel = createLabel("ABOUT_Product_IDs_Label");
			Font f = productIdsLabel.getFont();
			productIdsLabel.setFont(f.deriveFont(Font.BOLD));
			buildInfoPanel.add(productIdsLabel);
		}

		{
			java.util.List<WmiDialogLabel> additionalLabels = prependAdditionalBuildLabels();
			if (additionalLabels != null) {
				for (WmiDialogLabel additionalLabel : additionalLabels) {
					buildInfoPanel.add(additionalLabel);
				}
			}
		}

		buildInfoPanel.add(createLabel("ABOUT_BuildID_Label", buildID));
		addToolboxVersion(buildInfoPanel);
		return buildInfoPanel;
	}

	protected String getDateString() {
		return KernelInterfaceProperties.getVersionDate();
	}

	protected void addToolboxVersion(JPanel buildInfoPanel){
		// Asks the kernel for kernelopts(toolboxversion) through a BlockingEvaluation before any
		// toolbox rows are built.
		ToolboxInfoRequest request = new ToolboxInfoRequest(getKernelID());
		request.process();
		Dag toolboxInfo = (Dag)request.getToolboxInfo();

		// If the result has any other shape, nothing is added, not even the spacer below.
		if ((toolboxInfo == null) || (toolboxInfo.getType() != 29)) return;
		Dag toolboxes = toolboxInfo.getChild(0);
		if ((toolboxes == null) || (toolboxes.getType() != 30)) return;
		Dag[] toolboxesArr = toolboxes.getChildrenAsArray();
		if (toolboxesArr == null) return;

		// The spacer is added even when the list is empty, but the heading appears only when there
		// is at least one toolbox.
		buildInfoPanel.add(Box.createVerticalStrut(5));

		if ( toolboxesArr.length > 0 ){
			JLabel toolboxLabel = createLabel("ABOUT_Toolbox_IDs_Label");
			Font f = toolboxLabel.getFont();
			toolboxLabel.setFont(f.deriveFont(Font.BOLD));
			buildInfoPanel.add(toolboxLabel);
		}

		for (Dag toolboxDag : toolboxesArr){
			// Children 0 and 2 of each toolbox entry fill the label arguments, so each entry needs
			// at least three children.
			JLabel toolboxInfoLabel = createLabel("ABOUT_Toolbox_BuildID_Label", toolboxDag.getChild(0).getData(), toolboxDag.getChild(2).getData() );
			buildInfoPanel.add(toolboxInfoLabel);
		}

	}

	protected static class ToolboxInfoRequest extends BlockingEvaluation {

		Object info;

		protected ToolboxInfoRequest(int kernelID) {
			super(kernelID, null);
		}

		@Override
		protected String getCommand() {
			return "kernelopts(toolboxversion);";
		}

		public Object getToolboxInfo() {
			return info;
		}

		/**
		 * Stores the result of the command execution.
		 */
		@Override
		protected void update(){
			// info stays null until process() has triggered this update.
			info = this.getResult();
		}

	}

	protected JPanel getDescriptionPane() {
		return descriptionPane;
	}

	protected ImageIcon getIcon() {
		return WmiComponentUtil.getImageIcon(getIconPath());
	}

	@Override
	protected void addComponents() {
		// The dialog is a vertical stack of a titled pane (product title, icon
		// and build info), the description pane and the button pane.
		getContentPane().setLayout(new GridBagLayout());
		JPanel mainPane = new JPanel();
		mainPane.setLayout(new BoxLayout(mainPane, BoxLayout.Y_AXIS));
		GridBagConstraints dialogConstraints = new GridBagConstraints();
		dialogConstraints.insets = new Insets(10, 15, 10, 15);
		getContentPane().add(mainPane, dialogConstraints);

		JPanel titlePane = new JPanel();
		titlePane.setBorder(BorderFactory.createTitledBorder(""));
		descriptionPane = new JPanel();
		JPanel buttonPane = new JPanel();

		mainPane.add(Box.createVerticalStrut(5));
		mainPane.add(titlePane);
		mainPane.add(Box.createVerticalStrut(10));
		mainPane.add(descriptionPane);
		mainPane.add(Box.createVerticalStrut(10));
		mainPane.add(buttonPane);
		mainPane.add(Box.createVerticalStrut(5));

		// create the title pane components
		titlePane.setLayout(new BoxLayout(titlePane, BoxLayout.Y_AXIS));
		JLabel label = new JLabel(getProductName() + " " + getFullVersionNumber());
		label.setFont(new Font("Thames", Font.BOLD, 36));
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new BoxLayout(labelPane, BoxLayout.X_AXIS));
		labelPane.add(Box.createHorizontalGlue());
		labelPane.add(label);
		labelPane.add(Box.createHorizontalGlue());

		JPanel iconPane = new JPanel();
		iconPane.setLayout(new BoxLayout(iconPane, BoxLayout.X_AXIS));
		ImageIcon imageIcon = getIcon();
		JLabel imageLabel = new JLabel(imageIcon);
		JPanel buildInfoPanel = getBuildInfoPane();
		// Together with the strut below, this leaves 10 px between the border and the image. The
		// two struts at the end do the same on the right.
		iconPane.add(Box.createHorizontalStrut(5));
		/* add a strut to ensure a small gap between the image and border */
		iconPane.add(Box.createHorizontalStrut(5));
		/* Make the image panel centered between the two glues */
		iconPane.add(Box.createHorizontalGlue());
		iconPane.add(imageLabel);
		iconPane.add(Box.createHorizontalStrut(5));
		iconPane.add(Box.createHorizontalGlue());
		iconPane.add(buildInfoPanel);
		iconPane.add(Box.createHorizontalGlue());
		iconPane.add(Box.createHorizontalStrut(5));
		/* add a strut to ensure a small gap between the image and border */
		iconPane.add(Box.createHorizontalStrut(5));

		titlePane.add(labelPane);
		titlePane.add(Box.createVerticalStrut(5));
		titlePane.add(iconPane);

		// create the description pane components
		descriptionPane.setLayout(new BoxLayout(descriptionPane, BoxLayout.Y_AXIS));

		String copyrightDescription = mapResourceKey("ABOUT_Copyright1_Label");
		String buildString = getDateString();
		DateFormat formatter = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH);
		try {
			Date date = formatter.parse(buildString);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int copyrightYear = cal.get(Calendar.YEAR);
			copyrightDescription = copyrightDescription.replace("%1", Integer.toString(copyrightYear));
		} catch (ParseException e) {
		}

		WmiDialogLabel copyrightLabel = new WmiDialogLabel(copyrightDescription);
		JLabel trademarkLabel = getTradmarkLabel(); //stuff on second line
		
		//Checking here to make sure that the license expiration date string has a valid format
		String expiryDate = expirationDate;
		// Besides null and "unexpiring", the date is read as day-month-year split on the first and
		// last dash. The day and year are parsed as ints, so "05" is shown as 5.
		if(expiryDate == null){ //Error processing date
			license3Label = createLabel("ABOUT_ExpirationDateError");
		} else if (expiryDate.equals("unexpiring")){ //Permanent license
			license3Label = createLabel("ABOUT_PermanentLicense");
		} else { //license with an expiration date
			try {
				// With no dash both indices are -1, and substring throws
				// StringIndexOutOfBoundsException, which is caught below.
				int firstDash = expiryDate.indexOf('-');
				int secondDash = expiryDate.lastIndexOf('-');
				String month = expiryDate.substring(firstDash+1, secondDash);
				String day = expiryDate.substring(0, firstDash);
				String year = expiryDate.substring(secondDash + 1, expiryDate.length());
				
				int dayNum = Integer.parseInt(day); //each one of these will throw a NumberFormatException if they fail
				int yearNum = Integer.parseInt(year);
				
				// The middle field must match a lowercase key in months.
				String monthWord = months.get(month);
				expiryDate = monthWord + " " + dayNum + ", " + yearNum;
				license3Label = createLabel("ABOUT_ExpirationDateLabel", expiryDate);
			} catch(NumberFormatException ex){
				license3Label = createLabel("ABOUT_ExpirationDateLabel", "ABOUT_ExpirationDateError");
			} catch(StringIndexOutOfBoundsException ex){
				license3Label = createLabel("ABOUT_ExpirationDateLabel", "ABOUT_ExpirationDateError");
			} //caught only when substring fails
		}
		JPanel licenseStatusPane = new JPanel();
		licenseStatusPane.setLayout(new BoxLayout(licenseStatusPane, BoxLayout.X_AXIS));
		licenseStatusPane.add(Box.createHorizontalGlue());
		licenseStatusPane.add(license0Label);
		licenseStatusPane.add(Box.createHorizontalGlue());
		descriptionPane.add(licenseStatusPane);
		descriptionPane.add(Box.createVerticalStrut(5));
		
		JPanel licenseToPane = new JPanel();
		licenseToPane.setLayout(new BoxLayout(licenseToPane, BoxLayout.X_AXIS));
		licenseToPane.add(Box.createHorizontalGlue());
		licenseToPane.add(license1Label);
		licenseToPane.add(Box.createHorizontalGlue());
		
		JPanel licenseSerialPane = new JPanel();
		licenseSerialPane.setLayout(new BoxLayout(licenseSerialPane, BoxLayout.X_AXIS));
		licenseSerialPane.add(Box.createHorizontalGlue());
		licenseSerialPane.add(license2Label);
		licenseSerialPane.add(Box.createHorizontalGlue());
		
		JPanel licenseExpiryPane = new JPanel();
		licenseExpiryPane.setLayout(new BoxLayout(licenseExpiryPane, BoxLayout.X_AXIS));
		licenseExpiryPane.add(Box.createHorizontalGlue());
		licenseExpiryPane.add(license3Label);
		licenseExpiryPane.add(Box.createHorizontalGlue());

		JPanel copyrightLabelPane = new JPanel();
		copyrightLabelPane.setLayout(new BoxLayout(copyrightLabelPane, BoxLayout.X_AXIS));
		copyrightLabelPane.add(copyrightLabel);
		copyrightLabelPane.add(Box.createHorizontalGlue());

		JPanel trademarkLabelPane = new JPanel();
		trademarkLabelPane.setLayout(new BoxLayout(trademarkLabelPane, BoxLayout.X_AXIS));
		trademarkLabelPane.add(trademarkLabel);
		trademarkLabelPane.add(Box.createHorizontalGlue());

		descriptionPane.add(licenseToPane);
		descriptionPane.add(licenseSerialPane);
		descriptionPane.add(licenseExpiryPane);
		descriptionPane.add(Box.createVerticalStrut(5)); //line break between licence info and copyright
		descriptionPane.add(copyrightLabelPane);
		descriptionPane.add(trademarkLabelPane);

		// create the button pane, which consists of a single button
		buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
		JButton okButton = createButton("OK");
		buttonPane.add(okButton);
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Both the OK button and the window close clear the shared visibility flag.
				WmiAboutDialog.isVisible = false;
				WmiAboutDialog.this.setVisible(false);
			}
		});
		// Enter activates OK.
		this.getRootPane().setDefaultButton(okButton);
		validate();
		// The dialog is packed first and then locked at that size.
		pack();
		setResizable(false);
		addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				WmiAboutDialog.isVisible = false;
			}
		});
	}
	
	protected JLabel getTradmarkLabel(){
		return createLabel("ABOUT_Copyright2_Label");
	}

	protected void setTitle(String key, String param1, String param2) {
		// "%1" takes the product name and "%2" the version. Both arguments must be non-null, since
		// String.replace throws on a null replacement.
		setTitle(mapResourceKey(key).replace("%1", param1).replace("%2", param2));
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * For the Mac, this dialog does not need to be modal.
	 */
	@Override
	protected boolean makeModal() {
		// Non-modal on the Mac, to match the ownerless dialog built in the constructor.
		return !RuntimePlatform.isMac();
	}

}
