package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeEditorContainerView;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

/**
 * Controller for a Code Edit Region. Its mouse motion listener scrolls the
 * code editor container when the mouse is dragged near the container's border.
 */
public class WmiECCodeEditRegionController extends WmiEmbeddedComponentController
{
  private MouseMotionListener mouseMotionListener = new WmiECCodeEditorContainerMouseMotionListener();
  
  /**
   * Return the listener to deal with mouse motion
   * @return mouse motion listener
   */
  public MouseMotionListener getMouseMotionListener()
  {
    return mouseMotionListener;
  }
  
  /**
   * Utility class to handle scrolling when the mouse is dragged near the border of a code editor container
   */
  private class WmiECCodeEditorContainerMouseMotionListener implements MouseMotionListener
  {
    /**
     * Distance in pixels from the border at which scrolling begins
     */
    public static final int DRAGBORDERWIDTH  = 8;
    
    /**
     * Scroll amount
     */
    public static final int DRAGSCROLLAMOUNT = 15;
    
    /**
     * Extra margin allowed past the scrollable extent
     */
    public static final int SCROLLMAXBOUNDRY = 5;
    
    /**
     * Create a new drag listener
     */
    public WmiECCodeEditorContainerMouseMotionListener()
    {
    }
    
    /**
     * {@inheritDoc}
     */
    public void mouseMoved(MouseEvent e)
    {
    }
    
    /**
     * {@inheritDoc}   
     */
    public void mouseDragged(MouseEvent e)
    {
      // Events from any other source are ignored, since only a code editor container view can be
      // scrolled here.
      if (e.getSource() instanceof WmiECCodeEditorContainerView)
      {
        WmiECCodeEditorContainerView source  = null;
        
        source = (WmiECCodeEditorContainerView) e.getSource();
        Rectangle view = source.getVisibleRect();
        Point mouse = e.getPoint();
        // Stays null unless the pointer is within DRAGBORDERWIDTH pixels of an edge; with null,
        // nothing scrolls.
        Point2D scrollBy = null;
        
        //
        // Top/Bottom of container
        //
        if (mouse.getY() - view.getMinY() <= DRAGBORDERWIDTH) 
        {
          // Near the top: move up 15 pixels, never below 0. For example, view y 10 becomes 0 and y
          // 40 becomes 25.
          scrollBy = new Point2D.Double(view.getX(), Math.max(view.getY() - DRAGSCROLLAMOUNT, 0));
        } 
        else if (view.getMaxY() - mouse.getY() <= DRAGBORDERWIDTH)
        {
          // Near the bottom: move down 15 pixels, capped at root height minus component height
          // plus 5, so scrolling may pass the end by up to 5 pixels.
          scrollBy = new Point2D.Double(view.getX(), Math.min(view.getY() + DRAGSCROLLAMOUNT, source.getRootPhysicalView().getHeight() - source.getViewComponent().getHeight() + SCROLLMAXBOUNDRY));
        }
        
        //
        // Side of container
        //
        if (mouse.getX() - view.getMinX() <= DRAGBORDERWIDTH) 
        {
          // The horizontal check runs after the vertical one. In a corner it replaces scrollBy and
          // keeps the old view y, so only the horizontal scroll applies.
          scrollBy = new Point2D.Double(Math.max(view.getX() - DRAGSCROLLAMOUNT, 0), view.getY());
        }
        else if (view.getMaxX() - mouse.getX() <= DRAGBORDERWIDTH)
        {
          scrollBy = new Point2D.Double(Math.min(view.getX() + DRAGSCROLLAMOUNT, source.getRootPhysicalView().getWidth() - source.getViewComponent().getWidth() + SCROLLMAXBOUNDRY), view.getY());
        }
        
        if (scrollBy != null) 
        {
          // The casts to int truncate toward zero.
          source.setScrollPosition((int) scrollBy.getX(), (int) scrollBy.getY(), false);
        }
      }
    }
  }

}
