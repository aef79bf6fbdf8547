package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.awt.Font;

/**
 * The <CODE>WmiTextFragmentView</CODE> class is the
 * <b>WorkSHEET View</b> of a text range within a formatted text Model,
 * as opposed to the view associated with an entire text model.
 * The primary purpose for using this type of view is for drawing
 * text highlights, which may not always cover the entire range of
 * the text run.
 *
 * <p> One of the primary functions of this class is to provide an
 * alternative mapping from model to view coordinates ( and vice versa ).
 * The standard <CODE>WmiTextView</CODE> class maps from model coordinates
 * equal to <vs, ve + 1> to view coordinates equal to an integer index <i>i,
 * where vs <= is <= ve + 1</i>, which can be thought of as the offsets of
 * an entire text model. However, within this class, these start and end
 * indexes, <i>vs</i> and <i>ve</i>, correspond to all - or part - of a
 * larger text model, which is in turn represented by another text view
 * instance.</p>
 */
public class WmiTextFragmentView extends WmiTextView 
{
    
    /**
     * The fragment covers model offsets from startOffset up to but not including endOffset.
     * Offsets given to insertString and delete count from startOffset, not from the start of the
     * model.
     */
    protected int startOffset;
    protected int endOffset;
    
    /**
     * Creates a text fragment view representing text in the given document,
     * from the given start to end positions.
     */
    public WmiTextFragmentView(WmiModel model, WmiMathDocumentView documentView, 
                               int startOffset, int endOffset) throws WmiNoReadAccessException 
    {
        super(model, documentView);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        
        // ensure a layout will be created
        markInvalid(2);
        // This must run after both offsets are set, because layoutView reads the text through
        // getText, which uses startOffset and endOffset.
        layoutView();
    }
    
    /**
     * Creates a text fragment view representing text in the given document,
     * from the given start position to the end of the text.
     */
    public WmiTextFragmentView(WmiModel model, WmiMathDocumentView documentView, int startOffset) throws WmiNoReadAccessException
    {
        super(model, documentView);

        this.startOffset = startOffset;
        // The end comes from getLength() and is set before layoutView, which reads it through
        // getText.
        this.endOffset = getLength();
        // ensure a layout will be created
        markInvalid(2);
        layoutView();
    }

    
    /**
     * Creates a fragment view covering the same range, layout and attributes
     * as the given text view.
     */
    public WmiTextFragmentView(WmiTextView view, WmiMathDocumentView documentView) throws WmiNoReadAccessException{
        super(view.getModel(), documentView);
        this.startOffset = view.getStartOffset();
        this.endOffset = view.getEndOffset();
        
        // The layout and attributes objects are shared with the source view, not copied.
        // layoutView is not called here, so the shared layout stays in place until something
        // replaces it.
        this.layout = view.layout;
        this.attributes = view.attributes;
    }

    
    /**
     * splits the input view into two views on the range indicated by the start
     * and len parameters. A <CODE>TextFragmentView</CODE> is created to
     * represent the text split away and set equal to the second ( non null )
     * view in the returned array. The original view is unmodifed if and only if
     * the start and len parameters are 0 and the total length of the text
     * contained in the view, respectively. In this case, the view is set equal
     * to the first ( non null ) view in the returned array.
     */
    public static WmiTextView[] splitTextView(WmiTextView textView, int start, int len) throws WmiNoReadAccessException {
        WmiTextView textFragView;
        WmiMathDocumentView documentView = textView.getDocumentView();
        // The split works on a fragment copy, so this method does not change textView's own
        // offsets.
        WmiTextView currentView = new WmiTextFragmentView(textView, documentView);
        
        // currentView will be split too, setting the split point
        textFragView = ((WmiTextFragmentView)currentView).splitFragmentView(start, len);
        
        // only hang onto the layout of a split view if it has any width. It
        // probably still has a height, but we don't care about that
        WmiTextLayout layout = (textFragView != null)? ((WmiTextFragmentView)textFragView).getLayout() : null;
        // A zero-width layout is dropped. The split view then takes its width from
        // getEmptyTextWidth and its height from the font metrics the next time it is laid out.
        if(layout != null && layout.getWidth() == 0){
            ((WmiTextFragmentView)textFragView).layout = null;
        }
        WmiTextView[] splitViews;

        splitViews = new WmiTextView[] { currentView, textFragView };

        // Ensure that both these views will be repainted. We don't do
        // view cache operations as these views will not be added,
        // cleared, released or repaired
        currentView.markInvalid(1);
        // splitFragmentView always returns a new view, so textFragView is never null here.
        textFragView.markInvalid(1);

        return splitViews;
    }
    
    /**
     * Creates a view, with a layout so it can be queried for width etc., and doesn't
     * share the same layout.  This view doesn't have a backing views yet, so it doesn't 
     * try to make layout changes to the beginning and end of the backing views
     * @param start start offset in the backing text view we are splitting
     * @param len length of the split
     * @return the view holding the text after the split
     */
    private WmiTextFragmentView splitFragmentView(int start, int len) throws WmiNoReadAccessException{
        WmiTextFragmentView splitView;
        
        // Make the new view and make sure it has a layout we can keep
        splitView = new WmiTextFragmentView(this, this.getDocumentView());
        // The split layout is taken before any offsets change. start and len count from this
        // view's start, not from the start of the model.
        splitView.layout = (this.layout != null)? this.layout.splitLayout(start, len) : null;
        
        // set the start and end offsets on each side of the split
        this.endOffset = this.startOffset + start;
        splitView.startOffset = this.endOffset + len;  
        // If start + len runs past the end, the split view's start is clamped to its end, which
        // makes it empty rather than inverted.
        if (splitView.endOffset < splitView.startOffset) {
            splitView.startOffset = splitView.endOffset;
        }
        
        splitView.markInvalid(1);
        this.markInvalid(1);
        return splitView;
    }
    
    public String getText() throws WmiNoReadAccessException
    {
        String text = null;
        WmiModel model = this.getModel();

        if (model instanceof WmiTextModel) {
            try {
                // Returns null if the model is not a text model, or if the range is out of bounds
                // (the error is logged).
                text = ((WmiTextModel) model).getSubstring(startOffset, endOffset - startOffset);
            } catch (WmiModelIndexOutOfBoundsException mioobe) {
                WmiErrorLog.log(mioobe);
            }
        }
        return text;
    }

    public void insertString(String str, int offset)
    {
        // Turns the fragment-relative offset into a model offset.
        super.insertString(str, offset + startOffset);
    }

    public void delete(int offset, int len)
    {
        // Only the offset is shifted. len is passed on unchanged.
        super.delete(offset + startOffset, len);
    }

    public int getStartOffset()
    {
        return startOffset;
    }

    public int getEndOffset()
    {
        return endOffset;
    }
    
    
    /**
     * Layout the view and modify the dimentions of the view appropriately.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!this.isLayoutValid()) {
            WmiModel model = this.getModel();
            boolean isPrinting = this.getDocumentView().isPrintView();           
            boolean superscripts;
            boolean subscripts;           
            Font font;
            int zoomFactor = this.getCorrectedZoomFactor();
                        
            attributes = (WmiFontAttributeSet)model.getAttributesForRead();
            font = WmiFontResolver.getFont(attributes, zoomFactor, isPrinting);
            superscripts = attributes.isSuperscript();
            subscripts = attributes.isSubscript();
           
            // some of these values we could cache and not
            // need to query again
            if (layout == null && !this.isContentValid()) {
                String str = getText();
                
                // Null or empty text leaves layout null, so the size falls back to the font
                // metrics below.
                if ((str != null) && (str.length() > 0)) {
                    // Search up the tree for a math ancestor in order to know if we should
                    //  take advantage of the LSB in our layout.  Note that we want to 
                    //  search all the way to the root since there may be several levels to
                    //  traverse.
                    WmiModel mathModel = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    boolean isMath = (mathModel != null);
                    layout = WmiTextLayout.createTextLayout(str, font, getDocumentView(), isMath);
                }
                // Mark the cached view content as valid.
                this.markValid(2);
            }
                        
            // With no layout, the width comes from getEmptyTextWidth and the height from the font
            // metrics.
            if (layout != null) {                
                width = layout.getWidth();
                baseline = layout.getBaseline();
                height = layout.getHeight();
            } else {
                width = this.getEmptyTextWidth();
                
                WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(font);

                // No layout: take the baseline and height from the font metrics
                baseline = fontMetrics.getFontProperty(0, isPrinting)
                             + fontMetrics.getFontProperty(3, isPrinting);
                        
                height = baseline + fontMetrics.getFontProperty(4, isPrinting);
            }
            // Superscript example: with height 20, baselineAdjust is -10, so height and baseline
            // both grow by 10 and the extra room goes above the text. Subscript: baselineAdjust is
            // 7, so height becomes 27 and the baseline stays where it is.
            baselineAdjust = 0;
            if (superscripts) {
                baselineAdjust -= Math.round(height * 0.5F);
                height -= baselineAdjust;
                baseline -= baselineAdjust;
            } else if (subscripts) {
                baselineAdjust += Math.round(height * 0.35F);
                height += baselineAdjust;
            }

            this.markValid(1);
        }
    }
    
}
