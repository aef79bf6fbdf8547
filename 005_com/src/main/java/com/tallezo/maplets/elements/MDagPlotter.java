/*
 * Shows a plot inside a Swing panel as a maplet element, with the panel's size, colour, tooltip
 * and animation settings taken from element attributes. createJComponent builds the panel once and
 * reads those attributes. A value in serialized dag form is parsed by createPlotFromDotM, and any
 * other value is sent to the maplet context for evaluation, with a PlotTarget aimed back at this
 * element's "value". Parsed plots go through setMaplePlotObject into createPlot, which refills one
 * private document model and view and then swaps that view into the panel on the Swing event
 * thread. Animation fields reach the plot model through setAttributes, both after a plot is built
 * and after parameter changes made while no plot change is pending.
 */
package com.tallezo.maplets.elements;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiIndexedViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiInteractiveDocumentView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathobject.MapleObject.MapleDagPlotObject;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * The Plotter maplets element, which will display a plot on the screen.
 */
public class MDagPlotter extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MaplePlotObjectSettable {
  /**
   * Fallback serialized plot, used when the element has no value attribute and whenever parsing a
   * supplied value fails.
   */
  private final static String EMPTY_PLOT = "-%%PLOTG6#-%*AXESSTYLEG6#%%NONEG";
  /**
   * Built lazily and then reused. Its preferred size sets the plot's width and height and bounds
   * the layout constraints of the table and row views below.
   */
  private JComponent plotComponent = null;
  /**
   * -1 means unset: setAttributes changes frames per second only when this is zero or more.
   */
  private int delay = -1;
  private boolean continuous = true;
  /**
   * setAttributes passes continuous OR cyclic as the model's continuous flag, so setting either
   * one is enough.
   */
  private boolean cyclic = false;
  /**
   * The four frame and jump flags are one-shot commands: setAttributes clears each one after
   * acting on it.
   */
  private boolean frame_forward = false;
  private boolean frame_backwards = false;
  private boolean to_end = false;
  private boolean to_start = false;
  /**
   * stop, pause and play are kept consistent by setParameter and setAttributes. Turning one of
   * them on turns off whichever of the others conflicts with it.
   */
  private boolean stop = false;
  private boolean pause = false;
  private boolean play = false;
  private boolean reverse = false;
  private Color color = Color.white;
  private String tooltip = null;
  /**
   * Raised when a new plot is requested and lowered by the event-thread runnable that installs it.
   * While it is raised, setParameter does not push attributes to the model.
   */
  private boolean plotChanging = false;
  /**
   * A freshly parsed plot waiting to be shown. setMaplePlotObject uses it in place of the object
   * it is given, then clears it.
   */
  private MapleDagPlotObject initialPlot = null;
  /**
   * The plot last handed to createPlot, read back by getParameter("value").
   */
  private MapleDagPlotObject currentPlot = null;
  /**
   * Both are created on the first createPlot call and reused afterwards. The model's children are
   * replaced for every new plot.
   */
  private WmiMathDocumentModel docModel = null;
  private WmiMathDocumentView docView = null;

  /**
   * The cast throws ClassCastException if the superclass copy is not an MDagPlotter.
   */
  public MapletElement copy() {
    return (MDagPlotter) super.copy();
  }

  /**
   * Repeat calls return the cached panel, so attributes are read only on the first call. Size
   * defaults to 400 by 400 unless height or width attributes are given.
   */
  public JComponent createJComponent() throws ComponentAccessException {
    if (plotComponent != null) {
      return plotComponent;
    }

    plotComponent = new JPanel();
    plotComponent.setLayout(new BorderLayout());
    try {
      int width = 400;
      int height = 400;

      // The field default is applied first so that the panel has a colour even when no background
      // attribute is given.
      plotComponent.setBackground(color);
      String colorString = null;

      colorString = this.getAttribute("background");
      if (ElementAttributes.isAttributeNonEmpty(colorString)) {
        color = ElementAttributes.stringToColor(colorString);
        plotComponent.setBackground(color);
      }
      String heightString = this.getAttribute("height");
      if (ElementAttributes.isAttributeNonEmpty(heightString)) {
        height = Integer.valueOf(heightString).intValue();
      }
      String tooltipString = this.getAttribute("tooltip");
      if (ElementAttributes.isAttributeNonEmpty(tooltipString)) {
        // Each "__newline__" marker becomes <br>, and the text is wrapped in <html> only when at
        // least one replacement happened. For example "a__newline__b" becomes
        // "<html>a<br>b</html>", while "ab" stays plain text.
        String s = tooltipString.replaceAll("__newline__", "<br>");
        if (!s.equals(tooltipString)) {
          tooltipString = "<html>" + s + "</html>";
        }
        plotComponent.setToolTipText(tooltipString);
        tooltip = tooltipString;
      }
      String delayString = this.getAttribute("delay");
      if (ElementAttributes.isAttributeNonEmpty(delayString)) {
        // A non-integer delay, height or width makes Integer.valueOf throw; the catch below turns
        // that into a ComponentAccessException.
        delay = Integer.valueOf(delayString).intValue();
      }
      String playString = this.getAttribute("play");
      if (ElementAttributes.isAttributeNonEmpty(playString)) {
        play = ElementAttributes.stringToBoolean(playString);
      }
      String continuousString = this.getAttribute("continuous");
      if (ElementAttributes.isAttributeNonEmpty(continuousString)) {
        continuous = ElementAttributes.stringToBoolean(continuousString);
      }
      String cyclicString = this.getAttribute("cyclic");
      if (ElementAttributes.isAttributeNonEmpty(cyclicString)) {
        cyclic = ElementAttributes.stringToBoolean(cyclicString);
      }
      String visibleString = this.getAttribute("visible");
      if (ElementAttributes.isAttributeNonEmpty(visibleString)) {
        boolean isVisible = ElementAttributes.stringToBoolean(visibleString);
        plotComponent.setVisible(isVisible);
      }
      String widthString = this.getAttribute("width");
      if (ElementAttributes.isAttributeNonEmpty(widthString)) {
        width = Integer.valueOf(widthString).intValue();
      }

      // Preferred, minimum and maximum sizes are all set to the same dimension, which fixes the
      // panel's size under layouts that honour these values.
      Dimension d = new Dimension(width, height);

      plotComponent.setPreferredSize(d);
      plotComponent.setMinimumSize(d);
      plotComponent.setMaximumSize(d);
      plotComponent.setVisible(true);
      plotComponent.invalidate();

      String plotString = this.getAttribute("value");

      // With no value attribute, EMPTY_PLOT is shown instead.
      if (!ElementAttributes.isAttributeNonEmpty(plotString)) {
        plotString = EMPTY_PLOT;
      }

      if (ElementAttributes.isAttributeNonEmpty(plotString)) {
        // A serialized dag is parsed here directly. If parsing fails (createPlotFromDotM has
        // already shown an error dialog), EMPTY_PLOT is shown instead.
        if (isDotM(plotString)) {
          if (!createPlotFromDotM(plotString, plotComponent)) {
            createPlotFromDotM(EMPTY_PLOT, plotComponent);
          }
        } else {
          // Any other value is treated as an expression. EMPTY_PLOT is shown first, then the
          // context evaluates the expression, and the result is delivered to the "value" parameter
          // of the element named by this element's reference.
          createPlotFromDotM(EMPTY_PLOT, plotComponent);
          String plotExpr = MapletContext.makeStringXMLClean(plotString);

          Target[] targets = new Target[1];
          targets[0] = new PlotTarget(this.getAttribute("reference"), "value");
          getMapletContext().setNoActionsFlag(false);
          // A plot change is marked as pending before the evaluation is issued.
          plotChanging = true;
          getMapletContext().evaluate(plotExpr, targets);
        }
      }
    } catch (Exception e) {
      // Every failure in this method, including number parsing, surfaces as a
      // ComponentAccessException carrying the original exception's text.
      throw new ComponentAccessException(e.toString());
    }
    return plotComponent;
  }

  /**
   * Returns true once the dag has parsed and been accepted as a plot structure. On any exception
   * it shows an error dialog and returns false. Off the event thread the display step is only
   * queued, so true does not mean the plot is already visible.
   */
  private boolean createPlotFromDotM(String plotString, JComponent plotComponent) {
    boolean result = true;
    final String finalPlotString = plotString;

    // A "base64(" wrapper is removed by cutting the 7-character prefix and the final character,
    // then decoding what remains; "base64(XYZ)" decodes "XYZ".
    if (finalPlotString.startsWith("base64(")) {
      plotString = Base64Encoder.decode(finalPlotString.substring(7, finalPlotString.length() - 1));
    }

    try {
      // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the string's
      // characters become the dag bytes one for one.
      final byte[] dagBytes = plotString.getBytes("ISO-8859-1");
      Dag dag = DagBuilder.createDag(dagBytes, true);
      Dag funcDag = dag.getChild(0); // The Function node
      Dag plotDag = dag.getChild(1); // the data node

      plotChanging = true;
      boolean is2d = true;
      // The three 3D names set is2d to false. A _PLOTARRAY function on the whole dag, or one of
      // the three 2D names, keeps it true. Anything else is rejected.
      if (DagUtil.isNameNamed(funcDag, "PLOT3D") || DagUtil.isNameNamed(funcDag, "INTERFACE_PLOT3D") ||
          DagUtil.isNameNamed(funcDag, "INTERFACE_ACMLPLOT3D")) {
        is2d = false;
      } else if (!DagUtil.isFunctionNamed(dag, "_PLOTARRAY") &&
                 !DagUtil.isNameNamed(funcDag, "PLOT") &&
                 !DagUtil.isNameNamed(funcDag, "INTERFACE_PLOT") &&
                 !DagUtil.isNameNamed(funcDag, "INTERFACE_ACMLPLOT")) {
        throw new ComponentAccessException("not a valid plot structure");
      }

      // Storing the plot in initialPlot makes setMaplePlotObject use it no matter which object
      // that method is given.
      this.initialPlot = new MapleDagPlotObject(plotDag, is2d);
      this.currentPlot = initialPlot;

      // On the event thread the plot is installed at once. Otherwise the call is wrapped in a
      // FutureTask and queued; nothing waits on it, so an exception inside the task stays in the
      // FutureTask and never reaches the catch below.
      if (EventQueue.isDispatchThread()) {
        setMaplePlotObject("value", initialPlot, plotComponent);
      } else {
        Callable<Void> callable = new Callable<Void>() {
          public Void call() throws Exception {
            setMaplePlotObject("value", initialPlot, plotComponent);
            return null;
          }
        };

        FutureTask<Void> task = new FutureTask<Void>(callable);
        SwingUtilities.invokeLater(task);
      }

    } catch (Exception e) {
      result = false;
      MapletError.showError(e.toString(), "Error Setting Plot");
    }
    return result;
  }

  /**
   * Reads size, colour, tooltip and visibility from the panel and everything else from fields.
   * Names are matched case-insensitively, and an unknown name throws ParameterNotFoundException.
   */
  public String getParameter(String s) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
    String result = null;
    assert s != null;

    JPanel panel = (JPanel) this.getJComponent();

    if (s.equalsIgnoreCase("background")) {
      result = ElementAttributes.colorToString(panel.getBackground());
    } else if (s.equalsIgnoreCase("continuous")) {
      result = String.valueOf(this.continuous);
    } else if (s.equalsIgnoreCase("delay")) {
      result = Integer.toString(delay);
    } else if (s.equalsIgnoreCase("frame_backwards")) {
      result = Boolean.toString(frame_backwards);
    } else if (s.equalsIgnoreCase("frame_forward")) {
      result = Boolean.toString(frame_forward);
    } else if (s.equalsIgnoreCase("height")) {
      // Height and width come from the preferred size, which reflects the attributes or the latest
      // setParameter call.
      result = Integer.toString((int) panel.getPreferredSize().getHeight());
    } else if (s.equalsIgnoreCase("pause")) {
      result = Boolean.toString(pause);
    } else if (s.equalsIgnoreCase("play")) {
      result = Boolean.toString(play);
    } else if (s.equalsIgnoreCase("reverse")) {
      result = Boolean.toString(reverse);
    } else if (s.equalsIgnoreCase("tooltip")) {
      // A missing tooltip is reported as an empty string rather than null.
      final String ttext = panel.getToolTipText();
      result = (ttext == null) ? "" : ttext;
    } else if (s.equalsIgnoreCase("value")) {
      // Defaults to "INTERFACE_PLOT();" when there is no plot or no dag. Otherwise the printed
      // data dag is wrapped in INTERFACE_PLOT or INTERFACE_PLOT3D, chosen by the plot's is2d flag.
      result = "INTERFACE_PLOT();";
      if (currentPlot != null) {
        final Dag dag = currentPlot.getDag();
        final boolean is2d = currentPlot.is2d();

        if (dag != null) {
          if (is2d) {
            result = "INTERFACE_PLOT(" + DagBuilder.lPrint(dag) + ");";
          } else {
            result = "INTERFACE_PLOT3D(" + DagBuilder.lPrint(dag) + ");";
          }
        }
      }
    } else if (s.equalsIgnoreCase("visible")) {
      result = String.valueOf(panel.isVisible());
    } else if (s.equalsIgnoreCase("width")) {
      result = Integer.toString((int) panel.getPreferredSize().getWidth());
    } else if (s.equalsIgnoreCase("reference")) {
      result = this.getAttribute("reference");
    } else if (s.equalsIgnoreCase("name")) {
      // Falls back from name to reference, then to "unknown", treating an empty string the same as
      // a missing one.
      result = this.getAttribute("name");
      if (result == null || result.equals("")) {
        result = this.getAttribute("reference");
        if (result == null || result.equals("")) {
          result = "unknown";
        }
      }
    } else {
      throw new ParameterNotFoundException(this, s);
    }

    assert result != null;
    if (result == null) {
      throw new ParameterAccessException(this, s);
    }
    // Every result, including the printed plot, passes through makeStringXMLClean before it is
    // returned.
    return MapletContext.makeStringXMLClean(result);
  }

  /**
   * Recognises the two serialized dag prefixes; a null value is not a dag.
   */
  private boolean isDotM(String value) {
    return (value != null && (value.startsWith("-%") || value.startsWith("base64(")));
  }

  /**
   * Synchronized on the element, so concurrent setters for the same element run one at a time.
   */
  public synchronized void setParameter(String s, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
    assert s != null;
    assert value != null;

    JPanel panel = (JPanel) this.getJComponent();
    // The current size is read first so that changing only height or only width keeps the other
    // dimension.
    int width = (int) panel.getPreferredSize().getWidth();
    int height = (int) panel.getPreferredSize().getHeight();

    if (s.equalsIgnoreCase("background")) {
      color = ElementAttributes.stringToColor(value);
      panel.setBackground(color);
    } else if (s.equalsIgnoreCase("height")) {
      height = Integer.valueOf(value).intValue();
      panel.setPreferredSize(new Dimension(width, height));
    } else if (s.equalsIgnoreCase("tooltip")) {
      // An empty string clears the tooltip. Unlike the attribute path in createJComponent, no
      // __newline__ conversion is done here.
      panel.setToolTipText(value.equals("") ? null : value);
      tooltip = value.equals("") ? null : value;
    } else if (s.equalsIgnoreCase("value")) {
      boolean ok = false;
      // Same split as in createJComponent: dag strings are parsed here, expressions are evaluated.
      // If parsing fails, EMPTY_PLOT is shown.
      if (isDotM(value)) {
        ok = createPlotFromDotM(value, getJComponent());
      } else {
        String plotExpr = MapletContext.makeStringXMLClean(value);
        Target[] targets = new Target[1];
        targets[0] = new PlotTarget(this.getAttribute("reference"), "value");
        getMapletContext().evaluate(plotExpr, targets);
        plotChanging = true;

        ok = true;
      }
      if (!ok) {
        createPlotFromDotM(EMPTY_PLOT, getJComponent());
      }
    } else if (s.equalsIgnoreCase("frame_forward")) {
      frame_forward = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("frame_backwards")) {
      frame_backwards = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("to_end")) {
      to_end = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("to_start")) {
      to_start = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("stop")) {
      // Setting stop or pause to true clears play. Setting play to true clears both stop and
      // pause, while false values leave the other flags alone. For example, play=true followed by
      // pause=true leaves play false and pause true.
      stop = ElementAttributes.stringToBoolean(value);
      if (stop) {
        play = false;
      }
    } else if (s.equalsIgnoreCase("pause")) {
      pause = ElementAttributes.stringToBoolean(value);
      if (pause) {
        play = false;
      }
    } else if (s.equalsIgnoreCase("play")) {
      play = ElementAttributes.stringToBoolean(value);
      if (play) {
        stop = false;
        pause = false;
      }
    } else if (s.equalsIgnoreCase("reverse")) {
      reverse = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("continuous")) {
      continuous = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("cyclic")) {
      cyclic = ElementAttributes.stringToBoolean(value);
    } else if (s.equalsIgnoreCase("delay")) {
      delay = Integer.valueOf(value).intValue();
    } else if (s.equalsIgnoreCase("visible")) {
      boolean visible = ElementAttributes.stringToBoolean(value);
      panel.setVisible(visible);
    } else if (s.equalsIgnoreCase("width")) {
      width = Integer.valueOf(value).intValue();
      panel.setPreferredSize(new Dimension(width, height));
    } else {
      throw new ParameterNotFoundException(this, s);
    }

    // Pushes the change to the displayed plot unless a new plot is pending or no plot has been
    // built yet (docModel is still null).
    if (!plotChanging && docModel != null) {
      setPlotAttributes();
    }
  }

  /**
   * Searches the document model, under a read lock, for the first model tagged PLOT_2D. If the
   * lock is refused or nothing matches, it does nothing. Otherwise it queues setAttributes on the
   * event thread.
   */
  private void setPlotAttributes() {
    PlotMainModel pcm = null;

    if (WmiModelLock.readLock(docModel, true)) {
      try {
        pcm = (PlotMainModel) WmiModelSearcher.findFirstDescendantForward(docModel,
            WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
      } catch (WmiNoReadAccessException e) {
        WmiErrorLog.log(e);
      } finally {
        WmiModelLock.readUnlock(docModel);
      }
    }

    if (pcm != null) {
      final PlotMainModel fpcm = pcm;

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          setAttributes(fpcm);
        }
      });
    }
  }

  /**
   * The public entry point installs the plot into this element's own panel.
   */
  public void setMaplePlotObject(String paramName, MaplePlotObject obj) throws ComponentAccessException, ParameterNotFoundException {
    setMaplePlotObject(paramName, obj, getJComponent());
  }

  /**
   * Only MapleDagPlotObject values are displayed, and other kinds are ignored without error.
   * createPlot runs on the calling thread; only the panel swap is queued on the event thread.
   */
  private void setMaplePlotObject(String paramName, MaplePlotObject obj, final JComponent plotComponent) throws ComponentAccessException, ParameterNotFoundException {
    assert paramName != null;
    assert obj != null;

    if (paramName.equalsIgnoreCase("value")) {
      try {
        if (this.initialPlot != null) {
          obj = this.initialPlot;
        }
        if (obj instanceof MapleDagPlotObject) {
          this.currentPlot = (MapleDagPlotObject) obj;

          final JComponent component = createPlot(currentPlot.getDag(), plotComponent, currentPlot.is2d());
          final JComponent plotter = plotComponent;

          // The runnable replaces the panel's contents, revalidates the parent and repaints. The
          // finally block reapplies attributes because parameter changes made while plotChanging
          // was set were not applied. plotChanging is lowered even when no component was produced.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              if (component != null) {
                try {
                  plotter.removeAll();
                  plotter.add(component);
                  plotter.invalidate();
                  if (plotter.getParent() != null) {
                    plotter.getParent().validate();
                  }
                  component.setVisible(true);
                  plotter.repaint();
                } catch (Exception e) {
                  // failures while swapping the displayed plot are ignored
                } finally {
                  if (docModel != null) {
                    setPlotAttributes();
                  }
                }
              }
              plotChanging = false;
            }
          });

          // Cleared right after queuing the swap, so a later call uses its own argument again.
          initialPlot = null;
        }
      } catch (Exception e) {
        MapletError.showError("unable to plot", "Plot Error");
        throw new ComponentAccessException(e.toString());
      }
    } else {
      throw new ParameterNotFoundException(this, paramName);
    }
  }

  /**
   * Always returns the same docView, even when errors were only logged. Only a PlotException is
   * shown to the user and rethrown; the other model exceptions are logged and the write lock is
   * released in finally.
   */
  private JComponent createPlot(Dag plotDag, JComponent plotComponent, boolean is2d) throws ComponentAccessException {
    WmiModel plotModel = null;
    if (docView == null) {
      docView = new PlotDocumentView();
      docModel = (WmiMathDocumentModel) docView.getModel();
    }
    if (docModel != null) {
      WmiModelLock.writeLock(docModel, true);
      try {
        // Old children are removed so that the model holds only the new plot.
        if (docModel.getChildCount() > 0) {
          docModel.removeChildren(0, docModel.getChildCount());
        }

        PlotContext context = is2d ? new Plot2DContext() : new Plot3DContext();

        Dimension d = plotComponent.getPreferredSize();

        context.getCurrentAttributes().setWidth(d.width);
        context.getCurrentAttributes().setHeight(d.height);
        ArrayList errorRange = new ArrayList<>();
        plotModel = WmiGroupKernelAdapter.createPlot(plotDag, is2d, null, null, docModel, errorRange);
        PlotMainModel pcm = null;
        // A single plot model gets the panel's width and height. For a table of plots, the first
        // cell whose first child is a plot model is chosen, and only that model gets the animation
        // attributes.
        if (plotModel instanceof PlotMainModel) {
          pcm = (PlotMainModel) plotModel;
          pcm.addAttribute(PlotAttributeSet.WIDTH_KEY, d.width);
          pcm.addAttribute(PlotAttributeSet.HEIGHT_KEY, d.height);
        } else if (plotModel instanceof WmiTableModel) {
          WmiTableModel table = (WmiTableModel) plotModel;
          WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(table);
          while (iterator.hasNext()) {
            WmiTableCellModel tcm = iterator.next().getCell();
            if (tcm.getChildCount() > 0) {
              WmiModel cm = tcm.getChild(0);
              if (cm instanceof PlotMainModel) {
                pcm = (PlotMainModel) cm;
                break;
              }
            }
          }
        }

        if (pcm != null) {
          setAttributes(pcm);
        }

        if (plotModel != null) {
          docModel.appendChild(plotModel);
        }

        // Updating after the append lets the view see the rebuilt model.
        docModel.update(null);
      } catch (WmiNoWriteAccessException e) {
        WmiErrorLog.log(e);
      } catch (WmiModelIndexOutOfBoundsException e) {
        WmiErrorLog.log(e);
      } catch (WmiNoReadAccessException e) {
        WmiErrorLog.log(e);
      } catch (WmiNoUpdateAccessException e) {
        WmiErrorLog.log(e);
      } catch (PlotException e) {
        MapletError.showError(e.getLocalizedMessage(), "Plot Error");
        throw new ComponentAccessException(e.getLocalizedMessage());
      }

      finally {
        WmiModelLock.writeUnlock(docModel);
      }
    }
    return docView;
  }

  /**
   * Applies animation settings under a write lock on the plot model, then performs at most one
   * command. The order of priority is play, frame forward, frame backward, jump to end, jump to
   * start, stop, pause. play is not cleared, so it runs again on every call, while the one-shot
   * flags are cleared. With no command set, nothing is repainted.
   */
  private void setAttributes(PlotMainModel pcm) {
    if (pcm != null) {
      boolean doRepaint = true;

      if (WmiModelLock.writeLock(pcm, true)) {
        boolean updateLocked = false;
        try {
          PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet) pcm.getAttributes();

          if (delay >= 0) {
            // Frames per second come from a delay in milliseconds: 50 gives 20, and 3000 gives
            // 1000/3000 = 0.33, which truncates to 0.
            attributes.setFramesPerSecond((int) (1000.0f / delay));
          }
          attributes.setContinuous(continuous || cyclic);
          if (reverse) {
            // Only a reverse of true changes the direction; false leaves the current setting in
            // the model.
            attributes.setAnimationDirection(2);
          }

          pcm.addAttributes(attributes);

          // updateLocked records whether the update lock is held, so the finally block can release
          // it if update throws.
          if (WmiModelLock.updateLock(pcm, true)) {
            updateLocked = true;
            docModel.update(null);
            WmiModelLock.updateUnlock(pcm);
            updateLocked = false;
          }

          if (play) {
            pcm.startAnimation();
            stop = false;
            pause = false;
          } else if (frame_forward) {
            pcm.advanceFrame(1);
            frame_forward = false;
          } else if (frame_backwards) {
            pcm.advanceFrame(-1);
            frame_backwards = false;
          } else if (to_end) {
            // Frames are numbered from 1, so the jump to end uses the frame count and the jump to
            // start uses 1.
            pcm.setFrameNumber(pcm.getNumberOfFrames(), true);
            to_end = false;
          } else if (to_start) {
            pcm.setFrameNumber(1, true);
            to_start = false;
          } else if (stop) {
            pcm.stopAnimation();
            pcm.setFrameNumber(1, true);
            play = false;
          } else if (pause) {
            pcm.stopAnimation();
            play = false;
          } else {
            doRepaint = false;
          }
        } catch (WmiNoReadAccessException e) {
          WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
          WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
          WmiErrorLog.log(e);
        }

        finally {
          WmiModelLock.writeUnlock(pcm);
          if (updateLocked) {
            WmiModelLock.updateUnlock(pcm);
          }
        }
      }

      // Each positioned view in the model's observer chain is forced to repaint, and then the
      // panel itself is repainted.
      if (doRepaint) {
        WmiModelObserver wo = pcm.getObserver();
        while (wo != null) {
          if (wo instanceof WmiPositionedView) {
            ((WmiPositionedView) wo).forceRepaint();
          }
          wo = wo.getNextObserver();
        }

        plotComponent.repaint();
      }
    }
  }

  /**
   * Returns the abbreviated name of the Maplet element.
   */
  public static String getAbbreviatedName() {
    return "Plotter";
  }

  /**
   * Declares this element's attributes with their type specs and defaults. A new array is built on
   * every call, so a caller can change it without affecting later calls.
   */
  public static Attribute[] getAttributes() {
    Attribute[] mEmptyAttrList = new Attribute[]{
        new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", "#FFFFFF"),
        new Attribute("height", "posint", null, 1, null, null),
        new Attribute("highquality", "truefalse", null, 1, null, "true"),
        new Attribute("name", null, null, 1, null, null),
        new Attribute("reference", null, "ID", 1, null, null),
        new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
        new Attribute("value", "specfunc(anything, {PLOT, PLOT3D})", null, 1, null, null),
        new Attribute("width", "posint", null, 1, null, null),
        new Attribute("cyclic", "truefalse", null, 1, null, null),
        new Attribute("continuous", "truefalse", null, 1, null, null),
        new Attribute("stop", "truefalse", null, 1, null, null),
        new Attribute("pause", "truefalse", null, 1, null, null),
        new Attribute("play", "truefalse", null, 1, null, null),
        new Attribute("frame_forward", "truefalse", null, 1, null, null),
        new Attribute("frame_backwards", "truefalse", null, 1, null, null),
        new Attribute("to_start", "truefalse", null, 1, null, null),
        new Attribute("to_end", "truefalse", null, 1, null, null),
        new Attribute("reverse", "truefalse", null, 1, null, null),
        new Attribute("delay", "posint", null, 1, null, null),
        new Attribute("visible", "truefalse", null, 1, null, "true")
    };

    return mEmptyAttrList;
  }

  public static String getMapleProcedure() {
    return "Maplets:-Tools:-Elements:-Plotter";
  }

  /**
   * Drops the plot and tooltip references and disposes the panel before the superclass cleanup. A
   * later createJComponent call would build a new panel.
   */
  public void dispose() {
    this.color = null;
    this.currentPlot = null;
    this.initialPlot = null;
    if (this.plotComponent != null) {
      ComponentDisposal.dispose(plotComponent);
      this.plotComponent = null;
    }
    this.tooltip = null;
    super.dispose();
  }

  /**
   * Maps table, table cell and PLOT_2D tags to the builders below; all other tags go to the
   * default factory.
   */
  private class PlotDocumentViewFactory extends WmiIndexedViewFactory {

    public PlotDocumentViewFactory() {
      super(new WmiDefaultViewFactory());
      addViewMapping(WmiWorksheetTag.TABLE, new TableBuilder());
      addViewMapping(WmiWorksheetTag.TABLE_CELL, new TableCellBuilder());
      addViewMapping(PlotModelTag.PLOT_2D, new Plot2DBuilder());
    }

    protected class Plot2DBuilder implements WmiViewBuilder {

      public Plot2DBuilder() {

      }

      public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
        PlotMainView mainView = new PlotMainView(model, parentView);
        // Plot views cannot be resized by the user, so their size stays tied to the panel.
        mainView.setUserResizable(false);
        return mainView;
      }

    }

    protected class TableCellBuilder implements WmiViewBuilder {

      public WmiView createView(WmiModel model, WmiMathDocumentView parentView) throws WmiNoReadAccessException {
        // Each cell reports width and height constraints 10 pixels smaller than the base cell view
        // computes.
        return new WmiTableCellView(model, parentView) {
          public int getWidthConstraint(boolean estimate) {
            return super.getWidthConstraint(estimate) - 10;
          }

          public int getHeightConstraint() {
            return super.getHeightConstraint() - 10;
          }
        };
      }
    }

    protected class TableBuilder implements WmiViewBuilder {

      public WmiView createView(WmiModel model, WmiMathDocumentView parentView) throws WmiNoReadAccessException {
        // Tables are bounded by the panel's preferred size minus its border insets, never below 0.
        // A 400-pixel-wide panel with 5-pixel left and right insets gives 390.
        return new WmiTableView(model, parentView) {
          public int getWidthConstraint(boolean estimate) {
            Border border = plotComponent.getBorder();

            Insets insets = (border != null) ? border.getBorderInsets(plotComponent) : null;
            int width = (int) plotComponent.getPreferredSize().getWidth();

            if (insets != null) {
              width -= (insets.left + insets.right);

            }
            return Math.max(0, width);
          }

          public int getHeightConstraint() {
            Border border = plotComponent.getBorder();

            Insets insets = (border != null) ? border.getBorderInsets(plotComponent) : null;
            int height = (int) plotComponent.getPreferredSize().getHeight();
            if (insets != null) {
              height -= (insets.top + insets.bottom);

            }
            return Math.max(0, height);
          }

          // Top, bottom and left margins are zero, so the table starts at the panel edge.
          public int getTopMargin() {
            return 0;
          }

          public int getBottomMargin() {
            return 0;
          }

          public int getLeftMargin() {
            return 0;
          }
        };
      }
    }
  }

  /**
   * Document view that hosts the plot model. Its root is a row view that constrains its contents
   * to the panel size.
   */
  private class PlotDocumentView extends WmiInteractiveDocumentView implements WmiTableRowView.TableConstrainingView {

    private static final long serialVersionUID = 1L;

    PlotDocumentView() {
      super(null, new PlotDocumentViewFactory(), null, true);
    }

    protected WmiArrayCompositeView createRootView(WmiModel model, String modelPath) {
      return new TableConstrainingRowView(model, docView, modelPath);
    }

    /**
     * No left indent, so the plot begins at the panel's left edge.
     */
    protected int getRootViewLeftIndent() {
      return 0;
    }

    private class TableConstrainingRowView extends WmiRowView implements WmiTableRowView.TableConstrainingView {

      public TableConstrainingRowView(WmiModel model, WmiMathDocumentView parentView, String modelPath) {
        super(model, parentView, modelPath);
      }

      /**
       * Returns 0 while the panel is absent, which includes after dispose. Otherwise it works like
       * the table builder: preferred size minus border insets, clamped at 0.
       */
      public int getWidthConstraint(boolean estimate) {
        if (plotComponent == null) {
          return 0;
        }
        Border border = plotComponent.getBorder();

        Insets insets = (border != null) ? border.getBorderInsets(plotComponent) : null;
        int width = (int) plotComponent.getPreferredSize().getWidth();

        if (insets != null) {
          width -= insets.left + insets.right;

        }
        return Math.max(0, width);
      }

      public int getHeightConstraint() {
        if (plotComponent == null) {
          return 0;
        }
        Border border = plotComponent.getBorder();

        Insets insets = (border != null) ? border.getBorderInsets(plotComponent) : null;
        int height = (int) plotComponent.getPreferredSize().getHeight();
        if (insets != null) {
          height -= insets.top + insets.bottom;
        }
        return Math.max(0, height);
      }
    }
  }
}
