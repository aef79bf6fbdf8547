package com.tallezo.util.encoder;

/**
 * The Mac Central European single-byte encoding. The name given here keys the mapping cache and page class lookup.
 */
public class MacCenteuroEncoder extends SingleByteEncoder{

    public MacCenteuroEncoder(){
        super("MacCenteuro");
    }

}
