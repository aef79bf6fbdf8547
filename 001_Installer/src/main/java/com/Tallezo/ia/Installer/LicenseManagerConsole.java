/*
 * Asks a console-mode user for the license manager server host name and stores it for later steps.
 * It prints a format hint, prompts once, and saves the answer unchecked in
 * $LICENSE_MANAGER_SERVER_1$. ConsoleUtils is fetched from the console proxy through a lazily
 * cached Class object.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.PreviousRequestException;

public class LicenseManagerConsole extends CustomCodeConsoleAction
{
	
	public void executeConsoleAction() throws PreviousRequestException {
		final ConsoleUtils cu = (ConsoleUtils)this.cccp.getService((LicenseManagerConsole.class$com$zerog$ia$api$pub$ConsoleUtils == null) ? (LicenseManagerConsole.class$com$zerog$ia$api$pub$ConsoleUtils = loadClass("com.zerog.ia.api.pub.ConsoleUtils")) : LicenseManagerConsole.class$com$zerog$ia$api$pub$ConsoleUtils);
		cu.wprintln("(Should be in myserver.mydomain.com format)\n");
		final String licenseManagerServer = cu.promptAndGetValue("Enter the License Manager Server");
		// The entry is stored as typed with no format check, so an empty answer is stored as an
		// empty value.
		this.consoleProxy.setVariable("$LICENSE_MANAGER_SERVER_1$", licenseManagerServer);
	}
	
	public String getTitle() {
		return "Enter License Manager Server";
	}
	
	static Class class$com$zerog$ia$api$pub$ConsoleUtils;
	
	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError.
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
