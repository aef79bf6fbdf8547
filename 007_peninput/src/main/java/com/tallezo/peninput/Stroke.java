/*
 * A pen stroke, stored as an ordered Vector of Packets together with pen width, height, mode and
 * colour. Packets are added one at a time or parsed from text, and each addition clears the cached
 * bounds that getBounds rebuilds on demand. The class also acts as a java.awt Shape. Its path
 * iterator walks the packets as one polyline that starts with a move, and the hit tests compare
 * against packet points only, not the lines between them.
 */
package com.tallezo.peninput;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.Vector;

public class Stroke extends BoundingBox implements Shape, Serializable {
	/**
	 * A fixed value, so that serialized strokes still load after compatible changes to the class.
	 */
	public static final long serialVersionUID = 6583041855742559699L;
	
	private int penWidth;
	private int penHeight;
	private Color color;
	/**
	 * Holds PENCIL or HILITE, declared below.
	 */
	private byte penMode;  // stroke is drawn with this penMode
	/**
	 * Packets in input order; index 0 is the first point drawn and starts the path.
	 */
	private Vector packets = new Vector();  
	
	public static final byte PENCIL = 0;
	public static final byte HILITE = 1;
	
	/**
	 * Defaults to a 1 by 1 pencil in black.
	 */
	public Stroke() {
		penWidth = 1;
		penHeight = 1;
		penMode = PENCIL;
		color = Color.black;
	}
	
	public Stroke(int penWidth, int penHeight, byte penMode, Color color) {
		this.penWidth = penWidth;
		this.penHeight = penHeight;
		this.penMode = penMode;
		this.color = color;
	}
		
	public Stroke(String s, int penWidth, int penHeight, byte penMode, Color color) {
		this(penWidth, penHeight, penMode, color);
		parseString(s);
	}
	
	// basic defaults for creating a stroke of pen-colored points.
	public Stroke(String s) {
		this(s, 1, 1, PENCIL, Color.black);
	}
	
	/**
	 * The index accessors read from the packet Vector and throw ArrayIndexOutOfBoundsException
	 * outside 0 to numPackets()-1.
	 */
	public int getXAtIndex(int index) {
			return ((Packet)packets.get(index)).x;
	}
	public int getYAtIndex(int index) {
		return ((Packet)packets.get(index)).y;
	}
	public Packet getPacketAtIndex(int index) {
		return (Packet)packets.get(index);
	}
	public int getPenStateAtIndex(int index) {
		return ((Packet)packets.get(index)).penState;
	}
	public int getPenButtonAtIndex(int index) {
		return ((Packet)packets.get(index)).penButton;
	}
	public long getTimeAtIndex(int index) {
		return ((Packet)packets.get(index)).time;
	}
	public int numPackets() {
		return packets.size();
	}

	public void addPacket(Packet pkt) {
		packets.add(pkt);
		// cachedBounds is inherited; clearing it makes the next getBounds call recompute from all
		// packets.
		cachedBounds = null; // invalidate bounding box
	}
	
	/**
	 * Appends to any existing packets rather than replacing them.
	 */
	public void parseString(String s) {
		// each packet ends with ']'

		String ss = s;
		Packet pkt = null;
		
		if (s == null) return;

		// Each pass cuts off the text up to and including the next ']' and turns it into a packet.
		// Text after the last ']' is dropped, so two ']'-ended pieces followed by trailing
		// characters give two packets.
		while (ss.length() > 0) {
			int index = ss.indexOf(']');
			if (index == -1) { return; }
		
			String pktString = ss.substring(0, index+1);
			ss = ss.substring(index+1);
		
			pkt = new Packet(pktString);
		
			addPacket(pkt);
		}	
	}
	
	public int getPenWidth() { return penWidth; }
	public int getPenHeight() { return penHeight; }
	
	public byte getPenMode() { return penMode; }
	public Color getColor() { return color; }
	
	public Rectangle getBounds() {
		
		// An empty stroke leaves cachedBounds null, so null is returned and the next call tries
		// again.
		if (cachedBounds == null) {
			for (int i = 0; i < numPackets(); i++) {
				int nextPacketX = getXAtIndex(i);
				int nextPacketY = getYAtIndex(i);
				// Each packet adds a square of side penHeight centred on it, using integer
				// halving. For example, penHeight 3 at (10,10) gives a box at (9,9) of size 3 by
				// 3.
				Rectangle packetBox =
					new Rectangle(nextPacketX - penHeight/2, nextPacketY - penHeight/2,
										  penHeight, penHeight);
				if (cachedBounds == null) cachedBounds = packetBox;
				else cachedBounds = cachedBounds.union(packetBox);
			}
		}
		return cachedBounds;
	}
	
	public boolean pathContains(int x, int y) {
		// With epsilon 0, this is true only when a packet lies exactly at (x,y).
		return pathFuzzyContains(x, y, 0);
	}

	public boolean pathFuzzyContains(int x, int y, int epsilon) {
		if ((getX() - epsilon) > x && (getX() + getWidth() + epsilon) < x) return false;
		if ((getY() - epsilon) > y && (getY() + getHeight() + epsilon) < y) return false;
		
		// Squared distances avoid a square root. With epsilon 2, a packet at offset (1,1) is
		// accepted (2 ≤ 4), but one at (2,1) is not (5 > 4).
		for (int i = 0; i < numPackets(); i++) {
			int dx, dy;
			dx = getXAtIndex(i) - x;
			dy = getYAtIndex(i) - y;
			if (dx*dx + dy*dy <= epsilon*epsilon) return true;
		}
		return false;
	}
	
	public String toString() {
		String theString = "";
		for (int i = 0; i < packets.size(); i++) {
			theString = theString + (Packet)packets.elementAt(i);
		}
		return theString;
	}
	
	// The following functions allow the Stroke object to act as a Shape.
	
	public boolean contains(double x, double y) { return pathFuzzyContains((int)x, (int)y, 0); }
	public boolean contains(double x, double y, double w, double h) {
		// only a point-sized rectangle can be contained in a stroke
		if(w > 0 || h > 0) return false;
		else return contains(x, y);
	}
	
	/**
	 * Goes through the double version, whose int casts truncate fractional coordinates; for
	 * example, 4.9 is tested as 4.
	 */
	public boolean contains(Point2D p) {return contains(p.getX(), p.getY()); }
	public boolean contains(Rectangle2D r) { return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight()); }
	
	public Rectangle2D getBounds2D() { Rectangle r = getBounds(); return new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight()); }
	
	public java.awt.geom.PathIterator getPathIterator(AffineTransform at)
	{
		return new ShapePathIterator(this, at);
	}
	
	public java.awt.geom.PathIterator getPathIterator(AffineTransform at, double flatness)
	{
		return getPathIterator(at);  // No bezier curves to worry about
	}
	
	public boolean intersects(double x, double y, double w, double h) {
		return intersects(new Rectangle2D.Double(x, y, w, h));
	}
	/**
	 * A rectangle that the stroke crosses between two packets, with no packet inside it, does not
	 * count.
	 */
	public boolean intersects(Rectangle2D r) {
		// check if any of the points of the stroke lie within r
		for(int i = 0; i < numPackets(); i++)
			if(r.contains(getXAtIndex(i), getYAtIndex(i)))
				return true;
		
		return false;
	}
	
	/**
	 * Yields one segment per packet: SEG_MOVETO for the first and SEG_LINETO for each later one,
	 * so the stroke is drawn as connected straight lines. The index advances only through next.
	 */
	public class ShapePathIterator implements java.awt.geom.PathIterator
	{
		private int index = 0;
		private Stroke stroke = null;
		private AffineTransform transform = null;
		
		public ShapePathIterator(Stroke p, AffineTransform at)
		{
			stroke = p;
			transform = at;
		}
		
		public int currentSegment(double[] coords)
		{
			// Only coords[0] and coords[1] are written, and the optional transform maps that
			// single point in place.
			int segment = (index == 0) ? java.awt.geom.PathIterator.SEG_MOVETO : java.awt.geom.PathIterator.SEG_LINETO;
			
			coords[0] = getXAtIndex(index);
			coords[1] = getYAtIndex(index);
			if(transform != null)
				transform.transform(coords, 0, coords, 0, 1);
			
			return segment;
		}
		
		public int currentSegment(float[] coords)
		{
			// Six slots is the array size the PathIterator contract lets implementations fill.
			// Only the first two are copied back, narrowed to float.
			double [] dcoords = new double[6];
			
			int segment = currentSegment(dcoords);
			
			coords[0] = (float) dcoords[0];
			coords[1] = (float) dcoords[1];
			
			return segment;
		}
		
		public int getWindingRule()
		{
			return java.awt.geom.PathIterator.WIND_NON_ZERO;
		}
		
		/**
		 * Done once index passes the last packet, so an empty stroke yields no segments.
		 */
		public boolean isDone()
		{
			return index >= Stroke.this.numPackets();
		}
		
		public void next()
		{
			index++;
		}
	}
}
