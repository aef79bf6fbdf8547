/*
 * Asks a console-mode user for the path of the installer binary for the current platform and keeps
 * asking until the path names a readable regular file. The platform name, read from
 * $INSTALLER_PLATFORM$, appears in both the prompts and the name of the variable that receives the
 * absolute path.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.io.File;

public class LocateBinaryConsole extends CustomCodeConsoleAction
{
    @Override
	public void executeConsoleAction() throws PreviousRequestException {
        final ConsoleUtils cu = (ConsoleUtils)this.cccp.getService(class$com$zerog$ia$api$pub$ConsoleUtils == null ? (class$com$zerog$ia$api$pub$ConsoleUtils = loadClass("com.zerog.ia.api.pub.ConsoleUtils")) : class$com$zerog$ia$api$pub$ConsoleUtils);
        final String platform = this.consoleProxy.substitute("$INSTALLER_PLATFORM$");
        cu.wprintln("Enter the location of the " + platform + " installer binary.\n");
        File file;
        // Repeats until the entry names an existing regular file that can be read; directories and
        // missing paths print "Invalid file!" and prompt again.
        while (true) {
            final String name = cu.promptAndGetValue(platform + " binary");
            file = new File(name);
            if (file.isFile() && file.canRead()) {
                break;
            }
            cu.wprintln("Invalid file!\n");
        }
        // The variable name is built from the platform, so a platform value of WIN sets
        // $WIN_INSTALLER$. getAbsolutePath resolves a relative entry against the process working
        // directory.
        this.consoleProxy.setVariable("$" + platform + "_INSTALLER$", file.getAbsolutePath());
    }
    
    @Override
	public String getTitle() {
        return "Locate Installer Binary";
    }
    
    static Class class$com$zerog$ia$api$pub$ConsoleUtils;
    
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError so the cached lookup above needs no
     * try block.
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
