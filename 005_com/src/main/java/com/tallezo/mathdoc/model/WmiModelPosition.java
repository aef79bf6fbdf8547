package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * A position in the document model: a model and an offset within it. For a
 * text model the offset counts characters, for a composite model it is a child
 * index. An offset of -1 stands for the end of the model.
 */
public class WmiModelPosition {

    private WmiModel model;

    private int offset;

    /**
     * @param model the model that holds the position
     * @param offset the offset within the model
     */
    public WmiModelPosition(WmiModel model, int offset) {
        this.model = model;
        this.offset = offset;
    }

    /**
     * @return the model that holds the position
     */
    public WmiModel getModel() {
        return model;
    }

    /**
     * @return the offset within the model
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Splits the text models at both ends of an interval so that the interval
     * covers whole text models. Where the end lies inside a text model, that
     * model keeps the text before the end and the rest becomes its next sibling;
     * the end position is unchanged. Where the start lies inside a text model,
     * the text from the start on becomes a new next sibling and the start moves
     * to offset 0 of it (and the end moves with it when both lay in the same
     * model). The given positions are updated in place.
     *
     * @param start the start of the interval
     * @param end the end of the interval
     * @return the two positions, start first
     */
    public static WmiModelPosition[] splitTextModels(WmiModelPosition start, WmiModelPosition end)
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {

        // The end is split first, so a start in the same model still has its offset.
        if (end != null && isInsideText(end)) {
            ((WmiTextModel) end.model).splitModel(end.offset);
        }
        if (start != null && isInsideText(start)) {
            WmiTextModel text = (WmiTextModel) start.model;
            WmiTextModel tail = text.splitModel(start.offset);
            if (tail != text) {
                if (end != null && end.model == text && (end.offset == -1 || end.offset >= start.offset)) {
                    // Example: start 2 and end 5 in "abcdefg" give the tail "cde" with end 3.
                    end.model = tail;
                    if (end.offset != -1) {
                        end.offset -= start.offset;
                    }
                }
                start.model = tail;
                start.offset = 0;
            }
        }
        return new WmiModelPosition[] { start, end };
    }

    /**
     * True when the position lies strictly inside the text of a text model.
     */
    private static boolean isInsideText(WmiModelPosition position) throws WmiNoReadAccessException {
        if (position.model instanceof WmiTextModel) {
            int length = ((WmiTextModel) position.model).getLength();
            return position.offset > 0 && position.offset < length;
        }
        return false;
    }
}
