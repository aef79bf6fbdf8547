/*
 * A SingleByteEncoder built by passing the name Cp856 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp856Encoder extends SingleByteEncoder{

    public Cp856Encoder(){
        super("Cp856");
    }

}
