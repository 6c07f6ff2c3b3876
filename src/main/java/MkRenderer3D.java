import go.GoContext;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Vector;

import org.nfunk.jep.IllegalExpressionException;

/**
 * 3D graph: a scene of MkGeom3D pieces and the axes, drawn by the subclass's render() through go
 * into an off-screen frame, which shows when the graph is painted. Clicked, the graph takes the
 * keys: the arrow keys turn the view, + and - zoom.
 */
public abstract class MkRenderer3D extends Canvas {
	// Extents further apart than this ratio are scaled each on its own.
	static final double ANISOTROPY = 10.;
	GoContext go = new GoContext(this);
	Vector<MkGeom3D> scene = new Vector<MkGeom3D>();
	MkGeomAxes3D geomAxes = new MkGeomAxes3D();
	MkParser parser1 = new MkParser();
	MkParser parser2 = new MkParser();
	MkParser parser3 = new MkParser();
	DecimalFormat sf = new DecimalFormat("0.##");
	boolean graphIsEmpty = true;
	boolean isIsotropic = true;
	double scaleX = 1.;
	double scaleY = 1.;
	double scaleZ = 1.;
	// The diagonal of the scene's box, and half the diagonal once each axis is scaled.
	double diameter;
	double radiusAniso;
	double[] boxMin = new double[3];
	double[] boxMax = new double[3];
	double angleX;
	double angleZ;
	double zoom = 1.;

	public MkRenderer3D() {
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocus();
			}
		});
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				turn(e);
			}
		});
	}

	public abstract void render();

	public void calculatePoints() throws IllegalExpressionException {
		for (MkGeom3D geom : scene) {
			geom.calculatePoints();
		}
	}

	/**
	 * The box of the scene's points. When its extents differ by more than ANISOTROPY, each axis is
	 * scaled to the longest extent (one of no extent keeps 1); else every scale is 1.
	 */
	public void calculateBoundBox() {
		boxMin = new double[] {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
		boxMax = new double[] {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
		for (MkGeom3D geom : scene) {
			geom.bound(boxMin, boxMax);
		}
		double[] extent = new double[3];
		double longest = 0.;
		double shortest = Double.MAX_VALUE;
		for (int k = 0; k < 3; k++) {
			extent[k] = boxMax[k]-boxMin[k];
			if (extent[k] > 0) {
				longest = Math.max(longest, extent[k]);
				shortest = Math.min(shortest, extent[k]);
			}
		}
		isIsotropic = longest <= ANISOTROPY*shortest;
		double[] scale = new double[3];
		for (int k = 0; k < 3; k++) {
			scale[k] = isIsotropic || extent[k] == 0 ? 1. : longest/extent[k];
		}
		scaleX = scale[0];
		scaleY = scale[1];
		scaleZ = scale[2];
		diameter = Math.sqrt(extent[0]*extent[0]+extent[1]*extent[1]+extent[2]*extent[2]);
		radiusAniso = Math.sqrt(Math.pow(scaleX*extent[0], 2)+Math.pow(scaleY*extent[1], 2)+Math.pow(scaleZ*extent[2], 2))/2;
	}

	/**
	 * The points that follow from the box: the axes.
	 */
	public void calculateFixedPoints() {
		geomAxes.setBox(boxMin, boxMax, scaleX, scaleY, scaleZ, 2*radiusAniso);
	}

	/**
	 * The default rotation: z up, seen from between the x and y axes, a little from above.
	 */
	public void modelview() {
		angleX = -60.;
		angleZ = -135.;
		setView();
	}

	/**
	 * The default projection: orthographic, the whole box and the axes past it in the graph.
	 */
	public void projection() {
		zoom = 1.;
		setView();
	}

	void setView() {
		double radius = 1.2*radiusAniso/zoom;
		go.ortho(-radius, radius, -radius, radius);
		go.loadIdentity();
		go.rotate(angleX, 1., 0., 0.);
		go.rotate(angleZ, 0., 0., 1.);
		go.scale(scaleX, scaleY, scaleZ);
		go.translate(-(boxMin[0]+boxMax[0])/2, -(boxMin[1]+boxMax[1])/2, -(boxMin[2]+boxMax[2])/2);
	}

	/**
	 * Left and right turn the view about the z axis, up and down tilt it, + and - zoom in and out.
	 */
	void turn(KeyEvent e) {
		int code = e.getKeyCode();
		if (code == KeyEvent.VK_LEFT) {
			angleZ -= 10.;
		}
		else if (code == KeyEvent.VK_RIGHT) {
			angleZ += 10.;
		}
		else if (code == KeyEvent.VK_UP) {
			angleX -= 10.;
		}
		else if (code == KeyEvent.VK_DOWN) {
			angleX += 10.;
		}
		else if (e.getKeyChar() == '+') {
			zoom *= 1.25;
		}
		else if (e.getKeyChar() == '-') {
			zoom /= 1.25;
		}
		else {
			return;
		}
		setView();
		render();
	}

	public void drawEmptyPlot() {
		graphIsEmpty = true;
		go.clear(1);
		swap();
	}

	/**
	 * Shows the frame just drawn.
	 */
	public void swap() {
		go.swap();
		repaint();
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		g.drawImage(go.getImage(), 0, 0, this);
	}
}
