package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.Timer;

// Class WmiSyntaxErrorPopup
/**
 * Implements a popup that shows a syntax error message below the view
 * under the mouse cursor.
 */
public class WmiSyntaxErrorPopup extends WmiAbstractInfoPopup
{
    // For the exit timer, the mouse must have moved this much before exiting
    private static final int PLAY = 8;

    private Timer closeTimer;
    private Container host;
    
    // Constructor WmiSyntaxErrorPopup
    /**
     * Creates a syntax error popup, positioned relative to the view that
     * received the given mouse event.
     * 
     * @param host - the container the popup is shown in
     */
    @SuppressWarnings("serial")
    public WmiSyntaxErrorPopup(MouseEvent event, String span, Container host)
    {
        super(host);
        JComponent popupContent = createContents(span);
        
        this.addMouseListener(new MouseFadeAdapter());
        this.setCursor(Cursor.getDefaultCursor());

        // Lay out the contents.
        popupContent.doLayout();
        // Add the contents to the popup.
        this.add(popupContent);

        // Set the size and location of the popup.
        this.setSize(popupContent.getPreferredSize());
        this.setLocation(calculateLocation(event, host));
        
        // base the exit sensitive rectangle on the current mouse position
        Point polledPosition = host.getMousePosition(true);
        if (polledPosition == null) {
            // pointer already left the host, so use the event position in host coordinates
            Point hostPosition = host.getLocationOnScreen();
            Point eventPosition = event.getLocationOnScreen();
            polledPosition = new Point(eventPosition.x - hostPosition.x,
                    eventPosition.y - hostPosition.y);
        }
        // A 16 by 16 box centred on the mouse. With the pointer at (100, 50) it covers x 92 to 108
        // and y 42 to 58.
        final Rectangle initialRectangle = new Rectangle(polledPosition.x - PLAY, 
                polledPosition.y - PLAY, PLAY * 2, PLAY * 2);
        
        // record the host for use by the exit timer
        this.host = host;
        
        // Repeats every 500 ms until doExit stops it.
        this.closeTimer = new Timer(500, new ActionListener(){
            public void actionPerformed(ActionEvent event)
            {
                doTimerAction(initialRectangle);
            }});
            
        closeTimer.start();
    }

    // Method: calculateLocation
    /**
     * @return an offset point at which to display this popup, relative to
     * the window containing host
     */
    protected Point calculateLocation(MouseEvent event, Container host)
    {
        Point hostPosition = host.getLocationOnScreen();
        Point eventPosition = event.getLocationOnScreen();
        // Fallback height used when the source is not a positioned view.
        int eventHeight = 20;
        if (event.getSource() instanceof WmiPositionedView){
            eventHeight = ((WmiPositionedView)event.getSource()).getHeight();
        }
        
        // Subtracting the event's local offset gives the source view's top-left on screen, and
        // subtracting the host's screen position converts that to host coordinates. Adding the
        // height places the popup just below the view. For example, a view top at screen y 300
        // with the host at 100 and height 20 gives y 220.
        return new Point(eventPosition.x - hostPosition.x - event.getX(),
                    eventPosition.y - hostPosition.y - event.getY() + eventHeight);
    }

    // Method: doTimerAction
    /**
     * Determines if we should remove ourselves base on cursor position
     * @param initialRectangle - the rectangle centered on the cursor
     * position when we opened.  If we find ourselves outside of this
     * rectangle we may elect to close
     */
    protected void doTimerAction(Rectangle initialRectangle)
    {
        // Closes only when the pointer is off the popup and has also left the initial box.
        if (getMousePosition() == null && isMouseMoved(initialRectangle)) {
            doExit();
        }
    }
    
    protected boolean isMouseMoved(Rectangle initialRectangle)
    {
        boolean mouseMoved = true;

        // A null position, meaning the pointer is outside the host, counts as moved.
        Point position = host.getMousePosition(true);
        if (position != null && initialRectangle.contains(position)) {
            mouseMoved = false;
        }
        
        return mouseMoved;
    }
    
    // Method: doExit
    /**
     * Hides and detaches the popup and stops the close timer.
     */
    protected void doExit()
    {
        // The timer is stopped here, so any exit path ends the polling.
        setVisibleImmediately(false);
        closeTimer.stop();
        detach();
    }

    // Class MouseFadeAdapter
    class MouseFadeAdapter extends MouseAdapter
    {
        public void mouseEntered(MouseEvent event) {
            setVisibleImmediately(true);
        }

        public void mouseExited(MouseEvent event){
            // Leaving the popup closes it at once, without waiting for the timer.
            WmiSyntaxErrorPopup.this.doExit();
        }
    }
}
