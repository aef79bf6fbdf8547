/*
 * Bridges AWT input-method events into the math document: it answers the input method's requests
 * for a caret location and applies composed and committed text to the document model. When a
 * composition starts, setupInsertModel picks the text model under the caret. A WmiComposedModel
 * then splits that model into a prefix and a suffix, takes its place in the parent, and holds one
 * child per clause of in-progress text between them. Each inputMethodTextChanged call rebuilds
 * those clauses under the document write lock, reinserts them into the parent and moves the caret
 * marker; once all text is committed, commitComposedText merges everything back into one text
 * model and clears the shared fields. In math content, characters found in twoDEditorKeys end the
 * composition and become a token or a named insert command, and committed text arriving with no
 * composition open is inserted directly.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.font.TextAttribute;
import java.awt.font.TextHitInfo;
import java.awt.im.InputContext;
import java.awt.im.InputMethodHighlight;
import java.awt.im.InputMethodRequests;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * One instance serves one document view and keeps the state of the current composition in its
 * instance fields, which commitComposedText resets together.
 */
public class WmiInputMethodRequestHandler implements InputMethodRequests, InputMethodListener {

    private static String undoInsertText = null;
    private static String undoDeleteText = null;
    /**
     * Maps a key character either to a String command name, run through WmiCommand.invokeCommand,
     * or to a Character inserted as a token; lookups use the last character of the event text.
     */
    private static Map twoDEditorKeys = null;
    private static boolean IM_DEBUG = false;

    private WmiMathDocumentView docView;
    /**
     * Text model under the caret when the composition began; a non-null value marks a composition
     * in progress (see isActive), and while it is set isMath is not recomputed.
     */
    private WmiTextModel insertModel = null;
    /**
     * Model-relative offset where composed text goes, which is the split point between the prefix
     * and suffix models.
     */
    private int insertOffset = 0;
    /**
     * Parent of insertModel and its former index there; clause models are inserted starting at
     * this index, and -1 skips clause insertion in updateComposedText.
     */
    private WmiCompositeModel parentModel = null;
    private int parentIndex = -1;
    private int select = -1; // index of the composed clause to highlight, or -1
    private WmiComposedModel composedModel = null;
    /**
     * Whether the caret was in math content when the composition began; this chooses token
     * insertion and retokenizing over plain text insertion.
     */
    private boolean isMath = false;
    /**
     * Former siblings around insertModel; the composed span in the parent is found as everything
     * between them, because the number of clause models changes between updates.
     */
    private WmiModel leftChild = null;
    private WmiModel rightChild = null;

    static {
        // Undo labels come from the view resource bundle; when a key is missing, the error is
        // logged and the label stays null.
        try {
            WmiResourcePackage editResources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoInsertText = editResources.getStringForKey("InsertText.undo");
            undoDeleteText = editResources.getStringForKey("DeleteText.undo");
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
       
        // Runs after the try block, so the key map is built even if the resources fail to load.
        initialize2DEditorKeys();
    }
    
    private static void initialize2DEditorKeys() {
        // maps full-width and IME characters to their 2-D math equivalents
        twoDEditorKeys = new HashMap();
        // String values name commands run by insert2DMathEquivalent; Character values are inserted
        // as plain tokens.
        twoDEditorKeys.put(new Character ('\uff3e'), "Insert.Msup");
        twoDEditorKeys.put(new Character('\uff3f'), "Insert.Msub");
        twoDEditorKeys.put(new Character('\uff0f'), "Insert.Mfrac");
        twoDEditorKeys.put(new Character('^'), "Insert.Msup");
        twoDEditorKeys.put(new Character('_'), "Insert.Msub");
        twoDEditorKeys.put(new Character('/'), "Insert.Mfrac");
        twoDEditorKeys.put(new Character('\u201d'), new Character('\"'));
        twoDEditorKeys.put(new Character('\uff1c'), new Character('<'));
        twoDEditorKeys.put(new Character('\uff1e'), new Character('>'));
        twoDEditorKeys.put(new Character('\uff1f'), new Character('?'));
        twoDEditorKeys.put(new Character('\uff1a'), new Character(':'));
        twoDEditorKeys.put(new Character('\uff1b'), new Character(';'));
        twoDEditorKeys.put(new Character('\u300c'), new Character('['));
        twoDEditorKeys.put(new Character('\u300d'), new Character(']'));
        twoDEditorKeys.put(new Character('\u300e'), new Character('{'));
        twoDEditorKeys.put(new Character('\u300f'), new Character('}'));
        twoDEditorKeys.put(new Character('\\'), new Character('\\'));
        twoDEditorKeys.put(new Character('\uff5c'), new Character('|'));
        twoDEditorKeys.put(new Character('\uff40'), new Character('`'));
        twoDEditorKeys.put(new Character('\uff01'), new Character('!'));
        twoDEditorKeys.put(new Character('\uff05'), new Character('%'));
        twoDEditorKeys.put(new Character('\uff06'), new Character('&'));
        twoDEditorKeys.put(new Character('\uff0a'), new Character('*'));
        twoDEditorKeys.put(new Character('\uff08'), new Character('('));
        twoDEditorKeys.put(new Character('\uff09'), new Character(')'));
        twoDEditorKeys.put(new Character('\uff1d'), new Character('='));
        twoDEditorKeys.put(new Character('\uff0b'), new Character('+'));
        twoDEditorKeys.put(new Character('\uff10'), new Character('0'));
        twoDEditorKeys.put(new Character('\uff11'), new Character('1'));
        twoDEditorKeys.put(new Character('\uff12'), new Character('2'));
        twoDEditorKeys.put(new Character('\uff13'), new Character('3'));
        twoDEditorKeys.put(new Character('\uff14'), new Character('4'));
        twoDEditorKeys.put(new Character('\uff15'), new Character('5'));
        twoDEditorKeys.put(new Character('\uff16'), new Character('6'));
        twoDEditorKeys.put(new Character('\uff17'), new Character('7'));
        twoDEditorKeys.put(new Character('\uff18'), new Character('8'));
        twoDEditorKeys.put(new Character('\uff19'), new Character('9'));
    }

    public WmiInputMethodRequestHandler(WmiMathDocumentView docView) {
        this.docView = docView;
    }

    /**
     * Formats attributes as a bracketed, comma-separated list, so two attributes give [a,b];
     * outside debug mode or for null input it returns the text null.
     */
    private String printAttributes(AttributedCharacterIterator.Attribute[] attributes) {
        String str = "null";
        if (IM_DEBUG && attributes != null) {
            StringBuffer buf = new StringBuffer();
            buf.append('[');
            for (int k = 0; k < attributes.length; k++) {
                buf.append(attributes[k]);
                if (k < attributes.length - 1) {
                    buf.append(',');
                }
            }
            buf.append(']');
            str = buf.toString();
        }

        return str;
    }

    private void imlog(String msg) {
        if (IM_DEBUG) {
            System.out.println(msg);
        }
    }

    /**
     * Answers the input method's query for where to draw its window: the live caret's bounds moved
     * into screen coordinates, else the composed model's bounds for the hit index, else an empty
     * rectangle, so null is never returned.
     */
    public Rectangle getTextLocation(TextHitInfo offset) {
        int index = 0;
        if (offset != null) {
            index = offset.getCharIndex();
        }

        Rectangle pos = null;
        WmiCaret caret = docView.getCaret();
        if (caret != null) {
            pos = caret.getBounds();

            Point location = docView.getLocationOnScreen();
            pos.x += location.x;
            pos.y += location.y;
        } else if (composedModel != null) {
            pos = composedModel.getCaretBounds(index);
        }
        if (pos == null) {
            pos = new Rectangle();
        }

        if (IM_DEBUG) {
            System.out.println("getTextLocation returning [" + pos.x + "," + pos.y + "," + pos.width + "," + pos.height + "]");
        }

        return pos;
    }

    /**
     * Always returns null, so no screen point is mapped to an offset in the composed text.
     */
    public TextHitInfo getLocationOffset(int x, int y) {
        imlog("*** getLocationOffset(" + x + "," + y + ")");
        return null;
    }

    /**
     * Reports offset 0; like the request methods below it, it only logs when IM_DEBUG is set.
     */
    public int getInsertPositionOffset() {
        imlog("*** getInsertPositionOffset()");
        return 0;
    }

    /**
     * Offers no committed text to the input method for any range; the arguments are only logged.
     */
    public AttributedCharacterIterator getCommittedText(int beginIndex, int endIndex, AttributedCharacterIterator.Attribute[] attributes) {
        if (IM_DEBUG) {
            System.out.println("*** getCommittedText(" + beginIndex + "," + endIndex + "," + printAttributes(attributes) + ")");
        }
        return null;
    }

    public int getCommittedTextLength() {
        imlog("*** getCommittedTextLength()");
        return 0;
    }

    /**
     * Returns null, so the input method is told there is no committed text to cancel.
     */
    public AttributedCharacterIterator cancelLatestCommittedText(AttributedCharacterIterator.Attribute[] attributes) {
        if (IM_DEBUG) {
            System.out.println("*** cancelLatestCommittedText(" + printAttributes(attributes) + ")");
        }
        return null;
    }

    /**
     * Returns null, so the input method sees no selected text.
     */
    public AttributedCharacterIterator getSelectedText(AttributedCharacterIterator.Attribute[] attributes) {
        if (IM_DEBUG) {
            System.out.println("*** getSelectedText(" + printAttributes(attributes) + ")");
        }
        return null;
    }

    /**
     * Handles each composition or commit event. Read-only documents end the composition, mapped
     * 2-D keys in math bypass composition, committed text with no open composition is inserted at
     * once, and anything else updates the composed model under the write lock.
     */
    public void inputMethodTextChanged(InputMethodEvent event) {

        // Determine if the document is read-only
        WmiCaret caret = docView.getCaret();
        // Defaults to read-only, so a failed read lock or a read error blocks input.
        boolean isReadOnly = true;
        if (WmiModelLock.readLock(docView.getModel(), true)) {
            try {
                // A missing caret also counts as read-only, which is what lets the code below call
                // caret.getView without a null check.
                isReadOnly = (caret == null) || caret.isReadOnly();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(docView.getModel());
            }
        }

        if (!isReadOnly) {
            // Math mode is fixed at the first event of a composition and kept until
            // commitComposedText clears insertModel.
            if (insertModel == null) {
                WmiView view = caret.getView();
                WmiModel model = view != null ? view.getModel() : null;
                isMath = model instanceof WmiMathModel;
            }

            int committed = event.getCommittedCharacterCount();
            AttributedCharacterIterator text = event.getText();

            Object mapped = null;
            if (isMath) { // special handling for 2d text input
                if (text != null) {
                    // Only the last character is looked up, so composed text ending in a mapped
                    // key such as ^ or / triggers the 2-D action.
                    mapped = twoDEditorKeys.get(new Character(text.last()));
                }
                if (mapped != null) {
                    // Pending composed text is committed first so the 2-D element lands after it,
                    // and the input method is told to end its composition.
                    commitComposedText();
                    InputContext ic = docView.getInputContext();
                    if (ic != null) {
                        ic.endComposition();
                    }
                    event.consume();
                    // The mapped action runs only when the event carries committed characters;
                    // otherwise the event is consumed with no insertion.
                    if (committed > 0) {
                        insert2DMathEquivalent(mapped);
                    }
                }
            }
            if (!event.isConsumed()) {
                // Committed text with no composition open goes straight into the document, as a
                // math token or through textInsert.
                if (composedModel == null && committed > 0) {
                    if (isMath) {
                        WmiInsertTokenCommand.insertComposedText(getText(event), docView, undoInsertText);
                    } else {
                        textInsert(event);
                    }
                    event.consume();
                } else {
                    // In math, a composition that starts with text first gets a fresh token to
                    // compose into and an undoable edit.
                    if (isMath && composedModel == null && text != null) {
                        WmiInsertTokenCommand.createComposedText(docView, undoInsertText);
                        beginEdit();
                    }
                    boolean writeLockAcquired = false;
                    // updateComposedText runs only if the document write lock is granted.
                    if (WmiModelLock.writeLock(docView.getModel(), true)) {
                        writeLockAcquired = true;
                        try {
                            updateComposedText(event);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            if (writeLockAcquired) {
                                writeLockAcquired = false;
                                WmiModelLock.writeUnlock(docView.getModel());
                            }
                        }
                    }
                }
            }
        } else {
            event.consume();
            InputContext ic = docView.getInputContext();
            if (ic != null) {
                ic.endComposition();
            }
        }
    }

    /**
     * Applies a twoDEditorKeys value: a Character is inserted as a token under the write lock with
     * the insert-text undo label, and a String is run as a command by name; any other value does
     * nothing.
     */
    private void insert2DMathEquivalent(Object mapped) {
        if (mapped instanceof Character) {
            char chr = ((Character) mapped).charValue();
            boolean writeLockAcquired = false;
            if (WmiModelLock.writeLock(docView.getModel(), true)) {
                writeLockAcquired = true;
                try {
                    WmiInsertTokenCommand.insertAndUpdate(chr, docView, undoInsertText);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    if (writeLockAcquired) {
                        writeLockAcquired = false;
                        WmiModelLock.writeUnlock(docView.getModel());
                    }
                }
            }
        } else if (mapped instanceof String) {
            WmiCommand.invokeCommand((String)mapped);
        }
    }

    /**
     * Inserts the event text into non-math content, replacing the current selection if there is
     * one and otherwise inserting at the caret in a text view; with neither, nothing is inserted.
     */
    private void textInsert(InputMethodEvent event) {
        WmiCaret caret = docView.getCaret();
        WmiSelection sel = docView.getSelection();

        if (sel != null) {
            sel.replaceSelection(getText(event));
        } else if (caret != null) {
            WmiPositionedView view = caret.getView();
            if (view instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView) view;
                int offset = caret.getOffset();
                textView.insertString(getText(event), offset);
            }
        }

    }

    /**
     * With exactly one committed character, only the first character is used; otherwise every
     * character in the iterator, committed or not, is joined, so a committed count of 3 over abc
     * gives abc. The event text must not be null.
     */
    private String getText(InputMethodEvent event) {
        AttributedCharacterIterator text = event.getText();
        char chr = text.first();

        String eventText = null;
        if (event.getCommittedCharacterCount() == 1) {
            eventText = Character.toString(chr);
        } else {
            StringBuffer buf = new StringBuffer();
            while (chr != CharacterIterator.DONE) {
                buf.append(chr);
                chr = text.next();
            }
            eventText = buf.toString();
        }

        return eventText;
    }

    /**
     * Rebuilds the composition from the event: it sets up the target on first use, strips the
     * previous clauses from the parent, lets the composed model split the text into committed
     * prefix text and clauses, reinserts the clause models, and places the caret and highlight. It
     * expects the document write lock taken by inputMethodTextChanged.
     */
    private void updateComposedText(InputMethodEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        TextHitInfo caretPos = event.getCaret();
        int position = caretPos != null ? caretPos.getCharIndex() : 0; // Get the new current caret position.
        if (RuntimePlatform.isMac() && RuntimePlatform.isJava15()) {
            // Java 1.5 on os x seems to be off by one on caret location.
            position++;
        }

        AttributedCharacterIterator text = event.getText();
        int committed = event.getCommittedCharacterCount();
        // Stays true when the event has no text, so an empty event commits and ends the
        // composition.
        boolean commit = true;

        if (text != null) {
            if (insertModel == null) {
                // On the first event of a composition, this picks the text model and offset to
                // compose into.
                setupInsertModel();
            }

            if (insertModel != null) {
                // Opens an undoable edit labeled with the insert-text undo text before the model
                // is changed.
                beginEdit();
                if (composedModel == null) {
                    composedModel = new WmiComposedModel(insertModel.getDocument(), insertModel, insertOffset);
                } else {
                    // Later events replace the old clauses: the span between leftChild and
                    // rightChild is removed from the parent, and only the prefix and suffix remain
                    // inside the composed model.
                    composedModel.removeComposedTextFromParent();
                    composedModel.reset(false);
                }
            }

            if (composedModel != null) {
                composedModel.setPositionMarker(position);
            }

            // With parentIndex at -1, the clauses are built but never placed in the document.
            if (insertModel != null && parentIndex >= 0) {
                // True when every character of the event is committed.
                commit = composedModel.update(text, committed);
                try {
                    int count = composedModel.getChildCount();
                    int index = parentIndex;
                    // Copies the prefix, clauses and suffix into the parent in order from
                    // parentIndex, skipping empty ones; for example, prefix ab, clause XY and an
                    // empty suffix give two children at parentIndex and parentIndex+1.
                    for (int childIndex = 0; childIndex < count; childIndex++) {
                        WmiTextModel child = (WmiTextModel) composedModel.getChild(childIndex);
                        if (child.getText().length() > 0) {
                            parentModel.addChild(child, index);
                            index++;
                        }
                    }
                    // While the composition continues, the document is updated so the views show
                    // the new clauses; on commit, finalCommit does this instead.
                    if (!commit) {
                        WmiMathDocumentModel model = composedModel.getDocument();
                        model.update(undoInsertText);
                    }
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            if (composedModel != null) {
                composedModel.updateCaretPosition();
            }

            // update set select to the index of a selected, unconverted clause; that whole clause
            // is highlighted as a model interval, and then select is cleared.
            if (select != -1) {
                // highlight selected clause, if available
                WmiTextModel highlighted = (WmiTextModel) composedModel.getChild(select);
                WmiInputMethodPathInterval selection = new WmiInputMethodPathInterval(docView);
                selection.updateModelSelection(new WmiModelPosition(highlighted, 0),
                        new WmiModelPosition(highlighted, highlighted.getText().length()));
                docView.setSelection(selection);
                select = -1;
            } else {
                // Otherwise any selection is dropped, so nothing stays highlighted.
                docView.setSelection(null);
            }
        } else if (composedModel != null) {
            // commit with no text
            composedModel.removeComposedTextFromParent();
            composedModel.reset(true);
        }

        // A full commit merges the composed text back into one model and resets the state.
        if (commit) {
            commitComposedText();
        }
        event.consume();
    }

    /**
     * Merges the composition into the document, ends the undoable edit, and clears every
     * per-composition field so the next event starts a new composition; with no composed model, it
     * only clears the fields.
     */
    public void commitComposedText() {
        if (composedModel != null) {
            composedModel.finalCommit();
            composedModel.getDocument().endUndoableEdit();
        }
        insertModel = null;
        parentModel = null;
        leftChild = null;
        rightChild = null;
        composedModel = null;
        parentIndex = -1;
        insertOffset = 0;
        select = -1;
    }

    /**
     * Deletes any selection so composed text replaces it, then takes the model of the caret's text
     * view as the target. The offset is made model-relative: caret offset 3 in a view starting at
     * model offset 10 gives insertOffset 13. If the caret is not in a text view, insertModel stays
     * null and no composition is built.
     */
    private void setupInsertModel() {
        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            selection.deleteSelection();
        }

        WmiCaret caret = docView.getCaret();
        WmiPositionedView view = caret.getView();
        if (view instanceof WmiTextView) {
            insertModel = (WmiTextModel) view.getModel();
            insertOffset = caret.getOffset() + ((WmiTextView) view).getStartOffset();
        }
    }

    /**
     * Opens an undoable edit on the document with the insert-text label.
     */
    private void beginEdit() {
        WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
        model.startUndoableEdit(undoInsertText);
    }

    /**
     * Only logged; caret placement inside composed text is read from the events passed to
     * inputMethodTextChanged instead.
     */
    public void caretPositionChanged(InputMethodEvent event) {
        imlog("*** caretPositionChanged");
    }

    /**
     * True from the first composition update that finds a text target until the next
     * commitComposedText.
     */
    public boolean isActive() {
        return insertModel != null;
    }

    /**
     * Holds an in-progress composition as a child list of the prefix, one text model per clause,
     * and then the suffix. It replaces the original text model in the parent and also writes the
     * enclosing handler's parentModel, parentIndex, leftChild, rightChild and select fields.
     */
    protected class WmiComposedModel extends WmiAbstractArrayCompositeModel {

        /**
         * Copies of the original attributes given separate extended styles for unconverted
         * clauses, converted selected clauses and converted unselected clauses.
         */
        private WmiFontAttributeSet composedAttributes = null;
        private WmiFontAttributeSet convertedSelectedAttributes = null;
        private WmiFontAttributeSet convertedUnselectedAttributes = null;
        private WmiTextModel prefixModel = null;
        private WmiTextModel suffixModel = null;
        private WmiTextModel originalModel = null;
        /**
         * Caret position in characters counted from the start of the first clause; update and
         * commitText set it, and updateCaretPosition reads it.
         */
        private int caretPositionIndex = 0;
        private boolean reset = false;

        private WmiComposedModel(WmiMathDocumentModel document, WmiTextModel insertModel, int offset) {
            super(document);
            initialize(insertModel, offset);
        }

        /**
         * Splits the target at offset, so text abcdef at offset 2 gives prefix ab and suffix cdef.
         * It then records the target's neighbors and removes the target from its parent; the
         * prefix and suffix are not put into the parent here.
         */
        private void initialize(WmiTextModel insertModel, int offset) {
            originalModel = insertModel;
            WmiMathDocumentModel docModel = originalModel.getDocument();
            try {
                WmiModelLock.writeLock(docModel, true);
                final WmiFontAttributeSet attributes = (WmiFontAttributeSet) originalModel.getAttributesForRead();
                composedAttributes = (WmiFontAttributeSet) attributes.copyAttributes();
                convertedSelectedAttributes = (WmiFontAttributeSet) attributes.copyAttributes();
                convertedUnselectedAttributes = (WmiFontAttributeSet) attributes.copyAttributes();
                // Sets the handler's field, so the clause models inserted later go into this same
                // parent.
                parentModel = originalModel.getParent();

                composedAttributes.setExtendedStyle(256);
                convertedSelectedAttributes.setExtendedStyle(1536);
                convertedUnselectedAttributes.setExtendedStyle(512);

                final String contents = getTextContents(originalModel);
                final String prefix = contents.substring(0, offset);
                final String suffix = contents.substring(offset);

                prefixModel = createTextModel(prefix, originalModel, attributes);
                suffixModel = createTextModel(suffix, originalModel, attributes);

                appendChild(prefixModel);
                appendChild(suffixModel);

                // Neighbors are captured before removal, so removeComposedTextFromParent can find
                // the replaced span by them even after indices shift.
                parentIndex = parentModel.indexOf(originalModel);
                if (parentIndex > 0) {
                    leftChild = parentModel.getChild(parentIndex - 1);
                } else {
                    leftChild = null;
                }
                if (parentIndex < parentModel.getChildCount() - 1) {
                    rightChild = parentModel.getChild(parentIndex + 1);
                } else {
                    rightChild = null;
                }

                // An index of -1 means the target is not among the parent's children, so nothing
                // is removed.
                if (parentIndex >= 0) {
                    parentModel.removeChild(parentIndex);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }

        private String getTextContents(WmiTextModel model) throws WmiNoReadAccessException {
            return model.getText();
        }

        /**
         * Removes the composed clauses, leaving only the prefix and suffix models.
         * 
         * @param reset
         * @throws WmiNoReadAccessException
         * @throws WmiNoWriteAccessException
         */
        protected void reset(boolean reset) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            this.reset = reset;
            try {
                int count = getChildCount();
                // With 5 children, removeChildren(1, 3) drops the three clauses and keeps the
                // prefix at 0 and the suffix at 4; with two or fewer children there are no clauses
                // to drop.
                if (count > 2) {
                    removeChildren(1, count - 2);
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }

        /**
         * Removes the parent's children lying strictly between leftChild and rightChild, which is
         * whatever updateComposedText inserted. For example, leftChild at 2 and rightChild at 6
         * give start 3 and length 3; without leftChild the span starts at 0, and without
         * rightChild it runs to the end.
         */
        protected void removeComposedTextFromParent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Remove the clause text.
            if (parentModel != null && parentIndex >= 0) {
                try {
                    // Skipped when this model holds no children.
                    if (getChildCount() > 0) {
                        int start = 0;
                        int len = 0;
                        if (leftChild != null) {
                            start = parentModel.indexOf(leftChild) + 1;
                        }
                        if (rightChild != null) {
                            len = parentModel.indexOf(rightChild) - start;
                        } else {
                            len = parentModel.getChildCount() - start;
                        }
                        parentModel.removeChildren(start, len);
                    }
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        /**
         * Delegates to the handler's createTextModelForParent with the handler's parentModel, so a
         * subclass can change how clause models are made.
         */
        protected WmiTextModel createTextModel(String text, WmiModel parentAttr, WmiFontAttributeSet attribs)
                throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return createTextModelForParent(text, attribs, parentModel);
        }

        /**
         * Splits the event text into attribute runs: runs up to the committed count go to the
         * prefix, and later runs become clause models inserted from index 1, styled by their input
         * method highlight. It returns true when the whole text is committed. Example: abXY with
         * committed 2 and runs ab and XY appends ab to the prefix and adds XY as clause 1; the end
         * index 4 differs from 2, so it returns false.
         */
        protected boolean update(AttributedCharacterIterator text, int committed) {
            boolean doCommit = text.getEndIndex() == committed;
            char chr = text.first();
            int limit = text.getRunLimit();
            text.getAttributes();

            int cur = 0;
            int childIndex = 1;
            boolean foundSelectedClause = false;
            boolean selectedClauseFinal = false;
            boolean caretAppended = false;
            StringBuffer buf = new StringBuffer();
            while (chr != CharacterIterator.DONE) {
                buf.append(chr);

                // When a character has no highlight, the flags from the previous character carry
                // over.
                InputMethodHighlight attr = (InputMethodHighlight) text.getAttributes().get(TextAttribute.INPUT_METHOD_HIGHLIGHT);
                if (attr != null) {
                    selectedClauseFinal = (attr.getState() == InputMethodHighlight.CONVERTED_TEXT);
                    foundSelectedClause = attr.isSelected();
                }
                chr = text.next();
                // At a run boundary, buffered text is flushed only once the committed count is
                // reached, so committed runs before that point accumulate into one string.
                if (++cur >= limit) {
                    if (buf.length() > 0 && cur >= committed) {
                        // committed text goes to the prefix, the rest becomes a new clause
                        if (cur == committed) {
                            commitText(buf.toString());
                        } else if (cur > committed) {
                            addChild(buf.toString(), childIndex++, foundSelectedClause, selectedClauseFinal);
                        }
                        if (!foundSelectedClause && !selectedClauseFinal) { // not
                            // selected
                            // clause
                            // or
                            // converted
                            caretAppended = true;
                        }
                        // A selected clause moves the marker to its end, counted in characters
                        // from the start of the text.
                        if (foundSelectedClause) {
                            setPositionMarker(cur);
                        }

                        // only want to highlight a selected clause that is not
                        // yet converted.
                        if (foundSelectedClause && !selectedClauseFinal) {
                            // Index of the clause just added, which updateComposedText uses to
                            // highlight it.
                            select = childIndex - 1;
                        }

                        buf.setLength(0);
                    }

                    limit = text.getRunLimit();
                }
            }

            // Characters left in the buffer after the last run become a final clause.
            if (buf.length() > 0) {
                addChild(buf.toString(), childIndex, foundSelectedClause, selectedClauseFinal);
            }
            if (!caretAppended || select != -1) {
                // place the caret position index at the end of the composition
                setPositionMarker(text.getEndIndex());
            }

            return doCommit;
        }

        /**
         * Appends committed characters to the prefix model under this model's write lock and
         * resets the marker to 0, because the marker counts from the first clause after the
         * prefix.
         */
        protected void commitText(String committedText) {
            if (WmiModelLock.writeLock(this, true)) {
                try {
                    prefixModel.appendText(committedText);
                    setPositionMarker(0);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(this);
                }
            }
        }

        /**
         * Creates a clause model at index with the style for its state: converted text uses the
         * selected or unselected converted set, and other text uses the composed set. The local
         * parentModel shadows the handler field and is only passed to createTextModel as its
         * attribute-parent argument.
         */
        protected void addChild(String intermediateText, int index, boolean selClause, boolean converted) {
            WmiModel parentModel = originalModel;
            WmiFontAttributeSet attributes = null;
            if (converted) {
                attributes = selClause ? convertedSelectedAttributes : convertedUnselectedAttributes;
            } else {
                attributes = composedAttributes;
            }

            if (WmiModelLock.writeLock(this, true)) {
                try {
                    WmiModel newChild = createTextModel(intermediateText, parentModel, attributes);
                    // Resolves to the addChild overload that takes a model, not to this String
                    // overload.
                    addChild(newChild, index);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(this);
                }
            }
        }

        public WmiModelTag getTag() {
            return WmiModelTag.COMPOSED;
        }

        public boolean isVisible() {
            return true;
        }

        protected void setPositionMarker(int position) {
            caretPositionIndex = position;
        }

        /**
         * Maps caretPositionIndex to a clause and an offset by summing clause lengths, skipping
         * the prefix and suffix. Example: clauses ab and cde with index 4 give a sum of 2 after ab
         * and 5 after cde, so the offset is 4 - (5 - 3) = 2 in cde. An index beyond all clauses
         * moves nothing, and with no clauses the caret goes to the end of the prefix.
         */
        protected void updateCaretPosition() {
            if (WmiModelLock.readLock(this, true)) {
                try {
                    int lastChildIndex = getChildCount() - 1;
                    int len = 0;

                    if (lastChildIndex > 1) {
                        len = 0;
                        for (int ia = 1; ia < lastChildIndex; ia++) {
                            WmiTextModel child = (WmiTextModel) getChild(ia);
                            int childLen = getTextContents(child).length();
                            len += childLen;

                            if (len >= caretPositionIndex) {
                                int markerOffset = caretPositionIndex - (len - childLen);
                                if (markerOffset < 0) {
                                    // A negative offset beeps and is clamped to the start of the
                                    // clause.
                                    Toolkit.getDefaultToolkit().beep();
                                    markerOffset = 0;
                                }
                                setPositionMarker(child, markerOffset);
                                break;
                            }
                        }
                    } else {
                        setPositionMarker(prefixModel, prefixModel.getLength());
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(this);
                }
            }
        }

        /**
         * Moves the view caret's marker to the given model and offset, using a temporary caret on
         * the view when none exists.
         */
        protected void setPositionMarker(WmiModel marker, int markerOffset) throws WmiNoReadAccessException {
            WmiCaret caret = docView.getCaret();
            if (caret != null) {
                caret.updateMarkerPosition(marker, markerOffset);
            } else {
                // no caret on the view, so use a temporary one
                WmiCaret tempCaret = new WmiCaret(docView);
                tempCaret.updateMarkerPosition(marker, markerOffset);
            }
        }

        protected int getCaretPositionIndex() {
            return caretPositionIndex;
        }

        /**
         * Joins the prefix, clauses and suffix into one text model with the original attributes,
         * swaps it into the parent at parentIndex, and sets the pending caret at the end of the
         * inserted text. Example: prefix ab, clause XY and suffix cd give abXYcd, with the caret
         * at 6 - 2 = 4.
         */
        protected void finalCommit() {
            StringBuffer buf = new StringBuffer();
            try {
                WmiModelLock.writeLock(this, true);
                int len = getChildCount();
                WmiTextModel child = null;
                for (int ia = 0; ia < len; ia++) {
                    child = (WmiTextModel) getChild(ia);
                    buf.append(getTextContents(child));
                }

                // Create and add new child and remove clause.
                WmiModel newChildren[] = new WmiModel[1];
                final WmiFontAttributeSet attributes = (WmiFontAttributeSet) originalModel.getAttributes();
                newChildren[0] = createTextModel(buf.toString(), originalModel, attributes);

                // remove old nodes and insert new node
                removeComposedTextFromParent();
                parentModel.addChildren(newChildren, parentIndex);

                reset = false;

                WmiModel finalModel = newChildren[0];

                int caretModelIndex = buf.length() - getTextContents(suffixModel).length();
                WmiModelPosition modelPosition = null;
                // In math, the merged text is retokenized, which also yields the caret position,
                // and the parent's semantics are refreshed.
                if (isMath) {
                    modelPosition = MathTokenizer.retokenize((WmiTextModel) finalModel, caretModelIndex);
                    WmiInsertGenericMathCommand.refreshSemantics(parentModel);
                } else {
                    modelPosition = new WmiModelPosition(finalModel, caretModelIndex);
                }
                docView.setPendingPosition(modelPosition);
                WmiMathDocumentModel modelDocument = getDocument();
                // Pushes the change to the views under the insert-text undo label.
                modelDocument.update(undoInsertText);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }

        /**
         * Finds screen bounds for a character index counted over all children, prefix included.
         * For a child whose range reaches the index, the offset is mapped to its text view, and
         * the x offset plus the view position and docView's screen location give a rectangle one
         * pixel wide and as tall as the view. Returns null when no text view is found.
         */
        protected Rectangle getCaretBounds(int index) {
            Rectangle bounds = null;
            try {
                WmiModelLock.readLock(this, true);
                int length = getChildCount();
                WmiTextModel child = null;
                int currPos = 0;

                for (int ia = 0; ia < length; ia++) {
                    child = (WmiTextModel) getChild(ia);
                    int childLen = child.getLength();

                    if (currPos + childLen >= index) {
                        int childOffset = index - currPos;
                        WmiView view = WmiViewUtil.modelToView(docView, child, childOffset);
                        if (view instanceof WmiTextView) {
                            WmiTextView textView = (WmiTextView) view;
                            // Converts the model offset to a view offset, because a text view can
                            // start part-way into its model.
                            int viewOffset = childOffset - textView.getStartOffset();
                            Point parentLocation = WmiViewUtil.getAbsoluteOffset((WmiPositionedView) view);
                            int x = textView.getHorizontalOffset(viewOffset);
                            int y = parentLocation.y;
                            Point screenLocation = docView.getLocationOnScreen();
                            x += screenLocation.x;
                            y += screenLocation.y;
                            bounds = new Rectangle(x, y, 1, ((WmiPositionedView) view).getHeight());
                        }
                    }
                    currPos += childLen;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
            return bounds;
        }

    }

    /**
     * Selection used to highlight the active clause while keeping the caret visible.
     */
    protected static class WmiInputMethodPathInterval extends WmiModelIntervalSelection {
        private WmiInputMethodPathInterval(WmiMathDocumentView view) {
            super(view);
        }

        public boolean hideCaret() {
            return false;
        }

    }

    /**
     * Creates a text model in the given parent's document with the given text and attributes; the
     * parent is used only to reach the document.
     */
    protected WmiTextModel createTextModelForParent(String text, WmiFontAttributeSet attribs, WmiCompositeModel parentModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return new WmiTextModel(parentModel.getDocument(), text, attribs);
    }
}
