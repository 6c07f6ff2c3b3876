import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stands in for the browser that loads the applet: a window of the applet's size holding it,
 * init() and start(), then the applet shown; closing the window stops, destroys and exits.
 */
public class AppletHost {

	public static void main(String[] args) {
		Frame frame = new Frame("SurfacesVectorFields");
		SurfacesVectorFields applet = new SurfacesVectorFields();
		applet.setPreferredSize(new Dimension(760, 450));
		frame.add(applet);
		applet.init();
		applet.start();
		applet.setVisible(true);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
	}
}
