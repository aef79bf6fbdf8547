/*
 * Base for commands that show or hide a part of a worksheet frame and store that choice in the
 * "Options" preferences under a name each subclass supplies. The constructor loads the cached
 * visible flag from preferences. doCommand has the subclass toggle the component on the source's
 * window and then saves the flag. The selection queries prefer the frame's live state over the
 * cached flag.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public abstract class WmiWorksheetToggleVisualComponentCommand extends WmiWorksheetViewCommand {
    /**
     * Cached visibility. It defaults to true, is loaded from preferences, and is updated by
     * subclasses when they toggle.
     */
    protected boolean visible;
    
    /**
     * getOptionName is called from this constructor, so subclasses must return it without relying
     * on their own fields.
     */
    protected WmiWorksheetToggleVisualComponentCommand(String key) {
        super(key);
        visible = true;
        PreferenceStore store = WorksheetApplication.getInstance().getPreferences();
        if (store != null) {
            String entry = store.getValue("Options", getOptionName(), true);
            if (entry!= null) {
                // Any stored value other than "false" counts as visible.
                visible = !entry.equals("false");
            }
        }
    }
    
    public void persistState() {
        PreferenceStore store = WorksheetApplication.getInstance().getPreferences();
        if (store != null) {
            store.setValue("Options", getOptionName(), visible ? "true" : "false", true);
        }
    }

    public void doCommand(ActionEvent e) {
        WorksheetWindow w;
        Object source = e.getSource();       
        
        // A null source is passed to the lookup as a null document view. A source that is not a
        // WmiView skips the toggle entirely.
        if (source instanceof WmiView || source == null) {
            w = WorksheetApplication.getInstance().getWindowManager().findWindowForDocumentView(source != null ? ((WmiView) source).getDocumentView() : null);
            if (w instanceof WorksheetFrame) {
                setComponentVisible((WorksheetFrame)w);
            }
        }        
        // Preferences are written even when no frame was toggled; in that case the cached flag is
        // saved unchanged.
        persistState();
    }
    
    public int getType() {
        return 1;
    }       
    
    public boolean isAvailable(WmiView context) {
        return true;
    }
    
    /**
     * Checks the application's main frame. If that frame is not a WorksheetFrame, the cached flag
     * is returned.
     */
    public boolean isSelected() {
        boolean visible = this.visible;
        JFrame frame = WorksheetApplication.getMainFrame();
        if (frame instanceof WorksheetFrame) {
            visible = isComponentVisible((WorksheetFrame)frame);
        }
        return visible;
    }
    
    public boolean isSelectedFor(WmiMathDocumentView doc) {
        boolean visible = this.visible;
        WorksheetWindow w = WorksheetApplication.getInstance().getWindowManager().findWindowForDocumentView(doc);
        if (w instanceof WorksheetFrame) {
            visible = isComponentVisible((WorksheetFrame)w);
        }
        
        return visible;
    }
    
    /**
     * Implementations must flip the component and update visible, because persistState saves that
     * field.
     */
    protected abstract void setComponentVisible(WorksheetFrame frame);
    protected abstract boolean isComponentVisible(WorksheetFrame frame);

    protected abstract String getOptionName();

}
