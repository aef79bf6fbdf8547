/*
 * Greek encoder whose constructor passes a null encoding name, so the base class builds no
 * mapping, and whose encode and decode return null.
 */
package com.tallezo.util.encoder;

/**
 * An encoder for Greek text.
 *
 */
public class GreekStringEncoder extends AbstractStringEncoder {

    public GreekStringEncoder() {
        super(null);
    }

    public String encode(String in) {
        return null;
    }

    public String decode(String in) {
        return null;
    }

    public int getByteCount() {
        return 0;
    }

    protected String[] getCodePageSuffixes() {
        return null;
    }

}
