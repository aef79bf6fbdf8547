package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.drawing.DrawingToolController;
import com.tallezo.worksheet.model.AnnotationModel;
import com.tallezo.worksheet.model.PageNumbering;
import com.tallezo.worksheet.view.WmiPageBreakView;
import com.tallezo.worksheet.view.WmiTextFieldView;

import java.awt.Color;
import java.awt.Point;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * View classed used strictly for printing.
 */
public class WmiPrinterView extends WmiMathDocumentView {


    // imageable area dimensions (at 100% zoom)
    private int breakWidth;
    private int pageHeight;
    /**
     * imageableY and imageableBottom keep the margins from before fixImageableArea widens the
     * paper, so page numbers can be placed in the top or bottom margin.
     */
    private int imageableY;
    private int imageableBottom;
    private PageNumbering pageNumbers;
    private PageFormat pageFormat;
    /**
     * Set by the layout task on the event dispatch thread; the constructor waits on it when it
     * runs on another thread.
     */
    private Lock lock = new Lock();
    private boolean annotate;
    private DrawingToolController drawingContext;

    // signals that layout has finished, used for synchronization
    private static class Lock {
        private boolean done = false;

        public boolean isDone() {
            return done;
        }

        public void markDone() {
            done = true;
        }
    }

    /**
     * Builds the view, appends any annotations after the document's views, and lays it out on the
     * event dispatch thread before returning.
     */
    protected WmiPrinterView(PrinterJob job, DocumentModel model, WmiEditController controller, boolean annotate, List annotations) {
        super(model, controller);

        controller.attachDocumentView(this);
        this.annotate = annotate;
        this.pageFormat = PageSetupSettings.createPageFormat(job);
        // setImageableArea must read the format before fixImageableArea changes the paper, because
        // the stored margins come from the unchanged imageable area.
        this.pageFormat = setImageableArea(this.pageFormat);

        // initialize the drawing tool controller.
        this.drawingContext = new DrawingToolController(this);

        try {
            this.updateView();

            // add the annotations
            addAnnotations(annotations, model);

            // lay out on the event dispatch thread, waiting for it if we are not on it
            if (SwingUtilities.isEventDispatchThread()) {
                layoutView();
            } else {
                // markDone runs in finally so the waiting thread is released even if layoutView
                // throws.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            layoutView();
                        } finally {
                            synchronized (lock) {
                                lock.markDone();
                                lock.notifyAll();
                            }
                        }
                    }
                });

                synchronized (lock) {
                    // The loop handles spurious wakeups and a task that finished before wait was
                    // entered; an interrupt is reported and the wait resumes.
                    while (!lock.isDone()) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            ExceptionDialog.report(e);
                        }
                    }

                }
            }
            // get the page numbers
            AttributeSet3 atts = model.getAttributes();
            // Stays null when the model has no attributes; createPageNumberView then returns null
            // for every page.
            this.pageNumbers = atts != null ? (PageNumbering) atts.getValue("pagenumbers") : null;

        } catch (NoReadAccessException noAccessException) {
            ExceptionDialog.report(noAccessException);
        }
    }

    /**
     * Get the drawing context. That is the canvas selection controller (tool controller) used for the drawing mode.
     *
     * @return the current drawing context, if there is one.
     */
    public CanvasSelectionController getDrawingContext() {
        return drawingContext;
    }

    /**
     * Appends a title view and one text view per annotation.
     */
    private void addAnnotations(List annotations, DocumentModel model) {
        // acquire the read lock on the model
        if (!annotations.isEmpty() && ModelLock.acquireRead(model, false)) {
            try {
                LocalizedStrings strings = LocalizedStrings.create("com.tallezo.worksheet.controller.format.resources.Format");

                TextStyle textStyle = new TextStyle();
                textStyle.setAttribute("Annotation Title", model);

                // set some formatting for the annotation title
                String tempString = strings.getString("Annotation_Title");
                TextNode textNode = new TextNode(model, tempString, textStyle);
                WmiTextView textView = new WmiTextView(textNode, this);
                this.appendView(textView);

                // add the annotations one at a time
                for (Iterator i = annotations.iterator(); i.hasNext();) {
                    AnnotationModel an = (AnnotationModel) i.next();

                    AttributeSet3 attributes = an.getAttributesCopy();
                    String number = (String) attributes.getValue("number");
                    String text = an.getAnnotationText();

                    // now format it
                    String externalRepresentation = number + " " + text;

                    textStyle = new TextStyle();
                    textStyle.setAttribute("Annotation Text", model);
                    textNode = new TextNode(model, externalRepresentation, textStyle);
                    textView = new WmiTextView(textNode, this);
                    this.appendView(textView);
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(model);
            }

        }

    }

    public boolean isPrintView() {
        return true;
    }

    public boolean isAnnotate() {
        return annotate;
    }

    public int getImageableY() {
        return imageableY;
    }

    /**
     * Truncates the imageable bounds to int. For example, imageableY 72.0 and height 648.0 give
     * imageableBottom 720.
     */
    private PageFormat setImageableArea(PageFormat format) {
        this.imageableY = (int) format.getImageableY();
        this.breakWidth = (int) format.getImageableWidth();
        this.pageHeight = (int) format.getImageableHeight();
        this.imageableBottom = this.imageableY + this.pageHeight;

        return fixImageableArea(format);
    }

    /**
     * In portrait, keeps the imageable X but makes Y 0 and the width and height the full paper.
     * Otherwise, keeps the imageable Y and height but makes X 0 and the width the full paper.
     */
    public static PageFormat fixImageableArea(PageFormat format) {
        Paper paper = format.getPaper();
        if (format.getOrientation() == PageFormat.PORTRAIT) {
            paper.setImageableArea(paper.getImageableX(), 0.0, paper.getWidth(), paper.getHeight());
        } else {
            paper.setImageableArea(0.0, paper.getImageableY(), paper.getWidth(), paper.getImageableHeight());
        }

        // PageFormat.getPaper returns a copy, so the change takes effect only once it is set back.
        format.setPaper(paper);

        return format;
    }

    /**
     * The top level method that is called to start the pagination process.
     *
     * @param book the document that is being printed.
     */
    protected void layoutPages(Book book) {
        int numTopLevelChildren = this.getChildCount();
        for (int childIndex = 0; childIndex < numTopLevelChildren; childIndex++) {
            // Every top-level child must be a WmiPositionedView, or the cast throws.
            WmiPositionedView childView = (WmiPositionedView) this.getChild(childIndex);
            addViewToBook(childView, book);
        }
    }

    /**
     * The main, recursive method for the pagination process.
     *
     * @param view the current top level view.
     * @param book the document that is being printed.
     */
    protected void addViewToBook(WmiPositionedView view, Book book) {
        // get the current page, creating the first one if needed
        WmiPageView currentContext = null;
        if (book.getNumberOfPages() == 0) {
            // Only the first call creates a page here; later calls continue on the last page of
            // the book.
            currentContext = getOrCreatePrintable(book, null, true);
        } else {
            currentContext = (WmiPageView) book.getPrintable(book.getNumberOfPages() - 1);
        }

        if (view instanceof WmiPageBreakView) {
            currentContext.setBottom(view);
            // forceNew is true, so consecutive page breaks produce blank pages.
            getOrCreatePrintable(book, currentContext, true);
        } else if (view instanceof WmiSwitchableCompositeView) {
            currentContext.pushContextView(view);
            // force a page break before?
            if (view instanceof WmiTextFieldView) {
                WmiTextFieldView textFieldView = (WmiTextFieldView) view;
                if (textFieldView.hasBreakBefore()) {
                    // A break before is skipped when the page has no content yet, so no empty page
                    // is produced.
                    if (!currentContext.isEmpty()) {
                        currentContext.setBottom(view);
                        currentContext = getOrCreatePrintable(book, currentContext, false);
                    }
                }
            }

            // When the view has a physical row, its children are paginated one by one instead of
            // placing the view whole.
            WmiRowView rowView = ((WmiSwitchableCompositeView) view).getRootPhysicalView();

            // if there is no row to draw, draw the whole view
            if (rowView != null) {
                addViewToBook(rowView, book);
            } else {
                appendViewToBook(view, book);
            }

            currentContext.popContextView();
        } else {
            appendViewToBook(view, book);
        }

    }

    /**
     * Adds a view to the last page of the book, starting a new page when it does not fit.
     */
    protected void appendViewToBook(WmiPositionedView view, Book book) {
        // now begin deciding whether the view will fit on this page, or if a
        // new page should be created, or if it
        // needs to wrap or be broken across boundaries
        WmiPageView currentContext = (WmiPageView) book.getPrintable(book.getNumberOfPages() - 1);

        if (view instanceof WmiRowView) {
            // add the children of the row one at a time
            currentContext.pushContextView(view);
            WmiCompositeView compositeView = (WmiCompositeView) view;
            int numChildren = compositeView.getChildCount();

            for (int childIndex = 0; childIndex < numChildren; childIndex++) {
                WmiPositionedView childView = (WmiPositionedView) compositeView.getChild(childIndex);
                addViewToBook(childView, book);
            }
            currentContext.popContextView();
        } else if (view instanceof WmiTableView) {
            WmiTableView tableView = (WmiTableView) view;
            addTableToBook(tableView, book, currentContext);
        } else {
            // if the view does not fit on the current page, start a new one
            if (!currentContext.fitsOnPage(view)) {
                currentContext = getOrCreatePrintable(book, currentContext, false);
            }
            currentContext.addView(view);
        }
    }

    /**
     * Adds a table to the book, breaking it by cells or rows where the table allows it.
     */
    protected void addTableToBook(WmiTableView tableView, Book book, WmiPageView currentContext) {
        // Preference order: the whole table on this page, then splitting by cells, then by rows,
        // then the whole table on a new page.
        if (currentContext.fitsOnPage(tableView)) {
            currentContext.addView(tableView);
        } else if (tableView.allowCellBreak()) {
            addTableCellsToBook(tableView, book, currentContext);
        } else if (tableView.allowRowBreak()) {
            addTableRowsToBook(tableView, book, currentContext);
        } else {
            currentContext = getOrCreatePrintable(book, currentContext, false);
            currentContext.addView(tableView);
        }
    }

    /**
     * Breaks a table (that doesn't break cells) across pages. Keep adding table rows until we run out of page for this
     * one. Anything that won't fit goes to the next page.
     *
     * @param tableView
     * @param book
     * @param currentContext
     */
    protected void addTableRowsToBook(WmiTableView tableView, Book book, WmiPageView currentContext) {
        currentContext.pushContextView(tableView);
        int numChildren = tableView.getChildCount();

        for (int childIndex = 0; childIndex < numChildren; childIndex++) {
            WmiView child = tableView.getChild(childIndex);

            // Children that are not table rows are skipped.
            if (child instanceof WmiTableRowView) {
                WmiTableRowView rowView = (WmiTableRowView) child;
                // A row taller than a page still goes on a page of its own.
                if (!currentContext.fitsOnPage(rowView)) {
                    currentContext = getOrCreatePrintable(book, currentContext, false);
                }

                currentContext.addView(rowView);
            }
        }

        currentContext.popContextView();
    }

    /**
     * Adds a table to a book, splitting by column.
     *
     * @param tableView      the table
     * @param book           the book to add the view to
     * @param currentContext the current page view
     */
    protected void addTableCellsToBook(WmiTableView tableView, Book book, WmiPageView currentContext) {

        PrintViewWalker walker = new PrintViewWalker(this);

        // build a set of all the cells in the table, for tracking which ones
        // make it onto a page
        walker.addView(tableView);

        // The list may hold null entries where cells are covered by spans.
        ArrayList cells = walker.getPendingList();
        HashSet inheritedViews = walker.getVisitedSet();

        int numCells = cells.size();
        // Despite the name, this counts cells not yet placed. It falls from numCells to 0.
        int numPlacedCells = numCells;
        boolean placed[] = new boolean[numCells];

        // try to place all the cells on the current page. if they don't all
        // fit,
        // add a new page and continue placing the cells which didn't fit
        // keep going until all cells have been succesfully placed
        // page breaks get added as needed to ensure all cells fit on the
        // pages.
        boolean cellsRemaining = true;
        // cellsRemaining is true after a pass that placed or skipped something. A pass that does
        // neither ends the loop.
        while (cellsRemaining && numPlacedCells != 0) {
            // look through the list of cells still to be placed, trying
            // to add them to the current page
            cellsRemaining = false;
            for (int i = 0; i < numCells; i++) {
                // try to place all the cells which haven't been placed yet
                WmiPositionedView cellView = (WmiPositionedView) cells.get(i);
                if (!placed[i] && cellView != null) {
                    // if it fits on the page, add it, otherwise wait until
                    // we add a new page (and mark that we have some cells
                    // left to place)
                    if (!cellsRemaining || currentContext.fitsOnPage(cellView)) {
                        currentContext.addView(cellView);
                        placed[i] = true;
                        cellsRemaining = true;
                        numPlacedCells--;
                    }
                } else if (cellView == null && !placed[i]) {
                    // cells can be null if we are spanning rows and columns
                    placed[i] = true;
                    cellsRemaining = true;
                    numPlacedCells--;
                }
            }

            // The same inherited views are added to every page that the table spans.
            currentContext.addInheritedViews(inheritedViews);

            // if we still have some cells left to place, add a new page
            if (numPlacedCells != 0) {
                currentContext = getOrCreatePrintable(book, currentContext, false);
            }
        }
    }

    /**
     * Adds a new print, corresponding to a new page, to the book.
     *
     * @param book           the book we are adding to
     * @param currentContext the current page view (possibly the last one created)
     * @param forceNew       overrides a check for checking whether the current context remains viable
     * @return a page view so that more box views can be added.
     */
    protected WmiPageView getOrCreatePrintable(Book book, WmiPageView currentContext, boolean forceNew) {
        WmiPageView newPrinter = null;

        // if the old page wasn't used, no need to add a new page - just reuse the old one
        if (currentContext != null && currentContext.isEmpty() && !forceNew) {
            newPrinter = currentContext;
        } else {
            newPrinter = new WmiPageView(this, currentContext);
            // Every page shares the single page format built in the constructor.
            book.append(newPrinter, pageFormat);
        }

        return newPrinter;
    }

    /**
     * Creates a FontRun for the next page number (i.e. for the page we're just about to draw).
     *
     * @param pageIndex the current page number (which the page numbers are more or less a representation of)
     * @return a FontRun suitable for displaying on a page
     */
    protected FontRun createPageNumberView(int pageIndex) {
        FontRun pageNumber = null;
        if (pageNumbers != null && pageNumbers.isEnabled()) {
            int firstNum = pageNumbers.getFirstNumber();
            int first = pageNumbers.getFirstNumberedPage();

            // The number shown is pageIndex + firstNum. For example, with first number 1 and first
            // numbered page 3, pages 1 and 2 get no number and the third page shows "3".
            if (pageIndex + 1 >= first) {
                String rep = Integer.toString(pageIndex + firstNum);
                String styleString = pageNumbers.getStyle();
                DocumentModel model = (DocumentModel) this.getModel();
                TextStyle style = null;
                // The lock result is not checked. The style falls back to TextStyle.DEFAULT when
                // the lookup fails or finds nothing.
                ModelLock.acquireRead(model, true);

                try {
                    style = model.getElement(styleString);

                } catch (NoReadAccessException nre) {
                    ExceptionDialog.report(nre);
                } finally {
                    ModelLock.releaseRead(model);
                    if (style == null) {
                        style = TextStyle.DEFAULT;
                    }
                }

                // Zoom 100 matches getZoomFactor for printing.
                pageNumber = FontRun.create(rep, FontManager.getCachedFont(style, 100, this.isPrintView()), this);
            }
        }

        return pageNumber;
    }

    /**
     * Places the page number horizontally in the current imageable area. The y position will be either below or above the page,
     * depending on the document settings.
     *
     * @param fontView a view representing the formatted page number string
     * @return the position to draw the page number at
     */
    protected Point getPageNumberLocation(FontRun fontView) {
        // Requires pageNumbers to be non-null, which holds whenever createPageNumberView returned
        // a run.
        String vPosition = pageNumbers.getVerticalLocation();
        String hPosition = pageNumbers.getHorizontalLocation();
        int xPosition = 0;
        int yPosition = 0;

        // Any value other than "top" means bottom. With imageableY 72, height 10 and ascent 8, the
        // baseline is 66, so the text spans 58 to 68, 4 points above the imageable area. The
        // bottom case puts its top 4 points below imageableBottom.
        if (vPosition.equals("top")) {
            yPosition = (int) (imageableY - 1.4f * fontView.getHeight() + fontView.getAscent());
        } else {
            yPosition = (int) (imageableBottom + 0.4f * fontView.getHeight() + fontView.getAscent());
        }

        // Any other horizontal value leaves x at 0. For example, breakWidth 468 and advance 20
        // give a centred x of 224.
        if (hPosition.equals("centred")) {
            xPosition = (this.breakWidth - fontView.getAdvance()) / 2;
        } else if (hPosition.equals("right")) {
            xPosition = this.breakWidth - fontView.getAdvance();
        }

        return new Point(xPosition, yPosition);
    }

    // printing always uses a zoom of 100
    public int getZoomFactor() {
        return 100;
    }

    /**
     * Returns the width available for printing.
     *
     * @return the width available for printing.
     */
    public int getBreakWidth() {
        return this.breakWidth;
    }

    /**
     * Obtains the height available for printing.
     *
     * @return the height available for printing.
     */
    public int getPageHeight() {
        return this.pageHeight;
    }

    /**
     * Returns white for colour type 0. Otherwise, the parent implementation is returned.
     *
     * @param colorType a constant representing the colour we are looking for.
     * @return the colour for the given type
     */
    public Color getColor(int colorType) {
        if (colorType == 0) {
            return Color.white;
        } else {
            return super.getColor(colorType);
        }
    }
}
