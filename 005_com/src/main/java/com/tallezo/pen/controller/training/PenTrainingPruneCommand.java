/*
 * Training command that removes every child of the current view's top-level model whose training
 * character is unknown to the active controller's character database. It then updates the model
 * once if anything was removed. It beeps when there is no active controller or nothing was
 * removed, and prints a keep or delete line per child to standard output.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.PenAttributeConstants;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingController;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class PenTrainingPruneCommand extends PenTrainingCommand {

    private static final long serialVersionUID = 0L;

    public PenTrainingPruneCommand() {
        super("Training.Prune");
    }

    /**
     * @see com.tallezo.pen.controller.PenCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean didRemoveSomething = false;

        WmiMathDocumentView view = this.getDocumentView(e);
        if (view != null) {
            PenTrainingController controller = PenTrainingControllerManager.getActiveController();
            if (controller == null) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            // The active controller must be a PenCharacterTrainingController; any other
            // implementation throws ClassCastException here.
            PenCharacterDatabase db = ((PenCharacterTrainingController) controller).getCharacterDatabase();

            WmiCompositeModel model = (WmiCompositeModel) view.getModel();

            try {
                // The index advances only when a child is kept, because removeChild shifts later
                // children down. With children A, B, C and B removed, i stays 1 and the next check
                // is C.
                int i = 0;
                while (i < model.getChildCount()) {
                    if (!shouldKeepData(model.getChild(i), db)) {
                        model.removeChild(i);
                        didRemoveSomething = true;
                    }
                    else {
                        i++;
                    }
                }
            }
            catch (WmiModelIndexOutOfBoundsException e1) {
                WmiErrorLog.log(e1);
            }

            if (didRemoveSomething) {
                try {
                    model.update("Prune");
                }
                catch (WmiNoUpdateAccessException e1) {
                    WmiErrorLog.log(e1);
                }
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    private boolean shouldKeepData(WmiModel child, PenCharacterDatabase db) throws WmiNoReadAccessException {
        WmiAttributeSet atts = child.getAttributesForRead();
        String chStr = (String) atts.getAttribute(PenAttributeConstants.TRAINING_DATA);
        // Only the first character of the training data is mapped. If that character has an entity
        // name, the name replaces the whole string for the lookup; otherwise the full string is
        // used.
        String entityName = WmiMathEntityNameMapper.getEntityName(chStr.charAt(0));
        if(entityName != null) {
            chStr = entityName;
        }
        // A negative id means the database does not know the character, so the child is dropped.
        int id = db.getCharacterID(chStr);
        if(id >= 0) {
            System.out.println("     Keeping: ch=" + chStr + " en=" + entityName);
        } else {
            System.out.println("*** Deleting: ch=" + chStr + " en=" + entityName);
        }
        return id >= 0;
    }
}
