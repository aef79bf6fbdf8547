package com.tallezo.worksheet.io.classic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import org.junit.Test;

public class WmiClassicFormatTranslatorTest {
    /** A second run with the same font reuses the first generated style instead of adding another. */
    @Test
    public void equalCharacterStyleIsDefinedOnce() {
        WmiClassicFormatTranslator translator = new WmiClassicFormatTranslator();
        assertNotNull(translator.defineNewCStyle(new WmiFontAttributeSet(), null));
        assertNull(translator.defineNewCStyle(new WmiFontAttributeSet(), null));
    }
}
