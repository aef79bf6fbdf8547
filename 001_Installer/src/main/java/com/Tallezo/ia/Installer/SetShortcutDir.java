/*
 * Puts shortcuts into a Maple 9 subfolder when the shortcut location is the desktop itself.
 * install changes $USER_SHORTCUTS$ only when the chosen path ends in Desktop, and uninstall does
 * nothing.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class SetShortcutDir extends CustomCodeAction
{
    @Override
	public void install(final InstallerProxy ip) throws InstallException {
        final String dir = ip.substitute("$USER_SHORTCUTS$");
        // For example, ...\Desktop becomes ...\Desktop\Maple 9. A path such as a Start menu folder
        // is left unchanged.
        if (dir.endsWith("Desktop")) {
            ip.setVariable("$USER_SHORTCUTS$", dir + "\\Maple 9");
        }
    }
    
    @Override
	public void uninstall(final UninstallerProxy up) throws InstallException {
    }
    
    @Override
	public String getInstallStatusMessage() {
        return "";
    }
    
    @Override
	public String getUninstallStatusMessage() {
        return "";
    }
}
