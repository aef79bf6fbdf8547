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

/**
 * <p>
 * Title: PlotComponentOVImp
 * </p>
 * <p>
 * Description: This class encompasses an OVComponent Node
 * </p>
 */

public class PlotComponentOVImp extends PlotNodeOVImp
{

    /**
     * sceneNodeAdded becomes true once the group has been added to the scene tree
     */
    private Group group;
    /**
     * The group joins the scene tree lazily, on the first addChild, so a component that never gets
     * a child is never added.
     */
    private boolean sceneNodeAdded = false;

    /**
     * PlotComponentOVImp
     *
     * @param newComp PlotDataNode
     */
    public PlotComponentOVImp(PlotDataNode newComp)
    {
        super(newComp);
        setComponentNode((PlotComponentNode)newComp);
    }

    /**
     * create
     *
     * @param plotmodel Observable
     * @param arg Object
     * @param plotView OVPlotView
     */
    public void create(Observable plotmodel, Object arg, OVPlotView plotView)
    {
        // The group is built only on the first call; later calls leave it and its children alone.
        // addChild, getChildren and updateDeleted need create to have run first.
        if(!isInitialized())
        {
            group = new Group();
            // The attribute holds a reference back to this peer, so code that reaches the group
            // through the scene can find its PlotComponentOVImp.
            AttributeObject attrObj = new AttributeObject("plotComponent")
            {
                {
                    setObject(PlotComponentOVImp.this);
                }
            };
            group.getAttributeList().addAttribute(attrObj);
            setInitialized(true);
        }
    }

    /**
     * update
     *
     * @param observable Observable
     * @param arg Object
     * @param plotView OVPlotView
     */
    public void update(Observable observable, Object arg, OVPlotView plotView)
    {
        // Arguments that are not a PlotOption are ignored. Options other than deletion are passed
        // to listeners with the observed node as the event source.
        if(arg instanceof PlotOption)
        {
            if(arg instanceof DeletedOption)
                updateDeleted((DeletedOption)arg);
            else
                fireUpdateEvent(new UpdateEvent((PlotDataNode)observable, (PlotOption)arg));
        }
    }

    /**
     * setOption
     *
     * @param opt PlotOption
     */
    public void setOption(PlotOption opt)
    {
        if(opt != null)
        {
            if(opt instanceof DeletedOption)
                updateDeleted((DeletedOption)opt);
            //propagate selection and highlight changes to listeners
            else if(opt instanceof SelectedOption || opt instanceof HighlightOption)
                fireUpdateEvent(new UpdateEvent(getPeer(), opt));
        }
    }

    private void updateDeleted(DeletedOption opt)
    {
        if(opt != null)
        {
            FrameOVImp frame = getViewFrameNode();
            // true detaches the group from the frame's domain; false attaches it again.
            if(opt.get())
                frame.getDomain().removeChild(group);
            else
                frame.getDomain().addChild(group);
        }
    }

    /**
     * addChild
     *
     * Adds the node to the group; the group joins the scene tree on the first call.
     *
     * @param node ISceneNode
     */
    public void addChild(ISceneNode node)
    {
        group.addChild(node);

        if(!sceneNodeAdded)
        {
            sceneNodeAdded = true;
            addSceneNodeToSceneTree(group);
        }
    }

    /**
     * getChildren
     *
     * @return Vector
     */
    public Vector getChildren()
    {
        return group.getChildren();
    }

    public void destroy()
    {
        group.removeAllChildren();
        // Once the group is gone, this peer must not receive addChild or getChildren again.
        group = null;
        super.destroy();
    }
}
