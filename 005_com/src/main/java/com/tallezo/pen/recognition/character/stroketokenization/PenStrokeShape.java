package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;
import com.tallezo.pen.util.PenGeometryUtil;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.util.GeometryUtil;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Classifies pen strokes into one of four types: 1) Line 2) Curve 3) Dot 4)
 * Loop
 */
public abstract class PenStrokeShape implements Cloneable, Serializable
{

    private static final long serialVersionUID = 5438754634298973571L;

    public final static int LINE_SHAPE = 0;

    public final static int CURVE_SHAPE = 8;

    public final static int LOOP_SHAPE = 24;

    public final static int DOT_SHAPE = 25;

    public final static String LINE_SHAPE_STRING = "line";

    public final static String CURVE_SHAPE_STRING = "curve";

    public final static String LOOP_SHAPE_STRING = "loop";

    public final static String DOT_SHAPE_STRING = "dot";

    public final static int ORIENTATION_NORTH = 0;

    public final static int ORIENTATION_NORTHEAST = 1;

    public final static int ORIENTATION_EAST = 2;

    public final static int ORIENTATION_SOUTHEAST = 3;

    public final static int ORIENTATION_SOUTH = 4;

    public final static int ORIENTATION_SOUTHWEST = 5;

    public final static int ORIENTATION_WEST = 6;

    public final static int ORIENTATION_NORTHWEST = 7;

    public final static String ORIENTATION_NORTH_STRING = "N";

    public final static String ORIENTATION_NORTHEAST_STRING = "NE";

    public final static String ORIENTATION_EAST_STRING = "E";

    public final static String ORIENTATION_SOUTHEAST_STRING = "SE";

    public final static String ORIENTATION_SOUTH_STRING = "S";

    public final static String ORIENTATION_SOUTHWEST_STRING = "SW";

    public final static String ORIENTATION_WEST_STRING = "W";

    public final static String ORIENTATION_NORTHWEST_STRING = "NW";

    public final static int WINDING_CLOCKWISE = 0;

    public final static int WINDING_COUNTERCLOCKWISE = 1;

    public final static String WINDING_CLOCKWISE_STRING = "CW";

    public final static String WINDING_COUNTERCLOCKWISE_STRING = "CCW";

    /*
     * These are the angles that differentiate between the various orientations, so
     * that orientations are neither too big nor too small
     */
    private final static double[] DIVISIONS = { Math.PI / 8, 3 * Math.PI / 8,
            5 * Math.PI / 8, 7 * Math.PI / 8, 9 * Math.PI / 8, 11 * Math.PI / 8,
            13 * Math.PI / 8, 15 * Math.PI / 8 };

    private static Map<Integer, String> idToStringMap;

    private static Map<String, Integer> stringToIdMap;

    private int orientation = -1;

    private int winding = -1;

    private int intersection = -10;

    private int canonicalOrderId = -1;

    /**
     * Transient fields are not serialized. After deserialization they hold Java defaults (null,
     * 0), not the initial values written here, so startIndex and span read 0. Only orientation,
     * winding, intersection and canonicalOrderId survive.
     */
    private transient PenStrokePacket[] packets = null;

    private transient int startIndex = -1;

    private transient int span = -1;

    private transient float confidence = 0;

    private transient Rectangle bounds = null;

    private transient Rectangle strokeBounds = null;

    private transient double area = -1;

    static
    {
        // Both maps must exist before createStringMappings fills them. Only orientations are
        // registered, not shape or winding names.
        PenStrokeShape.idToStringMap = new HashMap<Integer, String>();
        PenStrokeShape.stringToIdMap = new HashMap<String, Integer>();
        PenStrokeShape.createStringMappings();
    }

    private static void createStringMappings()
    {
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_EAST),
            PenStrokeShape.ORIENTATION_EAST_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_NORTH),
            PenStrokeShape.ORIENTATION_NORTH_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_NORTHEAST),
            PenStrokeShape.ORIENTATION_NORTHEAST_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_NORTHWEST),
            PenStrokeShape.ORIENTATION_NORTHWEST_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_SOUTH),
            PenStrokeShape.ORIENTATION_SOUTH_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_SOUTHEAST),
            PenStrokeShape.ORIENTATION_SOUTHEAST_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_SOUTHWEST),
            PenStrokeShape.ORIENTATION_SOUTHWEST_STRING);
        PenStrokeShape.enterStringMapping(new Integer(PenStrokeShape.ORIENTATION_WEST),
            PenStrokeShape.ORIENTATION_WEST_STRING);
    }

    private static void enterStringMapping(Integer integer, String string)
    {
        PenStrokeShape.stringToIdMap.put(string, integer);
        PenStrokeShape.idToStringMap.put(integer, string);
    }

    /*
     * Builds the shape from the given packet range when packets are supplied.
     */
    protected PenStrokeShape(PenStrokePacket[] packets, int startIndex, int span,
        Rectangle bounds, double area, Rectangle strokeBounds)
    {
        this.packets = packets;
        this.startIndex = startIndex;
        this.span = span;
        this.bounds = bounds;
        this.area = area;
        this.strokeBounds = strokeBounds;
        if (packets != null)
        {
            // buildShape runs inside this constructor, before subclass field initializers and
            // subclass constructor bodies, so subclass fields set there are not yet assigned when
            // it executes.
            this.buildShape();
        }
    }

    protected PenStrokeShape(String orientString, String windingString,
        String intersectionString)
    {

        // Null or empty strings leave the defaults: orientation and winding -1, and intersection
        // -10 (not yet computed).
        if (orientString != null && orientString.length() > 0)
        {
            this.setOrientation(orientString);
        }

        if (windingString != null && windingString.length() > 0)
        {
            this.setWinding(windingString);
        }

        if (intersectionString != null && intersectionString.length() > 0)
        {
            this.intersection = Integer.parseInt(intersectionString);
        }

    }

    protected abstract void buildShape();

    /*
     * Returns the shape that should be retained when one of the two shapes is "too
     * small": if this shape is too small the other shape is returned, otherwise if the
     * other shape is too small this shape is returned. If neither shape is "too small",
     * the method will return null.
     */
    public PenStrokeShape combine(PenStrokeShape s)
    {
        int maxDim1 = Math.max(this.bounds.width, this.bounds.height);
        int maxDim2 = Math.max(s.bounds.width, s.bounds.height);
        PenStrokeShape answer = null;
        double threshhold = Math.max(this.getSmallShapeThreshhold(),
            s.getSmallShapeThreshhold());
        // The larger of the two thresholds applies to both shapes. This shape is tested first, so
        // when both are under the threshold s is kept.
        if (maxDim1 < threshhold)
        {
            answer = s;
        }
        else if (maxDim2 < threshhold)
        {
            answer = this;
        }
        return answer;
    }

    protected double getSmallShapeThreshhold()
    {
        // This is the mean of the stroke's width and height, using integer division. A stroke no
        // bigger than SMALL_SHAPE_THRESHHOLD gets a limit divided by SMALL_SHAPE_RATIO, so the
        // limit shrinks along with the stroke.
        int strokeDim = (this.strokeBounds.width + this.strokeBounds.height) / 2;
        double threshhold = PenCharacterRecognizerConstants.SMALL_SHAPE_THRESHHOLD;
        if (strokeDim <= threshhold)
        {
            threshhold = strokeDim / PenCharacterRecognizerConstants.SMALL_SHAPE_RATIO;
        }
        return threshhold;
    }

    protected final PenStrokePacket getPacket(int index)
    {
        // A negative index counts back from the end of the shape, so -1 is the packet at
        // startIndex + span - 1, the last one in the shape. Non-negative indexes count forward
        // from startIndex.
        return this.packets[(index >= 0 ? this.startIndex : this.startIndex + this.span)
            + index];
    }

    protected final int getStartIndex()
    {
        return this.startIndex;
    }

    protected final PenStrokePacket getOutOfRangePacket(int index)
    {
        PenStrokePacket p = null;
        int myIndex = 0;
        if (index > 0)
        {
            // Positive indexes reach past the end, where 1 is the first packet after the shape.
            // Negative ones reach before the start, where -1 is the packet just before it. A
            // result outside the whole packet array gives null.
            myIndex = this.startIndex + this.span + index - 1;
        }
        else if (index < 0)
        {
            myIndex = this.startIndex + index;
        }
        if (myIndex >= 0 && myIndex < this.packets.length)
        {
            p = this.packets[myIndex];
        }
        return p;
    }

    protected final int getPacketCount()
    {
        return this.span;
    }

    protected final int getTotalPacketCount()
    {
        return this.packets.length; // this is the ACTUAL size of the packets array,
                                    // while getPacketCount returns the number of packets
                                    // in the PenStrokeShape
    }

    public final float getConfidence()
    {
        return this.confidence;
    }

    /*
     * Returns the orientation of the shape as an int (you should use a switch on the
     * int). For example, to test for an orientation, use the following code:
     * PenStrokeShape s; switch (s.getOrientation()){ case ORIENTATION_NORTH: //code for
     * shape with north orientation here... break; case ORIENTATION_SOUTH: //code for
     * shape with south orientation here... break; ... } You can also get the orientation
     * as a string by using getOrientationString().
     */
    public final int getOrientation()
    {
        return this.orientation;
    }

    /*
     * Returns the orientation of the shape as a one or two letter String. Supported
     * values are { "N", "NE", "E", "SE", "S", "SW", "W", "NW" }. If you are interested
     * in a number code, call getOrientation().
     */
    public final String getOrientationString()
    {
        return PenStrokeShape.orientationToStringVerbose(this.orientation);
    }

    /*
     * Returns the winding of the shape as an int (you should use a switch on the int).
     * For example, to test for a clockwise shape, use the following code:
     * PenStrokeShape s; switch (s.getWinding()){ case WINDING_CLOCKWISE: //code for
     * clockwise shape here... break; case WINDING_COUNTERCLOCKWISE: //code
     * for counterclockwise shape here... break; } You can also get the winding
     * as a string by using getWindingString().
     */
    public final int getWinding()
    {
        return this.winding;
    }

    /*
     * Returns the winding of the shape as a String. Supported values are { "CW" "CCW" }.
     * If you are interested in a number code, call getWinding().
     */
    public final String getWindingString()
    {
        return this.windingToStringVerbose();
    }

    /*
     * Returns the first intersection found among this shape's packets, or -1 if there
     * is none. The result is computed once and cached.
     */
    public final int getIntersection()
    {
        if (this.intersection == -10)
        {
            // -10 marks "not yet computed". -1 is stored before searching, so a stroke with no
            // intersection is not searched again.
            this.intersection = -1;
            PenStrokePacket[] shapePackets = new PenStrokePacket[this.span];
            System.arraycopy(this.packets, this.startIndex, shapePackets, 0, this.span);
            int[][] temp = PenStrokeUtil.intersections(new PenStrokePacket[][] { shapePackets });
            for (int i = 0; i < temp[0].length; i++)
            {
                if (temp[0][i] != -1)
                {
                    this.intersection = temp[0][i];
                    break;
                }
            }
        }
        return this.intersection;
    }

    public final Point getCenter()
    {
        // Integer division truncates, so x 3 and width 5 give a center x of 5.
        return new Point((this.bounds.x + this.bounds.width / 2), (this.bounds.y
            + this.bounds.height / 2));
    }

    public final Rectangle getBounds()
    {
        if (this.bounds != null)
        {
            // A copy is returned, so callers may modify it. Returns null before bounds are set.
            return new Rectangle(this.bounds);
        }
        return null;
    }

    public final double getArea()
    {
        return this.area;
    }

    public abstract String getID();

    protected final void setOrientation(String orientName)
    {
        // An unmapped name makes the map return null, and the unboxing then throws
        // NullPointerException. The string-based createStrokeShape catches it and returns null.
        this.setOrientation(PenStrokeShape.stringToIdMap.get(orientName).intValue());
    }

    protected final void setWinding(String windingName)
    {
        // Any other name leaves winding unchanged, which is -1 unless it was set before.
        if (windingName.equals(PenStrokeShape.WINDING_CLOCKWISE_STRING))
        {
            this.setWinding(PenStrokeShape.WINDING_CLOCKWISE);
        }
        else if (windingName.equals(PenStrokeShape.WINDING_COUNTERCLOCKWISE_STRING))
        {
            this.setWinding(PenStrokeShape.WINDING_COUNTERCLOCKWISE);
        }
    }

    protected final void setConfidence(float confidence)
    {
        this.confidence = confidence;
    }

    protected final void setOrientation(int dir)
    {
        this.orientation = dir;
    }

    protected final void setOrientationFromAngle(double angle)
    {
        this.setOrientation(getOrientationFromAngle(angle,
            PenCharacterRecognizerConstants.ORIENTATION_TWEAK));
    }

    protected final void setOrientationFromAngle(double angle, double tolerance)
    {
        this.setOrientation(getOrientationFromAngle(angle, tolerance));
    }

    protected final void setWinding(int clockwise)
    {
        this.winding = clockwise;
    }

    protected final void setCanonicalOrderId(int id)
    {
        this.canonicalOrderId = id;
    }

    /*
     * Returns the distance from this PenStrokeShape to the target PenStrokeShape as a
     * double.
     */
    public abstract double distance(PenStrokeShape shape);

    protected static double distanceLineToCurve(PenStrokeShape line, PenStrokeShape curve)
    {
        int ori1 = line.getOrientation();
        int ori2 = curve.getOrientation();
        int dir = curve.getWinding();

        int orientationDiff = 0;
        double distance = PenCharacterRecognizerConstants.ORIENTATION_PENALTY;

        if (dir == PenStrokeShape.WINDING_CLOCKWISE)
        {
            orientationDiff = 6;
        }
        else
        {
            orientationDiff = 2;
        }
        // Orientations step 45 degrees clockwise from north (N=0, E=2, S=4, W=6), so adding 6
        // turns a quarter counterclockwise and adding 2 a quarter clockwise. For an east line (2)
        // and a clockwise curve, center is 0 (N), left 7 (NW) and right 1 (NE). Any other curve
        // orientation keeps ORIENTATION_PENALTY.
        int left = (ori1 + orientationDiff + 8 - 1) % 8;
        int center = (ori1 + orientationDiff) % 8;
        int right = (ori1 + orientationDiff + 1) % 8;

        if (ori2 == center)
        {
            distance = PenCharacterRecognizerConstants.LINE_TO_CURVE_EXACT_PENALTY;
        }
        else if (ori2 == left)
        {
            distance = PenCharacterRecognizerConstants.LINE_TO_CURVE_NEAR_PENALTY;
        }
        else if (ori2 == right)
        {
            distance = PenCharacterRecognizerConstants.LINE_TO_CURVE_NEAR_PENALTY;
        }

        return distance;
    }

    protected static float distanceOrientations(int ori1, int ori2)
    {
        float distance = 0;

        if (ori1 != ori2)
        {
            // Neighbors wrap around, so N (0) and NW (7) are adjacent. Equal orientations cost 0,
            // neighbors cost NEAR_ORIENTATION_PENALTY, and anything else costs
            // ORIENTATION_PENALTY.
            int next = ori1 - 1;
            if (next < 0)
            {
                next += 8;
            }
            int after = ori1 + 1;
            if (after >= 8)
            {
                after -= 8;
            }

            if (ori2 == next || ori2 == after)
            {
                distance += PenCharacterRecognizerConstants.NEAR_ORIENTATION_PENALTY;
            }
            else
            {
                distance += PenCharacterRecognizerConstants.ORIENTATION_PENALTY;
            }
        }

        return distance;
    }

    public static String orientationToString(int orientation)
    {
        // notice: we're still making calls on the wrapper class Integer, but we're
        // getting
        // the string value of the primitive class int
        return Integer.toString(orientation);
    }

    public static String orientationToStringVerbose(int orientation)
    {
        // Only the eight orientations are mapped. Any other value, such as the unset -1, gives
        // null.
        return PenStrokeShape.idToStringMap.get(new Integer(orientation));
    }

    /*
     * Converts an angle (in radians) into a one of the above orientations.
     */
    public static int getOrientationFromAngle(double angle, double tweak)
    {
        int orientation = ORIENTATION_EAST;
        angle = GeometryUtil.normalizeAngle(angle);
        // Lower bounds are exclusive and upper bounds inclusive. A positive tweak widens the
        // diagonal sectors (NE, NW, SW, SE) by tweak on each side and narrows N, W, S and E by the
        // same amount. Angles increase counterclockwise, so pi/2 gives NORTH and pi/4 NORTHEAST.
        // Anything outside the seven tested ranges stays EAST, which covers angles around zero;
        // with tweak 0, exactly pi/8 is still EAST.
        if (PenStrokeShape.DIVISIONS[0] - tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[1] + tweak)
        {
            orientation = ORIENTATION_NORTHEAST;
        }
        else if (PenStrokeShape.DIVISIONS[1] + tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[2] - tweak)
        {
            orientation = ORIENTATION_NORTH;
        }
        else if (PenStrokeShape.DIVISIONS[2] - tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[3] + tweak)
        {
            orientation = ORIENTATION_NORTHWEST;
        }
        else if (PenStrokeShape.DIVISIONS[3] + tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[4] - tweak)
        {
            orientation = ORIENTATION_WEST;
        }
        else if (PenStrokeShape.DIVISIONS[4] - tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[5] + tweak)
        {
            orientation = ORIENTATION_SOUTHWEST;
        }
        else if (PenStrokeShape.DIVISIONS[5] + tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[6] - tweak)
        {
            orientation = ORIENTATION_SOUTH;
        }
        else if (PenStrokeShape.DIVISIONS[6] - tweak < angle
            && angle <= PenStrokeShape.DIVISIONS[7] + tweak)
        {
            orientation = ORIENTATION_SOUTHEAST;
        }
        return orientation;
    }

    protected final String windingToString()
    {
        return Integer.toString(this.winding);
    }

    protected final String windingToStringVerbose()
    {
        // Every value other than WINDING_CLOCKWISE, including the unset -1, reads as "CCW".
        return (this.winding == PenStrokeShape.WINDING_CLOCKWISE)
            ? PenStrokeShape.WINDING_CLOCKWISE_STRING
            : PenStrokeShape.WINDING_COUNTERCLOCKWISE_STRING;
    }

    /**
     * Gets the index range for the points that comprise this shape. For example: the
     * string "2 - 4" denotes a shape that starts at the packet at index 2 in the packets
     * array and ends at the packet at index 4.
     */
    public final void getIndexString(StringBuffer buffer)
    {
        buffer.append(this.startIndex);
        buffer.append(" - ");
        // The end index is inclusive, so start 2 with span 3 prints "2 - 4".
        buffer.append(this.startIndex + this.span - 1);
    }

    public final String getIndexString()
    {
        StringBuffer buffer = new StringBuffer();
        this.getIndexString(buffer);
        return buffer.toString();
    }

    /**
     * Returns the instance variable indicating the order in which this shape is
     * collected with other shapes, in canonical order. For example, if this shape is the
     * first shape to be returned by a getShapes() call, then this method will return "0"
     * for that shape. Canonical order is a fundamental ordering on shapes that is used
     * to define the behavior of special shape-values (such as the "previous" shape or
     * the "next" shape).
     * 
     * @return int value corresponding to an instance variable in this object, set
     * elsewhere
     */
    public final int getCanonicalOrderId()
    {
        return this.canonicalOrderId;
    }

    /**
     * This method is similar to the toString method, except that it is verbose (and
     * should be used for debugging purposes only).
     */
    public abstract String toStringVerbose();

    /**
     * see if the shape is circle-like or arc-like. 1) compute the angle between a line
     * formed by every two points. (starting from the 1st and 2nd point). 2) compute the
     * absolute diff between angle 1st and 2nd angles, 2nd and 3rd angles, 3rd and 4th
     * angles etc and store them. This will create a list of numbers of length
     * getPacketCount() - 2 3) walk through the list, and compare every two numbers. If
     * the two numbers differ by a lot, then the shape of the stroke will be changing
     * drastically between the 2nd and 3rd points. If most of the numbers do not differ
     * by a lot then the shape will likely not change dramatically, and therefore is an
     * arc or circle both of which are reasonably smooth
     */
    protected final float checkSecondDerivative()
    {
        float circleLike = 1;
        // There is one turning angle per interior packet, span - 2 in all. Fewer than two packets
        // makes the array size negative and throws.
        double[] angles = new double[(this.getPacketCount() - 2)];
        for (int i = 1; i < this.getPacketCount() - 1; i++)
        {
            PenStrokePacket p_ = this.getPacket(i - 1);
            PenStrokePacket p = this.getPacket(i);
            PenStrokePacket next = this.getPacket(i + 1);
            double slope1 = PenGeometryUtil.slope(p_, p);
            double slope2 = PenGeometryUtil.slope(p, next);
            angles[i - 1] = GeometryUtil.angleDistance(slope1, slope2);
        }
        for (int i = 0; i < angles.length - 1; i++)
        {
            double diff1 = Math.abs(angles[i + 1] - angles[i]);
            // A jump of more than 1 between consecutive turning angles marks the stroke as not
            // smooth and returns 0; otherwise the result stays 1.
            if (diff1 > 1)
            {
                // its line like
                circleLike = 0;
                break;
            }
        }
        return circleLike;

    }

    /*
     * computes the area of the polygon formed by these strokes. packets must be passed
     * in as they travelled along the surface of the pen surface
     */
    private static double getArea(PenStrokePacket[] packets, int start, int span)
    {
        // This is the shoelace sum over the closed polygon, with the last packet paired with the
        // first. The result is twice the enclosed area: the square (0,0),(1,0),(1,1),(0,1) gives
        // 2. Math.abs makes it independent of drawing direction, and fewer than three packets give
        // 0.
        double area = 0;
        for (int i = 0; i < span; i++)
        {
            PenStrokePacket first = packets[start + i];
            PenStrokePacket next = (i < span - 1) ? packets[i + start + 1]
                : packets[start];
            area += (first.x * next.y) - (first.y * next.x);
        }
        return Math.abs(area);
    }

    /*
     * Returns the bounding box for the packets in [start, start + span).
     */
    private static Rectangle getBounds(PenStrokePacket[] pkts, int start, int span)
    {
        float minX = Integer.MAX_VALUE;
        float minY = Integer.MAX_VALUE;
        float maxX = -1f;
        float maxY = -1f;
        for (int i = 0; i < span; i++)
        {
            PenStrokePacket pkt = pkts[i + start];
            if (pkt.x > maxX)
            {
                maxX = pkt.x;
            }
            if (pkt.x < minX)
            {
                minX = pkt.x;
            }
            if (pkt.y > maxY)
            {
                maxY = pkt.y;
            }
            if (pkt.y < minY)
            {
                minY = pkt.y;
            }
        }
        // Adding 1 makes a single packet a 1x1 box. Coordinates are truncated to int, so x running
        // from 2.7 to 5.2 gives x 2 and width 3.
        return new Rectangle((int) minX, (int) minY,
            (int) (maxX - minX + 1),
            (int) (maxY - minY + 1));
    }

    /**
     * Given a shape ID returns the string version of that ID. For example, given the
     * integer 11, this method will return "curve-cw-SE"
     */
    static String idToString(int id)
    {
        // Ids pack shape and orientation: 0-7 are lines, 8-15 clockwise curves and 16-23
        // counterclockwise curves, each block offset by the orientation. 24 is a loop and 25 a
        // dot. For example, 11 is 8 + SOUTHEAST. Ids above 25 give an empty string.
        StringBuffer buffer = new StringBuffer();
        if (id < 8)
        {
            // its a line
            buffer.append(PenStrokeShape.LINE_SHAPE_STRING);
            buffer.append("-");
            buffer.append(PenStrokeShape.orientationToStringVerbose(id));
        }
        else if (8 <= id && id < 16)
        {
            // its a curve, clockwise
            buffer.append(PenStrokeShape.CURVE_SHAPE_STRING);
            buffer.append("-cw-");
            buffer.append(PenStrokeShape.orientationToStringVerbose(id - 8));
        }
        else if (16 <= id && id < 24)
        {
            // its a curve, CCW
            buffer.append(PenStrokeShape.CURVE_SHAPE_STRING);
            buffer.append("-ccw-");
            buffer.append(PenStrokeShape.orientationToStringVerbose(id - 8 - 8
                ));
        }
        else if (id == PenStrokeShape.DOT_SHAPE)
        {
            buffer.append(PenStrokeShape.DOT_SHAPE_STRING);
        }
        else if (id == PenStrokeShape.LOOP_SHAPE)
        {
            buffer.append(PenStrokeShape.LOOP_SHAPE_STRING);
        }
        return buffer.toString();
    }

    static boolean isClockwise(int id)
    {
        // This range matches the clockwise-curve block used by idToString.
        return (8 <= id && id <= 15);
    }

    /*
     * Paints the shape on the graphics object passed in, within the bounds specified.
     * The showIndex flag of paint ensures that the index of the nodes are shown while
     * debugging.
     */
    protected abstract void paintShape(Graphics g, Rectangle bounds);

    public void paint(Graphics g, Rectangle bounds, boolean showIndex)
    {

        if (showIndex)
        {
            // The bottom 10 pixels are reserved for the index label. Its baseline sits on the
            // bottom edge, centered horizontally.
            this.paintShape(g, new Rectangle(bounds.x, bounds.y, bounds.width,
                bounds.height - 10));
            g.setColor(Color.DARK_GRAY);
            FontMetrics fm = g.getFontMetrics();

            // draw at bottom
            String s_ = this.getIndexString();
            int width_ = fm.stringWidth(s_);
            g.drawString(s_, bounds.x + (bounds.width - width_) / 2, bounds.y
                + bounds.height);
        }
        else
        {
            this.paintShape(g, new Rectangle(bounds.x, bounds.y, bounds.width,
                bounds.height));
        }

    }

    public void paint(Graphics g, Rectangle bounds)
    {
        // Index labels are shown by default.
        this.paint(g, bounds, true);
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        PenStrokeShape ps = (PenStrokeShape) super.clone();
        // Bounds is copied so the clone's rectangle can change independently; packets and
        // strokeBounds stay shared.
        ps.bounds = new Rectangle(this.bounds);
        return ps;
    }

    /**
     * The clone is shallow. Bounds, area, confidence, orientation and intersection come from this
     * shape and are not recomputed for the new start and span, and the packets array is shared.
     * Returns null only if cloning throws.
     */
    protected PenStrokeShape cloneWithIdAndSpan(int id, int startIndex, int span)
    {
        PenStrokeShape ps = null;
        try
        {
            ps = (PenStrokeShape) this.clone();
            ps.canonicalOrderId = id;
            ps.startIndex = startIndex;
            ps.span = span;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return ps;
    }

    @Override
    public int hashCode()
    {
        // Equality and hash rest only on canonicalOrderId. Shapes of different kinds with the same
        // id are therefore equal, as are all shapes whose id is still -1.
        return this.canonicalOrderId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PenStrokeShape))
        {
            return false;
        }
        return this.canonicalOrderId == ((PenStrokeShape) o).canonicalOrderId;
    }

    public static PenStrokeShape createStrokeShape(PenStrokePacket[] pkts,
        int startIndex, int span, Rectangle strokeBounds)
    {
        PenStrokeLine line = null;
        PenStrokeCurve curve = null;
        PenStrokeDot dot = null;
        PenStrokeLoop loop = null;
        Rectangle bounds = PenStrokeShape.getBounds(pkts, startIndex, span);
        double area = PenStrokeShape.getArea(pkts, startIndex, span);

        // all strokes are dots by definition
        dot = new PenStrokeDot(pkts, startIndex, span, bounds, area,
            strokeBounds);
        // Line needs at least two packets, and curve and loop at least three. Shorter spans leave
        // them null, so only the dot competes.
        if (span > 1)
        {
            line = new PenStrokeLine(pkts, startIndex, span, bounds,
                area, strokeBounds);
            if (span > 2)
            {
                curve = new PenStrokeCurve(pkts, startIndex, span, bounds,
                    area, strokeBounds);
                loop = new PenStrokeLoop(pkts, startIndex, span, bounds,
                    area, strokeBounds);
            }
        }
        PenStrokeShape shape = null;
        // Starting below zero lets the first non-null candidate with a non-negative confidence
        // win.
        float confidence_ = -1;

        // return the shape with the highest confidence
        if (line != null && line.getConfidence() > confidence_)
        {
            shape = line;
            confidence_ = line.getConfidence();
        }
        if (curve != null && curve.getConfidence() > confidence_)
        {
            shape = curve;
            confidence_ = curve.getConfidence();
        }
        if (dot != null && dot.getConfidence() > confidence_)
        {
            shape = dot;
            confidence_ = dot.getConfidence();
        }
        // Loop is tested last and with >=, so it wins a tie with whichever shape was leading.
        // Line, curve and dot use >, so among them the earlier one keeps a tie.
        if (loop != null && loop.getConfidence() >= confidence_)
        {
            shape = loop;
            confidence_ = loop.getConfidence();
        }
        return shape;
    }

    public static PenStrokeShape createStrokeShape(String id,
        String orientationID, String windingID, String intersectionString)
    {
        PenStrokeShape shape = null;
        try
        {
            if (id.equals(PenStrokeShape.LINE_SHAPE_STRING))
            {
                shape = new PenStrokeLine(orientationID, windingID,
                    intersectionString);
            }
            else if (id.equals(PenStrokeShape.CURVE_SHAPE_STRING))
            {
                shape = new PenStrokeCurve(orientationID, windingID,
                    intersectionString);
            }
            else if (id.equals(PenStrokeShape.LOOP_SHAPE_STRING))
            {
                shape = new PenStrokeLoop(orientationID, windingID,
                    intersectionString);
            }
            else if (id.equals(PenStrokeShape.DOT_SHAPE_STRING))
            {
                shape = new PenStrokeDot();
            }
            else
            {
                shape = null;
            }

        }
        catch (Exception e)
        {
            WmiErrorLog.log(e);
        }
        return shape;
    }
}
