package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Collects the text from a model path
 */
public class WmiTextCollector implements WmiModelPathInterval.WmiModelPathWalker {

    /**
     * The raw text that this object has collected thus far
     */
    protected StringBuffer sb = null;

    /**
     * The offset into the collected text where the target model begins during
     * the visitation.  -1 if the target model does not exist in the range
     */
    protected int offset = -1;

    /**
     * The model that will be searched for in the collector's scope. This may be
     * null, but should coordinate with the offset variable.
     */
    protected WmiModel indexModel = null;

    /**
     * The starting position of the text collector, which may be null. If this
     * is not null, then the endPosition must not be null.
     */
    protected WmiModelPosition startPosition = null;

    /**
     * The ending position of the text collector, which may be null. If this is
     * not null, then the startPosition must not be null.
     */
    protected WmiModelPosition endPosition = null;

    /**
     * Create a new text collector that collects the text within the scope of
     * the beginning and ending text positions
     *
     * @param start the first position that should be collected
     * @param end   the last position that should be collected
     */
    public WmiTextCollector(WmiModelPosition start, WmiModelPosition end) {
        this.startPosition = start;
        this.endPosition = end;
        sb = new StringBuffer();
    }

    /**
     * Create a new text collector that looks for a particular target model
     * within the visitation. The indexModel parameter becomes a target model,
     * which is searched for during the visitation. If the
     * <code>indexModel</code> is not null, then getOffset( ) can be used to get
     * the index of the target within the collected string.
     *
     * @param indexModel a model, which may be null
     */
    public WmiTextCollector(WmiModel indexModel) {
        this.indexModel = indexModel;
        sb = new StringBuffer();
    }

    /**
     * Create a new text collector that appends the collected text to an
     * existing buffer.
     */
    public WmiTextCollector(StringBuffer existing) {
        // Text is appended after the buffer's existing content. getOffset then counts from the
        // start of that buffer, existing text included.
        sb = existing;
    }

    /**
     * Create a new text collector that collects all the text it visits.
     */
    public WmiTextCollector() {
        sb = new StringBuffer();
    }

    /**
     * Implements the visitModel method of the interface, which extracts text
     * from the model and appends it on the StringBuffer. The text starts at the
     * startPosition and ends on the endPosition.
     *
     * @see com.tallezo.mathdoc.model.WmiModelPathInterval.WmiModelPathWalker#visitModel(com.tallezo.mathdoc.model.WmiModel, boolean)
     */
    public void visitModel(WmiModel model, boolean ignoreRange) {
        // The offset is taken before this model's text is appended, so it marks where the target's
        // text begins.
        if (model == indexModel) {
            offset = sb.length();
        }
        if (model instanceof WmiTextModel) {
            try {
                String modelText = ((WmiTextModel) model).getText();
                // The range applies only when both positions are set and ignoreRange is false.
                // Otherwise the whole text is appended.
                if (ignoreRange == false && startPosition != null && endPosition != null) {
                    int startPositionValue = 0;
                    int endPositionValue = modelText.length();
                    // A model that is neither the start nor the end model contributes all of its
                    // text.
                    if (model.equals(startPosition.getModel())) {
                        startPositionValue = startPosition.getOffset();
                    }
                    if (model.equals(endPosition.getModel())) {
                        // The end offset is inclusive, and substring's end is exclusive. For
                        // example, end offset 4 in "abcdefg" gives 5, so "e" is included.
                        endPositionValue = endPosition.getOffset() + 1;
                    }
                    // Offsets are clamped to the text bounds, so substring never throws on them.
                    if (startPositionValue < 0) {
                        startPositionValue = 0;
                    }
                    if (endPositionValue > modelText.length()) {
                        endPositionValue = modelText.length();
                    }
                    // When the start is past the end, nothing is appended.
                    if (startPositionValue <= endPositionValue) {
                        sb.append(modelText.substring(startPositionValue, endPositionValue));
                    }
                } else {
                    sb.append(modelText);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * @return the text that has been collected from the model visitation so
     *         far, or the final text collected during the visitation if it has
     *         completed.
     */
    public String getCollectedText() {
        return sb.toString();
    }

    /**
     * @return the offset of the indexed model, or -1 if no model is indexed, or
     *         the indexed model was not encountered.
     *         @see WmiTextCollector#getCollectedText()
     */
    public int getOffset() {
        return offset;
    }
}
