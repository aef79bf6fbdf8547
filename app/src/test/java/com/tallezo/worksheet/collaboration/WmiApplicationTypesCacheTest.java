package com.tallezo.worksheet.collaboration;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start asks the cloud for its application types; when no answer has come (no server), the
 * cache reads as empty.
 */
public class WmiApplicationTypesCacheTest
{
	@Test
	public void theCacheIsEmptyBeforeAnAnswer()
	{
		assertTrue(WmiApplicationTypesCache.getInstance().getCachedApplicationTypes().isEmpty());
	}
}
