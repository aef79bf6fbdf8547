package com.tallezo.worksheet.document.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Japanese line breaking (kinsoku) of the older worksheet's text runs.
 */
public class TextRunViewTest {

    @Test
    public void asciiCommaAfterKanjiDoesNotStartTheNextLine() {
        // "\u6f22\u5b57," with the break searched back from its end: the comma may not begin a
        // line, so the break goes before the second kanji, which then carries the comma along.
        assertEquals(1, TextRunView.findKanjiBreakPoint("\u6f22\u5b57,", 3));
    }
}
