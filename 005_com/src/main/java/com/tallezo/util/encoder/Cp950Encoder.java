package com.tallezo.util.encoder;

/**
 * The Windows traditional Chinese (Big5) double-byte encoding. Each lead byte has its own code page; the name given here keys
 * the mapping cache and page class lookup.
 */
public class Cp950Encoder extends DoubleByteEncoder{

    private static final String[] PAGE_REFS = pageRange(0x81, 0xFE);

    public Cp950Encoder(){
        super("Cp950");
    }

    protected String[] getPageRefs() {
        return PAGE_REFS;
    }

}
