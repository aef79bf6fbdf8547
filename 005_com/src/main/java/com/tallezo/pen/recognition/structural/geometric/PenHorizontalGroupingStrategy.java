/*
 * Groups boxes into horizontal runs, where forward means the east anchor list, backward means the
 * west list, and committed runs are wrapped in horizontal run boxes. A box joins the run when
 * neither it nor the previous box is a horizontal line judged to be a fraction bar, and when its
 * north and south neighbours match those of the run's first box.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;

import java.awt.Rectangle;
import java.util.List;

class PenHorizontalGroupingStrategy extends PenGroupingStrategy
{
    protected WmiModelTag getParentBoxType()
    {
        return PenModelTag.HORIZONTAL_RUN_BOX;
    }


    protected PenRecognitionResultListModel getNextAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        return anchor.east;
    }

    protected PenRecognitionResultListModel getPreviousAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        return anchor.west;
    }


    /**
     * The first box of a run is always accepted. After that, a fraction bar on either side of the
     * join rejects the box, so a fraction bar only ever forms a run by itself. Any other box must
     * have north and south neighbours equal to the run's.
     */
    protected boolean shouldAppendToCurrentRun(PenBoundingBoxModel box, BoundingBoxNSAnchor nsAnchor) throws WmiNoReadAccessException
    {
        boolean shouldAppend = false;

        final BoundingBoxNSAnchor currentNSAnchor = this.getCurrentNSAnchor();
        final List currentRun = this.getCurrentRun();

        if (currentRun.size() == 0)
        {
            shouldAppend = true;
        }
        else if (box != null && currentRun != null)
        {

            PenBoundingBoxModel fractionBar = null;

            final PenBoundingBoxModel previousBox = (PenBoundingBoxModel)currentRun.get(currentRun.size() - 1);

            if (PenBoundingBoxUtil.isHorizontalLine(previousBox))
            {
                fractionBar = previousBox;
            }
            else if (PenBoundingBoxUtil.isHorizontalLine(box))
            {
                fractionBar = box;
            }

            if (fractionBar != null && this.isFractionBar(fractionBar))
            {
                shouldAppend = false;
            }
            else
            {
                shouldAppend = nsAnchor.equals(currentNSAnchor);
            }
        }

        return shouldAppend;
    }


    private boolean checkBaselines(Rectangle previousBounds, Rectangle nextBounds)
    {
        boolean onSameLine = true;  // baseline check is disabled
        return onSameLine;
    }


    private boolean isFractionBar(PenBoundingBoxModel point) throws WmiNoReadAccessException
    {
        final PenGroupingAnchorLocator.Anchor pointAnchor = this.getAnchor(point);
        final BoundingBoxNSAnchor nsAnchor = new BoundingBoxNSAnchor(pointAnchor);
        boolean portion = true;

        final Rectangle northBounds = nsAnchor.north != null ? nsAnchor.north.getBounds() : null;
        final Rectangle southBounds = nsAnchor.south != null ? nsAnchor.south.getBounds() : null;
        final Rectangle pointBounds = point.getBounds();

        int smallDistance = Integer.MAX_VALUE;

        if (northBounds != null)
        {
            smallDistance = PenBoundingBoxUtil.verticalDifference(northBounds, pointBounds);
        }

        if (southBounds != null)
        {
            smallDistance = Math.min(smallDistance, PenBoundingBoxUtil.verticalDifference(pointBounds, southBounds));
        }

        if ((pointBounds.width / 2) < smallDistance)
        {
            portion = false;
        }

        return portion;
    }
}
