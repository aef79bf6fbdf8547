package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TextExtractor;
import com.tallezo.mathdoc.model.NodePath;

import java.awt.Point;
import java.awt.Rectangle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleText;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * Allow specialized classes to insure their children implement the
 * <code>AccessibleText</code> interface --- i.e. fault tolerate WMI
 */
public class WmiAccessibleTextComposite implements AccessibleText {

    /**
     * Most methods dereference this without a null check, so it must be set before any of them are
     * called.
     */
    protected WmiCompositeView compositeView;
    /**
     * This is filled lazily from compositeView by getCharCount the first time it is null.
     */
    protected AccessibleContext accessibleContext;

    /**
     * Given a point in local coordinates, return the zero-based index
     * of the character under that Point.
     *
     * @param p the Point in local coordinates
     * @see Point
     * @return the zero-based index of the character under Point p.
     */
    public int getIndexAtPoint(Point p) {
        int index = 0;

        // Composites that are not positioned views always report index 0.
        if (compositeView instanceof WmiPositionedView) {
            WmiPositionedView itemView = ((WmiPositionedView) compositeView).getNearestChildView(p);

            for (int i = 0; i < compositeView.getChildCount(); i++) {
                WmiView child = compositeView.getChild(i);
                AccessibleContext childContext = child.getAccessibleContext();

                if (child == itemView) {
                    // The caller's Point is changed in place, moved into the child's own
                    // coordinates.
                    p.translate(-itemView.getHorizontalOffset(), -itemView.getVerticalOffset());
                    // The result is the text length of earlier children plus the index inside this
                    // child. With lengths 3 and 4 and the point on the third child's character 2,
                    // this gives 3 + 4 + 2 = 9.
                    return index + childContext.getAccessibleText().getIndexAtPoint(p);
                }

                // Children whose context is not a WmiAccessibleView add nothing to the running
                // index.
                if (childContext instanceof WmiAccessibleView) {
                    index += ((WmiAccessibleView) childContext).getTextLength();
                }
            }

        }

        return index;
    }

    /**
     * Determines the bounding box of the character at the given index into the string.
     * The bounds are returned in local coordinates.  If the index is invalid -- nop.
     *
     * @param i the index into the String
     * @see Rectangle
     */
    public Rectangle getCharacterBounds(int i) {
        Rectangle rect = null;
        int currentOffset = 0;

        for (int childIndex = 0; childIndex < compositeView.getChildCount() && rect == null; childIndex++) {
            WmiView child = compositeView.getChild(childIndex);
            AccessibleContext childContext = child.getAccessibleContext();

            if (childContext instanceof WmiAccessibleView) {
                int childLength = ((WmiAccessibleView) childContext).getTextLength();

                // Because the test is >, a boundary index goes to the later child. With lengths
                // 3 and 4, i = 3 asks the second child for local index 0 and i = 4 asks the second
                // for index 1. Empty children are skipped. An index past the total length leaves
                // rect null.
                if (childLength > 0 && (childLength + currentOffset) > i) {
                    rect = childContext.getAccessibleText().getCharacterBounds(i - currentOffset);
                }
                else {
                    currentOffset += childLength;
                }
            }
        }

        return rect;
    }

    /**
     * Returns the number of characters (valid indicies).
     *
     * @return the number of characters
     */
    public int getCharCount() {
        int count = 0;

        if(accessibleContext == null){
            accessibleContext = compositeView.getAccessibleContext();            
        }

        // The composite's own length wins if it has one. Otherwise child character counts are
        // summed, and children without a context or text are skipped.
        if (accessibleContext instanceof WmiAccessibleView) {
            count = ((WmiAccessibleView)accessibleContext).getTextLength();
        }
        else {
            int kids = compositeView.getChildCount();

            for (int i = 0; i < kids; i++) {
                AccessibleContext ac = compositeView.getChild(i).getAccessibleContext();
                if (ac != null) {
                    AccessibleText childAT = ac.getAccessibleText();
                    if (childAT != null) {
                        count += childAT.getCharCount();
                    }
                }
            }
        }

        return count;
    }

    /**
     * Returns the zero-based offset of the caret.
     *
     * Note: That to the right of the caret will have the same index
     * value as the offset (the caret is between two characters)
     *
     * @return the zero-based offset of the caret.
     */
    public int getCaretPosition() {
        int position = 0;

        WmiMathDocumentView documentView = compositeView.getDocumentView();

        if (documentView != null) {
            WmiCaret caret = documentView.getCaret();
            if (caret != null) {
                WmiViewPath path = caret.getViewPath();
                WmiViewPath tempPath = new WmiViewPath(compositeView);

                // The caret offset is reported only when the caret lies within this composite, and
                // it is returned as the caret stores it. Otherwise this returns 0.
                if (WmiViewPath.commonParent(tempPath, path).compareTo(tempPath) == 0) {
                    position = caret.getOffset();
                }
            }
        }

        return position;
    }

    /**
     * Returns the String at a given index.
     *
     * @param part the Text.CHARACTER part
     * @param i an index within the text
     * @return the letter, word or sentence
     */
    public String getAtIndex(int part, int i) {
        String s = null;
        int count = compositeView.getChildCount();
        int currentOffset = 0;

        for (int childIndex = 0; childIndex < count && s == null; childIndex++) {
            WmiView child = compositeView.getChild(childIndex);
            AccessibleContext childContext = child.getAccessibleContext();

            if (childContext instanceof WmiAccessibleView) {
                // Generic views that are not physical are skipped entirely and take up no index
                // space.
                if (!(childContext instanceof WmiGenericView.WmiAccessibleGenericView) || ((WmiGenericView.WmiAccessibleGenericView)childContext).isPhysicalView()) {
                    int childLength = ((WmiAccessibleView) childContext).getTextLength();

                    // This uses the same boundary rule as getCharacterBounds, where an index equal
                    // to the running end belongs to the later child.
                    if (childLength > 0 && (childLength + currentOffset) > i) {
                        s = childContext.getAccessibleText().getAtIndex(part, i - currentOffset);
                    } else {
                        currentOffset += childLength;
                    }
                }
            }
        }

        return s;
    }

    /**
     * Returns the String after a given index.
     *
     * @param part the Text.CHARACTER part
     * @param i an index within the text
     * @return the letter, word or sentence
     */
    public String getAfterIndex(int part, int i) {
        return getAtIndex(part, i + 1);
    }

    /**
     * Returns the String before a given index.
     *
     * @param part the Text.CHARACTER part
     * @param i an index within the text
     * @return the letter, word or sentence
     */
    public String getBeforeIndex(int part, int i) {
        // For i = 0 this passes -1 on, and the first non-empty child receives -1.
        return getAtIndex(part, i - 1);
    }

    /**
     * Returns the AttributeSet for a given character at a given index.
     *
     * @param i the zero-based index into the text
     * @return the AttributeSet of the character
     */
    public AttributeSet getCharacterAttribute(int i) {
        // A new empty set is returned on every call, so no character attributes are ever reported.
        SimpleAttributeSet a = new SimpleAttributeSet();
        return a;
    }

    /**
     * Returns the start offset within the selected text.  The
     * start may not be within view bounds
     *
     * @return the index into the text of the start of the selection --- nop
     */
    public int getSelectionStart() {
        int start = 0;
        return start;
    }

    /**
     * Returns the end offset within the selected text.  The
     * end may not be within view bounds
     *
     * @return the index into the text of the end of the selection  --- nop
     */
    public int getSelectionEnd() {
        int start = 0;
        return start;
    }

    /**
     * Returns the portion of the text that is selected.
     *
     * @return the String portion of the text that is selected
     */
    public String getSelectedText() {
        String text = null;
        WmiMathDocumentView doc = this.compositeView.getDocumentView();
        WmiSelection selection = doc.getSelection();

        if (selection != null) {
            DocumentModel model = (DocumentModel) doc.getModel();
            WmiViewPath startPath = selection.getSelectionStartPath();
            WmiViewPath endPath = selection.getSelectionEndPath();

            if (startPath != null && endPath != null) {
                boolean lockObtained = ModelLock.acquireRead(model, true);

                try {
                    ModelPosition startPos = startPath.createModelPosition(doc);
                    ModelPosition endPos = endPath.createModelPosition(doc);
                    PositionRange range = new PositionRange(new NodePath(startPos), new NodePath(endPos));
                    TextExtractor textExtractor = new TextExtractor(startPos, endPos);
                    range.forEachCell(model, textExtractor);

                    text = textExtractor.getText();
                } catch (NoReadAccessException nra) {
                    // After a read failure is reported, text stays null.
                    ExceptionDialog.report(nra);
                } catch (InvalidModelInitException ime) {
                    ExceptionDialog.report(ime);
                }
                finally {
                    // The read lock is released only if it was obtained, so a failed acquire is
                    // not paired with a release.
                    if (lockObtained) {
                        ModelLock.releaseRead(model);
                    }
                }
            }
        }

        return text;
    }
}
