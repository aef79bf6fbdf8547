package com.tallezo.worksheet.command.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/*
 * Cascade window command.  Cascades all worksheet windows
 */
public class CascadeWindows extends WindowCommand{
    /**
     * Fixed pixel values; each cascaded window sits 24 pixels right of and below the one before
     * it.
     */
    public final static int CASCADE_ORIGIN_X = 0;
    public final static int CASCADE_ORIGIN_Y = 0;
    public final static int CASCADE_OFFSET_X = 24;
    public final static int CASCADE_OFFSET_Y = 24;
    public final static int BOTTOM_BORDER = 150;
    public final static int RIGHT_BORDER = 150;
    public final static float CASCADE_HEIGHT_RATIO = 0.7f;
    public final static int WINDOW_MIN_WIDTH = 100;
    public final static int WINDOW_MIN_HEIGHT = 100;
    
    private static int cascadingWindowsCounter = 1;
    private static int nextOffsetX;
    private static int nextOffsetY;
    private static int windowWidth;
    private static int windowHeight;
    private static Rectangle bounds;
    /**
     * Starts at 1 so the modulo in cascade is defined even before calculateWindowSize has run.
     */
    private static int numVisibleWindows = 1;


    //Constructor
    public CascadeWindows() {
        super( "Window.Cascade", null );
    }

    public void doCommand(ActionEvent e) {
        if (isEnabled()) {
            //Reset position to cascading origin
            initializePosition();

            //Compute the size of windows
            calculateWindowSize();

            Iterator worksheetIter = MapleApp.getInstance().getAllWorksheets(
                1, true);
            WorksheetWindow window;
            while (worksheetIter.hasNext()) {
                window = (WorksheetWindow)worksheetIter.next();
                if (MapleApp.getInstance().hasMultiDocumentInterface()) {
                    JInternalFrame internal = (JInternalFrame)window.getComponent();
                    try{
                        // A vetoed un-maximize throws and is ignored; the frame is still moved and
                        // resized below.
                        internal.setMaximum(false);
                    }catch(Exception ex){
                    }
                }else{
                	window.getFrameWindow().setExtendedState(JFrame.NORMAL);
                }
                cascade(window);
            }
        }
    }

    /**
     * Moves the workhsheet window to the next position.
     * Also tracks the next location.
     */
    protected static void cascade(WorksheetWindow window){
    	

        //Check to see if we have to wrap around
        if( cascadingWindowsCounter % numVisibleWindows == 0){
            // The counter is 0 right after initializePosition, so the first window of every run
            // also lands here. With numVisibleWindows at 14, windows 1 to 14 step down the
            // diagonal and the 15th starts again at the origin.
            initializePosition();
            calculateWindowSize();
        }
        
        if (RuntimePlatform.isMac()) {
        	JFrame f = window.getFrameWindow();
        	f.setLocation(nextOffsetX, nextOffsetY + 24);
        	f.setSize(windowWidth, windowHeight);
        } else {
        	window.setBounds(nextOffsetX, nextOffsetY, windowWidth, windowHeight);
        }
        window.toFront();

        //Update to the next position
        nextOffsetX += CASCADE_OFFSET_X;
        nextOffsetY += CASCADE_OFFSET_Y;
        cascadingWindowsCounter++;
    }


    /**
     * Computes the appropriate window size based on the number of windows
     * to be displayed and the current size and position of the application window.
     *
     * Side affects:
     *      Initializes the static variables bounds, numVisibleWindows and windowWidth/Height.
     */
    protected static void calculateWindowSize(){
        if (MapleApp.getInstance().hasMultiDocumentInterface()) {
            bounds = new Rectangle( MapleAppWin.getInstance().getClientArea() );
        } else {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension d = toolkit.getScreenSize();
            int xExcess = (int)(d.getWidth()-CASCADE_ORIGIN_X);
            int yExcess = (int)(d.getHeight()-CASCADE_ORIGIN_Y);

            MapleApp.getInstance().getProperties().setGroup("Size-Position");

            //Outside Windows, leave a border on the right and bottom sides
            if (!System.getProperty("os.name").startsWith("Win")) {
                // Example: a 1440x900 screen gives 1290x750 here.
                xExcess = xExcess-RIGHT_BORDER;
                yExcess = yExcess-BOTTOM_BORDER;
            }
            bounds = new Rectangle(xExcess,yExcess);
        }
        windowHeight = (int)(bounds.getHeight() * CASCADE_HEIGHT_RATIO);
        // The 0.7 ratio only seeds the step count. Example: height 1000 gives 700, then
        // (1000-700)/24 + 1 = 13 in integer division.
        numVisibleWindows = (int)(bounds.getHeight()-windowHeight)/CASCADE_OFFSET_Y+1;

        // The size is recomputed from the step count. With 13 steps: height 1000 - 312 = 688,
        // width 1200 - 312 = 888.
        windowHeight = (int)bounds.getHeight() - (numVisibleWindows*CASCADE_OFFSET_Y);
        windowWidth = (int)bounds.getWidth() - (numVisibleWindows*CASCADE_OFFSET_X);

        // There is one more position than steps subtracted. The last window sits at offset 13*24 =
        // 312, so 312 + 688 meets the bounds bottom exactly.
        numVisibleWindows++;

        // On very small bounds the size is floored, so windows may extend past the bounds.
        if (windowHeight < WINDOW_MIN_HEIGHT) windowHeight = WINDOW_MIN_HEIGHT;
        if (windowWidth < WINDOW_MIN_WIDTH) windowWidth = WINDOW_MIN_WIDTH;
    }


    /**
     * Reset the next position and counter to corresponding initial values
     *
     * Side affects:
     *      Initializes the static variables cascadingWindowsCounter, nextOffsetX/Y to 0
     */
     protected static void initializePosition(){
         cascadingWindowsCounter = 0;
         nextOffsetX = 0;
         nextOffsetY = 0;
     }
     /**
     *  Enabled if cascading is enabled in the window menu
     */
    public boolean isEnabled(){
        return MapleWindowMenu.isCascadeEnabled();
    }
}
