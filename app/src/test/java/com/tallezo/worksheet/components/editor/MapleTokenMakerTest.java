package com.tallezo.worksheet.components.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.fife.ui.rsyntaxtextarea.Token;
import org.junit.Test;

/** The code editors' "text/maple" style, lexed by the token maker the editor registers for it. */
public class MapleTokenMakerTest {

    /** Type and text of each token on a line but whitespace, as "type:text". */
    private static List<String> tokens(CodeSyntaxTextArea area, int line) {
        List<String> out = new ArrayList<String>();
        for (Token t = area.getTokenListForLine(line); t != null && t.isPaintable(); t = t.getNextToken()) {
            if (t.getType() != Token.WHITESPACE) {
                out.add(t.getType() + ":" + t.getLexeme());
            }
        }
        return out;
    }

    @Test
    public void procLineGivesReservedWordsIdentifiersOperatorsAndComment() {
        CodeSyntaxTextArea area = new CodeSyntaxTextArea(CodeSyntaxTextArea.SYNTAX_STYLE_MAPLE);
        area.setText("f := proc(x) local y; # note");
        List<String> t = tokens(area, 0);
        assertEquals("[" + Token.IDENTIFIER + ":f, " + Token.OPERATOR + "::=, " + Token.RESERVED_WORD + ":proc, "
                + Token.SEPARATOR + ":(, " + Token.IDENTIFIER + ":x, " + Token.SEPARATOR + ":), "
                + Token.RESERVED_WORD + ":local, " + Token.IDENTIFIER + ":y, " + Token.OPERATOR + ":;, "
                + Token.COMMENT_EOL + ":# note]", t.toString());
        // The editor indents after the line's last keyword: "local" is not an indent word.
        assertEquals("local", area.getLastKeywordToken(0).getLexeme());
    }

    @Test
    public void stringsQuotedNamesNumbersAndEndOfBlock() {
        CodeSyntaxTextArea area = new CodeSyntaxTextArea(CodeSyntaxTextArea.SYNTAX_STYLE_MAPLE);
        area.setText("for i from 1 to 2.5e-1 do `my name` := \"a # \\\" b\" od:\n"
                + "s := \"open\nstill\"; 1..n\nend proc:");
        List<String> t = tokens(area, 0);
        assertTrue(t.toString(), t.contains(Token.LITERAL_NUMBER_DECIMAL_INT + ":1"));
        assertTrue(t.toString(), t.contains(Token.LITERAL_NUMBER_FLOAT + ":2.5e-1"));
        assertTrue(t.toString(), t.contains(Token.LITERAL_BACKQUOTE + ":`my name`"));
        assertTrue(t.toString(), t.contains(Token.LITERAL_STRING_DOUBLE_QUOTE + ":\"a # \\\" b\""));
        assertTrue(t.toString(), t.contains(Token.RESERVED_WORD + ":od"));
        // A string left open runs on into the next line; a range is not a float.
        List<String> t2 = tokens(area, 2);
        assertEquals(Token.LITERAL_STRING_DOUBLE_QUOTE + ":still\"", t2.get(0));
        assertTrue(t2.toString(), t2.contains(Token.LITERAL_NUMBER_DECIMAL_INT + ":1"));
        assertTrue(t2.toString(), t2.contains(Token.OPERATOR + ":.."));
        // "end" terminates the block, so the next line is not indented.
        assertTrue(area.containsTerminatingKeyword(3));
    }

    @Test
    public void everyInstalledThemeLoads() {
        CodeSyntaxTextArea area = new CodeSyntaxTextArea(CodeSyntaxTextArea.SYNTAX_STYLE_MAPLE);
        // "Niagara" is the editors' default when no theme is stored.
        for (String name : CodeEditorTheme.getInstalledThemes()) {
            assertTrue(name, CodeEditorTheme.setTheme(area, name));
        }
    }
}
