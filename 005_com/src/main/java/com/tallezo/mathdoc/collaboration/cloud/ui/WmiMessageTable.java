package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The table of the message panel: one column, one message a row, each drawn
 * by a WmiTableCellRenderer.
 */
public class WmiMessageTable extends JTable {

    private static final long serialVersionUID = 1L;

    /**
     * The width the renderer starts with, before the panel lays the table out.
     */
    private static final int DEFAULT_WIDTH = 300;

    /**
     * The renderer of every row. The panel reads its labels to tell which one a click hit.
     */
    final WmiTableCellRenderer tableCellRenderer;

    public WmiMessageTable(Iterator<Message> messages, WmiMessagePanel messagePanel) {
        super(new MessageTableModel());
        tableCellRenderer = new WmiTableCellRenderer(messagePanel, DEFAULT_WIDTH);
        setDefaultRenderer(Object.class, tableCellRenderer);
        setTableHeader(null);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowHeight(getCellHeight());
        setData(messages);
    }

    /**
     * Replaces the messages shown.
     */
    public void setData(Iterator<Message> messages) {
        ((MessageTableModel) getModel()).setMessages(messages);
    }

    /**
     * Fits the rows to the given width.
     */
    public void layoutTable(int width) {
        tableCellRenderer.adjustCellSize(width);
        setRowHeight(getCellHeight());
        revalidate();
        repaint();
    }

    /**
     * Two lines of labels, each followed by the renderer's padding, and the row border.
     */
    private int getCellHeight() {
        return tableCellRenderer.UPPER_LABEL_HEIGHT + tableCellRenderer.COMMENT_LABEL_HEIGHT
               + 2 * WmiTableCellRenderer.PAD + 1;
    }

    /**
     * A one-column model over a list of messages.
     */
    private static class MessageTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        private List<Message> messages = new ArrayList<Message>();

        void setMessages(Iterator<Message> iterator) {
            List<Message> list = new ArrayList<Message>();
            while (iterator != null && iterator.hasNext()) {
                list.add(iterator.next());
            }
            messages = list;
            fireTableDataChanged();
        }

        public int getRowCount() {
            return messages.size();
        }

        public int getColumnCount() {
            return 1;
        }

        public Object getValueAt(int row, int column) {
            return messages.get(row);
        }

        public void setValueAt(Object value, int row, int column) {
            if (value instanceof Message && row >= 0 && row < messages.size()) {
                messages.set(row, (Message) value);
                fireTableRowsUpdated(row, row);
            }
        }
    }
}
