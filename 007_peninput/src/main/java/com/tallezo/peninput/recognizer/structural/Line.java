package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;
import com.tallezo.peninput.Stroke;

import java.awt.Graphics;

public class Line implements Part, java.io.Serializable {
	// Use for serialization
	static final long serialVersionUID = -3919482004494709006L;

	/**
	 * The starting packet.
	 */
	private Packet _start;

	/**
	 * The ending packet.
	 */
	private Packet _end;

	/**
	 * The mean squared distance of the points along the stroke from the line.
	 */
	private int _error;

	// The value of PI for doing normalization and calculating angles.
	private static final double _pi = 3.141592;

	/**
	 * The constructer function.
	 * Determines the error squared in the line.
	 */
	public Line( Stroke stroke, int start, int end) {
		// start and end are packet indices into the stroke, and both are included in the line.
		_start = stroke.getPacketAtIndex(start);
		_end   = stroke.getPacketAtIndex(end);
  
		int e=0;

		for (int i=start+1; i < end; i++) {
			e += distanceSquared(stroke.getPacketAtIndex(i),
					stroke.getPacketAtIndex(start),
					stroke.getPacketAtIndex(end));
		}

		// The divisor counts both endpoints even though only interior points add to the sum. This
		// uses integer division: a sum of 30 over indices 0..4 gives 30/5 = 6.
		_error = e/(end-start+1);
	}

	/**
	 * Create a simple line between two points.
	 */
	protected Line( Packet start, Packet end) {
		_start = start;
		_end = end;
		_error = 0;
	}

	/**
	 * The toString function.
	 */
	public String toString() {
		return "Line("+_start+", "+_end+")";
	}

	/**
	 * Printing the representation of the line is what matters...
	 */
	public int hashCode() {
		// Endpoint order matters, as it does in equals, so a reversed line is a different line.
		return _start.hashCode()*317+_end.hashCode()*1127+311;
	}  
  
	/**
	 * Is this the same line as another?
	 */
	public boolean equals( Object o) {
		if (!(o instanceof Line))
			return false;
		Line l = (Line)o;
		return _start.equals( l._start) && _end.equals( l._end);
	}

	// Returns a new one that has been scaled and mirrored.
	public Part affineTransform( int width, int height, double ratio) {
		Line l = new Line( _start.affineTransform( width, height, ratio),
				_end.affineTransform( width, height, ratio));
		// Copied because the two-point constructor sets the error to 0.
		l._error = _error;
		return l;
	}

	/**
	 * The distance of a packet from a line.
	 */
	public int distanceSquared( Packet a, Packet b, Packet c) {
		int result = 0;
		// When b and c share an x the line is vertical, and the horizontal offset is the exact
		// distance; this also avoids dividing by zero when b equals c.
		if (b.x != c.x) {
			int xdiff = b.x-c.x;
			int ydiff = b.y-c.y;
			// This is the cross-product form: its square divided by the squared length of bc gives
			// the squared distance from a to line bc, truncated to an int.
			long cross = ((long)ydiff*a.x-(long)xdiff*a.y+(long)c.y*b.x-(long)c.x*b.y);
			result = (int)(cross*cross/((long)ydiff*ydiff+(long)xdiff*xdiff));
		} else {
			result = (a.x-b.x)*(a.x-b.x);
		}
		return result;
	}

	/**
	 * @return the mean squared distance of
	 *         the points along the stroke from this line.
	 */
	public int getErrorSquared() {
		return _error;
	}

	/**
	 * draw the line.
	 */
	public void draw( Graphics g) {
		g.drawLine( _start.x, _start.y, _end.x, _end.y);  
	}

	public Packet getStart() {
		return _start;
	}

	public Packet getEnd() {
		return _end;
	}


	/**
	 * Returns whether or not there is an intersection of the two
	 * input lines.
	 * First it finds the intersection between the two lines in
	 * infinite projection.  Then it determines whether this point
	 * is contained by both lines.
	 *
	 * @param line1 The first line.
	 * @param line2 The second line.
	 * @return The intersection of the two lines, or null if there is none.
	 */
	public static Intersection[] intersection( Line line1, Line line2) {
		// Evaluate whether or not the lines intersect and if they do find them.
		// First, extract the necessary info.
		Packet line1Start = line1.getStart();
		Packet line1End = line1.getEnd();
		Packet line2Start = line2.getStart();
		Packet line2End = line2.getEnd();
 
		//Check for divide by 0.
		int denominator = ((line1Start.x*(-line2Start.y+line2End.y))+
				(line1Start.y*(line2Start.x-line2End.x))-
				(line1End.y*line2Start.x)-
				(line2End.y*line1End.x)+
				(line1End.y*line2End.x)+
				(line2Start.y*line1End.x));
		// Parallel lines return null, not an empty array.
		if (denominator==0) return null;

		// Integer division truncates the intersection's x. The containment test below checks
		// x ranges, plus the y span of a vertical line.
		int xsect = 0;

		// Calculated the x coord of the intersection.
		xsect = (((line2End.y-line1End.y)*line2Start.x+line1End.y*line2End.x-line2Start.y*line2End.x)*line1Start.x+
				(-line1End.x*line2End.x+line1End.x*line2Start.x)*line1Start.y-
				line2End.y*line2Start.x*line1End.x+
				line2Start.y*line2End.x*line1End.x)/denominator;
 
		// Check that the intersection is contained in the two lines.
		if (line1.contains( xsect) && line2.contains( xsect)) {
			// The two lines intersect.
			int ysect = 0;
			// calculate the y coord of the intersection.
			if (line1Start.x-line1End.x==0) {
				if (line2Start.x-line2End.x==0) {
					// the lines are on top of each other.
					return new Intersection[] {new Intersection( line1.getStart()), 
								   new Intersection( line2.getStart())};
				} else {
					// line1 is vertical.
					ysect = xsect*(line2Start.y-line2End.y)/(line2Start.x-line2End.x)+
						(line2End.y*line2Start.x-line2Start.y*line2End.x)/(line2Start.x-line2End.x);
				}
			} else {
				// both lines are defined normally( line2 doesn't matter).
				ysect = xsect*(line1Start.y-line1End.y)/(line1Start.x-line1End.x)+
					(line1End.y*line1Start.x-line1Start.y*line1End.x)/(line1Start.x-line1End.x);
			}
			if ((line1Start.x == line1End.x && !containsY( line1, ysect)) ||
				(line2Start.x == line2End.x && !containsY( line2, ysect)))
				return null;
			return new Intersection[] { new Intersection(xsect,ysect) };
		} else return null;
	}

	/**
	 * Return true if the y coord is within the line's y span.
	 */
	private static boolean containsY( Line line, int y) {
		int lo = Math.min( line._start.y, line._end.y);
		int hi = Math.max( line._start.y, line._end.y);
		return y >= lo && y <= hi;
	}

	/**
	 * Return true if the x coord is on the line.
	 */
	public boolean contains( int x) {
		Packet start, end;
		start = getStart();
		end = getEnd();
		// The range is inclusive, and equal start and end x values fall through to the else branch
		// correctly.
		if (start.x < end.x) {
			if (x >= start.x && x <= end.x)
				return true;
			else return false;
		} else {
			if (x >= end.x && x <= start.x)
				return true;
			else return false;
		}
	}

	public String getString() {
		// Getting the direction that the points move on this line is
		// a good idea.  The string will be NESW corresponding to
		// depending on slope.
		double slope = getSlope();
		// Boundaries are half-open: exactly pi/4 maps to "E", and "N" covers |slope| >= 3pi/4,
		// including pi.
		if (slope >= -_pi/4 && slope < _pi/4)
			return "S";
		else if (slope >= _pi/4 && slope < 3*_pi/4)
			return "E";
		else if (slope >= -3*_pi/4 && slope < -_pi/4)
			return "W";
		else return "N";
	}
  
	/**
	 * Is this packet contained by this line?
	 */
	public boolean contains( Packet packet) {
		return contains( packet.x);
	}
  
	/**
	 * @return the slope of this line.
	 */
	public double getSlope() {
		// Extract coords from each of the points.
		Packet start = getStart();
		Packet end = getEnd();  
		// atan2 takes dx first, so 0 means pointing toward +y (down on screen), pi/2 points toward
		// +x, and the result lies in (-pi, pi].
		double slope = Math.atan2( end.x-start.x, end.y-start.y);
		return slope;
	}

	public double getLength() {
		Packet start = getStart();
		Packet end = getEnd();
		double a = end.x-start.x, b = end.y-start.y;
		return Math.sqrt(a*a+b*b);
	}

	public BoundingBox getBoundingBox() {
		Packet start = getStart();
		Packet end = getEnd();
		int x,y,w,h;
		x = start.x;
		w = end.x;
		if (w < x) {
			// switch them.
			x = end.x;
			w = start.x;
		}
		y = start.y;
		h = end.y;
		if (h < y) {
			// switch them.
			y = end.y;
			h = start.y;
		}
		// w and h hold the maximum coordinates until this line, so the width and height returned
		// are never negative.
		return new BoundingBox(x,y,w-x,h-y);
	}
};
