package entity;

/**
 * A row of DomainDatabase: the site-safety verdict kept for a host. The code is the verdict the
 * reputation lookup gave (0 for the hosts of the bundled list), the label the text that came with it.
 */
public class DomainEntry {
    public final String host;
    public final int code;
    public final String label;

    public DomainEntry(String host, int code, String label) {
        this.host = host;
        this.code = code;
        this.label = label;
    }
}
