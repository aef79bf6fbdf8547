/*
 * Builds an animation node from a plot structure whose arguments are one ANIMATE call plus other
 * function options, and writes it back out. The constructor collects the options and inserts
 * itself as the parent's first child. It then creates one FrameNode per list in the ANIMATE
 * sequence and parses the collected options last. toDag either rebuilds the full ANIMATE structure
 * or, for a single frame index, returns that frame's structure alone.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public class SequenceNode extends CompositeNode {

    public SequenceNode(final Dag dag, final PlotDataNode parent) {
        this(dag, parent, true);
    }

    public SequenceNode(final Dag dag, final PlotDataNode parent, boolean animationError) {
        this.setParent(parent);
        final Vector<Dag> options = new Vector<Dag>();

        // PARSING
        final int n = dag.getLength();
        Dag animateDag = null;
        for (int i = 0; i < n; i++) {
            final Dag child = dag.getChild(i);
            // If several ANIMATE calls appear, the argument sequence of the last one wins.
            if (DagUtil.isFunctionNamed(child, "ANIMATE")) {
                animateDag = child.getChild(1);
            }
            else if (DagUtil.isFunction(child)) {
                options.add(child);
            }
            else {
                // Any argument that is neither ANIMATE nor another function call rejects the whole
                // structure.
                throw new PlotStructureError("unexpected object " + DagBuilder.lPrint(child) + " in plot structure." );
            }
        }

        // Fails both when ANIMATE is absent and when its argument is not an expression sequence,
        // before this node is attached to the parent.
        if (animateDag == null || !DagUtil.isExpSeq(animateDag)) {
            throw new PlotStructureError("invalid plot structure ");
        }

        // insert this sequence as the parent's first child
        parent.addChild(0, this);

        // CREATION
        boolean differentFrameOptions = false;
        // i is advanced inside the body and frameNum in the loop header, so both stay equal and
        // frameNum names the failing frame in the error.
        for (int i = 0, frameNum = 0; i < animateDag.getLength(); frameNum++) {
            Dag frameDag = animateDag.getChild(i++);
            if (!DagUtil.isList(frameDag)) {
                throw new PlotStructureError("invalid frame " + frameNum + " in animation");
            }

            FrameNode frame = new FrameNode(frameDag, this);
            this.addChild(frame);

            // once a frame carries its own orientation, set an orientation option on the parent
            if (!differentFrameOptions && frame.getAttribute(AttributeKeyEnum.ORIENTATION) != null) {
                differentFrameOptions = true;
                parent.setAttribute(new OrientationOption(0, 0, true));
            }
        }

        //initialize sequence options
        final Iterator<Dag> it = options.iterator();
        while (it.hasNext()) {
            final Dag option = it.next();
            parseOption(option);
        }
    }

    protected String toDagFunctionName() {
        return "SEQUENCE";
    }

    public Dag toDag( final int maxDagVersion, final int serializationVersion, final int frame ) {
        Dag tmp = null;
        final Vector<Dag> optionsVec = new Vector<Dag>();
        // A frame value of -1 selects the whole animation; any other value selects only the child
        // at that index.
        final boolean animation = (frame == -1);

        if( animation ) {
            tmp = DagUtil.createFunctionDag( "ANIMATE" );

        }

        Dag ret = null;

        // add in all the children.
        final ListIterator<PlotDataNode> it = this.getChildren().listIterator();
        for( int i = 0 ; it.hasNext(); i++ ) {
            PlotDataNode node = it.next();
            if( animation || i == frame ) {
                ret = node.toDag( maxDagVersion, serializationVersion, frame );

                if( ret != null  && animation ) {
                    // Each frame's structure is rewrapped as a type 30 structure holding the same
                    // children.
                    optionsVec.add( Dag.createDag( 30, ret.getChildrenAsArray(), null, false ));
                }

                // In single-frame mode the first matching child ends the search; an index past the
                // last child leaves ret null.
                if( !animation ) {
                    break;
                }
            }
        }

        // add any options into the dag.
        optionsVec.addAll( this.optionsToDag( maxDagVersion, serializationVersion ));

        // Set the animate child and return it.
        if( animation ) {
            // Frames come first in the ANIMATE arguments, followed by the sequence's own options.
            tmp.getChild( 1 ).setDags( (Dag[])optionsVec.toArray( new Dag[1] ));
            ret = tmp;
        }

        return ret;
    }
}
