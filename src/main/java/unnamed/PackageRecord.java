/*
 * Pairs a package name with a timestamp in milliseconds. OfferWall.completeInstalledOffers
 * compares that timestamp with System.currentTimeMillis() to age records out after a day.
 */
package unnamed;

import java.util.Objects;

public class PackageRecord {

    private String packageName;
    private long timestamp;

    public PackageRecord(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both the name and the timestamp match, consistent with hashCode over the
        // same two fields, so records work in sets and as map keys.
        return ((obj instanceof PackageRecord)
                && ((PackageRecord) obj).packageName.equals(this.packageName)
                && ((PackageRecord) obj).timestamp == this.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, timestamp);
    }
}
