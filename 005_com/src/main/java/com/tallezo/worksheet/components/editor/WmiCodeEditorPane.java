package com.tallezo.worksheet.components.editor;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.fife.ui.autocomplete.AutoCompletion;
import org.fife.ui.rsyntaxtextarea.parser.Parser;
import org.fife.ui.rtextarea.RTextArea;
import org.fife.ui.rtextarea.RTextScrollPane;

public class WmiCodeEditorPane extends RTextScrollPane {
	/**
	 * Scales the label font size: 1.0 on the Mac, 1.25 elsewhere, so a label size of 12 gives 15.
	 */
	static protected final float PLATFORM_FONT_SCALE = RuntimePlatform.isMac() ? 1.0f : 1.25f;
	static protected final float DEFAULT_FONT_SIZE = WmiFontResolver.LABEL_FONT_SIZE * PLATFORM_FONT_SCALE;
	static public int preferredZoom = -1;

	protected CodeSyntaxTextArea _textArea = null;
	private AutoCompletion _autoCompletionMediator;

    static private String activeThemeName;
    static {
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        final String sectionHeader = "Options";
        final String keyString = "CodeEditorTheme";
        String tmp = properties.getProperty(sectionHeader, keyString, true);
        // Falls back to "Niagara" when no theme is stored. The zoom is -1 when none is stored.
        activeThemeName = (tmp != null) ? tmp : "Niagara";
        preferredZoom = properties.getPropertyAsInt(sectionHeader, "Code Editor Zoom", true, -1);
    }


	public WmiCodeEditorPane(RTextArea textArea, int kernelId, WmiAddressableContentManager acm, String codeToEdit) {
        super(textArea);
		// The text area must exist before the theme, completion provider and font are applied,
		// since all of them use _textArea.
		initializeTextArea(codeToEdit);
        CodeEditorTheme.setTheme(_textArea,activeThemeName);
		installCompletionProvider(kernelId, acm);

		// Set after the theme, so any font size from the theme is replaced by DEFAULT_FONT_SIZE.
		_textArea.setFont(_textArea.getFont().deriveFont(DEFAULT_FONT_SIZE));
	}

    public WmiCodeEditorPane(int kernelId, WmiAddressableContentManager acm, String codeToEdit) {
        this(null, kernelId, acm, codeToEdit);
    }

    public void discardAllEdits() {
        if (_textArea != null) {
            _textArea.discardAllEdits();
        }
    }

    public AutoCompletion getAutoCompletion() {
		return _autoCompletionMediator;
	}

	public void setText(String text) {
        // The atomic edit makes the replacement and the caret move one undoable step. The caret
        // goes to the start of the text.
        _textArea.beginAtomicEdit();
        _textArea.setText(text);
		_textArea.setCaretPosition(0);
        _textArea.endAtomicEdit();
    }

    public String getText() {
        return _textArea.getText();
    }

	public void setFont(int zoomValue) {
		// zoomValue is a percentage of DEFAULT_FONT_SIZE: 150 on a base of 15 gives 22.5.
		float fontSize = DEFAULT_FONT_SIZE * zoomValue / 100.0f;
		Font f = _textArea.getFont();
		Font f2 = f.deriveFont(fontSize);
		_textArea.setFont(f2);
	}

	public void injectTextAtCaretPosition(String string) {
		// Groups the insertion into one undoable edit.
		_textArea.beginAtomicEdit();
		int caretPosition = _textArea.getCaretPosition();
		_textArea.insert(string, caretPosition);
		_textArea.endAtomicEdit();
	}

    public CodeSyntaxTextArea getTextArea() {
        return _textArea;
    }

    public void installParser(Parser parser) {
		_textArea.addParser(parser);
	}

	public void askForFocus() {
		_textArea.requestFocus();
	}

    /**
     * Determines whether the user has made changes to the current document in the code editor.  When a document is
     * opened and before <b>any</b> changes are made the dirty flag is in its virgin state.  It is recommended
     * that you call {@link #resetDocumentChanged()} when a document is opened into the code editor to protect against
     * a false-positive state when querying the dirty flag.
     *
     * @return Returns <code>true</code> if the document in the code editor has been changed.
     * @see CodeSyntaxTextArea#isDirty()
     */
    public boolean getDocumentChanged() {
        // Reports false when there is no text area.
        return (_textArea != null) ? _textArea.isDirty() : false;
	}

    /**
     * Resets the dirty flag so that the next query to see if the code changed can reliably
     * return the correct state.
     */
    public void resetDocumentChanged() {
        if (_textArea != null) {
            _textArea.setDirty(false);
        }
    }

    public String getActiveThemeName() {
        synchronized (activeThemeName) {
            return activeThemeName;
        }
    }

    private void setActiveThemeName(String name) {
        synchronized (activeThemeName) {
            activeThemeName = name;
        }
    }

	public void setTheme(String name) {
        // The stored name changes only when the theme was actually applied.
        if (CodeEditorTheme.setTheme(_textArea, name)) {
            setActiveThemeName(name);
        }
	}

    protected void installCompletionProvider(int kernelId, WmiAddressableContentManager acm) {
		MapleKeywordCompletionProvider acp = new MapleKeywordCompletionProvider(kernelId, acm);
		
        _autoCompletionMediator = new AutoCompletion(acp);
		// Escape triggers completion on the Mac, Ctrl+Space elsewhere.
		if (RuntimePlatform.isMac()) {
			_autoCompletionMediator.setTriggerKey(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		}
		else {
			_autoCompletionMediator.setTriggerKey(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK));
		}
		installAutoCompletion(_autoCompletionMediator);
	}

    public void installAutoCompletion(AutoCompletion autoCompletion) {
		// A null completion is ignored.
		if (autoCompletion != null) {
			autoCompletion.install(_textArea);
		}
	}

    private void initializeTextArea(String codeContent) {
		// A CodeSyntaxTextArea is created only when none exists. It is then installed as the
		// viewport view, with fold indicators and line numbers enabled.
		if (_textArea == null) {
			_textArea = new CodeSyntaxTextArea(codeContent);
		}

		setViewportView(_textArea);
        setFoldIndicatorEnabled(true);
		setLineNumbersEnabled(true);
	}

	public void setBrackingMatchingEnabled(boolean newValue) {
		_textArea.setBracketMatchingEnabled(newValue);
	}
	
	public boolean getBracketMatchingEnabled() {
		return _textArea.isBracketMatchingEnabled();
	}
}
