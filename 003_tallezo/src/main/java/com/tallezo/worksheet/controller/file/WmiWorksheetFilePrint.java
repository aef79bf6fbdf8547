package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.ModelType;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.print.Book;
import java.awt.print.PrinterJob;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

public class WmiWorksheetFilePrint extends WmiWorksheetFileCommand
{

    /**
     * Initializes the command.
     */
    public WmiWorksheetFilePrint()
    {
        super("File.Print");
        // Registers this command's name with the dispatcher when the command is constructed.
        CommandDispatcher.addCommandName(getCommandName());
    }

    /**
     * Prints the document of the view the event belongs to.
     */
    public void execute(ActionEvent ev) throws NoReadAccessException
    {
        WmiMathDocumentView documentView = findDocumentView(ev);
        if (documentView != null)
        {
            WmiEditController viewFactory = documentView.getViewFactory();
            DocumentModel documentModel = (DocumentModel) documentView.getModel();
            // Numbering runs before the read lock below because collectNumberedItems takes and
            // releases its own write lock on the model. It returns null when that lock is not
            // granted.
            List printAnnotations = collectNumberedItems(documentModel);

            // Acquire a read lock on the model, preventing changes while printing.
            ModelLock.acquireRead(documentModel, true);
            try
            {
                if (documentModel != null && viewFactory != null)
                {
                    // Instantiate and show the print dialog.
                    PrinterJob printerJob = PrinterJob.getPrinterJob();
                    // Printing uses a separate printer view built from a copy of the view factory,
                    // not the on-screen view.
                    PrintableBook printable = createPrintable(printerJob, documentView, false, printAnnotations);

                    printerJob.setPageable(printable);

                    // A false result means the dialog was cancelled: nothing is printed, but the
                    // printable is still released.
                    if (printerJob.printDialog())
                    {
                        try
                        {
                            // Print failures are only written to the error stream; the user sees
                            // no message.
                            printerJob.print();
                        }
                        catch (Exception pe)
                        {
                            pe.printStackTrace();
                        }

                    }
                    // Releases the printer view whether or not the job was printed.
                    printable.release();
                }
            }
            finally
            {
                // Release the read lock once done printing.
                ModelLock.releaseRead(documentModel);
            }
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean canExecute(WmiView view)
    {
        return view != null;
    }

    /**
     * Book holding the printed view, which is released after printing.
     */
    static class PrintableBook extends Book
    {
        /**
         * Stays null until setView is called; release does nothing in that case.
         */
        private WmiMathDocumentView view;

        /**
         * Frame the view was laid out in; disposed on release.
         */
        private JFrame frame;

        /**
         * @param view the view to set
         */
        public void setView(WmiMathDocumentView view)
        {
            this.view = view;
        }

        public void release()
        {
            if (this.view != null)
            {
                this.view.release();
            }
            if (this.frame != null)
            {
                this.frame.dispose();
            }
        }
    }

    /**
     * Create the printed view.
     */
    public static PrintableBook createPrintable(PrinterJob printerJob, WmiMathDocumentView documentView, boolean statusLineEnabled, List printAnnotations)
    {
        PrintableBook printable = new PrintableBook();

        DocumentModel documentModel = (DocumentModel) documentView.getModel();
        // The copy keeps the printer view from using the screen view's own factory.
        WmiEditController viewFactory = documentView.getViewFactory().copy();
        WmiPrinterView printerView = new WmiPrinterView(printerJob, documentModel, viewFactory, statusLineEnabled, printAnnotations);
        printable.setView(printerView);

        // Adding the view to a JFrame before laying out the pages
        JFrame jFrame = new JFrame();
        printable.frame = jFrame;
        jFrame.getContentPane().add(printerView);
        // pack makes the frame and the printer view displayable before layoutPages runs. The frame
        // itself is never shown here.
        jFrame.pack();

        // Appends the laid-out pages to printable, which is then handed to the PrinterJob as its
        // Pageable.
        printerView.layoutPages(printable);
        return printable;
    }

    /**
     * Visitor which numbers the annotations it visits and collects them.
     */
    private static class AnnotationMarker implements WmiSearchVisitor
    {

        /**
         * Numbers start at 1 and rise only for accepted annotations; the third annotation found
         * gets "3". Each collectNumberedItems call uses a new visitor, so numbering restarts on
         * every print.
         */
        private int pageNumber = 1;
        private List matches = new Vector();

        public int visitMatch(Object match)
        {
            int result = 0;
            ModelNode annotation = (ModelNode) match;

            try
            {
                // When the node's write lock is not granted, the node is skipped and 0 is
                // returned.
                if (ModelLock.acquireWrite(annotation, false))
                {
                    // Only ANNOTATION nodes are collected. The return value is 1 for a collected
                    // node and 0 otherwise.
                    if (annotation != null &&
                       (annotation.getTag() == ModelType.ANNOTATION))
                    {
                        this.matches.add(annotation);

                        // The number is stored on the node as a string attribute.
                        annotation.setAttribute("number", String.valueOf(this.pageNumber++));

                        result = 1;
                    }
                }
            }
            // report catastrophic failures
            catch (NoWriteAccessException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                ModelLock.releaseWrite(annotation);
            }
            return result;
        }

        public List getMatches()
        {
            return this.matches;
        }
    }

    /**
     * Walks the model, numbers its annotations and collects them.
     * @return List containing the annotations of the document, or null if the
     * model could not be locked.
     */
    public static List collectNumberedItems(DocumentModel model)
    {
        // Stays null when the model's write lock is refused; otherwise it is the visitor's list,
        // which may be empty.
        List annotations = null;

        AnnotationMarker markerVisitor = new AnnotationMarker();

        // Acquire a write lock while the annotations are numbered.
        if (ModelLock.acquireWrite(model, true))
        {
            try
            {
                // Both tags of the pair are ANNOTATION, so only annotation nodes are visited as
                // matches.
                MathTreeUtils.searchByTagPair(model, markerVisitor, ModelType.ANNOTATION, ModelType.ANNOTATION);
                annotations = markerVisitor.getMatches();

                // If annotations were numbered, apply the edit to the model.
                if (!annotations.isEmpty())
                {
                    // The edit is applied only when something was numbered, so documents without
                    // annotations are left untouched.
                    model.applyEdit(null);
                }
            }
            // report catastrophic failures
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            // report catastrophic failures
            catch (NoUpdateAccessException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                ModelLock.releaseWrite(model);
            }
        }
        return annotations;
    }
}
