package com.tallezo.util.commandlineoptions;

/**
 * Interface that encapsulates a set of OptionHandlers responsible
 * for handling command line processing.  Translation of argv into
 * objects.
 */
public interface OptionHandler {

    /**
     * Whether this handler knows how to manage this option.
     * 
     * @param id
     *      option name / letter
     *      
     * @return
     *      whether this handler manages this option
     */
    boolean isHandled(String id);


    /**
     * The number of arguments this option takes.
     * 
     * @return
     *      number of options taken by this option
     */
    int numArgs();


    /**
     * Whether this handler can survive having its option properly
     * concatenated (i.e. -a -> -axyz where -axyz should be treated
     * identically to <code>-a -x -y -z</code>).  This is valid if it
     * takes one argument.
     * 
     * @return
     *      is concatenation allowed for this handler
     */
    boolean isConcatenationAllowed();


    /**
     * Method which does the actual processing of the options and arguments.
     * 
     * @param parser 
     * 
     * @param args
     *      the arguments for the option.  Note one additional argument
     *      of position 0 which is represents the actual option name
     *      that triggered the call to this handler.
     *      
     * @throws CommandOptionException 
     */
    void handle(CommandOptionParser parser, String[] args)  throws CommandOptionException;


    /**
     * This method returns the help text associated with this OptionHandler.
     * If no help text has been added, it returns null.
     * 
     * @return
     *      the help tect associated with this OptionHandler, or null if
     *      no help text has been added.
     */
    String getHelpText();
    
    
    /**
     * This method returns an array filled with the String identifiers for
     * the options handled by this OptionHandler.
     * 
     * @return
     *      the command-line names handled by this option
     */
    public String[] getOptionNames();

}
