/*
 * Handles keys typed into the document by looking at the caret, the selection and the surrounding
 * model and view tree. handleEditKey reads the caret and selection state under a read lock and
 * lets adjustViewForKey set position markers on neighbouring views. dispatchKey then routes the
 * key to a command, to a character insert, to a selection replacement or to a beep. Plain Enter
 * calls deleteAtOffset, which reads positions under a read lock and then splits or extends the
 * paragraph structure under a write lock, using moveTrailingItems to move children into a new
 * paragraph.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

/**
 * This class is responsible for handling key events that are intended for the document itself.
 * Since document related keys are structure sensitive, this class uses the current model
 * and view structure to determine what key event to perform.
 */
public class KeyInputHandler extends KeyboardShortcutListener {

    /**
     * Returns true only when a caret or selection exists and the key was dispatched. If the read
     * lock is not obtained, the caret and selection stay null and nothing is dispatched.
     */
    protected boolean handleEditKey(KeyEvent e, WmiView lv) {
        boolean keyHandled = false;
        WmiModel model = lv.getModel();
        WmiMathDocumentView mathDocumentView = null;
        boolean allowEdit = false;
        WmiCaret currentCaret = null;
        WmiSelection currentSelection = null;

        if (WmiModelLock.readLock(model, true)) {

            try {
                mathDocumentView = lv.getDocumentView();
                currentCaret = (mathDocumentView != null) ? mathDocumentView.getCaret() : null;
                currentSelection = (mathDocumentView != null) ? mathDocumentView.getSelection() : null;

                // A selection's read-only flag replaces the caret's result entirely, so a writable
                // selection allows editing even when the caret is read-only.
                allowEdit = (currentCaret == null) || (!currentCaret.isReadOnly());
                if (currentSelection != null) {
                    allowEdit = !currentSelection.isReadOnly();
                }

                if (currentCaret != null) {
                    // adjustViewForKey may set markers on neighbouring views, and the view it
                    // returns is compared with the caret's view before dispatching.
                    lv = adjustViewForKey(currentCaret, lv, e);
                }

            } catch (WmiNoReadAccessException ex1) {
                ExceptionDialog.report(ex1);

            } finally {
                // Unlocking in finally keeps the read lock balanced even when reading positions
                // fails.
                WmiModelLock.readUnlock(model);
            }
            // End acquireRead flow
        }

        if ((currentCaret != null) || (currentSelection != null)) {

            // When the selection is null, the enclosing test guarantees the caret is non-null, so
            // getView is reached safely; without a selection, the key is dispatched only if lv is
            // the caret's own view.
            if ((currentSelection != null) || (lv == currentCaret.getView())) {
                dispatchKey(e, lv, currentCaret, currentSelection, allowEdit);
                // The horizontal position is saved after every dispatched key.
                mathDocumentView.saveLastHorizontalPosition();

                keyHandled = true;
            }
        }
        return keyHandled;
    }

    /**
     * Always consumes the event and always returns true; allowEdit only affects the branches after
     * delete and backspace.
     */
    protected boolean dispatchKey(KeyEvent e, WmiView lv, WmiCaret currentCaret, WmiSelection currentSelection, boolean allowEdit) {
        boolean keyHandled = true;

        // With no caret, characters are inserted at offset 0.
        int textOffset = 0;
        if (currentCaret != null) {
            textOffset = currentCaret.getOffset();
        }

        char key = e.getKeyChar();

        // The key char is compared with the VK_DELETE (127) and VK_BACK_SPACE (8) codes, so these
        // two keys reach their commands even when allowEdit is false.
        if (key == KeyEvent.VK_DELETE) {
            WmiCommand.invokeCommand("edit.delete");
        } else if (key == KeyEvent.VK_BACK_SPACE) {
            WmiCommand.invokeCommand("edit.backspace");
        } else if (allowEdit && (key == '\n')) {
            if (currentSelection == null) {
                // Shift+Enter inserts a literal newline character into the text view; plain Enter
                // calls deleteAtOffset, which breaks the paragraph at the caret. Both branches
                // cast lv to WmiTextView.
                if (e.isShiftDown()) {
                    ((WmiTextView) lv).insertChar(key, textOffset);
                } else {
                    deleteAtOffset(((WmiTextView) lv), textOffset);
                }
            }

        } else if (allowEdit) {
            if (currentSelection == null) {
                ((WmiTextView) lv).insertChar(key, textOffset);
            } else {
                replaceSelectionChar(currentSelection, key);
            }
        } else {
            // Any other key reaches this point only when editing is not allowed.
            Toolkit.getDefaultToolkit().beep();
        }
        e.consume();

        return keyHandled;
    }

    /**
     * Replaces the selected content with the single typed character.
     */
    private void replaceSelectionChar(WmiSelection currentSelection, char key) {
        currentSelection.replaceSelection(Character.toString(key));
    }

    /**
     * Work is done in two phases: positions are read under the read lock, then the tree is changed
     * under the write lock. Nothing is changed unless the model sits directly in a paragraph
     * that is found in its own parent.
     */
    private void deleteAtOffset(WmiTextView lv, int textOffset) {
        // Splits the enclosing text container at the caret offset
        WmiModel model = lv.getModel();
        // parent stays null unless the model sits directly inside a WmiParagraphModel, and that is
        // the signal to stop after the read phase.
        WmiCompositeModel parent = null;
        int parentIndex = 0;
        // For a text model inside a paragraph, the caret offset is shifted by the view's start
        // offset. For example, caret 2 in a view starting at 3 gives 5.
        int absoluteOffset = textOffset;
        WmiCompositeModel container = null;
        int containerIndex = 0;
        int modelTextLength = 0;
        WmiModel nextLevelModel = null;
        WmiMathDocumentView mathDocumentView = null;
        WmiMathDocumentModel doc = model.getDocument();

        if (WmiModelLock.readLock(model, true)) {

            try {
                mathDocumentView = lv.getDocumentView();
                parent = model.getParent();

                if (model instanceof WmiTextModel) {
                    modelTextLength = ((WmiTextModel) model).getLength();
                }

                if (parent instanceof WmiParagraphModel) {
                    parentIndex = parent.indexOf(model);
                    absoluteOffset += lv.getStartOffset();
                    container = parent.getParent();
                    // containerIndex is the paragraph's position in its own parent and decides
                    // where a new paragraph is inserted.
                    containerIndex = container.indexOf(parent);

                } else {
                    parent = null;
                }
            } catch (WmiNoReadAccessException ex1) {
                ExceptionDialog.report(ex1);
            } finally {
                WmiModelLock.readUnlock(model);
            }
            // End acquireRead flow
        }

        // Also exits when the read lock was not obtained or a child or paragraph index lookup
        // failed, so the write phase never runs on partial data.
        if ((parent == null) || (parentIndex < 0) || (containerIndex < 0)) {
            // no usable text container around the model
            return;
        }

        if (WmiModelLock.writeLock(model, true)) {

            try {
                int childCount = parent.getChildCount();
                // The new empty paragraph is created here in every case, but it is only inserted
                // in the branches below.
                WmiParagraphModel idArg = ((WmiParagraphModel) parent).createEmptyParagraph();
                // A positive initial list value causes the "initial" attribute to be set to -1 on
                // one paragraph below.
                int textSize = (((WmiLayoutAttributeSet) parent.getAttributes()).getInitialListValue());
                WmiTextModel replacement = null;

                WmiMathDocumentModel docModel = idArg.getDocument();

                // First child with offset 0: the new paragraph goes before the current one at
                // containerIndex, and the caret stays on the original model.
                if ((parentIndex == 0) && (absoluteOffset == 0)) {
                    // caret at the very start: insert an empty paragraph before this one
                    WmiAttributeSet defaultParent = doc.getActiveEditAttributes();

                    // The empty text run gets a copy of the document's active edit attributes, so
                    // later typing into it uses them.
                    WmiFontAttributeSet newAttr = new WmiFontAttributeSet();
                    newAttr.addAttributes(defaultParent);
                    replacement = new WmiTextModel(docModel, "", newAttr);

                    idArg.appendChild(replacement);

                    container.addChild(idArg, containerIndex);

                    nextLevelModel = model;

                    // clear the initial attribute on the original paragraph
                    if (textSize > 0) {
                        parent.addAttribute("initial", new Integer(-1));
                    }

                } else if ((parentIndex == (childCount - 1)) && (absoluteOffset == modelTextLength)) {
                    // caret at the very end: append an empty paragraph after this one
                    WmiAttributeSet defaultParent = doc.getActiveEditAttributes();

                    WmiFontAttributeSet newAttr = new WmiFontAttributeSet();
                    newAttr.addAttributes(defaultParent);
                    replacement = new WmiTextModel(docModel, "", newAttr);

                    container.addChild(idArg, containerIndex + 1);
                    idArg.appendChild(replacement);

                    nextLevelModel = replacement;

                    // clear the initial attribute on the new paragraph
                    if (textSize > 0) {
                        idArg.addAttribute("initial", new Integer(-1));
                    }

                } else {
                    // Offset 0 in a later child moves that child and everything after it into the
                    // new paragraph. An offset equal to the length moves only the children after
                    // it.
                    if (absoluteOffset == 0) {
                        nextLevelModel = moveTrailingItems((WmiParagraphModel) parent, idArg, parentIndex);

                    } else if (absoluteOffset == modelTextLength) {
                        nextLevelModel = moveTrailingItemsFrom((WmiParagraphModel) parent, idArg, parentIndex);

                    } else {
                        // we need to split the single text into two pieces
                        String modelText = ((WmiTextModel) model).getText();
                        // Example: text "abcdef" with absolute offset 2 becomes "ab" and "cdef",
                        // both keeping the original attributes. "ab" replaces the original child,
                        // so "cdef" sits at parentIndex + 1 and becomes the first child of the new
                        // paragraph, where the caret lands.
                        WmiTextModel[] splitTextNodes = new WmiTextModel[2];
                        splitTextNodes[0] = new WmiTextModel(docModel, modelText.substring(0, absoluteOffset));
                        splitTextNodes[1] = new WmiTextModel(docModel, modelText.substring(absoluteOffset));
                        splitTextNodes[0].setAttributes(model.getAttributes());
                        splitTextNodes[1].setAttributes(model.getAttributes());

                        parent.replaceChildren(splitTextNodes, parentIndex, 1);
                        nextLevelModel = moveTrailingItemsFrom((WmiParagraphModel) parent, idArg, parentIndex);
                    }

                    // clear the initial attribute on the new paragraph
                    if (textSize > 0) {
                        idArg.addAttribute("initial", new Integer(-1));
                    }
                }

                if (nextLevelModel != null) {
                    // The caret is placed at offset 0 of nextLevelModel through a pending position
                    // update.
                    mathDocumentView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(mathDocumentView, new WmiModelPosition(nextLevelModel, 0)));
                }

                // The changes are committed under the insert-text undo name.
                docModel.update(WmiTextView.getUndoInsertTextName());

            } catch (WmiNoReadAccessException ex1) {
                ExceptionDialog.report(ex1);

            } catch (WmiNoWriteAccessException ex2) {
                ExceptionDialog.report(ex2);
                // For write, update and index failures, the report is followed by a return, while
                // finally still releases the write lock.
                return;
            } catch (WmiNoUpdateAccessException ex3) {
                ExceptionDialog.report(ex3);
                return;
            } catch (WmiModelIndexOutOfBoundsException ex4) {
                ExceptionDialog.report(ex4);
                return;
            } finally {
                WmiModelLock.writeUnlock(model);
            }
            // End acquireWrite flow
        }
    }

    /**
     * Moves the children of source from index onwards into target and inserts target
     * right after source in its parent. Returns the first child of target.
     */
    private WmiModel moveTrailingItems(WmiParagraphModel source, WmiParagraphModel target, int index) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Example: source has 5 children and index is 2. Children 2, 3 and 4 are appended to
        // target, then 3 children are removed starting at 2, and target is inserted right after
        // source.
        WmiCompositeModel parent = source.getParent();

        int sourceIdx = parent.indexOf(source);

        // If source is not found in its parent, nothing is moved, but target's first child is
        // still requested.
        if (sourceIdx >= 0) {
            int sourceChildren = source.getChildCount();

            for (int i = index; i < sourceChildren; i++) {
                target.appendChild(source.getChild(i));
            }
            // Removal comes after the loop and is done in a single call, so the index-based reads
            // inside the loop see the source's original child order.
            source.removeChildren(index, sourceChildren - index);
            parent.addChild(target, sourceIdx + 1);
        }

        return target.getChild(0);
    }

    /**
     * Same as moveTrailingItems, but starts with the child after index.
     */
    private WmiModel moveTrailingItemsFrom(WmiParagraphModel source, WmiParagraphModel target, int index) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // An index of parentIndex keeps that child in source; only the children after it move.
        return moveTrailingItems(source, target, index + 1);
    }

    /**
     * Expects lv to be a WmiTextView, since it is cast without a check. The method returns the
     * caret's current view when it has one, and otherwise lv.
     */
    private WmiView adjustViewForKey(WmiCaret currentCaret, WmiView lv, KeyEvent e) throws WmiNoReadAccessException {
        WmiTextView textView;
        int offset;
        WmiView adjustedView = lv;
        boolean atEndOfMarker;
        boolean atStartOfMarker;
        if (currentCaret != null) {
            textView = (WmiTextView) adjustedView;
            offset = currentCaret.getOffset();
            // The offset is relative to the view, so "at end" means the offset equals the view's
            // length (end minus start).
            atEndOfMarker = ((textView.getEndOffset() - textView.getStartOffset()) == offset);
            atStartOfMarker = ((0 == offset));

            char key = e.getKeyChar();
            if (atEndOfMarker && (key == KeyEvent.VK_DELETE)) {

                // Delete at the end of the view puts a marker at offset 0 of the view returned by
                // getNextView(3).
                WmiPositionedView afterMarker = getViewAfterThree(textView);
                if (afterMarker != null) {

                    if (key == KeyEvent.VK_DELETE) {
                        afterMarker.setPositionMarker(0);
                    }
                }

            } else if (atStartOfMarker) {
                WmiPositionedView beforeMarker = getViewAfterTwo(textView);

                if (key == KeyEvent.VK_BACK_SPACE) {
                    // Backspace at the start of the view marks the end of the getNextView(2) view
                    // when that is text. For an inline wrapper, it marks the wrapper's final
                    // position only when stepInto succeeds.
                    if (beforeMarker instanceof WmiTextView) {
                        WmiTextView beforeView = (WmiTextView) beforeMarker;
                        int end = beforeView.getEndOffset() - beforeView.getStartOffset();
                        beforeMarker.setPositionMarker(end);
                    } else if (beforeMarker instanceof WmiAbstractInlineWrapperView) {
                        WmiAbstractInlineWrapperView beforeView = (WmiAbstractInlineWrapperView) beforeMarker;
                        if (beforeView.stepInto()) {
                            WmiViewPosition position = beforeView.getFinalPosition();
                            WmiPositionedView newView = position.getView();
                            int offset2 = position.getOffset();
                            newView.setPositionMarker(offset2);
                        }
                    } else {
                        // Move to the rightmost child of a non-linear container.
                        // Look backwards from the last child item until a traversable view is reached.
                        if (beforeMarker != null) {
                            // Descends through the last children of non-traversable composites.
                            // For example, a composite whose last child is a non-traversable
                            // composite ending in a text view stops at that text view. An empty
                            // composite stops the descent on itself.
                            while ((beforeMarker instanceof WmiCompositeView) && !WmiViewUtil.isTraversableView(beforeMarker)) {
                                WmiCompositeView view = (WmiCompositeView) beforeMarker;
                                int numChildren = view.getChildCount();
                                if (numChildren > 0) {
                                    beforeMarker = (WmiPositionedView) view.getChild(numChildren - 1);
                                    continue;
                                }
                                break;
                            }
                            // The marker is set on whichever view the descent ended on, with the
                            // value -1.
                            beforeMarker.setPositionMarker(-1);
                        }
                    }
                } else {
                    // if key is not backspace, delete or newline, set the marker on the preceding view
                    if ((key != KeyEvent.VK_DELETE) && (key != '\n')) {
                        // For other keys at the start of the view, a marker is placed at the end
                        // of the neighbouring text view only when both views share the same
                        // absolute y position.
                        if (beforeMarker instanceof WmiTextView) {
                            WmiTextView beforeView = (WmiTextView) beforeMarker;
                            int end = beforeView.getEndOffset() - beforeView.getStartOffset();
                            Point lvAbsLoc, rltvAbsLoc;
                            lvAbsLoc = WmiViewUtil.getAbsoluteOffset(textView);
                            rltvAbsLoc = WmiViewUtil.getAbsoluteOffset(beforeMarker);

                            if (rltvAbsLoc.y == lvAbsLoc.y) {
                                // on the same line: place the marker at the end of the preceding view
                                beforeMarker.setPositionMarker(end);
                            }
                        }
                    }
                }

            }
            if (currentCaret.getView() != null) {
                adjustedView = currentCaret.getView();
            }
        }

        return adjustedView;
    }

    /**
     * Used by the backspace and other-key paths; the distance 2 is passed to getNextView.
     */
    protected WmiPositionedView getViewAfterTwo(WmiTextView textView) {
        return textView.getNextView(2);
    }

    /**
     * Used only by the delete-at-end path; the distance 3 is passed to getNextView.
     */
    protected WmiPositionedView getViewAfterThree(WmiTextView textView) {
        return textView.getNextView(3);

    }

}
