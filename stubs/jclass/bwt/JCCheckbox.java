package jclass.bwt;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * Stand-in for JClass BWT's JCCheckbox: an AWT checkbox whose state is 1 (on) or 0 (off), telling
 * JCItemListeners of each click.
 */
public class JCCheckbox extends Panel {
	Checkbox box = new Checkbox();

	public JCCheckbox() {
		super(new GridLayout(1, 1));
		add(box);
	}

	public void setLabel(String label) {
		box.setLabel(label);
	}

	public void setState(int state) {
		box.setState(state == 1);
	}

	public int getState() {
		return box.getState() ? 1 : 0;
	}

	/**
	 * AWT draws the box in the system's colours.
	 */
	public void setHighlightColor(Color color) {
	}

	public void addItemListener(JCItemListener listener) {
		box.addItemListener(e -> listener.itemStateChanged(new JCItemEvent(this)));
	}
}
