/*
 * Represents a corner as one packet position plus an angle, and acts as a Part whose structure
 * token is "C". It reports no bounding box, start or end, so CompositePart skips it when computing
 * boxes. Equality and hashing use the position only and ignore the angle.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;

import java.awt.Graphics;
import java.io.Serializable;

public class Corner implements Part, Serializable {

    static final long serialVersionUID = -7019536342899790749L;
	
    private Packet _point;
    private double _angle;
	
    public Corner(Packet point, double angle) {
		_point = point;
		_angle = angle;
    }

    public int hashCode() {
	int x = 113;
	return x*_point.hashCode() + 991;
    }

    public boolean equals(Object obj) {
		if (!(obj instanceof Corner))
		    return false;
	
		Corner corner = (Corner)obj;
		return _point.equals(corner._point);
    }
	
	public Packet getPoint() {
		return _point;
	}
	
	public double getAngle() {
		return _angle;
	}
	
	public void draw(Graphics g) {
		// Draws a small 5-by-5 square whose top-left sits 2 units up and left of the point.
		g.drawRect(_point.x - 2, _point.y - 2, 5, 5);
	}

	public String getString() {
		return "C";
	}
	
	public BoundingBox getBoundingBox() {
		return null;
	}
	
	public Packet getStart() {
		return null;
	}

	public Packet getEnd() {
		return null;
	}

	public Part affineTransform(int dx, int dy, double scale) {
		// Only the position is moved and scaled, and the angle is kept unchanged.
		return new Corner(_point.affineTransform(dx, dy, scale), _angle);
	}

}
