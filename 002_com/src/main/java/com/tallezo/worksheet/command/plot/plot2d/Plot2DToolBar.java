/*
 * Builds the toolbar shown for a 2D plot: a read-only coordinates field, then buttons for the
 * style, axes, scaling and transform commands named in ITEMS. Buttons are created in ITEMS order,
 * and the style and axes buttons are put into two button groups. As a plot data listener,
 * update2dPoint writes the probed point into the coordinates field. enterContext resets the tools
 * and registers this toolbar as the active one, and releaseResources disposes the components
 * before calling the superclass.
 */
package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleDropDownButton;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.command.plot.PlotCommand;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Plot2DToolBar extends ScrollableToolBar implements ActionListener,
PlotDataCtrListener
{

	/**
	 * buildTools reads these entries strictly in order, and "-" entries are separators whose
	 * returned button is discarded, so adding or reordering entries must be matched there. Entry 0
	 * is also used by getPointProbeErrorMsg to look up a 2D command.
	 */
	private static final String[] ITEMS = new String[]{
		"^Plot2D.Style.Line",
		"^Plot2D.Style.Point",
		"^Plot2D.Style.Patch w/o Grid",
		"^Plot2D.Style.Patch",
		"-",
		"^Plot2D.Axes.Boxed",
		"^Plot2D.Axes.Framed",
		"^Plot2D.Axes.Normal",
		"^Plot2D.Axes.None",
		"-",
		"^Plot.Scaling Constrained",
		"Plot.Transform"
	};

	/**
	 * Static, so it is shared by every instance and loaded only on the first pixel probe.
	 */
	private static String pointProbeErrorMsg = null;

	private JTextField coordinates;
	private JPanel textFieldPnl;

	private AbstractButton line;
	private AbstractButton point;
	private AbstractButton gridlines;
	private AbstractButton polygonpatch;
	private AbstractButton boxframe;
	private AbstractButton externalframe;
	private AbstractButton normal;
	private AbstractButton noaxes;
	private AbstractButton plotscale;
   	private MapleDropDownButton transformButton;

	private ButtonGroup styleGroup;
	private ButtonGroup axesGroup;


	protected void buildTools() {
		coordinates = new JTextField("0.0000, 0.0000", 15);
		coordinates.setEditable(false);

		this.addComponent(coordinates);
		this.addButtonTool("-");

		// i walks ITEMS in step with the assignments below; for example, the separator at index 4
		// is skipped before boxframe takes index 5.
		int i = 0;
		line = this.addButtonTool(ITEMS[i++]);
		point = this.addButtonTool(ITEMS[i++]);
		gridlines = this.addButtonTool(ITEMS[i++]);
		polygonpatch = this.addButtonTool(ITEMS[i++]);

		this.addButtonTool(ITEMS[i++]);

		boxframe = this.addButtonTool(ITEMS[i++]);
		externalframe = this.addButtonTool(ITEMS[i++]);
		normal = this.addButtonTool(ITEMS[i++]);
		noaxes = this.addButtonTool(ITEMS[i++]);

		this.addButtonTool(ITEMS[i++]);

		plotscale = this.addButtonTool(ITEMS[i++]);
		// The cast depends on the last entry producing a MapleDropDownButton.
		transformButton = (MapleDropDownButton)addButtonTool(ITEMS[i++]);

		// Each group keeps at most one of its buttons selected, so only one style and only one
		// axes button show as pressed.
		styleGroup = new ButtonGroup();
		axesGroup = new ButtonGroup();

		styleGroup.add(line);
		styleGroup.add(point);
		styleGroup.add(gridlines);
		styleGroup.add(polygonpatch);

		axesGroup.add(boxframe);
		axesGroup.add(externalframe);
		axesGroup.add(normal);
		axesGroup.add(noaxes);
	}

	public String getName() {
		return "Plot2d Tools";
	}

	public void updateSelection(Object object) {
	}

	public void update2dPoint(double x, double y, boolean pixel) {

		float x_coord;
		float y_coord;
		// Values are narrowed to float before formatting, so x = 1.23456 is shown as "1.2346".
		x_coord = (float)x;
		y_coord = (float)y;
		DecimalFormat format = new DecimalFormat("0.0000");

		String formatted_x = format.format(x_coord);
		String formatted_y = format.format(y_coord);
		String coordinate;
		
		// When pixel is true, the field shows the resource message instead of numbers.
		if (pixel) {
		    coordinate = getPointProbeErrorMsg();
		}
		else {
		    coordinate = formatted_x + ", " + formatted_y;
		}
		coordinates.setText(coordinate);

	}

	private String getPointProbeErrorMsg() {
	    // The message comes from the static bundle shared by all Plot2DCommand subclasses, reached
	    // through the command for ITEMS[0].
	    if (Plot2DToolBar.pointProbeErrorMsg == null) {
	        // read the message from the resource bundle shared by the 2D plot commands
	        Plot2DCommand command = (Plot2DCommand)MapleCommand.getCommand(ITEMS[0]);
	        Plot2DToolBar.pointProbeErrorMsg = command.getStaticResourceBundle().getString("Point_Probe_Error_Msg");
	    }
	    return Plot2DToolBar.pointProbeErrorMsg;
	}
	
	public void update3dRotation(float x_rot, float y_rot) {
		// ignore this event, it's for the 3D toolbar

	}


	public void enterContext(){
		
		// Tools are reset before this toolbar is registered as the active one.
		this.resetTools();
		PlotCommand.setActiveToolBar(this);
		
	}
	
	public void resizeToolBar() {

		// resize, validate the layout, then resize again
		super.resizeToolBar();
		this.validate();
		super.resizeToolBar();
	}
	
	
	
	public void actionPerformed(ActionEvent e) {
	
	}
	
	public void releaseResources()
	{
		ComponentDisposal.dispose(new Component[] {
		    boxframe,
			coordinates,
			externalframe,
			gridlines,
			line,
			noaxes,
			normal,
			plotscale,
			point,
			polygonpatch,
			textFieldPnl,
			transformButton,
		});
		// Fields are cleared after disposal so the toolbar keeps no references to the disposed
		// components.
		this.coordinates = null;
		this.textFieldPnl = null;
		this.line = null;
		this.point = null;
		this.gridlines = null;
		this.polygonpatch = null;
		this.boxframe = null;
		this.externalframe = null;
		this.normal = null;
		this.noaxes = null;
		this.plotscale = null;
		this.transformButton = null;
		
		super.releaseResources();
	}

   


}
