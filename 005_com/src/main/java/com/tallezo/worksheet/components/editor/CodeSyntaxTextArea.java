/*
 * Code editor component built on RSyntaxTextArea that supports two syntax styles, text/maple and
 * text/modelica. A static block runs once per class load and registers the token makers, an
 * optional fold parser, code templates and keyword sets; the text/modelica parts are set up only
 * when the availability check in WmiWorksheetTag passes. Each instance picks its style in
 * initialize. On focus it swaps the process-wide template set to its own style's, and for
 * auto-indent it checks the line's keyword tokens against the indent and terminate sets. On Mac
 * the caret keys are remapped, and the mouse listener can skip release handling to hide the popup
 * menu.
 */
package com.tallezo.worksheet.components.editor;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.InputMap;
import javax.swing.KeyStroke;

import org.fife.ui.rsyntaxtextarea.AbstractTokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.CodeTemplateManager;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.TextEditorPane;
import org.fife.ui.rsyntaxtextarea.Token;
import org.fife.ui.rsyntaxtextarea.TokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.folding.FoldParser;
import org.fife.ui.rsyntaxtextarea.folding.FoldParserManager;
import org.fife.ui.rsyntaxtextarea.templates.CodeTemplate;
import org.fife.ui.rsyntaxtextarea.templates.StaticCodeTemplate;
import org.fife.ui.rtextarea.RTextArea;
import org.fife.ui.rtextarea.RTextAreaBase;

public class CodeSyntaxTextArea extends TextEditorPane implements FocusListener {

    
    public static final String SYNTAX_STYLE_MAPLE = "text/maple";
    public static final String SYNTAX_STYLE_MODELICA = "text/modelica";
    /**
     * Changed only by setLanguageSyntax, so it is null or one of the two style constants;
     * isMapleCode and isModelicaCode compare against it.
     */
    private String _languageSyntax = null;
    
    private static final CodeTemplate[] MAPLE_TEMPLATES;
    /**
     * The text/modelica template array and word sets stay null when the availability check fails,
     * which is why every use of them tests for null first.
     */
    private static CodeTemplate[] MODELICA_TEMPLATES;
    private static final Set<String> MAPLE_INDENT_WORDS;
    private static Set<String> MODELICA_INDENT_WORDS;
    private static final Set<String> MAPLE_TERMINATE_WORDS;
    private static Set<String> MODELICA_TERMINATE_WORDS;

    /**
     * When false, the mouse listener skips the base class's mouseReleased handling.
     */
    private boolean _showPopupMenu = true;
    
    static {
        
        // Register our custom token maker(s)
        AbstractTokenMakerFactory atmf = (AbstractTokenMakerFactory)TokenMakerFactory.getDefaultInstance();
        // The token maker is given as a class name, not an instance; the factory creates it from
        // that name.
        atmf.putMapping(SYNTAX_STYLE_MAPLE, "com.tallezo.worksheet.components.editor.MapleTokenMaker");
        
        // If Available, register MapleSim specific code editors
        if (WmiWorksheetTag.isMapleSimAvailable()) {
            // The MapleSim classes are loaded by name.
            atmf.putMapping(SYNTAX_STYLE_MODELICA, "com.tallezo.visualmodeling.components.modelica.ModelicaTokenMaker");
            try {
                // The fold parser is created by reflection; if its class is missing or cannot be
                // instantiated, the error is logged and the text/modelica style stays registered
                // but gets no fold parser.
                FoldParserManager.get().addFoldParserMapping(SYNTAX_STYLE_MODELICA,
                        (FoldParser)Class.forName("com.tallezo.visualmodeling.components.modelica.ModelicaFoldParser").newInstance());
                } 
            catch (InstantiationException e) {
                WmiErrorLog.log(e);
            } catch (IllegalAccessException e) {
                WmiErrorLog.log(e);
            } catch (ClassNotFoundException e) {
                WmiErrorLog.log(e);
            }
        }
        
        // Installs the configured factory as the default, so every RSyntaxTextArea created
        // afterwards sees these mappings.
        TokenMakerFactory.setDefaultInstance(atmf);
        
        // Setup the tag completion templates.
        MAPLE_TEMPLATES = new CodeTemplate[] {
                new StaticCodeTemplate("if", "if ", " then\n\t\nend if:"),
                new StaticCodeTemplate("ife", "if ", " then\n\t\nelse\n\t\nend if:"),
                new StaticCodeTemplate("proc", "proc(", ")\nend proc:"),
                new StaticCodeTemplate("module", "module()\n\texport ", "\nend module:")
            };
        
        // In each StaticCodeTemplate here and above, the first string is the id the user types,
        // the second goes before the caret and the third after it; "if" expands to "if ", the
        // caret, " then", a tab-indented blank line and "end if:". The "___" in the text/modelica
        // templates is inserted as literal text.
        MODELICA_TEMPLATES = null;
        if (WmiWorksheetTag.isMapleSimAvailable()) {
            MODELICA_TEMPLATES = new CodeTemplate[] {
                new StaticCodeTemplate("block", "block ", "\n\t\nprotected\n\t\nequation\n\t\nend ___;"),
                new StaticCodeTemplate("model", "model ", "\n\t\nprotected\n\t\nequation\n\t\nend ___;"),
                new StaticCodeTemplate("function", "function ", "\n\t\nprotected\n\t\nalgorithm\n\t\nend ___;"),
                new StaticCodeTemplate("connector", "connector ", "\n\t\nend ___;"),
                new StaticCodeTemplate("package", "package ", "\n\t\nend ___;"),
                new StaticCodeTemplate("record", "record ", "\n\t\nend ___;"),
                new StaticCodeTemplate("for", "for ", " loop\n\t\nend for;"),
                new StaticCodeTemplate("if", "if ", " then\n\t\nend if;"),
                new StaticCodeTemplate("ife", "if ", " then\n\t\nelse\n\t\nend if;"),
                new StaticCodeTemplate("ifei", "if ", " then\n\t\nelseif ___ then\n\t\nelse\n\t\nend if;"),
                new StaticCodeTemplate("when", "when ", " then\n\t\nend when;"),
                new StaticCodeTemplate("whene", "when ", " then\n\t\nelsewhen ___ then\n\t\nend when;"),
                new StaticCodeTemplate("while", "while ", " loop\n\t\nend while;"),
                new StaticCodeTemplate("loop", "loop\n\t", "\nend loop;")
            };
        }
        // Templates are enabled globally for all RSyntaxTextArea instances; which set is active is
        // chosen each time an editor gains focus.
        RSyntaxTextArea.setTemplatesEnabled(true);

        // Setup the keywords after which the next line is indented
        MAPLE_INDENT_WORDS = new HashSet<String>();
        MODELICA_INDENT_WORDS = null;
        
        // A line whose last reserved-word token is one of these makes the next line indent.
        MAPLE_INDENT_WORDS.add("proc");
        MAPLE_INDENT_WORDS.add("then");
        MAPLE_INDENT_WORDS.add("else");
        MAPLE_INDENT_WORDS.add("module");
        MAPLE_INDENT_WORDS.add("do");
        
        if (WmiWorksheetTag.isMapleSimAvailable()) {
            MODELICA_INDENT_WORDS = new HashSet<String>();
            MODELICA_INDENT_WORDS.add("loop");
            MODELICA_INDENT_WORDS.add("then");
            MODELICA_INDENT_WORDS.add("else");
            MODELICA_INDENT_WORDS.add("equation");
            MODELICA_INDENT_WORDS.add("algorithm");
            MODELICA_INDENT_WORDS.add("public");
            MODELICA_INDENT_WORDS.add("protected");
            MODELICA_INDENT_WORDS.add("block");
            MODELICA_INDENT_WORDS.add("class");
            MODELICA_INDENT_WORDS.add("connector");
            MODELICA_INDENT_WORDS.add("function");
            MODELICA_INDENT_WORDS.add("model");
            MODELICA_INDENT_WORDS.add("operator");
            MODELICA_INDENT_WORDS.add("package");
            MODELICA_INDENT_WORDS.add("record");
            MODELICA_INDENT_WORDS.add("type");
        }
        
        MAPLE_TERMINATE_WORDS = new HashSet<String>();
        MODELICA_TERMINATE_WORDS = null;
        // A line with "end" as a reserved word never indents the next line, even if it also holds
        // an indent word.
        MAPLE_TERMINATE_WORDS.add("end");
        if (WmiWorksheetTag.isMapleSimAvailable()) {
            MODELICA_TERMINATE_WORDS = new HashSet<String>();
            MODELICA_TERMINATE_WORDS.add("end");
        }
    }

    /**
     * Both constructors throw IllegalArgumentException unless language is SYNTAX_STYLE_MAPLE or
     * SYNTAX_STYLE_MODELICA.
     */
    public CodeSyntaxTextArea(String language) {
        initialize(language);
    }

    public CodeSyntaxTextArea(String language, int rows, int cols) {
        // Initialize configurable state variables.
        setRows(rows);
        setColumns(cols);

        initialize(language);
    }

   // FocusListener: toggle the code templates to adjust features between Maple & Modeling languages.
    public void focusGained(FocusEvent fe) {
        // The template manager is static and shared by every RSyntaxTextArea, so each editor
        // installs its own style's templates when it gains focus.
        CodeTemplateManager ctm = RSyntaxTextArea.getCodeTemplateManager();
        CodeTemplate[] installedTemplates = ctm.getTemplates();
        if (isMapleCode()) {
            // Arrays.equals skips the replacement when this style's set is already installed.
            if (!Arrays.equals(installedTemplates, MAPLE_TEMPLATES)) {
                ctm.replaceTemplates(MAPLE_TEMPLATES);
            }
        } 
        else if (isModelicaCode() && MODELICA_TEMPLATES != null) {
            if (!Arrays.equals(installedTemplates, MODELICA_TEMPLATES)) {
                ctm.replaceTemplates(MODELICA_TEMPLATES);
            }
        } 
        else {
            // Unknown editing mode; disable templates
            for (int i =0; i < installedTemplates.length; i++) {
                // Removes each template from the installedTemplates snapshot; this branch also
                // runs for a text/modelica editor whose templates are null, leaving it with none.
                ctm.removeTemplate(installedTemplates[i]);
            }
        }
    }
    
    /**
     * Nothing is undone on focus loss; the next CodeSyntaxTextArea to gain focus installs its own
     * templates.
     */
    public void focusLost(FocusEvent fe) {
    }
    
    /**
     * Set the syntax for this code editor.
     * @param syntax
     * @throws IllegalArgumentException if syntax is not a known 
     *  value.
     */
    public void setLanguageSyntax(String syntax) {
        // Repeating the current style returns early without calling setSyntaxEditingStyle; a null
        // syntax falls through to the exception.
        if (_languageSyntax != null && _languageSyntax.equals(syntax)) {
            return;
        }
        if (SYNTAX_STYLE_MAPLE.equals(syntax) || SYNTAX_STYLE_MODELICA.equals(syntax)) {
            _languageSyntax = syntax;
            setSyntaxEditingStyle(_languageSyntax);
        } 
        else {
            // Thrown before _languageSyntax changes, so the previous style stays in effect.
            throw new IllegalArgumentException("Invalid Language Syntax: "+syntax);
        }
    }
    
    private void initialize(String languageSyntax) {
        // Runs first so an invalid language throws before any other setup and before the focus
        // listener is added.
        setLanguageSyntax(languageSyntax);
        setCodeFoldingEnabled(true);
        setAntiAliasingEnabled(true);
        setAnimateBracketMatching(true);
     
        fixMacKeyBindings();
        
        // This listener is what drives the template switching in focusGained.
        addFocusListener(this);
    }

    public boolean isMapleCode() {
        return (SYNTAX_STYLE_MAPLE.equals(_languageSyntax));
    }
    
    public boolean isModelicaCode() {
        return (SYNTAX_STYLE_MODELICA.equals(_languageSyntax));
    }
    
    /**
     * Mac only: Command (META) with the arrows goes to the line ends, Option (ALT) with the arrows
     * moves by word, and Home/End go to the start and end of the whole document; adding Shift
     * extends the selection instead. The strings are standard Swing editor action names.
     */
    private void fixMacKeyBindings() {
        boolean isMac = RuntimePlatform.isMac();
        if (!isMac) {
            return; 
        }
        InputMap im = getInputMap();
        // Map the caret navigation keys to the Mac conventions.
        
        // Common.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.META_MASK), "caret-end-line");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.META_MASK|InputEvent.SHIFT_MASK), "selection-end-line");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.ALT_MASK), "caret-next-word");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.ALT_MASK|InputEvent.SHIFT_MASK), "selection-next-word");

        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.META_MASK), "caret-begin-line");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.META_MASK|InputEvent.SHIFT_MASK), "selection-begin-line");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_MASK), "caret-previous-word");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_MASK|InputEvent.SHIFT_MASK), "selection-previous-word");

        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), "caret-begin");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_MASK), "selection-begin");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), "caret-end");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_MASK), "selection-end");

        // getInputMap returned the WHEN_FOCUSED map, so this reinstalls the same map after editing
        // it.
        setInputMap(WHEN_FOCUSED, im);
    }

    /**
     * Examples in text/maple: in "f := proc(x)" the last keyword is proc, so the next line
     * indents; "if a then b end if:" contains end, so it does not; a line with no reserved words
     * defers to the base class. With auto-indent off the result is always false.
     */
    public boolean getShouldIndentNextLine(int line) {
        boolean shouldIndent = false;
        // don't indent the next line if we have a termination keyword on this line
        if (isAutoIndentEnabled() && !containsTerminatingKeyword(line)) {
            Token t = getLastKeywordToken(line);
            // If the last keyword is not an indent word, or the style has no word set, the result
            // stays false and the base class is not asked.
            if (t != null) {
                // check if this token is an indenting keyword so 
                // we know to expand the next line.
                if (isMapleCode()) {
                    shouldIndent = MAPLE_INDENT_WORDS.contains(t.getLexeme());
                } 
                else if (isModelicaCode() && MODELICA_INDENT_WORDS != null) {
                    shouldIndent = MODELICA_INDENT_WORDS.contains(t.getLexeme());
                }
            } 
            else {
                shouldIndent = super.getShouldIndentNextLine(line);
            }
        }
        return shouldIndent;
    }

    /**
     * Walks the line's tokens until the first non-paintable one and keeps the last token typed as
     * either kind of reserved word; returns null if there is none.
     */
    protected Token getLastKeywordToken(int line) {
        Token lastKeyword = null;
        Token t = getTokenListForLine(line);
        while (t != null && t.isPaintable()) {
            if (t.getType() == Token.RESERVED_WORD || t.getType() == Token.RESERVED_WORD_2) {
                lastKeyword = t;
            }
            t = t.getNextToken();
        }
        return lastKeyword;
    }
    
    /**
     * Scans the same tokens but stops at the first reserved word in the current style's terminate
     * set; only reserved-word tokens count, so "end" inside a comment or string does not.
     */
    protected boolean containsTerminatingKeyword(int line) {
        boolean isTerminating = false;
        Token t = getTokenListForLine(line);
        while (t != null && t.isPaintable()) {
            if (t.getType() == Token.RESERVED_WORD || t.getType() == Token.RESERVED_WORD_2) {
                if ((isMapleCode() && MAPLE_TERMINATE_WORDS.contains(t.getLexeme()))
                        || (isModelicaCode() && MODELICA_TERMINATE_WORDS != null && MODELICA_TERMINATE_WORDS.contains(t.getLexeme()))) 
                {
                    isTerminating = true;
                    break;
                }
            }
            t = t.getNextToken();
        }
        return isTerminating;
    }
    
    /**
     * Replaces RTextArea's mouse listener so that mouse releases can be filtered by
     * _showPopupMenu.
     */
    protected RTextAreaBase.RTAMouseListener createMouseListener() {
        return new CodeSyntaxAreaMutableCaretEvent(this);
    }

    /**
     * Read on each mouse release, so the change applies to the next release without re-creating
     * the listener.
     */
    public void showPopupMenu(boolean show) {
        _showPopupMenu = show;
    }

    protected class CodeSyntaxAreaMutableCaretEvent extends RTextArea.RTextAreaMutableCaretEvent {
        private CodeSyntaxTextArea _textArea;

        protected CodeSyntaxAreaMutableCaretEvent(CodeSyntaxTextArea textArea) {
            super(textArea);
            _textArea = textArea;
        }

        /**
         * When popups are off, all of the base mouseReleased handling is skipped, not only the
         * popup trigger.
         */
        public void mouseReleased(MouseEvent e) {
            if (_textArea._showPopupMenu) {
                super.mouseReleased(e);
            }
        }

    }
}
