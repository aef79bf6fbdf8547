/*
 * Checks a module dotm string by parsing it with createDag and asserting that
 * DagBuilder.createDotm rebuilds exactly the input string from the resulting Dag. Unlike the other
 * tests, it uses createDotm rather than writeDotm and does not print the Dag with lPrint.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ModuleDagFactoryTest extends TestCase {

    String t;
    String after;

    public ModuleDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ModuleDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {

    }

    /**
     * Checks that a module dotm is written back out unchanged.
     */
    public void testMODULEeightA()
        throws IOException, Exception {

        String input =
            "6#-`6(I$newG6$I*protectedGF(/I+modulenameG6\"I&stackG6$F(I(_syslibGF+I&emptyGI':-2683GQJc:\\gryphon\\internal\\bin.wnt\\lib\\maple.libF+I&depthGI':-2684GF1I$popGI':-2685GF1I%pushGI':-2686GF1I$topGI':-2687GF1b6#I+thismoduleGF+6\"6#I(packageGF(6(I$newGF+I&emptyGF+I&depthGF+I$popGF+I%pushGF+I$topGF+F=F=F=F=I+_m19569044GF+6\"6$I\"AGF+I\"vGF+";
        after = "module () local newMod; newMod := proc () return result end proc; end module";
        routineTesting(input, after);
    }

    public void routineTesting(String input, String expected)
        throws IOException, Exception {

        Dag dag = null;
        byte tBytes[];
        // getBytes uses the platform default charset, so for any non-ASCII character the bytes fed
        // to createDag depend on that charset.
        tBytes = input.getBytes();
        dag = DagBuilder.createDag(tBytes, true);
        // String.equals demands identical characters, so any difference in createDotm's output,
        // even a single character, fails the test.
        assertTrue(input.equals(DagBuilder.createDotm(dag)));
    }

}
