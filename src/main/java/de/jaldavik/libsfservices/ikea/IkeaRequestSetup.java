package de.jaldavik.libsfservices.ikea;

/**
 * What the bank information service is asked for one bank: the bank code and the id and
 * version of the data already stored (null when none is stored).
 */
public final class IkeaRequestSetup {
    private final String blz;
    private final Integer id;
    private final Integer version;

    public IkeaRequestSetup(String blz, Integer id, Integer version) {
        this.blz = blz;
        this.id = id;
        this.version = version;
    }

    public String getBlz() {
        return blz;
    }

    public Integer getId() {
        return id;
    }

    public Integer getVersion() {
        return version;
    }
}
