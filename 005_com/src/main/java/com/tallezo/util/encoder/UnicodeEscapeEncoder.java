package com.tallezo.util.encoder;

/**
 * String converter for character encodings: Unicode and ASCII. 
 * The conversion is based on the standard XML definition for representing Unicode characters,
 * e.g. [character] is represented as &amp;#[unicode];
 */
public class UnicodeEscapeEncoder extends AbstractStringEncoder {
    
    /**
     * The string that decorates the Unicode number, for example "&#".
     */
    private static final String ESCAPE_SEQUENCE_START = "&#";
    
    /**
     * The string used to terminate the unicode number, for example ";"
     */
    private static final String ESCAPE_SEQUENCE_END   = ";";   
    
    /**
     * The longest escape string we technically expect to encounter should be legal Unicode values
     * I suppose that the longest possible string is &#1114111;  (> 1102000)
     */
    private static final int ESCAPE_SEQUENCE_MAXLEN = 10;
    
    /**
     * Constructs a UnicodeEscapeEncoder
     */
    public UnicodeEscapeEncoder() {
        super(null);
    }
    
    /**
     * This method scans the given string and looks for strings in the format of [characters] that 
     * are escaped Unicode and converts each to the actual Unicode equivalent.  For example, the
     * string "2*&#8734;" evaluates to "2*" + <the unicode character for infinity>.  All backticks
     * are removed from a modified result.
     * 
     * @param input a string that might contain escaped Unicode strings
     * @return a string with all the escaped Unicode numbers replaced with their Unicode equivalents.
     */
    public static String convertEscapeSequenceToUnicode(String input) {      
        return convertEscapeSequenceToUnicode(input, true);
    }   
   
    /**
     * This method scans the given string and looks for strings in the format of [characters] that 
     * are escaped Unicode and converts each to the actual Unicode equivalent.  For example, the
     * string "2*&#8734;" evaluates to "2*" + <the unicode character for infinity>.  If there are multiple
     * escaped unicode values in the given string, they are also handled properly.  Optionally the
     * result can be forced to remove all backticks.
     * 
     * @param input a string that might contain escaped Unicode strings
     * @param removeBackTicksFromResult if true then the result will have all backquotes removed
     *        if it was modified from the original input since a solitary backquote has 
     *        no special meaning outside of delimiting readonly regions of code.
     *        if false then all backticks are retained.
     * @return a string with all the escaped Unicode numbers replaced with their Unicode equivalents.
     */
    public static String convertEscapeSequenceToUnicode(String input, boolean removeBackTicksFromResult) {
        String output = input;
        if (input != null && input.length() > 0) {
            StringBuffer buff = new StringBuffer();
            boolean didHaveNumber = false;
            int currPos = 0;
            int currStart = input.indexOf(ESCAPE_SEQUENCE_START);
            // Searched from currStart. When no "&#" exists, the loop below does not run, whatever
            // this finds.
            int currEnd = input.indexOf(ESCAPE_SEQUENCE_END, currStart);
            
            while (currStart >=0 && currEnd >= 0) {
                // The span from '&' to ';' must be under 10 characters, leaving at most seven
                // digits. For example, "&#1114111;" spans 9.
                if((currEnd - currStart) < ESCAPE_SEQUENCE_MAXLEN){
                    String sunum = input.substring(currStart + ESCAPE_SEQUENCE_START.length(), currEnd);
                    try {
                        int ncode = Integer.parseInt(sunum);
                        buff.append(input.substring(currPos, currStart));
                        buff.append(Character.isValidCodePoint(ncode) ? new String(Character.toChars(ncode)) : String.valueOf((char) ncode));
                        didHaveNumber = true;
                    } catch(NumberFormatException nfe) {
                        // contents between &# and ; are not numbers, write as is
                        buff.append(input.substring(currPos, currEnd + 1));
                    }                   
                } else {
                   // ill formed - has &#..; strings but not of proper length                    
                   buff.append(input.substring(currPos, currEnd + 1));
                }
                // Scanning resumes after the ';'. Any "&#" between a rejected start and its ';' is
                // not rescanned, so "&#x&#65;" stays as written.
                currPos = currEnd + 1;
                currStart = input.indexOf(ESCAPE_SEQUENCE_START, currPos);
                currEnd = input.indexOf(ESCAPE_SEQUENCE_END, currStart);
            }
            
            // The buffer is used only after at least one sequence decodes. Otherwise the input
            // instance is returned with its backticks, whatever removeBackTicksFromResult says.
            // The tail after the last ';' is appended here.
            if (didHaveNumber) {
                buff.append(input.substring(currPos));
                output = buff.toString();
                if (removeBackTicksFromResult) {
                   output = output.replaceAll("`", "");
                }
            }
        }
        return output;
    }
    
    /**
     * Convert each Unicode character in a string into an escaped string representation.
     * 
     * @param input the string to convert to escaped Unicode values.
     * @return the given string modified to contain escaped Unicode values.
     */
    public static String convertUnicodeToEscapeSequence(String input) {
       return convertUnicodeToEscapeSequence(input, true);
    }  
    
    /**
     * Convert each Unicode character in a string into an escaped string representation.
     * Optionally the escaped string can be surrounded with backticks to denote
     * that the code displays as a read-only region. Adding backtick regions ensures that the
     * Kernel will require a special syntax to programmatically edit the code region.
     * 
     * @param input the string to convert to escaped Unicode values.
     * @param surroundWithBackTicksIfIsXML if true then escaped blocks outside of string
     *        literals are surrounded with backticks
     * @return the given string modified to contain escaped Unicode values.
     */
    public static String convertUnicodeToEscapeSequence(String input, boolean surroundWithBackTicksIfIsXML) {
                
        StringBuffer newString = new StringBuffer();
        if (input != null && input.length() > 0) {
            // Text is split into maximal runs of identifier and non-identifier characters. Seeding
            // from the first character guarantees each run is non-empty, so the loop advances.
            boolean isMathContext = isPartOfIdentifier(input.charAt(0));            
            boolean inStringContext = false;
            boolean nextIsEscape = false;
            int start = 0;
            int end = 0;
            
            while(end < input.length()) {
                StringBuffer block = new StringBuffer();
                boolean isBlockMarked = false;
                for(end = start; end < input.length(); end++) {
                    char c = input.charAt(end);
                    if(isMathContext != isPartOfIdentifier(c)) {
                        isMathContext = !isMathContext;
                        break;
                    } else if(nextIsEscape) {
                        nextIsEscape = false;
                    } else if(c == '\\') {
                        nextIsEscape = true;
                    } else if(c == '"') {
                        inStringContext = !inStringContext;
                    } 
                    // Each UTF-16 unit above 0x7F becomes a decimal reference; for example, U+221E
                    // gives "&#8734;". A surrogate pair gives two references. Only '"' is tracked
                    // as string context.
                    if (c > 0x007f) {
                        // Don't mark if in string context!
                        block.append('&');
                        block.append('#');
                        block.append((int)c);
                        block.append(';');
                        // Non-ASCII characters fall only in identifier runs, which contain no '"',
                        // so the string state is constant across the run.
                        isBlockMarked = !inStringContext;
                    } else {
                        block.append(c);
                    }
                }                   
                if(isBlockMarked && surroundWithBackTicksIfIsXML) {                    
                    // The opening backtick is skipped when the output already ends in one. The
                    // closing one is skipped when the next input character is a backtick. This way
                    // existing backticks are not doubled.
                    if (newString.length() < 1 || newString.charAt(newString.length() - 1) != '`') {
                        newString.append('`');
                    }
                } 
                newString.append(block);
                if (isBlockMarked && surroundWithBackTicksIfIsXML) {
                    if (end >= input.length() || input.charAt(end) != '`') {
                        newString.append('`');
                    }                    
                }                               
                start = end;
            }
        }    
        
        return newString.toString();
    }
    
    private static boolean isPartOfIdentifier(char c) {
        boolean mathContext = true; 
        if (c < 0x007f) {          
            mathContext = Character.isLetterOrDigit(c) || c == '_'; 
        }
        return mathContext;
    }
    
    public String toUnicode(String unicode) {
        // Removes all backticks when both "&#" and ";" occur somewhere after the first character,
        // then decodes the escaped Unicode references.
        if((unicode.indexOf("&#") > 0) && (unicode.indexOf(";") > 0)) {
            unicode = unicode.replaceAll("`","");
        }
        return convertEscapeSequenceToUnicode(unicode);
    }

    public String fromUnicode(String escapedString) {
        return convertUnicodeToEscapeSequence(escapedString);
    }

    public int getType() {
        return 0;
    }

    protected String[] getPageRefs() {
        return null;
    }
}
