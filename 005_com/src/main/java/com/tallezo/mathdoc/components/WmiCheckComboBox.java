package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * General class to allow a combo box with a list that has checkboxes for selection
 * There is a selectAll option that is automatically added to the list if there are more than 3 elements
 * The combo box is set for display button text only, no list edit
 *
 */

public class WmiCheckComboBox extends JComboBox implements WmiComponent
{
    private static final long serialVersionUID = 0L;

    private static final String RESOURCE_PATH = "com.tallezo.mathdoc.components.resources.Components";
    private static final String SELECT_ALL = "SelectAll";
    private static final String NOTHING = "Nothing";
    
    private static int minSelectAllLength = 3;
    
    
    public WmiCheckComboBox()
    {
        // An empty model from the start means the casts to WmiCheckComboBoxModel in the renderer
        // and appendItemToList always succeed.
        this.setListData(new Object[] {}, new Object[] {});
        this.setRenderer(new CheckBoxListCellRenderer());
    }

    public void setListData(Object[] listData, Object[] selectedItems)
    {
        // A null listData keeps the current model and selection. A null selectedItems starts with
        // nothing selected.
        if(listData != null)
        {
            this.setModel(new WmiCheckComboBoxModel(listData, selectedItems));
        }
    }

    /**
     * gets a comma delimited list of the names of all currently selected items in the combo box
     * @return
     */
    public String getSelectedItems()
    {
        String items = "";
        int i;
        // Iterate through the list getting the items and appending them to the comma delimited string
        // If nested selection item, get the item name
        List selectionList = (ArrayList)this.getModel().getSelectedItem();
        if(selectionList != null)
        {
            for(i = 0; i < selectionList.size(); i++)
            {
                Object item = selectionList.get(i);
                if (item instanceof NestedSelectionItem)
                {
                    items = appendItemToList(((NestedSelectionItem)item).getItemName(), items);
                }
                else
                {
                    items = appendItemToList(item, items);
                }
            }
        }
        
        if(items.length() > 0)
        {// remove trailing comma
            // Every appended entry ends with a comma, so one character is cut: "a,b," becomes
            // "a,b".
            items = items.substring(0, items.length() - 1);
        }
        return items;
    }
    
    public String getUnselectedItems()
    {
        String items = "";
        List selectionList = (ArrayList)this.getModel().getSelectedItem();
        int i;
        for(i = 0; i < this.getModel().getSize(); i++)
        {
            // The loop also reaches the selectAll row, but appendItemToList skips it, so it never
            // appears in the result.
            Object item = this.getModel().getElementAt(i);
            if(!selectionList.contains(item))
            {
                // If nested selection item, get the item name
                if (item instanceof NestedSelectionItem)
                {
                    items = appendItemToList(((NestedSelectionItem)item).getItemName(), items);
                }
                else
                {
                    items = appendItemToList(item, items);
                }
            }
        }
        
        if(items.length() > 0)
        {// remove trailing comma
            items = items.substring(0, items.length() - 1);
        }
        return items;
    }

    /**
     * appends the name of the next item to the list of currently checked items
     * @param c
     * @param items
     * @return
     */
    private String appendItemToList(Object c, String items)
    {
        // the selectAll entry is never appended; language items contribute their locale code
        if(c != null && !c.equals(((WmiCheckComboBoxModel)this.getModel()).selectAllText))
        {
            if (c instanceof LanguageSelectionItem)
            {
                items = items + ((LanguageSelectionItem)c).getLocaleCode() + ",";
            }
            else
            {
                items = items + c.toString() + ",";
            }
        }
        return items;
    }
    
    /*
     * Extra methods to implement WmiComponent
     */
    public void dispose()
    {
        // nothing to do
    }
    
    // turns off listbox popup
    public void setPopupVisible(boolean visible)
    {
        // Do nothing
    }
    
    public void paint(Graphics g)
    {
        // Elision runs after normal painting, with the same Graphics.
        super.paint(g);
        ((CheckBoxListCellRenderer)renderer).elideSummaryHeader(g);
    }
    
    @Override
    public Object getItemAt(int index)
    {
        return this.getModel().getElementAt(index);
    }
    
    /**
     * Both read the model directly, so the selectAll row counts as an item.
     */
    @Override
    public int getItemCount()
    {
        return this.getModel().getSize();
    }
    
    /**
     * a wrapper class to add some extra information to Locale
     * e.g. display name, locale code
     * used by the language selection item
     *
     */
    public static class LanguageSelectionItem
    {
        private Locale m_locale;
        private String m_displayName;
        public LanguageSelectionItem(Locale loc, String displayName)
        {
            this.m_locale = loc;
            this.m_displayName = displayName;
        }
    
        public Locale getLocale()
        {
            return this.m_locale;
        }
        
        /**
         * The code is the language plus the country when one is set. Language "fr" with country
         * "CA" gives "fr_CA"; without a country it gives "fr". A null locale gives null.
         */
        public String getLocaleCode()
        {
            if (m_locale == null)
            {
                return null;
            }
            
            String code = m_locale.getLanguage();
            
            if (m_locale.getCountry() != null && ! m_locale.getCountry().isEmpty())
            {
                code += "_" + m_locale.getCountry();
            }
            
            return code;
        }
        
        /**
         * The list rows and the summary show the display name.
         */
        public String toString()
        {
            return this.getDisplayName();
        }
        
        public String getDisplayName()
        {
            return this.m_displayName;
        }
        
        /**
         * Equal only when both locale and display name match, with null matching null.
         */
        public boolean equals(Object obj)
        {
            if (obj == null || !(obj instanceof LanguageSelectionItem))
            {
                return false;
            }
            
            LanguageSelectionItem item = (LanguageSelectionItem)obj;
            
            return  (m_locale == null && item.getLocale() == null || m_locale != null && m_locale.equals(item.getLocale())) &&
                    (m_displayName == null && item.getDisplayName() == null || m_displayName != null && m_displayName.equals(item.getDisplayName()));
        }
    }
    
    /**
     * nested selection item
     * 
     *
     */
    public static class NestedSelectionItem
    {
        private String itemName;
        private final String displayName; 
        private int nestingLevel;
        private NestedSelectionItem parentItem;
       
        public NestedSelectionItem(String item, NestedSelectionItem parent)
        {
            this(item, item, parent);
        }
        
        public NestedSelectionItem(String item, String displayName, NestedSelectionItem parent)
        {
            this.setItemName(item);
            this.displayName = displayName;
            this.setParent(parent);
            // The level is fixed here from the parent's level: a root is 0, its child 1, a
            // grandchild 2. A later setParent does not recompute it. The renderer indents by this
            // value.
            if(this.getParent() == null)
            {
                this.nestingLevel = 0;
            }
            else
            {
                this.nestingLevel = this.getParent().getNestingLevel() + 1;
            }
        }
        
        @Override
        public String toString()
        {
            // Display text may differ from the item name. The name is what getSelectedItems
            // reports and what selectedItems is matched against.
            return this.displayName;
        }
        
        public String getItemName()
        {
            return itemName;
        }
        
        public void setItemName(String itemName)
        {
            this.itemName = itemName;
        }
        
        public NestedSelectionItem getParent()
        {
            return parentItem;
        }
        
        public void setParent(NestedSelectionItem parentItem)
        {
            this.parentItem = parentItem;
        }
        
        public int getNestingLevel()
        {
            return this.nestingLevel;
        }
        
        public void setNestingLevel(int nestingLevel)
        {
            this.nestingLevel = nestingLevel;
        }
    }
    
    /**
     * Model for the WmiCheckComboBox
     * Allows multiple selection and select all selection only if there are enough items
     *
     */
    public static class WmiCheckComboBoxModel extends AbstractListModel implements ComboBoxModel
    {
        private static final long serialVersionUID = 1L;
        
        ArrayList <Object>values = new ArrayList<Object>();
        ArrayList <Object>selected = new ArrayList<Object>();
        private final String selectAllText;
        
        public WmiCheckComboBoxModel ()
        {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
            String selectAll = null;
            if (resources != null)
            {
                selectAll = resources.getStringForKey(SELECT_ALL, 1);
            }
            // The label comes from the resource package when found, with a fixed English fallback.
            // Every comparison against the selectAll row uses this exact string.
            this.selectAllText = (selectAll == null ? "Select All" : selectAll);
        }
        /**
         * for this constructor, an array of selected items is passed as well to initialize the selected items
         * @param listItems
         * @param selectedItems
         */
        public WmiCheckComboBoxModel(Object[] listItems, Object[] selectedItems)
        {
            this();
            boolean itemContained;
            // This stays true for an empty list, but then no selectAll row is added, so it has no
            // effect.
            boolean allSelected = true;
            int i;
            
            if(listItems != null)
            {
                for(i = 0; i < listItems.length; i++)
                {   
                    itemContained = false;
                    if(selectedItems != null)
                    {
                        // If nested selection item, set nested selection item as selected if selected items contains the name of the item
                        if (listItems[i] instanceof NestedSelectionItem)
                        {
                            // Nested items are matched by item name, so selectedItems holds names
                            // rather than NestedSelectionItem objects. Other items are matched
                            // with equals.
                            itemContained = Arrays.asList(selectedItems).contains(((NestedSelectionItem)listItems[i]).getItemName());
                        }
                        else
                        {
                            itemContained = Arrays.asList(selectedItems).contains(listItems[i]);
                        }
                    }
                    this.values.add(listItems[i]);
                    if(itemContained)
                    {
                        // Each item is added to values before it is selected, so the ordered
                        // insertion sees it. For nested items, only entries already added are
                        // scanned for children.
                        this.setSelectedItem(listItems[i]);
                    }
                    else
                    {
                        allSelected = false;
                    }
                }  
                // re-evaluate parents now that every item is in the model
                for(i = 0; i < listItems.length; i++)
                {
                    setParentSelectedState(listItems[i]);
                }
            }
            // selectAll exists only with more than minSelectAllLength items, i.e. four or more.
            // With three or fewer there is no selectAll row, even when all are selected.
            if(listItems.length > minSelectAllLength)
            {// add selectAll at top of list if there are enough items
                values.add(0, selectAllText);
                if (allSelected)
                {// if all items selected select the selectAll option
                    this.setSelectedItem(selectAllText);
                }
            }
        }
        
        public int getSize()
        {
            return values.size();
        }
        
        /**
         * Negative indices give null. Indices at or past getSize still throw from ArrayList.
         */
        public Object getElementAt(int index)
        {
            if(index < 0)
            {
                return null;
            }
            return values.get(index);
        }
        /**
         * special case for the selectAll option, 
         * sets all the items in the list to be selected if not already selected and vice-versa
         */
        public void setSelectedItem(Object item)
        {
            // A null item clears the whole selection. When nothing is selected, no change event is
            // fired.
            if(item == null)
            {
                if(selected.isEmpty())
                {// do nothing
                    return;
                }
                else
                {
                    selected.clear();
                }
            }
            else if (this.selectAllText.equals(item))
            {
                if(!selected.remove(item))
                {// select all items if SelectAll not selected
                    // The clone also holds the selectAll text, so the selectAll row stays checked.
                    // getSelectedItem strips it again.
                    selected = (ArrayList<Object>)values.clone();
                }
                else
                {// unselect all items if SelectAll selected
                    selected.clear();
                }
            }
            else if(!this.selected.remove(item))
            {// selected.remove returns true if item was in selected list so only does stuff if the item wasn't in list
                int i;
                // This walk keeps the selected list in the same order as values. firstselected
                // counts the selected entries that appear in values before the new item. With
                // values [A,B,C,D] and selected [A,C], selecting B passes A (count 1) and inserts
                // at index 1, giving [A,B,C]. Selecting D passes A and C, reaches the end of
                // selected and appends. This relies on selected already being in values order.
                int firstselected = 0;
                if(selected.size() !=0)
                {
                    for(i = 0; i < values.size(); i++)
                    {   
                        if(item.equals(values.get(i)))
                        {
                            selected.add(firstselected, item);
                            // selectItem gets true here, after the item was added. It removes each
                            // checked child and toggles it back in through this method, so
                            // children are inserted in order and their own children follow
                            // recursively.
                            selectItem(item, true);
                            break;
                        }
                        else if(selected.get(firstselected).equals(values.get(i)))
                        {
                            firstselected++;
                            if(firstselected >= selected.size())
                            {// add the selected item at the end of the list
                                selected.add(item);
                                selectItem(item, true);
                                break;
                            }
                        }
                    }
                }
                else
                {
                    selected.add(item);
                    selectItem(item, true);
                }
                
                // The automatic check needs a selectAll row and every other value selected. With
                // five values including selectAll, the fourth real selection triggers it. The text
                // goes in at index 0, matching its position at the top of values.
                if(selected.size() == values.size() - (values.contains(this.selectAllText) ? 1 : 0) && values.contains(this.selectAllText))
                {// if all selected automatically select selectAll
                    if(!selected.contains(this.selectAllText))
                    {
                        selected.add(0, this.selectAllText);
                    }
                }
            }
            else
            {
                // If nested selection item, select all child items if parent item is selected, unselect all child items if parent item is unselected
                if (item instanceof NestedSelectionItem)
                {
                    // Passing false adds each child first, so the toggle in setSelectedItem then
                    // removes it. This unchecks the whole subtree.
                    selectItem(item, false);
                }
                // A single deselection means not everything is selected, so the selectAll row
                // loses its check.
                selected.remove(this.selectAllText);
            }
            // One toggle can change the check state of children, parents and the selectAll row, so
            // listeners are told the whole list changed.
            this.fireContentsChanged(this, 0, this.getSize());
        }
        
        //make sure this returns an ArrayList<Object>
        public Object getSelectedItem() 
        {
            // Callers get a copy without the selectAll text, so edits to the returned list never
            // reach the model. The result is never null.
            ArrayList<Object> selectedItems = (ArrayList<Object>) this.selected.clone();
            // always remove select all from selected list
            selectedItems.remove(this.selectAllText);
            return selectedItems;
        }
        // method for checking if the item is in the selected list
        public boolean isItemSelected(Object item) 
        {
            return selected != null && selected.contains(item);
        }
        
        // sets the parent's selected or unselected state depending on the selected and unselected states of its children
        private void setParentSelectedState(Object item)
        {
            // If nested selection item, check whether parent selected
            if (item != null && item instanceof NestedSelectionItem && ((NestedSelectionItem)item).getItemName() != null)
            {
                // The parent is checked only when every child of it in the model is checked. Any
                // unchecked child unchecks it. A checked parent is appended at the end of
                // selected, not in values order. A change is passed upward so grandparents are
                // re-evaluated. When the parent's state doesn't change, the recursion stops.
                NestedSelectionItem parentItem = ((NestedSelectionItem)item).getParent();
                if (parentItem != null && parentItem instanceof NestedSelectionItem && parentItem.getItemName() != null)
                {
                    // all items selected if true
                    boolean allSelected = true;
                    // If any child is unselected, unselect the parent and break.
                    for(int i = 0; i < getSize(); i++)
                    {
                        Object itemFromModel = getElementAt(i);
                        if (itemFromModel != null && itemFromModel instanceof NestedSelectionItem)
                        {
                            NestedSelectionItem selectedItem = (NestedSelectionItem)itemFromModel;   
                            if (selectedItem.getParent() != null && parentItem.getItemName().equals(selectedItem.getParent().getItemName()))
                            {
                                if (!selected.contains(itemFromModel))
                                {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    // If all children are selected, set the parent to be selected if not already
                    if (allSelected && !selected.contains(parentItem))
                    {
                        // select the parent item in the list
                        selected.add(parentItem);
                        // go to grand parents to see if they should change selection status
                        // grandparents will set their parents selected state 
                        setParentSelectedState(parentItem);
                    }
                    
                    // If parent is selected and should be unselected, update parent to unselected.
                    if(!allSelected && selected.contains(parentItem))
                    {
                        selected.remove(parentItem);
                        // grandparents will set their parents selected state
                        setParentSelectedState(parentItem);
                    }
                }
            }
        }
        
        /**
         * selectItem
         * 
         * This method selects/unselects every item underneath the current item
         * 
         * @param item NestedSelectionItem
         * @param unselect boolean   
         */
        private void selectItem(Object item, boolean unselect)
        {
            // If nested selection item, select or unselect items underneath the current itemName
            if (item != null && item instanceof NestedSelectionItem && ((NestedSelectionItem)item).getItemName() != null)
            {
                // If nesting items are found
                for (int i = 0; i < getSize(); i++)
                {
                    Object itemFromModel = getElementAt(i);
                    if (itemFromModel != null && itemFromModel instanceof NestedSelectionItem)
                    {
                        NestedSelectionItem selectedItem = (NestedSelectionItem)itemFromModel;   
                        // Children are found by the parent's item name, not by identity. Every
                        // item whose parent has the same name counts as a child. The whole model
                        // is scanned on each call.
                        if (selectedItem.getParent() != null && ((NestedSelectionItem)item).getItemName().equals(selectedItem.getParent().getItemName()))
                        {
                            
                            // remove all children here
                            if (unselect && selected.contains(itemFromModel))
                            {
                               selected.remove(itemFromModel);
                            }
                            
                            // re-add children
                            if(!unselect && !selected.contains(itemFromModel))
                            {
                                selected.add(itemFromModel);
                            }
                            
                            // set children recursively
                            setSelectedItem(itemFromModel);
                        }
                        
                    }
                }
                // This runs after the children are settled, so ancestors are judged on the final
                // state.
                setParentSelectedState(item);
            }
        }
    }
    
    /**
     * Custom cell renderer that allows the list of a combo box to display checkboxes next to all selectable items
     * 
     *
     */
    private class CheckBoxListCellRenderer extends JComponent implements ListCellRenderer
    {
        private static final long serialVersionUID = 1L;
        
        DefaultListCellRenderer defaultComp;
        JCheckBox checkbox;
        String summaryHeader = "";
        private static final int indentSize = 15;
        
        /**
         * Constructor for renderer
         */
        public CheckBoxListCellRenderer()
        {
            this.checkbox = new JCheckBox();
            this.defaultComp = new DefaultListCellRenderer();
            this.checkbox.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 3));
            this.setLayout(new GridBagLayout());
        }
        
        /* (non-Javadoc)
         * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            // Index -1 is the combo's closed display area. It shows a summary of the selection
            // instead of a checkbox row.
            if(index == -1)
            {// for selected item summary text (user view)
                return this.getListSummaryCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
            this.defaultComp.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            
            GridBagConstraints c = new GridBagConstraints();
            // One renderer instance serves every row, so both children are removed and re-added
            // with fresh constraints on each call.
            this.remove(this.checkbox);
            this.remove(this.defaultComp);
            this.validate();
            
            c.fill = GridBagConstraints.VERTICAL;
            c.anchor = GridBagConstraints.LINE_START;

            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0.0;
            this.add(this.checkbox, c);
            
            c.fill = GridBagConstraints.BOTH;
            
            c.gridx = 1;
            c.gridy = 0;
            c.weightx = 1.0;
            this.add(this.defaultComp, c);
            
            if(value instanceof NestedSelectionItem)
            {
                // The indent grows 15 pixels per nesting level. A level 2 item gets 2 + 30 = 32
                // pixels of left border.
                this.checkbox.setBorder(BorderFactory.createEmptyBorder(0, 2 + indentSize * ((NestedSelectionItem)value).getNestingLevel(), 0, 3));
            }
            else
            {
                this.checkbox.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 3));
            }
            
            this.revalidate();
            this.repaint();
            
            // The check state comes from the model. The list's selection highlight only drives the
            // colours.
            this.checkbox.setSelected((((WmiCheckComboBoxModel)WmiCheckComboBox.this.getModel()).isItemSelected(value)));

            Color bg;
            Color fg;

            if (isSelected) 
            {
                bg = list.getSelectionBackground();
                fg = list.getSelectionForeground();
            } else 
            {
                bg = list.getBackground();
                fg = list.getForeground();
            }

            Component[] components = getComponents();

            // Children share the row colours, so the checkbox background matches a highlighted
            // row.
            for (int i = 0; i < components.length; i++) 
            {
                components[i].setForeground(fg);
                components[i].setBackground(bg);
            }

            setForeground(fg);
            setBackground(bg);

            return this;
        }
        
        /**
         * Renders the summary text in the list
         * @param list
         * @param value
         * @param index
         * @param isSelected
         * @param cellHasFocus
         * @return
         */
        private Component getListSummaryCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            String select = "";
            // The summary uses each selected item's toString, i.e. display names, not item names
            // or locale codes. selectAll is already excluded by the model.
            ArrayList selectionList = (ArrayList)WmiCheckComboBox.this.getModel().getSelectedItem();
            if(selectionList != null)
            {
                for(int i = 0; i < selectionList.size(); i++)
                {
                    select = select + selectionList.get(i) + ",";
                }
            }
            if (select != null && select.length() > 0)
            {
                // just take the last comma off and leave the rest of it as is
                select = select.substring(0, select.length() - 1);
            }
            else
            {
                // With nothing selected, the NOTHING resource text is shown. If the resource
                // package is not found, the summary stays empty.
                WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
            
                if (resources != null)
                {
                    select = resources.getStringForKey(NOTHING, 1);
                }
            }
            this.defaultComp.getListCellRendererComponent(list, select, index, isSelected, cellHasFocus);
            return this.defaultComp;
        }
        
        /**
         * Elides text when the combo is too small to display the entire string.
         * 
         * @param g
         *            The Graphics object that can be used to measure the size of
         *            the text.
         */
        public void elideSummaryHeader(Graphics g)
        {
            final int padding = 5;
            int w = getWidth();

            if (g == null || w <= 0)
            {
                return;
            }

            String elidedText = "\u2026";
            FontMetrics fm = g.getFontMetrics();
            int sw = fm.stringWidth(this.summaryHeader);

            // Elision happens only when the text is wider than the component and the component is
            // wider than the padding.
            if (w > padding && sw > w)
            {
                this.summaryHeader += elidedText;

                // Each pass drops the ellipsis and one more character, then re-appends the
                // ellipsis: "abcdef…" becomes "abcde…". It stops once the text fits within width
                // minus 5 pixels or a single character remains.
                while (sw >= w - padding && this.summaryHeader.length() > 1)
                {
                    this.summaryHeader = this.summaryHeader.substring(0, this.summaryHeader.length() - 2) + elidedText;
                    fm = g.getFontMetrics();
                    sw = fm.stringWidth(this.summaryHeader);
                }
            }

        }
    }
}
