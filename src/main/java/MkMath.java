import org.nfunk.jep.IllegalExpressionException;

public class MkMath {

	/**
	 * Throws IllegalExpressionException naming the expression when its value is NaN or infinite.
	 */
	public static void checkValidityOfDouble(double value, String expression) throws IllegalExpressionException {
		if (isUndefinedDouble(value)) {
			throw new IllegalExpressionException(expression);
		}
	}

	public static boolean isUndefinedDouble(double value) {
		return Double.isNaN(value) || Double.isInfinite(value);
	}
}
