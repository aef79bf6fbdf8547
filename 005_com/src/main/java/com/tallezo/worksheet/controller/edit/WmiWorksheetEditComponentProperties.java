/*
 * Opens the properties dialog for the embedded component at or around the position marker, and
 * serves as the base of the component-code commands, supplying getSelectedComponent, the
 * DOCUMENTATION snippet and the CODE_LABELS map. doCommand finds the component and its owning
 * frame, then hands the dialog to the Swing event thread through EmbeddedComponentEditor. That
 * runnable takes the document write lock and opens an undoable edit around the dialog, committing
 * the changes when the dialog reports success and reverting them otherwise. isEnabled requires a
 * component at the marker and a document that is not read-only.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiWorksheetEditComponentProperties extends
        WmiWorksheetEditCommand
{
    
    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Edit.ComponentProperties";
    
    /**
     * Default code snippet shown for a component action that has no code yet.
     */
    public final static String DOCUMENTATION = "use DocumentTools in \n" +
    "# Enter Maple commands to be executed when the specified\n" +
    "# action is carried out on the component.\n" +
    "# Use: \n" +
    "#    Do( %component_name );\n" +
    "# and\n" +
    "#    Do( %component_name = value );\n" +
    "# to set and get properties of the component.\n" +
    "# You can also use arbitrary expressions\n" +
    "# involving components, e.g.:\n" +
    "#    Do( %target = %input1 + 2*%input2 );\n" +
    "# Note the %-prefix to each component name.\n" +
    "# See ?CustomizingComponents for more information.\n" +
    "\n" +
    "end use; \n";
    
    /**
     * Label of the code editing button of each event handler key: the menu text of the command
     * that edits the handler's code. A command that is not registered gives its name.
     */
    public static final Map<String, String> CODE_LABELS = new HashMap<String, String>() {
        private static final long serialVersionUID = 0;

        // Maps a handler key to its command name, then to that command's menu item text; if the
        // command or its text is missing, the command name itself is returned, and an unknown key
        // gives null. For example, "hover-handler" gives the menu text of
        // "Edit.ComponentCode.Hover", or that name if none is found. Only get is overridden, so
        // iterating values or entries yields the raw command names.
        public String get(Object key) {
            String commandName = super.get(key);
            WmiCommand command = commandName != null ? WmiCommand.getCommandProxy(commandName, true) : null;
            String label = command != null ? command.getResource(WmiCommand.MENU_ITEM_KEY) : null;
            return label != null ? label : commandName;
        }
    };

    static {
        // Each key equals the EVENT constant of one code-editing subclass and each value its
        // COMMAND_NAME, so a new handler command needs a matching entry here.
        CODE_LABELS.put("click-event-handler", "Edit.ComponentCode.Click");
        CODE_LABELS.put("content-event-handler", "Edit.ComponentCode.Content");
        CODE_LABELS.put("drag-end-event-handler", "Edit.ComponentCode.DragEnd");
        CODE_LABELS.put("drag-event-handler", "Edit.ComponentCode.Dragged");
        CODE_LABELS.put("hover-handler", "Edit.ComponentCode.Hover");
        CODE_LABELS.put("on_data_handler", "Edit.ComponentCode.OnData");
        CODE_LABELS.put("on_start_handler", "Edit.ComponentCode.OnStart");
        CODE_LABELS.put("on_stop_handler", "Edit.ComponentCode.OnStop");
        CODE_LABELS.put("position-event-handler", "Edit.ComponentCode.Position");
        CODE_LABELS.put("selection-event-handler", "Edit.ComponentCode.Select");
    }

    public WmiWorksheetEditComponentProperties() {
    	super(COMMAND_NAME);
    }
    
    /**
     * Lets each code-editing subclass register under its own command name.
     */
    public WmiWorksheetEditComponentProperties(String commandName) {
        super(commandName);
    }

    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView != null) {
            WmiEmbeddedComponentView component = getSelectedComponent(documentView);
            if (component != null) {
                // A view with no managed window gets a null frame, and the dialog is then created
                // with no owner.
                WmiWorksheetWindow mdiWin = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(
                        documentView);
                JFrame parentComponent;
                if (mdiWin != null) {
                    parentComponent = mdiWin.getFrameWindow();
                } else {
                    // no parent component,
                    parentComponent = null;
                }
                
                WmiModel modelInterface = component.getModel();          
                // The dialog is opened later on the Swing event thread, after doCommand has
                // returned; the resource at index 5 becomes the undo name.
                SwingUtilities.invokeLater(new EmbeddedComponentEditor(component,(WmiEmbeddedComponentModel)modelInterface,parentComponent,getResource(5)));
               
            }
        }
    }
    
    

    @Override
    public boolean isEnabled(WmiView cContext)
    {
        // Needs a component at the marker; a WmiMathDocumentModel that is read-only then disables
        // the command, while other model types leave it enabled.
        boolean enabled = false;
        if (cContext != null) {
            WmiMathDocumentView docView = cContext.getDocumentView();
            WmiEmbeddedComponentView componentView = getSelectedComponent(docView);
            if (componentView != null) {
                enabled = true;
                
                WmiModel model = docView.getModel();
                if (model instanceof WmiMathDocumentModel) {
                    enabled = !((WmiMathDocumentModel)model).isReadOnly();
                }
            }
        }
        
        return enabled;
    }

    /**
     * Gets the embedded component at the position marker of that view, or the embedded
     * component containing the view at the marker.
     * 
     * @return The component found, or <code>null</code> if there is none.
     * @see WmiEmbeddedComponentView
     */
    public static WmiEmbeddedComponentView getSelectedComponent( WmiMathDocumentView docView)
    {    	
        WmiEmbeddedComponentView componentView = null;
        if (docView != null) {
            WmiPositionMarker marker = docView.getPositionMarker();
            
            if (marker != null) {
                WmiView view = marker.getView();
                if (view instanceof WmiEmbeddedComponentView) {
                    componentView = (WmiEmbeddedComponentView)view;
                } else if (view != null) {
                    // The marked view may be inside a component, so we look for its parent.                    
                    WmiView parentView = view.getParentView();
                    // Climbs to the nearest enclosing component, so with nested components the
                    // innermost one wins; reaching the root without one leaves the result null.
                    while(parentView != null && !(parentView instanceof WmiEmbeddedComponentView))
                    {
                        parentView = parentView.getParentView();
                    }
                    if(parentView instanceof WmiEmbeddedComponentView)
                        componentView = (WmiEmbeddedComponentView)parentView;
                }
            }
        }
        return componentView;
    }
    
    /**
     * Captures the component view, its model, the owning frame and the undo name so the dialog can
     * be run later on the event thread.
     */
    private static class EmbeddedComponentEditor implements Runnable {
        private WmiEmbeddedComponentView view = null;
        private WmiEmbeddedComponentModel model = null;
        private JFrame frame = null;
        private String undoName = null;
        
        public EmbeddedComponentEditor(WmiEmbeddedComponentView v,WmiEmbeddedComponentModel m,JFrame f, String undoable){
            view = v;
            model = m;
            frame = f;
            undoName = undoable;
        }

        public void run() {
            editComponentProperties();
        } 
        
        private void editComponentProperties() {
            // The inhibit is removed in the finally block, so it is lifted on every exit path.
            view.addListenerInhibit();
            WmiMathDocumentModel documentModel = model.getDocument();
            // The write lock is held for the whole time editProperties runs, and its result is not
            // checked.
            WmiModelLock.writeLock(documentModel, true);
            try {
                WmiECPropertiesDialog dialog = new WmiECPropertiesDialog(frame, model);
                // The edit opened here is closed after either branch, so a revert and a commit are
                // both bracketed the same way.
                documentModel.startUndoableEdit(undoName);
                // A false result reverts the pending model changes; a true result commits them
                // under the undo name.
                if (!dialog.editProperties()) {
                    // if the editing was cancelled, revert changes
                    documentModel.revertPendingUpdates();             
                } else {
                    // if the editing was completed, commit changes
                    documentModel.update(undoName);
                }
                documentModel.endUndoableEdit();
            } catch (WmiNoUpdateAccessException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiNoWriteAccessException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiNoReadAccessException e1) {
                WmiErrorLog.log(e1);
            }finally {
                WmiModelLock.writeUnlock(documentModel);
                view.removeListenerInhibit();
            }
        }
    }
}
