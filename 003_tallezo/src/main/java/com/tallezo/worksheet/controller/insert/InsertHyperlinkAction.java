/*
 * Callers fill the fields through the setters and then call apply with a view and an undo key.
 * apply turns null text and target into "" and hands off to insertNew or updateExisting. insertNew
 * deletes any selection, splits the text model under the caret and adds a wrapper from
 * createHyperlinkElement at the split. updateExisting rewrites only the target attribute, text
 * children or first image child that differ from the snapshot. Both wrap their changes in one
 * undoable edit closed in a finally block, and report model exceptions through ExceptionDialog
 * instead of throwing them.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.view.WmiImageView;

import java.awt.image.RenderedImage;
import java.io.IOException;

/**
 * Holds a hyperlink's text, target and image and writes them into the document. With no WmiHyperlinkWrapperModel
 * given it inserts a new link; otherwise it updates the given one. The original* fields snapshot
 * the values at construction, so only changed parts are rewritten.
 */
public class InsertHyperlinkAction {

    /**
     * Current link text; null until set, and replaced by "" in apply.
     */
    private String text = null;
    private String originalText = null;
    private String originalTarget = null;
    private boolean originalHasImage = false;
    private String target = null;
    /**
     * Chooses the content built by createHyperlinkElement: true gives an image child only, false
     * gives a text child only.
     */
    private boolean hasImage = false;
    /**
     * Set by every setImageData call, even with identical bytes, which makes updateExisting
     * rebuild the image child.
     */
    private boolean imageModified = false;
    /**
     * Encoded image bytes; decoded only to measure the image, and stored unchanged as the "image"
     * attribute.
     */
    private byte[] imageData;
    /**
     * Null selects insert mode in apply; non-null selects update mode.
     */
    private WmiHyperlinkWrapperModel hyperlinkNode = null;

    public InsertHyperlinkAction() {
    }

    /**
     * Editing constructor: the original fields equal the current ones, so apply changes nothing
     * until a setter is called.
     */
    public InsertHyperlinkAction(WmiHyperlinkWrapperModel hyperlink, String text, String target) {
        this.text = text;
        this.originalText = text;
        this.target = target;
        this.originalTarget = target;
        this.hyperlinkNode = hyperlink;
        // Must run after hyperlinkNode is assigned, since it reads that node's children.
        loadExistingImage();
    }

    /**
     * Only the first WmiHyperlinkImageModel child is examined. Its "image" attribute counts only when it is
     * a byte[]. imageModified is reset so loaded data is not treated as a change. With no
     * WmiHyperlinkImageModel, hasImage and originalHasImage stay false.
     */
    private void loadExistingImage() {
        WmiModel child;
        try {
            int numChildren = hyperlinkNode.getChildCount();
            boolean imageFound = false;
            for (int i = 0; i < numChildren && !imageFound; i++) {
                child = hyperlinkNode.getChild(i);
                if (child instanceof WmiHyperlinkImageModel) {
                    imageFound = true;
                    Object obj = child.getAttributes().getAttribute("image");
                    if (obj == null) {
                        hasImage = false;
                    } else if ((obj instanceof byte[])) {
                        imageData = (byte[]) obj;
                        hasImage = true;
                    } else {
                        hasImage = false;
                    }
                    originalHasImage = hasImage;
                    imageModified = false;
                }
            }
        } catch (WmiNoReadAccessException ex) {
            // A read failure leaves originalHasImage at its default false, so the snapshot and
            // current value still agree.
            hasImage = false;
        }
    }

    private WmiHyperlinkTextModel createTextElement(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiHyperlinkTextModel refElem;
        refElem = new WmiHyperlinkTextModel(document, text);
        WmiFontAttributeSet style = new WmiFontAttributeSet();
        // Picks the named font style, "Hyperlink" or "Dictionary Hyperlink", from the target's
        // scheme.
        String label = computeLabel();
        style.setNamedFontStyle(label, document);
        refElem.addAttributes(style);
        return refElem;
    }

    private WmiHyperlinkImageModel createImageElement(WmiMathDocumentModel document) throws WmiNoWriteAccessException, IOException, RuntimeException {
        WmiHyperlinkImageModel vs = new WmiHyperlinkImageModel(document);
        WmiImageAttributeSet attr = new WmiImageAttributeSet();
        // Decoding happens only to read the pixel size. For example, a 120x40 image stores width
        // 120 and height 40. Decode failures propagate to the caller as IOException or
        // RuntimeException.
        RenderedImage image = WmiImageView.createBufferedImage(imageData);

        Integer h = new Integer(image.getHeight());
        Integer w = new Integer(image.getWidth());
        attr.addAttribute("height", h);
        attr.addAttribute("width", w);
        attr.addAttribute("image", imageData);
        vs.setAttributes(attr);
        WmiModel node = new G2DDefaultRootModel(document);
        vs.appendChild(node);
        return vs;
    }

    private void insertNew(WmiMathDocumentView view, String undoKey) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) view.getModel();
        // Built before any edit is opened, so a failure here leaves the document and the undo
        // history untouched.
        WmiHyperlinkWrapperModel newHyperlink = createHyperlinkElement(documentModel);
        WmiSelection selection = view.getSelection();

        boolean atBeginning = false;

        boolean endUndoNeeded = false;
        try {
            // delete any existing selection
            if (selection != null) {
                WmiModel[] selectionStart = { selection.getStartModel() };
                int[] selectOffset = { selection.getStartOffset() };

                WmiCaret caretToCheck = view.getCaret();
                WmiModelPosition pos = caretToCheck.getModelPosition();
                WmiModel childNode = pos.getModel();
                int caretOffset = pos.getOffset();

                // atBeginning is true only when the caret's model and offset equal the selection's
                // start. It later picks the pending position 0 instead of -1.
                if (childNode == selectionStart[0] && caretOffset == selectOffset[0]) {
                    atBeginning = true;
                }

                // Opening the edit before deletion makes the deletion and the insertion a single
                // undo step.
                documentModel.startUndoableEdit(undoKey);
                endUndoNeeded = true;

                selection.deleteSelection();
                // Commits the deletion before the caret is read below.
                documentModel.update(undoKey);
            }

            WmiCaret caret = view.getCaret();
            if (caret != null) {

                WmiView caretView = caret.getView();
                int offset = caret.getOffset();

                // Only a caret in a WmiTextView gets the link inserted. Otherwise a selection may
                // have been deleted, but nothing is added.
                if (caretView instanceof WmiTextView) {
                    WmiModel childNode = caretView.getModel();
                    // The caret offset is relative to the view; adding the view's start offset
                    // gives a model offset, for example view start 10 plus caret 3 gives 13.
                    offset += ((WmiTextView) caretView).getStartOffset();

                    WmiModelPosition pos = new WmiModelPosition(childNode, offset);
                    WmiCompositeModel parentNode = childNode.getParent();

                    // Opens the edit only if the selection branch did not already open it.
                    if (!endUndoNeeded) {
                        documentModel.startUndoableEdit(undoKey);
                        endUndoNeeded = true;
                    }

                    // splitModel returns the child index in parentNode where the new wrapper
                    // belongs.
                    int parentOffset = WmiModelUtil.splitModel(childNode, offset);
                    parentNode.addChild(newHyperlink, parentOffset);
                    if (atBeginning) {
                        view.setPendingPosition(newHyperlink, 0);
                    } else {
                        view.setPendingPosition(newHyperlink, -1);
                    }

                    documentModel.update(undoKey);
                }
            }
        } catch (WmiModelIndexOutOfBoundsException mioobe) {
            ExceptionDialog.report(mioobe);
        } catch (WmiNoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            // An edit is closed only when one was opened. With no selection and a caret outside a
            // text view, none was.
            if (endUndoNeeded) {
                documentModel.endUndoableEdit();
            }
        }
    }

    private String computeLabel() {
        StringBuffer scheme = new StringBuffer();
        String label = "Hyperlink";
        WmiHyperlinkAttributeSet.isolateTargetAndType(target, scheme, null);
        // The scheme is whatever isolateTargetAndType wrote into the buffer. Any value other than
        // "Dictionary:", an empty one included, keeps "Hyperlink".
        if ("Dictionary:".equals(scheme.toString())) {
            label = "Dictionary Hyperlink";
        }
        return label;
    }

    private void updateExisting(WmiMathDocumentView view, String undoKey) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (hyperlinkNode != null) {
            // When nothing differs from the snapshot, no undo edit is opened at all. apply has
            // already made text and target non-null, so equals is safe here.
            if (!target.equals(originalTarget) || !text.equals(originalText) || (hasImage != originalHasImage) || (imageModified)) {
                WmiMathDocumentModel documentModel = (WmiMathDocumentModel) view.getModel();
                documentModel.startUndoableEdit(undoKey);
                try {
                    if (!target.equals(originalTarget)) {
                        hyperlinkNode.addAttribute("linktarget", target);
                    }

                    // The in-place replace covers the range 0 to originalText.length(). With
                    // exactly one child that is not a WmiHyperlinkTextModel, neither branch runs
                    // and the new text is not written.
                    if (!text.equals(originalText)) {
                        // A single WmiHyperlinkTextModel child has its text replaced in place. With several
                        // children, all of them, any WmiHyperlinkImageModel included,
                        // are removed and replaced by one text element.
                        if (hyperlinkNode.getChildCount() == 1 && hyperlinkNode.getChild(0) instanceof WmiHyperlinkTextModel) {
                            ((WmiHyperlinkTextModel) hyperlinkNode.getChild(0)).replaceText(text, 0, originalText.length());
                        } else if (hyperlinkNode.getChildCount() > 1) {
                            hyperlinkNode.removeChildren(0, hyperlinkNode.getChildCount());
                            WmiHyperlinkTextModel refElem = createTextElement(documentModel);
                            hyperlinkNode.appendChild(refElem);
                        }

                    }

                    // Only the first WmiHyperlinkImageModel is replaced or removed. The break also avoids
                    // iterating with indices shifted by removeChild. With none found and hasImage
                    // set, the image is appended at the end.
                    if ((hasImage != originalHasImage) || (imageModified)) {
                        boolean imageReplaced = false;
                        int numChildren = hyperlinkNode.getChildCount();

                        for (int i = 0; i < numChildren; i++) {
                            if (hyperlinkNode.getChild(i) instanceof WmiHyperlinkImageModel) {
                                if (hasImage) {
                                    WmiHyperlinkImageModel newChild = createImageElement(documentModel);
                                    hyperlinkNode.replaceChild(newChild, i);
                                    imageReplaced = true;
                                } else {
                                    hyperlinkNode.removeChild(i);
                                }
                                break;
                            }
                        }
                        if (hasImage && !imageReplaced) {
                            WmiHyperlinkImageModel newChild = createImageElement(documentModel);
                            hyperlinkNode.appendChild(newChild);
                        }
                    }
                    // One update after all changes, so the document is refreshed once per apply.
                    documentModel.update(undoKey);
                } catch (WmiModelIndexOutOfBoundsException mioobe) {
                    ExceptionDialog.report(mioobe);
                } catch (WmiNoUpdateAccessException ex) {
                    ExceptionDialog.report(ex);
                } catch (IOException ex) {
                    // Problem creating the image element
                    ExceptionDialog.report(ex);
                } catch (RuntimeException ex) {
                    // A decode failure in createImageElement lands here, after any target or text
                    // changes were already made inside the same edit.
                    ExceptionDialog.report(ex);
                } finally {
                    // Always closes the edit, because it is opened unconditionally before the try.
                    documentModel.endUndoableEdit();
                }
            }
        }
    }

    /**
     * Called by insertNew after apply has replaced null values. A direct call can still pass a
     * null target to the attribute.
     */
    public WmiHyperlinkWrapperModel createHyperlinkElement(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiHyperlinkWrapperModel hyperlink = new WmiHyperlinkWrapperModel(document);
        hyperlink.addAttribute("linktarget", target);
        if (hasImage) {
            try {
                WmiHyperlinkImageModel vs = createImageElement(document);
                hyperlink.appendChild(vs);
            } catch (IOException e) {
                // the image could not be created; the link is left without content
            } catch (RuntimeException e) {
                // the image could not be created; the link is left without content
            }
        } else {
            WmiHyperlinkTextModel refElem = createTextElement(document);
            hyperlink.appendChild(refElem);
        }
        return hyperlink;
    }

    /**
     * Returns "" for null without changing the field, unlike apply, which stores the replacement.
     */
    public String getTarget() {
        if (target == null)
            return "";
        else
            return target;
    }

    public String getText() {
        if (text == null)
            return "";
        else
            return text;
    }

    public boolean hasImage() {
        return hasImage;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Marking the image as modified forces updateExisting to rebuild the image child even when
     * hasImage is unchanged.
     */
    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
        imageModified = true;
    }

    /**
     * Leaves imageData as is. Clearing the flag makes updateExisting remove the first image child
     * while the bytes stay here.
     */
    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void apply(WmiMathDocumentView view, String undoKey) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Normalizing before dispatch lets updateExisting compare with equals and lets
        // createHyperlinkElement store a non-null target.
        if (target == null)
            target = "";

        if (text == null)
            text = "";

        if (hyperlinkNode == null) {
            insertNew(view, undoKey);
        } else {
            updateExisting(view, undoKey);
        }
    }

    /**
     * Overwrites only the linktarget attribute of the node being edited, with no undo edit and no
     * change to its children. In insert mode it does nothing.
     */
    public void removeHyperlink(WmiMathDocumentModel document, String linkTarget) throws WmiNoWriteAccessException {
        if (hyperlinkNode != null) {
            hyperlinkNode.addAttribute("linktarget", linkTarget);
            try {
                document.update(null);
            } catch (WmiNoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }
}
