package com.tallezo.plot.util;

/**
 * A lightweight array of ints, where an array resizing scheme is
 * used to avoid constant allocations.
 *
 */
public class PrimitiveIntArray
{
	private int[] values;

	private int count;

	public PrimitiveIntArray(int initialCapacity)
	{
		values = new int[initialCapacity];
		count = 0;
	}

	public int getAt(int index)
	{
		return values[index];
	}

	public void putAt(int index, int value)
	{
		// Storage grows when writing at or past its end, e.g. capacity 4 with
		// putAt(4) gives 8.
		if (index >= values.length)
		{
			int[] newValues = new int[Math.max(2 * values.length, index + 1)];
			System.arraycopy(values, 0, newValues, 0, values.length);
			values = newValues;
		}

		values[index] = value;
		// count grows only when appending at count, so a size increase needs writes in order.
		if (index == count)
		{
			count++;
		}
	}

	public void truncate(int length)
	{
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
	public int[] getArray()
	{
		// Returns a copy when the storage is larger than count, otherwise the shared internal
		// array.
		if (count < values.length)
		{
			int[] newValues = new int[count];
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
}
