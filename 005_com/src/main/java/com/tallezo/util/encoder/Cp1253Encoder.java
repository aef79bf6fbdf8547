/*
 * A SingleByteEncoder built by passing the name Cp1253 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1253Encoder extends SingleByteEncoder{

    public Cp1253Encoder(){
        super("Cp1253");
    }

}
