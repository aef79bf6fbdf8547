package com.tallezo.util.encoder;

import com.tallezo.util.encoder.codepage.AbstractCodePage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

/**
 * Manages encoding and decoding for character sets other than UTF-8
 *
 */
public abstract class AbstractStringEncoder {

	// A HashMap to cache AbstractStringEncoder$Mapping objects that have already 
	// been computed.
    private static HashMap encoderCache = new HashMap();
    
    private AbstractStringEncoder$Mapping mapping;
    
    private String encodingName;
    
    /**
     * Creates a new <code>AbstractStringEncoder</code> instance.
     *
     * @param encodingName the name of the encoding to support.  This name will
     * be used as the basis for choosing AbstractCodePage classes.
     */
    protected AbstractStringEncoder(String encodingName) {
        this.encodingName = encodingName;
        initMapping();
    }

    /**
     * Prepares an internal mapping for performing encodings and decodings.  The
     * mapping may already have been computed in which case this method will
     * simply fetch it from the cache.  If an AbstractStringEncoder$Mapping must be
     * computed the AbstractCodePage classes will be loaded using loadCodePages()
     * and then added in.
     */
    protected void initMapping() {
        Object cache = null;
        AbstractCodePage[] codePages = null;

        if (encodingName == null) {
            return;
        }

        cache = encoderCache.get(encodingName);

        if (cache == null) {
            codePages = loadCodePages();

            // If no code pages were found then we can't do anything here.
            // Leave the mapping unintialised, so that it will throw a
            // NullPointerException if encode or decode are called.
            if (codePages != null) {
                mapping = new AbstractStringEncoder$Mapping() {
                    private int replacementCode = '?';
                    private int[][] forwardTable = new int[0x100][];
                    private int[][] reverseTable = new int[0x100][];

                    // these are only used for multi-code => multi-code mappings
                    // in the AbstractCodePages
                    private HashMap forwardMultiMap = null;
                    private HashMap reverseMultiMap = null;
                    private int maxSequenceLength = 1;

                    public void addMapping(int encodingValue, int unicodeValue) {
                        int eLow = encodingValue & 0xFF;
                        int eHigh = encodingValue >> 8;
                        int uLow = unicodeValue & 0xFF;
                        int uHigh = unicodeValue >> 8;

                        if (forwardTable[eHigh] == null) {
                            forwardTable[eHigh] = new int[256];
                            Arrays.fill(forwardTable[eHigh], -1);
                        }
                        if (reverseTable[uHigh] == null) {
                            reverseTable[uHigh] = new int[256];
                            Arrays.fill(reverseTable[uHigh], -1);
                        }

                        forwardTable[eHigh][eLow] = unicodeValue;
                        reverseTable[uHigh][uLow] = encodingValue;
                    }

                    /**
                     * addMultiMapping allows for mappings from one sequence of
                     * codes to a different sequence of codes, which cannot be
                     * represented by a single pair of values.  Any single-code
                     * mapping already present for the first code of either
                     * sequence is moved into the multi-code maps.
                     */
                    public void addMultiMapping(int[] encodingValue,
                                                int[] unicodeValue) {
                        int[] old = null;

                        if (forwardMultiMap == null) {
                            forwardMultiMap = new HashMap();
                            reverseMultiMap = new HashMap();
                        }

                        int eHigh = encodingValue[0] >> 8;
                        int uHigh = unicodeValue[0] >> 8;

                        if (forwardTable[eHigh] == null) {
                            forwardTable[eHigh] = new int[256];
                            Arrays.fill(forwardTable[eHigh], -1);
                        }
                        if (reverseTable[uHigh] == null) {
                            reverseTable[uHigh] = new int[256];
                            Arrays.fill(reverseTable[uHigh], -1);
                        }

                        if (forwardTable[eHigh] != null) {
                            old = new int[] { forwardTable[eHigh][encodingValue[0] & 0xFF] };
                            if (old[0] != -1) {
                                forwardTable[eHigh][encodingValue[0] & 0xFF] = -1;
                                forwardMultiMap.put(new AbstractStringEncoder$ArrayKey((int)encodingValue[0]),
                                                    old);
                            }
                        }
                        if (reverseTable[uHigh] != null) {
                            old = new int[] { reverseTable[uHigh][unicodeValue[0] & 0xFF] };
                            if (old[0] != -1) {
                                reverseTable[uHigh][unicodeValue[0] & 0xFF] = -1;
                                reverseMultiMap.put(new AbstractStringEncoder$ArrayKey((int)unicodeValue[0]),
                                                    old);
                            }
                        }

                        forwardMultiMap.put(new AbstractStringEncoder$ArrayKey(encodingValue), unicodeValue);
                        reverseMultiMap.put(new AbstractStringEncoder$ArrayKey(unicodeValue), encodingValue);

                        if (unicodeValue.length > maxSequenceLength) {
                            maxSequenceLength = unicodeValue.length;
                        }
                        if (encodingValue.length > maxSequenceLength) {
                            maxSequenceLength = encodingValue.length;
                        }
                    }

                    public int[] encode(int[] unicode) {
                        return convert(unicode, forwardTable,
                                       forwardMultiMap, true);
                    }

                    public int[] decode(int[] encoded) {
                        return convert(encoded, reverseTable,
                                       reverseMultiMap, true);
                    }

                    public int findFirstUnmappable(int[] encoded) {
                        return convert(encoded, reverseTable,
                                       reverseMultiMap, false)[0];
                    }

                    private int[] convert(int[] input,
                                          int[][] theTable,
                                          HashMap multiMap,
                                          boolean fullConversion) {

                        Vector output = null;
                        int[] next = null;
                        int[] result = null;
                        int offset;

                        if (multiMap == null) {
                            if (fullConversion) {
                                result = new int[input.length];
                            } else {
                                result = new int[] { -1 };
                            }

                            for (int i = 0; i < input.length; i++) {
                                int[] fromShelf;
                                boolean success = false;
                                if (fullConversion) {
                                    result[i] = input[i];
                                }
                                fromShelf = theTable[(int)input[i] >> 8];
                                if (fromShelf != null) {
                                    int mapped = fromShelf[input[i] & 0xFF];
                                    if (mapped != -1) {
                                        if (fullConversion) {
                                            result[i] = mapped;
                                        }
                                        success = true;
                                    }
                                }
                                if (!fullConversion) {
                                    if (success) {
                                        // we're not fully converting strings, which tells us that all we
                                        // want to do is check for unmappable characters.  As far as we
                                        // know this one is fine, so keep looking
                                        continue;
                                    } else {
                                        // The result of converting this string is that we found
                                        // a character that cannot be converted.  So we're all
                                        // done.
                                        result[0] = i;
                                        break;
                                    }
                                }
                            }
                        } else {
                            Integer char0;
                            if (fullConversion) {
                                output = new Vector(input.length);
                            }
                            for (int i = 0; i < input.length; i++) {
                                int[] fromShelf = theTable[input[i] >> 8];
                                char0 = null;
                                if (fromShelf != null) {
                                    int temp = fromShelf[input[i] & 0xFF];
                                    if (temp == -1 && maxSequenceLength > 1) {
                                        for (int j = maxSequenceLength; j > 0; j--) {
                                            // make sure we don't points past the end of the input array
                                            if (i + j - 1 < input.length) {
                                                next = new int[j];
                                                for (int k = 0; k < j; k++) {
                                                    next[k] = input[i + k];
                                                }
                                                offset = next.length;
                                                next = (int[])multiMap.get(new AbstractStringEncoder$ArrayKey(next));
                                                if (next != null) {
                                                    if (fullConversion) {
                                                        for (int k = 0; k < next.length; k++) {
                                                            output.add(new Integer(next[k]));
                                                        }
                                                    }
                                                    i += offset - 1;
                                                    break;
                                                }
                                            }
                                            if (j == 1) {
                                                // if we can't do a multi-byte conversion then just try to
                                                // one-for-one any characters we can't find a match for
                                                char0 = new Integer((input[i] > 0x7F) ? (char)replacementCode : input[i]);
                                            }
                                        }
                                    } else if (temp != -1) {
                                        char0 = new Integer(temp);
                                    } else {
                                        char0 = new Integer(replacementCode);
                                    }
                                } else {
                                    // One-for-one a character in the input string since it cannot
                                    // be handled by the code page.
                                    char0 = new Integer((input[i] > 0x7F) ? (char)replacementCode : input[i]);
                                }
                                if (char0 != null) {
                                    if (char0.intValue() != replacementCode && fullConversion) {
                                        output.add(char0);
                                    } else if (fullConversion) {
                                        output.add(new Integer(replacementCode));
                                    } else if (char0.intValue() == replacementCode) {
                                        // only checking: stop at the first code that cannot be mapped
                                        result = new int[] { i };
                                        break;
                                    }
                                }
                            }

                            if (result == null) {
                                if (fullConversion) {
                                    result = new int[output.size()];
                                    for (int i = 0; i < output.size(); i++) {
                                        result[i] = ((Integer)output.get(i)).intValue();
                                    }
                                } else {
                                    result = new int[] { -1 };
                                }
                            }
                        }
                        return result;
                    }
                };

                if (codePages != null) {
                    for (int i = 0; i < codePages.length; i++) {
                        codePages[i].addTo(mapping);
                    }
                }

                encoderCache.put(encodingName, mapping);
            }
        } else {
            mapping = (AbstractStringEncoder$Mapping)cache;
        }
    }

    public int[] encodeCodes(int[] unicode) {
        return mapping.encode(unicode);
    }

    public boolean isUnmappable(char code) {
        return mapping.findFirstUnmappable(new int[] { code }) != -1;
    }

    public int[] decodeCodes(int[] encoded) {
        return mapping.decode(encoded);
    }

    /**
     * <code>loadCodePages</code> instantiates the AbstractCodePage classes that are
     * needed to build the mapping tables.
     * @return an array of AbstractCodePage classes that can be used to
     * build a mapping.
     */
    private AbstractCodePage[] loadCodePages() {
        AbstractCodePage[] result = null;
        String[] suffixes = getCodePageSuffixes();

        if (suffixes != null) {
            result = new AbstractCodePage[suffixes.length];

            for (int i = 0; i < suffixes.length; i++) {
                result[i] = loadCodePage(suffixes[i]);
            }
        }

        return result;
    }

    private AbstractCodePage loadCodePage(String suffix) {
        Object obj = null;
        AbstractCodePage result = null;
        String className = null;

        className = "com.tallezo.util.encoder.codepage." + encodingName + "Page" + suffix;
        try {
            obj = Class.forName(className).newInstance();
            result = (AbstractCodePage)obj;
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
            result = null;
        } catch (InstantiationException ie) {
            ie.printStackTrace();
            result = null;
        } catch (IllegalAccessException ie) {
            ie.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * <code>getName</code> returns the name of the code page represented by this <code>
     * AbstractStringEncoder</code>.
     * @return the name of the code page.
     */
    public String getName() {
        return encodingName;
    }

    /**
     * <code>encode</code> encodes a String that may contain any UTF-16 character
     * into the equivalent String with characters in the AbstractStringEncoder's
     * character set.
     * @param in the String to encode.
     * @return a String equivalent to the input String with all characters in the
     * AbstractStringEncoder's character set.
     */
    public abstract String encode(String in);

    /**
     * <code>decode</code> decodes a String where all the characters are in the
     * AbstractStringEncoder's character set and returns the equivalent String of
     * UTF-16 characters.
     * @param in the String to decode.
     * @return a String containing only UTF-16 characters.
     */
    public abstract String decode(String in);

    /**
     * <code>getByteCount</code> returns the number of bytes this character set
     * requires.
     * @return the number of bytes needed.
     */
    public abstract int getByteCount();

    protected abstract String[] getCodePageSuffixes();


    /**
     * Escapes a String for output.  Any extended ASCII characters, those whose
     * value is greater than 0x007F but not greater than 0x00FF, and any
     * backslashes are replaced by a backslash followed by their octal value.
     * So "\u0080\u0081\u0082\u0083" becomes "\\200\\201\\202\\203".
     */
    public static String escape(String str) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);

            if ((c > 0x007F && c <= 0x00FF) || c == '\\') {
                buffer.append('\\');
                buffer.append(Integer.toOctalString((int)c));
            } else {
                buffer.append(c);
            }
        }

        return buffer.toString();
    }

    /**
     * Unescapes a string escaped with escape().  Every backslash followed by
     * three digits is replaced by the character with that octal value.
     */
    public static String unescape(String str) {

        final int len = str.length();
        StringBuffer buffer = new StringBuffer();
        int i = 0;

        while (i < len) {
            char c = str.charAt(i);
            if (i+3 < len && c == '\\' && Character.isDigit(str.charAt(i + 1)) && Character.isDigit(str.charAt(i + 2)) && Character.isDigit(str.charAt(i + 3))) {
                c = (char)((str.charAt(i + 1) - '0') * 2*2*2*2*2*2 + (str.charAt(i + 2) - '0') * 2*2*2 + (str.charAt(i + 3) - '0'));
                buffer.append(c);
                i += 4;
            } else {
                buffer.append(c);
                i++;
            }
        }

        return buffer.toString();
    }
}
