/*
 * Runs the code of the selected embedded code component, with the evaluation itself inherited from
 * WmiWorksheetEvaluateSelection. This class decides only when the command is available and leaves
 * the triggering event unconsumed. isEnabled finds the selected component of the document view and
 * rejects anything that is not a code view. It also rejects an expanded code view in the player,
 * and otherwise reads the model's Maple-code attribute under a read lock.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

/**
 * @I18N=ignore Source code inclusion, not for translation.
 */
public class WmiWorksheetEvaluateExecuteCode extends WmiWorksheetEvaluateSelection {

    private static final long serialVersionUID = -416748706671505074L;
    
    /**
     * Default name; the second constructor lets a subclass register the same behaviour under
     * another name.
     */
    public static final String COMMAND_NAME = "Evaluate.ExecuteCode";

    
    public WmiWorksheetEvaluateExecuteCode() {
        super(WmiWorksheetEvaluateExecuteCode.COMMAND_NAME);
    }


    /**
     * Constructor for a command with a different name
     */
    public WmiWorksheetEvaluateExecuteCode(String commandName) {
        super(commandName);
    }


    /**
     * Enabled when the selected component is a Maple code region
     * (and, in the player, is not expanded)
     */
    public boolean isEnabled(WmiView view) {
        // Stays false for a null view, a selected component that is not a code view, a lock that
        // cannot be taken or a read error.
        boolean isEnabled = false;
        if (view != null) {

            WmiMathDocumentView docView = view.getDocumentView();
            WmiEmbeddedComponentView ecView = WmiWorksheetEditComponentProperties.getSelectedComponent(docView);            
            if ((ecView instanceof WmiECCodeView)) {
                // In the player worksheet an expanded code view disables the command, whether or
                // not it holds Maple code.
                if ((docView instanceof WmiPlayerWorksheetView) && ((WmiECCodeView)ecView).isExpanded()) {
                    isEnabled = false;
                } else {
	                // now check if we're a Maple code block
	                WmiECCodeModel model = (WmiECCodeModel) ecView.getModel();
	                // When readLock returns false the attribute check is skipped and the command
	                // stays disabled; the unlock in finally runs only once the lock was taken.
	                if (WmiModelLock.readLock(model, true)) {
	                try {
	                    WmiECCodeModel.WmiECCodeAttributeSet attrs = (WmiECCodeModel.WmiECCodeAttributeSet)model.getAttributesForRead();
	                    isEnabled = attrs.isMapleCode();
	                } catch(WmiNoReadAccessException e) {
	                    WmiErrorLog.log(e);
	                }
	                finally {
	                    WmiModelLock.readUnlock(model);
	                }
	                }
                }
            }
        }

        return isEnabled;
    }


    /**
     * The event is not consumed by this command.
     */
    public boolean shouldConsumeEvent() {
        return false;
    }
}
