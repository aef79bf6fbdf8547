/*
 * Round-trips each of four listed worksheets through save and reload, then compares the element
 * trees of the first loaded copy and the last reloaded copy. The suite constructor opens a shared
 * log stream named from system properties, falling back to standard output, and adds one TestImpl
 * per worksheet name, each running doTest. doTest loads the worksheet by URL, saves it in the
 * format its extension selects, reloads it, saves and reloads once more, and walks both trees in
 * parallel. Every node's dotted path is logged, with "(X)" marking nodes whose names or attributes
 * differ.
 */
package com.tallezo.worksheet.document.tests;

import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.file.FileSaveAs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

public class DocumentStructureTest extends TestSuite {

    protected static final String LOGDIR_PROP = "test.logdir";
    protected static final String TSTAMP_PROP = "test.log.timestamp";
    protected static final String PREFIX_PROP = "test.log.prefix";

    /**
     * The extension of each name decides which save format doTest uses.
     */
    private final static String[] testWorksheets = new String[] {
        "plot_sin.mw", "plot_sin.mws", "int_sin.mw", "int_sin.mws"
    };

    /**
     * Shared by every TestImpl of this suite through their owner reference.
     */
    protected PrintStream out;

    public DocumentStructureTest() {
        super("Document Structure Test");
        try {
            String logdirPath = System.getProperty(LOGDIR_PROP);
            String timestamp = System.getProperty(TSTAMP_PROP);
            String prefix = System.getProperty(PREFIX_PROP);
            // With prefix "run" and timestamp "42" the log file is
            // "run42-documentstructuretest.log" inside the log directory.
            String filename = prefix + timestamp + "-documentstructuretest.log";
            File logDir = new File(logdirPath);
            File logFile = new File(logDir, filename);
            // Opened in append mode, so runs with the same prefix and timestamp add to one file; a
            // missing directory property makes the File constructor throw, and the catch sends
            // output to standard output instead.
            out = new PrintStream(new FileOutputStream(logFile, true));
        } catch (Throwable t) {
            t.printStackTrace();
            out = System.out;
        }
        for (int i = 0; i < testWorksheets.length; i++) {
            // The method name doubles as the JUnit test name of each case.
            addTest(new TestImpl(this, testWorksheets[i], "doTest"));
        }
    }

    public static Test suite() {
        return new DocumentStructureTest();
    }

    private static class TestImpl extends WorksheetTest {
        public TestImpl(DocumentStructureTest owner, String testFileName, String methodName) {
            super(methodName);
            this.owner = owner;
            this.testFileName = testFileName;
            this.testMethod = methodName;
            // Feeds generateFilename, so each temporary file of this case gets its own prefix.
            counter = 0;
        }

        /**
         * Flushing here puts this case's log lines in the file before the next case begins, even
         * when an assertion failed.
         */
        public void tearDown() throws Exception {
            owner.out.flush();
            tempWKS = null;
            inputWKS = null;
            outputWKS = null;
            super.tearDown();
        }

        public void doTest() {
            // Exactly one worksheet must be open on entry; each load must add exactly one, which
            // the counts 2, 3 and 4 below check.
            Assert.assertTrue(mainApp.getWorksheetCount(false) == 1);
            boolean saveAsMW = true;
            Assert.assertNotNull(testFileName);
            // ".mw" selects the saveAsMW path and ".mws" the saveAsMWS path; any other extension
            // fails the test at once.
            if (testFileName.endsWith(".mw")) {
                saveAsMW = true;
            } else if (testFileName.endsWith(".mws")) {
                saveAsMW = false;
            } else {
                Assert.assertTrue("unknown file type : " + testFileName, false);
            }
            owner.out.println("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
            owner.out.println("testing " + testFileName);
            // The name lists given to the lookups grow with each load: "original", then "inputWKS"
            // added, then the first temporary path added.
            inputWKS = loadFromURL(testFileName, new String[] { "original" });
            Assert.assertNotNull(inputWKS);
            Assert.assertTrue(mainApp.getWorksheetCount(false) == 2);
            // Renaming sets the name "inputWKS", which appears in the name lists passed to the
            // next two lookups.
            mainApp.renameWorksheet(inputWKS, "inputWKS", "inputWKS");

            String inputpath;
            if (saveAsMW) {
                inputpath = saveAsMW(inputWKS, null);
            } else {
                inputpath = saveAsMWS(inputWKS, null);
            }

            // The reloaded copy is saved again below, so the final comparison spans two save and
            // load cycles starting from inputWKS.
            tempWKS = loadFromPath(inputpath, new String[] { "original", "inputWKS" });
            Assert.assertNotNull(tempWKS);
            Assert.assertTrue(mainApp.getWorksheetCount(false) == 3);

            String outputPath;
            if (saveAsMW) {
                // "outputMWS" is only the temporary-file prefix and is used for both formats; the
                // extension comes from the chosen saver.
                outputPath = saveAsMW(tempWKS, "outputMWS");
            } else {
                outputPath = saveAsMWS(tempWKS, "outputMWS");
            }
            outputWKS = loadFromPath(outputPath, new String[] { "original", "inputWKS", inputpath });
            Assert.assertNotNull(outputWKS);
            Assert.assertTrue(mainApp.getWorksheetCount(false) == 4);
            mainApp.renameWorksheet(outputWKS, "outputWKS", "outputWKS");

            Element iRoot = inputWKS.getWorksheet().getDocument().getDefaultRootElement();
            Element oRoot = outputWKS.getWorksheet().getDocument().getDefaultRootElement();
            diffRoots(iRoot, oRoot);
            owner.out.println("--------------------------------------------------------------------------------");
        }

        /**
         * Pre-order walk that compares the pair first and then pairs children by index, using the
         * input element's child count.
         */
        private void diffRoots(Element i, Element o) {
            Assert.assertNotNull(i);
            Assert.assertNotNull(o);
            diffElements(i, o);
            int iCount = i.getElementCount();
            if (iCount > 0) {
                Element iChild = null;
                Element oChild = null;
                for (int x = 0; x < iCount; x++) {
                    iChild = i.getElement(x);
                    oChild = o.getElement(x);
                    diffRoots(iChild, oChild);
                }
            }
        }

        private void diffElements(Element i, Element o) {
            Assert.assertNotNull(i);
            Assert.assertNotNull(o);
            String fqn = getFQN(i);
            // A name mismatch logs both elements and fails the test, while an attribute mismatch
            // is only logged and the walk continues.
            if (i.getName().equals(o.getName())) {
                // names are equal, look for attribute differences
                AttributeSet iAttrs = i.getAttributes();
                AttributeSet oAttrs = o.getAttributes();
                if (!iAttrs.isEqual(oAttrs)) {
                    String iStr = i.toString();
                    // Trims the element's string form at its last newline before logging it in
                    // brackets.
                    iStr = iStr.substring(0, iStr.lastIndexOf('\n'));
                    owner.out.println("(X)" + fqn + '[' + iStr + ']');
                    compareAttributes(i, o);
                } else {
                    // names and attributes equal, so
                    owner.out.println(fqn);
                }
            } else {
                // names differ!!!!!!!, so
                owner.out.println("(X)" + fqn);
                owner.out.println("found difference!!!!! : ");
                owner.out.println("input element : " + i);
                owner.out.println("output element : " + o);
                Assert.assertTrue("(X)" + fqn, false);
            }
        }

        private void compareAttributes(Element i, Element o) {
            Assert.assertNotNull(i);
            Assert.assertNotNull(o);
            String[] missing = null;
            String[] added = null;
            String[] different = null;
            // look for missing
            if (!o.getAttributes().containsAttributes(i.getAttributes())) {
                missing = minus(i, o);
            }
            // look for added
            if (!i.getAttributes().containsAttributes(o.getAttributes())) {
                added = minus(o, i);
            }
            // look for differences
            different = diffAttributes(i, o);
            if (added != null || missing != null || different != null) {
                owner.out.println("differences : ");
            }
            if (missing != null) {
                owner.out.println("missing :");
                dumpArray(missing);
            }
            if (added != null) {
                owner.out.println("added : ");
                dumpArray(added);
            }
            if (different != null) {
                owner.out.println("different : ");
                dumpArray(missing);
            }
        }

        /**
         * Prepends each ancestor's name and a dot, so an element "p" under "sec" under root "doc"
         * gives "doc.sec.p".
         */
        private String getFQN(Element elt) {
            StringBuffer fqn = new StringBuffer();
            Assert.assertNotNull(elt);
            fqn.append(elt.getName());
            Element parent = elt.getParentElement();
            while (parent != null) {
                fqn.insert(0, parent.getName() + '.');
                parent = parent.getParentElement();
            }
            return fqn.toString();
        }

        private void dumpArray(Object[] array) {
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    owner.out.println(array[i]);
                }
            }
        }

        private String[] diffAttributes(Element i, Element o) {
            return null;
        }

        /**
         * Collects, as text lines, each attribute of the first element whose name and value pair
         * the second element lacks; the array is empty when nothing is lacking.
         */
        private String[] minus(Element i, Element o) {
            Vector ret = new Vector();
            AttributeSet iAttrs = i.getAttributes();
            AttributeSet oAttrs = o.getAttributes();
            Enumeration attrNames = i.getAttributes().getAttributeNames();
            Object attrName;
            Object iAttrVal;
            while (attrNames.hasMoreElements()) {
                attrName = attrNames.nextElement();
                iAttrVal = iAttrs.getAttribute(attrName);
                if (!oAttrs.containsAttribute(attrName, iAttrVal)) {
                    ret.add("attribute : " + attrName.toString() + ", value : " + iAttrVal);
                }
            }
            return (String[])ret.toArray(new String[0]);
        }

        private String saveAsMWS(WorksheetWindow wksFrame, String filename) {
            if (filename == null) {
                filename = generateFilename();
            }
            return saveAs(wksFrame, new FileSaveAs.FileSaveAsMaple8(), filename, ".mws");
        }

        private String saveAsMW(WorksheetWindow wksFrame, String filename) {
            if (filename == null) {
                filename = generateFilename();
            }
            return saveAs(wksFrame, new FileSaveAs.FileSaveAsMaple9(), filename, ".mw");
        }

        /**
         * The temporary file is deleted when the JVM exits; if creating it fails retVal stays
         * empty and the assertion below fails, while an exception from the save itself goes to
         * setError with the path already set.
         */
        private String saveAs(WorksheetWindow wksFrame, FileSaveAs saver, String filename, String ext) {
            String retVal = "";
            try {
                File tempFile = File.createTempFile(filename, ext);
                tempFile.deleteOnExit();
                retVal = tempFile.getAbsolutePath();
                FileSaveAs.save(wksFrame.getDocument(), retVal, true);
            } catch (Exception e) {
                setError(e);
            }
            Assert.assertTrue(retVal.length() > 0);
            return retVal;
        }

        /**
         * Post-increment gives "unitTest0" on the first call and "unitTest1" on the second, both
         * long enough for createTempFile's three-character prefix minimum.
         */
        private String generateFilename() {
            return "unitTest" + counter++;
        }

        /**
         * Loads the file and then looks up the new window with the given names.
         */
        private WorksheetWindow loadFromPath(String path, String[] filenames) {
            File file = null;
            loadWks(path);
            return findWorksheet(filenames);
        }

        private WorksheetWindow loadFromURL(String url, String[] filenames) {
            File file = null;
            loadWksFromURL(url);
            return findWorksheet(filenames);
        }

        private final DocumentStructureTest owner;
        private final String testFileName;
        private WorksheetWindow inputWKS;
        private WorksheetWindow tempWKS;
        private WorksheetWindow outputWKS;
        private int counter;
    }
}
