package com.tallezo.util.encoder;

/**
 * The Mac Thai single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacThaiEncoder extends SingleByteEncoder{

    public MacThaiEncoder(){
        super("MacThai");
    }

}
