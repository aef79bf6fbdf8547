package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.DrawingGraphic;
import com.tallezo.mathdoc.model.graphics2d.GraphicBase;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel2;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.SeriesPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;

import java.util.ArrayList;

/* Class: LabelPlotBuilder
 * Super class for builders of models intended to represent items with text representation such as
 * titles and axis labels.
 */
public abstract class LabelPlotBuilder extends AbstractPlotBuilder {


   /**
    * Only subclasses construct this builder.
    */
   protected LabelPlotBuilder() {
   }

   /**
    * Instantiate the underlying model for the caption.
    * @param doc - in case the model needs to be constructed to a document
    * @return - the newly constructed caption model
    */
   protected abstract AbstractPlotModel2 createElement(DocumentModel doc);

   /**
    * Builds the element model, applies the options and adds the caption child.
    *
    * @param doc DocumentModel
    * @param dag Dag
    * @param name Dag
    * @param context PlotBuildContext
    * @return Plottable
    */
   public Plottable build(DocumentModel doc, Dag dag, Dag name, PlotBuildContext context)
               throws PlotDataException, NoWriteAccessException {

      // The holder is created even for a null dag, so a holder with an empty caption is still
      // returned.
      AbstractPlotModel holder = createElement(doc);

      ArrayList extraDags = new ArrayList();
      ArrayList optionDags = new ArrayList();
      ArrayList children;

      if (dag != null) {
         // The dag's second child holds the arguments, which are sorted into options and extra
         // dags; it must be present.
         children = dag.getChild(1).getChildren();
         this.classifyDags(children, null, null, optionDags, null, extraDags);
         if (optionDags.size() > 0) {
            // now apply all the options
            // set any option components of the context which is passed implicitly to
            // the method called here
            applyOptions(optionDags, holder, context);
         }
      }
      // Attributes are taken from the context after the options were applied. Transparency is then
      // forced to 0 on the holder regardless of any TRANSPARENCY option.
      holder.setAttributes(context.currentModel());
      holder.setAttribute(GraphicsAttributeSet.TRANSPARENCY, new Integer(0), false);

      // text style applied to the caption text
      TextStyle textStyle = new TextStyle();
      PlotAttributes modInfo = context.currentModel();
      // Colour 0 is set on the context model before its text style is read into textStyle.
      modInfo.setColor(0);
      modInfo.applyTextStyle(textStyle);

      SeriesPlotModel caption = null;
      Dag formulaDag = null;
      // Only the first extra dag is used as the caption formula. If there is none, an empty name
      // is used, so a caption is still built.
      if (extraDags.size() > 0) {
         formulaDag = (Dag)extraDags.get(0);
      }
      if (formulaDag == null) {
         formulaDag = DagUtil.makeName(""); // empty name
      }
      try {
         // interpret formula in the default or given style
         MathContext mathContext = new MathContext((TextStyle)textStyle);
         // Look for labels and flags from the context
         if (context.getDirective() != null && context.getDirective().length() > 0) {
            mathContext.setLabel(context.getDirective());
            mathContext.setExpandable(context.isOutputDirty());
            mathContext.setInGroup(context.isReady());
            mathContext.setLocked(context.isSkipNested());
         }
         // Build a new model.
         TextContainer tree = PlotBuilders.buildModel(doc, formulaDag, mathContext, true);
         caption = createCaption(doc, tree);
      } catch (NoReadAccessException exc) {
         ExceptionDialog.report(exc);
      }
      if (caption != null) {
         holder.insertChild(caption);
      }
      return holder;
   }


   /**
    * Creates the caption model holding the given text node.
    *
    * @param doc Document managing the model
    * @param base the text node or container for the caption, may be null
    * @return SeriesPlotModel instance representing the new caption.
    */
   public static SeriesPlotModel createCaption(DocumentModel doc, ModelNode base) throws NoReadAccessException, NoWriteAccessException {
      SeriesPlotModel caption = new SeriesPlotModel(doc, true);
      TextContainer holder;
      // A TextContainer base is used as the holder itself. Any other base, including null, is
      // wrapped in a new holder.
      if (base instanceof TextContainer) {
         holder = (TextContainer)base;
      } else {
         holder = new TextContainer(doc);
      }
      // dummy ranges
      caption.setRange(-1.0f, -1.0f, -1.0f, -1.0f);

      // The holder was chosen before this replacement, so a null base ends up as an empty TextNode
      // inside a new holder.
      if (base == null) {
         base = new TextNode(doc, "");
      }
      // wrap a node that is not a container in the holder
      if (!(base instanceof TextContainer)) {
         holder.insertChild(base);
      }
      caption.insertChild(holder);
      // Both the caption and its holder are centred.
      caption.setAttribute("alignment", "centred");
      holder.setAttribute("alignment", "centred");


      // turn off fill, stroke and outline of the caption graphic
      AttributeSet3 gsChild = caption.getAttributesCopy();
      // Fill, stroke and outline are cleared only for DrawingGraphic attributes, and the changes
      // are written back with setGraphicAttributes.
      if (gsChild instanceof DrawingGraphic) {
         GraphicBase graphicNode = (DrawingGraphic)gsChild;
         graphicNode.setFilled(false);
         graphicNode.setStroked(false);
         graphicNode.setOutline(null);
         caption.setGraphicAttributes(graphicNode);
      }
      return caption;
   }
}
