// Stand-in for the unavailable tmtemplate framework: the built-in document templates (plain placeholders).
package tmtemplate.vorlagen;

public class VorlagenFactoryGlobal {

	public static String getVorlage_delivery_xhtml() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n"
				+ "<head><title>${titel}</title></head>\n"
				+ "<body>\n<h1>${titel}</h1>\n${inhalt}\n</body>\n</html>\n";
	}

	public static String getVorlage_delivery_screen_css() {
		return "body { font-family: sans-serif; font-size: 12pt; }\nh1 { font-size: 16pt; }\n";
	}

	public static String getVorlage_delivery_file_css() {
		return "body { font-family: 'Arial Unicode MS', sans-serif; font-size: 10pt; }\nh1 { font-size: 14pt; }\n";
	}
}
