package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * A custom code action
 */
public class WriteNetworkLicenseFile extends CustomCodeAction
{
	/**
	 * This gets called when the custom code action runs for the
	 * install.  Take any actions necessary at install time.
	 */
	public void install(InstallerProxy ip) throws InstallException
	{
		String filenameStub = ip.substitute("$USER_INSTALL_DIR$");

		String filename = filenameStub + "/license/license.dat";

		String serverName = ip.substitute("$LICENSE_MANAGER_SERVER$");

		// Strip off any leading or trailing quotation marks.
		if ((serverName.startsWith("\"") && serverName.endsWith("\"")))
		{
			// Removes exactly one character from each end, so "\"lmhost\"" becomes "lmhost"; a
			// quote on only one side is kept.
			serverName = serverName.substring(1, serverName.length() - 1);
		}

		// $WROTE_LICENSE_FILE$ ends up "true" when written, "skip" when untouched, and "false"
		// when opening the file fails.
		try
		{
			File file = new File(filename);
			// The file is written only when it already exists and is empty; a missing file or one
			// with content is left alone and reported as "skip".
			if (file.exists() && file.length() == 0)
			{
				// Only opening the file can raise the IOException caught below; PrintWriter
				// reports later write errors through checkError() instead of throwing.
				FileOutputStream fileOut = new FileOutputStream(file);
				PrintWriter writer = new PrintWriter(fileOut);
		  
				writer.println("# =======================================================");
				writer.println("# License File for UNIX Installations (\"Pointer File\")");
				writer.println("# =======================================================");
				// The server name goes in as entered, minus any surrounding quotes.
				writer.println("SERVER " + serverName + " ANY");
				writer.println("USE_SERVER");
				writer.println("# This file is used by Maple to determine which server");
				writer.println("# the FLEXlm daemon (lmgrd) is installed on.");
				writer.println("#");
				writer.println("# You should not have to edit this file directly. A utility");
				writer.println("# has been provided to make the necessary changes.");
				writer.println("# Please see the installation instructions for details.");
				writer.println("#");
				writer.println("# The SERVER line contains the name or IP address of the");
				writer.println("# server. If the SERVER line above contains the phrase");
				writer.println("# \"<servername>\", then the license installation");
				writer.println("# utility must be run before you can use Maple.");
				writer.println();

				writer.flush();
				writer.close();
				ip.setVariable("$WROTE_LICENSE_FILE$", "true");
			}
			else
			{
				ip.setVariable("$WROTE_LICENSE_FILE$", "skip");
			}
		}
		catch (IOException exc)
		{
			ip.setVariable("$WROTE_LICENSE_FILE$", "false");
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
