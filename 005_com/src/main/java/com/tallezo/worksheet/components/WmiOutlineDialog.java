/*
 * Builds a Swing tree outline of a worksheet's sections and embedded components, and lets the user
 * flip each component's "visible" property from that tree. The constructor walks the model
 * depth-first with traverseFrom, keeping a stack of tree nodes whose top is the node that new
 * children go under. It records every node in the shared static nodeList, so that contains and
 * findInTree can map a model back to its node by identity. A listener on the worksheet inserts
 * nodes for embedded components that appear later. Tree selection, checkbox clicks and editor
 * actions all reach toggleVisibility while holding a write lock on the component.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Stack;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public class WmiOutlineDialog {
	/**
	 * Created on the first getInstance call and then reused, so any rootModel passed on a later
	 * call is ignored.
	 */
	private static WmiOutlineDialog instance = null;
	private static JTree tree=null;
	private static JPanel visiblePanel = null;
	/**
	 * Grows by doubling in addToList; only the first numNodes slots hold nodes.
	 */
	private static MutableTreeNode[] nodeList = null;
	private static int numNodes = 0;
    /**
     * Only updateNotify does any work; every other callback returns at once.
     */
    private class OutlineModelListener implements WmiModelListener {
    public void removeNotify(WmiModel val){
    	return;
    }

    public void destroyNotify(WmiModel val) {
    	return;
    }

    public void createNotify(WmiModel val) throws WmiNoReadAccessException{
    	return;
    }

    public void updateCompleteNotify(WmiModel val){
    	return;
    }

    public void updateBeginNotify(WmiModel val) {
    	return;
    }

    public void updateNotify(WmiModel model) throws WmiNoReadAccessException{
	
    	// For a composite, the child at index 1 is examined instead of the composite itself, so
    	// such an update is handled only when that child is an embedded component.
    	if (model instanceof WmiCompositeModel){
    	model = ((WmiCompositeModel) model).getChild(1);
    	}
    	if (model instanceof WmiEmbeddedComponentModel) {
    		WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel) model;
    		if (!contains(ecModel)){
    			DefaultMutableTreeNode y = new DefaultMutableTreeNode(ecModel);
    			WmiModel x = ecModel;
    			int index=0;
    			// walk up to the nearest ancestor that already has a tree node
    			while (x.getParent()!=null){
    				if (contains(x)){
    					break;
    				}
    				// When the loop stops, index is the position of the path's child within the
    				// ancestor that has a node. For example, a component at index 3 of a
    				// paragraph, which sits at index 5 of a section that is already in the tree,
    				// gives index 5.
    				index = x.getParent().indexOf(x);
    				x=x.getParent();
    			}
    			// If the walk ran out of parents without finding a node, the component's document
    			// is used as the anchor.
    			if (x.getParent()==null){
    				x=ecModel.getDocument();
    			}
    			DefaultMutableTreeNode parentNode = findInTree(x);
    			// fall back to the root when no parent node is found
    			if (parentNode==null){
    				parentNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
    			}
    			((DefaultTreeModel)tree.getModel()).insertNodeInto(y, parentNode, index);
    			// Recording the node makes contains true for this model, so a repeated update does
    			// not insert it again.
    			WmiOutlineDialog.addToList(y);
    		}
    	}
    	
    	
    }

    public void createEditNotify(WmiUndoableEdit arg0){
    	return;
    }

    public void endEditNotify(WmiUndoableEdit arg0){
    	return;
    }

    public void releaseEditNotify(WmiUndoableEdit arg0){
    	return;
    }

    public void undoNotify(WmiUndoableEdit arg0){
    	return;
    }

    public void redoNotify(WmiUndoableEdit arg0){
    	return;
    }

    public void positionUpdateNotify(WmiModel arg0, int arg1, boolean arg2) throws WmiNoReadAccessException{
    	return;
    }
    }
    
    /**
     * Carries its embedded component so that action listeners can tell which model to toggle.
     */
    private class ComponentCheckBox extends JCheckBox{
		private WmiEmbeddedComponentModel ecModel; 
		
    	public ComponentCheckBox(WmiEmbeddedComponentModel ecModel, boolean visible) throws WmiNoReadAccessException{
    		super(ecModel.getAttributes().getAttribute("id").toString(), visible);
    		this.ecModel=ecModel;
    		// The "id" attribute passed to super is cleared here, so the box is shown without
    		// text.
    		this.setText("");
    	}
    	private WmiEmbeddedComponentModel getECModel(){
   			return ecModel;    	
    	}
    }
    
    private class TreeSelectListener implements TreeSelectionListener {
    	public void valueChanged(TreeSelectionEvent e){
    		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
    		// Worksheet and section nodes hold non-component models and are ignored.
    		WmiModel model = (WmiModel) node.getUserObject();
    		WmiEmbeddedComponentModel ecModel = null;
    		if (model instanceof WmiEmbeddedComponentModel){
    			ecModel = (WmiEmbeddedComponentModel) model;
    		} else {
    			return;
    		}
 
    		// The toggle runs only if the write lock is granted, and the finally block releases
    		// the lock even when the toggle throws. Failures are logged, not rethrown.
    		if (WmiModelLock.writeLock(ecModel, true)) {
    			try {
    				toggleVisibility(ecModel);
    			} catch (WmiNoReadAccessException ex) {
    				WmiErrorLog.log(ex);
    			} catch (WmiNoWriteAccessException ex) {
    				WmiErrorLog.log(ex);
    			} catch (WmiNoUpdateAccessException ex) {
    				WmiErrorLog.log(ex);
    			} finally {
    				WmiModelLock.writeUnlock(ecModel);
    			}
    		}
     	} 		
    }
    
    private class VisibleListener implements ActionListener {
    	    	
    	public void actionPerformed(ActionEvent e){
    		// Only a ComponentCheckBox registers this listener, so the cast matches every source
    		// it receives.
    		WmiEmbeddedComponentModel model =((ComponentCheckBox)e.getSource()).getECModel();

    		if (WmiModelLock.writeLock(model, true)) {
    			try {
    				toggleVisibility(model);
				} 
				catch (WmiNoReadAccessException ex) {
					WmiErrorLog.log(ex);
				} 
				catch (WmiNoWriteAccessException ex) {
					WmiErrorLog.log(ex);
				} catch (WmiNoUpdateAccessException ex) {
					WmiErrorLog.log(ex);
				} finally{
				WmiModelLock.writeUnlock(model);
				}
    		}
    	}

    }    	
    
    private class OutlineTreeRenderer extends DefaultTreeCellRenderer{
    	public OutlineTreeRenderer(){};
    	public Component getTreeCellRendererComponent(JTree tree,
				                                Object value,
				                                boolean selected,
				                                boolean expanded,
				                                boolean leaf,
				                                int row,
				                                boolean hasFocus){
    		Component comp = null;
    		WmiModel model =(WmiModel)((DefaultMutableTreeNode)value).getUserObject();
    		// The tag name picks the renderer; any node that is not a worksheet or a section is
    		// taken to hold an embedded component.
    		String s = model.getTag().getName();
    		
    		// The worksheet and sections use the default renderer, the rest are embedded components
    		if (s.equals("Worksheet") || s.equals("Section")){

    			return (new DefaultTreeCellRenderer()).getTreeCellRendererComponent(tree, value,selected,expanded, leaf,row,hasFocus);
    		}    		
   			WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel)model;
   			if (WmiModelLock.readLock(ecModel, true)) {
   				try {
   					Dag dag = (Dag)ecModel.getProperty("visible");
   					// Boolean.valueOf yields true only for the text "true", ignoring case; any
   					// other data reads as hidden.
   					boolean visible = Boolean.valueOf(dag.getData());
    				// A new panel is built on every paint, so the checkbox always shows the
    				// current property value.
    				comp = new OutlineTreeNode(ecModel, visible);
    				return comp;
				}
				catch (WmiNoReadAccessException ex) {
					comp = null;
				} finally {
				WmiModelLock.readUnlock(ecModel);
				}
    		}
    		// Reached when the read lock is refused or the read fails.
    		return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    	}
    }

    /**
     * Shows the component's id in a fixed 100 by 20 label, followed by a visibility checkbox, in a
     * horizontal row.
     */
    private class OutlineTreeNode extends JPanel{
    	private JLabel label;
    	private JCheckBox checkBox;

    	public OutlineTreeNode(WmiEmbeddedComponentModel ecModel, boolean visible){
    		if (WmiModelLock.readLock(ecModel, true)) {

                try {

    				label = new JLabel(ecModel.getAttributes().getAttribute("id").toString());
    				label.setBackground(Color.WHITE);
    				label.setSize(100,20);
    				label.setPreferredSize(new Dimension(100,20));
    				label.setMinimumSize(new Dimension(100,20));
    				label.setMaximumSize(new Dimension(100,20));
    				checkBox = new ComponentCheckBox(ecModel,visible);
    				checkBox.addActionListener(new VisibleListener());
    				checkBox.setBackground(Color.WHITE);

    			} 
    			catch (WmiNoReadAccessException ex) {
    				checkBox = null;
    				label = null;
    			}
    			finally {
    				WmiModelLock.readUnlock(ecModel);
    			}
    		}
    		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    		this.setBackground(Color.WHITE);
    		// If the lock was refused or the read failed, both fields are null and the panel stays
    		// empty.
    		if (label != null && checkBox != null) {
    			this.add(label);
    			this.add(checkBox);
    		}

    	}
    }
 	
    private class OutlineTreeEditor extends DefaultTreeCellEditor {
    	
    	public OutlineTreeEditor(JTree tree, DefaultTreeCellRenderer renderer){
   			super(tree, renderer);
    	}
    	
    	public void actionPerformed(ActionEvent e){
    		
    		Object source = e.getSource();
     		// Checkbox actions toggle the model; a failure ends the method quietly, and the
     		// finally block still unlocks.
     		if (source instanceof WmiOutlineDialog.ComponentCheckBox){
    		
    			ComponentCheckBox box=(ComponentCheckBox)source;
    			WmiEmbeddedComponentModel model =box.getECModel();
			
    			if (WmiModelLock.writeLock(model, true)) {
    				try {
    					toggleVisibility(model);
    				}
    				catch (WmiNoWriteAccessException ex) {
    					return;
    				}
    				catch (WmiNoReadAccessException ex) {
    					return;
    				} catch (WmiNoUpdateAccessException ex) {
    					return;
    				} finally{
    					WmiModelLock.writeUnlock(model);
    				}
    			}
    		} else {
    			// Any other action is passed to a fresh default editor built on the same tree and
    			// renderer.
    			DefaultTreeCellEditor superEditor = new DefaultTreeCellEditor(tree, renderer);
    			superEditor.actionPerformed(e);
    		}
    		
    	}
    }
	private WmiOutlineDialog(WmiModel rootModel){
		WmiModel x = rootModel;
		// tags of the models that get a node in the tree
		WmiModelTag [] ecModels = new WmiModelTag[] {
                WmiWorksheetTag.WORKSHEET, 
				WmiWorksheetTag.EC_BUTTON,
				WmiWorksheetTag.EC_CHECKBOX, 
				WmiWorksheetTag.EC_COMBOBOX, 
				WmiWorksheetTag.EC_COMPONENT,
				WmiWorksheetTag.EC_LABEL,
				WmiWorksheetTag.EC_LIST,
				WmiWorksheetTag.EC_MATHCONTAINER,
				WmiWorksheetTag.EC_PLOT,
				WmiWorksheetTag.EC_SLIDER,
				WmiWorksheetTag.EC_TEXTAREA,
				WmiWorksheetTag.EC_TEXTFIELD, 
				WmiWorksheetTag.EC_TOGGLEBUTTON,
				WmiWorksheetTag.SECTION
                };
		// Reset so that the tree only exists once a model with the worksheet tag is met.
		tree=null;
		visiblePanel = new JPanel();
		visiblePanel.setLayout(new BoxLayout(visiblePanel, BoxLayout.Y_AXIS));
		DefaultMutableTreeNode treeNode =null;
		Stack nodeStack = new Stack();
		// Starts with room for one node; addToList doubles the array as needed.
		nodeList = new MutableTreeNode[1];
		
		while (x!=null){
			WmiModelTag currentTag = x.getTag();
			for (int i=0;i< ecModels.length;i++){
				// A worksheet model becomes the tree root and the base of the stack, and gets the
				// update listener. Any other listed model is attached under the node on top of the
				// stack, then pushed so that its own descendants land beneath it.
				if (((Object)ecModels[i]).equals(currentTag)){
					treeNode = new DefaultMutableTreeNode( x);
					if (ecModels[i].getName().equals("Worksheet")){
						tree = new JTree(treeNode);
						nodeStack.push(treeNode);
						((WmiWorksheetModel)x).addModelListener(new OutlineModelListener());
					} else{
					addNodeToTree((DefaultMutableTreeNode)nodeStack.peek(), (MutableTreeNode)treeNode, x);
					nodeStack.push(treeNode);
					}

				}
			}			
			
			// traverseFrom pops the stack on leaving a model whose node is on top, keeping the
			// stack in line with the current ancestry.
			x = traverseFrom(x, nodeStack);
		}
		// Single selection makes getLastSelectedPathComponent the one chosen node for
		// TreeSelectListener.
		tree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener( new TreeSelectListener());
		OutlineTreeRenderer renderer = new OutlineTreeRenderer();
		tree.setCellRenderer(renderer);
		return;
	}
	
	/**
	 * Shows the shared tree in a 200 by 400 frame, with the scroll pane as the content pane.
	 */
	public static void displayInstance(WmiModel rootModel){
		instance = getInstance(rootModel);
		JPanel panel = new JPanel();

		JScrollPane pane = new JScrollPane(tree);
		panel.add(pane);
		JFrame dialog = new JFrame("Outline Tree");
		dialog.setContentPane(pane);
		dialog.setSize(200, 400);
		dialog.setVisible(true);
		return;
	}

	public static WmiOutlineDialog getInstance(WmiModel rootModel){
		if (instance == null){
			instance = new WmiOutlineDialog(rootModel);
		}
		return instance;
	}
	
	public void addNodeToTree(DefaultMutableTreeNode parent, MutableTreeNode child, WmiModel childModel){
		parent.add(child);
		// Recording the child lets the model listener find it later by identity.
		WmiOutlineDialog.addToList(child);
    	JCheckBox checkBox = null;
		// For an embedded component, a checkbox showing its current visible value is also added to
		// visiblePanel.
		if (WmiModelLock.writeLock(childModel, true)) {
		    try {
				if (childModel instanceof WmiEmbeddedComponentModel) {
				    WmiEmbeddedComponentModel ecM = (WmiEmbeddedComponentModel) childModel;
				    Dag dag = (Dag)ecM.getProperty("visible");
				    boolean visible = Boolean.valueOf(dag.getData());
				    checkBox = new ComponentCheckBox(ecM, visible);
				    checkBox.addActionListener(new VisibleListener());
				    visiblePanel.add(checkBox);			 
				}
			} catch (WmiNoReadAccessException ex) {
				WmiErrorLog.log(ex);
			} finally {
			    WmiModelLock.writeUnlock(childModel);
			}
		}
	}

	/**
	 * Doubles capacity when full; from capacity 1 the array grows to 2, then 4, then 8, copying
	 * the old entries across.
	 */
	public static void addToList(MutableTreeNode y){
		if (numNodes==nodeList.length){
			MutableTreeNode newList[] = new MutableTreeNode[numNodes*2];
			for (int i=0;i<numNodes;i++){
				newList[i] = nodeList[i];
			}
			nodeList = newList;
		}
		nodeList[numNodes] = y;
		numNodes++;
	}

	/**
	 * Returns the next model in preorder: the first child if there is one, otherwise the next
	 * sibling of x or of its nearest ancestor that has one. It returns null once the climb reaches
	 * the worksheet, or when a read fails.
	 */
	public static WmiModel traverseFrom(WmiModel x, Stack s){
		try{
		if (x instanceof WmiCompositeModel){
			WmiCompositeModel compositeModel = (WmiCompositeModel)x;
			WmiModelLock.readLock(compositeModel, true);

			if(compositeModel.hasChildren()) { //traverse to child
				x = compositeModel.getChild(0);
				WmiModelLock.readUnlock(compositeModel);
				return x;
			} 
			WmiModelLock.readUnlock(compositeModel);

		} 
		    WmiModelLock.readLock(x, true);
		    WmiCompositeModel parent = x.getParent();
			while (parent !=null){
				WmiModelLock.readLock(parent, true);
				// Leaving a model whose node is on top of the stack pops that node, so the next
				// model's nodes are attached under the right parent.
				if (x.equals(((DefaultMutableTreeNode)s.peek()).getUserObject())){
					s.pop();
				}
				int index = parent.indexOf(x);

				// A following sibling exists, so both locks are released and that sibling is
				// returned.
				if (index+1 < parent.getChildCount()){
					WmiModel next = parent.getChild(index+1);
					WmiModelLock.readUnlock(x);
					WmiModelLock.readUnlock(parent);
					return next;
				} //traverse to next sibling
				WmiModelLock.readUnlock(x);
				x = parent; 
				// The climb stops at a parent whose string form is "Worksheet", which ends the
				// traversal.
				if (!(((Object)parent).toString().equals("Worksheet"))){
					WmiModelLock.readLock(parent, true);
					parent = parent.getParent();
					WmiModelLock.readUnlock(x);
				} else{
					WmiModelLock.readUnlock(parent);
					parent = null; //stop at the worksheet
				}

			}
		}
		
		catch( WmiNoReadAccessException e){
			System.out.println("exc.");
		}
		return null;
	}

	/**
	 * Reads the "visible" Dag, stores its negation as a Boolean, then calls update on the document
	 * so listeners are notified. Each caller holds the component's write lock during the call.
	 */
	public void toggleVisibility(WmiEmbeddedComponentModel m) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException{
		String varName = "visible";
		Dag var = (Dag)m.getProperty(varName) ;
		boolean newVis = !Boolean.valueOf(var.getData());
		m.setProperty(varName, new Boolean(newVis));
		
		m.getDocument().update("Toggle Visibility");
		return;
	}
	
	/**
	 * Compares by identity with a linear scan over the recorded nodes, so a model that is equal
	 * but a distinct object is not found.
	 */
	private boolean contains(WmiModel m){
		for (int i =0;i<numNodes;i++){
			if (((DefaultMutableTreeNode)nodeList[i]).getUserObject()==m){return true;}
		}
		return false;
	}
	/**
	 * The same identity scan as contains, returning the matching node or null.
	 */
	private DefaultMutableTreeNode findInTree(WmiModel m){
		for (int i =0;i<numNodes;i++){
			
			if (((DefaultMutableTreeNode)nodeList[i]).getUserObject()==m){
				return (DefaultMutableTreeNode) nodeList[i];
			}
		}
		return null;
	}
	
	/**
	 * Returns the child's position by identity; it returns 0 when the child is absent, the lock is
	 * refused, or a read fails. The parent must be an array composite, or the cast throws.
	 */
	private int findIndex(WmiModel parent,WmiModel child) {
		
		WmiAbstractArrayCompositeModel parentModel = (WmiAbstractArrayCompositeModel) parent;

		if (WmiModelLock.readLock(parentModel, true)) {
            try {
				for (int i = 0; i < parentModel.getChildCount(); i++) {
				    if (parentModel.getChild(i) == child) {
                        return i;
				    }
				}
			}
            catch (WmiNoReadAccessException ex) {}
			finally {
				WmiModelLock.readUnlock(parentModel);
			}
		}
		return 0;
	}
	

}
