/*
 * Groups a non-empty sequence of Part objects into one unit. Its structure string concatenates
 * each part's token, and its bounding box is the union of the parts' boxes. Static helpers act on
 * arrays of these units: strokeToString joins their strings with "-", normalize shifts and scales
 * all of them by one shared factor into a 100-unit box, and merge concatenates two arrays.
 * Equality and hashing compare the parts position by position.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;

import java.awt.Graphics;
import java.io.Serializable;
import java.util.List;

/**
 * Container class for an array of Parts.  A 'part' comprises one or more
 * primitive strokes.
 */
public class CompositePart implements Serializable {

    static final long serialVersionUID = -4329682500512039993L;
	
    private Part _parts[];
	
    /**
     * Leaves an empty array, which the other constructors reject.
     */
    private CompositePart() {
		_parts = new Part[0];
    }

    public CompositePart(List partsList) {
		_parts = new Part[0];
		// Passing a typed array gives a Part[]. The list must hold only Part objects, or the array
		// store fails.
		_parts = (Part[])partsList.toArray(_parts);
		if (_parts.length == 0)
		    throw new InternalError("constructing empty stroke!");
    }

    private CompositePart(Part parts[]) {
		_parts = parts;
		if (_parts.length == 0)
		    throw new InternalError("constructing empty stroke!");
    }

    public String toString() {
		return StringMap().toString();
    }
	
    public int hashCode() {
		// :TODO: collisions?
		int x = 37;
		if (_parts == null)
		    return x;
		
		for (int i=0; i<_parts.length; i++)
		    x += (7*i+1) * _parts[i].hashCode();
		
		return x;
    }

    public boolean equals(Object obj) {
		if (!(obj instanceof CompositePart))
		    return false;

		CompositePart sobj = (CompositePart)obj;
		if (sobj._parts == null && _parts == null)
		    return true;
		
		if (sobj._parts == null || _parts == null)
		    return false;
		
		// :TODO: this still compares "samples"
		if (sobj._parts.length != _parts.length)
		    return false;
	
		for (int i=0; i<_parts.length; i++) {
		    if (!_parts[i].equals(sobj._parts[i]))
				return false;
		}
	
		return true;
    }
	
    public Part getPart(int index) {
		return _parts[index];
    }

    public int size() {
		return _parts.length;
    }

    public Packet getStart() {
		return _parts[0].getStart();
    }

    public Packet getEnd() {
		return _parts[_parts.length-1].getEnd();
    }

    /**
     * Parts without a box, such as corners, are skipped. If no part has one, the result is at
     * (10000, 10000) with width and height of -10001.
     */
    public BoundingBox getBoundingBox() {
		int minx = 10000;
		int miny = 10000;
		int maxx = -1;
		int maxy = -1;
		for (int i=0; i<_parts.length; i++) {
			BoundingBox bb = _parts[i].getBoundingBox();
			if (bb == null) continue;
			if (bb.getX() < minx) minx = bb.getX();
			if (bb.getY() < miny) miny = bb.getY();
			if (bb.getX()+bb.getWidth() > maxx) maxx = bb.getX()+bb.getWidth();
			if (bb.getY()+bb.getHeight() > maxy) maxy = bb.getY()+bb.getHeight();
		}
		return new BoundingBox(minx, miny, maxx-minx, maxy-miny); 
    }

    public static BoundingBox getGlobalBoundingBox(CompositePart[] parts) {
		int minx = 10000;
		int miny = 10000;
		int maxx = -1;
		int maxy = -1;
		for (int i=0; i<parts.length; i++) {
			BoundingBox bb = parts[i].getBoundingBox();
			if (bb == null) continue;
			if (bb.getX() < minx) minx = bb.getX();
			if (bb.getY() < miny) miny = bb.getY();
			if (bb.getX()+bb.getWidth() > maxx) maxx = bb.getX()+bb.getWidth();
			if (bb.getY()+bb.getHeight() > maxy) maxy = bb.getY()+bb.getHeight();
		}
		return new BoundingBox(minx, miny, maxx-minx, maxy-miny);
    }

    /**
     * Only translate, scale uniform.
     */
    public static CompositePart[] normalize(CompositePart[] parts) {
		BoundingBox bbox = getGlobalBoundingBox(parts);

		// The scale maps the larger side to 100. For example, a 50 by 200 box gives scalex 2.0 and
		// scaley 0.5, and the smaller value, 0.5, is used so both sides fit. A zero side counts as
		// infinite, so only the other side decides. If both sides are zero, the scale falls back
		// to 1.
		double scalex = bbox.getWidth() > 0 ? (double)100/(double)bbox.getWidth() : Double.POSITIVE_INFINITY;
		double scaley = bbox.getHeight() > 0 ? (double)100/(double)bbox.getHeight() : Double.POSITIVE_INFINITY;
		double scale = scalex;
		if (scaley < scalex)
			scale = scaley;
		if (Double.isInfinite(scale))
			scale = 1;
		
		CompositePart[] normparts = new CompositePart[parts.length];
		for (int i=0; i<parts.length; i++) {			
			// Every unit gets the same offset, which is the negated box origin, and the same
			// factor, so their layout relative to each other is kept.
			normparts[i] = parts[i].affineTransform(-bbox.getX(), -bbox.getY(), scale);
		}
		return normparts;	
    }

    public CompositePart affineTransform(int dx, int dy, double scale) {
		Part[] parts = new Part[_parts.length];
		for (int i=0; i<_parts.length; i++) {
		   parts[i] = _parts[i].affineTransform(dx, dy, scale);
		}
		// Uses the array constructor, which throws if this unit holds no parts.
		return new CompositePart(parts);
    }

	public StringBuffer StringMap() {
		StringBuffer parts = new StringBuffer();
		for (int i=0; i<_parts.length; i++) {
			parts.append(_parts[i].getString());
		}
		return parts;
	}

	public void draw(Graphics g) {
		for (int i=0; i<_parts.length; i++) {
			_parts[i].draw(g);
		}
	}
	
    public static String strokeToString(CompositePart[] strokes) {
		if (strokes == null)
		    return "<none>";
	
		String s = "";
		for (int i=0; i<strokes.length; i++) {
		    if (i > 0) s += "-";
		    s += strokes[i];
		}
		return s;
    }
	
    public static CompositePart[] merge(CompositePart[] parts1, CompositePart[] parts2) {
		CompositePart[] parts = new CompositePart[parts1.length+parts2.length];
		// Copies parts1 first and then parts2 after it. The element references are shared between
		// the input and output arrays.
		if (parts1.length > 0)
			System.arraycopy(parts1, 0, (Object)parts, 0, parts1.length);
		if (parts2.length > 0)
			System.arraycopy(parts2, 0, (Object)parts, parts1.length, parts2.length);
		return parts;
    }

	
	public boolean intersects(CompositePart part) {
		if (part == null) return false;
		return false;
	}
}
