package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.worksheet.controller.WmiWorksheetViewFactory;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.model.WmiImmutableWorksheetModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECMathContainerView;

import java.awt.Color;

/**
 * Worksheet view for the reader. It always uses a WmiReaderWorksheetModel and the shared reader
 * manager.
 */
public class WmiReaderWorksheetView extends WmiDatabaseWorksheetView{
    
    
    private static final long serialVersionUID = -4126158094736278757L;

    static {
        // Runs once when the class is initialized, so the View resources are loaded before any
        // reader view is built.
        WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.view.resources.View").instantiateClasses();
    }

    /**
     * Shared by all reader views. The first call fixes it to white, and later views reuse it.
     */
    protected static Color s_backgroundColour = null;
    
    /**
     * Worksheet model whose read-only state is controlled
     * by the reader view rather than by the document
     */
    private static class WmiReaderWorksheetModel extends WmiImmutableWorksheetModel{
        
        /**
         * Starts true. Only setActiveContainer in the enclosing view changes it. The constructor
         * flag has no effect on it.
         */
        private boolean readOnly = true;
        
        public WmiReaderWorksheetModel(boolean flag){
            super(flag);
        }
        
        public WmiReaderWorksheetModel(){
            super();
        }
        
        public boolean isReadOnly(){
            return this.readOnly;
        }
    }

    

    /**
     * This constructor extends the WmiDatabaseWorksheetView constructor
     * to substitute a read only model for the general case
     */
    public WmiReaderWorksheetView(boolean readOnly) {
        // The readOnly argument only reaches wmiWorksheetView_init, which the constructor chain
        // runs with no context manager. The model's own flag starts read-only whatever is passed.
        // The worksheet view factory holds the views of the worksheet tags; a bare indexed factory
        // has none, and the page would stay empty.
        super(new WmiReaderWorksheetModel(), new WmiWorksheetViewFactory(), WmiReaderWorksheetManager.getInstance(), readOnly);
    }

    /**
     * Applies the reader manager's zoom to this view, without passing it back to the manager.
     */
    public void changeZoom() {
        WmiModel model = getModel();
        if (WmiModelLock.writeLock(model, true)) {
            try {
                setZoomFactorFromHelpManager(getWorksheetManager().getZoom());
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
    }
    
    protected void determineBackgroundColours() {
        if (s_backgroundColour == null) {
            s_backgroundColour = Color.white;
        }
        setBackground(s_backgroundColour);
    }
    
    
    
    /*
     * By overriding the document model's readOnly setting, we have to keep
     * track of what kinds of container types the view is trying to interact with.
     * If the view is trying to interact with something that is editable, we have to
     * set the readOnly setting to be false. Otherwise, if we're interacting with something
     * that's read only, we have to set that document model's readOnly setting back to true.
     */
    public void setActiveContainer(WmiScrollableContainerView container){
        // The superclass call runs first. If it throws, the flag is not set from the container.
        try{
            super.setActiveContainer(container);
            if(container != null && container instanceof WmiECMathContainerView){
                ((WmiReaderWorksheetModel)this.getModel()).readOnly = false;
            }
            else{
                ((WmiReaderWorksheetModel)this.getModel()).readOnly = true;
            }
            
        }
        catch(Exception e1){
            // On any failure the model falls back to read-only. If the model is not a reader
            // model, setReadOnly is used instead. The exception is printed and not rethrown.
            try{
                ((WmiReaderWorksheetModel)this.getModel()).readOnly = true;
            }
            catch (ClassCastException e2){
                try{
                    ((WmiMathDocumentModel)this.getModel()).setReadOnly(true);
                }
                catch (Exception e3){
                    e3.printStackTrace();
                }
            }
            e1.printStackTrace();
           
        }
        
    }

    /**
     * Always uses the shared reader worksheet manager instead of
     * the manager stored in this view.
     */
    public WmiDatabaseWorksheetManager getWorksheetManager(){
        return WmiReaderWorksheetManager.getInstance();
    }
}
