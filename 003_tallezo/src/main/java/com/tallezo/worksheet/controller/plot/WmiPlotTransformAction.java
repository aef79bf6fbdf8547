/*
 * Plot transform tool commands and the toolbar control that groups them. Each command holds a tool
 * number, and isAvailable is true only while the active plot manager's current transform tool
 * equals that number and the plot passes isEnabledForPlot. The base "Plot.Transform" command
 * builds a CommandMenu from the registered Point Probe or Rotate, Scale and Pan commands, and
 * selects the button for the current tool. The four subclass commands build plain buttons through
 * the superclass.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.CommandMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.worksheet.plot.PlotViews;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.swing.AbstractButton;

/**
 * <class>WmiPlotTransformAction</class> represents menu commands involved in transforming
 * plots.
 *
 */
public class WmiPlotTransformAction extends WmiPlotCommand {

	/**
	 * Weak references to each CommandMenu built by createToolButton, so the menus themselves can
	 * still be garbage-collected.
	 */
	protected static ArrayList trackedButtons = new ArrayList();
	private TransformAction transformAction;
	protected String commandName;
	/**
	 * Tool number compared with PlotManager.getCurrentTransformTool. In the subclasses it is 0 for
	 * point probe and rotate, 1 for scale and 2 for pan.
	 */
	protected int transformTool;

	public WmiPlotTransformAction() {
		this( "Plot.Transform", null, 0, 3);
	}

	public WmiPlotTransformAction(String commandName, TransformAction transformAction,
	        int activeTool, int plotDimension) {
		super(commandName, transformAction, plotDimension);

		this.transformAction = transformAction;
		this.commandName = commandName;
		this.transformTool = activeTool;
	}

	public static int getCurrentTool()
	{
		// Stays 0 when there is no active plot view or manager, which createToolButton treats as
		// the first button.
		int tool = 0;

		WmiPlotView pv = PlotViews.getActivePlotView();
		if ( pv != null )
		{
			 PlotManager manager = pv.getPlotManager();
			if ( manager != null )
			{
				tool = manager.getCurrentTransformTool();
			}
		}

		return tool;
	}

	protected boolean isAvailable(WmiPlotView pv)
	{

		boolean checked = false;

		if ( pv != null )
		{
			 PlotManager manager = pv.getPlotManager();
			if ( manager != null )
			{
				int tool = manager.getCurrentTransformTool();
				checked = (tool == this.transformTool) && this.isEnabledForPlot(pv);
			}
		}

		return checked;
	}



	 /**
	  * set this command as checked if appropriate
	  */
	 public int getCommandType(){
		return 1;
	}

	 /**
	  * @param iconWidth  passed on to the buttons of the single transform commands
	  * @return AbstractButton
	  */
	public AbstractButton createToolButton( int iconWidth )
	{

		AbstractButton button;

		// Only the base command builds the grouped menu. The createToolButton calls below reach
		// subclass instances, which take the else branch, so the recursion stops after one level.
		if (!(this instanceof WmiPlotTransformAction$WmiPlotTransformActionPointProbe)
			&& !(this instanceof WmiPlotTransformAction$WmiPlotTransformActionRotate)
			&& !(this instanceof WmiPlotTransformAction$WmiPlotTransformActionScale)
			&& !(this instanceof WmiPlotTransformAction$WmiPlotTransformActionTranslate))
		{
			// 2D = true by default
			boolean isTwoD = true;

			WmiPlotView view = PlotViews.getActivePlotView();

			if(view != null)
			{
				isTwoD = PlotViews.isTwoDimensional(view);
			}

			// point probe for 2D plots, rotation for 3D plots
			WmiPlotTransformAction commandFirst;
			if (isTwoD)
			{
				// The cast assumes the name is registered to a WmiPlotTransformAction; a missing
				// or differently typed command makes this line or the call below throw.
				commandFirst = (WmiPlotTransformAction) WmiCommand.getCommand( "Plot.Transform.PointProbe" );
			}
			else
			{
				commandFirst = (WmiPlotTransformAction) WmiCommand.getCommand( "Plot.Transform.Rotate" );
			}

			AbstractButton buttonFirst = commandFirst.createToolButton(iconWidth);
			AbstractButton buttonScale = ((WmiPlotTransformAction) WmiCommand.getCommand( "Plot.Transform.Scale" )).createToolButton( iconWidth );
			AbstractButton buttonPan = ((WmiPlotTransformAction) WmiCommand.getCommand( "Plot.Transform.Pan" )).createToolButton( iconWidth );


			// Tool numbers follow the toolChoices order: 0 is the first button, 1 scale, 2 pan.
			// With pan active, tool 2 selects buttonPan. Any other value, such as 0 with no active
			// view, falls to buttonFirst.
			int transformTool = WmiPlotTransformAction.getCurrentTool();
			AbstractButton initButton;

			// select the appropriate button
			switch (transformTool)
			{

			case 1:

				initButton = buttonScale;
				break;

			case 2:

				initButton = buttonPan;
				break;

			default:

				initButton = buttonFirst;
				break;
			}

			AbstractButton toolChoices[] = { buttonFirst, buttonScale, buttonPan };

			CommandMenu btn = new CommandMenu(toolChoices);
			btn.selectButton( initButton );
			btn.clickButton(transformTool);

			trackedButtons.add(new WeakReference(btn));

			button = btn;

			// make sure we use the initial button
			initButton.setSelected(true);

		}
		else
		{
			button = super.createToolButton( iconWidth );
		}

		return button;
	}


}
