package com.tallezo.worksheet.document.tests;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.file.LoadURLWorksheet;
import com.tallezo.worksheet.command.file.LoadWorksheet;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Iterator;

import junit.extensions.jfcunit.JFCTestCase;
import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.TestHelper;

// This class creates and destroys a MapleApp for each test, and handles the execution of the
// test method itself. This test case should extended by all of the other test cases

public abstract class WorksheetTest extends JFCTestCase{

	MapleApp mainApp;
	
	String[] appArgs;
	
	WorksheetWindow orig;
	
	static final String ORIGINAL = "original";
	
	String testMethod;
	
	
	public WorksheetTest(String testName){
		super(testName);
		testMethod = testName;
	}
	
	// This includes a workaround for treating an InvocationTargetException as the underlying exception.
	// Input: none
	// Precondition: A test method is not being run
	// Output: none
	// Postcondition: A test method is run according to the test name
	protected void runTest() throws Throwable {
		// run() cannot throw checked exceptions, so every failure inside the Runnable is handed to
		// setError instead of propagating out of the test body.
		super.runCode(new Runnable(){
			public void run(){
				Class class1 = WorksheetTest.this.getClass();
				try{
					assertNotNull(testMethod);
					
					// The test method must be public and take no arguments, because getMethod is
					// called with no parameter types.
					class1.getMethod(testMethod).invoke(WorksheetTest.this);
				}
				catch (InvocationTargetException invocationtargetexception){
					invocationtargetexception.getCause().printStackTrace();
					WorksheetTest.super.setError(invocationtargetexception
							.getTargetException());
					return;
				}
				catch (Throwable throwable){
					throwable.printStackTrace();
					WorksheetTest.super.setError(throwable);
				}
			}
		});
	}	
	
	// Input: none
	// Precondition: A worksheet is not open
	// Output: none
	// Postcondition: A worksheet is open
	public void setUp() throws Exception{
		super.setUp();
		
		// A subclass may set appArgs before setUp runs. Otherwise a single empty argument is
		// passed to main.
		if (appArgs == null){
			appArgs = new String[1];
			appArgs[0] = "";
		}
		
		helper = new JFCTestHelper();
			
		MapleApp.main(appArgs);
		
		mainApp = MapleApp.getInstance();
		// The startup task must finish before the active worksheet is read, or orig could be taken
		// too early.
		waitForWorksheetTask();	
		orig = mainApp.getActiveWorksheet();
		// Giving the first worksheet a known name lets the assertions and findWorksheet tell it
		// apart from worksheets a test opens.
		mainApp.renameWorksheet(orig, "original", "original");
		waitForWorksheetTask();
		awtSleep();
		
		// Every test starts with exactly one worksheet, named "original".
		assertTrue(ORIGINAL.equals(orig.getName()));
		assertTrue(mainApp.getWorksheetCount(false) == 1);
	}

	// Input: none
	// Precondition: A worksheet is open
	// Output: none
	// Postcondition: All worksheet windows are closed
	public void tearDown() throws Exception{
		// The application is exited after each test, so the next setUp starts a fresh MapleApp.
		MapleApp.exitInstance();
		
		mainApp = null;
		// Clearing appArgs makes the next setUp fall back to the default arguments unless they are
		// assigned again.
		appArgs = null;
		orig = null;
		testMethod = null;
		
		super.tearDown();
	}

	// Input: The filename of a worksheet that is to be loaded
	// Precondition: The requested worksheet is not open
	// Output: None
	// Postcondition: The requested worksheet is open
	public void loadWks(String name){
		try{
			LoadWorksheet loadWksheet = new LoadWorksheet();
			loadWksheet.load(name, true);
			// Let queued AWT events run before polling the status bar.
			awtSleep();			
			waitForWorksheetTask();
			
			// Assert that no dialogs appeared
			assertTrue(TestHelper.getShowingDialogs().size() == 0);
		} catch(Throwable t){
			t.printStackTrace();
			// Errors are recorded rather than rethrown, so the caller keeps running and the
			// harness reports the failure.
			setError(t);
		}
	}
	
	// Input: The name of a worksheet that is to be loaded
	// Precondition: The requested worksheet is not open
	// Output: None
	// Postcondition: The requested worksheet is open
	public void loadWksFromURL(String name){
		try{
			// The name is resolved by getResource relative to this class. A missing resource fails
			// the assertNotNull.
			URL url = this.getClass().getResource(name);
			assertNotNull(url);
			String externalForm = url.toExternalForm();
			LoadURLWorksheet loadWksheet = new LoadURLWorksheet();
			boolean result = loadWksheet.load(externalForm, true);
			awtSleep();			
			waitForWorksheetTask();
			assertTrue(result);
		} catch(Throwable t){
			t.printStackTrace();
			setError(t);
		}
		
	}

	// Input: An array of worksheet names, or null
	// Precondition: None
	// Output: The first worksheet whose name differs from each of the given names
	//         (or, if names is null, the first worksheet other than the original one)
	// Postcondition: The matching worksheet is returned
	protected WorksheetWindow findWorksheet(String[] names) {
		WorksheetWindow activeWorksheet = null;
		Iterator iterator = mainApp.getAllWorksheets(1 << 1, false);
		boolean match = false;
		while(!match && iterator.hasNext()){
			activeWorksheet = (WorksheetWindow)iterator.next();
			if(names == null){
				match = (activeWorksheet != orig);
			} else {
				match = true;
				for(int j = 0; match && j < names.length; j++){
					match = !activeWorksheet.getName().equals(names[j]);
				}
			}
		}
		
		// With no worksheets at all, activeWorksheet stays null. If worksheets exist but none
		// matches, the last one iterated is kept, and the match assertion fails.
		assertNotNull(activeWorksheet);
		assertTrue(match);
		return activeWorksheet;
	}

	// Input: None
	// Precondition: The worksheet has a task running
	// Output: None
	// Postcondition: The worksheet task has finished
	public void waitForWorksheetTask() {
		// Polls every 100 ms with no time limit until the task is done.
		while(getStatusBar().isTaskBusy()){
			sleep(100);
		}
	}

	// Input: none
	// Precondition: None
	// Output: The active worksheet's MapleStatusBar is returned
	// Postcondition: None
	public MapleStatusBar getStatusBar() {
		// This follows whichever worksheet is active at the moment of the call.
		return mainApp.getActiveWorksheet().getStatusBar();
	}

}
