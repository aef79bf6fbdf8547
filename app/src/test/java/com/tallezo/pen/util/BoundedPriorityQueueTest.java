package com.tallezo.pen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A full queue keeps the best entries when a better one comes in. */
public class BoundedPriorityQueueTest
{
	@Test
	public void fullQueueOfNegativePrioritiesDropsTheWeakestEntry()
	{
		BoundedPriorityQueue queue = new BoundedPriorityQueue(4);
		queue.offer("a", -1);
		queue.offer("b", -2);
		queue.offer("c", -3);
		queue.offer("d", -4);
		assertTrue(queue.offer("e", -5));
		assertEquals("e", queue.poll());
		assertEquals("d", queue.poll());
		assertEquals("c", queue.poll());
		assertEquals("b", queue.poll());
		assertTrue(queue.isEmpty());
	}
}
