/*
 * Builds a popup menu for correcting one recognized character. Each candidate in a text candidate
 * group becomes an item showing its text and confidence, followed by an item that asks the user to
 * type the character. A single shared listener sends the chosen or typed text, along with the
 * group and strokes, to a RecognitionResultListener.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.pen.component.RecognitionResultListener;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class RecognitionMenuBuilder {
    private static final DecimalFormat confidenceFormat = new DecimalFormat("0.000");
    /**
     * Loaded once, when the class is first initialized, from the training resources; the same
     * string labels the menu item and identifies it in the listener.
     */
    private static String chooseCharLabel = null;

    static {
        chooseCharLabel = WmiResourcePackage.getResourcePackage("com.tallezo.pen.controller.training.resources.Training")
                .getStringForKey("Training.TrainSelectionCharacter.ChooseChar");
    }

    static String getChooseCharLabel() {
        return chooseCharLabel;
    }

    public static JPopupMenu buildMenu(PenStrokeModel[] strokes, PenTextCandidateBoxModel group, RecognitionResultListener resultListener) throws WmiNoReadAccessException {
        JPopupMenu menu = new JPopupMenu();
        try {
            // One listener serves every item and tells them apart only by the item's text.
            ActionListener listener = new ActionListener() {
                private PenStrokeModel[] capturedStrokes = null;
                private PenTextCandidateBoxModel capturedGroup;
                private RecognitionResultListener capturedListener;

                {
                    this.capturedStrokes = strokes;
                    this.capturedGroup = group;
                    this.capturedListener = resultListener;
                }

                public void actionPerformed(ActionEvent event) {
                    String action = ((JMenuItem) event.getSource()).getText();
                    if (action.equals(getChooseCharLabel())) {
                        String prompt = "Enter character.";
                        String userEnteredText = JOptionPane.showInputDialog(prompt);
                        // If the dialog is cancelled, showInputDialog returns null and no result
                        // is reported.
                        if (userEnteredText != null) {
                            capturedListener.onRecognitionResult(capturedGroup, capturedStrokes, userEnteredText);
                        }
                    }
                    else {
                        // Takes the text before the first space, so the item "a (0.912)" reports
                        // "a".
                        String[] tokens = action.split(" ");
                        capturedListener.onRecognitionResult(capturedGroup, capturedStrokes, tokens[0]);
                    }
                }
            };
            for (int i = 0; i < group.getChildCount(); i++) {
                // Every child of the group must be a PenTextBoxModel.
                PenTextBoxModel tbox = (PenTextBoxModel) group.getChild(i);
                float confidence = group.getConfidence(tbox);
                // The confidence is shown to three decimal places, for example a candidate "x"
                // with 0.8754 becomes "x (0.875)".
                String label = tbox.getContents() + " (" + confidenceFormat.format((double)confidence) + ")";
                JMenuItem menuItem = new JMenuItem(label);
                menuItem.addActionListener(listener);
                menu.add(menuItem);
            }
            // The separator is added only when there are candidates, so an empty group yields a
            // menu holding just the choose-character item.
            if (group.getChildCount() > 0) {
                menu.addSeparator();
            }
            JMenuItem chooseCharMenuItem = new JMenuItem(chooseCharLabel);
            chooseCharMenuItem.addActionListener(listener);
            menu.add(chooseCharMenuItem);
        }
        catch (WmiModelNoSuchChildException me) {
            ExceptionDialog.report(me);
        }
        return menu;
    }
}
