package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.HyperlinkTarget;
import com.tallezo.worksheet.model.ImageAttributes;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.ValueSection;
import com.tallezo.worksheet.view.WmiImageView;

import java.awt.image.RenderedImage;
import java.io.IOException;

/**
 * Holds a hyperlink's text, target and image and writes them into the document. With no LinkModel
 * given it inserts a new link; otherwise it updates the given one. The original* fields snapshot
 * the values at construction, so only changed parts are rewritten.
 */
public class InsertHyperlinkAction {

    private String text = null;
    private String originalText = null;
    private String originalTarget = null;
    private boolean originalHasImage = false;
    private String target = null;
    private boolean hasImage = false;
    private boolean imageModified = false;
    private byte[] imageData;
    private LinkModel hyperlinkNode = null;

    public InsertHyperlinkAction() {
    }

    public InsertHyperlinkAction(LinkModel hyperlink, String text, String target) {
        this.text = text;
        this.originalText = text;
        this.target = target;
        this.originalTarget = target;
        this.hyperlinkNode = hyperlink;
        loadExistingImage();
    }

    /**
     * Only the first ValueSection child is examined. Its "image" attribute counts only when it is
     * a byte[]. imageModified is reset so loaded data is not treated as a change. With no
     * ValueSection, hasImage and originalHasImage stay false.
     */
    private void loadExistingImage() {
        ModelNode child;
        try {
            int numChildren = hyperlinkNode.size2();
            boolean imageFound = false;
            for (int i = 0; i < numChildren && !imageFound; i++) {
                child = hyperlinkNode.getChild(i);
                if (child instanceof ValueSection) {
                    imageFound = true;
                    Object obj = child.getAttributesCopy().getValue("image");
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
        } catch (NoReadAccessException ex) {
            hasImage = false;
        }
    }

    private ReferenceElement createTextElement(DocumentModel document) throws NoReadAccessException, NoWriteAccessException {
        ReferenceElement refElem;
        refElem = new ReferenceElement(document, text);
        TextStyle style = new TextStyle();
        String label = computeLabel();
        style.setStyleName(label, document);
        refElem.setTextStyle(style);
        return refElem;
    }

    /**
     * Height and width come from the decoded image. Decoding failures propagate as IOException or
     * RuntimeException.
     */
    private ValueSection createImageElement(DocumentModel document) throws NoWriteAccessException, IOException, RuntimeException {
        ValueSection vs = new ValueSection(document);
        ImageAttributes attr = new ImageAttributes();
        RenderedImage image = WmiImageView.createRenderedImage(imageData);

        Integer h = new Integer(image.getHeight());
        Integer w = new Integer(image.getWidth());
        attr.setValue("height", h);
        attr.setValue("width", w);
        attr.setValue("image", imageData);
        vs.setAttributes(attr);
        ShapeNode node = new ShapeNode(document);
        vs.insertChild(node);
        return vs;
    }

    /**
     * Undo is opened at most once, either before deleting the selection or before the insert.
     * endUndo runs in finally only if it was opened.
     */
    private void insertNew(WmiMathDocumentView view, String undoKey) throws NoReadAccessException, NoWriteAccessException {
        DocumentModel documentModel = (DocumentModel) view.getModel();
        LinkModel newHyperlink = createHyperlinkElement(documentModel);
        WmiSelection selection = view.getSelection();

        boolean atBeginning = false;

        boolean endUndoNeeded = false;
        try {
            // delete any existing selection
            if (selection != null) {
                ModelNode[] selectionStart = new ModelNode[2];
                int[] selectOffset = new int[2];
                selection.getModelInterval(selectionStart, selectOffset);

                WmiCaret caretToCheck = view.getCaret();
                ModelPosition pos = caretToCheck.getModelPosition();
                ModelNode childNode = pos.getNode();
                int caretOffset = pos.getOffset();

                // Checked before the deletion, while the selection still exists. It decides
                // whether the caret lands at offset 0 or -1 of the new link.
                if (childNode == selectionStart[0] && caretOffset == selectOffset[0]) {
                    atBeginning = true;
                }

                documentModel.beginUndo(undoKey);
                endUndoNeeded = true;

                selection.deleteSelection();
                documentModel.applyEdit(undoKey);
            }

            WmiCaret caret = view.getCaret();
            if (caret != null) {

                WmiView caretView = caret.getView();
                int offset = caret.getOffset();

                // When the caret is not in a text view, nothing is inserted. Any selection has
                // already been deleted and applied by then.
                if (caretView instanceof WmiTextView) {
                    ModelNode childNode = caretView.getModel();
                    // The caret offset is relative to the view, so the view's start offset is
                    // added to get an offset within the model node.
                    offset += ((WmiTextView) caretView).getStartOffset();

                    ModelPosition pos = new ModelPosition(childNode, offset);
                    CompositeModel parentNode = childNode.getParent();

                    if (!endUndoNeeded) {
                        documentModel.beginUndo(undoKey);
                        endUndoNeeded = true;
                    }

                    // Converts the offset within the text node into the child index in the parent
                    // where the link is inserted.
                    int parentOffset = MathTreeUtils.shiftChildIndex(childNode, offset);
                    parentNode.insertAt(newHyperlink, parentOffset);
                    if (atBeginning) {
                        view.setPendingPosition(newHyperlink, 0);
                    } else {
                        view.setPendingPosition(newHyperlink, -1);
                    }

                    documentModel.applyEdit(undoKey);
                }
            }
        } catch (ModelIndexOutOfBoundsException mioobe) {
            ExceptionDialog.report(mioobe);
        } catch (NoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            if (endUndoNeeded) {
                documentModel.endUndo();
            }
        }
    }

    /**
     * A target whose scheme is "Dictionary:" gives "Dictionary Hyperlink". Any other scheme gives
     * "Hyperlink". The label is used as the text style name.
     */
    private String computeLabel() {
        StringBuffer scheme = new StringBuffer();
        String label = "Hyperlink";
        HyperlinkTarget.splitScheme(target, scheme, null);
        if ("Dictionary:".equals(scheme.toString())) {
            label = "Dictionary Hyperlink";
        }
        return label;
    }

    /**
     * Relies on apply having replaced null text and target with "", since equals is called on
     * both.
     */
    private void updateExisting(WmiMathDocumentView view, String undoKey) throws NoReadAccessException, NoWriteAccessException {
        if (hyperlinkNode != null) {
            if (!target.equals(originalTarget) || !text.equals(originalText) || (hasImage != originalHasImage) || (imageModified)) {
                DocumentModel documentModel = (DocumentModel) view.getModel();
                documentModel.beginUndo(undoKey);
                try {
                    if (!target.equals(originalTarget)) {
                        hyperlinkNode.setAttribute("linktarget", target);
                    }

                    if (!text.equals(originalText)) {
                        // A single child is cast to ReferenceElement and its text is replaced in
                        // place. With several children, all of them, any ValueSection included,
                        // are removed and replaced by one text element.
                        if (hyperlinkNode.size2() == 1) {
                            ((ReferenceElement) hyperlinkNode.getChild(0)).replaceText(text, 0, originalText.length());
                        } else if (hyperlinkNode.size2() > 1) {
                            hyperlinkNode.removeRange(0, hyperlinkNode.size2());
                            ReferenceElement refElem = createTextElement(documentModel);
                            hyperlinkNode.insertChild(refElem);
                        }

                    }

                    // Only the first ValueSection is replaced or removed. The break also avoids
                    // iterating with indices shifted by removeAt. With none found and hasImage
                    // set, the image is appended at the end.
                    if ((hasImage != originalHasImage) || (imageModified)) {
                        boolean imageReplaced = false;
                        int numChildren = hyperlinkNode.size2();

                        for (int i = 0; i < numChildren; i++) {
                            if (hyperlinkNode.getChild(i) instanceof ValueSection) {
                                if (hasImage) {
                                    ValueSection newChild = createImageElement(documentModel);
                                    hyperlinkNode.setAt(newChild, i);
                                    imageReplaced = true;
                                } else {
                                    hyperlinkNode.removeAt(i);
                                }
                                break;
                            }
                        }
                        if (hasImage && !imageReplaced) {
                            ValueSection newChild = createImageElement(documentModel);
                            hyperlinkNode.insertChild(newChild);
                        }
                    }
                    documentModel.applyEdit(undoKey);
                } catch (ModelIndexOutOfBoundsException mioobe) {
                    ExceptionDialog.report(mioobe);
                } catch (NoUpdateAccessException ex) {
                    ExceptionDialog.report(ex);
                } catch (IOException ex) {
                    // Problem creating the image element
                    ExceptionDialog.report(ex);
                } catch (RuntimeException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    documentModel.endUndo();
                }
            }
        }
    }

    /**
     * An image link gets only the image child and a text link only the text child. If the image
     * cannot be created, the link has no children.
     */
    public LinkModel createHyperlinkElement(DocumentModel document) throws NoReadAccessException, NoWriteAccessException {
        LinkModel hyperlink = new LinkModel(document);
        hyperlink.setAttribute("linktarget", target);
        if (hasImage) {
            try {
                ValueSection vs = createImageElement(document);
                hyperlink.insertChild(vs);
            } catch (IOException e) {
                // the image could not be created; the link is left without content
            } catch (RuntimeException e) {
                // the image could not be created; the link is left without content
            }
        } else {
            ReferenceElement refElem = createTextElement(document);
            hyperlink.insertChild(refElem);
        }
        return hyperlink;
    }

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
     * Marks the image as modified even when the bytes are unchanged. setHasImage does not set this
     * flag.
     */
    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
        imageModified = true;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /**
     * Null text and target become "" before the helpers run, which call equals and length on them.
     */
    public void apply(WmiMathDocumentView view, String undoKey) throws NoReadAccessException, NoWriteAccessException {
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
     * Leaves the node in place. It only overwrites its linktarget and applies the edit with a null
     * undo key.
     */
    public void removeHyperlink(DocumentModel document, String linkTarget) throws NoWriteAccessException {
        if (hyperlinkNode != null) {
            hyperlinkNode.setAttribute("linktarget", linkTarget);
            try {
                document.applyEdit(null);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }
}
