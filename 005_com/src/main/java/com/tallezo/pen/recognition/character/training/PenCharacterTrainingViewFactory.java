package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.component.PenComponentConstants;
import com.tallezo.pen.component.PenMenuBar;
import com.tallezo.pen.controller.training.PenTrainingListener;
import com.tallezo.pen.recognition.character.PenCompositeRecognizerData;
import com.tallezo.pen.recognition.character.stroketokenization.PenCurvatureData;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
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
 * A class to construct various views of training data (curvature, tokenization, confusion matrix, etc)
 *
 */
public class PenCharacterTrainingViewFactory {

    // The training controller linked to this view factory
    private PenCharacterTrainingController trainingController = null;
    /**
     * Classification key for every confusion result added or removed by segment clicks. It is null
     * until trainingStepComplete first copies it from the controller, and all views built by this
     * factory share it.
     */
    private String classification = null;


    // To associate colours w/ rows in labels and tables, we use alternating colours.  These utilities ensure that
    // a row in each view always gets the same colour.

    /**
     * Retrieves a colour for the specified row index, alternating between 0, 2, 4, ..., and 1, 3, 5, ...
     *
     * @param y the y-row number (traditionally, the row of a two dimensional object such as a table)
     */
    public static Color getColorForRow(int y) {
        // Even rows get the even background and all other rows get the odd one, e.g. row 4 is even
        // and row 3 is odd. A negative odd y gives a remainder of -1, so it also gets the odd
        // colour.
        return ((y % 2 == 0) ? PenComponentConstants.LIST_EVEN_ROW_BACKGROUND : PenComponentConstants.LIST_ODD_ROW_BACKGROUND);
    }

    /**
     * Builds a default constructor
     *
     * @param trainingController
     */
    public PenCharacterTrainingViewFactory(PenCharacterTrainingController trainingController) {
        this.trainingController = trainingController;
    }


    /**
     * Builds a JPanel component which allows the user to view tokenization data.  This view provides the
     * ability to interactively mark critical points
     *
     * @return
     */
    public JPanel buildTokenResultPanel() {
        TokenizationResultPanel resultPanel = new TokenizationResultPanel();
        // Without this registration the panel never receives partial results, and classification
        // is never set.
        this.trainingController.addTrainingListener(resultPanel);
        return resultPanel;
    }

    /**
     * Builds a JFrame component which allows you to view and manipulate the confusion matrix
     *
     * @return
     */
    public JFrame buildConfusionMatrixWindow() {
        ConfusionMatrixWindow confusionMatrixWindow = new ConfusionMatrixWindow();
        // Precondition: the controller's recognition data must be a PenConfusionMatrix here,
        // otherwise this cast throws ClassCastException.
        confusionMatrixWindow.showConfusionMatrix((PenConfusionMatrix)this.trainingController.getRecognitionData());
        return confusionMatrixWindow;
    }

    /**
     * Builds the default Save command
     *
     * @return
     */
    private JButton buildSaveMatrixButton() {
        JButton saveConfusionMatrixButton = new JButton("Save Confusion Matrix As...");
        saveConfusionMatrixButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The button only invokes the named command; the saving itself is done by whatever
                // is registered under this name.
                WmiCommand.invokeCommand("Training.SaveConfusionMatrix");
            }
        });
        return saveConfusionMatrixButton;
    }


    /**
     * Builds the default Open command.
     *
     * @return
     */
    private JButton buildOpenMatrixButton() {
        JButton openConfusionMatrixButton = new JButton("Open Confusion Matrix...");
        openConfusionMatrixButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WmiCommand.invokeCommand("Training.OpenConfusionMatrix");
            }
        });
        return openConfusionMatrixButton;
    }

    /**
     * Private class that handles the default case when the user clicks (or drags) on a specific stroke segment
     * in a table element
     *
     */
    private class DefaultFeatureListListener implements PenStrokeShapeRenderer.StrokeShapeSelectionListener {

        /**
         * May be null, in which case a click only updates the confusion matrix and nothing is
         * refreshed.
         */
        private PenStrokeShapeRenderer renderer = null;

        // The panel whose shown list follows the copy made on each click, if any
        private TokenizationResultPanel panel = null;


        /**
         * Builds a default constructor
         *
         * @param renderer you may optionally associate a specific table renderer with this listener,
         * so when a change to the feature list occurs, the view will refresh.
         */
        public DefaultFeatureListListener(PenStrokeShapeRenderer renderer) {
            this.renderer = renderer;
        }

        /**
         * If a mouse event occured within a single segment, changes one of the critical points.  We do this
         * by first removing the previous mapping, and then changing the critical points b/c the confusion matrix
         * uses these values for keys and does not notify us when these keys change.
         *
         * @param list
         * @param mouseSegment Which segment was selected
         * @param percentAlong If the user clicked at the top or bottom of the segment
         */
        public void segmentSelected(PenStrokeFeatureList list, int mouseSegment, float percentAlong) {

            // Ensure we have a valid confusion matrix view, which is expected to be showing in the training window
            PenRecognitionData trainingData = trainingController.getRecognitionData();
            // Clicks are ignored unless the current recognition data is a confusion matrix.
            if (!(trainingData instanceof PenConfusionMatrix)) {
                return;
            }

            // Remove the old key
            PenConfusionMatrix matrix = (PenConfusionMatrix)trainingData;
            // This must come before the critical points change. The matrix keys on these values
            // and is not told when they change, so removing afterwards would look under the new
            // key.
            matrix.removeConfusionResult(classification, list);

            // Create a copy of the list so that the user can potentially be clicking/dragging over a list and
            // not face any issues
            PenStrokeFeatureList listCopy = null;
            try {
                // Edits go into the clone, not into the list the caller passed in.
                listCopy = (PenStrokeFeatureList)list.clone();
            }
            catch (CloneNotSupportedException ex) {
                WmiErrorLog.log(ex);
            }

            // If the user clicked a single segment and more than 1/2 way along it
            if (percentAlong > 0.5) {

                // If the user cliked on the critical point to clear it, so remove the critical point
                if (listCopy.getIndexForCriticalPoint("baseline") == mouseSegment) {
                    // Above the halfway point a click toggles the "baseline" point on this
                    // segment. A value of exactly 0.5 goes to the lower-case-height branch
                    // instead.
                    listCopy.clearCriticalPointsAtIndex(mouseSegment);
                }

                // Otherwise if the user did not click on an existing critical point
                else {
                    listCopy.setCriticalPointsForIndex(mouseSegment, "baseline");
                }
            }

            // If the user clicked a single segment and at most 1/2 way along it
            else {

                // If the user clicked on the critical point, so remove the critical point
                if (listCopy.getIndexForCriticalPoint("lower-case-height") == mouseSegment) {
                    // At or below the halfway point a click toggles the "lower-case-height" point
                    // on this segment.
                    listCopy.clearCriticalPointsAtIndex(mouseSegment);
                }

                // Otherwise if the user did not click on an existing critical point
                else {
                    listCopy.setCriticalPointsForIndex(mouseSegment, "lower-case-height");
                }
            }

            // Add the new result
            matrix.addConfusionResult(classification, listCopy);

            // If we had a renderer, then update it to reflect the change
            if (this.renderer != null) {
                // The copy is what the matrix now holds, so the renderer must show the copy rather
                // than the original.
                this.renderer.setList(listCopy);
            }
            if (this.panel != null) {
                this.panel.list = listCopy;
            }
        }

    }


    /**
     * Provides a view of the tokenization result of an individual sample + a button to export it to a user
     *
     */
    private class TokenizationResultPanel extends JPanel implements PenTrainingListener {

        // The renderer we use to draw our shapes
        private PenStrokeShapeRenderer shapeRenderer = new PenStrokeShapeRenderer(false);


        // The feature list we are currently showing
        private PenStrokeFeatureList list = null;

        /**
         * Keeps "No info" until a confusion matrix with at least one feature arrives.
         */
        private JLabel confusionMatrixStats = new JLabel("No info");

        private JPanel buttonPanel = new JPanel();
        private JButton clearButton = new JButton("Clear Critical Points");

        // The handles to the save & open buttons
        private JButton saveButton = buildSaveMatrixButton();
        /**
         * These are field initialisers calling outer-class methods, so both buttons exist before
         * the constructor lays them out.
         */
        private JButton openButton = buildOpenMatrixButton();


        /**
         * Builds a default constructor
         *
         */
        public TokenizationResultPanel() {
            // Nothing happens until a feature list has been shown. Points are cleared on the shown
            // list itself, which is then repainted.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                    if (TokenizationResultPanel.this.list != null) {
                        PenStrokeFeatureList shown = TokenizationResultPanel.this.list;
                        PenRecognitionData trainingData = trainingController.getRecognitionData();
                        // Before the first completed step there is no classification to re-add the list under.
                        PenConfusionMatrix matrix = (classification != null && trainingData instanceof PenConfusionMatrix) ? (PenConfusionMatrix)trainingData : null;
                        if (matrix != null) {
                            matrix.removeConfusionResult(classification, shown);
                        }
                        shown.clearCriticalPoints();
                        if (matrix != null) {
                            matrix.addConfusionResult(classification, shown);
                        }
                        TokenizationResultPanel.this.shapeRenderer.repaint();
                    }
                }
            });
            // Button row layout: clear at column 0, then glue at column 1, which takes all extra
            // width. That pushes open and save, at columns 2 and 3, to the right edge.
            this.buttonPanel.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            this.buttonPanel.add(this.clearButton, gbc);

            // Line up the components to the right

            // Add in an expandable space
            gbc.gridx++;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            // Because the same constraints object is reused, these insets also apply to the open
            // and save buttons and to the three rows added below. Only the clear button has zero
            // insets.
            gbc.insets = new Insets(2,4,2,4);
            this.buttonPanel.add(Box.createHorizontalGlue(), gbc);
            gbc.gridx++;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            this.buttonPanel.add(openButton, gbc);
            gbc.gridx++;
            this.buttonPanel.add(saveButton, gbc);


            // We line up the components on top of one another
            this.setLayout(new GridBagLayout());

            // Put the renderer on top of the listButton
            gbc.gridx = 0;
            // Three rows: the renderer takes all extra height (weighty 1), while the button panel
            // and the stats label keep their preferred height.
            gbc.gridy = 0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            this.add(shapeRenderer, gbc);
            gbc.gridy++;
            gbc.weighty = 0;
            this.add(this.buttonPanel, gbc);
            gbc.gridy++;
            this.add(confusionMatrixStats, gbc);

            // Use a fixed size for this panel
            Dimension size = new Dimension(500, 120);
            // The panel is fixed at 500 x 120 for minimum, preferred and current size.
            this.setMinimumSize(size);
            this.setPreferredSize(size);
            this.setSize(size);

            // Set a little bit of padding between the strokes so it looks nicer
            this.shapeRenderer.setInterSegmentPadding(10);
            // The listener is given this same renderer, so a click redraws it with the modified
            // copy.
            DefaultFeatureListListener featureListener = new DefaultFeatureListListener(this.shapeRenderer);
            featureListener.panel = this;
            this.shapeRenderer.addShapeSelectionListener(featureListener);

            this.invalidate();
        }

        /**
         * Renders a specific list into the renderer, enabling the user to see the list
         * @param list
         */
        public void showFeatureList(PenStrokeFeatureList list) {
            // The list is kept so the clear button has something to act on.
            this.list = list;
            this.shapeRenderer.setList(list);
        }

        /**
         * Displays some minor stats about the confusion matrix
         *
         * @param matrix
         */
        public void showConfusionMatrix(PenConfusionMatrix matrix) {
            // A matrix with no features leaves the previous text unchanged.
            if (matrix.getFeatureCount() > 0) {
                // Update some confusion matrix stats
                this.confusionMatrixStats.setText("Steps:" + matrix.getTrainingSteps() + " Dimension: " +
                        matrix.getFeatureCount() + " x " + matrix.getObservationCount() +
                        " Unique Entries: " + matrix.getEntriesCount());
            }
        }

        /**
         * Displays the curvature info.  Curvature is typically an object we would get after a feature list, but
         * since the curvature object does not actually contain any recognition data, we don't display any visually
         * interesting data, etc
         *
         */
        public void showCurvatureData(PenCurvatureData curvatureData) {
            // The data is only printed to standard output; nothing is drawn.
            System.out.println(curvatureData.toString());
        }

        /**
         * @see com.tallezo.pen.controller.training.PenTrainingListener#trainingStepComplete(com.tallezo.pen.recognition.database.PenRecognitionData)
         *
         */
        public void trainingStepComplete(PenRecognitionData result) {
            // Segment clicks made before the first completed step use a null classification.
            classification = trainingController.getClassification();
        }

        /**
         * Renders some classifier-specific data, such as the curvature, stroke tokens, the confusion matrix, and so on
         *
         * @see com.tallezo.pen.controller.training.PenTrainingListener#trainingStepPartialResult(com.tallezo.pen.recognition.database.PenRecognitionData)
         *
         */
        public void trainingStepPartialResult(PenRecognitionData result) {

            // If the data is a composite set, then iterate on it
            if (result instanceof PenCompositeRecognizerData) {
                PenCompositeRecognizerData compositeResult = (PenCompositeRecognizerData)result;
                // Recursion flattens nested composites in array order, so a later list or matrix
                // in the array replaces what an earlier one showed. Types not listed below are
                // ignored.
                for (int i = 0; i < compositeResult.data.length; i++) {
                    trainingStepPartialResult(compositeResult.data[i]);
                }
            }

            // Otherwise render the specific
            else if (result instanceof PenStrokeFeatureList) {
                showFeatureList((PenStrokeFeatureList)result);
            }
            else if (result instanceof PenCurvatureData) {
                showCurvatureData((PenCurvatureData)result);
            }
            else if (result instanceof PenConfusionMatrix) {
                showConfusionMatrix((PenConfusionMatrix)result);
            }
        }


    }


    /**
     * The default confusion matrix viewer, which contains a label showing confusion matrix stats, a table
     * which allows you to interactively view the feature lists in each training sample and a preview image
     * of the feature list
     *
     */
    private class ConfusionMatrixWindow extends JFrame implements PenConfusionMatrixTableView.ConfusionMatrixTableSelectionListener {

        // The renderer we use to view the confusion matrix a little closer
        private PenStrokeShapeRenderer renderer = new PenStrokeShapeRenderer(false);
        /**
         * The table goes in the top pane and the single-sample renderer in the bottom pane.
         */
        private JSplitPane confusionSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

        // The stats about the confusion matrix that we get out
        private JLabel confusionMatrixStats = new JLabel();

        // The confusion matrix button (and it's associated action)
        private JButton updateButton = new JButton("Update");

        // The handles to the save & open buttons
        private JButton saveButton = null;
        private JButton openButton = null;


        /**
         * Builds a default constructor
         *
         */
        public ConfusionMatrixWindow() {
            super("Confusion Matrix");

            // Each window gets its own button instances, all invoking the same shared commands.
            this.saveButton = buildSaveMatrixButton();
            this.openButton = buildOpenMatrixButton();

            // Build the action for the update button
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                    // Update rebuilds the whole table from the controller's current data and has
                    // the same cast precondition as buildConfusionMatrixWindow.
                    showConfusionMatrix((PenConfusionMatrix)trainingController.getRecognitionData());
                }
            });

            JPanel controlButtonPanel = new JPanel();

            controlButtonPanel.setLayout(new GridBagLayout());

            GridBagConstraints consts = new GridBagConstraints();
            consts.gridx = 0;
            consts.gridy = 0;
            // These insets carry over to all four cells of the button row.
            consts.insets = new Insets(2,4,4,4);
            consts.fill = GridBagConstraints.NONE;
            consts.weightx = 0;
            controlButtonPanel.add(updateButton, consts);

            // Line up the components to the right

            // Add in an expandable space
            consts.gridx++;
            consts.fill = GridBagConstraints.BOTH;
            consts.weightx = 1;
            // The glue's weightx of 1 pushes open and save to the right edge.
            controlButtonPanel.add(Box.createHorizontalGlue(), consts);

            consts.fill = GridBagConstraints.NONE;
            consts.weightx = 0;
            consts.gridx++;
            controlButtonPanel.add(openButton, consts);
            consts.gridx++;
            controlButtonPanel.add(saveButton, consts);


            // Place our initial components in the window
            this.confusionSplitPane.setTopComponent(new JLabel("  no data"));
            this.confusionSplitPane.setBottomComponent(this.renderer);




            Container container = this.getContentPane();

            container.setLayout(new BorderLayout());

            container.add(this.confusionMatrixStats, BorderLayout.NORTH);
            container.add(this.confusionSplitPane, BorderLayout.CENTER);


            container.add(controlButtonPanel, BorderLayout.SOUTH);

            // The window gets its own menu bar, so commands are reachable while it has focus.
            this.setJMenuBar(new PenMenuBar());

            // Default size
            this.setLocation(570, 20);
            this.setSize(500, 800);
            // With an 800-pixel window height, a divider at 700 gives most of the height to the
            // table. A resize weight of 1 sends all later extra space to the top pane.
            this.confusionSplitPane.setDividerLocation(700);
            this.confusionSplitPane.setResizeWeight(1);

            this.invalidate();
        }

        /**
         * Returns a single view of the component, which contains the table, perhaps row/column headers
         * depending on the confusion matrix, etc
         *
         * @param confusionMatrix
         * @return
         */
        private JComponent createConfusionMatrixView(PenConfusionMatrix confusionMatrix) {
            // Build up the actual table
            PenConfusionMatrixTableView table = new PenConfusionMatrixTableView(confusionMatrix);

            // getRowHeader also registers the row header as a selection listener, so highlighting
            // follows the table selection.
            JComponent rowHeader = table.getRowHeader();

            // Make up scroll pane and add the headers
            JScrollPane pane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            // The row header scrolls vertically with the table, while the column headers come from
            // the table's own header renderers.
            pane.setRowHeaderView(rowHeader);

            // We add ourselves as a listener, so we can pass the updated feature list into the shape renderer
            table.addSelectionListener(this);

            return pane;
        }


        /**
         * Makes and displays the actual table, which renders cell data, row/column headers, etc
         * @param matrix
         */
        public void showConfusionMatrix(PenConfusionMatrix matrix) {

            // An empty matrix leaves the previous table and stats in place.
            if (matrix.getFeatureCount() > 0) {
                // Make a local copy of the located divider (b/c the next command may change it, and we
                // want to preserve it
                int location = this.confusionSplitPane.getDividerLocation();

                // Create the confusion matrix for the table
                JComponent confusionMatrixTable = createConfusionMatrixView(matrix);
                this.confusionSplitPane.setTopComponent(confusionMatrixTable);
                // The divider position is restored because replacing the top component can move
                // it.
                this.confusionSplitPane.setDividerLocation(location);
                this.confusionSplitPane.invalidate();
                this.confusionSplitPane.repaint();

                // Give no feature list to render, since no cell has been selected yet
                this.renderer.setList(null);

                // Update some confusion matrix stats
                this.confusionMatrixStats.setText("Steps:" + matrix.getTrainingSteps() + " Dimension: " +
                        matrix.getFeatureCount() + " x " + matrix.getObservationCount() +
                        " Unique Entries: " + matrix.getEntriesCount());
            }
        }


        /**
         * Updates the feature list associated with this view.
         *
         * @see com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixTableSelectionListener#selectionChanged(com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent)
         *
         */
        public void selectionChanged(PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent event) {
            // Only cells holding an entry whose feature2 is a stroke feature list change the
            // preview. Other cells leave the previous shape shown.
            if (event.getValue() instanceof PenConfusionMatrix.ConfusionMatrixEntry) {
                PenConfusionMatrix.ConfusionMatrixEntry entry = (PenConfusionMatrix.ConfusionMatrixEntry)event.getValue();
                if (entry.feature2 instanceof PenStrokeFeatureList) {
                    this.renderer.setList((PenStrokeFeatureList)entry.feature2);
                }
            }
        }
    }
}
