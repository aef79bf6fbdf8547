/*
 * Gives a plot component model node a scene Group tagged with an attribute that points back to
 * this view node, so the group can be traced to its component. The group enters the scene tree
 * only when its first child is added. Deletion options detach the group from the frame's domain or
 * reattach it, and other options are forwarded as UpdateEvents.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.attribute.AttributeObject;
import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.layout.Group;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.view.event.UpdateEvent;

import java.util.Observable;
import java.util.Vector;

public class PlotComponentOVImp extends PlotNodeOVImp
{
	private Group group;
	private boolean hasChildren = false;

	public PlotComponentOVImp(PlotDataNode owner )
	{
		super(owner);
		setComponentNode((PlotComponentNode)owner);
	}

	public void create(Observable o, Object arg, OVPlotView view)
	{
		// Idempotent: the group and its attribute are built only on the first call.
		if( !isInitialized())
		{
			group = new Group();
			group.getAttributeList().addAttribute(new AttributePlotComponent(this));
			this.setInitialized(true);
		}
	}

	public void update(Observable o, Object arg, OVPlotView view)
	{
		// Forwards any non-deletion PlotOption, while setOption forwards only selection and
		// highlight options and ignores the rest.
		if (arg instanceof PlotOption)
		{
			if (arg instanceof DeletedOption)
			{
				updateDeleted((DeletedOption) arg);
			}
			else
			{
				fireUpdateEvent(new UpdateEvent((PlotDataNode) o, (PlotOption) arg));
			}
		}
	}

	public void setOption(PlotOption option)
	{
		if (option != null)
		{
			if (option instanceof DeletedOption)
			{
				updateDeleted((DeletedOption) option);
			}
			else if (option instanceof SelectedOption || option instanceof HighlightOption)
			{
				fireUpdateEvent(new UpdateEvent(getPeer(), option));
			}
		}
	}

	private void updateDeleted(DeletedOption option)
    {
        if (option != null)
        {
            FrameOVImp frame = this.getViewFrameNode();
            // A true deletion value removes the group from the frame's domain; false adds it back.
            if ( option.get())
            {
                frame.getDomain().removeChild(group);
            }
            else
            {
                frame.getDomain().addChild(group);
            }
        }
    }

	public void addChild(ISceneNode child)
	{
	    group.addChild(child);
	    // The flag ensures the group is added to the scene tree once, on the first child, and an
	    // empty group never enters it.
	    if ( !hasChildren)
	    {
	        hasChildren = true;
	        addSceneNodeToSceneTree(group);
	    }
	}

	public Vector getChildren()
	{
		return this.group.getChildren();
	}

	public void destroy()
	{
		// Children are removed before the group is dropped, and then the base teardown runs.
		this.group.removeAllChildren();
		this.group = null;

		super.destroy();
	}

	public class AttributePlotComponent extends AttributeObject
	{
		public AttributePlotComponent(PlotComponentOVImp plotComponent)
		{
			// The attribute is named "plotComponent" and its object is this view node.
			super("plotComponent");
			this.setObject(plotComponent);
		}
	}
}
