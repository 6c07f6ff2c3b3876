package go;

/**
 * Stand-in for the go 3D graphics library's colour: red, green and blue, each from 0 to 1.
 */
public class GoColor {
	double r;
	double g;
	double b;

	public GoColor(double r1, double g1, double b1) {
		r = r1;
		g = g1;
		b = b1;
	}
}
