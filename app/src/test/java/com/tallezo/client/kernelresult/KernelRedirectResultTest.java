/*
 * Checks that a redirect request whose mode is neither overwrite nor append is cancelled. The test
 * writes "kept" to a temporary file and sends its path with mode 2. It then asserts that the
 * parser cancels the request and that the file's content is unchanged.
 */
package com.tallezo.client.kernelresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Redirect requests of the engine (a file name and a mode) as the client reads them. */
public class KernelRedirectResultTest {
    /**
     * TemporaryFolder creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aModeOtherThanOverwriteOrAppendCancelsAndLeavesTheFileAlone() throws Exception {
        File f = tmp.newFile("out.txt");
        Files.write(f.toPath(), "kept".getBytes());
        String dotm = DagBuilder.createDotm(DagUtil.createExpSeqDag(new Dag[] {DagUtil.createStringDag(f.getPath()), DagUtil.createIntDag(2)}));
        KernelRedirectResult.Redirector r = KernelRedirectResult.parseKernelRedirectResult(1, new KernelEvent(1, dotm, true, null));
        assertTrue(r.isCancelled());
        // Reading the bytes back shows that parsing neither truncated nor overwrote the file.
        assertEquals("kept", new String(Files.readAllBytes(f.toPath())));
    }
}
