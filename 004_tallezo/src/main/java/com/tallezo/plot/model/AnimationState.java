/*
 * Holds the playback state of a sequence of frames and drives it from one daemon Timer shared by
 * every instance. While playing, an AnimatorTask fires every 1000/speed ms, records the time since
 * the last tick and calls advanceFrame. advanceFrame turns that time into a step, moves along the
 * direction, and at the ends either wraps or bounces back, or stops single-cycle play. setFrame
 * refreshes the frame's view, repaints and notifies observers with "Frame"; the setters notify
 * with the new value or "Speed". pauseAllAnimations sets a static flag that stops every instance
 * from advancing until requests have stopped for pauseTimeOut ms.
 */
package com.tallezo.plot.model;

import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.view.FrameOVImp;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * 
 * AnimationState: used to store the state of an animation.
 * 
 */

public class AnimationState extends Observable
{
	/**
	 * Elements are cast to PlotDataNode and FrameNode; frameCount is taken once in the constructor
	 * and is not recomputed if this vector changes.
	 */
	private Vector allFrames;
	private int frameCount;

	private int curFrame;
	/**
	 * frameCount-1 for single-cycle forward play, 0 for other single-cycle play, -1 when not
	 * single; only toString reads it.
	 */
	private int stopFrame; 

	private DirectionEnum direction;
	/**
	 * In OSCILLATE mode this is the leg being travelled, FORWARDS or BACKWARDS;
	 * getCurrentDirection uses it only then.
	 */
	private DirectionEnum currentDirection;
	private int speed;
	private PlayingEnum playing;
	private CycleEnum cycle;

	private long lastUpdate = 0;
	/**
	 * Written by each timer tick as the milliseconds between this tick and the previous one (or
	 * the start/reschedule time).
	 */
	private long interval = 0; // number of milliseconds since last update

	/**
	 * Set by advanceFrame when a step crosses an end and reset by start; together with startFrame
	 * they decide when single-cycle play stops.
	 */
	private boolean pastEnd = false;
	private boolean pastBeginning = false;
	private boolean isPlaying = false;
	private int startFrame = -1;

	/**
	 * Created by the first constructor and shared by all instances, so all animation tasks run on
	 * one thread.
	 */
	private static Timer timer;
	private AnimatorTask animateTask;

	// handle all pauses
	private static long lastPause = 0;
	private static int pauseTimeOut = 100;
	private static Timer allPauseTimer = new Timer();
	private static boolean allPause = false;
	private static AllPauseTimerTask allPauseTask = new AllPauseTimerTask();

	private PlotManager plot;

	public static void pauseAllAnimations()
	{
		// Each call pushes the end of the pause forward; only the first call while not paused
		// schedules the watchdog, which then checks every pauseTimeOut ms.
		lastPause = System.currentTimeMillis();
		if(!allPause) {
			allPause = true;
			// A cancelled TimerTask cannot be scheduled again, so each pause gets a new task.
			allPauseTask = new AllPauseTimerTask();
			allPauseTimer.scheduleAtFixedRate(allPauseTask, 0, pauseTimeOut);
		}
	}

	public AnimationState(Vector allFrames, PlotManager plot)
	{
		this.allFrames = allFrames;
		this.frameCount = this.allFrames.size();
		this.plot = plot;

		// set cur frame to the first frame
		this.curFrame = 0;

		// set default values
		this.direction = DirectionEnum.DEFAULT();
		// 18 frames per second gives getDelay() = 1000/18 = 55 ms per tick.
		this.speed = 18;
		this.playing = PlayingEnum.DEFAULT();
		this.cycle = CycleEnum.DEFAULT(); 

		if(timer == null) {
			// The true argument makes it a daemon thread.
			timer = new Timer(true);
		}

		// Needs frameCount, direction and cycle set first.
		setStopFrame();
	} 

	public void finalize()
	{
		setPlaying(PlayingEnum.STOP);
		allFrames.clear();
		plot = null;
	}

	public synchronized int getFrame() { return curFrame; }

	public synchronized PlotDataNode getCurrentFrameNode()
	{
		return (PlotDataNode)allFrames.get(getFrame());
	}

	// return boolean indicating whether frame was changed
	public synchronized boolean setFrame(int frame)
	{
		if(PlotManager._debug) {
			System.out.println("AnimationState:  set frame from "+curFrame+" to "+frame);
		}

		boolean frameChanged = false;
		// Setting the current frame again does nothing, notifies no one and returns false.
		if(curFrame != frame) {
			curFrame = frame;
			frameChanged = true;

			// update the view of the new frame before notifying observers
			FrameNode node = (FrameNode)allFrames.get(curFrame);
			if(node.getViewNode() != null) {
				((FrameOVImp)node.getViewNode()).showFrame();
			}

			if(plot.getInteractiveComponent() != null) 
				plot.getInteractiveComponent().repaint();

			setChanged(); 
			notifyObservers("Frame");
		}

		return frameChanged;
	}

	private boolean isCycleSingle() { return cycle == CycleEnum.SINGLE; }
	public boolean isCycleContinous() { return cycle == CycleEnum.CONTINUOUS; }
	public boolean isDirectionForward() { return direction == DirectionEnum.FORWARDS; }
	public boolean isDirectionBackward() { return direction == DirectionEnum.BACKWARDS; }
	public boolean isDirectionOscillate() { return direction == DirectionEnum.OSCILLATE; }
	public boolean isPlaying() { return isPlaying; }

	public boolean previousFrame()
	{
		// Plays one step against the effective direction by flipping it (the leg in OSCILLATE
		// mode, the direction otherwise), advancing, then flipping back.
		boolean oscillate = (direction == DirectionEnum.OSCILLATE);
		DirectionEnum tempDirection = direction;

		// swap directions
		if(oscillate) {
			switchCurrentDirection();
		}
		else {
			switchDirection();
		}

		boolean changed = advanceFrame();

		// swap directions back
		if(oscillate) {
			switchCurrentDirection();
		}
		else {
			switchDirection();
		}

		// make sure direction wasn't changed
		direction = tempDirection;

		return changed;
	}

	private void switchCurrentDirection()
	{
		currentDirection = (currentDirection == DirectionEnum.FORWARDS ? DirectionEnum.BACKWARDS : DirectionEnum.FORWARDS);
	}

	private void switchDirection()
	{
		if(direction != DirectionEnum.OSCILLATE) {
			direction = (direction == DirectionEnum.FORWARDS ? DirectionEnum.BACKWARDS : DirectionEnum.FORWARDS);
		}
	}

	public boolean advanceFrame()
	{				
		long step = 1;
		int frame = getFrame();
		boolean stop = false;

		if(isPlaying() && interval > 0) {
			// The step makes up for late ticks: at speed 18 (delay 55), an interval of 120 ms
			// gives step 2; an early tick of 50 ms gives step 0 and the frame stays put.
			step = (long)((float)interval / (float)getDelay());
		}
		if(isDirectionForward() || (isDirectionOscillate() && getCurrentDirection() == DirectionEnum.FORWARDS)) {
			frame += step;
		}
		else {
			frame -= step;
		}

		// if the frame will have to be changed and we are oscillating, switch directions
		if(isDirectionOscillate() && (frame < 0 || frame > frameCount - 1)) {
			// Flips the leg before wrapping so the next tick travels back from the end.
			reverseCurrentDirection();
		}

		if(frame < 0 || frame > frameCount - 1) {				
			/*
			 * Stop if:
			 * - we are playing AND
			 * - the cycling is single AND
			 * - the frame is equal to first or last frame (depending on direction) AND
			 * 		- we are currently past the first or last frame OR
			 *    - the starting play frame was not the first or last frame
			 */
			stop = (isPlaying() && isCycleSingle() &&
					(
							(isDirectionForward() && frame > frameCount - 1 && (pastEnd || startFrame != frameCount-1)) ||
							(isDirectionBackward() && frame < 0 && (pastBeginning || startFrame != 0)) ||
							(isDirectionOscillate() && frame < 0)));
			if(frame > frameCount - 1){
				pastEnd = true;
			}
			else if(frame < 0){
				pastBeginning = true;
			}
		}

		if(frame > frameCount - 1) {
			// Forward wrap with 10 frames: 9+2 = 11 becomes 1; in OSCILLATE mode it is then
			// reflected to max(10-2, 0) = 8 (a wrapped 3 gives 7).
			frame = frame % frameCount;
			if(isDirectionOscillate()) {
				frame = Math.max(frameCount - (frame < 2 ? 2 : frame), 0);
			}
		}
		else if(frame < 0) {
			// Negative frames are mirrored: -1 becomes 1, which is kept in OSCILLATE mode; for
			// BACKWARDS it becomes (10-1)%10 = 9, the last frame.
			frame = -frame % frameCount;
			if(isDirectionBackward()) {
				frame = (frameCount - frame) % frameCount;
			}
		}

		// if we need to stop...
		if(stop) {		
			setPlaying(PlayingEnum.STOP);
			// On stopping, the frame lands on the end it was heading for: the last frame forwards,
			// 0 otherwise.
			frame = isDirectionForward() ? frameCount - 1 : 0;
		}

		setFrame(frame);

		return frame == getFrame();
	}

	public int getNoFrames() 
	{
		return frameCount;
	} 

	public DirectionEnum getDirection() { return direction; }

	public void setDirection(DirectionEnum d)
	{
		if(!direction.equals(d)) {
			direction = d;
			// Oscillation always begins on the forward leg.
			if(direction == DirectionEnum.OSCILLATE) {
				setCurrentDirection(DirectionEnum.FORWARDS);
			}
			else {
				setCurrentDirection(direction);
			}
			setStopFrame();
			setChanged();
			notifyObservers(direction);
		}
	}

	public int getSpeed() { return speed; } 

	/**
	 * Speed 0 gives Integer.MAX_VALUE; a negative speed or one above 1000 gives a period of 0 or
	 * less, which Timer.schedule rejects.
	 */
	private synchronized int getDelay()
	{
		return (int)(1000.0 / getSpeed());
	}

	public void setSpeed(int s)
	{
		if(speed != s) {
			speed = s;
			// While playing, the old task is cancelled and a new one is scheduled with the new
			// period; resetting lastUpdate keeps the first interval short.
			if(isPlaying) {
				if(animateTask != null) animateTask.cancel();
				animateTask = new AnimatorTask(this);
				lastUpdate = System.currentTimeMillis();
				timer.schedule(animateTask, 0, getDelay());
			}
			setChanged();
			notifyObservers("Speed");
		}
	}

	private void setStopFrame()
	{
		if(isCycleSingle()) {
			if(isDirectionForward()) {
				stopFrame = frameCount - 1;
			}
			else {
				stopFrame = 0;
			}
		}
		else {
			stopFrame = -1;
		}
	} 

	public PlayingEnum getPlaying() { return playing; }

	public void setPlaying(PlayingEnum pe, boolean notify)
	{
		// Acts only on a change of state; PLAY starts the timer and any other value stops it, and
		// notify=false changes the state without telling observers.
		if(!playing.equals(pe)) {
			playing = pe;

			if(playing == PlayingEnum.PLAY) {
				start();
			}
			else {
				stop();
			}

			if(notify) {
				setChanged();
				notifyObservers(playing);
			}
		}
	}

	public void setPlaying(PlayingEnum pe) { setPlaying(pe, true); }

	private synchronized void start()
	{		
		// Only the first start schedules a task, but each call resets startFrame and the past-end
		// flags.
		if(!isPlaying) {
			if(animateTask != null) animateTask.cancel();
			animateTask = new AnimatorTask(this);

			lastUpdate = System.currentTimeMillis();
			timer.schedule(animateTask, 0, getDelay());
			isPlaying = true;
		}

		// record current frame as starting frame, clear flags for end and beginning check
		startFrame = getFrame();
		pastBeginning = false;
		pastEnd = false;
	}

	private synchronized void stop()
	{
		if(isPlaying) {
			isPlaying = false;

			// cancel task
			animateTask.cancel();

			// clear reference to this task
			animateTask = null;
		}

		// Any non-PLAY value given to setPlaying is stored, and reported to observers, as STOP.
		playing = PlayingEnum.STOP;
	}

	private static class AnimatorTask extends TimerTask
	{
		private AnimationState animation = null;

		public AnimatorTask(AnimationState am) { animation = am; }

		public void run()
		{
			long currentTime = System.currentTimeMillis();
			// Timing is updated even during a global pause, so after the pause the step reflects
			// only the last tick gap, not the whole pause.
			animation.interval = currentTime - animation.lastUpdate;
			animation.lastUpdate = currentTime;
			if(!allPause) {
				animation.advanceFrame();
			}
		}
	}

	private static class AllPauseTimerTask extends TimerTask
	{
		public void run()
		{
			// if it has been long enough since the last pause request...
			if(System.currentTimeMillis() - lastPause > pauseTimeOut) {
				this.cancel();
				allPause = false;
			}
		}
	}

	private void reverseCurrentDirection()
	{
		setCurrentDirection(currentDirection == DirectionEnum.FORWARDS ? DirectionEnum.BACKWARDS : DirectionEnum.FORWARDS);
	}

	private DirectionEnum getCurrentDirection()
	{
		DirectionEnum direction = this.direction;

		// The effective direction: the configured one, or the current leg when oscillating.
		if(direction == DirectionEnum.OSCILLATE) {
			direction = currentDirection;
		}

		return direction;
	}

	private void setCurrentDirection(DirectionEnum direction)
	{
		currentDirection = direction;
	}

	public CycleEnum getCycle() { return cycle; }

	public void setCycle(CycleEnum c)
	{
		// Changing the cycle mode recomputes stopFrame and notifies observers with the new value.
		if(!cycle.equals(c)) {
			cycle = c;
			setStopFrame();
			setChanged();
			notifyObservers(cycle);
		}
	}

	public String toString()
	{
		String s = "\nAnimation Model******************************************";

		s += ("\n-total frames:   " + frameCount);
		s += ("\n-current frame:  " + curFrame);
		s += ("\n-direction:      " + (direction == DirectionEnum.OSCILLATE ? currentDirection : direction));
		s += ("\n-speed:          " + speed);
		s += ("\n-playing:        " + playing);
		s += ("\n-cycle:          " + cycle);
		s += ("\n-stop frame:     " + stopFrame);

		return s;
	}

	public static void resetTimer()
	{
		// Replaces only the pause timer; the shared animation timer is left as it is.
		allPauseTimer = new Timer();
	}
}
