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
 * These cases check only the lPrint text. Re-encoding with writeDotm is not compared.
 */
public class ReadDagFactoryTest extends TestCase {

    /**
     * Set by each test before routineTesting. JUnit 3 gives each test method its own instance, so
     * values never carry over.
     */
    String t;

    String after;

    public ReadDagFactoryTest(String arg0) {
        super(arg0);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ReadDagFactoryTest.class);
    }

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() {
    }

    /**
     * read "temp1.txt"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADone() throws IOException, Exception {
        // read "temp1.txt"
        t = "f*6\"F#F#F#AQ*temp1.txtF#F#F#F#";
        // A string operand is expected in double quotes. A name operand, as in testREADtwo, prints
        // bare.
        after = "proc () read \"temp1.txt\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADtwo() throws IOException, Exception {
        // read temp
        t = "f*6\"F#F#F#A%%tempGF#F#F#";
        after = "proc () read temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "lib/f.m"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADthree() throws IOException, Exception {
        // read "lib/f.m"
        t = "f*6\"F#F#F#AQ(lib/f.mF#F#F#F#";
        after = "proc () read \"lib/f.m\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read temp1.txt
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADfour() throws IOException, Exception {
        t = "Q/read~temp1.txt6\"";
        // With no enclosing procedure the expected text is a bare read statement whose operand
        // prints without quotes.
        after = "read temp1.txt";
        this.routineTesting(t, after);
    }

    /**
     * read "lib/f.m"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADfive() throws IOException, Exception {
        t = "f*6%%\"xG%\"yG%\"zG6\"F'F'C$@%2%\"bG%\"aGF,F+AQ(lib/f.mF'F'F'F'";
        // Statements in a procedure body are expected to be joined by "; ", with the read
        // statement last.
        after = "proc (x, y, z) if b < a then a else b end if; read \"lib/f.m\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADsix() throws IOException, Exception {
        t = "f*6\"F#F#F#C$@&2%\"cG\"\"&%&test1G2F(F'%&test2GA%%tempGF#F#F#";
        after = "proc () if c < 5 then test1 elif 5 < c then test2 end if; read temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADseven() throws IOException, Exception {
        t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C%%$heyG@&2%\"cG\"\"&%)testing1G2F3F2%)testing2GAQ*temp1.txtF-F-F-F-";
        // Typed parameters keep their type as name::type, and locals are expected right after the
        // parameter list.
        after = "proc (test1, test2, test3, test4::list) local r, i; hey; if c < 5 then testing1 elif 5 < c then testing2 end if; read \"temp1.txt\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADeight() throws IOException, Exception {
        t = "f*6\"6$%\"mG%\"nGF#F#C'%$hyeG%$whaG%%whatG*&8$\"\"\"8%F-AQ*temp1.txtF#F#F#F#";
        after = "proc () local m, n; hye; wha; what; m*n; read \"temp1.txt\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt" read temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADnine() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C$AQ*temp1.txtF(A%%tempG6#Q4this~is~descriptionF(F(F(";
        // description is expected ahead of the body statements and followed by "; ".
        after = "proc (s, u, t, v) description \"this is description\"; read \"temp1.txt\"; read temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADten() throws IOException, Exception {
        t = "f*6\"6$%\"mG%\"nGF#F#C&%$hyeG%$whaG%%whatGAQ*temp1.txtF#F#F#F#";
        after = "proc () local m, n; hye; wha; what; read \"temp1.txt\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt" read temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADeleven() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C$AQ*temp1.txtF(A%%tempG6#Q4this~is~descriptionF(6#%'heloloGF(";
        // global declarations are expected before description.
        after = "proc (s, u, t, v) global helolo; description \"this is description\"; read \"temp1.txt\"; read temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt", temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADtwelve() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(A6$Q*temp1.txtF(%%tempG6#Q4this~is~descriptionF(F(F(";
        // One read with two operands prints comma-separated, unlike testREADnine's two separate
        // read statements.
        after = "proc (s, u, t, v) description \"this is description\"; read \"temp1.txt\", temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * read "temp1.txt"
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADthirteen() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(AQ*temp1.txtF(6#Q4this~is~descriptionF(F(F(";
        after = "proc (s, u, t, v) description \"this is description\"; read \"temp1.txt\" end proc";
        this.routineTesting(t, after);
    }

    /**
     * read temp
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADfourteen() throws IOException, Exception {
        t = "6#f*6&%\"sG%\"uG%\"tG%\"vG6\"F)F)A%%tempG6#Q4this~is~descriptionF)F)F)";
        after = "proc (s, u, t, v) description \"this is description\"; read temp end proc";
        this.routineTesting(t, after);
    }

    /**
     * does not have a read statement
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADfifteen() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(F(6#Q4this~is~descriptionF(F(F(";
        // Even with no body statements, the "; " after description is kept before "end proc".
        // Since the comparison is exact, that space matters.
        after = "proc (s, u, t, v) description \"this is description\"; end proc";
        this.routineTesting(t, after);
    }

    /**
     * does not have a read statement
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testREADsixteen() throws IOException, Exception {
        t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(F(6#Q4this~is~descriptionF(6$%\"mG%\"jGF(";
        after = "proc (s, u, t, v) global m, j; description \"this is description\"; end proc";
        // Several globals are expected as one comma-separated declaration, in the order m, j.
        this.routineTesting(t, after);
    }

    /**
     * runs the test for all of the test cases above
     * 
     * @param input
     * @param expected
     * @throws IOException
     * @throws Exception
     */
    public void routineTesting(String input, String expected)
            throws IOException, Exception {
        Dag dag = null;
        dag = DagBuilder.createDag(input.getBytes(), true);
        // The match is exact, including spaces and quotes, so any change in lPrint's formatting
        // breaks these cases.
        Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }
}
