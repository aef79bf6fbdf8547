/*
 * Checks that evaluating through a MathEngineRequestBuffer built without an application keeps the
 * request queued, so size becomes one.
 */
package com.tallezo.applicationmanager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathEngineRequestBufferTest
{
	@Test
	public void evaluateWithoutApplicationQueuesTheRequest()
	{
		MathEngineRequestBuffer buffer = new MathEngineRequestBuffer(null);
		buffer.evaluate(null);
		assertEquals(1, buffer.size());
	}
}
