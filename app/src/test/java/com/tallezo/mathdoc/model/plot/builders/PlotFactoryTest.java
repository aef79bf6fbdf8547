/*
 * Builds plot structures with the Dag helpers below and passes them through
 * PlotFactory.createPlotModel. The checks cover the resulting PlotMainModel tree (colour, axes
 * style, view extents, polar bounds, log-axis round trips), the warnings gathered in the
 * PlotContext, and the structures that are refused with PlotException. parseAlignColumnsOption is
 * tested directly, outside any model. Class setup points user.home at a temporary folder and fixes
 * the two plot preferences in the shared worksheet properties, and class teardown restores both.
 * Each test gets a fresh document model whose write lock is taken before the test and released
 * after it.
 */
package com.tallezo.mathdoc.model.plot.builders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A PLOT structure from the engine turned into the plot model by the program's factory. */
public class PlotFactoryTest
{
	/**
	 * As a class rule the folder exists before preferences() runs and is removed only after
	 * restore() has finished.
	 */
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	/**
	 * The user.home value in force before the class ran, put back as the last step of restore().
	 */
	private static String userHome;
	/**
	 * Previous values of the preferences, kept at the same indexes as PREFS.
	 */
	private static String[] saved = new String[2];
	/**
	 * Index 0 is the probe preference, set to "NONE" below. Index 1 is the mouse mode, set to
	 * "PROBE".
	 */
	private static final String[] PREFS = { "2DPlotProbe", "2DPlotMouseMode" };

	private WmiMathDocumentModel doc;

	/** The plot preferences as the Options dialog stores them, in a throw-away user home. */
	@BeforeClass
	public static void preferences()
	{
		userHome = System.getProperty("user.home");
		// user.home is moved before the worksheet properties are fetched, so anything resolved
		// from it during the tests points into the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		WmiWorksheetProperties p = WmiWorksheet.getInstance().getProperties();
		// The old values are read before anything is overwritten, so restore() can write each one
		// back under the same index.
		for (int i = 0; i < PREFS.length; i++) {
			saved[i] = p.getProperty("Worksheets", PREFS[i], false);
		}
		// Known values, so every factory call in the class sees the same probe and mouse mode
		// whatever the machine's own settings are.
		p.setProperty("Worksheets", PREFS[0], "NONE", false);
		p.setProperty("Worksheets", PREFS[1], "PROBE", false);
	}

	@AfterClass
	public static void restore()
	{
		WmiWorksheetProperties p = WmiWorksheet.getInstance().getProperties();
		for (int i = 0; i < PREFS.length; i++) {
			// Properties are written back while user.home still points at the temporary folder,
			// and only then is user.home restored.
			p.setProperty("Worksheets", PREFS[i], saved[i], false);
		}
		System.setProperty("user.home", userHome);
	}

	@Before
	public void document()
	{
		// A new view per test, so no model built by one test is seen by the next.
		doc = (WmiMathDocumentModel) new WmiMathDocumentView().getModel();
		// The lock stays held for the whole test; unlock() releases it in @After even when an
		// assertion fails.
		WmiModelLock.writeLock(doc, true);
	}

	@After
	public void unlock()
	{
		WmiModelLock.writeUnlock(doc);
	}

	/**
	 * Builds a function Dag from a head name and arguments; for example, f("AXESSTYLE",
	 * name("BOX")) gives AXESSTYLE(BOX).
	 */
	static Dag f(String name, Dag... args)
	{
		return DagUtil.createFunctionDag(name, args);
	}

	static Dag name(String s)
	{
		return DagUtil.createNameDag(s);
	}

	static Dag points()
	{
		// A new Dag on each call, always over the same six numbers, so every test starts from
		// identical curve data and none shares a structure with another.
		return DagUtil.createDoubleListOfListsDag(new double[] { 0, 0, 1, 1, 2, 4 }, 2, 3);
	}

	private PlotAttributeSet curveAttributes(PlotModel plot) throws Exception
	{
		// Takes the first node tagged PLOT_2D_CURVES in forward order, which is the single CURVES
		// element in each test structure.
		return (PlotAttributeSet) WmiModelSearcher.findFirstDescendantForward(plot,
			WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_CURVES)).getAttributesForRead();
	}

	@Test
	public void curvesWithColourAxesAndViewBecomeAPlotModel() throws Exception
	{
		// RGB components 1, 0, 0 are expected to come out as the packed colour 0xFF0000, with the
		// red channel full.
		Dag plot = f("PLOT", f("CURVES", points()), f("COLOUR", name("RGB"), DagUtil.createDoubleDag(1),
			DagUtil.createDoubleDag(0), DagUtil.createDoubleDag(0)), f("AXESSTYLE", name("BOX")),
			f("VIEW", DagUtil.createRangeDag(-1.0, 3.0), name("DEFAULT")));
		PlotContext context = new Plot2DContext();
		PlotModel model = PlotFactory.createPlotModel(doc, plot, null, context);

		assertTrue(model instanceof PlotMainModel);
		assertEquals("two-dimensional", model.getAttributesForRead().getAttribute("type"));
		assertEquals(0xFF0000, curveAttributes(model).getColor());
		// AXESSTYLE(BOX) is expected as axes style 2; the next test expects 1 when the style is
		// left alone.
		assertEquals(2, ((PlotAttributeSet) model.getAttributesForRead()).getAxesstyle());
		PlotViewModel view = (PlotViewModel) WmiModelSearcher.findFirstDescendantForward(model,
			WmiModelSearcher.matchModelClass(PlotViewModel.class));
		// Only the first two extents, the x range from VIEW, are compared: -1 and 3.
		assertArrayEquals(new double[] { -1, 3 }, java.util.Arrays.copyOf(view.getCoordinateExtents(), 2), 0);
		assertTrue(view.isCoordinateExtentsCalculated(GfxDimension.X_DIMENSION)); // given by VIEW
		assertFalse(view.isCoordinateExtentsCalculated(GfxDimension.Y_DIMENSION)); // DEFAULT
		assertTrue(context.getWarnings().isEmpty());
	}

	@Test
	public void badOptionsWarnAndFallBack() throws Exception
	{
		// HUE sits inside CURVES and so colours the curve, while the top-level AXESSTYLE and
		// COLOUR carry names the factory does not accept.
		Dag plot = f("PLOT", f("CURVES", points(), f("COLOUR", name("HUE"), DagUtil.createDoubleDag(0.25))),
			f("AXESSTYLE", name("SQUIGGLY")), f("COLOUR", name("PINK")));
		PlotContext context = new Plot2DContext();
		PlotModel model = PlotFactory.createPlotModel(doc, plot, null, context);

		// Worked value: green is full at 0xFF and blue is 0x19 (25, about a tenth of 255 as
		// saturation 0.9 implies). Red is 0x8C (140), half-way between, since hue 0.25 lies
		// half-way from yellow to green.
		assertEquals(0x8CFF19, curveAttributes(model).getColor()); // hue 0.25, saturation 0.9
		assertEquals(1, curveAttributes(model).getColortype());
		assertEquals(1, ((PlotAttributeSet) model.getAttributesForRead()).getAxesstyle()); // SQUIGGLY is ignored: NORMAL stays
		String warnings = context.getWarnings().toString();
		// The whole warning list is the failure message, so a miss shows what was reported
		// instead.
		assertTrue(warnings, warnings.contains("SQUIGGLY") && warnings.contains("PINK"));

		// A fresh context, so warnings from the first structure cannot satisfy the check on the
		// empty COLOUR.
		context = new Plot2DContext();
		PlotFactory.createPlotModel(doc, f("PLOT", f("CURVES", points()), f("COLOUR")), null, context);
		assertTrue(context.getWarnings().toString().contains("Unrecognized option in COLOR"));
	}

	@Test
	public void clockwisePolarPlotsAreBoundedByTheFullTurn() throws Exception
	{
		// Each clockwise origin must give the same symmetric box.
		for (String origin : new String[] { "_LEFT", "_BOTTOM" }) {
			Dag plot = f("PLOT", f("CURVES", points()), f("_AXISCOORDINATES", name("_POLAR"),
				f("_ANGULARDIRECTION", name("_CLOCKWISE")), f("_ANGULARORIGIN", name(origin))));
			PlotViewModel view = (PlotViewModel) WmiModelSearcher.findFirstDescendantForward(
				PlotFactory.createPlotModel(doc, plot, null, new Plot2DContext()),
				WmiModelSearcher.matchModelClass(PlotViewModel.class));
			double[] box = view.getCartesianExtents();
			assertTrue(origin, box[1] > 0);
			// With r = box[1], the first four extents must be -r..r on both axes, a square centred
			// on the origin.
			assertArrayEquals(origin, new double[] { -box[1], box[1], -box[1], box[1] },
				java.util.Arrays.copyOf(box, 4), 1e-9);
		}
	}

	@Test
	public void logAxisFractionsMapBackToTheirValues() throws Exception
	{
		// VIEW gives the x range 1..100 and leaves y at DEFAULT.
		Dag plot = f("PLOT", f("CURVES", points()), f("VIEW", DagUtil.createRangeDag(1.0, 100.0), name("DEFAULT")));
		Plot2DViewModel view = (Plot2DViewModel) WmiModelSearcher.findFirstDescendantForward(
			PlotFactory.createPlotModel(doc, plot, null, new Plot2DContext()),
			WmiModelSearcher.matchModelClass(Plot2DViewModel.class));
		// The mode key is set after the model is built, so the view already holds the 1..100 range
		// when fractions are computed.
		view.addAttribute(PlotAxisAttributeSet.X_AXIS_MODE_KEY, Boolean.TRUE);
		for (double value : new double[] { 1, 10, 100 }) {
			double fraction = view.getFraction(value, GfxDimension.X_DIMENSION);
			// Each value must come back from its own fraction within 1e-9; only the round trip is
			// checked, not the fractions.
			assertEquals(value, view.getValueForFraction(fraction, GfxDimension.X_DIMENSION), 1e-9);
		}
	}

	@Test
	public void structuresThatAreNoPlotAreRefused() throws Exception
	{
		// Three refusals: an unknown head FOO, and a _DUALAXES holding a single PLOT, both bare
		// and wrapped in PLOT.
		Dag[] bad = { f("FOO", DagUtil.createIntDag(1)), f("_DUALAXES", f("PLOT", f("CURVES", points()))),
			f("PLOT", f("_DUALAXES", f("PLOT", f("CURVES", points())))) };
		for (Dag dag : bad) {
			try {
				PlotFactory.createPlotModel(doc, dag, null, new Plot2DContext());
				// The failure message names the head of the structure that was accepted.
				fail("accepted " + DagUtil.getFunctionName(dag));
			} catch (PlotException expected) {
			}
		}
		try {
			// A null structure together with a null context must end in NullPointerException, not
			// PlotException.
			PlotFactory.createPlotModel(doc, null, null, null);
			fail("a plot needs a context");
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void alignColumnsOptionBecomesAColumnSpecification() throws Exception
	{
		// One list for every call, so the expected sizes are running totals: 1 after the list
		// specification and 2 after the bare name.
		List<Object> warnings = new ArrayList<Object>();
		// true selects every column, giving "ALL"; false gives null.
		assertEquals("ALL", PlotFactory.parseAlignColumnsOption(f("_ALIGNCOLUMNS", DagUtil.createBooleanDag(true)), warnings));
		assertNull(PlotFactory.parseAlignColumnsOption(f("_ALIGNCOLUMNS", DagUtil.createBooleanDag(false)), warnings));
		Dag rows = DagUtil.createListDag(new Dag[] { DagUtil.createIntDag(3), name("x"), DagUtil.createIntDag(4) });
		Dag spec = DagUtil.createListDag(new Dag[] { DagUtil.createIntDag(1), DagUtil.createEquationDag(DagUtil.createIntDag(2), rows) });
		// Worked example: [1, 2 = [3, x, 4]]. The bare 1 becomes "1 [ALL]", and 2 keeps only its
		// integer rows as "2 [3 4 ]". The name x is dropped with a warning.
		assertEquals("[1 [ALL] 2 [3 4 ]]", PlotFactory.parseAlignColumnsOption(f("_ALIGNCOLUMNS", spec), warnings));
		assertEquals(1, warnings.size()); // the non-integer row
		assertNull(PlotFactory.parseAlignColumnsOption(f("_ALIGNCOLUMNS", name("x")), warnings));
		assertEquals(2, warnings.size());
		try {
			// With no argument at all the call throws PlotException instead of adding a warning.
			PlotFactory.parseAlignColumnsOption(f("_ALIGNCOLUMNS"), warnings);
			fail("no argument");
		} catch (PlotException expected) {
		}
	}

	/** Fails until the shipped worksheet defaults name a probe and a mouse mode (see report). */
	@Test
	public void shippedDefaultsNameThePlotProbeAndMouseMode()
	{
		// A new properties object, not the shared instance, so the values set in preferences()
		// cannot hide the defaults.
		WmiWorksheetProperties defaults = new WmiWorksheetProperties();
		String probe = defaults.getProperty("Worksheets", PREFS[0], false);
		String mode = defaults.getProperty("Worksheets", PREFS[1], false);
		assertNotNull("2DPlotProbe", probe);
		assertNotNull("2DPlotMouseMode", mode);
		// valueOf throws IllegalArgumentException for a name that is not a constant, which fails
		// the test.
		PlotMainModel.ProbeInfo.valueOf(probe);
		PlotMainModel.MouseMode.valueOf(mode);
	}
}
