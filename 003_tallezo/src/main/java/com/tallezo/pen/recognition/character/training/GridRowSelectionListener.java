/*
 * Handles finished, non-empty row selection changes in a PenConfusionMatrixTableView. It updates
 * the stored row and fires the view's selection event only while the selected column still equals
 * the stored column.
 */
package com.tallezo.pen.recognition.character.training;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class GridRowSelectionListener implements ListSelectionListener {
    private final PenConfusionMatrixTableView owner;

    GridRowSelectionListener(PenConfusionMatrixTableView owner) {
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

        // respond to ListSelectionEvents from the row model
        if (PenConfusionMatrixTableView.columnOf(owner) == owner.getSelectedColumn()) {
            PenConfusionMatrixTableView.setRow(owner, owner.getSelectedRow());

            owner.fireSelectionChanged(PenConfusionMatrixTableView.rowOf(owner), PenConfusionMatrixTableView.columnOf(owner), owner.getValueAt(PenConfusionMatrixTableView.rowOf(owner), PenConfusionMatrixTableView.columnOf(owner)));
        }
    }
}
