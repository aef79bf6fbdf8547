/*
 * Exercises the microphone's cached input stream against a capture line built as a dynamic proxy
 * over a byte queue, and the speaker's conversion of numeric samples to bytes. Each test owns its
 * own queue or capture array, and a class-wide WorksheetFixture rule wraps both tests.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.RtableDagFactory;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.TargetDataLine;

import org.junit.ClassRule;
import org.junit.Test;

/** The microphone's recording cache and the speaker's sample conversion. */
public class WmiECAudioModelTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /** A mono 16-bit capture line with an 8-byte buffer that delivers the bytes queued on it. */
    private static TargetDataLine line(ArrayDeque<Byte> queued) {
        // 8000 Hz, 16 bits, one channel, signed, big-endian.
        AudioFormat format = new AudioFormat(8000f, 16, 1, true, true);
        return (TargetDataLine) Proxy.newProxyInstance(TargetDataLine.class.getClassLoader(),
                new Class<?>[] {TargetDataLine.class}, (proxy, method, args) -> {
                    // Only getFormat, getBufferSize, available and read are answered; every other
                    // method returns null.
                    switch (method.getName()) {
                        case "getFormat": return format;
                        case "getBufferSize": return 8;
                        case "available": return queued.size();
                        case "read":
                            byte[] b = (byte[]) args[0];
                            // Hands out at most the requested length from the queue's head into
                            // the buffer at the given offset, and returns 0 rather than waiting
                            // when the queue is empty.
                            int n = Math.min((Integer) args[2], queued.size());
                            for (int i = 0; i < n; i++) {
                                b[(Integer) args[1] + i] = queued.poll();
                            }
                            return n;
                        default: return null;
                    }
                });
    }

    /**
     * Appends the bytes from through to, both inclusive; values above 127 would wrap when cast to
     * byte.
     */
    private static void queue(ArrayDeque<Byte> queued, int from, int to) {
        for (int v = from; v <= to; v++) {
            queued.add((byte) v);
        }
    }

    @Test
    public void aFullRecordingCacheDropsTheOldestBytesAndKeepsTheRestInOrder() throws Exception {
        ArrayDeque<Byte> queued = new ArrayDeque<>();
        WmiECMicrophoneModel mike = new WmiECMicrophoneModel(new WmiWorksheetModel());
        WmiECMicrophoneModel.CachedAudioInputStream in = mike.new CachedAudioInputStream(line(queued));
        queue(queued, 1, 4);
        in.read(new byte[2], 0, 2);     // 1, 2 handed out
        queue(queued, 5, 10);
        in.getLevel();                  // cache full: 3 .. 10
        queue(queued, 11, 14);
        in.getLevel();                  // 3 .. 6 dropped
        byte[] b = new byte[8];
        // Traced: after the first getLevel the eight-byte cache holds 3 to 10; adding 11 to 14
        // drops the four oldest, so the full eight-byte read returns 7 to 14 in order.
        assertEquals(8, in.read(b, 0, 8));
        assertArrayEquals(new byte[] {7, 8, 9, 10, 11, 12, 13, 14}, b);
    }

    @Test
    public void aSampleOfOnePlaysAsTheLargestPositiveValue() throws Exception {
        WmiWorksheetModel doc = new WmiWorksheetModel();
        byte[][] played = new byte[1][];
        // The override captures the converted bytes instead of playing them, so the test can read
        // what play(Dag) passes on.
        WmiECSpeakerModel speaker = new WmiECSpeakerModel(doc) {
            @Override
            public void play(byte[] data, int rate, boolean stereo) {
                played[0] = data;
            }
        };
        WmiModelLock.readLock(doc, true);
        try {
            speaker.play(RtableDagFactory.createFromDoubleArray(new double[] {0.5, 1.0}));
        } finally {
            WmiModelLock.readUnlock(doc);
        }
        // Each sample becomes two bytes, high byte first: 0.5 gives 0x4000 (16384) and 1.0 gives
        // 0x7fff (32767), not the out-of-range 32768.
        assertArrayEquals(new byte[] {0x40, 0, 0x7f, (byte) 0xff}, played[0]);
    }
}
