package com.tallezo.plot.util;

/**
 * A lightweight array of doubles, where an array resizing scheme is
 * used to avoid constant allocations.
 *
 */
public class PrimitiveDoubleArray
{
	/**
	 * Only the first count entries are live; the array may be larger.
	 */
	private double[] values;

	private int count;

	public PrimitiveDoubleArray(int initialCapacity)
	{
		values = new double[initialCapacity];
		count = 0;
	}

	public double getAt(int index)
	{
		return values[index];
	}

	public void putAt(int index, double value)
	{
		if (index >= values.length)
		{
			// Grows to at least index + 1 and at least double, e.g. capacity 8 with putAt(20)
			// gives 21.
			double[] newValues = new double[Math.max(index + 1, 2 * values.length)];
			System.arraycopy(values, 0, newValues, 0, values.length);
			values = newValues;
		}

		values[index] = value;
		// Writing past count extends it; entries skipped over keep their old or zero values.
		if (index >= count)
		{
			count = index + 1;
		}
	}

	public void truncate(int length)
	{
		// Only moves count; stored values are not cleared.
		count = length;
	}

	/**
	 * Get an array reflecting the current stored data.  If the count
	 * matches the length of the array store, the returned array is the
	 * internal array of the class, otherwise a new array of the right
	 * size is instantiated.  After calling <code>getArray()</code>,
	 * subsequent calls to <code>putAt()</code> may overwrite elements
	 * in the array.
	 *
	 * @return the array of data
	 */
	public double[] getArray()
	{
		// Returns a copy when the storage is larger than count, otherwise the shared internal
		// array.
		if (count < values.length)
		{
			double[] newValues = new double[count];
			System.arraycopy(values, 0, newValues, 0, count);
			return newValues;
		}
		else
		{
			return values;
		}
	}

	public void reset()
	{
		count = 0;
	}

	public int size()
	{
		return count;
	}

	/**
	 * Compares blocks of len values that end at count, from last to first, e.g. count 9 and len 3
	 * check positions 6, 3, 0. Returns the start of the last matching block or -1.
	 */
	public int findBackwards(double[] curValues, int offset, int len)
	{
		int pos = count;
		boolean match = false;
		while (pos >= len)
		{
			// roll pos back by its length
			pos -= len;

			match = false;
			// find a match

			// check for trailing pattern
			for (int i = 0; i < len; i++)
			{
				match = true;

				// check for equality within the epsilon range
				if (!equal(values[pos+i], curValues[offset+i]))
				{
					match = false;
					break;
				}
			}

			if (match)
			{
				// found a match starting at pos.
				return pos;
			}
		}

		// no match, return -1;
		return -1;
	}

	private boolean equal(double first, double second)
	{
		double val = first - second;
		if (val < 0) val = -val;

		// The tolerance is absolute, so away from zero this is nearly exact equality.
		return val <= 1.0e-15;
	}

}
