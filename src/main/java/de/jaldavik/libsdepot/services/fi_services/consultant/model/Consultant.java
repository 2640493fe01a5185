/*
 * Plain data holder for one consultant record: thirteen final text values fixed at construction
 * and an id that alone can change. No equals or hashCode is defined, so two instances with the
 * same values are still different objects, and any changed text value needs a new instance.
 */
package de.jaldavik.libsdepot.services.fi_services.consultant.model;

/**
 * A bank consultant of the customer as stored in the database; the id is set once the
 * consultant has been inserted.
 */
public final class Consultant {
    /**
     * Left non-final so that setId can fill it in after the instance has been built.
     */
    private Long id;
    private final String blz;
    private final String phone;
    private final String organisation1;
    private final String organisation2;
    private final String role1;
    private final String role2;
    private final String name1;
    private final String name2;
    private final String residence;
    private final String streetWithNumber;
    private final String email;
    private final String fax;
    private final String imageUrl;

    /**
     * Fourteen parameters, thirteen of them String in a row, so swapping two arguments still
     * compiles; call sites must keep exactly this order. The values are stored as given, with no
     * null check or trimming.
     */
    public Consultant(Long id, String blz, String phone, String organisation1, String organisation2, String role1, String role2, String name1, String name2, String residence, String streetWithNumber, String email, String fax, String imageUrl) {
        this.id = id;
        this.blz = blz;
        this.phone = phone;
        this.organisation1 = organisation1;
        this.organisation2 = organisation2;
        this.role1 = role1;
        this.role2 = role2;
        this.name1 = name1;
        this.name2 = name2;
        this.residence = residence;
        this.streetWithNumber = streetWithNumber;
        this.email = email;
        this.fax = fax;
        this.imageUrl = imageUrl;
    }

    public Long getId() {
        return id;
    }

    /**
     * The only mutator; it overwrites any id already set, including with null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getBlz() {
        return blz;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrganisation1() {
        return organisation1;
    }

    public String getOrganisation2() {
        return organisation2;
    }

    public String getRole1() {
        return role1;
    }

    public String getRole2() {
        return role2;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getResidence() {
        return residence;
    }

    public String getStreetWithNumber() {
        return streetWithNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
