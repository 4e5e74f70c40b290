/*
 * Keeps an observable, cached distance to one user in a KvoStore keyed by user id.
 * obtainWithDistance calls setValue only when a distance is given, so a null leaves the last known
 * distance in place.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class UserDistance extends KvoEntity {
    public static KvoStore cache = KvoStore.create("JUserDistanceList", new UserDistanceFactory());
    @KvoAnnotation(a = "uid")
    public long uid;
    @KvoAnnotation(a = "distance")
    public Double distance;

    public static UserDistance obtain(long userId) {
        return cache.get(userId, true).cast(UserDistance.class);
    }

    public static UserDistance obtainWithDistance(long userId, Double distance) {
        UserDistance u = obtain(userId);
        if(distance != null) {
            u.setValue("distance", distance);
        }
        return u;
    }
}
