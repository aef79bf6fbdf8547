/*
 * A SingleByteEncoder built by passing the name Cp1256 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1256Encoder extends SingleByteEncoder{

    public Cp1256Encoder(){
        super("Cp1256");
    }

}
