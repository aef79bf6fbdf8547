package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Test that the XorDagFactory works as required.  This factory deserializes,
 * changes the encoding slightly (g is changed to negxor: a g) node, and
 * correctly serializes to the same format.  Note this factory converts to
 * the same format so the most effective testing is transform and back,
 * however it's useful to be able to simply deserialize.
 */

public class XorDagFactoryTest extends TestCase {

	public XorDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite() {
		return new TestSuite(XorDagFactoryTest.class);
	}

	protected void setUp() {

	}

	/**
	 * Each test sets both fields before calling routineTesting, so nothing carries over between
	 * tests.
	 */
	String encoded;

	String after;

	public void testXORone() throws java.io.IOException, Exception {
		// Each case must survive a full round trip: the input must come back unchanged from
		// writeDotm, and lPrint must give the expected text.
		encoded = "6#g%\"aG%\"bG";

		after = "a xor b";

		routineTesting(encoded, after);
	}

	public void testXORtwo() throws java.io.IOException, Exception {
		encoded = "6#g%\"xGF$";

		after = "x xor x";

		routineTesting(encoded, after);
	}

	public void testXORthree() throws java.io.IOException, Exception {
		// A chained xor must print flat, with no parentheses.
		encoded = "gg%\"xG%\"tG%\"gG";

		after = "x xor t xor g";

		routineTesting(encoded, after);
	}

	public void testXORfour() throws java.io.IOException, Exception {
		encoded = "gg%\"xG%\"tG5%\"gG4%\"uG";

		after = "x xor t xor g or not u";

		routineTesting(encoded, after);
	}

	public void testXORfive() throws java.io.IOException, Exception {
		// The negated conjunction must print in parentheses, followed by the trailing xor without
		// parentheses.
		encoded = "g34gg%\"xG%\"tG5%\"gG4%\"uG%\"iGF-";

		after = "not (x xor t xor g or not u) and i xor i";

		routineTesting(encoded, after);
	}

	public void testXORsix() throws java.io.IOException, Exception {
		// Nested not operators: each negation of a compound operand prints in parentheses.
		encoded = "434gg%\"xG%\"tG5%\"gG4%\"uG%\"iG";

		after = "not (not (x xor t xor g or not u) and i)";

		routineTesting(encoded, after);
	}

	public void testXORseven() throws java.io.IOException, Exception {
		encoded = "g434gg%\"xG%\"tG5%\"gG4%\"uG%\"iG%\"oG";

		after = "not (not (x xor t xor g or not u) and i) xor o";

		routineTesting(encoded, after);
	}

	public void testXOReight() throws java.io.IOException, Exception {
		// Inside a procedure, the negated xor in the else branch must print as not (n xor h).
		encoded = "f*6#'%\"tG%&falseG6$%\"hG%\"nG6\"F*C%>8$F&>8%%%trueG@%/9$F&>F/gF/F->F-4F5F*F*F*";

		after = "proc (t::false) local h, n; h := false; n := true; if t = false then n := n xor h else h := not (n xor h) end if end proc";

		routineTesting(encoded, after);
	}

	public void testXORnine() throws java.io.IOException, Exception {
		encoded = "f*6$%\"yG%\"hG6$%\"tG%\"gG6\"F)@%2\"\"!9$Og8$8%O4F/F)F)F)";

		after = "proc (y, h) local t, g; if 0 < y then return t xor g else return not (t xor g) end if end proc";

		routineTesting(encoded, after);
	}

	public void testXORten() throws java.io.IOException, Exception {
		// An xor chain with three operands inside an elif branch must keep its operand order on
		// output.
		encoded = "f*6$%\"yG%\"hG6$'%\"tG%(booleanG'%\"gGF)6\"F,@'/9$\"\"&Og8$8%/9%F0ggF6F4F3O4F2F,F,F,";

		after = "proc (y, h) local t::boolean, g::boolean; if y = 5 then return t xor g elif h = 5 then h xor g xor t else return not (t xor g) end if end proc";

		routineTesting(encoded, after);
	}

	// This tests that a Dag can (1) be formed from the previous input (2)
	// correctly printed out as a Maple string and (3) correctly printed out
	// as a dot-m string.
	public void routineTesting(String input, String expected)
			throws java.io.IOException, Exception {

		Dag createdDag = null;

		// The encoded strings are plain ASCII, so the platform default charset gives the same
		// bytes everywhere.
		byte[] d = input.getBytes();
		// The dotm output is checked before the printed form, so a serialization failure shows up
		// before any printing difference.
		createdDag = DagBuilder.createDag(d, true);

		/* test the dot-m string is as expected */
		Assert.assertTrue(input.equals(DagBuilder.writeDotm(createdDag)));

		/* test the Maple printable expectation */
		Assert.assertTrue(expected.equals(DagBuilder.lPrint(createdDag)));
	}
}
