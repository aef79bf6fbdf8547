package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Test that the UseDagFactory works as required.  This factory deserializes
 * a USE section of Maple's dotm format, turning the USE section into a 
 * new version of the Dag, without a USE node.
 * 
 */
public class UseDagFactoryTest extends TestCase {

	public UseDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite() {
		return new TestSuite(UseDagFactoryTest.class);
	}

	protected void setUp() {

	}

	/**
	 * Shared by the test methods, but each test sets both fields before calling routineTesting, so
	 * no value carries over from one test to the next.
	 */
	String encoded;

	String after;

	/**
	 * Each test pairs an encoded USE section with the exact text lPrint must give once the USE
	 * node is gone.
	 */
	public void testUSEone() throws java.io.IOException, Exception {
		encoded = ",&%\"dG\"\"\"-%\"fG6\"F$";

		after = "d+f()";

		routineTesting(encoded, after);
	}

	public void testUSEtwo() throws java.io.IOException, Exception {
		encoded = "f*6\"F#F#F#,&%\"dG\"\"\"-%\"fGF#F&F#F#F#";

		after = "proc () d+f() end proc";

		routineTesting(encoded, after);
	}

	public void testUSEthree() throws java.io.IOException, Exception {
		encoded = "f*6\"F#F#F#C$-f*F#F#F#F#-%&printG6#%&HELLOGF#F#F#F#F%F#F#F#";

		// Nested procedures: the same inner procedure call appears twice in the expected output.
		after = "proc () proc () print(HELLO) end proc(); proc () print(HELLO) end proc() end proc";

		routineTesting(encoded, after);
	}

	public void testUSEfour() throws java.io.IOException, Exception {
		encoded = "f*6$%\"aG%\"bG6\"F&F&-f*F#F&6$%)operatorG%&arrowGF&-%$modG6$,&9$\"\"\"9%F1\"\"&F&F&F&6$F0-f*F#F&F)F&-F-6$*&F0F1F2F1F3F&F&F&6$F0F2F&F&F&";

		after = "proc (a, b) proc (a, b) options operator, arrow; `mod`(a+b,5) end proc(a,proc (a, b) options operator, arrow; `mod`(a*b,5) end proc(a,b)) end proc";

		routineTesting(encoded, after);
	}

	public void testUSEfive() throws java.io.IOException, Exception {
		encoded = "f*6$%\"aG%\"bG6\"F&F&-%$MulG6$-F(6$-F(6$9$9%-%$AddGF--%$InvG6#-F16$F.-%$NegG6#F/F&F&F&";

		after = "proc (a, b) Mul(Mul(Mul(a,b),Add(a,b)),Inv(Add(a,Neg(b)))) end proc";

		routineTesting(encoded, after);
	}

	public void testUSEsix() throws java.io.IOException, Exception {
		encoded = "f*6\"F#F#F#-f*6#%\"xGF#F#F#,$-f*F&F#F#F#,&9$\"\"\"!\"\"F-F#F#F#6#F,\"\"#F#F#F#6#F0F#F#F#";

		after = "proc () proc (x) 2*proc (x) x-1 end proc(x) end proc(2) end proc";

		routineTesting(encoded, after);
	}

	// This tests that a Dag can (1) be formed from the previous input and (2)
	// be correctly printed out as a Maple string.
	public void routineTesting(String input, String expected)
			throws java.io.IOException, Exception {

		Dag createdDag = null;

		// The encoded strings are plain ASCII, so the platform default charset used by getBytes
		// gives the same bytes on any machine.
		byte[] d = input.getBytes();
		createdDag = DagBuilder.createDag(d, true);

		int thenum = createdDag.getLength();
		System.out.println("Number of dags is: " + thenum);

		// convert dag to a string and compare to the
		// basic expectation.
		String fromDag = DagBuilder.lPrint(createdDag);
		// This is an exact string match, so spacing, operator order and parentheses must match
		// lPrint character for character.
		Assert.assertTrue(expected.equals(fromDag));
	}

}
