package com.tallezo.pen.recognition.character.stroketokenization;

import java.util.Comparator;

/**
 * Compares two PathNode objects, returning a negative, zero, or positive
 * integer depending on whether the first tokenization is better, the same as,
 * or worse than the second. The tokenization with the highest score is 'the
 * best'.
 */
class ShapeNodeComparator implements Comparator {
	/**
	 * Compares either two PathNode objects, or a PathNode object and null. The
	 * PathNode object with the highest score is 'the best'.
	 */
	public int compare(Object a, Object b) {
		double aScore, bScore;
		int result;

		if (a == null && b == null) {
			return 0;
		}
		else if (a == null && b instanceof PathNode) {
			// a missing node sorts after any node
			return 1;
		}
		else if (b == null && a instanceof PathNode) {
			// any node sorts before a missing node
			return -1;
		}
		else if (a instanceof PathNode && b instanceof PathNode) {
			aScore = ((PathNode) a).score;
			bScore = ((PathNode) b).score;

			if (aScore == bScore) {
				result = 0;
			}
			else if (aScore > bScore) {
				// A higher score sorts first, so Arrays.sort puts the best path at index 0.
				result = -1;
			}
			else {
				result = 1;
			}
		}
		else {
			// Any pairing that involves a non-PathNode object throws instead of being ordered.
			throw new RuntimeException("trying to compare something that isn't a ShapeNode:" + a + " and " + b);
		}

		return result;
	}

	/**
	 * Returns true if obj is an instance of this ShapeNodeComparator.
	 * 
	 * @param obj
	 *            the object to test for equality
	 */
	public boolean equals(Object obj) {
		return obj instanceof ShapeNodeComparator;
	}
}
