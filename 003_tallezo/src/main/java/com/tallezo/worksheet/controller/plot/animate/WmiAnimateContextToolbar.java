/*
 * Provides the animation context toolbar for plot views: frame navigation commands, a frame
 * slider, direction and cycle menus, a frames-per-second spinner and a transform menu. When a plot
 * view becomes current, updateForView points the shared animation controller at that view's plot
 * manager, registers the toolbar as an animation observer and copies the animation state into the
 * controls. User edits flow back through the valueChanged callbacks into the controller, and
 * controller notifications arrive in update. The suppressEvents flag stops values set by the code
 * itself from being echoed in either direction.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.components.CommandMenu;
import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.model.AnimationState;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.plot.PlotViews;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.event.MouseInputAdapter;

public class WmiAnimateContextToolbar extends ContextToolBar implements ValueListener, ColumnValueListener, Observer {

    /**
     * Loaded lazily by getResources and shared by every toolbar instance.
     */
    protected static LocalizedStrings resources = null;
    /**
     * Static, so all toolbar instances drive one controller; updateForView retargets it to the
     * plot manager of the latest plot view.
     */
    private static AnimationController animationController = new AnimationController();

    /**
     * Last plot view passed to updateForView, shared statically and read by the frame slider's
     * mouse listener through getCurrentView.
     */
    private static WmiPlotView currentView = null;
    /**
     * Also passed to CommandMenu.updateEnabledStates so the direction menu reflects each command's
     * state for the view.
     */
    private static String[] directionLabels = new String[] {
            "Plot.Animate.Oscillate",
            "Plot.Animate.Forward",
            "Plot.Animate.Backward"
            };

    private static String[] cycleLabels = new String[] {
            "Plot.Animate.Single",
            "Plot.Animate.Continuous"
        };

    /**
     * syncWithView toggles items 0 and 1: the first is shown only for 2D plots, the second only
     * otherwise.
     */
    private static String[] transformLabels = new String[] {
    	"Plot.Transform.PointProbe",
        "Plot.Transform.Rotate", 
        "Plot.Transform.Scale", 
        "Plot.Transform.Pan"};

    private CommandMenu directionControl;
    private CommandMenu cycleControl;
    private CommandMenu transformControl;
    private NumberSpinner speedSlider = null;
    private FloatValueSliderPanel frameSlider = null;
    /**
     * Set while the toolbar writes slider values itself, so the resulting listener callbacks don't
     * send those values back to the animation controller.
     */
    private boolean suppressEvents = false;
    private static boolean busy = false;
    
    /**
     * @param style - the layout style of the context toolbar
     * @param worksheet - a reference to the enclosing worksheet view
     * @see com.tallezo.worksheet.components.ContextToolBar
     */
    public WmiAnimateContextToolbar(int style, WmiWorksheetView worksheet) {
        super(style, false);
        initialize();
    }

    protected void buildComponents() {
    
        // Decimal precision for the speed spinner; an orientation value of 2 raises it to 3.
        int precision = 2;
        
        if(getOrientation() == 2){
        	precision = 3;
        }
    	
    	addCommand("Plot.Animate.Previous");
    	
    	addCommand("Plot.Animate.Stop");

    	addCommand("Plot.Animate.Play");
        
    	addCommand("Plot.Animate.Next");
        
        // valueChanged(int, double) only acts on events for table 1, the leading argument here.
        this.frameSlider = new FloatValueSliderPanel(
        		1,
        		"com.tallezo.worksheet.controller.plot.resources.Plot",
				"FrameSlider", 
				0, 
				0);
        
       
        this.frameSlider.setTicksPainted(false);
        this.frameSlider.addValueListener(this);
        
		// Release inhibit is set on the current view while the slider is pressed and cleared on
		// release; nothing happens if no view has been set yet.
		this.frameSlider.addSliderMouseListener(new MouseInputAdapter() {
				public void mousePressed(MouseEvent e) {
					if (getCurrentView() != null){
						getCurrentView().setReleaseInhibit(true);
					}
				}
				public void mouseReleased(MouseEvent e) {
					if (getCurrentView() != null){
						getCurrentView().setReleaseInhibit(false);
					}
				}
		});
		
        this.panel.add(this.frameSlider);
        
        this.directionControl = new CommandMenu(
        									directionLabels,
        									0,
        									getOrientation());
        this.panel.add(this.directionControl);
        this.cycleControl = new CommandMenu(
        									cycleLabels,
        									0,
        									getOrientation());
        this.panel.add(this.cycleControl);
        // Create FPS spinner
        
        this.speedSlider = new NumberSpinner(
										0, precision, getResources().getString("FPS.PROMPT"), null);
        
        String temp = getResources().getString("0.tooltip");
        if(temp != null){
        	this.speedSlider.setToolTipText(temp);
        }
        
        // Clamps the spinner to 1..75 frames per second, e.g. 100 becomes 75 and 0.5 becomes 1.
        this.speedSlider.setTransform(new FloatTransform(){
        	public float apply(float value){
        		return Math.min(75.0f, Math.max(value, 1.0f));
        	}
        });
        
        this.speedSlider.addListener(this);
        
        this.panel.add(this.speedSlider);
        
        this.transformControl = new CommandMenu(
                transformLabels,
                0,
                getOrientation());
        this.panel.add(this.transformControl);

    }

    public void updateForView(WmiView view) {
        super.updateForView(view);
        if (view instanceof WmiPlotView) {
            currentView = (WmiPlotView)view;
            // The controller is retargeted before observing starts, because update reads the
            // current frame from the controller's model.
            animationController.setModel(currentView.getPlotManager());
            currentView.getPlotManager().addAnimationObserver(this);
            syncWithView(currentView);
            this.panel.revalidate();
            revalidate();
        }
    }
    
    /**
     * Picks the view in order: the argument if it is a plot view, then currentView, then the
     * active plot view from PlotViews.
     */
    private void syncWithView(WmiView view){
    	WmiPlotView temp = null;
    	AnimationState am = null;
        if (view instanceof WmiPlotView) {
            temp = (WmiPlotView) view; 
        }
        
        if(temp == null){
        	temp = currentView;
        	if(temp == null){
        		temp = PlotViews.getActivePlotView();
            }
        }

        if (temp != null) {
            am = temp.getPlotManager().getAnimationModel();
            if (am != null) {
                suppressEvents = true;
                this.speedSlider.setValue(am.getSpeed(), false);
                // The slider is 1-based while the model's frame is 0-based: model frame 0 of 10
                // frames shows as 1 on a 1..10 range.
                this.frameSlider.setRange(1.0, am.getNoFrames());
                this.frameSlider.setValue(am.getFrame() + 1);
                suppressEvents = false;
            }
        }
        CommandMenu.updateEnabledStates(this.directionControl, directionLabels, view);
        CommandMenu.updateEnabledStates(this.cycleControl, cycleLabels, view);
        CommandMenu.updateEnabledStates(this.transformControl, transformLabels, view);
        
        // Show the point probe for 2D plots and rotation for 3D plots
        boolean enabled = true;
        // With no view found, enabled stays true, so the point probe is shown and rotation hidden.
        if(temp!=null){
            enabled = ((PlotModel) temp.getModel()).getPlotType().is2D();
        }
        this.transformControl.setItemVisible(0, enabled);
        this.transformControl.setItemVisible(1, !enabled);
    }
    
    protected LocalizedStrings getResources() {
        if (resources == null) {
            resources = LocalizedStrings.create("com.tallezo.worksheet.controller.plot.resources.Plot");
        }
        return resources;
    }

    public void setVisible( boolean visible) {
    	super.setVisible( visible);
    	if(visible){
	        this.panel.revalidate();
	    	revalidate();
    	}
    }

    // callback event from the speed slider, caused when the number of fps changes
    public void valueChanged( int table, float value) {
        if (!suppressEvents && table == 0) {
            // The float is truncated, e.g. 12.7 fps is sent as 12.
            animationController.changeSpeed((int) value);
        }
    }

    // callback event from the frame slider
    public void valueChanged( int table, double column) {
        if (!suppressEvents && table == 1) {
            // Converts the 1-based slider value back to a 0-based frame, e.g. slider value 3
            // selects frame 2, then refreshes the controls.
            animationController.changeFrame((int) column - 1);
            this.updateForView(currentView);
        }
    }

    public void update( Observable observable, Object obj) {
        
        // Keep the frame slider in step with the current frame
        if( !suppressEvents && "Frame".equals(String.valueOf(obj) ) ){
        	// Guarding the slider write keeps valueChanged from calling changeFrame with the frame
        	// the controller just reported.
        	suppressEvents = true;
        	int frame = animationController.getModel().getCurrentFrame();
            this.frameSlider.applyValue(frame + 1, false, true);
            suppressEvents = false;
            
        }else if(obj instanceof PlayingEnum ){
            // The playing state changed; refresh the controls
            this.updateForView(currentView);        	
        }
    }

    /**
     * Used by the slider mouse listener to reach the shared current view.
     */
    static WmiPlotView getCurrentView() {
		return currentView;
	}
    
}
