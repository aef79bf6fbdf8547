package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.components.WmiFrame;
import com.tallezo.worksheet.controller.file.WmiPageLayout;
import com.tallezo.worksheet.controller.file.WmiPrinterPage;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

/**
 * Implementation for the print preview window. This shows a
 * preview of what the real page will look like when it is printed.
 * It scales dynamically.
 */
public class WmiPrintPreviewWindow extends WmiFrame {

	/**
	 * Bundle name shared by the toolbar commands, the status bar and the window title.
	 */
	public static final String RESOURCE_FILENAME = "com.tallezo.worksheet.controller.file.printpreview.resources.PrintPreview";
	public static final String TITLE_KEY = "PreviewTitle";

	/**
	 * Shows the current page, 1-based, followed by the total page count.
	 */
	protected class WmiPreviewStatusBar extends JPanel {

		private static final String PAGE_KEY = "PageName";
		private static final String OF_KEY = "OfName";
		private static final String AND_KEY = "AndName";

		private JPanel pages;
		private JLabel currIndex;

		/**
		 * Create a status bar.
		 */
		protected WmiPreviewStatusBar()
		{
			this.setLayout(new BoxLayout(this,  BoxLayout.X_AXIS));

			this.pages = new JPanel();
			this.pages.setLayout(new BoxLayout(this.pages, BoxLayout.X_AXIS));

			// resources is static and loaded lazily by whichever of the status bar or the toolbar
			// needs it first.
			if (resources == null) {
				resources = WmiResourcePackage.getResourcePackage(RESOURCE_FILENAME); 
			}
			JLabel currLabel;
			String pageName = resources.getStringForKey(PAGE_KEY);
			String ofName = resources.getStringForKey(OF_KEY);

			currLabel = new JLabel(pageName);
			this.pages.add(currLabel);

			// currentPage is 0-based, so 1 is added for display.
			this.currIndex = new JLabel(Integer.toString(WmiPrintPreviewWindow.this.currentPage + 1));
			this.pages.add(this.currIndex);

			this.pages.add(new JLabel(" " + ofName));

			// Reads the book, so the status bar must be built after the book exists. The total is
			// set only here.
			currLabel = new JLabel(Integer.toString(WmiPrintPreviewWindow.this.book.getNumberOfPages()));
			this.pages.add(currLabel);

			this.add(this.pages);
		}

		/**
		 * Change the indicator of the current page.
		 * @param index Index of the page (starting with 0).
		 */
		public void updatePageIndex(int index)
		{
			this.currIndex.setText(Integer.toString(index+1));
		}

		/**
		 * Change the indictor of the current pages. This is used
		 * when the user has chosen a double-page view of the book.
		 * @param index1
		 * @param index2
		 */
		public void updatePageIndex(int index1, int index2)
		{
			// Example: indices 2 and 3 display as "3", the localized joining word, then "4".
			String andName = resources.getStringForKey(AND_KEY);			

			this.currIndex.setText(Integer.toString(index1+1) + " "
					+ andName + " " + Integer.toString(index2+1));
		}
	}

	/**
	 * Draws one printed page scaled by the window's zoom percentage.
	 */
	protected class WmiPagePreview extends JPanel {

		WmiPrinterPage page;
		int pageWidth;
		int pageHeight;
		PageFormat pageFormat;
		int index;

		protected WmiPagePreview(int width, int height, WmiPrinterPage page, int index, PageFormat pf)
		{
			this.pageWidth = width;
			this.pageHeight = height;
			this.page = page;
			this.pageFormat = pf;
			this.index = index;

			this.setBackground(Color.WHITE);

            // The border is 1 pixel on the top and left and 2 on the bottom and right; these
            // insets are added to the page size.
            Border outsideBorder = new MatteBorder(1, 1, 2, 2, Color.black);
            this.setBorder(outsideBorder);
		}

		/* (non-Javadoc)
		 * @see java.awt.Component#getPreferredSize()
		 */
		public Dimension getPreferredSize()
		{
			Insets insets = this.getInsets();
			// Only the page area is scaled; the insets are added unscaled. Example: a
			// 612-point-wide page at zoom 50 with insets 1+2 gives 306+3 = 309.
			int w = (int)((double)(this.pageWidth * WmiPrintPreviewWindow.this.zoom) / 100.0 + insets.left + insets.right);
			int h = (int)((double)(this.pageHeight * WmiPrintPreviewWindow.this.zoom) / 100.0 + insets.top + insets.bottom);

			return new Dimension(w, h); 
		}

		/* (non-Javadoc)
		 * @see java.awt.Component#getMaximumSize()
		 */
		public Dimension getMaximumSize() {
			// Maximum and minimum equal the preferred size, so the layout never stretches or
			// squeezes the page.
			return this.getPreferredSize();
		}

		/* (non-Javadoc)
		 * @see java.awt.Component#getMinimumSize()
		 */
		public Dimension getMinimumSize() {
			return this.getPreferredSize();
		}

		/* (non-Javadoc)
		 * @see java.awt.Component#getWidth()
		 */
		public int getWidth() {
			Insets insets = this.getInsets();
			return (int)((double)((this.pageWidth + insets.left + insets.right) * WmiPrintPreviewWindow.this.zoom) / 100.0);
		}

		/* (non-Javadoc)
		 * @see java.awt.Component#getHeight()
		 */
		public int getHeight() {
			Insets insets = this.getInsets();
			return (int)((double)((this.pageHeight + insets.top + insets.bottom) * WmiPrintPreviewWindow.this.zoom) / 100.0);
		}

		public void paint(Graphics g)
		{
			Insets insets = this.getInsets();
			// Works on a copy, so the translate and scale below do not carry over into the
			// caller's Graphics.
			g = g.create();

			g.setColor(this.getBackground());
			this.paintBorder(g);
			// Moves the origin inside the border before filling the white page area.
			g.translate(insets.left, insets.top);
			g.fillRect(0, 0, (int)((double)(this.pageWidth * WmiPrintPreviewWindow.this.zoom) / 100.0),
				(int)((double)(this.pageHeight * WmiPrintPreviewWindow.this.zoom) / 100.0));
			((Graphics2D)g).scale((double)WmiPrintPreviewWindow.this.zoom/ 100.0, (double)WmiPrintPreviewWindow.this.zoom/ 100.0);
			// The page draws in unscaled page coordinates; the scale above maps them to the zoomed
			// size.
			this.page.print(g, this.pageFormat, this.index, true);
		}
	}

	private class WmiPrintPreviewToolbar extends WmiScrollableToolBar {

		private WmiComboBox zoomBox = null;
		
		WmiPrintPreviewToolbar()
		{
			super(false);
		}

		/* (non-Javadoc)
		 * @see com.tallezo.mathdoc.components.WmiToolBar#getButtonSpacing()
		 */
		protected int getButtonSpacing()
		{
			return 2;
		}

		/* (non-Javadoc)
		 * @see com.tallezo.mathdoc.components.WmiToolBar#buildTools()
		 */
		protected void buildTools()
		{
            if (WmiPrintPreviewWindow.resources == null) {
                WmiPrintPreviewWindow.resources = WmiResourcePackage.getResourcePackage(RESOURCE_FILENAME); 
            }
            WmiCommand cmd;       

            WmiPrintPreviewWindow.resources.instantiateClasses();

            // The order of these calls must match ITEMS; each call advances i by one, and "-"
            // entries are separators.
            int i = 0;

            this.addButtonTool(ITEMS[i++]); // Print
            this.addButtonTool(ITEMS[i++]); // separator
            this.addButtonTool(ITEMS[i++]); // Prev page
            this.addButtonTool(ITEMS[i++]); // next page
            this.addButtonTool(ITEMS[i++]); // separator
            this.addButtonTool(ITEMS[i++]); // single page
            this.addButtonTool(ITEMS[i++]); // double page
            this.addButtonTool(ITEMS[i++]); // separator
            // zoom
            cmd = WmiCommand.getCommandProxy(ITEMS[i++]);
            // The zoom entry becomes a combo box rather than a button. If no command or box is
            // available, it is skipped and zoomBox stays null, but i still advances.
            WmiComboBox cb = (cmd != null)? cmd.createComboBox() : null;
            if (cb != null) {
            	zoomBox = (WmiComboBox)this.addComboBox(cb);
            }
            this.addButtonTool(ITEMS[i++]); // separator
            this.addButtonTool(ITEMS[i++]); // done
		}

		/**
		 * Reset the states of the tools. This is called when the window
		 * is activated.
		 */
		public void resetTools()
		{
			super.resetTools();
			if (this.zoomBox != null) {				
				// Update value in zoom box without firing actionPerformed on zoom box.
				this.zoomBox.setIgnoreSelectionChange(true);
				this.zoomBox.setSelectedItem(String.valueOf(WmiPrintPreviewWindow.this.zoom) + "%");
				this.zoomBox.setIgnoreSelectionChange(false);
			}
		}
	}

	/**
	 * Order must match the sequence of calls in buildTools.
	 */
	private static final String[] ITEMS = { WmiPrintPreviewPrint.COMMAND_NAME,
										"-",
										WmiPrintPreviewPrevPage.COMMAND_NAME,
										WmiPrintPreviewNextPage.COMAND_NAME,
										"-",
										WmiPrintPreviewSinglePage.COMMAND_NAME,
										WmiPrintPreviewDoublePage.COMMAND_NAME,
										"-",
										"PrintPreview.Zoom",
										"-",
										WmiPrintPreviewDone.COMMAND_NAME
	};
	private static WmiResourcePackage resources = null;
	/**
	 * The most recently activated preview window; every preview command acts on it. It is cleared
	 * when that window closes.
	 */
	private static WmiPrintPreviewWindow activeWindow = null;
	private WmiPrintPreviewToolbar toolbar;
	private WmiWorksheetFilePrint.WorksheetBook book;
	private boolean singlePage = true;
	private JPanel display;
	private GridBagLayout displayLayout;
	private WmiPreviewStatusBar statusBar;
	/**
	 * 0-based index; in double-page view this is the left page.
	 */
	private int currentPage = 0;
	/**
	 * Percentage scale for the previews; 100 is actual size.
	 */
	private int zoom = 100;


    public static WmiPrintPreviewWindow getActiveWindow()
    {
        return WmiPrintPreviewWindow.activeWindow;
    }


	/**
	 * @param view
	 * @param optModels
	 * @throws java.awt.HeadlessException
	 */
	public WmiPrintPreviewWindow(WmiWorksheetView view, List<WmiAnnotationInlineModel> optModels) throws HeadlessException
	{
		super();

		// Set title
		String title = WmiResourcePackage.getResourcePackage(RESOURCE_FILENAME).getStringForKey(TITLE_KEY);
		if (title != null) {
			this.setTitle(title);
		}

        setIcon(view);

		Container pane = this.getContentPane();
		pane.setLayout(new BorderLayout());

		this.toolbar = new WmiPrintPreviewToolbar();
		pane.add(this.toolbar, BorderLayout.NORTH);
		
		// Create a book from the data in the model.
		this.book = WmiWorksheetFilePrint.createBook(PrinterJob.getPrinterJob() , view, true, optModels);

		WmiPagePreview previewPage = this.getPreview(0);

		// This will hold the information for the pages being displayed.
		this.displayLayout = new GridBagLayout();		
		this.display = new JPanel();

		pane.add(new JScrollPane(this.display), BorderLayout.CENTER);

		this.statusBar = new WmiPreviewStatusBar();
		pane.add(this.statusBar, BorderLayout.SOUTH);
       
		if (previewPage != null) {
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;	
			this.displayLayout.setConstraints(previewPage, gbc);
			this.display.add(previewPage);
		}		 
		
		// The first page's format sets the window proportions.
		PageFormat pageFormat = (previewPage != null) ? previewPage.pageFormat
				: WmiPrinterView.adjustPageFormat(WmiPageLayout.getUserDefinedPageSettings(PrinterJob.getPrinterJob()));
		
		// Size the window.
		// The window is as wide as the worksheet plus margins and scroll bar, and as tall as
		// needed to keep the proportions of the printed page plus toolbar and status bar,
		// limited to the screen size.
		int paddedWidth =  (int)(pageFormat.getImageableX()*2* WmiFontResolver.DPI_SCALE_FACTOR); 		
		// The preferred width of a vertical scroll bar serves as the scroll bar thickness both
		// across and down.
		double spHeight = new JScrollBar().getPreferredSize().getWidth();
		double paddedHeightUp = this.toolbar.getPreferredSize().height; 
		double paddedHeightDown = this.statusBar.getPreferredSize().height + spHeight;
		paddedWidth = view.getWidth() + paddedWidth + (int)spHeight;
		// The height keeps the page's aspect ratio. Example: width 900 on a 612x792 page gives
		// 900*792/612 ≈ 1165, plus the toolbar, status bar and scroll bar heights.
		int paddedHeight = (int)Math.rint(1.0 * paddedWidth * (pageFormat.getHeight()) 
										/ (pageFormat.getWidth()) + paddedHeightUp + paddedHeightDown);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Each dimension is clamped to the screen size independently.
		this.setSize(paddedWidth < screenSize.width ? paddedWidth  : screenSize.width, 
					 paddedHeight < screenSize.height ? paddedHeight : screenSize.height);
    }

    /**
     * Takes the icon from the worksheet's containing frame when it is a WmiFrame; otherwise uses
     * the default application icon.
     */
    private void setIcon(WmiWorksheetView view) {
        JFrame frame = WmiViewUtil.getContainingFrame(view);
        if (frame instanceof WmiFrame) { 
            String[] p = ((WmiFrame)frame).getAppIconPath();
            setApplicationIcon(p);
        }
        else {
            setApplicationIcon();
        }
    }
	
	/**
	 * Create a page at the supplied index
	 * @param index Index of the page in the book.
	 * @return A preview of the page
	 */
	private WmiPagePreview getPreview(int index)
	{
		Printable printable;
		WmiPagePreview preview = null;
		
		printable = this.book.getPrintable(index);
		if (printable instanceof WmiPrinterPage) {
			WmiPrinterPage page = (WmiPrinterPage)printable;
			
			// The format comes from the current user page settings on every call, not from the
			// book.
			PageFormat pageFormat = WmiPrinterView.adjustPageFormat(
					WmiPageLayout.getUserDefinedPageSettings(PrinterJob.getPrinterJob()) );
			int pageWidth = 0, pageHeight = 0;
			Paper paper = pageFormat.getPaper();
			
			// Paper dimensions are given in portrait, so landscape swaps them to get the displayed
			// width and height.
			if (pageFormat.getOrientation() == PageFormat.PORTRAIT) {
				pageWidth = (int)paper.getWidth();
				pageHeight = (int)paper.getHeight();						
			} else {
				pageHeight = (int)paper.getWidth();
				pageWidth = (int)paper.getHeight();
			}	
			
			preview = new WmiPagePreview(pageWidth, pageHeight, page, index, pageFormat);
		}

		return preview;
	}
	
	/**
	 * Change the current page being shown
	 * @param current Index of the page to show now.
	 */
	public void setPage(int current) 
	{
		// Single view accepts 0 to count-1. Double view stops at count-2 so that a right page
		// exists; with 5 pages it accepts 0 to 3. Other values are ignored.
		if ((current >= 0) && 
				(current < this.book.getNumberOfPages()-1 || current < this.book.getNumberOfPages() && this.singlePage)) 
		{
			this.currentPage = current;
			this.refreshView();
		}
	}
	
	/**
	 * Refresh this view after one or more parameters have changed.
	 */
	private void refreshView()
	{
		GridBagConstraints gbc;
		WmiPagePreview p1, p2;
		
		// Previews are rebuilt on every refresh, so page, mode and zoom changes all take effect.
		this.display.removeAll();
		
		// Single page display
		if (this.singlePage || this.book.getNumberOfPages() == 1) {
			p1 = this.getPreview(this.currentPage);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			this.displayLayout.setConstraints(p1, gbc);
			
			this.display.add(p1);
			
			// Update the status bar
			this.statusBar.updatePageIndex(this.currentPage);			
		}
		else {
			// Clamped so a right page exists. Example: switching to double view on index 4 of 5
			// pages moves to index 3.
			if (this.currentPage > this.book.getNumberOfPages()-2) {
				this.currentPage = this.book.getNumberOfPages()-2;
			}
			p1 = this.getPreview(this.currentPage);
			p2 = this.getPreview(this.currentPage+1);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			this.displayLayout.addLayoutComponent(p1, gbc);
			gbc.gridx = 1;
			this.displayLayout.addLayoutComponent(p2, gbc);			
			
			this.display.add(p1);
			this.display.add(p2);
			
			// Update the status bar
			this.statusBar.updatePageIndex(this.currentPage, this.currentPage+1);			
		}
		
		// Update the states of the toolbar items.
		this.toolbar.updateButtonTools(null);
		this.display.revalidate();
		this.repaint();
	}
	
	/**
	 * Change the current display mode (single page/double page) for
	 * the document.
	 * @param single Whether or not to do a single page view.
	 */
	public void setSinglePage(boolean single)
	{
		this.singlePage = single;
		this.refreshView();
	}
	
	/* (non-Javadoc)
	 * @see java.awt.Window#processWindowEvent(java.awt.event.WindowEvent)
	 */
	protected void processWindowEvent(WindowEvent evt)
	{
		// The superclass runs first so normal window listeners still see the event.
		super.processWindowEvent(evt);
		if (evt.getID() == WindowEvent.WINDOW_ACTIVATED) {
			// Activation makes this the window the commands act on, and resyncs the zoom box with
			// this window's zoom.
			WmiPrintPreviewWindow.activeWindow = this;
			this.toolbar.resetTools();
		}
		else if (evt.getID() == WindowEvent.WINDOW_CLOSED) {
			// The reference is cleared only if it still points here, so closing an inactive
			// preview leaves another window's reference in place.
			if (WmiPrintPreviewWindow.activeWindow == this) {
				WmiPrintPreviewWindow.activeWindow = null;
			}
			if (this.book != null) {
				// The book is released once and set to null, so a second close does not release it
				// again.
				this.book.release();
				this.book = null;
			}
		}
	}
	
	/**
	 * @return The index of the current page.
	 */
	public int getPage()
	{
		return this.currentPage;
	}
	
	/**
	 * @return The number of pages in the book.
	 */
	public int getPageCount()
	{
		// Valid only while the window is open; the book is null after it closes.
		return this.book.getNumberOfPages();
	}

	/**
	 * @return Whether this should be viewed as a single page or double
	 * page view.
	 */
	public boolean isSinglePage()
	{
		return this.singlePage;
	}

	/**
	 * Show the print dialog and print the book.
	 */
	public void print()
	{
		PrinterJob printerJob = PrinterJob.getPrinterJob();
		
		printerJob.setPageable(this.book);
		if (printerJob.printDialog()) {
			WmiWorksheetFilePrint.print(printerJob, this.book);
		}
	}

	/**
	 * Change the zoom factor for the window.
	 * @param factor Set a new percentage for the zoom level 
	 */
	public void setZoom(int factor)
	{
		// Any int is taken as the percentage. The previews are rebuilt at the new size.
		this.zoom = factor;
		this.refreshView();
		// Bring focus back to the window.
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				// Deferred until the zoom box has finished handling its event, so focus returns to
				// the window afterwards.
				WmiPrintPreviewWindow.this.requestFocus();
			}
		});
	}
}
