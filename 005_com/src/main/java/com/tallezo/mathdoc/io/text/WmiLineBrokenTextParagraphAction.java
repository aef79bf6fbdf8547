package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.text.WmiLineBrokenTextFormatter;
import com.tallezo.worksheet.io.text.WmiPlainTextFormatter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Converts WmiParagraphModel to a line broken text.
 *  
 */
public class WmiLineBrokenTextParagraphAction extends WmiTextParagraphExportAction
{
    /**
     * If we need to break a line between a marker and the content, we want subsequent lines to be indented 
     * so that the content lines up for all the lines. For a marker, the indentation amount is simply the length of the marker.
     */
    private String marker = null;
    /**
     * Per-paragraph state: the marker is printed once, and later lines get the same number of
     * spaces. endParagraph resets it.
     */
    boolean markerWritten = false;
    /**
     * Keys include the trailing space, so only a bullet followed by exactly one space is
     * converted.
     */
    static Map<String, String> BULLET_TO_ASCII = new HashMap<String, String>();

    static
    {
        BULLET_TO_ASCII.put("\u2022 ", "o ");
        BULLET_TO_ASCII.put("\u2013 ", "- ");
    }

    public void openModel(WmiExportFormatter formatter, WmiModel paragraph) throws IOException, WmiNoReadAccessException
    {
        // Other formatters get the base behaviour, which writes the marker immediately.
        if (formatter instanceof WmiLineBrokenTextFormatter) {
            WmiLineBrokenTextFormatter lede = (WmiLineBrokenTextFormatter) formatter;
            lede.startParagraph();
            String listMarker = getListMarker(formatter, paragraph);
            // An empty marker is treated the same as no marker.
            if (listMarker != null && listMarker.length() > 0) {
                if (lede.asciiOnly()) {
                    listMarker = convertToAscii(listMarker);
                }
                marker = listMarker;
            }
        } else {
            super.openModel(formatter, paragraph);
        }
    }

    /**
     * Converts a Unicode list marker to its ASCII equivalent, if one is known.
     * 
     * @param universalText
     *            input string with Unicode
     * @return ascii
     */
    private static String convertToAscii(String universalText)
    {
        String ascii = BULLET_TO_ASCII.containsKey(universalText) 
            ? BULLET_TO_ASCII.get(universalText)
            : universalText;

        return ascii;
    }

    /**
     * Retrieves and outputs a prompt or marker (list or bullet marker).
     * 
     * @param lede
     *            the text formatter that does the actual writing/measuring
     * @return number of characters written
     * @throws IOException
     *             no writing can happen if this is the case
     */
    private int writePromptOrMarker(WmiLineBrokenTextFormatter lede) throws IOException
    {
        // The prompt is repeated on every line, but the marker only on the first. With prompt "> "
        // and marker "o ", the first line starts "> o " and later lines "> " plus two spaces.
        String o = "";
        if (lede.getPrompt() != null && lede.getPrompt().toString().length() > 0) {
            o = lede.getPrompt().toString();
        }
        if (marker != null) {
            String m = "";
            if (markerWritten) {
                // put in "spaces" so that the content on this line will line up with the first line
                for (int i = 0; i < marker.length(); i++) {
                    m += ' ';
                }
            } else {
                m = marker;
                markerWritten = true;
            }
            o += m;
        }
        lede.writeText(o);
        // Returned so the caller can subtract the prefix from the line width.
        return o.length();
    }

    /**
     * Outputs token, and line breaks it, if needed. Also outputs prompt or
     * marker, if line breaks occur. Line breaking will stop once we get to the
     * end of the allotted characters, unless a token is a single word that is
     * more than the max allotted characters.
     * 
     * @param lede
     *            the text formatter that does the actual writing/measuring
     * @param token
     *            a paragraph word/token
     * @param charsLeftInLine
     *            number of characters before line breaking should start
     * @param prependSpace
     *            true if we need to place a space before the token
     * @return number of characters remaining on the line
     * @throws IOException
     *             no writing can happen if this is the case
     */
    private int writeToken(WmiLineBrokenTextFormatter lede, String token, int charsLeftInLine, boolean prependSpace) throws IOException
    {
        int lineBreakingStart = lede.getLineWidth();
        // Strict less-than leaves room for the leading space. With 10 left, a 9-char token plus
        // its space fills the line exactly; a 10-char token moves to the next line.
        if (token.length() < charsLeftInLine) {
            // put it on the same line since it all fits
            if (prependSpace) {
                lede.writeText(" ");
                --charsLeftInLine;
            }
            lede.writeText(token);
            charsLeftInLine -= token.length();
        } else {
            // put it on the next line either completely, or broken across lines
            // completely or if broken across lines, this var reflects how many characters are left on the current line
            lede.writeText(WmiPlainTextFormatter.LINE_RETURN);
            // Width after the new line's prefix: a width of 66 with marker "o " leaves 64.
            charsLeftInLine = lineBreakingStart - writePromptOrMarker(lede);
            if (token.length() <= charsLeftInLine) {
                // fits
                lede.writeText(token);
                charsLeftInLine -= (token.length());
            } else {
                // line-break the word/token
                String remainder = token;
                // Splits a token longer than a line into chunks. With 64 left, a 150-char token is
                // written as 64 chars, then chunks sized to the full line width.
                while (remainder.length() > charsLeftInLine) {
                    // output as much as will fit
                    lede.writeText(remainder.substring(0, Math.min(charsLeftInLine, remainder.length())));
                    remainder = remainder.substring(charsLeftInLine);
                    lede.writeText(WmiPlainTextFormatter.LINE_RETURN);
                    // measure as much as will fit
                    charsLeftInLine = lineBreakingStart;
                    writePromptOrMarker(lede);
                }
                lede.writeText(remainder);
                charsLeftInLine -= (remainder.length());
            }
        }
        return charsLeftInLine;
    }

    public void closeModel(WmiExportFormatter lede, WmiModel paragraph) throws IOException
    {
        if (lede instanceof WmiLineBrokenTextFormatter) {
            WmiLineBrokenTextFormatter st = (WmiLineBrokenTextFormatter) lede;
            // StringTokenizer splits on whitespace, so runs of spaces, tabs and newlines collapse
            // to single spaces. An empty paragraph writes only the prompt or marker.
            StringTokenizer parser = new StringTokenizer(st.getParagraphData());
            int charsLeftInLine = st.getLineWidth();

            try {
                // put prompt/marker
                charsLeftInLine -= writePromptOrMarker(st);

                // put in words; every word after the first is preceded by a space
                if (parser.hasMoreElements()) {
                    charsLeftInLine = writeToken(st, parser.nextToken(), charsLeftInLine, false);
                }
                while (parser.hasMoreElements()) {
                    charsLeftInLine = writeToken(st, parser.nextToken(), charsLeftInLine, true);
                }
            } catch (IOException e) {
                // The error is only logged, so endParagraph still runs and the marker state is
                // reset.
                WmiErrorLog.log(e);
            }
            endParagraph(st);
        }
        // super.closeModel adds the trailing line break when the formatter is a
        // WmiAbstractTextFormatter.
        super.closeModel(lede, paragraph);
    }

    private void endParagraph(WmiLineBrokenTextFormatter lede) throws IOException
    {
        lede.endParagraph();
        // Cleared so the next paragraph doesn't inherit this paragraph's marker.
        marker = null;
        markerWritten = false;
    }

    public boolean processChildModels()
    {
        return true;
    }

}
