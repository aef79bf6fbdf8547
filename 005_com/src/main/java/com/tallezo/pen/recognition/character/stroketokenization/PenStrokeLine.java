package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;
import com.tallezo.pen.util.PenGeometryUtil;
import com.tallezo.util.GeometryUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Class representing a straight or nearly straight segment in a character stroke.
 */
public class PenStrokeLine extends PenStrokeShape {
	
    public static final long serialVersionUID = 4356835173401651786L;

	/**
	 * This is the constructor used to create objects from the analysis of a character,
	 * i.e. the tokenizer.
	 */
	protected PenStrokeLine(PenStrokePacket orig[], int index, int n, Rectangle rect, double smoothness, Rectangle superRect) {
		super(orig, index, n, rect, smoothness, superRect);
		// Line ids equal the orientation, so the ids 0 to 7 drawn in paintShape double as
		// orientations.
		setCanonicalOrderId( 0 + getOrientation() );
	}

	/**
	 * This is the constructor used to restore objects from a saved document.
	 */
	protected PenStrokeLine(String alphabet, String canonicalOrderId, String orientation) {
		super(alphabet, canonicalOrderId, orientation);
		setCanonicalOrderId( 0 + getOrientation() );
	}
	
	@Deprecated
	protected PenStrokeLine() {
		this(null, 0, 0, null, 0, null);
	}

	/*
	 * Get the distance from 0 to 1 between orientations
	 */
	public double distance(PenStrokeShape other) {
		
		double result = 0;

		if(other instanceof PenStrokeLine) {
			int otherOrientation = other.getOrientation();
			result = PenStrokeShape.distanceOrientations(this.getOrientation(), otherOrientation);
		}
		// if other is a curve, use the line-to-curve distance
		else if(other instanceof PenStrokeCurve) {
			result = PenStrokeShape.distanceLineToCurve(this, other);
		}
		else {
			result = 1.0;
		}
		return result;
	}

	/**
	 * See if a join is possible with this Line and other.
	 * 
	 * @return new concatenation, null otherwise
	 */
	public PenStrokeShape combine(PenStrokeShape other) {

		// The line-with-curve table is consulted only when the generic combine declines. -1 means
		// the pair cannot be joined.
		PenStrokeShape result = super.combine(other);
		
		if( result == null) {
			
			int id = -1;
			if(other instanceof PenStrokeCurve) {
				id = PenStrokeShapeCombinations.combineLineAndCurve(this.getCanonicalOrderId(), other.getCanonicalOrderId());
			}
			
			if(id != -1) {
			    // The result is a curve clone. Its span starts at this line and counts the shared
			    // boundary point once, so lines of 5 and 7 packets give 11.
			    result = other.cloneWithIdAndSpan( id, getStartIndex(), getPacketCount() + other.getPacketCount() - 1 );
			}
		}
		
		return result;
	}

	/**
 	 * Scores the line by the summed squared distance of the points to the line between the endpoints,
 	 * scaled by the squared length and the line deviation threshold.
	 */
	protected void buildShape() {

		// sum of distances from points to line
		PenStrokePacket p1 = getPacket(0);
		PenStrokePacket p2 = getPacket(-1);
		float sum = 0;
		for(int i = 0; i < getPacketCount(); i++)	{
			sum += this.distanceFromLine( p1, p2, getPacket(i) );
		}
		
		// This should convert the summed distance from line into something scaled by the length of the stroke
		if(this.squaredLength() > 0) {
			// Summed squared deviation over squared length. For example, a 10-long line whose
			// points deviate by squared distances totalling 20 gives dm 0.2 and x = 0.04 times the
			// threshold.
			float dm = sum / this.squaredLength();
			float x = dm * dm;
			x =  (float)(x * PenCharacterRecognizerConstants.LINE_DEVIATION_THRESHHOLD);
			
			setOrientationFromAngle(PenGeometryUtil.slope(p1, p2));
			x = Math.max( 1 - x, 0);
			
			// checkAngles is skipped once the score is already 0.
			if(x > 0) x *= checkAngles();
			setConfidence(x);
		}
		else {
			// Start and end coincide: no orientation is set and confidence is 0.
			setConfidence(0);
		}
	}

	/**
	 * Score down for each point where the angle deviates too much from the line between the endpoints.
	 * @return the angle factor
	 */
	private float checkAngles() {
		
		float result = 1;
		
		PenStrokePacket p1 = getPacket(0);
		PenStrokePacket p2 = getPacket(-1);
		
		// check angles between each point on the stroke and the p1 and p2 of this line
		for(int i = 1; i < getPacketCount() - 1; i++) {

			PenStrokePacket pi = getPacket(i);
			
			// Each interior point whose bend exceeds the threshold halves the factor, so three
			// such points give 0.125. Endpoints are never tested.
			if(GeometryUtil.angleDistance(PenGeometryUtil.slope(p1, pi), PenGeometryUtil.slope(pi, p2)) > PenCharacterRecognizerConstants.ANGLE_DEVIATION_THRESHHOLD)
				result *= 0.5f;
		}
		
		return result;
	}

	private float squaredLength() {
		PenStrokePacket p1 = getPacket(0);
		PenStrokePacket p2 = getPacket(-1);

		float dx = p2.x - p1.x;
		float dy = p2.y - p1.y;

		return dx * dx + dy * dy;
	}

    /**
     * Returns the square of the distance of point p3 from the line through p1 and p2.
     */
	private float distanceFromLine(PenStrokePacket p1, PenStrokePacket p2, PenStrokePacket p3) {
		// slope holds the y difference and intercept the x difference. dist is the cross product,
		// so dist^2 / length^2 is the squared perpendicular distance.
		if(p1.x != p2.x) {
			// line not vertical
			float slope = p1.y - p2.y;
			float intercept= p1.x - p2.x;
			
			float dist = slope * p3.x - intercept * p3.y + p2.y * p1.x - p2.x * p1.y;
			return dist * dist / (slope * slope + intercept * intercept);
		}
		else {
			// line vertical, algorithm doesn't work
			return (p3.x - p1.x) * (p3.x - p1.x);
		}
	}
	
	/**
	 * Paints a line of the specified orientation inside the given rectangle.
	 */
	protected void paintShape(Graphics g, Rectangle rect) {
		int p1x = 0;
		int p1y = 0;
		int p2x = 0;
		int p2y = 0;
		
		// Orientations 4 to 7 draw the same lines as 0 to 3 in the opposite direction. The red dot
		// marks the start point.
		switch(getOrientation()) {
			case 0: // (|)
				p1x = rect.x + rect.width / 2;
				p1y = rect.y + rect.height;
				p2x = rect.x + rect.width / 2;
				p2y = rect.y;
				break;
			case 1: // (/)
				p1x = rect.x;
				p1y = rect.y + rect.height;
				p2x = rect.x + rect.width;
				p2y = rect.y;
				break;
			case 2: // (-)
				p1x = rect.x;
				p1y = rect.y + rect.height / 2;
				p2x = rect.x + rect.width;
				p2y = rect.y + rect.height / 2;
				break;
			case 3: // (\)
				p1x = rect.x;
				p1y = rect.y;
				p2x = rect.x + rect.width;
				p2y = rect.y + rect.height;
				break;
			case 4: // (|)
				p1x = rect.x + rect.width / 2;
				p1y = rect.y;
				p2x = rect.x + rect.width / 2;
				p2y = rect.y + rect.height;
				break;
			case 5: // (/)
				p1x = rect.x + rect.width;
				p1y = rect.y;
				p2x = rect.x;
				p2y = rect.y + rect.height;
				break;
			case 6: // (-)
				p1x = rect.x + rect.width;
				p1y = rect.y + rect.height / 2;
				p2x = rect.x;
				p2y = rect.y + rect.height / 2;
				break;
			case 7: // (\)
				p1x = rect.x + rect.width;
				p1y = rect.y + rect.height;
				p2x = rect.x;
				p2y = rect.y;
				break;
		}
		
		g.setColor(Color.BLACK);
		g.drawLine(p1x, p1y, p2x, p2y);
		// Draws a little red dot at the beginning of the line so the orientation can be determined visually
		g.setColor(Color.RED);
		g.fillOval(p1x-2, p1y-2, 4, 4);
	}
	
	/**
	 * From super class. Sets the orientation of the clone.
	 * @param canonicalOrderId
	 * @param startIndex
	 * @param n
	 * @return the clone
	 */
	protected PenStrokeShape cloneWithIdAndSpan(int canonicalOrderId, int startIndex, int n) {
	    PenStrokeShape clone = super.cloneWithIdAndSpan(canonicalOrderId, startIndex, n);
	    // Keeps the line rule that orientation equals the canonical id.
	    clone.setOrientation(canonicalOrderId);
		return clone;
	}
	
	public String getID() {
		return "line";
	}

	public String toString() {
		return "LINE-" + PenStrokeShape.orientationToString(this.getOrientation());
	}

	public String toStringVerbose() {
		// -X marks a line with an intersection.
		return "LINE-" + PenStrokeShape.orientationToStringVerbose(this.getOrientation()) + (getIntersection() != -1 ? "-X" : "");
	}
}
