package com.tallezo.util.encoder;

/**
 * The Mac simplified Chinese double-byte encoding. Each lead byte has its own code page; the name given here keys
 * the mapping cache and page class lookup.
 */
public class MacChinsimpEncoder extends DoubleByteEncoder{

    private static final String[] PAGE_REFS = pageRange(0xA1, 0xFE);

    public MacChinsimpEncoder(){
        super("MacChinsimp");
    }

    protected String[] getPageRefs() {
        return PAGE_REFS;
    }

}
