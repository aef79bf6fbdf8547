package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Prints one page of the document: the parts of views that started on earlier pages and
 * the views placed on this page.
 */
public class PagePrinter implements Printable {

    // Gap between the header or footer and the margin line they are drawn against.
    private static final int HEADER_FOOTER_PADDING = 10;
    
    // The printer view this page belongs to.
    private WmiPrinterView printerView;
    // List of views painted on this page.
    protected ArrayList views = new ArrayList();
    // Context views open at this point.  Views added to the page inherit them.
    private ArrayList contextViews = new ArrayList();
    // The set of views whose contents started on earlier pages.  These have their
    // parts on this page painted by drawStub().
    protected HashSet inheritedViews = new HashSet();
    // The offset on the worksheet of the top of this page
    private int topOffset = -1;
    // The offset on the worksheet of the bottom of this page
    private int bottomOffset = -1;
    
    /**
     * Create a new <code>PagePrinter</code>, carrying over the context views still open
     * on the previous page.
     */
    protected PagePrinter(WmiPrinterView printerView, PagePrinter oldGroup) {
        this.printerView = printerView;
        
        // Collect any context views
        if (oldGroup != null && oldGroup.contextViews.size() > 0) {
            int count = oldGroup.contextViews.size();
            for (int idx = 0; idx < count; idx++) {
                contextViews.add(oldGroup.contextViews.get(idx));
            }
        }
    }
    
    /**
     * Add a view to the current page.
     */
    protected void addView(WmiPositionedView view) {
        updateTop(view);

        views.add(view);
        if (contextViews.size() > 0) {
            int count = contextViews.size();
            // Collect any inherited views.  These are the views in	 
            // effect at the top of the the current page.
            for (int idx = 0; idx < count; idx++) {
                inheritedViews.add(contextViews.get(idx));
            }
        }
    }
    
    /**
     * Return true if this page is empty.
     */
    protected boolean isEmpty() {
        return views.size() == 0;
    }
    
    /**
     * Add a view which must be retained on the current page, such as a parent composite view.
     */
    protected void pushContextView(WmiPositionedView contextView) {
        updateTop(contextView);

        contextViews.add(contextView);
    }
    
    /**
     * Remove the top context view.
     */
    protected void popContextView() {
        contextViews.remove(contextViews.size() - 1);
    }

    /**
     * Find out whether the given view, scaled for printing, ends above the bottom
     * of the current page.
     */
    protected boolean fitsOnPage(WmiPositionedView view) {
        boolean fits = false;

        // A view containing a page break never fits.
        if (WmiViewUtil.findFirstDescendantOfTag(view, WmiWorksheetTag.PAGEBREAK) == null) {
            Point absOffset = WmiViewUtil.getAbsoluteOffset(view);
            float printScale = getPrintScale(view);
            int height = printScale < 1 ? (int)(view.getHeight() * printScale) : view.getHeight();
            fits = absOffset.y + height - getPageTop() < printerView.getPageHeight();
        }
        return fits;
    }
    
    /**
     * Get the factor by which the object printed by this view should be scaled.
     */
    private float getPrintScale(WmiPositionedView containerView) {
        
        // Only a resizable container view, either this view or its first such descendant,
        // supplies a scaling factor.
        if (!(containerView instanceof WmiResizableContainerView)) {
            containerView = (WmiPositionedView)WmiViewUtil.findFirstDescendantOfClass(containerView, 
                    resizableContainerClass != null ? resizableContainerClass : (resizableContainerClass = loadClass("com.tallezo.mathdoc.view.WmiResizableContainerView")));
        }

        // The container view's print scaling factor also depends on whether or not the print size was constrained by
        // the user.
        float printScale = 1;
        if (containerView != null) {
            WmiResizableContainerView resizableView = (WmiResizableContainerView)containerView;
            printScale = resizableView.shouldConstrainPrintSize() ? resizableView.getConstrainedSizeRatio() : 1;
        }
        
        return printScale;
    }

    /**
     * Return the absolute offset of the top of this page.
     */
    protected int getPageTop() {
        return topOffset;
    }
    
    /**
     * Update the top of the sheet unless it has already been set to something higher.  This accommodates the fact
     * that we may not find the top of the sheet until we see the context view, such as an array composite view.
     */
    protected void updateTop(WmiPositionedView view) {
        Point offset = WmiViewUtil.getAbsoluteOffset(view);
        // Set the top of the page on first view seen
        if (topOffset < 0) {
            topOffset = offset.y;
        }
        // If the new view is higher that the current top, set the top the new value.
        else if (offset.y < topOffset) {
            topOffset = offset.y;
        }
    }

    /**
     * Sets the bottom of the page relative to the given view
     */
    protected void setBottom(WmiPositionedView view) {
        bottomOffset = WmiViewUtil.getAbsoluteOffset(view).y;
    }

    /**
     * Print a page. This is called from the page printing framework.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        return paintPage(g, pageFormat, pageIndex, false);
    }


    /**
     * Print this page. Draws the header and footer (which carry the page number), then the
     * stubs of inherited views and the views on the page.
     */
    public int paintPage(Graphics g, PageFormat pageFormat, int pageIndex, boolean setClip) {
        double printWidth = pageFormat.getImageableWidth();

        Graphics2D g2d = (Graphics2D)g;
        // Save the stroke and clip so they can be restored afterwards
        Stroke savedStroke = g2d.getStroke();
        Shape savedClip = g2d.getClip();
        // Use the thinnest stroke for consistent results.
        g2d.setStroke(new BasicStroke(0));
        
        // Create the output window. 
        Rectangle bottomClip;
        // Clip at the bottom of the page so that partial views don't overlap the edges
        if (bottomOffset > 0) {
            bottomClip = new Rectangle(0, 0, (int)printWidth, (bottomOffset - topOffset) + 1);
        } else {
            // Bottom not set: clip to the full page height
            bottomClip = new Rectangle(0, 0, (int)printWidth, printerView.getPageHeight());
        }
        // No need to clip left and right
        final Rectangle sideClip = new Rectangle(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
        

        
        g2d.translate(pageFormat.getImageableX(), 0);
        if (!setClip) {
            // Clear the clip so that the header and footer can be drawn
            g2d.setClip(null);
        }

        
         // Draw the header and footer before moving the origin to the content area.
        WmiHeaderFooter header = printerView.getHeader();
        if (header != null) {
            g2d.setColor(Color.BLACK);
            header.draw(g2d, 0, printerView.getTopMargin() - HEADER_FOOTER_PADDING, printerView.getBreakWidth(), pageIndex);
        }
        WmiHeaderFooter footer = printerView.getFooter();
        if (footer != null) {
            g2d.setColor(Color.BLACK);
            footer.draw(g2d, 0, printerView.getBottomMargin() + printerView.getFooterImageHeight() + HEADER_FOOTER_PADDING,
                    printerView.getBreakWidth(), pageIndex);
        }

        // Move the origin to the top of the content area and clip to the page body,
        // adding to the existing clip if requested
        g2d.translate(0, printerView.getTopMargin());
        if (setClip) {
            g2d.clip(bottomClip);
        } else {
            g2d.setClip(bottomClip);
        }
        
        // Paint the parent view stubs first so that the child views get painted on top. 
        int x = 0;
                
        // Spin through the context views whose sub-views started on earlier pages and retained
        // on this page.  
        for (Iterator index = inheritedViews.iterator(); index.hasNext();) {
            Object o = index.next();
            if (o instanceof WmiArrayCompositeView) {
                WmiArrayCompositeView contextView = (WmiArrayCompositeView)o;
                Point absolutePoint = WmiViewUtil.getAbsoluteOffset(contextView);
                int xOffset = absolutePoint.x - contextView.getHorizontalOffset();
                int yOffset = absolutePoint.y - contextView.getVerticalOffset() - topOffset;
                // Move the graphics context by the view's absolute offset
                g2d.translate(xOffset, yOffset);
                // Ask the view to paint any portions that overlap the page. 
                contextView.drawStub(g, 
                        new WmiRenderContext(printerView), sideClip);
                // Restore the graphics context offset
                g2d.translate(-xOffset, -yOffset);
            }
        }
            
        // Loop through the views to be painted on this page.
        for (int index = 0, size = views.size(); index < size; index++) {
            WmiPositionedView view = (WmiPositionedView)views.get(index);
            // The view's absolute offset from the top left of the page.
            Point absolutePoint = WmiViewUtil.getAbsoluteOffset(view);
            int xOffset = absolutePoint.x - view.getHorizontalOffset();
            int yOffset = absolutePoint.y - view.getVerticalOffset() - topOffset;
            // Move the graphics context by the view's absolute offset
            g2d.translate(xOffset, yOffset);
            
            //Compute the render path for the page views.
            WmiRenderContext renderPath = new WmiRenderContext(printerView);
            
            // Check if we need to scale the output
            float printScale = getPrintScale(view);
            AffineTransform swAtTransform = null;
            if (printScale < 1) {
                swAtTransform = g2d.getTransform();
                g2d.scale(printScale, printScale);
            }
            // Ask the view to paint itself and pass in the revised render path
            view.draw(g, renderPath, sideClip);
            
            if (swAtTransform != null) {
                g2d.setTransform(swAtTransform);
            }
            // Restore the graphics context offset
            g2d.translate(-xOffset, -yOffset);
        }     
        if (!setClip) {
            g2d.setClip(savedClip);   	
        }
        // Set right back so that on the next page, we're back in the same place.
        g2d.translate(0, -printerView.getTopMargin());

        g2d.setStroke(savedStroke);
        
        // Cancel the output offset before returning.
        g2d.translate(-pageFormat.getImageableX(), 0);
        return PAGE_EXISTS;
    }

    /**
     * Add in a set of inherited views.
     */
    protected void addInheritedViews(HashSet inheritedGroups) {
        this.inheritedViews.addAll(inheritedGroups);
    }
    
    static Class resizableContainerClass = null;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
