package com.tallezo.util.encoder;

/**
 * The Mac Japanese double-byte encoding. Each lead byte has its own code page; the name given here keys
 * the mapping cache and page class lookup.
 */
public class MacJapaneseEncoder extends DoubleByteEncoder{

    private static final String[] PAGE_REFS = concat(pageRange(0x81, 0x9F), pageRange(0xE0, 0xFC));

    public MacJapaneseEncoder(){
        super("MacJapanese");
    }

    protected String[] getPageRefs() {
        return PAGE_REFS;
    }

    private static String[] concat(String[] a, String[] b) {
        String[] refs = new String[a.length + b.length];
        System.arraycopy(a, 0, refs, 0, a.length);
        System.arraycopy(b, 0, refs, a.length, b.length);
        return refs;
    }

}
