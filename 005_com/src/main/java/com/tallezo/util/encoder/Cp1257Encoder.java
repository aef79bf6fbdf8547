/*
 * A SingleByteEncoder built by passing the name Cp1257 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1257Encoder extends SingleByteEncoder{

    public Cp1257Encoder(){
        super("Cp1257");
    }

}
