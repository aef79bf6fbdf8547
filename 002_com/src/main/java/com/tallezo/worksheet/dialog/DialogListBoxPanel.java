package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents a listbox panel that can be put into a dialog. It
 * can act as a selector where one of the items contained in the list can be
 * selected.
 * 
 * 
 */

public class DialogListBoxPanel extends JPanel {

    private static final int PANEL_BORDER = 5;

    /**
     * The actual list box.
     */
    protected JList list;

    /**
     * The list's enclosing scroller.
     */
    protected JScrollPane scroller;

    /**
     * The panel's layout manager
     */
    protected LayoutManager layout;


    /**
     * Creates a new <code>DialogListBoxPanel</code> Object from the supplied
     * <code>label</code> and <code>items</code>.
     * 
     * @param label
     *                Label of the border around the list panel.
     * @param visibleRows
     *                Number of rows in the panel that should be visible.
     * @param items
     *                Array of String. Each one of these strings will become the
     *                label of the corresponding items in the list.
     */
    public DialogListBoxPanel(String label, int visibleRows, Object[] items) {

        // Adds the list components immediately.
        this(label, visibleRows, items, true);

    }
    
    /**
     * Creates a new <code>DialogListBoxPanel</code> Object from the supplied
     * <code>label</code> and <code>items</code>. Allows the list components
     * to be added immediately, or by deferring to a sub class
     * 
     * @param label
     *                Label of the border around the list panel.
     * @param visibleRows
     *                Number of rows in the panel that should be visible.
     * @param items
     *                Array of String. Each one of these strings will become the
     *                label of the corresponding items in the list.
     * @param addComponents 
     * 				   True if the list components should be added to the panel now
     */
    public DialogListBoxPanel(String label, int visibleRows, Object[] items, boolean addComponents
                             ) {
        super();
        // Subclasses cast layout to BorderLayout on the Mac and to GridBagLayout elsewhere, so
        // this choice must stay tied to the platform. The Mac layout has a 5 pixel vertical gap.
        if (RuntimePlatform.isMac()) {
            layout = new BorderLayout();
            ((BorderLayout)layout).setVgap(5);
        } else {
            layout = new GridBagLayout();
        }
        this.setLayout(layout);
        // If a label was passed, use it as the title of the border around this
        // panel. Outside the Mac the border is always set.
        if ((label != null) || (!RuntimePlatform.isMac())) {
            this.setBorder(WorksheetDialog.createTitledBorderWithLiteral(label));
        }
        // Create the list box, and it's scroller.
        this.list = new JList(items);
        this.scroller = new JScrollPane(list);
        if (RuntimePlatform.isMac()) {
            // On the Mac the vertical scrollbar shows even when every row fits.
            scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        // Determine the number of rows that should be visible at a time.
        list.setVisibleRowCount(visibleRows);
        // Add the selectable list box to the panel. 
        if (addComponents){
        	// Pass false when a subclass's addComponents override reads fields that its own
        	// constructor has not set yet, since the override would otherwise run from here.
        	addComponents();
        }
    }

    /**
     * Get currently selected item in the list.
     * 
     * @return Object that is selected.
     */
    public Object getSelection() {
        return list.getSelectedValue();
    }

    /**
     * Sets the listbox to have the indicated item selected.
     *
     * @param item The key string for the an item in the listbox that should
     *             become selected.
     */
    public void setSelection(String item){
        // The item is matched against the list entries with equals.
        list.setSelectedValue(item, true); //true means scroll to it
    }

    /**
     * Toggle whether or not something in the list can be selected. This does
     * not affect it's ability to become visible or deselect things.
     * 
     * @param enable
     *                If true, trying to select from the list box will succeed.
     *                Otherwise selecting items from the list box will not be
     *                possible.
     */
    public void enableSelect(boolean enable) {
        // This blocks only user selection; setSelection and hideSelection still work.
        list.setEnabled(enable);
    }

    /**
     * Get the current selectable state of the list.
     * 
     * @return true if items in the list box can be selected.
     */
    public boolean isSelectable() {
        return list.isEnabled();
    }

    /**
     * Clears the selection of the list.
     */
    public void hideSelection() {
        list.clearSelection();
    }

    public boolean hasSelection() {
        return !list.isSelectionEmpty();
    }

    public void setListRenderer(ListCellRenderer r) {
        list.setCellRenderer(r);
    }

    public void setListSelectionListener(ListSelectionListener listener) {
        // Each call adds another listener; earlier ones stay registered.
        list.addListSelectionListener(listener);
    }

    public void setSelectionMode(int mode) {
        list.setSelectionMode(mode);
    }

    public JList getList() {
        return list;
    }

    /**
     * Update the data within the list
     * 
     * @param items
     *                Array of Objects that are now in the list box.
     */
    public void updateList(Object items[]) {

        // On the Mac the height of each element is taken as int( listbox height
        // / existing list size ).
        // When the elements change, the preferred size of the list box is
        // adjusted to the new number of elements.
        if (RuntimePlatform.isMac()) {
            int currentHeight = list.getHeight();
            int currentSize = list.getModel().getSize();
            // Example: a 200 pixel list with 10 items gives 20 pixel cells, so 4 new items ask for
            // 80 pixels. An empty list counts its whole height as one cell, which avoids dividing
            // by zero. This must be read before setListData changes the size.
            int cellHeight = (currentSize != 0) ? currentHeight / currentSize : currentHeight;        
            // Update the data and change the preferred size of the list box.
            list.setListData(items);
            list.setPreferredSize(new Dimension(list.getWidth(), items.length * cellHeight));
        } else {
            list.setListData(items);
        }
    }

    protected void addComponents() {
        if (RuntimePlatform.isMac()) {
            // On the Mac the scroller goes at the bottom, leaving room above for subclass
            // components.
            add(scroller, BorderLayout.SOUTH);
        } else {
            GridBagConstraints c = new GridBagConstraints();
            // 1 is GridBagConstraints.BOTH. Together with weights of 1, this lets the scroller
            // take all spare space.
            c.fill = 1;
            c.gridx = 0;
            c.weightx = 1;
            c.weighty = 1;
            // Places the scroller in the row after the components already added, so anything a
            // subclass added first sits above it.
            c.gridy = this.getComponentCount();
            ((GridBagLayout)layout).setConstraints(scroller, c);
            add(scroller);
        }
    }

}
