/*
 * Maps two consecutive stroke shape ids to the single shape id they combine into, using three
 * lookup tables: line then curve, curve then line, and curve then curve. Line ids 0 to 7 index
 * LINE_CURVE_MAP rows directly. Curve ids 8 to 23 are shifted down by ID_OFFSET to index the 16
 * rows of the other two tables. Every row is a flat list of (next shape, result) pairs that
 * searchArray scans, giving -1 when the pair does not combine. The private diagnostic methods
 * rebuild such pairs from rotation arithmetic and print them, either as rows in the same layout or
 * as readable shape names.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import java.util.ArrayList;

/**
 * A class used to combine consecutive stroke shapes
 * 
 *  
 */
class PenStrokeShapeCombinations
{

    /**
     * Indexed by line id 0 to 7, so any other line id throws ArrayIndexOutOfBoundsException. Each
     * row holds (curve id, combined id) pairs; for example, row 0 pairs up as (8,15), (9,8),
     * (15,15), (16,17), (17,17), (23,16).
     */
    private final static int[][] LINE_CURVE_MAP = 
    {
       { 8,15, 9, 8,15,15,16,17,17,17,23,16},
       { 8, 8, 9, 8,10, 9,16,17,17,18,18,18},
       { 9, 9,10, 9,11,10,17,18,18,19,19,19},
       {10,10,11,10,12,11,18,19,19,20,20,20},
       {11,11,12,11,13,12,19,20,20,21,21,21},
       {12,12,13,12,14,13,20,21,21,22,22,22},
       {13,13,14,13,15,14,21,22,22,23,23,23},
       { 8,15,14,14,15,14,16,16,22,23,23,16}
    };
    
    /**
     * Row index is curve id minus ID_OFFSET, and each row holds three (line id, combined id)
     * pairs; for example, row 0, for curve 8, reads (3,8), (4,8), (5,9).
     */
    private final static int[][] CURVE_LINE_MAP = 
    {
       { 3, 8, 4, 8, 5, 9},
       { 4, 9, 5, 9, 6,10},
       { 5,10, 6,10, 7,11},
       { 6,11, 7,11, 0,12},
       { 7,12, 0,12, 1,13},
       { 0,13, 1,13, 2,14},
       { 1,14, 2,14, 3,15},
       { 2,15, 3,15, 4, 8},
       { 5,16, 4,16, 3,23},
       { 6,17, 5,17, 4,16},
       { 7,18, 6,18, 5,17},
       { 0,19, 7,19, 6,18},
       { 1,20, 0,20, 7,19},
       { 2,21, 1,21, 0,20},
       { 3,22, 2,22, 1,21},
       { 4,23, 3,23, 2,22}
    };

    /**
     * Row index is the first curve id minus ID_OFFSET, and each row holds two (second curve id,
     * combined id) pairs; for example, row 0 reads (10,9), (11,9).
     */
    private final static int[][] CURVE_CURVE_MAP = 
    {
       {10, 9,11, 9},
       {11,10,12,10},
       {12,11,13,11},
       {13,12,14,12},
       {14,13,15,13},
       {15,14, 8,14},
       { 8,15, 9,15},
       { 9, 8,10, 8},
       {22,23,21,23},
       {23,16,22,16},
       {16,17,23,17},
       {17,18,16,18},
       {18,19,17,19},
       {19,20,18,20},
       {20,21,19,21},
       {21,22,20,22}
    };
    
    /**
     * Subtracting it turns curve id 8 into row 0 and curve id 23 into row 15; the rotation helpers
     * also add it before taking % 8.
     */
    private final static int ID_OFFSET = 8;

    /**
     * Reads the row as pairs at even indexes, the key first and its result after it. The first
     * matching key wins, so a repeated key later in the row is never reached. It returns -1 when
     * no key matches. For example, row {8,8,9,8,10,9} searched for 10 skips (8,8) and (9,8) and
     * returns 9.
     */
    private static int searchArray(int[] array, int searchValue)
    {
        for (int s = 0; s < array.length; s += 2)
        {
            if (array[s] == searchValue)
            {
                return array[s+1];
            }
        }
            
        return -1;
    }
                
    public static int combineLineAndCurve(int lineId, int curveId)
    {
        return searchArray(LINE_CURVE_MAP[lineId], curveId);
    }

    public static int combineCurveAndLine(int curveId, int lineId)
    {
            return searchArray(CURVE_LINE_MAP[curveId - ID_OFFSET], lineId);
    }

    /**
     * For example, curve 9 followed by curve 12 uses row 1 {11,10,12,10} and returns 10.
     */
    public static int combineCurveAndCurve(int curveId1, int curveId2)
    {
        return searchArray(CURVE_CURVE_MAP[curveId1 - ID_OFFSET], curveId2);
    }

    /************** DIAGNOSTICS **************/

    private static void printCombineDiagnostics()
    {
        // The three info getters overwrite these arrays in place on every call, one (from, to)
        // pair per slot.
        int[] combineFrom = new int[3];
        int[] combineTo   = new int[3];

        System.out.println("Line-curve");
        // One list per line id 0 to 7. Each curve adds its three (curve, result) pairs to the
        // lists of the lines it combines with, so the printout is grouped like LINE_CURVE_MAP
        // rows.
        ArrayList[] arrayList = new ArrayList[8];
        
        for (int a = 0; a < arrayList.length; a++)
        {
            arrayList[a] = new ArrayList();
        }

        // Walks every curve id, 8 to 23.
        for (int s = 8; s < 24; s++)
        {
            getLineCurveCombineInfo(s, combineFrom, combineTo);
            arrayList[combineFrom[0]].add(new Integer(s));
            arrayList[combineFrom[0]].add(new Integer(combineTo[0]));
            arrayList[combineFrom[1]].add(new Integer(s));
            arrayList[combineFrom[1]].add(new Integer(combineTo[1]));
            arrayList[combineFrom[2]].add(new Integer(s));
            arrayList[combineFrom[2]].add(new Integer(combineTo[2]));
        }

        // Prints each line's list as "{ a, b, ... }," with no comma after the last value.
        for (int i = 0; i < 8; i++)
        {
            System.out.println(i);
            System.out.print("{ ");
            for (int j = 0; j < arrayList[i].size(); j++)
            {
                System.out.print(arrayList[i].get(j));
                if (j < arrayList[i].size() - 1)
                {
                    System.out.print(", ");
                }
            }
            System.out.println(" },");
        }
        System.out.println();
        System.out.println("Curve-line");
        // One row per curve id, listed in the order CURVE_LINE_MAP rows are indexed.
        for (int s = 8; s < 24; s++)
        {
            System.out.println();
            getCurveLineCombineInfo(s, combineFrom, combineTo);
            System.out.println(s);
            System.out.print("{ " + combineFrom[0] + ", " + combineTo[0]);
            System.out.print(", "  + combineFrom[1] + ", " + combineTo[1]);
            System.out.println(", " + combineFrom[2] + ", " + combineTo[2] + " }");
        }

        System.out.println();
        System.out.println("Curve-curve");
        // Same row-by-row printout, built from getCurveCurveCombineInfo instead.
        for (int s = 8; s < 24; s++)
        {
            System.out.println();
            getCurveCurveCombineInfo(s, combineFrom, combineTo);
            System.out.println(s);
            System.out.print("{ " + combineFrom[0] + ", " + combineTo[0]);
            System.out.print(", "  + combineFrom[1] + ", " + combineTo[1]);
            System.out.println(", " + combineFrom[2] + ", " + combineTo[2] + " }");
        }
    }

    /**
     * Prints each combination as "first + second = result" with idToString names. The line comes
     * first for line-curve, and the looped curve comes first in the other two sections.
     */
    private static void printCombineDiagnosticsVerbose()
    {
        int[] combineFrom = new int[3];
        int[] combineTo   = new int[3];

        System.out.println("Line-curve");
        for (int s = 8; s < 24; s++)
        {
            System.out.println();
            getLineCurveCombineInfo(s, combineFrom, combineTo);
            System.out.println(PenStrokeShape.idToString(combineFrom[0]) + " + " + PenStrokeShape.idToString(s)
                    + " = " + PenStrokeShape.idToString(combineTo[0]));
            System.out.println(PenStrokeShape.idToString(combineFrom[1]) + " + " + PenStrokeShape.idToString(s)
                    + " = " + PenStrokeShape.idToString(combineTo[1]));
            System.out.println(PenStrokeShape.idToString(combineFrom[2]) + " + " + PenStrokeShape.idToString(s)
                    + " = " + PenStrokeShape.idToString(combineTo[2]));
        }

        System.out.println();
        System.out.println("Curve-line");
        for (int s = 8; s < 24; s++)
        {
            System.out.println();
            getCurveLineCombineInfo(s, combineFrom, combineTo);
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[0]) + " = "
                    + PenStrokeShape.idToString(combineTo[0]));
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[1]) + " = "
                    + PenStrokeShape.idToString(combineTo[1]));
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[2]) + " = "
                    + PenStrokeShape.idToString(combineTo[2]));
        }

        System.out.println();
        System.out.println("Curve-curve");
        for (int s = 8; s < 24; s++)
        {
            System.out.println();
            getCurveCurveCombineInfo(s, combineFrom, combineTo);
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[0]) + " = "
                    + PenStrokeShape.idToString(combineTo[0]));
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[1]) + " = "
                    + PenStrokeShape.idToString(combineTo[1]));
            System.out.println(PenStrokeShape.idToString(s) + " + "
                    + PenStrokeShape.idToString(combineFrom[2]) + " = "
                    + PenStrokeShape.idToString(combineTo[2]));
        }
    }


    /** An aid for debugging the LINE_CURVE_MAP and CURVE_LINE_MAP matrices */
    private static int rotateCurveAsLine(int curveId, int direction)
    {
        // Zero leaves the result as a line id in 0 to 7.
        final int offset = 0;

        int newId = 0;
        int baseId;
        
        // The base is curveId - 8 when isClockwise is true and curveId - 16 otherwise.
        if (PenStrokeShape.isClockwise(curveId))
        {
            baseId = curveId - ID_OFFSET;
        }
        else
        {
            baseId = curveId - ID_OFFSET - ID_OFFSET;
        }

        // Java's % can return a negative value, so adding ID_OFFSET first keeps the dividend
        // non-negative for bases from 0 and steps down to -8. For example, base 0 with direction
        // -1 gives (0 - 1 + 8) % 8 = 7.
        newId = (baseId + direction + ID_OFFSET) % 8 + offset;

        return newId;
    }

    /** An aid for debugging the CURVE_CURVE_MAP matrix */
    private static int rotateCurveAsCurve(int curveId, int direction)
    {
        final int curveOffset = ID_OFFSET;
        // Adding this puts the rotated value back at 8 to 15. For a curve that is not clockwise,
        // curveOffset adds 8 more, giving 16 to 23.
        final int offset = ID_OFFSET;

        int newId = 0;
        int baseId;
        
        boolean clockwise = PenStrokeShape.isClockwise(curveId);
        if (clockwise)
        {
            baseId = curveId - ID_OFFSET;
        }
        else
        {
            baseId = curveId - ID_OFFSET - ID_OFFSET;
        }

        newId = (baseId + direction + ID_OFFSET) % 8 + offset;

        // Restores the non-clockwise id range that the base subtraction removed.
        if (!clockwise)
        {
           newId += curveOffset;
        }

        return newId;
    }


    /**
     * Direction is -1 for clockwise curves and +1 otherwise. The three lines are the curve's
     * rotation one step each way and zero steps. The first combines back into the curve itself,
     * and the other two combine into the curve rotated one step.
     */
    private static void getLineCurveCombineInfo(int curveId, int[] combineFrom, int[] combineTo)
    {
        int direction;

        if (PenStrokeShape.isClockwise(curveId))
        {
            direction = -1;
        }
        else
        {
            direction = 1;
        }

        combineFrom[0] = rotateCurveAsLine(curveId, -direction);
        combineFrom[1] = rotateCurveAsLine(curveId, 0);
        combineFrom[2] = rotateCurveAsLine(curveId, direction);

        combineTo[0] = curveId;
        combineTo[1] = rotateCurveAsCurve(curveId, direction);
        combineTo[2] = combineTo[1];
    }


    /**
     * Direction is +1 for clockwise curves and -1 otherwise. The lines are 3, 4 and 5 steps away;
     * the first two keep the curve, and the third gives the curve rotated one step.
     */
    private static void getCurveLineCombineInfo(int curveId, int[] combineFrom, int[] combineTo)
    {
        int direction;

        if (PenStrokeShape.isClockwise(curveId))
        {
            direction = 1;
        }
        else
        {
            direction = -1;
        }

        combineFrom[0] = rotateCurveAsLine(curveId, direction * 3);
        combineFrom[1] = rotateCurveAsLine(curveId, direction * 4);
        combineFrom[2] = rotateCurveAsLine(curveId, direction * 5);

        combineTo[0] = curveId;
        combineTo[1] = curveId;
        combineTo[2] = rotateCurveAsCurve(curveId, direction);
    }


    /**
     * The following curves are 2, 3 and 4 rotation steps away. The first two combine into the
     * curve rotated one step, and the third into the curve rotated two steps.
     */
    private static void getCurveCurveCombineInfo(int curveId, int[] combineFrom, int[] combineTo)
    {
        int direction;

        if (PenStrokeShape.isClockwise(curveId))
        {
            direction = 1;
        }
        else
        {
            direction = -1;
        }

        combineFrom[0] = rotateCurveAsCurve(curveId, direction * 2);
        combineFrom[1] = rotateCurveAsCurve(curveId, direction * 3);
        combineFrom[2] = rotateCurveAsCurve(curveId, direction * 4);

        combineTo[0] = rotateCurveAsCurve(curveId, direction);
        combineTo[1] = combineTo[0];
        combineTo[2] = rotateCurveAsCurve(curveId, direction * 2);
    }

}
