package com.tallezo.pen.application;

import com.tallezo.client.ClientManager;
import com.tallezo.client.KernelException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.component.t;
import com.tallezo.pen.controller.PenViewController;
import com.tallezo.pen.controller.file.PenFileSave;
import com.tallezo.pen.controller.insert.PenInsertCanvas;
import com.tallezo.pen.io.xml.PenImportHandler;
import com.tallezo.pen.io.xml.PenXmlExportFilter;
import com.tallezo.pen.model.ExpressionCanvas;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Manages collection of document frames representing 
 * view on Pen Documents.
 */
public class PenApplication {

    //Single instance of the PenApplication class;
    private static PenApplication instance = null;
    
    /**
     * Only ever incremented, so an "Untitled" number is not reused after its document closes.
     */
    private int untitledCount = 0;

    /**
     * Keyed by DocumentId; its size is documentCount(), which decides in confirmClose whether the
     * last document has closed.
     */
    private HashMap documentMap = new HashMap();
    private List listeners = new ArrayList();

    /**
     * Front-most first: index 0 is the front document, and closeAll always works on index 0.
     */
    private List openDocuments = new LinkedList();
    
    /**
     * Filled on first use by getFrame through loadClass.
     */
    static Class frameClass;
    
    /**
     * A null id makes the document take the next "Untitled" name.
     */
    public t openDocument(boolean show, boolean importTemplate) {
        return openDocument(show, importTemplate, null);
    }        
    
    /**
     * Create a new document and a frame to view it
     */
    public t openDocument(boolean show, boolean importTemplate, DocumentId documentId) {
        
        // Create the model for the document 
        final StyledModel model = new StyledModel();

        // Load the template
        if (importTemplate) {
            // The write lock is released in finally even if the import throws. A failed import is
            // only reported, so the document still opens.
            try {
                ModelLock.acquireWrite(model, true /* block */);
                loadStyleTemplate(new PenImportHandler(), model);
            }
            catch (Exception e) {
                ExceptionDialog.report(e);
            }
            finally {
                ModelLock.releaseWrite(model);
            }
        }

        // Create a view for the model        
        PenViewController controller = new PenViewController(model);
        final PenDocumentView view = new PenDocumentView(model, controller);
        PenDocumentView.setActiveDocumentView(view);
               
        // Create a document frame for the document view
        final t frame = createFrame(view, importTemplate);
        // Set again after createFrame so this view is the active one on return, whatever building
        // the frame did.
        PenDocumentView.setActiveDocumentView(view);
        
        // Start up the Maple kernel
        startKernel(frame);
        
        // Set the id (e.g. name, path) of the document
        if (documentId == null) {
            // The kernel starter thread is already running here. Its name used the frame title
            // before registerDocument set it.
            documentId = new DocumentId(nextUntitledName());
        }
                
        // Register this document
        registerDocument(frame, documentId);
                
        // Make it visible and do housekeeping
        if (show == true) {
            // Only shown documents enter openDocuments, but every document is registered in
            // documentMap. documentCount can therefore exceed what documentIterator returns.
            openDocuments.add(0, frame);
            frame.setVisible(true);
            
            // Make sure the document view bounds are correctly initialized
            // once the frame is visible andsized
            SwingUtilities.invokeLater(new Runnable() {
                // Deferred to the event queue so invalidation and layout run after the frame has
                // been shown and sized.
                public void run() {
                    WmiMathDocumentView documentView = frame.getDocumentView();
                    documentView.invalidate(1);
                    documentView.layoutView();
                    
                    // Aquire input focus
                    frame.requestFocus();
                }
            });
        }
                
        // Listeners hear of the document whether or not it was shown.
        notifyOpened(frame);

        return frame;
    }
    
    /*
     * Let the app context know that a new document exists,
     * and provide it with the parameters needed to track the
     * document.
     */
    public void addDocument( t frame, DocumentId documentId) {
    
        // Register this document
        registerDocument(frame, documentId);                        
    
        // Unlike openDocument, this fires onChanged and leaves openDocuments untouched.
        notifyChanged(frame);                
    }
    
    /*
     * Let the app context know that a new document exists,
     * and provide it with the parameters needed to track the
     * document.
     */
    public void addDocument( PenDocumentView documentView, DocumentId documentId) {
        t frame = PenApplication.getFrame(documentView);
        addDocument(frame, documentId);
    }

    /**
     * Asks to save only when the model reports isUpdating. Returns true only if the document was
     * closed and unregistered.
     */
    public boolean confirmClose(t frame) {
        boolean closed = false; 
        boolean doSave = false;
        StyledModel model = frame.getStyledModel();
        
        if (model.isUpdating()) {
            try {
                int rc = JOptionPane.showOptionDialog(
                    frame,
                    "Save changes?",
                    "Save Changes",
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    null,
                    new String[] { 
                        "Save",
                        "Don't Save",
                        "Cancel" 
                    }, 
                    "Save");
                    
                // Closing the dialog without a button returns JOptionPane.CLOSED_OPTION, which
                // matches no case. It therefore acts like Cancel: the document stays open and
                // nothing is saved.
                switch (rc) {
                    case JOptionPane.YES_OPTION:
                        closed = false;
                        doSave = true;
                        break;
                    case JOptionPane.NO_OPTION:
                        closed = true;
                        doSave = false;
                        break;
                    case JOptionPane.CANCEL_OPTION:
                        closed = false;
                        doSave = false;
                        break;
                }
            }
            catch (Exception e) {
                ExceptionDialog.report(e);
                closed = false;
            }
        }
        else {
            // Document was not modified
            closed = true;
        }
        
        // The read lock is held across the save. closed becomes true only when saveView reports
        // success, so a failed save keeps the document open.
        if (doSave == true) {
            try {
                ModelLock.acquireRead(model, true /* block */);
                if (PenFileSave.saveView(frame.getDocumentView())){
                    closed = true;
                }
            }
            catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            finally {
                ModelLock.releaseRead(model);
            }
        }
                            
        // Unregistered before listeners are told, so documentCount() already excludes this
        // document during notifyClosed.
        if (closed == true) {
            final DocumentId documentId = frame.getDocumentId();
            documentMap.remove(documentId);
            openDocuments.remove(frame);
            
        	notifyClosed(frame);
                        
            // The count is taken after removal, so 0 means this was the last registered document.
            if (documentCount() != 0 || RuntimePlatform.isMac()) {
                frame.setVisible(false);
            }
            else { 
                // On windows, document frames are "tied" to the application. 
                // When the last document frame closes, the application exits.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        System.exit(0);
                    }                
                });
            }
        }
        
        return closed;        
    }
    
    /**
     * confirmClose removes a closed frame from openDocuments, so get(0) moves to the next
     * document. Stops at the first document left open and returns false. Any exception also
     * returns false.
     */
    public boolean closeAll() {
        boolean allClosed=true;
        
        try {
            // Close all open docs iteratively, until something goes wrong
            // or all documents are closed.
            do {
                if (openDocuments.isEmpty())
                    return allClosed;
                    
                final t openDocument = (t) openDocuments.get(0);
                allClosed = confirmClose(openDocument);
            } while (allClosed);
        } catch (Exception e) {
            allClosed=false;
        }
        return allClosed;
    }
    
    /*
     * Put the document at the beginning of list of
     * open documents.
     */
    public void bringToFront(t frame) {
        // Only a frame already in the list is moved; an unknown frame is not added.
        if (openDocuments.remove(frame)) {
            openDocuments.add(0, frame);
        }        
    }
    
    /**
     * Counts registered documents, including ones opened with show false.
     */
    public int documentCount() {
        return documentMap.size();
    }
    
    public boolean isQuitting() {
        return false;
    }
    
    public Iterator documentIterator() {
        return openDocuments.iterator();
    }
    
    // Create the document frame for the specified view
    protected t createFrame(PenDocumentView view, boolean importTemplate) {
        // With importTemplate, one ExpressionCanvas is inserted under the write lock. endUpdate
        // and endPendingUpdate run after that lock is released, even if the insert failed.
        t frame = new t(view);
        StyledModel model = (StyledModel) view.getModel();
        if (importTemplate) {
            try {
                ModelLock.acquireWrite(model, true);

                // Start off with one canvas
                ExpressionCanvas canvas = new ExpressionCanvas(model);
                PenInsertCanvas.insertModel(model, canvas, view);
            }
            catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            }
            finally {
                ModelLock.releaseWrite(model);
            }

            model.endUpdate();
            model.endPendingUpdate();
        }
        
        return frame;
    }

    private void registerDocument(t frame, DocumentId documentId) {
    
        // Add "[Server N]" to the title
        String name = documentId.getName();
        // The title shows the model port plus one, e.g. port 0 gives "Untitled [Server 1] - Maple
        // Pen".
        int serverId = frame.getStyledModel().getPort() + 1;        
        frame.setTitle(name + " [Server " + serverId + "] - Maple Pen");

        // Set the document id on the frame
        DocumentId previousId = frame.getDocumentId();
        // Re-registering a frame under a new id drops its old key first, so documentMap holds one
        // id per frame.
        if (previousId != null) {
            documentMap.remove(previousId);
        }
        frame.setDocumentId(documentId);
        documentMap.put(documentId, frame);                
    }

    // Create a maple kernel for the specified document frame
    private void startKernel(final t frame) {
        // Associate a MapleKernel with this document frame        
        int index = ClientManager.getInstance().nextKernelIndex(true);       
        // The kernel index is set on the model synchronously, before the starter thread runs.
        StyledModel model = frame.getStyledModel();
        model.setIndex(index);
        
        // Start a background thread that starts the maple kernel
        Runnable command = new Runnable() {
            public void run() {
                try {
                    ClientManager.getInstance().startKernel(frame.getStyledModel());
                } catch (KernelException e) {
                    // TODO: Need to report any failure to load the kernel
                    e.printStackTrace();
                }
            }            
        };
        
        // A daemon thread, so a kernel still starting does not keep the JVM alive. A
        // KernelException is only printed.
        Thread thread = new Thread(command);
        thread.setName("kernel starter for " + frame.getTitle());
        thread.setDaemon(true);
        thread.start(); 
    }
        
    /**
     * Gives "Untitled" first, then "Untitled 2", "Untitled 3", and so on.
     */
    private String nextUntitledName() {
        String newTitle = "Untitled";        
        if (++untitledCount > 1) {
            newTitle = newTitle + " ";
            newTitle = newTitle + untitledCount;
        }
        
        return newTitle;
    }

    /**
     * Listeners run in registration order on the caller's thread, with one shared event per
     * notification.
     */
    private void notifyOpened(t frame) {
        DocumentEvent event = new DocumentEvent(frame);
        for (int i = 0; i < listeners.size(); i++) {
            ((DocumentListener) listeners.get(i)).onOpened(event);
        }
    }

    private void notifyClosed(t frame) {
        DocumentEvent event = new DocumentEvent(frame);
        for (int i = 0; i < listeners.size(); i++) {
            ((DocumentListener) listeners.get(i)).onClosed(event);
        }
    }

    private void notifyChanged(t frame) {
        DocumentEvent event = new DocumentEvent(frame);
        for (int i = 0; i < listeners.size(); i++) {
            ((DocumentListener) listeners.get(i)).onChanged(event);
        }
    }
    
    /**
     * Created on first call. The constructor installs the deep-copy handlers at that moment.
     */
    public static PenApplication getInstance() {
        if (instance == null) {
            instance = new PenApplication(); 
        }
        return instance;
    }
    
    /**
     * Returns the nearest ancestor of the view that is of the frame class, or null if there is
     * none.
     */
    public static t getFrame(PenDocumentView view) {
        return (t) SwingUtilities.getAncestorOfClass(
            frameClass == null ? frameClass = loadClass("com.tallezo.pen.component.t") : frameClass, view);
    }
    
    /**
     * Null when the view has no frame ancestor or the frame has no id yet.
     */
    public static DocumentId getDocumentId(PenDocumentView view) {
        t frame = PenApplication.getFrame(view);
        DocumentId documentId = null;
        if (frame != null) {
            documentId = frame.getDocumentId();
        }
        return documentId;
    }    

    /**
     * Reads the bundled template into the model at index 0. openDocument calls it under the write
     * lock. A missing resource or unsuccessful read is only logged; reader and lock exceptions
     * propagate.
     */
    public static void loadStyleTemplate(ImportSession importSession, DocumentModel documentModel) throws ReaderException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        boolean loaded = false;
        InputStream stream = null;
        
        // Use the default template if one is available
        stream = ResourceLoader.openResourceStream("com/tallezo/pen/io/resources/StrokeStylesTemplate.mw");
        if (stream != null) {
            loaded = importSession.readDocument(new InputStreamReader(stream), documentModel, 0);    
        }
        
        if (!loaded) {
            System.out.println("Could not load standard styles template.");
        }
    }

    /**
     * Protected so instances come from getInstance or a subclass.
     */
    protected PenApplication() {
        // Set import and export handlers
        MathTreeUtils.setDeepCopyHandlers(new PenImportHandler(), new PenXmlExportFilter());
    }

    /**
     * Initializes the class with this class's loader. A ClassNotFoundException becomes a
     * NoClassDefFoundError with the original as its cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name, true, PenApplication.class.getClassLoader());
        }
        catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
