/*
 * Builds a context-sensitive Actions panel for the worksheet dock panel from the math, plot or
 * task region nearest the caret. For math, doCommand pushes a request onto a RequestStack, and
 * sendRequest wraps the expression in a ContextMenu call evaluated by the kernel. The reply comes
 * back through an ActionsAdapter, which removes the stack entry on a separate thread. When update
 * is given a reply of event type 4 and no request is pending and input is not locked, the
 * smart-button and menu panels are built on the Swing event thread and installed by updatePalette.
 * Plots skip the kernel and reuse the worksheet's contextual menu. The docView field set by
 * doCommand and currentPanelWidth, measured from the panel, are shared by later calls.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.Request;
import com.tallezo.client.RequestHandler;
import com.tallezo.client.RequestStack;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMiniWorksheetModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetWindowManager;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionPopup;
import com.tallezo.worksheet.controller.operations.WmiEquationPopupMenu;
import com.tallezo.worksheet.controller.operations.WmiWorksheetOperationsMenu;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicMenuItemUI;

import sun.swing.SwingUtilities2;

/**
 * This command is responsible for generating a context sensitive menu and
 * presenting it in the Actions panel of the worksheet dock panel.
 */
public class WmiActionsCommand extends WmiCommand implements RequestHandler {

    /**
     * Command name handed to the superclass in the constructor.
     */
    public static final String COMMAND = "Insert.Actions";
    /**
     * Menu name passed both to walkMenuDescription and to createMenuFromStringArray when the
     * context menu is built.
     */
    protected static final String ACTIONS = "Actions";
    public static final String RESOURCES = "com.tallezo.mathdoc.controller.insert.resources.Insert";
    /**
     * Name of the command proxy that addNamedCommand places at index 0 of every context menu built
     * by getContextPanel.
     */
    protected static final String EXPLORE_COMMAND_NAME = "Edit.Explore";
    /**
     * Expression text that marks an empty math input at the caret. When the caret math equals it,
     * doCommand targets the previous output instead of sending it to the kernel, and
     * isEmptyInputAfterOutput uses it to decide that a shown palette is still current.
     */
    protected static final String EMPTY_MATH = "Typesetting:-Parse(Typesetting:-mrow(Typesetting:-mi(\"\")))";
    protected static final String INSERT_CONTENT = "DocumentTools:-InsertContent(";
    /**
     * Separator that insertResults appends to the input region ahead of an inline result.
     */
    protected static final String INLINE_RESULT_SEPARATOR = "\u21A0";
    
    /**
     * indices of the parts of the kernel response used by update
     */
    protected static final int CONTEXT_DAG = 0, SUBEXPRESSION_DAG = 1, MATH_DAG = 2;

    /**
     * attributes which control image size and background color of panel
     */
    protected static final int SMALL_PREVIEW_IMAGE_SIZE = 42;
    /**
     * Background shared by the smart-button grid and the math preview label panel, so both read as
     * one area of the Actions panel.
     */
    public static final Color BACKGROUND_COLOR = new Color(235, 243, 247); 
    public static final Color TEXT_COLOR = Color.BLACK;
    
    /**
     * Width of the Actions panel from its last measurement, or -1 until isEnabled or updatePalette
     * measures it; getMathLabel uses it to bound preview images.
     */
    protected int currentPanelWidth = -1;
    /**
     * View of the last command event, replaced on every doCommand and null when that event did not
     * come from a worksheet view. With null, getActionsPanel finds no panel, so panel updates and
     * clears do nothing.
     */
    protected WmiWorksheetView docView;
    /**
     * Pending kernel requests; the stack is given this object as its RequestHandler, and its
     * emptiness is one half of isUpdateOK.
     */
    protected RequestStack requestStack;
    /**
     * Plot titles read once from the embedded-component resources; getPlotLabel picks one of them
     * when a plot has no visible input above it.
     */
    static String plotTitle, plot3DTitle;

    static {
        // Each title is set only when its key yields a non-null string; if the bundle is missing,
        // the error is logged and both titles become empty strings instead.
        String value, value3D;
        try {
            WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.embeddedcomponents.resources.EC");
            value = rp.getStringForKey("EC_PLOT_VALUE_LABEL");
            value3D = rp.getStringForKey("EC_PLOT_TYPE_LABEL");
            if (value != null) {
                plotTitle = value;
            }
            if (value3D != null) {
                plot3DTitle = value3D;
            }
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
            plotTitle = "";
            plot3DTitle = ""; 
        }
    }

    public WmiActionsCommand() {
        
        // Registers this command under COMMAND.
        super(COMMAND);
        // The stack calls back into this object (for example sendRequest), so it is created with
        // this as its handler.
        this.requestStack = new RequestStack(this);
        WmiActionsCommand.clearPanel(this.docView);

    }
    
    
    /**
     * Enabled only when a panel exists for the view, the panel is visible and input is not locked.
     * It also records the panel's preferred width as a side effect, so the next math preview is
     * cropped to the current width.
     */
    @Override
    public boolean isEnabled(WmiView view) {

        WmiActions actionsPanel = getActionsPanel(view);
        if (actionsPanel == null) {
            return false;
        }
        currentPanelWidth = (int) actionsPanel.getPreferredSize().getWidth();
        return actionsPanel.isVisible() && !isInputLocked();
    }

    
    /**
     * Null-safe: with no view or no input lock object, input counts as unlocked.
     */
    protected boolean isInputLocked() {

        return (docView != null && docView.getInputLock() != null && docView.getInputLock().isLocked());
    }


    /**
     * Resource bundle path this command supplies to its superclass.
     */
    @Override
    protected String getResourcePath() {

        return RESOURCES;
    }

    
    
    /**
     * The event's action command carries the expression to act on. Empty or null means the user
     * asked for the panel directly, so a target is chosen from the execution group at the caret.
     * Otherwise a request is made only when the expression is the caret math and the shown palette
     * is stale. Any other expression, or a palette that is still current, leaves the panel
     * unchanged.
     */
    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Reset on every call, so all later panel lookups, including those made by kernel
        // callbacks for this request, use this event's view.
        docView = evt.getSource() instanceof WmiWorksheetView ? (WmiWorksheetView) evt.getSource() : null;
        if (!isInputLocked()) {
            String expression = evt.getActionCommand();
            WmiMathModel source = WmiWorksheetOperationsMenu.getExpressionModelAtCaret();
            String caretExpression = WmiExecutionUtils.getMathAtCaret();
            // The caret model and caret math are read before branching because both the stale
            // check and the request need them.
            if (expression == null || expression.isEmpty()) {
                WmiModel target = getTarget(WmiWorksheetOperationsMenu.getExecutionGroupAtCaret());
                handleTarget(target);
            } else if (expression.equals(caretExpression) && isPaletteStale(caretExpression, source)) {
                 // Empty caret input does not go to the kernel; the panel shows the output just
                 // above it instead.
                 if (caretExpression.equals(EMPTY_MATH)) {
                     WmiModel target = getPreviousOutput(caretExpression, source);
                     handleTarget(target);
                 } else {
                     // The request carries its source model and view so the reply can be matched
                     // to them later.
                     requestStack.add(caretExpression, source, this.docView);
                 }
            }
        }
    }

    
    /**
     * Chooses how to show a target. Math is sent to the kernel. A plot is shown at once from the
     * contextual menu, with no kernel call. A task region leaves the panel as it is. Any other
     * model, including null, clears the panel.
     */
    protected void handleTarget(WmiModel target) throws WmiNoReadAccessException {

        if (target instanceof WmiMathWrapperModel) {
            String expression = WmiExecutionUtils.getMath(target);
            requestStack.add(expression, target, this.docView);
        } else if (target instanceof PlotMainModel) {
            
            // The view and label are resolved on the calling thread and captured for the
            // event-thread task below.
            WmiView v = WmiViewUtil.modelToView(this.docView, new WmiModelPosition(target, -1));
            JLabel label = getPlotLabel((PlotMainModel)target);
            // Passes no request and no id, so the panel's last request is not taken from this plot
            // display.
            SwingUtilities.invokeLater(()->updatePalette(null, getPlotContextPanel(v, label), null));
        } else if (!(target instanceof WmiTaskRegionModel)){
            WmiActionsCommand.clearPanel(this.docView);
        }
    }
    
    
    /**
     * Returns a title label for a plot, or null. A plot inside an embedded plot component is
     * labelled with its id and expression, but only when both are non-empty. A plot in a text
     * field of an output region is labelled either by a 2D or 3D title, or by an image of the math
     * in the input region just before it. Any other parent gives null.
     */
    protected JLabel getPlotLabel(PlotMainModel pmm) throws WmiNoReadAccessException {
        
        WmiCompositeModel parent = pmm.getParent();
        String title = null;
        JLabel label = null;
        
        title = plotTitle;
        if (parent instanceof WmiECPlotModel) {
            WmiAttributeSet as = ((WmiECPlotModel)parent).getAttributesForRead();
            if (as instanceof WmiECPlotAttributeSet) {
                WmiECPlotAttributeSet plotSet = (WmiECPlotAttributeSet)as;
                String id = plotSet.getID();
                String plotExpr = plotSet.getPlotExpression();
                if (id != null && !id.isEmpty() && plotExpr != null && !plotExpr.isEmpty()) {
                    // Example: id "Plot0" with expression "plot(x^2)" gives the title "Plot0
                    // plot(x^2)", with two spaces between.
                    title = id + "  " + plotExpr;
                    label = new JLabel(title, SwingConstants.CENTER);
                }
            }
        } else if (parent instanceof WmiTextFieldModel && parent.getParent() instanceof WmiOutputRegionModel) {
            WmiOutputRegionModel orm = (WmiOutputRegionModel)parent.getParent();
            WmiModel irm = WmiModelUtil.getPreviousSibling(orm);    
            // A missing or hidden input region leaves only the generic title to show.
            if (!(irm instanceof WmiInputRegionModel) || !irm.isVisible()) {
                // A plot reporting 3 dimensions takes the 3D title; any other value takes the 2D
                // one.
                title = (pmm.getDimensions() == 3) ? plot3DTitle : plotTitle;
                label = new JLabel(title, SwingConstants.CENTER);
            } else {
                // The backward search picks a math model from the input region, whose rendered
                // image then stands in as the label.
                WmiModel aModel = WmiModelSearcher.findFirstDescendantBackward(irm, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                label = getMathLabel(aModel, false);
            }
        }
        
        return label;
    }

    
    /**
     * Finds the output just before an empty caret input. First it tries the sibling before the
     * enclosing execution group. Failing that, it takes the last child of the sibling before the
     * enclosing presentation block. Either candidate is then reduced by getOutputTarget.
     */
    protected WmiModel getPreviousOutput(String expression, WmiMathModel source) throws WmiNoReadAccessException {

        WmiModel target = null;
        // Precondition: only called for the empty-math expression.
        assert expression.equals(EMPTY_MATH);
        
        WmiCompositeModel sourceEG = WmiModelSearcher.findFirstAncestor(source, 
                                                                                           WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        if (sourceEG instanceof WmiExecutionGroupModel) {
            target = WmiModelUtil.getPreviousSibling(sourceEG);
        }
        if (target == null) {  //check for presentation block
            WmiCompositeModel pbAncestor = WmiModelSearcher.findFirstAncestor(source, 
                                                                              WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            if (pbAncestor instanceof WmiPresentationBlockModel) {
                WmiPresentationBlockModel pbm = (WmiPresentationBlockModel)pbAncestor;
                // An index of -1 means there is no parent, and 0 means the block is the first
                // child; in both cases there is nothing before it.
                int index = (pbm.getParent() != null) ? pbm.getParent().indexOf(pbm) : -1;
                if (index > 0) {
                    WmiModel oneBackModel = pbm.getParent().getChild(index - 1);
                    if (oneBackModel instanceof WmiCompositeModel) {
                        int count = ((WmiCompositeModel)oneBackModel).getChildCount();
                        target = ((WmiCompositeModel)oneBackModel).getChild(count - 1);
                    }
                }
            }
        }
        // A candidate that is neither an execution group nor a task region becomes null here, and
        // handleTarget then clears the panel.
        target = getOutputTarget(target);
        return target;
    }
    
    
    /**
     * Prefers what the execution group's output region holds. When that yields nothing, it falls
     * back to the group's first child, but only if that child is an input region. A non-group
     * argument gives null.
     */
    protected WmiModel getTarget(WmiModel inputModel) throws WmiNoReadAccessException {
        
        WmiModel target = null;
        
        if (inputModel instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel egm = (WmiExecutionGroupModel)inputModel;
            target = getOutputTarget(egm);
            if (target == null) {    //don't have output region, get input model of first child instead
                if (egm.getChildCount() > 0 && egm.getChild(0) instanceof WmiInputRegionModel) {
                    WmiInputRegionModel irm = (WmiInputRegionModel)egm.getChild(0);
                    target = getTargetChild(irm);
                }
            }
        }
        return target;
    }
    
    
    /**
     * An execution group is reduced to the plot, math or task region in its output. A task region
     * is returned as is, and anything else gives null.
     */
    protected WmiModel getOutputTarget(WmiModel oModel) throws WmiNoReadAccessException {

        WmiModel target = null;

        if (oModel instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel egm = (WmiExecutionGroupModel) oModel;
            return getTargetChild(egm.getOutput());
        } else if (oModel instanceof WmiTaskRegionModel) {
            target = oModel;
        }
        return target;
    }


    /**
     * Searches the output for the last math by the backward search, the first 2D plot by the
     * forward search, and a task region by the backward search. A plot takes priority over math,
     * and math over a task region. For example, an output holding both a plot and an equation
     * yields the plot. A null output gives null.
     */
    protected WmiModel getTargetChild(WmiModel output) throws WmiNoReadAccessException {
        
        WmiModel target = null;
        
        if (output != null) {
            WmiModel firstMath = WmiModelSearcher.findFirstDescendantBackward(output, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            WmiModel firstPlot = WmiModelSearcher.findFirstDescendantForward(output, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
            WmiModel taskModel = WmiModelSearcher.findFirstDescendantBackward(output, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TASK_REGION));
            
            if (firstPlot instanceof PlotMainModel) {
                target = firstPlot;
            } else if (firstMath instanceof WmiMathWrapperModel) {
                target = firstMath;
            } else if (taskModel instanceof WmiTaskRegionModel) {
                target = taskModel;
            }
        } 
        return target;
        
    }
    
    
    /**
     * Only returns TRUE if there is no outstanding request, 
     * and no lock
     * @return 
     */
    protected boolean isUpdateOK() {
        
        // Checked again in update, getSidePanel and updatePalette, because a new request or an
        // input lock can appear between the kernel reply and the event thread running the panel
        // code.
        return requestStack.isEmpty() && !isInputLocked();
    }

    
    /**
     * Sends a palette request to the kernel
     */
    @Override
    public void sendRequest(Request request) {

        // Anything other than a parse call is wrapped as a list. For example, "x+1" becomes
        // "ContextMenu([x+1],'panel'=true);".
        String requestStr = request.getRequest();
        if (!requestStr.startsWith("Typesetting:-Parse("))
            requestStr = "[" + requestStr + "]";
        
        String mapleCommand = "ContextMenu(" + requestStr + ",'panel'=true);";

        // Only continue if there is a document model.
        KernelProxy kernel = KernelProxy.getInstance();
        // The kernel and document are taken from the active worksheet, not from docView; without
        // an active worksheet model nothing is sent.
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
        WmiWorksheetModel docModel = (window == null) ? null : window.getWorksheetModel();
        if (docModel != null) {
            if (mapleCommand != null) {
                // Replies for this evaluation go to a new ActionsAdapter that holds this request
                // and this worksheet model.
                kernel.internalEvaluate(docModel.getKernelID(),
                        (KernelAdapter) new ActionsAdapter(request, docModel), mapleCommand, MapleNumbers.MRF_MapleEvaluateTextToDotm);
            }
        }
    }

    /**
     * Called from ActionsAdapter when the response from the Maple kernel is received
     * @param e -- Maple kernel dispatch event
     * @param request -- palette request
     */
    public void handleResponse(KernelEvent e, Request request) {

        // Removal runs on a new thread, so the kernel callback that triggered it does not wait on
        // the stack.
        Runnable clearRequest = () -> requestStack.remove(e, request);
        new Thread(clearRequest).start();
    }
    
    
    /**
     * Called when there is a dag to be processed
     * @param e -- Maple kernel dispatch event
     * @param request -- palette request
     */
    public void update(KernelEvent e, Request request) {
        
        // Only kernel events of type code 4 are used, and only while no request is pending and
        // input is unlocked; other replies are ignored.
        if (e.getType() == 4 && isUpdateOK()) {
            // Swing components are built and installed on the event dispatch thread, which the
            // panel builders assert.
            SwingUtilities.invokeLater(() -> {
                JComponent sidePanel = getSidePanel(e, request);
                // A reply that yields no context menu clears the panel rather than leaving a stale
                // one.
                if (sidePanel == null) {
                    WmiActionsCommand.clearPanel(this.docView);
                } else {
                    // The id shown with the panel is the printed form of the math part, taken here
                    // without the unwrapping that getSidePanel applies.
                    String lPrintStr = WmiEquationPopupMenu.getMenuSafeLPrint(getDag(e.getDag(), MATH_DAG));
                    updatePalette(request, sidePanel, lPrintStr);
                }
            });
        }
    }

    
    /**
     * Splits the reply into context, subexpression and math parts and builds the nested panels.
     * The layout puts smart buttons to the north, the math preview in the centre and the context
     * menu to the south. With no context menu the result is null, even if smart buttons could be
     * built. Everything is wrapped in an outer panel at NORTH so it keeps its preferred height.
     */
    protected JComponent getSidePanel(KernelEvent e, Request request) {

        assert (SwingUtilities.isEventDispatchThread());
        JComponent sidePanel = null;
        JPanel contentPanel = null;
        
        if (isUpdateOK()) {
            Dag responseDag = e.getDag();
            Dag contextDag = getContextDag(responseDag, CONTEXT_DAG);
            Dag smallDag = getDag(responseDag, SUBEXPRESSION_DAG);
            Dag largeDag = getDag(responseDag, MATH_DAG);
            
            // A math part of type code 30 with children is unwrapped to its first child before
            // printing.
            if (largeDag != null && largeDag.getType() == 30 && largeDag.getLength() > 0) {
                largeDag = largeDag.getChild(0);
            } 
            // With no math part, the id passed to the menu walker is an empty string.
            String idStr = largeDag == null ? "" : WmiEquationPopupMenu.getMenuSafeLPrint(largeDag); 
            
            JPanel contextPanel = getContextPanel(contextDag, request, idStr);
            JPanel smartPanel = getSmartPanel(smallDag, request);
            
            if (contextPanel != null) {
                contentPanel = new JPanel();
                contentPanel.setLayout(new BorderLayout());
                contentPanel.add(contextPanel, BorderLayout.SOUTH);
                addMathLabel(request, contentPanel);
                if (smartPanel != null) {
                    contentPanel.add(smartPanel, BorderLayout.NORTH);
                }
                sidePanel = new JPanel();
                sidePanel.setLayout(new BorderLayout());
                sidePanel.add(contentPanel, BorderLayout.NORTH);
            }
        }
        return sidePanel;
    }
    
    
    /**
     * Reads part dagCode of a reply shaped as a type-29 dag whose first child is a type-30 group.
     * Any other shape, or a group too short, gives null. For example, MATH_DAG (2) needs a group
     * with at least three children.
     */
    protected Dag getDag(Dag d, int dagCode) {
        
        Dag value = null;
        
        if (d != null && d.getType() == 29 && d.getLength() > 0) {
            Dag group = d.getChild(0);
            if (group.getType() == 30 && group.getLength() > dagCode) {
                value = group.getChild(dagCode);
            }
        }
        return value;
    }
    
    
    /**
     * Takes the context part of the reply, locates the menu description inside it, and returns
     * that description's third child (index 2). Null when either step finds nothing.
     */
    protected Dag getContextDag(Dag d, int contextDagCode) {
        
        Dag value = null;
        
        Dag innerDag = getDag(d, CONTEXT_DAG);
        if (innerDag != null) {
            value = WmiEquationPopupMenu.findMenuDag(innerDag);
            if (value != null) {
                value = value.getChild(2);
            }
         }
        return value;
    }

    
    /**
     * Builds the panel for a plot from the worksheet's own contextual menu. It requires a plot
     * view in a frame window and returns null otherwise, in which case updatePalette leaves the
     * panel as it is.
     */
    protected JPanel getPlotContextPanel(WmiView plotView, JLabel plotLabel) {
        
        assert (SwingUtilities.isEventDispatchThread());
        
        JPanel panelContents = null;
        JPanel plotPanel;

        WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        if (plotView instanceof PlotView && activeWindow instanceof WmiWorksheetFrameWindow) {
            PlotView pv = (PlotView)plotView;
            // The plot view and the document context are set before buildMenu, whose resulting
            // active contextual menu is read next.
            WmiActions.setPlotView(pv);
            WmiWorksheetContextManager cm = ((WmiWorksheetFrameWindow)activeWindow).getContextManager();
            cm.setContextForDocument(pv);
            cm.buildMenu(true);
            WmiMenu m = cm.getActiveContextualMenu();
            m.setSelected(true);
            // Elements shared by every contextual menu are dropped, leaving only the plot-specific
            // entries for the panel.
            cm.removeCommonMenuElements(m, m.getMenuComponentCount());
            plotPanel = WmiActions.addMenusToPanel(m, pv, plotLabel);
            panelContents = new JPanel();
            panelContents.setLayout(new BorderLayout());
            panelContents.add(plotPanel, BorderLayout.NORTH);
        }
        return panelContents;
   }
    
    
    /**
     * Turns the menu description into a menu panel. walkMenuDescription fills two parallel lists
     * of names and commands. A panel is built only when the names are non-empty and both lists
     * have the same length; otherwise null is returned, and getSidePanel in turn returns null,
     * which clears the panel.
     */
    protected JPanel getContextPanel(Dag contextDag, Request request, String idStr) {
        
        assert(SwingUtilities.isEventDispatchThread());
        JPanel panelContents = null;

        if ((contextDag != null) && (request.getDocView() != null) && (request.getSource() instanceof WmiModel)) {
            List names = new LinkedList();
            List commands = new LinkedList();
            WmiEquationPopupMenu.walkMenuDescription(contextDag, ACTIONS, names, commands, WmiModelUtil.isMathInput((WmiModel)request.getSource()), (WmiModel)request.getSource(), WmiWorksheet.getInstance().getActiveWorksheet(), idStr);
            String[] nameArray = (String[]) names.toArray(new String[]{});
            WmiCommand[] commandArray = (WmiCommand[]) commands.toArray(new WmiCommand[]{});
            if (nameArray != null && nameArray.length > 0 && nameArray.length == commandArray.length) {
                WmiMenu m = new WmiMenu();
                WmiMenu.createMenuFromStringArray(nameArray, commandArray, ACTIONS, m, m);
                // The explore command goes first, ahead of the entries from the kernel's
                // description.
                addNamedCommand(m, 0, EXPLORE_COMMAND_NAME);
                // A fixed math contextual submenu is appended after those entries.
                m.add(new WmiContextualMenu("MathContextMenu", "com.tallezo.worksheet.components.resources.Components", "", false, ""));
                JPanel menuPanel = WmiActions.addMenusToPanel(m, null, null);
                 panelContents = new JPanel();
                 panelContents.setLayout(new BorderLayout());
                 panelContents.add(menuPanel, BorderLayout.CENTER);

            }
        }
        return panelContents;
    }

    
    /**
     * Only a math source gets a preview. The label fills the CENTER slot, between the smart
     * buttons and the context menu, and with no image the slot stays empty.
     */
    protected void addMathLabel(Request request, JPanel panelContents) {
        
        JPanel labelPanel;
        if (request.getSource() instanceof WmiMathWrapperModel) {
            JLabel mathLabel = getMathLabel((WmiMathWrapperModel) request.getSource(), true);
            if (mathLabel != null) {
                labelPanel = new JPanel();
                labelPanel.setOpaque(true);
                labelPanel.setBackground(BACKGROUND_COLOR);
                labelPanel.add(mathLabel);
                panelContents.add(labelPanel, BorderLayout.CENTER);
            }
        }
    }
    
    
    /**
     * Renders the model's view to an image, crops it to a square bound, and wraps it in a label.
     * The bound is the last panel width, or 84 when that width is below 42 (including the
     * unmeasured -1). For example, with a width of 200 a 300x50 image is cropped to 200x50. If the
     * read lock is not obtained or reading fails, the result is null.
     */
    protected JLabel getMathLabel(WmiModel wModel, boolean changeBackground) {

        BufferedImage mathImage = null;
        JLabel mathLabel = null;
        
        if (wModel != null && WmiModelLock.readLock(wModel.getDocument(), false)) {
            try {
                WmiView v = WmiViewUtil.modelToView(this.docView, new WmiModelPosition(wModel, -1));
                mathImage = WmiMathViewUtil.renderView(this.docView, (WmiPositionedView) v, 0, null, changeBackground);
                int bounds = (currentPanelWidth < SMALL_PREVIEW_IMAGE_SIZE) ? 2 * SMALL_PREVIEW_IMAGE_SIZE : currentPanelWidth;
                if (mathImage != null && (mathImage.getWidth(null) > bounds || mathImage.getHeight(null) > bounds)) {
                    mathImage = mathImage.getSubimage(0, 0, Math.min(mathImage.getWidth(null), bounds), Math.min(mathImage.getHeight(null), bounds));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Released only on the path where the read lock was obtained.
                WmiModelLock.readUnlock(wModel.getDocument());
            }
        }
        mathLabel = getMathLabel(mathImage);
        
        return mathLabel;
    }
    
 
    /**
     * Null image gives a null label.
     */
    protected JLabel getMathLabel(BufferedImage mathImage) {
        
        JLabel mathLabel = null;
        
        if (mathImage != null) {
            ImageIcon ii = new ImageIcon(mathImage);
            mathLabel = new JLabel(ii);
        } 
        return mathLabel;
        
    }
    
    
    /**
     * Adds the named command's menu item at the given index. Null when the menu or name is null or
     * no command proxy exists for the name.
     */
    private JMenuItem addNamedCommand(JMenu menu, int index, String menuCommand) {

        assert (SwingUtilities.isEventDispatchThread());

        JMenuItem menuItem = null;
        WmiCommand command;

        if ((menu != null) && (menuCommand != null)) {
            command = WmiCommand.getCommandProxy(menuCommand);
            if (command != null) {
                menuItem = command.createMenuItem(menu, index);
            }
        }

        return menuItem;
    }
    
    
    /**
     * Create the first panel in the Actions menu
     * The dag has two children; the second one holds the button descriptions.
     * @param d - dag
     * @return JPanel
     */

    protected JPanel getSmartPanel(Dag d, Request request) {

        // Example: a type-18 dag with two children whose second child is a type-29 dag of four
        // button descriptions yields a 2x2 grid of buttons. Any other shape gives null, and the
        // side panel is then built without buttons.
        assert (SwingUtilities.isEventDispatchThread());

        JPanel smartContents = null;
        if (d != null && d.getType() == 18 && d.getLength() == 2) {
            Dag buttonDag = d.getChild(1);
            if (buttonDag.getType() == 29 && buttonDag.getLength() > 0) {
                smartContents = createSmartContents(buttonDag.getChildrenAsArray());
            }
        }
        
        return smartContents;
    }
    
    
    protected void updatePalette(Request request, JComponent sidePanel, String idStr) {
                
        // Installs the panel only when the Actions panel exists, the new content is non-null and
        // no request is pending. A null panel leaves the current content rather than clearing it.
        // The width is measured again afterwards for later previews.
        assert (SwingUtilities.isEventDispatchThread());
        WmiActions actionPanel = getActionsPanel(this.docView);
        if (actionPanel != null && sidePanel != null && isUpdateOK()) {
            actionPanel.setContentPanel(sidePanel, request, idStr);
            currentPanelWidth = (int)actionPanel.getPreferredSize().getWidth();
        } 
    }

    
    /**
     * Create the main contents of the panel.
     * It will consist of an array of buttons, which may have an icon and a text
     * label.
     *
     * @param d
     *
     * @return
     */
    protected JPanel createSmartContents(Dag[] d) {

        // Precondition: the array must be non-empty, as getSmartPanel ensures; with zero buttons
        // both rows and columns would be zero, which GridLayout rejects.
        assert (SwingUtilities.isEventDispatchThread());

        JPanel smartContents = new JPanel();

        // Add the buttons to the grid.
        Image image;
        // Two columns at most. For example, five buttons give 3 rows and 2 columns, four give 2 by
        // 2, and one gives 1 by 1.
        int rows = (int) Math.ceil(d.length / 2.0);
        int cols = (int) Math.ceil(1.0 * d.length / rows);
        smartContents.setLayout(new GridLayout(rows, cols));
        smartContents.setBackground(BACKGROUND_COLOR);
        for (Dag aDag : d) {
            image = getPreviewImage(aDag);
            // Each description's child 0 is the button text and child 1 its preview; children from
            // index 3 on drive the click.
            JButton newButton = new JButton(aDag.getChild(0).getData(), (image != null ? new ImageIcon(image) : null));
            configureButton(newButton, aDag);
            smartContents.add(newButton);
        }
        // Sized to its preferred size so the grid has its final size before it is placed in the
        // side panel.
        smartContents.setSize(smartContents.getPreferredSize());

        return smartContents;
    }
    
    
    /**
     * Check whether the panel needs a new request. It is not stale if the
     * last request was the same expression and either came from the same
     * source or is followed by empty input.
     * @param expression
     * @param source
     * @return 
     */
    protected boolean isPaletteStale(String expression, WmiModel source) {
        
        // Stale by default, so a missing panel or a panel with no last request always triggers a
        // new request.
        boolean isStale = true;
        Request lastRequest = getLastRequest();
        
        if (lastRequest != null) {
            if (expression != null && expression.equals(lastRequest.getRequest())) {
                // Example: the same empty-math text at a new empty input placed right after the
                // last request's group keeps the current palette.
                if (isEmptyInputAfterOutput(expression, source, lastRequest)) {
                    isStale = false;
                } else if (source == lastRequest.getSource()) {
                    isStale = false;
                }
            }
        }
        return isStale;
    }
    
    
    /**
     * True only when the expression is the empty math, the caret is in math input, and the last
     * request's source is a math model in the same document that comes just before the caret
     * model. "Just before" means a previous sibling at the presentation block level, or failing
     * that at the execution group level.
     */
    protected boolean isEmptyInputAfterOutput(String expr, WmiModel modelAtCaret, Request request) {
        
        boolean updateOK = false;
        Object requestModel = (request == null) ? null : request.getSource();
        
        if (expr.equals(EMPTY_MATH) && WmiModelUtil.isMathInput(modelAtCaret)) {
            if (requestModel instanceof WmiMathModel && modelAtCaret.getDocument() == ((WmiMathModel)requestModel).getDocument()) {
                if (WmiModelUtil.isPreviousSibling((WmiMathModel)requestModel, modelAtCaret, WmiWorksheetTag.PRESENTATION_BLOCK)) {
                    updateOK = true;
                } else if (WmiModelUtil.isPreviousSibling((WmiMathModel)requestModel, modelAtCaret, WmiWorksheetTag.EXECUTION_GROUP)) {
                    updateOK = true;
                }
            }
        }
        return updateOK;
    }

    
    protected Request getLastRequest() {
        
        // Null when no Actions panel is found for the current view.
        Request lastRequest = null;
        WmiActions actionPanel = getActionsPanel(docView);

        if (actionPanel != null) {
            lastRequest = actionPanel.getLastRequest();
        }
        
        return lastRequest;
    }
    
    /**
     * Special routine for Inline results, which inserts the result of the
     * event into the execution group at the position marker
     * @param e
     * @param md
     * @return 
     */
    
    public static boolean processInlineEvent(KernelEvent e, WmiMathDocumentModel md) {
        
        // Only mini-worksheet documents are handled, through their parent document view; any other
        // document gives false.
        boolean processed = false;
        
        if (md instanceof WmiMiniWorksheetModel) {
            WmiWorksheetView virtualView = ((WmiMiniWorksheetModel)md).getParentDocumentView();
            processed = processInlineEvent(e, virtualView);
        }
        return processed;
    }
    
    /**
     * Inserts a kernel result at the model under the view's position marker. Without a marker,
     * position or model, nothing is done. The document is write-locked, a non-null result is
     * inserted, and the document is updated. Read, write, update and index errors are logged
     * rather than thrown.
     */
    public static boolean processInlineEvent(KernelEvent e, WmiWorksheetView virtualView) {
        
        Dag resultDag = e.getDag();
        WmiPositionMarker marker = virtualView.getPositionMarker();
        WmiModelPosition mp = (marker == null) ? null : marker.getModelPosition();
        WmiModel inlineModel = (mp == null) ? null : mp.getModel();
        
        if (inlineModel != null) {
            WmiMathDocumentModel virtualModel = inlineModel.getDocument();
            try {
                if (WmiModelLock.writeLock(virtualModel, true)) {
                    if (!DagUtil.isNull(resultDag)) {
                        insertResults(resultDag, inlineModel, virtualModel);
                    }
                    virtualModel.update("");
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.writeUnlock(virtualModel);
            }
        }
        return true;
        
    }
    
    /**
     * Marks the enclosing execution group as having inline output. The result dag becomes a new
     * math wrapper, and the separator is appended to the enclosing input region. The wrapper then
     * replaces child 0 of the output region's first text field, or a new output region and text
     * field are built to hold it.
     */
    protected static void insertResults(Dag resultDag, WmiModel inlineModel, WmiMathDocumentModel virtualModel) 
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        
        WmiMathWrapperModel newWrapper;
        WmiTextModel separatorModel;
        WmiOutputRegionModel outputModel;
        WmiTextFieldModel textFieldModel = null;

        WmiCompositeModel egm = WmiModelSearcher.findFirstAncestor(inlineModel, 
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        egm.addAttribute("inline-output", "true");
        
        WmiCompositeModel irm = WmiModelSearcher.findFirstAncestor(inlineModel, 
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
        newWrapper = new WmiMathWrapperModel(virtualModel);
        // The same dag is given as both arguments, with a default font context.
        newWrapper.createMathChildren(resultDag, resultDag, new WmiMathContext(new WmiFontAttributeSet()));
        separatorModel = new WmiTextModel(virtualModel, INLINE_RESULT_SEPARATOR); 
        irm.appendChild(separatorModel);
        
        /* Put the result into the output region, creating one if there is none */
        WmiModel om = WmiModelSearcher.findFirstDescendantForward(egm, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
        // A forward search from the group finds the existing output region, if any.
        if (om instanceof WmiOutputRegionModel) {
            outputModel = (WmiOutputRegionModel)om;
            textFieldModel = (outputModel.getChild(0) instanceof WmiTextFieldModel) ? (WmiTextFieldModel)outputModel.getChild(0) : null;
            if (textFieldModel != null) {
                // Replacing child 0 rather than appending keeps one inline result in the output,
                // so repeated runs do not pile up.
                textFieldModel.replaceChild(newWrapper, 0);
            } 
        } else {
            outputModel = new WmiOutputRegionModel(virtualModel);
            textFieldModel = new WmiTextFieldModel(virtualModel);
            outputModel.appendChild(textFieldModel);
            egm.appendChild(outputModel);
            textFieldModel.appendChild(newWrapper);
        }
    }

    /**
     * Returns the interval covering the math input of the last request shown
     * in the visible Actions panel, or null if there is none
     * @param docView
     * @return 
     */
    public static WmiModelPosition[] getLastInterval(WmiMathDocumentView docView) {

        WmiModelPosition[] interval = null;
        WmiModelPosition start, end;
        
        WmiActions actionPanel = getActionsPanel(docView);
        if (actionPanel != null && actionPanel.isVisible()) {
            Request lastRequest = actionPanel.getLastRequest();
            if (lastRequest != null) {
                Object obj = lastRequest.getSource();
                if (obj instanceof WmiMathWrapperModel) {
                    WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) obj;
                    // Only math that is input counts, so a last request whose source is output
                    // math gives null.
                    if (WmiModelUtil.isMathInput(mathWrapper)) {
                        start = new WmiModelPosition(mathWrapper, 0);
                        end = new WmiModelPosition(mathWrapper, -1);
                        interval = new WmiModelPosition[]{start, end};
                    } 
                }
            }
        }
        return interval;
    }
    
    /**
     * resets the panel
     */
    public static void clearPanel(WmiMathDocumentView docView) {
        
        // Safe to call from any thread: off the event thread it posts itself there, so kernel
        // callbacks can clear the panel directly.
        if (SwingUtilities.isEventDispatchThread()) {
            WmiActions actionPanel = getActionsPanel(docView);
            if (actionPanel != null) {
                actionPanel.clearPanel();
            }
        } else {
            SwingUtilities.invokeLater(() -> clearPanel(docView));
        }

    }
    
    /**
     * Resolves a worksheet view to its window through the window manager and then to that window's
     * Actions pane. A null view or one that is not a worksheet view, a missing worksheet or an
     * unexpected manager type all give null.
     */
    public static WmiActions getActionsPanel(WmiView docView) {
        
        Object windowObj;
        WmiWorksheetWindow window = null;
        WmiActions actionPanel = null;
        
        if (docView instanceof WmiWorksheetView) {
            WmiWorksheet worksheet = WmiWorksheet.getInstance();
            if (worksheet != null) {
                windowObj = worksheet.getWorksheetManager();
                if (windowObj instanceof WmiWorksheetWindowManager) {
                    window = ((WmiWorksheetWindowManager)windowObj).getWindowForView((WmiWorksheetView)docView);
                    actionPanel = getActionsPanel(window);  
                }
            }
        } 
        return actionPanel;
    }
    
    
    /**
     * Follows window to dock panel to Actions pane; null at the first missing link.
     */
    public static WmiActions getActionsPanel(WmiWorksheetWindow window) {
        
        WmiWorksheetDockPanel dockPanel;
        WmiActions actionPanel = null;
        
        if (window != null) {
            dockPanel = window.getDockPanel();
            if (dockPanel != null) {
                actionPanel = dockPanel.getActionPane();
            }
        }
        return actionPanel;
    }
    
    
   
    /**
     * @param d - dag
     * @return Image of the preview size, or null if the dag has no preview
     *
     */
    protected Image getPreviewImage(Dag d) {

        // A description with one child or fewer has no preview and gives null.
        assert (SwingUtilities.isEventDispatchThread());

        Image pImage = null;
        Dag imageDag = null;

        /**
         * Child 1 holds the preview: its first element names the preview type
         * (INTERFACE_PLOT3D or INTERFACE_PLOT) and its second the plot data;
         * anything else is rendered as math.
         */
        if (d.getLength() > 1) {
            imageDag = d.getChild(1);
            String imageType = imageDag.getLength() > 0 ? imageDag.getChild(0).getData() : null;

            // The plot types need their data as a second child; without it, the whole preview dag
            // falls through to the math rendering below.
            if ("INTERFACE_PLOT3D".equals(imageType) && imageDag.getLength() > 1) {
                pImage = WmiSubexpressionPopup.getPlotImage(imageDag.getChild(1), true, SMALL_PREVIEW_IMAGE_SIZE);
            } else if ("INTERFACE_PLOT".equals(imageType) && imageDag.getLength() > 1) {
                pImage = WmiSubexpressionPopup.getPlotImage(imageDag.getChild(1), false, SMALL_PREVIEW_IMAGE_SIZE);
            } else {
                // Otherwise render what we have.
                pImage = WmiSubexpressionPopup.getMathImage(imageDag, SMALL_PREVIEW_IMAGE_SIZE);
            }
        }

        return pImage;
    }

    /**
     * Set the text alignment and colors of the button, and add its click handler
     *
     * @param button
     */
    protected void configureButton(JButton button, Dag d) {

        // Text is placed above a centred icon, with no filled background, so the button blends
        // into the grid's background colour.
        assert (SwingUtilities.isEventDispatchThread());

        Dag[] dArray;
        // Change the text alignment to look nicer
        button.setVerticalTextPosition(SwingConstants.TOP);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setContentAreaFilled(false);
        button.setForeground(TEXT_COLOR);
        // Click data are the children from index 3 on. For example, a description of length 5
        // gives a two-element array of children 3 and 4. Length 3 or less adds no listener, so the
        // button does nothing when clicked.
        int length = d.getLength() - 3;
        if (length > 0) {
            dArray = new Dag[length];
            for (int i = 3; i < d.getLength(); i++) {
                dArray[i - 3] = d.getChild(i);
            }
            addMouseListener(button, dArray);
        }
    }
    
    /**
     * On click, only the first click dag is used: its children 0, 2 and 3 are passed as text to
     * the manipulate command, and child 1 is not used. docView is read at click time, not when the
     * listener is created. Nothing happens when there is no expression at the caret.
     */
    protected void addMouseListener(JButton button, Dag[] dArray) {
              
        assert (SwingUtilities.isEventDispatchThread());

        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                  if (dArray.length >= 1) {
                            WmiMathModel modelAtCaret = WmiWorksheetOperationsMenu.getExpressionModelAtCaret();
                            if (modelAtCaret != null)
                                WmiSubexpressionManipulate.insertManipulateCommand(dArray[0].getChild(0).getData(),
                                                                                   dArray[0].getChild(2).getData(),
                                                                                   dArray[0].getChild(3).getData(), 
                                                                                   docView, 
                                                                                   modelAtCaret);
                  }
            }
        });
    }

    
    //menu item UI that paints the text at a fixed left offset
    public static class MenuItemUI extends BasicMenuItemUI {

        /**
         * Text is drawn at this fixed x offset instead of textRect.x, so every item's text starts
         * at the same left edge.
         */
        private final static int X_WIN = 4;

        /** The font of menu items, for titles shown among them. */
        public final static Font FONT = UIManager.getFont("MenuItem.font");
        
        /**
         * Draws the text at the fixed left offset, with its baseline at the top of textRect plus
         * the font ascent. Disabled items use the look-and-feel disabled colour if it is a Color.
         * Otherwise the text is drawn twice: once brighter, then once darker one pixel up and
         * left, for an etched look. Enabled items switch to the selection colour when armed, or
         * when the item is a selected JMenu; otherwise the Graphics colour is left as it is.
         */
        @Override
        protected void paintText(Graphics g, JMenuItem menuItem, Rectangle textRect, String text) {

            ButtonModel model = menuItem.getModel();
            FontMetrics fm = SwingUtilities2.getFontMetrics(menuItem, g);
            int mnemIndex = menuItem.getDisplayedMnemonicIndex();
            int xOffset = X_WIN;

            if (!model.isEnabled()) {
                // *** paint the text disabled
                if (UIManager.get("MenuItem.disabledForeground") instanceof Color) {
                    g.setColor(UIManager.getColor("MenuItem.disabledForeground"));
                    SwingUtilities2.drawStringUnderlineCharAt(menuItem, g,
                            text, mnemIndex,
                            xOffset, textRect.y + fm.getAscent());
                } else {
                    g.setColor(menuItem.getBackground().brighter());
                    SwingUtilities2.drawStringUnderlineCharAt(menuItem, g,
                            text, mnemIndex,
                            xOffset, textRect.y + fm.getAscent());
                    g.setColor(menuItem.getBackground().darker());
                    SwingUtilities2.drawStringUnderlineCharAt(menuItem, g,
                            text, mnemIndex,
                            xOffset - 1, textRect.y + fm.getAscent() - 1);
                }
            } else {
                // *** paint the text normally
                if (model.isArmed() || (menuItem instanceof JMenu && model.isSelected())) {
                    // selectionForeground is inherited from BasicMenuItemUI.
                    g.setColor(selectionForeground);
                }
                SwingUtilities2.drawStringUnderlineCharAt(menuItem, g, text, mnemIndex,
                        xOffset, textRect.y + fm.getAscent());
            }
        }
    }
    
    /**
     * This adapter is attached to the requests sent to the kernel.
     * It is created with the request and the worksheet model.
     * Responses and errors are passed to handleResponse; on an error the panel
     * is cleared if it shows a request from another source.
     * Warnings and help results are ignored.
     */
    protected class ActionsAdapter extends KernelAdapter {

        /**
         * The request this reply belongs to; used to remove its stack entry and to compare sources
         * on error.
         */
        Request request;
        /**
         * Worksheet whose kernel listener is reported as the parent listener.
         */
        WmiWorksheetModel wksModel;
        Dag contextDag;

        protected ActionsAdapter(Request r, WmiWorksheetModel doc) {

            this.request = r;
            this.wksModel = doc;
        }

        /**
         * @see com.tallezo.client.KernelListener#getParentListener
         *
         * Return the KernelListener associated with this document
         */
        @Override
        public KernelListener getParentListener() {

            // Delegates to the kernel listener of the worksheet the request was sent for.
            return wksModel.getKernelListener();
        }


        /**
         * The failed request is removed from the stack first, so the next request is not blocked.
         * The panel is kept when it already shows a request from the same source, and cleared
         * otherwise.
         */
        @Override
        public boolean processError(KernelEvent e) {
            
            handleResponse(e, request);
            WmiActions actionPanel = getActionsPanel(docView);
            if (actionPanel != null) {
                Request actionRequest = actionPanel.getLastRequest();
                if (actionRequest != null && !request.getSource().equals(actionRequest.getSource())) {
                    clearPanel(docView);
                }
            }
             return true;
        }
        
        
        /**
         * Disregard warnings
         * @param e
         * @return true
         */
        @Override
        public boolean processWarning(KernelEvent e) {
        
            return true;
        }
        
        
        /**
         * This disregards help results
         * @param helpEvent
         * @return true
         */
        @Override
        public boolean processHelpResult(KernelEvent helpEvent) {

            return true;
        }

        /**
         * Only removes the stack entry here; building the panel from the reply is left to update.
         */
        @Override
        public boolean processRealMath(KernelEvent e) {

            handleResponse(e, request);
            return true;
        }

    }

}
