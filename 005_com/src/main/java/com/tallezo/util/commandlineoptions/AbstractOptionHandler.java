package com.tallezo.util.commandlineoptions;

import java.util.HashSet;

/**
 * This class provides an abstract means of handling a command-line
 * option.
 */
public abstract class AbstractOptionHandler implements OptionHandler {

    /**
     * Names are held in a set, so duplicates collapse and getOptionNames returns them in no fixed
     * order.
     */
    protected HashSet<String> optionNames = new HashSet<String>();
    protected String helpText;


    public boolean isHandled(String id) {
        return optionNames.contains(id);
    }


    /**
     * The default handler consumes no arguments after its option name.
     */
    public int numArgs() {
        return 0;
    }


    public boolean isConcatenationAllowed() {
        // Concatenation is allowed only for handlers that take exactly one argument and whose
        // names are all single characters. A handler with no names passes the name check.
        boolean result = (numArgs() == 1);

        if (result) {
            String[] list = getOptionNames();
            for (int i = 0; i < list.length; i++) {
                result = (list[i].length() == 1);
                if (!result) {
                    break;
                }
            }
        }

        return result;
    }


    /**
     * Adding a name that is already present has no effect.
     */
    public void addOptionNames(String[] ids) {
        for (int i = 0; i < ids.length; i++) {
            optionNames.add(ids[i]);
        }
    }


    public abstract void handle(CommandOptionParser parser, String[] args) throws CommandOptionException;


    public String getHelpText() {
        return helpText;
    }
    
    
    public void setHelpText(String text) {
        this.helpText = text;
    }
    
    
    /**
     * This method returns an array with all the names this OptionHandler will
     * handle.
     * 
     * @return
     *      the names of the options handled by this OptionHandler.
     */
    public String[] getOptionNames() {
        String[] result = new String[optionNames.size()];
        return (String[])(optionNames.toArray(result));
    }
}
