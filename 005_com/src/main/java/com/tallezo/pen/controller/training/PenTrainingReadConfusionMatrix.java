/*
 * Template for commands that load a confusion matrix. doCommand shows an open dialog filtered by
 * the subclass's extension and description, then loads the chosen file through the subclass's
 * loadFromFile. The result goes to the active training controller if there is one. Otherwise it
 * goes to the math character recognizer, but only if that recognizer is trainable.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.util.MapleFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

public abstract class PenTrainingReadConfusionMatrix extends PenTrainingCommand {

    public PenTrainingReadConfusionMatrix(String key) {
        super(key);
    }

    /**
     * @see com.tallezo.pen.controller.PenCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        MapleFileChooser chooser = new MapleFileChooser();
        final String extension = this.getExtension();
        final String description = this.getDescription();
        final String[] extensions = new String[] { extension };
        WmiFileFilter filter = new WmiFileFilter(extensions, description);
        chooser.addChoosableFileFilter(filter);
        // The event source must be a Component because it parents the dialog; any other source
        // throws ClassCastException.
        int choice = chooser.showOpenDialog((Component) e.getSource());
        if (choice == JFileChooser.APPROVE_OPTION) {
            File f = chooser.getSelectedFile();
            if (f != null) {
                try {
                    PenConfusionMatrix db = this.loadFromFile(f);
                    // The controller is looked up only after loading, so a load failure leaves
                    // both the controller and the recognizer unchanged.
                    PenTrainingController controller = PenTrainingControllerManager.getActiveController();
                    if (controller != null) {
                        controller.setRecognitionData(db);
                    }
                    else {
                        PenCharacterRecognizer r = PenRecognizerFactory.getMathCharacterRecognizer();
                        if (r.isTrainable()) {
                            r.setDatabase(db);
                        }
                    }
                }
                catch (PenRecognizerInitializationException e1) {
                    System.err.println("Initialization exception.");
                    WmiErrorLog.log(e1);
                }
            }
        }
    }

    /**
     * Subclass hook whose result is installed without a null check.
     */
    protected abstract PenConfusionMatrix loadFromFile(File f) throws PenRecognizerInitializationException;

    protected abstract String getExtension();

    protected abstract String getDescription();
}
