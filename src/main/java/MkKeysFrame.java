import java.awt.GridLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window that lists the keys that turn the graph (see MkRenderer3D). Nothing else opens it, so it
 * opens when created; closing it hides it.
 */
public class MkKeysFrame extends Frame {

	public MkKeysFrame(String title) {
		super(title);
		setLayout(new GridLayout(0, 1));
		add(new Label("Click the graph, then:"));
		add(new Label("Left, Right arrow: turn about the z axis"));
		add(new Label("Up, Down arrow: tilt"));
		add(new Label("+, -: zoom in, out"));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		pack();
		setVisible(true);
	}
}
