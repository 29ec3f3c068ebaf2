/*
 * Shared holder object whose constructor ignores its int argument.
 */
package perflog;

public class LogHolder {
	
	public static LogHolder instance;
	
	public LogHolder(int ignored) {
		
	}
	
}
