package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;

import java.awt.Font;

/**
 * Covers only the characters from startOffset up to, but not including, endOffset of its TextNode.
 * getText, insertString and delete take indices relative to startOffset and turn them into node
 * offsets.
 */
public class WmiTextFragmentView
    extends WmiTextView 
{
    /**
     * A WmiTextFragmentView represents the fragment of the text node's text
     * that starts at startOffset and ends before endOffset
     */
    protected int startOffset,
                  endOffset;

    /**
     * Constructs a new WmiTextFragmentView
     * @param model The model that this WmiTextFragmentView represents.  Note
     * that this is a normal model, and not an attributed string
     * @param view The documentView containing this model
     * @param startOffset The text offset at which this fragment starts
     * @param endOffset The text offset at which this fragment stops
     */
    public WmiTextFragmentView(ModelNode model, WmiMathDocumentView view, int startOffset, int endOffset) throws NoReadAccessException
    {
        super(model, view);

        this.startOffset = startOffset;
        this.endOffset = endOffset;

        // layoutView marks mask 2 valid once it has built the FontRun from the text. Marking it
        // invalid first lets the layoutView call below build the run for this range.
        this.markInvalid(2);
        this.layoutView();
    }

    /**
     * Constructs a WmiTextFragmentView that's identical to parentView.
     */
    public WmiTextFragmentView(WmiTextView parentView, WmiMathDocumentView view) throws NoReadAccessException
    {
        super(parentView.getModel(), view);

        this.startOffset = parentView.getStartOffset();
        this.endOffset = parentView.getEndOffset();

        // The layout and style references are taken over, not rebuilt, and layoutView is not
        // called, so the copy starts with the parent's measurements.
        this.layout = parentView.layout;
        this.fontAttributes = parentView.fontAttributes;
    }


    /**
     * Splits a text view into two fragment views.  The first keeps the text
     * before offset, the second starts length characters after offset.
     * @param originalView The view to split
     * @param offset The offset at which the view will be split, relative
     * to the start of the view's text
     * @param length The number of characters left out between the two parts
     * @return An array holding the left and the right part
     */
    public static WmiTextView[] splitTextView(WmiTextView originalView, int offset, int length) throws NoReadAccessException
    {
        WmiMathDocumentView docView = originalView.getDocumentView();
        // The split works on a fresh copy, which becomes the left part; the original view's own
        // offsets are left unchanged.
        WmiTextFragmentView firstView = new WmiTextFragmentView(originalView, docView);
        WmiTextFragmentView secondView = firstView.splitFragmentView(offset, length);

        FontRun rightLayout = secondView != null ? secondView.getLayout() : null;
        if (rightLayout != null)
        {
            // A zero-width right run is dropped, so the right part carries no layout.
            if (rightLayout.getWidth() == 0)
            {
                // Return null for layout if it has no width
                secondView.layout = null;
            }
        }

        WmiTextView[] resultArray = new WmiTextView[2];

        resultArray[0] = firstView;
        resultArray[1] = secondView;

        // Mask 1 is the bit layoutView sets when it finishes, so both parts get measured again for
        // their new ranges.
        firstView.markInvalid(1);
        secondView.markInvalid(1);

        return resultArray;
    }

    /**
     * Splits this view into two parts.  This view keeps the characters before
     * offset; the returned view holds the characters starting length characters
     * after offset.
     * @param offset The split offset, relative to the start of this view
     * @param length The number of characters left out between the two parts
     * @return The view holding the right part of the split
     */
    private WmiTextFragmentView splitFragmentView(int offset, int length) throws NoReadAccessException
    {
        WmiTextFragmentView newView = new WmiTextFragmentView(this, this.getDocumentView());

        // Cleared first so the right part never keeps the shared run when there is nothing to
        // split.
        newView.layout = null;
        if (this.layout != null)
        {
            newView.layout = this.layout.split(offset, length);
        }

        // The offset is relative to this view, but the fields hold node offsets. For example, a
        // range of 10..20 with offset 3 and length 2 leaves this view at 10..13 and the new view
        // at 15..20.
        this.endOffset = this.startOffset + offset;
        newView.startOffset = endOffset + length;

        // If offset + length runs past the end, the right part becomes empty at endOffset instead
        // of having a negative length. For example, 10..20 with offset 8 and length 5 gives
        // 20..20.
        if (newView.endOffset < newView.startOffset)
        {
            newView.startOffset = newView.endOffset;
        }

        newView.markInvalid(1);
        this.markInvalid(1);

        return newView;
    }

    /**
     * {@inheritDoc}
     */
    public String getText() throws NoReadAccessException
    {
        String text = null;

        ModelNode model = this.getModel();
        if (model instanceof TextNode)
        {
            try
            {
                // The second argument is a length, not an end offset. An out-of-range request is
                // reported and returns null, which layoutView handles like empty text.
                text = ((TextNode)model).getText(this.startOffset, this.endOffset - this.startOffset);
            }
            catch (ModelIndexOutOfBoundsException  e)
            {
                ExceptionDialog.report(e);
            }
        }
        return text;
    }

    /**
     * {@inheritDoc}
     */
    public void insertString(String insertString, int index)
    {
        // The index is relative to the fragment; the node is addressed in its own offsets.
        super.insertString(insertString, index + this.startOffset);
    }

    /**
     * {@inheritDoc}
     */
    public void delete(int index, int length)
    {
        super.delete(index + this.startOffset, length);
    }

    /**
     * @return The text offset at which this WmiTextFragmentView starts
     */
    public int getStartOffset()
    {
        return this.startOffset;
    }

    /**
     * @return The text offset at which this WmiTextFragmentView ends
     */
    public int getEndOffset()
    {
        return this.endOffset;
    }


    /**
     * {@inheritDoc}
     */
    public void layoutView() throws NoReadAccessException
    {
        if (!this.isLayoutValid())
        {
            ModelNode model = this.getModel();

            boolean isPrintView = this.getDocumentView().isPrintView();

            // The attributes must be a TextStyle, or the cast throws.
            this.fontAttributes = (TextStyle)model.getAttributes();

            int zoomFactor = this.getCorrectedZoomFactor();
            Font cachedFont = FontManager.getCachedFont(this.fontAttributes, zoomFactor, isPrintView);

            // Superscript is checked first, so it wins when both superscript and subscript are
            // set.
            boolean inheritedEmphasis = this.fontAttributes.isSuperscript();

            boolean drawHighlightStyle = this.fontAttributes.isSubscript();

            // The run is rebuilt only when none exists and the content is invalid, so a layout
            // taken over from a split is reused as is.
            if (this.layout == null && !this.isContentValid())
            {
                String text = this.getText();
                // Null or empty text leaves the layout null, but the content is still marked
                // valid.
                if (text != null && text.length() > 0)
                {
                    // The run is sanitized when findFirstWithAttribute finds a MATH node for this
                    // model.
                    boolean shouldSanitize = MathTreeUtils.findFirstWithAttribute(model, ModelType.MATH) != null;
                    this.layout = FontRun.create(text, cachedFont, this.getDocumentView(), shouldSanitize);
                }
                this.markValid(2);
            }

            if (this.layout != null)
            {
                this.width = this.layout.getWidth();
                this.baseline = this.layout.getBaseline();
                this.height = this.layout.getHeight();
            }
            else
            {
                // Without a run, the size comes from the empty-text width and from font metrics 0,
                // 3 and 4 of the cached font.
                int middleGap = this.getEmptyTextWidth();

                FontMetricsCache metricsCache = FontManager.getGlyphInfo(cachedFont);
                this.width = middleGap;

                int descent = metricsCache.getMetric(0, isPrintView);
                int internalLead = metricsCache.getMetric(3, isPrintView);

                this.baseline = descent + internalLead;

                int ascent = metricsCache.getMetric(4, isPrintView);

                this.height = this.baseline + ascent;
            }

            // This is reset on every pass so adjustments don't pile up across relayouts.
            this.verticalAdjustment = 0;
            if (inheritedEmphasis)
            {
                // 20/40 is half the height, so a height of 20 raises the text by 10 and adds 10 to
                // both the height and the baseline.
                int highlightFontAdjustment = Math.round(20.0f / 40.0f * this.height);
                this.verticalAdjustment -= highlightFontAdjustment;
                this.height += highlightFontAdjustment;
                this.baseline += highlightFontAdjustment;
            }
            else if (drawHighlightStyle)
            {
                // A height of 20 gives 7; this lowers the text and adds to the height only,
                // leaving the baseline as it is.
                int subscriptFontAdjustment = Math.round(0.35f * this.height);
                this.verticalAdjustment += subscriptFontAdjustment;
                this.height += subscriptFontAdjustment;
            }

            this.markValid(1);
        }
    }
}
