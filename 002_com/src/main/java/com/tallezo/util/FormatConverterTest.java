/*
 * JUnit 3 tests for FormatConverter's convert(key, source, target) entry point and its toXML
 * serializer, with fixtures loaded through ResourceLoader. The first argument to convert is either
 * an XSL resource path or a named converter such as "XMLString:" or "BuildDOM:". The third
 * argument picks the result kind: "dom" results are cast to Document, "xml" results to String.
 * Results are checked by serializing them with toXML and comparing against literal strings, so the
 * expected constants must match toXML's exact text, including the declaration and newlines.
 * Rejection cases expect IllegalArgumentException for an unknown converter key or an unsupported
 * source type.
 */
package com.tallezo.util;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.w3c.dom.Document;

/**
 * TestSuite finds every public method whose name starts with "test" by reflection and runs each
 * one on its own instance.
 */
public class FormatConverterTest extends TestCase {
    /**
     * Worksheet template that testToXML loads as a DOM.
     */
    public static final String XML_DOM_SRC_LOC = "/com/tallezo/worksheet/command/file/resources/Template.mw";
	public static final String XML_STR_PATTERN =  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Document>\n<Version major=\"6\" minor=\"0\"/>\n" +
                                           "<Styles>\n<Font name=\"Maple Input\" font-family=\"Monospaced\" font-size=\"16\" bold=\"true\" " +
                                           "foreground=\"[255,0,0]\"/>\n<Font name=\"Text\" font-family=\"Serif\" font-size=\"16\"/>\n" +
                                           "<Font name=\"Maple Output\" font-family=\"Monospaced\" font-size=\"16\"\n" +
                                           "foreground=\"[0,0,255]\" italic=\"true\"/>\n" +
                                           "<Fontname=\"Heading 1\" font-family=\"Serif\" font-size=\"24\" bold=\"true\"/>\n" +
                                           "<Fontname=\"Heading 2\" font-family=\"Serif\" font-size=\"18\" bold=\"true\"/>\n" +
                                           "<Font name=\"Heading 3\" font-family=\"Serif\" font-size=\"16\" italic=\"true\" bold=\"true\"/>\n" +
                                           "<Font name=\"Heading 4\" font-family=\"Serif\" font-size=\"16\" italic=\"true\"/>\n" +
                                           "</Styles>\n<Contents>\n<Group>\n<Input>\n<Text-Field style = \"Maple Input\" prompt = \"> \"/>\n</Input>\n</Group>\n</Contents>\n</Document>\n";
    
	/**
	 * Source, stylesheet and expected output for testDOM2DOM; the expected text is compared
	 * character by character with the toXML result.
	 */
	public static final String XML_BASE_LOC = "/com/tallezo/util/resources/test_base.xml";
	public static final String XSL_BASE_LOC = "/com/tallezo/util/resources/test_base.xsl";
	public static final String BASE_EXPECTED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<simple>\n<document is=\"very simple\"/>\n</simple>\n";
	
	public static final String XML_SETPATH_LOC = "/com/tallezo/util/resources/setpath.xml";
	public static final String XSL_SETPATH_LOC = "/com/tallezo/help/resources/helpeventconversion.xsl";
	/**
	 * Expected serialization: an XML declaration and one element per line, each line ending with a
	 * newline.
	 */
	public static final String SETPATH_EXPECTED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<setpath>\n<database name=\"/tmp/source/internal/lib/scandsea.hdb\"/>\n<database name=\"/tmp/source/internal/lib/maple.hdb\"/>\n</setpath>\n";
	
	public static final String XML_PLOT_LOC = "/com/tallezo/util/resources/plot.xml";
	public static final String XSL_PLOT_LOC = "/com/tallezo/client/resources/plotdag2plot.xsl";
	public static final String PLOT_EXPECTED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<curve>\n<point x=\"0\" y=\"0\"/>\n<<point x=\"1\" y=\"1\"/>\n/curve>\n";
    
	public static final String IS_SRC_LOC = "/com/tallezo/util/resources/test_base.xml";
	public static final String XSL_IS_LOC = "/com/tallezo/util/resources/base.xsl";
	//This is the source XSL to use for testing convert(file, dom).
	public static final String XSL_FILE_LOC = "/com/tallezo/util/resources/base.xsl";
	//This is the source XSL to use for testing the string handling.
	public static final String XSL_STR_LOC = "/com/tallezo/util/resources/base.xsl";
	//XML source used for the file and string conversions
	public static final String XML_STR_SRC = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<simple>\n<document is=\"very simple\"/>\n</simple>\n";
    
	//This is supposed to be an invalid XSL, it is used to detect DOM->DOM error handling.
	public static final String XSL_BAD_LOC = "/com/tallezo/util/resources/invalid.xsl";
    
	/**
	 * The name passed to super selects which test method this instance runs.
	 */
	public FormatConverterTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
        TestRunner.run(suite());
	}

	public static Test suite() {
		return new TestSuite(FormatConverterTest.class);
	}
	
	public void testInitialization() {
		// convert cannot work unless at least one converter is registered, so a count of zero
		// counts as a failure.
		assertTrue(FormatConverter.getNumberConverters() > 0); //if there are no converters there is a serious error.
	}
	
	public void testToXML() {
		try {
			// toXML(dom) and convert with "XMLString:" and target "xml" must produce the same
			// String for the same Document.
			Document dom = ResourceLoader.getResourceAsDOM(XML_DOM_SRC_LOC);
			// Compare toXML(Document) with the "XMLString:" conversion
			assertEquals("Results of toXML(Document) and convert(\"XMLStr:\") are not Equivalent!",
                         FormatConverter.toXML(dom),
                         (String)FormatConverter.convert("XMLString:",dom, "xml"));
		} catch (Exception e) {
			fail("testToXML failed with an exception: "+e.toString());
		}
	}

	public void testDOM2DOM() {
		//transform a static XML with a static XSL, and compare the results to a static XML.
		try {
			// When the first argument is a stylesheet path and the target is "dom", convert
			// returns a Document; it is serialized so it can be compared as text.
			assertEquals(BASE_EXPECTED,
					FormatConverter.toXML((Document)FormatConverter.convert(XSL_BASE_LOC,
							ResourceLoader.getResourceAsDOM(XML_BASE_LOC), "dom")));
		} catch (Exception e) {
			fail("testDOM2DOM failed with an exception: "+e.toString());
		}
	}
	
	public void testSetPathConversion() {
		//transform a set path command with the help event conversion.
		try {
			// Applies the help-event stylesheet from another package to setpath.xml and expects
			// each database entry as its own element.
			assertEquals(SETPATH_EXPECTED,
					FormatConverter.toXML((Document)FormatConverter.convert(XSL_SETPATH_LOC,
							ResourceLoader.getResourceAsDOM(XML_SETPATH_LOC), "dom")));
		} catch (Exception e) {
			fail("testSetPathConversion failed with an exception: "+e.toString());
		}
	
	}
	
	public void testPlotDriverConversion() {
		//transform a plot command DAG into the format for the plotting component.
		try {
			// The plot stylesheet turns a command DAG from plot.xml into curve and point elements.
			assertEquals(PLOT_EXPECTED,
					FormatConverter.toXML((Document)FormatConverter.convert(XSL_PLOT_LOC,
							ResourceLoader.getResourceAsDOM(XML_PLOT_LOC), "dom")));
		} catch (Exception e) {
			fail("testPlotDriverConversion failed with an exception: "+e.toString());
		}
		
	}
	
	public void testNonExistantConversions() {
		// succeed is set only in the IllegalArgumentException handler, so a different exception
		// fails at once and no exception fails after the block.
		boolean succeed = false;
		try {
			succeed = false;
			// An unknown converter key, paired with target "foo", must be rejected with
			// IllegalArgumentException.
			FormatConverter.convert("nonexistant", ResourceLoader.getResourceAsDOM(XML_PLOT_LOC), "foo");
		} catch (IllegalArgumentException e) {
			succeed = true;
		} catch (Exception e) {
			fail("Unexpected Exception");
		}
		if (!succeed) {
			fail("Failed to detect nonexistant translator");
		}
		
		try {
			succeed = false;
			// "XMLString:" is given a plain String instead of a Document, so convert must check
			// the source type for each converter and reject it.
			FormatConverter.convert("XMLString:", "This will not work", "xml");
		} catch (IllegalArgumentException e) {
			succeed = true;
		} catch (Exception e) {
			fail("Unexpected Exception");
		}
		if (!succeed) {
			fail("Failed to detect invalid source");
		}
		
	}
	
	public void testSources() {
		try {
			InputStream is = ResourceLoader.getResourceAsStream(XML_BASE_LOC);
			// The temp file is written, flushed and closed before convert reads it, so the File
			// source sees the full XML text.
			File fs = File.createTempFile("test", ".xml");
			FileWriter fw = new FileWriter(fs);
			fw.write(XML_STR_SRC);
			fw.flush();
			fw.close();
			// The same stylesheet is run on an InputStream, a File and a String source; the
			// results are thrown away, so this test only checks that no exception is raised.
			FormatConverter.convert(XSL_STR_LOC, is, "dom");
			FormatConverter.convert(XSL_FILE_LOC, fs, "dom");
			FormatConverter.convert(XSL_STR_LOC, XML_STR_SRC, "dom");
			// Test conversion of an InputStream
			FormatConverter.convert(
					"BuildDOM:", ResourceLoader.getResourceAsStream(XML_BASE_LOC), "dom");
		} catch (Exception e) {
			fail("testSources failed with exception: "+e.toString());
		}
	}
	
	public void testString2DOM() {
		try {
			// Round trip: "BuildDOM:" parses the text, and toXML must give back exactly the same
			// text, declaration and trailing newline included.
			String src = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<expseq length=\"1\"/>\n";
			assertEquals(src, FormatConverter.toXML((Document)FormatConverter.convert(
					"BuildDOM:", src, "dom")));
		} catch (Exception e) {
			// The stack trace is printed before failing, because fail keeps only the exception's
			// toString.
			e.printStackTrace(System.err);
			fail("testString2DOM() failed due to: "+e.toString());
		}
	}
	
	public void testDamagedConversions() {
		boolean succeed = false;
		
		try {
			succeed = false;
			// Here any Exception counts as success, unlike testNonExistantConversions, which only
			// accepts IllegalArgumentException.
			FormatConverter.convert(XSL_BAD_LOC, ResourceLoader.getResourceAsDOM(XML_PLOT_LOC), "dom");
		} catch (Exception e) {
			succeed = true;
		}
		if (!succeed) {
			fail("Failed to detect nonexistant translator");
		}
	}
}
