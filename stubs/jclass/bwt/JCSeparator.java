package jclass.bwt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Stand-in for JClass BWT's JCSeparator: a grey line across its middle, horizontal or, with
 * orientation 1, vertical.
 */
public class JCSeparator extends Canvas {
	int thickness = 2;
	int orientation;

	public void setShadowThickness(int thickness1) {
		thickness = thickness1;
	}

	public void setOrientation(int orientation1) {
		orientation = orientation1;
	}

	public void paint(Graphics g) {
		g.setColor(Color.gray);
		if (orientation == 1) {
			g.fillRect(getWidth()/2, 0, thickness, getHeight());
		}
		else {
			g.fillRect(0, getHeight()/2, getWidth(), thickness);
		}
	}
}
