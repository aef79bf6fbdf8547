package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;

import java.util.Map;

/**
 * A recognizer that organizes ink into a structure of boxes.
 *
 * After seeding with the area recognizer, the run and contact
 * recognizers are alternated until the layout has collapsed to a
 * single box or the iteration limit is reached.
 */
public class GeometricRecognizer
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
}
