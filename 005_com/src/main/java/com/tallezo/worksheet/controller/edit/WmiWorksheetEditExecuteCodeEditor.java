package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelAdapter;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;

import java.awt.event.ActionEvent;

/**
 * Command class to execute the code in an ECCodeEditor 
 *  
 */
public class WmiWorksheetEditExecuteCodeEditor extends WmiWorksheetEditCommand {

    /**
     * Defines the <code>serialVersionUID</code> for this
     * <code>Serializable</code> class. This value should be updated if any
     * change is made to this class that makes it incompatible with older
     * values. If an ID is not declared, the serialization mechanism will
     * assign one automatically based on the type of the class.
     *  
     */
    private static final long serialVersionUID = 0;

    /**
     * Command name of this command.
     */
    public static final String COMMAND_NAME = "Edit.ExecuteCodeEditor"; //$NON-NLS-1$

    protected int kernelID; 
    protected KernelAdapter kernelListener;
    
    /**
     * Constructs the command. 
     */
    public WmiWorksheetEditExecuteCodeEditor() {
        super(COMMAND_NAME);
    }

    /**
     * {@inheritDoc}  
     */
    public WmiWorksheetEditExecuteCodeEditor(String name) {
        super(name);
    }
    /**
     * This command is enabled if a component is selected in the document view.
     */
    public boolean isEnabled(WmiView view) {
        boolean flag = false;

        // A null view, or a view with no selected component, leaves the command disabled.
        if (view != null && WmiWorksheetEditComponentProperties.getSelectedComponent(view.getDocumentView()) != null) {
            flag = true;
        }
        return flag;
    }
    
    /**
     * Perform the actions associated with this command.
     * @throws WmiNoReadAccessException
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = this.getDocumentView(e);
        // Enablement is checked again here, so the command does nothing when no component is
        // selected.
        if (docView != null && this.isEnabled(docView) ) {
            // The group is found from the marker's view model, not from the selected component
            // that isEnabled checks.
            WmiECCodeExecutionGroupModel execGroup = this.getCodeEditorExecutionGroup(docView.getPositionMarker());
            if (execGroup != null) {
                // Execution happens only when the marker lies inside a code editor execution
                // group; otherwise the command does nothing. The change event is fired only after
                // the execute call returns.
                WmiExecutionUtils.execute(execGroup, 2, false, true);
                WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(docView, 10));
            }
        }
    }
    
    /**
     * Returns the Execution Group for the code editor
     * @param marker The position marker
     * @return the enclosing code editor execution group, or null if none is found
     */
    private WmiECCodeExecutionGroupModel getCodeEditorExecutionGroup(WmiPositionMarker marker) throws WmiNoReadAccessException {
        // A null marker, view or view model yields null, as does a model with no code editor
        // execution group ancestor.
        WmiECCodeExecutionGroupModel codeEditorExecGroup = null;
        if(marker != null){
            WmiView view = marker.getView();
            if(view != null){
                WmiModel model = view.getModel();
                if(model != null){
                    codeEditorExecGroup = (WmiECCodeExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model,  WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
                }
            }
        } 
        return codeEditorExecGroup;
    }
}
