import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window that tells why a plot failed, with a button that closes it. It opens when created.
 */
public class MkErrorFrame extends Frame {
	Label messageLabel;

	public MkErrorFrame(String message) {
		super("Invalid input");
		messageLabel = new Label(message, Label.CENTER);
		add(messageLabel, BorderLayout.CENTER);
		Button okButton = new Button("OK");
		add(okButton, BorderLayout.SOUTH);
		okButton.addActionListener(e -> dispose());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		setVisible(true);
	}
}
