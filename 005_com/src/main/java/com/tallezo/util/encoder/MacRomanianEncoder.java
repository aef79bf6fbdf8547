package com.tallezo.util.encoder;

/**
 * The Mac Romanian single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacRomanianEncoder extends SingleByteEncoder{

    public MacRomanianEncoder(){
        super("MacRomanian");
    }

}
