package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Round-trip tests for <=: each encoded string must write back unchanged and print as the expected
 * text.
 */
public class LesseqDagFactoryTest extends TestCase {

	String t, after;

	public LesseqDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(LesseqDagFactoryTest.suite());
	}

	public static Test suite() {
		return new TestSuite(LesseqDagFactoryTest.class);
	}

	protected void setUp() {
	}

	public void testLESSEQone() throws IOException, Exception {
		t = "6#>%\"eG1%\"aG%\"bG"; // a<=b
		after = "e:=a <= b";
		this.routineTesting(t, after);
	}

	public void testLESSEQtwo() throws IOException, Exception {
		t = "6#1%\"aG%\"bG"; // a<=b
		after = "a <= b";
		this.routineTesting(t, after);
	}

	public void testLESSEQthree() throws IOException, Exception {
		// This case has no <=. It checks that a plain assignment round-trips alongside the <=
		// cases.
		t = "6#>%\"fG%\"gG"; // g
		after = "f:=g";
		this.routineTesting(t, after);
	}

	public void testLESSEQfour() throws IOException, Exception {
		t = "6#>%\"zG1\"\"$%\"sG"; // 3<=s
		after = "z:=3 <= s";
		this.routineTesting(t, after);
	}

	public void testLESSEQfive() throws IOException, Exception {
		// Set elements must print in encoded order inside braces.
		t = "6#>%$eqsG<%1%#a1G%#b1G1%#a2G%#b2G1%#a3G%#b3G"; // (a1<=b1,
															// a2<=b2, a3<=b3)
		after = "eqs:={a1 <= b1, a2 <= b2, a3 <= b3}";
		this.routineTesting(t, after);
	}

	public void testLESSEQsix() throws IOException, Exception {
		t = "1,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")F'";   // a*b-8*u<=b
		after = "a*b-8*u <= b";
		this.routineTesting(t, after);
	}

	public void testLESSEQseven() throws IOException, Exception {
		t = "1,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")*(F'\"\"#%\"cGF&%\"yGF&"; // a*b-8*u<=b^2*c*y
		after = "a*b-8*u <= b^2*c*y";
		this.routineTesting(t, after);
	}

	public void testLESSEQeight() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6\"F&F&O19$9%F&F&F&";  // proc(a, b) return a <= b end proc
		after = "proc (a, b) return a <= b end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQnine() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)O6$19$8$19%8%F)F)F)"; // proc(a, b) local t, y; return a <= t, b <= y end proc
		after = "proc (a, b) local t, y; return a <= t, b <= y end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQten() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)C$f*F)F)F)F)O1T$T%F)F)6&F$9$F'8$O19%8%F)F)F)";
		// proc(a, b) local t, y; proc() return a <= t end proc; 
		// return b <= y end proc
		after = "proc (a, b) local t, y; proc () return a <= t end proc; return b <= y end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQeleven() throws IOException, Exception {
		t = "1%%trueG%&falseG";                 // true <= false
		after = "true <= false";
		this.routineTesting(t, after);
	}

	public void testLESSEQtwelve() throws IOException, Exception {
		t = "f*6$%\"iG%\"oG6\"F&F&@'1%\"tG\"\"!1F)9%19$F,F-1F)F.F&6#F)F&"; //proc(i, o) global t;
		                       // if t <= 0 then t <= o elif i <= o then 
		                       // i <= o else t <= i end if end proc
		after = "proc (i, o) global t; if t <= 0 then t <= o elif i <= o then i <= o else t <= i end if end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQthirteen() throws IOException, Exception {
		// String arguments to print must come back wrapped in double quotes.
		t = "f*6#%\"yG6\"F%F%@%19$%\"oG-%&printG6#Q$YesF%-F+6#Q#NoF%F%F%F%"; // proc(y) if y <= o then print("Yes") else print("No") end if end proc
		after = "proc (y) if y <= o then print(\"Yes\") else print(\"No\") end if end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQfourteen() throws IOException, Exception {
		// The global clause prints after the local one, and the and inside the final return prints
		// without parentheses.
		t = "f*6\"6$%\"gG%\"tGF#F#@'18$%\"yGOF(18%%\"uGOF,O31F*F)1F.F-F#6$F*F.F#"; 								// proc() local g,t; global y, u; if g <=y then return g <= y elif t <= u then return t <= u else return y <= g and u <= t end if end proc
		after = "proc () local g, t; global y, u; if g <= y then return g <= y elif t <= u then return t <= u else return y <= g and u <= t end if end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQfifteen() throws IOException, Exception {
		// A <= nested as the left operand is parenthesized. The right operand here is a plain name
		// and gets none.
		t = "11%\"uG%\"iG%\"yG"; 																	// (u <= i) <= y
		after = "(u <= i) <= y";
		this.routineTesting(t, after);
	}

	public void testLESSEQsixteen() throws IOException, Exception {
		// A <= nested as the right operand is parenthesized too, as in "t <= (0 <= i)".
		t = "f*6$%\"iG%\"oG6\"F&F&@$1%\"tG1\"\"!9$1F)9%F&6#F)F&"; 									// proc(i, o) global t; if t <= (0 <= i) then t <= o end if end proc
		after = "proc (i, o) global t; if t <= (0 <= i) then t <= o end if end proc";
		this.routineTesting(t, after);
	}

	public void testLESSEQseventeen() throws IOException, Exception {
		// Both sides of the outer <= are themselves <=, so each side gets its own parentheses.
		t = "11%\"uG%\"iG1%\"yG%\"pG"; 															// (u <= i) <= (y <= p)
		after = "(u <= i) <= (y <= p)";
		this.routineTesting(t, after);
	}

	public void testLESSEQeighteen() throws IOException, Exception {
		// "and" joins the two <= terms without extra parentheses, while the nested <= inside each
		// term keeps them.
		t = "311,&%\"uG\"\"\"%\"pG!\"\",&%\"iGF'%\"yGF)\"\"!11F%\"\"%F-"; 							// (u-p <= i-y) <= 0 and (u-p <= 4) <= 0
		after = "(u-p <= i-y) <= 0 and (u-p <= 4) <= 0";
		this.routineTesting(t, after);
	}

	public void testLESSEQnineteen() throws IOException, Exception {
		// The expected text puts no parentheses around the and-term that follows "or".
		t = "511,&%\"uG\"\"\"%\"pG!\"\",&%\"iGF'%\"yGF)\"\"!311F%\"\"%F-1,&%\"jGF'%\"kGF)F-"; 			// (u-p <= i-y) <= 0 or (u-p <= 4) <= 0 and j-k <= 0
		after = "(u-p <= i-y) <= 0 or (u-p <= 4) <= 0 and j-k <= 0";
		this.routineTesting(t, after);
	}

	/**
	 * The exact input must come back from writeDotm before lPrint is compared, so an encoding
	 * mismatch is reported first.
	 */
	public void routineTesting(String dagText, String printed) throws IOException, Exception {
		Dag dag = null;
		dag = DagBuilder.createDag(dagText.getBytes(), true);
		// The node count is only written to standard output. No assertion depends on it.
		int length = dag.getLength();
		System.out.println(" Number of dags is: " + length);
		Assert.assertTrue(dagText.equals(DagBuilder.writeDotm(dag)));
		Assert.assertTrue(printed.equals(DagBuilder.lPrint(dag)));
	}

}
