/*
 * Commands for the plot transform tools and a toolbar drop-down that switches between them. The
 * generic command builds a MapleDropDownButton from buttons made by the per-tool commands. It
 * records that drop-down through a weak reference in the static ToolBarButtons list shared by all
 * instances. Each per-tool command builds a plain button whose clicks run its doCommand. Running a
 * per-tool command applies the inherited command and then sets every recorded drop-down to that
 * tool's toolCode, which is also the button's position in the drop-down.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleDropDownButton;
import com.tallezo.worksheet.command.MapleTool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

public class PlotTransformAction extends PlotCommand {

    private TransformAction			action;

    /**
     * Command name, kept so createButton can pass it on when building the plain button.
     */
    protected String				name;

    /**
     * Position of this tool in the drop-down: 0 for rotate or point probe, 1 for scale, 2 for pan.
     */
    protected int					toolCode;

    /**
     * One listener per command instance, added to each plain button this command creates.
     */
    private CommandListener			commandListener	= new CommandListener();

    /**
     * Maintain a list of all the instances of toolbar button created by
     * this class. We will use this list to switch between the 
     * transform tool icons, as the selected transform tool in the 
     * command changes.
     */
    protected static ArrayList		ToolBarButtons	= new ArrayList();

    public PlotTransformAction(String name, String imagePath) {
        // Defaults to the rotate action with tool code 0.
        this(name, imagePath, TransformAction.ROTATE, 0);
    }

    public PlotTransformAction(String name, String imagePath, TransformAction action, int toolCode) {
        super(name, imagePath);
        this.action = action;
        this.name = name;
        this.toolCode = toolCode;
    }

    public PlotTransformAction() {
        // The generic command carries no transform action; its createButton builds the drop-down
        // and its doCommand does nothing.
        this("Plot.Transform", "transform", null, 0);
    }
    
    public int getCommandType() {
        return 1;
    }

    public String getImagePath() {
        return super.getImagePath() + "/plot/resources/";
    }

    /**
     * For the individual transform commands (PointProbe, Rotate, Scale and
     * Translate) this creates a plain toolbar button. For the generic
     * transform command it creates a drop-down button holding the buttons
     * of those commands, showing the icon of the current transform tool.
     */
    public AbstractButton createButton(String iconPath) {
        AbstractButton btn = null;
        if (this instanceof PlotTransformActionPointProbe ||
            this instanceof PlotTransformActionRotate ||
            this instanceof PlotTransformActionScale ||
            this instanceof PlotTransformActionTranslate) {
            // The command name goes to the inherited createButton; the icon is then set from
            // iconPath and the button is sized to that icon.
            btn = super.createButton(name);
            MapleTool.setMapleToolIcon(btn, iconPath);
            btn.setSize(btn.getIcon().getIconWidth(), btn.getIcon().getIconHeight());
            btn.setText(shortName());
            btn.addActionListener(commandListener);
        } else {
            //these lines ensure that the applicable icons show up
            //as the drop-down menu when createButton is called
            PlotTransformAction cmd;
            // Slot 0 holds point probe for 2D plots and rotate for 3D ones; both use tool code 0,
            // so setIconIndex stays in step in either case.
            if (PlotCommand.isSelectedPlot2D()) {
                cmd = (PlotTransformAction)MapleCommand.getCommand("Plot.Transform.Point Probe");
            } else {
                cmd = (PlotTransformAction)MapleCommand.getCommand("Plot.Transform.Rotate");
            }
            AbstractButton rotateButton = cmd.createButton(cmd.imageName);
            cmd = (PlotTransformAction)MapleCommand.getCommand("Plot.Transform.Scale");
            AbstractButton scaleButton = cmd.createButton(cmd.imageName);
            cmd = (PlotTransformAction)MapleCommand.getCommand("Plot.Transform.Pan");
            AbstractButton translateButton = cmd.createButton(cmd.imageName);
            
            AbstractButton defaultButton = null;
            // Picks the button whose icon the drop-down starts with; the values match the tool
            // codes and the order of the buttons array below.
            switch(getCurrentTransformTool()) {
                case 0:
                    defaultButton = rotateButton;
                    break;
                case 1:
                    defaultButton = scaleButton;
                    break;
                case 2:
                    defaultButton = translateButton;
                default:
            }

            AbstractButton[] buttons = {rotateButton, scaleButton, translateButton};
            btn = new MapleDropDownButton(buttons);
            btn.setIcon(defaultButton.getIcon());
            
            //save the created button in the static
            //list of 'ToolBarButtons' for future
            //reference
            ToolBarButtons.add(new WeakReference(btn));
            defaultButton.setSelected(true);
        }
        return btn;
    }

    public void doCommand(ActionEvent command) {
        // Only the per-tool subclasses act here; the generic drop-down command ignores the event.
        if (this instanceof PlotTransformActionPointProbe ||
            this instanceof PlotTransformActionRotate ||
            this instanceof PlotTransformActionScale ||
            this instanceof PlotTransformActionTranslate) {
            super.doCommand(command);
            WeakReference btnRef;
            MapleDropDownButton btn;
            // change the icon of each button to the currently selected transform tool
            for (Iterator onButtons = ToolBarButtons.iterator(); onButtons.hasNext();) {
                btnRef = (WeakReference)onButtons.next();
                btn = (MapleDropDownButton)btnRef.get();
                if (btn != null) {
                    // For example, running Scale sets every live drop-down to index 1, the scale
                    // button.
                    btn.setIconIndex(toolCode);
                } else {
                    final WeakReference obj = btnRef;
                    // Cleared references are removed later on the event thread rather than inside
                    // this loop, where removing from the ArrayList would make its fail-fast
                    // iterator throw.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            //remove out of date buttons
                            ToolBarButtons.remove(obj);
                            ToolBarButtons.trimToSize();
                        }
                    });
                }
            }

        }
    }

    public String getActionName() {
        return "Plot Transform";
    }

    public static class PlotTransformActionScale extends PlotTransformAction {

        public PlotTransformActionScale() {
            super("Plot.Transform.Scale", "scale", TransformAction.SCALE, 1);
        }

        public String getActionName() {
            return "Plot Transform Scale";
        }
    }

    public static class PlotTransformActionRotate extends PlotTransformAction {

        public PlotTransformActionRotate() {
            super("Plot.Transform.Rotate", "rotate", TransformAction.ROTATE, 0);
        }

        public String getActionName() {
            return "Plot Transform Rotate";
        }

        protected byte getEnabledFlags() {
            return 6;
        }
    }

    public static class PlotTransformActionTranslate extends PlotTransformAction {

        public PlotTransformActionTranslate() {
            super("Plot.Transform.Pan", "translate", TransformAction.TRANSLATE, 2);
        }

        public String getActionName() {
            return "Plot Transform Pan";
        }
    }

    public static class PlotTransformActionPointProbe extends PlotTransformAction {

        public PlotTransformActionPointProbe() {
            super("Plot.Transform.Point Probe", "pprobe", TransformAction.PROBE, 0);
        }

        public String getActionName() {
            return "Plot Transform Point Probe";
        }

        protected byte getEnabledFlags() {
            return 5;
        }
    }

    private class CommandListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // Being an inner class, it runs doCommand on the command instance that created the
            // button.
            doCommand(e);
        }
    }

    public static int getCurrentTransformTool() {
        int tool = 0;
        // Any exception, such as a NullPointerException when no plot model is selected, leaves the
        // rotate default of 0.
        try {
            //default transform tool is rotate
            tool = PlotCommand.getSelectedWksPlotModel().getPlotManager().getCurrentTransformTool();
        } catch (Exception excp) {
            tool = 0;
        }
        return tool;
    }
}
