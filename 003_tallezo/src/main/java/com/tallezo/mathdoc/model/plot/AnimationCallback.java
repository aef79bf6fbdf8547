/*
 * Declares start and stop callbacks for animation playback.
 */
package com.tallezo.mathdoc.model.plot;

public interface AnimationCallback {

	public void onStop();

	public void onStart();
}
