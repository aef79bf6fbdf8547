/*
 * Drives frame-by-frame playback over a fixed list of frame nodes and reports each change to its
 * observers. Playing schedules a TimerTask on one timer shared by all instances. Each tick turns
 * the time since the previous tick into a whole number of frames using the per-frame delay.
 * advanceFrame then steps, wraps, bounces or stops according to direction and cycle, and shows the
 * result through setFrame. A class-wide pause set by pauseAllAnimations makes every tick skip its
 * step until no further pause call has arrived for allPauseTimeout ms, and setters notify
 * observers only when the value actually changes.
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

public class AnimationState extends Observable {

    private static long lastPauseTime = 0;
    private static int allPauseTimeout = 100; // assume any pause longer than this is done
    private static Timer pauseTimer = new Timer();
    /**
     * True from the first pauseAllAnimations call until AllPauseTimerTask clears it; while it is
     * set, each instance's task keeps ticking but skips advanceFrame.
     */
    private static boolean allPaused = false;
    private static AllPauseTimerTask allPauseTask = new AllPauseTimerTask();

    public static void pauseAllAnimations() {
        // Every call refreshes the timestamp, so a burst of calls keeps the pause alive; only the
        // first call of a burst schedules a checker, which polls every 100 ms starting now.
        lastPauseTime = System.currentTimeMillis();
        if (!allPaused) {
            allPaused = true;
            allPauseTask = new AllPauseTimerTask();
            pauseTimer.scheduleAtFixedRate(allPauseTask, 0, allPauseTimeout);
        }
    }

    /**
     * frameCount is taken from the vector's size here and is not updated anywhere in this class.
     * The shared animation timer is created once, as a daemon, by the first instance.
     */
    public AnimationState(Vector frames, PlotManager manager) {
        this.frames = frames;
        this.frameCount = this.frames.size();
        this.plotManager = manager;
        this.frame = 0; // assume animation starts from 'first_frame'
        this.direction = DirectionEnum.DEFAULT();
        this.speed = 18;
        this.playing = PlayingEnum.DEFAULT();
        this.cycle = CycleEnum.DEFAULT();

        if (AnimationState.animationTimer == null) {
            AnimationState.animationTimer = new Timer(true);
        }

        this.setStopFrame();
    }

    public void finalize() {
        this.setPlaying(PlayingEnum.stop);
        this.frames.clear();
        this.plotManager = null;
    }

    public synchronized int getFrame() {
        return this.frame;
    }

    public synchronized PlotDataNode getCurrentFrameNode() {
        return (PlotDataNode) frames.get(getFrame());
    }

    /**
     * The index must lie in 0..frameCount-1, because it goes straight into frames.get. Only a real
     * change shows that frame's view, repaints the interactive component and notifies observers
     * with "Frame"; repeating the current index returns false and does nothing.
     */
    public synchronized boolean setFrame(int frame) {
        if (PlotManager.debug) {
            System.out.println("AnimationState:  set frame from " + this.frame + " to " + frame);
        }

        boolean changed = false;
        if (this.frame != frame) {
            this.frame = frame;
            changed = true;
            FrameNode frameNode = (FrameNode) frames.get(this.frame);

            if (frameNode.getViewNode() != null) {
                ((FrameOVImp) frameNode.getViewNode()).showFrame();
            }

            if (plotManager.getInteractiveComponent() != null) {
                plotManager.getInteractiveComponent().repaint();
            }

            setChanged();
            notifyObservers("Frame");
        }

        return changed;
    }

    private boolean isCycleSingle() {
        return (cycle == CycleEnum.single);
    }

    public boolean isCycleContinous() {
        return (cycle == CycleEnum.continuous);
    }

    public boolean isDirectionForward() {
        return (direction == DirectionEnum.forwards);
    }

    public boolean isDirectionBackward() {
        return (direction == DirectionEnum.backwards);
    }

    public boolean isDirectionOscillate() {
        return (direction == DirectionEnum.oscillate);
    }

    public boolean isPlaying() {
        return running;
    }

    /**
     * Steps once against the configured direction by flipping it, calling advanceFrame and
     * flipping it back. For oscillate the per-leg currentDirection is flipped instead, since
     * direction stays oscillate. Example: forwards on frame 3 of 10, not playing, lands on frame
     * 2.
     */
    public boolean previousFrame() {
        boolean nudged = false;

        boolean oscillating = (direction == DirectionEnum.oscillate);
        DirectionEnum oldDirection = direction;

        if (oscillating)
            switchCurrentDirection();
        else
            switchDirection();

        nudged = advanceFrame();

        if (oscillating)
            switchCurrentDirection();
        else
            switchDirection();

        direction = oldDirection;

        return nudged;
    }

    private void switchCurrentDirection() {
        currentDirection = (currentDirection == DirectionEnum.forwards) ? DirectionEnum.backwards : DirectionEnum.forwards;
    }

    private void switchDirection() {
        if (direction != DirectionEnum.oscillate)
            direction = (direction == DirectionEnum.forwards) ? DirectionEnum.backwards : DirectionEnum.forwards;
    }

    public boolean advanceFrame() {
        boolean result = false;
        boolean stopNow = false;

        int currFrame = getFrame();

        // The step is one frame when not playing or when no time has elapsed. Otherwise it is the
        // elapsed time divided by the delay, truncated. Example at speed 18 (delay 55 ms): a tick
        // after 120 ms gives 2, one after 40 ms gives 0, so the frame stays put.
        long incr = 1;
        if (isPlaying() && elapsedTime > 0) {
            incr = (long) ((float) elapsedTime / (float) getDelay());
        }

        int next;
        if (isDirectionForward() || (isDirectionOscillate() && getCurrentDirection() == DirectionEnum.forwards)) {
            next = (int) (currFrame + incr);
        } else {
            next = (int) (currFrame - incr);
        }

        if (isDirectionOscillate() && ((next < 0) || next > frameCount - 1)) {
            reverseCurrentDirection();
        }

        // In a single cycle while playing, the run stops on passing the end it is heading for,
        // except on the first pass when play began on that very end frame. That pass sets
        // reachedEnd or reachedStart, and the next pass stops. Oscillation stops only below frame
        // 0. Example: 10 frames, forwards, started on frame 9: the first overflow wraps to 0 and
        // the next one stops.
        if ((next < 0) || next > frameCount - 1) {
            if (!isPlaying() || !isCycleSingle()) {
                // ignore
            } else if ((isDirectionForward() && next > frameCount - 1 && (reachedEnd || startFrame != frameCount - 1)) || (isDirectionBackward() && next < 0 && (reachedStart || startFrame != 0)) || (isDirectionOscillate() && next < 0)) {
                // stop now
                stopNow = true;
            }

            if (next > frameCount - 1) {
                reachedEnd = true;

            } else if (next < 0) {
                reachedStart = true;
            }
        }

        // Past the end, forwards wraps by modulo, while oscillate mirrors back from the end with
        // the remainder raised to at least 2. Example, 10 frames, frame 9, step 1: 10 % 10 = 0,
        // raised to 2, gives frame 8.
        if (next > frameCount - 1) {
            next %= frameCount;
            if (isDirectionOscillate()) {
                if (next < 2)
                    next = 2;
                next = Math.max(frameCount - next, 0);
            }

        } else if (next < 0) {
            // Below zero, the distance past zero is taken modulo frameCount. Backwards counts that
            // distance down from the end, and oscillate keeps it as a bounce. Example, 10 frames,
            // frame 0, step 1: -1 becomes 1, so backwards gives (10 - 1) % 10 = 9 and oscillate
            // gives 1.
            next = -next;
            next %= frameCount;
            if (isDirectionBackward()) {
                next = (frameCount - next) % frameCount;
            }
        }

        // A stop overrides the wrapped index after setPlaying has cancelled the task and notified
        // observers; only forwards ends on the last frame.
        if (stopNow) {
            this.setPlaying(PlayingEnum.stop);
            if (isDirectionForward()) {
                next = frameCount - 1; // stop on last frame
            } else {
                next = 0; // stop on first frame
            }
        }
        setFrame(next);
        result = (next == getFrame());
        return result;
    }

    public int getNoFrames() {
        return this.frameCount;
    }

    public DirectionEnum getDirection() {
        return this.direction;
    }

    /**
     * An oscillating run always begins heading forwards; any other direction is copied to
     * currentDirection, which advanceFrame consults only while oscillating.
     */
    public void setDirection(DirectionEnum newDir) {
        if (!this.direction.equals(newDir)) {
            this.direction = newDir;

            if (this.direction == DirectionEnum.oscillate) {
                setCurrentDirection(DirectionEnum.forwards);
            } else {
                setCurrentDirection(this.direction);
            }

            setStopFrame();

            setChanged();
            notifyObservers(this.direction);
        }
    }

    public int getSpeed() {
        return this.speed;
    }

    /**
     * Milliseconds per frame, truncated: speed 18 gives 55. A speed above 1000 gives 0, a period
     * that Timer.schedule rejects.
     */
    private synchronized int getDelay() {
        return (int) (1000.0 / (double) getSpeed());
    }

    /**
     * While playing, the task is replaced by one on the new period so the change takes effect at
     * once; when stopped, start picks up the new speed later.
     */
    public void setSpeed(int newSpeed) {
        if (this.speed != newSpeed) {
            this.speed = newSpeed;

            if (isPlaying()) {
                if (animatorTask != null) {
                    animatorTask.cancel();
                }

                animatorTask = new TimerTask() {

                    private AnimationState owner = null;

                    {
                        owner = AnimationState.this;
                    }

                    // The tick time is recorded even while paused, so the ticks skipped during a
                    // global pause do not turn into a jump of several frames afterwards.
                    public void run() {
                        long now = System.currentTimeMillis();
                        owner.elapsedTime = now - owner.lastTickTime;
                        owner.lastTickTime = now;
                        if (!allPaused) {
                            owner.advanceFrame();
                        } else {
                            // ignore
                        }
                    }
                };

                lastTickTime = System.currentTimeMillis();
                animationTimer.schedule(animatorTask, 0, getDelay());
            }

            setChanged();
            notifyObservers("Speed");
        }
    }

    /**
     * Records where a single cycle ends: the last frame going forwards, frame 0 otherwise, and -1
     * for any other cycle. In this class the value is only printed by toString.
     */
    private void setStopFrame() {
        if (isCycleSingle()) {
            if (isDirectionForward()) {
                stopFrame = frameCount - 1;
            } else {
                stopFrame = 0;
            }
        } else {
            stopFrame = -1;
        }
    }

    public PlayingEnum getPlaying() {
        return this.playing;
    }

    /**
     * Any value other than play goes through stop(), which records playing as stop; with notify
     * false the change stays silent to observers.
     */
    public void setPlaying(PlayingEnum newPlaying, boolean notify) {
        if (!this.playing.equals(newPlaying)) {
            this.playing = newPlaying;

            if (this.playing == PlayingEnum.play) {
                start();
            } else {
                stop();
            }

            if (notify) {
                setChanged();
                notifyObservers(this.playing);
            }
        }
    }

    public void setPlaying(PlayingEnum pe) {
        setPlaying(pe, true);
    }

    private synchronized void start() {
        if (!running) {
            if (animatorTask != null) {
                animatorTask.cancel();
            }

            animatorTask = new TimerTask() {

                private AnimationState owner = null;

                {
                    owner = AnimationState.this;
                }

                public void run() {
                    long now = System.currentTimeMillis();
                    owner.elapsedTime = now - owner.lastTickTime;
                    owner.lastTickTime = now;
                    if (!allPaused) {
                        owner.advanceFrame();
                    } else {
                        // ignore
                    }
                }
            };

            // Resetting the tick time keeps the first tick, which runs at once, from measuring
            // time since an earlier run.
            lastTickTime = System.currentTimeMillis();
            animationTimer.schedule(animatorTask, 0, getDelay());
            running = true;
        }

        // startFrame and the reached flags are reset on every call, even when already running,
        // because advanceFrame's single-cycle stop test depends on them.
        startFrame = getFrame();
        reachedStart = false;
        reachedEnd = false;
    }

    private synchronized void stop() {
        if (running) {
            running = false;
            animatorTask.cancel();
            animatorTask = null;
        }

        playing = PlayingEnum.stop;
    }

    private void reverseCurrentDirection() {
        setCurrentDirection((currentDirection == DirectionEnum.forwards) ? DirectionEnum.backwards : DirectionEnum.forwards);
    }

    private DirectionEnum getCurrentDirection() {
        DirectionEnum theDirection = direction;
        if (theDirection == DirectionEnum.oscillate) {
            theDirection = this.currentDirection;
        }
        return theDirection;
    }

    private void setCurrentDirection(DirectionEnum direction) {
        this.currentDirection = direction;
    }

    public CycleEnum getCycle() {
        return this.cycle;
    }

    public void setCycle(CycleEnum newCycle) {
        if (!this.cycle.equals(newCycle)) {
            this.cycle = newCycle;

            setStopFrame();

            setChanged();
            notifyObservers(this.cycle);
        }
    }

    public String toString() {
        String info = "\nAnimation Model******************************************";
        info += "\n-total frames:   " + this.frameCount;
        info += "\n-current frame:  " + this.frame;
        info += "\n-direction:      " + (this.direction == DirectionEnum.oscillate ? this.currentDirection : this.direction);
        info += "\n-speed:          " + this.speed;
        info += "\n-playing:        " + this.playing;
        info += "\n-cycle:          " + this.cycle;
        info += "\n-stop frame:     " + this.stopFrame;

        return info;
    }

    public static void resetTimer() {
        pauseTimer = new Timer();
    }

    private long lastTickTime = 0; // time that Animation Timer last ticked (ms)
    private long elapsedTime = 0; // time elapsed between now and the last tick (ms)

    private Vector frames;
    private int frameCount;

    private PlotManager plotManager; // the PlotManager this state is attached to

    private int frame;
    private int stopFrame;

    private DirectionEnum direction;
    private DirectionEnum currentDirection;

    private int speed;

    private PlayingEnum playing;
    private CycleEnum cycle;

    private boolean reachedEnd = false;
    private boolean reachedStart = false;

    private static Timer animationTimer;
    private TimerTask animatorTask;
    /**
     * Whether a task is actually scheduled; isPlaying reports this rather than the playing value.
     */
    private boolean running = false;
    private int startFrame = -1;

    /**
     * Polls every allPauseTimeout ms. Once no pause call has arrived for longer than that, it ends
     * the global pause and cancels itself, so the next pause call schedules a fresh checker.
     */
    private static class AllPauseTimerTask extends TimerTask {

        private AllPauseTimerTask() {
        }

        public void run() {
            if (System.currentTimeMillis() - AnimationState.lastPauseTime > AnimationState.allPauseTimeout) {
                this.cancel();
                AnimationState.allPaused = false;
            }
        }
    }
}
