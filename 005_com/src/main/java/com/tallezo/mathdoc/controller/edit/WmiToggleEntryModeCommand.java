package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.Wmi2DEntryMode;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Base implementation of an entry mode toggle command, which enters the subclass's entry mode
 * in the current math container. If already in that mode, it switches back to standard mode.
 */
public abstract class WmiToggleEntryModeCommand extends WmiCommand {

    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.edit.resources.Edit";
    
    /**
     * Constructor
     * 
     * @param key - resource key associated with this command
     */
    protected WmiToggleEntryModeCommand(String key)
    {
        super(key);
    }
    
    /**
     * Switches to this command's entry mode, or back to standard mode
     * if that mode is already active.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {    
        
        WmiMathDocumentView dv = this.getDocumentView(e);
        // The enabled state is rechecked here, so invoking the command while the caret is outside
        // math does nothing.
        if (dv != null && isEnabled(dv)) {
            WmiContextManager manager = dv.getContextManager();
        
            // Any mode other than this command's, including another non-standard mode, switches to
            // this mode. Only this same mode switches back to standard.
            if (!manager.getEntryMode().equals(this.getEntryMode())) {
                manager.updateEntryMode(this.getEntryMode());
            }
            else {
                manager.updateEntryMode(WmiContextManager.EM_STANDARD);
            }
        }
    }
    
    
    /**
     * Returns the command's associated
     * {@link com.tallezo.mathdoc.controller.Wmi2DEntryMode} instance.
     */
    protected abstract Wmi2DEntryMode getEntryMode();
    
    /*
     * Returns the resource path appropriate for the subclass.
     */
    protected String getResourcePath() {
        return RESOURCE_LOCATION;
    }
    
    
    /**
     * Determines if this command is currently enabled
     * 
     * @param v - current view
     */
    public boolean isEnabled(WmiView v) {
        boolean isEnabled = false;
        
        // The view must be non-null, since it is dereferenced before any check.
        WmiMathDocumentView dv = v.getDocumentView();

        if (dv != null) {
            WmiPositionMarker posMarker = dv.getPositionMarker();
            // Only a caret whose model position lies in a math model enables the command. A
            // missing marker disables it.
            if (    posMarker != null && 
                    posMarker.getModelPosition().getModel() instanceof WmiMathModel) {

                isEnabled = true;
            }
        }
        
        return isEnabled;
    }
}
