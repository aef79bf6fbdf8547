package com.tallezo.util.encoder;

/**
 * The Mac Turkish single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacTurkishEncoder extends SingleByteEncoder{

    public MacTurkishEncoder(){
        super("MacTurkish");
    }

}
