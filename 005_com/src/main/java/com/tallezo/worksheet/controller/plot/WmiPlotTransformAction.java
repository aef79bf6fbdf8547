/*
 * Implements the plot transform commands that switch a plot's current transform tool between pan,
 * scale, rotate and point probe, and builds their toolbar buttons. Each nested subclass fixes a
 * command name, TransformAction, tool code and style, and isSelected compares that tool code with
 * the plot manager's current tool. The four nested subclasses get plain buttons. Any other
 * instance builds a drop-down that groups point probe (2D) or rotate (3D) with scale and pan,
 * preselects the one matching the current tool, and records a weak reference to it in a shared
 * static list.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Component;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.swing.AbstractButton;

/**
 * This class encapsulates common code for plot button-groups, and their commands.
 */
public class WmiPlotTransformAction extends WmiPlotCommand
{
    private static final long serialVersionUID = 5490706396126697979L;

    /**
     * Shared by all instances, this list holds WeakReferences to each composite drop-down built by
     * createButton, so the list by itself does not keep a button from being garbage-collected.
     */
    protected static ArrayList ToolBarButtons = new ArrayList();
    private TransformAction action;
    protected String name;
    /**
     * Matched against PlotManager.getCurrentTransformTool(): 2 for pan, 1 for scale, and 0 for
     * both rotate and point probe.
     */
    protected int toolCode;

    public WmiPlotTransformAction()
    {
        // Generic "Plot.Transform" command with no TransformAction and tool code 0. It is not one
        // of the four nested subclasses, so createButton gives it the drop-down.
        this("Plot.Transform", null, 0, 3);
    }


    /**
     * @param name the command name
     * @param action the transform action applied by this command
     * @param toolCode the transform tool code this command selects
     * @param style the command style
     */
    public WmiPlotTransformAction(String name, TransformAction action,
        int toolCode, int style)
    {
        super(name, action, style);
        this.action = action;
        this.name = name;
        this.toolCode = toolCode;
    }

    /**
     * Returns 0 when there is no active plot view or the view has no manager, and createButton
     * treats 0 as the rotate/point probe slot.
     */
    public static int getCurrentTransformTool()
    {
        int tool = 0;
        WmiPlotView plotView = WmiPlotUtil.getPlotView();
        if (plotView != null)
        {
            PlotManager manager = plotView.getPlotManager();
            if (manager != null)
            {
                tool = manager.getCurrentTransformTool();
            }
        }
        return tool;
    }

    protected boolean isSelected(WmiPlotView plotView)
    {
       boolean selected = false;
        if (plotView != null)
        {
            PlotManager manager = plotView.getPlotManager();
            if (manager != null)
            {
                // Rotate and point probe share code 0, so both report selected when the tool is 0
                // and they are enabled.
                selected =  ((manager.getCurrentTransformTool()==toolCode) &&
                             isEnabled(plotView));
            }
        }
        return selected;
    }

    /**
     * return the type of this command.
     */
    public int getType()
    {
        return 1;
    }

    /**
     * return the appropriate component for the command.
     * @param buttonStyle the style of the button as specified by the builder
     * @return the button for this command
     */
    public AbstractButton createButton(int buttonStyle)
    {
        AbstractButton button = null;
        // These four take the superclass button. The sub-commands fetched below are looked up by
        // name and cast to this class, and their own createButton takes this branch when they are
        // these subclasses.
        if ( (this instanceof WmiPlotTransformActionPointProbe) ||
             (this instanceof WmiPlotTransformActionRotate)     ||
             (this instanceof WmiPlotTransformActionScale)      ||
             (this instanceof WmiPlotTransformActionTranslate)
           )
        {
            // No drop-down for these ones.
            button = super.createButton(buttonStyle);
        }
        else
        {
            AbstractButton activeButton;

            AbstractButton[] buttons;
            // With no active plot view the plot is treated as 2D, so the first slot gets point
            // probe.
            boolean is2DPlot = true;
            WmiPlotView plotView = WmiPlotUtil.getPlotView();
            if (plotView != null)
            {
                is2DPlot = WmiPlotUtil.is2DPlot(plotView);
            }
            WmiPlotTransformAction rotateOrPointProbe;
            if (is2DPlot)
            {
                rotateOrPointProbe = (WmiPlotTransformAction)WmiCommand.getCommandInstance("Plot.Transform.PointProbe");
            }
            else
            {
                rotateOrPointProbe = (WmiPlotTransformAction)WmiCommand.getCommandInstance("Plot.Transform.Rotate");
            }
            AbstractButton rotateOrPointProbeButton = rotateOrPointProbe.createButton(buttonStyle);
            AbstractButton scaleButton = (((WmiPlotTransformAction)WmiCommand.getCommandInstance("Plot.Transform.Scale"))).createButton(buttonStyle);
            AbstractButton pannerButton = (((WmiPlotTransformAction)WmiCommand.getCommandInstance("Plot.Transform.Pan"))).createButton(buttonStyle);

            // The array order below matches the tool codes, so the code also serves as the index.
            // For example, tool 2 selects pannerButton and clicks index 2, which is also
            // pannerButton.
            int activeIndex = WmiPlotTransformAction.getCurrentTransformTool();
            activeButton = null;

            switch (activeIndex)
            {
            case 1:
                activeButton = scaleButton;
                break;

            case 2:
                activeButton = pannerButton;
                break;

            // Code 0, or any value other than 1 or 2, selects the first slot.
            default:
                activeButton = rotateOrPointProbeButton;
                break;
            }
            buttons = new AbstractButton[]{rotateOrPointProbeButton, scaleButton, pannerButton};
            button = new WmiCompositeDropDownButton(buttons);

            ((WmiCompositeDropDownButton)button).setSelectedButton(activeButton);
            ((WmiCompositeDropDownButton)button).doClickAtIndex(activeIndex);
           WeakReference wr = new WeakReference((WmiCompositeDropDownButton)button);
            ToolBarButtons.add(wr);
            activeButton.setSelected(true);
        }
        return button; 
    }

    /**
     * Toggles the panning tool in the drawing panel.
     */
    public static class WmiPlotTransformActionTranslate extends WmiPlotTransformAction
    {
        private static final long serialVersionUID = 1179086633052515549L;

        public WmiPlotTransformActionTranslate()
        {
            // Pan uses tool code 2 and style 3, and its name is registered with WmiTaskMonitor as
            // a read-only command.
            super("Plot.Transform.Pan", TransformAction.TRANSLATE, 2, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Transform.Pan");
        }
    }

    /**
     * Toggles the scaling tool in the drawing panel.
     */
    public static class WmiPlotTransformActionScale extends WmiPlotTransformAction
    {
        private static final long serialVersionUID = -1149374054649823952L;

        public WmiPlotTransformActionScale()
        {
            // Scale uses tool code 1 and style 3.
            super("Plot.Transform.Scale", TransformAction.SCALE, 1, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Transform.Scale");
        }
    }

    /**
     * Toggles the rotation tool in the drawing panel.
     */
    public static class WmiPlotTransformActionRotate extends WmiPlotTransformAction
    {
        private static final long serialVersionUID = -5780110973105419086L;

        public WmiPlotTransformActionRotate()
        {
            // Rotate uses tool code 0 and style 2; it fills the first drop-down slot on 3D plots.
            super("Plot.Transform.Rotate", TransformAction.ROTATE, 0, 2);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Transform.Rotate");
        }
    }

    /**
     * Toggles the point probe tool in the drawing panel.
     */
    public static class WmiPlotTransformActionPointProbe extends WmiPlotTransformAction
    {
        private static final long serialVersionUID = -7629505205182620242L;

        public WmiPlotTransformActionPointProbe()
        {
            // Point probe uses tool code 0 and style 1; it fills the first drop-down slot on 2D
            // plots.
            super("Plot.Transform.PointProbe", TransformAction.PROBE, 0, 1);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Transform.PointProbe");
        }
    }

}
