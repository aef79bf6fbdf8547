/*
 * Toolbar for a worksheet view that builds its buttons from a list of tool names and keeps them in
 * step with running tasks and kernel evaluations. buildTools passes each name to addButtonTool,
 * which turns SearchBox and CloudButton into custom components and hands every other name to the
 * superclass. Task start and completion go through an update scheduler, while kernel evaluation
 * start, finish and disconnect toggle the interrupt state for the current view's model and refresh
 * the buttons at once. currentView, inherited and set through setActiveView, decides which model's
 * events count.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.components.WmiUpdateScheduler;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.worksheet.collaboration.WmiCloudButton;
import com.tallezo.worksheet.connection.WmiKernelInterruptor;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javafx.embed.swing.JFXPanel;

import javax.swing.AbstractButton;

public class WmiWorksheetToolBar extends WmiScrollableToolBar implements WmiStatusListener,
	WmiStateChangeKernelListener {

    private static final long serialVersionUID = 3164473714655710057L;

    private static final String INTERRUPT_CMD_NAME = "Edit.InterruptKernel";
    private static final Insets INSETS = new Insets(2, 2, 2, 2);

    private WmiUpdateScheduler scheduler = null;
    /**
     * Tool names in display order, as passed to the constructor.
     */
    protected String[] items;
	private final int iconSize;
    private WmiCloudButton cloudButton;

    public WmiWorksheetToolBar(String[] buttons, int buttonSize, WmiWorksheetView parentView)
    {
        super(buttonSize,
	      true,
	      parentView,
	      false);

        this.iconSize = buttonSize;
        this.items = buttons;

        // Called only after items is assigned, because building the tools reads items.
        this.resetTools();
        this.setRequestFocusEnabled(false);

        // register a status listener so that the toolbar buttons can be updated appropriately
        WmiTaskMonitor.getInstance().addStatusListener(this);
    }

    public void resetTools()
    {
        // Skips the rebuild while items is null, since buildTools indexes into items.
        if (this.items != null)
        {
            super.resetTools();
        }
    }


    protected LayoutManager getLayoutMgr()
    {
        return new WrapLayout(FlowLayout.LEFT,
                              this.getButtonSpacing(),
                              this.getButtonSpacing());
    }

    protected void buildTools()
    {
        for(int i = 0; i < this.items.length; i++)
        {
            this.addButtonTool(this.items[i]);
        }
    }

    protected AbstractButton addButtonTool(String toolDefString)
    {
        if ("SearchBox".equals(toolDefString))
        {
            addSearchBox();

            // Returns null because these entries add a panel or field rather than a button.
            return null;
        }
        if ("CloudButton".equals(toolDefString))
        {
            addCloudButton();

            return null;
        }
        else
        {
            return super.addButtonTool(toolDefString);
        }
    }

    private void addCloudButton()
    {
        getCloudButton().setIconSize(iconSize);
        JFXPanel panel = getCloudButtonPanel();
        // With iconSize 1 the cloud panel is fixed at 63 by 32, and any other size gets 85 by 45;
        // preferred, minimum and maximum are all set so the layout can neither stretch nor shrink
        // it.
        if (iconSize == 1)
        {
            Dimension mediumDimension = new Dimension(63, 32);
            panel.setPreferredSize(mediumDimension);
            panel.setMaximumSize(mediumDimension);
            panel.setMinimumSize(mediumDimension);
        }
        else
        {
            Dimension largeDimension = new Dimension(85, 45);
            panel.setPreferredSize(largeDimension);
            panel.setMaximumSize(largeDimension);
            panel.setMinimumSize(largeDimension);
        }
        toolBarPnl.add(panel);
    }

    public JFXPanel getCloudButtonPanel()
    {
        return getCloudButton().getFxPanel();
    }

    public WmiCloudButton getCloudButton()
    {
        // Created once on first use and reused afterwards; player toolbars pass true to its
        // constructor.
        if (cloudButton == null)
        {
            cloudButton = new WmiCloudButton(this instanceof WmiPlayerToolBar);
        }
        return cloudButton;
    }

    private void addSearchBox()
    {
        // Compares the exact class name, so the search field is added for a plain WmiWorksheetView
        // or when no view is set, but not for a subclass of it.
        if (currentView == null || currentView.getClass().getName().equals("com.tallezo.worksheet.view.WmiWorksheetView"))
        {
            toolBarPnl.add(new SearchField());
        }
    }


    protected int getButtonSpacing()
    {
        return 2;
    }

    /**
     * Uses a small fixed inset on every side.
     */
    public Insets getInsets()
    {
        return INSETS;
    }

    public void processTaskStart(WmiTask task)
    {
	this.updateToolsLater();
    }


    public void processTaskCompletion(WmiTask task)
    {
	this.updateToolsLater();
    }

    private void updateToolsLater()
    {
        // The first call only creates the scheduler with the refresh task; each later call pings
        // the existing one.
        if (this.scheduler == null) {
            this.scheduler = new WmiUpdateScheduler(new Runnable()
            {
                public void run()
                {
                    // Reads currentView when the task runs, so it refreshes against whichever view
                    // is active at that moment.
                    WmiWorksheetToolBar.this.updateButtonTools(currentView);
                }
            });
        } else {
            this.scheduler.ping();
        }
    }


    public void kernelEvaluationStart(WmiWorksheetModel model)
    {
	// Events for other models are ignored, as is every event when no view is set or the interrupt
	// command is not registered.
	if (currentView != null && (model == this.currentView.getModel())) {
	    WmiEditInterruptKernel interruptKernel = (WmiEditInterruptKernel)WmiCommand.getCommandInstance(INTERRUPT_CMD_NAME);
	    if (interruptKernel != null) {
                WmiKernelInterruptor.setEnabled(model, true);
                // now update the buttons
                this.updateButtonTools(currentView);
	    }
	}
    }


    public void kernelEvaluationDone(WmiWorksheetModel model)
    {
	if (currentView != null && (model == this.currentView.getModel())) {
	    WmiEditInterruptKernel interruptKernel = (WmiEditInterruptKernel)WmiCommand.getCommandInstance(INTERRUPT_CMD_NAME);
	    if (interruptKernel != null) {
                WmiKernelInterruptor.setEnabled(model, false);
	        // now update the buttons
	        this.updateButtonTools(currentView);
	    }
	}
    }


    public void kernelStateDisconnect(WmiWorksheetModel model)
    {
        // A disconnect is treated like a finished evaluation: interrupt is disabled and the
        // buttons are refreshed.
        kernelEvaluationDone(model);
    }


    public void setActiveView(WmiWorksheetView view)
    {
        this.currentView = view;
    }

}
