package com.tallezo.peninput.xml;

/**
 * Interface that controls compression of the string form of Stroke objects
 * for the binary XML encoding.
 * <p>
 * To implement a new StrokeCompressor, simply implement the <i>compress</i> and
 * <i>decompress</i> methods. Writing and reading must use the same compressor,
 * since compression schemes are <b>not</b> designated in the XML files generated.
 * 
 * @see com.tallezo.peninput.xml.InkToXML
 * @see com.tallezo.peninput.xml.XMLToInk
 *
 */
public interface StrokeCompressor {
    
    /**
     * Creates a compressed version of the given string.
     * 
     * @param s The String to compress
     * @return A compressed version of <i>s</i>
     */
    public String compress(String s);
    
    /**
     * Decodes the compressed string with the same algorithm used to generate it
     * in {@link #compress compress}.
     * 
     * @param ds The compressed string to decode
     * @return a decompressed version of <i>ds</i>
     */
    public String decompress(String ds);
}
