package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;

import java.util.Set;

/**
 * A small structure to hold neighbor references, or sets of references, keyed by direction.
 */
class Neighborhood
{
    /**
     * The single neighbors stay null when no candidate is found. The sets are non-null after
     * buildNeighbors.
     */
    public SpaceBox above = null;
    public SpaceBox below = null;
    public SpaceBox right = null;
    public SpaceBox left = null;
    public SpaceBox overlapping = null;

    public Set aboveSet = null;
    public Set belowSet = null;
    public Set topSet = null;
    public Set bottomSet = null;
}

/* end of file */
