/*
 * Builds a window that shows a worksheet laid out as printed pages, one or two at a time and at a
 * chosen zoom, and can send the same pages to a printer. The constructor creates a page book from
 * the view and the session settings. It then adds a toolbar of preview commands, a scrollable
 * panel of page panels and a status line. Toolbar commands reach the frame through the static
 * instance that is set when the window is activated, and they call setCurrentPage, setSinglePage,
 * setZoom or print. The first three rebuild the page panels through updatePages, which also
 * refreshes the status line and the button states; setCurrentPage does so only when it accepts the
 * page. Closing the window clears the instance and releases the book.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.file.PageSetupSettings;
import com.tallezo.worksheet.controller.file.WmiPrinterPage;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint;
import com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint.WorksheetBook;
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
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.MatteBorder;

/**
 * This class is the main Print Preview window. It defines various controls
 * required to do print previews of the document in the window
 *
 */
public class PrintPreviewFrame extends JFrame {
    /**
     * Command names in toolbar order; populateToolBar walks this array by position, so inserting
     * or reordering entries shifts which entry is treated as the zoom combo box (index 8).
     */
    private static final String[] toolbarCommands = new String[]{
        "PrintPreview.Print",
        "-",
        "PrintPreview.PrevPage",
        "PrintPreview.NextPage",
        "-",
        "PrintPreview.SinglePage",
        "PrintPreview.DoublePage",
        "-",
        "PrintPreview.Zoom",
        "-",
        "PrintPreview.Done"
    };
    /**
     * Shared by the toolbar, the status bar and every frame; the first user that finds it null
     * loads it.
     */
    private static WmiResourcePackage resources;

    /**
     * The frame the preview commands act on; set on each activation and cleared on close only if
     * it still points at this frame.
     */
    private static PrintPreviewFrame currentInstance;

    private ScrollableToolBar toolbar;

    /**
     * Owned by this frame: released and set to null when the window closes.
     */
    private WorksheetBook pageable;
    private boolean singlePage = true;
    private JPanel pagesPanel;
    private GridBagLayout pagesLayout;
    private StatusBar statusBar;

    /**
     * Zero-based index of the shown page, or of the left page of a pair in two-page mode.
     */
    private int currentPage = 0;
    /**
     * Zoom as a percentage; 100 draws a page at its paper size in points.
     */
    private int zoomPercent = 100;

    /**
     * Returns the singleton instance of this frame.
     *
     * @return the instance of the frame
     */
    public static PrintPreviewFrame getInstance() {
        return currentInstance;
    }

	/**
	 * Constructor
	 * 
	 * @param view view in which we are enabling print preview
	 * @param sessionSettings settings for the print preview (these are also used
	 * 		for printing)
	 * @throws HeadlessException
	 */
    public PrintPreviewFrame(WmiWorksheetView view, List sessionSettings) throws HeadlessException {
        super();

        String titleKey = "PreviewTitle";
		// The title is set only when the resource lookup returns a string, so a missing key leaves
		// the frame untitled.
		WmiResourcePackage local = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.printpreview.resources.PrintPreview");
        String title = local.getStringForKey(titleKey);
        if (title != null) {
        	this.setTitle(title);
        }
        
        setIconImage(IconResources.loadImage("/com/tallezo/worksheet/resources/AppSmall.gif"));
        

        Container c = this.getContentPane();
        c.setLayout(new BorderLayout());

        // The toolbar is built before the book, and its contents come from the command names array
        // rather than from this frame's state.
        toolbar = new ScrollableToolBar(false)
        {
            // Kept so that initScroller can show the current zoom in the box; stays null when no
            // zoom command proxy exists.
            private WmiComboBox zoomComboBox = null;

            /**
             * {@inheritDoc}
             *
             */
            protected void populateToolBar() {
                if (getResources() == null) {
                    setResources(WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.printpreview.resources.PrintPreview"));
                }

                // Instantiates the command classes in the resource package before buttons are
                // asked for their commands.
                getResources().instantiateClasses();

                // The index i walks the command names array in step with the calls below: entries
                // 0 to 7 become buttons, entry 8 becomes the zoom combo box, and entries 9 and 10
                // become buttons.
                int i = 0;

                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
                // No combo box is added when the zoom command has no proxy or gives no box, but i
                // is still advanced past entry 8 so that the last two buttons line up.
                WmiCommand c = WmiCommand.getCommandProxy(getToolbarCommands()[i]);
                WmiComboBox box =c != null ?  c.createComboBox() : null;
                if (box!=null) {
                    this.zoomComboBox = (WmiComboBox)addComboBox(box);
                }
                i++;
                addCommandButton(getToolbarCommands()[i++]);
                addCommandButton(getToolbarCommands()[i++]);
            }

            /**
             * {@inheritDoc}
             */
            protected int getVisibleCount() {
                // Value returned to ScrollableToolBar for its visible count; its meaning is
                // defined by that class.
                return 2;
            }

            public void initScroller() {
                super.initScroller();
                if (zoomComboBox!=null) {
                	// The programmatic selection is wrapped in setIgnoreSelectionChange calls, and
                	// the text is built as the zoom plus "%", e.g. 100 gives "100%", which matches
                	// an entry of the zoom list.
                	zoomComboBox.setIgnoreSelectionChange(true);
                	zoomComboBox.setSelectedItem(zoomPercent + "%");
                	zoomComboBox.setIgnoreSelectionChange(false);
                }
            }
        };

        c.add(toolbar, BorderLayout.NORTH);

        // The book must exist before the status bar is built, because the status bar reads the
        // page count from it.
        pageable = WmiWorksheetFilePrint.createBook(PrinterJob.getPrinterJob(), view, true, sessionSettings);
        // Null when the first printable is not a WmiPrinterPage, and then the pages panel starts
        // empty.
        JPanel page = createPagePanel(0);
        pagesLayout = new GridBagLayout();
        pagesPanel = new JPanel();
        c.add(new JScrollPane(pagesPanel), BorderLayout.CENTER);

        // Its initializer reads currentPage and the book's page count, so it has to come after the
        // book is created; the total page count label is set only here.
        statusBar = new StatusBar();

        c.add(statusBar, BorderLayout.SOUTH);

        // The first page goes in grid cell (0,0) of the pages layout.
        if (page!=null) {
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            pagesLayout.setConstraints(page, gbc);
            pagesPanel.add(page);
        }

        // Sizes the window to at most 670 by 900; smaller screens get three quarters of the width
        // and the height less 50, e.g. a 640 by 768 screen gives 480 by 718.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = (int) (screenSize.width > 670 ? 670.0 : 0.75 * screenSize.width);
        int height = screenSize.height > 900 ? 900 : screenSize.height - 50;
        this.setSize(width, height);

    }

    /**
     * Status line showing the page or pages currently displayed.
     */
    private class StatusBar extends JPanel
    {
        private JPanel row;
        private JLabel pageLabel;

        {
            // The labels read, for example, "Page 3 of 10", built from the localized "PageName"
            // and "OfName" strings.
            this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            row = new JPanel();
            row.setLayout(new BoxLayout(row, BoxLayout.X_AXIS));

            if (getResources() == null) {
                setResources(WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.printpreview.resources.PrintPreview"));
            }
            String pageNameStr = getResources().getStringForKey("PageName");
            String ofStr = getResources().getStringForKey("OfName");;

            row.add(new JLabel(pageNameStr));
            // The index is zero-based and the label is one-based.
            pageLabel = new JLabel(Integer.toString(getPageIndex(PrintPreviewFrame.this) + 1));
            row.add(pageLabel);
            row.add(new JLabel(" " + ofStr));
            row.add(new JLabel(Integer.toString(getPageable(PrintPreviewFrame.this).getNumberOfPages())));

            this.add(row);
        }

        /**
         * Shows the one-based number, e.g. index 0 shows "1".
         */
        public void setPageNumber(int i) {
            pageLabel.setText(Integer.toString(i + 1));
        }

        /**
         * Shows both pages of a pair, one-based, e.g. indices 2 and 3 show "3", the "AndName"
         * string, then "4".
         */
        public void setPageRange(int low, int high) {
        	String andStr = getResources().getStringForKey("AndName");;
            pageLabel.setText(Integer.toString(low + 1) + " " + andStr + " " + Integer.toString(high + 1));
        }
    }


    /**
     * @param pageNumber the page number for this preview
     * @return a JPanel with a custom paint method that displays the appropriate
     * 		page from the pageable
     */
    private JPanel createPagePanel(int pageNumber)
    {
        JPanel page = null;
        // Only a WmiPrinterPage printable gets a panel; for any other printable this method
        // returns null.
        Printable p = pageable.getPrintable(pageNumber);
        if (p instanceof WmiPrinterPage) {
            final WmiPrinterPage pagePrinter = (WmiPrinterPage)p;
            // The page size comes from the current printer job's page format after WmiPrinterView
            // adjusts it. In landscape the paper width and height are swapped, so a 612 by 792
            // paper gives a 792 wide, 612 high panel.
            final PageFormat format = WmiPrinterView.adjustPageFormat(PageSetupSettings.createPageFormat(PrinterJob.getPrinterJob()));
            Paper paper = format.getPaper();
            int height, width;
            if (format.getOrientation()==PageFormat.PORTRAIT) {
                width = (int)paper.getWidth();
                height = (int)paper.getHeight();
            } else {
                height = (int)paper.getWidth();
                width = (int)paper.getHeight();
            }
            final int pageWidth = width;
            final int pageHeight = height;

            // Copied into final locals so that the anonymous panel's initializer can read them.
            final int index = pageNumber;
            page = new JPanel()
            {
                WmiPrinterPage printer;
                int paperWidth;
                int paperHeight;
                PageFormat pageFormat;
                int pageIndex;

                {
                    paperWidth = pageWidth;
                    paperHeight = pageHeight;
                    printer = pagePrinter;
                    pageFormat = format;
                    pageIndex = index;
                    this.setBackground(Color.WHITE);
                    this.setBorder(new MatteBorder(1, 1, 2, 2, Color.black));
                }

                // Scales only the paper size by the zoom, then adds the border insets unscaled.
                // With 612 points at 50% and left and right insets of 1 and 2 this gives 306 + 3 =
                // 309.
                public Dimension getPreferredSize() {
                    Insets insets = this.getInsets();
                    return new Dimension(
                        (int)((paperWidth * getZoomPercent(PrintPreviewFrame.this) / 100.0) + insets.left + insets.right), 
                        (int)((paperHeight *getZoomPercent(PrintPreviewFrame.this) / 100.0) + insets.top + insets.bottom));
                }

                public Dimension getMaximumSize() {
                    return getPreferredSize();
                }

                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }

                // Unlike getPreferredSize, this scales the insets along with the paper, e.g. (612
                // + 3) × 50 / 100 = 307.
                public int getWidth() {
                    Insets insets = this.getInsets();
                    return (int)((paperWidth + insets.left + insets.right) * getZoomPercent(PrintPreviewFrame.this) / 100.0);
                }

                public int getHeight() {
                    Insets insets = this.getInsets();
                    return (int)((paperHeight + insets.top + insets.bottom) * getZoomPercent(PrintPreviewFrame.this) / 100.0);
                }

                // The zoom is read from the frame at each paint, so a repaint uses the current
                // zoom.
                public void paint(Graphics g) {
                    Insets i = this.getInsets();
                    Graphics g2 = g.create();
                    g2.setColor(this.getBackground());
                    // The border is drawn on the original, unscaled graphics, while the page is
                    // drawn on the copy.
                    this.paintBorder(g);
                    // Moves the origin inside the border so the white area and the page start at
                    // the inner corner.
                    g2.translate(i.left, i.top);
                    // Fills the zoomed paper area with the background color before scaling, since
                    // the fill size is computed in screen pixels.
                    g2.fillRect(0, 0, (int)(paperWidth *getZoomPercent(PrintPreviewFrame.this)/ 100.0), (int)(paperHeight *getZoomPercent(PrintPreviewFrame.this) / 100.0));
                    ((Graphics2D)g2).scale(
                    		getZoomPercent(PrintPreviewFrame.this) / 100.0,
                    		getZoomPercent(PrintPreviewFrame.this) / 100.0);
                    // After the scale the page prints in paper units; the final true argument is
                    // passed on to WmiPrinterPage.
                    printer.print(g2, pageFormat, pageIndex, true);
                }

            };
        }

        return page;
    }

    public void setCurrentPage(int pageNumber) {
    	// Accepts indices 0 to count−2 in either mode and count−1 only in single-page mode; other
    	// values are ignored without a change. With 5 pages in two-page mode, 0 to 3 are accepted
    	// and 4 is rejected.
    	if (pageNumber>=0 && (pageNumber<pageable.getNumberOfPages()-1 || (pageNumber<pageable.getNumberOfPages() && singlePage))) {
    		this.currentPage = pageNumber;
    		updatePages();
    	}
    }

    private void updatePages() {
    	this.pagesPanel.removeAll();
    	// A one-page book is always shown alone, even in two-page mode.
    	if (singlePage || pageable.getNumberOfPages()==1) {
    		JPanel page = createPagePanel(this.currentPage);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            pagesLayout.setConstraints(page, gbc);
            pagesPanel.add(page);
        	this.statusBar.setPageNumber(this.currentPage);
    	} else {
    		// Pulls a pair back so that it fits, e.g. with 5 pages, switching to two-page mode at
    		// index 4 moves to 3 and shows pages 4 and 5.
    		if (this.currentPage>pageable.getNumberOfPages()-2) {
    			this.currentPage = pageable.getNumberOfPages()-2;
    		}
    		JPanel page1 = createPagePanel(this.currentPage);
    		JPanel page2 = createPagePanel(this.currentPage+1);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            pagesLayout.addLayoutComponent(page1, gbc);
            gbc.gridx = 1;
            pagesLayout.addLayoutComponent(page2, gbc);
            pagesPanel.add(page1);
            pagesPanel.add(page2);
        	this.statusBar.setPageRange(this.currentPage, this.currentPage+1);
    	}
    	// The button states are refreshed after each change so that the commands' isEnabled checks
    	// see the new page and mode.
    	toolbar.updateButtonStates(null);
    	this.pagesPanel.revalidate();
    	this.repaint();
    }

    /**
     * Rebuilds at once, which in two-page mode may pull currentPage back by one.
     */
    public void setSinglePage(boolean singlePage) {
    	this.singlePage = singlePage;
    	updatePages();
    }

    /**
     * The superclass handles the event first, so the window's normal close behavior runs before
     * the cleanup below.
     */
    protected void processWindowEvent(WindowEvent event) {
        super.processWindowEvent(event);
        // Activation makes this the frame that the toolbar commands act on, and resyncs the zoom
        // box shown in the toolbar.
        if (event.getID()== WindowEvent.WINDOW_ACTIVATED) {
            this.currentInstance = this;
            toolbar.initScroller();
        } else  if (event.getID()==WindowEvent.WINDOW_CLOSED) {
            // Another preview window may have been activated since this one was, so the instance
            // is only cleared if it is still this frame.
            if (currentInstance==this) {
                currentInstance = null;
            }
            // Releases the book once; the null check keeps a second close event from releasing it
            // again.
            if (pageable!=null) {
                pageable.release();
                pageable = null;
            }
        }
    }

    /**
     * @return Returns the currentPage.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * @return number of pages in the document
     */
	public int getPageCount() {
		return pageable.getNumberOfPages();
	}
    
    /**
     * @return Returns the singlePage.
     */
    public boolean isSinglePage() {
        return singlePage;
    }

    /**
     * This prints the document based on the Pageable object that was used to
     * create the preview (i.e. people in Print Preview can "print what they see').
     */
    public void print() {
        // Prints from the same book the preview shows, so the printed pages match what is on
        // screen.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPageable(pageable);
        try {
			// Cancelling the dialog prints nothing; printer errors are shown to the user rather
			// than thrown.
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException ex) {
			ExceptionDialog.report(ex);
		}
    }

    /**
     * Sets the zoom level for the print preview window
     * 
     * @param zoomPercent zoom percentage for the print preview.
     */
    public void setZoom(int zoomPercent) {
    	// The value is stored as given and applied by the rebuild.
    	this.zoomPercent = zoomPercent;
        updatePages();
        
        // move the focus back to the frame once the update has finished
        SwingUtilities.invokeLater(
        		new Runnable()
        		{
        			public void run() {requestFocus();}
        		}
        );
    }
    
    /**
     * @param previewFrame the preview frame
     * @return the current zoom percent
     */
    static int getZoomPercent(PrintPreviewFrame previewFrame) {
        // Read by the page panels while sizing and painting, so their sizes follow the current
        // zoom.
        return previewFrame.zoomPercent;
    }

    /**
     * @return Returns the resources.
     */
    static WmiResourcePackage getResources() {
        return resources;
    }

    /**
     * @param resources1 The resources to set.
     * @return the resources for this object.
     */
    static WmiResourcePackage setResources(WmiResourcePackage resources1)
    {
        resources = resources1;
        return resources1;
    }

    /**
     * Accessor for properties
     */
    static String[] getToolbarCommands() {
        return toolbarCommands;
    }

    /**
     * Accessor for properties
     */
    static int getPageIndex(PrintPreviewFrame pframe) {
        // These static accessors let the inner StatusBar and page panels read a given frame's
        // state.
        return pframe.currentPage;
    }

    /**
     * Accessor for properties
     */
    static WorksheetBook getPageable(PrintPreviewFrame pframe) {
        return pframe.pageable;
    }

}
