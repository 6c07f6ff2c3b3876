package go;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.util.Stack;

/**
 * Stand-in for the go 3D graphics library's drawing context, not a renderer: points go through the
 * current matrix and an orthographic view onto the component, and lines, filled polygons and text
 * are drawn flat in the order given (no lighting, no depth buffer) into an off-screen image sized
 * from the component, so that drawing works before the component has a window.
 */
public class GoContext {
	Component component;
	BufferedImage back;
	BufferedImage front;
	Graphics2D graphics;
	GoMatrix matrix = new GoMatrix();
	Stack<GoMatrix> stack = new Stack<GoMatrix>();
	double left = -1;
	double right = 1;
	double bottom = -1;
	double top = 1;

	public GoContext(Component component1) {
		component = component1;
	}

	/**
	 * Drawing is always flat here, whatever the mode.
	 */
	public void renderMode(int mode) {
	}

	/**
	 * Starts a frame: a black image of the component's size.
	 */
	public void clear(int mask) {
		back = new BufferedImage(Math.max(1, component.getWidth()), Math.max(1, component.getHeight()), BufferedImage.TYPE_INT_RGB);
		graphics = back.createGraphics();
	}

	public void color(GoColor color) {
		graphics.setColor(new Color((float) color.r, (float) color.g, (float) color.b));
	}

	public void line(double[] a, double[] b) {
		int[] p = project(a);
		int[] q = project(b);
		graphics.drawLine(p[0], p[1], q[0], q[1]);
	}

	public void polygon(double[][] points) {
		Polygon polygon = new Polygon();
		for (double[] point : points) {
			int[] p = project(point);
			polygon.addPoint(p[0], p[1]);
		}
		graphics.fillPolygon(polygon);
	}

	public void text(double[] a, String text) {
		int[] p = project(a);
		graphics.drawString(text, p[0]+3, p[1]-3);
	}

	int[] project(double[] point) {
		double[] p = matrix.transform(point[0], point[1], point[2]);
		return new int[] {(int) Math.round((p[0]-left)/(right-left)*back.getWidth()), (int) Math.round((top-p[1])/(top-bottom)*back.getHeight())};
	}

	public void loadIdentity() {
		matrix = new GoMatrix();
	}

	public void translate(double x, double y, double z) {
		multiply(12, 13, 14, x, y, z);
	}

	public void scale(double x, double y, double z) {
		multiply(0, 5, 10, x, y, z);
	}

	/**
	 * Multiplies the current matrix by the identity with entries i, j, k set to x, y, z.
	 */
	void multiply(int i, int j, int k, double x, double y, double z) {
		GoMatrix t = new GoMatrix();
		t.m[i] = x;
		t.m[j] = y;
		t.m[k] = z;
		matrix.multiply(t);
	}

	/**
	 * Turns by angle degrees about the unit axis (x, y, z).
	 */
	public void rotate(double angle, double x, double y, double z) {
		double c = Math.cos(Math.toRadians(angle));
		double s = Math.sin(Math.toRadians(angle));
		double t = 1-c;
		GoMatrix r = new GoMatrix();
		r.m[0] = t*x*x+c;
		r.m[1] = t*x*y+s*z;
		r.m[2] = t*x*z-s*y;
		r.m[4] = t*x*y-s*z;
		r.m[5] = t*y*y+c;
		r.m[6] = t*y*z+s*x;
		r.m[8] = t*x*z+s*y;
		r.m[9] = t*y*z-s*x;
		r.m[10] = t*z*z+c;
		matrix.multiply(r);
	}

	/**
	 * Saves the current matrix, the only state that the mask can name here.
	 */
	public void push(int mask) {
		stack.push(new GoMatrix(matrix));
	}

	public void pop(int mask) {
		matrix = stack.pop();
	}

	/**
	 * The part of the plane, after the matrix, that fills the component.
	 */
	public void ortho(double left1, double right1, double bottom1, double top1) {
		left = left1;
		right = right1;
		bottom = bottom1;
		top = top1;
	}

	/**
	 * The frame just drawn becomes the image that the component shows.
	 */
	public void swap() {
		front = back;
	}

	public Image getImage() {
		return front;
	}
}
