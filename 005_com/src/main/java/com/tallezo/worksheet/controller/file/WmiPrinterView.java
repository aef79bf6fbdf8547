package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.drawing.WmiDrawingContext;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiPageBreakView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeEditorExecutionGroupView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.List;
import java.util.Set;

/**
 * Print view that lays a worksheet out at a fixed zoom into the printable page area, minus header
 * and footer images, and paginates its top-level children into a Book of WmiPrinterPage objects.
 */
public class WmiPrinterView extends WmiMathDocumentView  {
	
	private static final long serialVersionUID = 0L;
	
	public static final String RESOURCE_PACKAGE = "com.tallezo.worksheet.controller.format.resources.Format";
	/** predefined resource: Annotation Title */
	public static final String ANNOTATION_KEY = "Annotation_Title"; 
	
	protected static final int FIXED_ZOOM = 100;

    protected static final float HEADER_SHIFT_FACTOR = 1.4f;
    protected static final float FOOTER_SHIFT_FACTOR = 0.4f;

	
	// Width of the printable area
	private int pageWidth;
	// Height of the printable area
	private int pageHeight;

	// The top margin and lower margin for the printed page
	private int topMargin;
	private int bottomMargin;
	
	private WmiHeaderFooterAttributeSet headerAttributes = null;
	private WmiHeaderFooterAttributeSet footerAttributes = null;
	
	private String file;
	private int numberOfPages = 0;
	
	// The PageFormat that describes the paper settings that will be used
	// for layout.
	private PageFormat pageFormat;
	
	private boolean preview;
	
	private WmiDrawingContext drawingContext;
	
	// The saved original transform, kept so that it can be restored later.
	private AffineTransform originalTransform;
	
	
	/**
	 * Order matters: header and footer attributes must be read before the page format is adjusted,
	 * because the margins use their image heights. The page format must be set before layout,
	 * because the break width comes from it. Endnotes are appended after updateView so they follow
	 * the document content. If read access fails, the rest is skipped and pageFormat stays null.
	 */
	protected WmiPrinterView(PrinterJob printJob, WmiMathDocumentModel model, WmiViewFactory factory, 
            boolean preview, List<WmiAnnotationInlineModel> endnotes) {
        super(model, factory);
        
        this.preview = preview;
        this.drawingContext = new WmiDrawingContext(this);
        

        try {
            WmiAttributeSet attributes = model.getAttributesForRead();
            if (attributes != null) {
                headerAttributes = (WmiHeaderFooterAttributeSet)attributes.getAttribute("header");
                footerAttributes = (WmiHeaderFooterAttributeSet)attributes.getAttribute("footer");
                if (model instanceof WmiWorksheetModel) {
                    WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model;
                    WmiWorksheetView view = WmiWorksheet.getInstance().getWorksheetManager().getViewForModel(worksheetModel);
                    // Empty when the worksheet has no open view. For models that are not
                    // worksheets, file is left null.
                    file = (view != null ? view.getViewName() : "");
                }
               
            }
            
            // Get the page layout settings
            this.pageFormat = WmiPageLayout.getUserDefinedPageSettings(printJob);
            // Must run after headerAttributes and footerAttributes are set. It fills topMargin,
            // pageWidth, pageHeight and bottomMargin.
            this.pageFormat = adjustPageFormatForHeaderFooter(pageFormat);
            
            
            // Do the normal update view stuff
            this.updateView();
            
            // Create the endnote list and append it to our view
            this.addAnnotationEndnotes(endnotes, model);
            
            // And finally lay out the view
            this.layoutView();
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    
	}
	
	
	
	
	public int getNumberOfPages() {
		return numberOfPages;
	}

	public void setNumberOfPages(int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	
	/**
	 * Get the drawing context. This should be used for layout and drawing operations only.
	 */
	@Override
	public G2DDrawingContext getDrawingContext() {
		return drawingContext;
	}

	
	private void addAnnotationEndnotes(List<WmiAnnotationInlineModel> endnotes, WmiMathDocumentModel document) {
        // Nothing is appended when there are no endnotes or the read lock cannot be taken. The
        // list itself must be non-null.
        if (!endnotes.isEmpty() && WmiModelLock.readLock(document, false)) {
            try {
                WmiResourcePackage rb = WmiResourcePackage.getResourcePackage(RESOURCE_PACKAGE);
                
                WmiFontAttributeSet tfa = new WmiFontAttributeSet();
                tfa.setNamedFontStyle("Annotation Title", document);
                String title = rb.getStringForKey(ANNOTATION_KEY);
                WmiTextModel titleModel = new WmiTextModel(document, title, tfa);
                this.appendView(new WmiTextView(titleModel, this));
                
                
                for (WmiAnnotationInlineModel anno : endnotes) {
                    
                    String number = (String)anno.getAttributes().getAttribute("number");
                    // Each endnote is its number, a space, then its text, e.g. "3 see below".
                    String endnote = number + " " + anno.getText();
                    
                    WmiFontAttributeSet fa = new WmiFontAttributeSet();
                    fa.setNamedFontStyle("Annotation Text", document);
                    
                    WmiTextModel textModel = new WmiTextModel(document, endnote, fa);
                    this.appendView(new WmiTextView(textModel, this));
                }
                
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Reached only after readLock succeeded, so every lock taken here is released.
                WmiModelLock.readUnlock(document);
            }
        }
	}
	
	
	/**
	 * The printer view is printing a view
	 */
	@Override
	public boolean isPrintView() {
		return true;
	}
	
	/**
	 * True if this printer view is a paginated view for preview. False if this view is being
	 * used to create the real print document. 
	 */
	public boolean isPreview() {
		return preview;
	}
	
	
	/**
	 * Get the current top margin.
	 */
	public int getTopMargin() {
		return topMargin;
	}
	
	/**
	 * Get the current lower margin
	 */
	public int getBottomMargin() {
		return bottomMargin;
	}
	
	
	/**
	 * Reads the original imageable area, so it must run before adjustPageFormat widens it.
	 * Example: imageable Y 72, height 648, header image 30, footer image 20 gives topMargin 102,
	 * pageHeight 598, bottomMargin 700.
	 */
	protected PageFormat adjustPageFormatForHeaderFooter(PageFormat pageFormat) {
		// The top margin is the top of the imageable area plus the size of any
		// header image.
		topMargin = (int)pageFormat.getImageableY() + getHeaderImageHeight();
		// And the page width
		pageWidth = (int)pageFormat.getImageableWidth();	
		// The page height is just the height of the imageable area, adjusted
		// to account for the headers and footers
		pageHeight = (int)pageFormat.getImageableHeight() - getHeaderImageHeight() - getFooterImageHeight();
		
		bottomMargin = topMargin + pageHeight;
		
		return adjustPageFormat(pageFormat);
		
	}
	
	/**
	 * Get the maximum page header image height. 
	 */
	protected int getHeaderImageHeight() {
		// Zero when there is no header, so the margin falls back to the imageable area.
		int height = 0;
		if (headerAttributes != null) {
			height = headerAttributes.getMaximumImageHeight();
		}
		return height;
	}
	
	/**
	 * Get the maximum footer image height.
	 */
	protected int getFooterImageHeight() {
		int height = 0;
		if (footerAttributes != null) {
			height = footerAttributes.getMaximumImageHeight();
		}
		return height;

	}
	
	/**
	 * @param topMargin Sets the top margin.
	 */
	protected void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}
	
	/**
	 * @param bottomMargin Sets the bottom margin.
	 */
	protected void setBottomMargin(int bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	/**
	 * @param pageWidth Sets the page width.
	 */
	protected void setPageWidth(int pageWidth) {
		this.pageWidth = pageWidth;
	}

	/**
	 * @param pageHeight Sets the pageHeight
	 */
	protected void setPageHeight(int pageHeight) {
		this.pageHeight = pageHeight;
	}


    /**
     * The page's usable area is governed by this view's own margins, so the format's imageable
     * area is widened here.
     */
    public static PageFormat adjustPageFormat(PageFormat pageFormat) {
		Paper paper = pageFormat.getPaper();
		// Extend the imageable area of the paper out to the edges of the page.
		if (pageFormat.getOrientation() == PageFormat.PORTRAIT) {
			paper.setImageableArea(paper.getImageableX(), 0, paper.getWidth(), paper.getHeight());
		} else {
			paper.setImageableArea(0, paper.getImageableY(), paper.getWidth(), paper.getImageableHeight());
		}
		// PageFormat.getPaper returns a copy, so the change only takes effect once it is set back.
		pageFormat.setPaper(paper);
		
		return pageFormat;
	}

	
	/**
	 * Top-level children are paginated in document order, and each is added to the last page of
	 * the book.
	 */
	public void paginateView(Book printable) {
		// break up the view into logical components and paginate

		int n = this.getChildCount();
		for (int i = 0; i < n; i++) {
			this.paginateView((WmiPositionedView)this.getChild(i), printable);
		}
	}
	
	protected void paginateView(WmiPositionedView view, Book printable) {
		WmiPrinterPage page = null;
		
		// The first page is forced so the book is never empty when paginateLogicalView reads its
		// last page.
		if (printable.getNumberOfPages() == 0) {
			page = this.createPage(printable, null, true);
		}
		else {
			page = (WmiPrinterPage)printable.getPrintable(printable.getNumberOfPages() - 1);
		}
		
		// The break is marked on the current page, and a successor is forced even if the current
		// page is empty.
		if (view instanceof WmiPageBreakView) {
		    page.markPageBreak(view);
		    
		    // Create a page after the page break to serve as the current page.
		    createPage(printable, page, true);
		}
		else {
			this.paginateLogicalView(view, printable);
		}
		
	}

	/**
	 * Paginates a single view, breaking rows and inline paragraphs down into their children.
	 * @param view
	 * @param printable
	 */
	protected void paginateLogicalView(WmiPositionedView view, Book printable) {
		
		// The last page in the book is always the current page. This relies on paginateView having
		// created at least one.
		WmiPrinterPage page = (WmiPrinterPage)printable.getPrintable(printable.getNumberOfPages() - 1);
		
		// Rows and inline paragraphs (other than embedded components and code editors) are
		// broken down further; everything else is placed on a page as a whole.
		if ((view instanceof WmiRowView || view instanceof WmiParagraphView.WmiParagraphInlineView) &&
            !(view instanceof WmiEmbeddedComponentView) &&
            !(view instanceof WmiECCodeEditorExecutionGroupView)) {
			// Children are placed with this view recorded as their parent, and it is popped once
			// they are done.
			page.pushParentView(view);
			WmiCompositeView compositeView = (WmiCompositeView)view;
			int n = compositeView.getChildCount();
			for (int i = 0; i < n; i++) {
				this.paginateView((WmiPositionedView)compositeView.getChild(i), printable);
			}
			page.popParentView();
		}
		else if (view instanceof WmiTableView) {
		    paginateTable((WmiTableView)view, printable, page);
		}
		else {
			// An unforced createPage reuses the current page when it is empty. A view taller than
			// a whole page is therefore added to that page rather than creating pages without end.
			if (!page.fits(view)) {
				// If I can't fit on this page, then I need a new page.
				page = this.createPage(printable, page, false);
			}
			page.addView(view);
		}
	}
	
	
	/**
	 * Handles paginating a single table, including breaking it up into multiple pages
	 * if it doesn't fit on one page. 
	 * 
	 * @param table The table to paginate.
	 * @param printable The book that collects all the pages.
	 * @param page The page that the should be added to the book.
	 */
	protected void paginateTable(WmiTableView table, Book printable, WmiPrinterPage page) {
	    // Try to add the whole table to the current page, it it fits, do that.
	    if (page.fits(table)) {
	        page.addView(table);
	    }
	    // Otherwise, try to break the table up, either by row or cell
	    else if (table.allowCellBreak()) {
	        paginateTableCells(table, printable, page);
	    }
	    else if (table.allowRowBreak()) {
	        paginateTableRows(table, printable, page);
        }
        // Worst case, add a new page with the full size table on it.
	    else {
	        WmiPrinterPage newPage = this.createPage(printable, page, false);
	        newPage.addView(table);
	    }
	}
	
	
	/**
	 * Handles paginating a table when page breaks are allowed between table rows.  Rows that
	 * don't fit on the current page are placed on a new page.
	 * 
	 * @param table The table to paginate
	 * @param printable The Book that collects all the pages
	 * @param page The page that the row should be added to.
	 */
    protected void paginateTableRows(WmiTableView table, Book printable, WmiPrinterPage page) {
        // Just iterate over all the rows.
        WmiPrinterPage newPage = page;
        page.pushParentView(table);
        
        int childCount = table.getChildCount();
        
        // Only WmiTableRowView children are placed. Other children of the table are skipped.
        for (int index = 0; index < childCount; index++) {
            WmiView child = table.getChild(index);
            
            if (child instanceof WmiTableRowView) {
                WmiTableRowView row = (WmiTableRowView)child;
                
                // If the next row doesn't fit on this page, create a new page
                // to work with from now on.
                if (!newPage.fits(row)) {
                    newPage = this.createPage(printable, newPage, false);
                }
                
                newPage.addView(row);
            }
        }
        
        newPage.popParentView();
    }
	
	
	
	/**
	 * Handles paginating a table when page breaks are allowed inside table cells.  Cells that fit
	 * are added to the current page, the rest are pushed onto following pages.
	 * 
	 * @param table The table to paginate.
	 * @param printable The Book being used to collect the pages.
	 * @param firstPage The page contianing the view before the table.
	 */
	protected void paginateTableCells(WmiTableView table, Book printable, WmiPrinterPage firstPage) {
	    // Lay the table out on a temporary page to collect its cells and composite stubs
	    WmiExtendedPrinterPage tempPage = createExtendedPage();
	    tempPage.addView(table);
	    
	    List printedTableCells = tempPage.getViews();
	    Set compositeStubs = tempPage.getCompositeStubs();
	    
	    
	    boolean viewAdded = true; // Set once a view has been added to the current page
	    
	    int viewCount = printedTableCells.size();
	    
	    int viewsRemaining = viewCount;
	    boolean[] addedViews = new boolean[viewCount];

	    
	    WmiPrinterPage page = firstPage;
	    
	    
	    while (viewAdded && viewsRemaining != 0) {
	    	/*
	    	 * Run through all the cells in the table. Add them to the current page 
	    	 * if they fit on one page. Otherwise create another page and try again.
	    	 * The first remaining cell is always added to the page.
	    	 */
	    	
	    	// This goes through all the cells X times where X is the number of pages we need.
	        viewAdded = false; // Reset for looping
	        for (int cellc = 0; cellc < viewCount; cellc++) {
	            WmiPositionedView printedCell = (WmiPositionedView)printedTableCells.get(cellc);
	            
	             // When viewAdded is false, no cell has gone onto this page yet, so the fit test
	             // is bypassed.
	             if (!addedViews[cellc] && printedCell != null && (!viewAdded || page.fits(printedCell))) {
	                 page.addView(printedCell);
	                 viewsRemaining--;
	                 addedViews[cellc] = true;
	                 viewAdded = true;
	             }
	             // Since the cells may not be contiguous, we need to make sure to add all the null cells so that
	             // we don't loop forever.
	             else if (printedCell == null && !addedViews[cellc]) {
	                 viewsRemaining--;
	                 addedViews[cellc] = true;
	                 viewAdded = true;
	             }
	        }
	        
	        // Add all of the composite stubs
	        page.addCompositeStubs(compositeStubs);
	        
	        // A new page is created only while cells remain, so no empty page is left at the end.
	        if (viewsRemaining != 0) {
	            page = this.createPage(printable, page, false);
	        }
	    }
	}
	
	
	// The next few methods allow subclasses to specify the type of pages that get created
	/**
	 * Create a WmiExtendedPritnerPage in a consistent fashion.
	 */
	protected WmiExtendedPrinterPage createExtendedPage() {
        return new WmiExtendedPrinterPage(this, null);
    }
	
	/**
	 * Create a WmiPrinterPage in a consistent fashion.
	 */
	protected WmiPrinterPage createPage(WmiPrinterPage firstPage) {
        return new WmiPrinterPage(this, firstPage);
    }

	
	/**
	 * Create a new page, possibly appending it to the book, if the current page is not empty, or is forced. 
	 * 
	 * @param printable The book that hold the pages that, at some point in the future will be printed.
	 * @param currentPage The current page. The concept here is that it's a linked list, and this is the tail
	 * @param force Set true if we force it 
	 */
	protected WmiPrinterPage createPage(Book printable, WmiPrinterPage currentPage, boolean force) {
		WmiPrinterPage page = null;
		// A new page is appended to the book when there is no current page, the current page has
		// content, or force is set. Otherwise the empty current page is reused. Each new page is
		// linked to the previous one.
		if (currentPage == null || !currentPage.isEmpty() || force) {
			// If page is not already a new page, make it a new page
			page = this.createPage(currentPage);
			// and add the new page to the book
			printable.append(page, this.pageFormat);
		}
		else {
			page = currentPage;
		}
		return page;
		
	}

	/**
	 * Null without header attributes. Each call builds a new header with the current
	 * numberOfPages, so setNumberOfPages must be called before this is used.
	 */
	public WmiHeaderFooter getHeader() {
		WmiHeaderFooter header = null;
		if (headerAttributes != null) {
			WmiMathDocumentView docView = this.getDocumentView();
			header = new WmiHeaderFooter(docView, headerAttributes, numberOfPages, file);
		}
		return header;
	}

	public WmiHeaderFooter getFooter() {
		WmiHeaderFooter footer = null;
		if (footerAttributes != null) {
			WmiMathDocumentView docView = this.getDocumentView();
			footer = new WmiHeaderFooter(docView, footerAttributes, numberOfPages, file);
		}
		return footer;
	}

	// Printing always uses a fixed zoom.
	@Override
	public int getZoomFactor() {
		return FIXED_ZOOM;
	}
	
	/**
	 * Layout wraps to the printable width computed from the page format.
	 */
	@Override
	public int getBreakWidth() {
		return pageWidth;
	}

	public int getPageHeight() {
		return pageHeight;
	}
	
	public PageFormat getPageFormat() {
		return pageFormat;
	}

	public AffineTransform getOriginalTransform() {
		return originalTransform;
	}



	public void setOriginalTransform(AffineTransform originalTransform) {
		this.originalTransform = originalTransform;
	}


	@Override
	public Color getColor(int colorID) {
		// Color ID 0 always prints as white, whatever the superclass maps it to.
		if (colorID == 0){
			return Color.white;
		}
		return super.getColor(colorID);
	}
}
