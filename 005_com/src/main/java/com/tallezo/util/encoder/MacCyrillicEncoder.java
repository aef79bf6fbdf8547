package com.tallezo.util.encoder;

/**
 * The Mac Cyrillic single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacCyrillicEncoder extends SingleByteEncoder{

    public MacCyrillicEncoder(){
        super("MacCyrillic");
    }

}
