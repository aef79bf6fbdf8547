package com.tallezo.mathdoc.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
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
 * A panel containing a list inside a scrollpane. This class also
 * allows the caller to register a second, optional, callback which
 * will intercept changes in the selection.
 * 
 */
public class WmiDialogListBoxPanel extends JPanel
{
    /**
     * Subtracted twice from the panel height for the viewport, and used as the vertical gap on the
     * Mac.
     */
    private final static int PANEL_BORDER = 5;
    protected JList list;
    protected WmiDialogUpdateLink link = null;

    public WmiDialogListBoxPanel(int listSize, Object[] values)
    {
        this(listSize, values, null);
    }

    public WmiDialogListBoxPanel(int listSize, Object[] values, WmiDialogUpdateLink link)
    {
        super();
        // This must come before addComponents, which reads link to decide whether to install the
        // selection callback.
        this.link = link;
        this.addComponents(listSize, values);
    }

    /**
     * This gets called by each constructor. Its role is to create the
     * list and its scrollpane, lay them out and register the optional
     * selection callback.
     *
     * @param listSize number of visible rows, or negative to size the list to the panel
     * @param values the initial list values
     */
    protected void addComponents(int listSize, Object[] values)
    {
        // A negative size makes the list height follow the panel. Otherwise listSize is the
        // visible row count.
        if(listSize < 0)
        {
            this.list = new JList(values)
            {
                // this method gets called by JViewport to determine how much
                // space is available.  This sets the preferred width
                public Dimension getPreferredScrollableViewportSize()
                {
                    // A 200-pixel-high panel gives a viewport height of 190. Before the panel is
                    // sized, getSize() is 0 and this gives -10.
                    return new Dimension(this.getPreferredSize().width, WmiDialogListBoxPanel.this.getSize().height - (PANEL_BORDER * 2));
                }
            };
        }
        else
        {
            this.list = new JList(values);
            this.list.setVisibleRowCount(listSize);
        }
        
        // Long items are clipped, never scrolled sideways. The vertical bar shows even for short
        // lists.
        JScrollPane scrollPane = new JScrollPane(this.list, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        LayoutManager lm;
        if (RuntimePlatform.isMac()) {
            // for Mac, use BorderLayout
            lm = new BorderLayout();
            this.setLayout(lm);
            ((BorderLayout)lm).setVgap(PANEL_BORDER);
            this.add(scrollPane, BorderLayout.CENTER);
            
        } else {
            lm = new GridBagLayout();
            this.setLayout(lm);
            // We add the list with constraints. It fills all the space.
            GridBagConstraints constraints = new GridBagConstraints();
            // A single cell with fill BOTH and weights of 1.0 makes the scroll pane take all the
            // extra space.
            constraints.gridy = 0;
            constraints.fill = GridBagConstraints.BOTH;
            constraints.gridx = 0;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            ((GridBagLayout)lm).setConstraints(scrollPane, constraints);
            this.add(scrollPane);
        }        
        
        
        if (this.link != null)
        {
            this.addListSelectionListener(new ListSelectionListener()
                    {
                        public void valueChanged(ListSelectionEvent e)
                        {
                            // Events that clear the selection are skipped, so link never receives
                            // null from here. isAdjusting is not checked, so a drag can call link
                            // several times.
                            if (!WmiDialogListBoxPanel.this.list.isSelectionEmpty())
                            {
                                WmiDialogListBoxPanel.this.link.updateValue(WmiDialogListBoxPanel.this.list.getSelectedValue());
                            }
                        }
                    }
                    );
        }
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        this.list.addListSelectionListener(listener);
    }
    
    public void addListMouseListener(MouseListener listener)
    {
    	this.list.addMouseListener(listener);
    }
    
    /**
     * Returns a new array. Changing it does not change the list.
     */
    public Object[] getListData()
    {
        ListModel model = this.list.getModel();
        Object[] data;
        int size = model.getSize();
        data = new Object[size];
        for (int i = 0; i < size; ++i)
        {
            data[i] = model.getElementAt(i);
        }
        return data;
    }

    public Object getSelection()
    {
        return this.list.getSelectedValue();
    }

    public void setListData(Object[] listData)
    {
        // removeAll removes child components, not items. A null array leaves the current items
        // displayed.
        this.list.removeAll();
        if (listData != null)
        {
            this.list.setListData(listData);
        }
    }
    
    public void setListRenderer(ListCellRenderer renderer) 
    {
        this.list.setCellRenderer(renderer);
    }

    /**
     * A null item clears the selection. An item that is not in the list leaves the selection as it
     * is.
     */
    public void setSelection(Object item, boolean ensureVisible)
    {
        this.list.setSelectedValue(item, ensureVisible);
    }
}
