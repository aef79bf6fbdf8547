/*
 * Console form of the platform chooser. It prints a prompt and reads several choices, then passes
 * a comma-terminated list of the chosen names to setChosenInstallBundles. It records in
 * $ALREADY_INSTALLED$ the unchosen platforms whose bin directory already exists under
 * $USER_INSTALL_DIR$. Service classes are looked up once and cached in static fields.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.InstallerResources;
import com.zerog.ia.api.pub.PreviousRequestException;

public class BinChooserConsole extends CustomCodeConsoleAction {

    public void executeConsoleAction() throws PreviousRequestException {

		// On first use each ternary loads the class through classFor and stores it in the static
		// field; later calls reuse the cached Class.
		InstallerResources	iResources = (InstallerResources) cccp.getService(installerResourcesClass == null ? (installerResourcesClass = classFor("com.zerog.ia.api.pub.InstallerResources")) : installerResourcesClass);
		ConsoleUtils		consoleUtils = (ConsoleUtils) cccp.getService(consoleUtilsClass == null ? (consoleUtilsClass = classFor("com.zerog.ia.api.pub.ConsoleUtils")) : consoleUtilsClass);
		long				spaceNeeded = BinChooser.spaceUsed("Main");

		if (consoleProxy.substitute("$EXTRACTOR_EXECUTABLE$").length() > 0)
			spaceNeeded += 108003328;

		// to work with the console we need to get the flavours and select which ones to use by name

		String	msg = "Select at least one platform to install.  For multiple " +
					"platforms, enter a comma-separated list (i.e. 2,3,5) without spaces.\n";
		consoleUtils.wprintln(msg);

		int	em[] = new int[BinChooser.unixFlavours.length];
		em = consoleUtils.createChoiceListAndGetMultipleValues("Select Unix platforms to install",BinChooser.unixFlavours);

		String install = new String();
		String showAlreadyInstalled = new String();

		// The outer loop walks platforms by index, and the inner loop checks whether that index is
		// among the returned choices; the break makes a platform count once even if its index
		// repeats.
		for (int i=0;i < BinChooser.unixFlavours.length; i++)
		{
			boolean founds = false;

			for (int j=0; j < em.length; j++)
			{
				if (i == em[j])
				{
					// Each name gets a trailing comma, so picking IBM AIX and Linux gives "IBM
					// AIX,Linux,".
					install = install + BinChooser.unixFlavours[i] + ",";
					spaceNeeded += BinChooser.spaceUsed(BinChooser.unixFlavours[i]);
					founds = true;
					break;
				}
			}
			// Only platforms that were not chosen are probed on disk. This list uses a leading
			// comma instead, e.g. ",HP UX".
			if (!founds && BinChooser.binInstalled (consoleProxy.substitute("$USER_INSTALL_DIR$"), BinChooser.unixFlavours[i]))
			{
				showAlreadyInstalled += ( "," + BinChooser.unixFlavours[i] );
			}
		}
		// $ALREADY_INSTALLED$ is written only when the bundles were accepted; on failure it is
		// left unset.
		if (!iResources.setChosenInstallBundles(install))
		{
			consoleUtils.wprintln("Setting the install set caused an error.\n" +
								"All platforms will be selected.");
		}
		else
		{
			consoleProxy.setVariable("$ALREADY_INSTALLED$", showAlreadyInstalled);
		}

    }

    public String getTitle() {
        return "Select Platforms";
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

	static Class	installerResourcesClass, consoleUtilsClass;
}
