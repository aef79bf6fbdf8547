/*
 * Writes PLOT structures through the PlotExportFactory singleton into in-memory streams and checks
 * the result codes and the bytes written. It covers a WMF header, EPS output, a parse error for a
 * malformed plot and an unknown format name. A 3D EPS export runs only where gl2ps and an X
 * display are available, and the export option string parser is tested on its own. The class setup
 * and teardown redirect user.home to a temporary folder and fix, then restore, the two plot
 * preferences in the shared worksheet properties.
 */
package com.tallezo.mathdoc.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.gl2ps.GL2PS;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Export of a plot structure to a file format without a display. */
public class PlotExportFactoryTest
{
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	/**
	 * The original user.home, put back as the last step of restore().
	 */
	private static String userHome;
	/**
	 * Earlier values of PREFS, kept at the same indexes.
	 */
	private static String[] saved = new String[2];
	private static final String[] PREFS = { "2DPlotProbe", "2DPlotMouseMode" };

	@BeforeClass
	public static void preferences()
	{
		userHome = System.getProperty("user.home");
		// Set before the worksheet properties are fetched, so anything resolved from user.home
		// during export points into the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		WmiWorksheetProperties p = WmiWorksheet.getInstance().getProperties();
		for (int i = 0; i < PREFS.length; i++) {
			saved[i] = p.getProperty("Worksheets", PREFS[i], false);
		}
		p.setProperty("Worksheets", PREFS[0], "NONE", false);
		p.setProperty("Worksheets", PREFS[1], "PROBE", false);
	}

	@AfterClass
	public static void restore()
	{
		WmiWorksheetProperties p = WmiWorksheet.getInstance().getProperties();
		for (int i = 0; i < PREFS.length; i++) {
			// Properties are written back before user.home is restored, while it still points at
			// the temporary folder.
			p.setProperty("Worksheets", PREFS[i], saved[i], false);
		}
		System.setProperty("user.home", userHome);
	}

	private static Dag curve()
	{
		// PLOT(CURVES(...)) over six fixed numbers, built anew on each call.
		return DagUtil.createFunctionDag("PLOT", new Dag[] { DagUtil.createFunctionDag("CURVES",
			new Dag[] { DagUtil.createDoubleListOfListsDag(new double[] { 0, 0, 1, 1, 2, 4 }, 2, 3) }) });
	}

	@Test
	public void plotIsExportedAsPlaceableMetafile() throws Exception
	{
		PlotExportFactory factory = PlotExportFactory.getInstance();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertEquals(PlotExportFactory.EXPORT_SUCCESS, factory.writePlot(curve(), null, "WMF", out, 300, 200, true, null));
		byte[] wmf = out.toByteArray();
		// Only the first four bytes of the header are compared. The length must also exceed 100,
		// so a bare header cannot pass.
		assertArrayEquals(new byte[] { (byte) 0xD7, (byte) 0xCD, (byte) 0xC6, (byte) 0x9A }, Arrays.copyOf(wmf, 4));
		assertTrue(wmf.length > 100);

		// "xyz" names no format, so the call reports the unknown-format code.
		assertEquals(PlotExportFactory.EXPORT_FAILURE_UNKNOWN_FORMAT,
			factory.writePlot(curve(), null, "xyz", new ByteArrayOutputStream(), 300, 200, true, null));
	}

	@Test
	public void a2DPlotExportedAsEpsReportsSuccess() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertEquals(PlotExportFactory.EXPORT_SUCCESS, PlotExportFactory.getInstance().writePlot(curve(), null, "EPS", out, 300, 200, true, null));
		// For EPS only the success code and a non-empty stream are checked.
		assertTrue(out.size() > 0);
	}

	@Test
	public void whatIsNoPlotIsAParseError() throws Exception
	{
		// a dual-axes plot with one axis set
		Dag notAPlot = DagUtil.createFunctionDag("PLOT", new Dag[] { DagUtil.createFunctionDag("_DUALAXES",
			new Dag[] { curve() }) });
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The lower-case "wmf" gets past the format check, as the result is a parse error and not
		// an unknown format.
		assertEquals(PlotExportFactory.EXPORT_FAILURE_PLOT_PARSE_ERROR,
			PlotExportFactory.getInstance().writePlot(notAPlot, null, "wmf", out, 300, 200, true, null));
		// Nothing may reach the stream when the structure cannot be parsed.
		assertEquals(0, out.size());
		// export with a null first argument reports the general failure code.
		assertEquals(PlotExportFactory.EXPORT_FAILURE_UNKNOWN, PlotExportFactory.getInstance().export(null, "wmf", out));
	}

	@Test
	public void a3DPlotIsExportedAsEpsWithItsSurfaceAndBox() throws Exception
	{
		// gl2ps (libgl2ps1.4, through the stand-in gl2psjni) records the plot's OpenGL drawing on an X display
		assumeTrue(GL2PS.GL2PS_EPS != -1 && System.getenv("DISPLAY") != null);
		// GRID over 0..1 in both directions with a 3 by 3 table of heights.
		Dag surface = DagUtil.createFunctionDag("GRID", new Dag[] { DagUtil.createRangeDag(0.0, 1.0),
			DagUtil.createRangeDag(0.0, 1.0), DagUtil.createDoubleListOfListsDag(new double[] { 0, 0, 0, 0, 0.25, 0.5, 0, 0.5, 1 }, 3, 3) });
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The result code is not checked; the assertions below read the EPS text directly.
		PlotExportFactory.getInstance().writePlot(DagUtil.createFunctionDag("PLOT3D", new Dag[] { surface }), null, "EPS", out, 400, 300, false, null);
		// ISO-8859-1 maps each byte to one character, so any byte sequence decodes and the
		// operator searches work on the raw text.
		String eps = out.toString(StandardCharsets.ISO_8859_1);
		assertTrue(eps.contains("%%Creator: GL2PS"));
		assertTrue("the surface's shaded triangles", eps.contains(" ST\n"));
		assertTrue("the box's lines", eps.contains(" LE\n"));
		assertTrue(eps.contains("%%EOF"));
	}

	@Test
	public void exportOptionsSetTheSizeAndKeepTheRest()
	{
		Rectangle2D.Float size = new Rectangle2D.Float(0, 0, 10, 20);
		// WIDTH and height match whatever their case or surrounding spaces and go into size.
		// "transparent" stays as a one-element array and "dpi=72" as a name and value pair.
		// "a=b=c", with two '=' signs, appears in neither, as the count of 2 shows.
		Object[] options = PlotExportFactory.parseOptions("WIDTH=400, height = 300,transparent,dpi=72,a=b=c", size);
		assertEquals(400f, size.width, 0);
		assertEquals(300f, size.height, 0);
		assertEquals(2, options.length);
		assertArrayEquals(new Object[] { "transparent" }, (Object[]) options[0]);
		assertArrayEquals(new Object[] { "dpi", "72" }, (Object[]) options[1]);

		// When width and height are the only entries, no other options remain and the result is
		// null.
		assertNull(PlotExportFactory.parseOptions("width=wide,height=50", size));
		assertEquals(400f, size.width, 0); // unreadable width is kept
		assertEquals(50f, size.height, 0);
		// A null option string also gives null.
		assertNull(PlotExportFactory.parseOptions(null, size));
	}
}
