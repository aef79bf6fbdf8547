package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.RecognitionConstants;
import com.tallezo.pen.util.PenGeometry;
import com.tallezo.pen.util.StrokeGeometry;
import com.tallezo.util.GeometryUtil;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Abstract token covering the range startIndex..startIndex+pointCount-1 of a point array that
 * other tokens can share. Equality and hashing use tokenIndex alone, so tokens of different shape
 * but the same index are equal.
 */
public abstract class StrokeToken implements Cloneable, Serializable
{

    // cardinal directions are in the range 0-7
    private int direction = -1; // -1 means not set yet
    private int rotation = -1; // -1 means not set yet
    /**
     * -10 means the inflection has not been computed yet. -1 means it was computed and none was
     * found.
     */
    private int inflectionIndex = -10;
    private int tokenIndex = -1;
    private transient PointF points[] = null; // link to the points that
    // comprise this token
    private transient int startIndex = -1; // index where the src data starts
    private transient int pointCount = -1; // number of points in the src data
    // score, bounds and area of the token
    private transient float score = 0;
    private transient Rectangle bounds = null; // bounding box of the token's
    // points
    private transient Rectangle paddedBounds = null; // bounds with empty space
    // taken into account
    private transient double area = -1; // -1 means not set yet
    /**
     * Boundaries between the eight direction sectors, at odd multiples of pi/8. For example,
     * 0.3927 is pi/8 and 1.1781 is 3pi/8.
     */
    private static final double directionAngles[] = { 0.39269908169872414d, 1.1780972450961724d, 1.9634954084936207d, 2.748893571891069d, 3.5342917352885173d, 4.319689898685965d, 5.105088062083414d,
            5.890486225480862d };
    /**
     * Holds both name-to-code and code-to-name entries in one map. The keys are Strings and
     * Integers, so the two kinds never collide.
     */
    private static HashMap directionNames = new HashMap();

    static
    {
        initDirectionTables();
    }


    /**
     * Codes run clockwise from 0 = N: 2 = E, 4 = S and 6 = W, with odd codes for the diagonals.
     */
    private static void initDirectionTables()
    {
        // cardinal directions
        putDirection(new Integer(2), "E");
        putDirection(new Integer(0), "N");
        putDirection(new Integer(1), "NE");
        putDirection(new Integer(7), "NW");
        putDirection(new Integer(4), "S");
        putDirection(new Integer(3), "SE");
        putDirection(new Integer(5), "SW");
        putDirection(new Integer(6), "W");

    }


    // puts the direction names and codes in two tables, for forward and reverse
    // lookup
    private static void putDirection(Integer code, String name)
    {
        directionNames.put(name, code);
        directionNames.put(code, name);
    }


    protected StrokeToken(PointF[] pointList, int startIndex, int pointCount, Rectangle bounds, double area, Rectangle paddedBounds)
    {
        this.points = pointList;
        this.startIndex = startIndex;
        this.pointCount = pointCount;
        this.bounds = bounds;
        this.area = area;
        this.paddedBounds = paddedBounds;
        // computeFeatures runs before the subclass's own field initializers. A subclass field
        // given an initializer would overwrite whatever computeFeatures stored in it.
        if (pointList != null)
        {
            // if we have points, compute the features
            computeFeatures();
        }
    }


    /**
     * A token built from names has no points, bounds or padded bounds, so only the name-based
     * accessors apply to it.
     */
    protected StrokeToken(String dir, String rot, String inflection)
    {
        if (dir != null && dir.length() > 0)
        {
            // An unknown direction name makes the map lookup return null and the unboxing throw.
            setDirectionByName(dir);
        }
        if (rot != null && rot.length() > 0)
        {
            setRotationByName(rot);
        }
        if (inflection != null && inflection.length() > 0)
        {
            // Throws NumberFormatException if the text is not an integer.
            this.inflectionIndex = Integer.parseInt(inflection);
        }
    }


    /**
     * Computes the features describing the shape of the point stream that
     * defines this token. Called from the constructor when points are given.
     */
    protected abstract void computeFeatures();


    /**
     * If one of the two tokens is too small to be accurately disambiguated,
     * the other one is returned; otherwise null.
     */
    public StrokeToken choose(StrokeToken compareA)
    {
        // get the dimensions of this and the other token
        int sizeB = Math.max(this.bounds.width, this.bounds.height);
        int sizeA = Math.max(compareA.bounds.width, compareA.bounds.height);
        // get the minumum acceptable size
        StrokeToken best = null;
        // The larger of the two thresholds applies to both tokens. If both are below it, the other
        // token is returned, because this token is tested first.
        double minSize = Math.max(sizeThreshold(), compareA.sizeThreshold());
        if (sizeB < minSize)
        {
            // too small to accurately disambiguate - choose the other token
            best = compareA;
        }
        else if (sizeA < minSize)
        {
            // other one is too small - choose this token
            best = this;
        }
        // null means both tokens are large enough to compare on shape.
        return best;
    }


    protected double sizeThreshold()
    {
        // Integer average; a 10x21 padded box gives 15.
        int avgBounds = (this.paddedBounds.width + this.paddedBounds.height) / 2;
        double toleranceFactor = RecognitionConstants.smallShapeThreshold;
        // Boxes larger than smallShapeThreshold get the fixed threshold. Smaller ones get a
        // threshold that scales with their own size.
        if (avgBounds <= RecognitionConstants.smallShapeThreshold)
        {
            toleranceFactor = avgBounds / RecognitionConstants.smallShapeRatio;
        }
        return toleranceFactor;
    }


    // gets a point in the sequence by relative index
    protected final PointF pointAt(int index)
    {
        // Negative indices count back from the token's end. With startIndex 5 and pointCount 4,
        // pointAt(-1) reads points[8] and pointAt(0) reads points[5]. No range check is done.
        int i = (index >= 0) ? startIndex : startIndex + pointCount;
        return points[i + index];
    }


    // start index
    protected final int getStartIndex()
    {
        return startIndex;
    }


    // pointIndex is a relative index. Positive values count from the point
    // after the token's end (1 is the first one), negative values from the
    // token's start backwards
    protected final PointF neighborPoint(int pointIndex)
    {
        PointF retval = null;
        // calculates the offset, using startIndex as a reference point
        int i = 0;
        if (pointIndex > 0)
        {
            // pointIndex 1 gives startIndex+pointCount, the first point after the token.
            // pointIndex -1 gives startIndex-1.
            i = startIndex + pointCount + pointIndex - 1;
        }
        else if (pointIndex < 0)
        {
            i = startIndex + pointIndex;
        }
        // Indices outside the whole array give null instead of throwing.
        if (i >= 0 && i < points.length)
        {
            // if the index is within range, get the neighbor point
            retval = points[i];
        }
        return retval;
    }


    // number of points in the token
    protected final int getPointCount()
    {
        return pointCount;
    }


    // the number of total points available, when checking neighborIndex
    protected final int getTotalPoints()
    {
        return points.length;
    }


    // tells how well the recognized token matched the range of points that
    // produced it
    public final float getScore()
    {
        return score;
    }


    // direction this shape is facing, between 0 and 7
    public final int getDirection()
    {
        return direction;
    }


    public final String getDirectionName()
    {
        return directionName(direction);
    }


    // rotation of the shape intrinsic to the shape
    public final int getRotation()
    {
        return rotation;
    }


    public final String getRotationName()
    {
        return rotationText();
    }


    public final int getInflectionIndex()
    {
        if (this.inflectionIndex == -10)
        {
            // The sentinel is replaced before scanning, so the scan runs at most once even when no
            // inflection is found.
            this.inflectionIndex = -1;
            // check for inflection (this token might not recognize inflection,
            // so we dynamically check the original points)
            PointF pts[] = new PointF[pointCount];
            // Copying only the token's range makes the index found relative to the token's first
            // point.
            System.arraycopy(points, startIndex, pts, 0, pointCount);
            int[][] index = StrokeGeometry.buildIntersectionIndex(new PointF[][] { pts });
            for (int i = 0; i < index[0].length; i++)
            {
                if (index[0][i] != -1)
                {
                    // found an inflection
                    inflectionIndex = index[0][i];
                    break;
                }
            }
        }
        return this.inflectionIndex;
    }


    public final Rectangle getBounds()
    {
        if (this.bounds != null)
        {
            // pass a copy of the bounds
            return new Rectangle(this.bounds);
        }
        else
        {
            return null;
        }
    }


    public final double getArea()
    {
        return area;
    }


    public abstract String getTypeName();


    protected final void setDirectionByName(String name)
    {
        // Requires a name registered in initDirectionTables.
        setDirection(((Integer) directionNames.get(name)).intValue());
    }


    protected final void setRotationByName(String name)
    {

        // Names other than "CW" and "CCW" leave the rotation unchanged.
        if (name.equals("CW"))
        {
            setRotation(0);
        }
        else if (name.equals("CCW"))
        {
            setRotation(1);
        }
    }


    protected final void setScore(float score)
    {
        this.score = score;
    }


    protected final void setDirection(int dir)
    {
        this.direction = dir;
    }


    protected final void setDirectionFromAngle(double angle)
    {
        setDirection(angleToDirection(angle, RecognitionConstants.orientationTweak));
    }


    // intrinsic (rotation is 0 or 1, 0=clockwise, 1=counter-clockwise)
    protected final void setRotation(int rotation)
    {
        this.rotation = rotation;
    }


    protected final void setTokenIndex(int pos)
    {
        this.tokenIndex = pos;
    }


    public abstract double distanceTo(StrokeToken token);


    /**
     * Returns the cost of joining dest after src. The cost is lowest when dest's direction is
     * close to src's direction turned a quarter turn toward dest's rotation.
     */
    protected static double transitionCost(StrokeToken src, StrokeToken dest)
    {
        // these penalties represent how costly it is to transition from one
        // token to the next
        int srcDir = src.getDirection();
        int dstDir = dest.getDirection();
        int rot = dest.getRotation();
        int orientation = 0;
        // select the side of the token that we are attempting to join with
        if (rot == 0)
        {
            // rotate src direction by -90 degrees (add 6, same thing)
            orientation = 6;
        }
        else
        {
            // rotate src direction 90 degrees
            orientation = 2;
        }
        double lineToCurveMatchPenalty = RecognitionConstants.orientationPenalty;
        // these 3 variables point to the proposed connection points between
        // tokens
        int exactIndex = (srcDir + orientation + 7) % 8;
        int farIndex = (srcDir + orientation) % 8;
        int nearIndex = (srcDir + orientation + 1) % 8;
        // Any other direction keeps the full orientationPenalty.
        if (dstDir == farIndex)
        {
            // small penalty to prefer line/curve pairings
            lineToCurveMatchPenalty = RecognitionConstants.lineToCurveExactPenalty;
        }

        else if (dstDir == exactIndex || dstDir == nearIndex)
        {
            // small penalty to prefer line/curve pairings
            lineToCurveMatchPenalty = RecognitionConstants.lineToCurveNearPenalty;
        }
        return lineToCurveMatchPenalty;
    }


    // returns a penalty value depending on how much the direction has
    // changed
    protected static float directionChangeCost(int startAngle, int endAngle)
    {
        float cost = 0;
        // if there is any difference in orientation, give back some penalty
        if (startAngle != endAngle)
        {
            // get the compass directions immediately adjacent to ANGLE
            int a = startAngle - 1; // minus 1, same as adding 7 modulo 8
            if (a < 0)
            {
                // normalize
                a += 8;
            }
            int b = startAngle + 1;
            if (b >= 8)
            {
                // normalize
                b -= 8;
            }
            // For startAngle 0 the neighbours are 7 and 1. Both inputs must be 0-7 for the wrap to
            // work.
            if (endAngle == a || endAngle == b)
            {
                // neighbor direction - give a slight penalty
                cost += RecognitionConstants.nearOrientationPenalty;
            }
            else
            {
                // any other direction - full penalty
                cost += RecognitionConstants.orientationPenalty;
            }
        }
        return cost;
    }


    public static String formatIndex(int code)
    {
        String retval = null;
        retval = Integer.toString(code);
        return retval;
    }


    public static String directionName(int code)
    {
        return (String) directionNames.get(new Integer(code));
    }


    // converts an angle into one of the eight compass directions
    public static int angleToDirection(double angle, double orientationTweak)
    {
        // Angle 0 maps to E, pi/2 to N, pi to W and 3pi/2 to S. A positive tweak widens the
        // diagonal sectors and narrows the N, W and S ones.
        int ret;
        // turn the angle into a normalized value between 0 and 2pi
        double normalizedAngle = GeometryUtil.normalizeAngle(angle);
        // multiple comparisons are used here to account for fuzziness in angle
        // measurements
        if (directionAngles[0] - orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[1] + orientationTweak)
        {
            ret = 1; // NE
        }
        else if (directionAngles[1] + orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[2] - orientationTweak)
        {
            ret = 0; // N
        }
        else if (directionAngles[2] - orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[3] + orientationTweak)
        {
            ret = 7; // NW
        }
        else if (directionAngles[3] + orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[4] - orientationTweak)
        {
            ret = 6; // W
        }
        else if (directionAngles[4] - orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[5] + orientationTweak)
        {
            ret = 5; // SW
        }
        else if (directionAngles[5] + orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[6] - orientationTweak)
        {
            ret = 4; // S
        }
        else if (directionAngles[6] - orientationTweak < normalizedAngle && normalizedAngle <= directionAngles[7] + orientationTweak)
        {
            ret = 3; // SE
        }
        else
        {
            // E is the catch-all, covering both ends of the normalized range near 0 and 2pi.
            ret = 2; // E, otherwise
        }
        return ret;
    }


    // rotation as a numeric string
    protected final String rotationAsString()
    {
        return Integer.toString(rotation);
    }


    // clockwise and counter-clockwise rotation are their respective directions,
    // handled as literal strings
    protected final String rotationText()
    {
        // Any value other than 0, including the unset -1, is reported as "CCW".
        return (rotation == 0) ? "CW" : "CCW";
    }


    public final void appendRange(StringBuffer buf)
    {
        // Prints the inclusive absolute range; startIndex 5 with pointCount 4 prints "5 - 8".
        buf.append(startIndex).append(" - ").append(startIndex + pointCount - 1);
    }


    public final String describeRange()
    {
        StringBuffer buf = new StringBuffer();
        appendRange(buf);
        return buf.toString();
    }


    public final int getTokenIndex()
    {
        return tokenIndex;
    }


    // smoothness is a [0...1] value indicating how consistent the turning angle
    // of a stream is
    protected final float computeSmoothness()
    {
        float smoothness = 1;
        // One turning angle per interior point. This needs at least 2 points, otherwise the array
        // size is negative.
        double[] relAngles = new double[getPointCount() - 2];
        for (int i = 1; i < getPointCount() - 1; i++)
        {
            PointF a = pointAt(i - 1);
            PointF b = pointAt(i);
            PointF c = pointAt(i + 1);
            relAngles[i - 1] = GeometryUtil.angleDifference(PenGeometry.angle(a, b), PenGeometry.angle(b, c));
        }

        // The result is only ever 0 or 1. It is 0 as soon as the turning angle changes by more
        // than 1 between neighbouring points.
        for (int i = 0; i < relAngles.length - 1; i++)
        {
            double money = Math.abs(relAngles[i + 1] - relAngles[i]);
            if (money > 1)
            {
                smoothness = 0;
                break;
            }
        }
        return smoothness;
    }


    // gets twice the area of the polygon formed by the points (shoelace sum)
    private static double polygonArea(PointF[] pointList, int startIndex, int length)
    {
        double area = 0;
        for (int i = 0; i < length; i++)
        {
            PointF a = pointList[startIndex + i];
            PointF b;
            if (i < length - 1)
            {
                b = pointList[startIndex + i + 1];
            }
            else
            {
                // wrap around to the beginning of the selection
                b = pointList[startIndex];
            }
            area += (a.x * b.y - a.y * b.x);
        }
        // The absolute value makes the result independent of drawing direction. The unit square
        // (0,0),(1,0),(1,1),(0,1) sums to 2.
        return Math.abs(area);
    }


    private static Rectangle boundingBox(PointF[] pointList, int startIndex, int length)
    {

        float minX = Integer.MAX_VALUE;
        float minY = Integer.MAX_VALUE;
        float maxX = -1;
        float maxY = -1;

        for (int i = 0; i < length; i++)
        {
            PointF a = pointList[startIndex + i];
            if (a.x > maxX)
            {
                maxX = a.x;
            }
            if (a.x < minX)
            {
                minX = a.x;
            }
            if (a.y > maxY)
            {
                maxY = a.y;
            }
            if (a.y < minY)
            {
                minY = a.y;
            }
        }
        // The +1 gives a single point a 1x1 box. Coordinates are truncated to int, so x from 2.0
        // to 5.0 gives x 2 and width 4.
        return new Rectangle((int) minX, (int) minY, (int) (maxX - minX + 1), (int) (maxY - minY + 1));
    }


    /**
     * Codes 8-15 are the first block of result codes used as row indices in TransitionTable.
     */
    static boolean isExtendedCode(int code)
    {
        return (8 <= code && code <= 15);
    }


    protected abstract void drawShape(Graphics graphics, Rectangle bounds);


    public void draw(Graphics graphics, Rectangle bounds, boolean labeled)
    {
        if (labeled)
        {
            // The bottom 10 pixels are reserved for the range label, which is centred horizontally
            // with its baseline on the bottom edge.
            drawShape(graphics, new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height - 10));
            graphics.setColor(Color.DARK_GRAY);
            FontMetrics metrics = graphics.getFontMetrics();

            String range = describeRange();
            int rangeWidth = metrics.stringWidth(range);

            graphics.drawString(range, bounds.x + (bounds.width - rangeWidth) / 2, bounds.y + bounds.height);
        }
        else
        {
            drawShape(graphics, new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height));
        }
    }


    // creating a clone keeps a copy of the bounds, rather than the master
    // variable that is shared
    // by multiple variables
    public Object clone() throws CloneNotSupportedException
    {
        // Requires non-null bounds, so tokens built from names cannot be cloned. The padded bounds
        // stay shared.
        StrokeToken myClone = (StrokeToken) super.clone();
        // only the bounds are copied; the points are shared
        myClone.bounds = new Rectangle(this.bounds);
        return myClone;
    }


    /**
     * Keeps all computed features of this token and moves only its token index and point range.
     * Returns null if cloning fails.
     */
    protected StrokeToken copyWith(int pos, int startIndex, int pointCount)
    {
        StrokeToken shape = null;
        try
        {
            shape = (StrokeToken) this.clone();
            shape.tokenIndex = pos;
            shape.startIndex = startIndex;
            shape.pointCount = pointCount;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return shape;
    }


    // for finding this token in a hashtable
    public int hashCode()
    {
        // All tokens whose index was never set share -1 and are equal to each other.
        return tokenIndex;
    }


    // for finding this token in a hashtable
    public boolean equals(Object o)
    {
        if (!(o instanceof StrokeToken))
        {
            return false;
        }
        return tokenIndex == ((StrokeToken) o).tokenIndex;
    }


    public static StrokeToken fromPoints(PointF[] pointArray, int startIndex, int length, Rectangle compensation)
    {
        LineShape aLineShape = null;
        CurveToken aCurveToken = null;
        LoopShape aLoopShape = null;

        Rectangle bounds = boundingBox(pointArray, startIndex, length);
        double area = polygonArea(pointArray, startIndex, length);

        // compensation becomes each candidate's padded bounds. A single point can only be a dot,
        // and two points a dot or a line.
        DotShape aDotShape = new DotShape(pointArray, startIndex, length, bounds, area, compensation);
        if (length > 1)
        {
            aLineShape = new LineShape(pointArray, startIndex, length, bounds, area, compensation);
            if (length > 2)
            {
                // most shapes require more than a single line
                aCurveToken = new CurveToken(pointArray, startIndex, length, bounds, area, compensation);
                aLoopShape = new LoopShape(pointArray, startIndex, length, bounds, area, compensation);
            }
        }

        float best = -1;
        StrokeToken bestToken = null;
        // The strict > comparisons give ties to the candidate tested earlier.
        if (aLineShape != null && aLineShape.getScore() > best)
        {
            bestToken = aLineShape;
            best = aLineShape.getScore();
        }
        if (aCurveToken != null && aCurveToken.getScore() > best)
        {
            bestToken = aCurveToken;
            best = aCurveToken.getScore();
        }
        if (aDotShape != null && aDotShape.getScore() > best)
        {
            bestToken = aDotShape;
            best = aDotShape.getScore();
        }
        // >= lets the loop win any tie with the best score so far.
        if (aLoopShape != null && aLoopShape.getScore() >= best)
        {
            bestToken = aLoopShape;
            best = aLoopShape.getScore();
        }

        return bestToken;
    }


    public static StrokeToken parseToken(String typeName, String dir, String rot, String inflection)
    {
        StrokeToken token = null;
        try
        {
            if (typeName.equals("line"))
            {
                token = new LineShape(dir, rot, inflection);
            }
            else if (typeName.equals("curve"))
            {
                token = new CurveToken(dir, rot, inflection);
            }
            else if (typeName.equals("loop"))
            {
                token = new LoopShape(dir, rot, inflection);
            }
            else if (typeName.equals("dot"))
            {
                token = new DotShape();
            }
        }
        catch (Exception e)
        {
            // An unknown direction name, a non-numeric inflection or a null typeName ends up here,
            // and null is returned. An unrecognized typeName also returns null. A dot ignores dir,
            // rot and inflection.
            ExceptionDialog.report(e);
        }
        return token;
    }
}
