package com.tallezo.mathdoc.view.plot;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Shading scheme 5 (shading = none) has no shader of its own. */
public class Plot2DRangeViewMapperTest {

    @Test
    public void shadingNoneHasNoShader() {
        assertNull(new Plot2DRangeViewMapper(null).getColorShader(5));
    }
}
