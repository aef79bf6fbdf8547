/*
 * A SingleByteEncoder built by passing the name Cp1255 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1255Encoder extends SingleByteEncoder{

    public Cp1255Encoder(){
        super("Cp1255");
    }

}
