package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.RecognitionConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The DotShape represents dot artifacts
 */
public class DotShape extends StrokeToken {

	/**
	 * Creates a dot shape
	 * 
	 * @param points
	 * @param startIndex
	 * @param pointCount
	 * @param snapBounds
	 * @param smoothFactor
	 * @param frame
	 */
	protected DotShape(PointF[] points, int startIndex, int pointCount, Rectangle snapBounds, double smoothFactor,
			Rectangle frame) {
		super(points, startIndex, pointCount, snapBounds, smoothFactor, frame);
		// Every dot uses the fixed token index 25.
		setTokenIndex(25);
	}

	/**
	 * Creates an empty DotShape.
	 */
	protected DotShape() {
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

		if (t instanceof DotShape) {
			distance = 0.0;
		}
		else {
			distance = 1.0;
		}

		return distance;
	}

	/**
	 * Scores the token as a dot: a whole stroke that has only two points or is
	 * very small
	 */
	protected void computeFeatures() {
		Rectangle sbox = getBounds();
		// A dot must span every point of its stroke; a partial segment never scores as a dot.
		boolean isOneStroke = getTotalPoints() == getPointCount();
		boolean isSmallStroke = false;
		boolean isTinyStroke = false;

		if (isOneStroke) {
			// count the points
			isSmallStroke = getPointCount() == 2;

			// check the size of the stroke
			isTinyStroke = Math.max(sbox.width, sbox.height) < RecognitionConstants.sizeForDot;
		}

		if (isOneStroke && (isSmallStroke || isTinyStroke)) {
			// The score is all or nothing: 1 for a dot, 0 otherwise.
			setScore(1.0f);
		}
		else {
			setScore(0.0f);
		}
	}

	/**
	 * Graphics callback method
	 * 
	 * @param g
	 * @param drawBBox
	 */
	protected void drawShape(Graphics g, Rectangle drawBBox) {
		g.setColor(Color.RED);
		g.fillOval(drawBBox.x + drawBBox.width / 2 - 2, drawBBox.y + drawBBox.height / 2 - 2, 4, 4);
	}

	/**
	 * Never return a successor, as dots never get combined with other tokens.
	 * 
	 * @param factory
	 * @returns always null
	 */
	public StrokeToken choose(StrokeToken factory) {
		// Returning null stops the merge loop in StrokeTokenizer.emitPath at a dot.
		return null;
	}

	/**
	 * A name for this type
	 * 
	 * @returns a string name for this type
	 */
	public String getTypeName() {
		return "dot";
	}

	/**
	 * Converts this token to a string
	 * 
	 * @returns a string name
	 */
	public String toString() {
		return "DOT";
	}
}
