package jclass.bwt;

import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Vector;

/**
 * Stand-in for JClass BWT's JCSlider: an AWT scrollbar along the top, the minimum and maximum
 * label strings just under its ends, and room for child components at their own bounds. Each change of
 * value by the user, or by setValue(v, true), goes to the JCAdjustmentListeners.
 */
public class JCSlider extends Panel {
	Scrollbar bar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 101);
	String minimumLabel = "";
	String maximumLabel = "";
	Vector<JCAdjustmentListener> listeners = new Vector<JCAdjustmentListener>();

	public JCSlider() {
		setLayout(null);
		add(bar);
		bar.addAdjustmentListener(e -> notifyListeners());
	}

	public void doLayout() {
		bar.setBounds(10, 2, getWidth()-20, 16);
	}

	public void paint(Graphics g) {
		g.drawString(minimumLabel, 10, 31);
		g.drawString(maximumLabel, getWidth()-10-g.getFontMetrics().stringWidth(maximumLabel), 31);
		super.paint(g);
	}

	public void setMinimumLabelString(String label) {
		minimumLabel = label;
		repaint();
	}

	public void setMaximumLabelString(String label) {
		maximumLabel = label;
		repaint();
	}

	/**
	 * The scrollbar has no ticks.
	 */
	public void setNumTicks(int numTicks) {
	}

	public void setBlockIncrement(int increment) {
		bar.setBlockIncrement(increment);
	}

	public void setMinimum(int minimum) {
		bar.setMinimum(minimum);
	}

	/**
	 * The scrollbar's thumb is one unit wide, so its range ends one past the slider's.
	 */
	public void setMaximum(int maximum) {
		bar.setMaximum(maximum+1);
	}

	public void setValue(int value) {
		bar.setValue(value);
	}

	public void setValue(int value, boolean notify) {
		bar.setValue(value);
		if (notify) {
			notifyListeners();
		}
	}

	public void addAdjustmentListener(JCAdjustmentListener listener) {
		listeners.add(listener);
	}

	void notifyListeners() {
		JCAdjustmentEvent event = new JCAdjustmentEvent(this, bar, bar.getValue());
		for (JCAdjustmentListener listener : listeners) {
			listener.adjustmentValueChanged(event);
		}
	}
}
