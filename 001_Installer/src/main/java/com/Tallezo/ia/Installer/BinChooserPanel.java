/*
 * Swing panel form of the platform chooser. setupUI builds one checkbox per entry of
 * BinChooser.unixFlavours. okToContinue turns the ticked boxes into a comma-terminated list for
 * setChosenInstallBundles and refuses to continue when none is ticked. Unticked platforms whose
 * bin directory already exists under $USER_INSTALL_DIR$ go into $ALREADY_INSTALLED$ as a comma-led
 * list. setupUI must run before okToContinue, which reads the checkbox array that setupUI fills.
 */
package com.Tallezo.ia.Installer;

import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.InstallerResources;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class BinChooserPanel extends CustomCodePanel
{
	/**
	 * Parallel to BinChooser.unixFlavours: checkbox i stands for name i.
	 */
	private JCheckBox		checkFlavours[];
	/**
	 * The BinChooser members used through this field are static, so those calls are bound by type
	 * and do not depend on the field's value.
	 */
	private BinChooser		binChooser;
	private boolean			inited;

	public BinChooserPanel()
	{
		inited = false;
	}
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
	{
		// The flag keeps repeated setupUI calls from adding a second set of components.
		if (inited)
			return true;
		inited = true;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		JLabel	platformSelectLabel = new JLabel("Select Unix platforms to install:");
		platformSelectLabel.setBackground(getBackground());
		add (platformSelectLabel);

		JPanel broadBox = new JPanel();
		broadBox.setLayout(new BoxLayout(broadBox, BoxLayout.X_AXIS));
		broadBox.setBackground(getBackground());
		broadBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		// A Swing component has only one parent, so this add moves the label out of the panel and
		// into broadBox.
		broadBox.add (platformSelectLabel);

		JPanel platformBox = new JPanel();
		platformBox.setLayout(new BoxLayout(platformBox, BoxLayout.Y_AXIS));
		platformBox.setBackground(getBackground());
		platformBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		platformBox.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"Platforms",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,
				new Font("Dialog", Font.BOLD, 10)),
			BorderFactory.createEmptyBorder(5,5,5,5)));

		checkFlavours = new JCheckBox[BinChooser.unixFlavours.length];
		for (int i=0; i<BinChooser.unixFlavours.length; i++)
		{
			checkFlavours[i] = new JCheckBox(BinChooser.unixFlavours[i]);
			checkFlavours[i].setBackground(getBackground());
			platformBox.add (checkFlavours[i]);
		}

		add (broadBox);
		add (Box.createRigidArea(new Dimension(0, 10)));
		add (platformBox);

		return true;
	}

	public boolean okToContinue()
	{
		// Same lazy, cached class lookup as the console chooser; a missing class surfaces as an
		// unchecked error.
		InstallerResources	iResources = (InstallerResources) customCodePanelProxy.getService(installerResourcesClass == null ? (installerResourcesClass = classFor("com.zerog.ia.api.pub.InstallerResources")) : installerResourcesClass);
		long				spaceNeeded = binChooser.spaceUsed("Main");
		if (customCodePanelProxy.substitute("$EXTRACTOR_EXECUTABLE$").length() > 0)
		{
			// extractor executable present
			spaceNeeded += 108003328;
		}

		String	install = new String();
		String	showAlreadyInstalled = new String();

		// Example: ticking HP UX and Linux gives install "HP UX,Linux,"; if an IBM AIX bin
		// directory exists, the other list becomes ",IBM AIX".
		for (int i=0;i < binChooser.unixFlavours.length; i++)
		{
			if (checkFlavours[i].isSelected())
			{
				install += (binChooser.unixFlavours[i] + ",");
				spaceNeeded += binChooser.spaceUsed(binChooser.unixFlavours[i]);

			}
			else if (binChooser.binInstalled (customCodePanelProxy.substitute("$USER_INSTALL_DIR$"),
														binChooser.unixFlavours[i]))
			{
				showAlreadyInstalled = showAlreadyInstalled + "," +
										binChooser.unixFlavours[i];
			}
		}
		// Because every ticked name adds a comma, install is empty only when nothing was ticked.
		if (install.length() == 0)
		{
			ZGStandardDialog	dialog = new ZGStandardDialog("Maple 9.5","No platform selected.","Please select at least one platform.");
			dialog.show();
			return false;
		}
		// The dialog only informs, and okToContinue still returns true; $ALREADY_INSTALLED$ is set
		// only when the bundles were accepted.
		if (!iResources.setChosenInstallBundles(install))
		{
			ZGStandardDialog	dialog = new ZGStandardDialog("Maple 9.5","Platform selection error.","Setting the install set caused an error.\nAll platforms will be selected.");
			dialog.show();
		}
		else
		{
				customCodePanelProxy.setVariable("$ALREADY_INSTALLED$", showAlreadyInstalled);
		}
		System.out.println ("Install: " + install + "\nAlready Installed: " + showAlreadyInstalled);
		return true;
	}

	public String getTitle()
	{
		return "Choose Platforms";
	}
	/* ----------------------------------------------------------------------------- */
	//		classFor [static]
	/* ----------------------------------------------------------------------------- */
	static Class classFor(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	static Class	installerResourcesClass;
}
