/*
 * Builds the About dialog. The constructor sets the title and calls layoutDialog, which first runs
 * loadLicenseInfo and then hands off to the base class layout. loadLicenseInfo fills the profile,
 * licensee and serial labels and licenseCode, and addComponents reads all of them, so the load has
 * to come first. License details come from the kernel id of the active worksheet, or from the
 * first non-help window when a help window is active. The static aboutOpen flag is shared by all
 * instances and is cleared both by the OK button and by closing the window.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiLicenseHandler;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Maple's <B>About</B> dialog.
 */
public class AboutDialog extends HelpDialogBase {

	/**
	 * Maps the lowercase three-letter month abbreviations found in the expiry string to the full
	 * month names shown on the expiry label. A month part that is not one of these keys gets null
	 * from the lookup.
	 */
	protected static HashMap monthNames = new HashMap();
	static {
		monthNames.put("jan", "January");
		monthNames.put("feb", "Febuary");
		monthNames.put("mar", "March");
		monthNames.put("apr", "April");
		monthNames.put("may", "May");
		monthNames.put("jun", "June");
		monthNames.put("jul", "July");
		monthNames.put("aug", "August");
		monthNames.put("sep", "September");
		monthNames.put("oct", "October");
		monthNames.put("nov", "November");
		monthNames.put("dec", "December");
	}

    /**
     * Shared by every AboutDialog. The dialog itself only ever sets it to false, so callers mark
     * it open through setAboutOpen.
     */
    protected  static boolean aboutOpen = false;

    public static boolean isAboutOpen() {
        return aboutOpen;
    }

    public static void setAboutOpen(boolean open) {
        aboutOpen = open;
    }


    /**
     * Expiry text from the license handler, either a day-month-year string or the word unexpiring.
     * It stays null when no kernel id was found.
     */
    private String licenseCode = null;
	private JLabel profileLabel = null;
	/**
	 * Stays null when no serial number is found, and addComponents then leaves it out of the
	 * license row.
	 */
	private JLabel licensedToLabel = null;
	private JLabel serialLabel = null;
    private JLabel expiryLabel = null;

    /**
     * Creates an <code>AboutDialog</code>.
     * @param parent the parent frame
     */
    public AboutDialog(JFrame parent) {
        // On the Mac the dialog gets no parent frame. This pairs with makeModal, which makes the
        // dialog non-modal there.
        super(RuntimePlatform.isMac() ? null : parent);

        this.setTitle("ABOUT_Title", "11");

        this.layoutDialog();
    }

    /**
     * @return the resource path of the large application icon
     */
    protected String getIconPath() {
        return "/com/tallezo/worksheet/resources/AppLarge.gif";
    }

    /**
     * @return the product name shown in the dialog
     */
    protected String getProductName() {
        return "Maple";
    }

    /**
     * Loads the license information before laying out the dialog.
     */
    protected void layoutDialog() {
        // Must run before the base layout because addComponents reads the labels and licenseCode
        // that this call fills.
        this.loadLicenseInfo();

        super.layoutDialog();
    }

	private void loadLicenseInfo() {
		// check for multi/single user profiles
		if (WmiLicenseHandler.processMapleSys()) {
			// The checks below read the result this way: -1 means no profile, 0 a single-user
			// profile, and any other value a multi-user profile.
			int profile = WmiLicenseHandler.multiUserLicense();
			if (profile != -1)
				this.profileLabel = this.createLabel((profile == 0) ? "ABOUT_SingleUserProfile_Label"
						: "ABOUT_MultiUserProfile_Label");
			else
				this.profileLabel = this.createLabel("ABOUT_NoUserProfile");
		} else {
			this.profileLabel = this.createLabel("ABOUT_NoMaplesysFile");
			this.serialLabel = this.createLabel("");
		}

		// look for a valid, active, serial number, depends what type of window
		// is open
		int serialNum = -1;

		// With no active worksheet the serial number stays -1, so only the no-serial label is
		// built.
		WmiWorksheetWindow activeWin = WmiWorksheet.getInstance().getActiveWorksheet();
        if(activeWin != null){
			// If the active window is a help window, the id comes from the first listed window that
			// is not one. Otherwise it comes from the active window's own model.
			if (activeWin.isHelpWindow()) {
				Collection list = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(
						4);
				Iterator iterator = list.iterator();
				// Stops at the first non-help window in the list. If every listed window is a help
				// window, the id stays -1.
				while (iterator.hasNext() && (serialNum == -1)) {
					WmiWorksheetWindow p = (WmiWorksheetWindow) iterator.next();
					if (!p.isHelpWindow()) {
						serialNum = p.getWorksheetModel().getKernelID();
					}
				}
			}
			else {
				WmiWorksheetModel aActiveModel = activeWin.getWorksheetModel();
				if (aActiveModel == null) {
					// fall back to the application's default worksheet model
					aActiveModel = WmiWorksheet.getInstance().getDefaultModel();
				}
				if (aActiveModel != null) {
					serialNum = aActiveModel.getKernelID();
				}
			}
		}

        // Reset on each load. With no kernel id it stays null, which addComponents shows as the
        // expiry error.
        licenseCode = null;
		if (serialNum != -1) {
			// The expiry date, serial and licensee notice are all looked up with the same kernel
			// id.
			licenseCode = WmiLicenseHandler.getExpiryDate(serialNum);
			String malSerial = WmiLicenseHandler.getSerial(serialNum);
			this.licensedToLabel = this.createLabel("ABOUT_LicensedTo_Label", WmiLicenseHandler.getNotice(serialNum));
			this.serialLabel = this.createLabel("ABOUT_SerialNumberLabel",
					malSerial);
		}
        else {
			this.serialLabel = this.createLabel("ABOUT_NoSerialNum");
		}
	}

	/**
	 * Builds the dialog's components.
	 */
	protected void addComponents() {
		GridBagConstraints gbc;
        Container contentPane = this.getContentPane();
        // A single GridBag cell with default constraints keeps mainPanel at its preferred size,
        // centred in the content pane inside the 10 and 15 pixel insets.
        contentPane.setLayout(new GridBagLayout());

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
        gbc = new GridBagConstraints();
        gbc.insets = new Insets(10,15,10,15);
        contentPane.add(mainPanel,gbc);

		JPanel topPanel = new JPanel();
		topPanel.setBorder(BorderFactory.createTitledBorder(""));
		JPanel middlePanel = new JPanel();
		JPanel bottomPanel = new JPanel();

        // mainPanel stacks the top, middle and bottom panels vertically, separated by struts of 5,
        // 10, 10 and 5 pixels.
        mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(topPanel);
        mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(middlePanel);
        mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(bottomPanel);
        mainPanel.add(Box.createVerticalStrut(5));

        topPanel.setLayout(new BoxLayout(topPanel,BoxLayout.Y_AXIS));
        JLabel productLabel = new JLabel(this.getProductName() + " " + "11.02");
        productLabel.setFont(new Font("Thames", Font.BOLD, 36));
        JPanel productLabelPanel = new JPanel();
        productLabelPanel.setLayout(new BoxLayout(productLabelPanel, BoxLayout.X_AXIS));
        // Glue on both sides centres the product name in its row.
        productLabelPanel.add(Box.createHorizontalGlue());
        productLabelPanel.add(productLabel);
        productLabelPanel.add(Box.createHorizontalGlue());

        // This row holds the icon beside a column with the version date and build id, with glue
        // around each so they spread across the width.
        JPanel topLabelPanel = new JPanel();
        topLabelPanel.setLayout(new BoxLayout(topLabelPanel, BoxLayout.X_AXIS));
        ImageIcon maple_lg = IconResources.loadIcon(this.getIconPath());
        JLabel iconLabel = new JLabel(maple_lg);

        // create below label and build id into another BoxLayout then
        // into topLabelPanel
        JPanel iconTextPanel = new JPanel();
        iconTextPanel.setLayout(new BoxLayout(iconTextPanel, BoxLayout.Y_AXIS));
        JLabel mapleDistLabel = new JLabel(KernelInterfaceProperties.getVersionDate());
        MnemonicLabel buildIDLabel = this.createLabel("ABOUT_BuildID_Label",
                  Integer.toString(KernelInterfaceProperties.getVersionBuildID()));

        iconTextPanel.add(mapleDistLabel);
        iconTextPanel.add(buildIDLabel);

		topLabelPanel.add(Box.createHorizontalStrut(5));
        topLabelPanel.add(Box.createHorizontalStrut(5));
        topLabelPanel.add(Box.createHorizontalGlue());
        topLabelPanel.add(iconLabel);
        topLabelPanel.add(Box.createHorizontalGlue());
        topLabelPanel.add(iconTextPanel);
        topLabelPanel.add(Box.createHorizontalGlue());

        topLabelPanel.add(Box.createHorizontalStrut(5));
		topLabelPanel.add(Box.createHorizontalStrut(5));

		topPanel.add(productLabelPanel);
        topPanel.add(Box.createVerticalStrut(5));
		topPanel.add(topLabelPanel);


		middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.Y_AXIS));
		MnemonicLabel copyright1Label = this.createLabel("ABOUT_Copyright1_Label");
		MnemonicLabel copyright2Label = this.createLabel("ABOUT_Copyright2_Label");

        // Three cases: no licenseCode, the literal unexpiring, or a day-month-year string to
        // reformat.
        if(licenseCode == null){
            expiryLabel = this.createLabel("ABOUT_ExpirationDateLabel","ABOUT_ExpirationDateError");
        }
        else if(licenseCode.equals("unexpiring")){
            expiryLabel = this.createLabel("ABOUT_PermanentLicense");
        }
        else {
            // format is day-month-year
            try {
                // The month is everything between the first and last dash. For 5-jun-99 the dashes
                // are at 1 and 5, so the day is 5, the month jun and the year 99, shown as June 5,
                // 99.
                int month_start = licenseCode.indexOf('-');
                int month_end = licenseCode.lastIndexOf('-');
                String exp_month = licenseCode.substring(month_start+1,month_end);
                String exp_day = licenseCode.substring(0,month_start);
                String exp_year = licenseCode.substring(month_end+1,licenseCode.length());

                int month_day = Integer.parseInt(exp_day);
                int month_year = Integer.parseInt(exp_year);
                String exp_month_full = (String)monthNames.get(exp_month);
                expiryLabel = this.createLabel("ABOUT_ExpirationDateLabel", exp_month_full + " " + month_day + ", " + month_year );
            }
            catch (NumberFormatException n){
                expiryLabel = this.createLabel("ABOUT_ExpirationDateLabel", "ABOUT_ExpirationDateError" );
            }
            catch (StringIndexOutOfBoundsException n) {
                expiryLabel = this.createLabel("ABOUT_ExpirationDateLabel","ABOUT_ExpirationDateError");
            }
        }

        // create panel to align copyright info with icon and maple release number
        JPanel prof_panel = new JPanel();
        prof_panel.setLayout(new BoxLayout(prof_panel, BoxLayout.X_AXIS));
        prof_panel.add(Box.createHorizontalGlue());
        prof_panel.add(this.profileLabel);
        prof_panel.add(Box.createHorizontalGlue());
        middlePanel.add(prof_panel);
        middlePanel.add(Box.createVerticalStrut(5));

        JPanel license_panel = new JPanel();
        license_panel.setLayout(new BoxLayout(license_panel, BoxLayout.X_AXIS));
        license_panel.add(Box.createHorizontalGlue());
        // no licensee label without a serial number
        if (this.licensedToLabel != null) {
            license_panel.add(this.licensedToLabel);
        }
        license_panel.add(Box.createHorizontalGlue());

        JPanel serial_panel = new JPanel();
        serial_panel.setLayout(new BoxLayout(serial_panel, BoxLayout.X_AXIS));
        serial_panel.add(Box.createHorizontalGlue());
        serial_panel.add(this.serialLabel);
        serial_panel.add(Box.createHorizontalGlue());

        JPanel exp_panel = new JPanel();
        exp_panel.setLayout(new BoxLayout(exp_panel, BoxLayout.X_AXIS));
        exp_panel.add(Box.createHorizontalGlue());
        exp_panel.add(this.expiryLabel);
        exp_panel.add(Box.createHorizontalGlue());

        JPanel c_panel1 = new JPanel();
        c_panel1.setLayout(new BoxLayout(c_panel1, BoxLayout.X_AXIS));
        c_panel1.add(copyright1Label);
        c_panel1.add(Box.createHorizontalGlue());

        JPanel c_panel2 = new JPanel();
        c_panel2.setLayout(new BoxLayout(c_panel2, BoxLayout.X_AXIS));
        c_panel2.add(copyright2Label);
        c_panel2.add(Box.createHorizontalGlue());

        middlePanel.add(license_panel);
        middlePanel.add(serial_panel);
        middlePanel.add(exp_panel);
        middlePanel.add(Box.createVerticalStrut(5));
        middlePanel.add(c_panel1);
        middlePanel.add(c_panel2);

		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));

		JButton okButton = this.createButton("OK");
        bottomPanel.add(okButton);
		okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                // Clears the shared flag before hiding, so callers see the dialog as closed.
                aboutOpen = false;
				AboutDialog.this.hide();
			}
		});

		// Lets Enter trigger OK.
		this.getRootPane().setDefaultButton(okButton);

        this.validate();
		// pack sizes the dialog to its components before resizing is switched off, so the fixed
		// size fits the content.
		this.pack();

		this.setResizable(false);

        // Closing through the window control skips the OK listener, so the flag is cleared here as
        // well.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                aboutOpen = false;
            }
        });
	}

    /**
     * @return true unless running on a Mac
     */
    protected boolean makeModal() {
        return !RuntimePlatform.isMac();
    }



}
