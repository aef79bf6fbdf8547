package com.tallezo.util.encoder;

/**
 * The Mac Icelandic single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacIcelandEncoder extends SingleByteEncoder{

    public MacIcelandEncoder(){
        super("MacIceland");
    }

}
