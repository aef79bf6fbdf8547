/*
 * Splits pen strokes into ordered sequences of geometric parts. Each stroke is scanned greedily
 * from its first packet, stretching a candidate segment one packet at a time while a fitted Line
 * or Arc stays within tolerance, then emitting the fit that reached furthest and restarting where
 * it ended. Corners are inserted where the path turns sharply between neighbouring packets, or
 * where two consecutive lines differ strongly in slope. After segmentation, non-adjacent parts are
 * intersected pairwise, and any crossing points are spliced into the sequence as Intersection
 * parts. The three tolerances set at construction drive getLine, getArc and both corner tests.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Packet;
import com.tallezo.peninput.Stroke;

import java.util.ArrayList;
import java.util.List;

public class Analyzer
{
    // general error tolerance (in pixels)
    private int _linetol = 4;

    /**
     * Arc fit tolerance in pixels. getArc squares it, so the default 3 rejects arcs whose mean
     * squared radial error exceeds 9.
     */
    private int _arctol = 3;

    // angle error tolerance (in radians) (for finding corners)
    private double _angletol = 1.1;

    // value of PI
    private double _pi = 3.141592654;

    public Analyzer()
    {
    }


    /**
     * Replaces all three tolerances; the values are used as given, with no range checks.
     */
    public Analyzer( int linetol,
        int arctol,
        double angletol )
    {
        _linetol = linetol;
        _arctol = arctol;
        _angletol = angletol;
    }


    // Converts a list of strokes into a sequence of shape descriptions (one
    // component per stroke).
    public CompositePart[] analyze( InkStrokes ink )
    {
        // Starts at capacity 1 and doubles when full: three strokes grow it 1, 2, 4, then the trim
        // below cuts it to 3. An empty ink gives a zero-length array.
        CompositePart[] components = new CompositePart[1];
        int compIndex = 0;
        CompositePart tmpComp;
        Stroke stroke;

        for( int i = 0; i < ink.size(); i++ )
        {
            stroke = ink.elementAt( i );

            tmpComp = analyze( stroke );

            if( compIndex >= components.length )
            {
                CompositePart[] tmp = new CompositePart[2 * components.length];

                System.arraycopy( components, 0, tmp, 0, components.length );

                components = tmp;
            }

            components[compIndex] = tmpComp;
            compIndex += 1;

        }

        // Trims unused trailing slots so the array length equals the number of strokes.
        if( compIndex < components.length )
        {

            CompositePart[] tmp = new CompositePart[compIndex];

            System.arraycopy( components, 0, tmp, 0, compIndex );

            components = tmp;
        }

        return components;

    }


    // Given a set of x,y points, convert this data to a sequence of line,arc and
    // corner features.
    public CompositePart analyze( Stroke stroke )
    {
        List<Part> sequence = new ArrayList<Part>();

        // startIndex marks where the current segment begins; the loop stops once fewer than two
        // packets remain from it.
        int startIndex = 0;
        outer:
        while( startIndex < stroke.numPackets() - 1 )
        {
            int nextIndex = startIndex + 1;

            // getArc over two adjacent packets always returns null because the midpoint equals the
            // start, so bestarc begins null and only becomes non-null together with stopArc.
            Line bestline = getLine( stroke, startIndex, nextIndex );
            Arc bestarc = getArc( stroke, startIndex, nextIndex );
            // stopIndex and stopArc record the furthest packet reached by a line fit and an arc
            // fit. stopCorner marks a packet where a sharp turn ends the segment early.
            int stopIndex = -1;
            int stopArc = -1;
            int stopCorner = -1;
            double cornerangle = 0.0;

            while( true )
            {
                if( nextIndex < stroke.numPackets() )
                {
                    Line line = null;
                    Arc arc = null;

                    // A line is tried first and an arc only when the line fails, so on a straight
                    // run stopIndex keeps advancing and wins the comparison below.
                    line = getLine( stroke, startIndex, nextIndex );

                    if( line == null )
                    {
                        arc = getArc( stroke, startIndex, nextIndex );
                    }

                    if( line != null || arc != null )
                    {

                        if( line != null )
                        {
                            bestline = line;
                            stopIndex = nextIndex;
                        }

                        if( arc != null )
                        {
                            bestarc = arc;
                            stopArc = nextIndex;
                        }

                        // Corner tests are skipped within three packets of the last corner, and,
                        // with stopCorner still -1, for nextIndex up to 2. This keeps a turn from
                        // being found again on its immediate neighbours.
                        if( nextIndex - stopCorner <= 3 ||
                            ( bestline == null && bestarc == null ) )
                        {
                            nextIndex += 1;
                            continue;
                        }

                        // A non-zero result means the path turns by more than the angle tolerance
                        // at nextIndex. The inner loop then falls through to emit the best fit
                        // found so far.
                        cornerangle = continuous( stroke, nextIndex );
                        if( cornerangle == 0.0 )
                        {
                            nextIndex += 1;
                            continue;
                        }

                        // a corner ends the current segment
                        stopCorner = nextIndex;
                    }
                }

                // Reached when no fit covers nextIndex, a corner was found, or the stroke ran out.
                // The part whose fit reached further wins. After the increment below, the next
                // segment starts at that part's last packet, so consecutive parts share an
                // endpoint.
                if( stopIndex > stopArc && bestline != null )
                {
                    // add a line to the sequence
                    startIndex = stopIndex - 1;

                    if( sequence.size() > 0 )
                    {
                        Part tmp = sequence.get( sequence.size() - 1 );
                        // Only a line following a line is checked here; transitions involving arcs
                        // get no slope corner.
                        if( tmp instanceof Line )
                        {
                            double angle = angleDistance( bestline.getSlope(), ( ( Line )tmp ).getSlope() );

                            // The angle tolerance (default 1.1 radians) is compared directly with
                            // the difference that angleDistance returns for the two slopes.
                            if( angle > _angletol )
                            {
                                // add a corner
                                sequence.add( new Corner( bestline.getStart(),
                                    angle ) );
                            }

                        }

                    }

                    sequence.add( bestline );
                }
                else
                {
                    // If neither kind of fit succeeded from startIndex, segmentation of this
                    // stroke stops, and any remaining packets produce no parts.
                    if( bestarc == null )
                    {
                        break outer;
                    }

                    // add an arc to the sequence
                    startIndex = stopArc - 1;
                    sequence.add( bestarc );
                }

                // The corner follows the part it terminates and sits at the packet where the turn
                // was detected.
                if( stopCorner != -1 )
                {
                    sequence.add(
                        new Corner( stroke.getPacketAtIndex( stopCorner ),
                            cornerangle ) );
                }

                startIndex += 1;
                continue outer;
            }
        }

        // find crossbars
        for( int i = 0; i < sequence.size(); i++ )
        {
            // Pairs i<j that are not neighbours are tested only when a Line or Arc lies between
            // them. Matching Intersection parts are inserted just before part j, and j is advanced
            // past them so the same pair is not revisited. Insertions grow the list, so both
            // bounds are re-read on each pass.
            for( int j = i + 1; j < sequence.size(); j++ )
            {
                if( i + 1 != j )
                {
                    boolean possible = false;
                    for( int k = i + 1; k < j; k++ )
                    {
                        if( sequence.get( k ) instanceof Line )
                        {
                            possible = true;
                            break;
                        }
                        else if( sequence.get( k ) instanceof Arc )
                        {
                            possible = true;
                            break;
                        }
                    }

                    if( possible )
                    {

                        // Corner and Intersection parts fall to the null branch of intersection,
                        // so only line and arc pairs can add points.
                        Intersection[] pts = intersection(
                            sequence.get( i ),
                            sequence.get( j ) );

                        if( pts != null )
                        {
                            for( int f = 0; f < pts.length; f++ )
                            {
                                sequence.add( j, pts[f] );
                                j += 1;
                            }
                        }
                    }

                }
            }
        }

        return new CompositePart( sequence );
    }


    public Line getLine( Stroke stroke,
        int start,
        int stop )
    {
        Line line = null;

        try
        {
            // Any exception from the Line constructor is treated as no fit.
            line = new Line( stroke, start, stop );
        }
        catch( Exception e1 )
        {
            return null;
        }

        // The pixel tolerance is squared to match the squared error: the default 4 rejects fits
        // whose squared error exceeds 16.
        if( line.getErrorSquared() > ( _linetol * _linetol ) )
        {
            // the line doesn't fit the data
            return null;
        }
        else
        {
            return line;
        }

    }


    public Arc getArc( Stroke stroke,
        int start,
        int stop )
    {
        Arc arc = null;
        // The midpoint comes from integer halving: start 5 and stop 9 give middle 7, while stop 6
        // gives middle 5, equal to start, so spans under two packets are rejected.
        int middle = start + ( ( stop - start ) / 2 );

        if( start == middle || middle == stop )
        {
            // too short to be an arc
            return null;
        }

        try
        {
            // Collinear start, middle and stop make the Arc constructor divide by zero in integer
            // arithmetic. The resulting exception is caught and reported as no fit.
            arc = new Arc( stroke, start, middle, stop );
        }
        catch( Exception e1 )
        {
            return null;
        }

        if( arc.getErrorSquared() > ( _arctol * _arctol ) )
        {
            // the arc doesn't fit the data
            return null;
        }
        else
        {
            return arc;
        }

    }


    // determine the intersection of two parts (returns null for no
    // intersection)
    public Intersection[] intersection( Part part1,
        Part part2 )
    {
        // A Line and an Arc, in either order, both go to the arc's line test.
        if( part1 instanceof Line && part2 instanceof Line )
        {
            return Line.intersection( ( Line )part1, ( Line )part2 );
        }
        else if( part1 instanceof Arc && part2 instanceof Arc )
        {
            return Arc.intersection( ( Arc )part1, ( Arc )part2 );
        }
        else if( part1 instanceof Arc && part2 instanceof Line )
        {
            return ( ( Arc )part1 ).intersection( ( Line )part2 );
        }
        else if( part1 instanceof Line && part2 instanceof Arc )
        {
            return ( ( Arc )part2 ).intersection( ( Line )part1 );
        }
        else
        {
            // unknown combination of parts
            return null;
        }

    }


    // Returns the angle (in radians) that the line must be rotated so
    // that the previous section of the stroke is continuous with the
    // next section, or 0.0 if they are continuous. (both values should
    // be within the range of -PI to PI)
    public double continuous( Stroke stroke,
        int pointIndex )
    {
        // The first and last packets have only one neighbour, so they never count as corners.
        if( pointIndex == 0 || pointIndex >= stroke.numPackets() - 1 )
        {
            return 0.0;
        }

        Packet prevpt = stroke.getPacketAtIndex( pointIndex - 1 );
        Packet p = stroke.getPacketAtIndex( pointIndex );
        Packet nextpt = stroke.getPacketAtIndex( pointIndex + 1 );

        // Integer deltas of the incoming and outgoing segments; atan2 turns each into a heading in
        // radians.
        int dx1 = p.x - prevpt.x;
        int dy1 = p.y - prevpt.y;

        int dx2 = nextpt.x - p.x;
        int dy2 = nextpt.y - p.y;

        double nextValue = Math.atan2( dy2, dx2 );
        double prevValue = Math.atan2( dy1, dx1 );

        // When the headings sit on either side of the ±PI seam, one is shifted by 2PI so the
        // difference measures the short turn. Prev 3.0 and next -3.0 become 3.0 and about 3.28, a
        // difference near 0.28 rather than 6.0.
        if( prevValue > 0 && nextValue < 0 )
        {
            //special case because atan ranges from -PI to +PI;
            if( prevValue > _pi / 2.0 && nextValue < -_pi / 2.0 )
            {
                nextValue += 2.0 * _pi;
            }
        }
        else if( prevValue < 0 && nextValue > 0 )
        {
            if( nextValue > _pi / 2.0 && prevValue < -_pi / 2.0 )
            {
                prevValue += 2.0 * _pi;
            }
        }

        // With the default tolerance, a turn of 1.0 radian (prev 0.5, next -0.5, no shift) counts
        // as continuous and returns 0.0.
        double diff = Math.abs( nextValue - prevValue );

        if( diff > _angletol )
        {
            // The values are already shifted, so angleDistance returns this same non-negative
            // difference; the result never carries a sign.
            return angleDistance( prevValue, nextValue );
        }
        else
        {
            return 0.0;
        }


    }


    // Returns the distance between two angles
    public double angleDistance( double angle1,
        double angle2 )
    {
        // Applies the same seam correction as continuous, for either argument order. The result is
        // always non-negative.
        if( angle1 > 0 && angle2 < 0 )
        {
            //special case because atan ranges from -PI to +PI;
            if( angle1 > _pi / 2.0 && angle2 < -_pi / 2.0 )
            {
                angle2 += 2.0 * _pi;
            }
        }
        else if( angle1 < 0 && angle2 > 0 )
        {
            if( angle2 > _pi / 2.0 && angle1 < -_pi / 2.0 )
            {
                angle1 += 2.0 * _pi;
            }
        }

        return Math.abs( angle1 - angle2 );
    }

}
