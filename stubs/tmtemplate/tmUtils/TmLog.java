// Stand-in for the unavailable tmtemplate framework: log output.
package tmtemplate.tmUtils;

public class TmLog {

	public static void log(String text) {
		System.err.println(TmTimestamp.getCurTimeStamp() + " " + text);
	}
}
