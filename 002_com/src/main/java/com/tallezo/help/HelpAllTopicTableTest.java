/*
 * Runs JUnit checks of prefix searches on HelpAllTopicTable. setUp opens the four help databases
 * named in a fixed list from the directory given by the maple.lib.path system property. Each test
 * picks one table by its position in that list and calls doTopTest, which runs findTopics and
 * compares each result's toString with an expected caption, in order. Slots 0 to 3 follow the
 * order of the file list, so the indices used by the tests must change if that list changes. JUnit
 * calls setUp before every test method, so the files are reopened for each test.
 */
package com.tallezo.help;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This is a JUnit TestCase for the <code>HelpAllTopicTable</code>.  It is
 * merely an example.  We should develop a better set of JUnit tests for this
 * class.
 */
public class HelpAllTopicTableTest extends TestCase{

    /**
     * Parallel arrays indexed like the file list in setUp; both slots are null when that database
     * reported an error.
     */
    private HelpDatabase[] dbs;
    private HelpAllTopicTable[] topics;

    public HelpAllTopicTableTest(String name) {
        super(name);
    }

    public static void main(String[] args) {
        TestRunner.run(HelpAllTopicTableTest.suite());
    }

    public static Test suite() {
        return new TestSuite(HelpAllTopicTableTest.class);
    }

    protected void setUp() {

        // The path is joined to each file name by plain concatenation, so the property value must
        // end with a path separator.
        String libPath = System.getProperty("maple.lib.path");

        String[] str = {"maple.hdb", "SDictionary.hdb", "Student.hdb", "test.hdb"};

        dbs = new HelpDatabase[str.length];
        topics = new HelpAllTopicTable[str.length];

        // When the property is missing the loop does nothing, and the assertion below then fails
        // the test.
        for(int i=0;i< str.length && libPath != null; i++) {
  
            String filename = libPath + str[i];
            HelpDatabase db = new HelpDatabase(filename);

            // A database that reports an error leaves null in both slots, so any test using that
            // index gets false from doTopTest instead of an exception.
            if(db.getError() != null) {
                System.out.println(db.getError());
                dbs[i] = null;
                topics[i] = null;
            } else {
                dbs[i] = db;
                topics[i] = new HelpAllTopicTable(db);
            }
        }

        Assert.assertTrue(libPath != null);

    }

    public void testLowerSin() throws java.io.IOException, Exception {
        String[] arr = {"sin", "singlequote", "singular", "singularity",
                        "sinh", "sinterp"};

        // The limit passed is the expected count, and findTopics stops accepting matching keys
        // after that many. One key can still yield several topics, one per id in its record, so
        // the result may be longer than the limit.
        Assert.assertTrue(doTopTest("sin", arr, topics[0], arr.length));
    }


    public void testSi() throws java.io.IOException, Exception {
        String[] arr = {"Si", "Sigpipe", "SimpleQueue", "SimpleStack"};

        // TopicFinder compares lower-cased bytes, so the different lists for "Si" and "sin" come
        // from where scanForward starts with the case-preserved prefix, and from the cap on
        // entries.
        Assert.assertTrue(doTopTest("Si", arr, topics[0], arr.length));
    }

    public void testK() throws java.io.IOException, Exception {
        String[] arr = {"K", "Kelvin", "KelvinBei","KelvinBer","KelvinHei","KelvinHer","KelvinKei","KelvinKer", "Kummer","KummerM","KummerU"};

        Assert.assertTrue(doTopTest("K",
                                    arr,
                                    topics[0],
                                    arr.length));

    }

    public void testLowerK() throws java.io.IOException, Exception {
        String[] arr = {"kei", "kelvin", "ker", "kernel", "kernelopt", "kernelopts", "keyword", "keywords"};

        Assert.assertTrue(doTopTest("k", arr, topics[0], arr.length));
    }

    /* ------------- Surface area searched in each of the databases -------------- */
    public void testSurfaceAreaMaple() throws java.io.IOException, Exception {
        String[] arr = {};

        Assert.assertTrue(doTopTest("SurfaceArea", arr, topics[0], arr.length));
    }


    public void testSurfaceAreaSDictionary() throws java.io.IOException, Exception {
        String[] arr = {"SurfaceArea"};

        Assert.assertTrue(doTopTest("SurfaceArea", arr, topics[1], arr.length));
    }

    public void testSurfaceAreaSDictionary2() throws java.io.IOException, Exception {
        String[] arr = {"surfacearea"};

        Assert.assertTrue(doTopTest("surfacearea", arr, topics[1], arr.length));
    }

    public void testSurfaceAreaStudent() throws java.io.IOException, Exception {
        String[] arr = {"SurfaceArea"};

        Assert.assertTrue(doTopTest("SurfaceArea", arr, topics[2], arr.length));
    }

    public void testSurfaceAreaStudent2() throws java.io.IOException, Exception {
        String[] arr = {"Student,MultivariateCalculus,SurfaceArea"};

        // The expected caption uses commas where the query uses brackets, so this case depends on
        // how findTopics rewrites the query before it scans.
        Assert.assertTrue(doTopTest("Student[MultivariateCalculus][SurfaceArea]", arr, topics[2], arr.length));
    }

    public void testSurfaceAreaStudent3() throws java.io.IOException, Exception {
        String[] arr = {"Student,SurfaceArea"};

        Assert.assertTrue(doTopTest("Student[SurfaceArea]", arr, topics[2], arr.length));
    }

    public void testSurfaceAreaStudent4() throws java.io.IOException, Exception {
        String[] arr = {"MultivariateCalculus,SurfaceArea"};

        Assert.assertTrue(doTopTest("MultivariateCalculus[SurfaceArea]", arr, topics[2], arr.length));
    }

    public void testLevelCurveStudent() throws java.io.IOException, Exception {
        String[] arr = {"LevelCurve"};

        Assert.assertTrue(doTopTest("LevelCurve", arr, topics[2], arr.length));
    }

    public void testLevelCurveStudent2() throws java.io.IOException, Exception {
        String[] arr = {"Student,MultivariateCalculus,LevelCurve"};

        Assert.assertTrue(doTopTest("Student[MultivariateCalculus][LevelCurve]", arr, topics[2], arr.length));
    }

    public void testLevelCurveStudent3() throws java.io.IOException, Exception {
        String[] arr = {"Student,LevelCurve"};

        Assert.assertTrue(doTopTest("Student[LevelCurve]", arr, topics[2], arr.length));
    }

    public void testLevelCurveStudent4() throws java.io.IOException, Exception {
        String[] arr = {"MultivariateCalculus,LevelCurve"};

        Assert.assertTrue(doTopTest("MultivariateCalculus[LevelCurve]", arr, topics[2], arr.length));
    }


    public void testLevelCurveJeff() throws java.io.IOException, Exception {
        String[] arr = {"LevelCurve"};

        Assert.assertTrue(doTopTest("LevelCurve", arr, topics[3], arr.length));
    }

    public void testLevelCurveJeff2() throws java.io.IOException, Exception {
        String[] arr = {"Student,MultivariateCalculus,LevelCurve"};

        Assert.assertTrue(doTopTest("Student[MultivariateCalculus][LevelCurve]", arr, topics[3], arr.length));
    }

    public void testLevelCurveJeff3() throws java.io.IOException, Exception {
        String[] arr = {"Student,LevelCurve"};

        Assert.assertTrue(doTopTest("Student[LevelCurve]", arr, topics[3], arr.length));
    }

    public void testLevelCurveJeff4() throws java.io.IOException, Exception {
        String[] arr = {"MultivariateCalculus,LevelCurve"};

        Assert.assertTrue(doTopTest("MultivariateCalculus[LevelCurve]", arr, topics[3], arr.length));
    }


    /**
     * Returns true only if the lengths agree and every caption matches in order; it prints the
     * first mismatch and stops comparing there.
     */
    private boolean doTopTest(String prefix, String[] expTops,
                              HelpAllTopicTable table, int maxMatches) {
        boolean rtn = true;

        if (table == null) {
            System.err.println("Null topic table.");
            return false;
        }

        HelpAllTopicTable.HelpTopic[] reportedTops = table.findTopics(prefix, maxMatches);
        if (expTops.length != reportedTops.length) {

            System.out.println("Expected Hits: " + expTops.length + ", Matches: "+ reportedTops.length);
            rtn = false;
        } else {

            for (int i = 0; i < expTops.length; ++i) {
                // toString gives the stored key text, except for topics in the math dictionary
                // database, which get a definition marker appended, and topics with displayTopic
                // set, which get the looked-up name in parentheses.
                if (!expTops[i].equals(reportedTops[i].toString())) {
                    rtn = false;
                    System.out.println("Mismatch on <<" + expTops[i] + ">> vs <<" + reportedTops[i] + ">>");
                    break;
                }
            }
        }

        return rtn;
    }
} // end of HelpAllTopicTableTest
