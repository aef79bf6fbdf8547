package com.tallezo.plot.model;

import static org.junit.Assert.assertFalse;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.PlotManager;

import org.junit.Test;

/** The root of a classic plot's model, built from the arguments of a PLOT structure. */
public class PlotNodeTest
{
	private static Dag f(String name, Dag... args)
	{
		return DagUtil.createFunctionDag(name, args);
	}

	@Test
	public void anAnimationWithoutFramesOpensAsAStillPlot()
	{
		Dag plotArguments = f("PLOT", f("ANIMATE"), f("AXESSTYLE", DagUtil.createNameDag("BOX"))).getChild(1);
		PlotManager plot = new PlotManager(plotArguments, 2, "software", false);
		assertFalse(plot.isAnimation());
	}
}
