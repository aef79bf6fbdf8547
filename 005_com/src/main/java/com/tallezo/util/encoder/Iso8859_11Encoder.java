/*
 * A SingleByteEncoder built by passing the name Iso8859_11 to its constructor.
 */
package com.tallezo.util.encoder;

public class Iso8859_11Encoder extends SingleByteEncoder{

    public Iso8859_11Encoder(){
        super("Iso8859_11");
    }

}
