// Stand-in for the unavailable tmtemplate framework: holder of the installation record (Data.getInstallation()).
package tmtemplate;

public class InstallationInfo {

	private final Installation installation;

	InstallationInfo(Installation installation) {
		this.installation = installation;
	}

	public Installation getInstallation() {
		return installation;
	}
}
