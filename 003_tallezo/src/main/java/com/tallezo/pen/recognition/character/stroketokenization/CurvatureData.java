package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * CurvatureData is a collection of curvature values organized in order of
 * occurrence. Corner markers (8) are included as appropriate, at the ends of
 * the list, and as scan limiters.
 */
public class CurvatureData implements PersistableMatrix {
	/**
	 * storage type for the actual point values is an integer or float
	 */
	private LinkedList values;

	/**
	 * real pixel boundingbox for the feature set
	 */
	private transient Rectangle bounds;

	/**
	 * Creates an empty CurvatureData object. The data is added by calling
	 * addValue()
	 */
	public CurvatureData() {
		values = new LinkedList();
	}

	/**
	 * returns the number of points
	 */
	public int size() {
		return values.size();
	}

	/**
	 * Returns the values in the data collection as an array of Integers
	 */
	public Integer[] toIntegerArray() {
		// Only valid after normalize(): addValue stores Floats, which an Integer[] cannot hold
		// (ArrayStoreException).
		return (Integer[]) values.toArray(new Integer[0]);
	}

	/**
	 * Appends the angle value at the end of the list
	 * 
	 * @param angle
	 */
	public void addValue(float angle) {
		values.add(new Float(angle));
	}

	/**
	 * Adds a corner indicator to the point list. 8 is an invalid direction.
	 */
	public void addCorner() {
		values.add(new Float(8.0f));
	}

	/**
	 * Replaces the original sampled from the stroke with a 8 direction
	 * quantized set. Corners are retained as 8's.
	 */
	public void normalize() {
		LinkedList newValues = new LinkedList();

		Iterator itr = values.iterator();
		int added = 0;
		int scanned = 0;
		// At most 8 entries are kept; values after the eighth are dropped. With the trailing
		// corner, the result holds at most 9.
		while (added < 8 && itr.hasNext()) {
			Float value = (Float) itr.next();
			Integer normalized;

			if (value.floatValue() == 8.0f) {
				// pass along corner indicators without touching them
				normalized = new Integer(8);
				newValues.add(normalized);
				added++;
			}
			else {
				normalized = new Integer(StrokeToken.quantizeAngle(value.floatValue(), 0.0));

				// test for append
				if (newValues.isEmpty() || !normalized.equals(newValues.getLast())) {
					newValues.add(normalized);
					added++;
				}
			}
			scanned++;
		}

		// make sure to add trailing corner
		Integer corner = new Integer(8);
		// A corner is added only when the list does not already end in one.
		if (newValues.isEmpty() || !newValues.getLast().equals(corner)) {
			newValues.add(corner);
		}

		// replace our collection with the normalized set
		values = newValues;
	}

	/**
	 * Returns the circular distance between two direction indices (at most 4),
	 * or 8 if exactly one of a,b is a corner marker
	 */
	public static int circularDistance(Object a, Object b) {
		int cost, d1, d2;
		d1 = ((Integer) a).intValue();
		d2 = ((Integer) b).intValue();

		// Directions wrap around eight steps: 1 and 7 differ by 6, which becomes 2. Two corners
		// are at distance 0.
		cost = Math.abs(d1 - d2);

		// handle corner markers
		if ((d1 == 8) ^ (d2 == 8)) {
			// make it impossible to merge with a corner
			cost = 8;
		}
		else if (cost > 4) {
			cost = 8 - cost;
		}

		return cost;
	}

	/**
	 * Returns boundingbox derived from the feature vector
	 */
	public Rectangle getBounds() {
		return this.bounds;
	}

	/**
	 * Stores the stroke boundingbox in the feature object, so they can be
	 * reconstituted in database space
	 */
	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	/**
	 * Converts the directional data to a string
	 */
	public String toString() {
		Iterator itr = values.iterator();
		StringBuffer buffer = new StringBuffer();

		while (itr.hasNext()) {
			// Expects normalized Integer values; Floats from addValue would fail this cast.
			Integer v = (Integer) itr.next();
			if (v.intValue() == 8) {
				buffer.append('/');
			}
			else {
				buffer.append(StrokeToken.directionName(v.intValue()));
			}
			buffer.append(' ');
		}

		return buffer.toString();
	}

	/**
	 * Returns the name identifying this kind of data
	 * 
	 * @returns the data type name
	 */
	public String getExtension() {
		return "curvaturedata";
	}

	/**
	 * Returns a hash code based on the stored values
	 * 
	 * @returns the hash code of the stored values
	 */
	public int hashCode() {
		// Bounds are left out of hashCode and equals, so two objects with equal values match
		// whatever their bounds.
		return values.hashCode();
	}

	/**
	 * Compares two pieces of data for equality.
	 */
	public boolean equals(Object other) {
		if (other instanceof CurvatureData) {
			return values.equals(((CurvatureData) other).values);
		}
		else {
			return false;
		}
	}
}
