package app.service;

/** The packages whose presence on the device keeps the add-to-home prompt of a game away. */
public class ShortcutRule {
    private final String[] packages;

    public ShortcutRule(String[] packages) {
        this.packages = packages;
    }

    public String[] getPackages() {
        return packages;
    }
}
