package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.DagRenderContext;

/**
 * Represents builders whose output depends on a {@link DagRenderContext}.
 */
public interface WmiRenderContextAwareBuilder {
    /**
     * Passes the document's current render context to this builder.
     */
    public void updateContext(DagRenderContext context);
}
