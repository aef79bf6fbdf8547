package com.tallezo.worksheet.help.util;

import com.tallezo.util.WmiConsoleLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class for parsing the different manner of help topics that can be requested from
 * the kernel.
 *
 * Help topics can be identified as an XML fragment or simply be the keyword.
 *
 *  Here are some examples:
 *
 *   <libname>/Applications/maple/bin.osx
 *   <help output="gui">sin</help>
 *   subs
 *   <help section="synopsis" output="text">f2<!--t--></help><!-- t2: f2 Parameter_Checking--><!-- t2: text/markup\nSynopsis\n\n\n    Integer f2(integer)\n    \n\n    Name f2\n    \n\n    Type Integer\n            Input integer\n        Integer
 *
 */
public class HelpCommandParser {
    /**
     * Only requests starting with this prefix, after trimming, get attribute parsing; the prefix
     * is matched with no check for a following space or '>'.
     */
    private static final String HELP_PREFIX = "<help";
    private static String LIBRARY_COMMAND = "<libname>";
    private static final String HTML_ATTR = "html";
    private static final String SECTION_ATTR = "section";
    private static final String SCREENWIDTH_ATTR = "screenwidth";
    private static final String OUTPUT_ATTR = "output";
    private static final String TEXT_ATTR = "text";
    /**
     * Maps each accepted attribute name to its handler. A name not in this map, or a handler
     * returning false, makes parse() reject the whole request.
     */
    private static final Map<String, ProcessAttribute> ATTRIBUTES = new HashMap<String, ProcessAttribute>();
    private static final String INFINITY = "infinity";

    private boolean outputHtml = false;
    private String userData = "";
    private boolean isHelp = true;
    /**
     * Defaults to the width stored by the previous text-output request, because processHelpRequest
     * writes each parsed width back into StandAloneHelpIntegration.
     */
    private int screenWidth = StandAloneHelpIntegration.getTerminalWidth();
    private ValidSections section = null;
    private ValidOutputTypes outputType = ValidOutputTypes.GUI;
    private String command;
    private boolean isHelpPageText = false;
    
    static {
        ATTRIBUTES.put(HTML_ATTR, new ProcessAttribute() {
            public boolean doIt(String value, HelpCommandParser command) {
                // Only the exact lowercase strings are accepted; "TRUE" or "yes" fails the parse.
                if(value.equals("true")) {
                    command.outputHtml = true;
                } else if(value.equals("false")) {
                    command.outputHtml = false;
                } else {
                    return false;
                }
                return true;
            }
        });
        
        ATTRIBUTES.put(SECTION_ATTR, new ProcessAttribute() {
            public boolean doIt(String value, HelpCommandParser command) {
                ValidSections v = null;
                try {
                    // Matches the lowercase form, e.g. section="seealso" works but "SEE_ALSO" does
                    // not.
                    v = ValidSections.myValueOf(value);
                } catch(IllegalArgumentException e) {
                    return false;
                }
                command.section = v;
                return true;
            }
        });
        
        ATTRIBUTES.put(SCREENWIDTH_ATTR, new ProcessAttribute() {
            public boolean doIt(String value, HelpCommandParser command) {
                try {
                    int i = 0;
                    // "infinity" gives Integer.MAX_VALUE, the same value as
                    // StandAloneHelpIntegration.INFINITE_WIDTH. Any other value must parse as an
                    // int.
                    if(value.equals(INFINITY)) {
                        i = Integer.MAX_VALUE;
                    } else {
                        i = Integer.parseInt(value);
                    }
                    command.screenWidth = i;
                } catch(NumberFormatException e) {
                    return false;
                }
                return true;
            }
        });
        
        ATTRIBUTES.put(OUTPUT_ATTR, new ProcessAttribute() {
            public boolean doIt(String value, HelpCommandParser command) {
                ValidOutputTypes outputType = null;
                try {
                    outputType = ValidOutputTypes.myValueOf(value);
                } catch(IllegalArgumentException e) {
                    return false;
                }
                command.outputType = outputType;
                return true;
            }
        });
        
        ATTRIBUTES.put(TEXT_ATTR, new ProcessAttribute() {
            public boolean doIt(String value, HelpCommandParser command) {
                if(value.equals("true")) {
                    command.isHelpPageText = true;
                } else if(value.equals("false")) {
                    command.isHelpPageText = false;
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Tells if a request string from the kernel is a help request
     * @param request
     */
    public static boolean isHelpRequest(String request) {
        // The request must not be null. Leading whitespace is ignored, so " <help>x" counts as a
        // help request.
        String trimmedRequest = request.trim();
        // FIXME Should we use a regular expression here to detect if the XML contains the help tag wanted?
        return (trimmedRequest.startsWith(HELP_PREFIX) || trimmedRequest.startsWith(LIBRARY_COMMAND));
    }

    public HelpCommandParser(String command) {
        // A null command becomes "", which parse() then rejects as a bad request.
        this.command = command == null ? "" : command.trim();
    }

    public boolean parse() {
        if(command.startsWith(LIBRARY_COMMAND)) {
            isHelp = false;
            // Everything after the tag is the path, e.g. "<libname>/Applications/maple/bin.osx"
            // gives "/Applications/maple/bin.osx".
            userData = command.substring(LIBRARY_COMMAND.length());
        } else if(command.startsWith(HELP_PREFIX)) {
            Map<String, String> attributes = extractAttributes();
            if(attributes == null) {
                return false;
            }
            // Attributes are applied in HashMap order and stop at the first failure. Handlers that
            // already ran have changed this parser, so a rejected request can leave some fields
            // set.
            for(String key : attributes.keySet()) {
                if(!ATTRIBUTES.keySet().contains(key)) {
                    WmiConsoleLog.error("Unknown XML attribute in help request: " + key);
                    return false;
                } else {
                    ProcessAttribute process = ATTRIBUTES.get(key);
                    if(!process.doIt(attributes.get(key), this)) {
                        return false;
                    }
                }
            }
            
            // userData is everything after the first '>', so "<help output=\"gui\">sin</help>"
            // gives "sin</help>".
            int endIndex = command.indexOf('>');
            userData = command.substring(endIndex+1);
        } else {
            WmiConsoleLog.error("Received bad request from kernel for help.");
            return false;
        }
        
        return true;
    }

    /**
     * This method parsing an XML tag. It parses everything from the '<help' or '<help ' to the first occurence of
     * the '>' character.
     * The '\"' character is currently not supported (like in comments).
     * @return the attribute values by name, or null if an attribute is malformed
     */
    private Map<String, String> extractAttributes() {
        assert (command != null);
        // The command must contain a '>'. With none, indexOf returns -1 and substring throws.
        int endIndex = command.indexOf('>');
        int startIndex = HELP_PREFIX.length();
        String attributesString = command.substring(startIndex, endIndex);

        // parse name="val" attributes
        String[] attValues = attributesString.trim().split(" ");
        Map<String, String> attributes = new HashMap<String, String>();
        for(String val : attValues) {
            // Runs of spaces produce empty tokens; these are skipped rather than treated as
            // malformed.
            if(val.trim().equals("")) {
                continue;
            }
            // The token must split into exactly two parts. "a=" yields one part and "a=b=c" yields
            // three; both reject the request.
            String[] splitted = val.trim().split("=");
            if(splitted.length != 2) {
                WmiConsoleLog.error("Help argument found without value.");
                return null;
            } 
            
            String value = splitted[1].trim();
            // Surrounding quotes are optional and are stripped only when present at both ends. A
            // quote anywhere else rejects the request.
            if(value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length()-1);
            } else if(value.indexOf('\"') >= 0) {
                return null;
            }
            // If a name repeats, the last value wins.
            attributes.put(splitted[0].trim(), value);
        }
        
        return attributes;
    }
    
    /**
     * Return the topic that was requested by the kernel. It is 'null' if the kernel did not ask
     * for help of a certain topic.
     */
    public String getTopic() {
        // Null for library requests and when the page text was supplied inline with text="true".
        if(isHelp && !isHelpPageText) {
            return userData;
        }
        return null;
    }
    
    /**
     * Return the library path which was requested by the kernel. It is 'null' if the kernel did not
     * send a library path.
     */
    public String getLibname() {
        if(!isHelp) {
            return userData;
        }
        
        return null;
    }
    
    /**
     * Returns the help page text to display. 'null' if one is not available.
     */
    public String getHelpText() {
        if(isHelpPageText) {
            return userData;
        }
        
        return null;
    }
    
    public boolean isHelp() {
        return isHelp;
    }
    
    public boolean isLibname() {
        return !isHelp;
    }
    
    public int getScreenWidth() {
        return screenWidth;
    }
    
    public ValidSections getSection() {
        return section;
    }
    
    public ValidOutputTypes getOutputType() {
        return outputType;
    }

    public boolean isOutputHtml() {
        return outputHtml;
    }

    public boolean isTextSupplied() {
        return isHelpPageText;
    }
    
    /**
     * Returns userData whatever kind of request was parsed; only meaningful when isTextSupplied()
     * is true.
     */
    public String getHelpPageText() {
        return userData;
    }
    
    enum ValidSections {
        SYNOPSIS ("synopsis"),
        DESCRIPTION ("description"),
        EXAMPLES ("examples"),
        SEE_ALSO ("seealso");
        
        private String strRep;
        private ValidSections(String strRep) {
            this.strRep = strRep;
        }
        
        public String toString() {
            return strRep;
        }
        
        /**
         * An exact, case-sensitive match on the string form. No match, including null, throws
         * IllegalArgumentException, which the section handler turns into a parse failure.
         */
        public static ValidSections myValueOf(String s) throws IllegalArgumentException {
            ValidSections[] vals = values();
            for(ValidSections v : vals) {
                if(v.toString().equals(s)) {
                    return v;
                }
            }
            // We didn't find a match so raise an exception
            throw new IllegalArgumentException(s + " does not exist in the ValidSections type.");
        }
    }
    
    enum ValidOutputTypes {
        GUI ("gui"),
        TEXT ("text");
        
        private String strRep;
        private ValidOutputTypes(String strRep) {
            this.strRep = strRep;
        }
        
        public String toString() {
            return strRep;
        }
        
        /**
         * Same matching rule as ValidSections: only "gui" or "text".
         */
        public static ValidOutputTypes myValueOf(String s) throws IllegalArgumentException {
            ValidOutputTypes [] vals = values();
            for(ValidOutputTypes v : vals) {
                if(v.toString().equals(s)) {
                    return v;
                }
            }
            // We didn't find a match so raise an exception
            throw new IllegalArgumentException(s + " does not exist in the ValidOutputTypes type.");
        }
    }
    
    /**
     * An interface that attribute handlers should implement.
     */
    private interface ProcessAttribute {
        /**
         * Stores value on command. Returning false rejects the whole request in parse().
         */
        public boolean doIt(String value, HelpCommandParser command);
    }
}
