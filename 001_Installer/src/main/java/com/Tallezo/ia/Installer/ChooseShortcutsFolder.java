/*
 * Swing panel that asks for a Start Menu group name, whether to put a shortcut on the desktop, and
 * whether shortcuts are for all users or only the current user. setupUI builds the widgets once
 * and keeps the proxy. okToContinue then rejects an empty group name. Otherwise it joins the
 * resolved program-menu variable, the resolved $/$ and the name into USER_SHORTCUTS, and writes
 * CREATE_DESKTOP_SHORTCUT as "TRUE" or "FALSE".
 */
package com.Tallezo.ia.Installer;

import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ChooseShortcutsFolder extends CustomCodePanel
{
	BoxLayout		boxLayout;
	/**
	 * True until the first setupUI call, so later calls skip the build and simply return true.
	 */
	boolean			initUI = true;
    CustomCodePanelProxy ccpp = null;
	JCheckBox onDesktop;
	JLabel prgGrpLabel;
	JLabel userLevelLabel;
	JTextField prgGrpField;
	JRadioButton allUsers;
	JRadioButton currUser;
	ButtonGroup bGrp = new ButtonGroup();
	Color	defColor = Color.white;

	String	onDesktopLabelText = "";
	String	prgGrpLabelText = "";
	String	prgGrpName = "";
	String	userLevelLabelText = "";
	String	allUsersLabelText = "";
	String	currUserLabelText = "";

	public boolean setupUI(CustomCodePanelProxy ccpp)
	{
		if (initUI)
		{
			// The proxy must be stored before initStrings, which calls substitute on it to prefill
			// the group name with $PRODUCT_NAME$.
			this.ccpp = ccpp;
			initUI = false;

			initStrings();
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			prgGrpLabel  = new JLabel(prgGrpLabelText);

			userLevelLabel = new JLabel(userLevelLabelText);
			prgGrpField = new JTextField(prgGrpName);
			// Keeps the unlimited width but caps the height at the preferred height, so the
			// vertical BoxLayout does not stretch the field.
			Dimension dim = new Dimension (prgGrpField.getMaximumSize().width, prgGrpField.getPreferredSize().height);
			prgGrpField.setMaximumSize(dim);
			allUsers = new JRadioButton(allUsersLabelText);
			allUsers.setBackground(defColor);
			// All Users starts selected, and the ButtonGroup below makes the two choices
			// exclusive.
			allUsers.setSelected(true);
			currUser = new JRadioButton(currUserLabelText);
			currUser.setBackground(defColor);
			onDesktop = new JCheckBox(onDesktopLabelText);
			onDesktop.setBackground(defColor);

			Box prgGrpBox = Box.createHorizontalBox();
			prgGrpBox.add(prgGrpLabel);
			prgGrpBox.add(Box.createRigidArea(new Dimension(5,0)));
			prgGrpBox.add(prgGrpField);

			Box userLevelBox = Box.createVerticalBox();
			Box userLabel = Box.createHorizontalBox();
			Box allRow = Box.createHorizontalBox();
			Box currRow = Box.createHorizontalBox();
			userLabel.add(userLevelLabel);
			userLabel.add(Box.createHorizontalGlue());
			userLabel.setBackground(defColor);
			allRow.add(allUsers);
			allRow.add(Box.createHorizontalGlue());
			allRow.setBackground(defColor);
			currRow.add(currUser);
			currRow.add(Box.createHorizontalGlue());
			currRow.setBackground(defColor);

			userLevelBox.add(userLabel);
			userLevelBox.add(allRow);
			userLevelBox.add(currRow);

			bGrp.add(allUsers);
			bGrp.add(currUser);

			add(prgGrpBox);
			add(Box.createRigidArea(new Dimension(0,23)));
			add(onDesktop);
			add(Box.createRigidArea(new Dimension(0,46)));

			add(userLevelBox);
		}


		return true;
	}

	public boolean okToContinue()
	{
        System.out.println("in okToContinue");
		// Only an exactly empty string is rejected; a name made only of spaces passes.
		if (prgGrpField.getText().equals(""))
		{
			ZGStandardDialog	dialog = new ZGStandardDialog("Maple 9","Invalid Shortcut Path.","Please enter a valid shortcut path.");
			dialog.show();
			return false;
		}
		else
		{
				// The typed text replaces the prefilled default held in prgGrpName.
				prgGrpName = prgGrpField.getText();
                String tmpShortcuts = null;
                // All Users picks the common programs menu variable, and Current User picks the
                // per-user one.
                if ( allUsers.isSelected() )
                    tmpShortcuts = "$WIN_COMMON_PROGRAMS_MENU$";
                else
                    tmpShortcuts = "$WIN_PROGRAMS_MENU$";

                // The result is the resolved menu folder, then the resolved $/$, then the typed
                // name, with nothing else between them.
                tmpShortcuts = ccpp.substitute(tmpShortcuts) + ccpp.substitute("$/$") + prgGrpName;

                ccpp.setVariable("USER_SHORTCUTS", tmpShortcuts);
                if ( onDesktop.isSelected() )
                    ccpp.setVariable("CREATE_DESKTOP_SHORTCUT", "TRUE");
                else
                    ccpp.setVariable("CREATE_DESKTOP_SHORTCUT", "FALSE");

		}

		return true;
	}
	private void initStrings()
	{
		onDesktopLabelText = "Create application shortcut on desktop.";
		prgGrpLabelText = "Install Start Menu shortcuts under:";
        // Resolved here, so the text field starts out holding the product name when setupUI
        // creates it.
        prgGrpName = ccpp.substitute("$PRODUCT_NAME$");
		userLevelLabelText = "Create shortcuts for:";
		allUsersLabelText = "All Users";
		currUserLabelText = "Current User";
	}

	public String getTitle()
	{
		return "Application Shortcuts";
	}

}
