package com.tallezo.worksheet.document.tests;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.util.tests.BasicJFCUnitTestCase;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Position;

import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.eventdata.KeyEventData;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Builds an ordered suite of GUI steps. Each step presses an arrow or page key in the running
 * worksheet, then checks where the caret landed, either as a child-index path through the
 * equation's LayoutBox tree or as an absolute document offset.
 */
public class EquationCaretTraversalTest extends TestSuite
{
	//Might want to make this a maple root variable
	protected MapleApp theApp;
	
	public static final int STANDARD_SEPARATION = 5;

	//Time to wait for the FileLoad to finish
	public static final long FILE_LOAD_DELAY = 20000;

	//Keep a static Map of the possible Keys
	public static HashMap keyStrokes;
	public static HashMap modifiers = new HashMap();

	static{
		// Traverser looks keys up by these exact lowercase strings. "pagedown" and "pageup" are
		// single words.
		keyStrokes = new HashMap();
		keyStrokes.put("left",new Integer(KeyEvent.VK_LEFT));
		keyStrokes.put("right",new Integer(KeyEvent.VK_RIGHT));
		keyStrokes.put("up",new Integer(KeyEvent.VK_UP));
		keyStrokes.put("down",new Integer(KeyEvent.VK_DOWN));
		keyStrokes.put("pagedown",new Integer(KeyEvent.VK_PAGE_DOWN));
		keyStrokes.put("pageup",new Integer(KeyEvent.VK_PAGE_UP));
	}

	private String testFileName; 


	public EquationCaretTraversalTest()
	{
		super("Equation Caret Traversal Test");
	}


	public EquationCaretTraversalTest(String name)
	{
		super(name);
	}

	/*
	 * Static Test Suite Constructor.
	 * Loads maple and builds the suite for the test.
	 * Test file is <maple.root>/internal/java/com/tallezo/worksheet/document/tests/traversalTest.mw
	 */
	public static Test suite()
	{
		// Create the test suite
		EquationCaretTraversalTest suite = new EquationCaretTraversalTest();
		suite.theApp = MapleApp.getInstance();
		String testFileDirName = System.getProperty("maple.root");
		suite.testFileName = testFileDirName + "/internal/java/com/tallezo/worksheet/document/tests/traversalTest.mw";


		// A separator is added only when maple.root does not already end in one. Where the
		// separator is "/", both "/opt/maple" and "/opt/maple/" give "/opt/maple/lib/". If
		// maple.root is unset, getProperty returns null and the endsWith call here throws
		// NullPointerException.
		String lib_path = testFileDirName+((testFileDirName.endsWith("/")||testFileDirName.endsWith("\\"))?"":File.separator)+"lib/";


		String[] params = {"-b"+lib_path,"-geometry720x640-0+0",suite.testFileName};
		
		// The application is started while the suite is built. Every step later acts on whichever
		// worksheet is active when it runs.
		MapleApp.main(params);

		suite.configureTests();

		return suite;
	}


	/*
     * Main Method of the Test. This method does the setup and 
     * creation of each test. Due to the file format, absolute positions
     * might be necessary.
	 */
	private void configureTests()
	{
//Going to have to make some areas to store absolute positions of things if there 
		//is funny business going on :)


		//Make sure the file exists
		File testFile = new File(testFileName);
		// The file is checked once, while the suite is built. Without it the suite holds a single
		// FailNoFile test and none of the traversal steps. With it, the first test only sleeps
		// FILE_LOAD_DELAY, 20000 ms, so the file is loaded before the first key is sent.
		if(testFile.exists()){
		
			//Before this whole buisness starts, wait FILE_LOAD_DELAY milliseconds
			addTest(new WaitTest(this,"Wait For Test File to Load",FILE_LOAD_DELAY));

			//First steps, move to the equation
			addTest("Move To First Equation to a",62,"down",new int[]{0});
			addTest("Move Right a Bit to impl mult ",1,"right",new int[]{1});
			addTest("Move Right a Bit to (",1,"right",new int[]{2,1});
			addTest("Move Right a Bit to b",1,"right",new int[]{2,0,0});
			addTest("Move Right a Bit to +",1,"right",new int[]{2,0,1});
			addTest("Move Right a Bit to c",1,"right",new int[]{2,0,2});
			addTest("Move Right a Bit to )",1,"right",new int[]{2,2});
			addTest("Move left a Bit to c",1,"left",new int[]{2,0,2});
			addTest("Move left a Bit to +",1,"left",new int[]{2,0,1});
			addTest("Move left a Bit to b",1,"left",new int[]{2,0,0});
			addTest("Move left a Bit to (",1,"left",new int[]{2,1});
			addTest("Move left a Bit to impl mult ",1,"left",new int[]{1});
			addTest("Move left a Bit to a",1,"left",new int[]{0});
			addTest("Move down to a:=b",1,"down",new int[]{0});
			addTest("Move right to :=",1,"right",new int[]{1});
			addTest("Move right to b",1,"right",new int[]{2});
			addTest("Move left to :=",1,"left",new int[]{1});
			addTest("Move left back to a",1,"left",new int[]{0});
			addTest("Move right to b and c",3,"right",new int[]{0});
			addTest("Move right to and",1,"right",new int[]{1});
			addTest("Move right to c",1,"right",new int[]{2});
			addTest("Move left to and",1,"left",new int[]{1});
			addTest("Move left to a",1,"left",new int[]{0});
			addTest("Move down to set(2)",1,"down",new int[]{1});
			addTest("Move right to 1",1,"right",new int[]{0,0});
			addTest("Move right to ,",1,"right",new int[]{0,1});
			addTest("Move right to 2",1,"right",new int[]{0,2});
			addTest("Move right to ,",1,"right",new int[]{0,3});
			addTest("Move right to 3",1,"right",new int[]{0,4});
			addTest("Move right to ,",1,"right",new int[]{0,5});
			addTest("Move right to b",1,"right",new int[]{0,6});
			addTest("Move right to c",2,"right",new int[]{0,8});
			addTest("Move right to d",2,"right",new int[]{0,10});
			addTest("Move right to sin",2,"right",new int[]{0,12,0});
			addTest("Move right to sin(",1,"right",new int[]{0,12,1,1});
			addTest("Move right to x",1,"right",new int[]{0,12,1,0,0});
			addTest("Move right to )",1,"right",new int[]{0,12,1,2});
			addTest("Move right to ,",1,"right",new int[]{0,13});
			addTest("Reverse to )",1,"left",new int[]{0,12,1,2});
			addTest("Move left to x",1,"left",new int[]{0,12,1,0,0});
			addTest("Move left to sin(",1,"left",new int[]{0,12,1,1});
			addTest("Move left to sin",1,"left",new int[]{0,12,0});
			addTest("Move Right to cos",5,"right",new int[]{0,14,0});
			addTest("Move Right to tan",5,"right",new int[]{0,16,0});
			addTest("Move Right to e",5,"right",new int[]{0,18});
			addTest("Move Right to f",2,"right",new int[]{0,20});
			addTest("Move Right to }",1,"right",new int[]{2});

			//Move right past the multiplication and the 3
			addTest("Move right to 3 ",1,"right",new int[]{0});
			addTest("Move right to impl mult",1,"right",new int[]{1});
			addTest("Move right to I",1,"right",new int[]{2,0});
			addTest("Move Right to 1",1,"right",new int[]{0});
			addTest("Move Right to +",1,"right",new int[]{1});
			addTest("Move Right to 3",1,"right",new int[]{2,0});
			addTest("Move Right to impl mult",1,"right",new int[]{2,1});
			addTest("Move Right to I",1,"right",new int[]{2,2,0});
			addTest("Move right to the 1.04",1,"right",new int[]{0});
			addTest("Move right to the impl mult",1,"right",new int[]{1});
			addTest("Move right to the 10",1,"right",new int[]{2,0});
			addTest("Move right to the -12",1,"right",new int[]{2,1});
			addTest("Move right to the 1.03",1,"right",new int[]{0});
			addTest("Move right to the impl mult",1,"right",new int[]{1});
			addTest("Move right to the 10",1,"right",new int[]{2,0});
			addTest("Move right to the -500",1,"right",new int[]{2,1});


			//Move down to a formatted section and step through it nauseatingly slow
			addTest("Move right to the first B",1,"right",new int[]{});
			// An empty path, here and in the step above, expects the caret on the equation's root
			// LayoutBox rather than on any child of it.
			addTest("Move right to the B 2",1,"right",new int[]{});
			addTest("Move right to the B 3",1,"right",new int[]{});
			addTest("Move right to the B 4",1,"right",new int[]{});
			addTest("Move right to the B 5",1,"right",new int[]{});
			addTest("Move right to the B 6",1,"right",new int[]{});
			addTest("Move right to the B 7",1,"right",new int[]{});
			addTest("Move right to the B 8",1,"right",new int[]{});
			addTest("Move right to the B 9",1,"right",new int[]{});
			addTest("Move right to the B 10",1,"right",new int[]{});
			addTest("Move right to the B 11",1,"right",new int[]{});
			addTest("Move right to the 1",1,"right",new int[]{});
			addTest("Move right to the 10000",1,"right",new int[]{});
			addTest("Move right to the -10000",1,"right",new int[]{});
			addTest("Move right to the 123...453",1,"right",new int[]{});
			addTest("Move right to the module",1,"right",new int[]{});
			addTest("Move down to the x",4,"down",new int[]{});
			// A null path sends the five presses without checking any position; the next step's
			// path is then taken from wherever they left the caret.
			addTest("Move down to the proc",5,"down",null);
			//Move once to put it into the layout field
			addTest("Move right to the (",1,"right",new int[]{0,1,0,1});
			addTest("Move right to the a",1,"right",new int[]{0,1,0,0,0});
			addTest("Move right to the ,",1,"right",new int[]{0,1,0,0,1});
			addTest("Move right to the b",1,"right",new int[]{0,1,0,0,2});
			addTest("Move right to the ,",1,"right",new int[]{0,1,0,0,3});
			addTest("Move right to the c",1,"right",new int[]{0,1,0,0,4});
			//End of param field
			addTest("Move right to the )",1,"right",new int[]{0,1,0,2});
			addTest("Move right to the  ",1,"right",new int[]{1,0});
			//Assuming Equal Behavior for function value portion
			addTest("Move right to the a",1,"right",new int[]{2,0,0,0,0});
			addTest("Move right to the ;",1,"right",new int[]{2,0,0,0,1});
			addTest("Move right to the b",1,"right",new int[]{2,0,1,0,0});
			addTest("Move right to the  ",1,"right",new int[]{3,0});

			addTest("Move right to the end proc",1,"right",new int[]{4});
			//Starting with b^2
			addTest("Move down to b^2",5,"down",new int[]{0,0});
			//Make sure move into the ^ from the field
			addTest("Move right to 2 exponent",1,"right",new int[]{0,1});
			addTest("Move right out",1,"right",null);
			//Now at the b^b
			addTest("Move down to b^b",1,"down",new int[]{0});
			addTest("Move right to b exponent",1,"right",new int[]{1});
			addTest("Move right out",1,"right",null);
			//Just assume instant escape rather than manditory move again
			addTest("Move down to sqrt(B)",3,"down",new int[]{0,0,0});
			addTest("Move right to sqrt(B)",1,"right",new int[]{0,1});
			addTest("Move out of sqrt",1,"right",null);
			//Move left back into it 1 move away from b
			addTest("Move Left Back into Root(B)",1,"left",new int[]{0,1});
			addTest("Move Left (Note that visual position is wrong)",1,"left",new int[]{0,0,0});
			addTest("Move Right out of the sqrt",1,"right",null);
			//Should be at the next proc section. it should be identical to 
			//all the other ones that will occur so lets confirm that
			addTest("Move Down to next proc",6,"down",new int[]{0,0});
			addTest("Move Right in proc(a)",1,"right",new int[]{0,1,0,1});
			//Just assume the same behavior for most of the opening part of the proc
			addTest("Move Right in proc(a) the a",1,"right",new int[]{0,1,0,0,0});
			addTest("Move Right in proc(a) the )",1,"right",new int[]{0,1,0,2});
			addTest("Move Right in proc(a) the \" \"",1,"right",new int[]{1,0});
			//Move to b within an if statement
			addTest("Move Right to proc(b)",1,"right",new int[]{2,0,0,0,0,0,0});
			addTest("Move Right Again(b1) to (",1,"right",new int[]{2,0,0,0,0,0,1,0,1});
			addTest("Move Right Again(b1) to b",1,"right",new int[]{2,0,0,0,0,0,1,0,0,0});
			addTest("Move Right Again(b2) to _",1,"right",new int[]{2,0,0,0,0,0,1,0,2});
			addTest("Move Right Again(b3) \" \"",1,"right",new int[]{2,0,0,0,0,1,0});
			addTest("Move Right Again(b4) to a",1,"right",new int[]{2,0,0,0,0,2,0});
			addTest("Move Right Again(b5) \" \"",1,"right",new int[]{2,0,0,0,0,3,0});
			addTest("Move Right Again(b6) end",1,"right",new int[]{2,0,0,0,0,4});
			//Should be to b now on the 2nd else
			addTest("Move Right Again(b7) b",1,"right",new int[]{2,0,1,0,0});
			addTest("Move Right Again(b8) \" \"",1,"right",new int[]{3,0});
			addTest("Move Right Again(b9) to end",1,"right",new int[]{4});
			addTest("Move Right out of proc",1,"right",null);
			//Get to the easy part out of the procedure
			addTest("Move down to b^2 c d",4,"down",new int[]{0,0});
			addTest("Move right to the 2",1,"right",new int[]{0,1});
			addTest("Move right to the impl mult",1,"right",new int[]{1});
			addTest("Move right to the c",1,"right",new int[]{2});
			addTest("Move right to the impl mult",1,"right",new int[]{3});
			addTest("Move right to the d",1,"right",new int[]{4});
			//Should be in rationalized layout with the b^2/c d now
			addTest("Move down into b^2/c d",2,"down",new int[]{1,0,0});
			addTest("Move right to ^2",1,"right",new int[]{1,0,1});
			addTest("Move right to c",1,"right",new int[]{2,0});
			addTest("Move right to impl mult",1,"right",new int[]{2,1});
			addTest("Move right to d",1,"right",new int[]{2,2});
			//Should be able to move out to the top layout at this point
			addTest("Move right out of layout",1,"right",null);
			//Move out and check the reverse behavior
			//Leave One move to make the above right pass
			addTest("Move left to the d",2,"left",new int[]{2,2});
			addTest("Move left to the impl mult",1,"left",new int[]{2,1});
			addTest("Move left to the c",1,"left",new int[]{2,0});
			addTest("Move left to the ^2",1,"left",new int[]{1,0,1});
			addTest("Move left to the b",1,"left",new int[]{1,0,0});
			//At this point another move should put it out.
			//Which end do we end up in?
			//We came in on the right side so make it consistent
			//and put it in on the right side.
			//For the next avail move
			addTest("Move left and out",1,"left",null);
			//Now Check the down moves
			//from here to the layout __ +  __ + __. Should go into one layout fairly 
			//deterministicly.
			//...Unless there's wierdness with the invisible boxes when ^ is being drawn.
			addTest("Move down to the b",1,"down",new int[]{1,0,0});
			//Now in new or reversed layout with caret 2 moves away from c
			addTest("Move down to the c",1,"down",new int[]{2,0});
			//And one more to get out of both of these
			addTest("Move down and out",1,"down",null);
			//Should end up back at d
			addTest("Move up to the layout",1,"up",new int[]{2,2});
			//Just for posterity move to a sum and compute idemopotence.
			//Last example was a sum with a static text at the end and it
			//behaved strangely. (like they all do)
			addTest("Move into a known position",1,"down",3534);
			// From here on, some steps check an absolute document offset instead of a box path.
			// Those numbers depend on the exact contents of traversalTest.mw.
			addTest("confirm known position",4,"down",3659);
			//Earlier with the sum, there were 2 kinds of variation. Actually its 3. 
			//Ths sums are rendered as one layout field with a full String of Maple 
			//input. this layout is as follows 
			//_________ +  ________ +  _____ .
			// Down to the first in the layout
			addTest("Move down to the sum",5,"down",new int[]{0,0});
			addTest("Move right to the impl mult",1,"right",new int[]{0,1});
			addTest("Move right to the b",1,"right",new int[]{0,2});
			addTest("Move right to the +",1,"right",new int[]{1});
			addTest("Move right to the c",1,"right",new int[]{2});
			addTest("Move right to the +",1,"right",new int[]{3});
			addTest("Move right to the d",1,"right",new int[]{4});
			addTest("Move right to the +",1,"right",new int[]{5});
			addTest("Move right to the e",1,"right",new int[]{6});
			addTest("Move right to the +",1,"right",new int[]{7});
			addTest("Move right to the f",1,"right",new int[]{8});
			addTest("Move right to the +",1,"right",new int[]{9});
			addTest("Move right to the g",1,"right",new int[]{10});
			//Moves down to find the layout boxes.
			//expand look(xxx__yyy__),etc,_?_
			//Might want to go back to positional at this point as it will take forever to acquire a moved path
			addTest("Move down to the modp1 (",5,"down",new int[]{0,1});
			addTest("Move right to the 2",1,"right",new int[]{0,0,0,0});
			addTest("Move right to the impl mult",1,"right",new int[]{0,0,0,1});
			addTest("Move right to the x",1,"right",new int[]{0,0,0,2});
			addTest("Move right to the +",1,"right",new int[]{0,0,1});
			addTest("Move right to the 2",1,"right",new int[]{0,0,2});
			addTest("Move right to the )",1,"right",new int[]{0,2});
			addTest("Move right to the mod",1,"right",new int[]{1});
			addTest("Move right to the 3",1,"right",new int[]{2});
			//Now with the look
			addTest("Move down to look[1,2]",5,"down",new int[]{0});
			//First queue layout
			addTest("Move right to  1",1,"right",new int[]{1,0});
			addTest("Move right to  ,",1,"right",new int[]{1,1});
			addTest("Move right to  2",1,"right",new int[]{1,2});
			//Abs like layout down
			addTest("Move down to abs(b+x c)",5,"down",new int[]{1,0});
			addTest("Move right to b",1,"right",new int[]{0,0,0});
			addTest("Move right to +",1,"right",new int[]{0,0,1});
			addTest("Move right to b",1,"right",new int[]{0,0,2,0});
			addTest("Move right to impl mult",1,"right",new int[]{0,0,2,1});
			addTest("Move right to c",1,"right",new int[]{0,0,2,2});
			addTest("Move right to |",1,"right",new int[]{2,0});
			//Log code probably same layout type unless it's not
			addTest("Move down to conjugate(a)",5,"down",new int[]{0,0});
			//Random selection from here on in with occasional partially
			//random assitance

//d curl,div(a+b);
			addTest("Move down to curl(a+b)",5,"down",new int[]{0});
			addTest("Move right to x",1,"right",new int[]{1,0});
			addTest("Move right to (",1,"right",new int[]{2,1});
			addTest("Move right to 2",1,"right",new int[]{2,0,0,0,0});
			addTest("Move right to impl mul ",1,"right",new int[]{2,0,0,0,1});
			addTest("Move right to b",1,"right",new int[]{2,0,0,0,2});
			addTest("Move right to )",1,"right",new int[]{2,2});
			//e conjugate,Diff(x^2*y*x,x,x,y);
			//Maybe a malformed diff for the win
			addTest("Move down to Diff(X^2_y*x,x)",5,"down",new int[]{0,0,1,0});
			addTest("Move right to d x",1,"right",new int[]{0,0,2,0,0});
			addTest("Move right to x",1,"right",new int[]{0,0,2,0,1});
			addTest("Move right to \" \"",1,"right",new int[]{1});
			addTest("Move right to (",1,"right",new int[]{2,0,1});
			addTest("Move right to x",1,"right",new int[]{2,0,0,0,0,0});
			addTest("Move right to 2",1,"right",new int[]{2,0,0,0,0,1});
			addTest("Move right to +",1,"right",new int[]{2,0,0,1});
			addTest("Move right to y",1,"right",new int[]{2,0,0,2,0});
			addTest("Move right to \" \"",1,"right",new int[]{2,0,0,2,1});
			addTest("Move right to x",1,"right",new int[]{2,0,0,2,2});
			addTest("Move right to )",1,"right",new int[]{2,0,2});
			//Works but caret is visually "floating" 
			//should probably something about that. rubber band effect (collider for a layout)

			//f curl,div(a+b),x;curl,div(a+b),x,y;
			//almost as well formed and behaved as a mv. Much like a seq and a sum. 
			//Limit is the same way...
			//Next one is IMPOSSIBLE to get right
//g curl,eval(x+y+z,x=a,b);
			addTest("Move down to eval(x+y+z,x=a)",5,"down",new int[]{0,1});
			addTest("Move right to x",1,"right",new int[]{0,0,0,0});
			addTest("Move right to +",1,"right",new int[]{0,0,0,1});
			addTest("Move right to y",1,"right",new int[]{0,0,0,2});
			addTest("Move right to +",1,"right",new int[]{0,0,0,3});
			addTest("Move right to z",1,"right",new int[]{0,0,0,4});
			addTest("Move right to )",1,"right",new int[]{0,2});
			addTest("Move right to |",1,"right",new int[]{1,0});
			addTest("Move right to x",1,"right",new int[]{2,0,0,0});
			addTest("Move right to =",1,"right",new int[]{2,0,0,1});
			addTest("Move right to b",1,"right",new int[]{2,0,0,2});
//h curl,sqrt(a);
//Probably very standard
			addTest("Move down to e",5,"down",new int[]{0});
//i curl,e^x;
//if e^x is at the start, its equivalent to 
//e^____ and has some quirks with down moves.
			addTest("Move down to e^x",2,"down",new int[]{0});
			addTest("Move right to ^x",1,"right",new int[]{1,0});
			addTest("Move right out of exp(x)",1,"right",null);
//j curl,exp(exp(x));
//1st arg layout queued
			addTest("Move down to exp(exp(x))",1,"down",new int[]{0});
			addTest("Move right to (",1,"right",new int[]{1,1});

			addTest("Move right to e",1,"right",new int[]{1,0,0,0});
			addTest("Move right to x",1,"right",new int[]{1,0,0,1,0});
			addTest("Move right to )",1,"right",new int[]{1,2});
//k curl,fatorial(x+y);
//Standard func thing
			addTest("Move down to factorial(x+y)",5,"down",new int[]{0,0,1});
			addTest("Move right to x",1,"right",new int[]{0,0,0,0});
			addTest("Move right to +",1,"right",new int[]{0,0,0,1});
			addTest("Move right to y",1,"right",new int[]{0,0,0,2});
			addTest("Move right to )",1,"right",new int[]{0,0,2});
			addTest("Move right to !",1,"right",new int[]{1});
//l curl,factorial(x)!;
			addTest("Move down to x!",2,"down",new int[]{0,0});
			addTest("Move right to !",1,"right",new int[]{1});
//m curl,a mod b;
//move down a lot and we'll try a percentage
			//3 down moves to handle the ):.
			addTest("Move down to a mod b",10,"down",new int[]{});
			addTest("Move before Int(x+y,x)",8,"down",4880);
			addTest("Move down to Int(x+y,x)",1,"down",new int[]{0,0,0});
			addTest("Move right to \" \"",1, "right",new int[]{1});
			addTest("Move right to x",1, "right",new int[]{2,0,0});
			addTest("Move right to +",1, "right",new int[]{2,0,1});
			addTest("Move right to y",1, "right",new int[]{2,0,2});
			addTest("Move right to \" \"",1, "right",new int[]{3});
			addTest("Move right to d",1, "right",new int[]{4,0});
			addTest("Move right to x",1, "right",new int[]{4,1,0});
			addTest("Move right out of equation",1, "right",null);
			//go back no move overs. Will be 3 more down moves
			//Will probably have to wait a while

			addTest("Move right to x",1, "left",new int[]{4,1,0});
			addTest("Move right to d",1, "left",new int[]{4,0});
			addTest("Move right to \" \"",1, "left",new int[]{3});							
			addTest("Move right to y",1, "left",new int[]{2,0,2});
			addTest("Move right to +",1, "left",new int[]{2,0,1});							
			addTest("Move right to x",1, "left",new int[]{2,0,0});
			addTest("Move right to \" \"",1, "left",new int[]{1});							
			addTest("Move down to Int(x+y,x)",1, "left",new int[]{0,0,0});

			addTest("Move down to comment(1)",1, "down",4894);
			//This currently hurls.
			//Nothing in it nothing out.
			addTest("Move down to comment(2)",1, "down",4894);
			addTest("Move down to limit input",3, "down",4926);

			addTest("Move down to Limit(a*b*c,x=a",1, "down",new int[]{0,0});
			addTest("Move right to x",1, "right",new int[]{0,1,0,0});
			addTest("Move right to ->",1, "right",new int[]{0,1,1});
			addTest("Move right to b",1, "right",new int[]{0,1,2,0});
			addTest("Move right to \" \"",1, "right",new int[]{1});
			addTest("Move right to (",1, "right",new int[]{2,0,1});
			addTest("Move right to b",1, "right",new int[]{2,0,0,0,0});
			addTest("Move right to 2",1, "right",new int[]{2,0,0,0,1});
			addTest("Move right to \" \"",1, "right",new int[]{2,0,0,1});
			addTest("Move right to c",1, "right",new int[]{2,0,0,2});
			addTest("Move right to )",1, "right",new int[]{2,0,2});
			addTest("Move right out of limit",1, "right",null);
			addTest("Move left to outside of limit",1, "right",4945);
			//go back no move overs. Will be 9 more down moves
			addTest("Move left to )",1, "left",new int[]{2,0,2});
			addTest("Move left to c",1, "left",new int[]{2,0,0,2});
			addTest("Move left to \" \"",1, "left",new int[]{2,0,0,1});							
			addTest("Move left to 2",1, "left",new int[]{2,0,0,0,1});
			addTest("Move left to b",1, "left",new int[]{2,0,0,0,0});
			addTest("Move left to (",1, "left",new int[]{2,0,1});
			addTest("Move left to \" \"",1, "left",new int[]{1});							
			addTest("Move left to b",1, "left",new int[]{0,1,2,0});
			addTest("Move left to ->",1, "left",new int[]{0,1,1});
			addTest("Move left to x",1, "left",new int[]{0,1,0,0});
			addTest("Move left to lim",1, "left",new int[]{0,0});
			addTest("Move Down to Limit comment",3, "down",4988);
			addTest("Move Down to Matrix Input",1, "down",5000);

			//Matrix is last in this section. Its an exception
			addTest("Move down to the matrix",1, "down",new int []{1,0});
			addTest("Move right to -66",1, "right",new int[]{0,0});
			//We enter into a new box. 
			//Each element is a layout so when the down meets the up, thats the most important
			//bit of behavior to be tested for.
			addTest("Move down to 55",1, "down",new int[]{0,5});
			addTest("Move right to 5",1, "right",new int[]{0,6});
			//Should be in next set/layout by now
			addTest("Move down to 66",1, "down",new int[]{0,11});
			addTest("Move right to 16",1, "right",new int[]{0,12});
			addTest("Move down to -34",1, "down",new int[]{0,17});
			addTest("Move right to -8",1, "right",new int[]{0,18});
			addTest("Move down to -50",1, "down",new int[]{0,23});
			addTest("Move right to 28",1, "right",new int[]{0,24});			
			
            //So first row set we go down mostly smoothly.
            //LeftMost does not have that same behavior
			addTest("Move right to ]",1, "right",new int[]{2,0});
			addTest("Move down to first piecewise",5, "down",new int[]{0,0});
			addTest("Move Right to f",1, "right",new int[]{2,0});
			addTest("Move Right to x",1, "right",new int[]{2,2,0});
			addTest("Move Right to <",1, "right",new int[]{2,2,1});
			addTest("Move Right to 0",1, "right",new int[]{2,2,2});
			
			addTest("Move down to x",1, "down",new int[]{2,5,0});
			addTest("Move down to otherwise",1, "down",new int[]{2,8});
			addTest("Get a Fix on Where We are",1, "down",5156);
			addTest("Get a Fix on Where We are(2) piecewise description",2, "down",5193);
			//offset one up down past embedded proced input.
			addTest("Get a Fix on Where We are(3) Proc input",3, "down",5276);
			addTest("Move down to linebroken proc",2, "down",new int[]{0,0,0});
			//This is easy, everybody goes down here
			//Line Broken Procedure Input
			addTest("Move Down Through Proc(1)",1, "down",new int[]{2,1,0});
			addTest("Move Down Through Proc(2)",1, "down",new int[]{4,1,0,0,0});
			addTest("Move Down Through Proc(3)",1, "down",new int[]{6,1,0,0,0});
			addTest("Move Down Through Proc(4)",1, "down",new int[]{8,1,0});							
			addTest("Move Down Through Proc(5)",1, "down",new int[]{10,1,0});
			addTest("Move Down Through Proc(6)",1, "down",new int[]{12,1,0,0,0});
			addTest("Move Down Through Proc(7)",1, "down",new int[]{14,1,0});							
			addTest("Move Down Through Proc(8)",1, "down",new int[]{16,1,0});
			//Bug Here 1 move to far
			addTest("Move Down Through Proc and out",1, "down",5377);
			addTest("Move Down to \"Subscripts...\"",2, "down",5501);
			addTest("Move Down to Sum input",3, "down",5554);
			addTest("Move Down to sum",1, "down",new int[]{0,0});
			//Why go through brackets if its unnecessary.
			addTest("Move right in sum",1, "right",new int[]{0,1,0,0});
			addTest("Move right in sum (=)",1, "right",new int[]{0,1,1});
			addTest("Move right in sum (b)",1, "right",new int[]{0,1,2,0});
			addTest("Move right in sum (b)",1, "right",new int[]{0,2,0});
			addTest("Move right in sum (()",1, "right",new int[]{1,1});
			addTest("Move right in sum (x)",1, "right",new int[]{1,0,0,0});
			addTest("Move right in sum (+)",1, "right",new int[]{1,0,0,1});
			addTest("Move right in sum (y)",1, "right",new int[]{1,0,0,2});
			addTest("Move right in sum ())",1, "right",new int[]{1,2});
			addTest("Move out of sum",1, "right",null);
			
			//Check that reverse is 1:1
			addTest("Move left in sum ())",1, "left",new int[]{1,2});
			addTest("Move left in sum (y)",1, "left",new int[]{1,0,0,2});
			addTest("Move left in sum (+)",1, "left",new int[]{1,0,0,1});
			addTest("Move left in sum (x)",1, "left",new int[]{1,0,0,0});
			addTest("Move left in sum (()",1, "left",new int[]{1,1});
			addTest("Move left in sum (b)",1, "left",new int[]{0,2,0});
			addTest("Move left in sum (b)",1, "left",new int[]{0,1,2,0});
			addTest("Move left in sum (=)",1, "left",new int[]{0,1,1});
			addTest("Move left in sum",1, "left",new int[]{0,1,0,0});
			addTest("Move left in sum to sigma",1, "left",new int[]{0,0});
			
			

			//Now for the ConstructNumIter which is a
			//weird bitmap layout thing to have to deal with. 
			//One of 2 "weird" additions are always there.
			//FIRST - The select everything code within an equation has to be changed. 
			addTest("Move to ConstructNumIter",35,"down",new int[]{0,0,0});
			
			//at this point its just a struct and normal stepping should occur through an
			//equation
			addTest("Move right to :=",1,"right",new int[]{0,1,0});
			addTest("Move right to (",1,"right",new int[]{0,2,0});
			addTest("Move right to df",1,"right",new int[]{0,3,0,0,1});
			addTest("Move right to ,",1,"right",new int[]{0,3,0,0,0,0,0});
			addTest("Move right to tol",1,"right",new int[]{0,3,0,0,0,0,1});
			addTest("Move right to )",1,"right",new int[]{0,3,0,0,0,0,2});
			addTest("Move right to local",1,"right",new int[]{2,0,0});
			addTest("Move right to P",1,"right",new int[]{2,1,0,0});
			addTest("Move right to ,",1,"right",new int[]{2,1,0,1});
			addTest("Move right to x",1,"right",new int[]{2,1,0,2});
			addTest("Move right to ,",1,"right",new int[]{2,1,0,3});
			addTest("Move right to A",1,"right",new int[]{2,1,0,4});
			addTest("Move right to ;",1,"right",new int[]{2,2,0});
			addTest("Move Right to P",1,"right",new int[]{4,1,0});
			addTest("Move Right to :=",1,"right",new int[]{4,2,0});
			addTest("Move Right to split",1,"right",new int[]{4,3,0});
			addTest("Move Right to (",1,"right",new int[]{4,4,0});
			
			addTest("Move Right to parse",1,"right",new int[]{6,1,0});
			addTest("Move Right to (",1,"right",new int[]{6,2,0});
			addTest("Move Right to cat",1,"right",new int[]{8,1,0});
			addTest("Move down and out(0)",1,"down",new int[]{10,1,0});
			addTest("Move down and out(1)",1,"down",new int[]{12,1,0});
			addTest("Move down and out(2)",1,"down",new int[]{14,1,0});
			addTest("Move down and out(2)",1,"down",new int[]{16,1,0});
			//This is a nop
			addTest("Move down and out(3)",1,"down",null);
			addTest("Move down and out(4)",1,"down",null);
			
		}else{
			addTest(new FailNoFile(this,"File Not Found"));
		}
	}


	/*
	 * addTest(name, number of moves in a row, key of moving, validator)
	 */
	public void addTest(String name,int moves,String key,int[] path){
		// Each call appends one Traverser, so steps run in call order and each one starts from
		// wherever the previous step left the caret. Inserting, removing or changing the move
		// count of one step changes where every later step begins, so the expected results after
		// it have to be rechecked.
		addTest(new Traverser(this,testcount++ + ": " + name,moves,key, new EquationValidator(this,testcount + ":" + name,path)));
	}

	/**
	 * A null last argument never reaches this overload, because an int cannot be null. It binds to
	 * the int[] overload and produces an EquationValidator with no path, which checks nothing.
	 */
	public void addTest(String name,int moves,String key,int position){
		addTest(new Traverser(this,testcount++ + ": " + name,moves,key, new PositionalValidator(this,testcount + ":" + name,position)));

	}


	/**
	 * Counts only the steps added through the two addTest helpers. The wait step is not counted,
	 * so the first traversal step is named "0: ...".
	 */
	int testcount=0;
	public static class Traverser extends BasicJFCUnitTestCase
	{
		int moveCount;
		int keyStroke;
		Validator validation;
		/**
		 * Used both as the pause after each key press and as the delay handed to each
		 * KeyEventData.
		 */
		private static final long SLEEP_DELAY = 500;
		private final EquationCaretTraversalTest test;


		/*
		 * Constructor Performs setup of the traverser.
		 */
		public Traverser(EquationCaretTraversalTest test,String name, int moveCount,String key, Validator validation)
		{
			super(name);
			this.test = test;
			this.moveCount = moveCount;
			// The key must be one of the six lowercase names in keyStrokes. Any other string makes
			// get return null, and unboxing it throws NullPointerException here, while the suite
			// is being built rather than when the step runs.
			this.keyStroke = ((Integer)keyStrokes.get(key)).intValue();
			this.validation = validation;
		}


		public void implTest() throws Throwable
		{
			JFCTestHelper helper = new JFCTestHelper();
			WorksheetPane worksheet = test.getTargetWorksheet();
			WorksheetDocument wd = (WorksheetDocument)worksheet.getDocument();

			KeyEventData evnt = new KeyEventData(this,worksheet,keyStroke,SLEEP_DELAY);

			// Sends moveCount presses with a 500 ms pause after each one, so a 62-move step takes
			// at least 31 s. A count of zero or less sends no keys but still validates.
			for (int i = this.moveCount; i>0;i--) {
				helper.sendKeyAction(evnt);
				awtSleep(SLEEP_DELAY);
			}
			if(validation!=null){
				validation.validate();
			}


		}
	}


	/* 
     * Checks that the caret's document position matches the expected
     * absolute position set when the Traverser Object was created.
	 */
	public static class PositionalValidator extends BasicJFCUnitTestCase implements Validator
	{
		public int validation;
		private final EquationCaretTraversalTest test;

		/**
		 * This validator is never added to the suite as a test of its own. Its check runs only
		 * through validate(), which Traverser calls after sending its keys.
		 */
		public void implTest()
		{			
		}


		public PositionalValidator(EquationCaretTraversalTest test,String name, int validation){
			super(name);
			this.test = test;
			this.validation = validation;
		}


		public void validate() throws Throwable{
			WorksheetPane worksheet = test.getTargetWorksheet();
			WorksheetDocument wd = (WorksheetDocument)worksheet.getDocument();
			//Just verify that the doc pos is correct
			int position = worksheet.getCaret().getDot();
			// The expected value is an absolute offset in the loaded document and must match
			// exactly. Any edit to traversalTest.mw before that point moves it, and the check then
			// fails even when the caret traversal is correct.
			if(position!=validation)
				fail("Dot Position Validator Failed - Expected: "+validation+" Got: "+position);
		}
	}


	/* 
     * Takes a path as set when the Traverser Object was created
     * IE had the location specified as a path to follow
     *
     * Probably needs to verify the tree to make sure we've not
     * made it worse. (hoping for the eventual correctness of the tests
     * written by a madman).
     *
     * Might want to add a gui checker that is a seperate thread that constantly
     * draws whats in the html so it can be checked visually.
     *
     * Probably need to validate edges of the trees becuase thats not handled in a 
     * childMove right now.
     * 
	 */
	public static class EquationValidator extends BasicJFCUnitTestCase implements Validator
	{
		/*
		 * Kinda cdr lisp list.
		 */
		public int[] validation;
		private final EquationCaretTraversalTest test;

		/**
		 * As with PositionalValidator, the check lives in validate() and runs only when a
		 * Traverser calls it.
		 */
		public void implTest()
		{			
		}

		public EquationValidator(EquationCaretTraversalTest test,String name, int[] validation){
			super(name);
			this.test = test;
			this.validation = validation;
		}
		public void validate() throws Throwable{
			WorksheetPane worksheet = test.getTargetWorksheet();
			WorksheetDocument wd = (WorksheetDocument)worksheet.getDocument();

			// With a null path the step only sends its keys and asserts nothing about where the
			// caret ended up.
			if(validation!=null){
				// Each lookup that comes back empty (element, "equation" attribute, layout box)
				// fails with its own message, so the message shows which level was missing.
				Element e = wd.findElement(WorksheetTag.EQUATION,Position.Bias.Forward);
				if(e!=null)
				{
					AttributeSet as = e.getAttributes();

					if(as.isDefined("equation"))
					{
						LayoutBox currBox = ((EquationView.WorksheetEquation)(as.getAttribute("equation"))).getLayoutBox();
						if(currBox!=null){

							LayoutBox caretBox = getBoxUsingArray(currBox);
							//Then check the document caret
							if(worksheet.getCaret() instanceof EquationCaret){
								// Passes only when the caret is an EquationCaret and its dot box
								// equals the box reached by the path. A caret outside any equation
								// fails here rather than being skipped.
								assertEquals(caretBox,((EquationCaret)worksheet.getCaret()).getDotBox());
							}else{
								fail("Caret is not in Equation");
							}	
						}else{
							fail("No LayoutBox at Equation");
						}
					}else{
						fail("Element not an equation");
					}
				}else{
					fail("Element was null");
				}
			}
		}

		/*
		 * Checks the current box by using the validation array as a path.
		 */
		public LayoutBox getBoxUsingArray(LayoutBox currBox ) throws Throwable
		{
			// Each entry is a child index one level deeper, starting from the equation's root box.
			// For {2,0,1} the result is root.getChild(2).getChild(0).getChild(1). An empty array
			// returns the root box itself.
			for (int i=0;i<validation.length;i++) {
				currBox = currBox.getChild(validation[i]);
			}
			return currBox;
		}


	}

	public static interface Validator
	{
		void validate() throws Throwable;
	}

	public static class WaitTest extends BasicJFCUnitTestCase
	{
		long delay;
		private final EquationCaretTraversalTest test;

		/**
		 * Without an explicit delay the wait lasts 100 ms.
		 */
		public WaitTest(EquationCaretTraversalTest test, String name)
		{
			super(name);
			this.test = test;
			this.delay = 100;
		}

		public WaitTest(EquationCaretTraversalTest test, String name,long delay)
		{
			super(name);
			this.test = test;
			this.delay = 100;
			this.delay=delay;
		}
		
		
		public void implTest() throws Throwable
		{
			awtSleep(delay);
		}
		
	}


	public WorksheetPane getTargetWorksheet()
	{
		// Looked up on every call, so each step acts on the worksheet active at that moment, not
		// on one captured when the suite was built.
		return MapleApp.getInstance().getActiveWorksheet().getWorksheet();
	}


	public static class FailNoFile extends BasicJFCUnitTestCase
	{

		private final EquationCaretTraversalTest test;

		public FailNoFile(EquationCaretTraversalTest test,String name){
			super(name);
			this.test = test;
		}

		public void implTest() throws Throwable
		{
			// Reports the path that suite() built from maple.root.
			fail("testFile "+test.testFileName+" could not be found");
		}

	}
}
