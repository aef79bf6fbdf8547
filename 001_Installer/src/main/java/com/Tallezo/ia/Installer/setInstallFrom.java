package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

/**
 * A custom code action
 */
public class setInstallFrom extends CustomCodeAction
{
	/**
	 * This gets called when the custom code action runs for the
	 * install.  Take any actions necessary at install time.
	 */
	public void install(InstallerProxy ip) throws InstallException
	{
		String s = "";

		String launchDir = ip.substitute("$INSTALLER_LAUNCH_DIR$");

		// os.name must equal "Mac OS X" exactly; any other value takes the archive path below.
		String OSName = System.getProperty("os.name");

		// On Mac OS X the launch directory itself is checked; elsewhere
		// the resource archive one directory up from it.
		if (OSName.equals("Mac OS X"))
		{
			s = launchDir;
		}
		else
		{
			String fileSep = System.getProperty("file.separator");
			// A launch directory of /cdrom/Install gives /cdrom/Install/../Resource1.zip.
			s = launchDir + fileSep + ".." + fileSep + "Resource1.zip";
		}

		System.out.println(s);

		File f = new File(s);
		// On Mac OS X, any launch directory that exists yields CDROM; everywhere else, only the
		// presence of the archive does.
		if (f.exists())
		{
			ip.setVariable("$INSTALL_FROM$", "CDROM");
		}
		else
		{
			ip.setVariable("$INSTALL_FROM$", "WEB");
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
		return "Checking Install Type";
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
