/*
 * Asks for about nTicks evenly spaced ticks (20 by default) and lets computeTicks place them on
 * round values between min and max; numbers stays null until computeTicks runs, and toDag records
 * only the requested count, not the computed positions.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

public class TickSimple extends AxisTick {
	protected int nTicks;
	protected double[] numbers = null;

	public TickSimple () {
		this(20);
	}
	public TickSimple (int n) {
		this(n, (double[]) null);
	}
	private TickSimple(int nTicks, double[] numbers) {
		this.nTicks = nTicks;
		this.numbers = numbers;
	}

	public Object clone() {
        TickSimple t = (TickSimple) super.clone();
        if (t != null && numbers != null) {
            t.numbers = numbers.clone();
        }
        return t;
	}

	public void computeTicks(double min, double max) {
		double amin = min;
		double range = max - min;

		if (range>0) {
			if (nTicks <= 0)
				numbers = new double[0];
			else if (nTicks == 1)
				{
					double val = min + (range/2);
					numbers = new double[1];
					numbers[0] = val;
				}
			else {
				// Example with nTicks 20, min 0, max 100: delta is 100/19, about 5.26, so factor
				// starts at 1 and grows to 5, then stops because 25 and 10 both exceed 5.26; ticks
				// land at 0, 5, ... 100, which is 21 ticks, so the count can differ from nTicks.
				double delta = range / (nTicks - 1);// nTicks >= 2 here
				double factor = Math.pow(10, Math.floor(Math.log(delta) / Math.log(10))) ;// power of ten of delta
				boolean ok = true ;
				// Grow the step by 5 or 2 while it stays within delta;
				// stops as soon as neither fits

				while ((factor < delta) && ok) {
					double newfactor = factor * 5;
					if (newfactor <= delta)
						factor = newfactor;
					else {
						newfactor = factor * 2;
						if (newfactor <= delta)
							factor = newfactor;
						else
							ok = false;
					}
				}
				delta = factor;
				amin = delta * Math.ceil(min / delta);
				// intValue truncates, so a step that would pass max is dropped; with max 7.5, amin
				// 0 and delta 1 the ticks are 0 to 7.
				int nt = ((Double) ((max - amin) / delta)).intValue() + 1;
				numbers = new double[nt];
				for (int i = 0; i < nt; i++)
					numbers[i] = amin + i * delta;
			}
		}
		else {
			// With a zero or negative range and nTicks of 2 or more, numbers keeps whatever it
			// held before.
			if (nTicks <= 0)
				numbers = new double[0];
			else if (nTicks == 1) {
				double val = min + (max-min)/2;
				numbers = new double[1];
				numbers[0] = val;
			}
		}
	}


	public int getNoTicks()
	{
		return nTicks;
	}

	public double[] getNumbers() {
		return numbers;
	}


        public com.tallezo.client.dag.Dag toDag(boolean isFrame) {
            return DagUtil.createIntDag(nTicks);
        }

	public String toString() {
		String result = nTicks + " ticks: ";
		if (numbers != null)
			for (int i = 0; i < numbers.length; i++)
				result = result + " " + numbers[i];
		return result;
	}

}
