package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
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
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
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

import javax.swing.SwingConstants;

/**
 * Used to control the typing of text within a document. This can include
 * taking a key event and controlling what should be added to the text
 * to represent the given key.
 */
public class WmiTextKeyListener extends WmiDefaultKeyListener {

    /**
     * Grab the event char and dispatch it to the view.
     * give the view an opportunity to consume.  Post
     * an edit if proceeding with a text insert.
     *
     * @param e the key event
     * @param view  the view to dispatch them to
     * @return true if the key was dispatched
     */
    @Override
    protected boolean processChar(KeyEvent e, WmiView view) {
        // Returns false without dispatching when there is no caret or selection, or when the caret
        // has moved to a different view; otherwise the key is always dispatched and true is
        // returned.
        boolean consumed = false;
        WmiModel model = view.getModel();
        WmiMathDocumentView docView = null;
        boolean writable = false;
        WmiCaret caret = null;
        WmiSelection selection = null;

        try {
            // Caret, selection and bias are read under the model read lock. The lock is released
            // in the finally block, so the dispatch below runs without it.
            WmiModelLock.readLock(model, true);

            docView = view.getDocumentView();
            caret = (docView != null) ? docView.getCaret() : null;
            selection = (docView != null) ? docView.getSelection() : null;
            // With no caret the key counts as writable unless a read-only selection says
            // otherwise.
            writable = (caret == null || !caret.isReadOnly());

            if (selection != null) {
                // A selection decides writability on its own, overriding the caret's read-only
                // flag.
                writable = !selection.isReadOnly();
            }

            if (caret != null) {
                // The bias update can move the caret into a neighbouring view. In that case the
                // returned view is the caret's view, not the one the event arrived at.
                view = updateCaretBias(caret, view, e);
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        } finally {
            WmiModelLock.readUnlock(model);
        }

        // return if there is neither a caret nor a selection to edit.
        if (caret == null && selection == null) {
            return consumed;
        }

        // Both caret and selection being null already returned above, so caret is non-null here.
        // Without a selection, the key is dropped if the caret ended up outside this view.
        if (selection == null && view != caret.getView()) {
            return consumed;
        }

        finalKeyDispatch(e, view, caret, selection, writable);

        // The caret or selection came from docView, so docView is non-null here.
        docView.saveLastHorizontalPosition();

        consumed = true;

        return consumed;
    }


    /**
     * Dispatch the given event to the appropriate view.  The view is whatever
     * the controller decides the view is by this point, and may be different
     * from the view that it was originally sent to.  The Selection
     * and Caret are made available here, in prepration for the event being
     * sent to the appropriate view.
     *
     * @param e         The event to dispatch
     * @param view      The view to send it to.
     * @param caret     The caret in the Math Document View where this event is
     *                  being dispatched if present, otherwise null
     * @param selection The selection in the Math Document View where this event
     *                  is being dispatched, if present, otherwise null
     * @param isEdit    flag to indicate that the dispatch should include and
     *                  edit operation
     * @return true
     */
    protected boolean finalKeyDispatch(KeyEvent e, WmiView view, WmiCaret caret, WmiSelection selection, boolean isEdit) {
        boolean consumed = true;
        // Without a caret the offset defaults to 0. It is only used when there is no selection,
        // and in that case a caret exists.
        int offset = ((caret != null) ? caret.getOffset() : 0);

        char navigationChar = e.getKeyChar();
        // Delete and backspace go to commands regardless of isEdit, so the commands must do their
        // own read-only checks.
        if (navigationChar == KeyEvent.VK_DELETE) {
            WmiCommand.invokeCommand("edit.delete", view);
        } else if (navigationChar == KeyEvent.VK_BACK_SPACE) {
            WmiCommand.invokeCommand("edit.backspace", view);
        } else if (isEdit &&
                (navigationChar == KeyEvent.VK_ENTER || navigationChar == '\r')) {
            // Enter with a selection is consumed but changes nothing.
            if (selection == null) {
                // there isn't a selection
                if (e.isShiftDown() && isShiftEnterAllowed()) {
                    ((WmiTextView) view).insertChar(navigationChar, offset);
                } else {
                    // Plain Enter, or Shift+Enter when isShiftEnterAllowed() is false, breaks the
                    // paragraph. Shift+Enter otherwise inserts the character itself. Both paths
                    // require view to be a WmiTextView.
                    splitParagraph((WmiTextView) view, offset);
                }
            }
        } else if (isEdit) {
            if (selection == null) {
                ((WmiTextView) view).insertChar(navigationChar, offset);
            } else {
                // replace selection with navigation char
                replaceSelection(selection, navigationChar);
            }
        } else {
            // did not handle char, so play us the destructive sound
            Toolkit.getDefaultToolkit().beep();
        }

        // The event is consumed on every path, including the beep, so no other listener sees the
        // key.
        e.consume();

        return consumed;
    }


    /**
     * Edit the document by replacing the selection with the supplied character
     *
     * @param selection The selection to delete
     * @param ch        The character to insert in its place
     */
    private void replaceSelection(WmiSelection selection, char ch) {
        selection.replaceSelection(Character.toString(ch));
    }


    /**
     * Get a new, empty text model, for the specified attributes
     *
     * @param document  The new model's document
     * @param parent    The parent model
     * @param modelIndex  The index into the parent model for the proposed insertion.
     * @param str        The text string
     * @param atts      The attributes for the model
     * @return  A new text model
     */
    protected WmiTextModel createTextModel(WmiMathDocumentModel document, WmiCompositeModel parent, int modelIndex, String str, WmiFontAttributeSet atts) {
        // Protected so subclasses can pick the model by its intended parent and index. This
        // version ignores both.
        return new WmiTextModel(document, str, atts);
    }

    /**
     * Split the text model at the specified offset,
     * causing a paragraph break.
     *
     * @param textView The text view
     * @param offset   The caret offset
     */
    private void splitParagraph(WmiTextView textView, int offset) {
        WmiCompositeModel parent = null;
        WmiCompositeModel ancestor = null;
        int childCount = 0;
        int textLength = 0;
        int newParaOffset = offset;
        int parentIndex = 0;
        int ancestorIndex = 0;
        WmiParagraphModel newParagraph = null;
        WmiModel caretModel = null;

        WmiMathDocumentView docView = null;
        WmiModel textModel = textView.getModel();
        WmiMathDocumentModel doc = textModel.getDocument();

        // First phase: gather the parent, indices and text length under a read lock. The write
        // lock is taken separately afterwards.
        if (WmiModelLock.readLock(textModel, true)) {
            try {
                docView = textView.getDocumentView();

                parent = textModel.getParent();
                if (textModel instanceof WmiTextModel) {
                    textLength = ((WmiTextModel) textModel).getLength();
                }
                if (parent instanceof WmiParagraphModel) {
                    parentIndex = parent.indexOf(textModel);
                    // Converts the caret offset from view-relative to model-relative, since a view
                    // can start partway into its text model. For example, a view starting at 20
                    // with the caret at 5 gives 25.
                    newParaOffset += textView.getStartOffset();
                    ancestor = parent.getParent();
                    ancestorIndex = ancestor.indexOf(parent);
                } else {
                    // Only text directly inside a paragraph can be split; any other parent aborts
                    // the split.
                    parent = null;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(textModel);
            }
        }

        if (parent == null || parentIndex < 0 || ancestorIndex < 0) {
            return;
        }

        // Second phase under the write lock. The parent, indices and offsets read in the first
        // phase are reused as they were.
        if (WmiModelLock.writeLock(textModel, true)) {
            try {
                childCount = parent.getChildCount();

                // The new paragraph is created as an empty paragraph from the existing one.
                newParagraph = ((WmiParagraphModel) parent).createEmptyParagraph();
                // A value above 0 marks the paragraph as a list item. The paragraph that ends up
                // in the list position then gets "initial" set to -1.
                int alignment = ((WmiLayoutAttributeSet) parent.getAttributesForRead()).getInitialListValue();
                WmiMathDocumentModel newParagraphDoc = newParagraph.getDocument();

                // Split at the very start of the paragraph. An empty paragraph is inserted before
                // the current one, and the caret stays at the start of the original text.
                if (parentIndex == 0 && newParaOffset == 0) {
                    // splitting before a text model at the start of a paragraph
                    WmiFontAttributeSet fatts = new WmiFontAttributeSet();
                    fatts.addAttributes(doc.getActiveEditAttributes());
                    newParagraph.appendChild(createTextModel(newParagraphDoc, ancestor, ancestorIndex, "", fatts));
                    ancestor.addChild(newParagraph, ancestorIndex);
                    caretModel = textModel;
                    if (alignment > 0) {//it means belong list
                        parent.addAttribute("initial", new Integer(-1));
                    }
                } else if (parentIndex == childCount - 1 && newParaOffset == textLength) {
                    // splitting after tha last text model at the end of a paragraph.
                    WmiFontAttributeSet fatts = new WmiFontAttributeSet();
                    fatts.addAttributes(doc.getActiveEditAttributes());
                    caretModel = createTextModel(newParagraphDoc, ancestor, ancestorIndex + 1, "", fatts);
                    ancestor.addChild(newParagraph, ancestorIndex + 1);
                    newParagraph.appendChild(caretModel);
                    if (alignment > 0) {//it means belong list
                        newParagraph.addAttribute("initial", new Integer(-1));
                    }
                } else {
                    // Offset 0 here means the text is not the first child. It and every later
                    // child move into the new paragraph.
                    if (newParaOffset == 0) {
                        // splitting at the beginning of a text model. We don't
                        // want to create an empty text model in a paragraph, so we
                        // cheat and move the empty text node with the new line
                        caretModel = splitParagraphBefore((WmiParagraphModel) parent, newParagraph, parentIndex);
                    } else if (newParaOffset == textLength) {
                        // splitting at the end of a text model. We don't
                        // want to create an empty text model in a paragraph, so we
                        // cheat and move the empty text node with the new line
                        caretModel = splitParagraphAfter((WmiParagraphModel) parent, newParagraph, parentIndex);
                    } else {
                        // must be in a middle of text model, so we have to split it
                        String text = ((WmiTextModel) textModel).getText();
                        // Example: "abcdef" split at 2 keeps "ab" in this paragraph, and "cdef"
                        // starts the new one. Both halves copy the original attributes, because
                        // they are created with null attributes.
                        WmiTextModel[] texts = new WmiTextModel[]
                                {
                                        createTextModel(newParagraphDoc, parent, 0, text.substring(0, newParaOffset), null),
                                        createTextModel(newParagraphDoc, ancestor, ancestorIndex + 1, text.substring(newParaOffset), null)
                                };

                        texts[0].setAttributes(textModel.getAttributes());
                        texts[1].setAttributes(textModel.getAttributes());
                        parent.replaceChildren(texts, parentIndex, 1);

                        // Splitting after parentIndex moves the second half, now at parentIndex +
                        // 1, into the new paragraph.
                        caretModel = splitParagraphAfter((WmiParagraphModel) parent, newParagraph, parentIndex);
                    }
                    if (alignment > 0) {//it means belong list
                        newParagraph.addAttribute("initial", new Integer(-1));
                    }
                }

                if (caretModel != null) {
                    // The caret move is deferred through a pending handler rather than applied
                    // while the model is mid-edit.
                    setCaretPosition(caretModel, docView);
                }

                // Commits the changes with the text-insertion undo name.
                newParagraphDoc.update(WmiTextView.getUndoInsertTextName());

            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } finally {
                // The write lock is released on every path, including logged failures.
                WmiModelLock.writeUnlock(textModel);
            }
        }
    }

    /**
     * Set the caret position to the start of the given model, by installing
     * a pending position update handler on the document view.
     *
     * @param model          The model to use to move the caret to
     * @param parentDocView  The View that requested the caret update.
     */
    protected void setCaretPosition(WmiModel model, WmiMathDocumentView parentDocView) throws WmiNoReadAccessException {
        parentDocView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(parentDocView, new WmiModelPosition(model, 0)));
    }

    /**
     * Move the children from the specified parentIndex on into the new
     * paragraph, which is inserted after the parent.
     *
     * @param parent      The parent to whom the new paragraph and text models need to be
     *                    added
     * @param newPara      The new paragraph
     * @param parentIndex The index, that is, the location to insert
     * @return The first child of the new paragraph.
     */
    private WmiModel splitParagraphBefore(WmiParagraphModel parent, WmiParagraphModel newPara, int parentIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Moves children from parentIndex to the end into newPara, then places newPara right after
        // parent. If parent is not found in its ancestor, nothing is moved.
        WmiCompositeModel ancestor = parent.getParent();
        int ancestorIndex = ancestor.indexOf(parent);
        if (ancestorIndex >= 0) {
            int childCount = parent.getChildCount();
            for (int i = parentIndex; i < childCount; i++) {
                WmiModel child = parent.getChild(i);
                newPara.appendChild(child);
            }
            // All children are appended to newPara first, then removed from parent in one range
            // call.
            parent.removeChildren(parentIndex, childCount - parentIndex);
            ancestor.addChild(newPara, ancestorIndex + 1);
        }
        // The first moved child is where the caret is placed.
        return newPara.getChild(0);
    }

    /**
     * Split the paragraph after the specified parentIndex.
     *
     * @param parent      The parent to whom the new paragraph and text models need to be
     *                    added
     * @param newPara      The new paragraph
     * @param parentIndex The model index.
     * @return The first child of the new paragraph.
     */
    private WmiModel splitParagraphAfter(WmiParagraphModel parent, WmiParagraphModel newPara, int parentIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Example: parentIndex 2 moves children from index 3 onward, leaving the child at 2 in the
        // original paragraph.
        return splitParagraphBefore(parent, newPara, parentIndex + 1);
    }

    /**
     * Update the position marker bias within the view based on the text
     * located to the left and right of the caret, and based on the key
     * pressed.
     *
     * @return the caret's view, or the given view if the caret has none
     * @throws WmiNoReadAccessException
     */
    private WmiView updateCaretBias(WmiCaret caret, WmiView view, KeyEvent e) throws WmiNoReadAccessException {
        // Sets position markers on neighbouring views so the caret lands on the intended side of a
        // view boundary before the key is handled.
        WmiView rval = view;
        if (caret != null) {
            WmiTextView tView = (WmiTextView) view;
            int offset = caret.getOffset();
            // atRight means the caret is at the view's end. For example, a view spanning 10..15
            // has length 5, so offset 5 is at the right edge.
            boolean atRight = (tView.getEndOffset() - tView.getStartOffset() == offset);
            boolean atLeft = (0 == offset);
            char keyChar = e.getKeyChar();

            if (atRight && keyChar == KeyEvent.VK_DELETE) {
                WmiPositionedView rightNeighbour = getRightView(tView);
                if (rightNeighbour != null && keyChar == KeyEvent.VK_DELETE) {
                    // we are deleting text on the right. Changing the
                    // marker will keep the caret in the current
                    // view (instead of moving it to the
                    // right). This is necessary, as later in the
                    // process, we will get the 'new' caret position
                    // from the position marker.  We need to
                    // force it one way or the other.  In this
                    // case, we choose not to move the caret
                    rightNeighbour.setPositionMarker(0);
                }
            } else if (atLeft) {
                WmiPositionedView leftNeighbour = getLeftView(tView);
                // when we are really an an edge...
                if (keyChar == KeyEvent.VK_BACK_SPACE) {
                    if (leftNeighbour instanceof WmiTextView) {
                        WmiTextView ntv = (WmiTextView) leftNeighbour;
                        // Marks the end of the left text view so backspace deletes from there.
                        leftNeighbour.setPositionMarker(ntv.getEndOffset() - ntv.getStartOffset());
                    } else if (leftNeighbour instanceof WmiAbstractInlineWrapperView) {
                        WmiAbstractInlineWrapperView ntv = (WmiAbstractInlineWrapperView) leftNeighbour;
                        // The marker is set only if the wrapper agrees to step into its content.
                        // It is then placed at the final position inside it.
                        if (ntv.stepInto()) {
                            WmiViewPosition endPos = ntv.getFinalPosition();
                            endPos.getView().setPositionMarker(endPos.getOffset());
                        }
                    } else if (leftNeighbour != null) {
                        // Descends through the last children of non-traversable composites. It
                        // stops at a leaf, a traversable view, or an empty composite.
                        while (leftNeighbour instanceof WmiCompositeView && !WmiViewUtil.isTraversableView(leftNeighbour)) {
                            WmiCompositeView test = (WmiCompositeView) leftNeighbour;
                            int childCount = test.getChildCount();
                            if (childCount <= 0) {
                                break;
                            }
                            leftNeighbour = (WmiPositionedView) test.getChild(childCount - 1);
                        }

                        // We are getting rid of a non-text view, so the the caret
                        // should not step into the view.
                        leftNeighbour.setPositionMarker(-1);
                    }

                } else if (keyChar != KeyEvent.VK_DELETE && keyChar != KeyEvent.VK_ENTER && leftNeighbour instanceof WmiTextView) {
                    // keep the caret at the end of the left text view when both
                    // views are on the same line
                    WmiTextView leftText = (WmiTextView) leftNeighbour;
                    int endOffset = leftText.getEndOffset() - leftText.getStartOffset();
                    Point rightLoc = WmiViewUtil.getAbsoluteOffset(tView);
                    Point leftLoc = WmiViewUtil.getAbsoluteOffset(leftNeighbour);
                    if (leftLoc.y == rightLoc.y) {
                        leftNeighbour.setPositionMarker(endOffset);
                    }
                }
            }
            // Returns the caret's view, which the marker changes above may have switched.
            if (caret.getView() != null) {
                rval = caret.getView();
            }
        }
        return rval;
    }


    protected WmiPositionedView getLeftView(WmiTextView view) {
        return view.getNextView(2);
    }

    /**
     * Subclasses may override which neighbour counts as right or left.
     */
    protected WmiPositionedView getRightView(WmiTextView view) {
        return view.getNextView(SwingConstants.EAST);
    }

    /**
     * Returning false makes Shift+Enter split the paragraph like plain Enter.
     */
    protected boolean isShiftEnterAllowed() {
        return true;
    }
}
