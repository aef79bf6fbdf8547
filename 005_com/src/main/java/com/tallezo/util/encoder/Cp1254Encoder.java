/*
 * A SingleByteEncoder built by passing the name Cp1254 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1254Encoder extends SingleByteEncoder{

    public Cp1254Encoder(){
        super("Cp1254");
    }

}
