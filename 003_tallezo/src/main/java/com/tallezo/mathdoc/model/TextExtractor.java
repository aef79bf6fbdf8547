package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * This class is used to accumulate the document text that falls
 * within a specified start and end offset.
 *
 * The document text is accumulated as the document is visited in
 * flow order.
 */
public class TextExtractor implements NodeFlagVisitor {
    
    protected StringBuffer buffer = null;
    /**
     * Stays -1 until the caret node is visited. It then holds the buffer length at that moment,
     * which is the caret's position in the extracted text.
     */
    protected int caretOffset = -1;
    protected ModelNode caret = null;

    protected RestorableOffset start = null;
    protected RestorableOffset end = null;

    /**
     * This constructor initialises a TextExtractor to read between
     * a start and end offset.  Output is accumulated into
     * the internal buffer.
     * 
     * @param start
     * @param end
     */
    public TextExtractor(RestorableOffset start, RestorableOffset end) {
        this.start = start;
        this.end = end;
        this.buffer = new StringBuffer();
    }

    /**
     * This constructor initialises a TextExtractor to accumulate
     * all intercepted document text into a specified StringBuffer.
     * Without restrictive end points, this text extractor will
     * visit all nodes visitable by this visitor.
     *
     * @param data
     */
    public TextExtractor(StringBuffer data) {
        // The caller's buffer is appended to, not replaced, so getText includes anything it
        // already held.
        this.buffer = data;
    }

    /**
     * Create a TextExtractor that accumulates all intercepted
     * document text into an internal buffer.
     * Without restrictive endpoints, this text extractor will
     * visit all nodes visitable by this visitor.
     *
     */
    public TextExtractor() {
        this.buffer = new StringBuffer();
    }

    /**
     * {@inheritDoc}
     */
    public void visit(ModelNode node, boolean finalVisit) {
        // Checked before the TextNode filter, so a caret on a non-text node is still located.
        if (node == caret) {
            caretOffset = buffer.length();
        }

        if (!(node instanceof TextNode)) {
            // we are only interested in intercepting text data.
            return;
        }

        try {
            String text = ((TextNode)node).getText();
            // A final visit, or a missing bound on either end, takes the node's whole text.
            if (finalVisit || start == null || end == null) {

                // no range restriction applies, take the whole text
                buffer.append(text);
                return;
            }

            // we are interested in the text, so we want to
            // grab it only for the range that we are interested in for
            // the document
            int bounded_start = 0;
            int bounded_end = text.length();

            if (node.equals(start.getNode())) {
                // if we have a text node that contains the
                // start offset's position, we need to
                // truncate text less than the start offset.
                bounded_start = start.getOffset();
            }

            if (node.equals(end.getNode())) {
                // to include the character at the end offset,
                // advance the offset to encompass it.
                bounded_end = end.getOffset() + 1;
            }

            // make sure the offsets are within the bounds of the range
            if (bounded_start < 0 ) {
                bounded_start = 0;
            }

            if (bounded_end > text.length()) {
                bounded_end = text.length();
            }

            // A start offset beyond the clamped end appends nothing, which keeps substring in
            // range. Equal bounds append an empty string.
            if (bounded_start <= bounded_end) {
                buffer.append(text.substring(bounded_start, bounded_end));
            }

        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * Return the String-ified buffer of accumulated document data.
     * @return the accumulated text
     */
    public String getText() {
        return buffer.toString();
    }
}
