/*
 * Maps Greek letters, bracket and integral pieces and some operators to code points in the MaplePi
 * font, and loads that font from a bundled resource. The FontIndexer constructor copies the table
 * into its two-level lookup. Since forceMapping is not overridden, these pairs stay out of the
 * shared override table.
 */
package com.tallezo.mathdoc.font;

public class MaplePiIndexer extends FontIndexer {
    
    /**
     * Pairs of Unicode char and code point. For 0x03b1, get splits off high byte 0x03 and low byte
     * 0xb1, reads data[0x03][0xb1] and returns 'a'. Both 0x03a3 and 0x2211 map to 'S', so the
     * mapping cannot be reversed. A char absent here, such as 0x03c2, gets 0.
     */
    private static char[] MAPPING_DATA =
    {
        (char)0x03b1, 'a',
        (char)0x03b2, 'b',
        (char)0x03b3, 'g',
        (char)0x03b4, 'd',
        (char)0x03b5, 'e',
        (char)0x03b6, 'z',
        (char)0x03b7, 'h',
        (char)0x03b8, 'q',
        (char)0x03b9, 'i',
        (char)0x03ba, 'k',
        (char)0x03bb, 'l',
        (char)0x03bc, 'm',
        (char)0x03bd, 'n',
        (char)0x03be, 'x',
        (char)0x03bf, 'o',
        (char)0x03c0, 'p',
        (char)0x03c1, 'r',
        (char)0x03c3, 's',
        (char)0x03c4, 't',
        (char)0x03c5, 'u',
        (char)0x03c6, 'f',
        (char)0x03c7, 'c',
        (char)0x03c8, 'y',
        (char)0x03c9, 'w',
        (char)0x0391, 'A',
        (char)0x0392, 'B',
        (char)0x0393, 'G',
        (char)0x0394, 'D',
        (char)0x0395, 'E',
        (char)0x0396, 'Z',
        (char)0x0397, 'H',
        (char)0x0398, 'Q',
        (char)0x0399, 'I',
        (char)0x039a, 'K',
        (char)0x039b, 'L',
        (char)0x039c, 'M',
        (char)0x039d, 'N',
        (char)0x039e, 'X',
        (char)0x039f, 'O',
        (char)0x03a1, 'R',
        (char)0x03a3, 'S',
        (char)0x03a4, 'T',
        (char)0x03a5, 'U',
        (char)0x03a6, 'F',
        (char)0x03a8, 'Y',
        (char)0x03a9, 'W',
        (char)0x0393, 'G',
        (char)0x0396, 'Z',
        (char)0x03a0, 'P',
        (char)0x03a7, 'C',
        (char)0x23a7, (char)236,
        (char)0x23a8, (char)237,
        (char)0x23a9, (char)238,
        (char)0x23aa, (char)239,
        (char)0x23ab, (char)252,
        (char)0x23ac, (char)253,
        (char)0x23ad, (char)254,
        (char)0x239e, (char)246,
        (char)0x239f, (char)247,
        (char)0x23a0, (char)248,
        (char)0x239b, (char)230,
        (char)0x239c, (char)231,
        (char)0x239d, (char)232,
        (char)0x23a4, (char)249,
        (char)0x23a5, (char)250,
        (char)0x23a6, (char)251,
        (char)0x23a1, (char)233,
        (char)0x23a2, (char)234,
        (char)0x23a3, (char)235,
        (char)0x2320, (char)243,
        (char)0x23ae, (char)244,
        (char)0x2321, (char)245,
        (char)0x2308, (char)206,
        (char)0x2229, (char)199,
        (char)0x222a, (char)200,
        (char)0x2286, (char)205,
        (char)0x2211, 'S',
        (char)0x220f, 'P',
        (char)0x0305, (char)190,
        (char)0x2207, (char)209,
        (char)0x221e, (char)165,
        (char)0x2135, (char)192,
        (char)0x2111, (char)193,
        (char)0x211c, (char)194,
    };

    /**
     * If loading the font fails, FontIndexer logs the error and leaves no font cache. getFont then
     * returns null, while character lookups still work.
     */
    public MaplePiIndexer() {
        super("MaplePi", "com/tallezo/mathdoc/font/resources/MaplePi.ttf"); //$NON-NLS-1$
    }

    // for initializing values in the map when the indexer is created
    protected char[] getInitializerTable() {
        // Returns the shared static array itself, so changes to it would affect every instance
        // created afterwards.
        return MAPPING_DATA;
    }

}
