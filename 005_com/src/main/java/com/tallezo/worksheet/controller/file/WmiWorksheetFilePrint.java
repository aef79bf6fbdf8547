/*
 * Prints the document of the active view. doCommand first numbers the inline annotations under a
 * write lock. Then, under a read lock, it builds a WorksheetBook whose WmiPrinterView is packed
 * into a JFrame and paginated, and shows the print dialog. If the user confirms, print runs the
 * job on a new thread that releases the book afterwards; if the user cancels, the book is released
 * at once. createBook and prepareAnnotations are static and take their inputs as arguments, so
 * they can be called apart from doCommand.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.print.Book;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * This is the controller for printing the current worksheet
 */
public class WmiWorksheetFilePrint extends WmiWorksheetFileCommand {
	
	private static final long serialVersionUID = 0L;
	
    public static final String COMMAND_NAME = "File.Print";

    /**
     * Creates a new print controller
     */
    public WmiWorksheetFilePrint() {
		super(COMMAND_NAME);
        WmiTaskMonitor.registerSafeReadOnlyCommand( getName() );
	}

	/**
	 * This method completes the current command
	 *
	 * @param e the action event associated with the print
	 *          command
	 * @throws WmiNoReadAccessException thrown if we can't read all
	 *                                  of the document for printing
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException {
        WmiMathDocumentView docView = getDocumentView(e);
        
		if (docView != null) {
            WmiViewFactory viewFactory = docView.getViewFactory();
            WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();

            // If there are any annotation objects we will have to number
            // them before we print.
            List annotationObjects = WmiWorksheetFilePrint.prepareAnnotations(document);

            // Taken after prepareAnnotations has released its write lock, so building and
            // paginating the book happen under a read lock only; the finally block releases it
            // even when the document is null.
            WmiModelLock.readLock(document, true);
            try {
                if (document != null && viewFactory != null) {
                    PrinterJob pJob = PrinterJob.getPrinterJob();

                    WorksheetBook book = createBook(pJob, docView, false, annotationObjects);
                    pJob.setPageable(book);
                    
                    // printDialog returns false when the user cancels, in which case the printer
                    // view and its frame are freed straight away.
                    if (pJob.printDialog()	) {
                        WmiWorksheetFilePrint.print(pJob, book);
                    } else {
                        book.release();
                    }
                }
            } finally {
                WmiModelLock.readUnlock(document);
            }
        } else {
            // With no active document view there is nothing to print, so the command only beeps.
            Toolkit.getDefaultToolkit().beep();
        }
	}

	/**
	 * The job runs on a new thread so that the caller returns without waiting for printing. A
	 * PrinterException inside the thread is logged, and the outer catch logs any failure to create
	 * or start the thread.
	 */
	public static void print(final PrinterJob fPrintJob, final WorksheetBook fBook){
	    try{		    	
            final Runnable rn = new Runnable(){
                public void run(){
                    try{
                        fPrintJob.print();
                        fBook.release();
                    }catch( PrinterException e ){
                        WmiErrorLog.log( e );
                    }
                }
            };
            Thread th = new Thread( rn );
            th.start();
	    }catch( Exception pe ){
            WmiErrorLog.log( pe );
        }
	}
	
	/**
	 * Query whether print is enabled
	 * @param view the current document view
	 * @returns true if there is a document view
	 */
	public boolean isEnabled(WmiView view)
    {
        // Enabled whenever a view exists; doCommand still beeps if that view yields no document
        // view.
        return view != null;
    }
	/**
     * This class is a subclass of Book to contain a references to our docView so
     * we can release() it when we are finished.
     */
    public static class WorksheetBook extends Book {
        /**
         * Holds the resources that release frees; either may be null, and release checks each one.
         */
        private WmiPrinterView docView;

        // The frame the printer view was laid out in; disposed on release.
        private JFrame frame;

        public void setDocument(WmiPrinterView docView) {
            this.docView = docView;
        }


        public WmiPrinterView getDocument() {
            return this.docView;
        }

        public void release() {
            if (this.docView != null) {
                this.docView.release();
            }
            if (this.frame != null) {
                this.frame.dispose();
            }
        }

    }
    
    public static WorksheetBook createBook(PrinterJob pJob, WmiMathDocumentView docView, boolean forPreview,
            List<WmiAnnotationInlineModel> annotationObjects) 
    {
        WorksheetBook book = new WorksheetBook();

        WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
        WmiViewFactory viewFactory = docView.getViewFactory().copyFactory();


        WmiPrinterView pv = new WmiPrinterView(pJob, document, viewFactory, forPreview, annotationObjects);
        book.setDocument(pv);

        // Place the printer view in a frame so that it gets laid out
        JFrame frame = new JFrame();
        // Stored on the book so that release can dispose of the frame along with the printer view.
        book.frame = frame;
        frame.getContentPane().add(pv);
        frame.pack();

        // Paginate so that the page count is known
        pv.paginateView(book);
        pv.setNumberOfPages(book.getNumberOfPages());

        return book;
    }


    /**
     * Numbers every inline annotation wrapper in depth-first order and returns them in that order.
     * It returns null when the write lock is not obtained. document.update runs only when at least
     * one annotation was found. Access exceptions are logged, and whatever list the visitor has
     * built so far is returned.
     */
    public static List<WmiAnnotationInlineModel> prepareAnnotations(WmiMathDocumentModel document) {
        WmiAnnotationNumberingVisitor visitor = new WmiAnnotationNumberingVisitor();
        List annotationObjects = null;

        if (WmiModelLock.writeLock(document, true)) {
            try {
                // The same tag matcher is passed in both matcher positions, limiting the visit to
                // ANNOTATION_INLINE_WRAPPER models.
                WmiModelSearcher.visitDepthFirst(document,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER),
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER),
                        visitor);
                annotationObjects = visitor.annotations;
                if (!annotationObjects.isEmpty()) {
                    document.update(null);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(document);
            }
        }
        return annotationObjects;
    }
    
    private static class WmiAnnotationNumberingVisitor implements WmiSearchVisitor {

        /**
         * Starts at 1 and counts up in visit order, so three annotations get the number attributes
         * "1", "2" and "3".
         */
        private int annotationNumber = 1;
        private List<WmiAnnotationInlineModel> annotations = new ArrayList<WmiAnnotationInlineModel>();

        public int visitMatch(Object object) {
            // Returns 1 for a model that was numbered and 0 otherwise.
            int matchFinished = 0;
            WmiModel model = (WmiModel)object;

            try {
                // The tag test guards the cast to WmiAnnotationInlineModel, and the counter
                // advances only when a model is added.
                if (WmiModelLock.writeLock(model, false) && (model != null) && (model.getTag() == WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER)) {
                    this.annotations.add((WmiAnnotationInlineModel)model);
                    model.addAttribute("number", String.valueOf(this.annotationNumber++)); //$NON-NLS-1$
                    matchFinished = 1;
                }
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }

            return matchFinished;
        }
    }

}
