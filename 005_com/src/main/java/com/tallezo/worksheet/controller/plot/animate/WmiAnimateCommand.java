package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.event.ActionEvent;

/**
 * Base for all animation commands. Every command acts through the one static controller, so each
 * execution must first point it at the current view's plot manager.
 */
public abstract class WmiAnimateCommand extends WmiPlotCommand
{
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.resources.Plot";


	// An instance of the animation controller to control the animation.
	// It is shared by all animation commands.
	protected static AnimationController controller = new AnimationController();


	/**
	 * Add a listener to the Animation Controller model so it will respond to changes from other sources.
	 * @param docView
	 * @param listener
	 */
	public static void addAnimationControlListener(WmiView docView, AnimationCtrListener listener)
	{
		WmiPlotView plotView = WmiPlotUtil.getPlotView( docView );
		if( plotView != null )
		{
			// Registration depends on the shared controller pointing at this view's manager; when
			// no plot view is found, nothing is registered.
			controller.setModel( plotView.getPlotManager() );
			controller.addCtrListener( listener );
		}
	}


	/**
	 * Remove the given listener to the Animation Controller
	 * @param docView
	 * @param listener
	 */
	public static void removeAnimationControlListener(WmiView docView, AnimationCtrListener listener)
	{
		WmiPlotView plotView = WmiPlotUtil.getPlotView( docView );
		if( plotView != null )
		{
			// Point the controller at this view's plot manager before removing the listener.
			controller.setModel( plotView.getPlotManager() ); 
			controller.removeCtrListener( listener );
		}
	}



	public WmiAnimateCommand(String name)
	{
		super(name, null, 4);
	}

	/**
	 * A plot command must implement this as it is the method called to update the animation controller's
	 * model with the appropriate action.
	 */
	protected abstract void updateAnimation();



	/**
	 * Called by the UI system to execute the command. Points the shared controller at the plot view's
	 * manager and then applies the animation update.
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiPlotView plotView = getPlotView( e );
		if( plotView != null )
		{
			// This must come before updateAnimation: subclasses act only through the controller,
			// which otherwise still targets whichever view was set last.
			controller.setModel( plotView.getPlotManager() );
			updateAnimation();
		}
	}


	protected String getResourcePath()
	{
		return WmiAnimateCommand.RESOURCES;
	}


	public int getType()
	{
		return 1;
	}



}
