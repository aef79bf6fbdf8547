/*
 * A SingleByteEncoder built by passing the name Cp1250 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1250Encoder extends SingleByteEncoder{

    public Cp1250Encoder(){
        super("Cp1250");
    }

}
