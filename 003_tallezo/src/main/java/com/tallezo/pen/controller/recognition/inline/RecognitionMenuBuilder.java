package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.pen.component.RecognitionResultListener;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Builds the popup of candidate characters for a stroke group, each shown with its confidence,
 * followed by an item for entering a character by hand.
 */
public class RecognitionMenuBuilder {
    /**
     * Confidence is shown with three decimals, e.g. 0.8 becomes "0.800".
     */
    private static final DecimalFormat confidenceFormat = new DecimalFormat("0.000");
    private static String chooseCharLabel = null;

    static {
        chooseCharLabel = LocalizedStrings.create("com.tallezo.pen.controller.training.resources.Training")
                .getString("Training.TrainSelectionCharacter.ChooseChar");
    }

    static String getChooseCharLabel() {
        return chooseCharLabel;
    }

    public static JPopupMenu buildMenu(PenStroke[] strokes, StructuralGroupBox group, RecognitionResultListener resultListener) throws NoReadAccessException {
        JPopupMenu menu = new JPopupMenu();
        try {
            // One listener serves every item and tells them apart only by the item's text.
            ActionListener listener = new ActionListener() {
                private PenStroke[] capturedStrokes = null;
                private StructuralGroupBox capturedGroup;
                private RecognitionResultListener capturedListener;

                {
                    this.capturedStrokes = strokes;
                    this.capturedGroup = group;
                    this.capturedListener = resultListener;
                }

                public void actionPerformed(ActionEvent event) {
                    String action = ((JMenuItem) event.getSource()).getText();
                    // Matching is by label text, so a candidate whose label equals the localized
                    // choose label is treated as manual entry.
                    if (action.equals(getChooseCharLabel())) {
                        String prompt = "Enter character.";
                        String userEnteredText = JOptionPane.showInputDialog(prompt);
                        // null means the dialog was cancelled, and nothing is reported.
                        if (userEnteredText != null) {
                            capturedListener.onRecognitionResult(capturedGroup, capturedStrokes, userEnteredText);
                        }
                    }
                    else {
                        // Labels have the form "text (confidence)", so the first space-separated
                        // token is the candidate. A candidate containing a space is cut, e.g. "a b
                        // (0.500)" yields "a".
                        String[] tokens = action.split(" ");
                        capturedListener.onRecognitionResult(capturedGroup, capturedStrokes, tokens[0]);
                    }
                }
            };
            for (int i = 0; i < group.getChildCount(); i++) {
                // Every child of the group must be a TextBox.
                TextBox tbox = (TextBox) group.getChild(i);
                float confidence = group.getConfidence(tbox);
                String label = tbox.getText() + " (" + confidenceFormat.format((double)confidence) + ")";
                JMenuItem menuItem = new JMenuItem(label);
                menuItem.addActionListener(listener);
                menu.add(menuItem);
            }
            // The separator appears only when at least one candidate precedes the manual entry
            // item.
            if (group.getChildCount() > 0) {
                menu.addSeparator();
            }
            JMenuItem chooseCharMenuItem = new JMenuItem(chooseCharLabel);
            chooseCharMenuItem.addActionListener(listener);
            menu.add(chooseCharMenuItem);
        }
        catch (GenericModelException me) {
            ExceptionDialog.report(me);
        }
        return menu;
    }
}
