package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.util.ClassFilteredComparator;
import com.tallezo.pen.util.RectangleUtil;
import com.tallezo.pen.util.StrokeGeometry;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A recognizer that organizes ink into a structure of boxes.
 *
 * After seeding with the area recognizer, the run and contact
 * recognizers are alternated until the layout has collapsed to a
 * single box or the iteration limit is reached.
 *
 * Within a run, the pen strokes are grouped into character groups by bounding-box nearness, then
 * all the strokes are passed to the character recognizer in one call.
 */
public class GeometricRecognizer extends StructuralRecognizer
{
    private static final GroupRecognizer groupRecognizer = new GroupRecognizer();
    private Recognizer runRecognizer = new RunRecognizer();
    private Recognizer contactRecognizer = new ContactCounter();
    private Recognizer areaRecognizer = new AreaRecognizer();

    /**
     * Build a single box that contains the set of strokes.
     * 
     * @param strokes a container of Bounded elements to organize.
     * @return the outermost box in the recognized structure.
     */
    public PenStructuralBox recognize(BoundedContainer strokes) 
        throws NoReadAccessException, NoWriteAccessException {
        return recognize(strokes, true);
    }

    /**
     * Build a single box that contains the set of strokes.
     * 
     * @param strokes a container of Bounded elements to organize.
     * @param absolute Whether to group the ink into rectangles first.
     * @return the outermost box in the recognized structure.
     */
    PenStructuralBox recognize(BoundedContainer strokes, boolean absolute)
        throws NoReadAccessException, NoWriteAccessException {

        // Null or childless input returns null before any recognizer runs.
        if(strokes == null || strokes.childCount() == 0) {
            return null;
        }
        
        // The owner must be a StyledModel, or this cast throws ClassCastException.
        StyledModel target = (StyledModel) strokes.getOwner();

        PenStructuralBox layout = null;
        // Grouping into rectangles happens only when absolute is set and the input is a
        // BoundsModel; a PenStructuralBox is otherwise refined as it stands.
        if(absolute && strokes instanceof BoundsModel) {
            // Group the existing ink into logical rectangles 
            // before adding to the box structure
            layout = groupRecognizer.groupRectangles(target, strokes, null);
        } else if (strokes instanceof PenStructuralBox){
            layout = (PenStructuralBox)strokes;
        }

        // Seed the layout using the area recognizer
        Map neighborMap = GeometricNeighbors.buildNeighborMap(layout);
        layout = areaRecognizer.refine(target, layout, neighborMap);

        // Alternation always begins with the run recognizer after the area seeding.
        Recognizer currentRecognizer = runRecognizer;
        boolean terminatedCleanly = false;
        int i = 0;
        int maxIterations = 20;
        // At most 20 passes, 10 run and 10 contact; without a collapse to one child the last
        // refined layout is returned.
        for(; i < maxIterations; i++) {
            // The neighbor map is rebuilt every pass because the previous refine replaced the
            // layout.
            neighborMap = GeometricNeighbors.buildNeighborMap(layout);
            layout = currentRecognizer.refine(target, layout, neighborMap);
            if(layout.childCount() == 1) {
                terminatedCleanly = true;
                break;
            }
            if(currentRecognizer == runRecognizer) {
                currentRecognizer = contactRecognizer;
            } else {
                currentRecognizer = runRecognizer;
            }
        }

        // Orientation is applied whether or not the loop collapsed the layout.
        layout.applyOrientation(true);
        return layout;
    }

    // Grouping of the pen strokes of a run into character groups.


    protected ModelType getRunType()
    {
        return ElementType.CHARACTER;
    }

    protected ClassFilteredComparator getComparator()
    {
        return leftToRightOrder;
    }

    /**
     * Only a PenStroke is tried against the container's children. Anything that joins nothing,
     * including a non-stroke element, is grouped with itself alone.
     */
    protected void groupChild(Bounded element, BoundedContainer container) throws NoReadAccessException
    {
        boolean grouped = false;
        if(element instanceof PenStroke) {
            Rectangle boundary = element.getLineThickness();
            grouped = groupRectangles((PenStroke)element, container, boundary);
        }
        if(!grouped){
            //Not grouped with anything, so it goes into its own box.
            groupWith(element, element);
        }
    }


    /**
     * Children are scanned in index order, and boundary grows to the union after each join. Later
     * children are therefore tested against the whole group so far, not just the starting stroke.
     * The stroke matching itself counts as a join, so the result is true whenever the stroke is
     * one of the container's children.
     */
    protected boolean groupRectangles(PenStroke stroke, BoundedContainer container, Rectangle boundary) throws NoReadAccessException
    {
        boolean joined = false;
        boolean joinsWithinRun = false;
        // rather than include in the loop we call it here once.
        boolean largeStroke = RectangleUtil.isTinyOrMissing(stroke);
        List strokes = new LinkedList();
        for(int i = 0; i < container.size2(); i++) {
            Bounded child = (Bounded)container.getChild(i);
            if(!(child instanceof PenStroke)) {
                continue;
            }
            Rectangle childBoundary = child.getLineThickness();
            Rectangle combinedBoundary = boundary.union(childBoundary);
            // A zero-height union gives Infinity or NaN here, and the ratio test then fails,
            // leaving only the overlap or identity tests. Example: a 60x50 union gives 1.2, which
            // is not below 1.2, so it needs the overlap test to pass.
            float ratio = (float)combinedBoundary.width / combinedBoundary.height;
            // Pairs whose union is much wider than tall are skipped unless they overlap
            // horizontally by more than 0.75.
            boolean combineVertically = (ratio < 1.2F || RectangleUtil.horizontalOverlap(boundary, childBoundary) > .75F || stroke == child);
            if(!combineVertically) {
                continue;
            }
            boolean shouldJoin = false;
            boolean linkedStroke = false;
            if(stroke == child) {
                linkedStroke = shouldJoin = true;
            } else if(RectangleUtil.isTiny(child)) {
                shouldJoin = isAboveClose(boundary, childBoundary);
            } else if(largeStroke && !joinsWithinRun && RectangleUtil.isTinyOrMissing(child)) {
                shouldJoin = isSimilarSize(boundary, childBoundary);
            } else {
                // Otherwise the child joins if it is near the stroke or near any stroke already
                // joined in this scan.
                shouldJoin = canJoinAny(strokes, stroke, (PenStroke)child, boundary, childBoundary);
            }
            if(shouldJoin) {
                groupWith(stroke, child);
                strokes.add(child);
                boundary = combinedBoundary;
                joined = true;
                // The self-match does not set joinsWithinRun.
                if(!linkedStroke) {
                    joinsWithinRun = true;
                }
            }
        }

        return joined;
    }


    protected boolean usesGrouping()
    {
        return true;
    }

    /**
     * Only pen strokes go to character recognition. Non-strokes are appended after the recognized
     * boxes, in collection order.
     */
    protected Bounded[] recognizeRuns() throws NoReadAccessException, NoWriteAccessException
    {
        List strokeList = collectChildren();
        List nonStrokes = new LinkedList();
        // Don't return nonstrokes as strokes, filter out.
        for(Iterator ei = strokeList.iterator(); ei.hasNext();) {
            Object elm = ei.next();
            if(!(elm instanceof PenStroke)) {
                ei.remove();
                nonStrokes.add(elm);
            }
        }

        PenStroke strokes[] = (PenStroke[])strokeList.toArray(new PenStroke[0]);
        DocumentModel model = getModel();
        Bounded boxes[] = recognizeBoxes(strokes, model);

        if(!nonStrokes.isEmpty()) {
            Bounded[] others = (Bounded[])nonStrokes.toArray(new Bounded[0]);
            Bounded temp[] = new Bounded[others.length + boxes.length];
            System.arraycopy(boxes, 0, temp, 0, boxes.length);
            System.arraycopy(others, 0, temp, boxes.length, others.length);
            boxes = temp;
        }

        return boxes;
    }

    /**
     * Returns zero or one box. The result is empty when no recognizer is available, when there are
     * no strokes, or when the recognizer returns null.
     */
    private static Bounded[] recognizeBoxes(PenStroke[] strokes, DocumentModel model) throws NoReadAccessException, NoWriteAccessException
    {
        StructuralGroupBox box = null;
        CharacterRecognizer recognizer = Recognizers.getCharacterRecognizer();
        if(recognizer != null) {
            if(strokes != null && strokes.length > 0) {
                box = recognizer.recognize(strokes, 0, strokes.length);
            }
        }
        return box != null ? (new Bounded[] {box}) : (new Bounded[0]);
    }

    /**
     * rect2 is the candidate. It must have a horizontal gap under 5, a vertical gap under 30, and
     * a top edge above rect1's top edge.
     */
    private static boolean isAboveClose(Rectangle rect1, Rectangle rect2)
    {
        int offsets[] = offsets(rect2, rect1);// Pick up "tiny" strokes that are close horizontal and just above.
        return offsets[0] < 5 && offsets[1] < 30 && rect2.y < rect1.y;
    }

    /**
     * Example: widths 40 and 50 give a ratio of 0.8, which is inside 0.75..1.333. The rule also
     * needs both widths under 100, overlap above 0.9, and an absolute vertical gap under
     * min(width1, 100).
     */
    private static boolean isSimilarSize(Rectangle rect1, Rectangle rect2)
    {
        int width1 = rect1.width;
        int width2 = rect2.width;
        float aspectRatio = (float)width1 / width2;
        return width1 < 100 && width2 < 100 && 0.75F < aspectRatio && aspectRatio < 1.3333334F && RectangleUtil.horizontalOverlap(rect1, rect2) > 0.90000000000000002D && Math.abs(RectangleUtil.verticalGap(rect2, rect1)) < Math.min(width1, 100);
    }

    /**
     * The target is tested first, then each stroke already joined except the target. The search
     * stops at the first match.
     */
    private static boolean canJoinAny(List strokes, PenStroke target, PenStroke stroke, Rectangle group, Rectangle member) throws NoReadAccessException
    {
        boolean joins = false;
        joins = canJoin(target, stroke, group, member);
        if(!joins && !strokes.isEmpty()) {
            for(Iterator si = strokes.iterator(); si.hasNext();) {
                PenStroke child = (PenStroke)si.next();
                if(child != target) {
                    joins = canJoin(child, stroke, group, member);
                    if(joins) {
                        break;
                    }
                }
            }

        }
        return joins;
    }

    /**
     * maxGap is 10, halved to 5 when every side of both rectangles is under 30. Example: group
     * 20x25 and member 10x8 give maxLength 25, so maxGap is 5. The stroke distance is only
     * computed once the bounding boxes are already close.
     */
    private static boolean canJoin(PenStroke one, PenStroke two, Rectangle group, Rectangle member) throws NoReadAccessException
    {
        int maxWidth = Math.max(group.width, group.height);
        int maxHeight = Math.max(member.width, member.height);
        int maxLength = Math.max(maxWidth, maxHeight);
        int maxGap = 10;
        if(maxLength < 30) {
            maxGap >>= 1;
        }
        boolean join = separation(member, group) <= maxGap;
        if(join) {
            join = StrokeGeometry.distanceBetweenStrokes(one, two) <= maxGap;
        }
        return join;
    }

    /**
     * Returns the larger of the horizontal and vertical gaps.
     */
    private static int separation(Rectangle one, Rectangle two)
    {
        int offsets[] = offsets(one, two);
        int separation = Math.max(offsets[0], offsets[1]);
        return separation;
    }

    /**
     * Passes the leftmost and then the topmost rectangle first to the gap functions. The returned
     * array is shared, and the next call overwrites it, so read both entries before calling again.
     */
    private static int[] offsets(Rectangle rectangleOne, Rectangle rectangleTwo)
    {
        if(rectangleOne.x < rectangleTwo.x) {
            offsetBuffer[0] = RectangleUtil.horizontalGap(rectangleOne, rectangleTwo);
        } else {
            offsetBuffer[0] = RectangleUtil.horizontalGap(rectangleTwo, rectangleOne);
        }
        if(rectangleOne.y < rectangleTwo.y) {
            offsetBuffer[1] = RectangleUtil.verticalGap(rectangleOne, rectangleTwo);
        } else {
            offsetBuffer[1] = RectangleUtil.verticalGap(rectangleTwo, rectangleOne);
        }
        return offsetBuffer;
    }

    private static final int offsetBuffer[] = new int[2];
    private static final LeftToRightComparator leftToRightOrder = new LeftToRightComparator();
    /**
     * Filled the first time a LeftToRightComparator is constructed.
     */
    static Class cachedClass;

    /**
     * Access the relevant class by name.
     * 
     * @param name
     *            of the class
     * @return the requested class
     * @throws NoClassDefFoundError
     *             on failure
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException x)
        {
            throw (NoClassDefFoundError)new java.lang.NoClassDefFoundError()
                    .initCause(x);
        }
    }
}
