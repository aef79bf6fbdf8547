/*
 * Connects AWT input-method events to the math document, so that text being composed shows inside
 * the document and is written back as a single text node once the input method commits it.
 * inputMethodTextChanged decides, for each event, whether to run a mapped command, insert
 * committed text at once, or pass the event to updateComposition under the model write lock. While
 * a composition runs, a CompositionContainer splits the composed text node at the caret into
 * prefix and suffix runs and holds the uncommitted runs between them. It copies these runs into
 * the parent model at compositionIndex, and the sibling nodes stored in marker and secondMarker
 * bound what is removed before each rebuild. endComposition commits the container, closes the undo
 * edit opened by markUndoPoint and resets all per-composition fields, so the next composition
 * starts again in startComposition. Every other InputMethodRequests query only logs and returns
 * null or zero; getTextLocation alone supplies real data.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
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
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public class MathInputMethodHandler implements InputMethodRequests, InputMethodListener {

    /**
     * Undo labels are loaded once from the view resource package; if the lookup throws
     * MissingResourceException, the exception is reported and the labels stay null.
     */
    private static String undoInsertText = null;
    private static String undoDeleteText = null;

    static {
        try {
            WmiResourcePackage strings = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoInsertText = strings.getStringForKey("InsertText.undo");
            undoDeleteText = strings.getStringForKey("DeleteText.undo");
        } catch (MissingResourceException exc) {
            ExceptionDialog.report(exc);
        }
    }

    /**
     * Text node the composition was started in; it is non-null while a composition is in progress
     * (see isComposing) and is cleared by endComposition.
     */
    private WmiTextModel composingModel = null;
    /**
     * Offset within the whole text of composingModel where composition began: the caret offset in
     * the view plus the view's start offset, because a text view may show only part of its model.
     */
    private int composingOffset = 0;
    /**
     * Parent of composingModel, set by CompositionContainer.initialize; each update inserts the
     * live runs into it and later trims them out of it.
     */
    private WmiCompositeModel composition = null;
    /**
     * Index in composition where composingModel sat before initialize removed it; the live runs
     * and the final committed node are inserted here. A value of -1 means there is no target, and
     * updateComposition then copies no runs.
     */
    private int compositionIndex = -1;
    /**
     * Index of a container run that is selected but not converted, recorded by appendRuns;
     * updateComposition turns it into a CompositionSelection and resets it to -1.
     */
    private int pendingIndex = -1;
    private CompositionContainer session = null;
    /**
     * Tells whether the caret was in a WmiMathModel when the composition started. It is
     * re-evaluated only while composingModel is null, so it stays fixed for a whole composition
     * and decides keyMap handling and retokenizing on commit.
     */
    private boolean inMathContext = false;
    /**
     * Siblings directly before and after composingModel in composition, or null at either end;
     * trimContent removes everything strictly between them.
     */
    private WmiModel marker = null;
    private WmiModel secondMarker = null;
    /**
     * Maps a typed character to either a command name (String) or a replacement Character; it is
     * filled by the static initializer and consulted only in math context.
     */
    private static Map keyMap = null;

    // This flag controls the creation of diagnostic output messages
    private static boolean debugEnabled = false;

    /**
     * Full-width and CJK punctuation and full-width digits map to ASCII characters, so they are
     * inserted as ordinary math input. The caret, underscore and slash, in both widths, map to the
     * Insert.Msup, Insert.Msub and Insert.Mfrac command names.
     */
    private static void initKeyMap() {
        keyMap = new HashMap();
        keyMap.put(new Character('＾'), "Insert.Msup");
        keyMap.put(new Character('＿'), "Insert.Msub");
        keyMap.put(new Character('／'), "Insert.Mfrac");
        keyMap.put(new Character('^'), "Insert.Msup");
        keyMap.put(new Character('_'), "Insert.Msub");
        keyMap.put(new Character('/'), "Insert.Mfrac");
        keyMap.put(new Character('”'), new Character('\"'));
        keyMap.put(new Character('＜'), new Character('<'));
        keyMap.put(new Character('＞'), new Character('>'));
        keyMap.put(new Character('？'), new Character('?'));
        keyMap.put(new Character('：'), new Character(':'));
        keyMap.put(new Character('；'), new Character(';'));
        keyMap.put(new Character('「'), new Character('['));
        keyMap.put(new Character('」'), new Character(']'));
        keyMap.put(new Character('『'), new Character('{'));
        keyMap.put(new Character('』'), new Character('}'));
        keyMap.put(new Character('\\'), new Character('\\'));
        keyMap.put(new Character('｜'), new Character('|'));
        keyMap.put(new Character('｀'), new Character('`'));
        keyMap.put(new Character('！'), new Character('!'));
        keyMap.put(new Character('％'), new Character('%'));
        keyMap.put(new Character('＆'), new Character('&'));
        keyMap.put(new Character('＊'), new Character('*'));
        keyMap.put(new Character('（'), new Character('('));
        keyMap.put(new Character('）'), new Character(')'));
        keyMap.put(new Character('＝'), new Character('='));
        keyMap.put(new Character('＋'), new Character('+'));
        keyMap.put(new Character('０'), new Character('0'));
        keyMap.put(new Character('１'), new Character('1'));
        keyMap.put(new Character('２'), new Character('2'));
        keyMap.put(new Character('３'), new Character('3'));
        keyMap.put(new Character('４'), new Character('4'));
        keyMap.put(new Character('５'), new Character('5'));
        keyMap.put(new Character('６'), new Character('6'));
        keyMap.put(new Character('７'), new Character('7'));
        keyMap.put(new Character('８'), new Character('8'));
        keyMap.put(new Character('９'), new Character('9'));
    }

    static {
        initKeyMap();
    };

    /**
     * View whose caret, selection, model and input context every handler method works through.
     */
    private WmiMathDocumentView mathView = null;

    public MathInputMethodHandler(WmiMathDocumentView view) {
        mathView = view;
    }

    /**
     * Formats the attribute array as [a,b,...] for debug output; returns the literal "null" when
     * debugging is off or the array is null, so the string is built only when it will be printed.
     */
    private String attributesToString(AttributedCharacterIterator.Attribute[] attributes) {
        String attributeStr = "null";

        if (MathInputMethodHandler.debugEnabled && attributes != null) {
            StringBuffer buf = new StringBuffer();
            buf.append('[');
            for (int ccur = 0; ccur < attributes.length; ccur++) {
                buf.append(attributes[ccur]);
                if (ccur < attributes.length - 1) {
                    buf.append(',');
                }
            }
            buf.append(']');
            attributeStr = buf.toString();
        }

        return attributeStr;
    }

    private void debugPrint(String msg) {
        if (MathInputMethodHandler.debugEnabled) {
            System.out.println(msg);
        }
    }

    /**
     * Gives the input method a screen rectangle for its candidate window. With a caret present,
     * the caret bounds shifted from view to screen coordinates are used and the hit offset is
     * ignored; only without a caret does the session locate the offset among its runs. An empty
     * rectangle at 0,0 is the fallback when neither source gives bounds.
     */
    public Rectangle getTextLocation(TextHitInfo offset) {
        Rectangle bounds = null;
        int absoluteOffset = offset != null ? offset.getCharIndex() : 0;

        WmiCaret caret = mathView.getCaret();
        if (caret != null) {
            bounds = caret.getBounds();
            Point location = mathView.getLocationOnScreen();
            bounds.x += location.x;
            bounds.y += location.y;
        } else if (session != null) {
            bounds = session.getRectangle(absoluteOffset);
        }

        if (bounds == null) {
            bounds = new Rectangle();
        }

        if (MathInputMethodHandler.debugEnabled) {
            System.out.println("getTextLocation returning [" + bounds.x + "," + bounds.y + "," + bounds.width + ","
                    + bounds.height + "]");
        }

        return bounds;
    }

    /**
     * The location, committed-text and selected-text requests below only log their arguments and
     * return null or 0.
     */
    public TextHitInfo getLocationOffset(int x, int y) {
        String msg = "*** getLocationOffset(" + x + "," + y + ")";
        debugPrint(msg);
        return null;
    }

    public int getInsertPositionOffset() {
        debugPrint("*** getInsertPositionOffset()");
        return 0;
    }

    public AttributedCharacterIterator getCommittedText(int beginIndex, int endIndex, AttributedCharacterIterator.Attribute[] attributes) {
        if (MathInputMethodHandler.debugEnabled) {
            debugPrint("*** getCommittedText(" + beginIndex + "," + endIndex + "," + attributesToString(attributes)
                    + ")");
        }
        return null;
    }

    public int getCommittedTextLength() {
        debugPrint("*** getCommittedTextLength()");
        return 0;
    }

    public AttributedCharacterIterator cancelLatestCommittedText(AttributedCharacterIterator.Attribute[] attributes) {
        if (MathInputMethodHandler.debugEnabled) {
            debugPrint("*** cancelLatestCommittedText(" + attributesToString(attributes) + ")");
        }
        return null;
    }

    public AttributedCharacterIterator getSelectedText(AttributedCharacterIterator.Attribute[] attributes) {
        if (MathInputMethodHandler.debugEnabled) {
            debugPrint("*** getSelectedText(" + attributesToString(attributes) + ")");
        }
        return null;
    }

    /**
     * Entry point for every change to composed text. Editing is allowed only when a caret exists
     * and is not read-only, which is checked under a read lock; otherwise the event is consumed
     * and the input context's composition is ended.
     */
    public void inputMethodTextChanged(InputMethodEvent event) {
        WmiCaret caret = mathView.getCaret();

        boolean caretEnabled = false;
        if (WmiModelLock.readLock(mathView.getModel(), true)) {
            try {
                caretEnabled = caret != null && !caret.isReadOnly();
            } catch (WmiNoReadAccessException exc) {
                ExceptionDialog.report(exc);
            } finally {
                WmiModelLock.readUnlock(mathView.getModel());
            }
        }

        if (caretEnabled) {
            // The context is decided once per composition; later events of the same composition
            // reuse the flag even if the caret's view changes.
            if (composingModel == null) {
                WmiView view = caret.getView();
                inMathContext = view != null ? (view.getModel() instanceof WmiMathModel) : false;
            }

            int committedCount = event.getCommittedCharacterCount();
            AttributedCharacterIterator text = event.getText();

            // check whether the last character maps to a command or a character
            Object command = null;
            // Only the final character of the event text is looked up. A hit ends the current
            // composition both here and in the input context, so a mapped key such as a full-width
            // slash acts at once; the mapped value is applied only if the event carries committed
            // characters.
            if (inMathContext) {
                if (text != null) {
                    char key = text.last();
                    command = keyMap.get(new Character(key));
                }
                if (command != null) {
                    endComposition();
                    InputContext context = mathView.getInputContext();
                    if (context != null) {
                        context.endComposition();
                    }
                    event.consume();

                    if (committedCount > 0) {
                        insertCommittedValue(command);
                    }

                }
            }

            // Committed text with no session running is inserted directly, as math tokens or into
            // the selection or caret text. Everything else, meaning uncommitted text or an active
            // session, goes through updateComposition under the write lock.
            if (!event.isConsumed()) {
                if (session == null && committedCount > 0) {
                    if (inMathContext) {
                        WmiInsertTokenCommand.insertComposedText(committedString(event), mathView, MathInputMethodHandler.undoInsertText);
                    } else {
                        replaceSelectionWith(event);
                    }
                    event.consume();
                } else {
                    // A fresh math composition first creates its composed-text target and opens an
                    // undo edit, which endComposition later closes.
                    if (inMathContext && session == null && text != null) {
                        WmiInsertTokenCommand.createComposedText(mathView, MathInputMethodHandler.undoInsertText);
                        markUndoPoint();
                    }
                    if (WmiModelLock.writeLock(mathView.getModel(), true)) {
                        try {
                            updateComposition(event);
                        } catch (WmiNoReadAccessException exc) {
                            ExceptionDialog.report(exc);
                        } catch (WmiNoWriteAccessException exc) {
                            ExceptionDialog.report(exc);
                        } finally {
                            WmiModelLock.writeUnlock(mathView.getModel());
                        }
                    }
                }
            }

        } else {
            // Editing is not allowed here, so the input method is told to drop its composition.
            event.consume();
            InputContext context = mathView.getInputContext();
            if (context != null) {
                context.endComposition();
            }
        }

    }

    /**
     * Character values are inserted as tokens under the write lock; String values are run as named
     * commands, with no lock taken here.
     */
    private void insertCommittedValue(Object command) {
        if (command instanceof Character) {
            char key = ((Character) command).charValue();
            if (WmiModelLock.writeLock(mathView.getModel(), true)) {
                try {
                    WmiInsertTokenCommand.insertAndUpdate(key, mathView, MathInputMethodHandler.undoInsertText);
                } catch (WmiNoReadAccessException exc) {
                    ExceptionDialog.report(exc);
                } finally {
                    WmiModelLock.writeUnlock(mathView.getModel());
                }
            }
        } else if (command instanceof String) {
            String commandName = (String) command;
            WmiCommand.invokeCommand(commandName);
        }
    }

    /**
     * Non-math insertion replaces an existing selection, or otherwise inserts at the caret when it
     * sits in a text view; in any other view the committed text is not inserted.
     */
    private void replaceSelectionWith(InputMethodEvent event) {
        WmiCaret caret = mathView.getCaret();
        WmiSelection selection = mathView.getSelection();
        if (selection != null) {
            selection.replaceSelection(committedString(event));
        } else if (caret != null) {
            WmiPositionedView posView = caret.getView();
            if (posView instanceof WmiTextView) {
                int offset = caret.getOffset();
                WmiTextView textView = (WmiTextView) posView;
                textView.insertString(committedString(event), offset);
            }
        }
    }

    /**
     * With exactly one committed character, only the first character is returned; for any other
     * count the whole iterator text is collected, including any uncommitted tail. Example: text
     * "ab" with one committed character yields "a", and with two yields "ab".
     */
    private String committedString(InputMethodEvent event) {
        String result = null;
        AttributedCharacterIterator text = event.getText();
        char ch = text.first();

        if (event.getCommittedCharacterCount() == 1) {
            result = Character.toString(ch);
        } else {
            StringBuffer buffer = new StringBuffer();
            while (ch != AttributedCharacterIterator.DONE) {
                buffer.append(ch);
                ch = text.next();
            }
            result = buffer.toString();
        }

        return result;
    }

    /**
     * Rebuilds the live runs from one event; the caller holds the model write lock. A null text
     * means the input method withdrew its composed text: the runs are trimmed from the model and
     * done stays true, so the composition ends.
     */
    private void updateComposition(InputMethodEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        TextHitInfo caret = event.getCaret();
        // Caret position inside the composed text as reported by the input method, or 0 when it
        // reports none.
        int caretOffset = caret != null ? caret.getCharIndex() : 0;

        // shift the caret index by one on the Mac
        if (RuntimePlatform.isMac() && RuntimePlatform.isJava15()) {
            caretOffset += 1;
        }

        AttributedCharacterIterator text = event.getText();
        int committedCount = event.getCommittedCharacterCount();
        // Starts as true, so paths that never call appendRuns (null text, or no compositionIndex)
        // end the composition below.
        boolean done = true;

        if (text != null) {
            // startComposition leaves composingModel null when the caret is not in a text view;
            // then no session is created and no runs are rebuilt.
            if (composingModel == null) {
                startComposition();
            }
            if (composingModel != null) {
                markUndoPoint();
                if (session == null) {
                    session = new CompositionContainer(this, composingModel.getDocument(), composingModel, composingOffset);
                } else {
                    // On a later event, the previous runs are removed from the parent model and
                    // from the container, keeping prefix and suffix, so appendRuns starts from a
                    // container without old runs.
                    session.trimContent();
                    session.setTrimmed(false);
                }
            }

            // NOTE: we do not have to enclose the session operations in an
            // WmiModelLock because the entire event dispatch is locked

            if (session != null) {
                session.setCaretOffset(caretOffset);
            }

            // appendRuns returns true only when every character of the event text is committed.
            if (composingModel != null && compositionIndex >= 0) {
                done = session.appendRuns(text, committedCount);
                // copy the new content into the composition model, then ask
                // the session document to apply an undoable edit

                try {
                    // Children are the prefix, then the uncommitted runs, then the suffix,
                    // inserted in that order starting where composingModel used to be. Example:
                    // prefix "x", run "ab" and an empty suffix at compositionIndex 3 add two
                    // nodes, at 3 and 4.
                    int runCount = session.getChildCount();
                    int index = compositionIndex;
                    for (int i = 0; i < runCount; i++) {
                        WmiTextModel node = (WmiTextModel) (session.getChild(i));

                        // empty runs are skipped when copying into the
                        // composition model
                        if (node.getText().length() > 0) {
                            composition.addChild(node, index);
                            index++;
                        }
                    }

                    // apply an undoable edit while the composition is still
                    // in progress
                    if (!done) {
                        session.getDocument().update(undoInsertText);
                    }

                } catch (WmiModelIndexOutOfBoundsException x) {
                    ExceptionDialog.report(x);
                } catch (WmiNoUpdateAccessException x) {
                    ExceptionDialog.report(x);
                }
            }

            // Placed after the runs are in the model, so the caret marker can point into one of
            // them.
            if (session != null) {
                session.placeCaret();
            }

            // A selected but unconverted run is shown as a selection spanning its whole text;
            // otherwise the selection is cleared.
            if (pendingIndex != -1) {
                WmiTextModel active = (WmiTextModel) (session.getChild(pendingIndex));
                CompositionSelection cSelection = new CompositionSelection(mathView);
                cSelection.updateModelSelection(new WmiModelPosition(active, 0), new WmiModelPosition(active, active.getText().length()));
                mathView.setSelection(cSelection);
                pendingIndex = -1;
            } else {
                mathView.setSelection(null);
            }
        } else if (session != null) {
            session.trimContent();
            session.setTrimmed(true);
        }

        // end the composition once all text has been committed
        if (done) {
            endComposition();
        }

        // The event is marked handled on every path through this method.
        event.consume();
    }

    /**
     * Commits the container into the model as one node and closes the undo edit, then resets every
     * per-composition field. With no session, only the reset happens. Called from mapped-key
     * handling and whenever an update finishes with all text committed.
     */
    public void endComposition() {
        if (session != null) {
            session.commit();
            session.getDocument().getUndoManager().endEdit();
        }
        composingModel = null;
        composition = null;
        marker = null;
        secondMarker = null;
        session = null;
        compositionIndex = -1;
        composingOffset = 0;
        pendingIndex = -1;
    }

    /**
     * Deletes any selection first, so the composed text replaces it, then records the caret's text
     * model and the offset within the whole model. The caret must be non-null;
     * inputMethodTextChanged checks this before any path reaches here.
     */
    private void startComposition() {
        WmiSelection selection = mathView.getSelection();
        if (selection != null) {
            selection.deleteSelection();
        }
        WmiCaret caret = mathView.getCaret();
        WmiView view = caret.getView();
        if (view instanceof WmiTextView) {
            composingModel = ((WmiTextModel) (view.getModel()));
            composingOffset = caret.getOffset() + ((WmiTextView) view).getStartOffset();
        }
    }

    /**
     * Opens an undo edit labelled with the insert text. It runs on each composition update and
     * when a math composition target is created, and endComposition closes it with endEdit.
     */
    private void markUndoPoint() {
        ((WmiMathDocumentModel) (mathView.getModel())).getUndoManager().beginEdit(MathInputMethodHandler.undoInsertText);
    }

    /**
     * Caret moves inside composed text are only logged; the caret is placed from
     * inputMethodTextChanged instead.
     */
    public void caretPositionChanged(InputMethodEvent event) {
        debugPrint("*** caretPositionChanged");
    }

    public boolean isComposing() {
        return composingModel != null;
    }

    /**
     * Detached composite that holds the composition as text runs. Child 0 is the text before the
     * start offset plus any committed text, the last child is the text after that offset, and the
     * children in between are the uncommitted runs of the latest event. It writes its owner's
     * composition fields during initialize and reads them when trimming and committing.
     */
    private static class CompositionContainer extends WmiAbstractArrayCompositeModel {

        /**
         * Copies of the composed node's attributes that differ only in extended style; they are
         * used for unconverted runs, selected converted runs and unselected converted runs, in
         * that order.
         */
        private WmiFontAttributeSet plainStyle = null;
        private WmiFontAttributeSet selectedStyle = null;
        private WmiFontAttributeSet unselectedStyle = null;

        /**
         * First and last children; they persist across updates while the middle runs are rebuilt.
         */
        private WmiTextModel prefixNode = null;
        private WmiTextModel suffixNode = null;
        /**
         * The node the composition splits; initialize removes it from its parent, and commit
         * replaces it with a new node that has its original attributes.
         */
        private WmiTextModel ownerNode = null;

        /**
         * Target caret offset that placeCaret resolves by walking the middle runs; within one
         * update, later setters overwrite earlier ones.
         */
        private int caretOffset = 0;
        private boolean trimmed = false;

        private final MathInputMethodHandler owner;

        private CompositionContainer(MathInputMethodHandler owner, WmiMathDocumentModel document, WmiTextModel node, int offset) {
            super(document);
            this.owner = owner;
            initialize(node, offset);
        }

        /**
         * Runs under the document write lock. It copies the node's styles, splits its text at
         * offset into prefix and suffix children, records the node's index and neighbours in the
         * parent, then removes the node so that only the container's runs stand for it. Example:
         * node "abcd" at parent index 2 with offset 1 gives prefix "a", suffix "bcd", marker child
         * 1 and secondMarker child 3 if one exists.
         */
        private void initialize(WmiTextModel node, int offset) {
            ownerNode = node;
            WmiMathDocumentModel document = ownerNode.getDocument();

            try {
                WmiModelLock.writeLock(document, true);

                WmiFontAttributeSet source = (WmiFontAttributeSet) ownerNode.getAttributesForRead();
                plainStyle = (WmiFontAttributeSet) source.copyAttributes();
                selectedStyle = (WmiFontAttributeSet) source.copyAttributes();
                unselectedStyle = (WmiFontAttributeSet) source.copyAttributes();

                // Parent and index are written straight into the owner's fields, which
                // updateComposition, trimContent and commit rely on.
                owner.composition = ownerNode.getParent();

                // Each copy gets its own extended style value, so the three kinds of run are
                // styled apart.
                plainStyle.setExtendedStyle(256);
                selectedStyle.setExtendedStyle(1536);
                unselectedStyle.setExtendedStyle(512);

                String text = getText(ownerNode);
                String prefix = text.substring(0, offset);
                String suffix = text.substring(offset);

                prefixNode = createNode(prefix, ownerNode, source);
                suffixNode = createNode(suffix, ownerNode, source);

                appendChild(prefixNode);
                appendChild(suffixNode);

                owner.compositionIndex = owner.composition.indexOf(ownerNode);

                // Remember the siblings before and after the composed node;
                // the content between them is trimmed from the composition
                // model later on.

                if (owner.compositionIndex > 0) {
                    owner.marker = owner.composition.getChild(owner.compositionIndex - 1);
                } else {
                    owner.marker = null;
                }

                if (owner.compositionIndex < owner.composition.getChildCount() - 1) {
                    owner.secondMarker = owner.composition.getChild(owner.compositionIndex + 1);
                } else {
                    owner.secondMarker = null;
                }

                // A negative index leaves the parent untouched.
                if (owner.compositionIndex >= 0) {
                    owner.composition.removeChild(owner.compositionIndex);
                }

            } catch (WmiNoReadAccessException exc) {
                ExceptionDialog.report(exc);
            } catch (WmiNoWriteAccessException exc) {
                ExceptionDialog.report(exc);
            } catch (WmiModelIndexOutOfBoundsException exc) {
                ExceptionDialog.report(exc);
            } finally {
                WmiModelLock.writeUnlock(document);
            }
        }

        private String getText(WmiTextModel node) throws WmiNoReadAccessException {
            return node.getText();
        }

        /**
         * Stores the flag and, whatever its value, removes every middle run, keeping prefix and
         * suffix. removeChildren takes a start index and a count; for example, five children
         * remove three starting at 1.
         */
        protected void setTrimmed(boolean flag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            trimmed = flag;

            try {
                int count = getChildCount();
                if (count > 2) {
                    removeChildren(1, count - 2);
                }
            } catch (WmiModelIndexOutOfBoundsException exc) {
                ExceptionDialog.report(exc);
            }
        }

        /**
         * Removes from the parent everything strictly between marker and secondMarker. A null
         * marker starts the removal at 0, and a null secondMarker runs it through the last child.
         * Example: marker at 2 and secondMarker at 6 remove four children starting at index 3.
         * Nothing happens if the container is empty or there is no target.
         */
        protected void trimContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            if (owner.composition != null && owner.compositionIndex >= 0) {
                try {
                    int count = getChildCount();
                    if (count > 0) {
                        int index = 0;
                        int endIndex = 0;

                        if (owner.marker != null) {
                            index = owner.composition.indexOf(owner.marker) + 1;
                        }

                        if (owner.secondMarker != null) {
                            // endIndex holds a count rather than an index, as removeChildren
                            // expects.
                            endIndex = owner.composition.indexOf(owner.secondMarker) - index;
                        } else {
                            endIndex = owner.composition.getChildCount() - index;
                        }

                        owner.composition.removeChildren(index, endIndex);
                    }
                } catch (WmiModelIndexOutOfBoundsException exc) {
                    ExceptionDialog.report(exc);
                }
            }
        }

        /**
         * Builds a detached text node in the parent composition's document with the given style.
         */
        protected WmiTextModel createNode(String text, WmiModel parent, WmiFontAttributeSet style) throws WmiNoReadAccessException,
                WmiNoWriteAccessException {

            return new WmiTextModel(owner.composition.getDocument(), text, style);
        }

        /**
         * Walks the event text run by run, a run being a span with the same attributes, and
         * returns true when all characters are committed. Committed text ending at a run boundary
         * is appended to the prefix; later runs become middle children at positions 1, 2, ...,
         * styled by their highlight. Example: "abcde" with 2 committed and runs [0,2), [2,4),
         * [4,5) gives prefix += "ab", run 1 "cd" and run 2 "e".
         */
        protected boolean appendRuns(AttributedCharacterIterator text, int committedCount) {
            boolean done = text.getEndIndex() == committedCount;

            char ch = text.first();
            int localLimit = text.getRunLimit();
            text.getAttributes();
            boolean localIsSelected = false;
            boolean localIsActive = false;
            boolean isUnselected = false;

            int index = 0;
            StringBuffer buffer = new StringBuffer();
            int run = 1;
            while (ch != AttributedCharacterIterator.DONE) {
                buffer.append(ch);
                Map attributes = text.getAttributes();
                // The highlight state sets the flags; a character without a highlight keeps the
                // flags of the previous one.
                InputMethodHighlight highlight = (InputMethodHighlight) (attributes.get(TextAttribute.INPUT_METHOD_HIGHLIGHT));
                if (highlight != null) {
                    localIsActive = highlight.getState() == InputMethodHighlight.CONVERTED_TEXT;
                    localIsSelected = highlight.isSelected();
                }
                ch = text.next();
                index++;

                if (index >= localLimit) {
                    if (buffer.length() > 0) {
                        // Below committedCount the buffer keeps growing across run boundaries, so
                        // committed text spanning several runs reaches the prefix in one piece.
                        if (index >= committedCount) {
                            if (index == committedCount) {
                                appendText(buffer.toString());
                            } else if (index > committedCount) {
                                appendSegment(buffer.toString(), run++, localIsSelected, localIsActive);
                            }

                            if (!localIsSelected && !localIsActive) {
                                isUnselected = true;
                            }

                            // A selected run moves the caret target to its end, measured from the
                            // start of the event text.
                            if (localIsSelected) {
                                setCaretOffset(index);
                            }

                            if (localIsSelected && !localIsActive) {
                                owner.pendingIndex = run - 1; // run has already been incremented
                            }
                            buffer.setLength(0);
                        }
                    }
                    // Re-read after next(), so the limit belongs to the run now under the
                    // iterator.
                    localLimit = text.getRunLimit();
                }
            }
            // Characters still buffered after the last boundary become one more run.
            if (buffer.length() > 0) {
                appendSegment(buffer.toString(), run, localIsSelected, localIsActive);
            }

            // place the caret at the end of the text unless an unselected run
            // was found and no run is pending selection
            if (!isUnselected || owner.pendingIndex != -1) {
                setCaretOffset(text.getEndIndex());
            }

            return done;
        }

        /**
         * Committed text extends the prefix node, so it survives the trimming of middle runs on
         * later updates; the caret target is reset to 0. Runs under the container's own write
         * lock.
         */
        protected void appendText(String text) {
            if (WmiModelLock.writeLock(this, true)) {
                try {
                    prefixNode.appendText(text);
                    setCaretOffset(0);
                } catch (WmiNoWriteAccessException exc) {
                    ExceptionDialog.report(exc);
                } catch (WmiModelIndexOutOfBoundsException exc) {
                    ExceptionDialog.report(exc);
                } catch (WmiNoReadAccessException exc) {
                    ExceptionDialog.report(exc);
                } finally {
                    WmiModelLock.writeUnlock(this);
                }
            }
        }

        /**
         * Converted runs take the selected or unselected style according to their selection;
         * unconverted runs take the plain style. Each new node is inserted at partNumber, ahead of
         * the suffix, which keeps moving to the end.
         */
        protected void appendSegment(String text, int partNumber, boolean isSelected, boolean isActive) {
            WmiFontAttributeSet style = null;
            if (isActive) {
                if (isSelected) {
                    style = selectedStyle;
                } else {
                    style = unselectedStyle;
                }
            } else {
                style = plainStyle;
            }

            if (WmiModelLock.writeLock(this, true)) {
                try {
                    addChild(createNode(text, ownerNode, style), partNumber);
                } catch (WmiNoReadAccessException exc) {
                    ExceptionDialog.report(exc);
                } catch (WmiNoWriteAccessException exc) {
                    ExceptionDialog.report(exc);
                } catch (WmiModelIndexOutOfBoundsException exc) {
                    ExceptionDialog.report(exc);
                } finally {
                    WmiModelLock.writeUnlock(this);
                }
            }
        }

        protected void setCaretOffset(int offset) {
            caretOffset = offset;
        }

        /**
         * Maps caretOffset onto the middle runs, children 1 through count-2; with no middle runs,
         * the caret goes to the end of the prefix. Example: runs "ab" and "cde" with caretOffset 4
         * pass "ab" (sum 2), reach sum 5 in "cde" and place the caret at 4-2 = 2 inside it. If no
         * run reaches the offset, the caret is not moved.
         */
        protected void placeCaret() {
            if (WmiModelLock.readLock(this, true)) {
                try {
                    int count = getChildCount() - 1;
                    if (count > 1) {
                        int offset = 0;
                        for (int index = 1; index < count; index++) {
                            WmiTextModel node = (WmiTextModel) getChild(index);
                            int length = getText(node).length();

                            offset += length;
                            if (offset >= caretOffset) {
                                offset = caretOffset - (offset - length);

                                // Only a negative caretOffset yields a negative in-run offset; it
                                // beeps and clamps to the start of the run.
                                if (offset < 0) {
                                    Toolkit.getDefaultToolkit().beep();
                                    offset = 0;
                                }

                                setCaretPosition(node, offset);
                                break;
                            }
                        }
                    } else {
                        setCaretPosition(prefixNode, prefixNode.getLength());
                    }
                } catch (WmiNoReadAccessException exc) {
                    ExceptionDialog.report(exc);
                } finally {
                    WmiModelLock.readUnlock(this);
                }
            }
        }

        /**
         * Moves the view caret's marker to the given model and offset; without a view caret, a new
         * WmiCaret on the view receives the update.
         */
        protected void setCaretPosition(WmiModel parent, int offset) throws WmiNoReadAccessException {
            WmiCaret caret = owner.mathView.getCaret();
            if (caret != null) {
                caret.updateMarkerPosition(parent, offset);
            } else {
                caret = new WmiCaret(owner.mathView);
                caret.updateMarkerPosition(parent, offset);
            }
        }

        /**
         * Screen rectangle, 1 pixel wide and as tall as the view, for an offset counted over all
         * children, including the prefix. The loop does not stop at a match, and every later child
         * also passes the test, so the result comes from the last matching child shown in a text
         * view. Returns null if no match maps to a text view.
         */
        protected Rectangle getRectangle(int offset) {
            Rectangle rect = null;
            try {
                WmiModelLock.readLock(this, true);
                int count = getChildCount();
                int total = 0;
                for (int index = 0; index < count; index++) {
                    WmiTextModel node = (WmiTextModel) (getChild(index));
                    int length = node.getLength();
                    if (total + length >= offset) {
                        int nodeOffset = offset - total;
                        WmiView view = WmiViewUtil.modelToView(owner.mathView, node, nodeOffset);
                        if (view instanceof WmiTextView) {
                            WmiTextView textView = (WmiTextView) view;
                            // The model offset is converted to the view's own offset, because a
                            // text view can start partway into its model.
                            int viewOffset = nodeOffset - textView.getStartOffset();
                            Point location = WmiViewUtil.getAbsoluteOffset((WmiPositionedView) view);
                            int x = textView.getHorizontalOffset(viewOffset);
                            int y = location.y;

                            WmiMathDocumentView doc = owner.mathView;
                            Point docLocation = doc.getLocationOnScreen();
                            x += docLocation.x;
                            y += docLocation.y;
                            rect = new Rectangle(x, y, 1, ((WmiPositionedView) view).getHeight());
                        }
                    }
                    total += length;
                }

            } catch (WmiNoReadAccessException exc) {
                ExceptionDialog.report(exc);
            } finally {
                WmiModelLock.readUnlock(this);
            }

            return rect;
        }

        /**
         * Joins all children into one string, builds a node with ownerNode's original attributes,
         * removes the live runs from the parent and inserts the node at compositionIndex. The
         * caret goes to the end of the composed text, before the old suffix: prefix "a", run "xy"
         * and suffix "bc" give "axybc" with offset 5-2 = 3. In math context, retokenizing yields
         * the final position and the parent's semantics are refreshed before the document update.
         */
        protected void commit() {
            StringBuffer buffer = new StringBuffer();

            try {
                WmiModelLock.writeLock(this, true);

                int count = getChildCount();
                for (int index = 0; index < count; index++) {
                    WmiTextModel node = (WmiTextModel) getChild(index);
                    buffer.append(getText(node));
                }

                WmiTextModel node = createNode(buffer.toString(), ownerNode, (WmiFontAttributeSet) ownerNode.getAttributesForRead());

                trimContent();

                owner.composition.addChildren(new WmiModel[] { node }, owner.compositionIndex);
                trimmed = false;

                WmiModelPosition position = null;

                int offset = buffer.length() - getText(suffixNode).length();

                if (owner.inMathContext) {
                    position = MathTokenizer.retokenize(node, offset);
                    WmiInsertGenericMathCommand.refreshSemantics(owner.composition);
                } else {
                    position = new WmiModelPosition(node, offset);
                }
                owner.mathView.setPendingPosition(position);

                getDocument().update(undoInsertText);
            } catch (WmiNoReadAccessException exc) {
                ExceptionDialog.report(exc);
            } catch (WmiNoWriteAccessException exc) {
                ExceptionDialog.report(exc);
            } catch (WmiModelIndexOutOfBoundsException exc) {
                ExceptionDialog.report(exc);
            } catch (WmiNoUpdateAccessException exc) {
                ExceptionDialog.report(exc);
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }

        public WmiModelTag getTag() {
            return WmiModelTag.COMPOSED;
        }

        public boolean isVisible() {
            return true;
        }
    }

    /**
     * Interval selection over one composition run, set by updateComposition when appendRuns has
     * recorded pendingIndex; its hideCaret always answers false.
     */
    private static class CompositionSelection extends WmiModelIntervalSelection {

        private CompositionSelection(WmiMathDocumentView view) {
            super(view);
        }

        public boolean hideCaret() {
            return false;
        }

    }

}
