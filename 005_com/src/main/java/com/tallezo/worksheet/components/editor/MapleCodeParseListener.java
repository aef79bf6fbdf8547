package com.tallezo.worksheet.components.editor;

import org.fife.ui.rsyntaxtextarea.RSyntaxDocument;
import org.fife.ui.rsyntaxtextarea.parser.AbstractParser;

/**
 * A listener that provides method hooks for known life-cycle events that relate to when and how the parsing and
 * on-going (diagnostic) events are processed for the code editor.  For example, a program may register a listener
 * with the parser so that it can change the contents of the status bar during parsing or when problems with the
 * code are encountered during the parse.
 */
public interface MapleCodeParseListener {
    /**
     * Reports that a parse event for this code block is being started by a particular parser.
     */
    void parseBegin(AbstractParser parser, RSyntaxDocument document);

    /**
     * Reports that a parse event for this code block has completed by a particular parser, and the results of the
     * parse generated during it and return via a ParseResult object.
     */
    void parseComplete(AbstractParser parser, RSyntaxDocument document, MapleParseResult result);
}
