/*
 * Finds the client platform directory next to the installer's extractor folder and publishes where
 * it is to later install steps. install builds the path from two installer variables. When that
 * directory is absent, it logs an error with remedial text, shows a fatal dialog and aborts the
 * installation; otherwise it sets $MAPLE_ROOT$ and $MAPLE_APP$. The CustomError service is looked
 * up through a lazily cached Class object, and uninstall does nothing.
 */
package com.Tallezo.ia.Installer;

import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

public class FindMapleDir extends CustomCodeAction
{
	@Override
	public void install(final InstallerProxy ip) throws InstallException
	{
		final CustomError cErr = (CustomError)ip.getService((FindMapleDir.class$com$zerog$ia$api$pub$CustomError == null) ? (FindMapleDir.class$com$zerog$ia$api$pub$CustomError = loadClass("com.zerog.ia.api.pub.CustomError")) : FindMapleDir.class$com$zerog$ia$api$pub$CustomError);
		cErr.setLogDescription("Locate platform-specific Maple 9 binaries on server");
		final File extractorDir = new File(ip.substitute("$EXTRACTOR_DIR$"));
		// The platform directory is a sibling of the extractor directory, joined with a backslash:
		// with $EXTRACTOR_DIR$ as C:\a\b and $CLIENT_PLATFORM_DIR$ as X, the path is C:\a\X.
		final File mapleDir = new File(extractorDir.getParent() + "\\" + ip.substitute("$CLIENT_PLATFORM_DIR$"));
		if (!mapleDir.isDirectory()) {
			cErr.appendError("Platform-specific directory (" + mapleDir + ") not found.", (short)96);
			cErr.setRemedialText("Please make sure that the platform-specific directory " + ip.substitute("$CLIENT_PLATFORM_DIR$") + " exists, and is shared.  Otherwise, please re-install the server's version of Maple 9.");
			cErr.log();
			final ZGStandardDialog mapleDirDlg = new ZGStandardDialog("Fatal Installation Error", "Could not find " + ip.substitute("$CLIENT_PLATFORM_DIR$"), "The platform-specific directory is missing.  The installation must be aborted.\n\nPlease see the installation log for more details.");
			mapleDirDlg.show();
			ip.abortInstallation(0);
		}
		// For C:\a\X, $MAPLE_ROOT$ becomes C:\a and $MAPLE_APP$ becomes the absolute form of
		// C:\a\X.
		ip.setVariable("$MAPLE_ROOT$", mapleDir.getParent());
		ip.setVariable("$MAPLE_APP$", mapleDir.getAbsolutePath());
		cErr.log();
	}
	
	@Override
	public void uninstall(final UninstallerProxy up) throws InstallException
	{
	}
	
	@Override
	public String getInstallStatusMessage() {
		return "Network path";
	}
	
	@Override
	public String getUninstallStatusMessage() {
		return "";
	}
	
	/**
	 * Holds the CustomError Class once loaded, so later calls skip loadClass; it stays null until
	 * install first runs.
	 */
	static Class class$com$zerog$ia$api$pub$CustomError;
	
	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so the getService call
	 * sites need no checked-exception handling.
	 */
	static Class loadClass(final String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
