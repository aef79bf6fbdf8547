/*
 * Decides between a single-machine install and a network install by checking for a FLEXlm
 * subdirectory under the chosen install directory. The answer goes into $IS_SINGLE_INSTALL$ as the
 * string "true" or "false" for later installer steps, and uninstall does nothing.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

public class FindSingleOrNetworkInstall extends CustomCodeAction
{
	@Override
	public void install(final InstallerProxy ip) throws InstallException
	{
		final String flexlmPath = ip.substitute("$USER_INSTALL_DIR$") + "\\FLEXlm";
		final File flexlmDir = new File(flexlmPath);
		// Only a real directory counts: a missing path or a plain file named FLEXlm both give
		// "true".
		if (flexlmDir.isDirectory()) {
			ip.setVariable("$IS_SINGLE_INSTALL$", "false");
		}
		else {
			ip.setVariable("$IS_SINGLE_INSTALL$", "true");
		}
	}
	
	@Override
	public void uninstall(final UninstallerProxy up) throws InstallException
	{
	}
	
	@Override
	public String getInstallStatusMessage() {
		return "Get Single or Network Installation";
	}
	
	@Override
	public String getUninstallStatusMessage() {
		return "";
	}
}
