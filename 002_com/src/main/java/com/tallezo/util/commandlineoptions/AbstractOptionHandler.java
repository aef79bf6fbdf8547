package com.tallezo.util.commandlineoptions;

import java.util.HashSet;

public abstract class AbstractOptionHandler implements OptionHandler {
    /**
     * A set, so a repeated name is stored once. getOptionNames returns the names in HashSet order.
     */
    protected HashSet optionNames;
    protected String helpText;

    
    protected AbstractOptionHandler() {
        optionNames = new HashSet();
    }


    public boolean isHandled(String option) {
        return optionNames.contains(option);
    }


    public int numArgs() {
        // default to zero so user of CommandOption classes
        // doesn't need to define if option has none
        return 0;
    }

    // This is for a handler to specify whether this handler
    // accepts that option being concatenated.  For example, if
    // '-p' is concatenated to '-port 8080' as '-p8080', this
    // method defines whether a handler accept it.
    // This only works for options that take one argument, however.
    public boolean isConcatenationAllowed() {
        // Only one-argument handlers whose every name is a single character qualify. A
        // one-argument handler "p" allows "-p8080"; a handler also named "port" does not. With no
        // names at all, a one-argument handler reports true.
        boolean allowed = (numArgs() == 1);
        if (allowed) {
            // Only if all of the defined aliases for this handler can be concatenated should 
            //  we allow a concatenated argument.
            String[] optionNames = this.getOptionNames();
            for (int i = 0; i < optionNames.length; i++) {
                allowed = (optionNames[i].length() == 1);
                if (!allowed){
                    break;
                }
            }
            
        }
        return allowed;
    }

    
    public void addOptionNames(String[] options) {
        for (int i = 0; i < options.length; i++) {
            optionNames.add(options[i]);
        }
    }


    public abstract void handle(CommandOptionParser optionsBuilder, String[] args) throws CommandOptionException;


    public String getHelpText(){
        return helpText;
    }

    
    public void setHelpText(String help) {
        helpText = help;
    }

    public String[] getOptionNames() {
        // Returns a new array on every call; element order is not defined.
        return (String[]) optionNames.toArray(new String[0]);        
    }
}
