package com.tallezo.worksheet.document.tests;

import com.tallezo.util.tests.BasicJFCUnitTestCase;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;

import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.eventdata.KeyEventData;
import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * This class executes several assorted statements and verifies their results by examining the worksheet document
 * text.
 */
public class CollectExecutionInputTest extends TestSuite{
	/**
	 * Time to wait for the test file to load
	 */
    public static final long FILE_LOAD_DELAY = 20000;

    protected MapleApp theApp;
    private int testcount = 0;
    private String testFileName;


    public CollectExecutionInputTest(){
	    this("Collect Execution Input Test");
    }

    /**
     * Constructor to call with ancestor TestSuite
     * @param name Name for this object
     */
	public CollectExecutionInputTest(String name) {
		super(name);
	}

    public static Test suite(){
	    CollectExecutionInputTest theSuite = new CollectExecutionInputTest();
	    theSuite.theApp = MapleApp.getInstance();
        // If maple.root is unset, the concatenated path starts with "null". The existence check
        // then fails and only FailNoFile runs.
        String theRoot = System.getProperty("maple.root");
        theSuite.testFileName = theRoot + "/internal/java/com/tallezo/worksheet/document/tests/executionTest.mw";
        String argv[] = {
		            "-b" + theRoot + "/lib/",
		            "-geometry720x640-0+0",
				    theSuite.testFileName
                };

            MapleApp.main(argv);
        theSuite.configureTests();
		return theSuite;
	}

	private void configureTests() {
		// When the worksheet file is missing, no other test is added, because the pane would have
		// nothing to execute.
		if (!new File(testFileName).exists()) {
			addTest(new FailNoFile(this, "File Not Found"));
			return;
		}

		// The suite runs tests in the order they are added, so this fixed wait runs before the
		// first Enter is sent. The worksheet opened by MapleApp.main gets this long to load.
		addTest(new WaitTest(this, "Wait For Test File to Load", FILE_LOAD_DELAY));
		// With no expected result, the validator's waitFor returns false. This step only presses
		// Enter, and its validate checks nothing.
		addTest("Set prettyprint");
		// The offsets are absolute character positions in the document once every earlier
		// statement has run. validate reads getText(start, end - start), so 30 and 95 compare 65
		// characters. Editing executionTest.mw or reordering these calls shifts every later range.
		addTest("Execute 5*6", "Warning, inserted missing semicolon at end of statement, 5*6;\n\n30", 30, 95);
		addTest("Execute text from SCR #23075", "x+y", 134, 137);
		addTest("Execute y := 3: -y;", "-3", 151, 153);
		addTest("Execute \"blah\nblah\nblah\n\";", "\"blah\nblah\nblah\"", 173, 189);
		addTest("Proc from SCR #24732", "Warning, `tt1` is implicitly declared local to procedure `test_error`", 239, 308);
	}

	public void addTest(String testInput){
		    // The counter is post-incremented inside the Executor name, so Executor names count
		    // from 0.
		    addTest(new Executor(this, "" + (testcount++) + ": " + testInput, new EquationValidator(this, "" + testcount + ":" + testInput, null, -1, -1)));
    }
	public void addTest(String testInput, String expectedResult, int start, int end){
		    addTest(new Executor(this, "" + (testcount++) + ": " + testInput, new EquationValidator(this, "" + testcount + ":" + testInput, expectedResult, start, end)));
    }

    /**
     * @return The WorksheetPane which is the child of the currently-active WorksheetWindow
     */
    public WorksheetPane getTargetWorksheet(){
        // The active window is looked up on every call, so tests act on whichever worksheet has
        // focus at run time.
        return (MapleApp.getInstance().getActiveWorksheet().getWorksheet());
    }

    /**
     * Executes the current statement and validates its result
     */
	public static class Executor extends BasicJFCUnitTestCase{

        private final CollectExecutionInputTest owner;

        public Executor(CollectExecutionInputTest owner, String name, EquationValidator validation){
            super(name);
            this.owner = owner;
            this.validation = validation;
        }

		public void implTest() throws Throwable{
	        JFCTestHelper theHelper = new JFCTestHelper();
	        WorksheetPane target = owner.getTargetWorksheet();
	        WorksheetDocument theDocument = (WorksheetDocument) target.getDocument();

	        //Press Enter to execute
	        theHelper.sendKeyAction(new KeyEventData(this, target, KeyEvent.VK_ENTER, SLEEP_DELAY));

	        //But wait until you get a result
			if(validation != null) {
				// This polls every EXECUTE_DELAY ms with no upper bound. If no OUTPUT element ever
				// appears, the test never finishes.
				if (validation.waitFor()) {
					Element thelement = theDocument.findElement(WorksheetTag.OUTPUT, Position.Bias.Backward);
					while (thelement == null) {
						awtSleep(EXECUTE_DELAY);
						thelement = theDocument.findElement(WorksheetTag.OUTPUT, Position.Bias.Backward);
					}
				}
				validation.validate();
			}

		}
        private static final long SLEEP_DELAY = 500;
        private static final long EXECUTE_DELAY = 100;

		EquationValidator validation;
    }

	/**
	 * Superclass of all Validators
	 */
	public static class EquationValidator extends BasicJFCUnitTestCase{

        public EquationValidator(CollectExecutionInputTest owner, String name, String expectedResult, int start, int end){
            super(name);
            this.owner = owner;
            this.expectedResult = expectedResult;
            this.start = start;
            this.end = end;
        }

		/**
		 * Does nothing for superclass
		 */
		public void implTest(){
		}


		public boolean waitFor(){
			return (expectedResult!=null);
		}

		/**
		 * Ensure that given start and end positions, string starting at specified position and ending of necessary length
		 * equals expect
		 */
		public void validate() throws Throwable{

	        WorksheetPane target = owner.getTargetWorksheet();
	        WorksheetDocument theDocument = (WorksheetDocument) target.getDocument();

	        if (expectedResult != null) {
		        try {
	     		   String gotten = theDocument.getText(start, end - start);
	     		   if (!gotten.equals(expectedResult)){
	     			   //Report compare fail
	     			   Assert.fail("DIFFERENCE:  \n" + expectedResult + "\n" + gotten);
	     		   }
	     	    } catch (BadLocationException ble) {
			        // A start or end outside the document reaches here, and both offsets are
			        // reported.
			        Assert.fail(
	     					"Invalid output location:  " + start + " " + end);                
	     	    }
			}
        }

        private final CollectExecutionInputTest owner;
		String expectedResult;
		int start;
		int end;
	}

    /**
	 * Simple failure test which instead fails if the testFile is not found
	 */
    public static class FailNoFile extends BasicJFCUnitTestCase{

        public FailNoFile(CollectExecutionInputTest owner, String name){
            super(name);
            this.owner = owner;
        }

		/**
		 * Perform logic
		 */
		public void implTest() throws Throwable{
		   Assert.fail("testFile " + owner.testFileName + " could not be found");
		}

        private final CollectExecutionInputTest owner;
    }

	public static class WaitTest extends BasicJFCUnitTestCase {
		/**
		 * Construct
		 * @param name Name of this object
		 * Use default wait time
		 */
		public WaitTest(CollectExecutionInputTest owner, String name){
			super(name);
	        this.owner = owner;
			delay = Executor.EXECUTE_DELAY;
		}
		/**
		 * Construct
		 * @param name Name of this object
		 * @param DELAY Length of time to wait
		 */
		public WaitTest(CollectExecutionInputTest owner, String name, long DELAY){
			super(name);
	        this.owner = owner;
			delay = Executor.EXECUTE_DELAY;
			delay = DELAY;
		}

		public void implTest() throws Throwable {

			// Without an explicit delay this is EXECUTE_DELAY, 100 ms.
			awtSleep(delay);
		}
		
		long delay;
		private final CollectExecutionInputTest owner;
	}
}
