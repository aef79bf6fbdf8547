/*
 * A SingleByteEncoder built by passing the name Cp1252 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1252Encoder extends SingleByteEncoder{

    public Cp1252Encoder(){
        super("Cp1252");
    }

}
