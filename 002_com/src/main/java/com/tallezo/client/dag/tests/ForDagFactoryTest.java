package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Covers loops: from/by/to and while forms, for-in over a sequence or a single name, loops inside
 * if branches, and inline procedures.
 */
public class ForDagFactoryTest extends TestCase {

	/*
	 * The usual constructor one needs for JUnit test classes
	 */
	public ForDagFactoryTest(String str) {
		super(str);
	}

	/*
	 * A static main method. It invokes the JUnit test runner
	 * (specifically, textUI test runner).
	 */
	public static void main(java.lang.String[] args) {
		TestRunner.run(suite());
	}

	/*
	 * The suite() method is built using introspection (a Java feature which
	 * allows us to inquire about programming language constructs such as
	 * methods and whether they satisfy certain properties) and this test class'
	 * bytecode. This introspection automatically looks for methods whose name
	 * begin with "test" and creates a TestSuite object which contains all of
	 * these methods.
	 */
	public static Test suite() {
		return new TestSuite(ForDagFactoryTest.class);
	}

	/*
	 * The setUp() method should set up the initial state of the test cases.
	 * However, there are none in this case.
	 */
	protected void setUp() {
	};

	/*
	 * The test cases to be added to the TestSuite in the above suite() method
	 */

	String t;
	/**
	 * JUnit builds a fresh instance for each test method, so these fields stay isolated between
	 * tests.
	 */
	String after;
	
	
	public void testFORone() throws java.io.IOException, Exception {
		t = "f*6\"6#%\"iGF#F#?(8$\"\"'\"\"#\"$+\"%%trueG/F',&F'\"\"\"F)F.F#F#F#";
		// The loop body is the equation i = i+2, not an assignment, so lPrint must keep = distinct
		// from :=.
		after = "proc () local i; for i from 6 by 2 to 100 do i = i+2 end do end proc";
		routineTesting(t,after);
	}
	
	public void testFORtwo() throws java.io.IOException, Exception {
		t = "f*6\"6#%\"iGF#F#?(8$\"\"\"F(F#2F'\"\"&/F',&F'F(F(F(F#F#F#";
		// With no from, by or to given, the printed loop shows only the variable and the while
		// clause.
		after = "proc () local i; for i while i < 5 do i = i+1 end do end proc";
		routineTesting(t,after);
	}

	public void testFORthree() throws java.io.IOException, Exception {
		t = "f*6\"6$%$totG%\"zGF#F#C$>8$\"\"\"?&8%6'F*%\"xG%\"yG*$%\"qG\"\"#\"\"$%%trueG>F)*&F)F*F,F*F#F#F#";
		after = "proc () local tot, z; tot := 1; for z in 1, x, y, q^2, 3 while true do tot := tot*z end do end proc";
		routineTesting(t,after);
	}
	
	public void testFORfour() throws java.io.IOException, Exception {
		t = "f*6\"F#F#F#-f*6#%\"xGF#F#F#,$-%\"bG6#9$\"\"#F#F#F#6#F-F#F#F#";
		// An inline procedure applied directly to an argument prints with the call parentheses
		// right after end proc.
		after = "proc () proc (x) 2*b(x) end proc(2) end proc";
		routineTesting(t,after);
	}
	
	public void testFORfive() throws java.io.IOException, Exception {
		t = "f*6\"6$%\"iG%$totGF#F#C$>8%\"\"!?(8$\"#6\"\"#F#2F,\"#]>F),&F)\"\"\"F,F3F#F#F#";
		after = "proc () local i, tot; tot := 0; for i from 11 by 2 while i < 50 do tot := tot+i end do end proc";
		routineTesting(t,after);
	}

	public void testFORsix() throws java.io.IOException, Exception {
		t = "f*6#%\"zG6#%$totG6\"F'C$>8$\"\"&?&9$%$bobG%%trueG>F*,&F*\"\"\"F-F2F'F'F'";
		after = "proc (z) local tot; tot := 5; for z in bob do tot := tot+z end do end proc";
		routineTesting(t,after);
	}

	public void testFORseven() throws java.io.IOException, Exception {
		t = "f*6&%$totG%\"zG%\"xG%\"yG6\"F(F(C$>9$\"\"\"?&9%6'F,9&9'*$%\"qG\"\"#\"\"$%%trueG>F+*&F+F,F.F,F(F(F(";
		// The loop is the same as in testFORthree. The names are parameters here instead of
		// locals, so only the procedure header differs in print.
		after = "proc (tot, z, x, y) tot := 1; for z in 1, x, y, q^2, 3 while true do tot := tot*z end do end proc";
		routineTesting(t,after);
	}

	public void testFOReight() throws java.io.IOException, Exception {
		t = "f*6&%$totG%\"zG%\"xG%\"yG6\"F(F(C$>9$\"\"\"@$/F+F,?&9%6'F,9&9'*$%\"qG\"\"#\"\"$%%trueG>F+*&F+F,F0F,F(F(F(";
		after = "proc (tot, z, x, y) tot := 1; if tot = 1 then for z in 1, x, y, q^2, 3 while true do tot := tot*z end do end if end proc";
		routineTesting(t,after);
	}

	public void testFORnine() throws java.io.IOException, Exception {
		t = "f*6&%$totG%\"zG%\"xG%\"yG6\"F(F(C$>9$\"\"\"@%/F+F,?&9%6'F,9&9'*$%\"qG\"\"#\"\"$%%trueG>F+*&F+F,F0F,?&F0%$bobGF8>F+,&F+F,F0F,F(F(F(";
		// Both branches hold a loop, and the else branch's for-in has no while clause.
		after = "proc (tot, z, x, y) tot := 1; if tot = 1 then for z in 1, x, y, q^2, 3 while true do tot := tot*z end do else for z in bob do tot := tot+z end do end if end proc";
		routineTesting(t,after);
	}

	public void testFORten() throws java.io.IOException, Exception {
		t = "f*6'%\"aG%\"bG%\"cG%\"fG%\"rG6\"F)F)C$?(9$\"\"\"9(9'2F,9%>F,,&F,F-F-F-?&9&F/1F5F/>F5,&F5F-F-F-F)F)F)";
		// Two loops run in sequence. The second loop's condition uses <=, which must print as
		// written.
		after = "proc (a, b, c, f, r) for a by r to f while a < b do a := a+1 end do; for c in f while c <= f do c := c+1 end do end proc";
		routineTesting(t,after);
	}
	
	
	
	/*
	 * This method is used for testing. It does nothing but parse text and
	 * compare for equality.
	 */
	public void routineTesting(String in, String Out)
			throws java.io.IOException, Exception {
		Dag rD = null;

		rD = DagBuilder.createDag(in.getBytes(), true);
		// The round trip is checked before the printed form, so an encoding change fails first.
		Assert.assertTrue(in.equals(DagBuilder.writeDotm(rD)));
		Assert.assertTrue(Out.equals(DagBuilder.lPrint(rD)));
	}
}
