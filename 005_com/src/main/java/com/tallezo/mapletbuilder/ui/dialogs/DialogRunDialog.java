package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.commands.MapletRunDialog;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class allows the user to choose from a list of available Dialog
 * elements and adds a MapletRunDialog to the Action that is currently
 * being edited.
 */
public class DialogRunDialog extends JDialog {
	private MapletElement m_action;   
	private boolean m_doPrepare;
	private JPanel pan;
	private JButton btnSet;
	private JButton btnCancel;
	private JComboBox cmbb;
	
	/**
	 * This function constructs the dialog box by adding
	 * the dropdown list as well as the included MapletElement
	 * parameters that were selected during the drag and drop.
	 * 
	 * @param obs The list of available dialogs in dropdown.
	 * @param act The action element, wrapper of the dialog.
	 * @param prep the preparation state.
	 */
	public DialogRunDialog(Vector obs, MapletElement act, boolean prep) {
		// m_action must be set before getValue() below, which reads its children.
		m_action = act;
		m_doPrepare = prep;
		String cur = null;
		Object ret = this.getValue();
		// When preparing, the existing value is ignored because Ok clears the action's children
		// anyway.
		if (ret != null && !m_doPrepare){
			cur = ret.toString();
		}
		
		//layout
		this.setTitle("Dialog Chooser");
		this.setLocationRelativeTo(null);
		this.setModal(true);
		this.setSize(320, 140);
		this.setResizable(false);
		this.getContentPane().setLayout(new GridBagLayout());
		
		pan = new JPanel();
		pan.setBorder(new TitledBorder("Available dialogs"));
		pan.setPreferredSize(new Dimension(300, 60));
		
		//buttons
		btnSet = new JButton("Ok");
		btnCancel = new JButton("Cancel");
		btnSet.setSize(100, 30);
		btnCancel.setSize(100, 30);
		btnSet.addActionListener(setal);
		btnCancel.addActionListener(cancelal);
		
		cmbb = new JComboBox(obs);
		// Index 0 holds a blank entry so the user can choose no dialog.
		cmbb.insertItemAt("", 0);
		cmbb.setSelectedIndex(0);
		//if no value already in place then keep "" which was added
		if (cur != null){
		    //find cur in list of dialogs
		    for (int i = 0; i < cmbb.getItemCount(); i++){
		        // Items are matched by their string form against the stored value, and the first
		        // equal entry is selected.
		        String item = cmbb.getItemAt(i).toString();
		        //if found then set as selected item
		        if (item.equals(cur)){
		            cmbb.setSelectedIndex(i);
		            break;
		        }
		    }
		}
		pan.add(cmbb);
		
		//for spanning table
		GridBagConstraints g0 = new GridBagConstraints();
		g0.gridwidth = 2;
		this.getContentPane().add(pan, g0);
		
		//ok button in left column
		GridBagConstraints g1 = new GridBagConstraints();
		g1.gridx = 0;
		g1.gridy = 1;
		g1.anchor = GridBagConstraints.EAST;
		g1.weightx = 0.5;
		this.getContentPane().add(btnSet, g1);
		
		//cancel button in right column
		GridBagConstraints g2 = new GridBagConstraints();
		g2.gridx = 1;
		g2.gridy = 1;
		g2.anchor = GridBagConstraints.WEST;
		g2.weightx = 0.5;
		this.getContentPane().add(btnCancel, g2);
	}
	
	//handler for set button
	private ActionListener setal = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// This edits the first MapletRunDialog child in place. If there is none, nothing is
			// changed, but the dialog still closes.
			if (!m_doPrepare){
			    //just find the current dialog element's property and set
			    for (int i = 0; i < m_action.getChildren().size(); i++){
			        MapletElement me = (MapletElement)m_action.getChildren().elementAt(i);
			        if (me instanceof MapletRunDialog){
			            me.setPropValue("dialog", cmbb.getSelectedItem());
			            break;
			        }
			    }
			}
			else{
                // All existing children are removed first, so the action ends up holding only this
                // MapletRunDialog.
                prepareAction();
                MapletRunDialog el = new MapletRunDialog(m_action);
                MapletBuilder.getInstance().dropElementToParent(m_action, el);
                m_action.addChild(el);
                el.setPropValue("dialog", cmbb.getSelectedItem());
			}
			DialogRunDialog.this.dispose();
		}
	};
	
	/**
	 * Handler for the cancel button selected.
	 */
	private ActionListener cancelal = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			DialogRunDialog.this.dispose();
		}
	};
	
	/**
	 * This function clears all children from the action's children.
	 */
	public void prepareAction() {
        MapletBuilder.getInstance().removeChildren(m_action);
	}
	
	/**
	 * This function gets the name of the dialog for this particular trigger.
	 * @return The object which is the dialog attached to the action.
	 */
	private Object getValue(){
	    Object child = null;
	    for (int i = 0; i < m_action.getChildren().size(); i++){
	        child = m_action.getChildren().elementAt(i);
	        if (child instanceof MapletRunDialog ){
	            // Only the first MapletRunDialog child is consulted, and its "dialog" value may
	            // itself be null.
	            return ((MapletElement)child).getProperties().getValue("dialog");
	        }
	    }
	    return null;
	}
}
