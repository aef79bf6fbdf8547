package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.commands.MapletReturn;
import com.tallezo.mapletbuilder.elements.commands.MapletReturnItem;
import com.tallezo.mapletbuilder.elements.commands.MapletShutdown;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The Shutdown Event Dialog lets the user set the shutdown value and the
 * list of return items, creating or updating the Shutdown and Return
 * elements of the action being edited.
 */
public class DialogShutdown extends JDialog {
    //components
    private JButton delBtn;
    private JRadioButton topRadBtn;
    private JLabel valLab;
    private JButton addBtn;
    private JPanel botPanel;
    private JButton setBtn;
    private JList valList;
    private JRadioButton botRadBtn;
    private JPanel topPanel;
    private JButton cancelBtn;
    private JTextField valTextF;
    private DefaultListModel listModel;
    private JScrollPane itemList;
    
    private MapletShutdown m_shutdown = null;
    private MapletReturn m_return = null;
    private boolean m_doPrepare;
    private String m_text = "";
    private MapletElement m_action;
    /**
     * These are original return items removed from the list. They are deleted from the model only
     * when Ok is pressed.
     */
    private Vector toDelete;
    private int m_status;
    /**
     * Kept index-for-index with listModel. Entries loaded from an existing return carry a third
     * dot-separated part, the element name.
     */
    private Vector newItems;
    
    //possible cases for load list
    private static final int NO_SHUTDOWN = 0;
    private static final int NO_RETURN = 1;
    /**
     * FULL_SHUTDOWN means both a shutdown and the return it references were found.
     */
    private static final int FULL_SHUTDOWN = 2;
    
    //radio button selection handlers
    private ActionListener alrb1 = new ActionListener(){
        public void actionPerformed(ActionEvent e) {
            topRadBtn.setSelected(true);
            botRadBtn.setSelected(false);
            valTextF.setEnabled(true);
            valList.setEnabled(false);
            addBtn.setEnabled(false);
            delBtn.setEnabled(false);
        }
    };
    
    private ActionListener alrb2 = new ActionListener(){
        public void actionPerformed(ActionEvent e) {
            topRadBtn.setSelected(false);
            botRadBtn.setSelected(true);
            valTextF.setEnabled(false);
            valList.setEnabled(true);
            addBtn.setEnabled(true);
            delBtn.setEnabled(true);
        }
    };
    
    //inline DialogAddItem handler
    private ActionListener addItem = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            // The add-item dialog receives this dialog so it can call addToList.
            new DialogAddItem(get()).show();
        }
    };
    
    //remove selected
    private ActionListener delItem = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            // The selected indices are ascending, and each removal shifts the later ones down by
            // one, hence "- i". For example, with {1, 3} selected, index 1 is removed and old
            // index 3 is then at 3 - 1 = 2.
            int[] cur = valList.getSelectedIndices();
            for (int i = 0; i < cur.length; i++){
                listModel.removeElementAt(cur[i] - i);
                // The entry must be parsed before its removal from newItems on the same index.
                Vector v = parseItem(newItems.elementAt(cur[i] - i));
                //if these items are originals then they need to be deleted from the 
                //existing return; the last part of the entry is the element name
                if (v.size() > 2){
                    // Only FULL_SHUTDOWN loads three-part entries, so m_return is set whenever
                    // this loop runs.
                    for (int j = 0; j < m_return.getChildren().size(); j++){
                        MapletReturnItem ri = (MapletReturnItem)m_return.getChildren().get(j);
                        if (ri.getName().equals(v.lastElement())){
                            toDelete.addElement(ri);
                            break;
                        }
                    }
                }
                //delete no matter what 
                newItems.removeElementAt(cur[i] - i);
            }
        }
    };
    
    //handler for "ok" button
    private ActionListener setAL = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            MapletBuilder mb = MapletBuilder.getInstance();
            Vector v;
            // m_status was fixed by loadList at construction, so the chosen case reflects the
            // model as it was when the dialog opened.
            switch(m_status){
            case NO_SHUTDOWN:
                // Clearing happens only for the no-shutdown case, and only when requested.
                if (m_doPrepare){
                    prepareAction();
                }
                m_shutdown = new MapletShutdown(m_action);
                mb.dropElementToParent(m_action, m_shutdown);
                m_action.addChild(m_shutdown);
                //add a return
                m_return = new MapletReturn(m_shutdown);
                mb.dropElementToParent(m_shutdown, m_return);
                m_shutdown.addChild(m_return);
                
                //add shutdown values
                m_shutdown.setPropValue("value", valTextF.getText());
                // The shutdown refers to its return by name, which is how loadList finds the
                // return again.
                m_shutdown.setPropValue("`return`", m_return.getName());
                
                //add all items as return items
                for (int i = 0; i < newItems.size(); i++){
                    Object o = newItems.elementAt(i);
                    //now make new return item for it
                    MapletReturnItem item = new MapletReturnItem(m_return);
                    mb.dropElementToParent(m_return, item);
                    m_return.addChild(item);
                    
                    //set item props
                    v = parseItem(o);
                    // Every entry must have at least two dot-separated parts, or get(1) throws.
                    item.setPropValue("item", v.get(0));
                    item.setPropValue("`option`", v.get(1));
                }
                break;
            // This reuses the shutdown found by loadList and leaves the action's other children
            // untouched.
            case NO_RETURN:
                //add a return
                m_return = new MapletReturn(m_shutdown);
                mb.dropElementToParent(m_shutdown, m_return);
                m_shutdown.addChild(m_return);
                
                //add shutdown values
                m_shutdown.setPropValue("value", valTextF.getText());
                m_shutdown.setPropValue("`return`", m_return.getName());
                
                //add all items as return items
                for (int i = 0; i < newItems.size(); i++){
                    Object o = newItems.elementAt(i);
                    //now make new return item for it
                    MapletReturnItem item = new MapletReturnItem(m_return);
                    mb.dropElementToParent(m_return, item);
                    m_return.addChild(item);
                    
                    //set item props
                    v = parseItem(o);
                    item.setPropValue("item", v.get(0));
                    item.setPropValue("`option`", v.get(1));
                }
                break;
            // Only entries with fewer than three parts are new and get created. Originals already
            // exist and stay unchanged unless listed in toDelete.
            case FULL_SHUTDOWN:
                //set value
                m_shutdown.setPropValue("value", valTextF.getText());
                
                //for loop checks
                MapletReturnItem mri;
                for (int i = 0; i < newItems.size(); i++){
                    Object o = newItems.elementAt(i);
                    //item and option
                    v = parseItem(o);
                    //if item has more than two properties then it is not new
                    //and must not be repeated in the new items
                    if (v.size() < 3){ 
                        mri = new MapletReturnItem(m_return);
                        m_return.addChild(mri);
                        mri.setPropValue("item", v.get(0));
                        mri.setPropValue("`option`", v.get(1));
                        mb.dropElementToParent(m_return, mri);
                    }
                }
                //remove all intended items
                for (int i = 0; i < toDelete.size(); i++){
                    // Deletions are applied only here, so Cancel leaves the existing return items
                    // intact.
                    mb.removeElement(((MapletReturnItem)toDelete.elementAt(i)), true);
                }
                break;
            }//end switch
            DialogShutdown.this.dispose();
        }
    };
    
    //cancel handler
    private ActionListener cancelAL = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            DialogShutdown.this.dispose();
        }
    };
    
    public DialogShutdown(MapletElement me, boolean prepare) {
        m_action = me;
        m_doPrepare = prepare;
        //instantiate vars
        listModel = new DefaultListModel();
        // listModel and newItems must exist before loadList fills them.
        newItems = new Vector();
        toDelete = new Vector();
        
        //the status returned by loadList selects the switch case used on "ok"
        m_status = this.loadList(m_action);
        
        //labels
        this.setTitle("Shutdown Event Dialog");
        this.setLocationRelativeTo(null);
        this.setModal(true);
        this.setSize(350, 300);
        this.setResizable(false);

        //make things
        topPanel = new JPanel();
        valLab = new JLabel("Value:");
        // m_text was filled by loadList, so the field shows the existing shutdown value, or is
        // empty if there is none.
        valTextF = new JTextField(m_text, 70);
        botPanel = new JPanel();
        addBtn = new JButton("Add");
        addBtn.addActionListener(addItem);
        delBtn = new JButton("Delete");
        delBtn.addActionListener(delItem);
        topRadBtn = new JRadioButton();
        botRadBtn = new JRadioButton();
        setBtn = new JButton("Ok");
        setBtn.addActionListener(setAL);
        cancelBtn = new JButton("Cancel");
        cancelBtn.addActionListener(cancelAL);
        valList = new JList(listModel);
        itemList = new JScrollPane(valList);
        itemList.setMinimumSize(new Dimension(190, 90));
        itemList.setPreferredSize(new Dimension(190, 90));
        //radio buttons are not shown
        topRadBtn.setVisible(false);
        // Because the radio buttons are hidden, the text field and the list are both left enabled.
        botRadBtn.setVisible(false);
        
        //frame setup
        this.getContentPane().setLayout(new GridBagLayout());
        
        //top panel setup
        topPanel.setLayout(new GridBagLayout());
        topPanel.setBorder(new TitledBorder("Text Value"));
        
        //layouts
        GridBagConstraints g0 = new GridBagConstraints();
        g0.anchor = GridBagConstraints.WEST;
        topPanel.add(valLab, g0);
        
        valTextF.setMinimumSize(new Dimension(220, 21));
        valTextF.setSize(new Dimension(220, 21));
        
        GridBagConstraints g1 = new GridBagConstraints();
        g1.gridx = 0; g1.gridy = 1;
        g1.anchor = GridBagConstraints.WEST;
        g1.fill = GridBagConstraints.HORIZONTAL;
        topPanel.add(valTextF, g1);
        
        GridBagConstraints g2 = new GridBagConstraints();
        g2.gridx = 1; g2.gridy = 0;
        g2.fill = GridBagConstraints.BOTH;
        this.getContentPane().add(topPanel, g2);
        
        //bottom panel setup
        botPanel.setLayout(new GridBagLayout());
        botPanel.setBorder(new TitledBorder("Specify Return Item"));
        botPanel.setPreferredSize(new Dimension(270, 120));
        
        //lay stuff out
        GridBagConstraints b0 = new GridBagConstraints();
        b0.gridx = 1; b0.gridy = 0;
        botPanel.add(addBtn, b0);
        
        GridBagConstraints b1 = new GridBagConstraints();
        b1.gridx = 0; b1.gridy = 0;
        b1.gridheight = 2;
        botPanel.add(itemList, b1);
        
        GridBagConstraints b2 = new GridBagConstraints();
        b2.gridx = 1; b2.gridy = 1;
        botPanel.add(delBtn, b2);
        
        GridBagConstraints g3 = new GridBagConstraints();
        g3.gridx = 1; g3.gridy = 1;
        this.getContentPane().add(botPanel, g3);
        
        //pieces on left of frame
        GridBagConstraints g4 = new GridBagConstraints();
        g4.gridx = 0; g4.gridy = 0;
        g4.anchor = GridBagConstraints.NORTHEAST;
        this.getContentPane().add(topRadBtn, g4);
        
        GridBagConstraints g5 = new GridBagConstraints();
        g5.gridx = 0; g5.gridy = 1;
        g5.anchor = GridBagConstraints.NORTHEAST;
        this.getContentPane().add(botRadBtn, g5);
        
        //buttons at bottom of screen
        GridBagConstraints gs = new GridBagConstraints();
        // Ok and Cancel share one grid cell, and the WEST and EAST anchors place them at its
        // opposite sides.
        gs.gridx = 1; gs.gridy = 2;
        gs.anchor = GridBagConstraints.WEST;
        this.getContentPane().add(setBtn, gs);
        
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 1; gc.gridy = 2;
        gc.anchor = GridBagConstraints.EAST;
        this.getContentPane().add(cancelBtn, gc);
    }
    
    /**
     * This function adds values to the bottom list.
     * This is called by the dialog add item
     * @param val The entry to add.
     */
    public void addToList(String val){
        // Null and empty entries are ignored. listModel and newItems are always extended together
        // so their indices stay aligned.
        if (val != null && val.length() > 0){
            listModel.addElement(val);
            newItems.addElement(val);
        }
    }
    
    /**
     * This function is equivalent to returning the entire dialog.
     * This is the object sent to the DialogAddItem when the user 
     * wants to open a dialog.
     * @return This shutdown dialog.
     */
    public DialogShutdown get(){ return this;}
    
    /**
     * This function splits a dot separated entry into its parts.
     * @param changed The object to be parsed.
     * @return The vector containing the parts separated by dots.
     */
    private Vector parseItem(Object changed){
        Vector ret = new Vector();
        String s = new String(changed.toString());
        // Dots are not returned as tokens, and consecutive dots give no empty part. For example,
        // "A.b.C" gives [A, b, C] and "A..b" gives [A, b].
        StringTokenizer st = new StringTokenizer(s.toString(), ".", false);
        if (s != ""){
            while (st.hasMoreElements()) {
                ret.addElement((String) st.nextElement());
            }
        }
        return ret;
    }
    
    /**
     * This function clears all children from the action's children.
     */
    public void prepareAction() {
        MapletBuilder.getInstance().removeChildren(m_action);
    }
    
    /**
     * This function loads the current list of items that will be returned
     * and specified in the value line.
     * @param me The action element in question.
     * @return The case to be used for the switch.
     */
    public int loadList(MapletElement me){
        MapletShutdown ms = null;
        MapletReturn mr = null;
        MapletElement child;
        
        //get the shutdown
        for (int i = 0; i < me.getChildren().size(); i++){
            child = (MapletElement)me.getChildren().elementAt(i);
            if (child instanceof MapletShutdown){
                ms = (MapletShutdown)child;
                // m_shutdown is set as soon as a shutdown is found, so NO_RETURN can reuse it.
                m_shutdown = ms;
                break;
            }
        }
        //base on shutdown
        if (ms != null){
            //found a shutdown so set value and look for matching return
            m_text = ms.getProperties().getValue("value").toString();
        }
        else{
            //nothing exists so value will just be empty string
            return NO_SHUTDOWN;
        }
        //a shutdown exists, look for the return it references
        Object o;
        Vector v = MapletBuilder.getInstance().getElementsById(104);
        // Candidates are compared by string form with the shutdown's "`return`" value, and the
        // first match wins.
        for (int i = 0; i < v.size(); i++){
            o = v.elementAt(i);
            //if a return matches shutdown reference then add the return
            if (ms.getProperties().getValue("`return`").toString().equals(o.toString())){
                mr = (MapletReturn)MapletBuilder.getInstance().getElementByName(o.toString());
                m_return = mr;
                break;
            }
        }
        if (mr != null){
            //this is to run through all the return items and add them to bottom list
            for (int i = 0; i < mr.getChildren().size(); i++){
                child = (MapletElement)mr.getChildren().elementAt(i);
                // The list shows "item.option".
                listModel.addElement(child.getProperties().getValue("item").toString() + "." + child.getProperties().getValue("`option`"));
                // The stored copy appends the element name, for example "X.y.Z", so delete and Ok
                // can tell originals from new entries.
                newItems.addElement(child.getProperties().getValue("item").toString() + "." + child.getProperties().getValue("`option`") + "." + child.getName());
            }
            // This is returned even when the return has no items.
            return FULL_SHUTDOWN;
        }
        else{
            //this branches if there is a shutdown but no return
            return NO_RETURN;
        }
    }//end loadList
}
