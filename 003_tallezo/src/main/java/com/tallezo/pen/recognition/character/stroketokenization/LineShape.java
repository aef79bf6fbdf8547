package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.RecognitionConstants;
import com.tallezo.pen.util.PenGeometry;
import com.tallezo.util.GeometryUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The LineShape represents straight line tokens
 */
public class LineShape extends StrokeToken {

	/**
	 * Constructor
	 * 
	 * @param points
	 * @param startIndex
	 * @param pointCount
	 * @param snapBounds
	 * @param smoothFactor
	 * @param frame
	 */
	protected LineShape(PointF[] points, int startIndex, int pointCount, Rectangle snapBounds, double smoothFactor,
			Rectangle frame) {
		super(points, startIndex, pointCount, snapBounds, smoothFactor, frame);
		// The token index equals the direction, so each direction gets its own line index.
		setTokenIndex(0 + getDirection());
	}

	/**
	 * Creates a line from an entry in the db
	 * 
	 * @param pointCount
	 * @param bbox
	 */
	protected LineShape(String pointCount, String bbox, String data) {
		super(pointCount, bbox, data);
		setTokenIndex(0 + getDirection());
	}

	/**
	 * Constructor
	 */
	protected LineShape() {
		this(null, 0, 0, null, 0, null);
	}

	/**
	 * Gets the distance to another StrokeToken, in stroke space where the
	 * characters all fit into a 100x100 box
	 * 
	 * @param t
	 */
	public double distanceTo(StrokeToken t) {
		double distance = 0.0;

		// Lines compare by direction change, curves through transitionCost, and every other kind
		// is at distance 1.0.
		if (t instanceof LineShape) {
			int dirB = t.getDirection();
			distance = directionChangeCost(getDirection(), dirB);
		}
		else if (t instanceof CurveToken) {
			distance = transitionCost(this, t);
		}
		else {
			distance = 1.0;
		}

		return distance;
	}

	/**
	 * Attempts to combine this token with the next one. If the superclass does
	 * not combine them, a line followed by a curve may be merged into a curve
	 * through the transition table.
	 * 
	 * @param t
	 * @returns the combined token if there is one, return null if they are
	 *          different
	 */
	public StrokeToken choose(StrokeToken t) {
		StrokeToken combined = super.choose(t);

		if (combined == null) {
			int directionIndex = -1;

			if (t instanceof CurveToken) {
				// -1 means the transition table has no merge for this pair.
				directionIndex = TransitionTable.getPrimary(getTokenIndex(), t.getTokenIndex());
			}

			if (directionIndex != -1) {
				// One is subtracted because the two tokens share their boundary point: 5 and 7
				// points give 11.
				combined = t.copyWith(directionIndex, getStartIndex(), getPointCount() + t.getPointCount() - 1);
			}
		}

		return combined;
	}

	/**
	 * Scores how well the points fit a straight line
	 */
	protected void computeFeatures() {
		PointF first = pointAt(0);
		PointF last = pointAt(-1);
		float distanceToLine = 0.0f;

		// compute the sum squared distances from each point to the line
		for (int i = 0; i < getPointCount(); i++) {
			// The end points lie on the line and add 0.
			distanceToLine += perpendicularDistSq(first, last, pointAt(i));
		}

		// deviation as the ratio to the line length
		if (chordLengthSq() > 0) {
			float deviation = distanceToLine / chordLengthSq();
			// Deviation 10 over a squared chord of 1000 gives 0.01, which squares to 0.0001 before
			// the threshold factor is applied.
			deviation = (float) (deviation * deviation * RecognitionConstants.lineDeviationThreshold);

			setDirectionFromAngle(PenGeometry.angle(first, last));
			float score = (float) Math.max(1 - deviation, 0);

			if (score > 0) {
				// The corner penalty only matters when the score is positive.
				float cornerPenalty = cornerPenalty();

				score *= cornerPenalty;
			}

			setScore(score);
		}
		else {
			setScore(0);
		}
	}

	/**
	 * Returns a score penalty based on whether this line is really a single
	 * stroke
	 * 
	 * @return a score penalty
	 */
	private float cornerPenalty() {
		float cornerCount = 1;
		PointF first = pointAt(0);
		PointF end = pointAt(-1);

		// examine each point to see how much we vary from the main line
		for (int i = 1; i < getPointCount() - 1; i++) {
			PointF p = pointAt(i);
			double pthAngle = PenGeometry.angle(first, p);
			double nextAngle = PenGeometry.angle(p, end);
			double d = GeometryUtil.angleDifference(pthAngle, nextAngle);
			if (d > RecognitionConstants.angleDeviationThreshold) {
				// Each interior point that bends past the threshold halves the score; two such
				// points leave 0.25.
				cornerCount *= 0.5f;
			}
		}

		return cornerCount;
	}

	/**
	 * Returns the square of the main chord length
	 */
	private float chordLengthSq() {
		PointF a = pointAt(0);
		PointF b = pointAt(-1);
		float w = b.x - a.x;
		float h = b.y - a.y;

		return w * w + h * h;
	}

	/**
	 * Computes the squared distance of a point from the line connecting two
	 * other points
	 * 
	 * @param a
	 * @param b
	 * @param p
	 * @returns the distance from p to the line defined by a and b
	 */
	private float perpendicularDistSq(PointF a, PointF b, PointF p) {
		float result;

		// When a and b share an x value, the line is vertical and the squared distance is just the
		// horizontal offset.
		if (a.x != b.x) {
			float w = a.x - b.x;
			float h = a.y - b.y;
			result = (h * p.x - w * p.y + b.y * a.x - b.x * a.y);
			result = result * result / (w * w + h * h);
		}
		else {
			result = (p.x - a.x) * (p.x - a.x);
		}

		return result;
	}

	/**
	 * Graphics callback method
	 * 
	 * @param g
	 * @param drawBBox
	 */
	protected void drawShape(Graphics g, Rectangle drawBBox) {
		int ax = 0, ay = 0, bx = 0, by = 0;

		switch (getDirection()) {
			case 0: // line up
				ax = drawBBox.x + drawBBox.width / 2;
				// Screen y grows downward, so an upward line starts at the bottom edge.
				ay = drawBBox.y + drawBBox.height;
				bx = drawBBox.x + drawBBox.width / 2;
				by = drawBBox.y;
				break;
			case 1: // line up and to the right
				ax = drawBBox.x;
				ay = drawBBox.y + drawBBox.height;
				bx = drawBBox.x + drawBBox.width;
				by = drawBBox.y;
				break;
			case 2: // line to the right
				ax = drawBBox.x;
				ay = drawBBox.y + drawBBox.height / 2;
				bx = drawBBox.x + drawBBox.width;
				by = drawBBox.y + drawBBox.height / 2;
				break;
			case 3: // line down and to the right
				ax = drawBBox.x;
				ay = drawBBox.y;
				bx = drawBBox.x + drawBBox.width;
				by = drawBBox.y + drawBBox.height;
				break;
			case 4: // line down
				ax = drawBBox.x + drawBBox.width / 2;
				ay = drawBBox.y;
				bx = drawBBox.x + drawBBox.width / 2;
				by = drawBBox.y + drawBBox.height;
				break;
			case 5: // line down and to the left
				ax = drawBBox.x + drawBBox.width;
				ay = drawBBox.y;
				bx = drawBBox.x;
				by = drawBBox.y + drawBBox.height;
				break;
			case 6: // line to the left
				ax = drawBBox.x + drawBBox.width;
				ay = drawBBox.y + drawBBox.height / 2;
				bx = drawBBox.x;
				by = drawBBox.y + drawBBox.height / 2;
				break;
			case 7: // line up and to the left
				ax = drawBBox.x + drawBBox.width;
				ay = drawBBox.y + drawBBox.height;
				bx = drawBBox.x;
				by = drawBBox.y;
				break;
		}

		g.setColor(Color.BLACK);
		g.drawLine(ax, ay, bx, by);

		// draw a dot at the first point
		g.setColor(Color.RED);
		// The red dot marks the first point (ax, ay), which shows the direction of the line.
		g.fillOval(ax - 2, ay - 2, 4, 4);
	}

	/**
	 * Returns a copy of this token, with its direction set to newIndex
	 * 
	 * @param newIndex
	 * @param start
	 * @param count
	 * @returns a copy of this token
	 */
	protected StrokeToken copyWith(int newIndex, int start, int count) {
		StrokeToken result = super.copyWith(newIndex, start, count);

		// The direction is updated to match the new index, which keeps getDirection and toString
		// consistent with the merged token.
		result.setDirection(newIndex);

		return result;
	}

	/**
	 * Gets the name representing this type
	 * 
	 * @returns the string name of this type
	 */
	public String getTypeName() {
		return "line";
	}

	/**
	 * Returns this object as a string
	 * 
	 * @returns a string name
	 */
	public String toString() {
		return "LINE-" + formatIndex(getDirection());
	}
}
