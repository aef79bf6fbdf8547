/*
 * Makes math text fragments behave inside formulas: it places a math-specific caret, shrinks the
 * zoom for text sitting in a script slot, and performs forced line breaks. A forced break measures
 * a backslash operator view and finds how many characters fit before it. It then splits this
 * fragment in two with splitMathTextView and splitFragmentView. The parent view gets the left
 * half, the backslash and the right half, and the paragraph is split in front of the right half.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

public class WmiMathTextFragmentView extends WmiTextFragmentView {

    public WmiMathTextFragmentView(ModelNode model, WmiMathDocumentView documentView, int start, int end) throws NoReadAccessException {
        super(model, documentView, start, end);
    }

    public WmiMathTextFragmentView(WmiTextView textView, WmiMathDocumentView documentView) throws NoReadAccessException {
        super(textView, documentView);
    }


    /**
     * If the document's caret is not a WmiMathCaret, a new one is built and installed as the
     * position marker only after its bounds and view are set. The base-class bounds give the
     * upright position, and the third bound keeps the larger of the two computed values. Missing
     * views and read failures go to ExceptionDialog rather than being thrown.
     */
    public void setPositionMarker(int offset) {
        try {
            WmiMathDocumentView documentView = getDocumentView();

            if (documentView != null) {

                WmiCaret caret = documentView.getCaret();
                boolean freshMarker = false;
                if (!(caret instanceof WmiMathCaret)) {
                    caret = new WmiMathCaret(documentView);
                    freshMarker = true;
                }

                WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(this);
                int[] oldBounds = super.getCaretBounds(container, offset);
                if (caret instanceof WmiMathCaret) {
                    ((WmiMathCaret) caret).setUprightPosition(oldBounds[0], oldBounds[2]);
                }
                int bounds[] = this.getCaretBounds(container, offset);
                bounds[2] = (bounds[2] > oldBounds[2] ? bounds[2] : oldBounds[2]);
                caret.updateCaretBounds(container, bounds[0], bounds[1], bounds[2], bounds[3]);
                caret.updateView(this, offset);

                if (freshMarker) {
                    documentView.setPositionMarker(caret);
                }
                caret.show();
            } else {
                ExceptionDialog.report(new Exception("unable to find document view"));
            }

        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Walks up through consecutive MathScriptContainer ancestors and stops at the first one that
     * holds the current node in a script slot. The factor is scaled only once there, so nested
     * scripts do not compound. For example, a zoom of 75 becomes round(60.0) = 60.
     */
    public int getCorrectedZoomFactor() throws NoReadAccessException {
        int result = getZoomFactor();

        // Need to check to see if we are in the subscript or superscript slots of the msup/msub
        // If so, we need to switch to the smaller size
        ModelNode child = getModel();
        ModelNode parent = child.getParent();
        while (parent instanceof MathScriptContainer) {
            if (((MathScriptContainer) parent).isInScript(child)) {
                result = Math.round(0.8f * result);
                break;
            }
            child = parent;
            parent = child.getParent();
        }

        return result;
    }


    /**
     * The room left for text is depth minus offset minus the backslash width. For example, depth
     * 300, offset 100 and a 12-wide backslash leave 188, which getOffset turns into a character
     * position. A position of 0 means nothing fits, and the method returns 0. Otherwise it returns
     * 2.
     */
    public int doForcedLinebreak(WmiParagraphView paraView, int offset, int depth) throws NoReadAccessException {
        boolean succeeded = false;
        WmiMathDocumentView documentView = getDocumentView();

        // Since the backslash takes up space in View, we must compensate for this when we figure out
        // the offset for the frag-split routine.
        MathContext context = getContext();
        NamedEntity backslash = DagMathBuilder.createConstantEntity((DocumentModel) documentView.getModel(), "\\", context); //$NON-NLS-1$

        WmiMathOperatorView backslashView = new WmiMathOperatorView(backslash, documentView);
        backslashView.layoutView();
        int availableSpace = (depth - offset) - backslashView.getWidth();
        Point pos = new Point(availableSpace, 0);
        int breakPos = getOffset(pos);

        if (breakPos > 0) {
            succeeded = true;
            WmiTextView[] frags = splitMathTextView(this, breakPos, 0);

            WmiCompositeView parent = this.getParentView();
            int index = -1;

            if (parent != null) {
                index = parent.indexOf(this);
            }

            if (index >= 0) {
                // The order keeps the indices valid: the left half replaces this view, then the
                // backslash goes in at index+1 and the right half at index+2.
                parent.replaceChild(frags[0], index);
                frags[0].setParentView(parent);
                parent.insertView(backslashView, index + 1);
                parent.insertView(frags[1], index + 2);
                // The parent is relaid out before the paragraph split so the split works on
                // current geometry; the new line then starts at the right half.
                parent.markInvalid(1);
                ((WmiPositionedView) parent).layoutView();
                paraView.split(parent, index + 2, 0);
                succeeded = true;

                // release the existing leaf view, now that we have replaced
                // with two other leaf views.
                this.release();
            }
        }

        return (succeeded ? 2 : 0);
    }

    /**
     * Uses the text style of the nearest MATH-tagged ancestor whose model is a MathExpression.
     * Otherwise it falls back to a context built from null, so a context is always returned.
     */
    private MathContext getContext() throws NoReadAccessException {
        MathContext context = null;
        WmiView parent = WmiViewUtil.findAncestorOfTag(this, ModelType.MATH);

        if (parent != null && parent.getModel() instanceof MathExpression) {
            AttributeSet3 attrs = parent.getModel().getAttributes();
            if (attrs instanceof TextStyle) {
                context = new MathContext((TextStyle) attrs);
            }
        }

        if (context == null) {
            context = new MathContext(null);
        }
        return context;
    }


    public static WmiTextView[] splitMathTextView(WmiTextView textView, int leftOffset, int rightOffset) throws NoReadAccessException {
        WmiMathDocumentView documentView = textView.getDocumentView();

        // The left half is a new copy of the given view, not the view itself; doForcedLinebreak
        // releases the original afterwards.
        WmiMathTextFragmentView leftView = new WmiMathTextFragmentView(textView, documentView);
        WmiMathTextFragmentView rightView = leftView.splitFragmentView(leftOffset, rightOffset);

        // Fix for case where split yields empty text view.
        FontRun rightLayout = (rightView == null ? null : rightView.getLayout());
        // A right half whose layout advances by zero loses its layout, so it draws as empty.
        if (rightLayout != null && rightLayout.getAdvance() == 0) {
            rightView.layout = null;
        }

        WmiTextView[] splitViews = new WmiTextView[2];
        splitViews[0] = leftView;
        splitViews[1] = rightView;

        // Without these lines, we get blank spaces
        // when typing in paragraphs (i.e. one-liners) that contain
        // tabs.
        leftView.markInvalid(1);
        rightView.markInvalid(1);

        return splitViews;
    }

    /**
     * Shrinks this fragment and returns a new right fragment that starts rightOffset characters
     * after this one's new end. For example, startOffset 10 and leftOffset 4 give an end of 13,
     * and with rightOffset 0 the right half starts at 14. The layout is split with the same two
     * offsets.
     */
    private WmiMathTextFragmentView splitFragmentView(int leftOffset, int rightOffset) throws NoReadAccessException {
        WmiMathTextFragmentView right = new WmiMathTextFragmentView(this, this.getDocumentView());
        right.layout = (this.layout != null ? this.layout.split(leftOffset, rightOffset) : null);
        this.endOffset = this.startOffset + leftOffset - 1;
        right.startOffset = this.endOffset + rightOffset + 1;

        // Mark this layout invalid and hope that it gets relaid out soon.
        right.markInvalid(1);
        this.markInvalid(1);

        return right;
    }
}
