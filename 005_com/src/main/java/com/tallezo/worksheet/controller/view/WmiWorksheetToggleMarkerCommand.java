/*
 * Declares checkable View commands for table borders and annotation markers, backed by string
 * attributes on the worksheet model. The outer abstract class repeats the attribute-copy toggle
 * and the checked-state lookup that runs from the active window down to the document model. Its
 * two nested commands extend WmiWorksheetToggleComponentCommand instead, so their doCommand and
 * isSelected come from that class. Each nested command supplies its attribute key and registers
 * its command name with the task monitor. It reads the attribute under a model lock that it
 * releases only if the lock was taken.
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

public abstract class WmiWorksheetToggleMarkerCommand extends WmiWorksheetViewCommand {

    public static final String TABLE_BORDERS_COMMAND_NAME = "View.ViewContents.TableBorders";
    public static final String ANNOTATIONS_COMMAND_NAME = "View.ViewContents.AnnotationMarkers";
    
    /**
     * Checked state reported when there is no active window. The nested commands also start from
     * this value, because the private field of the same name in their superclass is not visible to
     * them.
     */
    private static final boolean DEFAULT_SELECTED_STATE = true;
    
    /**
     * Constructor that allows an arbitrary command name to be supplied
     * @param commandName
     */
    public WmiWorksheetToggleMarkerCommand(String commandName) {
        super(commandName);
    } 

	public boolean isEnabled(WmiView area) {
        return true;
    }
    
    public int getType() {
        // toggle command type
        return 1;
    }

    /**
     * Same copy, toggle, write-back and update sequence as the component toggle; the model must be
     * a WmiWorksheetModel or the cast throws.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = getDocumentView(event);
        if (view != null){
            WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
            WmiWorksheetAttributeSet attrSet = new WmiWorksheetAttributeSet();
            attrSet.addAttributes(model.getAttributes());
            
            toggleAttribute(attrSet);
            
            model.addAttributes(attrSet);
            try {
                // A refused update is only logged; the attributes already added to the model are
                // not reverted here.
                model.update(this.getResource(5));
            } catch (WmiNoUpdateAccessException nuae){
                WmiErrorLog.log(nuae);
            }
        }
    }
    
    // Implement according to javadoc for WmiAbstractCommand
    public boolean isSelected() {
        // Defaults to checked when no worksheet window is active.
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
        // A null view, a missing document view or a non-document model gives false, unlike the
        // true reported when there is no active window.
        boolean selected = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                WmiModel docModel = docView.getModel();
                if (docModel instanceof WmiMathDocumentModel) {
                    selected = isSelectedForDocument((WmiMathDocumentModel)docModel);
                }
            }    
        }
        
        return selected;
    }

    /**
     * Subclasses of this class implement this; the nested commands below implement the method of
     * the same name from their own superclass.
     */
    public abstract boolean isSelectedForDocument(WmiMathDocumentModel doc);

    /**
     * Toggles associated attribute.
     */
    public abstract void toggleAttribute(WmiWorksheetAttributeSet attrs);
    
    /**
     * Inner class for the TableBorders command.
     */
    public static class WmiWorksheetToggleTableBordersCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;
        
        /**
         * Constructor 
         */
        public WmiWorksheetToggleTableBordersCommand() {
            super(TABLE_BORDERS_COMMAND_NAME);
            // Registers the command name with the task monitor as safe read-only.
            WmiTaskMonitor.registerSafeReadOnlyCommand(TABLE_BORDERS_COMMAND_NAME);
        }
        
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                boolean locked = false;
                try{
                    // readLock reports whether the lock was obtained; if it was not, the
                    // attributes are not read and the default of true stands.
                    locked = WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = locked ? (WmiWorksheetAttributeSet)doc.getAttributesForRead() : null;
                    if (attrs != null){
                        Object setting = attrs.getAttribute("Table Borders");
                        if (setting != null){
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    // Unlocks only when the lock was actually taken, so a lock that was refused or
                    // failed is not released.
                    if (locked) WmiModelLock.readUnlock(doc);
                }
                
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Exact match on true: true flips to false, and anything else, including a missing
            // key, becomes true.
            boolean propertySet = "true".equals(attrs.getAttribute("Table Borders"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Table Borders", newValue);
            
        }
    }
    
    /**
     * Inner class for the Annotations command.
     */
    public static class WmiWorksheetToggleAnnotationMarkersCommand extends WmiWorksheetToggleComponentCommand {
        
        private static final long serialVersionUID = 0;

        /**
         * Constructor
         */
        public WmiWorksheetToggleAnnotationMarkersCommand() {
            super(ANNOTATIONS_COMMAND_NAME);
            WmiTaskMonitor.registerSafeReadOnlyCommand(ANNOTATIONS_COMMAND_NAME);
        }
        
		/**
		 * Same guarded read as the table borders command, for the Annotations key; a missing key,
		 * a refused lock or a read failure all report checked.
		 */
		public boolean isSelectedForDocument(WmiMathDocumentModel doc) {
            boolean isSelected = DEFAULT_SELECTED_STATE;
            
            if (doc instanceof WmiWorksheetModel){
                boolean locked = false;
                try{
                    locked = WmiModelLock.readLock(doc, true);
                    WmiWorksheetAttributeSet attrs = locked ? (WmiWorksheetAttributeSet)doc.getAttributesForRead() : null;
                    if (attrs != null){
                        Object setting = attrs.getAttribute("Annotations");
                        if (setting != null){
                            isSelected = Boolean.parseBoolean(setting.toString());
                        }
                    }         
                } catch (WmiNoReadAccessException nrae){
                    WmiErrorLog.log(nrae);
                } finally{
                    if (locked) WmiModelLock.readUnlock(doc);
                }
                
            }
            
            return isSelected;
        }
        
        public void toggleAttribute(WmiWorksheetAttributeSet attrs){
            Object newValue = null;
            
            // Writes the flipped Annotations value into the copied set, which the inherited
            // doCommand then adds to the model.
            boolean propertySet = "true".equals(attrs.getAttribute("Annotations"));
            newValue = propertySet ? "false" : "true";
            attrs.addAttribute("Annotations", newValue);
            
        }
    }
       
}
