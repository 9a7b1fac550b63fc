/*
 * Holds a base URL, key and user id that never change after construction. copy and clone each
 * return a new instance built from the same three references, and toString prints all three.
 */
package com.norderia.grandisimo.andro.offer;

public class OfferConfiguration implements Cloneable {
    private final String baseUrl;
    private final String key;
    private final String userId;

    public OfferConfiguration(String url, String key, String userId) {
        this.baseUrl = url;
        this.key = key;
        this.userId = userId;
    }

    public OfferConfiguration copy() {
        return new OfferConfiguration(baseUrl, key, userId);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getKey() {
        return key;
    }

    /**
     * Does not call super.clone, so Object's CloneNotSupportedException path is never taken; the
     * result is copy's.
     */
    @Override
    protected Object clone() {

        return copy();
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {

        return "OfferConfiguration" +
                "{baseUrl='" + baseUrl + '\'' +
                ", key='" + key + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
