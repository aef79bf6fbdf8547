package com.tallezo.util.encoder;

/**
 * The Mac Greek single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacGreekEncoder extends SingleByteEncoder{

    public MacGreekEncoder(){
        super("MacGreek");
    }

}
