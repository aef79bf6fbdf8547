package com.tallezo.mathdoc.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseListener;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A panel used for user selection from a list of objects.
 *
 */
public class SelectionListPanel extends JPanel {

    /** The JList that manages the list of items. */
    protected JList list;

    /** Optional handler notified of selections. */
    protected ValueModel listener = null;

    /** Add a mouse listener */
    public void addListMouseListener(MouseListener listener) {
        list.addMouseListener(listener);
    }

    /** Listen for a selection from the user. */
    public void addSelectionListener(ListSelectionListener listener) {
        list.addListSelectionListener(listener);
    }

    /** Get all the items added to the list. */
    public Object[] getItems() {
        // Returns a copy of the current entries; changing the array does not change the list.
        ListModel listModel = list.getModel();
        int listSize = listModel.getSize();
        Object[] itemList = new Object[listSize];
        for (int i = 0; i < listSize; i++) {
            itemList[i] = listModel.getElementAt(i);
        }

        return itemList;
    }

    /** Get the selected item from the list. */
    public Object getSelectedItem() {
        // null when nothing is selected.
        return list.getSelectedValue();
    }

    /**
     * Add items to the list provided by the user.
     *
     * @param items user supplied array of objects.
     */
    public void setItems(Object[] items) {
        list.removeAll();
        // With null items, the current entries are kept.
        if (items != null) {
            list.setListData(items);
        }
    }

    /** Set the list Item renderer used to draw list items. */
    public void setItemRenderer(ListCellRenderer itemRenderer) {
        list.setCellRenderer(itemRenderer);
    }

    /** Set the item that is selected in the list. */
    public void setSelectedItem(Object selectedItem, boolean makeVisible) {
        list.setSelectedValue(selectedItem, makeVisible);
    }

    /**
     * Initialize a SelectionListPanel with the specified parameters.
     *
     * @param visibleRowCount number of rows to display at once
     * @param items the list of initial items to add to the list
     */
    public SelectionListPanel(int visibleRowCount, Object[] items) {
        this(visibleRowCount, items, null);
    }

    /**
     * Initialize a SelectionListPanel with the specified parameters.
     *
     * @param visibleRowCount number of rows to display at once
     * @param items the list of initial items to add to the list
     * @param listener the value model that receives the selected item
     */
    public SelectionListPanel(int visibleRowCount, Object[] items, ValueModel listener) {
        super();
        // This must be set before initLayout, which adds the selection handler only when listener
        // is non-null.
        this.listener = listener;
        initLayout(visibleRowCount, items);
    }

    // Initialize the members of the layout
    protected void initLayout(int visibleRowCount, Object[] items) {

        if (visibleRowCount < 0) {
            // With a negative row count, the viewport height follows this panel's current height
            // less 10 pixels. The width stays at the list's preferred width.
            this.list = new JList(items) {
                public Dimension getPreferredScrollableViewportSize() {
                    int width = getPreferredSize().width;
                    int height = SelectionListPanel.this.getSize().height;
                    height -= 10; // Subtract borders
                    return new Dimension(width, height);
                }
            };
        // If the user wants to set a negative row count, then just allow
        // the list to be the full area of the scroll pane.
        } else {
            this.list = new JList(items);
            this.list.setVisibleRowCount(visibleRowCount);
        }

        // The vertical scroll bar is always shown and the horizontal one never is, so wide items
        // are clipped rather than scrolled.
        final JScrollPane scrollPane = new JScrollPane(list,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Lay it out as appropriate for the platform
        if (RuntimePlatform.isMac()) {
            BorderLayout layout = new BorderLayout();
            this.setLayout(layout);
            layout.setVgap(5);

            this.add(scrollPane, BorderLayout.CENTER);
        } else {
            // A single cell with fill BOTH and weights of 1 lets the scroll pane take all extra
            // space, as the Mac layout does.
            GridBagLayout layout = new GridBagLayout();
            this.setLayout(layout);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridy = 0;
            constraints.fill = GridBagConstraints.BOTH;
            constraints.gridx = 0;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;

            layout.setConstraints(scrollPane, constraints);
            this.add(scrollPane);
        }

        if (this.listener != null) {
            // Add a selection handler if one is specified
            this.addSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    // Clearing the selection is not reported. Every other change is reported,
                    // including intermediate changes while the selection is still adjusting.
                    if (!list.isSelectionEmpty()) {
                        listener.setValue(list.getSelectedValue());
                    }
                }
            });
        }

    }

}
