/*
 * A SingleByteEncoder built by passing the name Cp874 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp874Encoder extends SingleByteEncoder{

    public Cp874Encoder(){
        super("Cp874");
    }

}
