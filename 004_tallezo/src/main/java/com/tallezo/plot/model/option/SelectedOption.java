/*
 * Carries the plot's current selection, a component node plus a boolean flag, as a global option
 * that is never serialized, since toDag returns null, and cannot be undone. update takes both the
 * node and the flag from another SelectedOption and reports whether either changed. getUpdateNode
 * picks the root to refresh from the selection and falls back to the given children.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;

public class SelectedOption extends PlotGlobalOption
{
    private PlotComponentNode selectedNode = null;
    private boolean selected = false;

    public SelectedOption()
    {
        this(null);
    }

    public SelectedOption(PlotComponentNode selectedNode)
    {
        super(AttributeKeyEnum.SELECTED, false);
        this.selectedNode = selectedNode;
    }

    public SelectedOption(boolean selected)
    {
        this(null);
        this.selected = selected;
    }

    public SelectedOption(PlotComponentNode node, boolean selected)
    {
        this(node);
        this.selected = selected;
    }

    public Object clone()
    {
        // Copies only the node reference, so the clone's flag takes the default false.
        return new SelectedOption(selectedNode);
    }

    public PlotComponentNode get()
    {
        return selectedNode;
    }

    public PlotDataNode getUpdateNode(PlotDataNode children)
    {
        // With no selection the root of children is used, or null when children is null too.
        if (selectedNode == null) {
            return ((children != null) ? children.getRootNode() : null);
        }

        return selectedNode.getRootNode();
    }

    public boolean getSelected()
    {
        return selected;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        return null;
    }

    public String toString(String indent)
    {
        String result = "SELECTED: ";
        if (selectedNode != null) {
            result += selectedNode.getID();
        } else {
            result += null;
        }
        result += " : "+selected;
        return result;
    }

    public boolean update(PlotOption newOption)
    {
        boolean updated = false;

        // newOption must be a SelectedOption, or this cast throws ClassCastException.
        PlotComponentNode otherNode = ((SelectedOption)newOption).get();
        // Skipped when both nodes are null; otherwise the ID comparison is reached only when both
        // are non-null, because the null checks before it short-circuit.
        if ((selectedNode != null) || (otherNode != null)) {
            if (((selectedNode == null) && (otherNode != null)) ||
                       ((selectedNode != null) && (otherNode == null)) ||
                       (selectedNode.getID() != otherNode.getID())) {
                selectedNode = otherNode;
                updated = true;
            }
        }

        if (selected != ((SelectedOption)newOption).getSelected()) {
            selected = ((SelectedOption)newOption).getSelected();
            updated = true;
        }

        return updated;
    }

    public boolean isUndoable()
    {
        return false;
    }


}
