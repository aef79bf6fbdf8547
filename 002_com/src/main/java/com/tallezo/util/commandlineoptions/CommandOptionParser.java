package com.tallezo.util.commandlineoptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Command line options facility. The system used commands which utilize
 * a -flag mechanism to alter how they run. This facility will parse a 
 * command line for the options so that the options implementation
 * only has to work out what it wants to do with those options.
 *
 * Options are specified by adding a number of OptionHandlers to
 * the CommandOptionParser. The OptionHandlers indicate how many
 * command arguments they will process or, if they process none, 
 * just the fact that they have been present.
 */
public class CommandOptionParser {
    /**
     * Each option name, stored without lead characters, maps to the handler that owns it.
     */
    private HashMap optionIDToHandler;
    private List handlers;
    private char optionIdCharacters[];
    private boolean strict; // Mode in which all options found must be processed.

    private List filesFound;
    private FileRecognizer fileFinder;

    // This collection is used to store all of the handlers that accept
    // concatenation of their arguments.
    private HashSet concatenators;

    public CommandOptionParser() {
        optionIDToHandler = new HashMap();
        handlers = new ArrayList();
        // Options are recognised by a leading '-' unless setOptionLeadCharacters replaces this.
        optionIdCharacters = new char[1];
        optionIdCharacters[0] = '-';
        // Define whether options passed into Command Option Parser 
        // must be processed.
        // Throw Exception if an option is unrecognized.
        // It is up to the designers of the options to set.
        strict = false;

        filesFound = new ArrayList();

        concatenators = new HashSet();
    }


    public void addHandler(OptionHandler optionsBuilder) throws CommandOptionSetupException {
        if (optionsBuilder == null) {
            throw new CommandOptionSetupException("Handler may not be null");
        }

        // don't allow duplicate handlers; that is likely a mistake
        // if they're wanting to change the number of arguments, it
        // should be created as a separate handler
        if (handlers.indexOf(optionsBuilder) > -1) {
            throw new CommandOptionSetupException("Duplicate Handlers not allowed");
        }

        String[] options = optionsBuilder.getOptionNames();
        // Rejected before the duplicate check, which would otherwise index into a null or empty
        // list.
        if (options == null || options != null && options.length == 0) {
            throw new CommandOptionSetupException("OptionHandler " + optionsBuilder + " does not return a valid list of option names");
        }
        // verify if there aren't any duplicates names being added
        // that would be a mistake
        for (int i = 0; i < options.length; i++) {
            // Names are compared exactly and case-sensitively against every name of every
            // registered handler.
            for (int j = 0; j < handlers.size(); j++) {
                String[] tOptions = ((OptionHandler) handlers.get(j)).getOptionNames();
                for (int k = 0; k < tOptions.length; k++) {
                    if (tOptions[k].equals(options[i])) {
                        throw new CommandOptionSetupException("Duplicate option names are not allowed.");
                    }
                }
            }
        }
        
        handlers.add(optionsBuilder);

        // Concatenation support is read once, at registration.
        if (optionsBuilder.isConcatenationAllowed()){
            concatenators.add(optionsBuilder);
        }
        for (int i = 0; i < options.length; i++) {
            optionIDToHandler.put(options[i], optionsBuilder);
        }
    }


    /**
     * Process the command line of options. Each recognised option is
     * passed, together with its arguments, to the matching
     * OptionHandler. Other arguments accepted by the file finder, if
     * one is set, are collected as files.
     */
    public void process(String[] args) throws CommandOptionException {
        for (int i = 0; i < args.length; i++) {
            if (isOption(args[i])) {
                // Every leading lead character is stripped, so "-port" and "--port" both become
                // "port".
                String trimmed = stripLeadCharacters(args[i]);
                // The trimmed version of the option must either match the 
                //  option completely or it must just be the option + 
                //  concatenation of a parameter onto the end.  We match on the 
                //  longest possible option to avoid the case where '-p' is 
                //  listed to handle '-port' and '-paint'.
                boolean concatenated = false;
                String concatenatedOption = null;
                // This is a hack.  The purpose here is to avoid confusing an
                //  option for the parameter of a preceding option.  In other 
                //  words, it tells us not to eat the next symbol as an 
                //  argument for the current option because the current symbol 
                //  is an option!
                OptionHandler handler = (OptionHandler) optionIDToHandler.get(trimmed);
                // An exact name match always wins. The prefix search runs only when it fails and
                // at least two characters are left.
                if (handler == null && isConcatenationPossible() 
                         // To concatenate, we must have more than one symbol.
                         &&  trimmed.length() > 1){
                    int longestLength = 0;
                    Iterator iter;
                    iter = concatenators.iterator();
                    OptionHandler currentLongestHandler = null;
                    while (iter.hasNext()){
                        OptionHandler current = (OptionHandler) iter.next();
                        String[] optionNames = current.getOptionNames();
                        for (int j = 0; j < optionNames.length; j++) {
                            String currentName = optionNames[j];
                            // The name must be strictly shorter than the symbol, so at least one
                            // character remains as the argument.
                            if (trimmed.length() > currentName.length()) {
                                String beginning = trimmed.substring(0,currentName.length());
                                // The longest matching name wins. Among equal lengths, the first
                                // found in HashSet iteration order is kept.
                                if (beginning.equals(currentName) && beginning.length() > longestLength) {
                                    currentLongestHandler = current;
                                    longestLength = beginning.length();
                                    // Since we know we are dealing with the case in
                                    //  where the option has been concatenated to one
                                    //  if its parameters, we store the current
                                    //  matching portion of the |trimmed| symbol.
                                    concatenatedOption = beginning;
                                }
                            }
                        }
                    }
                    handler = currentLongestHandler;
                    concatenated = (handler != null);
                    // If we didn't find a handler, then |concatenatedOption| 
                    //  should be null.
                    if (handler == null){
                        concatenatedOption = null;
                    }
                }

                // Strict mode rejects an option only after both exact and concatenated matching
                // have failed.
                if (strict && handler == null) {
                    throw new CommandOptionException("Option '" + args[i] + "' not supported.");
                }

                if (handler != null) {
                    int numArgs = handler.numArgs();                    
                    // Always pass back an array of Strings
                    String[] toHandler = new String[numArgs + 1];

                    // The argument is the symbol minus its first character only. That equals the
                    // remainder just for one-character names: "p8080" gives "8080", but
                    // "geometry800x600+0+0" gives "eometry800x600+0+0".
                    if (concatenated){
                        // We will treat all arguments as starting at 1.  0 is the 
                        //  option that was processed.
                        toHandler[1] = trimmed.substring(1);
                        trimmed = concatenatedOption;
                    } else {
                        // grab the number of arguments
                        if (numArgs >= (args.length) - i) {
                            // numArgs entries must follow position i. With 5 arguments, an option
                            // at i = 3 needing 2 leaves only 1, so this is thrown.
                            throw new CommandOptionException("Option " + trimmed + " expects " + numArgs + " arguments.");
                        }
                        // The following arguments are taken as given, even when they look like
                        // options.
                        for (int j = 1; j <= numArgs; j++) {
                            toHandler[j] = args[i + j];
                        }
                        // only handle when not concatenating since we don't have information about
                        //  contiguous arguments.
                        // skip the number of arguments
                        i += numArgs;
                    }
                    // which option at position 0
                    toHandler[0]  = trimmed; 
                    // Position 0 holds the option name. For a concatenated option it is the
                    // matched name, not the whole symbol.
                    handler.handle(this, toHandler);
                }
            } else if (fileFinder != null) {
                String temp = args[i];
                if (temp.startsWith("\"")) {
                    // Drops the first and last character, on the assumption that a closing quote
                    // is present.
                    temp = temp.substring(1,temp.length() - 1);
                }
                // Without a file finder, non-option arguments are ignored.
                if (fileFinder.isValidFile(temp)) {
                    filesFound.add(temp);
                }
            }
        }
    }

    /**
     * Concatenated arguments are useful in some cases, however ambiguous
     *  in all of the cases.  Even more, when concatenating arguments is
     *  enabled, matching arguments isn't too efficient.  Therefore,
     *  providing a boolean mechanism for knowing whether arguments are
     *  concatenated allows us to swiftly bypass ambiguity checks.
     * @return true, if there is at least one option that supports concatenated
     *  arguments.
     */
    public boolean isConcatenationPossible(){
        return concatenators.size() > 0;
    }

    public void setFileFinder(FileRecognizer f) {
        fileFinder = f;
    }

    public List getFilesFound() {
        return filesFound;
    }

    /**
     * Test a String to see if it is the beginning of an option.
     * For example, in Unix environments it might be
     * isOption("-flag") => true, isOption("flag") => false
     *
     * Options are dictated by optionIdCharacters
     * @param s String to test for being something that represents an option
     * @return true if it starts with a character that identifies an option
     */
    public boolean isOption(String s) {
        boolean isItAnOption = false;
        // An empty string is never an option.
        if (s.length() > 0) { // defend against empty string
            char c = s.charAt(0);
            int i = 0;
            // test each optionIdCharacter
            while (!isItAnOption && (i < optionIdCharacters.length)) {
                isItAnOption = (c == optionIdCharacters[i]);
                i++;
            }
        }
        return isItAnOption;
    }

    /**
     * Provide the contents of the help from the command 
     * @return combined String of help text, if any, of all added 
     * OptionHandlers
     */
    public String getOptionHelp() {
        StringBuffer help = new StringBuffer();
        for (Iterator i = handlers.iterator(); i.hasNext();) {
            OptionHandler optionBuilder = (OptionHandler) i.next();
            String[] options = optionBuilder.getOptionNames();
            for (int j = 0; j < options.length; j++) {
                // Help shows only the first lead character, even when several are set.
                help.append(optionIdCharacters[0]);
                help.append(options[j]);
                if (j < options.length - 1) { 
                    // don't add comma following 
                    // last element of a multi-element 
                    // element
                    help.append(", ");
                }
            }
            help.append("   -   ");
            help.append(optionBuilder.getHelpText());
            help.append("\n");
        }
        return help.toString();
    }

    /**
     * Set the array of characters that are lead character to 
     * identify an option.
     * @param chars to use as option identification prefixes
     */
    public void setOptionLeadCharacters(char chars[]) {
        // The array is stored as given, so later changes to it change parsing.
        optionIdCharacters = chars; 
    }

    /**
     * When strict, the parser will require that all options set 
     * on the command line are processed. When not strict, command 
     * line options which do not have corresponding Option Handlers 
     * will be ignored.
     */
    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public boolean isStrict(){
        return strict;
    }

    /**
     * Get the list of characters that might preced an option to 
     * indicate that it is an option.
     * @return char[] of lead characters
     */
    public char[] getOptionLeadCharacters() {
        return optionIdCharacters;        
    }

    private String stripLeadCharacters(String s) {
        // Lead characters are stripped in array order. With {'-', '/'}, "/-x" loses only the '/',
        // giving "-x".
        for (int i = 0; i < optionIdCharacters.length; i++) {
            while (s.length() > 0 && s.charAt(0) == optionIdCharacters[i]) {
                s = s.substring(1);
            }
        }
        return s;
    }
    
}
