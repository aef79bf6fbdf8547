/*
 * Holds one character's stroke-tokenized shapes as a single sequence, with end-of-stroke markers
 * between strokes, and scores how well two such sequences match. Tokens are appended in drawing
 * order, which grows the overall bounding box; optional critical points (baseline, radical
 * top-left, lower-case height) then tag token positions and turn shape bounds into coarse height
 * ratios. The static distance runs a dynamic time warping alignment between a base list and an
 * observed list. It carries the observed list's critical points along the chosen alignment, then
 * adds an error term when the matched base shapes imply height ratios different from the observed
 * ones. The result is clamped to the range 0 to 1.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class stores a list of shape tokens for a character obtained via
 * stroke tokenization.  It also knows how to match it with other lists,
 * and how to deal with context hints.
 */
public class PenStrokeFeatureList implements PenRecognitionData, Cloneable, Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The name for the baseline critical point.
     */
    public static final String BASELINE_CRITICAL_POINT = "baseline";
    
    /**
     * The name for the root top-left critical point.
     */
    public static final String RADICAL_TOPLEFT_CRITICAL_POINT = "radical-top-left";
    
    /**
     * The name for the lower-case height critical point.
     */
    public static final String LOWER_CASE_HEIGHT_CRITICAL_POINT = "lower-case-height";
    
    /**
     * Slot numbers into criticalPoints and CRITICAL_POINT_DESCRIPTIONS; they must match the order
     * of names in that array, and the switch in setSingleCriticalPoint uses them as case labels.
     */
    private static final int BASELINE_POINT_LIST_INDEX = 0;
    
    private static final int ROOT_POINT_LIST_INDEX = 1;
    
    private static final int LOWER_CASE_HEIGHT_LIST_INDEX = 2;
    
    /**
     * The position of each name here is its slot in criticalPoints, so reordering this array
     * changes which slot each name reads and writes.
     */
    private static final String[] CRITICAL_POINT_DESCRIPTIONS = new String[]{ BASELINE_CRITICAL_POINT, 
                                                                              RADICAL_TOPLEFT_CRITICAL_POINT, 
                                                                              LOWER_CASE_HEIGHT_CRITICAL_POINT, };
    
    /**
     * Always 3, the number of names above, and the length of every criticalPoints array this class
     * allocates.
     */
    private static final int CRITICAL_POINT_LIST_SIZE = CRITICAL_POINT_DESCRIPTIONS.length;
    
    /**
     * Separates names when one token carries several critical points, e.g.
     * "baseline/lower-case-height/"; parseCriticalPointDescription splits on it.
     */
    private static final String CRITICAL_POINT_LIST_DELIMITER = "/";
    
    /**
     * One shared marker instance is appended after every stroke; tokens are told apart from it
     * with instanceof PenStrokeShape or END_TOKEN.equals.
     */
    private static final StrokeEndToken END_TOKEN = new StrokeEndToken();
    
    /**
     * The weight given to the baseline ratio during matching.
     */
    private static final float BASELINE_RATIO_PENALTY = 1.0F;
    
    /**
     * The weight given to the x-height ratio during matching.
     */
    private static final float LOWER_CASE_RATIO_PENALTY = 1.0F;
    
    /**
     * Ignore up to this much difference between the baseline calibration.
     */
    private static final float BASELINE_RATIO_DIFF_THRESHHOLD = 0.2F;
    
    /**
     * Ignore up to this much difference between the x-height calibration.
     */
    private static final float LOWER_CASE_RATIO_DIFF_THRESHHOLD = 0.2F;
    
    /**
     * The default baseline calibration ratio, used when no baseline
     * critical point is available.
     */
    private static final float DEFAULT_BASELINE_RATIO = 1.0F;
    
    /**
     * The default x-height calibration ratio, used when no x-height
     * critical point is available.
     */
    private static final float DEFAULT_LOWER_CASE_RATIO = 0.5F;
    
    /**
     * Mixed sequence of PenStrokeShape tokens and END_TOKEN markers in drawing order; list indices
     * are the positions that critical points and DTW rows and columns refer to.
     */
    private LinkedList list = null;
    
    /**
     * Stored and returned only; nothing in this class reads it during matching or equality.
     */
    private float confidence = 0.0F;
    
    /**
     * Maps each critical-point slot to a list index, with -1 meaning unset; stays null until the
     * first setCriticalPointsForIndex call.
     */
    private int[] criticalPoints = null;
    
    /**
     * Union of every appended token's bounds, null until the first appendToken; the ratios in
     * setSingleCriticalPoint and applyHeightHints are measured against its top and height.
     */
    private Rectangle bounds = null;
    
    /**
     * Always one of 0, 0.5 or 1 once set through setBaselineRatio, because normalize snaps it;
     * equals and hashCode compare it.
     */
    private float baselineRatio = PenStrokeFeatureList.DEFAULT_BASELINE_RATIO;
    
    private float lowerCaseHeightRatio = PenStrokeFeatureList.DEFAULT_LOWER_CASE_RATIO;
    
    /**
     * Counts endStroke calls, so it equals the number of END_TOKEN markers added by this object.
     */
    private int strokeCount = 0;
    
    /**
     * Opaque value kept for callers; it takes part in equals and hashCode but in no distance
     * computation.
     */
    private int quadrants = 0;
    

    public PenStrokeFeatureList()
    {
        this.list = new LinkedList();
    }
    
    /**
     * Grows bounds before adding the token, so critical points set later measure against a box
     * that includes this shape; a token whose getBounds returns null would fail at union once
     * bounds exists.
     */
    public void appendToken(PenStrokeShape token)
    {
        Rectangle tokenRect = token.getBounds();
        if (this.bounds == null){
            this.bounds = tokenRect;
        } else {
            this.bounds = this.bounds.union(tokenRect);
        }
        this.list.addLast(token);
    }
    
    /**
     * Copies the other list's entries, end markers included, onto the end of this one; bounds,
     * strokeCount and criticalPoints stay as they were.
     */
    public void appendList(PenStrokeFeatureList shapes)
    {
        Iterator iter = shapes.list.iterator();
        while (iter.hasNext()){
            this.list.addLast(iter.next());
        }
    }
    
    /**
     * Each call adds a marker even if no token came since the last one, so two calls in a row
     * yield two adjacent markers.
     */
    public void endStroke()
    {
        this.list.addLast(END_TOKEN);
        this.strokeCount++;
    }
    
    public Rectangle getBounds()
    {
        return this.bounds;
    }
    
    /**
     * Treats this list as the base and the argument as the observation, which matters because the
     * skip penalties and critical points are asymmetric.
     */
    public double distance(PenStrokeFeatureList thatStroke)
    {
        return PenStrokeFeatureList.distance(this, thatStroke);
    }
    
    /**
     * Counts end markers as well as shapes, so a one-stroke, three-shape character reports 4.
     */
    public int getShapeCount()
    {
        return this.list.size();
    }
    
    /**
     * Gets the number of strokes used to sketch the character.
     * 
     * @return The number of strokes
     */
    public int getStrokeCount()
    {
        return this.strokeCount;
    }
    
    /**
     * Iterates the live internal list; elements are either PenStrokeShape or the end marker, so
     * callers must check the type before casting.
     */
    public Iterator getShapeIterator()
    {
        return this.list.iterator();
    }
    
    /**
     * Returns the confidence that the recognizer has
     * in this list.
     */
    public float getConfidence()
    {
        return this.confidence;
    }
    
    /**
     * Sets the confidence that the recognizer has in this list.
     * 
     * @param value New confidence value.
     */
    public void setConfidence(float value)
    {
        this.confidence = value;
    }
    
    /**
     * Sets the baseline calibration ratio for this feature list.
     * 
     * @param value New baseline ratio
     */
    public void setBaselineRatio(float value)
    {
        this.baselineRatio = normalize(value);
    }
    
    /**
     * Gets the baseline calibration ratio for this feature list.
     * 
     * @return Baseline ratio
     */
    public float getBaselineRatio()
    {
        return this.baselineRatio;
    }
    
    /**
     * Sets the x-height calibration ratio for this feature list.
     * 
     * @param value The new x-height ratio
     */
    public void setLowerCaseHeightRatio(float value)
    {
        this.lowerCaseHeightRatio = normalize(value);
    }
    
    /**
     * Gets the x-height calibration ratio for this feature list.
     * @return The current x-height ratio
     */
    public float getLowerCaseHeightRatio()
    {
        return this.lowerCaseHeightRatio;
    }
    
    /**
     * Snaps a ratio to three levels: 0 through 0.25 gives 0, above 0.25 up to 0.75 gives 0.5,
     * anything larger gives 1. For example 0.3 becomes 0.5 and 0.8 becomes 1; a negative value
     * fails the first test and also becomes 0.5.
     */
    private float normalize(float value)
    {
        float result = 0.0F;
        if (0.0F <= value && value <= 0.25F){
            result = 0.0F;
        } else if (value <= 0.75){
            result = 0.5F;
        } else {
            result = 1.0F;
        }        
        return result;        
    }
    
    /**
     * Returns every name whose slot points at this index, each followed by the delimiter, e.g.
     * "baseline/" or "baseline/lower-case-height/" when two slots share index 3. It returns null
     * when none match, when no points are set, or for a negative index, which keeps unset -1 slots
     * from matching.
     */
    public String getCriticalPointsForIndex(int index)
    {
        String result = null;
        if (this.criticalPoints != null && index >= 0){
            for (int i = 0; i < CRITICAL_POINT_LIST_SIZE; i++){
                if (this.criticalPoints[i] == index){
                    result = result == null ? CRITICAL_POINT_DESCRIPTIONS[i] : result + CRITICAL_POINT_DESCRIPTIONS[i];
                    result += CRITICAL_POINT_LIST_DELIMITER;
                }
            }
        }
        return result;
    }
    
    /**
     * Returns the list index stored for the named point, or -1 when the name is unknown, the slot
     * is unset, or no points exist yet.
     */
    public int getIndexForCriticalPoint(String criticalPoint)
    {
        if (this.criticalPoints != null){
            for (int i = 0; i < CRITICAL_POINT_LIST_SIZE; i++){
                if (CRITICAL_POINT_DESCRIPTIONS[i].equals(criticalPoint)){
                    return this.criticalPoints[i];
                }
            }
        }
        return -1;
    }
    
    
    /**
     * Index must be within the list, or LinkedList.get throws; indices holding an end marker are
     * silently ignored. A null description still allocates the slot array through
     * setSingleCriticalPoint but tags nothing.
     */
    public void setCriticalPointsForIndex(int index, String analysisType) 
    {
        Object obj = this.list.get(index);
        if (obj instanceof PenStrokeShape){
            String[] analysisTypes = parseCriticalPointDescription(analysisType);
            if (analysisTypes != null){
                for (int i = 0; i < analysisTypes.length; i++){
                    setSingleCriticalPoint(index, analysisTypes[i], (PenStrokeShape)obj);
                }
            } else {
                setSingleCriticalPoint(index, null, (PenStrokeShape)obj);
            }
        }
    }
    
    /**
     * Resets only the first slot, in slot order, that points at this index, so an index holding
     * two names keeps the second. It needs criticalPoints to be non-null.
     */
    public void clearCriticalPointsAtIndex(int listIndex)
    {
        for (int i = 0; i < CRITICAL_POINT_LIST_SIZE; i++){
            if (this.criticalPoints[i] == listIndex){
                this.criticalPoints[i] = -1;
                break;
            }
        }        
    }
    
    public void clearCriticalPoints()
    {
        this.criticalPoints = null;
    }
    
    /**
     * Lazily allocates the slot array filled with -1, then records the index for the matching
     * name. For the baseline and lower-case names it also recomputes the stored ratio from the
     * shape's bounds relative to the current overall bounds, so tokens should already be appended.
     * The radical name is recorded with no ratio, and an unknown name changes nothing.
     */
    private void setSingleCriticalPoint(int index, String analysisType, PenStrokeShape shape) 
    {
        if (criticalPoints == null){
            this.criticalPoints = new int[CRITICAL_POINT_LIST_SIZE];
            Arrays.fill(this.criticalPoints, -1);
        }

        for (int i = 0; i < CRITICAL_POINT_LIST_SIZE; i++){
            if (CRITICAL_POINT_DESCRIPTIONS[i].equals(analysisType)){
                this.criticalPoints[i] = index;
                Rectangle shapeBounds = null;
                switch (i){
                    case BASELINE_POINT_LIST_INDEX:
                        shapeBounds = shape.getBounds();
                        if (this.bounds != null && shapeBounds != null){
                            // Bottom of the shape as a fraction of the character height, e.g.
                            // bounds y=10 h=100 and shape y=80 h=30 give (110-10)/100 = 1.0, which
                            // normalize keeps at 1.
                            setBaselineRatio((float)(shapeBounds.y + shapeBounds.height - this.bounds.y) / (float)(this.bounds.height));
                        }
                        break;
                        
                    case LOWER_CASE_HEIGHT_LIST_INDEX:
                        shapeBounds = shape.getBounds();
                        if (this.bounds != null && shapeBounds != null){
                            // Top of the shape as a fraction of the character height, e.g. bounds
                            // y=10 h=100 and shape y=60 give 50/100 = 0.5, snapped to 0.5.
                            setLowerCaseHeightRatio((float)(shapeBounds.y - this.bounds.y) / (float)(this.bounds.height));
                        }
                        break;
                }
                break;
            }
        }
    }
    
    /**
     * Returns null for null input, a one-element array when there is no delimiter, otherwise the
     * split pieces; String.split drops trailing empty strings, so "baseline/" yields just
     * "baseline".
     */
    private static String[] parseCriticalPointDescription(String analysisType)
    {
        String[] analysisTypes = null;
        if (analysisType != null){
            if (analysisType.indexOf(CRITICAL_POINT_LIST_DELIMITER) < 0){
                analysisTypes = new String[] { analysisType };
            } else {
                analysisTypes = analysisType.split(CRITICAL_POINT_LIST_DELIMITER);
            }
        }
        return analysisTypes;
    }
    
    /**
     * Uses an alignment path indexed by this list's positions and holding observed indices. It
     * locates the entries of this list aligned with the observed baseline and lower-case points
     * and scores their implied ratios against the observed ones. When criticalRects has room for
     * two, it also receives the baseline rectangle in element 0 and the lower-case rectangle in
     * element 1, either possibly null.
     */
    public float getCriticalPointAdjustmentFactor(int[] path, PenStrokeFeatureList obsList, Rectangle[] criticalRects)
    {
        Rectangle baselineRect = getCriticalPointBound(path, obsList.getIndexForCriticalPoint(BASELINE_CRITICAL_POINT));
        Rectangle lowerCaseRect = getCriticalPointBound(path, obsList.getIndexForCriticalPoint(LOWER_CASE_HEIGHT_CRITICAL_POINT));
        if (criticalRects != null && criticalRects.length >= 2){
            criticalRects[0] = baselineRect;
            criticalRects[1] = lowerCaseRect;
        }
        return applyHeightHints(baselineRect, lowerCaseRect, this.bounds, obsList);
    }
    
    /**
     * Returns null when the observed point is unset, is never aligned in the path, or lands on an
     * end marker in this list.
     */
    private Rectangle getCriticalPointBound(int[] path, int criticalPointIndex)
    {
        Rectangle result = null;
        if (criticalPointIndex != -1){
            int pathIndex = searchPathForIndex(path, criticalPointIndex);
            if (pathIndex != -1){
                Object obj = this.list.get(pathIndex);
                if (obj instanceof PenStrokeShape){
                    result = ((PenStrokeShape)obj).getBounds();
                }
            }
        }
        return result;
    }
    
    /**
     * Linear scan returning the first position holding baseIndex, or -1 when it is absent.
     */
    private int searchPathForIndex(int[] path, int baseIndex)
    {
        int pathIndex = -1;
        for (int i = 0; i < path.length; i++){
            if (path[i] == baseIndex){
                pathIndex = i;
                break;
            }
        }
        return pathIndex;
    }
    
    /**
     * Snapshot array in list order, containing both shapes and end markers.
     */
    public Object[] toArray()
    {
        return this.list.toArray();
    }
    
    public int getQuadrants()
    {
        return this.quadrants;
    }
    
    public void setQuadrants(int quadrants)
    {
        this.quadrants = quadrants;
    }
    
    /**
     * Compact form, e.g. "b=1.0(3)l=0.5(-1)[...][END STROKE]"; the index in parentheses is left
     * blank when no critical points were ever set.
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        result.append("b=");
        result.append(this.baselineRatio);
        result.append("(");
        if (this.criticalPoints != null){
            result.append(this.criticalPoints[BASELINE_POINT_LIST_INDEX]);
        }
        result.append(")");
        result.append("l=");
        result.append(this.lowerCaseHeightRatio);
        result.append("(");
        if (this.criticalPoints != null){
            result.append(this.criticalPoints[LOWER_CASE_HEIGHT_LIST_INDEX]);
        }
        result.append(")");

        for (Iterator iter = this.getShapeIterator(); iter.hasNext();){
            Object stroke = iter.next();    
            if (END_TOKEN.equals(stroke)){
                result.append("[END STROKE]");
            } else {
                PenStrokeShape token = (PenStrokeShape)stroke;
                result.append("[");
                result.append(token.toString());
                result.append("]");
            }
        }
           
        return result.toString();
    }
    
    /**
     * Replaces the box used for ratio calculations; later appendToken calls union into whatever is
     * set here.
     */
    public void setBounds(Rectangle bounds)
    {
        this.bounds = bounds;
    }
    
    /**
     * Like toString, but each shape is prefixed with its list index so critical-point indices can
     * be checked by eye.
     */
    public String toStringVerbose()
    {
        StringBuffer result = new StringBuffer();
        result.append("b=");
        result.append(this.baselineRatio);
        result.append("(");
        if (this.criticalPoints != null){
            result.append(this.criticalPoints[BASELINE_POINT_LIST_INDEX]);
        }
        result.append(") ");
        result.append("l=");
        result.append(this.lowerCaseHeightRatio);
        result.append("(");
        if (this.criticalPoints != null){
            result.append(this.criticalPoints[LOWER_CASE_HEIGHT_LIST_INDEX]);
        }
        result.append(") ");
        
        int count = 0;
        for (Iterator iter = this.getShapeIterator(); iter.hasNext();){
            Object stroke = iter.next();    
            if (END_TOKEN.equals(stroke)){
                result.append("[END STROKE]");
            } else {
                PenStrokeShape token = (PenStrokeShape)stroke;
                result.append(count);
                result.append(" [");
                result.append(token.toStringVerbose());
                result.append("] ");
            }
            if (iter.hasNext()){
                result.append(" ");
            }
            // Counted for markers too, so the printed numbers are true list indices.
            count++;
        }        
        return result.toString();
    }
    
    public String getSerializedFileExtension()
    {
        return "featurelist";
    }
    
    /**
     * Object.clone is shallow, so the copy shares the token list and bounds rectangle with the
     * original; only the critical-point slot array is duplicated, so changing critical points on
     * one does not affect the other.
     */
    public Object clone() throws CloneNotSupportedException
    {
        PenStrokeFeatureList newObject = (PenStrokeFeatureList)super.clone();
        if (this.criticalPoints != null){
            newObject.criticalPoints = new int[this.criticalPoints.length];
            System.arraycopy(this.criticalPoints, 0, newObject.criticalPoints, 0, this.criticalPoints.length);
        }
        return newObject;
    }
    
    public int hashCode()
    {
        // Built from the length, quadrants and both ratios, all of which equals compares.
        int h = this.getShapeCount();
        h = 31 * h + this.getQuadrants();
        h = 31 * h + Float.floatToIntBits(this.getBaselineRatio());
        h = 31 * h + Float.floatToIntBits(this.getLowerCaseHeightRatio());
        return h;
    }
    
    /**
     * Compares token count, quadrants, both ratios and then each token pairwise; bounds,
     * confidence, strokeCount and critical-point positions are not compared.
     */
    public boolean equals(Object right)
    {
        if (!(right instanceof PenStrokeFeatureList)){
            return false;
        }
        
        PenStrokeFeatureList rightList = (PenStrokeFeatureList)right;
        
        if (this.getShapeCount() != rightList.getShapeCount()){
            return false;
        }
        
        if (this.getQuadrants() != rightList.getQuadrants()){
            return false;
        }
        
        if (this.getBaselineRatio() != rightList.getBaselineRatio()){
            return false;
        }
        
        if (this.getLowerCaseHeightRatio() != rightList.getLowerCaseHeightRatio()){
            return false;
        }
        
        // Counts were already checked equal, so both iterators end together and the hasNext guard
        // on the right side is only a stop.
        Iterator thisIter = this.getShapeIterator(), rightIter = rightList.getShapeIterator();
        while (thisIter.hasNext()){
            if (!rightIter.hasNext()){
                return false;
            }
            if (!thisIter.next().equals(rightIter.next())){
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Executes a DTW to measure the match between two feature lists.
     * 
     * @param stroke        The feature list from the stroke
     * @param obsStroke     The feature list from the expression
     * @return              The distance as an error
     */
    public static double distance(PenStrokeFeatureList stroke, PenStrokeFeatureList obsStroke)
    {
        return PenStrokeFeatureList.distance(stroke, obsStroke, null);
    }
    
    /**
     * Executes a DTW to measure the match between two feature lists.
     * 
     * @param stroke            The feature list from the stroke
     * @param obsStroke         The feature list from the expression
     * @param criticalPointMap  If not null, receives the bounds of the matched critical points
     * @return                  The distance as an error
     */
    public static double distance(PenStrokeFeatureList stroke, PenStrokeFeatureList obsStroke, WmiAttributeSet criticalPointMap)
    {
        // The table fills row by row; cell (i,j) holds the cheapest alignment cost of the first
        // i+1 base tokens against the first j+1 observed tokens. Each cell starts at 1.0 and only
        // a cheaper candidate replaces it, so no cell exceeds 1. An empty list on either side
        // leaves no final cell to read at the end.
        int m = stroke.list.size();
        int n = obsStroke.list.size();
        double dist[][] = new double[m][n];
        Object[] strokeList = stroke.list.toArray();
        Object[] obsList = obsStroke.list.toArray();
        // Keyed by Point(i,j), holding the chain of observed critical points met along the best
        // path into that cell; a cell gets an entry only when some candidate beat the 1.0 start.
        HashMap criticalPoints = new HashMap();
        for (int i = 0; i < stroke.list.size(); i++){
            for (int j = 0; j < obsStroke.list.size(); j++){
               
                PenStrokeShape currentStroke = null;
                if (strokeList[i] instanceof PenStrokeShape){
                    currentStroke = (PenStrokeShape)strokeList[i];
                }
                
                PenStrokeShape currentObservation = null;
                if (obsList[j] instanceof PenStrokeShape){
                    currentObservation = (PenStrokeShape)obsList[j];
                }
                
                // Take the cheapest of skipping a base token, skipping an
                // observed token, or matching the two tokens.
                double actualDist = 1.0;
                double candidate = 1.0;
                
                // Moving down a row consumes a base token without an observed partner and costs
                // the skip-in-observation penalty.
                if (i > 0){
                    candidate = dist[i-1][j] + PenCharacterRecognizerConstants.SKIP_IN_OBS_PENALTY;
                    if (candidate < actualDist){
                        actualDist = candidate;
                        updateCriticalPointMap(criticalPoints, i, j, i-1, j, obsStroke);
                    }                       
                }
                
                if (j > 0) {
                    candidate = dist[i][j-1] + PenCharacterRecognizerConstants.SKIP_IN_BASE_PENALTY;
                    if (candidate < actualDist){
                        actualDist = candidate;
                        updateCriticalPointMap(criticalPoints, i, j, i, j-1, obsStroke);
                    }
                }

                // Two end markers align at no extra cost, which keeps stroke boundaries lined up;
                // a shape against a marker gets no diagonal move, only skips.
                if (currentStroke == null && currentObservation == null){
                    if (i > 0 && j > 0){
                        candidate = dist[i-1][j-1];
                        if (candidate < actualDist){
                            actualDist = candidate;
                            updateCriticalPointMap(criticalPoints, i, j, i-1, j-1, obsStroke);
                        }
                    } else {
                        // A marker pair in the first row or column has nothing to extend, so the
                        // cell stays at the 1.0 ceiling.
                        actualDist = 1.0;
                    }
                } else if (currentStroke != null && currentObservation != null){
                    // Two shapes align diagonally at their own shape distance on top of the
                    // previous cell.
                    if (i > 0 && j > 0) {
                        candidate = dist[i-1][j-1] + currentStroke.distance(currentObservation);
                        if (candidate < actualDist){
                            actualDist = candidate;
                            updateCriticalPointMap(criticalPoints, i, j, i-1, j-1, obsStroke);
                        }
                    } else {
                        // First row or column: the pair may start an alignment with only its own
                        // shape distance.
                        candidate = currentStroke.distance(currentObservation);
                        if (candidate < actualDist) {
                            actualDist = candidate;
                            // Point(-1,-1) is never a key, so a chain starting here has no
                            // predecessor.
                            updateCriticalPointMap(criticalPoints, i, j, -1, -1, obsStroke);
                        }
                    }
                }
                
                dist[i][j] = actualDist;
            }
        }
        
        // Cost of aligning both lists in full.
        double error = dist[m-1][n-1];
        
        // Length differences, counted in tokens including end markers, are penalized once more,
        // per extra token, after the warp.
        if (m > n){
            error += (m-n)*PenCharacterRecognizerConstants.EXTRA_STROKES_IN_OBS_PENALTY;
        } else if (n > m) {
            error += (n-m)*PenCharacterRecognizerConstants.EXTRA_STROKES_IN_BASE_PENALTY;
        }
        
        // The chain stored in the last cell lists the critical points met on the winning path;
        // with none, no height hint is added.
        CriticalPointListNode criticalPointList = (CriticalPointListNode)criticalPoints.get(new Point(m-1, n-1));
        if (criticalPointList != null){
            error += processCriticalPoints(criticalPointList, stroke, obsStroke, criticalPointMap);
        }
        
        // The sum can pass 1 from penalties and height error, so the result is forced back into
        // the range 0 to 1.
        return Math.max(Math.min(error, 1.0), 0.0);
    }
    
    /**
     * Extends the predecessor cell's chain when observed index j carries critical points,
     * recording base index i as the match, so each chain names base tokens aligned to observed
     * points. Otherwise the cell simply reuses the predecessor's chain, shared and not copied.
     */
    private static void updateCriticalPointMap(HashMap criticalPoints, int i, int j, int prevI, int prevJ, PenStrokeFeatureList criticalPointList)
    {
        String pointName = criticalPointList.getCriticalPointsForIndex(j);
        CriticalPointListNode prevCriticalPointList = (CriticalPointListNode)criticalPoints.get(new Point(prevI, prevJ));
        if (pointName != null){
            CriticalPointListNode newCritialPointList = new CriticalPointListNode(i, pointName, prevCriticalPointList);
            criticalPoints.put(new Point(i, j), newCritialPointList);
        } else {
            criticalPoints.put(new Point(i, j), prevCriticalPointList);
        }
    }
    
    /**
     * Turns the chain into base-shape bounds per point name and scores them with applyHeightHints
     * against the base list's bounds. It also reports each matched name and rectangle to
     * criticalPointMap when one is given.
     */
    private static float processCriticalPoints(CriticalPointListNode criticalPointList, PenStrokeFeatureList strokeList, 
                                              PenStrokeFeatureList obsList, WmiAttributeSet criticalPointMap)
    {
        Rectangle baselineBound = null;
        Rectangle lowerCaseBound = null;
        Rectangle currentBound = null;
        
        CriticalPointListNode currentListNode = criticalPointList;
        // The chain runs from the newest node back to the oldest, and each later assignment
        // overwrites the earlier one, so the node closest to the start of the path wins for each
        // name.
        while (currentListNode != null){
            Object currentObs = strokeList.list.get(currentListNode.index);
            if (currentObs instanceof PenStrokeShape){
                currentBound = ((PenStrokeShape)currentObs).getBounds();
                String[] analysisTypes = parseCriticalPointDescription(currentListNode.name); 
                                
                // Names come from getCriticalPointsForIndex, so they always end with the
                // delimiter; split then yields only the names, e.g. two entries for
                // "baseline/lower-case-height/".
                for (int i = 0; i < analysisTypes.length; i++){
                    if (analysisTypes[i].equals(BASELINE_CRITICAL_POINT)){
                        baselineBound = currentBound;
                    } else if (analysisTypes[i].equals(LOWER_CASE_HEIGHT_CRITICAL_POINT)){
                        lowerCaseBound = currentBound;
                    }
                    if (criticalPointMap != null){
                        criticalPointMap.addAttribute(analysisTypes[i], currentBound);
                    }
                }
            }
            currentListNode = currentListNode.prev;
        }
        
        return applyHeightHints(baselineBound, lowerCaseBound, strokeList.bounds, obsList);
    }
    
    /**
     * Derives raw, unsnapped ratios from the base shapes, using the defaults 1.0 and 0.5 when a
     * bound is missing, and compares them with the observed list's snapped ratios. Differences up
     * to 0.2 cost nothing; a larger difference is added in full. strokeBounds must be non-null
     * whenever either bound is given.
     */
    private static float applyHeightHints(Rectangle baselineBound, Rectangle lowerCaseBound, Rectangle strokeBounds, PenStrokeFeatureList obsList)
    {
        float heightError = 0.0F;
        float baselineRatio = DEFAULT_BASELINE_RATIO;
        if (baselineBound != null){
            baselineRatio = (float)(baselineBound.y + baselineBound.height - strokeBounds.y) / (float)strokeBounds.height;
        }
        // E.g. a base ratio of 0.9 against an observed 0.5 differs by 0.4, which is above 0.2, so
        // 0.4 is added; a missing lower-case bound gives 0.5 against 0.5, adding nothing, for a
        // total of 0.4.
        float baselineError = Math.abs(baselineRatio - obsList.baselineRatio);
        if (baselineError > BASELINE_RATIO_DIFF_THRESHHOLD){
            heightError += baselineError * BASELINE_RATIO_PENALTY;
        }
        
        float lowerCaseHeightRatio = DEFAULT_LOWER_CASE_RATIO;
        if (lowerCaseBound != null){
            lowerCaseHeightRatio = (float)(lowerCaseBound.y - strokeBounds.y) / (float)strokeBounds.height;
        }
        float lowerCaseHeightError = Math.abs(lowerCaseHeightRatio - obsList.lowerCaseHeightRatio);
        if (lowerCaseHeightError > LOWER_CASE_RATIO_DIFF_THRESHHOLD){
            heightError += lowerCaseHeightError * LOWER_CASE_RATIO_PENALTY;
        }
        return heightError;
    }
    
    /**
     * Immutable-by-use backward chain; many DTW cells share tails, so extending one path never
     * alters another.
     */
    private static class CriticalPointListNode
    {
        public int index = -1;
        public String name = null;
        public CriticalPointListNode prev = null;
        
        public CriticalPointListNode(int index, String name, CriticalPointListNode prev)
        {
            this.index = index;
            this.name = name;
            this.prev = prev;
        }
    }
    
    /**
     * Marker placed between strokes; equality by type lets any instance, such as one re-created by
     * deserialization, match the shared END_TOKEN.
     */
    private static class StrokeEndToken implements Serializable
    {
        private static final long serialVersionUID = 1L;
        
        public StrokeEndToken()
        {
            // Nothing to do here.
        }
        
        public String toString()
        {
            return "END STROKE";
        }
        
        /**
         * Any two markers are equal, and hashCode hashes the fixed toString text, so all markers
         * also share one hash.
         */
        public boolean equals(Object obj)
        {
            return obj instanceof StrokeEndToken;
        }
        
        public int hashCode()
        {
            return this.toString().hashCode();
        }
    }

}
