/*
 * Records which child node types may sit under which parent types, as a square boolean matrix
 * indexed by type ordinal, plus a set of types flagged as present and a set of list types. The
 * constructor calls initialize, which sizes the matrix from defaultSize and registers the built-in
 * pairs through allow and allowChildren, and then initPresent. Subclasses override these hooks to
 * change or extend the table. isAllowed answers for a single pair, and isValidFor checks a whole
 * array of prospective children, looking through list-type children to their own children.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.PlotModelKeys;

import java.util.HashSet;

public class TypeCompatibility {

    /**
     * Types that isValidFor looks through: their children are checked against the parent instead
     * of the node itself.
     */
    private HashSet listTypes = new HashSet();
    
    /**
     * allowed[parent][child], each row of length size; the relation is directional, so PARAGRAPH
     * over TEXT says nothing about TEXT over PARAGRAPH.
     */
    private boolean[][] allowed;
    /**
     * Indexed by ordinal and sized from defaultSize; an ordinal at or beyond that length makes
     * markPresent and isPresent throw ArrayIndexOutOfBoundsException.
     */
    private boolean[] present;

    /**
     * Bound that allow and isAllowed check ordinals against before indexing.
     */
    private int size;

    /**
     * Create a new TypeCompatibility relation. The relation describes which
     * types of child nodes are allowed for what type of parent nodes.
     */
    public TypeCompatibility() {
        // Both run inside the constructor, so a subclass's overrides run before that subclass's
        // own field initializers and cannot rely on them.
        this.initialize();
        this.initPresent();
    }
    
    /**
     * Upper bound for ordinals, used for both the matrix and the present array; overriding it
     * resizes both.
     */
    protected int defaultSize() {
        return 150;
    }
    
    /** 
     * Initialization happens in here, so that subclasses can do 
     * more modifications after this is done.
     */
    protected void initialize() {
        int size = this.defaultSize();
        
        this.allowed = new boolean[size][];

        for (int i = 0; i < size; i++) {
            this.allowed[i] = new boolean[size];
        }

        // Must be assigned before the allow calls below, which compare ordinals against it; while
        // it is still 0, allow would drop every pair.
        this.size = size;
        
        this.allow(ModelType.DOCUMENT, ModelType.PARAGRAPH);
        this.allow(ModelType.PARAGRAPH, ModelType.TEXT);
        
        this.allow(ModelType.PARAGRAPH, ModelType.PLOT);
        this.allow(ModelType.PARAGRAPH, PlotModelKeys.plot2d);

        this.allow(PlotModelKeys.plot2dContainer, PlotModelKeys.plot2dCanvas);
        this.allow(PlotModelKeys.plot2dContainer, PlotModelKeys.plot2dTitle);
        this.allow(PlotModelKeys.plot2dContainer, PlotModelKeys.plot2dLegend);
        // title : > paragraph
        this.allow(PlotModelKeys.plot2dTitle, ModelType.PARAGRAPH);
        this.allow(PlotModelKeys.plot2dTitleContainer, PlotModelKeys.plot2dTitle);
        this.allow(PlotModelKeys.plot2dContainer, PlotModelKeys.plot2dTitleContainer);

        this.allow(PlotModelKeys.plot2dCanvas, PlotModelKeys.plot2dStaticFrame);
        this.allow(PlotModelKeys.plot2dCanvas, PlotModelKeys.plot2dAnimationFrame);

        // frame stuff.
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plot2dCurves);		
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plot2dPolygons);
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plot2dPoints);
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plot2dText);
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plotMesh);
        this.allow(PlotModelKeys.plot2dStaticFrame, PlotModelKeys.plotGrid);

        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plot2dCurves);		
        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plot2dPolygons);
        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plot2dPoints);
        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plot2dText);
        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plotMesh);
        this.allow(PlotModelKeys.plot2dAnimationFrame, PlotModelKeys.plotGrid);

        this.allow(ModelType.PARAGRAPH, ModelType.MATH);
        this.allow(ModelType.PARAGRAPH, ModelType.METADATA);
        this.allow(ModelType.METADATA, ModelType.TEXT);

        // MATH and the layout types below each receive the same fixed set of math children from
        // allowChildren.
        this.allowChildren(ModelType.MATH);

        this.allowChildren(ModelType.MFRAC);
        this.allowChildren(ModelType.MROOT);
        this.allowChildren(ModelType.MOVER);
        this.allowChildren(ModelType.MROW);
        this.allowChildren(ModelType.MSQRT);
        this.allowChildren(ModelType.MSUBSUP);
        this.allowChildren(ModelType.MSUB);
        this.allowChildren(ModelType.MSUP);
        this.allowChildren(ModelType.MTD);
        this.allowChildren(ModelType.MUNDER);
        this.allowChildren(ModelType.MUNDEROVER);
        this.allowChildren(ModelType.MFENCED);
        this.allowChildren(ModelType.MSTYLE);

        // Tables take only rows and rows only cells; MTD in turn accepts math content through
        // allowChildren above.
        this.allow(ModelType.MTABLE, ModelType.MTR);
        this.allow(ModelType.MTR, ModelType.MTD);

        // METADATA is allowed under PARAGRAPH above, but as a list type it is looked through in
        // isValidFor, so its TEXT children are tested against the paragraph.
        this.markListType(ModelType.METADATA);
    }

    /**
     * Initializes the set of types that are flagged as present.
     */
    protected void initPresent() {
        // TEXT and PARAGRAPH are the only types flagged here; subclasses add more through
        // markPresent.
        this.present = new boolean[this.defaultSize()];
        this.markPresent(ModelType.TEXT);
        this.markPresent(ModelType.PARAGRAPH);
    }
    
    protected void markPresent(ModelType type) {
        this.present[type.getOrdinal()] = true;
    }
    
    public boolean isPresent(ModelType type) {
        return this.present[type.getOrdinal()];
    }
    
    /**
     * MTR and MTD are not in this set, so they are allowed only under MTABLE and MTR respectively.
     */
    protected void allowChildren(ModelType type) {

        this.allow(type, ModelType.MACTION);
        this.allow(type, ModelType.MFENCED);
        this.allow(type, ModelType.MFRAC);
        this.allow(type, ModelType.MI);
        this.allow(type, ModelType.MROOT);
        this.allow(type, ModelType.MN);
        this.allow(type, ModelType.MO);
        this.allow(type, ModelType.MOVER);
        this.allow(type, ModelType.MROW);
        this.allow(type, ModelType.MSPACE);
        this.allow(type, ModelType.MSQRT);
        this.allow(type, ModelType.MS);
        this.allow(type, ModelType.MSTYLE);
        this.allow(type, ModelType.MSUBSUP);
        this.allow(type, ModelType.MSUB);
        this.allow(type, ModelType.MSUB);
        this.allow(type, ModelType.MSUP);
        this.allow(type, ModelType.MTABLE);
        this.allow(type, ModelType.MTEXT);
        this.allow(type, ModelType.MUNDER);
        this.allow(type, ModelType.MUNDEROVER);
    }

    protected void markListType(ModelType type) {
        this.listTypes.add(type);
    }

    protected void allow(ModelType parentType, ModelType childType) {
        int parentOrdinal = parentType.getOrdinal();
        int childOrdinal = childType.getOrdinal();
        // Pairs outside the matrix are skipped without error.
        if (parentOrdinal < this.size && childOrdinal < this.size) {
            this.allowed[parentOrdinal][childOrdinal] = true;
        }
    }

    public boolean isAllowed(ModelType parentType, ModelType childType) {
        boolean result = false;
        int parentOrdinal = parentType.getOrdinal();
        int childOrdinal = childType.getOrdinal();
        // Out-of-range ordinals answer false rather than throwing.
        if (parentOrdinal < this.size && childOrdinal < this.size) {
            result = this.allowed[parentOrdinal][childOrdinal];
        }
        return result;
    }

    /**
     * Check whether a list of nodes is valid as children for a parent node
     * 
     * @return
     *                  true if the list of nodes is valid as a list of children
     *                  of the parent node, false otherwise
     */
    public boolean isValidFor(ModelNode parent, ModelNode[] nodes) throws NoReadAccessException {
        // An empty array, or a list-type child with no children, counts as valid; once a check
        // fails the result stays false whatever later entries hold.
        boolean isValid = true;
        ModelType parentType = parent.getType();           

        for (int i = 0; i < nodes.length; i++) {
            ModelType childType = nodes[i].getType();
            
            // Example: a PARAGRAPH parent with a METADATA child holding TEXT nodes is valid,
            // because PARAGRAPH over TEXT is allowed. The METADATA node itself is not tested, and
            // a list-type child must be a CompositeModel or the cast throws ClassCastException.
            if (this.listTypes.contains(childType)) {
                // If the child node is a list type, test its
                // children (isn't type theory beautiful?)
                CompositeModel list = (CompositeModel)nodes[i];
                for (int j = 0; j < list.getChildCount(); j++) {
                    ModelType listChildType = list.getChild(j).getType();
                    if (!this.isAllowed(parentType, listChildType)) {
                        isValid = false;
                        // This break leaves only the inner loop; the outer loop goes on over the
                        // remaining nodes, but the result stays false.
                        break;
                    }
                }
            } else if (!this.isAllowed(parentType, childType)) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

}
