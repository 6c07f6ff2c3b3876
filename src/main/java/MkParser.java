import org.nfunk.jep.IllegalExpressionException;
import org.nfunk.jep.JEP;

/**
 * Expression parser: JEP with its standard functions and constants (pi, e), whose errors are
 * thrown rather than kept.
 */
public class MkParser {
	JEP jep = new JEP();

	public MkParser() {
		jep.addStandardFunctions();
		jep.addStandardConstants();
	}

	/**
	 * The message names the expression and the first line of JEP's error.
	 */
	public void parseExpression(String expression) throws IllegalExpressionException {
		jep.parseExpression(expression);
		if (jep.hasError()) {
			throw new IllegalExpressionException(expression+": "+jep.getErrorInfo().trim().split("\n")[0]);
		}
	}

	/**
	 * Declares the variable, or sets its value for the next getValue().
	 */
	public void addVariable(String name, double value) {
		jep.addVariable(name, value);
	}

	public double getValue() {
		return jep.getValue();
	}
}
