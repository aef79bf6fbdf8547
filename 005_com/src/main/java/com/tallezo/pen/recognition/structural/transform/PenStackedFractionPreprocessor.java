package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxFactory;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;

import java.awt.Rectangle;

/**
 * This preprocessor consumes vertical runs with more than three
 * children and attempts to place a horizontal line as the
 * containing element.
 *           xx
 * xx1 ==> --2
 *           xx
 * The reason for this is that imagine the critieria for grouping were a bit more loose and now
 * you have
 *
 *  xxxx1
 * xxxx2
 *  xxx3
 *   xx4
 * Z  xx5
 *  xxx6
 *   --7 <-- note slanted line
 * xxxx8
 * This pass may be able to separate the items into
 *  xxxx1
 * xxxx2
 *      xxx3
 *       xx4
 *       xx5
 *   --xx6
 *      xxx7
 * xxxx8
 * which is much easier to grok as Z = <stuff>/<stuff>
 */
public class PenStackedFractionPreprocessor implements PenBoxTransformationPreprocessor
{

    /**
     * Works bottom-up. Children are transformed first, then a vertical run with more than three
     * children is rebuilt around its widest horizontal line. Virtual lines and character boxes
     * come back unchanged. Every child must be a PenStructuralBoxModel.
     */
    @Override
    public PenStructuralBoxModel transform(PenStructuralBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelTag type = model.getTag();

        if ((type != PenModelTag.VIRTUAL_LINE_BOX) && (type != PenModelTag.CHARACTER_BOX))
        {
            
            // Transform the children first
            int numChildren = model.getChildCount();
            for (int i = 0; i < numChildren; i++)
            {
                PenStructuralBoxModel child = (PenStructuralBoxModel)model.getChild(i);
                PenStructuralBoxModel transformedChild = transform(child);
                // Replaced only when the child's transform returned a different box, as a rebuilt
                // vertical run does.
                if (transformedChild != child)
                {
                    try
                    {
                        model.replaceChild(transformedChild, i);
                    }
                    catch (WmiModelIndexOutOfBoundsException ex)
                    {
                        WmiErrorLog.log(ex);
                    }
                }
            }
            
            // Are we a vertical run and we're deep enough
            if (type == PenModelTag.VERTICAL_RUN_BOX)
            {
                
                // Runs with three or fewer children are left as they are.
                if (numChildren > 3)
                {
                    model = processVerticalRun(model, 0, numChildren - 1);
                }
            }
        }
        return model;
    }


    // Attempt to split the children of the vertical run into collections identified by axis of symmetry
    private PenStructuralBoxModel processVerticalRun(PenStructuralBoxModel model, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenStructuralBoxModel result = null;

        // if the start and end index are the same, the range holds a single child, which is returned as is
        if (startIndex == endIndex)
        {
            result = (PenStructuralBoxModel)model.getChild(startIndex);
        }
        else
        {
            // Ok, let's try to find the widest horizontal line between the ends of the range

            //
            //   xxxxxx
            //   xx 
            // xxx
            //    xx
            //   xxxx
            //   --
            // xxxxxxxx
            //
            // Neither the first four or last four characters appear vertically centered
            // themselves, but if you consider the greatest
            // inscribed character (ie, the horizontal line), you find that the first four are centered when compared
            // to the last four.  Therefore the artist meant to make a fraction out of these characters, not a Z.

            int widestCharIndex = -1;
            int maxWidth = 0;

            for(int i = startIndex + 1; i < endIndex; i++)
            {
                PenStructuralBoxModel subRun = (PenStructuralBoxModel)model.getChild(i);

                // A horizontal run passes when isHorizontalLine accepts it, and its first child is
                // measured. The box used as the dividing line is still the original child at that
                // index.
                if (PenBoundingBoxUtil.isHorizontalLine(subRun))
                {
                    if (subRun.getTag() == PenModelTag.HORIZONTAL_RUN_BOX)
                    {
                        subRun = (PenStructuralBoxModel)subRun.getChild(0);
                    }
                }
                else
                {
                    continue;
                }

                // virtual line boxes are not considered as dividing lines
                if (subRun.getTag() == PenModelTag.VIRTUAL_LINE_BOX)
                {
                    continue;
                }

                Rectangle bounds = subRun.getBounds();
                // Strictly greater: on equal widths the topmost line wins, and a zero-width line
                // is never chosen.
                if (bounds.width > maxWidth)
                {
                    widestCharIndex = i;
                    maxWidth = bounds.width;
                }
            }

            PenStructuralBoxFactory factory = PenStructuralBoxFactory.getInstance();
            // go ahead and split this guy into the two parts.
            if (widestCharIndex > -1)
            {
                // Example: for children 0..6 with the widest line at 3, the top is built from 0..2
                // and the bottom from 4..6, each split again recursively.
                PenStructuralBoxModel topRun = processVerticalRun(model, startIndex, widestCharIndex - 1);
                PenStructuralBoxModel bottomRun = processVerticalRun(model, widestCharIndex + 1, endIndex);
                PenStructuralBoxModel dividingLine = (PenStructuralBoxModel)model.getChild(widestCharIndex);

                // Both sides are always wrapped in a horizontal run. A split therefore always
                // yields a vertical run of exactly three children: top, line, bottom.
                if (topRun.getTag() != PenModelTag.HORIZONTAL_RUN_BOX)
                {
                    topRun = factory.createBox(model.getDocument(), PenModelTag.HORIZONTAL_RUN_BOX, topRun);
                }

                if (bottomRun.getTag() != PenModelTag.HORIZONTAL_RUN_BOX)
                {
                    bottomRun = factory.createBox(model.getDocument(), PenModelTag.HORIZONTAL_RUN_BOX, bottomRun);
                }

                result = factory.createBox(model.getDocument(), PenModelTag.VERTICAL_RUN_BOX, null);
                result.appendChild(topRun);
                result.appendChild(dividingLine);
                result.appendChild(bottomRun);
            }
            else
            {
                // With no qualifying line, the range is placed as is in a new vertical run.
                result = factory.createBox(model.getDocument(), PenModelTag.VERTICAL_RUN_BOX, null);
                for(int i = startIndex; i <= endIndex; i++)
                {
                    result.appendChild(model.getChild(i));
                }
            }
        }
        
        return result;
    }

}
