/*
 * Checks that MapleServerSocket gives up with a KernelCommunicationError when the launched mserver
 * exits without ever connecting, instead of waiting forever. A temporary bin folder holds a shell
 * script named mserver that exits at once. maple.bin.path is pointed at that folder, and its
 * previous value is restored, or cleared, afterwards.
 */
package com.tallezo.client;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapleServerSocketTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 60000)
    public void aKernelThatNeverConnectsIsReportedInsteadOfAwaitedForever() throws Exception {
        File bin = dir.newFolder("bin");
        File mserver = new File(bin, "mserver");
        // The script runs through /bin/sh, so the test needs a POSIX shell.
        Files.write(mserver.toPath(), "#!/bin/sh\nexit 0\n".getBytes(StandardCharsets.UTF_8));
        mserver.setExecutable(true);
        // setProperty returns the previous value, or null if there was none, which the finally
        // block uses to restore it.
        String old = System.setProperty("maple.bin.path", bin.getPath());
        try {
            new MapleServerSocket(new KernelPortReady()).getClientPort();
            fail("no error for a kernel that never connected");
        } catch (KernelCommunicationError expected) {
        } finally {
            if (old == null) {
                System.clearProperty("maple.bin.path");
            } else {
                System.setProperty("maple.bin.path", old);
            }
        }
    }
}
