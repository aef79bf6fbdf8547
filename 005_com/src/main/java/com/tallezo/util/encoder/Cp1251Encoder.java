/*
 * A SingleByteEncoder built by passing the name Cp1251 to its constructor.
 */
package com.tallezo.util.encoder;

public class Cp1251Encoder extends SingleByteEncoder{

    public Cp1251Encoder(){
        super("Cp1251");
    }

}
