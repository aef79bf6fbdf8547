package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The widest view, as ViewManager keeps it in a Heap.HeapMax while views come and go. */
public class HeapTest
{
	@Test
	public void widestViewIsFoundAfterAnotherWasRemoved()
	{
		Heap.HeapMax heap = new Heap.HeapMax();
		heap.add("a", 5);
		heap.add("b", 3);
		heap.remove("a");
		heap.add("c", 2);
		heap.setValue("b", 1);
		assertEquals(2, heap.extractMaxValue());
		assertEquals("c", heap.extractMax());
	}
}
