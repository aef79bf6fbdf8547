package com.tallezo.pen.recognition.structural.geometric;

// Marker type for the package-visible SideCounts constructor.
class SideCountsTag
{
    
}

// end of file
