package com.tallezo.plot.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The growing int buffer that clipping collects indices in. */
public class PrimitiveIntArrayTest
{
	@Test
	public void emptyArrayGrowsOnFirstPut()
	{
		PrimitiveIntArray array = new PrimitiveIntArray(0);
		array.putAt(0, 7);
		array.putAt(1, 8);
		assertArrayEquals(new int[] { 7, 8 }, array.getArray());
	}
}
