package com.tallezo.worksheet.components.editor;

import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.parser.DefaultParseResult;
import org.fife.ui.rsyntaxtextarea.parser.DefaultParserNotice;
import org.fife.ui.rsyntaxtextarea.parser.Parser;
import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;

/**
 * Implements a simple set of parse results that are reported back to the Code window.  This class collects the
 * diagnostics reported to it as a DiagnosticMessageFactory so that they may be shown as tooltips or through the
 * Notice management methods from RTextScrollPane.
 */
public class MapleParseResult extends DefaultParseResult implements DiagnosticMessageFactory {

    /**
     * Colour of warning text; the same colour a warning notice of this result reports through
     * getColor(), since no notice here sets its own.
     */
    public static final Color WARNING_COLOR = new Color(244, 200, 45);

    private static class DiagnosticMessage extends DefaultParserNotice {
        public DiagnosticMessage(ParserNotice.Level level, Parser parser, String message, int line, int offset,
            int length) {
            super(parser, message, line, offset, length);
            setLevel(level);
        }

        /**
         * Reports the description of this exception.  This description will show up in the tooltip and in the
         * model gutter.  If the exception has reported an error at a particular line, the default description
         * including the line is used; otherwise only the message.
         *
         * @return A string representation of this warning
         * @see DefaultParserNotice#toString()
         */
        public String toString() {
            // A line of 0 or less means no known line, so only the message is shown.
            if (getLine() > 0) {
                return super.toString();
            }
            else {
                return super.getMessage();
            }
        }
    }

    private RSyntaxTextArea _textArea;
    private List<DiagnosticMessage> _results = new ArrayList<DiagnosticMessage>();

    public MapleParseResult(Parser parser, RSyntaxTextArea textArea) {
        super(parser);

        _textArea = textArea;
    }

    private int getLineForCharacterOffset(int charOffset) {
        int lineNumber = -1;

        Document document = _textArea.getDocument();
        // Returns -1 for a negative offset, a missing document, or an offset at or past the end.
        if (charOffset >= 0 && document != null && charOffset < document.getLength()) {
            Element root = document.getDefaultRootElement();
            // The offset counts no line separators, so line i starts at its document offset less i.
            lineNumber = 0;
            while (lineNumber + 1 < root.getElementCount()
                    && root.getElement(lineNumber + 1).getStartOffset() - (lineNumber + 1) <= charOffset) {
                lineNumber++;
            }
        }

        return lineNumber;
    }

    /**
     * This factory needs no per-session setup or teardown.
     */
    public void openSession() {
        // no-op
    }

    public void closeSession() {
        // no-op
    }

    private void addDiagnostic(ParserNotice.Level level, int position, String message) {
        WmiConsoleLog.info(
            "Parse diagnostic [" + level.toString() + "]: " + message + " at offset: " + position);

        int charAt = getLineForCharacterOffset(position);
        int offset = position + charAt + 1; // 1 extra character to point at the next character
        int length = _textArea.getDocument().getLength();
        // Clamped to the last character. An empty document gives -1, which makes getText below
        // fail and leaves offset at -1.
        if (offset >= length) {
            offset = length - 1;
        }

        String endOfLine = null;
        try {
            endOfLine = _textArea.getText(offset, 1);
        }
        catch (BadLocationException e) {
            endOfLine = "";
            offset = -1;
        }

        // Moves past consecutive newlines so the one-character notice lands on a visible
        // character. Running off the end sets offset to -1.
        try {
            while (endOfLine.equals("\n")) {
                offset++;
                endOfLine = _textArea.getText(offset, 1);
            }
        }
        catch (BadLocationException e) {
            endOfLine = "";
            offset = -1;
        }

        // The line is passed 1-based, or -1 when the offset had no line, in which case toString
        // shows only the message.
        DiagnosticMessage warning = new DiagnosticMessage(level, getParser(), message, charAt >= 0 ? charAt + 1 : -1,
            offset, 1);
        _results.add(warning);
    }

    public void addError(int position, String message) {
        addDiagnostic(ParserNotice.Level.ERROR, position, message);
    }

    public void addWarning(int position, String message) {
        addDiagnostic(ParserNotice.Level.WARNING, position, message);
    }

    public void addInfo(int position, String message) {
        addDiagnostic(ParserNotice.Level.INFO, position, message);
    }

    /**
     * Generates a list of ParserNotice objects representing the current state of the syntax.
     *
     * @return A list of ParserNotice objects
     * @see ParseResult#getNotices()
     */
    public List getNotices() {
        // Returns the live list, not a copy.
        return _results;
    }
}
