/*
 * Starts the worksheet application on a fixed worksheet and checks where the caret lands after
 * each key press. Cases run in order and share the one pane, so each press starts from where the
 * one before left the caret. The suite presses Down once per entry in DOWNWARD_POSITIONS, then End
 * with modifier 2, then Up once per entry in UPWARD_POSITIONS, and finally Home with modifier 2.
 */
package com.tallezo.worksheet.document.tests;

import com.tallezo.util.tests.BasicJFCUnitTestCase;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;
import java.io.File;

import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.eventdata.KeyEventData;
import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

public class WorksheetCaretTraversalTest extends TestSuite{
	protected MapleApp theApp;
	
	// hardcoded caret positions for the test worksheet.
	protected static final int[] DOWNWARD_POSITIONS = new int[]{69,134,213,292,365,366,-1,369,370,371,372,373,404,406,425,498,499,501,514,550,551,584,597,613,614,615};
	protected static final int[] UPWARD_POSITIONS = new int[]{615,614,613,612,596,565,550,512,511,500,498,423,422,405,403,372,371,370,369,368,365,292,213,134,69,0};
	
	/**
	 * The last Down offset, 615, taken as the document end; End with modifier 2 must land there.
	 */
	protected static final int DOC_POSITIONS = WorksheetCaretTraversalTest.DOWNWARD_POSITIONS[WorksheetCaretTraversalTest.DOWNWARD_POSITIONS.length-1];
	/**
	 * Filled with 0 through 614 by the static block below.
	 */
	protected static final int[] LEFT_RIGHT_POSITIONS = new int[WorksheetCaretTraversalTest.DOC_POSITIONS];
	
	static{
		for(int i = 0; i < WorksheetCaretTraversalTest.DOC_POSITIONS;i++){
			LEFT_RIGHT_POSITIONS[i] = i;
		}
	}
	
	public WorksheetCaretTraversalTest(){
		this("Worksheet Caret Traversal Test");
	}
	public WorksheetCaretTraversalTest(String name){
		super(name);
	}
	
	public static Test suite(){
		WorksheetCaretTraversalTest p = new WorksheetCaretTraversalTest();
		p.theApp = MapleApp.getInstance();
		
		String root = System.getProperty("maple.root").trim();
		// Adds a separator only when the root lacks a trailing slash or backslash, so that "root/"
		// and "root" both give "root/lib/".
		String libPath = root + ((root.endsWith("/") || root.endsWith("\\") ? "" : File.separator))+ "lib/";
		
		System.out.println("LibPath: |" + libPath + "|");
		// Fixes the window size and position, since caret positions that depend on line layout
		// would shift with a different width.
		MapleApp.main(new String[]{"-b"+libPath, "-geometry720x640-0+0","" +root + "/internal/java/com/tallezo/worksheet/document/tests/worksheetcarettraversal.mw"});

		p.configureTests();
		return p;
	}
	
	/**
	 * Case order is meaningful: 26 Down presses, End, 26 Up presses ending at 0, then Home
	 * expecting 0.
	 */
	private void configureTests(){
		for(int i = 0; i < DOWNWARD_POSITIONS.length; i++)
			addTest(new TraverseCaret(this, "Caret Down " + (i + 1), KeyEvent.VK_DOWN, DOWNWARD_POSITIONS[i]));
		
		// Modifier 2 is InputEvent.CTRL_MASK, so this presses Ctrl+End.
		addTest(new TraverseCaret(this, "First End", KeyEvent.VK_END, 2, DOC_POSITIONS));
		
		for(int i = 0; i < UPWARD_POSITIONS.length; i++)
			addTest(new TraverseCaret(this, "Caret Up " + (i + 1), KeyEvent.VK_UP, UPWARD_POSITIONS[i]));
		
		addTest(new TraverseCaret(this, "First Home", KeyEvent.VK_HOME, 2, 0));
	}
	
	public static class TraverseCaret extends BasicJFCUnitTestCase{
		private int keycode, expected, modifiers;
		private final WorksheetCaretTraversalTest test;
		
		public TraverseCaret(WorksheetCaretTraversalTest test, String name){
			super(name);
			this.test = test;
		}
		
		public TraverseCaret(WorksheetCaretTraversalTest test, String name, int code, int expected){
			this(test, name);
			keycode = code;
			this.expected = expected;
			modifiers = 0;
		}
		
		public TraverseCaret(WorksheetCaretTraversalTest test, String name, int code, int modifiers, int expected){
			this(test, name);
			keycode = code;
			this.expected = expected;
			this.modifiers = modifiers;
		}
		
		public void implTest() throws Throwable{
			JFCTestHelper testHelper = new JFCTestHelper();
			MapleApp app = MapleApp.getInstance();
			WorksheetPane pane = app.getActiveWorksheet().getWorksheet();
			
			KeyEventData data = new KeyEventData(this, pane, keycode, modifiers, 300);
			testHelper.sendKeyAction(data);
			
			// getDot reads the caret's current offset after the key event has been sent.
			int caretPos = pane.getCaret().getDot();
			// an expected position of -1 is not checked
			if(expected != caretPos && expected != -1){
	  			Assert.fail("Caret in Wrong Position on " + this.getName() +" expected: <" + expected +"> but was: <" + caretPos +">");
			}
			
		}
	}

}
