/*
 * Runs shell commands through CommandRunner. A script prints two lines with a pause between them,
 * and the gathered output must keep them on separate lines. Another command writes 200000 bytes to
 * stderr and must still end with exit code 0 within the timeout.
 */
package com.tallezo.client.system;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class CommandRunnerTest
{
	@Test(timeout = 20000)
	public void linesPrintedOverTimeAreSeparated() throws Exception
	{
		File script = File.createTempFile("lines", ".sh");
		script.deleteOnExit();
		FileWriter w = new FileWriter(script);
		w.write("echo a\nsleep 0.3\necho b\n");
		w.close();
		StringBuffer output = new StringBuffer();
		CommandRunner.getInstance().execute("sh " + script.getPath(), null, null, output);
		assertEquals("a\nb", output.toString());
	}

	@Test(timeout = 20000)
	public void commandWritingMuchToStderrEnds()
	{
		assertEquals(0, CommandRunner.getInstance().execute("dd if=/dev/zero of=/dev/stderr bs=1000 count=200", null, null));
	}
}
