/*
 * A SingleByteEncoder built by passing the name Cp1258 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1258Encoder extends SingleByteEncoder{

    public Cp1258Encoder(){
        super("Cp1258");
    }

}
