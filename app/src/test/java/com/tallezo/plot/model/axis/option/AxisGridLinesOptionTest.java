package com.tallezo.plot.model.axis.option;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.TickSimple;

import org.junit.Test;

/** Grid lines without ticks of their own take the ticks of an update. */
public class AxisGridLinesOptionTest {

    @Test
    public void updateOfGridLinesWithoutTicksTakesTheNewTicks() {
        AxisGridLinesOption option = new AxisGridLinesOption((AxisTick) null);
        TickSimple ticks = new TickSimple();
        assertTrue(option.update(new AxisGridLinesOption(ticks)));
        assertSame(ticks, option.getTicks());
    }
}
