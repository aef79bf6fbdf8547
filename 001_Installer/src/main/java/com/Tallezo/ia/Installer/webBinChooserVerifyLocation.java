package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

public class webBinChooserVerifyLocation extends CustomCodeAction{
	/**
	 * This gets called when the custom code action runs for the
	 * install.  Take any actions necessary at install time.
	 */
	public void install(InstallerProxy ip) throws InstallException
	{
		// foundOne is true only when the directory check failed; it then skips the archive scan.
		boolean foundOne=false;
		String s=ip.substitute("$INSTALLER_LOCATION_1$");
		webBinChooser wbc=new webBinChooser();

		File currentInstallerDir = new File(s);

		// A path that does not exist, or one naming a plain file, gets the invalid-directory
		// message.
		if (! currentInstallerDir.isDirectory()){
			ip.setVariable("$INSTALLER_LOCATION_VALID$","false");
			ip.setVariable("$INSTALLER_LOCATION_TITLE$","Invalid Directory");
			ip.setVariable("$INSTALLER_LOCATION_MESSAGE$","The location you entered is not a valid directory.  " +
			                                            "Please retry your request.");
			foundOne=true;
		}
		else {
			// This "true" is replaced by "false" below unless at least one archive is found.
			ip.setVariable("$INSTALLER_LOCATION_VALID$","true");
		}
		// The title and message are set before the scan and stay set even when an archive is
		// found; only VALID changes back to "true".
		if (! foundOne){
			ip.setVariable("$INSTALLER_LOCATION_VALID$","false");
			ip.setVariable("$INSTALLER_LOCATION_TITLE$","Invalid Directory");
			ip.setVariable("$INSTALLER_LOCATION_MESSAGE$","No installable files were found in the directory you " +
			                                              "specified.");

			for (int i=0; i<wbc.packageList.length; i++){
				// Names must match exactly. Any single archive is enough, so a directory holding
				// only the Linux archive is valid.
				File f = new File(s + System.getProperty("file.separator") + wbc.packageList[i]);
				System.out.println(f.getAbsoluteFile());
				if (f.exists()){
					  ip.setVariable("$INSTALLER_LOCATION_VALID$","true");
					  break;
				}
			}
		}
	}

	/**
	 * This gets called when the custom code action runs for the
	 * uninstall.  Take any actions necessary at uninstall time.
	 */
	public void uninstall(UninstallerProxy up) throws InstallException
	{
	}

	/**
	 * This gets called when the custom code action runs for the
	 * install to display status to the user.  If you return a
	 * non-null string, it will be displayed on the status panel.
	 */
	public String getInstallStatusMessage()
	{
	    return "";
	}

	/**
	 * This gets called when the custom code action runs for the
	 * uninstall to display status to the user.  If you return a
	 * non-null string, it will be displayed on the status panel.
	 */
	public String getUninstallStatusMessage()
	{
	    return "";
	}
}
