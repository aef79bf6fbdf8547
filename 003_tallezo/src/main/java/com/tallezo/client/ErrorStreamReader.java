/*
 * Polls a child process's error stream on its own thread for up to 15 seconds. It hands the first
 * text it collects to the owning MapleServerLauncher through setErrorMessage, and polling then
 * stops. Another thread can end the polling early with cancel.
 */
package com.tallezo.client;

import java.io.InputStream;

class ErrorStreamReader implements Runnable {
	InputStream stream;
	Thread thread;
	boolean reading;

	ErrorStreamReader(MapleServerLauncher m, Thread currentThread, InputStream stream) {
		outer = m;
		reading = true;
		this.stream = stream;
		this.thread = currentThread;
	}

	public void run() {
		try {
			byte b[] = new byte[1024];

			StringBuffer newBuf = new StringBuffer();

			int read = 0;
			long time = System.currentTimeMillis();
			while (reading) {
				Thread.yield();
				Thread.sleep(1);

				long currentTime = System.currentTimeMillis();
				// After 15 seconds with no output the loop ends and nothing is reported, so the
				// launcher's error message keeps its earlier value.
				if (currentTime - time > 15000) {
					break; // Done
				}

				if (stream.available() > 0) {
					// Each read takes at most 1023 bytes, and every byte is widened straight to a
					// char.
					while (stream.available() > 0 && (read = stream.read(b, 0, 1024 - 1)) > -1) {
						int j;
						for (j = 0; j < read; j++) {
							newBuf.append((char) b[j]);
						}
					}
				}

				if (newBuf.length() > 0) {
					reading = false;
					onOutput(newBuf.toString());

				}
			}
		} catch (Exception e) {
			// ignore
		}
	}

	public void cancel() {
		reading = false;
	}

	public void onOutput(String output) {
		MapleServerLauncher.setErrorMessage(this.outer, output);
		this.cancel();
	}

	private final MapleServerLauncher outer;
}
