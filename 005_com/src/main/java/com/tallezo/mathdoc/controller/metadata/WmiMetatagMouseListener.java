package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

/**
 * Mouse adapter class which watches editable metadata tags and displays metadata tag
 * information when the user hovers the mouse over the tags. 
 */
public class WmiMetatagMouseListener extends WmiMouseInputAdapter implements ActionListener {
    
    /** The interval to use for the tag display timer. */
    private static final int TIMER_FIRING_INTERVAL = 50;
    
    /** The time delay between when the user hovers the mouse over the metatag and when the tag info is displayed. */
    private static final long POPUP_DELAY_TIME = 750;
    
    /** The timer that handles the delay in seeing the tag information popup window. */
    private Timer tagDisplayTimer;
    
    /** The timestamp for when the tag info popup window should be displayed. */
    private long popupTime;
    
    /** The display window we use to show the tag information */
    private WmiMetatagInfoPopup infoPanel = null;

    
    /**
     * The timer ticks every 50 ms while running and is idle until a tag is entered. Each tick only
     * checks whether the deadline has passed.
     */
    public WmiMetatagMouseListener() {
        super();

        this.tagDisplayTimer = new Timer(TIMER_FIRING_INTERVAL, this);
        this.tagDisplayTimer.setRepeats(true);
        this.tagDisplayTimer.stop();
    }
    
 
    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent e) {
    	
    	// Nothing is scheduled if the source is not a metatag wrapper, has no document view, or
    	// the manager has popups turned off.
    	WmiMetatag tag = getTagUnderMouse(e);
    	if (tag == null) return;
    	

		WmiMathDocumentView docView = null;
		Object src = e.getSource();
		if (src instanceof WmiView) {
			docView = ((WmiView)src).getDocumentView(); 
		} 
		if (docView == null) return;

		WmiMetadataManager mdMgr = docView.getModel().getDocument().getMetadataManager();
		if (!mdMgr.getPopupVisibility()) return;

    	WmiPositionedView posView = null;
    	Object source = e.getSource();
    	if (source instanceof WmiPositionedView) {
    		posView = (WmiPositionedView)source;
    	}
    	Point viewLocation = null;
    	if (posView != null) {
    		viewLocation = WmiViewUtil.getAbsoluteOffset(posView);
    	}
    	if (viewLocation == null) return;
    	
        infoPanel = new WmiMetatagInfoPopup(docView, tag);
        // Screen position is the view's absolute offset plus the mouse offset inside it, corrected
        // by the view's horizontal offset.
        infoPanel.setLocation(viewLocation.x + e.getX() - posView.getHorizontalOffset(), viewLocation.y + e.getY());
    	
        rescheduleTimer();
    }


    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent e) {
        if (infoPanel != null) {
            infoPanel.setVisible(false);
            infoPanel = null;
        }
        cancelTimer();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Because the user will be using the mouse to select text, we need to make sure that the
     * infoPanel isn't popping up when we don't want it to.  We need to turn it off any time the mouse is dragging
     * 
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent e) {
    	cancelPopup();
    }
    
    /**
     * {@inheritDoc}
     * 
     * We need to turn off the popup window if the mouse button is pressed. This will cover cases where an 
     * area is being selected by one of the layout views.  
     * 
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
    	cancelPopup();
    }

    
    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e) {
        // Every move pushes the deadline forward, so the popup appears only after the mouse rests.
        // For example, moves at 0 and 400 ms show it at the first tick after 1150 ms.
        rescheduleTimer();
    }
    
    /**
     * {@inheritDoc}
     * 
     * We need to turn off the popup window if the mouse button is pressed. This will cover cases where an 
     * area is being selected by one of the layout views.  
     * 
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent e) {
    	cancelPopup();
    }
    
    /**
     * The action event handler for popup timer.  We check to see if the time we are interested in has elapsed.  If it has,
     * we stop the timer and show the metag information popup panel.
     */
    public void actionPerformed(ActionEvent e){
        // The popup is shown at the first tick past the deadline, so it can appear up to 50 ms
        // late. Stopping the timer here means it is shown only once.
        if (System.currentTimeMillis() > this.popupTime) {
            this.tagDisplayTimer.stop();
            if (this.infoPanel != null) {
            	this.infoPanel.setVisible(true);
            }
        }
    }

    /**
     * Reschedules the popup window taking into account the current time.
     */
    private void rescheduleTimer(){
        // Restarting an already running timer is skipped. Only the deadline moves.
        this.popupTime = System.currentTimeMillis() + POPUP_DELAY_TIME;
        if (!this.tagDisplayTimer.isRunning()) {
            this.tagDisplayTimer.start();
        }
    }
    
    private void cancelPopup() {
        this.cancelTimer();
        if (this.infoPanel != null) {
            // The reference is dropped so a tick that is still pending finds null and cannot show
            // the popup again.
            this.infoPanel.setVisibleImmediately(false);
            this.infoPanel = null;
        }
    }
    
    private void cancelTimer(){
        this.tagDisplayTimer.stop();
    }



    protected static WmiMetatag getTagUnderMouse(MouseEvent e) {
    	WmiMetatag tag = null;
    	
    	WmiMetatagWrapperView view = null;
    	
    	Object source = e.getSource();
    	if (source instanceof WmiMetatagWrapperView) {
    		view =(WmiMetatagWrapperView)source;
    	}
    	
    	if (view != null) {
    		final WmiMetatagWrapperModel wrapperModel = (WmiMetatagWrapperModel)view.getModel();
    		if (wrapperModel != null) {
    			WmiMetadataManager mgr = wrapperModel.getDocument().getMetadataManager();
    			if (mgr != null) {
    	            // The lookup runs only if the read lock is obtained. Otherwise null is
    	            // returned and the event is treated as not over a tag. The unlock in finally
    	            // runs only after a successful lock.
    	            if (WmiModelLock.readLock(wrapperModel.getDocument(), false)) {
    		            try {
    		            	tag = mgr.findMetatag(wrapperModel.getMetatagId());
    	                } catch (WmiNoReadAccessException ex) {
    	            		WmiErrorLog.log(ex);
    		            } finally {
    		                WmiModelLock.readUnlock(wrapperModel.getDocument());
    		            }
    	            }
    			}
    		}
    	}
    	
    	return tag;
    }
    
}
