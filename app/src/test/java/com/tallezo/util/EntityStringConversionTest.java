package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Entity strings in engine messages turned back into plain text by the "expentity:" converter. */
public class EntityStringConversionTest
{
	@Test
	public void everyKindOfEntityInAMessageIsDecoded() throws Exception
	{
		assertEquals("a < b and b > c, \"d\"",
				FormatConverter.convert("expentity:", "a &lt; b and b &gt; c, &quot;d&quot;", "String"));
	}

	@Test
	public void escapeOnlyKeepsNumericReferences() throws Exception
	{
		assertEquals("x&#10;y<z", FormatConverter.convert("expentity:escape-only", "x&#10;y&lt;z", "String"));
	}
}
