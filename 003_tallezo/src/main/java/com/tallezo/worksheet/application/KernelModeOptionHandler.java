/*
 * Handles the "km" command-line option by storing a numeric Kernel Mode in the Options section of
 * the worksheet properties, chosen from the single letter that follows the option.
 */
package com.tallezo.worksheet.application;

import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

public class KernelModeOptionHandler extends AbstractOptionHandler
{

    public KernelModeOptionHandler()
    {
        super();
        String[] optionStrings = { "km" };
        
        addOptionNames(optionStrings);
    }
    
    public void handle(CommandOptionParser parser, String[] args)
    {
        // args[1] holds the option's one argument; a missing argument or any letter other than p,
        // q or s leaves the property unchanged, so p stores 2, q stores 3 and s stores 1.
        if (args.length > 1 && args[1] != null) {
            WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
            if(args[1].equals("p")){
                prefs.setProperty("Options", "Kernel Mode", String.valueOf(2), false);
            }else if(args[1].equals("q")){
                prefs.setProperty("Options", "Kernel Mode", String.valueOf(3), false);
            }else if(args[1].equals("s")){
                prefs.setProperty("Options", "Kernel Mode", String.valueOf(1), false);
            }
        }
    }

    public int numArgs() {
        return 1;
    }
}
