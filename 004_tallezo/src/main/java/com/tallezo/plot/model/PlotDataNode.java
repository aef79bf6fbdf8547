/*
 * Keeps the behaviour shared by every node in a tree of plot data. Each node holds a map of plot
 * options keyed by attribute key, a parent link and an ordered vector of children, and it extends
 * Observable so that views can watch it. Option lookups climb the tree: first the node's local
 * map, then the parent for leaf and sequence nodes, then further ancestors through findAttribute.
 * Getters such as getAxesNode or getRootNode delegate upward until a subclass answers. The parse
 * methods each read one option expression from a Dag, check it, build a PlotOption and store it on
 * the node picked by chooseOptionNode or on the axes, lighting or legend node, and they turn
 * failures into PlotStructureError. toDag walks the other way, rebuilding a function Dag from each
 * node's local data, its children and its non-default options, while createView, releaseView and
 * destroy pair each node with its view node across the subtree.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesLabelsDirEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.OptionAssociationEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.HashedColor;
import com.tallezo.plot.util.Light;
import com.tallezo.plot.util.MapleFont;
import com.tallezo.plot.util.PlotError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.Spherical;
import com.tallezo.plot.util.TickCustomSpacing;
import com.tallezo.plot.util.TickLabels;
import com.tallezo.plot.util.TickNumbers;
import com.tallezo.plot.util.TickSimple;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.plot.view.PlotNodeOVImp;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

/**
 * Description: base class of all plot data nodes in the plot data tree.
 */
public abstract class PlotDataNode extends Observable
{
    public static final int ALL_FRAMES = -1;
    /**
     * Offsets of the red, green and blue components inside each three-value group that
     * parseColorRGB reads; group j starts at index 3*j.
     */
    private static final int redPosition = 0;
    private static final int greenPosition = 1;
    private static final int bluePosition = 2;

    /**
     * Local options of this node, mapping each AttributeKeyEnum to the PlotOption set for it;
     * created in the constructor and emptied, not replaced, by destroy.
     */
    private HashMap options = null;
    /**
     * Set only through setParent and null for the topmost node; getRootNode, the node getters and
     * the is2D family all walk along this link.
     */
    private PlotDataNode parent = null;
    /**
     * Ordered children; the order matters because toDag, toString and getAllChildNodes emit
     * children in this order, and addChild can insert at a given index.
     */
    protected Vector children = new Vector();

    /**
     * View counterpart of this node; set by setViewNode and cleared again by releaseView or
     * destroy.
     */
    private PlotNodeOVImp viewNode;

    /**
     * For subclasses only; a new node starts with an empty option map and no parent, so it must be
     * attached with setParent before tree lookups such as getRootNode can succeed.
     */
    protected PlotDataNode()
    {
        options = new HashMap();
    }

    /**
     * Returns only an attribute of this node.  Does not search ancestors.
     * Returns null if the attribute is unknown.
     */
    public Object getLocalAttribute(final AttributeKeyEnum key)
    {
        Object result = null;
        // getOptions can be overridden, so a null map is treated as holding no attributes and
        // yields null.
        if (getOptions() != null)
        {
            result = getOptions().get(key);
        }
        return result;
    }

    /**
     * Returns the plot option of this node.  Leaf and Sequence nodes
     * fall back on their parent when the option is not set locally.
     */
    public Object getAttribute(final AttributeKeyEnum key)
    {
        Object result = null;
        // Only LeafNode and SequenceNode look one level up, so their parent must be non-null here;
        // the parent's getAttribute climbs again only if that parent is itself a leaf or sequence
        // node, while other node kinds answer from their local map alone.
        if ((result = getLocalAttribute(key)) == null && (this instanceof LeafNode || this instanceof SequenceNode))
        {
            result = getParent().getAttribute(key);
        }
        return result;
    }

    public void destroy()
    {
        // Destruction is depth-first: every descendant drops its observers and view before this
        // node does, and afterwards the child vector and the option map are emptied so the subtree
        // no longer holds references.
        if (this.getChildren() != null)
        {
            final Iterator it = this.getChildren().iterator();
            while (it.hasNext())
            {
                final PlotDataNode element = (PlotDataNode)it.next();
                element.destroy();
            }
        }
        deleteObservers();

        if (viewNode != null)
        {
            viewNode.destroy();
            viewNode = null;
        }
        getChildren().clear();
        getOptions().clear();
    }

    /**
     * Returns the plot option that is
     * applicable to this node.  Search up, but not down
     * the tree.  Returns null if the value is unknown.
     */
    public Object findAttribute(final AttributeKeyEnum key)
    {
        Object result = null;

        // Each level uses getAttribute, so a leaf or sequence node may consult its parent inside
        // getAttribute before this method moves higher; the first non-null value on the path to
        // the root wins, so an option set nearer to the node overrides one set farther up.
        if ((result = this.getAttribute(key)) == null && (this.getParent() != null))
        {
            result = this.getParent().findAttribute(key);
        }
        return result;
    }

    /**
     * Remove this key from the options
     */
    protected void removeAttribute(final AttributeKeyEnum key)
    {
        // Only the local map is touched; an option with the same key on an ancestor stays visible
        // through findAttribute.
        this.options.remove(key);
    }

    /**
     * Sets a local copy for this option,  It will override
     * all parent attributes but may be overridden by
     * itself, if specified by the children
     */
    public void setAttribute(final PlotOption attr)
    {
        if (attr != null)
        {
            // The key is taken from the option itself; a null option is ignored, whereas the
            // two-argument form stores whatever it receives under the given key.
            setAttribute(attr.getKey(), attr);
        }
    }
    public void setAttribute(final AttributeKeyEnum key, final PlotOption attr)
    {
        // Replaces any earlier option with the same key; storing null makes getLocalAttribute
        // report the key as unset.
        this.options.put(key, attr);
    }

    /**
     * Copy copies of the source options.
     */
    public void copyOptions(final PlotDataNode source)
    {
        PlotOption option = null, copy = null;
        // Each option is copied through its clone method rather than shared, so later changes on
        // this node do not reach the source; options already here whose keys the source lacks are
        // kept, and same-key ones are overwritten.
        final Iterator it = source.getOptions().values().iterator();
        while (it.hasNext())
        {
            option = (PlotOption)it.next();
            copy = (PlotOption)option.clone();

            // we must not copy the data range option.  this
            // will have to be recalculated

            if (!(copy instanceof DataRangeOption))
            {

                this.setAttribute(copy.getKey(), copy);
            }
        }
    }

    protected HashMap getOptions()
    {
        return this.options;
    }

    protected PlotDataNode getParent()
    {
        return this.parent;
    }
    protected void setParent(final PlotDataNode node)
    {
        // Registering with the new parent happens here, so callers only need setParent; addChild
        // ignores a child already present, so a repeated call leaves a single entry.
        this.parent = node;
        if (this.parent != null)
        {
            this.parent.addChild(this);
        }
    }

    protected PlotDataNode addChild(final PlotDataNode child)
    {
        // An index of -1 means append at the end.
        return addChild(-1, child);
    }
    protected PlotDataNode addChild(int index, final PlotDataNode child)
    {
        // Null or already-present children are not added, so a node appears at most once in the
        // vector (contains compares with equals); in every case the argument is returned so the
        // call can be chained, and the debug message prints only when the debug flag is on.
        if (child != null && !children.contains(child))
        {
            if (index<0)
            {
                // A negative index appends; any other index inserts and shifts later children
                // right, and an index greater than the size makes Vector throw
                // ArrayIndexOutOfBoundsException.
                children.add(child);
            } else
            {
                children.add(index,child);
            }
        }
        else
        {
            if (PlotManager._debug) System.out.println("\nPlotDataNode:  trying to add null node");
        }
        return child;
    }

    protected void removeChild(final PlotDataNode child)
    {
        // Only the vector entry goes away; the child's own parent field keeps its value.
        children.remove(child);
    }

    /**
     * Traverse the DataNode subtree and collect all local
     * occurrences of the PlotOption matching the key, mapped
     * to the node that holds them.
     */
    protected void findOption(final AttributeKeyEnum key, final HashMap options)
    {
        PlotOption po = null;

        // Preorder walk, this node before its children; the map is keyed by the option object and
        // valued by the node holding it, so callers can see which nodes set the key locally.
        po = (PlotOption)getLocalAttribute(key);
        if (po != null)
        {
            options.put(po, this);
        }
        final ListIterator li = getChildren().listIterator();
        while (li.hasNext())
        {
            ((PlotDataNode)li.next()).findOption(key, options);
        }
    }

    /**
     * Utility function:
     * Return a Vector containing references to all child nodes
     */
    public Vector getAllChildNodes()
    {
        // Direct children come first, then the full descendant list of each child in turn; for
        // example, if A has children B and C, B has D and C has E, A yields [B, C, D, E], and the
        // node itself is never included.
        Vector result = new Vector();
        result.addAll(getChildren());

        final ListIterator li = getChildren().listIterator();
        while (li.hasNext())
        {
            final PlotDataNode crt = (PlotDataNode)li.next();
            result.addAll(crt.getAllChildNodes());
        }
        return result;
    }

    public Vector getChildren()
    {
        return this.children;
    }

    public boolean is2D()
    {
        // Each of these delegates to the parent, so the answer comes from the nearest ancestor
        // class that overrides the method; reaching a node whose parent is null without an
        // override throws NullPointerException.
        return this.parent.is2D();
    }
    public boolean is3D()
    {
        return this.parent.is3D();
    }
    public boolean isAnimation()
    {
        return this.parent.isAnimation();
    }

    /**
     * The AxesNode is guaranteed, if the data node is connected
     * to the tree.  When it is not, it returns 'null'.
     */
    public AxesNode getAxesNode()
    {
        AxesNode result = null;

        // The node itself returns null when detached; the subclass that owns the axes node ends
        // the upward walk and supplies the real value.
        if (parent != null)
        {
            result = parent.getAxesNode();
        }

        return result;
    }

    public FrameNode getCurrentFrameNode()
    {
        // In an animation the plot manager's current frame selects the frame, otherwise frame 0 is
        // used; the cast requires the root's frame list to hold FrameNode entries.
        final int frameIndex = this.isAnimation() ? getPlotManager().getCurrentFrame() : 0;
        return (FrameNode)getRootNode().getFrames().get(frameIndex);
    }

    /**
     * The Frame node is guaranteed, if the data node is connected
     * to the tree.  When it is not, it returns 'null'.
     */
    public PlotDataNode getFrameNode()
    {
        PlotDataNode result = null;

        // Same upward delegation as getAxesNode, returning null once the walk passes the top
        // without an override.
        if (parent != null)
        {
            result = parent.getFrameNode();
        }

        return result;
    }

    public LegendNode getLegendNode()
    {
        LegendNode result = null;

        // parseLegend relies on this walk reaching a legend node; a null result there ends in the
        // generic LEGEND error.
        if (parent != null)
        {
            result = parent.getLegendNode();
        }

        return result;
    }

    /**
     * The LightingNode is guaranteed, if the data node is connected
     * to the tree.  When it is not, it returns 'null'.
     */
    public LightingNode getLightingNode()
    {
        LightingNode result = null;

        // A null result is handled by parseAmbientLight and parseLight, which create a lighting
        // node, but not by parseLightModel.
        if (parent != null)
        {
            result = parent.getLightingNode();
        }

        return result;
    }

    /**
     * The PlotComponentNode is guaranteed, if the data node is connected
     * to the tree.  When it is not, it returns 'null'.
     */
    public PlotComponentNode getPlotComponentNode()
    {
        PlotComponentNode result = null;

        if (parent != null)
        {
            result = parent.getPlotComponentNode();
        }

        return result;
    }

    /**
     * Returns a reference to the plotManager
     * Search for it while going backwards to the root node of the tree
     */
    public PlotManager getPlotManager()
    {
        // Always resolved at the root, so every node of one tree shares the same plot manager.
        return this.getRootNode().getPlotManager();
    }

    public PlotNode getRootNode()
    {
        // Recursion reaches the topmost node, which must be a PlotNode, otherwise the cast throws
        // ClassCastException.
        if (parent != null) return parent.getRootNode();
        return (PlotNode)this;
    }

    /**
     * Returns the node held by the SELECTED option of the root node,
     * or null if there is none or it has been deleted.
     */
    public PlotDataNode getSelectedNode()
    {
         PlotDataNode result = null;
         // SELECTED is read only at the root; the root is neither a leaf nor a sequence node, so
         // getAttribute returns its local option.
         final SelectedOption selectedOption =
            (SelectedOption)getRootNode().getAttribute(AttributeKeyEnum.SELECTED);

        if (selectedOption != null)
        {
            result = selectedOption.get();
        }

         if (result != null)
         {
              // DELETED is read with getAttribute, so a leaf or sequence node also counts a flag
              // set on its parent.
              final DeletedOption deletedOption =
                  (DeletedOption)result.getAttribute(AttributeKeyEnum.DELETED);
             // the deleted option may not be set on the node
             if(deletedOption != null)
             {
                 if (deletedOption.get())
                 {
                     result = null;
                 }
             }

         }
        return result;
    }

    /**
     * Returns the data range of this node.  A cached value is used if
     * present; otherwise the union of the children's ranges is computed
     * and cached.
     */
    public Range getDataRange()
    {
        Range childDataRange = null,
              result = null;
        // Only the local DATA_RANGE option serves as a cache; an ancestor's range is never used
        // for this node.
        DataRangeOption option =
            (DataRangeOption)getLocalAttribute(AttributeKeyEnum.DATA_RANGE);

        // A cached range stays until the DATA_RANGE option is removed, which is also why
        // copyOptions must not carry it to another node.
        if (option != null)
        {
            // we have some cached data here;  return this
            result = option.getRange();
        }
        else
        {
            // compute the new data for this node
            final ListIterator li = getChildren().listIterator();
            // Children returning null are skipped; if no child has a range, nothing is cached and
            // the same scan runs again on the next call.
            while (li.hasNext())
            {
                childDataRange = ((PlotDataNode)li.next()).getDataRange();
                if (childDataRange != null)
                {
                    // use the first valid range as the base of our new max-range.
                    if (result == null)
                    {
                        // The first range is cloned so that union does not modify the child's own
                        // cached range; for children returning null, R1 and R2 the result is a
                        // copy of R1 united with R2, then stored as this node's DataRangeOption.
                        result = (Range)childDataRange.clone();
                    }
                    else
                    {
                        result.union(childDataRange);
                    }
                }
            }
            if (result != null)
            {
                // save our result
                setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(result));
            }
        }
        return result;
    }

    public void createView(final OVPlotView view)
    {
        // A deleted node skips its whole subtree; otherwise view.create receives this node before
        // its children, so a parent's view exists before those of its children.
        if(!isDeleted())
        {
            view.create( this, null );
            final ListIterator li = this.getChildren().listIterator();
            while(li.hasNext())
            {
                ((PlotDataNode)li.next()).createView(view);
            }
        }
    }

    public PlotNodeOVImp getViewNode()
    {
        return this.viewNode;
    }

    public void setViewNode(final PlotNodeOVImp viewNode)
    {
        // Null is rejected right away with NullPointerException; clearing the view node is left to
        // releaseView and destroy.
        if(viewNode == null)
        {
            throw new NullPointerException("viewNode cannot be null");
        }        
        this.viewNode = viewNode;
    }
    
    public void releaseView(final OVPlotView view)
    {
        // Acts only if the view still maps this node to the same view node held here; otherwise
        // nothing is released, children included.
        if (viewNode != null && view != null && view.getViewNode(this) == viewNode)
        {
            Object[] children = null;

            // The snapshot is taken under the vector's own monitor, the same lock Vector's methods
            // use, so the children are released over a stable array even if the vector changes
            // meanwhile.
            synchronized(this.children)
            {
                children = this.children.toArray();
            }
            
            if (children != null && children.length > 0)
            {
                for (int ii = 0; ii < children.length; ii++) 
                {
                    ((PlotDataNode)children[ii]).releaseView(view);
                }
            }
            
            // Children are released before this node, so the subtree is released bottom-up; then
            // the view stops observing this node and the view node is released and dropped.
            this.deleteObserver(view);
            this.viewNode.releaseView(view);
            this.viewNode = null;
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////
    ///////////////  Parsing functions for attributes                      ///////
    //////////////////////////////////////////////////////////////////////////////

    protected void parseAmbientLight(final Dag dag)
    {
        float red = 0, green = 0, blue = 0;

        // The colour triple sits in the option's argument sequence at positions 0, 1 and 2.
        final Dag lchild = dag.getChild(1);

        LightingNode node = getLightingNode();
        // When no lighting node is reachable, a new one is created with this node and attached as
        // a child, so the light has somewhere to live.
        if (node == null)
        {
            node = new LightingNode(null, this);
            addChild(node);
        }

        red   = 0f;
        green = 0f;
        blue  = 0f;

        try
        {
            // Each component is clamped to [0, 1]; for example 1.4 becomes 1.0 and -0.2 becomes
            // 0.0.
            red = DagUtil.parseFloat(lchild.getChild(0));
            if (red < 0f)       red = 0.0f;
            else if (red > 1.0f) red = 1.0f;

            green = DagUtil.parseFloat(lchild.getChild(1));
            if (green < 0f)       green = 0.0f;
            else if (green > 1.0f) green = 1.0f;

            blue = DagUtil.parseFloat(lchild.getChild(2));
            if (blue < 0f)       blue = 0.0f;
            else if (blue > 1.0f) blue = 1.0f;
        }
        catch (final Exception ex)
        {
            // Any failure, such as a missing component or a non-numeric value, becomes this single
            // generic error.
            throw new PlotStructureError("invalid AMBIENTLIGHT option");
        }

        final Light l = new Light(HashedColor.getRGBColor(red,green,blue));

        node.addLight(l);
    }

    protected void parseAxesLabels(final Dag dag)
    {
        String   xLabel = "";
        String   yLabel = "";
        String   zLabel = "";

        AxesLabelsDirEnum xLabelDir = AxesLabelsDirEnum.DEFAULT(),
                          yLabelDir = AxesLabelsDirEnum.DEFAULT(),
                          zLabelDir = AxesLabelsDirEnum.DEFAULT();
        MapleFont font  = null;

        int pos;

        try
        {
            Dag child, child1 = null;
            final Dag lchild = dag.getChild(1);
            // Expected order: x label, y label, a z label only in 3D, an optional font given as
            // DEFAULT or FONT(...), then at most one direction each for x, y and, in 3D, z, each
            // HORIZONTAL or VERTICAL.
            pos = 0;

            child1 = lchild.getChild(pos++);
            // Labels must be text; the error message includes the printed form of the rejected
            // item.
            if (!DagUtil.isText(child1))
            {
                throw new PlotStructureError(
                          "invalid x axis label : " + DagBuilder.lPrint(child1));
            }
            xLabel = child1.getData();

            child1 = lchild.getChild(pos++);
            if (!DagUtil.isText(child1))
            {
                throw new PlotStructureError(
                          "invalid y axis label : " + DagBuilder.lPrint(child1));
            }
            yLabel = child1.getData();

            if (this.is3D())
            {
                child1 = lchild.getChild(pos++);
                if (!DagUtil.isText(child1))
                {
                    throw new PlotStructureError(
                          "invalid z axis label : " + DagBuilder.lPrint(child1));
                }
                zLabel = child1.getData();
            }

            // An item that is neither DEFAULT nor FONT is not consumed, so it can still be read as
            // the x direction; for a 2D sequence ("x","y",HORIZONTAL) the font stays null, x
            // becomes HORIZONTAL and y keeps the default.
            if (pos<lchild.getLength())
            {
                child = lchild.getChild(pos);
                if (DagUtil.isNameNamed(child, "DEFAULT"))
                {
                    font = MapleFont.DEFAULT;
                    pos++;
                }
                else if (DagUtil.isFunctionNamed(child, "FONT"))
                {
                    font = new MapleFont(child);
                    pos++;
                }
                else  // it is possible not to specify this option
                {
                    font = null;
                }
            }

            // A direction item matching neither name is not consumed, so the next check sees the
            // same item, and anything still unmatched at the end is ignored.
            if (pos<lchild.getLength())
            {
                child = lchild.getChild(pos);
                if (DagUtil.isNameNamed(child, "HORIZONTAL"))
                {
                    xLabelDir = AxesLabelsDirEnum.HORIZONTAL;
                    pos++;
                }
                else if (DagUtil.isNameNamed(child, "VERTICAL"))
                {
                    xLabelDir = AxesLabelsDirEnum.VERTICAL;
                    pos++;
                }
            }

            if (pos<lchild.getLength())
            {
                child = lchild.getChild(pos);
                if (DagUtil.isNameNamed(child, "HORIZONTAL"))
                {
                    yLabelDir = AxesLabelsDirEnum.HORIZONTAL;
                    pos++;
                }
                else if (DagUtil.isNameNamed(child, "VERTICAL"))
                {
                    yLabelDir = AxesLabelsDirEnum.VERTICAL;
                    pos++;
                }
            }

            if (this.is3D())
            {
                if (pos<lchild.getLength())
                {
                    child = lchild.getChild(pos);
                    if (DagUtil.isNameNamed(child, "HORIZONTAL"))
                    {
                        zLabelDir = AxesLabelsDirEnum.HORIZONTAL;
                        pos++;
                    }
                    else if (DagUtil.isNameNamed(child, "VERTICAL"))
                    {
                        zLabelDir = AxesLabelsDirEnum.VERTICAL;
                        pos++;
                    }
                }
            }

            // Stored on the axes node no matter which node the option appeared on.
            getAxesNode().setAttribute(AttributeKeyEnum.AXES_LABELS,
                new AxesLabelsOption(xLabel, yLabel, zLabel,
                                     font, xLabelDir, yLabelDir, zLabelDir) );

        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            // PlotStructureError is rethrown unchanged above to keep its specific message; every
            // other exception becomes this generic one.
            throw new PlotStructureError("invalid AXESLABEL option");
        }
    }

    protected void parseAxesStyle(final Dag dag)
    {
        // This lookup is outside any try, so a malformed structure surfaces as whatever getChild
        // throws, which parseOption then reports as an invalid plot structure.
        final Dag lchild = dag.getChild(1).getChild(0);
        AxesStyleEnum result = null;

        if (DagUtil.isNameNamed(lchild, "DEFAULT"))
        {
            // The default style depends on whether the plot is 2D.
            result = AxesStyleEnum.DEFAULT(this.is2D());
        }
        else if (DagUtil.isNameNamed(lchild, "BOX"))
        {
            // BOX and BOXED map to the same style.
            result = AxesStyleEnum.BOX;
        }
        else if (DagUtil.isNameNamed(lchild, "BOXED"))
        {
            result = AxesStyleEnum.BOX;
        }
        else if (DagUtil.isNameNamed(lchild, "FRAME"))
        {
            result = AxesStyleEnum.FRAME;
        }
        else if (DagUtil.isNameNamed(lchild, "NORMAL"))
        {
            result = AxesStyleEnum.NORMAL;
        }
        else if (DagUtil.isNameNamed(lchild, "NONE"))
        {
            result = AxesStyleEnum.NONE;
        }
        else
        {
            throw new PlotStructureError(
                                "invalid AXESSTYLE option: " + lchild.getData());
        }

        // Axes style always goes to the axes node, like the other axes options.
        getAxesNode().setAttribute(AttributeKeyEnum.AXES_STYLE,
                                   new AxesStyleOption(result));

    }

    protected void parseAxesTicks(final Dag dag)
    {
        AxisTick x, y, z;

        Dag xdag, ydag, zdag;
        Dag fontDag = null;
        int pos;

        try
        {
            final Dag lchild = dag.getChild(1);

            // A 2D plot reads two tick specifications and a 3D plot three; the next item, if
            // present, is the tick font. For example, the 2D sequence (DEFAULT, 5, FONT(...))
            // gives a default x tick, five y ticks and that font.
            zdag = null;
            pos = 0;
            xdag = lchild.getChild(pos++);
            ydag = lchild.getChild(pos++);
            if (is3D())
            {
                zdag = lchild.getChild(pos++);
            }
            if (pos<lchild.getLength())
            {
                fontDag = lchild.getChild(pos++);
            }

            x = parseTick(xdag);
            y = parseTick(ydag);
            // z stays null in 2D, so parseTick never sees a missing Dag.
            z = is3D()? parseTick(zdag) : (AxisTick)null;

            // Labelled ticks on x or y switch on setShowErrorOnPointProbe when a plot manager is
            // reachable; z ticks are not checked.
            if (x instanceof TickLabels || y instanceof TickLabels)
            {
                PlotManager pm = getPlotManager();
                if (pm != null)
                {
                    pm.setShowErrorOnPointProbe(true);
                }
            }

            // The font Dag is turned into a MapleFont only when one was given; otherwise the
            // option carries null.
            getAxesNode().setAttribute(AttributeKeyEnum.AXES_TICKS,
                new AxesTicksOption(x, y, z,(fontDag != null)?new MapleFont(fontDag):null));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid AXESTICKS option");
        }
    }

    public static AxisTick parseTick(final Dag dag)
    {
        AxisTick result = null;
        // Each accepted form maps to one AxisTick subclass and anything else throws
        // PlotStructureError; number conversion failures in the list and spacing branches are not
        // caught here and reach the caller as they are.
        int tickCount = -1;
        double val0, val1;

        // TICKS in coordinate
        if (DagUtil.isNameNamed(dag, "DEFAULT"))
        {
            // default
            result = new TickSimple();
        }
        else if (DagUtil.isPosInt(dag))
        {
            // simple number of ticks
            try
            {
                // Even after the positive-integer check, parseInt may fail with
                // NumberFormatException, which is reported together with the printed Dag.
                tickCount = DagUtil.parseInt(dag);
            }
            catch (final java.lang.NumberFormatException ex)
            {
                throw new PlotStructureError("Invalid value for number of tick marks : " +
                                         DagBuilder.lPrint(dag));
            }
            result = new TickSimple(tickCount);
        }
        else if (DagUtil.isList(dag))
        {
            final int tickLength = dag.getLength();
            // An empty list is accepted and yields an explicit tick list with no positions.
            if (tickLength<1)
            {
                // no ticks
                result = new TickNumbers(new double[0]);
            }
            else if (DagUtil.isNumber(dag.getChild(0)))
            {
                // list of numbers
                final double[] ticks = new double[tickLength];
                for (int i=0; i<tickLength; i++)
                {
                    ticks[i] =
                        DagUtil.parseDouble(dag.getChild(i));
                }
                result = new TickNumbers(ticks);
            }
            else if (DagUtil.isEquation(dag.getChild(0)))
            {
                // list of labelled ticks
                double[] ticks = new double[tickLength];
                String[] tickLabels = new String[tickLength];
                Dag value, label;
                for (int j=0; j<tickLength; j++)
                {
                    // In each equation the left operand is the tick position and the right
                    // operand's data is the label text, so a list of two equations gives two
                    // positions paired with two labels.
                    value = dag.getChild(j).getChild(0);
                    label = dag.getChild(j).getChild(1);
                    ticks[j]  = DagUtil.parseDouble(value);
                    tickLabels[j] = label.getData();
                }
                result = new TickLabels(ticks,tickLabels);
            }
            else
            {
                // invalid dag format
                throw new PlotStructureError("invalid AXISTICKS option: " +
                                             DagBuilder.lPrint(dag));
            }
        }
        else if (DagUtil.isFunctionNamed(dag, "_SPACING") ||
                 DagUtil.isFunctionNamed(dag, "_PISPACING"))
        {
            // The function name, read from child 0, tells the pi-based variant apart from plain
            // spacing.
            final boolean piUnits = "_PISPACING".equals(
                                                dag.getChild(0).getData());
            final Dag[] children = dag.getChild(1).getChildrenAsArray();
            final int length = children.length;
            if (length > 0)
            {
                // One argument leaves the second value NaN, for example _PISPACING(0.5) gives
                // (0.5, NaN, true); two or more use the first two; none is an error.
                val0 = DagUtil.parseDouble(children[0]);
                if (length > 1)
                {
                    val1 = DagUtil.parseDouble(children[1]);
                    result = new TickCustomSpacing(val0, val1, piUnits);
                }
                else
                {
                    result = new TickCustomSpacing(val0,
                                                   Double.NaN, piUnits);
                }
            }
            else
            {
                // invalid tick options
                throw new PlotStructureError("invalid AXISTICKS option: " +
                                             DagBuilder.lPrint(dag));
            }
        }
        else
        {
            // invalid format
            throw new PlotStructureError("invalid AXISTICKS option: " +
                                         DagBuilder.lPrint(dag));
        }

        return result;
    }

    protected void parseColor(final Dag dag)
    {
        Color[] colors = null;
        ColorMapEnum map = null;
        final Dag child = dag.getChild(1);
        // The option's argument sequence starts with a tag name, and for RGB, HSV and HUE the same
        // sequence also carries the colour values after the tag.
        final Dag tag = child.getChild(0);

        try
        {
            if (DagUtil.isNameNamed(tag, "RGB"))
            {
               colors = parseColorRGB(child);
               map = ColorMapEnum.SOLID;
            }
            else if (DagUtil.isNameNamed(tag, "HSV"))
            {
               colors = parseColorHSV(child);
               map = ColorMapEnum.SOLID;
            }
            else if (DagUtil.isNameNamed(tag, "HUE"))
            {
                colors = parseColorHUE(child);
                map = ColorMapEnum.SOLID;
            }
            else if (DagUtil.isNameNamed(tag, "XYSHADING"))
            {
               // Shading tags only choose a colour map and carry no explicit colours.
               map = ColorMapEnum.XYSHADING;
            }
            else if (DagUtil.isNameNamed(tag, "XYZSHADING"))
            {
               map = ColorMapEnum.XYZSHADING;
            }
            else if (DagUtil.isNameNamed(tag, "ZSHADING"))
            {
               map = ColorMapEnum.ZSHADING;
            }
            else if (DagUtil.isNameNamed(tag, "ZHUE"))
            {
               map = ColorMapEnum.ZHUE;
            }
            else if (DagUtil.isNameNamed(tag, "ZGREYSCALE"))
            {
               map = ColorMapEnum.ZGREYSCALE;
            }
            else if (DagUtil.isNameNamed(tag, "NONE"))
            {
               map = ColorMapEnum.NONE;
            }
            else
            {
                throw new PlotStructureError("invalid COLOR option");
            }
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            // Unexpected exceptions while reading the values, such as a bad number, collapse into
            // the same message as an unknown tag.
            throw new PlotStructureError("invalid COLOR option");
        }

        // setting the attributes
        //
        chooseOptionNode(OptionAssociationEnum.LOCAL)
              .setAttribute(AttributeKeyEnum.COLOR_MAP, new ColorMapOption(map) );
        if (map == ColorMapEnum.SOLID)
        {
            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.COLOR, new ColorOption(colors) );

            // register all these colours with the root node
            this.getRootNode().registerColor(colors);
        }
    }

    public static double[] parseColorValues(final Dag dag)
    {
        Dag lchild = null;
        double[] initValues;
        final double[] values;

        // The argument is the whole argument sequence: child 0 is the tag and child 1 is the first
        // payload, which may be an rtable, a list or the first plain value.
        lchild = dag.getChild(1);

        if (lchild instanceof RtableDag)
        {
            // must restrict the colors to be between 0 and 1.0
            initValues = ((RtableDoubleData)((RtableDag)lchild).getTableData()).getDoubleData();
            values = new double[initValues.length];
            for (int j=0; j<values.length; j++)
            {
                double tmp;

                tmp = initValues[j];
                if (tmp < 0) tmp = 0;
                if (tmp > 1) tmp = 1;
                values[j] = tmp;
            }
        }
        else if (DagUtil.isList(lchild))
        {
            // (possibly nested) list of colour values
            values = parseDoubleList(lchild);
        }
        else
        {
            // we have a list of color values.  Convert all to doubles.
            values = new double[dag.getLength() - 1];
            for (int j=0; j< values.length; j++)
            {
                values[j] = DagUtil.parseDouble(dag.getChild(j+1));
            }
        }

        return values;
    }

    public static double[] parseDoubleList(final Dag list)
    {
        final int length = list.getLength();
        // Starts with one slot per item; counter is the next free slot.
        double[] result = new double[length];
        int counter = 0;
        int xx = 0;

        for (xx = 0; xx < length; xx++)
        {
            final Dag child = list.getChild(xx);

            if (DagUtil.isList(child))
            {
                final double[] childArray = parseDoubleList(child);
                // A nested list replaces its one reserved slot with as many slots as it flattens
                // to, hence the minus one; for [1,[2,3],4] the array grows from 3 to 3+2-1 = 4,
                // holds {1,2,3,_} with counter 3, and the final 4 fills slot 3. An empty nested
                // list shrinks the array by one.
                final double[] newResult = new double[result.length + childArray.length - 1];

                // put the current result in the new array
                if (counter > 0)
                {
                    System.arraycopy(result, 0, newResult, 0, counter);
                }

                // now add the contents of the childArray in the new Array
                System.arraycopy(childArray, 0, newResult, counter, childArray.length);
                counter += childArray.length;
                result = newResult;
            }
            else
            {
                result[counter++] = DagUtil.parseDouble(child);
            }
        }
        return result;
    }

    public static Color[] parseColorRGB(final Dag dag)
    {
        final double[] values = parseColorValues(dag);

        // Integer division drops values that do not complete a triple; seven values yield two
        // colours and the seventh is ignored.
        int count = values.length / 3;
        float red = 0, green = 0, blue = 0;
        final Color[]  colors = new Color[count];

        for (int j=0; j<count; j++)
        {
            // Clamped again here because the list and plain-value paths of parseColorValues do not
            // clamp.
            red= (float)values[3*j+redPosition];
            if (red < 0f) red = 0f;
            if (red > 1f) red = 1f;
            green= (float)values[3*j+greenPosition];
            if (green < 0f) green = 0f;
            if (green > 1f) green = 1f;
            blue= (float)values[3*j+bluePosition];
            if (blue < 0f) blue = 0f;
            if (blue > 1f) blue = 1f;
            colors[j] = HashedColor.getRGBColor(red, green, blue);
        }
        return colors;
    }

    public static Color[] parseColorHSV(final Dag dag)
    {
        final double[] values = parseColorValues(dag);

        // Each triple is passed to getHSBColor without clamping; only the rtable path has limited
        // the values to [0, 1] beforehand.
        final int count = values.length / 3;
        final Color[] colors = new Color[count];

        for (int j = 0; j < count; j++)
        {
            colors[j] = HashedColor.getHSBColor((float)values[3 * j + 0],
                                                (float)values[3 * j + 1],
                                                (float)values[3 * j + 2]);
        }
        return colors;
    }

    public static Color[] parseColorHUE(final Dag dag)
    {
        final double[] values = parseColorValues(dag);

        // One colour per value, each value read as a hue.
        final int count = values.length;
        final Color[] colors = new Color[count];

        for (int j = 0; j < count; j++)
        {
            colors[j] = HashedColor.getHueColor((float)values[j]);
        }
        return colors;
    }

    protected void parseContours(final Dag dag)
    {
        try
        {
            final ContoursOption option;

            final Dag lchild = dag.getChild(1).getChild(0);

            // An explicit list gives one contour per value, with the count equal to the list
            // length.
            if (DagUtil.isList(lchild))
            {
                // explicit set of contour values
                final int count = lchild.getLength();
                final double[] values = new double[count];
                for (int j=0; j<count; j++)
                {
                    values[j] = DagUtil.parseDouble(lchild.getChild(j));
                }
                option = new ContoursOption(count, values, false);
            }
            else if (DagUtil.isNumeric(lchild))
            {
                // A numeric count is truncated toward zero, so 4.7 gives 4; negative counts are
                // rejected.
                final int contourLevels = (int)DagUtil.parseDouble(lchild);
                if (contourLevels < 0)
                {
                    throw new PlotStructureError("invalid CONTOURS option");
                }
                option = new ContoursOption(contourLevels);
            }
            else if (DagUtil.isNameNamed(lchild, "DEFAULT"))
            {
                option = new ContoursOption(true);
            }
            else
            {
                throw new PlotStructureError("invalid CONTOURS option");
            }

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                    .setAttribute(AttributeKeyEnum.CONTOURS, (PlotOption)option);
        }
        catch (final Exception ex)
        {
            // This catch also takes the PlotStructureErrors thrown above, so every failure leaves
            // with the same generic message.
            throw new PlotStructureError("invalid CONTOURS option");
        }
    }

    protected void parseGridStyle(final Dag dag)
    {
        GridStyleEnum result = null;

        try
        {
            final Dag item = dag.getChild(1).getChild(0);

            if (DagUtil.isNameNamed(item, "DEFAULT"))
            {
                // Default grid style comes from the enum's own default.
                result = GridStyleEnum.DEFAULT();
            }
            else if (DagUtil.isNameNamed(item, "TRIANGULAR"))
            {
                result = GridStyleEnum.TRIANGULAR;
            }
            else if (DagUtil.isNameNamed(item, "RECTANGULAR"))
            {
                result = GridStyleEnum.RECTANGULAR;
            }
            else
            {
                // An unknown name is reported with its data; the catch below passes this error
                // through unchanged.
                throw new PlotStructureError(
                                 "invalid GRIDSTYLE: " + item.getData());
            }

            // Grid style is local, so a leaf stores it on its component node.
            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.GRID_STYLE,
                                new GridStyleOption(result));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid GRIDSTYLE option");
        }
    }

    protected void parseLegend(final Dag dag)
    {
        try
        {
            // see if this is the special legend entry 
            // used to prohibit the conventional legend from displaying. 
            
            final Dag child = dag.getChild(1).getChild(0);
            String name = null;
            boolean displayLegend = false;
            
            // The legend entry must be text; anything else, and any other failure, ends in the
            // generic LEGEND error below.
            if (!DagUtil.isText(child))
            {
                throw new PlotStructureError("invalid LEGEND object");
            }
            name = child.getData();
            // displayLegend is true only for that exact reserved string, and in that case
            // LEGEND_VISIBLE is not set; the entry is still stored and registered either way.
            displayLegend = "__never_display_this_legend_entry".equals(name);
            
            // The entry is stored on the local option node, the component node when this is a
            // leaf.
            chooseOptionNode(OptionAssociationEnum.LOCAL)
                    .setAttribute(AttributeKeyEnum.LEGEND_ENTRY, new LegendEntryOption(name));

            // get the legend node;
            final LegendNode lNode = getLegendNode();

            if (!displayLegend)
            {
                lNode.setAttribute(AttributeKeyEnum.LEGEND_VISIBLE,
                                   new LegendVisibleOption(true) );
            }
            
            // add this as a potential thing to be put on the legend.
            lNode.addLegend(chooseOptionNode(OptionAssociationEnum.LOCAL));
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid LEGEND option");
        }
    }

    protected void parseLight(final Dag dag)
    {
        float red, green, blue;
        float theta, phi;
        Dag lchild;
        int count = 0;

        try
        {
            // Expected order is theta, phi, then red, green and blue.
            lchild = dag.getChild(1);
            count = 0;

            // we are adding a light to an existing lighting node
            //
            LightingNode node = getLightingNode();
            // A lighting node is created and attached when none is reachable, as in
            // parseAmbientLight.
            if (node == null)
            {
                node = new LightingNode(null, this);
                addChild(node);
            }

            theta = DagUtil.parseFloat(lchild.getChild(count++));
            phi = DagUtil.parseFloat(lchild.getChild(count++));

            // Components are clamped to [0, 1]; LIGHT(45, 90, 0.2, 1.3, -1) gives colour (0.2, 1,
            // 0) in direction Spherical(45, 90).
            red = DagUtil.parseFloat(lchild.getChild(count++));
            if (red < 0f)       red = 0.0f;
            else if (red > 1f) red = 1.0f;

            green = DagUtil.parseFloat(lchild.getChild(count++));
            if (green < 0f)       green = 0.0f;
            else if (green > 1f) green = 1.0f;

            blue = DagUtil.parseFloat(lchild.getChild(count++));
            if (blue < 0f)       blue = 0.0f;
            else if (blue > 1f) blue = 1.0f;

            final Light l = new Light(HashedColor.getRGBColor(red,green,blue),
                                         new Spherical(theta, phi));

            node.addLight(l);
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid LIGHT option");
        }
    }

    protected void parseLightModel(final Dag dag)
    {
        LightModelEnum model = null;

        try
        {
            final Dag lchild = dag.getChild(1).getChild(0);

            // This initial value is always replaced, either by a matching branch or by the error
            // thrown in the last branch.
            model = LightModelEnum.NONE;

            if (DagUtil.isNameNamed(lchild, "USER"))
            {
                model = LightModelEnum.USER;
            }
            else if (DagUtil.isNameNamed(lchild, "NONE"))
            {
                model = LightModelEnum.NONE;
            }
            else if (DagUtil.isNameNamed(lchild, "LIGHT_1"))
            {
                model = LightModelEnum.LIGHT_1;
            }
            else if (DagUtil.isNameNamed(lchild, "LIGHT_2"))
            {
                model = LightModelEnum.LIGHT_2;
            }
            else if (DagUtil.isNameNamed(lchild, "LIGHT_3"))
            {
                model = LightModelEnum.LIGHT_3;
            }
            else if (DagUtil.isNameNamed(lchild, "LIGHT_4"))
            {
                model = LightModelEnum.LIGHT_4;
            }
            else
            {
                throw new PlotStructureError(
                                         "invalid LIGHTMODEL: " + lchild.getData());
            }

            // No lighting node is created here; if none is reachable the call fails and is
            // reported as an invalid LIGHTMODEL option.
            getLightingNode()
                .setAttribute(AttributeKeyEnum.LIGHT_MODEL,
                              new LightModelOption(model));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid LIGHTMODEL option");
        }
    }

    protected void parseLineStyle(final Dag dag)
    {
        int lineStyle = 0;

        try
        {
            final Dag lchild = dag.getChild(1).getChild(0);

            // The style must parse as an integer; anything else is reported as the generic
            // LINESTYLE error.
            lineStyle = DagUtil.parseInt(lchild);

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.LINE_STYLE,
                                new LineStyleOption(lineStyle));
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid LINESTYLE option");
        }
    }

    protected void parseOption(final Dag dag)
    {
        try
        {
            // Dispatches on the function name of the option Dag; COLOR, COLOUR and SHADING all
            // share parseColor.
            if (DagUtil.isFunctionNamed(dag, "AMBIENTLIGHT"))
            {
                parseAmbientLight(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "AXESLABELS"))
            {
                parseAxesLabels(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "AXESSTYLE"))
            {
                parseAxesStyle(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "AXESTICKS"))
            {
                parseAxesTicks(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "COLOR") ||
                     DagUtil.isFunctionNamed(dag, "COLOUR") ||
                     DagUtil.isFunctionNamed(dag, "SHADING"))
            {
                parseColor(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "CONTOURS"))
            {
                parseContours(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "FONT"))
            {
                parseFont(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "FRAMESCALING"))
            {
                // ignored here
            }
            else if (DagUtil.isFunctionNamed(dag, "GRIDSTYLE"))
            {
                parseGridStyle(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "LIGHT"))
            {
                parseLight(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "LIGHTMODEL"))
            {
                parseLightModel(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "LINESTYLE"))
            {
                parseLineStyle(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "NAME"))
            {
                // ignored here
            }
            else if (DagUtil.isFunctionNamed(dag, "ORIENTATION"))
            {
                parseOrientation(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "PROJECTION"))
            {
                parseProjection(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "SCALING"))
            {
                parseScaling(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "STYLE"))
            {
                parseStyle(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "SYMBOL"))
            {
                parseSymbol(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "THICKNESS"))
            {
                parseThickness(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "_CAPTION"))
            {
                // Caption and title become nodes of their own, built with this node as the parent
                // argument.
                new CaptionNode(dag, this);
            }
            else if (DagUtil.isFunctionNamed(dag, "TITLE"))
            {
                new TitleNode(dag, this);
            }
            else if (DagUtil.isFunctionNamed(dag, "TRANSPARENCY"))
            {
                parseTransparency(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "VIEW"))
            {
                parseView(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, AttributeKeyEnum.SPECULARITY.toString()))
            {
                parseSpecularity(dag);
            }
            else if (DagUtil.isFunctionNamed(dag, "_LEGENDSTYLE"))
            {
                // legend style is ignored
            }
            else
            {
                // Test for the error case
                if (DagUtil.isFunction(dag))
                {
                    throw new PlotStructureError("unexpected object: >" +
                                     DagBuilder.lPrint(dag) + "<");

                }
                else
                {
                    throw new PlotStructureError("invalid plot structure");
                }
            }
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid plot structure");
        }
    }

    /**
     * Parse the SPECULARITY attribute.
     * Expected format: SPECULARITY(Constant)
     */
    protected void parseSpecularity(final Dag dag)
    {
        try
        {
            final Dag lChild = dag.getChild(1).getChild(0);
            
            // Non-numeric arguments are rejected with the printed form of what was received.
            if(!DagUtil.isNumeric(lChild))
            {
                throw new PlotStructureError("Specularity expectes numeric value, received " + 
                                             DagBuilder.lPrint(lChild));
            }
            
            final float specularityValue = DagUtil.parseFloat(lChild);
            
            final SpecularityOption opt = new SpecularityOption(specularityValue);
            
            // assign this value to the local Attribute set
            chooseOptionNode(OptionAssociationEnum.LOCAL).setAttribute(opt);
        }
        catch(final Exception ex)
        {
            // Every failure, including the one thrown above, is rewrapped with its own localized
            // message.
            throw new PlotStructureError(ex.getLocalizedMessage());
        }
    }

    protected void parseFont(final Dag dag)
    {
        MapleFont font = null;

        try
        {
            // The whole FONT option Dag is handed to the MapleFont constructor, which reads its
            // arguments.
            font = new MapleFont(dag);

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                .setAttribute(AttributeKeyEnum.FONT, new FontOption(font));
        }
        catch(final PlotStructureError pe) { throw pe; }
        catch(final Exception ex)
        {
            throw new PlotStructureError("invalid FONT option");
        }

    }

    protected void parseOrientation(final Dag dag)
    {
        final float graysphere, axis;

        try
        {
            final Dag lchild = dag.getChild(1);

            // The first value is read as graysphere and the second as axis; the OrientationOption
            // constructor receives them in the order (axis, graysphere).
            graysphere = DagUtil.parseFloat(lchild.getChild(0));
            axis = DagUtil.parseFloat(lchild.getChild(1));

            // Animations keep the orientation on the local node, whereas static plots store it on
            // the root.
            chooseOptionNode(this.isAnimation()?
                             OptionAssociationEnum.LOCAL : OptionAssociationEnum.GLOBAL)
                  .setAttribute(AttributeKeyEnum.ORIENTATION,
                                new OrientationOption(axis, graysphere));
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid ORIENTATION option");
        }
    }

    protected void parseProjection(final Dag dag)
    {
        int count = 0;
        float graysphere, axis, projection;

        try
        {
            final Dag lchild = dag.getChild(1);
            count = 0;

            // With three or more arguments the first two are an orientation; PROJECTION(30, 60,
            // 0.5) sets OrientationOption(60, 30) and projection 0.5, whereas PROJECTION(0.5) sets
            // the projection only.
            if (lchild.getLength() > 2)
            {
                graysphere = DagUtil.parseFloat(lchild.getChild(count++));
                axis = DagUtil.parseFloat(lchild.getChild(count++));

                chooseOptionNode(this.isAnimation()?
                                  OptionAssociationEnum.LOCAL : OptionAssociationEnum.GLOBAL )
                       .setAttribute(AttributeKeyEnum.ORIENTATION,
                                     new OrientationOption(axis, graysphere));
            }

            projection = DagUtil.parseFloat(lchild.getChild(count++));

            // The projection always goes to the root, even in an animation.
            chooseOptionNode(OptionAssociationEnum.GLOBAL)
                  .setAttribute(AttributeKeyEnum.PROJECTION,
                                new ProjectionOption(projection));
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid PROJECTION");
        }
    }

    protected void parseScaling(final Dag dag)
    {
        ScalingEnum result = null;
        Dag item = null;

        try
        {
            final Dag lchild = dag.getChild(1);
            item = lchild.getChild(0);

            if (DagUtil.isNameNamed(item, "DEFAULT"))
            {
                result = ScalingEnum.DEFAULT();
            }
            else if (DagUtil.isNameNamed(item, "CONSTRAINED"))
            {
                result = ScalingEnum.CONSTRAINED;
            }
            else if (DagUtil.isNameNamed(item, "UNCONSTRAINED"))
            {
                result = ScalingEnum.UNCONSTRAINED;
            }
            else
            {
                // An unsupported name is reported by name; any other kind of item gets the generic
                // message.
                if (DagUtil.isName(item))
                {
                    // a scaling name we don't support
                    throw new PlotStructureError(
                        "invalid SCALING option: " + item.getData());
                }
                else
                {
                    // invalid structure entirely
                    throw new PlotStructureError("invalid SCALING option");
                }
            }

            // Scaling is global and is always stored on the root.
            chooseOptionNode(OptionAssociationEnum.GLOBAL)
                  .setAttribute(AttributeKeyEnum.SCALING,
                                new ScalingOption(result));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid SCALING option");
        }
    }

    protected void parseStyle(final Dag dag)
    {
        PlotStyleEnum result;

        try
        {
            final Dag lchild = dag.getChild(1).getChild(0);

            result = null;

            // Seven style names are accepted; any other name is reported with its data.
            if (DagUtil.isNameNamed(lchild, "PATCH"))
            {
                result = PlotStyleEnum.PATCH;
            }
            else if (DagUtil.isNameNamed(lchild, "PATCHNOGRID"))
            {
                result = PlotStyleEnum.PATCHNOGRID;
            }
            else if (DagUtil.isNameNamed(lchild, "LINE"))
            {
                result = PlotStyleEnum.LINE;
            }
            else if (DagUtil.isNameNamed(lchild, "POINT"))
            {
                result = PlotStyleEnum.POINT;
            }
            else if (DagUtil.isNameNamed(lchild, "HIDDEN"))
            {
                result = PlotStyleEnum.HIDDEN;
            }
            else if (DagUtil.isNameNamed(lchild, "PATCHCONTOUR"))
            {
                result = PlotStyleEnum.PATCHCONTOUR;
            }
            else if (DagUtil.isNameNamed(lchild, "CONTOUR"))
            {
                result = PlotStyleEnum.CONTOUR;
            }
            else
            {
                throw new PlotStructureError(
                          "invalid STYLE: " + lchild.getData());
            }

            // Style is local, so a leaf stores it on its component node.
            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.PLOT_STYLE,
                                new PlotStyleOption(result));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid STYLE option");
        }
    }

    protected void parseSymbol(final Dag dag)
    {
        SymbolEnum result = null;
        Dag child = null;

        try
        {
            final Dag lchild = dag.getChild(1);

            child = lchild.getChild(0);

            if (DagUtil.isNameNamed(child, "DEFAULT"))
            {
                // The default symbol depends on whether the plot is 2D.
                result = SymbolEnum.DEFAULT(this.is2D());
            }
            else if (DagUtil.isNameNamed(child, "BOX"))
            {
                result = SymbolEnum.BOX;
            }
            else if (DagUtil.isNameNamed(child, "CIRCLE"))
            {
                result = SymbolEnum.CIRCLE;
            }
            else if (DagUtil.isNameNamed(child, "CROSS"))
            {
                result = SymbolEnum.CROSS;
            }
            else if (DagUtil.isNameNamed(child, "DIAMOND"))
            {
                result = SymbolEnum.DIAMOND;
            }
            else if (DagUtil.isNameNamed(child, "POINT"))
            {
                result = SymbolEnum.POINT;
            }
            else if (DagUtil.isNameNamed(child, "_ASTERISK"))
            {
                result = SymbolEnum.ASTERISK;
            }
            else if (DagUtil.isNameNamed(child, "_DIAGONALCROSS"))
            {
                result = SymbolEnum.DIAGONAL_CROSS;
            }
            else if (DagUtil.isNameNamed(child, "_SOLIDCIRCLE"))
            {
                result = SymbolEnum.SOLID_CIRCLE;
            }
            else if (DagUtil.isNameNamed(child, "_SOLIDSPHERE"))
            {
                result = SymbolEnum.SOLID_SPHERE;
            }
            else if (DagUtil.isNameNamed(child, "_SOLIDBOX"))
            {
                result = SymbolEnum.SOLID_BOX;
            }
            else if (DagUtil.isNameNamed(child, "_SOLIDDIAMOND"))
            {
                result = SymbolEnum.SOLID_DIAMOND;
            }
            else if (DagUtil.isNameNamed(child, "_SPHERE"))
            {
                result = SymbolEnum.SPHERE;
            }
            else
            {
                throw new PlotStructureError(
                          "invalid SYMBOL: " + child.getData());
            }

            SymbolSizeOption op = null;

            // An optional second argument is the symbol size and must be an integer; without it
            // the size option is built with its no-argument constructor.
            if (lchild.getLength() > 1)
            {
                final int symbolSize = DagUtil.parseInt(lchild.getChild(1));
                op = new SymbolSizeOption(symbolSize);
            }
            else
            {
                op = new SymbolSizeOption();
            }
            // Size and glyph are stored on the same local node, and a size option is stored even
            // when only the glyph was given.
            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.SYMBOL_SIZE, op);

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                 .setAttribute(AttributeKeyEnum.SYMBOL_GLYPH,
                               new SymbolGlyphOption(result));
        }
        catch (final PlotStructureError pe) { throw pe; }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid SYMBOL option");
        }
    }

    static int parseThicknessValue(final Dag dag)
    {
        try
        {
            // Shared static helper; the thickness must parse as an integer, and any failure
            // becomes the generic THICKNESS error.
            final Dag lchild = dag.getChild(1).getChild(0);
            return DagUtil.parseInt(lchild);
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid THICKNESS option");
        }
    }
    protected void parseThickness(final Dag dag)
    {
        int thickness = 0;
        try
        {
            // Errors from the helper already carry the THICKNESS message, and the catch below
            // rewraps them with the same text.
            thickness = parseThicknessValue(dag);

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.THICKNESS,
                                new ThicknessOption(thickness));
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid THICKNESS option");
        }
    }

    protected void parseTransparency(final Dag dag)
    {
        Dag lchild;
        float alpha = 0;

        try
        {
            lchild = dag.getChild(1).getChild(0);

            final TransparencyOption option;

            // DEFAULT uses the option's no-argument constructor; otherwise alpha must lie in [0,
            // 1] inclusive, so 0.3 is accepted and 1.2 is rejected with the range message.
            if (DagUtil.isNameNamed(lchild, "DEFAULT"))
            {
                option = new TransparencyOption();
            }
            else
            {
                alpha = DagUtil.parseFloat(lchild);
                if (alpha < 0 || alpha > 1)
                {
                    throw new PlotStructureError("TRANSPARENCY must be a value between 0.0 and 1.0");
                }
                option = new TransparencyOption(alpha);
            }

            chooseOptionNode(OptionAssociationEnum.LOCAL)
                  .setAttribute(AttributeKeyEnum.TRANSPARENCY, option);
        }
        catch (final Throwable t)
        {
            // Any Throwable is caught, Errors included; a PlotError keeps its own message, and
            // everything else gets the generic one.
            String errorMessage = "invalid TRANSPARENCY option";
            
            if(t instanceof PlotError)
            {
                errorMessage = t.getLocalizedMessage();
            }
            throw new PlotStructureError(errorMessage);
        }
    }

    protected void parseView(final Dag dag)
    {
        try
        {
            // Range reads the view bounds from the argument sequence, using the 3D flag to decide
            // whether a third axis is expected.
            final Range range = new Range(this,
                                          dag.getChild(1),
                                          this.is3D());
            final CanvasRangeOption ocv = new CanvasRangeOption(range);
            final AxesRangeOption oav = new AxesRangeOption(range);

            // The canvas view is local for static plots and global in animations, the reverse of
            // ORIENTATION; the axes range always goes to the axes node.
            OptionAssociationEnum optionAssociation = OptionAssociationEnum.LOCAL;
            
            if (this.isAnimation())
            {
                optionAssociation = OptionAssociationEnum.GLOBAL;
            } 

            chooseOptionNode(optionAssociation).setAttribute(AttributeKeyEnum.CANVAS_VIEW, ocv);
            getAxesNode().setAttribute(AttributeKeyEnum.AXES_RANGE, oav);
        }
        catch (final Exception ex)
        {
            throw new PlotStructureError("invalid VIEW option");
        }
    }

    /**
     * In order to choose the node on which a specific options should be set we
     * need to distinguish 4 different cases
     * 1.   the option should be set directly on the node it apply to, in the local options map
     * 2.   the option should be set on the root node, in the global options map
     * 3.   a local option on a frame node of a plot that is not an animation is set
     *      on the root node; in an animation it stays on the frame node.
     * 4.   none of the attributes can be set on the Leaf nodes or on the Sequence nodes, so in this case we 
     *      always fall back on the parent (which is a PlotComponent for the former and an expression sequence for the latter)
     * @param optionAssociation
     * @return PlotDataNode - the node on which to set the option
     */
    protected PlotDataNode chooseOptionNode(final OptionAssociationEnum optionAssociation)
    {
        PlotDataNode optionNode = null;

        // Global options always go to the root.
        if (optionAssociation.isGlobal())
        {
            optionNode = this.getRootNode();
        }
        else
        {
            // Case 3: a FrameNode in a plot that is not an animation hands its local options to
            // the root.
            if (this.isAnimation() || !(this instanceof FrameNode))
            {
                if (this instanceof LeafNode)
                {
                    // A leaf delegates to its component node and a sequence node to its direct
                    // parent; for example LOCAL from a LeafNode in a static plot resolves to its
                    // PlotComponentNode, while from a FrameNode in the same plot it resolves to
                    // the root.
                    optionNode = this.getPlotComponentNode();
                } 
                else
                {
                    if (this instanceof SequenceNode)
                    {
                        optionNode = this.getParent();
                    } 
                    else
                    {
                        optionNode = this;
                    }
                }
            }
            else
            {
                optionNode = this.getRootNode();
            }
        }

        return optionNode;
    }

    public void setChanged()
    {
        // Widens Observable's protected setChanged to public so other classes can flag a change;
        // Observable's notifyObservers only notifies while this flag is set.
        super.setChanged();
    }
    
    ////////////////////////////////////////////////////////////
    /////////////////   toDag functions                 ////////
    ////////////////////////////////////////////////////////////

    /**
     * Generate the maple structure that describes this
     * node, and its subtree.  Ignores attributes that
     * are the default.
     */
    public Dag toDag(final int maxSize,
                      final int xMax,
                      final int yMax)
    {
        final String typeName = toDagFunctionName();
        Dag result = null;

        // A null function name produces no Dag at all, and the whole subtree is skipped with it.
        if (typeName != null)
        {
            final Dag[] sets = new Dag[2];
            // 8: name, 29: expression sequence, 18: function
            sets[0] = Dag.createDag(8, null, typeName, false);
            sets[1] = Dag.createDag(29, null, null, false);
            result = Dag.createDag(18, sets, null, false);

            final Vector resultChildren = new Vector();
            // Local data is added only when it is an expression sequence; the base toDagLocalData
            // returns null, so plain nodes contribute only children and options.
            final Dag localData = toDagLocalData(maxSize, xMax);
            if (DagUtil.isExpSeq(localData))
            {
                for (int j = 0; j < localData.getLength(); j++)
                {
                    resultChildren.add(localData.getChild(j));
                }
            }

            Dag childDag = null;
            final ListIterator li = getChildren().listIterator();
            while (li.hasNext())
            {
                // A child's expression sequence is spliced into this node's argument list, while
                // any other Dag is added as one item and null results are skipped; the final order
                // is local data, then children, then options.
                childDag = ((PlotDataNode)li.next()).toDag(maxSize, xMax, yMax);

                if (childDag != null)
                {
                    if (DagUtil.isExpSeq(childDag))
                    {
                        for (int j = 0; j < childDag.getLength(); j++)
                        {
                            resultChildren.add(childDag.getChild(j));
                        }
                    }
                    else
                    {
                        resultChildren.add(childDag);
                    }
                }
            }
            // output the options
            resultChildren.addAll(optionsToDag(maxSize, xMax));

            Dag[] resultArray;

            if (!resultChildren.isEmpty())
            {
                // The list is non-empty here, so toArray returns a new array of exactly the right
                // size.
                resultArray = (Dag[])resultChildren.toArray(new Dag[1]);
            }
            else
            {
                resultArray = new Dag[0];
            }

            // The argument sequence is filled last; result already refers to sets[1], so this
            // completes the returned Dag.
            sets[1].setChildren(resultArray);
        }
        return result;
    }

    protected Vector optionsToDag(final int maxNumber,
                                  final int uScaling)
    {
        Dag toDagOption = null;
        final Vector options = new Vector();

        // output the options
       final Iterator it = getOptions().values().iterator();
        while (it.hasNext())
        {
            final PlotOption option = (PlotOption)it.next();

            // Null options and options that are their own implicit default are left out of the
            // output.
            if (option != null && !option.isImplicitDefault())
            {
                // The second int passed in is the xMax given to toDag; options may return null,
                // and those are skipped.
                toDagOption = option.toDag(this, maxNumber, uScaling);
                if (toDagOption != null)
                {
                    options.add(toDagOption);
                }
            }
        }

        // Output order follows HashMap iteration, not the order in which options were set.
        return options;
    }

    /**
     * This method must return the maple structure for the local components
     * of this node.
     */
    protected Dag toDagLocalData(final int maxNumber,
                                 final int uScaling)
    {
        // By default a node has no local data; subclasses that carry data supply an expression
        // sequence.
        return null;
    }

    protected abstract String toDagFunctionName();

    //////////////////////////////////////////////////////////////
    //////////// toString() functions                     ///////
    //////////////////////////////////////////////////////////////

    public String toString()
    {
        // Starts the recursive dump with an empty indent.
        return toString("");
    }

    public String toString(final String indent)
    {
        final int totalWidth = 80;

        String resultString = "";

        int count1;

        resultString += "PLOT DATA NODE: " +  getClass().getName();
        count1 = resultString.length();
        // Pads the banner with asterisks; the loop starting at 1 makes 80 - length - indent - 11 -
        // 1 stars, so a 47-character header with no indent gets 21 stars.
        for (int j=1; j< totalWidth - count1 - indent.length() -11; j++)
        {
            resultString += "*";
        }
        resultString += "\n" +
            optionsToString(indent);
        resultString +=  "\n" + childrenToString(indent);
        return resultString;
    }
    public String optionsToString()
    {
        return optionsToString("");
    }
    public String optionsToString(final String indent)
    {
        Set s;
        String resultingString = "";

        s = getOptions().keySet();
        // Header line with the number of local options, followed by one line per option.
        resultingString += indent + "-# options:    " + s.size();
        final Iterator it = s.iterator();

        int optionIndex = 0;
        while (it.hasNext())
        {
            optionIndex++;
            final Object key = it.next();

            resultingString += "\n" + indent + "Option #" + optionIndex + "  ";
            // make optionIndex 2 spaces long
            for (int j=0; j<2-Integer.toString(optionIndex).length(); j++)
            {
                resultingString += " ";
            }
            resultingString += "key: " + key;
            // Pads the key with 22 - length - 1 dots, so a 5-character key gets 16 dots and keys
            // of 21 characters or more get none.
            for (int j=1; j<22-key.toString().length() ; j++)
            {
                resultingString += ".";
            }

            // The key comes from the local map, so getAttribute returns the local option itself.
            resultingString += "  value: " +
                ((PlotOption)getAttribute((AttributeKeyEnum)key)).toString(indent+"  ");
        }

        return resultingString;
    }
    public String childrenToString()
    {
        return childrenToString("");
    }
    public String childrenToString(final String indent)
    {
        String resultingString = "";
        int index=0;

        final Vector v = getChildren();
        // Each level indents children four spaces more and recurses through the child's toString.
        resultingString += indent + "-# children:   " + v.size() + "\n";

        final ListIterator le = v.listIterator();
        final String childIndent = indent + "    ";

        while (le.hasNext())
        {
            index++;
            resultingString += "\n" + childIndent + "Child # " + index + " ";
            resultingString +=
                 ((PlotDataNode)le.next()).toString(childIndent);
        }
        return resultingString;
    }

    public boolean isDeleted()
    {
        boolean result = false;
        // getAttribute is used, so leaf and sequence nodes inherit a DELETED flag set on their
        // parent; an absent option means not deleted.
        final DeletedOption deleteOption =
            (DeletedOption)getAttribute(AttributeKeyEnum.DELETED);

        if (deleteOption != null)
        {
            result = deleteOption.get();
        }
        return result;
    }

    public void finalize()
    {
        // Collection of a node by the garbage collector also runs destroy, clearing its subtree,
        // observers and view.
        destroy();
    }
}
