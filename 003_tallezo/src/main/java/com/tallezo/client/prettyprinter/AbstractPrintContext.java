/*
 * Holds the state every print context shares: nesting and group depth counters, compact and spaced
 * flags, one subexpression cache per instance, and a render context that falls back to a
 * class-wide default. prepareRenderContext reconfigures the DagBuilder factories whenever the
 * effective render context differs from the one last configured by any instance, so it has to run
 * before rendering with a new context. layoutDag unwraps a single-child root of type 29,
 * simplifies it, renders it through DagBuilder with this context, and lays the result out. Line
 * width, padding, metrics and glyph sizing come from subclasses.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;

/**
 * Implementation of methods that need to exist in all printing contexts.
 *
 */

public abstract class AbstractPrintContext implements PrintContext {

    /**
     * Raised by enterNested and lowered by exitNested. Calls must pair up, because nothing stops
     * the value going below zero.
     */
    private int nestingDepth = 0;
    private boolean compact = false;
    /**
     * Kept the same way as nestingDepth, by enterGroup and exitGroup.
     */
    private int groupDepth = 0;
    private boolean spaced = false;

    protected int defaultWidth = -2;
    /**
     * Made in the constructor, one per context. register, isRegistered and getCache all work on
     * this instance.
     */
    protected SubexpressionCache cache;

    protected DagRenderContext renderContext = null;
    /**
     * Static, so one default serves every context that has no render context of its own.
     */
    protected static DagRenderContext defaultRenderContext = null;
    /**
     * Static. It records which render context the builder factories were last configured for,
     * across all instances.
     */
    protected static DagRenderContext lastRenderContext = null;

    private static int[] cacheBuilderKeys;

    static {
        cacheBuilderKeys = new int[] {
            2,
            6,
            42,
            4,
            8,
            34,
            16
        };
    }

    public AbstractPrintContext() {
        cache = new SubexpressionCache();
    }

    public void setRenderContext( DagRenderContext context ) {
        this.renderContext = context;
    }

    /**
     * @return the context that should be used for rendering ...
     */
    public DagRenderContext getRenderContext() {
        return renderContext != null ? renderContext : defaultRenderContext;
    }

    public boolean prepareRenderContext() {
        boolean configured = false;

        // The adopted default is copied into the field, so this instance keeps it. The method
        // reports true here even when the default is null.
        if ( renderContext == null ) {
            //
            // Use the default render context as necessary for the renderers.
            //
            renderContext = defaultRenderContext;
            configured = true;
        }

        // The comparison is by reference. A second context holding the same object finds it equal
        // and skips reconfiguring.
        if (renderContext != null && renderContext != lastRenderContext) {
            lastRenderContext = renderContext;

            //
            // Re-configure the builders for the new render context.
            //
            for (int i = 0; i < cacheBuilderKeys.length; i++) {
                DagBuilder.configureFactory( cacheBuilderKeys[i], renderContext );
            }
            configured = true;
        }

        return configured;
    }

    public double getScale() {
        return 1.0f;
    }

    public void enterNested() {
        nestingDepth++;
    }

    public void exitNested() {
        nestingDepth--;
    }

    public boolean isNested() {
        return nestingDepth > 0;
    }

    public int getNestingDepth() {
        return nestingDepth;
    }

    public void enterGroup() {
        groupDepth++;
    }

    public void exitGroup() {
        groupDepth--;
    }

    public boolean isInGroup() {
        return groupDepth > 0;
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean flag) {
        this.compact = flag;
    }

    public BracketShape createGlyph( int typeKey ) {
        return new BracketShape( typeKey );
    }

    public boolean isSpaced() {
        return spaced;
    }

    public void setSpaced(boolean f) {
        spaced = f;
    }

    public Node2 layoutDag( Dag expression, String name, double width ) {
        // Unwrap a root of type 29 that has a single child
        if( expression.getType() == 29 && expression.getChildCount( ) == 1 ) {
            expression = expression.getChild( 0 );
        }

        // If simplification yields null, the unsimplified expression is rendered.
        Dag simplified = DagBuilder.simplifyDag( expression );
        Node2 layout = DagBuilder.renderDag( this,
                simplified == null ? expression : simplified );
        layout.layout( );
        return layout;
    }

    public void register( Object key, Marker shareName ) {
        cache.store( key, shareName );
    }

    public boolean isRegistered( Object key ) {
        return cache.hasEntry( key );
    }

    public SubexpressionCache getCache() {
        return cache;
    }

    public double getAvailableWidth( ) {
        // For example, a line width of 79 with a pad end of 2 leaves 77.
        return getLineWidth() - getPadEnd();
    }

}
