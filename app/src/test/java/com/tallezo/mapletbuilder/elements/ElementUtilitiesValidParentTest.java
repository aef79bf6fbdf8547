package com.tallezo.mapletbuilder.elements;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Where the Maplet Builder lets an element be dropped, as its element list (elements.xml) says. */
public class ElementUtilitiesValidParentTest
{
	@Test
	public void buttonGoesIntoABoxCellButNotStraightIntoTheMaplet()
	{
		assertTrue(ElementUtilities.isValidParent("BoxCell", "Button"));
		assertTrue(ElementUtilities.isValidParent("Maplet", "Window"));
		assertFalse(ElementUtilities.isValidParent("Maplet", "Button"));
	}
}
