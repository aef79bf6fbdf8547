/*
 * Converts between an encoding's codes and Unicode code points through a Mapping of lookup tables
 * built from code pages. The constructor runs initialize, which looks the encoder name up in a
 * static cache shared by every instance. On a miss it takes the subclass's page refs, creates one
 * page per ref, lets each page fill a new Mapping through encode, and caches that Mapping under
 * the name. The int-array conversions and both encodability checks go through that Mapping, while
 * subclasses supply the String conversions, the type and the page refs. Static helpers write and
 * read three-digit backslash octal escapes.
 */
package com.tallezo.util.encoder;

import com.tallezo.util.encoder.codepage.AbstractCodePage;
import com.tallezo.util.encoder.codepage.CharsetCodePage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

public abstract class AbstractStringEncoder {
    
    /**
     * As a whole-string pattern it matches any text, line breaks included, that contains a
     * backslash followed by three digits 0 to 7, such as xmlEncode's escape \351 for é (0xE9).
     */
    public static final String OCTAL_REGEX = "(?s:.*\\\\[0-7]{3}.*)";    
    
    /**
     * Values for getType: DefaultEncoder returns SINGLE_BYTE and DoubleByteEncoder returns
     * DOUBLE_BYTE.
     */
    public static final int SINGLE_BYTE = 0;
    public static final int DOUBLE_BYTE = 1;
    
    /**
     * Encoder name; it is the cache key in nameMap and part of every page class name built by
     * instantiatePage.
     */
    private String name;
    
    /**
     * Shared with every other encoder of the same name through nameMap; stays null when the name
     * is null or the subclass gives no page refs.
     */
    private Mapping mapping;
    
    /**
     * Static cache from encoder name to its built Mapping, so the pages for a name are created and
     * encoded once and each later encoder of that name reuses the same object.
     */
    private static HashMap nameMap = new HashMap();
    
    /**
     * initialize runs here, inside the superclass constructor, so getPageRefs is called before any
     * subclass field initializers or constructor body have run and must not depend on them.
     */
    protected AbstractStringEncoder(String name){
        this.name = name;
        initialize();
    }
    
    /**
     * A null name leaves the mapping null. Because a cache hit hands back the same Mapping object,
     * anything added to it later is seen by all encoders of that name.
     */
    protected void initialize(){
        
        if (this.name != null){
            
            Object obj = nameMap.get(this.name);
            
            if (obj == null){
                AbstractCodePage[] codePages = getCodePages();
                if (codePages != null){
                    
                    this.mapping = new Mapping();
                    
                    if (codePages != null){
                        for(int i = 0; i < codePages.length; i++){
                            // A slot is null when its page could not be created; the codes of that
                            // page then simply stay unmapped.
                            if (codePages[i] != null)
                                codePages[i].encode(this.mapping);
                        }                    
                    }
                    // Cached only after every page has encoded into it, so a later cache hit gets
                    // tables that all pages have filled.
                    nameMap.put(this.name, this.mapping);
                }
            }
            else{
                this.mapping = (Mapping)obj;
            }
        }
    }
    
    /**
     * The result can be shorter or longer than the input when sequence mappings exist, since a
     * matched sequence is replaced by its whole counterpart.
     */
    public int[] toUnicode(int[] rawData){
        return mapping.toUnicode(rawData);
    }
    
    /**
     * Same as toUnicode(int[]) in the other direction, through the from-Unicode tables.
     */
    public int[] fromUnicode(int[] unicodeData){
        return mapping.fromUnicode(unicodeData);    
    }
    
    /**
     * Returns the index of the first character that this
     * encoder cannot encode.
     * 
     * @param s String to encode
     * @return index of the first character that cannot be encoded, or -1
     *         if all of the characters could be encoded
     */
    public int canEncodeUpTo(String s){
        // One code per UTF-16 char, so a surrogate pair is checked as two codes and the returned
        // index counts chars of s.
        int[] toArr = new int[s.length()];
        for (int i=0; i<toArr.length; i++){
            toArr[i] = (int)s.charAt(i);
        }
        return mapping.canEncodeUpTo(toArr);
    }
    
    /**
     * Checks to see whether the specified character can be encoded.
     * @param ch the character
     * @return <code>true</code> if ch can be encoded; <code>false</code>
     *         otherwise
     */
    public boolean canEncodeCharacter(char ch) {
        // A one-code check: the character is encodable when the lookup reports -1, meaning no
        // unknown was met.
        return this.mapping.canEncodeUpTo(new int[] { (int)ch }) == -1;
    }
    
    /**
     * One page per ref, in ref order, with null in slots that instantiatePage could not fill; the
     * whole result is null when getPageRefs returns null.
     */
    private AbstractCodePage[] getCodePages(){
        AbstractCodePage[] pages = null;
        String[] pageRefs = getPageRefs();
        if (pageRefs != null){
            pages = new AbstractCodePage[pageRefs.length];
            for(int i = 0; i < pageRefs.length; i++){
                pages[i] = instantiatePage(pageRefs[i]);
            }
        }
        return pages;
    }
    
    /**
     * The class name is the codepage package, the encoder name, "Page" and the ref. For example,
     * name Cp1252 and ref 00 give ...codepage.Cp1252Page00. Without such a class the page is read
     * from the runtime's table for the encoding (CharsetCodePage). On other failures the trace is
     * printed and null is returned.
     */
    private AbstractCodePage instantiatePage(String pageRef){
        
        AbstractCodePage page = null;
        StringBuffer className = new StringBuffer("com.tallezo.util.encoder.codepage.");
        className.append(name);
        className.append("Page");
        className.append(pageRef);
        try{
            Class pageClass = Class.forName(className.toString());
            // A missing or inaccessible no-argument constructor ends in the catches below with
            // page left null.
            page = (AbstractCodePage)pageClass.newInstance();
        }
        catch(ClassNotFoundException e){
            page = CharsetCodePage.create(name, pageRef);
        }
        catch(InstantiationException e){
            e.printStackTrace();
        }
        catch(IllegalAccessException e){
            e.printStackTrace();
        }
        
        return page;
    }
    
    public String getName(){
        return this.name;
    }
    
    /**
     * Converts a string encoded in this encoding to unicode
     * @param s input String
     * @return Unicode encoded String
     */
    public abstract String toUnicode(String s);
    
    /**
     * Converts a unicode string to
     * the encoding
     * @param s input String
     * @return String encoded in this string's encoding
     */
    public abstract String fromUnicode(String s);
    
    /** 
     * returns either <code>AbstractStringEncoder.DOUBLE_BYTE</code> or
     * <code>AbstractStringEncoder.SINGLE_BYTE</code>
     */
    abstract public int getType();
    
    /**
     * Refs naming the pages of this encoding, each appended to the page class name; null means no
     * Mapping is built. This runs from the superclass constructor.
     */
    protected abstract String[] getPageRefs();
    
    /**
     * Escapes each control char below 0x20 other than tab, LF and CR, each char 0x80 to 0xFF, and
     * the backslash, as a backslash plus three octal digits; everything else, chars above 0xFF
     * included, is copied. For example 0x01 gives \001, é (0xE9) gives \351 and a backslash gives
     * \134.
     */
    public static String xmlEncode(String value) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Escaping the backslash itself lets xmlDecode undo the result: a literal \101 in the
            // input becomes \134101, which decodes back to \101.
            if ( ((c < 0x20) && "\t\n\r".indexOf(c) < 0) ||
                    ((c > 0x7f) && (c <= 0xff)) ||
                   c == '\\' ) {
                sb.append('\\');
                // Every escaped char is at most 0xFF, octal 377, so padding to three digits is
                // always enough; 0x01 gives 1, padded to 001.
                StringBuffer ob = new StringBuffer(Integer.toOctalString(c));
                while (ob.length() < 3)
                    ob.insert(0, '0');
                sb.append(ob.toString());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    /**
     * Replaces each backslash followed by three digits with the char whose value reads them in
     * base 8 with weights 64, 8 and 1: \351 gives 3*64+5*8+1 = 233, which is 0xE9. Any other
     * backslash is copied as it is.
     */
    public static String xmlDecode(String s) {
        StringBuffer sb = new StringBuffer();
        int sz = s.length();
        for (int ix = 0; ix < sz; ) {
            char ch = s.charAt(ix);
            // ix+3 < sz makes sure all four chars of the escape exist, so an escape that ends the
            // string still counts.
            if ((ix + 3 < sz) && (ch == '\\')
            && Character.isDigit(s.charAt(ix+1))
            && Character.isDigit(s.charAt(ix+2))
            && Character.isDigit(s.charAt(ix+3))
            ) {
                char value = (char)((s.charAt(ix+1)-'0')*64 +
                                      (s.charAt(ix+2)-'0')*8 +
                                      (s.charAt(ix+3)-'0'));
                sb.append(value);
                ix += 4;
            } else {
                sb.append(ch);
                ix++;
            }
        }
        return sb.toString();
    }
    
    /**
     * Escape high-bit characters to octal escapes.
     * Only octal escapes are supported here.  You cannot
     * read &#x00; or &#xde; style escapes.
     */
    public static String xmlEncodeMWS(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Unlike xmlEncode, backslashes and control chars are copied unchanged; only 0x80 to
            // 0xFF are escaped.
            if ((c > 0x7f) && (c <= 0xff)) {
                sb.append('\\');
                // No padding is needed: 0x80 to 0xFF are 200 to 377 in octal, always three digits.
                sb.append(Integer.toOctalString(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();    
    }
    
    /**
     * Wraps an int array so it can key a HashMap by content; the array passed in is kept, not
     * copied, so it must not change after being used as a key.
     */
    private static class ArrayKey{
        private int[] theArray = null;
        
        public ArrayKey(int[] keyArray){
            this.theArray = keyArray;    
        }
        
        /**
         * A one-code key equals the key of a one-element array with the same value, which lets
         * lookup find single codes moved into the multi maps.
         */
        public ArrayKey(int key){
            this.theArray = new int[]{key};
        }
        
        /**
         * Equal when the other object is an ArrayKey whose array has the same length and holds the
         * same values in the same order.
         */
        public boolean equals(Object other){
            boolean result = false;
            if ((other instanceof ArrayKey) && ((other != null) || (this.theArray == null)) && ((other == null) || (this.theArray != null))){
                result = true;
                if (other == null && this.theArray == null)
                    return true;
                int[] otherArray = ((ArrayKey)other).getArray();
                if (otherArray.length == this.theArray.length){
                    for (int i=0; i< this.theArray.length; i++){
                        if (otherArray[i] != this.theArray[i]){
                            result = false;
                            break;
                        }
                    }
                }
                else{
                    result = false;
                }
            }
            return result;    
        }
        
        /**
         * XOR of each element times its index. The element at index 0 is multiplied by zero, so
         * every one-element key hashes to 0, and {0x41, 0x42} hashes to 0x42.
         */
        public int hashCode(){
            int hash = 0;
            for (int i = 0; i< this.theArray.length; i++){
                hash = hash ^ (i * theArray[i]);
            }
            return hash;    
        }
        
        /**
         * Lower-case hex values each followed by a space, so {0x41, 0x3A9} gives "41 3a9 "; null
         * when there is no array.
         */
        public String toString(){
            if (theArray==null)
                return null;
            StringBuffer buff = new StringBuffer(theArray.length*2);
            for (int i = 0; i < theArray.length; i++){
                buff.append(Integer.toHexString(theArray[i]));
                buff.append(' ');    
            }
            return buff.toString();
        }
        
        public int[] getArray(){
            return this.theArray;    
        }
    }
    
    /**
     * Two-level tables: code >> 8 selects a row of 256 ints and code & 0xFF a cell, with -1
     * marking an unmapped cell and rows created only when first written. Codes must lie in 0 to
     * 0xFFFF, or the row index falls outside the 256 rows. Sequence mappings live in the two
     * HashMaps keyed by ArrayKey.
     */
    public static class Mapping{
        
        /**
         * ASCII '?'. It is the substitute for unmapped codes, and a code substituted with it counts
         * as unencodable.
         */
        private int UNKNOWN_CHAR = 0x3F;
        
        /**
         * Indexed by encoded code, holding Unicode values; the table below is the reverse, indexed
         * by Unicode char and holding encoded codes.
         */
        private int[][] toUnicodeMap = new int[256][];
        private int[][] fromUnicodeMap = new int[256][];
        
        /**
         * Both stay null until the first sequence mapping, and lookup takes its simpler path while
         * they are null.
         */
        private HashMap toUnicodeMultiMap = null;
        private HashMap fromUnicodeMultiMap = null;
        
        /**
         * Length of the longest sequence added on either side; lookup tries windows from this
         * length down to 1.
         */
        private int maxSequenceLength = 1;
        
        /**
         * Adds the double byte char to the mapping
         * @param code encoded value to look up
         * @param unicodeChar unicode value for the double byte char
         */
        public void addMapping(int code, int unicodeChar){
            // For code 0x8140 and unicodeChar 0x3000 the to-table cell is row 0x81, column 0x40,
            // and the from-table cell is row 0x30, column 0x00. A later call for the same cell
            // overwrites it, so when two codes map to one char, fromUnicode gives the one added
            // last.
            int toByte1 = code & 0xFF;
            int toByte0 = code >> 8;
            
            int fromByte1 = unicodeChar & 0xFF;
            int fromByte0 = unicodeChar >> 8;
            
            // New rows are filled with -1 so unwritten cells read as unmapped rather than as a
            // mapping to 0.
            if (this.toUnicodeMap[toByte0] == null){
                this.toUnicodeMap[toByte0] = new int[256];
                Arrays.fill(this.toUnicodeMap[toByte0], -1);
            }
            if (this.fromUnicodeMap[fromByte0] == null){
                this.fromUnicodeMap[fromByte0] = new int[256];
                Arrays.fill(this.fromUnicodeMap[fromByte0], -1);
            }
            
            this.toUnicodeMap[toByte0][toByte1] = unicodeChar;
            this.fromUnicodeMap[fromByte0][fromByte1] = code;
        }
        
        /**
         * Specialized routine for multi-byte to multi-char maps.
         * Any single-value mapping already present for the first element
         * is moved from the single-value table into the multi map.
         * @param fromArray the encoded sequence
         * @param toArray the unicode sequence
         */
        public void addMapping(int[] fromArray, int[] toArray){            
            if (toUnicodeMultiMap == null){
                toUnicodeMultiMap = new HashMap();
                fromUnicodeMultiMap = new HashMap();
            }
            
            // Rows for the first element of each sequence are created here so lookup finds a row
            // with -1 and goes on to search sequences, instead of taking the no-row branch, which
            // never searches.
            int toByte0 = fromArray[0] >> 8;
            int fromByte0 = toArray[0] >> 8;
            
            if (this.toUnicodeMap[toByte0] == null){
                this.toUnicodeMap[toByte0] = new int[256];
                Arrays.fill(this.toUnicodeMap[toByte0], -1);
            }
            if (this.fromUnicodeMap[fromByte0] == null){
                this.fromUnicodeMap[fromByte0] = new int[256];
                Arrays.fill(this.fromUnicodeMap[fromByte0], -1);
            }
            
            // A single mapping of the first element is cleared to -1 and kept in the multi map
            // under a one-element key, so lookup can still find it as a window of length 1.
            int[] oldToUnicodeValues = this.toUnicodeMap[toByte0]; 
            int[] oldFromUnicodeValues;
            
            if (oldToUnicodeValues != null){
                oldToUnicodeValues = new int[]{oldToUnicodeValues[fromArray[0] & 0xFF]};
                if (oldToUnicodeValues[0] != -1){
                    this.toUnicodeMap[toByte0][fromArray[0] & 0xFF] = -1;
                    this.toUnicodeMultiMap.put(new ArrayKey(fromArray[0]),oldToUnicodeValues);
                }
            }
            
            oldFromUnicodeValues = this.fromUnicodeMap[fromByte0];
            if (oldFromUnicodeValues != null){
                oldFromUnicodeValues = new int[]{oldFromUnicodeValues[toArray[0] & 0xFF]};
                if (oldFromUnicodeValues[0] != -1){
                    this.fromUnicodeMap[fromByte0][toArray[0] & 0xFF] = -1;
                    this.fromUnicodeMultiMap.put(new ArrayKey(toArray[0]),oldFromUnicodeValues);
                }
            }
            
            // Each sequence is stored in both directions, with the given arrays themselves used as
            // keys and values.
            this.toUnicodeMultiMap.put(new ArrayKey(fromArray), toArray);
            this.fromUnicodeMultiMap.put(new ArrayKey(toArray), fromArray);
            
            // For example {0x82, 0xA0} to {0x304B, 0x309A} raises the maximum to 2.
            if (toArray.length > this.maxSequenceLength)
                this.maxSequenceLength = toArray.length;
            if (fromArray.length > this.maxSequenceLength)
                this.maxSequenceLength = fromArray.length;
        }
        
        /**
         * Translation through the to-Unicode tables; lookup holds the rules for unmapped and
         * unknown codes.
         */
        public int[] toUnicode(int[] rawData){
            return lookup(rawData, toUnicodeMap, toUnicodeMultiMap, true);    
        }
        
        public int[] fromUnicode(int[] unicodeData){
            return lookup(unicodeData, fromUnicodeMap, fromUnicodeMultiMap, true);
        }
        
        /**
         * Uses the fromUnicodeMap to determine where (if anywhere) the encoder
         * can no longer encode
         * 
         * @param unicodeData
         * @return index of the first code that cannot be encoded, or -1
         */
        public int canEncodeUpTo(int[] unicodeData) {
            // A check-only lookup returns a one-element array holding the answer.
            return this.lookup(unicodeData, this.fromUnicodeMap, this.fromUnicodeMultiMap, false)[0];
        }
        
        // Translates codes through codeMap, trying multiMap sequences for unmapped codes.
        // Without translation, returns the index of the first unmappable code, or -1.
        private int[] lookup(int[] codes, int[][] codeMap, HashMap multiMap, boolean performTranslation){
            
            int[] result = null;
            
            // Without sequences each code gives exactly one output, and an unmapped code, with or
            // without a row, is copied unchanged; in check mode the first such code ends the
            // search, even an ASCII code with no row.
            if (multiMap == null){
                if (performTranslation) {
                    result = new int[codes.length];
                } else {
                    // Starts at -1, the answer when every code is mapped.
                    result = new int[] { -1 };
                }
                for (int i = 0; i < codes.length; i++){
                    // Pre-filled with the input so an unmapped code passes through as itself.
                    if (performTranslation)
                        result[i] = codes[i];
                    
                    int[] chars = codeMap[codes[i] >> 8];
                    boolean did = false;
                    if (chars != null){
                        int retVal = chars[codes[i] & 0xFF];
                        if (retVal != -1){
                            did = true;
                            if (performTranslation) {
                                result[i] = retVal;
                            }
                        }
                    }
                    // For example, with 0x41 mapped and no row 0x4E, {0x41, 0x4E00} gives {1}.
                    if (!performTranslation && !did){
                        result[0] = i;
                        break;
                    }
                }
            } else {
                
                // A Vector because the output length is not known in advance: a matched sequence
                // adds its whole counterpart and consumes several input codes.
                Vector intermediateResult = (performTranslation) ? 
                        new Vector(codes.length):
                        null;
                
                for (int i = 0; i < codes.length; i++){
                    int[] chars = codeMap[codes[i] >> 8];
                    Integer retVal = null;
                    boolean unknown = false;
                    if (chars != null){
                        retVal = new Integer(chars[codes[i] & 0xFF]);
                        // Only an unmapped cell, with sequences longer than one present, triggers
                        // the search.
                        if (retVal.intValue() == -1 && this.maxSequenceLength > 1){
                            
                            //start at the largest sequences, work way down to single
                            //characters
                            for (int j = this.maxSequenceLength; j > 0; j--){
                                // A window must fit inside the remaining codes. With a maximum of
                                // 2 and codes {0x82, 0xA0, 0x41}, at i = 0 the window {0x82, 0xA0}
                                // is tried before {0x82}.
                                if (i+j-1 < codes.length){
                                    int[] sequence = new int[j];
                                    for(int k = 0; k < j; k++){
                                        sequence[k] = codes[i+k];
                                    }
                                    int[] tempResults = (int[])multiMap.get(new ArrayKey(sequence));
                                    if (tempResults != null){
                                        if (performTranslation){
                                            for (int k = 0; k < tempResults.length; k++){
                                                retVal = new Integer(tempResults[k]);
                                                intermediateResult.add(retVal);
                                            }
                                        }
                                        // Skips the rest of the matched window; the loop's own i++
                                        // then moves past its last code.
                                        i = i + sequence.length - 1;
                                        // null tells the code below that output for this position
                                        // has already been added.
                                        retVal = null;
                                        break;
                                    }
                                }
                                // Reached only when no window matched, since a match breaks out
                                // first: codes up to 127 pass through as themselves and the rest
                                // become UNKNOWN_CHAR and count as unknown.
                                if (j == 1) {
                                    unknown = codes[i] > 127;
                                    retVal = new Integer(
                                            (codes[i] > 127) ?
                                                    UNKNOWN_CHAR : codes[i]);
                                }
                            }
                        }
                        else{
                            // No sequence search here: an unmapped cell becomes UNKNOWN_CHAR
                            // whatever its code.
                            if (retVal.intValue() == -1) {
                                unknown = true;
                                retVal = new Integer(UNKNOWN_CHAR);
                            }
                        }
                    }
                    else{
                        // No row for the high byte: a code up to 127 passes through and counts as
                        // known, and any other becomes UNKNOWN_CHAR.
                        unknown = codes[i] > 127;
                        retVal = new Integer((codes[i] > 127) ? UNKNOWN_CHAR : codes[i]);
                    }
                    
                    if (retVal == null){
                        continue;
                    }
                    
                    // Only a code substituted with UNKNOWN_CHAR is treated as unknown; a real
                    // mapping to '?' or an ASCII '?' with no row is not. canEncodeUpTo stops at it.
                    if (!unknown){
                        if (performTranslation)
                            intermediateResult.add(retVal);
                    }
                    else{
                        // Check mode stops at the first unknown and reports its index among the
                        // input codes.
                        if (!performTranslation){
                            result = new int[]{i};
                            break;
                        }
                        intermediateResult.add(new Integer(UNKNOWN_CHAR));
                    }                    
                }
                // result is still null when translating or when no unknown was met; in the latter
                // case {-1} is returned.
                if (result == null){
                    if (performTranslation) {
                        result = new int[intermediateResult.size()];
                        for (int i=0; i<intermediateResult.size(); i++){
                            result[i] = ((Integer)intermediateResult.get(i)).intValue();
                        }
                    } else {
                        result = new int[] { -1 };
                    }
                }                
            }            
            return result;
        }
    }         
}
