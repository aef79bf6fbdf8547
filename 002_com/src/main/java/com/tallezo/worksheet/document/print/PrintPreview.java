/*
 * Shows a worksheet's printed pages in their own window, page by page or two side by side, with a
 * zoom choice, a print button and a close button. The constructor asks the WorksheetPrinter for
 * the page format and page count. It renders the first page into an off-screen image and wraps it
 * in a PagePreview inside a PreviewContainer, between a PrintPreviewToolBar and a
 * PreviewStatusBar. The toolbar's listeners share the frame's fields: currPageIndex, totalPages,
 * the page size and the container's children. Each navigation rebuilds the container's pages
 * through generatePagePreview, then refreshes button states, the status text and the layout.
 */
package com.tallezo.worksheet.document.print;

import com.tallezo.util.FontSwingTools;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.command.file.PrintWorksheet;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPrinter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.MatteBorder;

/**
 *  This class provides an interface for previewing worksheets. It takes a WorksheetPrinter and
 *  uses it to render a representation of the worksheet as it will appear when printed.
 */
public class PrintPreview extends JFrame
{
    
    /**
     * Name of the resource bundle used for both the frame's title and the toolbar button labels.
     */
    protected static final String TRANSLATION_RESOURCES = "com.tallezo.worksheet.document.print.resources.Print"; //$NON-NLS-1$ 
    /**
     * The items of the PrintPreviewToolBar. The "-" string represents a separator in the toolbar.
     */
    private static final String[] ITEMS = { "Print", //$NON-NLS-1$ 
                                            "-", //$NON-NLS-1$ 
                                            "Previous_Page", //$NON-NLS-1$ 
                                            "Next_Page", //$NON-NLS-1$ 
                                            "Single_Page", //$NON-NLS-1$ 
                                            "Double_Page", //$NON-NLS-1$ 
                                            "-", "-", //$NON-NLS-1$ //$NON-NLS-2$ 
                                            "Done" //$NON-NLS-1$ 
                                             };

    /* Preview scale choices */
    private final static String[] ZOOM_SCALES = new String[] { "10%",  //$NON-NLS-1$
                                                               "25%",  //$NON-NLS-1$
                                                               "50%",  //$NON-NLS-1$
                                                               "75%",  //$NON-NLS-1$
                                                               "100%",  //$NON-NLS-1$
                                                               "150%",  //$NON-NLS-1$
                                                               "200%" };  //$NON-NLS-1$

    /**
     * Page width from the page format, truncated to an int; it sizes the off-screen render image
     * and is the 100% base for zoom.
     */
    protected int curPageWidth;

    /**
     * Page height from the page format, truncated to an int, used like curPageWidth.
     */
    protected int curPageHeight;

    /**
     * Zero-based page that generatePagePreview renders; in double-page mode the handlers leave it
     * on the right-hand page of the pair.
     */
    protected int currPageIndex = 0;

    /**
     * Page count reported by the printer once at construction; navigation bounds and the status
     * bar's total both use it and it is not recomputed.
     */
    protected int totalPages;

    // the page formatter
    protected WorksheetPrinter target;

    // the status bar
    protected PreviewStatusBar statusbar;

    // the toolbar
    protected PrintPreviewToolBar toolBar;

    // the preview panel in the center
    protected PreviewContainer previewPanel;

    /**
     * Fetched from WorksheetPrinter in the constructor and passed to every print and page-count
     * call so all pages share one layout.
     */
    protected PageFormat pageFormat = null;

    /**
     * Kept so dispose can reach the worksheet pane after the preview closes.
     */
    protected WorksheetDocument document;


    /**
     * Construct a preview of the given worksheet document.
     * 
     * @param docFormatter
     *            the document target of the preview.
     **/
    public PrintPreview(WorksheetDocument document, WorksheetPrinter docFormatter)
    {
        // Looks up the localized "Print_Preview" title in the same bundle the toolbar uses; a null
        // mnemonic array means no mnemonic index is wanted.
        this(document, docFormatter, StringTools.mapComponentName("Print_Preview", StringTools.getResourceBundle(TRANSLATION_RESOURCES), null)); //$NON-NLS-1$
    }


    /**
     * Construct a preview of a document.
     * 
     * @param docFormatter
     *            the document target of this preview.
     */
    public PrintPreview(WorksheetDocument document, WorksheetPrinter docFormatter, String title)
    {
        super(title);
        this.document = document;

        // Caps the window at 670x900; e.g. a 1920x1080 screen gives 670x900, and a 640x800 screen
        // gives 480 (75% of 640) by 750 (800 minus 50).
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int width = (dim.width > 670) ? 670 : (int) (dim.width * 0.75);
        int height = (dim.height > 900) ? 900 : dim.height - 50;
        this.setSize(width, height);

        ImageIcon mainIcon = MapleApp.getInstance().getIcon();
        if (mainIcon != null)
        {
            this.setIconImage(mainIcon.getImage());
        }

        // The formatter and page index must be set before generatePagePreview runs below, since it
        // reads both.
        this.target = docFormatter;
        currPageIndex = 0;
        previewPanel = new PreviewContainer(this);
        // The preview container is created before this check, so it exists even when construction
        // stops early.
        pageFormat = WorksheetPrinter.getMaplePage();
        
        /* Don't initialize the rest of the dialog if our page format hasn't laid
         * out the document properly yet.
         */
        if (pageFormat.getHeight() < 0.0001f || pageFormat.getWidth() < 0.0001f) {
        	// On this path the toolbar, status bar and scroll pane are never built and the frame
        	// is never made visible.
        	return;
        }
        // The page format's size is in points (1/72 inch), so at 100% zoom each image pixel maps
        // to one point.
        this.curPageWidth = (int) pageFormat.getWidth();
        this.curPageHeight = (int) pageFormat.getHeight();

        // A scratch image the size of the page supplies the Graphics that the page-count call
        // needs; it is not shown anywhere.
        Graphics graphics = new BufferedImage(this.curPageWidth, this.curPageHeight, BufferedImage.TYPE_INT_RGB).getGraphics();
        totalPages = this.target.getNumberOfPages(graphics, pageFormat);

        PagePreview cp;
        // create and add the first page to the preview panel
        cp = this.generatePagePreview();

        // generatePagePreview returns null when the printer reports no page 0 or throws, leaving
        // the container empty.
        if (cp != null) {
            previewPanel.add(cp);
        }

        // The toolbar is built after the first page is in the container and after totalPages is
        // known, because setButtonsEnabled reads both while the toolbar is being built.
        toolBar = new PrintPreviewToolBar(this);
        this.getContentPane().add(toolBar, BorderLayout.NORTH);

        JScrollPane sp = new JScrollPane(previewPanel);
        this.getContentPane().add(sp, BorderLayout.CENTER);

        // The status bar copies currPageIndex and totalPages when it is built, so it shows "Page 1
        // of N" from the start.
        statusbar = new PreviewStatusBar(this);
        this.getContentPane().add(statusbar, BorderLayout.SOUTH);

        // Closing the window goes through dispose, so the formatter revalidation below also runs
        // on a window close, not only on Done.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        this.setVisible(true);
    }   
    

    /**
     * Closes the preview and revalidates the formatter of the worksheet window.
     */
    public void dispose()
    {
        super.dispose();

        // Once the frame is released, the worksheet pane is told to revalidate its formatter; the
        // Done button reaches this same path.
        this.document.getWorksheetPane().revalidateFormatter();
    }


    /**
     * Creates a PagePreview instance for the current page in this preview
     **/
    final PagePreview generatePagePreview()
    {
        // Stays null unless the printer confirms the page exists, so callers must be ready for
        // null.
        PagePreview cp = null;
        try
        {
            // create a bufffered image, render the page into the image.
            BufferedImage bi = new BufferedImage(this.curPageWidth, this.curPageHeight,
                    BufferedImage.TYPE_INT_RGB);
            Graphics graphics = bi.getGraphics();
            // A new TYPE_INT_RGB image starts all black, so it is filled white first; anything the
            // printer does not draw then shows as blank paper.
            graphics.setColor(Color.white);
            graphics.fillRect(0, 0, this.curPageWidth, this.curPageHeight);
            // Renders page currPageIndex at full page size; a result of NO_SUCH_PAGE, e.g. an
            // index at or past the page count, leaves cp null.
            int pageExists = target.print(graphics, pageFormat, currPageIndex);
            if (pageExists == Printable.PAGE_EXISTS)
            {
                // if the worksheet contains the current page, construct a
                // PagePreview instance from the current page.
                cp = new PagePreview(this, curPageWidth, curPageHeight, bi);
            }
        } catch (PrinterException e)
        {
            // do nothing, cp stays null
        }
        return cp;
    }
    
    
    /**
     * Class used to display the status bar at the bottom of the PrintPreview
     */
    protected static class PreviewStatusBar extends JPanel
    {

        /**
         * Holds the "Page", current index, "of" and total labels in one horizontal row.
         */
        private JPanel pages;

        /**
         * Only this label changes after construction; the total label stays at the count read when
         * the bar was built.
         */
        private JLabel currIndex;

        private final PrintPreview printPreview;


        /**
         * Constructor
         * 
         * @param printPreview
         *            the toplevel PrintPreview instance
         */
        protected PreviewStatusBar(PrintPreview printPreview)
        {
            this.printPreview = printPreview;
            this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            pages = new JPanel();
            pages.setLayout(new BoxLayout(pages, BoxLayout.X_AXIS));
            pages.add(new JLabel("Page ")); //$NON-NLS-1$

            currIndex = new JLabel(Integer.toString(printPreview.currPageIndex + 1));
            pages.add(currIndex);

            pages.add(new JLabel(" of ")); //$NON-NLS-1$

            JLabel totalPgesLabel = new JLabel(Integer.toString(printPreview.totalPages));
            pages.add(totalPgesLabel);

            this.add(pages);
        }


        /**
         * Converts the zero-based index to the one-based number shown; e.g. index 0 shows "1".
         */
        public void updatePageIndex(int currPageIndex)
        {
            this.currIndex.setText(Integer.toString(currPageIndex + 1));
        }


        /**
         * Shows a pair of pages; indexes 1 and 2 display as "2 and 3".
         */
        public void updatePageIndex(int currPageIndex1, int currPageIndex2)
        {
            this.currIndex.setText(Integer.toString(currPageIndex1 + 1) + " and " + Integer.toString(currPageIndex2 + 1)); //$NON-NLS-1$
        }

    }


    /**
     * Class representing the ToolBar in PrintPreview
     */
    protected static class PrintPreviewToolBar extends ScrollableToolBar
    {
        /**
         * True while two pages are shown; it decides how the navigation handlers move
         * currPageIndex and which buttons setButtonsEnabled turns on.
         */
        boolean doublePage;

        /**
         * Zoom choices from ZOOM_SCALES; its selection is read as a percentage by the PreviewZoom
         * listener.
         */
        JComboBox previewZoom;

        private AbstractButton printButton;

        AbstractButton prevPageButton;
        AbstractButton nextPageButton;
        AbstractButton singlePageButton;
        AbstractButton doublePageButton;

        private AbstractButton doneButton;

        /**
         * Single-element out parameter that mapComponentName fills with the mnemonic's index in
         * the translated label; a negative value means no mnemonic.
         */
        private int mnemonic[];

        private ResourceBundle bundle;

        /**
         * Owning frame, through which every listener reads and changes the shared page state.
         */
        final PrintPreview preview;


        /**
         * Constructor
         * 
         * @param preview
         *            the toplevel frame
         */
        protected PrintPreviewToolBar(PrintPreview preview)
        {
            // setButtonsEnabled needs the button fields already created by buildTools, or it would
            // dereference null buttons.
            this.preview = preview;
            // At this point doublePage is still false, whether by its default or by being set just
            // below, so the initial state is single-page mode.
            this.setButtonsEnabled();
            this.doublePage = false;
        }


        /**
         * Initialize the CommandMap for this PrintPreviewToolBar
         */
        private void initializeCommandMap()
        {
            // The map is created only if absent, and entries are keyed by the same strings as
            // ITEMS so addButtonTool can find each button's listener.
            if (commandMap == null)
            {
                commandMap = new HashMap();
            }

            // After printing, the preview is raised again because print dialogs can leave another
            // window on top.
            commandMap.put("Print", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {
                            PrintWorksheet.print(preview.target);
                            preview.toFront();
                        }
                    });

            // In double mode currPageIndex is the right-hand page, so it steps back two to render
            // the new left page and then forward one for the right; e.g. showing pages 3 and 4
            // (index 3) gives index 1 then 2, showing pages 2 and 3.
            commandMap.put("Previous_Page", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {

                            // Guards against a fire while the button is disabled, so the index
                            // never drops below the range setButtonsEnabled allows.
                            if (prevPageButton.isEnabled())
                            {

                                // The current page's scaled size is read before the pages are
                                // removed, so new pages keep the chosen zoom; PagePreview.getWidth
                                // and getHeight return that size.
                                int width = ((PagePreview)preview.previewPanel.getComponent(0)).getWidth();
                                int height = ((PagePreview)preview.previewPanel.getComponent(0)).getHeight();

                                // Every page is replaced rather than reused, since each
                                // PagePreview holds one fixed rendered page.
                                preview.previewPanel.removeAll();

                                if (doublePage)
                                {

                                    preview.currPageIndex -= 2;

                                    PagePreview cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    preview.currPageIndex++;

                                    cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // set this page number on the status bar
                                    preview.statusbar.updatePageIndex(preview.currPageIndex - 1, preview.currPageIndex);

                                } else
                                {

                                    // move back one page and show it
                                    preview.currPageIndex--;

                                    PagePreview cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // set this page number on the status bar
                                    preview.statusbar.updatePageIndex(preview.currPageIndex);

                                }

                                // Button states follow the new index, and doLayout repositions the
                                // new children at once.
                                preview.toolBar.setButtonsEnabled();
                                preview.previewPanel.doLayout();

                            }
                        }
                    });

            // Moves forward by one page in either mode; in double mode the old right-hand page
            // becomes the new left one.
            commandMap.put("Next_Page", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {

                            // The button is enabled only while another page follows currPageIndex,
                            // so the increment below stays within totalPages.
                            if (nextPageButton.isEnabled())
                            {

                                int width = ((PagePreview)preview.previewPanel.getComponent(0)).getWidth();
                                int height = ((PagePreview)preview.previewPanel.getComponent(0)).getHeight();

                                preview.previewPanel.removeAll();

                                // When there is room for a pair, the current index, which is the
                                // right-hand page, is rendered again as the left page; e.g. from
                                // pages 0 and 1 (index 1) it shows pages 1 and 2.
                                if (doublePage && preview.totalPages > preview.currPageIndex + 1)
                                {

                                    PagePreview cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // move forward one page and show it next to the previous one
                                    preview.currPageIndex++;

                                    cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // set this page number on the status bar
                                    preview.statusbar.updatePageIndex(preview.currPageIndex - 1, preview.currPageIndex);

                                } else
                                {

                                    // move forward one page and show it
                                    preview.currPageIndex++;

                                    // Single-page mode, or a double-mode press with no page after
                                    // the current one: only one page is shown.
                                    PagePreview cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // set this page number on the status bar
                                    preview.statusbar.updatePageIndex(preview.currPageIndex);

                                }

                                preview.toolBar.setButtonsEnabled();
                                preview.previewPanel.doLayout();

                            }
                        }
                    });

            // Drops back to one page and keeps the left page of a pair as the current page.
            commandMap.put("Single_Page", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {

                            if (singlePageButton.isEnabled())
                            {

                                // doublePage is cleared before the button update below, so
                                // setButtonsEnabled sees single-page mode.
                                doublePage = false;
                                int width = ((PagePreview)preview.previewPanel.getComponent(0)).getWidth();
                                int height = ((PagePreview)preview.previewPanel.getComponent(0)).getHeight();

                                // A pair is removed down to its first page; e.g. pages 0 and 1
                                // with index 1 leave page 0 and index 0.
                                if (preview.previewPanel.getComponentCount() > 1)
                                {
                                    preview.previewPanel.remove(1);
                                    preview.currPageIndex--;

                                }

                                ((PagePreview)preview.previewPanel.getComponent(0)).setScaledSize(width, height);
                                // Reapplying the saved size on the kept page leaves its zoom
                                // unchanged; only the index and buttons need updating.
                                preview.toolBar.setButtonsEnabled();
                                preview.statusbar.updatePageIndex(preview.currPageIndex);
                                preview.previewPanel.doLayout();
                            }
                        }
                    });

            // Switches to two pages; the pair starts at the current page when a page follows it,
            // otherwise it ends at the last page.
            commandMap.put("Double_Page", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {

                            if (doublePageButton.isEnabled())
                            {

                                // doublePage is set before setButtonsEnabled runs, so Double_Page
                                // turns off and Single_Page turns on.
                                doublePage = true;
                                PagePreview cp = null;
                                int width = ((PagePreview)preview.previewPanel.getComponent(0)).getWidth();
                                int height = ((PagePreview)preview.previewPanel.getComponent(0)).getHeight();

                                preview.previewPanel.removeAll();

                                // e.g. with 5 pages at index 2, pages 2 and 3 are shown and the
                                // index ends on 3, the right-hand page.
                                if (preview.currPageIndex < preview.totalPages - 1)
                                {
                                    // show the current page and the one after it

                                    cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    preview.currPageIndex++;

                                    cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // set this page number on the status bar
                                    preview.statusbar.updatePageIndex(preview.currPageIndex - 1, preview.currPageIndex);
                                } else
                                {
                                    // On the last page the pair is the previous page plus the
                                    // last; e.g. with 3 pages at index 2 it renders page 1,
                                    // restores index 2 and renders page 2, showing "2 and 3".
                                    if (preview.totalPages > 1)
                                    {
                                        preview.currPageIndex--;
                                        cp = preview.generatePagePreview();
                                        cp.setScaledSize(width, height);
                                        preview.previewPanel.add(cp);
                                        preview.currPageIndex++;
                                    }
                                    cp = preview.generatePagePreview();
                                    cp.setScaledSize(width, height);
                                    preview.previewPanel.add(cp);

                                    // With a single page in the document only one preview is
                                    // added, so the status shows one number.
                                    if (preview.totalPages > 1)
                                    {
                                        preview.statusbar.updatePageIndex(preview.currPageIndex - 1, preview.currPageIndex);
                                    } else
                                    {
                                        preview.statusbar.updatePageIndex(preview.currPageIndex);
                                    }
                                }

                                preview.toolBar.setButtonsEnabled();
                                preview.previewPanel.doLayout();
                            }
                        }
                    });

            // Parses the selected percentage and rescales every shown page to that percentage of
            // the full page size.
            commandMap.put("PreviewZoom", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {

                            String pscale;
                            int selectedZoom = 100;  // default

                            // A null selection falls back to "100", and the percent sign is
                            // stripped before parsing; e.g. "75%" becomes 75.
                            Object o = previewZoom.getSelectedItem();
                            if (o != null)
                            {
                                pscale = o.toString();
                            } else
                            {
                                pscale = "100"; //$NON-NLS-1$
                            }
                            if (pscale.endsWith("%")) //$NON-NLS-1$
                            {
                                pscale = pscale.substring(0, pscale.length() - 1);
                            }
                            // make sure that this string representing can still
                            // be interpreted as an integer. If not, return.

                            pscale = pscale.trim();

                            try
                            {
                                selectedZoom = Integer.parseInt(pscale);
                            } catch (NumberFormatException nfe)
                            {
                                // Text that does not parse as an integer leaves every page at its
                                // current size.
                                return;
                            }

                            // scale the full page size by the selected zoom
                            int tmpWidth = selectedZoom * preview.curPageWidth / 100;
                            // Integer arithmetic multiplies before dividing; e.g. 50% of a 612 by
                            // 792 page is 306 by 396.
                            int tmpHeight = selectedZoom * preview.curPageHeight / 100;

                            // Every child is cast to PagePreview, so the container must hold
                            // nothing else.
                            Component[] c = preview.previewPanel.getComponents();
                            for (int i = 0; i < c.length; i++)
                            {
                                ((PagePreview) c[i]).setScaledSize(tmpWidth, tmpHeight);
                            }

                            // The toolbar is refreshed as well as the page area, then doLayout
                            // places the resized pages.
                            PrintPreviewToolBar.this.revalidate();
                            PrintPreviewToolBar.this.repaint();
                            preview.previewPanel.doLayout();
                        }
                    });

            // Closes the preview through the overridden dispose, so the worksheet formatter is
            // revalidated too.
            commandMap.put("Done", new ActionListener() { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent ev)
                        {
                            preview.dispose();
                        }
                    });
        }


        /**
         * Builds the ToolBar for the ToolBar using the ITEMS array
         */
        protected void buildTools()
        {
            // The listeners must exist before any button is created, because addButtonTool
            // attaches each listener as it builds the button.
            if (commandMap == null || commandMap.isEmpty())
            {
                this.initializeCommandMap();
            }

            // i walks ITEMS in order, so the call sequence below must match the array: Print,
            // separator, four page buttons, separator, zoom box, separator, Done.
            int i = 0;

            // Should always be enabled.
            printButton = addButtonTool(ITEMS[i++]);

            // seperator
            this.addButtonTool(ITEMS[i++]);

            // Enabled and disabled in setButtonsEnabled
            prevPageButton = addButtonTool(ITEMS[i++]);
            nextPageButton = addButtonTool(ITEMS[i++]);
            singlePageButton = addButtonTool(ITEMS[i++]);
            doublePageButton = addButtonTool(ITEMS[i++]);
            // This separator, ITEMS index 6, comes before the zoom box; the one after it is index
            // 7.
            addButtonTool(ITEMS[i++]);

            // "100%" is selected before the listener is added, so the initial selection does not
            // rescale pages.
            this.previewZoom = new JComboBox(PrintPreview.ZOOM_SCALES);
            this.previewZoom.setSelectedItem("100%"); //$NON-NLS-1$
            this.previewZoom.addActionListener((ActionListener) commandMap.get("PreviewZoom")); //$NON-NLS-1$
            this.toolBarPnl.add(this.previewZoom);           
            
            //seperator
            this.addButtonTool(ITEMS[i++]);
            
            // Done is the last entry, ITEMS index 8; the array and this call sequence must change
            // together.
            doneButton = addButtonTool(ITEMS[i++]);

        }


        /**
         * Creates a button for this ToolBar of the given type
         * 
         * @param item
         *            the type of button to create
         * 
         * @return the button that was added to the toolbar
         */
        protected AbstractButton addButtonTool(String item)
        {
            // Stays null for separators, so the return value is only a button for real entries.
            AbstractButton button = null;
            if (item.equals("-")) //$NON-NLS-1$
            {
                // A separator is only a one-pixel horizontal strut, with no listener and no
                // button.
                this.toolBarPnl.add(Box.createHorizontalStrut(1));
            } else
            {
                // The mnemonic array and the bundle are created on first use and reused for later
                // buttons.
                if(mnemonic == null)
                    mnemonic = new int[1];
                
                if( bundle == null )
                    bundle = StringTools.getResourceBundle(TRANSLATION_RESOURCES);
                
                // The item key is translated, and mnemonic[0] is set to an index into the
                // translated text.
                String translatedName = StringTools.mapComponentName(item, bundle, mnemonic);
                button = new JButton(translatedName);
                FontSwingTools.setLocalizedFont(button);
                // The mnemonic is the character of the translated label at that index, so the
                // index must fall inside the label.
                if(mnemonic[0] >= 0)
                {
                    button.setMnemonic(translatedName.charAt(mnemonic[0]));
                }

                // The listener is looked up by the untranslated key, so labels can change with the
                // locale without affecting behaviour.
                button.addActionListener((ActionListener) commandMap.get(item));
                
          		// On macOS buttons get a minimum height of 22 and a text button-type client
          		// property; on other platforms they are centred and given small margins.
          		if ( RuntimePlatform.isMac() ) {
          			button.setMinimumSize(new Dimension(1, 22));
          			button.putClientProperty("JButton.buttonType", "text"); //$NON-NLS-1$
          		} else {
	                button.setAlignmentY(0.5f);
	                button.setMargin( new Insets( 2, 6, 2, 6 ) );
          		}
                this.toolBarPnl.add(button);
            }
            
            return button;
        }

        
        /**
         * Only passes through to the parent toolbar's resize behaviour.
         */
        public void resizeToolBar()
        {
            super.resizeToolBar();
        }

        
        /**
         * Enables and disables the buttons based on the current page and view mode
         */
        public void setButtonsEnabled()
        {
            // Print and Done stay enabled in every state; only the four page buttons depend on the
            // index and mode.
            printButton.setEnabled(true);

            // In double mode the index is the right-hand page, so going back needs at least index
            // 2; e.g. pages 0 and 1 (index 1) disable Previous.
            prevPageButton.setEnabled(doublePage ? (preview.currPageIndex > 1) : (preview.currPageIndex > 0));
            // Next is enabled only while a page follows the current one; e.g. 4 pages at index 3
            // disable it.
            nextPageButton.setEnabled(preview.totalPages > preview.currPageIndex + 1);
            singlePageButton.setEnabled(doublePage);
            // Double view needs at least two pages, and Single and Double are never enabled
            // together.
            doublePageButton.setEnabled(!doublePage && preview.totalPages > 1);

            doneButton.setEnabled(true);
        }


        /**
         * Release any resources associated with this object
         */
        public void releaseResources()
        {
            // The toolbar's controls are passed to ComponentDisposal, and their references are
            // then dropped before the parent releases its own resources.
            ComponentDisposal.dispose(new Component[] {this.previewZoom, this.printButton,
                                                       this.prevPageButton, this.nextPageButton,
                                                       this.singlePageButton, this.doublePageButton,
                                                       this.doneButton });

            this.previewZoom = null;
            this.printButton = null;
            this.prevPageButton = null;
            this.nextPageButton = null;
            this.singlePageButton = null;
            this.doublePageButton = null;
            this.doneButton = null;
            super.releaseResources();
        }
    }


    /**
     * Class used to display the preview of a page in the PrintPreviewContainer
     */
    protected static class PagePreview extends JPanel
    {

        /**
         * Displayed page size in pixels; it starts at the full rendered size and changes only
         * through setScaledSize.
         */
        protected int pageWidth = 0;

        protected int pageHeight = 0;

        /**
         * Full-size render kept unscaled so every zoom is scaled from the original and not from an
         * earlier scaled copy.
         */
        protected Image source = null;

        /**
         * The scaled copy that paint draws; it is replaced on each resize.
         */
        protected Image image = null;

        private final PrintPreview printPreview;


        /** Constructor * */
        protected PagePreview(PrintPreview printPreview, int width, int height, Image source)
        {
            this.printPreview = printPreview;

            // The caller passes the full page size here, so a new preview starts at 100% until
            // setScaledSize is called.
            pageWidth = width;
            pageHeight = height;
            this.source = source;

            // scale the image to this page width, height
            image = source.getScaledInstance(pageWidth, pageHeight, Image.SCALE_SMOOTH);
            image.flush();
            this.setBackground(Color.white);
            this.setBorder(new MatteBorder(1, 1, 2, 2, Color.black));
        }


        /**
         * Rescales from the full-size source, so repeated zooms do not add blur; navigation
         * handlers call this to carry the current zoom onto new pages.
         */
        public void setScaledSize(int w, int h)
        {
            pageWidth = w;
            pageHeight = h;
            // scale the image to this page width, height
            image = source.getScaledInstance(pageWidth, pageHeight, Image.SCALE_SMOOTH);
            this.repaint();
        }


        /** Returns the preferred size of this panel * */
        public Dimension getPreferredSize()
        {
            // The border's insets are added to the page size, so the border does not shrink the
            // page image.
            Insets ins = this.getInsets();
            return new Dimension(pageWidth + ins.left + ins.right, pageHeight + ins.top + ins.bottom);
        }


        public Dimension getMaximumSize()
        {
            return getPreferredSize();
        }


        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }


        /** Returns the page width * */
        public int getWidth()
        {
            // Overrides the component width to return the page size rather than the laid-out
            // bounds; the toolbar listeners read this to learn the current zoom.
            return pageWidth;
        }


        /** Returns the page height * */
        public int getHeight()
        {
            return pageHeight;
        }


        /** Paints this panel * */
        public void paint(Graphics g)
        {
            // The fill covers the page area reported by the overridden getWidth and getHeight; the
            // border is then painted over the image edges.
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
            // Passing this as the image observer lets the panel repaint once an asynchronously
            // produced scaled image is ready.
            g.drawImage(image, 0, 0, this);
            this.paintBorder(g);
        }
    }


    /**
     * Lays out one or two PagePreview children in a row with fixed gaps, sized from the first
     * child.
     */
    protected static class PreviewContainer extends JPanel
    {

        /**
         * Horizontal space in pixels at both outer edges and between two pages; V_GAP is the space
         * above and below.
         */
        protected static final int H_GAP = 16;

        protected static final int V_GAP = 10;

        private final PrintPreview printPreview;


        protected PreviewContainer(PrintPreview printPreview)
        {
            this.printPreview = printPreview;
        }


        /**
         * An empty container still reports the gap size, so the scroll pane has a small non-zero
         * area.
         */
        public Dimension getPreferredSize()
        {
            if (getComponentCount() == 0)
            {
                return new Dimension(H_GAP, V_GAP);
            }

            // All pages are assumed to share the first page's size; e.g. a 306 by 396 page with
            // its 1,1,2,2 border is 309 by 399, giving 341 by 419 for one page.
            Dimension d = getComponent(0).getPreferredSize();
            int w = d.width;
            int h = d.height + V_GAP * 2;

            if (getComponentCount() > 1)
            {
                // Two pages use three gaps, left, middle and right; e.g. 309 wide pages give 309 *
                // 2 + 48 = 666.
                w = w * 2 + H_GAP * 3;
            } else
            {
                w += H_GAP * 2;
            }

            Insets ins = getInsets();
            return new Dimension(w + ins.left + ins.right, h + ins.top + ins.bottom);
        }


        public Dimension getMaximumSize()
        {
            return getPreferredSize();
        }


        public Dimension getMinimumSize()
        {

            return getPreferredSize();

        }


        /**
         * Places children left to right at the first child's preferred size; listeners call this
         * directly after changing pages or zoom.
         */
        public void doLayout()
        {
            Insets ins = this.getInsets();
            int x = ins.left + H_GAP;
            int y = ins.top + V_GAP;

            if (this.getComponentCount() == 0)
            {
                return;
            }

            Dimension d = getComponent(0).getPreferredSize();
            int w = d.width;
            int h = d.height;

            int count = this.getComponentCount();

            x = H_GAP;
            y = ins.top + V_GAP;
            // With two children each is placed one page width plus H_GAP to the right of the
            // previous one.
            if (count != 1)
            {
                for (int k = 0; k < count; k++)
                {
                    getComponent(k).setBounds(x, y, w, h);
                    x += w + H_GAP;
                }
            } else
            {
                getComponent(0).setBounds(x, y, w, h);
            }

            this.repaint();
        }
    }

}
