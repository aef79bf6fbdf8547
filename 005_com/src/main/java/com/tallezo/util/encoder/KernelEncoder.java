package com.tallezo.util.encoder;

import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * The intent of this class is to handle the encoding tasks specific to
 * the Maple Kernel.
 * 
 * 1. Detect if the string is XML; XML content is never wrapped in backticks.
 * 2. Converts the string using the given AbstractStringEncoder, named math
 *    entities and escape sequences.
 * 3. Inserts backticks around the string iff the backticks are needed
 *    to indicate that the given string include characters that are not
 *    part of the ASCII codepage.
 */
public class KernelEncoder extends AbstractStringEncoder {

    private static final boolean DEBUG_ENCODER = false;
    
    private static final String[] XML_PREFIXES = new String[] {
        "<?xml", "<application_communications", "\"<application_communications"
    };   
       
    /**
     * May be null. toUnicode then skips the external decoding, and fromUnicode copies text without
     * encoding. canEncodeCharacter and canEncodeUpTo need it non-null.
     */
    private AbstractStringEncoder encoder = null;
        
    /**
     * Constructs a KernelEncoder.
     * 
     * @param encoder the external string encoding to delegate to; may be null.
     */
    public KernelEncoder(AbstractStringEncoder encoder) {
        super(null);
        this.encoder = encoder;
    }    
    
    protected void initialize() {
    }
    
    public String toUnicode(String data) {
        return toUnicode(data, true);
    }
    
    public String fromUnicode(String unicode) {
        return fromUnicode(unicode, true);
    }    

    public String toUnicode(String data, boolean removeBackticks) {
        String origData = data;
        // Decoding keeps backticks. They are stripped below, and only when decoding changed
        // something and the result is not XML.
        data = process(data, true, true);
        if (removeBackticks && !isXML(data)) {
            boolean backTicksAdded = false;
            if(!origData.equals(data)) {
                backTicksAdded = true;
            }
            if(backTicksAdded) {
                data = data.replaceAll("`", "");
            }
        }

        return data;
    }

    public String fromUnicode(String unicode, boolean addBackTicks) {
        return process(unicode, false, addBackTicks);
    }
    
    private void encodeAndAppendString(StringBuffer string, StringBuffer encoded) {
        for (int i = 0; i < string.length(); i++) {
            encodeAndAppendCharacter(string.charAt(i), encoded);
        }
    }
    
    /**
     * Unlike its toUnicode counterpart, this method employs a different algorithm
     * to handle non-ASCII characters. The characters are first looked up in the math
     * character database. If there is a corresponding named entity, it is directly
     * inserted into the document. Else the character is converted by the encoder if
     * possible, otherwise it is encoded into an escape sequence.
     * 
     * @param theChar the char to test
     * @param theBuf the buffer where the character will be inserted into
     */
    private void encodeAndAppendCharacter(char theChar, StringBuffer theBuf) {
        // Only characters above 0x7F are encoded. A named entity is tried first, then the external
        // encoder, else a decimal reference. For example, 0x3C0 with no entity and not encodable
        // becomes "&#960;".
        if (theChar > 0x007f) {
            boolean skipUnicodeEscape = false;            
            if (WmiMathEntityNameMapper.isMathEntity(theChar)) {
                // attempt named entity encoding
                skipUnicodeEscape = appendEntityNameIfExists(theChar, theBuf);              
            }
            if(!skipUnicodeEscape) {
                if (canEncodeCharacter(theChar)) {
                    theBuf.append(encoder.fromUnicode(Character.toString(theChar)));
                } else {
                    theBuf.append("&#");
                    theBuf.append((int)theChar);
                    theBuf.append(";");
                }
            }
        } else {
            // normal ascii characters don't need to be encoded
            theBuf.append(theChar);
        }
    }

    private boolean appendEntityNameIfExists(char theChar, StringBuffer theBuf) {
        boolean didInsertEntity = false;
        String entityName = WmiMathEntityNameMapper.getEntityName(theChar);
        if (entityName != null) {
            theBuf.append("&");
            theBuf.append(entityName);
            theBuf.append(";");
            didInsertEntity = true;
        }
        return didInsertEntity;
    }

    public boolean canEncodeCharacter(char c) {
        return encoder.canEncodeCharacter(c);
    }

    public int canEncodeUpTo(String string) {
        return encoder.canEncodeUpTo(string);
    }
    
    private boolean isXML(String data) {
        boolean isXML = false;
        // Null, empty, or text not starting with one of XML_PREFIXES is not XML. The prefixes are
        // matched only at index 0.
        if (data != null && data.length() > 0) {
            for (int i=0; i<XML_PREFIXES.length; i++) {
                if (data.startsWith(XML_PREFIXES[i])) {
                    isXML = true;
                    break;
                }                
            }            
        }
        return isXML;
    }
    
        
    private String process(String data, boolean toUnicode, boolean addBackTicks) {
        StringBuffer newString = new StringBuffer();
        boolean stringIsRewritten = false;
        if (data != null && data.length() > 0) {
            if (toUnicode) {
                // decode with the external encoder, then resolve escape sequences
                if(encoder != null) {           
                    data = encoder.toUnicode(data);
                }
                data = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(data,false);
            }
            // Seeding the context from the first character means every block holds at least one
            // character, so start always advances and the loop ends. Blocks are maximal runs of
            // identifier or non-identifier characters.
            boolean isMathContext = isPartOfIdentifier(data.charAt(0));
            boolean inXMLString = isXML(data);
            boolean inStringContext = false;
            boolean inUneditableContext = false;
            boolean inPrivateFunction = false;
            boolean nextIsEscape = false;
            int start = 0;
            int end = 0;
            StringBuffer block = new StringBuffer();
            
            while(end < data.length()) {
                block.setLength(0);
                boolean isBlockMarked = false;
                for(end = start; end < data.length(); end++) {
                    char c = data.charAt(end);
                    if(isMathContext != isPartOfIdentifier(c)) {
                        isMathContext = !isMathContext;
                        break;
                    } else if(nextIsEscape) {
                        nextIsEscape = false;
                    } else if(!inXMLString){
                        // Quote state is not tracked inside XML. Each of '"', '`' and '\'' toggles
                        // its own context, but is ignored while inside either of the other two. A
                        // backslash makes the next character skip this tracking.
                        if(c == '\\') {
                            nextIsEscape = true;
                        } else if(c == '"' && !inUneditableContext && !inPrivateFunction) {
                            inStringContext = !inStringContext;
                        } else if(c == '`' && !inStringContext && !inPrivateFunction) {
                            inUneditableContext = !inUneditableContext;
                        } else if(c == '\'' && !inStringContext && !inUneditableContext) {
                            inPrivateFunction = !inPrivateFunction;
                        }
                    } 
                    block.append(c);
                    if (addBackTicks && c > 0x007f) {
                        // Non-ASCII characters occur only in identifier blocks, which hold no
                        // quote characters. The context is therefore fixed for the whole block,
                        // and the mark reflects it.
                        isBlockMarked = (!(inXMLString || inStringContext || inUneditableContext || inPrivateFunction));
                    }
                }  
                if (isBlockMarked) {
                    // The output is built lazily. On the first change the untouched prefix data[0,
                    // start) is copied; if nothing changes, the input instance is returned.
                    if(!stringIsRewritten) {
                       newString.append(data.substring(0,start));
                       stringIsRewritten = true;
                    }
                    newString.append('`');
                }
                // When decoding, or with no external encoder, blocks are copied verbatim. Before
                // any change, nothing needs copying.
                if(toUnicode || encoder == null) {
                    if(stringIsRewritten) {
                        newString.append(block);                    
                    }                    
                } else {
                    if(!stringIsRewritten) {
                        stringIsRewritten = true;
                        newString.append(data.substring(0,start));
                    }
                    encodeAndAppendString(block,newString);
                }
                
                if (isBlockMarked) {
                    if(!stringIsRewritten) {
                        newString.append(data.substring(0,start));
                        stringIsRewritten = true;
                    }
                    newString.append('`');
                }               
                start = end;              
            }            
        }
        if(stringIsRewritten) {
            data = newString.toString();            
        }
        return data;
    }

    private static void printAsInt(String string) {
        for(int i = 0; i < string.length(); i++) {
            System.out.print(string.charAt(i));
            System.out.print('(');System.out.print((int)string.charAt(i));
            System.out.print(") ");
        }
        System.out.println();
    }
    
    private boolean isPartOfIdentifier(char c) {
        boolean mathContext = true; 
        // Characters at 0x7F and above always count as identifier characters.
        if (c < 0x007f) {          
            mathContext = Character.isLetterOrDigit(c) || c == '_'; 
        }
        return mathContext;
    }
    
    public int getType() {
        return 0;
    }


    protected String[] getPageRefs() {
        return null;
    }
}
