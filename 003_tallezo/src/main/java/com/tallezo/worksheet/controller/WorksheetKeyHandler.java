/*
 * Extends key-binding handling for worksheet views, mostly around Enter. keyPressed lets a visible
 * completion list handle the key first on Mac 10.2 and checks numpad keys on Mac. It passes any
 * key that is still unconsumed to the superclass. keyTyped runs isShortcutModifier and forwards
 * unconsumed keys. For Enter, isShortcutModifier either beeps on a selection with Shift, or tries
 * evaluation, execution, block splitting and finally insertEntryAfter. For other unhandled keys it
 * defers to dynamicBlockUpdate. The consumedLast flag carries state from keyPressed to the
 * following keyTyped.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.KeyBindingController;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetSplitter;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

public class WorksheetKeyHandler extends KeyBindingController {

    /**
     * Cleared on every keyPressed and set to true by each keyTyped. On Mac, a true value makes
     * keyTyped consume the event so a key already handled on press is not processed twice.
     */
    private boolean consumedLast = false;

    public void keyTyped(KeyEvent e) {
        // Nothing is done while input is locked.
        if (!isInputLocked(e)) {
            // On the Mac, a key already handled in keyPressed is not processed again
            if (RuntimePlatform.isMac() && this.consumedLast) {
                e.consume();
            }
            this.consumedLast = true;
            // The return value is ignored here; the call matters only because it may consume the
            // event.
            isShortcutModifier(e);
            if (!e.isConsumed()) {
                super.keyTyped(e);
            }
        }
    }

    /**
     * Class object for the resizable container view, loaded by name on the first Enter and cached
     * after that.
     */
    private static Class resizableContainerClass;

    public void keyPressed(KeyEvent e) {

        this.consumedLast = false;

        if (!isInputLocked(e) && !e.isConsumed()) {
            // Let a visible completion popup handle the key first
            if (RuntimePlatform.isMac_10_2()) {
                WmiPopupList popup = WmiWorksheetEntityListCommand.getCurrentSymbolList();

                if (popup != null && popup.isVisible()) {
                    // If the popup consumes the key, consumedLast makes the matching typed event
                    // be dropped.
                    popup.dispatchKeyEvent_Mac102Hack(e);
                    this.consumedLast = e.isConsumed();
                }
            }

            if (RuntimePlatform.isMac() && e.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD)
            {
                // A numpad key that isShortcutModifier handles sets consumedLast, so the typed
                // event for it is consumed on Mac.
                if (this.isShortcutModifier(e))
                    this.consumedLast = true;
            }
            if (!e.isConsumed()) {
                super.keyPressed(e);
            }
        }
    }

    /**
     * Returns true when it handled the key. It acts only on an unconsumed event whose character is
     * accepted.
     */
    protected boolean isShortcutModifier(KeyEvent e) {
        boolean handled = false;

        if (!e.isConsumed() && this.acceptsTypedChar(e)) {
            WmiView currentView = null;
            Object tempObj = e.getSource();
            if (tempObj instanceof WmiView) {
                currentView = (WmiView) tempObj;
            }

            WmiMathDocumentView documentView = (currentView != null) ? currentView.getDocumentView() : null;

            // Applies to Enter by key code or by newline character, and only when the source is a
            // view.
            if (((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyChar() == '\n')) && (currentView != null)) {
                // Inside a resizable container, plain Enter is treated the same as Shift+Enter.
                boolean inSpecialContainer =
                        (WmiViewUtil.findAncestorOfClass(currentView, resizableContainerClass == null ? (resizableContainerClass = loadResourceBundle("com.tallezo.mathdoc.view.WmiResizableContainerView")) : resizableContainerClass) != null);
                boolean isShiftPressed = (e.isShiftDown() || inSpecialContainer);

                // This assumes a non-null document view once the source is a view.
                if (isShiftPressed && (documentView.getSelection() != null)) {
                    // Eat the VK_ENTER non-character if any text is selected
                    e.consume();
                    handled = true;
                    Toolkit.getDefaultToolkit().beep();
                }

                // Outside a title, plain Enter tries in order: evaluate, execute the selection in
                // an expanded group, then split a collapsed presentation block. Each step runs only if the earlier
                // ones did nothing.
                if (!isShiftPressed && WmiViewUtil.findAncestorOfTag(currentView, WmiWorksheetTag.SECTION_TITLE) == null) {
                    if (!handled && WmiCommand.getCommandProxy("Edit.Evaluate").isEnabled(currentView)) {
                        WmiCommand.invokeCommand("Edit.Evaluate");
                        e.consume();
                        handled = true;
                    }

                    WmiModel model = (currentView != null) ? currentView.getModel() : null;
                    boolean insideEditableGroup = false;
                    // If the read lock is not obtained, the group counts as not expanded.
                    if (WmiModelLock.readLock(model, false)) {
                        try {
                            WmiExecutionGroupModel doc = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                            insideEditableGroup = (doc != null) && doc.isExpanded();
                        } catch (WmiNoReadAccessException ex) {
                            ExceptionDialog.report(ex);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }
                    if (!handled && insideEditableGroup) {
                        if (WmiExecutionUtils.executeSelection(currentView)) {
                            e.consume();
                            handled = true;
                        }
                    }

                    if (!handled) {
                        if (WmiExecutionUtils.splitCollapsedPresentationBlock(currentView)) {
                            e.consume();
                            handled = true;
                        }
                    }
                }

                // Last fallback for plain Enter. It also runs inside a section title, where the
                // steps above are skipped.
                if (!isShiftPressed && !handled) {
                    if (insertEntryAfter(currentView)) {
                        e.consume();
                        handled = true;
                    }
                }
            }

            // For any key still unhandled, with a document view and no selection,
            // dynamicBlockUpdate decides the result.
            if (!(handled || (documentView == null) || (documentView.getSelection() != null))) {
                handled =
                        WmiWorksheetTextKeyListener.dynamicBlockUpdate(e, currentView, documentView.getCaret());
            }

        }
        return handled;
    }

    /**
     * Works only at an editable position inside math. If the math node has later siblings, the
     * container is split before the next sibling and the caret goes to the end of the split-off part. Otherwise,
     * inside a paragraph, an empty paragraph is inserted after it. Returns true
     * only when an edit was applied.
     */
    private boolean insertEntryAfter(WmiView view) {
        boolean result = false;

        WmiModel model = (view != null) ? view.getModel() : null;
        // Without a model or the write lock, nothing is done and the result is false.
        if ((model != null) && WmiModelLock.writeLock(model, true)) {

            try {
                WmiMathDocumentView documentView = view.getDocumentView();
                WmiMathWrapperModel expression = null;

                // Only an editable position inside a math node is handled here
                if ((documentView.getPositionMarker() != null) && !documentView.getPositionMarker().isReadOnly()) {
                    expression =
                            (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                }

                if (expression != null) {
                    WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
                    WmiCompositeModel parent = expression.getParent();
                    // An index of -1, meaning no parent, skips both branches.
                    int index = (parent != null) ? parent.indexOf(expression) : -1;

                    // For example, with 3 children, math at index 1 has a sibling at 2 and is
                    // split there. At index 2 it is last, so the paragraph branch is used.
                    if ((index >= 0) && (index < (parent.getChildCount() - 1))) {
                        // The math node has following siblings: split off the part from the next sibling on
                        WmiModelPosition startPosition = new WmiModelPosition(parent, index + 1);
                        WmiWorksheetSplitter copier = new WmiWorksheetSplitter(true, true);
                        WmiModel tail = copier.performSplit(startPosition, parent);
                        WmiModelPosition endPosition = new WmiModelPosition(tail, -1);
                        documentView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(documentView, endPosition));
                        // The split is recorded under the insert-text undo name.
                        document.update(WmiTextView.getUndoInsertTextName());
                        result = true;
                    } else if ((index >= 0) && (parent instanceof WmiParagraphModel)) {
                        // Insert an empty paragraph after the enclosing one
                        WmiParagraphModel p1 = ((WmiParagraphModel) parent).createEmptyParagraph();
                        // The new empty text node takes its style from the enclosing paragraph's
                        // attributes.
                        WmiLayoutAttributeSet pAtt = (WmiLayoutAttributeSet) parent.getAttributesForRead();
                        int intInit = pAtt.getInitialListValue();

                        WmiFontAttributeSet newStyle = new WmiFontAttributeSet();
                        newStyle.addAttributes(pAtt);
                        WmiTextModel eos = new WmiTextModel(document, "", newStyle);
                        WmiCompositeModel groupParent = parent.getParent();
                        int parentIndex = (groupParent != null) ? groupParent.indexOf(parent) : -1;

                        // When the paragraph has no parent, nothing is inserted and the result
                        // stays false.
                        if (parentIndex >= 0) {
                            groupParent.addChild(p1, parentIndex + 1);
                            p1.appendChild(eos);
                            // When the enclosing paragraph has an initial list value above 0, the
                            // new paragraph gets "initial" set to -1.
                            if (intInit > 0) {
                                p1.addAttribute("initial", new Integer(-1));
                            }
                            WmiModelPosition endPosition = new WmiModelPosition(eos, 0);
                            documentView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(documentView, endPosition));
                            document.update(WmiTextView.getUndoInsertTextName());

                            result = true;
                        }
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (WmiNoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            } catch (WmiNoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                // The unlock runs on every path that took the lock, including after a reported
                // failure.
                WmiModelLock.writeUnlock(model);
            }
        }
        return result;
    }

    static {
        // An instance is created once, when this class is initialised, before any key event is
        // handled.
        new WmiWorksheetEntityListCommand();
    }

    /**
     * Loads a class by name. A missing class is rethrown as an unchecked NoClassDefFoundError with
     * the original exception as its cause, so callers need no catch.
     */
    static Class loadResourceBundle(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(cnfe);
            throw ncdfe;
        }
    }
}
