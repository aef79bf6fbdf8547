/*
 * Render context that can also supply its source AWT component.
 */
package com.tallezo.client.dag;

import java.awt.Component;

public interface DagRenderComponentContext extends DagRenderContext {
    public Component getSourceComponent();    
}
