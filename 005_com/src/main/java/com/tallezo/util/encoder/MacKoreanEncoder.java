package com.tallezo.util.encoder;

/**
 * The Mac Korean double-byte encoding. Each lead byte has its own code page; the name given here keys
 * the mapping cache and page class lookup.
 */
public class MacKoreanEncoder extends DoubleByteEncoder{

    private static final String[] PAGE_REFS = pageRange(0xA1, 0xFE);

    public MacKoreanEncoder(){
        super("MacKorean");
    }

    protected String[] getPageRefs() {
        return PAGE_REFS;
    }

}
