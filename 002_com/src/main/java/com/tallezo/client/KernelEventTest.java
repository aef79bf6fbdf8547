/*
 * JUnit 3 tests for KernelEvent, built from .m strings and from plain text. setUp creates new
 * events before every test, so each test starts with empty lazy caches. The tests check three
 * things: that getReply agrees with getText and the expected pattern, that getDag is null for a
 * text event, and that getXML and getDotm return the expected strings. main runs the whole suite
 * through the text runner.
 */
package com.tallezo.client;

import com.tallezo.client.dag.Dag;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class KernelEventTest extends TestCase {

	KernelEvent keCorrectInput1;	
	KernelEvent keCorrectInput2;
	KernelEvent keCorrectInput3;	
	
	byte[] vldDotMSrc1;
	byte[] vldDotMSrc2;
	byte[] vldDotMSrc3;
	byte[] invldDotMSrc1;
	String vldDotMStr1;
	String vldDotMStr2;
	String vldDotMStr3;
	String invldDotMStr1;
	String correctPatternStr1;
	String correctDotMStr1;
	String correctXMLStr1;	
	String correctXMLStr2;
	String correctXMLStr3;
	
	KernelEvent evntFromDotM;
	KernelEvent evntFromInvalidDotM;
	KernelEvent evntFromText;
	
	public KernelEventTest(String name) {
		super(name);
	}
	
	public static void main(String[] args) {
		TestRunner.run(suite());
	}
	
	public static Test suite() {
		return new TestSuite(KernelEventTest.class);
	}
	
	/**
	 * Runs before every test method, so no test sees values another test has cached inside an
	 * event.
	 */
	protected void setUp() {
		
		
		// corresponds to "2*x*y^2+3*z-4"
		vldDotMSrc1 = "6#,(*&%\"xG\"\"\"%\"yG\"\"#F(%\"zG\"\"$!\"%F&".getBytes();
		
		// corresponds to "-cos(x)"
		vldDotMSrc2 = "6#,$-%$cosG6#%\"xG!\"\"".getBytes();
		// corresponds to something like:
		// proc(test1, test2, test3, test4::list)
		//	local r,i;
		//	hey;
		//	if c < 5 then
		//	testing1
		//	elif 5 < c then
		//	testing2
		//	fi
		// end
		vldDotMSrc3 = ("6#f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F.C$%$"
				+ "heyG@&2%\"cG\"\"&%)testing1G2F4F3%)testing2GF.F.F.").getBytes();

		// missing one closing parens (should be invalid DotM)
		invldDotMSrc1 = "6#,(*&%\"xG\"\"\"%\"yG\"\"#F(%\"zG\"\"$".getBytes();
		
		// new String(byte[]) uses the same default charset as getBytes() above, so these strings
		// reproduce the literals.
		vldDotMStr1 = new String(vldDotMSrc1);
		vldDotMStr2 = new String(vldDotMSrc2);
		vldDotMStr3 = new String(vldDotMSrc3);
		invldDotMStr1 = new String(invldDotMSrc1);
		
		// corresponds to '2*x*y^2+3*z-4'
		correctPatternStr1 = "2*x*y^2+3*z-4";

		// KernelEvent.getReply
		evntFromDotM = 
			new KernelEvent(0, vldDotMStr1, true, null);
		// The constructor does not parse, so the malformed input cannot fail setUp; parsing
		// happens only when a DAG-based accessor is called.
		evntFromInvalidDotM = 
			new KernelEvent(0, invldDotMStr1, true, null);
		// A text event has no .m string, so getDotm, getDag, getDOM and getXML all return null for
		// it.
		evntFromText =
			new KernelEvent(0, "This is a sample event", false, null);

		// KernelEvent.getDotm
		// corresponds to "2*x*y^2+3*z-4"
		correctDotMStr1 = "6#,(*&%\"xG\"\"\"%\"yG\"\"#F(%\"zG\"\"$!\"%F&";

		// KernelEvent.getXML
		// corresponds to "2*x*y^2+3*z-4"
		correctXMLStr1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
						"<expseq length=\"2\">\n" +
						  "<sum length=\"7\">\n" + 
						    "<prod length=\"5\">\n" +
						      "<name length=\"2\" data=\"x\"/>\n" + 
						      "<intpos length=\"1\" data=\"1\"/>\n" + 
						      "<name length=\"2\" data=\"y\"/>\n" +
						      "<intpos length=\"1\" data=\"2\"/>\n" + 
						    "</prod>\n" +  
						    "<intpos length=\"1\" data=\"2\"/>\n" + 
						    "<name length=\"2\" data=\"z\"/>\n" + 
						    "<intpos length=\"1\" data=\"3\"/>\n" + 
						    "<intneg length=\"1\" data=\"4\"/>\n" + 
						    "<intpos length=\"1\" data=\"1\"/>\n" + 
						  "</sum>\n" + 
						"</expseq>\n";
		// corresponds to -cos(x)
		correctXMLStr2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
						"<expseq length=\"2\">\n" +
						  "<sum length=\"3\">\n" +
						    "<function length=\"3\">\n" +
						      "<name length=\"2\" data=\"cos\"/>\n" +
						      "<expseq length=\"2\">\n" + 
						        "<name length=\"2\" data=\"x\"/>\n" +          
						      "</expseq>\n" +
						    "</function>\n" +
						    "<intneg length=\"1\" data=\"1\"/>\n" +
						  "</sum>\n" +
						"</expseq>\n";
		// corresponds to the proc above
		correctXMLStr3 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + 
        				"<expseq length=\"2\">\n" + 
        				"<proc length=\"9\">\n" + 
            		"<expseq length=\"5\">\n" + 
                "<name length=\"2\" data=\"test1\"/>\n" + 
                "<name length=\"2\" data=\"test2\"/>\n" +
                "<name length=\"2\" data=\"test3\"/>\n" + 
                "<dcolon length=\"3\">\n" + 
                    "<name length=\"2\" data=\"test4\"/>\n" + 
                    "<name length=\"2\" data=\"list\"/>\n" +
                "</dcolon>\n" + 
            "</expseq>\n" + 
            "<expseq length=\"3\">\n" + 
                "<name length=\"2\" data=\"r\"/>\n" + 
                "<name length=\"2\" data=\"i\"/>\n" + 
            "</expseq>\n" + 
            "<expseq length=\"1\"/>\n" + 
            "<expseq length=\"1\"/>\n" + 
            "<statseq length=\"3\">\n" + 
                "<name length=\"2\" data=\"hey\"/>\n" + 
                "<if length=\"5\">\n" + 
                    "<lessthan length=\"3\">\n" + 
                        "<name length=\"2\" data=\"c\"/>\n" + 
                        "<intpos length=\"1\" data=\"5\"/>\n" +
                    "</lessthan>\n" +
                    "<name length=\"2\" data=\"testing1\"/>\n" + 
                    "<lessthan length=\"3\">\n" + 
                        "<intpos length=\"1\" data=\"5\"/>\n" + 
                        "<name length=\"2\" data=\"c\"/>\n" +
                    "</lessthan>\n" + 
                    "<name length=\"2\" data=\"testing2\"/>\n" + 
                "</if>\n" + 
            "</statseq>\n" + 
            "<expseq length=\"1\"/>\n" + 
            "<expseq length=\"1\"/>\n" + 
            "<expseq length=\"1\"/>\n" + 
            "</proc>\n" + 
        "</expseq>\n";  

		// Same .m input as evntFromDotM, but a separate instance whose caches are filled by getXML
		// alone.
		keCorrectInput1 = 
			new KernelEvent(0, vldDotMStr1, true, null);
		
		keCorrectInput2 = 
			new KernelEvent(0, vldDotMStr2, true, null);

		keCorrectInput3 = 
			new KernelEvent(0, vldDotMStr3, true, null);
	}
	
	/**
	 * Fields not cleared here are overwritten by the next setUp anyway.
	 */
	protected void tearDown() {
		vldDotMSrc1 = null;
		invldDotMSrc1 = null;
		vldDotMStr1 = null;
		invldDotMStr1 = null;
		evntFromDotM = null;
		evntFromInvalidDotM = null;
	}
	
	public void testKernelEventGetReply() {
		// The event holds only .m data, so getText builds the DAG and renders it with
		// DagBuilder.lPrint; the result is cached in replyAsText.
		String test = evntFromDotM.getReply();
		// The second call returns the cached text, so the assertion checks that getReply and
		// getText give the same string.
		Assert.assertEquals(test, evntFromDotM.getText());
		Assert.assertEquals(correctPatternStr1, test);

	}
	
	public void testKernelEventGetDag() {
		Dag kernelDAG = evntFromDotM.getDag();

		// buildDAG is never reached because replyAsDotM is null for a text event.
		Assert.assertNull(evntFromText.getDag());
		Assert.assertNotNull(kernelDAG);
	}

	public void testKernelEventGetDOM() {
	}
	
	public void testKernelEventGetXML() {
		// Each call chains DAG, then DOM, then an indenting Transformer; the expected strings have
		// newlines but no leading spaces, so the match depends on that transformer's default
		// indent output.
		String test1 = keCorrectInput1.getXML();
		String test2 = keCorrectInput2.getXML();
		String test3 = keCorrectInput3.getXML();
		
		// test against 2*x*y^2+3*z-4
		Assert.assertEquals("getXML for 2*x*y^2+3*z-4:", correctXMLStr1, test1);
		
		// test -cos(x)
		Assert.assertEquals("getXML for -cos(x):", correctXMLStr2, test2);
		
		Assert.assertEquals("getXML for proc: ", test3, correctXMLStr3);
	
		
	}
		
	public void testKernelEventGetDotM() {
		// getDotm returns the stored string without conversion: null for the text event, and the
		// constructor input for the .m event.
		Assert.assertNull(evntFromText.getDotm());
		String test = evntFromDotM.getDotm();
		Assert.assertEquals(correctDotMStr1, test);
	}	
}
