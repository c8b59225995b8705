package unnamed;

/** One question of a DNS message: the name asked for, its record type (1 A, 28 AAAA, 65 HTTPS) and class (1 IN). */
public final class DnsQuestion {
    public final String name;
    public final short type;
    public final short dnsClass;

    public DnsQuestion(String name, short type, short dnsClass) {
        this.name = name;
        this.type = type;
        this.dnsClass = dnsClass;
    }
}
