package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;

public class SelectedOption extends PlotGlobalOption {

    private PlotComponentNode node = null;
    private boolean selected = false;

    public SelectedOption() {
        this(null);
    }

    /**
     * Selects the given node. If nothing is selected the value of the SelectedOption will be null.
     * @param node
     */
    public SelectedOption(PlotComponentNode node) {
        super(AttributeKeyEnum.selected, false);
        this.node = node;
    }

    /**
     * constructor for a selectedOption with the deselection flag
     * @param selected
     */
    public SelectedOption(boolean selected) {
      this(null);
       this.selected = selected;
    }

    /**
     * constructor for a select/deselect of a specific node
     * @param boolean selected
     */
    public SelectedOption(PlotComponentNode node,boolean selected) {
      this(node);
       this.selected = selected;
    }


    public Object clone() {
        return new SelectedOption(this.node);
    }

    public PlotComponentNode get() {
        return this.node;
    }

    public PlotDataNode getUpdateNode(PlotDataNode dataNode) {

        PlotDataNode node = null;

        if (this.node ==  null) {

            // no selected node, so the update node is the root of the given node
            if (dataNode != null) {
                return dataNode.getRootNode();
            }
        } else {
            return this.node.getRootNode();
        }

        return node;
    }

    /**
     * return if this is a selection or de/reselection
     */
    public boolean getSelected() {
      return this.selected;
    }

    /**
     * The selection is not serialized.
     *
     * @param PlotDataNode node
     * @param int version
     * @param int flags
     * @return Dag
     */
    public Dag toDag(PlotDataNode node, int version, int flags) {
        return null;
    }

    public String toString(String prefix) {
        String retStr = "SELECTED: ";
        if (this.node != null) {
            retStr = new StringBuffer().append(retStr).append(this.node.getID()).toString();
        }
        else {
            retStr = new StringBuffer().append(retStr).append((PlotDataNode)null).toString();
        }
        retStr = new StringBuffer().append(retStr).append(" : ").append(this.selected).toString();
        return retStr;
    }

    /**
     * Takes over the selected node if it differs from the current one,
     * then takes over the selection flag if it differs.
     *
     * @param option
     * @return whether anything changed
     */
    public boolean update(PlotOption option) {
        boolean retVal = false;

        PlotComponentNode newComponentNode = ((SelectedOption)option).get();

        if (!( this.node == null && newComponentNode == null ) ){

          // a change in selection, including selecting or clearing a node
          if( (this.node == null && newComponentNode != null)
                  || (this.node != null && newComponentNode == null)
                  || this.node.getID() != newComponentNode.getID()) {
            this.node = newComponentNode;
            retVal = true;
          }

        }

        if(this.selected != ( ( (SelectedOption)option).getSelected() ) ){
            this.selected = ( (SelectedOption)option).getSelected();
            retVal = true;
        }
        return retVal;
    }

    public boolean isUndoable(){
        return false;

    }
}
