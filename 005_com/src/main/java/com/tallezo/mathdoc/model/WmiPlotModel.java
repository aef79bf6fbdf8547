package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.worksheet.plot.WmiSmartplotHandler;

import java.util.HashMap;

/**
 * Document element holding a plot. The plot dag and view transform live in attributes, and the
 * WmiPlotContext is built from them lazily. Option changes are recorded as undoable edits, merged
 * while coalescing is on.
 */
public class WmiPlotModel extends WmiAbstractModel
{

    private WmiPlotContext plotView = null;
    protected boolean updating = false;
    private WmiPlotUndoState pendingUndo = null;
    private WmiSmartplotHandler smartplotHandler;
    private static WmiResourcePackage undoResources = WmiResourcePackage.getResourcePackage("com.tallezo.plot.resources.PlotUndo");

    public WmiPlotModel(WmiMathDocumentModel d)
    {
        super(d);
    }

    /**
     * False when the read lock is not obtained, or when the type is anything but
     * "two-dimensional", including a missing type. createPlotModel instead treats every type other
     * than "three-dimensional" as 2D.
     */
    public boolean is2d()
    {
        boolean twod = false;
        boolean locked = WmiModelLock.readLock(this, true);
        
        if(locked)
        {
            try
            {
                Object dimension = getAttributesForRead().getAttribute(WmiPlotAttributeSet.TYPE);
                twod = WmiPlotAttributeSet.TYPE_2D.equals(dimension);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(this);
            }
        }
        
        return twod;
        
    }

    /**
     * Ending coalescing flushes the undo state merged during it into the undo manager.
     */
    public void setCoalescing(boolean updating)
    {
        this.updating = updating;
        if(!this.updating && pendingUndo != null)
        {
	        applyUndoState(pendingUndo);
	        pendingUndo = null;
        }
    }

    public boolean isCoalescing()
    {
        return updating;
    }
    
    /**
     * Only an unnamed update flushes the pending undo state. A named update leaves it for later.
     */
    public void update(String title) throws WmiNoUpdateAccessException
	{
    	super.update(title);
    	if(title == null && pendingUndo != null)
    	{
	        applyUndoState(pendingUndo);
	        pendingUndo = null;
    	}

	}

    /**
     * Builds the view on first use under a read lock. Returns null when the lock is not obtained
     * or building fails; failures are logged, not thrown.
     */
    public synchronized WmiPlotContext getModelProxy()
    {
        if(plotView == null)
        {
            boolean locked = WmiModelLock.readLock(this, true);
            if (locked)
            {
                try 
                {
                    plotView = createPlotModel();
                }
                catch (Exception e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(this);
                }
            }
        }
        
        return plotView;
    }
    
    /**
     * Builds the view from the plot, type and transform attributes, then hands any stored formula
     * to the handler. Returns null when there is no plot dag, but the formula is applied either
     * way.
     */
    protected synchronized WmiPlotContext createPlotModel() throws WmiNoReadAccessException
    {    	
        Dag dag = getPlotDag();
        WmiAttributeSet attributes = this.getAttributesForRead();
        // Any type other than "three-dimensional", including none, gives 2.
        int dimension = WmiPlotAttributeSet.TYPE_3D.equals(
            attributes.getAttribute(WmiPlotAttributeSet.TYPE)) ? 3 : 2;

        WmiPlotContext newPlotView = null;
        if (dag != null)
        {
            Number xtrans = (Number)attributes.getAttribute(WmiPlotAttributeSet.XTRANS);
            Number ytrans = (Number)attributes.getAttribute(WmiPlotAttributeSet.YTRANS);
            Number scale = (Number)attributes.getAttribute(WmiPlotAttributeSet.SCALE);
            PlotTransform transform = new PlotTransform();
            transform.setScale(scale.doubleValue());
            transform.setTranslation(xtrans.floatValue(), ytrans.floatValue());
            
            newPlotView = new WmiPlotContext(this, dag, dimension, transform);
        }
        
        Object formula = attributes.getAttribute(WmiPlotAttributeSet.FORMULA);
        applyFormula(formula);
        
        return newPlotView;

    }

    /**
     * Accepts a Dag or formula text. Any other non-null value is logged rather than thrown.
     */
    private void applyFormula(Object formula)
    {
        if (formula != null)
        {
            if (formula instanceof Dag)
            {
                this.setPlotDag((Dag)formula);
            }
            else if (formula instanceof String)
            {
                this.setPlotFormulaText((String)formula);
            }
            else
            {
                WmiErrorLog.log(new Exception("Unexpected plot formula type: " + formula));
            }
        }
    }

    /**
     * Hands the formula to the smartplot handler on its own thread. Each call starts its own
     * thread, so the order of separate calls is not guaranteed.
     */
    public void setPlotDag(Dag dag)
    {
        if(dag != null)
        {
            Thread t = new Thread(new WmiPlotFormulaSetter(this, dag), "plot expression setter");
            t.start();
        }
    }
    
    /**
     * Same as setPlotDag, but for formula text.
     */
    public void setPlotFormulaText(String formulaText)
    {
        if(formulaText != null)
        {
            Thread t = new Thread(new WmiPlotFormulaSetter(this, formulaText), "plot expression setter");
            t.start();
        }
    }
    
    /**
     * Returns null when the plot attribute is absent or is not a Dag.
     */
    public Dag getPlotDag() throws WmiNoReadAccessException
    {
        Dag dag = null;
        WmiAttributeSet as = this.getAttributesForRead();
        if(as != null)
        {
            Object obj = as.getAttribute(WmiPlotAttributeSet.PLOT);
            if(obj instanceof Dag)
            {
                dag = (Dag) obj;
            }
        }

        return dag;
    }
    
    /**
     * The handler of the smart plot components of this plot, created on first use.
     */
    public synchronized WmiSmartplotHandler getSmartplotHandler()
    {
        if (smartplotHandler == null)
        {
            smartplotHandler = new WmiSmartplotHandler(this);
        }
        return smartplotHandler;
    }
    
    /**
     * Applies the option through the plot's context, which records it for undo. Does nothing
     * while the context cannot be built.
     */
    public void applyPlotOption(PlotOption option) throws WmiNoWriteAccessException
    {
        WmiPlotContext context = getModelProxy();
        if (context != null)
        {
            context.setOption(option);
        }
    }
    
    /**
     * Runs before the option is applied, so the undo state captures the node's old option. While
     * coalescing, successive options that can coalesce and share a key merge into one pending state.
     * That state keeps the first old option and the latest new one: rotations A to B, B to C and C
     * to D become one change from A to D. A different key flushes the pending state first. Outside
     * coalescing, the pending state is flushed and this change is recorded at once.
     */
    protected void recordUndo(PlotOption option)
    {
        if(option != null && option.isUndoable())
        {
	        // Null when the node has no previous option for the key; applyUndoState ignores null.
	        WmiPlotUndoState undo = createUndoState(option);
	        
	        if (WmiModelLock.writeLock(this.getDocument(), true))
	        {
		        try
		        {
			        if(updating)
			        {
			            if(pendingUndo != null && canCoalesce(pendingUndo, option))
			            {
			                pendingUndo.newOption = option;
			            }
			            else
			            {
			                if(pendingUndo != null)
			                {
			                    applyUndoState(pendingUndo);
			                }
			                pendingUndo = undo;
			            }
			        }
			        else
			        {
			            if(pendingUndo != null)
			            {
			                applyUndoState(pendingUndo);
			                pendingUndo = null;
			            }
						applyUndoState(undo);
			        }
		        }
		        finally
		        {
		            WmiModelLock.writeUnlock(getDocument());
		        }
	        }
        }
    }
    
    /**
     * Needs plotView. Both options are cloned, so later changes to the live option leave the
     * recorded change intact.
     */
    private WmiPlotUndoState createUndoState(PlotOption option)
    {
        WmiPlotUndoState undo = null;
        AttributeKeyEnum k = option.getKey();
        PlotDataNode node = option.getUpdateNode(plotView.getPlotNode());
        PlotOption old = (PlotOption)node.findAttribute(k);

        // a missing deleted option is taken to be the inverse of the new one
        if(old == null && AttributeKeyEnum.DELETED.equals(k))
        {
            // Deleting (true) with no stored flag therefore records false as the old value.
            old = new DeletedOption( ! ((DeletedOption)option).get() );
        }
        
        if(old != null)
        {
        	undo = new WmiPlotUndoState(node,k);
        	undo.oldOption = (PlotOption)old.clone();
        	undo.newOption = (PlotOption)option.clone();        
        }

        return undo;
    }
    
    /**
     * Keys are compared by reference, and the new option must itself allow coalescing.
     */
    private static boolean canCoalesce(WmiPlotUndoState undo, PlotOption option)
    {
        boolean canCoalesce = false;
        if(undo != null && option != null)
        {
            canCoalesce = option.canCoalesce() && undo.key == option.getKey();
        }
        return canCoalesce;
    }
    
    /**
     * Stores the current plot dag in the plot attribute, then registers the change. Without an
     * open edit, the change gets its own edit named for the option; otherwise it joins the open
     * one. Nothing is recorded if the write lock is not obtained.
     */
    private void applyUndoState(WmiPlotUndoState undo)
    {
        if( undo != null)
        {	
            WmiMathDocumentModel document = getDocument();
	        if(WmiModelLock.writeLock(document, true))
	        {
	            try
	            {
	                // Update attributes
	                addAttribute(WmiPlotAttributeSet.PLOT, plotView.getDag());
	                
			        // Record the changes
			        WmiUndoManager undoManager = document.getUndoManager();
			        boolean endEdit = (undoManager.getActiveEdit() == null);
			        if(endEdit)
			        {
			            undoManager.beginEdit(undo.getName());
			        }
			        
			        undoManager.addEdit(undo);
			        		      
			        if(endEdit)
			        {
			            undoManager.endEdit();
			        }
	                
                    document.markDirty(this);
	            }
	            catch (WmiNoWriteAccessException e)
	            {
	                WmiErrorLog.log(e);
	            }
	            finally
	            {
	                WmiModelLock.writeUnlock(document);
	            }
	        }
        }
    }
    
    /**
     * OrientationOption takes the horizontal angle first, so the arguments swap order here.
     */
    public void apply3DPlotRotation(float vertical, float horizontal) throws WmiNoWriteAccessException
    {
        PlotOption option = new OrientationOption(horizontal, vertical);
		applyPlotOption(option);
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiPlotAttributeSet();
    }

    /**
     * The plot is visible unless its document marks it as hidden.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean visible = true;
        WmiMathDocumentModel documentModel = this.getDocument();
        if (documentModel != null)
        {
            visible = !documentModel.isHidden(this);
        }
        return visible;
    }
    
    public WmiModelTag getTag()
    {
        return WmiModelTag.PLOT;
    }

    static WmiResourcePackage getUndoResources() {
        return undoResources;
    }

    
    /**
     * A recorded option change on one plot node. Undo and redo reapply the old or new option
     * directly, without recording a new change.
     */
    private class WmiPlotUndoState implements WmiUndoableEdit
    {
        protected PlotDataNode node;
        protected AttributeKeyEnum key;
        protected PlotOption oldOption, newOption;
        protected String name;

        WmiPlotUndoState(PlotDataNode node, AttributeKeyEnum key)
        {
            this.node = node;
            this.key = key;            
            // The display name is looked up in the undo resources by the key's string form.
            this.name = getUndoResources().getStringForKey(this.key.toString());
        }

        public void undo()
        {
            applyOption(oldOption);
        }
        
        public void redo()
        {
            applyOption(newOption);
        }
        
        protected void applyOption(PlotOption option)
        {
            // Axes ranges go through changeAxes with updateModel false, so replaying does not
            // record another undo.
            if(option instanceof AxesRangeOption)
            {
                getModelProxy().changeAxes((AxesRangeOption)option, false);
            }
            
            else
            {
                node.setAttribute(key, option);
    	        node.setChanged();
    	        // With a null option, observers receive whatever the node now yields for the key.
    	        if (option == null)
    	        {
    	            option = (PlotOption) node.findAttribute(key);
    	        }
                node.notifyObservers(option);
            }
            
            try
            {
                // The owning document is notified after every replay, whichever branch ran.
                getDocument().notifyModelListeners(WmiPlotModel.this, WmiMathDocumentModel.UPDATE_NOTIFY);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }    	        
        }
        
        public String getName()
        {
            return name;
        }
        
    }

    /**
     * Runs on its own thread to pass a plot formula to the model's smartplot handler.
     */
    private static class WmiPlotFormulaSetter implements Runnable
    {
        private Dag dag = null;
        private String formulaText = null;
        private final WmiPlotModel plotModel;

        WmiPlotFormulaSetter(WmiPlotModel m, Dag newDag)
        {
            this.plotModel = m;
            this.dag = newDag;
        }

        WmiPlotFormulaSetter(WmiPlotModel m, String newFormulaText)
        {
            this.plotModel = m;
            formulaText = newFormulaText;
        }

        public void run()
        {
            // A dag is used in preference to formula text.
            if (dag != null)
            {
                plotModel.getSmartplotHandler().insertFormula(dag);
            }
            else if (formulaText != null)
            {
                plotModel.getSmartplotHandler().insertFormula(formulaText);
            }
        }
    }
    
    /**
     * PlotManager bound to a WmiPlotModel. Changes made through it are recorded for undo and
     * written back to the model's plot attribute.
     */
    public static class WmiPlotContext extends PlotManager
    {

        private WmiPlotModel owner;
        
        public WmiPlotContext(WmiPlotModel model, Dag dag, int dimensions)
        {
            super(dag, dimensions, null, false);
            owner = model;
        }

        public WmiPlotContext(WmiPlotModel model, Dag dag, int dimensions, PlotTransform transform)
        {
            this(model, dag, dimensions);
            // The transform is assigned only after the superclass constructor has run.
            plotTransform = transform;
        }

        public void setOption(PlotOption option)
        {
            changePlotOption(option, false);
        }
        
        public Dag getDag()
        {
            return toDag();
        }
        
        PlotNode getPlotNode()
        {
            return getPlotDataModel();
        }
        
        /**
         * Undo is recorded before the superclass applies the change, while the node still holds
         * the old option.
         */
        protected boolean changePlotOption(PlotOption option, boolean updateModel)
        {
            if(owner != null)
            {
                owner.recordUndo(option);
            }
            
            // Deleting also removes the selected component's equation from the handler, so the
            // selected node must be a PlotComponentNode.
            if(owner != null && option instanceof DeletedOption && ((DeletedOption)option).get())
            {
                PlotComponentNode selected = (PlotComponentNode)getPlotDataModel().getSelectedNode();
                owner.getSmartplotHandler().removeEquation(selected.getEquation());
            }
            
            boolean changeSuccess = super.changePlotOption(option, updateModel);
            
            // The dag is written back only outside coalescing, and only for a successful undoable
            // change. While coalescing, the merged undo state is flushed later.
            boolean updateRequired = (owner != null && !(owner.updating) && changeSuccess && option != null && option.isUndoable());
            String undoName = null;
            // undoName stays null unless an undo state is still pending.
            if(owner != null && !owner.updating && owner.pendingUndo != null)
            {
                undoName = owner.pendingUndo.getName();
            }
            if(updateRequired)
            {
                WmiMathDocumentModel docModel = owner.getDocument();
                if(docModel != null && WmiModelLock.writeLock(docModel, true))
                {
                    try
                    {
                	    Dag plotDag = getDag();
                        owner.addAttribute(WmiPlotAttributeSet.PLOT, plotDag);
                        
                        try
                        {
                            docModel.update(undoName);
                        }
                        catch (WmiNoUpdateAccessException e)
                        {
                            WmiErrorLog.log(e);
                        }
                        
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock(docModel);
                    }
                }
            }
            
            return changeSuccess;
        }
        
        /**
         * Undo is recorded only when updateModel is true. Replay from WmiPlotUndoState passes false.
         */
        public HashMap changeAxes(AxesRangeOption newRangeOption, boolean updateModel)
        {
            if(updateModel)
            {
                owner.recordUndo(newRangeOption);
            }
            return super.changeAxesRange(newRangeOption);
        }
        

        /**
         * The context always takes the new transform. It is stored in the attributes only when
         * the write lock is obtained.
         */
        public void setPlotTransform(PlotTransform transform)
        {
            super.setPlotTransform(transform);
            if (owner != null)
            {
                WmiMathDocumentModel docModel = owner.getDocument();
                if (docModel != null && WmiModelLock.writeLock(docModel, true))
                {
                    try
                    {
                        owner.addAttribute(WmiPlotAttributeSet.XTRANS, Double.valueOf(transform.getTranslation().getValue(0)));
                        owner.addAttribute(WmiPlotAttributeSet.YTRANS, Double.valueOf(transform.getTranslation().getValue(1)));
                        owner.addAttribute(WmiPlotAttributeSet.SCALE, Double.valueOf(transform.getScale()));
                        
                        try
                        {
                            docModel.update(null);
                        }
                        catch (WmiNoUpdateAccessException e)
                        {
                            WmiErrorLog.log(e);
                        }                        
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock(docModel);
                    }
                }
            }
        
        }
        
	    /**
	     * Adds the component and stores the new dag under one write lock. Returns null if the lock
	     * is not obtained. A failure after adding still returns the node.
	     */
	    public synchronized PlotComponentNode addPlotComponent(Dag dag, int index, String name)
	    {
	        PlotComponentNode node = null;
	        WmiMathDocumentModel doc = owner.getDocument();
	        if(WmiModelLock.writeLock(doc, true))
	        {
	            try
	            {
	                node = super.addPlotComponent(dag, index, name);
	                
	                // update the model.
                    owner.addAttribute(WmiPlotAttributeSet.PLOT, getDag());      
	                doc.update(null);
	            }
	            catch (WmiNoWriteAccessException e)
	            {
	                WmiErrorLog.log(e);
	            }
	            catch (WmiNoUpdateAccessException e)
	            {
	                WmiErrorLog.log(e);
	            }
	            finally
	            {
	                WmiModelLock.writeUnlock(doc);
	            }
	        }
	
	        return node;
	    }

        public void clearSelection(boolean includeDelegates)
        {
            // The selection is kept while the owner is coalescing, or when there is no owner.
            if ((owner != null) && !owner.isCoalescing()) {
                super.clearSelection(includeDelegates);
            }
        }
    }

}
