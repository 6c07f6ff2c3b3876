import go.GoColor;
import go.GoContext;

import org.nfunk.jep.IllegalExpressionException;

/**
 * A piece of the 3D scene: its colour, the points it works out from its data, and its drawing.
 */
public abstract class MkGeom3D {
	GoColor color = new GoColor(1., 1., 1.);

	public void setColor(GoColor color1) {
		color = color1;
	}

	public abstract void calculatePoints() throws IllegalExpressionException;

	/**
	 * Widens the box from min to max to take in every point.
	 */
	public abstract void bound(double[] min, double[] max);

	public abstract void render(GoContext go);

	/**
	 * NaN coordinates leave the box as it is.
	 */
	static void bound(double[] point, double[] min, double[] max) {
		for (int k = 0; k < 3; k++) {
			if (point[k] < min[k]) {
				min[k] = point[k];
			}
			if (point[k] > max[k]) {
				max[k] = point[k];
			}
		}
	}
}
