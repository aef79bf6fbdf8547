package com.tallezo.worksheet.components.editor;

import java.util.ArrayList;
import java.util.List;

import org.fife.ui.rsyntaxtextarea.RSyntaxDocument;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.parser.AbstractParser;
import org.fife.ui.rsyntaxtextarea.parser.ParseResult;

/**
 * A specialized parser for giving feedback to the code editor.  This class will send the code in the editor pane to
 * the maple kernel for "checking" and then return those results accordingly.  The results are reported back to the
 * editor window via a despatch listener, which may also generate ParserNotice objects that will be displayed in the
 * gutter.
 */
public class MapleCodeParser extends AbstractParser {
    private RSyntaxTextArea _textArea = null;
    private MapleCodeExecutor _executor = null;
    private List<MapleCodeParseListener> _parseListeners = new ArrayList<MapleCodeParseListener>();

    public MapleCodeParser(RSyntaxTextArea textArea, MapleCodeExecutor executor) {
        _textArea = textArea;
        _executor = executor;
    }

    /**
     * Reports parsing results back to the editor window via a listener.  Essentially, the code in the editor is sent to
     * the kernel to be semantically checked.  There, Maple's display mechanism is leveraged to generate the message,
     * and those messages are intercepted with a KernelListener and displayed inline in the TextArea.
     *
     * @param document A representation of the code that was parsed
     * @param style The 'style' or language type of code that was parsed.  This is not used in the method
     * @return The results of the parse.
     */
    public ParseResult parse(RSyntaxDocument document, String style) {
        MapleParseResult results = new MapleParseResult(this, _textArea);
        // parseBegin, the syntax check and parseComplete all run under this lock. An add or remove
        // from another thread blocks for the whole parse, up to the syntax-check timeout.
        // Listeners must not add or remove listeners from inside these callbacks, since the list
        // is being iterated.
        synchronized(_parseListeners) {  // lock out any modifications to the listener list while we are sync'ing
                                         // records and building their dispatch

            for (MapleCodeParseListener listener : _parseListeners) {
                listener.parseBegin(this, document);
            }

            // Blocks for at most the executor's error-check wait. results holds whatever
            // diagnostics arrived by then.
            _executor.doSyntaxCheck(results);

            for (MapleCodeParseListener listener : _parseListeners) {
                listener.parseComplete(this, document, results);
            }
        }

        return results;
    }

    public boolean addParseListener(MapleCodeParseListener listener) {
        boolean added = false;
        synchronized(_parseListeners) {
            // Null and duplicate listeners are refused, and false is returned.
            if (listener != null && !_parseListeners.contains(listener)) {
                added = _parseListeners.add(listener);
            }
        }

        return added;
    }

    public boolean removeParseListener(MapleCodeParseListener listener) {
        boolean removed = false;
        synchronized(_parseListeners) {
            // Returns false for null or for a listener that was never added.
            if (listener != null && _parseListeners.contains(listener)) {
                removed = _parseListeners.remove(listener);
            }
        }

        return removed;
    }
}
