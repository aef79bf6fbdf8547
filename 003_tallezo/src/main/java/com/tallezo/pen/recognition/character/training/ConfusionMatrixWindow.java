/*
 * Builds a Swing frame that shows a confusion matrix taken from a MatrixSource. A summary label
 * sits at the top, a vertical split holds the matrix table above a sample table, and a toolbar
 * with Update, Open and Save buttons sits at the bottom. Update re-reads the model's recognition
 * data and rebuilds the top pane through showMatrix. Selecting a matrix cell whose entry holds a
 * stroke feature list shows that list in the bottom table. Open and Save only dispatch named
 * commands. The inner frame reaches the outer window's private members through static helpers.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.pen.component.PenComponentConstants;
import com.tallezo.pen.component.PenMenuBar;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenConfusionMatrix.ConfusionMatrixEntry;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 *
 * Methods to create a frame to display the ConfusionMatrix object.
 *
 */

public class ConfusionMatrixWindow {

    /**
     * Source of the recognition data, read in createFrame and again on every Update click; its
     * data is cast to PenConfusionMatrix, so any other type raises ClassCastException there.
     */
    private MatrixSource model = null;
    private String title = null;

    /**
     *
     * Create a new confusion matrix window using the model passed in.
     */
    public ConfusionMatrixWindow(MatrixSource model) {
        this.model = model;
    }

    /**
     *
     * Get the color for row i in the matrix table.
     */
    public static Color rowColor(int i) {
        // Alternates the two list backgrounds by parity: rows 0 and 2 get the even colour, rows 1
        // and 3 the odd one.
        return (i % 2) == 0 ? PenComponentConstants.LIST_EVEN_ROW_BACKGROUND : PenComponentConstants.LIST_ODD_ROW_BACKGROUND;
    }

    /**
     *
     * Create a new JFrame for this window.
     */
    public JFrame createFrame() {
        // The frame starts with a "no data" top pane; showMatrix replaces it only when the matrix
        // has at least one feature.
        JFrame frame = new ConfusionMatrixFrame();
        // Reads the model's data once; the frame keeps no link to this object, so later changes
        // appear only after Update.
        PenConfusionMatrix matrix = (PenConfusionMatrix) model.getRecognitionData();
        ((ConfusionMatrixFrame) frame).showMatrix(matrix);
        return frame;
    }

    /**
     *
     * create a button that runs the save confusion matrix command
     */
    private JButton createSaveButton() {
        JButton button = new JButton("Save Confusion Matrix As...");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Saving is dispatched by command name; this class does no file work itself.
                WmiCommand.invokeCommand("Training.SaveConfusionMatrix");
            }
        });
        return button;
    }

    /**
     *
     * create a button that runs the open confusion matrix command
     */
    private JButton createOpenButton() {
        JButton button = new JButton("Open Confusion Matrix...");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opening is dispatched by command name too; the frame only sees new data after
                // Update re-reads the model.
                WmiCommand.invokeCommand("Training.OpenConfusionMatrix");
            }
        });
        return button;
    }

    /**
     *
     * helper function for inner classes
     */
    static JButton getSaveButton(ConfusionMatrixWindow window) {
        // Used by the inner frame's field initializers to build its toolbar buttons from the
        // enclosing window.
        return window.createSaveButton();
    }

    /**
     *
     * helper function for inner classes
     */
    static JButton getOpenButton(ConfusionMatrixWindow window) {
        return window.createOpenButton();
    }

    /**
     *
     * helper function for inner classes
     */
    static MatrixSource getModel(ConfusionMatrixWindow window) {
        // Returns the window's model reference itself, so the Update button always reads the
        // model's current data.
        return window.model;
    }

    /**
     *
     * Provides the frame for the matrix window.
     */
    private class ConfusionMatrixFrame extends JFrame implements PenConfusionMatrixTableView.ConfusionMatrixTableSelectionListener {
        /**
         * Bottom pane showing the stroke feature list of the selected cell; showMatrix clears it
         * on every rebuild.
         */
        private SampleTable stepView = new SampleTable(false);
        private JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        private JLabel summaryLabel = new JLabel();
        private JButton updateButton = new JButton("Update");
        /**
         * Field initializers run before the constructor body, so both buttons exist when the
         * toolbar is laid out below.
         */
        private JButton saveButton = getSaveButton(ConfusionMatrixWindow.this);
        private JButton openButton = getOpenButton(ConfusionMatrixWindow.this);

        public ConfusionMatrixFrame() {
            super("Confusion Matrix");

            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Rebuilds the whole matrix pane from whatever data the model holds at click
                    // time.
                    ConfusionMatrixFrame.this.showMatrix((PenConfusionMatrix) getModel(ConfusionMatrixWindow.this).getRecognitionData());
                }
            });

            JPanel toolBar = new JPanel();
            toolBar.setLayout(new GridBagLayout());

            // Toolbar grid: Update in column 0, glue in column 1 taking all extra width (weightx
            // 1.0), and Open and Save in columns 2 and 3, pushed to the right edge.
            GridBagConstraints toolBarConstraints = new GridBagConstraints();
            toolBarConstraints.gridx = 0;
            toolBarConstraints.gridy = 0;
            toolBarConstraints.insets = new Insets(2, 4, 4, 4);
            toolBarConstraints.fill = GridBagConstraints.NONE;
            toolBarConstraints.weightx = 0.0;

            toolBar.add(updateButton, toolBarConstraints);

            toolBarConstraints.gridx++;
            toolBarConstraints.fill = GridBagConstraints.BOTH;
            toolBarConstraints.weightx = 1.0;

            toolBar.add(Box.createHorizontalGlue(), toolBarConstraints);

            // Reset before the last two buttons so they keep their natural size instead of sharing
            // the spare width.
            toolBarConstraints.fill = GridBagConstraints.NONE;
            toolBarConstraints.weightx = 0.0;

            toolBarConstraints.gridx++;
            toolBar.add(openButton, toolBarConstraints);

            toolBarConstraints.gridx++;
            toolBar.add(saveButton, toolBarConstraints);

            // initialze the top pane.
            splitPane.setTopComponent(new JLabel("  no data"));
            // put the inspector in the bottom pane
            splitPane.setBottomComponent(stepView);

            Container cp = getContentPane();
            cp.setLayout(new BorderLayout());
            // The summary label in the north slot stays empty until showMatrix fills it.
            cp.add(summaryLabel, BorderLayout.NORTH);
            cp.add(splitPane, BorderLayout.CENTER);
            cp.add(toolBar, BorderLayout.SOUTH);

            setJMenuBar(new PenMenuBar());
            setLocation(570, 20);
            // The frame opens at a fixed position and a 500 x 800 size, whatever the screen size.
            setSize(500, 800);

            // give the top pane most of the space, including any extra space
            splitPane.setDividerLocation(700);
            // A resize weight of 1.0 gives all extra height to the top component when the frame
            // grows.
            splitPane.setResizeWeight(1.0);

            invalidate();
        }

        /**
         *
         * builds a scroll pane that displays the ConfusionMatrix with its row header,
         * and listens for selections in it.
         */
        private JComponent buildMatrixPane(PenConfusionMatrix matrixModel) {
            PenConfusionMatrixTableView matrix = new PenConfusionMatrixTableView(matrixModel);
            JComponent rowHeader = matrix.getRowHeader();
            JScrollPane scrollPane = new JScrollPane(matrix,
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            scrollPane.setRowHeaderView(rowHeader);
            // The frame listens to each new table view so selectionChanged receives cell
            // selections; every rebuild makes a new view and registers again.
            matrix.addSelectionListener(this);
            return scrollPane;
        }

        /**
         * Does nothing when the feature count is zero, leaving whatever pane was shown before.
         */
        public void showMatrix(PenConfusionMatrix matrixModel) {
            if (matrixModel.getFeatureCount() > 0) {
                // The divider position is saved before the top component is replaced and restored
                // after, so the user's split does not jump on Update.
                int divLoc = splitPane.getDividerLocation();
                JComponent mv = buildMatrixPane(matrixModel);
                splitPane.setTopComponent(mv);
                splitPane.setDividerLocation(divLoc);
                splitPane.invalidate();
                splitPane.repaint();
                // The old selection belonged to the replaced table, so the bottom pane is cleared.
                stepView.setSequence((PenStrokeFeatureList) null);
                // With 12 training steps, 40 features, 38 observations and 95 entries this reads
                // "Steps:12 Dimension: 40 x 38 Unique Entries: 95".
                summaryLabel.setText("Steps:" +
                        matrixModel.getTrainingSteps() +
                        " Dimension: " +
                        matrixModel.getFeatureCount() +
                        " x " +
                        matrixModel.getObservationCount() +
                        " Unique Entries: " +
                        matrixModel.getEntriesCount());
            }
        }

        public void selectionChanged(PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent e) {
            // Only entry values whose feature2 is a stroke feature list change the bottom pane;
            // any other selection leaves it as it was.
            if (e.getValue() instanceof ConfusionMatrixEntry) {
                ConfusionMatrixEntry stats = (ConfusionMatrixEntry) e.getValue();
                if (stats.feature2 instanceof PenStrokeFeatureList) {
                    stepView.setSequence((PenStrokeFeatureList) stats.feature2);
                }
            }
        }
    }
}
