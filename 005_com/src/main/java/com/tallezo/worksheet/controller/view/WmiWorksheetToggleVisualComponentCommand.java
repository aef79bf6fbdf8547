package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Generic command which toggles the display of a visual component in the document window. Subclasses should implement
 * an UI property in the recources file and provide functions which indicate the visibility and how to toggle the
 * visibility of their component.
 *
 */
public abstract class WmiWorksheetToggleVisualComponentCommand extends WmiWorksheetViewCommand {

    /**
     * Flag to keep track of whether the component should be
     * visible (although the actual visible setting is on a
     * per-document-window basis).
     */
    protected boolean isGlobalVisible = true;


    /**
     * Any stored value other than exactly "false" counts as visible, and a missing property keeps
     * the default of true. getPropertiesString is called from this constructor, so overrides must
     * not depend on subclass fields, which are not yet initialised at that point.
     */
    protected WmiWorksheetToggleVisualComponentCommand(String commandName) {
        super(commandName);

        // Get the state of the component (visible or not) from the property file.
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        if (prefs != null) {
            String prefString = prefs.getProperty("Options", getPropertiesString(), true);
            if (prefString != null) {
                isGlobalVisible = !prefString.equals("false");
            }
        }
    }


    public void updatePropertyFile()
    {
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        if (prefs != null) {
            prefs.setProperty("Options", getPropertiesString(), isGlobalVisible ? "true" : "false", true);
        }
    }
    

    /**
     * Only a WmiView or a null source can toggle a window. Other sources skip the toggle, but the
     * property file is still written from the current flag.
     */
    public void doCommand(ActionEvent actionEvent) {

        Object source = actionEvent.getSource();

        if (source instanceof WmiView || source == null) {
        
            // When called from an enclosing document window, either the enclosing
            // WmiMathDocumentView is the event source, and the map is declared
            // for that view, so use that view.
            //
            WmiMathDocumentView view = source != null ? ((WmiView)source).getDocumentView() : null;
            
            // The inset frame capability also covers the palettes (which include
            // enclosed WmiMathDocumentViews but are not accessible in the section
            // or group hierarchy).  So in this case, first check if the view is
            // declared in the document manager, and if not then use the owner of
            // the component (which will be the frame of the inset document window).
            

            WmiWorksheetWindow currentWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
            if (currentWindow == null) {
                // The document view is itself a Component, so the parent walk starts from it. A
                // null view skips the walk.
                Component current = view;
                while (current != null) {
                    current = current.getParent();
                    if (current instanceof WmiWorksheetFrameWindow) {
                        currentWindow = (WmiWorksheetFrameWindow)current;
                        break;
                    }
                }
            }
            
            // Only frame windows own a toggleable component, so other window kinds are left
            // unchanged.
            if (currentWindow instanceof WmiWorksheetFrameWindow) {
                WmiWorksheetFrameWindow documentWindow = (WmiWorksheetFrameWindow)currentWindow;
                toggleComponentVisibility(documentWindow);
            }
        }
        // Runs even when no window was toggled, saving whatever isGlobalVisible currently holds.
        updatePropertyFile();
    }

    public int getType()
    {
        return 1;
    }
    
    public boolean isEnabled(WmiView view)
    {
        return true;
    }
    
    /**
     * Falls back to the cached flag when the application frame is not a worksheet frame window.
     */
    public boolean isSelected()
    {
        boolean menuState = isGlobalVisible;
        JFrame window = WmiWorksheet.getWindowFrame();
        if (window instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow documentWindow = (WmiWorksheetFrameWindow)window;
            menuState = isComponentVisible(documentWindow);
        }
        return menuState;
    }

    
    /**
     * Like isSelected(), but asks about the window that owns the given view rather than the
     * application frame.
     */
    public boolean isSelected(WmiMathDocumentView view)
    {
        boolean menuState = isGlobalVisible;
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
        if (window instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow documentWindow = (WmiWorksheetFrameWindow)window;
            menuState = isComponentVisible(documentWindow);
        }
        return menuState;
    }

    protected abstract String getPropertiesString();

    protected abstract boolean isComponentVisible(WmiWorksheetFrameWindow window);

    protected abstract void toggleComponentVisibility(WmiWorksheetFrameWindow window);
}
