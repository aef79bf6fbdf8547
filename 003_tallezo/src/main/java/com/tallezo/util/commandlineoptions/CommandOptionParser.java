package com.tallezo.util.commandlineoptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Manager is the top level class responsible for parsing the command line options.
 *
 */
public class CommandOptionParser {

    /**
     * A HashMap mapping option names to OptionHandlers.
     */
    private HashMap optionsByName;
    private List handlers;
    private char[] prefixes;
    private boolean unknownOptionsAreErrors;
    private FileRecognizer fileRecognizer;

    /**
     * A List of file arguments.  Used only if a FileRecognizer is present.
     */
    private List fileArguments;
    private HashSet abbreviatableHandlers;

    public CommandOptionParser() {
        optionsByName = new HashMap();
        handlers = new ArrayList();
        abbreviatableHandlers = new HashSet();
        prefixes = new char[] { '-' };
        unknownOptionsAreErrors = false;
        fileArguments = new ArrayList();
    }

    /**
     * Add a handler for a given command option.
     * @param h the handler
     */
    public void addHandler(OptionHandler h) throws CommandOptionSetupException {

        if (h == null) {
            throw new CommandOptionSetupException("Handler may not be null");
        }

        if (handlers.indexOf(h) > -1) {
            throw new CommandOptionSetupException ("Duplicate Handlers not allowed");
        }

        final String[] names = h.getOptionNames();

        if (names == null || names != null && names.length == 0) {
            throw new CommandOptionSetupException(
                                                  "OptionHandler " +
                                                  h +
                                                  " does not return a valid list of option names");
        }

        for (int i = 0; i < names.length; i++) {
            for (int j = 0; j < handlers.size(); j++) {
                OptionHandler other = (OptionHandler)handlers.get(j);
                String otherNames[] = other.getOptionNames();
                for (int k = 0; k < otherNames.length; k++) {
                    if (otherNames[k].equals(names[i])) {
                        throw new CommandOptionSetupException("Duplicate option names are not allowed.");
                    }
                }
            }
        }

        handlers.add(h);

        if (h.isAbbreviatable()) {
            abbreviatableHandlers.add(h);
        }

        for (int i = 0; i < names.length; i++) {
            optionsByName.put(names[i], h);
        }
    }

    /**
     * Parses the command line arguments.
     * @param argv arguments from the command line.
     */
    public void parse(String[] argv) throws CommandOptionException {

        OptionHandler o;
        String key;
        for (int i = 0; i < argv.length; i++) {
            boolean hasAbbreviation = false;
            if (isOption(argv[i])) {
            	
                String stripedKey = stripPrefixes(argv[i]);
                // try an exact match first
                o = (OptionHandler)optionsByName.get(stripedKey);
                key = stripedKey;
                // if we can't find something that matches exactly try abbreviating
                if (o == null && hasAbbreviatableHandlers() && stripedKey.length() > 1) {
                    String tmpKey = null;
                    OptionHandler o2 = null;
                    int len2 = 0;
                    Iterator handlerIter = abbreviatableHandlers.iterator();
                    while (handlerIter.hasNext()) {
                        OptionHandler tmp = (OptionHandler)handlerIter.next();
                        String[] names = tmp.getOptionNames();
                        for (int j = 0; j < names.length; j++) {
                            if (stripedKey.length() > names[j].length()) {
                                tmpKey = stripedKey.substring(0, names[j].length());
                                if (tmpKey.equals(names[j])) {
                                    // this looks like it may match.  Have we found something
                                    // that matches better already?  If this is abbreviating
                                    // more of the option name then choose it.
                                    if (tmpKey.length() > len2) {
                                        o2 = tmp;
                                        len2 = tmpKey.length();
                                        key = tmpKey;
                                    }
                                }
                            }
                        }
                    }
                    o = o2;
                    if (o != null) {
                        hasAbbreviation = true;
                    } else {
                        key = null;
                    }
                }

                if (unknownOptionsAreErrors) {
                    if (o == null) {
                        throw new CommandOptionException("The option '" + argv[i] + "' is not supported.");
                    }
                }

                if (o != null) {
                    int optionArgs = o.getArgumentCount();
                    String[] optionArgList = new String[optionArgs +
                                                        1];
                    if (hasAbbreviation) {
                        optionArgList[1] = stripedKey.substring(1);
                    } else {
                        key = stripedKey;
                        if (optionArgs >= argv.length - i) {
                            throw new CommandOptionException("The option '" +
                                                             key +
                                                             "' expects " +
                                                             (optionArgs) +
                                                             (optionArgs != 1 ? " arguments." : " argument."));
                        }
                        for (int j = 1; j <= optionArgs; j++) {
                            optionArgList[j] = argv[i + j];
                        }
                        i += optionArgs;
                    }

                    optionArgList[0] = key;

                    o.parse(this, optionArgList);
                }
            } else if (fileRecognizer != null) {
            	
                // Strip the surrounding quotes from a quoted file path.
                String arg = argv[i];
                if (arg.startsWith("\"")) {
                    arg = arg.substring(1, arg.length() - 1);
                }

                if (fileRecognizer.isFile(arg)) {
                    fileArguments.add(arg);
                }
            }
        }
    }

    /**
     * <code>hasAbbreviatableHandlers</code> returns true if any of the
     * <OptionHandler>s in the manager's collection are abbreviatable.
     * @return a <code>boolean</code> value
     */
    public boolean hasAbbreviatableHandlers() {
        return abbreviatableHandlers.size() > 0;
    }

    /**
     * Registers the given object as the manager's FileRecognizer.  Setting the
     * FileRecognizer to null clears it.
     * @param fr the new FileRecognizer.
     */
    public void setFileRecognizer(FileRecognizer fr) {
        this.fileRecognizer = fr;
    }

    /**
     * Returns the List of file arguments identified from the command line
     * arguments.  This will be empty unless a FileRecognizer has been set.
     * @return a List contining the file arguments stripped from the command
     * line.  Each entry is a String containing the file name.
     */
    public List getFileArguments() {
        return fileArguments;
    }

    public boolean isOption(String str) {
        if (str.length() > 0) {
            char c = str.charAt(0);
            for (int i = 0; i < prefixes.length; i++) {
                if (c == prefixes[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    private String stripPrefixes(String arg) {
        for (int i = 0; i < prefixes.length; i++) {
            while (arg.length() > 0 && arg.charAt(0) == prefixes[i]) {
                arg = arg.substring(1);
            }
        }
        return arg;
    }
}
