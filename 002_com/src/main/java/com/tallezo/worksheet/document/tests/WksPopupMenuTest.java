/*
 * Starts the worksheet application on a test worksheet and checks which popup menu a right-click
 * brings up for each of five worksheet tags. For each tag, a case finds the first element with
 * that tag, puts the caret at its start and works out a screen point from the pane. It left-clicks
 * there, right-clicks, then clicks the pane's right edge, sleeping between steps. It then reads
 * the last popup name from MaplePopupManager and clears it. Cases share the one running
 * application, so each depends on the worksheet loaded in suite().
 */
package com.tallezo.worksheet.document.tests;

import com.tallezo.util.tests.BasicJFCUnitTestCase;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.MaplePopupManager;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.WindowMonitor;
import junit.extensions.jfcunit.eventdata.MouseEventData;
import junit.framework.Assert;
import junit.framework.TestSuite;

/**
 * developer tests for the popup menus for different worksheet tags
 * this suite opens a worksheet and uses JFCUnit to right-click on
 *  the first element of each tag. it then checks the name of the popup that was shown. 
*/
public class WksPopupMenuTest  extends TestSuite {
	/**
	 * Set in suite(); the cases themselves fetch MapleApp.getInstance() again.
	 */
	protected MapleApp theApp;
	
	/** constants */
	private static final String output = "output";
	private static final String plot = "plot";
	private static final String input = "input";
	private static final String spreadsheet = "spreadsheet";
	private static final String peninput = "peninput";
	
	/**
	 * Used as a multiplier on SLEEP_TIME: 1000 * 30 gives the 30000 passed to every awtSleep call
	 * and mouse event.
	 */
	public final static long WAIT_FOR_CONTEXT_SWITCH = 30;
	public static final long EVENT_DELAY_FACTOR = 30;
	/**
	 * Pixel offset added to both x and y when clicking plot and pen-input components, so the click
	 * lands inside the component rather than at its corner.
	 */
	public static final int COMPONENT_ELEMENT_CLICK_INSET = 20;
	
	
	public WksPopupMenuTest(String name){
		super(name);
	}
	
	public static TestSuite suite(){
		WksPopupMenuTest suite = new WksPopupMenuTest("WksPopupMenuTest");
		suite.theApp = MapleApp.getInstance();
		
		String mapleRoot = System.getProperty("maple.root");
		
		// Launches the application with the library path from the maple.root system property and
		// opens the worksheet that all cases share.
		MapleApp.main(new String[]{"-b"+mapleRoot+"/lib/", mapleRoot + "/internal/java/com/tallezo/worksheet/document/tests/worksheetcarettraversal.mw"});
		suite.configureTests();
		return suite;		
	}

	private void configureTests(){
		// Each case's name doubles as the popup name it expects, so these constants must match the
		// names MaplePopupManager reports.
		addTest(new WksPopupMenuTestImpl(this, output, WorksheetTag.OUTPUT));
		addTest(new WksPopupMenuTestImpl(this, plot, WorksheetTag.PLOT));
		addTest(new WksPopupMenuTestImpl(this, spreadsheet, WorksheetTag.SPREADSHEET));
		addTest(new WksPopupMenuTestImpl(this, peninput, WorksheetTag.INK));
		addTest(new WksPopupMenuTestImpl(this, input, WorksheetTag.INPUT));
	}
	
	
	/**
	 * checks which popup menu is shown for a worksheet tag
	 */
	public static class WksPopupMenuTestImpl extends BasicJFCUnitTestCase{
		private static final int NUM_CLICKS = 1;
		private static final int SLEEP_TIME = 1000;
		private WorksheetTag tag = null;
		private String name = null;
		private final WksPopupMenuTest test;
		
		public WksPopupMenuTestImpl(WksPopupMenuTest test, String name, WorksheetTag tag){
			super(name);
			this.test = test;
			this.tag = tag;
			this.name = name;
		}
		
		public void implTest() throws Throwable{
			JFCTestHelper testHelper = new JFCTestHelper();
			MapleApp app = MapleApp.getInstance();
			WorksheetPane pane = app.getActiveWorksheet().getWorksheet();
			WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
			
			int dsOffset = 0;
			Element rootElement = null;
			// Tries offsets 0, 1, 2 and so on until findElement returns an element for this tag,
			// then keeps the first one found.
			while(rootElement == null)
				rootElement = doc.findElement(tag, dsOffset++, Position.Bias.Forward);
			
			// For output, the click target is the equation nested inside the output element, not
			// the output element itself.
			if(name.equals(output))
				rootElement = getEquationFromOutput(rootElement);
			
			int offset = rootElement.getStartOffset();
			pane.setCaretPosition(offset);
			
			this.awtSleep(SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH);
			
			
			//get the click point for the component
			Rectangle rect = pane.modelToView(offset);
			Point clickPoint = null;
			
			// modelToView gives the caret rectangle; its top-left corner is the base point for the
			// click.
			if(rect != null)
				clickPoint = rect.getLocation();
			
			// if its plot element then WksPopupMenuTestImpl.COMPONENT_ELEMENT_CLICK_INSET					
			if((name.equals(plot) || name.equals(peninput)) && clickPoint != null){
				clickPoint = new Point((int)clickPoint.getX()  +WksPopupMenuTest.COMPONENT_ELEMENT_CLICK_INSET, (int)clickPoint.getY()  +WksPopupMenuTest.COMPONENT_ELEMENT_CLICK_INSET);
			}else{
				clickPoint = new Point((int)clickPoint.getX()+1, (int)clickPoint.getY()+1);
			}
			Point removeFocusP = (Point)clickPoint.clone();
			Point activePaneP = (Point)clickPoint.clone();
			
			
			//setup Left mouse click and Right mouse click
			MouseEventData removeFocusC = new MouseEventData(this, pane, 1, MouseEvent.BUTTON1, false, SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH, 12, clickPoint);
			MouseEventData rightClick = new MouseEventData(this, pane, 1, MouseEvent.BUTTON3, true, SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH, 12, clickPoint);
			// Moves this point to the pane's right edge at the same height, away from the element.
			removeFocusP.setLocation(pane.getWidth(), (int)clickPoint.getY());
			
			// remove the selection click widgets (k-s,hammer)
			MouseEventData removeFocus = new MouseEventData(this, pane, 1, MouseEvent.BUTTON1, false, SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH, 12, removeFocusP);
			
			try{
				testHelper.enterClickAndLeave(removeFocusC);
				this.awtSleep(SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH);
				// Window counts are taken before and after the right-click so that a newly opened
				// window can be detected.
				int beginWindowCount = WindowMonitor.getWindows().length;
				//simulate the click
				testHelper.enterClickAndLeave(rightClick);
				this.awtSleep(SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH);
				int windowCount = WindowMonitor.getWindows().length;
				
				//remove the palette (k-s,hammer)
				testHelper.enterClickAndLeave(removeFocus);
				this.awtSleep(SLEEP_TIME * WksPopupMenuTest.WAIT_FOR_CONTEXT_SWITCH);
				
				
				//check the popup name 
				String popupName = MaplePopupManager.getLastPopupName();
				MaplePopupManager.forgetLastPopupName();
				// Passes if the popup name matches, or, for output only, if the right-click opened
				// at least one new window.
				if(!name.equals(popupName) && !(name.equals(output) && (beginWindowCount < windowCount) ) ){
					Assert.fail("We Expected " + name + " but saw a " + popupName + " popup.");
				}				
			}catch (Exception e){
				// Any exception during the clicks becomes a plain failure that carries the test
				// name.
				Assert.fail("something is wrong with the source in poping up menus"+this.getName());
			}
			
		}
		
		/**
		 * helper method. returns the root element of the Equation in the output Text Segment
		 *  returns null if no Equation is found
		 */
		private Element getEquationFromOutput(Element rootTextFeild){
			Element retVal = null;
			Element textField = null;
			for(int i = 0; i < rootTextFeild.getElementCount(); i++){
				if(WorksheetTag.getTag(rootTextFeild.getElement(i)) == WorksheetTag.TEXT_FIELD){
					textField = rootTextFeild.getElement(i);
					break;
				}
			}
			if(textField == null)
				return retVal;
			
			Element textSegment = null;
			for(int i = 0; i < textField.getElementCount(); i++){
				if(WorksheetTag.getTag(textField.getElement(i)) == WorksheetTag.TEXT_SEGMENT){
					textSegment = textField.getElement(i);
					break;
				}
			}
			if(textSegment == null)
				return retVal;
			
			Element equationRoot = null;
			for(int i  = 0; i < textSegment.getElementCount(); i++){
				if(WorksheetTag.getTag(textSegment.getElement(i)) == WorksheetTag.EQUATION){
					equationRoot = textSegment.getElement(i);
					break;
				}
			}
			
			retVal = equationRoot;
			
			return retVal;
		}
	}

}
