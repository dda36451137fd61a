// Stand-in for the unavailable tmtemplate framework: small tuple of Strings (name/content or status key/colour/default/sort).
package tmtemplate.tmUtils;

public class TmString {

	private final String s1;
	private final String s2;
	private final String s3;
	private final String s4;

	public TmString(String s1, String s2) {
		this(s1, s2, null, null);
	}

	public TmString(String s1, String s2, String s3, String s4) {
		this.s1 = s1;
		this.s2 = s2;
		this.s3 = s3;
		this.s4 = s4;
	}

	public String getS1() {
		return s1;
	}

	public String getS2() {
		return s2;
	}

	public String getS3() {
		return s3;
	}

	public String getS4() {
		return s4;
	}
}
