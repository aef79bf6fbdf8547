/*
 * File->Open lets the user pick a file, chooses an import parser for it, opens a new frame tied to
 * that file and reads the file into that frame's model. doCommand drives the dialog and the frame,
 * openFile turns the file into a reader, and readDocument holds the model's write lock while the
 * parser runs. After a successful read, a task queued on the Swing event thread moves the first
 * canvas view's position marker to 0.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.application.DocumentId;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.component.PenFrame;
import com.tallezo.pen.io.xml.PenImportHandler;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.util.MapleFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * File->Open command
 */
public class PenFileOpen extends PenFileCommand
{

    /**
     * One importable format is registered, and the same array is the fallback search list when the
     * accept-all filter is selected.
     */
    private static final PenFileFormatFilter[] FILE_FILTERS =
        new PenFileFormatFilter[] {
            new PenFileFormatFilter("mpn", "Maple Pen Document", new PenImportHandler()) };

    public PenFileOpen()
    {
        super("File.Open");
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        MapleFileChooser chooser = new MapleFileChooser();
        for (int i = 0; i < FILE_FILTERS.length; i++)
        {
            chooser.addChoosableFileFilter(FILE_FILTERS[i]);
        }

        Component parent = null;
        if (e.getSource() instanceof Component)
        {
            parent = (Component) e.getSource();
        }
        else
        {
            parent = PenDocumentView.getActivePenDocumentView();
        }

        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION)
        {
            File file = chooser.getSelectedFile();
            // If no registered filter accepts the file, format stays null and readDocument returns
            // false without reading, so the newly opened frame stays empty.
            ImportSession format = null;
            if (chooser.getFileFilter() instanceof PenFileFormatFilter)
            {
                format = ((PenFileFormatFilter) chooser.getFileFilter()).getFormat();
            }
            else
            {
                // The accept-all filter is selected: use the first format whose filter accepts the file.
                for (int i = 0; i < FILE_FILTERS.length && format == null; i++)
                {
                    if (FILE_FILTERS[i].accept(file))
                    {
                        format = FILE_FILTERS[i].getFormat();
                    }
                }
            }

            // open a new frame for the file and read the file into its model
            PenFrame frame = PenApplication.getInstance().openDocument(true, false, new DocumentId(file));
            // Nothing is queued when reading fails, so the marker is reset only for a document
            // that loaded.
            if (PenFileOpen.openFile(file, frame.getDocumentModel(), format)) {

                SwingUtilities.invokeLater(new Runnable() {

                    // Filled from the frame by the instance initializer when the task is created,
                    // and cleared at the end of run, so the task drops its reference once it has
                    // run.
                    private PenDocumentView documentView = null;

                    {
                        documentView = frame.getDocumentView();
                    }

                    public void run() {
                        // The class object is resolved lazily: the first run loads it by name and
                        // stores it in canvasViewClass, and later runs reuse the stored value.
                        PenCanvasView canvasView = (PenCanvasView) WmiViewUtil.findFirstDescendantOfClass(documentView, canvasViewClass == null ? (canvasViewClass =  loadClass("com.tallezo.pen.view.PenCanvasView")) : canvasViewClass);
                        // A document view with no canvas view descendant is left unchanged.
                        if (canvasView != null) {
                            canvasView.setPositionMarker(0);
                        }
                        documentView = null;
                    }

                });
            }
        }
    }

    /**
     * Read the specified file into the model using the given import format.
     * 
     * @param file
     * @param model
     * @param format
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public static boolean openFile(File file, StyledModel model, ImportSession format)
        throws NoReadAccessException, NoWriteAccessException
    {

        // A null file, or an IOException such as the file being missing when the FileReader opens
        // it, yields false after the error is printed.
        boolean success = false;
        if (file != null){
            try
            {
                success = PenFileOpen.readDocument(new FileReader(file), model, format);
            }
            catch (IOException ioe)
            {
                System.err.println("IO error reading file: "+file);
                ioe.printStackTrace();
            }
        }

        return success;
    }

    /**
     * Read a document from the reader into the model using the given import format,
     * holding the write lock of the model while doing so.
     * 
     * @param inputReader
     * @param model
     * @param format
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    public static boolean readDocument(Reader inputReader, StyledModel model, ImportSession format)
        throws NoReadAccessException, NoWriteAccessException
    {
        boolean success = false;
        // Without a reader or a format nothing is read and false is returned; false is also
        // returned when the write lock can't be acquired.
        if (inputReader != null && format != null) {

            if (ModelLock.acquireWrite(model, true)) {

                // A parser that returns false and a ReaderException both leave success false; the
                // access and index exceptions return false at once, and the finally block releases
                // the write lock on every one of these paths.
                try {
                    success = format.readDocument(inputReader, model, 0);
                    if (!success) {
                        System.out.println("Parse failed.");
                    }
                } catch (ReaderException e) {
                    System.out.println(e.toString());
                    success = false;
                } catch (NoReadAccessException e) {
                    System.out.println(e.toString());
                    return false;
                } catch (NoWriteAccessException e) {
                    System.out.println(e.toString());
                    return false;
                } catch (ModelIndexOutOfBoundsException e) {
                    System.out.println(e.toString());
                    return false;
                } finally {
                    ModelLock.releaseWrite(model);
                }
            }
        }
        return success;
    }
    /**
     * Cache for the canvas view class, filled on first use by the queued task.
     */
    static Class canvasViewClass = null;
    static Class loadClass(String className) {
    	try {
    		return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
        	// A missing class is rethrown as NoClassDefFoundError, with the original exception
        	// kept as its cause.
        	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
