package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.ISmartplotHandler;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotTransform;

import java.util.HashMap;

/**
 * Document element holding a plot. The plot dag and view transform live in attributes, and the
 * PlotView is built from them lazily. Option changes are recorded as undoable changes, merged
 * while an update is in progress.
 */
public class PlotModel extends ModelElement
{

    private PlotView plotView = null;
    protected boolean updating = false;
    private PlotUndoState pendingUndo = null;
    private ISmartplotHandler smartplotHandler;
    private static LocalizedStrings undoResources = LocalizedStrings.create("com.tallezo.plot.resources.PlotUndo");

    private PlotModel parent = null;
    

    public PlotModel(DocumentModel d)
    {
        super(d);
    }

    private static Dag createPlotDag(boolean empty)
    {
        Dag dag = Dag.create(29, new Dag[0], null, false);
        return dag;
    }
    
    /**
     * Default and empty plot dags are built the same way, as a dag with no children.
     */
    public static Dag createDefaultPlotDag()
    {
        return createPlotDag(false);
    }
    
    public static Dag createEmptyPlotDag()
    {
        return createPlotDag(true);
    }
    
    /**
     * Returns a duplicate with its own view, no smartplot handler, and this model as parent.
     */
    public PlotModel copy()
    {
        PlotModel copy = null;
        try
        {
            copy = (PlotModel)this.duplicate();
        }
        catch (CloneNotSupportedException e)
        {
            ExceptionDialog.report(e);
        }
        
        if (ModelLock.acquireRead(copy, true))
        {
            try
            {
                // reset the plot view
                ((PlotAttributes) copy.attributes).formula = null;
                // The formula is cleared before the view is built, while smartplotHandler is not
                // yet cleared, so applyFormula starts no setter thread for the copy.
                copy.plotView = copy.createPlotModel();
                copy.smartplotHandler = null;
                copy.parent = this;
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                ModelLock.releaseRead(copy);
            }
        }
        return copy;
    }
    
    public PlotModel getParent()
    {
        return parent;
    }
    
    /**
     * False when the read lock is not obtained, or when the type is anything but
     * "two-dimensional", including a missing type. createPlotModel instead treats every type other
     * than "three-dimensional" as 2D.
     */
    public boolean isTwoDimensional()
    {
        boolean twod = false;
        boolean locked = ModelLock.acquireRead(this, true);
        
        if(locked)
        {
            try
            {
                Object dimension = ((PlotAttributes) getAttributes()).getValue("type");
                twod = "two-dimensional".equals(dimension);
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                if(locked)
                {
                    ModelLock.releaseRead(this);
                }
            }
        }
        
        return twod;
        
    }

    /**
     * Ending an update flushes the undo state merged during it into the undo manager.
     */
    public void setUpdating(boolean updating)
    {
        this.updating = updating;
        if(!this.updating && pendingUndo != null)
        {
	        applyUndoState(pendingUndo);
	        pendingUndo = null;
        }
    }

    public boolean isUpdating()
    {
        return updating;
    }
    
    /**
     * Only an untitled edit flushes the pending undo state. A titled edit leaves it for later.
     */
    public void applyEdit(String title) throws NoUpdateAccessException
	{
    	super.applyEdit(title);
    	if(title == null && pendingUndo != null)
    	{
	        applyUndoState(pendingUndo);
	        pendingUndo = null;
    	}

	}

    /**
     * Markers other than PlotView are ignored.
     */
    public void setPlotModel(Marker2 m)
    {
        if(m instanceof PlotView)
        {
            plotView = (PlotView)m;
        }
    }
    
    /**
     * Builds the view on first use under a read lock. Returns null when the lock is not obtained
     * or building fails; failures are reported, not thrown.
     */
    public synchronized PlotView getPlotModel()
    {
        if(plotView == null)
        {
            boolean locked = false;
            locked = ModelLock.acquireRead(this, true);
            if (locked)
            {
                try 
                {
                    locked = true;
                    plotView = createPlotModel();
                }
                catch (NoReadAccessException e)
                {
                    ExceptionDialog.report(e);
                }
                catch (Exception e)
                {
                    ExceptionDialog.report(e);
                }
                finally
                {
                    if (locked)
                    {
                        ModelLock.releaseRead(this);
                    }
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
    protected synchronized PlotView createPlotModel() throws NoReadAccessException
    {    	
        Dag dag = getPlotDag();
        AttributeSet3 attributes = this.getAttributes();
        // Any type other than "three-dimensional", including none, gives 2.
        int dimension = "three-dimensional".equals(
            attributes.getValue("type")) ? 3 : 2;

        PlotView newPlotView = null;
        if (dag != null)
        {
            // With a plot dag present, plot-xtrans and plot-ytrans must be set, or the float
            // conversion below throws.
            Double xtrans = (Double)attributes.getValue("plot-xtrans");
            Double ytrans = (Double)attributes.getValue("plot-ytrans");
            Double scale = (Double)attributes.getValue("plot-scale");
            PlotTransform transform = new PlotTransform();
            transform.setScale(scale);
            transform.setTranslation(xtrans.floatValue(), ytrans.floatValue());
            
            newPlotView = new PlotView(this, dag, dimension, transform);
        }
        
        Object formula = attributes.getValue("formula");
        applyFormula(formula);
        
        return newPlotView;

    }

    /**
     * Accepts a Dag or formula text. Any other non-null value is reported rather than thrown.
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
                ExceptionDialog.report(new Exception("Unexpected plot formula type: " + formula));
            }
        }
    }
    


    public void setPlotDag(Dag dag)
    {
        try
        {
            // Nothing happens without a handler or with a null dag. Each call starts its own
            // thread, so the order of separate calls is not guaranteed.
            if(dag != null && smartplotHandler != null)
            {
                PlotFormulaSetter plotExpr = new PlotFormulaSetter(this, dag);
                Thread t = new Thread(plotExpr, "plot expression setter");
                
                t.start();
            }
            
        }
        finally
        {
        }
    }
    
    /**
     * Same as setPlotDag, but for formula text.
     */
    public void setPlotFormulaText(String formulaText)
    {
        try
        {
            if(formulaText != null && smartplotHandler != null)
            {
                PlotFormulaSetter plotExpr = new PlotFormulaSetter(this, formulaText);
                Thread t = new Thread(plotExpr, "plot expression setter");
                
                t.start();
            }
            
        }
        finally
        {
        }
    }
    
    /**
     * Reads from a copy of the attributes. Returns null when the plot attribute is absent or is
     * not a Dag.
     */
    public Dag getPlotDag() throws NoReadAccessException
    {
        Dag dag = null;
        AttributeSet3 as = this.getAttributesCopy();
        if(as != null)
        {
            Object obj = as.getValue("plot");
            if(obj instanceof Dag)
            {
                dag = (Dag) obj;
            }
        }

        return dag;
    }
    
    public ISmartplotHandler getSmartplotHandler()
    {
        return smartplotHandler;
    }
    
    public void setSmartplotHandler(ISmartplotHandler smartplotHandler)
    {
        this.smartplotHandler = smartplotHandler;
    }
    
    /**
     * Needs plotView to exist already; unlike getPlotModel, this does not build it. The option
     * reaches recordUndo through PlotView.changePlotOption.
     */
    public void applyPlotOption(PlotOption option) throws NoWriteAccessException
    {
        plotView.setOption(option);
    }
    
    /**
     * Runs before the option is applied, so the undo state captures the node's old option. While
     * updating, successive options that can coalesce and share a key merge into one pending state.
     * That state keeps the first old option and the latest new one: rotations A to B, B to C and C
     * to D become one change from A to D. A different key flushes the pending state first. Outside
     * an update, the pending state is flushed and this change is recorded at once.
     */
    protected void recordUndo(PlotOption option)
    {
        if(option != null && option.isUndoable())
        {
	        // Null when the node has no previous option for the key; applyUndoState ignores null.
	        PlotUndoState undo = createUndoState(option);
	        
	        try
	        {
		        ModelLock.acquireWrite(this.getOwner(), true);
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
	            ModelLock.releaseWrite(getOwner());
	        }
        }
    }
    
    /**
     * Needs plotView. Both options are cloned, so later changes to the live option leave the
     * recorded change intact.
     */
    private PlotUndoState createUndoState(PlotOption option)
    {
        PlotUndoState undo = null;
        AttributeKeyEnum k = option.getKey();
        PlotDataNode node = option.getUpdateNode(plotView.getPlotNode());
        PlotOption old = (PlotOption)node.findAttribute(k);

        // a missing deleted option is taken to be the inverse of the new one
        if(old == null && AttributeKeyEnum.deleted.equals(k))
        {
            // Deleting (true) with no stored flag therefore records false as the old value.
            old = new DeletedOption( ! ((DeletedOption)option).get() );
        }
        
        if(old != null)
        {
        	undo = new PlotUndoState(node,k);
        	undo.oldOption = (PlotOption)old.clone();
        	undo.newOption = (PlotOption)option.clone();        
        }

        return undo;
    }
    
    /**
     * Keys are compared by reference, and the new option must itself allow coalescing.
     */
    private static boolean canCoalesce(PlotUndoState undo, PlotOption option)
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
    private void applyUndoState(PlotUndoState undo)
    {
        if( undo != null)
        {	
            DocumentModel document = getOwner();
	        if(ModelLock.acquireWrite(document, true))
	        {
	            try
	            {
	                // Update attributes
	                setAttribute("plot", plotView.getDag());
	                
			        // Record the changes
			        UndoManager undoManager = document.getUndoManager();
			        boolean endEdit = (undo != null && undoManager.getCurrentEdit() == null);
			        if(endEdit)
			        {
			            undoManager.beginEdit(undo.getName());
			        }
			        
			        undoManager.addChange(undo);
			        		      
			        if(endEdit)
			        {
			            undoManager.endEdit();
			        }
	                
	                
                    document.beginUpdate();
	            
	            }
	            catch (NoWriteAccessException e)
	            {
	                ExceptionDialog.report(e);
	            }
	            finally
	            {
	                ModelLock.releaseWrite(document);
	            }
	        }
        }
    }
    
    /**
     * OrientationOption takes horizontal first, so the arguments swap order here.
     */
    public void setOrientation(float vertical, float horizontal) throws NoWriteAccessException
    {
        PlotOption option = new OrientationOption(horizontal, vertical);
		applyPlotOption(option);
    }

    protected AttributeSet3 createAttributes()
    {
        return new PlotAttributes();
    }
    
    public ModelType getModelType()
    {
        return ModelType.PLOT;
    }

    public boolean isEditable() throws NoReadAccessException
    {
        boolean editable = true;
        DocumentModel doc = this.getOwner();
        // Without an owning document, the plot counts as editable.
        if(doc != null)
        {
            editable = !doc.canModify(this);
        }
        
        return editable;
    }
    
    /**
     * Dropping the view makes the next getPlotModel rebuild it from the attributes.
     */
    public void reset() throws NoWriteAccessException
    {
        plotView = null;
        super.reset();
    }
    
    /**
     * Package access to the handler and the pending undo state, for PlotFormulaSetter and
     * PlotView.
     */
    static ISmartplotHandler smartplotHandlerOf(PlotModel target) {
        return target.smartplotHandler;
    }
    
    static PlotUndoState undoStateOf(PlotModel target) {
        return target.pendingUndo;
    }
    
    static LocalizedStrings getUndoResources() {
        return undoResources;
    }

    
    /**
     * A recorded option change on one plot node. Undo and redo reapply the old or new option
     * directly, without recording a new change.
     */
    private class PlotUndoState extends Change
    {
        protected PlotDataNode node;
        protected AttributeKeyEnum key;
        protected PlotOption oldOption, newOption;
        protected String name;

        PlotUndoState(PlotDataNode node, AttributeKeyEnum key)
        {
            this.node = node;
            this.key = key;            
            // The display name is looked up in the undo resources by the key's string form.
            this.name = getUndoResources().getString(this.key.toString());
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
                getPlotModel().changeAxes((AxesRangeOption)option, false);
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
                getOwner().notifyEvent(PlotModel.this, 0);
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }    	        
        }
        
        public String getName()
        {
            return name;
        }
        
    }
    
    /**
     * PlotManager bound to a PlotModel. Changes made through it are recorded for undo and written
     * back to the model's plot attribute.
     */
    public static class PlotView extends PlotManager implements Marker2
    {

        private PlotModel owner;
        
        public PlotView(PlotModel model, Dag dag, int dimensions)
        {
            super(dag, dimensions, null, false);
            owner = model;
        }

        public PlotView(PlotModel model, Dag dag, int dimensions, PlotTransform transform)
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
            if(option instanceof DeletedOption && ((DeletedOption)option).get())
            {
                
                PlotComponentNode selected = (PlotComponentNode)getPlotDataModel().getSelectedNode();
                if(smartplotHandlerOf(owner) != null)
                {
                    smartplotHandlerOf(owner).removeEquation(selected.getEquation());
                }
            }
            
            boolean changeSuccess = super.changePlotOption(option, updateModel);
            
            // The dag is written back only outside an update, and only for a successful undoable
            // change. During an update, the merged undo state is flushed later.
            boolean updateRequired = (owner != null && !(owner.updating) && changeSuccess && option != null && option.isUndoable());
            String undoName = null;
            // undoName stays null unless an undo state is still pending.
            if(owner != null && !owner.updating && undoStateOf(owner) != null)
            {
                undoName = undoStateOf(owner).getName();
            }
            if(updateRequired)
            {
                DocumentModel docModel = owner.getOwner();
                if(docModel != null && ModelLock.acquireWrite(docModel, true))
                {
                    try
                    {
                	    Dag plotDag = getDag();
                        owner.setAttribute("plot", plotDag);
                        
                        try
                        {
                            docModel.applyEdit(undoName);
                        }
                        catch (NoUpdateAccessException e)
                        {
                            ExceptionDialog.report(e);
                        }
                        
                    }
                    catch (NoWriteAccessException e)
                    {
                        ExceptionDialog.report(e);
                    }
                    finally
                    {
                        ModelLock.releaseWrite(docModel);
                    }
                }
            }
            
            return changeSuccess;
        }
        
        /**
         * Undo is recorded only when updateModel is true. Replay from PlotUndoState passes false.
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
         * The view always takes the new transform. It is stored in the attributes only when the
         * write lock is obtained and canLock allows it.
         */
        public void setPlotTransform(PlotTransform transform)
        {
            super.setPlotTransform(transform);
            if (owner != null)
            {
                DocumentModel docModel = owner.getOwner();
                if (docModel != null)
                {
                    boolean gotLock = ModelLock.acquireWrite(docModel, true);
                    
                    if(gotLock && ModelLock.canLock(docModel, 2))
                    {
                        try
                        {
                            Double xTrans = new Double(transform.getTranslation().getValue(0));
                            Double yTrans = new Double(transform.getTranslation().getValue(1));
                            Double scale = new Double(transform.getScale());
                            
                            owner.setAttribute("plot-xtrans", xTrans);
                            owner.setAttribute("plot-ytrans", yTrans);
                            owner.setAttribute("plot-scale", scale);
                            
                            try
                            {
                                docModel.applyEdit(null);
                            }
                            catch (NoUpdateAccessException e)
                            {
                                ExceptionDialog.report(e);
                            }                        
                        }
                        catch (NoWriteAccessException e)
                        {
                            ExceptionDialog.report(e);
                        }
                        finally
                        {
                            ModelLock.releaseWrite(docModel);
                            // Marks the lock as released so the check below does not release it a
                            // second time.
                            gotLock = false;
                        }
                    }
                    // Reached with the lock still held when canLock refused, so it is released
                    // here.
                    if(gotLock)
                    {
                        ModelLock.releaseWrite(docModel);
                    }
                }
            }
        
        }
        
	    /**
	     * Adds the component and stores the new dag under one write lock. Returns null if the lock
	     * is not obtained. A failure after adding still returns the node.
	     */
	    public synchronized com.tallezo.plot.model.PlotComponentNode addPlotComponent(com.tallezo.client.dag.Dag dag, int index, String name)
	    {
	        com.tallezo.plot.model.PlotComponentNode node = null;
	        DocumentModel doc = owner.getOwner();
	        if(ModelLock.acquireWrite(doc, true))
	        {
	            try
	            {
	                node = super.addPlotComponent(dag, index, name);
	                
	                // update the model.
                    owner.setAttribute("plot", getDag());      
	                doc.applyEdit(null);
	            }
	            catch (NoWriteAccessException e)
	            {
	                ExceptionDialog.report(e);
	            }
	            catch (NoUpdateAccessException e)
	            {
	                ExceptionDialog.report(e);
	            }
	            finally
	            {
	                ModelLock.releaseWrite(doc);
	            }
	        }
	
	        return node;
	    }

        public void clearSelection(boolean includeDelegates)
        {
            // The selection is kept while the owner is updating, or when there is no owner.
            if ((owner != null) && !owner.isUpdating()) {
                super.clearSelection(includeDelegates);
            }
        }
    }

}
