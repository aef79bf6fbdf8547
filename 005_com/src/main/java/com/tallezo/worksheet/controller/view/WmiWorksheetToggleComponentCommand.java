/*
 * Provides checkable View commands that switch a worksheet-wide display setting on or off by
 * flipping a string attribute on the worksheet model. The abstract base copies the model's
 * attributes into a new set, lets a subclass flip its one key there, writes the set back and asks
 * the model to update. The base also finds the checked state by going from the active window's
 * view down to the document model. Each nested subclass names one attribute key, registers its
 * command name with the task monitor, and reads its key under a read lock. A missing key or
 * attribute set reads as on.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;

public abstract class WmiWorksheetToggleComponentCommand extends WmiWorksheetViewCommand {

    public static final String CAPTIONS_COMMAND_NAME = "View.ViewContents.Captions";
    public static final String SPREADSHEETS_COMMAND_NAME = "View.ViewContents.Spreadsheets";
    public static final String INPUT_COMMAND_NAME = "View.ViewContents.Input";
    public static final String OUTPUT_COMMAND_NAME = "View.ViewContents.Output";
    public static final String GRAPHICS_COMMAND_NAME = "View.ViewContents.Graphics";
    
    /**
     * Checked state reported when there is no active window, and the value each subclass reports
     * when its attribute is absent or cannot be read.
     */
    private static final boolean DEFAULT_SELECTED_STATE = true;
    
    /**
     * Constructor that allows an arbitrary command name to be supplied
     * @param commandName
     */
    public WmiWorksheetToggleComponentCommand(String commandName) {
        super(commandName);
    } 

	/**
	 * Always enabled; whether doCommand does anything depends only on finding a document view.
	 */
	public boolean isEnabled(WmiView area) {
        return true;
    }
    
    public int getType() {
        // toggle command type
        return 1;
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = getDocumentView(event);
        // A null document view from the event makes the command do nothing.
        if (view != null){
            // The cast means the command only works on worksheet documents; any other model type
            // throws ClassCastException.
            WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
            // Working on a fresh copy of all current attributes lets toggleAttribute read the old
            // value and write the new one without touching the model until addAttributes below.
            WmiWorksheetAttributeSet attrSet = new WmiWorksheetAttributeSet();
            attrSet.addAttributes(model.getAttributes());
            
            toggleAttribute(attrSet);
            
            // The whole copied set, not just the flipped key, is added back to the model before
            // the update is requested.
            model.addAttributes(attrSet);
            // A refused update is only logged; addAttributes has already run and is not undone
            // here.
            try {
                model.update(this.getResource(5));
            } catch (WmiNoUpdateAccessException nuae){
                WmiErrorLog.log(nuae);
            }
        }
    }
    
    // Implement according to javadoc for WmiAbstractCommand
    public boolean isSelected() {
        // With no active worksheet window the command reports checked.
        boolean selected = DEFAULT_SELECTED_STATE;
        WmiWorksheet app = WmiWorksheet.getInstance();
        WmiWorksheetWindow activeWindow = app.getWorksheetManager().getActiveWindow();
        
        if (activeWindow != null) {
            selected = isSelected(activeWindow.getWorksheetView());    
        }
        
        return selected;
    }   

    /**
     * Return if this command is currently selected (i.e. checked) for
     * a given document view.
     * 
     * @param   view
     *          The document view for which we are determining if this
     *          command is selected.
     * @return  <code>true</code> if the command is selected for the given
     *          document view.
     */
    public boolean isSelected(WmiMathDocumentView view) {
        // Unlike the no-window case, a null view, a missing document view or a model that is not a
        // WmiMathDocumentModel yields false here.
        boolean selected = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                // The model is taken from the document view of the given view, not from the view
                // itself.
                WmiModel docModel = docView.getModel();
                if (docModel instanceof WmiMathDocumentModel) {
                    selected = isSelectedForDocument((WmiMathDocumentModel)docModel);
                }
            }    
        }
        
        return selected;
    }
    
    /**
     * Subclasses read their own attribute here; the base calls this only once the model is known
     * to be a WmiMathDocumentModel.
     */
    public abstract boolean isSelectedForDocument(WmiMathDocumentModel doc);

    /**
     * Toggles associated attribute.
     */
    public abstract void toggleAttribute(WmiWorksheetAttributeSet attrs);
    
    /**
     * Inner class for the Captions command.
     */
    public static class WmiWorksheetToggleCaptionsCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;
        
        /**
         * Constructor 
         */
        public WmiWorksheetToggleCaptionsCommand() {
            super(CAPTIONS_COMMAND_NAME);
            // Registers the command name with the task monitor as safe read-only; every nested
            // toggle does the same for its own name.
            WmiTaskMonitor.registerSafeReadOnlyCommand(CAPTIONS_COMMAND_NAME);
        }
        
		/**
		 * Reads the View Captions attribute under a read lock. A non-worksheet model, a null
		 * attribute set or a missing key leaves the default of true, and a logged read failure
		 * also gives true.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                try{
                    WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = 
                        (WmiWorksheetAttributeSet)doc.getAttributesForRead();
                    if (attrs != null){
                        Object setting = attrs.getAttribute("View Captions");
                        if (setting != null){
                            // parseBoolean ignores case and treats anything other than true as
                            // false, so TRUE reads as on and yes reads as off.
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    // The read lock is released in finally, including when the attribute read
                    // threw and was logged.
                    WmiModelLock.readUnlock(doc);
                }
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Only the exact string true counts as set: true becomes false, while false, a missing
            // key or any other value becomes true.
            boolean propertySet = "true".equals(attrs.getAttribute("View Captions"));
            newValue = propertySet ? "false" : "true";
            // The new value goes into the copied set only; doCommand then adds that set to the
            // model.
            attrs.addAttribute("View Captions", newValue);
            
        }
    }
    
    /**
     * Inner class for the Spreadsheets command.
     */
    public static class WmiWorksheetToggleSpreadsheetsCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;

        /*
         * Constructor
         */
        public WmiWorksheetToggleSpreadsheetsCommand() {
            super(SPREADSHEETS_COMMAND_NAME);
            WmiTaskMonitor.registerSafeReadOnlyCommand(SPREADSHEETS_COMMAND_NAME);
        }
        
		/**
		 * Same lookup as the captions command, but for the Spreadsheets key, with the same default
		 * of true on every missing or failed read.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;

            if (doc instanceof WmiWorksheetModel) {
                try {
                    WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = (WmiWorksheetAttributeSet) doc.getAttributesForRead();
                    if (attrs != null) {
                        Object setting = attrs.getAttribute("Spreadsheets");
                        if (setting != null) {
                           isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }
                } catch (WmiNoReadAccessException nrae) {
                    WmiErrorLog.log(nrae);
                } finally {
                    WmiModelLock.readUnlock(doc);
                }
            }

            return isSelected;
        }

        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Example: a copied set holding Spreadsheets=true is rewritten to false, and one
            // without the key gets true.
            boolean propertySet = "true".equals(attrs.getAttribute("Spreadsheets"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Spreadsheets", newValue);
            
        }
        
        
    }
    
    
    /**
     * Inner class for the Input command.
     */
    public static class WmiWorksheetToggleInputCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;
        
        /**
         * Constructor 
         */
        public WmiWorksheetToggleInputCommand() {
            super(INPUT_COMMAND_NAME);
            WmiTaskMonitor.registerSafeReadOnlyCommand(INPUT_COMMAND_NAME);
        }
        
		/**
		 * Reads the Input key; as with the other toggles, a missing key, a non-worksheet model or
		 * a read failure all report checked.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                try{
                    WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = 
                        (WmiWorksheetAttributeSet)doc.getAttributesForRead();
                    if (attrs != null){
                        Object setting = attrs.getAttribute("Input");
                        if (setting != null){
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    WmiModelLock.readUnlock(doc);
                }
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // The match is on the exact lowercase string, so a stored TRUE is replaced by true
            // rather than flipped to false.
            boolean propertySet = "true".equals(attrs.getAttribute("Input"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Input", newValue);
            
        }
    }
    
    /**
     * Inner class for the Output command.
     */
    public static class WmiWorksheetToggleOutputCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;
        
        /**
         * Constructor 
         */
        public WmiWorksheetToggleOutputCommand() {
            super(OUTPUT_COMMAND_NAME);
            WmiTaskMonitor.registerSafeReadOnlyCommand(OUTPUT_COMMAND_NAME);
        }
        
		/**
		 * Reads the Output key under the read lock, falling back to true when it is absent or
		 * unreadable.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                try{
                    WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = 
                        (WmiWorksheetAttributeSet)doc.getAttributesForRead();
                    if (attrs != null){
                        Object setting = attrs.getAttribute("Output");
                        if (setting != null){
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    WmiModelLock.readUnlock(doc);
                }
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Example: Output=true becomes false; Output=false or no Output key becomes true.
            boolean propertySet = "true".equals(attrs.getAttribute("Output"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Output", newValue);
            
        }
    }
    
    /**
     * Inner class for the Graphics command.
     */
    public static class WmiWorksheetToggleGraphicsCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;
        
        /**
         * Constructor 
         */
        public WmiWorksheetToggleGraphicsCommand() {
            super(GRAPHICS_COMMAND_NAME);
            WmiTaskMonitor.registerSafeReadOnlyCommand(GRAPHICS_COMMAND_NAME);
        }
        
		/**
		 * Reads the Graphics key under the read lock, with the same default of true as the other
		 * toggles.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                try{
                    WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = 
                        (WmiWorksheetAttributeSet)doc.getAttributesForRead();
                    if (attrs != null){
                        Object setting = attrs.getAttribute("Graphics");
                        if (setting != null){
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    WmiModelLock.readUnlock(doc);
                }
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Flips Graphics in the copied set by exact string match; doCommand writes the set
            // back and requests the update.
            boolean propertySet = "true".equals(attrs.getAttribute("Graphics"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Graphics", newValue);
            
        }
    }
}
