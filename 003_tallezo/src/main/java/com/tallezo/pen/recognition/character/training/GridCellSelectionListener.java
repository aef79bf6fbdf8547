/*
 * Reacts to finished, non-empty selection changes in a PenConfusionMatrixTableView. It stores the
 * selected row and column in the view, then fires the view's selection event with the value at
 * that cell.
 */
package com.tallezo.pen.recognition.character.training;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class GridCellSelectionListener implements ListSelectionListener {
    private final PenConfusionMatrixTableView owner;

    GridCellSelectionListener(PenConfusionMatrixTableView owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel)e.getSource();

        if (lsm.isSelectionEmpty()) {
            return;
        }

        // update the grid state to the specified select grid reference.
        PenConfusionMatrixTableView.setRow(owner, owner.getSelectedRow());
        PenConfusionMatrixTableView.setColumn(owner, owner.getSelectedColumn());

        // The stored row and column are read back through rowOf and columnOf, so the fired cell
        // and value match what was just stored.
        owner.fireSelectionChanged(PenConfusionMatrixTableView.rowOf(owner), PenConfusionMatrixTableView.columnOf(owner), owner.getValueAt(PenConfusionMatrixTableView.rowOf(owner), PenConfusionMatrixTableView.columnOf(owner)));
    }
}
