/*
 * Builds a scrollable toolbar for the selected 3D plot, with two text fields for the theta and phi
 * view angles, each with up and down step buttons from registered rotation commands. These are
 * followed by mutually exclusive style and axes buttons, a scaling button and a transform
 * drop-down. Angles flow both ways: update3dRotation reads the selected plot's orientation, or
 * takes it as listener arguments, and writes whole degrees into the fields. Pressing Enter in
 * either field parses both fields and sends them to PlotCommand. buildTools must run before any
 * update, because it creates the fields the update methods write, and releaseResources disposes
 * the components and clears those fields.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleDropDownButton;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Defines a toolbar for three dimensional plotting. This class sets up the
 * images and buttons for the plot style and detail and allow the user to increment
 * or decrement the rotation angles of a three dimensional plot
 *
 */
public class Plot3DToolBar extends ScrollableToolBar implements ActionListener, PlotDataCtrListener {

    /**
     * Classpath prefix for the angle label icons loaded in buildTools.
     */
    private static final String RESOURCE_DIR = "com/tallezo/worksheet/command/plot/plot3d/resources/";

    /**
     * buildTools consumes these keys in order through a running index, so the order and count must
     * stay as they are: seven style keys, a separator, four axes keys, a separator, scaling, a
     * separator and the transform key. Inserting an entry shifts every later field onto the wrong
     * button.
     */
    private static final String[] ITEMS = {
        "^Plot3D.Style.Patch",
        "^Plot3D.Style.Patch w/o Grid",
        "^Plot3D.Style.Patch and Contour",
        "^Plot3D.Style.Hidden Line",
        "^Plot3D.Style.Contour",
        "^Plot3D.Style.WireFrame",
        "^Plot3D.Style.Point",
        "-",
        "^Plot3D.Axes.Boxed",
        "^Plot3D.Axes.Framed",
        "^Plot3D.Axes.Normal",
        "^Plot3D.Axes.None",
        "-",
        "^Plot.Scaling Constrained",
        "-",
        "Plot.Transform",
    };

    /**
     * Label icons, chosen in buildTools from the icon-size preference.
     */
    private ImageIcon imgPhi;
    private ImageIcon imgTheta;

    /**
     * Containers for each angle's icon, field and step buttons, kept as fields so releaseResources
     * can dispose them.
     */
    private JPanel thetaAngleViewPnl;
    private JPanel phiAngleViewPnl;
    /**
     * Show the angles as whole degrees from modAngle; Enter in either field sends both values to
     * the selected plot through OrientationListener.
     */
    private JTextField textTheta;
    private JTextField textPhi;

    /**
     * Step buttons made by the rotation commands; each stays null if its command is not
     * registered.
     */
    private AbstractButton upTheta;
    private AbstractButton downTheta;
    private AbstractButton upPhi;
    private AbstractButton downPhi;

    /**
     * Surface style buttons, made mutually exclusive by styleGroup.
     */
    private AbstractButton patch;
    private AbstractButton polygon;
    private AbstractButton patchContour;
    private AbstractButton hiddenLine;
    private AbstractButton contour;
    private AbstractButton wireFrame;
    private AbstractButton point;

    /**
     * Axes buttons, made mutually exclusive by axesGroup.
     */
    private AbstractButton boxstyle;
    private AbstractButton external;
    private AbstractButton normal;
    private AbstractButton suppress;

    private AbstractButton plotScale;

    /**
     * Each group allows at most one selected member, so choosing a style or an axes option
     * deselects the previous one.
     */
    private ButtonGroup styleGroup;
    private ButtonGroup axesGroup;

    /**
     * This field is filled by a cast in buildTools, so the last ITEMS key must produce a
     * MapleDropDownButton or construction throws ClassCastException.
     */
    private MapleDropDownButton transformButton;


    /**
     * Constructor
     */
    public Plot3DToolBar() {
    }

    /*
     * (non-Javadoc) @see com.tallezo.worksheet.command.ScrollableToolBar#buildTools()
     *
     * Creates all of the needed buttons and input areas and adds them to the tool bar
     */
    protected void buildTools() {

        // One listener serves both angle fields, since it reads both fields whichever one fired.
        OrientationListener listener = new OrientationListener();

        // Determine the size of the icons
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        // Sets the property group before the icon preference is read from it.
        properties.setGroup("Tools");
        // Only the exact value Small_Icons picks the small icon files; any other value picks the
        // other pair.
        if (properties.getProperty("Preferred Icons", false).equals("Small_Icons")) {
            imgPhi = MapleIcon.loadIcon(RESOURCE_DIR + "phi216.gif");
            imgTheta = MapleIcon.loadIcon(RESOURCE_DIR + "theta216.gif");
        } else {
            imgPhi = MapleIcon.loadIcon(RESOURCE_DIR + "phi232.gif");
            imgTheta = MapleIcon.loadIcon(RESOURCE_DIR + "theta232.gif");
        }

        // Create the input area and buttons for theta
        // theta is the first of the viewing angles and is incremented or 
        // decremented using the arrows on the right hand side
        textTheta = new JTextField();
        textTheta.addActionListener(listener);
        textTheta.setHorizontalAlignment(JTextField.CENTER);
        // Fixing both the preferred and the maximum size keeps the field from stretching with its
        // container.
        textTheta.setPreferredSize(new  Dimension(40, 20));
        textTheta.setMaximumSize(new  Dimension(40, 20));

        // Looks up the rotation commands by key; any of them may be null, which is handled when
        // the buttons are created.
        MapleCommand inThPhi = MapleCommand.getCommand("Plot3D.Rotation.Increment Phi");
        MapleCommand deThPhi = MapleCommand.getCommand("Plot3D.Rotation.Decrement Phi");
        MapleCommand inThTta = MapleCommand.getCommand("Plot3D.Rotation.Increment Theta");
        MapleCommand deThTta = MapleCommand.getCommand("Plot3D.Rotation.Decrement Theta");

        // createTool builds a button tied to this toolbar; a missing command leaves the button
        // null.
        upTheta = inThTta != null? inThTta.createTool(this):null;
        downTheta = deThTta != null? deThTta.createTool(this):null;

        // Create the input and button for phi
        // phi is the second of the viewing angles and is incremented or
        // decremented using the arrows on the right hand side
        textPhi = new JTextField();
        textPhi.addActionListener(listener);
        textPhi.setHorizontalAlignment(JTextField.CENTER);
        textPhi.setPreferredSize(new  Dimension(40, 20));
        textPhi.setMaximumSize(new  Dimension(40, 20));

        upPhi = inThPhi != null? inThPhi.createTool(this):null;
        downPhi = deThPhi != null? deThPhi.createTool(this):null;

        // Each angle panel ends up holding its icon label, its text field, then a vertical pair of
        // up and down buttons.
        thetaAngleViewPnl = new JPanel();
        phiAngleViewPnl = new JPanel();

        JPanel pnlPhi = new JPanel();
        pnlPhi.setLayout(new BoxLayout(pnlPhi, BoxLayout.X_AXIS));
        pnlPhi.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        JPanel pnlTheta = new JPanel();
        pnlTheta.setLayout(new BoxLayout(pnlTheta, BoxLayout.X_AXIS));
        pnlTheta.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        JPanel buttonPnlPhi = new JPanel();
        buttonPnlPhi.setLayout(new BoxLayout(buttonPnlPhi, BoxLayout.Y_AXIS));
        buttonPnlPhi.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        JPanel buttonPnlTheta = new JPanel();
        buttonPnlTheta.setLayout(new BoxLayout(buttonPnlTheta, BoxLayout.Y_AXIS));

        // buttonPnlPhi holds the theta step buttons and is placed in the theta view panel, so
        // those buttons sit beside the theta field; the phi buttons end up in the phi panel the
        // same way.
        buttonPnlPhi.add(upTheta);
        buttonPnlPhi.add(downTheta);

        pnlPhi.add(buttonPnlPhi);

        buttonPnlPhi.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        buttonPnlTheta.add(upPhi);
        buttonPnlTheta.add(downPhi);

        pnlTheta.add(buttonPnlTheta);

        JLabel lbl = new JLabel(imgTheta);
        thetaAngleViewPnl.add(lbl);
        thetaAngleViewPnl.add(textTheta);
        thetaAngleViewPnl.add(pnlPhi);
        thetaAngleViewPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        lbl = new JLabel(imgPhi);
        phiAngleViewPnl.add(lbl);
        phiAngleViewPnl.add(textPhi);
        phiAngleViewPnl.add(pnlTheta);
        phiAngleViewPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        // Add the the area for displaying the rotation angles
        this.addPanel(this.thetaAngleViewPnl);
        this.addPanel(this.phiAngleViewPnl);

        // Running index into ITEMS; each addButtonTool call below consumes exactly one entry.
        int idxItem = 0;
        // style buttons
        this.addButtonTool("-");
        this.patch = this.addButtonTool(ITEMS[idxItem++]);
        this.polygon = this.addButtonTool(ITEMS[idxItem++]);
        this.patchContour = this.addButtonTool(ITEMS[idxItem++]);
        this.hiddenLine = this.addButtonTool(ITEMS[idxItem++]);
        this.contour = this.addButtonTool(ITEMS[idxItem++]);
        this.wireFrame = this.addButtonTool(ITEMS[idxItem++]);
        this.point = this.addButtonTool(ITEMS[idxItem++]);
        // Consumes the separator between the style and axes buttons; the returned value is not
        // kept.
        this.addButtonTool(ITEMS[idxItem++]);

        // axes buttons
        this.boxstyle = this.addButtonTool(ITEMS[idxItem++]);
        this.external = this.addButtonTool(ITEMS[idxItem++]);
        this.normal = this.addButtonTool(ITEMS[idxItem++]);
        this.suppress = this.addButtonTool(ITEMS[idxItem++]);

        this.addButtonTool(ITEMS[idxItem++]);

        // The scaling button belongs to neither group, so its state is independent of the style
        // and axes choices.
        this.plotScale = this.addButtonTool(ITEMS[idxItem++]);


        this.addButtonTool(ITEMS[idxItem++]);
        this.transformButton =  (MapleDropDownButton)this.addButtonTool(ITEMS[idxItem++]);
        
        // The groups are built only after every button exists, since each add needs the created
        // button.
        this.styleGroup = new ButtonGroup();
        this.axesGroup = new ButtonGroup();

        this.styleGroup.add(this.patch);
        this.styleGroup.add(this.polygon);
        this.styleGroup.add(this.patchContour);
        this.styleGroup.add(this.hiddenLine);
        this.styleGroup.add(this.contour);
        this.styleGroup.add(this.wireFrame);
        this.styleGroup.add(this.point);

        this.axesGroup.add(this.boxstyle);
        this.axesGroup.add(this.external);
        this.axesGroup.add(this.normal);
        this.axesGroup.add(this.suppress);

        // Fills the angle fields from the selected plot now that they exist; with no plot or no
        // orientation they stay empty.
        this.update3dRotation();
    }

    /**
     * Fixed display name for this toolbar.
     */
    public String getName() {
        return "Plot3d Tools";
    }

    /**
     * Selection changes and 2D point events are ignored; this toolbar reacts only to rotation.
     */
    public void updateSelection(Object plotActivePlot) {  }

    public void update2dPoint(double x, double y, boolean mousePressed) { }

    /**
     * Updates the values in the view angle display
     */
    public void update3dRotation() {
        // Returns without change when no plot is selected or it has no orientation, leaving the
        // previous text in the fields.
        WorksheetPlotModel selected = PlotCommand.getSelectedWksPlotModel();
        if (selected != null) {
            OrientationOption orientation = selected.getPlotManager().getOrientation();
            if (orientation != null) {
                // Passes phi first to match the order of the two-argument overload.
                update3dRotation(orientation.getPhi(), orientation.getTheta());
            }
        }

    }

    /**
     * Function to take the current angle value and return it as a value
     * between -180 degrees and 180 degrees
     * @param value angle value to adjust to fit within -180 degrees and 180 degrees
     * @return value between -180 and 180 degrees
     */
    private int modAngle(float value) {
        // The cast binds before %, so the fraction is truncated first and the remainder keeps the
        // sign of the value; for example 370.7 gives 10.
        int v = (int) value % 360;

        // Only values above 180 are shifted, so 270.9 becomes 270 and then -90, while 180 stays
        // 180.
        if (v > 180) {
            v = v - 360;
        }
        return v;
    }

    /*
     * (non-Javadoc) @see com.tallezo.plot.controller.PlotDataCtrListener#update3dRotation(float, float)
     */
    public void update3dRotation(float phi, float theta) {
        // Arguments arrive phi first, but each field is written with its own angle.
        this.textTheta.setText(Integer.toString(this.modAngle(theta)));
        this.textPhi.setText(Integer.toString(this.modAngle(phi)));

    }

    public void resizeToolBar() {
        // Sizing runs twice around validate, so the second pass works from the layout that
        // validate has just computed.
        super.resizeToolBar();
        this.validate();
        super.resizeToolBar();
    }

    public void enterContext() {
        // Resets the tools and registers this toolbar as PlotCommand's active toolbar, then shows
        // the selected plot's angles in the same way as update3dRotation().
        this.resetTools();
        PlotCommand.setActiveToolBar(this);

        WorksheetPlotModel wpm = PlotCommand.getSelectedWksPlotModel();

        if (wpm != null) {
            OrientationOption o = wpm.getPlotManager().getOrientation();
            if (o != null) {
                float theta = o.getTheta();
                float phi = o.getPhi();

                this.update3dRotation(phi, theta);
            }
        }
    }
    
    public void releaseResources() {
        // The array is built from the current fields before they are cleared, so disposal receives
        // the live components.
        Component[] comps = {
            this.thetaAngleViewPnl, this.phiAngleViewPnl,
            this.textTheta, this.textPhi,
            this.upTheta, this.downTheta, this.upPhi, this.downPhi,
            this.patch, this.polygon, this.patchContour, this.hiddenLine, this.contour,
            this.wireFrame, this.point,
            this.boxstyle, this.external, this.normal, this.suppress,
            this.plotScale, this.transformButton
        };
        ComponentDisposal.dispose(comps);
        
        // Drops the references after disposal; update methods must not run after this, because
        // they write the now-null fields.
        this.imgPhi = null;
        this.imgTheta = null;
        this.thetaAngleViewPnl = null;
        this.phiAngleViewPnl = null;
        this.textTheta = null;
        this.textPhi = null;
        this.upTheta = null;
        this.downTheta = null;
        this.upPhi = null;
        this.downPhi = null;
        this.patch = null;
        this.polygon = null;
        this.patchContour = null;
        this.hiddenLine = null;
        this.contour = null;
        this.wireFrame = null;
        this.point = null;
        this.boxstyle = null;
        this.external = null;
        this.normal = null;
        this.suppress = null;
        this.plotScale = null;
        this.transformButton = null;
        
        // The superclass release runs last, after this class has disposed its own components.
        super.releaseResources();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {}

    /**
     * Handles Enter in either angle field by sending both field values to the selected plot.
     */
    private class OrientationListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
                // Both fields are parsed, theta first, whichever one fired; text such as "abc"
                // makes Float.parseFloat throw NumberFormatException, and then nothing is sent.
                PlotCommand.setSelected3dRotation(Float.parseFloat(Plot3DToolBar.this.textTheta.getText()),
                        Float.parseFloat(Plot3DToolBar.this.textPhi.getText()));
            } finally {
                // Runs even when parsing fails, so the fields are reset to the plot's current
                // orientation, and any exception still propagates afterwards.
                Plot3DToolBar.this.update3dRotation();
            }
        }
    }

}
