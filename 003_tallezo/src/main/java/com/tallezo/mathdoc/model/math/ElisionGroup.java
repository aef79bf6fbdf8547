/*
 * Holds a scripted layout as a row of children: a base at index 0, then pairs of entries, a
 * Divider, and more pairs behind it, with Gap nodes filling empty slots, using the MMULTISCRIPTS,
 * MPRESCRIPTS and MNONE model types. getAt and indexOf2 translate between the stored order and a
 * logical order that visits the children behind the Divider first. insertChild stores a Gap
 * arriving fourth as a Divider, and at six children overwrites the last slots instead of growing.
 * getView lazily builds one cached normalizer that turns separators into Gaps, wraps paired Gaps
 * and appends a missing Divider. It then either splits the row into sums of its two sides or
 * flattens, collapses or pads it in its parent. Each new group gets a shared MathMLTypesetter as
 * DAG provider, while the group's own toDag, like those of Gap and Divider, returns null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AbstractAttributeProcessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WrapperNode;

/**
 * Group of terms that a Divider splits into two sides, with Gap nodes
 * holding the empty positions.
 */
public class ElisionGroup extends PresentationAttributes implements MathExpression {
    
    /**
     * Provider returned by getDagProvider; both constructors set it to the shared typesetter, and
     * setDagProvider can replace it.
     */
    private DagProvider strategy;
    /**
     * Normalizer built on the first getView call and returned unchanged by every later call.
     */
    protected Executable normalizer = null;
    
    /**
     * Default DAG provider given to every new group.
     */
    private static final MathMLTypesetter defaultDagSource = new MathMLTypesetter();           
    
    /**
     * Creates an appropriate node from scratch.
     *
     * @param owner The containing document
     */
    public ElisionGroup(DocumentModel owner) {
        super(owner);
        setDagProvider(defaultDagSource);
    }
    
    /**
     * Creates the group with the given children.
     *
     * @param owner The document that contains this node
     * @param terms The child nodes
     * @throws InvalidModelInitException
     */
    public ElisionGroup(DocumentModel owner, ModelNode[] terms) throws InvalidModelInitException {
        super(owner, terms);
        setDagProvider(defaultDagSource);
    }

    protected AttributeSet3 createAttributes() {
        return new AttributedMathNode();
    }

    public ModelType getType() {
        return ModelType.MMULTISCRIPTS;
    }

    /**
     * True when there is no owner or the owner reports it cannot modify this node; false only for
     * an owner that can modify it.
     */
    public boolean isDetachable() throws NoReadAccessException {
        boolean result = true;
        DocumentModel owner = getOwner();
        if( owner != null ) {
            result = ! owner.canModify( this );
        }
        return result;
    }

    public Dag toDag() throws NoReadAccessException {
        return null;
    }

    public void setDagProvider(DagProvider strategy) {
        this.strategy = strategy;
    }
    
    public DagProvider getDagProvider() {
        return strategy;
    }

    public boolean isLeaf() {
        return false;
    }
    
    public Executable getView() {
        // Built once, so the anonymous processor stays bound to this group as its target for its
        // whole lifetime.
        if (this.normalizer == null) {
            this.normalizer = new AbstractAttributeProcessor() {
                {
                    // The target is this group, so every edit below changes this node or, in
                    // regroup, normalizeSingle and collapseFour, its slot in the parent.
                    this.target = ElisionGroup.this;
                }
                
                protected void processNode(PendingUpdates pending) throws NoWriteAccessException,
                NoReadAccessException, ModelIndexOutOfBoundsException {
                    // Set when child 0 is a WrapperNode; that child is removed, and the row is
                    // later split into sides instead of being normalized in place.
                    boolean requiresRegrouping = false;
                    
                    if (this.target.getChild(0) instanceof WrapperNode) {
                        requiresRegrouping = true;
                        this.target.removeAt(0);
                    }

                    // Replace all separators with Gaps then wrap pairs of gaps.
                    while (MathTreeUtils.countSeparators(this.target) > 0) {
                        // Each pass takes the first separator, which is cast as a WrapperNode: one
                        // wrapping a Gap is removed outright, and any other is replaced by a fresh
                        // Gap in the same slot.
                        int index = MathTreeUtils.indexOfFirstSeparator(this.target);
                        if (((WrapperNode) this.target.getChild(index)).getWrappedNode() instanceof Gap) {
                            this.target.removeAt(index);
                        } else {
                            this.target.setAt(new Gap(this.target.getOwner()), index);
                        }
                    }
                    
                    // Pairing runs only after the separators are gone, so Gaps placed above can be
                    // wrapped; it also appends a Divider when the row has none.
                    this.wrapPairs(pending);
                    
                    if (requiresRegrouping) {
                        this.regroup();
                    } else {
                        this.normalizeSingle();
                    }
                }
                
                private void regroup() throws NoReadAccessException, NoWriteAccessException {
                    // Four buckets: 0 and 1 alternate for children ahead of the Divider, and 2 and
                    // 3 for children behind it.
                    ExpressionGroup[] temp = new ExpressionGroup[4];
                    DocumentModel oh_mine = target.getOwner();
                    for (int n = 0; n < 4; n++) {
                        temp[n] = new ExpressionGroup(oh_mine);
                    }
                    
                    int side= 0;
                    int limit = target.size2();
                    // Example: children [a, b, Gap, Divider, c, d] put a in bucket 0 and b in
                    // bucket 1; the Gap adds nothing but still flips the side back to 0; the
                    // Divider sets side 2 without flipping; c goes to 2 and d to 3.
                    for (int i = 0; i < limit; i++) {
                        ModelNode child = target.getChild(i);
                        
                        if( child instanceof Gap) {
                            // gaps are not copied
                        } else if (child instanceof Divider) {
                            side = 2;
                            continue;
                        } else {
                            temp[side].insertChild(child);
                        }
                        
                        // Flipping after a Gap as well keeps each later child in its slot's bucket
                        // even when the partner slot was empty.
                        if (side % 2 == 0) {
                            side++;
                        } else {
                            side--;
                        }
                    }
                    
                    // Each side merges its two buckets; the group that replaces this one holds the
                    // right side first, then the left, and a null side is left out.
                    ModelNode rightSide = mergeSides(temp[2], temp[3]);
                    ModelNode leftSide = mergeSides(temp[0], temp[1]);
                    
                    // If both sides are empty, this group stays in its parent unchanged.
                    if (rightSide != null || leftSide != null) {
                        ExpressionGroup sides = new ExpressionGroup(oh_mine);
                        
                        if (rightSide != null) {
                            sides.insertChild(rightSide);
                        }
                        if (leftSide != null) {
                            sides.insertChild(leftSide);
                        }
                        
                        CompositeModel group = target.getGroup();
                        // The new group takes this group's index in its parent; an index failure
                        // in setAt is reported rather than thrown.
                        int index = group.indexOf(target);
                        
                        try {
                            group.setAt(sides, index);
                        } catch (ModelIndexOutOfBoundsException e) {
                            ExceptionDialog.report(e);
                        }
                    }
                }
                
                // Two filled buckets give a MathSumContainer of left and right joined by an empty
                // symbol entity, styled from the left bucket's attributes when they are a
                // TextStyle; one filled bucket is returned as is; two empty buckets give null.
                private ModelNode mergeSides(CompositeModel left, CompositeModel right) throws NoReadAccessException {
                    CompositeModel sum = null;
                    
                    int lsize = left.size2();
                    int rsize = right.size2();
                    
                    if( rsize > 0 && lsize > 0 ) {
                        DocumentModel oh_mine = left.getOwner();
                        AttributeSet3 attrs = left.getAttributes();
                        
                        if (!(attrs instanceof TextStyle)) {
                            // fall back to default math attributes
                            attrs = new AttributedMathNode();
                        }
                        MathContext context = new MathContext((TextStyle) attrs);
                        
                        NamedEntity operator = DagMathBuilder.createSymbolEntity(oh_mine, "", context);
                        sum = new MathSumContainer( oh_mine,
                                                    operator,
                                                    left,
                                                    right,
                                                    context);
                        
                    } else if( lsize > 0 ) {
                        sum = left;
                    } else if( rsize > 0 ) {
                        sum = right;
                    }
                    
                    return sum;
                }
                
                // Acts only when no separators remain; offset is the Divider position, and the
                // child count picks the case.
                private void normalizeSingle()
                throws
                NoReadAccessException,
                NoWriteAccessException,
                ModelIndexOutOfBoundsException
                {
                    if (MathTreeUtils.countSeparators(this.target) == 0) {
                        int offset = ElisionGroup.getDividerIndex((ElisionGroup) this.target);
                        
                        if (this.target.size2() == 2) { // flatten the elision group
                            // Two children means the base beside the Divider that wrapPairs
                            // ensures, so child 0 alone replaces this group in its parent.
                            CompositeModel parent = this.target.getGroup();
                            int index = parent.indexOf(this.target);
                            parent.setAt(this.target.getChild(0), index);
                        } else if(this.target.size2() == 4 && offset == 3) { // elide the interior
                            this.collapseFour();
                        } else { // pad the sides with gaps
                            // When the Divider is last, two Gaps are added after it; when it sits
                            // right after the base, two Gaps go in at index 1, so [base, Divider,
                            // p, q] becomes [base, Gap, Gap, Divider, p, q].
                            if(this.target.size2() == offset + 1) {
                                this.target.insertChild(new Gap(this.target.getOwner()));
                                this.target.insertChild(new Gap(this.target.getOwner()));
                            }
                            if(offset == 1) {
                                this.target.insertAt(new Gap(this.target.getOwner()), 1);
                                this.target.insertAt(new Gap(this.target.getOwner()), 1);
                            }
                        }
                    }
                }
                
                // replace this group in its parent by a container built from
                // children 0 to 2, leaving out the gaps
                private void collapseFour()
                throws
                ModelIndexOutOfBoundsException,
                NoReadAccessException,
                NoWriteAccessException
                {
                    // Child 3 is the Divider and is dropped. If children 1 and 2 are both filled,
                    // they become a sum container with the base, styled from a copy of the group's
                    // attributes when that copy is a TextStyle. If only 1 is filled it gives a
                    // block container, if only 2 a script container, and if neither, the base
                    // alone.
                    CompositeModel parent = this.target.getGroup();
                    int index = parent.indexOf(this.target);
                    ModelNode replacement = null;
                    if (!(this.target.getChild(1) instanceof ElisionGroup.Gap) &&
                        !(this.target.getChild(2) instanceof ElisionGroup.Gap)) {
                        TextStyle ts = new TextStyle();
                        if (this.target.getAttributesCopy() instanceof TextStyle) {
                            ts = (TextStyle) this.target.getAttributesCopy();
                        }
                        MathContext mctx = new MathContext(ts);
                        replacement = new MathSumContainer(this.target.getOwner(),
                                                           this.target.getChild(0),
                                                           this.target.getChild(1),
                                                           this.target.getChild(2),
                                                           mctx);
                    } else if (!(this.target.getChild(1) instanceof ElisionGroup.Gap)) {
                        replacement = new MathBlockContainer(this.target.getOwner(),
                                                             this.target.getChild(0),
                                                             this.target.getChild(1),
                                                             null);
                    } else if (!(this.target.getChild(2) instanceof ElisionGroup.Gap)) {
                        replacement = new MathScriptContainer(this.target.getOwner(),
                                                              this.target.getChild(0),
                                                              this.target.getChild(2),
                                                              null);
                    } else {
                        replacement = this.target.getChild(0);
                    }
                    parent.setAt(replacement, index);
                }
                
                // A WrapperNode counts only when what it wraps is neither an empty placeholder nor
                // a Gap, so the Gap wrappers made by wrapPairs answer false.
                protected boolean isWrappedNode(ModelNode node) throws NoReadAccessException {
                    boolean result = false;
                    
                    if (node instanceof WrapperNode) {
                        ModelNode child = ((WrapperNode) node).getWrappedNode();
                        result = !MathTreeUtils.isEmptyPlaceholder(child) && !(child instanceof ElisionGroup.Gap);
                    }
                    return result;
                }
                
                private void wrapPairs(PendingUpdates pending)
                throws
                NoReadAccessException,
                NoWriteAccessException,
                ModelIndexOutOfBoundsException
                {
                    // Pairs start at odd indices because index 0 is the base; only an aligned pair
                    // whose two slots are both Gaps is wrapped, and the target is scheduled once
                    // per wrapped pair.
                    int offset = ElisionGroup.getDividerIndex((ElisionGroup) this.target);
                    
                    // wrap adjacent pairs of Gaps on each side of the divider
                    if(offset < 0) {
                        for(int i = 1; i + 1 < this.target.size2(); i+=2) {
                            if(this.target.getChild(i) instanceof ElisionGroup.Gap &&
                               this.target.getChild(i+1) instanceof ElisionGroup.Gap) {
                                this.target.setAt( new WrapperNode(this.target.getChild(i)), i);
                                this.target.setAt( new WrapperNode(this.target.getChild(i+1)), i+1);
                                pending.schedule(this.target);
                            }
                        }
                        // no divider yet: append one
                        this.target.insertChild(new ElisionGroup.Divider(this.target.getOwner()));
                    } else {
                        // Behind the Divider, pairs start right after it, at offset+1.
                        for(int i = offset+1; i + 1 < this.target.size2(); i+=2) {
                            if(this.target.getChild(i) instanceof ElisionGroup.Gap &&
                               this.target.getChild(i+1) instanceof ElisionGroup.Gap) {
                                this.target.setAt( new WrapperNode(this.target.getChild(i)), i);
                                this.target.setAt( new WrapperNode(this.target.getChild(i+1)), i+1);
                                pending.schedule(this.target);
                            }
                        }
                        // Ahead of the Divider, pairs start at 1; when a pair's second slot is the
                        // Divider itself it is not a Gap, so that pair is left alone.
                        for(int i = 1; i < offset; i+=2) {
                            if(this.target.getChild(i) instanceof ElisionGroup.Gap &&
                               this.target.getChild(i+1) instanceof ElisionGroup.Gap) {
                                this.target.setAt( new WrapperNode(this.target.getChild(i)), i);
                                this.target.setAt( new WrapperNode(this.target.getChild(i+1)), i+1);
                                pending.schedule(this.target);
                            }
                        }
                    }
                }
            };
        }
        
        return this.normalizer;
    }
    
    public boolean isNotFirst(ModelNode child)
    throws NoReadAccessException {
        boolean isNotFirst = false;
        // False for an empty group; otherwise true for any node that is not the very object at
        // child 0, compared by reference.
        if (size2() > 0) {
            isNotFirst = (child != getChild(0));
        }
        return isNotFirst;
    }

    //
    // Index mapping: logical positions after the first one visit the
    // children behind the divider before the children ahead of it.
    //

    public ModelNode getAt(int index) throws NoReadAccessException {
        ModelNode result = null;
        int divIdx = this.findDivider();
        // Example with 7 children and the Divider at 3: tail is 3, logical 1 to 3 read children 4
        // to 6, logical 4 to 6 read children 1 to 3 with the Divider last, and 0 reads the base.
        // Without a Divider past index 0, the index is used directly.
        if (divIdx > 0 && index > 0) {
            int tail = (this.size2() - divIdx - 1);
            
            if (index <= tail) {
                result = getChild(index + divIdx);
            } else if (index < this.size2()) {
                result = getChild(index - tail);
            } else {
                result = getChild(index);
            }
        } else {
            result = getChild(index);
        }

        return result;
    }
    
    public int indexOf2(ModelNode child) throws NoReadAccessException {
        int idx1 = findDivider();
        int idx2 = indexOf(child);
        
        int result = 0;
        
        // Inverse of getAt: with 7 children and the Divider at 3, children 1 to 3 map to 4 to 6
        // and children 4 to 6 map to 1 to 3, while the base and rows without such a Divider keep
        // their index.
        if(idx1 > 0 && idx2 > 0) {
            int tail = (this.size2() - idx1 - 1);
            
            if(idx2 <= idx1 - 1 + 1) {
                // side1
                result = idx2 + tail;
            } else if(idx2 < this.size2()) {
                // side2
                result = idx2 - idx1;
            } else {
                result = idx2;
            }
        } else {
            result = idx2;
        }
        
        return result;
    }
    
    private int findDivider()
    throws NoReadAccessException {
        // Returns the first Divider's index or -1; a Divider at 0 is found here but ignored by
        // getAt and indexOf2, which need an index above 0.
        int divIdx = -1;
        for(int i = 0; i < this.elements.length; i++) {
            if(this.getChild(i) instanceof Divider) {
                divIdx = i;
                break;
            }
        }
        return divIdx;
    }

    public void insertChild(ModelNode node) throws NoWriteAccessException {
        ModelNode nodes[] = new ModelNode[1];
        nodes[0] = node;
        
        try {
            // The current child count decides the case, and read or index failures are printed
            // rather than thrown.
            int count = this.size2();
            
            if(count == 3 && node instanceof Gap) {
                // a Gap arriving as the fourth child is stored as a Divider
                nodes[0] = new Divider(node.getOwner());
            }
            if(count == 6) {
                // move the last child to position 4 and put the new one last
                ModelNode prev[] = new ModelNode[1];
                // The node previously at index 4 is overwritten by child 5, so the count stays at
                // six.
                prev[0] = this.getChild(5);
                this.replaceRange(prev, 4, 1);
                this.replaceRange(nodes, 5, 1);
            } else {
                this.replaceRange(nodes, count, 0);
            }
        } catch (NoReadAccessException e) {
            e.printStackTrace();
        } catch (ModelIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * @param group
     * @return  the position of the first divider, or -1
     */
    static int getDividerIndex(ElisionGroup group) throws NoReadAccessException {
        return group.findDivider();
    }

    /**
     * Empty-slot marker: it never reports itself as not first, builds no DAG, and ignores any
     * provider set on it.
     */
    public static class Gap extends PresentationAttributes implements MathExpression {

        public Gap(DocumentModel owner) {
            super(owner);
        }

        public ModelType getType() {
            return ModelType.MNONE;
        }

        public boolean isNotFirst( ModelNode node ) throws NoReadAccessException {
            return false;
        }

        public boolean isDetachable() throws NoReadAccessException {
            boolean result = true;
            DocumentModel owner = getOwner();
            if( owner != null ) {
                result = ! owner.canModify( this );
            }
            return result;
        }
        
        public Dag toDag() throws NoReadAccessException {
            return null;
        }

        public void setDagProvider(DagProvider strategy) {
        }

        public DagProvider getDagProvider() {
            return null;
        }
    }
    
    /**
     * Marks the split between the two runs of pairs: it always reports itself as not first, builds
     * no DAG, and keeps no provider.
     */
    public static class Divider extends PresentationAttributes implements MathExpression {

        public Divider(DocumentModel owner) {
            super(owner);
        }

        public ModelType getType() {
            return ModelType.MPRESCRIPTS;
        }

        public boolean isNotFirst( ModelNode node ) throws NoReadAccessException {
            return true;
        }

        public boolean isDetachable() throws NoReadAccessException {
            boolean result = true;
            DocumentModel owner = getOwner();
            if( owner != null ) {
                result = ! owner.canModify( this );
            }
            return result;
        }
        
        public Dag toDag() throws NoReadAccessException {
            return null;
        }

        public void setDagProvider(DagProvider strategy) {
        }

        public DagProvider getDagProvider() {
            return null;
        }
    }
}
