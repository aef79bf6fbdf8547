package com.tallezo.util.encoder;

/**
 * The Mac Croatian single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacCroatianEncoder extends SingleByteEncoder{

    public MacCroatianEncoder(){
        super("MacCroatian");
    }

}
