/*
 * Checks PlotDagWalker.isEqual on hand-built argument sequences. Colour options compare equal
 * whatever their values and in either spelling, while one-element lists still compare by their
 * contents.
 */
package com.tallezo.plot.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import org.junit.Test;

/** Comparing a saved plot structure with the one rebuilt from it. */
public class PlotDagWalkerTest
{
	private static Dag args(Dag... children)
	{
		return DagUtil.createExpSeqDag(children);
	}

	/**
	 * Builds an RGB colour call under the given function name, so both the COLOUR and COLOR
	 * spellings can be made.
	 */
	private static Dag colour(String name, double r, double g, double b)
	{
		return DagUtil.createFunctionDag(name, new Dag[] { DagUtil.createNameDag("RGB"),
			DagUtil.createDoubleDag(r), DagUtil.createDoubleDag(g), DagUtil.createDoubleDag(b) });
	}

	@Test
	public void colourArgumentsAreIgnoredInEitherSpelling()
	{
		assertTrue(PlotDagWalker.isEqual(args(colour("COLOUR", 1, 0, 0)), args(colour("COLOR", 0.5, 0, 0))));
	}

	@Test
	public void listsOfOneElementAreComparedByTheirElement()
	{
		Dag one = args(DagUtil.createListDag(new Dag[] { DagUtil.createDoubleDag(1) }));
		Dag two = args(DagUtil.createListDag(new Dag[] { DagUtil.createDoubleDag(2) }));
		assertFalse(PlotDagWalker.isEqual(one, two));
		// The list also equals itself, so a false result above is not just a refusal of every
		// list.
		assertTrue(PlotDagWalker.isEqual(one, one));
	}
}
