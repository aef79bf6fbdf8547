/*
 * A SingleByteEncoder built by passing the name Cp1006 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1006Encoder extends SingleByteEncoder{

    public Cp1006Encoder(){
        super("Cp1006");
    }

}
