package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.RecognitionConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * The LoopShape represents character paths that are closed loops
 */
public class LoopShape extends StrokeToken {

	/**
	 * Creates a LoopShape
	 * 
	 * @param points
	 * @param startIndex
	 * @param pointCount
	 * @param snapBounds
	 * @param smoothFactor
	 * @param frame
	 */
	protected LoopShape(PointF[] points, int startIndex, int pointCount, Rectangle snapBounds, double smoothFactor,
			Rectangle frame) {
		super(points, startIndex, pointCount, snapBounds, smoothFactor, frame);
		// Every loop uses the fixed token index 24.
		setTokenIndex(24);
	}

	/**
	 * Creates a loop shape
	 * 
	 * @param shapeName
	 * @param beginIndex
	 * @param pointCount
	 */
	protected LoopShape(String shapeName, String beginIndex, String pointCount) {
		super(shapeName, beginIndex, pointCount);
		setTokenIndex(24);
	}

	/**
	 * Override the default size threshold, as it's too large for Loops
	 */
	protected double sizeThreshold() {
		Rectangle bounds = getBounds();

		// Bounds of 40x20 give a threshold of 10.
		return Math.max(bounds.width, bounds.height) / 4.0;
	}

	/**
	 * Scores this token as a loop. A, B form the entrance line and C, D the
	 * exit line; the two lines must intersect or come close to each other, the
	 * area must be large enough and there must be no inflection.
	 */
	protected void computeFeatures() {
		float score = 0.0f;

		// we need at least four points to determine how the entrance line
		// smoothly flows into the exit
		// line
		if (getPointCount() > 3) {
			PointF a = pointAt(0);
			// When there is no neighbor point, the second point stands in for it to set the
			// direction of the entrance line.
			PointF b = neighborPoint(-1);
			if (b == null) {
				b = pointAt(1);
			}
			// A negative index counts back from the end, so -1 is the last point and -2 the one
			// before it.
			PointF c = pointAt(-1);
			PointF d = neighborPoint(1);
			if (d == null) {
				d = pointAt(-2);
			}
			double dSquared = 0;

			// Crossing entrance and exit lines count as fully closed.
			if (Line2D.linesIntersect(a.x, a.y, b.x, b.y, c.x, c.y, d.x, d.y)) {
				dSquared = 0.0;
			}
			else {
				// Otherwise the smaller of the two squared distances from each line's end point to
				// the other line is used.
				dSquared = Math.min(Line2D.ptSegDistSq(c.x, c.y, d.x, d.y, a.x, a.y), Line2D.ptSegDistSq(a.x, a.y, b.x,
						b.y, c.x, c.y));
			}

			Rectangle bbox = getBounds();
			double maxDistanceBetweenEndpoints = Math.max(bbox.width, bbox.height)
					/ RecognitionConstants.endpointDistanceRatioThreshold;

			// only closed, large enough shapes without inflection score as loops
			if (dSquared <= maxDistanceBetweenEndpoints * maxDistanceBetweenEndpoints
					&& getArea() > RecognitionConstants.loopAreaThresholdSq && getInflectionIndex() == -1) {
				score = computeSmoothness();
			}
		}

		setScore(score);
	}

	/**
	 * Returns the type code associated with this token
	 * 
	 * @returns the type
	 */
	public String getTypeName() {
		return "loop";
	}

	/**
	 * Returns 0 for comparison with other LoopShape objects, 1 for non-loop
	 * tokens.
	 * 
	 * @param t
	 */
	public double distanceTo(StrokeToken t) {
		double result;

		// Loops of any size or shape are at distance 0 from each other.
		if (t instanceof LoopShape) {
			result = 0.0;
		}
		else {
			result = 1.0;
		}

		return result;
	}

	/**
	 * Returns a string name representation of this loop
	 * 
	 * @returns the string name of this token
	 */
	public String toString() {
		return "LOOP";
	}

	/**
	 * Graphics callback method
	 * 
	 * @param g
	 * @param drawBBox
	 */
	protected void drawShape(Graphics g, Rectangle drawBBox) {
		// draw a circle that fits into the specified region
		g.setColor(Color.BLACK);
		g.drawOval(drawBBox.x, drawBBox.y, drawBBox.width, drawBBox.height);
	}
}
