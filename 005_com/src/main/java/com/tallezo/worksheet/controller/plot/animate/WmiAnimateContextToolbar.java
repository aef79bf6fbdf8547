package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.components.WmiNumFormatDelegate;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinTarget;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.model.AnimationState;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.plot.WmiPlotUtil;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.event.MouseInputAdapter;

/**
 * Mirrors the animation state of the last synced plot view and sends slider and spinner changes
 * through its own controller, not the one shared by the animate commands.
 */
public class WmiAnimateContextToolbar extends WmiContextToolBar implements WmiToolBarSpinTarget, WmiFloatValueTarget, Observer
{
	protected static final String RESOURCES = "com.tallezo.worksheet.controller.plot.resources.Plot";
    /**
     * Loaded lazily by getResources and shared by all toolbar instances.
     */
    protected static WmiResourcePackage RES_BUNDLE = null;

	// Frames per second spin control
	private static final int FPS_CTRL_ID = 0;
	private static final String FPS_KEY = "FPS";

	// Frame slider control
	private static final int FRAME_CTRL_ID = 1;
	private static final String FRAME_CTRL_KEY = "FrameSlider";

	// The general key suffix for naming certain properties components.
	// Like the prompt or tool tip.
	private static final String PROMPT_KEY = ".PROMPT";

	// An instance of the controller class to control the animation.
	private static AnimationController animationController = new AnimationController();

	// Keep track of the most recent plot view that we synced to.
	private static WmiPlotView lastSyncedView = null;

	// The commands that make up the composite dropdown buttons
	private static String[] directionCommands = {"Plot.Animate.Oscillate","Plot.Animate.Forward","Plot.Animate.Backward"};
	private static String[] cycleCommands = {"Plot.Animate.Single","Plot.Animate.Continuous"};
	private static String[] transformCommands = {"Plot.Transform.PointProbe","Plot.Transform.Rotate","Plot.Transform.Scale","Plot.Transform.Pan"};

	// The composite dropdown buttons
	private WmiCompositeDropDownButton directionButton;
	private WmiCompositeDropDownButton cycleButton;
	private WmiCompositeDropDownButton transformButton;

	// The synced controls
	private WmiToolBarSpinControl fpsSpinner = null;
	private WmiFloatValueControl frameSlider = null;

	// The flag to indicate we are updating the controls based on a controller notification.
	// Don't fire back events if we are in an update.
	private boolean updatingControls = false;

	private static boolean commandsInitialized = false;

	public WmiAnimateContextToolbar(int type, WmiWorksheetView view)
	{
		super( type, false );
		resetTools();
	}



	protected void buildTools()
	{
		int spinSize = 2;
		if( getToolBarIconSize() == 2 )
		{
			spinSize = 3;
		}

		addButtonTool( "Plot.Animate.Previous" );
		addButtonTool( "Plot.Animate.Stop" );
		addButtonTool( "Plot.Animate.Play" );
		addButtonTool( "Plot.Animate.Next" );

		// The range starts empty; updateControls sets it to 1..frame count once a view with an
		// animation model is synced.
		frameSlider = new WmiFloatValueControl(FRAME_CTRL_ID, RESOURCES, FRAME_CTRL_KEY,0,0);
		// Turn off the tick marks, it clutters the tool bar to much.
		frameSlider.setDrawSliderTicks( false );
		frameSlider.addTarget( this );
		frameSlider.addSliderMouseListener( new MouseInputAdapter(){
			public void mousePressed(MouseEvent e)
			{
				// Don't refresh the underlying view.
				if( lastSyncedView != null )
				{
					// Set for the whole drag and cleared by mouseReleased below.
					lastSyncedView.setReleaseInhibit( true );
				}
			}
			public void mouseReleased(MouseEvent e)
			{
				// Do the refresh.
				if( lastSyncedView != null )
				{
					lastSyncedView.setReleaseInhibit( false );
				}
			}
		});
		toolBarPnl.add( frameSlider );

		directionButton = new WmiCompositeDropDownButton( directionCommands, 0, this.getToolBarIconSize() );
		toolBarPnl.add( directionButton );

		cycleButton = new WmiCompositeDropDownButton( cycleCommands, 0, this.getToolBarIconSize() );
		toolBarPnl.add( cycleButton );

		String prompt = getResources().getStringForKey( FPS_KEY + PROMPT_KEY );
		fpsSpinner = new WmiToolBarSpinControl(FPS_CTRL_ID, spinSize, prompt, null, null );
		String tooltip = getResources().getStringForKey( FPS_CTRL_ID + ".tooltip" );
		if( tooltip != null )
		{
			fpsSpinner.setToolTipText( tooltip );
		}
		fpsSpinner.setFormatDelegate(new WmiNumFormatDelegate() {
			public float rangeClamp(float val)
			{
				// Keep the frame rate between 1 and 75 frames per second.
				return Math.min( 75, Math.max( val, 1 ) );
			}
		});
		fpsSpinner.addTarget( this );
		toolBarPnl.add( fpsSpinner );

		transformButton = new WmiCompositeDropDownButton( transformCommands, 0, this.getToolBarIconSize() );
		toolBarPnl.add( transformButton );

	}


	private void initializeCommands()
	{
	}



	public void resyncToView(WmiView currentView)
	{
		super.resyncToView(currentView);

		if( currentView instanceof WmiPlotView )
		{
			// Static, so all toolbar instances share it. A view that is not a plot view leaves the
			// previous one in place.
			lastSyncedView = (WmiPlotView)currentView;

			animationController.setModel( lastSyncedView.getPlotManager() );
			// This runs on every resync, including those triggered by the slider and by play/stop
			// notifications.
			lastSyncedView.getPlotManager().addAnimationObserver( this );

			updateControls( lastSyncedView );

			toolBarPnl.revalidate();
			revalidate();
		}

	}



	/**
	 * Updates the controls.
	 * @param currentView - The view can be null.
	 */
	private void updateControls( WmiView currentView )
	{
		// The view is resolved in order: the given view, then the last synced view, then
		// WmiPlotUtil.getPlotView().
		WmiPlotView plotView = null;

		// First we want to get the plot view
		if( currentView instanceof WmiPlotView )
		{
			plotView = (WmiPlotView)currentView;
		}

		// If not available use the most recent synced plot view
		// by the animatetoolbar.
		if( plotView == null )
		{
			plotView = lastSyncedView;

			// If still not available ask the plot utilities for a plot view
			if( plotView == null )
			{
				plotView = WmiPlotUtil.getPlotView();
			}
		}

		if( plotView != null )
		{
			AnimationState animationModel = plotView.getPlotManager().getAnimationModel();

			if( animationModel != null )
			{
				// Set while the controls are filled from the model, so valueChangeNotify does not
				// push those values back into the controller.
				updatingControls = true;

				// Updating FPS spinner
				fpsSpinner.setControlValue( animationModel.getSpeed(), false );

				// Updating Frame slider
				frameSlider.setRange( 1, animationModel.getNoFrames() );
				frameSlider.setValue( animationModel.getFrame() + 1 );

				// Now finished updating disregard feedback changes from the controls.
				updatingControls = false;
			}
		}


		// Finished updating from model now update the dropdown buttons.
		WmiCompositeDropDownButton.updateContext(directionButton, directionCommands, currentView);
		WmiCompositeDropDownButton.updateContext(cycleButton, cycleCommands, currentView);
		WmiCompositeDropDownButton.updateContext(transformButton, transformCommands, currentView);

		// Show the point probe for 2D plots and the rotate tool for 3D plots.
		// Assume 2D when no plot view is available.
		boolean is2D = true;
		if( plotView != null )
		{
			// Throws ClassCastException unless the view's model is a WmiPlotModel whose proxy is a
			// PlotManager.
			is2D = ((PlotManager)((WmiPlotModel)plotView.getModel()).getModelProxy()).is2D();
		}

		// Indices 0 and 1 are PointProbe and Rotate in transformCommands, so keep them in step
		// with that array's order.
		transformButton.showButtonAtIndex( 0, is2D );
		transformButton.showButtonAtIndex( 1, !is2D );
	}

	protected WmiResourcePackage getResources()
	{
        if ( RES_BUNDLE == null )
        {
            RES_BUNDLE = WmiResourcePackage.getResourcePackage( RESOURCES );
        }

        return RES_BUNDLE;
	}

	public void setVisible( boolean visible )
	{
		super.setVisible( visible );
		if( visible )
		{
			toolBarPnl.revalidate();
			revalidate();
		}
	}


	// If the control is a WmiToolBarSpinControl
	public void valueChangeNotify(int controlId, float value)
	{
		if( !updatingControls )
		{
			if( controlId == FPS_CTRL_ID )
			{
				// The cast truncates, so 12.7 becomes 12.
				animationController.changeSpeed( (int)value );
			}
		}
	}

	// If the control is a slider
	public void valueChangeNotify(int controlId, double value)
	{
		if( !updatingControls )
		{
			if( controlId == FRAME_CTRL_ID )
			{
				// Converts the slider back to a 0-based frame, so slider 5 becomes frame 4. The
				// resync then refreshes the controls and buttons.
				animationController.changeFrame( (int)value - 1 );
				resyncToView( lastSyncedView );
			}
		}
	}


	/**
	 * Called by this toolbars listeners when the model has been updated.
	 */
	public void update(Observable o, Object arg)
	{
		// Only frame changes move the slider. String.valueOf turns a null arg into "null", which
		// never matches.
		if( !updatingControls && "Frame".equals( String.valueOf( arg ) ))
		{
			updatingControls = true;

			// Reads the last synced view's manager, since resyncToView points the controller
			// there.
			int frame = animationController.getModel().getCurrentFrame() + 1;

			frameSlider.setValue( frame, false, true );

			updatingControls = false;
		}
		// Resync whenever the play/stop state has changed.
		else if( arg instanceof PlayingEnum )
		{
			resyncToView( lastSyncedView );
		}
	}






    /**
     * This toolbar stands for the ANIMATION choice of a composite toolbar.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return WmiCompositeToolBar.ToolBarChoice.ANIMATION;
    }
}
