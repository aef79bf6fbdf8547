package com.tallezo.pen.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.view.PenStrokeView;
import com.tallezo.util.GeometryUtil;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.LinkedList;

public final class PenStrokeUtil
{
    public static Rectangle2D getBounds(PenStrokeModel model) throws WmiNoReadAccessException
    {
        Rectangle2D bounds = null;

        try
        {
            WmiModelLock.readLock(model, true);
            for (int i = 0; i < model.getPacketCount(); i++)
            {
                PenStrokePacket pack = model.getPacket(i);
                // Each packet counts as a 1x1 cell, so packets at (2,3) and (10,5) give bounds x
                // 2, y 3, width 9, height 3. The result stays null for a stroke with no packets.
                bounds = bounds != null ? bounds.createUnion(new Rectangle2D.Float(pack.x, pack.y, 1, 1)) : new Rectangle2D.Float(pack.x, pack.y, 1, 1);
            }
        }
        catch (WmiNoReadAccessException e)
        {
            System.err.println("could not acquire read lock for bounds checking");

        }
        finally
        {
            WmiModelLock.readUnlock(model);
        }

        return bounds;
    }

    public static Rectangle2D getBounds(PenStrokeModel[] modelArray) throws WmiNoReadAccessException
    {
        // Needs at least one model; an empty array throws.
        Rectangle2D bounds = modelArray[0].getBounds2D();
        for (int i = 1; i < modelArray.length; i++)
        {
            Rectangle2D rectangle2D = modelArray[i].getBounds2D();
            bounds = bounds.createUnion(rectangle2D);
        }
        return bounds;
    }

    public static int length(PenStrokeModel model)
    {
        int distance = 0;

        try
        {
            WmiModelLock.readLock(model, true);
            // A stroke with fewer than two packets has length 0.
            for (int i = 0; i < model.getPacketCount() - 1; i++)
            {
                PenStrokePacket p0 = model.getPacket(i);
                PenStrokePacket p1 = model.getPacket(i + 1);
                distance += PenGeometryUtil.distance(p0, p1);
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        finally
        {
            WmiModelLock.readUnlock(model);
        }

        return distance;
    }

    /**
     * Finds the pen stroke located at the specified point.  If multiple
     * pen stroke views contain the same point, the top-most stroke view
     * is returned.
     *
     * @param parent a view, which contains the pen stroke views to be
     *               investigated
     * @param x the x coordinate in view space
     * @param y the y coordinate in view space
     * @return PenStrokeView if a stroke was found which contained the
     * location specified by x and y, null otherwise
     * @throws WmiNoReadAccessException if read access is not available
     */
    public static PenStrokeView getStrokeAtPoint(WmiCompositeView parent, int x, int y)
            throws WmiNoReadAccessException
    {
        PenStrokeView ancestorStroke = null;
        // Children are scanned from last to first, so later, top-most views win. Nested composite
        // views are searched depth-first in the same order.
        for (int i = parent.getChildCount() - 1; i >= 0; i--)
        {
            WmiView view = parent.getChild(i);

            if (view instanceof PenStrokeView)
            {
                PenStrokeModel pModel = (PenStrokeModel)view.getModel();
                // The pen-width attribute must be present and be a Number.
                int penWidth = ((Number)pModel.getAttributesForRead().getAttribute("pen-width")).intValue();
                // For example, a pen width of 10 gives a threshold of 5, and any width up to 7
                // gives 3.
                int threshold = Math.max(3, (penWidth/2));
                if (strokeContainsPoint(pModel, x, y, threshold))
                {
                    return (PenStrokeView)view;
                }
            }
            else if (view instanceof WmiCompositeView)
            {
                ancestorStroke = PenStrokeUtil.getStrokeAtPoint((WmiCompositeView)view, x, y);
                if (ancestorStroke != null)
                {
                    return ancestorStroke;
                }
            }
        }

        return ancestorStroke;
    }

    /**
     * Tests to see if the pen stroke contains the specified point.
     *
     * @param model the model for the pen stroke to be investigated.
     * @param x the x coordinate in model space
     * @param y the y coordinate in model space
     * @return true if the stroke contains the specified point, false
     * otherwise
     * @throws WmiNoReadAccessException if read access is not available
     */
    public static boolean strokeContainsPoint(PenStrokeModel model, int x, int y)
        throws WmiNoReadAccessException
    {
        // With a zero threshold, segment tests use a strict less-than and never hit. Only a point
        // exactly on the last packet counts.
        return strokeContainsPoint( model, x, y, 0.0f );
    }

    /**
     * Tests to see if the pen stroke contains the specified point.
     *
     * @param model the model for the pen stroke to be investigated.
     * @param x the x coordinate in model space
     * @param y the y coordinate in model space
     * @param r an extra threshold distance to add in examining whether the point hits the stroke.
     * @return true if the stroke contains the specified point, false
     *              otherwise
     * @throws WmiNoReadAccessException if read access is not available
     */
    public static boolean strokeContainsPoint( PenStrokeModel model, float x, float y, float r )
            throws WmiNoReadAccessException
    {
        boolean result = false;
        boolean earlyExit = true;

        Rectangle2D bounds = model.getBounds();
        if( bounds.getX() - r > x &&  bounds.getX() + bounds.getWidth() + r < x)
        {
            earlyExit = false;
            result = false;
        }

        if( bounds.getY() - r > y &&  bounds.getY() + bounds.getHeight() + r < y)
        {
            earlyExit = false;
            result = false;
        }

        if( earlyExit )
        {
            r *= r; // square r, since we don't need unsquared values
            // Each packet tests the segment to the next packet. The last packet is tested as a
            // point, which also covers a single-packet stroke. Segment hits need a squared
            // distance strictly below the threshold; the final point also allows equality.
            for (int i = 0; i < model.getPacketCount(); i++)
            {
                PenStrokePacket p0 = model.getPacket(i);
                if (i < model.getPacketCount() - 1)
                {
                    PenStrokePacket p1 = model.getPacket(i + 1);
                    if( Line2D.ptSegDistSq(p0.x, p0.y, p1.x, p1.y, x, y) < r )
                    {
                        result = true;
                        break;
                    }
                }
                else
                {
                    float dx = p0.x - x;
                    float dy = p0.y - y;
                    if( (dx * dx + dy * dy) <= r )
                    {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Computes the minimum distance squared between a point and a stroke,
     * where the stroke is just the set of line segments which make up the
     * (idealized) curve.
     *
     * @param stroke the PenStrokeModel for the stroke we want to find the
     *        minimum distance to
     * @param x the x coordinate of the point, in the stroke's coordinate space
     * @param y the y coordinate of the point, in the stroke's coordinate space
     * @return the minimum distance squared between the point and the stroke
     * @throws WmiNoReadAccessException
     */
    public static double strokePointDistanceSq(PenStrokeModel stroke, float x, float y) throws WmiNoReadAccessException
    {
        // Stays Double.MAX_VALUE for a stroke with no packets.
        double minSq = Double.MAX_VALUE;

        for (int i = 0; i < stroke.getPacketCount(); i++)
        {
            PenStrokePacket p0 = stroke.getPacket(i);
            double distSq = 0;
            if (i < stroke.getPacketCount() - 1)
            {
                PenStrokePacket p1 = stroke.getPacket(i + 1);
                distSq = Line2D.ptSegDistSq(p0.x, p0.y, p1.x, p1.y, x, y);
            }
            else
            {
                float dx = p0.x - x;
                float dy = p0.y - y;
                distSq = dx * dx + dy * dy;
            }
            minSq = Math.min(minSq, distSq);
        }

        return minSq;
    }

    /**
     * Computes the minimum distance squared between two strokes, where each
     * stroke is just the set of line segments which make up the (idealized) curve.
     *
     * @param stroke1 the first PenStrokeModel we want to get the distance of
     * @param stroke2 the second PenStrokeModel we want to get the distance of
     * @return the minimum distance squared between the two strokes
     * @throws WmiNoReadAccessException
     */
    public static double strokesDistanceSq(PenStrokeModel stroke1, PenStrokeModel stroke2) throws WmiNoReadAccessException
    {
        double minSq = Double.MAX_VALUE;

        // Only the packets of stroke1 are measured against the segments of stroke2, so swapping
        // the arguments can give a different result. Returns Double.MAX_VALUE when either stroke
        // has no packets.
        for (int i = 0; i < stroke1.getPacketCount(); i++)
        {
            PenStrokePacket p0 = stroke1.getPacket(i);
            minSq = Math.min(minSq, strokePointDistanceSq(stroke2, p0.x, p0.y));
        }

        return minSq;
    }

    /**
     * Finds if two strokes intersect.
     *
     * @param model1 the first pen stroke
     * @param model2 the second pen stroke
     * @return true if the two strokes intersect, false otherwise
     * @throws WmiNoReadAccessException
     */
    public static boolean strokesIntersect(PenStrokeModel model1, PenStrokeModel model2) throws WmiNoReadAccessException {
        PenStrokePacket[] packets1 = createPacketArray(model1);
        PenStrokePacket[] packets2 = createPacketArray(model2);

        // Only segments of the first stroke are tested against segments of the second, so a
        // stroke crossing itself does not count.
        for (int i = 0; i < packets1.length - 1; i++)
        {
            for (int j = 0; j < packets2.length - 1; j++)
            {
                if (Line2D.linesIntersect(packets1[i].x, packets1[i].y, packets1[i + 1].x, packets1[i + 1].y, packets2[j].x, packets2[j].y, packets2[j + 1].x, packets2[j + 1].y))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean strokeIntersectsRectangle(PenStrokeModel model, Rectangle2D rect) throws WmiNoReadAccessException
    {
        // Bounding-box tests settle the no-overlap and full-containment cases without walking the
        // segments.
        Rectangle bounds = model.getBounds();
        if(!rect.intersects(bounds))
        {
            return false;
        }
        if(rect.contains(bounds))
        {
            return true;
        }

        boolean result = false;
        int[] clipResult = new int[4];
        // A stroke with fewer than two packets that passes the box tests returns false here.
        for(int i=0; i < model.getPacketCount() - 1; i++)
        {
            PenStrokePacket p0 =  model.getPacket(i);
            PenStrokePacket p1 =  model.getPacket(i + 1);

            Arrays.fill(clipResult, INTERSECTION_NONE);
            GeometryUtil.lineRectangleIntersect(p0.x, p0.y, p1.x, p1.y, rect, clipResult);

            if(clipResult[0] != INTERSECTION_NONE)
            {
                result = true;
                break;
            }
        }

        return result;
    }

    public static int[][] intersections( PenStrokeModel parent ) throws WmiNoReadAccessException
    {
        PenStrokePacket[][] strokes = new PenStrokePacket[1][];
        strokes[0] = PenStrokeUtil.createPacketArray( parent );
        return intersections( strokes );
    }

    public static int[][] intersections( PenStrokeCollectionModel parent ) throws WmiNoReadAccessException
    {
        PenStrokePacket[][] strokes = createPacketArray( parent );
        return intersections( strokes );
    }

    /**
     * Returns one row per stroke with one entry per packet. An entry stays INTERSECTION_NONE
     * unless the segment starting at that packet crosses another. The last packet of a stroke
     * starts no segment, so its entry always stays INTERSECTION_NONE.
     */
    public static int[][] intersections( PenStrokePacket[][] strokes )
    {
        int[][] mappings = new int[strokes.length][];

        for( int i = 0; i < strokes.length; i++ )
        {
            mappings[i] = new int[strokes[i].length];
            Arrays.fill( mappings[i], INTERSECTION_NONE );
        }

        intersections( strokes, true, mappings );

        return mappings;
    }

    private static boolean intersections( PenStrokePacket[][] strokes, boolean report, int[][] mapping )
    {
        boolean result = false;

        for( int i1 = 0; i1 < strokes.length; i1++ )
        {
            for( int i2 = 0; i2 < strokes[i1].length - 1; i2++ )
            {
                // j1 starts at i1, so each pair of segments is tested once. Crossings of a stroke
                // with itself are found as well as crossings between strokes.
                for( int j1 = i1; j1 < strokes.length; j1++ )
                {
                    // Within one stroke, start two segments ahead. A segment and its direct
                    // neighbour share a packet, which Line2D.linesIntersect would always report as
                    // a crossing.
                    for( int j2 = i1 == j1 ? i2 + 2 : 0; j2 < strokes[j1].length - 1; j2++ )
                    {
                        if( Line2D.linesIntersect( strokes[i1][i2].x, strokes[i1][i2].y, strokes[i1][i2 + 1].x, strokes[i1][i2 + 1].y, strokes[j1][j2].x, strokes[j1][j2].y, strokes[j1][j2 + 1].x, strokes[j1][j2 + 1].y ) )
                        {
                            result = true;
                            // With nothing to report into, the first crossing settles the answer.
                            if( !report || mapping == null )
                            {
                                return result;
                            }
                            else
                            {
                                // Records the crossing on both segments as the stroke index
                                // shifted left 16 bits, OR the segment index. For example, stroke
                                // 2, segment 5 gives 2 << 16 | 5 = 131077. Segment indices above
                                // 65535 would spill into the stroke bits. A segment that crosses
                                // several others keeps only the last one found.
                                mapping[i1][i2] = j1 << 16 | j2;
                                mapping[j1][j2] = i1 << 16 | i2;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    public static PenStrokeModel[] createStrokeArray( PenStrokeCollectionModel erasedCollection ) throws WmiNoReadAccessException
    {
        PenStrokeModel[] newArray = new PenStrokeModel[ erasedCollection.getChildCount() ];
        for( int i = 0; i < erasedCollection.getChildCount(); i++ )
        {
            // Every child must be a PenStrokeModel, or the cast throws.
            newArray[i] = (PenStrokeModel)erasedCollection.getChild(i);
        }
        return newArray;
    }

    public static PenStrokeModel[] copyStrokeArray( PenStrokeModel[] src, int start, int len )
    {
        PenStrokeModel[] dest = new PenStrokeModel[ len ];
        System.arraycopy( src, start, dest, 0, len );
        return dest;
    }

    public static PenStrokePacket[][] createPacketArray( PenStrokeModel[] strokes ) throws WmiNoReadAccessException
    {
        return createPacketArray( strokes, 0, strokes.length );
    }

    public static PenStrokePacket[][] createPacketArray( PenStrokeModel[] strokes, int start, int len ) throws WmiNoReadAccessException
    {
        PenStrokePacket[][] packets = new PenStrokePacket[len][];

        for( int i = 0; i < len; i++ )
        {
            packets[i] = createPacketArray( strokes[start + i] );
        }

        return packets;
    }

    public static PenStrokePacket[][] createPacketArray( PenStrokeCollectionModel erasedCollection ) throws WmiNoReadAccessException
    {
        PenStrokePacket[][] packets = new PenStrokePacket[erasedCollection.getChildCount()][];

        for( int i = 0; i < erasedCollection.getChildCount(); i++ )
        {
            packets[i] = createPacketArray( (PenStrokeModel)erasedCollection.getChild(i) );
        }

        return packets;
    }

    public static PenStrokePacket[] createPacketArray( PenStrokeModel stroke ) throws WmiNoReadAccessException
    {
        PenStrokePacket[] packets = new PenStrokePacket[stroke.getPacketCount()];
        for( int i = 0; i < stroke.getPacketCount(); i++ )
        {
            packets[i] = stroke.getPacket( i );
        }
        return packets;
    }

    /**
     * Splits the stroke with an erase square of side size, whose top-left corner is at (x, y).
     * Returns null when the square misses the stroke's bounds or when no segment touches it.
     * Otherwise returns the pieces left outside the square, which is an empty array when every
     * segment lies inside. The given stroke is only read; each piece is a new model.
     */
    public static PenStrokeModel[] blockEraseStroke( PenStrokeModel stroke, float x, float y, float size ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        final Rectangle2D bounds = new Rectangle2D.Float( x, y, size, size );
        if( !bounds.intersects( stroke.getBounds() ))
        {
            return null;
        }

        // Collects the pieces of the stroke that lie outside the square, in stroke order.
        final LinkedList removed = new LinkedList();
        boolean intersection;

        PenStrokeModel active = null;
        intersection = false;

        final int[] clipResult = new int[4];
        for( int i = 0; i < stroke.getPacketCount() - 1; i++ )
        {
            PenStrokePacket p0 =  stroke.getPacket( i );
            PenStrokePacket p1 =  stroke.getPacket( i + 1 );

            Arrays.fill(clipResult, INTERSECTION_NONE);
            int clipFlags = GeometryUtil.lineRectangleIntersect(p0.x, p0.y, p1.x, p1.y, bounds, clipResult);

            // Any segment touching the square marks the stroke as changed. If none does, null is
            // returned even though the bounding boxes overlap.
            if(clipFlags != 0 || clipResult[0] != INTERSECTION_NONE)
            {
                intersection = true;
            }

            // start a new piece at p0 unless p0 lies inside the erase rectangle
            if(active == null && (clipFlags & 1) == 0)
            {
                active = copyStroke( stroke );
                active.addPacket(p0);
            }

            // In cases 0 and 4, clipResult[0..1] ends the current piece and clipResult[2..3]
            // starts the next. In cases 1 and 2, only clipResult[0..1] is used.
            switch(clipFlags)
            {
                case 0:
                case 4:
                    // the segment either misses the rectangle or passes through it
                    if(clipResult[0] != INTERSECTION_NONE)
                    {
                        active.addPacket(
                                new PenStrokePacket(clipResult[0], clipResult[1]));
                        removed.add(active);
                        active = copyStroke( stroke );
                        active.addPacket(new PenStrokePacket(clipResult[2], clipResult[3]));
                        active.addPacket(p1);
                    }
                    else
                    {
                        active.addPacket(p1);
                    }
                    break;
                case 1:
                    // the segment leaves the rectangle
                    active = copyStroke( stroke );
                    active.addPacket(
                            new PenStrokePacket(clipResult[0], clipResult[1]));
                    active.addPacket(p1);
                    break;
                case 2:
                    // the segment enters the rectangle
                    active.addPacket(
                            new PenStrokePacket(clipResult[0], clipResult[1]));
                    if(active.getPacketCount() == 2)
                    {
                        active.addPacket(
                                new PenStrokePacket(clipResult[0], clipResult[1]));
                    }
                    removed.add(active);
                    active = null;
                    break;
                case 3:
                    // the segment lies entirely inside the rectangle
                    active = null;
                    break;
                default:
                    break;
            }
        }

        PenStrokeModel result[] = null;

        if(intersection)
        {
            // A piece still open after the last segment ends outside the square and is kept.
            if(active != null)
            {
                removed.add(active);
            }

            result = (PenStrokeModel[])removed.toArray( new PenStrokeModel[0] );
        }

        return result;
    }

    private static PenStrokeModel copyStroke( PenStrokeModel original ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Creates an empty stroke in the same document carrying the original's attributes; the
        // caller adds the packets.
        PenStrokeModel copy = new PenStrokeModel( original.getDocument() );
        copy.addAttributes( original.getAttributesForRead() );
        return copy;
    }

    private PenStrokeUtil()
    {
        // to prevent instantiation of this class
    }

    /**
     * Marks "no crossing" in intersection mappings and clip results. Encoded mappings are never
     * negative while the stroke index is below 32768, so they cannot be mistaken for this value.
     */
    public final static int INTERSECTION_NONE = -1;
}
