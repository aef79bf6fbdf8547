// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: a custom action
// that the host runs during install (install) and uninstall (uninstall).
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction
{
	public abstract void install(InstallerProxy ip) throws InstallException;

	public abstract void uninstall(UninstallerProxy up) throws InstallException;

	public abstract String getInstallStatusMessage();

	public abstract String getUninstallStatusMessage();
}
