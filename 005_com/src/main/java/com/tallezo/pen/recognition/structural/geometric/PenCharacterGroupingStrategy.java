package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;
import com.tallezo.pen.util.PenNullSortingComparator;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Searches all strokes to determine if it is likely that they could form a single character. If so
 * these strokes are grouped into a single character.
 * </p>
 */
public class PenCharacterGroupingStrategy extends PenReferenceSetGroupingStrategy {

    /** The maximum width in pixels allowed for a set of strokes to be a character */
    public static final int MAX_CHARACTER_WIDTH = 100;
    /** The maximum height in pixels allowed for a set of strokes to be a character */
    public static final int MAX_CHARACTER_HEIGHT = 100;
    
    /**
     * Serves as the bound both for the larger rectangle gap and for strokesDistanceSq. It is
     * halved to 5 when every side of both boxes is under 30.
     */
    private static final int DISTANCE_THRESHHOLD_SQ = 10;
    private static final int DOT_HORIZONTAL_DISTANCE_THRESHHOLD = 5;
    private static final int DOT_VERTICAL_DISTANCE_THRESHHOLD = 30;
    /**
     * The union of the two boxes passes when width/height is below 1.2. For example, 20x20 gives
     * 1.0 and passes, while 60x20 gives 3.0 and needs the overlap test instead.
     */
    private static final float CHARACTER_BOUND_RATIO = 1.2f;
    /**
     * More than 75% horizontal overlap lets strokes stacked vertically pass even when their union
     * is wide.
     */
    private static final float HORIZONTAL_OVERLAP_FOR_GROUP = 0.75f;
    /**
     * Strict bounds on setWidth/lineWidth: widths 40 and 36 give 1.11 and pass. Widths 30 and 40
     * give exactly 0.75 and fail.
     */
    private static final float EQUALS_MIN_RATIO = 3f/4f;
    private static final float EQUALS_MAX_RATIO = 4f/3f; // 1.33~53.13°
    
    /**
     * Every call to rectangleDistance overwrites this shared array. Read the result before calling
     * it again.
     */
    private static final int[] DISTANCE_RETURN = new int[2]; 
    
    private static final CharacterRefCountComparator comparator = new CharacterRefCountComparator();
    
    @Override
    protected WmiModelTag getParentBoxType() {
        return PenModelTag.CHARACTER_BOX;
    }

    @Override
    protected PenNullSortingComparator createComparator() {
        return comparator;
    }

    /**
     * <p>
     * Each {@link PenStrokeModel} in the data set is compared against the strokes of the root box.
     * If any other stroke is around it then that stroke will be referenced by it. If no group is
     * found the box references only itself. When the run is committed, all non-stroke boxes are
     * removed from the character set and {@link #dynamicSegmentation(PenStrokeModel[], WmiMathDocumentModel)}
     * is called to recognize the remaining strokes.
     * </p>
     * {@inheritDoc}
     */
    @Override
    protected void createReferenceCounts(PenBoundingBoxModel box, PenCompositeBoxModel root) throws WmiNoReadAccessException {
        // A stroke that joined nothing, or any non-stroke box, references only itself, so it still
        // forms a run of its own.
        boolean foundGroup = false;
        if (box instanceof PenStrokeModel) {
            // start search for next group
            Rectangle setBounds = box.getBounds();
            foundGroup = processPotentialCharacterStroke((PenStrokeModel)box, root, setBounds);
        }
        if (!foundGroup) {
            addReferenceCount(box, box);
        }
    }
    
    /**
     * Adds a reference from {@code strokeBox} to every stroke of {@code parentBox} that should be
     * grouped with it into a character.
     * @param strokeBox
     *      The stroke box that needs to be classified
     * @param parentBox
     *      The parent box. All strokes appear in direct descendents of this box
     * @param strokeBoundingBox
     *      The bounding box of {@code strokeBox}
     * @return
     *      Whether any stroke was grouped with {@code strokeBox}.
     * @throws WmiNoReadAccessException
     *      If traversing {@code parentBox} fails
     */
    protected boolean processPotentialCharacterStroke(PenStrokeModel strokeBox,
            PenCompositeBoxModel parentBox, Rectangle strokeBoundingBox)
            throws WmiNoReadAccessException {
        boolean foundGroup = false;
        // Once another stroke has joined the set, horizontal lines are no longer grouped as an equals sign
        boolean foundHorizontalLine = false;
        boolean isStrokeHorizontal = PenBoundingBoxUtil.isHorizontalLine(strokeBox);
        List tempCharacterList = new LinkedList();
        
        // Children are visited in index order. strokeBoundingBox grows with each stroke that
        // joins, so later strokes are tested against the union, and the outcome depends on child
        // order.
        for (int i = 0; i < parentBox.getChildCount(); i ++) {
            PenBoundingBoxModel box = (PenBoundingBoxModel) parentBox.getChild(i);
            if (box instanceof PenStrokeModel) {
                Rectangle nextBounds = box.getBounds();
                Rectangle unionBounds = strokeBoundingBox.union(nextBounds);
                // Skip strokes that cannot be grouped judging by their bounding boxes
                if (!((unionBounds.width / (float) unionBounds.height < CHARACTER_BOUND_RATIO) ||
                        (PenBoundingBoxUtil.horizontalOverlap(strokeBoundingBox, nextBounds) > HORIZONTAL_OVERLAP_FOR_GROUP) ||
                        (strokeBox == box))) {
                    continue;
                }
                
                boolean shouldAddWithSet = false;
                boolean isEqualsSign = false;
                // strokeBox always meets itself in this loop and joins first. isEqualsSign keeps
                // that self-match from setting foundHorizontalLine.
                if (strokeBox == box) {
                    shouldAddWithSet = true;
                    isEqualsSign = true;
                } else {
                    // Dots are checked before lines, so a dot is never paired as an equals-sign
                    // line.
                    if (PenBoundingBoxUtil.isDot(box)) {
                        shouldAddWithSet = shouldDotBeGroupedWithSet(strokeBoundingBox, nextBounds);
                    } else if (isStrokeHorizontal && !foundHorizontalLine && PenBoundingBoxUtil.isHorizontalLine(box)) {
                        shouldAddWithSet = shouldLineBeGroupedWithSet(strokeBoundingBox, nextBounds);
                    } else {
                        shouldAddWithSet = shouldStrokeBeGroupedWithSet(tempCharacterList, strokeBox, (PenStrokeModel) box, strokeBoundingBox, nextBounds);
                    }
                }
                if (shouldAddWithSet) {
                    addReferenceCount(strokeBox, box);
                    // Because strokeBox is added here, the later shouldStrokeBeGroupedWithSet call
                    // skips it when scanning the set.
                    tempCharacterList.add(box);
                    foundGroup = true;
                    // unionBounds was computed against the bounds before this stroke joined.
                    // Assigning it makes the next comparison use the grown set.
                    strokeBoundingBox = unionBounds;
                    if (!isEqualsSign) {
                        foundHorizontalLine = true;
                    }
                }
            }
        }
        return foundGroup;
    }
    
    @Override
    protected boolean removeNonReflexiveSingleReferences() {
        return true;
    }
    
    @Override
    protected PenBoundingBoxModel[] getRunForCommit() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // remove any running box items that are not PenStrokeBox instances
        List resultBoxes = getCurrentRun();
        List nonStrokes = new LinkedList();
        for (Iterator i = resultBoxes.iterator(); i.hasNext(); ) {
            Object nextItem =  i.next();
            if (!(nextItem instanceof PenStrokeModel)) {
                i.remove();
                nonStrokes.add(nextItem);
            }
        }
        // toArray is given a PenStrokeModel[] so the runtime type allows the cast to
        // PenStrokeModel[] on the next call.
        PenBoundingBoxModel[] strokeBoxes = (PenBoundingBoxModel[]) resultBoxes.toArray(new PenStrokeModel[0]);
        // perform dynamic segmentation on the remaining strokes
        strokeBoxes = dynamicSegmentation((PenStrokeModel[]) strokeBoxes, getDocument());
        // If recognition fails and there are no non-strokes, the returned array is empty.
        if (!nonStrokes.isEmpty()) {
            PenBoundingBoxModel[] temp = (PenBoundingBoxModel[]) nonStrokes.toArray(new PenBoundingBoxModel[0]);
            PenBoundingBoxModel[] newBoxes = new PenBoundingBoxModel[temp.length + strokeBoxes.length];
            System.arraycopy(strokeBoxes, 0, newBoxes, 0, strokeBoxes.length);
            System.arraycopy(temp, 0, newBoxes, strokeBoxes.length, temp.length);
            strokeBoxes = newBoxes;
        }
        
        return strokeBoxes;
    }
    
    /**
     * Perform dynamic segmentation by passing the strokes to the math character recognizer.
     * @param strokeBoxes
     *      The strokes being {@code commit}ted
     * @param document
     *      The document the strokes reside in
     * @return
     *      An array holding the recognized character, or an empty array if none was recognized.
     * @throws WmiNoReadAccessException
     *      If the boxes cannot be read
     * @throws WmiNoWriteAccessException
     *      If the document cannot be modified
     */
    private static PenBoundingBoxModel[] dynamicSegmentation(PenStrokeModel[] strokeBoxes, WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenTextCandidateBoxModel character = null;
        PenCharacterRecognizer recognizer = PenRecognizerFactory.getMathCharacterRecognizer();
        // A null recognizer, a null array or an empty array all skip recognition and yield an
        // empty result.
        if (recognizer != null && strokeBoxes != null && strokeBoxes.length > 0) {
            character = recognizer.recognize(strokeBoxes, 0, strokeBoxes.length);
        }
        
        return character == null ? new PenBoundingBoxModel[0] : new PenBoundingBoxModel[] { character };
    }
    
    /**
     * Determine if the given rectangle should be too large to be a character. This occurs when the
     * width or height are above {@link #MAX_CHARACTER_WIDTH} and {@link #MAX_CHARACTER_HEIGHT} 
     * respectively. 
     * @param testRect
     *      The rectangle to test
     * @return whether {@code testRect} is too big to be a character.
     */
    private static boolean isTooBigForCharacter(Rectangle testRect) {
        return testRect.width > MAX_CHARACTER_WIDTH || testRect.height > MAX_CHARACTER_HEIGHT;
    }
    
    /**
     * <p>
     * Determine if the {@code dotRect} should be grouped with the given {@code setBounds}. The dot
     * must lie above {@code setBounds}, within {@link #DOT_HORIZONTAL_DISTANCE_THRESHHOLD}
     * horizontally and within {@link #DOT_VERTICAL_DISTANCE_THRESHHOLD} vertically.
     * </p>
     * <p>
     * See {@link #rectangleDistance(Rectangle, Rectangle)} for more info about how the distances are
     * calculated.
     * </p>
     * @param setBounds
     *      The current set of strokes currently grouped into a character 
     * @param dotRect
     *      The bounding box of the dot
     * @return whether {@code dotRect} should be appended to this character 
     */
    private static boolean shouldDotBeGroupedWithSet(Rectangle setBounds, Rectangle dotRect) {
        // Needs a horizontal gap under 5 and a vertical gap under 30, with the dot's top above the
        // set's top. For example, a dot 2 px to the side and 10 px above an i stem is grouped.
        int[] distance = rectangleDistance(dotRect, setBounds);
        if (distance[0] < DOT_HORIZONTAL_DISTANCE_THRESHHOLD && distance[1] < DOT_VERTICAL_DISTANCE_THRESHHOLD &&
            dotRect.y < setBounds.y) { // no overlap for dots above
            return true;
        }
        
        return false;
    }
    
    /**
     * <p>
     * Determine if a horizontal line should be grouped into a character with the current set of
     * strokes. Both widths must be below {@link #MAX_CHARACTER_WIDTH}, the lines must overlap
     * horizontally and must be vertically close to each other.
     * </p>
     * <p>
     * The line can only be grouped into a character if the ratio of the widths is between
     * {@link #EQUALS_MIN_RATIO} and {@link #EQUALS_MAX_RATIO}.
     * </p>
     *
     * @param setBounds
     *      The bounds of the current set of strokes
     * @param horizLineBounds
     *      The bounds of the horizontal line
     * @return
     *      Whether the line and the set form an equals sign
     */
    private static boolean shouldLineBeGroupedWithSet(Rectangle setBounds, Rectangle horizLineBounds) {
        int setWidth = setBounds.width;
        int lineWidth = horizLineBounds.width;
        // A zero line width makes the ratio infinite or NaN, so the ratio test fails. For example,
        // set width 40 and line width 36 give 1.11, which is inside the range.
        float widthRatio = setWidth / (float) lineWidth; 
        // The vertical gap must be below min(setWidth, 100). For a set 40 wide, the lines must be
        // less than 40 apart.
        if (setWidth < MAX_CHARACTER_WIDTH && lineWidth < MAX_CHARACTER_WIDTH && 
                (EQUALS_MIN_RATIO < widthRatio && widthRatio < EQUALS_MAX_RATIO) &&
                (PenBoundingBoxUtil.horizontalOverlap(setBounds, horizLineBounds) > 0.9) &&
                (Math.abs(PenBoundingBoxUtil.verticalDifference(horizLineBounds, setBounds)) < Math.min(setWidth, MAX_CHARACTER_WIDTH))) {
            return true;
        }
        return false;
    }
    
    /**
     * <p>
     * Determines whether {@code stroke} should be grouped with {@code box} or with one of the
     * strokes in {@code setBox}.
     * </p>
     * @param setBox
     *      All strokes currently considered to be in a set
     * @param box
     *      The stroke the set is built around
     * @param stroke
     *      The stroke to be compared
     * @param boxBounds
     *      The bounds of the current set
     * @param strokeBounds
     *      The bounding box of {@code stroke}
     * @return
     *      Whether {@code stroke} can be grouped with {@code box} or at least one stroke in {@code setBox}
     */
    private static boolean shouldStrokeBeGroupedWithSet(List setBox, PenStrokeModel box, PenStrokeModel stroke, Rectangle boxBounds, Rectangle strokeBounds) throws WmiNoReadAccessException {
        // The new stroke is compared with the anchor stroke first, then with each stroke already
        // in the set. It joins if any of them is close enough.
        boolean group = isStrokeCloseEnoughToStroke(box, stroke, boxBounds, strokeBounds);
        
        if (!group && !setBox.isEmpty()) {
            for (Iterator i = setBox.iterator(); i.hasNext(); ) {
                PenStrokeModel candidateStroke = (PenStrokeModel) i.next();
                if (candidateStroke == box) {
                    continue;
                }
                group = isStrokeCloseEnoughToStroke(candidateStroke, stroke, boxBounds, strokeBounds);
                if (group) {
                    break;
                }
            }
        }
        return group;
    }
    
    /**
     * Determine if {@code box} is close enough to {@code stroke}. The cheap rectangle distance is
     * checked first, and only if it passes is the stroke distance computed.
     * @param box
     *      The stroke to compare
     * @param stroke
     *      The character to compare
     * @param boxBounds
     * 		The bounding box of {@code box}
     * @param strokeBounds
     * 		The bounding box of {@code stroke}
     * @return
     * 		whether these values are considered to be grouped together
     */
    private static boolean isStrokeCloseEnoughToStroke(PenStrokeModel box, PenStrokeModel stroke, Rectangle boxBounds, Rectangle strokeBounds) throws WmiNoReadAccessException {
        // For example, if both boxes have every side under 30, the threshold drops from 10 to 5.
        int threshhold = DISTANCE_THRESHHOLD_SQ;
        // check to see if either stroke need to decrease the threshhold
        int maxDim = Math.max(Math.max(boxBounds.width, boxBounds.height), Math.max(strokeBounds.width, strokeBounds.height));
        if (maxDim < 30) {
            // Halve the threshhold for small strokes
            threshhold >>= 1;
        }
        
        // The cheap bounding-box gap runs first. strokesDistanceSq runs only for pairs that pass
        // it.
        boolean doesStrokeFigureIntoCharacter = rectangleDistanceMaxDim(strokeBounds, boxBounds) <= threshhold;
        if (doesStrokeFigureIntoCharacter) { // see if we need to do the expensive search for the closest stroke to stroke
            doesStrokeFigureIntoCharacter = PenStrokeUtil.strokesDistanceSq(box, stroke) <= threshhold;
        }
        return doesStrokeFigureIntoCharacter;
    }
    
    private static int rectangleDistanceMaxDim(Rectangle distRect, Rectangle testRect) {
        int[] distance = rectangleDistance(distRect, testRect);
        // The larger of the horizontal and vertical gaps, so both gaps must be within the
        // threshold.
        return Math.max(distance[0], distance[1]);
    }
    
    /**
     * Determine the horizontal and vertical differences between {@code distRect} and
     * {@code testRect}, each measured from the rectangle that starts first in that direction.
     * @param distRect
     *      The first rectangle to test
     * @param testRect
     *      The second rectangle to compare
     * @return the horizontal and vertical distance from {@code distRect} to {@code testRect}
     */
    private static int[] rectangleDistance(Rectangle distRect, Rectangle testRect) {
        if (distRect.x < testRect.x) {
            DISTANCE_RETURN[0] = PenBoundingBoxUtil.horizontalDifference(distRect, testRect);
        } else {
            DISTANCE_RETURN[0] = PenBoundingBoxUtil.horizontalDifference(testRect, distRect);
        }
        
        if (distRect.y < testRect.y) {
            DISTANCE_RETURN[1] = PenBoundingBoxUtil.verticalDifference(distRect, testRect);
        } else {
            DISTANCE_RETURN[1] = PenBoundingBoxUtil.verticalDifference(testRect, distRect);
        }
        // Returns the shared DISTANCE_RETURN array: index 0 is horizontal and index 1 vertical.
        return DISTANCE_RETURN;
    }
    
    /**
     * <p>
     * Comparator which sorts Character structural elements based on their horizontal position. 
     * </p>
     */    
    private static class CharacterRefCountComparator extends PenNullSortingComparator {
    
        public CharacterRefCountComparator() {
            super(BoxReferenceCount.class);
        }
        
        @Override
        public int compareNonNullInstances(Object o1, Object o2) {
            // Equal x positions compare as 0. If bounds cannot be read, the error is logged and -1
            // is returned, which puts o1 first.
            int result = -1;

            try {
                BoxReferenceCount ref1 = (BoxReferenceCount)o1;
                BoxReferenceCount ref2 = (BoxReferenceCount)o2;
                
                Rectangle rect1 = ref1.getBox().getBounds();
                Rectangle rect2 = ref2.getBox().getBounds();
                
                if (rect1.x < rect2.x) {
                    result = -1;
                } else if (rect2.x < rect1.x) {
                    result = 1;
                } else {
                    result = 0;
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return result;
        }
    }
}
