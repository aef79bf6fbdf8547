/*
 * Round-trips an InkStrokes collection through InkToXML and XMLToInk in three forms. One is a
 * whole file with one Packet element per point. Another is a DOM tree whose strokes are written
 * compressed under a named encoding. The last is a hand-indented file. Results are compared by
 * toString, by bounds and by the first stroke's pen attributes.
 */
package com.tallezo.peninput.xml;

import static org.junit.Assert.assertEquals;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Stroke;
import com.tallezo.worksheet.command.peninput.DotMCompressor;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Ink saved as XML and read back, written out point by point or compressed. */
public class InkXMLTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Two strokes: a highlighter stroke with pen size 3 and its own colour, and a default
	 * two-point stroke.
	 */
	private static InkStrokes ink()
	{
		Stroke red = new Stroke("[10,10][20,15][30,40]", 3, 3, Stroke.HILITE, new Color(200, 0, 10));
		return new InkStrokes(new Stroke[] { red, new Stroke("[5,50][6,52]") });
	}

	@Test
	public void inkSurvivesSaveAndOpen() throws Exception
	{
		InkStrokes ink = ink();
		// The points alone span x 5 to 30 and y 10 to 52; the asserted box is larger than that.
		assertEquals(new Rectangle(5, 9, 27, 44), ink.getBounds());
		File file = tmp.newFile("ink.xml");
		InkToXML.saveAsXML(ink, file);
		InkStrokes back = XMLToInk.openXMLAsInkStrokes(file);

		assertEquals(ink.toString(), back.toString());
		assertEquals(ink.getBounds(), back.getBounds());
		Stroke red = back.elementAt(0);
		assertEquals(new Color(200, 0, 10), red.getColor());
		assertEquals(3, red.getPenWidth());
		assertEquals(Stroke.HILITE, red.getPenMode());
		// The toString form holds coordinates only, so parsing it back rebuilds the points without
		// the pen attributes.
		assertEquals("[[10,10][20,15][30,40]][[5,50][6,52]]", new InkStrokes(back.toString()).toString());
	}

	@Test
	public void compressedStrokesReadBack() throws Exception
	{
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = document.createElement("Ink");
		document.appendChild(root);
		// With a compressor, each stroke becomes a single Stroke element and no Packet children
		// are written.
		InkToXML.writeStrokes(root, ink(), "binary", DotMCompressor.getInstance());
		assertEquals(2, root.getElementsByTagName("Stroke").getLength());
		assertEquals(0, root.getElementsByTagName("Packet").getLength());

		InkStrokes back = XMLToInk.readStrokes(root, "binary", DotMCompressor.getInstance());
		assertEquals(ink().toString(), back.toString());
	}

	@Test
	public void indentedFileOpens() throws Exception
	{
		File file = tmp.newFile("indented.xml");
		Files.writeString(file.toPath(), "<Ink>\n"
				+ "  <Stroke width=\"1\" height=\"1\" mode=\"0\" color=\"[0,0,0]\">\n"
				+ "    <Packet x=\"5\" y=\"50\"/>\n"
				+ "    <Packet x=\"6\" y=\"52\"/>\n"
				+ "  </Stroke>\n"
				+ "</Ink>\n");
		// The newlines and indentation between elements must not disturb reading.
		assertEquals("[[5,50][6,52]]", XMLToInk.openXMLAsInkStrokes(file).toString());
	}
}
