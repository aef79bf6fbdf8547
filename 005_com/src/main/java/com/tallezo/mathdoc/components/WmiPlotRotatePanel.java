/*
 * Shows three spin controls for the theta, phi and psi angles of a 3D plot and applies their
 * changes to the toolbar's current plot canvas. Each control reports changes to this panel through
 * valueChangeNotify, which reads all three angles, converts them from degrees to radians and sets
 * them together on the canvas before repainting at once. updateValues goes the other way, loading
 * given angles into the controls.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.plot.Plot3DContextToolBar;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class WmiPlotRotatePanel extends JPanel implements WmiComponent, WmiToolBarSpinTarget
{
	private static final long serialVersionUID = 0L;
	
	protected static final String PATH = "com/tallezo/worksheet/controller/plot/plot3d/resources";
	protected static final String THETA_ICON = "theta";
	protected static final String PSI_ICON = "psi";
	protected static final String PHI_ICON = "phi";
	
	/**
	 * Each control is built with one of these ids and passes it back as controlId, but
	 * valueChangeNotify does not use it and reads every control instead.
	 */
	public static int THETA_CONTROL_ID = 0;
	public static int PHI_CONTROL_ID = 1;
	public static int PSI_CONTROL_ID = 2;
	
	private WmiToolBarSpinControl thetaControl = null;
	private WmiToolBarSpinControl phiControl = null;
	private WmiToolBarSpinControl psiControl = null;
	private Plot3DContextToolBar toolbar = null;
	
	public WmiPlotRotatePanel(Plot3DContextToolBar toolbar, int buttonShape)
	{
		this.setLayout(new FlowLayout());
		
		// Each control gets width 50 on Mac and 45 on other platforms.
		int buttonWidth = RuntimePlatform.isMac() ? 50 : 45;
				
		//NOTE: the ResourceBundle is not required since the tooltip will always be null
		
		this.thetaControl = new WmiToolBarSpinControl(THETA_CONTROL_ID, buttonShape, null, PATH, THETA_ICON, buttonWidth);
		this.phiControl = new WmiToolBarSpinControl(PHI_CONTROL_ID, buttonShape, null, PATH, PHI_ICON, buttonWidth);
		this.psiControl = new WmiToolBarSpinControl(PSI_CONTROL_ID, buttonShape, null, PATH, PSI_ICON, buttonWidth);
		
		//hook up to notifications from each control
		this.thetaControl.addTarget(this);
		this.phiControl.addTarget(this);
		this.psiControl.addTarget(this);
		
		this.add(this.thetaControl);
		this.add(this.phiControl);
		this.add(this.psiControl);
	
		// Read only in valueChangeNotify, to find the canvas the rotation goes to.
		this.toolbar = toolbar;
		
		this.validate();		
	}
	
	/**
	 * values must hold at least three entries, in the order theta, phi, psi, and each is narrowed
	 * to float; for {30, 45, 60} the theta control shows 30.
	 */
	public void updateValues(double[] values)
	{
		this.thetaControl.setControlValue((float)values[0]);
		this.phiControl.setControlValue((float)values[1]);
		this.psiControl.setControlValue((float)values[2]);
	}
	
	/**
	 * Dispose this component
	 */
	public void dispose()
	{
		
	}

	public void valueChangeNotify(int controlId, float value)
	{
        // convert to radians
        double theta = Math.toRadians(this.thetaControl.getControlValue());
        double phi = Math.toRadians(this.phiControl.getControlValue());
        double psi = Math.toRadians(this.psiControl.getControlValue());
        
        PlotCanvasView view = this.toolbar.getCurrentPlotCanvas();
        // Canvases that are not 3D are left unchanged.
        if(view instanceof Plot3DCanvasView){
	        // set rotation and repaint immediately
	        ((Plot3DCanvasView)view).setRotation(theta, phi, psi);
            ((Plot3DCanvasView)view).forceImmediateRepaint();

        }
        
		
	}

}
