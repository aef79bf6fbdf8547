package com.tallezo.worksheet.document;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A character style of the older application's worksheet, saved and read back. */
public class StyleMapperTest {

    @Test
    public void bookAntiquaTypefaceReadsBackAsBookAntiqua() {
        String written = new StyleMapper(StyleMapper.FROM_WORKSHEET_EDITOR).mapToTypeface("Book Antiqua");
        assertEquals("Book Antiqua", new StyleMapper(StyleMapper.FROM_WORKSHEET_FILE).mapFromTypeface(written));
    }
}
