/*
 * Converts stroke text to and from a compact text form. compress encodes the string as UTF-8, runs
 * WheelerCompression over it, passes the result through Base64Encoder.slashify and then
 * Base64-encodes it; decompress Base64-decodes, runs WheelerCompression.decompress and reads the
 * output as UTF-8. One lazily created instance is shared by all callers of getInstance.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.xml.StrokeCompressor;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.Logger;
import com.tallezo.util.WheelerCompression;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.ByteArrayOutputStream;

public class DotMCompressor implements StrokeCompressor {

    private static DotMCompressor _instance;
                
    private DotMCompressor() {
    }
            
    public static DotMCompressor getInstance() {
        if (DotMCompressor._instance==null) {
            DotMCompressor._instance = new DotMCompressor();
        }
        return DotMCompressor._instance;
    }
    
    /**
     * Any exception, including one from a null argument, is logged and null is returned.
     */
    public String compress(String uncompressed) {
        String compressed = null;
        try {
            ByteArraySeekableStream ss = new ByteArraySeekableStream(uncompressed.getBytes("UTF-8"));
            compressed = Base64Encoder.encode(Base64Encoder.slashify(WheelerCompression.compress(ss)));
        } catch (Exception x) {
            Logger.error("DotMCompressor: exception in compression");
            //  ignore, just return null
        }
        return compressed;
    }

    /**
     * An empty or null decoded value is returned without decompression; if decompression fails
     * after decoding, the decoded text rather than null is returned.
     */
    public String decompress(String compressed) {
        String decompressed=null;
        try {
            String fromBase64 = Base64Encoder.decode(compressed);
            decompressed = fromBase64;
            if (fromBase64 != null && fromBase64.length() > 0) {
                ByteArrayOutputStream baos = WheelerCompression.decompress(fromBase64);
                decompressed = new String(baos.toByteArray(),"UTF-8");
            } 
            
        } catch (Exception x) {
            Logger.error("DotMCompressor: exception in decompression");
        }
        return decompressed;
    }
}
