package com.tallezo.util.encoder;

/**
 * The Mac traditional Chinese double-byte encoding. Each lead byte has its own code page; the name given here keys
 * the mapping cache and page class lookup.
 */
public class MacChintradEncoder extends DoubleByteEncoder{

    private static final String[] PAGE_REFS = pageRange(0xA1, 0xFE);

    public MacChintradEncoder(){
        super("MacChintrad");
    }

    protected String[] getPageRefs() {
        return PAGE_REFS;
    }

}
