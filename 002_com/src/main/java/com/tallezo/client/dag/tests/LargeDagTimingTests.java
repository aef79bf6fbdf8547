/*
 * Times the stages of processing one large resource file: reading it into a byte array, building a
 * Dag from it with DagBuilder.createDag, turning that Dag into a DOM Document, and running an XSL
 * stylesheet over the DOM through FormatConverter twice. Each stage is bracketed by
 * System.currentTimeMillis calls. Any exception from any stage fails the test with its message.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.ResourceLoader;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.w3c.dom.Document;

/*
 * This class tests the speed of DAG creation and the various major transformations we do using DAGs.
 */
public class LargeDagTimingTests extends TestCase {

public LargeDagTimingTests(String testName) {
        super(testName);
    }
    
    /**
     * Supplies the test name DAG Timing when the class is created without one.
     */
    public LargeDagTimingTests() {
		this("DAG Timing");
	}

    public static void main(String[] args) {
        TestRunner.run(LargeDagTimingTests.suite());
    }
    
    public static Test suite() {
        return new TestSuite(LargeDagTimingTests.class);
    }
    
        
    public void testSpeed() {
        try {
            InputStream is;
            int bytesToRead = 2048;
            long totalBytesRead = 0;
            long startTime = 0;
            long endTime = 0;
            long timeTaken = 0;
            
            // first we test reading the stream into memory
            LinkedList list = new LinkedList();
            byte[] data = new byte[bytesToRead];
            int bytesReadInThisPass = 0;
            startTime = System.currentTimeMillis();
            is = ResourceLoader.getResourceAsStream("com/tallezo/client/dag/tests/resources/hamlet_no-asDotM.test");
            // Reads at most data.length - 1 bytes per pass (2047 here) into the start of the
            // buffer; only a return of -1 ends the loop, so a zero-byte read just repeats.
            while ((bytesReadInThisPass = is.read(data, 0, data.length - 1)) > -1){
                for (int i = 0; i < bytesReadInThisPass; i++) {
                    // Each byte is boxed and appended to the list, because the file size is not
                    // known until the stream ends.
                    list.add(new Byte(data[i]));
                }
            }
            
            // now that we have all of the data from the stream, convert it into a byte array
            byte[] input = null;
            {
                int i = 0;
                // Copies the collected bytes into an array of exactly the stream's length, ready
                // for createDag.
                input = new byte[list.size()];
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    Byte byt = (Byte) it.next();
                    input[i++] = byt.byteValue();
                }
                
            }
            endTime = System.currentTimeMillis();
            timeTaken = endTime - startTime;
            // The stream is closed after the read stage's end time is taken, so closing is not
            // counted in that stage.
            is.close();
                        
            startTime = System.currentTimeMillis();
            Dag tempDag = DagBuilder.createDag(input, true);
            endTime = System.currentTimeMillis();
            timeTaken = endTime - startTime;
            
            startTime = System.currentTimeMillis();
            Document dagDocument = DagBuilder.toDOM(tempDag);
            endTime = System.currentTimeMillis();
            timeTaken = endTime - startTime;
            
            startTime = System.currentTimeMillis();
            String styleSheet = "/com/tallezo/client/dag/tests/resources/playconversion.xsl";
            // Passes the stylesheet path, the DOM and the format name "dom", then casts the result
            // to Document.
            Document convertedDocument = (Document)FormatConverter.convert(styleSheet, dagDocument, "dom");
            endTime = System.currentTimeMillis();
            timeTaken = endTime - startTime;
            
            startTime = System.currentTimeMillis();
            // Converts dagDocument again with the same stylesheet, not convertedDocument, so this
            // stage repeats the conversion timed above.
            Document reconvertedDocument = (Document)FormatConverter.convert(styleSheet, dagDocument, "dom");
            endTime = System.currentTimeMillis();
            timeTaken = endTime - startTime;
            
                                    
        } catch (Exception e) {
            Assert.fail("Exception: " + e.toString());
        }
    }
}
