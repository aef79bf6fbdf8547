package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.DagRenderContext;

/**
 * Represents objects that can be rendered into a {@link DagRenderContext}.
 */
public interface DagRenderable {
    /**
     * Renders this object into the supplied context, which receives the drawing output.
     */
    public void render(DagRenderContext context);
}
