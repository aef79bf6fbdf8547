/*
 * Stands in for a repeated subexpression with a short label, a percent sign followed by an index.
 * The constructor reuses the index of an existing cache entry for the same key, or else takes the
 * next value of the cache's counter. The box itself holds only the label glyph and takes its size
 * and ascent. For a new key it also stores a marker whose body is the label, a symbol and the full
 * body, laid out in a row.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilderEntry;

public class SharedRef extends CompositeBox2 {

    private Node2 body;
    private Node2 labelBox;
    private int index;
    private String label;
    private String key;

    public SharedRef (final PrintContext context, Node2 body, String key) {
        super();
        this.body = body;
        this.key = key;

        SubexpressionCache cache = context.getCache();

        final boolean cached = cache.hasEntry(key);
        if (cached) {
            // Reusing the first owner's index makes every reference with this key print the same
            // label.
            index = ((DagBuilderEntry)cache.lookup(key)).getOwner().getIndex();
        } else {
            // The counter lives in the context's cache, so numbering runs across all references.
            // With the counter at 2, this reference becomes 3 and prints %3.
            index = cache.getCounter();
            index++;
            cache.setCounter(index);
        }

        // getLabel keeps its result from the first call, so it must not run before index is set.
        labelBox = context.createLabeledGlyph( 174, getLabel(), 1);
        addChild(labelBox);
            
        // The size comes from the label alone; the abbreviated body takes no space here.
        this.setSize(labelBox.getWidth(), labelBox.getHeight());
        this.setAscent(labelBox.getAscent());

        if (!cached) {
            cache.store(key, new Marker() {
                private Node2 body;
                private SharedRef owner = SharedRef.this;

                {
                    // Runs while the marker is being constructed, after owner is assigned. The
                    // definition box is therefore built and laid out before store receives the
                    // marker.
                    initBody(context, SharedRef.this );
                }

                public SharedRef getOwner() {
                    return owner;
                }

                public Node2 getBody() {
                    return body;
                }

                private void initBody(PrintContext context, SharedRef s) {
                    body = new CompositeBox2();
                    body.addChild(BracketShape.createLabel(context, s.getLabel()));
                    body.addChild(BracketShape.createSymbol(context, 17));
                    body.addChild(s.getBody());
                    LayoutAnchor.addLeftToRightAnchors(body, 0, 2);
                    body.layout();
                }
            });
        }
    }

    public String getKey() {
        return this.key;
    }

    public Node2 getBody() {
        return this.body;
    }

    public int getIndex() {
        return this.index;
    }

    public Dag getDag() {
        Dag dag = null;
        if (body != null) {
            dag = body.getDag();
        }
        return dag;
    }

    public String getLabel() {
        if (label == null) {
            label = new StringBuffer().append("%").append(index).toString();
        }
        return label;
    }

    public String getText() {
        return getLabel();
    }

}
