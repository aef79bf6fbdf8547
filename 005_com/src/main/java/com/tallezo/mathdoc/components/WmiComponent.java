package com.tallezo.mathdoc.components;

/**
 * A component of the program's own making that holds on to resources, such as listeners,
 * timers or popup menus, which are let go when the component is no longer used.
 */
public interface WmiComponent
{
    /**
     * Lets go of the resources held by the component.
     */
    public void dispose();
}
