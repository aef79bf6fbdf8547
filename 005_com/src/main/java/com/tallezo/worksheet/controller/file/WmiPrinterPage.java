package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRegionAccumulator;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Printable facade to the printer view.
 */
public class WmiPrinterPage implements Printable {
    /**
     * Gap between the header or footer and the margin line they are drawn against.
     */
    private final int HEADER_FOOTER_PADDING = 10;
    private WmiPrinterView printView;
    // List of all the views that get drawn for the given page.
    protected ArrayList<WmiPositionedView> views = new ArrayList<WmiPositionedView>();
    // List of all the tabels occuring on this page
    protected ArrayList<WmiPositionedView> ancestors = new ArrayList<WmiPositionedView>();
    // List of all the table views stubs that get drawn for a give page.
    protected HashSet<WmiPositionedView> compositeStubs = new HashSet<WmiPositionedView>();
    // The y-offset of the top of the page.
    private int topOfPage = -1;
    // The y-offset of the bottom of the page.
    private int bottomOfPage = -1;
    private boolean isPdf = false;

    /**
     * Constructor
     * @param printView The WmiPrinterView that owns this page.
     */
    protected WmiPrinterPage(WmiPrinterView printView, WmiPrinterPage prev) {
        this.printView = printView;
        // Carries over the ancestors still open at the end of the previous page, so a table split
        // across pages gets its stubs on this page too. The list is copied, so pops here do not
        // change the previous page.
        if(prev != null){
        	if(prev.ancestors.size() > 0){
        		int size = prev.ancestors.size();
        		for(int i = 0; i < size; i++){
        			this.ancestors.add(prev.ancestors.get(i));
        		}
        	}
        }
    }

    /**
     * Add a view to this page.
     * @param view
     */
    protected void addView(WmiPositionedView view) {
    	// A view is kept if it has positive size, or is a zero-size view inside a table view, or
    	// is a primitive whose 2D bounds are positive. Anything else is dropped without being
    	// drawn.
    	boolean isNonZeroView = view.getWidth() > 0 && view.getHeight() > 0;
    	if(!isNonZeroView)
    		isNonZeroView = isZeroViewInTable(view);
    	
    	if(!isNonZeroView)
    		isNonZeroView = isNonZeroPrimitiveView(view);
    	
        if (isNonZeroView) {
            updateTopOfPage(view);
            views.add(view);
            // Every open ancestor becomes a stub for this page. The set holds each one once, even
            // when many views share it.
            if(this.ancestors.size() > 0){
            	int size = this.ancestors.size();
            	for(int i=0; i< size; ++i){
            		this.compositeStubs.add(this.ancestors.get(i));
            	}
            }
                
        }
    }
    
    /**
     * We want to print empty white space between fence operators, this function determined if we are dealing
     * with views which would be zero width/height like that
     * @param view
     * @return true if we have a primitive view whose height  and width is greater then 0
     */
    private boolean isNonZeroPrimitiveView(WmiPositionedView view){
    	if(view instanceof G2DPrimitiveView){
    		G2DPrimitiveView primView = (G2DPrimitiveView)view;
    		return primView.getBounds2D().getWidth() > 0 && primView.getBounds2D().getHeight() > 0;
    	}
    	
    	return false;
    }
    
    // For some reason zero width/height tables have correct stub views
    private boolean isZeroViewInTable(WmiPositionedView view){
    	// A view with positive size always returns false. Otherwise the result is true only if
    	// some TABLE-tagged ancestor is a WmiTableView.
    	if(view.getWidth() <= 0 || view.getHeight() <= 0){
    		for(Object v : WmiViewSearcher.searchAncestors(view, WmiViewSearcher.matchAnyModelTag(new WmiModelTag[]{WmiModelTag.TABLE}))){
	    		if((WmiView) v instanceof WmiTableView){
	    			return true;
	    		}
    		}
    	}    	
    	return false;
    }

    /**
     * Predicate that returns <code>true</code> if this page has no views
     * associated with it yet.
     * @return <code>true</code> if this page is empty, <code>false</code>
     * otherwise.
     */
    protected boolean isEmpty() {
        return views.size() == 0;
    }


    /**
     * Add a parent view to this page
     * @param view
     */
    protected void pushParentView(WmiPositionedView view){
    	// Ancestors push onto a stack that popParentView unwinds. A pop on an empty stack throws
    	// IndexOutOfBoundsException.
    	this.updateTopOfPage(view);
    	this.ancestors.add(view);
    	
    }
    
    /**
     * Pop a parent view from this page's stack
     */
    protected void popParentView(){
    	this.ancestors.remove(this.ancestors.size()-1);
    }


    /**
     * Predicate that returns true if this view fits on this page.
     * @param view The view to test
     * @return <code>true</code> if view fits on page, <code>false</code>
     * otherwise.
     */
    protected boolean fits(WmiPositionedView view) {
        boolean fit = false;

        // A view that contains a page break never fits, which forces a new page.
        WmiView pageBreak = WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.PAGEBREAK));
        if (pageBreak == null) {
            Point absOff = WmiViewUtil.getAbsoluteOffset(view);
            float sizeRatio = this.getConstrainedSizeRatio(view);
            // A constrained view counts at its scaled height. For example, a height of 800 with a
            // ratio of 0.5 counts as 400.
            int viewHeight = sizeRatio < 1.0f ? (int)(view.getHeight()*sizeRatio) : view.getHeight();
            fit = absOff.y + viewHeight - getTopOfPage() <= this.printView.getPageHeight();
        }

        return fit;
    }

    /**
     * Get the ratio between the constrained print size and the actual size
     * of the passed in view, or of its first resizable container descendant.
     * 
     * Returns 1 if there is no resizable container view, or if it shouldn't
     * be constrained for printing.
     */
    private float getConstrainedSizeRatio(WmiPositionedView view) {
        WmiResizableContainerView resizableContainerView;

        resizableContainerView = view instanceof WmiResizableContainerView ? (WmiResizableContainerView) view
            : (WmiResizableContainerView) WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchViewClass(WmiResizableContainerView.class));

        // Only ratios below 1 are used to shrink the view, both in fits and in print.
        return resizableContainerView == null ? 1.0f //if theres no resizable view then our ratio is 1 (the original size)
            : resizableContainerView.shouldConstrainPrintSize() ? resizableContainerView.getConstrainedSizeRatio() : 1.0f;
    }


    /**
     * Get the top of this page (relative to the view being printed).  The
     * value returned by this method plus the pageHeight value are good indicators
     * of the bounds represented by this page.
     * @return The y-offset of this page with respect to the view being printed
     */
    protected int getTopOfPage() {
        return topOfPage;
    }


    /**
     * Update the top of this page
     * @param view The latest view to have been added to the page.
     */
    protected void updateTopOfPage(WmiPositionedView view) {
        // topOfPage is the smallest absolute y of the counted views. -1 means no view has been
        // counted yet.
        if ((view.getWidth() > 0 && view.getHeight() > 0) || isZeroViewInTable(view)) {
            Point offset = WmiViewUtil.getAbsoluteOffset(view);
            if (topOfPage < 0) {
                topOfPage = offset.y;
            } else if (offset.y < topOfPage) {
                topOfPage = offset.y;
            }
        }
    }


    /**
     * With a page break marked, print clips to the break instead of to the full page height.
     */
    protected void markPageBreak(WmiPositionedView pageBreak) {
        Point ptr = WmiViewUtil.getAbsoluteOffset(pageBreak);
        bottomOfPage = ptr.y;
    }


    /**
     * @see Printable#print
     */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print(g, pf, pageIndex, false);
	}
	
	@SuppressWarnings("unchecked")
	public int print(Graphics g, PageFormat pf, int pageIndex, boolean useClip) {
        Graphics2D g2d = (Graphics2D)g;

        double imageableWidth = pf.getImageableWidth();

        this.printView.setOriginalTransform(g2d.getTransform());


        Shape originalClip = g2d.getClip();

        // Example: top 1000 and page break at 1700 give a clip height of 1700 - 1000 + 1 = 701.
        Rectangle pageRect = bottomOfPage > 0 ? new Rectangle(0, 0, (int)imageableWidth, bottomOfPage - topOfPage + 1)
                : new Rectangle(0, 0, (int)imageableWidth, printView.getPageHeight());
        Rectangle infiniteRect = new Rectangle(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Only the x offset is applied here. Header and footer positions are given against the
        // margins, and content is shifted down by the top margin afterwards.
        g2d.translate(pf.getImageableX(), 0);
        WmiHeaderFooter header = this.printView.getHeader();
        if (header != null) {
            header.draw(g2d, 0, this.printView.getTopMargin() - HEADER_FOOTER_PADDING, this.printView.getBreakWidth(), pageIndex);
        }
        WmiHeaderFooter footer = this.printView.getFooter();
        if (footer != null) {
            footer.draw(g2d, 0, this.printView.getBottomMargin() + this.printView.getFooterImageHeight() + HEADER_FOOTER_PADDING,
                    this.printView.getBreakWidth(), pageIndex);
        }
        g2d.translate(0, printView.getTopMargin());

        if(!useClip)
        	g2d.setClip(pageRect);
        else 
        	g2d.clip(pageRect);

        
        // Draw the stubs first
        Iterator<WmiPositionedView> it = this.compositeStubs.iterator();
        boolean pdfGlyph = this.getPDFGlyphSetting();
        while(it.hasNext()){
        	Object obj = it.next();
        	if(obj instanceof WmiArrayCompositeView){
        		WmiArrayCompositeView arrComp = (WmiArrayCompositeView)obj;
        		Point p = WmiViewUtil.getAbsoluteOffset(arrComp);
        		
        		// Translate the stub.
        		int xTrans = p.x - arrComp.getHorizontalOffset();
        		// Subtracting topOfPage maps document y to page y. A view at 1250 on a page whose
        		// top is 1000 is drawn at 250.
        		int yTrans = p.y - arrComp.getVerticalOffset() - topOfPage;
        		g2d.translate(xTrans, yTrans);
        		WmiRenderContext renderContext = new WmiRenderContext(this.printView);
        		this.initializeForPDF(pdfGlyph, renderContext);
        		
        		// draw background during layer 1.
        		renderContext.setActiveLayer(1);
        		arrComp.drawStub(g, renderContext, infiniteRect);
        		
        		// draw foreground during layer 2.
        		renderContext.setActiveLayer(2);
        		arrComp.drawStub(g, renderContext, infiniteRect);
        		
        		// Undo translation.
        		g2d.translate(-xTrans, -yTrans);
        	}
        }
        
        int sz = views.size();

        
        for (int i = 0; i < sz; i++) {
            WmiPositionedView positionedView = views.get(i);

            Point p = WmiViewUtil.getAbsoluteOffset(positionedView);
            int xTrans = p.x - positionedView.getHorizontalOffset();
            int yTrans = p.y - positionedView.getVerticalOffset() - topOfPage;
            g2d.translate(xTrans, yTrans);

            WmiRenderContext renderContext = new WmiRenderContext(this.printView);
            this.initializeForPDF(pdfGlyph, renderContext);
			// This runs after the PDF setup, so on Mac it overrides the PDF glyph setting.
			if (RuntimePlatform.isMac()) {
				renderContext.drawStringsWithGlyphVectors(false);
			}

            float constraintRatio = this.getConstrainedSizeRatio(positionedView);
            AffineTransform old = null; //the old transform to restore later
            // Scaling comes after the translation, so it works around the view's own origin. The
            // saved transform is restored before the reverse translation, so that translation is
            // not scaled.
            if (constraintRatio < 1.0f) {
                //we ned to scale down then restore later.
                old = g2d.getTransform(); //save the original for later
                g2d.scale(constraintRatio, constraintRatio);
            }
            // draw background during layer 1.
            // This block is required to make sure that table cell views get their accumulator reset, because they will
            // not be painted otherwise.  The other properties of this render context aren't really important
            WmiRegionAccumulator regionAcc = new WmiRegionAccumulator();
            renderContext.setActiveRegionAccumulator(regionAcc);
            renderContext.setActiveLayer(1);
            positionedView.draw(g, renderContext, infiniteRect);
            regionAcc.drawAccumulatedRectangles(positionedView.getDocumentView(), g2d);

            // draw foreground during layer 2.
            renderContext.setActiveLayer(2);
            positionedView.draw(g, renderContext, infiniteRect);

            if (old != null) {
                g2d.setTransform(old); //undo the scaling
            }
            // Undo translations
            g2d.translate(-xTrans, -yTrans);
        }

        if(!useClip)
        	g2d.setClip(originalClip);
        g2d.translate(0, -printView.getTopMargin());
        g2d.translate(-pf.getImageableX(), 0);

        return Printable.PAGE_EXISTS;
    }


    /**
     * Reads Exports/ExportPDFUseGlyphs, defaulting to false. It is read once per print call and
     * shared by all views on the page.
     */
    private boolean getPDFGlyphSetting() {
        int retVal = Printable.PAGE_EXISTS;
        WmiWorksheetPropertiesManager propMgr = WmiWorksheetPropertiesManager.getInstance();
        boolean pdfGlyph = propMgr.getProperties().getPropertyAsBoolean("Exports", "ExportPDFUseGlyphs", false, false);
        return pdfGlyph;
    }
    
    private void initializeForPDF(boolean pdfGlyph, WmiRenderContext renderContext){
         // Has no effect unless setPdf(true) has been called.
         if (this.isPdf) {
            renderContext.setDestination(WmiRenderContext.Destination.PDF);
            renderContext.drawStringsWithGlyphVectors(pdfGlyph);
        }
    }

    public void setPdf(boolean isPdf_p) {
        this.isPdf = isPdf_p;
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public List<WmiPositionedView> getView()
    {
    	return views;
    }
    
    /**
     * Stubs already present are ignored by the set.
     */
    protected void addCompositeStubs(Set<WmiPositionedView> stubs){
    	this.compositeStubs.addAll(stubs);
    }
}
