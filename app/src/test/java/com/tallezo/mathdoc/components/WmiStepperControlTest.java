package com.tallezo.mathdoc.components;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The stepper arrows of the spin boxes: stepping stops when the button is released, also when the
 * stepper was disabled while held (as at the end of a range).
 */
public class WmiStepperControlTest {
    @Test
    public void releasingADisabledStepperStopsTheSteps() throws Exception {
        WmiStepperControl stepper = new WmiStepperControl(1);
        stepper.setSize(10, 20);
        AtomicInteger steps = new AtomicInteger();
        stepper.addTarget((id, step) -> steps.incrementAndGet());
        MouseListener listener = stepper.getMouseListeners()[stepper.getMouseListeners().length - 1];
        MouseEvent press = new MouseEvent(stepper, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 2, 1, false, MouseEvent.BUTTON1);
        MouseEvent release = new MouseEvent(stepper, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 2, 1, false, MouseEvent.BUTTON1);

        SwingUtilities.invokeAndWait(() -> {
            listener.mousePressed(press);
            stepper.setEnabled(false);
            listener.mouseReleased(release);
        });
        Thread.sleep(500);
        int afterRelease = steps.get();
        Thread.sleep(1000);

        assertEquals(afterRelease, steps.get());
    }
}
