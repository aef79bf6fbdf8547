/*
 * Builds plot models while a worksheet's XML is imported. The base block action creates a
 * PlotMainModel for the tag. processAttributes then applies the tag's attributes and loads the
 * bytes of its "reference" attachment. For a model tagged PLOT the bytes are stored raw as the
 * "plot" attribute. For a PLOT_2D model they are parsed into a Dag, a trailing ROOT drawing is
 * split off, PlotFactory builds a second plot from the rest, and that plot's children and
 * attributes are moved into the imported model. beginAction records whether the tag's type is
 * three-dimensional before deferring to the base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Import action for plots.
 *
 */
public class WmiPlotImportAction extends WmiXMLBlockImportAction
{
    /**
     * Attribute names the base class is told to handle through getRelevantAttributeKeys.
     * processAttributes snapshots the tag's values for these names, in this order, into an array
     * and later re-applies them by the same index. Any reordering must keep the list and that
     * array aligned. "reference" is also the name of the attachment loaded in processAttributes.
     */
    protected static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList("height",
                                                                                          "type",
                                                                                          "width",
                                                                                          "plot-scale",
                                                                                          "plot-xtrans",
                                                                                          "plot-ytrans",
                                                                                          "gridlinevisibility",
                                                                                          "legendvisibility",
                                                                                          "reference"));

    /**
     * True unless the current tag's type attribute is exactly "three-dimensional". It is reset at
     * the start of every beginAction, so a previous tag's value never carries over.
     */
    private boolean create2DModel = true;

    public WmiPlotImportAction()
    {
    	super();
    }

    /**
     * {@inheritDoc}
     */
    protected List<String> getRelevantAttributeKeys()
    {
        return UNIQUE_KEYS;
    }

    /**
     * {@inheritDoc}
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // Every plot tag, 2D or 3D, starts as an empty PlotMainModel; for PLOT_2D tags
        // processAttributes later replaces its children with those of a freshly built plot.
        return new PlotMainModel(document);
    }

    /**
     * {@inheritDoc}
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, final WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The base attribute handling runs first. The PLOT_2D branch below then reads the type,
        // scale and translations back from the model's attribute set and falls back to defaults
        // where they are absent.
        super.processAttributes(parser, attributes, model);
        // The bytes named by the "reference" attribute reach the processor below. Its string
        // callback is empty, so only byte data has any effect.
        importFromAttachment(parser, model, "reference",
                             new ResultProcessor()
                             {
                                 public void processResults(String result) {}
                                 public void processResults(byte[] data)
                                 {
                                     // A PLOT model only stores the raw bytes as its "plot"
                                     // attribute. The write lock is always released in finally,
                                     // and a refused write is logged at debug level.
                                     if (WmiModelTag.PLOT == model.getTag() && WmiModelLock.writeLock(model, true))
                                     {
                                         try
                                         {
                                             model.addAttribute("plot", data);
                                         }
                                         catch (WmiNoWriteAccessException e)
                                         {
                                             WmiConsoleLog.debug("Could not write to model");
                                         }
                                         finally
                                         {
                                             WmiModelLock.writeUnlock(model);
                                         }
                                     }
                                     else if(PlotModelTag.PLOT_2D == model.getTag())
                                     {
                                         // create a 2D plot model
                                         PlotMainModel plotModel = null;
                                         try
                                         {
                                             // The model being imported receives the children of the plot built below.
                                         	plotModel = (PlotMainModel)model;
                                             // DagBuilder is used through static calls, so it is
                                             // reset both before and after the parse to bracket
                                             // this single use. A malformed stream surfaces as the
                                             // IOException caught at the bottom.
                                             ByteArrayInputStream dagStream = new ByteArrayInputStream(data);
                                             DagBuilder.reset();
                                             Dag plotDag = DagBuilder.create(dagStream);
                                             DagBuilder.reset();
                                             Dag plotDataRoot = null;

											 String functionName = "";
                                             Dag[] parsedData;
                                             // If the top Dag is a function call, its arguments
                                             // are the primitives and its name is kept so the call
                                             // can be rebuilt. Otherwise the Dag's children serve
                                             // as primitives and functionName stays empty, which
                                             // later selects an expression sequence.
                                             if (DagUtil.isFunction(plotDag))
                                             {
                                                 parsedData = DagUtil.getFunctionArguments(plotDag);
                                                 functionName = DagUtil.getFunctionName(plotDag);
                                             }
                                             else
                                             {
                                                 parsedData = plotDag.getChildrenAsArray();
                                             }

                                             // split off a trailing drawing ROOT from the plot data
                                             Dag lastPrimitive = null;
                                             if (parsedData.length > 0)
                                             {
                                                 lastPrimitive = parsedData[parsedData.length - 1];
                                             }
                                             // Example: primitives [A, B, ROOT(...)] leave ROOT in
                                             // plotDataRoot and rebuild plotDag from [A, B] under
                                             // the original function name, if any. A ROOT in any
                                             // other position stays in the plot data, and an empty
                                             // primitive list skips this step.
                                             if (lastPrimitive != null && DagUtil.isFunctionNamed(lastPrimitive, "ROOT"))
                                             {
                                                 plotDataRoot = lastPrimitive;

                                                 Dag[] newPlotDataSet = new Dag[parsedData.length - 1];
                                                 for(int i = 0; i < parsedData.length - 1; i++)
                                                 {
                                                     newPlotDataSet[i] = parsedData[i];
                                                 }
                                                 if (functionName.length() > 0)
                                                 {
	                                                 plotDag = DagUtil.createFunctionDag(functionName,newPlotDataSet);
                                                 }
                                                 else
                                                 {
	                                                 plotDag = DagUtil.createExpSeqDag(newPlotDataSet);
                                                 }
                                             }
                                                                                          
                                             // get the data attributes
                                			 boolean acquired = WmiModelLock.readLock(model, true);
                                			 // If the read lock is refused, nothing is built and
                                			 // the attachment data is dropped without logging.
                                			 if(acquired)
                                			 {
                                				 try
                                				 {
                                					 WmiAttributeSet attrSet;
                                					 attrSet = model.getAttributesForRead();
                                					 // Snapshot of the tag's values for UNIQUE_KEYS,
                                					 // taken under the read lock in list order. An entry
                                					 // is null when the attribute set has no value for
                                					 // that key.
                                					 Object attributes[] = new Object[UNIQUE_KEYS.size()];
                                					 for(int i = 0; i < attributes.length; i++)
                                					 {
                                						 attributes[i] = attrSet.getAttribute(UNIQUE_KEYS.get(i));
                                					 }

                                					 // Now we can finally create the model
                                					 PlotContext context;
                                					 // Only the exact string "three-dimensional" selects
                                					 // a 3D context; any other type value gets a 2D
                                					 // context.
                                					 String plotType = PlotTopLevelAttributeSet.PLOT_TYPE_KEY.getStringValue(attrSet);
                                					 if (plotType.equals("three-dimensional"))
                                					 {
                                						 context = new Plot3DContext();
                                					 }
                                					 else
                                					 {
                                						 context = new Plot2DContext();
                                					 }

                                					 // Missing view values default to a scale of 1.0 and
                                					 // translations of 0.0. For example, a tag with only
                                					 // plot-scale 2.0 yields scaling 2.0, xtrans 0.0 and
                                					 // ytrans 0.0.
                                					 Double scale = (Double)attrSet.getAttribute(PlotTopLevelAttributeSet.VIEW_SCALING_KEY);
                                					 Double xtrans =(Double) attrSet.getAttribute(PlotTopLevelAttributeSet.VIEW_XTRANS_KEY);
                                					 Double ytrans = (Double) attrSet.getAttribute(PlotTopLevelAttributeSet.VIEW_YTRANS_KEY);
                                					 context.setViewScaling(scale != null? scale.doubleValue():1.0);
                                					 context.setViewXTrans(xtrans != null? xtrans.doubleValue():0.0);
                                					 context.setViewYTrans(ytrans != null? ytrans.doubleValue():0.0);
                                					 
                                					 // The write lock is taken while the read lock is
                                					 // still held. It is released in the inner finally,
                                					 // before the outer finally releases the read lock,
                                					 // so the two unlocks run in reverse order of
                                					 // locking.
                                					 acquired = WmiModelLock.writeLock(model, true);
                                					 if(acquired)
                                					 {
                                						 try {
                                							 // The factory builds a separate PlotMainModel from
                                							 // the trimmed Dag and the context. That model is
                                							 // used only as a source of children, mouse mode and
                                							 // attributes, and is not attached to the document
                                							 // here.
                                							 PlotMainModel mainModel = (PlotMainModel) PlotFactory.createPlotModel(model.getDocument(), plotDag, null, context);
                                						 	 if (mainModel != null) 
                                							 {
                                								 // The children are collected into an array before
                                								 // removeChildren detaches them from the built plot.
                                								 // They then replace every existing child of the
                                								 // imported model, range 0 to its current child
                                								 // count.
                                								 WmiModel[] modelNodes = new WmiModel[mainModel.getChildCount()];
                                								 for(int i = 0; i < modelNodes.length; i++)
                                								 {
                                									 modelNodes[i] = mainModel.getChild(i);
                                								 }
                                								 //remove children from the created plot
                                								 mainModel.removeChildren(0, modelNodes.length);
                                								 //add children to the imported plot model
                                								 plotModel.replaceChildren(modelNodes, 0, plotModel.getChildCount());
                                								 // must be called after children have been added to the plot model
                                								 plotModel.updateAnimationInfo();
                                								 // Called after updateAnimationInfo, as the existing
                                								 // comment requires, and copies the built plot's
                                								 // mouse mode onto the imported model.
                                								 plotModel.setMouseMode(mainModel.getMouseMode()); 
                                								 
                                								 // All of the built plot's attributes are added
                                								 // first. Then each UNIQUE_KEYS entry whose name the
                                								 // built plot also has is re-applied with the tag's
                                								 // snapshot value, so the tag wins for those keys.
                                								 // Example: if both define "width", the tag's width
                                								 // is set and propagated. A key the built plot lacks
                                								 // is not re-applied.
                                								 PlotAttributeSet mainModelAttrSet = (PlotAttributeSet)mainModel.getAttributesForRead();
                                								 plotModel.addAttributes(mainModelAttrSet);
                                								 WmiAttributeKey[] attrSetKeys = mainModelAttrSet.getKeys();

                                								 for(int i = 0; i < attributes.length; i++)
                                								 {
                                									 String key = UNIQUE_KEYS.get(i);

                                									 boolean matchFound = false;
                                									 // The scan stops at the first key whose name
                                									 // matches. That key is cast to InheritedAttributeKey
                                									 // so the value can be propagated.
                                									 for(int j = 0; !matchFound && j < attrSetKeys.length; j++)
                                									 {
                                										 if (attrSetKeys[j].getAttributeName().equals(key))
                                										 {
                                											 plotModel.addAttributeAndPropagate((InheritedAttributeKey)attrSetKeys[j], attributes[i]);
                                											 matchFound = true;
                                										 }
                                									 }
                                								 }
                                								 // The drawing ROOT split off earlier is read into
                                								 // the last DRAWING_ROOT descendant of the model,
                                								 // found by a backward search. When none exists, a
                                								 // new root is appended as the model's last child.
                                								 if(plotDataRoot != null)
                                								 {
                                									 WmiDrawingDagReader dagReader = new WmiDrawingDagReader();		
                                									 G2DDefaultRootModel root = (G2DDefaultRootModel) WmiModelSearcher.findFirstDescendantBackward(model, WmiModelSearcher.matchModelTag(WmiModelTag.DRAWING_ROOT));

                                									 if (root == null) {
                                										 // create new drawing root and append drawing nodes as children of new drawing root
                                										 root = new G2DDefaultRootModel(model.getDocument());
                                										 ((WmiCompositeModel) model).appendChild(root);
                                									 }
                                									 dagReader.readIntoModel( plotDataRoot, root);
                                								 }                                							
                                							 }
                                							 else
                                							 {
                                								 // A null result from the factory is logged as an
                                								 // invalid plot dag, and the imported model keeps the
                                								 // children it already had.
                                								 WmiErrorLog.log(new PlotException("Attempt to parse invalid plot dag."));
                                							 }
                                						 }
                                						 catch (WmiNoWriteAccessException e)
                                				         {
                                				             WmiConsoleLog.debug("Could not write to model");
                                				         }
                                				         finally
                                				         {
                                					         WmiModelLock.writeUnlock(model);
                                				         }
                                					 }
                                				 }
                                				 catch (WmiNoReadAccessException e)
                                				 {
                                					 // Read-access failures are only logged, and the read
                                					 // lock is still released in finally.
                                					 WmiConsoleLog.debug("Could not read the model");
                                				 }
                                				 finally
                                				 {
                                					 WmiModelLock.readUnlock(model);
                                				 }
                                			 }
                                         }
                                          
                                          catch (IOException e)
                                          {
                                              // Parse, plot-building and index errors are only
                                              // logged at debug level and never rethrown, so the
                                              // import of the rest of the document continues.
                                              WmiConsoleLog.debug("Error creating plot dag");
                                          }
                                          catch (PlotException e)
                                          {
                                              WmiConsoleLog.debug("Error creating plot");
                                  		  }
                                		  catch (WmiModelIndexOutOfBoundsException e)
                                		  {
                                			  WmiConsoleLog.debug("Model index out of bounds");                                			  
                                		  }
                                         
                                     }
                                 }
                             }, false);
    }

    /**
     * {@inheritDoc}
     */
    public void beginAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Reset first so that a context that is not SAX Attributes leaves the 2D default.
        create2DModel = true;

        if (context instanceof Attributes)
        {
            // A missing type attribute gives null, which does not equal "three-dimensional", so
            // the plot stays 2D.
            create2DModel = !"three-dimensional"
                .equals(((Attributes)context).getValue("type"));
        }
        // The flag is set before the base beginAction runs, so anything triggered from there
        // already sees the current tag's value.
        super.beginAction(parser, context);

    }
}
