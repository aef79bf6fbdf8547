package com.tallezo.util.encoder.codepage;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * A code page whose pairs are read from the Java runtime's own table for the same encoding.
 * AbstractStringEncoder takes it when no code page class exists for an encoder name and page
 * reference. An empty reference gives the single bytes 0x00 to 0xFF; a hex reference gives the
 * two-byte codes with that lead byte and a trail byte from 0x40 to 0xFE.
 */
public class CharsetCodePage extends AbstractCodePage {

    /**
     * Runtime names for encoder names the runtime does not know, or knows as another code page.
     */
    private static final String[][] CHARSET_NAMES = {
        {"Cp874", "x-windows-874"}, {"Cp932", "windows-31j"}, {"Cp936", "x-mswin-936"},
        {"Cp949", "x-windows-949"}, {"Cp950", "x-windows-950"}, {"ShiftJIS", "windows-31j"},
        {"MacCenteuro", "x-MacCentralEurope"}, {"MacRomanian", "x-MacRomania"},
        {"MacJapanese", "Shift_JIS"}, {"MacKorean", "EUC-KR"}, {"MacChinsimp", "GB2312"},
        {"MacChintrad", "Big5"}
    };

    private final int[] map;

    /**
     * @return the page, or null when the runtime has no table for the encoder name
     */
    public static CharsetCodePage create(String encoderName, String pageRef) {
        String charsetName = encoderName;
        for (int i = 0; i < CHARSET_NAMES.length; i++) {
            if (CHARSET_NAMES[i][0].equals(encoderName)) {
                charsetName = CHARSET_NAMES[i][1];
            }
        }
        try {
            return new CharsetCodePage(Charset.forName(charsetName), pageRef);
        } catch (IllegalArgumentException e) {
            // unknown or unsupported name
            return null;
        }
    }

    private CharsetCodePage(Charset charset, String pageRef) {
        CharsetDecoder decoder = charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        int lead = (pageRef == null || pageRef.length() == 0) ? -1 : Integer.parseInt(pageRef, 16);
        int first = (lead < 0) ? 0x00 : 0x40;
        int last = (lead < 0) ? 0xFF : 0xFE;
        int[] pairs = new int[2 * (last - first + 1)];
        int count = 0;
        for (int b = first; b <= last; b++) {
            byte[] bytes = (lead < 0) ? new byte[] {(byte) b} : new byte[] {(byte) lead, (byte) b};
            try {
                CharBuffer chars = decoder.reset().decode(ByteBuffer.wrap(bytes));
                if (chars.remaining() == 1 && chars.get(0) != '\uFFFD') {
                    pairs[count++] = (lead < 0) ? b : (lead << 8) | b;
                    pairs[count++] = chars.get(0);
                }
            } catch (CharacterCodingException e) {
                // no character for this code
            }
        }
        map = new int[count];
        System.arraycopy(pairs, 0, map, 0, count);
    }

    protected int[] getTranslationMap() {
        return map;
    }
}
