/*
 * Stress-tests HelpBrowserTable menu listings against a help database file found through a system
 * property. Each test either checks that a path yields no menu items, or passes doFirstLastTest an
 * expected item count and the name and menu flag of the first and last items.
 */
package com.tallezo.help;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * This is a basic stress test for the HelpBrowserTable class.
 */
public class HelpBrowserTableTest extends TestCase {
	private HelpDatabase db;
	private HelpBrowserTable browser;
	public HelpBrowserTableTest(String name) {
		super(name);
	}
	
	public static void main(String[] args) {
		junit.textui.TestRunner.run(HelpBrowserTableTest.suite());
	}
	
	public static Test suite() {
		return new TestSuite(HelpBrowserTableTest.class);
	}
	
	/**
	 * Without the library path property the assertion fails, so no test runs without a database;
	 * the file name is appended directly to the property value.
	 */
	protected void setUp(){
		String libPath = System.getProperty("maple.lib.path");
		String dir=null;
		if(libPath!=null){						
			dir= libPath + "maple.hdb";
			this.db = new HelpDatabase(dir);
			this.browser = new HelpBrowserTable(db);
		}else{
			assertTrue(false);
		}
		
	}
	
	public void testMain() throws IOException,Exception{
		
		assertTrue(	this.doFirstLastTest("",15,"Introduction",false,"System",true));
		
	}
	
	public void testGettingStartedConfigureMaple() throws IOException,Exception{
		
		assertTrue(	this.doFirstLastTest("Getting Started/Configure Maple/",4,"initialization files",false,"user profiles",false));
		
	}
	
	public void testHowTo() throws IOException,Exception{
		
		assertTrue(	this.doFirstLastTest("How To/",27,"Align Worksheet Elements",false,"View",true));
		
	}
	
	public void testXMLToolsIncorrect() throws IOException,Exception{
		
		// Passes only when the check fails; the next test expects 65 items and a different last
		// topic for this same path.
		assertTrue(	!this.doFirstLastTest("Connectivity/Web Features/XMLTools/",35,"AddAttribute",false,"LastChild",false));
		
	}
	
	public void testXMLToolsCorrect() throws IOException,Exception{
		
		assertTrue(	this.doFirstLastTest("Connectivity/Web Features/XMLTools/",65,"AddAttribute",false,"XMLTools Overview",false));
		
	}
	
	
	public void testInvalidPage() throws IOException,Exception{
		
		// A path that names no menu yields an empty array.
		assertTrue(	this.browser.getBrowserMenu("Geting started/").length==0);					

	}
	
	public void testInvokeOnATopic() throws IOException,Exception{
		
		// A topic, as opposed to a menu, has no browser items.
		assertTrue(	this.browser.getBrowserMenu("Introduction/").length==0);					

	}
	
	
	/**
	 * Item names are full paths, so each expected topic is prefixed with url; first and last items
	 * are checked only when the count matches, which keeps items[size-1] in range.
	 */
	private boolean doFirstLastTest(String url,int size, String firstTopic,boolean firstIsMenu,String lastTopic,boolean lastIsMenu){
		HelpBrowserTable.BrowserMenuItem[] items = this.browser.getBrowserMenu(url);
		boolean result = items.length==size;
		if(result){
			result &= items[0].getName().equals(url+firstTopic);
			result &= items[0].isMenu()==firstIsMenu;
			result &= items[size-1].getName().equals(url+lastTopic);
			result &= items[size-1].isMenu()==lastIsMenu;			
		}
		return result;
	}
}
