/*
 * Maps each backend operation to the URL path that is appended to the base URL. fromPath turns a
 * path back into its constant.
 */
package unnamed;

public enum Endpoint {
    INIT("/init"),
    OFFERWALL("/get-offers"),
    REWARDS("/get-reward"),
    COMPLETE("/offer/complete"),
    DISABLE("/offer/disable"),
    INSTALL("/track");

    private final String path;

    Endpoint(String path) {
        this.path = path;
    }

    /**
     * Linear scan over the constants. Returns null for an unknown path and throws
     * NullPointerException if path is null.
     */
    public static Endpoint fromPath(String path) {
        Endpoint result = null;
        for (int i = 0; i < values().length; i++) {
            if (path.equals(values()[i].path)) {
                result = values()[i];
                break;
            }
        }
        return result;
    }

    public String getPath() {
        return path;
    }
}
