package com.tallezo.help;

import java.io.IOException;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Title: HelpWordTableTest
 * Description: Provides JUnit regression testing for the <code>HelpWordTable</code>
 * class.
 */
public class HelpWordTableTest extends TestCase {

    private HelpDatabase db;
    private HelpWordTable word;
    private HelpTopicNameTable topic;

    /**
     * Constructs a test case with the given name.
     */
    public HelpWordTableTest(String name) {
        super(name);
    }

    /**
     * Main harness for command line testing.
     */
    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        // Builds the suite from this class, looking the Class up by name once and caching it in
        // testClass.
        return new TestSuite((testClass == null) ? (testClass = classForName("com.tallezo.help.HelpWordTableTest")) : testClass); //$NON-NLS-1$
    }

    /**
     * Sets up the test fixture.
     * <p>
     * Called before every test case method.
     */
    protected void setUp() {

        // The property is joined directly to "maple.hdb", so it must already end with a path
        // separator, e.g. "/opt/maple/lib/" gives "/opt/maple/lib/maple.hdb".
        String spec = System.getProperty("maple.lib.path"); //$NON-NLS-1$

        if (spec != null) {
            spec += "maple.hdb"; //$NON-NLS-1$
            db = new HelpDatabase(spec);
            word = new HelpWordTable(db);
            topic = new HelpTopicNameTable(db);
        } else {
            // Without maple.lib.path every test fails here, before any lookup runs.
            Assert.assertTrue(false);
        }
    }

    /**
     * Checks that a search for 'temperature' returns the expected topics.
     *
     * @throws java.io.IOException
     * @throws java.lang.Exception
     */
    public void testTemperature() throws IOException, Exception {
        Assert.assertTrue( doTopTest( "temperature", //$NON-NLS-1$
                new String[] {"convert,temperature", //$NON-NLS-1$
                    "Units,temperature"  //$NON-NLS-1$
                }));
    }

    /**
     * Checks that a search for 'Initialization' returns the expected topics.
     *
     * @throws java.io.IOException
     * @throws java.lang.Exception
     */
    public void testInitialization() throws IOException, Exception {
        Assert.assertTrue( doTopTest( "Initialization", //$NON-NLS-1$
                new String[] {"maple", //$NON-NLS-1$
                    "worksheet,reference,initialization", //$NON-NLS-1$
                    "with" //$NON-NLS-1$
                }));
    }

    /**
     * Checks that a search for 'the' returns no results.
     *
     * @throws java.io.IOException
     * @throws java.lang.Exception
     */
    public void testThe() throws IOException, Exception {
        // A search for "the" is expected to return null rather than an empty array.
        Assert.assertTrue( this.word.findWord("the") == null ); //$NON-NLS-1$
    }

    /**
     * Checks that a search for 'PDE' returns the expected topics.
     *
     * @throws java.io.IOException
     * @throws java.lang.Exception
     */
    public void testPDE() throws IOException, Exception {
        Assert.assertTrue( doTopTest("PDE", //$NON-NLS-1$
                new String[] {"pdsolve,numeric,pdemethods", //$NON-NLS-1$
                    "pdsolve",  //$NON-NLS-1$
                    "pdsolve,system", //$NON-NLS-1$
                    "PDEtools,mapde" //$NON-NLS-1$
                }));
    }

    /**
     * Checks that a search for 'ACTION' returns the expected topics.
     *
     * @throws java.io.IOException
     * @throws java.lang.Exception
     */
    public void testAction() throws IOException, Exception {
        Assert.assertTrue( doTopTest("ACTION", //$NON-NLS-1$
                new String[] {"examples,context", //$NON-NLS-1$
                    "examples,context_examples" //$NON-NLS-1$
                }));
    }

    /**
     * Conducts a word search and compares every second entry found against a given
     * list of entries whose full topic names must match.
     *
     * @param words The words to search for.
     * @param matches An array of full topic names which must match.
     * @return <code>true</code> if all given entries matched.
     */
    private boolean doTopTest(String words, String[] matches) {
        boolean result = true;
        HelpWordTable.KeywordSearchResult[] temp = word.findWord(words);

        // Expected names are checked only against results 0, 2, 4 and so on, so matches must list
        // them in that order; e.g. three names are compared with results 0, 2 and 4.
        if (matches.length > 2*temp.length) {
            result = false;
        } else {
            for (int index = 0; index < matches.length; index++) {
                // Each hit is turned from a topic ID into its full name, which is what matches
                // holds.
                int theTopicID = temp[2*index].getID();
                String theTopic = topic.getTopicName(theTopicID);
                if (!matches[index].equals(theTopic)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Used to support dynamic loading of the class
     */
    static Class testClass;

    /**
     *  Used to support dynamic loading of the class
     */
    static Class classForName(String name) {
        Class clazz = null;

        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
}
