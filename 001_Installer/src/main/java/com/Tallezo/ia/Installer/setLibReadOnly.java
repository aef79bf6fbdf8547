package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A custom code action
 */
public class setLibReadOnly extends CustomCodeAction
{
	/**
	 * This gets called when the custom code action runs for the
	 * install.  Take any actions necessary at install time.
	 */
	public void install(InstallerProxy ip) throws InstallException
	{
		// Every regular file under lib, at any depth, is marked read-only; directories themselves
		// are not changed.
		String libDir = ip.substitute("$USER_INSTALL_DIR$") + File.separatorChar + "lib";

		List files = getFileListing(new File(libDir));
		for (Iterator iter = files.iterator(); iter.hasNext(); )
		{
			File f = (File)iter.next();

			// The boolean result is ignored, so a file that cannot be changed is passed over
			// without notice.
			f.setReadOnly();
		}
	}

	/**
	 * Returns every non-directory entry below the starting directory, depth first, in the order
	 * listFiles gives, which is unspecified.
	 */
	public static List getFileListing(File aStartingDir)
	{
		List result = new ArrayList();

		// listFiles returns null when the path is not a readable directory, and Arrays.asList then
		// throws NullPointerException.
		File[] filesAndDirs = aStartingDir.listFiles();
		List filesDirs = Arrays.asList(filesAndDirs);
		File file = null;
		for (Iterator iter = filesDirs.iterator(); iter.hasNext(); )
		{
			file = (File)iter.next();
			if ( ! file.isDirectory())
			{
				//this is a file
				result.add(file);
			}
			else
			{
				//must be a directory
				//recursive call!
				List deeperList = getFileListing(file);
				result.addAll(deeperList);
			}
		}
		return result;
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
		return "Fixing Library permissions";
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
