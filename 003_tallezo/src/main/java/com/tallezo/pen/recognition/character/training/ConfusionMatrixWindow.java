package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.pen.component.PenColors;
import com.tallezo.pen.component.PenMenuBar;
import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.database.CellStats;
import com.tallezo.pen.recognition.database.ConfusionMatrix;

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
        return (i % 2) == 0 ? PenColors.evenRowColor : PenColors.oddRowColor;
    }

    /**
     *
     * Create a new JFrame for this window.
     */
    public JFrame createFrame() {
        JFrame frame = new ConfusionMatrixFrame();
        ConfusionMatrix matrix = (ConfusionMatrix) model.getMatrix();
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
        return window.model;
    }

    /**
     *
     * Provides the frame for the matrix window.
     */
    private class ConfusionMatrixFrame extends JFrame implements SelectionListener {
        private SampleTable stepView = new SampleTable(false);
        private JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        private JLabel summaryLabel = new JLabel();
        private JButton updateButton = new JButton("Update");
        private JButton saveButton = getSaveButton(ConfusionMatrixWindow.this);
        private JButton openButton = getOpenButton(ConfusionMatrixWindow.this);

        public ConfusionMatrixFrame() {
            super("Confusion Matrix");

            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ConfusionMatrixFrame.this.showMatrix((ConfusionMatrix) getModel(ConfusionMatrixWindow.this).getMatrix());
                }
            });

            JPanel toolBar = new JPanel();
            toolBar.setLayout(new GridBagLayout());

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
            cp.add(summaryLabel, BorderLayout.NORTH);
            cp.add(splitPane, BorderLayout.CENTER);
            cp.add(toolBar, BorderLayout.SOUTH);

            setJMenuBar(new PenMenuBar());
            setLocation(570, 20);
            setSize(500, 800);

            // give the top pane most of the space, including any extra space
            splitPane.setDividerLocation(700);
            splitPane.setResizeWeight(1.0);

            invalidate();
        }

        /**
         *
         * builds a scroll pane that displays the ConfusionMatrix with its row header,
         * and listens for selections in it.
         */
        private JComponent buildMatrixPane(ConfusionMatrix matrixModel) {
            MatrixPanel matrix = new MatrixPanel(matrixModel);
            JComponent rowHeader = matrix.getRowHeader();
            JScrollPane scrollPane = new JScrollPane(matrix,
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            scrollPane.setRowHeaderView(rowHeader);
            matrix.addSelectionListener(this);
            return scrollPane;
        }

        public void showMatrix(ConfusionMatrix matrixModel) {
            if (matrixModel.getRowCount() > 0) {
                int divLoc = splitPane.getDividerLocation();
                JComponent mv = buildMatrixPane(matrixModel);
                splitPane.setTopComponent(mv);
                splitPane.setDividerLocation(divLoc);
                splitPane.invalidate();
                splitPane.repaint();
                stepView.setFeatureList((FeatureList) null);
                summaryLabel.setText("Steps:" +
                        matrixModel.getTotalCount() +
                        " Dimension: " +
                        matrixModel.getRowCount() +
                        " x " +
                        matrixModel.getColumnCount() +
                        " Unique Entries: " +
                        matrixModel.getEntryCount());
            }
        }

        public void onSelectionChanged(SelectionEvent e) {
            if (e.getSelectedValue() instanceof CellStats) {
                CellStats stats = (CellStats) e.getSelectedValue();
                if (stats.column instanceof FeatureList) {
                    stepView.setFeatureList((FeatureList) stats.column);
                }
            }
        }
    }
}
