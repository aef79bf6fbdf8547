/*
 * Measures the wall-clock span between start() and end() and formats it as hours, minutes, seconds
 * and leftover milliseconds; both should be called before report(), since unset fields default to
 * zero.
 */
package com.tallezo.worksheet.help.mathdict;

/**
 * A simple timer for returning durations in the form of hours, minutes, seconds, etc.
 */
public class WmiDurationTimer {

    protected long m_startTime;
    protected long m_endTime;

    public void start() {
        this.m_startTime = System.currentTimeMillis();
    }

    public void end() {
        this.m_endTime = System.currentTimeMillis();
    }

    public String report() {
        return this.toString();
    }

    public String toString() {
        // Example: 3,725,042 ms gives 1 hour, leaving 125,042; then 2 minutes, leaving 5,042; then
        // 5 seconds and 42 ms. A negative span skips every branch and shows as negative ms.
        long pointer = this.m_endTime - this.m_startTime;

        long oneSecond = 1000; // in ms
        long oneMinute = oneSecond * 60;
        long oneHour   = oneMinute * 60;

        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        if (pointer >= oneHour) {
            // The division is on longs, so the quotient is already whole before it becomes a
            // double.
            double tmp = pointer / oneHour;
            hours = (int) Math.floor(tmp);
            pointer -= hours * oneHour;
        }

        if (pointer >= oneMinute) {
            double tmp = pointer / oneMinute;
            minutes = (int) Math.floor(tmp);
            pointer -= minutes * oneMinute;
        }

        if (pointer >= oneSecond) {
            double tmp = pointer / oneSecond;
            seconds = (int) Math.floor(tmp);
            pointer -= seconds * oneSecond;
        }

        return new StringBuffer()
                .append(hours).append(" hours, ")
                .append(minutes).append(" minutes, ")
                .append(seconds).append(" seconds, ")
                .append(pointer).append(" ms")
                .toString();

    }

}
