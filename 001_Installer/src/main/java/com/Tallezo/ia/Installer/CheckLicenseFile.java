package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

/*
 * CheckLicenseFile.java:
 *
 * This class determines if there is a license file present under the correct path.
 * It returns true if the file size is greater than 0.
 *
 */

public class CheckLicenseFile extends CustomCodeAction
{
	public CheckLicenseFile()
	{
	}

	/**
	 * Sets $LICENSE_FILE_EXISTS$ to the string "true" or "false" for later installer conditions.
	 */
	public void install(InstallerProxy ip) throws InstallException
	{
		boolean	licenseFileExist = false;
		String	path = ip.substitute("$USER_INSTALL_DIR$");
		String lic = path + "/license/license.dat";
		File licFile = new File(lic);
			// A missing file and an empty file both give "false"; only a non-empty
			// license/license.dat under the install directory gives "true".
			if (licFile.exists())
			{
				if (licFile.length() > 0)
					licenseFileExist = true;
			}

		if (licenseFileExist)
			ip.setVariable("$LICENSE_FILE_EXISTS$", "true");
		else
			ip.setVariable("$LICENSE_FILE_EXISTS$", "false");
	}

	public void uninstall(UninstallerProxy up) throws InstallException
	{
	}

	public String getInstallStatusMessage()
	{
		return "";
	}

	public String getUninstallStatusMessage()
	{
		return "";
	}
}
