package com.tallezo.worksheet.components.editor;

import static org.junit.Assert.assertEquals;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;
import org.junit.Test;

/**
 * A syntax check reports positions that count no line separators (the mint checker adds up the
 * line lengths alone); the notice goes to the line that holds that position.
 */
public class MapleParseResultTest {
    @Test
    public void aPositionIsShownOnTheLineThatHoldsIt() {
        RSyntaxTextArea area = new RSyntaxTextArea("ab\ncde\nfgh");
        MapleParseResult result = new MapleParseResult(null, area);
        result.addError(1, "on b");   // "ab" + "cde" + "fgh" without separators: b is 1, f is 5
        result.addError(5, "on f");
        assertEquals(1, ((ParserNotice) result.getNotices().get(0)).getLine());
        assertEquals(3, ((ParserNotice) result.getNotices().get(1)).getLine());
    }
}
