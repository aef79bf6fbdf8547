package com.tallezo.util.commandlineoptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CommandOptionParser {

    private HashMap<String, OptionHandler> optionIDToHandler = new HashMap<String, OptionHandler>();
    private List<OptionHandler> handlers = new ArrayList<OptionHandler>();
    private char[] optionIdCharacters = {
        '-'
    };
    private boolean strict = false;
    private List<String> filesFound = new ArrayList<String>();
    private FileRecognizer fileFinder;
    private HashSet<OptionHandler> concatenators = new HashSet<OptionHandler>();

    private static final String OPTION_PARSE_ERROR_START = "The option \'";
    private static final String OPTION_PARSE_ERROR_NOT_SUPPORTED = "\' is not supported.";
    private static final String OPTION_PARSE_ERROR_ONEARG = " argument.";
    private static final String OPTION_PARSE_ERROR_MULTIARG = " arguments.";
    private static final String OPTION_PARSE_ERROR_EXPECT = "\' expects ";


    /**
     * Rejects null, an equal handler registered twice, and handlers without names. A name already
     * mapped keeps its first handler. The handler is registered only if at least one of its names
     * was new; otherwise it is silently ignored.
     */
    public void addHandler(OptionHandler handler) throws CommandOptionSetupException {
        if (handler == null) {
            throw new CommandOptionSetupException("Handler may not be null");
        }
        if (handlers.indexOf(handler) > -1) {
            throw new CommandOptionSetupException("Duplicate Handlers not allowed");
        }

        String[] options = handler.getOptionNames();
        if (options == null || (options != null && options.length == 0)) {
            throw new CommandOptionSetupException("OptionHandler " + handler + " does not return " + "a valid list of option names");
        }

        boolean added = false;
        for (String option : options) {
            if (optionIDToHandler.get(option) == null) {
                optionIDToHandler.put(option, handler);
                added = true;
            }
        }
        if (added) {
            handlers.add(handler);
            if (handler.isConcatenationAllowed()) {
                concatenators.add(handler);
            }
        }
    }


    /**
     * Option arguments are consumed together with their option. Any argument that does not start
     * with a lead character is offered to the file recognizer.
     */
    public void process(String[] argv) throws CommandOptionException {
        for (int i = 0; i < argv.length; i++) {
            if (isOption(argv[i])) {
                String optionName = stripLeadCharacter(argv[i]);
                OptionHandler handler = null;
                boolean concatenated = false;
                String matchedConcatenationOption = null;

                // When the stripped name still begins with a lead character, only that first
                // character is looked up. With the default '-', "--x" looks up "-".
                if (optionName.length() > 1 && isOptionLead(optionName.charAt(0))) {
                    String choppedOptionName = optionName.substring(0, 1);
                    handler = optionIDToHandler.get(choppedOptionName);
                } else {
                    handler = optionIDToHandler.get(optionName);
                }

                // if they didn't specify the handler completely
                // and we allow concatenating of arguments, let's see
                // what we can find.
                if (handler == null && isConcatenationPossible() && (optionName.length() > 1)) {
                    // Finds the longest registered name that is a proper prefix of the option, so
                    // "geometry800x600+0+0" matches "geometry". Only a strictly longer prefix
                    // replaces the current candidate.
                    int max = 0;
                    OptionHandler candidate = null;
                    Iterator<OptionHandler> concats = concatenators.iterator();
                    while (concats.hasNext()) {
                        OptionHandler concat = concats.next();
                        String[] options = concat.getOptionNames();
                        for (int j = 0; j < options.length; j++) {
                            if (optionName.length() > options[j].length()) {
                                String candidateName = optionName.substring(0, options[j].length());
                                if (candidateName.equals(options[j])) {
                                    if (candidateName.length() > max) {
                                        candidate = concat;
                                        max = candidateName.length();
                                        matchedConcatenationOption = candidateName;
                                    }
                                }
                            }
                        }
                    }
                    handler = candidate;
                    concatenated = (handler != null);

                    if (handler == null) {
                        matchedConcatenationOption = null;
                    }
                }

                // In non-strict mode an unknown option is skipped and its would-be arguments are
                // treated as ordinary arguments.
                if (isStrict() && handler == null) {
                    throw new CommandOptionException(OPTION_PARSE_ERROR_START + argv[i] + OPTION_PARSE_ERROR_NOT_SUPPORTED);
                }

                if (handler != null) {
                    int numArgs = handler.numArgs();
                    // Slot 0 holds the option name; slots 1 to numArgs hold its arguments.
                    String[] args = new String[1 + numArgs];

                    if (concatenated) {
                        // Only the first character is removed, not the matched prefix. The handler
                        // therefore receives text such as "eometry800x600+0+0" and must clean it
                        // itself. Any further argument slots stay null.
                        args[1] = optionName.substring(1);
                    } else {
                        matchedConcatenationOption = optionName;
                        // Needs numArgs entries after position i. For example, with argv of length
                        // 3, i = 1 and numArgs = 2, the check 2 >= 2 throws.
                        if (numArgs >= argv.length - i) {
                            throw new CommandOptionException(OPTION_PARSE_ERROR_START + optionName + OPTION_PARSE_ERROR_EXPECT + numArgs + ((numArgs != 1) ? OPTION_PARSE_ERROR_MULTIARG : OPTION_PARSE_ERROR_ONEARG));
                        }

                        for (int j = 1; j <= numArgs; j++) {
                            args[j] = argv[i + j];
                        }

                        // Skips the arguments just consumed so they are not parsed as options or
                        // files.
                        i += numArgs;
                    }

                    // The handler sees the matched prefix for a concatenated option, otherwise the
                    // full stripped name.
                    args[0] = matchedConcatenationOption;
                    handler.handle(this, args);
                }
            } else {
                // didn't start with an option, so try treating as a input file to load
                if (fileFinder != null) {
                    String candidateFile = argv[i];
                    if (candidateFile.startsWith("\"")) {
                        // Removes the first and last characters without checking that the last one
                        // is a quote.
                        candidateFile = candidateFile.substring(1, candidateFile.length() - 1);
                    }
                    // Arguments the recognizer rejects are dropped silently, and with no
                    // recognizer set every non-option argument is ignored.
                    if (fileFinder.isValidFile(candidateFile)) {
                        filesFound.add(candidateFile);
                    }
                }
            }
        }
    }

    /**
     * Whether two command line options can be concatenated such as -a * -b => -ab.
     * 
     * @return
     *      true if at least one registered handler allows concatenation
     */
    public boolean isConcatenationPossible() {
        return (concatenators.size() > 0);
    }

    /**
     * Set FileFinder to identify filenames in the command line.
     * 
     * @param fileFinder
     */
    public void setFileFinder(FileRecognizer fileFinder) {
        this.fileFinder = fileFinder;
    }
    
    /**
     * Returns the parser's own list, which is not copied.
     */
    public List<String> getFilesFound() {
        return filesFound;
    }

    /**
     * An empty string is never an option.
     */
    public boolean isOption(String candidate) {
        boolean result = false;

        if (candidate.length() > 0 && isOptionLead(candidate.charAt(0))) {
            result = true;
        }

        return result;
    }


    /**
     * Returns a String contains all of the help text for this CommandOptionParser
     * instance.
     * 
     * @return
     *      the help text for this parser
     */
    public String getOptionHelp() {
        // Lists handlers in registration order, each name prefixed with the first lead character
        // only. A null help text is appended as "null".
        StringBuffer result = new StringBuffer();
        Iterator<OptionHandler> handlerItr = handlers.iterator();

        while (handlerItr.hasNext()) {
            OptionHandler handler = handlerItr.next();
            String[] names = handler.getOptionNames();
            for (int i = 0; i < names.length; i++) {
                result.append(optionIdCharacters[0]);
                result.append(names[i]);
                if (i < names.length - 1) {
                    result.append(", ");
                }
            }
            result.append("   -   ");
            result.append(handler.getHelpText());
            result.append("\n");
        }

        return result.toString();
    }


    public void setOptionLeadCharacters(char[] idChars) {
        // The array is stored by reference, so later changes to it alter parsing.
        this.optionIdCharacters = idChars;
    }


    public char[] getOptionLeadCharacters() {
        return this.optionIdCharacters;
    }


    public boolean isOptionLead(char candidate) {
        boolean result = false;

        for (int i = 0; i < optionIdCharacters.length; i++) {
            if (candidate == optionIdCharacters[i]) {
                result = true;
                break;
            }
        }

        return result;
    }


    /**
     * If the strict flag is on, this flag causes all option names to be
     * required to be valid.  If any of the options are not defined, an
     * exception is thrown.
     * 
     * @param flag
     *      true if option names must all be valid; false to disregard
     *      invalid options.
     */
    public void setStrict(boolean flag) {
        this.strict = flag;
    }


    /**
     * This method returns the value of the strict flag.
     * 
     * @return
     *      true is the command-line options are set to be strict,
     *      otherwise false.
     */
    public boolean isStrict() {
        return this.strict;
    }


    /**
     * Removes the first character if it is a configured lead character. At most one character is
     * dropped, whatever the number of configured lead characters.
     */
    private String stripLeadCharacter(String str) {
        for (int i = 0; i < this.optionIdCharacters.length; i++) {
            if (str.length() > 0 && isOptionLead(str.charAt(0))) {
                str = str.substring(1);
                break;
            }
        }

        return str;
    }

}
