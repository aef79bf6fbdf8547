/*
 * Builds a fixed-size About window showing the product name and version, the build date and ID,
 * and license details for the kernel behind the current worksheet. processLicense stores the
 * license profile, licensee, serial and expiry string in fields, and addComponents turns those
 * fields into labels. layoutDialog runs processLicense ahead of the superclass layout, so the
 * fields are set before they are read. A static flag records whether the dialog is open: callers
 * set it through setIsDialogVisible, and the dialog clears it when dismissed.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiLicenseHandler;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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

public class WmiAboutDialog extends WmiHelpDialog {
    public static final String APPLICATION_ICON_PATH = "/com/tallezo/worksheet/resources/AppLarge.gif";

    private static final String MAPLE_PRODUCT_NAME = "Maple";

    /**
     * Maps the lower-case three-letter month key, found between the dashes of the expiry string,
     * to the name shown in the expiration label.
     */
    protected static HashMap months = new HashMap();
    /**
     * Static, so one flag is shared by every instance; only setIsDialogVisible can set it true,
     * while the OK button and window closing set it false.
     */
    protected static boolean isVisible = false;

    private String expirationDate = null;
    private JLabel license0Label = null;
    private JLabel license1Label = null;

    private JLabel license2Label = null;

    private JLabel license3Label = null;

    static {
        months.put("jan", "January");
        months.put("feb", "Febuary");
        months.put("mar","March");
        months.put("apr", "April");
        months.put("may", "May");
        months.put("jun", "June");
        months.put("jul", "July");
        months.put("aug", "August");
        months.put("sep", "September");
        months.put("oct", "October");
        months.put("nov", "November");
        months.put("dec","December");
    }

	public static boolean isDialogVisible() {
		return isVisible;
	}

	public static void setIsDialogVisible(boolean visible) {
		isVisible = visible;
	}

	/**
	 * On Mac the dialog has no owner and makeModal returns false, so there it is neither owned nor
	 * modal.
	 */
	public WmiAboutDialog(JFrame owner) {
		// Don't pass owner to the superclass on Mac platforms.
		super(RuntimePlatform.isMac() ? null : owner);
		
		this.setTitle("ABOUT_Title", "11");
		this.layoutDialog();
	}

	protected String getMapleProductName() {
		return MAPLE_PRODUCT_NAME;
	}

	protected void layoutDialog() {
		this.processLicense();
		super.layoutDialog();
	}

	/**
	 * Always sets license0Label and license2Label; license1Label and expirationDate are set only
	 * when a kernel ID is found. For the profile label, a multiUserLicense of -1 means no profile,
	 * 0 means single-user, and any other value means multi-user.
	 */
	private void processLicense() {
		//Get the product's license information
		if (WmiLicenseHandler.processMapleSys()) {
			int multiUserLicense = WmiLicenseHandler.multiUserLicense();
			if (multiUserLicense != -1) {
				license0Label = createLabel((multiUserLicense == 0)
						? "ABOUT_SingleUserProfile_Label"
						: "ABOUT_MultiUserProfile_Label");
			} else {
				license0Label = createLabel("ABOUT_NoUserProfile");
			}
		} else {
			license0Label = createLabel("ABOUT_NoMaplesysFile");
			license2Label = createLabel("");
		}

		// Get the kernel ID from the active window. If that is a
		// help window, use the first open non-help window instead.
		int currKernelId = -1;
        WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        if (activeWindow != null) {
            // The help window's own model is skipped. The loop takes the kernel ID of the first
            // non-help window in the list, and the ID stays -1 if no such window exists or every
            // one reports -1.
            if (activeWindow.isHelpWindow()) {
                Iterator windowIter = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(4).iterator();

                while (windowIter.hasNext() && currKernelId == -1) {
                    WmiWorksheetWindow currWindow = (WmiWorksheetWindow) windowIter.next();
                    if (!currWindow.isHelpWindow()) {
                        currKernelId = currWindow.getWorksheetModel().getKernelID();
                    }
                }
            } else {
                WmiWorksheetModel activeModel = activeWindow.getWorksheetModel();
                if (activeModel == null) {
                	// fall back to default model
                	activeModel = WmiWorksheet.getInstance().getDefaultModel();
                }
                if (activeModel != null) {
                	currKernelId = activeModel.getKernelID();
                }
            }
        }

			
		// Cleared first so a value from an earlier call cannot survive when no kernel is found; a
		// null value makes addComponents show the expiration error text.
		expirationDate = null;
		if (currKernelId != -1) {
			expirationDate = WmiLicenseHandler.getExpiryDate(currKernelId);
			String productSerial = WmiLicenseHandler.getSerial(currKernelId);

			license1Label = createLabel("ABOUT_LicensedTo_Label", WmiLicenseHandler.getNotice(currKernelId));
			license2Label = createLabel("ABOUT_SerialNumberLabel", productSerial);
		} else {
			license2Label = createLabel("ABOUT_NoSerialNum");
		}
	}

	/**
	 * Stacks three sections (version block, license block, OK button) in one GridBagLayout cell
	 * with 10-pixel top and bottom and 15-pixel side margins, then packs the window and locks its
	 * size.
	 */
	protected void addComponents() {

		this.getContentPane().setLayout(new GridBagLayout());
		JPanel aboutPanel = new JPanel();
		aboutPanel.setLayout(new BoxLayout(aboutPanel, BoxLayout.Y_AXIS));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(10, 15, 10, 15);
		this.getContentPane().add(aboutPanel, c);

		JPanel numbersPanel = new JPanel();
		// An empty title still draws the border frame around the version block.
		numbersPanel.setBorder(BorderFactory.createTitledBorder(""));
		JPanel licensePanel = new JPanel();
		JPanel buttonPanel = new JPanel();

		aboutPanel.add(Box.createVerticalStrut(5));
		aboutPanel.add(numbersPanel);
		aboutPanel.add(Box.createVerticalStrut(10));
		aboutPanel.add(licensePanel);
		aboutPanel.add(Box.createVerticalStrut(10));
		aboutPanel.add(buttonPanel);
		aboutPanel.add(Box.createVerticalStrut(5));

		BoxLayout numbersLayout = new BoxLayout(numbersPanel, BoxLayout.Y_AXIS);
		numbersPanel.setLayout(numbersLayout);

		// The name comes from getMapleProductName, so a subclass can change the heading while the
		// version text stays fixed.
		JLabel titleLabel = new JLabel(this.getMapleProductName() + " " +
				"11.0");
		titleLabel.setFont(new Font("Thames", Font.BOLD, 36));
		JPanel titleLabelPanel = new JPanel();
		titleLabelPanel.setLayout(new BoxLayout(titleLabelPanel, BoxLayout.X_AXIS));
		titleLabelPanel.add(Box.createHorizontalGlue());
		titleLabelPanel.add(titleLabel);
		titleLabelPanel.add(Box.createHorizontalGlue());

		JPanel symbolPanel = new JPanel();
		symbolPanel.setLayout(new BoxLayout(symbolPanel, BoxLayout.X_AXIS));
		// Same resource path as APPLICATION_ICON_PATH.
		ImageIcon aboutIcon = WmiComponentUtil.getImageIcon("/com/tallezo/worksheet/resources/AppLarge.gif");
		JLabel picLabel = new JLabel(aboutIcon);
		JPanel datePanel = new JPanel();
		datePanel.setLayout(new BoxLayout(datePanel, BoxLayout.Y_AXIS));
		JLabel titleDate = new JLabel(KernelInterfaceProperties.getVersionDate());
		WmiDialogLabel titleNumber = this.createLabel("ABOUT_BuildID_Label", Integer.toString(KernelInterfaceProperties.getVersionBuildID()));
		datePanel.add(titleDate);
		datePanel.add(titleNumber);

		symbolPanel.add(Box.createHorizontalStrut(5));


		symbolPanel.add(Box.createHorizontalStrut(5));
		symbolPanel.add(Box.createHorizontalGlue());
		symbolPanel.add(picLabel);
		symbolPanel.add(Box.createHorizontalGlue());
		symbolPanel.add(datePanel);
		symbolPanel.add(Box.createHorizontalGlue());
		symbolPanel.add(Box.createHorizontalStrut(5));
		symbolPanel.add(Box.createHorizontalStrut(5));

		numbersPanel.add(titleLabelPanel);
		numbersPanel.add(Box.createVerticalStrut(5));
		numbersPanel.add(symbolPanel);

		BoxLayout licenseLayout = new BoxLayout(licensePanel, BoxLayout.Y_AXIS);
		licensePanel.setLayout(licenseLayout);

		WmiDialogLabel copyright1Label = createLabel("ABOUT_Copyright1_Label");
		WmiDialogLabel copyright2Label = createLabel("ABOUT_Copyright2_Label");

		// Three outcomes: no expiry string gives the error text, the literal unexpiring gives the
		// permanent-license label, and anything else is parsed as day, month key and year.
		if (expirationDate == null) {
			license3Label = createLabel("ABOUT_ExpirationDateLabel", mapResourceKey("ABOUT_ExpirationDateError"));
		} else if (expirationDate.equals("unexpiring")) {
			license3Label = createLabel("ABOUT_PermanentLicense");
		} else {
			try {
				// The day is the text before the first dash, the month key lies between the first
				// and last dash, and the year follows the last dash. With no dash both indexes are
				// -1 and substring(0, -1) throws. With one dash the month range runs backwards and
				// also throws. A non-numeric day or year throws NumberFormatException, and each of
				// these cases ends in the error text.
				int firstDash = expirationDate.indexOf('-');
				int lastDash = expirationDate.lastIndexOf('-');

				String monthKey = expirationDate.substring(firstDash + 1, lastDash);
				String dayString = expirationDate.substring(0, firstDash);
				String yearString = expirationDate.substring(lastDash + 1, expirationDate.length());

				int day = Integer.parseInt(dayString);
				int year = Integer.parseInt(yearString);

				String month = (String) months.get(monthKey);

				license3Label = this.createLabel("ABOUT_ExpirationDateLabel", month + " " + day + ", " + year);
			} catch (NumberFormatException e) {
				license3Label = this.createLabel("ABOUT_ExpirationDateLabel", mapResourceKey("ABOUT_ExpirationDateError"));
			} catch (StringIndexOutOfBoundsException e) {
				license3Label = this.createLabel("ABOUT_ExpirationDateLabel", mapResourceKey("ABOUT_ExpirationDateError"));
			}
		}

		JPanel userProfilePanel = new JPanel();
		userProfilePanel.setLayout(new BoxLayout(userProfilePanel, BoxLayout.X_AXIS));

		userProfilePanel.add(Box.createHorizontalGlue());
		// license0Label is never null here, because every branch of processLicense assigns it.
		userProfilePanel.add(license0Label);
		userProfilePanel.add(Box.createHorizontalGlue());
		licensePanel.add(userProfilePanel);
		licensePanel.add(Box.createVerticalStrut(5));

		JPanel licensedToPanel = new JPanel();
		licensedToPanel.setLayout(new BoxLayout(licensedToPanel, BoxLayout.X_AXIS));
		licensedToPanel.add(Box.createHorizontalGlue());
		licensedToPanel.add(license1Label);
		licensedToPanel.add(Box.createHorizontalGlue());

		JPanel serialNumberPanel = new JPanel();
		serialNumberPanel.setLayout(new BoxLayout(serialNumberPanel, BoxLayout.X_AXIS));
		serialNumberPanel.add(Box.createHorizontalGlue());
		serialNumberPanel.add(license2Label);
		serialNumberPanel.add(Box.createHorizontalGlue());

		JPanel expirationPanel = new JPanel();
		expirationPanel.setLayout(new BoxLayout(expirationPanel, BoxLayout.X_AXIS));
		expirationPanel.add(Box.createHorizontalGlue());
		expirationPanel.add(license3Label);
		expirationPanel.add(Box.createHorizontalGlue());

		JPanel copyrightPanel = new JPanel();
		copyrightPanel.setLayout(new BoxLayout(copyrightPanel, BoxLayout.X_AXIS));
		copyrightPanel.add(copyright1Label);
		copyrightPanel.add(Box.createHorizontalGlue());

		JPanel copyright2Panel = new JPanel();
		copyright2Panel.setLayout(new BoxLayout(copyright2Panel, BoxLayout.X_AXIS));
		copyright2Panel.add(copyright2Label);
		copyright2Panel.add(Box.createHorizontalGlue());

		licensePanel.add(licensedToPanel);
		licensePanel.add(serialNumberPanel);
		licensePanel.add(expirationPanel);
		licensePanel.add(Box.createVerticalStrut(5));
		licensePanel.add(copyrightPanel);
		licensePanel.add(copyright2Panel);


		BoxLayout buttonLayout = new BoxLayout(buttonPanel, BoxLayout.X_AXIS);
		buttonPanel.setLayout(buttonLayout);
		final JButton okButton = createButton("OK");
		buttonPanel.add(okButton);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clearing the static flag before hiding lets isDialogVisible report false once
				// the user dismisses the dialog.
				isVisible = false;
				WmiAboutDialog.this.hide();
			}
		});

		// Makes the Enter key trigger OK.
		this.getRootPane().setDefaultButton(okButton);
		this.validate();
		// pack sizes the window to the finished content, and setResizable(false) then keeps that
		// size.
		this.pack();
		this.setResizable(false);
		// Closing from the title bar bypasses the OK handler, so this listener clears the flag on
		// that path.
		this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					isVisible = false;
				}
			});
	}

	/**
	 * The dialog is not made modal on the Mac.
	 */
	protected boolean makeModal() {
		return !RuntimePlatform.isMac();
	}
}
