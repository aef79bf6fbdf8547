/*
 * Keeps two static registries filled once when the class loads: one maps plot function names to
 * PlotBuilder instances, the other maps option names to PlotOption2 parsers. build chooses a
 * builder from the dag's type and the context dimension. Around the builder call it pushes a
 * flagged copy of the context model and pops it afterwards, then hands the result to the document
 * as pending. findBuilder, findOption and findOptionFor are the lookups that builders use to
 * dispatch nested content and options. computeBounds merges nested model ranges, and buildModel,
 * buildNode and buildGroup turn a label dag into a text container of math nodes, as
 * LabelPlotBuilder does for captions.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextContainerModel;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.LinePlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel2;
import com.tallezo.mathdoc.model.plot.PlotSamplingInfo;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Class PlotBuilders (maintained in the package plot.builders)
 * is a factory class which serves as a repository of all
 * possible plot types and options. It gathers together the
 * specialised constructors for the model objects present in
 * a plot.
 */

public class PlotBuilders {

   /**
    * plotBuilders hashtable using the input dag object to retrieve
    * a particular instance of a PlotBuilder implementation for
    * a known function such as CURVES or POINTS.
    */
   private static HashMap plotBuilders;

   /**
    * optionBuilders hashtable using the input dag object to retrieve
    * a particular instance of a PlotOption2 implementation for
    * a known directive such as VIEW or _MODE
    */
   private static HashMap optionBuilders;

   /**
    * Static initialization, in which builder classes will be
    * registered
    */
   static {
      // Runs during class initialization, so both maps exist before any static lookup.
      // registerBuilder and registerOption create the maps lazily because the fields have no
      // initializers.
      registerBuilders();
   }

   /**
    * @param doc document model
    * @param dag dag describing the plot
    * @param name dag describing the name to be given to the plot
    * @param context the plot build context
    * @return Plottable representing the new plot (may be empty)
    * @throws PlotDataException
    * @throws NoWriteAccessException
    * @throws NullPointerException
    */
   public static Plottable build(DocumentModel doc, Dag dag, Dag name, PlotBuildContext context)
      throws PlotDataException, NoWriteAccessException, NullPointerException {

      Plottable plottable = null;
      PlotBuilder plotBldr = null;

      // store copy of the context model for nested content
      if (context == null) {
         throw new NullPointerException("PlotContext cannot be null");
      } else {
         // The builder changes this copy, not the caller's model. popModel discards it afterwards,
         // so options inside one plot do not leak into sibling plots that share the context.
         PlotAttributes mCopy = new PlotAxisProperties();
         mCopy.copyFrom(context.currentModel());
         mCopy.setAllFlags(true);
         context.addModel(mCopy);

         // A dag of type 18 is dispatched by its function name. A dag of type 29 uses PLOT or
         // PLOT3D depending on the dimension. Any other type leaves plotBldr null, so plottable
         // stays null.
         if (dag != null) {
            // select builder plot
            if (dag.getType() == 18) {
               plotBldr = findBuilder(dag);
            } else if (dag.getType() == 29) {
               // A dimension other than 2 or 3 also finds no builder. The null result is still
               // passed to addPending and returned.
               if (context.getDimension() == 2) {
                  plotBldr = (PlotBuilder)plotBuilders.get("PLOT");
               } else if (context.getDimension() == 3) {
                  plotBldr = (PlotBuilder)plotBuilders.get("PLOT3D");
               }
            }
            // build model
            if (plotBldr != null) {
               // The context passed here already has the pushed copy on top, so currentModel()
               // inside the builder returns that copy.
               plottable = plotBldr.build(doc, dag, name, context);
            }
         } else {
            // With a null dag the PLOT builder still runs with a null dag and name. Its result is
            // both passed to addPending and returned.
            plotBldr = (PlotBuilder)plotBuilders.get("PLOT");
            // PLOT is fetched without a null check; it is present because registerBuilders always
            // registers it.
            plottable = plotBldr.build(doc, null, null, context);
         }
         // revert context
         context.popModel();

         // add plottable
         doc.addPending(plottable);
      }
      // Null when no builder matched; otherwise whatever the chosen builder returned.
      return plottable;
   }


   /**
    * Register builder classes for plot types and
    * option parsers.
    */
   private static void registerBuilders() {
      // plot
      registerBuilder("PLOT", new PlotCommandBuilder());
      // Keys must equal the label that findBuilder reads from the function-name dag. For example,
      // a call whose name label is CURVES reaches TwoDimPlotBuilder.
      registerBuilder("CURVES", new TwoDimPlotBuilder());
      registerBuilder("POLYGONS", new DefaultPlotBuilder2());
      registerBuilder("POINTS", new ContentPlotBuilder());
      registerBuilder("TEXT", new TextPlotBuilder());

      // These anonymous subclasses supply only the holder model. TITLE gets a LinePlotModel and
      // _CAPTION gets a PlotSamplingInfo, and the rest comes from LabelPlotBuilder.build.
      registerBuilder("TITLE", new LabelPlotBuilder() {
            protected AbstractPlotModel2 createElement(DocumentModel doc) {
               return new LinePlotModel(doc);
            }
      });
      registerBuilder("_CAPTION", new LabelPlotBuilder() {
            public AbstractPlotModel2 createElement(DocumentModel doc) {
               return new PlotSamplingInfo(doc);
            }
      });
      registerBuilder("_AXIS", new Plot2DAxisBuilder());
      registerBuilder("_GRIDLINES", new GridlinesBuilder());
      registerBuilder("LEGEND", new DefaultPlotBuilder());
      registerBuilder("MESH", new DataArrayPlotBuilder());
      registerBuilder("GRID", new SurfaceBuilder());

      // plot options
      // general options
      registerOption("VIEW", new ViewOptionParser());

      // The same parser instance serves both spellings, so COLOR and COLOUR behave identically.
      ColorOptionParser colorOption = new ColorOptionParser();
      registerOption("COLOR", colorOption);
      registerOption("COLOUR", colorOption);

      registerOption("THICKNESS", new LineThicknessOptionBuilder());
      registerOption("TRANSPARENCY", new TransparencyBuilder());
      registerOption("LINESTYLE", new LineStyleOptionBuilder());
      registerOption("SYMBOL", new SymbolOptionBuilder());
      registerOption("FONT", new FontOptionParser());
      registerOption("STYLE", new StyleBuilder());

      // axis options
      registerOption("AXESLABELS", new AxesLabelsOptionBuilder());
      registerOption("AXESTICKS", new AxisTicksOptionBuilder());
      registerOption("AXESSTYLE", new AxesStyleOptionParser());
      registerOption("_LEGENDSTYLE", new LegendStyleOptionParser());
      registerOption("_LOCATION", new LocationOptionParser());
      registerOption("_MODE", new AxisModeOptionBuilder());
      registerOption("_MAJORLINES", new MajorLinesOptionBuilder());
      registerOption("_SUBTICKS", new SubticksOptionParser());
      // LEGEND is also a key in plotBuilders. The two maps are separate, so a LEGEND plot element
      // and a LEGEND option resolve independently.
      registerOption("LEGEND", new TitleOptionBuilder());
      registerOption("GRIDSTYLE", new GridStyleOptionParser());
      registerOption("SCALING", new ScalingOptionParser());
   }

   /**
    * HashMap.put replaces any earlier builder under the same name, so the last registration for a
    * key wins.
    */
   private static void registerBuilder(String name, PlotBuilder builder) {
      if (plotBuilders == null) {
         plotBuilders = new HashMap();
      }
      plotBuilders.put(name, builder);
   }

   private static void registerOption(String name, PlotOption2 option) {
      if (optionBuilders == null) {
         optionBuilders = new HashMap();
      }
      optionBuilders.put(name, option);
   }

   /**
    * Returns null when the maps are empty, when the dag is not a function call, or when the name
    * is not registered.
    */
   public static PlotBuilder findBuilder(Dag plotDag) {
      PlotBuilder builder = null;

      if (plotBuilders != null) {
         String key = null;
         if (DagUtil.isFunctionCall(plotDag)) {
            Dag nameDag = null;

            // When the first child has type 10, the name label is one level deeper, in that
            // child's own first child; otherwise the first child carries the label directly.
            if (plotDag.getChild(0).getType() == 10) {
               nameDag = plotDag.getChild(0).getChild(0);
            } else {
               nameDag = plotDag.getChild(0);
            }
            key = nameDag.getLabel();
         }
         if (key != null) {
            builder = (PlotBuilder)plotBuilders.get(key);
         }
      }

      return builder;
   }

   /**
    * Return the plot option parser for the given key.
    *
    * @param key String
    * @return PlotOption2
    */
   public static PlotOption2 findOption(String key) {
      // Null for an unregistered key. Callers must handle null, because a HashMap lookup of an
      // unknown name returns null.
      PlotOption2 option = null;

      if (optionBuilders != null) {
         option = (PlotOption2)optionBuilders.get(key);
      }

      return option;
   }


   /**
    * Return the plot option parser that is appropriate for the given DAG.
    *
    * @param plotDag
    * @return PlotOption2
    */
   public static PlotOption2 findOptionFor(Dag plotDag) {
      PlotOption2 option = null;

      if (optionBuilders != null) {
         if (DagUtil.isFunctionCall(plotDag)) {
            String key;

            // Unlike findBuilder, this reads the label straight from the first child and does not
            // unwrap a type-10 node.
            key = plotDag.getChild(0).getLabel();
            option = (PlotOption2)optionBuilders.get(key);
         }
      }

      return option;
   }

   /**
    * Compute the bounday box of objects of class AbstractPlotModel
    * stored in a plotModel container.
    *
    * @param plotModel - model for which the bounding box will be calculated
    * @return double[] - the bounding array
    * @throws NoReadAccessException
    */
   public static double[] computeBounds(AbstractPlotModel plotModel) throws NoReadAccessException {
      // The layout is xmin, xmax, ymin, ymax, zmin, zmax: mins at even indices, maxes at odd ones.
      // The node's own values are the starting point.
      double[] bounds = plotModel.getValues();

      if (bounds == null) {
         // Initialize the bounds.
         bounds = new double[6];
         // NaN marks a slot that has no value yet. The NaN test in the merge loop below lets the
         // first child value claim that slot.
         Arrays.fill(bounds, Double.NaN);
      }

      double[] subBounds = null;
      int childCount = plotModel.size2();

      // Recurses depth-first into children that are AbstractPlotModel and ignores other children.
      // Example: own bounds all NaN, first child gives [0,2,-1,1,NaN,NaN], so bounds become
      // [0,2,-1,1,NaN,NaN]. A second child [-3,1,0,4,...] lowers xmin to -3 and raises ymax to 4.
      // A NaN in a child never replaces a set slot, because comparisons with NaN are false.
      for (int i = 0; i < childCount; i++) {
         if (plotModel.getChild(i) instanceof AbstractPlotModel) {
            subBounds = computeBounds((AbstractPlotModel)plotModel.getChild(i));
            if (subBounds != null) {
               for (int bndCnt = 0; bndCnt < 3; bndCnt++) {
                  if (Double.isNaN(bounds[2 * bndCnt])
                      || (subBounds[2 * bndCnt] < bounds[2 * bndCnt])) {
                     bounds[2 * bndCnt] = subBounds[2 * bndCnt];
                  }
                  if (Double.isNaN(bounds[2 * bndCnt + 1])
                      || (subBounds[2 * bndCnt + 1] > bounds[2 * bndCnt + 1])) {
                     bounds[2 * bndCnt + 1] = subBounds[2 * bndCnt + 1];
                  }
               }
            }
         }
      }

      return bounds;
   }

   /**
    * noExpand selects a plain TextContainer instead of a TextContainerModel; LabelPlotBuilder
    * passes true. A null dag leaves the container without nodes, but the flags are still applied.
    */
   public static com.tallezo.mathdoc.model.TextContainer buildModel(DocumentModel doc, Dag dag, MathContext mathContext, boolean noExpand) throws NoReadAccessException, NoWriteAccessException {
      TextContainer container = null;

      if (noExpand) {
         container = new TextContainer(doc);
      } else {
         container = new TextContainerModel(doc);
      }
      if (mathContext == null) {
         mathContext = new MathContext((TextStyle)new TextStyle());
      }
      if (dag != null) {
         // the name object
         if (DagUtil.isFunctionNamed(dag, "_TYPESET")) {
            // A _TYPESET call is unwrapped to its second child, its argument sequence, before the
            // nodes are built.
            dag = dag.getChild(1);
         }
         // Either the text is an expseq (e.g. 'multiple words') or a name
         ModelNode[] children;
         // An expression sequence yields one node per element. Any other dag yields a single node.
         // A null child dag yields a null entry, because buildNode returns null.
         if (DagUtil.isExpseq(dag)) {
            children = new ModelNode[dag.getChildCount()];
            for (int i = 0; i < children.length; i++) {
               children[i] = buildNode(doc, dag.getChild(i), mathContext);
            }
         } else {
            children = new ModelNode[]{ buildNode(doc, dag, mathContext) };
         }
         container.setNodes(children);
      }
      // The document style of the math context decides which flags applyFlags writes.
      TextStyle attrs = mathContext.getDocument();
      applyFlags(container, attrs.isFlagOne(), attrs.isFlagTwo());

      return container;
   }

   public static ModelNode buildNode(DocumentModel doc, Dag dag, MathContext mathContext)
   throws NoReadAccessException, NoWriteAccessException {
      ModelNode node = null;
      if (dag != null) {
         // A type-7 dag becomes a TextNode using its label text and the context's style 6. Every
         // other dag is built as a non-inline group.
         if (dag.getType() == 7) {
            node = buildLeaf(doc, dag, mathContext);
         } else {
            node = buildGroup(doc, dag, mathContext, false);
         }
      }
      return node;
   }

   private static ModelNode buildLeaf(DocumentModel doc, Dag dag, MathContext mathContext) throws NoReadAccessException, NoWriteAccessException {
      String text = dag.getLabel();
      AttributedMathNode attrs = mathContext.getStyle(6);
      return new TextNode(doc, text, attrs);
   }

   public static ModelNode buildGroup(DocumentModel doc, Dag dag, MathContext context, boolean inlineGroup) throws NoReadAccessException, NoWriteAccessException {

      ModelNode group;
      ModelNode sibling;
      MathExpression expr = new MathExpression(doc);

      Dag numDag = dag;
      Dag denomDag = dag;

      if (DagUtil.isMprintslash(dag)) {
         numDag = DagUtil.getSlashNumerator(dag);
         denomDag = DagUtil.getSlashDenominator(dag);
      }
      // Only the numerator is simplified. The identity test below runs after this step, so whether
      // an alternative source is recorded depends on the object simplifyDag returns, not only on
      // whether the dag was a slash.
      numDag = DagBuilder.simplifyDag(numDag);

      expr.renderDags(numDag, denomDag, context);
      if (numDag != denomDag) {
         String formula = DagBuilder.formatDag(numDag);
         expr.setAltSource(formula);
      }

      int count = expr.size2();
      // With a single rendered child, inline mode wraps a non-MROW child in an ExpressionGroup.
      // Otherwise a lone string or text node, bare or inside a one-child MROW, collapses to a new
      // TextNode, and the MathExpression is dropped.
      if (count == 1) {
         sibling = expr.getChild(0);
         if (inlineGroup) { // typeset <code>(expr)</code>
            if (sibling.getType() != ModelType.MROW) {
               ModelNode[] children = new ModelNode[]{ sibling };
               try {
                  ExpressionGroup grouper = new ExpressionGroup(doc, children);
                  // children was just built with one element, so the group always takes the
                  // child's attributes.
                  if (children.length == 1) {
                     grouper.setAttributes((children[0]).getAttributes());
                  }
                  expr.replaceAll3(new ModelNode[]{grouper});
               } catch (InvalidModelInitException exc) {
                  ExceptionDialog.report(exc);
               }
            }
            group = expr;
         } else { // remove redundant parentheses
            TextStyle attributes = null;
            String text = null;
            if (sibling.getType() == ModelType.MROW) {
               ExpressionGroup grouper = (ExpressionGroup)sibling;
               if (grouper.size2() == 1 &&
                     (grouper.getChild(0) != null && 
                        (grouper.getChild(0).getType()==ModelType.MS ||
                           grouper.getChild(0).getType()==ModelType.MTEXT
                        )
                     )
                  ) 
               {
                  text = ((TextNode)grouper.getChild(0)).getText();
                  attributes = (TextStyle)grouper.getAttributes();
               }
            } else if (sibling.getType()==ModelType.MS ||
                          sibling.getType()==ModelType.MTEXT
                       ) {
               TextNode textNode = (TextNode)sibling;
               attributes = (TextStyle)textNode.getAttributes();
               text = textNode.getText();
            }
            if (text != null) {
               // A TextNode needs a style, so an empty TextStyle stands in when the source node
               // had none.
               if (attributes == null) {
                  attributes = new TextStyle();
               }
               group = new TextNode(doc, text, attributes);
            } else {
               group = expr;
            }
         }
      } else {
         // Reached for zero or several rendered children. All of them are moved out of expr and
         // back in under one ExpressionGroup, so expr ends with exactly one child; for zero the
         // group is empty.
         ModelNode[] children = new ModelNode[count];
         for (int i = 0; i < children.length; i++) {
            children[i] = expr.getChild(i);
         }
         try {
            expr.removeRange(0, count);
            sibling = new ExpressionGroup(doc, children);
            expr.insertChild(sibling);
         } catch (ModelIndexOutOfBoundsException exc) {
            ExceptionDialog.report(exc);
         } catch (InvalidModelInitException exc) {
            ExceptionDialog.report(exc);
         }
         group =  expr;
      }
      return group;
   }

   /**
    * Does nothing when both flags are false. Otherwise it walks the nodes that MathTreeUtils
    * yields for FLAG_ONE within groupNode, stepping from each found child, and sets the requested
    * flags to "true" on each one.
    */
   private static void applyFlags(ModelNode groupNode, boolean input, boolean content) throws NoReadAccessException, NoWriteAccessException {
      if (input || content) {
         ModelNode child = MathTreeUtils.findNextWithAttribute(groupNode, TextStyle.FLAG_ONE);
         while (child != null) {
            if (input) {
               child.setAttribute(TextStyle.FLAG_ONE, "true");
            }
            if (content) {
               child.setAttribute(TextStyle.FLAG_TWO, "true");
            }
            child = MathTreeUtils.findNextWithAttributeWithin(groupNode, child, TextStyle.FLAG_ONE);
         }
      }
   }

}
