/*
 * Models a circular arc fitted through three packets of a stroke. The constructor finds the circle
 * through the start, middle and end points using integer arithmetic, measures how far the packets
 * between them stray from it, and derives the swept angle in degrees plus a direction of travel.
 * Angles come from atan2 with the y axis negated, so they grow counterclockwise on a y-down
 * screen, matching Graphics.drawArc. The direction set by computeArcLength is what contains
 * compares against, and both intersection methods use contains to keep only solutions lying on the
 * swept part of each arc. affineTransform returns a transformed copy instead of changing this arc.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;
import com.tallezo.peninput.Stroke;

import java.awt.Graphics;
import java.io.Serializable;

public class Arc implements Part, Serializable
{    
    static final long serialVersionUID = 7417630289085640267L;

    private Packet _start;

    private Packet _end;

    private Packet _middle;

    private Packet _center;

    /**
     * Distance from the computed center to the start point, truncated to whole pixels.
     */
    private int _radius;

    /**
     * Mean squared radial deviation of the packets between start and stop, in integer pixels
     * squared. getArc compares it with the squared arc tolerance.
     */
    private int _error;

    /**
     * Swept angle in whole degrees, set by computeArcLength.
     */
    private int _arclength;

    /**
     * 1 when the arc sweeps toward larger angles (counterclockwise on screen) and -1 toward
     * smaller ones. It is left at the character value 'M' if computeArcLength matches none of its
     * cases.
     */
    private int _direction;

    private BoundingBox _bb;

    // approximation of PI used for angle conversions
    private static final double _pi = 3.141592;


    private Arc()
    {
    }


    // copy constructor
    private Arc( Arc arc )
    {
        // Shares the same Packet and BoundingBox references as the source; affineTransform then
        // replaces them in the copy.
        _start = arc._start;
        _end = arc._end;
        _middle = arc._middle;
        _center = arc._center;
        _radius = arc._radius;
        _error = arc._error;
        _arclength = arc._arclength;
        _direction = arc._direction;
        _bb = arc._bb;
    }


    /**
     * Built from the same four points that equals compares, so equal arcs hash alike. Radius,
     * error and direction play no part.
     */
    public int hashCode()
    {
        int code = _start.hashCode();
        code = code * 3;
        return ( ( ( 431 + code ) * ( _end.hashCode() + 7 ) + ( _middle.hashCode() * 5 ) ) * ( _center.hashCode() + 3 ) );
    }


    /**
     * Two arcs are equal when start, end, middle and center all match; any non-Arc gives false.
     */
    public boolean equals( Object obj )
    {
        if( obj instanceof Arc )
        {
            Arc arc = ( Arc )obj;
            if( !_start.equals( arc._start ) )
            {
                return false;
            }
            else if( !_end.equals( arc._end ) )
            {
                return false;
            }
            else if( !_middle.equals( arc._middle ) )
            {
                return false;
            }
            else if( !_center.equals( arc._center ) )
            {
                return false;
            }

            return true;
        }
        else
        {
            return false;
        }

    }


    /**
     * Prints center, radius, then start, middle and end.
     */
    public String toString()
    {
        StringBuffer bf = new StringBuffer();

        bf.append( "ARC(" ).append( _center ).append( ", " ).append( _radius ).append( ", " );
        bf.append( _start ).append( ", " ).append( _middle ).append( ", " );
        bf.append( _end ).append( ")" );

        return bf.toString();
    }


    //affineTransform
    public Part affineTransform( int dx,
        int dy,
        double s )
    {
        // The copy keeps _arclength and _direction from this arc; only the points, the radius and
        // the box are transformed. The radius is truncated after scaling: 10 scaled by 1.25 gives
        // 12.
        Arc arc = new Arc( this );

        //affineTransform start packet of Arc
        arc._start = _start.affineTransform( dx, dy, s );

        //affineTransform end packet of Arc
        arc._end = _end.affineTransform( dx, dy, s );

        //affineTransform middle packet of Arc
        arc._middle = _middle.affineTransform( dx, dy, s );

        //affineTransform center packet of Arc
        arc._center = _center.affineTransform( dx, dy, s );

        //affineTransform radius of Arc
        arc._radius = ( int )( _radius * s );

        //squared error of Arc is kept unchanged
        arc._error = ( _error );

        arc._bb = _bb.affineTransform( dx, dy, s );

        return arc;
    }


    public Arc( Stroke stroke,
        int start,
        int mid,
        int stop )
    {
        // Sentinels of ±100000 seed the running minimum and maximum. The box covers packets start
        // through stop - 1, because the loop stops before stop.
        int minX = 100000;
        int minY = 100000;
        int maxX = -100000;
        int maxY = -100000;

        Packet p;
        for( int i = start; i < stop; i++ )
        {

            p = stroke.getPacketAtIndex( i );

            if( p.x < minX )
            {
                minX = p.x;
            }
            if( p.y < minY )
            {
                minY = p.y;
            }

            if( p.x > maxX )
            {
                maxX = p.x;
            }
            if( p.y > maxY )
            {
                maxY = p.y;
            }
        }

        _bb = new BoundingBox( minX, minY, maxX - minX, maxY - minY );

        Packet startPt = stroke.getPacketAtIndex( start );

        Packet midPt = stroke.getPacketAtIndex( mid );

        Packet endPt = stroke.getPacketAtIndex( stop );

        _start = startPt;

        _middle = midPt;

        _end = endPt;

        int x1 = startPt.x;

        int y1 = startPt.y;

        int x2 = midPt.x;

        int y2 = midPt.y;

        int x3 = endPt.x;

        int y3 = endPt.y;

        // bottom is twice the determinant of the three points, which is zero when they are
        // collinear; the integer divisions below then throw ArithmeticException. For (0,0), (1,1)
        // and (2,0), bottom is -4, xc = -4 / -4 = 1 and yc = 0, the circle centred at (1,0).
        int bottom = 2 * ( ( y2 - y3 ) * x1 + ( x3 - x2 ) * y1 + x2 * y3 - x3 * y2 );

        int xc = ( ( ( -y3 + y2 ) * x1 * x1 ) + ( -y3 + y2 ) * y1 * y1 + ( ( x3 * x3 ) + ( y3 * y3 ) - ( x2 * x2 ) - ( y2 * y2 ) ) * y1 + x2 * x2 * y3 + y2 * y2 * y3 + ( -x3 * x3 - y3 * y3 ) * y2 ) / bottom;

        int yc = -( x1 * x1 * ( -x3 + x2 ) + ( ( x3 * x3 ) + ( y3 * y3 ) - ( x2 * x2 ) - ( y2 * y2 ) ) * x1 + y1 * y1 * ( -x3 + x2 ) + x3 * x2 * x2 + ( -x3 * x3 - y3 * y3 ) * x2 + x3 * y2 * y2 ) / bottom;

        _center = new Packet( xc, yc );

        // The same determinant, rearranged. x_d and y_d are the start point's offsets from a
        // center recomputed here, so the radius is the start-to-center distance. For the points
        // above, x_d = 0 - (-4 / -4) = -1 and y_d = 0, giving radius 1. Each division truncates
        // toward zero, so center and radius can be off by a pixel.
        bottom = 2 * ( -x1 * y3 - x2 * y1 + x2 * y3 + x1 * y2 + x3 * y1 - x3 * y2 );

        int x_d = x1 - ( x1 * x1 * y2 - x1 * x1 * y3 + y1 * y1 * y2 - y1 * y1 * y3 - y1 * x2 * x2 - y1 * y2 * y2 + y1 * x3 * x3 + y1 * y3 * y3 + y2 * y2 * y3 - y2 * x3 * x3 - y2 * y3 * y3 + x2 * x2 * y3 ) / bottom;

        x_d = x_d * x_d;

        int y_d = y1 + ( -x1 * ( x2 * x2 + y2 * y2 ) + x1 * ( x3 * x3 + y3 * y3 ) + x1 * x1 * ( -x3 + x2 ) + y1 * y1 * ( -x3 + x2 ) - x2 * ( x3 * x3 + y3 * y3 ) + x3 * ( x2 * x2 + y2 * y2 ) ) / bottom;

        _radius = ( int )Math.sqrt( x_d + ( y_d ) * ( y_d ) );

        int toterr = 0;

        // Only interior packets are summed, but the divisor counts stop - start + 1 packets,
        // including both ends; the integer division truncates the mean.
        for( int i = start + 1; i < stop; i++ )
        {

            int tmp = _radius - distance( stroke.getPacketAtIndex( i ), _center );

            toterr += tmp * tmp;
        }

        _error = toterr / ( stop - start + 1 );

        // Must run after _center and the three points are set, since it reads them to fill
        // _arclength and _direction.
        computeArcLength();

    }


    public Packet getCenter()
    {
        return _center;
    }


    public int getRadius()
    {
        return _radius;
    }


    public int getErrorSquared()
    {
        return _error;
    }


    /**
     * Euclidean distance truncated to whole pixels.
     */
    public int distance( Packet a,
        Packet b )
    {
        return ( int )( Math.sqrt( ( a.x - b.x ) * ( a.x - b.x ) + ( a.y - b.y ) * ( a.y - b.y ) ) );
    }


    public Packet getStart()
    {
        return _start;
    }


    public Packet getEnd()
    {
        return _end;
    }


    /**
     * Returns "R" for direction -1 and "L" for anything else, including an unset direction.
     */
    public String getString()
    {
        if( _direction == -1 )
        {
            return "R";
        }
        return "L";

    }


    /**
     * Converts whole degrees to radians: 90 gives about 1.5708.
     */
    public double getAngle()
    {
        return ( ( ( double )( _arclength ) / 360.0 ) * 2 * _pi );
    }


    public void computeArcLength()
    {
        // Degrees in roughly -180 to 180, with y negated so counterclockwise on screen is
        // positive.
        double startAngle = ( -360.0 * Math.atan2( _start.y - _center.y,
            _start.x - _center.x ) ) / 2.0 / _pi;

        double endAngle = ( -360.0 * Math.atan2( _end.y - _center.y,
            _end.x - _center.x ) ) / 2.0 / _pi;

        double midAngle = ( -360.0 * Math.atan2( _middle.y - _center.y,
            _middle.x - _center.x ) ) / 2.0 / _pi;

        // This fallback length and the 'M' direction remain only if no case below matches, for
        // example when an angle is exactly 0 or start and end coincide.
        double angleLength = abs( ( int )( endAngle - startAngle ) );
        _direction = 'M';

        // Each case orders start and end by sign and size, and the middle angle then decides
        // whether the arc runs directly between them or around the other way. Start 10, end 100
        // and mid 50 give length 90 and direction 1. A mid of -160 instead gives 270 and direction
        // -1.
        if( startAngle > 0 && endAngle > startAngle )
        {
            if( midAngle > startAngle && midAngle < endAngle )
            {
                angleLength = endAngle - startAngle;
                _direction = 1;
            }
            else
            {
                angleLength = 360 - ( endAngle - startAngle );
                _direction = -1;
            }

        }
        else if( endAngle > 0 && startAngle > endAngle )
        {
            if( midAngle > endAngle && midAngle < startAngle )
            {
                angleLength = startAngle - endAngle;
                _direction = -1;
            }
            else
            {
                angleLength = 360 - ( startAngle - endAngle );
                _direction = 1;
            }

        }
        else if( endAngle < 0 && startAngle < endAngle )
        {
            if( midAngle < endAngle && midAngle > startAngle )
            {
                angleLength = endAngle - startAngle;
                _direction = 1;
            }
            else
            {
                angleLength = 360 - ( endAngle - startAngle );
                _direction = -1;
            }

        }
        else if( startAngle < 0 && endAngle < startAngle )
        {
            if( midAngle < startAngle && midAngle > endAngle )
            {
                angleLength = startAngle - endAngle;
                _direction = -1;
            }
            else
            {
                angleLength = 360 - ( startAngle - endAngle );
                _direction = 1;
            }

        }
        else if( startAngle > 0 && endAngle < 0 )
        {
            // Here start is positive and end negative. Start 170, end -170 and mid 175 (beyond
            // start) give 360 - 340 = 20 degrees with direction 1.
            if( midAngle > startAngle || midAngle < endAngle )
            {
                angleLength = 360 - ( startAngle - endAngle );
                _direction = 1;
            }
            else
            {
                angleLength = startAngle - endAngle;
                _direction = -1;
            }

        }
        else if( endAngle > 0 && startAngle < 0 )
        {
            if( midAngle > endAngle || midAngle < startAngle )
            {
                angleLength = 360 - ( endAngle - startAngle );
                _direction = -1;
            }
            else
            {
                angleLength = endAngle - startAngle;
                _direction = 1;
            }
        }

        // Keeps the length non-negative before it is truncated to whole degrees.
        if( angleLength < 0.0 )
        {
            angleLength = angleLength + 360.0;
        }

        _arclength = abs( ( int )( angleLength ) );
    }


    /**
     * drawArc takes the square bounding the circle, a start angle, and a signed sweep in degrees,
     * so direction -1 draws clockwise.
     */
    public void draw( Graphics g )
    {
        double startAngle = ( -360.0 * Math.atan2( _start.y - _center.y,
            _start.x - _center.x ) ) / 2.0 / _pi;

        g.drawArc( _center.x - _radius, _center.y - _radius, 2 * _radius, 2 * _radius, ( int )startAngle, _direction * _arclength );
    }


    /**
     *     Given a line, the intersection of the line and circle is
     *     y = mx + b
     *   x^2 + y^2 = r^2
     *
     *
     *
     * x^2 + (mx + b)^2 = r^2
     * x^2 + m^2x^2 + 2mbx + b^2 = r^2
     * x^2 + m^2x^2 + 2mbx + b^2 - r^2 = 0
     * ax^2 + bx + c = 0
     * x = (-b +/- sqrt(b^2 - 4ac)) / 2a
     *
     * a = m^2 + 1
     * b = 2mb
     * c = b^2 - r^2
     */

    public Intersection[] intersection( Line line )
    {
        //center of circle is 0, 0
        //The easiest way to solve this is to convert all of the points so that
        //the centre of the circle is 0,0
        //slove for it, then move it back
        double r = getRadius();
        // Works in a frame with the circle centred at the origin. The line through the shifted
        // endpoints is y = m x + b, and sig is a r² - b², the reduced discriminant of (1 + m²) x²
        // + 2 m b x + b² - r² = 0. For radius 5 and the line y = 3 from x -10 to 10, m is 0, b is
        // 3 and sig is 16, so x = ±4 and y = 3.
        Packet c = getCenter();
        Packet p1 = line.getStart();
        Packet p2 = line.getEnd();

        double x1 = ( p1.x - c.x );
        double y1 = ( p1.y - c.y );
        double x2 = ( p2.x - c.x );
        double y2 = ( p2.y - c.y );

        // For a vertical line x1 equals x2, so m and b are not finite; the code below recomputes
        // sig and both points from x1 alone.
        double m = ( y1 - y2 ) / ( x1 - x2 );
        double b = ( y2 * x1 - y1 * x2 ) / ( x1 - x2 );
        double a = 1 + m * m;

        double sig = ( x1 == x2 ) ? r * r - x1 * x1 : a * r * r - b * b;

        if( sig < 0 )
        {
            //no intersection
            return null;
        }

        sig = Math.sqrt( sig );
        int ix1 = ( int )( ( -m * b + sig ) / a );
        int iy1 = ( int )( ( m * sig + b ) / a );
        int ix2 = ( int )( ( -m * b - sig ) / a );
        int iy2 = ( int )( ( -m * sig + b ) / a );
        if( x1 == x2 )
        {
            // vertical line x = x1 meets the circle at y = +/- sqrt(r^2 - x1^2)
            ix1 = ( int )x1;
            ix2 = ix1;
            iy1 = ( int )sig;
            iy2 = -iy1;
        }
        //convert back to the original coordinate system
        p1 = new Packet( ix1 + c.x, iy1 + c.y );
        p2 = new Packet( ix2 + c.x, iy2 + c.y );

        // A point is kept only if it lies on the arc's swept part and Line.contains accepts it. A
        // tangent line yields two equal points, and both can be returned.
        if( contains( p1 ) )
        {
            if( !line.contains( p1 ) )
            {
                p1 = null;
            }
        }
        else
        {
            p1 = null;
        }

        if( contains( p2 ) )
        {
            if( !line.contains( p2 ) )
            {
                p2 = null;
            }
        }
        else
        {
            p2 = null;
        }

        // Returns null rather than an empty array when no point survives.
        if( p1 == null && p2 == null )
        {
            return null;
        }
        else if( p1 == null )
        {
            return new Intersection[]
            { new Intersection( p2 ) };
        }
        else if( p2 == null )
        {
            return new Intersection[]
            { new Intersection( p1 ) };
        }
        else
        {
            return new Intersection[]
            { new Intersection( p1 ), new Intersection( p2 ) };
        }

    }


    /**
     * This one is going to be slightly more evil.
     * A circle has an equation ...
     * (x - xc)^2 + (y - yc)^2 = r^2
     *
     * 2 circles
     * (x - x1)^2 + (y - y1)^2 = r1^2
     * (x - x2)^2 + (y - y2)^2 = r2^2
     *
     * x^2 - 2xx1 + x1^2 + y^2 - 2y1 + y1^2 = r1^2
     * x^2 - 2xx2 + x2^2 + y^2 - 2y2 + y2^2 = r2^2
     *
     * Subtracting...
     * -2x(x1 - x2) - 2y(y1 - y2) + x1^2 + y1^2 - x2^2 - y2^2 = r1^2 - r2^2
     *
     * Let
     * r = r1^2 - r2^2
     * a = x1^2 + y1^2 - x2^2 - y2^2
     * dx = x1 - x2
     * dy = y1 - y2
     *
     * -2x * dx - 2y * dy = a - r
     * -2x * dx - 2dy(m*x + b) = a - r
     * -2x * dx - 2dy*m*x - 2dy*b = a - r
     * -2x (dx + dy*m) = a + r + 2dy*b
     *
     * x = (a - r + 2dy*b)/(-2(dx + dy*m))
     *
     * Simplify.....
     * y = mx + b
     *
     * (x - x1)^2 + (m*x + b - y1)^2 = r1^2
     * x^2 - 2*x1*x + x1^2 + m*m*x*x + 2*m*x*b - 2 *m*x*y1 + b*b - 2*b*y1 + y1*y1 - r1*r1 = 0
     *
     * ax^2 + bx + c = 0
     * a = m*m + 1
     * b = -2x1 + 2*m*b - 2*m*y1
     * c = x1^2 + b*b - 2*b*y1 + y1*y1 - r1*r1
     *
     * (-b + sqrt(b^2 - 4ac))/2a
     *
     *
     *
     */

    public static Intersection[] intersection( Arc arc1,
        Arc arc2 )
    {
        //center of the first circle is 0, 0
        //The easiest way to solve this is to convert all of the points so that
        //the centre of the circle is 0,0
        //slove for it, then move it back
        double r1 = arc1.getRadius();
        // Shifts the first center to the origin, with (dx, dy) as the second center. dist is four
        // times the squared center distance, and a negative determ means the circles do not meet.
        // Centers (0,0) and (8,0) with radius 5 each give dist 256 and determ 147456 (square root
        // 384), and the formulas below yield (4, 3) and (4, -3).
        double r2 = arc2.getRadius();
        Packet c1 = arc1.getCenter();
        Packet c2 = arc2.getCenter();

        double dx = c2.x - c1.x;
        double dy = c2.y - c1.y;
        double dist = 4 * dx * dx + 4 * dy * dy;
        double determ = -r1 * r1 * r1 * r1 * dx * dx + 2 * dx * dx * r1 * r1 * r2 * r2 - 2 * dx * dx * dx * dx * dy * dy - dx * dx * dy * dy * dy * dy - dx * dx * dx * dx * dx * dx + 2 * r2 * r2 * dy * dy * dx * dx - dx * dx * r2 * r2 * r2 * r2 + 2 * dx * dx * dx * dx * r1 * r1 + 2 * dx * dx * dx * dx * r2 * r2 + 2 * dx * dx * dy * dy * r1 * r1;

        if( determ < 0.0 )
        {
            return null;
        }

        determ = Math.sqrt( determ );
        // Every x formula divides by dx; when dx is 0 these become infinity or NaN, and the branch
        // below overwrites their int casts.
        int x1 = ( int )( ( -4 * dist + 4 * 4 * r2 * r2 - 4 * 4 * r1 * r1 ) * dy * dy / dx / dist / 8 - 2 * determ * dy / dx / dist + ( dist * dist - 4 * r2 * r2 * dist + 4 * r1 * r1 * dist ) / dx / dist / 8 );

        int y1 = ( int )( ( ( -4 * r2 * r2 + dist + 4 * r1 * r1 ) * dy / 2 + 2 * determ ) / dist );

        int x2 = ( int )( ( -4 * dist + 16 * r2 * r2 - 16 * r1 * r1 ) * dy * dy / dx / dist / 8 + 2 * determ * dy / dx / dist + ( dist * dist - 4 * r2 * r2 * dist + 4 * r1 * r1 * dist ) / dx / dist / 8 );

        int y2 = ( int )( ( -4 * r2 * r2 * dy + dy * dist + 4 * r1 * r1 * dy - 4 * determ ) / dist / 2 );
        // With dx 0, every term of determ contains dx², so determ is 0 and never rejects. The
        // horizontal chord at y = (dy² + r1² - r2²) / (2 dy) is used instead: centers (0,0) and
        // (0,8) with radius 5 give y 4 and x ±3, and cx below 0 means no crossing.
        if( dx == 0 )
        {
            // Centers share an x coordinate, so the common chord is horizontal.
            double cy = ( dy * dy + r1 * r1 - r2 * r2 ) / ( 2 * dy );
            double cx = r1 * r1 - cy * cy;
            if( cx < 0.0 )
            {
                return null;
            }
            x1 = ( int )Math.sqrt( cx );
            x2 = -x1;
            y1 = ( int )cy;
            y2 = y1;
        }
        // Moves the solutions back from the first center's frame into stroke coordinates.
        x1 = x1 + c1.x;

        y1 = y1 + c1.y;

        x2 = x2 + c1.x;

        y2 = y2 + c1.y;

        Packet p1 = new Packet( x1, y1 );

        Packet p2 = new Packet( x2, y2 );

        // As in the line case, each point is kept only if both arcs contain it.
        if( arc1.contains( p1 ) )
        {
            if( !arc2.contains( p1 ) )
            {
                p1 = null;
            }
        }
        else
        {
            p1 = null;
        }

        if( arc1.contains( p2 ) )
        {
            if( !arc2.contains( p2 ) )
            {
                p2 = null;
            }
        }
        else
        {
            p2 = null;
        }

        if( p1 == null && p2 == null )
        {
            return null;
        }
        else if( p1 == null )
        {
            return new Intersection[]
            { new Intersection( p2 ) };
        }
        else if( p2 == null )
        {
            return new Intersection[]
            { new Intersection( p1 ) };
        }
        else
        {
            return new Intersection[]
            { new Intersection( p1 ), new Intersection( p2 ) };
        }

    }


    // uses the same direction logic as computeArcLength
    public boolean contains( Packet p )
    {
        // Repeats computeArcLength's case analysis with the query point in place of the middle,
        // giving the direction an arc from start through p to end would have. With start 10, end
        // 100 and direction 1, a point at 50 gives d 1 (inside) and one at -160 gives -1
        // (outside). If no case matches, d stays 1.
        double startAngle = ( -360.0 * Math.atan2( _start.y - _center.y,
            _start.x - _center.x ) ) / 2.0 / _pi;

        double endAngle = ( -360.0 * Math.atan2( _end.y - _center.y,
            _end.x - _center.x ) ) / 2.0 / _pi;

        double queryAngle = ( -360.0 * Math.atan2( p.y - _center.y,
            p.x - _center.x ) ) / 2.0 / _pi;
        int d = 1;

        if( startAngle > 0 && endAngle > startAngle )
        {
            if( queryAngle > startAngle && queryAngle < endAngle )
            {
                d = 1;
            }
            else
            {
                d = -1;
            }

        }
        else if( endAngle > 0 && startAngle > endAngle )
        {
            if( queryAngle > endAngle && queryAngle < startAngle )
            {
                d = -1;
            }
            else
            {
                d = 1;
            }

        }
        else if( endAngle < 0 && startAngle < endAngle )
        {
            if( queryAngle < endAngle && queryAngle > startAngle )
            {
                d = 1;
            }
            else
            {
                d = -1;
            }

        }
        else if( startAngle < 0 && endAngle < startAngle )
        {
            if( queryAngle < startAngle && queryAngle > endAngle )
            {
                d = -1;
            }
            else
            {
                d = 1;
            }

        }
        else if( startAngle > 0 && endAngle < 0 )
        {
            if( queryAngle > startAngle || queryAngle < endAngle )
            {
                d = 1;
            }
            else
            {
                d = -1;
            }

        }
        else if( endAngle > 0 && startAngle < 0 )
        {
            if( queryAngle > endAngle || queryAngle < startAngle )
            {
                d = -1;
            }
            else
            {
                d = 1;
            }

        }

        // An arc whose direction was left at 'M' never matches, so it contains no point.
        if( d == _direction )
        {
            return true;
        }
        return false;

    }


    public int getDirection()
    {
        return _direction;
    }


    /**
     * Heading in radians of the vector from the start point toward the center, with y negated like
     * the other angles, so it points along the radius.
     */
    public double getStartSlope()
    {
        double dx = ( _center.x - _start.x );
        double dy = -( _center.y - _start.y );
        double slope = Math.atan2( dy, dx );
        return slope;
    }


    /**
     * Same as getStartSlope, but measured from the end point toward the center.
     */
    public double getEndSlope()
    {
        double dx = ( _center.x - _end.x );
        double dy = -( _center.y - _end.y );
        double slope = Math.atan2( dy, dx );
        return slope;
    }


    /**
     * Integer absolute value; Integer.MIN_VALUE overflows and stays negative.
     */
    public int abs( int value )
    {
        if( value >= 0 )
        {
            return value;
        }
        return -1 * value;
    }


    public BoundingBox getBoundingBox()
    {
        return _bb;
    }



}
