/*
 * Console-mode serial number prompt. It asks repeatedly until SerialNumbersCheck.Check returns
 * something other than "Invalid". It then stores both the entered number and the class string that
 * Check returned, so later steps read $SERIAL_NUMBER$ and $SERIAL_NUMBER_CLASS$. It mirrors
 * SerialNumbersPanel, which applies the same check in the graphical installer.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.PreviousRequestException;

/*
* The serial numbers console action class
*/
public class SerialNumbersConsole extends CustomCodeConsoleAction
{
    public void executeConsoleAction() throws PreviousRequestException {
        final ConsoleUtils cu = (ConsoleUtils)this.cccp.getService(SerialNumbersConsole.class$com$zerog$ia$api$pub$ConsoleUtils == null ? (SerialNumbersConsole.class$com$zerog$ia$api$pub$ConsoleUtils = loadClass("com.zerog.ia.api.pub.ConsoleUtils")) : SerialNumbersConsole.class$com$zerog$ia$api$pub$ConsoleUtils);
        // One checker instance is reused for every attempt in the loop.
        final SerialNumbersCheck snCheck = new SerialNumbersCheck();
        String serialNum = new String();
        String serialNumClass = new String();
        // The loop has no retry limit, so it runs until an accepted number is entered.
        while (true) {
            serialNum = cu.promptAndGetValue("Please enter the serial number");
            serialNumClass = snCheck.Check(serialNum);
            if (serialNumClass != "Invalid") {
                break;
            }
            cu.wprintln("Invalid serial number!\n");
        }
        // Only accepted values reach these assignments, so both variables are always set together.
        this.consoleProxy.setVariable("$SERIAL_NUMBER$", serialNum);
        this.consoleProxy.setVariable("$SERIAL_NUMBER_CLASS$", serialNumClass);
    }
    
    public String getTitle() {
        return "Enter Serial Number";
    }
    
    static Class class$com$zerog$ia$api$pub$ConsoleUtils;
    
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError for the cached ConsoleUtils lookup.
     */
    static Class loadClass(final String class1) {
		try {
			return Class.forName(class1);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
